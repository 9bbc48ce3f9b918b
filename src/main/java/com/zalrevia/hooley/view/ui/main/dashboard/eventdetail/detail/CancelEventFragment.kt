/*
 * Collects a reason for cancelling one event, sends it to the server and then shows the cancelled
 * screen. The event id goes through newInstance and the fragment arguments into the companion, and
 * cancelEvent reads it from there. Tapping tvCancel, or btnCancel, which forwards to it, runs
 * validateInput. Only when that passes does it show the loader and start the call. The
 * ResponseHandler callbacks close that loader and then either swap in SuccessCancelFragment or
 * show a toast.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventActionRequestModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentCancelEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import retrofit2.Call
import retrofit2.Response

class CancelEventFragment : BaseFragment(), View.OnClickListener, ResponseHandler {

    lateinit var binding: FragmentCancelEventBinding

    companion object {
        /**
         * Static, so every instance shares it, and cancelEvent uses whichever id newInstance or
         * onCreateView set last.
         */
        lateinit var eventId: String
        lateinit var instance: CancelEventFragment

        /**
         * The id is kept in the companion and in the fragment's arguments. onCreateView sets the
         * companion back from the arguments, so a restored fragment uses its own id.
         */
        fun newInstance(eId: String): CancelEventFragment {
            instance = CancelEventFragment()
            eventId = eId
            instance.arguments = Bundle().apply { putString("eventId", eId) }
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the arguments exist but lack the "eventId" key, the !! throws here.
        arguments?.let { eventId = it.getString("eventId")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancel_event, container, false)
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.btnCancel.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
    }

    /**
     * Only a zero-length reason is rejected, so a reason made only of spaces passes. On rejection
     * the field shakes, takes focus and the keyboard opens. On acceptance the keyboard is hidden
     * before the request starts.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(binding.etReason.text.toString())) {
            errorAnim(binding.etReason, BaseActivity.activity)
            binding.etReason.requestFocus()
            binding.etReason.setHintTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.et_hint_color))
            binding.root.showKeyboard()
            return false
        }

        binding.root.hideKeyboard()
        return true
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.llBack -> BaseActivity.activity.onBackPressed()

            // Both buttons share one path, because btnCancel simulates a tap on tvCancel.
            R.id.btnCancel -> binding.tvCancel.performClick()

            R.id.tvCancel -> {
                if (validateInput()) cancelEvent()
            }
        }
    }

    /**
     * The stored user id and eventId are both parsed with toInt, which throws
     * NumberFormatException on non-numeric text. Of the text fields, only the reason is filled in.
     * Request code 1 is passed back to the callbacks, which ignore it.
     */
    private fun cancelEvent() {
        showLoader(BaseActivity.activity)
        // Action 2 on the event-action endpoint cancels the event with the given reason
        RestCaller(this, ZalreVia.db.getString("user_auth_id")
                .toInt().let { userId ->
            ZalreVia.restClient.updateEventByActionId(UpdateEventActionRequestModel(
                    userId,
                    eventId.toInt(),
                    Constants.TYPE_CANCEL_EVENT,
                    "",
                    "",
                    binding.etReason.text.toString(),
                    "",
                    "",
                    ""))
        }, 1)
    }

    /**
     * The response body is not read. Passing false keeps the cancelled wording on the success
     * screen.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        callFragmentWithReplace(R.id.container, SuccessCancelFragment.newInstance(false),
                "SuccessCancelFragment")
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, error!!.msg)
    }

    /**
     * If the throwable has no message, toString on null makes the toast read "null".
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, t!!.message.toString())
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }
}
