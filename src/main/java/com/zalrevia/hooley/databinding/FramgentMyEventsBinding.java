/*
 * Holds typed references to the views of the framgent_my_events layout, so callers reach each view
 * as a field instead of looking it up by id. The static inflate overloads create the layout and
 * the bind overloads wrap a view that already exists; both return an instance of a concrete
 * subclass that fills every field through the protected constructor. Fields are final, so each
 * reference is fixed for the life of the binding. The names fall into parallel sets for hosting,
 * attending, following and invite, each with an icon, labels, a list and a refresh container.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalrevia.hooley.R;

/**
 * Abstract because it only declares the view fields and the factory methods; instances come from a
 * subclass that finds each view in the inflated hierarchy and passes it up.
 */
public abstract class FramgentMyEventsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final RelativeLayout cardMenu;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivAttend;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivHosting;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RelativeLayout llAttending;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout llFollowing;

  @NonNull
  public final RelativeLayout llHosting;

  @NonNull
  public final RelativeLayout llInvite;

  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSlider;

  @NonNull
  public final RelativeLayout rlAttending;

  @NonNull
  public final RelativeLayout rlFollowing;

  @NonNull
  public final RelativeLayout rlHosting;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final LinearLayout rlToolbar;

  /**
   * The four RecyclerView fields pair by name with the four SwipeRefreshLayout fields below
   * (rvAttending with slAttending, and so on), except that the hosting list is named
   * rvPublishedRecycler.
   */
  @NonNull
  public final RecyclerView rvAttending;

  @NonNull
  public final RecyclerView rvFollowing;

  @NonNull
  public final RecyclerView rvInvite;

  @NonNull
  public final RecyclerView rvPublishedRecycler;

  @NonNull
  public final SwipeRefreshLayout slAttending;

  @NonNull
  public final SwipeRefreshLayout slFollowing;

  @NonNull
  public final SwipeRefreshLayout slHosting;

  @NonNull
  public final SwipeRefreshLayout slInvite;

  @NonNull
  public final RelativeLayout top1;

  @NonNull
  public final RelativeLayout top2;

  @NonNull
  public final RelativeLayout top3;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvAttendCome;

  @NonNull
  public final TextView tvAttendPast;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvFollowCome;

  @NonNull
  public final TextView tvFollowPast;

  @NonNull
  public final TextView tvHostPast;

  @NonNull
  public final TextView tvHosting;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCome;

  @NonNull
  public final TextView tvInvitePast;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPublished;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvSlash2;

  @NonNull
  public final TextView tvUnPublished;

  /**
   * Takes every view already resolved. _localFieldCount tells the base class how many observable
   * fields to track. Many parameters share a type, so a subclass that swaps two of them still
   * compiles and binds the wrong view; callers must follow this exact order.
   */
  protected FramgentMyEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout card, RelativeLayout cardMenu, CardView cardView, ImageView ivAttend,
      ImageView ivFollow, ImageView ivHosting, ImageView ivInvite, ImageView ivMore,
      ImageView ivNotification, RelativeLayout llAttending, LinearLayout llBack,
      RelativeLayout llFollowing, RelativeLayout llHosting, RelativeLayout llInvite,
      RelativeLayout llNotification, LinearLayout llSearch, LinearLayout llSlider,
      RelativeLayout rlAttending, RelativeLayout rlFollowing, RelativeLayout rlHosting,
      RelativeLayout rlInvite, LinearLayout rlToolbar, RecyclerView rvAttending,
      RecyclerView rvFollowing, RecyclerView rvInvite, RecyclerView rvPublishedRecycler,
      SwipeRefreshLayout slAttending, SwipeRefreshLayout slFollowing, SwipeRefreshLayout slHosting,
      SwipeRefreshLayout slInvite, RelativeLayout top1, RelativeLayout top2, RelativeLayout top3,
      TextView tvAttend, TextView tvAttendCome, TextView tvAttendPast, TextView tvFollow,
      TextView tvFollowCome, TextView tvFollowPast, TextView tvHostPast, TextView tvHosting,
      TextView tvInvite, TextView tvInviteCome, TextView tvInvitePast, TextView tvNoData,
      TextView tvPublished, TextView tvSlash, TextView tvSlash2, TextView tvUnPublished) {
    // Java requires the base constructor to run first; the view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.cardMenu = cardMenu;
    this.cardView = cardView;
    this.ivAttend = ivAttend;
    this.ivFollow = ivFollow;
    this.ivHosting = ivHosting;
    this.ivInvite = ivInvite;
    this.ivMore = ivMore;
    this.ivNotification = ivNotification;
    this.llAttending = llAttending;
    this.llBack = llBack;
    this.llFollowing = llFollowing;
    this.llHosting = llHosting;
    this.llInvite = llInvite;
    this.llNotification = llNotification;
    this.llSearch = llSearch;
    this.llSlider = llSlider;
    this.rlAttending = rlAttending;
    this.rlFollowing = rlFollowing;
    this.rlHosting = rlHosting;
    this.rlInvite = rlInvite;
    this.rlToolbar = rlToolbar;
    this.rvAttending = rvAttending;
    this.rvFollowing = rvFollowing;
    this.rvInvite = rvInvite;
    this.rvPublishedRecycler = rvPublishedRecycler;
    this.slAttending = slAttending;
    this.slFollowing = slFollowing;
    this.slHosting = slHosting;
    this.slInvite = slInvite;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.tvAttend = tvAttend;
    this.tvAttendCome = tvAttendCome;
    this.tvAttendPast = tvAttendPast;
    this.tvFollow = tvFollow;
    this.tvFollowCome = tvFollowCome;
    this.tvFollowPast = tvFollowPast;
    this.tvHostPast = tvHostPast;
    this.tvHosting = tvHosting;
    this.tvInvite = tvInvite;
    this.tvInviteCome = tvInviteCome;
    this.tvInvitePast = tvInvitePast;
    this.tvNoData = tvNoData;
    this.tvPublished = tvPublished;
    this.tvSlash = tvSlash;
    this.tvSlash2 = tvSlash2;
    this.tvUnPublished = tvUnPublished;
  }

  /**
   * Supplies the process-wide default binding component from DataBindingUtil, which stays null
   * unless the app sets one.
   */
  @NonNull
  public static FramgentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FramgentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates framgent_my_events under the given parent. root supplies layout parameters. When
    // attachToRoot is true, the new view is also added to root; when it is false, the caller must
    // add it or return it, as a fragment's onCreateView does.
    return ViewDataBinding.<FramgentMyEventsBinding>inflateInternal(inflater, R.layout.framgent_my_events, root, attachToRoot, component);
  }

  @NonNull
  public static FramgentMyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless overload; it reaches the call below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FramgentMyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the layout's root do
    // not become layout parameters until the view is placed in a container.
    return ViewDataBinding.<FramgentMyEventsBinding>inflateInternal(inflater, R.layout.framgent_my_events, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view passed in must be the root of
   * framgent_my_events.
   */
  public static FramgentMyEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FramgentMyEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout's id and narrows the result
    // to this type.
    return (FramgentMyEventsBinding)bind(component, view, R.layout.framgent_my_events);
  }
}
