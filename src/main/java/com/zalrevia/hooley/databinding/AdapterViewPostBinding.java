/*
 * Declares the five view handles of the adapter_view_post layout, plus the static ways to inflate
 * that layout or bind an existing view. The handles include a TouchImageView for media and a
 * RelativeLayout named rlMovie. They are final and set once by the protected constructor. There
 * are no bindable inputs, so the binding exposes views but takes no data.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.utilities.helper.views.TouchImageView;

public abstract class AdapterViewPostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout colorContainer;

  @NonNull
  public final TouchImageView ivMedia;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final ImageView ivPost;

  @NonNull
  public final RelativeLayout rlMovie;

  /**
   * Each view must be passed in the position of its declared type. The FrameLayout, TouchImageView
   * and RelativeLayout positions are checked by type, but the two ImageView positions are not, so
   * ivMovie and ivPost can be swapped without an error.
   */
  protected AdapterViewPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout colorContainer, TouchImageView ivMedia, ImageView ivMovie, ImageView ivPost,
      RelativeLayout rlMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorContainer = colorContainer;
    this.ivMedia = ivMedia;
    this.ivMovie = ivMovie;
    this.ivPost = ivPost;
    this.rlMovie = rlMovie;
  }

  @NonNull
  public static AdapterViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterViewPostBinding>inflateInternal(inflater, R.layout.adapter_view_post, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterViewPostBinding>inflateInternal(inflater, R.layout.adapter_view_post, null, false, component);
  }

  public static AdapterViewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterViewPostBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterViewPostBinding)bind(component, view, R.layout.adapter_view_post);
  }
}
