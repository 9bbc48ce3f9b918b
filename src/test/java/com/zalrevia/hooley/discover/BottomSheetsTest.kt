/*
 * Opens each shared bottom sheet from a real screen and checks that the tapped row reaches its
 * caller, either in the views or on the local server. The tests sign members in, seed events
 * through EventFixture, open the home screen and go to a menu entry. They then tap the control
 * that shows a sheet. sheet waits for the newest showing dialog of a given class and returns its
 * window content. pick taps the nearest clickable ancestor of a label. One test recreates the
 * activity with sheets open and expects no dialog fragments to come back.
 */
package com.zalrevia.hooley.discover

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.discover.AppSession.LAT
import com.zalrevia.hooley.discover.AppSession.LON
import com.zalrevia.hooley.discover.AppSession.find
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.time
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetDatePickerFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.UserBookingBottomDialog
import com.zalrevia.hooley.view.ui.main.HooleyMain
import localserver.EventFixture
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The shared bottom sheets, opened from the screens that use them: each hands the picked row back to its caller. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppSession.SCREEN)
class BottomSheetsTest {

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
     * The view of whatever fragment sits in R.id.container. It throws if that container has no
     * fragment or the fragment has no view yet.
     */
    private fun top(home: HooleyMain): View = home.supportFragmentManager.findFragmentById(R.id.container)!!.view!!

    /** The shown sheet of this kind: its window's content. */
    private fun sheet(home: HooleyMain, kind: Class<out DialogFragment>): View {
        // Only a sheet that is added and whose dialog is showing counts. lastOrNull picks the
        // newest when an earlier sheet of the same class is still listed.
        var shown: DialogFragment? = null
        until("the ${kind.simpleName}") {
            shown = home.supportFragmentManager.fragments.filterIsInstance(kind).lastOrNull { it.isAdded && it.dialog?.isShowing == true }
            shown != null
        }
        return shown!!.dialog!!.window!!.decorView
    }

    /** Taps the row of the sheet that carries the label. */
    private fun pick(sheet: View, label: String) {
        // The label's own view is often not clickable, so the loop climbs parents until one has a
        // click listener. If none does, row ends null and the !! throws.
        var row: View? = find(sheet, label)
        assertNotNull("$label is not offered", row)
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        AppSession.idle()
    }

    @Test
    fun featuredSortSheetReordersTheListAndMovesTheCheck() {
        val host = AppSession.signIn("Hal", "hal.bs@example.org")
        AppSession.signIn("Ida", "ida.bs@example.org")
        // Zither Fest starts 5 days out and Accordion Day 2 days out. Each gets a like from the
        // host, which is enough for both to be listed under Featured.
        for ((name, days) in listOf("Zither Fest" to 5L, "Accordion Day" to 2L)) {
            val id = EventFixture.event(host, name, time(days), LAT, LON)
            ZalreVia.restClient.likeEvent(LikeEventRequestModel("$id", "$host", true)).execute()
        }
        val home = AppSession.openHome()
        AppSession.menu(home, "Featured Events")
        // Only the two seeded names are kept, so the order checks ignore headers and any other
        // events already on the server.
        val names = { texts(top(home)).filter { it == "Zither Fest" || it == "Accordion Day" } }
        until("featured") { names().size == 2 }

        top(home).findViewById<View>(R.id.ivFilter).performClick()
        var sheet = sheet(home, MoreMediaDialogFragment::class.java)
        assertNotNull(find(sheet, "Sort by"))
        // The sheet starts with the check on Time. Picking A - Z should move the check there, as
        // the reopened sheet asserts.
        assertEquals(View.VISIBLE, inRow(sheet, "Time", R.id.ivChecked).visibility)
        pick(sheet, "A - Z")
        until("by name") { names() == listOf("Accordion Day", "Zither Fest") }

        top(home).findViewById<View>(R.id.ivFilter).performClick()
        sheet = sheet(home, MoreMediaDialogFragment::class.java)
        assertEquals(View.VISIBLE, inRow(sheet, "A - Z", R.id.ivChecked).visibility)
        pick(sheet, "Time")
        // Back on Time, Zither Fest comes first although it starts later, so this order puts the
        // later start first.
        until("latest first") { names() == listOf("Zither Fest", "Accordion Day") }
    }

