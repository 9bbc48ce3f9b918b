/*
 * Sends the typed code along with the phone number, country code and ISO code. On acceptance it
 * stores the number in the local db under four keys, then takes one of two paths. For a phone
 * update it posts an "update" event and closes two screens. Otherwise it sets the login flags and
 * starts HooleyMain in a fresh task, finishing the auth activity. The companion fields are shared
 * by all instances, set by newInstance and set again from the arguments in onCreateView. Only one
 * request, code 1, is ever sent, and onSuccess does not check the code.
 */
package com.zalrevia.hooley.view.ui.profilesetup

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.VerifyCodeRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentVerficationCodeBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response

/**
 * Code screen of a phone number: the user types the code sent for `apiMessageId`. From profile
 * setup (`from` 1) an accepted code completes the setup and opens HooleyMain; from a phone update
 * (`isUpdate`) the number becomes the user's and the screens close.
 */
class VerificationCodeFragment : BaseFragment(), ResponseHandler, View.OnClickListener {

    /**
     * Set in onCreateView; edtCode and the verify button are looked up from its root view.
     */
    lateinit var binding: FragmentVerficationCodeBinding
    private lateinit var edtCode: EditText

    companion object {
        /**
         * Throws UninitializedPropertyAccessException if read before newInstance or onCreateView
         * has set it.
         */
        lateinit var apiMessageId: String
        var cc = ""
        var ccIso = ""
        var phone = ""
        var isUpdate = false
        /**
         * Only sent with the request; the branch taken after success depends on isUpdate, not on
         * this value.
         */
        var from = 1

        fun newInstance(apiMessageId: String, cc: String, ccIso: String, phone: String, isUpdate: Boolean, from: Int): VerificationCodeFragment {
            this.apiMessageId = apiMessageId
            this.cc = cc
            this.ccIso = ccIso
            this.phone = phone
            this.isUpdate = isUpdate
            this.from = from
            return VerificationCodeFragment().apply {
                // All six values go into the arguments, so a fragment the system recreates can
                // restore them in onCreateView.
                arguments = Bundle().apply {
                    putString("apiMessageId", apiMessageId); putString("cc", cc); putString("ccIso", ccIso)
                    putString("phone", phone); putBoolean("isUpdate", isUpdate); putInt("from", from)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let {
            // Each `!!` throws if its key is absent. newInstance always puts all six keys.
            apiMessageId = it.getString("apiMessageId")!!
            cc = it.getString("cc")!!
            ccIso = it.getString("ccIso")!!
            phone = it.getString("phone")!!
            isUpdate = it.getBoolean("isUpdate")
            from = it.getInt("from")
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verfication_code, container, false)
        edtCode = binding.root.findViewById(R.id.edtCode)
        binding.root.findViewById<View>(R.id.btnVerify).setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View?) {
        // The click listener is set only on btnVerify, so other ids do nothing.
        if (v!!.id == R.id.btnVerify) {
            verifyCode()
        }
    }

    private fun verifyCode() {
        val code = edtCode.text.toString().trim()
        // The code is trimmed before this check, so a code of only spaces shows the required
        // message and nothing is sent.
        if (TextUtils.isEmpty(code)) {
            showToastMessage(BaseActivity.activity, getString(R.string.required))
            return
        }
        showLoader(BaseActivity.activity)
        // The country code goes as a number: "44" becomes 44, and text that is not an integer,
        // such as "", becomes 0. The user id is read from the key Constants.USER_ID.
        val model = VerifyCodeRequestModel(ZalreVia.db.getString(Constants.USER_ID), apiMessageId, code, false,
            VerifyCodeRequestModel.Phone(phone, cc.toIntOrNull() ?: 0, ccIso), from)
        // Request code 1 comes back to onSuccess, onFailure or onApiCrash of this fragment.
        RestCaller(this, ZalreVia.restClient.verifyCode(model), 1)
    }

    /** Leaves the code screen for the home screen of HooleyMain. */
    fun gotoHome() {
        callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // The body is read as GeneralModel for any request code, because verify is the only
        // request this screen sends.
        val model = response!!.body() as GeneralModel
        if (!model.success) {
            showToastMessage(BaseActivity.activity, model.exception ?: "")
            return
        }
        // These four writes happen on both paths, before the update and first-login branches
        // split.
        ZalreVia.db.putString(Constants.USER_PHONE_NUMBER, phone)
        ZalreVia.db.putString("country_code", cc)
        ZalreVia.db.putString(Constants.USER_PHONE_ISO, ccIso)
        // The verified number is the country code and phone joined, so "44" and "7700900" give
        // "447700900".
        ZalreVia.db.putString(Constants.VERIFIED_PHONE_NUMBER, "$cc$phone")
        if (isUpdate) {
            // The profile reloads, and the code screen and the update screen close, back to it.
            EventBus.getDefault().post(MessageEvent("update"))
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
        } else {
            // The login flags are written before HooleyMain starts.
            ZalreVia.db.putBoolean("IS_FIRST_LOGIN", true)
            ZalreVia.db.putBoolean("IS_LOGIN", true)
            ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
            val intent = Intent(HooleyAuth.mActivity, HooleyMain::class.java)
            // NEW_TASK with CLEAR_TASK starts HooleyMain as the root of a new task and removes the
            // existing activities, so Back does not return to the auth screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // Finishes the activity held in HooleyAuth.mActivity, the same one the Intent was
            // built from.
            HooleyAuth.mActivity.finish()
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // With no message in the error, the toast is empty.
        showToastMessage(BaseActivity.activity, error?.msg ?: "")
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // When `t` is null, the toast shows the text "null".
        showToastMessage(BaseActivity.activity, t?.message.toString())
    }

    override fun onTokenExpire() {
        // An expired token logs the user out through HooleyMain.
        HooleyMain.logoutTokenExpired()
    }
}
