/*
 * Gives typed access to the tour_two layout and its two LottieAnimationView children, lotAnim and
 * lotAnimLoop, under the same ids the tour_three layout uses. The subclass resolves the views, and
 * they are stored in final fields at construction. A caller inflates a fresh tree through inflate
 * or wraps an existing root through bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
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

public abstract class TourTwoBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotAnim;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lotAnimLoop;

    /**
     * Order matters: lotAnim comes before lotAnimLoop, and since both are LottieAnimationView a
     * swapped call would still compile.
     */
    protected TourTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lotAnim
        , com.airbnb.lottie.LottieAnimationView lotAnimLoop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lotAnim = lotAnim;
        this.lotAnimLoop = lotAnimLoop;
    }

    /**
     * Passing attachToRoot false returns the tree detached; root then only supplies layout
     * parameters.
     */
    @NonNull
    public static TourTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TourTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_two, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TourTwoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_two, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated tour_two tree, since the lookup is tied to
     * R.layout.tour_two.
     */
    public static TourTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TourTwoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TourTwoBinding)bind(bindingComponent, view, R.layout.tour_two);
    }
}
