/*
 * Exposes the id-bearing views of the fragment_forgot_password layout (email field, back and email
 * icons, title container, several RelativeLayouts and two TextViews) as typed public fields.
 * Static inflate and bind methods create the instance through ViewDataBinding for this layout id.
 * No data variables are declared, so callers read the fields directly and attach behaviour
 * themselves.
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

public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    /**
     * Typed as the app's TypeFaceEditText rather than a plain EditText. The layout must use that
     * class at this id, or the cast made during binding fails.
     */
    @NonNull
    public final com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText edEmail;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivEmail;

    @NonNull
    public final android.widget.LinearLayout llTitle;

    @NonNull
    public final android.widget.RelativeLayout rlEField;

    @NonNull
    public final android.widget.RelativeLayout rlEmail;

    @NonNull
    public final android.widget.RelativeLayout rlField1;

    @NonNull
    public final android.widget.RelativeLayout rlPic;

    @NonNull
    public final android.widget.RelativeLayout rlReset;

    @NonNull
    public final android.widget.RelativeLayout rlTop;

    @NonNull
    public final android.widget.TextView tvfp;

    @NonNull
    public final android.widget.TextView tvv;

    /**
     * Six of the arguments are RelativeLayouts and two are TextViews. Their order must match the
     * field assignments, because swapping same-typed views still compiles.
     */
    protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText edEmail
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEmail
        , android.widget.LinearLayout llTitle
        , android.widget.RelativeLayout rlEField
        , android.widget.RelativeLayout rlEmail
        , android.widget.RelativeLayout rlField1
        , android.widget.RelativeLayout rlPic
        , android.widget.RelativeLayout rlReset
        , android.widget.RelativeLayout rlTop
        , android.widget.TextView tvfp
        , android.widget.TextView tvv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edEmail = edEmail;
        this.ivBack = ivBack;
        this.ivEmail = ivEmail;
        this.llTitle = llTitle;
        this.rlEField = rlEField;
        this.rlEmail = rlEmail;
        this.rlField1 = rlField1;
        this.rlPic = rlPic;
        this.rlReset = rlReset;
        this.rlTop = rlTop;
        this.tvfp = tvfp;
        this.tvv = tvv;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Continues with the default binding component in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The typed result relies on R.layout.fragment_forgot_password resolving to a subclass of
        // this class.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: the parent is null and attachToRoot is false, so the caller attaches
        // the root later.
        return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
    }

    /**
     * The argument must be the root of an inflated fragment_forgot_password layout for the result
     * to be this type.
     */
    public static FragmentForgotPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
    }
}
