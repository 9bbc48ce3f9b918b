/*
 * Connects the views of an inflated event row to the fields of AdapterNearbyEventChildBinding. The
 * public constructor has mapBindings walk the root view into a 23-slot array, using the id-to-slot
 * table built in the static block. The private constructor casts each slot and hands it to the
 * superclass. The root LinearLayout sits in slot 0 and is kept only in a private field. With no
 * variables or observed fields, the dirty flag only records whether a rebind is pending.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterNearbyEventChildBindingImpl extends AdapterNearbyEventChildBinding {

    /**
     * Null means no included layouts are resolved when mapBindings walks the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 22 and slot 0
        // is left for the root, which is why mapBindings is asked for 23 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvEventCover, 1);
        sViewsWithIds.put(R.id.ivEventCover, 2);
        sViewsWithIds.put(R.id.rlLive, 3);
        sViewsWithIds.put(R.id.rlFree, 4);
        sViewsWithIds.put(R.id.ivFree, 5);
        sViewsWithIds.put(R.id.tvFree, 6);
        sViewsWithIds.put(R.id.tvEventTag, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.llLike, 9);
        sViewsWithIds.put(R.id.ivLike, 10);
        sViewsWithIds.put(R.id.tvLike, 11);
        sViewsWithIds.put(R.id.llShare, 12);
        sViewsWithIds.put(R.id.tvShare, 13);
        sViewsWithIds.put(R.id.llFollow, 14);
        sViewsWithIds.put(R.id.ivFollow, 15);
        sViewsWithIds.put(R.id.tvFollow, 16);
        sViewsWithIds.put(R.id.llAttend, 17);
        sViewsWithIds.put(R.id.ivAttend, 18);
        sViewsWithIds.put(R.id.tvAttend, 19);
        sViewsWithIds.put(R.id.tvEventName, 20);
        sViewsWithIds.put(R.id.tvEventDate, 21);
        sViewsWithIds.put(R.id.tvEventAddress, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterNearbyEventChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to fill the array before any field exists, because its result must be
        // passed to this(...) as the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private AdapterNearbyEventChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the superclass expects. For example, R.id.ivAttend is put
        // at slot 18 and cast to Switch, so any other widget with that id fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.Switch) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Switch) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag first. setRootTag then records this binding on root so it can be
        // found from the view later, and invalidateAll comes last to schedule the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 marks everything dirty, and requestRebind then schedules executeBindings.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since 0 local fields were passed to super, so a change
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written. Clearing the flags is what makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
