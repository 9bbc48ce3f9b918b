package com.zalrevia.hooley.auth

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.profile.EditAboutMeFragment
import com.zalrevia.hooley.personal.MyScreens
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Editing an empty "about me" from the personal profile saves the text on the server and shows it on the profile. */
@RunWith(RobolectricTestRunner::class)
class EditAboutMeTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    @Test
    fun theNewTextIsSavedAndShown() {
        val id = MyScreens.member("Jo", "jo.about@example.com")
        val screen = MyScreens.profile(id)
        screen.findViewById<View>(R.id.rlNoAboutMe).performClick()
        MyScreens.idle()
        val editor = MyScreens.top() as EditAboutMeFragment
        editor.binding.etAbout.setText("I brew cider on weekends")
        editor.binding.tvSave.performClick()
        MyScreens.until("editor closed") { MyScreens.top() !is EditAboutMeFragment }
        assertEquals("I brew cider on weekends", ZalreVia.restClient.getUserProfiles(id).execute().body()!!.generalProfile!!.userInfo.aboutMe)
        MyScreens.until("the text shown") { MyScreens.find(screen, "I brew cider on weekends") != null }
    }
}
