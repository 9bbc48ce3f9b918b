package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.PreviewEventFragment
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher, View.OnFocusChangeListener
    , ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {


    private var moreDialogFragment: MoreDialogeFragment? = null
    private var coverClicked: Boolean = false
    private val REQUEST_CODE_GEOFENCE: Int
    private var geoFenceFragment: GeofenceFragment? = null
    private var geofenceModel: GeofenceModel? = null
    lateinit var binding: FragmentCreateEventBinding
    private var coHostList: ArrayList<FriendsTable> = ArrayList()
    private var sponsorList: ArrayList<FriendsTable> = ArrayList()
    private var selectedList: ArrayList<Category> = arrayListOf()
    private var customEvents: ArrayList<String> = arrayListOf()
    private var startDate: String? = null
    private var endDate: String? = null
    private var isPublic: Boolean = false
    private var ageId: String? = null
    private val categoryList: ArrayList<EditEventModel.EventCategory> = ArrayList()


    override fun afterTextChanged(s: Editable?) {
        // setHashes runs after any edit while the text contains a space, not only after the edit
        // that typed the space.
        if (s.toString().contains(" ")) {
            setHashes()
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // A focused field shows the example hint. An unfocused field shows "#Hashtags" when empty,
        // otherwise its own text.
        binding.edEventHashes.hint = if (hasFocus) "Example: hooleyway  newyork" else if (binding.edEventHashes.text.isEmpty()) "#Hashtags" else binding.edEventHashes.text
    }

    private var isPaid: Boolean = false


    private fun openPicsDialogue() {
        // coverClicked is set before the permission check, so it stays true even when only the
        // permission request is shown.
        coverClicked = true
        if (!Permissions.checkPermission(BaseActivity.activity)) {
            Permissions.requestPermission(BaseActivity.activity)

        } else if (!moreDialogFragment!!.isAdded) {
            moreDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
        }

    }

    private fun openMaps() {
        if (!Permissions.checkPermission(BaseActivity.activity)) {
            Permissions.requestPermission(BaseActivity.activity)
        } else {
            HooleyMain.mActivity.hideKeyboard()
            // A new GeofenceFragment is built on each call from the current isPaid and
            // geofenceModel.
            geoFenceFragment = GeofenceFragment.newInstance(isPaid, geofenceModel)
            // The geofence result is returned to this fragment under REQUEST_CODE_GEOFENCE.
            geoFenceFragment!!.setTargetFragment(this@CreateEventFragment, REQUEST_CODE_GEOFENCE)
            addFragment(
                    R.id.container,
                    geoFenceFragment!!,
                    "GeofenceFragment"
            )
        }


    }

    private fun updateEvent(mediaUri: ArrayList<ItemCreateEventWallpaper>, editEventModel: EditEventModel, eventId: String, flag: Boolean, editEvent: String) {
        HooleyMain.mActivity.showLoader()

        val filesPart = ArrayList<MultipartBody.Part>()


        // Only items whose type is 1 become file parts, all under the form field "files"; every
        // item, attached or not, is still passed to updateEventString. Items with other mime types
        // are never attached.
        for (i in 0 until mediaUri.size) {
            if (mediaUri[i].mimeType == "image/jpeg") {
                if (mediaUri[i].type == 1) {
                    // Throws if the item has no uri or the uri has no path.
                    var file: File? = File(mediaUri[i].uri?.path!!)


                    var requestFile = file!!.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // A name without "jpg" gets ".jpg" appended, so "cover" is sent as "cover.jpg"
                    // and "photo.jpeg" as "photo.jpeg.jpg".
                    if (file.name.contains("jpg")) {
                        filesPart.add(MultipartBody.Part.createFormData("files", file.name, requestFile))
                    } else {
                        filesPart.add(MultipartBody.Part.createFormData("files", file.name + ".jpg", requestFile))
                    }


                }
            } else if (mediaUri[i].mimeType == "image/gif") {
                if (mediaUri[i].type == 1) {
                    var file: File? = File(mediaUri[i].uri?.path!!)


                    var requestFile = file!!.asRequestBody("image/gif".toMediaTypeOrNull())

                    if (file.name.contains("gif")) {
                        // Every GIF part is named "gif.gif", whatever the file is called.
                        filesPart.add(MultipartBody.Part.createFormData("files", "gif.gif", requestFile))
                    } else {
                        filesPart.add(MultipartBody.Part.createFormData("files", "gif.gif", requestFile))
                    }
                }
            } else if (mediaUri[i].mimeType == "video/mp4") {
                if (mediaUri[i].type == 1) {
                    var file: File? = File(mediaUri[i].uri?.path!!)


                    var requestFile = file!!.asRequestBody("video/*".toMediaTypeOrNull())
                    if (file.name.contains("mp4")) {
                        filesPart.add(MultipartBody.Part.createFormData("files", "video.mp4", requestFile))
                    } else {
                        filesPart.add(MultipartBody.Part.createFormData("files", "video.mp4", requestFile))
                    }


                }
            }
        }

        var event = editEvent.toRequestBody("text/plain".toMediaTypeOrNull())
        var jsonReq = ApiRequestJson.getInstance().updateEventString(mediaUri, eventId, editEventModel, flag).toRequestBody("text/plain".toMediaTypeOrNull())
        // The response is handled through ResponseHandler with request code 2; getEditEvent uses
        // code 1.
        RestCaller(this, ZalreVia.restClient.updateEvent(filesPart, event, jsonReq), 2)

    }


    private fun updateEditModel() {
        editModel!!.eventBasicInfo!!.eventName = binding.edEventName.text.toString().trim()
        editModel!!.eventBasicInfo!!.eventDetails = binding.edEventDetails.text.toString().trim()
        editModel!!.eventBasicInfo!!.minimumAgeId = ageId
        editModel!!.eventBasicInfo!!.isPublic = isPublic
        editModel!!.eventBasicInfo!!.eventStartTime = startDate
        editModel!!.eventBasicInfo!!.eventEndTime = endDate
        editModel!!.eventBasicInfo!!.searchable = binding.tbSearch.isChecked
        // Published is read from the stored "is_publish_event" flag, not from any control on this
        // screen.
        editModel!!.eventBasicInfo!!.published = ZalreVia.db.getBoolean("is_publish_event")
        editModel!!.eventBasicInfo!!.eventHashs.clear()
        editModel!!.geofence = geofenceModel


        // eventHashes belongs to PreviewEventFragment's companion, so it is shared and is rebuilt
        // here on every call.
        PreviewEventFragment.eventHashes.clear()
        // Splitting on single spaces yields empty words for runs of spaces. Empty words and a bare
        // "#" are dropped, so "#a  # b" becomes ["#a", "b"] and the field is rewritten as "#a b".
        val words = binding.edEventHashes.text.toString().split(" ")
        for (word in words) {
            if (word == "#" && word.length == 1) Log.e("TAG", word) else if (word.isEmpty()) Log.e("TAG",
                    word) else {
                PreviewEventFragment.eventHashes.add(word)
            }

        }


        binding.edEventHashes.setText(PreviewEventFragment.eventHashes.joinToString(separator = " "))


        editModel!!.eventBasicInfo!!.eventHashs = getHashes()

        editModel!!.eventCategoryList.clear()
        editModel!!.eventCategoryList.addAll(getSelectedCategories())
        editModel!!.eventOptionalCategoryList.clear()
        for (i in 0 until customEvents.size) {
            // Each optional category's id is its position as a string: "0", "1" and so on.
            editModel!!.eventOptionalCategoryList.add(EditEventModel.EventOptionalCategory(i.toString(), customEvents[i]))
        }

        editModel!!.eventCoHostProfileList.clear()
        coHostList
                .map { EditEventModel.EventCoHostProfile(it.userId.toString(), it.fullName, it.profilePic, it.stateName, it.cityName) }
                .toCollection(editModel!!.eventCoHostProfileList)
        // keep one co-host per user id
        coHostList = ArrayList(coHostList.distinctBy { it.userId })

        editModel!!.sponsorsList.clear()
        sponsorList.map { EditEventModel.EventCoHostProfile(it.userId.toString(), it.fullName, it.profilePic, it.stateName, it.cityName, it.isBusiness) }
                .toCollection(editModel!!.sponsorsList)
        sponsorList = ArrayList(sponsorList.distinct())


        // The venue name is kept only when it is non-empty and the event is not live; otherwise it
        // is cleared to null.
        if (binding.edEventVenue.text.toString().isNotEmpty() && !isLive) {
            editModel!!.eventBasicInfo!!.venueName = binding.edEventVenue.text.toString()
        } else editModel!!.eventBasicInfo!!.venueName = null

    }

    // The same categoryList field is cleared and returned on every call, so a list kept by a
    // caller changes on the next call. A category with a null id throws.
    private fun getSelectedCategories(): ArrayList<EditEventModel.EventCategory> {
        categoryList.clear()
        for (i in 0 until selectedList.size) {
            categoryList.add(EditEventModel.EventCategory(selectedList[i].id!!.toString(), selectedList[i].name, selectedList[i].isActive))
        }
        return categoryList
    }


    // These live in the companion, so every instance of this fragment shares them. eId must be
    // assigned before getEditEvent runs, or reading it throws.
    companion object {
        lateinit var eId: String
        private var editModel: EditEventModel? = null
        private var isLive: Boolean = false
    }

    private fun getEditEvent() {
        HooleyMain.mActivity.showLoader()
        RestCaller(this, ZalreVia.restClient.getEditEvent(ZalreVia.db.getString("user_auth_id"), eId), 1)
    }


}
