/*
 * Covers starting a chat from the threads screen by picking a friend. Each test first makes users
 * friends on the server, with a friend request followed by its acceptance. It then opens the
 * threads screen, taps the new-thread control and waits for the fragment tagged
 * SelectFriendFragment. There the test selects a row and sends. Because each step replaces the
 * fragment in R.id.container, the tests re-read the current fragment on every check rather than
 * holding on to a reference.
 */
package com.zalrevia.hooley.messages

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.AddFriendRequestModel
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.MessagingFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** New message: from the threads screen the user picks a friend, a thread is made and its chat opens. */
@RunWith(RobolectricTestRunner::class)
class NewMessageTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * Re-read on every use, so it always uses the current ZalreVia.restClient.
     */
    private val api get() = ZalreVia.restClient

    @Test
    fun pickingAFriendCreatesAThreadAndOpensItsChat() {
        val ann = AsUser.signUp("Ann", "ann.new@example.org")
        val bob = AsUser.signUp("Bob", "bob.new@example.org")
        // The friend picker lists only friends, so the request is sent and then accepted by the
        // second user; without this the list would be empty.
        api.sendFriendRequest(AddFriendRequestModel(ann.toInt(), arrayListOf(Friends(bob.toInt())))).execute()
        api.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(bob, ann.toInt(), true)).execute()

        val main = AsUser.openMain(ann)
        val threads = MessagingFragment()
        main.addFragment(R.id.container, threads, "MessagingFragment")
        threads.userVisibleHint = true
        // The view must exist before the new-thread control can be found in it.
        AsUser.waitUntil { threads.view != null }
        threads.view!!.findViewById<View>(R.id.ivCreateThread).performClick()

        // Re-reads whichever fragment is now in the container, since navigation replaces it.
        val shown = { main.supportFragmentManager.findFragmentById(R.id.container) }
        val friends = { shown()!!.view!!.findViewById<RecyclerView>(R.id.rvFriends) }
        // Waits for the tag, the view and exactly one friend row together, so the checks below run
        // on the loaded list.
        AsUser.waitUntil { shown()?.tag == "SelectFriendFragment" && shown()!!.view != null && friends().childCount == 1 }
        val select = shown()!!.view!!
        assertEquals("New Chat", select.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The count uses the singular for one friend.
        assertEquals("1 Friend", select.findViewById<TextView>(R.id.tvPeopleCount).text.toString())
        // The first tap only selects the friend; the send control then confirms the choice,
        // creates the thread and opens its chat.
        friends().getChildAt(0).findViewById<View>(R.id.rlParent).performClick()
        select.findViewById<View>(R.id.tvSend).performClick()

        val title = { shown()!!.view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text?.toString() }
        // The name in the toolbar comes from the server's data for the picked friend, so the chat
        // has been filled in before the message is typed.
        AsUser.waitUntil { shown() is ChatDetailFragment && title() == "Bob Lee" }
        // The chat is on the new thread: a message sent there reaches Bob's threads.
        shown()!!.view!!.findViewById<EditText>(R.id.etMessage).setText("Hi Bob")
        shown()!!.view!!.findViewById<View>(R.id.btnSend).performClick()
        // Read as the recipient: the thread only shows in their list if the chat used the thread
        // that was just created.
        val bobs = { api.getAllThread(bob, 0, 20).execute().body()!!.threadInfo!! }
        AsUser.waitUntil { bobs().size == 1 }
        // The recipient's entry shows the last message and the sender's full name.
        assertEquals("Hi Bob", bobs()[0].lastMessage)
        assertEquals("Ann Lee", bobs()[0].fullName)
    }

    @Test
    fun theChatOpensWithTheFriendPickedLastEvenIfPickedInASearch() {
        // Three members: the user who starts the chat and two friends, each made a friend by a
        // request and its acceptance in the loop.
        val me = MyScreens.member("Cal", "cal.pick@example.org")
        for (friend in listOf(MyScreens.member("Amy", "amy.pick@example.org"), MyScreens.member("Bo", "bo.pick@example.org"))) {
            api.sendFriendRequest(AddFriendRequestModel(me.toInt(), arrayListOf(Friends(friend.toInt())))).execute()
            api.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(friend, me.toInt(), true)).execute()
        }

        // Cal logs in and starts the app: side menu > My Profile > Messages > new chat.
        AsUser.grantAll()
        AsUser.logIn("cal.pick@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        val shown = { home.supportFragmentManager.findFragmentById(R.id.container) }
        // Each step waits for the next view to exist before tapping it, because every tap opens a
        // new screen in the container.
        AsUser.waitUntil { shown()?.view?.findViewById<View>(R.id.llMenu) != null }
        shown()!!.view!!.findViewById<View>(R.id.llMenu).performClick()
        AsUser.waitUntil { shown()?.view?.findViewById<View>(R.id.llNames) != null }
        shown()!!.view!!.findViewById<View>(R.id.llNames).performClick()
        AsUser.waitUntil { shown() is MyProfileMainFragment }
        // myProfileBinding is reached through the fragment's class rather than through an
        // instance.
        MyProfileMainFragment.myProfileBinding.llMessages.performClick()
        AsUser.waitUntil { home.findViewById<View>(R.id.ivCreateThread) != null }
        home.findViewById<View>(R.id.ivCreateThread).performClick()
        // The wait ends once the second friend's name is listed, which means the whole list has
        // loaded.
        AsUser.waitUntil { shown()?.tag == "SelectFriendFragment" && shown()!!.view?.let { "Bo Tester" in texts(it) } == true }
        val select = shown()!!.view!!
        // The first friend is picked before any filtering; the search then hides that row, and the
        // second friend is picked from the filtered list.
        inRow(select, "Amy Tester", R.id.rlParent).performClick()
        select.findViewById<EditText>(R.id.edtSearch).setText("Bo")
        // Waits until the filter hides the first friend, so the row tapped next belongs to the
        // filtered list.
        AsUser.waitUntil { "Amy Tester" !in texts(select) }
        inRow(select, "Bo Tester", R.id.rlParent).performClick()
        // Clearing the search shows the whole list again before sending, so a pick made during the
        // search has to survive the filter change.
        select.findViewById<EditText>(R.id.edtSearch).setText("")
        select.findViewById<View>(R.id.tvSend).performClick()

        val title = { shown()!!.view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text?.toString() }
        // The wait skips the title "Chat", so the assertion reads the friend's name that the chat
        // sets.
        AsUser.waitUntil { shown() is ChatDetailFragment && title() != null && title() != "Chat" }
        // The chat opens with the friend picked last, although that pick was made while a search
        // filter was on.
        assertEquals("Bo Tester", title())
    }
}
