/*
 * Tests login with email and password, its field checks, and the guest login. The companion also
 * holds idle, until, register and openLogin, which other test classes in this package import. A
 * test registers an account straight through the REST client and opens HooleyAuth on its login
 * fragment with a fixed device id. It then fills the fields and taps, and uses until to poll the
 * looper until the asynchronous answer shows up as a fragment, a toast or a started activity.
 * Stored results are read back from ZalreVia.db.
 */
package com.zalrevia.hooley.auth

import android.os.Looper
import android.provider.Settings
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.guest.GuestTest
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.auth.LoginFragment
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login with email and password, its input checks, and the guest login (HooleyAuth's LoginFragment). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        /**
         * Runs tasks that fall due within the next 50 ms of main-looper time.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

        /** Runs the main looper, where the server's answers land, until the condition holds. */
        fun until(what: String, condition: () -> Boolean) {
            // The limit is 60 seconds of real time. Each round idles 50 ms of looper time and then
            // sleeps 20 ms of real time, so server answers from other threads can post in between.
            // If the condition never holds, the test fails with "never: " and the description.
            val end = System.currentTimeMillis() + 60_000
            while (System.currentTimeMillis() < end) {
                idle()
                if (condition()) return
                Thread.sleep(20)
            }
            fail("never: $what")
        }

        fun register(email: String, password: String) {
            // The REST call is synchronous and its answer is ignored. Every account made here is
            // named "Ann Lee", which ProfileSetupTest expects to see.
            ZalreVia.restClient.registerUser(RegisterRequestModel("Ann", "Lee", email, password, "", "hooley", false, "", "")).execute()
        }

        /** HooleyAuth as the tour opens it, with its login screen. */
        fun openLogin(): Pair<HooleyAuth, LoginFragment> {
            // The device's id, which the login sends along.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-7")
            // Built with the default intent, which carries no extras. The cast below assumes that
            // the container then holds the login fragment.
            val auth = Robolectric.buildActivity(HooleyAuth::class.java).setup().get()
            idle()
            return auth to auth.supportFragmentManager.findFragmentById(R.id.container) as LoginFragment
        }
    }

    @Test
    fun goodLoginOfANewAccountGoesOnToProfileSetup() {
        register("ann@example.com", "secret12")
        val (auth, login) = openLogin()
        login.binding.edEmail.setText("ann@example.com")
        login.binding.edPass.setText("secret12")
        login.binding.rlSignIn.performClick()
        until("profile setup shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is ProfileSetupFragment }
        assertEquals("ann@example.com", ZalreVia.db.getString("email_id"))
        assertEquals(AccountFixture.token("ann@example.com"), ZalreVia.db.getString("auth_tokken"))
    }

    @Test
    fun emptyEmailAndWrongPasswordShowTheirMessages() {
        register("bob@example.com", "secret12")
        val (auth, login) = openLogin()
        // With a blank email the message is put in the field's hint, not in its error.
        login.binding.rlSignIn.performClick()
        assertEquals(auth.getString(R.string.str_error_email), login.binding.edEmail.hint.toString())

        login.binding.edEmail.setText("bob@example.com")
        login.binding.rlSignIn.performClick()
        assertEquals(auth.getString(R.string.str_password_error), login.binding.edPass.hint.toString())

        login.binding.edPass.setText("wrong-one")
        login.binding.rlSignIn.performClick()
        // A refused password comes back as a toast, and the stored token stays blank.
        until("refusal shown") { ShadowToast.getTextOfLatestToast() == "Invalid password" }
        assertEquals("", ZalreVia.db.getString("auth_tokken"))
    }

    @Test
    fun guestLoginOpensTheGuestScreens() {
        val (auth, login) = openLogin()
        login.binding.rlSignInGuest.performClick()
        until("guest screens started") {
            // peek leaves the started intent queued, so checking it has no side effect.
            shadowOf(auth).peekNextStartedActivity()?.component?.className == HooleyGuestUserActivity::class.java.name
        }
        // The guest id expected here is derived by AccountFixture from "device-7", the device id
        // that openLogin set.
        assertEquals(AccountFixture.guestId("device-7").toString(), ZalreVia.db.getString("user_auth_id"))
        assertEquals(true, ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
    }

    @Test
    fun guestLoginOnAPhoneWithAStoredPositionReachesTheGuestHome() {
        AppSession.at(GuestTest.LAT, GuestTest.LON) // the phone's position, as the location service keeps it
        // The guest home is expected to list this event.
        GuestTest.hostedEvent("Quay Blues", "quinn@example.com")
        val (auth, login) = openLogin()
        login.binding.rlSignInGuest.performClick()
        until("guest home started") { shadowOf(auth).peekNextStartedActivity()?.component?.className == HooleyGuestUserActivity::class.java.name }
        // nextStartedActivity takes the queued intent off, and the guest home is built from it.
        val home = Robolectric.buildActivity(HooleyGuestUserActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        until("the event near the guest listed") { GuestTest.find(home.window.decorView, "Quay Blues") != null }
    }
}
