/*
 * Declares typed handles to the media stream item's seven views: a cover image, a video area
 * holding ExoPlayer's PlayerView and a progress bar, a speaker row with its icon, and the root
 * rlMain. Static inflate overloads create a tree from R.layout.adapter_item_media_stream, and the
 * bind overloads wrap an existing one. Each path hands the layout id to a library call that builds
 * the concrete subclass, and the result is cast to this type. The fields are final, so each handle
 * keeps pointing at the same view for the binding's life.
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

public abstract class AdapterItemMediaStreamBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivEventCover;

    @NonNull
    public final android.widget.ImageView ivSpeaker;

    @NonNull
    public final android.widget.RelativeLayout llEventVideo;

    @NonNull
    public final android.widget.LinearLayout llSpeaker;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.RelativeLayout rlMain;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    protected AdapterItemMediaStreamBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEventCover
        , android.widget.ImageView ivSpeaker
        , android.widget.RelativeLayout llEventVideo
        , android.widget.LinearLayout llSpeaker
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlMain
        , com.google.android.exoplayer2.ui.PlayerView videoView
    ) {
        // Passes the root and observed field count to the superclass, then stores each view
        // reference once.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventCover = ivEventCover;
        this.ivSpeaker = ivSpeaker;
        this.llEventVideo = llEventVideo;
        this.llSpeaker = llSpeaker;
        this.progressBar = progressBar;
        this.rlMain = rlMain;
        // videoView holds the view whose layout id is video_view, as mapped in the subclass table.
        this.videoView = videoView;
    }

    @NonNull
    public static AdapterItemMediaStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemMediaStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only gives layout params to the new tree, which is not
        // added to it.
        return (AdapterItemMediaStreamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_media_stream, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterItemMediaStreamBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterItemMediaStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The new tree has no parent; the caller must attach its root view.
        return (AdapterItemMediaStreamBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_media_stream, null, false, bindingComponent);
    }
    public static AdapterItemMediaStreamBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterItemMediaStreamBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the view came from another layout.
        return (AdapterItemMediaStreamBinding)bind(bindingComponent, view, R.layout.adapter_item_media_stream);
    }
}
