/*
 * Shows the signed-in user's events in four sections (hosting, attending, following and invited),
 * each with sub-filters such as published, unpublished, upcoming or past. Pages of 20 rows are
 * loaded through the REST client into one RecyclerView per section. Every tab or sub-filter click
 * resets the shared paging state (skip, isFetch, loading), records the choice in currentTab and
 * eventType, and fires a request whose request code routes the reply through onSuccess to the
 * matching list builder. Scroll listeners fetch further pages, and swipe-to-refresh reloads from
 * offset zero. currentTab decides which list row clicks, alert edits and alert removals index
 * into, and an EventBus subscription toggles the unread-notification dot while the fragment is
 * started.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myevent

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.DeleteEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetEventAlertRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.MyAttendingEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyFollowingEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel
import com.zalrevia.hooley.data.model.responsemodel.MyInviteEventModel
import com.zalrevia.hooley.data.model.responsemodel.SetAlertModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FramgentMyEventsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myevent.adapter.AdapterMyHostEvent
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Acts as its own view click listener, adapter row listener and network ResponseHandler, so every
 * tap, row callback and API reply for the screen arrives at this one object and is told apart by
 * view id, currentTab or request code.
 */
class MyEventsFragment : BaseFragment(), AdapterMyHostEvent.IMyEventsClickListeners, ResponseHandler, View.OnClickListener {


    /**
     * Event id and chosen alert time of the latest alert request, kept so modifyTheAlertBell can
     * find and update the matching row when reply code 6 arrives. Both stay unset until
     * setEventAlert runs, and reading a lateinit property before that throws.
     */
    private lateinit var eId: String
    private lateinit var eDate: String
    /**
     * Inflated in onCreateView; every other method reaches its views through it, so none of them
     * may run before onCreateView.
     */
    lateinit var binding: FramgentMyEventsBinding
    /**
     * Selects which list and adapter the row callbacks, alert updates and sorting act on. The code
     * assigns only the nine CONST_ tab values, starting with published hosted events.
     */
    private var currentTab = Constants.CONST_HOST_PUB

    /**
     * Adapter for the hosting recycler; it is replaced whenever the hosting rows are rebuilt or
     * re-sorted, and notified in place when a page is appended or an alert changes.
     */
    private var adapterMyHostEvent: AdapterMyHostEvent? = null
    /**
     * Paging offset sent to the server. It is reset to 0 by every tab, sub-filter, refresh or
     * successful delete, and raised by 20 per scroll-triggered page. It is lowered by 20 again
     * when that page comes back empty. Example: after two extra pages skip is 40; an empty third
     * page moves it to 60 and then back to 40.
     */
    var skip = 0
    /**
     * Page size sent as text with every list request.
     */
    var take = 20
    /**
     * True while the pending request is a next-page fetch, which makes the list builders append
     * instead of replace; the reply handlers clear it again.
     */
    var isFetch = false
    /**
     * Gate for the scroll listeners: another page request can start on reaching the list end only
     * while this is true.
     */
    var loading = true
    /**
     * Position of the first visible row, recorded each time an adapter is built.
     */
    private var firstVisibleInListview: Int = 0
    /**
     * These three are scratch values filled by the scroll listeners from the layout manager just
     * before the end-of-list test.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0
    /**
     * Filter word sent as the event type parameter; it is set together with currentTab to publish,
     * unpublish, past or upcoming.
     */
    private var eventType = "publish"
    /**
     * Last successful hosting reply; setHostLists reads its eventLists to decide whether the page
     * was empty.
     */
    lateinit var model: MyHostEventModel
    /**
     * Sort-by sheet opened from the more icon, built once in setMorCallerBackListener.
     */
    private var moreFilterDialogFragment: MoreMediaDialogFragment? = null
    /**
     * The two sort options, A - Z at index 0 and Time at index 1. The hosting sub-filter handlers
     * write both slots directly, so this list must be filled before any of them runs.
     */
    private val filterList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()
    /**
     * Rows for all three hosting sub-filters. The same ArrayList is cleared and refilled on a
     * fresh load, so adapters built on it keep seeing its contents.
     */
    private var hostingList = ArrayList<MyHostEventModel.HostEvents>()
    /**
     * Rows of the attending section; a fresh load points this at the reply's own list object
     * instead of copying into it.
     */
    private var attendList = ArrayList<MyHostEventModel.HostEvents>()
    private var adapterAttending: AdapterMyHostEvent? = null
    /**
     * Rows of the following section, replaced by the reply's list object on a fresh load.
     */
    private var followList = ArrayList<MyHostEventModel.HostEvents>()
    private var adapterFollowing: AdapterMyHostEvent? = null
    /**
     * Rows of the invited section, replaced by the reply's list object on a fresh load.
     */
    private var inviteLists = ArrayList<MyHostEventModel.HostEvents>()
    private var adapterInvite: AdapterMyHostEvent? = null
    /**
     * True while a pull-to-refresh is running; it suppresses the hosting loader and tells the
     * reply handlers to stop the spinner.
     */
    private var isSwiped: Boolean = false

    /**
     * Row index captured by onClickAlertOn and read later by the edit and remove alert handlers,
     * which run only after the user picks an option.
     */
    private var selectedPos: Int = 0
    /**
     * Options sheet for an unpublished row, rebuilt on each tap so its handlers capture that row's
     * position.
     */
    private var unpubMoreDialog: MoreDialogeFragment? = null
    /**
     * Edit/remove alert sheet, built once in setMoreMediaDialog and reused for every row.
     */
    private var mediaMoreDialog: MoreDialogeFragment? = null
    /**
     * Date-time picker for alert times, recreated each time it is shown.
     */
    private var customDialog: CustomDateTimePicker? = null


    /**
     * Builds the views, wires listeners and dialogs, then simulates a tap on the published filter
     * to load the first page. The order matters: publishClicked writes filterList[0] and [1], so
     * setMorCallerBackListener must fill that list before the performClick, or the click throws
     * IndexOutOfBoundsException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.framgent_my_events, container, false)
        setListener()
        setRefreshListener()
        setMorCallerBackListener()
        setMoreMediaDialog()
        turnAnimationOff()
        // Shows the notification dot when the stored unread count is above zero; a count of zero
        // leaves the dot as the layout declares it.
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }
        binding.tvPublished.performClick()
        return binding.root
    }

    /**
     * Routes every header button, section icon, section row and sub-filter label to onClick, which
     * tells them apart by id.
     */
    private fun setListener() {
        binding.llSlider.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.llNotification.setOnClickListener(this)

        binding.llHosting.setOnClickListener(this)
        binding.ivHosting.setOnClickListener(this)
        binding.tvPublished.setOnClickListener(this)
        binding.tvUnPublished.setOnClickListener(this)
        binding.tvHostPast.setOnClickListener(this)

        binding.llAttending.setOnClickListener(this)
        binding.ivAttend.setOnClickListener(this)
        binding.tvAttendCome.setOnClickListener(this)
        binding.tvAttendPast.setOnClickListener(this)

        binding.llFollowing.setOnClickListener(this)
        binding.ivFollow.setOnClickListener(this)
        binding.tvFollowCome.setOnClickListener(this)
        binding.tvFollowPast.setOnClickListener(this)

        binding.llInvite.setOnClickListener(this)
        binding.ivInvite.setOnClickListener(this)
        binding.tvInviteCome.setOnClickListener(this)
        binding.tvInvitePast.setOnClickListener(this)

    }


