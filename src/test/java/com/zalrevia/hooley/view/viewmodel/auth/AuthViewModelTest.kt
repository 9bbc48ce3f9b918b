/*
 * Drives AuthViewModel against the LocalServer started once for the class and stopped after it.
 * The view model answers through LiveData that is filled from other threads. The await helper
 * therefore polls and runs the main looper until a fresh value shows up. The steps share one
 * account, so their order matters: sign up, duplicate sign-up, wrong password, right password,
 * token check.
 */
package com.zalrevia.hooley.view.viewmodel.auth

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.view.ui.base.BaseActivity
import localserver.LocalServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-up and login through the app's own view model against the server stand-in: the password
 * given at sign-up logs in, another one is refused, and the token check then passes.
 */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {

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
    fun signUpThenLogInWithTheSamePassword() {
        // The login request describes the device through the current activity.
        BaseActivity.activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The secure Android ID is fixed so the device description in the login request has a
        // known value.
        Settings.Secure.putString(BaseActivity.activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val viewModel = AuthViewModel(RuntimeEnvironment.getApplication())

        viewModel.registerUser("Ann", "Lee", "ann@example.org", "secret-1", "", "hooley", false, "", "")
        assertTrue(await(viewModel.registerSuccess).success)

        // A second sign-up with the same email is refused no matter which password it carries.
        viewModel.registerUser("Ann", "Lee", "ann@example.org", "secret-2", "", "hooley", false, "", "")
        val again = await(viewModel.registerSuccess)
        assertFalse(again.success)
        assertEquals("User already registered", again.exception)

        // The refused sign-up used secret-2, so that password must not log in.
        viewModel.loginUser("ann@example.org", "secret-2")
        assertEquals("Invalid password", await(viewModel.loginFailureMessage))

        viewModel.loginUser("ann@example.org", "secret-1")
        val login = await(viewModel.loginResponse)
        assertEquals("ann@example.org", login.generalProfile!!.userInfo.email)
        assertEquals("Ann", login.generalProfile!!.userInfo.firstName)

        // The token check goes straight through the REST client, outside the view model.
        val check = ZalreVia.restClient.loginValid(login.userId!!).execute()
        assertEquals(200, check.code())
        assertTrue(check.body()!!.success)
    }

    /** Waits, running the main looper where posted values land, for a value other than the last. */
    private fun <T> await(data: LiveData<T>): T {
        // registerSuccess is reused in this test. The old value is kept so that only a newly
        // posted object counts, compared by identity with !==.
        val before = data.value
        // Gives up after 60 s. Polls every 20 ms because replies land from network threads.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = data.value
            if (value != null && value !== before) {
                return value
            }
            Thread.sleep(20)
        }
        // fail always throws, but Kotlin sees its type as Unit. The throw lets the function end
        // with type Nothing.
        fail("nothing arrived")
        throw AssertionError()
    }
}
