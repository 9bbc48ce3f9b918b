/*
 * Tests sign-up and the forgotten-password request. openRegister opens HooleyAuth with Type set to
 * Register, and fill types a whole form and taps Next. The tests then check four things: the
 * account was made on the server; each field check shows its own error while the register screen
 * stays; forgot-password from the login screen reaches the server; and forgot-password reached
 * through the already-registered dialog after the tour leaves no loader showing.
 */
package com.zalrevia.hooley.auth

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.openLogin
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.utilities.extentions.isLoaderShowing
import com.zalrevia.hooley.view.ui.auth.ForgotPasswordFragment
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.auth.RegisterFragment
import com.zalrevia.hooley.view.ui.auth.VerifyEmailFragment
import com.zalrevia.hooley.view.ui.tutorials.TourScreens
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Sign-up (RegisterFragment, then VerifyEmailFragment) and the forgotten-password request. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    private fun openRegister(): Pair<HooleyAuth, RegisterFragment> {
        // A fixed device id, as openLogin sets one for the login tests.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-8")
        // The Type extra set to Register is what puts RegisterFragment in the container. Without
        // it openLogin gets the login fragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), HooleyAuth::class.java).putExtra("Type", "Register")
        val auth = Robolectric.buildActivity(HooleyAuth::class.java, intent).setup().get()
        idle()
        return auth to auth.supportFragmentManager.findFragmentById(R.id.container) as RegisterFragment
    }

    /**
     * First and last name are fixed; the first test checks that the first name came back from the
     * server.
     */
    private fun RegisterFragment.fill(email: String, password: String, again: String) {
        binding.edFname.setText("Cara")
        binding.edLname.setText("Diaz")
        binding.edEmail.setText(email)
        binding.edPass.setText(password)
        binding.edCPass.setText(again)
        // Checks on the fields run when Next is tapped, so errors can be read right after this
        // returns.
        binding.rlNext.performClick()
    }

    @Test
    fun signUpCreatesTheAccountWhichThenLogsIn() {
        val (auth, reg) = openRegister()
        reg.fill("cara@example.com", "longpass1", "longpass1")
        until("email check shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is VerifyEmailFragment }
        // A direct login through the REST client shows that the account exists on the server,
        // apart from anything on screen.
        val login = ZalreVia.restClient.loginUser(LoginUserRequestModel("cara@example.com", "longpass1", "", "Android", DeviceInfo())).execute().body()!!
        assertTrue(login.success)
        assertEquals("Cara", login.generalProfile!!.userInfo.firstName)
    }

    @Test
    fun badEmailShortPasswordAndMismatchShowTheirMessages() {
        val (auth, reg) = openRegister()
        // Each fill types over the values before it. Here the messages go into the fields' error,
        // unlike the login screen's hints.
        reg.fill("cara-at-example", "longpass1", "longpass1")
        assertEquals(auth.getString(R.string.invalid_email), reg.binding.edEmail.error.toString())
        reg.fill("dan@example.com", "short", "short")
        assertEquals(auth.getString(R.string.str_password_length_error), reg.binding.edPass.error.toString())
        reg.fill("dan@example.com", "longpass1", "longpass2")
        assertEquals(auth.getString(R.string.password_miss_match), reg.binding.edCPass.error.toString())
        // Idling first lets any pending fragment change run, so the check sees the screen that is
        // really shown.
        idle()
        assertTrue(auth.supportFragmentManager.findFragmentById(R.id.container) is RegisterFragment)
    }

    @Test
    fun forgotPasswordReachesTheServerAndShowsTheConfirmation() {
        register("erin@example.com", "longpass1")
        val (auth, login) = openLogin()
        login.binding.tvForgetPass.performClick()
        idle()
        val forgot = auth.supportFragmentManager.findFragmentById(R.id.container) as ForgotPasswordFragment
        forgot.binding.edEmail.setText("erin@example.com")
        forgot.binding.rlReset.performClick()
        until("confirmation shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is VerifyEmailFragment }
        // AccountFixture records the reset request, which shows the request reached the server.
        assertTrue(AccountFixture.passwordResetRequested("erin@example.com"))
    }

    @Test
    fun forgotPasswordFromTheAlreadyRegisteredDialogLeavesNoLoader() {
        // Registering first makes the sign-up below hit an address that is already taken.
        register("gil@example.com", "longpass1")
        AsUser.grantAll()
        val tour = AsUser.launch(TourScreens::class.java)
        tour.findViewById<ViewPager>(R.id.vpTour).currentItem = 4
        idle()
        tour.findViewById<View>(R.id.tvSignUp).performClick()
        // HooleyAuth is built from the intent the tour started, which takes that intent off the
        // queue.
        val auth = Robolectric.buildActivity(HooleyAuth::class.java, shadowOf(tour).nextStartedActivity).setup().get()
        idle()
        (auth.supportFragmentManager.findFragmentById(R.id.container) as RegisterFragment).fill("gil@example.com", "longpass1", "longpass1")
        // The already-registered dialog is recognised by its forgot-password view.
        until("already registered") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvForgotPassword) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvForgotPassword).performClick()
        until("confirmation shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is VerifyEmailFragment }
        // After moving on to the confirmation screen, no loader may be left showing over
        // HooleyAuth.
        assertFalse(auth.isLoaderShowing())
    }
}
