/*
 * Exposes the container FrameLayout of the main_hooley layout as a typed field, with factories
 * that inflate that layout or attach to an existing view from it. Every overload ends in
 * inflateInternal or bind with the main_hooley id, and the default binding component is used when
 * none is given.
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

public abstract class MainHooleyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Keeps the single container view that the subclass passes in alongside the base-class
     * arguments.
     */
    protected MainHooleyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static MainHooleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHooleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MainHooleyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_hooley, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MainHooleyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainHooleyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching; the caller must add getRoot() to a view
        // hierarchy.
        return (MainHooleyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_hooley, null, false, bindingComponent);
    }
    public static MainHooleyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainHooleyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from main_hooley; the cast relies on that layout id.
        return (MainHooleyBinding)bind(bindingComponent, view, R.layout.main_hooley);
    }
}
