/*
 * Gives typed access to the one identified view, ivUser, of the adapter_tags layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.adapter_tags, which
 * creates the concrete subclass; that subclass looks the view up and hands it to the protected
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

public abstract class AdapterTagsBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor and never changed afterwards, so it always refers to the
     * view found when the binding was built.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivUser;

    protected AdapterTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView ivUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
    }

    @NonNull
    public static AdapterTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil.getDefaultComponent() as the component, so the deprecated
        // four-argument overload below does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AdapterTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tags, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterTagsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_tags, null, false, bindingComponent);
    }
    public static AdapterTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterTagsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterTagsBinding)bind(bindingComponent, view, R.layout.adapter_tags);
    }
}
