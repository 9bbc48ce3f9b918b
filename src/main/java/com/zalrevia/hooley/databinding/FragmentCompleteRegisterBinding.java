/*
 * Typed view holder for the complete register layout, exposing three text entry fields, four image
 * views and seven RelativeLayout containers as final fields. It declares no bindable variables, so
 * it serves only to reach views by field instead of by findViewById. The static inflate overloads
 * build a new tree and the bind overloads wrap an existing one. All of them end in the library
 * call that selects the concrete class by layout id, and the overloads without a component
 * argument supply DataBindingUtil's default component.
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

public abstract class FragmentCompleteRegisterBinding extends ViewDataBinding {

    /**
     * Field names follow the view ids in the layout. Which view each field holds is fixed by the
     * constructor's parameter order, not by the view's position in the layout.
     */
    @NonNull
    public final android.widget.EditText edEmail;

    @NonNull
    public final android.widget.EditText edFname;

    @NonNull
    public final android.widget.EditText edLname;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmail;

    @NonNull
    public final android.widget.ImageView ivFName;

    @NonNull
    public final android.widget.ImageView ivLName;

    @NonNull
    public final android.widget.RelativeLayout rlEt;

    @NonNull
    public final android.widget.RelativeLayout rlFNField;

    @NonNull
    public final android.widget.RelativeLayout rlFName;

    @NonNull
    public final android.widget.RelativeLayout rlLNField;

    @NonNull
    public final android.widget.RelativeLayout rlLName;

    @NonNull
    public final android.widget.RelativeLayout rlNField;

    @NonNull
    public final android.widget.RelativeLayout rlVerifyEmail;

    /**
     * Parameters arrive already cast by the subclass. Swapping two of the same type, such as two
     * EditTexts, would still compile but bind the wrong views.
     */
    protected FragmentCompleteRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText edEmail
        , android.widget.EditText edFname
        , android.widget.EditText edLname
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmail
        , android.widget.ImageView ivFName
        , android.widget.ImageView ivLName
        , android.widget.RelativeLayout rlEt
        , android.widget.RelativeLayout rlFNField
        , android.widget.RelativeLayout rlFName
        , android.widget.RelativeLayout rlLNField
        , android.widget.RelativeLayout rlLName
        , android.widget.RelativeLayout rlNField
        , android.widget.RelativeLayout rlVerifyEmail
    ) {
        // The local field count goes to ViewDataBinding unchanged; the subclass passes 0, since no
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.edEmail = edEmail;
        this.edFname = edFname;
        this.edLname = edLname;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.ivFName = ivFName;
        this.ivLName = ivLName;
        this.rlEt = rlEt;
        this.rlFNField = rlFNField;
        this.rlFName = rlFName;
        this.rlLNField = rlLNField;
        this.rlLName = rlLName;
        this.rlNField = rlNField;
        this.rlVerifyEmail = rlVerifyEmail;
    }

    @NonNull
    public static FragmentCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCompleteRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCompleteRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the root gets no layout params from a container, and the caller
        // must add the view itself.
        return (FragmentCompleteRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_complete_register, null, false, bindingComponent);
    }
    public static FragmentCompleteRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCompleteRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast relies on the library returning
        // the matching concrete binding.
        return (FragmentCompleteRegisterBinding)bind(bindingComponent, view, R.layout.fragment_complete_register);
    }
}
