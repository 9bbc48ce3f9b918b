/*
 * Tests of paid event tickets against LocalServer, mostly through ZalreVia.restClient calls and
 * partly through the screens inside HooleyMain. paidEvent saves an event "Gala" as the host and
 * returns its id with the VIP ticket id. TicketCalls.setPaymentsAccepted decides whether a charge
 * succeeds, and the @After method sets it back to false, so each test starts with charges
 * declined. The screen tests sign in by writing user_auth_id, IS_LOGIN and custom_menu into
 * ZalreVia.db before building HooleyMain, then add the screen with BaseActivity.addFragment. They
 * wait with idleUntil, and measure and lay out lists by hand so that rows exist to tap.
 */
package com.zalrevia.hooley.tickets

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.createevent.CreateEventTest
import com.zalrevia.hooley.eventdetail.EventDetailActionsTest
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.EditTicketRequest
import com.zalrevia.hooley.data.model.requestmodel.EnableDisablePPV
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.data.model.requestmodel.PromoteEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SaveTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.TicketListItem
import com.zalrevia.hooley.data.model.requestmodel.UpdateSearchableModel
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewTicketSalesFragment
import android.widget.TextView
import localserver.LocalServer
import android.view.View
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.FragmentEditTickets
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentAddVenue
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentManageEvents
import android.widget.ToggleButton
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteStatesFragment
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import localserver.TicketCalls
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A paid event's tickets against the server stand-in: buying (unpaid until the payment provider
 * charges), donating, editing the tickets and pay per view, the sales and scan figures, and the
 * manage settings.
 */
