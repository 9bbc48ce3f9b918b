/*
 * Hosts the user's profile screen: a header of icon-and-label tabs above a view pager of seven
 * child pages, plus a collapsible card that slides open and shut. Clicks from every header view
 * funnel into onClick, which either swaps the activity's container to another screen or calls one
 * of the tab selectors. A selector recolours the header, saves its index under
 * Constants.PROFILE_TAB and moves the pager, so the same index ties header, stored preference and
 * pager page together. On creation, checkForSelectedItem replays a click on the stored tab, which
 * only works because listeners are wired and the pager adapter is attached first. An EventBus
 * subscription, live between onStart and onStop, shows or hides the notification dot.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.databinding.FragmentMyProfileBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessProfileFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.FriendsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.MessagingFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.MyMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.MyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.PersonalProfileFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.PreferenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.scanticket.ScanTicketFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener for all thirteen header views, so every tap arrives in onClick
 * and is dispatched by view id.
 */
class MyProfileMainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Built in setupViewPager; onActivityResult reads pages back from it, so it must be set before
     * any result arrives.
     */
    lateinit var adapter: VPDashBoardAdapter

    companion object {

        /**
         * Restores the last chosen tab by simulating a click on its header view, so the colours,
         * the stored index and the pager all update through the normal click path. A stored 3, for
         * example, clicks llMyMedia, which reaches myMediaClicked and moves the pager to page 3.
         * Any stored value outside 0 to 6 matches no branch and leaves the header and pager
         * untouched.
         */
        fun checkForSelectedItem() {

            // With nothing stored the default 0 applies, so a first visit opens the personal page.
            when (ZalreVia.db.getInt(Constants.PROFILE_TAB, 0)) {
                0 -> myProfileBinding.llPersonal.performClick()
                1 -> myProfileBinding.llBusiness.performClick()
                2 -> myProfileBinding.llPreference.performClick()
                3 -> myProfileBinding.llMyMedia.performClick()
                4 -> myProfileBinding.llFriends.performClick()
                5 -> myProfileBinding.llMyTickets.performClick()
                6 -> myProfileBinding.llMessages.performClick()
            }

        }

        /**
         * Held in the companion so the static checkForSelectedItem can reach it; it is shared by
         * every instance, and the latest onCreateView overwrites it. Reading it before the first
         * inflate throws, since it is lateinit.
         */
        lateinit var myProfileBinding: FragmentMyProfileBinding
    }

    /**
     * The three setup calls run in a fixed order: listeners first, because both setViews and
     * setupViewPager trigger performClick, which reaches onClick only once a listener is attached.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Stored in the shared companion field before anything else, since every later step and
        // the static helper read the binding through that field.
        myProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false)

        setListeners()

        setViews()

        // Runs last because it ends by restoring the saved tab, which needs both the listeners and
        // the pager adapter in place.
        setupViewPager()

        return myProfileBinding.root
    }

    private fun setViews() {
        // Uses a stored count rather than the event bus, so the dot reflects unread notifications
        // that arrived while this screen was not subscribed.
        if (ZalreVia.db.getInt("unread_notification_count") > 0)
            myProfileBinding.ivNotification.visibility = View.VISIBLE
        // to display slider at the first time of loading
        myProfileBinding.llSlider.performClick()
        myProfileBinding.tvToolbarTitle.text = "My Profile"
    }


    /**
     * Uses childFragmentManager so the pages are owned by this fragment rather than the activity.
     */
    private fun setupViewPager() {

        adapter = VPDashBoardAdapter(childFragmentManager)

        // The order of these seven pages fixes the pager indices 0 to 6 used by the tab selectors,
        // by checkForSelectedItem and by the stored PROFILE_TAB value; reordering them means
        // updating all three.
        adapter.addFragment(PersonalProfileFragment(), "PersonalProfileFragment")
        adapter.addFragment(BusinessProfileFragment(), "BusinessProfileFragment")
        adapter.addFragment(PreferenceFragment(), "PreferenceFragment")
        adapter.addFragment(MyMediaFragment.newInstance(), "MyMediaFragment")
        adapter.addFragment(FriendsFragment(), "FriendsFragment")
        adapter.addFragment(MyTicketsFragment(), "MyTicketsFragment")
        adapter.addFragment(MessagingFragment(), "MessagingFragment")

        // The adapter has to be attached before checkForSelectedItem, or the selector's
        // setCurrentItem would have no pages to move to.
        myProfileBinding.vpProfile.adapter = adapter

        checkForSelectedItem()
    }

    /**
     * Scan is wired like the tabs but has no pager page; its click opens a separate screen
     * instead.
     */
    private fun setListeners() {
        myProfileBinding.llBack.setOnClickListener(this)
        myProfileBinding.llHome.setOnClickListener(this)
        myProfileBinding.llSearch.setOnClickListener(this)
        myProfileBinding.llNotification.setOnClickListener(this)
        myProfileBinding.llPersonal.setOnClickListener(this)
        myProfileBinding.llBusiness.setOnClickListener(this)
        myProfileBinding.llPreference.setOnClickListener(this)
        myProfileBinding.llScan.setOnClickListener(this)
        myProfileBinding.llMyMedia.setOnClickListener(this)
        myProfileBinding.llFriends.setOnClickListener(this)
        myProfileBinding.llMyTickets.setOnClickListener(this)
        myProfileBinding.llMessages.setOnClickListener(this)
        myProfileBinding.llSlider.setOnClickListener(this)
    }

    /**
     * Every branch that leaves the profile tabs or switches to a non-media tab first clears the
     * shared media adapter; ids not listed here are ignored.
     */
    override fun onClick(v: View?) {
        // The non-null assertion means a call with a null view throws instead of being ignored.
        when (v!!.id) {

            // Replaces the container's content with the nearby-events screen, while search,
            // notifications and scan below add on top of the current content.
            R.id.llHome -> {
                removeMediaAdapter()
                callFragmentWithReplace(
                        R.id.container,
                        NearByEventsFragment.newInstance(),
                        null
                )
            }

            R.id.llSearch -> {
                removeMediaAdapter()
                addFragment(R.id.container, SearchFragment(), "SearchFragment")
            }

            R.id.llNotification -> {
                removeMediaAdapter()
                addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            }

            // Back does not pop the back stack; it replaces the container with the home screen
            // just as gotoHome does.
            R.id.llBack -> {
                removeMediaAdapter()
                gotoHome()
            }

            R.id.llPersonal -> {
                removeMediaAdapter()
                personalClicked()
            }

            R.id.llFriends -> {
                removeMediaAdapter()
                friendsClicked()
            }

            R.id.llPreference -> {
                removeMediaAdapter()
                preferenceClicked()
            }

            // Unlike the other tab branches, this one keeps MyMediaFragment.myMediaAdapter as it
            // is.
            R.id.llMyMedia -> {

                myMediaClicked()
            }

            R.id.llBusiness -> {
                removeMediaAdapter()
                businessClicked()
            }

            // Scanning is not a pager page, so no tab colour or stored index changes here.
            R.id.llScan -> {
                removeMediaAdapter()
                addFragment(R.id.container, ScanTicketFragment(), "ScanTicketFragment")
            }

            R.id.llMyTickets -> {
                removeMediaAdapter()
                myTicketsClicked()
            }

            R.id.llMessages -> {
                removeMediaAdapter()
                messagesClicked()
            }

            // Only toggles the card; it leaves the media adapter and the selected tab alone.
            R.id.llSlider -> toggleSlider()
        }
    }

    /**
     * Drops the static adapter reference kept on MyMediaFragment; the null check only skips a
     * write that would change nothing.
     */
    private fun removeMediaAdapter() {

        if ( MyMediaFragment.myMediaAdapter != null)
            MyMediaFragment.myMediaAdapter = null
    }

    /**
     * Uses the plain constructor, whereas the llHome branch builds the same screen through
     * newInstance.
     */
    fun gotoHome() {
        callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
    }

    /*
     *  ******** All Inner NavBar Item Functionality ****************
     */

    /**
     * Auto Selection of Personal Information
     */
    private fun personalClicked() {
        // Each selector paints all eight icons and all eight labels, including the scan entry, so
        // exactly one item is orange afterwards whatever was highlighted before.
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        // Stored before the pager moves so checkForSelectedItem reopens this page next time; index
        // 0 matches the first page added in setupViewPager.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
        // The second argument asks the pager to scroll smoothly to the page.
        myProfileBinding.vpProfile.setCurrentItem(0, true)
    }

    /**
     * Auto Selection of Business Information
     */
    private fun businessClicked() {
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        // Index 1 is the business page, the second one added to the adapter.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 1)
        myProfileBinding.vpProfile.setCurrentItem(1, true)
    }

    /**
     * Auto Selection of Preferences
     */
    private fun preferenceClicked() {
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        // Index 2 is the preferences page.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 2)
        myProfileBinding.vpProfile.setCurrentItem(2, true)
    }

    /**
     * Auto Selection of My Media
     */
    private fun myMediaClicked() {
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        // Index 3 is the media page, the only tab whose click does not clear the media adapter
        // first.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 3)
        myProfileBinding.vpProfile.setCurrentItem(3, true)
    }

    /**
     * Auto Selection of Friends
     */
    private fun friendsClicked() {
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        // Index 4 is the friends page.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 4)
        myProfileBinding.vpProfile.setCurrentItem(4, true)
    }

    /**
     * Auto Selection of Purchased tickets
     */
    private fun myTicketsClicked() {
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

        // Index 5 is the tickets page.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 5)
        myProfileBinding.vpProfile.setCurrentItem(5, true)
    }

    /**
     * Auto Selection of My Messages
     */
    private fun messagesClicked() {
        myProfileBinding.ivPersonal.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivBusiness.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivPref.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivScan.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMedia.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivFriends.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivTickets.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.ivMessages.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

        myProfileBinding.tvPersonal.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvBusiness.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvPref.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvScan.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMedia.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvFriend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvTicket.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        myProfileBinding.tvMessage.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

        // Index 6 is the messages page, the last one added, so it is also the highest value
        // checkForSelectedItem handles.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 6)
        myProfileBinding.vpProfile.setCurrentItem(6, true)
    }

    /**
     * slides the card view open when hidden and closed when shown
     */
    private fun toggleSlider() {
        // The card's current visibility decides the direction: visible collapses, anything else
        // expands.
        if (myProfileBinding.cardView.visibility == View.VISIBLE) {
            // The height measured at the last layout is the starting height; every collapse frame
            // shrinks from it.
            val value = myProfileBinding.cardView.measuredHeight

            // The pager's top padding tracks the card's height frame by frame, so the pages stay
            // just below the card as it shrinks.
            val collapse = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // At the final frame the card is hidden and the padding cleared rather than
                    // left at a computed height of zero.
                    if (interpolatedTime == 1f) {
                        myProfileBinding.cardView.visibility = View.GONE
                        myProfileBinding.vpProfile.setPadding(0, 0, 0, 0)
                    } else {
                        // Height falls linearly with time; with value 300 and interpolatedTime 0.5
                        // this gives 300 - 150 = 150 pixels.
                        val height = value - (value * interpolatedTime).toInt()
                        myProfileBinding.cardView.layoutParams.height = height
                        myProfileBinding.vpProfile.setPadding(0, height, 0, 0)
                        myProfileBinding.cardView.requestLayout()
                    }
                }

                // Returning true tells the animation framework that the view's bounds change, so
                // layout is redone on each frame.
                override fun willChangeBounds(): Boolean = true
            }
            // Duration in milliseconds equals the height in density-independent pixels; a 300 px
            // card on a density-2 screen collapses over 300 / 2 = 150 ms.
            collapse.duration = (value / myProfileBinding.cardView.context.resources.displayMetrics.density).toInt().toLong()
            myProfileBinding.cardView.startAnimation(collapse)
        } else {
            // The card is measured first so its natural height is known before it becomes visible.
            myProfileBinding.cardView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Adds 80 pixels to the measured height; this total is both the animation target and
            // the pager's top padding.
            val targetHeight = myProfileBinding.cardView.measuredHeight + 80
            // The card starts at a height of one pixel and grows from there as it is made visible.
            myProfileBinding.cardView.layoutParams.height = 1
            myProfileBinding.cardView.visibility = View.VISIBLE
            // Unlike the collapse, the padding jumps straight to its final value instead of
            // following the card frame by frame.
            myProfileBinding.vpProfile.setPadding(0, targetHeight, 0, 0)
            val expand = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // On the last frame the height returns to WRAP_CONTENT, letting the card size
                    // to its content rather than keeping the computed pixel value.
                    myProfileBinding.cardView.layoutParams.height = if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (targetHeight * interpolatedTime).toInt()
                    myProfileBinding.cardView.requestLayout()
                }

                override fun willChangeBounds(): Boolean = true
            }
            // Same rule as the collapse: with a 200 px measured height, targetHeight is 280, and
            // on a density-2 screen the expansion runs for 280 / 2 = 140 ms.
            expand.duration = (targetHeight / myProfileBinding.cardView.context.resources.displayMetrics.density).toInt().toLong()
            myProfileBinding.cardView.startAnimation(expand)
        }
    }

    /**
     * Routes successful results to the pager page that is currently showing, so a result arrives
     * only if that page is still selected.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        // Results with any other code are dropped without reaching a page or the superclass.
        if (resultCode == Activity.RESULT_OK) {
            // Reads the page from the adapter by the pager's current index, which relies on the
            // adapter order matching the tab indices.
            val fragment: Fragment = adapter.getItem(myProfileBinding.vpProfile.currentItem)

            if (fragment is PersonalProfileFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }else if (fragment is BusinessProfileFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            } else {
                // Pages other than personal and business do not receive the result; it goes to the
                // base implementation instead.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }

    }

    /**
     * Called by EventBus on the main thread, which the view updates inside need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // A "Notification" message shows the dot and "ClearAll" hides it; any other message text
        // changes nothing.
        if (event.message == "Notification")
            myProfileBinding.ivNotification.visibility = View.VISIBLE
        else if (event.message == "ClearAll") {
            myProfileBinding.ivNotification.visibility = View.GONE
        }
    }

    /**
     * Registering here and unregistering in onStop means events are delivered only while the
     * fragment is started, so messages sent while it is stopped are not seen.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregisters before the superclass call, so no event lands during the rest of the stop.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Only turns the dot on when the stored count is positive; hiding it is left to the "ClearAll"
     * event.
     */
    override fun onResume() {
        super.onResume()

        if(myProfileBinding != null) {
            if (ZalreVia.db.getInt("unread_notification_count") > 0)
                myProfileBinding.ivNotification.visibility = View.VISIBLE
        }
    }
}
