/*
 * Covers event creation end to end under Robolectric, against the local server that is started
 * once for the class. The tests cover the options screen opening the form and its preview checks,
 * a saved draft coming back as edit data, refusal of a blank name, and ticket setup. The
 * companion's member(), form() and save() are also used by CreateEventScreensTest. member() leaves
 * the last signed-in id in user_auth_id, so after two calls the later user stays current until
 * that key is written again. form() builds the JSON with the app's ApiRequestJson, and save()
 * posts it through the app's own REST client.
 */
package com.zalrevia.hooley.createevent

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SaveTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventOptionsFragment
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Creating an event: the options screen opens the form, whose checks show the code's messages;
 * the form the app builds is stored by the server stand-in, comes back as edit data, and a paid
 * event's ticket setup shows as its tickets.
 */
@RunWith(RobolectricTestRunner::class)
class CreateEventTest {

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

        /**
         * Registers a user with a fixed password and logs straight in, storing the login's user id
         * as user_auth_id and returning it as a String. body()!! throws if the login reply has no
         * body.
         */
        fun member(first: String, email: String): String {
            ZalreVia.restClient.registerUser(RegisterRequestModel(first, "Tester", email, "pw", "", "hooley", false, "", "")).execute()
            val id = ZalreVia.restClient.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
            ZalreVia.db.putString("user_auth_id", id)
            return id
        }

        /** The JSON the preview sends for a new event, built by the app's own ApiRequestJson. */
        fun form(name: String, publish: Boolean, coHosts: ArrayList<FriendsTable> = ArrayList()): String {
            // The geofence is a single coordinate with a radius of 200.0, given as text, and an
            // address; one image cover is the only wallpaper.
            val point = arrayListOf(GeoFenceModel.CoordinateList(37.77, -122.41))
            val geofence = GeofenceModel(point, "200.0", "1 Market St")
            val cover = ItemCreateEventWallpaper("http://127.0.0.1/wallpaper.jpg", null, 0, "image/jpeg")
            // Every event gets the same details: one hashtag, a start and an end on the same day,
            // one event type and one category marked as added. Only the name, the publish flag and
            // the co-hosts vary.
            return ApiRequestJson.instance.saveEventDataString(arrayListOf(cover), "", name, "1", "A night out", arrayListOf("#party"),
                    "2030-05-01 08:00 PM", "2030-05-01 11:00 PM", true, false, publish, arrayListOf("Rooftop"), coHosts,
                    "", ArrayList(), arrayListOf(Category(2, "Nightlife", true)), geofence, "1", "+00:00", "UTC", "UTC", true)
        }

        /**
         * Posts the form with no file parts and returns the parsed reply. body()!! throws a
         * NullPointerException when the server sends no body.
         */
        fun save(form: String) = ZalreVia.restClient.createEvent(ArrayList<MultipartBody.Part>(),
                "false".toRequestBody("text/plain".toMediaTypeOrNull()),
                form.toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!
    }

    /**
     * Runs everything already due on the main looper without moving its clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(main: HooleyMain, id: Int) = click(main.findViewById<View>(id))

    /**
     * Every click is followed by an idle, so the toasts and fragment transactions it triggers are
     * in place before the next assertion.
     */
    private fun click(view: View) {
        view.performClick()
        idle()
    }

    @Test
    fun optionsOpenTheFormWhoseMissingFieldsShowTheCodesMessages() {
        val userId = member("Cora", "cora.c@example.org")
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // The options screen is added the way the app adds screens. Tapping ll_personal and then
        // llFree must lead to the form, tagged CreateEventFragment.
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, CreateEventOptionsFragment(), "CreateEventOptionsFragment")
        idle()
        click(main, R.id.ll_personal)
        click(main, R.id.llFree)
        // This cast fails if the options did not open the form.
        val form = main.supportFragmentManager.findFragmentByTag("CreateEventFragment") as CreateEventFragment
        assertTrue(userId.isNotEmpty())

        // Preview checks the form in a fixed order: cover, then name, details, start date and
        // location. Each step supplies one field and expects the next field's message as the
        // latest toast.
        click(main, R.id.tvPreview)
        assertEquals(main.getString(R.string.str_upload_cover), ShadowToast.getTextOfLatestToast())

        // A wallpaper picked in the gallery comes back to the form as the gallery hands it back.
        form.onActivityResult(963, Activity.RESULT_OK, Intent().putStringArrayListExtra("Image", arrayListOf("http://127.0.0.1/w.jpg")))
        idle()
        click(main, R.id.tvPreview)
        assertEquals(main.getString(R.string.str_name_missing), ShadowToast.getTextOfLatestToast())

        main.findViewById<EditText>(R.id.edEventName).setText("Roof party")
        click(main, R.id.tvPreview)
        assertEquals(main.getString(R.string.str_detail_missing), ShadowToast.getTextOfLatestToast())

        // Camera, storage, location and contacts permissions are granted here, so the remaining
        // steps, up to the geofence screen, run with them already granted.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        main.findViewById<EditText>(R.id.edEventDetails).setText("Music and friends")
        click(main, R.id.tvPreview)
        assertEquals(main.getString(R.string.str_start_date_missing), ShadowToast.getTextOfLatestToast())

