/*
 * Shows a Flickr OAuth authorization page in a WebView and hands the returned verifier back to the
 * fragment that opened it. newInstance keeps the URL in the companion and in the arguments,
 * onCreateView reads it back and onViewCreated sets up and loads the WebView. The WebViewClient
 * checks each started URL: a bare Flickr home page reloads the authorization URL, and a URL
 * carrying oauth_verifier pops this fragment and calls the target fragment's onActivityResult with
 * RESULT_OK. A target fragment must be set before the verifier arrives.
 */
package com.zalrevia.hooley.fragments.auth

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FlickerAuthFragmentBinding
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

class FlickrAuthFragment : BaseFragment() {
    /**
     * Replaced on each verifier received; it carries only the oauth_verifier extra to the target.
     */
    lateinit var intent: Intent
    internal lateinit var binding: FlickerAuthFragmentBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // With no arguments the companion value from newInstance stays; arguments without
        // authorizationUrl make the !! throw.
        arguments?.let { authorizationUrl = it.getString("authorizationUrl")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.flicker_auth_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setWebView()
    }

    fun setWebView() {
        binding.wvFlickr.settings.javaScriptEnabled = true
        binding.wvFlickr.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // A redirect to the Flickr home page sends the WebView back to the authorization
                // URL so the user stays in the sign-in flow.
                if (url.endsWith("flickr.com/")) {
                    binding.wvFlickr.loadUrl(authorizationUrl)
                    return
                }
                if (url.indexOf("oauth_verifier=") > -1) {
                    Logger.e("performLoginSuccess / oAuthVerifier received")
                    intent = Intent()
                    // For a URL ending "?oauth_token=abc&oauth_verifier=xyz", splitting on "="
                    // gives three pieces, and index 2 is "xyz".
                    intent.putExtra("oauth_verifier", url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[2])
                    // This fragment is removed first, so the target handles the result after this
                    // screen is gone.
                    HooleyMain.mActivity.getSupportFragmentManager().popBackStackImmediate()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
                if (url.indexOf("oauth_token_secret=") > -1) {
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Reaching the REST endpoint with no verifier closes the screen without sending a
                // result.
                if (url.contains(PROTECTED_RESOURCE_URL) && !url.contains("oauth_verifier=")) {
                    HooleyMain.mActivity.getSupportFragmentManager().popBackStackImmediate()
                } else if (!url.contains("oauth_verifier=")) {
                    Logger.e("killProgressDialog")
                }
            }
        }

        binding.wvFlickr.loadUrl(authorizationUrl)
    }

    companion object {
        lateinit var instance: FlickrAuthFragment
        private lateinit var authorizationUrl: String
        /**
         * Used only for matching finished URLs, never loaded.
         */
        private var PROTECTED_RESOURCE_URL = "http://api.flickr.com/services/rest/"

        fun newInstance(url: String): FlickrAuthFragment {
            // Stored in the companion and also kept in the arguments, which onCreateView sets it
            // back from, so each instance, a restored one too, loads its own URL.
            authorizationUrl = url
            instance = FlickrAuthFragment()
            instance.arguments = Bundle().apply { putString("authorizationUrl", url) }
            return instance
        }

    }
}
