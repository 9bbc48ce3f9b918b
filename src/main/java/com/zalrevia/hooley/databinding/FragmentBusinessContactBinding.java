/*
 * Gives typed access to the views of the fragment_business_contact layout: a CountryCodePicker,
 * five EditText inputs, two LinearLayout containers and two TextViews. Each inflate overload that
 * takes a component calls ViewDataBinding.inflateInternal with that layout id, and each bind
 * overload that takes one calls ViewDataBinding.bind with it. The base class then builds the
 * concrete subclass, which hands the views to the protected constructor. The shorter overloads
 * only add DataBindingUtil.getDefaultComponent(), so each operation has a single working body.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.rilixtech.CountryCodePicker;

/**
 * Every view field is public and final: the constructor sets it once, and it points at the same
 * view for the life of the binding, so callers read fields instead of searching by id.
 */
public abstract class FragmentBusinessContactBinding extends ViewDataBinding {
    @NonNull
    public final CountryCodePicker ccp;

    @NonNull
    public final EditText etBName;

    @NonNull
    public final EditText etCName;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etURL;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout rlToolbar;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views arrive sorted by field name, the same order the concrete subclass fills from its slot
     * array; swapping two EditText arguments would still compile but would bind a field to the
     * wrong input.
     */
    protected FragmentBusinessContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CountryCodePicker ccp, EditText etBName, EditText etCName, EditText etEmail, EditText etPhone,
            EditText etURL, LinearLayout llBack, LinearLayout rlToolbar, TextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.etBName = etBName;
        this.etCName = etCName;
        this.etEmail = etEmail;
        this.etPhone = etPhone;
        this.etURL = etURL;
        this.llBack = llBack;
        this.rlToolbar = rlToolbar;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentBusinessContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params and the caller adds the
        // view later, as a fragment's onCreateView expects.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBusinessContactBinding>inflateInternal(inflater, R.layout.fragment_business_contact, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBusinessContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attach, so the root's layout_ attributes have no
        // parent params to resolve against until someone adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBusinessContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBusinessContactBinding>inflateInternal(inflater, R.layout.fragment_business_contact, null, false, component);
    }

    /**
     * The layout id, not the view, decides which binding class is built, so the view must have
     * been inflated from fragment_business_contact.
     */
    public static FragmentBusinessContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBusinessContactBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBusinessContactBinding)bind(component, view, R.layout.fragment_business_contact);
    }
}
