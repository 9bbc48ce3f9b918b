/*
 * Abstract binding for the fragment_instagram_authentication layout: its only view, the WebView
 * wvInsta, is exposed as a public final field, and the static inflate and bind methods route to
 * ViewDataBinding with that layout id.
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

public abstract class FragmentInstagramAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final android.webkit.WebView wvInsta;

    /**
     * The single view parameter is stored as-is; the subclass casts it from slot 1 of its bindings
     * array.
     */
    protected FragmentInstagramAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView wvInsta
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvInsta = wvInsta;
    }

    /**
     * Uses DataBindingUtil's default component. attachToRoot decides whether the tree is added to
     * root.
     */
    @NonNull
    public static FragmentInstagramAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that accepts the component as a plain Object.
     */
    @NonNull
    @Deprecated
    public static FragmentInstagramAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstagramAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_instagram_authentication, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent group and never attaches.
     */
    @NonNull
    public static FragmentInstagramAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInstagramAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInstagramAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_instagram_authentication, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_instagram_authentication, using the default
     * component.
     */
    public static FragmentInstagramAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from that layout.
     */
    @Deprecated
    public static FragmentInstagramAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInstagramAuthenticationBinding)bind(component, view, R.layout.fragment_instagram_authentication);
    }
}
