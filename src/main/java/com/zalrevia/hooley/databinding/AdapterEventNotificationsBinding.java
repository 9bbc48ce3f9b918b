/*
 * Holds typed references to the nine views of the adapter_event_notifications layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the deprecated overload that takes an Object. That overload passes
 * R.layout.adapter_event_notifications to ViewDataBinding. A concrete subclass finds the views and
 * hands them to the protected constructor, which stores them in final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterEventNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civPerson;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBackground;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMiddleContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vBottom;

  /**
   * Parameters run in alphabetical field-name order, not layout order, so a subclass must put each
   * view in its matching slot. _localFieldCount tells ViewDataBinding how many observable fields
   * to track.
   */
  protected AdapterEventNotificationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civPerson, ImageView ivArrow, LinearLayout llContent,
      RelativeLayout rlBackground, RelativeLayout rlMain, TextView tvContent,
      TextView tvMiddleContent, TextView tvTime, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPerson = civPerson;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.rlBackground = rlBackground;
    this.rlMain = rlMain;
    this.tvContent = tvContent;
    this.tvMiddleContent = tvMiddleContent;
    this.tvTime = tvTime;
    this.vBottom = vBottom;
  }

  public static AdapterEventNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEventNotificationsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the inflated
    // views are returned without being added to it.
    return ViewDataBinding.<AdapterEventNotificationsBinding>inflateInternal(inflater, R.layout.adapter_event_notifications, root, attachToRoot, component);
  }

  public static AdapterEventNotificationsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEventNotificationsBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent with false means no parent layout parameters are applied, and the
    // views stay detached.
    return ViewDataBinding.<AdapterEventNotificationsBinding>inflateInternal(inflater, R.layout.adapter_event_notifications, null, false, component);
  }

  public static AdapterEventNotificationsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEventNotificationsBinding bind(View view, Object component) {
    // The view should be the root of a hierarchy inflated from this layout. ViewDataBinding
    // returns a general binding, which is cast here to this type.
    return (AdapterEventNotificationsBinding)bind(component, view, R.layout.adapter_event_notifications);
  }
}
