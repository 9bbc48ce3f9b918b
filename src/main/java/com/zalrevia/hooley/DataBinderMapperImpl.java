/*
 * Maps an inflated view's R.layout id to the matching binding object for one of the layouts
 * numbered 1 to 228. A static block fills a sparse table from each R.layout id to a private
 * number. getDataBinder reads that number, demands a view tag, and picks one of five switch
 * methods by buckets of fifty. The chosen case checks the exact tag string before constructing the
 * binding. getLayoutId runs the reverse path from tag string to R.layout id through a second
 * table, and convertBrIdToString names variable ids through a third. All three tables are filled
 * once in static initializers and only read afterwards.
 */
package com.zalrevia.hooley;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrevia.hooley.databinding.ActivityLoginWithHooleyBindingImpl;
import com.zalrevia.hooley.databinding.ActivityScanTicketBindingImpl;
import com.zalrevia.hooley.databinding.ActivitySplashBindingImpl;
import com.zalrevia.hooley.databinding.AdapterAllEventFeedsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterAnnouncementBindingImpl;
import com.zalrevia.hooley.databinding.AdapterBlockedBindingImpl;
import com.zalrevia.hooley.databinding.AdapterBookmarkEventsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterBubbleListBindingImpl;
import com.zalrevia.hooley.databinding.AdapterBuyTicketsChildBindingImpl;
import com.zalrevia.hooley.databinding.AdapterBuyTicketsHeaderBindingImpl;
import com.zalrevia.hooley.databinding.AdapterChatReceiverBindingImpl;
import com.zalrevia.hooley.databinding.AdapterChatSendBindingImpl;
import com.zalrevia.hooley.databinding.AdapterCommentsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterContactsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterCustomListBindingImpl;
import com.zalrevia.hooley.databinding.AdapterCustomMenuBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEditTicketsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEventChatDateBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEventChatItemBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEventFeedTrendingBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEventMediaBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEventNotificationsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterEventPagerBindingImpl;
import com.zalrevia.hooley.databinding.AdapterFeatureEventsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterFeaturedEventsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterGiftedToFromBindingImpl;
import com.zalrevia.hooley.databinding.AdapterGuestsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterHooleyContactBindingImpl;
import com.zalrevia.hooley.databinding.AdapterHooleyGalleryBindingImpl;
import com.zalrevia.hooley.databinding.AdapterInviteGuestEventBindingImpl;
import com.zalrevia.hooley.databinding.AdapterInviteHooleyFriendsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterItemMediaStreamBindingImpl;
import com.zalrevia.hooley.databinding.AdapterMediaNotificationBindingImpl;
import com.zalrevia.hooley.databinding.AdapterMessageNotificationBindingImpl;
import com.zalrevia.hooley.databinding.AdapterMessagingBindingImpl;
import com.zalrevia.hooley.databinding.AdapterMyAlbumsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterMyHostEventBindingImpl;
import com.zalrevia.hooley.databinding.AdapterMyTicketsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterNearbyEventChildBindingImpl;
import com.zalrevia.hooley.databinding.AdapterNearbyEventParentBindingImpl;
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBindingImpl;
import com.zalrevia.hooley.databinding.AdapterPhoneContactBindingImpl;
import com.zalrevia.hooley.databinding.AdapterPostMediaPagerBindingImpl;
import com.zalrevia.hooley.databinding.AdapterRecentSearchBindingImpl;
import com.zalrevia.hooley.databinding.AdapterSearchEventResultBindingImpl;
import com.zalrevia.hooley.databinding.AdapterSearchUserResultsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterSelectFriendsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterTagsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterTicketSetupBindingImpl;
import com.zalrevia.hooley.databinding.AdapterViewAvatarBindingImpl;
import com.zalrevia.hooley.databinding.AdapterViewGiftedTicketsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterViewMyTicketsBindingImpl;
import com.zalrevia.hooley.databinding.AdapterViewMyTicketsDetailBindingImpl;
import com.zalrevia.hooley.databinding.AdapterViewPostBindingImpl;
import com.zalrevia.hooley.databinding.AdapterViewTicketsHorizontalBindingImpl;
import com.zalrevia.hooley.databinding.AdapterWhosHereBindingImpl;
import com.zalrevia.hooley.databinding.AddGuestListFragmentBindingImpl;
import com.zalrevia.hooley.databinding.AutoCompleteItemBindingImpl;
import com.zalrevia.hooley.databinding.ChildItemPreferenceBindingImpl;
import com.zalrevia.hooley.databinding.CreateBusinessProfileBindingImpl;
import com.zalrevia.hooley.databinding.CustomOldListsFragmentBindingImpl;
import com.zalrevia.hooley.databinding.CustomPastGuestListFragmentBindingImpl;
import com.zalrevia.hooley.databinding.CustomUsersListBindingImpl;
import com.zalrevia.hooley.databinding.DialogAlreadyExistsBindingImpl;
import com.zalrevia.hooley.databinding.DialogConfirmationBindingImpl;
import com.zalrevia.hooley.databinding.DialogCreateCustomListBindingImpl;
import com.zalrevia.hooley.databinding.DialogEventAnnouncementBindingImpl;
import com.zalrevia.hooley.databinding.DialogLoadingBindingImpl;
import com.zalrevia.hooley.databinding.DialogProgressingBindingImpl;
import com.zalrevia.hooley.databinding.DialogRefundBindingImpl;
import com.zalrevia.hooley.databinding.DialogReportEventBindingImpl;
import com.zalrevia.hooley.databinding.DialogShareBindingImpl;
import com.zalrevia.hooley.databinding.DialogViewEventBindingImpl;
import com.zalrevia.hooley.databinding.EventCoverItemBindingImpl;
import com.zalrevia.hooley.databinding.FlickerAuthFragmentBindingImpl;
import com.zalrevia.hooley.databinding.FragPersonalProfileBindingImpl;
import com.zalrevia.hooley.databinding.FragementAddFriendsHooleyBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAboutHolleyBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAddAnnouncemntsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAddCustomGuestsNameBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAddMoreGuestBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAddVenueBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAlbumDetailViewBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAllFeedsSinglePostCommentBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAlreadyRegisteredBindingImpl;
import com.zalrevia.hooley.databinding.FragmentAnnouncementsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentBiometricLoginBindingImpl;
import com.zalrevia.hooley.databinding.FragmentBusinessContactBindingImpl;
import com.zalrevia.hooley.databinding.FragmentBusinessInfoBindingImpl;
import com.zalrevia.hooley.databinding.FragmentBusinessProfileBindingImpl;
import com.zalrevia.hooley.databinding.FragmentBusinessSocialBindingImpl;
import com.zalrevia.hooley.databinding.FragmentBuyTicketsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCancelEventBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCancelledSuccessBindingImpl;
import com.zalrevia.hooley.databinding.FragmentChangePasswordBindingImpl;
import com.zalrevia.hooley.databinding.FragmentChangePhoneBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCharityAccountBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCharityStatsOnlyBindingImpl;
import com.zalrevia.hooley.databinding.FragmentChatDetailBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCompleteRegisterBindingImpl;
import com.zalrevia.hooley.databinding.FragmentConfirmCreateEventBindingImpl;
import com.zalrevia.hooley.databinding.FragmentContentBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCoversBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCreateEventBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCreateEventOptionsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCustomGuestListBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCustomListOptionBindingImpl;
import com.zalrevia.hooley.databinding.FragmentCustomizeMenuBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEditAboutBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEditBasicInfoBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEditEventDateBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEditInterestBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEditPersonalInformationBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEditTicketsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventChatBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventDetailBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventDetailMainBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventGalleryBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventTicketSetupBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventTypeBindingImpl;
import com.zalrevia.hooley.databinding.FragmentEventWallpaperBindingImpl;
import com.zalrevia.hooley.databinding.FragmentFeatureEventsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentFeedbackBindingImpl;
import com.zalrevia.hooley.databinding.FragmentFeedbackSuccessBindingImpl;
import com.zalrevia.hooley.databinding.FragmentFilterSearchBindingImpl;
import com.zalrevia.hooley.databinding.FragmentForgotPasswordBindingImpl;
import com.zalrevia.hooley.databinding.FragmentFriendsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentFullImageBindingImpl;
import com.zalrevia.hooley.databinding.FragmentGeofenceBindingImpl;
import com.zalrevia.hooley.databinding.FragmentGiftedSuccessBindingImpl;
import com.zalrevia.hooley.databinding.FragmentGiftedToFromBindingImpl;
import com.zalrevia.hooley.databinding.FragmentGuestNearbyBindingImpl;
import com.zalrevia.hooley.databinding.FragmentHashtagsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentHooleyContactsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentHooleyGalleryBindingImpl;
import com.zalrevia.hooley.databinding.FragmentHooleyWalletBindingImpl;
import com.zalrevia.hooley.databinding.FragmentInstagramAuthenticationBindingImpl;
import com.zalrevia.hooley.databinding.FragmentInviteBindingImpl;
import com.zalrevia.hooley.databinding.FragmentInviteHooleyFriendsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentInvitePeopleNearbyBindingImpl;
import com.zalrevia.hooley.databinding.FragmentListBindingImpl;
import com.zalrevia.hooley.databinding.FragmentListUsersBindingImpl;
import com.zalrevia.hooley.databinding.FragmentLoginBindingImpl;
import com.zalrevia.hooley.databinding.FragmentManageEventBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMediaStreamBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMessagesNotificationBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMessagingBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMyBubbleListBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMyMediaBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMyProfileBindingImpl;
import com.zalrevia.hooley.databinding.FragmentMyTicketsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentNearbyBindingImpl;
import com.zalrevia.hooley.databinding.FragmentNearbyMapBindingImpl;
import com.zalrevia.hooley.databinding.FragmentNotificationMainBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPastGuestListBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPastGuestListDetailBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPeopleNearMeBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPhoneContactBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPostEventMediaBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPreviewEventBindingImpl;
import com.zalrevia.hooley.databinding.FragmentProfileSetupBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPromoteEventBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPromoteStateBindingImpl;
import com.zalrevia.hooley.databinding.FragmentPromotionStatsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentRegisterBindingImpl;
import com.zalrevia.hooley.databinding.FragmentScanQrCodeBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSearchBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSelectCohostBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSelectFriendBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSelectServerBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSetupCardBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSideMenuBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSingleDonationBindingImpl;
import com.zalrevia.hooley.databinding.FragmentStripeConnectBindingImpl;
import com.zalrevia.hooley.databinding.FragmentSuccessPaymentBindingImpl;
import com.zalrevia.hooley.databinding.FragmentTicketsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentUnderDevelopmentBindingImpl;
import com.zalrevia.hooley.databinding.FragmentVerficationCodeBindingImpl;
import com.zalrevia.hooley.databinding.FragmentVerifyEmailBindingImpl;
import com.zalrevia.hooley.databinding.FragmentVideoPlayerBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewAvatarBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewEditGroupBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewMapEventsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewMyTicketsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewMyTicketsDetailBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewOtherProfileBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewPostMediaBindingImpl;
import com.zalrevia.hooley.databinding.FragmentViewScanStatsBindingImpl;
import com.zalrevia.hooley.databinding.FragmentWebBindingImpl;
import com.zalrevia.hooley.databinding.FragmentWhosHereBindingImpl;
import com.zalrevia.hooley.databinding.FramgentMyEventsBindingImpl;
import com.zalrevia.hooley.databinding.GroupUsersFragmentBindingImpl;
import com.zalrevia.hooley.databinding.GuestEventDetailMainBindingImpl;
import com.zalrevia.hooley.databinding.GuestGalleryFragmentBindingImpl;
import com.zalrevia.hooley.databinding.GuestSearchFragmentBindingImpl;
import com.zalrevia.hooley.databinding.GuestSideMenuBindingImpl;
import com.zalrevia.hooley.databinding.HeaderHooleyGalleryBindingImpl;
import com.zalrevia.hooley.databinding.HeaderItemPreferenceBindingImpl;
import com.zalrevia.hooley.databinding.HooleyGuestBindingImpl;
import com.zalrevia.hooley.databinding.ItemAudienceBindingImpl;
import com.zalrevia.hooley.databinding.ItemChildStateCityBindingImpl;
import com.zalrevia.hooley.databinding.ItemParentStateCityBindingImpl;
import com.zalrevia.hooley.databinding.LayoutCohostItemBindingImpl;
import com.zalrevia.hooley.databinding.LayoutCommentHeaderBindingImpl;
import com.zalrevia.hooley.databinding.LayoutContactChildBindingImpl;
import com.zalrevia.hooley.databinding.LayoutDateTimePickerBindingImpl;
import com.zalrevia.hooley.databinding.LayoutMasterInviteBindingImpl;
import com.zalrevia.hooley.databinding.LayoutNoConnectionBindingImpl;
import com.zalrevia.hooley.databinding.LayoutNoDataErrorBindingImpl;
import com.zalrevia.hooley.databinding.LayoutPastEventInviteItemBindingImpl;
import com.zalrevia.hooley.databinding.LayoutStateCityBindingImpl;
import com.zalrevia.hooley.databinding.LayoutTicketEventBindingImpl;
import com.zalrevia.hooley.databinding.LayoutUserSeperatorBindingImpl;
import com.zalrevia.hooley.databinding.MainFragmentListsBindingImpl;
import com.zalrevia.hooley.databinding.MainHooleyBindingImpl;
import com.zalrevia.hooley.databinding.MediaItemRecyclerListBindingImpl;
import com.zalrevia.hooley.databinding.MenuLayoutBindingImpl;
import com.zalrevia.hooley.databinding.PreferencesFragmentBindingImpl;
import com.zalrevia.hooley.databinding.SepItemBindingImpl;
import com.zalrevia.hooley.databinding.TicketSalesFragmentBindingImpl;
import com.zalrevia.hooley.databinding.TourFiveBindingImpl;
import com.zalrevia.hooley.databinding.TourFourBindingImpl;
import com.zalrevia.hooley.databinding.TourOneBindingImpl;
import com.zalrevia.hooley.databinding.TourScreenBindingImpl;
import com.zalrevia.hooley.databinding.TourThreeBindingImpl;
import com.zalrevia.hooley.databinding.TourTwoBindingImpl;
import com.zalrevia.hooley.databinding.VideoViewControlsBindingImpl;
import com.zalrevia.hooley.databinding.WalltetCardItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookups by layout id, by tag and by
 * variable id. Each LAYOUT_ constant below is a private number, not a resource id, and
 * INTERNAL_LAYOUT_ID_LOOKUP is the only link between the two kinds of id. Adding a layout takes
 * four matching edits: a constant, a put in the static block, a case in the switch method whose
 * bucket covers the number, and a tag entry in InnerLayoutIdLookup. If the put is missing,
 * getDataBinder returns null. If the case is missing, it also returns null. If the tag entry is
 * missing, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it
   * lacks, and getDataBinder treats any result not above 0 as a layout it does not know. This
   * value gives (1 - 1) / 50 = 0, so its case sits in internalGetViewDataBinding0 as the first
   * one.
   */
  private static final int LAYOUT_ACTIVITYLOGINWITHHOOLEY = 1;

  /**
   * Value 2, bucket (2 - 1) / 50 = 0. The numbers follow the ASCII order of the layout file names,
   * not the order in which screens appear, so activity_scan_ticket comes right after
   * activity_login_with_hooley.
   */
  private static final int LAYOUT_ACTIVITYSCANTICKET = 2;

  /**
   * Value 3, the last activity_ layout, still in bucket 0 because (3 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  /**
   * Value 4 starts the adapter_ layouts. Every adapter_ number from here through 50 shares bucket
   * 0, so the first switch method holds only activity_ and adapter_ layouts.
   */
  private static final int LAYOUT_ADAPTERALLEVENTFEEDS = 4;

  private static final int LAYOUT_ADAPTERANNOUNCEMENT = 5;

  private static final int LAYOUT_ADAPTERBLOCKED = 6;

  private static final int LAYOUT_ADAPTERBOOKMARKEVENTS = 7;

  private static final int LAYOUT_ADAPTERBUBBLELIST = 8;

  private static final int LAYOUT_ADAPTERBUYTICKETSCHILD = 9;

  private static final int LAYOUT_ADAPTERBUYTICKETSHEADER = 10;

  private static final int LAYOUT_ADAPTERCHATRECEIVER = 11;

  private static final int LAYOUT_ADAPTERCHATSEND = 12;

  private static final int LAYOUT_ADAPTERCOMMENTS = 13;

  private static final int LAYOUT_ADAPTERCONTACTS = 14;

  private static final int LAYOUT_ADAPTERCUSTOMLIST = 15;

  private static final int LAYOUT_ADAPTERCUSTOMMENU = 16;

  private static final int LAYOUT_ADAPTEREDITTICKETS = 17;

  private static final int LAYOUT_ADAPTEREVENTCHATDATE = 18;

  private static final int LAYOUT_ADAPTEREVENTCHATITEM = 19;

  private static final int LAYOUT_ADAPTEREVENTFEEDTRENDING = 20;

  private static final int LAYOUT_ADAPTEREVENTMEDIA = 21;

  private static final int LAYOUT_ADAPTEREVENTNOTIFICATIONS = 22;

  private static final int LAYOUT_ADAPTEREVENTPAGER = 23;

  /**
   * Declared before LAYOUT_ADAPTERFEATUREEVENTS yet numbered 25, one above it. The numbering
   * follows file-name order, and adapter_feature_events sorts before adapter_featured_events
   * because '_' comes before 'd' in ASCII. Declaration order has no effect; only the value
   * matters, and here it gives bucket (25 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ADAPTERFEATUREDEVENTS = 25;

  /**
   * Both the static block and the switch case refer to this constant by name, so its exact value
   * matters only in two ways. It must be unique, since two constants sharing a value would make
   * the switch fail to compile with a duplicate case label. It also chooses the bucket: (24 - 1) /
   * 50 = 0.
   */
  private static final int LAYOUT_ADAPTERFEATUREEVENTS = 24;

  /**
   * Value 26 resumes the plain sequence after the 24 and 25 pair declared in swapped order above
   * it.
   */
  private static final int LAYOUT_ADAPTERGIFTEDTOFROM = 26;

  private static final int LAYOUT_ADAPTERGUESTS = 27;

  private static final int LAYOUT_ADAPTERHOOLEYCONTACT = 28;

  private static final int LAYOUT_ADAPTERHOOLEYGALLERY = 29;

  private static final int LAYOUT_ADAPTERINVITEGUESTEVENT = 30;

  private static final int LAYOUT_ADAPTERINVITEHOOLEYFRIENDS = 31;

  private static final int LAYOUT_ADAPTERITEMMEDIASTREAM = 32;

  private static final int LAYOUT_ADAPTERMEDIANOTIFICATION = 33;

  private static final int LAYOUT_ADAPTERMESSAGENOTIFICATION = 34;

  private static final int LAYOUT_ADAPTERMESSAGING = 35;

  private static final int LAYOUT_ADAPTERMYALBUMS = 36;

  private static final int LAYOUT_ADAPTERMYHOSTEVENT = 37;

  private static final int LAYOUT_ADAPTERMYTICKETS = 38;

  private static final int LAYOUT_ADAPTERNEARBYEVENTCHILD = 39;

  private static final int LAYOUT_ADAPTERNEARBYEVENTPARENT = 40;

  private static final int LAYOUT_ADAPTERPEOPLENEARME = 41;

  private static final int LAYOUT_ADAPTERPHONECONTACT = 42;

  private static final int LAYOUT_ADAPTERPOSTMEDIAPAGER = 43;

  private static final int LAYOUT_ADAPTERRECENTSEARCH = 44;

  private static final int LAYOUT_ADAPTERSEARCHEVENTRESULT = 45;

  private static final int LAYOUT_ADAPTERSEARCHUSERRESULTS = 46;

  private static final int LAYOUT_ADAPTERSELECTFRIENDS = 47;

  private static final int LAYOUT_ADAPTERTAGS = 48;

  private static final int LAYOUT_ADAPTERTICKETSETUP = 49;

  /**
   * Value 50 is the top of bucket 0: (50 - 1) / 50 = 49 / 50 = 0 with integer division, so
   * adapter_view_avatar is the last case in internalGetViewDataBinding0. Renumbering it to 51
   * without moving its case would send it to internalGetViewDataBinding1, which has no case for
   * it, and the result would be null.
   */
  private static final int LAYOUT_ADAPTERVIEWAVATAR = 50;

  /**
   * Value 51 opens bucket 1: (51 - 1) / 50 = 1. That is why adapter_view_gifted_tickets is the
   * first case of internalGetViewDataBinding1 instead of the last of the first switch, even though
   * it is still an adapter_ layout.
   */
  private static final int LAYOUT_ADAPTERVIEWGIFTEDTICKETS = 51;

  private static final int LAYOUT_ADAPTERVIEWMYTICKETS = 52;

  private static final int LAYOUT_ADAPTERVIEWMYTICKETSDETAIL = 53;

  private static final int LAYOUT_ADAPTERVIEWPOST = 54;

  private static final int LAYOUT_ADAPTERVIEWTICKETSHORIZONTAL = 55;

  private static final int LAYOUT_ADAPTERWHOSHERE = 56;

  /**
   * Value 57, in bucket 1. This is where the file-name order leaves the adapter_ prefix for add_,
   * auto_, child_, create_ and custom_ layouts.
   */
  private static final int LAYOUT_ADDGUESTLISTFRAGMENT = 57;

  private static final int LAYOUT_AUTOCOMPLETEITEM = 58;

  private static final int LAYOUT_CHILDITEMPREFERENCE = 59;

  private static final int LAYOUT_CREATEBUSINESSPROFILE = 60;

  private static final int LAYOUT_CUSTOMOLDLISTSFRAGMENT = 61;

  private static final int LAYOUT_CUSTOMPASTGUESTLISTFRAGMENT = 62;

  private static final int LAYOUT_CUSTOMUSERSLIST = 63;

  /**
   * Value 64 begins the dialog_ layouts, which run through 73 and all share bucket (64 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_DIALOGALREADYEXISTS = 64;

  private static final int LAYOUT_DIALOGCONFIRMATION = 65;

  private static final int LAYOUT_DIALOGCREATECUSTOMLIST = 66;

  private static final int LAYOUT_DIALOGEVENTANNOUNCEMENT = 67;

  private static final int LAYOUT_DIALOGLOADING = 68;

  private static final int LAYOUT_DIALOGPROGRESSING = 69;

  private static final int LAYOUT_DIALOGREFUND = 70;

  private static final int LAYOUT_DIALOGREPORTEVENT = 71;

  private static final int LAYOUT_DIALOGSHARE = 72;

  private static final int LAYOUT_DIALOGVIEWEVENT = 73;

  /**
   * Value 74, in bucket 1, the single event_ layout between the dialog_ group and the flicker and
   * fragment names.
   */
  private static final int LAYOUT_EVENTCOVERITEM = 74;

  /**
   * Value 75. The next number, 76, is not on the following constant but on
   * LAYOUT_FRAGPERSONALPROFILE, declared much lower.
   */
  private static final int LAYOUT_FLICKERAUTHFRAGMENT = 75;

  /**
   * Value 77, not 76, because 76 belongs to LAYOUT_FRAGPERSONALPROFILE. frag_personal_profile
   * sorts between flicker_auth_fragment and fragement_add_friends_hooley because '_' comes before
   * 'e'. The gap is therefore filled, and each number from 1 to 228 is used once.
   */
  private static final int LAYOUT_FRAGEMENTADDFRIENDSHOOLEY = 77;

  private static final int LAYOUT_FRAGMENTABOUTHOLLEY = 78;

  private static final int LAYOUT_FRAGMENTADDANNOUNCEMNTS = 79;

  private static final int LAYOUT_FRAGMENTADDCUSTOMGUESTSNAME = 80;

  private static final int LAYOUT_FRAGMENTADDMOREGUEST = 81;

  private static final int LAYOUT_FRAGMENTADDVENUE = 82;

  private static final int LAYOUT_FRAGMENTALBUMDETAILVIEW = 83;

  private static final int LAYOUT_FRAGMENTALLFEEDSSINGLEPOSTCOMMENT = 84;

  private static final int LAYOUT_FRAGMENTALREADYREGISTERED = 85;

  private static final int LAYOUT_FRAGMENTANNOUNCEMENTS = 86;

  private static final int LAYOUT_FRAGMENTBIOMETRICLOGIN = 87;

  private static final int LAYOUT_FRAGMENTBUSINESSCONTACT = 88;

  private static final int LAYOUT_FRAGMENTBUSINESSINFO = 89;

  private static final int LAYOUT_FRAGMENTBUSINESSPROFILE = 90;

  private static final int LAYOUT_FRAGMENTBUSINESSSOCIAL = 91;

  private static final int LAYOUT_FRAGMENTBUYTICKETS = 92;

  private static final int LAYOUT_FRAGMENTCANCELEVENT = 93;

  private static final int LAYOUT_FRAGMENTCANCELLEDSUCCESS = 94;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 95;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 96;

  private static final int LAYOUT_FRAGMENTCHARITYACCOUNT = 97;

  private static final int LAYOUT_FRAGMENTCHARITYSTATSONLY = 98;

  private static final int LAYOUT_FRAGMENTCHATDETAIL = 99;

  /**
   * Value 100 is the top of bucket 1: (100 - 1) / 50 = 99 / 50 = 1, so fragment_complete_register
   * closes internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCOMPLETEREGISTER = 100;

  /**
   * Value 101 opens bucket 2: (101 - 1) / 50 = 2, so fragment_confirm_create_event is the first
   * case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTCONFIRMCREATEEVENT = 101;

  private static final int LAYOUT_FRAGMENTCONTENT = 102;

  private static final int LAYOUT_FRAGMENTCOVERS = 103;

  private static final int LAYOUT_FRAGMENTCREATEEVENT = 104;

  private static final int LAYOUT_FRAGMENTCREATEEVENTOPTIONS = 105;

  private static final int LAYOUT_FRAGMENTCUSTOMGUESTLIST = 106;

  /**
   * Value 108 sits above LAYOUT_FRAGMENTCUSTOMLISTOPTION's 107 even though it is declared first.
   * fragment_custom_list_option sorts before fragment_customize_menu because '_' comes before 'i'.
   * Both land in bucket 2, since (107 - 1) / 50 = 2 and (108 - 1) / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMIZEMENU = 108;

  /**
   * Value 107, one below the constant declared just before it. The static block and
   * internalGetViewDataBinding2 both list this one first, following the numbers rather than the
   * declaration order.
   */
  private static final int LAYOUT_FRAGMENTCUSTOMLISTOPTION = 107;

  /**
   * Value 109 resumes the plain sequence after the swapped 107 and 108 pair.
   */
  private static final int LAYOUT_FRAGMENTEDITABOUT = 109;

  private static final int LAYOUT_FRAGMENTEDITBASICINFO = 110;

  private static final int LAYOUT_FRAGMENTEDITEVENTDATE = 111;

  private static final int LAYOUT_FRAGMENTEDITINTEREST = 112;

  private static final int LAYOUT_FRAGMENTEDITPERSONALINFORMATION = 113;

  private static final int LAYOUT_FRAGMENTEDITTICKETS = 114;

  private static final int LAYOUT_FRAGMENTEVENTCHAT = 115;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 116;

  private static final int LAYOUT_FRAGMENTEVENTDETAILMAIN = 117;

  private static final int LAYOUT_FRAGMENTEVENTGALLERY = 118;

  private static final int LAYOUT_FRAGMENTEVENTTICKETSETUP = 119;

  private static final int LAYOUT_FRAGMENTEVENTTYPE = 120;

  private static final int LAYOUT_FRAGMENTEVENTWALLPAPER = 121;

  private static final int LAYOUT_FRAGMENTFEATUREEVENTS = 122;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 123;

  private static final int LAYOUT_FRAGMENTFEEDBACKSUCCESS = 124;

  private static final int LAYOUT_FRAGMENTFILTERSEARCH = 125;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 126;

  private static final int LAYOUT_FRAGMENTFRIENDS = 127;

  private static final int LAYOUT_FRAGMENTFULLIMAGE = 128;

  private static final int LAYOUT_FRAGMENTGEOFENCE = 129;

  private static final int LAYOUT_FRAGMENTGIFTEDSUCCESS = 130;

  private static final int LAYOUT_FRAGMENTGIFTEDTOFROM = 131;

  private static final int LAYOUT_FRAGMENTGUESTNEARBY = 132;

  private static final int LAYOUT_FRAGMENTHASHTAGS = 133;

  private static final int LAYOUT_FRAGMENTHOOLEYCONTACTS = 134;

  private static final int LAYOUT_FRAGMENTHOOLEYGALLERY = 135;

  private static final int LAYOUT_FRAGMENTHOOLEYWALLET = 136;

  private static final int LAYOUT_FRAGMENTINSTAGRAMAUTHENTICATION = 137;

  private static final int LAYOUT_FRAGMENTINVITE = 138;

  private static final int LAYOUT_FRAGMENTINVITEHOOLEYFRIENDS = 139;

  private static final int LAYOUT_FRAGMENTINVITEPEOPLENEARBY = 140;

  private static final int LAYOUT_FRAGMENTLIST = 141;

  private static final int LAYOUT_FRAGMENTLISTUSERS = 142;

  private static final int LAYOUT_FRAGMENTLOGIN = 143;

  private static final int LAYOUT_FRAGMENTMANAGEEVENT = 144;

  private static final int LAYOUT_FRAGMENTMEDIASTREAM = 145;

  private static final int LAYOUT_FRAGMENTMESSAGESNOTIFICATION = 146;

  private static final int LAYOUT_FRAGMENTMESSAGING = 147;

  private static final int LAYOUT_FRAGMENTMYBUBBLELIST = 148;

  private static final int LAYOUT_FRAGMENTMYMEDIA = 149;

  /**
   * Value 150 is the top of bucket 2: (150 - 1) / 50 = 149 / 50 = 2.
   */
  private static final int LAYOUT_FRAGMENTMYPROFILE = 150;

  /**
   * Value 151 opens bucket 3: (151 - 1) / 50 = 3, so fragment_my_tickets is the first case of
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTMYTICKETS = 151;

  private static final int LAYOUT_FRAGMENTNEARBY = 152;

  private static final int LAYOUT_FRAGMENTNEARBYMAP = 153;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONMAIN = 154;

  private static final int LAYOUT_FRAGMENTPASTGUESTLIST = 155;

  private static final int LAYOUT_FRAGMENTPASTGUESTLISTDETAIL = 156;

  private static final int LAYOUT_FRAGMENTPEOPLENEARME = 157;

  private static final int LAYOUT_FRAGMENTPHONECONTACT = 158;

  private static final int LAYOUT_FRAGMENTPOSTEVENTMEDIA = 159;

  private static final int LAYOUT_FRAGMENTPREVIEWEVENT = 160;

  private static final int LAYOUT_FRAGMENTPROFILESETUP = 161;

  private static final int LAYOUT_FRAGMENTPROMOTEEVENT = 162;

  private static final int LAYOUT_FRAGMENTPROMOTESTATE = 163;

  private static final int LAYOUT_FRAGMENTPROMOTIONSTATS = 164;

  private static final int LAYOUT_FRAGMENTREGISTER = 165;

  private static final int LAYOUT_FRAGMENTSCANQRCODE = 166;

  private static final int LAYOUT_FRAGMENTSEARCH = 167;

  private static final int LAYOUT_FRAGMENTSELECTCOHOST = 168;

  private static final int LAYOUT_FRAGMENTSELECTFRIEND = 169;

  private static final int LAYOUT_FRAGMENTSELECTSERVER = 170;

  private static final int LAYOUT_FRAGMENTSETUPCARD = 171;

  private static final int LAYOUT_FRAGMENTSIDEMENU = 172;

  private static final int LAYOUT_FRAGMENTSINGLEDONATION = 173;

  private static final int LAYOUT_FRAGMENTSTRIPECONNECT = 174;

  private static final int LAYOUT_FRAGMENTSUCCESSPAYMENT = 175;

  private static final int LAYOUT_FRAGMENTTICKETS = 176;

  private static final int LAYOUT_FRAGMENTUNDERDEVELOPMENT = 177;

  private static final int LAYOUT_FRAGMENTVERFICATIONCODE = 178;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 179;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 180;

  private static final int LAYOUT_FRAGMENTVIEWAVATAR = 181;

  private static final int LAYOUT_FRAGMENTVIEWEDITGROUP = 182;

  private static final int LAYOUT_FRAGMENTVIEWMAPEVENTS = 183;

  private static final int LAYOUT_FRAGMENTVIEWMYTICKETS = 184;

  private static final int LAYOUT_FRAGMENTVIEWMYTICKETSDETAIL = 185;

  private static final int LAYOUT_FRAGMENTVIEWOTHERPROFILE = 186;

  private static final int LAYOUT_FRAGMENTVIEWPOSTMEDIA = 187;

  private static final int LAYOUT_FRAGMENTVIEWSCANSTATS = 188;

  private static final int LAYOUT_FRAGMENTWEB = 189;

  /**
   * Value 190 is the last of the fragment_ names. The next constant is declared out of sequence
   * and carries 76, so 191 is found two constants further down.
   */
  private static final int LAYOUT_FRAGMENTWHOSHERE = 190;

  /**
   * Value 76 fills the gap between LAYOUT_FLICKERAUTHFRAGMENT (75) and
   * LAYOUT_FRAGEMENTADDFRIENDSHOOLEY (77). It is declared here among much larger numbers, but (76
   * - 1) / 50 = 1 routes it to internalGetViewDataBinding1. Its case there sits between those two
   * neighbors.
   */
  private static final int LAYOUT_FRAGPERSONALPROFILE = 76;

  /**
   * Value 191 follows LAYOUT_FRAGMENTWHOSHERE's 190 directly, since 76 was spent further up. (191
   * - 1) / 50 = 3 puts its case in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAMGENTMYEVENTS = 191;

  private static final int LAYOUT_GROUPUSERSFRAGMENT = 192;

  private static final int LAYOUT_GUESTEVENTDETAILMAIN = 193;

  private static final int LAYOUT_GUESTGALLERYFRAGMENT = 194;

  private static final int LAYOUT_GUESTSEARCHFRAGMENT = 195;

  private static final int LAYOUT_GUESTSIDEMENU = 196;

  private static final int LAYOUT_HEADERHOOLEYGALLERY = 197;

  private static final int LAYOUT_HEADERITEMPREFERENCE = 198;

  private static final int LAYOUT_HOOLEYGUEST = 199;

  /**
   * Value 200 is the top of bucket 3: (200 - 1) / 50 = 199 / 50 = 3.
   */
  private static final int LAYOUT_ITEMAUDIENCE = 200;

  /**
   * Value 201 opens bucket 4: (201 - 1) / 50 = 4. This is the last bucket that getDataBinder
   * dispatches to.
   */
  private static final int LAYOUT_ITEMCHILDSTATECITY = 201;

  private static final int LAYOUT_ITEMPARENTSTATECITY = 202;

  private static final int LAYOUT_LAYOUTCOHOSTITEM = 203;

  private static final int LAYOUT_LAYOUTCOMMENTHEADER = 204;

  private static final int LAYOUT_LAYOUTCONTACTCHILD = 205;

  private static final int LAYOUT_LAYOUTDATETIMEPICKER = 206;

  private static final int LAYOUT_LAYOUTMASTERINVITE = 207;

  private static final int LAYOUT_LAYOUTNOCONNECTION = 208;

  private static final int LAYOUT_LAYOUTNODATAERROR = 209;

  private static final int LAYOUT_LAYOUTPASTEVENTINVITEITEM = 210;

  private static final int LAYOUT_LAYOUTSTATECITY = 211;

  private static final int LAYOUT_LAYOUTTICKETEVENT = 212;

  private static final int LAYOUT_LAYOUTUSERSEPERATOR = 213;

  private static final int LAYOUT_MAINFRAGMENTLISTS = 214;

  private static final int LAYOUT_MAINHOOLEY = 215;

  private static final int LAYOUT_MEDIAITEMRECYCLERLIST = 216;

  private static final int LAYOUT_MENULAYOUT = 217;

  private static final int LAYOUT_PREFERENCESFRAGMENT = 218;

  private static final int LAYOUT_SEPITEM = 219;

  private static final int LAYOUT_TICKETSALESFRAGMENT = 220;

  /**
   * The tour_ numbers 221 to 226 follow file-name order: five, four, one, screen, three, two. They
   * do not follow the one-to-five sequence the names suggest.
   */
  private static final int LAYOUT_TOURFIVE = 221;

  private static final int LAYOUT_TOURFOUR = 222;

  private static final int LAYOUT_TOURONE = 223;

  private static final int LAYOUT_TOURSCREEN = 224;

  private static final int LAYOUT_TOURTHREE = 225;

  private static final int LAYOUT_TOURTWO = 226;

  private static final int LAYOUT_VIDEOVIEWCONTROLS = 227;

  /**
   * Value 228 is the largest number and equals the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP.
   * Bucket 4 spans 201 to 250, so up to 22 more numbers would still route to
   * internalGetViewDataBinding4. Number 251 or above computes bucket 5, for which getDataBinder
   * has no case, and the result is null.
   */
  private static final int LAYOUT_WALLTETCARDITEM = 228;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search. get on a missing key returns 0, which
   * getDataBinder reads as a layout this class does not handle. The argument 228 is the initial
   * capacity, one slot per put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(228);

  static {
    // Runs once when the class initializes, before any getDataBinder call can read the table.
    // R.layout values are resource ids, so they cannot serve directly as small switch indexes;
    // each put here maps one of them to its bucketed number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_with_hooley, LAYOUT_ACTIVITYLOGINWITHHOOLEY);
    // A layout left out of this block still compiles with its constant and switch case in place.
    // getDataBinder would then get 0 from the table for it and return null without reaching the
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_ticket, LAYOUT_ACTIVITYSCANTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // Keyed to number 4, the first adapter_ layout, whose case is the fourth one in
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_all_event_feeds, LAYOUT_ADAPTERALLEVENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_announcement, LAYOUT_ADAPTERANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_blocked, LAYOUT_ADAPTERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bookmark_events, LAYOUT_ADAPTERBOOKMARKEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_bubble_list, LAYOUT_ADAPTERBUBBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_buy_tickets_child, LAYOUT_ADAPTERBUYTICKETSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_buy_tickets_header, LAYOUT_ADAPTERBUYTICKETSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_receiver, LAYOUT_ADAPTERCHATRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_chat_send, LAYOUT_ADAPTERCHATSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_comments, LAYOUT_ADAPTERCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contacts, LAYOUT_ADAPTERCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_list, LAYOUT_ADAPTERCUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_custom_menu, LAYOUT_ADAPTERCUSTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_edit_tickets, LAYOUT_ADAPTEREDITTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_chat_date, LAYOUT_ADAPTEREVENTCHATDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_chat_item, LAYOUT_ADAPTEREVENTCHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_feed_trending, LAYOUT_ADAPTEREVENTFEEDTRENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_media, LAYOUT_ADAPTEREVENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_notifications, LAYOUT_ADAPTEREVENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_event_pager, LAYOUT_ADAPTEREVENTPAGER);
    // Puts 24 here and 25 on the next line, and each pair must stay matched to its own constant. A
    // cross-wired put would send adapter_feature_events views into the case that expects the
    // adapter_featured_events tag, and that case throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_feature_events, LAYOUT_ADAPTERFEATUREEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_featured_events, LAYOUT_ADAPTERFEATUREDEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gifted_to_from, LAYOUT_ADAPTERGIFTEDTOFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_guests, LAYOUT_ADAPTERGUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hooley_contact, LAYOUT_ADAPTERHOOLEYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_hooley_gallery, LAYOUT_ADAPTERHOOLEYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_guest_event, LAYOUT_ADAPTERINVITEGUESTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_invite_hooley_friends, LAYOUT_ADAPTERINVITEHOOLEYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_media_stream, LAYOUT_ADAPTERITEMMEDIASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_media_notification, LAYOUT_ADAPTERMEDIANOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_notification, LAYOUT_ADAPTERMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_messaging, LAYOUT_ADAPTERMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_albums, LAYOUT_ADAPTERMYALBUMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_host_event, LAYOUT_ADAPTERMYHOSTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_my_tickets, LAYOUT_ADAPTERMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearby_event_child, LAYOUT_ADAPTERNEARBYEVENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_nearby_event_parent, LAYOUT_ADAPTERNEARBYEVENTPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_people_near_me, LAYOUT_ADAPTERPEOPLENEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_phone_contact, LAYOUT_ADAPTERPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_post_media_pager, LAYOUT_ADAPTERPOSTMEDIAPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_recent_search, LAYOUT_ADAPTERRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_event_result, LAYOUT_ADAPTERSEARCHEVENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_search_user_results, LAYOUT_ADAPTERSEARCHUSERRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_select_friends, LAYOUT_ADAPTERSELECTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tags, LAYOUT_ADAPTERTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ticket_setup, LAYOUT_ADAPTERTICKETSETUP);
    // Number 50 is the last put whose bucket is 0. The following puts, from
    // adapter_view_gifted_tickets on, resolve to internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_avatar, LAYOUT_ADAPTERVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_gifted_tickets, LAYOUT_ADAPTERVIEWGIFTEDTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_my_tickets, LAYOUT_ADAPTERVIEWMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_my_tickets_detail, LAYOUT_ADAPTERVIEWMYTICKETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_post, LAYOUT_ADAPTERVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_view_tickets_horizontal, LAYOUT_ADAPTERVIEWTICKETSHORIZONTAL);
    // Number 56, still in bucket 1, the last of the adapter_ layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_whos_here, LAYOUT_ADAPTERWHOSHERE);
    // Number 57, bucket (57 - 1) / 50 = 1, the first put that leaves the adapter_ prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_guest_list_fragment, LAYOUT_ADDGUESTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_complete_item, LAYOUT_AUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.child_item_preference, LAYOUT_CHILDITEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_business_profile, LAYOUT_CREATEBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_old_lists_fragment, LAYOUT_CUSTOMOLDLISTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_past_guest_list_fragment, LAYOUT_CUSTOMPASTGUESTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_users_list, LAYOUT_CUSTOMUSERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_already_exists, LAYOUT_DIALOGALREADYEXISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_custom_list, LAYOUT_DIALOGCREATECUSTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_event_announcement, LAYOUT_DIALOGEVENTANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progressing, LAYOUT_DIALOGPROGRESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund, LAYOUT_DIALOGREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_event, LAYOUT_DIALOGREPORTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_event, LAYOUT_DIALOGVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_cover_item, LAYOUT_EVENTCOVERITEM);
    // Number 75. The next put carries 76 even though its constant is declared near the end,
    // because the puts follow file-name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flicker_auth_fragment, LAYOUT_FLICKERAUTHFRAGMENT);
    // Number 76 is put between 75 and 77 here, in file-name order. This matches the position of
    // its case in internalGetViewDataBinding1 rather than where its constant is declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_personal_profile, LAYOUT_FRAGPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_add_friends_hooley, LAYOUT_FRAGEMENTADDFRIENDSHOOLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_holley, LAYOUT_FRAGMENTABOUTHOLLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_announcemnts, LAYOUT_FRAGMENTADDANNOUNCEMNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_custom_guests_name, LAYOUT_FRAGMENTADDCUSTOMGUESTSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_more_guest, LAYOUT_FRAGMENTADDMOREGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_venue, LAYOUT_FRAGMENTADDVENUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail_view, LAYOUT_FRAGMENTALBUMDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_feeds_single_post_comment, LAYOUT_FRAGMENTALLFEEDSSINGLEPOSTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_already_registered, LAYOUT_FRAGMENTALREADYREGISTERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_announcements, LAYOUT_FRAGMENTANNOUNCEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_biometric_login, LAYOUT_FRAGMENTBIOMETRICLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_contact, LAYOUT_FRAGMENTBUSINESSCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_info, LAYOUT_FRAGMENTBUSINESSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_profile, LAYOUT_FRAGMENTBUSINESSPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_social, LAYOUT_FRAGMENTBUSINESSSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_tickets, LAYOUT_FRAGMENTBUYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_event, LAYOUT_FRAGMENTCANCELEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancelled_success, LAYOUT_FRAGMENTCANCELLEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charity_account, LAYOUT_FRAGMENTCHARITYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charity_stats_only, LAYOUT_FRAGMENTCHARITYSTATSONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_detail, LAYOUT_FRAGMENTCHATDETAIL);
    // Number 100, the last put in bucket 1. The next put opens bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_register, LAYOUT_FRAGMENTCOMPLETEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_create_event, LAYOUT_FRAGMENTCONFIRMCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_content, LAYOUT_FRAGMENTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_covers, LAYOUT_FRAGMENTCOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_event, LAYOUT_FRAGMENTCREATEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_event_options, LAYOUT_FRAGMENTCREATEEVENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_guest_list, LAYOUT_FRAGMENTCUSTOMGUESTLIST);
    // Number 107 is put before 108 here, matching file-name order rather than the declaration
    // order of the two constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_custom_list_option, LAYOUT_FRAGMENTCUSTOMLISTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_menu, LAYOUT_FRAGMENTCUSTOMIZEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_about, LAYOUT_FRAGMENTEDITABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_basic_info, LAYOUT_FRAGMENTEDITBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_event_date, LAYOUT_FRAGMENTEDITEVENTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_interest, LAYOUT_FRAGMENTEDITINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_personal_information, LAYOUT_FRAGMENTEDITPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_tickets, LAYOUT_FRAGMENTEDITTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_chat, LAYOUT_FRAGMENTEVENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_detail_main, LAYOUT_FRAGMENTEVENTDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_gallery, LAYOUT_FRAGMENTEVENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_ticket_setup, LAYOUT_FRAGMENTEVENTTICKETSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_type, LAYOUT_FRAGMENTEVENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event_wallpaper, LAYOUT_FRAGMENTEVENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature_events, LAYOUT_FRAGMENTFEATUREEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_success, LAYOUT_FRAGMENTFEEDBACKSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_search, LAYOUT_FRAGMENTFILTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_image, LAYOUT_FRAGMENTFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_geofence, LAYOUT_FRAGMENTGEOFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifted_success, LAYOUT_FRAGMENTGIFTEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gifted_to_from, LAYOUT_FRAGMENTGIFTEDTOFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guest_nearby, LAYOUT_FRAGMENTGUESTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hashtags, LAYOUT_FRAGMENTHASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hooley_contacts, LAYOUT_FRAGMENTHOOLEYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hooley_gallery, LAYOUT_FRAGMENTHOOLEYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hooley_wallet, LAYOUT_FRAGMENTHOOLEYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instagram_authentication, LAYOUT_FRAGMENTINSTAGRAMAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_hooley_friends, LAYOUT_FRAGMENTINVITEHOOLEYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_people_nearby, LAYOUT_FRAGMENTINVITEPEOPLENEARBY);
    // Number 141. fragment_list and fragment_list_users are distinct keys with distinct numbers;
    // the shared prefix has no effect on the lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_users, LAYOUT_FRAGMENTLISTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_event, LAYOUT_FRAGMENTMANAGEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_stream, LAYOUT_FRAGMENTMEDIASTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_notification, LAYOUT_FRAGMENTMESSAGESNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messaging, LAYOUT_FRAGMENTMESSAGING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bubble_list, LAYOUT_FRAGMENTMYBUBBLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_media, LAYOUT_FRAGMENTMYMEDIA);
    // Number 150, the last put in bucket 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    // Number 151 opens bucket 3 and is resolved in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_tickets, LAYOUT_FRAGMENTMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby, LAYOUT_FRAGMENTNEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nearby_map, LAYOUT_FRAGMENTNEARBYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_main, LAYOUT_FRAGMENTNOTIFICATIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_guest_list, LAYOUT_FRAGMENTPASTGUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_guest_list_detail, LAYOUT_FRAGMENTPASTGUESTLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people_near_me, LAYOUT_FRAGMENTPEOPLENEARME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_contact, LAYOUT_FRAGMENTPHONECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_event_media, LAYOUT_FRAGMENTPOSTEVENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_event, LAYOUT_FRAGMENTPREVIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_setup, LAYOUT_FRAGMENTPROFILESETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_event, LAYOUT_FRAGMENTPROMOTEEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promote_state, LAYOUT_FRAGMENTPROMOTESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion_stats, LAYOUT_FRAGMENTPROMOTIONSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_qr_code, LAYOUT_FRAGMENTSCANQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_cohost, LAYOUT_FRAGMENTSELECTCOHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_friend, LAYOUT_FRAGMENTSELECTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_server, LAYOUT_FRAGMENTSELECTSERVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_card, LAYOUT_FRAGMENTSETUPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_side_menu, LAYOUT_FRAGMENTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_donation, LAYOUT_FRAGMENTSINGLEDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stripe_connect, LAYOUT_FRAGMENTSTRIPECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_success_payment, LAYOUT_FRAGMENTSUCCESSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_under_development, LAYOUT_FRAGMENTUNDERDEVELOPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verfication_code, LAYOUT_FRAGMENTVERFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_avatar, LAYOUT_FRAGMENTVIEWAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_edit_group, LAYOUT_FRAGMENTVIEWEDITGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_map_events, LAYOUT_FRAGMENTVIEWMAPEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_my_tickets, LAYOUT_FRAGMENTVIEWMYTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_my_tickets_detail, LAYOUT_FRAGMENTVIEWMYTICKETSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_other_profile, LAYOUT_FRAGMENTVIEWOTHERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_post_media, LAYOUT_FRAGMENTVIEWPOSTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_scan_stats, LAYOUT_FRAGMENTVIEWSCANSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whos_here, LAYOUT_FRAGMENTWHOSHERE);
    // Number 191, placed after fragment_whos_here because "framgent" sorts after "fragment" in
    // ASCII ('g' comes before 'm').
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framgent_my_events, LAYOUT_FRAMGENTMYEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_users_fragment, LAYOUT_GROUPUSERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_event_detail_main, LAYOUT_GUESTEVENTDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_gallery_fragment, LAYOUT_GUESTGALLERYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_search_fragment, LAYOUT_GUESTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_side_menu, LAYOUT_GUESTSIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_hooley_gallery, LAYOUT_HEADERHOOLEYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item_preference, LAYOUT_HEADERITEMPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hooley_guest, LAYOUT_HOOLEYGUEST);
    // Number 200, the last put in bucket 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audience, LAYOUT_ITEMAUDIENCE);
    // Number 201 opens bucket 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_state_city, LAYOUT_ITEMCHILDSTATECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_parent_state_city, LAYOUT_ITEMPARENTSTATECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cohost_item, LAYOUT_LAYOUTCOHOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment_header, LAYOUT_LAYOUTCOMMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_child, LAYOUT_LAYOUTCONTACTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_date_time_picker, LAYOUT_LAYOUTDATETIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_master_invite, LAYOUT_LAYOUTMASTERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_connection, LAYOUT_LAYOUTNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_data_error, LAYOUT_LAYOUTNODATAERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_past_event_invite_item, LAYOUT_LAYOUTPASTEVENTINVITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_state_city, LAYOUT_LAYOUTSTATECITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ticket_event, LAYOUT_LAYOUTTICKETEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_seperator, LAYOUT_LAYOUTUSERSEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_lists, LAYOUT_MAINFRAGMENTLISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_hooley, LAYOUT_MAINHOOLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_item_recycler_list, LAYOUT_MEDIAITEMRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_layout, LAYOUT_MENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preferences_fragment, LAYOUT_PREFERENCESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sep_item, LAYOUT_SEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ticket_sales_fragment, LAYOUT_TICKETSALESFRAGMENT);
    // The tour_ puts run five, four, one, screen, three, two, the ASCII order of the names. The
    // numbers 221 to 226 follow that same order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_five, LAYOUT_TOURFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_four, LAYOUT_TOURFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_one, LAYOUT_TOURONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_screen, LAYOUT_TOURSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_three, LAYOUT_TOURTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tour_two, LAYOUT_TOURTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view_controls, LAYOUT_VIDEOVIEWCONTROLS);
    // Last put. SparseIntArray.put replaces the value stored under an existing key, so a duplicate
    // R.layout key would keep only the later number rather than raise an error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walltet_card_item, LAYOUT_WALLTETCARDITEM);
  }

  /**
   * Handles numbers 1 to 50 only; getDataBinder calls it when (internalId - 1) / 50 is 0. Each
   * case compares the view tag with one literal, then either builds the binding or throws. A
   * number with no case here leaves the switch and reaches the null at the end. Each of the five
   * methods holds at most fifty cases, and all five follow this pattern.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the LAYOUT_ number taken from INTERNAL_LAYOUT_ID_LOOKUP, never the raw
    // R.layout id. Passing a resource id here would match no case and return null.
    switch(internalId) {
      // Number 1. In each case body both paths end in return or throw, so no case can fall through
      // into the next.
      case  LAYOUT_ACTIVITYLOGINWITHHOOLEY: {
        // equals is called on the literal rather than on tag, so a tag of any type is accepted
        // without a cast. A String with exactly this text matches. Any other string, or a
        // non-String object such as an Integer, returns false and reaches the throw.
        if ("layout/activity_login_with_hooley_0".equals(tag)) {
          // The binding receives the same view whose tag was just checked, and component is passed
          // through exactly as getDataBinder received it.
          return new ActivityLoginWithHooleyBindingImpl(component, view);
        }
        // A mismatch means the view was looked up under activity_login_with_hooley's resource id
        // but carries a different tag. The message concatenates the received tag, so a tag of
        // another type shows its toString text.
        throw new IllegalArgumentException("The tag for activity_login_with_hooley is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANTICKET: {
        if ("layout/activity_scan_ticket_0".equals(tag)) {
          return new ActivityScanTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      // Number 4, bucket (4 - 1) / 50 = 0. The tag literal joins "layout/", the file name and
      // "_0", which is the same key form InnerLayoutIdLookup uses for this layout.
      case  LAYOUT_ADAPTERALLEVENTFEEDS: {
        if ("layout/adapter_all_event_feeds_0".equals(tag)) {
          return new AdapterAllEventFeedsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_all_event_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERANNOUNCEMENT: {
        if ("layout/adapter_announcement_0".equals(tag)) {
          return new AdapterAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBLOCKED: {
        if ("layout/adapter_blocked_0".equals(tag)) {
          return new AdapterBlockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_blocked is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBOOKMARKEVENTS: {
        if ("layout/adapter_bookmark_events_0".equals(tag)) {
          return new AdapterBookmarkEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bookmark_events is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUBBLELIST: {
        if ("layout/adapter_bubble_list_0".equals(tag)) {
          return new AdapterBubbleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bubble_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERBUYTICKETSCHILD: {
        if ("layout/adapter_buy_tickets_child_0".equals(tag)) {
          return new AdapterBuyTicketsChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_buy_tickets_child is invalid. Received: " + tag);
      }
      // Number 10. adapter_buy_tickets_header and adapter_buy_tickets_child differ only in the
      // last word, and each case accepts only its own full tag string.
      case  LAYOUT_ADAPTERBUYTICKETSHEADER: {
        if ("layout/adapter_buy_tickets_header_0".equals(tag)) {
          return new AdapterBuyTicketsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_buy_tickets_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATRECEIVER: {
        if ("layout/adapter_chat_receiver_0".equals(tag)) {
          return new AdapterChatReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_receiver is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCHATSEND: {
        if ("layout/adapter_chat_send_0".equals(tag)) {
          return new AdapterChatSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_chat_send is invalid. Received: " + tag);
      }
      // Number 13. If the layout was looked up as adapter_comments but the view carries, say, the
      // adapter_contacts tag, this case throws instead of building a binding of the wrong class.
      case  LAYOUT_ADAPTERCOMMENTS: {
        if ("layout/adapter_comments_0".equals(tag)) {
          return new AdapterCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_comments is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCONTACTS: {
        if ("layout/adapter_contacts_0".equals(tag)) {
          return new AdapterContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCUSTOMLIST: {
        if ("layout/adapter_custom_list_0".equals(tag)) {
          return new AdapterCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCUSTOMMENU: {
        if ("layout/adapter_custom_menu_0".equals(tag)) {
          return new AdapterCustomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_custom_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREDITTICKETS: {
        if ("layout/adapter_edit_tickets_0".equals(tag)) {
          return new AdapterEditTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_edit_tickets is invalid. Received: " + tag);
      }
      // Number 18. The comparison is case-sensitive and exact, so a tag with different
      // capitalization or trailing spaces ends in the throw.
      case  LAYOUT_ADAPTEREVENTCHATDATE: {
        if ("layout/adapter_event_chat_date_0".equals(tag)) {
          return new AdapterEventChatDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_event_chat_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREVENTCHATITEM: {
        if ("layout/adapter_event_chat_item_0".equals(tag)) {
          return new AdapterEventChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_event_chat_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREVENTFEEDTRENDING: {
        if ("layout/adapter_event_feed_trending_0".equals(tag)) {
          return new AdapterEventFeedTrendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_event_feed_trending is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREVENTMEDIA: {
        if ("layout/adapter_event_media_0".equals(tag)) {
          return new AdapterEventMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_event_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEREVENTNOTIFICATIONS: {
        if ("layout/adapter_event_notifications_0".equals(tag)) {
          return new AdapterEventNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_event_notifications is invalid. Received: " + tag);
      }
      // Number 23, the last number before the swapped 24 and 25 pair.
      case  LAYOUT_ADAPTEREVENTPAGER: {
        if ("layout/adapter_event_pager_0".equals(tag)) {
          return new AdapterEventPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_event_pager is invalid. Received: " + tag);
      }
      // Number 24 appears here before 25, following the numbers, although the constant holding 25
      // is declared first. A switch matches by value, so the order of these two cases does not
      // change which one runs.
      case  LAYOUT_ADAPTERFEATUREEVENTS: {
        if ("layout/adapter_feature_events_0".equals(tag)) {
          return new AdapterFeatureEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_feature_events is invalid. Received: " + tag);
      }
      // Number 25. The tag differs from the previous case only by the "d" in "featured"; equals
      // compares the whole string, so neither tag can match the other case.
      case  LAYOUT_ADAPTERFEATUREDEVENTS: {
        if ("layout/adapter_featured_events_0".equals(tag)) {
          return new AdapterFeaturedEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_featured_events is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGIFTEDTOFROM: {
        if ("layout/adapter_gifted_to_from_0".equals(tag)) {
          return new AdapterGiftedToFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gifted_to_from is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGUESTS: {
        if ("layout/adapter_guests_0".equals(tag)) {
          return new AdapterGuestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_guests is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOOLEYCONTACT: {
        if ("layout/adapter_hooley_contact_0".equals(tag)) {
          return new AdapterHooleyContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_hooley_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHOOLEYGALLERY: {
        if ("layout/adapter_hooley_gallery_0".equals(tag)) {
          return new AdapterHooleyGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_hooley_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINVITEGUESTEVENT: {
        if ("layout/adapter_invite_guest_event_0".equals(tag)) {
          return new AdapterInviteGuestEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_invite_guest_event is invalid. Received: " + tag);
      }
      // Number 31, bucket 0. Every case in this method sits under 50, which is what keeps it
      // reachable from getDataBinder's bucket 0.
      case  LAYOUT_ADAPTERINVITEHOOLEYFRIENDS: {
        if ("layout/adapter_invite_hooley_friends_0".equals(tag)) {
          return new AdapterInviteHooleyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_invite_hooley_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMMEDIASTREAM: {
        if ("layout/adapter_item_media_stream_0".equals(tag)) {
          return new AdapterItemMediaStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_media_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMEDIANOTIFICATION: {
        if ("layout/adapter_media_notification_0".equals(tag)) {
          return new AdapterMediaNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_media_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGENOTIFICATION: {
        if ("layout/adapter_message_notification_0".equals(tag)) {
          return new AdapterMessageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGING: {
        if ("layout/adapter_messaging_0".equals(tag)) {
          return new AdapterMessagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_messaging is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYALBUMS: {
        if ("layout/adapter_my_albums_0".equals(tag)) {
          return new AdapterMyAlbumsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_albums is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMYHOSTEVENT: {
        if ("layout/adapter_my_host_event_0".equals(tag)) {
          return new AdapterMyHostEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_host_event is invalid. Received: " + tag);
      }
      // Number 38. adapter_my_tickets, adapter_view_my_tickets and adapter_view_my_tickets_detail
      // each have their own number and tag, and equals keeps them apart even though one name
      // contains the other.
      case  LAYOUT_ADAPTERMYTICKETS: {
        if ("layout/adapter_my_tickets_0".equals(tag)) {
          return new AdapterMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEARBYEVENTCHILD: {
        if ("layout/adapter_nearby_event_child_0".equals(tag)) {
          return new AdapterNearbyEventChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nearby_event_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEARBYEVENTPARENT: {
        if ("layout/adapter_nearby_event_parent_0".equals(tag)) {
          return new AdapterNearbyEventParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_nearby_event_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPEOPLENEARME: {
        if ("layout/adapter_people_near_me_0".equals(tag)) {
          return new AdapterPeopleNearMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_people_near_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPHONECONTACT: {
        if ("layout/adapter_phone_contact_0".equals(tag)) {
          return new AdapterPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOSTMEDIAPAGER: {
        if ("layout/adapter_post_media_pager_0".equals(tag)) {
          return new AdapterPostMediaPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_post_media_pager is invalid. Received: " + tag);
      }
      // Number 44, bucket (44 - 1) / 50 = 0.
      case  LAYOUT_ADAPTERRECENTSEARCH: {
        if ("layout/adapter_recent_search_0".equals(tag)) {
          return new AdapterRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHEVENTRESULT: {
        if ("layout/adapter_search_event_result_0".equals(tag)) {
          return new AdapterSearchEventResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_event_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSEARCHUSERRESULTS: {
        if ("layout/adapter_search_user_results_0".equals(tag)) {
          return new AdapterSearchUserResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_search_user_results is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSELECTFRIENDS: {
        if ("layout/adapter_select_friends_0".equals(tag)) {
          return new AdapterSelectFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTAGS: {
        if ("layout/adapter_tags_0".equals(tag)) {
          return new AdapterTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tags is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTICKETSETUP: {
        if ("layout/adapter_ticket_setup_0".equals(tag)) {
          return new AdapterTicketSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ticket_setup is invalid. Received: " + tag);
      }
      // Number 50, the highest this method serves. Moving this layout to a higher number would
      // also require moving this case to internalGetViewDataBinding1.
      case  LAYOUT_ADAPTERVIEWAVATAR: {
        if ("layout/adapter_view_avatar_0".equals(tag)) {
          return new AdapterViewAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_avatar is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId has no case in this switch. getDataBinder's bucket arithmetic
    // sends only numbers 1 to 50 here, and each of them has a case, so a call from getDataBinder
    // never gets this far.
    return null;
  }

  /**
   * Numbers 51 to 100, chosen when (internalId - 1) / 50 is 1. This range includes 76,
   * frag_personal_profile, whose constant is declared far from its numeric neighbors.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Same dispatch on the private number as in internalGetViewDataBinding0. A number outside 51
    // to 100 would match nothing here and return null.
    switch(internalId) {
      // Number 51 opens this bucket: (51 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERVIEWGIFTEDTICKETS: {
        if ("layout/adapter_view_gifted_tickets_0".equals(tag)) {
          return new AdapterViewGiftedTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_gifted_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIEWMYTICKETS: {
        if ("layout/adapter_view_my_tickets_0".equals(tag)) {
          return new AdapterViewMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIEWMYTICKETSDETAIL: {
        if ("layout/adapter_view_my_tickets_detail_0".equals(tag)) {
          return new AdapterViewMyTicketsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_my_tickets_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIEWPOST: {
        if ("layout/adapter_view_post_0".equals(tag)) {
          return new AdapterViewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERVIEWTICKETSHORIZONTAL: {
        if ("layout/adapter_view_tickets_horizontal_0".equals(tag)) {
          return new AdapterViewTicketsHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_view_tickets_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERWHOSHERE: {
        if ("layout/adapter_whos_here_0".equals(tag)) {
          return new AdapterWhosHereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_whos_here is invalid. Received: " + tag);
      }
      // Number 57, the first layout without the adapter_ prefix in this bucket.
      case  LAYOUT_ADDGUESTLISTFRAGMENT: {
        if ("layout/add_guest_list_fragment_0".equals(tag)) {
          return new AddGuestListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_guest_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTOCOMPLETEITEM: {
        if ("layout/auto_complete_item_0".equals(tag)) {
          return new AutoCompleteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_complete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDITEMPREFERENCE: {
        if ("layout/child_item_preference_0".equals(tag)) {
          return new ChildItemPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_item_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEBUSINESSPROFILE: {
        if ("layout/create_business_profile_0".equals(tag)) {
          return new CreateBusinessProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_business_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMOLDLISTSFRAGMENT: {
        if ("layout/custom_old_lists_fragment_0".equals(tag)) {
          return new CustomOldListsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_old_lists_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMPASTGUESTLISTFRAGMENT: {
        if ("layout/custom_past_guest_list_fragment_0".equals(tag)) {
          return new CustomPastGuestListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_past_guest_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMUSERSLIST: {
        if ("layout/custom_users_list_0".equals(tag)) {
          return new CustomUsersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_users_list is invalid. Received: " + tag);
      }
      // Number 64, the first dialog_ case. The dialog_ layouts run through 73, all in this method.
      case  LAYOUT_DIALOGALREADYEXISTS: {
        if ("layout/dialog_already_exists_0".equals(tag)) {
          return new DialogAlreadyExistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_already_exists is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMATION: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          return new DialogConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCREATECUSTOMLIST: {
        if ("layout/dialog_create_custom_list_0".equals(tag)) {
          return new DialogCreateCustomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_custom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEVENTANNOUNCEMENT: {
        if ("layout/dialog_event_announcement_0".equals(tag)) {
          return new DialogEventAnnouncementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_event_announcement is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROGRESSING: {
        if ("layout/dialog_progressing_0".equals(tag)) {
          return new DialogProgressingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progressing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUND: {
        if ("layout/dialog_refund_0".equals(tag)) {
          return new DialogRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREPORTEVENT: {
        if ("layout/dialog_report_event_0".equals(tag)) {
          return new DialogReportEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report_event is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIEWEVENT: {
        if ("layout/dialog_view_event_0".equals(tag)) {
          return new DialogViewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_view_event is invalid. Received: " + tag);
      }
      case  LAYOUT_EVENTCOVERITEM: {
        if ("layout/event_cover_item_0".equals(tag)) {
          return new EventCoverItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_cover_item is invalid. Received: " + tag);
      }
      // Number 75, directly followed by the case for 76.
      case  LAYOUT_FLICKERAUTHFRAGMENT: {
        if ("layout/flicker_auth_fragment_0".equals(tag)) {
          return new FlickerAuthFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flicker_auth_fragment is invalid. Received: " + tag);
      }
      // Number 76. Its case sits between 75 and 77, so the cases read in numeric order. A switch
      // matches by value, though, so this position has no effect on which case runs.
      case  LAYOUT_FRAGPERSONALPROFILE: {
        if ("layout/frag_personal_profile_0".equals(tag)) {
          return new FragPersonalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_personal_profile is invalid. Received: " + tag);
      }
      // Number 77. The literal keeps the file name exactly as it is, and a tag spelled differently
      // would not match.
      case  LAYOUT_FRAGEMENTADDFRIENDSHOOLEY: {
        if ("layout/fragement_add_friends_hooley_0".equals(tag)) {
          return new FragementAddFriendsHooleyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_add_friends_hooley is invalid. Received: " + tag);
      }
      // Number 78. As elsewhere, the tag text must equal the file name character for character.
      case  LAYOUT_FRAGMENTABOUTHOLLEY: {
        if ("layout/fragment_about_holley_0".equals(tag)) {
          return new FragmentAboutHolleyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_holley is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDANNOUNCEMNTS: {
        if ("layout/fragment_add_announcemnts_0".equals(tag)) {
          return new FragmentAddAnnouncemntsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_announcemnts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCUSTOMGUESTSNAME: {
        if ("layout/fragment_add_custom_guests_name_0".equals(tag)) {
          return new FragmentAddCustomGuestsNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_custom_guests_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDMOREGUEST: {
        if ("layout/fragment_add_more_guest_0".equals(tag)) {
          return new FragmentAddMoreGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_more_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVENUE: {
        if ("layout/fragment_add_venue_0".equals(tag)) {
          return new FragmentAddVenueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_venue is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALBUMDETAILVIEW: {
        if ("layout/fragment_album_detail_view_0".equals(tag)) {
          return new FragmentAlbumDetailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_detail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALLFEEDSSINGLEPOSTCOMMENT: {
        if ("layout/fragment_all_feeds_single_post_comment_0".equals(tag)) {
          return new FragmentAllFeedsSinglePostCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_feeds_single_post_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALREADYREGISTERED: {
        if ("layout/fragment_already_registered_0".equals(tag)) {
          return new FragmentAlreadyRegisteredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_already_registered is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANNOUNCEMENTS: {
        if ("layout/fragment_announcements_0".equals(tag)) {
          return new FragmentAnnouncementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_announcements is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBIOMETRICLOGIN: {
        if ("layout/fragment_biometric_login_0".equals(tag)) {
          return new FragmentBiometricLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_biometric_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSCONTACT: {
        if ("layout/fragment_business_contact_0".equals(tag)) {
          return new FragmentBusinessContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSINFO: {
        if ("layout/fragment_business_info_0".equals(tag)) {
          return new FragmentBusinessInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSPROFILE: {
        if ("layout/fragment_business_profile_0".equals(tag)) {
          return new FragmentBusinessProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUSINESSSOCIAL: {
        if ("layout/fragment_business_social_0".equals(tag)) {
          return new FragmentBusinessSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBUYTICKETS: {
        if ("layout/fragment_buy_tickets_0".equals(tag)) {
          return new FragmentBuyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELEVENT: {
        if ("layout/fragment_cancel_event_0".equals(tag)) {
          return new FragmentCancelEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELLEDSUCCESS: {
        if ("layout/fragment_cancelled_success_0".equals(tag)) {
          return new FragmentCancelledSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cancelled_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONE: {
        if ("layout/fragment_change_phone_0".equals(tag)) {
          return new FragmentChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARITYACCOUNT: {
        if ("layout/fragment_charity_account_0".equals(tag)) {
          return new FragmentCharityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charity_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARITYSTATSONLY: {
        if ("layout/fragment_charity_stats_only_0".equals(tag)) {
          return new FragmentCharityStatsOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charity_stats_only is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATDETAIL: {
        if ("layout/fragment_chat_detail_0".equals(tag)) {
          return new FragmentChatDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_detail is invalid. Received: " + tag);
      }
      // Number 100, the last case in this bucket: (100 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTCOMPLETEREGISTER: {
        if ("layout/fragment_complete_register_0".equals(tag)) {
          return new FragmentCompleteRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_complete_register is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is not one of 51 to 100. getDataBinder passes only such numbers
    // here.
    return null;
  }

  /**
   * Numbers 101 to 150, chosen when (internalId - 1) / 50 is 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101 opens this bucket: (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTCONFIRMCREATEEVENT: {
        if ("layout/fragment_confirm_create_event_0".equals(tag)) {
          return new FragmentConfirmCreateEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_create_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTENT: {
        if ("layout/fragment_content_0".equals(tag)) {
          return new FragmentContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOVERS: {
        if ("layout/fragment_covers_0".equals(tag)) {
          return new FragmentCoversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_covers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEEVENT: {
        if ("layout/fragment_create_event_0".equals(tag)) {
          return new FragmentCreateEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEEVENTOPTIONS: {
        if ("layout/fragment_create_event_options_0".equals(tag)) {
          return new FragmentCreateEventOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_event_options is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMGUESTLIST: {
        if ("layout/fragment_custom_guest_list_0".equals(tag)) {
          return new FragmentCustomGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_guest_list is invalid. Received: " + tag);
      }
      // Number 107 comes before 108 here, following the numbers and file-name order rather than
      // the declaration order of the two constants.
      case  LAYOUT_FRAGMENTCUSTOMLISTOPTION: {
        if ("layout/fragment_custom_list_option_0".equals(tag)) {
          return new FragmentCustomListOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_custom_list_option is invalid. Received: " + tag);
      }
      // Number 108. Because the two custom cases test different literals, a view carrying the
      // fragment_custom_list_option tag that was looked up as fragment_customize_menu throws here.
      case  LAYOUT_FRAGMENTCUSTOMIZEMENU: {
        if ("layout/fragment_customize_menu_0".equals(tag)) {
          return new FragmentCustomizeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customize_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITABOUT: {
        if ("layout/fragment_edit_about_0".equals(tag)) {
          return new FragmentEditAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITBASICINFO: {
        if ("layout/fragment_edit_basic_info_0".equals(tag)) {
          return new FragmentEditBasicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_basic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITEVENTDATE: {
        if ("layout/fragment_edit_event_date_0".equals(tag)) {
          return new FragmentEditEventDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_event_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITINTEREST: {
        if ("layout/fragment_edit_interest_0".equals(tag)) {
          return new FragmentEditInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPERSONALINFORMATION: {
        if ("layout/fragment_edit_personal_information_0".equals(tag)) {
          return new FragmentEditPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITTICKETS: {
        if ("layout/fragment_edit_tickets_0".equals(tag)) {
          return new FragmentEditTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTCHAT: {
        if ("layout/fragment_event_chat_0".equals(tag)) {
          return new FragmentEventChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_chat is invalid. Received: " + tag);
      }
      // Number 116. fragment_event_detail and fragment_event_detail_main are separate layouts; a
      // view with the _main tag reaching this case throws, since equals needs the whole string.
      case  LAYOUT_FRAGMENTEVENTDETAIL: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      // Number 117, the _main variant. It has its own binding class and its own tag literal.
      case  LAYOUT_FRAGMENTEVENTDETAILMAIN: {
        if ("layout/fragment_event_detail_main_0".equals(tag)) {
          return new FragmentEventDetailMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTGALLERY: {
        if ("layout/fragment_event_gallery_0".equals(tag)) {
          return new FragmentEventGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTTICKETSETUP: {
        if ("layout/fragment_event_ticket_setup_0".equals(tag)) {
          return new FragmentEventTicketSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_ticket_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTTYPE: {
        if ("layout/fragment_event_type_0".equals(tag)) {
          return new FragmentEventTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTWALLPAPER: {
        if ("layout/fragment_event_wallpaper_0".equals(tag)) {
          return new FragmentEventWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEATUREEVENTS: {
        if ("layout/fragment_feature_events_0".equals(tag)) {
          return new FragmentFeatureEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKSUCCESS: {
        if ("layout/fragment_feedback_success_0".equals(tag)) {
          return new FragmentFeedbackSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERSEARCH: {
        if ("layout/fragment_filter_search_0".equals(tag)) {
          return new FragmentFilterSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDS: {
        if ("layout/fragment_friends_0".equals(tag)) {
          return new FragmentFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLIMAGE: {
        if ("layout/fragment_full_image_0".equals(tag)) {
          return new FragmentFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGEOFENCE: {
        if ("layout/fragment_geofence_0".equals(tag)) {
          return new FragmentGeofenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_geofence is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTEDSUCCESS: {
        if ("layout/fragment_gifted_success_0".equals(tag)) {
          return new FragmentGiftedSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gifted_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTEDTOFROM: {
        if ("layout/fragment_gifted_to_from_0".equals(tag)) {
          return new FragmentGiftedToFromBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gifted_to_from is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUESTNEARBY: {
        if ("layout/fragment_guest_nearby_0".equals(tag)) {
          return new FragmentGuestNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guest_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHASHTAGS: {
        if ("layout/fragment_hashtags_0".equals(tag)) {
          return new FragmentHashtagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hashtags is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOOLEYCONTACTS: {
        if ("layout/fragment_hooley_contacts_0".equals(tag)) {
          return new FragmentHooleyContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hooley_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOOLEYGALLERY: {
        if ("layout/fragment_hooley_gallery_0".equals(tag)) {
          return new FragmentHooleyGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hooley_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOOLEYWALLET: {
        if ("layout/fragment_hooley_wallet_0".equals(tag)) {
          return new FragmentHooleyWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hooley_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTAGRAMAUTHENTICATION: {
        if ("layout/fragment_instagram_authentication_0".equals(tag)) {
          return new FragmentInstagramAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instagram_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITE: {
        if ("layout/fragment_invite_0".equals(tag)) {
          return new FragmentInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEHOOLEYFRIENDS: {
        if ("layout/fragment_invite_hooley_friends_0".equals(tag)) {
          return new FragmentInviteHooleyFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_hooley_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITEPEOPLENEARBY: {
        if ("layout/fragment_invite_people_nearby_0".equals(tag)) {
          return new FragmentInvitePeopleNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_people_nearby is invalid. Received: " + tag);
      }
      // Number 141. The tag "layout/fragment_list_0" is not a prefix match for
      // fragment_list_users, because both the "_0" ending and equals rule that out.
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTUSERS: {
        if ("layout/fragment_list_users_0".equals(tag)) {
          return new FragmentListUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_users is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGEEVENT: {
        if ("layout/fragment_manage_event_0".equals(tag)) {
          return new FragmentManageEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEDIASTREAM: {
        if ("layout/fragment_media_stream_0".equals(tag)) {
          return new FragmentMediaStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGESNOTIFICATION: {
        if ("layout/fragment_messages_notification_0".equals(tag)) {
          return new FragmentMessagesNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messages_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGING: {
        if ("layout/fragment_messaging_0".equals(tag)) {
          return new FragmentMessagingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_messaging is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBUBBLELIST: {
        if ("layout/fragment_my_bubble_list_0".equals(tag)) {
          return new FragmentMyBubbleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bubble_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMEDIA: {
        if ("layout/fragment_my_media_0".equals(tag)) {
          return new FragmentMyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_media is invalid. Received: " + tag);
      }
      // Number 150, the last case in this bucket: (150 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is not one of 101 to 150.
    return null;
  }

  /**
   * Numbers 151 to 200, chosen when (internalId - 1) / 50 is 3. The number 191 sits here with the
   * other large fragment numbers because 76 was spent lower down.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 151 opens this bucket: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTMYTICKETS: {
        if ("layout/fragment_my_tickets_0".equals(tag)) {
          return new FragmentMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBY: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEARBYMAP: {
        if ("layout/fragment_nearby_map_0".equals(tag)) {
          return new FragmentNearbyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONMAIN: {
        if ("layout/fragment_notification_main_0".equals(tag)) {
          return new FragmentNotificationMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTGUESTLIST: {
        if ("layout/fragment_past_guest_list_0".equals(tag)) {
          return new FragmentPastGuestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_guest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASTGUESTLISTDETAIL: {
        if ("layout/fragment_past_guest_list_detail_0".equals(tag)) {
          return new FragmentPastGuestListDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_past_guest_list_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLENEARME: {
        if ("layout/fragment_people_near_me_0".equals(tag)) {
          return new FragmentPeopleNearMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people_near_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONECONTACT: {
        if ("layout/fragment_phone_contact_0".equals(tag)) {
          return new FragmentPhoneContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTEVENTMEDIA: {
        if ("layout/fragment_post_event_media_0".equals(tag)) {
          return new FragmentPostEventMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_event_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWEVENT: {
        if ("layout/fragment_preview_event_0".equals(tag)) {
          return new FragmentPreviewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILESETUP: {
        if ("layout/fragment_profile_setup_0".equals(tag)) {
          return new FragmentProfileSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTEEVENT: {
        if ("layout/fragment_promote_event_0".equals(tag)) {
          return new FragmentPromoteEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_event is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTESTATE: {
        if ("layout/fragment_promote_state_0".equals(tag)) {
          return new FragmentPromoteStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promote_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONSTATS: {
        if ("layout/fragment_promotion_stats_0".equals(tag)) {
          return new FragmentPromotionStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANQRCODE: {
        if ("layout/fragment_scan_qr_code_0".equals(tag)) {
          return new FragmentScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_qr_code is invalid. Received: " + tag);
      }
      // Number 167. fragment_search and guest_search_fragment are different layouts with different
      // numbers (167 and 195) but land in the same method.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOHOST: {
        if ("layout/fragment_select_cohost_0".equals(tag)) {
          return new FragmentSelectCohostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_cohost is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTFRIEND: {
        if ("layout/fragment_select_friend_0".equals(tag)) {
          return new FragmentSelectFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTSERVER: {
        if ("layout/fragment_select_server_0".equals(tag)) {
          return new FragmentSelectServerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_server is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETUPCARD: {
        if ("layout/fragment_setup_card_0".equals(tag)) {
          return new FragmentSetupCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIDEMENU: {
        if ("layout/fragment_side_menu_0".equals(tag)) {
          return new FragmentSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLEDONATION: {
        if ("layout/fragment_single_donation_0".equals(tag)) {
          return new FragmentSingleDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRIPECONNECT: {
        if ("layout/fragment_stripe_connect_0".equals(tag)) {
          return new FragmentStripeConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stripe_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUCCESSPAYMENT: {
        if ("layout/fragment_success_payment_0".equals(tag)) {
          return new FragmentSuccessPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETS: {
        if ("layout/fragment_tickets_0".equals(tag)) {
          return new FragmentTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUNDERDEVELOPMENT: {
        if ("layout/fragment_under_development_0".equals(tag)) {
          return new FragmentUnderDevelopmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_under_development is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERFICATIONCODE: {
        if ("layout/fragment_verfication_code_0".equals(tag)) {
          return new FragmentVerficationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verfication_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYEMAIL: {
        if ("layout/fragment_verify_email_0".equals(tag)) {
          return new FragmentVerifyEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOPLAYER: {
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWAVATAR: {
        if ("layout/fragment_view_avatar_0".equals(tag)) {
          return new FragmentViewAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWEDITGROUP: {
        if ("layout/fragment_view_edit_group_0".equals(tag)) {
          return new FragmentViewEditGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_edit_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWMAPEVENTS: {
        if ("layout/fragment_view_map_events_0".equals(tag)) {
          return new FragmentViewMapEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_map_events is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWMYTICKETS: {
        if ("layout/fragment_view_my_tickets_0".equals(tag)) {
          return new FragmentViewMyTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_my_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWMYTICKETSDETAIL: {
        if ("layout/fragment_view_my_tickets_detail_0".equals(tag)) {
          return new FragmentViewMyTicketsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_my_tickets_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWOTHERPROFILE: {
        if ("layout/fragment_view_other_profile_0".equals(tag)) {
          return new FragmentViewOtherProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_other_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWPOSTMEDIA: {
        if ("layout/fragment_view_post_media_0".equals(tag)) {
          return new FragmentViewPostMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_post_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWSCANSTATS: {
        if ("layout/fragment_view_scan_stats_0".equals(tag)) {
          return new FragmentViewScanStatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_scan_stats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEB: {
        if ("layout/fragment_web_0".equals(tag)) {
          return new FragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
      }
      // Number 190, the last fragment_ name in the sequence.
      case  LAYOUT_FRAGMENTWHOSHERE: {
        if ("layout/fragment_whos_here_0".equals(tag)) {
          return new FragmentWhosHereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whos_here is invalid. Received: " + tag);
      }
      // Number 191. framgent_my_events comes after every fragment_ name in ASCII order, so it gets
      // the number right after 190.
      case  LAYOUT_FRAMGENTMYEVENTS: {
        if ("layout/framgent_my_events_0".equals(tag)) {
          return new FramgentMyEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_my_events is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPUSERSFRAGMENT: {
        if ("layout/group_users_fragment_0".equals(tag)) {
          return new GroupUsersFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_users_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTEVENTDETAILMAIN: {
        if ("layout/guest_event_detail_main_0".equals(tag)) {
          return new GuestEventDetailMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_event_detail_main is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTGALLERYFRAGMENT: {
        if ("layout/guest_gallery_fragment_0".equals(tag)) {
          return new GuestGalleryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_gallery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTSEARCHFRAGMENT: {
        if ("layout/guest_search_fragment_0".equals(tag)) {
          return new GuestSearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTSIDEMENU: {
        if ("layout/guest_side_menu_0".equals(tag)) {
          return new GuestSideMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_side_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERHOOLEYGALLERY: {
        if ("layout/header_hooley_gallery_0".equals(tag)) {
          return new HeaderHooleyGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_hooley_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERITEMPREFERENCE: {
        if ("layout/header_item_preference_0".equals(tag)) {
          return new HeaderItemPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item_preference is invalid. Received: " + tag);
      }
      // Number 199. The literal joins "layout/", the file name and "_0", like every other case.
      case  LAYOUT_HOOLEYGUEST: {
        if ("layout/hooley_guest_0".equals(tag)) {
          return new HooleyGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hooley_guest is invalid. Received: " + tag);
      }
      // Number 200, the last case in this bucket: (200 - 1) / 50 = 3.
      case  LAYOUT_ITEMAUDIENCE: {
        if ("layout/item_audience_0".equals(tag)) {
          return new ItemAudienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_audience is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is not one of 151 to 200.
    return null;
  }

  /**
   * Numbers 201 to 228, chosen when (internalId - 1) / 50 is 4. This is the only bucket with room
   * left: numbers up to 250 would still arrive here.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 201 opens this bucket: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMCHILDSTATECITY: {
        if ("layout/item_child_state_city_0".equals(tag)) {
          return new ItemChildStateCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_state_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARENTSTATECITY: {
        if ("layout/item_parent_state_city_0".equals(tag)) {
          return new ItemParentStateCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_parent_state_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOHOSTITEM: {
        if ("layout/layout_cohost_item_0".equals(tag)) {
          return new LayoutCohostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cohost_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENTHEADER: {
        if ("layout/layout_comment_header_0".equals(tag)) {
          return new LayoutCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTCHILD: {
        if ("layout/layout_contact_child_0".equals(tag)) {
          return new LayoutContactChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_child is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDATETIMEPICKER: {
        if ("layout/layout_date_time_picker_0".equals(tag)) {
          return new LayoutDateTimePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_date_time_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMASTERINVITE: {
        if ("layout/layout_master_invite_0".equals(tag)) {
          return new LayoutMasterInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_master_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNOCONNECTION: {
        if ("layout/layout_no_connection_0".equals(tag)) {
          return new LayoutNoConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNODATAERROR: {
        if ("layout/layout_no_data_error_0".equals(tag)) {
          return new LayoutNoDataErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_no_data_error is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASTEVENTINVITEITEM: {
        if ("layout/layout_past_event_invite_item_0".equals(tag)) {
          return new LayoutPastEventInviteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_past_event_invite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTATECITY: {
        if ("layout/layout_state_city_0".equals(tag)) {
          return new LayoutStateCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_state_city is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTICKETEVENT: {
        if ("layout/layout_ticket_event_0".equals(tag)) {
          return new LayoutTicketEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ticket_event is invalid. Received: " + tag);
      }
      // Number 213. The tag must match the layout's file name exactly as it is spelled.
      case  LAYOUT_LAYOUTUSERSEPERATOR: {
        if ("layout/layout_user_seperator_0".equals(tag)) {
          return new LayoutUserSeperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_user_seperator is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTLISTS: {
        if ("layout/main_fragment_lists_0".equals(tag)) {
          return new MainFragmentListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_lists is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOOLEY: {
        if ("layout/main_hooley_0".equals(tag)) {
          return new MainHooleyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_hooley is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIAITEMRECYCLERLIST: {
        if ("layout/media_item_recycler_list_0".equals(tag)) {
          return new MediaItemRecyclerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for media_item_recycler_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULAYOUT: {
        if ("layout/menu_layout_0".equals(tag)) {
          return new MenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PREFERENCESFRAGMENT: {
        if ("layout/preferences_fragment_0".equals(tag)) {
          return new PreferencesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preferences_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEPITEM: {
        if ("layout/sep_item_0".equals(tag)) {
          return new SepItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sep_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TICKETSALESFRAGMENT: {
        if ("layout/ticket_sales_fragment_0".equals(tag)) {
          return new TicketSalesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ticket_sales_fragment is invalid. Received: " + tag);
      }
      // Number 221. The tour_ cases run five, four, one, screen, three, two, following the
      // numbers, which follow the ASCII order of the names.
      case  LAYOUT_TOURFIVE: {
        if ("layout/tour_five_0".equals(tag)) {
          return new TourFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_five is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURFOUR: {
        if ("layout/tour_four_0".equals(tag)) {
          return new TourFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_four is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURONE: {
        if ("layout/tour_one_0".equals(tag)) {
          return new TourOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_one is invalid. Received: " + tag);
      }
      // Number 224. tour_screen falls between tour_one and tour_three because "s" sorts between
      // "o" and "t".
      case  LAYOUT_TOURSCREEN: {
        if ("layout/tour_screen_0".equals(tag)) {
          return new TourScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURTHREE: {
        if ("layout/tour_three_0".equals(tag)) {
          return new TourThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_three is invalid. Received: " + tag);
      }
      case  LAYOUT_TOURTWO: {
        if ("layout/tour_two_0".equals(tag)) {
          return new TourTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tour_two is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOVIEWCONTROLS: {
        if ("layout/video_view_controls_0".equals(tag)) {
          return new VideoViewControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_view_controls is invalid. Received: " + tag);
      }
      // Number 228, the highest number any case handles.
      case  LAYOUT_WALLTETCARDITEM: {
        if ("layout/walltet_card_item_0".equals(tag)) {
          return new WalltetCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for walltet_card_item is invalid. Received: " + tag);
      }
    }
    // Reached only if internalId is not one of 201 to 228. A number from 229 to 250, if added
    // without a case, would end up here and return null.
    return null;
  }

  /**
   * Resolves a single root view. It returns null when layoutId is not in the table, throws
   * RuntimeException when the view has no tag, and throws IllegalArgumentException when the tag
   * belongs to another layout. Otherwise it returns a new binding built from component and view.
   * Nothing is cached, so each call constructs a fresh binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into this class's own 1 to 228 numbering. An unknown layoutId
    // yields 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not listed in the static block. The method then skips every check
    // and returns null, leaving the id for other mappers to handle.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of other layouts
      // are never required to have one.
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be checked against any case literal, so the
      // call fails here instead of returning a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The outer switch has only a default branch, so every known number goes straight to the
      // bucket arithmetic.
      switch(localizedLayoutId) {
        default: {
          // Integer division groups the numbers in fifties: 1 to 50 give 0, 51 to 100 give 1, and
          // so on up to 4. For example, 76 gives 75 / 50 = 1 and 228 gives 227 / 50 = 4.
          // Subtracting 1 first is what keeps 50, 100, 150 and 200 in the lower bucket.
          switch ((localizedLayoutId - 1) / 50) {
            // Bucket 0, numbers 1 to 50.
            case 0: {
              return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
            }
            // Bucket 1, numbers 51 to 100.
            case 1: {
              return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
            }
            // Bucket 2, numbers 101 to 150.
            case 2: {
              return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
            }
            // Bucket 3, numbers 151 to 200.
            case 3: {
              return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
            }
            // Bucket 4, numbers 201 to 228. There is no case for 5, so a number above 250 would
            // fall out of this switch.
            case 4: {
              return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
            }
          }
        }
      }
    }
    // Reached for a layoutId missing from the table, and for any number whose bucket has no case
    // above.
    return null;
  }

  /**
   * The overload for layouts inflated with several root views. It returns null for a null or empty
   * array and for every layout id, whether or not the table knows it. The one exception: a known
   * layout whose first view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read further down, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload. 0 means the layout is not one of this
    // class's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts have their first view's tag checked; unknown ones go straight to the null
    // return.
    if(localizedLayoutId > 0) {
      // Only the first element of the array is inspected. Tags on the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check returns null here, because no layout id has a case
    // in this overload.
    return null;
  }

  /**
   * Turns a tag string into its R.layout resource id using InnerLayoutIdLookup. For example,
   * "layout/fragment_login_0" yields R.layout.fragment_login. Any string not in that map,
   * including a null tag, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, the same result as for an unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup is a nested holder class, so its HashMap is built the first time this
    // line runs rather than when DataBinderMapperImpl itself loads. Lookups need the whole string
    // to match, "_0" included.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key. Testing for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding variable id, or null when localId is not
   * among those listed in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. Only ids 0 to 16 are present, so for example
    // 17 or -1 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is passed back unchanged, null included. Callers must handle null for ids outside
    // 0 to 16.
    return tmpVal;
  }

  /**
   * Returns one other mapper, from the androidx base adapters package, as this mapper's
   * dependency. A new list and a new instance are created on every call, and nothing is stored
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Named with its fully qualified class name because it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, and changes to it do not affect later calls, which
    // each build a fresh list.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. As a separate nested class, its table is
   * built the first time convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 17 matches the keys 0 through 16 put below, with no gaps in between.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Id 0 is registered under the name "_all".
      sKeys.put(0, "_all");
      // The ids from 1 on follow the alphabetical order of the variable names, from callback to
      // totalTicket.
      sKeys.put(1, "callback");
      sKeys.put(2, "categoryName");
      sKeys.put(3, "counter");
      // dataModel (4) and model (13) are separate variables with separate ids. convertBrIdToString
      // returns the exact name registered for each.
      sKeys.put(4, "dataModel");
      sKeys.put(5, "giftedFrom");
      sKeys.put(6, "giftedTo");
      sKeys.put(7, "index");
      // isCompressing, isFetch, isFetching, isGiftedTo and isPrivate take the consecutive ids 8 to
      // 12 because they sort together.
      sKeys.put(8, "isCompressing");
      sKeys.put(9, "isFetch");
      sKeys.put(10, "isFetching");
      sKeys.put(11, "isGiftedTo");
      sKeys.put(12, "isPrivate");
      // Id 13. Its position follows from alphabetical order: after isPrivate and before scanned.
      sKeys.put(13, "model");
      sKeys.put(14, "scanned");
      sKeys.put(15, "selectedTab");
      // Id 16, the highest key. convertBrIdToString returns null for anything above it.
      sKeys.put(16, "totalTicket");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. It is the reverse of the pairing that
   * the case literals and INTERNAL_LAYOUT_ID_LOOKUP express together. Built lazily the first time
   * getLayoutId gets past its null check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, for example "layout/tour_one_0". Values are boxed R.layout
     * ids, not the LAYOUT_ numbers. 228 is the initial capacity passed to the HashMap constructor.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(228);

    static {
      // Each key here must be the same text that the matching switch case compares with. Otherwise
      // getLayoutId and getDataBinder would disagree about which tag belongs to a layout.
      sKeys.put("layout/activity_login_with_hooley_0", R.layout.activity_login_with_hooley);
      sKeys.put("layout/activity_scan_ticket_0", R.layout.activity_scan_ticket);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/adapter_all_event_feeds_0", R.layout.adapter_all_event_feeds);
      sKeys.put("layout/adapter_announcement_0", R.layout.adapter_announcement);
      sKeys.put("layout/adapter_blocked_0", R.layout.adapter_blocked);
      sKeys.put("layout/adapter_bookmark_events_0", R.layout.adapter_bookmark_events);
      sKeys.put("layout/adapter_bubble_list_0", R.layout.adapter_bubble_list);
      sKeys.put("layout/adapter_buy_tickets_child_0", R.layout.adapter_buy_tickets_child);
      sKeys.put("layout/adapter_buy_tickets_header_0", R.layout.adapter_buy_tickets_header);
      sKeys.put("layout/adapter_chat_receiver_0", R.layout.adapter_chat_receiver);
      sKeys.put("layout/adapter_chat_send_0", R.layout.adapter_chat_send);
      sKeys.put("layout/adapter_comments_0", R.layout.adapter_comments);
      sKeys.put("layout/adapter_contacts_0", R.layout.adapter_contacts);
      sKeys.put("layout/adapter_custom_list_0", R.layout.adapter_custom_list);
      sKeys.put("layout/adapter_custom_menu_0", R.layout.adapter_custom_menu);
      sKeys.put("layout/adapter_edit_tickets_0", R.layout.adapter_edit_tickets);
      sKeys.put("layout/adapter_event_chat_date_0", R.layout.adapter_event_chat_date);
      sKeys.put("layout/adapter_event_chat_item_0", R.layout.adapter_event_chat_item);
      sKeys.put("layout/adapter_event_feed_trending_0", R.layout.adapter_event_feed_trending);
      sKeys.put("layout/adapter_event_media_0", R.layout.adapter_event_media);
      sKeys.put("layout/adapter_event_notifications_0", R.layout.adapter_event_notifications);
      sKeys.put("layout/adapter_event_pager_0", R.layout.adapter_event_pager);
      // The two feature keys differ by one letter and map to different resource ids. HashMap
      // matching is on the whole string, so they never collide.
      sKeys.put("layout/adapter_feature_events_0", R.layout.adapter_feature_events);
      sKeys.put("layout/adapter_featured_events_0", R.layout.adapter_featured_events);
      sKeys.put("layout/adapter_gifted_to_from_0", R.layout.adapter_gifted_to_from);
      sKeys.put("layout/adapter_guests_0", R.layout.adapter_guests);
      sKeys.put("layout/adapter_hooley_contact_0", R.layout.adapter_hooley_contact);
      sKeys.put("layout/adapter_hooley_gallery_0", R.layout.adapter_hooley_gallery);
      sKeys.put("layout/adapter_invite_guest_event_0", R.layout.adapter_invite_guest_event);
      sKeys.put("layout/adapter_invite_hooley_friends_0", R.layout.adapter_invite_hooley_friends);
      sKeys.put("layout/adapter_item_media_stream_0", R.layout.adapter_item_media_stream);
      sKeys.put("layout/adapter_media_notification_0", R.layout.adapter_media_notification);
      sKeys.put("layout/adapter_message_notification_0", R.layout.adapter_message_notification);
      sKeys.put("layout/adapter_messaging_0", R.layout.adapter_messaging);
      sKeys.put("layout/adapter_my_albums_0", R.layout.adapter_my_albums);
      sKeys.put("layout/adapter_my_host_event_0", R.layout.adapter_my_host_event);
      sKeys.put("layout/adapter_my_tickets_0", R.layout.adapter_my_tickets);
      sKeys.put("layout/adapter_nearby_event_child_0", R.layout.adapter_nearby_event_child);
      sKeys.put("layout/adapter_nearby_event_parent_0", R.layout.adapter_nearby_event_parent);
      sKeys.put("layout/adapter_people_near_me_0", R.layout.adapter_people_near_me);
      sKeys.put("layout/adapter_phone_contact_0", R.layout.adapter_phone_contact);
      sKeys.put("layout/adapter_post_media_pager_0", R.layout.adapter_post_media_pager);
      sKeys.put("layout/adapter_recent_search_0", R.layout.adapter_recent_search);
      sKeys.put("layout/adapter_search_event_result_0", R.layout.adapter_search_event_result);
      sKeys.put("layout/adapter_search_user_results_0", R.layout.adapter_search_user_results);
      sKeys.put("layout/adapter_select_friends_0", R.layout.adapter_select_friends);
      sKeys.put("layout/adapter_tags_0", R.layout.adapter_tags);
      sKeys.put("layout/adapter_ticket_setup_0", R.layout.adapter_ticket_setup);
      sKeys.put("layout/adapter_view_avatar_0", R.layout.adapter_view_avatar);
      sKeys.put("layout/adapter_view_gifted_tickets_0", R.layout.adapter_view_gifted_tickets);
      sKeys.put("layout/adapter_view_my_tickets_0", R.layout.adapter_view_my_tickets);
      sKeys.put("layout/adapter_view_my_tickets_detail_0", R.layout.adapter_view_my_tickets_detail);
      sKeys.put("layout/adapter_view_post_0", R.layout.adapter_view_post);
      sKeys.put("layout/adapter_view_tickets_horizontal_0", R.layout.adapter_view_tickets_horizontal);
      sKeys.put("layout/adapter_whos_here_0", R.layout.adapter_whos_here);
      sKeys.put("layout/add_guest_list_fragment_0", R.layout.add_guest_list_fragment);
      sKeys.put("layout/auto_complete_item_0", R.layout.auto_complete_item);
      sKeys.put("layout/child_item_preference_0", R.layout.child_item_preference);
      sKeys.put("layout/create_business_profile_0", R.layout.create_business_profile);
      sKeys.put("layout/custom_old_lists_fragment_0", R.layout.custom_old_lists_fragment);
      sKeys.put("layout/custom_past_guest_list_fragment_0", R.layout.custom_past_guest_list_fragment);
      sKeys.put("layout/custom_users_list_0", R.layout.custom_users_list);
      sKeys.put("layout/dialog_already_exists_0", R.layout.dialog_already_exists);
      sKeys.put("layout/dialog_confirmation_0", R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_create_custom_list_0", R.layout.dialog_create_custom_list);
      sKeys.put("layout/dialog_event_announcement_0", R.layout.dialog_event_announcement);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_progressing_0", R.layout.dialog_progressing);
      sKeys.put("layout/dialog_refund_0", R.layout.dialog_refund);
      sKeys.put("layout/dialog_report_event_0", R.layout.dialog_report_event);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_view_event_0", R.layout.dialog_view_event);
      sKeys.put("layout/event_cover_item_0", R.layout.event_cover_item);
      sKeys.put("layout/flicker_auth_fragment_0", R.layout.flicker_auth_fragment);
      // Here the entries are in file-name order, so frag_personal_profile sits between
      // flicker_auth_fragment and fragement_add_friends_hooley, as in the other tables.
      sKeys.put("layout/frag_personal_profile_0", R.layout.frag_personal_profile);
      sKeys.put("layout/fragement_add_friends_hooley_0", R.layout.fragement_add_friends_hooley);
      sKeys.put("layout/fragment_about_holley_0", R.layout.fragment_about_holley);
      sKeys.put("layout/fragment_add_announcemnts_0", R.layout.fragment_add_announcemnts);
      sKeys.put("layout/fragment_add_custom_guests_name_0", R.layout.fragment_add_custom_guests_name);
      sKeys.put("layout/fragment_add_more_guest_0", R.layout.fragment_add_more_guest);
      sKeys.put("layout/fragment_add_venue_0", R.layout.fragment_add_venue);
      sKeys.put("layout/fragment_album_detail_view_0", R.layout.fragment_album_detail_view);
      sKeys.put("layout/fragment_all_feeds_single_post_comment_0", R.layout.fragment_all_feeds_single_post_comment);
      sKeys.put("layout/fragment_already_registered_0", R.layout.fragment_already_registered);
      sKeys.put("layout/fragment_announcements_0", R.layout.fragment_announcements);
      sKeys.put("layout/fragment_biometric_login_0", R.layout.fragment_biometric_login);
      sKeys.put("layout/fragment_business_contact_0", R.layout.fragment_business_contact);
      sKeys.put("layout/fragment_business_info_0", R.layout.fragment_business_info);
      sKeys.put("layout/fragment_business_profile_0", R.layout.fragment_business_profile);
      sKeys.put("layout/fragment_business_social_0", R.layout.fragment_business_social);
      sKeys.put("layout/fragment_buy_tickets_0", R.layout.fragment_buy_tickets);
      sKeys.put("layout/fragment_cancel_event_0", R.layout.fragment_cancel_event);
      sKeys.put("layout/fragment_cancelled_success_0", R.layout.fragment_cancelled_success);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_phone_0", R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_charity_account_0", R.layout.fragment_charity_account);
      sKeys.put("layout/fragment_charity_stats_only_0", R.layout.fragment_charity_stats_only);
      sKeys.put("layout/fragment_chat_detail_0", R.layout.fragment_chat_detail);
      sKeys.put("layout/fragment_complete_register_0", R.layout.fragment_complete_register);
      sKeys.put("layout/fragment_confirm_create_event_0", R.layout.fragment_confirm_create_event);
      sKeys.put("layout/fragment_content_0", R.layout.fragment_content);
      sKeys.put("layout/fragment_covers_0", R.layout.fragment_covers);
      sKeys.put("layout/fragment_create_event_0", R.layout.fragment_create_event);
      sKeys.put("layout/fragment_create_event_options_0", R.layout.fragment_create_event_options);
      sKeys.put("layout/fragment_custom_guest_list_0", R.layout.fragment_custom_guest_list);
      sKeys.put("layout/fragment_custom_list_option_0", R.layout.fragment_custom_list_option);
      sKeys.put("layout/fragment_customize_menu_0", R.layout.fragment_customize_menu);
      sKeys.put("layout/fragment_edit_about_0", R.layout.fragment_edit_about);
      sKeys.put("layout/fragment_edit_basic_info_0", R.layout.fragment_edit_basic_info);
      sKeys.put("layout/fragment_edit_event_date_0", R.layout.fragment_edit_event_date);
      sKeys.put("layout/fragment_edit_interest_0", R.layout.fragment_edit_interest);
      sKeys.put("layout/fragment_edit_personal_information_0", R.layout.fragment_edit_personal_information);
      sKeys.put("layout/fragment_edit_tickets_0", R.layout.fragment_edit_tickets);
      sKeys.put("layout/fragment_event_chat_0", R.layout.fragment_event_chat);
      sKeys.put("layout/fragment_event_detail_0", R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_event_detail_main_0", R.layout.fragment_event_detail_main);
      sKeys.put("layout/fragment_event_gallery_0", R.layout.fragment_event_gallery);
      sKeys.put("layout/fragment_event_ticket_setup_0", R.layout.fragment_event_ticket_setup);
      sKeys.put("layout/fragment_event_type_0", R.layout.fragment_event_type);
      sKeys.put("layout/fragment_event_wallpaper_0", R.layout.fragment_event_wallpaper);
      sKeys.put("layout/fragment_feature_events_0", R.layout.fragment_feature_events);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_success_0", R.layout.fragment_feedback_success);
      sKeys.put("layout/fragment_filter_search_0", R.layout.fragment_filter_search);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_friends_0", R.layout.fragment_friends);
      sKeys.put("layout/fragment_full_image_0", R.layout.fragment_full_image);
      sKeys.put("layout/fragment_geofence_0", R.layout.fragment_geofence);
      sKeys.put("layout/fragment_gifted_success_0", R.layout.fragment_gifted_success);
      sKeys.put("layout/fragment_gifted_to_from_0", R.layout.fragment_gifted_to_from);
      sKeys.put("layout/fragment_guest_nearby_0", R.layout.fragment_guest_nearby);
      sKeys.put("layout/fragment_hashtags_0", R.layout.fragment_hashtags);
      sKeys.put("layout/fragment_hooley_contacts_0", R.layout.fragment_hooley_contacts);
      sKeys.put("layout/fragment_hooley_gallery_0", R.layout.fragment_hooley_gallery);
      sKeys.put("layout/fragment_hooley_wallet_0", R.layout.fragment_hooley_wallet);
      sKeys.put("layout/fragment_instagram_authentication_0", R.layout.fragment_instagram_authentication);
      sKeys.put("layout/fragment_invite_0", R.layout.fragment_invite);
      sKeys.put("layout/fragment_invite_hooley_friends_0", R.layout.fragment_invite_hooley_friends);
      sKeys.put("layout/fragment_invite_people_nearby_0", R.layout.fragment_invite_people_nearby);
      // "layout/fragment_list_0" and "layout/fragment_list_users_0" are separate keys. A lookup of
      // one never returns the other's id.
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_list_users_0", R.layout.fragment_list_users);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_manage_event_0", R.layout.fragment_manage_event);
      sKeys.put("layout/fragment_media_stream_0", R.layout.fragment_media_stream);
      sKeys.put("layout/fragment_messages_notification_0", R.layout.fragment_messages_notification);
      sKeys.put("layout/fragment_messaging_0", R.layout.fragment_messaging);
      sKeys.put("layout/fragment_my_bubble_list_0", R.layout.fragment_my_bubble_list);
      sKeys.put("layout/fragment_my_media_0", R.layout.fragment_my_media);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_tickets_0", R.layout.fragment_my_tickets);
      sKeys.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      sKeys.put("layout/fragment_nearby_map_0", R.layout.fragment_nearby_map);
      sKeys.put("layout/fragment_notification_main_0", R.layout.fragment_notification_main);
      sKeys.put("layout/fragment_past_guest_list_0", R.layout.fragment_past_guest_list);
      sKeys.put("layout/fragment_past_guest_list_detail_0", R.layout.fragment_past_guest_list_detail);
      sKeys.put("layout/fragment_people_near_me_0", R.layout.fragment_people_near_me);
      sKeys.put("layout/fragment_phone_contact_0", R.layout.fragment_phone_contact);
      sKeys.put("layout/fragment_post_event_media_0", R.layout.fragment_post_event_media);
      sKeys.put("layout/fragment_preview_event_0", R.layout.fragment_preview_event);
      sKeys.put("layout/fragment_profile_setup_0", R.layout.fragment_profile_setup);
      sKeys.put("layout/fragment_promote_event_0", R.layout.fragment_promote_event);
      sKeys.put("layout/fragment_promote_state_0", R.layout.fragment_promote_state);
      sKeys.put("layout/fragment_promotion_stats_0", R.layout.fragment_promotion_stats);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_scan_qr_code_0", R.layout.fragment_scan_qr_code);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_select_cohost_0", R.layout.fragment_select_cohost);
      sKeys.put("layout/fragment_select_friend_0", R.layout.fragment_select_friend);
      sKeys.put("layout/fragment_select_server_0", R.layout.fragment_select_server);
      sKeys.put("layout/fragment_setup_card_0", R.layout.fragment_setup_card);
      sKeys.put("layout/fragment_side_menu_0", R.layout.fragment_side_menu);
      sKeys.put("layout/fragment_single_donation_0", R.layout.fragment_single_donation);
      sKeys.put("layout/fragment_stripe_connect_0", R.layout.fragment_stripe_connect);
      sKeys.put("layout/fragment_success_payment_0", R.layout.fragment_success_payment);
      sKeys.put("layout/fragment_tickets_0", R.layout.fragment_tickets);
      sKeys.put("layout/fragment_under_development_0", R.layout.fragment_under_development);
      sKeys.put("layout/fragment_verfication_code_0", R.layout.fragment_verfication_code);
      sKeys.put("layout/fragment_verify_email_0", R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
      sKeys.put("layout/fragment_view_avatar_0", R.layout.fragment_view_avatar);
      sKeys.put("layout/fragment_view_edit_group_0", R.layout.fragment_view_edit_group);
      sKeys.put("layout/fragment_view_map_events_0", R.layout.fragment_view_map_events);
      sKeys.put("layout/fragment_view_my_tickets_0", R.layout.fragment_view_my_tickets);
      sKeys.put("layout/fragment_view_my_tickets_detail_0", R.layout.fragment_view_my_tickets_detail);
      sKeys.put("layout/fragment_view_other_profile_0", R.layout.fragment_view_other_profile);
      sKeys.put("layout/fragment_view_post_media_0", R.layout.fragment_view_post_media);
      sKeys.put("layout/fragment_view_scan_stats_0", R.layout.fragment_view_scan_stats);
      sKeys.put("layout/fragment_web_0", R.layout.fragment_web);
      sKeys.put("layout/fragment_whos_here_0", R.layout.fragment_whos_here);
      // The key keeps the file name exactly as spelled; a tag with any other spelling makes
      // getLayoutId return 0.
      sKeys.put("layout/framgent_my_events_0", R.layout.framgent_my_events);
      sKeys.put("layout/group_users_fragment_0", R.layout.group_users_fragment);
      sKeys.put("layout/guest_event_detail_main_0", R.layout.guest_event_detail_main);
      sKeys.put("layout/guest_gallery_fragment_0", R.layout.guest_gallery_fragment);
      sKeys.put("layout/guest_search_fragment_0", R.layout.guest_search_fragment);
      sKeys.put("layout/guest_side_menu_0", R.layout.guest_side_menu);
      sKeys.put("layout/header_hooley_gallery_0", R.layout.header_hooley_gallery);
      sKeys.put("layout/header_item_preference_0", R.layout.header_item_preference);
      sKeys.put("layout/hooley_guest_0", R.layout.hooley_guest);
      sKeys.put("layout/item_audience_0", R.layout.item_audience);
      sKeys.put("layout/item_child_state_city_0", R.layout.item_child_state_city);
      sKeys.put("layout/item_parent_state_city_0", R.layout.item_parent_state_city);
      sKeys.put("layout/layout_cohost_item_0", R.layout.layout_cohost_item);
      sKeys.put("layout/layout_comment_header_0", R.layout.layout_comment_header);
      sKeys.put("layout/layout_contact_child_0", R.layout.layout_contact_child);
      sKeys.put("layout/layout_date_time_picker_0", R.layout.layout_date_time_picker);
      sKeys.put("layout/layout_master_invite_0", R.layout.layout_master_invite);
      sKeys.put("layout/layout_no_connection_0", R.layout.layout_no_connection);
      sKeys.put("layout/layout_no_data_error_0", R.layout.layout_no_data_error);
      sKeys.put("layout/layout_past_event_invite_item_0", R.layout.layout_past_event_invite_item);
      sKeys.put("layout/layout_state_city_0", R.layout.layout_state_city);
      sKeys.put("layout/layout_ticket_event_0", R.layout.layout_ticket_event);
      sKeys.put("layout/layout_user_seperator_0", R.layout.layout_user_seperator);
      sKeys.put("layout/main_fragment_lists_0", R.layout.main_fragment_lists);
      sKeys.put("layout/main_hooley_0", R.layout.main_hooley);
      sKeys.put("layout/media_item_recycler_list_0", R.layout.media_item_recycler_list);
      sKeys.put("layout/menu_layout_0", R.layout.menu_layout);
      sKeys.put("layout/preferences_fragment_0", R.layout.preferences_fragment);
      sKeys.put("layout/sep_item_0", R.layout.sep_item);
      sKeys.put("layout/ticket_sales_fragment_0", R.layout.ticket_sales_fragment);
      sKeys.put("layout/tour_five_0", R.layout.tour_five);
      sKeys.put("layout/tour_four_0", R.layout.tour_four);
      sKeys.put("layout/tour_one_0", R.layout.tour_one);
      sKeys.put("layout/tour_screen_0", R.layout.tour_screen);
      sKeys.put("layout/tour_three_0", R.layout.tour_three);
      sKeys.put("layout/tour_two_0", R.layout.tour_two);
      sKeys.put("layout/video_view_controls_0", R.layout.video_view_controls);
      // Last entry. HashMap.put replaces the value stored under an existing key, so a repeated tag
      // string would keep only the later resource id.
      sKeys.put("layout/walltet_card_item_0", R.layout.walltet_card_item);
    }
  }
}
