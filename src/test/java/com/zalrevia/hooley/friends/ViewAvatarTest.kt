/*
 * Checks that the contact-card list opens on the chosen user and can be moved to the others. Two
 * members are wrapped as WhosHereModel.User entries and passed to ViewAvatarFragment with 1 among
 * its arguments. The test waits for Cy's card, then reads the layout manager's first fully visible
 * position, which must be 1.
 */
package com.zalrevia.hooley.friends

import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewAvatarTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    @Test
    fun theContactCardsOpenAtTheTappedUserAndPageToTheOthers() {
        val bo = MyScreens.member("Bo", "bo.avatar@example.com")
        val cy = MyScreens.member("Cy", "cy.avatar@example.com")
        val al = MyScreens.member("Al", "al.avatar@example.com")
        // Only Bo and Cy go into the list. Al, who opens the screen, gets no card, so the adapter
        // holds exactly 2 items.
        val users = arrayListOf(bo, cy).map { id -> WhosHereModel.User().also { it.userId = id.toInt() } }

        val f = MyScreens.open(al) { ViewAvatarFragment.newInstance(ArrayList(users), 1, false, true) }
        val cards = f.binding.rvUsers
        MyScreens.until("Cy's card") { MyScreens.find(cards, "Cy Tester") != null }
        assertEquals(2, cards.adapter!!.itemCount)
        assertEquals(1, (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())

        cards.scrollToPosition(0)
        MyScreens.until("Bo's card") { MyScreens.find(cards, "Bo Tester") != null }
        assertEquals(0, (cards.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
    }
}
