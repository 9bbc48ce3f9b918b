// Stand-in for com.dlazaro66.qrcodereaderview.QRCodeReaderView (a camera QR reader; no camera under the host).
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A QR reader view without a camera: it draws nothing, keeps the settings it is given, and hands
 * the text of a code shown to it ({@link #decode}) to its listener while the camera is started and
 * decoding is on.
 */
public class QRCodeReaderView extends View {

    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean decodingEnabled = true;
    private boolean started;
    private boolean torchEnabled;
    private boolean backCamera = true;
    private long autofocusInterval;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void setQRDecodingEnabled(boolean enabled) {
        this.decodingEnabled = enabled;
    }

    public void setAutofocusInterval(long intervalMs) {
        this.autofocusInterval = intervalMs;
    }

    public void setTorchEnabled(boolean enabled) {
        this.torchEnabled = enabled;
    }

    public void setBackCamera() {
        this.backCamera = true;
    }

    public void startCamera() {
        started = true;
    }

    public void stopCamera() {
        started = false;
    }

    /** The camera sees a code with this text: the listener gets it if the reader is reading. */
    public void decode(String text) {
        if (started && decodingEnabled && listener != null) {
            listener.onQRCodeRead(text, new PointF[0]);
        }
    }
}
