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
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.FragmentEditTickets
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewScanStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewTicketSalesFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromotionStatsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.scanticket.ScanTicketFragment

/**
 * Event detail screen. setMyPaidEventDialog builds the owner's "more" menu from the flags in
 * EventDetailMainFragment.objectResponse.
 */
class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener,
    onClickPPVBuy {
    private var myPaidEventDialog: MoreDialogeFragment? = null

    companion object {
        /**
         * Shared by every instance of this class, and holds one event id at a time. Reading it
         * before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }

    /**
     * Builds the option list, then the dialog. objectResponse and its checks must be non-null
     * here, or the first !! throws.
     */
    private fun setMyPaidEventDialog() {
        val list = ArrayList<String>()
        // Past events drop every option that changes the event. They keep the link, stats,
        // scanning and sales options.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            list.add("Add to Google Calender")
        }
        list.add("Copy Event Link")
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            list.add("Edit Basic Info")
            // While the event is live, only its date, time and location are locked. Basic info,
            // tickets and invites stay editable.
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                list.add("Edit Date & Time")
                list.add("Edit Location & Geofence")
            }

            // One combined label replaces the two separate ones when both tickets and PPV are set
            // up. All three labels open the same FragmentEditTickets.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup && EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
                list.add("Edit Tickets & PPV")
            } else {
                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
                    list.add("Edit Tickets")
                if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup)
                    list.add("Edit PPV")
            }

            list.add("Invite Guests")
        }

        // A promoted event always offers its stats, even after it has passed. Promotion itself is
        // offered only to events that are not promoted and not past.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPromoted) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                list.add("Promote Event")
            }
        } else {
            list.add("View Promotion Stats")
        }

        if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
            list.add("Scan Tickets")
            list.add("View Scan Stats")
        }
        if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup && EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup) {
            list.add("View Ticket & PPV Sales")
        } else {
            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup)
                list.add("View Ticket Sales")
            if (EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup)
                list.add("View PPV Sales")
        }

        // Cancel is offered only before the event goes live. "End Event Now" is offered only while
        // it is live and has no end time. A live event that has an end time gets neither.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent && !EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                list.add("Cancel Event")
            }
        } else if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime == null) {
            list.add("End Event Now")
        }

        // The listener captures this same list, so the dialog's position maps back to the label at
        // that index.
        myPaidEventDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(list)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                // This runs only after the dialog is shown. By then the assignment to
                // myPaidEventDialog has finished, so the !! below holds.
                override fun onImageSelected(postion: Int, type: Int) {
                    val tvSelected = list[postion]
                    // Actions are matched on the exact label text added above. If a label is
                    // changed in one place only, its tap matches no branch and does nothing, since
                    // there is no else branch.
                    when (tvSelected) {
                        "Add to Google Calender" -> {
                            myPaidEventDialog!!.dismiss()
                            addToCalender()
                        }

                        "Copy Event Link" -> {
                            myPaidEventDialog!!.dismiss()
                            copyEventLink()
                        }

                        "Edit Basic Info" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, CreateEventFragment.newInstance(
                                    true, eventId, isTrending = false,
                                    isLive = EventDetailMainFragment.objectResponse!!.checks!!.isLive
                                ),
                                "EditBasicInfo"
                            )
                        }

                        "Edit Date & Time" -> {
                            myPaidEventDialog!!.dismiss()
                            // startTime is required here (!!). endTime is passed as is and may be
                            // null.
                            callFragmentWithReplace(
                                R.id.container, EditEventDateFragment.newInstance(
                                    eventId,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime
                                ),
                                EditEventDateFragment::class.java.simpleName
                            )
                        }

                        "Edit Location & Geofence" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragment(
                                R.id.container, GeofenceFragment.newInstance(
                                    geofenceModel, true, eventId
                                ), GeofenceFragment::class.java.simpleName
                            )
                        }

                        "Edit Tickets & PPV" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, FragmentEditTickets(eventId),
                                FragmentEditTickets::class.java.simpleName
                            )
                        }

                        "Edit Tickets" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, FragmentEditTickets(eventId),
                                FragmentEditTickets::class.java.simpleName
                            )
                        }

                        "Edit PPV" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, FragmentEditTickets(eventId),
                                FragmentEditTickets::class.java.simpleName
                            )
                        }

                        "Invite Guests" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, InviteFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!),
                                null
                            )
                        }

                        "Promote Event" -> {
                            myPaidEventDialog!!.dismiss()
                            // Events without an end time give PromoteEventFragment a null end
                            // date. The start time is always converted and must be non-null.
                            val endTime =
                                if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null) {
                                    val end =
                                        EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!
                                    DateUtils.getLocalDate(end)
                                } else null
                            callFragmentWithReplace(
                                R.id.container, PromoteEventFragment.newInstance(
                                    eventId, DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!), endTime
                                ),
                                PromoteEventFragment::class.java.simpleName
                            )
                        }

                        "View Promotion Stats" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                PromotionStatsFragment.newInstance(eventId),
                                PromotionStatsFragment::class.java.simpleName
                            )
                        }

                        "Scan Tickets" -> {
                            myPaidEventDialog!!.dismiss()
                            addFragment(R.id.container, ScanTicketFragment(), ScanTicketFragment::class.java.simpleName)
                        }

                        "View Scan Stats" -> {
                            myPaidEventDialog!!.dismiss()
                            // The event name and location come from the text currently shown in
                            // the views, not from objectResponse.
                            callFragmentWithReplace(
                                R.id.container, ViewScanStatsFragment.newInstance(
                                    eventId, binding.tvEventName.text.toString(), binding.tvEventLocation.text.toString(),
                                    DateUtils.displayDateOnly(DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!))
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "View Ticket & PPV Sales" -> {
                            myPaidEventDialog!!.dismiss()
                            // The two flags follow the same ticket and PPV split used to pick this
                            // label above.
                            callFragmentWithReplace(
                                R.id.container, ViewTicketSalesFragment.newInstance(
                                    eventId, isTicketsPresent = true, isPPVPresent = true
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "View Ticket Sales" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, ViewTicketSalesFragment.newInstance(
                                    eventId, isTicketsPresent = true, isPPVPresent = false
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "View PPV Sales" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container, ViewTicketSalesFragment.newInstance(
                                    eventId, isTicketsPresent = false, isPPVPresent = true
                                ),
                                ViewTicketSalesFragment::class.java.simpleName
                            )
                        }

                        "End Event Now" -> {
                            myPaidEventDialog!!.dismiss()
                            // Only reached for a live event whose endTime was null when the menu
                            // was built.
                            endEventNow()
                        }

                        "Cancel Event" -> {
                            myPaidEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CancelEventFragment.newInstance(eventId),
                                CancelEventFragment::class.java.simpleName
                            )
                        }
                    }
                }
            })
            .create()
    }

}
