/*
 * Typed handle over the adapter_recent_search layout. It exposes the layout's root RelativeLayout,
 * a TextView and a trailing View as final fields. Its static factories either inflate the layout
 * or attach to a view already inflated from it. Each factory delegates to ViewDataBinding, which
 * builds the concrete subclass and fills these fields through the protected constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class AdapterRecentSearchBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final View vBottom;

  /**
   * Only a subclass calls this, with the views already located. _localFieldCount tells the base
   * how many observable fields to track.
   */
  protected AdapterRecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMain, TextView tvResult, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMain = rlMain;
    this.tvResult = tvResult;
    this.vBottom = vBottom;
  }

  @NonNull
  public static AdapterRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated top view, and
    // the caller adds the view to a parent later.
    return ViewDataBinding.<AdapterRecentSearchBinding>inflateInternal(inflater, R.layout.adapter_recent_search, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRecentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the layout's top-level layout parameters without a parent to resolve
    // against.
    return ViewDataBinding.<AdapterRecentSearchBinding>inflateInternal(inflater, R.layout.adapter_recent_search, null, false, component);
  }

  public static AdapterRecentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRecentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by this layout id, so the cast holds only for a view inflated from
    // adapter_recent_search.
    return (AdapterRecentSearchBinding)bind(component, view, R.layout.adapter_recent_search);
  }
}
