package com.zalrevia.hooley.preferences

import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.ViewGuestsFragment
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

    @Test
    fun aListsGuestsAreShownAndTheListIsRenamedWithOneRemoved() {
        val bo = MyScreens.member("Bo", "bo.viewguests@example.com")
        val cy = MyScreens.member("Cy", "cy.viewguests@example.com")
        val al = MyScreens.member("Al", "al.viewguests@example.com")
        val api = ZalreVia.restClient
        val crew = api.addCustomGuestList(AddCustomGuestListModel(al.toInt(), arrayListOf(bo.toInt(), cy.toInt()), "Crew")).execute().body()!!.id!!

        val f = MyScreens.open(al) { ViewGuestsFragment.newInstance(crew.toString(), "Crew") }
        MyScreens.until("the guests") { MyScreens.find(f.binding.rvGroups, "Cy Tester") != null }
        assertEquals("2 People", f.binding.tvCount.text.toString())
        assertEquals("Crew", f.binding.tvTitle.text.toString())

        f.binding.rlEditList.performClick()
        MyScreens.until("Cy removable") { MyScreens.inRow(f.binding.rvGroups, "Cy Tester", R.id.ivClose).isShown }
        MyScreens.inRow(f.binding.rvGroups, "Cy Tester", R.id.ivClose).performClick()
        f.binding.etGroupName.setText("Crew B")
        assertEquals("1 Person", f.binding.tvCount.text.toString())
        f.binding.tvSave.performClick()

        MyScreens.until("the list saved") {
            api.getCustomGroups(al).execute().body()!!.customGroupsList!!.single().name == "Crew B"
        }
        val guests = api.getGuestsOfGroup(al, crew.toString()).execute().body()!!.guestList!!
        assertEquals(listOf("Bo Tester"), guests.map { it.fullName })
    }
}
