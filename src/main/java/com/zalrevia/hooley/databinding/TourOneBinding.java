/*
 * Gives typed access to the tour_one layout, which exposes no child views, only its root. A caller
 * either inflates the layout anew with an inflate overload or wraps an already inflated root with
 * bind. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which inflate or look up against R.layout.tour_one and cast the result.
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

public abstract class TourOneBinding extends ViewDataBinding {

    protected TourOneBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view
     * stays detached; with root null, no parameters from the layout file are applied.
     */
    @NonNull
    public static TourOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TourOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_one, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TourOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TourOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TourOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tour_one, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an inflated tour_one tree, since the lookup checks it against
     * that layout.
     */
    public static TourOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TourOneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (TourOneBinding)bind(bindingComponent, view, R.layout.tour_one);
    }
}
