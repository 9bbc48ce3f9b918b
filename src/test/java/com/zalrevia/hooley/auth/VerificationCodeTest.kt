/*
 * Checks the phone-code screen end to end against the local server. The test registers and logs in
 * an account and asks for a code by calling the REST client directly, then adds
 * VerificationCodeFragment with the returned apiMessageId. A wrong code must bring an "Invalid
 * code" toast and leave profile setup unfinished. The code AccountFixture holds for that message
 * id must then finish setup, store the full number under VERIFIED_PHONE_NUMBER and start
 * HooleyMain. The login screen only serves as the host activity.
 */
package com.zalrevia.hooley.auth

import android.widget.EditText
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.openLogin
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.profilesetup.VerificationCodeFragment
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The phone check that ends profile setup: the code screen ProfileSetupFragment adds with the
 * server's apiMessageId takes the code sent, and an accepted code completes the setup and opens
 * HooleyMain.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationCodeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun theSentCodeCompletesProfileSetupAndAWrongOneIsRefused() {
        register("fay@example.com", "longpass1")
        val (auth, _) = openLogin()
        // Logging in through restClient gives the userId the verify call needs; execute runs each
        // call synchronously.
        val login = ZalreVia.restClient.loginUser(LoginUserRequestModel("fay@example.com", "longpass1", "", "Android", DeviceInfo())).execute().body()!!
        // Stored so the code screen checks the code for this user.
        ZalreVia.db.putString("user_auth_id", login.userId!!)
        // The full number 15551234567 passed here is the value later expected under
        // VERIFIED_PHONE_NUMBER.
        val check = ZalreVia.restClient.verifyPhoneNumber(VerifyNumberRequestModel(login.userId!!, "5551234567", "1", "15551234567", 1)).execute().body()!!

        // The apiMessageId ties the screen to the code the server just issued.
        auth.addFragment(R.id.container, VerificationCodeFragment.newInstance(check.apiMessageId!!, "1", "us", "5551234567", false, 1), "VerifyCodeFragment")
        idle()
        val code = auth.findViewById<EditText>(R.id.edtCode)
        code.setText("wrong")
        auth.findViewById<android.view.View>(R.id.btnVerify).performClick()
        // The refusal arrives asynchronously, so the test waits on the latest toast text.
        until("refusal shown") { ShadowToast.getTextOfLatestToast() == "Invalid code" }
        assertFalse(AccountFixture.profileSetupDone("fay@example.com"))

        // The same field is reused: AccountFixture.phoneCode gives the code issued for this
        // apiMessageId.
        code.setText(AccountFixture.phoneCode(check.apiMessageId!!))
        auth.findViewById<android.view.View>(R.id.btnVerify).performClick()
        // peekNextStartedActivity leaves the queue as it is, and the safe calls keep the check
        // false until some activity has started.
        until("home opened") { shadowOf(auth).peekNextStartedActivity()?.component?.className == HooleyMain::class.java.name }
        assertTrue(AccountFixture.profileSetupDone("fay@example.com"))
        assertEquals("15551234567", ZalreVia.db.getString("VERIFIED_PHONE_NUMBER"))
    }
}
