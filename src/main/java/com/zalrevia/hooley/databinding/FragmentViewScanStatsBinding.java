/*
 * Declares typed view fields for the fragment_view_scan_stats layout, with static factories that
 * produce an instance of this binding. The inflate overloads inflate
 * R.layout.fragment_view_scan_stats through ViewDataBinding.inflateInternal, and bind wraps an
 * existing root view. A concrete subclass supplies the views through the protected constructor.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

/**
 * Abstract, so instances come from inflate or bind, which return a subclass that supplies all 13
 * views.
 */
public abstract class FragmentViewScanStatsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnScanTicket;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout llSales;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llScanParent;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventStartDate;

  @NonNull
  public final TextView tvNoResponse;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentViewScanStatsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, Button btnScanTicket, LinearLayout llBack,
      LinearLayout llRetry, LinearLayout llSales, LinearLayout llScan, LinearLayout llScanParent,
      LinearLayout rlToolbar, TextView tvEventAddress, TextView tvEventName,
      TextView tvEventStartDate, TextView tvNoResponse, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnScanTicket = btnScanTicket;
    this.llBack = llBack;
    this.llRetry = llRetry;
    this.llSales = llSales;
    this.llScan = llScan;
    this.llScanParent = llScanParent;
    this.rlToolbar = rlToolbar;
    this.tvEventAddress = tvEventAddress;
    this.tvEventName = tvEventName;
    this.tvEventStartDate = tvEventStartDate;
    this.tvNoResponse = tvNoResponse;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentViewScanStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewScanStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and it also becomes the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentViewScanStatsBinding>inflateInternal(inflater, R.layout.fragment_view_scan_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewScanStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewScanStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach step.
    return ViewDataBinding.<FragmentViewScanStatsBinding>inflateInternal(inflater, R.layout.fragment_view_scan_stats, null, false, component);
  }

  /**
   * Expects the root view of a fragment_view_scan_stats layout, since the lookup is made against
   * that layout id.
   */
  public static FragmentViewScanStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewScanStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call finds or creates the binding for this layout id, and the result is cast
    // to this type.
    return (FragmentViewScanStatsBinding)bind(component, view, R.layout.fragment_view_scan_stats);
  }
}
