/*
 * Tests of the guest lists in manage mode, with the lists made directly through
 * ZalreVia.restClient against LocalServer. FragmentCustomGuestList is given an event id and the
 * ids of lists to preselect: it shows each of the user's lists with a count, keeps the event id in
 * a class-level eventId, checks the preselected rows, and on Create New opens the name step and
 * sets Constants.IS_FROM_MANAGE in ZalreVia.db. The second test opens FragmentAddCustomGuestList
 * first with a title and then by id alone, and checks that the title does not carry over.
 */
package com.zalrevia.hooley.preferences

import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentAddCustomGuestList
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentAddCustomGuestListName
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentCustomGuestList
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ManageCustomGuestListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun theEventsListsAreCheckedAndANewOneIsMadeInManageMode() {
        val id = MyScreens.member("Hal", "hal.managelists@example.com")
        val api = ZalreVia.restClient
        // A list is created with no guests. The member id string is numeric, so toInt() turns it
        // into the owner id the request model takes, and the returned id is kept for preselection.
        val family = api.addCustomGuestList(AddCustomGuestListModel(id.toInt(), arrayListOf(), "Family")).execute().body()!!.id!!
        api.addCustomGuestList(AddCustomGuestListModel(id.toInt(), arrayListOf(), "Work")).execute()

        // "77" is the event id, and Family's id is passed so that its row starts checked.
        val f = MyScreens.open(id) { FragmentCustomGuestList.newInstance("77", arrayListOf(family)) }
        MyScreens.until("the lists") { MyScreens.find(f.binding.rvCustomGuests, "Work") != null }
        // Both lists made above are counted, so the label reads "2 lists".
        assertEquals("2 lists", f.binding.tvGuestListCount.text.toString())
        // eventId is read from the class, not from the instance, so it is the value last set by
        // any FragmentCustomGuestList.
        assertEquals("77", FragmentCustomGuestList.eventId)
        assertTrue(MyScreens.inRow(f.binding.rvCustomGuests, "Family", R.id.rbSelectUser).let { (it as android.widget.CompoundButton).isChecked })

        f.binding.tvCreateNew.performClick()
        MyScreens.idle()
        assertTrue(MyScreens.top() is FragmentAddCustomGuestListName)
        // The manage flag is kept in ZalreVia.db, where the name step can read it.
        assertTrue(ZalreVia.db.getBoolean(Constants.IS_FROM_MANAGE))
    }

    @Test
    fun aListOpenedByItsIdAloneKeepsNoTitleFromAListOpenedBefore() {
        val id = MyScreens.member("Ida", "ida.managelists@example.com")
        val api = ZalreVia.restClient
        val family = api.addCustomGuestList(AddCustomGuestListModel(id.toInt(), arrayListOf(), "Family")).execute().body()!!.id!!
        val work = api.addCustomGuestList(AddCustomGuestListModel(id.toInt(), arrayListOf(), "Work")).execute().body()!!.id!!
        // This first screen is opened with the title "Family" so that the next screen could pick
        // up a leftover title if one were kept.
        MyScreens.open(id) { FragmentAddCustomGuestList.newInstance("77", family.toString(), "Family") }

        val f = MyScreens.open(id) { FragmentAddCustomGuestList.newInstance(work.toString()) }
        // Opened with the id alone, the title view must be empty.
        assertEquals("", f.binding.tvTitle.text.toString())
    }
}
