/*
 * Holds typed references to the views of the fragment_event_detail layout, plus the
 * EventDetailModel bound to it, so screen code can reach each widget without looking it up by id.
 * The static inflate methods build a fresh view tree from that layout, and the bind methods wrap a
 * tree that already exists. Every one of them ends in a ViewDataBinding helper, which builds the
 * concrete binding and fills the constructor. The constructor stores each view in a final field,
 * so a binding's view references never change after it is built. The event model goes in through
 * setObjectResponse, which is left abstract here, and comes back out through getObjectResponse.
 */
package com.zalrevia.hooley.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.R;
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel;
import com.zalrevia.hooley.utilities.helper.views.TypeFaceRecyclerView;
import com.lijiankun24.shadowlayout.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setObjectResponse has no body here; a concrete subclass supplies it. The static
 * factories below still hand back instances typed as this class. ViewDataBinding supplies the
 * handling of the root view and binding component passed to the constructor.
 */
public abstract class FragmentEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnBookDriver;

  @NonNull
  public final TextView btnBuyPPV;

  @NonNull
  public final TextView btnBuyTicket;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final TextView btnDonate;

  @NonNull
  public final Button btnScanTicket;

  /**
   * The cv fields are ShadowLayout containers except cvEventCover, cvEventInfo and cvMainContent,
   * which are CardViews. Only those three accept CardView calls such as corner radius or card
   * elevation without a cast.
   */
  @NonNull
  public final ShadowLayout cvAnouncements;

  @NonNull
  public final ShadowLayout cvAttention;

  @NonNull
  public final ShadowLayout cvCoHosted;

  @NonNull
  public final CardView cvEventCover;

  @NonNull
  public final ShadowLayout cvEventDetail;

  @NonNull
  public final CardView cvEventInfo;

  @NonNull
  public final ShadowLayout cvGuestList;

  @NonNull
  public final ShadowLayout cvHost;

  @NonNull
  public final CardView cvMainContent;

  @NonNull
  public final ShadowLayout cvManageEvent;

  @NonNull
  public final ShadowLayout cvReason;

  @NonNull
  public final ShadowLayout cvSponsors;

  @NonNull
  public final ImageView ivAnnouncement;

  /**
   * ivAttend is a Switch despite its iv prefix, so it holds checked state and takes checked-change
   * listeners. The same holds for ivBookmark, ivCoHost, ivEventDetail, ivEventInfo, ivFollow,
   * ivGuestList and ivLike. The other iv fields are plain ImageViews, apart from ivHostPic.
   */
  @NonNull
  public final Switch ivAttend;

  @NonNull
  public final Switch ivBookmark;

  @NonNull
  public final ImageView ivCharity;

  @NonNull
  public final Switch ivCoHost;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivEventCat;

  @NonNull
  public final Switch ivEventDetail;

  @NonNull
  public final Switch ivEventInfo;

  @NonNull
  public final ImageView ivEventType;

  @NonNull
  public final Switch ivFollow;

  @NonNull
  public final Switch ivGuestList;

  /**
   * ivHostPic is a CircleImageView from the hdodenhof library, so any image set on it is drawn
   * clipped to a circle.
   */
  @NonNull
  public final CircleImageView ivHostPic;

  @NonNull
  public final ImageView ivImgCvr;

  @NonNull
  public final Switch ivLike;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPPV;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTicket;

  /**
   * Most ll fields are LinearLayouts that group other views; the exceptions are noted at
   * llCharity.
   */
  @NonNull
  public final LinearLayout llAcceptDecline;

  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final LinearLayout llAttendEvent;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * llCharity is a RelativeLayout, not a LinearLayout, and so are llEventLocation, llMyTickets,
   * llPPV and llTickets. Any LayoutParams built in code for children added to these five must be
   * RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llCharity;

  @NonNull
  public final LinearLayout llCoHosts;

  @NonNull
  public final LinearLayout llCustomGuestList;

  @NonNull
  public final LinearLayout llCustomGuestListHead;

  @NonNull
  public final LinearLayout llEventDate;

  @NonNull
  public final LinearLayout llEventInfoBottom;

  @NonNull
  public final LinearLayout llEventLikes;

  @NonNull
  public final RelativeLayout llEventLocation;

  @NonNull
  public final LinearLayout llEventPaid;

  @NonNull
  public final LinearLayout llEventPin;

  @NonNull
  public final LinearLayout llEventShares;

  @NonNull
  public final LinearLayout llEventViews;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llGuestListContent;

  @NonNull
  public final LinearLayout llHash;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final LinearLayout llInterested;

  @NonNull
  public final LinearLayout llInterestedPeople;

  @NonNull
  public final LinearLayout llInvited;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMinAge;

  @NonNull
  public final RelativeLayout llMyTickets;

  @NonNull
  public final RelativeLayout llPPV;

  @NonNull
  public final LinearLayout llPublic;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSponsorCohost;

  @NonNull
  public final LinearLayout llSponsors;

  @NonNull
  public final LinearLayout llStaff;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RelativeLayout llTickets;

  /**
   * The pb fields are ProgressBars held by reference only; nothing here shows, hides or starts
   * them, so that is left to the code using this binding.
   */
  @NonNull
  public final ProgressBar pbAttend;

  @NonNull
  public final ProgressBar pbBookMark;

  @NonNull
  public final ProgressBar pbBuffering;

  @NonNull
  public final ProgressBar pbFollow;

  @NonNull
  public final ProgressBar pbLike;

  /**
   * The rl fields are RelativeLayouts except rlParent, which is declared as a LinearLayout. Treat
   * rlParent by its declared type when adding children or building layout parameters.
   */
  @NonNull
  public final RelativeLayout rlAnnouncement;

  @NonNull
  public final RelativeLayout rlAttendE;

  @NonNull
  public final RelativeLayout rlAttendLoading;

  @NonNull
  public final RelativeLayout rlBookMark;

  @NonNull
  public final RelativeLayout rlCoHostHead;

  @NonNull
  public final RelativeLayout rlEventDetailHead;

  @NonNull
  public final RelativeLayout rlEventInfoHead;

  @NonNull
  public final RelativeLayout rlFollowE;

  @NonNull
  public final RelativeLayout rlFollowLoading;

  @NonNull
  public final RelativeLayout rlGuestListHead;

  @NonNull
  public final RelativeLayout rlHost;

  @NonNull
  public final RelativeLayout rlLikeE;

  @NonNull
  public final RelativeLayout rlLikeLoading;

  @NonNull
  public final RelativeLayout rlLive;

  @NonNull
  public final RelativeLayout rlManageEvent;

  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final RelativeLayout rlSponsor;

  /**
   * rvCovers is declared with the app's TypeFaceRecyclerView type. Any members beyond that type's
   * own API need a cast.
   */
  @NonNull
  public final TypeFaceRecyclerView rvCovers;

  /**
   * tb1 to tb4 are four separate ImageViews. This class gives them no role beyond their field
   * names.
   */
  @NonNull
  public final ImageView tb1;

  @NonNull
  public final ImageView tb2;

  @NonNull
  public final ImageView tb3;

  @NonNull
  public final ImageView tb4;

  /**
   * The tv fields are all TextViews, so text, colour and visibility can be set on them directly.
   */
  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvAnnouncementCount;

  @NonNull
  public final TextView tvAttend;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCharity;

  @NonNull
  public final TextView tvCohostCount;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventDetails;

  @NonNull
  public final TextView tvEventLocation;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvEventPaid;

  @NonNull
  public final TextView tvEventPin;

  @NonNull
  public final TextView tvEventTimeZone;

  @NonNull
  public final TextView tvEventViews;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvHashes;

  @NonNull
  public final TextView tvHostLocation;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvInterested;

  @NonNull
  public final TextView tvInterestedPeople;

  @NonNull
  public final TextView tvInvited;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveTimer;

  @NonNull
  public final TextView tvMinAge;

  @NonNull
  public final TextView tvPPV;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvSponsorCohost;

  @NonNull
  public final TextView tvStaffText;

  @NonNull
  public final TextView tvTicket;

  @Bindable
  protected EventDetailModel mObjectResponse;

  /**
   * Takes the binding component, the root view and a local field count for the superclass, then
   * one view per field, in the same order as the field declarations. Many neighbouring parameters
   * share a type, such as the long run of TextViews. Passing two of those in swapped order still
   * compiles but wires the wrong widgets, so callers must keep the order exact.
   */
  protected FragmentEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, TextView btnBookDriver, TextView btnBuyPPV, TextView btnBuyTicket,
      Button btnDecline, TextView btnDonate, Button btnScanTicket, ShadowLayout cvAnouncements,
      ShadowLayout cvAttention, ShadowLayout cvCoHosted, CardView cvEventCover,
      ShadowLayout cvEventDetail, CardView cvEventInfo, ShadowLayout cvGuestList,
      ShadowLayout cvHost, CardView cvMainContent, ShadowLayout cvManageEvent,
      ShadowLayout cvReason, ShadowLayout cvSponsors, ImageView ivAnnouncement, Switch ivAttend,
      Switch ivBookmark, ImageView ivCharity, Switch ivCoHost, ImageView ivCover,
      ImageView ivEventCat, Switch ivEventDetail, Switch ivEventInfo, ImageView ivEventType,
      Switch ivFollow, Switch ivGuestList, CircleImageView ivHostPic, ImageView ivImgCvr,
      Switch ivLike, ImageView ivLive, ImageView ivLocation, ImageView ivManage, ImageView ivMore,
      ImageView ivPPV, ImageView ivShare, ImageView ivTicket, LinearLayout llAcceptDecline,
      LinearLayout llAttend, LinearLayout llAttendEvent, LinearLayout llCategory,
      RelativeLayout llCharity, LinearLayout llCoHosts, LinearLayout llCustomGuestList,
      LinearLayout llCustomGuestListHead, LinearLayout llEventDate,
      LinearLayout llEventInfoBottom, LinearLayout llEventLikes,
      RelativeLayout llEventLocation, LinearLayout llEventPaid, LinearLayout llEventPin,
      LinearLayout llEventShares, LinearLayout llEventViews, LinearLayout llFollow,
      LinearLayout llFollowing, LinearLayout llGuestListContent, LinearLayout llHash,
      LinearLayout llInteraction, LinearLayout llInterested, LinearLayout llInterestedPeople,
      LinearLayout llInvited, LinearLayout llLike, LinearLayout llMinAge,
      RelativeLayout llMyTickets, RelativeLayout llPPV, LinearLayout llPublic,
      LinearLayout llShare, LinearLayout llSponsorCohost, LinearLayout llSponsors,
      LinearLayout llStaff, LinearLayout llTabs, RelativeLayout llTickets,
      ProgressBar pbAttend, ProgressBar pbBookMark, ProgressBar pbBuffering,
      ProgressBar pbFollow, ProgressBar pbLike, RelativeLayout rlAnnouncement,
      RelativeLayout rlAttendE, RelativeLayout rlAttendLoading, RelativeLayout rlBookMark,
      RelativeLayout rlCoHostHead, RelativeLayout rlEventDetailHead,
      RelativeLayout rlEventInfoHead, RelativeLayout rlFollowE, RelativeLayout rlFollowLoading,
      RelativeLayout rlGuestListHead, RelativeLayout rlHost, RelativeLayout rlLikeE,
      RelativeLayout rlLikeLoading, RelativeLayout rlLive, RelativeLayout rlManageEvent,
      LinearLayout rlParent, RelativeLayout rlSponsor, TypeFaceRecyclerView rvCovers,
      ImageView tb1, ImageView tb2, ImageView tb3, ImageView tb4, TextView tvAnnouncement,
      TextView tvAnnouncementCount, TextView tvAttend, TextView tvAttention,
      TextView tvCancelReason, TextView tvCategory, TextView tvCharity, TextView tvCohostCount, TextView tvEventDate,
      TextView tvEventDetails, TextView tvEventLocation, TextView tvEventName,
      TextView tvEventPaid, TextView tvEventPin, TextView tvEventTimeZone, TextView tvEventViews,
      TextView tvFollow, TextView tvHashes, TextView tvHostLocation, TextView tvHostName,
      TextView tvInterested, TextView tvInterestedPeople, TextView tvInvited, TextView tvLikeCount,
      TextView tvLive, TextView tvLiveTimer, TextView tvMinAge, TextView tvPPV, TextView tvPublic,
      TextView tvShareCount, TextView tvSponsorCohost, TextView tvStaffText, TextView tvTicket) {
    // Java requires this call to come first; it hands the component, root and count to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its matching final field, so no later code can
    // repoint a field at another view. No null check is done here, so the @NonNull promise on each
    // field depends on what the caller passes.
    this.btnAccept = btnAccept;
    this.btnBookDriver = btnBookDriver;
    this.btnBuyPPV = btnBuyPPV;
    this.btnBuyTicket = btnBuyTicket;
    this.btnDecline = btnDecline;
    this.btnDonate = btnDonate;
    this.btnScanTicket = btnScanTicket;
    this.cvAnouncements = cvAnouncements;
    this.cvAttention = cvAttention;
    this.cvCoHosted = cvCoHosted;
    this.cvEventCover = cvEventCover;
    this.cvEventDetail = cvEventDetail;
    this.cvEventInfo = cvEventInfo;
    this.cvGuestList = cvGuestList;
    this.cvHost = cvHost;
    this.cvMainContent = cvMainContent;
    this.cvManageEvent = cvManageEvent;
    this.cvReason = cvReason;
    this.cvSponsors = cvSponsors;
    this.ivAnnouncement = ivAnnouncement;
    this.ivAttend = ivAttend;
    this.ivBookmark = ivBookmark;
    this.ivCharity = ivCharity;
    this.ivCoHost = ivCoHost;
    this.ivCover = ivCover;
    this.ivEventCat = ivEventCat;
    this.ivEventDetail = ivEventDetail;
    this.ivEventInfo = ivEventInfo;
    this.ivEventType = ivEventType;
    this.ivFollow = ivFollow;
    this.ivGuestList = ivGuestList;
    this.ivHostPic = ivHostPic;
    this.ivImgCvr = ivImgCvr;
    this.ivLike = ivLike;
    this.ivLive = ivLive;
    this.ivLocation = ivLocation;
    this.ivManage = ivManage;
    this.ivMore = ivMore;
    this.ivPPV = ivPPV;
    this.ivShare = ivShare;
    this.ivTicket = ivTicket;
    this.llAcceptDecline = llAcceptDecline;
    this.llAttend = llAttend;
    this.llAttendEvent = llAttendEvent;
    this.llCategory = llCategory;
    this.llCharity = llCharity;
    this.llCoHosts = llCoHosts;
    this.llCustomGuestList = llCustomGuestList;
    this.llCustomGuestListHead = llCustomGuestListHead;
    this.llEventDate = llEventDate;
    this.llEventInfoBottom = llEventInfoBottom;
    this.llEventLikes = llEventLikes;
    this.llEventLocation = llEventLocation;
    this.llEventPaid = llEventPaid;
    this.llEventPin = llEventPin;
    this.llEventShares = llEventShares;
    this.llEventViews = llEventViews;
    this.llFollow = llFollow;
    this.llFollowing = llFollowing;
    this.llGuestListContent = llGuestListContent;
    this.llHash = llHash;
    this.llInteraction = llInteraction;
    this.llInterested = llInterested;
    this.llInterestedPeople = llInterestedPeople;
    this.llInvited = llInvited;
    this.llLike = llLike;
    this.llMinAge = llMinAge;
    this.llMyTickets = llMyTickets;
    this.llPPV = llPPV;
    this.llPublic = llPublic;
    this.llShare = llShare;
    this.llSponsorCohost = llSponsorCohost;
    this.llSponsors = llSponsors;
    this.llStaff = llStaff;
    this.llTabs = llTabs;
    this.llTickets = llTickets;
    this.pbAttend = pbAttend;
    this.pbBookMark = pbBookMark;
    this.pbBuffering = pbBuffering;
    this.pbFollow = pbFollow;
    this.pbLike = pbLike;
    this.rlAnnouncement = rlAnnouncement;
    this.rlAttendE = rlAttendE;
    this.rlAttendLoading = rlAttendLoading;
    this.rlBookMark = rlBookMark;
    this.rlCoHostHead = rlCoHostHead;
    this.rlEventDetailHead = rlEventDetailHead;
    this.rlEventInfoHead = rlEventInfoHead;
    this.rlFollowE = rlFollowE;
    this.rlFollowLoading = rlFollowLoading;
    this.rlGuestListHead = rlGuestListHead;
    this.rlHost = rlHost;
    this.rlLikeE = rlLikeE;
    this.rlLikeLoading = rlLikeLoading;
    this.rlLive = rlLive;
    this.rlManageEvent = rlManageEvent;
    this.rlParent = rlParent;
    this.rlSponsor = rlSponsor;
    this.rvCovers = rvCovers;
    this.tb1 = tb1;
    this.tb2 = tb2;
    this.tb3 = tb3;
    this.tb4 = tb4;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementCount = tvAnnouncementCount;
    this.tvAttend = tvAttend;
    this.tvAttention = tvAttention;
    this.tvCancelReason = tvCancelReason;
    this.tvCategory = tvCategory;
    this.tvCharity = tvCharity;
    this.tvCohostCount = tvCohostCount;
    this.tvEventDate = tvEventDate;
    this.tvEventDetails = tvEventDetails;
    this.tvEventLocation = tvEventLocation;
    this.tvEventName = tvEventName;
    this.tvEventPaid = tvEventPaid;
    this.tvEventPin = tvEventPin;
    this.tvEventTimeZone = tvEventTimeZone;
    this.tvEventViews = tvEventViews;
    this.tvFollow = tvFollow;
    this.tvHashes = tvHashes;
    this.tvHostLocation = tvHostLocation;
    this.tvHostName = tvHostName;
    this.tvInterested = tvInterested;
    this.tvInterestedPeople = tvInterestedPeople;
    this.tvInvited = tvInvited;
    this.tvLikeCount = tvLikeCount;
    this.tvLive = tvLive;
    this.tvLiveTimer = tvLiveTimer;
    this.tvMinAge = tvMinAge;
    this.tvPPV = tvPPV;
    this.tvPublic = tvPublic;
    this.tvShareCount = tvShareCount;
    this.tvSponsorCohost = tvSponsorCohost;
    this.tvStaffText = tvStaffText;
    this.tvTicket = tvTicket;
  }

  public abstract void setObjectResponse(@Nullable EventDetailModel objectResponse);

  @Nullable
  public EventDetailModel getObjectResponse() {
    // Returns the stored reference as it is, with no lookup; a caller gets null before any model
    // has been set.
    return mObjectResponse;
  }

  /**
   * Inflates fragment_event_detail using the process-wide default component from DataBindingUtil.
   * If attachToRoot is true, the new tree is added to root. If it is false, a non-null root only
   * supplies layout parameters for the top view.
   */
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes the component explicitly; the three-argument inflate delegates
   * here. inflateInternal inflates the layout id given and returns the binding for the new tree,
   * typed by the explicit type argument.
   */
  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by passing the default component to the two-argument overload.
   */
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot. The new tree therefore stays detached, and
    // the layout's top-level layout attributes are not applied, since no parent exists to build
    // parameters from.
    return ViewDataBinding.<FragmentEventDetailBinding>inflateInternal(inflater, R.layout.fragment_event_detail, null, false, component);
  }

  /**
   * Wraps a view tree that already exists, for example one inflated elsewhere from
   * fragment_event_detail, using the default component. No new views are created.
   */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this class. The layout
    // id tells the library which binding to build for the given view.
    return (FragmentEventDetailBinding)bind(component, view, R.layout.fragment_event_detail);
  }
}
