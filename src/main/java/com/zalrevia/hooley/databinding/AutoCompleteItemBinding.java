/*
 * Gives typed access to the two views of the auto_complete_item layout: the item TextView and the
 * rlMain RelativeLayout. The static inflate methods create the layout, and bind wraps an existing
 * view. Each returns this abstract type, whose concrete subclass supplies both views through the
 * constructor. No bindable variables are declared.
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

public abstract class AutoCompleteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The views are matched by position: item first, then rlMain.
   */
  protected AutoCompleteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.rlMain = rlMain;
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.auto_complete_item and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<AutoCompleteItemBinding>inflateInternal(inflater, R.layout.auto_complete_item, root, attachToRoot, component);
  }

  @NonNull
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static AutoCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, which leaves the item view unattached.
    return ViewDataBinding.<AutoCompleteItemBinding>inflateInternal(inflater, R.layout.auto_complete_item, null, false, component);
  }

  public static AutoCompleteItemBinding bind(@NonNull View view) {
    // Uses the default component to wrap an already-inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @Deprecated
  public static AutoCompleteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the auto_complete_item layout id and casts the result to this type.
    return (AutoCompleteItemBinding)bind(component, view, R.layout.auto_complete_item);
  }
}
