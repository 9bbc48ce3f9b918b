/*
 * Exposes typed references to the nineteen views of the fragment_success_payment layout, including
 * a Lottie animation view. The binding is created by inflating that layout or by wrapping an
 * already inflated root. Each inflate and bind overload forwards to a ViewDataBinding helper with
 * R.layout.fragment_success_payment, and uses DataBindingUtil.getDefaultComponent() when the
 * caller supplies no component. A concrete subclass finds every view and passes it to the
 * protected constructor. That constructor copies the views into public final fields, which callers
 * read directly after creation.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrevia.hooley.R;

public abstract class FragmentSuccessPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnViewEvent;

  @NonNull
  public final Button btnViewEvent2;

  @NonNull
  public final Button btnViewMyTicket;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed as the Lottie library's view, so callers can drive the animation directly without
   * casting.
   */
  @NonNull
  public final LottieAnimationView lavConfirmSignUp;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDonation;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout llPPV;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTickets;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmail3;

  @NonNull
  public final TextView tvEmailPPV;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Nineteen view parameters follow the three base arguments, and several share a type: four
   * Buttons, seven LinearLayouts, two RelativeLayouts and four TextViews. Swapping two arguments
   * of the same type would still compile but would bind the wrong view.
   */
  protected FragmentSuccessPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, Button btnViewEvent, Button btnViewEvent2,
      Button btnViewMyTicket, ImageView ivNotification, LottieAnimationView lavConfirmSignUp,
      LinearLayout llBack, LinearLayout llDonation, LinearLayout llHome,
      RelativeLayout llNotification, LinearLayout llPPV, LinearLayout llSearch,
      LinearLayout llTickets, RelativeLayout rlImage, LinearLayout rlToolbar, TextView tvEmail,
      TextView tvEmail3, TextView tvEmailPPV, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.btnViewEvent = btnViewEvent;
    this.btnViewEvent2 = btnViewEvent2;
    this.btnViewMyTicket = btnViewMyTicket;
    this.ivNotification = ivNotification;
    this.lavConfirmSignUp = lavConfirmSignUp;
    this.llBack = llBack;
    this.llDonation = llDonation;
    this.llHome = llHome;
    this.llNotification = llNotification;
    this.llPPV = llPPV;
    this.llSearch = llSearch;
    this.llTickets = llTickets;
    this.rlImage = rlImage;
    this.rlToolbar = rlToolbar;
    this.tvEmail = tvEmail;
    this.tvEmail3 = tvEmail3;
    this.tvEmailPPV = tvEmailPPV;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Delegates to the four-argument form with the default component, so this overload and the
   * deprecated one give the same result unless a custom component is set.
   */
  @NonNull
  public static FragmentSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is forwarded untyped, exactly as passed.
    return ViewDataBinding.<FragmentSuccessPaymentBinding>inflateInternal(inflater, R.layout.fragment_success_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSuccessPaymentBinding>inflateInternal(inflater, R.layout.fragment_success_payment, null, false, component);
  }

  /**
   * Use this overload when the layout was already inflated elsewhere; no new views are created.
   */
  @NonNull
  public static FragmentSuccessPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSuccessPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSuccessPaymentBinding)bind(component, view, R.layout.fragment_success_payment);
  }
}
