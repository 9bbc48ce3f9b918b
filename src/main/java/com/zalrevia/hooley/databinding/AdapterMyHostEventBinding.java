/*
 * Gives typed access to the ten views of the adapter_my_host_event layout: a cover image, event
 * name, date and count texts, and several RelativeLayout containers. These include separate ones
 * named for the alert-on and alert-off states. The static inflate overloads build the layout and
 * bind wraps an existing view; each reaches ViewDataBinding with R.layout.adapter_my_host_event
 * and casts to this type. The protected constructor fills the final view fields once.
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

public abstract class AdapterMyHostEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivEventCover;

    /**
     * rlAlertOff and rlAlertOn are distinct views. This class sets no visibility on either, so any
     * switching between them is up to the code holding the binding.
     */
    @NonNull
    public final android.widget.RelativeLayout rlAlertOff;

    @NonNull
    public final android.widget.RelativeLayout rlAlertOn;

    @NonNull
    public final android.widget.RelativeLayout rlInterested;

    /**
     * This is the layout's root. It comes from slot 0 of the mapped views, not from an id lookup.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;

    @NonNull
    public final android.widget.RelativeLayout rlLive;

    @NonNull
    public final android.widget.RelativeLayout rlMainContent;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvEventDate;

    @NonNull
    public final android.widget.TextView tvEventName;

    /**
     * Ten views arrive in field-name order. Six share the RelativeLayout type, so a swapped
     * argument compiles but wires the wrong container.
     */
    protected AdapterMyHostEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEventCover
        , android.widget.RelativeLayout rlAlertOff
        , android.widget.RelativeLayout rlAlertOn
        , android.widget.RelativeLayout rlInterested
        , android.widget.RelativeLayout rlItem
        , android.widget.RelativeLayout rlLive
        , android.widget.RelativeLayout rlMainContent
        , android.widget.TextView tvCount
        , android.widget.TextView tvEventDate
        , android.widget.TextView tvEventName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventCover = ivEventCover;
        this.rlAlertOff = rlAlertOff;
        this.rlAlertOn = rlAlertOn;
        this.rlInterested = rlInterested;
        this.rlItem = rlItem;
        this.rlLive = rlLive;
        this.rlMainContent = rlMainContent;
        this.tvCount = tvCount;
        this.tvEventDate = tvEventDate;
        this.tvEventName = tvEventName;
    }

    @NonNull
    public static AdapterMyHostEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyHostEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on the binding returned for R.layout.adapter_my_host_event being this
        // type; otherwise ClassCastException is thrown.
        return (AdapterMyHostEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_host_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyHostEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyHostEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMyHostEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_host_event, null, false, bindingComponent);
    }
    /**
     * This wraps a view that already holds this layout instead of inflating.
     */
    public static AdapterMyHostEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMyHostEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterMyHostEventBinding)bind(bindingComponent, view, R.layout.adapter_my_host_event);
    }
}
