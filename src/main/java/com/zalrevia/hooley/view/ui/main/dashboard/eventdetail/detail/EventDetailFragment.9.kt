package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment.Companion.objectResponse
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.FragmentEditTickets
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromotionStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AccountCharityFragment

class EventDetailFragment : BaseFragment(),
        View.OnClickListener,
        ResponseHandler,
        EventDetailMainFragment.SliderClicked,
        IOnTheWayListener,
        AdapterEventSliderPager.IItemListener,
        onClickPPVBuy {
    // Set Dialog Action
    private fun setMyCharityEventDonationDialog() {
        // Precondition: objectResponse, its checks and its basicInfo must already be loaded, since
        // every access uses !! and throws otherwise. The list is rebuilt on each call, so it
        // follows the event's current flags.
        val menuItems :ArrayList<String> = ArrayList<String>().apply {
            // A past event keeps only Copy Event Link, View Donation Stats and, if promoted, View
            // Promotion Stats. All edit, invite, promote and cancel options are hidden.
            if (!objectResponse!!.checks!!.isPastEvent) {
                add("Add to Google Calender")
            }
            add("Copy Event Link")
            if (!objectResponse!!.checks!!.isPastEvent) {
                add("Edit Basic Info")
                // Date, time and location stay fixed once the event is live. Basic info can still
                // be edited.
                if(!objectResponse!!.checks!!.isLive) {
                    add("Edit Date & Time")
                    add("Edit Location & Geofence")
                }
                // Tickets are editable only when both charity and ticket setup are done.
                if(objectResponse!!.checks!!.isCharitySetup && objectResponse!!.checks!!.isTicketSetup) {
                    add("Edit Tickets")
                }
                add("Invite Guests")
            }
            // A promoted event shows its stats even after it has ended. An unpromoted one can be
            // promoted only while not past.
            if(!objectResponse!!.checks!!.isPromoted) {
                if (!objectResponse!!.checks!!.isPastEvent) {
                    add("Promote Event")
                }
            } else {
                add("View Promotion Stats")
            }
            add("View Donation Stats")
            // Cancel and End Event Now never both appear. Cancel needs an event that is not live,
            // not cancelled and not past. End Event Now needs a live event with no end time. For
            // example, a live, unpromoted event with charity and tickets set up and no end time
            // gives: calendar, copy link, basic info, tickets, invite, promote, donation stats,
            // end now.
            if(!objectResponse!!.checks!!.isLive && !objectResponse!!.checks!!.isCanceledEvent && !objectResponse!!.checks!!.isPastEvent) {
                add("Cancel Event")
            } else if(objectResponse!!.checks!!.isLive && objectResponse!!.basicInfo!!.endTime ==null) {
                add("End Event Now")
            }
        }



        // The dialog is stored before any click can arrive, so the listener's !! on
        // myCharityEventDonationDialog has a value to dismiss.
        myCharityEventDonationDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(menuItems)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, row: Int) {
                        // Because the list is built conditionally, a position means different
                        // things for different events. Dispatch therefore matches on the label,
                        // and each label here must equal the string added above. A mismatch
                        // silently does nothing.
                        when (menuItems[position]) {
                            "Add to Google Calender" -> {
                                // Every branch dismisses the dialog first, so it does not stay
                                // over the next screen.
                                myCharityEventDonationDialog!!.dismiss()
                                addToCalender()
                            }
                            "Copy Event Link" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Edit Basic Info" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CreateEventFragment.newInstance(true, eventId, false, objectResponse!!.checks!!.isLive), "EditBasicInfo")
                            }
                            "Edit Location & Geofence" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragment(R.id.container, GeofenceFragment.newInstance(geofenceModel,true,eventId), "GeofenceFragment")
                            }
                            "Edit Tickets" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container,FragmentEditTickets(eventId),"FragmentEditTickets")
                            }
                            "Edit Date & Time" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                // The start time must be non-null here, while the end time is
                                // passed as is and may be null.
                                callFragmentWithReplace(R.id.container, EditEventDateFragment.newInstance(eventId, objectResponse!!.basicInfo!!.startTime!!, objectResponse!!.basicInfo!!.endTime), "EditEventDateFragment")
                            }
                            "Promote Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                // The end time is optional and converted only when present. The
                                // start time is required and throws if missing.
                                val endTime = if(objectResponse!!.basicInfo!!.endTime != null) DateUtils.getLocalDate(objectResponse!!.basicInfo!!.endTime!!) else null
                                callFragmentWithReplace(R.id.container, PromoteEventFragment.newInstance(eventId,DateUtils.getLocalDate(objectResponse!!.basicInfo!!.startTime!!),endTime), "PromoteEventFragment")
                            }
                            "View Promotion Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, PromotionStatsFragment.newInstance(eventId), "PromotionStatsFragment")
                            }
                            "View Donation Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, AccountCharityFragment.newInstance(eventId,true), "ViewDonationStatsFragment")
                            }
                            "Invite Guests" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                // The event name is required here. This is the only navigation
                                // that passes no tag.
                                callFragmentWithReplace(R.id.container, InviteFragment.newInstance(eventId,objectResponse!!.basicInfo!!.name!!), null)
                            }
                            "Cancel Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CancelEventFragment.newInstance(eventId), "CancelEventFragment")
                            }
                            "End Event Now" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                endEventNow()
                            }
                        }
                    }
                })
                .create()

        MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(menuItems)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, row: Int) {
                        when (menuItems[position]) {
                            "Add to Google Calender" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                addToCalender()
                            }
                            "Copy Event Link" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Edit Basic Info" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CreateEventFragment.newInstance(true, eventId, false, objectResponse!!.checks!!.isLive), "EditBasicInfo")
                            }
                            "Edit Location & Geofence" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragment(R.id.container, GeofenceFragment.newInstance(geofenceModel,true,eventId), "GeofenceFragment")
                            }
                            "Edit Tickets" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container,FragmentEditTickets(eventId),"FragmentEditTickets")
                            }
                            "Edit Date & Time" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, EditEventDateFragment.newInstance(eventId, objectResponse!!.basicInfo!!.startTime!!, objectResponse!!.basicInfo!!.endTime), "EditEventDateFragment")
                            }
                            "Promote Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                val endTime = if(objectResponse!!.basicInfo!!.endTime != null) DateUtils.getLocalDate(objectResponse!!.basicInfo!!.endTime!!) else null
                                callFragmentWithReplace(R.id.container, PromoteEventFragment.newInstance(eventId,DateUtils.getLocalDate(objectResponse!!.basicInfo!!.startTime!!),endTime), "PromoteEventFragment")
                            }
                            "View Promotion Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, PromotionStatsFragment.newInstance(eventId), "PromotionStatsFragment")
                            }
                            "View Donation Stats" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, AccountCharityFragment.newInstance(eventId,true), "ViewDonationStatsFragment")
                            }
                            "Invite Guests" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, InviteFragment.newInstance(eventId,objectResponse!!.basicInfo!!.name!!), null)
                            }
                            "Cancel Event" -> {
                                myCharityEventDonationDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, CancelEventFragment.newInstance(eventId), "CancelEventFragment")
                            }
                        }
                    }
                })
                .create()
    }

    /**
     * Holds the dialog so the item listener can dismiss it. It is null until
     * setMyCharityEventDonationDialog runs.
     */
    private var myCharityEventDonationDialog: MoreDialogeFragment? = null
}
