/*
 * Gives typed access to the nine views of the adapter_my_tickets layout: an event cover, name,
 * date, count and extra text, plus RelativeLayout containers, one of which, rlItem, is the root.
 * The static inflate overloads create the layout and bind wraps an existing view; both use
 * R.layout.adapter_my_tickets through ViewDataBinding and cast to this type. Each view is stored
 * once by the protected constructor in a final field.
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

public abstract class AdapterMyTicketsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivEventCover;

    @NonNull
    public final android.widget.RelativeLayout rlAlertOff;

    @NonNull
    public final android.widget.RelativeLayout rlAlertOn;

    /**
     * This is the root of the layout. The Impl passes bindings[0] here.
     */
    @NonNull
    public final android.widget.RelativeLayout rlItem;

    @NonNull
    public final android.widget.RelativeLayout rlLive;

    @NonNull
    public final android.widget.TextView tvCount;

    @NonNull
    public final android.widget.TextView tvEventDate;

    @NonNull
    public final android.widget.TextView tvEventName;

    /**
     * tvText is one of four TextViews. Only the field name tells it apart from the others.
     */
    @NonNull
    public final android.widget.TextView tvText;

    /**
     * The parameters follow field-name order. With four RelativeLayouts and four TextViews, a
     * swapped argument of the same type still compiles.
     */
    protected AdapterMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivEventCover
        , android.widget.RelativeLayout rlAlertOff
        , android.widget.RelativeLayout rlAlertOn
        , android.widget.RelativeLayout rlItem
        , android.widget.RelativeLayout rlLive
        , android.widget.TextView tvCount
        , android.widget.TextView tvEventDate
        , android.widget.TextView tvEventName
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventCover = ivEventCover;
        this.rlAlertOff = rlAlertOff;
        this.rlAlertOn = rlAlertOn;
        this.rlItem = rlItem;
        this.rlLive = rlLive;
        this.tvCount = tvCount;
        this.tvEventDate = tvEventDate;
        this.tvEventName = tvEventName;
        this.tvText = tvText;
    }

    @NonNull
    public static AdapterMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding for R.layout.adapter_my_tickets being this type; any
        // other type throws ClassCastException.
        return (AdapterMyTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMyTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_my_tickets, null, false, bindingComponent);
    }
    /**
     * This wraps an existing adapter_my_tickets view instead of inflating it again.
     */
    public static AdapterMyTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMyTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterMyTicketsBinding)bind(bindingComponent, view, R.layout.adapter_my_tickets);
    }
}
