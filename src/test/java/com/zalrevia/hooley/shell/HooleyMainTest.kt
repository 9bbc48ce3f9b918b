package com.zalrevia.hooley.shell

import android.content.Intent
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.CreateThreadRequestModel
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

/** The main shell: after login it shows nearby events; a tapped push notification opens the screen its tag names. */
@RunWith(RobolectricTestRunner::class)
class HooleyMainTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun opensOnNearbyAndAMessageAlertOpensTheChat() {
        val ann = AsUser.signUp("Ann", "ann.h@example.org")
        val bob = AsUser.signUp("Bob", "bob.h@example.org")
        val main = AsUser.openMain(bob)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is NearByEventsFragment)

        val thread = ZalreVia.restClient.createThread(CreateThreadRequestModel(ann, bob)).execute().body()!!.threadId!!
        val tapped = Intent(RuntimeEnvironment.getApplication(), HooleyMain::class.java)
            .putExtra("isFromNotification", true).putExtra("tag", "messagesalert")
            .putExtra("friendId", ann).putExtra("friendName", "Ann Lee").putExtra("threadId", thread)
        val fromPush = Robolectric.buildActivity(HooleyMain::class.java, tapped).setup().get()
        AsUser.waitUntil { fromPush.supportFragmentManager.findFragmentById(R.id.container) is ChatDetailFragment }
        val chat = fromPush.supportFragmentManager.findFragmentById(R.id.container)!!
        AsUser.waitUntil { chat.view!!.findViewById<TextView>(R.id.tvToolbarTitle).text.toString() == "Ann Lee" }
        assertEquals(ann, ZalreVia.db.getString("RECEIVER_ID"))
    }
}
