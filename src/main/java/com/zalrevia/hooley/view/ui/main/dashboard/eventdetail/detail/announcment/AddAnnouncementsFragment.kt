/*
 * Creates or edits one event announcement made of text, an optional cover photo and two broadcast
 * flags. newInstance stores the arguments in both the companion fields and the arguments Bundle,
 * and onCreateView reloads them before it inflates the layout, builds the photo menu, pre-fills
 * the form when editing and attaches listeners. The photo menu opens the camera or gallery, and
 * onActivityResult keeps the compressed image in cameraImageUri. Posting first checks the text,
 * then addAnnouncement sends an optional file part plus a JSON part, and the ResponseHandler
 * callbacks dismiss the loader and either go back or show a toast.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.SetEventAnnouncementRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventAnnouncementModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentAddAnnouncemntsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.showGallery
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Static companion fields carry this screen's arguments. They are also kept in the fragment's
 * arguments Bundle, from which onCreateView sets them back, so a restored fragment keeps its own.
 */
class AddAnnouncementsFragment : BaseFragment(), ResponseHandler, View.OnClickListener, TextWatcher {
    /**
     * Assigned in onCreateView, and every listener and callback below reads it, so nothing that
     * touches it may run before inflation.
     */
    lateinit var binding: FragmentAddAnnouncemntsBinding
    /**
     * Holds the compressed image from either the camera or the gallery. Null means no new image is
     * uploaded, and it is cleared again by the llCancel tap.
     */
    private var cameraImageUri: Uri? = null
    private var mediaMoreDialog: MoreDialogeFragment? = null
    /**
     * Set to true only by the llCancel tap while editing, and nothing here sets it back to false,
     * even when a new photo is picked afterwards.
     */
    private var isImageRemove: Boolean = false

