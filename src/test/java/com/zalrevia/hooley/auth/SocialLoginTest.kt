/*
 * Drives each social sign-in button on the login screen under Robolectric against the local server
 * and checks what ends up stored. Each test first sets the account the sign-in will return, then
 * opens the login screen through LoginTest's helpers and clicks the button. For Google, the test
 * also answers the sign-in activity the click started. It then waits until the container shows
 * ProfileSetupFragment for a known email or CompleteRegisterFragment for an unknown one.
 * Known-email cases compare the token stored under auth_tokken with AccountFixture's token for
 * that email and check the stored social id.
 */
package com.zalrevia.hooley.auth

import android.app.Activity
import android.content.Intent
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserInfo
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.openLogin
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.view.ui.auth.CompleteRegisterFragment
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Social sign-in on the login screen (SocialClass: Google, Apple, Facebook): the account the
 * sign-in hands back goes through the app's social-login call; a known email logs in, an unknown
 * one goes on to sign-up.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once for the whole class, before any test calls register or openLogin.
            LocalServer.start()
        }
    }

    /**
     * Sets the Google account first, then opens the login screen and clicks the Google button. The
     * click starts an activity for result, which is answered with RESULT_OK and an empty Intent,
     * so the only account in play is the one set on Auth.
     */
    private fun signInWithGoogle(id: String, email: String): HooleyAuth {
        Auth.setSignInAccount(GoogleSignInAccount.zaa(id, null, email, "Gil Gray", "Gil", "Gray", null, Long.MAX_VALUE / 1000, "x$id", HashSet<com.google.android.gms.common.api.Scope>()))
        val (auth, login) = openLogin()
        login.binding.rlSignInGoogle.performClick()
        // Takes the started request off the shadow's queue; handing its own intent back lets
        // receiveResult match the request code the screen used.
        val asked = shadowOf(auth).nextStartedActivityForResult
        shadowOf(auth).receiveResult(asked.intent, Activity.RESULT_OK, Intent())
        // Runs the queued main-looper work, so the result is handled before the caller starts
        // waiting.
        idle()
        return auth
    }

    @Test
    fun aKnownEmailLogsInThroughTheSocialCall() {
        // Registering the email first makes the social call find an existing account, so it logs
        // in rather than branching to sign-up.
        register("gil@example.com", "longpass1")
        val auth = signInWithGoogle("g-100", "gil@example.com")
        until("logged in") { auth.supportFragmentManager.findFragmentById(R.id.container) is ProfileSetupFragment }
        assertEquals(AccountFixture.token("gil@example.com"), ZalreVia.db.getString("auth_tokken"))
        assertEquals("g-100", ZalreVia.db.getString("social_id"))
    }

    @Test
    fun anUnknownAccountGoesOnToCompleteTheSignUp() {
        // No register call here, so the server does not know this email.
        val auth = signInWithGoogle("g-200", "hana@example.com")
        until("sign-up shown") { auth.supportFragmentManager.findFragmentById(R.id.container) is CompleteRegisterFragment }
        // One more idle after the fragment appears, so it has filled its fields before edEmail is
        // read.
        idle()
        val complete = auth.supportFragmentManager.findFragmentById(R.id.container) as CompleteRegisterFragment
        assertEquals("hana@example.com", complete.binding.edEmail.text.toString())
    }

    /**
     * A minimal provider entry that gives only uid, display name and email, which is all these
     * tests set.
     */
    private fun said(uid: String, name: String?, email: String?) = object : UserInfo {
        override fun getUid() = uid
        override fun getDisplayName() = name
        override fun getEmail() = email
    }

    @Test
    fun appleSignInThroughFirebaseLogsTheKnownEmailIn() {
        register("lia@example.com", "longpass1")
        // Firebase's own entry names the user (here by one name only); Apple's entry holds its id and the email.
        FirebaseAuth.setSignInUser(FirebaseUser(listOf(said("f-1", "Lia", null), said("a-300", null, "lia@example.com"))))
        val (auth, login) = openLogin()
        // Unlike Google, no activity result is answered here; the test only waits for the profile
        // setup screen.
        login.binding.rlSignInApple.performClick()
        until("logged in") { auth.supportFragmentManager.findFragmentById(R.id.container) is ProfileSetupFragment }
        assertEquals(AccountFixture.token("lia@example.com"), ZalreVia.db.getString("auth_tokken"))
        assertEquals("a-300", ZalreVia.db.getString("social_id"))
        // Only a single name is given, so the stored last name is expected to be the empty string.
        assertEquals("", ZalreVia.db.getString("facebook_user_last_name"))
    }

    @Test
    fun facebookSignInLogsTheKnownEmailIn() {
        register("fay@example.com", "longpass1")
        // The account the Facebook button receives; its first name is later expected under
        // facebook_user_first_name.
        LoginManager.setSignInAccount("fb-400", "Fay", "Fox", "fay@example.com", "https://example.com/fay.jpg")
        val (auth, login) = openLogin()
        login.binding.rlSignInFacebook.performClick()
        until("logged in") { auth.supportFragmentManager.findFragmentById(R.id.container) is ProfileSetupFragment }
        assertEquals(AccountFixture.token("fay@example.com"), ZalreVia.db.getString("auth_tokken"))
        assertEquals("fb-400", ZalreVia.db.getString("social_id"))
        assertEquals("Fay", ZalreVia.db.getString("facebook_user_first_name"))
    }
}
