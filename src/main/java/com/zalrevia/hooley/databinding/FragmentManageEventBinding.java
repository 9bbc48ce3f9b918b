/*
 * Holds the 18 views of the fragment_manage_event layout as public final fields and offers static
 * factories to inflate that layout or attach to an inflated one. The no-component overloads fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated Object-typed overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_manage_event. A concrete subclass supplies the views through the protected
 * constructor, which assigns each field once.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentManageEventBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlCoHost;

  @NonNull
  public final RelativeLayout rlCustom;

  @NonNull
  public final RelativeLayout rlEventStaff;

  @NonNull
  public final RelativeLayout rlHastag;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlSponsor;

  /**
   * rlToolbar is typed as a LinearLayout, so code using it gets LinearLayout methods.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * Four RecyclerViews are exposed, and none has an adapter or layout manager set here, so the
   * caller must supply both before items can appear.
   */
  @NonNull
  public final RecyclerView rvCoHost;

  @NonNull
  public final RecyclerView rvCustomGuests;

  @NonNull
  public final RecyclerView rvEventStaff;

  @NonNull
  public final RecyclerView rvSponsor;

  /**
   * tbAllowSearch is a ToggleButton, so its checked state is read and set through the usual
   * CompoundButton methods.
   */
  @NonNull
  public final ToggleButton tbAllowSearch;

  @NonNull
  public final TextView tvHashtags;

  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final LinearLayout v3;

  @NonNull
  public final LinearLayout vCoHost;

  @NonNull
  public final LinearLayout vHashtags;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in exactly this
   * order. Two RecyclerViews or LinearLayouts swapped by mistake would compile but end up in each
   * other's fields.
   */
  protected FragmentManageEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, RelativeLayout rlCoHost, RelativeLayout rlCustom,
      RelativeLayout rlEventStaff, RelativeLayout rlHastag, RelativeLayout rlSearch,
      RelativeLayout rlSponsor, LinearLayout rlToolbar, RecyclerView rvCoHost,
      RecyclerView rvCustomGuests, RecyclerView rvEventStaff, RecyclerView rvSponsor,
      ToggleButton tbAllowSearch, TextView tvHashtags, LinearLayout v2, LinearLayout v3,
      LinearLayout vCoHost, LinearLayout vHashtags) {
    // The superclass sizes its observable-field tracking by the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlCoHost = rlCoHost;
    this.rlCustom = rlCustom;
    this.rlEventStaff = rlEventStaff;
    this.rlHastag = rlHastag;
    this.rlSearch = rlSearch;
    this.rlSponsor = rlSponsor;
    this.rlToolbar = rlToolbar;
    this.rvCoHost = rvCoHost;
    this.rvCustomGuests = rvCustomGuests;
    this.rvEventStaff = rvEventStaff;
    this.rvSponsor = rvSponsor;
    this.tbAllowSearch = tbAllowSearch;
    this.tvHashtags = tvHashtags;
    this.v2 = v2;
    this.v3 = v3;
    this.vCoHost = vCoHost;
    this.vHashtags = vHashtags;
  }

  @NonNull
  public static FragmentManageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so both inflate paths apply the same binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentManageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentManageEventBinding>inflateInternal(inflater, R.layout.fragment_manage_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManageEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, which the caller must add to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentManageEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the root element's layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentManageEventBinding>inflateInternal(inflater, R.layout.fragment_manage_event, null, false, component);
  }

  public static FragmentManageEventBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_manage_event layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentManageEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding class is created, and the cast assumes it is this
    // layout's.
    return (FragmentManageEventBinding)bind(component, view, R.layout.fragment_manage_event);
  }
}
