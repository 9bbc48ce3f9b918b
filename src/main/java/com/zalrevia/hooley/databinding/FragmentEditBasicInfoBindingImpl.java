/*
 * Wires the basic-info binding to an inflated tree. A static table assigns slots 1 to 15 to the
 * named views, and mapBindings fills a sixteen-slot array in one walk, with the root LinearLayout
 * in slot 0. The private constructor then casts each slot to its parent field. Nothing is observed
 * and no variables exist, so the only changing state is the dirty-flag word.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentEditBasicInfoBindingImpl extends FragmentEditBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the order of the entries here. For example, the country views hold
        // slots 7 to 9, the state views 10 to 12 and the city views 13 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.tvSave, 2);
        sViewsWithIds.put(R.id.etFirst, 3);
        sViewsWithIds.put(R.id.etLast, 4);
        sViewsWithIds.put(R.id.tvBirthday, 5);
        sViewsWithIds.put(R.id.tvGender, 6);
        sViewsWithIds.put(R.id.tvCountry, 7);
        sViewsWithIds.put(R.id.spCountry, 8);
        sViewsWithIds.put(R.id.pbCountries, 9);
        sViewsWithIds.put(R.id.tvState, 10);
        sViewsWithIds.put(R.id.spState, 11);
        sViewsWithIds.put(R.id.pbStates, 12);
        sViewsWithIds.put(R.id.tvCity, 13);
        sViewsWithIds.put(R.id.spCity, 14);
        sViewsWithIds.put(R.id.pbCity, 15);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEditBasicInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the highest slot, 15, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentEditBasicInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in alphabetical order of view name, so the slots arrive out of sequence:
        // pbCity takes bindings[15], then pbCountries takes bindings[9] and pbStates takes
        // bindings[12]. A misplaced index of the same type would still compile.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[15]
                , (android.widget.ProgressBar) bindings[9]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.Spinner) bindings[14]
                , (android.widget.Spinner) bindings[8]
                , (android.widget.Spinner) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass only after every field, including
        // mboundView0, is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
