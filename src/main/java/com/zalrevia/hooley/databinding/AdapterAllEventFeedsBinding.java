/*
 * Binding for the adapter_all_event_feeds layout. It exposes 23 of the layout's views (text,
 * image, layout and list views) as public final fields that the Impl subclass fills once through
 * the protected constructor. The static inflate methods build a view tree from the layout together
 * with its binding, and bind wraps a tree that is already inflated. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated overloads, which do the work
 * through ViewDataBinding.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class AdapterAllEventFeedsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivFav;

    @NonNull
    public final android.widget.ImageView ivLike;

    @NonNull
    public final android.widget.ImageView ivLive;

    @NonNull
    public final android.widget.ImageView ivMovie;

    @NonNull
    public final android.widget.ImageView ivPicture;

    @NonNull
    public final android.widget.ImageView ivPostMore;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUserProfile;

    @NonNull
    public final android.widget.LinearLayout llComments;

    @NonNull
    public final android.widget.LinearLayout llFavorite;

    @NonNull
    public final android.widget.LinearLayout llLike;

    @NonNull
    public final android.widget.LinearLayout llShare;

    @NonNull
    public final android.widget.RelativeLayout rlInfo;

    /**
     * A RecyclerView nested in this view; it shows nothing until an adapter and layout manager are
     * set on it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMediaPost;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View seprator;

    @NonNull
    public final android.widget.LinearLayout tlMediaPost;

    @NonNull
    public final android.widget.TextView tvComment;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvFav;

    @NonNull
    public final android.widget.TextView tvFullname;

    @NonNull
    public final android.widget.TextView tvLike;

    @NonNull
    public final android.widget.TextView tvPostDetail;

    @NonNull
    public final android.widget.TextView tvPostTime;

    @NonNull
    public final android.widget.TextView tvShare;

    /**
     * Parameters come in alphabetical order of field name, and the Impl maps each one from its own
     * slot; ivFav, the first argument, is bindings[22].
     */
    protected AdapterAllEventFeedsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFav
        , android.widget.ImageView ivLike
        , android.widget.ImageView ivLive
        , android.widget.ImageView ivMovie
        , android.widget.ImageView ivPicture
        , android.widget.ImageView ivPostMore
        , de.hdodenhof.circleimageview.CircleImageView ivUserProfile
        , android.widget.LinearLayout llComments
        , android.widget.LinearLayout llFavorite
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llShare
        , android.widget.RelativeLayout rlInfo
        , androidx.recyclerview.widget.RecyclerView rvMediaPost
        , android.view.View seprator
        , android.widget.LinearLayout tlMediaPost
        , android.widget.TextView tvComment
        , android.widget.TextView tvCount
        , android.widget.TextView tvFav
        , android.widget.TextView tvFullname
        , android.widget.TextView tvLike
        , android.widget.TextView tvPostDetail
        , android.widget.TextView tvPostTime
        , android.widget.TextView tvShare
    ) {
        // _localFieldCount goes to ViewDataBinding; the Impl passes 0 since it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFav = ivFav;
        this.ivLike = ivLike;
        this.ivLive = ivLive;
        this.ivMovie = ivMovie;
        this.ivPicture = ivPicture;
        this.ivPostMore = ivPostMore;
        this.ivUserProfile = ivUserProfile;
        this.llComments = llComments;
        this.llFavorite = llFavorite;
        this.llLike = llLike;
        this.llShare = llShare;
        this.rlInfo = rlInfo;
        this.rvMediaPost = rvMediaPost;
        this.seprator = seprator;
        this.tlMediaPost = tlMediaPost;
        this.tvComment = tvComment;
        this.tvCount = tvCount;
        this.tvFav = tvFav;
        this.tvFullname = tvFullname;
        this.tvLike = tvLike;
        this.tvPostDetail = tvPostDetail;
        this.tvPostTime = tvPostTime;
        this.tvShare = tvShare;
    }

    @NonNull
    public static AdapterAllEventFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; passing a parent with attachToRoot false lets the
        // row take layout parameters from it without being added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAllEventFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the views are added to root; otherwise root only supplies
        // layout parameters.
        return (AdapterAllEventFeedsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_all_event_feeds, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAllEventFeedsBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterAllEventFeedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root view gets no layout parameters from one, so the caller must add
        // it and supply them.
        return (AdapterAllEventFeedsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_all_event_feeds, null, false, bindingComponent);
    }
    public static AdapterAllEventFeedsBinding bind(@NonNull View view) {
        // Forwards with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterAllEventFeedsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view tree was inflated from adapter_all_event_feeds.
        return (AdapterAllEventFeedsBinding)bind(bindingComponent, view, R.layout.adapter_all_event_feeds);
    }
}
