/*
 * Robolectric tests of another member's profile as a viewer sees it: a friend request sent and
 * then accepted from the other side, a social link, unfriending after back navigation, and privacy
 * choices shown to a non-friend. Each test makes members, sets up server state either directly
 * (store().befriend, updateUserSocialMedia) or through the UI, and opens ViewOtherProfileFragment
 * as the viewer. Every test waits for the profile name to load before it reads visibility, because
 * the buttons shown depend on the relation the server returns. Results are checked on the screen
 * and again through the REST client.
 */
package com.zalrevia.hooley.friends

import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserSocialMediaRequestModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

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
        // Until the name loads, the buttons reflect no server data, so reading visibility earlier
        // would be meaningless.
        MyScreens.until("Bo's profile") { seen.binding.tvUserName.text.toString() == "Bo Tester" }
        assertEquals(View.VISIBLE, seen.binding.rlAddFriend.visibility)
        seen.binding.rlAddFriend.performClick()
        // The add button gives way to the requested state only after the server answers.
        MyScreens.until("the request sent") { seen.binding.rlRequested.visibility == View.VISIBLE }
        val pending = ZalreVia.restClient.getMYPendingFreindRequest(bo, 0, 10, "").execute().body()!!.friendsList
        assertEquals(listOf("Al Tester"), pending.map { it.fullName })

        // The same request seen from Bo's side shows Accept and Ignore on Al's profile.
        val back = MyScreens.open(bo) { ViewOtherProfileFragment.newInstance(al.toInt(), false) }
        MyScreens.until("Al's request") { back.binding.llAcceptIgnore.visibility == View.VISIBLE }
        back.binding.rlAccept.performClick()
        MyScreens.until("friends") { back.binding.rlUnFriend.visibility == View.VISIBLE }
        // The friends list is read for Al, the sender, to show the accept reached the server for
        // both sides.
        val friends = ZalreVia.restClient.getMyFriendsList(al, 0, 0, 10, "").execute().body()!!.friendsList
        assertTrue(friends.any { it.fullName == "Bo Tester" })
    }

    @Test
    fun theTwitterIconOpensTheLinkTheProfileKeeps() {
        val bo = MyScreens.member("Bo", "bo.twitter@example.com")
        val al = MyScreens.member("Al", "al.twitter@example.com")
        // Stores a link for Bo on the server; the twitter icon is expected to show and to open
        // exactly this link.
        ZalreVia.restClient.updateUserSocialMedia(UpdateUserSocialMediaRequestModel(bo, "2", "https://twitter.com/bo", true)).execute()

        val seen = MyScreens.open(al) { ViewOtherProfileFragment.newInstance(bo.toInt(), false) }
        MyScreens.until("Bo's profile") { seen.binding.tvUserName.text.toString() == "Bo Tester" }
        assertEquals(View.VISIBLE, seen.binding.ivTwit.visibility)
        seen.binding.ivTwit.performClick()
        // The click starts an activity whose data is the stored link, read back from Robolectric's
        // record of started intents.
        assertEquals("https://twitter.com/bo", shadowOf(BaseActivity.activity).nextStartedActivity?.dataString)
    }

    @Test
    fun unfriendingOnAProfileShownAgainAfterAnotherUnfriendsThatUser() {
        val bo = MyScreens.member("Bo", "bo.backstack@example.com")
        val cy = MyScreens.member("Cy", "cy.backstack@example.com")
        val al = MyScreens.member("Al", "al.backstack@example.com")
        // Friendships are written straight into the server's store, so no request flow is needed.
        LocalServer.store().befriend(al.toInt(), bo.toInt())
        LocalServer.store().befriend(al.toInt(), cy.toInt())

        val first = MyScreens.open(al) { ViewOtherProfileFragment.newInstance(bo.toInt(), false) }
        MyScreens.until("Bo's profile") { first.binding.tvUserName.text.toString() == "Bo Tester" }
        val second = ViewOtherProfileFragment.newInstance(cy.toInt(), false)
        (BaseActivity.activity as BaseActivity).callFragmentWithReplace(R.id.container, second, "ViewOtherProfileFragment")
        // The view check guards binding access until the replacement's view exists.
        MyScreens.until("Cy's profile") { second.view != null && second.binding.tvUserName.text.toString() == "Cy Tester" }
        // Going back re-creates the first fragment's view, so the wait below checks first.view
        // before it touches the binding.
        BaseActivity.activity.onBackPressed()
        MyScreens.until("Bo's profile again") { first.view != null && first.binding.rlUnFriend.visibility == View.VISIBLE }
        assertEquals("Bo Tester", first.binding.tvUserName.text.toString())
        first.binding.rlUnFriend.performClick()
        MyScreens.idle()
        // The unfriend tap opens a confirm dialog, and its yes button sends the request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        MyScreens.until("the unfriend answered") { first.binding.rlAddFriend.visibility == View.VISIBLE }
        val friends = ZalreVia.restClient.getMyFriendsList(al, 0, 0, 10, "").execute().body()!!.friendsList.map { it.fullName }
        assertFalse(friends.contains("Bo Tester"))
        // Only Bo is removed, so the unfriend used the profile shown again and not the one viewed
        // last.
        assertTrue(friends.contains("Cy Tester"))
    }

    @Test
    fun hiddenContactInfoAndMessagesFromFriendsOnlyShowSoToANonFriend() {
        val di = MyScreens.member("Di", "di.otherprofile@example.com")
        val al = MyScreens.member("Al", "al.privacy@example.com")
        MyScreens.open(di) { MyProfileMainFragment() }
        val screen = BaseActivity.activity.window.decorView
        // Opens Di's preferences from the profile; their views load asynchronously, hence the wait
        // for the contact toggle.
        screen.findViewById<View>(R.id.llPreference).performClick()
        MyScreens.until("the preferences") { screen.findViewById<View>(R.id.tbContactInfo) != null }
        screen.findViewById<View>(R.id.tbContactInfo).performClick()
        screen.findViewById<View>(R.id.rlWhoMessage).performClick()
        // The contact info toggle and the "Friends Only" choice for who may message are the two
        // settings set here.
        MyScreens.pick("Friends Only")
        // Polls the server until both choices are saved, matching entries by the privacyId values
        // the code checks.
        MyScreens.until("the settings saved") {
            val saved = ZalreVia.restClient.getUserPrivacy(di).execute().body()!!
            !saved.userInfoPrivacy!!.first { it.privacyId == 2 }.isActive && saved.userAccessPrivacy!!.first { it.privacyId == 9 }.accessPrivacyId == 2
        }

        val seen = MyScreens.open(al) { ViewOtherProfileFragment.newInstance(di.toInt(), false) }
        MyScreens.until("Di's profile") { seen.binding.tvUserName.text.toString() == "Di Tester" }
        // Al is not Di's friend, so the private-info notice shows in place of the contact details
        // and the message icon is hidden.
        assertEquals(View.VISIBLE, seen.binding.rlPrivateInfo.visibility)
        assertEquals(View.GONE, seen.binding.llVisibleInfo.visibility)
        assertEquals(View.GONE, seen.binding.ivMsg.visibility)
        // Gender stays on view while contact info is hidden.
        assertEquals("Female", seen.binding.tvGender.text.toString())
    }
}
