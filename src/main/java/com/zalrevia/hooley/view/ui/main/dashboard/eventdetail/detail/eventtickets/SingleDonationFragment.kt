/*
 * Shows an event's charity details and lets the user donate an amount typed into a field.
 * onCreateView restores eventId and objectResponse from the arguments and loads ticket info as
 * request 1; its response fills the header and charity totals. The donate button opens a wallet
 * fragment targeted back at this one, and an OK result there triggers a buyTicket request with
 * code 2. That response leads either to the success screen or to a verification-code fragment,
 * whose own OK result resends the same purchase. The event id, event model and last instance live
 * in companion fields shared by every instance.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GetTicketByEventModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentSingleDonationBinding
import com.zalrevia.hooley.utilities.extentions.convertToNumberFormat
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.removeDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import retrofit2.Call
import retrofit2.Response

/**
 * All network results come back through the ResponseHandler callbacks, told apart by reqCode: 1 is
 * the ticket info load and 2 is the donation purchase.
 */
class SingleDonationFragment : BaseFragment(), View.OnClickListener, TextWatcher, ResponseHandler {
    lateinit var binding: FragmentSingleDonationBinding
    /**
     * Set only when the card-setup result arrives, and kept so a later result can resend the
     * purchase with the same token.
     */
    private var stripeToken: String? = null
    /**
     * Request code given to the wallet fragment through setTargetFragment and matched in
     * onActivityResult.
     */
    private val CARD_SETUP_CODE = 2000
    lateinit var hooleyWalletFragment: HooleyWalletFragment
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment
    private var cardId: String=""
    /**
     * Request code for the verification fragment; onActivityResult sends it down the else branch.
     */
    private val PAYMENT_CODE = 1111
    /**
     * These values are static and also kept in the fragment's arguments, from which onCreateView
     * sets them back, so a restored fragment reads its own.
     */
    companion object {
        lateinit var eventId: String
        lateinit var instance: SingleDonationFragment
        lateinit var objectResponse: EventDetailModel
        /**
         * Must create the fragment: onCreateView and later requests read eventId and
         * objectResponse, which onCreateView sets back from the arguments stored here.
         */
        fun newInstance(eId: String, obj: EventDetailModel): SingleDonationFragment {
            instance = SingleDonationFragment()
            this.objectResponse = obj
            this.eventId = eId
            // The event model is stored as a Gson JSON string, which onCreateView decodes back
            // into an EventDetailModel.
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("objectResponse", Gson().toJson(obj)) }
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            // The !! throws if the arguments lack "eventId"; newInstance always puts it there.
            eventId = it.getString("eventId")!!
            objectResponse = Gson().fromJson(it.getString("objectResponse"), EventDetailModel::class.java)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_donation, container, false)
        setListeners()
        // The ticket info request runs again each time the view is created.
        getBuyTicketInfo()
        return binding.root
    }
    private  fun getBuyTicketInfo() {
        BaseActivity.activity.showLoader()
        // The user id is read from ZalreVia.db under "user_auth_id", and request code 1 routes the
        // reply to the first onSuccess branch.
        RestCaller(this, ZalreVia.restClient.getTicketByEvent(ZalreVia.db.getString("user_auth_id"), eventId), 1)
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.rlDonate.setOnClickListener(this)
        // Each edit runs checkAndSet, which enables or disables the donate button.
        binding.etDonated.addTextChangedListener(this)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.rlDonate -> {
                // Only text equal to "0" is blocked here, so "00" still passes; an empty field is
                // stopped by checkAndSet disabling rlDonate.
                if (!binding.etDonated.text.toString().equals("0", true))
                toNextFragment()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Check which request we're responding to
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_SETUP_CODE) {
                // Kotlin's toString on a null extra gives the text "null", so a missing key does
                // not throw at this step.
                stripeToken = data!!.extras!!.get("stripeToken").toString()
                cardId = data.extras!!.get("cardId").toString()
                BaseActivity.activity.showLoader()
                // The amount is parsed with toInt, so the field must hold whole-number digits. The
                // request is sent as type "charity" with the chosen card, under code 2.
                RestCaller(
                    this, ZalreVia.restClient.buyTicket(
                        BuyTicketRequestModel(
                            ZalreVia.db.getString("user_auth_id").toInt(),
                            eventId.toInt(), 0, stripeToken!!,
                            0, binding.etDonated.text.toString().toInt(),
                            "charity", cardId, 0.0
                        )
                    ), 2
                )
            } else {
                        // Any other OK result, such as PAYMENT_CODE from the verification
                        // fragment, resends the same purchase using the token and cardId kept from
                        // the earlier card result.
                        BaseActivity.activity.showLoader()
                    RestCaller(
                        this, ZalreVia.restClient.buyTicket(
                            BuyTicketRequestModel(
                                ZalreVia.db.getString("user_auth_id").toInt(),
                                eventId.toInt(), 0, stripeToken!!,
                                0, binding.etDonated.text.toString().toInt(),
                                "charity", cardId, 0.0
                            )
                        ), 2
                    )

            }
        }
    }



    private fun toNextFragment() {


        hooleyWalletFragment = HooleyWalletFragment.newInstance(false,0,false)

        // Targeting this fragment makes the wallet's result arrive in onActivityResult with
        // CARD_SETUP_CODE.
        hooleyWalletFragment.setTargetFragment(this, CARD_SETUP_CODE)
        addFragment(R.id.container, hooleyWalletFragment, "hooleyWalletFragment")

    }

    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


    }

    private fun checkAndSet() {
        // An empty field disables donating and shows the white icon. Any other text, "0" included,
        // enables it with the orange icon.
        if (TextUtils.isEmpty(binding.etDonated.text.toString())){
            binding.rlDonate.isEnabled=false
            binding.ivDollar.setImageResource(R.drawable.ic_dollar_white)
        }else{
            binding.ivDollar.setImageResource(R.drawable.ic_dollar_orange)
            binding.rlDonate.isEnabled=true

            }

    }
