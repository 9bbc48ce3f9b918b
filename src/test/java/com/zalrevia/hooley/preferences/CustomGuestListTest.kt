/*
 * Robolectric tests of the custom guest list flow, each run against LocalServer, which is started
 * once for the class. The first test walks the whole path: the name step refuses an empty name,
 * the options screen takes the name as its title, a Hooley user is picked and added, and Save
 * creates the list, which the test then reads back through ZalreVia.restClient. The second test
 * reaches the name step from the preferences screen and taps the clear icon on the group screen
 * before saving. The third recreates HooleyMain with the options and past-guests screens stacked,
 * and checks that both come back with the list's title.
 */
package com.zalrevia.hooley.preferences

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.CustomHooleyUsers
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.CustomPastGuestListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentAddCustomGuestListName
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentCustomListOptions
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.GroupUsersList
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CustomGuestListTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun aListNeedsANameAndKeepsTheHooleyUsersPicked() {
        // Bo is registered first so that he exists as a Hooley user Al can pick. Only Al's id is
        // kept, because Al owns the list.
        MyScreens.member("Bo", "bo.customlist@example.com")
        val id = MyScreens.member("Al", "al.customlist@example.com")
        val name = MyScreens.open(id) { FragmentAddCustomGuestListName() }

        // Next with the name still empty must stop on this screen and show a toast, not open the
        // options.
        name.binding.tvNext.performClick()
        MyScreens.idle()
        // ShadowToast reports the most recent toast shown, so this checks the message from the tap
        // just made.
        assertEquals("Please add a name for list", ShadowToast.getTextOfLatestToast())

        name.binding.etListName.setText("Crew")
        name.binding.tvNext.performClick()
        MyScreens.idle()
        // Once a name is given, Next pushes the options screen onto the top, and its title is the
        // typed name.
        val options = MyScreens.top() as FragmentCustomListOptions
        assertEquals("Crew", options.binding.tvTitle.text.toString())

        options.binding.rlHooleyUsers.performClick()
        // The Hooley user list loads asynchronously, so the test waits until a row with Bo's full
        // name is on the screen before casting and tapping.
        MyScreens.until("Bo among the Hooley users") {
            (MyScreens.top() as? CustomHooleyUsers)?.view?.let { MyScreens.find(it, "Bo Tester") } != null
        }
        val users = MyScreens.top() as CustomHooleyUsers
        // Tapping the row's rlParent selects Bo, and tvAdd carries the selection into the
        // GroupUsersList screen.
        MyScreens.inRow(users.binding.root, "Bo Tester", R.id.rlParent).performClick()
        users.binding.tvAdd.performClick()
        MyScreens.idle()
        val group = MyScreens.top() as GroupUsersList
        MyScreens.until("Bo in the new list") { MyScreens.find(group.binding.root, "Bo Tester") != null }
        group.binding.tvSave.performClick()

        // Saving runs in the background, so the test polls the server until the user has a list,
        // rather than reading the lists at once.
        MyScreens.until("the list saved") {
            ZalreVia.restClient.getCustomGroups(id).execute().body()!!.customGroupsList!!.isNotEmpty()
        }
        // single() fails if more than one list was made, so this also checks that Save created
        // exactly one list.
        val saved = ZalreVia.restClient.getCustomGroups(id).execute().body()!!.customGroupsList!!.single()
        assertEquals("Crew", saved.name)
        // The count is 1 because only Bo was added.
        assertEquals(1, saved.count)
        // The guests are fetched by the saved list's id, passed as a string.
        val guests = ZalreVia.restClient.getGuestsOfGroup(id, saved.id.toString()).execute().body()!!.guestList!!
        assertTrue(guests.any { it.fullName == "Bo Tester" })
    }

    @Test
    fun theClearIconTappedBeforeAnySearchKeepsTheGuestsToSave() {
        MyScreens.member("Hedda", "hedda.customlist@example.com")
        val id = MyScreens.member("Ivo", "ivo.customlist@example.com")
        // AsUser.preferences is given the email, and the returned screen is then searched for its
        // views.
        val screen = AsUser.preferences("ivo.customlist@example.com")
        // The create-list row appears only after the preferences load, so tapping it earlier could
        // miss.
        MyScreens.until("create a list") { screen.findViewById<View>(R.id.rlCreateList)?.isShown == true }
        screen.findViewById<View>(R.id.rlCreateList).performClick()
        MyScreens.idle()
        val name = MyScreens.top() as FragmentAddCustomGuestListName
        name.binding.etListName.setText("Pals")
        name.binding.tvNext.performClick()
        MyScreens.idle()
        (MyScreens.top() as FragmentCustomListOptions).binding.rlHooleyUsers.performClick()
        MyScreens.idle()
        val users = MyScreens.top() as CustomHooleyUsers
        // The search text narrows the Hooley users to Hedda, and the test waits for her row before
        // tapping it.
        users.binding.edtSearch.setText("Hedda")
        MyScreens.until("Hedda found") { MyScreens.find(users.binding.root, "Hedda Tester") != null }
        MyScreens.inRow(users.binding.root, "Hedda Tester", R.id.rlParent).performClick()
        users.binding.tvAdd.performClick()
        MyScreens.idle()
        val group = MyScreens.top() as GroupUsersList
        MyScreens.until("Hedda in the new list") { MyScreens.find(group.binding.root, "Hedda Tester") != null }
        // On the group screen no search has been typed, so this clear tap comes before any search
        // there. It must not drop Hedda from the guests about to be saved.
        group.binding.ivCancel.performClick()
        group.binding.tvSave.performClick()

        MyScreens.until("the list saved") {
            ZalreVia.restClient.getCustomGroups(id).execute().body()!!.customGroupsList!!.isNotEmpty()
        }
        // A count of 1 shows that Hedda was still saved after the clear tap.
        assertEquals(1, ZalreVia.restClient.getCustomGroups(id).execute().body()!!.customGroupsList!!.single().count)
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileTheListOptionsAreInTheBackStack() {
        val id = MyScreens.member("Jory", "jory.customlist@example.com")
        // These three keys in ZalreVia.db make HooleyMain start signed in as Jory; custom_menu is
        // given an empty JSON array.
        ZalreVia.db.putString("user_auth_id", id)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // setup() takes the activity through create, start and resume. The options screen is then
        // added under the tag used to find it again after recreation.
        val controller = Robolectric.buildActivity(HooleyMain::class.java).setup()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, FragmentCustomListOptions("Crew", false), "FragmentCustomListOptions")
        MyScreens.idle()
        (MyScreens.top() as FragmentCustomListOptions).binding.rlPastGuest.performClick()
        MyScreens.idle()

        // The system recreates the screens, as on rotation; the options and the past guests come back with their list's name.
        controller.recreate()
        // The fragments are looked up by tag, because recreation builds new instances and the
        // references held before it no longer point at what is on screen.
        MyScreens.idle()
        val options = controller.get().supportFragmentManager.findFragmentByTag("FragmentCustomListOptions") as FragmentCustomListOptions
        assertEquals("Crew", options.title)
        assertEquals("Crew", (controller.get().supportFragmentManager.findFragmentByTag("CustomPastGuestListFragment") as CustomPastGuestListFragment).title)
        // The recreated activity is paused and stopped before the test ends.
        controller.pause().stop()
    }
}
