/*
 * Typed handle over the adapter_search_event_result layout, exposing forty-one of its views as
 * final public fields. By name, they form a no-event block, an event card with cover, live, free,
 * count and detail texts, and like, share, follow and attend rows. The like, follow and attend
 * rows each pair a Switch with a ProgressBar. The root LinearLayout has no field here. Static
 * factories inflate the layout or bind an existing view through ViewDataBinding, which constructs
 * the subclass that passes the views into the protected constructor.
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
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class AdapterSearchEventResultBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final CardView cvEventCover;

  @NonNull
  public final CardView cvNoEvent;

  /**
   * Typed Switch, not ImageView. The subclass casts slot 34 to Switch, so the layout must declare
   * a Switch for this id.
   */
  @NonNull
  public final Switch ivAttend;

  /**
   * Filled from slot 9 of the mapped array.
   */
  @NonNull
  public final ImageView ivEventCover;

  /**
   * Also a Switch, filled from slot 29.
   */
  @NonNull
  public final Switch ivFollow;

  @NonNull
  public final ImageView ivFree;

  /**
   * Also a Switch, filled from slot 21.
   */
  @NonNull
  public final Switch ivLike;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivNoEvent;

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
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Filled from slot 35, next to the attend Switch in slot 34.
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
   * Typed LinearLayout, unlike the other rl-prefixed fields, and slot 16 is cast to the same type.
   */
  @NonNull
  public final LinearLayout rlInterested;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlLive;

  /**
   * Filled from slot 7, between cvContent at 6 and cvEventCover at 8.
   */
  @NonNull
  public final RelativeLayout rlMainContent;

  /**
   * Filled from slot 1, the first id in the subclass's table.
   */
  @NonNull
  public final RelativeLayout rlNoEvent;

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
  public final TextView tvLike;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvMostRelevant;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View v1;

  /**
   * Parameters run alphabetically by field name, not in slot order. The subclass passes its casts
   * positionally, so adding, removing or reordering a view means changing both lists in step.
   */
  protected AdapterSearchEventResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvContent, CardView cvEventCover, CardView cvNoEvent,
      Switch ivAttend, ImageView ivEventCover, Switch ivFollow, ImageView ivFree, Switch ivLike,
      ImageView ivLive, ImageView ivNoEvent, ImageView ivShare, LinearLayout llAttend,
      LinearLayout llFollow, LinearLayout llInfo, LinearLayout llInteraction, LinearLayout llLike,
      LinearLayout llShare, ProgressBar pbAttend, ProgressBar pbFollow, ProgressBar pbLike,
      RelativeLayout rlAttend, RelativeLayout rlFollow, RelativeLayout rlFree,
      LinearLayout rlInterested, RelativeLayout rlItem, RelativeLayout rlLike,
      RelativeLayout rlLive, RelativeLayout rlMainContent, RelativeLayout rlNoEvent,
      TextView tvAttend, TextView tvCount, TextView tvEventAddress, TextView tvEventDate,
      TextView tvEventName, TextView tvFollow, TextView tvFree, TextView tvLike, TextView tvLive,
      TextView tvMostRelevant, TextView tvShare, View v1) {
    // Each field is final, so it is assigned exactly once, here, after the base constructor has
    // stored the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContent = cvContent;
    this.cvEventCover = cvEventCover;
    this.cvNoEvent = cvNoEvent;
    this.ivAttend = ivAttend;
    this.ivEventCover = ivEventCover;
    this.ivFollow = ivFollow;
    this.ivFree = ivFree;
    this.ivLike = ivLike;
    this.ivLive = ivLive;
    this.ivNoEvent = ivNoEvent;
    this.ivShare = ivShare;
    this.llAttend = llAttend;
    this.llFollow = llFollow;
    this.llInfo = llInfo;
    this.llInteraction = llInteraction;
    this.llLike = llLike;
    this.llShare = llShare;
    this.pbAttend = pbAttend;
    this.pbFollow = pbFollow;
    this.pbLike = pbLike;
    this.rlAttend = rlAttend;
    this.rlFollow = rlFollow;
    this.rlFree = rlFree;
    this.rlInterested = rlInterested;
    this.rlItem = rlItem;
    this.rlLike = rlLike;
    this.rlLive = rlLive;
    this.rlMainContent = rlMainContent;
    this.rlNoEvent = rlNoEvent;
    this.tvAttend = tvAttend;
    this.tvCount = tvCount;
    this.tvEventAddress = tvEventAddress;
    this.tvEventDate = tvEventDate;
    this.tvEventName = tvEventName;
    this.tvFollow = tvFollow;
    this.tvFree = tvFree;
    this.tvLike = tvLike;
    this.tvLive = tvLive;
    this.tvMostRelevant = tvMostRelevant;
    this.tvShare = tvShare;
    this.v1 = v1;
  }

  @NonNull
  public static AdapterSearchEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller attaches the view
    // itself.
    return ViewDataBinding.<AdapterSearchEventResultBinding>inflateInternal(inflater, R.layout.adapter_search_event_result, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchEventResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload below with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchEventResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout parameters from the layout file are not applied.
    return ViewDataBinding.<AdapterSearchEventResultBinding>inflateInternal(inflater, R.layout.adapter_search_event_result, null, false, component);
  }

  public static AdapterSearchEventResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSearchEventResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so the view must come from
    // adapter_search_event_result for the cast to hold.
    return (AdapterSearchEventResultBinding)bind(component, view, R.layout.adapter_search_event_result);
  }
}
