/*
 * Shows and edits the signed-in user's personal profile, and links or unlinks the user's Facebook,
 * Twitter, LinkedIn and Instagram accounts. Every server call goes through RestCaller with this
 * fragment as the ResponseHandler, and each call carries a numeric code that onSuccess uses to
 * route the response: 1 loads the profile, 2 updates a social link, 3 uploads a picture and 4
 * looks up an Instagram profile. The loaded profile is kept in the companion field objectResponse.
 * setData renders it, using the id-to-name lists of the static data model, and the edit screens,
 * the social sync and the picture upload all read it afterwards. Social state lives in one boolean
 * flag per service: button taps, SDK callbacks and activity results change these flags,
 * setSocailMedia turns a flag into a server update, and setTopButtons shows the flags as header
 * icons.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.gson.Gson
import com.shantanudeshmukh.linkedinsdk.helpers.LinkedInUser
import com.twitter.sdk.android.core.TwitterCore
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.activities.profile.EditAboutMeFragment
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserSocialMediaRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.InstaProfileModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.fragments.auth.FlickrAuthFragment
import com.zalrevia.hooley.fragments.auth.InstagramAuthenticationFragment
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getMonthName
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.setProgress
import com.zalrevia.hooley.utilities.extentions.showGalleryImage
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showProgressLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Personal profile screen, including the social media connect callbacks for
 * Facebook, Twitter and LinkedIn.
 */
class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener, ProgressRequestBody.UploadCallbacks {

    /**
     * Holds the lookup lists (college majors, occupations, religions, languages and so on) that
     * turn the ids stored in the profile into display names. setStaticData replaces this default
     * with the lists parsed from the store, and setData and the setX methods null-assert those
     * lists.
     */
    var model = StaticDataModel()
    /**
     * Drives the SDK logins. onCreateView makes this fragment its listener, so the onCallBack
     * methods below receive the login outcomes.
     */
    internal var socialClass = SocialClass()
    lateinit var binding: FragPersonalProfileBinding

