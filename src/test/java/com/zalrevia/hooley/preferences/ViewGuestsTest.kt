/*
 * Covers the screen for viewing a custom list's guests. It covers the guest count, removing a
 * guest and renaming in edit mode, and adding users to a list through the options screen and the
 * Hooley users picker. Lists are built through the API and saved changes are read back from the
 * server. The second test opens one list, goes back, then edits another. This checks that guests
 * shown earlier do not end up in the list saved later.
 */
package com.zalrevia.hooley.preferences

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.ViewGuestsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.CustomHooleyUsers
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentCustomListOptions
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewGuestsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    /** The row of the named guest list, once the preferences are scrolled down to it. */
    private fun listRow(screen: View, name: String): View {
        // Scrolls again on every attempt, because rows added while data is still arriving would
        // otherwise stay past the end. The safe call keeps polling until the list view exists.
        MyScreens.until("the list $name") {
            screen.findViewById<RecyclerView>(R.id.rvPref)?.run { scrollToPosition(adapter!!.itemCount - 1); MyScreens.find(this, name) } != null
        }
        // Returns the row's clickable container, the view that opens the list.
        return MyScreens.inRow(screen, name, R.id.rlMain)
    }

    @Test
    fun aListsGuestsAreShownAndTheListIsRenamedWithOneRemoved() {
        val bo = MyScreens.member("Bo", "bo.viewguests@example.com")
        val cy = MyScreens.member("Cy", "cy.viewguests@example.com")
        val al = MyScreens.member("Al", "al.viewguests@example.com")
        val api = ZalreVia.restClient
        // Crew starts with two guests, Bo and Cy.
        val crew = api.addCustomGuestList(AddCustomGuestListModel(al.toInt(), arrayListOf(bo.toInt(), cy.toInt()), "Crew")).execute().body()!!.id!!

        val f = MyScreens.open(al) { ViewGuestsFragment.newInstance(crew.toString(), "Crew") }
        MyScreens.until("the guests") { MyScreens.find(f.binding.rvGroups, "Cy Tester") != null }
        // Two guests give the plural label.
        assertEquals("2 People", f.binding.tvCount.text.toString())
        assertEquals("Crew", f.binding.tvTitle.text.toString())

        f.binding.rlEditList.performClick()
        // The remove icons appear only after edit mode is turned on.
        MyScreens.until("Cy removable") { MyScreens.inRow(f.binding.rvGroups, "Cy Tester", R.id.ivClose).isShown }
        MyScreens.inRow(f.binding.rvGroups, "Cy Tester", R.id.ivClose).performClick()
        f.binding.etGroupName.setText("Crew B")
        // The count changes as soon as Cy is removed, before anything is saved, and a single guest
        // gives the singular label.
        assertEquals("1 Person", f.binding.tvCount.text.toString())
        f.binding.tvSave.performClick()

        MyScreens.until("the list saved") {
            // Al owns only this list, so single also checks that no second list was made.
            api.getCustomGroups(al).execute().body()!!.customGroupsList!!.single().name == "Crew B"
        }
        val guests = api.getGuestsOfGroup(al, crew.toString()).execute().body()!!.guestList!!
        assertEquals(listOf("Bo Tester"), guests.map { it.fullName })
    }

    @Test
    fun theMembersOfAListOpenedBeforeAreNotAddedToTheNextOne() {
        val dilys = MyScreens.member("Dilys", "dilys.viewguests@example.com")
        val edric = MyScreens.member("Edric", "edric.viewguests@example.com")
        MyScreens.member("Florian", "florian.viewguests@example.com")
        val gwen = MyScreens.member("Gwen", "gwen.viewguests@example.com")
        val api = ZalreVia.restClient
        api.addCustomGuestList(AddCustomGuestListModel(gwen.toInt(), arrayListOf(dilys.toInt()), "Crew")).execute()
        val band = api.addCustomGuestList(AddCustomGuestListModel(gwen.toInt(), arrayListOf(edric.toInt()), "Band")).execute().body()!!.id!!

        // Gwen looks at Crew and leaves it, then adds Florian to Band.
        val screen = AsUser.preferences("gwen.viewguests@example.com")
        // The preferences list is scrolled to the row before it is opened.
        listRow(screen, "Crew").performClick()
        MyScreens.until("Crew's guests") { MyScreens.find(screen, "Dilys Tester") != null }
        (MyScreens.top() as ViewGuestsFragment).binding.llBack.performClick()
        listRow(screen, "Band").performClick()
        MyScreens.until("Band's guests") { MyScreens.find(screen, "Edric Tester") != null }
        val f = MyScreens.top() as ViewGuestsFragment
        f.binding.rlEditList.performClick()
        // Add more guests is reached through edit mode and leads to the same options screen that
        // new lists use.
        f.binding.llAddMoreGuest.performClick()
        MyScreens.idle()
        (MyScreens.top() as FragmentCustomListOptions).binding.rlHooleyUsers.performClick()
        MyScreens.idle()
        val users = MyScreens.top() as CustomHooleyUsers
        // Waits until the first page of users is loaded before typing the search.
        MyScreens.until("the first page of users") { users.mList.isNotEmpty() }
        users.binding.edtSearch.setText("Florian")
        MyScreens.until("Florian found") { MyScreens.find(users.binding.root, "Florian Tester") != null }
        MyScreens.inRow(users.binding.root, "Florian Tester", R.id.rlParent).performClick()
        users.binding.tvAdd.performClick()
        // After Add the view returns to Band's screen, and Florian must appear in its guest list.
        MyScreens.until("Florian added") { MyScreens.find(f.binding.rvGroups, "Florian Tester") != null }
        f.binding.tvSave.performClick()

        // Polls until Band holds more than its first guest. The names are then sorted so that the
        // check does not depend on server order.
        MyScreens.until("Band saved") { api.getGuestsOfGroup(gwen, band.toString()).execute().body()!!.guestList!!.size > 1 }
        assertEquals(listOf("Edric Tester", "Florian Tester"),
                api.getGuestsOfGroup(gwen, band.toString()).execute().body()!!.guestList!!.map { it.fullName!! }.sorted())
    }
}
