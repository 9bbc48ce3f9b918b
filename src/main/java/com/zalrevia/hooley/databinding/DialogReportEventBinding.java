/*
 * Exposes the report dialog layout's five named views and creates bindings for
 * R.layout.dialog_report_event. The views are two TextViews, an EditText, a LinearLayout and a
 * Spinner, each stored once in a final non-null field. The overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding and cast the result.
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

public abstract class DialogReportEventBinding extends ViewDataBinding {

    /**
     * btnReport is declared as a TextView, so it has only TextView's API.
     */
    @NonNull
    public final android.widget.TextView btnReport;

    @NonNull
    public final android.widget.EditText edtMessage;

    /**
     * llCancel is a LinearLayout, so it can hold child views.
     */
    @NonNull
    public final android.widget.LinearLayout llCancel;

    /**
     * spSelectReason is a Spinner.
     */
    @NonNull
    public final android.widget.Spinner spSelectReason;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters come in alphabetical field order. A subclass must pass each view in this order,
     * and because btnReport and tvTitle are both TextViews, swapping them would still compile but
     * would bind the wrong views.
     */
    protected DialogReportEventBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnReport
        , android.widget.EditText edtMessage
        , android.widget.LinearLayout llCancel
        , android.widget.Spinner spSelectReason
        , android.widget.TextView tvTitle
    ) {
        // The base class receives only the component, root and local field count; the views are
        // kept by this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnReport = btnReport;
        this.edtMessage = edtMessage;
        this.llCancel = llCancel;
        this.spSelectReason = spSelectReason;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogReportEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReportEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaches to root only when attachToRoot is true, and the cast assumes the layout
        // produces this binding type.
        return (DialogReportEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogReportEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogReportEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller adds the root view where it is
        // needed.
        return (DialogReportEventBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_report_event, null, false, bindingComponent);
    }
    public static DialogReportEventBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogReportEventBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from R.layout.dialog_report_event, which the cast
        // assumes.
        return (DialogReportEventBinding)bind(bindingComponent, view, R.layout.dialog_report_event);
    }
}
