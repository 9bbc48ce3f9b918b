// Stand-in for com.felipecsl.asymmetricgridview.AGVRecyclerViewAdapter (the library is not served in the form the app imports).
package com.felipecsl.asymmetricgridview;

import androidx.recyclerview.widget.RecyclerView;

/** An adapter whose positions each name the grid cell they take. */
public abstract class AGVRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public abstract AsymmetricItem getItem(int position);
}
