/*
 * Robolectric tests drive the event detail, announcement and guest-list screens against a local
 * server, then check both what the screen shows and what the server stores through the REST
 * client. Each test creates members and an event, opens one screen in the signed-in home through
 * Screens, taps its views, and polls with Screens.idleUntil, because replies arrive on other
 * threads. Bottom-sheet choices go through pick, which lays out the sheet's list by hand so that
 * its rows exist to be tapped. The server starts once for the class. After each test
 * Screens.closeAll stops the screens it opened.
 */
package com.zalrevia.hooley.eventdetail

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.requestmodel.SetupProfileRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.utilities.broadcastreciever.ApplicationSelectorReceiver
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.EventUsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.InterestedGuestsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.adapter.AdapterList
import localserver.EventFixture
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.awt.image.BufferedImage
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.imageio.ImageIO

/** Sharing and going to an event, an announcement with a picture, and the guest lists' sorts, filter and requests. */
@RunWith(RobolectricTestRunner::class)
class EventEngagementTest {

    /**
     * Class-level setup lives in the companion so that JUnit can call it as a static method once
     * for the whole class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Every helper and test talks to this server, so it must run before the first test.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * Stops the screens each test opened, so their fragments stop listening and cannot react to
     * the next test's replies.
     */
    @After
    fun closeScreens() = Screens.closeAll()

    /**
     * A getter, so the client is read on each use instead of being captured once.
     */
    private val api get() = ZalreVia.restClient

    /**
     * The host id is parsed to an Int, and the event gets a fixed start and coordinates; the
     * latitude 37.77 is what the ride test later expects as the destination.
     */
    private fun event(host: String, name: String) =
            EventFixture.event(host.toInt(), name, "2030-06-01T20:00:00", 37.77, -122.41).toString()

    /**
     * Fetches the detail synchronously; the !! fails the test outright if the body is null.
     */
    private fun detail(userId: String, eventId: String) = api.seeEventDetail(userId, eventId, false).execute().body()!!

    /**
     * JUnit makes a new instance for each test, so every test's first profile gets 5550700, the
     * next 5550701, and so on.
     */
    private var phones = 5550700

    /** What profile setup and the personal profile store: age, current city (California), gender, home town. */
    private fun profile(userId: String, age: Long, city: String, gender: Int, homeState: String?, homeCity: String?) {
        // Born the given number of years plus one day ago, so the birthday has already passed; age
        // 25 gives a date 25 years and one day back, written like 6/3/1999 with no leading zeros.
        val born = LocalDate.now().minusYears(age).minusDays(1).format(DateTimeFormatter.ofPattern("M/d/yyyy"))
        // Post-increment: this call uses the current number and leaves the next one for the
        // following member.
        val phone = (phones++).toString()
        // The phone goes in twice, once as is and once with a leading "1" (5550700 and 15550700).
        val setup = Gson().toJson(SetupProfileRequestModel(userId, born, phone, "1", "us", "1", "1", city, "1$phone", gender))
        // Sent with no files and a text/plain body; the response is not checked.
        api.profileSetup(arrayListOf(), setup.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
        // Home town is stored only when a city is given, so a member passed nulls has none.
        if (homeCity != null) {
            val personal = """{"userId":"$userId","userPersonalInfo":{"countryId":"1","stateId":"$homeState","cityId":"$homeCity"}}"""
            api.updatePersonalProfile(arrayListOf(), personal.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
        }
    }

    /**
     * Depth-first walk that collects the text of every TextView under the view, including
     * EditTexts and buttons; any other leaf adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row of the bottom sheet on screen that shows the label. */
    private fun pick(main: FragmentActivity, label: String) {
        // Lets the sheet opened by the previous tap actually be added before it is looked up.
        Screens.idle()
        // The most recently added dialog fragment still attached; last throws if no sheet is
        // showing.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.isAdded }
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rvSheetItems)
        // A RecyclerView creates rows only during layout, so it is measured 1080 wide and up to
        // 5000 tall, enough for every row of a short sheet to be bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        // Lays the list out at the measured height so its children exist; first on the next line
        // then throws if no row shows the label.
        list.layout(0, 0, 1080, list.measuredHeight)
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(label) }.performClick()
        // Runs the work the row's click posted to the main looper.
        Screens.idle()
    }

