/*
 * Creates the concrete binding for fragment_view_my_tickets. One scan of the tree fills a ten-slot
 * array, the root stays private, and the other nine views go up to the parent's fields. The dirty
 * flag starts at 1, is cleared by the one scheduled rebind, and is only set again by
 * invalidateAll, since no bound expressions or observed fields exist.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentViewMyTicketsBindingImpl extends FragmentViewMyTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the ids' order in the layout. Slot 0 is reserved for the root, so
        // llBack gets 1 and btnRetry gets 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvMine, 2);
        sViewsWithIds.put(R.id.tvGifted, 3);
        sViewsWithIds.put(R.id.rvMine, 4);
        sViewsWithIds.put(R.id.rvGifted, 5);
        sViewsWithIds.put(R.id.tvNoData, 6);
        sViewsWithIds.put(R.id.llRetry, 7);
        sViewsWithIds.put(R.id.tvNoResponse, 8);
        sViewsWithIds.put(R.id.btnRetry, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentViewMyTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus the nine mapped ids. Adding an id to the map means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentViewMyTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's alphabetical order, so slot numbers jump around. For
        // example, rvGifted is the fourth argument but reads bindings[5], while rvMine reads
        // bindings[4].
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come last, after every field is assigned, because it schedules a rebind on this
        // now-complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without keeping the value; there are no variable fields to
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all the work; there are no views to update from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
