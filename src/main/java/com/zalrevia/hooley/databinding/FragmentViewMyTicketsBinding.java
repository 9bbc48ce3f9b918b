/*
 * Holds final references to nine views of the fragment_view_my_tickets layout, filled in once by
 * the protected constructor. Callers create the binding with inflate, which builds a new view tree
 * from the layout, or with bind, which attaches to a tree already built from it. The overloads
 * without a component argument fill in the default component and forward to the deprecated ones,
 * which do the work through ViewDataBinding and cast its result to this type.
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

public abstract class FragmentViewMyTicketsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRetry;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGifted;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMine;

    @NonNull
    public final android.widget.TextView tvGifted;

    @NonNull
    public final android.widget.TextView tvMine;

    @NonNull
    public final android.widget.TextView tvNoData;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    /**
     * The parameters run in alphabetical order of id, and the subclass must pass views in this
     * same order. Several share a type, such as rvGifted and rvMine, so a swap would compile but
     * wire the wrong view.
     */
    protected FragmentViewMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llRetry
        , androidx.recyclerview.widget.RecyclerView rvGifted
        , androidx.recyclerview.widget.RecyclerView rvMine
        , android.widget.TextView tvGifted
        , android.widget.TextView tvMine
        , android.widget.TextView tvNoData
        , android.widget.TextView tvNoResponse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llBack = llBack;
        this.llRetry = llRetry;
        this.rvGifted = rvGifted;
        this.rvMine = rvMine;
        this.tvGifted = tvGifted;
        this.tvMine = tvMine;
        this.tvNoData = tvNoData;
        this.tvNoResponse = tvNoResponse;
    }

    @NonNull
    public static FragmentViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new tree is added to root and this binding is still
        // returned, not root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal creating the binding class registered for
        // fragment_view_my_tickets.
        return (FragmentViewMyTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_my_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentViewMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false leaves the inflated root detached for the caller to place.
        return (FragmentViewMyTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_view_my_tickets, null, false, bindingComponent);
    }
    public static FragmentViewMyTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentViewMyTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view tree inflated from fragment_view_my_tickets.
        return (FragmentViewMyTicketsBinding)bind(bindingComponent, view, R.layout.fragment_view_my_tickets);
    }
}
