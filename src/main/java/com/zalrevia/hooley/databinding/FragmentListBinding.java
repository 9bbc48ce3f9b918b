/*
 * Gives typed access to the views of the fragment_list layout, plus a bindable Boolean named
 * isFetch, using the data binding library. The static inflate and bind factories create a binding
 * or attach one to an existing view. A subclass finds every view and passes it to the protected
 * constructor. setIsFetch is left abstract so that subclass can store mIsFetch and schedule the
 * rebind that applies it. getIsFetch returns the stored value, which stays null until it is set.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceEditText;

public abstract class FragmentListBinding extends ViewDataBinding {
  public final Button btnRetry;

  public final CardView cvTop;

  /**
   * Typed as TypeFaceEditText from the app's helper views rather than a plain EditText, so code
   * reading it gets that subclass.
   */
  public final TypeFaceEditText etSearch;

  public final ImageView ivCross;

  /**
   * Declared as Switch, not ImageView, so it exposes checked state; ivMale and ivOther are also
   * Switches.
   */
  public final Switch ivFemale;

  public final Switch ivMale;

  public final Switch ivOther;

  public final ImageView ivSearch;

  public final ImageView ivSearchMain;

  public final LinearLayout llBack;

  public final LinearLayout llRetry;

  public final ProgressBar pbLoading;

  public final RelativeLayout rlCross;

  public final RelativeLayout rlFemale;

  public final RelativeLayout rlFetching;

  public final RelativeLayout rlMale;

  public final RelativeLayout rlMore;

  public final RelativeLayout rlOther;

  /**
   * A LinearLayout, like rlToolbar, despite sharing its prefix with the RelativeLayout fields.
   */
  public final LinearLayout rlParent;

  public final RelativeLayout rlSearchLarge;

  public final RelativeLayout rlSearchShort;

  public final LinearLayout rlToolbar;

  public final RelativeLayout rlTop;

  public final RecyclerView rvList;

  public final TextView tvNoData;

  public final TextView tvNoResponse;

  public final TextView tvPeopleCount;

  public final TextView tvSearch;

  public final TextView tvTitle;

  @Bindable
  protected Boolean mIsFetch;

  /**
   * Only stores references. Parameters of the same type must arrive in exactly this order: for
   * example, there are ten RelativeLayouts and three Switches, so a swap compiles but binds the
   * wrong views.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, CardView cvTop, TypeFaceEditText etSearch, ImageView ivCross,
      Switch ivFemale, Switch ivMale, Switch ivOther, ImageView ivSearch, ImageView ivSearchMain,
      LinearLayout llBack, LinearLayout llRetry, ProgressBar pbLoading, RelativeLayout rlCross,
      RelativeLayout rlFemale, RelativeLayout rlFetching, RelativeLayout rlMale,
      RelativeLayout rlMore, RelativeLayout rlOther, LinearLayout rlParent,
      RelativeLayout rlSearchLarge, RelativeLayout rlSearchShort, LinearLayout rlToolbar,
      RelativeLayout rlTop, RecyclerView rvList, TextView tvNoData, TextView tvNoResponse,
      TextView tvPeopleCount, TextView tvSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.cvTop = cvTop;
    this.etSearch = etSearch;
    this.ivCross = ivCross;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivOther = ivOther;
    this.ivSearch = ivSearch;
    this.ivSearchMain = ivSearchMain;
    this.llBack = llBack;
    this.llRetry = llRetry;
    this.pbLoading = pbLoading;
    this.rlCross = rlCross;
    this.rlFemale = rlFemale;
    this.rlFetching = rlFetching;
    this.rlMale = rlMale;
    this.rlMore = rlMore;
    this.rlOther = rlOther;
    this.rlParent = rlParent;
    this.rlSearchLarge = rlSearchLarge;
    this.rlSearchShort = rlSearchShort;
    this.rlToolbar = rlToolbar;
    this.rlTop = rlTop;
    this.rvList = rvList;
    this.tvNoData = tvNoData;
    this.tvNoResponse = tvNoResponse;
    this.tvPeopleCount = tvPeopleCount;
    this.tvSearch = tvSearch;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to store the value and request a rebind. Null is accepted by the
   * Boolean type.
   */
  public abstract void setIsFetch(Boolean IsFetch);

  /**
   * Returns the raw field, so callers must handle null before unboxing.
   */
  public Boolean getIsFetch() {
    return mIsFetch;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
   * params.
   */
  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_list and returns the binding for its root view,
   * using the given component.
   */
  @Deprecated
  public static FragmentListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  public static FragmentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented overload, with a null root and attachToRoot set to false.
   */
  @Deprecated
  public static FragmentListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_list instead of inflating a new
   * one.
   */
  public static FragmentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id R.layout.fragment_list selecting this binding class for the
   * view.
   */
  @Deprecated
  public static FragmentListBinding bind(View view, Object component) {
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
