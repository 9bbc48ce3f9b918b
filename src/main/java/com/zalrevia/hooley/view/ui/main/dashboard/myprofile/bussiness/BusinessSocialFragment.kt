/*
 * Edits the social-media links of a business profile, working on a profile object and a first-time
 * flag that newInstance stores in the companion object before the fragment is shown. onCreateView
 * binds the layout, gets the view model, registers its observers, fills the fields from the
 * profile and only then attaches the listeners. Save validates the entered URLs, writes them into
 * the profile's social media list and asks the view model to update the profile. The success
 * observer records that a business profile exists and leaves the screen, while the text watcher
 * recolours the save button as fields fill or empty.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.databinding.FragmentBusinessSocialBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.BusinessProfileViewModel

import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as the text watcher and click listener for its own views, so one
 * afterTextChanged and one onClick serve several fields and buttons.
 */
class BusinessSocialFragment : BaseFragment(), TextWatcher, View.OnClickListener {

    private lateinit var profileViewModel: BusinessProfileViewModel
    lateinit var binding: FragmentBusinessSocialBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_social, container, false)
        // The view model is scoped to this fragment, so its LiveData outlives the view but not the
        // fragment.
        profileViewModel = ViewModelProviders.of(this).get(BusinessProfileViewModel::class.java)
        setUIObserver()
        // setData runs before setListener, so filling the fields from the profile does not trigger
        // afterTextChanged; setData colours the save button itself instead.
        setData()
        setListener()
        return binding.root
    }

    private fun setUIObserver() {
        // On failure the loader opened by saveClicked is closed and the message is shown; the user
        // stays on the screen and can retry.
        profileViewModel.profileUpdatedFailure.observe(viewLifecycleOwner, Observer {
            it?.let {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, it)
            }
        })
        profileViewModel.profileUpdated.observe(viewLifecycleOwner, Observer {
            it?.let {
                dismissLoader(BaseActivity.activity)
                // The created flag is stored before gotoHome, so it is already set when the next
                // screen runs.
                ZalreVia.db.putBoolean("IS_BUSINESS_PROFILE_CREATED", true)
                gotoHome()
            }
        })

    }

    private fun setListener() {
        binding.etFBurl.addTextChangedListener(this)
        binding.etTwitter.addTextChangedListener(this)
        binding.etLNurl.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()
                // Disabling the back row after the first tap stops repeated taps from popping more
                // than once.
                binding.llBack.isEnabled = false
            }
            R.id.tvSave -> {
                saveClicked()
            }
        }
    }

    private fun saveClicked() {
        if (validUrls()) {
            // On first creation the list is cleared and rebuilt with five entries (Facebook,
            // Twitter, LinkedIn, Instagram, Flickr), each with maxId 0 and the field text, even
            // when that text is empty.
            if (isFirstTime) {
                model.businessProfile!!.socialMediaArrayList.clear()
                model.businessProfile!!.socialMediaArrayList.add(
                    BusinessProfileModel.SocialMedia(
                        maxId = 0,
                        socialUrl = binding.etFBurl.text.toString(),
                        socialName = "Facebook"
                    )
                )
                model.businessProfile!!.socialMediaArrayList.add(
                    BusinessProfileModel.SocialMedia(
                        maxId = 0,
                        socialUrl = binding.etTwitter.text.toString(),
                        socialName = "Twitter"
                    )
                )
                model.businessProfile!!.socialMediaArrayList.add(
                    BusinessProfileModel.SocialMedia(
                        maxId = 0,
                        socialUrl = binding.etLNurl.text.toString(),
                        socialName = "LinkedIn"
                    )
                )
                model.businessProfile!!.socialMediaArrayList.add(
                    BusinessProfileModel.SocialMedia(
                        maxId = 0,
                        socialUrl = binding.etInstaurl.text.toString(),
                        socialName = "Instagram"
                    )
                )
                model.businessProfile!!.socialMediaArrayList.add(
                    BusinessProfileModel.SocialMedia(
                        maxId = 0,
                        socialUrl = binding.etFlickerurl.text.toString(),
                        socialName = "Flickr"
                    )
                )
            } else {
                // When editing, entries are matched by lower-cased socialName, so "Facebook" and
                // "facebook" both match; entries with any other name keep their stored URL and no
                // new entries are added.
                for (index in 0 until model.businessProfile!!.socialMediaArrayList.size) {
                    when (model.businessProfile!!.socialMediaArrayList[index].socialName.toLowerCase()) {
                        "facebook" -> {
                            model.businessProfile!!.socialMediaArrayList[index].socialUrl =
                                binding.etFBurl.text.toString()
                        }
                        "twitter" -> {
                            model.businessProfile!!.socialMediaArrayList[index].socialUrl =
                                binding.etTwitter.text.toString()
                        }
                        "linkedin" -> {
                            model.businessProfile!!.socialMediaArrayList[index].socialUrl =
                                binding.etLNurl.text.toString()
                        }
                    }
                }
            }
            // Both branches show the loader, which one of the two observers in setUIObserver
            // closes; only the flag passed on differs.
            if (isFirstTime) {
                showLoader(HooleyMain.mActivity)
                updateBusinessProfile(true)
            } else {
                showLoader(HooleyMain.mActivity)
                updateBusinessProfile(false)
            }
        } else {
            showToastMessage(HooleyMain.mActivity, "Please add valid URL's")
        }
    }

    private fun setData() {
        // In first-time mode there is nothing stored yet, so the fields stay empty and the button
        // keeps its layout colour.
        if (!isFirstTime) {
            // A non-empty stored list marks the screen as saveable by turning the button orange
            // before any typing.
            if (model.businessProfile!!.socialMediaArrayList.size > 0) {
                binding.tvSave.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.activity,
                        R.color.orange
                    )
                )
                for (index in 0 until model.businessProfile!!.socialMediaArrayList.size) {
                    when (model.businessProfile!!.socialMediaArrayList[index].socialName.toLowerCase()) {
                        "facebook" -> binding.etFBurl.setText(
                            model.businessProfile!!.socialMediaArrayList[index].socialUrl
                        )
                        "twitter" -> binding.etTwitter.setText(
                            model.businessProfile!!.socialMediaArrayList[index].socialUrl
                        )
                        "linkedin" -> binding.etLNurl.setText(
                            model.businessProfile!!.socialMediaArrayList[index].socialUrl
                        )
                    }
                }
            }
        }

    }

    // A filled-in field must point at its own network's domain; empty fields are allowed.
    private fun validUrls(): Boolean {
        var fb = true
        if (binding.etFBurl.text.toString().length > 0) {
            fb = binding.etFBurl.text.toString().toLowerCase().contains("facebook.com")
        }
        if (binding.etTwitter.text.toString().length > 0) {
            if (!binding.etTwitter.text.toString().toLowerCase().contains("twitter.com")) {
                return false
            }
        }
        if (binding.etLNurl.text.toString().length > 0) {
            if (!binding.etLNurl.text.toString().toLowerCase().contains("linkedin.com")) {
                return false
            }
        }
        return fb
    }


    /**
     * The flag selects the section name sent with the profile: an empty string when creating and
     * "socialMedia" when editing only this section.
     */
    private fun updateBusinessProfile(isCreatingFormOverview: Boolean) {
        if (isCreatingFormOverview) {
            profileViewModel.updateBusinessProfile(model, "", null, isCreatingFormOverview)
        } else {
            profileViewModel.updateBusinessProfile(model, "socialMedia", null, isCreatingFormOverview)
        }
    }

    fun gotoHome() {
        // On first creation the profile tab index 1 is saved and the container is replaced with
        // the profile screen. Otherwise an "update" event is posted, so subscribers can reload,
        // and this screen is popped off the back stack.
        if (isFirstTime) {
            ZalreVia.db.putInt(Constants.PROFILE_TAB, 1)
            callFragmentWithReplace(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
        } else {
            EventBus.getDefault().post(MessageEvent("update"))
            HooleyMain.mActivity.supportFragmentManager.popBackStack()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Fires after each edit of the Facebook, Twitter or LinkedIn field, the three fields that have
     * this watcher.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
    }

    private fun checkAndSet() {
        // The button turns orange when at least one of the five fields has text and uses the
        // btn_post colour when all are empty; Instagram and Flickr are read here even though only
        // the other three fields trigger the check.
        if (!TextUtils.isEmpty(binding.etFBurl.text.toString()) ||
            !TextUtils.isEmpty(binding.etFlickerurl.text.toString()) ||
            !TextUtils.isEmpty(binding.etInstaurl.text.toString()) ||
            !TextUtils.isEmpty(binding.etLNurl.text.toString()) ||
            !TextUtils.isEmpty(binding.etTwitter.text.toString())
        ) {
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

        } else {
            binding.tvSave.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        }
    }

    companion object {
        /**
         * These companion fields are shared by every instance, so each newInstance call overwrites
         * the profile and instance used by any fragment already created.
         */
        lateinit var instance: BusinessSocialFragment
        lateinit var model: GetUserProfilesModel
        var isFirstTime: Boolean = false

        /**
         * This overload leaves isFirstTime at whatever value an earlier call set, false if none.
         */
        fun newInstance(model_: GetUserProfilesModel): BusinessSocialFragment {
            instance = BusinessSocialFragment()
            this.model = model_
            return instance
        }

        /**
         * Passing true makes save rebuild the list and send an empty section name; false makes it
         * update existing entries in place.
         */
        fun newInstance(model_: GetUserProfilesModel, isFrstTime: Boolean): BusinessSocialFragment {
            instance = BusinessSocialFragment()
            this.model = model_
            this.isFirstTime = isFrstTime
            return instance
        }
    }
}
