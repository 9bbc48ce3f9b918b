/*
 * Gives typed access to the views of the fragment_edit_interest layout so that callers can skip
 * findViewById. The static inflate overloads build a new view tree, and the bind overloads wrap a
 * tree that already exists. All of them end in a ViewDataBinding helper that receives
 * R.layout.fragment_edit_interest. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The constructor only stores views that a subclass has
 * already found and cast.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TagView;
import com.nex3z.flowlayout.FlowLayout;

/**
 * Declared abstract, so inflate and bind hand back a concrete subclass such as
 * FragmentEditInterestBindingImpl, which does the view lookup.
 */
public abstract class FragmentEditInterestBinding extends ViewDataBinding {
  @NonNull
  public final TagView customTagView;

  @NonNull
  public final AutoCompleteTextView edtSearch;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlTags;

  /**
   * Despite its rl prefix this field is a LinearLayout, and the subclass casts the view with id
   * rl_toolbar to that type, so the element in the layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the subclass passes 0
   * because this layout observes none.
   */
  protected FragmentEditInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagView customTagView, AutoCompleteTextView edtSearch, FlowLayout flowLayout, ImageView ivAdd,
      LinearLayout llBack, RelativeLayout rlTags, LinearLayout rlToolbar, TextView tvSave,
      TextView tvTitle, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTagView = customTagView;
    this.edtSearch = edtSearch;
    this.flowLayout = flowLayout;
    this.ivAdd = ivAdd;
    this.llBack = llBack;
    this.rlTags = rlTags;
    this.rlToolbar = rlToolbar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  /**
   * When root is non-null its layout params apply to the new tree, and attachToRoot true also adds
   * the tree to root; with a null root the tree stays detached.
   */
  @NonNull
  public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditInterestBinding>inflateInternal(inflater, R.layout.fragment_edit_interest, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditInterestBinding>inflateInternal(inflater, R.layout.fragment_edit_interest, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a tree inflated from fragment_edit_interest, because the cast in
   * the overload below assumes the binding registered for that layout.
   */
  public static FragmentEditInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditInterestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentEditInterestBinding)bind(bindingComponent, view, R.layout.fragment_edit_interest);
  }
}
