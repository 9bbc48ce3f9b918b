/*
 * Exposes the geofence screen's seventeen widgets as public final fields and provides static
 * factories that inflate or attach the fragment_geofence layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Both bind overloads go through the base
 * class bind with the same id and cast the result to this type. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent(). The fields are assigned once in
 * the constructor and never change afterwards.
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

public abstract class FragmentGeofenceBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers can use only View methods on it unless they cast.
     */
    @NonNull
    public final android.view.View drawerView;

    @NonNull
    public final android.widget.Switch ivDrawCircle;

    @NonNull
    public final android.widget.Switch ivDrawPolygon;

    @NonNull
    public final android.widget.ImageView ivMapInfo;

    @NonNull
    public final android.widget.ImageView ivMinus;

    @NonNull
    public final android.widget.ImageView ivPlus;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llDrawCircle;

    @NonNull
    public final android.widget.LinearLayout llDrawPolygon;

    @NonNull
    public final android.widget.RadioGroup rgBottom;

    @NonNull
    public final android.widget.RelativeLayout rlMyLocation;

    @NonNull
    public final android.widget.RelativeLayout rlReload;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.widget.SeekBar sbGeofence;

    @NonNull
    public final android.widget.TextView tvDone;

    @NonNull
    public final android.widget.TextView tvLocationName;

    @NonNull
    public final android.widget.TextView tvSbProgress;

    /**
     * Views are passed in field order, not layout order. Two Switches, three ImageViews, three
     * LinearLayouts and three RelativeLayouts share types, so a subclass that swaps two of them
     * still compiles but fills the wrong fields.
     */
    protected FragmentGeofenceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View drawerView
        , android.widget.Switch ivDrawCircle
        , android.widget.Switch ivDrawPolygon
        , android.widget.ImageView ivMapInfo
        , android.widget.ImageView ivMinus
        , android.widget.ImageView ivPlus
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llDrawCircle
        , android.widget.LinearLayout llDrawPolygon
        , android.widget.RadioGroup rgBottom
        , android.widget.RelativeLayout rlMyLocation
        , android.widget.RelativeLayout rlReload
        , android.widget.RelativeLayout rlTop
        , android.widget.SeekBar sbGeofence
        , android.widget.TextView tvDone
        , android.widget.TextView tvLocationName
        , android.widget.TextView tvSbProgress
    ) {
        // The local field count tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerView = drawerView;
        this.ivDrawCircle = ivDrawCircle;
        this.ivDrawPolygon = ivDrawPolygon;
        this.ivMapInfo = ivMapInfo;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llBack = llBack;
        this.llDrawCircle = llDrawCircle;
        this.llDrawPolygon = llDrawPolygon;
        this.rgBottom = rgBottom;
        this.rlMyLocation = rlMyLocation;
        this.rlReload = rlReload;
        this.rlTop = rlTop;
        this.sbGeofence = sbGeofence;
        this.tvDone = tvDone;
        this.tvLocationName = tvLocationName;
        this.tvSbProgress = tvSbProgress;
    }

    @NonNull
    public static FragmentGeofenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeofenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, LayoutInflater adds the inflated layout to root. With false and
        // a non-null root, root only supplies layout params for the inflated root.
        return ViewDataBinding.<FragmentGeofenceBinding>inflateInternal(inflater, R.layout.fragment_geofence, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGeofenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGeofenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToRoot false means LayoutInflater has no parent against
        // which to resolve the layout's root layout params.
        return ViewDataBinding.<FragmentGeofenceBinding>inflateInternal(inflater, R.layout.fragment_geofence, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated, instead of inflating a new one.
     */
    public static FragmentGeofenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeofenceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class result to this type. The view is expected to be the root
        // of fragment_geofence.
        return (FragmentGeofenceBinding)bind(component, view, R.layout.fragment_geofence);
    }
}
