/*
 * Wraps the two id-bearing views of fragment_buy_tickets, the back row and the tickets
 * RecyclerView. The static inflate and bind factories all reach the protected constructor through
 * ViewDataBinding, which creates the concrete subclass. The RecyclerView's adapter and layout
 * manager are not set by this binding, so code using it must set them before any rows appear.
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

public abstract class FragmentBuyTicketsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTickets;

    /**
     * Stores the two views, and _localFieldCount sizes the base's table of observed fields.
     */
    protected FragmentBuyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack
        , androidx.recyclerview.widget.RecyclerView rvTickets
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.rvTickets = rvTickets;
    }

    @NonNull
    public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding built for R.layout.fragment_buy_tickets extends this
        // class. Otherwise it throws ClassCastException.
        return (FragmentBuyTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buy_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBuyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBuyTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_buy_tickets, null, false, bindingComponent);
    }
    /**
     * Attaches to an existing fragment_buy_tickets root without inflating again.
     */
    public static FragmentBuyTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBuyTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBuyTicketsBinding)bind(bindingComponent, view, R.layout.fragment_buy_tickets);
    }
}
