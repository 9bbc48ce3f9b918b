/*
 * Connects the geofence layout's views to FragmentGeofenceBinding. The static table gives each
 * view with an id a slot from 1 to 17. mapBindings fills an 18-element array whose slot 0 is the
 * root LinearLayout, and the private constructor casts each slot into the superclass fields. There
 * is only one dirty bit, and executeBindings just clears it, because no variable or expression is
 * bound.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentGeofenceBindingImpl extends FragmentGeofenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this order, which differs from the superclass parameter order. For
        // example, drawerView is slot 5 but is the first view argument. Renumbering a slot here
        // needs the matching change in the cast list below.
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvDone, 2);
        sViewsWithIds.put(R.id.tvLocationName, 3);
        sViewsWithIds.put(R.id.ivMapInfo, 4);
        sViewsWithIds.put(R.id.drawerView, 5);
        sViewsWithIds.put(R.id.rlMyLocation, 6);
        sViewsWithIds.put(R.id.rlReload, 7);
        sViewsWithIds.put(R.id.rlTop, 8);
        sViewsWithIds.put(R.id.ivMinus, 9);
        sViewsWithIds.put(R.id.ivPlus, 10);
        sViewsWithIds.put(R.id.sbGeofence, 11);
        sViewsWithIds.put(R.id.tvSbProgress, 12);
        sViewsWithIds.put(R.id.rgBottom, 13);
        sViewsWithIds.put(R.id.llDrawCircle, 14);
        sViewsWithIds.put(R.id.ivDrawCircle, 15);
        sViewsWithIds.put(R.id.llDrawPolygon, 16);
        sViewsWithIds.put(R.id.ivDrawPolygon, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGeofenceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root at index 0 plus slots 1 to 17. It must stay one more
        // than the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentGeofenceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.Switch) bindings[15]
                , (android.widget.Switch) bindings[17]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.RadioGroup) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.SeekBar) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
        );
        // The root has no entry in the table, so it is reached only through slot 0 and is kept
        // privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This replaces the all-ones starting value with the
                // single bit this class uses.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this method does. hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
