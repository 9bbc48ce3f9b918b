/*
 * Gives typed access to the views of the fragment_nearby_map layout through one public final field
 * per view with an id. The fields are filled once by the protected constructor and are never
 * reassigned. Callers get an instance from the static inflate or bind factories. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which call the ViewDataBinding helpers with R.layout.fragment_nearby_map. No bindable
 * variables are declared here, so the class holds only view references.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentNearbyMapBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSeekBar;

  @NonNull
  public final View drawerView;

  /**
   * Declared as a Switch despite its prefix, so its state is read through isChecked; ivPaid below
   * has the same type.
   */
  @NonNull
  public final Switch ivFree;

  @NonNull
  public final ImageView ivLocationMarker;

  @NonNull
  public final ImageView ivMapInfo;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final Switch ivPaid;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final RelativeLayout llNotification;

  @NonNull
  public final LinearLayout llPaid;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout mza;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RelativeLayout rlFreeEvents;

  @NonNull
  public final RelativeLayout rlMapView;

  @NonNull
  public final RelativeLayout rlMyLocation;

  @NonNull
  public final RelativeLayout rlPaidEvents;

  /**
   * Declared as a CardView even though its prefix matches the RelativeLayout fields.
   */
  @NonNull
  public final CardView rlPlacePicker;

  /**
   * Declared as a LinearLayout; the rl prefix does not match its type.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbGeofence;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvSbProgress;

  /**
   * Parameters are positional and sorted alphabetically by field name, and each subclass must pass
   * views in exactly this order. Neighbours of the same type, such as ivFree and ivPaid, could be
   * swapped and still compile, which would bind each field to the wrong view.
   */
  protected FragmentNearbyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSeekBar, View drawerView, Switch ivFree, ImageView ivLocationMarker,
      ImageView ivMapInfo, ImageView ivMinus, ImageView ivNotification, Switch ivPaid,
      ImageView ivPlus, LinearLayout llBack, LinearLayout llFree, RelativeLayout llNotification,
      LinearLayout llPaid, LinearLayout llSearch, LinearLayout mza, RadioGroup rgBottom,
      RelativeLayout rlFreeEvents, RelativeLayout rlMapView, RelativeLayout rlMyLocation,
      RelativeLayout rlPaidEvents, CardView rlPlacePicker, LinearLayout rlToolbar,
      RelativeLayout rlTop, SeekBar sbGeofence, TextView tvFree, TextView tvLocationName,
      TextView tvPaid, TextView tvSbProgress) {
    // _localFieldCount sizes the base class's table of watched observable fields; the implementing
    // class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSeekBar = cvSeekBar;
    this.drawerView = drawerView;
    this.ivFree = ivFree;
    this.ivLocationMarker = ivLocationMarker;
    this.ivMapInfo = ivMapInfo;
    this.ivMinus = ivMinus;
    this.ivNotification = ivNotification;
    this.ivPaid = ivPaid;
    this.ivPlus = ivPlus;
    this.llBack = llBack;
    this.llFree = llFree;
    this.llNotification = llNotification;
    this.llPaid = llPaid;
    this.llSearch = llSearch;
    this.mza = mza;
    this.rgBottom = rgBottom;
    this.rlFreeEvents = rlFreeEvents;
    this.rlMapView = rlMapView;
    this.rlMyLocation = rlMyLocation;
    this.rlPaidEvents = rlPaidEvents;
    this.rlPlacePicker = rlPlacePicker;
    this.rlToolbar = rlToolbar;
    this.rlTop = rlTop;
    this.sbGeofence = sbGeofence;
    this.tvFree = tvFree;
    this.tvLocationName = tvLocationName;
    this.tvPaid = tvPaid;
    this.tvSbProgress = tvSbProgress;
  }

  @NonNull
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. When attachToRoot is false, root only provides layout
    // params, and the caller must add getRoot() to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding for the inflated view. The
    // type argument only fixes the return type, so the layout id and this class must match.
    return ViewDataBinding.<FragmentNearbyMapBinding>inflateInternal(inflater, R.layout.fragment_nearby_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNearbyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the inflated view gets no parent layout
    // params and stays detached.
    return ViewDataBinding.<FragmentNearbyMapBinding>inflateInternal(inflater, R.layout.fragment_nearby_map, null, false, component);
  }

  public static FragmentNearbyMapBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearbyMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the cast narrows it. The cast assumes the view was
    // inflated from fragment_nearby_map.
    return (FragmentNearbyMapBinding)bind(component, view, R.layout.fragment_nearby_map);
  }
}
