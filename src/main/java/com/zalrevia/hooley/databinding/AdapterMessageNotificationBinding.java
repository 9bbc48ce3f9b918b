/*
 * Gives typed access to the views of the adapter_message_notification layout and offers the ways
 * to obtain them. Callers either inflate the layout through one of the static inflate overloads or
 * wrap an already inflated view with bind. Both paths go through ViewDataBinding with this
 * layout's resource id and cast what comes back to this type. That object's protected constructor
 * receives each view once and stores it in a final field, so every reference stays fixed for the
 * life of the binding.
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

public abstract class AdapterMessageNotificationBinding extends ViewDataBinding {

    /**
     * This is a CircleImageView from the de.hdodenhof library rather than a platform view. Like
     * every view field here it is marked NonNull, so callers read it without a null check.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civPerson;

    @NonNull
    public final android.widget.ImageView ivArrow;

    @NonNull
    public final android.widget.RelativeLayout rlMain;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.view.View vBottom;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments follow the
     * alphabetical order of the field names, not their order in the layout. A subclass must
     * therefore pass them by position with care, or a view lands in the wrong field.
     */
    protected AdapterMessageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civPerson
        , android.widget.ImageView ivArrow
        , android.widget.RelativeLayout rlMain
        , android.widget.TextView tvContent
        , android.widget.TextView tvTime
        , android.view.View vBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civPerson = civPerson;
        this.ivArrow = ivArrow;
        this.rlMain = rlMain;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.vBottom = vBottom;
    }

    /**
     * The default binding component from DataBindingUtil is filled in. With attachToRoot false,
     * root only supplies layout parameters and the caller adds the view itself.
     */
    @NonNull
    public static AdapterMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal receives this class's own layout id. If the
        // returned binding were of another type, the cast would throw ClassCastException here.
        return (AdapterMessageNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_message_notification, root, attachToRoot, bindingComponent);
    }
    /**
     * The layout is inflated with no parent and without attaching. The root view therefore gets no
     * layout parameters from a parent.
     */
    @NonNull
    public static AdapterMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterMessageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AdapterMessageNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_message_notification, null, false, bindingComponent);
    }
    /**
     * This wraps a view that was already inflated from this layout, such as a reused row, instead
     * of inflating a new one.
     */
    public static AdapterMessageNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterMessageNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterMessageNotificationBinding)bind(bindingComponent, view, R.layout.adapter_message_notification);
    }
}
