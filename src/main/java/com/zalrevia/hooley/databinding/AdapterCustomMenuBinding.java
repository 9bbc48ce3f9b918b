/*
 * Gives typed access to the four views of the adapter_custom_menu layout and two ways to obtain
 * it: inflate builds a new view tree from that layout, and bind wraps a tree that is already
 * inflated from it. Every route ends in ViewDataBinding, whose result is cast to this type.
 * Callers then use the public image and text fields directly instead of looking views up by id.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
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

public abstract class AdapterCustomMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;

    @NonNull
    public final android.widget.ImageView ivItem;

    @NonNull
    public final android.widget.TextView tvDelete;

    @NonNull
    public final android.widget.TextView tvItem;

    /**
     * Stores the views in the order received, so a subclass must pass them in this exact parameter
     * order. _localFieldCount goes to ViewDataBinding as the number of observed fields, which is 0
     * for this layout's subclass.
     */
    protected AdapterCustomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivItem
        , android.widget.TextView tvDelete
        , android.widget.TextView tvItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivItem = ivItem;
        this.tvDelete = tvDelete;
        this.tvItem = tvItem;
    }

    @NonNull
    public static AdapterCustomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCustomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters, and a null root gives none.
        return (AdapterCustomMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_custom_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCustomMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the returned root has no container layout
        // parameters until the caller adds it somewhere.
        return (AdapterCustomMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_custom_menu, null, false, bindingComponent);
    }
    public static AdapterCustomMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCustomMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an adapter_custom_menu tree. The layout id tells
        // ViewDataBinding which binding to build for it.
        return (AdapterCustomMenuBinding)bind(bindingComponent, view, R.layout.adapter_custom_menu);
    }
}
