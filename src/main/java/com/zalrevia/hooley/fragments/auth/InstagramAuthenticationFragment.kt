/*
 * Runs Instagram's token-in-URL sign-in in a WebView and passes the access token to the fragment
 * that opened it. onViewCreated sets the WebView to fit the page and allow zoom, loads the
 * authorize URL built from authUrl, the client id string resource and the redirect host, then
 * installs a WebViewClient. When a started URL contains access_token=, the token goes into an
 * Intent, this fragment is popped and the target fragment's onActivityResult gets RESULT_OK. A
 * finished page on the redirect host with neither code= nor a token only closes the screen.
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
import com.zalrevia.hooley.databinding.FragmentInstagramAuthenticationBinding
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

class InstagramAuthenticationFragment : BaseFragment() {
    lateinit var binding: FragmentInstagramAuthenticationBinding
    lateinit var intent: Intent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_instagram_authentication, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWebView()
    }

    fun setWebView() {
        binding.wvInsta.settings.javaScriptEnabled = true
        binding.wvInsta.getSettings().setLoadWithOverviewMode(true)
        binding.wvInsta.getSettings().setUseWideViewPort(true)
        binding.wvInsta.getSettings().setBuiltInZoomControls(true)

        binding.wvInsta.loadUrl(authUrl + HooleyMain.mActivity.getString(R.string.insta_client_id) + "&redirect_uri=" + PROTECTED_RESOURCE_URL + "&response_type=token")

        binding.wvInsta.setWebViewClient(object : WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url.indexOf("access_token=") > -1) {
                    Logger.e("hi / access_token received")
                    intent = Intent()
                    intent.putExtra("access_token", url.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1])
                    HooleyMain.mActivity.getSupportFragmentManager().popBackStackImmediate()
                    // The caller must have set a target fragment, or the !! throws after this
                    // fragment is already popped.
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
            }


            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // Reaching the redirect host without "code=" or an access_token closes the screen,
                // and no result is sent from here.
                if (url.contains(PROTECTED_RESOURCE_URL) && !url.contains("code=") && url.indexOf("access_token=") == -1) {
                    HooleyMain.mActivity.getSupportFragmentManager().popBackStackImmediate()
                } else if (!url.contains("code=")) {
                    Logger.e("killProgressDialog")
                }
            }
        })
    }

    companion object {
        /**
         * Overwritten by every newInstance call, so it refers to the most recently created
         * fragment.
         */
        lateinit var instance: InstagramAuthenticationFragment
        private var authUrl = "https://api.instagram.com/oauth/authorize/?client_id="
        /**
         * Sent as redirect_uri and matched in onPageFinished to detect the return to the app's
         * redirect host.
         */
        private var PROTECTED_RESOURCE_URL = "https://www.redirect-host.example"

        fun newInstance(): InstagramAuthenticationFragment {
            instance = InstagramAuthenticationFragment()
            return instance
        }


    }
}
