/*
 * Drives the donation screen and the host's scan figures through real screens of the home activity
 * against the local server, with server state prepared through the REST client. Each test creates
 * an event named Gala from the event-creation test's form and opens the home activity with a
 * fragment added directly or through the event detail. While background calls answer, idleUntil
 * advances the paused main looper. Every opened activity is recorded so the @After step can pause
 * and stop it and switch charges back off. Donations are checked on screen and by reading the
 * total collected from the server.
 */
package com.zalrevia.hooley.tickets

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.createevent.CreateEventTest
import com.zalrevia.hooley.data.model.requestmodel.AddCardRequest
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SaveTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ScanTicketRequestModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewScanStatsFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import localserver.LocalServer
import localserver.TicketCalls
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Donating from the event detail's button, and the scan figures a host sees from the detail's menu. */
@RunWith(RobolectricTestRunner::class)
class DonationAndScanStatsTest {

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
     * Controllers of every home activity opened here, so none stays resumed into the next test.
     */
    private val opened = ArrayList<ActivityController<HooleyMain>>()

    @After
    fun unpaid() {
        // Charges are refused again after each test, whatever state a test left the payment calls
        // in.
        TicketCalls.setPaymentsAccepted(false)
        opened.forEach { it.pause().stop() }
        opened.clear()
    }

    private val api get() = ZalreVia.restClient

    /** An event of the host named Gala with the given ticket kinds and charity target. */
    private fun event(host: String, kinds: ArrayList<SaveTicketRequestModel.TicketObj.TicketInfo>, charity: Double): String {
        // The event is saved as the host, so the stored user id is switched to the host first.
        ZalreVia.db.putString("user_auth_id", host)
        val json = JsonParser.parseString(CreateEventTest.form("Gala", true)).asJsonObject
        // The form's ticket section is replaced with one built from the given kinds and charity
        // target; the other arguments stay fixed.
        json.add("saveTicket", Gson().toJsonTree(SaveTicketRequestModel.TicketObj(false, charity, 0.0, kinds, ArrayList(), true, 1, 4)))
        return CreateEventTest.save(json.toString()).eventId!!
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to a minute of wall time. Each round advances the paused main looper by 100
        // ms of virtual time, so delayed posts run, and then sleeps 20 ms so background calls to
        // the local server get real time to answer. A timeout does not fail here; the assertion
        // that follows reports it.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // One last idle runs whatever the final round posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The user's home with [fragment] added as the app adds its screens. */
    private fun open(userId: String, fragment: Fragment, tag: String): HooleyMain {
        // The stored user, login flag and menu are in place before the activity reads them during
        // setup.
        ZalreVia.db.putString("user_auth_id", userId)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // The app keeps its loading dialog in a file-level field; one left from an earlier test's activity is dropped.
        Class.forName("com.zalrevia.hooley.utilities.extentions.AppExtensionKt").getDeclaredField("loader")
                .apply { isAccessible = true }.set(null, null)
        // The controller goes into opened before the fragment is added, so the activity is still
        // paused and stopped after the test if a later step throws.
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().also { opened.add(it) }.get()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, fragment, tag)
        return main
    }

