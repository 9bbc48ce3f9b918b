/*
 * Gives typed access to the views of the fragment_edit_tickets layout, which hold buttons, an
 * EditText, a ToggleButton, two RecyclerViews, a ProgressBar and several LinearLayout and
 * RelativeLayout groups with their TextViews. The static inflate overloads build a new tree, and
 * the bind overloads wrap an existing one. Both routes end in ViewDataBinding with
 * R.layout.fragment_edit_tickets as the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a concrete
 * subclass has already found and cast.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

/**
 * Abstract, so the binding handed out by inflate or bind is a concrete subclass that finds the
 * views and calls the constructor below.
 */
public abstract class FragmentEditTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  /**
   * Typed as TextView despite the btn prefix, so Button-specific behaviour is not available
   * through this field.
   */
  @NonNull
  public final TextView btnViewDetails;

  @NonNull
  public final EditText etPPV;

  @NonNull
  public final LinearLayout llAddTicket;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPPV;

  @NonNull
  public final LinearLayout llPPVLeft;

  @NonNull
  public final LinearLayout llPPVSold;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llticketType;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlCharity;

  @NonNull
  public final RelativeLayout rlEditPPV;

  @NonNull
  public final RelativeLayout rlPPVRight;

  /**
   * A LinearLayout despite the rl prefix, so the matching layout element must be a LinearLayout
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvAddTickets;

  @NonNull
  public final RecyclerView rvEditTickets;

  @NonNull
  public final ToggleButton tbPPVSelector;

  @NonNull
  public final TextView tvBuyerPlaceholder;

  @NonNull
  public final TextView tvBuyerTotal;

  @NonNull
  public final TextView tvCharity;

  @NonNull
  public final TextView tvCharityAmount;

  @NonNull
  public final TextView tvNoResponse;

  @NonNull
  public final TextView tvPPV;

  @NonNull
  public final TextView tvPPVAmount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSoldPPV;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass each view in that order
   * regardless of where the view sits in the layout; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected FragmentEditTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, TextView btnViewDetails, EditText etPPV, LinearLayout llAddTicket,
      LinearLayout llBack, LinearLayout llPPV, LinearLayout llPPVLeft, LinearLayout llPPVSold,
      LinearLayout llRetry, LinearLayout llticketType, ProgressBar pbLoading,
      RelativeLayout rlCharity, RelativeLayout rlEditPPV, RelativeLayout rlPPVRight,
      LinearLayout rlToolbar, RecyclerView rvAddTickets, RecyclerView rvEditTickets,
      ToggleButton tbPPVSelector, TextView tvBuyerPlaceholder, TextView tvBuyerTotal,
      TextView tvCharity, TextView tvCharityAmount, TextView tvNoResponse, TextView tvPPV,
      TextView tvPPVAmount, TextView tvSave, TextView tvSoldPPV, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnViewDetails = btnViewDetails;
    this.etPPV = etPPV;
    this.llAddTicket = llAddTicket;
    this.llBack = llBack;
    this.llPPV = llPPV;
    this.llPPVLeft = llPPVLeft;
    this.llPPVSold = llPPVSold;
    this.llRetry = llRetry;
    this.llticketType = llticketType;
    this.pbLoading = pbLoading;
    this.rlCharity = rlCharity;
    this.rlEditPPV = rlEditPPV;
    this.rlPPVRight = rlPPVRight;
    this.rlToolbar = rlToolbar;
    this.rvAddTickets = rvAddTickets;
    this.rvEditTickets = rvEditTickets;
    this.tbPPVSelector = tbPPVSelector;
    this.tvBuyerPlaceholder = tvBuyerPlaceholder;
    this.tvBuyerTotal = tvBuyerTotal;
    this.tvCharity = tvCharity;
    this.tvCharityAmount = tvCharityAmount;
    this.tvNoResponse = tvNoResponse;
    this.tvPPV = tvPPV;
    this.tvPPVAmount = tvPPVAmount;
    this.tvSave = tvSave;
    this.tvSoldPPV = tvSoldPPV;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the tree to root; a
   * null root leaves the tree detached.
   */
  @NonNull
  public static FragmentEditTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The base helper inflates by the layout id and returns the binding registered for
    // fragment_edit_tickets, cast to this class.
    return ViewDataBinding.<FragmentEditTicketsBinding>inflateInternal(inflater, R.layout.fragment_edit_tickets, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, layout params on the root element are not resolved against any
    // container.
    return ViewDataBinding.<FragmentEditTicketsBinding>inflateInternal(inflater, R.layout.fragment_edit_tickets, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from fragment_edit_tickets, because the cast
   * below assumes the binding registered for that layout.
   */
  public static FragmentEditTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditTicketsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id so the base bind can produce the matching binding, or reuse one already
    // stored on the view.
    return (FragmentEditTicketsBinding)bind(bindingComponent, view, R.layout.fragment_edit_tickets);
  }
}
