package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.PreviewEventFragment

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher,
    View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener,
    View.OnClickListener {

    companion object {
        var instance: CreateEventFragment? = null
        /**
         * Stored in the companion, so it is shared by every instance of this fragment.
         */
        private var isEditEvent: Boolean = false
    }

    /**
     * Function to check if mandatory data is filled by user
     */
    private fun checkIfInfoFill() {
        // In edit mode the preview colour is left as it is.
        if (!isEditEvent) {
            if (eventWallpapers.size == 0) {
                // btn_post colour marks preview as not ready. The checks run in the same order as
                // validateInput.
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (Util.isContentNull(binding.edEventName.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (!Util.checkIfName(binding.edEventName.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (Util.isContentNull(binding.edEventDetails.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (Util.isContentNull(binding.tvEventStartDate.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (geofenceModel.getAddress().isEmpty()) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else {
                for (i in selectedList.indices) {
                    val category = selectedList[i]
                    if (category.isActive()) {
                        binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                        return
                    }
                }
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
        }
    }

    /**
     * Validating all fields
     */
    private fun validateInput(): Boolean {
        if (eventWallpapers.size == 0) {
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_upload_cover))
            return false
        } else if (Util.isContentNull(binding.edEventName.text.toString().trim())) {
            binding.edEventName.requestFocus()
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_name_missing))
            return false
        } else if (!Util.checkIfName(binding.edEventName.text.toString().trim())) {
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.invalid_event_name))
            return false
        }
        if (Util.isContentNull(binding.edEventDetails.text.toString().trim())) {
            // Text that is only whitespace counts as missing after trim, so it is cleared before
            // focusing.
            binding.edEventDetails.setText("")
            binding.edEventDetails.requestFocus()
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_detail_missing))
            return false
        } else if (Util.isContentNull(binding.tvEventStartDate.text.toString())) {

            binding.tvEventStartDate.requestFocus()
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_start_date_missing))

            return false
        } else if (geofenceModel.getAddress().isEmpty()) {
            Util.showToastMessage(BaseActivity.activity as Activity, "Please enter your location")
            // Runs the location row's own click handler so the user lands on setting the location.
            binding.llLocation.performClick()
            return false
        } else if (customEvents.isEmpty()) {
            if (selectedList.isEmpty()) {
                Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_select_cat))
                binding.llETypes.performClick()
                return false
            } else {
                var isActive = false
                for (i in selectedList.indices) {
                    val category = selectedList[i]
                    if (category.isActive()) {
                        isActive = true
                        break
                    }
                }

                if (!isActive) {
                    return false
                }
                return true
            }
        } else {
            return true
        }
    }

    /**
     * Getting list of hashes from create event
     */
    fun getHashes(): ArrayList<String> {
        // The list is static on PreviewEventFragment and is cleared and refilled on each call, so
        // callers get that shared instance, not a copy.
        PreviewEventFragment.eventHashes.clear()
        // A lone "#" counts as no hashtags. Otherwise tokens are split on single spaces and their
        // first character is dropped, so "#a #b" gives ["a", "b"].
        if ((binding.edEventHashes.text.toString() != "#") && (binding.edEventHashes.text.toString().length != 0)) {
            val hashes: Array<String> = binding.edEventHashes.text.toString().split(" ").toTypedArray()
            for (hash in hashes) {
                PreviewEventFragment.eventHashes.add(hash.substring(1))
            }
        }
        return PreviewEventFragment.eventHashes
    }

    /**
     * Length of the hashtag text before the latest edit
     */
    private var oldHashtagLenth: Int = 0

    /**
     * Auto-inserts a "#" after a typed space. Example: "#party" (old length 6) plus a space gives
     * "#party " (length 7 > 6), which becomes "#party #". When deleting back to a trailing space
     * the length shrinks, so nothing is added. The setText below fires this watcher again, but the
     * last character is then "#", so it stops.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfInfoFill()
        if (binding.edEventHashes.text.length > 0) {
            val newHashtag =
                binding.edEventHashes.text.toString().substring(binding.edEventHashes.text.length - 1)

            if (newHashtag == " ") {
                if (oldHashtagLenth < binding.edEventHashes.text.toString().length) {
                    binding.edEventHashes.setText(
                        Editable.Factory.getInstance().newEditable(binding.edEventHashes.text.toString() + "#")
                    )
                    binding.edEventHashes.setSelection(binding.edEventHashes.text.toString().length)
                }
            }
        }
    }

    /**
     * Length is saved only while the hashtag field has focus, so this watcher firing for another
     * field does not overwrite it.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (binding.edEventHashes.hasFocus()) {
            oldHashtagLenth = binding.edEventHashes.text.length
        }
    }

    lateinit var binding: FragmentCreateEventBinding
    private lateinit var eventWallpapers: ArrayList<ItemCreateEventWallpaper>
    private lateinit var selectedList: ArrayList<Category>
    private lateinit var customEvents: ArrayList<String>
    private lateinit var geofenceModel: GeofenceModel
}
