/*
 * Runs an OAuth authorization page for Stripe Connect inside a WebView and returns the resulting
 * authorization code to the fragment that opened it. onCreateView inflates the binding and applies
 * the stored night-mode choice, then onViewCreated configures and loads the WebView. The
 * WebViewClient watches page loads: a redirect to the protected resource URL that carries "code="
 * pops this fragment and delivers the code under the "code" extra through targetFragment's
 * onActivityResult, while a redirect there without a code only pops back. A target fragment must
 * be set before that redirect arrives.
 */
package com.zalrevia.hooley.view.ui.main.stripe

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentStripeConnectBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class StripeConnectFragment : BaseFragment(), View.OnClickListener {

    var binding: FragmentStripeConnectBinding? = null

    private lateinit var umm: UiModeManager

    var intent: Intent? = null
        get() = field
        set(value) {
            field = value
        }

    private var themeType: Int = 0

    companion object {

        /**
         * Built when the companion object is first initialized, reading a string resource through
         * BaseActivity.activity, so that activity must already be set by then.
         */
        private val connectUrl = "https://connect.stripe.com/oauth/authorize?" +
                "response_type=code&" + "client_id=" + BaseActivity.activity.getString(R.string.stripe_client_id) + "&scope=read_write"

        // Redirect target of the OAuth flow
        private val PROTECTED_RESOURCE_URL = "https://www.redirect-host.example/"

        var instance: StripeConnectFragment? = null

        /**
         * Each call stores the new fragment in instance, replacing any earlier one.
         */
        fun newInstance(): StripeConnectFragment? {
            instance = StripeConnectFragment()
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stripe_connect, container, false)
        binding!!.ivBack.setOnClickListener(this)
        setTheme()
        return binding!!.root
    }

    private fun setTheme() {
        // Any stored value other than MODE_NIGHT_YES falls back to MODE_NIGHT_NO.
        themeType = if (ZalreVia.db.getInt("type_theme") == AppCompatDelegate.MODE_NIGHT_YES) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }

        umm = BaseActivity.activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        // The same mode is applied at three levels: the system UiModeManager, the app-wide default
        // and this activity's local delegate.
        umm.nightMode = themeType

        AppCompatDelegate.setDefaultNightMode(themeType)
        BaseActivity.activity.delegate.localNightMode = themeType
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWebView()
    }

    /**
     * Sets the webclient to load a page, https://connect.stripe.com/oauth/authorize?........
     */
    fun setWebView() {
        binding!!.wvStripe.settings.javaScriptEnabled = true
        binding!!.wvStripe.settings.loadWithOverviewMode = true
        binding!!.wvStripe.settings.useWideViewPort = true
        binding!!.wvStripe.settings.builtInZoomControls = true

        binding!!.wvStripe.loadUrl(connectUrl)
        binding!!.wvStripe.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Shown at every page start and dismissed in onPageFinished, so redirects chain
                // loader calls.
                showLoader(BaseActivity.activity)
                // The redirect carries the authorization code; hand it back to the target fragment
                if (url.startsWith(PROTECTED_RESOURCE_URL) && url.indexOf("code=") > -1) {
                    Logger.e("hi / code = " + url.split("=")[1])
                    intent = Intent()
                    // Splitting on "=" makes index 2 the text after the second "=", e.g.
                    // "…/?scope=read_write&code=abc" gives "abc".
                    intent!!.putExtra("code", url.split("=")[2])
                    // This fragment is removed from the back stack before the result is handed to
                    // the target.
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissLoader(BaseActivity.activity)
                // A redirect to the protected URL without a code ends the flow with no result;
                // other pages without a code only log.
                if (url.contains(PROTECTED_RESOURCE_URL) && !url.contains("code=")) {
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                } else if (!url.contains("code=")) {
                    Logger.e("killProgressDialog")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's references to its views.
        if (binding != null) binding!!.unbind()
    }

    override fun onClick(v: View) {
        BaseActivity.activity.onBackPressed()
    }
}
