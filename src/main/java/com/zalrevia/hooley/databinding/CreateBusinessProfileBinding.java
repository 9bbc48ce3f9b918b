/*
 * Holds typed references to each named view of the create_business_profile layout. These are a
 * form of text fields, a country code picker, selector rows with drop-downs and progress bars, and
 * a toolbar with back and create controls. A concrete subclass finds the views and hands them to
 * the protected constructor, which stores each in a public final field that never changes
 * afterwards. Callers get an instance through the static inflate or bind methods. The shorter
 * overloads add the default component from DataBindingUtil and delegate to the deprecated ones,
 * which look up the layout by R.layout.create_business_profile.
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
import com.rilixtech.CountryCodePicker;

public abstract class CreateBusinessProfileBinding extends ViewDataBinding {
  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText etAbout;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etBName;

  @NonNull
  public final EditText etCName;

  @NonNull
  public final EditText etCompanyType;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFBurl;

  @NonNull
  public final EditText etFlickerurl;

  @NonNull
  public final EditText etInstaurl;

  @NonNull
  public final EditText etLNurl;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTwitter;

  @NonNull
  public final EditText etURL;

  @NonNull
  public final EditText etZipcode;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar pbCities;

  @NonNull
  public final ProgressBar pbCountries;

  @NonNull
  public final ProgressBar pbStates;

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

  /**
   * The declared type, not the name, decides the subclass's cast: this toolbar is a LinearLayout,
   * and the subclass casts slot 1 to match.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive by position, so this parameter order is a contract with the subclass's casts.
   * Reordering parameters without reordering those casts would put the wrong view in a field or
   * fail a cast at runtime. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  protected CreateBusinessProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, EditText etAbout, EditText etAddress,
      EditText etBName, EditText etCName, EditText etCompanyType, EditText etEmail,
      EditText etFBurl, EditText etFlickerurl, EditText etInstaurl, EditText etLNurl,
      EditText etPhone, EditText etTwitter, EditText etURL, EditText etZipcode,
      LinearLayout llBack, ProgressBar pbCities, ProgressBar pbCountries, ProgressBar pbStates,
      RelativeLayout rlCityDrop, RelativeLayout rlCitySelect, RelativeLayout rlCompanyTypeSelect,
      RelativeLayout rlCountryDrop, RelativeLayout rlCountrySelect, RelativeLayout rlIndustrySelect,
      RelativeLayout rlStateDrop, RelativeLayout rlStateSelect, LinearLayout rlToolbar,
      TextView tvCity, TextView tvCountry, TextView tvCreate, TextView tvIndustry,
      TextView tvState, TextView tvText, TextView tvText1, TextView tvTitle) {
    // The base class must be set up first; it keeps the component and root used by the rebinding
    // machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.etAbout = etAbout;
    this.etAddress = etAddress;
    this.etBName = etBName;
    this.etCName = etCName;
    this.etCompanyType = etCompanyType;
    this.etEmail = etEmail;
    this.etFBurl = etFBurl;
    this.etFlickerurl = etFlickerurl;
    this.etInstaurl = etInstaurl;
    this.etLNurl = etLNurl;
    this.etPhone = etPhone;
    this.etTwitter = etTwitter;
    this.etURL = etURL;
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
    this.tvCreate = tvCreate;
    this.tvIndustry = tvIndustry;
    this.tvState = tvState;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates the layout with root as parent: when attachToRoot is false, root only supplies layout
   * parameters, and when it is true, the new view is added to root.
   */
  @NonNull
  public static CreateBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The app-wide default component keeps this overload equivalent to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CreateBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.create_business_profile and returns its binding; the
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<CreateBusinessProfileBinding>inflateInternal(inflater, R.layout.create_business_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CreateBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component as the other short overload, for callers with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CreateBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached and without parent layout
    // parameters.
    return ViewDataBinding.<CreateBusinessProfileBinding>inflateInternal(inflater, R.layout.create_business_profile, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static CreateBusinessProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CreateBusinessProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is narrowed to this type.
    return (CreateBusinessProfileBinding)bind(component, view, R.layout.create_business_profile);
  }
}
