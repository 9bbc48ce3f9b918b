/*
 * Tests the floating bubble on the main screen. The first test fills the activity's bubbleList by
 * hand, shows the bubble and checks its count. It then sends a touch down and up on the bubble and
 * expects an event detail screen, with the bubble removed. The second test creates events on the
 * server and lets the app work out the count itself. The bubble view is a private field, so it is
 * read through reflection.
 */
package com.zalrevia.hooley.shell

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.discover.AppSession.time
import com.zalrevia.hooley.utilities.helper.views.bubbles.BubbleLayout
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import localserver.EventFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live-events bubble: it shows how many of the user's events are live, and a tap opens the first. */
@RunWith(RobolectricTestRunner::class)
class BubbleTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the local server once for the whole class.
            LocalServer.start()
        }
    }

    @Test
    fun bubbleCountsLiveEventsAndATapOpensTheEvent() {
        val main = AsUser.openMain(AsUser.signUp("Liv", "liv@example.org"))
        for (id in listOf(41, 42)) {
            // Two entries go in, so the count label must read "2", which is the size of the list.
            main.bubbleList.add(NotificationCountModel().LiveEvents().apply { this.id = id })
        }
        main.addNewChatHead()
        shadowOf(Looper.getMainLooper()).idle()
        val bubble = bubble(main)
        assertTrue(bubble.isAttachedToWindow)
        assertEquals("2", bubble.findViewById<TextView>(R.id.tvCount).text.toString())

        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart, which the bubble handles as a tap rather
        // than a drag.
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        bubble.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is EventDetailMainFragment }
        assertFalse(bubble.isAttachedToWindow)
        // After the tap the bubble is both detached from the window and flagged as not showing.
        assertFalse(main.isBubbleShowing)
    }

    @Test
    fun theBubbleCountsTheLiveEventsTheUserHostsOrAttends() {
        // The ids are turned into numbers because the event fixture takes integer user ids.
        val me = AsUser.signUp("Lou", "lou@example.org").toInt()
        val other = AsUser.signUp("Max", "max@example.org").toInt()
        EventFixture.event(me, "Picnic", time(0, -1), 37.77, -122.41)
        // Four events are made: one hosted by the user, two attended and one neither. Only the
        // attended one named Fair gets a different time argument. The expected count of 2
        // therefore excludes the unrelated event and one of the three the user is part of.
        EventFixture.attend(EventFixture.event(other, "Gig", time(0, -2), 37.77, -122.41), me)
        EventFixture.event(other, "Race", time(0, -1), 37.77, -122.41)
        EventFixture.attend(EventFixture.event(other, "Fair", time(2), 37.77, -122.41), me)

        val main = AsUser.openMain(me.toString())
        AsUser.waitUntil { main.isBubbleShowing }
        assertEquals("2", bubble(main).findViewById<TextView>(R.id.tvCount).text.toString())
    }

    private fun bubble(main: HooleyMain) =
            HooleyMain::class.java.getDeclaredField("bubbleView").apply { isAccessible = true }.get(main) as BubbleLayout
}
