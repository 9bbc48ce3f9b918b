/*
 * Exposes the name field and the two action texts of the dialog_create_custom_list layout, with
 * static ways to obtain a binding. etName, tvCancel and tvYes are handed in by the concrete
 * subclass and stay fixed for the life of the binding. inflate creates the layout and bind wraps
 * an existing view of it, both resolving to the same layout id. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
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

public abstract class DialogCreateCustomListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.TextView tvCancel;

    @NonNull
    public final android.widget.TextView tvYes;

    /**
     * Subclasses must pass etName, tvCancel and tvYes in this order.
     */
    protected DialogCreateCustomListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etName
        , android.widget.TextView tvCancel
        , android.widget.TextView tvYes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.tvCancel = tvCancel;
        this.tvYes = tvYes;
    }

    @NonNull
    public static DialogCreateCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (DialogCreateCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_custom_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCreateCustomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateCustomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root view gets no container layout parameters.
        return (DialogCreateCustomListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_custom_list, null, false, bindingComponent);
    }
    public static DialogCreateCustomListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogCreateCustomListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from dialog_create_custom_list instead of building a new
        // one.
        return (DialogCreateCustomListBinding)bind(bindingComponent, view, R.layout.dialog_create_custom_list);
    }
}
