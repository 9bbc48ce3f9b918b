/*
 * Gives typed access to every view of the fragment_edit_personal_information layout so that
 * callers can reach them without findViewById. The views are four EditText fields, three
 * ProgressBars, RelativeLayout rows with their TextViews, and the toolbar controls. The static
 * inflate overloads create a new tree, and the bind overloads wrap an existing one. Each overload
 * resolves to a ViewDataBinding helper together with R.layout.fragment_edit_personal_information,
 * and the default component fills in when the caller passes none.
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
 * Abstract, so the object returned by inflate or bind is a concrete subclass such as
 * FragmentEditPersonalInformationBindingImpl, which finds the views and calls the constructor
 * below.
 */
public abstract class FragmentEditPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCollege;

  @NonNull
  public final EditText etEmployer;

  @NonNull
  public final EditText etHighSchool;

  @NonNull
  public final EditText etOrganizations;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar pbCities;

  @NonNull
  public final ProgressBar pbCountries;

  @NonNull
  public final ProgressBar pbStates;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final RelativeLayout rlCityDrop;

  @NonNull
  public final RelativeLayout rlCollegeMajor;

  @NonNull
  public final RelativeLayout rlCountry;

  @NonNull
  public final RelativeLayout rlCountryDrop;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlNationality;

  @NonNull
  public final RelativeLayout rlOccupation;

  @NonNull
  public final RelativeLayout rlPolitical;

  @NonNull
  public final RelativeLayout rlReligion;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlStateDrop;

  @NonNull
  public final RelativeLayout rlStatus;

  /**
   * A LinearLayout despite the rl prefix, and the subclass casts the view with id rl_toolbar to
   * this type, so the element in the layout must match.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlZodiacSign;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollegeMajor;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPolitical;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZodiac;

  /**
   * Parameters run in alphabetical order by field name, not in layout order. The subclass must
   * therefore pass each view from the slot its id was given; for example, etEmployer is second
   * here but comes from slot 15.
   */
  protected FragmentEditPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCollege, EditText etEmployer, EditText etHighSchool,
      EditText etOrganizations, LinearLayout llBack, ProgressBar pbCities, ProgressBar pbCountries,
      ProgressBar pbStates, RelativeLayout rlCity, RelativeLayout rlCityDrop,
      RelativeLayout rlCollegeMajor, RelativeLayout rlCountry, RelativeLayout rlCountryDrop,
      RelativeLayout rlLanguage, RelativeLayout rlNationality, RelativeLayout rlOccupation,
      RelativeLayout rlPolitical, RelativeLayout rlReligion, RelativeLayout rlState,
      RelativeLayout rlStateDrop, RelativeLayout rlStatus, LinearLayout rlToolbar,
      RelativeLayout rlZodiacSign, TextView tvCity, TextView tvCollegeMajor, TextView tvCountry,
      TextView tvLanguage, TextView tvNationality, TextView tvOccupation, TextView tvPolitical,
      TextView tvReligion, TextView tvSave, TextView tvState, TextView tvStatus, TextView tvTitle,
      TextView tvZodiac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCollege = etCollege;
    this.etEmployer = etEmployer;
    this.etHighSchool = etHighSchool;
    this.etOrganizations = etOrganizations;
    this.llBack = llBack;
    this.pbCities = pbCities;
    this.pbCountries = pbCountries;
    this.pbStates = pbStates;
    this.rlCity = rlCity;
    this.rlCityDrop = rlCityDrop;
    this.rlCollegeMajor = rlCollegeMajor;
    this.rlCountry = rlCountry;
    this.rlCountryDrop = rlCountryDrop;
    this.rlLanguage = rlLanguage;
    this.rlNationality = rlNationality;
    this.rlOccupation = rlOccupation;
    this.rlPolitical = rlPolitical;
    this.rlReligion = rlReligion;
    this.rlState = rlState;
    this.rlStateDrop = rlStateDrop;
    this.rlStatus = rlStatus;
    this.rlToolbar = rlToolbar;
    this.rlZodiacSign = rlZodiacSign;
    this.tvCity = tvCity;
    this.tvCollegeMajor = tvCollegeMajor;
    this.tvCountry = tvCountry;
    this.tvLanguage = tvLanguage;
    this.tvNationality = tvNationality;
    this.tvOccupation = tvOccupation;
    this.tvPolitical = tvPolitical;
    this.tvReligion = tvReligion;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvZodiac = tvZodiac;
  }

  /**
   * When root is non-null its layout params shape the new tree, and attachToRoot true also adds
   * the tree to it; a null root leaves the tree detached.
   */
  @NonNull
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The base helper inflates by layout id and returns the binding type registered for that id,
    // cast to this class.
    return ViewDataBinding.<FragmentEditPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_information, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditPersonalInformationBinding>inflateInternal(inflater, R.layout.fragment_edit_personal_information, null, false, bindingComponent);
  }

  /**
   * Expects the root of a tree inflated from fragment_edit_personal_information, since the cast
   * below assumes the binding registered for that layout.
   */
  public static FragmentEditPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // If a binding is already stored on the view's root tag, the base bind can reuse it instead of
    // searching the tree again.
    return (FragmentEditPersonalInformationBinding)bind(bindingComponent, view, R.layout.fragment_edit_personal_information);
  }
}
