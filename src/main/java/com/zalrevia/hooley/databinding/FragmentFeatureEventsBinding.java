/*
 * Exposes five views of the fragment_feature_events layout: a filter icon, a list, a top bar and
 * two text items. It provides inflate and bind factories; overloads without a component argument
 * forward the default component to the deprecated overloads, which pass this layout's id to the
 * base class.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentFeatureEventsBinding extends ViewDataBinding {
  
  public final ImageView ivFilter;

  public final androidx.recyclerview.widget.RecyclerView rvPopularInFriends;

  public final RelativeLayout top;

  public final TextView tvItem1;

  public final TextView tvItem2;

  /**
   * Values are stored in the order given; the subclass must pass them in this parameter order.
   */
  protected FragmentFeatureEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilter, androidx.recyclerview.widget.RecyclerView rvPopularInFriends,
      RelativeLayout top, TextView tvItem1, TextView tvItem2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.rvPopularInFriends = rvPopularInFriends;
    this.top = top;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true; the result is cast
   * to this type.
   */
  @NonNull
  public static FragmentFeatureEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFeatureEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentFeatureEventsBinding)inflateInternal(inflater, R.layout.fragment_feature_events, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attaching; the caller adds the returned root view to a container.
   */
  @NonNull
  public static FragmentFeatureEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentFeatureEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentFeatureEventsBinding)inflateInternal(inflater, R.layout.fragment_feature_events, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_feature_events, using the default component.
   */
  public static FragmentFeatureEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentFeatureEventsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentFeatureEventsBinding)bind(bindingComponent, view, R.layout.fragment_feature_events);
  }
}
