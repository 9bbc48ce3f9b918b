/*
 * Concrete binding for fragment_charity_account. The constructor has mapBindings walk the tree
 * into a sixteen-slot array, casts the slots into the parent's fifteen fields, and keeps slot 0,
 * the root, as a RelativeLayout. mDirtyFlags, guarded by the instance lock, is the only mutable
 * state: invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and
 * executeBindings resets it. No variables or observable fields are declared, so setVariable,
 * onFieldChange and the rebind pass carry no data into the views.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentCharityAccountBindingImpl extends FragmentCharityAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 15 in table order. For example, R.id.pbLoading maps to 15, so
        // bindings[15] becomes the pbLoading argument, while btnWithDraw at slot 14 is passed
        // first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivTop, 3);
        sViewsWithIds.put(R.id.tvTop1, 4);
        sViewsWithIds.put(R.id.tvTop2, 5);
        sViewsWithIds.put(R.id.rlCharityStuff, 6);
        sViewsWithIds.put(R.id.tvCollected, 7);
        sViewsWithIds.put(R.id.tvFeeRevenue, 8);
        sViewsWithIds.put(R.id.tvFeeAmount, 9);
        sViewsWithIds.put(R.id.rlAccountsStuff, 10);
        sViewsWithIds.put(R.id.tvBottom1, 11);
        sViewsWithIds.put(R.id.tvBottom2, 12);
        sViewsWithIds.put(R.id.cvWithdraw, 13);
        sViewsWithIds.put(R.id.btnWithDraw, 14);
        sViewsWithIds.put(R.id.pbLoading, 15);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCharityAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root plus the fifteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentCharityAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Unlike the LinearLayout roots of the other screens, this root is cast to RelativeLayout,
        // so the layout's outermost element must stay that type.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        long dirtyFlags = 0;
        // Copying and zeroing happen in one locked block, so hasPendingBindings returns false from
        // this point until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
