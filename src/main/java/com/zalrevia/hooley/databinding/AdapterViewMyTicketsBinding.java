/*
 * Declares the nine public view handles of the my-tickets row layout and the static ways to get
 * them, either by inflating that layout or by binding a view that is already inflated. Every
 * inflate overload ends in the library's inflateInternal with the same layout resource. The
 * overloads without a component argument pass the process-wide default component. The fields are
 * filled once, through the protected constructor, which a concrete subclass calls after locating
 * each view, so callers read the views without any id lookups.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.RealtimeBlurView;

public abstract class AdapterViewMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView ivGiftBox;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivQR;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivTopTicket;

  @NonNull
  public final LinearLayout llGiftedContent;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvGiftedPersonName;

  protected AdapterViewMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, ImageView ivGiftBox, ImageView ivMap, ImageView ivQR,
      ImageView ivRefund, ImageView ivTopTicket, LinearLayout llGiftedContent, TextView tvExpired,
      TextView tvGiftedPersonName) {
    // The local field count is the number of observable fields the library tracks for this
    // binding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivGiftBox = ivGiftBox;
    this.ivMap = ivMap;
    this.ivQR = ivQR;
    this.ivRefund = ivRefund;
    this.ivTopTicket = ivTopTicket;
    this.llGiftedContent = llGiftedContent;
    this.tvExpired = tvExpired;
    this.tvGiftedPersonName = tvGiftedPersonName;
  }

  @NonNull
  public static AdapterViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is false, the inflated row is returned unattached and
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterViewMyTicketsBinding>inflateInternal(inflater, R.layout.adapter_view_my_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row's root gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<AdapterViewMyTicketsBinding>inflateInternal(inflater, R.layout.adapter_view_my_tickets, null, false, component);
  }

  public static AdapterViewMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated adapter_view_my_tickets layout, and the result is cast
    // to this type.
    return (AdapterViewMyTicketsBinding)bind(component, view, R.layout.adapter_view_my_tickets);
  }
}
