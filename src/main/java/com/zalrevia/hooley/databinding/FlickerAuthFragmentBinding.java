/*
 * Exposes the single WebView wvFlickr from the flicker_auth_fragment layout. Static helpers either
 * inflate that layout or bind to an already inflated view, and return this binding type. The
 * non-deprecated overloads fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones. Those call the base class with R.layout.flicker_auth_fragment.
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

public abstract class FlickerAuthFragmentBinding extends ViewDataBinding {

    /**
     * Set once in the constructor. The subclass below casts it from slot 1 of its bindings array.
     */
    @NonNull
    public final android.webkit.WebView wvFlickr;

    protected FlickerAuthFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wvFlickr
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvFlickr = wvFlickr;
    }

    @NonNull
    public static FlickerAuthFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlickerAuthFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters even when attachToRoot is false.
        return (FlickerAuthFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flicker_auth_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FlickerAuthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FlickerAuthFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the result is detached.
        return (FlickerAuthFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.flicker_auth_fragment, null, false, bindingComponent);
    }
    public static FlickerAuthFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlickerAuthFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view came from flicker_auth_fragment.
        return (FlickerAuthFragmentBinding)bind(bindingComponent, view, R.layout.flicker_auth_fragment);
    }
}
