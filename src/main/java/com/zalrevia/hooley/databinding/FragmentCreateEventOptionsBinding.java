/*
 * Exposes the views of the fragment_create_event_options layout as public final fields, so callers
 * reach them without looking them up by id. The inflate overloads build a binding by inflating
 * that layout. The bind overloads wrap a view that was already inflated from it. Overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads,
 * which do the work. A concrete subclass supplies every view through the protected constructor,
 * and the fields never change after that.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentCreateEventOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCvr;

  @NonNull
  public final ImageView ivBusinessProfile;

  @NonNull
  public final ImageView ivGenderBusiness;

  @NonNull
  public final ImageView ivGenderPersonal;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llCharity;

  @NonNull
  public final LinearLayout llCreateOptions;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llHome;

  /**
   * Field types follow the views and not the name prefixes: llNotification and rlImgCvr are
   * RelativeLayouts, while rlToolbar is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llProfiles;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlImgCvr;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvPersonalName;

  /**
   * The view parameters come in the same alphabetical order as the fields. Long runs of them share
   * a type, so a swapped argument still compiles and puts a view in the wrong field.
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches.
   */
  protected FragmentCreateEventOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCvr, ImageView ivBusinessProfile, ImageView ivGenderBusiness,
      ImageView ivGenderPersonal, ImageView ivNotification, LinearLayout llBack,
      LinearLayout llBusiness, LinearLayout llCharity, LinearLayout llCreateOptions,
      LinearLayout llFree, LinearLayout llHome, RelativeLayout llNotification, LinearLayout llPaid,
      LinearLayout llPersonal, LinearLayout llProfiles, LinearLayout llSearch,
      RelativeLayout rlImgCvr, LinearLayout rlToolbar, TextView tvBusinessName,
      TextView tvPersonalName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCvr = imgCvr;
    this.ivBusinessProfile = ivBusinessProfile;
    this.ivGenderBusiness = ivGenderBusiness;
    this.ivGenderPersonal = ivGenderPersonal;
    this.ivNotification = ivNotification;
    this.llBack = llBack;
    this.llBusiness = llBusiness;
    this.llCharity = llCharity;
    this.llCreateOptions = llCreateOptions;
    this.llFree = llFree;
    this.llHome = llHome;
    this.llNotification = llNotification;
    this.llPaid = llPaid;
    this.llPersonal = llPersonal;
    this.llProfiles = llProfiles;
    this.llSearch = llSearch;
    this.rlImgCvr = rlImgCvr;
    this.rlToolbar = rlToolbar;
    this.tvBusinessName = tvBusinessName;
    this.tvPersonalName = tvPersonalName;
  }

  /**
   * Follows LayoutInflater rules: a non-null root supplies layout params for the inflated root
   * view, and attachToRoot true also adds the view to that root.
   */
  @NonNull
  public static FragmentCreateEventOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateEventOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding made for it,
    // typed as this class.
    return ViewDataBinding.<FragmentCreateEventOptionsBinding>inflateInternal(inflater, R.layout.fragment_create_event_options, root, attachToRoot, component);
  }

  /**
   * The root is null, so the inflated view gets no parent layout params and is not attached; the
   * caller must add it to a parent.
   */
  @NonNull
  public static FragmentCreateEventOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreateEventOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEventOptionsBinding>inflateInternal(inflater, R.layout.fragment_create_event_options, null, false, component);
  }

  /**
   * Nothing is inflated here; the view must already come from this layout for the binding to fit.
   */
  public static FragmentCreateEventOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEventOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding made for this layout id is of this class.
    return (FragmentCreateEventOptionsBinding)bind(component, view, R.layout.fragment_create_event_options);
  }
}