    /** The user's home with the event's detail open, as the app opens it. */
    private fun openDetail(userId: String, eventId: String): HooleyMain {
        // Clears the detail fragment's static response so the screen loads this event and does not
        // show one kept from an earlier test.
        EventDetailMainFragment.objectResponse = null
        val main = open(userId, EventDetailMainFragment.newInstance("Gala", eventId, false), "EventDetailMainFragment")
        // The event's name appearing shows that the detail has loaded from the server.
        idleUntil { main.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Gala" }
        return main
    }

    private fun click(view: View) {
        view.performClick()
        // Runs what the click posted to the main looper before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun firstRow(list: RecyclerView): View {
        // A list that has never been laid out has no view holders; measuring it 1080 wide and at
        // most 5000 high and then laying it out binds its rows. If position 0 is not bound, the !!
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /**
     * Reads the donations collected for the event from the server rather than from the screen.
     */
    private fun collected(userId: String, eventId: String) =
            api.getTicketByEvent(userId, eventId).execute().body()!!.charity!!.remoteDonations

    @Test
    fun aDonationWaitsForTheCodeWhileUnpaidAndIsStoredOnceCharged() {
        val host = CreateEventTest.member("Dora", "dora.d@example.org")
        val guest = CreateEventTest.member("Dean", "dean.d@example.org")
        // An empty kind list and a target of 100 make a donation-only event, and the guest gets
        // one card so the wallet lists exactly one.
        val eventId = event(host, ArrayList(), 100.0)
        api.addCard(AddCardRequest(guest, "tok_dean_1")).execute()
        val main = openDetail(guest, eventId)
        val fm = main.supportFragmentManager
        click(main.findViewById(R.id.btnDonate))
        idleUntil { main.findViewById<TextView>(R.id.tvCharityTargetAmount)?.text?.toString() == "$ 100" }
        // The donation screen is added under the tag BuyTicketsFragment, so this cast is what
        // checks its class.
        val donation = fm.findFragmentByTag("BuyTicketsFragment") as SingleDonationFragment
        val screen = donation.requireView()
        assertEquals("$ 0.0", screen.findViewById<TextView>(R.id.tvCharityCollectedAmount).text.toString())

        // A zero amount goes no further; 25 opens the wallet, whose card donates.
        screen.findViewById<EditText>(R.id.etDonated).setText("0")
        click(screen.findViewById(R.id.rlDonate))
        // No wallet fragment means the zero amount stopped on the donation screen.
        assertNull(fm.findFragmentByTag("hooleyWalletFragment"))
        screen.findViewById<EditText>(R.id.etDonated).setText("25")
        click(screen.findViewById(R.id.rlDonate))
        val cards = { fm.findFragmentByTag("hooleyWalletFragment")?.view?.findViewById<RecyclerView>(R.id.rvCards) }
        idleUntil { cards()?.adapter?.itemCount == 1 }
        val card = firstRow(cards()!!)
        assertEquals("Donate", card.findViewById<TextView>(R.id.tvBtnBuy).text.toString())
        click(card.findViewById(R.id.btnBuyNow))
        // The card's button asks for confirmation in a dialog before anything is charged.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvYes))

        // Unpaid: the code step shows and nothing is collected.
        idleUntil { fm.findFragmentByTag("paymentVerificationFragment") != null }
        assertNotNull(fm.findFragmentByTag("paymentVerificationFragment"))
        assertEquals(0.0, collected(guest, eventId), 0.0)

        // Once cards are charged, the retry after the code stores the donation.
        TicketCalls.setPaymentsAccepted(true)
        val code = fm.findFragmentByTag("paymentVerificationFragment")!!.requireView()
        // The code typed in is the one the local server keeps for the message id that the
        // verification screen holds.
        code.findViewById<EditText>(R.id.edtCode).setText(LocalServer.store().phoneCode(PaymentVerificationCodeFragment.apiMessageId))
        click(code.findViewById(R.id.btnVerify))
        idleUntil { fm.findFragmentByTag("SuccessPaymentFragment") != null }
        assertNotNull(fm.findFragmentByTag("SuccessPaymentFragment"))
        // 0 before the retry and 25 after it, so only the charged attempt stored the donation.
        assertEquals(25.0, collected(guest, eventId), 0.0)
    }

    @Test
    fun anAmountThatOnlyLooksNonZeroIsRefusedByTheServer() {
        val host = CreateEventTest.member("Ria", "ria.d@example.org")
        val guest = CreateEventTest.member("Rex", "rex.d@example.org")
        val eventId = event(host, ArrayList(), 100.0)
        TicketCalls.setPaymentsAccepted(true)
        // The donation screen is built directly from the detail the server returns to the guest,
        // without going through the detail screen.
        val donation = SingleDonationFragment.newInstance(eventId, api.seeEventDetail(guest, eventId, false).execute().body()!!)
        val main = open(guest, donation, "SingleDonationFragment")
        idleUntil { donation.view?.findViewById<TextView>(R.id.tvCharityTargetAmount)?.text?.toString() == "$ 100" }

        // The screen stops only the text "0": "00" goes on to the card step, and the server refuses it.
        donation.requireView().findViewById<EditText>(R.id.etDonated).setText("00")
        click(donation.requireView().findViewById(R.id.rlDonate))
        assertNotNull(main.supportFragmentManager.findFragmentByTag("hooleyWalletFragment"))
        // Delivers the card screen's result by hand under request code 2000, with an empty token
        // and card_1 as the chosen card. The amount "00" is then sent on, and the server refuses
        // it with the toast awaited below.
        donation.onActivityResult(2000, Activity.RESULT_OK, Intent().putExtra("stripeToken", "").putExtra("cardId", "card_1"))
        idleUntil { ShadowToast.getTextOfLatestToast() == "Please enter an amount to donate" }
        assertEquals("Please enter an amount to donate", ShadowToast.getTextOfLatestToast())
        assertNull(main.supportFragmentManager.findFragmentByTag("SuccessPaymentFragment"))
        assertEquals(0.0, collected(guest, eventId), 0.0)
    }

    @Test
    fun scanStatsShowTheTicketsSoldAndScanned() {
        val host = CreateEventTest.member("Hal", "hal.s@example.org")
        val buyer = CreateEventTest.member("Bo", "bo.s@example.org")
        val eventId = event(host, arrayListOf(SaveTicketRequestModel.TicketObj.TicketInfo("VIP", "10", "50")), 0.0)
        // The VIP kind's ticket id, read back from the server for the purchase.
        val vip = api.getTicketByEvent(host, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].ticketId
        TicketCalls.setPaymentsAccepted(true)
        // Two VIP tickets are bought with charges on and one is then scanned by the host. The
        // figures to expect are 10 total, 2 sold and 8 left for sales, and 2 sold, 1 scanned and 1
        // not for scans.
        api.buyTicket(BuyTicketRequestModel(buyer.toInt(), eventId.toInt(), 2, "", vip, 0, "general", "card_1", 100.0)).execute()
        val ticket = api.getMyTicketsDetails(buyer, eventId).execute().body()!!.myTicketList!![0].ticktes!![0]
        api.scanTicket(ScanTicketRequestModel(host, eventId, ScanTicketRequestModel.QrScanInfo("Gala", "50", "", "", ticket.id.toString()))).execute()

        val main = openDetail(host, eventId)
        click(main.findViewById(R.id.ivMore))
        // More than one sheet fragment may be in the manager; the last one still added is the one
        // just opened.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<MoreDialogeFragment>().last { it.isAdded }
        // firstRow is called only to lay the list out; the row it returns is not used.
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvSheetItems).also { firstRow(it) }
        // Gathers the text of every TextView under a view, depth first, so the row labelled View
        // Scan Stats can be found whatever its layout.
        fun texts(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        click((0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("View Scan Stats") })

        val scans = { (main.supportFragmentManager.findFragmentById(R.id.container) as? ViewScanStatsFragment)?.view?.findViewById<ViewGroup>(R.id.llScan) }
        // One child in the scan list means its single category row has been filled in.
        idleUntil { (scans()?.childCount ?: 0) == 1 }
        val stats = main.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        assertEquals("Gala", stats.findViewById<TextView>(R.id.tvEventName).text.toString())
        // Sales: total, sold, left; scans: sold, scanned, not yet scanned.
        fun row(list: Int) = stats.findViewById<ViewGroup>(list).getChildAt(0).let { r ->
            listOf(R.id.tvCategoryName, R.id.tv1, R.id.tv2, R.id.tv3).map { r.findViewById<TextView>(it).text.toString() } }
        assertEquals(listOf("VIP", "10", "2", "8"), row(R.id.llSales))
        assertEquals(listOf("VIP", "2", "1", "1"), row(R.id.llScan))
    }
}
