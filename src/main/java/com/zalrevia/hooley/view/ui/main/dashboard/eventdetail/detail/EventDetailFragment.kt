/*
 * Shows one event's details and routes every action a viewer or owner can take on it.
 * getEventDetails loads the event over REST and onSuccess stores the body in the shared
 * EventDetailMainFragment.objectResponse; setData then fills the views, and nearly every other
 * method reads that object through !! after the load. Toggle actions (bookmark, like, follow,
 * attend) hide their icon and show a progress bar, and onSuccess, onFailure and onApiCrash pick
 * the branch to restore by request code. The more button rebuilds nine option sheets and shows one
 * based on event type, ownership, co-host membership and ticket purchase. A cover slider
 * auto-advances on a Handler, and the pay-per-view purchase runs through card setup,
 * onActivityResult and then buyPPV.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.lyft.deeplink.DeepLinkParams
import com.squareup.picasso.Picasso
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.custommodel.UserBooking
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.EventBookMarkRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitReportEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventActionRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.MarkOnWayRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.enums.ManageEvent
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.OnTheWayDialog
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.shareEvent
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showPPVDialog
import com.zalrevia.hooley.utilities.extentions.showPPVitaAbsorbDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.helper.views.calender.CalendarSampleActivity
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.UserBookingBottomDialog
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment.Companion.objectResponse
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.EventUsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.InterestedGuestsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.FragmentEditTickets
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewScanStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewTicketSalesFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentManageEvents
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromotionStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.EventChatActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.scanticket.ScanTicketFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AccountCharityFragment
import com.zalrevia.hooley.view.ui.main.fullimage.EventCoversFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import java.util.ArrayList
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as click listener, REST response handler, slider callback target for
 * EventDetailMainFragment, on-the-way dialog listener, cover pager listener and PPV buy callback
 * all at once. Event state lives in the static EventDetailMainFragment.objectResponse, not in this
 * instance, so a detail load done by any instance changes what every instance reads.
 */