    /**
     * Dispatches by view id. Icon taps forward to their section row through performClick, so icon
     * and row share one code path. Section rows recolour the four icons and labels, show only
     * their own section and reset paging before loading their default sub-filter. v is asserted
     * non-null, so a null view throws.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llSlider -> {
                // The slider toggles the card: a visible card collapses, and a hidden one expands.
                if (binding.cardView.visibility == View.VISIBLE) {
                    playVisibleGoneAnimation()
                } else {
                    playVisibleAnimation()
                }
            }
            R.id.ivMore -> {
                // The sort sheet opens only when hosted rows exist and the sheet is not already
                // added, so a second tap does not add it again.
                if (hostingList.size > 0)
                    if (!moreFilterDialogFragment!!.isAdded) {
                        moreFilterDialogFragment!!.show(HooleyMain.mActivity?.supportFragmentManager!!)
                    }
            }
            R.id.llBack -> HooleyMain.mActivity?.onBackPressed()
            R.id.llSearch -> addFragment(R.id.container, SearchFragment(), "SearchFragment")
            R.id.llNotification -> addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            R.id.ivHosting -> binding.llHosting.performClick()
            R.id.llHosting -> {
                binding.ivHosting.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
                binding.ivAttend.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
                binding.ivFollow.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
                binding.ivInvite.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))

                binding.tvHosting.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
                binding.tvAttend.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
                binding.tvFollow.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
                binding.tvInvite.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))

                binding.rlHosting.visibility = View.VISIBLE
                binding.rlAttending.visibility = View.GONE
                binding.rlFollowing.visibility = View.GONE
                binding.rlInvite.visibility = View.GONE
                // Paging starts over so that the first page of the newly chosen section replaces,
                // rather than extends, what was shown.
                skip = 0
                isFetch = false
                loading = true
                currentTab = Constants.CONST_HOST_PUB
                publishClicked()
            }
            R.id.tvPublished -> {
                publishClicked()
            }
            R.id.tvUnPublished -> {
                unPublishClicked()
            }
            R.id.tvHostPast -> {
                hostPastClicked()
            }
            R.id.ivAttend -> binding.llAttending.performClick()
            R.id.llAttending -> {
                binding.ivHosting.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
                binding.ivAttend.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
                binding.ivFollow.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
                binding.ivInvite.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))


                binding.tvHosting.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
                binding.tvAttend.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
                binding.tvFollow.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
                binding.tvInvite.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))

                binding.rlHosting.visibility = View.GONE
                binding.rlAttending.visibility = View.VISIBLE
                binding.rlFollowing.visibility = View.GONE
                binding.rlInvite.visibility = View.GONE
                skip = 0
                isFetch = false
                loading = true
                upcomingAttendClicked()
            }
            R.id.tvAttendCome -> {
                upcomingAttendClicked()
            }
            R.id.tvAttendPast -> {
                pastAttendClicked()
            }
            R.id.ivFollow -> binding.llFollowing.performClick()
            R.id.llFollowing -> {
                followingTabClicked()
            }
            R.id.tvFollowCome -> {
                upcomingFollowClicked()
            }
            R.id.tvFollowPast -> {
                pastFollowClicked()
            }
            R.id.ivInvite -> binding.llInvite.performClick()
            R.id.llInvite -> {
                inviteTabClicked()
            }
            R.id.tvInviteCome -> {
                upcomingInviteClicked()
            }
            R.id.tvInvitePast -> {
                pastInviteClicked()
            }
        }
    }

    /**
     * Uses the same pattern as the hosting and attending rows: the following icon and label turn
     * orange, only the following section stays visible, paging is reset and the upcoming filter is
     * loaded.
     */
    private fun followingTabClicked() {
        binding.ivHosting.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
        binding.ivAttend.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
        binding.ivFollow.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
        binding.ivInvite.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))

        binding.tvHosting.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
        binding.tvAttend.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
        binding.tvFollow.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        binding.tvInvite.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))

        binding.rlHosting.visibility = View.GONE
        binding.rlAttending.visibility = View.GONE
        binding.rlFollowing.visibility = View.VISIBLE
        binding.rlInvite.visibility = View.GONE
        skip = 0
        isFetch = false
        loading = true
        currentTab = Constants.CONST_FOLLOWING_UP_COME
        upcomingFollowClicked()
    }

    /**
     * Same pattern for the invited section: highlight, show only rlInvite, reset paging, then load
     * upcoming invitations.
     */
    private fun inviteTabClicked() {
        binding.ivHosting.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
        binding.ivAttend.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
        binding.ivFollow.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
        binding.ivInvite.setColorFilter(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))

        binding.tvHosting.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
        binding.tvAttend.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
        binding.tvFollow.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.text_color))
        binding.tvInvite.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))

        binding.rlHosting.visibility = View.GONE
        binding.rlAttending.visibility = View.GONE
        binding.rlFollowing.visibility = View.GONE
        binding.rlInvite.visibility = View.VISIBLE
        skip = 0
        isFetch = false
        loading = true
        currentTab = Constants.CONST_INVITED_UP_COME
        upcomingInviteClicked()
    }

    /**
     * Each sub-filter handler runs one sequence: highlight its label, set currentTab and
     * eventType, reset loading, isFetch and skip, then request page one. currentTab must be set
     * before the request, because the reply handler and later row taps read it.
     */
    private fun upcomingInviteClicked() {
        binding.tvInviteCome.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        binding.tvInvitePast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        currentTab = Constants.CONST_INVITED_UP_COME
        eventType = "upcoming"
        loading = true
        isFetch = false
        skip = 0
        getInviteEvents()
    }

    /**
     * Loads invited events with the past filter. Row taps on this filter still open event details
     * through onClickItem.
     */
    private fun pastInviteClicked() {
        binding.tvInviteCome.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvInvitePast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        currentTab = Constants.CONST_INVITED_PAST
        eventType = "past"
        loading = true
        isFetch = false
        skip = 0
        getInviteEvents()
    }

    private fun upcomingFollowClicked() {
        binding.tvFollowCome.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        binding.tvFollowPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        currentTab = Constants.CONST_FOLLOWING_UP_COME
        eventType = "upcoming"
        loading = true
        isFetch = false
        skip = 0
        getFollowingEvents()
    }

    private fun pastFollowClicked() {
        binding.tvFollowCome.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvFollowPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        currentTab = Constants.CONST_FOLLOWING_PAST
        eventType = "past"
        loading = true
        isFetch = false
        skip = 0
        getFollowingEvents()
    }

    private fun pastAttendClicked() {
        binding.tvAttendCome.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvAttendPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        currentTab = Constants.CONST_ATTEND_PAST
        eventType = "past"
        loading = true
        isFetch = false
        skip = 0
        getAttendingEvents()
    }

    private fun upcomingAttendClicked() {
        binding.tvAttendCome.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        binding.tvAttendPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        currentTab = Constants.CONST_ATTEND_UP_COME
        eventType = "upcoming"
        loading = true
        isFetch = false
        skip = 0
        getAttendingEvents()
    }

    /**
     * Besides choosing the published filter, this resets the sort sheet to Time checked and A - Z
     * unchecked, the same state the sheet is created with.
     */
    private fun publishClicked() {
        binding.tvPublished.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        binding.tvUnPublished.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvHostPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        currentTab = Constants.CONST_HOST_PUB
        eventType = "publish"
        loading = true
        filterList[0].isCheck = false
        filterList[1].isCheck = true
        isFetch = false
        skip = 0
        getMyHostingEvent()
    }

    /**
     * Rows loaded under this filter open an edit/delete sheet instead of details, because
     * onClickItem branches on CONST_HOST_UN_PUB.
     */
    private fun unPublishClicked() {
        binding.tvPublished.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvUnPublished.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        binding.tvHostPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        currentTab = Constants.CONST_HOST_UN_PUB
        eventType = "unpublish"
        loading = true
        filterList[0].isCheck = false
        filterList[1].isCheck = true
        isFetch = false
        skip = 0
        getMyHostingEvent()
    }

    /**
     * Past hosted events reuse hostingList; setHostAdapter stamps them as past so the adapter
     * receives that flag per row.
     */
    private fun hostPastClicked() {
        binding.tvPublished.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvUnPublished.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.paragraph_custom))
        binding.tvHostPast.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
        currentTab = Constants.CONST_HOST_PAST
        eventType = "past"
        loading = true
        filterList[0].isCheck = false
        filterList[1].isCheck = true
        skip = 0
        isFetch = false
        getMyHostingEvent()
    }

    /**
     * Collapses the card linearly from its measured height to zero, then hides it on the final
     * frame. The duration is the height in dp used as milliseconds: a 300 px card at density 2.0
     * takes 150 ms.
     */
    private fun playVisibleGoneAnimation() {
        val initialHeight = binding.cardView.measuredHeight

        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the view is hidden rather than set to height 0. Its layout
                // height keeps the last shrunk value, which playVisibleAnimation overwrites before
                // reopening.
                if (interpolatedTime == 1f) {
                    binding.cardView.visibility = View.GONE
                } else {
                    binding.cardView.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    binding.cardView.requestLayout()
                }
            }

            // Reports that this animation resizes the view, so each step's requestLayout takes
            // effect.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        a.duration = (initialHeight / binding.cardView.context.resources.displayMetrics.density).toLong()
        binding.cardView.startAnimation(a)
    }

    /**
     * Expands the card from 1 px to its measured height, then switches to WRAP_CONTENT on the last
     * frame so the card can follow later content changes. The duration uses the same px-to-dp rule
     * as the collapse, so a 200 px card at density 2.0 takes 100 ms.
     */
    private fun playVisibleAnimation() {
        binding.cardView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val targetHeight = binding.cardView.measuredHeight
        // The height is forced to 1 px before the card is made visible, so the first drawn frame
        // starts nearly closed instead of at full size.
        binding.cardView.layoutParams.height = 1
        binding.cardView.visibility = View.VISIBLE
        val a = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                binding.cardView.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                binding.cardView.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        a.duration = (targetHeight / binding.cardView.context.resources.displayMetrics.density).toLong()
        binding.cardView.startAnimation(a)
    }

    /**
     * Delivered on the main thread because it touches views. Only the Notification and ClearAll
     * messages change the dot; any other message text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Notification") {
            binding.ivNotification.visibility = View.VISIBLE
        } else if (event.message == "ClearAll") {
            binding.ivNotification.visibility = View.GONE
        }
    }

    /**
     * Re-reads the stored unread count, because bus messages posted while the fragment was stopped
     * were not delivered to it. This path only ever shows the dot; hiding it relies on a ClearAll
     * message.
     */
    override fun onResume() {
        super.onResume()
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Registration is paired with the unregister in onStop, so onMessageEvent is called only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()

    }

    /**
     * Removes the item animators from all four recyclers, so notifyDataSetChanged after an append
     * or an alert change redraws rows without change animations.
     */
    private fun turnAnimationOff() {
        binding.rvPublishedRecycler.itemAnimator = null
        binding.rvAttending.itemAnimator = null
        binding.rvFollowing.itemAnimator = null
        binding.rvInvite.itemAnimator = null

    }

    /**
     * Resolves the tapped row in the list that matches currentTab and opens its details.
     * Unpublished rows are the exception: they open the edit/delete sheet and return early. A
     * position outside the list throws IndexOutOfBoundsException.
     */
    override fun onClickItem(position: Int) {
        var eventId = ""
        var eventName = ""
        when (currentTab) {
            Constants.CONST_HOST_PUB -> {
                eventId = hostingList[position].id.toString()
                eventName = hostingList[position].eventName.toString()
            }
            Constants.CONST_HOST_UN_PUB -> {
                setMoreUnPubMediaDialog(position)
                return
            }
            Constants.CONST_HOST_PAST -> {
                eventId = hostingList[position].id.toString()
                eventName = hostingList[position].eventName.toString()
            }
            Constants.CONST_ATTEND_UP_COME -> {
                eventId = attendList[position].id.toString()
                eventName = attendList[position].eventName.toString()
            }
            Constants.CONST_ATTEND_PAST -> {
                eventId = attendList[position].id.toString()
                eventName = attendList[position].eventName.toString()
            }
            Constants.CONST_FOLLOWING_UP_COME -> {
                eventId = followList[position].id.toString()
                eventName = followList[position].eventName.toString()
            }
            Constants.CONST_FOLLOWING_PAST -> {
                eventId = followList[position].id.toString()
                eventName = followList[position].eventName.toString()
            }
            Constants.CONST_INVITED_UP_COME -> {
                eventId = inviteLists[position].id.toString()
                eventName = inviteLists[position].eventName.toString()
            }
            Constants.CONST_INVITED_PAST -> {
                eventId = inviteLists[position].id.toString()
                eventName = inviteLists[position].eventName.toString()
            }
        }
        ZalreVia.db.putInt("show_live_event_tab", 2)
        ZalreVia.db.putBoolean("const_from_success", false)
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, EventDetailMainFragment
                .newInstance(eventName, eventId, false), "EventDetailMainFragment")
    }

    /**
     * Requests one hosting page for the current eventType at offset skip, and reply code 1 routes
     * it to setHostLists. The loader is skipped during a pull-to-refresh because the refresh
     * spinner already shows progress.
     */
    private fun getMyHostingEvent() {
        binding.tvNoData.visibility = View.GONE
        if (!isSwiped)
            HooleyMain.mActivity?.showLoader()
        RestCaller(this, ZalreVia.restClient.getMyHostEvents(
                ZalreVia.db.getString("user_auth_id"),
                eventType, skip.toString(), take.toString()), 1)

    }

    override fun onClickEdit(position: Int) {

    }

    override fun onLongClick(position: Int) {

    }

    /**
     * Reply code 2 routes to setAttendingList. This call shows the loader even during a
     * pull-to-refresh.
     */
    private fun getAttendingEvents() {
        HooleyMain.mActivity?.showLoader()
        RestCaller(this, ZalreVia.restClient.getMyAttendEvents(
                ZalreVia.db.getString("user_auth_id"),
                eventType, skip.toString(), take.toString()), 2)
    }

    /**
     * Reply code 3 routes to setFollowingLists.
     */
    private fun getFollowingEvents() {
        HooleyMain.mActivity?.showLoader()
        RestCaller(this, ZalreVia.restClient.getMyFollowEvents(
                ZalreVia.db.getString("user_auth_id"),
                eventType, skip.toString(), take.toString()), 3)
    }

    /**
     * Reply code 4 routes to setInvitedLists.
     */
    private fun getInviteEvents() {
        HooleyMain.mActivity?.showLoader()
        RestCaller(this, ZalreVia.restClient.getMyEventInvite(
                ZalreVia.db.getString("user_auth_id"),
                eventType, skip.toString(), take.toString()), 4)
    }

    /**
     * Fills the two sort options (A - Z unchecked, Time checked) and builds the sort sheet.
     * Clearing first keeps the list at exactly two entries if this runs again. Picking an option
     * sorts hostingList, moves the check mark and closes the sheet.
     */
    private fun setMorCallerBackListener() {
        if (filterList.size > 0)
            filterList.clear()
        val m1 = AdapterMoreMediaDialoge.MoreItem("A - Z", false)
        val m2 = AdapterMoreMediaDialoge.MoreItem("Time", true)
        filterList.add(m1)
        filterList.add(m2)

        moreFilterDialogFragment = MoreMediaDialogFragment.Builder(HooleyMain.mActivity!!).setTitle(
                "Sort by").setType(27).setList(filterList).setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
            override fun onImageSelected(pos: Int, value: Int) {
                // pos is the tapped option index: 0 sorts by name and 1 by start time; any other
                // value does nothing.
                when (pos) {
                    0 -> {
                        filterByAtoZ()
                        filterList[0].isCheck = true
                        filterList[1].isCheck = false
                        moreFilterDialogFragment!!.dismiss()
                    }
                    1 -> {
                        filterList[0].isCheck = false
                        filterList[1].isCheck = true
                        filterByStartTime()
                        moreFilterDialogFragment!!.dismiss()
                    }
                }
            }

        }).create()

    }

    /**
     * Re-sorts hostingList by start time and rebuilds the hosting recycler on it, whichever
     * hosting sub-filter is active.
     */
    private fun filterByStartTime() {
        if (currentTab == Constants.CONST_HOST_PUB) {
            setStartEventTimeRecyclerView(hostingList)
            moreFilterDialogFragment!!.dismiss()
        } else {
            setStartEventTimeRecyclerView(hostingList)
            moreFilterDialogFragment!!.dismiss()
        }

    }

    /**
     * Sorts hostingList by name in place, then rebuilds the hosting adapter so the new order and
     * the current sub-filter's published and past flags are applied.
     */
    private fun filterByAtoZ() {
        sortList(hostingList)
        setHostAdapter()
        moreFilterDialogFragment!!.dismiss()
    }

    /**
     * Sorts the given list in place by startTime, latest first, then attaches a new layout manager
     * and adapter to the hosting recycler. sortByDescending places rows with a null startTime
     * last. The adapter's published flag is true only on the published filter.
     */
    private fun setStartEventTimeRecyclerView(list: ArrayList<MyHostEventModel.HostEvents>) {
        list.sortByDescending { it.startTime }
        val animation = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        if (currentTab == Constants.CONST_HOST_PUB) {
            binding.rvPublishedRecycler.layoutAnimation = animation
            binding.rvPublishedRecycler.layoutManager = linearLayoutManager
            adapterMyHostEvent = AdapterMyHostEvent(HooleyMain.mActivity!!, list, true)
            adapterMyHostEvent!!.mListener = this
            binding.rvPublishedRecycler.adapter = adapterMyHostEvent
            firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition()
        } else {
            binding.rvPublishedRecycler.layoutAnimation = animation
            binding.rvPublishedRecycler.layoutManager = linearLayoutManager
            adapterMyHostEvent = AdapterMyHostEvent(HooleyMain.mActivity!!, list, false)
            adapterMyHostEvent!!.mListener = this
            binding.rvPublishedRecycler.adapter = adapterMyHostEvent
            firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition()
        }

    }

    /**
     * Sorts the list in place by startTime ascending, with nulls first through compareValues, and
     * returns the same list object.
     */
    private fun sortListStartTime(list: ArrayList<MyHostEventModel.HostEvents>): List<MyHostEventModel.HostEvents>? {
        list.sortWith(Comparator { o1, o2 -> compareValues(o1.startTime, o2.startTime) })
        return list
    }

    /**
     * Adds a listener that requests the next hosting page when a downward scroll reaches the last
     * row. Example: 8 rows on screen, first visible position 12 and 20 items loaded gives 8 + 12
     * >= 20, so skip moves from 0 to 20 and a fetch starts.
     */
    private fun setHostingRVListener() {
        binding.rvPublishedRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count; upward movement and scroll events with dy of 0
                // never trigger paging.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Clearing loading lets only one page request run at a time; a
                            // non-empty page sets it back to true. An empty page leaves it false,
                            // so scrolling stops requesting until a tab click, a refresh or a
                            // successful delete sets it again.
                            loading = false
                            skip += 20
                            isFetch = true
                            getMyHostingEvent()
                        }
                    }
                }

            }
        })

    }


    /**
     * To set more media dialog components
     */
    private fun setMoreUnPubMediaDialog(pos: Int) {
        // Builds a fresh two-option sheet for the tapped unpublished row. The handlers capture
        // pos, so the chosen option acts on the hostingList entry at that index when it is picked.
        val list = ArrayList<String>()
        list.add("Edit Event")
        list.add("Delete Event")
        unpubMoreDialog = MoreDialogeFragment.Builder(activity!!).setType(27).setList(list).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
            override fun onImageSelected(pos1: Int, value: Int) {
                when (pos1) {
                    // Edit closes the sheet and opens CreateEventFragment for this row's event id.
                    0 -> {
                        unpubMoreDialog!!.dismiss()
                        (BaseActivity.activity as BaseActivity).callFragmentWithReplace(R.id.container, CreateEventFragment.newInstance(true, hostingList[pos].id.toString(), false, false), "EditBasicInfo")
                    }
                    // Delete sends the user id and event id; reply code 8 then reloads hosted
                    // events from the first page on success, or shows the server's exception text
                    // on failure.
                    1 -> {
                        unpubMoreDialog!!.dismiss()
                        HooleyMain.mActivity?.showLoader()
                        val deleteEventRequestModel = DeleteEventRequestModel(ZalreVia.db.getString("user_auth_id"), hostingList[pos].id.toString())
                        val call = ZalreVia.restClient.deleteEvent(deleteEventRequestModel)
                        RestCaller(this@MyEventsFragment, call, 8)
                    }
                }
            }
        }).create()
        if (!unpubMoreDialog!!.isAdded) {
            unpubMoreDialog!!.show(HooleyMain.mActivity!!.supportFragmentManager)
        }
    }


    /**
     * Opens the alert picker with a minimum of now, preset to the existing alert time or to now
     * when alertDate is empty. On set, a time in the past, or after a non-null end time, is
     * rejected with a toast; otherwise the pick is formatted and passed to setEventAlert.
     */
    private fun showCustomDialog(eventId: String, stime: String, etime: String?, alertDate: String) {
        customDialog = CustomDateTimePicker(HooleyMain.mActivity, object : CustomDateTimePicker.ICustomDateTimeListener {
            override fun onSet(dialog: Dialog, calendarSelected: Calendar, dateSelected: Date, year: Int, monthFullName: String, monthShortName: String, monthNumber: Int, date: Int, weekDayFullName: String, weekDayShortName: String, hour24: Int, hour12: Int, min: Int, sec: Int, AM_PM: String) {
                val c1 = Calendar.getInstance()
                // The check compares against the moment Set is pressed, so a time that passed
                // while the picker was open is also rejected.
                if (dateSelected.before(c1.time)) {
                    Util.showToastMessage(HooleyMain.mActivity, "Invalid date, Please select future date.")
                    return
                }

                if (etime != null) {
                    val date = DateUtils.stringToDate(etime)
                    if (dateSelected.after(date)) {
                        Util.showToastMessage(HooleyMain.mActivity, "Selected time cannot be greater than event end time")
                        return
                    }
                }
                // Builds the 12-hour text sent onward. monthNumber gets 1 added, so it is
                // zero-based here, and the day comes from calendarSelected. Example: monthNumber
                // 2, day 9, hour12 7, min 5 and PM give month 03, day 09 and time 07:05 PM.
                val cDate = String.format("%04d-%02d-%02d", year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH))
                val cTime = String.format("%02d:%02d", hour12, min)
                val dateSet = cDate + " " + cTime + " " + AM_PM
                setEventAlert(eventId, dateSet)

            }


            override fun onCancel() {

            }

        })
        customDialog!!.set24HourFormat(false)

        val c = Calendar.getInstance()
        customDialog!!.setMinDate(c.timeInMillis)

        // An empty alertDate is what onClickAlertOff passes and what reply code 7 stores, so it
        // presets the picker to now. Any other value is converted by DateUtils.getLocalDate before
        // presetting.
        if (alertDate.isEmpty()) {
            customDialog!!.setDate(c)
        } else {
            val dateStr = DateUtils.getLocalDate(alertDate)
            val date = DateUtils.stringToDate(dateStr)
            customDialog!!.setDate(date)
        }

        customDialog!!.showDialog()
    }


    /**
     * Saves the id and time for modifyTheAlertBell, then sends the alert with the time converted
     * by DateUtils.getDateInUtc and the enabled flag set to true; the reply arrives as code 6.
     * eventId must be numeric text, because toInt throws NumberFormatException otherwise.
     */
    private fun setEventAlert(eventId: String, dateStr: String) {
        eId = eventId
        eDate = dateStr
        BaseActivity.activity!!.showLoader()
        val call = ZalreVia.restClient.setEventAlert(SetEventAlertRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                eventId.toInt(), DateUtils.getDateInUtc(dateStr), true))
        RestCaller(this, call, 6)
    }

    /**
     * Routes replies by request code: 1 to 4 are list loads handled in the when, 6 sets an alert,
     * 7 removes one and 8 deletes an event. Any other code does nothing. For list loads the body
     * is asserted non-null and cast, so a null body or another type throws.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                HooleyMain.mActivity?.dismissLoader()
                val model = response!!.body()!! as MyHostEventModel
                if (model.success) {
                    // Stored before setHostLists runs, because that method tests
                    // this.model.eventLists to detect an empty page.
                    this.model = model
                    if (isSwiped) {
                        binding.slHosting.isRefreshing = false
                        isSwiped = false
                    }
                    setHostLists(model)
                } else {
                    if (isSwiped) {
                        binding.slHosting.isRefreshing = false
                        isSwiped = false
                    }
                    // A failed list reply hides all four recyclers and shows the server's
                    // exception text in the shared empty label, whichever section is open.
                    hideRVs()
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = model.exception
                }
            }
            2 -> {
                HooleyMain.mActivity?.dismissLoader()
                val model = response!!.body()!! as MyAttendingEventModel
                if (model.success) {
                    // On success the attending spinner is stopped inside setAttendingList rather
                    // than here.
                    setAttendingList(model)
                } else {
                    if (isSwiped) {
                        binding.slAttending.isRefreshing = false
                        isSwiped = false
                    }
                    hideRVs()
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = model.exception!!
                }
            }
            3 -> {
                HooleyMain.mActivity?.dismissLoader()
                val model = response!!.body()!! as MyFollowingEventModel
                if (model.success) {
                    setFollowingLists(model)
                } else {
                    if (isSwiped) {
                        binding.slFollowing.isRefreshing = false
                        isSwiped = false
                    }
                    hideRVs()
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = model.exception
                }
            }
            4 -> {
                HooleyMain.mActivity?.dismissLoader()
                val model = response!!.body()!! as MyInviteEventModel
                if (model.success) {
                    setInvitedLists(model)
                } else {
                    if (isSwiped) {
                        binding.slInvite.isRefreshing = false
                        isSwiped = false
                    }
                    hideRVs()
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = model.exception!!
                }
            }
        }
        if (reqCode == 6) {
            HooleyMain.mActivity?.dismissLoader()
            val model = response!!.body() as SetAlertModel
            // Only a successful reply marks the row; a failed one leaves it unchanged and shows no
            // message.
            if (model.isSuccessful) {
                modifyTheAlertBell()
            }
        } else if (reqCode == 7) {
            HooleyMain.mActivity?.dismissLoader()
            val model = response!!.body() as SetAlertModel
            if (model.isSuccessful) {
                // Clears the alert on the row captured by onClickAlertOn; on any tab other than
                // these four, the rows stay as they are.
                when (currentTab) {
                    Constants.CONST_HOST_PUB -> {
                        hostingList[selectedPos].isAlertOn = false
                        hostingList[selectedPos].alertDate = ""
                        adapterMyHostEvent!!.notifyDataSetChanged()
                    }
                    Constants.CONST_ATTEND_UP_COME -> {
                        attendList[selectedPos].isAlertOn = false
                        attendList[selectedPos].alertDate = ""
                        adapterAttending!!.notifyDataSetChanged()
                    }
                    Constants.CONST_FOLLOWING_UP_COME -> {
                        followList[selectedPos].isAlertOn = false
                        followList[selectedPos].alertDate = ""
                        adapterFollowing!!.notifyDataSetChanged()
                    }
                    Constants.CONST_INVITED_UP_COME -> {
                        inviteLists[selectedPos].isAlertOn = false
                        inviteLists[selectedPos].alertDate = ""
                        adapterInvite!!.notifyDataSetChanged()
                    }
                }
            }
        } else if (reqCode == 8) {
            HooleyMain.mActivity?.dismissLoader()
            val model = response!!.body() as GeneralModel
            if (model.success) {
                // A successful delete restarts the hosting list from offset 0, so the deleted row
                // drops out and scroll paging is enabled again.
                skip = 0
                isFetch = false
                loading = true
                getMyHostingEvent()
            } else {
                HooleyMain.mActivity?.showToastMessage(model.exception!!)
            }

        }
    }

    /**
     * Finds the first row, in the list for currentTab, whose id text equals eId. It turns that
     * row's alert on with eDate converted by DateUtils.SendDateToDate, then redraws that section's
     * adapter. If no row matches, the rows are unchanged but the adapter is still notified; other
     * tabs do nothing.
     */
    private fun modifyTheAlertBell() {
        if (currentTab == Constants.CONST_HOST_PUB) {
            for (i in 0 until hostingList.size) {
                val id = hostingList[i].id.toString()
                if (id == eId) {
                    hostingList[i].isAlertOn = true
                    hostingList[i].alertDate = DateUtils.SendDateToDate(eDate)
                    break
                }
            }
            adapterMyHostEvent!!.notifyDataSetChanged()
        } else if (currentTab == Constants.CONST_ATTEND_UP_COME) {
            for (i in 0 until attendList.size) {
                val id = attendList[i].id.toString()
                if (id == eId) {
                    attendList[i].isAlertOn = true
                    attendList[i].alertDate = DateUtils.SendDateToDate(eDate)
                    break
                }
            }
            adapterAttending!!.notifyDataSetChanged()
        } else if (currentTab == Constants.CONST_FOLLOWING_UP_COME) {
            for (i in 0 until followList.size) {
                val id = followList[i].id.toString()
                if (id == eId) {
                    followList[i].isAlertOn = true
                    followList[i].alertDate = DateUtils.SendDateToDate(eDate)
                    break
                }
            }
            adapterFollowing!!.notifyDataSetChanged()
        } else if (currentTab == Constants.CONST_INVITED_UP_COME) {
            for (i in 0 until inviteLists.size) {
                val id = inviteLists[i].id.toString()
                if (id == eId) {
                    inviteLists[i].isAlertOn = true
                    inviteLists[i].alertDate = DateUtils.SendDateToDate(eDate)
                    break
                }
            }
            adapterInvite!!.notifyDataSetChanged()
        }
    }

    /**
     * Applies a hosting reply. For a next-page fetch, rows are appended when the page has any; an
     * empty page undoes the skip step so a later fetch asks for the same offset. For a fresh load,
     * hostingList is cleared and refilled in place and the adapter rebuilt; an empty first page
     * hides the recycler and shows a message for the current sub-filter.
     */
    private fun setHostLists(model: MyHostEventModel) {
        binding.rvPublishedRecycler.visibility = View.VISIBLE
        binding.tvNoData.visibility = View.GONE
        if (isFetch) {
            // this.model is the same object as model, assigned in onSuccess just before this call.
            if (this.model.eventLists.size > 0) {
                isFetch = false
                loading = true
                hostingList.addAll(model.eventLists)
                adapterMyHostEvent!!.notifyDataSetChanged()
            } else {
                skip -= 20
                isFetch = false
            }
        } else {
            if (this.model.eventLists.size > 0) {
                hostingList.clear()
                hostingList.addAll(model.eventLists)
                setHostAdapter()
            } else {
                binding.rvPublishedRecycler.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                when (currentTab) {
                    Constants.CONST_HOST_PUB -> binding.tvNoData.text = "No published events found"
                    Constants.CONST_HOST_UN_PUB -> binding.tvNoData.text = "No Un published events found"
                    Constants.CONST_HOST_PAST -> binding.tvNoData.text = "No past events found"
                }
            }
        }
    }

    /**
     * Creates a new layout manager and adapter over hostingList, stamps each row with the current
     * sub-filter's published and past flags, and adds the paging scroll listener.
     */
    private fun setHostAdapter() {
        val animation = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvPublishedRecycler.layoutAnimation = animation
        binding.rvPublishedRecycler.layoutManager = linearLayoutManager
        // Past hosted events are flagged as published as well
        val isPublished = currentTab == Constants.CONST_HOST_PUB || currentTab == Constants.CONST_HOST_PAST
        val isPastEvent = currentTab == Constants.CONST_HOST_PAST
        for (e in hostingList) {
            e.isPublished = isPublished
            e.isPastEvent = isPastEvent
        }
        adapterMyHostEvent = AdapterMyHostEvent(HooleyMain.mActivity!!, hostingList, isPublished)
        adapterMyHostEvent!!.mListener = this
        binding.rvPublishedRecycler.adapter = adapterMyHostEvent
        firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition()
        setHostingRVListener()
    }


    /**
     * Sorts in place, ascending by eventName through compareValues, so rows with a null name come
     * first; it returns the same list.
     */
    private fun sortList(hostingList: ArrayList<MyHostEventModel.HostEvents>): ArrayList<MyHostEventModel.HostEvents> {
        hostingList.sortWith(Comparator { o1, o2 -> compareValues(o1.eventName, o2.eventName) })
        return hostingList
    }

    /**
     * Next-page handling matches setHostLists: append when rows arrive, roll skip back by 20 when
     * none do. A fresh load points attendList at the reply's list and rebuilds the adapter without
     * an empty check, so an empty first page shows an empty list instead of a message.
     */
    private fun setAttendingList(model: MyAttendingEventModel) {
        binding.tvNoData.visibility = View.GONE
        binding.rvAttending.visibility = View.VISIBLE
        if (isSwiped) {
            binding.slAttending.isRefreshing = false
            isSwiped = false
        }
        if (isFetch) {
            if (model.attendingEventList.size > 0) {
                isFetch = false
                loading = true
                attendList.addAll(model.attendingEventList)
                adapterAttending!!.notifyDataSetChanged()
            } else {
                skip -= 20
                isFetch = false
            }
        } else {
            attendList = model.attendingEventList
            setAttendingAdapter()
        }
    }

    /**
     * Builds the attending adapter with its published flag set to true, marks rows as past only on
     * the past filter, and adds the paging listener.
     */
    private fun setAttendingAdapter() {
        val animation = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvAttending.layoutAnimation = animation
        binding.rvAttending.layoutManager = linearLayoutManager

        val isPastEvent = currentTab == Constants.CONST_ATTEND_PAST

        for (e in attendList) {
            e.isPastEvent = isPastEvent
        }
        adapterAttending = AdapterMyHostEvent(HooleyMain.mActivity!!, attendList, true)
        adapterAttending!!.mListener = this
        binding.rvAttending.adapter = adapterAttending
        firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition()
        setAttendingRVListener()
    }

    /**
     * Same append, roll-back and replace rules as setAttendingList, applied to followList and the
     * following spinner.
     */
    private fun setFollowingLists(model: MyFollowingEventModel) {
        binding.tvNoData.visibility = View.GONE
        binding.rvFollowing.visibility = View.VISIBLE
        if (isSwiped) {
            binding.slFollowing.isRefreshing = false
            isSwiped = false
        }
        if (isFetch) {
            if (model.followingEvent.size > 0) {
                isFetch = false
                loading = true
                followList.addAll(model.followingEvent)
                adapterFollowing!!.notifyDataSetChanged()
            } else {
                skip -= 20
                isFetch = false
            }
        } else {
            followList = model.followingEvent
            setFollowingAdapter()
        }
    }

    /**
     * Builds the following adapter with its published flag set to true, marks rows as past only on
     * the past filter, and adds the paging listener.
     */
    private fun setFollowingAdapter() {
        val animation = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvFollowing.layoutAnimation = animation
        binding.rvFollowing.layoutManager = linearLayoutManager

        val isPastEvent = currentTab == Constants.CONST_FOLLOWING_PAST
        for (e in followList) {
            e.isPastEvent = isPastEvent
        }
        adapterFollowing = AdapterMyHostEvent(HooleyMain.mActivity!!, followList, true)
        adapterFollowing!!.mListener = this
        binding.rvFollowing.adapter = adapterFollowing
        firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition()
        setFollowingRVListener()
    }

    /**
     * Same append, roll-back and replace rules as setAttendingList, applied to inviteLists and the
     * invite spinner.
     */
    private fun setInvitedLists(model: MyInviteEventModel) {
        binding.tvNoData.visibility = View.GONE
        binding.rvInvite.visibility = View.VISIBLE
        if (isSwiped) {
            binding.slInvite.isRefreshing = false
            isSwiped = false
        }
        if (isFetch) {
            if (model.inviteEvents.size > 0) {
                isFetch = false
                loading = true
                inviteLists.addAll(model.inviteEvents)
                adapterInvite!!.notifyDataSetChanged()
            } else {
                skip -= 20
                isFetch = false
            }
        } else {
            inviteLists = model.inviteEvents
            setInviteAdapter()
        }
    }

    /**
     * Builds the invite adapter with its published flag set to true, marks rows as past only on
     * the past filter, and adds the paging listener.
     */
    private fun setInviteAdapter() {
        val animation = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvInvite.layoutAnimation = animation
        binding.rvInvite.layoutManager = linearLayoutManager

        val isPastEvent = currentTab == Constants.CONST_INVITED_PAST
        for (e in inviteLists) {
            e.isPastEvent = isPastEvent
        }
        adapterInvite = AdapterMyHostEvent(HooleyMain.mActivity!!, inviteLists, true)
        adapterInvite!!.mListener = this
        binding.rvInvite.adapter = adapterInvite
        firstVisibleInListview = linearLayoutManager.findFirstVisibleItemPosition()
        setInviteRVListener()
    }

    /**
     * Server-reported failure for any request code: hides the loader and shows the error message.
     * error is asserted non-null, so a null error throws.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity?.dismissLoader()
        HooleyMain.mActivity?.showToastMessage(error!!.msg)
    }

    /**
     * Request that ended in a throwable: hides the loader and shows the throwable's message. Both
     * t and its message are asserted non-null, so a null in either throws.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity?.dismissLoader()
        HooleyMain.mActivity?.showToastMessage(t!!.message!!)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * A row whose alert is on offers edit or remove. The row index is saved first, because the
     * sheet's handlers read selectedPos only after the user picks an option.
     */
    override fun onClickAlertOn(position: Int) {
        selectedPos = position
        if (!mediaMoreDialog!!.isAdded) {
            mediaMoreDialog!!.show(BaseActivity.activity!!.supportFragmentManager)
        }

    }

    /**
     * A row without an alert opens the picker directly, with no preset alert date. The row's end
     * time is passed along so picks later than it are refused.
     */
    override fun onClickAlertOff(position: Int) {
        var eventId = ""
        var sTime = ""
        var eTime: String? = null
        when (currentTab) {
            Constants.CONST_HOST_PUB -> {
                eventId = hostingList[position].id.toString()
                sTime = hostingList[position].startTime!!
                eTime = hostingList[position].endTime
            }
            Constants.CONST_ATTEND_UP_COME -> {
                eventId = attendList[position].id.toString()
                sTime = attendList[position].startTime!!
                eTime = attendList[position].endTime
            }
            Constants.CONST_FOLLOWING_UP_COME -> {
                eventId = followList[position].id.toString()
                sTime = followList[position].startTime!!
                eTime = followList[position].endTime
            }
            Constants.CONST_INVITED_UP_COME -> {
                eventId = inviteLists[position].id.toString()
                sTime = inviteLists[position].startTime!!
                eTime = inviteLists[position].endTime
            }
        }
        showCustomDialog(eventId, sTime, eTime, "")
    }

    /**
     * To set more media dialog components
     */
    private fun setMoreMediaDialog() {
        // Builds the shared edit/remove alert sheet once; it is shown later by onClickAlertOn for
        // whichever row was tapped.
        val list = ArrayList<String>()
        list.add("Edit Event Alert")
        list.add("Remove Event Alert")
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27).setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(pos: Int, value: Int) {
                        // Handlers match on the option text rather than its index, so reordering
                        // the list does not change which action runs.
                        when (list[pos]) {
                            "Remove Event Alert" -> {
                                mediaMoreDialog!!.dismiss()
                                checkAndRemoveAlert()
                            }
                            "Edit Event Alert" -> {
                                mediaMoreDialog!!.dismiss()
                                checkAndEditAlert()
                            }
                        }
                    }
                }).create()
    }

    /**
     * Hides all four recyclers whichever section is open; it is used before showing a server error
     * in the shared label.
     */
    private fun hideRVs() {
        binding.rvPublishedRecycler.visibility = View.GONE
        binding.rvAttending.visibility = View.GONE
        binding.rvFollowing.visibility = View.GONE
        binding.rvInvite.visibility = View.GONE
    }

    /**
     * Sends an alert update for the selected row with an empty date and the enabled flag set to
     * false; reply code 7 then clears that row's alert fields.
     */
    private fun checkAndRemoveAlert() {
        BaseActivity.activity!!.showLoader()
        var id = ""
        when (currentTab) {
            Constants.CONST_HOST_PUB -> id = hostingList[selectedPos].id.toString()
            Constants.CONST_ATTEND_UP_COME -> id = attendList[selectedPos].id.toString()
            Constants.CONST_FOLLOWING_UP_COME -> id = followList[selectedPos].id.toString()
            Constants.CONST_INVITED_UP_COME -> id = inviteLists[selectedPos].id.toString()
        }
        val call = ZalreVia.restClient.setEventAlert(SetEventAlertRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                id.toInt(), "", false))
        RestCaller(this, call, 7)
    }


    /**
     * Reads the selected row's id, start, end and current alert time, and opens the picker preset
     * to that alert. endTime and alertDate are asserted non-null, so a row missing either throws.
     */
    private fun checkAndEditAlert() {
        var id = ""
        var sTime = ""
        var eTime = ""
        var aTime = ""
        when (currentTab) {
            Constants.CONST_HOST_PUB -> {
                id = hostingList[selectedPos].id.toString()
                sTime = hostingList[selectedPos].startTime!!
                eTime = hostingList[selectedPos].endTime!!
                aTime = hostingList[selectedPos].alertDate!!
            }
            Constants.CONST_ATTEND_UP_COME -> {
                id = attendList[selectedPos].id.toString()
                sTime = attendList[selectedPos].startTime!!
                eTime = attendList[selectedPos].endTime!!
                aTime = attendList[selectedPos].alertDate!!
            }
            Constants.CONST_FOLLOWING_UP_COME -> {
                id = followList[selectedPos].id.toString()
                sTime = followList[selectedPos].startTime!!
                eTime = followList[selectedPos].endTime!!
                aTime = followList[selectedPos].alertDate!!
            }
            Constants.CONST_INVITED_UP_COME -> {
                id = inviteLists[selectedPos].id.toString()
                sTime = inviteLists[selectedPos].startTime!!
                eTime = inviteLists[selectedPos].endTime!!
                aTime = inviteLists[selectedPos].alertDate!!
            }
        }
        showCustomDialog(id, sTime, eTime, aTime)
    }

    /**
     * Each section's pull-to-refresh sets isSwiped, resets paging and reloads that section's first
     * page; the reply handlers stop the matching spinner.
     */
    private fun setRefreshListener() {
        binding.slHosting.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        binding.slHosting.isRefreshing = true
                        isSwiped = true
                        skip = 0
                        isFetch = false
                        loading = true
                        getMyHostingEvent()
                    }
                }
        )

        binding.slAttending.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        binding.slAttending.isRefreshing = true
                        isSwiped = true
                        skip = 0
                        isFetch = false
                        loading = true
                        getAttendingEvents()
                    }
                }
        )

        binding.slFollowing.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        binding.slFollowing.isRefreshing = true
                        isSwiped = true
                        skip = 0
                        isFetch = false
                        loading = true
                        getFollowingEvents()
                    }
                }
        )

        binding.slInvite.setOnRefreshListener(
                object : SwipeRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        binding.slInvite.isRefreshing = true
                        isSwiped = true
                        skip = 0
                        isFetch = false
                        loading = true
                        getInviteEvents()
                    }
                }
        )
    }

    /**
     * Same end-of-list paging rule as the hosting listener: clear loading, step skip by 20, mark
     * the request as a fetch and load the next invited page.
     */
    private fun setInviteRVListener() {
        binding.rvInvite.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 20
                            isFetch = true
                            getInviteEvents()
                        }
                    }
                }

            }
        })

    }


    /**
     * Same end-of-list paging rule as the hosting listener, applied to followed events.
     */
    private fun setFollowingRVListener() {
        binding.rvFollowing.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 20
                            isFetch = true
                            getFollowingEvents()
                        }
                    }
                }

            }
        })

    }

    /**
     * Same end-of-list paging rule as the hosting listener, applied to attended events.
     */
    private fun setAttendingRVListener() {
        binding.rvAttending.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 20
                            isFetch = true
                            getAttendingEvents()
                        }
                    }
                }

            }
        })

    }

}
