/*
 * Builds a ticketed event through the same save path the create-event tests use. Another user then
 * buys tickets for it straight through the rest client. Whether the payment provider accepts a
 * purchase is the TicketCalls flag, which is off unless a test sets it and is set back to off
 * after each test, so here one purchase is refused and one goes through. The test then opens the
 * host's account screen from the side menu and checks that its totals count only the purchase that
 * went through.
 */
package com.zalrevia.hooley.wallet

import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.createevent.CreateEventTest
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SaveTicketRequestModel
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AccountCharityFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.SideMenuFragment
import localserver.LocalServer
import localserver.TicketCalls
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host's account from the side menu: balance and sales come from the tickets other users really bought. */
@RunWith(RobolectricTestRunner::class)
class WalletBalanceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @After
    fun unpaid() = TicketCalls.setPaymentsAccepted(false)

    @Test
    fun balanceIsTheSumOfTicketsSoldLessTheFees() {
        val host = CreateEventTest.member("Hal", "hal.w@example.org")
        val buyer = CreateEventTest.member("Bo", "bo.w@example.org")
        // The event is saved as the host, so the sales the account screen adds up are the host's
        // own.
        ZalreVia.db.putString("user_auth_id", host)
        val json = JsonParser.parseString(CreateEventTest.form("Fair", true)).asJsonObject
        // The ticket settings are added to the form's JSON by hand; their single general ticket
        // entry is the one bought below.
        json.add("saveTicket", Gson().toJsonTree(SaveTicketRequestModel.TicketObj(false, 0.0, 0.0,
                arrayListOf(SaveTicketRequestModel.TicketObj.TicketInfo("VIP", "10", "50")), ArrayList(), true, 1, 4)))
        val eventId = CreateEventTest.save(json.toString()).eventId!!
        val api = ZalreVia.restClient
        // The buy call needs the ticket id the server assigned, so it is read back from the server
        // rather than taken from the saved form.
        val vip = api.getTicketByEvent(host, eventId).execute().body()!!.generalTicket!!.ticketInfo!![0].ticketId
        // The amount sent is 50.0 per ticket, so buying three sends 150.0.
        val buy = { count: Int -> api.buyTicket(BuyTicketRequestModel(buyer.toInt(), eventId.toInt(), count, "tok_bo", vip, 0, "general", "card_bo", 50.0 * count)).execute() }
        buy(4) // refused by the payment provider: not sold
        // Payments are accepted only from here on, so only the three tickets bought next count;
        // had the refused four counted as well, the top figure would read $350.
        TicketCalls.setPaymentsAccepted(true)
        buy(3)

        val main = AsUser.openMain(host)
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        top().view!!.findViewById<View>(R.id.llMenu).performClick()
        AsUser.waitUntil { top() is SideMenuFragment && top().view != null }
        top().view!!.findViewById<View>(R.id.llAccount).performClick()
        val text = { id: Int -> top().view!!.findViewById<TextView>(id).text.toString() }
        // The wait ends once the loading bar is gone, so the totals read below are the loaded
        // ones.
        AsUser.waitUntil { top() is AccountCharityFragment && top().view!!.findViewById<View>(R.id.pbLoading).visibility == View.GONE }
        // 3 tickets at $50; the 5% fee ($2.50 a ticket) leaves $142.50, shown in whole dollars.
        assertEquals("$150", text(R.id.tvTop2))
        assertEquals("$142", text(R.id.tvBottom2))
    }
}
