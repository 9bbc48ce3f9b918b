// Stand-in for com.lijiankun24.shadowlayout.ShadowLayout (the shadowlayout library is not served).
package com.lijiankun24.shadowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that holds its children; the soft shadow the library draws around them is left out. */
public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        // Shadow attributes in attrs are not read.
        super(context, attrs);
    }
}
