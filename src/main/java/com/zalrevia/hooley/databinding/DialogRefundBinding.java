/*
 * Exposes the refund dialog layout's one named view, tvOk, and creates bindings for
 * R.layout.dialog_refund. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and delegate to the deprecated ones. Those call ViewDataBinding and cast its
 * result to this type.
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

public abstract class DialogRefundBinding extends ViewDataBinding {

    /**
     * Non-null and final, it is set once from the view that carries the tvOk id.
     */
    @NonNull
    public final android.widget.TextView tvOk;

    /**
     * Takes the tvOk view from the subclass, which finds it through the scanned bindings array.
     */
    protected DialogRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvOk
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOk = tvOk;
    }

    @NonNull
    public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true; root may be null.
        return (DialogRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_refund, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, so the caller is responsible for placing the root
        // view.
        return (DialogRefundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_refund, null, false, bindingComponent);
    }
    public static DialogRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogRefundBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an inflated R.layout.dialog_refund.
        return (DialogRefundBinding)bind(bindingComponent, view, R.layout.dialog_refund);
    }
}
