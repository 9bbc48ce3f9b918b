/*
 * Checks the discovery screens reached from HooleyMain's menu against events and engagement seeded
 * on the local server. Most tests sign members in with AppSession, while some use AsUser and
 * MyScreens for members with a finished profile. The tests create events through EventFixture or
 * the REST client, open the home screen and pick a menu entry. They then wait with until for the
 * expected texts. Row buttons are found by a label inside the same row, and their effect is
 * checked through EventFixture.has or server reads. Paging tests scroll the list far past its end
 * and watch the adapter count grow.
 */
package com.zalrevia.hooley.discover

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.EventBookMarkRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.MenuListItem
import com.zalrevia.hooley.data.model.requestmodel.UpdateMenuRequestModel
import com.zalrevia.hooley.discover.AppSession.LAT
import com.zalrevia.hooley.discover.AppSession.LON
import com.zalrevia.hooley.discover.AppSession.find
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.time
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.NearByMapFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.ViewNearbyMapEventsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.InterestedListFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import localserver.EventFixture
import localserver.LocalServer
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import androidx.recyclerview.widget.LinearLayoutManager
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The discovery screens reached from the home menu, on events put on the server stand-in: nearby
 * list and map, featured, popular in friends and bookmarks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppSession.SCREEN)
class DiscoverTest {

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

    /** The texts of the screen on top. */
    private fun shown(home: HooleyMain) = texts(home.supportFragmentManager.findFragmentById(R.id.container)?.view ?: home.window.decorView)

    @Test
    fun nearbyEventsAreGroupedByStartAndRowActionsReachTheServer() {
        val host = AppSession.signIn("Rae", "rae.nb@example.org")
        val me = AppSession.signIn("Sam", "sam.nb@example.org")
        // The member is moved 20 degrees of latitude from the shared default. All events except
        // Far Party sit within 0.01 degrees of that spot.
        val lat = LAT + 20
        AppSession.at(lat, LON)
        val picnic = EventFixture.event(host, "Picnic", time(0, -1), lat + 0.01, LON)
        EventFixture.event(host, "Concert", time(3), lat, LON + 0.01)
        EventFixture.event(host, "Fair", time(20), lat, LON)
        EventFixture.event(host, "Far Party", time(1), lat + 5, LON)

        val home = AppSession.openHome()
        AppSession.menu(home, "Nearby")
        until("the nearby events") { shown(home).containsAll(listOf("Picnic", "Concert", "Fair")) }
        val texts = shown(home)
        // Far Party is 5 degrees away and must not be listed, while the three nearby events
        // appear.
        assertFalse(texts.contains("Far Party"))
        // The "Today" header comes before Picnic, and the nearby events follow in start order:
        // Picnic, then Concert (3 days), then Fair (20 days).
        assertTrue(texts.indexOf("Today") < texts.indexOf("Picnic"))
        assertTrue(texts.indexOf("Picnic") < texts.indexOf("Concert") && texts.indexOf("Concert") < texts.indexOf("Fair"))

        inRow(top(home), "Picnic", R.id.llAttend).performClick()
        // One attend tap is expected to store both attending and following for this member on the
        // server.
        until("attending kept") { EventFixture.has(picnic, "attending", me) && EventFixture.has(picnic, "following", me) }
        // The attend count in the row reads "1" after the tap.
        assertEquals("1", (inRow(top(home), "Picnic", R.id.tvAttend) as android.widget.TextView).text.toString())
        inRow(top(home), "Picnic", R.id.llLike).performClick()
        until("like kept") { EventFixture.has(picnic, "liked", me) }
    }

