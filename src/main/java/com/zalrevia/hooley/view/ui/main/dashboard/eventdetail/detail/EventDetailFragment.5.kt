package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment.Companion.objectResponse
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener,onClickPPVBuy {

    companion object {
        /**
         * Shared by every instance and must be assigned before "Buy Tickets" or "Donate" is
         * tapped, or reading it throws UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }

    private var coHostWithoutBuyTicketDialog: MoreDialogeFragment? = null

    /**
     * Requires objectResponse and its checks to be loaded and the fragment attached; otherwise the
     * !! calls throw.
     */
    private fun setCoHostWithoutBuyTicketDialog() {
        val arrayList = ArrayList<String>()
        if (objectResponse!!.checks!!.isPastEvent) {
        } else {
            if (objectResponse!!.checks!!.isBookmarked) {
                arrayList.add("Remove From Bookmarks")
            } else {
                arrayList.add("Add to Bookmarks")
            }
            arrayList.add("Add to Google Calender")
        }
        // A charity-only event offers Donate even when past, and lists Copy Event Link before it;
        // otherwise Copy Event Link comes after any Donate or Buy Tickets.
        if (objectResponse!!.checks!!.isCharitySetup && !objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Copy Event Link")
            arrayList.add("Donate")
        } else {
            // Charity takes precedence over tickets: Buy Tickets appears only for upcoming events
            // that are public, or private with an invite.
            if (!objectResponse!!.checks!!.isPastEvent && objectResponse!!.checks!!.isCharitySetup) {
                arrayList.add("Donate")
            } else if (!objectResponse!!.checks!!.isPastEvent && (!objectResponse!!.checks!!.isPublic && objectResponse!!.checks!!.isInvite)) {
                arrayList.add("Buy Tickets")
            } else if (!objectResponse!!.checks!!.isPastEvent && objectResponse!!.checks!!.isPublic) {
                arrayList.add("Buy Tickets")
            }
            arrayList.add("Copy Event Link")
        }
        if (objectResponse!!.checks!!.isPastEvent) {
        } else {
            arrayList.add("Message Host")
        }
        if (objectResponse!!.checks!!.isStaff && objectResponse!!.checks!!.isTicketSetup) {
            arrayList.add("Scan Tickets")
        }
        // Report Event is always offered, and always last.
        arrayList.add("Report Event")

        coHostWithoutBuyTicketDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(i: Int, i1: Int) {
                        // Items are matched by their label text, so each label here must match the
                        // string added above exactly; a label with no matching branch does nothing
                        // when tapped.
                        when (arrayList[i]) {
                            "Add to Bookmarks" -> {
                                // Each branch dismisses the sheet before acting, so it does not
                                // stay open over the next screen or dialog.
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Remove From Bookmarks" -> {
                                // Both bookmark labels call addToBookMark; only the label shown
                                // depends on isBookmarked.
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                addToBookMark()
                            }
                            "Add to Google Calender" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                addToCalender()
                            }
                            "Buy Tickets" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, BuyTicketsFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")
                            }
                            "Donate" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container, SingleDonationFragment.newInstance(eventId, objectResponse!!), "BuyTicketsFragment")
                            }
                            "Copy Event Link" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                copyEventLink()
                            }

                            "Message Host" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                callFragmentWithReplace(R.id.container,
                                        ChatDetailFragment.newInstance(
                                                objectResponse!!.host!!.userId.toString(),
                                                objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment"
                                )
                            }
                            "Report Event" -> {
                                coHostWithoutBuyTicketDialog!!.dismiss()
                                showReportEventDialog()
                            }
                        }
                    }
                }).create()
    }
}
