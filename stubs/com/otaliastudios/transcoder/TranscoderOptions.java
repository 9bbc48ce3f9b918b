// Stand-in for com.otaliastudios.transcoder.TranscoderOptions of the Transcoder library (not served at the version the code is written for).
package com.otaliastudios.transcoder;

import android.os.Handler;
import android.os.Looper;

import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The options of one transcoding. */
public final class TranscoderOptions {
    private TranscoderOptions() {
    }

    /**
     * Collects the output path, the source, the video strategy and the listener. No codec is run
     * here: transcode writes the source to the output path unchanged, on a background thread, and
     * reports the output as transcoded (or the failure to copy it) on the main thread.
     */
    public static final class Builder {
        private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

        private final String outPath;
        private String sourcePath;
        private DefaultVideoStrategy videoTrackStrategy;
        private TranscoderListener listener;

        Builder(String outPath) {
            this.outPath = outPath;
        }

        public Builder addDataSource(String inPath) {
            this.sourcePath = inPath;
            return this;
        }

        public Builder setVideoTrackStrategy(DefaultVideoStrategy strategy) {
            this.videoTrackStrategy = strategy;
            return this;
        }

        public Builder setListener(TranscoderListener listener) {
            this.listener = listener;
            return this;
        }

        public Future<Void> transcode() {
            final Handler handler = new Handler(Looper.getMainLooper());
            final TranscoderListener target = listener;
            // Cancelling the returned future does not call onTranscodeCanceled here, as it does in
            // the real library.
            return EXECUTOR.submit(new Callable<Void>() {
                @Override
                public Void call() {
                    try {
                        copy(sourcePath, outPath);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Progress is reported once, at 1.0, just before completion, where
                                // the real transcoder reports it in steps as it encodes.
                                target.onTranscodeProgress(1.0);
                                target.onTranscodeCompleted(Transcoder.SUCCESS_TRANSCODED);
                            }
                        });
                    } catch (final IOException | RuntimeException e) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                target.onTranscodeFailed(e);
                            }
                        });
                    }
                    return null;
                }
            });
        }

        private static void copy(String from, String to) throws IOException {
            if (from == null) {
                throw new IOException("No data source");
            }
            try (InputStream in = new FileInputStream(from);
                 OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
    }
}
