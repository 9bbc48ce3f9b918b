/*
 * Concrete binding for the event-preview layout. One mapBindings walk fills a 27-slot array, and
 * the constructor passes each slot to the superclass field of matching position. The layout has no
 * variables or expressions, so after the first scheduled pass clears bit 0x1 no view is ever
 * updated by this class. hasPendingBindings only reports whether that pass is still outstanding.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentPreviewEventBindingImpl extends FragmentPreviewEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of registration rather than the constructor's parameter order.
        // For example, btnPublish is the first superclass argument but sits in slot 26, the last
        // one registered.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDraft, 3);
        sViewsWithIds.put(R.id.vpWallPaper, 4);
        sViewsWithIds.put(R.id.tabEventWallpaper, 5);
        sViewsWithIds.put(R.id.tvEventName, 6);
        sViewsWithIds.put(R.id.tvEventDetail, 7);
        sViewsWithIds.put(R.id.ivCat, 8);
        sViewsWithIds.put(R.id.tvEventType, 9);
        sViewsWithIds.put(R.id.ivPaymentEventType, 10);
        sViewsWithIds.put(R.id.tvPaymentEventType, 11);
        sViewsWithIds.put(R.id.tvEventDate, 12);
        sViewsWithIds.put(R.id.tvEventAddress, 13);
        sViewsWithIds.put(R.id.llVenue, 14);
        sViewsWithIds.put(R.id.tvEventVenue, 15);
        sViewsWithIds.put(R.id.tvEventCategory, 16);
        sViewsWithIds.put(R.id.llOptCat, 17);
        sViewsWithIds.put(R.id.tvOptCat, 18);
        sViewsWithIds.put(R.id.tvMinAge, 19);
        sViewsWithIds.put(R.id.llHash, 20);
        sViewsWithIds.put(R.id.tvHashes, 21);
        sViewsWithIds.put(R.id.cvCoHosted, 22);
        sViewsWithIds.put(R.id.llCoHosts, 23);
        sViewsWithIds.put(R.id.cvSponsor, 24);
        sViewsWithIds.put(R.id.llSponsor, 25);
        sViewsWithIds.put(R.id.btnPublish, 26);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPreviewEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 covers slot 0 for the root plus the 26 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentPreviewEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the element type in the layout, or construction throws
        // ClassCastException. For example, slot 22 must hold a CardView and slot 4 a ViewPager.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[26]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (androidx.cardview.widget.CardView) bindings[24]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[14]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        // The root is found by its layout tag, which is cleared once the reference is held.
        // setRootTag then records this binding so later lookups on the root return it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, to schedule the single initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so a nonzero value just means a full pass is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, because the field initializer sets
            // all bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is clearing the flags; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