    @Test
    fun mapMarkersOpenTheFreeOrPaidList() {
        val host = AppSession.signIn("Uma", "uma.map@example.org")
        AppSession.signIn("Vic", "vic.map@example.org")
        val lat = LAT + 30
        AppSession.at(lat, LON)
        EventFixture.event(host, "Free Yoga", time(1), lat, LON)
        // Paid Gig gets tickets, which makes it the paid event. Paid Far also carries "Paid" in
        // its name but gets no tickets and lies 3 degrees away.
        val gig = EventFixture.event(host, "Paid Gig", time(2), lat, LON + 0.02)
        EventFixture.ticketed(gig)
        EventFixture.event(host, "Paid Far", time(2), lat + 3, LON)

        val home = AppSession.openHome()
        // Camera and storage permissions are granted before the map opens.
        shadowGrantAll()
        home.findViewById<View>(R.id.llMaps).performClick()
        AppSession.idle()
        val map = home.supportFragmentManager.findFragmentByTag("NearByMapFragment") as NearByMapFragment
        // Two markers are expected: Free Yoga and Paid Gig. Paid Far is too far away to get one.
        until("the markers") { map.markerOptions.size == 2 }
        assertEquals(setOf("Free Yoga", "Paid Gig"), map.markerOptions.map { it.title }.toSet())

        // openEvents is called with Paid Gig's index in markerList, as a marker tap would. The
        // list that opens must hold only the paid event.
        map.openEvents(map.markerList.indexOfFirst { it.eventDetail.eventName == "Paid Gig" })
        AppSession.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is ViewNearbyMapEventsFragment)
        until("the paid list") { shown(home).contains("Paid Gig") }
        assertFalse(shown(home).contains("Free Yoga"))
    }

    @Test
    fun featuredAndPopularInFriendsComeFromEngagementAndFriends() {
        val host = AppSession.signIn("Wes", "wes.ft@example.org")
        val friend = AppSession.signIn("Xia", "xia.ft@example.org")
        val friend2 = AppSession.signIn("Xu", "xu.ft@example.org")
        val me = AppSession.signIn("Yan", "yan.ft@example.org")
        LocalServer.store().befriend(me, friend)
        LocalServer.store().befriend(me, friend2)
        val hit = EventFixture.event(host, "Hit Show", time(2), LAT, LON)
        EventFixture.event(host, "Quiet Talk", time(3), LAT, LON)
        // Hit Show gets a like from the host and attendance from both friends. Quiet Talk gets
        // nothing, and the test expects it to be missing from both lists.
        ZalreVia.restClient.likeEvent(LikeEventRequestModel("$hit", "$host", true)).execute()
        ZalreVia.restClient.attendEvent(AttendEventRequestModel("$friend", "$hit", true)).execute()
        ZalreVia.restClient.attendEvent(AttendEventRequestModel("$friend2", "$hit", true)).execute()

        val home = AppSession.openHome()
        AppSession.menu(home, "Featured Events")
        until("featured") { shown(home).contains("Hit Show") }
        assertFalse(shown(home).contains("Quiet Talk"))

        // Going back returns to the menu before Friends is picked.
        home.onBackPressed()
        AppSession.idle()
        AppSession.menu(home, "Friends")
        until("popular in friends") { shown(home).contains("Hit Show") && shown(home).any { it.contains("Xia") } }
        assertFalse(shown(home).contains("Quiet Talk"))
        inRow(top(home), "Hit Show", R.id.llInterestedPeopleCount).performClick()
        AppSession.idle()
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.container) is InterestedListFragment)
        until("the interested friends") { shown(home).containsAll(listOf("Xia Test", "Xu Test")) }
    }

    @Test
    fun attendingAFollowedEventKeepsItFollowedAndAFriendOpensAfterTheCitySort() {
        val host = AsUser.signUp("Lou", "lou.pf@example.org")
        val me = MyScreens.member("Mae", "mae.pf@example.org")
        val near = MyScreens.member("Ned", "ned.pf@example.org")
        val far = AsUser.signUp("Oz", "oz.pf@example.org")
        // Mae is friends with both Ned and Oz, and both attend Jam Night, so it shows under
        // Friends. Mae follows it before the app opens.
        for (friend in listOf(near, far)) LocalServer.store().befriend(me.toInt(), friend.toInt())
        val jam = EventFixture.event(host.toInt(), "Jam Night", time(2), LAT, LON)
        for (friend in listOf(near, far)) EventFixture.attend(jam, friend.toInt())
        ZalreVia.restClient.followEvent(FollowEventRequestModel(me, "$jam", true)).execute()
        // The server-side menu is set so that Friends is one of Mae's entries after login.
        ZalreVia.restClient.updateCustomMenu(UpdateMenuRequestModel(me, arrayListOf(MenuListItem(1, "Nearby", 1, true),
                MenuListItem(5, "My Profile", 2, true), MenuListItem(8, "Friends", 3, true)))).execute()

        AsUser.grantAll()
        AsUser.logIn("mae.pf@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        AppSession.menu(home, "Friends")
        until("popular in friends") { shown(home).contains("Jam Night") }
        inRow(top(home), "Jam Night", R.id.llAttend).performClick()
        // The wait also needs OkHttp to have no running or queued calls, so no request from the
        // attend tap is still in flight when the list is used again.
        val http = (ZalreVia.getRetrofit().callFactory() as OkHttpClient).dispatcher
        until("attending kept") { EventFixture.has(jam, "attending", me.toInt()) && http.runningCallsCount() + http.queuedCallsCount() == 0 }
        assertTrue(EventFixture.has(jam, "following", me.toInt()))

        // Sorted by city, Ned (in Mae's city) comes first, then a separator row, then Oz.
        inRow(top(home), "Jam Night", R.id.llInterestedPeopleCount).performClick()
        until("the interested friends") { shown(home).containsAll(listOf("Ned Tester", "Oz Lee")) }
        top(home).findViewById<View>(R.id.rlMore).performClick()
        MyScreens.pick("Current City")
        inRow(top(home), "Oz Lee", R.id.rlMain).performClick()
        AppSession.idle()
        val cards = (home.supportFragmentManager.findFragmentById(R.id.container) as ViewAvatarFragment).binding.rvUsers
        until("Oz's card") { AppSession.find(cards, "Oz Lee") != null }
        // The avatar list opened from Oz's row is expected to show position 1 as its first fully
        // visible item.
        assertEquals(1, (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }

    @Test
    fun bookmarksListTheBookmarkedEventsAndARemovedOneLeaves() {
        val host = AppSession.signIn("Zed", "zed.bm@example.org")
        val me = AppSession.signIn("Ann", "ann.bm@example.org")
        val keep = EventFixture.event(host, "Keep Me", time(2), LAT, LON)
        val drop = EventFixture.event(host, "Drop Me", time(3), LAT, LON)
        EventFixture.event(host, "Never Marked", time(4), LAT, LON)
        // In this request model, the false flag adds the bookmark. The same call with true,
        // further down, is expected to remove it.
        for (id in listOf(keep, drop)) ZalreVia.restClient.addBookMarkEvent(EventBookMarkRequestModel("$me", "$id", false)).execute()

        val home = AppSession.openHome()
        AppSession.menu(home, "Bookmarked")
        until("bookmarks") { shown(home).containsAll(listOf("Keep Me", "Drop Me")) }
        assertFalse(shown(home).contains("Never Marked"))

        ZalreVia.restClient.addBookMarkEvent(EventBookMarkRequestModel("$me", "$drop", true)).execute()
        // Leaving and picking Bookmarked again reloads the list from the server, which no longer
        // has Drop Me.
        home.onBackPressed()
        AppSession.idle()
        AppSession.menu(home, "Bookmarked")
        until("one bookmark") { shown(home).contains("Keep Me") && !shown(home).contains("Drop Me") }
    }

    @Test
    fun bookmarksLoadAThirdPageWhenTheListIsScrolledToItsEndAgain() {
        val host = AppSession.signIn("Bea", "bea.bm@example.org")
        val me = AppSession.signIn("Cal", "cal.bm@example.org")
        // 45 bookmarks with pages of 20 give counts of 20, then 40, then 45. Each scroll far past
        // the end asks for the next page.
        for (n in 1..45) {
            val id = EventFixture.event(host, "Marked $n", time(2, n.toLong()), LAT, LON)
            ZalreVia.restClient.addBookMarkEvent(EventBookMarkRequestModel("$me", "$id", false)).execute()
        }

        val home = AppSession.openHome()
        AppSession.menu(home, "Bookmarked")
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRecycler)
        until("the first page") { list.adapter?.itemCount == 20 }
        list.scrollBy(0, 1_000_000)
        until("the second page") { list.adapter?.itemCount == 40 }
        list.scrollBy(0, 1_000_000)
        until("the third page") { list.adapter?.itemCount == 45 }
    }

    @Test
    fun attendingAFollowedFeaturedEventKeepsItFollowed() {
        AsUser.grantAll()
        val host = MyScreens.member("Ida", "ida.ft@example.org").toInt()
        val me = MyScreens.member("Jon", "jon.ft@example.org")
        val show = EventFixture.event(host, "Big Show", time(2), LAT, LON)
        ZalreVia.restClient.followEvent(FollowEventRequestModel(me, "$show", true)).execute()
        AsUser.logIn("jon.ft@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        AppSession.menu(home, "Featured Events")
        until("featured") { shown(home).contains("Big Show") }

        inRow(top(home), "Big Show", R.id.llAttend).performClick()
        // The follow count reads "1" right after the tap, before the server call has been
        // confirmed.
        assertEquals("1", (inRow(top(home), "Big Show", R.id.tvFollow) as android.widget.TextView).text.toString())
        until("attending kept") { EventFixture.has(show, "attending", me.toInt()) }
        assertTrue(EventFixture.has(show, "following", me.toInt()))
    }

    @Test
    fun thePastTabOfFeaturedListsThePastEvents() {
        val host = AppSession.signIn("Kit", "kit.past@example.org")
        val fan = AppSession.signIn("Lea", "lea.past@example.org")
        AppSession.signIn("Max", "max.past@example.org")
        // Both gigs get an attendee, one 2 days ahead and one 2 days back. The upcoming tab shows
        // only Soon Gig, and tvItem2 switches to the past tab.
        EventFixture.attend(EventFixture.event(host, "Soon Gig", time(2), LAT, LON), fan)
        EventFixture.attend(EventFixture.event(host, "Gone Gig", time(-2), LAT, LON), fan)

        val home = AppSession.openHome()
        AppSession.menu(home, "Featured Events")
        until("the upcoming featured") { shown(home).contains("Soon Gig") }
        top(home).findViewById<View>(R.id.tvItem2).performClick()
        until("the past featured") { shown(home).contains("Gone Gig") && !shown(home).contains("Soon Gig") }
    }

    @Test
    fun featuredLoadsASecondPageWhenTheListIsScrolledToItsEnd() {
        val host = AppSession.signIn("Gil", "gil.ft@example.org")
        // 25 liked events fill one page of 20. The scroll must then add at least one more row.
        for (n in 1..25) {
            val id = EventFixture.event(host, "Liked $n", time(2, n.toLong()), LAT, LON)
            ZalreVia.restClient.likeEvent(LikeEventRequestModel("$id", "$host", true)).execute()
        }

        val home = AppSession.openHome()
        AppSession.menu(home, "Featured Events")
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvRecycler)
        until("the first page") { list.adapter?.itemCount == 20 }
        list.scrollBy(0, 1_000_000)
        until("the second page") { list.adapter!!.itemCount > 20 }
    }

    private fun top(home: HooleyMain): View = home.supportFragmentManager.findFragmentById(R.id.container)!!.view!!

    /**
     * Camera and write-storage permissions are granted on the shadow application, so the map
     * screen opens without a permission prompt.
     */
    private fun shadowGrantAll() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
