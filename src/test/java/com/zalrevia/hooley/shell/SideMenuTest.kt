/*
 * Opens the side menu from the signed-in home against the local server and checks its rows in turn
 * within one activity. A top lambda reads the container's current fragment again on each call, and
 * each navigation is followed by a wait for the expected fragment before its views are touched.
 * The second test keeps the menu fragment in a variable and returns to it with back presses
 * between rows. Logout comes last because it finishes the activity.
 */
package com.zalrevia.hooley.shell

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AboutActivity
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AccountCharityFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.SelectServerFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.SideMenuFragment
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The side menu opened from nearby: version, pages, account, server choice and logout. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun theFriendsRowIsNamedForTheTabItOpens() {
        val main = AsUser.openMain(AsUser.signUp("Fern", "fern@example.org"))
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        top().view!!.findViewById<View>(R.id.llMenu).performClick()
        AsUser.waitUntil { top() is SideMenuFragment && top().view != null }
        val row = top().view!!.findViewById<ViewGroup>(R.id.llFriends)
        // The row's visible label is the text of its first child, compared later with the title of
        // the profile tab it leads to.
        val label = (row.getChildAt(0) as TextView).text.toString()
        row.performClick()
        // Page 4 of the profile pager is the one the friends row selects; the row's label must
        // match that tab's title.
        AsUser.waitUntil { top() is MyProfileMainFragment && MyProfileMainFragment.myProfileBinding.vpProfile.currentItem == 4 }
        assertEquals(MyProfileMainFragment.myProfileBinding.tvFriend.text.toString(), label)
    }

    @Test
    fun entriesDoWhatTheySayAndLogoutEndsTheSession() {
        val userId = AsUser.signUp("Max", "max@example.org")
        val main = AsUser.openMain(userId)
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        top().view!!.findViewById<View>(R.id.llMenu).performClick()
        AsUser.waitUntil { top() is SideMenuFragment && top().view != null }
        val menu = top()
        // The version text is filled in after the menu appears, hence the wait for its final form.
        AsUser.waitUntil { menu.view!!.findViewById<TextView>(R.id.tvVersion).text.toString() == " - 1.0" }

        menu.view!!.findViewById<View>(R.id.llTerms).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // Terms opens the web page activity with type 1, the type the web page test shows titled
        // Terms of Use.
        assertEquals(1, page.getIntExtra("type", 0))
        menu.view!!.findViewById<View>(R.id.llAbout).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        menu.view!!.findViewById<View>(R.id.llAccount).performClick()
        // A newly signed-up account shows a balance of $0.
        AsUser.waitUntil { top() is AccountCharityFragment && top().view!!.findViewById<TextView>(R.id.tvTop2).text.toString() == "$0" }
        main.onBackPressed()

        menu.view!!.findViewById<View>(R.id.llChangeBuild).performClick()
        AsUser.waitUntil { top() is SelectServerFragment && top().view != null }
        top().view!!.findViewById<View>(R.id.rlProduction).performClick()
        // Tapping a server row stores its value at once, without pressing Done.
        assertEquals(2, ZalreVia.db.getInt("CURRENT_URL"))
        main.onBackPressed()

        menu.view!!.findViewById<View>(R.id.llLogout).performClick()
        // Logout first asks for confirmation in a dialog; only its yes button ends the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvYes).performClick()
        AsUser.waitUntil { main.isFinishing }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HooleyAuth::class.java.name, next.component!!.className)
        assertEquals("Login", next.getStringExtra("Type"))
        assertFalse(ZalreVia.db.getBoolean("IS_LOGIN"))
        // The server also refuses the login check for the old user id, so the session has ended on
        // the server as well.
        assertFalse(ZalreVia.restClient.loginValid(userId).execute().isSuccessful)
    }
}
