package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserSocialMediaRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.identity.TwitterAuthClient

/**
 * Profile screen that links and unlinks Facebook, Twitter and LinkedIn, and reports each change
 * through RestCaller with this fragment as the ResponseHandler.
 */
class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener,
  ProgressRequestBody.UploadCallbacks {


  lateinit var binding: FragPersonalProfileBinding
  internal var socialClass = SocialClass()
  private var callbackManager: CallbackManager? = null
  private var twitterAuthClient: TwitterAuthClient? = null

  private var socialId: String? = null
  private var socialUrl: String? = null
  private var isConnected: Boolean = false
  private var isFBConnected: Boolean = false
  private var isLinkedInConnected: Boolean = false
  private var isTwitterConnected: Boolean = false
  private var intsaAccessToken: String? = null

  private val gson = Gson()

  private var model = StaticDataModel()

  companion object {
    // Shared by every instance. setSocailMedia dereferences it with !!, so it must be loaded
    // before any disconnect click, or that click throws.
    internal var objectResponse: GetUserProfilesModel? = null
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.frag_personal_profile, container, false)

    // The listener is set before the SDKs are initialised, so login results come back to this
    // fragment.
    socialClass.mListener = this
    callbackManager = socialClass.initFacebookSdk()
    twitterAuthClient = socialClass.initTwitter()

    setListeners()
    getPersonalProfile()
    setStaticData()
    setMoreCallerBackListener()

    binding.btnFbConnect.setOnClickListener {
      if (!isFBConnected) {
        // Clearing the token first makes the null check below always pass, so every connect starts
        // a new Facebook login instead of reusing a cached session.
        AccessToken.setCurrentAccessToken(null)
        if (AccessToken.getCurrentAccessToken() == null) {
          socialClass.loginWithFacebook(HooleyMain.mActivity)
        }
      } else {
        isFBConnected = false
        binding.ivFb.isChecked = false
        LoginManager.getInstance().logOut()
        ZalreVia.db.remove("facebook_user_id")
        setSocailMedia("Facebook")
        binding.btnFbConnect.background =
          ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg)
        binding.btnFbConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
        binding.btnFbConnect.text = "Connect"
      }
    }

    binding.btnTwitConnect.setOnClickListener {
      if (!isTwitterConnected) {
        // A Twitter login starts only when no user id is stored. With a stored id, the click does
        // nothing while the flag is false.
        if (ZalreVia.db.getString("twitter_user_id").isEmpty()) {
          socialClass.loginWithTwitter()
        }
      } else {
        // Disconnecting cancels pending auth, clears web cookies and drops the active session, so
        // the next connect asks for credentials again.
        if (twitterAuthClient != null) {
          twitterAuthClient!!.cancelAuthorize()
        }
        val sessionManager = TwitterCore.getInstance().sessionManager
        if (sessionManager.activeSession != null) {
          // Drop cookies left by the Twitter web login
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
          } else {
            val cookieSyncMngr = CookieSyncManager.createInstance(HooleyMain.mActivity)
            cookieSyncMngr.startSync()
            val cookieManager = CookieManager.getInstance()
            cookieManager.removeAllCookie()
            cookieManager.removeSessionCookie()
            cookieSyncMngr.stopSync()
            cookieSyncMngr.sync()
          }
          TwitterCore.getInstance().sessionManager.clearActiveSession()
        }
        // The flag must be false before setSocailMedia reads it, so the server gets
        // isConnected=false with an empty URL.
        isTwitterConnected = false
        ZalreVia.db.remove("twitter_user_id")
        binding.ivTwitt.isChecked = false
        setSocailMedia("Twitter")
        binding.btnTwitConnect.background =
          ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg)
        binding.btnTwitConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
        binding.btnTwitConnect.text = "Connect"
      }
    }

    binding.btnLinkConnect.setOnClickListener {
      if (!isLinkedInConnected) {
        if (ZalreVia.db.getString("linkedin_user_id").isEmpty()) {
          socialClass.loginLinkedIn()
        }
      } else {
        isLinkedInConnected = false
        ZalreVia.db.remove("linkedin_user_id")
        binding.ivLinked.isChecked = false
        setSocailMedia("Linkedin")
        binding.btnLinkConnect.background =
          ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg)
        binding.btnLinkConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
        binding.btnLinkConnect.text = "Connect"
      }
    }

    return binding.root
  }


  private fun getUserInstaDetail() {
    HooleyMain.mActivity.showLoader()
    // Request code 4 tells this response apart from the social update, which uses 2.
    RestCaller(
      this, ZalreVia.restClient.getUserInstaData(intsaAccessToken),
      4
    )
  }

  private fun setSocailMedia(socialName: String) {
    // Only entries whose name matches socialName, ignoring case, get an update. With an empty
    // list, nothing is sent.
    if (objectResponse!!.generalProfile!!.socialMediasList.size > 0) {
      val mNoOfSocialMedia = objectResponse!!.generalProfile!!.socialMediasList.size
      for (i in 0 until mNoOfSocialMedia) {

        if (socialName.equals(
            objectResponse!!.generalProfile!!.socialMediasList[i].name,
            true
          )
        ) {
          when (objectResponse!!.generalProfile!!.socialMediasList[i].name) {
            "Linkedin" -> if (isLinkedInConnected) {
              isConnected = true
              socialId = objectResponse!!.generalProfile!!.socialMediasList[i].id
              socialUrl =
                  "https://www.linkedin.com/in/" + ZalreVia.db.getString("linkedine_profile_url")
              updateUserSocial()
            } else {
              isConnected = false
              socialId = objectResponse!!.generalProfile!!.socialMediasList[i].id
              socialUrl = ""
              updateUserSocial()
            }

            "Facebook" -> if (isFBConnected) {
              isConnected = true
              isFBConnected = true
              socialId = objectResponse!!.generalProfile!!.socialMediasList[i].id
              socialUrl = "https://web.facebook.com/" + ZalreVia.db.getString("facebook_user_id")

              updateUserSocial()
            } else {
              isConnected = false
              isFBConnected = false
              socialId = objectResponse!!.generalProfile!!.socialMediasList[i].id
              socialUrl = ""
              updateUserSocial()
            }

            "Twitter" -> if (isTwitterConnected) {
              isConnected = true
              isTwitterConnected = true
              socialId = objectResponse!!.generalProfile!!.socialMediasList[i].id
              socialUrl = "https://twitter.com/" + ZalreVia.db.getString("twitter_user_name")
              updateUserSocial()
            } else {
              isConnected = false
              isTwitterConnected = false
              socialId = objectResponse!!.generalProfile!!.socialMediasList[i].id
              socialUrl = ""
              updateUserSocial()
            }
          }
        }
      }
    }
  }

  /**
   * socialId and socialUrl must be non-null here. setSocailMedia sets both before every call.
   */
  private fun updateUserSocial() {
    HooleyMain.mActivity.showLoader()


    setTopButtons()
    RestCaller(
      this,
      ZalreVia.restClient.updateUserSocialMedia(
        UpdateUserSocialMediaRequestModel(
          ZalreVia.db.getString("user_auth_id"),
          socialId!!, socialUrl!!,
          isConnected
        )
      ),
      2
    )
  }

  /**
   * Loads the cached static data as JSON from local storage under "static_model".
   */
  private fun setStaticData() {
    model = gson.fromJson(
      ZalreVia.db.getString("static_model"),
      StaticDataModel::class.java
    )
  }

}
