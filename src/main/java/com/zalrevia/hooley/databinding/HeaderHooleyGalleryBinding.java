/*
 * Binding type for the header_hooley_gallery layout, exposing its one id'd TextView and static
 * factories that inflate that layout or bind an existing view of it. All factories route to
 * ViewDataBinding.inflateInternal or bind with the same layout id and cast the result to this
 * type.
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

public abstract class HeaderHooleyGalleryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvGalleryHeader;

    /**
     * Keeps the header TextView handed up by the subclass; the field cannot be reassigned
     * afterwards.
     */
    protected HeaderHooleyGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvGalleryHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGalleryHeader = tvGalleryHeader;
    }

    @NonNull
    public static HeaderHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The other inflate forms reach this one with the default component; attachToRoot true adds
     * the new view to root.
     */
    @NonNull
    @Deprecated
    public static HeaderHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HeaderHooleyGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_hooley_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the returned view unattached.
        return (HeaderHooleyGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_hooley_gallery, null, false, bindingComponent);
    }
    /**
     * The cast in the delegate assumes the view was inflated from header_hooley_gallery.
     */
    public static HeaderHooleyGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HeaderHooleyGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (HeaderHooleyGalleryBinding)bind(bindingComponent, view, R.layout.header_hooley_gallery);
    }
}
