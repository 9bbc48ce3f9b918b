/*
 * Exposes the four text views of the dialog_confirmation layout, tvType, tvUserName, tvCancel and
 * tvYes, and static ways to obtain a binding for them. The concrete subclass passes the views to
 * the constructor in alphabetical parameter order, not in the order they appear in the layout.
 * inflate builds the layout through ViewDataBinding.inflateInternal, bind wraps an inflated view,
 * and the component-free overloads fall back to DataBindingUtil.getDefaultComponent(). There are
 * no bindable values, so callers set the text and click handling on the fields themselves.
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

public abstract class DialogConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvType;

    @NonNull
    public final android.widget.TextView tvUserName;

    @NonNull
    public final android.widget.TextView tvYes;

    /**
     * Parameter order is tvCancel, tvType, tvUserName, tvYes, and subclasses must pass the views
     * in that order.
     */
    protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancel
        , android.widget.TextView tvType
        , android.widget.TextView tvUserName
        , android.widget.TextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvType = tvType;
        this.tvUserName = tvUserName;
        this.tvYes = tvYes;
    }

    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the layout is added to root as part of inflation.
        return (DialogConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root view gets no container layout parameters.
        return (DialogConfirmationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation, null, false, bindingComponent);
    }
    public static DialogConfirmationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view already inflated from dialog_confirmation.
        return (DialogConfirmationBinding)bind(bindingComponent, view, R.layout.dialog_confirmation);
    }
}
