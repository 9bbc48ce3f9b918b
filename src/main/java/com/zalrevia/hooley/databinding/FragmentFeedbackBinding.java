/*
 * Exposes four views of the fragment_feedback layout (send button, message field, back container
 * and rating bar) as typed public fields. The static inflate and bind methods obtain an instance
 * through ViewDataBinding, which picks the registered subclass for the layout id. There are no
 * bindable variables, so callers only read these fields and wire listeners themselves.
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

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSendFeedBack;

    @NonNull
    public final android.widget.EditText etMessage;

    @NonNull
    public final android.widget.LinearLayout llBack;

    @NonNull
    public final android.widget.RatingBar simpleRatingBar;

    /**
     * The arguments are stored in the order given. The caller must line them up with the declared
     * fields, since each is kept as passed.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSendFeedBack
        , android.widget.EditText etMessage
        , android.widget.LinearLayout llBack
        , android.widget.RatingBar simpleRatingBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendFeedBack = btnSendFeedBack;
        this.etMessage = etMessage;
        this.llBack = llBack;
        this.simpleRatingBar = simpleRatingBar;
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes inflateInternal's result this type. It relies on the layout id
        // resolving to a subclass of FragmentFeedbackBinding.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is detached and has no
        // parent layout params.
        return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
    }

    /**
     * Expects the root of an inflated fragment_feedback layout. Binding any other view cannot
     * yield this type.
     */
    public static FragmentFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
    }
}
