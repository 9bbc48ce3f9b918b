/*
 * Concrete binding for the preference header: it looks up twenty-eight id'd views plus the root
 * LinearLayout in one mapBindings call and passes them to the superclass, which stores them by
 * name. No data variables are bound, so a single dirty flag drives the cycle: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

/**
 * Each instance owns one inflated view tree and the views in it; the static id table is shared by
 * all instances.
 */
public class HeaderItemPreferenceBindingImpl extends HeaderItemPreferenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the rows, each row before its toggle or text; for example
        // rlContactVisible is 3 and tbContactInfo is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCreateList, 1);
        sViewsWithIds.put(R.id.rlCustomMenu, 2);
        sViewsWithIds.put(R.id.rlContactVisible, 3);
        sViewsWithIds.put(R.id.tbContactInfo, 4);
        sViewsWithIds.put(R.id.rlPersonalVisible, 5);
        sViewsWithIds.put(R.id.tbPersonalInfo, 6);
        sViewsWithIds.put(R.id.rlAgeVisible, 7);
        sViewsWithIds.put(R.id.tbAgeGroup, 8);
        sViewsWithIds.put(R.id.rlSocialVisible, 9);
        sViewsWithIds.put(R.id.tbSocial, 10);
        sViewsWithIds.put(R.id.rlMessageVisible, 11);
        sViewsWithIds.put(R.id.tbMessageAlert, 12);
        sViewsWithIds.put(R.id.rlEventVisible, 13);
        sViewsWithIds.put(R.id.tbEventAlert, 14);
        sViewsWithIds.put(R.id.rlMediaVisible, 15);
        sViewsWithIds.put(R.id.tbMediaAlert, 16);
        sViewsWithIds.put(R.id.rlFriendVisible, 17);
        sViewsWithIds.put(R.id.tbFriendAlert, 18);
        sViewsWithIds.put(R.id.rlLiveIndicator, 19);
        sViewsWithIds.put(R.id.tbLiveIndi, 20);
        sViewsWithIds.put(R.id.rlWhoMessage, 21);
        sViewsWithIds.put(R.id.tvWhoMessage, 22);
        sViewsWithIds.put(R.id.rlFriendRequest, 23);
        sViewsWithIds.put(R.id.tvFriendRequest, 24);
        sViewsWithIds.put(R.id.rlDownloadMedia, 25);
        sViewsWithIds.put(R.id.tvDownloadMedia, 26);
        sViewsWithIds.put(R.id.rlViewProfile, 27);
        sViewsWithIds.put(R.id.tvViewProfile, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderItemPreferenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the twenty-eight id slots plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private HeaderItemPreferenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's name order, so slot numbers jump: rlAgeVisible reads
        // bindings[7], rlContactVisible bindings[3], rlCreateList bindings[1].
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.ToggleButton) bindings[4]
                , (android.widget.ToggleButton) bindings[14]
                , (android.widget.ToggleButton) bindings[18]
                , (android.widget.ToggleButton) bindings[20]
                , (android.widget.ToggleButton) bindings[16]
                , (android.widget.ToggleButton) bindings[12]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[22]
        );
        // The root is cast to LinearLayout, which the layout's top element must be.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first rebind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the layout has no variables; it overwrites the all-ones
            // start value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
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
            // Nothing to evaluate, so the pass only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