    /**
     * Receives the outcome of a Facebook login started by socialClass. On success the flag is set
     * before setSocailMedia runs, because that method reads isFBConnected to choose between a
     * connect update with a profile URL and a disconnect with an empty URL. The failure branch
     * only restyles the switch and the button.
     */
    override fun onCallBackFaceBook(isLogin: Boolean) {
        if (isLogin) {
            binding.ivFb.isChecked = true
            isFBConnected = true
            setSocailMedia("Facebook")
            binding.btnFbConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_stroke)
            binding.btnFbConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
            binding.btnFbConnect.text = "Disconnect"
        } else {
            binding.ivFb.isChecked = false
            binding.btnFbConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg)
            binding.btnFbConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
            binding.btnFbConnect.text = "Connect"
        }
    }

    /**
     * Follows the same pattern for Twitter. Both branches write isTwitterConnected, and only a
     * successful login sends a server update. The connect URL is built from the value stored under
     * "twitter_user_name".
     */
    override fun onCallBackTwitter(isLogin: Boolean) {
        if (isLogin) {
            binding.ivTwitt.isChecked = true
            isTwitterConnected = true
            setSocailMedia("Twitter")
            binding.btnTwitConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_stroke)
            binding.btnTwitConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
            binding.btnTwitConnect.text = "Disconnect"
        } else {
            binding.ivTwitt.isChecked = false
            isTwitterConnected = false
            binding.btnTwitConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg)
            binding.btnTwitConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
            binding.btnTwitConnect.text = "Connect"
        }
    }

    /**
     * Follows the same pattern for LinkedIn. The connect update appends the value stored under
     * "linkedine_profile_url" to the LinkedIn profile prefix, so the URL is complete only when
     * that key holds a value.
     */
    override fun onCallBackLinkedIn(isLogin: Boolean) {
        if (isLogin) {
            binding.ivLinked.isChecked = true
            isLinkedInConnected = true
            setSocailMedia("Linkedin")
            binding.btnLinkConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_stroke)
            binding.btnLinkConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
            binding.btnLinkConnect.text = "Disconnect"
        } else {
            binding.ivLinked.isChecked = false
            isLinkedInConnected = false
            binding.btnLinkConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg)
            binding.btnLinkConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
            binding.btnLinkConnect.text = "Connect"
        }
    }

    /**
     * These are the id of the matching social-media entry and the URL to send for it.
     * setSocailMedia fills both fields, and updateUserSocial null-asserts them, so
     * updateUserSocial must not run before setSocailMedia has set them.
     */
    private var socialId: String? = null
    private var socialUrl: String? = null
    private val REQUEST_CODE_FLICKR: Int = 965
    /**
     * onActivityResult compares against this code to read the Instagram access token from the
     * returned intent.
     */
    private val REQUEST_CODE_INSTA: Int = 963
    /**
     * These are the per-service connection flags. They decide the button text, which icons
     * setTopButtons shows and which branch setSocailMedia takes. After each profile load,
     * setUserSocial resets the Facebook, Twitter and LinkedIn flags from the server list; the
     * Instagram flag changes only through the Instagram result and its lookup.
     */
    private var isFBConnected: Boolean = false
    private var isFlickerConnected: Boolean = false
    private var isLinkedInConnected: Boolean = false
    private var isInstaConnected: Boolean = false
    private var isTwitterConnected: Boolean = false
    /**
     * This is the Facebook callback manager returned by socialClass. onActivityResult forwards any
     * Facebook request code to it so the SDK can complete the login.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * This is the Twitter auth client returned by socialClass. It receives request code 140 in
     * onActivityResult and is cancelled when the user disconnects.
     */
    private var twitterAuthClient: TwitterAuthClient? = null
    /**
     * Holds the token read from the Instagram auth result. getUserInstaDetail null-asserts it, so
     * it is assigned immediately before that call.
     */
    private var intsaAccessToken: String? = null
    /**
     * Holds the compressed picture URI from the latest camera or gallery pick; updateProfilePic
     * uploads it.
     */
    private var mediaUri: Uri? = null
    private var flickrAuthFragment: FlickrAuthFragment? = null
    private var instagramAuthenticationFragment: InstagramAuthenticationFragment? = null
    /**
     * Holds the connection state sent with the next social update. setSocailMedia sets it together
     * with socialId and socialUrl.
     */
    private var isConnected: Boolean = false
    private val gson = Gson()

    companion object {
        // Holds the last loaded profile. It lives in the companion, so every instance of this
        // fragment shares it and it outlives any one instance. It stays null until the first code
        // 1 response, and almost every method here reads it with !!. Edit taps, social taps and
        // uploads therefore require that load to have completed.
        internal var objectResponse: GetUserProfilesModel? = null
    }

    /**
     * Created once in setMoreCallerBackListener and shown when the add-picture row is tapped.
     */
    private var moreDialogFragment: MoreDialogeFragment? = null

  /**
   * Inflates the layout, attaches the social SDKs, registers the click listeners, starts the
   * profile request, loads the static data and builds the picture dialog. setData reads model, so
   * setStaticData must have run before the code 1 response is handled. The dialog is built here so
   * that it exists before any tap can show it.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.frag_personal_profile, container, false)

    // The listener is set before the SDKs are initialised, so every login outcome reaches this
    // fragment's onCallBack methods.
    socialClass.mListener = this
    callbackManager = socialClass.initFacebookSdk()
    twitterAuthClient = socialClass.initTwitter()

    setListeners()
    getPersonalProfile()
    setStaticData()
    setMoreCallerBackListener()

    // When not connected, the tap clears the current Facebook token so the SDK starts a fresh
    // login instead of reusing an old session; after that clear, the null check always passes.
    // When connected, it logs out, removes the stored Facebook id, clears the flag and then calls
    // setSocailMedia. Because the flag is already false, a disconnect with an empty URL is sent.
    binding.btnFbConnect.setOnClickListener {
      if (!isFBConnected) {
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

    // When not connected, a login starts only while no Twitter id is stored. setUserSocial removes
    // that id whenever the server reports Twitter as unlinked, which lets this check pass. When
    // connected, the tap cancels any pending authorization, clears the active session and its web
    // cookies, removes the stored id, clears the flag and then sends the disconnect.
    binding.btnTwitConnect.setOnClickListener {
      if (!isTwitterConnected) {
        if (ZalreVia.db.getString("twitter_user_id").isEmpty()) {
          socialClass.loginWithTwitter()
        }
      } else {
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
            // Before API 22, cookie removal goes through CookieSyncManager. The start, stop and
            // sync calls around the removal write the cleared cookie store to storage.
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

    // Uses the same guard as Twitter: a login starts only when no LinkedIn id is stored. On
    // disconnect the flag is cleared first, because setSocailMedia picks the disconnect branch
    // from it.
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

  /**
   * Requests the Instagram profile for the saved token with code 4. onSuccess then either stores
   * the Instagram id and name and marks the account linked, or unchecks the switch when the
   * response meta code is not 200.
   */
  private fun getUserInstaDetail() {
    HooleyMain.mActivity.showLoader()
    RestCaller(
      this, ZalreVia.restClient.getUserInstaData(intsaAccessToken!!),
      4
    )
  }

  /**
   * Finds each entry in the profile's social list whose name equals socialName, ignoring case, and
   * sends one update for each match. The inner when then compares the entry's own name exactly, so
   * only entries named exactly Linkedin, Facebook or Twitter send anything; a call with
   * "Instagram", for example, reaches no branch. A connect sends a service prefix plus a stored
   * value as the URL, and a disconnect sends an empty URL. The service flag must already hold the
   * new state before the call.
   */
  private fun setSocailMedia(socialName: String) {
    // If the profile has no social entries, nothing is sent.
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
   * Sends the prepared socialId, socialUrl and isConnected for the current user with code 2; on
   * success onSuccess only shows a toast. setTopButtons runs first so the header icons follow the
   * flags straight away, without waiting for the server.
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
   * Replaces the default model with the lists parsed from the JSON stored under "static_model".
   * Every later lookup through model depends on this parse.
   */
  private fun setStaticData() {
    model = gson.fromJson(
      ZalreVia.db.getString("static_model"),
      StaticDataModel::class.java
    )
  }

    /**
     * Method to set up the camera / photo library dialog
     */
    private fun setMoreCallerBackListener() {
        // The order of the options matters: onImageSelected treats position 0 as the camera and
        // position 1 as the gallery.
        val list = ArrayList<String>()
        list.add("Camera")
        list.add("Photo Library")
        moreDialogFragment = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, type: Int) {
                        // Both options require the CAMERA and WRITE_EXTERNAL_STORAGE permissions
                        // to be granted. Otherwise the permissions are requested and nothing opens
                        // on this tap. A picture taken or picked here comes back to
                        // onActivityResult as Constants.CAMERA_RQ or
                        // Constants.IMAGE_PICKER_SELECT.
                        if (position == 0) {
                            moreDialogFragment!!.dismiss()
                            if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                startCamera(HooleyMain.mActivity, Constants.CAMERA_RQ);
                            } else {
                                Permissions.requestPermission(BaseActivity.activity)
                            }
                        } else if (position == 1) {
                            moreDialogFragment!!.dismiss()
                            if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                    && ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                showGalleryImage(HooleyMain.mActivity, Constants.IMAGE_PICKER_SELECT)
                            } else {
                                Permissions.requestPermission(BaseActivity.activity)
                            }
                        }
                    }
                }).create()
    }

    /**
     * Method is to set college major
     */
    private fun setCollegeMajor() {
        // An id of "0" means unset and leaves the view unchanged. Otherwise the method scans the
        // whole list with a case-insensitive comparison, so if two entries share the id the later
        // one decides the text. If nothing matches, the view keeps its current text.
        if (!objectResponse!!.generalProfile!!.userInfo.collegeMajor.equals(("0"), true)) {
            for (i in 0 until model.collageMajorList!!.size) {
                if (model.collageMajorList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.collegeMajor, true)) {
                    binding.tvCollegeMajor.text = model.collageMajorList!![i].name
                }
            }
        }
    }

    /**
     * Method is to set occupation
     */
    private fun setOccupation() {
        // Performs the same lookup as setCollegeMajor, against the occupation list.
        if (!objectResponse!!.generalProfile!!.userInfo.occupationId.equals(("0"), true)) {
            for (i in 0 until model.userOccupation!!.size) {
                if (model.userOccupation!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.occupationId, true)) {
                    binding.tvOccupation.text = model.userOccupation!![i].name
                }
            }
        }
    }

    /**
     * Method is to set interest
     */
    private fun setInterestRv() {
        // Example: interest names Music, Art, Music build "Music, Art, Music, ", and the regex
        // strips the trailing ", " to show "Music, Art, Music". The de-duplicated list [Music,
        // Art] is then saved as the string "[Music, Art]" under "shared_interests".
        val builder = StringBuilder()
        if (objectResponse!!.generalProfile!!.userInterestList.size > 0) {
            for (i in 0 until objectResponse!!.generalProfile!!.userInterestList.size) {
                builder.append(objectResponse!!.generalProfile!!.userInterestList[i].name + ", ")
            }

            binding.tvInterest.text = builder.toString().replace(Regex(", $"), "");
            val list = ArrayList<String>()
            for (i in 0 until objectResponse!!.generalProfile!!.userInterestList.size) {
                val dynamicValue = objectResponse!!.generalProfile!!.userInterestList[i].name!!
                list.add(dynamicValue)
            }
            val set = HashSet<String>()
            val newList = ArrayList<String>()

            // HashSet.add returns false for a name it has already seen, so newList keeps only the
            // first occurrence of each name, in its original order.
            for (cd in list) {
                if (set.add(cd)) {
                    newList.add(cd)
                }
            }
            var sharedInterests = ArrayList<String>(newList)
            Log.d("List", sharedInterests.toString())
            ZalreVia.db.putString("shared_interests", sharedInterests.toString())
        } else {
            // With no interests, the method stores an empty value and shows "--" as the
            // placeholder.
            ZalreVia.db.putString("shared_interests", "")
            binding.tvInterest.text = "--"
        }
    }

    /**
     * Method is to set Astrological Sign
     */
    private fun setAstrologicalSign() {
        // Performs the same lookup against the static astrological sign list. Because it runs
        // after setData's first pass, any match found here sets the final text.
        if (!objectResponse!!.generalProfile!!.userInfo.astrologicalSignId.equals(("0"), true)) {
            for (i in 0 until model.astrologicalSigns!!.size) {
                if (model.astrologicalSigns!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.astrologicalSignId, true)) {
                    binding.tvSign.text = model.astrologicalSigns!![i].name
                }
            }
        }
    }

    /**
     * Method is to set ethnic
     */
    private fun setEthnic() {

        // The extra null check skips the lookup entirely when the profile has no ethnic background
        // id.
        if(objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId != null) {
            if (!objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId.equals(("0"), true)) {
                for (i in 0 until model.ethnicBackgroundList!!.size) {
                    if (model.ethnicBackgroundList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId, true)) {
                        binding.tvNationality.text = model.ethnicBackgroundList!![i].name
                    }
                }
            }
        }
    }

    /**
     * Method is to set languages
     */
    private fun setLanguages() {
        // Performs the same lookup against the languages list, with "0" meaning unset.
        if (!objectResponse!!.generalProfile!!.userInfo.languageId.equals(("0"), true)) {
            for (i in 0 until model.languagesList!!.size) {
                if (model.languagesList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.languageId, true)) {
                    binding.tvLanguages.text = model.languagesList!![i].name
                }
            }
        }
    }

    /**
     * Method is to set religion
     */
    private fun setReligion() {
        // Performs the same lookup against the religion list, with "0" meaning unset.
        if (!objectResponse!!.generalProfile!!.userInfo.religionId.equals(("0"), true)) {
            for (i in 0 until model.religionList!!.size) {
                if (model.religionList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.religionId, true)) {
                    binding.tvReligion.text = model.religionList!![i].name
                }
            }
        }
    }

    /**
     * ProgressRequestBody calls this while updateProfilePic uploads; it forwards the percentage to
     * the progress loader.
     */
    override fun onProgressUpdate(percentage: Int) {
        setProgress(percentage)
    }

    /**
     * Called when the upload body reports an error; only the loader is dismissed.
     */
    override fun onError() {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * Forces the progress loader to 100 when the upload body finishes.
     */
    override fun onFinish() {
        setProgress(100)
    }

    /**
     * Performs the same lookup against the political views list, comparing ids case-insensitively.
     */
    private fun setPoliticalView() {
        if (!objectResponse!!.generalProfile!!.userInfo.politicalViewId.equals("0", ignoreCase = true)) {
            for (i in model.politicalViewsList!!.indices) {
                if (model.politicalViewsList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.politicalViewId, ignoreCase = true)) {
                    binding.tvPoliticalView.text = model.politicalViewsList!![i].name
                }
            }
        }
    }

    /**
     * Performs the same lookup against the relationship list. It runs after setData's first pass,
     * so its match sets the final status text.
     */
    private fun setRelationShip() {
        if (!objectResponse!!.generalProfile!!.userInfo.relationshipId.equals("0", ignoreCase = true)) {
            for (i in model.relationshipList!!.indices) {
                if (model.relationshipList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.relationshipId, ignoreCase = true)) {
                    binding.tvStatus.text = model.relationshipList!![i].name
                }
            }
        }
    }

    /**
     * Maps the gender code: "1" shows Male, "2" shows Female and any other non-empty value shows
     * Transgender. An empty gender leaves the view untouched.
     */
    private fun setGender() {
        if (!TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.gender)) {
            if (objectResponse!!.generalProfile!!.userInfo.gender.equals("1", ignoreCase = true)) {
                binding.tvGender.text = "Male"
            } else if (objectResponse!!.generalProfile!!.userInfo.gender.equals("2", ignoreCase = true)) {
                binding.tvGender.text = "Female"
            } else {
                binding.tvGender.text = "Transgender"
            }
        }
    }

    /**
     * Loads the profile with code 1. The load runs when the view is created, when an "update"
     * event arrives and after a picture upload succeeds.
     */
    private fun getPersonalProfile() {
        showLoader(HooleyMain.mActivity)
        RestCaller(this, ZalreVia.restClient.getUserProfiles(ZalreVia.db.getString("user_auth_id")), 1)
    }

    /**
     * Only the message "update" triggers a reload. The "updateBusiness" event that onSuccess posts
     * also reaches this subscriber but is ignored, so a load does not start itself again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message.equals("update")) {
            getPersonalProfile()
        }
    }

    /**
     * The fragment is registered only while it is started, so events posted while it is stopped
     * are not delivered to it.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * The fragment unregisters before calling super, so no event is handled after it stops.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Each edit row opens its editor in R.id.container and passes the loaded profile, so every tap
     * here requires objectResponse to be set. The "no about me", "no personal info" and "no
     * interests" rows open the same editors as their edit rows.
     */
    private fun setListeners() {
        binding.rlUpdatePass.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, UpdatePasswordFragment(), "UpdatePasswordFragment")
            }
        })
        binding.rlUpdatePhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The phone number is null-asserted, so this row needs a profile with a phone
                // number.
                addFragment(R.id.container, UpdatePhoneFragment.newInstance(objectResponse!!.generalProfile!!.userInfo.phoneNo!!), "UpdatePhoneFragment")
            }
        })
        binding.rlAddPic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The isAdded check prevents a second show while the dialog is already attached,
                // for example after a quick double tap.
                if (!moreDialogFragment!!.isAdded) {
                    moreDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
                }
            }
        })
        binding.rlEditAbout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditAboutMeFragment.newInstance(objectResponse!!), "EditAboutMeFragment")
            }
        })
        binding.rlNoAboutMe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditAboutMeFragment.newInstance(objectResponse!!), "EditAboutMeFragment")
            }
        })
        binding.rlEditBasicInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditBasicInfoFragment(objectResponse!!), "EditBasicInfoFragment")
            }
        })
        binding.rlEditPersonalInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditPersonalInformationFragment(objectResponse!!), "EditPersonalInfoFragment")
            }
        })
        binding.rlNoPersonalInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditPersonalInformationFragment(objectResponse!!), "EditPersonalInfoFragment")
            }
        })
        binding.rlEditInterest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditInterestFragment(objectResponse!!), "EditInterestFragment")
            }
        })
        binding.rlNoInterests.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditInterestFragment(objectResponse!!), "EditInterestFragment")
            }
        })
    }

    /**
     * Routes each response by its request code. Code 1 renders the profile, code 2 confirms a
     * social update, code 4 handles the Instagram lookup, and any other code, which here means
     * code 3 from updateProfilePic, confirms the change and reloads the profile so the new picture
     * appears.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            // The profile is stored before the event is posted and before setData runs, because
            // the user-info JSON saved under "user_profile_model" and setData both read this
            // field.
            objectResponse = response!!.body()!! as GetUserProfilesModel
            EventBus.getDefault().post(MessageEvent("updateBusiness"))
            ZalreVia.db.putString("user_profile_model", Gson().toJson(objectResponse!!.generalProfile!!.userInfo))
            setData()
        } else if (reqCode == 2) {
            showToastMessage(HooleyMain.mActivity, "Profile updated successfully")
        } else if (reqCode == 4) {
            // This local variable hides the companion profile inside this branch and holds the
            // Instagram response.
            val objectResponse = response!!.body() as InstaProfileModel?
            if (objectResponse!!.meta!!.code.equals("200", ignoreCase = true)) {
                Logger.ex("getUserInstaDetail" + Gson().toJson(response))
                binding.ivInsta.isChecked = true
                ZalreVia.db.putString("insta_user_id", objectResponse.data!!.id!!)
                ZalreVia.db.putString("insta_user_name", objectResponse.data!!.username!!)
                isInstaConnected = true
                setSocailMedia("Instagram")

            } else {
                binding.ivInsta.isChecked = false
                isInstaConnected = false
                Util.showToastMessage(HooleyMain.mActivity, getString(R.string.str_server_not_responding))
            }
        }else{
            showToastMessage(HooleyMain.mActivity, "Profile updated successfully")
            getPersonalProfile()
        }
    }

    /**
     * Renders the loaded profile. The full name is written even when success is false; every other
     * field is written only when success is true. Many fields are filled twice, first through
     * checkFromList with an exact id match and then by the setX calls at the end with a
     * case-insensitive match, so the later call sets the final text when both find a match.
     */
    private fun setData() {
        objectResponse!!.let {
            it.generalProfile!!.let {
                binding.tvFullName.text = it.userInfo.firstName + " " + it.userInfo.lastName
                ZalreVia.db.putString("full_name", binding.tvFullName.text.toString())
                MyProfileMainFragment.checkForSelectedItem()
            }
            if (it.success) {
                it.generalProfile!!.let {
                    // City, address, home town and age group are null-asserted, so a successful
                    // profile must include them.
                    ZalreVia.db.putString("current_city", it.userInfo.currentCity!!.city!!)
                    ZalreVia.db.putString("complete_address", it.userInfo.currentCity!!.fullAddress!!)
                    ZalreVia.db.putString("current_home_town", it.userInfo.homeTown!!.fullAddress!!)
                    ZalreVia.db.putString("age_group", it.userInfo.ageGroup!!)
                    ZalreVia.db.putInt("age_group_id", it.userInfo.ageGroupId)

                    // Exactly one of the about-me row and the "no about me" placeholder is visible
                    // at a time.
                    if (it.userInfo.aboutMe!!.isEmpty()) {
                        binding.rlAbout.visibility = View.GONE
                        binding.rlNoAboutMe.visibility = View.VISIBLE
                        binding.tvAbout.visibility = View.GONE
                        binding.rlEditAbout.visibility = View.GONE
                    } else {
                        binding.rlAbout.visibility = View.VISIBLE
                        binding.rlNoAboutMe.visibility = View.GONE
                        binding.tvAbout.text = it.userInfo.aboutMe
                        binding.tvAbout.visibility = View.VISIBLE
                        binding.rlEditAbout.visibility = View.VISIBLE
                    }

                    // If any personal field is set, the whole personal section is shown; otherwise
                    // the "no personal info" row replaces it.
                    if (checkValues()) {
                        binding.rlNoPersonalInfo.visibility = View.GONE
                        binding.llPersonalInfo.visibility = View.VISIBLE
                        binding.rlEditPersonalInfo.visibility = View.VISIBLE

                        // The sign list used here comes from the profile response itself, while
                        // the other lookups use the static model.
                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvSign.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }
                        // The home town is shown only when its city, state and country are all
                        // non-empty.
                        if (!TextUtils.isEmpty(it.userInfo.homeTown!!.city) && !TextUtils.isEmpty(it.userInfo.homeTown!!.state) && !TextUtils.isEmpty(it.userInfo.homeTown!!.country)) {
                            binding.tvHomeTown.text = it.userInfo.homeTown!!.fullAddress!!
                        }
                        if (!TextUtils.isEmpty(it.userInfo.studentOf)) {
                            binding.tvCollege.text = it.userInfo.studentOf
                        }

                        if (!checkFromList(model.collageMajorList!!, it.userInfo.collegeMajor!!).equals("", true)) {
                            binding.tvCollegeMajor.text = checkFromList(model.collageMajorList!!, it.userInfo.collegeMajor!!)
                        }

                        if (!TextUtils.isEmpty(it.userInfo.highSchool)) {
                            binding.tvHighSchool.text = it.userInfo.highSchool
                        }

                        if (!checkFromList(model.relationshipList!!, it.userInfo.relationshipId!!).equals("", true)) {
                            binding.tvStatus.text = checkFromList(model.relationshipList!!, it.userInfo.relationshipId!!)
                        }

                        if (!checkFromList(model.userOccupation!!, it.userInfo.occupationId!!).equals("", true)) {
                            binding.tvOccupation.text = checkFromList(model.userOccupation!!, it.userInfo.occupationId!!)
                        }

                        if (!TextUtils.isEmpty(it.userInfo.employer)) {
                            binding.tvEmployer.text = it.userInfo.employer
                        }
                        if (!TextUtils.isEmpty(it.userInfo.organization)) {
                            binding.tvOrganization.text = it.userInfo.organization
                        }

                        if (!checkFromList(model.politicalViewsList!!, it.userInfo.politicalViewId!!).equals("", true)) {
                            binding.tvPoliticalView.text = checkFromList(model.politicalViewsList!!, it.userInfo.politicalViewId!!)
                        }

                        if (!checkFromList(model.religionList!!, it.userInfo.religionId!!).equals("", true)) {
                            binding.tvReligion.text = checkFromList(model.religionList!!, it.userInfo.religionId!!)
                        }

                        if (!checkFromList(model.languagesList!!, it.userInfo.languageId!!).equals("", true)) {
                            binding.tvLanguages.text = checkFromList(model.languagesList!!, it.userInfo.languageId!!)
                        }

                        if (!checkFromList(model.ethnicBackgroundList!!, it.userInfo.ethnicBackgroundId!!).equals("", true)) {
                            binding.tvNationality.text = checkFromList(model.ethnicBackgroundList!!, it.userInfo.ethnicBackgroundId!!)
                        }

                    } else {
                        binding.rlNoPersonalInfo.visibility = View.VISIBLE
                        binding.llPersonalInfo.visibility = View.GONE
                        binding.rlEditPersonalInfo.visibility = View.GONE
                    }

                    if (it.userInterestList.size > 0) {

                        var interestList: ArrayList<String> = ArrayList()

                        // These names are not de-duplicated here. setInterestRv runs later and
                        // overwrites this text with its own joined string.
                        for (i in 0 until it.userInterestList.size) {
                            interestList.add(it.userInterestList[i].name!!)
                        }
                        binding.rlInterestContent.visibility = View.VISIBLE
                        binding.rlEditInterest.visibility = View.VISIBLE
                        binding.rlNoInterests.visibility = View.GONE

                        // strip the surrounding brackets of the list's string form
                        binding.tvInterest.text =
                                interestList.toString().substring(1, interestList.toString().length - 1)
                    } else {
                        binding.rlInterestContent.visibility = View.GONE
                        binding.rlEditInterest.visibility = View.GONE
                        binding.rlNoInterests.visibility = View.VISIBLE
                    }
                    // The avatar is saved and loaded only when the picture path is non-empty;
                    // otherwise the view keeps its current image.
                    if (!TextUtils.isEmpty(it.userInfo.profilePicture)) {
                        ZalreVia.db.putString("user_avatar", it.userInfo.profilePicture!!)
                        binding.ivProfilePic.loadImage(it.userInfo.profilePicture!!)
                    }

                    // The email comes from the store, not from the profile response.
                    binding.tvEmail.text = ZalreVia.db.getString("email_id")

                    // only the date part before 'T' is shown
                    it.userInfo.birthday!!.split("T".toRegex()).dropLastWhile {
                        it.isEmpty() }.toTypedArray().apply {
                            // The output of DateUtils.getBirthdayDate is split on "/", and setDate
                            // reads the parts as month, day and year, so the output needs at least
                            // three parts.
                            binding.tvBirthday.text = setDate(DateUtils.getBirthdayDate(this[0]).split("/"))
                        }

                    binding.tvCity.text = it.userInfo.currentCity!!.fullAddress!!

                    // The phone line is "+" followed by the country code, a space and the number.
                    // The string template prints a null part as the word null.
                    binding.tvPhone.text = "+${it.userInfo.countryCode} ${it.userInfo.phoneNo}"

                    // These setters run after the first pass so that their case-insensitive
                    // matches decide the final texts. setUserSocial runs last, after all profile
                    // fields are filled.
                    setGender()

                    setRelationShip()

                    setPoliticalView()

                    setReligion()

                    setLanguages()

                    setEthnic()

                    setAstrologicalSign()

                    setInterestRv()
                    setOccupation()

                    setCollegeMajor()

                    setUserSocial()
                }
            }
        }
    }

    // Updates the switches, buttons and top icons from the loaded profile's social media state
    private fun setUserSocial() {
        //SOCIAL
        if (objectResponse!!.generalProfile!!.socialMediasList[0].isConnected) {
            // The social list is read by position: 0 is treated as Facebook, 1 as Twitter and 2 as
            // LinkedIn. The server list must therefore contain at least three entries in that
            // order.
            binding.ivFb.isChecked = true
            isFBConnected = true
            binding.btnFbConnect.background =
                ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.bg_stroke)
            binding.btnFbConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
            binding.btnFbConnect.text = "Disconnect"
        } else {
            // Removing the stored id when a service is unlinked lets the Twitter and LinkedIn
            // connect buttons start a login, because those buttons do so only while the id is
            // empty.
            ZalreVia.db.remove("facebook_user_id")
            isFBConnected = false
            binding.ivFb.isChecked = false
            binding.btnFbConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.btn_bg)
            binding.btnFbConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, android.R.color.white))
            binding.btnFbConnect.text = "Connect"
        }

        if (objectResponse!!.generalProfile!!.socialMediasList[1].isConnected) {
            binding.ivTwitt.isChecked = true
            isTwitterConnected = true
            binding.btnTwitConnect.background =
                ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.bg_stroke)
            binding.btnTwitConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
            binding.btnTwitConnect.text = "Disconnect"
        } else {
            ZalreVia.db.remove("twitter_user_id")
            isTwitterConnected = false
            binding.ivTwitt.isChecked = false
            binding.btnTwitConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.btn_bg)
            binding.btnTwitConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, android.R.color.white))
            binding.btnTwitConnect.text = "Connect"
        }

        if (objectResponse!!.generalProfile!!.socialMediasList[2].isConnected) {
            binding.ivLinked.isChecked = true
            isLinkedInConnected = true
            binding.btnLinkConnect.background =
                ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.bg_stroke)
            binding.btnLinkConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
            binding.btnLinkConnect.text = "Disconnect"
        } else {
            ZalreVia.db.remove("linkedin_user_id")
            isLinkedInConnected = false
            binding.ivLinked.isChecked = false
            binding.btnLinkConnect.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.btn_bg)
            binding.btnLinkConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, android.R.color.white))
            binding.btnLinkConnect.text = "Connect"
        }

        // The header icons are refreshed once, after all three flags have been set from the
        // server.
        setTopButtons()
    }

    /**
     * Hides the whole header row when no service is linked; otherwise each icon follows its own
     * flag. Example: with only the Twitter flag true, the row is visible and shows only the
     * Twitter icon.
     */
    private fun setTopButtons() {
        if (!isFBConnected && !isTwitterConnected && !isLinkedInConnected &&
            !isInstaConnected && !isFlickerConnected
        ) {
            binding.llSocialTop.visibility = View.GONE
        } else {
            binding.llSocialTop.visibility = View.VISIBLE
            if (isFBConnected) {
                binding.ivFBTop.visibility = View.VISIBLE
            } else {
                binding.ivFBTop.visibility = View.GONE
            }
            if (isTwitterConnected) {
                binding.ivTwitTop.visibility = View.VISIBLE
            } else {
                binding.ivTwitTop.visibility = View.GONE
            }
            if (isLinkedInConnected) {
                binding.ivLinkInTop.visibility = View.VISIBLE
            } else {
                binding.ivLinkInTop.visibility = View.GONE
            }
            if (isInstaConnected) {
                binding.ivInstaTop.visibility = View.VISIBLE
            } else {
                binding.ivInstaTop.visibility = View.GONE
            }
            if (isFlickerConnected) {
                binding.ivFlickTop.visibility = View.VISIBLE
            } else {
                binding.ivFlickTop.visibility = View.GONE
            }
        }
    }

    /**
     * Builds "<month name> <day>, <year>" from the three parts, turning the first part into a
     * month name with getMonthName.
     */
    private fun setDate(sp: List<String>): String {
        return getMonthName(sp[0]) + " " + sp[1] + ", " + sp[2]
    }

    /**
     * Returns the name of the first entry whose id equals the given id exactly, case included, or
     * "" when nothing matches. Callers treat "" as "leave the view as it is".
     */
    private fun checkFromList(list: ArrayList<PersonalProfileModel.myObject>, id: String): String {
        for (i in list.indices) {
            if (list[i].id == id) {
                return list[i].name!!
            }
        }
        return ""
    }

    /**
     * Returns true as soon as any personal field is set. For ids, "0" means unset; for text
     * fields, empty means unset. For example, a profile with every id "0" and empty text fields
     * except highSchool returns true at the highSchool check.
     */
    private fun checkValues(): Boolean {

        if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.astrologicalSignId, ignoreCase = true)) {
            return true
        } else if (objectResponse!!.generalProfile!!.userInfo.homeTown != null && !TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.homeTown!!.city) && !TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.homeTown!!.country) && !TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.homeTown!!.state)) {
            return true
        } else if (!TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.studentOf)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.collegeMajor, ignoreCase = true)) {
            return true
        } else if (!TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.highSchool)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.relationshipId, ignoreCase = true)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.occupationId, ignoreCase = true)) {
            return true
        } else if (!TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.organization)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.politicalViewId, ignoreCase = true)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.religionId, ignoreCase = true)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.languageId, ignoreCase = true)) {
            return true
        } else if (!"0".equals(objectResponse!!.generalProfile!!.userInfo.ethnicBackgroundId, ignoreCase = true)) {
            return true
        }
        return false
    }

    /**
     * A failure only hides the loader. Flags and switches changed before the request keep their
     * new state.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * A crash in the call is handled the same way as a failure: only the loader is dismissed.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token hands off to the main screen's logout.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * With RESULT_OK, the result is dispatched by request code to LinkedIn, Twitter, Facebook,
     * Instagram, the camera or the gallery. Any other result code is treated as a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // LinkedIn sign-in
            if (SocialClass.LINKEDIN_REQUEST_CODE == requestCode) {
                // The LinkedIn user arrives as a Parcelable under "social_login". Its id is stored
                // so that the LinkedIn button's empty-id check fails from now on.
                val userData = data!!.getParcelableExtra<Parcelable>("social_login")!! as LinkedInUser
                Log.i("LinkedInLogin", userData.firstName + " " + userData.lastName)
                ZalreVia.db.putString("linkedin_user_id", userData.id)
                // The update is sent only if LinkedIn is not already linked, so a repeated result
                // does not send a second connect.
                if (!isLinkedInConnected) {
                    binding?.ivLinked?.isChecked = true
                    isLinkedInConnected = true
                    setSocailMedia("Linkedin")
                    binding?.btnLinkConnect?.setBackground(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_stroke))
                    binding?.btnLinkConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
                    binding?.btnLinkConnect?.text = "Disconnect"
                }

            }
            // Twitter sign-in
            else if (140 == requestCode) {
                // The result is forwarded so the Twitter client can finish its login. The flag and
                // button are set here, so the next tap takes the disconnect path.
                if (twitterAuthClient != null) {
                    twitterAuthClient!!.onActivityResult(requestCode, resultCode, data)
                    isTwitterConnected = true
                    binding?.btnTwitConnect?.setBackground(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_stroke))
                    binding?.btnTwitConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
                    binding?.btnTwitConnect?.text = "Disconnect"
                }
            } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
                // The result is forwarded so the Facebook SDK can finish the login; the switch,
                // button and flag are then marked as linked.
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
                binding?.ivFb?.isChecked = true
                binding?.btnFbConnect?.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_stroke)
                binding?.btnFbConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
                binding?.btnFbConnect?.text = "Disconnect"
                isFBConnected = true
            } else if (requestCode == REQUEST_CODE_INSTA){

                // The token is read first because getUserInstaDetail null-asserts it. The flag is
                // set before the lookup answers, and a response whose meta code is not 200 clears
                // it again.
                intsaAccessToken = data!!.getStringExtra("access_token")
                getUserInstaDetail()

                binding?.btnInstaConnect?.setBackground(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.btn_bg))
                binding?.btnInstaConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, android.R.color.white))
                binding?.btnInstaConnect?.text = "Disconnect"
                isInstaConnected = true
            } else if (requestCode == Constants.CAMERA_RQ) {
                // Profile picture taken with the camera
                processCapturedPhoto(HooleyMain.mActivity, object:ICallBackUri {
                    // The captured image is compressed, shown as a sampled and rotated bitmap, and
                    // then uploaded. The compressed URI is stored in mediaUri first because both
                    // later steps use it.
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", result.toString() + "")
                        mediaUri = compressFile(HooleyMain.mActivity, result!!)
                        binding.ivProfilePic.setImageBitmap(handleSamplingAndRotationBitmap(HooleyMain.mActivity, mediaUri!!))
                        updateProfilePic(mediaUri!!)
                    }

                })

            }
            else if (requestCode == Constants.IMAGE_PICKER_SELECT) {
                // Profile picture picked from the gallery
                processGalleryPhoto(HooleyMain.mActivity, data!!, object : ICallBackUri{
                    // The gallery pick takes the same compress, preview and upload path as the
                    // camera.
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", result.toString() + "")
                        mediaUri = compressFile(HooleyMain.mActivity, result!!)
                        binding.ivProfilePic.setImageBitmap(handleSamplingAndRotationBitmap(HooleyMain.mActivity, mediaUri!!))
                        updateProfilePic(mediaUri!!)
                    }

                })


            }
        } else {
            // For a LinkedIn cancel, the error message is logged only when err_code is 12. Any
            // other cancelled request shows an "Action Cancelled" toast.
            if (requestCode == SocialClass.LINKEDIN_REQUEST_CODE) {
                val errorCode = data!!.getIntExtra("err_code", 0)
                val errorMessage: String?
                if (errorCode == 12) {
                    errorMessage = data.getStringExtra("err_message")
                    Log.e("LINKEDIN ERROR", errorMessage)
                }
            } else {
                Util.showToastMessage(HooleyMain.mActivity, "Action Cancelled")
            }
        }

    }

    private fun getUriFromPath(filePath: String): Uri? {
        val photoId: Long
        val photoUri = MediaStore.Images.Media.getContentUri("external")
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID)
        val cursor = HooleyMain.mActivity.contentResolver.query(
            photoUri, projection, MediaStore.Images.ImageColumns.DATA + " LIKE ?", arrayOf(filePath), null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(projection[0])
                photoId = cursor.getLong(columnIndex)
                cursor.close()
                return Uri.parse(photoUri.toString() + "/" + photoId)
            }
            cursor.close()
        }
        return null
    }

    /**
     * Uploads the picture as a multipart "files" part together with a text/plain body built from
     * the current profile. The request uses code 3, so onSuccess reloads the profile afterwards.
     * The body reports its progress back through this fragment's upload callbacks.
     */
    fun updateProfilePic(mediaUri: Uri) {
        showProgressLoader(HooleyMain.mActivity)
        val files = ArrayList<MultipartBody.Part>()
        val file = File(mediaUri.path!!)
        val requestBody = ProgressRequestBody(file, "image", this@PersonalProfileFragment)
        // The check looks for "jpg" anywhere in the file name. Example: "photo.jpg" is kept as it
        // is, while "img.png" is sent as "img.png.jpg".
        if (file.name.contains("jpg")) {
            files.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
        }else{
            files.add(MultipartBody.Part.createFormData("files", file.name+".jpg", requestBody))
        }


        // The text part is built from the loaded profile with the tag "Pic", so the upload needs
        // objectResponse to be set.
        val obinput = ApiRequestJson.instance.updatePersonalProfile(objectResponse!!, "Pic")
        val bodyData = obinput.toRequestBody("text/plain".toMediaTypeOrNull())
        val call = ZalreVia.restClient.updatePersonalProfile(files, bodyData)


        RestCaller(this@PersonalProfileFragment, call, 3)
    }

    override fun onCallBackGooglePlus(isLogin: Boolean) {

    }

}
