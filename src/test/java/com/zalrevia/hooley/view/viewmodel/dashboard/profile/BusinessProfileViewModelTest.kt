/*
 * Signs up and logs in a user directly through the REST client against LocalServer. The user id is
 * stored in ZalreVia.db, and then BusinessProfileViewModel is exercised. One call lists the states
 * of country 1. The other saves a business "About" text, which is then read back straight from the
 * server. Each LiveData here is read only once, so await returns its first non-null value.
 */
package com.zalrevia.hooley.view.viewmodel.dashboard.profile

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The profile screens' view model against the server stand-in: the state list of a country, and a
 * business profile's about text that getMyProfiles then returns.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessProfileViewModelTest {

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
    fun listsStatesAndStoresTheBusinessAbout() {
        // Setup skips the view models: it registers and logs in with plain request models.
        ZalreVia.restClient.registerUser(RegisterRequestModel("Bo", "Ng", "bo@example.org", "pw", "", "hooley", false, "", "")).execute()
        val login = ZalreVia.restClient.loginUser(LoginUserRequestModel("bo@example.org", "pw", "", "Android", DeviceInfo())).execute().body()!!
        // The final read asks for profiles by this same user id. The update must land on that user
        // for the last assertion to hold.
        ZalreVia.db.putString("user_auth_id", login.userId!!)
        val viewModel = BusinessProfileViewModel(RuntimeEnvironment.getApplication())

        viewModel.getCountryStateCity("state", "1", "0")
        // Only the first entry of the returned list is checked.
        assertEquals("California", await(viewModel.cityStateResponse).countryStateCitiesList[0].name)

        val model = GetUserProfilesModel()
        model.businessProfile = BusinessProfileModel()
        model.businessProfile!!.businessInfo.aboutBusiness = "Rooftop parties"
        // Only the about text is filled in. Everything else keeps the defaults of a fresh model.
        viewModel.updateBusinessProfile(model, "About", null, false)
        assertTrue(await(viewModel.profileUpdated))

        // Reading back through the REST client shows the text was stored, not just reported as
        // updated.
        val profiles = ZalreVia.restClient.getUserProfiles(login.userId!!).execute().body()!!
        assertEquals("Rooftop parties", profiles.businessProfile!!.businessInfo.aboutBusiness)
    }

    /** Waits, running the main looper where posted values land, for the first value. */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the first non-null value. A value left over from earlier would be returned
            // at once.
            data.value?.let { return it }
            Thread.sleep(20)
        }
        fail("nothing arrived")
        throw AssertionError()
    }
}
