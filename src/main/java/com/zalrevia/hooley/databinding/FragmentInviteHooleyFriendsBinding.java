/*
 * Gives typed access to the views of the fragment_invite_hooley_friends layout and holds one
 * bindable Boolean, isFetch, using the Android data binding library. The static inflate and bind
 * factories create a binding or attach one to an existing view. The concrete subclass finds each
 * view and passes it to the protected constructor. That subclass also implements setIsFetch, which
 * stores mIsFetch and schedules a rebind that hands the value to CustomBindingAdapter.showHide for
 * rlFetching.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentInviteHooleyFriendsBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsFetch;

  public final EditText edtSearch;

  public final ImageView ivAdd;

  public final ImageView ivSearch;

  public final RelativeLayout rlFetching;

  public final RelativeLayout rlTabs;

  public final RecyclerView rvFriends;

  public final TextView tvItem1;

  public final TextView tvItem2;

  public final TextView tvItem3;

  public final TextView tvItem4;

  public final TextView tvNoData;

  public final View v1;

  /**
   * Only stores the view references. Several parameters share a type, such as the five TextViews,
   * so a subclass that passes arguments in the wrong order still compiles but wires up the wrong
   * views.
   */
  protected FragmentInviteHooleyFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView ivAdd, ImageView ivSearch,
      RelativeLayout rlFetching, RelativeLayout rlTabs, RecyclerView rvFriends, TextView tvItem1,
      TextView tvItem2, TextView tvItem3, TextView tvItem4, TextView tvNoData, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.rlFetching = rlFetching;
    this.rlTabs = rlTabs;
    this.rvFriends = rvFriends;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvNoData = tvNoData;
    this.v1 = v1;
  }

  /**
   * Abstract so the implementation can mark its dirty flag and request a rebind in addition to
   * storing the value.
   */
  public abstract void setIsFetch(Boolean IsFetch);

  public Boolean getIsFetch() {
    return mIsFetch;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
   * only supplies layout params and the view is not added to it.
   */
  public static FragmentInviteHooleyFriendsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_invite_hooley_friends and returns the binding for
   * its root view. This overload lets the caller pass a specific component.
   */
  @Deprecated
  public static FragmentInviteHooleyFriendsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentInviteHooleyFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_hooley_friends, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * container.
   */
  public static FragmentInviteHooleyFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteHooleyFriendsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInviteHooleyFriendsBinding>inflateInternal(inflater, R.layout.fragment_invite_hooley_friends, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentInviteHooleyFriendsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteHooleyFriendsBinding bind(View view, Object component) {
    return (FragmentInviteHooleyFriendsBinding)bind(component, view, R.layout.fragment_invite_hooley_friends);
  }
}
