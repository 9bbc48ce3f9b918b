/*
 * Runs the create-event screens inside a Robolectric HooleyMain against a LocalServer started once
 * for the class. Each test checks both what the screens show and what the server stored, using the
 * same rest client the app uses. A test creates its own members, opens a screen by tag with the
 * login keys already stored, clicks with the main looper idled, and waits on server answers
 * through idleUntil. Some tests set static state on Constants, PreviewEventFragment and
 * CreateEventFragment. Several open two flows one after another and check that the second flow
 * shows and saves its own event's values, not the first's.
 */
package com.zalrevia.hooley.createevent

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.ConnectStripeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterSelectFriends
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.PreviewEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate.ConfirmCreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.EventTicketSetupFragment
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The create form's co-host and sponsor pickers and the preview and ticket setup buttons. */
@RunWith(RobolectricTestRunner::class)
class CreateEventFlowTest {

    companion object {
        /**
         * One server serves every test in the class, so each test makes members with names and
         * emails of its own.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started before any test builds an activity, since opening screens and the helpers
            // below call the server.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * A getter, so ZalreVia.restClient is read again at each use.
     */
    private val api get() = ZalreVia.restClient

    /**
     * Each call creates a CreateEventScreensTest and uses its idleUntil with the given condition.
     */
    private fun idleUntil(done: () -> Boolean) = CreateEventScreensTest().idleUntil(done)

    private fun open(userId: String, fragment: Fragment, tag: String): HooleyMain {
        // These keys are written before the activity is built, so HooleyMain's setup finds a
        // logged-in user with an empty custom menu.
        ZalreVia.db.putString("user_auth_id", userId)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, fragment, tag)
        // Idling runs the pending transaction, so the fragment's views exist when open returns.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    internal fun click(view: View) {
        // performClick runs the listener, and idling then runs any posted work and fragment
        // transactions before the test asserts.
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    internal fun row(list: RecyclerView, position: Int): View {
        // The list is not laid out in a window here, so it is measured at exactly 1080 px wide and
        // at most 1920 px high, and then laid out. Only then do its view holders exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The `!!` fails the test when the position has no bound holder, for example a row that
        // falls below the 1920 px height.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Throws if no fragment has the tag or its view is gone, which fails the test at the lookup.
     */
    private fun HooleyMain.screen(tag: String): View = supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /**
     * Lays out every row and takes the first whose tvUserName matches; NoSuchElementException
     * fails the test when no row matches.
     */
    private fun rowNamed(list: RecyclerView, name: String): View =
            (0 until list.adapter!!.itemCount).map { row(list, it) }
                    .first { it.findViewById<TextView>(R.id.tvUserName).text.toString() == name }

    /** The preview of a new event as the form opens it. */
    private fun preview(name: String, type: String, coHosts: ArrayList<FriendsTable>): PreviewEventFragment {
        // EVENT_TYPE is static, and clearing editEventModel keeps an earlier edit's model from
        // reaching this new preview.
        Constants.EVENT_TYPE = type
        PreviewEventFragment.editEventModel = null
        // One coordinate, a radius of "200.0" and an address make up the geofence.
        val geofence = GeofenceModel(arrayListOf(GeoFenceModel.CoordinateList(37.77, -122.41)), "200.0", "1 Market St")
        return PreviewEventFragment.newInstance(arrayListOf(ItemCreateEventWallpaper("http://127.0.0.1/w.jpg", null, 0, "image/jpeg")),
                name, type, "A night out", arrayListOf("#party"), "#party", "2030-05-01 08:00 PM", "2030-05-01 11:00 PM",
                true, false, true, arrayListOf("Rooftop"), coHosts, "", ArrayList(), arrayListOf(Category(2, "Nightlife", true)),
                geofence, "1", "18+", "false", "+00:00", "UTC", "UTC", true)
    }

    /**
     * Blocking fetch of up to 50 of the host's events of one kind, "publish" or "unpublish",
     * starting at "0".
     */
    private fun hosted(host: String, type: String) =
            api.getMyHostEvents(host, type, "0", "50").execute().body()!!.eventLists

    /** The preview of stored event [eventId] as the edit form opens it, with its times in the form's own format. */
    private fun editPreview(host: String, eventId: String): HooleyMain {
        val edit = api.getEditEvent(host, eventId).execute().body()!!
        val basic = edit.eventBasicInfo!!
        // The stored times go through DateUtils.getLocalDateForCreateEvent before the preview sees
        // them.
        basic.eventStartTime = DateUtils.getLocalDateForCreateEvent(basic.eventStartTime!!)
        basic.eventEndTime = DateUtils.getLocalDateForCreateEvent(basic.eventEndTime!!)
        // This static id is set before the preview opens, so later steps of the edit use the
        // stored event's id.
        CreateEventFragment.eId = eventId
        return open(host, PreviewEventFragment.newInstance(arrayListOf(ItemCreateEventWallpaper("http://127.0.0.1/w.jpg", null, 0, "image/jpeg")),
                edit, eventId, "true", "18+"), "PreviewEventFragment")
    }

    @Test
    fun coHostsPickedFromFriendsComeBackToTheForm() {
        val host = CreateEventTest.member("Hope", "hope.f@example.org")
        val fay = CreateEventTest.member("Fay", "fay.f@example.org")
        val finn = CreateEventTest.member("Finn", "finn.f@example.org")
        // With exactly two friends, the picker list waits for two rows below.
        LocalServer.store().befriend(host.toInt(), fay.toInt())
        LocalServer.store().befriend(host.toInt(), finn.toInt())
        Constants.EVENT_TYPE = "1"
        val form = CreateEventFragment.newInstance(false, "", false, false)
        val main = open(host, form, "CreateEventFragment")

        click(main.findViewById(R.id.ivAddCohost))
        val picker = main.screen("selectCohostFragment")
        val friends = picker.findViewById<RecyclerView>(R.id.rvSelectFriend)
        // The friends list loads from the server, so the test waits until both rows are in the
        // adapter.
        idleUntil { friends.adapter?.itemCount == 2 }
        // "fi" matches only the second friend's name, leaving one row to select.
        picker.findViewById<EditText>(R.id.edtSearch).setText("fi")
        assertEquals(1, friends.adapter!!.itemCount)
        click(row(friends, 0).findViewById(R.id.rlParent))
        // After the search is cleared both rows show again, so clicking the selected friend now
        // deselects them: selection survives filtering.
        picker.findViewById<EditText>(R.id.edtSearch).setText("")
        click(rowNamed(friends, "Fay Tester").findViewById(R.id.rlParent))
        click(rowNamed(friends, "Finn Tester").findViewById(R.id.rlParent)) // Finn taken off again
        // Only the first friend is left in the tag text after the other one is taken off.
        assertEquals("Fay Tester", picker.findViewById<TextView>(R.id.tagUsersText).text.toString())
        // tvPreview closes the picker and hands the chosen friends back to the form.
        click(picker.findViewById(R.id.tvPreview))

        assertEquals(listOf("Fay Tester"), form.coHostList.map { it.fullName })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rvCohosts).visibility)
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rvCohosts).adapter!!.itemCount)
    }

    @Test
    fun sponsorsFromTheUserSearchAreAddedEditedAndRemoved() {
        val host = CreateEventTest.member("Sage", "sage.f@example.org")
        // Both sponsor names start with "Spon", so the search below matches exactly these two.
        CreateEventTest.member("Spona", "spona.f@example.org")
        CreateEventTest.member("Sponb", "sponb.f@example.org")
        Constants.EVENT_TYPE = "1"
        val form = CreateEventFragment.newInstance(false, "", false, false)
        val main = open(host, form, "CreateEventFragment")

        click(main.findViewById(R.id.ivAddSponsor))
        var picker = main.screen("fragmentSponsor")
        val users = picker.findViewById<RecyclerView>(R.id.rvSelectFriend)
        // The first, unfiltered list loads before the search starts.
        idleUntil { (users.adapter?.itemCount ?: 0) > 0 }
        picker.findViewById<EditText>(R.id.edtSearch).setText("Spon")
        // The search fills the list again, so the wait also checks the adapter type along with the
        // two rows.
        idleUntil { users.adapter?.itemCount == 2 && users.adapter is AdapterSelectFriends }
        click(rowNamed(users, "Spona Tester").findViewById(R.id.rlParent))
        click(rowNamed(users, "Sponb Tester").findViewById(R.id.rlParent))
        click(picker.findViewById(R.id.tvPreview))
        // The form keeps the sponsors in the order they were picked.
        assertEquals(listOf("Spona Tester", "Sponb Tester"), form.sponsorList.map { it.fullName })

        // Editing opens the chosen sponsors again; Sponb is taken off.
        click(main.findViewById(R.id.ivSponsor))
        picker = main.screen("fragmentSponsor")
        // Reopened, the picker shows the sponsors already chosen, so this click deselects the
        // second sponsor.
        click(rowNamed(picker.findViewById(R.id.rvSelectFriend), "Sponb Tester").findViewById(R.id.rlParent))
        click(picker.findViewById(R.id.tvPreview))
        assertEquals(listOf("Spona Tester"), form.sponsorList.map { it.fullName })

        // Removing the last one on the form brings the add button back.
        click(row(main.findViewById(R.id.rvSponsor), 0).findViewById(R.id.rbSelectUser))
        assertTrue(form.sponsorList.isEmpty())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ivAddSponsor).visibility)
    }

    @Test
    fun publishingAFreeEventFromThePreviewStoresItWithItsCoHostAndConfirms() {
        val coHost = CreateEventTest.member("Cole", "cole.f@example.org")
        val host = CreateEventTest.member("Pam", "pam.f@example.org")
        // The co-host goes in as a FriendsTable built from the member's id, which is converted
        // with toInt.
        val main = open(host, preview("Pier party", "1", arrayListOf(FriendsTable(coHost.toInt(), "Cole Tester", ""))), "PreviewEventFragment")
        assertEquals("Pier party", main.screen("PreviewEventFragment").findViewById<TextView>(R.id.tvEventName).text.toString())

        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        // Publishing goes through the server, so the test waits for the confirm screen.
        idleUntil { main.supportFragmentManager.fragments.any { it is ConfirmCreateEventFragment } }
        assertTrue(main.supportFragmentManager.fragments.any { it is ConfirmCreateEventFragment })
        // single() also checks that exactly one published event exists for this host.
        val event = hosted(host, "publish").single()
        assertEquals("Pier party", event.eventName)
        val edit = api.getEditEvent(host, event.id.toString()).execute().body()!!
        // The stored edit shows the co-host that was passed to the preview.
        assertEquals(listOf("Cole Tester"), edit.eventCoHostProfileList.map { it.fullName })
    }

    @Test
    fun saveDraftOnThePreviewOfAnExistingEventUnpublishesIt() {
        val host = CreateEventTest.member("Uma", "uma.f@example.org")
        val eventId = CreateEventTest.save(CreateEventTest.form("Dock dance", true)).eventId!!
        // The preview is opened from the stored event's edit data, not from a new form.
        val main = editPreview(host, eventId)

        click(main.screen("PreviewEventFragment").findViewById(R.id.tvDraft))
        // Saving a draft moves the event into the host's "unpublish" list.
        idleUntil { hosted(host, "unpublish").isNotEmpty() }
        assertEquals("Dock dance", hosted(host, "unpublish").single().eventName)
        assertFalse(api.getEditEvent(host, eventId).execute().body()!!.eventBasicInfo!!.isPublished)
    }

    @Test
    fun aPaidEventGoesOnToTicketSetupWhoseChecksShowTheCodesMessagesThenPublishes() {
        val host = CreateEventTest.member("Tess", "tess.f@example.org")
        // Event type "2" makes the publish button open ticket setup instead of publishing.
        val main = open(host, preview("Gala night", "2", ArrayList()), "PreviewEventFragment")
        val publish = main.screen("PreviewEventFragment").findViewById<TextView>(R.id.btnPublish)
        assertEquals("Setup Tickets", publish.text.toString())
        click(publish)
        assertNotNull(main.supportFragmentManager.findFragmentByTag("EventTicketSetupFragment"))

        val setup = main.screen("EventTicketSetupFragment")
        val save = setup.findViewById<View>(R.id.tvPublish)
        click(save)
        // Saving with no minimum quantity stops at this toast.
        assertEquals("Please set minimum quantity for buying tickets", ShadowToast.getTextOfLatestToast())
        setup.findViewById<EditText>(R.id.edMin).setText("1")
        setup.findViewById<EditText>(R.id.edMax).setText("20")
        val kind = row(setup.findViewById(R.id.rvCategories), 0)
        kind.findViewById<EditText>(R.id.etCategory).setText("VIP")
        kind.findViewById<EditText>(R.id.etQuantity).setText("10")
        kind.findViewById<EditText>(R.id.etPrice).setText("0")
        // Switching the setup check on with a price of 0 shows the price message.
        click(setup.findViewById(R.id.tbSetupCheck))
        assertEquals("Please enter price", ShadowToast.getTextOfLatestToast())
        kind.findViewById<EditText>(R.id.etPrice).setText("25")
        click(save)
        // With 10 tickets in the row, a maximum of 20 is rejected; the maximum of 4 set next
        // passes validation.
        assertEquals("Maximum Quantity is not valid", ShadowToast.getTextOfLatestToast())
        setup.findViewById<EditText>(R.id.edMax).setText("4")
        // validateInput is called on the class directly, so it works on whatever state the setup
        // screen has stored for it.
        assertTrue(EventTicketSetupFragment.validateInput(false))
        click(save)

        idleUntil { hosted(host, "publish").isNotEmpty() }
        val event = hosted(host, "publish").single()
        assertEquals("Gala night", event.eventName)
        // The stored ticket carries the name, the quantity of 10 and the price of 25 typed into
        // the row.
        val vip = api.getTicketByEvent(host, event.id.toString()).execute().body()!!.generalTicket!!.ticketInfo!!.single()
        assertEquals("VIP", vip.ticketName)
        assertEquals(10, vip.available)
        assertEquals(25.0, vip.price, 0.0)
    }

    @Test
    fun anIncompleteFirstTicketRowKeepsTheSetupInvalidWhenALaterRowIsFilled() {
        val host = CreateEventTest.member("Ines", "ines.f@example.org")
        val main = open(host, preview("Folk night", "2", ArrayList()), "PreviewEventFragment")
        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        val setup = main.screen("EventTicketSetupFragment")
        setup.findViewById<EditText>(R.id.edMin).setText("1")
        setup.findViewById<EditText>(R.id.edMax).setText("4")
        click(setup.findViewById(R.id.tbSetupCheck))
        for (i in 0..1) {
            // The second row exists only after rlAddCategoryBtn has been clicked, and it must
            // exist before it can be filled.
            if (i == 1) click(setup.findViewById(R.id.rlAddCategoryBtn))
            val kind = row(setup.findViewById(R.id.rvCategories), i)
            kind.findViewById<EditText>(R.id.etCategory).setText("Row $i")
            kind.findViewById<EditText>(R.id.etQuantity).setText("10")
            kind.findViewById<EditText>(R.id.etPrice).setText("25")
        }
        // Clearing the first row's name afterwards must fail validation, even though the last row
        // filled is complete.
        row(setup.findViewById(R.id.rvCategories), 0).findViewById<EditText>(R.id.etCategory).setText("")
        assertFalse(EventTicketSetupFragment.validateInput(false))
    }

    @Test
    fun aPaidEventCreatedAfterOpeningTheTicketSetupOfAnEditIsSavedAsANewEvent() {
        val host = CreateEventTest.member("Ezra", "ezra.f@example.org")
        // The saved form is parsed as JSON so its fields can be changed before saving.
        val paid = com.google.gson.JsonParser.parseString(CreateEventTest.form("Old gala", true)).asJsonObject
        paid.addProperty("eventType", "2")
        val eventId = CreateEventTest.save(paid.toString()).eventId!!
        val editing = editPreview(host, eventId)
        // The edit's ticket setup is opened and left without publishing.
        click(editing.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        assertNotNull(editing.supportFragmentManager.findFragmentByTag("EventTicketSetupFragment"))

        // Later the host sets up the tickets of a new paid event and publishes it.
        val main = open(host, preview("New gala", "2", ArrayList()), "PreviewEventFragment")
        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        val setup = main.screen("EventTicketSetupFragment")
        // Here the setup check is switched on before the fields are filled.
        click(setup.findViewById(R.id.tbSetupCheck))
        setup.findViewById<EditText>(R.id.edMin).setText("1")
        setup.findViewById<EditText>(R.id.edMax).setText("4")
        val kind = row(setup.findViewById(R.id.rvCategories), 0)
        kind.findViewById<EditText>(R.id.etCategory).setText("VIP")
        kind.findViewById<EditText>(R.id.etQuantity).setText("10")
        kind.findViewById<EditText>(R.id.etPrice).setText("25")
        click(setup.findViewById(R.id.tvPublish))

        // Two published events with different names show that the new event did not overwrite the
        // earlier edit.
        idleUntil { hosted(host, "publish").size == 2 }
        assertEquals(setOf("Old gala", "New gala"), hosted(host, "publish").map { it.eventName }.toSet())
    }

    @Test
    fun aHostWhoConnectedStripeSeesTheEmailOnACharityEventsTicketSetup() {
        val host = CreateEventTest.member("Cara", "cara.f@example.org")
        // The host connects Stripe before the setup opens, so the setup can show the connected
        // email.
        api.connectStripe(ConnectStripeRequestModel(host, "ac_9")).execute()
        val main = open(host, preview("Charity run", "3", ArrayList()), "PreviewEventFragment")
        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        val setup = main.screen("EventTicketSetupFragment")
        val email = setup.findViewById<TextView>(R.id.tvStripConnectedEmail)
        // The email arrives from the server, so the test waits for it; event type "3" also shows
        // the charity section.
        idleUntil { email.text.toString() == "cara.f@example.org" }
        assertEquals("cara.f@example.org", email.text.toString())
        assertEquals(View.VISIBLE, setup.findViewById<View>(R.id.rlCharity).visibility)
    }

    @Test
    fun aPrivateDonationEventStaysPrivateWhenItsEditIsPublished() {
        val host = CreateEventTest.member("Dana", "dana.f@example.org")
        val quiet = com.google.gson.JsonParser.parseString(CreateEventTest.form("Quiet fundraiser", true)).asJsonObject
        // Type "3" with isPublic false gives a private event of the kind the ticket setup treats
        // as charity.
        quiet.addProperty("eventType", "3")
        quiet.addProperty("isPublic", false)
        val eventId = CreateEventTest.save(quiet.toString()).eventId!!
        val main = editPreview(host, eventId)
        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))
        val setup = main.screen("EventTicketSetupFragment")
        setup.findViewById<EditText>(R.id.edMin).setText("1")
        setup.findViewById<EditText>(R.id.edMax).setText("4")
        // A charity price of 500 fills the field this setup needs in place of ticket rows.
        setup.findViewById<EditText>(R.id.edtCharityPrice).setText("500")
        click(setup.findViewById(R.id.tvPublish))

        // The setup screen leaves the stack once the publish has finished.
        idleUntil { main.supportFragmentManager.findFragmentByTag("EventTicketSetupFragment") == null }
        // After the edit is published, the stored event is still not public.
        assertFalse(api.getEditEvent(host, eventId).execute().body()!!.eventBasicInfo!!.isPublic)
    }

    @Test
    fun theTicketSetupOfAnEditOpenedAfterACreateShowsTheEditedEventsSearchSetting() {
        val host = CreateEventTest.member("Nell", "nell.f@example.org")
        val hidden = com.google.gson.JsonParser.parseString(CreateEventTest.form("Hidden gala", true)).asJsonObject
        hidden.addProperty("eventType", "2")
        // The stored event is saved unsearchable, unlike the new event opened first below.
        hidden.addProperty("isSearchable", false)
        val eventId = CreateEventTest.save(hidden.toString()).eventId!!
        // The host first opens the ticket setup of a new searchable paid event.
        val main = open(host, preview("Open gala", "2", ArrayList()), "PreviewEventFragment")
        click(main.screen("PreviewEventFragment").findViewById(R.id.btnPublish))

        // Then the host edits the hidden one and goes on to its ticket setup.
        val editing = editPreview(host, eventId)
        click(editing.screen("PreviewEventFragment").findViewById(R.id.btnPublish))

        // The search toggle must show the edited event's stored setting, not the searchable
        // setting of the setup opened before it.
        assertFalse(editing.screen("EventTicketSetupFragment").findViewById<ToggleButton>(R.id.tbSearch).isChecked)
    }
}
