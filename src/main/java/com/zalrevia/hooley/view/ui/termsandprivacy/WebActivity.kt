/*
 * Shows the terms, FAQs or privacy page in a WebView, picked by the integer extra "type" on the
 * launching intent. onCreate runs its steps in a fixed order, and setViews must fill url before
 * setWebView loads it. A progress bar stays up until the page finishes loading, and the back row
 * closes the activity.
 */
package com.zalrevia.hooley.view.ui.termsandprivacy

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentContentBinding
import com.zalrevia.hooley.utilities.Constants

class WebActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: FragmentContentBinding
    /**
     * Stays empty when "type" matches none of the three constants, and that empty string is then
     * what gets loaded.
     */
    var url: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_content) as FragmentContentBinding
        setStatusBar()
        setToolbar()
        setListener()
        setViews()
        setWebView()
    }

    private fun setToolbar() {
        // Throws if the intent carries no extras; an unknown type leaves the title as the layout
        // set it.
        when (intent.extras!!.getInt("type")) {
            Constants.CONST_TERMS -> binding.tvTitle.text = "Terms of Use"
            Constants.CONST_FAQ -> binding.tvTitle.text = "FAQs"
            Constants.CONST_PRIVACY -> binding.tvTitle.text = "Privacy Policy"
        }
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
    }

    private fun setViews() {
        binding.progressBar.visibility = View.VISIBLE

        // Any stored theme value other than 1 appends "true" to the page address, and 1 appends
        // "false"; for example, value 1 with the terms type gives TERMS_CONDITIONS_URL followed by
        // "false".
        val isNightModeEnabled = if (ZalreVia.db.getInt("type_theme") != 1) "true" else "false"

        when (intent.getExtras()!!.getInt("type")) {
            Constants.CONST_TERMS -> url = "${Constants.TERMS_CONDITIONS_URL}$isNightModeEnabled"
            Constants.CONST_FAQ -> url = "${Constants.FAQS_URL}$isNightModeEnabled"
            Constants.CONST_PRIVACY -> url = "${Constants.PRIVACY_POLICY_URL}$isNightModeEnabled"
        }
    }

    private fun setStatusBar() {
        val decor = window.decorView
        if (ZalreVia.db.getInt("type_theme") == 1) {  //Day Mode
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears only the light-status-bar bit and keeps the other flags, whereas the day
            // branch replaces all flags with that single bit.
            decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    private fun setWebView() {
        binding.wvContent.settings.javaScriptEnabled = true
        binding.wvContent.loadUrl(url)
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                binding.wvContent.visibility = View.VISIBLE
                // Handler() posts to the looper of the calling thread; the background view is
                // hidden 250 ms after the page reports finished, once the WebView has already been
                // made visible.
                Handler().postDelayed({ binding.webBg.visibility = View.GONE }, 250)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> finish()
        }
    }


}
