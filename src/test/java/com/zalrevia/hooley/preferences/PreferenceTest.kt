/*
 * Opens the profile's preferences tab. It toggles the contact-info privacy switch and checks that
 * the server stores the change, then scrolls the preferences list to find a custom guest list made
 * through the API. Privacy state is read straight from the server on each call, so the test polls
 * it after tapping the switch.
 */
package com.zalrevia.hooley.preferences

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    /**
     * Reads the server's privacy entry with id 2. The test ties that entry to the tbContactInfo
     * switch. first fails if the reply has no such entry.
     */
    private fun contactVisible(id: String) = ZalreVia.restClient.getUserPrivacy(id).execute().body()!!
            .userInfoPrivacy!!.first { it.privacyId == 2 }.isActive

    @Test
    fun thePreferencesTabSavesAPrivacySwitchAndShowsTheLists() {
        val id = MyScreens.member("Pia", "pia.preferences@example.com")
        ZalreVia.restClient.addCustomGuestList(com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel(id.toInt(), arrayListOf(), "Neighbours")).execute()
        MyScreens.open(id) { MyProfileMainFragment() }
        val screen = BaseActivity.activity.window.decorView
        screen.findViewById<View>(R.id.llPreference).performClick()
        MyScreens.until("the preferences") { screen.findViewById<View>(R.id.tbContactInfo) != null }
        // The member starts with this entry active.
        assertEquals(true, contactVisible(id))

        screen.findViewById<View>(R.id.tbContactInfo).performClick()
        // The tap saves asynchronously, so this polls until the server reports the entry as
        // inactive.
        MyScreens.until("the switch saved") { !contactVisible(id) }

        val list = screen.findViewById<RecyclerView>(R.id.rvPref)
        // Custom lists sit at the end of the preferences list, so the list is scrolled to its last
        // item to make the recycler bind their rows.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        MyScreens.until("the custom list") { MyScreens.find(list, "Neighbours") != null }
    }
}
