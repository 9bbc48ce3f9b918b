/*
 * Holds typed references to the views of the guest_event_detail_main layout: a toolbar with a back
 * control and a title, two labels with a separator, and a NonSwipeableViewPager for the pages. A
 * concrete subclass fills the final fields through the protected constructor, and the static
 * inflate and bind overloads create or wrap the layout and return that binding.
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
import com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager;

public abstract class GuestEventDetailMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as the app's own NonSwipeableViewPager, so the layout must declare that exact class for
   * this field to be filled.
   */
  @NonNull
  public final NonSwipeableViewPager vpEvents;

  /**
   * The three TextView parameters sit next to each other, so a subclass that reorders them still
   * compiles but binds the wrong labels.
   */
  protected GuestEventDetailMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout card, ImageView ivFilter, LinearLayout llBack,
      LinearLayout rlToolbar, TextView tvDetails, TextView tvGallery, TextView tvSlash,
      TextView tvToolbarTitle, NonSwipeableViewPager vpEvents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.ivFilter = ivFilter;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.tvDetails = tvDetails;
    this.tvGallery = tvGallery;
    this.tvSlash = tvSlash;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpEvents = vpEvents;
  }

  @NonNull
  public static GuestEventDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestEventDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates guest_event_detail_main. The view is added to root only when attachToRoot is true.
    return ViewDataBinding.<GuestEventDetailMainBinding>inflateInternal(inflater, R.layout.guest_event_detail_main, root, attachToRoot, component);
  }

  @NonNull
  public static GuestEventDetailMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuestEventDetailMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root do not become layout parameters.
    return ViewDataBinding.<GuestEventDetailMainBinding>inflateInternal(inflater, R.layout.guest_event_detail_main, null, false, component);
  }

  public static GuestEventDetailMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestEventDetailMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of guest_event_detail_main; the binding found or created for it is
    // narrowed to this type.
    return (GuestEventDetailMainBinding)bind(component, view, R.layout.guest_event_detail_main);
  }
}
