/*
 * Holds the back-button container and the WebView of the fragment_stripe_connect layout. The
 * binding is built by inflating that layout or by wrapping an existing view. All inflate and bind
 * overloads pass R.layout.fragment_stripe_connect to ViewDataBinding helpers, using
 * DataBindingUtil.getDefaultComponent() when no component is given. The concrete subclass then
 * finds the two views and stores them through the protected constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentStripeConnectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final WebView wvStripe;

  /**
   * Both views must come from this layout's hierarchy. They are stored as given and never
   * reassigned, since the fields are final.
   */
  protected FragmentStripeConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivBack, WebView wvStripe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.wvStripe = wvStripe;
  }

  @NonNull
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded untyped, exactly as passed.
    return ViewDataBinding.<FragmentStripeConnectBinding>inflateInternal(inflater, R.layout.fragment_stripe_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentStripeConnectBinding>inflateInternal(inflater, R.layout.fragment_stripe_connect, null, false, component);
  }

  @NonNull
  public static FragmentStripeConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStripeConnectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStripeConnectBinding)bind(component, view, R.layout.fragment_stripe_connect);
  }
}
