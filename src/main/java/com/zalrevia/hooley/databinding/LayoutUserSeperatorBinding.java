/*
 * Wraps the layout_user_seperator layout, which exposes no views as fields and holds only the
 * root. Its static factories either inflate that layout or attach to a view already inflated from
 * it, and all of them end in inflateInternal or bind with the same layout id. When the caller
 * gives no binding component, the default one is used.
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

public abstract class LayoutUserSeperatorBinding extends ViewDataBinding {

    /**
     * Takes no view parameters and simply hands the component, root and local field count to the
     * base class.
     */
    protected LayoutUserSeperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutUserSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUserSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (LayoutUserSeperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_seperator, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutUserSeperatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutUserSeperatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container.
        return (LayoutUserSeperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_seperator, null, false, bindingComponent);
    }
    public static LayoutUserSeperatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutUserSeperatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from layout_user_seperator.
        return (LayoutUserSeperatorBinding)bind(bindingComponent, view, R.layout.layout_user_seperator);
    }
}
