/*
 * Gives typed access to the views of the fragment_notification_main layout: a toolbar row, four
 * tab rows that each have a text item and a dot image, and a pager. Each view is held in a public
 * final field that the protected constructor assigns once. Instances come only through the static
 * inflate and bind factories, which add the default component when none is given and then call the
 * ViewDataBinding helpers with R.layout.fragment_notification_main. The class declares no bindable
 * variables.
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

public abstract class FragmentNotificationMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMediaDot1;

  @NonNull
  public final ImageView ivMediaDot2;

  @NonNull
  public final ImageView ivMediaDot3;

  @NonNull
  public final ImageView ivMediaDot4;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llEvents;

  @NonNull
  public final RelativeLayout llFriendRequest;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final RelativeLayout llMessages;

  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlMedia;

  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * Named only top; it is the RelativeLayout stored in slot 8 by the implementing class.
   */
  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Typed as the project's NonSwipeableViewPager, so the layout must declare that exact class for
   * the cast in the implementing class to succeed.
   */
  @NonNull
  public final NonSwipeableViewPager vpNotification;

  /**
   * Views arrive in alphabetical order of field name, and callers must keep that order. The four
   * ImageView dots and the four TextView items sit next to each other, so a swapped pair would
   * compile but point a field at the wrong view.
   */
  protected FragmentNotificationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMediaDot1, ImageView ivMediaDot2, ImageView ivMediaDot3,
      ImageView ivMediaDot4, ImageView ivNotification, LinearLayout llBack, RelativeLayout llEvents,
      RelativeLayout llFriendRequest, LinearLayout llHome, RelativeLayout llMessages,
      RelativeLayout llNotification, LinearLayout llSearch, RelativeLayout rlMedia,
      LinearLayout rlToolbar, RelativeLayout top, TextView tvItem1, TextView tvItem2,
      TextView tvItem3, TextView tvItem4, TextView tvToolbarTitle,
      NonSwipeableViewPager vpNotification) {
    // The local field count is how many observable slots the base class prepares; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaDot1 = ivMediaDot1;
    this.ivMediaDot2 = ivMediaDot2;
    this.ivMediaDot3 = ivMediaDot3;
    this.ivMediaDot4 = ivMediaDot4;
    this.ivNotification = ivNotification;
    this.llBack = llBack;
    this.llEvents = llEvents;
    this.llFriendRequest = llFriendRequest;
    this.llHome = llHome;
    this.llMessages = llMessages;
    this.llNotification = llNotification;
    this.llSearch = llSearch;
    this.rlMedia = rlMedia;
    this.rlToolbar = rlToolbar;
    this.top = top;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpNotification = vpNotification;
  }

  @NonNull
  public static FragmentNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only shapes layout params, and the
    // view is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which XML is inflated; the type argument only sets the
    // return type.
    return ViewDataBinding.<FragmentNotificationMainBinding>inflateInternal(inflater, R.layout.fragment_notification_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the returned root view has no parent and must be added by
    // the caller.
    return ViewDataBinding.<FragmentNotificationMainBinding>inflateInternal(inflater, R.layout.fragment_notification_main, null, false, component);
  }

  public static FragmentNotificationMainBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base bind result; the view is expected to come from fragment_notification_main.
    return (FragmentNotificationMainBinding)bind(component, view, R.layout.fragment_notification_main);
  }
}
