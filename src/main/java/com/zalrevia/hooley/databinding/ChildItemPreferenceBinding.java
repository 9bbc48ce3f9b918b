/*
 * Declares typed references to the eight views of the child_item_preference layout, including a
 * SwipeRevealLayout, for callers that inflate or bind that layout. The static inflate methods
 * create the layout, and bind wraps an existing view. Each returns this abstract type, whose
 * subclass passes the views into the constructor. No bindable variables are declared, so the
 * fields are the whole interface.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zalrevia.hooley.R;

public abstract class ChildItemPreferenceBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final SwipeRevealLayout srLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottom;

  /**
   * Views are assigned by position. rlDelete, rlDouble, rlEdit and rlMain share a type, so a swap
   * among them would not be caught by type checking.
   */
  protected ChildItemPreferenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlDelete, RelativeLayout rlDouble, RelativeLayout rlEdit,
      RelativeLayout rlMain, SwipeRevealLayout srLayout, TextView tvCount, TextView tvName,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDelete = rlDelete;
    this.rlDouble = rlDouble;
    this.rlEdit = rlEdit;
    this.rlMain = rlMain;
    this.srLayout = srLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @NonNull
  public static ChildItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ChildItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.child_item_preference, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ChildItemPreferenceBinding>inflateInternal(inflater, R.layout.child_item_preference, root, attachToRoot, component);
  }

  @NonNull
  public static ChildItemPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ChildItemPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached.
    return ViewDataBinding.<ChildItemPreferenceBinding>inflateInternal(inflater, R.layout.child_item_preference, null, false, component);
  }

  public static ChildItemPreferenceBinding bind(@NonNull View view) {
    // Wraps an already-inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @Deprecated
  public static ChildItemPreferenceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the child_item_preference layout id and casts the result to this type.
    return (ChildItemPreferenceBinding)bind(component, view, R.layout.child_item_preference);
  }
}
