/*
 * Binding type for the hooley_guest layout, exposing its FrameLayout container and static
 * factories that inflate that layout or bind an existing view of it, all routed to ViewDataBinding
 * with the same layout id and cast to this type.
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

public abstract class HooleyGuestBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Stores the container view passed up from the subclass; the field cannot change afterwards.
     */
    protected HooleyGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static HooleyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HooleyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the new view to root; false only lets root supply its layout
        // params.
        return (HooleyGuestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hooley_guest, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HooleyGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HooleyGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view is returned unattached.
        return (HooleyGuestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.hooley_guest, null, false, bindingComponent);
    }
    /**
     * Uses the default binding component for an already inflated view.
     */
    public static HooleyGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HooleyGuestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for views inflated from hooley_guest.
        return (HooleyGuestBinding)bind(bindingComponent, view, R.layout.hooley_guest);
    }
}
