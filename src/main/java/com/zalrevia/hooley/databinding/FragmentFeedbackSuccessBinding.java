/*
 * Gives typed access to the single id-bearing view of the fragment_feedback_success layout, the
 * back container llBack. Static inflate and bind methods create the instance through
 * ViewDataBinding for that layout id. Nothing is bound from data, so the binding serves only to
 * reach this view.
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

public abstract class FragmentFeedbackSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llBack;

    protected FragmentFeedbackSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Stored once and never reassigned, so it always refers to the view found when binding.
        this.llBack = llBack;
    }

    @NonNull
    public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then continues in the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is typed by the generic argument. It holds only while the layout id maps to a
        // subclass of this class.
        return ViewDataBinding.<FragmentFeedbackSuccessBinding>inflateInternal(inflater, R.layout.fragment_feedback_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root unattached until the caller adds
        // it.
        return ViewDataBinding.<FragmentFeedbackSuccessBinding>inflateInternal(inflater, R.layout.fragment_feedback_success, null, false, component);
    }

    /**
     * The view passed in must be the root of an inflated fragment_feedback_success layout.
     */
    public static FragmentFeedbackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedbackSuccessBinding)bind(component, view, R.layout.fragment_feedback_success);
    }
}
