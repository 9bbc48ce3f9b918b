/*
 * Gives typed access to four views of the fragment_cancel_event layout: a back row, a label, a
 * reason input and a cancel button. The static inflate and bind methods pass that layout's
 * resource id to ViewDataBinding, which creates or walks the view tree and returns a binding that
 * is cast to this type. The constructor keeps the views it receives in final fields. No variables
 * or expressions are declared, so callers read and wire the views themselves.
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

public abstract class FragmentCancelEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCancel;

    @NonNull
    public final android.widget.EditText etReason;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvCancel;

    /**
     * Subclasses call this once the views have been found, and each trailing argument goes
     * straight into the field of the same name.
     */
    protected FragmentCancelEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.EditText etReason
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvCancel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.etReason = etReason;
        this.llBack = llBack;
        this.tvCancel = tvCancel;
    }

    @NonNull
    public static FragmentCancelEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, root still supplies layout parameters for the new tree, but the
     * tree is not added to it.
     */
    @NonNull
    @Deprecated
    public static FragmentCancelEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCancelEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCancelEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the tree is inflated detached and gets no layout params from a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentCancelEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCancelEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_event, null, false, bindingComponent);
    }
    public static FragmentCancelEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancelEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCancelEventBinding)bind(bindingComponent, view, R.layout.fragment_cancel_event);
    }
}
