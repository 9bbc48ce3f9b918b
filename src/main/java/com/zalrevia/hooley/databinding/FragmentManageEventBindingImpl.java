/*
 * Binds the manage-event fragment layout to typed view references and keeps a dirty flag that
 * drives the data-binding rebind cycle. The public constructor has the library's mapBindings walk
 * the inflated tree and fill a 19-slot array. The root goes in slot 0 and each id in sViewsWithIds
 * goes in its listed slot; the private constructor then hands those slots to the superclass.
 * invalidateAll marks the binding dirty and schedules a rebind, and hasPendingBindings reports the
 * flag. executeBindings clears the flag without touching any view, since no variables or
 * observable fields are bound.
 */
package com.zalrevia.hooley.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentManageEventBindingImpl extends FragmentManageEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts that need bindings of their own.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1; for example, R.id.rvCustomGuests lands in slot 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar2, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.rlSearch, 3);
        sViewsWithIds.put(R.id.tbAllowSearch, 4);
        sViewsWithIds.put(R.id.rlSponsor, 5);
        sViewsWithIds.put(R.id.rvSponsor, 6);
        sViewsWithIds.put(R.id.vCoHost, 7);
        sViewsWithIds.put(R.id.rlCoHost, 8);
        sViewsWithIds.put(R.id.rvCoHost, 9);
        sViewsWithIds.put(R.id.v2, 10);
        sViewsWithIds.put(R.id.rlEventStaff, 11);
        sViewsWithIds.put(R.id.rvEventStaff, 12);
        sViewsWithIds.put(R.id.vHashtags, 13);
        sViewsWithIds.put(R.id.rlHastag, 14);
        sViewsWithIds.put(R.id.tvHashtags, 15);
        sViewsWithIds.put(R.id.v3, 16);
        sViewsWithIds.put(R.id.rlCustom, 17);
        sViewsWithIds.put(R.id.rvCustomGuests, 18);
    }

    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so any check made before the constructor's invalidateAll
     * already sees pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentManageEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the highest slot, 18, plus one. Adding an id to sViewsWithIds
        // without raising it would put a slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentManageEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order, not the slot
        // numbers. The 0 is the count of observable local fields, which matches onFieldChange
        // tracking none.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ToggleButton) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read while locating the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding and bind can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used, so any nonzero value means a rebind is due.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
