/*
 * Gives typed access to the five id-bearing views of fragment_add_custom_guests_name and static
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with the layout id, and the library then builds the concrete subclass, whose constructor
 * fills the final fields.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentAddCustomGuestsNameBinding extends ViewDataBinding {

  @NonNull
  public final EditText etListName;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already looked up; _localFieldCount is passed unchanged to the
   * base class and is zero for this layout.
   */
  protected FragmentAddCustomGuestsNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etListName, LinearLayout llBack, LinearLayout rlToolbar,
      TextView tvNext, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etListName = etListName;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; root is required here, and attachToRoot decides whether the
   * inflated tree joins it.
   */
  @NonNull
  public static FragmentAddCustomGuestsNameBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated form accepts a null root, which inflates the layout without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCustomGuestsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomGuestsNameBinding>inflateInternal(inflater, R.layout.fragment_add_custom_guests_name, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static FragmentAddCustomGuestsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCustomGuestsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCustomGuestsNameBinding>inflateInternal(inflater, R.layout.fragment_add_custom_guests_name, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, with the default component.
   */
  public static FragmentAddCustomGuestsNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library uses the layout id to build the right binding for the view, and the result is cast
   * back to this type.
   */
  @Deprecated
  public static FragmentAddCustomGuestsNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAddCustomGuestsNameBinding)bind(component, view, R.layout.fragment_add_custom_guests_name);
  }
}
