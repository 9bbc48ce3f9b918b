/*
 * Exposes the nine views of the fragment_custom_list_option layout as public final fields: three
 * images, three RelativeLayout rows, a back button, a toolbar and a title. The inflate overloads
 * create a binding by inflating that layout, and the bind overloads wrap an existing view from it.
 * Default-component overloads forward to the deprecated ones that take a component. A subclass
 * supplies the views once through the protected constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentCustomListOptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ImageView ivImg3;

  @NonNull
  public final LinearLayout llBack;

  /**
   * The three RelativeLayout fields are the tappable areas; ivImg1 to ivImg3 are separate
   * ImageViews and not their children as far as this class shows.
   */
  @NonNull
  public final RelativeLayout rlExistingPastGuest;

  @NonNull
  public final RelativeLayout rlHooleyUsers;

  @NonNull
  public final RelativeLayout rlPastGuest;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters keep the alphabetical field order. The three ImageViews and three RelativeLayouts
   * each share a type, so mixing them up still compiles.
   */
  protected FragmentCustomListOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg1, ImageView ivImg2, ImageView ivImg3,
      LinearLayout llBack, RelativeLayout rlExistingPastGuest, RelativeLayout rlHooleyUsers,
      RelativeLayout rlPastGuest, LinearLayout rlToolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.llBack = llBack;
    this.rlExistingPastGuest = rlExistingPastGuest;
    this.rlHooleyUsers = rlHooleyUsers;
    this.rlPastGuest = rlPastGuest;
    this.rlToolbar = rlToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentCustomListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the inflated root's layout params, and attachToRoot true also adds
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by resource id and returns the binding made for that layout, cast to this class.
    return ViewDataBinding.<FragmentCustomListOptionBinding>inflateInternal(inflater, R.layout.fragment_custom_list_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomListOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root, the view is unattached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCustomListOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomListOptionBinding>inflateInternal(inflater, R.layout.fragment_custom_list_option, null, false, component);
  }

  public static FragmentCustomListOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomListOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast depends on its binding being this class.
    return (FragmentCustomListOptionBinding)bind(component, view, R.layout.fragment_custom_list_option);
  }
}