        // With a start date picked, a missing location opens the geofence screen.
        click(main, R.id.esdCalender)
        // DatePicker months count from zero, so 4 picks the fifth month. tvSet in the same dialog
        // applies the date to the form.
        ShadowDialog.getLatestDialog().findViewById<DatePicker>(R.id.dpDate).updateDate(2031, 4, 1)
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvSet))
        click(main, R.id.tvPreview)
        // Without a location, preview both shows this toast and adds the fragment tagged
        // GeofenceFragment.
        assertTrue(ShadowToast.showedToast("Please enter your location"))
        assertTrue(main.supportFragmentManager.findFragmentByTag("GeofenceFragment") != null)
    }

    @Test
    fun aSavedDraftComesBackAsEditDataAndAnUpdatePublishesIt() {
        val host = member("Hugo", "hugo.c@example.org")
        // The co-host is registered second, so member() leaves that user in user_auth_id; the next
        // line makes the host current again before saving.
        val coHost = FriendsTable(member("Cy", "cy.c@example.org").toInt(), "Cy Tester", "")
        ZalreVia.db.putString("user_auth_id", host)

        // Saving with publish set to false makes the event an unpublished draft.
        val saved = save(form("Rooftop night", false, arrayListOf(coHost)))
        assertTrue(saved.success)
        val eventId = saved.eventId!!
        assertEquals("Rooftop night", saved.eventObject.name)

        // The edit data must reflect the saved form: not published, searchable, the start day, the
        // hashtag, the geofence address, the one category flagged as added and the co-host's full
        // name.
        val edit = ZalreVia.restClient.getEditEvent(host, eventId).execute().body()!!
        val basic = edit.eventBasicInfo!!
        assertEquals("Rooftop night", basic.eventName)
        assertFalse(basic.isPublished)
        assertTrue(basic.isSearchable)
        assertTrue(basic.eventStartTime!!.startsWith("2030-05-01"))
        assertEquals(listOf("#party"), basic.eventHashs)
        assertEquals("1 Market St", edit.geofence!!.address)
        assertEquals(listOf("Nightlife"), edit.eventCategoryList.filter { it.isAdded }.map { it.name })
        assertEquals(listOf("Cy Tester"), edit.eventCoHostProfileList.map { it.fullName })

        // The edit form sends the same model back, renamed and now published.
        basic.eventName = "Rooftop night II"
        // basic is the same object that edit holds, so renaming it changes the model passed here;
        // the last argument asks for the event to be published.
        val update = ApiRequestJson.instance.updateEventString(ArrayList(), eventId, edit, true)
        // The update goes through updateEvent with no file parts. A fresh read of the edit data
        // then has to show the new name and the published flag.
        val answer = ZalreVia.restClient.updateEvent(ArrayList(), "true".toRequestBody("text/plain".toMediaTypeOrNull()),
                update.toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!
        assertTrue(answer.success)
        val after = ZalreVia.restClient.getEditEvent(host, eventId).execute().body()!!.eventBasicInfo!!
        assertEquals("Rooftop night II", after.eventName)
        assertTrue(after.isPublished)
    }

    @Test
    fun anEventWithoutANameIsRefused() {
        member("Nia", "nia.c@example.org")
        // A name made only of spaces counts as missing: the reply is unsuccessful and carries
        // exactly this exception text.
        val answer = save(form("  ", true))
        assertFalse(answer.success)
        assertEquals("Event name is required", answer.exception)
    }

    @Test
    fun aPaidEventsTicketSetupShowsAsItsTickets() {
        val host = member("Pia", "pia.c@example.org")
        // One VIP ticket row, with its availability of 10 and price of 50 given as strings, plus
        // the other ticket settings in the order TicketObj takes them.
        val tickets = SaveTicketRequestModel.TicketObj(false, 0.0, 4.0,
                arrayListOf(SaveTicketRequestModel.TicketObj.TicketInfo("VIP", "10", "50")), ArrayList(), true, 1, 4)
        // The form is parsed and the ticket setup is added as a saveTicket member, because form()
        // sends no tickets of its own.
        val json = com.google.gson.JsonParser.parseString(form("Gala", true)).asJsonObject
        json.add("saveTicket", com.google.gson.Gson().toJsonTree(tickets))
        val eventId = save(json.toString()).eventId!!

        // The reply must hold exactly one general ticket, since single() throws if there are none
        // or several. The strings come back as numbers, 10 available and a 50.0 price. The test
        // also expects a 2.5 fee, pay-per-view available and absorbed fees.
        val model = ZalreVia.restClient.getTicketByEvent(host, eventId).execute().body()!!
        val vip = model.generalTicket!!.ticketInfo!!.single()
        assertEquals("VIP", vip.ticketName)
        assertEquals(10, vip.available)
        assertEquals(50.0, vip.price, 0.0)
        assertEquals(2.5, vip.fee, 0.0)
        assertTrue(model.payPerView!!.isPpvAvailable)
        assertTrue(model.absorbedFee)
    }
}
