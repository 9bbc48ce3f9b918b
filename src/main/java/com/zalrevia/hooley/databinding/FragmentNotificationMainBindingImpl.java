/*
 * Builds the concrete binding for fragment_notification_main. A static table assigns each view id
 * a slot number, and mapBindings walks the view tree once to fill an array by those numbers. The
 * private constructor casts each slot to its field type and passes the views up in the parent's
 * parameter order. With no expressions and no observed fields, binding state is a single dirty
 * flag, read and written while synchronized on the binding: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings resets it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentNotificationMainBindingImpl extends FragmentNotificationMainBinding {

    /**
     * Null: no included layouts are turned into child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twenty-one ids take slots 1 to 21, and slot 0 is the root. For example,
        // R.id.vpNotification maps to 21, so that view lands in bindings[21] and is cast to
        // NonSwipeableViewPager for vpNotification.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llHome, 3);
        sViewsWithIds.put(R.id.tvToolbarTitle, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.llNotification, 6);
        sViewsWithIds.put(R.id.ivNotification, 7);
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.llMessages, 9);
        sViewsWithIds.put(R.id.tvItem1, 10);
        sViewsWithIds.put(R.id.ivMediaDot1, 11);
        sViewsWithIds.put(R.id.llEvents, 12);
        sViewsWithIds.put(R.id.tvItem2, 13);
        sViewsWithIds.put(R.id.ivMediaDot2, 14);
        sViewsWithIds.put(R.id.rlMedia, 15);
        sViewsWithIds.put(R.id.tvItem3, 16);
        sViewsWithIds.put(R.id.ivMediaDot3, 17);
        sViewsWithIds.put(R.id.llFriendRequest, 18);
        sViewsWithIds.put(R.id.tvItem4, 19);
        sViewsWithIds.put(R.id.ivMediaDot4, 20);
        sViewsWithIds.put(R.id.vpNotification, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 to 21. Adding an id to the table needs a larger count, or its slot
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no watched fields. Each cast index must match the
        // slot number the table gives that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's plain tag; setRootTag then stores this binding on the root so the
        // binding can be found from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; bit 0 is the only one used.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it here.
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
        // No variable is kept; every variableId gets true back.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable was registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to views; resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
