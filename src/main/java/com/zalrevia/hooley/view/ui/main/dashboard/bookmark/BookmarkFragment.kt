/*
 * Shows a paged list of the user's bookmarked events, with two tabs for "upcoming" and "past".
 * onCreateView wires the click listeners, LiveData observers, header and sort dialog, then asks
 * DashboardViewModel for the first page. The view model posts bookmarkResponse, and
 * setBookmarkResponse merges it into mList, the list that BookmarkAdapter draws. The RecyclerView
 * scroll listener asks for more pages by raising skip, and the loading and isFetch flags tell it
 * and the observer what stage paging is in. Row taps come in through IEventClickListener and go to
 * the view model, while EventBus messages toggle the notification dot and confirm shares.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.bookmark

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
import com.zalrevia.hooley.data.model.responsemodel.BookmarkEventModel
import com.zalrevia.hooley.data.model.responsemodel.event.MyEventInfoItem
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
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.dashboard.bookmark.adapter.BookmarkAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.DashboardViewModel

import kotlin.comparisons.compareValues

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookmarkFragment : BaseFragment(), IEventClickListener, View.OnClickListener {

    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Holds the latest bookmark response; setBookmarkResponse reads it with !!, so the observer
     * must store it before that call.
     */
    internal var objectResponse: BookmarkEventModel? = null
    /**
     * Sent to the view model unchanged; the two tabs only ever set it to "upcoming" or "past".
     */
    private var type = "upcoming"
    /**
     * Paging offset, raised by 20 for each scroll-triggered page while take stays 20, so after two
     * such pages the request is skip=40, take=20.
     */
    var skip = 0
    var take = 20
    /**
     * True while another page may be requested; the scroll listener clears it, and both the
     * response and failure observers set it back.
     */
    var loading = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Tells setBookmarkResponse whether a response is a scroll page to append (true) or a first
     * page that replaces the list (false).
     */
    var isFetch = false
    /**
     * Row of the last share, so the share observer knows whose count to raise.
     */
    private var selectedPosition = 0

    /**
     * The same list object is handed to BookmarkAdapter, so it is only cleared and refilled, never
     * reassigned; changes show after notifyDataSetChanged.
     */
    private var mList = ArrayList<MyEventInfoItem>()
    private var bookmarkAdapter: BookmarkAdapter? = null

    private lateinit var bookmarkEventsBinding: MainFragmentListsBinding
    /**
     * Reused across rebuilds: setMorCallerBackListener clears and refills it, and the dialog
     * callback flips isCheck on its two entries.
     */
    private val filterList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()
    private var moreFilterDialogFragment: MoreMediaDialogFragment? = null

    companion object {
        private var isGuest: Boolean = false
        lateinit var title: String
        lateinit var instance: BookmarkFragment

        /**
         * The title and guest flag live in the companion object, so every instance shares them;
         * newInstance also keeps them in the fragment's arguments, and onCreateView sets them back
         * from there, so a restored fragment shows its own title and guest mode. instance is
         * overwritten on each call.
         */
        fun newInstance(title_: String, isFromGuest: Boolean): BookmarkFragment {
            instance = BookmarkFragment()
            instance.arguments = Bundle().apply { putString("title", title_); putBoolean("isGuest", isFromGuest) }
            title = title_
            isGuest = isFromGuest
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restores the shared title and guest flag from this fragment's own arguments; the !!
        // throws if a bundle lacks "title", which newInstance always puts.
        arguments?.let { title = it.getString("title")!!; isGuest = it.getBoolean("isGuest") }
        bookmarkEventsBinding = DataBindingUtil.inflate(inflater, R.layout.main_fragment_lists, container, false)
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)

        setListener()
        setUIObserver()
        setUiData()
        // Builds the sort dialog before any click can arrive, since the ivFilter branch of onClick
        // dereferences moreFilterDialogFragment with !!.
        setMorCallerBackListener()
        // First page: skip 0 and isFetch false, so the answer replaces mList and creates the
        // adapter.
        getBookMarks(type, skip, take)

        return bookmarkEventsBinding.root
    }

    private fun getBookMarks(type: String, skip: Int, take: Int) {
        // The loader stays up until the bookmark or failure observer dismisses it.
        showLoader(BaseActivity.activity)
        dashboardViewModel.getBookmarks(type, skip, take)
    }

    private fun setUIObserver() {

        // A null value is ignored and leaves the loader showing; a real response re-enables paging
        // before it is merged.
        dashboardViewModel.bookmarkResponse.observe(viewLifecycleOwner, Observer { objectResponse ->
            if (objectResponse != null) {
                dismissLoader(BaseActivity.activity)
                this@BookmarkFragment.objectResponse = objectResponse
                loading = true
                setBookmarkResponse()
            }
        })

        // A failure also re-enables paging, so a later scroll to the end can send a new request.
        dashboardViewModel.failureMessage.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            loading = true
            showToastMessage(BaseActivity.activity, it)
        })

        dashboardViewModel.shareEventResponse.observe(viewLifecycleOwner, Observer {
            // Raises the shared row's count locally instead of refetching; the !! needs
            // sharesCounts to be non-null.
            mList[selectedPosition].sharesCounts = mList[selectedPosition].sharesCounts!! + 1
            bookmarkAdapter!!.notifyDataSetChanged()
        })

        dashboardViewModel.likeEventResponse.observe(viewLifecycleOwner, Observer {
            // Only redraws; this observer changes no field of mList.
            bookmarkAdapter!!.notifyDataSetChanged()
        })

        dashboardViewModel.shareEventResponse.observe(viewLifecycleOwner, Observer {
            bookmarkAdapter!!.notifyDataSetChanged()
        })

        dashboardViewModel.shareEventResponse.observe(viewLifecycleOwner, Observer {
            bookmarkAdapter!!.notifyDataSetChanged()
        })
    }

    private fun setListener() {
        bookmarkEventsBinding.llBack.setOnClickListener(this)
        bookmarkEventsBinding.tvItem1.setOnClickListener(this)
        bookmarkEventsBinding.tvItem2.setOnClickListener(this)
        bookmarkEventsBinding.llSearch.setOnClickListener(this)
        bookmarkEventsBinding.llNotification.setOnClickListener(this)
        bookmarkEventsBinding.llHome.setOnClickListener(this)
        bookmarkEventsBinding.ivFilter.setOnClickListener(this)
    }

    private fun setUiData() {

        bookmarkEventsBinding.tvTitle.text = title

        // The dot appears only for a stored unread count above zero; guest login hides the
        // notification, search and home buttons.
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            bookmarkEventsBinding.ivNotification.visibility = View.VISIBLE
        }

        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            bookmarkEventsBinding.llNotification.visibility = View.GONE
            bookmarkEventsBinding.llSearch.visibility = View.GONE
            bookmarkEventsBinding.llHome.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // The !! relies on onClick coming only from the views registered in setListener.
        when (v!!.id) {

            R.id.llBack -> {
                gotoHome()
            }

            R.id.llHome -> {
                gotoHome()
            }

            R.id.ivFilter -> {
                // Opens only when rows are loaded, and the isAdded check stops the same dialog
                // from being shown twice.
                if (mList.size > 0){
                    if (!moreFilterDialogFragment!!.isAdded) {
                        moreFilterDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                }
            }

            R.id.llNotification -> {
                addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            }

            R.id.llSearch -> {
                addFragment(R.id.container, SearchFragment(), "SearchFragment")
            }

            R.id.tvItem1 -> {

                bookmarkEventsBinding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                bookmarkEventsBinding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))

                // Rebuilding the dialog resets its check marks, so "Time" is marked again after a
                // tab switch.
                setMorCallerBackListener()

                type = "upcoming"
                skip = 0
                isFetch = false
                loading = true
                // Emptying the list at once clears the old tab's rows before the new response
                // arrives; the adapter is created here only if no page has set it up yet.
                mList.clear()
                if (bookmarkAdapter != null) {
                    bookmarkAdapter!!.notifyDataSetChanged()
                } else {
                    setBookmarks()
                }
                getBookMarks(type, skip, take)
            }

            R.id.tvItem2 -> {

                bookmarkEventsBinding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                bookmarkEventsBinding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

                setMorCallerBackListener()

                type = "past"
                skip = 0
                isFetch = false
                loading = true
                // Same reset as the upcoming tab, with type "past".
                mList.clear()
                if (bookmarkAdapter != null) {
                    bookmarkAdapter!!.notifyDataSetChanged()
                } else {
                    setBookmarks()
                }
                getBookMarks(type, skip, take)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when {
            event.message == "Notification" -> bookmarkEventsBinding.ivNotification.visibility = View.VISIBLE
            event.message == "ClearAll" -> bookmarkEventsBinding.ivNotification.visibility = View.GONE
            // Runs on the main thread. The "share" case acts only when Constants.FROM equals
            // Constants.bookmark, the tag onClickShare passes, so it records the share for this
            // screen.
            event.message == "share" && Constants.FROM == Constants.bookmark -> dashboardViewModel.shareEvent(Constants.shareApp)
        }
    }

    override fun onStart() {
        super.onStart()
        // Events are received only between onStart and onStop; onResume checks the stored unread
        // count again to catch anything missed while stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onResume() {
        super.onResume()

        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            bookmarkEventsBinding.ivNotification.visibility = View.VISIBLE
        }
    }

    fun gotoHome() {

        // Non-guests get NearByEventsFragment in the container; guests leave through the guest
        // activity's back handling.
        if (!isGuest) {
            callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
        } else {
            HooleyGuestUserActivity.mActivity.onBackPressed()
        }
    }

    private fun filterByAll() {

        // Only toggles the empty message against the current mList size and redraws; no rows are
        // removed.
        if (mList.size > 0) {
            bookmarkEventsBinding.tvNoData.visibility = View.GONE
            bookmarkAdapter?.notifyDataSetChanged()
        } else {
            bookmarkEventsBinding.tvNoData.visibility = View.VISIBLE
            bookmarkEventsBinding.tvNoData.text = "No Data Found"
        }
    }

    fun sortList(list: ArrayList<MyEventInfoItem>): ArrayList<MyEventInfoItem> {
        // Sorts in place by eventName with String.compareTo, so it is case-sensitive ("Zoo" comes
        // before "apple"); the !! throws on a null name.
        list.sortWith(Comparator { p1, p2 -> p1.eventName!!.compareTo(p2.eventName!!) })
        return list
    }

    private fun sortListStartTime(list: ArrayList<MyEventInfoItem>): List<MyEventInfoItem> {
        // Sorts in place by start time, ascending, and returns the same list.
        list.sortWith(Comparator { p1, p2 -> p1.startTime!!.compareTo(p2.startTime!!) })
        return list
    }

    // Builds the sort dialog: option 0 sorts by name, option 1 by start time (newest first)
    private fun setMorCallerBackListener() {

        if (filterList.size > 0){
            filterList.clear()
        }

        val item1 = AdapterMoreMediaDialoge.MoreItem("A - Z", false)
        // "Time" starts checked; each rebuild restores this state.
        val item3 = AdapterMoreMediaDialoge.MoreItem("Time", true)

        filterList.add(item1)
        filterList.add(item3)

        moreFilterDialogFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setTitle("Sort by")
                .setType(27)
                .setList(filterList)
                .setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                    override fun onImageSelected(list: Int, position: Int) {
                        // list carries the chosen option index. Sorting only reorders the rows
                        // already loaded, and later pages are appended after them unsorted.
                        when {
                            list == 0 -> {
                                sortList(mList)
                                bookmarkAdapter!!.notifyDataSetChanged()
                                filterList[0].isCheck = true
                                filterList[1].isCheck = false
                                moreFilterDialogFragment!!.dismiss()
                            }
                            list == 1 -> {
                                filterList[0].isCheck = false
                                filterList[1].isCheck = true
                                if (mList.size > 1) {
                                    // The arguments are swapped for descending order;
                                    // compareValues ranks null lowest, so rows without a start
                                    // time end up last.
                                    mList.sortWith(Comparator { o1, o2 -> compareValues(o2.startTime, o1.startTime) })
                                }
                                bookmarkAdapter!!.notifyDataSetChanged()
                                moreFilterDialogFragment!!.dismiss()
                            }
                        }
                    }
                }).create()
    }

    override fun onClickShare(position: Int) {
        selectedPosition = position
        // The link is EVENT_SHARE + eventId + "-" + name with spaces turned into hyphens, so id 42
        // named "Summer Fest" gives EVENT_SHARE + "42-Summer-Fest". Constants.bookmark tags the
        // share so onMessageEvent can recognise it.
        shareEvent(BaseActivity.activity, mList[position].eventName!!,
                Constants.EVENT_SHARE + mList[position].eventId + "-" + mList[position].eventName!!.replace(" ", "-", false),
                DateUtils.formatDateNew(mList[position].startTime!!), Constants.bookmark)
    }

    override fun onClickLike(position: Int) {
        // Like, follow and attend each send the row's id with its current flag, and the !! throws
        // if that flag is null. The like observer only redraws the list.
        dashboardViewModel.likeEvent(mList[position].eventId.toString(), mList[position].isLiked!!)
    }

    override fun onClickFollow(position: Int) {
        dashboardViewModel.followEvent(mList[position].eventId.toString(), mList[position].isFollowed!!)
    }

    override fun onClickAttend(position: Int) {
        dashboardViewModel.attendEvent(mList[position].eventId.toString(), mList[position].isAttended!!)
    }

    private fun setBookmarkResponse() {
        // For example, a first page of 20 rows replaces mList and builds the adapter, and a scroll
        // page of 20 more brings it to 40. An empty success shows "No Data Found" only for a first
        // page. A failed first page shows the response's exception text, which the !! requires.
        if (objectResponse!!.success) {
            if (objectResponse!!.bookmarkedEventsList.size > 0) {
                if (isFetch) {
                    if (objectResponse!!.bookmarkedEventsList.size > 0) {
                        mList.addAll(objectResponse!!.bookmarkedEventsList)
                        filterByAll()
                        bookmarkAdapter!!.notifyDataSetChanged()
                    } else {
                        skip -= 20
                        isFetch = false
                    }

                } else {
                    mList.clear()
                    mList.addAll(objectResponse!!.bookmarkedEventsList)
                    filterByAll()

                    // Called after mList is filled, so the new adapter starts out with the rows.
                    setBookmarks()
                }
            } else {
                if (!isFetch) {
                    bookmarkEventsBinding.tvNoData.visibility = View.VISIBLE
                    bookmarkEventsBinding.tvNoData.text = "No Data Found"
                }
            }
        } else {
            if (!isFetch) {
                bookmarkEventsBinding.tvNoData.visibility = View.VISIBLE
                bookmarkEventsBinding.tvNoData.text = objectResponse!!.exception!!
            }
        }
    }

    private fun setBookmarks() {

        // A fresh layout manager and adapter on mList are created, and this fragment becomes the
        // adapter's row listener.
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity)
        bookmarkEventsBinding.rvRecycler.layoutManager = linearLayoutManager

        bookmarkAdapter = BookmarkAdapter(mList)
        bookmarkAdapter!!.mListener = this
        bookmarkEventsBinding.rvRecycler.adapter = bookmarkAdapter

        // Requests the next page once the list is scrolled to its end
        bookmarkEventsBinding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. With 6 children on screen, the first visible at 14
                // and 20 items, 6 + 14 >= 20 asks for skip 20.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared so further scrolling sends no more requests until this
                            // page's answer or failure arrives.
                            loading = false
                            skip += 20
                            isFetch = true
                            getBookMarks(type, skip, take)
                        }
                    }
                }
            }
        })
    }

    /**
     * Left empty, so taps on the interested-people control do nothing on this screen.
     */
    override fun onClickInterestedPoeople(position: Int) {

    }
}
