/*
 * Gives typed access to the views of the fragment_invite_people_nearby layout through the data
 * binding library, with no bindable variables. An instance only hands out widget references. A
 * concrete subclass locates each view and passes it to the protected constructor. The static
 * inflate and bind overloads that take no component fall back to the default DataBindingComponent
 * from DataBindingUtil.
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
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrevia.hooley.R;

public abstract class FragmentInvitePeopleNearbyBinding extends ViewDataBinding {
  public final CardView cdSearch;

  public final EditText edtSearch;

  public final ImageView ivCancel;

  public final ImageView ivSearch;

  public final LinearLayout llBack;

  public final ProgressBar pbMyFriends;

  public final RelativeLayout rlActionTabs;

  public final RelativeLayout rlCount;

  public final RelativeLayout rlFilter;

  /**
   * Typed as LinearLayout, so it cannot be used as a RelativeLayout. The implementation fills it
   * from the slot keyed by R.id.back.
   */
  public final LinearLayout rlToolbar;

  public final RecyclerView rvSelectFriend;

  public final ToggleButton tbSelectAll;

  public final TextView tvDone;

  public final TextView tvNoData;

  public final TextView tvPeopleCount;

  public final View v1;

  /**
   * Only stores references. Many parameters share a type, such as three RelativeLayouts and three
   * TextViews, so a misordered call compiles but binds the wrong views.
   */
  protected FragmentInvitePeopleNearbyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdSearch, EditText edtSearch, ImageView ivCancel,
      ImageView ivSearch, LinearLayout llBack, ProgressBar pbMyFriends, RelativeLayout rlActionTabs,
      RelativeLayout rlCount, RelativeLayout rlFilter, LinearLayout rlToolbar,
      RecyclerView rvSelectFriend, ToggleButton tbSelectAll, TextView tvDone, TextView tvNoData,
      TextView tvPeopleCount, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdSearch = cdSearch;
    this.edtSearch = edtSearch;
    this.ivCancel = ivCancel;
    this.ivSearch = ivSearch;
    this.llBack = llBack;
    this.pbMyFriends = pbMyFriends;
    this.rlActionTabs = rlActionTabs;
    this.rlCount = rlCount;
    this.rlFilter = rlFilter;
    this.rlToolbar = rlToolbar;
    this.rvSelectFriend = rvSelectFriend;
    this.tbSelectAll = tbSelectAll;
    this.tvDone = tvDone;
    this.tvNoData = tvNoData;
    this.tvPeopleCount = tvPeopleCount;
    this.v1 = v1;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  public static FragmentInvitePeopleNearbyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_invite_people_nearby and returns the binding for
   * its root view, using the given component.
   */
  @Deprecated
  public static FragmentInvitePeopleNearbyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentInvitePeopleNearbyBinding>inflateInternal(inflater, R.layout.fragment_invite_people_nearby, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  public static FragmentInvitePeopleNearbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parented overload, but with a null root and attachToRoot set to false.
   */
  @Deprecated
  public static FragmentInvitePeopleNearbyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentInvitePeopleNearbyBinding>inflateInternal(inflater, R.layout.fragment_invite_people_nearby, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout rather than inflating a new
   * one.
   */
  public static FragmentInvitePeopleNearbyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_invite_people_nearby, since the layout id
   * is what selects the binding class.
   */
  @Deprecated
  public static FragmentInvitePeopleNearbyBinding bind(View view, Object component) {
    return (FragmentInvitePeopleNearbyBinding)bind(component, view, R.layout.fragment_invite_people_nearby);
  }
}
