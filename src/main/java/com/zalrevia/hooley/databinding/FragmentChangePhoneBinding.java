/*
 * Gives typed access to seven views of the fragment_change_phone layout: two EditTexts, two
 * CountryCodePickers, a back row, a verify label and a verify button. inflate and bind pass the
 * layout id to ViewDataBinding and cast the binding they get back. The constructor keeps the
 * supplied views in final fields. No data is bound, so reading the pickers and inputs is left to
 * the caller.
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

public abstract class FragmentChangePhoneBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnVerify;

    @NonNull
    public final android.widget.EditText edtNewPhone;

    @NonNull
    public final android.widget.EditText edtOldPhone;

    @NonNull
    public final android.widget.LinearLayout llBack;

    /**
     * CountryCodePicker comes from the com.rilixtech library, which must be present for this
     * layout and this class to load.
     */
    @NonNull
    public final com.rilixtech.CountryCodePicker newCcp;

    @NonNull
    public final com.rilixtech.CountryCodePicker oldCcp;

    @NonNull
    public final android.widget.TextView tvVerify;

    /**
     * Every trailing argument goes to the field of the same name. The two pickers share a type, as
     * do the two EditTexts, so mixing up old and new at a call site still compiles.
     */
    protected FragmentChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnVerify
        , android.widget.EditText edtNewPhone
        , android.widget.EditText edtOldPhone
        , android.widget.LinearLayout llBack
        , com.rilixtech.CountryCodePicker newCcp
        , com.rilixtech.CountryCodePicker oldCcp
        , android.widget.TextView tvVerify
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnVerify = btnVerify;
        this.edtNewPhone = edtNewPhone;
        this.edtOldPhone = edtOldPhone;
        this.llBack = llBack;
        this.newCcp = newCcp;
        this.oldCcp = oldCcp;
        this.tvVerify = tvVerify;
    }

    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    @Deprecated
    public static FragmentChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentChangePhoneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_phone, null, false, bindingComponent);
    }
    public static FragmentChangePhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChangePhoneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentChangePhoneBinding)bind(bindingComponent, view, R.layout.fragment_change_phone);
    }
}
