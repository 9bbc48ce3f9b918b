/*
 * Holds the views of preferences_fragment that other code reaches by id: the biometric login row
 * and its toggle, the RecyclerView, the retry row and the no-response text. Static inflate
 * overloads build a new view tree from the layout, and bind attaches to a tree that is already
 * inflated. Overloads without a component use DataBindingUtil's default component and forward to
 * the deprecated ones, which call ViewDataBinding directly.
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

public abstract class PreferencesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llBiometricLogin;

    @NonNull
    public final android.widget.LinearLayout llRetry;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPref;

    @NonNull
    public final android.widget.ToggleButton tbBiometric;

    @NonNull
    public final android.widget.TextView tvNoResponse;

    protected PreferencesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBiometricLogin
        , android.widget.LinearLayout llRetry
        , androidx.recyclerview.widget.RecyclerView rvPref
        , android.widget.ToggleButton tbBiometric
        , android.widget.TextView tvNoResponse
    ) {
        // Each view is stored once. The fields are final, so a binding always points at the tree
        // it was built for.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBiometricLogin = llBiometricLogin;
        this.llRetry = llRetry;
        this.rvPref = rvPref;
        this.tbBiometric = tbBiometric;
        this.tvNoResponse = tvNoResponse;
    }

    @NonNull
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters.
        return (PreferencesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preferences_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PreferencesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing null and false yields a detached tree, which the caller must add to a parent.
        return (PreferencesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preferences_fragment, null, false, bindingComponent);
    }
    public static PreferencesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PreferencesFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id passed with the view names preferences_fragment as the expected layout.
        return (PreferencesFragmentBinding)bind(bindingComponent, view, R.layout.preferences_fragment);
    }
}
