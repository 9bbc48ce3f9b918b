/*
 * Builds the concrete binding for fragment_nearby_map by walking the inflated view tree once. Each
 * view with an id goes into a slot of an array, and each slot is then cast into the matching field
 * declared by FragmentNearbyMapBinding. A static table maps view ids to slot numbers, and the
 * private constructor reads those same slot numbers. The layout binds no expressions and watches
 * no observables, so the rebind cycle is reduced to a single dirty flag. invalidateAll sets that
 * flag, hasPendingBindings reports it and executeBindings clears it, each while synchronized on
 * the binding.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrevia.hooley.R;

public class FragmentNearbyMapBindingImpl extends FragmentNearbyMapBinding {

    /**
     * Stays null, so mapBindings resolves no included layouts into child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 28, and slot 0 is left for the root. For example, R.id.cvSeekBar
        // maps to 13, so mapBindings stores that view in bindings[13], and the private constructor
        // casts it into cvSeekBar. Renumbering an entry means changing the matching index in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.llNotification, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.rlMapView, 6);
        sViewsWithIds.put(R.id.drawerView, 7);
        sViewsWithIds.put(R.id.rlPlacePicker, 8);
        sViewsWithIds.put(R.id.ivLocationMarker, 9);
        sViewsWithIds.put(R.id.tvLocationName, 10);
        sViewsWithIds.put(R.id.ivMapInfo, 11);
        sViewsWithIds.put(R.id.rlMyLocation, 12);
        sViewsWithIds.put(R.id.cvSeekBar, 13);
        sViewsWithIds.put(R.id.rlTop, 14);
        sViewsWithIds.put(R.id.ivMinus, 15);
        sViewsWithIds.put(R.id.sbGeofence, 16);
        sViewsWithIds.put(R.id.tvSbProgress, 17);
        sViewsWithIds.put(R.id.ivPlus, 18);
        sViewsWithIds.put(R.id.mza, 19);
        sViewsWithIds.put(R.id.rgBottom, 20);
        sViewsWithIds.put(R.id.rlPaidEvents, 21);
        sViewsWithIds.put(R.id.llPaid, 22);
        sViewsWithIds.put(R.id.ivPaid, 23);
        sViewsWithIds.put(R.id.tvPaid, 24);
        sViewsWithIds.put(R.id.rlFreeEvents, 25);
        sViewsWithIds.put(R.id.llFree, 26);
        sViewsWithIds.put(R.id.ivFree, 27);
        sViewsWithIds.put(R.id.tvFree, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNearbyMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: 28 id slots plus slot 0 for the root. A smaller count would
        // leave the top index, bindings[28] for tvFree, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentNearbyMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which watches nothing. Each cast must match the view type
        // declared in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.widget.Switch) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Switch) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.SeekBar) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root, so the
        // binding can later be found from its root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first binding pass, which here only resets the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to the library's rebind scheduling instead of running it inline.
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
        // Stores nothing; the method returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no values are written to views.
            // hasPendingBindings then stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
