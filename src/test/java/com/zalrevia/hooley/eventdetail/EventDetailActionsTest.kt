/*
 * Exercises the event detail screen's bottom-sheet menus under Robolectric, against a local server
 * started once per class: which entries an owner and a guest see, and what picking them does. Each
 * test creates its own members and event, opens a screen through Screens, and waits until the
 * event name or a server-side flag appears. Menus are read by laying out the sheet's RecyclerView
 * by hand and collecting every TextView's text in row order. Outcomes are checked by reading the
 * event back through the app's REST client with blocking calls, so assertions follow what reached
 * the server. Screens are closed after every test.
 */
package com.zalrevia.hooley.eventdetail

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.requestmodel.EnableDisablePPV
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.tickets.TicketsTest
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.utilities.helper.views.calender.CalendarSampleActivity
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import localserver.Event
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The event's "more" menus (owner and guest), bookmark, calendar, report and announcements. */
@RunWith(RobolectricTestRunner::class)
class EventDetailActionsTest {

    /**
     * Server lifecycle is per class: JUnit runs these static hooks once before the first test and
     * once after the last.
     */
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
     * Closing after each test keeps one test's activities and fragments from being found by the
     * next.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    /** An event that has not started yet. */
    private fun event(host: String, name: String) =
            Event.host(LocalServer.store(), host.toInt(), name, "2030-06-01T20:00:00", "2030-06-01T23:00:00", 37.77, -122.41, 200.0).toString()

    /**
     * Reads the event as this user sees it, with a blocking call. The !! fails the test at once if
     * the server answers without a body.
     */
    private fun detail(userId: String, eventId: String) =
            ZalreVia.restClient.seeEventDetail(userId, eventId, false).execute().body()!!

    /**
     * Clears the static cached detail first so the screen starts without a response left from an
     * earlier open. Waiting for the name TextView to show the expected name means the detail
     * request has returned and been bound. Returns the hosting activity, where sheets and dialogs
     * are looked up.
     */
    internal fun openDetail(userId: String, eventId: String, name: String): FragmentActivity {
        EventDetailMainFragment.objectResponse = null
        val main = Screens.open(userId, EventDetailMainFragment.newInstance(name, eventId, false))
        Screens.idleUntil { main.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == name }
        return main
    }

