/*
 * Shows a paged list of featured events with an upcoming tab and a past tab, loading pages through
 * DashboardViewModel and drawing them with a BookmarkAdapter over mList. Each request goes out
 * through getFeaturedEvents, and the answer returns through LiveData observers into
 * setFeatureResponse. That method either rebuilds mList for the open tab or appends a following
 * page. Paging state lives in skip, take, isFetch and loading, which the scroll listener, the tab
 * clicks and the observers all read and reset. A sort dialog reorders mList in place, and EventBus
 * messages, received only between onStart and onStop, toggle the notification dot or trigger a
 * share request.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.featureevent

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
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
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
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment.Builder
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.bookmark.adapter.BookmarkAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.DashboardViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeaturedEventsFragment : BaseFragment(), IEventClickListener, View.OnClickListener {
    lateinit var featureEventsBinding: MainFragmentListsBinding
    /**
     * Row whose share was last started in onClickShare; the shareEventResponse observer adds one
     * to that row's share count.
     */
    private var selectedPosition: Int = 0
    /**
     * Sent as the request type and picks which filter runs on a first page; the tab clicks set it
     * to "upcoming" or "past".
     */
    private var type = "upcoming"
    /**
     * Rows the adapter shows: rebuilt on a first page and on a tab change, grown on later pages,
     * and sorted in place by the dialog.
     */
    private var mList: ArrayList<MyEventInfoItem> = ArrayList()

    /**
     * Latest response from the view model; the filters read its items, and while it is null they
     * leave mList empty.
     */
    internal var objectResponse: PopularInFriendsModel? = null
    private lateinit var dashboardViewModel: DashboardViewModel
    var bookmarkAdapter: BookmarkAdapter? = null

    /**
     * Rebuilt by setMorCallerBackListener; onClick uses it with !!, so that method must run before
     * the filter icon can be tapped.
     */
    private var moreFilterDialogFragment: MoreMediaDialogFragment? = null
    /**
     * The dialog's two options, index 0 "A - Z" and index 1 "Time"; their isCheck flags mark the
     * active sort.
     */
    private val filterList: ArrayList<AdapterMoreMediaDialoge.MoreItem> = arrayListOf()
    /**
     * Scratch values written by the scroll listener each time it measures the list.
     */
    var visibleItemCount: Int = 0
    var pastVisibleItems: Int = 0
    var totalItemCount: Int = 0
    /**
     * Page size sent with each request; skip is the offset and moves by 20 per page, giving 0, 20,
     * 40 and so on.
     */
    var take = 20
    var skip = 0
    /**
     * True while the latest request is for a following page, so setFeatureResponse appends instead
     * of rebuilding and leaves the empty text alone.
     */
    var isFetch = false
    /**
     * Gate for the scroll listener: cleared when a next page is requested and set again by either
     * observer, so only one page request is pending at a time.
     */
    var loading = true

    companion object {
        lateinit var instance: FeaturedEventsFragment

        /**
         * Also keeps `title` in the fragment's arguments, and onCreateView sets it back from
         * there, so a fragment restored after process death does not read the lateinit unset.
         */
        fun newInstance(title_: String): FeaturedEventsFragment {
            instance = FeaturedEventsFragment()
            instance.arguments = Bundle().apply { putString("title", title_) }
            title = title_

            return instance
        }

        lateinit var title: String
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if arguments exist but hold no "title".
        arguments?.let { title = it.getString("title")!! }
        featureEventsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.main_fragment_lists, container, false
        )
        // ViewModelProviders.of(this) scopes the view model to the fragment, so it outlives a
        // recreated view, and LiveData hands each new observer its latest value.
        dashboardViewModel = ViewModelProviders.of(this).get(DashboardViewModel::class.java)

        // The binding and view model must exist before these calls, since each uses them;
        // setMorCallerBackListener builds the sort dialog that ivFilter needs.
        setListener()
        setUIObserver()
        setUiData()
        setMorCallerBackListener()
        // Fragment fields survive when only the view is destroyed, as on the back stack, so paging
        // is reset before the first page is requested.
        skip = 0
        isFetch = false
        loading = true
        getFeaturedEvents(type, skip, take)
        return featureEventsBinding.root
    }

    private fun setUIObserver() {
        dashboardViewModel.featuredEventResponse.observe(
            viewLifecycleOwner,
            object : Observer<PopularInFriendsModel> {
                // Each response hides the loader shown by getFeaturedEvents and re-arms the scroll
                // gate before the result is handled.
                override fun onChanged(model: PopularInFriendsModel?) {
                    if (model != null) {
                        dismissLoader(BaseActivity.activity)
                        loading = true
                        objectResponse = model
                        setFeatureResponse()
                    }
                }
            }
        )
        dashboardViewModel.failureMessage.observe(viewLifecycleOwner, object : Observer<String> {
            // A failure also re-arms loading, so the scroll gate does not stay closed after an
            // error.
            override fun onChanged(message: String) {
                dismissLoader(BaseActivity.activity)
                loading = true
                showToastMessage(BaseActivity.activity, message)
            }
        })
        dashboardViewModel.shareEventResponse.observe(
            viewLifecycleOwner,
            object : Observer<GeneralModel> {
                // The response contents are not read; every delivery adds one to the row at
                // selectedPosition, and !! throws if that row has no share count.
                override fun onChanged(model: GeneralModel?) {
                    mList[selectedPosition].sharesCounts =
                        mList[selectedPosition].sharesCounts!! + 1
                    bookmarkAdapter!!.notifyDataSetChanged()
                }
            })

    }

    /**
     * On a first page (isFetch false), replaces mList with the open tab's items and builds a new
     * adapter. On a following page, appends the items as received and refreshes the adapter. An
     * empty or failed following page leaves the list and the empty text untouched. An empty first
     * page shows tvNoData, and a failed first page shows the response's exception text there.
     */
    private fun setFeatureResponse() {

        objectResponse!!.run {
            if (isSuccessful!!) {
                featureEventsBinding.tvNoData.visibility = View.GONE
                if (myEventInfo!!.size > 0) {
                    if (isFetch) {
                        if (objectResponse?.myEventInfo!!.size > 0) {
                            mList.addAll(objectResponse?.myEventInfo!!)
                            bookmarkAdapter!!.notifyDataSetChanged()
                        } else {
                            skip -= 20
                            isFetch = false
                        }
                    } else {
                        mList.clear()
                        mList.addAll(myEventInfo!!)
                        // The filter of the open tab clears mList and refills it from
                        // objectResponse, keeping only that tab's upcoming or past items.
                        if (type == "past") filterByPast() else filterByAll()
                        // A new BookmarkAdapter is made for every first page, replacing the one
                        // built for the previous tab.
                        setFeatureEventsRV()
                    }
                } else {
                    if (!isFetch) {
                        featureEventsBinding.tvNoData.visibility = View.VISIBLE
                    }
                }
            } else {
                if (!isFetch) {
                    featureEventsBinding.tvNoData.visibility = View.VISIBLE
                    featureEventsBinding.tvNoData.text = exception!!
                }

            }
        }
    }

    /**
     * The dot is shown only when the stored unread count is positive; nothing here hides it.
     */
    private fun setUiData() {

        featureEventsBinding.tvTitle.text = title

        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            featureEventsBinding.ivNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Every click target goes to onClick, which dispatches on the view id.
     */
    private fun setListener() {
        featureEventsBinding.llBack.setOnClickListener(this)
        featureEventsBinding.tvItem1.setOnClickListener(this)
        featureEventsBinding.tvItem2.setOnClickListener(this)
        featureEventsBinding.llSearch.setOnClickListener(this)
        featureEventsBinding.llNotification.setOnClickListener(this)
        featureEventsBinding.llHome.setOnClickListener(this)
        featureEventsBinding.ivFilter.setOnClickListener(this)

        // Requests the next page once the list is scrolled to its end
        featureEventsBinding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are measured. Example: with 20 rows loaded, 6 attached
                // children and the first visible row at position 14, 6 + 14 >= 20, so the next
                // page is requested with skip 20.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // loading stays false until this page's answer or failure arrives.
                    if (loading && visibleItemCount + pastVisibleItems >= totalItemCount) {
                        loading = false
                        // skip moves by a fixed 20 rather than by take, which currently holds the
                        // same value.
                        skip += 20
                        isFetch = true
                        getFeaturedEvents(type, skip, take)
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // Back and home both replace the container with NearByEventsFragment, while notification
        // and search are added on top of it.
        when (v!!.id) {
            R.id.llBack -> gotoHome()

            R.id.ivFilter -> {
                // The sort dialog opens only when rows exist and it is not already added, so the
                // same dialog is never shown twice.
                if (mList.size > 0) {
                    if (!moreFilterDialogFragment!!.isAdded) {
                        moreFilterDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
                    }
                }
            }

            R.id.llNotification -> addFragment(
                R.id.container,
                NotificationMainFragment(),
                "NotificationMainFragment"
            )

            R.id.llHome -> {
                gotoHome()
            }

            R.id.llSearch -> {
                addFragment(R.id.container, SearchFragment(), "SearchFragment")
            }

            // Upcoming tab: highlights tvItem1, resets the sort dialog to Time, resets paging and
            // empties the list before requesting the first page.
            R.id.tvItem1 -> {
                featureEventsBinding.tvItem1.setTextColor(
                    ContextCompat.getColor(
                        HooleyMain.mActivity,
                        R.color.orange
                    )
                )
                featureEventsBinding.tvItem2.setTextColor(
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
                // Before the first response no adapter exists, so one is built over the empty
                // mList.
                if (bookmarkAdapter != null) {
                    bookmarkAdapter!!.notifyDataSetChanged()
                } else {
                    setFeatureEventsRV()
                }
                getFeaturedEvents(type, skip, take)
            }

            // Past tab mirrors the upcoming branch, with type "past" and the colors swapped.
            R.id.tvItem2 -> {
                featureEventsBinding.tvItem1.setTextColor(
                    ContextCompat.getColor(
                        HooleyMain.mActivity,
                        R.color.paragraph_custom
                    )
                )
                featureEventsBinding.tvItem2.setTextColor(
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

                if (bookmarkAdapter != null) {
                    bookmarkAdapter!!.notifyDataSetChanged()
                } else {
                    setFeatureEventsRV()
                }
                getFeaturedEvents(type, skip, take)
            }
        }
    }

    /**
     * Runs on the main thread. A "share" message acts only when Constants.FROM equals
     * Constants.featured, the tag onClickShare passes; any other value is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Notification") {
            featureEventsBinding.ivNotification.visibility = View.VISIBLE
        } else if (event.message == "ClearAll") {
            featureEventsBinding.ivNotification.visibility = View.GONE
        } else if (event.message == "share" && Constants.FROM == Constants.featured) {
            shareEvent(Constants.shareApp)
        }
    }

    /**
     * This one-argument form hands the share medium to the view model; it differs from the
     * imported five-argument shareEvent used in onClickShare.
     */
    private fun shareEvent(shareMedia: String) {
        dashboardViewModel.shareEvent(shareMedia)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and removing in onStop limits delivery to while the fragment is
        // started, since onMessageEvent writes to the binding.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Re-checks the unread count on return. As in setUiData, the dot can be shown here, but only a
     * "ClearAll" message hides it.
     */
    override fun onResume() {
        super.onResume()
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            featureEventsBinding.ivNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Replaces the container content instead of adding to it, so this screen is not kept
     * underneath.
     */
    private fun gotoHome() {
        callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
    }

    /**
     * Sorts the given list in place by ascending startTime and returns that same list; !! throws
     * on a null startTime.
     */
    private fun sortListStartTime(list: ArrayList<MyEventInfoItem>): List<MyEventInfoItem> {
        list.sortWith(object : Comparator<MyEventInfoItem> {
            override fun compare(left: MyEventInfoItem, right: MyEventInfoItem): Int {
                return left.startTime!!.compareTo(right.startTime!!)
            }
        })

        return list
    }

    /**
     * Sorts in place by eventName with String.compareTo, which is case-sensitive, so "Zoo" comes
     * before "apple"; !! throws on a null name.
     */
    fun sortList(list: ArrayList<MyEventInfoItem>): ArrayList<MyEventInfoItem> {
        list.sortWith(object : Comparator<MyEventInfoItem> {
            override fun compare(left: MyEventInfoItem, right: MyEventInfoItem): Int {
                return left.eventName!!.compareTo(right.eventName!!)
            }
        })

        return list
    }

    /**
     * Rebuilds the two options with Time checked and makes a new dialog on each call, so switching
     * tabs resets the sort marker. The callback's index picks the sort.
     */
    private fun setMorCallerBackListener() {
        if (filterList.size > 0) {
            filterList.clear()
        }

        val item1 = AdapterMoreMediaDialoge.MoreItem("A - Z", false)
        val item2 = AdapterMoreMediaDialoge.MoreItem("Time", true)

        filterList.add(item1)
        filterList.add(item2)



        moreFilterDialogFragment = MoreMediaDialogFragment.Builder(HooleyMain.mActivity)
            .setTitle("Sort by")
            .setType(27)
            .setList(filterList)
            .setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                override fun onImageSelected(index: Int, position: Int) {
                    when (index) {
                        0 -> {
                            sortList(mList)
                            bookmarkAdapter!!.notifyDataSetChanged()
                            filterList[0].isCheck = true
                            filterList[1].isCheck = false
                            moreFilterDialogFragment!!.dismiss()
                        }
                        1 -> {
                            filterList[0].isCheck = false
                            filterList[1].isCheck = true
                            if (mList.size > 1) {
                                mList.sortWith(object : Comparator<MyEventInfoItem> {
                                    override fun compare(
                                        left: MyEventInfoItem,
                                        right: MyEventInfoItem
                                    ): Int {

                                        // Reversing the arguments puts the latest start time
                                        // first; compareValues treats null as smallest, so rows
                                        // without a start time end up last. Example: start times
                                        // 10, null and 30 sort to 30, 10, null.
                                        return compareValues(right.startTime, left.startTime)
                                    }
                                })
                            }

                            bookmarkAdapter!!.notifyDataSetChanged()
                            moreFilterDialogFragment!!.dismiss()
                        }
                    }
                }
            })
            .create()
    }

    /**
     * Keeps only rows whose isPast is false; !! throws when isPast is null. With no response it
     * returns right after clearing, leaving mList empty and tvNoData unchanged. The adapter is
     * refreshed only if one exists.
     */
    private fun filterByAll() {
        mList.clear()
        var mListFilter = objectResponse ?: return

        for (i in 0 until mListFilter.myEventInfo!!.size) {
            if (mListFilter.myEventInfo!![i].isPast!! == false) {
                mList.add(mListFilter.myEventInfo!![i])
            }
        }
        if (mList.size > 0) {
            featureEventsBinding.tvNoData.visibility = View.GONE
            if (bookmarkAdapter != null) {
                bookmarkAdapter!!.notifyDataSetChanged()
            }
        } else {
            featureEventsBinding.tvNoData.visibility = View.VISIBLE
            featureEventsBinding.tvNoData.text = "No Data Found"
        }

    }

    /**
     * Works like filterByAll but keeps the rows whose isPast is true.
     */
    private fun filterByPast() {
        mList.clear()
        var mListFilter = objectResponse ?: return

        for (i in 0 until mListFilter.myEventInfo!!.size) {
            if (mListFilter.myEventInfo!![i].isPast!! == true) {
                mList.add(mListFilter.myEventInfo!![i])
            }
        }
        if (mList.size > 0) {
            featureEventsBinding.tvNoData.visibility = View.GONE
            if (bookmarkAdapter != null) {
                bookmarkAdapter!!.notifyDataSetChanged()
            }

        } else {
            featureEventsBinding.tvNoData.visibility = View.VISIBLE
            featureEventsBinding.tvNoData.text = "No Data Found"
        }

    }


    /**
     * The parameters shadow the fields of the same names; the loader shown here is dismissed by
     * either observer.
     */
    private fun getFeaturedEvents(type: String, skip: Int, take: Int) {
        showLoader(BaseActivity.activity)
        dashboardViewModel.getFeaturedEvents(type, skip, take)
    }

    /*interface implementation here*/
    override fun onClickShare(position: Int) {
        // selectedPosition is saved first so the share-count observer updates this row. The link
        // joins eventId and the name with spaces turned to hyphens: id 42 named "Summer Fest"
        // gives Constants.EVENT_SHARE + "42-Summer-Fest".
        selectedPosition = position
        shareEvent(
            BaseActivity.activity,
            mList[position].eventName!!,
            Constants.EVENT_SHARE + mList[position].eventId + "-" + mList[position].eventName!!.replace(
                " ",
                "-"
            ),
            DateUtils.formatDateNew(mList[position].startTime!!),
            Constants.featured
        )
    }

    override fun onClickInterestedPoeople(position: Int) {
    }

    /**
     * Like, follow and attend each pass the row's current flag to the view model; mList itself is
     * not changed here.
     */
    override fun onClickLike(position: Int) {
        dashboardViewModel.likeEvent(
            mList[position].eventId.toString(),
            mList[position].isLiked!!
        )
    }

    override fun onClickFollow(position: Int) {
        dashboardViewModel.followEvent(
            mList[position].eventId.toString(),
            mList[position].isFollowed!!
        )
    }

    override fun onClickAttend(position: Int) {
        dashboardViewModel.attendEvent(
            mList[position].eventId.toString(),
            mList[position].isAttended!!
        )
    }

    /**
     * Sets a new layout manager and a new adapter over mList, and registers the fragment as the
     * adapter's mListener so the IEventClickListener callbacks arrive with positions into mList.
     */
    private fun setFeatureEventsRV() {
        featureEventsBinding.rvRecycler.layoutManager = LinearLayoutManager(HooleyMain.mActivity)

        BookmarkAdapter(mList).also {
            bookmarkAdapter = it
        }.apply {
            mListener = this@FeaturedEventsFragment
        }

        featureEventsBinding.rvRecycler.adapter = bookmarkAdapter
    }
}
