/*
 * Exercises event invitations end to end against LocalServer, which is started once for the class
 * and stopped after it. Screens.closeAll closes opened screens after each test. Most tests open
 * InviteFragment for a host, tap its tabs and rows, then poll the server until the invite or count
 * appears. Others call the invite endpoints directly and read back lists, counts and
 * notifications. PhoneContacts answers contacts queries and blank builds inert map objects, so the
 * contacts and people-near-me screens can run where neither real contacts nor a map renderer
 * exist.
 */
package com.zalrevia.hooley.invite

import android.app.Instrumentation
import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.services.contacts.ContactWatchService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ConstactSyncRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.InvitePastGuestListRequestModel
import com.zalrevia.hooley.data.model.requestmodel.InvitePeopleNearByMeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendContactInviteRequestModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateLatLongRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.eventdetail.Screens
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.FriendsInviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.PeopleNearMeFragment
import com.google.android.gms.internal.maps.zze
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import java.lang.reflect.Proxy
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import localserver.Event
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Inviting guests to an event against the server stand-in: the hub's tabs, friends picked and
 * invited in one call, phone contacts, past guests and people near a point. Each invite reaches
 * the invited user's event-invite notifications.
 */
@RunWith(RobolectricTestRunner::class)
class InviteTest {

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

    @After
    fun closeScreens() = Screens.closeAll()

    private val api get() = ZalreVia.restClient

    /**
     * Creates the event straight in the server's store, by default with a three-hour span. It
     * returns the id as a string, the form the API calls below take.
     */
    private fun event(host: String, name: String, start: String = "2030-01-01T20:00:00", end: String = "2030-01-01T23:00:00") =
            Event.host(LocalServer.store(), host.toInt(), name, start, end, 37.77, -122.41, 200.0).toString()

    /**
     * Returns the first ten event-invite notifications for the user; the !! calls fail the test if
     * the body or the list is missing.
     */
    private fun invites(userId: String) = api.getEventInvitesNotification(0, 10, userId).execute().body()!!.eventInvites!!

    @Test
    fun hubTabsOpenTheFourWaysAndFriendsAreInvitedInOneCall() {
        val host = Screens.member("Ivy", "ivy.i@example.org")
        val friend = Screens.member("Finn", "finn.i@example.org")
        // The two are made friends in the store, so Finn is the first row of the friends tab.
        LocalServer.store().befriend(host.toInt(), friend.toInt())
        val eventId = event(host, "Barbecue")

        val main = Screens.open(host, InviteFragment.newInstance(eventId, "Barbecue"))
        Screens.settle()
        val pager = main.findViewById<ViewPager>(R.id.vpInvite)
        // The hub has four pages; the friends item selects page 3 and the past-event item selects
        // page 0.
        assertEquals(4, pager.adapter!!.count)
        main.findViewById<View>(R.id.llFriends).performClick()
        assertEquals(3, pager.currentItem)
        Screens.settle()
        main.findViewById<View>(R.id.llPastEvent).performClick()
        assertEquals(0, pager.currentItem)
        Screens.settle()

        main.findViewById<View>(R.id.llFriends).performClick()
        val row = { main.findViewById<RecyclerView>(R.id.rvFriends)?.findViewHolderForAdapterPosition(0) }
        // The row exists only after the friends search has loaded and the list has laid out its
        // first item. Tapping its checkbox picks that friend.
        Screens.idleUntil { FriendsInviteFragment.isSearchLoaded && row() != null }
        row()!!.itemView.findViewById<View>(R.id.cbAddFriend).performClick()
        main.findViewById<View>(R.id.tvInvite).performClick()
        // The single tap on tvInvite sends the picked friends together, and the test waits until
        // Finn's notifications hold the invite.
        Screens.idleUntil { invites(friend).isNotEmpty() }
        assertEquals("Ivy Tester invited you to Barbecue", invites(friend)[0].bodyText)
    }

