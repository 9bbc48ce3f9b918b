/*
 * Builds the dashboard side menu. It inflates the layout, applies the stored day or night mode,
 * and shows the user's name, avatar and app version. Each menu tap is routed to a fragment, an
 * activity, a share sheet or a dialog. Network calls go through RestCaller with this fragment as
 * the ResponseHandler, and the request code tells onSuccess which reply it holds: 1 for logout, 2
 * for the app version, 3 for the theme setting. The theme lives in the store under type_theme and
 * in themeType, and setTheme must run before toggleTheme because it initializes umm.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.sidemenu

import android.app.NotificationManager
import android.app.UiModeManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.LogoutRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetDarkThemeRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetAppVersionResponseModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentSideMenuBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.onClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.YesNoDialog
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, dialog callback and network reply handler, so one instance
 * receives the taps, the logout confirmation and the replies for all three request codes.
 */
class SideMenuFragment : BaseFragment(), ResponseHandler, onClickDialog, View.OnClickListener {

    /**
     * Assigned in onCreateView; every other method reaches views through it, so none of them may
     * run before inflation.
     */
    lateinit var binding: FragmentSideMenuBinding

    /**
     * Only assigned when a logout reply arrives, just before all shown notifications are
     * cancelled.
     */
    private lateinit var notificationManager: NotificationManager


    /**
     * Set in setTheme during onCreateView and reused by toggleTheme; being lateinit, it must be
     * assigned before toggleTheme reads it.
     */
    private lateinit var umm: UiModeManager
    /**
     * Holds 1 for day or 2 for night, which match the night-mode constants of both UiModeManager
     * and AppCompatDelegate. Logout writes this value back after clearing the store.
     */
    private var themeType: Int = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The root is not attached to container here; the returned view is handed back to the
        // fragment system.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, container, false)

        // setTheme reads the store and fills views, so it has to come after inflation.
        setTheme()
        setListeners()

