/*
 * Abstract binding for the fragment_invite layout: seven id-tagged views, among them the pager
 * vpInvite, are exposed as public final fields, and the static inflate and bind methods route to
 * ViewDataBinding with that layout id. No bindable variable is declared.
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

public abstract class FragmentInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.LinearLayout llContacts;

    @NonNull
    public final android.widget.LinearLayout llFriends;

    @NonNull
    public final android.widget.LinearLayout llNearBy;

    @NonNull
    public final android.widget.LinearLayout llPastEvent;

    @NonNull
    public final android.widget.TextView tvInvite;

    /**
     * The field's type is NonSwipeableViewPager, so a subclass must cast its slot to that type to
     * fill it.
     */
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager vpInvite;

    /**
     * Parameters come in alphabetical name order, which the subclass must follow when casting its
     * bindings slots.
     */
    protected FragmentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack
        , android.widget.LinearLayout llContacts
        , android.widget.LinearLayout llFriends
        , android.widget.LinearLayout llNearBy
        , android.widget.LinearLayout llPastEvent
        , android.widget.TextView tvInvite
        , com.zalrevia.hooley.utilities.helper.views.NonSwipeableViewPager vpInvite
    ) {
        // The super call must run first, after which each final field is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBack = llBack;
        this.llContacts = llContacts;
        this.llFriends = llFriends;
        this.llNearBy = llNearBy;
        this.llPastEvent = llPastEvent;
        this.tvInvite = tvInvite;
        this.vpInvite = vpInvite;
    }

    /**
     * Supplies DataBindingUtil's default component. attachToRoot decides whether the inflated tree
     * is added to root.
     */
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking the component as a plain Object.
     */
    @NonNull
    @Deprecated
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent group and never attaches.
     */
    @NonNull
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentInviteBinding>inflateInternal(inflater, R.layout.fragment_invite, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_invite, using the default component.
     */
    public static FragmentInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from fragment_invite.
     */
    @Deprecated
    public static FragmentInviteBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentInviteBinding)bind(component, view, R.layout.fragment_invite);
    }
}
