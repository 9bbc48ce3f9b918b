/*
 * Chooses which parts of the who's-here screen to show, using flags in the shared objectResponse
 * held by EventDetailMainFragment's companion. When run, it switches views in the given
 * WhosHereFragment's binding between the pay-per-view prompt and the main list, and between past
 * and live options, then wires the buy button.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere

import android.content.Context
import android.view.View

import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showPPVDialog
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment.Companion.objectResponse

internal class CheckAndDecideRunnable(private val fragment: WhosHereFragment) : Runnable {

    override fun run() {
        if (objectResponse != null) {
            // Only a non-owner, on an event with PPV set up, who has bought neither PPV nor a
            // ticket gets the paywall; every other branch shows the main list.
            if (!objectResponse!!.checks!!.isMyEvent) {
                if (objectResponse!!.checks!!.isPpvSetup) {
                    if (!objectResponse!!.checks!!.isPpvPurchased && !objectResponse!!.checks!!.isTicketPurchased) {
                        fragment.binding.llppvView.visibility = View.VISIBLE
                        fragment.binding.rlWhosHereMain.visibility = View.GONE
                        // A dollar sign is put before ppvPrice as stored, so a ppvPrice of 5 shows
                        // "$5".
                        fragment.binding.tvEventPrice.text = "$" + objectResponse!!.basicInfo!!.ppvPrice
                    } else {
                        fragment.binding.llppvView.visibility = View.GONE
                        fragment.binding.rlWhosHereMain.visibility = View.VISIBLE
                        // Tapping the following tab in code loads its content as if the user had
                        // chosen it.
                        fragment.binding.tvFollowing.performClick()
                    }
                } else {
                    fragment.binding.llppvView.visibility = View.GONE
                    fragment.binding.rlWhosHereMain.visibility = View.VISIBLE
                    fragment.binding.tvFollowing.performClick()
                }
            } else {
                fragment.binding.llppvView.visibility = View.GONE
                fragment.binding.rlWhosHereMain.visibility = View.VISIBLE
                fragment.binding.tvFollowing.performClick()
            }
            if (objectResponse!!.checks!!.isPastEvent) {
                fragment.binding.pastOptions.visibility = View.VISIBLE
                fragment.binding.liveOptions.visibility = View.GONE
            } else {
                fragment.binding.pastOptions.visibility = View.GONE
                fragment.binding.liveOptions.visibility = View.VISIBLE
            }
        }
        // Price and fee are read when the button is tapped, and the fragment is passed to the
        // dialog cast to onClickPPVBuy.
        fragment.binding.btnBuyNow.setOnClickListener {
            showPPVDialog(HooleyMain.mActivity as Context, "PPV", objectResponse!!.basicInfo!!.ppvPrice, objectResponse!!.basicInfo!!.fee, fragment as onClickPPVBuy)
        }
    }
}