        return binding.root
    }

    private fun setListeners() {
        binding.llNames.setOnClickListener(this)
        binding.tvWeb.setOnClickListener(this)
        binding.llCancel.setOnClickListener(this)
        binding.llHome.setOnClickListener(this)
        binding.llFriends.setOnClickListener(this)
        binding.llHooleyWallet.setOnClickListener(this)
        binding.llInviteFriends.setOnClickListener(this)
        binding.llAccount.setOnClickListener(this)
        binding.llTerms.setOnClickListener(this)
        binding.llPrivacy.setOnClickListener(this)
        binding.llFAQ.setOnClickListener(this)
        binding.llAbout.setOnClickListener(this)
        binding.llFeedback.setOnClickListener(this)
        binding.txtWeb.setOnClickListener(this)
        binding.llLogout.setOnClickListener(this)
        binding.ivTheme.setOnClickListener(this)
        binding.llChangeBuild.setOnClickListener(this)
    }

    private fun setTheme() {


        // The version is fetched only when no cached value exists. The reply arrives as request
        // code 2 and is cached, so later openings take the else branch without a network call.
        if (TextUtils.isEmpty(ZalreVia.db.getString("const_version", ""))) {
            RestCaller(this, ZalreVia.restClient.getAppVersion("Android", ZalreVia.db.getString("user_auth_id"), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 2)
        } else {
            // With a cached version of 3.1, the label reads " - 3.1".
            binding.tvVersion.text = String.format(" - %s", ZalreVia.db.getString("const_version"))
        }


        // A stored theme type of 2 means night mode, anything else day mode
        themeType = if (ZalreVia.db.getInt("type_theme") == 2)
            2
        else
            1

        // The same mode is pushed to the system UI mode service, the app-wide default and the
        // current activity's delegate, so all three agree.
        umm = BaseActivity.activity.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager

        umm.nightMode = themeType
        AppCompatDelegate.setDefaultNightMode(themeType)

        BaseActivity.activity.delegate.setLocalNightMode(themeType)

        // Type 1 means day mode is active, so the control offers switching to the dark theme.
        if (ZalreVia.db.getInt("type_theme") == 1) {
            binding.ivTheme.setImageResource(R.drawable.ic_dark_theme)
            binding.tvTheme.text = "Dark Theme"
        } else {
            binding.ivTheme.setImageResource(R.drawable.ic_light_theme)
            binding.tvTheme.text = "Light Theme"
        }

        binding.tvUserName.text = ZalreVia.db.getString("full_name")

        // The avatar is loaded only when one is stored; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(ZalreVia.db.getString("user_avatar"))) {
            binding.ivDp.loadImage(ZalreVia.db.getString("user_avatar"))
        }
    }


    /**
     * The page code from Constants travels to WebActivity as the type extra.
     */
    private fun openWebActivity(type: Int) {
        val intent = Intent(BaseActivity.activity, WebActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * Sends the new preference as request code 3. onSuccess has no branch for 3, so a successful
     * reply changes nothing here, while a failure still shows a toast.
     */
    private fun setDarkTheme(isDark: Boolean) {
        RestCaller(this, ZalreVia.restClient.setDarkTheme(SetDarkThemeRequestModel(ZalreVia.db.getString("user_auth_id"), isDark)), 3)
    }


    /**
     * The loader shown here is dismissed in onSuccess code 1 or in either failure callback.
     */
    private fun logout() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.logOutUser(LogoutRequestModel(ZalreVia.db.getString("user_auth_id"))), 1)
    }

    /**
     * Dispatches on the request code given to RestCaller; replies for any code without a branch,
     * such as 3, are ignored.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {

        when (reqCode) {
            1 -> {

                dismissLoader(BaseActivity.activity)

                notificationManager = BaseActivity.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancelAll()

                // The cast relies on the logout call returning a GeneralModel body.
                val generalModel = response?.body() as GeneralModel

                if (generalModel.success) {

                    // The store is cleared first, and then the push token and theme are written
                    // back, so both survive logout; putting them before the clear would wipe them.
                    ZalreVia.db.clear()
                    SocialClass.logoutFaceBook()
                    SocialClass.logoutGmail()
                    ZalreVia.db.putString("gcm_registration_token", Constants.FCM_TOKEN)

                    // themeType keeps the last applied mode, so the login screen opens in the same
                    // theme.
                    ZalreVia.db.putInt("type_theme", themeType)

                    (HooleyMain.mActivity as HooleyMain).removeBubbleView()

                    // Opens the auth activity with Type set to Login and finishes the main
                    // activity, which takes this menu with it.
                    val intent = Intent(HooleyMain.mActivity, HooleyAuth::class.java)
                    intent.putExtra("Type", "Login")
                    startActivity(intent)
                    HooleyMain.mActivity.finish()
                } else {
                    showToastMessage(
                            BaseActivity.activity,
                            generalModel.exception!!
                    )
                }
            }

            2 -> {
                val appVersionResponseModel = response?.body() as GetAppVersionResponseModel

                // Only a successful reply is cached; otherwise the label keeps its layout text and
                // the next opening asks again.
                if (appVersionResponseModel.isSuccessful) {
                    ZalreVia.db.putString("const_version", appVersionResponseModel.hooleyVersion.versionName)
                    binding.tvVersion.text = String.format(" - %s", ZalreVia.db.getString("const_version"))
                }
            }
        }
    }

    /**
     * The chooser lets the user pick any app that accepts plain text.
     */
    private fun showShareDialog() {
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, "You've been invited to download Hooley App. Please click the link for details.\nhttps://play.google.com/store/apps/details?id=com.zalrevia.hooley")

        share.type = "text/plain"
        startActivity(Intent.createChooser(share, "Share Hooley"))
    }

    /**
     * Runs for every request code, including 2 and 3, which never showed a loader.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(
                BaseActivity.activity,
                error!!.msg!!
        )
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(
                BaseActivity.activity,
                t!!.message!!
        )
    }

    /**
     * Expired sessions are handed to HooleyMain instead of being handled per request.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Called by the YesNoDialog opened for llLogout, so logout starts only after confirmation.
     */
    override fun onClickYes() {
        logout()
    }

    override fun onClick(v: View?) {

        when (v!!.id) {
            // Both entries close the menu through the main activity's back handling.
            R.id.llCancel, R.id.llHome -> HooleyMain.mActivity.onBackPressed()

            R.id.llFriends -> {
                // The profile tab index is written before the fragment is shown: 4 here, 0 for
                // llNames. This entry replaces the container content, while llNames adds on top of
                // it.
                ZalreVia.db.putInt(Constants.PROFILE_TAB, 4)
                callFragmentWithReplace(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
            }

            R.id.llNames -> {
                ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
                addFragment(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
            }

            R.id.llHooleyWallet -> {
                // A missing flag defaults to true, so the wallet opens unless the flag was stored
                // as false, in which case card setup opens instead.
                if (ZalreVia.db.getBoolean("IS_WALLET_SETUP", true))
                    addFragment(R.id.container, HooleyWalletFragment.newInstance(true, 0, true), "HooleyWalletFragment")
                else {
                    addFragment(R.id.container, SetupCardFragment.newInstance(true, false, 0), "SetupCardFragment")
                }
            }

            R.id.llInviteFriends -> {
                showShareDialog()
            }

            R.id.llAccount -> {
                addFragment(R.id.container, AccountCharityFragment.newInstance("", false), "AccountCharityFragment")
            }


            R.id.llChangeBuild -> {
                addFragment(R.id.container, SelectServerFragment(), "SelectServerFragment")
            }

            R.id.llAbout -> {
                startActivity(Intent(BaseActivity.activity, AboutActivity::class.java))
            }

            // Prefer the store app, fall back to the store web page
            R.id.tvWeb -> try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.zalrevia.hooley")))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.zalrevia.hooley")))
            }

            R.id.llTerms -> openWebActivity(Constants.CONST_TERMS)
            R.id.llFAQ -> openWebActivity(Constants.CONST_FAQ)
            R.id.llPrivacy -> openWebActivity(Constants.CONST_PRIVACY)
            R.id.llFeedback -> addFragment(R.id.container, FeedBackFragment(), "Friends Fragment")
            R.id.txtWeb -> {
                val i = Intent(Intent.ACTION_VIEW)
                i.data = Uri.parse("http://www.eventhub.example")
                startActivity(i)
            }

            // Only shows the confirmation; onClickYes performs the logout.
            R.id.llLogout -> YesNoDialog(HooleyMain.mActivity, "Are you sure you want to logout?", "No", this)

            R.id.iv_theme -> toggleTheme()
        }
    }

    /**
     * Flips between day and night based on the stored type, relabels the control to offer the
     * opposite mode, and saves the new type before recreating so the rebuilt screen reads it. It
     * then reports the choice to the server. For example, a stored 1 becomes MODE_NIGHT_YES, which
     * is 2.
     */
    private fun toggleTheme() {

        (HooleyMain.mActivity as HooleyMain).removeBubbleView()


        if (ZalreVia.db.getInt("type_theme") == 1) {

            binding.ivTheme.setImageResource(R.drawable.ic_light_theme)
            binding.tvTheme.text = "Light Theme"


            themeType = AppCompatDelegate.MODE_NIGHT_YES

            ZalreVia.db.putInt("type_theme", themeType)

            umm.nightMode = themeType
            BaseActivity.activity.delegate.setLocalNightMode(themeType)
            AppCompatDelegate.setDefaultNightMode(themeType)
            // recreate rebuilds the activity with the new night mode, so its screens are drawn
            // again from the stored type.
            BaseActivity.activity.recreate()

            setDarkTheme(true)

        } else {
            binding.ivTheme.setImageResource(R.drawable.ic_dark_theme)
            binding.tvTheme.text = "Dark Theme"

            themeType = AppCompatDelegate.MODE_NIGHT_NO

            ZalreVia.db.putInt("type_theme", themeType)

            umm.nightMode = themeType
            BaseActivity.activity.delegate.setLocalNightMode(themeType)
            AppCompatDelegate.setDefaultNightMode(themeType)
            BaseActivity.activity.recreate()

            // The server call is made after recreate is requested, and its reply goes to this
            // instance as request code 3.
            setDarkTheme(false)
        }
    }
}
