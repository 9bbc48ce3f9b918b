// Stand-in for com.felipecsl.asymmetricgridview.AsymmetricRecyclerView (the library is not served in the form the app imports).
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView laid out as a grid of the requested column count, where each cell takes the
 * columns its AsymmetricItem names (rows are one cell high).
 */
public class AsymmetricRecyclerView extends RecyclerView {
    private int requestedColumnCount = 2;
    private int requestedHorizontalSpacing;
    private boolean debugging;

    public AsymmetricRecyclerView(Context context) {
        super(context);
    }

    public AsymmetricRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getRequestedColumnCount() {
        return requestedColumnCount;
    }

    public void setRequestedColumnCount(int requestedColumnCount) {
        this.requestedColumnCount = requestedColumnCount;
    }

    public int getRequestedHorizontalSpacing() {
        return requestedHorizontalSpacing;
    }

    /**
     * The spacing is only stored and never applied between cells, unlike the library's view.
     */
    public void setRequestedHorizontalSpacing(int spacing) {
        this.requestedHorizontalSpacing = spacing;
    }

    public boolean isDebugging() {
        return debugging;
    }

    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }
}
