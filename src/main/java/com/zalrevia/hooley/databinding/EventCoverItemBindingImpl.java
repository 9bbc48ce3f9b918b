/*
 * Builds an EventCoverItemBinding from an inflated event_cover_item tree with a RelativeLayout
 * root. mapBindings places the root and three id-bearing views into a four-slot array, and the
 * private constructor casts them to their types. It then tags the root and requests a rebind. No
 * variables exist, so a rebind only resets a dirty flag.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class EventCoverItemBindingImpl extends EventCoverItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds imageView, slot 2 gifEvent and slot 3 ivPlay, while slot 0 is the root. The
        // private constructor reads the same numbers.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.gifEvent, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public EventCoverItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EventCoverItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.zalrevia.hooley.utilities.helper.views.TouchImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every view field is set.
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
