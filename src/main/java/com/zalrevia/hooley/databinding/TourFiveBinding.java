/*
 * Exposes the two Lottie animation views of tour_five, lotAnim and lotAnimLoop, as final fields.
 * Static inflate overloads create the tree with or without a parent, and bind wraps an existing
 * root. The forms without a component take DataBindingUtil's default component and forward to the
 * deprecated forms, which call ViewDataBinding.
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

public abstract class TourFiveBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotAnimLoop;

    protected TourFiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lotAnim
        , com.airbnb.lottie.LottieAnimationView lotAnimLoop
    ) {
        // Both fields are final, so code that swaps these views in the tree needs a new binding to
        // reach the replacements.
        super(_bindingComponent, _root, _localFieldCount);
        this.lotAnim = lotAnim;
        this.lotAnimLoop = lotAnimLoop;
    }

    @NonNull
    public static TourFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TourFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_five, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourFiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourFiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false attach give a detached tree with no parent layout parameters.
        return (TourFiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_five, null, false, bindingComponent);
    }
    public static TourFiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TourFiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's tree was inflated from tour_five.
        return (TourFiveBinding)bind(bindingComponent, view, R.layout.tour_five);
    }
}
