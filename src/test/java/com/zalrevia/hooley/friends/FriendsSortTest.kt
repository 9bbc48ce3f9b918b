/*
 * Sets two members' home towns through the profile API, makes them Al's friends directly in the
 * server store, and has a third member send Al a request. The test then drives the Friends screen:
 * the list, the sort sheet, search and the Requests tab. It checks order and labels on screen and
 * the final state on the server.
 */
package com.zalrevia.hooley.friends

import android.view.View
import androidx.fragment.app.DialogFragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.FriendsFragment
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendsSortTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    private fun homeTown(id: String, state: String, city: String) {
        // Only country, state and city ids are sent, as text/plain JSON with no files; Cy's
        // tvCityState is later expected to show a place name built from them.
        val body = """{"userId":"$id","userPersonalInfo":{"countryId":"1","stateId":"$state","cityId":"$city"}}"""
        ZalreVia.restClient.updatePersonalProfile(arrayListOf(), body.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
    }

    /**
     * distinct keeps the first-seen order and drops repeats, so a name shown twice on screen
     * counts once.
     */
    private fun names(list: View) = MyScreens.texts(list).filter { it.endsWith(" Tester") }.distinct()

    @Test
    fun friendsAreSortedByHomeTownSearchedAndARequestIsDeclined() {
        val bo = MyScreens.member("Bo", "bo.sort@example.com")
        val cy = MyScreens.member("Cy", "cy.sort@example.com")
        val dee = MyScreens.member("Dee", "dee.sort@example.com")
        val al = MyScreens.member("Al", "al.sort@example.com")
        homeTown(bo, "1", "1")
        homeTown(cy, "3", "7")
        LocalServer.store().befriend(al.toInt(), bo.toInt())
        LocalServer.store().befriend(al.toInt(), cy.toInt())
        ZalreVia.restClient.sendFriendRequest(AddFriendRequestModel(dee.toInt(), arrayListOf(Friends(al.toInt())))).execute()

        val f = MyScreens.open(al) { FriendsFragment() }
        f.binding.tvFriends.performClick()
        // The default order puts Bo before Cy; sorting by home town must reverse it.
        MyScreens.until("both friends") { names(f.binding.rvFriends) == listOf("Bo Tester", "Cy Tester") }

        f.binding.rlMore.performClick()
        MyScreens.idle()
        val sheet = BaseActivity.activity.supportFragmentManager.findFragmentByTag("MoreMediaDialogFragment") as DialogFragment
        MyScreens.until("the sort options") { MyScreens.find(sheet.requireView(), "Hometown") != null }
        var row: View? = MyScreens.find(sheet.requireView(), "Hometown")
        // The matched label may not handle clicks itself, so the walk climbs parents until one has
        // a click listener; row ends null if none does.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        MyScreens.until("sorted by home town") { names(f.binding.rvFriends) == listOf("Cy Tester", "Bo Tester") }
        assertEquals("Austin, Texas, United States",
                (MyScreens.inRow(f.binding.rvFriends, "Cy Tester", R.id.tvCityState) as android.widget.TextView).text.toString())

        f.binding.rlSearchShort.performClick()
        f.binding.etSearch.setText("bo")
        MyScreens.until("only Bo") { names(f.binding.rvFriends) == listOf("Bo Tester") }
        // The count follows the filtered list: one match gives "1 Friends".
        assertEquals("1 Friends", f.binding.tvPeopleCount.text.toString())

        f.binding.tvRequests.performClick()
        MyScreens.until("Dee's request") { MyScreens.find(f.binding.rvRequests, "Dee Tester") != null }
        // rlIgnore declines the request; afterwards Dee must be neither pending nor a friend on
        // the server.
        MyScreens.inRow(f.binding.rvRequests, "Dee Tester", R.id.rlIgnore).performClick()
        MyScreens.until("the request gone from the screen") { MyScreens.find(f.binding.rvRequests, "Dee Tester") == null }
        assertEquals(0, ZalreVia.restClient.getMYPendingFreindRequest(al, 0, 10, "").execute().body()!!.friendsList.size)
        assertFalse(ZalreVia.restClient.getMyFriendsList(al, 0, 0, 10, "").execute().body()!!.friendsList.any { it.fullName == "Dee Tester" })
    }
}
