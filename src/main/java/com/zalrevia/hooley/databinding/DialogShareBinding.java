/*
 * Exposes the share dialog layout's two named TextViews, tvFacebook and tvOthers, and creates
 * bindings for R.layout.dialog_share. The inflate and bind overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated variants. Those call
 * ViewDataBinding and cast the result to this type.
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

public abstract class DialogShareBinding extends ViewDataBinding {

    /**
     * Final and non-null, set once from the view with the tvFacebook id.
     */
    @NonNull
    public final android.widget.TextView tvFacebook;

    @NonNull
    public final android.widget.TextView tvOthers;

    /**
     * Both views are TextViews, so a subclass must keep tvFacebook before tvOthers; if they were
     * swapped, the code would still compile but would bind the wrong views.
     */
    protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvFacebook
        , android.widget.TextView tvOthers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFacebook = tvFacebook;
        this.tvOthers = tvOthers;
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true; root may be null.
        return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the caller must place the returned
        // root view.
        return (DialogShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
    }
    public static DialogShareBinding bind(@NonNull View view) {
        // Fills in the default component before delegating to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated R.layout.dialog_share.
        return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
    }
}
