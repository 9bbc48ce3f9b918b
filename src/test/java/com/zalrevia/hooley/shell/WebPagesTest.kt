/*
 * Opens the web page activity directly with each type extra and reads the last URL its web view
 * loaded from Robolectric's shadow. The stored theme decides the suffix: theme 1 appends "false"
 * and theme 2 appends "true" to the page's base URL from the constants.
 */
package com.zalrevia.hooley.shell

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Terms, FAQ and privacy: each loads its page, with the theme's night flag at the end. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    private fun open(type: Int): WebActivity {
        // The type picks the page, as the assertions below show: 1 is terms, 2 is FAQ and 3 is
        // privacy.
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachPageLoadsItsUrlForTheTheme() {
        ZalreVia.db.putInt("type_theme", 1)
        val terms = open(1)
        assertEquals("Terms of Use", terms.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(Constants.TERMS_CONDITIONS_URL + "false", shadowOf(terms.findViewById<WebView>(R.id.wvContent)).lastLoadedUrl)

        ZalreVia.db.putInt("type_theme", 2)
        // The theme is read as each activity is created, so this one change applies to both pages
        // opened after it.
        assertEquals(Constants.FAQS_URL + "true", shadowOf(open(2).findViewById<WebView>(R.id.wvContent)).lastLoadedUrl)
        assertEquals(Constants.PRIVACY_POLICY_URL + "true", shadowOf(open(3).findViewById<WebView>(R.id.wvContent)).lastLoadedUrl)
    }
}
