/*
 * Wraps the video-player layout in a typed binding with three public view fields: the back image,
 * the buffering progress bar and the ExoPlayer PlayerView. A subclass constructor sets them once.
 * The static inflate and bind methods create or attach the binding, and the overloads without a
 * component forward the default one to the deprecated ones that call ViewDataBinding.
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

public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ProgressBar pbBuffering;

    /**
     * ExoPlayer's PlayerView; no player is attached to it anywhere in this binding.
     */
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView videoView;

    /**
     * Arguments must come in this order; each lands in the field of the same name.
     */
    protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar pbBuffering
        , com.google.android.exoplayer2.ui.PlayerView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.pbBuffering = pbBuffering;
        this.videoView = videoView;
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot set to true adds the inflated root to the parent; false uses the parent
        // only for layout params.
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the root detached.
        return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
    }

    public static FragmentVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view, with the layout id choosing the class.
        return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
    }
}
