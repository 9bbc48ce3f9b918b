package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.content.Context
import android.content.Intent
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment.Companion.objectResponse
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    companion object {
        /**
         * All instances share this value. Reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }

    /**
     * Kept in a field so the selection listener can dismiss it.
     */
    private var withBuyTicketDialog: MoreDialogeFragment? = null

    // Builds the more-options dialog and routes each chosen entry to its action.
    private fun setWithBuyTicketDialog() {
        val items = ArrayList<String>()

        // objectResponse and its checks must be loaded first, or these non-null assertions throw.
        // Past events get no bookmark or calendar entries.
        if (!objectResponse!!.checks!!.isPastEvent) {
            if (objectResponse!!.checks!!.isBookmarked) {
                items.add("Remove From Bookmarks")
            } else {
                items.add("Add to Bookmarks")

            }
            items.add("Add to Google Calender")
        }

        // An event with charity but no ticketing gets only the link and Donate entries here.
        // Donate is added even when the event is past.
        if (objectResponse!!.checks!!.isCharitySetup && !objectResponse!!.checks!!.isTicketSetup) {
            items.add("Copy Event Link")
            items.add("Donate")
        } else {
            if (!objectResponse!!.checks!!.isPastEvent) {
                // Tickets are offered on public events, and on non-public ones only when the
                // invite check holds. Past events never get this entry.
                if (!objectResponse!!.checks!!.isPublic && objectResponse!!.checks!!.isInvite) {
                    items.add("Buy Tickets")
                } else if (objectResponse!!.checks!!.isPublic) {
                    items.add("Buy Tickets")
                }
            }

            if (!objectResponse!!.checks!!.isPastEvent) {
                if (objectResponse!!.checks!!.isCharitySetup) {
                    items.add("Donate")
                }
                items.add("Message Host")
            }
            items.add("Copy Event Link")
        }
        // Scan Tickets appears only for staff on events that have ticketing set up.
        if (objectResponse!!.checks!!.isStaff && objectResponse!!.checks!!.isTicketSetup)
            items.add("Scan Tickets")
        // These two entries are always added, so the list is never empty.
        items.add("View My Tickets")
        items.add("Report Event")

        withBuyTicketDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(items)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, type: Int) {
                        // Entries are matched by their label text because the list changes with
                        // the event's flags, so positions are not fixed. Each label here must
                        // exactly match the string added above. A label with no branch does
                        // nothing when tapped.
                        when (items[position]) {
                            "Remove From Bookmarks" -> {
                                withBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Add to Bookmarks" -> {
                                withBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Add to Google Calender" -> {
                                withBuyTicketDialog!!.dismiss()
                                addToCalender()
                            }
                            "Copy Event Link" -> {
                                withBuyTicketDialog!!.dismiss()
                                copyEventLink()
                            }
                            "Message Host" -> {
                                withBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(objectResponse!!.host!!.userId.toString(), objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment")
                            }
                            "Buy Tickets" -> {
                                withBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")

                            }
                            "Report Event" -> {
                                withBuyTicketDialog!!.dismiss()
                                showReportEventDialog()
                            }
                            "Donate" -> {
                                withBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")
                            }
                            "View My Tickets" -> {
                                withBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, ViewMyTicketsDetailFragment.newInstance(eventId, true), "ViewMyTicketsFragment")
                            }
                            "Scan Tickets" -> {
                                BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity as Context, ScanTicketActivity::class.java))
                            }
                        }
                    }
                }).create()
    }


}