    /**
     * Pre-granting camera and storage keeps the media picker from stopping on a permission prompt.
     */
    private fun grantMedia() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun guestSharesTheEventAndGoesOnTheWay() {
        val host = Screens.member("Sam", "sam.e@example.org")
        val guest = Screens.member("Tia", "tia.e@example.org")
        val eventId = event(host, "Jam")
        // The detail fragment keeps a static response; clearing it stops a detail loaded by an
        // earlier test from being shown.
        EventDetailMainFragment.objectResponse = null
        val screen = EventDetailMainFragment.newInstance("Jam", eventId, false)
        val main = Screens.open(guest, screen)
        // The event name appears only once the detail has loaded, so this is the signal that the
        // screen is ready.
        Screens.idleUntil { screen.view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Jam" }

        // The home's nearby cards behind carry the same ids: the detail screen's own are taken.
        screen.requireView().findViewById<View>(R.id.llShare).performClick()
        // Sharing starts the system chooser; nextStartedActivity takes that intent off
        // Robolectric's queue.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        // The user picks a mail app in the chooser; the system tells the app's receiver which.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.mail"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.mail"; nonLocalizedLabel = "Mail" }
        })
        // Calls the receiver directly with the chosen component, as the system would after the
        // user picks from the chooser.
        ApplicationSelectorReceiver().onReceive(main, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.mail", "org.example.mail.Send")))
        // The share is counted on the server asynchronously, so the count is polled until it
        // reaches 1.
        Screens.idleUntil { detail(guest, eventId).counts!!.share == 1 }
        assertEquals(1, detail(guest, eventId).counts!!.share)

        // Tapping the location opens a confirmation dialog; its yes button is tapped next.
        screen.requireView().findViewById<View>(R.id.tvEventLocation).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        // After the confirmation, the server is expected to store drive type 1.
        Screens.idleUntil { detail(guest, eventId).checks!!.driveType == 1 }
        assertEquals(1, detail(guest, eventId).checks!!.driveType)
        // The confirmation also starts a view intent, checked only after the server call has
        // landed.
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun aLyftRideFromTheDetailPicksUpAtThePhonesStoredPosition() {
        val host = Screens.member("Lou", "lou.e@example.org")
        val guest = Screens.member("Rae", "rae.e@example.org")
        val eventId = event(host, "Dockside")
        AppSession.at(37.7749, -122.4194) // the phone's position, as the location service keeps it
        // Installs the ride app's package, so the ride option finds it present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "me.lyft.android" })
        EventDetailMainFragment.objectResponse = null
        val screen = EventDetailMainFragment.newInstance("Dockside", eventId, false)
        val main = Screens.open(guest, screen)
        Screens.idleUntil { screen.view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Dockside" }

        // Booking a driver opens a bottom sheet of ride choices.
        screen.requireView().findViewById<View>(R.id.btnBookDriver).performClick()
        pick(main, "Lyft")
        // The ride request leaves as the data URI of the started activity.
        val ride = shadowOf(main).nextStartedActivity.data.toString()
        // Pickup comes from the stored phone position (37.7749, -122.4194); the destination starts
        // with the event helper's latitude 37.77.
        assertTrue(ride, ride.contains("pickup[latitude]=37.7749&pickup[longitude]=-122.4194&destination[latitude]=37.77"))
        // Choosing this ride option is expected to store drive type 3.
        Screens.idleUntil { detail(guest, eventId).checks!!.driveType == 3 }
        assertEquals(3, detail(guest, eventId).checks!!.driveType)
    }

    @Test
    fun hostPostsAnAnnouncementWithAPicture() {
        val host = Screens.member("Pia", "pia.e@example.org")
        val eventId = event(host, "Fete")
        val main = Screens.open(host, AnnouncementsFragment.newInstance(eventId, true))
        // Gives the announcement list's first request time to return before the add button is
        // used.
        Screens.settle()
        main.findViewById<View>(R.id.rlAddAnnouncement).performClick()
        Screens.idle()

        grantMedia()
        val gallery = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.gallery"; name = "org.example.gallery.Pick"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.gallery" }
            }
        }
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"), gallery)
        main.findViewById<View>(R.id.rlAddCover).performClick()
        // Choosing the photo library starts an activity for result, taken off the queue on the
        // next line.
        pick(main, "Photo Library")
        // The recorded request is kept so its intent can be matched when the result is delivered.
        val asked = shadowOf(main).nextStartedActivityForResult
        val photo = File(main.filesDir, "stage.jpg")
        // A real 16x12 JPEG in the app's files dir, so the returned URI points to an image that
        // can be decoded.
        ImageIO.write(BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // Delivers RESULT_OK with the file's URI, as the gallery would on a pick.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Screens.idle()

        main.findViewById<EditText>(R.id.edAnnouncement).setText("Stage plan")
        main.findViewById<View>(R.id.btnPostAnnouncement).performClick()
        // A lambda, so each call asks the server afresh.
        val stored = { api.getEventAnnouncement(host, eventId, false).execute().body()!!.eventDisplayAnnouncementList.orEmpty() }
        Screens.idleUntil { stored().isNotEmpty() }
        // The stored image must be served from the server's media path, which is the base URL
        // returned by start with /v4/ replaced by /media/.
        assertTrue(stored().single().imageUrl!!.startsWith(LocalServer.start().replace("/v4/", "/media/")))

        val list = { main.findViewById<RecyclerView>(R.id.rvAnnouncements) }
        // Waits until the list has bound its single row before that row's image area is checked.
        Screens.idleUntil { list()?.childCount == 1 }
        assertEquals(View.VISIBLE, list().getChildAt(0).findViewById<View>(R.id.rlImageAnnouncement).visibility)
    }

