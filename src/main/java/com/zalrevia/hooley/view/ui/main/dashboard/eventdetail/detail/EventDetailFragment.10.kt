package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.content.Intent
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.FragmentEditTickets
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewScanStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewTicketSalesFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromotionStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AccountCharityFragment

import java.util.ArrayList

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    /**
     * Assigned by setMyCharityEventTicketsDialog; every option handler reads it back with !! to
     * dismiss it.
     */
    private var myCharityEventTicketsDialog: MoreDialogeFragment? = null

    // Builds the event options dialog; each option is listed according to the event's state
    private fun setMyCharityEventTicketsDialog() {
        // Options appear in the order they are added, so the checks below also set the menu order.
        val arrayList = ArrayList<String>()

        // Every check reads EventDetailMainFragment.objectResponse and its checks with !!, so both
        // must be loaded before this method runs or it throws.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
            arrayList.add("Add to Google Calender")

        arrayList.add("Copy Event Link")

        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Edit Basic Info")
            // Date, time and location stay editable only until the event goes live; basic info
            // stays editable while it is live.
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                arrayList.add("Edit Date & Time")
                arrayList.add("Edit Location & Geofence")
            }
            // Edit Tickets needs both charity setup and ticket setup.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup)
                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
                    arrayList.add("Edit Tickets")
            arrayList.add("Invite Guests")
        }

        // A promoted event always offers its stats, even after it has passed; an unpromoted one
        // can be promoted only while not past.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPromoted) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
                arrayList.add("Promote Event")
        } else
            arrayList.add("View Promotion Stats")

        // With tickets set up the event gets the scan options and combined ticket and donation
        // stats; without them only donation stats are offered.
        if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Scan Tickets")
            arrayList.add("View Scan Stats")
            arrayList.add("View Tickets & Donation Stats")
        } else
            arrayList.add("View Donation Stats")

        // Cancelling is offered only for an event that is not live, not already cancelled and not
        // past.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent)
                if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent)
                    arrayList.add("Cancel Event")
        } else {
            // A live event with no end time can be ended by hand; one with an end time is not
            // offered this.
            if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime == null)
                arrayList.add("End Event Now")
        }

        myCharityEventTicketsDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(arrayList)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, extra: Int) {
                    // Options are matched by their label text, not by position, so each string
                    // added above must match its branch here exactly; a label changed on one side
                    // only gives an option that does nothing when picked.
                    when (arrayList[position]) {
                        "Edit Tickets" -> {
                            // Each branch dismisses the dialog before moving to the next screen or
                            // action.
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                FragmentEditTickets(eventId),
                                "FragmentEditTickets"
                            )
                        }

                        "Copy Event Link" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            copyEventLink()
                        }
                        "Add to Google Calender" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            addToCalender()
                        }
                        "End Event Now" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            endEventNow()
                        }
                        "Edit Basic Info" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CreateEventFragment.newInstance(true, eventId, false, EventDetailMainFragment.objectResponse!!.checks!!.isLive),
                                "EditBasicInfo"
                            )
                        }
                        "Edit Date & Time" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                EditEventDateFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!, EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime),
                                "EditEventDateFragment"
                            )
                        }
                        "Edit Location & Geofence" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragment(
                                R.id.container,
                                GeofenceFragment.newInstance(geofenceModel, true, eventId),
                                "GeofenceFragment"
                            )
                        }

                        "View Promotion Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                PromotionStatsFragment.newInstance(eventId),
                                "PromotionStatsFragment"
                            )
                        }

                        "Scan Tickets" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
                        }
                        "View Scan Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            // Name and location are read from the text currently shown in the
                            // binding, so the view must still be bound when this option is picked.
                            callFragmentWithReplace(
                                R.id.container,
                                ViewScanStatsFragment.newInstance(
                                    eventId,
                                    binding.tvEventName.text.toString(),
                                    binding.tvEventLocation.text.toString(),
                                    DateUtils.displayDateOnly(DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!))
                                ),
                                "ViewTicketSalesFragment"
                            )
                        }
                        "View Donation Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                AccountCharityFragment.newInstance(eventId, true),
                                "ViewDonationStatsFragment"
                            )
                        }
                        "View Tickets & Donation Stats" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                ViewTicketSalesFragment.newInstance(eventId, true, false),
                                "ViewTicketSalesFragment"
                            )
                        }
                        "Promote Event" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            // An event without an end time passes a null end date to the promotion
                            // screen; the start time is required.
                            val promoteEndDate =
                                if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null) DateUtils.getLocalDate(
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!
                                ) else null
                            callFragmentWithReplace(
                                R.id.container,
                                PromoteEventFragment.newInstance(eventId, DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!), promoteEndDate),
                                "PromoteEventFragment"
                            )
                        }
                        "Cancel Event" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CancelEventFragment.newInstance(eventId),
                                "CancelEventFragment"
                            )
                        }
                        "Invite Guests" -> {
                            myCharityEventTicketsDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                InviteFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!),
                                null
                            )
                        }
                    }
                }
            }).create()
    }

    companion object {
        /**
         * Shared by every instance of this fragment and read when an option is picked, so the
         * option uses the id last assigned; reading it before any assignment throws.
         */
        lateinit var eventId: String
    }
}
