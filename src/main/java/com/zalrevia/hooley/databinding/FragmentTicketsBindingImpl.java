/*
 * Maps the tickets screen's inflated tree into typed fields. Fourteen view ids get fixed slots,
 * and the library fills a 15-slot array from the tree with the root at slot 0. The private
 * constructor casts the slots and passes them to the parent's constructor. With no variables or
 * observed fields, binding work is limited to a dirty flag that the first pass clears.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentTicketsBindingImpl extends FragmentTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 14 must stay unique and under the array size of 15 passed below.
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llHome, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.llNotification, 6);
        sViewsWithIds.put(R.id.ivNotification, 7);
        sViewsWithIds.put(R.id.llCon, 8);
        sViewsWithIds.put(R.id.rvTickets, 9);
        sViewsWithIds.put(R.id.tvNoData, 10);
        sViewsWithIds.put(R.id.pbLoading, 11);
        sViewsWithIds.put(R.id.llRetry, 12);
        sViewsWithIds.put(R.id.tvNoResponse, 13);
        sViewsWithIds.put(R.id.btnRetry, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the parent's field order, so bindings[14], the btnRetry slot, comes first.
        // The llNotification slot, 6, is cast to RelativeLayout, so the layout must use that type
        // there or the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
        );
        // Root view from slot 0; clearing its tag removes the layout marker used during mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the queued pass never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock the writers use, so a flag cleared on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
