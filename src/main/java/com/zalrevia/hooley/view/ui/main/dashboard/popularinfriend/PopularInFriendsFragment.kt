/*
 * Shows a paged list of events that are popular among the user's friends, with upcoming and past
 * tabs, a sort dialog and header navigation. onCreateView wires the listeners and LiveData
 * observers, builds the sort dialog, then requests the first page. Each response from the view
 * model reaches setPopularResponse, which either replaces mList and creates the adapter or appends
 * a page to it. Paging is driven by the scroll listener together with the loading flag, the
 * isFetch flag and the skip offset. EventBus messages, received only between onStart and onStop,
 * toggle the notification badge and start the share call.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.event.FriendListItem
import com.zalrevia.hooley.data.model.responsemodel.event.MyEventInfoItem
import com.zalrevia.hooley.data.model.responsemodel.event.PopularInFriendsModel
import com.zalrevia.hooley.databinding.MainFragmentListsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.shareEvent
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IEventClickListener
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.adapter.PopularInFriendsAdapter
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.DashboardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections

/**
 * Row actions arrive through IEventClickListener, with the adapter calling back into this
 * fragment; header and tab taps arrive through onClick.
 */
class PopularInFriendsFragment : BaseFragment(), IEventClickListener, View.OnClickListener {

    lateinit var popularFriendsBinding: MainFragmentListsBinding
    /**
     * This is the one list handed to the adapter, so sorting, clearing and appending all mutate it
     * in place and then call notifyDataSetChanged.
     */
    private var mList: ArrayList<MyEventInfoItem> = ArrayList()
    private lateinit var dashboardViewModel: DashboardViewModel
    var popularAdapter: PopularInFriendsAdapter? = null

    /**
     * These three counts are written only in onScrolled and are used to detect when the last row
     * is reached.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Page size sent with each request; skip moves by a literal 20, so the offsets line up with
     * this value only while it stays 20.
     */
    var take: Int = 20
    /**
     * True while another page may be requested; cleared before a page request and set again by
     * both the success and failure observers.
     */
    var loading = true
    var skip = 0
    /**
     * Either "upcoming" or "past", set by the two tabs and sent with every request.
     */
    private var type: String = "upcoming"

    internal var objectResponse: PopularInFriendsModel? = null

    /**
     * Rebuilt by setMorCallerBackListener; onClick dereferences it with !!, so it must be built
     * before ivFilter can be tapped.
     */
    private var moreFilterDialogFragment: MoreMediaDialogFragment? = null
    /**
     * Holds the two sort options; their isCheck flags mark which sort is selected.
     */
    private val filterList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()

    /**
     * Row index of the last share tap, read later by the shareEventResponse observer to bump that
     * row's count.
     */
    private var selectedPosition: Int = 0

    /**
     * True when the outstanding request is a follow-up page, which is appended; false for a first
     * page, which replaces the list.
     */
    var isFetch: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        popularFriendsBinding =
            DataBindingUtil.inflate(inflater, R.layout.main_fragment_lists, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment rather than its
        // view.
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)

