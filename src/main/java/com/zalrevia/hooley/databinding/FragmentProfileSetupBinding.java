/*
 * Gives typed, final references to the 39 identified views of the fragment_profile_setup layout,
 * so screen code can reach each view without searching the tree. The static inflate and bind
 * methods pass R.layout.fragment_profile_setup to ViewDataBinding. ViewDataBinding either inflates
 * the layout or walks an existing tree, then returns a concrete subclass. That subclass calls the
 * protected constructor, which hands the bookkeeping values to the superclass and copies each view
 * into its matching field. Callers must get an instance through one of these factories. Because
 * every field is final, the same view instances stay attached to the binding for its whole life.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can build it;
 * code that only reads the views should depend on this type.
 */
public abstract class FragmentProfileSetupBinding extends ViewDataBinding {

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as LinearLayout rather than ImageView, so image methods are not reachable through this
   * field without a different view type.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivCountryDrop;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final ImageView ivStateDrop;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar pbCity;

  @NonNull
  public final ProgressBar pbCountries;

  @NonNull
  public final ProgressBar pbStates;

  @NonNull
  public final RelativeLayout rlCCode;

  @NonNull
  public final RelativeLayout rlCPass;

  @NonNull
  public final RelativeLayout rlCityDrop;

  @NonNull
  public final RelativeLayout rlCitySelect;

  /**
   * A FrameLayout, unlike the RelativeLayout rows around it, so RelativeLayout layout rules do not
   * apply to its children.
   */
  @NonNull
  public final FrameLayout rlCountry;

  @NonNull
  public final RelativeLayout rlCountryDrop;

  @NonNull
  public final RelativeLayout rlCountrySelect;

  @NonNull
  public final FrameLayout rlDOB;

  @NonNull
  public final RelativeLayout rlDone;

  @NonNull
  public final RelativeLayout rlGender;

  @NonNull
  public final RelativeLayout rlGenderDrop;

  @NonNull
  public final RelativeLayout rlGenderSelect;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RelativeLayout rlStateDrop;

  @NonNull
  public final RelativeLayout rlStateSelect;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvv;

  /**
   * The view arguments arrive in the same order as the fields are declared, and each is stored
   * unchanged with no null check. A subclass that swapped two arguments of the same type, such as
   * two ImageViews, would compile and silently wire the wrong view to a field.
   */
  protected FragmentProfileSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, EditText edtPhone, CircleImageView ivAvatar, LinearLayout ivBack,
      ImageView ivCity, ImageView ivCountryDrop, ImageView ivGender, ImageView ivPlaceHolder,
      ImageView ivStateDrop, LinearLayout llTitle, ProgressBar pbCity, ProgressBar pbCountries,
      ProgressBar pbStates, RelativeLayout rlCCode, RelativeLayout rlCPass,
      RelativeLayout rlCityDrop, RelativeLayout rlCitySelect, FrameLayout rlCountry,
      RelativeLayout rlCountryDrop, RelativeLayout rlCountrySelect, FrameLayout rlDOB,
      RelativeLayout rlDone, RelativeLayout rlGender, RelativeLayout rlGenderDrop,
      RelativeLayout rlGenderSelect, RelativeLayout rlPass, RelativeLayout rlPhone,
      RelativeLayout rlPic, RelativeLayout rlStateDrop, RelativeLayout rlStateSelect,
      RelativeLayout rlTop, TextView tvCity, TextView tvCountry, TextView tvDOB, TextView tvDone,
      TextView tvGender, TextView tvNext, TextView tvState, TextView tvv) {
    // Java requires the superclass to be set up first; the view fields are assigned only after it
    // has taken the component, root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.edtPhone = edtPhone;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCity = ivCity;
    this.ivCountryDrop = ivCountryDrop;
    this.ivGender = ivGender;
    this.ivPlaceHolder = ivPlaceHolder;
    this.ivStateDrop = ivStateDrop;
    this.llTitle = llTitle;
    this.pbCity = pbCity;
    this.pbCountries = pbCountries;
    this.pbStates = pbStates;
    this.rlCCode = rlCCode;
    this.rlCPass = rlCPass;
    this.rlCityDrop = rlCityDrop;
    this.rlCitySelect = rlCitySelect;
    this.rlCountry = rlCountry;
    this.rlCountryDrop = rlCountryDrop;
    this.rlCountrySelect = rlCountrySelect;
    this.rlDOB = rlDOB;
    this.rlDone = rlDone;
    this.rlGender = rlGender;
    this.rlGenderDrop = rlGenderDrop;
    this.rlGenderSelect = rlGenderSelect;
    this.rlPass = rlPass;
    this.rlPhone = rlPhone;
    this.rlPic = rlPic;
    this.rlStateDrop = rlStateDrop;
    this.rlStateSelect = rlStateSelect;
    this.rlTop = rlTop;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvDOB = tvDOB;
    this.tvDone = tvDone;
    this.tvGender = tvGender;
    this.tvNext = tvNext;
    this.tvState = tvState;
    this.tvv = tvv;
  }

  /**
   * Supplies the process-wide default component from DataBindingUtil. As with LayoutInflater,
   * attachToRoot true adds the new tree to root, while false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_setup, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding; the explicit type argument
    // fixes the return type, so no cast is needed.
    return ViewDataBinding.<FragmentProfileSetupBinding>inflateInternal(inflater, R.layout.fragment_profile_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters and is not
   * attached; the caller must add it to a view group itself.
   */
  @NonNull
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_profile_setup, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentProfileSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag are what make this overload detached.
    return ViewDataBinding.<FragmentProfileSetupBinding>inflateInternal(inflater, R.layout.fragment_profile_setup, null, false, component);
  }

  /**
   * Binds to a tree that is already inflated instead of creating a new one; the view passed should
   * be the root of this layout.
   */
  public static FragmentProfileSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentProfileSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind, which looks
    // the binding up by layout id and returns the general type, hence the cast.
    return (FragmentProfileSetupBinding)bind(component, view, R.layout.fragment_profile_setup);
  }
}
