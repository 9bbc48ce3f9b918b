/*
 * Implements the create-event options binding for a layout with nothing to bind: it finds each
 * view by id once, then has no values to push. The static table gives 20 view ids slots 1 to 20.
 * mapBindings fills a 21-slot array from the root, and slot 0 is the root itself. The private
 * constructor casts each slot into the base class field. The dirty flag still drives
 * ViewDataBinding's cycle: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings only clears it.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentCreateEventOptionsBindingImpl extends FragmentCreateEventOptionsBinding {

    /**
     * There are no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the bindings array. Each must be unique and below the size
        // passed to mapBindings, or two views would share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.llHome, 3);
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.llNotification, 5);
        sViewsWithIds.put(R.id.ivNotification, 6);
        sViewsWithIds.put(R.id.rl_img_cvr, 7);
        sViewsWithIds.put(R.id.img_cvr, 8);
        sViewsWithIds.put(R.id.llProfiles, 9);
        sViewsWithIds.put(R.id.ll_personal, 10);
        sViewsWithIds.put(R.id.ivGenderPersonal, 11);
        sViewsWithIds.put(R.id.tvPersonalName, 12);
        sViewsWithIds.put(R.id.ll_business, 13);
        sViewsWithIds.put(R.id.ivBusinessProfile, 14);
        sViewsWithIds.put(R.id.ivGenderBusiness, 15);
        sViewsWithIds.put(R.id.tvBusinessName, 16);
        sViewsWithIds.put(R.id.llCreateOptions, 17);
        sViewsWithIds.put(R.id.llFree, 18);
        sViewsWithIds.put(R.id.llPaid, 19);
        sViewsWithIds.put(R.id.llCharity, 20);
    }
    /**
     * The root view from slot 0. It has no entry in the id table, so the base class has no field
     * for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCreateEventOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreateEventOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange never reacts. Each cast reads
        // the slot the table gave that view: imgCvr has R.id.img_cvr, which maps to 8, so the
        // first argument is bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on the root so
        // it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and schedules a first pass, so
        // hasPendingBindings stays true until that pass runs.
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so it sees
        // their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so nothing is stored and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view here takes a value from a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
