/*
 * OkHttp calls writeTo to send the request body, and writeTo copies the file into the sink in
 * 2048-byte chunks. It posts progress and then onFinish or onError to a Handler on the main
 * looper, so the callbacks run later on the main thread, in the order they were posted.
 */
package com.zalrevia.hooley.data.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * File upload body that reports its progress, in percent, to the caller on the main thread.
 */
public class ProgressRequestBody extends RequestBody {

    private static final int BUFFER_SIZE = 2048;

    private final File file;
    private final String contentType;
    private final UploadCallbacks listener;

    /**
     * @param file        the file to send
     * @param contentType the media kind, such as "image" or "video"
     * @param listener    receives progress, error and finish on the main thread
     */
    public ProgressRequestBody(File file, String contentType, UploadCallbacks listener) {
        this.file = file;
        this.contentType = contentType;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(contentType + "/*");
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[BUFFER_SIZE];
        long uploaded = 0;
        Handler handler = new Handler(Looper.getMainLooper());
        try (FileInputStream in = new FileInputStream(file)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // With a 5000-byte file, the first 2048-byte chunk gives 100*2048/5000 = 40. The
                // arithmetic is done in long, so large files don't overflow, and a zero length
                // reads as 100.
                final int percentage = fileLength == 0 ? 100 : (int) (100 * uploaded / fileLength);
                handler.post(() -> listener.onProgressUpdate(percentage));
            }
        } catch (IOException e) {
            handler.post(listener::onError);
            // Rethrown after posting onError so OkHttp still sees the write fail.
            throw e;
        }
        // Reached only when the whole file was copied without an exception.
        handler.post(listener::onFinish);
    }

    /**
     * Receives the upload's progress.
     */
    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }
}
