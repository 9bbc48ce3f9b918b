/*
 * Holds typed references to the 37 views of the adapter_feature_events layout: one CardView, three
 * Switch, three ProgressBar, four ImageView, eleven TextView, eight LinearLayout and seven
 * RelativeLayout, with the root among them. Static factories inflate the layout or wrap a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated Object-typed overloads. Those overloads pass
 * R.layout.adapter_feature_events to ViewDataBinding. A concrete subclass locates the views and
 * passes them to the protected constructor, which stores each in a final field.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class AdapterFeatureEventsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEventCover;

  /**
   * Typed as Switch, so it carries a checked state through setChecked and isChecked. ivFollow and
   * ivLike are Switch fields as well.
   */
  @NonNull
  public final Switch ivAttend;

  @NonNull
  public final ImageView ivEventCover;

  @NonNull
  public final Switch ivFollow;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final Switch ivLike;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llInterestedPeopleCount;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  /**
   * pbAttend, pbFollow and pbLike are the three ProgressBar fields. In the id list each one sits
   * directly after the Switch with the same suffix.
   */
  @NonNull
  public final ProgressBar pbAttend;

  @NonNull
  public final ProgressBar pbFollow;

  @NonNull
  public final ProgressBar pbLike;

  @NonNull
  public final RelativeLayout rlAttend;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlFree;

  /**
   * Typed as LinearLayout, so children added to it take LinearLayout.LayoutParams, not
   * RelativeLayout parameters.
   */
  @NonNull
  public final LinearLayout rlInterested;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * The layout's root view, taken from slot 0 of the mapped array rather than looked up through an
   * id.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEventAddress;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvInterestedPeople;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvShare;

  /**
   * Parameters run in alphabetical field-name order, which has no relation to slot numbers. For
   * example, ivAttend is the second parameter but comes from slot 28. _localFieldCount is the
   * number of observable fields ViewDataBinding tracks.
   */
  protected AdapterFeatureEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEventCover, Switch ivAttend, ImageView ivEventCover, Switch ivFollow,
      ImageView ivFree, Switch ivLike, ImageView ivLive, ImageView ivShare, LinearLayout llAttend,
      LinearLayout llFollow, LinearLayout llInfo, LinearLayout llInteraction,
      LinearLayout llInterestedPeopleCount, LinearLayout llLike, LinearLayout llShare,
      ProgressBar pbAttend, ProgressBar pbFollow, ProgressBar pbLike, RelativeLayout rlAttend,
      RelativeLayout rlFollow, RelativeLayout rlFree, LinearLayout rlInterested,
      RelativeLayout rlLike, RelativeLayout rlLive, RelativeLayout rlMainContent,
      RelativeLayout rlParent, TextView tvAttend, TextView tvCount, TextView tvEventAddress,
      TextView tvEventDate, TextView tvEventName, TextView tvFollow, TextView tvFree,
      TextView tvInterestedPeople, TextView tvLike, TextView tvLive, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEventCover = cvEventCover;
    this.ivAttend = ivAttend;
    this.ivEventCover = ivEventCover;
    this.ivFollow = ivFollow;
    this.ivFree = ivFree;
    this.ivLike = ivLike;
    this.ivLive = ivLive;
    this.ivShare = ivShare;
    this.llAttend = llAttend;
    this.llFollow = llFollow;
    this.llInfo = llInfo;
    this.llInteraction = llInteraction;
    this.llInterestedPeopleCount = llInterestedPeopleCount;
    this.llLike = llLike;
    this.llShare = llShare;
    this.pbAttend = pbAttend;
    this.pbFollow = pbFollow;
    this.pbLike = pbLike;
    this.rlAttend = rlAttend;
    this.rlFollow = rlFollow;
    this.rlFree = rlFree;
    this.rlInterested = rlInterested;
    this.rlLike = rlLike;
    this.rlLive = rlLive;
    this.rlMainContent = rlMainContent;
    this.rlParent = rlParent;
    this.tvAttend = tvAttend;
    this.tvCount = tvCount;
    this.tvEventAddress = tvEventAddress;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvFollow = tvFollow;
    this.tvFree = tvFree;
    this.tvInterestedPeople = tvInterestedPeople;
    this.tvLike = tvLike;
    this.tvLive = tvLive;
    this.tvShare = tvShare;
  }

  public static AdapterFeatureEventsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterFeatureEventsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the returned card is not
    // added to it.
    return ViewDataBinding.<AdapterFeatureEventsBinding>inflateInternal(inflater, R.layout.adapter_feature_events, root, attachToRoot, component);
  }

  public static AdapterFeatureEventsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterFeatureEventsBinding inflate(LayoutInflater inflater, Object component) {
    // Uses a null parent with false, so no parent layout parameters are applied and the views stay
    // detached.
    return ViewDataBinding.<AdapterFeatureEventsBinding>inflateInternal(inflater, R.layout.adapter_feature_events, null, false, component);
  }

  public static AdapterFeatureEventsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterFeatureEventsBinding bind(View view, Object component) {
    // The view should be the root of a hierarchy inflated from adapter_feature_events. The general
    // binding that ViewDataBinding returns is cast to this type.
    return (AdapterFeatureEventsBinding)bind(component, view, R.layout.adapter_feature_events);
  }
}
