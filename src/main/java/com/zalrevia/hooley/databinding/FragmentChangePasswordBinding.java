/*
 * Gives typed access to eight views of the fragment_change_password layout: three EditTexts, three
 * ImageViews, a back row and an update label. The inflate and bind methods send the layout id to
 * ViewDataBinding and cast what comes back to this type. The constructor stores each supplied view
 * in the final field of the same name. Nothing is bound from data, so reading the entered text and
 * reacting to taps on the image views happens in caller code.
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

public abstract class FragmentChangePasswordBinding extends ViewDataBinding {

    /**
     * This field is typed as ImageView, like the other two cb fields, and this class holds no
     * state for any of them.
     */
    @NonNull
    public final android.widget.ImageView cbNewConfirmPass;

    @NonNull
    public final android.widget.ImageView cbNewViewPass;

    @NonNull
    public final android.widget.ImageView cbOldViewPass;

    @NonNull
    public final android.widget.EditText etConfirmNewPass;

    @NonNull
    public final android.widget.EditText etNewPass;

    @NonNull
    public final android.widget.EditText etOldPass;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvUpdate;

    /**
     * The eight views arrive in alphabetical field order, not layout order, and each is assigned
     * once to a final field that never changes afterward.
     */
    protected FragmentChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbNewConfirmPass
        , android.widget.ImageView cbNewViewPass
        , android.widget.ImageView cbOldViewPass
        , android.widget.EditText etConfirmNewPass
        , android.widget.EditText etNewPass
        , android.widget.EditText etOldPass
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvUpdate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNewConfirmPass = cbNewConfirmPass;
        this.cbNewViewPass = cbNewViewPass;
        this.cbOldViewPass = cbOldViewPass;
        this.etConfirmNewPass = etConfirmNewPass;
        this.etNewPass = etNewPass;
        this.etOldPass = etOldPass;
        this.llBack = llBack;
        this.tvUpdate = tvUpdate;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * bindingComponent is passed through unchanged, and null is accepted.
     */
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentChangePasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_password, null, false, bindingComponent);
    }
    /**
     * Reuses an existing tree, so the view should be the root of a fragment_change_password tree.
     */
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChangePasswordBinding)bind(bindingComponent, view, R.layout.fragment_change_password);
    }
}
