/*
 * Gives typed, final references to the five views of the fragment_promote_state layout, among them
 * an ExpandableListView, for the code that runs that screen. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which locates the views and returns a concrete subclass.
 * That subclass calls the protected constructor, which stores each view in its field once.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentPromoteStateBinding extends ViewDataBinding {

  /**
   * Shows a two-level list of groups and their children; its adapter is set from outside this
   * class.
   */
  @NonNull
  public final ExpandableListView elvStateCity;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters match field order. A subclass must pass them in exactly this order, because the two
   * TextViews and two LinearLayouts could be swapped without a compile error.
   */
  protected FragmentPromoteStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableListView elvStateCity, LinearLayout llBack, LinearLayout rlToolbar, TextView tvDone,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.elvStateCity = elvStateCity;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPromoteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promote_state, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteStateBinding>inflateInternal(inflater, R.layout.fragment_promote_state, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromoteStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root to a view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promote_state, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoteStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteStateBinding>inflateInternal(inflater, R.layout.fragment_promote_state, null, false, component);
  }

  public static FragmentPromoteStateBinding bind(@NonNull View view) {
    // Binds an existing root of this layout rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPromoteStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument inherited ViewDataBinding.bind returns the general binding type, hence
    // the cast.
    return (FragmentPromoteStateBinding)bind(component, view, R.layout.fragment_promote_state);
  }
}
