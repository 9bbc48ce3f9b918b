/*
 * Binds the views of the guest search screen's layout by id and holds no data variables, so its
 * binding pass only clears the pending state. The constructor looks up twelve id'd views plus the
 * root in one call, hands them to the superclass in that class's field order, and queues a first
 * rebind through invalidateAll, whose flag executeBindings later resets to zero.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class GuestSearchFragmentBindingImpl extends GuestSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // RelativeLayout, so the ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.edtSearch, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.llFilter, 5);
        sViewsWithIds.put(R.id.llPreContent, 6);
        sViewsWithIds.put(R.id.llRecentMain, 7);
        sViewsWithIds.put(R.id.rlClearSearch, 8);
        sViewsWithIds.put(R.id.rvRecentSearches, 9);
        sViewsWithIds.put(R.id.llNoResult, 10);
        sViewsWithIds.put(R.id.rlPostContent, 11);
        sViewsWithIds.put(R.id.rvEvents, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GuestSearchFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the twelve id'd slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GuestSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example edtSearch
        // comes first and takes bindings[3] because its id was put at 3.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root view before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding stale; requestRebind then schedules
            // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
