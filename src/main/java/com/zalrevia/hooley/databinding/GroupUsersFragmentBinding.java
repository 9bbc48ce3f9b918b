/*
 * Holds typed references to the views of the group_users_fragment layout: a toolbar, a search card
 * with a text field, a header for the selection, and a list with an empty-state label. Inflate and
 * bind work the same way as in the other bindings: each returns an instance of a concrete subclass
 * that fills every final field through the protected constructor, in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

/**
 * Abstract; a subclass resolves the views from the hierarchy and passes them in.
 */
public abstract class GroupUsersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlAddMore;

  @NonNull
  public final RelativeLayout rlSelectedHosts;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvSelectFriend;

  @NonNull
  public final TextView tvAddMore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPeopleCount;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Several parameters share a type (five TextViews, two ImageViews), so the subclass must keep
   * this order exactly; a swap would compile and bind the wrong view.
   */
  protected GroupUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, EditText edtSearch, ImageView ivCancel, ImageView ivSearch,
      LinearLayout llBack, RelativeLayout rlAddMore, RelativeLayout rlSelectedHosts,
      LinearLayout rlToolbar, RecyclerView rvSelectFriend, TextView tvAddMore, TextView tvNoData,
      TextView tvPeopleCount, TextView tvSave, TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.rlAddMore = rlAddMore;
    this.rlSelectedHosts = rlSelectedHosts;
    this.rlToolbar = rlToolbar;
    this.rvSelectFriend = rvSelectFriend;
    this.tvAddMore = tvAddMore;
    this.tvNoData = tvNoData;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app sets one.
   */
  @NonNull
  public static GroupUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates group_users_fragment. When attachToRoot is true, the view is added to root;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<GroupUsersFragmentBinding>inflateInternal(inflater, R.layout.group_users_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GroupUsersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GroupUsersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root do not become layout parameters.
    return ViewDataBinding.<GroupUsersFragmentBinding>inflateInternal(inflater, R.layout.group_users_fragment, null, false, component);
  }

  public static GroupUsersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupUsersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that must be this layout's root, then narrows it
    // to this type.
    return (GroupUsersFragmentBinding)bind(component, view, R.layout.group_users_fragment);
  }
}