    @Test
    fun selectorSheetSetsWhoMayMessageMe() {
        // The profile screen needs a member whose profile setup is done; then the session as login keeps it.
        MyScreens.member("Jo", "jo.bs@example.org")
        val me = AppSession.signIn("Jo", "jo.bs@example.org")
        // The menu is reduced to two entries so that "My Profile" can be chosen from it.
        ZalreVia.db.putString("custom_menu", """[{"id":1,"name":"Nearby","position":1},{"id":6,"name":"My Profile","position":2}]""")
        // What the app keeps after sign-in for the profile screens.
        ZalreVia.db.putString("static_model", Gson().toJson(ZalreVia.restClient.getStaticData("$me", "2").execute().body()))
        val home = AppSession.openHome()
        AppSession.menu(home, "My Profile")
        // The decor view is used because the preference rows may not sit inside the container
        // fragment's view.
        val screen = home.window.decorView
        screen.findViewById<View>(R.id.llPreference).performClick()
        until("the preferences") { screen.findViewById<View>(R.id.rlWhoMessage) != null }

        screen.findViewById<View>(R.id.rlWhoMessage).performClick()
        val sheet = sheet(home, BottomSheetSelectorFragment::class.java)
        assertTrue(texts(sheet).containsAll(listOf("Select", "Everyone", "Friends and Event Guests", "Friends Only")))
        pick(sheet, "Friends Only")
        until("the choice shown") { screen.findViewById<TextView>(R.id.tvWhoMessage).text.toString() == "Friends Only" }
        // Each poll asks the server for the member's privacy settings until the entry with privacy
        // id 9 holds access id 2.
        until("the choice kept") {
            ZalreVia.restClient.getUserPrivacy("$me").execute().body()!!.userAccessPrivacy!!.first { it.privacyId == 9 }.accessPrivacyId == 2
        }
    }

    @Test
    fun bookADriverSheetMarksMeOnTheWayAndOpensTheRoute() {
        val host = AppSession.signIn("Kai", "kai.bs@example.org")
        val me = AppSession.signIn("Lu", "lu.bs@example.org")
        // The member is placed 40 degrees of latitude from the shared default, and the event is
        // put on that same spot.
        val lat = LAT + 40
        AppSession.at(lat, LON)
        val trip = EventFixture.event(host, "Road Trip", time(2), lat, LON)
        val home = AppSession.openHome()
        AppSession.menu(home, "Nearby")
        until("the nearby event") { texts(top(home)).contains("Road Trip") }
        inRow(top(home), "Road Trip", R.id.cvEventCover).performClick()
        // The details screen is taken as loaded once the location field reads "Road Trip street".
        until("the event's details") { home.findViewById<TextView>(R.id.tvEventLocation)?.text?.toString() == "Road Trip street" }

        home.findViewById<View>(R.id.btnBookDriver).performClick()
        var sheet = sheet(home, UserBookingBottomDialog::class.java)
        assertTrue(texts(sheet).containsAll(listOf("Lyft", "Uber", "I’m Driving Myself")))
        pick(sheet, "I’m Driving Myself")
        // After the driving choice, the server is polled until this member's driveType on the
        // event is 1.
        until("on the way") { ZalreVia.restClient.seeEventDetail("$me", "$trip", false).execute().body()!!.checks!!.driveType == 1 }
        val route = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The started VIEW intent must end in daddr set to the event's own latitude and longitude.
        assertTrue(route.dataString!!.endsWith("daddr=$lat,$LON"))

        home.findViewById<View>(R.id.btnBookDriver).performClick()
        sheet = sheet(home, UserBookingBottomDialog::class.java)
        // The sheet is opened again, and the driving row is now expected in the disabled button
        // colour.
        assertEquals(ContextCompat.getColor(home, R.color.disable_btn), find(sheet, "I’m Driving Myself")!!.currentTextColor)
    }

