/*
 * Holds typed references to the nine identified views of the fragement_add_friends_hooley layout:
 * a search field, two icons, a friend list, two text views and the containers around them. The
 * inflate overloads create the view tree from that resource, and the bind overloads wrap an
 * existing one. Both go through ViewDataBinding, which returns the subclass that fills the final
 * fields through the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

/**
 * Abstract, so instances come only from inflate or bind, which return a subclass supplying the
 * views in constructor order.
 */
public abstract class FragementAddFriendsHooleyBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as LinearLayout despite the rl prefix.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * RecyclerView, so adapter and layout manager setup is left to the caller; this class only
   * exposes the view.
   */
  @NonNull
  public final RecyclerView rvSelectFriend;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Views are passed by position; the three adjacent ImageView and LinearLayout pairs can be
   * swapped without a compile error.
   */
  protected FragementAddFriendsHooleyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtSearch, ImageView ivCancel, ImageView ivSearch,
      LinearLayout llBack, LinearLayout rlToolbar, RecyclerView rvSelectFriend, TextView tvNoData,
      TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.rvSelectFriend = rvSelectFriend;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @NonNull
  public static FragementAddFriendsHooleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementAddFriendsHooleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fragement_add_friends_hooley resource and casts the result; attachToRoot
    // controls whether root gains the new tree.
    return ViewDataBinding.<FragementAddFriendsHooleyBinding>inflateInternal(inflater, R.layout.fragement_add_friends_hooley, root, attachToRoot, component);
  }

  @NonNull
  public static FragementAddFriendsHooleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementAddFriendsHooleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, and its root layout parameters
    // are not applied.
    return ViewDataBinding.<FragementAddFriendsHooleyBinding>inflateInternal(inflater, R.layout.fragement_add_friends_hooley, null, false, component);
  }

  public static FragementAddFriendsHooleyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementAddFriendsHooleyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and narrows it to this
    // type.
    return (FragementAddFriendsHooleyBinding)bind(component, view, R.layout.fragement_add_friends_hooley);
  }
}
