/*
 * Checks that the Stripe connect screen loads the authorize page with the app's client id, and
 * that it hands the code from its redirect back to the fragment that opened it. A headless Opener
 * fragment is the target. Robolectric loads no pages, so the test calls the web view client's
 * onPageStarted itself with a redirect address.
 */
package com.zalrevia.hooley.wallet

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.stripe.StripeConnectFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Stripe connect: the page opens with the app's client id, and the code of its redirect goes back to the opener. */
@RunWith(RobolectricTestRunner::class)
class StripeConnectTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }
    }

    class Opener : Fragment() {
        var code: String? = null
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            // A result is taken only when its request code is 7, the code given to
            // setTargetFragment, and its result is RESULT_OK; data!! assumes such a result always
            // comes with an intent.
            if (requestCode == 7 && resultCode == Activity.RESULT_OK) code = data!!.getStringExtra("code")
        }
    }

    @Test
    fun redirectCodeGoesBackToTheOpener() {
        val main = AsUser.openMain(AsUser.signUp("Sam", "sam@example.org"))
        val opener = Opener()
        // Added without a container, the fragment has no view; commitNow attaches it at once, so
        // it is attached before it becomes the target of the connect screen.
        main.supportFragmentManager.beginTransaction().add(opener, "opener").commitNow()
        val connect = StripeConnectFragment()
        connect.setTargetFragment(opener, 7)
        main.addFragment(R.id.container, connect, "StripeConnectFragment")
        AsUser.waitUntil { connect.view != null }

        val web = connect.view!!.findViewById<WebView>(R.id.wvStripe)
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page.startsWith("https://connect.stripe.com/oauth/authorize?"))
        assertTrue(page.contains("client_id=" + main.getString(R.string.stripe_client_id)))

        // The redirect's code query parameter, ac_7, is the value that must arrive in the opener's
        // code field.
        shadowOf(web).webViewClient.onPageStarted(web, "https://www.redirect-host.example/?scope=read_write&code=ac_7", null)
        assertEquals("ac_7", opener.code)
    }
}
