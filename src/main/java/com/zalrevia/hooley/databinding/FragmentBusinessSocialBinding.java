/*
 * Exposes the seven id-bearing views of fragment_business_social: five EditText link inputs, the
 * back row and the save text. Static factories inflate the layout or wrap an existing root, and
 * all of them reach the protected constructor through ViewDataBinding, which builds the concrete
 * subclass. The fields are final and tied to one view tree. The input values are not bound to a
 * model, so code using this binding reads and writes the EditText contents directly.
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

public abstract class FragmentBusinessSocialBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etFBurl;

    @NonNull
    public final android.widget.EditText etFlickerurl;

    @NonNull
    public final android.widget.EditText etInstaurl;

    @NonNull
    public final android.widget.EditText etLNurl;

    @NonNull
    public final android.widget.EditText etTwitter;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.TextView tvSave;

    /**
     * The views arrive in declaration order from the subclass, and _localFieldCount is passed to
     * the base for its observed-field table.
     */
    protected FragmentBusinessSocialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etFBurl
        , android.widget.EditText etFlickerurl
        , android.widget.EditText etInstaurl
        , android.widget.EditText etLNurl
        , android.widget.EditText etTwitter
        , android.widget.LinearLayout llBack
        , android.widget.TextView tvSave
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFBurl = etFBurl;
        this.etFlickerurl = etFlickerurl;
        this.etInstaurl = etInstaurl;
        this.etLNurl = etLNurl;
        this.etTwitter = etTwitter;
        this.llBack = llBack;
        this.tvSave = tvSave;
    }

    @NonNull
    public static FragmentBusinessSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBusinessSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This cast succeeds at run time only when the binding built for
        // R.layout.fragment_business_social extends this class. Otherwise it throws
        // ClassCastException.
        return (FragmentBusinessSocialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_social, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBusinessSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBusinessSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBusinessSocialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_business_social, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_business_social, this wraps that tree instead of
     * inflating a new one.
     */
    public static FragmentBusinessSocialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBusinessSocialBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentBusinessSocialBinding)bind(bindingComponent, view, R.layout.fragment_business_social);
    }
}
