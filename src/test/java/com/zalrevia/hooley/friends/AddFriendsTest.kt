/*
 * Robolectric tests of adding friends: from a search of all users, from guests of a past event,
 * and by a past-events search when there are none. Other tests check that a user already asked
 * shows as requested and that the app rebuilds its back stack after the activity is recreated.
 * MyScreens.member creates an account whose returned id string is used both for API calls and,
 * through toInt, for models and the store. Screens open as a given member through MyScreens.open,
 * and asynchronous loads are awaited with MyScreens.until. Each request is checked in the UI and
 * also on the server through pendingFor.
 */
package com.zalrevia.hooley.friends

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.AddFriendsFromPastEvent
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.AddFriendsHooleyFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.FriendsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.HooleyPastGuestsFragment
import localserver.Event
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddFriendsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    /**
     * Full names of the senders in the server's pending-request list for userId, called with 0, 10
     * and an empty string as shown; the !! makes a missing body fail the test.
     */
    private fun pendingFor(userId: String) =
            ZalreVia.restClient.getMYPendingFreindRequest(userId, 0, 10, "").execute().body()!!.friendsList.map { it.fullName }

    @Test
    fun aUserFoundBySearchIsAskedAndSeesTheRequest() {
        // Bo is created so the unfiltered list holds someone the search for "cy" must drop.
        MyScreens.member("Bo", "bo.hooley@example.com")
        val cy = MyScreens.member("Cy", "cy.hooley@example.com")
        val al = MyScreens.member("Al", "al.hooley@example.com")

        // Opening as Al makes Al the sender of any request made on this screen.
        val friends = MyScreens.open(al) { FriendsFragment() }
        friends.binding.tvAddFriends.performClick()
        // The first click shows the add-friends choices and this one picks the search-all-users
        // screen, which becomes the top fragment.
        friends.binding.rlAddFriendHooley.performClick()
        MyScreens.idle()
        val add = MyScreens.top() as AddFriendsHooleyFragment
        val list = add.binding.rvSelectFriend
        // Waiting for Bo first means the later check of Bo being absent shows filtering, not an
        // unloaded list.
        MyScreens.until("Bo listed") { MyScreens.find(list, "Bo Tester") != null }
        add.binding.edtSearch.setText("cy")
        MyScreens.until("only Cy found") { MyScreens.find(list, "Cy Tester") != null && MyScreens.find(list, "Bo Tester") == null }

        // inRow finds the view with the given id inside the row that shows "Cy Tester".
        MyScreens.inRow(list, "Cy Tester", R.id.tvAddFriend).performClick()
        MyScreens.until("the request shown as sent") { MyScreens.inRow(list, "Cy Tester", R.id.tvRequested).visibility == View.VISIBLE }
        // Exactly one pending request, from Al, so the tap sent a single request.
        assertEquals(listOf("Al Tester"), pendingFor(cy))
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileAddFriendsShows() {
        val al = MyScreens.member("Al", "al.recreate@example.com")
        val friends = MyScreens.open(al) { FriendsFragment() }
        friends.binding.tvAddFriends.performClick()
        friends.binding.rlAddFriendHooley.performClick()
        MyScreens.idle()

        // The system recreates the screen, as on rotation; the app comes back up with Add Friends in its back stack.
        BaseActivity.activity.recreate()
        // Recreation rebuilds the fragments asynchronously, so the test polls until a top screen
        // exists again.
        MyScreens.until("the app back up") { MyScreens.top() != null }
        // Found by its tag in the new activity's fragment manager, so the add screen was restored
        // from saved state.
        assertTrue(BaseActivity.activity.supportFragmentManager.findFragmentByTag("AddFriendsHooleyFragment") is AddFriendsHooleyFragment)
    }

    @Test
    fun aGuestOfAPastEventIsAskedAndSeesTheRequest() {
        val bo = MyScreens.member("Bo", "bo.past@example.com")
        val al = MyScreens.member("Al", "al.past@example.com")
        // Al hosts an event whose start and end times are in the past, so it shows on Al's
        // past-events list.
        val gala = Event.host(LocalServer.store(), al.toInt(), "Spring gala", "2021-04-01T20:00:00", "2021-04-01T23:00:00", 37.77, -122.41, 200.0)
        // Bo attends through the API, which makes Bo a guest of the gala.
        ZalreVia.restClient.attendEvent(AttendEventRequestModel(bo, gala.toString(), true)).execute()

        val friends = MyScreens.open(al) { FriendsFragment() }
        friends.binding.tvAddFriends.performClick()
        friends.binding.rlPast.performClick()
        MyScreens.idle()
        val past = MyScreens.top() as HooleyPastGuestsFragment
        MyScreens.until("the past event listed") { MyScreens.find(past.binding.rvPhoneContacts, "Spring gala") != null }
        // Tapping the event row opens that event's guest list as the new top screen.
        MyScreens.inRow(past.binding.rvPhoneContacts, "Spring gala", R.id.rlParent).performClick()
        MyScreens.idle()
        val guests = (MyScreens.top() as AddFriendsFromPastEvent).binding.rvPhoneContacts
        MyScreens.until("Bo among the guests") { MyScreens.find(guests, "Bo Tester") != null }
        // The host is not offered as a guest of their own event.
        assertNull(MyScreens.find(guests, "Al Tester"))

        MyScreens.inRow(guests, "Bo Tester", R.id.tvAddFriend).performClick()
        MyScreens.until("the request shown as sent") { MyScreens.inRow(guests, "Bo Tester", R.id.tvRequested).visibility == View.VISIBLE }
        assertEquals(listOf("Al Tester"), pendingFor(bo))
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileAPastEventsGuestsShow() {
        val al = MyScreens.member("Al", "al.pastrecreate@example.com")
        // No guests are needed here; the test only has to reach the guests screen.
        Event.host(LocalServer.store(), al.toInt(), "Winter gala", "2021-01-10T20:00:00", "2021-01-10T23:00:00", 37.77, -122.41, 200.0)
        val friends = MyScreens.open(al) { FriendsFragment() }
        friends.binding.tvAddFriends.performClick()
        friends.binding.rlPast.performClick()
        MyScreens.idle()
        val past = MyScreens.top() as HooleyPastGuestsFragment
        MyScreens.until("the past event listed") { MyScreens.find(past.binding.rvPhoneContacts, "Winter gala") != null }
        MyScreens.inRow(past.binding.rvPhoneContacts, "Winter gala", R.id.rlParent).performClick()
        MyScreens.idle()

        // The system recreates the screen, as on rotation; the app comes back up with the guests in its back stack.
        BaseActivity.activity.recreate()
        MyScreens.until("the app back up") { MyScreens.top() != null }
        assertTrue(BaseActivity.activity.supportFragmentManager.findFragmentByTag("AddFriendsFromPastEvent") is AddFriendsFromPastEvent)
    }

    @Test
    fun aUserAlreadyAskedShowsAsRequestedWhenSearchedAgain() {
        val di = MyScreens.member("Di", "di.again@example.com")
        val ed = MyScreens.member("Ed", "ed.again@example.com")
        // Ed asks Di through the API before any screen opens, so the requested state must come
        // from server data.
        ZalreVia.restClient.sendFriendRequest(AddFriendRequestModel(ed.toInt(), arrayListOf(Friends(di.toInt())))).execute()

        val add = MyScreens.open(ed) { AddFriendsHooleyFragment("Add Friends") }
        // The first page must load before the search text changes, so the search runs against a
        // screen that has finished its own load.
        MyScreens.until("the first page") { add.mList.isNotEmpty() }
        add.binding.edtSearch.setText("di")
        MyScreens.until("Di found") { MyScreens.find(add.binding.rvSelectFriend, "Di Tester") != null }
        // The row shows the requested label and hides the add button for a user who was already
        // asked.
        assertEquals(View.VISIBLE, MyScreens.inRow(add.binding.rvSelectFriend, "Di Tester", R.id.tvRequested).visibility)
        assertEquals(View.GONE, MyScreens.inRow(add.binding.rvSelectFriend, "Di Tester", R.id.tvAddFriend).visibility)
    }

    @Test
    fun searchingPastEventsWhenThereAreNoneShowsNoRecord() {
        MyScreens.member("Flo", "flo.past@example.com")
        // Flo logs in and starts the app: side menu > Friends > Add Friends > past events.
        AsUser.sideMenu("flo.past@example.com", R.id.llFriends)
        MyScreens.until("my friends") { MyScreens.top() is MyProfileMainFragment }
        // Page 4 of the profile pager's adapter is the friends page; the cast fails if it is
        // anything else.
        val friends = (MyProfileMainFragment.myProfileBinding.vpProfile.adapter as VPDashBoardAdapter).getItem(4) as FriendsFragment
        friends.binding.tvAddFriends.performClick()
        friends.binding.rlPast.performClick()
        // The safe cast lets the wait keep polling while another screen is still on top.
        MyScreens.until("no past event") { (MyScreens.top() as? HooleyPastGuestsFragment)?.binding?.tvNoData?.text?.toString() == "No Event Found" }
        val past = MyScreens.top() as HooleyPastGuestsFragment
        past.binding.edtSearch.setText("g")
        MyScreens.idle()
        // With no events at all, a search shows "No Record Found" in place of "No Event Found".
        assertEquals("No Record Found", past.binding.tvNoData.text.toString())
    }
}
