/*
 * Follows the token hand-off for another app, from the splash screen to the result. Splash is
 * started with isForToken and, after three seconds of looper time, starts HooleyAuth for a result
 * with request code 101. The login then starts the consent screen for a result. Robolectric does
 * not pass results between activities by itself, so the consent screen's result is handed back to
 * HooleyAuth by hand. HooleyAuth must then finish with RESULT_OK and the account's token in the
 * authToken extra.
 */
package com.zalrevia.hooley.auth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.auth.LoginFragment
import com.zalrevia.hooley.view.ui.loginwithhooley.LoginWithHooleyActivity
import com.zalrevia.hooley.view.ui.splash.Splash
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Another app starts the launcher for a token: the user logs in and the token goes back as a result. */
@RunWith(RobolectricTestRunner::class)
class LoginWithHooleyTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun loginHandsTheTokenBackToTheAskingApp() {
        register("ivy@example.com", "longpass1")
        val app = RuntimeEnvironment.getApplication()
        // A fixed device id for the login.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-9")
        val splash = Robolectric.buildActivity(Splash::class.java, Intent(app, Splash::class.java).putExtra("isForToken", true)).setup().get()
        // Splash starts the next screen only after a delay, so three seconds of looper time are
        // let pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val toAuth = shadowOf(splash).nextStartedActivityForResult
        assertEquals(HooleyAuth::class.java.name, toAuth.intent.component!!.className)
        assertEquals(101, toAuth.requestCode)

        // HooleyAuth is built from the very intent Splash sent, so whatever extras Splash added
        // reach it.
        val auth = Robolectric.buildActivity(HooleyAuth::class.java, toAuth.intent).setup().get()
        idle()
        val login = auth.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment
        login.binding.edEmail.setText("ivy@example.com")
        login.binding.edPass.setText("longpass1")
        login.binding.rlSignIn.performClick()
        // The login answer arrives asynchronously; peek waits without taking the start, and the
        // next line takes it.
        until("consent asked") { shadowOf(auth).peekNextStartedActivityForResult()?.intent?.component?.className == LoginWithHooleyActivity::class.java.name }
        val toConsent = shadowOf(auth).nextStartedActivityForResult

        val consent = Robolectric.buildActivity(LoginWithHooleyActivity::class.java, toConsent.intent).setup().get()
        consent.findViewById<android.view.View>(R.id.rlContinue).performClick()
        val given = shadowOf(consent)
        // The result is set as soon as Continue is clicked, with no idling between.
        assertTrue(consent.isFinishing)
        assertEquals(Activity.RESULT_OK, given.resultCode)

        // Gives HooleyAuth the result as if the consent screen had returned to it.
        shadowOf(auth).receiveResult(toConsent.intent, given.resultCode, given.resultIntent)
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(auth).resultCode)
        assertEquals(AccountFixture.token("ivy@example.com"), shadowOf(auth).resultIntent.getStringExtra("authToken"))
        // The isForToken flag is expected to have been written to the app's store.
        assertTrue(ZalreVia.db.getBoolean("isForToken"))
    }
}
