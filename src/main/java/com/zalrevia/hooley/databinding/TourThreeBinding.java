/*
 * Gives typed access to the tour_three layout and its two LottieAnimationView children, lotAnim
 * and lotAnimLoop. The subclass constructor resolves both views and hands them in, and the final
 * fields never change for one binding. New trees come from inflate and existing roots are wrapped
 * with bind. The component-free overloads forward DataBindingUtil.getDefaultComponent() to the
 * deprecated forms.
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

public abstract class TourThreeBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotAnimLoop;

    /**
     * Both views must be passed in field order, lotAnim first; they share a type, so a swap would
     * compile and silently exchange them.
     */
    protected TourThreeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lotAnim
        , com.airbnb.lottie.LottieAnimationView lotAnimLoop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lotAnim = lotAnim;
        this.lotAnimLoop = lotAnimLoop;
    }

    /**
     * With attachToRoot false the tree is returned detached, and root is used only for layout
     * parameters.
     */
    @NonNull
    public static TourThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TourThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_three, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TourThreeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_three, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated tour_three tree, as the lookup uses
     * R.layout.tour_three.
     */
    public static TourThreeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TourThreeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TourThreeBinding)bind(bindingComponent, view, R.layout.tour_three);
    }
}
