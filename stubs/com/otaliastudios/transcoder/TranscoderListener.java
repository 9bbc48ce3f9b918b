// Stand-in for com.otaliastudios.transcoder.TranscoderListener of the Transcoder library (not served at the version the code is written for).
package com.otaliastudios.transcoder;

/** Told, on the main thread, how a transcoding goes and how it ends. */
public interface TranscoderListener {
    void onTranscodeProgress(double progress);

    void onTranscodeCompleted(int successCode);

    void onTranscodeCanceled();

    void onTranscodeFailed(Throwable exception);
}
