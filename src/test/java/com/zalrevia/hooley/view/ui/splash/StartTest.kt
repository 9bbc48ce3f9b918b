/*
 * Robolectric tests that start the app from its launcher intent and follow where the first screen
 * goes. They also page through the tutorial it opens by default. Each Splash run is checked in two
 * steps: nothing starts while the start screen is shown, then the main looper clock is advanced
 * and the next started intent is read.
 */
package com.zalrevia.hooley.view.ui.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.tutorials.TourScreens
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The start (launcher Splash) and the tutorial it leads to. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Builds Splash from the package's launch intent, as the system would. This also proves the
     * manifest's launcher entry points at Splash. setup() runs create, start and resume.
     */
    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Splash::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(Splash::class.java, intent).setup().get()
    }

    private fun nextAfterDelay(splash: Activity): Intent? {
        // Nothing may start before the delay, so an instant redirect fails here.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        // Robolectric's paused main looper runs posted work only when told. Advancing 2100 ms runs
        // any navigation posted with a delay up to that length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // nextStartedActivity consumes the intent, so each started activity is seen once.
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun splashStoresDefaultsThenOpensTheTutorial() {
        val splash = launch()
        // A first start with an empty store leaves a country code and theme type 1 behind.
        assertTrue(ZalreVia.db.getString("current_cc").isNotEmpty())
        assertEquals(1, ZalreVia.db.getInt("type_theme"))
        assertEquals(TourScreens::class.java.name, nextAfterDelay(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun splashOpensTheGuestOrTheUserHome() {
        // With only the guest flag set, Splash goes to the guest screen.
        ZalreVia.db.putBoolean("IS_GUEST_LOGIN", true)
        assertEquals(HooleyGuestUserActivity::class.java.name, nextAfterDelay(launch())!!.component!!.className)
        // The guest flag is still true here, so the login flag must win over it.
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        assertEquals(HooleyMain::class.java.name, nextAfterDelay(launch())!!.component!!.className)
    }

    @Test
    fun tutorialPagesAndSendsToLoginOrSignUp() {
        val tour = Robolectric.buildActivity(TourScreens::class.java).setup().get()
        val pager = tour.findViewById<ViewPager>(R.id.vpTour)
        // There are five pages, and the sign-in and sign-up buttons stay hidden until the last
        // page, index 4.
        assertEquals(5, pager.adapter!!.count)
        assertEquals(View.GONE, tour.findViewById<View>(R.id.rlBtns).visibility)
        pager.currentItem = 4
        // Runs the page-change callback that was posted for the switch to page 4.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, tour.findViewById<View>(R.id.rlBtns).visibility)
        // Both buttons open HooleyAuth and differ only in the Type extra.
        for ((button, type) in listOf(R.id.tvSignIn to "Login", R.id.tvSignUp to "Register")) {
            tour.findViewById<View>(button).performClick()
            val next = shadowOf(tour).nextStartedActivity
            assertEquals(HooleyAuth::class.java.name, next.component!!.className)
            assertEquals(type, next.getStringExtra("Type"))
        }
    }
}
