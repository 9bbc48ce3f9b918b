/*
 * Inflates or binds the fragment_verfication_code layout and returns it as this abstract type,
 * whose concrete subclass the library supplies. The overloads without a component fill in the
 * default one and forward to their deprecated counterparts, which call ViewDataBinding directly.
 * No view fields are declared, so only the root is reachable.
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

public abstract class FragmentVerficationCodeBinding extends ViewDataBinding {
    /**
     * Protected, so instances come only from the static factories by way of a subclass.
     */
    protected FragmentVerficationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot as true adds the root to the given parent; false only borrows the
        // parent's layout params.
        return ViewDataBinding.<FragmentVerficationCodeBinding>inflateInternal(inflater, R.layout.fragment_verfication_code, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned unattached and without parent layout params.
        return ViewDataBinding.<FragmentVerficationCodeBinding>inflateInternal(inflater, R.layout.fragment_verfication_code, null, false, component);
    }

    public static FragmentVerficationCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerficationCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the library builds for the view.
        return (FragmentVerficationCodeBinding)bind(component, view, R.layout.fragment_verfication_code);
    }
}
