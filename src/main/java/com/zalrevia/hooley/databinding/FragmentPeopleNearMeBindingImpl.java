/*
 * Connects the people near me layout to its base binding, with no variables or expressions to
 * evaluate. The constructor maps eighteen view slots through mapBindings and passes them in the
 * base constructor's order. The dirty-flag methods keep a single bit that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentPeopleNearMeBindingImpl extends FragmentPeopleNearMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 17 come from view ids. Slot 0 is left out because it is the layout root,
        // which becomes rlMapView.
        sViewsWithIds.put(R.id.v1, 1);
        sViewsWithIds.put(R.id.rlPlaces, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.tvLocationName, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.tvItem1, 6);
        sViewsWithIds.put(R.id.tvItem2, 7);
        sViewsWithIds.put(R.id.tvItem3, 8);
        sViewsWithIds.put(R.id.tvItem4, 9);
        sViewsWithIds.put(R.id.rlMyLocation, 10);
        sViewsWithIds.put(R.id.cvSeekBar, 11);
        sViewsWithIds.put(R.id.rlTop, 12);
        sViewsWithIds.put(R.id.ivMinus, 13);
        sViewsWithIds.put(R.id.sbGeofence, 14);
        sViewsWithIds.put(R.id.tvSbProgress, 15);
        sViewsWithIds.put(R.id.ivPlus, 16);
        sViewsWithIds.put(R.id.btnSearch, 17);
    }

    public FragmentPeopleNearMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleNearMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is no separate root field: bindings[0] goes straight to rlMapView, so the root is
        // reachable as a public field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.SeekBar) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            );
        // Clears the root's tag after mapping. It is the only view handled here, since every other
        // slot was found by id.
        this.rlMapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, and assigning it replaces the all-ones start value.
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
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed; the base constructor was given 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false after a pass and no view
            // changes.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    */
}
