/*
 * Gives callers a typed handle on the fragment_under_development layout, either by inflating it or
 * by wrapping a view already inflated from it. Each overload without a component fills in the
 * default one and forwards to a deprecated overload, which is the only one that calls into
 * ViewDataBinding. The type declares no view fields, so callers reach the layout only through its
 * root.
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

public abstract class FragmentUnderDevelopmentBinding extends ViewDataBinding {
    /**
     * Only subclasses build this; the local field count is how many observables they track.
     */
    protected FragmentUnderDevelopmentBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout params; the root joins it only when attachToRoot is true.
        return ViewDataBinding.<FragmentUnderDevelopmentBinding>inflateInternal(inflater, R.layout.fragment_under_development, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnderDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root comes back detached and gets no layout params from
        // a container.
        return ViewDataBinding.<FragmentUnderDevelopmentBinding>inflateInternal(inflater, R.layout.fragment_under_development, null, false, component);
    }

    public static FragmentUnderDevelopmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUnderDevelopmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (FragmentUnderDevelopmentBinding)bind(component, view, R.layout.fragment_under_development);
    }
}
