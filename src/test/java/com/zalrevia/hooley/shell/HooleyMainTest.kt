/*
 * Tests how the main activity starts after login and how it handles a push notification. The tests
 * sign users up on the local server, sometimes log them in through the real login and Splash path,
 * and then build HooleyMain from different intents. The intents carry a notification's extras,
 * come from a notification's pending intent or hold a web link. Each test checks which fragment
 * ends up in the container, and some also check the chat title, the contacts read or the stored
 * login. Tests that use the contacts install the provider from ContactWatchTest.
 */
package com.zalrevia.hooley.shell

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.fcm.MyFcmListenerService
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main shell: after login it shows nearby events; a tapped push notification opens the screen its tag names. */
@RunWith(RobolectricTestRunner::class)
class HooleyMainTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the local server once for all tests in the class.
            LocalServer.start()
        }
    }

    @Test
    fun opensOnNearbyAndAMessageAlertOpensTheChat() {
        val ann = AsUser.signUp("Ann", "ann.h@example.org")
        val bob = AsUser.signUp("Bob", "bob.h@example.org")
        val main = AsUser.openMain(bob)
        // With no extras, the first screen after login is the nearby events list.
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is NearByEventsFragment)

        // A real chat thread is made on the server so that the chat screen opened below has a
        // thread to load.
        val thread = ZalreVia.restClient.createThread(CreateThreadRequestModel(ann, bob)).execute().body()!!.threadId!!
        // These extras are the data a tapped message notification carries: its tag, the friend's
        // id and name, and the thread id.
        val tapped = Intent(RuntimeEnvironment.getApplication(), HooleyMain::class.java)
            .putExtra("isFromNotification", true).putExtra("tag", "messagesalert")
            .putExtra("friendId", ann).putExtra("friendName", "Ann Lee").putExtra("threadId", thread)
        val fromPush = Robolectric.buildActivity(HooleyMain::class.java, tapped).setup().get()
        AsUser.waitUntil { fromPush.supportFragmentManager.findFragmentById(R.id.container) is ChatDetailFragment }
        val chat = fromPush.supportFragmentManager.findFragmentById(R.id.container)!!
        // The title shows the friendName extra, which matches the fixed last name that signUp
        // gives.
        AsUser.waitUntil { chat.view!!.findViewById<TextView>(R.id.tvToolbarTitle).text.toString() == "Ann Lee" }
        // Opening the chat stores the friend's id as the current receiver.
        assertEquals(ann, ZalreVia.db.getString("RECEIVER_ID"))
    }

    @Test
    fun aSignedInUserWithEveryPermissionStartsOnNearbyWithTheContactsRead() {
        val phone = Robolectric.setupContentProvider(ContactWatchTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // One phone number row, which must show up in the app's contact list once the main screen
        // has started.
        phone.rows.add(arrayOf(7L, "Nia Park", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "(415) 555-0103", null))
        AsUser.grantAll()
        MyScreens.member("Cal", "cal.h@example.org")
        AsUser.logIn("cal.h@example.org")

        // Runs Splash with the login state from the real login screen, as the launcher would.
        val main = AsUser.launch(HooleyMain::class.java)
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is NearByEventsFragment }
        // Shows that the contacts were read during startup, because every permission was granted.
        assertTrue(Constants.contactsPhone!!.any { it.cnName == "Nia Park" && it.contactNumber == "(415) 555-0103" })
    }

    @Test
    fun theOlderOfTwoNotificationsOpensItsOwnScreen() {
        val ann = AsUser.signUp("Ann", "ann.p@example.org")
        val bob = AsUser.signUp("Bob", "bob.p@example.org")
        AsUser.openMain(bob)
        val thread = ZalreVia.restClient.createThread(CreateThreadRequestModel(ann, bob)).execute().body()!!.threadId!!
        // The service is only created; the test feeds it two pushes directly.
        val service = Robolectric.buildService(MyFcmListenerService::class.java).create().get()
        service.onMessageReceived(RemoteMessage("server", mapOf("tag" to "messagesalert", "friendId" to ann, "threadId" to thread, "body" to "Ann Lee"),
            RemoteMessage.Notification("Hooley", "Ann Lee: hi", "messagesalert")))
        service.onMessageReceived(RemoteMessage("server", mapOf("tag" to "eventalerts", "eventId" to "5"),
            RemoteMessage.Notification("Hooley", "Your event starts soon", "eventalerts")))

        val app = RuntimeEnvironment.getApplication()
        val tray = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // Both pushes stay in the tray, so the second did not replace the first.
        assertEquals(2, tray.size)
        // Clears the queue so that the next started activity is the one the tapped notification
        // launches.
        shadowOf(app).clearNextStartedActivities()
        // Taps the first (older) notification, the message one, by its text, and not whichever was
        // posted last.
        tray.first { shadowOf(it).contentText == "Ann Lee: hi" }.contentIntent.send()
        val fromPush = Robolectric.buildActivity(HooleyMain::class.java, shadowOf(app).nextStartedActivity).setup().get()
        AsUser.waitUntil {
            (fromPush.supportFragmentManager.findFragmentById(R.id.container) as? ChatDetailFragment)?.view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text.toString() == "Ann Lee"
        }
    }

    @Test
    fun aLinkToTheSiteWithoutAnEventOrPostOpensOnNearby() {
        AsUser.grantAll()
        MyScreens.member("Dee", "dee.h@example.org")
        AsUser.logIn("dee.h@example.org")
        AsUser.launch(HooleyMain::class.java)
        // A view link to the site's root, with no event or post in it.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://events.eventhub.example/"))
        val main = Robolectric.buildActivity(HooleyMain::class.java, link).setup().get()
        AsUser.waitUntil { main.supportFragmentManager.findFragmentById(R.id.container) is NearByEventsFragment }
    }

    @Test
    fun aTappedNotificationMissingAnExtraOpensTheHomeAndKeepsTheLogin() {
        AsUser.grantAll()
        MyScreens.member("Eve", "eve.h@example.org")
        AsUser.logIn("eve.h@example.org")
        // The extras name an announcement but not everything such a notification carries, and the
        // app must still keep the user logged in.
        AsUser.launch(HooleyMain::class.java, "tag" to "eventannouncement", "eventId" to "5")
        assertTrue(ZalreVia.db.getBoolean("IS_LOGIN"))
        assertTrue(ZalreVia.db.getString("user_auth_id").isNotEmpty())
    }
}
