/*
 * Exposes the views of fragment_select_server: four rows, each pairing a RelativeLayout with a
 * CheckBox, plus a back control and a done button. The static factories either inflate that layout
 * or wrap an existing tree of it, always delegating to the layout-specific overload that names
 * R.layout.fragment_select_server. Field values come only from the subclass constructor and are
 * final.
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
 * Abstract so that the subclass, which walks the inflated tree, is the only one to fill the
 * fields.
 */
public abstract class FragmentSelectServerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnDone;

    @NonNull
    public final android.widget.CheckBox cbClientStage;

    @NonNull
    public final android.widget.CheckBox cbDEV;

    @NonNull
    public final android.widget.CheckBox cbLiveStage;

    @NonNull
    public final android.widget.CheckBox cbPRODUCT;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RelativeLayout rlClientStage;

    @NonNull
    public final android.widget.RelativeLayout rlDev;

    @NonNull
    public final android.widget.RelativeLayout rlLiveStage;

    @NonNull
    public final android.widget.RelativeLayout rlProduction;

    /**
     * Alphabetical parameter order puts all four CheckBoxes before llBack and all four
     * RelativeLayouts after it, so a checkbox and its row are far apart in this list. Keep each
     * one matched to its own field when editing.
     */
    protected FragmentSelectServerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnDone
        , android.widget.CheckBox cbClientStage
        , android.widget.CheckBox cbDEV
        , android.widget.CheckBox cbLiveStage
        , android.widget.CheckBox cbPRODUCT
        , android.widget.LinearLayout llBack
        , android.widget.RelativeLayout rlClientStage
        , android.widget.RelativeLayout rlDev
        , android.widget.RelativeLayout rlLiveStage
        , android.widget.RelativeLayout rlProduction
    ) {
        // Parent setup must come first in Java; the view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.cbClientStage = cbClientStage;
        this.cbDEV = cbDEV;
        this.cbLiveStage = cbLiveStage;
        this.cbPRODUCT = cbPRODUCT;
        this.llBack = llBack;
        this.rlClientStage = rlClientStage;
        this.rlDev = rlDev;
        this.rlLiveStage = rlLiveStage;
        this.rlProduction = rlProduction;
    }

    @NonNull
    public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which stays null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectServerBinding>inflateInternal(inflater, R.layout.fragment_select_server, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is created without a parent, so no container layout parameters are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectServerBinding>inflateInternal(inflater, R.layout.fragment_select_server, null, false, component);
    }

    public static FragmentSelectServerBinding bind(@NonNull View view) {
        // The result carries no NonNull mark, so check it before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectServerBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only when the view is the root of a fragment_select_server tree.
        return (FragmentSelectServerBinding)bind(component, view, R.layout.fragment_select_server);
    }
}
