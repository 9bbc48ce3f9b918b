/*
 * Concrete binding for group_users_fragment. It maps 15 view ids to array slots, gathers the views
 * in one scan of the hierarchy, and passes them to the parent in parameter order. A single dirty
 * bit, guarded by the instance lock, drives the rebind cycle, and executeBindings only clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class GroupUsersFragmentBindingImpl extends GroupUsersFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 1 to 15. Slot 0 belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.v1, 5);
        sViewsWithIds.put(R.id.cvSearch, 6);
        sViewsWithIds.put(R.id.ivSearch, 7);
        sViewsWithIds.put(R.id.edtSearch, 8);
        sViewsWithIds.put(R.id.ivCancel, 9);
        sViewsWithIds.put(R.id.rlSelectedHosts, 10);
        sViewsWithIds.put(R.id.tvPeopleCount, 11);
        sViewsWithIds.put(R.id.rlAddMore, 12);
        sViewsWithIds.put(R.id.tvAddMore, 13);
        sViewsWithIds.put(R.id.rvSelectFriend, 14);
        sViewsWithIds.put(R.id.tvNoData, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The array size of 16 is the largest slot plus one, covering the 15 ids and the root.
     */
    public GroupUsersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GroupUsersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, cvSearch is slot 6 but comes first,
        // and edtSearch, slot 8, comes second. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // The cast requires the layout's root to be a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root lets a later bind call on that view find this instance.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so pending bindings are reported until
        // executeBindings runs.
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
        // With no observed fields, no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that invalidateAll and hasPendingBindings use;
            // no view is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * The parent constructor runs before this initializer, and the invalidateAll call later in
     * this class's constructor overwrites the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
