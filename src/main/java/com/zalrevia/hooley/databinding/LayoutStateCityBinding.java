/*
 * Gives typed access to the close icon, state label, city count label and bottom view of
 * layout_state_city, and offers the usual inflate and bind factories for that layout. All
 * overloads pass through inflateInternal or bind with one layout id, and the default binding
 * component fills in when none is given. The concrete subclass decides which inflated view goes
 * into which field.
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

public abstract class LayoutStateCityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.TextView tvCityCount;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.view.View vBottom;

    /**
     * Assigns the four views in the order they arrive. A subclass must pass them in this parameter
     * order, which differs from their order in the layout.
     */
    protected LayoutStateCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvCityCount
        , android.widget.TextView tvState
        , android.view.View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCityCount = tvCityCount;
        this.tvState = tvState;
        this.vBottom = vBottom;
    }

    @NonNull
    public static LayoutStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so this overload and the four-argument one behave the
        // same.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutStateCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_state_city, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutStateCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutStateCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot() in a
        // container.
        return (LayoutStateCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_state_city, null, false, bindingComponent);
    }
    public static LayoutStateCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutStateCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view from layout_state_city instead of inflating a new one; the cast
        // relies on that layout id.
        return (LayoutStateCityBinding)bind(bindingComponent, view, R.layout.layout_state_city);
    }
}
