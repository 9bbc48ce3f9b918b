/*
 * Exposes the three ImageViews of adapter_post_media_pager (ivEventCover, ivMovie and ivPicture)
 * as public final fields, and provides static inflate and bind factories for that layout. The
 * overloads without a component add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those do the work through ViewDataBinding.inflateInternal or bind. Subclasses
 * locate the views and pass them to the protected constructor.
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

public abstract class AdapterPostMediaPagerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivEventCover;

    @NonNull
    public final android.widget.ImageView ivMovie;

    @NonNull
    public final android.widget.ImageView ivPicture;

    /**
     * All three parameters share the ImageView type, so passing them out of order would still
     * compile but would bind the wrong view to each field.
     */
    protected AdapterPostMediaPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEventCover
        , android.widget.ImageView ivMovie
        , android.widget.ImageView ivPicture
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventCover = ivEventCover;
        this.ivMovie = ivMovie;
        this.ivPicture = ivPicture;
    }

    @NonNull
    public static AdapterPostMediaPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPostMediaPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes R.layout.adapter_post_media_pager yields a binding of this type.
        return (AdapterPostMediaPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_post_media_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPostMediaPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPostMediaPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attachToRoot false.
        return (AdapterPostMediaPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_post_media_pager, null, false, bindingComponent);
    }
    public static AdapterPostMediaPagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPostMediaPagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view of this layout instead of inflating a new one.
        return (AdapterPostMediaPagerBinding)bind(bindingComponent, view, R.layout.adapter_post_media_pager);
    }
}
