/*
 * Holds typed, final references to views of the fragment_view_other_profile layout, which a
 * subclass hands to the protected constructor so that callers reach views through fields instead
 * of lookups by id. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads wrap a view already inflated from it. The shorter overloads of
 * each pair only add DataBindingUtil's default component before delegating. The class declares no
 * data variables and no rebinding logic of its own; both are left to ViewDataBinding and the
 * concrete subclass.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.lijiankun24.shadowlayout.ShadowLayout;

public abstract class FragmentViewOtherProfileBinding extends ViewDataBinding {
  /**
   * The only CardView reference; its type comes from the AndroidX cardview library, so that
   * dependency has to stay available for this class to compile.
   */
  @NonNull
  public final CardView cvSelection;

  /**
   * The image fields are plain ImageView references with no state of their own here, so any
   * picture or visibility change is made on the referenced view itself.
   */
  @NonNull
  public final ImageView ivBusinessProfile;

  @NonNull
  public final ImageView ivContactPrivate;

  @NonNull
  public final ImageView ivFB;

  /**
   * Suffixed and unsuffixed icons are separate fields, each assigned from its own constructor
   * argument. For example, ivFB and ivFB1 are set independently, and code that updates one does
   * not touch the other field.
   */
  @NonNull
  public final ImageView ivFB1;

  @NonNull
  public final ImageView ivFlicker;

  @NonNull
  public final ImageView ivFlicker1;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivInsta1;

  @NonNull
  public final ImageView ivLinkIn;

  @NonNull
  public final ImageView ivLinkIn1;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivPrivate;

  @NonNull
  public final ImageView ivTwit;

  @NonNull
  public final ImageView ivTwit1;

  @NonNull
  public final ImageView ivUserProfile;

  /**
   * Declared as ShadowLayout from the com.lijiankun24.shadowlayout library despite the ll prefix,
   * as are llAboutBusiness, llBasicInfo, llCBInfo, llCBuzzInfo and llPInfo. Code must go by the
   * declared type, not the prefix.
   */
  @NonNull
  public final ShadowLayout llAbout;

  @NonNull
  public final ShadowLayout llAboutBusiness;

  @NonNull
  public final LinearLayout llAcceptIgnore;

  @NonNull
  public final ShadowLayout llBasicInfo;

  @NonNull
  public final ShadowLayout llCBInfo;

  @NonNull
  public final ShadowLayout llCBuzzInfo;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final LinearLayout llNoPhoto;

  @NonNull
  public final ShadowLayout llPInfo;

  @NonNull
  public final LinearLayout llPersonalVisible;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final LinearLayout llSocialBusiness;

  @NonNull
  public final LinearLayout llSocialPersonal;

  @NonNull
  public final LinearLayout llVisibleInfo;

  @NonNull
  public final RelativeLayout rlAboutBusiness;

  @NonNull
  public final RelativeLayout rlAboutMain;

  @NonNull
  public final RelativeLayout rlAccept;

  @NonNull
  public final RelativeLayout rlAddFriend;

  /**
   * Declared LinearLayout despite the rl prefix, like rlBusinessMain, rlPersonalHead and
   * rlPersonalMain; the other rl fields are RelativeLayout, so a cast chosen by prefix alone would
   * be wrong for these four.
   */
  @NonNull
  public final LinearLayout rlBusinessHead;

  @NonNull
  public final RelativeLayout rlBusinessImage;

  @NonNull
  public final LinearLayout rlBusinessMain;

  @NonNull
  public final RelativeLayout rlBusinessProfile;

  @NonNull
  public final RelativeLayout rlCBInfoMain;

  @NonNull
  public final RelativeLayout rlCBussInfoMain;

  @NonNull
  public final RelativeLayout rlCInfoMain;

  @NonNull
  public final RelativeLayout rlIgnore;

  @NonNull
  public final RelativeLayout rlImages;

  @NonNull
  public final RelativeLayout rlNoBusinessPic;

  @NonNull
  public final RelativeLayout rlNoPersonalImage;

  @NonNull
  public final RelativeLayout rlPInfoMain;

  @NonNull
  public final LinearLayout rlPersonalHead;

  @NonNull
  public final RelativeLayout rlPersonalImage;

  @NonNull
  public final LinearLayout rlPersonalMain;

  @NonNull
  public final RelativeLayout rlPersonalProfile;

  @NonNull
  public final RelativeLayout rlPrivateContactInfo;

  @NonNull
  public final RelativeLayout rlPrivateInfo;

  @NonNull
  public final RelativeLayout rlRequested;

  @NonNull
  public final RelativeLayout rlUnFriend;

  /**
   * Every tv field is a TextView. Filling them with text is left to calling code, since this
   * binding declares no variables whose values would reach them.
   */
  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvBusiness;

  @NonNull
  public final TextView tvBusinessAbout;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessCityState;

  @NonNull
  public final TextView tvBusinessContact;

  @NonNull
  public final TextView tvBusinessEmail;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBusinessNumber;

  @NonNull
  public final TextView tvBusinessURL;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityState;

  @NonNull
  public final TextView tvCollege;

  @NonNull
  public final TextView tvCollegeMajor;

  @NonNull
  public final TextView tvCompanyType;

  @NonNull
  public final TextView tvEmployer;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHighSchool;

  @NonNull
  public final TextView tvHomeTown;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInterests;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOrganization;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalEmail;

  @NonNull
  public final TextView tvPersonalNumber;

  @NonNull
  public final TextView tvPersonalURL;

  @NonNull
  public final TextView tvPoliticalView;

  @NonNull
  public final TextView tvReligion;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed only as View, like vSocialP, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vSocialB;

  @NonNull
  public final View vSocialP;

  /**
   * Many parameters share a type, such as the long run of TextView arguments. Passing two of them
   * in swapped order still compiles but stores the wrong view in each field, so callers must
   * follow this exact parameter order. _bindingComponent is typed Object and passed on unchanged.
   */
  protected FragmentViewOtherProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSelection, ImageView ivBusinessProfile,
      ImageView ivContactPrivate, ImageView ivFB, ImageView ivFB1, ImageView ivFlicker,
      ImageView ivFlicker1, ImageView ivInsta, ImageView ivInsta1, ImageView ivLinkIn,
      ImageView ivLinkIn1, ImageView ivMore, ImageView ivMsg, ImageView ivPrivate,
      ImageView ivTwit, ImageView ivTwit1, ImageView ivUserProfile, ShadowLayout llAbout,
      ShadowLayout llAboutBusiness, LinearLayout llAcceptIgnore, ShadowLayout llBasicInfo,
      ShadowLayout llCBInfo, ShadowLayout llCBuzzInfo, LinearLayout llCancel, LinearLayout llMulti,
      LinearLayout llNoPhoto, ShadowLayout llPInfo, LinearLayout llPersonalVisible,
      LinearLayout llSingle, LinearLayout llSocialBusiness, LinearLayout llSocialPersonal,
      LinearLayout llVisibleInfo, RelativeLayout rlAboutBusiness, RelativeLayout rlAboutMain,
      RelativeLayout rlAccept, RelativeLayout rlAddFriend, LinearLayout rlBusinessHead,
      RelativeLayout rlBusinessImage, LinearLayout rlBusinessMain,
      RelativeLayout rlBusinessProfile, RelativeLayout rlCBInfoMain,
      RelativeLayout rlCBussInfoMain, RelativeLayout rlCInfoMain, RelativeLayout rlIgnore,
      RelativeLayout rlImages, RelativeLayout rlNoBusinessPic, RelativeLayout rlNoPersonalImage,
      RelativeLayout rlPInfoMain, LinearLayout rlPersonalHead, RelativeLayout rlPersonalImage,
      LinearLayout rlPersonalMain, RelativeLayout rlPersonalProfile,
      RelativeLayout rlPrivateContactInfo, RelativeLayout rlPrivateInfo,
      RelativeLayout rlRequested, RelativeLayout rlUnFriend, TextView tvAboutMe, TextView tvAgeGroup,
      TextView tvBusiness, TextView tvBusinessAbout, TextView tvBusinessAddress,
      TextView tvBusinessCityState, TextView tvBusinessContact, TextView tvBusinessEmail,
      TextView tvBusinessName, TextView tvBusinessNumber, TextView tvBusinessURL, TextView tvCity,
      TextView tvCityState, TextView tvCollege, TextView tvCollegeMajor, TextView tvCompanyType,
      TextView tvEmployer, TextView tvGender, TextView tvHighSchool, TextView tvHomeTown,
      TextView tvIndustry, TextView tvInterests, TextView tvLanguages, TextView tvNationality,
      TextView tvOccupation, TextView tvOrganization, TextView tvPersonal, TextView tvPersonalEmail,
      TextView tvPersonalNumber, TextView tvPersonalURL, TextView tvPoliticalView,
      TextView tvReligion, TextView tvSign, TextView tvStatus, TextView tvUserName, View vSocialB,
      View vSocialP) {
    // The base class is set up first with the root view and the number of observable local fields,
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, here; the @NonNull annotations are not checked in
    // this constructor, and each argument is stored as passed.
    this.cvSelection = cvSelection;
    this.ivBusinessProfile = ivBusinessProfile;
    this.ivContactPrivate = ivContactPrivate;
    this.ivFB = ivFB;
    this.ivFB1 = ivFB1;
    this.ivFlicker = ivFlicker;
    this.ivFlicker1 = ivFlicker1;
    this.ivInsta = ivInsta;
    this.ivInsta1 = ivInsta1;
    this.ivLinkIn = ivLinkIn;
    this.ivLinkIn1 = ivLinkIn1;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivPrivate = ivPrivate;
    this.ivTwit = ivTwit;
    this.ivTwit1 = ivTwit1;
    this.ivUserProfile = ivUserProfile;
    this.llAbout = llAbout;
    this.llAboutBusiness = llAboutBusiness;
    this.llAcceptIgnore = llAcceptIgnore;
    this.llBasicInfo = llBasicInfo;
    this.llCBInfo = llCBInfo;
    this.llCBuzzInfo = llCBuzzInfo;
    this.llCancel = llCancel;
    this.llMulti = llMulti;
    this.llNoPhoto = llNoPhoto;
    this.llPInfo = llPInfo;
    this.llPersonalVisible = llPersonalVisible;
    this.llSingle = llSingle;
    this.llSocialBusiness = llSocialBusiness;
    this.llSocialPersonal = llSocialPersonal;
    this.llVisibleInfo = llVisibleInfo;
    this.rlAboutBusiness = rlAboutBusiness;
    this.rlAboutMain = rlAboutMain;
    this.rlAccept = rlAccept;
    this.rlAddFriend = rlAddFriend;
    this.rlBusinessHead = rlBusinessHead;
    this.rlBusinessImage = rlBusinessImage;
    this.rlBusinessMain = rlBusinessMain;
    this.rlBusinessProfile = rlBusinessProfile;
    this.rlCBInfoMain = rlCBInfoMain;
    this.rlCBussInfoMain = rlCBussInfoMain;
    this.rlCInfoMain = rlCInfoMain;
    this.rlIgnore = rlIgnore;
    this.rlImages = rlImages;
    this.rlNoBusinessPic = rlNoBusinessPic;
    this.rlNoPersonalImage = rlNoPersonalImage;
    this.rlPInfoMain = rlPInfoMain;
    this.rlPersonalHead = rlPersonalHead;
    this.rlPersonalImage = rlPersonalImage;
    this.rlPersonalMain = rlPersonalMain;
    this.rlPersonalProfile = rlPersonalProfile;
    this.rlPrivateContactInfo = rlPrivateContactInfo;
    this.rlPrivateInfo = rlPrivateInfo;
    this.rlRequested = rlRequested;
    this.rlUnFriend = rlUnFriend;
    this.tvAboutMe = tvAboutMe;
    this.tvAgeGroup = tvAgeGroup;
    this.tvBusiness = tvBusiness;
    this.tvBusinessAbout = tvBusinessAbout;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessCityState = tvBusinessCityState;
    this.tvBusinessContact = tvBusinessContact;
    this.tvBusinessEmail = tvBusinessEmail;
    this.tvBusinessName = tvBusinessName;
    this.tvBusinessNumber = tvBusinessNumber;
    this.tvBusinessURL = tvBusinessURL;
    this.tvCity = tvCity;
    this.tvCityState = tvCityState;
    this.tvCollege = tvCollege;
    this.tvCollegeMajor = tvCollegeMajor;
    this.tvCompanyType = tvCompanyType;
    this.tvEmployer = tvEmployer;
    this.tvGender = tvGender;
    this.tvHighSchool = tvHighSchool;
    this.tvHomeTown = tvHomeTown;
    this.tvIndustry = tvIndustry;
    this.tvInterests = tvInterests;
    this.tvLanguages = tvLanguages;
    this.tvNationality = tvNationality;
    this.tvOccupation = tvOccupation;
    this.tvOrganization = tvOrganization;
    this.tvPersonal = tvPersonal;
    this.tvPersonalEmail = tvPersonalEmail;
    this.tvPersonalNumber = tvPersonalNumber;
    this.tvPersonalURL = tvPersonalURL;
    this.tvPoliticalView = tvPoliticalView;
    this.tvReligion = tvReligion;
    this.tvSign = tvSign;
    this.tvStatus = tvStatus;
    this.tvUserName = tvUserName;
    this.vSocialB = vSocialB;
    this.vSocialP = vSocialP;
  }

  @NonNull
  public static FragmentViewOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set with
    // setDefaultComponent. root supplies layout parameters, and with attachToRoot true the
    // inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id tells inflateInternal what to inflate, and the type argument fixes the return
    // type, so no cast is needed here.
    return ViewDataBinding.<FragmentViewOtherProfileBinding>inflateInternal(inflater, R.layout.fragment_view_other_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentViewOtherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form but without a parent, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached; the caller must add it to a view hierarchy.
    return ViewDataBinding.<FragmentViewOtherProfileBinding>inflateInternal(inflater, R.layout.fragment_view_other_profile, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentViewOtherProfileBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from fragment_view_other_profile,
    // since that is the layout id the delegate passes.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewOtherProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind is declared to return ViewDataBinding, so the cast narrows the result to this
    // class.
    return (FragmentViewOtherProfileBinding)bind(bindingComponent, view, R.layout.fragment_view_other_profile);
  }
}