    /** The phone's contacts provider, holding the data rows the test puts in. */
    class PhoneContacts : ContentProvider() {
        /** Data rows: contact id, name, kind, number, normalized number. */
        val rows = ArrayList<Array<Any?>>()
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // The cursor's columns are the caller's projection, so each row must carry as many
            // values as there are projected columns, in the caller's order.
            val cursor = MatrixCursor(projection)
            // Only URIs whose first path segment is data get the rows. Any other query returns an
            // empty cursor with the same columns.
            if (uri.pathSegments[0] == "data") rows.forEach { cursor.addRow(it) }
            return cursor
        }
        /**
         * Writes do nothing, so rows changes only through the test.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun phoneContactsAreReadSyncedListedAndInvited() {
        val host = Screens.member("Cora", "cora.i@example.org")
        val eventId = event(host, "Book club")
        // Registering under the contacts authority routes the app's contacts queries to this
        // provider.
        val phone = Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // The watch service runs before the row is added, and Constants.contactsPhone is emptied
        // so no earlier contacts remain.
        Robolectric.buildService(ContactWatchService::class.java).create().startCommand(0, 1)
        Constants.contactsPhone = ArrayList()
        phone.rows.add(arrayOf(7L, "Nia Park", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "(415) 555-0103", null))
        // notifyChange on the contacts URI tells observers registered there that the data changed,
        // so they can read the new row.
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        Screens.idle()

        val main = Screens.open(host, InviteFragment.newInstance(eventId, "Book club"))
        Screens.settle()
        // READ_CONTACTS is among the permissions granted before the contacts tab opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        main.findViewById<View>(R.id.llContacts).performClick()
        // Members among the contacts come first, then a separator, then the others.
        val row = { main.findViewById<RecyclerView>(R.id.rvPhoneContacts)?.findViewHolderForAdapterPosition(1) }
        Screens.idleUntil { row() != null }
        // Nia Park is not a member, so the separator is at 0 and her row at 1.
        assertEquals("Nia Park", row()!!.itemView.findViewById<TextView>(R.id.tvContactName).text.toString())

        // Nothing picked: nothing is sent.
        main.findViewById<View>(R.id.tvInvite).performClick()
        Screens.settle()
        // The invited count is read from the host's view of the event detail and must still be 0.
        assertEquals(0, api.seeEventDetail(host, eventId, false).execute().body()!!.counts!!.invited)

        // Tapping the row picks the contact, so the second invite raises the count to 1 and marks
        // the contact as sent.
        row()!!.itemView.findViewById<View>(R.id.rlContact).performClick()
        main.findViewById<View>(R.id.tvInvite).performClick()
        Screens.idleUntil { api.seeEventDetail(host, eventId, false).execute().body()!!.counts!!.invited == 1 }
        assertTrue(api.getContactInviteList(host, eventId, 0, 100).execute().body()!!.phoneContactList!![0].isSent)
    }

    @Test
    fun contactsAreSyncedListedAndInvitedButNotWithNone() {
        val host = Screens.member("Cleo", "cleo.i@example.org")
        val eventId = event(host, "Quiz night")
        api.sycUserContact(ConstactSyncRequestModel(host, arrayListOf(ConstactSyncRequestModel.UserContact("Ann", "+15550100123")))).execute()
        // An empty contact list is refused with success false, while one listed contact is
        // accepted.
        assertFalse(api.sendInviteToContact(SendContactInviteRequestModel(host, eventId, arrayListOf())).execute().body()!!.success)
        assertTrue(api.sendInviteToContact(SendContactInviteRequestModel(host, eventId,
                arrayListOf(SendContactInviteRequestModel.myObject("Ann", "+15550100123")))).execute().body()!!.success)
        val contacts = api.getContactInviteList(host, eventId, 0, 100).execute().body()!!.phoneContactList!!
        assertEquals(listOf("Ann"), contacts.map { it.fullName })
        assertTrue(contacts[0].isSent)
    }

    @Test
    fun pastEventsAreListedOnTheHubAndTheirGuestsInvited() {
        val host = Screens.member("Pia", "pia.i@example.org")
        val guest = Screens.member("Gil", "gil.i@example.org")
        val past = event(host, "Spring gala", "2021-04-01T20:00:00", "2021-04-01T23:00:00")
        // Gil attending the past event is what lists it with one guest on the host's hub.
        api.attendEvent(AttendEventRequestModel(guest, past, true)).execute()
        val next = event(host, "Summer gala")

        val main = Screens.open(host, InviteFragment.newInstance(next, "Summer gala"))
        val row = {
            val list = main.findViewById<RecyclerView>(R.id.rvRecycler)
            (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
                    .firstOrNull { it.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Spring gala" }
        }
        Screens.idleUntil { row() != null }
        assertEquals("1 Guest", row()!!.findViewById<TextView>(R.id.eventGuestCount).text.toString())
        // Selecting the past event's radio button picks its guests for the invite to the new
        // event.
        row()!!.findViewById<View>(R.id.rbSelectItem).performClick()
        Screens.idle()
        main.findViewById<View>(R.id.tvInvite).performClick()
        Screens.idleUntil { invites(guest).isNotEmpty() }
        assertEquals("Pia Tester invited you to Summer gala", invites(guest)[0].bodyText)
    }

    @Test
    fun pastGuestsAreListedAndInvited() {
        val host = Screens.member("Paul", "paul.i@example.org")
        val guest = Screens.member("Gina", "gina.i@example.org")
        val past = event(host, "Last year", "2020-01-01T20:00:00", "2020-01-01T23:00:00")
        // Gina follows the event rather than attending it, and the event still lists with an
        // invite count of 1.
        api.followEvent(FollowEventRequestModel(guest, past, true)).execute()
        val next = event(host, "This year")

        val events = api.getPastGuestList(host, 0, 10).execute().body()!!.guestArrayList
        assertEquals(listOf("Last year"), events.map { it.eventName })
        assertEquals("1", events[0].invitGuestCount)
        // The request lists the past event with Gina's id as the guest to invite to the new event;
        // the last list is left empty.
        val request = InvitePastGuestListRequestModel(host, next, "This year",
                arrayListOf(InvitePastGuestListRequestModel.EventList(past, 1, arrayListOf(guest.toInt()))), arrayListOf())
        assertTrue(api.sendInvitePastGuest(request).execute().body()!!.success)
        assertEquals(1, invites(guest).size)
    }

    @Test
    fun peopleInsideTheCircleAreFoundAndInvited() {
        val host = Screens.member("Nora", "nora.i@example.org")
        val near = Screens.member("Ned", "ned.i@example.org")
        val far = Screens.member("Fred", "fred.i@example.org")
        api.updateCurrentLatLong(UpdateLatLongRequestModel(near, "37.7750", "-122.4190")).execute()
        api.updateCurrentLatLong(UpdateLatLongRequestModel(far, "34.0522", "-118.2437")).execute()
        val eventId = event(host, "Street fair")

        // Ned is under 40 m from the search point, about 0.0001 degrees of latitude and 0.0004 of
        // longitude away. Fred is hundreds of kilometres away, so with radius 1 only Ned is
        // returned.
        val found = api.getEventNearByMe(host, 37.7749, -122.4194, 1f, eventId.toInt()).execute().body()!!.userNearMeList
        assertEquals(listOf(near), found.map { it.userId })
        val users = arrayListOf(InvitePeopleNearByMeRequestModel.Userslist(near))
        assertTrue(api.sendInvitePeopleNearBy(InvitePeopleNearByMeRequestModel(host, eventId, "Street fair", users)).execute().body()!!.success)
        // The same search afterwards still returns Ned, now flagged as invited.
        assertTrue(api.getEventNearByMe(host, 37.7749, -122.4194, 1f, eventId.toInt()).execute().body()!!.userNearMeList[0].isInvited)
    }

    /** A play-services map object that draws nothing (there is no renderer here): each call answers its type's zero. */
    private fun <T> blank(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        val r = m.returnType
        // An interface return type gets another blank proxy, and a primitive other than void gets
        // the default read from a fresh one-element array, such as 0 or false. Anything else, void
        // and object types included, gets null.
        if (r.isInterface) blank(r) else if (r.isPrimitive && r != Void.TYPE) java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(r, 1), 0) else null
    })

    @Test
    fun peopleNearMeWithTheRadiusShownFindsAUser2KmAwayButNotInAnotherCity() {
        val host = Screens.member("Rita", "rita.i@example.org")
        val near = Screens.member("Nils", "nils.i@example.org")
        val far = Screens.member("Fara", "fara.i@example.org")
        api.updateCurrentLatLong(UpdateLatLongRequestModel(near, "37.7929", "-122.4194")).execute()
        api.updateCurrentLatLong(UpdateLatLongRequestModel(far, "34.0522", "-118.2437")).execute()
        val main = Screens.open(host, InviteFragment.newInstance(event(host, "Picnic"), "Picnic"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        main.findViewById<View>(R.id.llNearBy).performClick()
        Screens.settle()
        val screen = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<PeopleNearMeFragment>().single()
        // The radius reads 5 miles before any map or place is set.
        assertEquals("5 Miles", screen.requireView().findViewById<TextView>(R.id.tvSbProgress).text.toString())
        // Play services would ready the map here; it is readied with one that draws nothing.
        CameraUpdateFactory.zza(blank(ICameraUpdateFactoryDelegate::class.java))
        BitmapDescriptorFactory.zza(blank(zze::class.java))
        screen.onMapReady(GoogleMap(blank(IGoogleMapDelegate::class.java)))

        // The place search around a point 2 km south of Nils; Fara is in Los Angeles.
        Autocomplete.setSearchResult(Place("park", "Park", LatLng(37.7749, -122.4194), "Park"))
        screen.requireView().findViewById<View>(R.id.tvLocationName).performClick()
        val asked = shadowOf(main).nextStartedActivityForResult
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java, asked.intent).setup().get()
        // The autocomplete activity is built from the intent the fragment started. Its result code
        // and data go back to the host activity as that request's result.
        shadowOf(main).receiveResult(asked.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // mList fills once the search around the picked place returns.
        Screens.idleUntil { screen.mList!!.isNotEmpty() }
        val found = screen.mList!!.map { it.userId }
        assertTrue(found.contains(near))
        assertFalse(found.contains(far))
    }

    @Test
    fun plusOnPeopleNearMeBeforeAPlaceIsPickedWidensTheRadius() {
        val host = MyScreens.member("Hal", "hal.i@example.org")
        event(host, "Garden party")
        AsUser.grantAll()
        AsUser.logIn("hal.i@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        // This test reaches the invite screen the way a user does, through the event's more menu
        // on the main screen, rather than opening InviteFragment directly.
        val event = AppSession.myEvent(home, "Garden party")
        event.view!!.findViewById<View>(R.id.ivMore).performClick()
        MyScreens.pick("Invite Guests")
        val invite = { home.supportFragmentManager.findFragmentById(R.id.container) as? InviteFragment }
        AppSession.until("the invite screen") { invite()?.view != null }
        invite()!!.view!!.findViewById<View>(R.id.llNearBy).performClick()
        Screens.settle()
        val near = invite()!!.childFragmentManager.fragments.filterIsInstance<PeopleNearMeFragment>().single().requireView()

        // No place picked and no map yet: the plus still widens the radius by 100 m.
        near.findViewById<View>(R.id.ivPlus).performClick()
        Screens.settle()
        // 5 miles is about 8047 m. Adding 100 m gives about 8147 m, which is 5.06 miles to two
        // places.
        assertEquals("5.06 Miles", near.findViewById<TextView>(R.id.tvSbProgress).text.toString())
        // The user leaves the app, so its screens stop listening, as Screens.closeAll does for the screens it opens.
        Instrumentation().run { callActivityOnPause(home); callActivityOnStop(home) }
    }
}
