/*
 * Concrete binding for fragment_single_donation: it finds the layout's views by id, hands them to
 * the abstract parent and tracks rebinding with one dirty flag. The static table gives each view
 * id an index into the array that mapBindings fills, and the private constructor casts those slots
 * to the parent's field types. The layout has no variables or observed fields, so a rebind only
 * clears the flag. invalidateAll and executeBindings therefore just toggle whether bindings count
 * as pending.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSingleDonationBindingImpl extends FragmentSingleDonationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 13. Slot 0 holds the root view, which is why mapBindings is
        // asked for 14 entries. A new view id needs the next free number, and that count must grow
        // with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrevia.hooley.R.id.rlToolbar, 1);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llBack, 2);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.ivCover, 3);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.vImage, 4);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.llInfo, 5);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvEventName, 6);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvEventDate, 7);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvEventAddress, 8);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.etDonated, 9);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.ivDollar, 10);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.rlDonate, 11);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvCharityTargetAmount, 12);
        sViewsWithIds.put(com.zalrevia.hooley.R.id.tvCharityCollectedAmount, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSingleDonationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSingleDonationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id got in the static table; for example,
        // etDonated is registered as 9 and so is taken from bindings[9]. Arguments follow the
        // parent constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view, where
        // it can later be looked up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks the binding dirty, and requestRebind schedules
                // executeBindings. hasPendingBindings reports true until that runs.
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
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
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
            // Uses the same lock as invalidateAll and hasPendingBindings. With nothing to bind,
            // clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
