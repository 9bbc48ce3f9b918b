/*
 * Makes two members friends directly in the server store, then opens Bo's profile as Al twice. The
 * first time checks the friend-only details and that the message icon opens a chat. The second
 * blocks Bo through the options sheet and its confirmation dialog, then confirms on the server
 * that Bo is blocked and gone from Al's friends.
 */
package com.zalrevia.hooley.friends

import android.view.View
import androidx.fragment.app.DialogFragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OtherProfileBlockTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun aFriendsProfileShowsTheContactCardOpensAChatAndBlocks() {
        val bo = MyScreens.member("Bo", "bo.block@example.com")
        val al = MyScreens.member("Al", "al.block@example.com")
        LocalServer.store().befriend(al.toInt(), bo.toInt())

        val seen = MyScreens.open(al) { ViewOtherProfileFragment.newInstance(bo.toInt(), false) }
        MyScreens.until("Bo's profile") { seen.binding.tvUserName.text.toString() == "Bo Tester" }
        // A visible unfriend control confirms the screen treats the two as friends.
        assertEquals(View.VISIBLE, seen.binding.rlUnFriend.visibility)
        assertEquals("bo.block@example.com", seen.binding.tvPersonalEmail.text.toString())
        seen.binding.ivMsg.performClick()
        MyScreens.idle()
        assertTrue(MyScreens.top() is ChatDetailFragment)

        // The profile is opened again because the message tap moved on to the chat screen.
        val again = MyScreens.open(al) { ViewOtherProfileFragment.newInstance(bo.toInt(), false) }
        MyScreens.until("Bo's profile again") { again.binding.rlUnFriend.visibility == View.VISIBLE }
        again.binding.ivMore.performClick()
        MyScreens.idle()
        val sheet = BaseActivity.activity.supportFragmentManager.findFragmentByTag("MoreDialogeFragment") as DialogFragment
        MyScreens.until("the options") { MyScreens.find(sheet.requireView(), "Block") != null }
        var row: View? = MyScreens.find(sheet.requireView(), "Block")
        // Climbs from the "Block" label to the nearest ancestor with a click listener, since the
        // label may not handle clicks itself.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        MyScreens.idle()
        // Blocking asks for confirmation in a dialog; tvYes confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        MyScreens.until("Bo blocked") {
            ZalreVia.restClient.getBlockUserList(al, 0, 10).execute().body()!!.blockedUsersList.any { it.fullName == "Bo Tester" }
        }
        assertFalse(ZalreVia.restClient.getMyFriendsList(al, 0, 0, 10, "").execute().body()!!.friendsList.any { it.fullName == "Bo Tester" })
    }
}
