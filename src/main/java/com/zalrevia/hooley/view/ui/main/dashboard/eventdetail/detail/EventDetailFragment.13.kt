package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.content.Intent
import android.view.View

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.OnTheWayDialog
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.showPPVDialog
import com.zalrevia.hooley.utilities.extentions.showPPVitaAbsorbDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.EventUsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.InterestedGuestsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentManageEvents
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.EventChatActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    companion object {
        /**
         * Shared by every instance of this fragment and read by most click branches. Reading it
         * before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }

    lateinit var binding: FragmentEventDetailBinding
    /**
     * Each flag mirrors whether its section is expanded. The starting values must match the
     * layout's initial visibility, or the first tap on a header will do nothing visible.
     */
    private var isEventInfoShown = true
    private var isGuestListShown = true
    /**
     * Co-hosts start collapsed, unlike the other sections.
     */
    private var isCoHostShown = false
    private var isEventDetailShown = true
    private var isUserGoing = false

    // Routes each clicked view to its action, dialog or screen.
    override fun onClick(v: View?) {
        // A null view throws here instead of being ignored.
        when (v!!.id) {

            R.id.btnAccept -> callAcceptDeclineRequest(true)

            R.id.btnDecline -> callAcceptDeclineRequest(false)

            R.id.ivMore -> showMoreDialogs()

            R.id.rlEventInfoHead -> {
                if (isEventInfoShown) {
                    isEventInfoShown = false
                    binding.llEventInfoBottom.visibility = View.GONE
                    // Both branches also click the header's icon, so that view's own click handler
                    // runs on every toggle in either direction.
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

            R.id.tvEventLocation -> {
                if (isUserGoing)
                    // Only the first geofence coordinate is used. A null response or geofence, or
                    // an empty coordinate list, throws.
                    openMap(BaseActivity.activity, EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].latitude, EventDetailMainFragment.objectResponse!!.geofence!!.coordinateList[0].longitude)
                else
                    OnTheWayDialog(BaseActivity.activity, "Are you driving yourself to the event now?", this)
            }

            R.id.llInvited -> {
                // All user-list screens share the "EventUsersListFragment" tag, so a lookup by tag
                // cannot tell them apart.
                addFragment(R.id.container, InterestedGuestsFragment.newInstance("invited", eventId), "EventUsersListFragment")
            }

            R.id.llInterestedPeople -> {
                // Guards the null or empty list before element 0 is read below.
                if (EventDetailMainFragment.objectResponse!!.friendArrayList != null && EventDetailMainFragment.objectResponse!!.friendArrayList!!.size > 0) {

                    // Only a count of exactly 1 opens the single card. Any other count, including
                    // 0, opens the full list.
                    if (EventDetailMainFragment.objectResponse!!.friendArrayList!![0].count == 1) {
                        gotoSingleCard()
                    } else {
                        addFragment(R.id.container, EventUsersListFragment.newInstance("interested", eventId), "EventUsersListFragment")
                    }
                }
            }

            R.id.llAttendEvent -> {
                addFragment(R.id.container, EventUsersListFragment.newInstance("attending", eventId), "EventUsersListFragment")
            }

            R.id.rlHost -> {
                // Unlike most branches, a missing response is silently ignored here.
                if (EventDetailMainFragment.objectResponse != null) {
                    viewHostProfile(EventDetailMainFragment.objectResponse!!.host)
                }

            }
            R.id.btnBuyTicket, R.id.btnDonate -> {
                // The donation screen is used only when charity is set up and tickets are not.
                // Every other combination, including both or neither, goes to ticket purchase.
                // Both screens share the "BuyTicketsFragment" tag.
                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                    callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!), "BuyTicketsFragment")
                } else {
                    callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!), "BuyTicketsFragment")
                }
            }

            R.id.btnScanTicket -> {
                // The intent's context comes from HooleyMain.mActivity, but BaseActivity.activity
                // starts it. Both must be set.
                BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
            }

            R.id.llHash -> {
                val intent = Intent(BaseActivity.activity, EventChatActivity::class.java)
                intent.putExtra("twitter", "twitter")
                startActivity(intent)
            }

            R.id.cvManageEvent -> {
                val fragment = FragmentManageEvents(eventId, EventDetailMainFragment.objectResponse!!.checks!!.isPublic, EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
                callFragmentWithReplace(R.id.container, fragment, "FragmentManageEvents")
            }

            R.id.rlAnnouncement -> {
                if (EventDetailMainFragment.objectResponse != null) {
                    val fragment = AnnouncementsFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent)
                    callFragmentWithReplace(R.id.container, fragment, "AnnouncementsFragment")
                }
            }

            R.id.llMyTickets -> {
                // Guest logins get no response to this tap.
                if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    val fragment = ViewMyTicketsDetailFragment.newInstance(eventId, true)
                    addFragment(R.id.container, fragment, "ViewMyTicketsFragment")
                }
            }

            R.id.llShare -> {
                showShareEventDialog()

            }
            R.id.llFollow -> {
                // The control is disabled and its icon hidden before the request, so repeated taps
                // cannot send duplicate follow requests. Nothing in this method re-enables it.
                binding.llFollow.setEnabled(false)
                binding.ivFollow.setVisibility(View.GONE)
                followEvent()
            }

            R.id.llAttend -> {
                // Same tap guard as follow, for attend.
                binding.llAttend.setEnabled(false)
                binding.ivAttend.setVisibility(View.GONE)
                attendEvent()
            }

            R.id.llLike -> {
                // Same tap guard as follow, for like.
                binding.llLike.setEnabled(false)
                binding.ivLike.setVisibility(View.GONE)
                addToLike()
            }

            R.id.rlBookMark -> {
                // Same tap guard as follow, for bookmark.
                binding.rlBookMark.setEnabled(false)
                binding.ivBookmark.setVisibility(View.GONE)
                addToBookMark()
            }
            R.id.llFollowing -> {

                addFragment(R.id.container, EventUsersListFragment.newInstance("following", eventId), "EventUsersListFragment")
            }
            R.id.btnBookDriver -> {
                showBookDriverDialog()
            }
            R.id.btnBuyPPV ->{
                // This is the same donation-only rule as the ticket buttons, so a charity-only
                // event skips the PPV dialog.
                if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                    callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!), "BuyTicketsFragment")
                } else {
                    // The fee-absorbed flag selects the dialog variant. Both variants receive the
                    // same price and fee, and both report the purchase back through this
                    // fragment's onClickPPVBuy callback.
                    if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee)
                    showPPVitaAbsorbDialog(HooleyMain.mActivity,"PPV",EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice,EventDetailMainFragment.objectResponse!!.basicInfo!!.fee,this)
                    else
                    showPPVDialog(HooleyMain.mActivity,"PPV",EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice,EventDetailMainFragment.objectResponse!!.basicInfo!!.fee,this)
                }
            }
        }
    }

}