    @Test
    fun attendingSortsByCityAgeGroupAndHomeTownAndFiltersByGender() {
        val vera = Screens.member("Vera", "vera.e@example.org")
        profile(vera, 25, "2", 2, "2", "4") // San Francisco, 21+, from New York City
        val eventId = event(vera, "Expo")
        val ann = Screens.member("Ann", "ann.e@example.org")
        profile(ann, 19, "3", 2, "2", "4") // San Diego, 18+, from New York City
        val bob = Screens.member("Bob", "bob.e@example.org")
        profile(bob, 30, "1", 1, null, null) // Los Angeles, 21+
        val cy = Screens.member("Cy", "cy.e@example.org")
        profile(cy, 15, "2", 1, "3", "7") // San Francisco, 13+, from Austin
        // All three attend; the host created the event and is not added as an attendee.
        listOf(ann, bob, cy).forEach { EventFixture.attend(eventId.toInt(), it.toInt()) }

        val main = Screens.open(vera, EventUsersListFragment.newInstance("attending", eventId))
        val list = main.findViewById<RecyclerView>(R.id.rvList)
        val names = { (list.adapter as? AdapterList)?.getList()?.map { it.fullName!!.substringBefore(" ") } }
        // With no sort picked, the attendees come back in the order Ann, Bob, Cy.
        Screens.idleUntil { names() == listOf("Ann", "Bob", "Cy") }
        assertEquals(listOf("Ann", "Bob", "Cy"), names())

        // Each pass opens the sort sheet, picks a label and expects that order; in each expected
        // order the attendee who shares the host's value comes first.
        for ((label, order) in listOf("Current City" to listOf("Cy", "Bob", "Ann"), "Age Group" to listOf("Bob", "Cy", "Ann"),
                "Hometown" to listOf("Ann", "Cy", "Bob"))) {
            main.findViewById<View>(R.id.rlMore).performClick()
            pick(main, label)
            // Also waits for three bound rows, because the first row's view is read after the
            // loop.
            Screens.idleUntil { names() == order && list.childCount == 3 }
            assertEquals(label, order, names())
        }
        // After the hometown sort the first row is the attendee with a home town, shown as city,
        // state and country.
        assertEquals("New York City, New York, United States",
                list.getChildAt(0).findViewById<TextView>(R.id.tvCityState).text.toString())

        // Only the two members stored with gender 1 remain, kept in the hometown order they
        // already had.
        main.findViewById<View>(R.id.rlMale).performClick()
        Screens.idle()
        assertEquals(listOf("Cy", "Bob"), names())
        assertEquals("2 People", main.findViewById<TextView>(R.id.tvPeopleCount).text.toString())
    }

