/*
 * Holds typed references to the views of the fragment_about_holley layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * passes the layout id to ViewDataBinding.inflateInternal or bind, so the data binding library
 * picks the concrete subclass, which looks up the views and fills these final fields once in the
 * constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import im.delight.android.webview.AdvancedWebView;

public abstract class FragmentAboutHolleyBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvHooley;

  @NonNull
  public final View webBg;

  @NonNull
  public final AdvancedWebView wvContent;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is how
   * many observable fields the base class should track, and the subclass passes zero.
   */
  protected FragmentAboutHolleyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llTitle, ProgressBar progressBar, LinearLayout rlToolbar,
      TextView tvHooley, View webBg, AdvancedWebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llTitle = llTitle;
    this.progressBar = progressBar;
    this.rlToolbar = rlToolbar;
    this.tvHooley = tvHooley;
    this.webBg = webBg;
    this.wvContent = wvContent;
  }

  /**
   * Uses the default binding component; as with LayoutInflater, attachToRoot decides whether the
   * new tree is added to root or only takes root's layout parameters.
   */
  @NonNull
  public static FragmentAboutHolleyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Here root may be null, in which case the layout is inflated with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutHolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutHolleyBinding>inflateInternal(inflater, R.layout.fragment_about_holley, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentAboutHolleyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutHolleyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutHolleyBinding>inflateInternal(inflater, R.layout.fragment_about_holley, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_about_holley, using the default binding
   * component.
   */
  public static FragmentAboutHolleyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the library which binding to build for the view, and the result is cast
   * back to this type.
   */
  @Deprecated
  public static FragmentAboutHolleyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutHolleyBinding)bind(component, view, R.layout.fragment_about_holley);
  }
}
