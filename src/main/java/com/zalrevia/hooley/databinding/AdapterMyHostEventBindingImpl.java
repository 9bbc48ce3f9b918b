/*
 * Concrete binding for adapter_my_host_event. It maps the view tree into a ten-slot array and
 * passes the cast views to the parent class, whose rlItem is the root at slot 0. It then tags the
 * root and marks the binding dirty. Nothing is bound from data, so setVariable, onFieldChange and
 * executeBindings only keep the dirty-flag bookkeeping consistent.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterMyHostEventBindingImpl extends AdapterMyHostEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These are slots 1 to 9 in this order. The root takes slot 0 without an entry.
        sViewsWithIds.put(R.id.rlMainContent, 1);
        sViewsWithIds.put(R.id.ivEventCover, 2);
        sViewsWithIds.put(R.id.rlLive, 3);
        sViewsWithIds.put(R.id.rlInterested, 4);
        sViewsWithIds.put(R.id.tvCount, 5);
        sViewsWithIds.put(R.id.rlAlertOn, 6);
        sViewsWithIds.put(R.id.rlAlertOff, 7);
        sViewsWithIds.put(R.id.tvEventName, 8);
        sViewsWithIds.put(R.id.tvEventDate, 9);
    }

    public AdapterMyHostEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the root plus nine ids. As a trace, R.id.rlAlertOff maps to 7, and bindings[7]
        // is cast to RelativeLayout and passed as the second argument, rlAlertOff.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdapterMyHostEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because the arguments follow field-name order, the slot numbers jump around. rlItem, the
        // fifth argument, is bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
        );
        // The root tag is cleared through rlItem, since that field is the root. setRootTag then
        // stores this binding there.
        this.rlItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This sets the single pending bit. requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The id and value are unused and true is returned for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is all a rebind does here. hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
