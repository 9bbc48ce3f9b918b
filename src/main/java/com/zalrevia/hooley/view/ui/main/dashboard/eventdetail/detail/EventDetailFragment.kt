package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.UserBooking
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.EventBookMarkRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.MarkOnWayRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.UserBookingBottomDialog
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
        EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    companion object {
        /**
         * Shared by every instance of this fragment and must be assigned before any request method
         * runs, or reading it throws.
         */
        lateinit var eventId: String
        lateinit var instance: EventDetailFragment
        var isGuest = false
    }

    var attendCount: Int = 0

    var likeCount: Int = 0

    var followCount: Int = 0

    lateinit var adapterEventPager: AdapterEventSliderPager

    var type: Int = 0

    private var isCoHostShown = false

    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment

    lateinit var setupCardFragment: SetupCardFragment

    lateinit var binding: FragmentEventDetailBinding

    private var stripeToken: String? = null

    private var isUserGoing = false

    private var isEventInfoShown = true

    private var isGuestListShown = true

    private var isEventDetailShown = true;

    lateinit var hooleyWalletFragment: HooleyWalletFragment

    var geofenceModel = GeofenceModel()

    private var cardId = ""

    private var bookDriverDialog: UserBookingBottomDialog? = null

    private val PAYMENT_CODE = 1111

    private val CARD_SETUP_CODE = 4003

    private lateinit var myClipboard: android.content.ClipboardManager

    var reportReasonsArrayList = ArrayList<PersonalProfileModel.myObject>()

    private var reasonItemPosition: Int = 0

    private var isVideoCompleted = false

    private var spinnerAdapter: AdapterSpinner? = null

    private var userGoingList = ArrayList<UserBooking>()

    private var freeEventDialog: MoreDialogeFragment? = null

    private var myFreeEventDialog: MoreDialogeFragment? = null

    private var myPaidEventDialog: MoreDialogeFragment? = null

    private var coHostWithoutBuyTicketDialog: MoreDialogeFragment? = null

    private var coHostWithBuyTicketDialog: MoreDialogeFragment? = null

    private var withoutBuyTicketDialog: MoreDialogeFragment? = null

    private var withBuyTicketDialog: MoreDialogeFragment? = null

    private var myCharityEventTicketsDialog: MoreDialogeFragment? = null

    private var myCharityEventDonationDialog: MoreDialogeFragment? = null

    private var coversSize = 0

    private var handler: Handler = Handler()

    /**
     * Each time the fragment becomes visible, the event details are fetched again after a 500 ms
     * delay, so the same request can run more than once.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed(Runnable {
                getEventDetails()
            }, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail, container, false)
        // This runs after inflation because the listeners attach to views on the binding.
        setListeners()
        return binding.root
    }

    fun getEventDetails() {
        BaseActivity.activity.showLoader()
        // Request code 1. The numbers passed to RestCaller (1 to 7 here) tell the ResponseHandler
        // callbacks which call replied, so they must stay distinct.
        RestCaller(this, ZalreVia.getRestClient().seeEventDetail(ZalreVia.db.getString("user_auth_id"), eventId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 1)
    }


    /**
     * add to book mark req
     */
    private fun addToBookMark() {
        binding.pbBookMark.visibility = View.VISIBLE
        // This throws if objectResponse or its checks are null, so the event details must already
        // be loaded. The bookmark flag is sent as it stands, while like, follow and attend send
        // the negation of their checkbox state.
        val call = ZalreVia.getRestClient().addBookMarkEvent(EventBookMarkRequestModel(
                ZalreVia.db.getString("user_auth_id"), eventId, EventDetailMainFragment.objectResponse!!.checks!!.isBookmarked))
        RestCaller(this, call, 2)
    }

    /**
     * add like to event
     */
    private fun addToLike() {
        binding.pbLike.visibility = View.VISIBLE
        // This sends the opposite of the current checked state. For example, an unchecked like
        // sends true.
        val call = ZalreVia.getRestClient().likeEvent(LikeEventRequestModel(
                eventId, ZalreVia.db.getString("user_auth_id"), !binding.ivLike.isChecked))
        RestCaller(this, call, 3)
    }

    private fun followEvent() {
        binding.pbFollow.visibility = View.VISIBLE
        // This sends the opposite of the current follow checkbox state.
        val call = ZalreVia.getRestClient().followEvent(FollowEventRequestModel(
                ZalreVia.db.getString("user_auth_id"), eventId, !binding.ivFollow.isChecked))
        RestCaller(this, call, 4)
    }

    private fun attendEvent() {
        binding.pbAttend.visibility = View.VISIBLE
        // This sends the opposite of the current attend checkbox state.
        val call = ZalreVia.getRestClient().attendEvent(AttendEventRequestModel(
                ZalreVia.db.getString("user_auth_id"), eventId, !binding.ivAttend.isChecked))

        RestCaller(this, call, 5)
    }

    private fun markOnTheWay() {
        BaseActivity.activity.showLoader()
        // This sends the current value of type along with the event and user ids.
        RestCaller(this, ZalreVia.getRestClient().addMarkOnTheWay(MarkOnWayRequestModel(
                eventId, ZalreVia.db.getString("user_auth_id"), type)), 6)
    }

    private fun getReportReasons() {
        // Request code 7. This call shows no loader, unlike the event detail and on-the-way
        // requests.
        RestCaller(this, ZalreVia.getRestClient().getReportEvent(ZalreVia.db.getString("user_auth_id")), 7)
    }

}
