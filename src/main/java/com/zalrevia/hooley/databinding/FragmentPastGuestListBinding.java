/*
 * Gives typed access to the views of the fragment_past_guest_list layout, including a search
 * field, a RecyclerView, a fetching panel, four text items and an empty-state text. It also holds
 * one bindable Boolean property, isFetch. The view fields are final and set once by the
 * constructor. isFetch is read through getIsFetch and written only through the abstract
 * setIsFetch, whose implementing class decides how the views respond. Instances come from the
 * static inflate and bind factories, which supply the default component when none is passed.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentPastGuestListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlFetching;

  @NonNull
  public final RelativeLayout rlTabs;

  @NonNull
  public final RecyclerView rvRecycler;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View v1;

  /**
   * Boxed and unset at construction, so getIsFetch returns null until a value is given; callers
   * that unbox it must check for null first.
   */
  @Bindable
  protected Boolean mIsFetch;

  /**
   * Views are taken in alphabetical order of field name, and the implementing class must pass them
   * in that order.
   */
  protected FragmentPastGuestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView ivAdd, ImageView ivSearch,
      RelativeLayout rlFetching, RelativeLayout rlTabs, RecyclerView rvRecycler, TextView tvItem1,
      TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvNoData, View v1) {
    // The local field count sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.rlFetching = rlFetching;
    this.rlTabs = rlTabs;
    this.rvRecycler = rvRecycler;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvNoData = tvNoData;
    this.v1 = v1;
  }

  /**
   * Abstract: storing the value and any rebind it triggers are left to the implementing class.
   */
  public abstract void setIsFetch(@Nullable Boolean isFetch);

  @Nullable
  public Boolean getIsFetch() {
    // Returns the field as it is, so the result may be null.
    return mIsFetch;
  }

  @NonNull
  public static FragmentPastGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot false, the caller attaches the returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_past_guest_list and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentPastGuestListBinding>inflateInternal(inflater, R.layout.fragment_past_guest_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastGuestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastGuestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the new view detached with no parent layout params.
    return ViewDataBinding.<FragmentPastGuestListBinding>inflateInternal(inflater, R.layout.fragment_past_guest_list, null, false, component);
  }

  public static FragmentPastGuestListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastGuestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base result, assuming the view came from fragment_past_guest_list.
    return (FragmentPastGuestListBinding)bind(component, view, R.layout.fragment_past_guest_list);
  }
}
