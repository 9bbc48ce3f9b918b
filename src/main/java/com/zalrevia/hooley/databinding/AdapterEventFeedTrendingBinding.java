/*
 * Gives typed access to an event feed tile from adapter_event_feed_trending: a main image, a
 * multiple-items overlay with a count label, picture and movie icons, and a favourite checkbox in
 * its own container. inflate creates a new tree from that layout, and bind wraps one that already
 * exists. Both return ViewDataBinding's result cast to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. With
 * no variables in the layout, the caller sets every view's content and visibility through these
 * fields.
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

public abstract class AdapterEventFeedTrendingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView albumCount;

    /**
     * Despite the iv prefix, this field is a CheckBox. It keeps a checked state that the caller
     * reads and sets, and nothing here binds it.
     */
    @NonNull
    public final android.widget.CheckBox ivFav;

    @NonNull
    public final android.widget.ImageView ivMovie;

    @NonNull
    public final android.widget.ImageView ivPicture;

    @NonNull
    public final android.widget.ImageView ivTrending;

    @NonNull
    public final android.widget.RelativeLayout rlFav;

    @NonNull
    public final android.widget.RelativeLayout rlMultiple;

    /**
     * Takes seven views in field order, not slot order. The subclass casts each slot to the type
     * declared here and passes it in this position.
     */
    protected AdapterEventFeedTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView albumCount
        , android.widget.CheckBox ivFav
        , android.widget.ImageView ivMovie
        , android.widget.ImageView ivPicture
        , android.widget.ImageView ivTrending
        , android.widget.RelativeLayout rlFav
        , android.widget.RelativeLayout rlMultiple
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumCount = albumCount;
        this.ivFav = ivFav;
        this.ivMovie = ivMovie;
        this.ivPicture = ivPicture;
        this.ivTrending = ivTrending;
        this.rlFav = rlFav;
        this.rlMultiple = rlMultiple;
    }

    @NonNull
    public static AdapterEventFeedTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventFeedTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false only lends its layout parameters to the new
        // tile.
        return (AdapterEventFeedTrendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_feed_trending, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEventFeedTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEventFeedTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The tile gets container layout parameters
        // only once the caller adds it.
        return (AdapterEventFeedTrendingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_event_feed_trending, null, false, bindingComponent);
    }
    public static AdapterEventFeedTrendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEventFeedTrendingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from adapter_event_feed_trending, because the layout id decides which
        // binding is built.
        return (AdapterEventFeedTrendingBinding)bind(bindingComponent, view, R.layout.adapter_event_feed_trending);
    }
}
