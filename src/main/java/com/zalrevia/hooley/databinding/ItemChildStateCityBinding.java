/*
 * Exposes the CheckBox, the two RelativeLayouts and the TextView of item_child_state_city as
 * public final fields, set once by the protected constructor. The static inflate and bind methods
 * are the ways in. The overloads without a component supply DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads, which pass R.layout.item_child_state_city to
 * ViewDataBinding and cast what comes back. A subclass must pass the views in the order
 * cbChildCheck, rlContainer, rlMain, tvCityName, or a field will hold the wrong view.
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

public abstract class ItemChildStateCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbChildCheck;

    @NonNull
    public final android.widget.RelativeLayout rlContainer;

    @NonNull
    public final android.widget.RelativeLayout rlMain;

    @NonNull
    public final android.widget.TextView tvCityName;

    protected ItemChildStateCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbChildCheck
        , android.widget.RelativeLayout rlContainer
        , android.widget.RelativeLayout rlMain
        , android.widget.TextView tvCityName
    ) {
        // The superclass is set up before the fields are assigned, with _localFieldCount passed
        // through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbChildCheck = cbChildCheck;
        this.rlContainer = rlContainer;
        this.rlMain = rlMain;
        this.tvCityName = tvCityName;
    }

    @NonNull
    public static ItemChildStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new view is added to root; when false, root is only used
        // for layout parameters.
        return (ItemChildStateCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_child_state_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChildStateCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the returned tree is unattached and gets no layout parameters
        // from a parent.
        return (ItemChildStateCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_child_state_city, null, false, bindingComponent);
    }
    public static ItemChildStateCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChildStateCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting to this type presumes the view was inflated from item_child_state_city.
        return (ItemChildStateCityBinding)bind(bindingComponent, view, R.layout.item_child_state_city);
    }
}