    /** The rows of the bottom sheet the screen shows, laid out as on the screen. */
    private fun sheetRows(main: FragmentActivity): List<View> {
        // Idling first lets the sheet's show transaction and adapter binding run before the
        // fragment list is searched.
        Screens.idle()
        // The last added MoreDialogeFragment is the sheet just opened; sheets already dismissed
        // fail isAdded and are skipped. If none is added, last throws and the test fails here.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<MoreDialogeFragment>().last { it.isAdded }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvSheetItems)
        // The list is measured and laid out by hand so RecyclerView creates a child for each row.
        // Width is exactly 1080 and height at most 5000 pixels, so every row of these short menus
        // fits and childCount covers the whole menu.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Depth-first walk that keeps every TextView's text in layout order; buttons extend TextView,
     * so their labels count too. Other leaf views add nothing, so a row with an icon and a label
     * yields just the label.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattening the rows in order means an assertEquals on this list checks both which entries
     * appear and their order.
     */
    private fun menu(main: FragmentActivity) = sheetRows(main).flatMap { texts(it) }

    /**
     * Clicks the first row whose texts include the label as a whole string, then idles so the
     * action's request, dialog or activity start is processed. If no row matches, first throws.
     */
    internal fun pick(main: FragmentActivity, label: String) {
        sheetRows(main).first { texts(it).contains(label) }.performClick()
        Screens.idle()
    }

    /**
     * The menu is read first for a free event, then again after PPV is switched on for it.
     */
    @Test
    fun ownersMenuFollowsFreeAndPaidEvents() {
        val host = Screens.member("Olga", "olga.a@example.org")
        val eventId = event(host, "Dinner")
        var main = openDetail(host, eventId, "Dinner")
        main.findViewById<View>(R.id.ivMore).performClick()
        assertEquals(listOf("Add to Google Calender", "Copy Event Link", "Edit Basic Info", "Edit Date & Time",
                "Edit Location & Geofence", "Invite Guests", "Promote Event", "Cancel Event"), menu(main))

        // Asserting success here makes a refused switch fail at this point rather than in the menu
        // check below.
        assertTrue(ZalreVia.restClient.enableDisablePPV(EnableDisablePPV(eventId, true, host)).execute().body()!!.success)
        // The detail screen is opened again so its menu is built from the detail reloaded after
        // the change.
        main = openDetail(host, eventId, "Dinner")
        main.findViewById<View>(R.id.ivMore).performClick()
        val paid = menu(main)
        // Only the PPV entries and the cancel entry are required, and Edit Tickets must be absent;
        // the rest of the paid menu is left unchecked.
        assertTrue(paid.containsAll(listOf("Edit PPV", "View PPV Sales", "Cancel Event")))
        assertFalse(paid.contains("Edit Tickets"))
    }

    /**
     * A guest's menu differs from the owner's. The test bookmarks the event, opens the calendar
     * screen and files a report, first without a reason and then with one.
     */
    @Test
    fun guestBookmarksAddsToCalendarAndReportsWithTheStandInsReasons() {
        val host = Screens.member("Hans", "hans.a@example.org")
        val guest = Screens.member("Gina", "gina.a@example.org")
        val eventId = event(host, "Quiz night")
        val main = openDetail(guest, eventId, "Quiz night")

        main.findViewById<View>(R.id.ivMore).performClick()
        assertEquals(listOf("Add to Bookmarks", "Add to Google Calender", "Copy Event Link", "Message Host", "Report Event"), menu(main))
        pick(main, "Add to Bookmarks")
        // The bookmark is sent asynchronously, so the test polls the server until the flag is set.
        Screens.idleUntil { detail(guest, eventId).checks!!.isBookmarked }
        assertTrue(detail(guest, eventId).checks!!.isBookmarked)

        // Permissions are granted on the application shadow before the calendar entry is picked;
        // the assertions below expect the calendar activity to start directly from that tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        main.findViewById<View>(R.id.ivMore).performClick()
        // Once the event is bookmarked, the same slot offers removal instead of adding.
        assertTrue(menu(main).contains("Remove From Bookmarks"))
        pick(main, "Add to Google Calender")
        // nextStartedActivity takes the most recent started intent; a null intent fails on the
        // component!! below.
        val calendar = shadowOf(main).nextStartedActivity
        assertEquals(CalendarSampleActivity::class.java.name, calendar.component!!.className)
        assertEquals("Quiz night", calendar.getStringExtra("eventName"))

        main.findViewById<View>(R.id.ivMore).performClick()
        pick(main, "Report Event")
        val dialog = ShadowDialog.getLatestDialog()
        val reasons = dialog.findViewById<Spinner>(R.id.spSelectReason)
        // The reasons spinner's adapter holds six rows.
        assertEquals(6, reasons.adapter.count)
        // With no reason chosen, the report button only shows a toast.
        dialog.findViewById<View>(R.id.btnReport).performClick()
        assertEquals("Please Select A Reason", ShadowToast.getTextOfLatestToast())
        // Laid out as on the screen, so the spinner holds its selected row when it reports the choice.
        dialog.window!!.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        // setSelection(2, false) picks the third row without animation; the layout above lets the
        // selection hold.
        reasons.setSelection(2, false)
        Screens.idle()
        dialog.findViewById<EditText>(R.id.edtMessage).setText("Fake tickets")
        dialog.findViewById<View>(R.id.btnReport).performClick()
        // The report is sent asynchronously, so the test waits for the success toast.
        Screens.idleUntil { ShadowToast.getTextOfLatestToast() == "Event Successfully Reported" }
        assertEquals("Event Successfully Reported", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A co-host added through the manage-event request sees Scan Tickets in the event's menu on My
     * Events, and picking it starts the scanner.
     */
    @Test
    fun aCoHostsScanTicketsOpensTheScanner() {
        val host = Screens.member("Hugh", "hugh.a@example.org")
        val coHost = MyScreens.member("Cleo", "cleo.a@example.org")
        // paidEvent returns a pair; only the event id is used here. The event it creates is looked
        // up by name below.
        val (eventId, _) = TicketsTest.paidEvent(host)
        // The co-host's id goes in the list argument; every other optional field is null.
        ZalreVia.restClient.addUpdateManageEvent(AddUpdateManageRequestModel(host.toInt(), eventId.toInt(), null, null, null,
                arrayListOf(coHost.toInt()), null)).execute()

        // The co-host signs in, opens the event from My Events and picks Scan Tickets in its menu.
        AsUser.grantAll()
        AsUser.logIn("cleo.a@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        val event = AppSession.myEvent(home, "Gala")
        event.view!!.findViewById<View>(R.id.ivMore).performClick()
        pick(home, "Scan Tickets")
        // generateSequence keeps taking started intents until nextStartedActivity returns null, so
        // activities started while the home launched cannot hide the scanner.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.mapNotNull { it.component?.className }.toList()
        assertTrue(started.contains(ScanTicketActivity::class.java.name))
    }

    /**
     * The host adds an announcement through the screen, then deletes it from that row's sheet;
     * each step is confirmed on the server.
     */
    @Test
    fun hostPostsAnAnnouncementThenDeletesIt() {
        val host = Screens.member("Hilde", "hilde.a@example.org")
        val eventId = event(host, "Market")
        // A lambda, so every call fetches the list again; orEmpty turns a missing list into an
        // empty one, and the size checks still work before anything is posted.
        val announcements = { ZalreVia.restClient.getEventAnnouncement(host, eventId, false).execute().body()!!.eventDisplayAnnouncementList.orEmpty() }
        val main = Screens.open(host, AnnouncementsFragment.newInstance(eventId, true))
        Screens.settle()
        main.findViewById<View>(R.id.rlAddAnnouncement).performClick()
        Screens.idle()
        main.findViewById<EditText>(R.id.edAnnouncement).setText("Doors open at six")
        main.findViewById<View>(R.id.btnPostAnnouncement).performClick()
        // Posting is asynchronous; the wait ends once the server holds exactly one announcement.
        Screens.idleUntil { announcements().size == 1 }
        assertEquals("Doors open at six", announcements().single().description)

        val list = { main.findViewById<RecyclerView>(R.id.rvAnnouncements) }
        // The wait needs both the adapter count and a laid-out child, because getChildAt(0) below
        // needs a bound row view to click.
        Screens.idleUntil { list()?.adapter?.itemCount == 1 && list().childCount == 1 }
        list().getChildAt(0).findViewById<View>(R.id.rlMore).performClick()
        // The row's more button opens a sheet, and the shared pick helper taps its Delete entry.
        pick(main, "Delete")
        Screens.idleUntil { announcements().isEmpty() }
        assertTrue(announcements().isEmpty())
    }
}
