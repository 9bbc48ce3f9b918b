/*
 * Holds typed, non-null references to the views of the adapter_bookmark_events layout, so callers
 * can reach them without findViewById. Callers get an instance from the static inflate or bind
 * methods. These route through ViewDataBinding with a binding component, and the overloads without
 * one use DataBindingUtil.getDefaultComponent. A concrete subclass locates each view and passes it
 * to the protected constructor, which stores it once in a final field. The class holds no data
 * variables; it only exposes views for an adapter to fill and wire up.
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

public abstract class AdapterBookmarkEventsBinding extends ViewDataBinding {
  /**
   * CardView around the cover image. Every field below is final and set once by the constructor,
   * so a view can't be swapped after binding.
   */
  @NonNull
  public final CardView cvEventCover;

  /**
   * Typed Switch despite sharing its prefix with the image fields, so callers get isChecked and
   * setChecked rather than image setters; ivFollow and ivLike are Switches too.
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
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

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
   * Declared LinearLayout despite its rl prefix, and the subclass casts its mapped view to
   * LinearLayout, so changing only one of the two types throws ClassCastException at construction.
   */
  @NonNull
  public final LinearLayout rlInterested;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlMainContent;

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
  public final TextView tvLike;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores each view in the field of the same name. Arguments are positional and many share a
   * type, so swapping two TextViews in a subclass call still compiles but points fields at the
   * wrong views. _localFieldCount sizes the base class's table of observed fields.
   */
  protected AdapterBookmarkEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEventCover, Switch ivAttend, ImageView ivEventCover, Switch ivFollow,
      ImageView ivFree, Switch ivLike, ImageView ivLive, ImageView ivShare, LinearLayout llAttend,
      LinearLayout llFollow, LinearLayout llInfo, LinearLayout llInteraction, LinearLayout llLike,
      LinearLayout llShare, ProgressBar pbAttend, ProgressBar pbFollow, ProgressBar pbLike,
      RelativeLayout rlAttend, RelativeLayout rlFollow, RelativeLayout rlFree,
      LinearLayout rlInterested, RelativeLayout rlLike, RelativeLayout rlLive,
      RelativeLayout rlMainContent, RelativeLayout rlParent, TextView tvAttend, TextView tvCount,
      TextView tvEventAddress, TextView tvEventDate, TextView tvEventName, TextView tvFollow,
      TextView tvFree, TextView tvLike, TextView tvLive, TextView tvShare) {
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
    this.tvLike = tvLike;
    this.tvLive = tvLive;
    this.tvShare = tvShare;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view comes back
   * unattached, the usual choice inside a list adapter; true adds the view to root at once.
   */
  @NonNull
  public static AdapterBookmarkEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_bookmark_events through the base class, which returns the binding
   * made for that layout with the given component.
   */
  @Deprecated
  @NonNull
  public static AdapterBookmarkEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBookmarkEventsBinding>inflateInternal(inflater, R.layout.adapter_bookmark_events, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBookmarkEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBookmarkEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBookmarkEventsBinding>inflateInternal(inflater, R.layout.adapter_bookmark_events, null, false, component);
  }

  /**
   * Builds a binding over a view that is already inflated; the view must be the root of an
   * adapter_bookmark_events inflation.
   */
  public static AdapterBookmarkEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBookmarkEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast back to this type.
    return (AdapterBookmarkEventsBinding)bind(component, view, R.layout.adapter_bookmark_events);
  }
}
