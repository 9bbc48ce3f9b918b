/*
 * Tests the order of checks on the feedback screen. The screen is added to the main activity's
 * container. The send button is tapped three times: with no rating, with a rating but no text, and
 * with both. Each tap must bring the matching refusal toast or the success screen. The rating
 * check comes before the text check, so the steps must keep this order.
 */
package com.zalrevia.hooley.shell

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.FeedBackFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.FeedBackSuccessFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The side menu's feedback: unrated or empty feedback is refused, rated feedback is sent and thanked for. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun ratedFeedbackIsSentAndEmptyOneRefused() {
        val main = AsUser.openMain(AsUser.signUp("Fay", "fay@example.org"))
        val screen = FeedBackFragment()
        // The fragment goes straight into the main container, so the test does not need to go
        // through the side menu.
        main.addFragment(R.id.container, screen, "FeedBackFragment")
        AsUser.waitUntil { screen.view != null }
        val send = screen.view!!.findViewById<View>(R.id.btnSendFeedBack)

        send.performClick()
        // The first refusal is read at once, with no wait, so this toast must be shown during the
        // click itself.
        assertEquals("Please Rate first", ShadowToast.getTextOfLatestToast())

        // Any nonzero rating gets past the first check; the message box is still empty, so the
        // next refusal is about the text.
        screen.view!!.findViewById<RatingBar>(R.id.simpleRatingBar).rating = 4f
        send.performClick()
        AsUser.waitUntil { ShadowToast.getTextOfLatestToast() == "Please write your feedback" }

        screen.view!!.findViewById<EditText>(R.id.etMessage).setText("Great app")
        send.performClick()
        // Only a rated, non-empty feedback leads to the success fragment, once the server has
        // answered.
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is FeedBackSuccessFragment }
    }
}
