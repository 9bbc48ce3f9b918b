/*
 * Shows a paged list of event notifications, fetched 20 at a time through RestCaller, and marks
 * them as seen after each successful page. Becoming visible or pressing retry starts a fresh load
 * (isFetch false) that resets paging and replaces the list, while the scroll listener starts an
 * append load (isFetch true) after moving skip forward by 20. All three callbacks branch on
 * isFetch, either to rebuild the list or to append the page, or else to undo the offset when a
 * page fails. Tapping a row opens a screen chosen by the notification type, and tapping its
 * content expands only that row.
 */
package com.zalrevia.hooley.view.ui.main.notifications

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.SeenNotificationRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNotificationModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentMessagesNotificationBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewTicketSalesFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.AdapterEventNotification

import retrofit2.Call
import retrofit2.Response

class EventsNotificationFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    AdapterEventNotification.INotificationClickListener {

    /**
     * Backing list given to the adapter and changed in place, so the adapter only shows changes
     * after notifyDataSetChanged.
     */
    private val mList = ArrayList<EventInviteNotificationModel.EventInvite>()

    lateinit var binding: FragmentMessagesNotificationBinding

    lateinit var adapter: AdapterEventNotification

    /**
     * False means the next response replaces the whole list; true means the response is an extra
     * page to append.
     */
    var isFetch = false

    var visibleItemCount = 0

    var totalItemCount = 0

    var pastVisibleItems = 0

    /**
     * Offset sent to the server. It moves in steps of 20 and is moved back when an appended page
     * is empty or fails.
     */
    var skip = 0

    var take = 20

    /**
     * Gate for the scroll listener: a new page is only requested while this is true, and it stays
     * false after an empty page so scrolling stops fetching.
     */
    var loading = true

    /**
     * When the fragment becomes visible to the user [isVisibleToUser], loads the event notifications after a short delay
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Each time the page becomes visible, a fresh first-page load runs 500 ms later.
            Handler().postDelayed({
                isFetch = false
                getEventInvitesNotification()
            }, 500)
        }
    }

    /**
     * Inflates the fragment layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_messages_notification,
            container,
            false
        )
        setListener()
        isFetch = false
        return binding.root
    }

    /**
     * SetListen OnClick Listener
     */
    private fun setListener() {
        binding.btnRetry.setOnClickListener(this)
    }

    /**
     * Call Rest Api For Event Notification
     */
    private fun getEventInvitesNotification() {
        // A fresh load resets the scroll counters and the offset to the first page and shows the
        // spinner. An append load keeps the skip value the scroll listener already advanced.
        if (!isFetch) {
            pastVisibleItems = 0
            visibleItemCount = 0
            binding.pbLoading.visibility = View.VISIBLE
            totalItemCount = 0
            loading = true

            skip = 0
            take = 20
        }
        // Request code 1 tells the callbacks that this response belongs to the notification list.
        RestCaller(
            this, ZalreVia.restClient
                .getEventInvitesNotification(
                    skip,
                    take,
                    ZalreVia.db.getString("user_auth_id")
                ),
            1
        )
    }

    /**
     * Marks the notifications as seen
     */
    private fun resetCount() {
        // Uses request code 2, for which onSuccess has no branch beyond hiding the spinner.
        RestCaller(
            this, ZalreVia.restClient
                .setSeenCount(
                    SeenNotificationRequestModel(
                        ZalreVia.db.getString("user_auth_id"),
                        NotificationMainFragment.type
                    )
                ),
            2
        )
    }

    /**
     * SetUp [adapter]
     */
    private fun setAdapter() {

        // Runs on every non-empty fresh load, so the list gets a new adapter bound to the same
        // mList.
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvNotification.layoutManager = manager
        adapter = AdapterEventNotification(mList)
        binding.rvNotification.adapter = adapter
        adapter.setMyListener(this)
        setRecyclerListener()
    }

