/*
 * Gives typed, final access to the twelve id-bearing views of fragment_biometric_login: the two
 * text inputs, their icon and container views, the back and password-toggle images, and the
 * sign-in row. The static inflate and bind factories all end in ViewDataBinding, which creates the
 * concrete subclass and fills this constructor in parameter order. Callers read entered text
 * through edEmail and edPass and attach click listeners to ivBack, cbViewPass and rlSignIn. The
 * listeners themselves are set outside this class.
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

public abstract class FragmentBiometricLoginBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView cbViewPass;

    /**
     * Plain EditText with no two-way binding, so the entered text is read with getText() when it
     * is needed, not pushed into a model.
     */
    @NonNull
    public final android.widget.EditText edEmail;

    @NonNull
    public final android.widget.EditText edPass;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmail;

    @NonNull
    public final android.widget.ImageView ivPass;

    @NonNull
    public final android.widget.RelativeLayout rlEt;

    @NonNull
    public final android.widget.RelativeLayout rlNField;

    @NonNull
    public final android.widget.RelativeLayout rlPField;

    @NonNull
    public final android.widget.RelativeLayout rlPassEt;

    @NonNull
    public final android.widget.RelativeLayout rlSignIn;

    @NonNull
    public final android.widget.TextView tvSignIn;

    /**
     * Stores the views in the order they are declared, and _localFieldCount goes to the base to
     * size its table of observed fields.
     */
    protected FragmentBiometricLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbViewPass
        , android.widget.EditText edEmail
        , android.widget.EditText edPass
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmail
        , android.widget.ImageView ivPass
        , android.widget.RelativeLayout rlEt
        , android.widget.RelativeLayout rlNField
        , android.widget.RelativeLayout rlPField
        , android.widget.RelativeLayout rlPassEt
        , android.widget.RelativeLayout rlSignIn
        , android.widget.TextView tvSignIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbViewPass = cbViewPass;
        this.edEmail = edEmail;
        this.edPass = edPass;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.ivPass = ivPass;
        this.rlEt = rlEt;
        this.rlNField = rlNField;
        this.rlPField = rlPField;
        this.rlPassEt = rlPassEt;
        this.rlSignIn = rlSignIn;
        this.tvSignIn = tvSignIn;
    }

    @NonNull
    public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The run-time cast succeeds only if the binding built for
        // R.layout.fragment_biometric_login extends this class. Otherwise it throws
        // ClassCastException.
        return (FragmentBiometricLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biometric_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBiometricLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives the root no container layout parameters
        // until the caller adds it somewhere.
        return (FragmentBiometricLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_biometric_login, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated fragment_biometric_login root, so the views are looked up, not
     * created again.
     */
    public static FragmentBiometricLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBiometricLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBiometricLoginBinding)bind(bindingComponent, view, R.layout.fragment_biometric_login);
    }
}
