/*
 * Gives typed access to seven views of the fragment_cancelled_success layout: a back row, four
 * text views, a Lottie animation view and a done button. inflate and bind hand the layout id to
 * ViewDataBinding, which builds or walks the tree and returns a binding cast to this type. The
 * constructor then fixes the seven views in final fields. The class holds no data of its own, so
 * setting text or starting the animation is left to the caller.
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

public abstract class FragmentCancelledSuccessBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnDone;

    /**
     * This is a Lottie view, so the Lottie library must be on the classpath for this layout to
     * inflate and for this class to load.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavConfirmSignUp;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvCancelled;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvText1;

    @NonNull
    public final android.widget.TextView tvText2;

    /**
     * The seven trailing arguments map one to one onto the fields with matching names, and
     * _localFieldCount goes to the parent for its observed-field bookkeeping.
     */
    protected FragmentCancelledSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDone
        , com.airbnb.lottie.LottieAnimationView lavConfirmSignUp
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvCancelled
        , android.widget.TextView tvDone
        , android.widget.TextView tvText1
        , android.widget.TextView tvText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.lavConfirmSignUp = lavConfirmSignUp;
        this.llBack = llBack;
        this.tvCancelled = tvCancelled;
        this.tvDone = tvDone;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
    }

    @NonNull
    public static FragmentCancelledSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelledSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCancelledSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancelled_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCancelledSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCancelledSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCancelledSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancelled_success, null, false, bindingComponent);
    }
    /**
     * Takes a tree that is already inflated and uses the default binding component, which is null
     * unless the app installed one.
     */
    public static FragmentCancelledSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCancelledSuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentCancelledSuccessBinding)bind(bindingComponent, view, R.layout.fragment_cancelled_success);
    }
}
