/*
 * Declares typed handles for the views of the promotion stats layout and the static entry points
 * that produce them. The protected constructor fills each field exactly once, from views a
 * subclass pulls out of the inflated tree, so the fields never change afterwards. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_promotion_stats. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so any globally set DataBindingComponent
 * stays in effect.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentPromotionStatsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvEventCover;

  @NonNull
  public final CardView cvPromotion;

  @NonNull
  public final CardView cvRegions;

  @NonNull
  public final ImageView ivEventCover;

  @NonNull
  public final LinearLayout llBack;

  /**
   * This is a LinearLayout despite its rl prefix. The implementation fills it with the view whose
   * id is appbar, not one named rlToolbar.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventStats;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. A swap between two arguments of the same type, such as two TextViews, would still
   * compile but bind the wrong view. _localFieldCount is the number of observable fields the
   * binding tracks.
   */
  protected FragmentPromotionStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvEventCover, CardView cvPromotion, CardView cvRegions, ImageView ivEventCover,
      LinearLayout llBack, LinearLayout rlToolbar, RecyclerView rvCities, TextView tv1, TextView tv2,
      TextView tvEndDate, TextView tvEventName, TextView tvEventStats, TextView tvStartDate,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvEventCover = cvEventCover;
    this.cvPromotion = cvPromotion;
    this.cvRegions = cvRegions;
    this.ivEventCover = ivEventCover;
    this.llBack = llBack;
    this.rlToolbar = rlToolbar;
    this.rvCities = rvCities;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvEndDate = tvEndDate;
    this.tvEventName = tvEventName;
    this.tvEventStats = tvEventStats;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentPromotionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the new view. With
    // attachToRoot true and a non-null root, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPromotionStatsBinding>inflateInternal(inflater, R.layout.fragment_promotion_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so parent layout params are not applied to the root
    // view and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPromotionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false mirrors the one-argument overload but lets a custom
    // component supply binding adapters.
    return ViewDataBinding.<FragmentPromotionStatsBinding>inflateInternal(inflater, R.layout.fragment_promotion_stats, null, false, component);
  }

  @NonNull
  public static FragmentPromotionStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_promotion_stats layout, because the lookup is keyed
    // on that layout id. The downcast raises ClassCastException if the returned binding is of
    // another type.
    return (FragmentPromotionStatsBinding)bind(component, view, R.layout.fragment_promotion_stats);
  }
}
