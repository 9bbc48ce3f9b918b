/*
 * Exposes the progress dialog layout's single named view, tvProgress, and the ways to create a
 * binding for it. Callers either inflate R.layout.dialog_progressing or bind to a view inflated
 * from it. The overloads without a component supply DataBindingUtil's default and delegate to the
 * deprecated variants, which call into ViewDataBinding and cast the result.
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

public abstract class DialogProgressingBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and declared non-null, so callers can use it without a check as
     * long as the layout keeps this id.
     */
    @NonNull
    public final android.widget.TextView tvProgress;

    /**
     * A subclass passes the view it found for tvProgress, and this class only stores it.
     */
    protected DialogProgressingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProgress = tvProgress;
    }

    @NonNull
    public static DialogProgressingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogProgressingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true, and root may be null, in which case
        // nothing is attached.
        return (DialogProgressingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progressing, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProgressingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogProgressingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
        return (DialogProgressingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_progressing, null, false, bindingComponent);
    }
    public static DialogProgressingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogProgressingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.dialog_progressing.
        return (DialogProgressingBinding)bind(bindingComponent, view, R.layout.dialog_progressing);
    }
}