override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
    when (reqCode) {
        1 -> {

            BaseActivity.activity.dismissLoader()
            // The cast assumes that request 1 always returns a GetTicketByEventModel body.
            val obj = response?.body() as GetTicketByEventModel
            if (obj.isSuccessful) {setData(obj)}
        }
        2 -> {
            BaseActivity.activity.dismissLoader()
            val obj = response?.body() as BuyTicketResponseModel
            if (obj.isSuccessful) {

                 // A verified payment closes the dialog, pops the top back-stack entry
                 // synchronously, and then replaces the container with the success screen for this
                 // event.
                 if(obj.isVerified){
                     BaseActivity.activity.removeDialog()
                     BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                     callFragmentWithReplace(
                         R.id.container,
                         SuccessPaymentFragment.newInstance(eventId,objectResponse.basicInfo!!.name!!, "const_charity"), "SuccessPaymentFragment"
                     )}
                 else{
                     // An unverified payment opens the code-entry fragment with the apiMessageId
                     // from the response. It is targeted with PAYMENT_CODE so its result comes
                     // back here.
                     paymentVerificationFragment =   PaymentVerificationCodeFragment.newInstance(4, obj.apiMessageId!!)

                     paymentVerificationFragment.setTargetFragment(this, PAYMENT_CODE)
                     addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                 }

                    } else {

                    // For an unsuccessful purchase, the response's exception text is shown as a
                    // toast.
                    BaseActivity.activity.showToastMessage(obj.exception!!)

                    }

            }
        }
    }

    private fun setData(obj: GetTicketByEventModel) {
        // Only the first cover photo is used: type 2 loads its thumbnailUrl, and any other type
        // loads its url.
        if(objectResponse.coverPhotos!![0].type ==2)
            BaseActivity.activity.loadImgGif(objectResponse.coverPhotos!![0].thumbnailUrl, binding.ivCover)
        else
            BaseActivity.activity.loadImgGif(objectResponse.coverPhotos!![0].url, binding.ivCover)

        binding.tvEventName.text = objectResponse.basicInfo!!.name
        binding.tvEventAddress.text = objectResponse.geofence!!.address
        // startTime is converted to local time and then shown as a date only.
        binding.tvEventDate.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(objectResponse.basicInfo!!.startTime!!))
        if (obj.charity!=null){
            // The collected amount is shown as raw toString output, while the target goes through
            // convertToNumberFormat. With no charity, both fields keep their layout defaults.
            binding.tvCharityCollectedAmount.text= "$ "+obj.charity!!.remoteDonations.toString()
            binding.tvCharityTargetAmount.text= "$ "+obj.charity!!.charityTarget.convertToNumberFormat()
        }
    }




    /**
     * Both request codes show the same message from the error body.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()

        when (reqCode) {
            1 -> {
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
            else -> {
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
        }
    }

    /**
     * A crash toasts the throwable's message, and toString turns a null message into "null".
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        BaseActivity.activity.dismissLoader()


        when (reqCode) {
            1 -> BaseActivity.activity.showToastMessage(t!!.message.toString())
            else -> BaseActivity.activity.showToastMessage(t!!.message.toString())
        }
    }

    /**
     * An expired token logs the user out through HooleyMain.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }


}