    @Test
    fun aSortPickedAfterTheSecondPageLoadedStartsAgainFromTheFirstPage() {
        val host = Screens.member("Rhea", "rhea.e@example.org")
        val eventId = event(host, "Rally")
        // 101 attendees named G000 to G100; the %03d padding makes the names sort in creation
        // order.
        repeat(101) { EventFixture.attend(eventId.toInt(), Screens.member("G%03d".format(it), "g$it.e@example.org").toInt()) }
        val main = Screens.open(host, EventUsersListFragment.newInstance("attending", eventId))
        val list = main.findViewById<RecyclerView>(R.id.rvList)
        val count = { main.findViewById<TextView>(R.id.tvPeopleCount).text.toString() }
        // A first page of 100 shows before the list is scrolled.
        Screens.idleUntil { count() == "100 People" && list.childCount > 0 }
        // Scrolling far past the end makes the list ask for the next page, which holds the 101st
        // attendee.
        list.scrollBy(0, 1_000_000)
        Screens.idleUntil { count() == "101 People" }
        assertEquals("101 People", count())

        main.findViewById<View>(R.id.rlMore).performClick()
        pick(main, "Current City")
        // Picking a sort loads again from page 0, so the list drops back to 100 people rather than
        // keeping 101.
        Screens.idleUntil { list.adapter?.itemCount == 100 }
        assertEquals("100 People", count())
        // The first entry is the first member created, with the last name Tester that every member
        // is registered under.
        assertEquals("G000 Tester", (list.adapter as AdapterList).getList().first().fullName)
    }

