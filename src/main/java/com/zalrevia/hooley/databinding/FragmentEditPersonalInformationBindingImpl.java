/*
 * Finds the 37 views of fragment_edit_personal_information in one tree walk and passes them, cast,
 * to the parent's fields. A static id-to-slot table tells mapBindings where to put each view it
 * meets. The private constructor reads the slots in the parent's alphabetical parameter order. No
 * variables or observables exist, so the dirty flag only marks a first binding pass: invalidateAll
 * sets it and requests a rebind, and executeBindings resets it to zero.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class FragmentEditPersonalInformationBindingImpl extends FragmentEditPersonalInformationBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Thirty-six ids fill slots 1 to 36, and slot 0 stays for the root RelativeLayout in
     * mboundView0, which gives the array size of 37 used below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvSave, 4);
        sViewsWithIds.put(R.id.rlZodiacSign, 5);
        sViewsWithIds.put(R.id.tvZodiac, 6);
        sViewsWithIds.put(R.id.etCollege, 7);
        sViewsWithIds.put(R.id.rlCollegeMajor, 8);
        sViewsWithIds.put(R.id.tvCollegeMajor, 9);
        sViewsWithIds.put(R.id.etHighSchool, 10);
        sViewsWithIds.put(R.id.rlStatus, 11);
        sViewsWithIds.put(R.id.tvStatus, 12);
        sViewsWithIds.put(R.id.rlOccupation, 13);
        sViewsWithIds.put(R.id.tvOccupation, 14);
        sViewsWithIds.put(R.id.etEmployer, 15);
        sViewsWithIds.put(R.id.etOrganizations, 16);
        sViewsWithIds.put(R.id.rlPolitical, 17);
        sViewsWithIds.put(R.id.tvPolitical, 18);
        sViewsWithIds.put(R.id.rlReligion, 19);
        sViewsWithIds.put(R.id.tvReligion, 20);
        sViewsWithIds.put(R.id.rlLanguage, 21);
        sViewsWithIds.put(R.id.tvLanguage, 22);
        sViewsWithIds.put(R.id.rlNationality, 23);
        sViewsWithIds.put(R.id.tvNationality, 24);
        sViewsWithIds.put(R.id.rlCountry, 25);
        sViewsWithIds.put(R.id.tvCountry, 26);
        sViewsWithIds.put(R.id.pbCountries, 27);
        sViewsWithIds.put(R.id.rlCountryDrop, 28);
        sViewsWithIds.put(R.id.rlState, 29);
        sViewsWithIds.put(R.id.tvState, 30);
        sViewsWithIds.put(R.id.pbStates, 31);
        sViewsWithIds.put(R.id.rlStateDrop, 32);
        sViewsWithIds.put(R.id.rlCity, 33);
        sViewsWithIds.put(R.id.tvCity, 34);
        sViewsWithIds.put(R.id.pbCities, 35);
        sViewsWithIds.put(R.id.rlCityDrop, 36);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentEditPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because no included layouts need resolving, so mapBindings only fills
        // slots from sViewsWithIds and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentEditPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot its id received in the table above. For example,
        // etCollege is the parent's first parameter and R.id.etCollege was put at 7, so
        // bindings[7] goes first. A wrong index would either fail the cast or silently give a
        // field the wrong view when two views share a type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so that a later bind
        // on the same root finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use, because there is no variable whose change needs its
                // own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the constructor's invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever schedules a rebind, which fits a layout with
        // no observables.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here; clearing the flag is what makes
            // hasPendingBindings report false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
