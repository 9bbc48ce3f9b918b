/*
 * Checks the guest home's search and side menu. Each test signs in a guest, opens
 * HooleyGuestUserActivity and taps a bar item. It then asserts which fragment fills the container
 * or which activity was started. The search test types a word, sends Enter and polls the window
 * for the event's name.
 */
package com.zalrevia.hooley.guest

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import com.zalrevia.hooley.R
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.guest.GuestTest.Companion.find
import com.zalrevia.hooley.guest.GuestTest.Companion.hostedEvent
import com.zalrevia.hooley.view.ui.guest.GuestSearchFragment
import com.zalrevia.hooley.view.ui.guest.GuestSideMenuFragment
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AboutActivity
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The guest's search and side menu, reached from the nearby list. */
@RunWith(RobolectricTestRunner::class)
class GuestScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * Shared with GuestActionsTest. It signs in a new guest through GuestTest and builds the
     * activity through its whole start-up with setup(). It then runs pending tasks so the first
     * screen has loaded before it is returned.
     */
    internal fun openGuestHome(): HooleyGuestUserActivity {
        GuestTest().signInAsGuest()
        val screen = Robolectric.buildActivity(HooleyGuestUserActivity::class.java).setup().get()
        idle()
        return screen
    }

    @Test
    fun searchByTextFindsTheEvent() {
        hostedEvent("River Gala", "rita@example.com")
        val screen = openGuestHome()
        screen.findViewById<View>(R.id.llSearch).performClick()
        idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is GuestSearchFragment)
        val box = screen.findViewById<EditText>(R.id.edtSearch)
        box.setText("River")
        // The search is submitted by a key-down Enter event on the box after the text is set.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        until("result shown") { find(screen.window.decorView, "River Gala") != null }
    }

    @Test
    fun sideMenuOpensTermsPrivacyAndAbout() {
        val screen = openGuestHome()
        screen.findViewById<View>(R.id.llMenu).performClick()
        idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is GuestSideMenuFragment)
        screen.findViewById<View>(R.id.llTerms).performClick()
        // nextStartedActivity removes the intent it returns, so each tap's intent is read before
        // the next tap. Terms sends type 1, privacy sends 3 and About starts AboutActivity.
        val terms = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, terms.component!!.className)
        assertEquals(1, terms.getIntExtra("type", 0))
        screen.findViewById<View>(R.id.llPrivacy).performClick()
        assertEquals(3, shadowOf(screen).nextStartedActivity.getIntExtra("type", 0))
        screen.findViewById<View>(R.id.llAbout).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
