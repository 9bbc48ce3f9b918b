/*
 * Shows the business half of the user's profile, reading everything from the response held
 * statically in PersonalProfileFragment.objectResponse and switching between an empty "no business
 * profile" layout and the filled profile view. Two paths trigger rendering: a delayed check when
 * the tab becomes visible, and an EventBus "updateBusiness" message while the fragment is started.
 * Both paths call setData, which fills the text views, sets five social flags and then lets
 * setTopButtons show icons from those flags. Tapping the picture opens a two-item picker whose
 * camera or gallery result returns through onActivityResult. That result is compressed, previewed
 * and uploaded by updateProfilePic, and RestCaller answers through the ResponseHandler callbacks
 * with request code 2.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.profile.EditAboutMeFragment
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentBusinessProfileBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.showGalleryImage
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.HooleyMain.Companion.mActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.PersonalProfileFragment

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the ResponseHandler for its own upload, so onSuccess, onFailure, onApiCrash and
 * onTokenExpire all receive the RestCaller result created in updateProfilePic.
 */
class BusinessProfileFragment : BaseFragment(), ResponseHandler {

    /**
     * Assigned only in onCreateView; the delayed block in setUserVisibleHint and the event handler
     * both read it, so they rely on the view having been created before they run.
     */
    lateinit var businessProfileBinding: FragmentBusinessProfileBinding
    /**
     * Built by setMoreCallerBackListener, which onCreateView calls before wiring the picture
     * click, so the !! in that click handler depends on this order.
     */
    private var moreDialogFragment: MoreDialogeFragment? = null

    /**
     * These five flags are written by setData from socialMediaArrayList positions 0 to 4 and read
     * by setTopButtons; when the list is empty they keep whatever values they had before.
     */
    private var isFBConnected = false
    private var isLinkedInConnected = false
    private var isTwitterConnected = false
    private var isInstaConnected = false
    private var isFlickerConnected = false
    /**
     * Holds the compressed copy of the last picked image, which is the file that gets uploaded;
     * the preview uses the uncompressed result instead.
     */
    var mediaUri: Uri? = null
    /**
     * Replaced in onCreateView by the cached static JSON; setData looks up industry names in its
     * industryList.
     */
    var dataModel = StaticDataModel()
    var gson = Gson()

