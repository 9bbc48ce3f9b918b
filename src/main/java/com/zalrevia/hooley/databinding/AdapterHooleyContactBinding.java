/*
 * Holds typed references to the eleven id-bearing views of the adapter_hooley_contact layout and
 * provides the static inflate and bind entry points. Overloads without a component supply the
 * default one and forward to the overloads that take one, which pass the layout id to
 * ViewDataBinding. That call builds the concrete subclass, whose constructor sets every final
 * field once. The binding declares no variables, so callers update these views directly.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterHooleyContactBinding extends ViewDataBinding {
    /**
     * Typed as RelativeLayout, so only View and ViewGroup methods apply to it.
     */
    @NonNull
    public final RelativeLayout btnInvite;
    @NonNull
    public final CircleImageView civProfilePic;
    @NonNull
    public final RelativeLayout rlItem;
    @NonNull
    public final RelativeLayout rlRight;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvAddFriend;
    @NonNull
    public final TextView tvCityState;
    @NonNull
    public final TextView tvFriend;
    @NonNull
    public final TextView tvRequested;
    @NonNull
    public final TextView tvUserName;
    /**
     * A plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vBottom;

    /**
     * Parameters arrive already cast, in the same order as the fields. localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    protected AdapterHooleyContactBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout btnInvite, CircleImageView civProfilePic, RelativeLayout rlItem, RelativeLayout rlRight, TextView tvAccept, TextView tvAddFriend, TextView tvCityState, TextView tvFriend, TextView tvRequested, TextView tvUserName, View vBottom) {
        super(bindingComponent, root, localFieldCount);
        this.btnInvite = btnInvite;
        this.civProfilePic = civProfilePic;
        this.rlItem = rlItem;
        this.rlRight = rlRight;
        this.tvAccept = tvAccept;
        this.tvAddFriend = tvAddFriend;
        this.tvCityState = tvCityState;
        this.tvFriend = tvFriend;
        this.tvRequested = tvRequested;
        this.tvUserName = tvUserName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterHooleyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterHooleyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_hooley_contact; when attachToRoot is true, the new view is
        // also added to root.
        return ViewDataBinding.<AdapterHooleyContactBinding>inflateInternal(inflater, R.layout.adapter_hooley_contact, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterHooleyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterHooleyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false for attachToRoot, so the root's layout_ attributes are not
        // applied until the caller adds getRoot() to a container.
        return ViewDataBinding.<AdapterHooleyContactBinding>inflateInternal(inflater, R.layout.adapter_hooley_contact, null, false, component);
    }

    public static AdapterHooleyContactBinding bind(@NonNull View view) {
        // Binds a hierarchy already inflated from adapter_hooley_contact instead of creating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterHooleyContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views from this layout, since ViewDataBinding.bind selects the
        // binding class by the layout id.
        return (AdapterHooleyContactBinding)bind(component, view, R.layout.adapter_hooley_contact);
    }
}
