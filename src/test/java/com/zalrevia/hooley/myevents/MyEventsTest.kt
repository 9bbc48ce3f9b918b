/*
 * Covers the My Events screen opened from the home menu. Each test stores events, attendance,
 * follows and invites on the local server. openMyEvents then reaches the screen, sets the screen
 * field and waits until its view exists. After that, list looks up the lists inside that view, and
 * each tab change or sheet choice is checked by polling with until. clickSheetItem performs taps
 * in bottom sheets by finding the label and climbing to the nearest clickable parent.
 */
package com.zalrevia.hooley.myevents

import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.discover.AppSession.find
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.time
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import localserver.EventFixture
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/**
 * My Events, reached from the home menu: what the user hosts, attends, follows and is invited to,
 * as earlier actions left it on the server stand-in; alerts; and deleting a hosted event.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppSession.SCREEN)
class MyEventsTest {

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

    /**
     * Must run before list or any other use of screen, because that field is lateinit and reading
     * it earlier throws.
     */
    private fun openMyEvents(): HooleyMain {
        val home = AppSession.openHome()
        AppSession.menu(home, "My Events")
        // The fragment is found by tag and waited on until its view exists, since the menu tap
        // loads it asynchronously.
        until("my events") { home.supportFragmentManager.findFragmentByTag("MyEventsFragment")?.view != null }
        screen = home.supportFragmentManager.findFragmentByTag("MyEventsFragment")!!.view!!
        return home
    }

    /** The My Events screen's views. */
    private lateinit var screen: View

    /**
     * Looks inside the saved screen view, so it only works after openMyEvents.
     */
    private fun list(home: HooleyMain, id: Int): View = screen.findViewById<RecyclerView>(id)

    @Test
    fun eachTabListsWhatEarlierActionsLeftAndARowOpensTheEvent() {
        val other = AppSession.signIn("Omar", "omar.me@example.org")
        val me = AppSession.signIn("Hana", "hana.me@example.org")
        // Two events hosted by this user; the other user's three events are attended, followed and
        // invited to, one each, to fill the other tabs.
        EventFixture.event(me, "Gala", time(2), AppSession.LAT, AppSession.LON)
        EventFixture.event(me, "Brunch", time(5), AppSession.LAT, AppSession.LON)
        val opera = EventFixture.event(other, "Opera", time(4), AppSession.LAT, AppSession.LON)
        val derby = EventFixture.event(other, "Derby", time(6), AppSession.LAT, AppSession.LON)
        val recital = EventFixture.event(other, "Recital", time(7), AppSession.LAT, AppSession.LON)
        ZalreVia.restClient.attendEvent(AttendEventRequestModel("$me", "$opera", true)).execute()
        ZalreVia.restClient.followEvent(FollowEventRequestModel("$me", "$derby", true)).execute()
        EventFixture.invite(recital, me, other)

        val home = openMyEvents()
        until("hosted events") { texts(list(home, R.id.rvPublishedRecycler)).containsAll(listOf("Gala", "Brunch")) }
        val hosted = texts(list(home, R.id.rvPublishedRecycler))
        // The hosted list puts the earlier start first: Gala, two ahead, comes before Brunch, five
        // ahead.
        assertTrue(hosted.indexOf("Gala") < hosted.indexOf("Brunch"))
        // Events the user only attends do not appear among the hosted ones.
        assertFalse(hosted.contains("Opera"))

        screen.findViewById<View>(R.id.llAttending).performClick()
        until("attending") { texts(list(home, R.id.rvAttending)).contains("Opera") }
        // Following an event does not list it as attended.
        assertFalse(texts(list(home, R.id.rvAttending)).contains("Derby"))
        screen.findViewById<View>(R.id.llFollowing).performClick()
        until("following") { texts(list(home, R.id.rvFollowing)).contains("Derby") }
        screen.findViewById<View>(R.id.llInvite).performClick()
        until("invited") { texts(list(home, R.id.rvInvite)).contains("Recital") }

        // A tap on the invited row opens the event's detail screen in the main container once the
        // looper is idle.
        find(list(home, R.id.rvInvite), "Recital")!!.performClick()
        AppSession.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is EventDetailMainFragment)
    }

    @Test
    fun hostedEventsSortByNameAndByTime() {
        val me = AppSession.signIn("Kim", "kim.me@example.org")
        EventFixture.event(me, "Zumba", time(2), AppSession.LAT, AppSession.LON)
        EventFixture.event(me, "Art", time(3), AppSession.LAT, AppSession.LON)
        EventFixture.event(me, "Mango", time(1), AppSession.LAT, AppSession.LON)

        val home = openMyEvents()
        // Keeps only these three names from all the texts in the list, in the order shown.
        val names = { texts(list(home, R.id.rvPublishedRecycler)).filter { it in listOf("Zumba", "Art", "Mango") } }
        until("hosted events") { names().size == 3 }
        // The default order is by start time: Mango at one, Zumba at two, Art at three.
        assertEquals(listOf("Mango", "Zumba", "Art"), names())
        // The more control opens the sort sheet; idling lets the sheet appear before
        // clickSheetItem looks for it.
        screen.findViewById<View>(R.id.ivMore).performClick()
        AppSession.idle()
        clickSheetItem(home, "A - Z")
        until("by name") { names() == listOf("Art", "Mango", "Zumba") }
        screen.findViewById<View>(R.id.ivMore).performClick()
        AppSession.idle()
        clickSheetItem(home, "Time")
        // "Time" sorts latest first, which reverses the default: Art, Zumba, Mango.
        until("latest first") { names() == listOf("Art", "Zumba", "Mango") }
    }

    @Test
    fun anAlertIsSetOnARowAndCleared() {
        val other = AppSession.signIn("Ivy", "ivy.me@example.org")
        val me = AppSession.signIn("Leo", "leo.me@example.org")
        val opera = EventFixture.event(other, "Ballet", time(4), AppSession.LAT, AppSession.LON)
        ZalreVia.restClient.attendEvent(AttendEventRequestModel("$me", "$opera", true)).execute()

        val home = openMyEvents()
        // Waits for the published tab to finish loading before switching tabs.
        until("the published tab") { texts(screen).contains("No published events found") }
        screen.findViewById<View>(R.id.llAttending).performClick()
        until("attending") { texts(list(home, R.id.rvAttending)).contains("Ballet") }
        // The bell in the off state opens the date and time picker for that row.
        inRow(list(home, R.id.rvAttending), "Ballet", R.id.rlAlertOff).performClick()
        // The date and time picker opens at now; the alert goes on tomorrow.
        val picker = ShadowDialog.getLatestDialog()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        // The month from Calendar is zero-based, which is also what DatePicker expects, so it is
        // passed on unchanged.
        picker.findViewById<DatePicker>(R.id.dpDate).updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.findViewById<View>(R.id.tvSet).performClick()
        // First the server keeps the alert; then the row's bell switches to the on state.
        until("the alert kept") { EventFixture.alert(opera, me) != null }
        until("the bell on") { inRow(list(home, R.id.rvAttending), "Ballet", R.id.rlAlertOn).visibility == View.VISIBLE }

        // A tap on the bell in the on state opens a sheet with the option to remove the alert.
        inRow(list(home, R.id.rvAttending), "Ballet", R.id.rlAlertOn).performClick()
        AppSession.idle()
        clickSheetItem(home, "Remove Event Alert")
        until("the alert gone") { EventFixture.alert(opera, me) == null }
        until("the bell off") { inRow(list(home, R.id.rvAttending), "Ballet", R.id.rlAlertOff).visibility == View.VISIBLE }
    }

    @Test
    fun aDeletedDraftLeavesEveryList() {
        val me = AppSession.signIn("Zoe", "zoe.me@example.org")
        val draft = EventFixture.event(me, "Draft Party", time(3), AppSession.LAT, AppSession.LON)
        // The event is made a draft, and its host also attends it, so the delete must clear it
        // from the attending list too.
        EventFixture.unpublished(draft)
        EventFixture.attend(draft, me)

        val home = openMyEvents()
        // The published tab loads first (the draft is not on it); then the user switches tabs.
        until("the published tab") { texts(screen).contains("No published events found") }
        // The unpublished tab shows drafts in the same list view the published tab uses.
        screen.findViewById<View>(R.id.tvUnPublished).performClick()
        until("the draft") { texts(list(home, R.id.rvPublishedRecycler)).contains("Draft Party") }
        // A tap on the row's main content opens the sheet that offers deleting.
        inRow(list(home, R.id.rvPublishedRecycler), "Draft Party", R.id.rlMainContent).performClick()
        AppSession.idle()
        clickSheetItem(home, "Delete Event")
        until("deleted") { !EventFixture.exists(draft) }
        until("gone from the list") { !texts(list(home, R.id.rvPublishedRecycler)).contains("Draft Party") }
        // Deleting the event also removes it from the user's upcoming attending events on the
        // server.
        assertEquals(0, ZalreVia.restClient.getMyAttendEvents("$me", "upcoming", "0", "10").execute().body()!!.attendingEventList.size)
    }

    /** Taps the row of the shown bottom sheet that carries the label. */
    private fun clickSheetItem(home: HooleyMain, label: String) {
        // Takes the last DialogFragment that is still added, which is the sheet opened most
        // recently.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.isAdded }
        var row: View? = find(sheet.dialog!!.window!!.decorView, label)
        assertNotNull("$label is not offered", row)
        // The label is often not clickable itself, so the search climbs its parents to the first
        // view with a click listener; if none has one, the next line fails.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        AppSession.idle()
    }
}
