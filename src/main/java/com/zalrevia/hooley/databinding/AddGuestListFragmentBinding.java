/*
 * Declares typed view references for the add_guest_list_fragment layout plus one bindable Boolean,
 * isFetch, that the subclass applies to the views. Callers build the binding with inflate or wrap
 * an existing view with bind, then call setIsFetch. The abstract setter leaves storage, scheduling
 * and view updates to the concrete subclass, while getIsFetch only returns the stored value. The
 * view fields are final and set once in the constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class AddGuestListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTop;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RelativeLayout rlFetching;

  /**
   * Declared as a LinearLayout, so callers must treat it as one.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSelectFriend;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @Bindable
  protected Boolean mIsFetch;

  /**
   * Subclasses pass the views by position, so swapping two arguments of the same type, such as
   * ivCancel and ivSearch, would bind the wrong views without any error.
   */
  protected AddGuestListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTop, EditText edtSearch, ImageView ivCancel, ImageView ivSearch,
      LinearLayout llBack, LinearLayout llCancel, RelativeLayout rlFetching,
      LinearLayout rlToolbar, RecyclerView rvSelectFriend, TextView tvDone, TextView tvNoData,
      TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTop = cvTop;
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.llCancel = llCancel;
    this.rlFetching = rlFetching;
    this.rlToolbar = rlToolbar;
    this.rvSelectFriend = rvSelectFriend;
    this.tvDone = tvDone;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  /**
   * Null is allowed; the implementation must store the value in mIsFetch and trigger a rebind.
   */
  public abstract void setIsFetch(@Nullable Boolean isFetch);

  @Nullable
  public Boolean getIsFetch() {
    return mIsFetch;
  }

  @NonNull
  public static AddGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static AddGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.add_guest_list_fragment, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<AddGuestListFragmentBinding>inflateInternal(inflater, R.layout.add_guest_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AddGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static AddGuestListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root view comes back unattached.
    return ViewDataBinding.<AddGuestListFragmentBinding>inflateInternal(inflater, R.layout.add_guest_list_fragment, null, false, component);
  }

  public static AddGuestListFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @Deprecated
  public static AddGuestListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the add_guest_list_fragment layout id and casts the result.
    return (AddGuestListFragmentBinding)bind(component, view, R.layout.add_guest_list_fragment);
  }
}
