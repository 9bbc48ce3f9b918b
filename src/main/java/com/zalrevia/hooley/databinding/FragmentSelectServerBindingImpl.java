/*
 * Creates the server-selection binding by mapping the views of one inflated fragment_select_server
 * tree into an array and casting each slot into the parent's constructor. With no variables in the
 * layout, invalidateAll and executeBindings only set and clear a pending flag.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentSelectServerBindingImpl extends FragmentSelectServerBinding {

    /**
     * No include tags in this layout, so there is no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each row id is followed by its checkbox id (for example, rlDev at 2 and cbDEV at 3),
        // which keeps every row and its box in adjacent slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.rlDev, 2);
        sViewsWithIds.put(R.id.cbDEV, 3);
        sViewsWithIds.put(R.id.rlClientStage, 4);
        sViewsWithIds.put(R.id.cbClientStage, 5);
        sViewsWithIds.put(R.id.rlLiveStage, 6);
        sViewsWithIds.put(R.id.cbLiveStage, 7);
        sViewsWithIds.put(R.id.rlProduction, 8);
        sViewsWithIds.put(R.id.cbPRODUCT, 9);
        sViewsWithIds.put(R.id.btnDone, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSelectServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers the ten ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentSelectServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDone comes first among the parameters but reads slot 10, the last one; the casts
        // follow the table, not the parameter order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.CheckBox) bindings[5]
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.CheckBox) bindings[9]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its old tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is what hasPendingBindings checks, so setting one bit is enough
                // to mark the binding as stale.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
