/*
 * Exposes the RecyclerView and the empty-state TextView of the guest_gallery_fragment layout as
 * final fields. A binding comes from inflate, which builds a new tree from the layout, or from
 * bind, which wraps a tree already built from it. All overloads converge on ViewDataBinding, which
 * instantiates the subclass that fills these fields through the protected constructor.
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

public abstract class GuestGalleryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHooleyGallery;

    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * rvHooleyGallery and tvNoData come from slots 1 and 2 of the subclass's array, in that
     * argument order.
     */
    protected GuestGalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvHooleyGallery
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvHooleyGallery = rvHooleyGallery;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static GuestGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only lends layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuestGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (GuestGalleryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_gallery_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuestGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GuestGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and does not attach, so the caller receives a free-standing root.
        return (GuestGalleryFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.guest_gallery_fragment, null, false, bindingComponent);
    }
    public static GuestGalleryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GuestGalleryFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding for a view tree built from guest_gallery_fragment.
        return (GuestGalleryFragmentBinding)bind(bindingComponent, view, R.layout.guest_gallery_fragment);
    }
}
