/*
 * Gives typed access to the fourteen views of the fragment_tickets layout, among them a
 * RecyclerView for the list, a ProgressBar, and a retry button with its container. The binding is
 * obtained either by inflating R.layout.fragment_tickets or by wrapping a view already inflated
 * from it. Every overload routes to a ViewDataBinding helper and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed. A concrete subclass finds the
 * views and hands them to the protected constructor, which stores them in public final fields.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentTicketsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCon;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * Only the view reference is held here; setting an adapter and a layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView rvTickets;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoResponse;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already found and are assigned in parameter order without checks. Callers of
   * this constructor must therefore pass them in exactly this sequence.
   */
  protected FragmentTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, ImageView ivNotification, LinearLayout llBack, LinearLayout llCon,
      LinearLayout llHome, RelativeLayout llNotification, LinearLayout llRetry,
      LinearLayout llSearch, ProgressBar pbLoading, LinearLayout rlToolbar, RecyclerView rvTickets,
      TextView tvNoData, TextView tvNoResponse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.ivNotification = ivNotification;
    this.llBack = llBack;
    this.llCon = llCon;
    this.llHome = llHome;
    this.llNotification = llNotification;
    this.llRetry = llRetry;
    this.llSearch = llSearch;
    this.pbLoading = pbLoading;
    this.rlToolbar = rlToolbar;
    this.rvTickets = rvTickets;
    this.tvNoData = tvNoData;
    this.tvNoResponse = tvNoResponse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated hierarchy is added to root. With false it stays
    // detached and uses root, if present, only for layout parameters.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root still has to be placed
    // in a container.
    return ViewDataBinding.<FragmentTicketsBinding>inflateInternal(inflater, R.layout.fragment_tickets, null, false, component);
  }

  @NonNull
  public static FragmentTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketsBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is cast to this type. It is the binding for fragment_tickets built over
    // the existing view, not a fresh inflation.
    return (FragmentTicketsBinding)bind(component, view, R.layout.fragment_tickets);
  }
}
