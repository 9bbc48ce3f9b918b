/*
 * Edits the contact part of a business profile (business name, phone, email, website, contact name
 * and country code) held in a model that the companion object keeps. A newInstance call stores the
 * model and the first-time flag, and onCreateView then inflates the layout, scopes a
 * BusinessProfileViewModel, registers observers, prefills the fields and attaches listeners. Every
 * text change recolors the Save button, while Save itself validates and copies the inputs into the
 * shared model. It then either pushes BusinessInformationFragment as the next setup step or asks
 * the view model to update the profile. The observers close the loader and either show the error
 * or post an "update" event and pop the back stack.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.databinding.FragmentBusinessContactBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.BusinessProfileViewModel
import com.rilixtech.Country
import com.rilixtech.CountryCodePicker
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is its own listener for country changes, text changes and clicks, so one instance
 * handles every callback from its views.
 */
class BusinessContactFragment : BaseFragment(), CountryCodePicker.OnCountryChangeListener, TextWatcher,
    View.OnClickListener {

    override fun onClick(v: View?) {
        // Only llBack and tvSave get this listener in setListeners, so other ids fall through with
        // no effect.
        when (v!!.id) {

            R.id.llBack -> HooleyMain.mActivity.onBackPressed()

            // Nothing is written to the model unless validateInput passes. The website field is
            // not validated, so it can be stored empty.
            R.id.tvSave -> if (validateInput()) {
                model.businessProfile!!.businessInfo.businessName = binding.etBName.text.toString()
                model.businessProfile!!.businessInfo.countryCode = cc
                model.businessProfile!!.businessInfo.countryISO = ccIso
                model.businessProfile!!.businessInfo.website = binding.etURL.text.toString()
                model.businessProfile!!.businessInfo.businessPhone = binding.etPhone.text.toString()
                model.businessProfile!!.businessInfo.businessEmail = binding.etEmail.text.toString()
                model.businessProfile!!.businessInfo.contactName = binding.etCName.text.toString()

                // First-time setup continues to the next step; otherwise the profile is saved directly
                if (isFirstTime) {
                    // The same companion model is passed on, so the next step sees the values
                    // written just above.
                    addFragment(
                        R.id.container,
                        BusinessInformationFragment.newInstance(model, true),
                        "BusinessInformationFragment"
                    )
                } else {
                    // The loader stays up until one of the two observers in setUIObserver
                    // dismisses it.
                    HooleyMain.mActivity.showLoader()
                    profileViewModel.updateBusinessProfile(model, "Contact", null, false)
                }
            }
        }
    }

    lateinit var binding: FragmentBusinessContactBinding
    private lateinit var profileViewModel: BusinessProfileViewModel

    /**
     * The picked code and ISO go only into the companion fields; they reach the model only when
     * Save succeeds.
     */
    override fun onCountrySelected(country: Country) {

        cc = country.phoneCode
        ccIso = country.iso
        Log.d("Tag", "$cc\n$ccIso")
    }


    /**
     * These values are shared by all instances, so a later newInstance call replaces the model and
     * flag for any fragment already showing.
     */
    companion object {
        lateinit var model: GetUserProfilesModel
        var isFirstTime = false
        lateinit var instance: BusinessContactFragment
        /**
         * This overload leaves isFirstTime at whatever an earlier call set.
         */
        fun newInstance(model_: GetUserProfilesModel): BusinessContactFragment {
            instance = BusinessContactFragment()
            this.model = model_

            return instance
        }

        fun newInstance(model_: GetUserProfilesModel, isFrstTime: Boolean): BusinessContactFragment {
            instance = BusinessContactFragment()
            this.model = model_
            this.isFirstTime = isFrstTime

            return instance
        }

        /**
         * Save uses these defaults when the user never picks a country and the stored profile has
         * no country code.
         */
        private var cc: String = "1"
        private var ccIso: String = "us"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_contact, container, false)

        profileViewModel = ViewModelProviders.of(this).get(BusinessProfileViewModel::class.java)
        setUIObserver()

        // setViews runs before setListeners, so prefilling the fields does not fire
        // afterTextChanged, and the Save color keeps its layout value until the first edit.
        setViews()
        setListeners()
        return binding.root
    }

    private fun setUIObserver() {
        // On failure the fragment stays open with the user's inputs, so Save can be pressed again.
        profileViewModel.profileUpdatedFailure.observe(viewLifecycleOwner, Observer<String> {

            if (it != null) {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(it)
            }
        })

        // On success, subscribers on the default EventBus get an "update" message, and the
        // fragment is then popped at once.
        profileViewModel.profileUpdated.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                BaseActivity.activity.dismissLoader()
                EventBus.getDefault().post(MessageEvent("update"))
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            }

        })
    }

    private fun setListeners() {

        binding.etBName.addTextChangedListener(this)
        binding.etPhone.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etURL.addTextChangedListener(this)
        binding.etCName.addTextChangedListener(this)

        binding.ccp.setOnCountryChangeListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
    }

    private fun setViews() {
        // In the first-time flow Save acts as a step forward, which matches the branch in onClick.
        if (isFirstTime) {
            binding.tvSave.text = "Next"
        }
        // All fields are filled in only when a business name is stored; otherwise every field
        // starts blank, even if other values exist.
        if (!TextUtils.isEmpty(model.businessProfile!!.businessInfo.businessName)) {
            binding.etBName.setText(model.businessProfile!!.businessInfo.businessName)
            binding.etPhone.setText(model.businessProfile!!.businessInfo.businessPhone)
            binding.etEmail.setText(model.businessProfile!!.businessInfo.businessEmail)
            binding.etURL.setText(model.businessProfile!!.businessInfo.website)
            binding.etCName.setText(model.businessProfile!!.businessInfo.contactName)

            // The presence of a country code gates the picker, but the picker itself is set from
            // the ISO value. The stored code and ISO are what Save keeps until the user picks.
            if (!TextUtils.isEmpty(model.businessProfile!!.businessInfo.countryCode)) {
                binding.ccp.setCountryForNameCode(model.businessProfile!!.businessInfo.countryISO)
                cc = model.businessProfile!!.businessInfo.countryCode
                ccIso = model.businessProfile!!.businessInfo.countryISO
            }
        }
    }

    /**
     * Checks run in field order and stop at the first failure, focusing that field and playing the
     * error animation. For example, with a name but no phone, the phone field gets focus and false
     * is returned before the email is checked.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(binding.etBName.text.toString())) {
            binding.etBName.requestFocus()
            binding.etBName.errorAnim(BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
            binding.etPhone.requestFocus()
            binding.etPhone.errorAnim(BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
            binding.etEmail.requestFocus()
            binding.etEmail.errorAnim(BaseActivity.activity)
            return false
        }
        // The format check uses the trimmed email, but onClick stores the untrimmed text.
        if (!Util.isEmailValid(binding.etEmail.text.toString().trim())) {
            binding.etEmail.requestFocus()
            binding.etEmail.errorAnim(BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etCName.text.toString())) {
            binding.etCName.requestFocus()
            binding.etCName.errorAnim(BaseActivity.activity)
            return false
        }
        return true
    }

    /**
     * An edit to any of the five watched fields re-evaluates the whole form.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Applies the same rules as validateInput but without focus or animation, so both must be
     * changed together to keep the button color consistent with Save.
     */
    private fun isFormComplete(): Boolean {
        if (TextUtils.isEmpty(binding.etBName.text.toString())) {
            return false
        }
        if (TextUtils.isEmpty(binding.etPhone.text.toString())) {
            return false
        }
        if (TextUtils.isEmpty(binding.etEmail.text.toString())) {
            return false
        }
        if (!Util.isEmailValid(binding.etEmail.text.toString().trim())) {
            return false
        }
        if (TextUtils.isEmpty(binding.etCName.text.toString())) {
            return false
        }

        return true
    }

    /**
     * The color is only a hint: Save stays clickable either way, and validateInput does the real
     * gating.
     */
    private fun checkAndSet() {
        if (isFormComplete()) {
            binding.tvSave.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.orange
                )
            )
        } else {
            binding.tvSave.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.btn_post
                )
            )
        }
    }
}
