/*
 * Tests the wallet's card list and its delete flow against the local server. The first test stores
 * a card through the rest client and opens HooleyWalletFragment directly. It then deletes the card
 * through the confirm dialog, which for an unverified number goes through
 * PaymentVerificationCodeFragment first. Success is judged by the server's card list and the app's
 * IS_WALLET_SETUP flag. The second test removes the card on the server while the wallet still
 * shows it, so the delete from the screen must fail with a toast and leave no dialog showing.
 */
package com.zalrevia.hooley.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AddCardRequest
import com.zalrevia.hooley.data.model.requestmodel.DeleteCardModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The wallet from the side menu: the stand-in's cards are listed; deleting one asks for the phone code first. */
@RunWith(RobolectricTestRunner::class)
class WalletCardsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun storedCardIsListedAndDeletedAfterThePhoneCode() {
        val userId = AsUser.signUp("Wes", "wes@example.org")
        val api = ZalreVia.restClient
        // The card is on the server before the wallet opens, so the list has its one row from the
        // first load.
        api.addCard(AddCardRequest(userId, "tok_wes_1")).execute()
        ZalreVia.db.putString("user_phone_number", "5550102")
        ZalreVia.db.putString("country_code", "1")
        val main = AsUser.openMain(userId)
        val wallet = HooleyWalletFragment.newInstance(true, 0, true)
        main.addFragment(R.id.container, wallet, "HooleyWalletFragment")
        val cards = { wallet.view!!.findViewById<RecyclerView>(R.id.rvCards) }
        // The row is read only after the list has shown it; the view alone can exist while the
        // list is still empty.
        AsUser.waitUntil { wallet.view != null && cards().childCount == 1 }
        assertEquals("Wes Lee", cards().getChildAt(0).findViewById<TextView>(R.id.tvName).text.toString())

        cards().getChildAt(0).findViewById<View>(R.id.rlDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        // The number is not verified yet, so the code screen comes first.
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is PaymentVerificationCodeFragment }
        val screen = main.supportFragmentManager.findFragmentById(R.id.container)!!
        // The code typed is the one the server recorded for the message id the code screen keeps,
        // so it matches the code that was sent.
        screen.view!!.findViewById<EditText>(R.id.edtCode).setText(LocalServer.store().phoneCode(PaymentVerificationCodeFragment.apiMessageId))
        screen.view!!.findViewById<View>(R.id.btnVerify).performClick()

        // Both of these wait rather than check once, since the delete and the flag change can
        // finish after the click returns. Deleting the only card leaves the wallet marked as not
        // set up.
        AsUser.waitUntil { api.geCardDetails(userId).execute().body()!!.cards.isEmpty() }
        AsUser.waitUntil { !ZalreVia.db.getBoolean("IS_WALLET_SETUP") }
    }

    @Test
    fun aCardGoneFromTheServerIsNotDeletedAndTheScreenIsFreedWithAMessage() {
        val userId = MyScreens.member("Vi", "vi.wallet@example.org")
        val api = ZalreVia.restClient
        // The card id from the add's reply is what lets the test delete this same card on the
        // server below.
        val cardId = api.addCard(AddCardRequest(userId, "tok_vi_1")).execute().body()!!.cardId!!
        val main = AsUser.sideMenu("vi.wallet@example.org", R.id.llHooleyWallet)
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        val cards = { top().view!!.findViewById<RecyclerView>(R.id.rvCards) }
        AsUser.waitUntil { top() is HooleyWalletFragment && top().view != null && cards().childCount == 1 }

        // The card is removed on another device while the wallet shows it; then it is deleted here.
        api.deleteCard(DeleteCardModel(userId, cardId)).execute()
        // The row is still on screen because the wallet read its list before the card was deleted
        // on the server.
        cards().getChildAt(0).findViewById<View>(R.id.rlDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        AsUser.waitUntil { ShadowToast.getTextOfLatestToast() == "Card could not be deleted" }
        // The failure also closes the confirm dialog, so the screen is not left blocked behind it.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
