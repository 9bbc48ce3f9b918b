/*
 * Maps the fragment_promotion_stats view tree onto the fourteen typed fields of
 * FragmentPromotionStatsBinding. mapBindings fills a fifteen-slot array from the root using the
 * id-to-slot table below. The private constructor casts each slot to its widget type, passes it to
 * the superclass, tags the root and schedules a first rebind. No variables or observed fields
 * exist, so the dirty-flag cycle only sets and clears one bit.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentPromotionStatsBindingImpl extends FragmentPromotionStatsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvEventName, 4);
        sViewsWithIds.put(R.id.cvEventCover, 5);
        sViewsWithIds.put(R.id.ivEventCover, 6);
        sViewsWithIds.put(R.id.tvEventStats, 7);
        sViewsWithIds.put(R.id.cvPromotion, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tvStartDate, 10);
        sViewsWithIds.put(R.id.tvEndDate, 11);
        sViewsWithIds.put(R.id.cvRegions, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        // rvCities at 14 is the highest slot, which is why mapBindings is asked for 15 slots, with
        // slot 0 as the root. A new view id needs an entry here, a larger array size and a
        // matching cast below.
        sViewsWithIds.put(R.id.rvCities, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPromotionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Worked example: R.id.ivEventCover maps to 6, so mapBindings stores that view in
        // bindings[6]. The next constructor casts it to ImageView and passes it as the
        // ivEventCover argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPromotionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's field order, so they appear out of sequence: slot 5
        // (cvEventCover) comes first and slot 3 (tvTitle) last. Slot 1, the appbar view, lands in
        // rlToolbar. The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root itself. The cast raises ClassCastException if the layout's top
        // element stops being a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and queues executeBindings, which here only clears it again.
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
            // The flag is read under the same lock that invalidateAll and executeBindings write
            // under, so the answer reflects the latest completed update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted, nothing is stored and the
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is no observed object whose change could trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
