/*
 * Syncs a contact book for one member through the API, then walks Friends > Add Friends > contact
 * book and sends a request from the contacts list. The contacts hold a second member's real phone
 * number plus one other number. The first is expected under the member's name, the second under
 * the contact's own name. The request is then confirmed on the server from the receiver's pending
 * list.
 */
package com.zalrevia.hooley.friends

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.ConstactSyncRequestModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.FriendsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.HooleyContactsFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddFriendsFromContactsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun aContactWhoIsAMemberIsAskedAndSeesTheRequest() {
        val bo = MyScreens.member("Bo", "bo.contacts@example.com")
        val al = MyScreens.member("Al", "al.contacts@example.com")
        // Read from Al's view of Bo's profile, so the synced number is whatever the server gave Bo
        // rather than a hard-coded one.
        val phone = ZalreVia.restClient.seeFriendProfile(al, bo).execute().body()!!.generalProfile!!.contactInfo!!.phoneNo!!
        ZalreVia.restClient.sycUserContact(ConstactSyncRequestModel(al, arrayListOf(
                ConstactSyncRequestModel.UserContact("Bobby", phone),
                ConstactSyncRequestModel.UserContact("Zed", "5559990000")))).execute()

        val friends = MyScreens.open(al) { FriendsFragment() }
        friends.binding.tvAddFriends.performClick()
        friends.binding.rlContactBook.performClick()
        MyScreens.idle()
        val contacts = MyScreens.top() as HooleyContactsFragment
        val list = contacts.binding.rvPhoneContacts
        // Bo is expected under "Bo Tester", not under the contact name "Bobby" that the sync sent.
        MyScreens.until("Bo among the members") { MyScreens.find(list, "Bo Tester") != null }
        assertNotNull(MyScreens.find(list, "Zed"))

        MyScreens.inRow(list, "Bo Tester", R.id.tvAddFriend).performClick()
        MyScreens.until("the request shown as sent") { MyScreens.inRow(list, "Bo Tester", R.id.tvRequested).visibility == View.VISIBLE }
        val pending = ZalreVia.restClient.getMYPendingFreindRequest(bo, 0, 10, "").execute().body()!!.friendsList
        assertEquals(listOf("Al Tester"), pending.map { it.fullName })
    }
}
