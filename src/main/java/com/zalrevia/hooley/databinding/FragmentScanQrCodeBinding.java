/*
 * Exposes typed references to the four id-bearing views of the fragment_scan_qr_code layout,
 * including a QRCodeReaderView from the imported reader library. It offers static inflate and bind
 * entry points for that layout. The protected constructor stores the views once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_scan_qr_code, and every
 * bind overload ends in ViewDataBinding.bind with the same id.
 * DataBindingUtil.getDefaultComponent() fills in whenever no component is given.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.zalrevia.hooley.R;

public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivScannerAnim;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as the reader view so callers can configure it directly. The binding itself never
   * starts, stops or listens to it.
   */
  @NonNull
  public final QRCodeReaderView qrCodeReader;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Arguments arrive in the alphabetical order of the field names, and each must be the view with
   * the same-named id.
   */
  protected FragmentScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivScannerAnim, LinearLayout llBack, QRCodeReaderView qrCodeReader,
      RelativeLayout rlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivScannerAnim = ivScannerAnim;
    this.llBack = llBack;
    this.qrCodeReader = qrCodeReader;
    this.rlToolbar = rlToolbar;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, null, false, component);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_scan_qr_code layout. The downcast raises
    // ClassCastException if the lookup yields a binding of another type.
    return (FragmentScanQrCodeBinding)bind(component, view, R.layout.fragment_scan_qr_code);
  }
}
