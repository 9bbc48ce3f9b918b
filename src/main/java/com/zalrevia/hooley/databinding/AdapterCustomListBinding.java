/*
 * Exposes the five id'd views of adapter_custom_list as final fields, set once by the protected
 * constructor. The static inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.adapter_custom_list, and the bind overloads reach the inherited static bind; each one
 * casts the result. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

/**
 * Abstract, so only a subclass that has located the views can construct it.
 */
public abstract class AdapterCustomListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llItem;

    @NonNull
    public final android.widget.RadioButton rbSelectUser;

    @NonNull
    public final android.widget.TextView tvCategoryCount;

    @NonNull
    public final android.widget.TextView tvCategoryName;

    /**
     * Declared as a plain View, so any view class in the layout passes the cast.
     */
    @NonNull
    public final android.view.View vBottom;

    /**
     * tvCategoryCount and tvCategoryName are both TextViews, so their argument order alone decides
     * which field each one fills.
     */
    protected AdapterCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llItem
        , android.widget.RadioButton rbSelectUser
        , android.widget.TextView tvCategoryCount
        , android.widget.TextView tvCategoryName
        , android.view.View vBottom
    ) {
        // The superclass is initialised first; the assignments only copy references.
        super(_bindingComponent, _root, _localFieldCount);
        this.llItem = llItem;
        this.rbSelectUser = rbSelectUser;
        this.tvCategoryCount = tvCategoryCount;
        this.tvCategoryName = tvCategoryName;
        this.vBottom = vBottom;
    }

    @NonNull
    public static AdapterCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // left unattached.
        return (AdapterCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_custom_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent, so root attributes that need one are not applied.
        return (AdapterCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_custom_list, null, false, bindingComponent);
    }
    public static AdapterCustomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterCustomListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Calls the inherited three-argument static bind, not an overload of this class.
        return (AdapterCustomListBinding)bind(bindingComponent, view, R.layout.adapter_custom_list);
    }
}
