/*
 * Gives typed access to the six id-bearing views of fragment_my_tickets: a RecyclerView, two
 * TextViews, a LinearLayout, a RelativeLayout and a Button. The generated subclass supplies them
 * through the protected constructor after mapping the tree. Every static inflate and bind overload
 * ends in inflateInternal or bind with the fragment_my_tickets id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMyTicketsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnRetry;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final android.widget.RelativeLayout rlFetching;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTickets;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    /**
     * Views arrive in field-name order, which is the order the subclass casts them in.
     * _localFieldCount is 0 from the subclass.
     */
    protected FragmentMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , android.widget.LinearLayout llRetry
        , android.widget.RelativeLayout rlFetching
        , androidx.recyclerview.widget.RecyclerView rvTickets
        , android.widget.TextView tvNoData
        , android.widget.TextView tvNoResponse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llRetry = llRetry;
        this.rlFetching = rlFetching;
        this.rvTickets = rvTickets;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
    }

    @NonNull
    public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMyTicketsBinding>inflateInternal(inflater, R.layout.fragment_my_tickets, null, false, component);
    }

    /**
     * For a view already inflated from fragment_my_tickets.
     */
    public static FragmentMyTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the library builds the binding for fragment_my_tickets, so the
        // view must come from that layout.
        return (FragmentMyTicketsBinding)bind(component, view, R.layout.fragment_my_tickets);
    }
}
