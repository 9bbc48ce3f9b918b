package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.text.TextUtils
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import retrofit2.Call

class PersonalProfileFragment : BaseFragment(), ResponseHandler, ISocialCallBackListener, ProgressRequestBody.UploadCallbacks {

    companion object {
        /**
         * Held in the companion, so the value is shared by every instance of this fragment and
         * outlives any single one.
         */
        private var objectResponse: GetUserProfilesModel? = null
    }

    /**
     * Returns true as soon as any optional personal field holds a value. Throws if objectResponse
     * or its generalProfile is null.
     */
    private fun checkValues(): Boolean {

        // For the id fields, "0" means nothing is selected.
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
     * Failures only dismiss the loader so the screen is not left blocked. No message is shown
     * here.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token ends the session through the main activity.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

}
