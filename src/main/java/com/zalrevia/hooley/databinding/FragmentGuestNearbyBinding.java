/*
 * Exposes the guest-nearby screen's six views, including the RecyclerView, its no-data TextView
 * and a CardView, as public final fields. It provides static factories for fragment_guest_nearby.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and pass through to
 * inflateInternal or the base class bind with that layout id, casting the result to this type.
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

public abstract class FragmentGuestNearbyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMaps;

    @NonNull
    public final android.widget.LinearLayout llMenu;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvNearBy;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final androidx.cardview.widget.CardView upperCard;

    /**
     * Three LinearLayouts come first and are matched only by position, so swapping llMaps, llMenu
     * or llSearch in a subclass compiles but fills the wrong fields.
     */
    protected FragmentGuestNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llMaps
        , android.widget.LinearLayout llMenu
        , android.widget.LinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView rvNearBy
        , android.widget.TextView tvNoData
        , androidx.cardview.widget.CardView upperCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMaps = llMaps;
        this.llMenu = llMenu;
        this.llSearch = llSearch;
        this.rvNearBy = rvNearBy;
        this.tvNoData = tvNoData;
        this.upperCard = upperCard;
    }

    @NonNull
    public static FragmentGuestNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuestNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the layout to root. Otherwise root, when
        // non-null, only supplies layout params.
        return ViewDataBinding.<FragmentGuestNearbyBinding>inflateInternal(inflater, R.layout.fragment_guest_nearby, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGuestNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGuestNearbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the layout root's XML layout params are not resolved against any
        // parent.
        return ViewDataBinding.<FragmentGuestNearbyBinding>inflateInternal(inflater, R.layout.fragment_guest_nearby, null, false, component);
    }

    public static FragmentGuestNearbyBinding bind(@NonNull View view) {
        // Attaches to an existing view instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuestNearbyBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_guest_nearby for the cast to this type to hold.
        return (FragmentGuestNearbyBinding)bind(component, view, R.layout.fragment_guest_nearby);
    }
}
