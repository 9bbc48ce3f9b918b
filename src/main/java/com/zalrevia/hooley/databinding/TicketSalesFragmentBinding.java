/*
 * Holds the views of ticket_sales_fragment that have ids: a back row, the title, the ticket
 * content container, and a retry row with its message text and button. Inflate overloads create a
 * new tree from the layout, attached to a parent or not, and bind wraps a tree that is already
 * inflated. The overloads without a component read DataBindingUtil's default component and forward
 * to the deprecated forms, which call ViewDataBinding.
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

public abstract class TicketSalesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRetry;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final android.widget.LinearLayout llTicketContent;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected TicketSalesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRetry
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llRetry
        , android.widget.LinearLayout llTicketContent
        , android.widget.TextView tvNoResponse
        , android.widget.TextView tvTitle
    ) {
        // Parameters follow alphabetical field order, so a subclass passes views in this order
        // regardless of their array slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.llBack = llBack;
        this.llRetry = llRetry;
        this.llTicketContent = llTicketContent;
        this.tvNoResponse = tvNoResponse;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TicketSalesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketSalesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding for the new tree; the tree's root is added to root only when
        // attachToRoot is true.
        return (TicketSalesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_sales_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketSalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TicketSalesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses the same layout but no parent, so the caller attaches the returned tree.
        return (TicketSalesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_sales_fragment, null, false, bindingComponent);
    }
    public static TicketSalesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TicketSalesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's tree comes from ticket_sales_fragment.
        return (TicketSalesFragmentBinding)bind(bindingComponent, view, R.layout.ticket_sales_fragment);
    }
}
