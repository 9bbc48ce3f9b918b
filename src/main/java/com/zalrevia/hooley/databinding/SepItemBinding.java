/*
 * Gives access to the sep_item layout. The layout exposes no views by id, so the binding carries
 * no view fields. Callers inflate it with or without a parent, or bind to an existing root. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * variants.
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

public abstract class SepItemBinding extends ViewDataBinding {

    protected SepItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Only base class state is set; with no id-mapped views there is nothing else to store.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is cast to SepItemBinding, which relies on R.layout.sep_item
        // producing this type.
        return (SepItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sep_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SepItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SepItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SepItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sep_item, null, false, bindingComponent);
    }
    public static SepItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SepItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of a tree inflated from sep_item.
        return (SepItemBinding)bind(bindingComponent, view, R.layout.sep_item);
    }
}
