/*
 * Opens the success screen straight from newInstance with a charity type, then checks its title,
 * the email shown and which of the donation and ticket parts is visible.
 */
package com.zalrevia.hooley.wallet

import android.view.View
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The screen after a payment that went through: the event's name, the receipt's address and the part for what was paid. */
@RunWith(RobolectricTestRunner::class)
class SuccessPaymentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun donationShowsItsThanks() {
        val main = AsUser.openMain(AsUser.signUp("Dee", "dee@example.org"))
        // The email shown is taken from the app's store, so it is put there before the screen is
        // created.
        ZalreVia.db.putString("email_id", "dee@example.org")
        // With const_charity as the third argument, the donation part is shown and the tickets
        // part is gone.
        val screen = SuccessPaymentFragment.newInstance("41", "Beach Cleanup", "const_charity")
        main.addFragment(R.id.container, screen, "SuccessPaymentFragment")
        AsUser.waitUntil { screen.view != null }
        val view = screen.view!!
        assertEquals("Beach Cleanup", view.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())
        assertEquals("dee@example.org", view.findViewById<TextView>(R.id.tvEmail3).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llDonation).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.llTickets).visibility)
    }
}
