/*
 * Supplies FragmentMessagesNotificationBinding with the views of its layout and tracks whether a
 * rebind is pending. mapBindings fills an 8-slot array, with the root in slot 0 and the seven ids
 * in slots 1 to 7. The private constructor passes those slots in the superclass's parameter order.
 * invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings clears it without
 * binding any values.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentMessagesNotificationBindingImpl extends FragmentMessagesNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers come from these puts, not from the constructor order: btnRetry is slot 7,
        // yet it is the first argument passed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvNotification, 1);
        sViewsWithIds.put(R.id.tvNoData, 2);
        sViewsWithIds.put(R.id.rlFetching, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.llRetry, 5);
        sViewsWithIds.put(R.id.tvNoResponse, 6);
        sViewsWithIds.put(R.id.btnRetry, 7);
    }

    private final RelativeLayout mboundView0;
    /**
     * -1 marks the binding dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentMessagesNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentMessagesNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read to find the root; setRootTag then stores this binding on
        // the root view.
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
        // Stores nothing; any id is reported as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
