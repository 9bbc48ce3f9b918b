/*
 * Holds a typed reference to each identified view of the frag_personal_profile layout, so callers
 * reach the profile screen's buttons, switches, layouts and text views without id lookups. The
 * static inflate overloads build a new view tree from that layout resource. The bind overloads
 * wrap a view that is already inflated. Both paths go through ViewDataBinding, which returns the
 * concrete subclass that supplies every view to the constructor. The constructor only stores what
 * it receives, so field values never change once the object exists.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

/**
 * Abstract, so instances come only from inflate or bind; those return a subclass that passes each
 * view positionally into the constructor below.
 */
public abstract class FragPersonalProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull, so callers use it without null checks; the
   * constructor is the only place any of them is assigned.
   */
  @NonNull
  public final Button btnFbConnect;

  @NonNull
  public final Button btnFlickConnect;

  @NonNull
  public final Button btnInstaConnect;

  @NonNull
  public final Button btnLinkConnect;

  @NonNull
  public final Button btnTwitConnect;

  @NonNull
  public final ImageView cam;

  @NonNull
  public final ImageView ivChangePass;

  @NonNull
  public final ImageView ivChangePhone;

  /**
   * Declared as RelativeLayout even though it shares the iv prefix with ImageView and Switch
   * fields, so check the declared type before calling type-specific methods.
   */
  @NonNull
  public final RelativeLayout ivFBTop;

  /**
   * Switch rather than ImageView, so checked state and change listeners are available here.
   */
  @NonNull
  public final Switch ivFb;

  @NonNull
  public final Switch ivFlick;

  @NonNull
  public final RelativeLayout ivFlickTop;

  @NonNull
  public final Switch ivInsta;

  @NonNull
  public final RelativeLayout ivInstaTop;

  @NonNull
  public final RelativeLayout ivLinkInTop;

  @NonNull
  public final Switch ivLinked;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final RelativeLayout ivTwitTop;

  @NonNull
  public final Switch ivTwitt;

  /**
   * ShadowLayout, not LinearLayout, although the name starts with ll; llBasicInfo, llInterest,
   * llPInfo and llSocial are ShadowLayouts too.
   */
  @NonNull
  public final ShadowLayout llAbout;

  @NonNull
  public final ShadowLayout llBasicInfo;

  @NonNull
  public final ShadowLayout llInterest;

  /**
   * Unlike llAbout, this ll field and llNoInterest, llNoPersonalInfo, llNoPhoto, llPersonalInfo
   * and llSocialTop are plain LinearLayouts.
   */
  @NonNull
  public final LinearLayout llNoInfo;

  @NonNull
  public final LinearLayout llNoInterest;

  @NonNull
  public final LinearLayout llNoPersonalInfo;

  @NonNull
  public final LinearLayout llNoPhoto;

  @NonNull
  public final ShadowLayout llPInfo;

  @NonNull
  public final LinearLayout llPersonalInfo;

  @NonNull
  public final ShadowLayout llSocial;

  @NonNull
  public final LinearLayout llSocialTop;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlAddPic;

  @NonNull
  public final RelativeLayout rlBasicInfo;

  @NonNull
  public final RelativeLayout rlEditAbout;

  @NonNull
  public final RelativeLayout rlEditBasicInfo;

  @NonNull
  public final RelativeLayout rlEditInterest;

  @NonNull
  public final RelativeLayout rlEditPersonalInfo;

  @NonNull
  public final RelativeLayout rlInterest;

  @NonNull
  public final RelativeLayout rlInterestContent;

  @NonNull
  public final RelativeLayout rlNoAboutMe;

  @NonNull
  public final RelativeLayout rlNoInterests;

  @NonNull
  public final RelativeLayout rlNoPersonalInfo;

  @NonNull
  public final RelativeLayout rlPInfoMain;

  @NonNull
  public final RelativeLayout rlSocial;

  @NonNull
  public final RelativeLayout rlUpdatePass;

  @NonNull
  public final RelativeLayout rlUpdatePhone;

  /**
   * Plain TextView; the code here gives it no role beyond the reference.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCollegeMajor;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmployer;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHighSchool;

  @NonNull
  public final TextView tvHomeTown;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPoliticalView;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters follow the field order, and the subclass passes views by position. Many
   * neighbouring parameters share a type, so swapping two TextView arguments still compiles but
   * wires the wrong views to the fields.
   */
  protected FragPersonalProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFbConnect, Button btnFlickConnect, Button btnInstaConnect, Button btnLinkConnect,
      Button btnTwitConnect, ImageView cam, ImageView ivChangePass, ImageView ivChangePhone,
      RelativeLayout ivFBTop, Switch ivFb, Switch ivFlick, RelativeLayout ivFlickTop,
      Switch ivInsta, RelativeLayout ivInstaTop, RelativeLayout ivLinkInTop, Switch ivLinked,
      ImageView ivProfilePic, RelativeLayout ivTwitTop, Switch ivTwitt, ShadowLayout llAbout,
      ShadowLayout llBasicInfo, ShadowLayout llInterest, LinearLayout llNoInfo,
      LinearLayout llNoInterest, LinearLayout llNoPersonalInfo, LinearLayout llNoPhoto,
      ShadowLayout llPInfo, LinearLayout llPersonalInfo, ShadowLayout llSocial,
      LinearLayout llSocialTop, RelativeLayout rlAbout, RelativeLayout rlAboutMe,
      RelativeLayout rlAddPic, RelativeLayout rlBasicInfo, RelativeLayout rlEditAbout,
      RelativeLayout rlEditBasicInfo, RelativeLayout rlEditInterest,
      RelativeLayout rlEditPersonalInfo, RelativeLayout rlInterest,
      RelativeLayout rlInterestContent, RelativeLayout rlNoAboutMe, RelativeLayout rlNoInterests,
      RelativeLayout rlNoPersonalInfo, RelativeLayout rlPInfoMain, RelativeLayout rlSocial,
      RelativeLayout rlUpdatePass, RelativeLayout rlUpdatePhone, TextView tv2, TextView tvAbout,
      TextView tvBirthday, TextView tvCity, TextView tvCollege, TextView tvCollegeMajor,
      TextView tvEmail, TextView tvEmployer, TextView tvFullName, TextView tvGender,
      TextView tvHighSchool, TextView tvHomeTown, TextView tvInterest, TextView tvLanguages,
      TextView tvNationality, TextView tvOccupation, TextView tvOrganization, TextView tvPhone,
      TextView tvPoliticalView, TextView tvReligion, TextView tvSign, TextView tvStatus) {
    // The superclass must be built before any field is stored, and it receives the root view and
    // the count of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into its same-named final field; leaving one out fails to
    // compile because a blank final field must be assigned.
    this.btnFbConnect = btnFbConnect;
    this.btnFlickConnect = btnFlickConnect;
    this.btnInstaConnect = btnInstaConnect;
    this.btnLinkConnect = btnLinkConnect;
    this.btnTwitConnect = btnTwitConnect;
    this.cam = cam;
    this.ivChangePass = ivChangePass;
    this.ivChangePhone = ivChangePhone;
    this.ivFBTop = ivFBTop;
    this.ivFb = ivFb;
    this.ivFlick = ivFlick;
    this.ivFlickTop = ivFlickTop;
    this.ivInsta = ivInsta;
    this.ivInstaTop = ivInstaTop;
    this.ivLinkInTop = ivLinkInTop;
    this.ivLinked = ivLinked;
    this.ivProfilePic = ivProfilePic;
    this.ivTwitTop = ivTwitTop;
    this.ivTwitt = ivTwitt;
    this.llAbout = llAbout;
    this.llBasicInfo = llBasicInfo;
    this.llInterest = llInterest;
    this.llNoInfo = llNoInfo;
    this.llNoInterest = llNoInterest;
    this.llNoPersonalInfo = llNoPersonalInfo;
    this.llNoPhoto = llNoPhoto;
    this.llPInfo = llPInfo;
    this.llPersonalInfo = llPersonalInfo;
    this.llSocial = llSocial;
    this.llSocialTop = llSocialTop;
    this.rlAbout = rlAbout;
    this.rlAboutMe = rlAboutMe;
    this.rlAddPic = rlAddPic;
    this.rlBasicInfo = rlBasicInfo;
    this.rlEditAbout = rlEditAbout;
    this.rlEditBasicInfo = rlEditBasicInfo;
    this.rlEditInterest = rlEditInterest;
    this.rlEditPersonalInfo = rlEditPersonalInfo;
    this.rlInterest = rlInterest;
    this.rlInterestContent = rlInterestContent;
    this.rlNoAboutMe = rlNoAboutMe;
    this.rlNoInterests = rlNoInterests;
    this.rlNoPersonalInfo = rlNoPersonalInfo;
    this.rlPInfoMain = rlPInfoMain;
    this.rlSocial = rlSocial;
    this.rlUpdatePass = rlUpdatePass;
    this.rlUpdatePhone = rlUpdatePhone;
    this.tv2 = tv2;
    this.tvAbout = tvAbout;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvCollege = tvCollege;
    this.tvCollegeMajor = tvCollegeMajor;
    this.tvEmail = tvEmail;
    this.tvEmployer = tvEmployer;
    this.tvFullName = tvFullName;
    this.tvGender = tvGender;
    this.tvHighSchool = tvHighSchool;
    this.tvHomeTown = tvHomeTown;
    this.tvInterest = tvInterest;
    this.tvLanguages = tvLanguages;
    this.tvNationality = tvNationality;
    this.tvOccupation = tvOccupation;
    this.tvOrganization = tvOrganization;
    this.tvPhone = tvPhone;
    this.tvPoliticalView = tvPoliticalView;
    this.tvReligion = tvReligion;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the new tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the frag_personal_profile resource through inflateInternal and casts the result to
   * this type; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragPersonalProfileBinding>inflateInternal(inflater, R.layout.frag_personal_profile, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's own root layout parameters are not applied by LayoutInflater, so
   * the caller must set them when adding the view.
   */
  @NonNull
  public static FragPersonalProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragPersonalProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is never attached anywhere.
    return ViewDataBinding.<FragPersonalProfileBinding>inflateInternal(inflater, R.layout.frag_personal_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from frag_personal_profile, using the default component.
   */
  public static FragPersonalProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragPersonalProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id and view; the cast narrows it to
    // this type.
    return (FragPersonalProfileBinding)bind(component, view, R.layout.frag_personal_profile);
  }
}
