package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import retrofit2.Call

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher, View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {

    private var geofenceModel: GeofenceModel = GeofenceModel()
    private var selectedList: ArrayList<Category> = ArrayList()
    private lateinit var model: StaticDataModel
    lateinit var binding: FragmentCreateEventBinding

    private var eventWallpapers: ArrayList<ItemCreateEventWallpaper> = ArrayList()
    var coverClicked = false
    private var isHome = false

    /**
     * The loader is dismissed on both failure paths so it does not stay on screen after an error.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    // Returns true if the user has entered anything in the form.
    fun checkIfEmpty(): Boolean {
        // The hashtag field counts as empty when it holds only "#". Name and details are trimmed,
        // so whitespace alone does not count. Selected categories are ignored when
        // Constants.EVENT_TYPE is "3".
        if (eventWallpapers.size > 0 || !TextUtils.isEmpty(binding.edEventName.text.toString().trim()) || !TextUtils.isEmpty(binding.edEventDetails.text.toString().trim()) || (!TextUtils.isEmpty(binding.edEventHashes.text.toString()) && binding.edEventHashes.text.toString() != "#") || !TextUtils.isEmpty(binding.tvEventStartDate.text.toString()) || !TextUtils.isEmpty(binding.tvEventEndDate.text.toString()) || geofenceModel.address.isNotEmpty() || (selectedList.any { it.isActive } && Constants.EVENT_TYPE != "3")) {
            return true
        }
        return false
    }

    private fun clearAll() {
        eventWallpapers.clear()
        binding.edEventName.setText("")
        binding.edEventHashes.setText("")
        binding.edEventDetails.setText("")
        binding.tvEventStartDate.setText("")
        binding.tvEventEndDate.setText("")
        // Only the address is reset. That is the single geofence field checkIfEmpty reads.
        geofenceModel.address = ""
        // Emptying the list makes the category check in checkIfEmpty false.
        selectedList.clear()
    }

    /**
     * The companion holds a static reference to a fragment, which lint flags as a possible leak.
     */
    @SuppressLint("StaticFieldLeak")
    companion object {
        lateinit var eId: String
        var isEditEvent: Boolean = false
        var editModel: EditEventModel? = null
        var isLive: Boolean = false
        lateinit var instance : CreateEventFragment
        var isBusinessProfile : Boolean = false
        /**
         * The arguments go into companion fields, not fragment arguments, so every instance shares
         * them. Each call overwrites the previous values and repoints instance to the newest
         * fragment.
         */
        fun newInstance(isEdit_: Boolean, eventId: String, isBuss: Boolean, isEventLive: Boolean): CreateEventFragment {
            instance = CreateEventFragment()
            isEditEvent = isEdit_
            eId = eventId
            CreateEventFragment.isBusinessProfile = isBuss
            isLive = isEventLive
            return instance
        }



    }


    fun showDiscardChangesDialog() {
        val shareDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        shareDialog.setContentView(R.layout.dialog_discard_confirmation)
        val yesButton = shareDialog.findViewById<TextView>(R.id.tvYes)
        val noButton = shareDialog.findViewById<TextView>(R.id.tvCancel)
        val tvDescription = shareDialog.findViewById<TextView>(R.id.tvDescription)
        tvDescription.text = "By Exiting you will lose all of your information. Are you sure you want to exit?"
        noButton.text = "No"
        noButton.setOnClickListener {
            shareDialog.dismiss()
        }
        yesButton.setOnClickListener {
            // The dialog is dismissed and the form emptied before navigating, so checkIfEmpty
            // reports false if it runs again.
            shareDialog.dismiss()
            clearAll()
            if (!isHome()) {
                BaseActivity.activity.onBackPressed()
            } else {
                callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            }

        }
        shareDialog.show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permissions.PERMISSIONS_REQUEST_WRITE) {
            val result = grantResults.asList()
            // A single denied permission in the batch counts as a rejection. The request is
            // repeated only while Permissions.checkPermission still fails.
            if (result.contains(PackageManager.PERMISSION_DENIED)) {
                showToastMessage(BaseActivity.activity, "Permissions Rejected")
                if (!Permissions.checkPermission(BaseActivity.activity)) {
                    Permissions.requestPermission(BaseActivity.activity)
                }
            } else {
                // The grant is shared by two entry points. coverClicked decides whether the
                // picture dialog or the map opens once access is granted.
                if (coverClicked) {
                    openPicsDialogue()
                } else {
                    openMaps()
                }
            }
        }
    }

}
