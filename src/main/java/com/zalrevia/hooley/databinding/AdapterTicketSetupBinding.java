/*
 * Holds typed references to eight views of the adapter_ticket_setup layout and offers the static
 * inflate and bind entry points for it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.adapter_ticket_setup. That call builds the
 * concrete subclass, which supplies the views to the protected constructor in the order its
 * parameters are declared.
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

public abstract class AdapterTicketSetupBinding extends ViewDataBinding {

    /**
     * All eight view fields are final and set only in the constructor, so each binding keeps the
     * views it was created with for its whole life.
     */
    @NonNull
    public final android.widget.Button btnViewDetails;

    @NonNull
    public final android.widget.EditText etCategory;

    @NonNull
    public final android.widget.EditText etPrice;

    @NonNull
    public final android.widget.EditText etQuantity;

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivDollar;

    @NonNull
    public final android.widget.TextView tvBuyerPlaceholder;

    @NonNull
    public final android.widget.TextView tvBuyerTotal;

    /**
     * Parameters are matched to fields by position, not by view id; swapping two EditText
     * arguments in a subclass would still compile and cross etCategory, etPrice and etQuantity.
     */
    protected AdapterTicketSetupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnViewDetails
        , android.widget.EditText etCategory
        , android.widget.EditText etPrice
        , android.widget.EditText etQuantity
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivDollar
        , android.widget.TextView tvBuyerPlaceholder
        , android.widget.TextView tvBuyerTotal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnViewDetails = btnViewDetails;
        this.etCategory = etCategory;
        this.etPrice = etPrice;
        this.etQuantity = etQuantity;
        this.ivDelete = ivDelete;
        this.ivDollar = ivDollar;
        this.tvBuyerPlaceholder = tvBuyerPlaceholder;
        this.tvBuyerTotal = tvBuyerTotal;
    }

    @NonNull
    public static AdapterTicketSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterTicketSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterTicketSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ticket_setup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTicketSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterTicketSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the inflated layout is not added to any ViewGroup.
        return (AdapterTicketSetupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_ticket_setup, null, false, bindingComponent);
    }
    public static AdapterTicketSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterTicketSetupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type; the view passed in is expected
        // to be the root of an adapter_ticket_setup layout.
        return (AdapterTicketSetupBinding)bind(bindingComponent, view, R.layout.adapter_ticket_setup);
    }
}
