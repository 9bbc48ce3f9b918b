/*
 * Shows one event's details to a guest user. A visible hint schedules getEventDetails, which sends
 * the detail request through RestCaller with code 1; onSuccess then stores the reply on
 * EventDetailMainGuests.objectResponse and calls setData to fill the screen. Most later steps read
 * that shared response, including the cover slider, its dot tabs, the co-host and sponsor rows and
 * most click handlers, so it must be set before they run. The slider advances by itself: swipePage
 * has playHandler post a delayed call back into swipePage, and resetValues cancels that loop and
 * stops the adapter's player. Other request codes update the bookmark, like, follow and attend
 * controls, or report payment and report results.
 */
package com.zalrevia.hooley.view.ui.guest

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.EventBookMarkRequestModel
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.responsemodel.CommentsModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.dismissLoader as hideLoader
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage as showToast
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.spans.CustomTypefaceSpan
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.squareup.picasso.Picasso
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.EventUsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.InterestedGuestsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.WhosHereFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.InterestedListFragment
import com.zalrevia.hooley.view.ui.main.fullimage.EventCoversFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import retrofit2.Call
import retrofit2.Response

// Event detail screen for guest users. Actions that need an account show the guest dialog;
// the rest open lists, profiles and the cover slider.
class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterEventSliderPager.IItemListener {

    // CHECKSTYLE:OFF
    lateinit var binding: FragmentEventDetailBinding
    /**
     * Built by addSliderPager or initSlider. It may never be set when the event has no covers,
     * which is why resetValues checks isInitialized before it touches the player.
     */
    lateinit var adapterEventPager: AdapterEventSliderPager
    lateinit var countDownTimer: CountDownTimer
    /**
     * Open or closed state of the event detail text, flipped on each tap of rlEventDetailHead. It
     * starts true, so the first tap takes the hide branch.
     */
    private var isEventDetailShown: Boolean = true
    /**
     * Open or closed state of the guest list section, flipped by rlGuestListHead. It starts open,
     * so the first tap hides llGuestListContent.
     */
    private var isGuestListShown: Boolean = true
    /**
     * Open or closed state of the event info section. onClick flips it, and showEventInfoLabels
     * forces it back to true after each detail reply.
     */
    private var isEventInfoShown: Boolean = true
    private var count: Int = 0
    /**
     * Counter behind the likes label. setData seeds it from counts.likes, and onSuccess code 3
     * then steps it by one, so the label changes without a new detail request.
     */
    var likeCount: Int = 0
    /**
     * Seeded from counts.followers in setData. onSuccess code 4 adds or removes one to build the
     * "N Following" text.
     */
    var followCount: Int = 0
    /**
     * Seeded from counts.attend in setData. onSuccess code 5 adds or removes one to build the "N
     * Attending" text.
     */
    var attendCount: Int = 0
    lateinit var type: String
    /**
     * Starts false, unlike the other section flags, so the first tap on rlCoHostHead takes the
     * show branch and makes llCoHosts visible.
     */
    private var isCoHostShown = false
    /**
     * Number of cover photos. handleResponse uses it to start the automatic advance only when
     * there are at least two covers; initSlider sets it but always starts the advance.
     */
    private var coversSize = 0
    private var isVideoCompleted: Boolean = false
    /**
     * Collects the event's location. handleResponse writes latitude and longitude from
     * geoLocation, and setData adds city, state, radius, address and one entry per geofence
     * coordinate.
     */
    var geofenceModel = GeofenceModel()

    // CHECKSTYLE:ON

    private var handler = Handler()

    /* Check whether the fragment is in visible or hidden state. */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The base call has to run first so the fragment records the new hint before the detail
        // request is scheduled.
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The 500 ms delay runs on a new Handler, not the handler field, so resetValues'
            // removeCallbacksAndMessages does not cancel this request. Each time the fragment
            // becomes visible, a fresh detail request is sent.
            Handler().postDelayed(Runnable { getEventDetails() }, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // eventId and isGuest are companion fields shared by all instances, so reading them back
        // from this fragment's own arguments makes the fragment being created decide which event
        // is loaded. The !! means arguments without an "eventId" string throw here.
        arguments?.let { eventId = it.getString("eventId")!!; isGuest = it.getBoolean("isGuest") }
        // The generic inflate result is cast to the concrete binding. binding must be assigned
        // before setListeners, because every listener is attached through it.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_event_detail, container, false) as FragmentEventDetailBinding
        setListeners()
        // The more-options icon stays hidden for guests. setData also hides it in both the
        // cancelled and the normal branch, so a detail reply never shows it again.
        binding.ivMore.visibility = View.GONE
        return binding.root
    }

    /**
     * Shows the loader and asks for the event's details. The loader is dismissed when RestCaller
     * reports back to onSuccess, onFailure or onApiCrash with code 1.
     */
    fun getEventDetails() {
        showLoader(BaseActivity.activity)
        // The request carries the stored user_auth_id, the companion eventId and the
        // IS_GUEST_LOGIN flag from ZalreVia.db. eventId must already be set by newInstance or
        // onCreateView, since reading an unset lateinit throws.
        val call = ZalreVia.restClient.seeEventDetail(ZalreVia.db.getString("user_auth_id"),
                eventId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
        // onSuccess receives 1 as reqCode and shows the detail.
        RestCaller(this, call, 1)
    }

    private fun addToBookMark() {
        // The spinner stays up until the code-2 branch of onSuccess, onFailure or onApiCrash hides
        // it again.
        binding.pbBookMark.visibility = View.VISIBLE
        // The request sends the current isBookmarked value, not the flipped one; the local flag
        // only changes after a successful reply. Both objectResponse and its checks are read with
        // !!, so a tap before the first detail reply throws.
        val call = ZalreVia.restClient.addGuestUserBookMarkEvent(EventBookMarkRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked))
        // onSuccess receives 2 here and flips the stored bookmark flag.
        RestCaller(this, call, 2)
    }

    /**
     * Every view listed here reports to onClick, which picks the action by view id. A view
     * registered here that has no branch in onClick, such as llEventPin or ivMore, does nothing
     * when tapped.
     */
    private fun setListeners() {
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
    }

