/*
 * Robolectric tests for an event's chat against a local server that is started once for the whole
 * class. The first test adds messages through the rest client, sets EventDetailMainFragment's
 * static event fields and opens EventChatActivity directly. It then checks the rows in the list,
 * when the send button is enabled, and what the server stored. The second test signs in through
 * the home screen, goes from My Events to the chat, delivers a push through MyFcmListenerService,
 * and checks that the new message shows while the typed draft stays as it was.
 */
package com.zalrevia.hooley.feedgallerystream

import android.app.Instrumentation
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendStreamMessageRequestModel
import com.google.firebase.messaging.RemoteMessage
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.utilities.fcm.MyFcmListenerService
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.EventChatFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.EventChatActivity
import localserver.Event
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The event chat: the stream's messages from the server stand-in, grouped under a date header;
 * a message sent is stored for every guest; an empty message can't be sent.
 */
@RunWith(RobolectricTestRunner::class)
class EventChatTest {

    /**
     * The server runs for the whole class, so each test registers its own email addresses.
     */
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

    /**
     * The last name is always "Guest", so the host's full name becomes, for example, "Hugo Guest".
     * The second test waits for that name on the detail screen.
     */
    private fun member(first: String, email: String): String {
        ZalreVia.restClient.registerUser(RegisterRequestModel(first, "Guest", email, "pw", "", "hooley", false, "", "")).execute()
        return ZalreVia.restClient.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
    }

    /**
     * This pass only runs tasks that are already due and does not move the looper clock forward,
     * as Screens.idleUntil does. It waits up to 60 s and returns without failing on timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun showsTheStreamAndSendsAMessageToEveryone() {
        val host = member("Hana", "hana@example.org")
        val guest = member("Gus", "gus@example.org")
        // The event begins before the test run and ends long after it, so it is live while the
        // test runs. host.toInt needs the user id from login to be numeric.
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        ZalreVia.restClient.sendTextEventChatStream(SendStreamMessageRequestModel(host, eventId.toString(), "Welcome all")).execute()
        // The server refuses a message that is only whitespace, so the stream keeps just "Welcome
        // all".
        assertFalse(ZalreVia.restClient.sendTextEventChatStream(SendStreamMessageRequestModel(host, eventId.toString(), "  ")).execute().body()!!.success)

        // The chat is opened as the guest, by storing the same key that Screens.open uses.
        ZalreVia.db.putString("user_auth_id", guest)
        // These statics are read when the activity is set up, so they must be set before
        // buildActivity.
        EventDetailMainFragment.eventId = eventId.toString()
        EventDetailMainFragment.eventName = "Roof party"
        EventDetailMainFragment.isAttended = true
        val intent = Intent(RuntimeEnvironment.getApplication(), EventChatActivity::class.java).putExtra("twitter", "")
        val chat = Robolectric.buildActivity(EventChatActivity::class.java, intent).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.rvChat)
        // Waiting for the adapter means waiting for the first load of the stream. Before that,
        // itemCount can't be read.
        idleUntil { list.adapter != null }

        // A date header, then the host's message.
        assertEquals(2, list.adapter!!.itemCount)
        // The toolbar title comes from the static eventName set above.
        assertEquals("Roof party", chat.findViewById<TextView>(R.id.tvToolbarTitle).text.toString())

        val field = chat.findViewById<TextView>(R.id.edtComments)
        val post = chat.findViewById<View>(R.id.btnPostComment)
        // Whitespace first and then an empty field: after both, the post button must be off.
        field.text = "   "
        field.text = ""
        assertFalse(post.isEnabled)
        field.text = "See you at nine"
        assertTrue(post.isEnabled)
        post.performClick()
        // Polls the server as the host until the sent message is stored, which makes two messages
        // on page 0 of size 10.
        idleUntil { ZalreVia.restClient.getChatStream(host, eventId.toString(), 0, 10).execute().body()!!.chatStreamList.size == 2 }

        val stream = ZalreVia.restClient.getChatStream(host, eventId.toString(), 0, 10).execute().body()!!.chatStreamList
        assertEquals(listOf("Welcome all", "See you at nine"), stream.map { it.messageText })
        // The second message belongs to the guest who sent it, even though the host reads the
        // stream.
        assertEquals(guest, stream[1].senderId)
        // The list grows from 2 to 3. The new message joins the host's message under the same date
        // header.
        assertEquals(3, list.adapter!!.itemCount)
    }

    @Test
    fun aGuestsMessageArrivingWhileTypingKeepsTheDraft() {
        val host = member("Hugo", "hugo.c@example.org")
        // The guest comes from MyScreens.member, and the host from the local member, which gives
        // the host the "Guest" surname.
        val guest = MyScreens.member("Gwen", "gwen.c@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Beach bonfire", AppSession.time(-1), AppSession.time(1), 37.0, -122.0, 100.0).toString()
        // The guest attends, so the event is listed under Attending in My Events.
        ZalreVia.restClient.attendEvent(AttendEventRequestModel(guest, eventId, true)).execute()
        ZalreVia.restClient.sendTextEventChatStream(SendStreamMessageRequestModel(host, eventId, "Welcome all")).execute()

        // The guest signs in, opens the event from My Events and its chat.
        AsUser.grantAll()
        AsUser.logIn("gwen.c@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        AppSession.menu(home, "My Events")
        // This is a lambda because the fragment and its view may not exist yet. Every call looks
        // them up again.
        val mine = { home.supportFragmentManager.findFragmentByTag("MyEventsFragment")?.view }
        AppSession.until("my events") { mine() != null }
        mine()!!.findViewById<View>(R.id.llAttending).performClick()
        AppSession.until("the attended event") { AppSession.find(mine()!!, "Beach bonfire") != null }
        AppSession.find(mine()!!, "Beach bonfire")!!.performClick()
        val event = { home.supportFragmentManager.findFragmentById(R.id.container) as? EventDetailMainFragment }
        // The detail screen counts as loaded once the host's full name shows. That name is "Hugo
        // Guest" because of the local member's surname.
        AppSession.until("the event's detail") { event()?.view?.let { AppSession.find(it, "Hugo Guest") } != null }
        event()!!.view!!.findViewById<View>(R.id.llChat).performClick()
        // The chat opens as a fragment in the home's container, not as EventChatActivity as in the
        // first test.
        val chat = { home.supportFragmentManager.findFragmentById(R.id.container) as? EventChatFragment }
        AppSession.until("the chat") { chat()?.view?.findViewById<RecyclerView>(R.id.rvChat)?.adapter != null }
        // The view is kept once, so the push below is checked against the same chat screen.
        val screen = chat()!!.requireView()
        val field = screen.findViewById<TextView>(R.id.edtComments)
        assertTrue(field.isEnabled)
        field.text = "See you"

        // The host's message arrives as a push while the guest is typing.
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage("server",
                mapOf("tag" to "messagesalert", "eventId" to eventId, "userId" to host, "fullName" to "Hugo Guest", "body" to "Doors open at nine"), null))
        // Lets the main thread run whatever the push handling posted before the list is read.
        AppSession.idle()
        // The pushed message is in the list while the typed draft is unchanged, so a message
        // arriving while the guest types does not clear the field.
        assertTrue(AppSession.texts(screen.findViewById(R.id.rvChat)).contains("Doors open at nine"))
        assertEquals("See you", field.text.toString())
        // The user leaves the app, so its screens stop listening, as Screens.closeAll does for the screens it opens.
        Instrumentation().run { callActivityOnPause(home); callActivityOnStop(home) }
    }
}
