/*
 * Exposes the thirteen id-bearing views of the fragment_add_announcemnts layout as public final
 * fields and supplies static inflate and bind factories for that layout. The factories all route
 * through ViewDataBinding.inflateInternal or bind with R.layout.fragment_add_announcemnts, and the
 * library returns the concrete subclass. That subclass fills every field in the protected
 * constructor. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then call the deprecated overloads that take one.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;

public abstract class FragmentAddAnnouncemntsBinding extends ViewDataBinding {

  @NonNull
  public final Button btnPostAnnouncement;

  @NonNull
  public final ImageView cam;

  @NonNull
  public final EditText edAnnouncement;

  @NonNull
  public final TextView esd;

  @NonNull
  public final ImageView ivAnnouncement;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final RadioButton rbBroadCastAll;

  @NonNull
  public final RadioButton rbBroadCastHereNow;

  @NonNull
  public final RadioGroup rgBroadCast;

  @NonNull
  public final RelativeLayout rlAddCover;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final TextView tvPost;

  /**
   * Stores views the subclass has already resolved, in the order the parameters are declared;
   * _localFieldCount goes to the base class unchanged and is zero for this layout.
   */
  protected FragmentAddAnnouncemntsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnPostAnnouncement, ImageView cam, EditText edAnnouncement,
      TextView esd, ImageView ivAnnouncement, LinearLayout llBack, LinearLayout llCancel,
      RadioButton rbBroadCastAll, RadioButton rbBroadCastHereNow, RadioGroup rgBroadCast,
      RelativeLayout rlAddCover, LinearLayout rlToolbar, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostAnnouncement = btnPostAnnouncement;
    this.cam = cam;
    this.edAnnouncement = edAnnouncement;
    this.esd = esd;
    this.ivAnnouncement = ivAnnouncement;
    this.llBack = llBack;
    this.llCancel = llCancel;
    this.rbBroadCastAll = rbBroadCastAll;
    this.rbBroadCastHereNow = rbBroadCastHereNow;
    this.rgBroadCast = rgBroadCast;
    this.rlAddCover = rlAddCover;
    this.rlToolbar = rlToolbar;
    this.tvPost = tvPost;
  }

  /**
   * Default-component form; root must be non-null here, and attachToRoot decides whether the
   * inflated tree is added to it or only takes its layout parameters.
   */
  @NonNull
  public static FragmentAddAnnouncemntsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the three-argument form, root may be null here, and then the layout is inflated without
   * a parent's layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAnnouncemntsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAnnouncemntsBinding>inflateInternal(inflater, R.layout.fragment_add_announcemnts, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must place the returned root view into a
   * container itself.
   */
  @NonNull
  public static FragmentAddAnnouncemntsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attachToRoot straight to inflateInternal, along with whatever
   * component is supplied.
   */
  @NonNull
  @Deprecated
  public static FragmentAddAnnouncemntsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddAnnouncemntsBinding>inflateInternal(inflater, R.layout.fragment_add_announcemnts, null, false, component);
  }

  /**
   * Wraps an existing view tree from fragment_add_announcemnts with the default component instead
   * of inflating a new one.
   */
  public static FragmentAddAnnouncemntsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the library build the matching binding for the view; the result is then
   * cast to this class.
   */
  @Deprecated
  public static FragmentAddAnnouncemntsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddAnnouncemntsBinding)bind(component, view, R.layout.fragment_add_announcemnts);
  }
}
