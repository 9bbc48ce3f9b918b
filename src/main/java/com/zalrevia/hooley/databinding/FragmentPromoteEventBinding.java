/*
 * Gives typed, final references to the views of the fragment_promote_event layout, including two
 * RecyclerViews, a SeekBar and two plain Views, for the code that drives that screen. A concrete
 * subclass builds an instance through the protected constructor. That constructor hands the
 * binding component, root and local field count to ViewDataBinding and then stores each view.
 * Callers obtain an instance only through the static inflate and bind methods. These pass
 * R.layout.fragment_promote_event to ViewDataBinding, so the returned object always matches that
 * layout.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentPromoteEventBinding extends ViewDataBinding {

  @NonNull
  public final TextView eed;

  @NonNull
  public final RelativeLayout eedCalender;

  @NonNull
  public final TextView esd;

  @NonNull
  public final RelativeLayout esdCalender;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llStateCity;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvAgeGroup;

  @NonNull
  public final RecyclerView rvAudience;

  @NonNull
  public final SeekBar sbAmount;

  @NonNull
  public final TextView tvEventEndDate;

  @NonNull
  public final TextView tvEventStartDate;

  @NonNull
  public final TextView tvPromote;

  @NonNull
  public final TextView tvSbProgress;

  /**
   * Typed as RelativeLayout although named like a text view, so setText and other TextView methods
   * are not available through it.
   */
  @NonNull
  public final RelativeLayout tvState;

  /**
   * Declared as the base View type, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  protected FragmentPromoteEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eed, RelativeLayout eedCalender, TextView esd, RelativeLayout esdCalender,
      ImageView ivMinus, ImageView ivPlus, LinearLayout llBack, LinearLayout llStateCity,
      RelativeLayout rlTime, LinearLayout rlToolbar, RelativeLayout rlTop, RecyclerView rvAgeGroup,
      RecyclerView rvAudience, SeekBar sbAmount, TextView tvEventEndDate, TextView tvEventStartDate,
      TextView tvPromote, TextView tvSbProgress, RelativeLayout tvState, View v3, View v4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eed = eed;
    this.eedCalender = eedCalender;
    this.esd = esd;
    this.esdCalender = esdCalender;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.llBack = llBack;
    this.llStateCity = llStateCity;
    this.rlTime = rlTime;
    this.rlToolbar = rlToolbar;
    this.rlTop = rlTop;
    this.rvAgeGroup = rvAgeGroup;
    this.rvAudience = rvAudience;
    this.sbAmount = sbAmount;
    this.tvEventEndDate = tvEventEndDate;
    this.tvEventStartDate = tvEventStartDate;
    this.tvPromote = tvPromote;
    this.tvSbProgress = tvSbProgress;
    this.tvState = tvState;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Supplies DataBindingUtil's default component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentPromoteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promote_event, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentPromoteEventBinding>inflateInternal(inflater, R.layout.fragment_promote_event, root, attachToRoot, component);
  }

  /**
   * Inflates detached: no parent supplies layout parameters, and the caller must attach the root
   * itself.
   */
  @NonNull
  public static FragmentPromoteEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_promote_event, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static FragmentPromoteEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPromoteEventBinding>inflateInternal(inflater, R.layout.fragment_promote_event, null, false, component);
  }

  /**
   * Binds an already inflated root of this layout instead of inflating a new tree.
   */
  public static FragmentPromoteEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPromoteEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind, which returns the general
    // binding type, hence the cast.
    return (FragmentPromoteEventBinding)bind(component, view, R.layout.fragment_promote_event);
  }
}