    /**
     * Handle Success Response; for the event notification request ([reqCode] 1) the list is filled or extended
     * and the notifications are then marked as seen
     */
    override fun onSuccess(
        call: Call<*>,
        response: Response<*>?,
        reqCode: Int
    ) {
        binding.pbLoading.visibility = View.GONE
        when (reqCode) {
            1 -> {
                // The body is cast directly to the list model, with no null check on the response.
                val model = response?.body() as EventInviteNotificationModel
                if (isFetch) {
                    loading = true
                    // A non-empty page is appended and paging stays open. An empty page turns
                    // paging off and moves skip back, for example from 40 to 20, so skip matches
                    // the items actually loaded.
                    if (model.eventInvites!!.size > 0) {
                        for (i in 0 until model.eventInvites!!.size) {
                            mList.add(model.eventInvites!!.get(i))
                        }
                        adapter.notifyDataSetChanged()
                        binding.rlFetching.visibility = View.GONE
                    } else {
                        loading = false
                        skip -= 20
                        binding.rlFetching.visibility = View.GONE
                    }
                } else {
                    // Drops the old items before adding the new first page, so a retry or revisit
                    // does not duplicate rows.
                    if (mList.size > 0) {
                        mList.clear()
                        adapter.notifyDataSetChanged()
                    }
                    mList.addAll(model.eventInvites!!)

                    if (mList.size > 0) {
                        binding.tvNoData.visibility = View.GONE
                        setAdapter()
                    } else {
                        binding.tvNoData.visibility = View.VISIBLE
                        // With no items, the server's exception text is shown as the empty
                        // message.
                        binding.tvNoData.text = model.exception
                    }
                }
                // Runs after both fresh and appended pages, so every successful list load is
                // followed by the seen-count request.
                resetCount()
            }
        }
    }

    /**
     * Handle Failure Response
     */
    override fun onFailure(
        call: Call<*>,
        error: GenericResponse?,
        reqCode: Int
    ) {
        binding.pbLoading.visibility = View.GONE
        // A failed fresh load shows the retry panel with the server message. A failed page moves
        // skip back and reopens paging, so the next scroll asks for the same page again (for
        // example 20 to 40, failure back to 20, then the next scroll sends 40 again).
        if (!isFetch) {
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = error!!.msg
        } else if (reqCode == 1) {
            loading = true
            skip -= 20
            binding.rlFetching.visibility = View.GONE
        }
    }

    /**
     * Handle Api Crash Response
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        // Same branching as onFailure, but the retry panel shows the throwable's message.
        binding.pbLoading.visibility = View.GONE
        if (!isFetch) {
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = t!!.message.toString()
        } else if (reqCode == 1) {
            loading = true
            skip -= 20
            binding.rlFetching.visibility = View.GONE
        }
    }

    /**
     * Loads the next page when the list is scrolled to its end
     */
    private fun setRecyclerListener() {
        val recyclerScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                //check for scroll down
                if (dy > 0) {
                    // Example: with 5 children shown, the first visible at position 15 and 20
                    // items in total, 5 + 15 >= 20, so the next page is requested.
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Closing the gate right away stops the scroll events that keep
                            // arriving from sending duplicate page requests before this one
                            // answers.
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getEventInvitesNotification();
                        }
                    }
                }
            }
        }
        binding.rvNotification.addOnScrollListener(recyclerScrollListener)
    }

    /**
     * [onClick] Function For If Click On Retry
     */
    override fun onClick(v: View) {
        // Retry always restarts from the first page, not from the failed page.
        if (v.id == R.id.btnRetry) {
            binding.llRetry.visibility = View.GONE
            isFetch = false
            getEventInvitesNotification()
        }
    }

    /**
     * When Token Expires Logout App
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * On Notification Clicked
     */
    override fun onClickNotification(position: Int) {
        // Marks the row as seen locally before navigating; this does not call the server.
        mList[position].isSeen = true
        adapter.notifyDataSetChanged()
        // The type string picks the screen: "ticketsale" opens ticket sales, "eventannouncement"
        // opens announcements, and any other type opens event details.
        if (mList[position].type == "ticketsale") {
            (BaseActivity.activity as BaseActivity).addFragment(
                R.id.container,
                ViewTicketSalesFragment.newInstance(
                    mList[position].eventId.toString(), true, true
                ),
                "ViewSalesFragment"
            )
        } else if (mList[position].type == "eventannouncement") {
            (BaseActivity.activity as BaseActivity).addFragment(
                R.id.container,
                AnnouncementsFragment.newInstance(mList[position].eventId.toString(), false),
                "AnnouncementsFragment"
            )
        } else {
            // Stores 2 under "show_live_event_tab" before the event detail screen opens.
            ZalreVia.db.putInt("show_live_event_tab", 2)
            (BaseActivity.activity as BaseActivity).addFragment(
                R.id.container, EventDetailMainFragment
                    .newInstance(mList[position].eventId.toString(), false),
                "EventDetailMainFragment"
            )
        }
    }

    /**
     * On Content Click
     */
    override fun onClickContent(position: Int) {
        // Works like an accordion: every other row is collapsed and the tapped row is toggled, so
        // tapping an already expanded row leaves no row expanded.
        for (i in 0 until mList.size) {
            if (i != position) {
                mList[i].isExpand = false
            }
        }
        mList[position].isExpand = !mList[position].isExpand
        adapter.notifyDataSetChanged()
    }
}
