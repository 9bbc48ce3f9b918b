package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.net.Uri
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.fragments.auth.FlickrAuthFragment
import com.zalrevia.hooley.fragments.auth.InstagramAuthenticationFragment
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.twitter.sdk.android.core.identity.TwitterAuthClient

/**
 * Personal profile screen, including the social media connect callbacks for
 * Facebook, Twitter and LinkedIn.
 */
class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener, ProgressRequestBody.UploadCallbacks {

    var model = StaticDataModel()
    internal var socialClass = SocialClass()
    /**
     * Set before any social callback runs; the callbacks below read it, and a lateinit read before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragPersonalProfileBinding

    /**
     * On connect, checks the switch, records "Facebook" and turns the button into a "Disconnect"
     * style with a stroke background and orange text. On disconnect, it only restores the view,
     * and setSocailMedia is not called.
     */
    override fun onCallBackFaceBook(isLogin: Boolean) {
        if (isLogin) {
            binding.ivFb.isChecked = true
            setSocailMedia("Facebook")
            // Drawables and colours come from HooleyMain.mActivity, so that field must be set
            // whenever these callbacks fire.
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
     * Same as the Facebook callback, but it also keeps isTwitterConnected in step with the switch.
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
     * Same as the Twitter callback, tracked by isLinkedInConnected; the name passed to
     * setSocailMedia is "Linkedin" with that exact casing.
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

    private var socialId: String? = null
    private var socialUrl: String? = null
    private val REQUEST_CODE_FLICKR: Int = 965
    private val REQUEST_CODE_INSTA: Int = 963
    private var isFBConnected: Boolean = false
    private var isFlickerConnected: Boolean = false
    private var isLinkedInConnected: Boolean = false
    private var isInstaConnected: Boolean = false
    private var isTwitterConnected: Boolean = false
    private var callbackManager: CallbackManager? = null
    private var twitterAuthClient: TwitterAuthClient? = null
    private var intsaAccessToken: String? = null
    private var mediaUri: Uri? = null
    private var flickrAuthFragment: FlickrAuthFragment? = null
    private var instagramAuthenticationFragment: InstagramAuthenticationFragment? = null
    private var isConnected: Boolean = false
    private val gson = Gson()

    companion object {
        // Companion state is shared by every instance of this fragment and outlives any single
        // one. It stays null until something assigns it.
        internal var objectResponse: GetUserProfilesModel? = null
    }

    private var moreDialogFragment: MoreDialogeFragment? = null

}
