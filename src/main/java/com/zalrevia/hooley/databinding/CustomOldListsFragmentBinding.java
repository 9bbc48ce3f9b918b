/*
 * Holds typed references to the views of the custom_old_lists_fragment layout, plus one bindable
 * Boolean, mIsFetch. The views are a toolbar with back, title and add controls, a fetching panel
 * and a RecyclerView. A subclass supplies the views through the protected constructor and must
 * implement setIsFetch. getIsFetch reads the stored value back. The static inflate and bind
 * overloads resolve the layout by R.layout.custom_old_lists_fragment; the shorter ones add the
 * default component from DataBindingUtil and delegate to the deprecated ones.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class CustomOldListsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlFetching;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvEvents;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setIsFetch runs; the subclass unboxes null as false when it applies the value to
   * the fetching panel.
   */
  @Bindable
  protected Boolean mIsFetch;

  /**
   * Views are matched by position, so this parameter order must agree with the casts in the
   * subclass's constructor.
   */
  protected CustomOldListsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, RelativeLayout rlFetching,
      LinearLayout rlToolbar, RecyclerView rvEvents, TextView tvAdd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlFetching = rlFetching;
    this.rlToolbar = rlToolbar;
    this.rvEvents = rvEvents;
    this.tvAdd = tvAdd;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can set its dirty bit, notify property 9 and request a rebind along
   * with storing the value.
   */
  public abstract void setIsFetch(@Nullable Boolean isFetch);

  @Nullable
  public Boolean getIsFetch() {
    // Returns the last value stored, or null before any call to setIsFetch.
    return mIsFetch;
  }

  @NonNull
  public static CustomOldListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component makes this overload equivalent to the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static CustomOldListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.custom_old_lists_fragment into root and returns its
    // binding typed by the explicit type argument.
    return ViewDataBinding.<CustomOldListsFragmentBinding>inflateInternal(inflater, R.layout.custom_old_lists_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomOldListsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static CustomOldListsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned view has no parent layout parameters.
    return ViewDataBinding.<CustomOldListsFragmentBinding>inflateInternal(inflater, R.layout.custom_old_lists_fragment, null, false, component);
  }

  public static CustomOldListsFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static CustomOldListsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding returned by the base bind.
    return (CustomOldListsFragmentBinding)bind(component, view, R.layout.custom_old_lists_fragment);
  }
}
