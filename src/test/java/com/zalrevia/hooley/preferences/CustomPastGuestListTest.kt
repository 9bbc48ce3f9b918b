/*
 * Checks that a custom list made in preferences is offered again as a source of past guests when
 * another list is built. Al's list "Family" holding Bo is stored through the API. The test then
 * starts a new list, "Cousins", from the options screen and opens the past-guest picker. Picking
 * "Family" there and tapping Add fills the group screen with Bo, and saving it must give a
 * server-side "Cousins" list that holds only Bo.
 */
package com.zalrevia.hooley.preferences

import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.CustomPastGuestListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentCustomListOptions
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.GroupUsersList
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CustomPastGuestListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun aListMadeInPreferencesIsOfferedAmongPastGuestsAndItsUsersAdded() {
        val bo = MyScreens.member("Bo", "bo.pastguests@example.com")
        val al = MyScreens.member("Al", "al.pastguests@example.com")
        val api = ZalreVia.restClient
        // Member ids arrive as strings, but the list model takes ints.
        api.addCustomGuestList(AddCustomGuestListModel(al.toInt(), arrayListOf(bo.toInt()), "Family")).execute()
        // Confirms that the server's past-guest reply already lists "Family", so the picker below
        // has something to show. The first and only entry is expected.
        assertEquals(listOf("Family"), api.getPastGuestList(al, 0, 10).execute().body()!!.customGroupsList.map { it.name })

        // The options screen is built directly with the new list's name, so the name screen is
        // skipped.
        val options = MyScreens.open(al) { FragmentCustomListOptions("Cousins", false) }
        options.binding.rlPastGuest.performClick()
        MyScreens.idle()
        val past = MyScreens.top() as CustomPastGuestListFragment
        // The picker fills from the server, so this polls until the "Family" row is bound.
        MyScreens.until("Family offered") { MyScreens.find(past.binding.rvEvents, "Family") != null }
        MyScreens.inRow(past.binding.rvEvents, "Family", R.id.rlParent).performClick()
        past.binding.tvAdd.performClick()
        MyScreens.idle()
        val group = MyScreens.top() as GroupUsersList
        MyScreens.until("Bo from the list") { MyScreens.find(group.binding.root, "Bo Tester") != null }
        group.binding.tvSave.performClick()

        MyScreens.until("the new list saved") {
            // Other lists of Al's, such as "Family", also exist, so this polls until one named
            // "Cousins" is among them.
            api.getCustomGroups(al).execute().body()!!.customGroupsList!!.any { it.name == "Cousins" }
        }
        val cousins = api.getCustomGroups(al).execute().body()!!.customGroupsList!!.first { it.name == "Cousins" }
        val guests = api.getGuestsOfGroup(al, cousins.id.toString()).execute().body()!!.guestList!!
        // An exact list comparison: Bo must be the only guest copied from "Family".
        assertEquals(listOf("Bo Tester"), guests.map { it.fullName })
    }
}
