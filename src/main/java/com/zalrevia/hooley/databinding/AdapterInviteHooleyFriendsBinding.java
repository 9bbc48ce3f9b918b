/*
 * Declares typed handles to the eight views of the friend invite row: a header strip with its
 * text, and an item area with an avatar, name, location, checkbox and invite button. The static
 * inflate overloads create a new tree from R.layout.adapter_invite_hooley_friends, and the bind
 * overloads wrap an existing one. Each path passes the layout id to a library call that builds the
 * concrete subclass, and the result is cast to this type. The fields are final and set once by the
 * constructor, in parameter order.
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

public abstract class AdapterInviteHooleyFriendsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnInvited;

    @NonNull
    public final android.widget.CheckBox cbAddFriend;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivFriendAvatar;

    @NonNull
    public final android.widget.LinearLayout llHeader;

    @NonNull
    public final android.widget.RelativeLayout rlItem;

    @NonNull
    public final android.widget.TextView tvFriendName;

    @NonNull
    public final android.widget.TextView tvHeaderText;

    @NonNull
    public final android.widget.TextView tvLocationName;

    protected AdapterInviteHooleyFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnInvited
        , android.widget.CheckBox cbAddFriend
        , de.hdodenhof.circleimageview.CircleImageView ivFriendAvatar
        , android.widget.LinearLayout llHeader
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvFriendName
        , android.widget.TextView tvHeaderText
        , android.widget.TextView tvLocationName
    ) {
        // The superclass keeps the root and observed field count; this class only stores the eight
        // view references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInvited = btnInvited;
        this.cbAddFriend = cbAddFriend;
        this.ivFriendAvatar = ivFriendAvatar;
        this.llHeader = llHeader;
        this.rlItem = rlItem;
        this.tvFriendName = tvFriendName;
        this.tvHeaderText = tvHeaderText;
        this.tvLocationName = tvLocationName;
    }

    @NonNull
    public static AdapterInviteHooleyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInviteHooleyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal builds the tree under root; when attachToRoot is false, root only
        // provides layout params and the view is not added to it.
        return (AdapterInviteHooleyFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_invite_hooley_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterInviteHooleyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload below, with the default component supplied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterInviteHooleyFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The tree is created with no parent, so its root must be added to a container by the
        // caller.
        return (AdapterInviteHooleyFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_invite_hooley_friends, null, false, bindingComponent);
    }
    public static AdapterInviteHooleyFriendsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterInviteHooleyFriendsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view of this layout; the cast fails with ClassCastException if
        // the view belongs to another layout.
        return (AdapterInviteHooleyFriendsBinding)bind(bindingComponent, view, R.layout.adapter_invite_hooley_friends);
    }
}
