/*
 * Gives typed access to the seven id-bearing views of the adapter_guests layout, plus the static
 * entry points that create or attach the binding. Each inflate and bind overload without a
 * component passes the default one onward. The overloads with a component hand the layout id to
 * ViewDataBinding, which constructs the concrete subclass, and its constructor fills these final
 * fields. No variables are declared, so the caller sets all content on the views.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterGuestsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout ivClose;
    @NonNull
    public final CircleImageView ivHostPic;
    @NonNull
    public final RadioButton rbSelectUser;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvHostLocation;
    @NonNull
    public final TextView tvHostName;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View vBottom;

    /**
     * The layout's root has no field here; it is reachable through getRoot().
     */
    protected AdapterGuestsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout ivClose, CircleImageView ivHostPic, RadioButton rbSelectUser, RelativeLayout rlMain, TextView tvHostLocation, TextView tvHostName, View vBottom) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivHostPic = ivHostPic;
        this.rbSelectUser = rbSelectUser;
        this.rlMain = rlMain;
        this.tvHostLocation = tvHostLocation;
        this.tvHostName = tvHostName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and forwards to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_guests; root supplies layout parameters and, when attachToRoot
        // is true, receives the view as a child.
        return ViewDataBinding.<AdapterGuestsBinding>inflateInternal(inflater, R.layout.adapter_guests, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGuestsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static AdapterGuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add getRoot() to a container
        // itself.
        return ViewDataBinding.<AdapterGuestsBinding>inflateInternal(inflater, R.layout.adapter_guests, null, false, component);
    }

    public static AdapterGuestsBinding bind(@NonNull View view) {
        // Binds a view already inflated from adapter_guests rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static AdapterGuestsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views from adapter_guests, because the layout id picks the
        // binding class.
        return (AdapterGuestsBinding)bind(component, view, R.layout.adapter_guests);
    }
}
