/*
 * Exposes the thirteen named views of the already-registered fragment layout and creates bindings
 * for R.layout.fragment_already_registered. Each view is stored once in a final non-null field by
 * the protected constructor, which a subclass calls with views taken from the scanned tree. The
 * inflate and bind overloads without a component supply DataBindingUtil's default component and
 * delegate to the deprecated variants. Those call ViewDataBinding and cast the result to this
 * type.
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

public abstract class FragmentAlreadyRegisteredBinding extends ViewDataBinding {

    /**
     * cbViewPass is declared as an ImageView, so it does not implement Checkable and has no
     * checked state of its own.
     */
    @NonNull
    public final android.widget.ImageView cbViewPass;

    @NonNull
    public final android.widget.EditText edPass;

    /**
     * Typed as CircleImageView rather than a platform view, so changing the widget in the layout
     * requires changing this field and the cast in the subclass together.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivPass;

    /**
     * rlPField and rlPassEt are both RelativeLayouts, so the type cannot tell them apart; only the
     * id can.
     */
    @NonNull
    public final android.widget.RelativeLayout rlPField;

    @NonNull
    public final android.widget.RelativeLayout rlPassEt;

    @NonNull
    public final android.widget.RelativeLayout rlSignIn;

    @NonNull
    public final android.widget.RelativeLayout rlTryAnother;

    @NonNull
    public final android.widget.TextView tvEmail;

    @NonNull
    public final android.widget.TextView tvForgetPass;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvNumber;

    /**
     * The thirteen views arrive in alphabetical field order. Several share a type: three
     * ImageViews, four RelativeLayouts and four TextViews. So a misordered argument can still
     * compile and silently bind the wrong view.
     */
    protected FragmentAlreadyRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cbViewPass
        , android.widget.EditText edPass
        , de.hdodenhof.circleimageview.CircleImageView ivAvatar
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivPass
        , android.widget.RelativeLayout rlPField
        , android.widget.RelativeLayout rlPassEt
        , android.widget.RelativeLayout rlSignIn
        , android.widget.RelativeLayout rlTryAnother
        , android.widget.TextView tvEmail
        , android.widget.TextView tvForgetPass
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
    ) {
        // The base class receives only the component, root and local field count; this class keeps
        // the views.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbViewPass = cbViewPass;
        this.edPass = edPass;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivPass = ivPass;
        this.rlPField = rlPField;
        this.rlPassEt = rlPassEt;
        this.rlSignIn = rlSignIn;
        this.rlTryAnother = rlTryAnother;
        this.tvEmail = tvEmail;
        this.tvForgetPass = tvForgetPass;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static FragmentAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true, and the cast assumes the layout
        // produces this binding type.
        return (FragmentAlreadyRegisteredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_already_registered, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlreadyRegisteredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and no attachment, leaving the returned root view unattached until
        // the caller places it.
        return (FragmentAlreadyRegisteredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_already_registered, null, false, bindingComponent);
    }
    public static FragmentAlreadyRegisteredBinding bind(@NonNull View view) {
        // Fills in the default component before delegating to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlreadyRegisteredBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated R.layout.fragment_already_registered.
        return (FragmentAlreadyRegisteredBinding)bind(bindingComponent, view, R.layout.fragment_already_registered);
    }
}
