/*
 * Gives typed access to the contact name TextView and the vBottom view of adapter_phone_contact,
 * and offers inflate and bind factories for that layout. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind and cast the result. The root view is not exposed as a
 * field.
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

public abstract class AdapterPhoneContactBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContactName;

    @NonNull
    public final android.view.View vBottom;

    /**
     * A subclass supplies both views after finding them in the inflated tree.
     */
    protected AdapterPhoneContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvContactName
        , android.view.View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContactName = tvContactName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot are forwarded unchanged, so whether the view is attached is the
        // caller's choice.
        return (AdapterPhoneContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_phone_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterPhoneContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPhoneContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent, so the result is never attached to a ViewGroup here.
        return (AdapterPhoneContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_phone_contact, null, false, bindingComponent);
    }
    public static AdapterPhoneContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterPhoneContactBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated rather than creating one.
        return (AdapterPhoneContactBinding)bind(bindingComponent, view, R.layout.adapter_phone_contact);
    }
}
