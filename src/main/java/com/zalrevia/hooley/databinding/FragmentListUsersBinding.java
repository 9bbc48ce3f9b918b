/*
 * Holds the views of the fragment_list_users layout as public final fields and offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_list_users. When the
 * caller gives no DataBindingComponent, the default one is passed. A concrete subclass supplies
 * the views through the protected constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentListUsersBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * v1 is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Each argument is stored once and never reassigned. The subclass chooses which bindings-array
   * slot feeds each parameter, so its super call must keep this exact parameter order.
   */
  protected FragmentListUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivCancel, ImageView ivSearch, LinearLayout llBack,
      LinearLayout rlToolbar, RecyclerView rvList, CardView searchBar, TextView tvNoData,
      TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.rvList = rvList;
    this.searchBar = searchBar;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @NonNull
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that binding adapters registered on it still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root is used only
    // to supply layout parameters.
    return ViewDataBinding.<FragmentListUsersBinding>inflateInternal(inflater, R.layout.fragment_list_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root element's parent layout
    // parameters are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentListUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListUsersBinding>inflateInternal(inflater, R.layout.fragment_list_users, null, false, component);
  }

  /**
   * view should be the root of an inflated fragment_list_users layout.
   */
  public static FragmentListUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentListUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id selects which binding class is built, and the cast relies on that
    // being this layout's binding.
    return (FragmentListUsersBinding)bind(component, view, R.layout.fragment_list_users);
  }
}
