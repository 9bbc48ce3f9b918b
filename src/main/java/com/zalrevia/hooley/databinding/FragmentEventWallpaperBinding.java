/*
 * Exposes the single cover ImageView of the fragment_event_wallpaper layout and provides the
 * inflate and bind factories. Each overload without a component argument forwards the default
 * component to its deprecated counterpart, which calls the base class with this layout's id.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentEventWallpaperBinding extends ViewDataBinding {
  
  public final ImageView ivEventCover;

  /**
   * The subclass passes the view; it is stored without a null check.
   */
  protected FragmentEventWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEventCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEventCover = ivEventCover;
  }

  /**
   * Inflates into the given parent, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentEventWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEventWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentEventWallpaperBinding)inflateInternal(inflater, R.layout.fragment_event_wallpaper, root, attachToRoot, bindingComponent);
  }

  /**
   * No parent and no attaching; the caller adds the root view to a container.
   */
  @NonNull
  public static FragmentEventWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentEventWallpaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentEventWallpaperBinding)inflateInternal(inflater, R.layout.fragment_event_wallpaper, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from fragment_event_wallpaper.
   */
  public static FragmentEventWallpaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentEventWallpaperBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentEventWallpaperBinding)bind(bindingComponent, view, R.layout.fragment_event_wallpaper);
  }
}
