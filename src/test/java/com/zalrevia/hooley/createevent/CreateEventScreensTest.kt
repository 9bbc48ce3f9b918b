/*
 * Drives the create-event form's side screens and the host's manage screens through HooleyMain
 * under Robolectric, against a local server started once for the class. Each test first creates a
 * member and, where needed, a saved event through CreateEventTest's helpers. It then mounts one
 * fragment into R.id.container via open, taps views by id and checks either the views or what the
 * server returns afterwards. Work on the main looper only runs when the tests idle it, so every
 * click is followed by an idle. Network-backed results are awaited with idleUntil.
 */
package com.zalrevia.hooley.createevent

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.UpdateGeoFenceRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.trimvideo.TrimVideoFragment
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import java.io.File
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate.ConfirmCreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.HashtagsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import org.junit.Assert.assertTrue
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The screens the create form opens and the host's manage screens: event types, the confirmation,
 * hashtags, and moving the geofence of a saved event.
 */
@RunWith(RobolectricTestRunner::class)
class CreateEventScreensTest {

    /**
     * The server is started before any test and stopped after all of them, so every test in the
     * class shares its stored members and events.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * Polls done for at most 60 seconds of real time. Each pass moves the main looper's clock 100
     * ms and sleeps 20 ms so calls on other threads can deliver. A timeout does not fail here; the
     * assertion that follows fails instead.
     */
    internal fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // One last idle runs whatever the final poll posted, so the views reflect the result once
        // done() is true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The signed-in home with the fragment added as the app adds its screens. */
    internal fun open(fragment: Fragment, tag: String): HooleyMain {
        // Both keys are written before the activity is built, so they are already stored when
        // HooleyMain goes through setup().
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // The fragment is added through the static BaseActivity.activity rather than main, then
        // the idle commits that transaction before the views are looked up.
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, fragment, tag)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * findViewById searches the whole activity, so the id must be unique among the shown views or
     * the first match is clicked.
     */
    private fun click(main: HooleyMain, id: Int) {
        main.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eventTypesPickedInTheirScreenComeBackToTheForm() {
        val userId = CreateEventTest.member("Tara", "tara.s@example.org")
        // The static data is fetched from the server and stored as JSON under "static_model"
        // before the form opens, so the form has it when it loads.
        val staticData = ZalreVia.restClient.getStaticData(userId, "1").execute().body()!!
        ZalreVia.db.putString("static_model", Gson().toJson(staticData))
        val main = open(CreateEventFragment.newInstance(false, "", false, false), "CreateEventFragment")

        click(main, R.id.llETypes)
        // Tapping the event-types row is expected to add a fragment tagged "eventtypes" on top of
        // the form.
        assertNotNull(main.supportFragmentManager.findFragmentByTag("eventtypes"))
        main.findViewById<EditText>(R.id.edtSearch).setText("Rooftop")
        click(main, R.id.ivAdd)
        click(main, R.id.tvDone)
        // A type typed into the search and added with ivAdd is expected to appear in the form's
        // field once tvDone closes the list.
        assertEquals("Rooftop", main.findViewById<TextView>(R.id.tvEventTypes).text.toString())
    }

    @Test
    fun theConfirmationShowsTheCreatedEventAndOpensIt() {
        CreateEventTest.member("Cleo", "cleo.s@example.org")
        val saved = CreateEventTest.save(CreateEventTest.form("Harbour lights", true))
        val main = open(ConfirmCreateEventFragment.newInstance(saved.eventId!!, saved.eventObject.name!!), "ConfirmCreateEventFragment")
        assertEquals("Harbour lights", main.findViewById<TextView>(R.id.tvEventName).text.toString())

        // The static response is cleared first, so the wait below sees the load started by
        // btnViewEvent and not a value left by an earlier load.
        EventDetailMainFragment.objectResponse = null
        click(main, R.id.btnViewEvent)
        idleUntil { EventDetailMainFragment.objectResponse != null }
        assertTrue(main.supportFragmentManager.fragments.any { it is EventDetailMainFragment })
        assertEquals("Harbour lights", EventDetailMainFragment.objectResponse!!.basicInfo!!.name)
    }

    @Test
    fun hashtagsAddedAndRemovedOnTheirScreenAreSaved() {
        val host = CreateEventTest.member("Hana", "hana.s@example.org")
        val eventId = CreateEventTest.save(CreateEventTest.form("Tag night", true)).eventId!!
        val main = open(HashtagsFragment(eventId.toInt(), arrayListOf("#old")), "HashtagsFragment")

        // The delete tap removes the only starting tag, "#old". The exact-list assertion at the
        // end shows it is gone from the saved tags.
        click(main, R.id.ll_tag_item_delete)
        main.findViewById<EditText>(R.id.edtSearch).setText("#tagnight")
        click(main, R.id.ivAdd)
        click(main, R.id.tvDone)
        // Each poll calls the server on the test thread and waits until the saved hashtag list is
        // non-empty.
        idleUntil { ZalreVia.restClient.getManageEvent(host, eventId).execute().body()!!.eventHashTags?.isNotEmpty() == true }
        assertEquals(listOf("#tagnight"), ZalreVia.restClient.getManageEvent(host, eventId).execute().body()!!.eventHashTags)
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileTheHashtagsScreenShows() {
        CreateEventTest.member("Hugo", "hugo.s@example.org")
        val eventId = CreateEventTest.save(CreateEventTest.form("Tag brunch", true)).eventId!!
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // The controller is kept, unlike in open, so the activity can be recreated and then paused
        // and stopped.
        val controller = Robolectric.buildActivity(HooleyMain::class.java).setup()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, HashtagsFragment(eventId.toInt(), arrayListOf("#old")), "HashtagsFragment")
        shadowOf(Looper.getMainLooper()).idle()

        // The system recreates the screen, as on rotation; the hashtags come back for their event.
        controller.recreate()
        // recreate() builds a new activity, so controller.get() is read again on every poll rather
        // than held.
        idleUntil { controller.get().supportFragmentManager.findFragmentByTag("HashtagsFragment") != null }
        assertEquals(eventId.toInt(), (controller.get().supportFragmentManager.findFragmentByTag("HashtagsFragment") as HashtagsFragment).eventId)
        // Pausing and stopping the recreated activity moves it out of the resumed state before the
        // next test.
        controller.pause().stop()
    }

    @Test
    fun aNewGeofenceMovesTheSavedEvent() {
        val host = CreateEventTest.member("Gia", "gia.s@example.org")
        val eventId = CreateEventTest.save(CreateEventTest.form("Moving party", true)).eventId!!
        // The geofence has two corners, (40, -74) and (42, -72). The detail check below expects
        // 41.0, the midpoint of the two latitudes.
        val geofence = EventDetailModel.Geofence()
        geofence.coordinateList.add(EventDetailModel.CoordinateList(40.0, -74.0))
        geofence.coordinateList.add(EventDetailModel.CoordinateList(42.0, -72.0))
        geofence.radius = 0.02
        geofence.address = "Pier 4"
        // The update goes straight to the server. The reads that follow check that the edit view
        // and the detail view both reflect it.
        ZalreVia.restClient.updateEventGeoFence(UpdateGeoFenceRequestModel(eventId, host, geofence)).execute()

        val edit = ZalreVia.restClient.getEditEvent(host, eventId).execute().body()!!
        assertEquals("Pier 4", edit.geofence!!.address)
        val detail = ZalreVia.restClient.seeEventDetail(host, eventId, false).execute().body()!!
        assertEquals(41.0, detail.geofence!!.coordinateList[0].latitude, 0.0001)
    }

    @Test
    fun aTrimmedVideoBecomesAWallpaperOfTheForm() {
        CreateEventTest.member("Vic", "vic.s@example.org")
        val form = CreateEventFragment.newInstance(false, "", false, false)
        val main = open(form, "CreateEventFragment")
        // The clip is 64 zero bytes written to a temp file. The test only needs its path for the
        // trimmer.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)) }

        // The gallery's video pick opens the trimmer with the form as its target.
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                TrimVideoFragment.newInstance(video.path).apply { setTargetFragment(form, 7978) }, "trimVideoFragment")
        shadowOf(Looper.getMainLooper()).idle()
        // The Save button is looked up by its text among the direct children of vtVideo's first
        // child. first throws if no child reads "Save".
        val buttons = main.findViewById<ViewGroup>(R.id.vtVideo).getChildAt(0) as ViewGroup
        (0 until buttons.childCount).map { buttons.getChildAt(it) as Button }.first { it.text == "Save" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After Save, the trimmer is expected to be gone and the form to show a one-page wallpaper
        // pager.
        assertEquals(null, main.supportFragmentManager.findFragmentByTag("trimVideoFragment"))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.vpCard).visibility)
        assertEquals(1, main.findViewById<ViewPager>(R.id.vpWallPaper).adapter!!.count)
    }
}
