/*
 * Checks two-user messaging in Robolectric against LocalServer, which starts once for the class.
 * Each test builds its two users and the opening message through the REST client, then opens
 * MessagingFragment or ChatDetailFragment in the main activity. It drives the UI and polls with
 * AsUser.waitUntil until the expected rows appear. It then asks the same client what the server
 * holds. The server lives for the whole class, so each test puts its own tag into both email
 * addresses, which keeps sign-ups from colliding.
 */
package com.zalrevia.hooley.messages

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendMessageRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.utilities.fcm.MyFcmListenerService
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.MessagingFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Threads and chat: a message one user sends reaches the other's threads and chat, and back. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Runs LocalServer.start once before any test in this class, so every helper and assertion
     * below can reach it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * A getter rather than a stored value, so each use reads ZalreVia.restClient afresh and picks
     * up whatever client is current.
     */
    private val api get() = ZalreVia.restClient

    /** Ann writes to Bob through the app's calls; returns (ann, bob, threadId). */
    private fun annWritesToBob(tag: String): Triple<String, String, String> {
        // The tag makes these addresses differ between tests, since every test signs up against
        // the same running server.
        val ann = AsUser.signUp("Ann", "ann.$tag@example.org")
        val bob = AsUser.signUp("Bob", "bob.$tag@example.org")
        // Both !! operators throw if the reply body or its threadId is null, which fails the test
        // here rather than later.
        val thread = api.createThread(CreateThreadRequestModel(ann, bob)).execute().body()!!.threadId!!
        // The first message is sent by the first user, so in the chat helpers it arrives on the
        // recipient's side as the only message.
        api.sendIMMessage(SendMessageRequestModel(ann, thread, "See you at eight", "text")).execute()
        return Triple(ann, bob, thread)
    }

    /** Bob opens his chat with Ann and waits for a date row, then Ann's message on the received side. */
    private fun openChat(bob: String, ann: String, thread: String): ChatDetailFragment {
        // Opened for the second user as the viewer, with the first user as the other party; the
        // display name passed here is the one the thread list shows later.
        val screen = ChatDetailFragment.newInstance(ann, "Ann Lee", thread)
        AsUser.openMain(bob).addFragment(R.id.container, screen, "ChatDetailFragment")
        // Two items means a date row plus the one message from annWritesToBob. Waiting for exactly
        // that keeps tests from touching the list before it loads.
        AsUser.waitUntil { screen.view != null && (screen.view!!.findViewById<RecyclerView>(R.id.rvChat).adapter?.itemCount ?: 0) == 2 }
        return screen
    }

    @Test
    fun threadsShowTheLastMessageAndARemovedThreadGoes() {
        // The thread id is dropped because this test only reads the recipient's thread list and
        // the server's per-user counts.
        val (ann, bob, _) = annWritesToBob("threads")
        val main = AsUser.openMain(bob)
        val screen = MessagingFragment()
        main.addFragment(R.id.container, screen, "MessagingFragment")
        // As the profile pager does when the messages tab is shown.
        screen.userVisibleHint = true
        val list = { screen.view!!.findViewById<RecyclerView>(R.id.rvMessaging) }
        val count = { screen.view!!.findViewById<TextView>(R.id.tvThreadCount).text.toString() }
        // One child row is the single thread created by annWritesToBob.
        AsUser.waitUntil { screen.view != null && list().childCount == 1 }
        assertEquals("See you at eight", list().getChildAt(0).findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals("Ann Lee", list().getChildAt(0).findViewById<TextView>(R.id.tvUserName).text.toString())
        // The counter reads "1 Message" here and "0 Messages" after deleting, so the wording
        // follows the count.
        assertEquals("1 Message", count())

        // The delete control sits inside the row, so clicking it removes the thread through the
        // list's own row handler.
        list().getChildAt(0).findViewById<View>(R.id.rlDelete).performClick()
        AsUser.waitUntil { count() == "0 Messages" }
        // Removing the thread only takes it out of the remover's list, which is now empty.
        assertEquals(0, api.getAllThread(bob, 0, 20).execute().body()!!.threadInfo!!.size)
        // The sender still has their thread, which shows the delete is per user.
        assertEquals(1, api.getAllThread(ann, 0, 20).execute().body()!!.threadInfo!!.size)
    }

    @Test
    fun chatShowsBothSidesInOrderAndSendsTextAndAPicture() {
        val (ann, bob, thread) = annWritesToBob("chat")
        val screen = openChat(bob, ann, thread)
        val chat = { screen.view!!.findViewById<RecyclerView>(R.id.rvChat) }
        // Index 1 is the first message row after the date row at index 0. Its view type is checked
        // against 3.
        assertEquals(3, chat().adapter!!.getItemViewType(1))

        val text = screen.view!!.findViewById<EditText>(R.id.etMessage)
        val send = screen.view!!.findViewById<View>(R.id.btnSend)
        // Typing and then clearing drives the text watcher both ways, so the disabled state
        // checked below comes from clearing, not only from the button's initial state.
        text.setText("x")
        text.setText("")
        assertFalse(send.isEnabled)
        text.setText("Hello Ann")
        send.performClick()
        // Reads the thread as the sender sees it, so it also shows messages the other user sent.
        val sent = { api.getMessages(ann, thread, 0, 20).execute().body()!!.messagesList!! }
        AsUser.waitUntil { sent().size == 2 }
        // Three arbitrary bytes are enough, since only the upload and its message type are
        // checked, not the picture content.
        val picture = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Delivers the gallery result straight to the fragment, as if the picker had returned this
        // file's Uri.
        screen.onActivityResult(ChatDetailFragment.REQ_CODE_PHOTO_GALLERY, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        AsUser.waitUntil { sent().size == 3 }
        // Order is send order. The picture message carries an empty text, so it shows as "" in
        // third place.
        assertEquals(listOf("See you at eight", "Hello Ann", ""), sent().map { it.messageText })
        // The first message is the original sender's; the typed reply and the picture both come
        // from the viewer.
        assertEquals(listOf(ann.toInt(), bob.toInt(), bob.toInt()), sent().map { it.senderId })
        assertEquals("image", sent()[2].type)
    }

    @Test
    fun aMessageWithColonsPushedWhileTheChatIsOpenIsShownWhole() {
        val (ann, bob, thread) = annWritesToBob("colons")
        val screen = openChat(bob, ann, thread)
        val chat = { screen.view!!.findViewById<RecyclerView>(R.id.rvChat) }

        // Ann's next message reaches Bob's phone as a push, its body "<name>:<text>".
        Robolectric.buildService(MyFcmListenerService::class.java).create().get().onMessageReceived(RemoteMessage("server",
            mapOf("tag" to "messagesalert", "friendId" to ann, "userId" to ann, "threadId" to thread, "body" to "Ann Lee:Doors at 8:30, map: https://x.example"),
            RemoteMessage.Notification("Hooley", "Ann Lee: Doors at 8:30", "messagesalert")))
        // The wait matches both a cut and a whole text, so it ends even if the body were split at
        // a colon. The assertion below then tells the two apart.
        AsUser.waitUntil { AppSession.texts(chat()).any { it.startsWith("Doors at 8") } }
        assertTrue(AppSession.texts(chat()).contains("Doors at 8:30, map: https://x.example"))
    }

    @Test
    fun aMessageTheServerRefusesIsToldAsNotSent() {
        val (ann, bob, thread) = annWritesToBob("refused")
        val screen = openChat(bob, ann, thread)

        // Only spaces: the send button takes it, the server refuses it.
        screen.view!!.findViewById<EditText>(R.id.etMessage).setText("   ")
        screen.view!!.findViewById<View>(R.id.btnSend).performClick()
        // The empty-text toast is the app's report of the server's refusal. The wait ends only
        // once that reply has come back.
        AsUser.waitUntil { ShadowToast.getTextOfLatestToast() == "The message is empty" }
        // Still only the first message, so the refused one was not stored.
        assertEquals(1, api.getMessages(ann, thread, 0, 20).execute().body()!!.messagesList!!.size)
    }
}
