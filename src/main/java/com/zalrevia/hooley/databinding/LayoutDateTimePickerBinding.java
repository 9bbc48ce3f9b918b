/*
 * Wraps layout_date_time_picker, which exposes no id-bearing views, so the class has no view
 * fields and its constructor only passes its arguments to ViewDataBinding. The static inflate and
 * bind methods are the entry points. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads pass
 * R.layout.layout_date_time_picker to ViewDataBinding and cast the result to this type.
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

public abstract class LayoutDateTimePickerBinding extends ViewDataBinding {

    protected LayoutDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true the new view is added to root; otherwise root only supplies
        // layout parameters.
        return (LayoutDateTimePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_time_picker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDateTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the view comes back detached and without parent layout parameters.
        return (LayoutDateTimePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_date_time_picker, null, false, bindingComponent);
    }
    public static LayoutDateTimePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDateTimePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast presumes the view was inflated from layout_date_time_picker.
        return (LayoutDateTimePickerBinding)bind(bindingComponent, view, R.layout.layout_date_time_picker);
    }
}
