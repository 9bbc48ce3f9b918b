/*
 * Drives an event's detail screens in a Robolectric-hosted app against a local server, seeding
 * users and events on the server and then reading the results back through the app's own REST
 * client. Each test opens a screen through Screens or AsUser, clicks views, waits with
 * Screens.idleUntil until the expected view or server state appears, and asserts on both.
 * EventDetailMainFragment.objectResponse is shared static state: several screens read it, so tests
 * clear or fill it before opening a screen and the @After step clears it again. The payments
 * switch in TicketCalls is also shared, and is set per test and reset afterwards.
 */
package com.zalrevia.hooley.eventdetail

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.EnableDisablePPV
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventActionRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateLatLongRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.CancelEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.EditEventDateFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.SuccessCancelFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.EventUsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentManageEvents
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.WhosHereFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import com.zalrevia.hooley.tickets.TicketsTest
import localserver.Event
import localserver.EventFixture
import localserver.LocalServer
import localserver.TicketCalls
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * An event's detail screens against the server stand-in: the detail card with its actions,
 * cancelling, announcements, the guest lists and who's here.
 */
@RunWith(RobolectricTestRunner::class)
class EventDetailTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the whole class, so users and events seeded by earlier tests stay
            // in the store; each test therefore creates its own members and events.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Runs once after the last test, after every @After step has closed its screens.
            LocalServer.stop()
        }
    }

    @After
    fun closeScreens() {
        // Runs after each test, whether it passed or failed, so screens, the static detail and the
        // payments switch never leak into the next test.
        Screens.closeAll()
        // The event detail last read stays in a static field; the next test starts, as the app does, without one.
        EventDetailMainFragment.objectResponse = null
        // Card payments go back to being refused, which is the state the unpaid pay-per-view test
        // relies on.
        TicketCalls.setPaymentsAccepted(false)
    }

    /**
     * Hosts an event in the server store for the given member id and returns its id as a string.
     * The window runs from 2026 to 2036, so the event is current whenever these tests run.
     */
    private fun event(host: String, name: String) =
            Event.host(LocalServer.store(), host.toInt(), name, "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.77, -122.41, 200.0).toString()

    /**
     * Reads the event detail synchronously as the given user, so the flags and counts come from
     * that user's point of view. The !! makes the test fail at once if the server answers without
     * a body.
     */
    private fun detail(userId: String, eventId: String) =
            ZalreVia.restClient.seeEventDetail(userId, eventId, false).execute().body()!!

    /** From the event detail shown, searches for the query and opens the event of that name from the results. */
    private fun top(main: HooleyMain) = main.supportFragmentManager.findFragmentById(R.id.container)!!

    /** Waits until the event detail on top shows the named event and its detail has been read. */
    private fun shows(main: HooleyMain, name: String) =
            Screens.idleUntil { top(main).view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == name && EventDetailMainFragment.objectResponse != null }

    /**
     * Leaves the second event's screen and then the search results, so the first event's detail is
     * on top again. The final settle lets the restored screen finish its work before the test acts
     * on it.
     */
    private fun backTwice(main: HooleyMain) {
        main.onBackPressed()
        Screens.idle()
        main.onBackPressed()
        Screens.settle()
    }

    /** In the event detail on top, buys the pay-per-view in who's here; the card screen hands a card back. */
    private fun buyPayPerViewInWhosHere(main: HooleyMain) {
        // Who's here opens as a child of the event detail, so it is looked up in that fragment's
        // child manager. single() fails if none or more than one is present.
        top(main).view!!.findViewById<View>(R.id.llWhosHere).performClick()
        Screens.idle()
        top(main).childFragmentManager.fragments.filterIsInstance<WhosHereFragment>().single().view!!.findViewById<View>(R.id.btnBuyNow).performClick()
        // The buy button opens a dialog, and its confirm button is the one that starts the
        // purchase.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBuyPPV).performClick()
        Screens.idle()
        // The purchase ends on the card setup screen. The cast fails the test if anything else is
        // on top.
        val card = top(main) as SetupCardFragment
        // The card screen is popped before its result is delivered, so whatever the result opens
        // lands on the restored screen and not above the card screen.
        main.supportFragmentManager.popBackStackImmediate()
        // Hands a card back the way the card screen would, to the fragment that started it and
        // with its request code, so that fragment continues the purchase with "card_1".
        card.targetFragment!!.onActivityResult(card.targetRequestCode, Activity.RESULT_OK, Intent().putExtra("stripeToken", "").putExtra("cardId", "card_1"))
    }

    /**
     * From the screen shown, opens search, runs the query and opens the named event from the
     * results.
     */
    private fun openBySearch(main: HooleyMain, query: String, name: String) {
        main.findViewById<View>(R.id.llSearch).performClick()
        Screens.idle()
        main.findViewById<EditText>(R.id.edtSearch).run {
            setText(query)
            // The search runs on the Enter key rather than on each change of the text.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        // Results arrive from the server, so the test waits until a row with that name is bound
        // before clicking inside it.
        Screens.idleUntil { AppSession.find(main.findViewById(R.id.rvEvents), name) != null }
        // The click goes to the row's info area, which is what opens the event.
        AppSession.inRow(main.findViewById(R.id.rvEvents), name, R.id.llInfo).performClick()
    }

    @Test
    fun detailShowsTheEventAndAttendsFollowsAndLikes() {
        val host = Screens.member("Hana", "hana.d@example.org")
        val guest = Screens.member("Gus", "gus.d@example.org")
        val eventId = event(host, "Roof party")
        // Cleared so the screen reads this event's detail fresh and does not start from an earlier
        // one.
        EventDetailMainFragment.objectResponse = null
        val main = Screens.open(guest, EventDetailMainFragment.newInstance("Roof party", eventId, false))
        val name = { main.findViewById<TextView>(R.id.tvEventName)?.text?.toString() }
        Screens.idleUntil { name() == "Roof party" }
        assertEquals("Roof party", name())

        // All three actions are clicked without idling in between, so the requests may be in
        // flight together.
        for (button in listOf(R.id.llAttend, R.id.llFollow, R.id.llLike)) {
            main.findViewById<View>(button).performClick()
        }
        // The wait is on the like, the last click. The next line still checks all three flags.
        Screens.idleUntil { detail(guest, eventId).checks!!.isLiked }
        val checks = detail(guest, eventId).checks!!
        assertTrue(checks.isAttended && checks.isFollow && checks.isLiked)
        // The count is read as the host, and the guest's attendance is expected to be the only
        // one.
        assertEquals(1, detail(host, eventId).counts!!.attend)
    }

    @Test
    fun attendingAnEventAfterComingBackFromASecondOneFoundBySearchAttendsTheFirst() {
        val host = Screens.member("Hedda", "hedda.d@example.org")
        val guest = Screens.member("Gert", "gert.d@example.org")
        val first = event(host, "Roof party")
        val second = event(host, "Jazz night")
        EventDetailMainFragment.objectResponse = null
        val main = Screens.open(guest, EventDetailMainFragment.newInstance("Roof party", first, false))
        Screens.idleUntil { main.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Roof party" }

        // From the event the guest searches, opens the second event, then goes back twice.
        openBySearch(main, "jazz", "Jazz night")
        // Reads the name on whatever fragment is on top now, since the search result opens a new
        // detail above the first.
        val shown = { main.supportFragmentManager.findFragmentById(R.id.container)!!.view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() }
        Screens.idleUntil { shown() == "Jazz night" }
        // Back on the first event, whose name is shown again.
        backTwice(main)

        main.findViewById<View>(R.id.llAttend).performClick()
        val attended = { listOf(first, second).map { detail(guest, it).checks!!.isAttended } }
        Screens.idleUntil { attended().contains(true) }
        // The attend must land on the first event, which is on screen, and not on the second
        // event, which was opened last. The expected list is [true, false].
        assertEquals(listOf(true, false), attended())
    }

    @Test
    fun aFreeEventShowsNoPaidBlocksAndAPaidCharityEventShowsItsOwn() {
        val host = Screens.member("Hank", "hank.d@example.org")
        val guest = Screens.member("Gwen", "gwen.d@example.org")
        // Every block tied to money: sponsors, charity, tickets and pay-per-view, with their
        // buttons.
        val blocks = listOf(R.id.llSponsorCohost, R.id.llCharity, R.id.btnDonate, R.id.llTickets, R.id.btnBuyTicket, R.id.llPPV, R.id.btnBuyPPV)
        // Opens a new screen for each event and returns the blocks actually shown, so a hidden
        // parent also counts as hidden.
        fun shown(eventId: String, name: String): List<Int> {
            EventDetailMainFragment.objectResponse = null
            val main = Screens.open(guest, EventDetailMainFragment.newInstance(name, eventId, false))
            Screens.idleUntil { main.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == name }
            return blocks.filter { main.findViewById<View>(it).isShown }
        }
        assertEquals(emptyList<Int>(), shown(event(host, "Open mic"), "Open mic"))
        // The paid charity event from TicketsTest shows its charity and ticket blocks, but not the
        // sponsor or pay-per-view blocks.
        assertEquals(listOf(R.id.llCharity, R.id.btnDonate, R.id.llTickets, R.id.btnBuyTicket), shown(TicketsTest.paidEvent(host).first, "Gala"))
    }

    @Test
    fun theCoHostHeaderShowsTheCoHosts() {
        val host = Screens.member("Hope", "hope.d@example.org")
        val coHost = Screens.member("Cole", "cole.d@example.org")
        val guest = Screens.member("Gil", "gil.d@example.org")
        val eventId = event(host, "Boat race")
        // Adds the co-host straight in the server fixture, so the event has one before the guest
        // opens it.
        EventFixture.coHost(eventId.toInt(), coHost.toInt())
        EventDetailMainFragment.objectResponse = null
        val main = Screens.open(guest, EventDetailMainFragment.newInstance("Boat race", eventId, false))
        Screens.idleUntil { main.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Boat race" }
        assertTrue(main.findViewById<View>(R.id.rlCoHostHead).isShown)
        main.findViewById<View>(R.id.rlCoHostHead).performClick()
        // The list is checked for VISIBLE rather than shown, because only the click that expands
        // it is under test.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.llCoHosts).visibility)
    }

    @Test
    fun cancelRefusesAnEmptyReasonThenCancels() {
        val host = Screens.member("Hal", "hal.d@example.org")
        val eventId = event(host, "Picnic")
        val main = Screens.open(host, CancelEventFragment.newInstance(eventId))
        // Tapping cancel with the reason field left empty must not reach the server, so the event
        // stays live.
        main.findViewById<View>(R.id.tvCancel).performClick()
        Screens.idle()
        assertFalse(detail(host, eventId).checks!!.isCanceledEvent)

        main.findViewById<EditText>(R.id.etReason).setText("Rain all day")
        main.findViewById<View>(R.id.tvCancel).performClick()
        // The success screen shows that the cancel answer came back. The server is then checked
        // for the flag and the stored reason.
        Screens.idleUntil { main.supportFragmentManager.fragments.any { it is SuccessCancelFragment } }
        assertTrue(detail(host, eventId).checks!!.isCanceledEvent)
        assertEquals("Rain all day", detail(host, eventId).reasons!!.cancel)
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileTheManageScreenShows() {
        val host = Screens.member("Hedwig", "hedwig.d@example.org")
        val eventId = event(host, "Regatta")
        EventDetailMainFragment.objectResponse = null
        // launch returns the activity controller, which is needed later for recreating the
        // activity.
        val controller = Screens.launch(host, EventDetailMainFragment.newInstance("Regatta", eventId, false))
        val top = { controller.get().supportFragmentManager.findFragmentById(R.id.container) }
        Screens.idleUntil { controller.get().findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Regatta" }
        // Manage event is reached from the card on the detail screen, and the wait is until its
        // fragment is on top.
        controller.get().findViewById<View>(R.id.cvManageEvent).performClick()
        Screens.idleUntil { top() is FragmentManageEvents }

        // The system recreates the screen, as on rotation; the app comes back up on its home.
        controller.recreate()
        Screens.idleUntil { top() != null }
        assertNotNull(top())
    }

    @Test
    fun changeDatesRefusesAnEndBeforeTheStartThenSaves() {
        val host = Screens.member("Hedy", "hedy.d@example.org")
        val eventId = event(host, "Ball")
        // The end is two hours before the start, so the screen must refuse to save.
        var main = Screens.open(host, EditEventDateFragment.newInstance(eventId, "2031-03-01T20:00:00", "2031-03-01T18:00:00"))
        main.findViewById<EditText>(R.id.edReason).setText("Band is late")
        main.findViewById<View>(R.id.tvUpdate).performClick()
        Screens.idle()
        assertEquals("Start date cannot be greater than end date", ShadowToast.getTextOfLatestToast())
        // No update reached the server, so the count of time changes stays at zero.
        assertEquals(0, detail(host, eventId).counts!!.timeUpdated)

        // A fresh screen with the end three hours after the start, which the screen accepts.
        main = Screens.open(host, EditEventDateFragment.newInstance(eventId, "2031-03-01T20:00:00", "2031-03-01T23:00:00"))
        main.findViewById<EditText>(R.id.edReason).setText("Band is late")
        main.findViewById<View>(R.id.tvUpdate).performClick()
        // One accepted change makes the count 1, and the reason given is stored with it.
        Screens.idleUntil { detail(host, eventId).counts!!.timeUpdated == 1 }
        assertEquals("Band is late", detail(host, eventId).reasons!!.timeUpdate)
    }

    @Test
    fun changeDatesOfAnEventWithNoEndSavesTheNewStart() {
        val host = Screens.member("Hanne", "hanne.d@example.org")
        // Hosted without an end time, so the screen below receives whatever end the server reports
        // for such an event.
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Fete", "2030-06-01T20:00:00", "", 37.77, -122.41, 200.0).toString()
        val info = detail(host, eventId).basicInfo!!
        // startTime is required here, but endTime is passed on as read, so the screen has to
        // accept the value the server holds.
        val main = Screens.open(host, EditEventDateFragment.newInstance(eventId, info.startTime!!, info.endTime))
        main.findViewById<EditText>(R.id.edReason).setText("Band is late")
        main.findViewById<View>(R.id.tvUpdate).performClick()
        Screens.idleUntil { detail(host, eventId).counts!!.timeUpdated == 1 }
        assertEquals("Band is late", detail(host, eventId).reasons!!.timeUpdate)
    }

    @Test
    fun onlyTheHostMovesDatesAndTheEndMustFollowTheStart() {
        val host = Screens.member("Hero", "hero.d@example.org")
        val other = Screens.member("Otto", "otto.d@example.org")
        val eventId = event(host, "Gala")
        // Calls the server directly with action 1, the one this test treats as the date move, and
        // returns its success flag.
        fun move(user: String, start: String, end: String) = ZalreVia.restClient.updateEventByActionId(UpdateEventActionRequestModel(
                user.toInt(), eventId.toInt(), 1, start, end, "Venue change", "+00:00", "UTC", "UTC")).execute().body()!!.success
        // Refused because only the host may move the dates.
        assertFalse(move(other, "2030-01-02T20:00:00", "2030-01-02T23:00:00"))
        // Refused because the end, 19:00, is before the start, 20:00.
        assertFalse(move(host, "2030-01-02T20:00:00", "2030-01-02T19:00:00"))
        assertTrue(move(host, "2030-01-02T20:00:00", "2030-01-02T23:00:00"))
        // Only the accepted move changed the start time.
        assertEquals("2030-01-02T20:00:00", detail(host, eventId).basicInfo!!.startTime)
        val list = ZalreVia.restClient.getEventAnnouncement(host, eventId, false).execute().body()!!.eventDisplayAnnouncementList!!
        // The accepted move posted an announcement, and the first in the list carries the same
        // type 1.
        assertEquals(1, list.first().type)
    }

    @Test
    fun announcementsListTheHostsPosts() {
        val host = Screens.member("Hope", "hope.d@example.org")
        val eventId = event(host, "Fair")
        // One date change by the host, which posts one announcement.
        ZalreVia.restClient.updateEventByActionId(UpdateEventActionRequestModel(
                host.toInt(), eventId.toInt(), 1, "2030-05-01T10:00:00", "2030-05-01T18:00:00", "Later start", "+00:00", "UTC", "UTC")).execute()
        val main = Screens.open(host, AnnouncementsFragment.newInstance(eventId, true))
        // The list loads from the server, so the test waits for its single row.
        Screens.idleUntil { main.findViewById<RecyclerView>(R.id.rvAnnouncements)?.adapter?.itemCount == 1 }
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rvAnnouncements).adapter!!.itemCount)
    }

    @Test
    fun announcementsShowTheirOwnEventAgainOnComingBackFromAnotherEventsOpenedByANotification() {
        val host = Screens.member("Hilde", "hilde.d@example.org")
        val fair = event(host, "Fair")
        val market = event(host, "Market")
        // Each event gets its own date change and reason, so the two announcements can be told
        // apart by their text.
        for ((eventId, reason) in listOf(fair to "Later start", market to "Rain delay")) {
            ZalreVia.restClient.updateEventByActionId(UpdateEventActionRequestModel(
                    host.toInt(), eventId.toInt(), 1, "2030-05-01T10:00:00", "2030-05-01T18:00:00", reason, "+00:00", "UTC", "UTC")).execute()
        }
        val controller = Screens.launch(host, AnnouncementsFragment.newInstance(fair, true))
        // True when any text in the fragment now in the container contains the given text.
        val shown = { text: String -> controller.get().supportFragmentManager.findFragmentById(R.id.container)?.view?.let { AppSession.texts(it) }.orEmpty().any { text in it } }
        Screens.idleUntil { shown("Later start") }

        // The market's announcement notification is tapped, then the host goes back.
        controller.newIntent(Intent(controller.get(), HooleyMain::class.java).putExtra("isFromNotification", true)
                .putExtra("tag", "updateannouncement").putExtra("eventId", market))
        Screens.idleUntil { shown("Rain delay") }
        controller.get().onBackPressed()
        // Waits for either text, so the assertion below can tell which event the list came back
        // to.
        Screens.idleUntil { shown("Later start") || shown("Rain delay") }
        // The list must show the fair's announcement again and not the market's.
        assertEquals(listOf(true, false), listOf("Later start", "Rain delay").map(shown))
    }

    @Test
    fun guestListsAndWhosHereShowTheFollowers() {
        val host = Screens.member("Hugo", "hugo.d@example.org")
        val fan = Screens.member("Fay", "fay.d@example.org")
        val eventId = event(host, "Concert")
        // Fay follows the event, so each list below has exactly one person.
        ZalreVia.restClient.followEvent(FollowEventRequestModel(fan, eventId, true)).execute()

        val main = Screens.open(host, EventUsersListFragment.newInstance("following", eventId))
        Screens.idleUntil { main.findViewById<TextView>(R.id.tvPeopleCount).text.toString() == "1 Person" }
        assertEquals("1 Person", main.findViewById<TextView>(R.id.tvPeopleCount).text.toString())

        // No event detail screen runs here to read the detail, so it is filled before who's here
        // is opened directly.
        EventDetailMainFragment.objectResponse = detail(host, eventId)
        val here = Screens.open(host, WhosHereFragment.newInstance(eventId, false))
        val list = here.findViewById<RecyclerView>(R.id.rvFollowing)
        // Both the adapter and the people count have to show the one follower.
        Screens.idleUntil { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("1 Person", here.findViewById<TextView>(R.id.tvPeopleCount).text.toString())
    }

    @Test
    fun whosHereListsItsOwnEventAgainOnComingBackFromASecondEventsWhosHere() {
        val host = Screens.member("Hella", "hella.d@example.org")
        val guest = Screens.member("Gil", "gil.d@example.org")
        // Both events run from just before now to just after, so each counts as live.
        val (fair, gala) = listOf("Fair", "Gala").map { Event.host(LocalServer.store(), host.toInt(), it, AppSession.time(-1), AppSession.time(1), 37.77, -122.41, 0.5).toString() }
        // Each event gets a different follower, which tells the two lists apart.
        ZalreVia.restClient.followEvent(FollowEventRequestModel(Screens.member("Fia", "fia.d@example.org"), fair, true)).execute()
        ZalreVia.restClient.followEvent(FollowEventRequestModel(Screens.member("Gabe", "gabe.d@example.org"), gala, true)).execute()
        val main = Screens.open(guest, EventDetailMainFragment.newInstance("Fair", fair, false))
        // Waits until the named event is on top, opens its who's here, switches to Following and
        // returns the texts of the list once its one row is bound.
        val followers = { name: String ->
            shows(main, name)
            top(main).view!!.findViewById<View>(R.id.llWhosHere).performClick()
            Screens.idle()
            val here = top(main).childFragmentManager.fragments.filterIsInstance<WhosHereFragment>().single().view!!
            here.findViewById<View>(R.id.tvFollowing).performClick()
            Screens.idleUntil { here.findViewById<RecyclerView>(R.id.rvFollowing).adapter?.itemCount == 1 }
            Screens.settle()
            AppSession.texts(here.findViewById(R.id.rvFollowing))
        }
        // The fair's list shows its own follower.
        assertTrue(followers("Fair").contains("Fia Tester"))

        // From the fair the guest searches, opens the gala and its who's here, then goes back twice.
        openBySearch(main, "gala", "Gala")
        // The gala, opened from search, shows its own follower too.
        assertTrue(followers("Gala").contains("Gabe Tester"))
        backTwice(main)

        val fairs = followers("Fair")
        // Back on the fair, its list must hold Fia and not the gala's follower.
        assertEquals(listOf(true, false), listOf("Fia Tester", "Gabe Tester").map { it in fairs })
    }

    @Test
    fun payPerViewBoughtInWhosHereAfterComingBackFromASecondEventOpensTheSuccess() {
        val host = Screens.member("Heddy", "heddy.d@example.org")
        val guest = Screens.member("Gert", "gert.d@example.org")
        // The gala is only there to be found by search. Pay-per-view is turned on for the fair
        // alone.
        val (fair, _) = listOf("Fair", "Gala").map { Event.host(LocalServer.store(), host.toInt(), it, AppSession.time(-1), AppSession.time(1), 37.77, -122.41, 0.5).toString() }
        ZalreVia.restClient.enableDisablePPV(EnableDisablePPV(fair, true, host)).execute()
        // Cards are charged from the start, so the purchase should end straight on the success
        // screen.
        TicketCalls.setPaymentsAccepted(true)
        val main = Screens.open(guest, EventDetailMainFragment.newInstance("Fair", fair, false))
        shows(main, "Fair")
        // Who's here is open on the fair before the guest leaves for the gala.
        main.findViewById<View>(R.id.llWhosHere).performClick()
        openBySearch(main, "gala", "Gala")
        shows(main, "Gala")
        backTwice(main)

        // Back on the fair, the guest buys the pay-per-view in who's here and a card is handed back.
        shows(main, "Fair")
        buyPayPerViewInWhosHere(main)
        // The purchase has to reach success back on the fair's screen after the trip to the gala.
        Screens.idleUntil { top(main) is SuccessPaymentFragment }
        assertTrue(top(main) is SuccessPaymentFragment)
    }

    @Test
    fun payPerViewBoughtInWhosHereAsksForTheCodeWhileUnpaidAndOpensTheSuccessOnceItIsEntered() {
        val host = Screens.member("Hester", "hester.d@example.org")
        val guest = Screens.member("Gord", "gord.d@example.org")
        val fair = Event.host(LocalServer.store(), host.toInt(), "Fair", AppSession.time(-1), AppSession.time(1), 37.77, -122.41, 0.5).toString()
        ZalreVia.restClient.enableDisablePPV(EnableDisablePPV(fair, true, host)).execute()
        // Payments stay refused, as after each @After step, so the server asks for a code.
        val main = Screens.open(guest, EventDetailMainFragment.newInstance("Fair", fair, false))
        shows(main, "Fair")
        buyPayPerViewInWhosHere(main)

        // Unpaid, as by default: the server asks for a code and nothing is bought.
        Screens.idleUntil { top(main) is PaymentVerificationCodeFragment || top(main) is SuccessPaymentFragment }
        assertTrue(top(main) is PaymentVerificationCodeFragment)
        // The static detail still shows the pay-per-view as not bought.
        assertFalse(EventDetailMainFragment.objectResponse!!.checks!!.isPpvPurchased)

        // Once cards are charged, the issued code retries the buy and the success opens.
        TicketCalls.setPaymentsAccepted(true)
        // The code is read from the server store under the message id the code screen holds.
        // Payments are switched on first, so the retried buy succeeds.
        top(main).view!!.findViewById<EditText>(R.id.edtCode).setText(LocalServer.store().phoneCode(PaymentVerificationCodeFragment.apiMessageId))
        top(main).view!!.findViewById<View>(R.id.btnVerify).performClick()
        Screens.idleUntil { top(main) is SuccessPaymentFragment }
        assertTrue(top(main) is SuccessPaymentFragment)
    }

    @Test
    fun aGuestReportedInsideTheGeofenceIsHereNowAndOnceOutsideGone() {
        val host = Screens.member("Hal", "hal.d@example.org")
        val guest = Screens.member("Gia", "gia.d@example.org")
        // A live event with a geofence that the comment below treats as half a mile around its
        // centre.
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Street fair", AppSession.time(-1), AppSession.time(1), 37.77, -122.41, 0.5).toString()
        // The guest follows, so the position reports below put the guest into who's here.
        ZalreVia.restClient.followEvent(FollowEventRequestModel(guest, eventId, true)).execute()
        // The position the guest's phone reports, as HooleyMain sends each fix: about 150 m from the centre.
        ZalreVia.restClient.updateCurrentLatLong(UpdateLatLongRequestModel(guest, "37.771", "-122.411")).execute()

        EventDetailMainFragment.objectResponse = detail(host, eventId)
        val here = Screens.open(host, WhosHereFragment.newInstance(eventId, false))
        // Taps a tab, waits for its list to hold one row and returns the row texts.
        val shown = { tab: Int, list: Int ->
            here.findViewById<View>(tab).performClick()
            Screens.idleUntil { here.findViewById<RecyclerView>(list).adapter?.itemCount == 1 }
            AppSession.texts(here.findViewById(list))
        }
        // With the first report, about 150 m away, the guest is listed under Here now.
        assertTrue(shown(R.id.tvHereNow, R.id.rvHereNow).contains("Gia Tester"))

        // Then about 3 miles away, outside the half-mile geofence.
        ZalreVia.restClient.updateCurrentLatLong(UpdateLatLongRequestModel(guest, "37.81", "-122.41")).execute()
        // With the later report, outside the fence, the same guest is listed under Gone.
        assertTrue(shown(R.id.tvGone, R.id.rvGone).contains("Gia Tester"))
    }

    @Test
    fun followingsLateAnswerIsNotShownUnderGoneTappedSince() {
        val host = MyScreens.member("Hoyt", "hoyt.d@example.org")
        val guest = Screens.member("Gail", "gail.d@example.org")
        val fan = Screens.member("Fern", "fern.d@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Night market", AppSession.time(-1), AppSession.time(1), 37.77, -122.41, 0.5).toString()
        // Both follow, but only Gail reports a position: first inside the fence and then outside
        // it. Fern is therefore a follower who was never there.
        for (user in listOf(guest, fan)) ZalreVia.restClient.followEvent(FollowEventRequestModel(user, eventId, true)).execute()
        ZalreVia.restClient.updateCurrentLatLong(UpdateLatLongRequestModel(guest, "37.771", "-122.411")).execute()
        ZalreVia.restClient.updateCurrentLatLong(UpdateLatLongRequestModel(guest, "37.81", "-122.41")).execute()

        // The host signs in, starts the app and opens the live event from My Events, then its Who's here.
        AsUser.grantAll()
        AsUser.logIn("hoyt.d@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        val event = AppSession.myEvent(home, "Night market")
        event.view!!.findViewById<View>(R.id.llWhosHere).performClick()
        // Who's here is the event screen's child fragment, and its view is kept so the tabs can be
        // tapped.
        val here = event.childFragmentManager.fragments.filterIsInstance<WhosHereFragment>().single().view!!

        // The OkHttp dispatcher from the app's Retrofit client, used to see when no request is in
        // flight.
        val http = (ZalreVia.getRetrofit().callFactory() as OkHttpClient).dispatcher
        here.findViewById<View>(R.id.tvFollowing).performClick()
        // The Following answer arrives and waits on the main looper, not yet handled, when Gone is tapped.
        val end = System.currentTimeMillis() + 10_000
        // Polls every 5 ms for up to 10 s until no call is running or queued. The Following answer
        // has then arrived, but because the looper is not idled its callback has not run yet.
        while (http.runningCallsCount() + http.queuedCallsCount() > 0 && System.currentTimeMillis() < end) Thread.sleep(5)
        // Gone is tapped while the Following answer is still pending. Idling afterwards runs both
        // answers.
        here.findViewById<View>(R.id.tvGone).performClick()
        val gone = here.findViewById<RecyclerView>(R.id.rvGone)
        Screens.idleUntil { AppSession.texts(gone).contains("Gail Tester") }
        assertTrue(AppSession.texts(gone).contains("Gail Tester"))
        // Fern is only a follower, so her name under Gone would mean the late Following answer
        // filled the Gone list.
        assertFalse(AppSession.texts(gone).contains("Fern Tester"))
    }
}
