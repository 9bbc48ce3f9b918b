/*
 * Typed view holder for the confirm create event layout. It gives fields for two buttons, the
 * notification icon, the back, home, search and notification containers, and the event name text,
 * and has no bindable variables. Callers get an instance from the static inflate overloads for a
 * new tree, or from bind for an existing one. Each overload either forwards with DataBindingUtil's
 * default component or calls the library directly with this layout's id, which decides the
 * concrete class that calls the protected constructor.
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

public abstract class FragmentConfirmCreateEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnInvite;

    @NonNull
    public final android.widget.Button btnViewEvent;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llHome;

    /**
     * Typed as RelativeLayout even though its siblings with the ll prefix are LinearLayouts, so
     * casting it to LinearLayout would fail.
     */
    @NonNull
    public final android.widget.RelativeLayout llNotification;

    @NonNull
    public final android.widget.LinearLayout llSearch;

    @NonNull
    public final android.widget.TextView tvEventName;

    /**
     * The argument order must match the subclass call, which passes slots 7 and 8 for the buttons
     * first.
     */
    protected FragmentConfirmCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnInvite
        , android.widget.Button btnViewEvent
        , android.widget.ImageView ivNotification
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llHome
        , android.widget.RelativeLayout llNotification
        , android.widget.LinearLayout llSearch
        , android.widget.TextView tvEventName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvite = btnInvite;
        this.btnViewEvent = btnViewEvent;
        this.ivNotification = ivNotification;
        this.llBack = llBack;
        this.llHome = llHome;
        this.llNotification = llNotification;
        this.llSearch = llSearch;
        this.tvEventName = tvEventName;
    }

    @NonNull
    public static FragmentConfirmCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so both paths share
        // one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentConfirmCreateEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_create_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConfirmCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentConfirmCreateEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_create_event, null, false, bindingComponent);
    }
    public static FragmentConfirmCreateEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmCreateEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base-class result; the layout id makes the library build this layout's
        // binding.
        return (FragmentConfirmCreateEventBinding)bind(bindingComponent, view, R.layout.fragment_confirm_create_event);
    }
}
