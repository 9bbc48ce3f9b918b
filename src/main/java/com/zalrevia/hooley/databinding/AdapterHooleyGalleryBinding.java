/*
 * Declares typed handles to the four views of the gallery item layout, plus static factories that
 * either inflate a new view tree or wrap one that already exists. Every inflate and bind path ends
 * in a library call given R.layout.adapter_hooley_gallery. That call builds the concrete subclass,
 * and the result is cast back to this type. The view fields are final and set once in the
 * constructor, so they point at the same views for the binding's whole life.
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

public abstract class AdapterHooleyGalleryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cvParent;

    @NonNull
    public final android.widget.ImageView ivHooleyGallery;

    @NonNull
    public final android.widget.RelativeLayout rlChecked;

    @NonNull
    public final android.widget.TextView tvCount;

    protected AdapterHooleyGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cvParent
        , android.widget.ImageView ivHooleyGallery
        , android.widget.RelativeLayout rlChecked
        , android.widget.TextView tvCount
    ) {
        // The superclass keeps the root and the count of observed fields; the views are stored
        // here only as plain references.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvParent = cvParent;
        this.ivHooleyGallery = ivHooleyGallery;
        this.rlChecked = rlChecked;
        this.tvCount = tvCount;
    }

    @NonNull
    public static AdapterHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil, which is null when
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root and returns its binding; with
        // attachToRoot false, root only supplies layout params.
        return (AdapterHooleyGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_hooley_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterHooleyGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false means the new tree is attached nowhere and gets no parent
        // layout params; the caller must add the root view itself.
        return (AdapterHooleyGalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_hooley_gallery, null, false, bindingComponent);
    }
    public static AdapterHooleyGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterHooleyGalleryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast throws ClassCastException if
        // the library returns a binding of another type.
        return (AdapterHooleyGalleryBinding)bind(bindingComponent, view, R.layout.adapter_hooley_gallery);
    }
}
