/*
 * Exposes the four named views of the cohost item layout as final fields and provides static
 * inflate and bind entry points for layout_cohost_item. The shorter overloads pass
 * DataBindingUtil's default component into the deprecated ones, which call ViewDataBinding with
 * that layout id. The constructor just stores its views, so a subclass must find them and pass
 * them in this order.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class LayoutCohostItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final ImageView ivAddCohost;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final CircleImageView ivFriendAvatar;

  protected LayoutCohostItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout item1, ImageView ivAddCohost, RelativeLayout ivClose,
      CircleImageView ivFriendAvatar) {
    // The count passed up is the number of observable fields the base class tracks;
    // LayoutCohostItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.ivAddCohost = ivAddCohost;
    this.ivClose = ivClose;
    this.ivFriendAvatar = ivFriendAvatar;
  }

  @NonNull
  public static LayoutCohostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCohostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCohostItemBinding>inflateInternal(inflater, R.layout.layout_cohost_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCohostItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCohostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no parent, and its XML layout
    // params are not resolved against one.
    return ViewDataBinding.<LayoutCohostItemBinding>inflateInternal(inflater, R.layout.layout_cohost_item, null, false, component);
  }

  public static LayoutCohostItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCohostItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of layout_cohost_item; the cast relies on that layout's
    // lookup producing this type.
    return (LayoutCohostItemBinding)bind(component, view, R.layout.layout_cohost_item);
  }
}
