/*
 * Declares the typed view fields for the fragment_view_post_media layout, together with static
 * entry points that produce an instance of this binding. The inflate overloads inflate
 * R.layout.fragment_view_post_media through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. Both paths leave construction to a concrete subclass, which supplies the views to
 * the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances only come from the static factories, which return a concrete subclass
 * that fills these fields.
 */
public abstract class FragmentViewPostMediaBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor from the views its caller passes, so
   * it keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout ivClose;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final Switch ivFav;

  @NonNull
  public final CircleImageView ivHost;

  @NonNull
  public final Switch ivLike;

  @NonNull
  public final LinearLayout ivPostMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ProgressBar pbFav;

  @NonNull
  public final ProgressBar pbLike;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBottomContainer;

  @NonNull
  public final RelativeLayout rlFavE;

  @NonNull
  public final RelativeLayout rlLikeE;

  @NonNull
  public final RelativeLayout rlProfileImage;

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
  public final RecyclerView vpMediaPost;

  /**
   * Parameter order is the contract with subclasses. A subclass must pass each view in this exact
   * position, because the fields are assigned positionally. _localFieldCount is forwarded to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected FragmentViewPostMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivClose, ImageView ivComment, Switch ivFav, CircleImageView ivHost,
      Switch ivLike, LinearLayout ivPostMore, ImageView ivShare, LinearLayout llComment,
      LinearLayout llEvent, LinearLayout llFav, LinearLayout llLike, LinearLayout llShare,
      ProgressBar pbFav, ProgressBar pbLike, RelativeLayout rlAvatar,
      RelativeLayout rlBottomContainer, RelativeLayout rlFavE, RelativeLayout rlLikeE,
      RelativeLayout rlProfileImage, TextView tvComment, TextView tvFav, TextView tvHostName,
      TextView tvLike, TextView tvPostTime, TextView tvShare, RecyclerView vpMediaPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivFav = ivFav;
    this.ivHost = ivHost;
    this.ivLike = ivLike;
    this.ivPostMore = ivPostMore;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llEvent = llEvent;
    this.llFav = llFav;
    this.llLike = llLike;
    this.llShare = llShare;
    this.pbFav = pbFav;
    this.pbLike = pbLike;
    this.rlAvatar = rlAvatar;
    this.rlBottomContainer = rlBottomContainer;
    this.rlFavE = rlFavE;
    this.rlLikeE = rlLikeE;
    this.rlProfileImage = rlProfileImage;
    this.tvComment = tvComment;
    this.tvFav = tvFav;
    this.tvHostName = tvHostName;
    this.tvLike = tvLike;
    this.tvPostTime = tvPostTime;
    this.tvShare = tvShare;
    this.vpMediaPost = vpMediaPost;
  }

  @NonNull
  public static FragmentViewPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which may be null if none was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, or none if root is null.
    return ViewDataBinding.<FragmentViewPostMediaBinding>inflateInternal(inflater, R.layout.fragment_view_post_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewPostMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The overload it reaches inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentViewPostMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach give a detached tree whose root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentViewPostMediaBinding>inflateInternal(inflater, R.layout.fragment_view_post_media, null, false, component);
  }

  /**
   * The view passed here should be the root of a fragment_view_post_media layout, since binding is
   * requested against that layout id.
   */
  public static FragmentViewPostMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewPostMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding for this layout id, and the result is cast to this
    // type.
    return (FragmentViewPostMediaBinding)bind(component, view, R.layout.fragment_view_post_media);
  }
}
