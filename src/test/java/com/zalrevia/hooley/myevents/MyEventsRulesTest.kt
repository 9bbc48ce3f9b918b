/*
 * Covers the rules behind My Events without any screens. One test sorts hand-made host-event rows
 * with the screen's three comparators. The other runs requests as two signed-in users against the
 * local server and reads the stored results back through EventFixture. The server is started
 * before the class and stopped after it.
 */
package com.zalrevia.hooley.myevents

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeleteEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetEventAlertRequestModel
import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.discover.AppSession.time
import com.zalrevia.hooley.view.ui.main.dashboard.myevent.EventNameComparator
import com.zalrevia.hooley.view.ui.main.dashboard.myevent.StartTimeComparator
import com.zalrevia.hooley.view.ui.main.dashboard.myevent.StartTimeDescendingComparator
import localserver.EventFixture
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orders My Events sorts by, and the server's rules for alerts and deletes. */
@RunWith(RobolectricTestRunner::class)
class MyEventsRulesTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    @Test
    fun comparatorsOrderByNameAndStartTime() {
        // HostEvents is an inner class, so each row is made from an instance of the outer model.
        val model = MyHostEventModel()
        val rows = listOf("b" to "2030-01-02T00:00:00", "C" to "2030-01-01T00:00:00", "a" to "2030-01-03T00:00:00").map { (name, start) ->
            model.HostEvents().apply { eventName = name; startTime = start }
        }
        // By name "C" comes before "a" and "b", the order a case-sensitive comparison gives.
        assertEquals(listOf("C", "a", "b"), rows.sortedWith(EventNameComparator).map { it.eventName })
        // Ascending start time: "C" starts first, then "b", then "a"; the descending comparator
        // reverses that exactly.
        assertEquals(listOf("C", "b", "a"), rows.sortedWith(StartTimeComparator).map { it.eventName })
        // StartTimeDescendingComparator is built with a call, while the other two are used as
        // singletons.
        assertEquals(listOf("a", "b", "C"), rows.sortedWith(StartTimeDescendingComparator()).map { it.eventName })
    }

    @Test
    fun onlyTheHostDeletesAndPastEventsTakeNoAlert() {
        val host = AppSession.signIn("Ada", "ada.rules@example.org")
        val guest = AppSession.signIn("Bo", "bo.rules@example.org")
        // A positive offset to time puts the event ahead of now and a negative one behind it,
        // which makes "Old" a past event.
        val party = EventFixture.event(host, "Party", time(2), AppSession.LAT, AppSession.LON)
        val old = EventFixture.event(host, "Old", time(-3), AppSession.LAT, AppSession.LON)
        val api = ZalreVia.restClient

        // A delete by someone other than the host is refused, and the event is still stored.
        val refused = api.deleteEvent(DeleteEventRequestModel("$guest", "$party")).execute().body()!!
        assertFalse(refused.success)
        assertTrue(EventFixture.exists(party))
        // An alert on a past event is refused, while the same request on an upcoming event
        // succeeds.
        assertFalse(api.setEventAlert(SetEventAlertRequestModel("$guest", old, time(1), true)).execute().body()!!.isSuccessful)
        assertTrue(api.setEventAlert(SetEventAlertRequestModel("$guest", party, time(1), true)).execute().body()!!.isSuccessful)
        // Only the first ten characters, the date part of these timestamps, are compared, so how
        // the time of day is stored does not matter.
        assertEquals(time(1).substring(0, 10), EventFixture.alert(party, guest)!!.substring(0, 10))
    }
}
