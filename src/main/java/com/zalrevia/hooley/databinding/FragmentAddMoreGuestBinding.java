/*
 * Exposes the thirteen id-bearing views of fragment_add_more_guest, among them the RecyclerView
 * rvSelectFriend and the search and retry controls, as public final fields. It also provides
 * static factories that inflate or bind that layout. Each factory passes
 * R.layout.fragment_add_more_guest to ViewDataBinding.inflateInternal or bind, and the library
 * builds the concrete subclass that fills the fields. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and then call the deprecated forms.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentAddMoreGuestBinding extends ViewDataBinding {

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRetry;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSelectFriend;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoResponse;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  /**
   * Receives views already resolved by the subclass, in parameter order, and sets each field once;
   * _localFieldCount goes to the base class and is zero for this layout.
   */
  protected FragmentAddMoreGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, EditText edtSearch, ImageView ivCancel, ImageView ivSearch,
      LinearLayout llBack, LinearLayout llRetry, LinearLayout rlToolbar, RecyclerView rvSelectFriend,
      TextView tvDone, TextView tvNoData, TextView tvNoResponse, TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llRetry = llRetry;
    this.rlToolbar = rlToolbar;
    this.rvSelectFriend = rvSelectFriend;
    this.tvDone = tvDone;
    this.tvNoData = tvNoData;
    this.tvNoResponse = tvNoResponse;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  /**
   * Default-component form; root must be non-null, and attachToRoot decides whether the inflated
   * tree is added to it or only takes its layout parameters.
   */
  @NonNull
  public static FragmentAddMoreGuestBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null in this form, and then the layout is inflated with no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMoreGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoreGuestBinding>inflateInternal(inflater, R.layout.fragment_add_more_guest, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must put the returned root into a
   * container.
   */
  @NonNull
  public static FragmentAddMoreGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Sends a null root and false for attachToRoot to inflateInternal with the given component.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMoreGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMoreGuestBinding>inflateInternal(inflater, R.layout.fragment_add_more_guest, null, false, component);
  }

  /**
   * Wraps an existing fragment_add_more_guest view tree with the default component instead of
   * inflating anew.
   */
  public static FragmentAddMoreGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build; the result is cast to this class.
   */
  @Deprecated
  public static FragmentAddMoreGuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddMoreGuestBinding)bind(component, view, R.layout.fragment_add_more_guest);
  }
}
