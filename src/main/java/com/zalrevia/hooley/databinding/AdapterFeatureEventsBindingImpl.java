/*
 * Completes the feature event card binding. The constructor runs mapBindings over the inflated
 * hierarchy once, casts each slot to its widget type and hands the 37 views to the parent. It then
 * tags the root and marks the binding dirty. mDirtyFlags, read and written under
 * synchronized(this), records whether a rebind is pending. invalidateAll sets it and calls
 * requestRebind, and executeBindings later clears it without writing to any view, since no
 * variables or expressions are bound here.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterFeatureEventsBindingImpl extends AdapterFeatureEventsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each of the 36 ids its slot in the mapped array, from 1 (rlMainContent) to 36
     * (tvInterestedPeople). Slot 0 stays free for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlMainContent, 1);
        sViewsWithIds.put(R.id.cvEventCover, 2);
        sViewsWithIds.put(R.id.ivEventCover, 3);
        sViewsWithIds.put(R.id.rlLive, 4);
        sViewsWithIds.put(R.id.ivLive, 5);
        sViewsWithIds.put(R.id.tvLive, 6);
        sViewsWithIds.put(R.id.rlFree, 7);
        sViewsWithIds.put(R.id.ivFree, 8);
        sViewsWithIds.put(R.id.tvFree, 9);
        sViewsWithIds.put(R.id.rlInterested, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.llInteraction, 12);
        sViewsWithIds.put(R.id.llLike, 13);
        sViewsWithIds.put(R.id.rlLike, 14);
        sViewsWithIds.put(R.id.ivLike, 15);
        sViewsWithIds.put(R.id.pbLike, 16);
        sViewsWithIds.put(R.id.tvLike, 17);
        sViewsWithIds.put(R.id.llShare, 18);
        sViewsWithIds.put(R.id.ivShare, 19);
        sViewsWithIds.put(R.id.tvShare, 20);
        sViewsWithIds.put(R.id.llFollow, 21);
        sViewsWithIds.put(R.id.rlFollow, 22);
        sViewsWithIds.put(R.id.ivFollow, 23);
        sViewsWithIds.put(R.id.pbFollow, 24);
        sViewsWithIds.put(R.id.tvFollow, 25);
        sViewsWithIds.put(R.id.llAttend, 26);
        sViewsWithIds.put(R.id.rlAttend, 27);
        sViewsWithIds.put(R.id.ivAttend, 28);
        sViewsWithIds.put(R.id.pbAttend, 29);
        sViewsWithIds.put(R.id.tvAttend, 30);
        sViewsWithIds.put(R.id.llInfo, 31);
        sViewsWithIds.put(R.id.tvEventName, 32);
        sViewsWithIds.put(R.id.tvEventDate, 33);
        sViewsWithIds.put(R.id.tvEventAddress, 34);
        sViewsWithIds.put(R.id.llInterestedPeopleCount, 35);
        sViewsWithIds.put(R.id.tvInterestedPeople, 36);
    }

    public AdapterFeatureEventsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the 36 ids above plus the root in slot 0. A smaller count would leave no slot
        // for tvInterestedPeople at 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AdapterFeatureEventsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from the slot its id maps to: ivAttend from 28, ivFollow from 23
        // and ivLike from 15. A wrong index would cast the wrong view and throw
        // ClassCastException. The leading 0 tells the parent no observable fields exist.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Switch) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Switch) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        // Drops the root's mapping tag, then setRootTag records this binding on the root so a
        // later bind on the same view returns it.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending. 0x1 replaces the all-bits-set starting value.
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
        // With no observed fields there is never a change that needs a rebind, so this always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only sets the flag back to 0, so hasPendingBindings returns false once the requested
        // rebind has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
