/*
 * Builds the concrete binding for fragement_add_friends_hooley. A static table gives each
 * identified view a slot from 1 to 9, mapBindings fills a 10-slot array from the inflated tree,
 * and the private constructor passes the slots to the parent in its parameter order. The root
 * RelativeLayout sits in slot 0. With no variables or observables, the rebind cycle only sets and
 * clears one dirty flag.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragementAddFriendsHooleyBindingImpl extends FragementAddFriendsHooleyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indices the constructor reads; for example, rlToolbar is
        // slot 1, and bindings[1] is passed in the rlToolbar position as a LinearLayout.
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.v1, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.edtSearch, 6);
        sViewsWithIds.put(R.id.ivCancel, 7);
        sViewsWithIds.put(R.id.rvSelectFriend, 8);
        sViewsWithIds.put(R.id.tvNoData, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragementAddFriendsHooleyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 10 is the highest slot, 9, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * A count of 0 means no observable fields; a slot holding another widget type makes its cast
     * throw ClassCastException here.
     */
    private FragementAddFriendsHooleyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root from slot 0; its tag is cleared before setRootTag links this binding to root,
        // and invalidateAll runs last, once every field is set.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending state without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll sets it to 1; it is only accessed under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
