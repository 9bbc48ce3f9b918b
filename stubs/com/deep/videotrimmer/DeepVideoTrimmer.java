// Stand-in for com.deep.videotrimmer.DeepVideoTrimmer of the DeepVideoTrimmer library (not served).
package com.deep.videotrimmer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.deep.videotrimmer.interfaces.OnTrimVideoListener;

/**
 * The trimming view. It shows no frames or range bar, only Cancel and Save: Save hands the
 * listener the video it was given, untrimmed; Cancel tells the listener the user cancelled; Save
 * with no video reports an error.
 */
public class DeepVideoTrimmer extends FrameLayout {
    private OnTrimVideoListener mListener;
    private Uri mVideoUri;
    private int mMaxDuration;
    private int mMaxFileSize;
    private String mDestinationPath;

    public DeepVideoTrimmer(Context context) {
        this(context, null);
    }

    public DeepVideoTrimmer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.cancelAction();
            }
        });
        Button save = new Button(context);
        save.setText("Save");
        save.setOnClickListener(v -> {
            if (mListener == null) {
                return;
            }
            if (mVideoUri == null) {
                mListener.error("No video");
            } else {
                // This stub hands back the given video as it is. The library cuts the chosen range
                // and writes the result under the destination path.
                mListener.getResult(mVideoUri);
            }
        });
        buttons.addView(cancel);
        buttons.addView(save);
        addView(buttons, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** The longest allowed result, in seconds. */
    public void setMaxDuration(int maxDurationSeconds) {
        // This stub stores the value but never reads it; the library keeps the selected range
        // within it.
        mMaxDuration = maxDurationSeconds;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        mListener = listener;
    }

    public void setMaxFileSize(int maxFileSize) {
        mMaxFileSize = maxFileSize;
    }

    public void setDestinationPath(String destinationPath) {
        mDestinationPath = destinationPath;
    }

    public void setVideoURI(Uri videoUri) {
        mVideoUri = videoUri;
    }

    /** Lets go of the video and the listener. */
    public void destroy() {
        mVideoUri = null;
        mListener = null;
    }
}
