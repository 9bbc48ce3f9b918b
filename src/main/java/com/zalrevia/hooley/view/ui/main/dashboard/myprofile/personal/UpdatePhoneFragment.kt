/*
 * Lets the user replace their phone number. The old number they type must match the one given to
 * newInstance, and the new number is sent with the chosen country code in a verify-number request;
 * on success a code-verification screen is added. Edits to the new-number field recolor the verify
 * label through checkIfFill. A press on the label or the button runs validateInput, shows a loader
 * and starts RestCaller with this fragment as its ResponseHandler, and each of onSuccess,
 * onFailure and onApiCrash dismisses that loader. Country picker changes update cc and ccIso,
 * which both the request and the next screen read.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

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
import com.zalrevia.hooley.data.model.requestmodel.VerifyNumberRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyPhoneNumberModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentChangePhoneBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showInfoDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.profilesetup.VerificationCodeFragment
import com.rilixtech.Country
import com.rilixtech.CountryCodePicker
import retrofit2.Call
import retrofit2.Response

class UpdatePhoneFragment() : BaseFragment(), View.OnClickListener, TextWatcher, CountryCodePicker.OnCountryChangeListener, ResponseHandler {

    /**
     * The dialing code and ISO code keep these defaults until a picker reports a country; with cc
     * "1" and a new number "5551234", numberWithCC becomes "15551234".
     */
    private var cc: String = "1"
    private var ccIso: String = "us"
    lateinit var binding: FragmentChangePhoneBinding

    /**
     * Holds the most recently created fragment and its old number. newInstance also keeps the old
     * number in the fragment's arguments, and onCreateView sets it back from there, so a restored
     * fragment checks against its own number.
     */
    companion object {
        lateinit var instance: UpdatePhoneFragment
        lateinit var oldNumber: String

        fun newInstance(number: String): UpdatePhoneFragment {
            instance = UpdatePhoneFragment()
            instance.arguments = Bundle().apply { putString("oldNumber", number) }
            oldNumber = number
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restores oldNumber from the arguments that newInstance always sets; the !! throws if the
        // key is absent.
        arguments?.let { oldNumber = it.getString("oldNumber")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_phone, container, false)
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        // Both pickers report to onCountrySelected, so a change on either one sets the code that
        // is sent with the new number.
        binding.newCcp.setOnCountryChangeListener(this)
        binding.oldCcp.setOnCountryChangeListener(this)
        // This listener only sets an error on the new-number field; it does not gate the verify
        // action.
        binding.newCcp.setPhoneNumberInputValidityListener(object : CountryCodePicker.PhoneNumberInputValidityListener {
            override fun onFinish(rccp: CountryCodePicker?, isValid: Boolean) {
                if (!isValid)
                    binding.edtNewPhone.error = "Please enter valid number"
            }

        })

        binding.llBack.setOnClickListener(this)
        binding.tvVerify.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        // Only the new-number field is watched, so tvVerify's color refreshes on edits there and
        // not on edits to the old-number field.
        binding.edtNewPhone.addTextChangedListener(this)
    }

    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(binding.edtOldPhone.text.toString())) {
            binding.edtOldPhone.requestFocus()
            errorAnim(binding.edtOldPhone, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.edtNewPhone.text.toString())) {
            binding.edtNewPhone.requestFocus()
            errorAnim(binding.edtNewPhone, BaseActivity.activity)
            return false
        }
        // Exact string comparison with no trimming or formatting, so "555 1234" does not match a
        // stored "5551234".
        if (oldNumber != binding.edtOldPhone.text.toString()) {
            showInfoDialog(BaseActivity.activity, "Old Number is Invalid")
            return false
        }

        return true
    }

    // Same checks as validateInput, without focus changes or user feedback
    private fun checkIfFill(): Boolean {
        if (TextUtils.isEmpty(binding.edtOldPhone.text.toString())) {
            return false
        }
        if (TextUtils.isEmpty(binding.edtNewPhone.text.toString())) {
            return false
        }
        if (oldNumber != binding.edtOldPhone.text.toString()) {
            return false
        }
        return true
    }

    override fun afterTextChanged(p0: Editable?) {
        checkAndChange()
    }

    private fun checkAndChange() {
        // Orange signals that all three checks pass; otherwise the label keeps the btn_post color.
        if (checkIfFill()) {
            binding.tvVerify.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
            binding.tvVerify.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        }
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)

        // The cast expects a VerifyPhoneNumberModel body; a null body or another type throws here.
        val res = response!!.body() as VerifyPhoneNumberModel

        when {
            res.success -> {
                // The next screen gets the trimmed number, with every character up to a space
                // dropped from both ends, while the request sent the untrimmed text; the 3 is the
                // same value passed in the request model.
                addFragment(
                    R.id.container,
                    VerificationCodeFragment.newInstance(
                        res.apiMessageId!!,
                        cc, ccIso, binding.edtNewPhone.text.toString().trim { it <= ' ' }, true, 3
                    ), "VerificationCodeFragment"
                )
            }
            else -> showInfoDialog(BaseActivity.activity, res.exception!!)
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showInfoDialog(BaseActivity.activity, error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showInfoDialog(BaseActivity.activity, t!!.message!!)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onCountrySelected(selectedCountry: Country) {
        cc = selectedCountry.phoneCode
        ccIso = selectedCountry.iso
    }

    override fun onClick(p0: View?) {
        // The !! throws on a null view.
        when (p0!!.id) {
            R.id.btnVerify -> {
                if (validateInput()) {
                    showLoader(BaseActivity.activity)
                    // The user's auth id is read from the local store under "user_auth_id" and
                    // sent with the request.
                    val userAuthID = ZalreVia.db.getString("user_auth_id")
                    val countryPhoneNumber = binding.edtNewPhone.text.toString()
                    val numberWithCC = cc + binding.edtNewPhone.text.toString()

                    val verifyNumberRequestModel =
                        VerifyNumberRequestModel(userAuthID, countryPhoneNumber, cc, numberWithCC, 3)

                    val call: Call<VerifyPhoneNumberModel> = ZalreVia.restClient.verifyPhoneNumber(verifyNumberRequestModel)
                    // Request code 1 is passed, but the callbacks above do not branch on reqCode.
                    RestCaller(this@UpdatePhoneFragment, call, 1)
                }
            }

            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }

            R.id.tvVerify -> {
                // Forwards to the button so that both controls share the same validation and
                // request path.
                binding.btnVerify.performClick()
            }
        }
    }

}
