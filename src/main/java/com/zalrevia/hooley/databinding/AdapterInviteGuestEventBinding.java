/*
 * Declares typed handles to the five views of the guest invite row: an invite button, a circular
 * avatar, a radio button for selection, and two text views. Static inflate overloads create a
 * fresh view tree from R.layout.adapter_invite_guest_event; the bind overloads wrap a view that
 * was already inflated from that layout. All of them reach a library call that builds the concrete
 * subclass, and its result is cast to this type. The fields are final and assigned once by the
 * constructor.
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

public abstract class AdapterInviteGuestEventBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnInvited;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civFriendAvatar;

    @NonNull
    public final android.widget.RadioButton rbSelectItem;

    @NonNull
    public final android.widget.TextView tvAddress;

    @NonNull
    public final android.widget.TextView tvFriendName;

    protected AdapterInviteGuestEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnInvited
        , de.hdodenhof.circleimageview.CircleImageView civFriendAvatar
        , android.widget.RadioButton rbSelectItem
        , android.widget.TextView tvAddress
        , android.widget.TextView tvFriendName
    ) {
        // The superclass records the root and observed field count before the view references are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvited = btnInvited;
        this.civFriendAvatar = civFriendAvatar;
        this.rbSelectItem = rbSelectItem;
        this.tvAddress = tvAddress;
        this.tvFriendName = tvFriendName;
    }

    @NonNull
    public static AdapterInviteGuestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component registered with DataBindingUtil, or null if there is
        // none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInviteGuestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root is used only for layout params and the returned tree is
        // left detached.
        return (AdapterInviteGuestEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_invite_guest_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterInviteGuestEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, but with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInviteGuestEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the caller is responsible for adding the root view to a
        // container.
        return (AdapterInviteGuestEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_invite_guest_event, null, false, bindingComponent);
    }
    public static AdapterInviteGuestEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterInviteGuestEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for an existing view of this layout; a view from another
        // layout leads to a ClassCastException at this cast.
        return (AdapterInviteGuestEventBinding)bind(bindingComponent, view, R.layout.adapter_invite_guest_event);
    }
}
