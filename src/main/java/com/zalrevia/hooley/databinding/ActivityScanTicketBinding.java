/*
 * Binding for the activity_scan_ticket layout, holding its scanner image, QR code reader and
 * toolbar views as public final fields set once by the Impl subclass. inflate creates the views
 * and binding together, and bind wraps a tree already inflated from this layout. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated ones that do
 * the work.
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

public abstract class ActivityScanTicketBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivScannerAnim;

    @NonNull
    public final com.dlazaro66.qrcodereaderview.QRCodeReaderView qrCodeReader;

    @NonNull
    public final android.widget.RelativeLayout rlToolbar;

    /**
     * The Impl passes these in this parameter order, not in the slot order of its bindings array.
     */
    protected ActivityScanTicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivScannerAnim
        , com.dlazaro66.qrcodereaderview.QRCodeReaderView qrCodeReader
        , android.widget.RelativeLayout rlToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivScannerAnim = ivScannerAnim;
        this.qrCodeReader = qrCodeReader;
        this.rlToolbar = rlToolbar;
    }

    @NonNull
    public static ActivityScanTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the new views join root or root only lends layout
        // parameters.
        return (ActivityScanTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_ticket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityScanTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The returned root has no parent; the caller must add it.
        return (ActivityScanTicketBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scan_ticket, null, false, bindingComponent);
    }
    public static ActivityScanTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_scan_ticket.
        return (ActivityScanTicketBinding)bind(bindingComponent, view, R.layout.activity_scan_ticket);
    }
}
