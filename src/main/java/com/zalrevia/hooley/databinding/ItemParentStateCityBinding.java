/*
 * Exposes the views of the parent state-city row as final fields and supplies the static ways to
 * get a binding for the item_parent_state_city layout. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component. The constructor only stores the seven views it is handed,
 * so a subclass must find them and pass them in this parameter order.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class ItemParentStateCityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelectState;

  @NonNull
  public final RelativeLayout ivCollapseEvent;

  @NonNull
  public final RelativeLayout ivExpandEvent;

  @NonNull
  public final RelativeLayout rlArrowContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvState;

  protected ItemParentStateCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbSelectState, RelativeLayout ivCollapseEvent, RelativeLayout ivExpandEvent,
      RelativeLayout rlArrowContainer, RelativeLayout rlContainer, TextView tvCityCount,
      TextView tvState) {
    // _localFieldCount is how many observable fields the base class tracks;
    // ItemParentStateCityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelectState = cbSelectState;
    this.ivCollapseEvent = ivCollapseEvent;
    this.ivExpandEvent = ivExpandEvent;
    this.rlArrowContainer = rlArrowContainer;
    this.rlContainer = rlContainer;
    this.tvCityCount = tvCityCount;
    this.tvState = tvState;
  }

  @NonNull
  public static ItemParentStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemParentStateCityBinding>inflateInternal(inflater, R.layout.item_parent_state_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemParentStateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemParentStateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against one and the
    // view comes back detached.
    return ViewDataBinding.<ItemParentStateCityBinding>inflateInternal(inflater, R.layout.item_parent_state_city, null, false, component);
  }

  public static ItemParentStateCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemParentStateCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of item_parent_state_city; the cast relies on that
    // layout's lookup producing this type.
    return (ItemParentStateCityBinding)bind(component, view, R.layout.item_parent_state_city);
  }
}
