/*
 * Exposes the views of adapter_blocked as final fields and offers static factories that either
 * inflate that layout or wrap an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.adapter_blocked and casts
 * the result to this abstract type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the six views in this
 * constructor's parameter order.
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

public abstract class AdapterBlockedBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnUnblock;

    /**
     * The field is typed as the CircleImageView widget, so the layout must use that class for this
     * id or the subclass cast throws ClassCastException.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civProfilePic;

    @NonNull
    public final android.widget.TextView tvCityState;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Declared as a plain View, so any view class in the layout satisfies its cast.
     */
    @NonNull
    public final android.view.View vBottom;

    /**
     * Three parameters are TextViews, so argument order alone decides which of tvCityState, tvTime
     * and tvUserName each one fills.
     */
    protected AdapterBlockedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnUnblock
        , de.hdodenhof.circleimageview.CircleImageView civProfilePic
        , android.widget.TextView tvCityState
        , android.widget.TextView tvTime
        , android.widget.TextView tvUserName
        , android.view.View vBottom
    ) {
        // The superclass is initialised first; the assignments below only store references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUnblock = btnUnblock;
        this.civProfilePic = civProfilePic;
        this.tvCityState = tvCityState;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the non-deprecated entry. It forwards to the deprecated overload with the
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterBlockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_blocked, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterBlockedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterBlockedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so root attributes that depend on one are not applied.
        return (AdapterBlockedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_blocked, null, false, bindingComponent);
    }
    public static AdapterBlockedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterBlockedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited static three-argument bind, not this class's two-argument overload.
        return (AdapterBlockedBinding)bind(bindingComponent, view, R.layout.adapter_blocked);
    }
}
