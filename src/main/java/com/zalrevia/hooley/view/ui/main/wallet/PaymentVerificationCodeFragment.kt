/*
 * Takes the code the user typed, sends it with the stored user id, the current message id and
 * `from`, and on acceptance pops this screen before handing RESULT_OK to the target fragment. The
 * resend path asks the server for a new code for the stored phone number and swaps in the returned
 * message id. The companion fields are shared by every instance: newInstance sets them and
 * onCreateView sets them again from the arguments, so the fragment inflated last decides the
 * values. Answers come back with request code 1 for verify or 2 for resend, and onSuccess branches
 * on that code. Failures and crashes only dismiss the loader and show a toast.
 */
package com.zalrevia.hooley.view.ui.main.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.VerifyCodeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyPhoneNumberModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

import retrofit2.Call
import retrofit2.Response

/**
 * Code screen of a payment: the user types the code sent for `apiMessageId`; when the server
 * accepts it, this screen closes and the target fragment gets RESULT_OK under its request code.
 * `from` is the verification type sent with the code (4 payment, 5 wallet from the side menu).
 */
class PaymentVerificationCodeFragment : BaseFragment(), ResponseHandler, View.OnClickListener {

    /**
     * Bound in onCreateView; verifyCode reads it, and only the buttons inflated there can call
     * verifyCode.
     */
    private lateinit var edtCode: EditText

    companion object {
        /**
         * Shared by all instances; it stays 4 until newInstance or onCreateView writes it.
         */
        var from: Int = 4
        /**
         * Reading this before newInstance or onCreateView has set it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var apiMessageId: String

        fun newInstance(from: Int, apiMessageId: String): PaymentVerificationCodeFragment {
            this.from = from
            this.apiMessageId = apiMessageId
            return PaymentVerificationCodeFragment().apply {
                // The arguments repeat both values so that a fragment the system recreates without
                // newInstance can restore them in onCreateView.
                arguments = Bundle().apply { putInt("from", from); putString("apiMessageId", apiMessageId) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // getInt gives 0 when "from" is absent, and the `!!` throws when "apiMessageId" is absent.
        // newInstance always puts both keys.
        arguments?.let { from = it.getInt("from"); apiMessageId = it.getString("apiMessageId")!! }
        val view = inflater.inflate(R.layout.fragment_payment_verification_code, container, false)
        edtCode = view.findViewById(R.id.edtCode)
        view.findViewById<View>(R.id.btnVerify).setOnClickListener(this)
        view.findViewById<View>(R.id.tvResend).setOnClickListener(this)
        view.findViewById<View>(R.id.llBack).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View?) {
        // Listeners are set only on the three views handled below, so `v` is one of them.
        when (v!!.id) {
            R.id.btnVerify -> verifyCode()
            R.id.tvResend -> resendCode()
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }

    private fun verifyCode() {
        // Trimming first means a code of only spaces counts as empty and is never sent.
        val code = edtCode.text.toString().trim()
        if (TextUtils.isEmpty(code)) {
            showToastMessage(BaseActivity.activity, "Please enter the verification code")
            return
        }
        showLoader(BaseActivity.activity)
        // The request carries the stored user id, the current message id, the code, false, no
        // phone, and `from`.
        val model = VerifyCodeRequestModel(ZalreVia.db.getString("user_auth_id"), apiMessageId, code, false, null, from)
        // The last argument is the request code that onSuccess branches on; 1 marks a verify.
        RestCaller(this, ZalreVia.restClient.verifyCode(model), 1)
    }

    private fun resendCode() {
        showLoader(BaseActivity.activity)
        val phone = ZalreVia.db.getString("user_phone_number")
        val cc = ZalreVia.db.getString("country_code")
        // The fourth field joins the country code and the number, so "44" and "7700900" give
        // "447700900".
        RestCaller(this, ZalreVia.restClient.verifyPhoneNumber(
            VerifyNumberRequestModel(ZalreVia.db.getString("user_auth_id"), phone, cc, cc + phone, from)), 2)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                val model = response!!.body() as GeneralModel
                if (model.success) {
                    // The back stack is popped at once, before the target is told. With no target
                    // fragment, no result is delivered.
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
                } else {
                    showToastMessage(BaseActivity.activity, model.exception ?: "Invalid code")
                }
            }
            2 -> {
                val model = response!!.body() as VerifyPhoneNumberModel
                if (model.success && model.apiMessageId != null) {
                    // The id is written to both the companion and the arguments, so a later verify
                    // and a recreated fragment both use the new code's id.
                    apiMessageId = model.apiMessageId!!
                    arguments?.putString("apiMessageId", apiMessageId)
                    showToastMessage(BaseActivity.activity, "Code sent")
                } else {
                    // With no exception text, the toast is empty.
                    showToastMessage(BaseActivity.activity, model.exception ?: "")
                }
            }
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, error?.msg ?: "")
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // When `t` is null, the toast shows the text "null".
        showToastMessage(BaseActivity.activity, t?.message.toString())
    }

    override fun onTokenExpire() {
        // An expired token logs the user out through HooleyMain, whatever request was running.
        HooleyMain.logoutTokenExpired()
    }
}
