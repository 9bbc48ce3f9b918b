/*
 * Builds the list-screen binding by mapping its inflated tree into a twelve-slot array, with the
 * root RelativeLayout at slot 0, and passing the eleven identified views to the parent in field
 * order. One dirty-flag word guarded by this object's lock tracks whether a binding pass is
 * pending. The constructor sets it, and executeBindings clears it without writing any view value,
 * since no variable or observed field is bound.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class MainFragmentListsBindingImpl extends MainFragmentListsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives each of the eleven ids a slot from 1 to 11 in layout order, leaving slot 0 for the
        // root, so the total is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.llHome, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.llNotification, 5);
        sViewsWithIds.put(R.id.ivNotification, 6);
        sViewsWithIds.put(R.id.tvItem1, 7);
        sViewsWithIds.put(R.id.tvItem2, 8);
        sViewsWithIds.put(R.id.ivFilter, 9);
        sViewsWithIds.put(R.id.rvRecycler, 10);
        sViewsWithIds.put(R.id.tvNoData, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainFragmentListsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must cover the highest slot, which is 11 for tvNoData, plus the
        // root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainFragmentListsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order. For example, ivFilter at slot 9 goes first and
        // tvTitle at slot 3 goes last, matching the parameter list of the parent constructor.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
        );
        // The root here is a RelativeLayout. Its tag is cleared after mapping, and setRootTag
        // records this binding on it for later bind lookups.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pass pending, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns one pending bit and replaces the all-ones initial value.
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
            // Accepts every variable id and value and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
