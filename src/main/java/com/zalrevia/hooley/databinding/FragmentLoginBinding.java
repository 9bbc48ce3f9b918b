/*
 * Holds the 27 views of the fragment_login layout as public final fields and exposes static
 * factories that inflate that layout or wrap an existing view. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_login. The
 * protected constructor receives the views from the concrete subclass and assigns each field once.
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
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cbViewPass;

  /**
   * Both text inputs are the app's own TypeFaceEditText, so the layout must declare that class at
   * these ids or the subclass's cast fails.
   */
  @NonNull
  public final TypeFaceEditText edEmail;

  @NonNull
  public final TypeFaceEditText edPass;

  /**
   * ivBack is typed as a LinearLayout, so callers get LinearLayout methods on it and not ImageView
   * methods.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFacialThumb;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final LinearLayout llMid;

  @NonNull
  public final LinearLayout llSocialSign;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlEt;

  @NonNull
  public final RelativeLayout rlNField;

  @NonNull
  public final RelativeLayout rlPField;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPassEt;

  @NonNull
  public final RelativeLayout rlSignIn;

  @NonNull
  public final RelativeLayout rlSignInApple;

  @NonNull
  public final RelativeLayout rlSignInFacebook;

  @NonNull
  public final RelativeLayout rlSignInGoogle;

  @NonNull
  public final RelativeLayout rlSignInGuest;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvv;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass array slots in
   * that same order. Swapping two arguments of the same type would still compile but would store
   * the wrong view in both fields.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cbViewPass, TypeFaceEditText edEmail, TypeFaceEditText edPass, LinearLayout ivBack,
      ImageView ivEmail, ImageView ivFacialThumb, ImageView ivPass, LinearLayout llMid,
      LinearLayout llSocialSign, LinearLayout llTitle, RelativeLayout rlEmail, RelativeLayout rlEt,
      RelativeLayout rlNField, RelativeLayout rlPField, RelativeLayout rlPass,
      RelativeLayout rlPassEt, RelativeLayout rlSignIn, RelativeLayout rlSignInApple,
      RelativeLayout rlSignInFacebook, RelativeLayout rlSignInGoogle, RelativeLayout rlSignInGuest,
      RelativeLayout rlTop, TextView tvForgetPass, TextView tvOr, TextView tvSignIn,
      TextView tvSignUp, TextView tvv) {
    // The local field count given here is what the superclass sizes its observable-field tracking
    // by.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbViewPass = cbViewPass;
    this.edEmail = edEmail;
    this.edPass = edPass;
    this.ivBack = ivBack;
    this.ivEmail = ivEmail;
    this.ivFacialThumb = ivFacialThumb;
    this.ivPass = ivPass;
    this.llMid = llMid;
    this.llSocialSign = llSocialSign;
    this.llTitle = llTitle;
    this.rlEmail = rlEmail;
    this.rlEt = rlEt;
    this.rlNField = rlNField;
    this.rlPField = rlPField;
    this.rlPass = rlPass;
    this.rlPassEt = rlPassEt;
    this.rlSignIn = rlSignIn;
    this.rlSignInApple = rlSignInApple;
    this.rlSignInFacebook = rlSignInFacebook;
    this.rlSignInGoogle = rlSignInGoogle;
    this.rlSignInGuest = rlSignInGuest;
    this.rlTop = rlTop;
    this.tvForgetPass = tvForgetPass;
    this.tvOr = tvOr;
    this.tvSignIn = tvSignIn;
    this.tvSignUp = tvSignUp;
    this.tvv = tvv;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot behave as in LayoutInflater.inflate. If attachToRoot is true, the
    // inflated layout is added to root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached. The caller is responsible for adding it to a
    // view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot mean the root element's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_login layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class that is built, and the cast assumes it matches this
    // one.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
