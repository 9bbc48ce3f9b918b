/*
 * Builds the nearby binding by mapping the inflated fragment_nearby tree into a 16-slot array and
 * passing slots 1 to 15 to FragmentNearbyBinding. Slot 0, the root LinearLayout, stays private
 * here. The constructor ends by marking the binding dirty. With no variables or observed fields,
 * executeBindings only clears that flag, and hasPendingBindings reports whether it is set.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentNearbyBindingImpl extends FragmentNearbyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a unique slot from 1 to 15; slot 0 is the root, hence 16 in the
        // constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMenu, 1);
        sViewsWithIds.put(R.id.llSearch, 2);
        sViewsWithIds.put(R.id.llMaps, 3);
        sViewsWithIds.put(R.id.llNotification, 4);
        sViewsWithIds.put(R.id.ivNotification, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.rlMenu, 7);
        sViewsWithIds.put(R.id.rvMenu, 8);
        sViewsWithIds.put(R.id.menuProgress, 9);
        sViewsWithIds.put(R.id.llSlider, 10);
        sViewsWithIds.put(R.id.rvNearBy, 11);
        sViewsWithIds.put(R.id.tvNoData, 12);
        sViewsWithIds.put(R.id.llRetry, 13);
        sViewsWithIds.put(R.id.tvNoResponse, 14);
        sViewsWithIds.put(R.id.btnRetry, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentNearbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's name order, not slot order: btnRetry from slot 15,
        // cardView from slot 6, ivNotification from slot 5, then llMaps from slot 3.
        // llNotification is cast from slot 4 as a RelativeLayout.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[15]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflated tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow every field assignment. It turns the initial all-ones flag into 1 and posts
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and 1 means a full rebind is owed.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, then false until invalidateAll is
            // called again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Locked because a long write is not atomic and hasPendingBindings reads the same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
