/*
 * Exposes the single RecyclerView of fragment_view_map_events as a typed field. The field is
 * reachable after inflating the layout through a static inflate method, or after wrapping an
 * already inflated tree with bind. Every path ends in ViewDataBinding, which creates the concrete
 * subclass. The inflate overloads differ only in whether a parent ViewGroup and an explicit
 * component are supplied.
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

public abstract class FragmentViewMapEventsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNearByMap;

    /**
     * The single view argument comes from slot 1 of the bindings array that the subclass fills.
     */
    protected FragmentViewMapEventsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvNearByMap
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvNearByMap = rvNearByMap;
    }

    @NonNull
    public static FragmentViewMapEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument form with the default component. When attachToRoot is
        // true, the new tree is added to root, but the binding is still what comes back.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewMapEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewMapEventsBinding>inflateInternal(inflater, R.layout.fragment_view_map_events, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewMapEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewMapEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, which suits a caller that places the
        // returned root itself.
        return ViewDataBinding.<FragmentViewMapEventsBinding>inflateInternal(inflater, R.layout.fragment_view_map_events, null, false, component);
    }

    public static FragmentViewMapEventsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewMapEventsBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the fragment_view_map_events layout id against the given view.
        return (FragmentViewMapEventsBinding)bind(component, view, R.layout.fragment_view_map_events);
    }
}
