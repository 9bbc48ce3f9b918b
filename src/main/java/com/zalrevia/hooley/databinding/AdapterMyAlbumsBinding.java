/*
 * Gives typed access to the four views of the adapter_my_albums layout: a cover image, two text
 * views and the RelativeLayout that is the layout's root. The static inflate overloads build the
 * layout and bind wraps an existing view; both go through ViewDataBinding with
 * R.layout.adapter_my_albums and cast the result to this type. The views are stored once by the
 * protected constructor in final fields and never reassigned.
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

public abstract class AdapterMyAlbumsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivCover;

    /**
     * This is the root of the layout. The Impl receives it as bindings[0] rather than looking it
     * up by id.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;

    @NonNull
    public final android.widget.TextView tvAlbumCount;

    @NonNull
    public final android.widget.TextView tvAlbumName;

    /**
     * The parameters are in field-name order. A swap of tvAlbumCount and tvAlbumName would still
     * compile, because both are TextViews.
     */
    protected AdapterMyAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvAlbumCount
        , android.widget.TextView tvAlbumName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.rlItem = rlItem;
        this.tvAlbumCount = tvAlbumCount;
        this.tvAlbumName = tvAlbumName;
    }

    @NonNull
    public static AdapterMyAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds for the binding built from R.layout.adapter_my_albums. Any other returned
        // type throws ClassCastException here.
        return (AdapterMyAlbumsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_albums, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyAlbumsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMyAlbumsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_albums, null, false, bindingComponent);
    }
    /**
     * This wraps an already inflated adapter_my_albums view instead of inflating a new one.
     */
    public static AdapterMyAlbumsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMyAlbumsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterMyAlbumsBinding)bind(bindingComponent, view, R.layout.adapter_my_albums);
    }
}
