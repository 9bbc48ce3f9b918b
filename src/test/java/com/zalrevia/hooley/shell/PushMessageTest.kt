/*
 * Drives the app's messaging service with hand-built remote messages under Robolectric and checks
 * what each one leaves behind: a local broadcast, a stored badge count and a posted notification.
 * The local server is started once for the class and stopped after it. The first test watches for
 * the broadcast with its own receiver and reads the notification through the notification
 * manager's shadow, down to the intent a tap would fire. The second signs a user in and opens the
 * home screen before the push arrives.
 */
package com.zalrevia.hooley.shell

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.utilities.fcm.MyFcmListenerService
import com.zalrevia.hooley.view.ui.main.HooleyMain
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push message: rebroadcast in the app, its badge stored, and a notification that opens the screen its tag names. */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    @Test
    fun friendAlertIsRebroadcastAndPostsItsNotification() {
        val app = RuntimeEnvironment.getApplication()
        // Collects one entry per broadcast received; the assertion below expects exactly one, the
        // action "Notification".
        val heard = ArrayList<String>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                heard.add(intent.action ?: intent.getStringExtra("tag")!!)
            }
        }
        // Registered before the message is handled, because a local broadcast sent while no
        // receiver is registered reaches nobody.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, IntentFilter("Notification"))

        val service = Robolectric.buildService(MyFcmListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage("server", mapOf("tag" to "friendsalert", "userId" to "12", "badge" to "3"),
            RemoteMessage.Notification("Hooley", "Ann sent you a friend request", "friendsalert")))
        // Local broadcasts are delivered through a handler on the main looper, so the queue is
        // drained before anything is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Notification"), heard)
        // The "badge" value arrives as the string "3" and is read back from the store as the
        // integer 3.
        assertEquals(3, ZalreVia.db.getInt("unread_notification_count"))
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("Ann sent you a friend request", shadowOf(posted[0]).contentText)
        // The saved intent of the pending intent is what a tap would start: the home activity,
        // carrying the message's tag and user id and a flag marking it as opened from a
        // notification.
        val opens = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(HooleyMain::class.java.name, opens.component!!.className)
        assertEquals("friendsalert", opens.getStringExtra("tag"))
        assertEquals("12", opens.getStringExtra("userId"))
        assertTrue(opens.getBooleanExtra("isFromNotification", false))
    }

    @Test
    fun aNotificationWithoutATagIsPosted() {
        AsUser.grantAll()
        MyScreens.member("Tia", "tia.push@example.org")
        AsUser.logIn("tia.push@example.org")
        AsUser.launch(HooleyMain::class.java)

        // Most pushes carry a notification with no tag of its own.
        val service = Robolectric.buildService(MyFcmListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage("server", mapOf("tag" to "eventalerts", "eventId" to "5"),
            RemoteMessage.Notification("Hooley", "Your event starts soon", null)))
        val app = RuntimeEnvironment.getApplication()
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Matches on the text among all posted notifications rather than counting them, so other
        // notifications posted while the app starts cannot fail the check.
        assertTrue(posted.any { shadowOf(it).contentText == "Your event starts soon" })
    }
}
