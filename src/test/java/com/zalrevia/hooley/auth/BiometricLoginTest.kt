/*
 * Checks biometric login with the register, openLogin, idle and until helpers shared from
 * LoginTest. The shadow biometric manager is told that it can authenticate, and the login screen's
 * thumb icon starts a prompt, which the test accepts through ShadowBiometricPrompt. The first
 * accepted prompt leads to a form asking for the credentials. The second login runs against a
 * blanked token, so only the prompt's own login can put the account's token back in the store.
 */
package com.zalrevia.hooley.auth

import android.hardware.biometrics.BiometricManager
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest.Companion.idle
import com.zalrevia.hooley.auth.LoginTest.Companion.openLogin
import com.zalrevia.hooley.auth.LoginTest.Companion.register
import com.zalrevia.hooley.auth.LoginTest.Companion.until
import com.zalrevia.hooley.view.ui.auth.BiometricLoginFragment
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import localserver.AccountFixture
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/**
 * Biometric login from the login screen: the first accepted prompt asks once for email and
 * password (BiometricLoginFragment), which Room keeps; the next accepted prompt logs in with them.
 */
@RunWith(RobolectricTestRunner::class)
class BiometricLoginTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    /**
     * Returns whatever fragment HooleyAuth shows in its container at the moment, or null if there
     * is none.
     */
    private fun screen(auth: HooleyAuth) = auth.supportFragmentManager.findFragmentById(R.id.container)

    @Test
    fun theCredentialsKeptAtTheFirstPromptLogInAtTheNext() {
        register("kim@example.com", "longpass1")
        val app = RuntimeEnvironment.getApplication()
        // Without this the biometric check would fail, and the thumb icon that is asserted visible
        // below would not be offered.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        val (first, login) = openLogin()
        assertEquals(View.VISIBLE, login.binding.ivFacialThumb.visibility)
        login.binding.ivFacialThumb.performClick()
        // Lets the prompt that the click started become the current session before it is accepted.
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        until("biometric sign-in form") { screen(first) is BiometricLoginFragment }
        val form = screen(first) as BiometricLoginFragment
        form.binding.edEmail.setText("kim@example.com")
        form.binding.edPass.setText("longpass1")
        form.binding.rlSignIn.performClick()
        until("first login done") { screen(first) is ProfileSetupFragment }

        // Blanks the stored token, so the last assertion can pass only if the second prompt logged
        // in and stored the token again.
        ZalreVia.db.putString("auth_tokken", "")
        val (next, again) = openLogin()
        again.binding.ivFacialThumb.performClick()
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        until("logged in by the prompt alone") { screen(next) is ProfileSetupFragment }
        // The email that the first form kept is expected back in the login screen's field.
        assertEquals("kim@example.com", again.binding.edEmail.text.toString())
        assertEquals(AccountFixture.token("kim@example.com"), ZalreVia.db.getString("auth_tokken"))
    }
}
