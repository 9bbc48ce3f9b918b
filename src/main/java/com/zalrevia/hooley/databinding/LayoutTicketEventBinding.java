/*
 * Gives typed access to the event name, location and time text views of layout_ticket_event,
 * together with inflate and bind factories. Each factory reaches inflateInternal or bind with that
 * layout id and falls back to the default binding component. Which view fills which field is
 * settled by the subclass's constructor call.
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

public abstract class LayoutTicketEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvEventName;

    @NonNull
    public final android.widget.TextView tvLocation;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Keeps the three text views passed by the subclass. The parameter order must match, because
     * two of them sit in different positions in the layout.
     */
    protected LayoutTicketEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEventName
        , android.widget.TextView tvLocation
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEventName = tvEventName;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
    }

    @NonNull
    public static LayoutTicketEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTicketEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutTicketEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ticket_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutTicketEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutTicketEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached tree: the parent is null and attachToRoot is false.
        return (LayoutTicketEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_ticket_event, null, false, bindingComponent);
    }
    public static LayoutTicketEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutTicketEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from layout_ticket_event; the cast relies on that
        // layout id.
        return (LayoutTicketEventBinding)bind(bindingComponent, view, R.layout.layout_ticket_event);
    }
}
