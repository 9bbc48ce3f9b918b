/*
 * Holds the fourteen views of the fragment_event_type layout as public final fields and offers
 * static factories to create the binding. The inflate overloads inflate the layout, with or
 * without a parent, through inflateInternal. The bind overloads wrap a view that was already
 * inflated from this layout. A subclass supplies the concrete views through the protected
 * constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentEventTypeBinding extends ViewDataBinding {
  
  public final EditText edtSearch;

  public final com.nex3z.flowlayout.FlowLayout flowLayout;

  public final ImageView ivAdd;

  public final ImageView ivSearch;

  public final LinearLayout llBack;

  public final ProgressBar pbLoader;

  public final RelativeLayout rlTags;

  public final LinearLayout rlToolbar;

  public final RelativeLayout rlTop;

  public final androidx.recyclerview.widget.RecyclerView rvAutoComplete;

  public final com.zalrevia.hooley.utilities.helper.views.TagView tagView;

  public final TextView text;

  public final TextView tvDone;

  public final View v1;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * stored as given, with no null check.
   */
  protected FragmentEventTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, com.nex3z.flowlayout.FlowLayout flowLayout, ImageView ivAdd,
      ImageView ivSearch, LinearLayout llBack, ProgressBar pbLoader, RelativeLayout rlTags,
      LinearLayout rlToolbar, RelativeLayout rlTop, androidx.recyclerview.widget.RecyclerView rvAutoComplete,
      com.zalrevia.hooley.utilities.helper.views.TagView tagView, TextView text, TextView tvDone,
      View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.flowLayout = flowLayout;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.pbLoader = pbLoader;
    this.rlTags = rlTags;
    this.rlToolbar = rlToolbar;
    this.rlTop = rlTop;
    this.rvAutoComplete = rvAutoComplete;
    this.tagView = tagView;
    this.text = text;
    this.tvDone = tvDone;
    this.v1 = v1;
  }

  /**
   * Uses the default binding component; the four-argument overload does the inflation and casts
   * the result.
   */
  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated, so the cast to this type matches the binding
    // returned for it.
    return (FragmentEventTypeBinding)inflateInternal(inflater, R.layout.fragment_event_type, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEventTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentEventTypeBinding)inflateInternal(inflater, R.layout.fragment_event_type, null, false, bindingComponent);
  }

  /**
   * Use this when the view already exists, for example one inflated without data binding from
   * fragment_event_type.
   */
  public static FragmentEventTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentEventTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so the base class builds the binding that belongs to this layout.
    return (FragmentEventTypeBinding)bind(bindingComponent, view, R.layout.fragment_event_type);
  }
}