    @Test
    fun profileMoreSheetUnfriendsAFriendSeenInPopularInFriends() {
        val host = AppSession.signIn("Max", "max.bs@example.org")
        val friend = AppSession.signIn("Nia", "nia.bs@example.org")
        val me = AppSession.signIn("Oz", "oz.bs@example.org")
        // The friendship is written straight into the server's store, not through the app.
        LocalServer.store().befriend(me, friend)
        val film = EventFixture.event(host, "Film Night", time(2), LAT, LON)
        // Nia attends Film Night, which makes it appear under Friends for Oz.
        ZalreVia.restClient.attendEvent(AttendEventRequestModel("$friend", "$film", true)).execute()

        val home = AppSession.openHome()
        AppSession.menu(home, "Friends")
        until("popular in friends") { texts(top(home)).contains("Film Night") }
        inRow(top(home), "Film Night", R.id.llInterestedPeopleCount).performClick()
        // One interested friend opens straight onto that friend's card.
        until("the friend's card") { find(top(home), "View profile") != null && texts(top(home)).contains("Nia Test") }
        pick(top(home), "View profile")
        until("the friend's profile") { home.findViewById<View>(R.id.rlUnFriend)?.visibility == View.VISIBLE }

        home.findViewById<View>(R.id.ivMore).performClick()
        val sheet = sheet(home, MoreDialogeFragment::class.java)
        // The profile's more sheet offers exactly these two rows, in this order.
        assertEquals(listOf("Block", "Unfriend"), texts(sheet))
        pick(sheet, "Unfriend")
        // Unfriend asks for confirmation in a separate dialog. Its tvYes must be tapped before the
        // profile changes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        until("no longer friends") { home.findViewById<View>(R.id.rlAddFriend).visibility == View.VISIBLE }
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileASheetShows() {
        val host = AppSession.signIn("Pia", "pia.bs@example.org")
        AppSession.signIn("Quin", "quin.bs@example.org")
        val harp = EventFixture.event(host, "Harp Night", time(3), LAT, LON)
        ZalreVia.restClient.likeEvent(LikeEventRequestModel("$harp", "$host", true)).execute()
        val home = AppSession.openHome()
        AppSession.menu(home, "Featured Events")
        until("featured") { texts(top(home)).contains("Harp Night") }
        top(home).findViewById<View>(R.id.ivFilter).performClick()
        sheet(home, MoreMediaDialogFragment::class.java)
        // The other builder sheets, shown over it as their screens show them.
        MoreDialogeFragment.Builder(home).setList(arrayListOf("Block")).create().show(home.supportFragmentManager)
        sheet(home, MoreDialogeFragment::class.java)
        UserBookingBottomDialog.Builder(home).create().show(home.supportFragmentManager)
        sheet(home, UserBookingBottomDialog::class.java)
        // The picker sheets, their listener set just after show as their screens set it.
        val selector = BottomSheetSelectorFragment(arrayListOf("Everyone"), 0, 1)
        selector.show(home.supportFragmentManager, null)
        // The listener is set only after show, matching how the screens do it.
        selector.myListener = object : BottomSheetSelectorFragment.ISelectListener { override fun onSelect(pos: Int, type: Int) {} }
        sheet(home, BottomSheetSelectorFragment::class.java)
        val picker = BottomSheetDatePickerFragment("", "start", "", "", false)
        picker.show(home.supportFragmentManager, null)
        picker.setMyListener(object : BottomSheetDatePickerFragment.ISelectDobListener { override fun onSelectDob(dob: String, type: String) {} })
        sheet(home, BottomSheetDatePickerFragment::class.java)

        // The system recreates the screen, as on rotation; the sheets, rebuilt without their builders or listeners, close.
        home.recreate()
        val again = { BaseActivity.activity.supportFragmentManager }
        // recreate replaces the activity, so the wait requires a new BaseActivity.activity and a
        // container with a view before its fragments are checked.
        until("the app back up") { BaseActivity.activity !== home && again().findFragmentById(R.id.container)?.view != null }
        // An empty list means none of the five sheets was restored with the new activity.
        assertEquals(listOf<DialogFragment>(), again().fragments.filterIsInstance<DialogFragment>())
    }
}
