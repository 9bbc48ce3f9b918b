/*
 * Covers two flows of the signed-in home against the local server: changing the server from the
 * side menu and showing the count of unseen notifications. The server-choice test goes through the
 * menu, the change-build row and the choice screen, waiting between taps. It then presses Done
 * under a security manager that turns System.exit into a recorded status, so the test process
 * survives the app's restart. The count test first builds the server state through the REST
 * client, leaving a friend request as the only unseen item, and then opens the home screen as its
 * receiver.
 */
package com.zalrevia.hooley.shell

import android.content.Intent
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.requestmodel.SeenNotificationRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendMessageRequestModel
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.SelectServerFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.splash.Splash
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** The server choice's Done restarts the app on the stored choice; the unseen-notification count shows on nearby. */
@RunWith(RobolectricTestRunner::class)
class ServerChoiceAndCountTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /** Refuses System.exit (recording its status) and allows everything else. */
    private class NoExit : SecurityManager() {
        /**
         * Status passed to the last refused System.exit call, or null if none was made.
         */
        var status: Int? = null
        override fun checkExit(status: Int) {
            this.status = status
            // Throwing is what keeps the process alive; the status is recorded first so the test
            // can still check that the exit asked for 0.
            throw SecurityException("exit refused in tests")
        }
        /**
         * Every other permission check passes, so installing this manager changes nothing but
         * exit.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
    }

    @Test
    @Suppress("DEPRECATION")
    fun doneStoresTheChosenServerWipesTheSessionAndRestarts() {
        val main = AsUser.openMain(AsUser.signUp("Sol", "sol.s@example.org"))
        // Reads the container's top fragment again on each call, since each tap replaces it.
        val top = { main.supportFragmentManager.findFragmentById(R.id.container)!! }
        top().view!!.findViewById<View>(R.id.llMenu).performClick()
        AsUser.waitUntil { top().view?.findViewById<View>(R.id.llChangeBuild) != null }
        top().view!!.findViewById<View>(R.id.llChangeBuild).performClick()
        AsUser.waitUntil { top() is SelectServerFragment && top().view != null }
        // With no choice stored the app runs on production (Constants), so that is the one shown and kept.
        assertTrue((top() as SelectServerFragment).binding.cbPRODUCT.isChecked)
        assertEquals(Constants.LIVE, ZalreVia.db.getInt("CURRENT_URL"))
        top().view!!.findViewById<View>(R.id.rlLiveStage).performClick()

        val guard = NoExit()
        val before = System.getSecurityManager()
        // Installed only around the Done click and put back in the finally block, so later code
        // runs under the previous manager even if the click throws.
        System.setSecurityManager(guard)
        try {
            top().view!!.findViewById<View>(R.id.btnDone).performClick()
        } finally {
            System.setSecurityManager(before)
        }
        assertEquals(0, guard.status)
        // After Done, the value of the row tapped above is stored, the login flag is cleared, the
        // splash screen is started in a new task and the home activity is finishing.
        assertEquals(3, ZalreVia.db.getInt("CURRENT_URL"))
        assertFalse(ZalreVia.db.getBoolean("IS_LOGIN"))
        val restart = shadowOf(main).nextStartedActivity
        assertEquals(Splash::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(main.isFinishing)
    }

    @Test
    fun nearbyShowsTheCountOfUnseenNotifications() {
        val api = ZalreVia.restClient
        val ann = AsUser.signUp("Ann", "ann.c@example.org")
        val bob = AsUser.signUp("Bob", "bob.c@example.org")
        val thread = api.createThread(CreateThreadRequestModel(ann, bob)).execute().body()!!.threadId!!
        api.sendIMMessage(SendMessageRequestModel(ann, thread, "See you there", "text")).execute()
        // The receiver marks messages as seen, so the message just sent does not count; the friend
        // request sent next is the one unseen item, hence the wait for a count of 1.
        api.setSeenCount(SeenNotificationRequestModel(bob, "messages")).execute()
        api.sendFriendRequest(AddFriendRequestModel(ann.toInt(), arrayListOf(Friends(bob.toInt())))).execute()

        val main = AsUser.openMain(bob)
        AsUser.waitUntil { ZalreVia.db.getInt("unread_notification_count") == 1 }
        val nearby = main.supportFragmentManager.findFragmentById(R.id.container)!!
        assertEquals(View.VISIBLE, nearby.view!!.findViewById<View>(R.id.ivNotification).visibility)
        nearby.view!!.findViewById<View>(R.id.llNotification).performClick()
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is NotificationMainFragment }
        val screen = main.supportFragmentManager.findFragmentById(R.id.container)!!.view!!
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivMediaDot4).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ivMediaDot1).visibility)
    }
}
