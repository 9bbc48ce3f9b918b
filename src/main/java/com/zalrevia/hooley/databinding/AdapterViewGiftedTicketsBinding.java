/*
 * Gives typed fields for six views of the adapter_view_gifted_tickets layout: two ImageViews, a
 * CircleImageView, a LinearLayout and two TextViews. The static inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed and route through
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_view_gifted_tickets. That call
 * builds the concrete subclass, which passes the views into the protected constructor.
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

public abstract class AdapterViewGiftedTicketsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMap;

    /**
     * Declared as CircleImageView, while ivMap and ivWaffer are plain ImageViews.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    @NonNull
    public final android.widget.ImageView ivWaffer;

    @NonNull
    public final android.widget.LinearLayout llGiftedContent;

    @NonNull
    public final android.widget.TextView tvExpired;

    @NonNull
    public final android.widget.TextView tvGiftedPersonName;

    /**
     * The six views are taken by position; a subclass must pass them in this declaration order,
     * ivMap first and tvGiftedPersonName last, for each field to receive the right view.
     */
    protected AdapterViewGiftedTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMap
        , de.hdodenhof.circleimageview.CircleImageView ivUser
        , android.widget.ImageView ivWaffer
        , android.widget.LinearLayout llGiftedContent
        , android.widget.TextView tvExpired
        , android.widget.TextView tvGiftedPersonName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMap = ivMap;
        this.ivUser = ivUser;
        this.ivWaffer = ivWaffer;
        this.llGiftedContent = llGiftedContent;
        this.tvExpired = tvExpired;
        this.tvGiftedPersonName = tvGiftedPersonName;
    }

    @NonNull
    public static AdapterViewGiftedTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterViewGiftedTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterViewGiftedTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_view_gifted_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterViewGiftedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterViewGiftedTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the root has no parent ViewGroup.
        return (AdapterViewGiftedTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_view_gifted_tickets, null, false, bindingComponent);
    }
    public static AdapterViewGiftedTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterViewGiftedTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for the adapter_view_gifted_tickets layout id.
        return (AdapterViewGiftedTicketsBinding)bind(bindingComponent, view, R.layout.adapter_view_gifted_tickets);
    }
}
