/*
 * Holds typed references to the four id-bearing views of item_audience and offers static ways to
 * inflate that layout or attach to one already inflated. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin.
 * That twin calls into ViewDataBinding with R.layout.item_audience and casts the result. The views
 * reach the public fields only through the protected constructor, so a subclass must pass them in
 * its parameter order: llItem, rbSelectAudience, tvItem, view.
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

public abstract class ItemAudienceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llItem;

    @NonNull
    public final android.widget.RadioButton rbSelectAudience;

    @NonNull
    public final android.widget.TextView tvItem;

    @NonNull
    public final android.view.View view;

    protected ItemAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItem
        , android.widget.RadioButton rbSelectAudience
        , android.widget.TextView tvItem
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.rbSelectAudience = rbSelectAudience;
        this.tvItem = tvItem;
        this.view = view;
    }

    @NonNull
    public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only lends layout parameters to the new view; with true,
        // the inflated view is also added to root.
        return (ItemAudienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audience, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAudienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false returns a detached view that has no parent layout parameters, so
        // the caller must add it to a parent itself.
        return (ItemAudienceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_audience, null, false, bindingComponent);
    }
    public static ItemAudienceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAudienceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must come from item_audience for the cast
        // to hold.
        return (ItemAudienceBinding)bind(bindingComponent, view, R.layout.item_audience);
    }
}
