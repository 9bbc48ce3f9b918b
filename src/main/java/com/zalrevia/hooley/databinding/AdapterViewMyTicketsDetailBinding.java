/*
 * Declares the view handles and the five bindable inputs of a ticket-detail row: a MyTicketList
 * model, three Integer values named giftedTo, giftedFrom and scanned, and a counter string. Each
 * input is a protected field read by a plain getter. Its setter is abstract, so a concrete
 * subclass decides how storing a value schedules the view update. The static inflate and bind
 * methods work as in the other row bindings, and all of them resolve to the
 * adapter_view_my_tickets_detail layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel;

public abstract class AdapterViewMyTicketsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvGiftedFrom;

  @NonNull
  public final CardView cvGiftedTo;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftFrom;

  @NonNull
  public final ImageView ivScanned;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvCategory;

  @Bindable
  protected TicketDetailsResponseModel.MyTicketList mModel;

  /**
   * Using Integer rather than int lets each of these three values be null until a setter is
   * called.
   */
  @Bindable
  protected Integer mGiftedTo;

  @Bindable
  protected Integer mGiftedFrom;

  @Bindable
  protected Integer mScanned;

  @Bindable
  protected String mCounter;

  protected AdapterViewMyTicketsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvGiftedFrom, CardView cvGiftedTo, ImageView ivGift,
      ImageView ivGiftFrom, ImageView ivScanned, LinearLayout llViews, RecyclerView rvTickets,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvGiftedFrom = cvGiftedFrom;
    this.cvGiftedTo = cvGiftedTo;
    this.ivGift = ivGift;
    this.ivGiftFrom = ivGiftFrom;
    this.ivScanned = ivScanned;
    this.llViews = llViews;
    this.rvTickets = rvTickets;
    this.tvCategory = tvCategory;
  }

  /**
   * All five setters accept null, and each getter returns its protected field, which stays null
   * until a subclass setter writes it.
   */
  public abstract void setModel(@Nullable TicketDetailsResponseModel.MyTicketList model);

  @Nullable
  public TicketDetailsResponseModel.MyTicketList getModel() {
    return mModel;
  }

  public abstract void setGiftedTo(@Nullable Integer giftedTo);

  @Nullable
  public Integer getGiftedTo() {
    return mGiftedTo;
  }

  public abstract void setGiftedFrom(@Nullable Integer giftedFrom);

  @Nullable
  public Integer getGiftedFrom() {
    return mGiftedFrom;
  }

  public abstract void setScanned(@Nullable Integer scanned);

  @Nullable
  public Integer getScanned() {
    return mScanned;
  }

  public abstract void setCounter(@Nullable String counter);

  @Nullable
  public String getCounter() {
    return mCounter;
  }

  @NonNull
  public static AdapterViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Renaming the layout file means changing the resource in this call, in the parentless inflate
    // below and in bind.
    return ViewDataBinding.<AdapterViewMyTicketsDetailBinding>inflateInternal(inflater, R.layout.adapter_view_my_tickets_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewMyTicketsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout parameters are generated; pass a root through the other overload
    // when they matter.
    return ViewDataBinding.<AdapterViewMyTicketsDetailBinding>inflateInternal(inflater, R.layout.adapter_view_my_tickets_detail, null, false, component);
  }

  public static AdapterViewMyTicketsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewMyTicketsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated adapter_view_my_tickets_detail layout, and the result
    // is cast to this type.
    return (AdapterViewMyTicketsDetailBinding)bind(component, view, R.layout.adapter_view_my_tickets_detail);
  }
}
