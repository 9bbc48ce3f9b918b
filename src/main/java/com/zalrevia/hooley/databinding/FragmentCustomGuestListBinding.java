/*
 * Exposes the ten views of the fragment_custom_guest_list layout as public final fields: a
 * toolbar, a RecyclerView, text views and LinearLayouts. inflate creates a binding by inflating
 * that layout, and bind wraps a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones. A subclass supplies the views
 * once through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentCustomGuestListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlCreateList;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvCustomGuests;

  /**
   * tvCreateNew and v1 are LinearLayouts despite their names, so code must not treat them as
   * TextViews.
   */
  @NonNull
  public final LinearLayout tvCreateNew;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvGuestListCount;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout v1;

  /**
   * Arguments follow the alphabetical field order. Several share LinearLayout or TextView, so a
   * swapped pair still compiles and crosses the fields.
   */
  protected FragmentCustomGuestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, RelativeLayout rlCreateList,
      LinearLayout rlToolbar, RecyclerView rvCustomGuests, LinearLayout tvCreateNew, TextView tvDone,
      TextView tvGuestListCount, TextView tvNoData, TextView tvTitle, LinearLayout v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlCreateList = rlCreateList;
    this.rlToolbar = rlToolbar;
    this.rvCustomGuests = rvCustomGuests;
    this.tvCreateNew = tvCreateNew;
    this.tvDone = tvDone;
    this.tvGuestListCount = tvGuestListCount;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @NonNull
  public static FragmentCustomGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding made for that layout, typed as this class.
    return ViewDataBinding.<FragmentCustomGuestListBinding>inflateInternal(inflater, R.layout.fragment_custom_guest_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No root is given, so the view is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomGuestListBinding>inflateInternal(inflater, R.layout.fragment_custom_guest_list, null, false, component);
  }

  public static FragmentCustomGuestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomGuestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast relies on the binding for that
    // layout id being this class.
    return (FragmentCustomGuestListBinding)bind(component, view, R.layout.fragment_custom_guest_list);
  }
}
