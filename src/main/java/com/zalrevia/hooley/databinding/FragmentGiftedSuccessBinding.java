/*
 * Holds the gifted-success screen's eight views as public final fields and provides static
 * factories for the fragment_gifted_success layout. The inflate overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent(), and those call
 * inflateInternal with the layout id. bind follows the same path through the base class bind and
 * casts the result.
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

public abstract class FragmentGiftedSuccessBinding extends ViewDataBinding {
    /**
     * CircleImageView comes from the de.hdodenhof library, so that library must be on the
     * classpath for this class to load.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvCityState;

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Six of the eight parameters are TextViews matched only by position. A subclass that swaps
     * two of them compiles, but then writing to, say, tvTime changes a different view on screen.
     */
    protected FragmentGiftedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivUser
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvCategory
        , android.widget.TextView tvCityState
        , android.widget.TextView tvEventName
        , android.widget.TextView tvLocation
        , android.widget.TextView tvTime
        , android.widget.TextView tvUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.llBack = llBack;
        this.tvCategory = tvCategory;
        this.tvCityState = tvCityState;
        this.tvEventName = tvEventName;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FragmentGiftedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the layout to root. Otherwise root, when
        // non-null, only supplies layout params.
        return ViewDataBinding.<FragmentGiftedSuccessBinding>inflateInternal(inflater, R.layout.fragment_gifted_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGiftedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the deprecated two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root's XML layout params are not resolved against any
        // parent.
        return ViewDataBinding.<FragmentGiftedSuccessBinding>inflateInternal(inflater, R.layout.fragment_gifted_success, null, false, component);
    }

    public static FragmentGiftedSuccessBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_gifted_success for the base class to return a
        // binding of this type to cast.
        return (FragmentGiftedSuccessBinding)bind(component, view, R.layout.fragment_gifted_success);
    }
}
