/*
 * Shows an about page in a WebView, with a status bar that matches the stored theme, a back
 * control, and a text view that opens an external page in the browser. onCreate binds the layout,
 * then applies the theme, makes the activity handle both clicks and starts the page load. When the
 * page finishes, the spinner is hidden, the content is shown and a background view is removed
 * shortly after.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.sidemenu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentAboutHolleyBinding
import com.zalrevia.hooley.utilities.Constants

class AboutActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: FragmentAboutHolleyBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.fragment_about_holley
        )
        setTheme()
        setListeners()
        setViews()
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.tvHooley.setOnClickListener(this)
    }

    private fun setTheme() {
        // Theme value 1 replaces every flag with the light-status-bar flag; any other value clears
        // only that bit and keeps the rest.
        if (ZalreVia.db.getInt("type_theme") == 1) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    private fun setViews() {
        binding.wvContent.settings.javaScriptEnabled = true
        binding.progressBar.visibility = View.VISIBLE
        // Appends the opposite flag: theme 1 adds "false", any other value adds "true".
        val url = if (ZalreVia.db.getInt("type_theme") == 1) Constants.ABOUT_HOLLEY_URL + "false" else Constants.ABOUT_HOLLEY_URL + "true"
        binding.wvContent.loadUrl(url)
        binding.wvContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
                binding.wvContent.visibility = View.VISIBLE
                // Keeps webBg visible for 250 ms after the WebView is shown, then hides it.
                Handler().postDelayed({ binding.webBg.visibility = View.GONE }, 250)
            }
        }
    }

    override fun onClick(view: View?) {
        // Throws if called with a null view; ids other than the two registered ones do nothing.
        when (view!!.id) {
            R.id.llBack -> finish()
            R.id.tvHooley -> {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://www.zalrevia.com")
                startActivity(intent)
            }
        }
    }
}
