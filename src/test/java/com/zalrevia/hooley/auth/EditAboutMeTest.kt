/*
 * Tests the about-me editor against the local server. The first test creates a member, opens the
 * profile, taps the empty about-me row, types and saves. It then waits for the editor to leave the
 * top of the stack and checks the text twice: once read back through the app's REST client and
 * once found on screen. The second test first gives the member a business profile with its own
 * about text, signs in and reaches My Profile through the side menu. There it opens and leaves the
 * business about editor, then edits the personal one, and checks that each text is saved where it
 * belongs.
 */
package com.zalrevia.hooley.auth

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.profile.EditAboutMeFragment
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessProfileFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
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
        // The row tapped when the profile has no about text yet.
        screen.findViewById<View>(R.id.rlNoAboutMe).performClick()
        MyScreens.idle()
        val editor = MyScreens.top() as EditAboutMeFragment
        editor.binding.etAbout.setText("I brew cider on weekends")
        editor.binding.tvSave.performClick()
        // Saving goes through the server before the editor closes, so this polls rather than
        // checking right away.
        MyScreens.until("editor closed") { MyScreens.top() !is EditAboutMeFragment }
        // A synchronous call to the server, so this checks what was stored, not what the screen
        // shows.
        assertEquals("I brew cider on weekends", ZalreVia.restClient.getUserProfiles(id).execute().body()!!.generalProfile!!.userInfo.aboutMe)
        MyScreens.until("the text shown") { MyScreens.find(screen, "I brew cider on weekends") != null }
    }

    @Test
    fun theAboutMeOpenedAfterTheBusinessAboutSavesThePersonalText() {
        val id = MyScreens.member("Bea", "bea.about@example.com")
        ZalreVia.db.putString("user_auth_id", id)
        // Five social-media entries, one per network name, each with an id of 0 and an empty
        // value.
        val social = arrayListOf(BusinessProfileModel.SocialMedia(0, "", "Facebook"), BusinessProfileModel.SocialMedia(0, "", "Twitter"),
                BusinessProfileModel.SocialMedia(0, "", "LinkedIn"), BusinessProfileModel.SocialMedia(0, "", "Instagram"),
                BusinessProfileModel.SocialMedia(0, "", "Flickr"))
        // "Bread all day" is the business's about text; the last assertion expects it unchanged
        // after the personal edit.
        val json = ApiRequestJson.instance.updateBusinessProfile("Bea's Bakery", "Bread all day", "1", "us", "5550143",
                "bakery@example.com", "", "Bea", "Partnership", "2", "1 Main St", "2", "1", "1", "94105", social)
        // The update's answer is not checked here; the wait for "Bread all day" on the business
        // page later shows that it landed.
        ZalreVia.restClient.updateBusinessProfile(arrayListOf(), json.toRequestBody("text/plain".toMediaTypeOrNull())).execute()

        // Bea signs in, opens My Profile from the side menu, looks at her business's about text and goes back.
        AsUser.grantAll()
        AsUser.logIn("bea.about@example.com")
        val home = AsUser.launch(HooleyMain::class.java)
        // Safe calls are used because at first there may be no top fragment or no view yet.
        MyScreens.until("nearby") { MyScreens.top()?.view?.findViewById<View>(R.id.llMenu) != null }
        MyScreens.top()!!.requireView().findViewById<View>(R.id.llMenu).performClick()
        MyScreens.until("the side menu") { MyScreens.top()?.view?.findViewById<View>(R.id.llNames) != null }
        MyScreens.top()!!.requireView().findViewById<View>(R.id.llNames).performClick()
        MyScreens.until("my profile") { MyScreens.top() is MyProfileMainFragment }
        // myProfileBinding is read from MyProfileMainFragment's companion, not from an instance.
        MyProfileMainFragment.myProfileBinding.llBusiness.performClick()
        // The cast assumes the pager's item 1 is the business page.
        val business = (MyProfileMainFragment.myProfileBinding.vpProfile.adapter as VPDashBoardAdapter).getItem(1) as BusinessProfileFragment
        MyScreens.until("the business profile") { MyScreens.find(business.businessProfileBinding.root, "Bread all day") != null }
        business.businessProfileBinding.rlEditAbout.performClick()
        MyScreens.idle()
        (MyScreens.top() as EditAboutMeFragment).binding.llBack.performClick()
        MyScreens.idle()

        // Then she writes her own about text from the personal tab.
        MyProfileMainFragment.myProfileBinding.llPersonal.performClick()
        // The personal page counts as shown once the member's location text is drawn in the
        // window.
        MyScreens.until("the personal profile") { MyScreens.find(home.window.decorView, "San Francisco, California, United States") != null }
        home.findViewById<View>(R.id.rlNoAboutMe).performClick()
        MyScreens.idle()
        val editor = MyScreens.top() as EditAboutMeFragment
        editor.binding.etAbout.setText("I bake at dawn")
        editor.binding.tvSave.performClick()
        MyScreens.until("editor closed") { MyScreens.top() !is EditAboutMeFragment }
        val saved = ZalreVia.restClient.getUserProfiles(id).execute().body()!!
        assertEquals("I bake at dawn", saved.generalProfile!!.userInfo.aboutMe)
        // The business text staying the same shows that the personal save did not write over it.
        assertEquals("Bread all day", saved.businessProfile!!.businessInfo.aboutBusiness)
    }
}
