/*
 * Concrete binding for adapter_featured_events that locates each view once and hands it to the
 * parent's fields. The static table maps 31 view ids to slots 1 to 31 of a 32-slot array, and
 * mapBindings fills those slots while walking the inflated hierarchy, with the root in slot 0. The
 * constructor then casts the slots in the parent's parameter order. Because the layout has no
 * expressions or variables, the flag methods only record whether a rebind is pending, and
 * executeBindings just clears that record.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class AdapterFeaturedEventsBindingImpl extends AdapterFeaturedEventsBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are array slots; slot 0 is absent because the root is not
        // looked up by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainContent, 1);
        sViewsWithIds.put(R.id.cvEventCover, 2);
        sViewsWithIds.put(R.id.ivEventCover, 3);
        sViewsWithIds.put(R.id.rlFree, 4);
        sViewsWithIds.put(R.id.ivFree, 5);
        sViewsWithIds.put(R.id.tvFree, 6);
        sViewsWithIds.put(R.id.rlInterested, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.llInteraction, 9);
        sViewsWithIds.put(R.id.llLike, 10);
        sViewsWithIds.put(R.id.rlLike, 11);
        sViewsWithIds.put(R.id.ivLike, 12);
        sViewsWithIds.put(R.id.pbLike, 13);
        sViewsWithIds.put(R.id.tvLike, 14);
        sViewsWithIds.put(R.id.llShare, 15);
        sViewsWithIds.put(R.id.ivShare, 16);
        sViewsWithIds.put(R.id.tvShare, 17);
        sViewsWithIds.put(R.id.llFollow, 18);
        sViewsWithIds.put(R.id.rlFollow, 19);
        sViewsWithIds.put(R.id.ivFollow, 20);
        sViewsWithIds.put(R.id.pbFollow, 21);
        sViewsWithIds.put(R.id.tvFollow, 22);
        sViewsWithIds.put(R.id.llAttend, 23);
        sViewsWithIds.put(R.id.rlAttend, 24);
        sViewsWithIds.put(R.id.ivAttend, 25);
        sViewsWithIds.put(R.id.pbAttend, 26);
        sViewsWithIds.put(R.id.tvAttend, 27);
        sViewsWithIds.put(R.id.llInfo, 28);
        sViewsWithIds.put(R.id.tvEventName, 29);
        sViewsWithIds.put(R.id.tvEventDate, 30);
        sViewsWithIds.put(R.id.tvEventAddress, 31);
    }

    /**
     * Starts with every bit set, so a binding that has never executed reports pending work;
     * invalidateAll narrows this to bit 0x1, the only bit used here.
     */
    private long mDirtyFlags = -1L;

    public AdapterFeaturedEventsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the highest slot, 31, plus one, so every index in sViewsWithIds fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private AdapterFeaturedEventsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // R.id.ivAttend maps to slot 25, so bindings[25] becomes ivAttend, and the unmapped slot 0
        // becomes rlParent.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (Switch) bindings[25]
            , (ImageView) bindings[3]
            , (Switch) bindings[20]
            , (ImageView) bindings[5]
            , (Switch) bindings[12]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[15]
            , (ProgressBar) bindings[26]
            , (ProgressBar) bindings[21]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[31]
            , (TextView) bindings[30]
            , (TextView) bindings[29]
            , (TextView) bindings[22]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            );
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root so a later bind on the same view can find it.
        this.rlParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read and clear in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so neither argument is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the parent was given 0), so no field change can trigger
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions, nothing is written into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
