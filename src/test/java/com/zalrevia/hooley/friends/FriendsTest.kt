/*
 * Seeds a friend request to Al and a block by Al through the API, then uses the Friends screen's
 * Requests and Blocked tabs to accept and unblock. Each tap is followed by a wait on the server
 * and then on the screen, since the two update at different times.
 */
package com.zalrevia.hooley.friends

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.BlockFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.FriendsFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FriendsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun aRequestIsAcceptedFromTheRequestsTabAndABlockedUserUnblocked() {
        val bo = MyScreens.member("Bo", "bo.friends@example.com")
        val cy = MyScreens.member("Cy", "cy.friends@example.com")
        val al = MyScreens.member("Al", "al.friends@example.com")
        // Bo is the sender and Al the receiver: the first argument of AddFriendRequestModel is the
        // sending member.
        ZalreVia.restClient.sendFriendRequest(AddFriendRequestModel(bo.toInt(), arrayListOf(Friends(al.toInt())))).execute()
        // Al blocks Cy so the Blocked tab has a row to unblock.
        ZalreVia.restClient.blockFriend(BlockFriendRequestModel(al, cy, true)).execute()

        val f = MyScreens.open(al) { FriendsFragment() }
        f.binding.tvRequests.performClick()
        MyScreens.until("Bo's request") { MyScreens.find(f.binding.rvRequests, "Bo Tester") != null }
        MyScreens.inRow(f.binding.rvRequests, "Bo Tester", R.id.rlAccept).performClick()
        MyScreens.until("Bo a friend") {
            ZalreVia.restClient.getMyFriendsList(al, 0, 0, 10, "").execute().body()!!.friendsList.any { it.fullName == "Bo Tester" }
        }
        assertTrue(ZalreVia.restClient.getMYPendingFreindRequest(al, 0, 10, "").execute().body()!!.friendsList.isEmpty())
        // The screen reloads the requests tab after an answer: let that reply land first.
        var frames = 0
        // The predicate only counts its calls and passes on the 21st, so until keeps polling for
        // that many rounds without checking any state.
        MyScreens.until("the requests reloaded") { ++frames > 20 }

        f.binding.tvBlocked.performClick()
        MyScreens.until("Cy blocked") { MyScreens.find(f.binding.rvBlocked, "Cy Tester") != null }
        MyScreens.inRow(f.binding.rvBlocked, "Cy Tester", R.id.btnUnblock).performClick()
        MyScreens.until("Cy unblocked") {
            ZalreVia.restClient.getBlockUserList(al, 0, 10).execute().body()!!.blockedUsersList.isEmpty()
        }
        MyScreens.until("Cy gone from the Blocked tab") { MyScreens.find(f.binding.rvBlocked, "Cy Tester") == null }
        // With the only blocked user gone, the people count is hidden and the no-data text is
        // shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(f.binding.tvPeopleCount.visibility, f.binding.tvNoData.visibility))
    }
}