    /**
     * These fields are shared by every instance, so a later newInstance call overwrites them for a
     * live fragment until that fragment's onCreateView reloads them from its own arguments.
     */
    companion object {
        lateinit var instance: AddAnnouncementsFragment
        lateinit var eventId: String
        lateinit var item: EventAnnouncementModel.EventDisplayAnnouncementList
        var isFromEdit = false
        fun newInstance(eId: String, obj: EventAnnouncementModel.EventDisplayAnnouncementList, isEdit: Boolean): AddAnnouncementsFragment {
            instance = AddAnnouncementsFragment()
            eventId = eId
            item = obj
            isFromEdit = isEdit
            // The item is stored as a Gson JSON string, and onCreateView parses it back into a new
            // object rather than reusing obj.
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("item", Gson().toJson(obj)); putBoolean("isFromEdit", isEdit) }
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no arguments the companion values from the last newInstance call stay in place. A
        // missing "eventId" key makes the !! throw.
        arguments?.let {
            eventId = it.getString("eventId")!!
            item = Gson().fromJson(it.getString("item"), EventAnnouncementModel.EventDisplayAnnouncementList::class.java)
            isFromEdit = it.getBoolean("isFromEdit")
        }
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_announcemnts, container, false)
        // setMoreMediaDialog runs before setListeners so that an rlAddCover click finds a dialog.
        // setView fills the text before the TextWatcher is attached, so a pre-filled text does not
        // restyle the post button.
        setMoreMediaDialog()
        setView()
        setListeners()
        return binding.root
    }

    private fun setView() {
        if (isFromEdit) {
            // The cancel control is shown only when an image URL exists; a null or empty URL
            // leaves the default cover in place.
            if (!item.imageUrl.isNullOrEmpty()) {
                Picasso.with(HooleyMain.mActivity).load(item.imageUrl).into(binding.ivAnnouncement)
                binding.llCancel.visibility = View.VISIBLE
            }
            if (!item.description.isNullOrEmpty()) {
                binding.edAnnouncement.setText(item.description)
            }
            binding.rbBroadCastAll.isChecked = item.broadcastAll
            binding.rbBroadCastHereNow.isChecked = item.broadcastHereNow
        }
    }

    private fun setListeners() {
        binding.btnPostAnnouncement.setOnClickListener(this)
        binding.edAnnouncement.addTextChangedListener(this)
        binding.tvPost.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivAnnouncement.setOnClickListener(this)
        binding.rlAddCover.setOnClickListener(this)
        binding.llCancel.setOnClickListener(this)
    }

    /**
     * The menu positions follow list order: pos 0 opens the camera and pos 1 the gallery, so
     * reordering menulist swaps the actions.
     */
    private fun setMoreMediaDialog() {
        val menulist = ArrayList<String>()
        menulist.add("Photo Camera")
        menulist.add("Photo Library")
        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(menulist)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(pos: Int, id: Int) {
                    when (pos) {
                        0 -> {
                            mediaMoreDialog!!.dismiss()
                            // Both entries need CAMERA and WRITE_EXTERNAL_STORAGE, gallery
                            // included. If either is missing, only the permission request runs,
                            // and nothing here retries the pick afterwards.
                            if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    BaseActivity.activity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                BaseActivity.activity.startCamera(Constants.CAMERA_RQ)
                            } else {
                                Permissions.requestPermission(BaseActivity.activity)
                            }
                        }
                        1 -> {
                            mediaMoreDialog!!.dismiss()
                            if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                                    BaseActivity.activity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                BaseActivity.activity.showGallery(Constants.IMAGE_PICKER_SELECT)
                            } else {
                                Permissions.requestPermission(BaseActivity.activity)
                            }
                        }
                    }
                }
            })
            .create()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the earlier preview and cameraImageUri stay
        // as they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                Constants.CAMERA_RQ -> {
                    BaseActivity.activity.processCapturedPhoto(object : ICallBackUri {
                        override fun imageUri(uri: Uri?) {

                            // The compressed URI is kept for upload, while the preview is decoded
                            // from the original uri. A null uri makes the !! throw.
                            cameraImageUri = BaseActivity.activity.compressFile(uri!!)
                            binding.llCancel.visibility = View.VISIBLE
                            binding.ivAnnouncement.setImageBitmap(BaseActivity.activity.handleSamplingAndRotationBitmap(uri))
                        }
                    })
                }
                Constants.IMAGE_PICKER_SELECT -> {
                    try {
                        BaseActivity.activity.processGalleryPhoto(
                            data!!,
                            object : ICallBackUri {
                                override fun imageUri(uri: Uri?) {
                                    cameraImageUri = BaseActivity.activity.compressFile(uri!!)
                                    binding.llCancel.visibility = View.VISIBLE
                                    binding.ivAnnouncement.setImageBitmap(BaseActivity.activity.handleSamplingAndRotationBitmap(uri))
                                }
                            })
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnPostAnnouncement -> {
                if (!TextUtils.isEmpty(binding.edAnnouncement.text)) {
                    addAnnouncement()
                } else {
                    binding.edAnnouncement.requestFocus()
                    binding.edAnnouncement.errorAnim(BaseActivity.activity)
                }
            }
            R.id.llBack ->{
                BaseActivity.activity.onBackPressed()
            }
            R.id.tvPost ->{
                // Routes through the post button so that both controls share the empty-text check.
                binding.btnPostAnnouncement.performClick()
            }
            R.id.rlAddCover ->{
                // The isAdded check stops a rapid second tap from showing the same dialog fragment
                // again while it is already added.
                if (!mediaMoreDialog!!.isAdded)
                    mediaMoreDialog!!.show(HooleyMain.mActivity.supportFragmentManager)
            }

            // Drops the picked image and restores the default cover. When editing, it also marks
            // the existing server image for removal.
            R.id.llCancel ->{
                binding.llCancel.visibility = View.GONE
                cameraImageUri = null
                binding.ivAnnouncement.setImageResource(R.drawable.ic_announcement_cover)
                if(isFromEdit) isImageRemove = true
            }


        }
    }

    /**
     * multiPartList holds at most one "files" part and stays empty when no new image was picked.
     */
    private fun addAnnouncement() {
        BaseActivity.activity.showLoader()
        val multiPartList = ArrayList<MultipartBody.Part>()
        cameraImageUri?.let {
            // The URI path is used directly as a file path, and a URI without a path makes the !!
            // throw.
            val filePath = it.path


            val file = File(filePath!!)
            // The file is always labelled image/jpeg and named photo.jpg, whatever format it came
            // from.
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())

            multiPartList.add(MultipartBody.Part.createFormData("files", "photo.jpg", requestFile))
        }

        // The two branches differ only in the first argument, item.id when editing and 0 when
        // creating. For example, editing id 42 on eventId "17" gives model(42, authId, 17, text,
        // flags, isImageRemove). A non-numeric eventId makes toInt throw NumberFormatException.
        if (isFromEdit){
            val model = SetEventAnnouncementRequestModel(
                item.id,
                ZalreVia.db.getString("user_auth_id"),
                eventId.toInt(),
                binding.edAnnouncement.text.toString(),
                binding.rbBroadCastAll.isChecked,
                binding.rbBroadCastHereNow.isChecked,
                isImageRemove
            )

            // The model travels as a JSON string in a text/plain part next to the file parts.
            val body = Gson().toJson(model).toRequestBody("text/plain".toMediaTypeOrNull())
            val call = ZalreVia.restClient.addEventAnnouncement(multiPartList, body)
            // The request code 1 is passed along, but none of the callbacks below read reqCode.
            RestCaller(this, call, 1)
        }else{
            val model = SetEventAnnouncementRequestModel(
                0,
                ZalreVia.db.getString("user_auth_id"),
                eventId.toInt(),
                binding.edAnnouncement.text.toString(),
                binding.rbBroadCastAll.isChecked,
                binding.rbBroadCastHereNow.isChecked,
                isImageRemove
            )

            val body = Gson().toJson(model).toRequestBody("text/plain".toMediaTypeOrNull())
            val call = ZalreVia.restClient.addEventAnnouncement(multiPartList, body)
            RestCaller(this, call, 1)
        }

    }

    /**
     * The response body is not read. Success only closes the loader and leaves the screen.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.onBackPressed()
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        // A null error makes the !! throw before the toast is shown.
        BaseActivity.activity.showToastMessage(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()
        // A null throwable makes the !! throw, while a null message is shown as the text "null".
        BaseActivity.activity.showToastMessage(t!!.message.toString())
    }

    /**
     * Logout is handed to HooleyMain, and the loader shown by addAnnouncement is not dismissed
     * here.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Reads the field instead of s. Non-empty text turns the button orange and empty text turns it
     * gray with white post text. TextUtils.isEmpty checks only length, so text made of spaces
     * counts as filled here and also passes the check in onClick.
     */
    override fun afterTextChanged(s: Editable?) {
        val textValue = binding.edAnnouncement.text.toString()
        if (!TextUtils.isEmpty(textValue)) {
            binding.btnPostAnnouncement.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_orange_back)
            binding.tvPost.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
            binding.btnPostAnnouncement.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
            binding.tvPost.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
        }
    }

    /**
     * Left empty because only afterTextChanged drives the styling.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Left empty for the same reason, as TextWatcher requires this method.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
