/*
 * Typed handle over the adapter_search_user_results layout, exposing thirteen views as final
 * fields. They are a no-user block (RelativeLayout, CardView, ImageView), a content block with a
 * CircleImageView, user-name and city-state texts, the accept, add-friend, friend and requested
 * texts, and a bottom View. The root LinearLayout has no field. Factories inflate the layout or
 * bind an existing view through ViewDataBinding, which builds the subclass that fills these fields
 * via the protected constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterSearchUserResultsBinding extends ViewDataBinding {

  /**
   * Typed as the de.hdodenhof CircleImageView, so the layout must use that class for the cast of
   * slot 5 to succeed.
   */
  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final CardView cvNoUser;

  @NonNull
  public final ImageView ivNoUser;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlNoUser;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAddFriend;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvRequested;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottom;

  /**
   * Parameters run alphabetically by field name, not in slot order. The subclass passes its casts
   * by position, so changing the view set means editing both lists together.
   */
  protected AdapterSearchUserResultsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civProfilePic, CardView cvNoUser, ImageView ivNoUser,
      RelativeLayout rlContent, RelativeLayout rlNoUser, RelativeLayout rlRight, TextView tvAccept,
      TextView tvAddFriend, TextView tvCityState, TextView tvFriend, TextView tvRequested,
      TextView tvUserName, View vBottom) {
    // Each final field is assigned exactly once, after the base constructor has stored the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.civProfilePic = civProfilePic;
    this.cvNoUser = cvNoUser;
    this.ivNoUser = ivNoUser;
    this.rlContent = rlContent;
    this.rlNoUser = rlNoUser;
    this.rlRight = rlRight;
    this.tvAccept = tvAccept;
    this.tvAddFriend = tvAddFriend;
    this.tvCityState = tvCityState;
    this.tvFriend = tvFriend;
    this.tvRequested = tvRequested;
    this.tvUserName = tvUserName;
    this.vBottom = vBottom;
  }

  @NonNull
  public static AdapterSearchUserResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchUserResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view
    // later.
    return ViewDataBinding.<AdapterSearchUserResultsBinding>inflateInternal(inflater, R.layout.adapter_search_user_results, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchUserResultsBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchUserResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top view's layout parameters from the layout file are not applied.
    return ViewDataBinding.<AdapterSearchUserResultsBinding>inflateInternal(inflater, R.layout.adapter_search_user_results, null, false, component);
  }

  public static AdapterSearchUserResultsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchUserResultsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout id, so the cast holds only for a view inflated from
    // adapter_search_user_results.
    return (AdapterSearchUserResultsBinding)bind(component, view, R.layout.adapter_search_user_results);
  }
}
