/*
 * Walks a new user from registration through profile setup and phone verification, using the app's
 * REST client against the local server that is started once for the class. The order matters. The
 * login before setup reports isFirstLogin as false. The setup reply's apiMessageId keys both the
 * verify calls and the code read from the server's store. Only after a correct code do the profile
 * and a second login show the completed setup.
 */
package com.zalrevia.hooley.data.remote

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetupProfileRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyCodeRequestModel
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Profile setup against the server stand-in, with the app's own request and reply models: the
 * static data and city lists it offers, the setup with its phone code, and the profile and login
 * that follow.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSetupTest {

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

    @Test
    fun setupWithPhoneCodeCompletesTheProfile() {
        val api = ZalreVia.restClient
        api.registerUser(RegisterRequestModel("Cy", "Ro", "cy@example.org", "pw", "", "hooley", false, "", "")).execute()
        val login = api.loginUser(LoginUserRequestModel("cy@example.org", "pw", "", "Android", DeviceInfo())).execute().body()!!
        val userId = login.userId!!
        assertFalse(login.isFirstLogin)

        // The category and city lookups are checked against values the server offers; index 1 is
        // the second entry of the city list.
        assertEquals("Charity Event", api.getStaticData(userId, "2").execute().body()!!.categories!!.first { it.name == "Charity Event" }.name)
        assertEquals("San Francisco", api.getCountryStateCities(userId, "city", "1", "1").execute().body()!!.countryStateCitiesList[1].name)

        // The birthday goes out as month/day/year text, and the profile read at the end expects it
        // back as an ISO date-time at midnight.
        val setup = Gson().toJson(SetupProfileRequestModel(userId, "3/14/1990", "5550100", "1", "us", "1", "1", "2", "15550100", 2))
        // One three-byte JPEG part named files serves as the profile picture.
        val picture = MultipartBody.Part.createFormData("files", "me.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaTypeOrNull()))
        val check = api.profileSetup(arrayListOf(picture), setup.toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!
        assertTrue(check.success)
        // The code the text message would carry.
        val code = LocalServer.store().phoneCode(check.apiMessageId)
        val phone = VerifyCodeRequestModel.Phone("5550100", 1, "us")
        // The code with an extra leading character must be refused before the exact code is
        // accepted, so a verify call that passes any code fails here.
        assertFalse(api.verifyCode(VerifyCodeRequestModel(userId, check.apiMessageId!!, "x$code", false, phone, 1)).execute().body()!!.success)
        assertTrue(api.verifyCode(VerifyCodeRequestModel(userId, check.apiMessageId!!, code, false, phone, 1)).execute().body()!!.success)

        // After verification the profile holds the full city path, the converted birthday and the
        // phone number. Its picture URL must lie under the server's media path, formed by
        // replacing /v4/ with /media/ in the base URL that start() returns.
        val info = api.getUserProfiles(userId).execute().body()!!.generalProfile.userInfo
        assertEquals("San Francisco, California, United States", info.currentCity.fullAddress)
        assertEquals("1990-03-14T00:00:00", info.birthday)
        assertEquals("5550100", info.phoneNo)
        assertTrue(info.profilePicture.startsWith(LocalServer.start().replace("/v4/", "/media/")))
        // A second login now reports isFirstLogin as true, the reverse of the first login above.
        assertTrue(api.loginUser(LoginUserRequestModel("cy@example.org", "pw", "", "Android", DeviceInfo())).execute().body()!!.isFirstLogin)
    }
}
