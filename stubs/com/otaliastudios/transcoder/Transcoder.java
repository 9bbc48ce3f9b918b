// Stand-in for com.otaliastudios.transcoder.Transcoder of the Transcoder library (not served at the version the code is written for).
package com.otaliastudios.transcoder;

/** Entry point: Transcoder.into(output) starts the options for one transcoding. */
public final class Transcoder {
    /** The output was written. */
    public static final int SUCCESS_TRANSCODED = 0;

    /** The source needed no transcoding and no output was written. */
    public static final int SUCCESS_NOT_NEEDED = 1;

    private Transcoder() {
    }

    public static TranscoderOptions.Builder into(String outPath) {
        return new TranscoderOptions.Builder(outPath);
    }
}
