/*
 * Runs the ticket flows against the local server in Robolectric. Members are made through the REST
 * client, and events and purchases are seeded straight into the server's store. The scan screen is
 * then fed decoded text through onQRCodeRead, and the answer is read from the newest dialog that
 * shows a tvContent text. Each check of an answer captures the latest dialog before the read and
 * hands it to dialogText, so only a dialog raised afterwards counts. The server is started once
 * for the class and stopped after the last test.
 */
package com.zalrevia.hooley.myticketsscan

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.content.pm.PackageManager
import android.hardware.Camera
import org.robolectric.shadows.ShadowCamera
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RefundTicketModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendTicketGiftRequestModel
import com.zalrevia.hooley.view.ui.main.fullimage.VideoPlayerActivity
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.scanticket.ScanTicketFragment
import localserver.Event
import localserver.EventFixture
import localserver.LocalServer
import localserver.MyTicketCalls
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Tickets against the server stand-in: a bought ticket is listed with its QR code, can be given to
 * a friend or refunded before the event, and is admitted once at the door: the scanner hands the
 * decoded text to the scan screen, which shows the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
class ScanTicketTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server must be running before any test calls the REST client or seeds the store,
            // and it is shared by every test in the class.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    private fun member(first: String, email: String): String {
        // Registration's answer is not checked: only the login below fails the test when it yields
        // no body or no userId, through the not-null assertions.
        ZalreVia.restClient.registerUser(RegisterRequestModel(first, "Guest", email, "pw", "", "hooley", false, "", "")).execute()
        // The id comes back as a string, and the tests turn it into an Int for the store, so it
        // must be numeric.
        return ZalreVia.restClient.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
    }

    /**
     * The reader view opens the device's camera and the beep plays from the app's sound file. The
     * scan line's two animations start each other without end: frames run only when the clock
     * moves, which it does not here.
     */
    private fun cameraReady() {
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // Registers camera 0 so the reader view finds a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Every media source reports 200 ms of duration and no preparation delay, so the beep can
        // prepare and play without a real file.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
    }

    /** A code that is no ticket is refused; once its dialog is closed ([close], OK by default), [code] is read: the dialog's text. */
    private fun readsOnAfterARefusal(code: String, close: (android.app.Dialog) -> Unit = { it.findViewById<View>(R.id.tvOkay).performClick() }, read: (String) -> Unit): String {
        // Captured before the read, so dialogText waits for the refusal dialog rather than
        // returning one that an earlier step left behind.
        var last = ShadowDialog.getLatestDialog()
        read("not a ticket")
        assertEquals("Invalid QR Code", dialogText(last))
        close(ShadowDialog.getLatestDialog())
        // Taken again after closing, because the refusal itself is now the latest dialog and must
        // not be mistaken for the next answer.
        last = ShadowDialog.getLatestDialog()
        read(code)
        return dialogText(last)
    }

    /** The host signs in, then side menu > My Profile > Scan; the scanner shown. */
    private fun myProfileScanner(email: String): ScanTicketFragment {
        val home = AsUser.sideMenu(email, R.id.llNames)
        // Reads the container's fragment anew on each call, because the screen on top changes as
        // the menu and the Scan button are used.
        val top = { home.supportFragmentManager.findFragmentById(R.id.container) }
        AppSession.until("my profile") { top() is MyProfileMainFragment }
        // Set up before the click, because the scanner opens the camera as soon as it is shown.
        cameraReady()
        MyProfileMainFragment.myProfileBinding.llScan.performClick()
        AppSession.until("the scanner") { top() is ScanTicketFragment }
        return top() as ScanTicketFragment
    }

    /** The text of the dialog the scan screen shows once the answer is in. */
    private fun dialogText(before: android.app.Dialog?): String {
        // Gives the answer up to a minute of real time, since the server answers on other threads
        // while the main looper only moves when idled here.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock by 100 ms, so posted and delayed work runs,
            // including the handling of the server's reply.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            val dialog = ShadowDialog.getLatestDialog()
            val content = dialog?.findViewById<TextView>(R.id.tvContent)
            // A dialog counts only if it is a different object from the one captured earlier and
            // holds a tvContent view, so a dialog without that view is passed over.
            if (dialog !== before && content != null) return content.text.toString()
            Thread.sleep(20)
        }
        // The latest toast goes into the failure, because a screen that answers with a toast
        // instead of a dialog would otherwise fail with no clue.
        throw AssertionError("no dialog; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTicketIsAdmittedOnceAndUnknownCodesAreRefused() {
        val host = member("Hana", "hana@example.org")
        val guest = member("Gus", "gus@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        // Buys one ticket for the guest, so the list below has exactly one entry at index 0.
        MyTicketCalls.purchase(LocalServer.store(), guest.toInt(), eventId, 1, 10.0)
        val ticket = ZalreVia.restClient.getMyTicketsDetails(guest, eventId.toString()).execute().body()!!.myTicketList!![0].ticktes!![0]
        // A fresh ticket must start out valid, or the admission checked below would prove nothing.
        assertTrue(ticket.isValid)

        // The host's id goes under user_auth_id before the scan screen is built, so the scan is
        // made as the host rather than as the guest who holds the ticket.
        ZalreVia.db.putString("user_auth_id", host)
        cameraReady()
        Robolectric.buildActivity(VideoPlayerActivity::class.java).setup()
        val scanner = Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get()

        // The reader hands the decoded code to the scan screen: admitted once, then refused.
        var last = ShadowDialog.getLatestDialog()
        // The second argument is the array of points the reader found, and it is empty here.
        scanner.onQRCodeRead(ticket.qrCode, arrayOf())
        assertEquals("Valid ticket: General, Gus Guest", dialogText(last))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvOkay).performClick()
        last = ShadowDialog.getLatestDialog()
        scanner.onQRCodeRead(ticket.qrCode, arrayOf())
        assertEquals("This ticket has already been scanned", dialogText(last))
        // The server records the admission: the guest's ticket is no longer valid.
        assertFalse(ZalreVia.restClient.getMyTicketsDetails(guest, eventId.toString()).execute().body()!!.myTicketList!![0].ticktes!![0].isValid)

        // A ticket id no one holds is refused by the server, a code that is no ticket by the
        // screen itself.
        val unknown = Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get()
        last = ShadowDialog.getLatestDialog()
        // Only the id between "ticketId=" and the following "%" changes, so the text still has the
        // shape of a ticket code but names a ticket the server does not know.
        unknown.onQRCodeRead(ticket.qrCode!!.replace("ticketId=${ticket.id}%", "ticketId=999999%"), arrayOf())
        assertEquals("Invalid ticket", dialogText(last))
        val other = Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get()
        last = ShadowDialog.getLatestDialog()
        other.onQRCodeRead("not a ticket", arrayOf()) // as the reader view hands a decoded code
        assertEquals("Invalid QR Code", dialogText(last))
    }

    @Test
    fun theStaffsScannerReadsOnAfterACodeItRefused() {
        val host = MyScreens.member("Hal", "hal.door@example.org")
        val staff = MyScreens.member("Sam", "sam.door@example.org")
        val guest = MyScreens.member("Gia", "gia.door@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Gala", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        EventFixture.ticketed(eventId)
        // Only the staff member is made co-host, and the test then needs the event in their My
        // Events with its Scan button showing.
        EventFixture.coHost(eventId, staff.toInt())
        MyTicketCalls.purchase(LocalServer.store(), guest.toInt(), eventId, 1, 10.0)
        val ticket = ZalreVia.restClient.getMyTicketsDetails(guest, eventId.toString()).execute().body()!!.myTicketList!![0].ticktes!![0]

        // The staff member signs in and opens the event from My Events, then its Scan Tickets.
        AsUser.grantAll()
        AsUser.logIn("sam.door@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        val event = AppSession.myEvent(home, "Gala").view!!
        AppSession.until("the scan button") { event.findViewById<View>(R.id.btnScanTicket).visibility == View.VISIBLE }
        event.findViewById<View>(R.id.btnScanTicket).performClick()
        cameraReady()
        // The activity is built from the intent the Scan button started, so it gets exactly the
        // extras that button puts in.
        val scanner = Robolectric.buildActivity(ScanTicketActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()

        // The expected text is the answer to the real code read after the refusal, and it names
        // the guest's ticket type and full name.
        assertEquals("Valid ticket: General, Gia Tester", readsOnAfterARefusal(ticket.qrCode!!) { scanner.onQRCodeRead(it, arrayOf()) })
    }

    @Test
    fun theHostsScannerInMyProfileReadsOnAfterACodeItRefused() {
        val host = MyScreens.member("Hana", "hana.door@example.org")
        val guest = MyScreens.member("Gil", "gil.door@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Fair", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        EventFixture.ticketed(eventId)
        MyTicketCalls.purchase(LocalServer.store(), guest.toInt(), eventId, 1, 10.0)
        val ticket = ZalreVia.restClient.getMyTicketsDetails(guest, eventId.toString()).execute().body()!!.myTicketList!![0].ticktes!![0]

        val scanner = myProfileScanner("hana.door@example.org")

        assertEquals("Valid ticket: General, Gil Tester", readsOnAfterARefusal(ticket.qrCode!!) { scanner.onQRCodeRead(it, arrayOf()) })
    }

    @Test
    fun theHostsScannerReadsOnAfterTheRefusalIsClosedWithBack() {
        // Needs no event or ticket, since both reads are codes that are not tickets.
        MyScreens.member("Hedy", "hedy.door@example.org")
        val scanner = myProfileScanner("hedy.door@example.org")

        // The dialog is closed with back, and the looper is idled so the dismissal is handled
        // before the second read. That read gets another "Invalid QR Code", which shows the
        // scanner still answers after a refusal closed this way.
        assertEquals("Invalid QR Code", readsOnAfterARefusal("still not a ticket", { it.onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }) { scanner.onQRCodeRead(it, arrayOf()) })
    }

    @Test
    fun ticketsAreGivenToFriendsAndRefundedBeforeTheEvent() {
        val host = member("Ida", "ida@example.org")
        val buyer = member("Bo", "bo@example.org")
        val friend = member("Fay", "fay@example.org")
        // The buyer and the friend are made friends before the gift is sent to the friend.
        LocalServer.store().befriend(buyer.toInt(), friend.toInt())
        val soon = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        // Two tickets, so one can be given away and the other kept for the refund.
        MyTicketCalls.purchase(LocalServer.store(), buyer.toInt(), soon, 2, 20.0)
        val api = ZalreVia.restClient
        val tickets = api.getMyTicketsDetails(buyer, soon.toString()).execute().body()!!.myTicketList!![0].ticktes!!
        assertEquals(2, tickets.size)

        assertTrue(api.sendGiftTicket(SendTicketGiftRequestModel(friend.toInt(), buyer, arrayListOf(tickets[0].id))).execute().body()!!.success)
        // The friend now holds one ticket for the event.
        assertEquals(1, api.getMyTickets(friend, 0, 10).execute().body()!!.myTicketsList!![0].count)
        val mine = api.getMyTicketsDetails(buyer, soon.toString()).execute().body()!!.myTicketList!![0]
        // Only the second ticket is left among the buyer's own tickets.
        assertEquals(listOf(tickets[1].id), mine.ticktes!!.map { it.id })
        // The given ticket still appears, but in the buyer's gifted list, marked as gifted.
        assertTrue(mine.giftedTicketList!![0].isGifted)

        // The given ticket is no longer the buyer's to refund; the kept one is, once.
        assertFalse(api.refundTicket(RefundTicketModel(buyer, soon.toString(), tickets[0].id.toString())).execute().body()!!.success)
        assertTrue(api.refundTicket(RefundTicketModel(buyer, soon.toString(), tickets[1].id.toString())).execute().body()!!.success)
        // Once the kept ticket is refunded, the buyer's ticket list is empty: the gifted ticket
        // does not count in it.
        assertTrue(api.getMyTickets(buyer, 0, 10).execute().body()!!.myTicketsList!!.isEmpty())
    }
}