class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
        EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    /**
     * These statics are shared by every instance of the class, so creating a new instance through
     * newInstance replaces the event id and guest flag that any existing instance reads.
     */
    companion object {
        /**
         * Set only by newInstance and read by every request builder and navigation call here;
         * reading it before newInstance has run throws UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
        /**
         * Holds the most recent fragment created by newInstance; each call replaces it.
         */
        lateinit var instance: EventDetailFragment
        /**
         * Guest flag passed to newInstance; the detail request itself reads the guest state from
         * the stored IS_GUEST_LOGIN preference instead.
         */
        var isGuest = false

        /**
         * Request code for endEventNow; its onSuccess branch dismisses the loader and replaces the
         * container with SuccessCancelFragment.
         */
        const val REQUEST_NOTIFY_GUESTS = 12

        /**
         * Request code of the detail load; onSuccess stores the response body as objectResponse,
         * then runs setData and prefetches report reasons.
         */
        const val GET_EVENT_DETAIL = 1

        /**
         * Request codes for the bookmark, like, follow and attend toggles; each has its own branch
         * in onSuccess, onFailure and onApiCrash that hides its progress bar and re-enables its
         * view.
         */
        private const val BOOKMARK = 2

        private const val LIKE = 3

        private const val FOLLOW = 4

        private const val ATTEND = 5

        /**
         * Request code of buyPPV; the matching onSuccess branch (written there as 10) opens the
         * success or verification screen.
         */
        private const val BUY_TICKET = 10

        /**
         * Creates the fragment and writes the id, guest flag and instance into the companion, so
         * the values travel through statics rather than fragment arguments.
         */
        fun newInstance(eId: String, guest: Boolean): EventDetailFragment {
            instance = EventDetailFragment()
            eventId = eId
            isGuest = guest
            return instance
        }
    }

    /**
     * Local attending counter seeded from counts.attend in setData and moved by one in the ATTEND
     * branch, so the label updates without reloading the event.
     */
    var attendCount: Int = 0

    /**
     * Local like counter seeded from counts.likes; the LIKE branch adds or subtracts one after
     * each toggle.
     */
    var likeCount: Int = 0

    /**
     * Local follower counter seeded from counts.followers; the FOLLOW branch adds or subtracts one
     * after each toggle.
     */
    var followCount: Int = 0

    /**
     * Cover slider adapter created in initSlider; it is lateinit, so resetValues, onDetach and
     * onDestroy test isInitialized before touching its player.
     */
    lateinit var adapterEventPager: AdapterEventSliderPager

    /**
     * Travel mode sent by markOnTheWay; every caller assigns one of the Constants.TYPE_* values
     * just before calling it, because the request reads this field.
     */
    var type: Int = 0

    /**
     * Starts false unlike the other section flags, so the first tap on the co-host header shows
     * the co-host list.
     */
    private var isCoHostShown = false

    /**
     * Kept so the verification screen can be given this fragment's root parent as target with
     * PAYMENT_CODE.
     */
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment

    lateinit var setupCardFragment: SetupCardFragment

    /**
     * Data-binding object for fragment_event_detail; assigned in onCreateView, so any method that
     * touches it must run after the view exists.
     */
    lateinit var binding: FragmentEventDetailBinding

    /**
     * Card token returned under CARD_SETUP_CODE; buyPPV dereferences it with !!, so the
     * PAYMENT_CODE path needs a card-setup result delivered earlier to the same instance.
     */
    private var stripeToken: String? = null

    /**
     * True when the server reports driveType 1 or the user picks driving; a tap on the location
     * then opens the map directly instead of asking through OnTheWayDialog.
     */
    private var isUserGoing = false

    /**
     * Expanded state of the event info section; starts true, and each header tap flips it together
     * with the body's visibility.
     */
    private var isEventInfoShown = true

    private var isGuestListShown = true

    /**
     * Expanded state of the event description; starts true and flips on each tap of its header.
     */
    private var isEventDetailShown = true;

    /**
     * Kept so the wallet screen can be given the root parent as target with CARD_SETUP_CODE.
     */
    lateinit var hooleyWalletFragment: HooleyWalletFragment

    /**
     * Editable copy of the event's geofence built in setData and handed to GeofenceFragment by
     * each Edit Location & Geofence entry.
     */
    var geofenceModel = GeofenceModel()

    /**
     * Card id returned with the Stripe token under CARD_SETUP_CODE; it stays an empty string until
     * that result arrives.
     */
    private var cardId = ""

    /**
     * Travel choice sheet built anew by each showBookDriverDialog call; its click handler
     * dismisses it through this field.
     */
    private var bookDriverDialog: UserBookingBottomDialog? = null

    /**
     * Target request code of the payment verification screen; a RESULT_OK under it runs buyPPV
     * again.
     */
    private val PAYMENT_CODE = 1111

    /**
     * Target request code of the wallet and card setup screens; a RESULT_OK under it reads
     * stripeToken and cardId and then runs buyPPV.
     */
    private val CARD_SETUP_CODE = 4003

    /**
     * Clipboard service looked up on each copyEventLink call.
     */
    private var myClipboard: ClipboardManager? = null

    /**
     * Report reasons filled by request 7; while the report dialog is open, index 0 holds the
     * "Select Reason" placeholder that showReportEventDialog inserts.
     */
    var reportReasonsArrayList = ArrayList<PersonalProfileModel.myObject>()

    /**
     * Spinner position chosen in the report dialog; 0 is the placeholder, and reportEvent uses
     * this index to pick the reason id.
     */
    private var reasonItemPosition: Int = 0

    private var isVideoCompleted = false

    /**
     * Spinner adapter recreated each time the report dialog opens.
     */
    private var spinnerAdapter: AdapterSpinner? = null

    /**
     * Rows of the travel choice sheet; cleared and refilled on every showBookDriverDialog call so
     * repeated taps never stack duplicate rows.
     */
    private var userGoingList = ArrayList<UserBooking>()

    /**
     * Option sheets, one per combination of role, event type and ticket state; setMoreDialogs
     * rebuilds all of them and showMoreDialogs shows only one.
     */
    private var freeEventDialog: MoreDialogeFragment? = null

    private var myFreeEventDialog: MoreDialogeFragment? = null

    private var myPaidEventDialog: MoreDialogeFragment? = null

    private var coHostWithoutBuyTicketDialog: MoreDialogeFragment? = null

    private var coHostWithBuyTicketDialog: MoreDialogeFragment? = null

    private var withoutBuyTicketDialog: MoreDialogeFragment? = null

    private var withBuyTicketDialog: MoreDialogeFragment? = null

    private var myCharityEventTicketsDialog: MoreDialogeFragment? = null

    private var myCharityEventDonationDialog: MoreDialogeFragment? = null

    /**
     * Number of cover photos recorded when the slider is initialised.
     */
    private var coversSize = 0

    /**
     * Runs the three-second auto-advance of the cover slider; resetValues, onDetach and onDestroy
     * remove all of its pending callbacks.
     */
    private var handler: Handler = Handler()

    /**
     * Each time the page becomes visible, the detail request fires 500 ms later. The delay is
     * posted on a new Handler rather than the handler field, so resetValues does not cancel it.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed(Runnable {
                getEventDetails()
            }, 500)
        }
    }

    /**
     * Inflates through DataBindingUtil and wires all click targets before returning the root, so
     * binding is ready before any callback can reach it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false)
        setListeners()
        return binding.root
    }

    /**
     * Sends the stored auth id, the companion eventId and the guest-login flag; the response comes
     * back under GET_EVENT_DETAIL, and onSuccess dismisses the loader shown here.
     */
    fun getEventDetails() {
        BaseActivity.activity.showLoader()
        RestCaller(this, ZalreVia.restClient.seeEventDetail(ZalreVia.db.getString("user_auth_id"), eventId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), GET_EVENT_DETAIL)
    }


    /**
     * add to book mark req
     */
    private fun addToBookMark() {
        // The spinner stands in for the bookmark icon until the BOOKMARK branch restores it; the
        // menu entries reach this method without hiding the icon first.
        binding.pbBookMark.visibility = View.VISIBLE
        // Sends the bookmark flag as currently stored; the success branch then flips
        // objectResponse.checks.isBookmarked and toggles the icon, so the next menu build shows
        // the opposite label.
        val call = ZalreVia.restClient.addBookMarkEvent(EventBookMarkRequestModel(
                ZalreVia.db.getString("user_auth_id"), eventId, EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked))
        RestCaller(this, call, BOOKMARK)
    }

    /**
     * add like to event
     */
    private fun addToLike() {
        // Shows the like spinner while the request runs; the LIKE branches hide it again.
        binding.pbLike.visibility = View.VISIBLE
        // Sends the negation of the icon's checked state, which is the state being requested; for
        // example an unchecked icon sends true, and the success branch then checks the icon.
        val call = ZalreVia.restClient.likeEvent(LikeEventRequestModel(
                eventId, ZalreVia.db.getString("user_auth_id"), !binding.ivLike.isChecked))
        RestCaller(this, call, LIKE)
    }

    private fun followEvent() {
        // Shows the follow spinner while the request runs; the FOLLOW branches hide it again.
        binding.pbFollow.visibility = View.VISIBLE
        // Requests the opposite of the current follow icon state; the success branch flips
        // checks.isFollow and the icon to match.
        val call = ZalreVia.restClient.followEvent(FollowEventRequestModel(
                ZalreVia.db.getString("user_auth_id"), eventId, !binding.ivFollow.isChecked))
        RestCaller(this, call, FOLLOW)
    }

    private fun attendEvent() {
        // Shows the attend spinner while the request runs; the ATTEND branches hide it again.
        binding.pbAttend.visibility = View.VISIBLE
        // Requests the opposite of the current attend icon state; the success branch also triggers
        // a follow when attending turns on.
        val call = ZalreVia.restClient.attendEvent(AttendEventRequestModel(
                ZalreVia.db.getString("user_auth_id"), eventId, !binding.ivAttend.isChecked))

        RestCaller(this, call, ATTEND)
    }

    private fun markOnTheWay() {
        // Records the chosen travel mode from the type field under request code 6. onSuccess has
        // no branch for 6, so success only dismisses the loader, while a failure falls to the
        // toast in the else branch.
        BaseActivity.activity.showLoader()
        RestCaller(this, ZalreVia.restClient.addMarkOnTheWay(MarkOnWayRequestModel(
                eventId, ZalreVia.db.getString("user_auth_id"), type)), 6)
    }

    private fun getReportReasons() {
        // Fetches report reasons under code 7 with no loader of its own; onSuccess calls it after
        // every detail load, and showReportEventDialog calls it when the list is still empty.
        RestCaller(this, ZalreVia.restClient.getReportEvent(ZalreVia.db.getString("user_auth_id")), 7)
    }

    /**
     * Offers three travel options; each one dismisses the sheet, records the mode through
     * markOnTheWay and then hands off to the Lyft app, the Uber app or a map.
     */
    private fun showBookDriverDialog() {
        // Cleared first because the list is a field reused on every call.
        this.userGoingList.clear()
        this.userGoingList.add(UserBooking("Lyft", false))
        this.userGoingList.add(UserBooking("Uber", false))
        // Only the driving row carries isUserGoing as its flag; the other two rows always carry
        // false.
        this.userGoingList.add(UserBooking("I’m Driving Myself", isUserGoing))
        // Built with the activity from the fragment, so it must be attached; activity!! throws
        // otherwise.
        bookDriverDialog = UserBookingBottomDialog.Builder(activity!!)
                .setType(27)
                .setList(userGoingList)
                .setOnImageSelectedListener { position, value ->
                    when (userGoingList[position].title) {
                        "Lyft" -> {
                            bookDriverDialog!!.dismiss()
                            // type must be set before markOnTheWay because that request reads the
                            // field.
                            type = Constants.TYPE_LYFT
                            markOnTheWay()
                            openLyftIntent()
                        }
                        "Uber" -> {
                            bookDriverDialog!!.dismiss()
                            // Same order as the Lyft branch: set the mode, send it, then launch
                            // the app.
                            type = Constants.TYPE_UBER
                            markOnTheWay()
                            openUberIntent()
                        }
                        "I’m Driving Myself" -> {
                            bookDriverDialog!!.dismiss()
                            type = Constants.TYPE_MYSELF
                            // Marks the user as going, so later taps on the location open the map
                            // without asking again.
                            isUserGoing = true
                            markOnTheWay()
                            // Navigates to the first coordinate of the event geofence; an empty
                            // coordinate list throws IndexOutOfBoundsException here.
                            openMap(BaseActivity.getActivity(), objectResponse!!.geofence!!.coordinateList[0].latitude, objectResponse!!.geofence!!.coordinateList[0].longitude)
                        }
                    }
                }
                .create()
        // Skips showing when this sheet is already attached, so a second fast tap does not add it
        // twice.
        if (!bookDriverDialog!!.isAdded) {
            bookDriverDialog!!.show(BaseActivity.getActivity().supportFragmentManager)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the Lyft app is missing; the catch then
     * opens the store listing through the market scheme and falls back to the web listing when no
     * activity handles that scheme.
     */
    private fun openLyftIntent() {
        val pm = BaseActivity.getActivity().packageManager
        try {
            pm.getPackageInfo("me.lyft.android", PackageManager.GET_ACTIVITIES)
            val deepLinkParams = DeepLinkParams.Builder()
                    .setClientId("YOUR_LYFT_CLIENT_ID")
                    .setRideType("lyft")
                    .setPickupLocation(ZalreVia.db.getString("current_lat").toDouble(), ZalreVia.db.getString("current_lang").toDouble())
                    .setDropoffLocation(objectResponse!!.geofence!!.coordinateList[0].latitude, objectResponse!!.geofence!!.coordinateList[0].longitude)
                    .build()

            // The deep link is assembled by hand from the builder's flags rather than taken from
            // the builder itself.
            val deepLinkUri = createDeepLinkString(deepLinkParams)

            val mapIntent = Intent(Intent.ACTION_VIEW)
            // Uri.parse does not validate the text, so the target app receives the string exactly
            // as createDeepLinkString built it.
            mapIntent.data = Uri.parse(deepLinkUri)
            startActivity(mapIntent)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=me.lyft.android")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=me.lyft.android")))
            }

        }

    }

    // Pickup coordinates come from the stored current location, destination from the event geofence.
    private fun createDeepLinkString(deepLinkParams: DeepLinkParams): String {
        val builder = StringBuilder()

        builder.append("lyft://ridetype?id=").append("lyft")

        // The flag only gates this block; the values are read again from stored preferences, so
        // they match the builder's inputs because the same keys are used.
        if (deepLinkParams.isPickupLatLngSet) {
            builder.append("&pickup[latitude]=").append(ZalreVia.db.getString("current_lat"))
            builder.append("&pickup[longitude]=").append(ZalreVia.db.getString("current_lang"))
        }

        if (deepLinkParams.isPickupAddressSet) {
            builder.append("&pickup[address]=").append(deepLinkParams.pickupAddr)
        }

        // The destination uses the first geofence coordinate, the same point passed to
        // setDropoffLocation.
        if (deepLinkParams.isDropoffLatLngSet) {
            builder.append("&destination[latitude]=").append(objectResponse!!.geofence!!.coordinateList[0].latitude.toString())
            builder.append("&destination[longitude]=").append(objectResponse!!.geofence!!.coordinateList[0].longitude.toString())
        }

        if (deepLinkParams.isDropoffAddressSet) {
            builder.append("&destination[address]=").append(deepLinkParams.dropoffAddr)
        }

        // The client id is appended as the partner parameter.
        if (deepLinkParams.clientId != null) {
            builder.append("&partner=").append(deepLinkParams.clientId)
        }

        if (deepLinkParams.promoCode != null) {
            builder.append("&credits=").append(deepLinkParams.promoCode)
        }

        return builder.toString()
    }

    /**
     * Same install check and store fallback as openLyftIntent, but the pickup is left to the Uber
     * app as my_location and only the drop-off comes from the geofence's first coordinate.
     */
    private fun openUberIntent() {
        val pm = BaseActivity.getActivity().packageManager
        try {
            pm.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES)
            // The URI is built by plain concatenation, so the coordinates appear in
            // Double.toString form.
            val uber = StringBuilder()
                    .append("uber://?client_id=YOUR_UBER_CLIENT_ID")
                    .append("&action=setPickup")
                    .append("&pickup=my_location")
                    .append("&dropoff[latitude]=")
                    .append(objectResponse!!.geofence!!.coordinateList[0].latitude)
                    .append("&dropoff[longitude]=")
                    .append(objectResponse!!.geofence!!.coordinateList[0].longitude)
                    .toString()
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.data = Uri.parse(uber)
            startActivity(mapIntent)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ubercab")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ubercab")))
            }

        }

    }

    /**
     * Builds EVENT_SHARE + eventId + "-" + name with spaces replaced by hyphens; for example id
     * "42" and name "Summer Party" give EVENT_SHARE followed by "42-Summer-Party".
     */
    private fun copyEventLink() {

        val text = Constants.EVENT_SHARE + eventId + "-" + objectResponse!!.basicInfo!!.name!!.replace(" ", "-")

        // The system service is fetched on each call; the cast to ClipboardManager? lets the !! on
        // the next use fail with a null pointer exception rather than a cast error.
        myClipboard = BaseActivity.getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip = ClipData.newPlainText("text", text)
        // Replaces the current primary clip with the link as plain text labelled "text".
        myClipboard!!.setPrimaryClip(myClip)
        showToastMessage(BaseActivity.getActivity(), "Text Copied")
    }

    /**
     * Sheet for viewers of a free event. For a past event it holds only Copy Event Link, Message
     * Host and Report Event; upcoming events first get the bookmark entry with its current label
     * plus the calendar entry.
     */
    private fun setFreeEventDialog() {
        val list = ArrayList<String>()
        if (!objectResponse!!.checks!!.isPastEvent) {
            if (objectResponse!!.checks!!.isBookmarked) {
                list.add("Remove From Bookmarks")
            } else {
                list.add("Add to Bookmarks")
            }
            list.add("Add to Google Calender")
        }
        list.add("Copy Event Link")
        list.add("Message Host")
        list.add("Report Event")

        // The sheet is only created here; showMoreDialogs decides whether it is displayed.
        freeEventDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener { position, value ->
                    when (list[position]) {
                        "Add to Bookmarks" -> {
                            freeEventDialog!!.dismiss()
                            addToBookMark()
                        }
                        "Remove From Bookmarks" -> {
                            freeEventDialog!!.dismiss()
                            addToBookMark()
                        }
                        "Add to Google Calender" -> {
                            freeEventDialog!!.dismiss()
                            addToCalender()
                        }
                        "Copy Event Link" -> {
                            freeEventDialog!!.dismiss()
                            copyEventLink()
                        }
                        "Message Host" -> {
                            freeEventDialog!!.dismiss()
                            // Opens a chat with the host by user id and full name; the full name
                            // is dereferenced with !!, so a host without a name throws here.
                            callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(objectResponse!!.host!!.userId.toString(), objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment")
                        }

                        "Report Event" -> {
                            freeEventDialog!!.dismiss()
                            showReportEventDialog()
                        }
                    }
                }
                .create()
    }

    /**
     * When the permission is missing it is requested and nothing else happens here; the
     * PERMISSIONS_REQUEST_WRITE branch of onRequestPermissionsResult then opens the calendar
     * screen once nothing is denied.
     */
    private fun addToCalender() {
        if (!Permissions.checkPermission(BaseActivity.getActivity() as Activity)) {
            Permissions.requestPermission(BaseActivity.getActivity() as Activity)
        } else {
            addToGoogleCalender()
        }
    }

    /**
     * Passes name, details, start, end and address as extras to CalendarSampleActivity, which
     * builds the calendar entry.
     */
    private fun addToGoogleCalender() {
        val intent = Intent(BaseActivity.activity, CalendarSampleActivity::class.java)
        intent.putExtra("eventName", objectResponse!!.basicInfo!!.name)
        intent.putExtra("eventDetails", objectResponse!!.basicInfo!!.detail)
        intent.putExtra("eventStartTime", objectResponse!!.basicInfo!!.startTime)

        // An event with no end time is sent with its start time as the end, so the entry starts
        // and ends at the same moment.
        if (objectResponse!!.basicInfo!!.endTime != null)
            intent.putExtra("eventEndTime", objectResponse!!.basicInfo!!.endTime)
        else
            intent.putExtra("eventEndTime", objectResponse!!.basicInfo!!.startTime)

        intent.putExtra("eventAddress", objectResponse!!.geofence!!.address)
        startActivity(intent)
    }

    // Builds the "more" options sheet; the entries depend on the event's checks
    private fun setWithoutBuyTicketDialog() {
        // Worked case: an upcoming, not bookmarked, paid event without PPV or charity, with a
        // non-staff viewer, yields Add to Bookmarks, Add to Google Calender, Buy Tickets, Copy
        // Event Link, Message Host, Report Event.
        lateinit var arrayList: ArrayList<String>

        arrayList = ArrayList()
        // Bookmark and calendar entries appear only for events that have not ended.
        if (!objectResponse!!.checks!!.isPastEvent) {
            if (objectResponse!!.checks!!.isBookmarked)
                arrayList.add("Remove From Bookmarks")
            else
                arrayList.add("Add to Bookmarks")

            arrayList.add("Add to Google Calender")
        }
        // With PPV set up, Buy Tickets needs an invitation, an upcoming event and no PPV purchase
        // yet; Copy Event Link is added on both sub-branches.
        if (objectResponse!!.checks!!.isPpvSetup) {
            if (objectResponse!!.checks!!.isInvite) {
                if (!objectResponse!!.checks!!.isPastEvent && !objectResponse!!.checks!!.isPpvPurchased)
                    arrayList.add("Buy Tickets")
                arrayList.add("Copy Event Link")
            } else {
                arrayList.add("Copy Event Link")
            }
        } else if (objectResponse!!.checks!!.isCharitySetup && !objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Copy Event Link")
            arrayList.add("Donate")
        } else {
            // Any other upcoming event offers Buy Tickets, plus Donate when charity is also set
            // up; Copy Event Link is added either way.
            if (!objectResponse!!.checks!!.isPastEvent) {
                arrayList.add("Buy Tickets")

                if (objectResponse!!.checks!!.isCharitySetup)
                    arrayList.add("Donate")
            }
            arrayList.add("Copy Event Link")
        }
        if (!objectResponse!!.checks!!.isPastEvent)
            arrayList.add("Message Host")

        // Staff see Scan Tickets only when tickets are set up.
        if (objectResponse!!.checks!!.isStaff) {
            if (objectResponse!!.checks!!.isTicketSetup)
                arrayList.add("Scan Tickets")
        }
        arrayList.add("Report Event")
        // The listener resolves the entry through arrayList[position], so it reads the same list
        // the sheet was built from.
        withoutBuyTicketDialog = MoreDialogeFragment.Builder(activity!!).setType(27).setList(arrayList).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
            override fun onImageSelected(position: Int, id: Int) {
                when (arrayList[position]) {
                    "Copy Event Link" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        copyEventLink()
                    }
                    "Add to Google Calender" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        addToCalender()
                    }

                    "Message Host" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(objectResponse!!.host!!.userId.toString(), objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment")
                    }
                    "Add to Bookmarks",
                    "Remove From Bookmarks"-> {
                        withoutBuyTicketDialog!!.dismiss()
                        addToBookMark()
                    }
                    "Buy Tickets" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        // BuyTicketsFragment receives the full event object alongside the id, so
                        // it works from the already loaded state.
                        callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId!!, objectResponse!!), "BuyTicketsFragment")
                    }
                    "Donate" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId!!, objectResponse!!), "BuyTicketsFragment")
                    }
                    "Scan Tickets" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        // Ticket scanning starts ScanTicketActivity from HooleyMain.mActivity
                        // rather than pushing a fragment.
                        BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
                    }
                    "Report Event" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        showReportEventDialog()
                    }
                }
            }
        }).create()
    }

    // Builds the more-options dialog and routes each chosen entry to its action.
    private fun setWithBuyTicketDialog() {
        // Worked case: an upcoming public event with tickets but no charity, where the viewer
        // holds a ticket and is not staff, gives Add to Bookmarks, Add to Google Calender, Buy
        // Tickets, Message Host, Copy Event Link, View My Tickets, Report Event.
        val items = ArrayList<String>()

        if (!objectResponse!!.checks!!.isPastEvent) {
            if (objectResponse!!.checks!!.isBookmarked) {
                items.add("Remove From Bookmarks")
            } else {
                items.add("Add to Bookmarks")

            }
            items.add("Add to Google Calender")
        }

        // A charity event without tickets gets only Copy Event Link and Donate here; Message Host
        // is never added on this path.
        if (objectResponse!!.checks!!.isCharitySetup && !objectResponse!!.checks!!.isTicketSetup) {
            items.add("Copy Event Link")
            items.add("Donate")
        } else {
            if (!objectResponse!!.checks!!.isPastEvent) {
                // A private event needs an invitation to show Buy Tickets, while a public one
                // always shows it while upcoming.
                if (!objectResponse!!.checks!!.isPublic && objectResponse!!.checks!!.isInvite) {
                    items.add("Buy Tickets")
                } else if (objectResponse!!.checks!!.isPublic) {
                    items.add("Buy Tickets")
                }
            }

            // Donate and Message Host are both limited to upcoming events.
            if (!objectResponse!!.checks!!.isPastEvent) {
                if (objectResponse!!.checks!!.isCharitySetup) {
                    items.add("Donate")
                }
                items.add("Message Host")
            }
            items.add("Copy Event Link")
        }
        // Scanning needs both a staff role and tickets set up.
        if (objectResponse!!.checks!!.isStaff && objectResponse!!.checks!!.isTicketSetup)
            items.add("Scan Tickets")
        // View My Tickets and Report Event are always added, as the last two entries.
        items.add("View My Tickets")
        items.add("Report Event")

        withBuyTicketDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(items)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, type: Int) {
                        when (items[position]) {
                            "Remove From Bookmarks" -> {
                                withBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Add to Bookmarks" -> {
                                withBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Add to Google Calender" -> {
                                withBuyTicketDialog!!.dismiss()
                                addToCalender()
                            }
                            "Copy Event Link" -> {
                                withBuyTicketDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Message Host" -> {
                                withBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(objectResponse!!.host!!.userId.toString(), objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment")
                            }
                            "Buy Tickets" -> {
                                withBuyTicketDialog!!.dismiss()
                                // Opens the ticket purchase screen with the id and the loaded
                                // event object.
                                callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")

                            }
                            "Report Event" -> {
                                withBuyTicketDialog!!.dismiss()
                                showReportEventDialog()
                            }
                            "Donate" -> {
                                withBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")
                            }
                            "View My Tickets" -> {
                                withBuyTicketDialog!!.dismiss()
                                // The true flag is the same value that the llMyTickets click
                                // passes to ViewMyTicketsDetailFragment.newInstance.
                                callFragmentWithReplace(R.id.container, ViewMyTicketsDetailFragment.newInstance(eventId, true), "ViewMyTicketsFragment")
                            }
                            "Scan Tickets" -> {
                                BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity as Context, ScanTicketActivity::class.java))
                            }
                        }
                    }
                }).create()
    }

    /**
     * Co-host sheet when no ticket is held; the empty if-branches mean past events get no
     * bookmark, calendar or Message Host entries.
     */
    private fun setCoHostWithoutBuyTicketDialog() {
        val arrayList = ArrayList<String>()
        if (objectResponse!!.checks!!.isPastEvent) {
        } else {
            if (objectResponse!!.checks!!.isBookmarked) {
                arrayList.add("Remove From Bookmarks")
            } else {
                arrayList.add("Add to Bookmarks")
            }
            arrayList.add("Add to Google Calender")
        }
        // A charity event without tickets offers Copy Event Link and Donate.
        if (objectResponse!!.checks!!.isCharitySetup && !objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Copy Event Link")
            arrayList.add("Donate")
        } else {
            // This chain adds at most one entry: charity wins over tickets, so an upcoming public
            // event with both charity and tickets shows Donate and no Buy Tickets.
            if (!objectResponse!!.checks!!.isPastEvent && objectResponse!!.checks!!.isCharitySetup) {
                arrayList.add("Donate")
            } else if (!objectResponse!!.checks!!.isPastEvent && (!objectResponse!!.checks!!.isPublic && objectResponse!!.checks!!.isInvite)) {
                arrayList.add("Buy Tickets")
            } else if (!objectResponse!!.checks!!.isPastEvent && objectResponse!!.checks!!.isPublic) {
                arrayList.add("Buy Tickets")
            }
            arrayList.add("Copy Event Link")
        }
        if (objectResponse!!.checks!!.isPastEvent) {
        } else {
            arrayList.add("Message Host")
        }
        // Scan Tickets is shown only to staff on a ticketed event.
        if (objectResponse!!.checks!!.isStaff && objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Scan Tickets")
        }
        arrayList.add("Report Event")

        // Entries route by label, so every label added above must have a matching branch in the
        // listener below.
        coHostWithoutBuyTicketDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(i: Int, i1: Int) {
                        when (arrayList[i]) {
                            "Add to Bookmarks" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Remove From Bookmarks" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Add to Google Calender" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                addToCalender()
                            }
                            "Buy Tickets" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")
                            }
                            "Donate" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")
                            }
                            "Copy Event Link" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                copyEventLink()
                            }

                            "Message Host" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container,
                                        ChatDetailFragment.newInstance(
                                                objectResponse!!.host!!.userId.toString(),
                                                objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment"
                                )
                            }
                            "Scan Tickets" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
                            }
                            "Report Event" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                showReportEventDialog()
                            }
                        }
                    }
                }).create()
    }

    /**
     * Co-host sheet when a ticket is held; unlike the ticketless variant, every upcoming event
     * offers Buy Tickets, after Donate when charity is set up.
     */
    private fun setCoHostWithBuyTicketDialog() {
        val arrayList = ArrayList<String>()
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {

            if (EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked) {
                arrayList.add("Remove From Bookmarks")
            } else {
                arrayList.add("Add to Bookmarks")
            }

            arrayList.add("Add to Google Calender")
        }

        // Charity without tickets again reduces the middle of the list to Copy Event Link and
        // Donate.
        if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Copy Event Link")
            arrayList.add("Donate")
        } else {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup) {
                    arrayList.add("Donate")
                }
                arrayList.add("Buy Tickets")
            }

            arrayList.add("Copy Event Link")
        }

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Message Host")
        }

        if (EventDetailMainFragment.objectResponse!!.checks!!.isStaff && EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
            arrayList.add("Scan Tickets")

        // View My Tickets is always present because this sheet is used only when
        // checks.isTicketPurchased is true.
        arrayList.add("View My Tickets")

        arrayList.add("Report Event")


        coHostWithBuyTicketDialog =
            MoreDialogeFragment.Builder(activity!!).setType(27)
                .setList(arrayList).setOnImageSelectedListener(object :
                    MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, eventType: Int) {
                        when (arrayList[position]) {
                            "Add to Bookmarks", "Remove From Bookmarks" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Message Host" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(
                                    R.id.container, ChatDetailFragment.newInstance(
                                        EventDetailMainFragment.objectResponse!!.host!!.userId.toString(),
                                        EventDetailMainFragment.objectResponse!!.host!!.fullName!!,
                                        ""
                                    ), "ChatDetailFragment"
                                )
                            }
                            "View My Tickets" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                // Shows the ticket details for this event; the cast to Fragment
                                // only widens the type for callFragmentWithReplace.
                                callFragmentWithReplace(
                                    R.id.container,
                                    ViewMyTicketsDetailFragment.newInstance(
                                        eventId,
                                        true
                                    ) as Fragment,
                                    "ViewMyTicketsFragment"
                                )
                            }
                            "Copy Event Link" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Report Event" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                showReportEventDialog()
                            }
                            "Add to Google Calender" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                addToCalender()
                            }
                            "Donate" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                // Donations use SingleDonationFragment but reuse the
                                // BuyTicketsFragment tag.
                                callFragmentWithReplace(
                                    R.id.container, SingleDonationFragment
                                        .newInstance(
                                            eventId,
                                            EventDetailMainFragment.objectResponse!!
                                        ) as Fragment, "BuyTicketsFragment"
                                )
                            }
                            "Scan Tickets" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                BaseActivity.activity.startActivity(
                                    Intent(
                                        HooleyMain.mActivity,
                                        ScanTicketActivity::class.java
                                    )
                                )
                            }
                            "Buy Tickets" -> {
                                coHostWithBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(
                                    R.id.container,
                                    BuyTicketsFragment.newInstance(
                                        eventId,
                                        EventDetailMainFragment.objectResponse!!
                                    ) as Fragment, "BuyTicketsFragment"
                                )
                            }
                        }
                    }
                })
                .create()
    }

    /**
     * Opens the report form, or starts the reason fetch when no reasons have loaded yet. In that
     * case it returns without a dialog; the code 7 branch only fills the list, so the form opens
     * the next time Report Event is chosen.
     */
    private fun showReportEventDialog() {

        // Create custom dialog object
        val dialog: Dialog
        if (reportReasonsArrayList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()
            return

        }

        // Placeholder shown first in the spinner so that an explicit choice is required.
        val myObject = PersonalProfileModel.myObject()
        myObject.name = "Select Reason"
        myObject.id = ""
        // Inserted only when the first entry's id differs from the placeholder's, so reopening the
        // form does not stack a second placeholder; a fresh code 7 load clears the list and drops
        // it.
        if (reportReasonsArrayList[0].id != "")
            reportReasonsArrayList.add(0, myObject)


        // Themed with R.style.Theme_Dialog and shown without a title on a transparent background,
        // so the inflated layout supplies all visible chrome.
        dialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)

        // hide to default title for Dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // transparent background, then inflate dialog_report_event.xml as contentView
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_report_event)

        // Each view is looked up by id and cast, so the layout must contain all four ids with
        // these view types.
        val btnReport = dialog.findViewById<View>(R.id.btnReport) as TextView
        val edtMessage = dialog.findViewById<View>(R.id.edtMessage) as EditText
        val spSelectReason = dialog.findViewById<View>(R.id.spSelectReason) as Spinner
        val llCancel = dialog.findViewById<View>(R.id.llCancel) as LinearLayout

        llCancel.setOnClickListener(View.OnClickListener { dialog.dismiss() })

        // The adapter wraps the shared reasons list, placeholder included, so spinner positions
        // equal list indexes.
        spinnerAdapter = AdapterSpinner(BaseActivity.activity, R.layout.sp_gender_group_item, reportReasonsArrayList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSelectReason.adapter = spinnerAdapter
        // Only the position is stored; reportEvent maps it back to a reason id when the report is
        // sent.
        spSelectReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                reasonItemPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        btnReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Position 0 is the placeholder and triggers a toast; an empty message sets an
                // error on the text field. Both checks must pass before the form closes and the
                // report is sent.
                if (reasonItemPosition != 0) {
                    if (edtMessage.text.toString().length > 0) {
                        // Hides the keyboard before the dialog closes and the request starts.
                        hideKeyboard(binding.root)
                        dialog.dismiss()
                        reportEvent(edtMessage.text.toString())
                    } else {
                        edtMessage.error = "Please enter the reason to report"
                    }
                } else {
                    showToastMessage(BaseActivity.activity, "Please Select A Reason")
                }

            }
        })

        dialog.show()


    }

    /**
     * Sends the id of the reason at reasonItemPosition with the typed message; the code 9 branch
     * toasts on success and other outcomes go to the generic failure toast.
     */
    private fun reportEvent(message: String) {
        showLoader(BaseActivity.activity)
        val call: Call<GeneralModel> = ZalreVia.restClient.submitReportEvent(
            SubmitReportEventRequestModel(
                eventId, reportReasonsArrayList!![reasonItemPosition].id!!,
                ZalreVia.db.getString("user_auth_id"), message!!
            )
        )
        RestCaller(this@EventDetailFragment, call, 9)

    }

    // Builds the more-options dialog for the event; the entries depend on the event's state.
    private fun setMyFreeEventDialog() {
        // Worked case: a past event that was never promoted yields only Copy Event Link. A live
        // upcoming event drops Edit Date & Time and Edit Location & Geofence, and adds End Event
        // Now when it has no end time.
        val arrayList = ArrayList<String>()
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Add to Google Calender")
        }
        arrayList.add("Copy Event Link")
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Edit Basic Info")
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                arrayList.add("Edit Date & Time")
                arrayList.add("Edit Location & Geofence")
            }
            arrayList.add("Invite Guests")
        }

        // A promoted event always shows View Promotion Stats, even after it ends; Promote Event
        // appears only for unpromoted upcoming events.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPromoted) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                arrayList.add("Promote Event")
            }
        } else {
            arrayList.add("View Promotion Stats")
        }

        // Not-live events can be cancelled unless already cancelled or past; a live event instead
        // offers End Event Now when no end time is set.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent && !EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                arrayList.add("Cancel Event")
            }
        } else if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime == null) {
            arrayList.add("End Event Now")
        }

        myFreeEventDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(arrayList)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, color: Int) {
                    when (arrayList[position]) {
                        "Cancel Event" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CancelEventFragment.newInstance(eventId) as Fragment,
                                "CancelEventFragment"
                            )
                        }

                        "View Promotion Stats" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                PromotionStatsFragment.newInstance(eventId) as Fragment,
                                "PromotionStatsFragment"
                            )
                        }

                        "End Event Now" -> {
                            myFreeEventDialog!!.dismiss()
                            endEventNow()
                        }
                        "Promote Event" -> {
                            myFreeEventDialog!!.dismiss()
                            // The end date stays null for open-ended events; both dates go through
                            // DateUtils.getLocalDate before reaching PromoteEventFragment.
                            var endDate: String? = null
                            if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null)
                                endDate = DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!)
                            callFragmentWithReplace(
                                R.id.container,
                                PromoteEventFragment.newInstance(
                                    eventId,
                                    DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!),
                                    endDate
                                ) as Fragment, "PromoteEventFragment"
                            )
                        }

                        "Edit Basic Info" -> {
                            myFreeEventDialog!!.dismiss()
                            // CreateEventFragment is opened with the event id and the live flag.
                            callFragmentWithReplace(
                                R.id.container,
                                CreateEventFragment.newInstance(
                                    true,
                                    eventId,
                                    false,
                                    EventDetailMainFragment.objectResponse!!.checks!!.isLive
                                ) as Fragment, "EditBasicInfo"
                            )
                        }

                        "Edit Date & Time" -> {
                            myFreeEventDialog!!.dismiss()
                            // Hands the raw start and end times to EditEventDateFragment; the end
                            // time may be null.
                            callFragmentWithReplace(
                                R.id.container,
                                EditEventDateFragment.newInstance(
                                    eventId,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime
                                ) as Fragment, "EditEventDateFragment"
                            )
                        }

                        "Copy Event Link" -> {
                            myFreeEventDialog!!.dismiss()
                            copyEventLink()
                        }

                        "Add to Google Calender" -> {
                            myFreeEventDialog!!.dismiss()
                            addToCalender()
                        }

                        "Edit Location & Geofence" -> {
                            myFreeEventDialog!!.dismiss()
                            // Passes the geofence copy built in setData, so editing starts from
                            // the values last loaded.
                            callFragment(
                                R.id.container,
                                GeofenceFragment.newInstance(
                                    geofenceModel,
                                    true,
                                    eventId
                                ) as Fragment, "GeofenceFragment"
                            )
                        }

                        "Invite Guests" -> {
                            myFreeEventDialog!!.dismiss()
                            // Invite Guests passes the event name and no back-stack tag.
                            callFragmentWithReplace(
                                R.id.container,
                                InviteFragment.newInstance(
                                    eventId,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                                ) as Fragment, null
                            )
                        }
                    }
                }
            }).create()
    }

    /**
     * Both ids are parsed with toInt, so a non-numeric stored auth id or event id throws
     * NumberFormatException before any request is sent. The result arrives under
     * REQUEST_NOTIFY_GUESTS, which shows SuccessCancelFragment.
     */
    private fun endEventNow() {
        showLoader(BaseActivity.activity)
        // Only the action constant TYPE_END_EVENT_NOW carries meaning here; the six trailing
        // arguments are sent as empty strings.
        val call: Call<GeneralModel> = ZalreVia.restClient.updateEventByActionId(
            UpdateEventActionRequestModel(
                ZalreVia.db.getString("user_auth_id").toInt(),
                eventId.toInt(),
                Constants.TYPE_END_EVENT_NOW,
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
        RestCaller(this, call, REQUEST_NOTIFY_GUESTS)
    }

    /**
     * Owner sheet for a paid event; upcoming events gain ticket and PPV editing, and sales entries
     * depend only on which products are set up.
     */
    private fun setMyPaidEventDialog() {
        val list = ArrayList<String>()
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            list.add("Add to Google Calender")
        }
        list.add("Copy Event Link")
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            list.add("Edit Basic Info")
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                list.add("Edit Date & Time")
                list.add("Edit Location & Geofence")
            }

            // Tickets and PPV together produce one combined entry; otherwise each product gets its
            // own. All three labels open the same FragmentEditTickets(eventId).
            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup && EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
                list.add("Edit Tickets & PPV")
            } else {
                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
                    list.add("Edit Tickets")
                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup)
                    list.add("Edit PPV")
            }

            list.add("Invite Guests")
        }

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPromoted) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                list.add("Promote Event")
            }
        } else {
            list.add("View Promotion Stats")
        }

        // Scan entries depend only on tickets being set up, so they remain after the event ends.
        if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
            list.add("Scan Tickets")
            list.add("View Scan Stats")
        }
        // Each sales entry maps to ViewTicketSalesFragment flags: both products give (true, true),
        // tickets only (true, false), PPV only (false, true).
        if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup && EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
            list.add("View Ticket & PPV Sales")
        } else {
            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
                list.add("View Ticket Sales")
            if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup)
                list.add("View PPV Sales")
        }

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent && !EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                list.add("Cancel Event")
            }
        } else if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime == null) {
            list.add("End Event Now")
        }

        myPaidEventDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(list)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(postion: Int, type: Int) {
                    // The parameter is spelled postion, and the label at that index selects the
                    // branch.
                    when (list[postion]) {
                        "Add to Google Calender" -> {
                            myPaidEventDialog!!.dismiss()
                            addToCalender()
                        }

                        "Copy Event Link" -> {
                            myPaidEventDialog!!.dismiss()
                            copyEventLink()
                        }

                        "Edit Basic Info" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, CreateEventFragment.newInstance(
                                    true, eventId, false,
                                    EventDetailMainFragment.objectResponse!!.checks!!.isLive
                                ),
                                "EditBasicInfo"
                            )
                        }

                        "Edit Date & Time" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, EditEventDateFragment.newInstance(
                                    eventId,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime
                                ),
                                EditEventDateFragment::class.java.simpleName
                            )
                        }

                        "Edit Location & Geofence" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragment(
                                R.id.container, GeofenceFragment.newInstance(
                                    geofenceModel, true, eventId
                                ), GeofenceFragment::class.java.simpleName
                            )
                        }

                        "Edit Tickets & PPV" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, FragmentEditTickets(eventId),
                                FragmentEditTickets::class.java.simpleName
                            )
                        }

                        "Edit Tickets" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, FragmentEditTickets(eventId),
                                FragmentEditTickets::class.java.simpleName
                            )
                        }

                        "Edit PPV" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, FragmentEditTickets(eventId),
                                FragmentEditTickets::class.java.simpleName
                            )
                        }

                        "Invite Guests" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, InviteFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!),
                                null
                            )
                        }

                        "Promote Event" -> {
                            myPaidEventDialog!!.dismiss()
                            val endTime =
                                if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null) {
                                    val end =
                                        EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!
                                    DateUtils.getLocalDate(end)
                                } else null
                            callFragmentWithReplace(
                                R.id.container, PromoteEventFragment.newInstance(
                                    eventId, DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!), endTime
                                ),
                                PromoteEventFragment::class.java.simpleName
                            )
                        }

                        "View Promotion Stats" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                PromotionStatsFragment.newInstance(eventId),
                                PromotionStatsFragment::class.java.simpleName
                            )
                        }

                        "Scan Tickets" -> {
                            myPaidEventDialog!!.dismiss()
                            // This sheet adds ScanTicketFragment to the container, whereas the
                            // other sheets start ScanTicketActivity.
                            addFragment(R.id.container, ScanTicketFragment(), ScanTicketFragment::class.java.simpleName)
                        }

                        "View Scan Stats" -> {
                            myPaidEventDialog!!.dismiss()
                            // Event name and location come from the bound TextViews, so they show
                            // whatever setData last wrote; the start time is converted to local
                            // time and then reduced to a date.
                            callFragmentWithReplace(
                                R.id.container, ViewScanStatsFragment.newInstance(
                                    eventId, binding.tvEventName.text.toString(), binding.tvEventLocation.text.toString(),
                                    DateUtils.displayDateOnly(DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!))
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "View Ticket & PPV Sales" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, ViewTicketSalesFragment.newInstance(
                                    eventId, true, true
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "View Ticket Sales" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, ViewTicketSalesFragment.newInstance(
                                    eventId, true, false
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "View PPV Sales" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, ViewTicketSalesFragment.newInstance(
                                    eventId, false, true
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "End Event Now" -> {
                            myPaidEventDialog!!.dismiss()
                            endEventNow()
                        }

                        "Cancel Event" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CancelEventFragment.newInstance(eventId),
                                CancelEventFragment::class.java.simpleName
                            )
                        }
                    }
                }
            })
            .create()
    }

    // Set Dialog Action
    private fun setMyCharityEventDonationDialog() {
        // Built inside apply, so each add call goes to the new list; the rules match the other
        // owner sheets apart from the donation entries.
        val menuItems :ArrayList<String> = ArrayList<String>().apply {
            if (!objectResponse!!.checks!!.isPastEvent) {
                add("Add to Google Calender")
            }
            add("Copy Event Link")
            if (!objectResponse!!.checks!!.isPastEvent) {
                add("Edit Basic Info")
                if(!objectResponse!!.checks!!.isLive) {
                    add("Edit Date & Time")
                    add("Edit Location & Geofence")
                }
                // Edit Tickets needs both charity and tickets set up.
                if(objectResponse!!.checks!!.isCharitySetup && objectResponse!!.checks!!.isTicketSetup) {
                    add("Edit Tickets")
                }
                add("Invite Guests")
            }
            if(!objectResponse!!.checks!!.isPromoted) {
                if (!objectResponse!!.checks!!.isPastEvent) {
                    add("Promote Event")
                }
            } else {
                add("View Promotion Stats")
            }
            // View Donation Stats is always offered on this sheet, including after the event.
            add("View Donation Stats")
            // Cancel Event needs a not-live, not-cancelled, upcoming event; otherwise End Event
            // Now appears only while live with no end time. A cancelled past event gets neither.
            if(!objectResponse!!.checks!!.isLive && !objectResponse!!.checks!!.isCanceledEvent && !objectResponse!!.checks!!.isPastEvent) {
                add("Cancel Event")
            } else if(objectResponse!!.checks!!.isLive && objectResponse!!.basicInfo!!.endTime ==null) {
                add("End Event Now")
            }
        }



        // This assignment is the sheet that showMoreDialogs displays for charity events without
        // tickets.
        myCharityEventDonationDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(menuItems)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, row: Int) {
                        when (menuItems[position]) {
                            "Add to Google Calender" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                addToCalender()
                            }
                            "Copy Event Link" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Edit Basic Info" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                // Edit Basic Info passes the live flag so CreateEventFragment
                                // knows the event's current state.
                                callFragmentWithReplace(R.id.container, CreateEventFragment.newInstance(true, eventId, false, objectResponse!!.checks!!.isLive), "EditBasicInfo")
                            }
                            "Edit Location & Geofence" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragment(R.id.container, GeofenceFragment.newInstance(geofenceModel,true,eventId), "GeofenceFragment")
                            }
                            "Edit Tickets" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container,FragmentEditTickets(eventId),"FragmentEditTickets")
                            }
                            "Edit Date & Time" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, EditEventDateFragment.newInstance(eventId, objectResponse!!.basicInfo!!.startTime!!, objectResponse!!.basicInfo!!.endTime), "EditEventDateFragment")
                            }
                            "Promote Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                val endTime = if(objectResponse!!.basicInfo!!.endTime != null) DateUtils.getLocalDate(objectResponse!!.basicInfo!!.endTime!!) else null
                                callFragmentWithReplace(R.id.container, PromoteEventFragment.newInstance(eventId,DateUtils.getLocalDate(objectResponse!!.basicInfo!!.startTime!!),endTime), "PromoteEventFragment")
                            }
                            "View Promotion Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, PromotionStatsFragment.newInstance(eventId), "PromotionStatsFragment")
                            }
                            "View Donation Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                // Donation stats open AccountCharityFragment for this event with a
                                // true flag.
                                callFragmentWithReplace(R.id.container, AccountCharityFragment.newInstance(eventId,true), "ViewDonationStatsFragment")
                            }
                            "Invite Guests" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, InviteFragment.newInstance(eventId,objectResponse!!.basicInfo!!.name!!), null)
                            }
                            "Cancel Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CancelEventFragment.newInstance(eventId), "CancelEventFragment")
                            }
                            "End Event Now" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                endEventNow()
                            }
                        }
                    }
                })
                .create()

        MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(menuItems)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, row: Int) {
                        when (menuItems[position]) {
                            "Add to Google Calender" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                addToCalender()
                            }
                            "Copy Event Link" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Edit Basic Info" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CreateEventFragment.newInstance(true, eventId, false, objectResponse!!.checks!!.isLive), "EditBasicInfo")
                            }
                            "Edit Location & Geofence" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragment(R.id.container, GeofenceFragment.newInstance(geofenceModel,true,eventId), "GeofenceFragment")
                            }
                            "Edit Tickets" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container,FragmentEditTickets(eventId),"FragmentEditTickets")
                            }
                            "Edit Date & Time" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, EditEventDateFragment.newInstance(eventId, objectResponse!!.basicInfo!!.startTime!!, objectResponse!!.basicInfo!!.endTime), "EditEventDateFragment")
                            }
                            "Promote Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                val endTime = if(objectResponse!!.basicInfo!!.endTime != null) DateUtils.getLocalDate(objectResponse!!.basicInfo!!.endTime!!) else null
                                callFragmentWithReplace(R.id.container, PromoteEventFragment.newInstance(eventId,DateUtils.getLocalDate(objectResponse!!.basicInfo!!.startTime!!),endTime), "PromoteEventFragment")
                            }
                            "View Promotion Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, PromotionStatsFragment.newInstance(eventId), "PromotionStatsFragment")
                            }
                            "View Donation Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, AccountCharityFragment.newInstance(eventId,true), "ViewDonationStatsFragment")
                            }
                            "Invite Guests" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, InviteFragment.newInstance(eventId,objectResponse!!.basicInfo!!.name!!), null)
                            }
                            "Cancel Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CancelEventFragment.newInstance(eventId), "CancelEventFragment")
                            }
                        }
                    }
                })
                .create()
    }

    // Builds the event options dialog; each option is listed according to the event's state
    private fun setMyCharityEventTicketsDialog() {
        // Worked case: an upcoming, not-live, unpromoted charity event with tickets gives Add to
        // Google Calender, Copy Event Link, Edit Basic Info, Edit Date & Time, Edit Location &
        // Geofence, Edit Tickets, Invite Guests, Promote Event, Scan Tickets, View Scan Stats,
        // View Tickets & Donation Stats, Cancel Event.
        val arrayList = ArrayList<String>()

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
            arrayList.add("Add to Google Calender")

        arrayList.add("Copy Event Link")

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Edit Basic Info")
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                arrayList.add("Edit Date & Time")
                arrayList.add("Edit Location & Geofence")
            }
            // The nested ifs act as one condition: Edit Tickets needs both charity and tickets.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup)
                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
                    arrayList.add("Edit Tickets")
            arrayList.add("Invite Guests")
        }

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPromoted) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
                arrayList.add("Promote Event")
        } else
            arrayList.add("View Promotion Stats")

        // With tickets, three scan and stats entries replace View Donation Stats; without tickets
        // only that one entry is added.
        if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Scan Tickets")
            arrayList.add("View Scan Stats")
            arrayList.add("View Tickets & Donation Stats")
        } else
            arrayList.add("View Donation Stats")

        // Cancel needs not live, not cancelled and not past; End Event Now needs live with no end
        // time.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent)
                if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
                    arrayList.add("Cancel Event")
        } else {
            if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime == null)
                arrayList.add("End Event Now")
        }

        myCharityEventTicketsDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(arrayList)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, extra: Int) {
                    when (arrayList[position]) {
                        "Edit Tickets" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                FragmentEditTickets(eventId),
                                "FragmentEditTickets"
                            )
                        }

                        "Copy Event Link" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            copyEventLink()
                        }
                        "Add to Google Calender" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            addToCalender()
                        }
                        "End Event Now" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            endEventNow()
                        }
                        "Edit Basic Info" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CreateEventFragment.newInstance(true, eventId, false, EventDetailMainFragment.objectResponse!!.checks!!.isLive),
                                "EditBasicInfo"
                            )
                        }
                        "Edit Date & Time" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                EditEventDateFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!, EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime),
                                "EditEventDateFragment"
                            )
                        }
                        "Edit Location & Geofence" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragment(
                                R.id.container,
                                GeofenceFragment.newInstance(geofenceModel, true, eventId),
                                "GeofenceFragment"
                            )
                        }

                        "View Promotion Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                PromotionStatsFragment.newInstance(eventId),
                                "PromotionStatsFragment"
                            )
                        }

                        "Scan Tickets" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            // Opens the scanner activity from HooleyMain.mActivity rather than
                            // pushing a fragment.
                            BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
                        }
                        "View Scan Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                ViewScanStatsFragment.newInstance(
                                    eventId,
                                    binding.tvEventName.text.toString(),
                                    binding.tvEventLocation.text.toString(),
                                    DateUtils.displayDateOnly(DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!))
                                ),
                                "ViewTicketSalesFragment"
                            )
                        }
                        "View Donation Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                AccountCharityFragment.newInstance(eventId, true),
                                "ViewDonationStatsFragment"
                            )
                        }
                        "View Tickets & Donation Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            // The combined stats entry opens ViewTicketSalesFragment with (true,
                            // false), the same flags used for ticket-only sales.
                            callFragmentWithReplace(
                                R.id.container,
                                ViewTicketSalesFragment.newInstance(eventId, true, false),
                                "ViewTicketSalesFragment"
                            )
                        }
                        "Promote Event" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            val promoteEndDate =
                                if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null) DateUtils.getLocalDate(
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!
                                ) else null
                            callFragmentWithReplace(
                                R.id.container,
                                PromoteEventFragment.newInstance(eventId, DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!), promoteEndDate),
                                "PromoteEventFragment"
                            )
                        }
                        "Cancel Event" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CancelEventFragment.newInstance(eventId),
                                "CancelEventFragment"
                            )
                        }
                        "Invite Guests" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                InviteFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!),
                                null
                            )
                        }
                    }
                }
            }).create()
    }

    /**
     * Rebuilds all nine sheets from the current checks on each more tap, so labels such as the
     * bookmark text follow state flipped after the last build. Nothing is built while no event has
     * loaded.
     */
    private fun setMoreDialogs() {
        if (EventDetailMainFragment.objectResponse != null) {
            setFreeEventDialog()
            setWithBuyTicketDialog()
            setWithoutBuyTicketDialog()
            setCoHostWithBuyTicketDialog()
            setCoHostWithoutBuyTicketDialog()
            setMyFreeEventDialog()
            setMyPaidEventDialog()
            setMyCharityEventDonationDialog()
            setMyCharityEventTicketsDialog()
        }
    }

    /**
     * Fills the custom guest list with three fixed rows; the third row hides its bottom divider.
     */
    private fun setCustomGuestListChild() {

        // Existing rows are removed first, so a second call does not append another three.
        if (binding.llCustomGuestList.childCount > 0)
            binding.llCustomGuestList.removeAllViews()

        for (x in 0..2) {
            val childView = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_custom_guestlist, null)
            val vBottom = childView.findViewById<View>(R.id.vBottom)

            if (x == 2)
                vBottom.visibility = View.GONE
            else
                vBottom.visibility = View.VISIBLE

            binding.llCustomGuestList.addView(childView)
        }

    }

    /**
     * Every view routes to onClick through this one listener, so a view registered here needs a
     * matching id branch there.
     */
    private fun setListeners() {
        binding.llMyTickets.setOnClickListener(this)
        binding.rlHost.setOnClickListener(this)
        binding.llInterestedPeople.setOnClickListener(this)
        binding.btnScanTicket.setOnClickListener(this)
        binding.btnBookDriver.setOnClickListener(this)
        binding.llEventPin.setOnClickListener(this)
        binding.btnBuyPPV.setOnClickListener(this)
        binding.btnDonate.setOnClickListener(this)
        binding.llInvited.setOnClickListener(this)
        binding.llFollowing.setOnClickListener(this)
        binding.llAttendEvent.setOnClickListener(this)

        binding.rlEventInfoHead.setOnClickListener(this)
        binding.rlGuestListHead.setOnClickListener(this)
        binding.rlEventDetailHead.setOnClickListener(this)

        binding.rlBookMark.setOnClickListener(this)

        binding.llLike.setOnClickListener(this)
        binding.llShare.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)

        binding.cvManageEvent.setOnClickListener(this)
        binding.llAttend.setOnClickListener(this)
        binding.btnBuyTicket.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.rlAnnouncement.setOnClickListener(this)

        binding.tvEventLocation.setOnClickListener(this)
        binding.rlCoHostHead.setOnClickListener(this)

        // Registers this fragment as the parent's slider listener, so slider visibility changes
        // reach onSlidersClicked.
        EventDetailMainFragment.mListener = this

        binding.btnAccept.setOnClickListener(this)
        binding.btnDecline.setOnClickListener(this)

        binding.llHash.setOnClickListener(this)

    }

    /**
     * Renders one row per sponsor using the co-host row layout. The old rows are removed first, so
     * repeated setData calls do not duplicate them.
     */
    private fun setSponsorChild() {

        if (binding.llSponsors.childCount > 0) {
            binding.llSponsors.removeAllViews()
        }
        for (x in 0 until EventDetailMainFragment.objectResponse!!.sponsors!!.size) {

            val childView = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_cohost, null)
            val rlCoHostMain = childView.findViewById<RelativeLayout>(R.id.rlCoHostMain)
            val vBottom = childView.findViewById<View>(R.id.vBottom)

            val tvHostName: TextView = childView.findViewById(R.id.tvHostName)
            val tvHostLocation: TextView = childView.findViewById(R.id.tvHostLocation)
            val ivHostPic: ImageView = childView.findViewById(R.id.ivHostPic)

            // Each field is dereferenced with !! before the emptiness check, so the name, city,
            // state and picture must be non-null; empty strings only leave the default text or
            // image.
            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].fullName!!))
                tvHostName.text = EventDetailMainFragment.objectResponse!!.sponsors!![x].fullName!!

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].stateName!!) && !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].cityName!!))
                // The location is written only when both parts are non-empty, for example city
                // "Leeds" and state "West Yorkshire" give "Leeds, West Yorkshire".
                tvHostLocation.text = "${EventDetailMainFragment.objectResponse!!.sponsors!![x].cityName!!}, ${EventDetailMainFragment.objectResponse!!.sponsors!![x].stateName!!}"

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].profilePic!!))
                // Picasso loads the sponsor picture asynchronously into the row's image view.
                Picasso.with(HooleyMain.mActivity as Context).load(EventDetailMainFragment.objectResponse!!.sponsors!![x].profilePic!!).into(ivHostPic)

            // Opens the profile viewer on the whole sponsor list at this row's index, so the
            // viewer can page across all sponsors.
            rlCoHostMain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showCoHostProfile(EventDetailMainFragment.objectResponse!!.sponsors, x)
                }

            })

            // The last row hides its divider; for example with three sponsors only index 2 hides
            // it.
            if (x == EventDetailMainFragment.objectResponse!!.sponsors!!.size - 1) {
                vBottom.visibility = View.GONE
            } else {
                vBottom.visibility = View.VISIBLE
            }

            binding.llSponsors.addView(childView)
        }
    }

    // Rebuilds the co-host rows from the loaded event details
    private fun setCoHostChild() {
        if (binding.llCoHosts.childCount > 0)
            binding.llCoHosts.removeAllViews()

        // Uses the same row layout and rules as setSponsorChild: non-null fields required,
        // location only when city and state are both present.
        for (i in 0 until EventDetailMainFragment.objectResponse!!.coHosts!!.size) {
            val vi = BaseActivity.activity.layoutInflater
            val mainView = vi.inflate(R.layout.child_item_cohost, null)

            val llHostMain = mainView.findViewById<RelativeLayout>(R.id.rlCoHostMain)
            val vBottom = mainView.findViewById<View>(R.id.vBottom)
            val tvHostName = mainView.findViewById<TextView>(R.id.tvHostName)
            val tvLocation = mainView.findViewById<TextView>(R.id.tvHostLocation)
            val ivHostPic = mainView.findViewById<ImageView>(R.id.ivHostPic)

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].fullName!!))
                tvHostName.text = EventDetailMainFragment.objectResponse!!.coHosts!![i].fullName!!
            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].stateName!!) && !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].cityName!!))
                tvLocation.text = EventDetailMainFragment.objectResponse!!.coHosts!![i].cityName!! + ", " + EventDetailMainFragment.objectResponse!!.coHosts!![i].stateName!!

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].profilePic!!))
                Picasso.with(HooleyMain.mActivity).load(EventDetailMainFragment.objectResponse!!.coHosts!![i].profilePic!!).into(ivHostPic)

            // The captured index i opens the viewer at the tapped co-host.
            llHostMain.setOnClickListener { showCoHostProfile(EventDetailMainFragment.objectResponse!!.coHosts,
                    i) }

            // The last row hides its bottom divider
            if (i == EventDetailMainFragment.objectResponse!!.coHosts!!.size - 1)
                vBottom.visibility = View.GONE
            else
                vBottom.visibility = View.VISIBLE
            binding.llCoHosts.addView(mainView)
        }
    }

    /**
     * Turns each entry into a WhosHereModel.User with fixed defaults: empty age group and country,
     * gender 0, both access flags true and status "friend". The full list and position go to
     * ViewAvatarFragment, so it opens on the tapped person and can page through the rest.
     */
    private fun showCoHostProfile(guestList: ArrayList<EventDetailModel.CoHost>?, position: Int) {
        var lisUser = ArrayList<WhosHereModel.User>()
        // A null list throws here; callers pass coHosts or sponsors from the loaded event.
        for (i in  0 until guestList!!.size) {
            val objUser = WhosHereModel.User()
            objUser.ageGroup = ""
            objUser.cityName = guestList.get(i).cityName
            objUser.countryName = ""
            objUser.fullName = guestList.get(i).fullName
            objUser.gender = 0
            objUser.isFriendRequestAccessible = true
            objUser.isMessageAccessible = true
            objUser.minutesAgo = ""
            objUser.userId = guestList.get(i).userId
            objUser.profilePic = guestList.get(i).profilePic
            objUser.status = "friend"
            objUser.stateName = guestList.get(i).stateName

            lisUser.add(objUser)
        }

        addFragment(R.id.container, ViewAvatarFragment.newInstance(lisUser, position, false, true), "ViewAvatarFragment")
    }

    /**
     * Shares the same link format as copyEventLink, together with the name, the start date
     * formatted by DateUtils.formatDateNew, and Constants.eventDetails.
     */
    private fun showShareEventDialog() {
        shareEvent(BaseActivity.activity, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!, Constants.EVENT_SHARE + EventDetailFragment.eventId + "-" + EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!.replace(" ", "-"), DateUtils.formatDateNew(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!), Constants.eventDetails)
    }

    /**
     * Delivered on the main thread and only while registered between onStart and onStop; a "share"
     * message records a share through the app's own channel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "share") {
            shareEvent(Constants.shareApp)
        }
    }

    /**
     * Reports the share under code 8 with Constants.EVENTID as the event id; the success branch
     * adds one to the share count held in objectResponse.
     */
    private fun shareEvent(mShareMedia: String) {
        RestCaller(this@EventDetailFragment, ZalreVia.restClient.shareEvent(ShareEventRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, mShareMedia)), 8)
    }

    // Routes each clicked view to its action, dialog or screen.
    override fun onClick(v: View?) {
        // A null view throws here; the platform always passes the clicked view.
        when (v!!.id) {

            R.id.btnAccept -> callAcceptDeclineRequest(true)

            R.id.btnDecline -> callAcceptDeclineRequest(false)

            R.id.ivMore -> showMoreDialogs()

            // Each header flips its flag and its body's visibility, then calls performClick on the
            // header icon so the icon's own click handling runs on every toggle.
            R.id.rlEventInfoHead -> {
                if (isEventInfoShown) {
                    isEventInfoShown = false
                    binding.llEventInfoBottom.visibility = View.GONE
                    binding.ivEventInfo.performClick()
                } else {
                    isEventInfoShown = true
                    binding.llEventInfoBottom.visibility = View.VISIBLE
                    binding.ivEventInfo.performClick()
                }
            }

            R.id.rlGuestListHead -> {
                if (isGuestListShown) {
                    isGuestListShown = false
                    binding.llGuestListContent.visibility = View.GONE
                    binding.ivGuestList.performClick()
                } else {
                    isGuestListShown = true
                    binding.llGuestListContent.visibility = View.VISIBLE
                    binding.ivGuestList.performClick()
                }
            }

            R.id.rlCoHostHead -> {
                if (isCoHostShown) {
                    isCoHostShown = false
                    binding.llCoHosts.visibility = View.GONE
                    binding.ivCoHost.performClick()
                } else {
                    isCoHostShown = true
                    binding.llCoHosts.visibility = View.VISIBLE
                    binding.ivCoHost.performClick()
                }
            }

            R.id.rlEventDetailHead -> {
                if (isEventDetailShown) {
                    isEventDetailShown = false
                    binding.tvEventDetails.visibility = View.GONE
                    binding.ivEventDetail.performClick()
                } else {
                    isEventDetailShown = true
                    binding.tvEventDetails.visibility = View.VISIBLE
                    binding.ivEventDetail.performClick()
                }
            }

            // Once the user is marked as going the map opens directly; otherwise OnTheWayDialog
            // asks first and answers through onMarkYes or onMarkNo.
            R.id.tvEventLocation -> {
                if (isUserGoing)
                    openMap(BaseActivity.activity, EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].latitude, EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].longitude)
                else
                    OnTheWayDialog(BaseActivity.activity, "Are you driving yourself to the event now?", this)
            }

            R.id.llInvited -> {
                addFragment(R.id.container, InterestedGuestsFragment.newInstance("invited", eventId), "EventUsersListFragment")
            }

            // Does nothing when there are no interested friends. A count of exactly 1 opens that
            // friend's card; higher counts open the interested list.
            R.id.llInterestedPeople -> {
                if (EventDetailMainFragment.objectResponse!!.friendArrayList != null && EventDetailMainFragment.objectResponse!!.friendArrayList!!.size > 0) {

                    if (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count == 1) {
                        gotoSingleCard()
                    } else {
                        addFragment(R.id.container, EventUsersListFragment.newInstance("interested", eventId), "EventUsersListFragment")
                    }
                }
            }

            R.id.llAttendEvent -> {
                addFragment(R.id.container, EventUsersListFragment.newInstance("attending", eventId), "EventUsersListFragment")
            }

            R.id.rlHost -> {
                if (EventDetailMainFragment.objectResponse != null) {
                    viewHostProfile(EventDetailMainFragment.objectResponse!!.host)
                }

            }
            // Both buttons share one rule: a charity event without tickets opens the donation
            // screen, and every other event opens ticket purchase.
            R.id.btnBuyTicket, R.id.btnDonate -> {
                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                    callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!), "BuyTicketsFragment")
                } else {
                    callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!), "BuyTicketsFragment")
                }
            }

            R.id.btnScanTicket -> {
                BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
            }

            R.id.llHash -> {
                val intent = Intent(BaseActivity.activity, EventChatActivity::class.java)
                // EventChatActivity receives a "twitter" extra for this entry.
                intent.putExtra("twitter", "twitter")
                startActivity(intent)
            }

            R.id.cvManageEvent -> {
                // Passes the id with the public and past flags to FragmentManageEvents.
                val fragment = FragmentManageEvents(eventId, EventDetailMainFragment.objectResponse!!.checks!!.isPublic, EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
                callFragmentWithReplace(R.id.container, fragment, "FragmentManageEvents")
            }

            R.id.rlAnnouncement -> {
                if (EventDetailMainFragment.objectResponse != null) {
                    // The announcements screen is told whether the viewer owns the event.
                    val fragment = AnnouncementsFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent)
                    callFragmentWithReplace(R.id.container, fragment, "AnnouncementsFragment")
                }
            }

            R.id.llMyTickets -> {
                // Guest logins cannot open their tickets, so the tap is ignored.
                if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    val fragment = ViewMyTicketsDetailFragment.newInstance(eventId, true)
                    addFragment(R.id.container, fragment, "ViewMyTicketsFragment")
                }
            }

            R.id.llShare -> {
                showShareEventDialog()

            }
            R.id.llFollow -> {
                // The view is disabled and the icon hidden until a follow response restores them,
                // which blocks a second request while one is in flight.
                binding.llFollow.setEnabled(false)
                binding.ivFollow.setVisibility(View.GONE)
                followEvent()
            }

            R.id.llAttend -> {
                // Same guard as follow: disabled until an ATTEND branch re-enables it.
                binding.llAttend.setEnabled(false)
                binding.ivAttend.setVisibility(View.GONE)
                attendEvent()
            }

            R.id.llLike -> {
                // Same guard for like; the LIKE branches restore the view and icon.
                binding.llLike.setEnabled(false)
                binding.ivLike.setVisibility(View.GONE)
                addToLike()
            }

            R.id.rlBookMark -> {
                // Same guard for bookmark; the BOOKMARK branches restore the view and icon.
                binding.rlBookMark.setEnabled(false)
                binding.ivBookmark.setVisibility(View.GONE)
                addToBookMark()
            }
            R.id.llFollowing -> {

                addFragment(R.id.container, EventUsersListFragment.newInstance("following", eventId), "EventUsersListFragment")
            }
            R.id.btnBookDriver -> {
                showBookDriverDialog()
            }
            // A charity event without tickets goes to donation; otherwise absorbedFee picks
            // between the two PPV dialogs, both given ppvPrice, fee and this as the buy callback
            // that leads to toNextFrag.
            R.id.btnBuyPPV ->{
                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                    callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!), "BuyTicketsFragment")
                } else {
                    if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee)
                    showPPVitaAbsorbDialog(HooleyMain.mActivity,"PPV",EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice,EventDetailMainFragment.objectResponse!!.basicInfo!!.fee,this)
                    else
                    showPPVDialog(HooleyMain.mActivity,"PPV",EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice,EventDetailMainFragment.objectResponse!!.basicInfo!!.fee,this)
                }
            }
        }
    }

    // Opens the avatar viewer for the first friend in the event's friend list
    private fun gotoSingleCard() {
        // Reads only the first friend entry; gender, the three access flags and the user id are
        // dereferenced with !!, so the server must send them.
        val list = ArrayList<WhosHereModel.User>()
        val user = WhosHereModel.User()
        user.ageGroup = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].ageGroup
        user.cityName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].cityName
        user.countryName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].countryName
        user.fullName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName
        user.gender = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].gender!!
        user.isFriendRequestAccessible = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].isFriendRequestAccessible!!
        user.isMessageAccessible = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].isMessageAccessible!!
        user.isProfileAccessible = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].isProfileAccessible!!
        user.minutesAgo = ""
        user.userId = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].userId!!
        user.profilePic = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].profilePic
        user.status = "friend"
        user.stateName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].stateName
        list.add(user)
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, 0, EventDetailMainFragment.objectResponse!!.checks!!.isBusiness, false), "ViewAvatarFragment")

    }

    // Opens the avatar viewer for the event host
    private fun viewHostProfile(host: EventDetailModel.Host?) {
        // Builds a one-item list from the host with the same fixed defaults as showCoHostProfile,
        // passing the event's business flag to the viewer.
        val list = ArrayList<WhosHereModel.User>()
        val user = WhosHereModel.User()
        user.ageGroup = ""
        user.cityName = host!!.cityName
        user.countryName = ""
        user.fullName = host.fullName
        user.gender = 0
        user.isFriendRequestAccessible = true
        user.isMessageAccessible = true
        user.minutesAgo = ""
        user.userId = host.userId
        user.profilePic = host.profilePic
        user.status = "friend"
        user.stateName = host.stateName
        list.add(user)
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, 0, EventDetailMainFragment.objectResponse!!.checks!!.isBusiness, true), "ViewAvatarFragment")
    }

    // Picks the more-options dialog from the event type, the user's role (owner, co-host, guest)
    // and whether a ticket was bought, and shows it unless it is already added.
    private fun showMoreDialogs() {
        if (EventDetailMainFragment.objectResponse != null) {
            // Sheets are rebuilt before choosing one, so the choice and its labels use the current
            // checks.
            setMoreDialogs()
            if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                // Types 1, 2 and 3 are the cases setData renders as free, paid and charity; any
                // other type shows no sheet.
                when (EventDetailMainFragment.objectResponse!!.basicInfo!!.type) {

                    1 -> {
                        if (!myFreeEventDialog!!.isAdded)
                            myFreeEventDialog!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                    2 -> {
                        if (!myPaidEventDialog!!.isAdded)
                            myPaidEventDialog!!.show(BaseActivity.activity.supportFragmentManager)
                    }

                    // Owner charity events use the tickets sheet only when both charity and
                    // tickets are set up; every other combination uses the donation sheet.
                    3 -> {
                        if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup &&
                                EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                            if (!myCharityEventTicketsDialog!!.isAdded)
                                myCharityEventTicketsDialog!!.show(BaseActivity.activity.supportFragmentManager)
                        } else {
                            if (!myCharityEventDonationDialog!!.isAdded)
                                myCharityEventDonationDialog!!.show(BaseActivity.activity.supportFragmentManager)
                        }
                    }
                }
            } else {
                // For viewers who do not own the event, free events get one sheet, and paid and
                // charity events share the same selection below.
                when (EventDetailMainFragment.objectResponse!!.basicInfo!!.type) {

                    1 -> {
                        if (!freeEventDialog!!.isAdded)
                            freeEventDialog!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                    2 -> {
                        if (EventDetailMainFragment.objectResponse!!.coHosts != null && EventDetailMainFragment.objectResponse!!.coHosts!!.size > 0) {
                            // Co-host membership is found by comparing each co-host's user id text
                            // with the stored auth id, ignoring case.
                            val list = EventDetailMainFragment.objectResponse!!.coHosts!!.filter { cohost -> cohost.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true) }
                            if (list.isNotEmpty()) {
                                // Holding a ticket selects the with-ticket variant; otherwise the
                                // ticketless one is used.
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!coHostWithBuyTicketDialog!!.isAdded)
                                        coHostWithBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!coHostWithoutBuyTicketDialog!!.isAdded)
                                        coHostWithoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            } else {
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!withBuyTicketDialog!!.isAdded)
                                        withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!withoutBuyTicketDialog!!.isAdded)
                                        withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            }
                        } else {
                            // Without co-hosts the viewer can only be a regular guest, so only the
                            // two guest sheets are candidates.
                            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                if (!withBuyTicketDialog!!.isAdded)
                                    withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            } else {
                                if (!withoutBuyTicketDialog!!.isAdded)
                                    withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            }
                        }
                    }

                    // Charity events follow exactly the same role and ticket selection as paid
                    // events.
                    3 -> {
                        if (EventDetailMainFragment.objectResponse!!.coHosts != null && EventDetailMainFragment.objectResponse!!.coHosts!!.size > 0) {
                            val list = EventDetailMainFragment.objectResponse!!.coHosts!!.filter { cohost -> cohost.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true) }
                            if (list.isNotEmpty()) {
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!coHostWithBuyTicketDialog!!.isAdded)
                                        coHostWithBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!coHostWithoutBuyTicketDialog!!.isAdded)
                                        coHostWithoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            } else {
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!withBuyTicketDialog!!.isAdded)
                                        withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!withoutBuyTicketDialog!!.isAdded)
                                        withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            }
                        } else {
                            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                if (!withBuyTicketDialog!!.isAdded)
                                    withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            } else {
                                if (!withoutBuyTicketDialog!!.isAdded)
                                    withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Normalises the position, schedules auto-advance for cover types 1 and 3, and updates the
     * dots; other cover types schedule nothing here.
     */
    private fun swipePage(position: Int) {
        var position = position
        // Falls back to the first cover when the position is out of range
        try {
            // Probes the index; with three covers, position 3 throws and is reset to 0. A null
            // cover list throws a NullPointerException, which this catch does not handle.
            EventDetailMainFragment.objectResponse!!.coverPhotos!![position].type
        } catch (exception: IndexOutOfBoundsException) {
            position = 0
        }

        when (EventDetailMainFragment.objectResponse!!.coverPhotos!![position].type) {
            1 -> playHandler(position)
            3 -> playHandler(position)
        }
        setTab(position)
    }

    /**
     * Moves past the current cover. With three covers, position 0 scrolls to 1 and swipes there
     * unless cover 1 has type 2, which only updates the dots. Positions of 4 or more do nothing.
     */
    private fun changeVideo(position: Int) {
        if (position < 4 && position != EventDetailMainFragment.objectResponse!!.coverPhotos!!.size - 1) {
            binding.rvCovers.scrollToPosition(position + 1)
            if (EventDetailMainFragment.objectResponse!!.coverPhotos!![position + 1].type != 2)
                swipePage(position + 1)
            else
                setTab(position + 1)

        } else if (position < 4) {
            // At the last cover the adapter is set again, which redraws the list from its start,
            // and play restarts at cover 0; when cover 0 has type 2, setTab(position + 1) equals
            // the count and setTab maps it back to the first dot.
            binding.rvCovers.adapter = adapterEventPager

            if (EventDetailMainFragment.objectResponse!!.coverPhotos!![0].type != 2)
                swipePage(0)
            else
                setTab(position + 1)
        }
    }

    /**
     * After 3000 ms moves to the next cover, or wraps to cover 0 after the last one. swipePage
     * schedules again for types 1 and 3, so the chain runs until resetValues, onDetach or
     * onDestroy clears the handler.
     */
    private fun playHandler(position: Int) {
        handler.postDelayed({
            if (position != EventDetailMainFragment.objectResponse!!.coverPhotos!!.size - 1) {
                binding.rvCovers.scrollToPosition(position + 1)
                swipePage(position + 1)

            } else {
                binding.rvCovers.scrollToPosition(0)
                swipePage(0)
            }
        }, 3000)
    }

    /**
     * resetValues runs first so a reload stops the old player and pending advances instead of
     * running two chains.
     */
    private fun initSlider() {
        resetValues()
        adapterEventPager = AdapterEventSliderPager(EventDetailMainFragment.objectResponse!!.coverPhotos!!)
        val manager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCovers.layoutManager = manager
        binding.rvCovers.adapter = adapterEventPager
        adapterEventPager.mListener = this
        val helper = PagerSnapHelper()
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener, so the old one is cleared before attaching.
        binding.rvCovers.onFlingListener = null
        helper.attachToRecyclerView(binding.rvCovers)
        coversSize = EventDetailMainFragment.objectResponse!!.coverPhotos!!.size
        // Starts the auto-advance at the first cover and fills its dot.
        swipePage(0)
        setTab(0)
    }

    /**
     * Pauses, stops and rewinds the adapter's player if one exists, then drops every pending
     * slider callback on the handler.
     */
    private fun resetValues() {
        if (this::adapterEventPager.isInitialized)
            if (adapterEventPager.player != null) {

                adapterEventPager.player!!.setPlayWhenReady(false)
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Opens the full-screen cover viewer at the tapped index.
     */
    override fun onClickItem(position: Int) {
        addFragment(R.id.container, EventCoversFragment.newInstance(EventDetailMainFragment.objectResponse!!.coverPhotos!!, position), "FullImageFragment")
    }

    override fun onPause() {
        super.onPause()

        Log.d("pause", "pause")
    }

    /**
     * Shows or hides the buffering spinner as the cover player reports its state.
     */
    override fun showBuffering(showBuffer: Boolean) {
        if (showBuffer)
            binding.pbBuffering.visibility = View.VISIBLE
        else
            binding.pbBuffering.visibility = View.GONE
    }

    /**
     * The adapter calls this to move on from the current cover through changeVideo.
     */
    override fun changePage(position: Int) {
        changeVideo(position)
    }

    /**
     * Same player and handler cleanup as resetValues, so no delayed advance touches the binding
     * after the fragment detaches.
     */
    override fun onDetach() {
        super.onDetach()
        if (this::adapterEventPager.isInitialized)
            if (adapterEventPager.player != null) {

                adapterEventPager.player!!.setPlayWhenReady(false)
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Repeats the cleanup in case onDestroy is reached with the player still set up.
     */
    override fun onDestroy() {

        super.onDestroy()
        if (this::adapterEventPager.isInitialized)
            if (adapterEventPager.player != null) {

                adapterEventPager.player!!.setPlayWhenReady(false)
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        handler.removeCallbacksAndMessages(null)
    }

    // Fills the detail screen from the event response loaded by EventDetailMainFragment.
    private fun setData() {

        if (EventDetailMainFragment.objectResponse != null) {

            // Mirrors the attend and follow flags into EventDetailMainFragment's statics so the
            // parent sees the loaded state.
            EventDetailMainFragment.isAttended = EventDetailMainFragment.objectResponse!!.checks!!.isAttended
            EventDetailMainFragment.isFollowed = EventDetailMainFragment.objectResponse!!.checks!!.isFollow
            EventDetailMainFragment.fragmentEventDetailMainBinding.tvToolbarTitle.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!



            // A pending sponsor request takes priority over a pending co-host request; with
            // neither, the accept and decline panel is hidden.
            if (EventDetailMainFragment.objectResponse!!.checks!!.sponsorRequest) {
                binding.llSponsorCohost.visibility = View.VISIBLE
                binding.tvSponsorCohost.text = "Added you as a sponsor for this event."
            } else if (EventDetailMainFragment.objectResponse!!.checks!!.coHostRequest) {
                binding.llSponsorCohost.visibility = View.VISIBLE
                binding.tvSponsorCohost.text = "Added you as a cohost for this event."
            } else {
                binding.llSponsorCohost.visibility = View.GONE
            }

            // A cancelled event collapses and hides the parent's slider, hides every action
            // section, and shows the attention and cancel-reason cards; the paid-event notice
            // appears only for type 2.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent) {
                EventDetailMainFragment.fragmentEventDetailMainBinding.llSlider.performClick()
                EventDetailMainFragment.fragmentEventDetailMainBinding.llSlider.visibility = View.GONE
                EventDetailMainFragment.fragmentEventDetailMainBinding.cardView.visibility = View.GONE

                binding.rlBookMark.visibility = View.GONE
                binding.ivMore.visibility = View.GONE

                binding.cvAnouncements.visibility = View.GONE
                binding.cvCoHosted.visibility = View.GONE
                binding.cvEventInfo.visibility = View.GONE
                binding.cvCoHosted.visibility = View.GONE
                binding.cvGuestList.visibility = View.GONE
                binding.cvManageEvent.visibility = View.GONE
                binding.cvEventDetail.visibility = View.GONE
                binding.llInteraction.visibility = View.GONE
                binding.cvAttention.visibility = View.VISIBLE
                binding.cvReason.visibility = View.VISIBLE
                binding.rlLive.visibility = View.GONE


                if (EventDetailMainFragment.objectResponse!!.basicInfo!!.type == 2) {
                    binding.tvAttention.visibility = View.VISIBLE
                } else {
                    binding.tvAttention.visibility = View.GONE
                }
                // The cancel reason is read with reasons!!, so a cancelled event must carry a
                // reasons object.
                binding.tvCancelReason.text = EventDetailMainFragment.objectResponse!!.reasons!!.cancel
                if (EventDetailMainFragment.objectResponse!!.coverPhotos!= null && EventDetailMainFragment.objectResponse!!.coverPhotos!!.size > 0) {

                    initSlider()
                }
                if (EventDetailMainFragment.objectResponse!!.host != null) {
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainFragment.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.stateName!!) &&
                            !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainFragment.objectResponse!!.host!!.cityName!! + ", " +
                                EventDetailMainFragment.objectResponse!!.host!!.stateName!!
                    }
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(HooleyMain.mActivity).load(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_image_avatar))
                    }
                }
                if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!)) {
                    binding.tvEventName.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                }
                // The bookmark icon is synced even though the bookmark row is hidden on this path.
                binding.ivBookmark.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked

            } else {

                // Only upcoming events have their gallery, who's-here and camera shortcuts
                // disabled and dimmed to half opacity; live and past events leave them as they
                // are.
                if (EventDetailMainFragment.objectResponse!!.checks!!.isLive || EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {

                } else {
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llGallery.isEnabled = false
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llGallery.alpha = .5f
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llWhosHere.isEnabled = false
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llWhosHere.alpha = .5f
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llCamera.isEnabled = false
                    EventDetailMainFragment.fragmentEventDetailMainBinding.llCamera.alpha = .5f
                }


                // Re-shows every section that the cancelled branch hides, so a reload after
                // reinstating an event restores the full screen.
                binding.rlBookMark.visibility = View.VISIBLE
                binding.ivMore.visibility = View.VISIBLE

                binding.cvAnouncements.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvEventInfo.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvGuestList.visibility = View.VISIBLE
                binding.cvEventDetail.visibility = View.VISIBLE
                binding.llInteraction.visibility = View.VISIBLE

                binding.cvAttention.visibility = View.GONE
                binding.cvReason.visibility = View.GONE

                //***** Geo fence data
                geofenceModel.city = EventDetailMainFragment.objectResponse!!.geofence!!.city!!
                // Radius is stored as text in the editable copy; city, state and address are
                // dereferenced with !! and must be present.
                geofenceModel.state = EventDetailMainFragment.objectResponse!!.geofence!!.state!!
                geofenceModel.radius = EventDetailMainFragment.objectResponse!!.geofence!!.radius.toString()
                geofenceModel.address = EventDetailMainFragment.objectResponse!!.geofence!!.address!!

                // Copies each coordinate into a new GeoFenceModel.CoordinateList, replacing
                // whatever the list held before.
                geofenceModel.coordinateList.clear()
                for (i in 0 until EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList.size) {
                    geofenceModel.coordinateList.add(GeoFenceModel.CoordinateList(
                            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[i].latitude,
                            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[i].longitude))
                }

                // The slider starts only when there is at least one cover photo.
                if (EventDetailMainFragment.objectResponse!!.coverPhotos!= null && EventDetailMainFragment.objectResponse!!.coverPhotos!!.size > 0) {

                    initSlider()
                }
                // Host name, location and picture follow the same null and empty rules as the
                // sponsor rows; a missing picture falls back to the avatar drawable.
                if (EventDetailMainFragment.objectResponse!!.host != null) {
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainFragment.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.stateName!!) &&
                            !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainFragment.objectResponse!!.host!!.cityName!! + ", " +
                                EventDetailMainFragment.objectResponse!!.host!!.stateName!!
                    }
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(HooleyMain.mActivity).load(EventDetailMainFragment.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_image_avatar))
                    }
                }

                //******* Co Hosts
                if (EventDetailMainFragment.objectResponse!!.coHosts != null && EventDetailMainFragment.objectResponse!!.coHosts!!.size > 0) {
                    binding.cvCoHosted.visibility = View.VISIBLE
                    setCoHostChild()
                } else {
                    binding.cvCoHosted.visibility = View.GONE
                }
                //******* Sponsors
                if (EventDetailMainFragment.objectResponse!!.sponsors != null && EventDetailMainFragment.objectResponse!!.sponsors!!.size > 0) {
                    binding.cvSponsors.visibility = View.VISIBLE
                    setSponsorChild()
                } else {
                    binding.cvSponsors.visibility = View.GONE
                }

                //*****************************************************************************************************************************************************************
                //*************************************************************  Event Basic Info  ********************************************************************************
                //*****************************************************************************************************************************************************************
                if (EventDetailMainFragment.objectResponse!!.geofence != null) {
                    if (EventDetailMainFragment.objectResponse!!.geofence!!.address!!.isEmpty())
                        binding.llEventLocation.visibility = View.GONE
                    else
                        binding.tvEventLocation.text = EventDetailMainFragment.objectResponse!!.geofence!!.address
                }

                // A private event the viewer is neither invited to nor owns shows only "city,
                // state", disables the location tap and hides the ride-booking button.
                if (!EventDetailMainFragment.objectResponse!!.checks!!.isPublic && !EventDetailMainFragment.objectResponse!!.checks!!.isInvite && !EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                    binding.tvEventLocation.text = EventDetailMainFragment.objectResponse!!.geofence!!.city + ", " + EventDetailMainFragment.objectResponse!!.geofence!!.state
                    binding.tvEventLocation.isEnabled = false
                    binding.btnBookDriver.visibility = View.GONE
                }

                // joinToString separates with ", "; categories Music and Food plus optional
                // Outdoors give "Music, Food, Outdoors". With no categories, optionalCategories
                // must be non-null.
                if (EventDetailMainFragment.objectResponse!!.categories != null &&
                        EventDetailMainFragment.objectResponse!!.categories!!.size > 0) {
                    if (EventDetailMainFragment.objectResponse!!.optionalCategories != null &&
                            EventDetailMainFragment.objectResponse!!.optionalCategories!!.size > 0) {
                        binding.tvCategory.text = EventDetailMainFragment.objectResponse!!.categories!!.map { it.name }.joinToString() + ", " + EventDetailMainFragment.objectResponse!!.optionalCategories!!.joinToString()
                    } else {
                        binding.tvCategory.text = EventDetailMainFragment.objectResponse!!.categories!!.map { it.name }.joinToString()
                    }
                } else {
                    binding.tvCategory.text = EventDetailMainFragment.objectResponse!!.optionalCategories!!.joinToString()
                }

                // Hashtags a and b become "#a #b".
                if (EventDetailMainFragment.objectResponse!!.eventHashTags != null && EventDetailMainFragment.objectResponse!!.eventHashTags!!.size > 0) {
                    binding.tvHashes.text = "#" + EventDetailMainFragment.objectResponse!!.eventHashTags!!.joinToString(" #")
                }

                // Count 2 gives "<name> & 1 other friend are interested"; count 5 gives "<name> &
                // 4 other friends are interested"; any other count gives "<name> is interested".
                // The name and ampersand are orange, and the rest is dark grey when type_theme is
                // 1 and white otherwise.
                if (EventDetailMainFragment.objectResponse!!.friendArrayList != null && EventDetailMainFragment.objectResponse!!.friendArrayList!!.size > 0) {
                    if (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count == 2) {
                        binding.tvInterestedPeople.text = SpannableStringBuilder(HtmlCompat.fromHtml("<b>" +
                                getColoredSpanned(EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName!!, "#FF6C00") + "</b>" +
                                getColoredSpanned(" & 1 ", "#FF6C00") +
                                (if (ZalreVia.db.getInt("type_theme") == 1) (getColoredSpanned("other friend are interested", "#333333")) else
                                    getColoredSpanned("other friend are interested", "#FFFFFF")), HtmlCompat.FROM_HTML_MODE_COMPACT))

                    } else if (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count > 2) {
                        var s = ""
                        s += " & " + (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count - 1) + " "
                        binding.tvInterestedPeople.text =
                                SpannableStringBuilder(HtmlCompat.fromHtml("<b>" + getColoredSpanned(EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName!!, "#FF6C00") + "</b>" +
                                        getColoredSpanned(s, "#FF6C00") +
                                        (if (ZalreVia.db.getInt("type_theme") == 1) (getColoredSpanned("other friends are interested", "#333333")) else
                                            getColoredSpanned("other friends are interested", "#FFFFFF")), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    } else {
                        Typeface.createFromAsset(BaseActivity.activity.assets, "fonts/roboto_bold.ttf")
                        Typeface.createFromAsset(BaseActivity.activity.assets, "fonts/Roboto_Regular.ttf")
                        binding.tvInterestedPeople.text =
                                SpannableStringBuilder(HtmlCompat.fromHtml("<b>" +
                                        getColoredSpanned(EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName!!.trim { it <= ' ' }, "#FF6C00")
                                        + "</b>" +
                                        (if (ZalreVia.db.getInt("type_theme") == 1) (getColoredSpanned(" is interested", "#333333")) else
                                            getColoredSpanned(" is interested", "#FFFFFF")), HtmlCompat.FROM_HTML_MODE_COMPACT))
                    }
                } else {
                    binding.llInterestedPeople.visibility = View.GONE
                }

                if (EventDetailMainFragment.objectResponse!!.basicInfo != null) {
                    // With an end time the label spans both local dates; otherwise only the local
                    // start date is shown, in both cases without the year.
                    if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null) {
                        val strDate1 = DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!)
                        val strDate2 = DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!)
                        binding.tvEventDate.text = DateUtils.convertDateNewWithoutYear(strDate1, strDate2)
                    } else {
                        binding.tvEventDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!))
                    }

                    binding.tvEventTimeZone.visibility = View.VISIBLE
                    // The time zone label is the device's default zone name, not the event's.
                    binding.tvEventTimeZone.text = TimeZone.getDefault().displayName

                    if (EventDetailMainFragment.objectResponse!!.checks != null) {
                        // Staff on free events get text only; staff on events with tickets also
                        // see the scan button and the extra line about scanning.
                        if (EventDetailMainFragment.objectResponse!!.checks!!.isStaff) {
                            binding.llStaff.visibility = View.VISIBLE
                            if (EventDetailMainFragment.objectResponse!!.basicInfo!!.type == 1) {
                                binding.tvStaffText.text = "Added you to the event staff."
                                binding.btnScanTicket.visibility = View.GONE
                            } else if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                                binding.tvStaffText.text = "Added you to the event staff." + "\n" + "You are now able to scan tickets."
                                binding.btnScanTicket.visibility = View.VISIBLE
                            } else {
                                binding.tvStaffText.text = "Added you to the event staff."
                                binding.btnScanTicket.visibility = View.GONE
                            }
                        } else {
                            binding.llStaff.visibility = View.GONE
                        }

                        if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                            binding.cvManageEvent.visibility = View.VISIBLE
                        } else {
                            binding.cvManageEvent.visibility = View.GONE
                        }

                        if (EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                            binding.rlLive.visibility = View.VISIBLE
                        } else {
                            binding.rlLive.visibility = View.GONE
                        }


                        if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic) {
                            binding.tvPublic.text = "Public Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_p_event)
                        } else {
                            binding.tvPublic.text = "Private Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_e_type)
                        }
                        // Icons take the server's flags, so later toggles start from the loaded
                        // state.
                        binding.ivLike.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isLiked
                        binding.ivFollow.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isFollow
                        binding.ivAttend.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isAttended

                        binding.ivBookmark.isChecked = EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked
                        // A drive type of 1 marks the user as already going, which skips the
                        // travel question on location taps.
                        isUserGoing = (EventDetailMainFragment.objectResponse!!.checks!!.driveType == 1)
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.detail)) {
                        binding.tvEventDetails.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.detail.toString()
                    } else {
                        binding.tvEventDetails.text = "No Details"
                    }
                    //******** Event Type ******//
                    when (EventDetailMainFragment.objectResponse!!.basicInfo!!.type) {
                        1 -> {
                            binding.tvEventPaid.text = "Free Event"
                            binding.ivEventType.setImageResource(R.drawable.ic_free_event)
                        }
                        2 -> {
                            binding.ivEventType.setImageResource(R.drawable.ic_paid_event)
                            //***** My Event or Tickets Setup
                            if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                                // Owners of paid events see ticket and PPV panels but no purchase
                                // buttons; llMyTickets is made unclickable and disabled.
                                binding.llTickets.visibility = View.GONE

                                // ***** Tickets Setup
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.llMyTickets.isClickable = false
                                    binding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    binding.llMyTickets.isEnabled = false
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                }

                                //***** PPV isSetup
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
                                    binding.llPPV.visibility = View.VISIBLE
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    binding.llMyTickets.isClickable = false

                                    binding.llMyTickets.isEnabled = false
                                }
                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE


                            } else {

                                //***** Tickets Setup
                                if (EventDetailMainFragment
                                                .objectResponse!!
                                                .checks!!.isTicketSetup) {


                                    // Non-owners see the ticket purchase button on public events
                                    // and on private ones they were invited to.
                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic || EventDetailMainFragment.objectResponse!!.checks!!.isInvite) {
                                        binding.llTickets.visibility = View.VISIBLE
                                        binding.btnBuyTicket.visibility = View.VISIBLE
                                    } else if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic) {
                                        binding.llTickets.visibility = View.VISIBLE
                                        binding.btnBuyTicket.visibility = View.VISIBLE
                                    } else {
                                        binding.llTickets.visibility = View.GONE
                                        binding.btnBuyTicket.visibility = View.GONE
                                    }


                                    // After the event the purchase button stays visible but turns
                                    // grey and disabled.
                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                                        binding.btnBuyTicket.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                                        binding.btnBuyTicket.isEnabled = false
                                    }

                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }

                                //***** PPV isSetup
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {

                                    binding.llPPV.visibility = View.VISIBLE
                                    binding.btnBuyPPV.visibility = View.VISIBLE

                                    // A bought PPV disables and greys its button; for past events
                                    // the button is enabled regardless of purchase.
                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvPurchased) {
                                        binding.btnBuyPPV.isEnabled = false
                                        binding.btnBuyPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                                    } else {
                                        binding.btnBuyPPV.isEnabled = true
                                    }

                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                                        binding.btnBuyPPV.isEnabled = true
                                    }

                                } else {
                                    binding.llPPV.visibility = View.GONE
                                    binding.btnBuyPPV.visibility = View.GONE
                                }
                            }

                        }
                        // Charity events hide the paid panel; owners see the charity panel without
                        // any buy or donate buttons.
                        3 -> {
                            binding.llEventPaid.visibility = View.GONE

                            if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                                binding.llCharity.visibility = View.VISIBLE
                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE

                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.llMyTickets.isClickable = false
                                    binding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    binding.llMyTickets.isEnabled = false
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                }
                            } else {

                                // Non-owners see the donate button only when charity is set up,
                                // and the ticket button only when tickets are.
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup) {
                                    binding.llCharity.visibility = View.VISIBLE
                                    binding.btnDonate.visibility = View.VISIBLE
                                } else {
                                    binding.llCharity.visibility = View.GONE
                                    binding.btnDonate.visibility = View.GONE
                                }

                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {

                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.btnBuyTicket.visibility = View.VISIBLE

                                    if (EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                                        binding.btnBuyTicket.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                                        binding.btnBuyTicket.isEnabled = false
                                    }

                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }
                            }
                        }
                    }



                    // Public events show a non-empty venue; invited viewers also get the venue
                    // when it is non-empty, but an empty one leaves the row's visibility
                    // untouched; everyone else has the row hidden.
                    if (EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName != null) {
                        if (EventDetailMainFragment.objectResponse!!.checks!!.isPublic) {
                            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!)) {
                                binding.llEventPin.visibility = View.VISIBLE
                                binding.tvEventPin.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!
                            } else {
                                binding.llEventPin.visibility = View.GONE
                            }
                        } else if (EventDetailMainFragment.objectResponse!!.checks!!.isInvite) {
                            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!)) {
                                binding.llEventPin.visibility = View.VISIBLE
                                binding.tvEventPin.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.venueName!!
                            }
                        } else {
                            binding.llEventPin.visibility = View.GONE
                        }
                    } else {
                        binding.llEventPin.visibility = View.GONE
                    }

                    // The minimum age line is written only when the value is non-empty.
                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.minimumAge)) {
                        binding.tvMinAge.text = "Minimum Age: " + EventDetailMainFragment.objectResponse!!.basicInfo!!.minimumAge
                    }

                    if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!)) {
                        binding.tvEventName.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                    }
                }

                // Singular labels apply only at exactly 1: likes 1 gives "1 Like", while 0 gives
                // withSuffix(0) + " Likes".
                if (EventDetailMainFragment.objectResponse!!.counts != null) {
                    binding.tvInvited.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.invited) + " Invited"
                    binding.tvFollow.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.followers) + " Following"
                    binding.tvAttend.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.attend) + " Attending"
                    binding.tvInterested.text = withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.interested) + " Interested"

                    binding.tvEventViews.text = if (EventDetailMainFragment.objectResponse!!.counts!!.eventViews == 1)
                        EventDetailMainFragment.objectResponse!!.counts!!.eventViews.toString() + " View"
                    else withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.eventViews) + " Views"

                    binding.tvLikeCount.text = if (EventDetailMainFragment.objectResponse!!.counts!!.likes == 1)
                        EventDetailMainFragment.objectResponse!!.counts!!.likes.toString() + " Like"
                    else withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.likes) + " Likes"

                    binding.tvShareCount.text = if (EventDetailMainFragment.objectResponse!!.counts!!.share == 1)
                        EventDetailMainFragment.objectResponse!!.counts!!.share.toString() + " Share"
                    else withSuffix(EventDetailMainFragment.objectResponse!!.counts!!.share) + " Shares"
                    // The announcement count appears in brackets, for example "(3)".
                    binding.tvAnnouncementCount.text = "(" + EventDetailMainFragment.objectResponse!!.counts!!.announcement + ')'
                    // Seeds the local counters that the toggle branches adjust without a reload.
                    likeCount = EventDetailMainFragment.objectResponse!!.counts!!.likes
                    followCount = EventDetailMainFragment.objectResponse!!.counts!!.followers
                    attendCount = EventDetailMainFragment.objectResponse!!.counts!!.attend
                }
            }

            // The more button is enabled only after the event is filled, since the sheets need
            // objectResponse.
            binding.ivMore.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits onMessageEvent to the visible
        // period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The loader is dismissed for every request code, including those without a branch of their
     * own, such as 6.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {

            // event details
            GET_EVENT_DETAIL -> {
                // A null response or body fails the cast with an exception; otherwise the event
                // becomes the shared state read by the parent and this fragment.
                EventDetailMainFragment.objectResponse = response?.body() as EventDetailModel
                EventDetailMainFragment.eventName = EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                EventDetailMainFragment.fragmentEventDetailMainBinding.tvToolbarTitle.text = EventDetailMainFragment.objectResponse!!.basicInfo!!.name
                // The parent refreshes its selection before setData fills this fragment's views.
                EventDetailMainFragment.checkForSelectedItem()
                setData()
                // Reasons are prefetched after each load, so the report form can open on the first
                // try.
                getReportReasons()

            }

            // bookmark
            BOOKMARK -> {
                // On success the stored flag flips and performClick toggles the icon; on a false
                // success flag only the spinner and tap target are restored.
                val bookmarkModel: GeneralModel = response?.body() as GeneralModel
                if (bookmarkModel.success) {
                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE
                    EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked = !EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked
                    binding.ivBookmark.performClick()
                } else {
                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE
                }
            }

            // like
            LIKE -> {
                // The LIKE branch ignores the body and restores the view. performClick flips the
                // icon, and the new state moves the count: 1 unliked to liked gives 2 and "2
                // Likes".
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                binding.ivLike.performClick()
                if (binding.ivLike.isChecked) {
                    ++likeCount
                    binding.tvLikeCount.text = if (likeCount == 1) likeCount.toString() + " Like" else likeCount.withSuffix() + " Likes"
                } else {
                    --likeCount
                    binding.tvLikeCount.text = if (likeCount == 1) likeCount.toString() + " Like" else likeCount.withSuffix() + " Likes"
                }

            }
            // follow
            FOLLOW -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                // Flips the stored follow flag, mirrors it to the parent, toggles the icon and
                // moves followCount by one to match.
                if (EventDetailMainFragment.objectResponse != null) {

                    EventDetailMainFragment.objectResponse!!.checks!!.isFollow = !EventDetailMainFragment.objectResponse!!.checks!!.isFollow
                    EventDetailMainFragment.isFollowed = EventDetailMainFragment.objectResponse!!.checks!!.isFollow
                    binding.ivFollow.performClick()
                    if (binding.ivFollow.isChecked) {
                        ++followCount
                        binding.tvFollow.text = followCount.withSuffix() + " Following"
                    } else {
                        --followCount
                        binding.tvFollow.text = followCount.withSuffix() + " Following"
                    }
                }


            }
            // attend
            ATTEND ->
            {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                // Flips the stored attend flag, mirrors it to the parent and toggles the icon.
                EventDetailMainFragment.objectResponse!!.checks!!.isAttended = !EventDetailMainFragment.objectResponse!!.checks!!.isAttended
                EventDetailMainFragment.isAttended = EventDetailMainFragment.objectResponse!!.checks!!.isAttended
                binding.ivAttend.performClick()
                // attending also follows the event
                if (binding.ivAttend.isChecked) {
                    // Attending also follows: when the follow icon is unchecked, clicking llFollow
                    // sends a separate follow request.
                    if (!binding.ivFollow.isChecked) {
                        binding.llFollow.performClick()
                    }
                }
                // The attending count moves by one in the direction of the new icon state.
                if (binding.ivAttend.isChecked) {
                    ++attendCount
                    binding.tvAttend.text = attendCount.withSuffix() + " Attending"
                } else {
                    --attendCount
                    binding.tvAttend.text = attendCount.withSuffix() + " Attending"
                }
            }

            // report reasons
            7 ->
            {
                // A successful reason load replaces the list, which also drops any placeholder
                // inserted earlier.
                val reportReasonModel = response?.body() as GetReportEventModel

                if (reportReasonModel.success) {

                    if (!reportReasonsArrayList.isEmpty()) {
                        reportReasonsArrayList.clear()
                    }

                    reportReasonsArrayList.addAll(reportReasonModel.reportReasonsArrayList)
                }
            }

            // share event
            8 ->
            {
                val shareGeneralModel: GeneralModel = response?.body() as GeneralModel
                // Only the local share count changes; the label uses withSuffix for both the
                // singular and plural forms.
                EventDetailMainFragment.objectResponse!!.counts!!.share += 1
                binding.tvShareCount.text = if (EventDetailMainFragment.objectResponse!!.counts!!.share == 1) EventDetailMainFragment.objectResponse!!.counts!!.share.withSuffix() + " Share" else EventDetailMainFragment.objectResponse!!.counts!!.share.withSuffix() + " Shares"
            }

            // report event
            9 -> {
                val commonResponse: GeneralModel = response?.body() as GeneralModel
                // Only success shows a toast; a body with success false is silent.
                if (commonResponse.success) {
                    BaseActivity.activity.showToastMessage("Event Successfully Reported")
                }
            }


            // purchase ticket
            10 ->
            {

                // A verified purchase opens the success screen; if building it with the event name
                // throws, it is rebuilt with a null name.
                dismissLoader(BaseActivity.activity)
                val buyTicketResponseModel = response?.body() as BuyTicketResponseModel
                if (buyTicketResponseModel.isSuccessful) {
                    if (buyTicketResponseModel.isVerified) {
                        try {
                            callFragmentWithReplace(R.id.container,
                                    SuccessPaymentFragment.newInstance(Constants.EVENTID, EventDetailMainFragment.objectResponse!!.basicInfo!!.name, "const_ppv"), "SuccessPaymentFragment")
                        } catch (e: Exception) {
                            callFragmentWithReplace(R.id.container,
                                    SuccessPaymentFragment.newInstance(Constants.EVENTID, null, "const_ppv"), "SuccessPaymentFragment")
                        }

                    } else {
                        // An unverified purchase opens code verification for the returned message
                        // id, targeted at the root parent with PAYMENT_CODE.
                        paymentVerificationFragment = PaymentVerificationCodeFragment.newInstance(4, buyTicketResponseModel.apiMessageId!!)
                        paymentVerificationFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), PAYMENT_CODE)
                        addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                    }
                } else {

                    // A failed purchase shows the server's exception text, which must be non-null.
                    BaseActivity.activity.showToastMessage(buyTicketResponseModel.exception!!)
                }
            }


            // cancel event
            11 ->
            {

                dismissLoader(BaseActivity.activity)

                val generalModel = response?.body() as GeneralModel

                // Accepting or declining a sponsor or co-host request reloads the whole event on
                // success.
                if (generalModel.success) {
                    getEventDetails()
                } else {

                    BaseActivity.activity.showToastMessage(generalModel.exception!!)
                }
            }

            // submit cancel event
            REQUEST_NOTIFY_GUESTS ->
            {

                dismissLoader(BaseActivity.activity)
                // Ending the event moves to SuccessCancelFragment with true.
                callFragmentWithReplace(R.id.container,
                        SuccessCancelFragment.newInstance(true), "SuccessCancelFragment")

            }
        }
    }

    /**
     * For the four toggles, restores the spinner, tap target and icon and shows the error message;
     * every other code only toasts, and error must be non-null.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            GET_EVENT_DETAIL -> dismissLoader(BaseActivity.activity)

            BOOKMARK -> {
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE


                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            LIKE -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE

                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            FOLLOW -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            ATTEND -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE

                BaseActivity.activity.showToastMessage(error!!.msg)
            }


            else -> BaseActivity.activity.showToastMessage(error!!.msg)

        }
    }

    /**
     * Mirrors onFailure but reports the throwable's localized message, restoring the same toggle
     * views for bookmark, like, follow and attend.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        // The loader is dismissed for every request code; the throwable and its message must be
        // non-null.
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            GET_EVENT_DETAIL -> {
                dismissLoader(BaseActivity.activity)
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            BOOKMARK -> {
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            LIKE -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            FOLLOW -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            ATTEND -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }
            else -> BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
        }
    }

    override fun onTokenExpire() {
        // An expired token logs the user out through HooleyMain.
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Moves the parent's pager flush to the top while the slider is visible, and pushes it down
     * 270 pixels of top margin otherwise.
     */
    override fun onSlidersClicked(isVisible: Boolean) {
        val params =
            EventDetailMainFragment.fragmentEventDetailMainBinding.vpEvents.layoutParams as ViewGroup.MarginLayoutParams

        if (isVisible) {
            params.topMargin = 0
            EventDetailMainFragment.fragmentEventDetailMainBinding.vpEvents.layoutParams = params
        } else {
            params.topMargin = 270
            EventDetailMainFragment.fragmentEventDetailMainBinding.vpEvents.layoutParams = params
        }
    }

    /**
     * Wraps text in an HTML font tag that HtmlCompat.fromHtml turns into a colored span; ("Hi",
     * "#FF6C00") gives <font face='elephant' color=#FF6C00>Hi</font>.
     */
    private fun getColoredSpanned(text: String, color: String): String {
        return "<font face='elephant' color=$color>$text</font>"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK continues the purchase; a card-setup result first stores the token and
        // card id, and a payment-verification result reuses the ones already stored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_SETUP_CODE) {
                // Any?.toString on a missing extra gives the text "null" rather than throwing,
                // while data and extras must be non-null.
                stripeToken = data!!.extras!!.get("stripeToken").toString()
                cardId = data!!.extras!!.get("cardId").toString()
                buyPPV()
            } else if (requestCode == PAYMENT_CODE) {
                buyPPV()
            }
        }
    }

    /**
     * Buy ticket for pay per view
     */
    private fun buyPPV() {
        BaseActivity.activity.showLoader()
        val fee: Double? = if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee)
            roundOffDecimal(EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice)
        else
            roundOffDecimal(
                EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice.plus(
                    EventDetailMainFragment.objectResponse!!.basicInfo!!.fee
                )
            )

        // Both ids are parsed with toInt, and stripeToken must already be set by a card-setup
        // result, or this call throws.
        RestCaller(
            this,
            ZalreVia.restClient.buyTicket(
                BuyTicketRequestModel(
                    ZalreVia.db.getString("user_auth_id").toInt(),
                    eventId.toInt(),
                    0,
                    stripeToken!!,
                    0,
                    0,
                    "ppv",
                    cardId,
                    fee!!
                )
            ),
            BUY_TICKET
        )
    }

    /**
     * With a wallet set up the wallet screen opens, otherwise card setup; both target the root
     * parent with CARD_SETUP_CODE, so their result reaches onActivityResult there.
     */
    fun toNextFrag() {
        if (ZalreVia.db.getBoolean("IS_WALLET_SETUP")) {
            hooleyWalletFragment = HooleyWalletFragment.newInstance(false, 0, true)
            hooleyWalletFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
            this.addFragment(R.id.container, this.hooleyWalletFragment, "hooleyWalletFragment")
        } else {
            setupCardFragment = SetupCardFragment.newInstance(false, false, 0)
            setupCardFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
            this.addFragment(R.id.container, this.setupCardFragment, "setupCardFragment")
        }
    }

    /**
     * Called when a PPV dialog confirms, which starts the card step.
     */
    override fun onClickBuyPPV() {
        toNextFrag()
    }

    /**
     * Accepts or declines as sponsor when a sponsor request is pending, otherwise as co-host; code
     * 11 reloads the event on success.
     */
    private fun callAcceptDeclineRequest(status: Boolean) {

        showLoader(BaseActivity.activity)
        RestCaller(
            this,
            ZalreVia.restClient.acceptDeclineRequest(
                AcceptDeclineRequestModel(
                    ZalreVia.db.getString("user_auth_id"),
                    eventId,
                    if (EventDetailMainFragment.objectResponse!!.checks!!.sponsorRequest) ManageEvent.SPONSOR.value else ManageEvent.CO_HOST.value,
                    status
                )
            ),
            11
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Any grantResults entry equal to -1 (PackageManager.PERMISSION_DENIED) shows a toast and
        // asks again if still missing; otherwise the calendar screen opens.
        if (requestCode == Permissions.PERMISSIONS_REQUEST_WRITE) {
            if (grantResults.toList().contains(-1)) {
                showToastMessage(BaseActivity.activity, "Permissions Rejected")

                if (!Permissions.checkPermission(BaseActivity.activity)) {
                    Permissions.requestPermission(BaseActivity.activity)
                }

            } else {
                addToGoogleCalender()
            }
        }
    }

    /**
     * Confirms driving: marks the user as going, records TYPE_MYSELF, then opens the map at the
     * first geofence point.
     */
    override fun onMarkYes() {
        isUserGoing = true
        type = Constants.TYPE_MYSELF

        markOnTheWay()

        openMap(
            BaseActivity.activity,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].latitude,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].longitude
        )

    }

    /**
     * Declining still opens the map, but records nothing and leaves isUserGoing false, so the
     * question returns on the next tap.
     */
    override fun onMarkNo() {
        openMap(
            BaseActivity.activity,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].latitude,
            EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].longitude
        )
    }

    // Shows one indicator dot per cover photo and fills the dot of the current page.
    private fun setTab(position: Int) {

        val count = EventDetailMainFragment.objectResponse!!.coverPhotos!!.size

        var pos = position

        // A position equal to the count wraps to the first dot; with three covers, position 3
        // becomes 0.
        if (pos == count) {
            pos = 0
        }

        // A single cover leaves the dots untouched. Counts 2 to 4 show that many dots, and other
        // counts change no dot visibility.
        if (count > 1) {
            binding.llTabs.visibility = View.VISIBLE

            when (count) {
                2 -> {
                    binding.tb1.visibility = View.VISIBLE
                    binding.tb2.visibility = View.VISIBLE
                    binding.tb3.visibility = View.GONE
                    binding.tb4.visibility = View.GONE
                }

                3 -> {
                    binding.tb1.visibility = View.VISIBLE
                    binding.tb2.visibility = View.VISIBLE
                    binding.tb3.visibility = View.VISIBLE
                    binding.tb4.visibility = View.GONE
                }

                4 -> {
                    binding.tb1.visibility = View.VISIBLE
                    binding.tb2.visibility = View.VISIBLE
                    binding.tb3.visibility = View.VISIBLE
                    binding.tb4.visibility = View.VISIBLE
                }
            }

            // Fills only the dot at pos and empties the other three; positions of 4 or more leave
            // all images as they were.
            when (pos) {

                0 -> {
                    binding.tb1.setImageResource(R.drawable.filled_circle)
                    binding.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding.tb4.setImageResource(R.drawable.unfilled_circle)
                }

                1 -> {
                    binding.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding.tb2.setImageResource(R.drawable.filled_circle)
                    binding.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding.tb4.setImageResource(R.drawable.unfilled_circle)
                }

                2 -> {
                    binding.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding.tb3.setImageResource(R.drawable.filled_circle)
                    binding.tb4.setImageResource(R.drawable.unfilled_circle)
                }

                3 -> {
                    binding.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding.tb4.setImageResource(R.drawable.filled_circle)
                }
            }
        }
    }

}
