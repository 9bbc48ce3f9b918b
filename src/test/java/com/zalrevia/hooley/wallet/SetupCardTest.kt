package com.zalrevia.hooley.wallet

import android.view.View
import android.widget.EditText
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Adding a card: the fields are checked as the code does; with the payment service unreachable no card is stored. */
@RunWith(RobolectricTestRunner::class)
class SetupCardTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun fieldsAreCheckedAndAnUnpaidCardIsNotStored() {
        val userId = AsUser.signUp("Cal", "cal@example.org")
        ZalreVia.db.putString("user_phone_number", "5550104")
        ZalreVia.db.putString("country_code", "1")
        val main = AsUser.openMain(userId)
        val screen = SetupCardFragment.newInstance(true, false, 0)
        main.addFragment(R.id.container, screen, "SetupCardFragment")
        AsUser.waitUntil { screen.view != null }
        val field = { id: Int -> screen.view!!.findViewById<EditText>(id) }
        val add = screen.view!!.findViewById<View>(R.id.rlAddCard)

        add.performClick()
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast())

        field(R.id.etName).setText("Cal Lee")
        field(R.id.etCard).setText("4242424242424241")
        field(R.id.etDate).setText("12/39")
        field(R.id.etCVC).setText("123")
        assertEquals("4242 4242 4242 4241", field(R.id.etCard).text.toString())
        add.performClick()
        assertEquals("Please enter valid card", ShadowToast.getTextOfLatestToast())

        field(R.id.etCard).setText("4242424242424242")
        add.performClick()
        // The phone is not verified yet: its code comes first, then the card goes to the payment service.
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is PaymentVerificationCodeFragment }
        val code = main.supportFragmentManager.findFragmentById(R.id.container)!!
        code.view!!.findViewById<EditText>(R.id.edtCode).setText(LocalServer.store().phoneCode(PaymentVerificationCodeFragment.apiMessageId))
        ShadowToast.reset()
        code.view!!.findViewById<View>(R.id.btnVerify).performClick()
        AsUser.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertNotEquals("Card Added Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(0, ZalreVia.restClient.geCardDetails(userId).execute().body()!!.cards.size)
    }
}