    /**
     * Rebuilds the co-host list from objectResponse.coHosts, one inflated child_item_cohost row
     * per co-host. Callers check that the list is non-empty before calling.
     */
    private fun setCoHostChild() {

        // Old rows are removed first, so a later detail reply rebuilds the list instead of adding
        // a second copy under the first.
        if (binding.llCoHosts.childCount > 0) {
            binding.llCoHosts.removeAllViews()
        }
        // Each co-host's fullName, stateName, cityName and profilePic are read with !!, so a null
        // in any of them throws while the rows are built. Empty strings are allowed and only leave
        // that part of the row as laid out.
        for (i in EventDetailMainGuests.objectResponse!!.coHosts!!.indices) {
            // The row is inflated without a parent and attached later by addView.
            val view = BaseActivity.activity!!.layoutInflater.inflate(R.layout.child_item_cohost, null)
            val rlCoHostMain = view.findViewById(R.id.rlCoHostMain) as RelativeLayout
            val vBottom = view.findViewById(R.id.vBottom) as View
            val tvHostName = view.findViewById(R.id.tvHostName) as TextView
            val tvHostLocation = view.findViewById(R.id.tvHostLocation) as TextView
            val ivHostPic = view.findViewById(R.id.ivHostPic) as ImageView
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].fullName!!))
                tvHostName.text = EventDetailMainGuests.objectResponse!!.coHosts!![i].fullName!!

            // A location appears only when both parts are non-empty. City "Leeds" and state "West
            // Yorkshire" become "Leeds, West Yorkshire"; if either part is empty, the row keeps
            // its layout text.
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].cityName!!))
                tvHostLocation.text = EventDetailMainGuests.objectResponse!!.coHosts!![i].cityName!! + ", " + EventDetailMainGuests.objectResponse!!.coHosts!![i].stateName!!

            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].profilePic!!))
                Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.coHosts!![i].profilePic!!).into(ivHostPic)

            // Tapping this row opens the profile pager over all co-hosts, starting at this row's
            // index.
            val position = i
            rlCoHostMain.setOnClickListener { showCoHostProfile(EventDetailMainGuests.objectResponse!!.coHosts, position) }
            // Only the last row hides its bottom divider. With three co-hosts, rows 0 and 1 show
            // vBottom and row 2 hides it.
            if (i == EventDetailMainGuests.objectResponse!!.coHosts!!.size - 1) {
                vBottom.visibility = View.GONE
            } else {
                vBottom.visibility = View.VISIBLE
            }
            this.binding.llCoHosts.addView(view)
        }
    }

    /**
     * Attaches a horizontal cover list without a PagerSnapHelper and without calling resetValues,
     * unlike initSlider. The listener lets the adapter reach onClickItem, showBuffering and
     * changePage.
     */
    fun addSliderPager() {
        adapterEventPager = AdapterEventSliderPager(EventDetailMainGuests.objectResponse!!.coverPhotos!!)
        adapterEventPager.mListener = this
        binding.rvCovers.layoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCovers.adapter = adapterEventPager
    }

    /**
     * Handle response
     */
    fun handleResponse(responseModel: Response<*>?, requestCode: Int) {
        // A missing response or body hides the loader, shows the server error and returns, so none
        // of the views below change.
        if (responseModel == null || responseModel.body() == null) {
            hideLoader(BaseActivity.activity)
            showErrorMessage(responseModel)
            return
        }

        // Only the two Constants codes below are handled; any other request code leaves the screen
        // as it is.
        when (requestCode) {

            // After a successful bookmark change, the whole detail is fetched again instead of
            // flipping the flag locally. On failure, only the loader is hidden.
            Constants.ADD_TO_BOOK_MARK -> {
                binding.pbBookMark.visibility = View.GONE
                val response = responseModel.body() as GeneralModel?
                if (response!!.success!!) {
                    getEventDetails()
                } else {
                    hideLoader(BaseActivity.activity)
                }
            }

            // Handles the detail reply when it comes in through this method instead of onSuccess,
            // and sets the views by hand after the data binding has run.
            Constants.GET_EVENT_DETAIL_REQUEST_CODE -> {
                hideLoader(BaseActivity.activity)

                val response = responseModel.body() as EventDetailModel?
                if (response!!.isSuccessful!!) {
                    // The response is stored for the rest of the fragment, then handed to the
                    // layout's data binding. executePendingBindings applies the bound values now,
                    // before the code below sets views by hand.
                    EventDetailMainGuests.objectResponse = response
                    binding.objectResponse = response
                    binding.executePendingBindings()

                    // geoLocation is read as index 0 for latitude and index 1 for longitude, so a
                    // non-empty list needs at least two entries. Null entries skip the update and
                    // leave geofenceModel unchanged.
                    if (!EventDetailMainGuests.objectResponse!!.location!!.geoLocation.isNullOrEmpty()) {
                        if (EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![0] != null && EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![1] != null) {
                            geofenceModel!!.latitude = EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![0]!!
                            geofenceModel!!.longitude = EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![1]!!
                        }
                    }

                    // The slider height is copied from the cover card first, then the count is
                    // stored and the adapter attached.
                    if (!EventDetailMainGuests.objectResponse!!.coverPhotos.isNullOrEmpty()) {
                        setSliderHeight()
                        coversSize = EventDetailMainGuests.objectResponse!!.coverPhotos!!.size
                        addSliderPager()
                        // With a single cover, swipePage is not called and no automatic advance is
                        // scheduled.
                        if (coversSize > 1)
                            swipePage(0)
                        binding.llTabs.visibility = View.VISIBLE
                    } else {
                        // With no covers, the list is hidden and the poster is loaded into
                        // ivCover, with the placeholder shown until Picasso finishes.
                        binding.rvCovers.visibility = View.GONE
                        binding.ivCover.visibility = View.VISIBLE
                        Picasso.with(activity).load(EventDetailMainGuests.objectResponse!!.posterUrl).placeholder(R.drawable.event_placeholder).into(binding.ivCover)
                    }
                    binding.ivCover.visibility = View.GONE
                    // Follow state picks both the label and the color: "UnFollow" in red when the
                    // user already follows the event, otherwise "Follow" in test_color for both
                    // the text and the button tint.
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isFollow!!) {
                        binding.tvFollow.text = "UnFollow"
                        binding.tvFollow.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
                        binding.ivFollow.buttonTintList = ContextCompat.getColorStateList(activity!!, R.color.red)

                    } else {
                        binding.tvFollow.text = "Follow"
                        binding.tvFollow.setTextColor(ContextCompat.getColor(activity!!, R.color.test_color))
                        binding.ivFollow.buttonTintList = ContextCompat.getColorStateList(activity!!, R.color.test_color)
                    }
                    // The bookmark background's drawable gets an SRC_ATOP color filter, which
                    // paints its visible pixels in yellow_C when bookmarked and in white
                    // otherwise.
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked!!) {
                        binding.rlBookMark.background.setColorFilter(resources.getColor(R.color.yellow_C), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        binding.rlBookMark.background.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
                    }
                    // Approved users get the scan-ticket button, and the donate button too when
                    // the event has a giftId. Otherwise both are hidden.
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isApproved) {

                        binding.btnScanTicket.visibility = View.VISIBLE

                        if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.giftId)) {

                            binding.btnDonate.visibility = View.VISIBLE
                        }
                    } else {
                        binding.btnScanTicket.visibility = View.GONE
                        binding.btnDonate.visibility = View.GONE
                    }
                    // With tickets set up, the button text follows the state: sold out disables it
                    // with the sold-out label; otherwise it is enabled and reads view-ticket if
                    // one was bought, or buy-ticket if not.
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup!!) {
                        binding.btnBuyTicket.visibility = View.VISIBLE
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isSoldOut!!) {
                            binding.btnBuyTicket.text = BaseActivity.activity!!.resources.getString(R.string.btnSoldOut)
                            binding.btnBuyTicket.isEnabled = false
                        } else {
                            binding.btnBuyTicket.isEnabled = true
                            if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketPurchased!!) {
                                binding.btnBuyTicket.text = BaseActivity.activity!!.resources.getString(R.string.txtViewTicket)
                            } else {
                                binding.btnBuyTicket.text = BaseActivity.activity!!.resources.getString(R.string.btnBuyTicket)
                            }
                        }
                    } else {

                        binding.btnBuyTicket.visibility = View.GONE
                    }
                    // A non-empty detail shows the card with the text from
                    // CommentsModel().setExpendableText. LinkMovementMethod is needed so clickable
                    // spans in that text respond to taps.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.detail)) {
                        binding.cvEventDetail.visibility = View.VISIBLE
                        binding.tvEventDetails.text = CommentsModel().setExpendableText(EventDetailMainGuests.objectResponse!!.basicInfo!!.detail)
                        binding.tvEventDetails.movementMethod = LinkMovementMethod.getInstance();
                    } else {
                        binding.cvEventDetail.visibility = View.GONE
                    }

                    // The pay-per-view button appears only when PPV is set up, reading play if it
                    // was already purchased and buy if not.
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isPpvSetup!!) {
                        binding.btnBuyPPV.visibility = View.VISIBLE
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isPpvPurchased!!) {
                            binding.btnBuyPPV.text = BaseActivity.activity!!.resources.getString(R.string.PlayPPV)
                        } else {
                            binding.btnBuyPPV.text = BaseActivity.activity!!.resources.getString(R.string.BuyPPV)
                        }
                    } else {
                        binding.btnBuyPPV.visibility = View.GONE
                    }
                    // This reopens the event info section after every detail reply, even if the
                    // user had collapsed it.
                    showEventInfoLabels()
                    // The co-host card shows the list size as its count, then rebuilds the rows.
                    // An empty or null list hides the card.
                    if (!EventDetailMainGuests.objectResponse!!.coHosts.isNullOrEmpty()) {
                        binding.tvCohostCount.text = EventDetailMainGuests.objectResponse!!.coHosts!!.size.toString()
                        binding.cvCoHosted.visibility = View.VISIBLE
                        setCoHostChild()
                    } else {
                        binding.cvCoHosted.visibility = View.GONE
                    }
                    // The driver button is hidden unless isApprovedByUser is set. When it is set,
                    // the text reads manage if the event is booked and request if it is not.
                    if (!EventDetailMainGuests.objectResponse!!.checks!!.isApprovedByUser!!) {
                        binding.btnBookDriver.visibility = View.GONE
                    } else if (EventDetailMainGuests.objectResponse!!.checks!!.isEventBooked!!) {
                        binding.btnBookDriver.text = BaseActivity.activity!!.resources.getString(R.string.episode_guest_btn_manage)
                        binding.btnBookDriver.visibility = View.VISIBLE
                    } else {
                        binding.btnBookDriver.text = BaseActivity.activity!!.resources.getString(R.string.episode_guest_btn_request)
                        binding.btnBookDriver.visibility = View.VISIBLE
                    }
                } else {
                    // An unsuccessful reply hides the whole content; INVISIBLE keeps its space in
                    // the layout.
                    binding.rlParent.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Handle error
     */
    fun handleError(t: Throwable?) {
        // The loader is hidden before and after the content is hidden, and the server error is
        // shown as a toast.
        hideLoader(BaseActivity.activity)
        binding.rlParent.visibility = View.INVISIBLE
        hideLoader(BaseActivity.activity)
        // The toast goes through activity?, so nothing is shown once the fragment is detached. The
        // message text is still read from BaseActivity.activity with !!.
        activity?.showToast(BaseActivity.activity!!.resources.getString(R.string.error_server))
    }

    // Sets the cover slider to the height of the cover card it sits in.
    private fun setSliderHeight() {
        // Only the layout params are changed, with no requestLayout call, so the new height takes
        // effect on the next layout pass, such as the one caused by attaching the adapter.
        binding.rvCovers.layoutParams.height = binding.cvEventCover.layoutParams.height
    }

    // Opens the event info section with its labels, as a tap on its head does.
    private fun showEventInfoLabels() {
        isEventInfoShown = true
        binding.llEventInfoBottom.visibility = View.VISIBLE
    }

    // Shows the server error for a reply that has no body.
    private fun showErrorMessage(responseModel: Response<*>?) {
        BaseActivity.activity.showToastMessage(BaseActivity.activity.resources.getString(R.string.error_server))
    }

    override fun onClick(v: View?) {
        // A null view throws here. Any id without a branch below is ignored.
        when (v!!.id) {
            // Each section head flips its flag, shows or hides its content, and clicks its arrow
            // icon through performClick, so the icon's own click behaviour runs in step with the
            // section.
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
            R.id.rlAnnouncement -> {
                // Announcements replace the container instead of being added on top of it, and
                // receive the companion eventId and whether the event is the user's own.
                val announcementEventId = Companion.eventId
                var checks = EventDetailMainGuests.objectResponse!!.checks
                callFragmentWithReplace(
                    R.id.container,
                    AnnouncementsFragment.newInstance(
                        announcementEventId,
                        checks!!.isMyEvent
                    ), "AnnouncementsFragment"
                )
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
            R.id.tvEventLocation -> {
                // The map opens at the first geofence coordinate, so an empty coordinateList
                // throws on get(0).
                openMap(
                    BaseActivity.activity,
                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList.get(0).latitude,
                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList.get(0).longitude
                )
            }
            R.id.rlHost -> {
                // The host is shown in the profile pager as a one-person list; see
                // viewHostProfile.
                viewHostProfile(EventDetailMainGuests.objectResponse!!.host);
            }
            R.id.llInterestedPeople -> {
                // The friends who are interested in the event are handed to
                // InterestedListFragment, which is added on top of the current screen.
                var friendArrayList = EventDetailMainGuests.objectResponse!!.friendArrayList
                addFragment(
                    R.id.container,
                    InterestedListFragment.newInstance(friendArrayList!!),
                    "ScanTicketFragment"
                )
            }
            R.id.llAttend -> {
                // Attending needs an account, so it only opens the guest dialog, hosted by
                // HooleyGuestUserActivity.mActivity.
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.llAttendEvent -> {
                // Each people list gets a type string and the event id: "attending" and
                // "following" open EventUsersListFragment, while "invited" opens
                // InterestedGuestsFragment.
                addFragment(
                    R.id.container,
                    EventUsersListFragment.newInstance(
                        "attending",
                        Companion.eventId
                    ),
                    "EventUsersListFragment"
                )
            }
            R.id.llInvited -> {
                addFragment(
                    R.id.container,
                    InterestedGuestsFragment.newInstance(
                        "invited",
                        Companion.eventId
                    ), "EventUsersListFragment"
                )
            }
            R.id.llFollowing -> {
                addFragment(
                    R.id.container,
                    EventUsersListFragment.newInstance(
                        "following",
                        Companion.eventId
                    ), "EventUsersListFragment"
                )
            }
            // Scan, manage, share, like, follow, buy, donate and driver actions all need an
            // account, so each of them only opens the guest dialog.
            R.id.btnScanTicket -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.cvManageEvent -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.llShare -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.llLike -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.llFollow -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.btnBuyPPV -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.btnBuyTicket -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.btnDonate -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.btnBookDriver -> {
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.rlBookMark -> {
                // The row is disabled and the icon hidden before the request, so repeated taps
                // cannot send a second request. The code-2 branches of onSuccess, onFailure and
                // onApiCrash enable the row and show the icon again.
                binding.rlBookMark.isEnabled = false;
                binding.ivBookmark.visibility = View.GONE;
                addToBookMark();
            }
            R.id.rlCoHostHead -> {
                // The co-host section toggles like the other heads, but its flag starts false, so
                // the first tap shows llCoHosts.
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
        }
    }

    private fun viewHostProfile(host: EventDetailModel.Host?) {
        // Builds a one-entry user list so the host can be shown in the same ViewAvatarFragment
        // pager used for people lists. A null host throws on host!!.
        var users: java.util.ArrayList<WhosHereModel.User> = java.util.ArrayList();
        var user = WhosHereModel.User();

        // Only the name, city, state, picture and userId come from the host. The other fields are
        // fixed: status "friend", friend requests allowed, messages off, and empty age group,
        // country and time.
        user.ageGroup = ""
        user.cityName = host!!.cityName
        user.countryName = ""
        user.fullName = host.fullName
        user.gender = 0
        user.isFriendRequestAccessible = true
        user.isMessageAccessible = false
        user.minutesAgo = ""
        user.userId = host.userId
        user.profilePic = host.profilePic
        user.status = "friend"
        user.stateName = host.stateName

        users.add(user)

        // The pager opens at index 0, the only entry, and gets the event's isBusiness check. The
        // last argument is always true here.
        var checks = EventDetailMainGuests.objectResponse!!.checks
        addFragment(
            R.id.container,
            ViewAvatarFragment.newInstance(
                users,
                0,
                checks!!.isBusiness,
                true
            ), "ViewAvatarFragment"
        )
    }

    private fun showCoHostProfile(coHostList: ArrayList<EventDetailModel.CoHost>?, position: Int) {
        // Every entry in the list is converted, not just the tapped one, so the pager can swipe
        // between them. Tapping the third row opens it at index 2.
        var users: java.util.ArrayList<WhosHereModel.User> = java.util.ArrayList();

        // A null list throws here. setSponsorChild passes the sponsor list through this same
        // method, so sponsors appear with the same fixed status and flags.
        for (i in 0 until coHostList!!.size) {
            var user = WhosHereModel.User();
            user.ageGroup = ""
            user.cityName = coHostList.get(i).cityName
            user.countryName = ""
            user.fullName = coHostList.get(i).fullName
            user.gender = 0
            user.isFriendRequestAccessible = true
            user.isMessageAccessible = false
            user.minutesAgo = ""
            user.userId = coHostList.get(i).userId
            user.profilePic = coHostList.get(i).profilePic
            user.status = "friend"
            user.stateName = coHostList.get(i).stateName

            users.add(user)
        }

        // Unlike viewHostProfile, the business flag is always false here.
        addFragment(
            R.id.container,
            ViewAvatarFragment.newInstance(
                users,
                position,
                false,
                true
            ), "ViewAvatarFragment"
        )
    }

    /**
     * Rebuilds the cover slider as a snapping pager. resetValues runs first so the old adapter's
     * player is stopped and any pending advance is dropped before the adapter is replaced.
     */
    private fun initSlider() {
        resetValues()
        adapterEventPager = AdapterEventSliderPager(EventDetailMainGuests.objectResponse!!.coverPhotos!!)
        val mLayoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCovers.setLayoutManager(mLayoutManager)
        binding.rvCovers.setAdapter(adapterEventPager)
        adapterEventPager.mListener = this
        val snapHelper = PagerSnapHelper()
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so the old one is cleared first; without this, a second initSlider call
        // would fail.
        binding.rvCovers.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rvCovers)

        coversSize = EventDetailMainGuests.objectResponse!!.coverPhotos!!.size
        // The advance starts even with a single cover. If that cover is type 1 or 3, playHandler
        // keeps scrolling back to position 0 every three seconds.
        swipePage(0)
    }

    // Stops and rewinds the slider's video player and cancels any pending auto-advance.
    private fun resetValues() {
        if (this::adapterEventPager.isInitialized) {
            if (adapterEventPager.player != null) {
                adapterEventPager.player!!.playWhenReady = false
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A tap on a cover opens the full-screen viewer over all covers at the tapped position.
     */
    override fun onClickItem(position: Int) {
        addFragment(R.id.container, EventCoversFragment.newInstance(
            EventDetailMainGuests.objectResponse!!.coverPhotos!!, position), "FullImageFragment")
    }

    /**
     * The adapter reports buffering here, and the progress bar follows it.
     */
    override fun showBuffering(showBuffer: Boolean) {
        if (showBuffer)
            binding.pbBuffering.visibility = View.VISIBLE
        else binding.pbBuffering.visibility = View.GONE
    }

    /**
     * The adapter calls this with the current position; changeVideo then moves the slider on from
     * that cover.
     */
    override fun changePage(position: Int) {
        changeVideo(position)
    }

    /**
     * Starts the timed advance from a cover when its type allows, and always updates the dots.
     */
    private fun swipePage(initialPosition: Int) {
        var position = initialPosition
        // Fall back to the first cover when the position is out of range.
        try {
            // Reading the type here only checks the index; an out-of-range position falls back to
            // 0 before the real read below.
            EventDetailMainGuests.objectResponse!!.coverPhotos!![position].type
        } catch (e: IndexOutOfBoundsException) {
            position = 0
        }

        val cover = EventDetailMainGuests.objectResponse!!.coverPhotos!![position].type

        // Only types 1 and 3 schedule the next step. Any other type, such as 2, posts no timer, so
        // the slider stays on that cover until changePage or a user scroll moves it.
        when (cover) {
            1 -> run {
                playHandler(position)
            }
            3 -> run {
                playHandler(position)
            }
        }
        setTab(position)
    }

    private fun changeVideo(position: Int) {

        // Only positions 0 to 3 move the slider, matching the four dot tabs; changePage from
        // position 4 or later does nothing.
        if (position < 4) {

            // Before the last cover, the list scrolls to the next one. The next cover only gets a
            // timer if its type is not 2; a type-2 cover only has its dot updated.
            if (position != EventDetailMainGuests.objectResponse!!.coverPhotos!!.size - 1) {

                binding.rvCovers.scrollToPosition(position + 1)

                if (EventDetailMainGuests.objectResponse!!.coverPhotos!![position + 1].type != 2)
                    swipePage(position + 1)
                else setTab(position + 1)
            } else {
                // From the last cover, setting the same adapter again makes the list rebind its
                // items. If the first cover is type 2, setTab gets position + 1, which equals the
                // size and so wraps to dot 0; with 3 covers, position 2 leads to setTab(3) and dot
                // 0.
                binding.rvCovers.setAdapter(adapterEventPager)
                if (EventDetailMainGuests.objectResponse!!.coverPhotos!![0].type != 2) {
                    swipePage(0)
                } else setTab(position + 1)
            }
        }
    }

    // Moves to the next cover after three seconds, wrapping around to the first one.
    private fun playHandler(position: Int) {
        // The callback is posted on the handler field so resetValues can cancel it. With 3 covers,
        // position 0 moves to 1 and position 2 goes back to 0.
        handler.postDelayed({
            if (position != EventDetailMainGuests.objectResponse!!.coverPhotos!!.size - 1) {
                binding.rvCovers.scrollToPosition(position + 1)
                swipePage(position + 1)
            } else {
                binding.rvCovers.scrollToPosition(0)
                swipePage(0)
            }
        }, 3000)
    }

    // Fills the guest event detail screen from the cached event response: visibility, text,
    // images, counts and switches for each section.
    private fun setData() {

        // With no stored response, nothing changes.
        if (EventDetailMainGuests.objectResponse != null) {

            // A cancelled event hides the interaction and detail cards and shows the attention and
            // reason cards instead.
            if (EventDetailMainGuests.objectResponse!!.checks!!.isCanceledEvent) {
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

                // The attention text is shown only for type-2 events.
                if (EventDetailMainGuests.objectResponse!!.basicInfo!!.type == 2) {
                    binding.tvAttention.visibility = View.VISIBLE
                } else {
                    binding.tvAttention.visibility = View.GONE
                }
                // reasons is read with !!, so a cancelled event needs a reasons object; its cancel
                // text is shown as the reason.
                binding.tvCancelReason.setText(EventDetailMainGuests.objectResponse!!.reasons!!.cancel)

                // The slider is rebuilt only when there is at least one cover.
                if (EventDetailMainGuests.objectResponse!!.coverPhotos != null && EventDetailMainGuests.objectResponse!!.coverPhotos!!.size > 0) {
                    initSlider()
                }

                // The host's name, location and picture are filled only when a host is present.
                // Each field is read with !!, so a null field throws; an empty picture falls back
                // to the avatar drawable.
                if (EventDetailMainGuests.objectResponse!!.host != null) {
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainGuests.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainGuests.objectResponse!!.host!!.cityName!! + ", " + EventDetailMainGuests.objectResponse!!.host!!.stateName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_image_avatar))
                    }
                }

                if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!)) {
                    binding.tvEventName.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!
                }

                // Only the bookmark state is applied for cancelled events; the other toggles keep
                // their previous state.
                binding.ivBookmark.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked

            } else {

                if (EventDetailMainGuests.objectResponse!!.checks!!.isLive || EventDetailMainGuests.objectResponse!!.checks!!.isPastEvent) {
                }

                // A normal event shows the sections again, which matters when the same screen
                // earlier showed a cancelled state.
                binding.rlBookMark.visibility = View.VISIBLE
                binding.ivMore.visibility = View.GONE
                binding.cvAnouncements.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvEventInfo.visibility = View.VISIBLE
                binding.cvCoHosted.visibility = View.VISIBLE
                binding.cvGuestList.visibility = View.VISIBLE
                binding.cvEventDetail.visibility = View.VISIBLE
                binding.llInteraction.visibility = View.VISIBLE
                binding.cvAttention.visibility = View.GONE
                binding.cvReason.visibility = View.GONE

                // The geofence and its city, state and address are read with !!, so any
                // non-cancelled event needs all of them. The radius is stored as text.
                geofenceModel.city = EventDetailMainGuests.objectResponse!!.geofence!!.city!!
                geofenceModel.state = EventDetailMainGuests.objectResponse!!.geofence!!.state!!
                geofenceModel.radius = EventDetailMainGuests.objectResponse!!.geofence!!.radius.toString()
                geofenceModel.address = EventDetailMainGuests.objectResponse!!.geofence!!.address!!

                // Each coordinate is copied into a new GeoFenceModel.CoordinateList and appended
                // to geofenceModel's list.
                for (i in 0 until EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList.size) {
                    geofenceModel.coordinateList.add(
                            GeoFenceModel.CoordinateList(
                                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList[i].latitude,
                                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList[i].longitude))
                }


                if (EventDetailMainGuests.objectResponse!!.coverPhotos != null && EventDetailMainGuests.objectResponse!!.coverPhotos!!.size > 0) {
                    initSlider()
                }

                if (EventDetailMainGuests.objectResponse!!.host != null) {
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.fullName!!)) {
                        binding.tvHostName.text = EventDetailMainGuests.objectResponse!!.host!!.fullName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.cityName!!)) {
                        binding.tvHostLocation.text = EventDetailMainGuests.objectResponse!!.host!!.cityName!! + ", " + EventDetailMainGuests.objectResponse!!.host!!.stateName!!
                    }

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!)) {
                        Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.host!!.profilePic!!).into(binding.ivHostPic)
                    } else {
                        binding.ivHostPic.setImageDrawable(ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_image_avatar))
                    }
                }


                // The co-host card is shown and its rows rebuilt only for a non-empty list.
                if (EventDetailMainGuests.objectResponse!!.coHosts != null && EventDetailMainGuests.objectResponse!!.coHosts!!.size > 0) {
                    binding.cvCoHosted.visibility = View.VISIBLE
                    setCoHostChild()
                } else {
                    binding.cvCoHosted.visibility = View.GONE
                }

                // Sponsors are built the same way as co-hosts; an empty or null list hides their
                // card.
                if (EventDetailMainGuests.objectResponse!!.sponsors != null && EventDetailMainGuests.objectResponse!!.sponsors!!.size > 0) {
                    binding.cvSponsors.visibility = View.VISIBLE
                    setSponsorChild()
                } else {
                    binding.cvSponsors.visibility = View.GONE
                }

                if (EventDetailMainGuests.objectResponse!!.geofence != null) {
                    // An empty address hides the location row, so the map action on
                    // tvEventLocation cannot be reached.
                    if (EventDetailMainGuests.objectResponse!!.geofence!!.address!!.length == 0) {
                        binding.llEventLocation.visibility = View.GONE
                    } else {
                        binding.tvEventLocation.text = EventDetailMainGuests.objectResponse!!.geofence!!.address
                    }

                }

                // When the event is neither public, an invite nor the user's own, the location
                // text is cut to "city, state" and the row is hidden.
                if (!EventDetailMainGuests.objectResponse!!.checks!!.isPublic && !EventDetailMainGuests.objectResponse!!.checks!!.isInvite && !EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {
                    binding.tvEventLocation.text = EventDetailMainGuests.objectResponse!!.geofence!!.city + ", " + EventDetailMainGuests.objectResponse!!.geofence!!.state
                    binding.llEventLocation.visibility = View.GONE
                }


                if (EventDetailMainGuests.objectResponse!!.categories != null && EventDetailMainGuests.objectResponse!!.categories!!.size > 0) {
                    if (EventDetailMainGuests.objectResponse!!.optionalCategories != null && EventDetailMainGuests.objectResponse!!.optionalCategories!!.size > 0) {
                        // Category names are joined with ", " and any optional categories are
                        // appended. ["Music", "Food"] plus ["Outdoor"] becomes "Music, Food,
                        // Outdoor". Optional categories are joined by their string form.
                        binding.tvCategory.text = EventDetailMainGuests.objectResponse!!.categories!!.map { it.name }.joinToString() + ", " + EventDetailMainGuests.objectResponse!!.optionalCategories!!.joinToString()

                    } else {

                        binding.tvCategory.text = EventDetailMainGuests.objectResponse!!.categories!!.map { it.name }.joinToString()
                    }
                }


                if (EventDetailMainGuests.objectResponse!!.eventHashTags != null && EventDetailMainGuests.objectResponse!!.eventHashTags!!.size > 0) {
                    // Tags ["jazz", "live"] become "#jazz #live": the prefix adds the first mark
                    // and the separator adds the others.
                    binding.tvHashes.text = EventDetailMainGuests.objectResponse!!.eventHashTags!!.joinToString(prefix = "#", separator = " #")
                }


                if (EventDetailMainGuests.objectResponse!!.friendArrayList != null && EventDetailMainGuests.objectResponse!!.friendArrayList!!.size > 0) {
                    // Exactly two friends produce "<name> & 1 other friend is interested". The
                    // name and " & 1 " are orange, and the rest takes one color when type_theme is
                    // 1 and another otherwise.
                    if (EventDetailMainGuests.objectResponse!!.friendArrayList!!.size == 2) {
                        val typeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/roboto_bold.ttf")

                        val regularTypeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/Roboto_Regular.ttf")

                        val friendName = EventDetailMainGuests.objectResponse!!.friendArrayList!![0].fullName!!

                        val text = "<b>" + getColoredSpanned(friendName, "#FF6C00") + "</b>" + getColoredSpanned(" & 1 ", "#FF6C00") + if (ZalreVia.db.getInt("type_theme") == 1) getColoredSpanned("other friend is interested", "#333333") else
                            getColoredSpanned("other friend is interested", "#FFFFFF")


                        // The font tags become color spans. The typeface spans then cover the
                        // name, " & 1 " and the tail by offsets; for a name of 4 letters they are
                        // 0–4 bold, 4–9 regular and 10–34 regular.
                        val result = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        val SS = SpannableStringBuilder(result)
                        SS.setSpan(CustomTypefaceSpan("", typeface), 0, friendName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", regularTypeface), friendName.length, friendName.length + " & 1 ".length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", regularTypeface), friendName.length + " & 1 ".length + 1, friendName.length + " & 1 other friend is interested".length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.tvInterestedPeople.setText(SS)
                    } else if (EventDetailMainGuests.objectResponse!!.friendArrayList!!.size > 2) {
                        val typeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/roboto_bold.ttf")

                        val regularTypeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/Roboto_Regular.ttf")
                        // Unlike the other two branches, the name is read here without !! and
                        // checked only when it is passed to getColoredSpanned.
                        val friendName = EventDetailMainGuests.objectResponse!!.friendArrayList!![0].fullName

                        val text = " & " + (EventDetailMainGuests.objectResponse!!.friendArrayList!!.size - 1) + " "
                        val htmlText = "<b>" + getColoredSpanned(friendName!!, "#FF6C00") + "</b>" + getColoredSpanned(text, "#FF6C00") + if (ZalreVia.db.getInt("type_theme") == 1) getColoredSpanned("other friends are interested", "#333333") else
                            getColoredSpanned("other friends are interested", "#FFFFFF")

                        val result = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        val SS = SpannableStringBuilder(result)
                        SS.setSpan(CustomTypefaceSpan("", typeface), 0, friendName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", regularTypeface), friendName.length, friendName.length + text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", regularTypeface), friendName.length + text.length + 1, friendName.length + text.length + "other friends are interested".length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.tvInterestedPeople.setText(SS)
                    } else {

                        val typeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/roboto_bold.ttf")

                        val regularTypeface: Typeface = Typeface.createFromAsset(BaseActivity.activity.assets,
                                "fonts/Roboto_Regular.ttf")

                        val friendName = EventDetailMainGuests.objectResponse!!.friendArrayList!![0].fullName!!

                        val htmlText = "<b>" + getColoredSpanned(friendName, "#FF6C00") + "</b>" + if (ZalreVia.db.getInt("type_theme") == 1) getColoredSpanned(" is interested", "#333333")
                        else getColoredSpanned(" is interested", "#FFFFFF")


                        val result = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
                        val SS = SpannableStringBuilder(result)
                        SS.setSpan(CustomTypefaceSpan("", typeface), 0, friendName.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        SS.setSpan(CustomTypefaceSpan("", regularTypeface), friendName.length, friendName.length + " is interested".length - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        binding.tvInterestedPeople.setText(SS)
                    }
                } else {
                    // With no interested friends, the whole row is hidden.
                    binding.llInterestedPeople.visibility = View.GONE
                }


                if (EventDetailMainGuests.objectResponse!!.basicInfo != null) {
                    // With an end time, the date shows as a range; otherwise only the start is
                    // shown. Both times go through DateUtils.getLocalDate first, and startTime
                    // must be present in either case.
                    if (EventDetailMainGuests.objectResponse!!.basicInfo!!.endTime != null) {
                        binding.tvEventDate.text = DateUtils.convertDateNewWithoutYear(DateUtils.getLocalDate(EventDetailMainGuests.objectResponse!!.basicInfo!!.startTime!!),
                                DateUtils.getLocalDate(EventDetailMainGuests.objectResponse!!.basicInfo!!.endTime!!))
                    } else {
                        binding.tvEventDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(EventDetailMainGuests.objectResponse!!.basicInfo!!.startTime!!))
                    }

                    if (EventDetailMainGuests.objectResponse != null && EventDetailMainGuests.objectResponse!!.checks != null) {
                        // Staff see a staff note. For type-1 events, scanning stays hidden; for
                        // other types, scanning is offered only when tickets are set up.
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isStaff) {
                            binding.llStaff.visibility = View.VISIBLE
                            if (EventDetailMainGuests.objectResponse!!.basicInfo!!.type == 1) {
                                binding.tvStaffText.text = "Added you to the event staff."
                                binding.btnScanTicket.visibility = View.GONE
                            } else {
                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.tvStaffText.text = "Added you to the event staff. You are now able to scan tickets."
                                    binding.btnScanTicket.visibility = View.VISIBLE
                                } else {
                                    binding.tvStaffText.text = "Added you to the event staff."
                                    binding.btnScanTicket.visibility = View.GONE
                                }
                            }
                        } else {
                            binding.llStaff.visibility = View.GONE
                        }

                        // Only the event's own user sees the manage card.
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {
                            binding.cvManageEvent.visibility = View.VISIBLE
                        } else {
                            binding.cvManageEvent.visibility = View.GONE
                        }


                        // The live badge follows isLive.
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isLive) {
                            binding.rlLive.visibility = View.VISIBLE
                        } else {
                            binding.rlLive.visibility = View.GONE
                        }


                        // The public or private label and icon come from isPublic.
                        if (EventDetailMainGuests.objectResponse!!.checks!!.isPublic) {
                            binding.tvPublic.text = "Public Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_p_event)
                        } else {
                            binding.tvPublic.text = "Private Event"
                            binding.ivEventCat.setImageResource(R.drawable.ic_e_type)
                        }


                        // The check states come straight from the response flags, so later
                        // performClick calls in onSuccess toggle them from this starting point.
                        binding.ivLike.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isLiked
                        binding.ivFollow.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isFollow
                        binding.ivAttend.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isAttended
                        binding.ivBookmark.isChecked = EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked

                    }


                    // Here the detail is shown as plain text, with "No Details" as the fallback
                    // for an empty value.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.detail)) {
                        binding.tvEventDetails.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.detail.toString()
                    } else {
                        binding.tvEventDetails.text = "No Details"
                    }

                    // 1 = free, 2 = paid, 3 = charity
                    when (EventDetailMainGuests.objectResponse!!.basicInfo!!.type) {

                        1 -> {
                            binding.tvEventPaid.text = "Free Event"
                            binding.ivEventType.setImageResource(R.drawable.ic_free_event)
                        }

                        // For paid events, the owner sees the ticket row only when tickets are set
                        // up, and all buy, PPV and donate buttons are hidden. Others get the
                        // ticket and PPV rows and buttons according to what is set up.
                        2 -> {
                            binding.tvEventPaid.text = "Paid Event"
                            binding.ivEventType.setImageResource(R.drawable.ic_paid_event)

                            if (EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {

                                binding.llTickets.visibility = View.GONE
                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                }

                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE
                            } else {
                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.btnBuyTicket.visibility = View.VISIBLE
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }

                                if (EventDetailMainGuests.objectResponse!!.checks!!.isPpvSetup) {
                                    binding.llPPV.visibility = View.VISIBLE
                                    binding.btnBuyPPV.visibility = View.VISIBLE
                                    // Once PPV is bought, the button is disabled and gets the gray
                                    // background with simple_white text.
                                    if (EventDetailMainGuests.objectResponse!!.checks!!.isPpvPurchased) {
                                        binding.btnBuyPPV.isEnabled = false
                                        binding.btnBuyPPV.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_btn)
                                        binding.btnBuyPPV.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                                    } else {
                                        binding.btnBuyPPV.isEnabled = true
                                    }
                                } else {
                                    binding.llPPV.visibility = View.GONE
                                    binding.btnBuyPPV.visibility = View.GONE
                                }
                            }
                        }

                        // Charity events hide the paid label row. The owner sees the charity row
                        // with every action button hidden; others see donate when charity is set
                        // up and tickets when those are set up.
                        3 -> {
                            binding.llEventPaid.visibility = View.GONE

                            if (EventDetailMainGuests.objectResponse!!.checks!!.isMyEvent) {
                                binding.llCharity.visibility = View.VISIBLE
                                binding.btnBuyTicket.visibility = View.GONE
                                binding.btnBuyPPV.visibility = View.GONE
                                binding.btnDonate.visibility = View.GONE
                            } else {

                                if (EventDetailMainGuests.objectResponse!!.checks!!.isCharitySetup) {
                                    binding.llCharity.visibility = View.VISIBLE
                                    binding.btnDonate.visibility = View.VISIBLE
                                } else {
                                    binding.llCharity.visibility = View.GONE
                                    binding.btnDonate.visibility = View.GONE
                                }

                                if (EventDetailMainGuests.objectResponse!!.checks!!.isTicketSetup) {
                                    binding.llTickets.visibility = View.VISIBLE
                                    binding.btnBuyTicket.visibility = View.VISIBLE
                                } else {
                                    binding.llTickets.visibility = View.GONE
                                    binding.btnBuyTicket.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // A null venue hides the pin row. An empty name leaves the row as it was, and
                    // a non-empty one shows it with the name.
                    if (EventDetailMainGuests.objectResponse!!.basicInfo!!.venueName != null) {
                        if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.venueName!!)) {
                            binding.llEventPin.visibility = View.VISIBLE
                            binding.tvEventPin.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.venueName!!
                        }
                    } else {
                        binding.llEventPin.visibility = View.GONE
                    }

                    // The minimum age is shown only when it is non-empty; otherwise the layout's
                    // text stays.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.minimumAge)) {
                        binding.tvMinAge.text = "Minimum Age: " + EventDetailMainGuests.objectResponse!!.basicInfo!!.minimumAge
                    }

                    // The event name replaces the text only when it is non-empty, and a null name
                    // throws.
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!)) {
                        binding.tvEventName.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!
                    }
                }

                if (EventDetailMainGuests.objectResponse!!.counts != null) {
                    // Each count is passed through withSuffix before its label is added.
                    binding.tvInvited.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.invited) + " Invited"
                    binding.tvFollow.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.followers) + " Following"
                    binding.tvAttend.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.attend) + " Attending"
                    binding.tvInterested.text = withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.interested) + " Interested"
                    // The singular form is used only for exactly 1: 1 gives "1 View", while 0 or 2
                    // take the plural through withSuffix.
                    binding.tvEventViews.text = if (EventDetailMainGuests.objectResponse!!.counts!!.eventViews == 1) EventDetailMainGuests.objectResponse!!.counts!!.eventViews.toString() + " View" else withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.eventViews) + " Views"
                    binding.tvLikeCount.text = if (EventDetailMainGuests.objectResponse!!.counts!!.likes == 1) EventDetailMainGuests.objectResponse!!.counts!!.likes.toString() + " Like" else withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.likes) + " Likes"
                    binding.tvShareCount.text = if (EventDetailMainGuests.objectResponse!!.counts!!.share == 1) EventDetailMainGuests.objectResponse!!.counts!!.share.toString() + " Share" else withSuffix(EventDetailMainGuests.objectResponse!!.counts!!.share) + " Shares"
                    // The announcement count is shown in brackets, for example "(3)".
                    binding.tvAnnouncementCount.text = "(" + EventDetailMainGuests.objectResponse!!.counts!!.announcement + ")"

                    // These seed the counters that onSuccess codes 3 to 5 step up or down after a
                    // tap.
                    likeCount = EventDetailMainGuests.objectResponse!!.counts!!.likes
                    followCount = EventDetailMainGuests.objectResponse!!.counts!!.followers
                    attendCount = EventDetailMainGuests.objectResponse!!.counts!!.attend
                }
            }
        }
    }

    /**
     * Builds one row per sponsor with the same child_item_cohost layout and the same field rules
     * as setCoHostChild.
     */
    private fun setSponsorChild() {
        var view: View

        var rlCoHostMain: RelativeLayout
        var vBottom: View
        var tvHostName: TextView
        var tvHostLoc: TextView
        var ivHostPic: ImageView

        // Old rows are removed first so that repeated setData calls do not stack sponsor rows.
        if (binding.llSponsors.childCount > 0)
            binding.llSponsors.removeAllViews()

        for (i in 0 until EventDetailMainGuests.objectResponse!!.sponsors!!.size) {
            view = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_cohost, null)

            rlCoHostMain = view.findViewById(R.id.rlCoHostMain)
            vBottom = view.findViewById(R.id.vBottom)
            tvHostName = view.findViewById(R.id.tvHostName)
            tvHostLoc = view.findViewById(R.id.tvHostLocation)
            ivHostPic = view.findViewById(R.id.ivHostPic)


            // The sponsor name is read with !!, so a null name throws, while an empty one leaves
            // the layout text.
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).fullName!!)) {
                tvHostName.text = EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).fullName!!
            }

            /*
            Display the location from the API response
            For ex---> cityName, stateName

            */
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).cityName!!)) {
                tvHostLoc.text = EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).cityName!! + ", " + EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).stateName!!
            }

            // A picture is loaded only when present; unlike the host, there is no avatar fallback.
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).profilePic!!)) {
                Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.sponsors!!.get(i).profilePic!!).into(ivHostPic)
            }

            // Sponsors open in the shared profile pager at this row's index. In a Kotlin for loop,
            // each pass gets its own i, so each row keeps its own index.
            rlCoHostMain.setOnClickListener({ showCoHostProfile(EventDetailMainGuests.objectResponse!!.sponsors, i) })



            // As with co-hosts, only the last row hides its divider.
            if (i == EventDetailMainGuests.objectResponse!!.sponsors!!.size - 1) {
                vBottom.visibility = View.GONE
            } else {
                vBottom.visibility = View.VISIBLE
            }

            binding.llSponsors.addView(view)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Stopping the player and clearing the handler here means no cover advance fires after the
        // fragment leaves its activity.
        resetValues()
    }

    override fun onDestroy() {
        super.onDestroy()
        // resetValues is called again on destroy; it only stops a player that exists and clears a
        // handler, so running it twice has no further effect.
        resetValues()
    }

    // Response callback: the request code tells which call finished, and the attend, follow,
    // like and bookmark controls or the stored event details are updated to match.
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The loader is dismissed for every request code before the branch runs.
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            // Code 10 opens the payment success screen for PPV when the reply succeeds, and shows
            // the server's exception text when it does not.
            10 -> {

                dismissLoader(BaseActivity.activity)

                // This is a non-null cast, so a reply without a body throws here.
                val generalModel = response?.body() as GeneralModel

                if (generalModel.success) {
                    // The success screen gets WhosHereFragment's eventId, the event name and
                    // "const_ppv", and replaces the container.
                    SuccessPaymentFragment.newInstance(
                        WhosHereFragment.eventId, EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!,
                        "const_ppv"
                    ).also {
                        callFragmentWithReplace(
                            R.id.container,
                            it, "SuccessPaymentFragment"
                        )
                    }

                } else {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
            1 -> {
                // The detail body is stored for the whole screen without checking isSuccessful.
                // The event name is kept on EventDetailMainGuests and shown in its toolbar before
                // setData fills the views.
                EventDetailMainGuests.objectResponse = response?.body() as EventDetailModel
                EventDetailMainGuests.eventName = EventDetailMainGuests.objectResponse!!.basicInfo!!.name!!
                EventDetailMainGuests.mainBinding.tvToolbarTitle.text = EventDetailMainGuests.objectResponse!!.basicInfo!!.name
                setData()
            }
            2 -> {
                val generalModel = response?.body() as GeneralModel
                // On success, the controls are restored, the stored flag is flipped, and the icon
                // is clicked so its check state matches the new flag. On failure, only the
                // controls are restored.
                if (generalModel.success) {

                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE

                    EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked =
                        !EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked
                    binding.ivBookmark.performClick()
                } else {
                    binding.pbBookMark.visibility = View.GONE
                    binding.rlBookMark.isEnabled = true
                    binding.ivBookmark.visibility = View.VISIBLE
                }
            }
            3 -> {
                // Like restores the controls and clicks ivLike to toggle it, then reads the new
                // check state to adjust the count. From 1 like, checking gives "2 Likes"; from 2,
                // unchecking gives "1 Like".
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                binding.ivLike.performClick()
                if (binding.ivLike.isChecked) {
                    likeCount++
                    binding.tvLikeCount.text = if (likeCount == 1) {
                        "$likeCount Like"
                    } else {
                        "$likeCount Likes"
                    }
                } else {
                    likeCount--
                    binding.tvLikeCount.text =
                        if (likeCount == 1) "$likeCount Like" else "$likeCount Likes"
                }
            }
            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                // The stored follow flag is flipped before the icon is toggled. A count of 9
                // becomes "10 Following" when checked and "8 Following" when unchecked.
                EventDetailMainGuests.objectResponse!!.checks!!.isFollow =
                    !EventDetailMainGuests.objectResponse!!.checks!!.isFollow
                binding.ivFollow.performClick()
                if (binding.ivFollow.isChecked) {
                    followCount++
                    binding.tvFollow.text = "$followCount Following"
                } else {
                    followCount--
                    binding.tvFollow.text = "$followCount Following"
                }
            }
            5 -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                // Attend works like follow: the stored flag flips, the icon toggles, and
                // attendCount moves by one to build the "N Attending" text.
                EventDetailMainGuests.objectResponse!!.checks!!.isAttended =
                    !EventDetailMainGuests.objectResponse!!.checks!!.isAttended
                binding.ivAttend.performClick()
                if (binding.ivAttend.isChecked) {
                    attendCount++
                    binding.tvAttend.text = "$attendCount Attending"
                } else {
                    attendCount--
                    binding.tvAttend.text = "$attendCount Attending"
                }
            }
            9 -> {
                // A report only shows a toast when it succeeds; a failed report shows nothing
                // here.
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    showToastMessage(BaseActivity.activity, "Event Successfully Reported")
                }
            }
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // Codes 1 to 5 restore their own spinner, control and icon, then show the server message.
        // Other codes are ignored, and a null error throws on error!!.
        when (reqCode) {
            1 -> {

                // For the detail request, only the loader is hidden and the message shown; the
                // content stays as it was.
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            2 -> {
                // The bookmark row is enabled again without changing the stored flag, so the user
                // can retry.
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            3 -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }

            5 -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        // This mirrors onFailure for codes 1 to 5, but shows the throwable's localized message,
        // which is read with !!, so a throwable without a message throws here.
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            2 -> {
                binding.pbBookMark.visibility = View.GONE
                binding.rlBookMark.isEnabled = true
                binding.ivBookmark.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            3 -> {
                binding.pbLike.visibility = View.GONE
                binding.llLike.isEnabled = true
                binding.ivLike.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            4 -> {
                binding.pbFollow.visibility = View.GONE
                binding.llFollow.isEnabled = true
                binding.ivFollow.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }

            5 -> {
                binding.pbAttend.visibility = View.GONE
                binding.llAttend.isEnabled = true
                binding.ivAttend.visibility = View.VISIBLE
                BaseActivity.activity.showToastMessage(t!!.localizedMessage!!)
            }
        }
    }

    override fun onTokenExpire() {
        // An expired token only hides the loader; no view is reset.
        BaseActivity.activity.dismissLoader()
    }

    /**
     * Wraps text in a font tag for HtmlCompat. ("Alex", "#FF6C00") gives "<font face='elephant'
     * color=#FF6C00>Alex</font>", with the color attribute unquoted.
     */
    private fun getColoredSpanned(text: String, color: String): String {
        return "<font face='elephant' color=" + color + ">" + text + "</font>"
    }

    /**
     * Shows one dot per cover and fills the dot for the current position.
     */
    private fun setTab(position: Int) {
        var position = position
        val size = EventDetailMainGuests.objectResponse!!.coverPhotos!!.size
        // A position equal to the cover count wraps to 0. This is how changeVideo's position + 1
        // from the last cover lands on the first dot.
        if (position == size) {
            position = 0
        }
        // With one cover, the dots are left as they are. Sizes from 2 to 4 show that many dots,
        // and larger sizes keep whatever visibility the dots already had.
        if (size > 1) {
            binding!!.llTabs.visibility = View.VISIBLE
            when (size) {
                2 -> {
                    binding!!.tb1.visibility = View.VISIBLE
                    binding!!.tb2.visibility = View.VISIBLE
                    binding!!.tb3.visibility = View.GONE
                    binding!!.tb4.visibility = View.GONE
                }
                3 -> {
                    binding!!.tb1.visibility = View.VISIBLE
                    binding!!.tb2.visibility = View.VISIBLE
                    binding!!.tb3.visibility = View.VISIBLE
                    binding!!.tb4.visibility = View.GONE
                }
                4 -> {
                    binding!!.tb1.visibility = View.VISIBLE
                    binding!!.tb2.visibility = View.VISIBLE
                    binding!!.tb3.visibility = View.VISIBLE
                    binding!!.tb4.visibility = View.VISIBLE
                }
            }
            // Positions 0 to 3 fill exactly one dot and clear the others; any higher position
            // leaves the dots unchanged.
            when (position) {
                0 -> {
                    binding!!.tb1.setImageResource(R.drawable.filled_circle)
                    binding!!.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb4.setImageResource(R.drawable.unfilled_circle)
                }
                1 -> {
                    binding!!.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb2.setImageResource(R.drawable.filled_circle)
                    binding!!.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb4.setImageResource(R.drawable.unfilled_circle)
                }
                2 -> {
                    binding!!.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb3.setImageResource(R.drawable.filled_circle)
                    binding!!.tb4.setImageResource(R.drawable.unfilled_circle)
                }
                3 -> {
                    binding!!.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb4.setImageResource(R.drawable.filled_circle)
                }
            }
        }
    }

    /**
     * Shared state for every instance of this fragment, read by getEventDetails, addToBookMark and
     * onClick.
     */
    companion object {

        /**
         * Holds the most recently created fragment; each newInstance call replaces it.
         */
        lateinit var instance: EventDetailGuestFragment
        /**
         * Guest flag set by newInstance and again by onCreateView from the arguments.
         */
        private var isGuest: Boolean = false
        /**
         * The id of the event being shown. It is lateinit, so reading it before newInstance or
         * onCreateView sets it throws.
         */
        lateinit var eventId: String

        /**
         * Sets the shared companion fields and keeps the event id and guest flag in the fragment's
         * arguments, from which onCreateView sets them back, so each fragment reads its own event.
         */
        fun newInstance(eId: String, guest: Boolean): EventDetailGuestFragment {
            instance = EventDetailGuestFragment()
            // The values are also put in the arguments so onCreateView can read them back when the
            // fragment's view is created.
            instance.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isGuest", guest) }
            eventId = eId
            isGuest = guest
            return instance
        }
    }

}
