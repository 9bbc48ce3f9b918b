/*
 * Hosts the four notification pages in a view pager and keeps the tab labels, the pager and the
 * shared type in step. Tab clicks and swipes both go through selectTab. selectTab sets type, moves
 * the pager, colours the chosen label and hides that tab's dot. onCreateView draws the dots before
 * it builds the pager, so the first selectTab(0) then clears the messages dot.
 */
package com.zalrevia.hooley.view.ui.main.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.databinding.FragmentNotificationMainBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import com.zalrevia.hooley.view.ui.main.search.SearchFragment

/**
 * Notifications with four tabs: 0 messages, 1 events, 2 media, 3 friend requests. The tab shown
 * sets `type`, the kind its page marks as seen on the server. A dot marks a tab with unseen items
 * in the counts stored under "recent_data".
 */
class NotificationMainFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentNotificationMainBinding
    lateinit var adapter: VPDashBoardAdapter

    companion object {
        /** Kind of the tab shown: "messages", "eventInvites", "mediaAlerts" or "friendRequest". */
        var type: String = "messages"
        /**
         * In the same order as the pages added in setupViewPager and as the labels and dots, so
         * one position indexes all four.
         */
        private val TYPES = arrayOf("messages", "eventInvites", "mediaAlerts", "friendRequest")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_main, container, false)
        setListener()
        setDots()
        setupViewPager()
        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.llMessages.setOnClickListener(this)
        binding.llEvents.setOnClickListener(this)
        binding.rlMedia.setOnClickListener(this)
        binding.llFriendRequest.setOnClickListener(this)
    }

    private fun setupViewPager() {
        adapter = VPDashBoardAdapter(childFragmentManager)
        adapter.addFragment(MessageNotificationFragment(), "MessageNotificationFragment")
        adapter.addFragment(EventsNotificationFragment(), "EventsNotificationFragment")
        adapter.addFragment(MediaNotificationFragment(), "MediaNotificationFragment")
        adapter.addFragment(FriendRequestNotificationFragment(), "FriendRequestNotificationFragment")
        // A limit of 3 keeps all four pages alive whichever tab is shown.
        binding.vpNotification.offscreenPageLimit = 3
        binding.vpNotification.adapter = adapter
        // Swipes call selectTab as well; setting currentItem to the page already shown fires no
        // new selection, so the two paths do not loop.
        binding.vpNotification.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        // Opens on messages and sets type to "messages", even when the companion still holds
        // another kind from an earlier visit.
        selectTab(0)
    }

    /** Dots from the counts of the last recent-data reply; none when nothing was stored. */
    private fun setDots() {
        // When the parse or the count comes back null, every count below becomes 0 and all dots
        // are hidden.
        val count = Gson().fromJson(ZalreVia.db.getString("recent_data"), NotificationCountModel::class.java)?.count
        // Ordered like the tabs: messages, event invites, media alerts, friend requests.
        val counts = intArrayOf(count?.messagesCount ?: 0, count?.eventInvitesCount ?: 0,
            count?.mediaAlertsCount ?: 0, count?.friendRequestCount ?: 0)
        val dots = arrayOf(binding.ivMediaDot1, binding.ivMediaDot2, binding.ivMediaDot3, binding.ivMediaDot4)
        for (i in dots.indices) {
            // For example, counts of 0, 2, 0 and 1 show only the events dot and the friend-request
            // dot.
            dots[i].visibility = if (counts[i] > 0) View.VISIBLE else View.GONE
        }
    }

    private fun selectTab(position: Int) {
        // Positions come only from the four pages and the four tab clicks, so they stay within
        // 0..3.
        type = TYPES[position]
        binding.vpNotification.currentItem = position
        val labels = arrayOf(binding.tvItem1, binding.tvItem2, binding.tvItem3, binding.tvItem4)
        for (i in labels.indices) {
            // Only the selected label turns orange; the other three take the normal text colour.
            labels[i].setTextColor(ContextCompat.getColor(BaseActivity.activity,
                if (i == position) R.color.orange else R.color.text_color))
        }
        // The page shown marks its kind as seen, so its dot goes.
        arrayOf(binding.ivMediaDot1, binding.ivMediaDot2, binding.ivMediaDot3, binding.ivMediaDot4)[position].visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            R.id.llHome -> callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            R.id.llSearch -> addFragment(R.id.container, SearchFragment(), "SearchFragment")
            R.id.llMessages -> selectTab(0)
            R.id.llEvents -> selectTab(1)
            R.id.rlMedia -> selectTab(2)
            R.id.llFriendRequest -> selectTab(3)
        }
    }
}
