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
import com.zalrevia.hooley.shell.AsUser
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

    private val api get() = ZalreVia.restClient

    @Test
    fun pickingAFriendCreatesAThreadAndOpensItsChat() {
        val ann = AsUser.signUp("Ann", "ann.new@example.org")
        val bob = AsUser.signUp("Bob", "bob.new@example.org")
        api.sendFriendRequest(AddFriendRequestModel(ann.toInt(), arrayListOf(Friends(bob.toInt())))).execute()
        api.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(bob, ann.toInt(), true)).execute()

        val main = AsUser.openMain(ann)
        val threads = MessagingFragment()
        main.addFragment(R.id.container, threads, "MessagingFragment")
        threads.userVisibleHint = true
        AsUser.waitUntil { threads.view != null }
        threads.view!!.findViewById<View>(R.id.ivCreateThread).performClick()

        val shown = { main.supportFragmentManager.findFragmentById(R.id.container) }
        val friends = { shown()!!.view!!.findViewById<RecyclerView>(R.id.rvFriends) }
        AsUser.waitUntil { shown()?.tag == "SelectFriendFragment" && shown()!!.view != null && friends().childCount == 1 }
        val select = shown()!!.view!!
        assertEquals("New Chat", select.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("1 Friend", select.findViewById<TextView>(R.id.tvPeopleCount).text.toString())
        friends().getChildAt(0).findViewById<View>(R.id.rlParent).performClick()
        select.findViewById<View>(R.id.tvSend).performClick()

        val title = { shown()!!.view?.findViewById<TextView>(R.id.tvToolbarTitle)?.text?.toString() }
        AsUser.waitUntil { shown() is ChatDetailFragment && title() == "Bob Lee" }
        // The chat is on the new thread: a message sent there reaches Bob's threads.
        shown()!!.view!!.findViewById<EditText>(R.id.etMessage).setText("Hi Bob")
        shown()!!.view!!.findViewById<View>(R.id.btnSend).performClick()
        val bobs = { api.getAllThread(bob, 0, 20).execute().body()!!.threadInfo!! }
        AsUser.waitUntil { bobs().size == 1 }
        assertEquals("Hi Bob", bobs()[0].lastMessage)
        assertEquals("Ann Lee", bobs()[0].fullName)
    }
}
