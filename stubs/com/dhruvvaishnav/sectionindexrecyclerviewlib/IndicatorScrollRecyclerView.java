// Stand-in for com.dhruvvaishnav.sectionindexrecyclerviewlib.IndicatorScrollRecyclerView (the library is not served).
package com.dhruvvaishnav.sectionindexrecyclerviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose adapter names the section of each row (for a fast-scroll indicator). The
 * indicator itself is not drawn.
 */
public class IndicatorScrollRecyclerView extends RecyclerView {
    public IndicatorScrollRecyclerView(Context context) {
        super(context);
    }

    public IndicatorScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Implemented by an adapter that names the section each position belongs to. */
    public interface SectionedAdapter {
        String getSectionName(int position);
    }
}
