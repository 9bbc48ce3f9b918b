package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.view.View
import androidx.core.content.ContextCompat
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.utilities.extentions.getMonthName
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener,
    ProgressRequestBody.UploadCallbacks {
    lateinit var binding: FragPersonalProfileBinding
    private var isConnected = false
    private var isFBConnected = false
    private var isTwitterConnected = false
    private var isLinkedInConnected = false
    private var isInstaConnected = false
    private var isFlickerConnected = false

    // Updates the switches, buttons and top icons from the loaded profile's social media state
    private fun setUserSocial() {
        //SOCIAL
        if (objectResponse!!.generalProfile!!.socialMediasList[0].isConnected) {
            // Index 0 is treated as Facebook, 1 as Twitter and 2 as LinkedIn, so socialMediasList
            // needs at least three entries. objectResponse and its generalProfile must be set
            // first, or the `!!` throws.
            binding.ivFb.isChecked = true
            isFBConnected = true
            binding.btnFbConnect.background =
                ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.bg_stroke)
            binding.btnFbConnect.setTextColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
            binding.btnFbConnect.text = "Disconnect"
        } else {
            // A disconnected account also drops its stored user id, so the local store follows the
            // loaded profile each time this runs.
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

        // This runs last because it reads the flags set above.
        setTopButtons()
    }

    private fun setTopButtons() {
        // With no account connected the whole top strip is hidden. Otherwise each icon shows only
        // for a connected account.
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
     * Expects month, day and year in that order, with at least three parts. For example, ["3",
     * "14", "2020"] gives the getMonthName result for "3" followed by " 14, 2020".
     */
    private fun setDate(sp: List<String>): String {
        val month = getMonthName(sp[0])
        return month + " " + sp[1] + ", " + sp[2]
    }

    private fun checkFromList(list: ArrayList<PersonalProfileModel.myObject>, id: String): String {
        // Returns the name of the first entry whose id matches. An empty list or no match gives
        // "", and a match with a null name throws.
        for (i in list.indices) {
            if (list[i].id == id) {
                return list[i].name!!
            }
        }
        return ""
    }

    companion object {
        /**
         * This is shared by every instance of this fragment and read without a null check, so it
         * must be assigned before setUserSocial runs.
         */
        internal var objectResponse: GetUserProfilesModel? = null
    }
}
