package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.ContextCompat
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.setProgress
import com.zalrevia.hooley.utilities.extentions.showProgressLoader
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.shantanudeshmukh.linkedinsdk.helpers.LinkedInUser
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * Handles linking social accounts and updating the profile picture. It receives upload progress
 * through ProgressRequestBody.UploadCallbacks and server responses through ResponseHandler.
 */
class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener, ProgressRequestBody.UploadCallbacks {
    private val REQUEST_CODE_INSTA: Int = 10
    private var callbackManager: CallbackManager? = null
    lateinit var binding: FragPersonalProfileBinding
    private var isInstaConnected = false
    private var isFBConnected = false
    private var isTwitterConnected = false
    private var isLinkedInConnected = false
    private var mediaUri: Uri? = null
    private var twitterAuthClient: TwitterAuthClient? = null
    private var intsaAccessToken : String? = null
    private var model = StaticDataModel()



    companion object {
        internal var objectResponse: GetUserProfilesModel? = null
    }
    

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            // LinkedIn sign-in
            if (9687 == requestCode) {
                // This throws if the intent or its "social_login" extra is missing, or if the
                // extra is not a LinkedInUser.
                val userData = data!!.getParcelableExtra<Parcelable>("social_login")!! as LinkedInUser
                Log.i("LinkedInLogin", userData.firstName + " " + userData.lastName)
                ZalreVia.db.putString("linkedin_user_id", userData.id)
                // The guard keeps a repeated result from calling setSocailMedia a second time.
                if (!isLinkedInConnected) {
                    binding?.ivLinked?.isChecked = true
                    isLinkedInConnected = true
                    setSocailMedia("Linkedin")
                    binding?.btnLinkConnect?.setBackground(ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.bg_stroke))
                    binding?.btnLinkConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity as Context, R.color.orange))
                    binding?.btnLinkConnect?.text = "Disconnect"
                }

            }
            // Twitter sign-in
            else if (140 == requestCode) {
                // When twitterAuthClient is null, the result is dropped and the Twitter state
                // stays unchanged.
                if (twitterAuthClient != null) {
                    twitterAuthClient!!.onActivityResult(requestCode, resultCode, data)
                    isTwitterConnected = true
                    binding?.btnTwitConnect?.setBackground(ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.bg_stroke))
                    binding?.btnTwitConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity as Context, R.color.orange))
                    binding?.btnTwitConnect?.text = "Disconnect"
                }
            } else if (FacebookSdk.isFacebookRequestCode(requestCode)) {
                // callbackManager must be set before a Facebook request returns. The button shows
                // connected as soon as the result code is OK.
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
                binding?.ivFb?.isChecked = true
                binding?.btnFbConnect?.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.bg_stroke)
                binding?.btnFbConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity as Context, R.color.orange))
                binding?.btnFbConnect?.text = "Disconnect"
                isFBConnected = true
            } else if (requestCode == REQUEST_CODE_INSTA){

                intsaAccessToken = data!!.getStringExtra("access_token")
                getUserInstaDetail()

                binding?.btnInstaConnect?.setBackground(ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.btn_bg))
                binding?.btnInstaConnect?.setTextColor(ContextCompat.getColor(HooleyMain.mActivity as Context, android.R.color.white))
                binding?.btnInstaConnect?.text = "Disconnect"
                isInstaConnected = true
            } else if (requestCode == 6969) {
                // Profile picture taken with the camera
                processCapturedPhoto(HooleyMain.mActivity as Activity, object:ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", result.toString() + "")
                        // The compressed copy replaces the picked image, so the preview and the
                        // upload use the same file.
                        mediaUri = compressFile(HooleyMain.mActivity as Context, result!!)
                        binding.ivProfilePic.setImageBitmap(handleSamplingAndRotationBitmap(HooleyMain.mActivity as Context, mediaUri!!))
                        updateProfilePic(mediaUri!!)
                    }

                })

            }
            else if (requestCode == 7979) {
                // Profile picture picked from the gallery
                processGalleryPhoto(HooleyMain.mActivity as Activity, data!!, object : ICallBackUri{
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", result.toString() + "")
                        mediaUri = compressFile(HooleyMain.mActivity as Context, result!!)
                        binding.ivProfilePic.setImageBitmap(handleSamplingAndRotationBitmap(HooleyMain.mActivity as Context, mediaUri!!))
                        updateProfilePic(mediaUri!!)
                    }

                })


            }
        } else {
            // A failed LinkedIn sign-in is logged only when err_code is 12, and it shows no toast.
            // Every other request code that ends without RESULT_OK shows "Action Cancelled". A
            // LinkedIn result with no intent throws here.
            if (requestCode == 9687) {
                val errorCode = data!!.getIntExtra("err_code", 0)
                val errorMessage: String?
                if (errorCode == 12) {
                    errorMessage = data.getStringExtra("err_message")
                    Log.e("LINKEDIN ERROR", errorMessage)
                }
            } else {
                Util.showToastMessage(HooleyMain.mActivity as Activity, "Action Cancelled")
            }
        }

    }

    /**
     * With no wildcards in filePath, LIKE matches only the stored DATA path itself. On a hit the
     * row id is appended to the collection uri, for example "<images uri>/42". The function
     * returns null when the cursor is null or no row matches, and it closes the cursor on both
     * paths.
     */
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


    fun updateProfilePic(mediaUri: Uri) {
        showProgressLoader(HooleyMain.mActivity as Context)
        val files = ArrayList<MultipartBody.Part>()
        // The uri's path is used directly as a local file path, so the uri must point at a file on
        // disk.
        val file = File(mediaUri.path!!)
        val requestBody = ProgressRequestBody(file, "image", this@PersonalProfileFragment)
        // Any name containing "jpg" is sent unchanged, and any other gets ".jpg" appended. For
        // example, "IMG_01" is sent as "IMG_01.jpg", while "jpg_cover.png" is sent as is.
        if (file.name.contains("jpg")) {
            files.add(MultipartBody.Part.createFormData("files", file.name, requestBody))
        }else{
            files.add(MultipartBody.Part.createFormData("files", file.name+".jpg", requestBody))
        }


        // objectResponse has to be set before an upload starts, or this throws. It lives in the
        // companion object, so every instance of the fragment shares it.
        val obinput = ApiRequestJson.instance.updatePersonalProfile(objectResponse!!, "Pic")
        val bodyData = obinput.toRequestBody("text/plain".toMediaTypeOrNull())
        val call = ZalreVia.restClient.updatePersonalProfile(files, bodyData)


        RestCaller(this@PersonalProfileFragment, call, 3)
    }

    override fun onProgressUpdate(percentage: Int) {
        setProgress(percentage)
    }

    /**
     * The loader is dismissed when the upload fails, so it does not stay on screen.
     */
    override fun onError() {
        dismissLoader(HooleyMain.mActivity as Context)
    }

    /**
     * This forces the loader to 100 so it ends full even if the last progress update was lower.
     */
    override fun onFinish() {
        setProgress(100)
    }

    override fun onCallBackGooglePlus(isLogin: Boolean) {

    }

}
