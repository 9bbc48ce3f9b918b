/*
 * Holds typed references to the nine views of the adapter_event_pager layout, among them an
 * ExoPlayer PlayerView and the app's RealtimeBlurView. It provides static factories that inflate
 * the layout or wrap an already inflated view. The factories without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated Object-typed overloads. Those
 * overloads pass R.layout.adapter_event_pager to ViewDataBinding. A concrete subclass supplies the
 * views to the protected constructor, which keeps them in final fields.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.RealtimeBlurView;

public abstract class AdapterEventPagerBinding extends ViewDataBinding {
  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final ImageView ivEventCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout llEventVideo;

  @NonNull
  public final LinearLayout llSpeaker;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Filled from the view whose id is video_view, so searching the layout for an id named videoView
   * finds nothing.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Parameters follow alphabetical field-name order, so a subclass must pass each view in its
   * matching position. _localFieldCount is the number of observable fields ViewDataBinding tracks.
   */
  protected AdapterEventPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RealtimeBlurView blurView, ImageView ivEventCover, ImageView ivPlay, ImageView ivSpeaker,
      ImageView ivThumbnail, RelativeLayout llEventVideo, LinearLayout llSpeaker,
      RelativeLayout rlMain, PlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.ivEventCover = ivEventCover;
    this.ivPlay = ivPlay;
    this.ivSpeaker = ivSpeaker;
    this.ivThumbnail = ivThumbnail;
    this.llEventVideo = llEventVideo;
    this.llSpeaker = llSpeaker;
    this.rlMain = rlMain;
    this.videoView = videoView;
  }

  public static AdapterEventPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEventPagerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only provides layout parameters, and the returned views are
    // not added to it.
    return ViewDataBinding.<AdapterEventPagerBinding>inflateInternal(inflater, R.layout.adapter_event_pager, root, attachToRoot, component);
  }

  public static AdapterEventPagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEventPagerBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null parent with false, so the inflated views get no parent layout parameters and
    // remain detached.
    return ViewDataBinding.<AdapterEventPagerBinding>inflateInternal(inflater, R.layout.adapter_event_pager, null, false, component);
  }

  public static AdapterEventPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AdapterEventPagerBinding bind(View view, Object component) {
    // The view should be the root of a hierarchy inflated from adapter_event_pager. The general
    // binding that ViewDataBinding returns is cast to this type.
    return (AdapterEventPagerBinding)bind(component, view, R.layout.adapter_event_pager);
  }
}
