/*
 * Drives a guest's home screen through actions that need an account or the server: the nearby map,
 * liking an event, clearing search history and the side menu's sign-up. Each test creates its
 * events through GuestTest's helpers and opens the home screen with
 * GuestScreensTest.openGuestHome, which also signs in a new guest. It then taps views by id and
 * waits on the screen or asks the server directly. Started activities are read from Robolectric's
 * queue in the order the taps produced them.
 */
package com.zalrevia.hooley.guest

import android.Manifest
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.data.model.requestmodel.SearchEventRequestModel
import com.zalrevia.hooley.guest.GuestTest.Companion.LAT
import com.zalrevia.hooley.guest.GuestTest.Companion.LON
import com.zalrevia.hooley.guest.GuestTest.Companion.find
import com.zalrevia.hooley.guest.GuestTest.Companion.hostedEvent
import com.zalrevia.hooley.shell.AsUser.waitUntil
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.guest.EventDetailGuestFragment
import com.zalrevia.hooley.view.ui.guest.EventDetailMainGuests
import com.zalrevia.hooley.view.ui.guest.GuestSearchFragment
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.NearByMapFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.ViewNearbyMapEventsFragment
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import localserver.EventFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A guest's map, account-only actions, search history and sign-up entry. */
@RunWith(RobolectricTestRunner::class)
class GuestActionsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * A fresh GuestScreensTest instance only carries the helper, and each call signs in a new
     * guest.
     */
    private fun openGuestHome(): HooleyGuestUserActivity = GuestScreensTest().openGuestHome()

    @Test
    fun mapToggleShowsTheNearbyEventsAsMarkersThatOpenTheirRows() {
        hostedEvent("Pier Market", "pia@example.com")
        val screen = openGuestHome()
        waitUntil { find(screen.window.decorView, "Pier Market") != null }
        // Permissions are granted after the list has loaded and before the map item is tapped, so
        // the map screen finds them already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        screen.findViewById<View>(R.id.llMaps).performClick()
        idle()
        val map = screen.supportFragmentManager.findFragmentByTag("NearByMapFragment") as NearByMapFragment
        // Markers are built only after the nearby events arrive, so the test polls. With one event
        // hosted at the guest's point, the list holds exactly one marker, titled with the event's
        // name.
        waitUntil { map.markerOptions.isNotEmpty() }
        assertEquals(listOf("Pier Market"), map.markerOptions.map { it.title })
        // Opening marker 0 puts that marker's event list in the container, and the list must show
        // the event's name again.
        map.openEvents(0)
        idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is ViewNearbyMapEventsFragment)
        waitUntil { find(screen.supportFragmentManager.findFragmentById(R.id.container)!!.view!!, "Pier Market") != null }
    }

    @Test
    fun aLikeAsGuestAsksToSignInInstead() {
        val eventId = hostedEvent("Roof Party", "rob@example.com")
        val screen = openGuestHome()
        waitUntil { find(screen.window.decorView, "Roof Party") != null }
        find(screen.window.decorView, "Roof Party")!!.performClick()
        // The detail screen keeps its loaded event in a static field, which is what shows the tap
        // reached the right event.
        waitUntil { EventDetailMainGuests.objectResponse?.basicInfo?.name == "Roof Party" }
        val detail = EventDetailMainGuests.instance.childFragmentManager.fragments.filterIsInstance<EventDetailGuestFragment>().single()
        detail.binding.llLike.performClick()
        // Liking as a guest raises a dialog. Its sign-in button starts HooleyAuth with Type Login
        // and finishes the guest screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSignIn).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(HooleyAuth::class.java.name, next.component!!.className)
        assertEquals("Login", next.getStringExtra("Type"))
        assertTrue(screen.isFinishing)
        // The server must hold no like for the current guest, whose id is read back from the
        // stored user_auth_id.
        assertFalse(EventFixture.has(eventId, "liked", ZalreVia.db.getString("user_auth_id").toInt()))
    }

    @Test
    fun clearingTheSearchHistoryEmptiesItOnTheServer() {
        val screen = openGuestHome()
        val me = ZalreVia.db.getString("user_auth_id")
        // The search is sent straight through the API first, so Lantern is already in this guest's
        // history when the search screen opens.
        ZalreVia.restClient.searchEvent(SearchEventRequestModel(me, "Lantern", LAT, LON, true, 100, 0, null)).execute()
        screen.findViewById<View>(R.id.llSearch).performClick()
        idle()
        val search = screen.supportFragmentManager.findFragmentById(R.id.container) as GuestSearchFragment
        waitUntil { find(screen.window.decorView, "Lantern") != null }
        search.binding.rlClearSearch.performClick()
        // Clearing first asks for confirmation; the yes button is what goes on to clear.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        waitUntil { search.binding.llNoResult.visibility == View.VISIBLE }
        assertEquals(null, find(screen.window.decorView, "Lantern"))
        // Both sides are checked: the screen shows the no-result view and the server's own history
        // for the guest is empty.
        assertTrue(ZalreVia.restClient.getUserSearchHistory(me, true).execute().body()!!.searchList.isEmpty())
    }

    @Test
    fun sideMenuOpensTheFaqAndSignUp() {
        val screen = openGuestHome()
        screen.findViewById<View>(R.id.llMenu).performClick()
        idle()
        screen.findViewById<View>(R.id.llFAQ).performClick()
        val faq = shadowOf(screen).nextStartedActivity
        assertEquals(WebActivity::class.java.name, faq.component!!.className)
        // WebActivity is told which page to show by the int extra type, and the FAQ item sends 2.
        assertEquals(2, faq.getIntExtra("type", 0))
        screen.findViewById<View>(R.id.llNames).performClick()
        // Tapping the name area as a guest raises a dialog. Its sign-up button starts HooleyAuth
        // with Type Register and finishes the guest screen.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSignUp).performClick()
        val signUp = shadowOf(screen).nextStartedActivity
        assertEquals(HooleyAuth::class.java.name, signUp.component!!.className)
        assertEquals("Register", signUp.getStringExtra("Type"))
        assertTrue(screen.isFinishing)
    }
}
