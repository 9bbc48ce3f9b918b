/*
 * Exposes the two text views of the dialog_already_exists layout and static ways to obtain them.
 * There are no layout variables, so this binding only gives typed access to tvAnotherEmail and
 * tvForgotPassword, which the concrete subclass passes through the constructor. inflate creates
 * the layout, bind wraps a view already inflated from it, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogAlreadyExistsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAnotherEmail;

    @NonNull
    public final android.widget.TextView tvForgotPassword;

    protected DialogAlreadyExistsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAnotherEmail
        , android.widget.TextView tvForgotPassword
    ) {
        // Both views are final, so they stay the ones found when the binding was built.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnotherEmail = tvAnotherEmail;
        this.tvForgotPassword = tvForgotPassword;
    }

    @NonNull
    public static DialogAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are passed on; with attachToRoot false the dialog view is built
        // but not added to root.
        return (DialogAlreadyExistsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_already_exists, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogAlreadyExistsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogAlreadyExistsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_already_exists, null, false, bindingComponent);
    }
    public static DialogAlreadyExistsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAlreadyExistsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Gets the binding for an existing view, using the dialog_already_exists layout id.
        return (DialogAlreadyExistsBinding)bind(bindingComponent, view, R.layout.dialog_already_exists);
    }
}
