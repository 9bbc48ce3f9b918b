/*
 * Shows the side menu for guest users: it inflates the menu layout, fills in the app version,
 * applies the stored day or night theme, and sends each menu tap to a screen, web page, dialog or
 * theme switch. The version is read from local storage when cached; otherwise a version request
 * goes out, and onSuccess caches and shows the reply. The theme is kept under "type_theme" as an
 * AppCompatDelegate night-mode value, applied by setTheme when the view is built and flipped by
 * the theme icon. setTheme must run before any tap, because it sets the UiModeManager that the
 * toggle uses.
 */
package com.zalrevia.hooley.view.ui.guest

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetAppVersionResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.GuestSideMenuBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.bookmark.BookmarkFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.AboutActivity
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.FeedBackFragment
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import retrofit2.Call
import retrofit2.Response

class GuestSideMenuFragment : BaseFragment(), ResponseHandler, View.OnClickListener {

    lateinit var binding: GuestSideMenuBinding
    /**
     * Holds the AppCompatDelegate night-mode constant applied most recently, either by setTheme or
     * by the toggle.
     */
    private var themeType: Int = 0
    /**
     * Assigned only in setTheme and read again in onClick, so a theme tap needs the view to have
     * been built first.
     */
    private lateinit var umm: UiModeManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before the three setup calls because each of them writes into
        // its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.guest_side_menu, container, false)
        setVersion()
        setTheme()
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.llCancel.setOnClickListener(this@GuestSideMenuFragment)
        binding.llBookmarks.setOnClickListener(this@GuestSideMenuFragment)
        binding.llTerms.setOnClickListener(this@GuestSideMenuFragment)
        binding.llPrivacy.setOnClickListener(this@GuestSideMenuFragment)
        binding.llFAQ.setOnClickListener(this@GuestSideMenuFragment)
        binding.llAbout.setOnClickListener(this@GuestSideMenuFragment)
        binding.llFeedback.setOnClickListener(this@GuestSideMenuFragment)
        binding.llNames.setOnClickListener(this@GuestSideMenuFragment)
        binding.ivTheme.setOnClickListener(this@GuestSideMenuFragment)
    }

    /**
     * Applies the stored mode at three levels: the system UiModeManager, the process-wide default
     * and the current activity's delegate. MODE_NIGHT_NO is 1 and MODE_NIGHT_YES is 2, so a stored
     * 2 gives night mode, while a stored 1, 0 or any other value gives day mode.
     */
    private fun setTheme() {

        // A stored theme of 2 means night mode; anything else falls back to day mode
        themeType = if (ZalreVia.db!!.getInt("type_theme") != 2) {
            AppCompatDelegate.MODE_NIGHT_NO
        } else {
            AppCompatDelegate.MODE_NIGHT_YES
        }
        umm = BaseActivity.activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        umm.nightMode = themeType
        AppCompatDelegate.setDefaultNightMode(themeType)
        BaseActivity.activity.delegate.localNightMode = themeType
        // The icon and label name the theme a tap would switch to. For example, a stored 1 (day)
        // shows the dark icon and "Dark Theme".
        if (ZalreVia.db!!.getInt("type_theme") == 1) {
            binding.ivTheme.setImageResource(R.drawable.ic_dark_theme)
            binding.tvTheme.text = "Dark Theme"
        } else {
            binding.ivTheme.setImageResource(R.drawable.ic_light_theme)
            binding.tvTheme.text = "Light Theme"
        }

    }

    /**
     * Starts WebActivity with a "type" extra taken from the Constants page codes, so one activity
     * serves the terms, privacy and FAQ pages.
     */
    private fun openWebActivity(type: Int) {
        val intent = Intent(BaseActivity.activity, WebActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Handles the reply to the request that setVersion sends with code 2, and casts the body
     * straight to GetAppVersionResponseModel. The name is cached before it is shown, so later
     * openings skip the request.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        val model = response?.body() as GetAppVersionResponseModel

        if (model.isSuccessful) {
            ZalreVia.db!!.putString("const_version", model.hooleyVersion.versionName)
            binding.tvVersion.text =
                " - " + ZalreVia.db!!.getString("const_version")
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {

    }

    override fun onTokenExpire() {

    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {

    }

    /**
     * Dispatches menu taps by view id. Any id not listed does nothing.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.llCancel -> BaseActivity.activity.onBackPressed()
            R.id.iv_theme -> {
                // A stored 1 (day) becomes MODE_NIGHT_YES, which is 2. Any other stored value
                // becomes MODE_NIGHT_NO, which is 1. The new value is saved before recreate(), so
                // the rebuilt activity, and this menu's setTheme, read the new theme.
                if (ZalreVia.db!!.getInt("type_theme") == 1) {
                    binding.ivTheme.setImageResource(R.drawable.ic_light_theme)
                    binding.tvTheme.text = "Light Theme"
                    themeType = AppCompatDelegate.MODE_NIGHT_YES
                    ZalreVia.db!!.putInt("type_theme", themeType)
                    umm.nightMode = themeType
                    BaseActivity.activity.delegate.localNightMode = themeType
                    AppCompatDelegate.setDefaultNightMode(themeType)
                    BaseActivity.activity.recreate()
                } else {
                    binding.ivTheme.setImageResource(R.drawable.ic_dark_theme)
                    binding.tvTheme.text = "Dark Theme"
                    themeType = AppCompatDelegate.MODE_NIGHT_NO
                    ZalreVia.db!!.putInt("type_theme", themeType)
                    umm.nightMode = themeType
                    BaseActivity.activity.delegate.localNightMode = themeType
                    AppCompatDelegate.setDefaultNightMode(themeType)
                    BaseActivity.activity.recreate()

                }
            }
            // Bookmarks and feedback are added as fragments into R.id.container under the given
            // tags.
            R.id.llBookmarks -> addFragment(
                R.id.container,
                BookmarkFragment.newInstance("Bookmarks", true),
                "MyEventsFragment"
            )
            R.id.llTerms -> openWebActivity(Constants.CONST_TERMS)
            R.id.llPrivacy -> openWebActivity(Constants.CONST_PRIVACY)
            R.id.llFAQ -> openWebActivity(Constants.CONST_FAQ)
            R.id.llNames -> DialogGuestUser(BaseActivity.activity)
            R.id.llAbout -> startActivity(Intent(BaseActivity.activity, AboutActivity::class.java))
            R.id.llFeedback -> addFragment(
                R.id.container, FeedBackFragment(),
                "Friends Fragment"
            )
        }
    }

    /**
     * An empty or missing "const_version" triggers getAppVersion with platform "Android", the
     * stored auth id and the guest flag. RestCaller dispatches the call with this fragment as
     * handler and request code 2, and onSuccess fills the label later.
     */
    private fun setVersion() {
        if (TextUtils.isEmpty(ZalreVia.db!!.getString("const_version", ""))) {

            val call = ZalreVia.restClient.getAppVersion(
                "Android",
                ZalreVia.db!!.getString("user_auth_id"),
                ZalreVia.db!!.getBoolean("IS_GUEST_LOGIN")
            )

            RestCaller(this, call, 2)

        } else {
            binding.tvVersion.text =
                " - " + ZalreVia.db!!.getString("const_version")
        }
    }
}
