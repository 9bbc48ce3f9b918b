package com.zalrevia.hooley.friends

import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OtherProfileFriendTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun aRequestSentFromAProfileIsAcceptedFromTheOtherSide() {
        val bo = MyScreens.member("Bo", "bo.otherprofile@example.com")
        val al = MyScreens.member("Al", "al.otherprofile@example.com")

        val seen = MyScreens.open(al) { ViewOtherProfileFragment.newInstance(bo.toInt(), false) }
        MyScreens.until("Bo's profile") { seen.binding.tvUserName.text.toString() == "Bo Tester" }
        assertEquals(View.VISIBLE, seen.binding.rlAddFriend.visibility)
        seen.binding.rlAddFriend.performClick()
        MyScreens.until("the request sent") { seen.binding.rlRequested.visibility == View.VISIBLE }
        val pending = ZalreVia.restClient.getMYPendingFreindRequest(bo, 0, 10, "").execute().body()!!.friendsList
        assertEquals(listOf("Al Tester"), pending.map { it.fullName })

        val back = MyScreens.open(bo) { ViewOtherProfileFragment.newInstance(al.toInt(), false) }
        MyScreens.until("Al's request") { back.binding.llAcceptIgnore.visibility == View.VISIBLE }
        back.binding.rlAccept.performClick()
        MyScreens.until("friends") { back.binding.rlUnFriend.visibility == View.VISIBLE }
        val friends = ZalreVia.restClient.getMyFriendsList(al, 0, 0, 10, "").execute().body()!!.friendsList
        assertTrue(friends.any { it.fullName == "Bo Tester" })
    }
}
