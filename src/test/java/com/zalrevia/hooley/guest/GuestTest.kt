/*
 * Robolectric tests of the guest flow: a guest session is written into ZalreVia.db before each
 * test, then HooleyGuestUserActivity lists nearby events and opens one. Companion helpers register
 * a host and create an event through the REST client and EventFixture, post gallery media, and
 * find a shown text view by its text. hostedEvent records the host's id in the companion's hostId,
 * which post reads, so post must follow hostedEvent. The tests cover bookmarking, the map link,
 * the co-host header, the gallery feed, launching without Play Services, and keeping the gallery
 * tab after the app comes back.
 */
package com.zalrevia.hooley.guest

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.guest.GuestUserLoginRequestModel
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.guest.EventDetailMainGuests
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import localserver.AccountFixture
import localserver.EventFixture
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A guest (signed in without an account) sees the events near them, opens one and bookmarks it. */
@RunWith(RobolectricTestRunner::class)
class GuestTest {

    companion object {
        /**
         * The guest's position, sent at guest login and stored in the app's db.
         */
        const val LAT = 40.7128
        const val LON = -74.0060

        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        /** A host with an event tomorrow near the guest (or at [lat], [lon]); the event's id. */
        fun hostedEvent(name: String, hostEmail: String, lat: Double = LAT, lon: Double = LON): Int {
            val api = ZalreVia.restClient
            // The registration result is not checked; the login just after fails the test through
            // !! if no account exists.
            api.registerUser(RegisterRequestModel("Hal", "Host", hostEmail, "longpass1", "", "hooley", false, "", "")).execute()
            val host = api.loginUser(LoginUserRequestModel(hostEmail, "longpass1", "", "Android", DeviceInfo())).execute().body()!!
            // One day ahead of now in UTC, written as yyyy-MM-dd'T'HH:mm:ss, so the event is
            // upcoming when the list loads.
            val start = LocalDateTime.now(ZoneOffset.UTC).plusDays(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            val eventId = EventFixture.event(host.userId!!.toInt(), name, start, lat, lon)
            // This companion value is shared by every test, so each call overwrites the host that
            // the previous one recorded.
            hostId = host.userId!!
            return eventId
        }

        /**
         * Empty until hostedEvent runs, so post called earlier would send an empty userId.
         */
        var hostId = ""

        /** The host posts a picture with a caption to the event's gallery, as its gallery upload does. */
        fun post(eventId: Int, caption: String) {
            // Three bytes under the form name "files" with an image content type, enough for the
            // server to store a picture.
            val picture = MultipartBody.Part.createFormData("files", "p.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaTypeOrNull()))
            // The attributes go as a JSON text part naming the host, the event, the caption and an
            // empty tag list.
            val attributes = """{"userId":"$hostId","eventId":"$eventId","caption":"$caption","userTagsList":[]}"""
            ZalreVia.restClient.uploadEventMedia(arrayListOf(picture), attributes.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
        }

        /** The shown text view with exactly this text. */
        fun find(root: View, text: String): TextView? {
            // An invisible view hides its whole subtree, so text inside a hidden parent is never
            // returned.
            if (root.visibility != View.VISIBLE) return null
            if (root is TextView && root.text.toString() == text) return root
            // Depth-first in child order, returning the first match found.
            if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
            return null
        }
    }

    private var guestId = 0

    /** The guest session that the login screen's guest choice leaves (see LoginTest). */
    @Before
    fun signInAsGuest() {
        // Logs in as a guest at LAT and LON, passed as strings; !! fails the test if no session
        // comes back.
        val guest = ZalreVia.restClient.guestUserLogin(GuestUserLoginRequestModel("device-g", "", "Android", "$LAT", "$LON")).execute().body()!!
        guestId = guest.guestUserInfo.guestId!!.toInt()
        // The app reads these keys to start as a guest: the guest id and token, not logged in, a
        // guest login, and the same location.
        ZalreVia.db.putString("user_auth_id", guest.guestUserInfo.guestId!!)
        ZalreVia.db.putString("auth_tokken", guest.guestUserInfo.guestToken!!)
        ZalreVia.db.putBoolean("IS_LOGIN", false)
        ZalreVia.db.putBoolean("IS_GUEST_LOGIN", true)
        ZalreVia.db.putDouble("current_lat", LAT)
        ZalreVia.db.putDouble("current_lang", LON)
    }

    @Test
    fun nearbyListShowsTheEventsNearTheGuestAndTheEventOpensForBookmarking() {
        val eventId = hostedEvent("Harbor Jazz", "hal@example.com")
        // setup() takes the activity through create, start and resume.
        val screen = Robolectric.buildActivity(HooleyGuestUserActivity::class.java).setup().get()
        val root = screen.window.decorView
        until("event listed") { find(root, "Harbor Jazz") != null }

        find(root, "Harbor Jazz")!!.performClick()
        // The detail response is held statically, so its name shows when this event's load has
        // finished.
        until("event detail loaded") { EventDetailMainGuests.objectResponse?.basicInfo?.name == "Harbor Jazz" }
        // The detail is a child fragment of the guest detail screen; single fails if there is none
        // or more than one.
        val detail = EventDetailMainGuests.instance.childFragmentManager.fragments
                .filterIsInstance<com.zalrevia.hooley.view.ui.guest.EventDetailGuestFragment>().single()
        detail.binding.rlBookMark.performClick()
        // First checks that the server stored the bookmark, then that the screen's copy of the
        // event reflects it.
        until("bookmark stored") { AccountFixture.bookmarked(eventId, guestId) }
        until("bookmark shown") { EventDetailMainGuests.objectResponse!!.checks!!.isBookmarked }
        assertTrue(detail.binding.rlBookMark.isEnabled)
    }

    @Test
    fun theAddressOpensTheMapAndTheCoHostHeaderShowsTheCoHosts() {
        // Far from the guest, so it stays out of the other cases' nearby lists; the search finds it.
        val eventId = hostedEvent("Quay Dance", "cora@example.com", 45.5, -70.5)
        // Makes the host a co-host of their own event so the co-host header has someone to show.
        EventFixture.coHost(eventId, hostId.toInt())
        openBySearch("Quay Dance")
        val detail = EventDetailMainGuests.instance.childFragmentManager.fragments
                .filterIsInstance<com.zalrevia.hooley.view.ui.guest.EventDetailGuestFragment>().single()
        until("address shown") { detail.binding.tvEventLocation.text.toString() == "Quay Dance street" }

        detail.binding.tvEventLocation.performClick()
        // The url joins the guest's LAT and LON as the start and the event's position as the end;
        // -74.0060 prints as -74.006, giving saddr=40.7128,-74.006&daddr=45.5,-70.5.
        assertEquals("http://maps.google.com/maps?saddr=$LAT,$LON&daddr=45.5,-70.5", shadowOf(BaseActivity.activity).nextStartedActivity?.dataString)
        detail.binding.rlCoHostHead.performClick()
        assertEquals(View.VISIBLE, detail.binding.llCoHosts.visibility)
    }

    @Test
    fun theGuestGalleryShowsTheEventsMediaFeed() {
        val eventId = hostedEvent("Dock Fair", "dora@example.com")
        // One captioned picture gives the gallery exactly one item.
        post(eventId, "Boats at noon")
        val screen = Robolectric.buildActivity(HooleyGuestUserActivity::class.java).setup().get()
        until("event listed") { find(screen.window.decorView, "Dock Fair") != null }
        find(screen.window.decorView, "Dock Fair")!!.performClick()
        // singleOrNull lets the wait go on while the gallery fragment has not been added yet.
        until("gallery loaded") {
            EventDetailMainGuests.instance.childFragmentManager.fragments
                    .filterIsInstance<com.zalrevia.hooley.view.ui.guest.GuestGalleryFragment>().singleOrNull()?.list?.isNotEmpty() == true
        }
        val gallery = EventDetailMainGuests.instance.childFragmentManager.fragments
                .filterIsInstance<com.zalrevia.hooley.view.ui.guest.GuestGalleryFragment>().single()
        // The feed holds exactly the posted item, with its caption.
        assertEquals(listOf("Boats at noon"), gallery.list.map { it.imageCaption })
    }

    @Test
    fun withLocationAllowedAndNoPlayServicesTheNearbyListShows() {
        hostedEvent("Pier Market", "pia@example.com")
        // Grants the permissions so the location path runs.
        AsUser.grantAll()
        // Confirms Play Services are reported unavailable here, so the list must appear without
        // them.
        assertNotEquals(ConnectionResult.SUCCESS, GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(RuntimeEnvironment.getApplication()))
        val screen = AsUser.launch(HooleyGuestUserActivity::class.java)
        until("event listed") { find(screen.window.decorView, "Pier Market") != null }
    }

    @Test
    fun theGalleryTabStaysShownAfterTheAppComesBack() {
        hostedEvent("Canal Lights", "cal@example.com")
        val app = openBySearch("Canal Lights")
        EventDetailMainGuests.mainBinding.tvGallery.performClick()
        // Takes the activity through background and back, as when the user leaves the app and
        // returns.
        app.pause().stop().restart().start().resume()
        // The filter icon belongs to the gallery tab, so seeing it means that tab is still
        // selected.
        assertEquals(View.VISIBLE, EventDetailMainGuests.mainBinding.ivFilter.visibility)
    }

    /** The guest searches for the event by its name's first word and opens it from the results. */
    private fun openBySearch(name: String): ActivityController<HooleyGuestUserActivity> {
        val app = Robolectric.buildActivity(HooleyGuestUserActivity::class.java).setup()
        app.get().findViewById<View>(R.id.llSearch).performClick()
        idle()
        // Searches by the first word, "Quay" for "Quay Dance", and submits it with an Enter key
        // press.
        app.get().findViewById<EditText>(R.id.edtSearch).apply { setText(name.split(" ")[0]); dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)) }
        // The results are the view of the fragment now in the container; !! fails if that fragment
        // has no view yet.
        val results = app.get().supportFragmentManager.findFragmentById(R.id.container)!!.view!!
        until("result shown") { find(results, name) != null }
        // Walks up from the matching text to its ancestor with id llInfo and taps that row; first
        // throws if no such ancestor exists.
        generateSequence(find(results, name) as View) { it.parent as? View }.first { it.id == R.id.llInfo }.performClick()
        until("event detail loaded") { EventDetailMainGuests.objectResponse?.basicInfo?.name == name }
        return app
    }
}
