/*
 * Gives typed access to the views of the fragment_single_donation layout. The binding is built
 * either by inflating that layout or by wrapping a view already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding helper that receives
 * R.layout.fragment_single_donation. A concrete subclass then finds the thirteen views in the
 * hierarchy and passes them to the protected constructor, which stores them in final fields. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(), so callers
 * usually only choose between inflate and bind.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentSingleDonationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDonated;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDollar;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final RelativeLayout rlDonate;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvCharityCollectedAmount;

  @NonNull
  public final TextView tvCharityTargetAmount;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final View vImage;

  /**
   * Expects views already found in this layout's inflated hierarchy. Each parameter is assigned,
   * without checks, to the field of the same name. The argument order in the subclass's super call
   * must therefore match this parameter list exactly.
   */
  protected FragmentSingleDonationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etDonated, ImageView ivCover, ImageView ivDollar,
      LinearLayout llBack, LinearLayout llInfo, RelativeLayout rlDonate, LinearLayout rlToolbar,
      TextView tvCharityCollectedAmount, TextView tvCharityTargetAmount, TextView tvEventAddress,
      TextView tvEventDate, TextView tvEventName, View vImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDonated = etDonated;
    this.ivCover = ivCover;
    this.ivDollar = ivDollar;
    this.llBack = llBack;
    this.llInfo = llInfo;
    this.rlDonate = rlDonate;
    this.rlToolbar = rlToolbar;
    this.tvCharityCollectedAmount = tvCharityCollectedAmount;
    this.tvCharityTargetAmount = tvCharityTargetAmount;
    this.tvEventAddress = tvEventAddress;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.vImage = vImage;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root. With false it stays detached, and
   * root, when given, only supplies layout parameters.
   */
  @NonNull
  public static FragmentSingleDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both overloads build the
    // same binding unless a custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleDonationBinding>inflateInternal(inflater, R.layout.fragment_single_donation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleDonationBinding>inflateInternal(inflater, R.layout.fragment_single_donation, null, false, component);
  }

  /**
   * Use this when the layout was inflated elsewhere. The helper looks up the layout id to build
   * the matching binding over the existing views instead of inflating new ones.
   */
  @NonNull
  public static FragmentSingleDonationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleDonationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSingleDonationBinding)bind(component, view, R.layout.fragment_single_donation);
  }
}
