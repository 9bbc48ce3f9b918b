/*
 * Exposes the 36 named views of the comment header layout as final fields, along with the static
 * entry points that create a binding for layout_comment_header. The inflate and bind overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones,
 * and each of those calls ViewDataBinding with that layout id. The constructor only stores the
 * views it receives, so a subclass must look them up and pass all 36 in this exact parameter
 * order, which is alphabetical by field name. Swapping two views of the same type would silently
 * assign each to the wrong field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCommentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEventCover;

  @NonNull
  public final CardView cvMainContent;

  @NonNull
  public final CardView cvUp;

  @NonNull
  public final ImageView ivAttend;

  /**
   * ivFav is a Switch, not an ImageView, so it carries a checked state that callers read and set.
   */
  @NonNull
  public final Switch ivFav;

  @NonNull
  public final CircleImageView ivHost;

  /**
   * Like ivFav, ivLike is a Switch with a checked state.
   */
  @NonNull
  public final Switch ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  /**
   * pbFav and pbLike are the only ProgressBars; the fields ending in Loading are RelativeLayouts.
   */
  @NonNull
  public final ProgressBar pbFav;

  @NonNull
  public final ProgressBar pbLike;

  @NonNull
  public final RelativeLayout rlAttendLoading;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlFavE;

  @NonNull
  public final RelativeLayout rlFollowLoading;

  @NonNull
  public final RelativeLayout rlLikeE;

  @NonNull
  public final RelativeLayout rlLikeLoading;

  @NonNull
  public final RelativeLayout rlProfileImage;

  @NonNull
  public final RelativeLayout rlTag;

  /**
   * rvTags is a RecyclerView, so it shows nothing until a caller sets its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvTags;

  /**
   * tlMediaPost is a TabLayout and vpMediaPost a ViewPager; this class does not link them, so a
   * caller that wants the tabs to follow the pages must connect them.
   */
  @NonNull
  public final TabLayout tlMediaPost;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFav;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager vpMediaPost;

  protected LayoutCommentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEventCover, CardView cvMainContent, CardView cvUp, ImageView ivAttend, Switch ivFav,
      CircleImageView ivHost, Switch ivLike, ImageView ivMore, ImageView ivPost, ImageView ivShare,
      LinearLayout llComments, LinearLayout llEvent, LinearLayout llFavorite,
      LinearLayout llInteraction, LinearLayout llLike, LinearLayout llShare, ProgressBar pbFav,
      ProgressBar pbLike, RelativeLayout rlAttendLoading, RelativeLayout rlAvatar,
      RelativeLayout rlFavE, RelativeLayout rlFollowLoading, RelativeLayout rlLikeE,
      RelativeLayout rlLikeLoading, RelativeLayout rlProfileImage, RelativeLayout rlTag,
      RecyclerView rvTags, TabLayout tlMediaPost, TextView tvCaption, TextView tvComment,
      TextView tvFav, TextView tvHostName, TextView tvLike, TextView tvPostTime, TextView tvShare,
      ViewPager vpMediaPost) {
    // _localFieldCount sets how many observable fields the base class tracks;
    // LayoutCommentHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEventCover = cvEventCover;
    this.cvMainContent = cvMainContent;
    this.cvUp = cvUp;
    this.ivAttend = ivAttend;
    this.ivFav = ivFav;
    this.ivHost = ivHost;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivPost = ivPost;
    this.ivShare = ivShare;
    this.llComments = llComments;
    this.llEvent = llEvent;
    this.llFavorite = llFavorite;
    this.llInteraction = llInteraction;
    this.llLike = llLike;
    this.llShare = llShare;
    this.pbFav = pbFav;
    this.pbLike = pbLike;
    this.rlAttendLoading = rlAttendLoading;
    this.rlAvatar = rlAvatar;
    this.rlFavE = rlFavE;
    this.rlFollowLoading = rlFollowLoading;
    this.rlLikeE = rlLikeE;
    this.rlLikeLoading = rlLikeLoading;
    this.rlProfileImage = rlProfileImage;
    this.rlTag = rlTag;
    this.rvTags = rvTags;
    this.tlMediaPost = tlMediaPost;
    this.tvCaption = tvCaption;
    this.tvComment = tvComment;
    this.tvFav = tvFav;
    this.tvHostName = tvHostName;
    this.tvLike = tvLike;
    this.tvPostTime = tvPostTime;
    this.tvShare = tvShare;
    this.vpMediaPost = vpMediaPost;
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCommentHeaderBinding>inflateInternal(inflater, R.layout.layout_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against one and the
    // view comes back detached.
    return ViewDataBinding.<LayoutCommentHeaderBinding>inflateInternal(inflater, R.layout.layout_comment_header, null, false, component);
  }

  public static LayoutCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_comment_header; the cast relies on that
    // layout's lookup producing this type.
    return (LayoutCommentHeaderBinding)bind(component, view, R.layout.layout_comment_header);
  }
}
