package com.zalrevia.hooley.view.ui.guest

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.EventUsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.InterestedGuestsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.InterestedListFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment

// Event detail screen for guest users. Actions that need an account show the guest dialog;
// the rest open lists, profiles and the cover slider.
class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    AdapterEventSliderPager.IItemListener {

    lateinit var binding: FragmentEventDetailBinding
    /**
     * These flags must match each section's visibility in the layout. Info, guest list and details
     * start expanded and co-hosts start collapsed, or the first tap on a header would not change
     * anything.
     */
    private var isEventInfoShown = true
    private var isGuestListShown = true
    private var isEventDetailShown = true
    private var isCoHostShown = false
    lateinit var adapterEventPager: AdapterEventSliderPager
    private var coversSize: Int = 0

    override fun onClick(v: View?) {
        // v is non-null for clicks from views, and the !! throws otherwise. Each id below is
        // handled once; ids not listed do nothing.
        when (v!!.id) {
            R.id.rlEventInfoHead -> {
                if (isEventInfoShown) {
                    isEventInfoShown = false
                    binding.llEventInfoBottom.visibility = View.GONE
                    // The tap is passed on to the arrow icon so its own click handling runs
                    // whenever the section opens or closes.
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
                val announcementEventId = Companion.eventId
                // Throws if the guest response has not loaded yet or has no checks block.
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
            R.id.tvEventAddress -> {
                // Always opens the map at the first geofence coordinate, and throws if there is no
                // geofence or the list is empty.
                openMap(
                    BaseActivity.activity,
                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList.get(0).latitude,
                    EventDetailMainGuests.objectResponse!!.geofence!!.coordinateList.get(0).longitude
                )
            }
            R.id.rlHost -> {
                viewHostProfile(EventDetailMainGuests.objectResponse!!.host);
            }
            R.id.llInterestedPeople -> {
                var friendArrayList = EventDetailMainGuests.objectResponse!!.friendArrayList
                addFragment(
                    R.id.container,
                    InterestedListFragment.newInstance(friendArrayList!!),
                    "ScanTicketFragment"
                )
            }
            R.id.llAttend -> {
                // An account is needed for this action, so guests get the sign-up dialog instead,
                // as with the other DialogGuestUser cases.
                DialogGuestUser(HooleyGuestUserActivity.mActivity);
            }
            R.id.llAttendEvent -> {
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
                // Disabling the view before addToBookMark stops a second tap from calling it again
                // until the view is enabled.
                binding.rlBookMark.isEnabled = false;
                binding.ivBookmark.visibility = View.GONE;
                addToBookMark();
            }
            R.id.rlCoHostHead -> {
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


    /**
     * Wraps the host in a one-item list, so index 0 opens it. Fields the host model lacks get
     * fixed defaults.
     */
    private fun viewHostProfile(host: EventDetailModel.Host?) {
        var users: java.util.ArrayList<WhosHereModel.User> = java.util.ArrayList();
        var user = WhosHereModel.User();

        user.ageGroup = ""
        user.cityName = host!!.cityName
        user.countryName = ""
        user.fullName = host.fullName
        user.gender = 0
        user.friendRequestAccessible = true
        user.messageAccessible = false
        user.minutesAgo = ""
        user.userId = host.userId
        user.profilePic = host.profilePic
        user.status = "friend"
        user.stateName = host.stateName

        users.add(user)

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

    /**
     * Users are added in coHostList order, so position must be an index in 0 until coHostList.size
     * and points at the co-host that was tapped.
     */
    private fun showCoHostProfile(coHostList: ArrayList<EventDetailModel.CoHost>?, position: Int) {
        var users: java.util.ArrayList<WhosHereModel.User> = java.util.ArrayList();

        for (i in 0 until coHostList!!.size) {
            var user = WhosHereModel.User();
            user.ageGroup = ""
            user.cityName = coHostList.get(i).cityName
            user.countryName = ""
            user.fullName = coHostList.get(i).fullName
            user.gender = 0
            user.friendRequestAccessible = true
            user.messageAccessible = false
            user.minutesAgo = ""
            user.userId = coHostList.get(i).userId
            user.profilePic = coHostList.get(i).profilePic
            user.status = "friend"
            user.stateName = coHostList.get(i).stateName

            users.add(user)
        }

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
     * Covers come from the shared guest response and must be loaded before this runs, since the !!
     * calls throw on a null list.
     */
    private fun initSlider() {
        resetValues()
        adapterEventPager = AdapterEventSliderPager(EventDetailMainGuests.objectResponse!!.coverPhotos!!)
        val mLayoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCovers.setLayoutManager(mLayoutManager)
        binding.rvCovers.setAdapter(adapterEventPager)
        adapterEventPager.mListener = this
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView
        // already has an OnFlingListener, so it is cleared first in case this method runs again.
        binding.rvCovers.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rvCovers)

        // The count is saved so the page index passed to swipePage can be checked against it. For
        // example, with 3 covers the valid pages are 0 to 2.
        coversSize = EventDetailMainGuests.objectResponse!!.coverPhotos!!.size
        swipePage(0)
    }

    companion object {
        /**
         * Must be set before any list or announcement button is tapped, because reading an unset
         * lateinit throws UninitializedPropertyAccessException. Every instance shares this one
         * value.
         */
        lateinit var eventId: String
    }
}
