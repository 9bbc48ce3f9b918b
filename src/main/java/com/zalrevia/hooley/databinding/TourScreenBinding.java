/*
 * Gives typed access to the tour_screen layout: a ViewPager, four ImageViews, a LinearLayout, a
 * RelativeLayout and two TextViews. The subclass constructor resolves each view and hands it in,
 * and the fields are final, so every reference stays the same for the binding's lifetime. Callers
 * get an instance from inflate, which builds a new tree, or from bind, which wraps an existing
 * root. The component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that do the work.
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

public abstract class TourScreenBinding extends ViewDataBinding {

    /**
     * Marked non-null because the subclass casts its mapped slot straight into the field, so the
     * layout must hold a view with this id.
     */
    @NonNull
    public final android.widget.ImageView ivPage2;

    @NonNull
    public final android.widget.ImageView ivPage3;

    @NonNull
    public final android.widget.ImageView ivPage4;

    @NonNull
    public final android.widget.ImageView ivPage5;

    @NonNull
    public final android.widget.LinearLayout llTabsDots;

    @NonNull
    public final android.widget.RelativeLayout rlBtns;

    @NonNull
    public final android.widget.TextView tvSignIn;

    @NonNull
    public final android.widget.TextView tvSignUp;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpTour;

    /**
     * Parameters arrive in field order, which differs from the subclass's slot order, so each cast
     * slot must go to the parameter for the same view. Swapping two views of the same type
     * compiles but wires the wrong one.
     */
    protected TourScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPage2
        , android.widget.ImageView ivPage3
        , android.widget.ImageView ivPage4
        , android.widget.ImageView ivPage5
        , android.widget.LinearLayout llTabsDots
        , android.widget.RelativeLayout rlBtns
        , android.widget.TextView tvSignIn
        , android.widget.TextView tvSignUp
        , androidx.viewpager.widget.ViewPager vpTour
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPage2 = ivPage2;
        this.ivPage3 = ivPage3;
        this.ivPage4 = ivPage4;
        this.ivPage5 = ivPage5;
        this.llTabsDots = llTabsDots;
        this.rlBtns = rlBtns;
        this.tvSignIn = tvSignIn;
        this.tvSignUp = tvSignUp;
        this.vpTour = vpTour;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the new tree is returned
     * detached.
     */
    @NonNull
    public static TourScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TourScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_screen, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TourScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_screen, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated tour_screen tree, because the lookup is made
     * against R.layout.tour_screen.
     */
    public static TourScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TourScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TourScreenBinding)bind(bindingComponent, view, R.layout.tour_screen);
    }
}
