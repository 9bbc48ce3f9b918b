/*
 * Runs the card-setup screen in a Robolectric main activity against the local server. Each test
 * types into the fields, clicks the add button, and checks the toasts, the wallet list and the
 * server's card list. The tests share only the server, started once for the class, and the Stripe
 * paid flag, which the after-method sets back to false. Each test makes its own user, so no test
 * sees another's cards. For a number that is not verified, the add goes through
 * PaymentVerificationCodeFragment, and the test reads that screen's code from the server's store
 * by the screen's apiMessageId.
 */
package com.zalrevia.hooley.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.stripe.android.Stripe
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.SideMenuFragment
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Adding a card: the fields are checked as the code does; a declined card is not stored, an accepted one is listed with its last digits and expiry and can be deleted. */
@RunWith(RobolectricTestRunner::class)
class SetupCardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once, before the first test of the class, so every test talks to the same
            // server and stays apart from the others only by using a different user.
            LocalServer.start()
        }
    }

    @After
    fun unpaid() = Stripe.setPaid(false)

    @Test
    fun fieldsAreCheckedAndAnUnpaidCardIsNotStored() {
        val userId = AsUser.signUp("Cal", "cal@example.org")
        // Stored before openMain, so the number and its country code are already in the app's
        // store when the screens that follow are created.
        ZalreVia.db.putString("user_phone_number", "5550104")
        ZalreVia.db.putString("country_code", "1")
        val main = AsUser.openMain(userId)
        val screen = SetupCardFragment.newInstance(true, false, 0)
        main.addFragment(R.id.container, screen, "SetupCardFragment")
        AsUser.waitUntil { screen.view != null }
        // field is a lambda, so each call looks the id up in the screen's current view rather than
        // in a view captured once.
        val field = { id: Int -> screen.view!!.findViewById<EditText>(id) }
        val add = screen.view!!.findViewById<View>(R.id.rlAddCard)

        add.performClick()
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast())

        field(R.id.etName).setText("Cal Lee")
        // This number differs from the one typed later only in its last digit, yet it is refused,
        // so the validity check looks at the digits and not only at there being sixteen of them.
        field(R.id.etCard).setText("4242424242424241")
        field(R.id.etDate).setText("12/39")
        field(R.id.etCVC).setText("123")
        // The card field reformats as it is typed: sixteen digits read back as four groups of four
        // with spaces between them, so a check on the text must allow for the spaces.
        assertEquals("4242 4242 4242 4241", field(R.id.etCard).text.toString())
        add.performClick()
        assertEquals("Please enter valid card", ShadowToast.getTextOfLatestToast())

        // Only the card number is replaced; the name, date and CVC typed above stay in their
        // fields for this click.
        field(R.id.etCard).setText("4242424242424242")
        add.performClick()
        // The phone is not verified yet: its code comes first, then the card goes to the payment service.
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is PaymentVerificationCodeFragment }
        val code = main.supportFragmentManager.findFragmentById(R.id.container)!!
        code.view!!.findViewById<EditText>(R.id.edtCode).setText(LocalServer.store().phoneCode(PaymentVerificationCodeFragment.apiMessageId))
        // Clearing the toast record makes the wait below end on the toast raised by the verify
        // step, not on the "Please enter valid card" toast still on record from the click before.
        ShadowToast.reset()
        code.view!!.findViewById<View>(R.id.btnVerify).performClick()
        AsUser.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Your card was declined.", ShadowToast.getTextOfLatestToast())
        // The count is read from the server through the app's rest client, not from the screen, so
        // it shows that the declined card left nothing stored.
        assertEquals(0, ZalreVia.restClient.geCardDetails(userId).execute().body()!!.cards.size)
    }

    @Test
    fun anAcceptedCardIsStoredListedInTheWalletAndDeleted() {
        val userId = AsUser.signUp("Pat", "pat@example.org")
        ZalreVia.db.putString("user_phone_number", "5550105")
        ZalreVia.db.putString("country_code", "1")
        Stripe.setPaid(true)
        val main = AsUser.openMain(userId)
        // top is a lambda, so each call returns whatever fragment is in the container at that
        // moment, as the test moves from the side menu to the wallet, the card setup and the code
        // screen.
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        top().view!!.findViewById<View>(R.id.llMenu).performClick()
        AsUser.waitUntil { top() is SideMenuFragment && top().view != null }
        top().view!!.findViewById<View>(R.id.llHooleyWallet).performClick()
        // The wait ends only once the wallet is on top and its centre add-card button is visible,
        // which is the button this user, who has no cards yet, is offered.
        AsUser.waitUntil { top() is HooleyWalletFragment && top().view!!.findViewById<View>(R.id.rlAddCardCenter).visibility == View.VISIBLE }
        top().view!!.findViewById<View>(R.id.rlAddCardCenter).performClick()
        AsUser.waitUntil { top() is SetupCardFragment && top().view != null }
        val field = { id: Int -> top().view!!.findViewById<EditText>(id) }
        field(R.id.etName).setText("Pat Lee")
        field(R.id.etCard).setText("5555555555554444")
        field(R.id.etDate).setText("08/31")
        field(R.id.etCVC).setText("321")
        top().view!!.findViewById<View>(R.id.rlAddCard).performClick()
        AsUser.waitUntil { top() is PaymentVerificationCodeFragment }
        // field looks in top(), which is now the code screen, so the same lambda finds that
        // screen's code box.
        field(R.id.edtCode).setText(LocalServer.store().phoneCode(PaymentVerificationCodeFragment.apiMessageId))
        top().view!!.findViewById<View>(R.id.btnVerify).performClick()

        // Back in the wallet, the stand-in's new card is listed.
        val cards = { top().view!!.findViewById<RecyclerView>(R.id.rvCards) }
        AsUser.waitUntil { top() is HooleyWalletFragment && top().view != null && cards().childCount == 1 }
        assertEquals("Card Added Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("Pat Lee", cards().getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())
        assertEquals("4444", cards().getChildAt(0).findViewById<TextView>(R.id.tvLastFour).text.toString())
        // The expiry was typed as 08/31 and is listed as 8/2031: the month loses its leading zero
        // and the two-digit year gets 20 in front. The 4444 above is the last four digits of the
        // typed number.
        assertEquals("8/2031", cards().getChildAt(0).findViewById<TextView>(R.id.tvExpiry).text.toString())
        assertEquals(1, ZalreVia.restClient.geCardDetails(userId).execute().body()!!.cards.size)

        // The phone was verified on the way in, so deleting needs no code now.
        cards().getChildAt(0).findViewById<View>(R.id.rlDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        // Once the only card is gone, the wallet shows the centre add-card button again, and that
        // is what this wait looks for.
        AsUser.waitUntil { top() is HooleyWalletFragment && top().view!!.findViewById<View>(R.id.rlAddCardCenter).visibility == View.VISIBLE }
        assertEquals(0, ZalreVia.restClient.geCardDetails(userId).execute().body()!!.cards.size)
    }

    @Test
    fun aMonthWithoutAYearIsRefusedWithAMessage() {
        MyScreens.member("Rue", "rue.card@example.org")
        // With no wallet set up, the wallet entry opens the card setup.
        val main = AsUser.sideMenu("rue.card@example.org", R.id.llHooleyWallet)
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        AsUser.waitUntil { top() is SetupCardFragment && top().view != null }
        val field = { id: Int -> top().view!!.findViewById<EditText>(id) }
        field(R.id.etName).setText("Rue Lee")
        field(R.id.etCard).setText("4242424242424242")
        field(R.id.etDate).setText("12")
        field(R.id.etCVC).setText("123")
        // Typing 12 gives "12/": the date field adds the slash after two month digits, so a month
        // on its own still reads like the start of a date.
        assertEquals("12/", field(R.id.etDate).text.toString())
        top().view!!.findViewById<View>(R.id.rlAddCard).performClick()
        assertEquals("Please enter valid card", ShadowToast.getTextOfLatestToast())
        // The refusal leaves the setup screen on top, so nothing moved on to the code step.
        assertTrue(top() is SetupCardFragment)
    }
}
