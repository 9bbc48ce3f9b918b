/*
 * Lets the user edit the "about" text of either a personal or a business profile, choosing between
 * them by companion flags that newInstance sets. onCreateView fills the text field from the shared
 * static model and watches edits to recolor the save button. On save it either writes the text
 * into the model and sends a multipart profile update through RestCaller, or, on a first business
 * setup, starts a new business profile and moves to the contact step. Success posts an "update"
 * event and leaves the screen. Because the companion state is shared, newInstance must run before
 * the view is created.
 */
package com.zalrevia.hooley.activities.profile

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEditAboutBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessContactFragment
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList

class EditAboutMeFragment : BaseFragment(), ResponseHandler, TextWatcher {

    lateinit var binding: FragmentEditAboutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_about, container, false)

        binding.llBack.setOnClickListener({
            HooleyMain.mActivity.onBackPressed()
        })

        binding.etAbout.addTextChangedListener(this)


        // The branch follows the flags from the most recent newInstance call, not anything stored
        // on this instance.
        if (isFromBusiness) {

            binding.tvTitle.text = "About Business"
            if (isFirstTime) {
                binding.tvSave.text = "Next"
            }

            // Safe calls here mean a missing business profile or info simply leaves the field
            // empty.
            if(!model.businessProfile?.businessInfo?.aboutBusiness.isNullOrEmpty()) {
                binding.etAbout.setText(model.businessProfile?.businessInfo?.aboutBusiness)
            }

        } else {

            // A personal profile requires generalProfile to be non-null, otherwise this throws;
            // a missing aboutMe leaves the field empty.
            val aboutMe = model.generalProfile!!.userInfo.aboutMe

            if (!aboutMe.isNullOrEmpty()) {
                binding.etAbout.setText(aboutMe)
            }
        }

        binding.tvSave.setOnClickListener({

            // Whitespace-only input counts as empty: "   " trims to "", so the field is cleared,
            // refocused and a toast is shown.
            if (!binding.etAbout.text.toString().trim().isEmpty()) {

                if (isFromBusiness) {

                    if (isFirstTime) {

                        // A first-time setup replaces any existing businessProfile with a new one
                        // and sends nothing yet; the model carries the text on to
                        // BusinessContactFragment.
                        model.businessProfile = BusinessProfileModel()
                        val businessInfo = model.businessProfile!!.businessInfo
                        businessInfo.aboutBusiness = binding.etAbout.text.toString().trim()

                        addFragment(R.id.container, BusinessContactFragment.newInstance(model, true), "BusinessContactFragment")
                    } else {

                        // When editing an existing business, businessProfile must be non-null or
                        // this throws.
                        val businessInfo = model.businessProfile!!.businessInfo
                        businessInfo.aboutBusiness = binding.etAbout.text.toString().trim()

                        // The loader shown here is dismissed in onSuccess, onFailure and
                        // onApiCrash alike.
                        HooleyMain.mActivity.showLoader()
                        updateBusinessAbout()

                    }
                } else {
                    val userInfo = model.generalProfile!!.userInfo
                    userInfo.aboutMe = binding.etAbout.text.toString().trim()

                    HooleyMain.mActivity.showLoader()
                    updateProfile()
                }

            } else {
                binding.etAbout.setText("")
                binding.etAbout.requestFocus()
                HooleyMain.mActivity.showToastMessage("Please add some text")
            }
        })

        return binding.root
    }

    /* Update business about text */
    private fun updateBusinessAbout() {

        // The photo part list stays empty, so only the text part is sent.
        val photoList = ArrayList<MultipartBody.Part>()

        // The body is built from the whole shared model with the "About" label and sent as
        // text/plain.
        val userInfo = ApiRequestJson.instance.updateBusinessProfile(model, "About")
            .toRequestBody("text/plain".toMediaTypeOrNull())

        val call = ZalreVia.restClient.updateBusinessProfile(photoList, userInfo)
        // This fragment is the handler; both requests use code 1, and the callbacks ignore
        // reqCode.
        RestCaller(this, call, 1)
    }


    /* Update personal about text */
    private fun updateProfile() {

        val photoList = ArrayList<MultipartBody.Part>()

        val userInfo = ApiRequestJson.instance.updatePersonalProfile(model, "About")
            .toRequestBody("text/plain".toMediaTypeOrNull())

        val call = ZalreVia.restClient.updatePersonalProfile(photoList, userInfo)
        RestCaller(this, call, 1)

    }


    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {

        HooleyMain.mActivity.dismissLoader()
        // The event goes out on the default EventBus before this fragment is popped, so
        // subscribers see it first.
        EventBus.getDefault().post(MessageEvent("update"))
        HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
    }

    /**
     * The model was already changed in memory before the request, so it keeps the edited text even
     * though the screen stays open.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {

        HooleyMain.mActivity.dismissLoader()
    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {

        HooleyMain.mActivity.dismissLoader()
    }

    override fun onTokenExpire() {

        // Token expiry is handed to HooleyMain.logoutTokenExpired.
        HooleyMain.logoutTokenExpired()
    }

    companion object {

        /**
         * These fields belong to the class, not the instance, so each newInstance call overwrites
         * them for every EditAboutMeFragment.
         */
        var isFromBusiness: Boolean = false
        var isFirstTime: Boolean = false
        lateinit var model: GetUserProfilesModel
        lateinit var instance: EditAboutMeFragment

        /**
         * This overload opens the personal profile, so it sets isFromBusiness and isFirstTime
         * to false.
         */
        fun newInstance(model_: GetUserProfilesModel): EditAboutMeFragment {

            instance = EditAboutMeFragment()
            model = model_
            isFromBusiness = false
            isFirstTime = false
            return instance
        }

        /**
         * isFirstTime is only consulted when isFrmBusiness is true.
         */
        fun newInstance(model_: GetUserProfilesModel, isFrmBusiness: Boolean, isFrstTime: Boolean): EditAboutMeFragment {

            instance = EditAboutMeFragment()
            model = model_
            isFromBusiness = isFrmBusiness
            isFirstTime = isFrstTime
            return instance
        }
    }

    /**
     * The listener is added before the field is prefilled, so setText also lands here and the
     * button color matches the initial text.
     */
    override fun afterTextChanged(s: Editable) {

        checkAndProceed()
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Only the button color changes (btn_post when the trimmed text is empty, orange otherwise);
     * the save button stays clickable either way.
     */
    private fun checkAndProceed() {

        if (TextUtils.isEmpty(binding.etAbout.text.toString().trim())) {
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        } else {
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }
}
