// Stand-in for com.deep.videotrimmer.interfaces.OnTrimVideoListener of the DeepVideoTrimmer library (not served).
package com.deep.videotrimmer.interfaces;

import android.net.Uri;

/** Told how trimming ended: with the trimmed video, cancelled, or with an error. */
public interface OnTrimVideoListener {
    void getResult(Uri uri);

    void cancelAction();

    void error(String message);
}
