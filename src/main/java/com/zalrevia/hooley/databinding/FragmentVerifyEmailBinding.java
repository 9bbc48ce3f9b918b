/*
 * Exposes the verify-email layout's six id-bound views as public final fields, filled once by a
 * subclass constructor and never reassigned. The static inflate overloads create the layout, and
 * the bind overloads wrap an existing tree. The overloads without a component argument pass the
 * default one to the deprecated versions, which call ViewDataBinding.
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

public abstract class FragmentVerifyEmailBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavConfirmSignUp;

    @NonNull
    public final android.widget.RelativeLayout rlSignIn;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv2;

    @NonNull
    public final android.widget.TextView tvCheckMail;

    @NonNull
    public final android.widget.TextView tvText;

    /**
     * Views arrive already cast by the subclass, in the order the fields are declared. A
     * misordered call would put the wrong view into a field of the same type without any error,
     * for example by swapping tv1 and tv2.
     */
    protected FragmentVerifyEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lavConfirmSignUp
        , android.widget.RelativeLayout rlSignIn
        , android.widget.TextView tv1
        , android.widget.TextView tv2
        , android.widget.TextView tvCheckMail
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lavConfirmSignUp = lavConfirmSignUp;
        this.rlSignIn = rlSignIn;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCheckMail = tvCheckMail;
        this.tvText = tvText;
    }

    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the parent for layout params, and attaches to it only if attachToRoot is true.
        return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVerifyEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root comes back unattached.
        return ViewDataBinding.<FragmentVerifyEmailBinding>inflateInternal(inflater, R.layout.fragment_verify_email, null, false, component);
    }

    public static FragmentVerifyEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVerifyEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding the library creates for the given view.
        return (FragmentVerifyEmailBinding)bind(component, view, R.layout.fragment_verify_email);
    }
}
