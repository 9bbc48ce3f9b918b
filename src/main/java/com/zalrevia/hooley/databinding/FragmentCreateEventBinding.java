/*
 * Gives typed access to the views of the fragment_create_event layout and to one bindable value,
 * mIsPrivate. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * builds the concrete binding. That binding's constructor hands each located view to the
 * constructor here, which keeps it in a public final field. Callers read views through those
 * fields and set the flag through setIsPrivate, which the subclass implements to store the value
 * and schedule a rebind. getIsPrivate reads the stored value back, so it returns null until a
 * value has been set.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalrevia.hooley.R;

/**
 * Abstract so that setIsPrivate, the one method that drives view updates, lives in the subclass,
 * while the view fields and factory methods live here. Every view field is final and set once in
 * the constructor, so a field cannot be pointed at another view after binding.
 */
public abstract class FragmentCreateEventBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setIsPrivate. It is protected so the subclass can write it and
   * read it when applying bindings. Being a Boolean rather than a boolean, it may be null, and it
   * stays null until the first call.
   */
  @Bindable
  protected Boolean mIsPrivate;
  /**
   * Every view field below is marked non-null and takes its value once, from the matching
   * constructor argument. Which view each field holds is fixed by the array slot the subclass
   * constructor passes for it.
   */
  @NonNull
  public final ImageView cam;
  @NonNull
  public final TextView de;
  @NonNull
  public final EditText edEventDetails;
  @NonNull
  public final EditText edEventHashes;
  @NonNull
  public final EditText edEventName;
  @NonNull
  public final EditText edEventVenue;
  @NonNull
  public final TextView eed;
  @NonNull
  public final RelativeLayout eedCalender;
  @NonNull
  public final TextView eht;
  @NonNull
  public final TextView esd;
  @NonNull
  public final RelativeLayout esdCalender;
  @NonNull
  public final RelativeLayout imgCvr;
  @NonNull
  public final ImageView ivAddCohost;
  @NonNull
  public final RelativeLayout ivAddNew;
  @NonNull
  public final ImageView ivAddSponsor;
  @NonNull
  public final ImageView ivAddVenue;
  @NonNull
  public final ImageView ivCoHost;
  @NonNull
  public final LinearLayout ivDelete;
  @NonNull
  public final ImageView ivEventCat;
  @NonNull
  public final ImageView ivLocation;
  @NonNull
  public final ImageView ivSponsor;
  @NonNull
  public final ImageView ivVenue;
  /**
   * These four fields are typed Button, while ivAddNew and ivDelete above are LinearLayout and
   * RelativeLayout, so the declared types, not the names, decide which methods a caller can use on
   * each.
   */
  @NonNull
  public final Button llAge1;
  @NonNull
  public final Button llAge2;
  @NonNull
  public final Button llAge3;
  @NonNull
  public final Button llAge4;
  @NonNull
  public final LinearLayout llAgeBtns;
  @NonNull
  public final LinearLayout llBack;
  @NonNull
  public final LinearLayout llETypes;
  @NonNull
  public final LinearLayout llEVBtns;
  @NonNull
  public final LinearLayout llEventVisibility;
  @NonNull
  public final LinearLayout llHome;
  @NonNull
  public final LinearLayout llLocation;
  @NonNull
  public final LinearLayout llPrivate;
  @NonNull
  public final LinearLayout llPublic;
  @NonNull
  public final LinearLayout lleedCalender;
  @NonNull
  public final LinearLayout lleht;
  @NonNull
  public final TextView noe;
  @NonNull
  public final RelativeLayout rlAddCoHost;
  @NonNull
  public final RelativeLayout rlAddCover;
  @NonNull
  public final RelativeLayout rlAddSponsor;
  @NonNull
  public final RelativeLayout rlAddVenue;
  @NonNull
  public final RelativeLayout rlCohost;
  @NonNull
  public final RelativeLayout rlETitles;
  @NonNull
  public final RelativeLayout rlEventCategory;
  @NonNull
  public final RelativeLayout rlItem;
  @NonNull
  public final RelativeLayout rlItemSponsor;
  @NonNull
  public final RelativeLayout rlItemVenue;
  @NonNull
  public final RelativeLayout rlLocation;
  @NonNull
  public final RelativeLayout rlLocationContent;
  /**
   * rlSepSearch and rlShowSearch are the only two views the subclass updates from mIsPrivate. It
   * passes both to a binding adapter whenever the flag or a full rebind is pending.
   */
  @NonNull
  public final RelativeLayout rlSepSearch;
  @NonNull
  public final RelativeLayout rlShowSearch;
  @NonNull
  public final RelativeLayout rlSponsor;
  @NonNull
  public final RelativeLayout rlTime;
  @NonNull
  public final LinearLayout rlToolbar;
  @NonNull
  public final RelativeLayout rlVenue;
  @NonNull
  public final RecyclerView rvCohosts;
  @NonNull
  public final RecyclerView rvSponsor;
  @NonNull
  public final RecyclerView rvVenue;
  @NonNull
  public final TabLayout tabEventWallpaper;
  @NonNull
  public final ToggleButton tbSearch;
  @NonNull
  public final TextView tvAge;
  @NonNull
  public final TextView tvCohost;
  @NonNull
  public final TextView tvETitles;
  @NonNull
  public final TextView tvEV;
  @NonNull
  public final TextView tvEventEndDate;
  @NonNull
  public final TextView tvEventStartDate;
  @NonNull
  public final TextView tvEventTypes;
  @NonNull
  public final TextView tvLTitles;
  @NonNull
  public final TextView tvLocationName;
  @NonNull
  public final TextView tvPreview;
  @NonNull
  public final TextView tvPrivate;
  @NonNull
  public final TextView tvPublic;
  @NonNull
  public final TextView tvSponsor;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTitles;
  @NonNull
  public final TextView tvVenue;
  @NonNull
  public final View v1;
  @NonNull
  public final View v2;
  @NonNull
  public final View v3;
  @NonNull
  public final View v4;
  @NonNull
  public final View v5;
  @NonNull
  public final View vAge;
  @NonNull
  public final View vCoHost;
  @NonNull
  public final View vVenue;
  @NonNull
  public final View vVisibility;
  @NonNull
  public final CardView vpCard;
  @NonNull
  public final ViewPager vpWallPaper;
  /**
   * Passes the binding component, the root view and the count of observed local fields straight to
   * ViewDataBinding, then takes the views in the order they are declared. A caller must match this
   * order exactly, because a misordered call would swap same-typed neighbours, such as the four
   * Buttons or the nine plain Views, without any compile error.
   */
  protected FragmentCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cam, TextView de, EditText edEventDetails, EditText edEventHashes,
      EditText edEventName, EditText edEventVenue, TextView eed, RelativeLayout eedCalender,
      TextView eht, TextView esd, RelativeLayout esdCalender, RelativeLayout imgCvr,
      ImageView ivAddCohost, RelativeLayout ivAddNew, ImageView ivAddSponsor, ImageView ivAddVenue,
      ImageView ivCoHost, LinearLayout ivDelete, ImageView ivEventCat, ImageView ivLocation,
      ImageView ivSponsor, ImageView ivVenue, Button llAge1, Button llAge2, Button llAge3,
      Button llAge4, LinearLayout llAgeBtns, LinearLayout llBack, LinearLayout llETypes,
      LinearLayout llEVBtns, LinearLayout llEventVisibility, LinearLayout llHome,
      LinearLayout llLocation, LinearLayout llPrivate, LinearLayout llPublic,
      LinearLayout lleedCalender, LinearLayout lleht, TextView noe, RelativeLayout rlAddCoHost,
      RelativeLayout rlAddCover, RelativeLayout rlAddSponsor, RelativeLayout rlAddVenue,
      RelativeLayout rlCohost, RelativeLayout rlETitles, RelativeLayout rlEventCategory,
      RelativeLayout rlItem, RelativeLayout rlItemSponsor, RelativeLayout rlItemVenue,
      RelativeLayout rlLocation, RelativeLayout rlLocationContent, RelativeLayout rlSepSearch,
      RelativeLayout rlShowSearch, RelativeLayout rlSponsor, RelativeLayout rlTime,
      LinearLayout rlToolbar, RelativeLayout rlVenue, RecyclerView rvCohosts, RecyclerView rvSponsor,
      RecyclerView rvVenue, TabLayout tabEventWallpaper, ToggleButton tbSearch, TextView tvAge,
      TextView tvCohost, TextView tvETitles, TextView tvEV, TextView tvEventEndDate,
      TextView tvEventStartDate, TextView tvEventTypes, TextView tvLTitles, TextView tvLocationName,
      TextView tvPreview, TextView tvPrivate, TextView tvPublic, TextView tvSponsor,
      TextView tvTitle, TextView tvTitles, TextView tvVenue, View v1, View v2, View v3, View v4,
      View v5, View vAge, View vCoHost, View vVenue, View vVisibility, CardView vpCard,
      ViewPager vpWallPaper) {
    // Java requires the superclass constructor to run before any field is assigned. The subclass
    // passes 0 for _localFieldCount, matching its onFieldChange, which always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain one-to-one assignments. No argument is checked for null here, so a null view would
    // only fail later, when its field is used.
    this.cam = cam;
    this.de = de;
    this.edEventDetails = edEventDetails;
    this.edEventHashes = edEventHashes;
    this.edEventName = edEventName;
    this.edEventVenue = edEventVenue;
    this.eed = eed;
    this.eedCalender = eedCalender;
    this.eht = eht;
    this.esd = esd;
    this.esdCalender = esdCalender;
    this.imgCvr = imgCvr;
    this.ivAddCohost = ivAddCohost;
    this.ivAddNew = ivAddNew;
    this.ivAddSponsor = ivAddSponsor;
    this.ivAddVenue = ivAddVenue;
    this.ivCoHost = ivCoHost;
    this.ivDelete = ivDelete;
    this.ivEventCat = ivEventCat;
    this.ivLocation = ivLocation;
    this.ivSponsor = ivSponsor;
    this.ivVenue = ivVenue;
    this.llAge1 = llAge1;
    this.llAge2 = llAge2;
    this.llAge3 = llAge3;
    this.llAge4 = llAge4;
    this.llAgeBtns = llAgeBtns;
    this.llBack = llBack;
    this.llETypes = llETypes;
    this.llEVBtns = llEVBtns;
    this.llEventVisibility = llEventVisibility;
    this.llHome = llHome;
    this.llLocation = llLocation;
    this.llPrivate = llPrivate;
    this.llPublic = llPublic;
    this.lleedCalender = lleedCalender;
    this.lleht = lleht;
    this.noe = noe;
    this.rlAddCoHost = rlAddCoHost;
    this.rlAddCover = rlAddCover;
    this.rlAddSponsor = rlAddSponsor;
    this.rlAddVenue = rlAddVenue;
    this.rlCohost = rlCohost;
    this.rlETitles = rlETitles;
    this.rlEventCategory = rlEventCategory;
    this.rlItem = rlItem;
    this.rlItemSponsor = rlItemSponsor;
    this.rlItemVenue = rlItemVenue;
    this.rlLocation = rlLocation;
    this.rlLocationContent = rlLocationContent;
    this.rlSepSearch = rlSepSearch;
    this.rlShowSearch = rlShowSearch;
    this.rlSponsor = rlSponsor;
    this.rlTime = rlTime;
    this.rlToolbar = rlToolbar;
    this.rlVenue = rlVenue;
    this.rvCohosts = rvCohosts;
    this.rvSponsor = rvSponsor;
    this.rvVenue = rvVenue;
    this.tabEventWallpaper = tabEventWallpaper;
    this.tbSearch = tbSearch;
    this.tvAge = tvAge;
    this.tvCohost = tvCohost;
    this.tvETitles = tvETitles;
    this.tvEV = tvEV;
    this.tvEventEndDate = tvEventEndDate;
    this.tvEventStartDate = tvEventStartDate;
    this.tvEventTypes = tvEventTypes;
    this.tvLTitles = tvLTitles;
    this.tvLocationName = tvLocationName;
    this.tvPreview = tvPreview;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvSponsor = tvSponsor;
    this.tvTitle = tvTitle;
    this.tvTitles = tvTitles;
    this.tvVenue = tvVenue;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.vAge = vAge;
    this.vCoHost = vCoHost;
    this.vVenue = vVenue;
    this.vVisibility = vVisibility;
    this.vpCard = vpCard;
    this.vpWallPaper = vpWallPaper;
  }

  /**
   * The subclass stores the value in mIsPrivate, sets the dirty bit and schedules a rebind. Null
   * is accepted and is treated as false when bindings are applied.
   */
  public abstract void setIsPrivate(@Nullable Boolean isPrivate);

  /**
   * Returns the stored object rather than a default. It gives null before any setIsPrivate call
   * and after setIsPrivate(null), even though the bound views are then updated as if the value
   * were false.
   */
  @Nullable
  public Boolean getIsPrivate() {
    return mIsPrivate;
  }

  /**
   * This overload is not deprecated: it supplies the default binding component and defers to the
   * four-argument overload. With attachToRoot false, root only supplies layout parameters, and the
   * caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Passes the layout id and the caller's component to ViewDataBinding.inflateInternal, which
   * inflates the layout and returns its binding. The type argument only fixes the return type, so
   * the layout must map to this binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEventBinding>inflateInternal(inflater, R.layout.fragment_create_event, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Same as the three-argument inflate with a null parent, but with a component the caller
   * chooses.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEventBinding>inflateInternal(inflater, R.layout.fragment_create_event, null, false, component);
  }
  /**
   * Wraps a view that is already inflated instead of inflating a new one. The view should be the
   * root of a fragment_create_event tree, because the views are mapped using the ids and tags of
   * that layout.
   */
  public static FragmentCreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentCreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns the general ViewDataBinding type, hence the cast. It selects the
    // binding class by the layout id passed here.
    return (FragmentCreateEventBinding)bind(component, view, R.layout.fragment_create_event);
  }
}
