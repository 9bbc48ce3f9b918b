/*
 * Exposes the nine views of the fragment_customize_menu layout as public final fields: two
 * RecyclerViews, text views, a back button and a toolbar. inflate builds a binding from that
 * layout, and bind wraps a view already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. A subclass supplies all views
 * through the protected constructor, and the fields do not change afterwards.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentCustomizeMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * rvCustom and rvOptional are both RecyclerViews; each needs its own adapter and layout manager
   * set by the caller.
   */
  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvOptional;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments match the alphabetical field order. rvCustom and rvOptional, and tv1 to tvTitle,
   * share types, so a swap compiles silently.
   */
  protected FragmentCustomizeMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBack, LinearLayout rlToolbar, RecyclerView rvCustom,
      RecyclerView rvOptional, TextView tv1, TextView tv2, TextView tv3, TextView tvSave,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.rvCustom = rvCustom;
    this.rvOptional = rvOptional;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCustomizeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated root, and attachToRoot true also
    // adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding made for this layout, typed as this class.
    return ViewDataBinding.<FragmentCustomizeMenuBinding>inflateInternal(inflater, R.layout.fragment_customize_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root leaves the view detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomizeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeMenuBinding>inflateInternal(inflater, R.layout.fragment_customize_menu, null, false, component);
  }

  public static FragmentCustomizeMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomizeMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, because the cast depends on the binding for that id
    // being this class.
    return (FragmentCustomizeMenuBinding)bind(component, view, R.layout.fragment_customize_menu);
  }
}
