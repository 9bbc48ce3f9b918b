/*
 * Checks the user's ticket screens in Robolectric against LocalServer, which is started and
 * stopped once for the class. Every test first writes events and purchases straight into the
 * server store with Event.host and MyTicketCalls.purchase. It then opens a ticket screen through
 * Screens, or in one test through the app's own menus, and drives it by clicks, dialogs, pushes
 * fed to MyFcmListenerService, and intents. It waits with until, then checks the toast, the loader
 * or the server's reply. shown finds only views that are really visible, and Screens.closeAll runs
 * after each test. One test swaps ZalreVia.restClient for a client aimed at a closed port to
 * exercise the connection error.
 */
package com.zalrevia.hooley.myticketsscan

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.ScanTicketActivity
import com.zalrevia.hooley.data.remote.ApiInterface
import com.zalrevia.hooley.data.model.requestmodel.DeleteEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ScanTicketRequestModel
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.eventdetail.Screens
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.utilities.extentions.isLoaderShowing
import com.zalrevia.hooley.utilities.fcm.MyFcmListenerService
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.GiftedSuccessFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.TicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter.AdapterViewTicketsHorizontal
import localserver.Event
import localserver.LocalServer
import localserver.MyTicketCalls
import org.junit.After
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
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket

/** The my-tickets screens as the app opens them: lists, tickets by category, refund, gift. */
@RunWith(RobolectricTestRunner::class)
class MyTicketsScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the server once before every test in the class; stopServer ends it after the
            // last.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * Closes every screen Screens opened after each test, so the next test starts with none open.
     */
    @After
    fun close() = Screens.closeAll()

    /** The shown views with this id under the root. */
    private fun shown(v: View, id: Int): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else (if (v.id == id) listOf(v) else emptyList()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), id) } } ?: emptyList())

    /** [me] bought [count] tickets to [host]'s Picnic; its tickets screen opened, its refund buttons shown; the event's id. */
    private fun picnicTickets(host: String, me: String, count: Int): Pair<HooleyMain, Int> {
        // Each call hosts a new event, so tests that share this helper never share tickets.
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        // Total price is 10.0 per ticket: a count of 2 gives 20.0.
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, count, 10.0 * count)
        val home = Screens.open(me, ViewMyTicketsDetailFragment.newInstance(picnic.toString(), false))
        // The wait ends only once a refund button is visible, which means the ticket rows have
        // loaded.
        until("the refund button") { shown(home.window.decorView, R.id.ivRefund).isNotEmpty() }
        return home to picnic
    }

    /** Refund on the first ticket, confirmed. */
    private fun refundFirst(home: HooleyMain) {
        // Index 0 is the first visible refund button in tree order, the first ticket's.
        shown(home.window.decorView, R.id.ivRefund)[0].performClick()
        // The latest dialog is the refund confirmation; tvYes confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
    }

    @Test
    fun myTicketsListTheirEventsAndOpenTheTicketsByCategory() {
        val host = Screens.member("Hana", "hana@example.org")
        val me = Screens.member("Mo", "mo@example.org")
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        val party = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2035-07-01T20:00:00", "2035-07-01T23:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), party, 1, 10.0)
        // Three tickets are bought for one event and one for the other, so the counts shown per
        // event differ.
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 3, 30.0)

        val home = Screens.open(me, TicketsFragment())
        val list = home.findViewById<RecyclerView>(R.id.rvTickets)
        until("my tickets") { texts(list).containsAll(listOf("Picnic", "Roof party")) }
        // The list shows one row per event with its ticket count, here 3.
        assertEquals("3", (inRow(list, "Picnic", R.id.tvCount) as android.widget.TextView).text.toString())

        inRow(list, "Picnic", R.id.rlItem).performClick()
        // The wait needs the category name "General" on the detail screen, which shows its tickets
        // are loaded.
        until("the tickets of the event") { home.supportFragmentManager.findFragmentByTag("ViewMyTicketsFragment")?.view?.let { "General" in texts(it) } == true }
        val detail = home.supportFragmentManager.findFragmentByTag("ViewMyTicketsFragment")!!.view!!
        assertTrue(texts(detail).containsAll(listOf("Picnic", "3")))
        // The outer list's first row is a category holding its own inner list, with one item per
        // ticket: 3.
        assertEquals(3, (detail.findViewById<RecyclerView>(R.id.rvTickets).getChildAt(0).findViewById<RecyclerView>(R.id.rvTickets)).adapter!!.itemCount)
    }

    @Test
    fun aTicketIsRefundedFromItsEventsTickets() {
        val me = Screens.member("Bo", "bo@example.org")
        val (home, picnic) = picnicTickets(Screens.member("Ida", "ida@example.org"), me, 2)
        refundFirst(home)
        until("the refund") { ShadowToast.getTextOfLatestToast() == "Refunded Successfully" }
        // Of the two tickets bought, one is refunded and one stays in the first category.
        assertEquals(1, ZalreVia.restClient.getMyTicketsDetails(me, picnic.toString()).execute().body()!!.myTicketList!![0].ticktes!!.size)
    }

    @Test
    fun theTicketsOfADeletedEventShowTheErrorAndLeaveNoLoader() {
        val host = Screens.member("Gus", "gus.del@example.org")
        val me = Screens.member("Ann", "ann.del@example.org")
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 1, 10.0)
        // The event is deleted before the screen opens, so the detail request meets a missing
        // event.
        ZalreVia.restClient.deleteEvent(DeleteEventRequestModel(host, picnic.toString())).execute()

        val home = Screens.open(me, ViewMyTicketsDetailFragment.newInstance(picnic.toString(), false))
        until("the error") { ShadowToast.getTextOfLatestToast() == "No such event" }
        // The loader must be closed after the error reply as well.
        assertFalse(home.isLoaderShowing())
    }

    @Test
    fun aRefundThatCannotReachTheServerSaysSo() {
        val (home, _) = picnicTickets(Screens.member("Cal", "cal.off@example.org"), Screens.member("Dee", "dee.off@example.org"), 1)
        // The connection is lost: nothing listens on this port.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        // Builds a client with the same settings and base URL as the app's Retrofit, changing only
        // the port. It then becomes ZalreVia.restClient.
        ZalreVia.restClient = ZalreVia.getRetrofit().newBuilder().baseUrl(ZalreVia.getRetrofit().baseUrl().newBuilder().port(closedPort).build()).build().create(ApiInterface::class.java)
        refundFirst(home)
        // The refund request fails to connect, and the screen must report it with this toast
        // rather than stay silent.
        until("the error") { ShadowToast.getTextOfLatestToast() == "Unable to access server. Please check your connection." }
        // The loader is closed on the failure path too.
        assertFalse(home.isLoaderShowing())
    }

    @Test
    fun anEventsTicketsShowThatEventAgainOnComingBackFromAnotherEventsTicketsOpenedByALink() {
        val host = Screens.member("Eli", "eli.link@example.org")
        val me = Screens.member("Flo", "flo.link@example.org")
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        val party = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2035-07-01T20:00:00", "2035-07-01T23:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 1, 10.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), party, 1, 10.0)
        // launch returns the controller, so a new intent can be fed to the running activity later.
        val controller = Screens.launch(me, ViewMyTicketsDetailFragment.newInstance(picnic.toString(), false))
        val home = controller.get()
        // Reads the event name on whichever fragment now fills the container, or null when there
        // is none.
        val name = { home.supportFragmentManager.findFragmentById(R.id.container)?.view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() }
        until("the Picnic tickets") { name() == "Picnic" }

        // A link to the party's tickets is opened, then the user goes back.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://hooley.app/event/$party-roof-party?open=mytickets")))
        // The link names the second event and asks for its tickets, so that event's tickets screen
        // replaces the first.
        until("the party tickets") { name() == "Roof party" }
        home.supportFragmentManager.findFragmentById(R.id.container)!!.requireView().findViewById<View>(R.id.llBack).performClick()
        // The wait ends whichever event shows once loading is done, so the assertion below reports
        // a wrong screen rather than timing out.
        until("a tickets screen loaded again") { !home.isLoaderShowing() && name() in listOf("Picnic", "Roof party") }
        assertEquals("Picnic", name())
    }

    @Test
    fun aTicketIsGivenToAFriendFromItsEventsTickets() {
        val host = Screens.member("Ann", "ann@example.org")
        val me = Screens.member("Cy", "cy@example.org")
        val friend = Screens.member("Fay", "fay@example.org")
        // Gifting offers only friends, so the two members are made friends in the store first.
        LocalServer.store().befriend(me.toInt(), friend.toInt())
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 1, 10.0)

        val home = Screens.open(me, ViewMyTicketsDetailFragment.newInstance(picnic.toString(), false))
        until("the gift button") { shown(home.window.decorView, R.id.ivGiftBox).isNotEmpty() }
        shown(home.window.decorView, R.id.ivGiftBox)[0].performClick()
        // The friend picker lists friends by full name; the member helper gives everyone the last
        // name "Tester".
        until("my friends") { home.supportFragmentManager.findFragmentByTag("SelectFriendFragment")?.view?.let { "Fay Tester" in texts(it) } == true }
        val select = home.supportFragmentManager.findFragmentByTag("SelectFriendFragment")!!.view!!
        inRow(select, "Fay Tester", R.id.rlParent).performClick()
        select.findViewById<View>(R.id.tvSend).performClick()
        // The success screen is found by type, since its tag is not relied on.
        until("the gift confirmed") { home.supportFragmentManager.fragments.any { it is GiftedSuccessFragment } }
        val done = home.supportFragmentManager.fragments.first { it is GiftedSuccessFragment }.view!!
        assertEquals("Fay Tester", done.findViewById<android.widget.TextView>(R.id.tvUserName).text.toString())
        // The friend now holds one ticket for the event.
        assertEquals(1, ZalreVia.restClient.getMyTickets(friend, 0, 10).execute().body()!!.myTicketsList!![0].count)
        // The giver's only ticket left, so their ticket list is empty.
        assertTrue(ZalreVia.restClient.getMyTickets(me, 0, 10).execute().body()!!.myTicketsList!!.isEmpty())
    }

    @Test
    fun aTicketScannedAtTheDoorShowsAsScannedOnItsOpenTicketsWhenThePushArrives() {
        val host = Screens.member("Hal", "hal@example.org")
        val me = Screens.member("Di", "di@example.org")
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 2, 20.0)

        val home = Screens.open(me, ViewMyTicketsDetailFragment.newInstance(picnic.toString(), false))
        // Two gift buttons mean both tickets' rows are shown before the scan.
        until("my two tickets") { shown(home.window.decorView, R.id.ivGiftBox).size == 2 }
        // The first ticket of the first category is the one the host scans.
        val ticket = ZalreVia.restClient.getMyTicketsDetails(me, picnic.toString()).execute().body()!!.myTicketList!![0].ticktes!![0]
        val info = ScanTicketRequestModel.QrScanInfo("Picnic", "10.0", "", "", ticket.id.toString())
        // The scan goes through the REST client as the host, so the holder's screen learns of it
        // only from the push.
        assertTrue(ZalreVia.restClient.scanTicket(ScanTicketRequestModel(host, picnic.toString(), info)).execute().body()!!.success)

        // The host's scan reaches the holder as a push, which the open screen listens for.
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage("server",
            mapOf("tag" to "ticketscannedalert", "ticketId" to ticket.id.toString()), RemoteMessage.Notification("Hooley", "Your ticket was scanned", "ticketscannedalert")))
        // One ticket now shows the scanned state.
        until("the scanned ticket") { shown(home.window.decorView, R.id.tvExpired).size == 1 }
        // The third child of the scanned icon's parent reads "1", one scanned ticket.
        assertEquals("1", ((home.findViewById<View>(R.id.ivScanned).parent as ViewGroup).getChildAt(2) as TextView).text.toString())
        // The scanned ticket no longer offers a gift button; only the other one does.
        assertEquals(1, shown(home.window.decorView, R.id.ivGiftBox).size)
    }

    @Test
    fun aTicketScannedAfterTheAppCameBackFromTheBackgroundShowsAsScanned() {
        val host = Screens.member("Jo", "jo.bg@example.org")
        val me = Screens.member("Kit", "kit.bg@example.org")
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 2, 20.0)
        val controller = Screens.launch(me, ViewMyTicketsDetailFragment.newInstance(picnic.toString(), false))
        val home = controller.get()
        until("my two tickets") { shown(home.window.decorView, R.id.ivGiftBox).size == 2 }

        // The user leaves the app to the background and comes back to the same screen.
        controller.pause().stop().restart().start().resume()
        // The screen has gone through pause, stop, restart, start and resume. The scan and push
        // that follow must still reach it.
        val ticket = ZalreVia.restClient.getMyTicketsDetails(me, picnic.toString()).execute().body()!!.myTicketList!![0].ticktes!![0]
        val info = ScanTicketRequestModel.QrScanInfo("Picnic", "10.0", "", "", ticket.id.toString())
        assertTrue(ZalreVia.restClient.scanTicket(ScanTicketRequestModel(host, picnic.toString(), info)).execute().body()!!.success)
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage("server",
            mapOf("tag" to "ticketscannedalert", "ticketId" to ticket.id.toString()), RemoteMessage.Notification("Hooley", "Your ticket was scanned", "ticketscannedalert")))
        // The resumed screen must still update on the push, as it did in the test above.
        until("the scanned ticket") { shown(home.window.decorView, R.id.tvExpired).size == 1 }
    }

    @Test
    fun eachTicketShowsItsOwnQrCodeWhichTheDoorScanAdmits() {
        val host = MyScreens.member("Kai", "kai@example.org")
        val me = MyScreens.member("Lu", "lu@example.org")
        val picnic = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2035-06-01T12:00:00", "2035-06-01T18:00:00", 37.0, -122.0, 100.0)
        MyTicketCalls.purchase(LocalServer.store(), me.toInt(), picnic, 2, 20.0)

        // The guest logs in and starts the app from its launcher: side menu > My Profile > Tickets > the event.
        AsUser.grantAll()
        // Logs in as the guest before launch, so the app starts in the guest's session.
        AsUser.logIn("lu@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        val top = { home.supportFragmentManager.findFragmentById(R.id.container)?.view }
        // The wait ends when the first screen is up, shown by the side menu button.
        until("nearby") { top()?.findViewById<View>(R.id.llMenu) != null }
        top()!!.findViewById<View>(R.id.llMenu).performClick()
        until("the side menu") { top()?.findViewById<View>(R.id.llNames) != null }
        // The side menu's name row opens the profile, as the comment above describes.
        top()!!.findViewById<View>(R.id.llNames).performClick()
        until("my profile") { home.supportFragmentManager.findFragmentById(R.id.container) is MyProfileMainFragment }
        MyProfileMainFragment.myProfileBinding.llMyTickets.performClick()
        until("my tickets") { "Picnic" in texts(home.window.decorView) }
        inRow(home.window.decorView, "Picnic", R.id.rlItem).performClick()
        // Waits until both codes are drawn as bitmaps, since an empty ImageView would have nothing
        // to decode.
        until("two QR codes") { shown(home.window.decorView, R.id.ivQR).count { (it as ImageView).drawable is BitmapDrawable } == 2 }
        // Each shown code, decoded as the door's reader decodes it, beside the ticket of its row.
        val shownCodes = shown(home.window.decorView, R.id.ivQR).map { qr ->
            val row = qr.parent.parent as View
            // The row's recycler adapter holds the tickets in list order, so the row's adapter
            // position selects its ticket.
            val tickets = ((row.parent as RecyclerView).adapter as AdapterViewTicketsHorizontal).getList()
            val bitmap = ((qr as ImageView).drawable as BitmapDrawable).bitmap
            // Copies every pixel, row by row, into an array for the ZXing luminance source.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            // Pairs each row's ticket with the text ZXing's QR reader finds after hybrid
            // binarising.
            tickets[(row.parent as RecyclerView).getChildAdapterPosition(row)] to
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        }
        // Each code must hold its own ticket's qrCode, so the two rows cannot share or swap codes.
        shownCodes.forEach { (ticket, code) -> assertEquals(ticket.qrCode, code) }

        // The host logs in; their scan screen, handed the first code as its reader decodes it, admits that ticket.
        AsUser.logIn("kai@example.org")
        // The second login must have replaced the stored user id with the host's, since the scan
        // is done as the host.
        assertEquals(host, ZalreVia.db.getString("user_auth_id"))
        // Holds back Robolectric's frame callbacks while the scan activity is built.
        ShadowChoreographer.setPaused(true)
        // Reports a camera feature and a camera with id 0, so the scan screen finds a camera to
        // open.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Gives every media player a duration of 200 and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(200, 0) }
        // Hands the first decoded code straight to the reader callback, with no points.
        Robolectric.buildActivity(ScanTicketActivity::class.java).setup().get().onQRCodeRead(shownCodes[0].second, arrayOf())
        // The dialog names the category and the holder's full name for an admitted ticket.
        until("the ticket admitted") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text == "Valid ticket: General, Lu Tester" }
        val left = ZalreVia.restClient.getMyTicketsDetails(me, picnic.toString()).execute().body()!!.myTicketList!![0].ticktes!!
        // Only the scanned ticket is no longer valid; the other stays valid.
        assertFalse(left.first { it.id == shownCodes[0].first.id }.isValid)
        assertTrue(left.first { it.id == shownCodes[1].first.id }.isValid)
    }
}
