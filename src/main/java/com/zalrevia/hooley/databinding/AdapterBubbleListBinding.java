/*
 * Exposes the four named views of the adapter_bubble_list layout as final, non-null fields.
 * Instances come from static inflate or bind helpers that resolve the layout through
 * ViewDataBinding. Overloads without a component fall back to DataBindingUtil.getDefaultComponent,
 * and a subclass supplies the located views to the protected constructor.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterBubbleListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivEventAvatar;

  @NonNull
  public final ImageView ivLive;

  /**
   * A CircleImageView despite its rl prefix, so it takes image setters and can hold no child
   * views.
   */
  @NonNull
  public final CircleImageView rlEventCoverOverlay;

  @NonNull
  public final TextView tvLive;

  /**
   * Arguments are positional, and the two CircleImageView parameters share a type, so exchanging
   * them in a subclass call compiles but swaps the fields.
   */
  protected AdapterBubbleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivEventAvatar, ImageView ivLive, CircleImageView rlEventCoverOverlay,
      TextView tvLive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventAvatar = ivEventAvatar;
    this.ivLive = ivLive;
    this.rlEventCoverOverlay = rlEventCoverOverlay;
    this.tvLive = tvLive;
  }

  /**
   * With attachToRoot false, the view stays unattached while still taking layout parameters from
   * root, as list adapters usually need.
   */
  @NonNull
  public static AdapterBubbleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBubbleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBubbleListBinding>inflateInternal(inflater, R.layout.adapter_bubble_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBubbleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterBubbleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterBubbleListBinding>inflateInternal(inflater, R.layout.adapter_bubble_list, null, false, component);
  }

  public static AdapterBubbleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBubbleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding result back to this type; view must be the root inflated from
    // adapter_bubble_list.
    return (AdapterBubbleListBinding)bind(component, view, R.layout.adapter_bubble_list);
  }
}
