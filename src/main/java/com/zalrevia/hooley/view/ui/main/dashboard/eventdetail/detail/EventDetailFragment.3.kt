package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.content.Intent
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.helper.views.calender.CalendarSampleActivity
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

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {


    private var withoutBuyTicketDialog: MoreDialogeFragment? = null


    /**
     * Needs objectResponse with basicInfo and geofence loaded; any of them being null throws.
     */
    private fun addToGoogleCalender() {
        val intent = Intent(BaseActivity.activity, CalendarSampleActivity::class.java)
        intent.putExtra("eventName", objectResponse!!.basicInfo!!.name)
        intent.putExtra("eventDetails", objectResponse!!.basicInfo!!.detail)
        intent.putExtra("eventStartTime", objectResponse!!.basicInfo!!.startTime)

        // With no end time, the start time is sent as the end, so the calendar entry has zero
        // length.
        if (objectResponse!!.basicInfo!!.endTime != null)
            intent.putExtra("eventEndTime", objectResponse!!.basicInfo!!.endTime)
        else
            intent.putExtra("eventEndTime", objectResponse!!.basicInfo!!.startTime)

        intent.putExtra("eventAddress", objectResponse!!.geofence!!.address)
        startActivity(intent)
    }

    // Builds the "more" options sheet; the entries depend on the event's checks
    private fun setWithoutBuyTicketDialog() {
        lateinit var arrayList: ArrayList<String>

        arrayList = ArrayList()
        if (!objectResponse!!.checks!!.isPastEvent) {
            if (objectResponse!!.checks!!.isBookmarked)
                arrayList.add("Remove From Bookmarks")
            else
                arrayList.add("Add to Bookmarks")

            arrayList.add("Add to Google Calender")
        }
        // Pay-per-view events offer Buy Tickets only to invited users, before the event and before
        // purchase; everyone else gets only the link.
        if (objectResponse!!.checks!!.isPpvSetup) {
            if (objectResponse!!.checks!!.isInvite) {
                if (!objectResponse!!.checks!!.isPastEvent && !objectResponse!!.checks!!.isPpvPurchased)
                    arrayList.add("Buy Tickets")
                arrayList.add("Copy Event Link")
            } else {
                arrayList.add("Copy Event Link")
            }
        } else if (objectResponse!!.checks!!.isCharitySetup && !objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Copy Event Link")
            arrayList.add("Donate")
        } else {
            // For a current, bookmarked event with no pay-per-view or charity, the list becomes
            // Remove From Bookmarks, Add to Google Calender, Buy Tickets, Copy Event Link, Message
            // Host, Report Event.
            if (!objectResponse!!.checks!!.isPastEvent) {
                arrayList.add("Buy Tickets")

                if (objectResponse!!.checks!!.isCharitySetup)
                    arrayList.add("Donate")
            }
            arrayList.add("Copy Event Link")
        }
        if (!objectResponse!!.checks!!.isPastEvent)
            arrayList.add("Message Host")

        // Scanning is shown only to staff, and only when the event sells tickets.
        if (objectResponse!!.checks!!.isStaff) {
            if (objectResponse!!.checks!!.isTicketSetup)
                arrayList.add("Scan Tickets")
        }
        // Report Event is always present and always last.
        arrayList.add("Report Event")
        withoutBuyTicketDialog = MoreDialogeFragment.Builder(activity!!).setType(27).setList(arrayList).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
            override fun onImageSelected(position: Int, id: Int) {
                // Matches on the label text rather than the position, because which entries exist
                // and their order vary per event; each case string must stay identical to the one
                // added above.
                when (arrayList[position]) {
                    "Copy Event Link" -> {
                        // The sheet is closed before each action, so it is not left open behind
                        // the next screen.
                        withoutBuyTicketDialog!!.dismiss()
                        copyEventLink()
                    }
                    "Add to Google Calender" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        addToCalender()
                    }

                    "Message Host" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(objectResponse!!.host!!.userId.toString(), objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment")
                    }
                    "Add to Bookmarks",
                    "Remove From Bookmarks"-> {
                        // Both bookmark labels lead to the same call.
                        withoutBuyTicketDialog!!.dismiss()
                        addToBookMark()
                    }
                    "Buy Tickets" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId!!, objectResponse!!), "BuyTicketsFragment")
                    }
                    "Donate" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId!!, objectResponse!!), "BuyTicketsFragment")
                    }
                    "Scan Tickets" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        BaseActivity.activity.startActivity(Intent(HooleyMain.mActivity, ScanTicketActivity::class.java))
                    }
                    "Report Event" -> {
                        withoutBuyTicketDialog!!.dismiss()
                        showReportEventDialog()
                    }
                }
            }
        }).create()
    }
}
