package com.zalrevia.hooley.view.ui.guest

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.EventBookMarkRequestModel
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.responsemodel.CommentsModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.hideLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToast
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.squareup.picasso.Picasso
import retrofit2.Response

class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterEventSliderPager.IItemListener {

    // CHECKSTYLE:OFF
    lateinit var binding: FragmentEventDetailBinding
    lateinit var adapterEventPager: AdapterEventSliderPager
    lateinit var countDownTimer: CountDownTimer
    private var isEventDetailShown: Boolean = true
    private var isGuestListShown: Boolean = true
    private var isEventInfoShown: Boolean = true
    private var count: Int = 0
    var likeCount: Int = 0
    var followCount: Int = 0
    var attendCount: Int = 0
    lateinit var type: String
    private var isCoHostShown = false
    private var coversSize = 0
    private var isVideoCompleted: Boolean = false
    var geofenceModel = GeofenceModel()

    // CHECKSTYLE:ON

    private var handler = Handler()

    /* Check whether the fragment is in visible or hidden state. */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Every time the fragment becomes visible the details are requested again, posted 500
            // ms later instead of run inline, so each show reloads the screen and rebuilds the
            // co-host rows.
            Handler().postDelayed(Runnable { getEventDetails() }, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_event_detail, container, false) as FragmentEventDetailBinding
        setListeners()
        // The more button keeps its listener but is hidden on this guest screen.
        binding.ivMore.visibility = View.GONE
        return binding.root
    }

    fun getEventDetails() {
        showLoader(BaseActivity.activity)
        val call = ZalreVia.restClient.seeEventDetail(ZalreVia.db.getString("user_auth_id"),
                eventId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
        // handleResponse receives 1 as requestCode; the detail branch runs only if this equals
        // Constants.GET_EVENT_DETAIL_REQUEST_CODE.
        RestCaller(this, call, 1)
    }

    private fun addToBookMark() {
        binding.pbBookMark.visibility = View.VISIBLE
        // Sends the bookmark flag from the last loaded detail response, so that response must
        // already be stored, or the !! throws.
        val call = ZalreVia.restClient.addGuestUserBookMarkEvent(EventBookMarkRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked))
        // handleResponse receives 2 here and routes it through Constants.ADD_TO_BOOK_MARK.
        RestCaller(this, call, 2)
    }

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
    }

    private fun setCoHostChild() {

        // Old rows are removed first, so a repeated detail response does not append duplicate
        // co-hosts.
        if (binding.llCoHosts.childCount > 0) {
            binding.llCoHosts.removeAllViews()
        }
        for (i in EventDetailMainGuests.objectResponse!!.coHosts!!.indices) {
            val view = BaseActivity.activity!!.layoutInflater.inflate(R.layout.child_item_cohost, null)
            val rlCoHostMain = view.findViewById(R.id.rlCoHostMain) as RelativeLayout
            val vBottom = view.findViewById(R.id.vBottom) as View
            val tvHostName = view.findViewById(R.id.tvHostName) as TextView
            val tvHostLocation = view.findViewById(R.id.tvHostLocation) as TextView
            val ivHostPic = view.findViewById(R.id.ivHostPic) as ImageView
            // fullName, stateName, cityName and profilePic are asserted non-null, so a null
            // throws. An empty value leaves the layout's default text or image.
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].fullName!!))
                tvHostName.text = EventDetailMainGuests.objectResponse!!.coHosts!![i].fullName!!

            // Location shows only when both parts are present, as "cityName, stateName".
            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].cityName!!))
                tvHostLocation.text = EventDetailMainGuests.objectResponse!!.coHosts!![i].cityName!! + ", " + EventDetailMainGuests.objectResponse!!.coHosts!![i].stateName!!

            if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.coHosts!![i].profilePic!!))
                Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.objectResponse!!.coHosts!![i].profilePic!!).into(ivHostPic)

            val position = i
            // The list is read from the shared static at click time, so it reflects the latest
            // response and the row's index.
            rlCoHostMain.setOnClickListener { showCoHostProfile(EventDetailMainGuests.objectResponse!!.coHosts, position) }
            // The divider is hidden on the last row only.
            if (i == EventDetailMainGuests.objectResponse!!.coHosts!!.size - 1) {
                vBottom.visibility = View.GONE
            } else {
                vBottom.visibility = View.VISIBLE
            }
            this.binding.llCoHosts.addView(view)
        }
    }

    fun addSliderPager() {
        adapterEventPager = AdapterEventSliderPager(BaseActivity.activity!!, this.geofenceModel, this)
        binding.vpEventPager.adapter = adapterEventPager
    }

    /**
     * Handle response
     */
    override fun handleResponse(responseModel: Response<*>?, requestCode: Int) {
        // With no response or an empty body, neither request branch runs; only the loader is
        // hidden and an error shown.
        if (responseModel == null || responseModel.body() == null) {
            hideLoader()
            showErrorMessage(responseModel)
            return
        }

        when (requestCode) {

            Constants.ADD_TO_BOOK_MARK -> {
                binding.pbBookMark.visibility = View.GONE
                val response = responseModel.body() as GeneralModel?
                if (response!!.success!!) {
                    // After a successful bookmark call the whole detail is fetched again, so the
                    // bookmark tint is redrawn from fresh server state.
                    getEventDetails()
                } else {
                    hideLoader()
                }
            }

            Constants.GET_EVENT_DETAIL_REQUEST_CODE -> {
                hideLoader()

                val response = responseModel.body() as EventDetailModel?
                if (response!!.success!!) {
                    // The response is stored in the shared static before anything else reads it;
                    // every helper below, and the bookmark request, reads this field rather than
                    // the local value.
                    EventDetailMainGuests.objectResponse = response
                    binding.objectResponse = response
                    // Bound expressions are applied right away, so the direct view changes made
                    // below are not overwritten by a pending rebind.
                    binding.executePendingBindings()

                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.location!!.geoLocation)) {
                        if (EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![0] != null && EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![1] != null) {
                            // Index 0 is taken as latitude and index 1 as longitude. If either is
                            // null, the model keeps its earlier values.
                            geofenceModel!!.latitude = EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![0]!!
                            geofenceModel!!.longitude = EventDetailMainGuests.objectResponse!!.location!!.geoLocation!![1]!!
                        }
                    }

                    if (!EventDetailMainGuests.objectResponse!!.mediaUrls.isNullOrEmpty()) {
                        setSliderHeight()
                        coversSize = EventDetailMainGuests.objectResponse!!.mediaUrls!!.size
                        // The adapter receives geofenceModel after its coordinates are set above,
                        // so the order of these two steps matters.
                        addSliderPager()
                        // Auto-sliding starts only when there is more than one media item.
                        if (coversSize > 1)
                            startSlider()
                        binding.llIndicators.visibility = View.VISIBLE
                    } else {
                        binding.vpEventPager.visibility = View.GONE
                        binding.ivEvent.visibility = View.VISIBLE
                        Picasso.with(activity).load(EventDetailMainGuests.objectResponse!!.posterUrl).placeholder(R.drawable.event_placeholder).into(binding.ivEvent)
                    }
                    binding.ivEvent.visibility = View.GONE
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isFollwing!!) {
                        binding.tvFollow.text = "UnFollow"
                        binding.tvFollow.setTextColor(ContextCompat.getColor(activity!!, R.color.red))
                        binding.ivFollow.imageTintList = ContextCompat.getColorStateList(activity!!, R.color.red)

                    } else {
                        binding.tvFollow.text = "Follow"
                        binding.tvFollow.setTextColor(ContextCompat.getColor(activity!!, R.color.test_color))
                        binding.ivFollow.imageTintList = ContextCompat.getColorStateList(activity!!, R.color.test_color)
                    }
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked!!) {
                        binding.rlBookMark.background.setColorFilter(resources.getColor(R.color.yellow_C), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        binding.rlBookMark.background.setColorFilter(resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
                    }
                    if (EventDetailMainGuests.objectResponse!!.checks!!.isApproved) {

                        binding.btnScanTicket.visibility = View.VISIBLE

                        if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.giftId)) {

                            binding.btnDonate.visibility = View.VISIBLE
                        }
                    } else {
                        binding.btnScanTicket.visibility = View.GONE
                        binding.btnDonate.visibility = View.GONE
                    }
                    if (EventDetailMainGuests.objectResponse!!.ticketInfo!!.needUserTicket!!) {
                        binding.btnBuyTicket.visibility = View.VISIBLE
                        // A sold-out ticket disables the button. Otherwise it is enabled and reads
                        // "view ticket" if one was bought, or "buy ticket" if not.
                        if (EventDetailMainGuests.objectResponse!!.ticketInfo!!.isSoldOut!!) {
                            binding.btnBuyTicket.text = BaseActivity.activity!!.resources.getString(R.string.btnSoldOut)
                            binding.btnBuyTicket.isEnabled = false
                        } else {
                            binding.btnBuyTicket.isEnabled = true
                            if (EventDetailMainGuests.objectResponse!!.ticketInfo!!.isBoughtTicket!!) {
                                binding.btnBuyTicket.text = BaseActivity.activity!!.resources.getString(R.string.txtViewTicket)
                            } else {
                                binding.btnBuyTicket.text = BaseActivity.activity!!.resources.getString(R.string.btnBuyTicket)
                            }
                        }
                    } else {

                        binding.btnBuyTicket.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(EventDetailMainGuests.objectResponse!!.description)) {
                        binding.cvAbout.visibility = View.VISIBLE
                        binding.tvDescription.text = CommentsModel().setExpendableText(EventDetailMainGuests.objectResponse!!.description)
                        // Needed so links in the expandable description text respond to taps.
                        binding.tvDescription.movementMethod = LinkMovementMethod.getInstance();
                    } else {
                        binding.cvAbout.visibility = View.GONE
                    }

                    if (EventDetailMainGuests.objectResponse!!.isPPV!!) {
                        binding.btnBuyPPV.visibility = View.VISIBLE
                        // PPV button reads "play" when the user already has it, otherwise "buy".
                        if (EventDetailMainGuests.objectResponse!!.isHavePPV!!) {
                            binding.btnBuyPPV.text = BaseActivity.activity!!.resources.getString(R.string.PlayPPV)
                        } else {
                            binding.btnBuyPPV.text = BaseActivity.activity!!.resources.getString(R.string.BuyPPV)
                        }
                    } else {
                        binding.btnBuyPPV.visibility = View.GONE
                    }
                    showEventInfoLabels()
                    if (!EventDetailMainGuests.objectResponse!!.coHosts.isNullOrEmpty()) {
                        binding.tvCohostCount.text = EventDetailMainGuests.objectResponse!!.coHosts!!.size.toString()
                        binding.llCoHost.visibility = View.VISIBLE
                        setCoHostChild()
                    } else {
                        binding.llCoHost.visibility = View.GONE
                    }
                    // The driver button is hidden unless the user is approved. When shown, it
                    // reads "manage" if already booked, otherwise "request".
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
                    // On an unsuccessful response the content is made INVISIBLE, so it keeps its
                    // layout space.
                    binding.ly1.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Handle error
     */
    override fun handleError(t: Throwable?) {
        hideLoader()
        // The same INVISIBLE state is used for request failures as for unsuccessful responses.
        binding.ly1.visibility = View.INVISIBLE
        hideLoader()
        activity?.showToast(BaseActivity.activity!!.resources.getString(R.string.error_server), BaseActivity.activity!!.resources.getString(R.string.ok))
    }

    companion object {

        lateinit var instance: EventDetailGuestFragment
        private var isGuest: Boolean = false
        /**
         * This must be set before getEventDetails or addToBookMark runs; reading an unset lateinit
         * throws.
         */
        lateinit var eventId: String
    }

}
