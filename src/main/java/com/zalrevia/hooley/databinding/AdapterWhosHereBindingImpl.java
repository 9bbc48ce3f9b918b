/*
 * Concrete binding for the adapter_whos_here layout that locates every view in one pass over the
 * inflated tree and passes them up to AdapterWhosHereBinding. A long of dirty flags, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it. No expressions are bound, so a rebind only resets the flags and
 * touches no view.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterWhosHereBindingImpl extends AdapterWhosHereBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.bppv goes to slot
        // 3, which the constructor casts to View and passes as the bppv argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSeprator, 1);
        sViewsWithIds.put(R.id.bppv1, 2);
        sViewsWithIds.put(R.id.bppv, 3);
        sViewsWithIds.put(R.id.srLayout, 4);
        sViewsWithIds.put(R.id.rlDouble, 5);
        sViewsWithIds.put(R.id.rlSingle, 6);
        sViewsWithIds.put(R.id.rlMessage, 7);
        sViewsWithIds.put(R.id.rlViewProfile, 8);
        sViewsWithIds.put(R.id.rlOtherProfile, 9);
        sViewsWithIds.put(R.id.rlOtherMessage, 10);
        sViewsWithIds.put(R.id.rlMyProfile, 11);
        sViewsWithIds.put(R.id.rlAccept, 12);
        sViewsWithIds.put(R.id.rlIgnore, 13);
        sViewsWithIds.put(R.id.rlMain, 14);
        sViewsWithIds.put(R.id.rlProfilePic, 15);
        sViewsWithIds.put(R.id.civProfilePic, 16);
        sViewsWithIds.put(R.id.isFriend, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        sViewsWithIds.put(R.id.tvCityState, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.ivArrow, 21);
        sViewsWithIds.put(R.id.vBottom, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterWhosHereBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 23 slots: slot 0 for the root plus slots 1 through 22 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AdapterWhosHereBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            );
        // Slot 0 is not listed in sViewsWithIds; it holds the root LinearLayout, which is kept
        // here because the base type has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view once the bindings array has been filled.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because flag 0 is the only flag and marks a
                // full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial all-ones value.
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
        // The local field count is 0, so no observable field can report a change and every id
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock, since there are no expressions to apply to
            // views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