    @Test
    fun hostAcceptsAGuestsFriendRequestFromTheInvitedList() {
        val host = Screens.member("Nell", "nell.e@example.org")
        val ivy = Screens.member("Ivy", "ivy.e@example.org")
        val eventId = event(host, "Ball")
        // The host is the inviter.
        EventFixture.invite(eventId.toInt(), ivy.toInt(), host.toInt())
        // The guest's friend request is sent before the screen opens, so the guest's row can offer
        // the host an accept button.
        assertTrue(api.sendFriendRequest(AddFriendRequestModel(ivy.toInt(), arrayListOf(Friends(host.toInt())))).execute().body()!!.success)

        val main = Screens.open(host, InterestedGuestsFragment.newInstance("invited", eventId))
        val list = main.findViewById<RecyclerView>(R.id.rvList)
        Screens.idleUntil { list.childCount == 1 }
        val accept = list.getChildAt(0).findViewById<View>(R.id.rlAccept)
        assertEquals(View.VISIBLE, accept.visibility)
        accept.performClick()
        // Accepting is asynchronous; the row's friend marker turns visible once the reply lands.
        Screens.idleUntil { list.getChildAt(0)?.findViewById<View>(R.id.isFriend)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.isFriend).visibility)
        // The server now lists the invited guest's status as friend.
        assertEquals("friend", api.getEventGuestList(host, eventId, "invited", false, 0, 100, "").execute().body()!!.guestList!!.single().status)
    }

    @Test
    fun aGenderNoInvitedGuestMatchesEmptiesTheInvitedList() {
        val host = Screens.member("Una", "una.e@example.org")
        val eventId = event(host, "Gala")
        val ada = Screens.member("Ada", "ada.e@example.org")
        // Stored with gender 2, so the male filter removes the only invitee.
        profile(ada, 25, "2", 2, null, null)
        EventFixture.invite(eventId.toInt(), ada.toInt(), host.toInt())
        val main = Screens.open(host, InterestedGuestsFragment.newInstance("invited", eventId))
        val list = main.findViewById<RecyclerView>(R.id.rvList)
        Screens.idleUntil { list.childCount == 1 }

        // The filter leaves no rows, and the count reads 0 People.
        main.findViewById<View>(R.id.rlMale).performClick()
        Screens.idle()
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals("0 People", main.findViewById<TextView>(R.id.tvPeopleCount).text.toString())
    }

    @Test
    fun theInvitedListShowsAgainOnComingBackFromAProfileAfterTheSecondPageLoaded() {
        val host = Screens.member("Orla", "orla.e@example.org")
        val eventId = event(host, "Soiree")
        // 101 invitees, so the list needs a second page.
        repeat(101) { EventFixture.invite(eventId.toInt(), Screens.member("H%03d".format(it), "h$it.e@example.org").toInt(), host.toInt()) }
        val main = Screens.open(host, InterestedGuestsFragment.newInstance("invited", eventId))
        loadSecondPageThenComeBackFromAProfile(main)
    }

    @Test
    fun theAttendingListShowsItsOwnEventAgainAfterAnotherEventsListWasOpenedAndClosed() {
        val host = Screens.member("Kai", "kai.e@example.org")
        val luau = event(host, "Luau")
        val regatta = event(host, "Regatta")
        EventFixture.attend(luau.toInt(), Screens.member("Ana", "ana.e@example.org").toInt())
        EventFixture.attend(regatta.toInt(), Screens.member("Ben", "ben.e@example.org").toInt())
        // Each event has one attendee, so the first name on the list shows which event's list is
        // on screen.
        val main = Screens.open(host, EventUsersListFragment.newInstance("attending", luau))
        val names = { (main.findViewById<RecyclerView>(R.id.rvList)?.adapter as? AdapterList)?.getList()?.map { it.fullName!!.substringBefore(" ") } }
        Screens.idleUntil { names() == listOf("Ana") }

        // Another event's list opened over a screen that took this list's place (e.g. a guest's profile), then closed.
        (BaseActivity.activity as BaseActivity).callFragmentWithReplace(R.id.container, EventUsersListFragment.newInstance("attending", regatta), "EventUsersListFragment")
        // The second event's list replaces the first in the container.
        Screens.idleUntil { names() == listOf("Ben") }
        assertEquals(listOf("Ben"), names())
        // Going back pops the replace, and the first event's list must show its own attendee
        // again.
        main.onBackPressed()
        Screens.idleUntil { names() == listOf("Ana") }
        assertEquals(listOf("Ana"), names())
    }

    @Test
    fun theAttendingListShowsAgainOnComingBackFromAProfileAfterTheSecondPageLoaded() {
        val host = Screens.member("Pam", "pam.e@example.org")
        val eventId = event(host, "Carnival")
        repeat(101) { EventFixture.attend(eventId.toInt(), Screens.member("K%03d".format(it), "k$it.e@example.org").toInt()) }
        val main = Screens.open(host, EventUsersListFragment.newInstance("attending", eventId))
        loadSecondPageThenComeBackFromAProfile(main)
    }

    /** Scrolls [main]'s list of 101 people to its second page, opens the first row's profile, goes back: the first page shows again. */
    private fun loadSecondPageThenComeBackFromAProfile(main: HooleyMain) {
        // Lambdas look up the views on each call, because coming back from the profile may give
        // the list new views.
        val list = { main.findViewById<RecyclerView>(R.id.rvList) }
        val count = { main.findViewById<TextView>(R.id.tvPeopleCount).text.toString() }
        // A first page of 100 has loaded and bound rows before the scroll.
        Screens.idleUntil { count() == "100 People" && list().childCount > 0 }
        // The large scroll reaches the end of the list, so the second page loads and the count
        // becomes 101.
        list().scrollBy(0, 1_000_000)
        Screens.idleUntil { count() == "101 People" }
        assertEquals("101 People", count())

        val row = list().getChildAt(0)
        // A row shows one of two profile buttons; whichever is visible is tapped, and first throws
        // if neither is.
        listOf(R.id.rlViewProfile, R.id.rlOtherProfile).map { row.findViewById<View>(it) }.first { it.visibility == View.VISIBLE }.performClick()
        Screens.idle()
        main.onBackPressed()
        // After coming back, the list shows the first page of 100 again.
        Screens.idleUntil { list()?.adapter?.itemCount == 100 }
        assertEquals(100, list().adapter?.itemCount)
        assertEquals("100 People", count())
    }
}
