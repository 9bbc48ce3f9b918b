/*
 * Holds the eleven views of adapter_contacts as final fields and offers static factories that
 * inflate that layout or bind an existing view to it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.adapter_contacts, both bind overloads reach the
 * inherited static bind, and each one casts the result. Overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). Several views share a type: two Buttons, two
 * RadioButtons, two RelativeLayouts and three TextViews. So the constructor's parameter order is
 * the only thing keeping them apart.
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

public abstract class AdapterContactsBinding extends ViewDataBinding {

    /**
     * btnContactInvited and btnInvited are both Buttons, and only their position in the
     * constructor call tells them apart.
     */
    @NonNull
    public final android.widget.Button btnContactInvited;

    @NonNull
    public final android.widget.Button btnInvited;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civProfilePic;

    /**
     * rbSelectItem and rbSelectItemContact are separate RadioButton fields, each set independently
     * by the constructor.
     */
    @NonNull
    public final android.widget.RadioButton rbSelectItem;

    @NonNull
    public final android.widget.RadioButton rbSelectItemContact;

    @NonNull
    public final android.widget.RelativeLayout rlContact;

    @NonNull
    public final android.widget.RelativeLayout rlHooleyUser;

    @NonNull
    public final android.widget.TextView tvCityState;

    @NonNull
    public final android.widget.TextView tvContactName;

    @NonNull
    public final android.widget.TextView tvUserName;

    /**
     * Declared as a plain View, so its cast accepts any view class in the layout.
     */
    @NonNull
    public final android.view.View vBigSeparator;

    /**
     * Parameters follow the alphabetical order of the field names, not the slot order used when
     * views are mapped. A subclass must therefore match arguments by name, not by where the view
     * sits in the layout.
     */
    protected AdapterContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnContactInvited
        , android.widget.Button btnInvited
        , de.hdodenhof.circleimageview.CircleImageView civProfilePic
        , android.widget.RadioButton rbSelectItem
        , android.widget.RadioButton rbSelectItemContact
        , android.widget.RelativeLayout rlContact
        , android.widget.RelativeLayout rlHooleyUser
        , android.widget.TextView tvCityState
        , android.widget.TextView tvContactName
        , android.widget.TextView tvUserName
        , android.view.View vBigSeparator
    ) {
        // The superclass is initialised first; the assignments after it only store references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactInvited = btnContactInvited;
        this.btnInvited = btnInvited;
        this.civProfilePic = civProfilePic;
        this.rbSelectItem = rbSelectItem;
        this.rbSelectItemContact = rbSelectItemContact;
        this.rlContact = rlContact;
        this.rlHooleyUser = rlHooleyUser;
        this.tvCityState = tvCityState;
        this.tvContactName = tvContactName;
        this.tvUserName = tvUserName;
        this.vBigSeparator = vBigSeparator;
    }

    @NonNull
    public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (AdapterContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so root layout attributes that need one are dropped.
        return (AdapterContactsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_contacts, null, false, bindingComponent);
    }
    public static AdapterContactsBinding bind(@NonNull View view) {
        // Binds an already inflated adapter_contacts view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterContactsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the inherited three-argument static bind, which takes the component first and the
        // layout id last.
        return (AdapterContactsBinding)bind(bindingComponent, view, R.layout.adapter_contacts);
    }
}
