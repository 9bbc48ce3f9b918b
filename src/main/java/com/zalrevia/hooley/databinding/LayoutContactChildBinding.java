/*
 * Gives typed access to the invite Button, header LinearLayout, item RelativeLayout and name
 * TextView of layout_contact_child, and offers static factories for that layout. Each factory
 * without a component argument supplies DataBindingUtil.getDefaultComponent() and hands off to a
 * deprecated overload. That overload calls ViewDataBinding with R.layout.layout_contact_child and
 * casts the result to this type. A subclass must pass the four views to the protected constructor
 * in the order btnContactInvite, llHeader, rlItem, tvContactName, or a field will hold the wrong
 * view.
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

public abstract class LayoutContactChildBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnContactInvite;

    @NonNull
    public final android.widget.LinearLayout llHeader;

    @NonNull
    public final android.widget.RelativeLayout rlItem;

    @NonNull
    public final android.widget.TextView tvContactName;

    protected LayoutContactChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContactInvite
        , android.widget.LinearLayout llHeader
        , android.widget.RelativeLayout rlItem
        , android.widget.TextView tvContactName
    ) {
        // The base binding is initialised first, then the four views are stored once; the fields
        // are final and cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactInvite = btnContactInvite;
        this.llHeader = llHeader;
        this.rlItem = rlItem;
        this.tvContactName = tvContactName;
    }

    @NonNull
    public static LayoutContactChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContactChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root or only takes layout
        // parameters from it.
        return (LayoutContactChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContactChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutContactChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Here null and false are fixed, so the caller gets a detached view and must attach it
        // itself.
        return (LayoutContactChildBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_contact_child, null, false, bindingComponent);
    }
    public static LayoutContactChildBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutContactChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type, which presumes the view belongs to
        // layout_contact_child.
        return (LayoutContactChildBinding)bind(bindingComponent, view, R.layout.layout_contact_child);
    }
}
