/*
 * Holds typed references to the views of the adapter_whos_here layout, so callers can reach them
 * without findViewById lookups. The static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Both return
 * this abstract type, whose concrete subclass fills the fields. Each field is final and set once
 * in the constructor, so the references stay fixed for the life of the binding. This type declares
 * no bindable variables.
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

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterWhosHereBinding extends ViewDataBinding {
  @NonNull
  public final View bppv;

  @NonNull
  public final View bppv1;

  @NonNull
  public final CircleImageView civProfilePic;

  @NonNull
  public final ImageView isFriend;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llSeprator;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlDouble;

  @NonNull
  public final RelativeLayout rlIgnore;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMyProfile;

  @NonNull
  public final RelativeLayout rlOtherMessage;

  @NonNull
  public final RelativeLayout rlOtherProfile;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final RelativeLayout rlSingle;

  @NonNull
  public final RelativeLayout rlViewProfile;

  @NonNull
  public final SwipeRevealLayout srLayout;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottom;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view.
   * Subclasses must pass the views in this exact parameter order, because they are matched by
   * position. Several share the RelativeLayout type, so a swapped argument would not be caught by
   * type checking.
   */
  protected AdapterWhosHereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bppv, View bppv1, CircleImageView civProfilePic, ImageView isFriend, ImageView ivArrow,
      LinearLayout llSeprator, RelativeLayout rlAccept, RelativeLayout rlDouble,
      RelativeLayout rlIgnore, RelativeLayout rlMain, RelativeLayout rlMessage,
      RelativeLayout rlMyProfile, RelativeLayout rlOtherMessage, RelativeLayout rlOtherProfile,
      RelativeLayout rlProfilePic, RelativeLayout rlSingle, RelativeLayout rlViewProfile,
      SwipeRevealLayout srLayout, TextView tvCityState, TextView tvTime, TextView tvUserName,
      View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bppv = bppv;
    this.bppv1 = bppv1;
    this.civProfilePic = civProfilePic;
    this.isFriend = isFriend;
    this.ivArrow = ivArrow;
    this.llSeprator = llSeprator;
    this.rlAccept = rlAccept;
    this.rlDouble = rlDouble;
    this.rlIgnore = rlIgnore;
    this.rlMain = rlMain;
    this.rlMessage = rlMessage;
    this.rlMyProfile = rlMyProfile;
    this.rlOtherMessage = rlOtherMessage;
    this.rlOtherProfile = rlOtherProfile;
    this.rlProfilePic = rlProfilePic;
    this.rlSingle = rlSingle;
    this.rlViewProfile = rlViewProfile;
    this.srLayout = srLayout;
    this.tvCityState = tvCityState;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vBottom = vBottom;
  }

  /**
   * Takes the default binding component from DataBindingUtil and forwards to the four-argument
   * overload. The layout is added to root only when attachToRoot is true.
   */
  @NonNull
  public static AdapterWhosHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static AdapterWhosHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adapter_whos_here and returns its binding; the explicit type argument
    // fixes the return type without a cast.
    return ViewDataBinding.<AdapterWhosHereBinding>inflateInternal(inflater, R.layout.adapter_whos_here, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWhosHereBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument overload, but with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static AdapterWhosHereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent layout parameters until the caller adds it.
    return ViewDataBinding.<AdapterWhosHereBinding>inflateInternal(inflater, R.layout.adapter_whos_here, null, false, component);
  }

  public static AdapterWhosHereBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link DataBindingUtil#bindTo(ViewDataBinding, View, DataBindingComponent)}
   */
  @Deprecated
  public static AdapterWhosHereBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the adapter_whos_here layout id and casts the result to this type.
    return (AdapterWhosHereBinding)bind(component, view, R.layout.adapter_whos_here);
  }
}
