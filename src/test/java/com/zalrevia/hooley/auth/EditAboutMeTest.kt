package com.zalrevia.hooley.auth

import android.Manifest
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.profile.EditAboutMeFragment
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.view.ui.main.HooleyMain
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Editing "about me" from the personal profile saves the text on the server and closes the editor. */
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
    fun theNewTextIsSaved() {
        register("jo@example.com", "longpass1")
        val api = ZalreVia.restClient
        val login = api.loginUser(LoginUserRequestModel("jo@example.com", "longpass1", "", "Android", DeviceInfo())).execute().body()!!
        ZalreVia.db.putString("user_auth_id", login.userId!!)
        ZalreVia.db.putString("auth_tokken", login.userToken!!)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
        ZalreVia.db.putString("custom_menu", """[{"id":1,"name":"Nearby","position":1}]""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        val home = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        idle()

        val profile = api.getUserProfiles(login.userId!!).execute().body()!!
        val editor = EditAboutMeFragment.newInstance(profile)
        home.addFragment(R.id.container, editor, "EditAboutMeFragment")
        idle()
        editor.binding.etAbout.setText("I run a jazz club")
        editor.binding.tvSave.performClick()
        until("editor closed") { home.supportFragmentManager.findFragmentById(R.id.container) !is EditAboutMeFragment }
        val saved = api.getUserProfiles(login.userId!!).execute().body()!!
        assertEquals("I run a jazz club", saved.generalProfile!!.userInfo.aboutMe)
    }
}
