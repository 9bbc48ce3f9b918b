/*
 * Collects a star rating and an optional message, sends them to the server, and shows the
 * thank-you screen when the server accepts them. onCreateView inflates the layout and wires the
 * send and back buttons to onClick. The send branch starts a request through RestCaller with this
 * fragment as ResponseHandler. The reply comes back through onSuccess, onFailure or onApiCrash,
 * and onTokenExpire logs the user out.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.FeedBackRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentFeedbackBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import retrofit2.Call
import retrofit2.Response

class FeedBackFragment : BaseFragment(), View.OnClickListener, ResponseHandler {

    lateinit var binding: FragmentFeedbackBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Listeners are set only after binding is assigned, because setListeners reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.btnSendFeedBack.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        val id = v!!.id
        when (id) {

            R.id.btnSendFeedBack -> {


                // A rating of zero means no star was chosen, so nothing is sent and the user is
                // asked to rate first.
                if (binding.simpleRatingBar.rating > 0) {
                    showLoader(BaseActivity.activity)
                    // The request carries the stored auth id, the typed message, the rating as
                    // text (3.5 stars is sent as "3.5") and whether the session is a guest login.
                    val call = ZalreVia.restClient.addUserFeedBack(
                        FeedBackRequestModel(ZalreVia.db.getString("user_auth_id"), binding!!.etMessage.text.toString()
                            , binding.simpleRatingBar.rating.toString(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")
                        )
                    )
                    // Request code 1 tags this call, and onSuccess handles a reply only when it
                    // carries this code.
                    RestCaller(
                        this, call, 1
                    )
                } else {


                    showToastMessage(BaseActivity.activity, "Please Rate first")

                }
            }

            R.id.llBack ->
            {
                BaseActivity.activity.onBackPressed()
            }
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        if (reqCode == 1) {
            dismissLoader(BaseActivity.activity)
            // The body is read as GeneralModel, and its success flag decides between adding the
            // success screen to R.id.container and showing the server's exception text.
            val model = response?.body() as GeneralModel
            if (model.success) {
                addFragment(R.id.container, FeedBackSuccessFragment(), null)

            } else
                showToastMessage(BaseActivity.activity, model.exception!!)
        }
    }

    /**
     * Both error paths close the loader opened on send before they show the message.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, error!!.msg!!)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, t!!.message!!)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }
}
