/*
 * Tests PaymentVerificationCodeFragment. A phone verification is created through the REST client,
 * and its message id is passed to the screen. The screen reports success to a target fragment, as
 * a caller would receive it. First an empty code and then a wrong one are tried, and both must
 * leave the result unset. The code that LocalServer stored for that message id then sets RESULT_OK
 * and removes the screen.
 */
package com.zalrevia.hooley.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The payment's code screen: the code the server stand-in issued unlocks the payment, another is refused. */
@RunWith(RobolectricTestRunner::class)
class PaymentVerificationTest {

    /**
     * The server is started for the class. This class never stops it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /** The screen that asked for the code, as the wallet and card screens do (target, request code). */
    class Payer : Fragment() {
        /**
         * Stays 0, which equals Activity.RESULT_CANCELED, until a result with request code 1111
         * arrives.
         */
        var result = 0
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // Results for any other request code are ignored.
            if (requestCode == 1111) result = resultCode
        }
    }

    @Test
    fun issuedCodeUnlocksThePaymentAndAWrongOneIsRefused() {
        val userId = AsUser.signUp("Pat", "pat@example.org")
        // The returned apiMessageId links the screen's code check to a code held by the server.
        val check = ZalreVia.restClient.verifyPhoneNumber(VerifyNumberRequestModel(userId, "5550101", "1", "15550101", 5)).execute().body()!!
        val main = AsUser.openMain(userId)
        val payer = Payer()
        // commitNow attaches Payer at once, before it becomes the target fragment.
        main.supportFragmentManager.beginTransaction().add(payer, "payer").commitNow()
        val screen = PaymentVerificationCodeFragment.newInstance(5, check.apiMessageId!!)
        // Request code 1111 matches the filter in Payer.onActivityResult.
        screen.setTargetFragment(payer, 1111)
        main.addFragment(R.id.container, screen, "paymentVerificationFragment")
        AsUser.waitUntil { screen.view != null }

        val code = screen.view!!.findViewById<EditText>(R.id.edtCode)
        val verify = screen.view!!.findViewById<View>(R.id.btnVerify)
        // An empty field is rejected locally with a toast.
        verify.performClick()
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast())

        code.setText("99999")
        verify.performClick()
        AsUser.waitUntil { ShadowToast.getTextOfLatestToast() == "Invalid code" }
        // A refused code must not deliver any result to the target.
        assertEquals(0, payer.result)

        // The real code is looked up in the server's store by the same message id.
        code.setText(LocalServer.store().phoneCode(check.apiMessageId))
        verify.performClick()
        AsUser.waitUntil { payer.result == Activity.RESULT_OK }
        // After success the screen takes itself off the container.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("paymentVerificationFragment"))
    }
}