    /**
     * Acts only when the tab becomes visible, waiting 1500 ms before reading the shared response;
     * if objectResponse is still null after the wait, neither layout's visibility is changed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Handler() without a Looper argument binds to the calling thread's Looper, so the
            // block later runs on that thread and touches the binding there.
            Handler().postDelayed({
                if (PersonalProfileFragment.objectResponse != null) {
                    if (PersonalProfileFragment.objectResponse!!.businessProfile != null) {
                        businessProfileBinding.llNoBusinessProfile.visibility = View.GONE
                        businessProfileBinding.llProfileView.visibility = View.VISIBLE
                        setData()
                    } else {
                        businessProfileBinding.llNoBusinessProfile.visibility = View.VISIBLE
                        businessProfileBinding.llProfileView.visibility = View.GONE
                    }
                }
            }, 1500)
        }
    }

    /**
     * Inflates the layout through data binding, loads static data, prepares the picture picker and
     * wires each edit row to open its own editor fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        businessProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_profile, container, false)
        // Parses the JSON stored under "static_model" into a StaticDataModel with Gson.
        dataModel = gson.fromJson<StaticDataModel>(ZalreVia.db.getString("static_model"), StaticDataModel::class.java)
        setMoreCallerBackListener()
        businessProfileBinding.ivProfilePic.setOnClickListener {
            // The isAdded check keeps a repeated tap from showing the same dialog instance a
            // second time.
            if (!moreDialogFragment!!.isAdded)
                moreDialogFragment!!.show(mActivity.supportFragmentManager)
        }
        // Every edit row passes the shared response to the fragment it adds to R.id.container, so
        // objectResponse must already be loaded before any of these taps.
        businessProfileBinding.btnCreateBusinessAccount.setOnClickListener {
            addFragment(R.id.container, CreateBusinessProfileFragment(PersonalProfileFragment.objectResponse!!), "CreateBusinessProfileFragment")
        }

        businessProfileBinding.rlEditAbout.setOnClickListener {
            addFragment(R.id.container, EditAboutMeFragment.newInstance(PersonalProfileFragment.objectResponse!!, true, false), "EditAboutMeFragment")
        }

        businessProfileBinding.rlEditContactInfo.setOnClickListener {
            addFragment(R.id.container, BusinessContactFragment.newInstance(PersonalProfileFragment.objectResponse!!, false), "BusinessContactFragment")
        }

        businessProfileBinding.rlEditBusinessInfo.setOnClickListener {
            addFragment(R.id.container, BusinessInformationFragment.newInstance(PersonalProfileFragment.objectResponse!!, false), "BusinessInformationFragment")
        }

        businessProfileBinding.rlEditSocial.setOnClickListener {
            addFragment(R.id.container, BusinessSocialFragment.newInstance(PersonalProfileFragment.objectResponse!!, false), "BusinessSocialFragment")
        }

        return businessProfileBinding.root
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop because of the
     * register/unregister pair below. Only the "updateBusiness" message re-renders, using the same
     * visibility choice as setUserVisibleHint but with no delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "updateBusiness") {
            if (PersonalProfileFragment.objectResponse != null) {
                if (PersonalProfileFragment.objectResponse!!.businessProfile != null) {
                    businessProfileBinding.llNoBusinessProfile.visibility = View.GONE
                    businessProfileBinding.llProfileView.visibility = View.VISIBLE
                    setData()
                } else {
                    businessProfileBinding.llNoBusinessProfile.visibility = View.VISIBLE
                    businessProfileBinding.llProfileView.visibility = View.GONE
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here is paired with unregister in onStop; a message posted while the
        // fragment is stopped is not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Builds the picker with two entries, where selectionId is the list position: 0 is "Camera"
     * and 1 is "Photo Library". Both branches dismiss the dialog and require both the camera and
     * write-storage permissions. When either permission is missing, the code calls
     * Permissions.requestPermission and opens nothing, so the user has to pick again.
     */
    private fun setMoreCallerBackListener() {
        val moreList = ArrayList<String>()
        moreList.add("Camera")
        moreList.add("Photo Library")
        moreDialogFragment = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(moreList)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(selectionId: Int, selectionType: Int) {
                        when (selectionId) {
                            0 -> {
                                moreDialogFragment!!.dismiss()
                                if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    // The request code CAMERA_RQ matches the camera branch of
                                    // onActivityResult, and IMAGE_PICKER_SELECT below matches the
                                    // gallery branch.
                                    startCamera(mActivity, Constants.CAMERA_RQ)
                                } else {
                                    Permissions.requestPermission(BaseActivity.activity)
                                }
                            }
                            1 -> {
                                moreDialogFragment!!.dismiss()
                                if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                        ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                    showGalleryImage(mActivity, Constants.IMAGE_PICKER_SELECT)
                                } else {
                                    Permissions.requestPermission(BaseActivity.activity)
                                }
                            }
                        }
                    }
                })
                .create()
    }


    /**
     * Reads every field from objectResponse.businessProfile.businessInfo; both callers check that
     * objectResponse and businessProfile are non-null first. Empty name, phone, email, website and
     * contact values leave the views' earlier text in place, while an empty bio falls back to a
     * placeholder.
     */
    private fun setData() {
        loadImage(businessProfileBinding.ivProfilePic, PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessProfilePicture)
        if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessName)) {
            businessProfileBinding.tvBusinessName.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessName
            businessProfileBinding.tvBName.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessName
        }

        if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.aboutBusiness)) {
            businessProfileBinding.tvAbout.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.aboutBusiness
        } else {
            businessProfileBinding.tvAbout.text = "No Business Bio Added"
        }

        // Saves whatever the name view shows under "full_business_name", so an empty businessName
        // stores the view's previous or default text.
        ZalreVia.db.putString("full_business_name",businessProfileBinding.tvBusinessName.text.toString())

        if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessPhone)) {
            // For example, countryCode 44 with businessPhone 2071234 is shown as "+44 2071234".
            businessProfileBinding.tvPhone.text = "+" + PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.countryCode + " " + PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessPhone
        }

        if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessEmail)) {
            businessProfileBinding.tvEmail.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.businessEmail
        }

        if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.website)) {
            businessProfileBinding.tvUrl.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.website
        }

        if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.contactName)) {
            businessProfileBinding.tvContactName.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.contactName
        }

        businessProfileBinding.tvCompanyType.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.companyType
        // The numeric industryId is turned into a string to match the string ids in the list; an
        // unknown id shows an empty label.
        businessProfileBinding.tvIndustry.text = checkFromList(dataModel.industryList!!, PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.industryId.toString())

        // Each address part is trimmed and joined with ", ", so parts A, B, C, D and E become "A,
        // B, C, D, E". An empty part still keeps its separators, giving for example "A, B, , D,
        // E".
        businessProfileBinding.tvAddress.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.address!!.trim() + ", " +
                PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.city!!.trim() + ", " +
                PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.state!!.trim() + ", " +
                PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.country!!.trim() + ", " +
                PersonalProfileFragment.objectResponse!!.businessProfile!!.businessInfo.zipCode!!.trim()

        // Entries are read by position, and the views filled are, in order, Facebook, Twitter,
        // LinkedIn, Instagram and Flickr. Only size > 0 is checked while indexes up to 4 are read,
        // so a non-empty list must hold at least five entries.
        if (PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.size > 0) {
            if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(0).socialUrl)) {
                isFBConnected = true
                businessProfileBinding.tvFbLink.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(0).socialUrl
            } else {
                isFBConnected = false
                businessProfileBinding.tvFbLink.text = "--"
            }
            if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(1).socialUrl)) {
                businessProfileBinding.tvTwitterLink.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(1).socialUrl
                isTwitterConnected = true
            } else {
                isTwitterConnected = false
                businessProfileBinding.tvTwitterLink.text = "--"
            }
            if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(2).socialUrl)) {
                businessProfileBinding.tvLinkedInLink.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(2).socialUrl
                isLinkedInConnected = true
            } else {
                isLinkedInConnected = false
                businessProfileBinding.tvLinkedInLink.text = "--"
            }
            if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(3).socialUrl)) {
                businessProfileBinding.tvInstaLink.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(3).socialUrl
                isInstaConnected = true
            } else {
                isInstaConnected = false
                businessProfileBinding.tvInstaLink.text = "--"
            }
            if (!TextUtils.isEmpty(PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(4).socialUrl)) {
                businessProfileBinding.tvFlickerLink.text = PersonalProfileFragment.objectResponse!!.businessProfile!!.socialMediaArrayList.get(4).socialUrl
                isFlickerConnected = true
            } else {
                isFlickerConnected = false
                businessProfileBinding.tvFlickerLink.text = "--"
            }
        }

        // Must run after the flags above are set, because it only reads those flags.
        setTopButtons()

    }

    /**
     * Hides the whole icon row when no flag is set; otherwise it shows or hides each icon on its
     * own. For example, if only Instagram is connected, the row is visible with just ivInstaTop
     * showing.
     */
    private fun setTopButtons() {
        if (isFBConnected || isTwitterConnected || isLinkedInConnected || isInstaConnected || isFlickerConnected) {
            businessProfileBinding.llSocialTop.visibility = View.VISIBLE

            if (isFBConnected) {
                businessProfileBinding.ivFBTop.visibility = View.VISIBLE
            } else {
                businessProfileBinding.ivFBTop.visibility = View.GONE
            }
            if (isTwitterConnected) {
                businessProfileBinding.ivTwitTop.visibility = View.VISIBLE
            } else {
                businessProfileBinding.ivTwitTop.visibility = View.GONE

            }
            if (isLinkedInConnected) {
                businessProfileBinding.ivLinkInTop.visibility = View.VISIBLE

            } else {
                businessProfileBinding.ivLinkInTop.visibility = View.GONE

            }
            if (isInstaConnected) {
                businessProfileBinding.ivInstaTop.visibility = View.VISIBLE

            } else {
                businessProfileBinding.ivInstaTop.visibility = View.GONE

            }
            if (isFlickerConnected) {
                businessProfileBinding.ivFlickTop.visibility = View.VISIBLE

            } else {
                businessProfileBinding.ivFlickTop.visibility = View.GONE

            }

        } else {
            businessProfileBinding.llSocialTop.visibility = View.GONE
        }
    }

    /**
     * Scans the list in order and returns the name of the first entry whose id equals key, so a
     * duplicate id resolves to its earliest entry. It returns "" when nothing matches, and the !!
     * requires the matched entry to have a name.
     */
    private fun checkFromList(values: ArrayList<PersonalProfileModel.myObject>, key: String): String {
        for (i in values.indices) {
            if (values[i].id == key) {
                return values[i].name!!
            }
        }
        return ""
    }

    /**
     * Any non-OK result shows "Action Cancelled", whatever the request code, while an OK result is
     * handled only for the two picker codes. The gallery branch requires a non-null data Intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                Constants.IMAGE_PICKER_SELECT -> processGalleryPhoto(mActivity, data!!, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", "" + result)
                        mediaUri = compressFile(mActivity, result!!)

                        // The gallery preview is drawn after a 1000 ms delay while the camera
                        // preview below is drawn at once. Both previews decode the original
                        // result, and both uploads send the compressed copy.
                        Handler().postDelayed( {
                            businessProfileBinding.ivProfilePic.setImageBitmap(handleSamplingAndRotationBitmap(mActivity, result))
                        },1000)

                        updateProfilePic(mediaUri!!)
                    }
                })

                Constants.CAMERA_RQ -> processCapturedPhoto(mActivity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", "" + result)
                        mediaUri = compressFile(mActivity, result!!)

                        businessProfileBinding.ivProfilePic.setImageBitmap(handleSamplingAndRotationBitmap(mActivity, result))
                        updateProfilePic(mediaUri!!)

                    }
                })


            }
        } else {
            Util.showToastMessage(mActivity, "Action Cancelled")
        }
    }

    /**
     * Shows the loader, wraps the image file as a single multipart part named "files" typed
     * image/jpeg, and sends it with a JSON text part. The loader stays up until one of the three
     * ResponseHandler callbacks dismisses it.
     */
    fun updateProfilePic(mediaUri: Uri) {
        showLoader(mActivity)
        val mediaList = ArrayList<MultipartBody.Part>()
        // The URI's path is used directly as a filesystem path, so only file-backed URIs such as
        // the compressed copy work here.
        val attachMent = File(mediaUri.path!!)

        val file = attachMent.asRequestBody("image/jpeg".toMediaTypeOrNull())

        // This is a substring test on "jpg": "IMG_1.jpg" is kept as it is, while "IMG_1.png"
        // becomes "IMG_1.png.jpg" and "photo.jpeg" becomes "photo.jpeg.jpg".
        if (attachMent.name.contains("jpg")) {
            mediaList.add(MultipartBody.Part.createFormData("files", attachMent.name, file))
        } else {
            mediaList.add(MultipartBody.Part.createFormData("files", attachMent.name + ".jpg", file))
        }

        // Builds the profile JSON from the shared response tagged "Pic" and sends it as text/plain
        // beside the file. Request code 2 is what onSuccess checks for.
        val json = ApiRequestJson.getInstance().updatePersonalProfile(PersonalProfileFragment.objectResponse!!, "Pic")
        val sendJson = json.toRequestBody("text/plain".toMediaTypeOrNull())
        RestCaller(this@BusinessProfileFragment, ZalreVia.restClient.updateBusinessProfile(mediaList, sendJson), 2)
    }


    /**
     * Closes the loader for every request code, but the toast appears only for the picture upload
     * (2). The response body is not read, so objectResponse keeps its earlier picture value.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(mActivity)
        if (reqCode == 2) {
            showToastMessage(mActivity, "Profile updated successfully")
        }
    }

    /**
     * An error response only closes the loader, and no message is shown.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(mActivity)
    }

    /**
     * A thrown network or parsing failure is also handled by just closing the loader.
     */
    override fun onApiCrash(call: Call<*>?, throwable: Throwable?, reqCode: Int) {
        dismissLoader(mActivity)
    }

    /**
     * Token expiry is handed to HooleyMain.logoutTokenExpired instead of being handled in this
     * fragment.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }


}
