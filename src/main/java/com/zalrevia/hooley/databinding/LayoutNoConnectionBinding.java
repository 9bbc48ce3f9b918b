/*
 * Stands for the layout_no_connection layout, which exposes no id-bearing views, so there are no
 * public view fields and the constructor only forwards to ViewDataBinding. Callers inflate the
 * layout or bind an existing view through the static methods. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and call their deprecated twins. The twins pass
 * R.layout.layout_no_connection to ViewDataBinding and cast the result.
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

public abstract class LayoutNoConnectionBinding extends ViewDataBinding {

    protected LayoutNoConnectionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view joins root; with false, root only provides
        // layout parameters.
        return (LayoutNoConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_connection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoConnectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the caller receives a detached view to place itself.
        return (LayoutNoConnectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_connection, null, false, bindingComponent);
    }
    public static LayoutNoConnectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNoConnectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from layout_no_connection.
        return (LayoutNoConnectionBinding)bind(bindingComponent, view, R.layout.layout_no_connection);
    }
}