        setViews()
        setListeners()
        // The observers and the sort dialog are set up before the first request, so the first
        // response is handled and the filter button has a dialog to show.
        setUIObserver()
        setMorCallerBackListener()
        getPopularInFriends(type, skip, take)
        return popularFriendsBinding.getRoot()
    }

    private fun setUIObserver() {
        // Ignores null values; on a response it hides the loader and re-enables paging before
        // applying the data.
        dashboardViewModel.popularEventResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dismissLoader(BaseActivity.activity)
                objectResponse = it
                loading = true
                setPopularResponse()
            }
        })

        // A failure also sets loading back to true, so scrolling can trigger another request after
        // an error.
        dashboardViewModel.failureMessage.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            loading = true
            showToastMessage(BaseActivity.activity, it)
        })

        dashboardViewModel.shareEventResponse.observe(viewLifecycleOwner, Observer {
            // Adds one to the shares count of the row stored by onClickShare; that count must
            // already be non-null.
            mList[selectedPosition].sharesCounts = mList[selectedPosition].sharesCounts!! + 1
            popularAdapter!!.notifyDataSetChanged()


        })
    }


    // Set popular Event Response
    private fun setPopularResponse() {
        // Outcomes: on success with items, a first page (isFetch false) replaces mList and builds
        // a new adapter, while a later page is appended. On success with no items, or on failure,
        // the message or exception text is shown only for a first page, so an empty or failed
        // later page leaves the list as it is.
        if (objectResponse!!.isSuccessful!!) {
            if (objectResponse!!.myEventInfo!!.size > 0) {
                if (isFetch) {
                    if (objectResponse!!.myEventInfo!!.size > 0) {
                        mList.addAll(objectResponse!!.myEventInfo!!)
                        popularAdapter!!.notifyDataSetChanged()
                    } else {
                        skip -= 20
                        isFetch = false
                    }

                } else {
                    // Hides any earlier empty or error message before the new rows are shown.
                    popularFriendsBinding.tvNoData.visibility = View.GONE
                    mList.clear()
                    mList.addAll(objectResponse!!.myEventInfo!!)
                    setPopularInFriendsAdapter()
                }

            } else {
                if (!isFetch) {
                    popularFriendsBinding.tvNoData.visibility = View.VISIBLE
                    popularFriendsBinding.tvNoData.setText("No Data Found")
                }
            }
        } else {
            if (!isFetch) {
                popularFriendsBinding.tvNoData.visibility = View.VISIBLE
                popularFriendsBinding.tvNoData.setText(objectResponse!!.exception!!)
            }
        }
    }

    // Method: set Listeners
    private fun setListeners() {
        popularFriendsBinding.llBack.setOnClickListener(this)
        popularFriendsBinding.tvItem1.setOnClickListener(this)
        popularFriendsBinding.tvItem2.setOnClickListener(this)
        popularFriendsBinding.llSearch.setOnClickListener(this)
        popularFriendsBinding.llNotification.setOnClickListener(this)
        popularFriendsBinding.llHome.setOnClickListener(this)
        popularFriendsBinding.ivFilter.setOnClickListener(this)

    }

    //Method : Set On Click
    override fun onClick(v: View?) {
        // The view is assumed non-null; ids with no branch below are ignored.
        when (v!!.id) {

            R.id.llBack -> {
                gotoHome()
            }


            // Upcoming tab: it highlights itself and greys the other tab, and rebuilding the
            // dialog resets the sort to Time. It resets the paging state and clears the list, then
            // refreshes or creates the adapter so the list appears empty until the new first page
            // arrives.
            R.id.tvItem1 -> {

                popularFriendsBinding.tvItem1.setTextColor(
                    ContextCompat.getColor(
                        HooleyMain.mActivity,
                        R.color.orange
                    )
                )
                popularFriendsBinding.tvItem2.setTextColor(
                    ContextCompat.getColor(
                        HooleyMain.mActivity,
                        R.color.paragraph_custom
                    )
                )

                setMorCallerBackListener()

                type = "upcoming"
                skip = 0
                isFetch = false
                loading = true
                mList.clear()
                if (popularAdapter != null) {
                    popularAdapter!!.notifyDataSetChanged()
                } else {
                    setPopularInFriendsAdapter()
                }
                getPopularInFriends(type, skip, take)

            }

            // Past tab: the same reset as the upcoming tab, but with type "past" and the highlight
            // colours swapped.
            R.id.tvItem2 -> {
                popularFriendsBinding.tvItem1.setTextColor(
                    ContextCompat.getColor(
                        HooleyMain.mActivity,
                        R.color.paragraph_custom
                    )
                )
                popularFriendsBinding.tvItem2.setTextColor(
                    ContextCompat.getColor(
                        HooleyMain.mActivity,
                        R.color.orange
                    )
                )

                setMorCallerBackListener()

                type = "past"
                skip = 0
                isFetch = false
                loading = true
                mList.clear()
                if (popularAdapter != null) {
                    popularAdapter!!.notifyDataSetChanged()
                } else {
                    setPopularInFriendsAdapter()
                }
                getPopularInFriends(type, skip, take)
            }

            // Adds the screen on top of the container instead of replacing it, so this fragment
            // stays beneath it.
            R.id.llSearch -> {
                addFragment(
                    R.id.container,
                    SearchFragment(),
                    "SearchFragment"
                )
            }

            R.id.llNotification -> {
                addFragment(
                    R.id.container,
                    NotificationMainFragment(),
                    "NotificationMainFragment"
                )
            }
            R.id.llHome -> {
                gotoHome()
            }

            // Opens the sort dialog only when there are rows to sort and the dialog is not already
            // showing.
            R.id.ivFilter -> {
                if (mList.size > 0) {
                    if (!moreFilterDialogFragment!!.isAdded) {
                        moreFilterDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)

                    }
                }
            }
        }
    }

    // ************************************* Set Header Title & Icon **************************************
    private fun setViews() {
        // title is the companion value set by newInstance, so newInstance must have run before
        // this view is created.
        popularFriendsBinding.tvTitle.text = title
        // Shows the badge when the stored unread count is positive; nothing here hides it, only
        // the "ClearAll" event does.
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            popularFriendsBinding.ivNotification.visibility = View.VISIBLE
        }
    }

    private fun shareEvent(shareMedia: String) {
        dashboardViewModel.shareEvent(shareMedia)
    }


    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN thread mode delivers on the UI thread, which lets the handler change view visibility
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Notification") {
            popularFriendsBinding.ivNotification.visibility = View.VISIBLE
        } else if (event.message == "ClearAll") {
            popularFriendsBinding.ivNotification.visibility = View.GONE
        } else if (event.message == "share"){
            // Acts only when Constants.FROM matches Constants.popular, the same value onClickShare
            // passes as its last argument.
            if (Constants.FROM == Constants.popular) {
                shareEvent(Constants.shareApp)
            }
        }
    }


    /**
     * Checks the unread count again on every resume, because it may have changed while another
     * screen was in front.
     */
    override fun onResume() {
        super.onResume()
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            popularFriendsBinding.ivNotification.visibility = View.VISIBLE
        }
    }

    // Go To Home
    fun gotoHome() {
        // Replaces the container content with the nearby events screen, unlike the search and
        // notification actions, which add on top.
        callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
    }


    // *****************************************Sort List By StartTime*****************************************************
    private fun sortListStartTime(list: ArrayList<MyEventInfoItem>): List<MyEventInfoItem> {
        // Sorts in place by startTime, ascending, and returns the same list object; any null
        // startTime throws.
        Collections.sort(list, (Comparator { o1, o2 ->
            o1.startTime!!.compareTo(o2.startTime!!)
        }))
        return list
    }

    // *****************************************Sort List By Alphabet*****************************************************
    fun sortList(list: ArrayList<MyEventInfoItem>): ArrayList<MyEventInfoItem> {
        // Sorts in place with String.compareTo, which is case-sensitive, so "Zoo" sorts before
        // "apple"; any null eventName throws.
        Collections.sort(list, (Comparator { o1, o2 ->
            o1.eventName!!.compareTo(o2.eventName!!)
        }))
        return list
    }

    /**
     * Clears and refills the two options each time so the dialog always opens with Time checked,
     * then builds a new dialog around them.
     */
    private fun setMorCallerBackListener() {
        if (filterList.size > 0) {
            filterList.clear()
        }
        val moreItem1 = AdapterMoreMediaDialoge.MoreItem("A - Z", false)
        val moreItem2 = AdapterMoreMediaDialoge.MoreItem("Time", true)


        filterList.add(moreItem1)
        filterList.add(moreItem2)

        moreFilterDialogFragment = MoreMediaDialogFragment.Builder(HooleyMain.mActivity)
            .setTitle("Sort by")
            .setType(27)
            .setList(filterList)
            .setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, type: Int) {
                    // Position 0 is "A - Z". The dialog's check marks are moved by hand to match
                    // the chosen option.
                    if (position == 0) {
                        sortList(mList)
                        popularAdapter!!.notifyDataSetChanged()
                        filterList[0].isCheck = true
                        filterList[1].isCheck = false
                        moreFilterDialogFragment!!.dismiss()
                    } else if (position == 1) {
                        filterList[0].isCheck = false
                        filterList[1].isCheck = true
                        if (mList.size > 1) {
                            Collections.sort(mList, Comparator<MyEventInfoItem> { o1, o2 -> compareValues(o2.startTime, o1.startTime) })
                        }
                        popularAdapter!!.notifyDataSetChanged()
                        moreFilterDialogFragment!!.dismiss()
                    }
                }
            })
            .create()
    }

    //Call to get the Popular Events
    private fun getPopularInFriends(type: String, skip: Int, take: Int) {
        // The loader shown here is dismissed by either the success observer or the failure
        // observer.
        showLoader(BaseActivity.activity)
        dashboardViewModel.getPopularInFriends(type, skip, take)
    }

    // Call on click Of Share Event
    override fun onClickShare(position: Int) {
        // Stored so the shareEventResponse observer can increment the right row's count.
        selectedPosition = position
        // The link is EVENT_SHARE followed by the id, a hyphen and the name with spaces turned to
        // hyphens, so event 42 named "Beach Party" becomes EVENT_SHARE + "42-Beach-Party".
        shareEvent(
            BaseActivity.activity,
            mList[position].eventName!!,
            Constants.EVENT_SHARE + mList[position].eventId + "-" + mList[position].eventName!!.replace(" ", "-"),
            DateUtils.formatDateNew(mList[position].startTime!!),
            Constants.popular
        )

        mList[position].sharesCounts!!
        popularAdapter!!.notifyDataSetChanged()
    }


    //Call On Click Of Like Event
    override fun onClickLike(position: Int) {
        // Sends the row's current isLiked value along with its id; this method does not change the
        // row itself.
        dashboardViewModel.likeEvent(mList[position].eventId.toString(), mList[position].isLiked!!)
    }

    //Call On Click Of Follow Event
    override fun onClickFollow(position: Int) {
        dashboardViewModel.followEvent(
            mList[position].eventId.toString(),
            mList[position].isFollowed!!
        )
    }

    //Call On Click Of Attend Event
    override fun onClickAttend(position: Int) {
        dashboardViewModel.attendEvent(
            mList[position].eventId.toString(),
            mList[position].isAttended!!
        )
    }

    // Call On Click Interested People
    override fun onClickInterestedPoeople(position: Int) {
        // With exactly one interested friend, it opens that friend's avatar view with an empty
        // user list; with any other count, it opens the full interested list.
        if (mList[position].friendList!!.size == 1) {
            val mApproveList: ArrayList<com.zalrevia.hooley.data.model.responsemodel.WhosHereModel.User> = ArrayList()
            (BaseActivity.activity as BaseActivity).addFragment(
                R.id.container,
                ViewAvatarFragment.newInstance(
                    mApproveList, mList[position].friendList!![0].userId!!,
                    false, true
                ),
                "ViewAvatarFragment"
            )
        } else {

            (BaseActivity.activity as BaseActivity).addFragment(
                R.id.container,
                InterestedListFragment.newInstance(mList[position].friendList!!),
                "InterestedListFragment"
            )
        }

    }

    //Method : Set Adapter For Popular Events
    private fun setPopularInFriendsAdapter() {
        // A vertical LinearLayoutManager, which the scroll listener later casts to in order to
        // read positions.
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(HooleyMain.mActivity)
        popularFriendsBinding.rvRecycler.layoutManager = layoutManager
        popularAdapter = PopularInFriendsAdapter()
        popularAdapter!!.mListener = this
        popularFriendsBinding.rvRecycler.adapter = popularAdapter
        // The adapter is given mList itself, so later changes to mList show up after
        // notifyDataSetChanged.
        popularAdapter!!.setList(mList)

        // Retrieving the current Recyclerview item counts
        popularFriendsBinding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page load.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems =
                        (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // This is the end-of-list test: with 20 items, the first visible at 12 and
                        // 8 visible, 8 + 12 >= 20, so the next request goes out with skip 20.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared first so that further scroll events cannot send duplicate
                            // requests before this one returns.
                            loading = false
                            skip += 20
                            isFetch = true
                            getPopularInFriends(type, skip, take)
                        }
                    }
                }
            }
        })
    }


    /**
     * newInstance stores both the new fragment and the title in static fields, and setViews reads
     * the title from there.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: PopularInFriendsFragment
        lateinit var title: String

        fun newInstance(title_: String): PopularInFriendsFragment {
            instance = PopularInFriendsFragment()
            title = title_
            return instance
        }
    }


}
