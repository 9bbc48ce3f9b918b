/*
 * Binds the create_business_profile layout to the view fields of its parent class. The public
 * constructor has mapBindings collect 37 views into an array: the root at index 0 plus 36
 * registered ids. The private constructor casts those slots into the parent's fields in parameter
 * order and keeps the root itself. The layout declares no variables, so the binding cycle reduces
 * to one dirty flag. Construction calls invalidateAll, which sets 0x1 and requests a rebind, and
 * executeBindings clears it; every access to mDirtyFlags happens under the instance's lock.
 */
package com.zalrevia.hooley.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public class CreateBusinessProfileBindingImpl extends CreateBusinessProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 36 without gaps, and each must match the cast that reads it below;
        // for example, ccp at slot 9 supplies the CountryCodePicker argument.
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.llBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvCreate, 4);
        sViewsWithIds.put(R.id.tvText1, 5);
        sViewsWithIds.put(R.id.tvText, 6);
        sViewsWithIds.put(R.id.etAbout, 7);
        sViewsWithIds.put(R.id.etBName, 8);
        sViewsWithIds.put(R.id.ccp, 9);
        sViewsWithIds.put(R.id.etPhone, 10);
        sViewsWithIds.put(R.id.etEmail, 11);
        sViewsWithIds.put(R.id.etURL, 12);
        sViewsWithIds.put(R.id.etCName, 13);
        sViewsWithIds.put(R.id.rlCompanyTypeSelect, 14);
        sViewsWithIds.put(R.id.etCompanyType, 15);
        sViewsWithIds.put(R.id.rlIndustrySelect, 16);
        sViewsWithIds.put(R.id.tvIndustry, 17);
        sViewsWithIds.put(R.id.etAddress, 18);
        sViewsWithIds.put(R.id.rlCountrySelect, 19);
        sViewsWithIds.put(R.id.tvCountry, 20);
        sViewsWithIds.put(R.id.pbCountries, 21);
        sViewsWithIds.put(R.id.rlCountryDrop, 22);
        sViewsWithIds.put(R.id.rlStateSelect, 23);
        sViewsWithIds.put(R.id.tvState, 24);
        sViewsWithIds.put(R.id.pbStates, 25);
        sViewsWithIds.put(R.id.rlStateDrop, 26);
        sViewsWithIds.put(R.id.rlCitySelect, 27);
        sViewsWithIds.put(R.id.tvCity, 28);
        sViewsWithIds.put(R.id.pbCities, 29);
        sViewsWithIds.put(R.id.rlCityDrop, 30);
        sViewsWithIds.put(R.id.etZipcode, 31);
        sViewsWithIds.put(R.id.etFBurl, 32);
        sViewsWithIds.put(R.id.etTwitter, 33);
        sViewsWithIds.put(R.id.etLNurl, 34);
        sViewsWithIds.put(R.id.etInstaurl, 35);
        sViewsWithIds.put(R.id.etFlickerurl, 36);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CreateBusinessProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 sizes the array: slot 0 for the root plus 36 ids, so adding a view means a new slot
        // both here and in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private CreateBusinessProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: etAbout is slot 7
        // but comes second, right after ccp at slot 9.
        super(bindingComponent, root, 0
                , (com.rilixtech.CountryCodePicker) bindings[9]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[18]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[32]
                , (android.widget.EditText) bindings[36]
                , (android.widget.EditText) bindings[35]
                , (android.widget.EditText) bindings[34]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[33]
                , (android.widget.EditText) bindings[12]
                , (android.widget.EditText) bindings[31]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ProgressBar) bindings[29]
                , (android.widget.ProgressBar) bindings[21]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the root RelativeLayout; the parent declares no field for it, so it is kept
        // here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root before setRootTag ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending so the first binding pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding has, as the mapping below records.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so resetting the flags completes the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
