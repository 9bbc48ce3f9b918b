package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager

class EventDetailFragment : BaseFragment(),
        View.OnClickListener,
        ResponseHandler,
        EventDetailMainFragment.SliderClicked,
        IOnTheWayListener,
        AdapterEventSliderPager.IItemListener,
        onClickPPVBuy {

    /**
     * All nine dialogs stay null until assigned. Each is shown only through the isAdded guard in
     * showMoreDialogs.
     */
    private var withoutBuyTicketDialog: MoreDialogeFragment? = null
    private var withBuyTicketDialog: MoreDialogeFragment? = null
    private var coHostWithoutBuyTicketDialog: MoreDialogeFragment? = null
    private var coHostWithBuyTicketDialog: MoreDialogeFragment? = null
    private var myPaidEventDialog: MoreDialogeFragment? = null
    private var myFreeEventDialog: MoreDialogeFragment? = null
    private var myCharityEventTicketsDialog: MoreDialogeFragment? = null
    private var myCharityEventDonationDialog: MoreDialogeFragment? = null
    private var freeEventDialog: MoreDialogeFragment? = null
    private var type: Int = 0

    // Picks the more-options dialog from the event type, the user's role (owner, co-host, guest)
    // and whether a ticket was bought, and shows it unless it is already added.
    private fun showMoreDialogs() {
        // With no loaded event response nothing is built or shown. Every field read below is
        // forced with !!, so a response lacking checks or basicInfo throws here.
        if (EventDetailMainFragment.objectResponse != null) {
            // Runs before any branch because each dialog field starts null and is dereferenced
            // with !! below.
            setMoreDialogs()
            // The owner check comes first, so an owner never reaches the co-host lookup or the
            // ticket-purchased split. A type other than 1, 2 or 3 shows nothing in either branch.
            if (EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent) {
                when (EventDetailMainFragment.objectResponse!!.basicInfo!!.type) {

                    1 -> {
                        // Each show is guarded by isAdded because showing a dialog fragment that
                        // is already added throws. A repeated tap therefore leaves the open dialog
                        // in place.
                        if (!myFreeEventDialog!!.isAdded)
                            myFreeEventDialog!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                    2 -> {
                        if (!myPaidEventDialog!!.isAdded)
                            myPaidEventDialog!!.show(BaseActivity.activity.supportFragmentManager)
                    }

                    3 -> {
                        // The tickets dialog needs both charity and ticket setup. If either is
                        // missing, the owner gets the donation dialog.
                        if (EventDetailMainFragment.objectResponse!!.checks!!.isCharitySetup &&
                                EventDetailMainFragment.objectResponse!!.checks!!.isTicketSetup) {
                            if (!myCharityEventTicketsDialog!!.isAdded)
                                myCharityEventTicketsDialog!!.show(BaseActivity.activity.supportFragmentManager)
                        } else {
                            if (!myCharityEventDonationDialog!!.isAdded)
                                myCharityEventDonationDialog!!.show(BaseActivity.activity.supportFragmentManager)
                        }
                    }
                }
            } else {
                when (EventDetailMainFragment.objectResponse!!.basicInfo!!.type) {

                    1 -> {
                        if (!freeEventDialog!!.isAdded)
                            freeEventDialog!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                    2 -> {
                        // A null or empty co-host list skips the lookup and gives the same guest
                        // dialogs as a non-matching list.
                        if (EventDetailMainFragment.objectResponse!!.coHosts != null && EventDetailMainFragment.objectResponse!!.coHosts!!.size > 0) {
                            // The current user is a co-host when some userId, as text, matches the
                            // stored "user_auth_id", ignoring case. If the stored id is null,
                            // nothing matches and the user is treated as a guest.
                            val list = EventDetailMainFragment.objectResponse!!.coHosts!!.filter { cohost -> cohost.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true) }
                            if (list.isNotEmpty()) {
                                // Co-hosts still get different dialogs depending on whether they
                                // bought a ticket.
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!coHostWithBuyTicketDialog!!.isAdded)
                                        coHostWithBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!coHostWithoutBuyTicketDialog!!.isAdded)
                                        coHostWithoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            } else {
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!withBuyTicketDialog!!.isAdded)
                                        withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!withoutBuyTicketDialog!!.isAdded)
                                        withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            }
                        } else {
                            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                if (!withBuyTicketDialog!!.isAdded)
                                    withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            } else {
                                if (!withoutBuyTicketDialog!!.isAdded)
                                    withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            }
                        }
                    }

                    // For non-owners, type 3 follows exactly the same co-host and purchase rules
                    // as type 2, so a change to one branch must be repeated in the other.
                    3 -> {
                        if (EventDetailMainFragment.objectResponse!!.coHosts != null && EventDetailMainFragment.objectResponse!!.coHosts!!.size > 0) {
                            val list = EventDetailMainFragment.objectResponse!!.coHosts!!.filter { cohost -> cohost.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true) }
                            if (list.isNotEmpty()) {
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!coHostWithBuyTicketDialog!!.isAdded)
                                        coHostWithBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!coHostWithoutBuyTicketDialog!!.isAdded)
                                        coHostWithoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            } else {
                                if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                    if (!withBuyTicketDialog!!.isAdded)
                                        withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                } else {
                                    if (!withoutBuyTicketDialog!!.isAdded)
                                        withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                                }
                            }
                        } else {
                            if (EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                                if (!withBuyTicketDialog!!.isAdded)
                                    withBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            } else {
                                if (!withoutBuyTicketDialog!!.isAdded)
                                    withoutBuyTicketDialog!!.show(BaseActivity.activity.supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

}
