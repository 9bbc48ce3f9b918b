/*
 * Exposes the ExoPlayer PlayerView and the image view of media_item_recycler_list as typed fields,
 * so one item can show either a video or a still image. Static factories inflate that layout or
 * attach to a view already inflated from it, and every overload ends in inflateInternal or bind
 * with the same layout id and the default binding component when none is given. A subclass
 * supplies the two views through the constructor.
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

public abstract class MediaItemRecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView itemVideoExoplayer;

    @NonNull
    public final android.widget.ImageView ivPost;

    /**
     * Stores the player view and the image view in the order given. A subclass must pass them in
     * this parameter order.
     */
    protected MediaItemRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView itemVideoExoplayer
        , android.widget.ImageView ivPost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemVideoExoplayer = itemVideoExoplayer;
        this.ivPost = ivPost;
    }

    @NonNull
    public static MediaItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this overload and the four-argument one produce the
        // same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MediaItemRecyclerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.media_item_recycler_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MediaItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the result is detached until the caller
        // adds getRoot() somewhere.
        return (MediaItemRecyclerListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.media_item_recycler_list, null, false, bindingComponent);
    }
    public static MediaItemRecyclerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MediaItemRecyclerListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view inflated from media_item_recycler_list instead of inflating a new one;
        // the cast relies on that layout id.
        return (MediaItemRecyclerListBinding)bind(bindingComponent, view, R.layout.media_item_recycler_list);
    }
}
