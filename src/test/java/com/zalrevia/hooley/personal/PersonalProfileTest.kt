/*
 * Checks what the personal profile shows and how its social links change, with LocalServer started
 * once for the class. The tests cover the stored name, phone and links, a picture upload through a
 * gallery pick, and linking through preset Twitter, LinkedIn and Facebook sign-ins. They also
 * check that each personal detail shows in its own field. links reads back each social media's
 * connected flag from the server.
 */
package com.zalrevia.hooley.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.shantanudeshmukh.linkedinsdk.helpers.LinkedInUser
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserSocialMediaRequestModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class PersonalProfileTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun server() {
            LocalServer.start()
        }
    }

    /**
     * Maps each social media name to its connected flag. If a name repeats, the last entry wins.
     */
    private fun links(id: String) = ZalreVia.restClient.getUserProfiles(id).execute().body()!!.generalProfile!!.socialMediasList
            .associate { it.name to it.isConnected }

    @Test
    fun theStoredProfileAndLinksAreShownAndANewPictureIsUploaded() {
        val id = MyScreens.member("Lu", "lu.personal@example.com")
        // Connects one social media on the server before the screen opens. The screen must then
        // show Twitter as connected and Facebook as not.
        ZalreVia.restClient.updateUserSocialMedia(UpdateUserSocialMediaRequestModel(id, "2", "https://twitter.com/lu", true)).execute()
        val screen = MyScreens.profile(id)
        assertEquals("Lu Tester", screen.findViewById<TextView>(R.id.tvFullName).text.toString())
        assertEquals("+1 " + ZalreVia.restClient.getUserProfiles(id).execute().body()!!.generalProfile!!.userInfo.phoneNo,
                screen.findViewById<TextView>(R.id.tvPhone).text.toString())
        assertEquals(listOf("Disconnect", "Connect"), listOf(R.id.btnTwitConnect, R.id.btnFbConnect).map { screen.findViewById<TextView>(it).text.toString() })
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.ivTwitTop, R.id.ivFBTop).map { screen.findViewById<View>(it).visibility })

        // Grants the permissions the picture flow asks for, so the chooser opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = BaseActivity.activity
        // Registers a gallery activity for an image pick intent, so the "Photo Library" choice
        // resolves. Robolectric records the start instead of launching anything.
        val gallery = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.gallery"; name = "org.example.gallery.Pick"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.gallery" }
            }
        }
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"), gallery)
        screen.findViewById<View>(R.id.rlAddPic).performClick()
        MyScreens.pick("Photo Library")
        // The recorded pick request is answered through receiveResult with its own intent, so the
        // request code matches.
        val asked = shadowOf(main).nextStartedActivityForResult
        val photo = File(main.filesDir, "lu.jpg")
        // Writes a 16 by 12 pixel JPEG to use as the picked photo.
        ImageIO.write(BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The upload is finished once the server's profile picture is not empty.
        MyScreens.until("the uploaded picture") {
            ZalreVia.restClient.getUserProfiles(id).execute().body()!!.generalProfile!!.userInfo.profilePicture!!.isNotEmpty()
        }
    }

    @Test
    fun twitterAndLinkedInAreLinkedThroughTheirSignInsAndUnlinked() {
        val id = MyScreens.member("Max", "max.links@example.com")
        val screen = MyScreens.profile(id)
        // A ready Twitter session is set before the tap. It is cleared at the end so later tests
        // start without one.
        TwitterAuthClient.setSignInSession(TwitterSession(77L, "maxtweets"))
        screen.findViewById<View>(R.id.btnTwitConnect).performClick()
        MyScreens.until("twitter linked") { links(id)["Twitter"] == true }
        assertEquals("Disconnect", screen.findViewById<TextView>(R.id.btnTwitConnect).text.toString())

        val main = BaseActivity.activity
        screen.findViewById<View>(R.id.btnLinkConnect).performClick()
        val asked = shadowOf(main).nextStartedActivityForResult
        // The LinkedIn sign-in result arrives as a LinkedInUser in the "social_login" extra.
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("social_login", LinkedInUser("li-9", "Max", "Tester")))
        MyScreens.until("linkedin linked") { links(id)["Linkedin"] == true }
        // The LinkedIn user id is also kept in the local store.
        assertEquals("li-9", ZalreVia.db.getString("linkedin_user_id"))

        // Tapping the button again while linked unlinks Twitter.
        screen.findViewById<View>(R.id.btnTwitConnect).performClick()
        MyScreens.until("twitter unlinked") { links(id)["Twitter"] == false }
        assertEquals("Connect", screen.findViewById<TextView>(R.id.btnTwitConnect).text.toString())
        TwitterAuthClient.setSignInSession(null)
    }

    @Test
    fun facebookIsLinkedThroughItsSignInAndUnlinked() {
        val id = MyScreens.member("Fay", "fay.links@example.com")
        val screen = MyScreens.profile(id)
        val button = screen.findViewById<TextView>(R.id.btnFbConnect)
        // Presets the Facebook account. The final call with nulls resets it for later tests.
        LoginManager.setSignInAccount("fb-31", "Fay", "Tester", "fay.links@example.com", "https://example.com/fay.jpg")
        button.performClick()
        MyScreens.until("facebook linked") { links(id)["Facebook"] == true }
        assertEquals("Disconnect", button.text.toString())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ivFBTop).visibility)
        assertEquals("fb-31", ZalreVia.db.getString("facebook_user_id"))

        button.performClick()
        MyScreens.until("facebook unlinked") { links(id)["Facebook"] == false }
        assertEquals("Connect", button.text.toString())
        // Unlinking also clears the current Facebook access token.
        assertNull(AccessToken.getCurrentAccessToken())
        LoginManager.setSignInAccount(null, null, null, null, null)
    }

    @Test
    fun eachPersonalDetailShowsItsOwnValueAndNotTheZodiacSign() {
        val id = MyScreens.member("Zoe", "zoe.sign@example.com")
        // Stores only a zodiac sign id and home place ids through the update endpoint. Every other
        // personal detail has no value.
        val body = """{"userId":"$id","userPersonalInfo":{"astrologicalSignId":"3","countryId":"1","stateId":"1","cityId":"1"}}"""
        ZalreVia.restClient.updatePersonalProfile(arrayListOf(), body.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
        val screen = MyScreens.profile(id)
        MyScreens.until("the zodiac sign") { screen.findViewById<TextView>(R.id.tvSign).text.toString() == "Gemini" }
        // With only the sign set, the college major, status and religion fields must keep their
        // labels and not show the zodiac sign.
        assertEquals(listOf("College major", "Relationship status", "Religion"),
                listOf(R.id.tvCollegeMajor, R.id.tvStatus, R.id.tvReligion).map { screen.findViewById<TextView>(it).text.toString() })
    }
}
