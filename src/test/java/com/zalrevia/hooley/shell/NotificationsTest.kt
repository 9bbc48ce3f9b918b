/*
 * Tests the notifications screen against data made on the local server through the app's REST
 * client. The first test sends a message between two new users and shows the screen to the
 * receiver. It checks the message row and waits until the server marks the alert seen, then
 * switches tabs. The second test hosts an event, posts media to it, adds a like and a comment from
 * another user, and checks both rows in the media tab. Which tab is active is kept in the static
 * NotificationMainFragment.type.
 */
package com.zalrevia.hooley.shell

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostCommentRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SendMessageRequestModel
import com.zalrevia.hooley.feedgallerystream.MediaStreamTest
import com.zalrevia.hooley.view.ui.main.notifications.MediaNotificationFragment
import com.zalrevia.hooley.view.ui.main.notifications.MessageNotificationFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import localserver.Event
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications screen: its messages tab lists what the stand-in holds for the user and marks it seen. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the local server once for both tests.
            LocalServer.start()
        }
    }

    @Test
    fun messagesTabListsAReceivedMessageAndMarksItSeen() {
        val api = ZalreVia.restClient
        val ann = AsUser.signUp("Ann", "ann.n@example.org")
        val bob = AsUser.signUp("Bob", "bob.n@example.org")
        val thread = api.createThread(CreateThreadRequestModel(ann, bob)).execute().body()!!.threadId!!
        api.sendIMMessage(SendMessageRequestModel(ann, thread, "Party moved to nine", "text")).execute()
        // A lambda that asks the server again on every call for the receiver's first 20 message
        // alerts, so the later wait sees the current seen flag.
        val unseen = { api.getMessageAlterNotification(0, 20, bob).execute().body()!!.messagesNotifications!! }
        // A precondition: the alert is unseen before the screen opens, so the later change can
        // only come from the screen.
        assertFalse(unseen()[0].isSeen)

        val main = AsUser.openMain(bob)
        val screen = NotificationMainFragment()
        main.addFragment(R.id.container, screen, "NotificationMainFragment")
        AsUser.waitUntil { screen.view != null }
        // With no tab tapped, the screen starts on the messages kind.
        assertEquals("messages", NotificationMainFragment.type)
        // The messages page is a child fragment, found by its type rather than its position.
        val page = screen.childFragmentManager.fragments.first { it is MessageNotificationFragment }
        val list = { page.view!!.findViewById<RecyclerView>(R.id.rvNotification) }
        AsUser.waitUntil { page.view != null && list().childCount == 1 }
        // The row text is the sender's full name, a colon, a space and the message, for example
        // the sign-up name followed by ": Party moved to nine".
        assertEquals("Ann Lee: Party moved to nine", list().getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString())
        // Showing the page must mark the alert seen on the server; this is polled because that
        // call is asynchronous.
        AsUser.waitUntil { unseen()[0].isSeen }

        // The other tabs switch the kind the page marks as seen.
        screen.view!!.findViewById<View>(R.id.llFriendRequest).performClick()
        // The tap changes the shared static type at once, with no looper run needed.
        assertEquals("friendRequest", NotificationMainFragment.type)
        assertTrue(screen.view!!.findViewById<View>(R.id.ivMediaDot4).visibility != View.VISIBLE)
    }

    @Test
    fun mediaTabListsALikeAndACommentOnTheUsersPicture() {
        val api = ZalreVia.restClient
        val ada = AsUser.signUp("Ada", "ada.n@example.org")
        val ben = AsUser.signUp("Ben", "ben.n@example.org")
        // The event needs a host, a title, start and end times and coordinates so the post below
        // has somewhere to go.
        val eventId = Event.host(LocalServer.store(), ada.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        // Uses the media stream test's own step to post a picture to the event.
        MediaStreamTest().post(ada, eventId, "Kites")
        // Takes the post id from the host's first media item, as the like and comment calls need
        // it as a string.
        val postId = api.getMyMedia(ada, 0, 20).execute().body()!!.eventMediaInfoList!![0].postId.toString()
        api.addPostLike(PostLikeRequestModel(ben, eventId.toString(), postId)).execute()
        // The like is made first and the comment second.
        api.commentOnPost(PostCommentRequestModel(ben, eventId.toString(), postId, "Nice kites")).execute()

        val main = AsUser.openMain(ada)
        val screen = NotificationMainFragment()
        main.addFragment(R.id.container, screen, "NotificationMainFragment")
        AsUser.waitUntil { screen.view != null }
        // The media tab is opened by a tap, because the screen starts on the messages tab.
        screen.view!!.findViewById<View>(R.id.rlMedia).performClick()
        val page = screen.childFragmentManager.fragments.first { it is MediaNotificationFragment }
        val list = { page.view!!.findViewById<RecyclerView>(R.id.rvNotification) }
        AsUser.waitUntil { list().childCount == 2 }
        // The rows are expected in the reverse of the order the actions were made: the comment
        // first, then the like.
        assertEquals(listOf("Ben Lee commented on your post: Nice kites", "Ben Lee liked your post"),
                (0..1).map { list().getChildAt(it).findViewById<TextView>(R.id.tvContent).text.toString() })
    }
}
