/*
 * Gives typed access to the 22 views of the fragment_business_info layout: three EditTexts, three
 * ProgressBars, nine RelativeLayouts, two LinearLayouts and six TextViews. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. Either way the base class builds the concrete subclass for the layout
 * id, which passes the views to the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, so changes to how
 * the layout is inflated belong in those two methods.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

/**
 * Abstract so callers depend only on the view fields and static factories; the base class chooses
 * the implementation from the layout id.
 */
public abstract class FragmentBusinessInfoBinding extends ViewDataBinding {
    /**
     * Each field's type follows the matching view's tag in the layout, so changing a tag there
     * changes the field type and breaks any caller that uses methods of the old type.
     */
    @NonNull
    public final EditText etAddress;

    @NonNull
    public final EditText etCompanyType;

    @NonNull
    public final EditText etZipcode;

    @NonNull
    public final LinearLayout llBack;

    /**
     * pbCities, pbCountries and pbStates are the only ProgressBar fields.
     */
    @NonNull
    public final ProgressBar pbCities;

    @NonNull
    public final ProgressBar pbCountries;

    @NonNull
    public final ProgressBar pbStates;

    /**
     * rlCityDrop through rlStateSelect are all RelativeLayout, but rlToolbar, which follows them,
     * is a LinearLayout.
     */
    @NonNull
    public final RelativeLayout rlCityDrop;

    @NonNull
    public final RelativeLayout rlCitySelect;

    @NonNull
    public final RelativeLayout rlCompanyTypeSelect;

    @NonNull
    public final RelativeLayout rlCountryDrop;

    @NonNull
    public final RelativeLayout rlCountrySelect;

    @NonNull
    public final RelativeLayout rlIndustrySelect;

    @NonNull
    public final RelativeLayout rlStateDrop;

    @NonNull
    public final RelativeLayout rlStateSelect;

    @NonNull
    public final LinearLayout rlToolbar;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCountry;

    @NonNull
    public final TextView tvIndustry;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views come sorted by field name, matching the order in which the concrete constructor casts
     * its slots; since many arguments share a type, a swap compiles silently and points a field at
     * the wrong view.
     */
    protected FragmentBusinessInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAddress, EditText etCompanyType, EditText etZipcode, LinearLayout llBack,
            ProgressBar pbCities, ProgressBar pbCountries, ProgressBar pbStates, RelativeLayout rlCityDrop,
            RelativeLayout rlCitySelect, RelativeLayout rlCompanyTypeSelect, RelativeLayout rlCountryDrop,
            RelativeLayout rlCountrySelect, RelativeLayout rlIndustrySelect, RelativeLayout rlStateDrop,
            RelativeLayout rlStateSelect, LinearLayout rlToolbar, TextView tvCity, TextView tvCountry,
            TextView tvIndustry, TextView tvSave, TextView tvState, TextView tvTitle) {
        // The base class stores the component and root before any field is set; _localFieldCount
        // sizes its table of observed objects, and these view fields are not in it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etCompanyType = etCompanyType;
        this.etZipcode = etZipcode;
        this.llBack = llBack;
        this.pbCities = pbCities;
        this.pbCountries = pbCountries;
        this.pbStates = pbStates;
        this.rlCityDrop = rlCityDrop;
        this.rlCitySelect = rlCitySelect;
        this.rlCompanyTypeSelect = rlCompanyTypeSelect;
        this.rlCountryDrop = rlCountryDrop;
        this.rlCountrySelect = rlCountrySelect;
        this.rlIndustrySelect = rlIndustrySelect;
        this.rlStateDrop = rlStateDrop;
        this.rlStateSelect = rlStateSelect;
        this.rlToolbar = rlToolbar;
        this.tvCity = tvCity;
        this.tvCountry = tvCountry;
        this.tvIndustry = tvIndustry;
        this.tvSave = tvSave;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false leaves adding the view to the caller, while root still supplies
        // layout params; true adds the inflated view to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the root view are not applied until the view
        // is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBusinessInfoBinding>inflateInternal(inflater, R.layout.fragment_business_info, null, false, component);
    }

    /**
     * Wraps a view inflated from fragment_business_info, for example the one a fragment receives
     * after its view is created; the layout id passed below decides the binding class.
     */
    public static FragmentBusinessInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBusinessInfoBinding)bind(component, view, R.layout.fragment_business_info);
    }
}
