/*
 * Gives typed access to the views of the adapter_edit_tickets layout: one editable quantity field
 * and four labels. inflate builds a new tree from that layout, and bind wraps an existing one.
 * Both return ViewDataBinding's result cast to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component. The layout declares no variables, so all reading and writing of these views is done
 * by the caller through the public fields.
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

public abstract class AdapterEditTicketsBinding extends ViewDataBinding {

    /**
     * This is the only input view here. Its text is read straight from the widget, because no
     * bound variable reflects it.
     */
    @NonNull
    public final android.widget.EditText etUpdatedQuantity;

    @NonNull
    public final android.widget.TextView tvCategoryName;

    @NonNull
    public final android.widget.TextView tvLeftTickets;

    @NonNull
    public final android.widget.TextView tvSoldTickets;

    @NonNull
    public final android.widget.TextView tvTicketAmount;

    /**
     * Assigns fields in parameter order, which the subclass must follow when it passes views from
     * the slots it mapped.
     */
    protected AdapterEditTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etUpdatedQuantity
        , android.widget.TextView tvCategoryName
        , android.widget.TextView tvLeftTickets
        , android.widget.TextView tvSoldTickets
        , android.widget.TextView tvTicketAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etUpdatedQuantity = etUpdatedQuantity;
        this.tvCategoryName = tvCategoryName;
        this.tvLeftTickets = tvLeftTickets;
        this.tvSoldTickets = tvSoldTickets;
        this.tvTicketAmount = tvTicketAmount;
    }

    @NonNull
    public static AdapterEditTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEditTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout parameters for the new
        // tree.
        return (AdapterEditTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_edit_tickets, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterEditTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterEditTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The caller adds the returned root to a
        // container later.
        return (AdapterEditTicketsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_edit_tickets, null, false, bindingComponent);
    }
    public static AdapterEditTicketsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterEditTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from adapter_edit_tickets, because the layout id decides which
        // binding ViewDataBinding builds for it.
        return (AdapterEditTicketsBinding)bind(bindingComponent, view, R.layout.adapter_edit_tickets);
    }
}
