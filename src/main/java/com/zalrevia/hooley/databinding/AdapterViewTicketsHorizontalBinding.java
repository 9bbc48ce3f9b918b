/*
 * Declares the twelve view handles of a horizontal ticket row and its two bindable inputs, a
 * Ticket model and a counter string. The views include a RealtimeBlurView, several ImageViews, the
 * gifted-person area and three RelativeLayout sections named rlBottom, rlCounter and rlQr. Getters
 * read the protected inputs directly, and storing them is left to the abstract setters of a
 * concrete subclass. The static inflate and bind methods all resolve to
 * adapter_view_tickets_horizontal.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel;
import com.zalrevia.hooley.utilities.helper.views.RealtimeBlurView;

public abstract class AdapterViewTicketsHorizontalBinding extends ViewDataBinding {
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
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCounter;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvGiftedPersonName;

  /**
   * The model type is TicketDetailsResponseModel.Ticket, not the MyTicketList used by the detail
   * row, so the two bindings cannot share a model object.
   */
  @Bindable
  protected TicketDetailsResponseModel.Ticket mModel;

  /**
   * The counter is held as a String, so callers pass text that is already formatted rather than a
   * number.
   */
  @Bindable
  protected String mCounter;

  protected AdapterViewTicketsHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RealtimeBlurView blurView, ImageView ivGiftBox, ImageView ivMap,
      ImageView ivQR, ImageView ivRefund, ImageView ivTopTicket, LinearLayout llGiftedContent,
      RelativeLayout rlBottom, RelativeLayout rlCounter, RelativeLayout rlQr, TextView tvExpired,
      TextView tvGiftedPersonName) {
    // The views are declared non-null, and the constructor stores them without checking.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivGiftBox = ivGiftBox;
    this.ivMap = ivMap;
    this.ivQR = ivQR;
    this.ivRefund = ivRefund;
    this.ivTopTicket = ivTopTicket;
    this.llGiftedContent = llGiftedContent;
    this.rlBottom = rlBottom;
    this.rlCounter = rlCounter;
    this.rlQr = rlQr;
    this.tvExpired = tvExpired;
    this.tvGiftedPersonName = tvGiftedPersonName;
  }

  /**
   * getModel and getCounter return null until a subclass setter writes the fields.
   */
  public abstract void setModel(@Nullable TicketDetailsResponseModel.Ticket model);

  @Nullable
  public TicketDetailsResponseModel.Ticket getModel() {
    return mModel;
  }

  public abstract void setCounter(@Nullable String counter);

  @Nullable
  public String getCounter() {
    return mCounter;
  }

  @NonNull
  public static AdapterViewTicketsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewTicketsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when attachToRoot is false, root only supplies layout parameters and the
    // returned row is not yet its child.
    return ViewDataBinding.<AdapterViewTicketsHorizontalBinding>inflateInternal(inflater, R.layout.adapter_view_tickets_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewTicketsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewTicketsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout parameters until a container adds it.
    return ViewDataBinding.<AdapterViewTicketsHorizontalBinding>inflateInternal(inflater, R.layout.adapter_view_tickets_horizontal, null, false, component);
  }

  public static AdapterViewTicketsHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewTicketsHorizontalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated adapter_view_tickets_horizontal layout, and the result
    // is cast to this type.
    return (AdapterViewTicketsHorizontalBinding)bind(component, view, R.layout.adapter_view_tickets_horizontal);
  }
}