@RunWith(RobolectricTestRunner::class)
class TicketsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The server is started once before any test in the class and stopped after the last
            // one.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }

        /** A paid event "Gala" of the host with 10 VIP tickets at $50, a $4 pass and a $100 charity target. */
        fun paidEvent(host: String, charity: Double = 100.0): Pair<String, Int> {
            // The event is saved as whoever is signed in, so the host is stored as the signed-in
            // user first.
            ZalreVia.db.putString("user_auth_id", host)
            val tickets = SaveTicketRequestModel.TicketObj(false, charity, 4.0,
                    arrayListOf(SaveTicketRequestModel.TicketObj.TicketInfo("VIP", "10", "50")), ArrayList(), true, 1, 4)
            // The event form comes from CreateEventTest.form, and the ticket setup is added to it
            // under "saveTicket" before the save.
            val json = JsonParser.parseString(CreateEventTest.form("Gala", true)).asJsonObject
            json.add("saveTicket", Gson().toJsonTree(tickets))
            val eventId = CreateEventTest.save(json.toString()).eventId!!
            // The VIP ticket id is read back from the server, because the buy and edit calls need
            // it.
            return eventId to ZalreVia.restClient.getTicketByEvent(host, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].ticketId
        }
    }

    /**
     * Payment acceptance is shared state in TicketCalls, so resetting it after each test keeps one
     * test's accepted charges from reaching the next.
     */
    @After
    fun unpaid() = TicketCalls.setPaymentsAccepted(false)

    /**
     * The getter reads ZalreVia.restClient on every use, not once.
     */
    private val api get() = ZalreVia.restClient


    /**
     * The amount charged is 50.0 per ticket, so 2 tickets come to 100.0, and a charity call with
     * count 0 comes to 0.0.
     */
    private fun buy(buyer: String, eventId: String, ticketId: Int, count: Int, type: String = "general", donation: Int = 0) =
            api.buyTicket(BuyTicketRequestModel(buyer.toInt(), eventId.toInt(), count, "tok_visa", ticketId, donation, type, "card_1", 50.0 * count)).execute().body()!!

    @Test
    fun buyingIsUnpaidUntilCardsAreChargedThenTheTicketsAreSold() {
        val host = CreateEventTest.member("Bea", "bea.t@example.org")
        val buyer = CreateEventTest.member("Ben", "ben.t@example.org")
        val (eventId, vip) = paidEvent(host)

        // With charges declined the buy returns an apiMessageId, and no ticket is taken: all 10
        // remain.
        val unpaid = buy(buyer, eventId, vip, 2)
        assertNotNull(unpaid.apiMessageId)
        assertEquals(10, api.getTicketByEvent(buyer, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].available)

        TicketCalls.setPaymentsAccepted(true)
        // A null apiMessageId marks a completed purchase. 10 − 2 leaves 8.
        assertNull(buy(buyer, eventId, vip, 2).apiMessageId)
        // Nine more tickets are more than the 8 left, so this buy must not go through, and 8 are
        // still available afterwards.
        buy(buyer, eventId, vip, 9)
        assertEquals(8, api.getTicketByEvent(buyer, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].available)

        // A donation needs an amount; a good one shows as collected.
        buy(buyer, eventId, 0, 0, "charity", 0)
        // The first charity call with a donation of 0 was refused, so only this 30 is counted as
        // collected.
        buy(buyer, eventId, 0, 0, "charity", 30)
        assertEquals(30.0, api.getTicketByEvent(buyer, eventId).execute().body()!!.charity!!.remoteDonations, 0.0)
    }

    @Test
    fun salesAndScanFiguresComeFromTheTicketsSold() {
        val host = CreateEventTest.member("Sal", "sal.t@example.org")
        val buyer = CreateEventTest.member("Sam", "sam.t@example.org")
        val (eventId, vip) = paidEvent(host)
        TicketCalls.setPaymentsAccepted(true)
        buy(buyer, eventId, vip, 2)

        // The sales figures are asked for as the host. The buyer's request for the same figures
        // below must fail.
        val stats = api.viewTicketSales(host, eventId).execute().body()!!
        val sale = stats.latestSaleStats!!.single()
        assertEquals("VIP", sale.ticketCategory)
        assertEquals(2, sale.sold)
        assertEquals(8, sale.available)
        // 2 tickets × $50 give revenue of 100, and 95 remains after the 5% fee.
        assertEquals(100.0, sale.revenue, 0.001)
        assertEquals(95.0, sale.totalRevenue, 0.001) // the host absorbs the 5% fee
        // Both sold tickets are still unscanned, so 2 are left to scan.
        assertEquals(2, stats.latestScanStats!!.single().left)
        assertFalse(api.viewTicketSales(buyer, eventId).execute().isSuccessful)
    }

    @Test
    fun editingTicketsAndPayPerViewIsSavedButNeverBelowWhatIsSold() {
        val host = CreateEventTest.member("Eda", "eda.t@example.org")
        val buyer = CreateEventTest.member("Eli", "eli.t@example.org")
        val (eventId, vip) = paidEvent(host)
        TicketCalls.setPaymentsAccepted(true)
        buy(buyer, eventId, vip, 3)

        // A quantity of 2 is below the 3 tickets already sold, so the edit is refused.
        val refused = api.saveEditTicket(EditTicketRequest(eventId, listOf(TicketListItem(2, 50, vip, "VIP")), null, host)).execute().body()!!
        assertFalse(refused.success)
        // Raising the quantity to 20 at $60, with a pay per view price of "6", is accepted.
        assertTrue(api.saveEditTicket(EditTicketRequest(eventId, listOf(TicketListItem(20, 60, vip, "VIP")), "6", host)).execute().body()!!.success)
        assertTrue(api.enableDisablePPV(EnableDisablePPV(eventId, false, host)).execute().body()!!.success)

        val edit = api.getEditTicket(host, eventId).execute().body()!!
        val detail = edit.ticketDetail!!.single()
        assertEquals(20, detail.quantity)
        assertEquals(60, detail.price)
        // 17 tickets are available because 20 minus the 3 sold leaves 17.
        assertEquals(17, detail.available)
        assertEquals(6, edit.ppvTicket!!.price)
        assertEquals(false, edit.ppvTicket!!.isEnable)
    }

    @Test
    fun manageSettingsAreReadAndSaved() {
        val host = CreateEventTest.member("Max", "max.t@example.org")
        val staff = CreateEventTest.member("Stu", "stu.t@example.org")
        val (eventId, _) = paidEvent(host)

        // The event is made not searchable, and the manage settings below must report that.
        assertTrue(api.updatesearchable(UpdateSearchableModel(host.toInt(), eventId.toInt(), false)).execute().body()!!.success)
        // One staff member and two hashtags are saved, with the three middle fields passed as
        // null.
        api.addUpdateManageEvent(AddUpdateManageRequestModel(host.toInt(), eventId.toInt(), arrayListOf(staff.toInt()), null, null, null,
                arrayListOf("#gala", "#vip"))).execute()

        val manage = api.getManageEvent(host, eventId).execute().body()!!
        assertFalse(manage.isSearchable)
        assertEquals(listOf("#gala", "#vip"), manage.eventHashTags)
        assertEquals(listOf(staff.toInt()), manage.staffList!!.map { it.userId })
    }

    @Test
    fun aPromotionNeedsABudgetAStateAndAChargeThenShowsItsStats() {
        val host = CreateEventTest.member("Pat", "pat.t@example.org")
        val (eventId, _) = paidEvent(host)
        // The server's minimum and maximum amounts set the bounds for the promotion calls below.
        val limits = api.getEventPromotionData(host, eventId).execute().body()!!
        val california = arrayListOf(PromoteEventRequestModel.PromoteRegion("1", arrayListOf(PromoteEventRequestModel.PromoteRegionsCity("2"))))
        fun promote(regions: ArrayList<PromoteEventRequestModel.PromoteRegion>, amount: Int) =
                api.promoteEvent(PromoteEventRequestModel(regions, arrayListOf(1), amount, "2030-04-01T00:00:00", "2030-04-30T00:00:00",
                        eventId, host, arrayListOf(2), "tok_visa", "card_1")).execute().body()!!

        // The checks come in order: an amount under the minimum fails, a missing state is named,
        // then a declined card is named. Only with charges accepted does a promotion at the
        // maximum succeed.
        assertFalse(promote(california, limits.minAmount!! - 1).success)
        assertEquals("Select State please", promote(ArrayList(), limits.minAmount!!).exception)
        assertEquals("Your card was not charged", promote(california, limits.minAmount!!).exception)
        TicketCalls.setPaymentsAccepted(true)
        assertTrue(promote(california, limits.maxAmount!!).success)

        val stats = api.getEventPromotionStats(host, eventId).execute().body()!!.promotionStats!!
        assertEquals("Gala", stats.eventName)
        assertEquals(listOf("California"), stats.statesList.map { it.name })
    }

    @Test
    fun aPromotedEventsMenuOpensItsStatsWithThePromotedStates() {
        val host = CreateEventTest.member("Pia", "pia.t@example.org")
        val (eventId, _) = paidEvent(host)
        TicketCalls.setPaymentsAccepted(true)
        api.promoteEvent(PromoteEventRequestModel(arrayListOf(PromoteEventRequestModel.PromoteRegion("1", arrayListOf(PromoteEventRequestModel.PromoteRegionsCity("2")))),
                arrayListOf(1), 10, "2030-04-01T00:00:00", "2030-04-30T00:00:00", eventId, host, arrayListOf(2), "tok_visa", "card_1")).execute()
        // An instance of EventDetailActionsTest is made only to reuse its openDetail and pick
        // helpers.
        val detail = EventDetailActionsTest()
        val main = detail.openDetail(host, eventId, "Gala")
        main.findViewById<View>(R.id.ivMore).performClick()
        detail.pick(main, "View Promotion Stats")
        val states = { main.findViewById<RecyclerView>(R.id.rvCities) }
        // The promoted states load asynchronously, so the test waits for exactly one row.
        idleUntil { states()?.adapter?.itemCount == 1 }
        assertEquals("California", firstRow(states()).findViewById<TextView>(R.id.tvState).text.toString())
    }

    /**
     * The loop ends when the condition holds or after 60 seconds; a timeout does not fail, so the
     * assertion that follows reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round moves the main looper's clock 100 ms forward and sleeps 20 ms of real
            // time, so posted work and background network calls can both go on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // A final idle runs whatever was posted by the round that met the condition.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun buyTicketsScreenShowsTheCodeStepWhileUnpaidAndTheSuccessOnceCharged() {
        val host = CreateEventTest.member("Una", "una.t@example.org")
        val buyer = CreateEventTest.member("Ula", "ula.t@example.org")
        val (eventId, _) = paidEvent(host)
        // The event detail is fetched as the buyer, because BuyTicketsFragment is built from it.
        val detail = api.seeEventDetail(buyer, eventId, false).execute().body()!!
        ZalreVia.db.putString("user_auth_id", buyer)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        val screen = BuyTicketsFragment.newInstance(eventId, detail)
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, screen, "BuyTicketsFragment")
        // Row 0 is a header, so more than one row means the tickets have arrived.
        idleUntil { screen.mTicketList.size > 1 }

        // Row 0 is the screen's header, row 1 the VIP tickets: two with the row's plus, then buy;
        // the card screen opens and hands back a card.
        assertEquals("VIP", screen.mTicketList[1].ticketName)
        screen.onClickAdd(1)
        screen.onClickAdd(1)
        screen.onClickBuyTicket(1)
        // The extras copy what the card screen returns. Request code 2000 hands the card to the
        // screen, which then tries to buy the 2 tickets.
        val card = Intent().putExtra("stripeToken", "tok_visa").putExtra("cardId", "card_1").putExtra("tickets", 2)
        screen.onActivityResult(2000, Activity.RESULT_OK, card)
        // With charges declined the screen moves to the code verification step, and all 10 tickets
        // remain.
        idleUntil { main.supportFragmentManager.findFragmentByTag("paymentVerificationFragment") != null }
        assertNotNull(main.supportFragmentManager.findFragmentByTag("paymentVerificationFragment"))
        assertEquals(10, api.getTicketByEvent(buyer, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].available)

        // Once the card is charged, the retry after the code buys the tickets.
        TicketCalls.setPaymentsAccepted(true)
        // Request code 1111 brings the screen back from the code step and retries the buy.
        screen.onActivityResult(1111, Activity.RESULT_OK, Intent())
        idleUntil { main.supportFragmentManager.findFragmentByTag("SuccessPaymentFragment") != null }
        assertNotNull(main.supportFragmentManager.findFragmentByTag("SuccessPaymentFragment"))
        // The retry succeeds now that charges are accepted: 10 − 2 leaves 8.
        assertEquals(8, api.getTicketByEvent(buyer, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].available)
    }

    @Test
    fun theTicketCountStopsAtTheTicketsLeft() {
        val host = CreateEventTest.member("Ida", "ida.t@example.org")
        val early = CreateEventTest.member("Ian", "ian.t@example.org")
        val buyer = MyScreens.member("Iva", "iva.t@example.org")
        val (eventId, vip) = paidEvent(host)
        TicketCalls.setPaymentsAccepted(true)
        // The early buyer takes 8 of the 10, leaving 2. Charges are then declined again, since the
        // count check below buys nothing.
        buy(early, eventId, vip, 8)
        TicketCalls.setPaymentsAccepted(false)
        // Following the event makes it appear under Following in the buyer's My Events.
        api.followEvent(FollowEventRequestModel(buyer, eventId, true)).execute()

        // Two VIP tickets are left; the buyer opens the followed event from My Events and its tickets.
        AsUser.grantAll()
        AsUser.logIn("iva.t@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        AppSession.menu(home, "My Events")
        // The lambdas look the fragments up again on each call, since they may not exist yet or
        // may be replaced while the screens change.
        val mine = { home.supportFragmentManager.findFragmentByTag("MyEventsFragment")?.view }
        AppSession.until("my events") { mine() != null }
        mine()!!.findViewById<View>(R.id.llFollowing).performClick()
        AppSession.until("the followed event") { AppSession.find(mine()!!.findViewById(R.id.rvFollowing), "Gala") != null }
        AppSession.find(mine()!!.findViewById(R.id.rvFollowing), "Gala")!!.performClick()
        val event = { home.supportFragmentManager.findFragmentById(R.id.container) as? EventDetailMainFragment }
        AppSession.until("the event's detail") { event()?.view?.findViewById<View>(R.id.btnBuyTicket)?.isShown == true }
        event()!!.view!!.findViewById<View>(R.id.btnBuyTicket).performClick()
        val screen = { home.supportFragmentManager.findFragmentByTag("BuyTicketsFragment") as? BuyTicketsFragment }
        AppSession.until("the tickets") { (screen()?.view?.findViewById<RecyclerView>(R.id.rvTickets)?.adapter?.itemCount ?: 0) > 1 }
        // The list is measured and laid out on each call, because a view holder for position 1
        // exists only after layout; a height of up to 5000 leaves room for the rows.
        val vipRow = {
            val list = screen()!!.requireView().findViewById<RecyclerView>(R.id.rvTickets)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(1)!!.itemView
        }
        // Four taps on the plus ask for more than the 2 tickets left, so the counter must stop at
        // 2.
        repeat(4) { click(vipRow().findViewById(R.id.rlPlus)) }
        assertEquals("2", vipRow().findViewById<TextView>(R.id.tvCounter).text.toString())
    }

    @Test
    fun theTicketSalesScreenShowsTheServersFigures() {
        val host = CreateEventTest.member("Tia", "tia.t@example.org")
        val buyer = CreateEventTest.member("Tom", "tom.t@example.org")
        val (eventId, vip) = paidEvent(host)
        TicketCalls.setPaymentsAccepted(true)
        buy(buyer, eventId, vip, 3)
        ZalreVia.db.putString("user_auth_id", host)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                ViewTicketSalesFragment.newInstance(eventId, true, false), "ViewTicketSalesFragment")
        // The total sold view appears once the screen's view exists, and the totals are checked
        // after it appears.
        idleUntil { main.findViewById<TextView>(R.id.tvTotalSold) != null }

        assertEquals("3", main.findViewById<TextView>(R.id.tvTotalSold).text.toString())
        assertEquals("7", main.findViewById<TextView>(R.id.tvTotalAvailable).text.toString())
        // 3 tickets × $50 make $150, and after the 5% fee that leaves $142.50.
        assertEquals("$142.50", main.findViewById<TextView>(R.id.tvTotalRevenue).text.toString())
    }

    /** The signed-in home with [fragment] added as the app adds its screens; the fragment's view. */
    private fun open(userId: String, fragment: Fragment, tag: String): View {
        // These keys make HooleyMain start signed in as userId with an empty custom menu.
        ZalreVia.db.putString("user_auth_id", userId)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, fragment, tag)
        shadowOf(Looper.getMainLooper()).idle()
        // requireView throws if the fragment has no view yet after the looper has run.
        return fragment.requireView()
    }

    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun firstRow(list: RecyclerView): View {
        // The RecyclerView creates view holders only once it has been measured and laid out, so
        // this gives it a 1080 wide frame with a height of up to 1920 before asking for position
        // 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun theEditTicketsScreenSavesANewCountAndPayPerViewPrice() {
        val host = CreateEventTest.member("Eve", "eve.t@example.org")
        // A charity target of 0.0 is passed here, not the default 100.0.
        val (eventId, _) = paidEvent(host, charity = 0.0)
        val screen = open(host, FragmentEditTickets(eventId), "FragmentEditTickets")
        val tickets = screen.findViewById<RecyclerView>(R.id.rvEditTickets)
        idleUntil { tickets.adapter?.itemCount == 1 }
        // The new quantity goes into the existing VIP row, and the pay per view price into its own
        // field.
        firstRow(tickets).findViewById<EditText>(R.id.etUpdatedQuantity).setText("25")
        screen.findViewById<EditText>(R.id.etPPV).setText("6")
        click(screen.findViewById(R.id.tvSave))

        // The save is asynchronous, so the test polls until the server holds the new quantity of
        // 25.
        idleUntil { api.getEditTicket(host, eventId).execute().body()!!.ticketDetail!!.single().quantity == 25 }
        val edit = api.getEditTicket(host, eventId).execute().body()!!
        assertEquals(25, edit.ticketDetail!!.single().quantity)
        assertEquals(6, edit.ppvTicket!!.price)
    }

    @Test
    fun theManageScreenShowsAndSavesWhetherTheEventIsSearchable() {
        val host = CreateEventTest.member("Moe", "moe.t@example.org")
        val (eventId, _) = paidEvent(host)
        val screen = open(host, FragmentManageEvents(eventId, true, false), "FragmentManageEvents")
        val searchable = screen.findViewById<ToggleButton>(R.id.tbAllowSearch)
        // The toggle starts checked once the settings load, so the test waits for that before
        // tapping.
        idleUntil { searchable.isChecked }
        // Tapping turns searching off, and the test polls the server until it reports the change.
        click(searchable)
        idleUntil { !api.getManageEvent(host, eventId).execute().body()!!.isSearchable }
        assertFalse(api.getManageEvent(host, eventId).execute().body()!!.isSearchable)
    }

    /**
     * orEmpty turns a null staff list into an empty one, so "no staff" reads as an empty list.
     */
    private fun staff(host: String, eventId: String) =
            api.getManageEvent(host, eventId).execute().body()!!.staffList.orEmpty().map { it.userId }

    @Test
    fun staffIsAddedFromTheUserSearchAndRemovedAgain() {
        val host = CreateEventTest.member("Mia", "mia.t@example.org")
        val (eventId, _) = paidEvent(host)
        val stella = CreateEventTest.member("Stella", "stella.t@example.org")

        // The staff picker opens with no one chosen.
        var screen = open(host, FragmentAddVenue.newInstance(eventId, false, ArrayList(), false, "Event Staff"), "FragmentAddVenue")
        val users = screen.findViewById<RecyclerView>(R.id.rvSelectFriend)
        idleUntil { (users.adapter?.itemCount ?: 0) > 0 }
        // Typing "Stella" narrows the users to one row, which is then selected. Done saves the
        // selection as the event's staff.
        screen.findViewById<EditText>(R.id.edtSearch).setText("Stella")
        idleUntil { users.adapter?.itemCount == 1 }
        click(firstRow(users).findViewById(R.id.rlParent))
        click(screen.findViewById(R.id.tvDone))
        idleUntil { staff(host, eventId).isNotEmpty() }
        assertEquals(listOf(stella.toInt()), staff(host, eventId))

        // The manage screen opens the staff chosen so far; unticking Stella and saving removes her.
        val chosen = arrayListOf(FriendsTable(stella.toInt(), "", "Stella Tester", "", "", true))
        // The screen is reopened with Stella already chosen, so tapping her row unticks her, and
        // Done must leave the staff empty.
        screen = open(host, FragmentAddVenue.newInstance(eventId, false, chosen, false, "Event Staff"), "FragmentAddVenue")
        click(firstRow(screen.findViewById(R.id.rvSelectFriend)).findViewById(R.id.rlParent))
        click(screen.findViewById(R.id.tvDone))
        idleUntil { staff(host, eventId).isEmpty() }
        assertEquals(emptyList<Int>(), staff(host, eventId))
    }

    @Test
    fun aPromotionWithoutAStateShowsTheCodesMessage() {
        val host = CreateEventTest.member("Pru", "pru.t@example.org")
        val (eventId, _) = paidEvent(host)
        val limits = api.getEventPromotionData(host, eventId).execute().body()!!
        // The screen is given the event's start and end times.
        val promote = PromoteEventFragment.newInstance(eventId, "2030-05-01T20:00:00", "2030-05-01T23:00:00")
        val screen = open(host, promote, "PromoteEventFragment")
        // The amount bar starts at the server's minimum once the promotion data loads.
        idleUntil { screen.findViewById<SeekBar>(R.id.sbAmount).progress == limits.minAmount }

        // The date picker, audience and age rows hand their choices to the screen.
        promote.onSelectDob("2030-04-01", "start")
        promote.onSelectDob("2030-04-20", "end")
        promote.onClickAudience(3)
        promote.onClickAge(3)
        click(screen.findViewById(R.id.tvPromote))
        assertEquals("Select State please", ShadowToast.getTextOfLatestToast())
        // Without a state the promotion stops at the toast, so the wallet cards screen never
        // opens.
        assertNull(promote.parentFragmentManager.findFragmentByTag("HooleyWalletCardsFragment"))

        // Ticking the state at position 0 is enough for Promote to go on to the wallet cards
        // screen.
        promote.onParentCheckChange(true, 0)
        click(screen.findViewById(R.id.tvPromote))
        assertNotNull(promote.parentFragmentManager.findFragmentByTag("HooleyWalletCardsFragment"))
    }

    @Test
    fun aStateWhoseCitiesAreAllTickedIsTakenForThePromotion() {
        val host = MyScreens.member("Pearl", "pearl.t@example.org")
        paidEvent(host, charity = 0.0)

        // The host opens the event from My Events, then Promote Event and its states.
        AsUser.grantAll()
        AsUser.logIn("pearl.t@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        // AppSession.myEvent opens the host's event "Gala" and returns its detail screen.
        val event = AppSession.myEvent(home, "Gala")
        event.view!!.findViewById<View>(R.id.ivMore).performClick()
        EventDetailActionsTest().pick(home, "Promote Event")
        val promote = { home.supportFragmentManager.findFragmentById(R.id.container) as? PromoteEventFragment }
        AppSession.until("the promotion") { promote()?.view != null }
        click(promote()!!.requireView().findViewById(R.id.tvState))

        // California is opened and each of its three cities ticked, then Done.
        val states = (home.supportFragmentManager.findFragmentById(R.id.container) as PromoteStatesFragment).requireView()
        val list = states.findViewById<ExpandableListView>(R.id.elvStateCity)
        // Expanding California adds rows, so the list is measured and laid out again before each
        // row is looked up.
        val row = { text: String ->
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            AppSession.inRow(list, text, R.id.rlContainer)
        }
        click(row("California"))
        // The city names come from the first state in PromoteStatesFragment.statesCitiesList,
        // which is held at class level, so every city of California gets ticked.
        for (city in PromoteStatesFragment.statesCitiesList!![0].citiesList.map { it.name }) click(row(city))
        click(states.findViewById(R.id.tvDone))

        // Done returns to the promotion screen, which then lists California among its chosen
        // states.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is PromoteEventFragment)
        assertTrue(AppSession.texts(promote()!!.requireView().findViewById(R.id.llStateCity)).contains("California"))
    }

    @Test
    fun promotingWithoutDatesShowsTheCodesDateMessages() {
        val host = CreateEventTest.member("Dee", "dee.t@example.org")
        val (eventId, _) = paidEvent(host)
        val promote = PromoteEventFragment.newInstance(eventId, "2030-05-01T20:00:00", "2030-05-01T23:00:00")
        val screen = open(host, promote, "PromoteEventFragment")
        // The date checks come in order: the start date is asked for first, and the end date only
        // once a start date is set.
        click(screen.findViewById(R.id.tvPromote))
        assertEquals("Please enter start date", ShadowToast.getTextOfLatestToast())
        promote.onSelectDob("2030-04-01", "start")
        click(screen.findViewById(R.id.tvPromote))
        assertEquals("Please enter end date", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveStaysOffWhileAnEarlierNewTicketRowIsIncomplete() {
        val host = CreateEventTest.member("Ida", "ida.t@example.org")
        val (eventId, _) = paidEvent(host)
        val screen = open(host, FragmentEditTickets(eventId), "FragmentEditTickets")
        idleUntil { screen.findViewById<RecyclerView>(R.id.rvEditTickets).adapter?.itemCount == 1 }
        val rows = screen.findViewById<RecyclerView>(R.id.rvAddTickets)
        // The new-ticket list is laid out again before each lookup, because adding a row changes
        // its height.
        fun row(i: Int): View {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
            rows.layout(0, 0, 1080, rows.measuredHeight)
            return rows.findViewHolderForAdapterPosition(i)!!.itemView
        }
        // A new row needs a category, a quantity and a price.
        fun fill(row: View, name: String, count: String, price: String) {
            row.findViewById<EditText>(R.id.etCategory).setText(name)
            row.findViewById<EditText>(R.id.etQuantity).setText(count)
            row.findViewById<EditText>(R.id.etPrice).setText(price)
        }
        click(screen.findViewById(R.id.llAddTicket))
        fill(row(0), "Early", "5", "20")
        click(screen.findViewById(R.id.llAddTicket))
        fill(row(1), "Late", "5", "30")
        // Clearing the first row's price after the second row is filled makes an earlier row
        // incomplete, and a complete later row must not enable Save.
        row(0).findViewById<EditText>(R.id.etPrice).setText("")
        shadowOf(Looper.getMainLooper()).idle()

        // Save must stay disabled while any new row is incomplete.
        assertFalse(screen.findViewById<View>(R.id.tvSave).isEnabled)
    }

    @Test
    fun saveStaysOffWhileANewTicketRowIsEmptyAndAnExistingTicketsQuantityChanged() {
        val host = CreateEventTest.member("Ola", "ola.t@example.org")
        val (eventId, _) = paidEvent(host)
        val screen = open(host, FragmentEditTickets(eventId), "FragmentEditTickets")
        val existing = screen.findViewById<RecyclerView>(R.id.rvEditTickets)
        idleUntil { existing.adapter?.itemCount == 1 }
        // An empty new-ticket row is added before an existing quantity is changed.
        click(screen.findViewById(R.id.llAddTicket))

        // Changing the existing ticket's quantity to 12 must not enable Save while the new row is
        // still empty.
        firstRow(existing).findViewById<EditText>(R.id.etUpdatedQuantity).setText("12")
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(screen.findViewById<View>(R.id.tvSave).isEnabled)
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileTheEditTicketsScreenShows() {
        val host = CreateEventTest.member("Ray", "ray.t@example.org")
        val (eventId, _) = paidEvent(host)
        ZalreVia.db.putString("user_auth_id", host)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        val controller = Robolectric.buildActivity(HooleyMain::class.java).setup()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, FragmentEditTickets(eventId), "FragmentEditTickets")
        // The existing ticket's row shows that the edit screen has loaded before recreation.
        idleUntil { controller.get().findViewById<RecyclerView>(R.id.rvEditTickets)?.adapter?.itemCount == 1 }

        // The system recreates the screen, as on rotation; the app comes back up on its home.
        controller.recreate()
        // Recreation rebuilds the fragments asynchronously, so the test waits until the container
        // holds one again.
        idleUntil { controller.get().supportFragmentManager.findFragmentById(R.id.container) != null }
        assertNotNull(controller.get().supportFragmentManager.findFragmentById(R.id.container))
        // The recreated activity is paused and stopped before the test ends.
        controller.pause().stop()
    }
}
