// Stand-in for com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter (the library is not served in the form the app imports).
package com.felipecsl.asymmetricgridview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps the app's adapter for an AsymmetricRecyclerView: sets a grid of the view's column count
 * whose cells take each item's column span, and passes every call on to the wrapped adapter
 * (including its change notices).
 */
public class AsymmetricRecyclerViewAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    @SuppressWarnings("rawtypes")
    private final AGVRecyclerViewAdapter wrapped;

    public AsymmetricRecyclerViewAdapter(Context context, AsymmetricRecyclerView recyclerView, AGVRecyclerViewAdapter<? extends T> wrapped) {
        this.wrapped = wrapped;
        final int columns = Math.max(1, recyclerView.getRequestedColumnCount());
        GridLayoutManager manager = new GridLayoutManager(context, columns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AsymmetricItem item = position < AsymmetricRecyclerViewAdapter.this.wrapped.getItemCount()
                        ? AsymmetricRecyclerViewAdapter.this.wrapped.getItem(position) : null;
                // Row spans are never read, so every cell is one row high, unlike the library,
                // whose items can span rows. A column span is clamped into 1..columns: with 3
                // columns, a span of 5 takes 3 and a span of 0 takes 1.
                return item == null ? 1 : Math.max(1, Math.min(columns, item.getColumnSpan()));
            }
        });
        recyclerView.setLayoutManager(manager);
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return (T) wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }
}
