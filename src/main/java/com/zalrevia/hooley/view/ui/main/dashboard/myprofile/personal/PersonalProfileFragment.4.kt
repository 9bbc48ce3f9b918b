package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.activities.profile.EditAboutMeFragment
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.InstaProfileModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class PersonalProfileFragment : BaseFragment(), ResponseHandler,
        ISocialCallBackListener, ProgressRequestBody.UploadCallbacks {
    lateinit var binding: FragPersonalProfileBinding
    private var isInstaConnected = false
    private var moreDialogFragment: MoreDialogeFragment? = null
    private val gson = Gson()
    private var model = StaticDataModel()

    private fun setPoliticalView() {
        // "0" means nothing chosen, and the label keeps its previous text. If no list entry
        // matches, the text also stays unchanged.
        if (!objectResponse!!.generalProfile!!.userInfo.politicalViewId.equals("0", ignoreCase = true)) {
            for (i in model.politicalViewsList!!.indices) {
                if (model.politicalViewsList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.politicalViewId, ignoreCase = true)) {
                    binding.tvPoliticalView.text = model.politicalViewsList!![i].name
                }
            }
        }
    }

    private fun setRelationShip() {
        // "0" means nothing chosen. The last matching entry in relationshipList wins.
        if (!objectResponse!!.generalProfile!!.userInfo.relationshipId.equals("0", ignoreCase = true)) {
            for (i in model.relationshipList!!.indices) {
                if (model.relationshipList!![i].id.equals(objectResponse!!.generalProfile!!.userInfo.relationshipId, ignoreCase = true)) {
                    binding.tvStatus.text = model.relationshipList!![i].name
                }
            }
        }
    }

    private fun setGender() {
        // An empty gender leaves the label unchanged. "1" and "2" map to fixed labels, and any
        // other non-empty value falls to the last branch.
        if (!TextUtils.isEmpty(objectResponse!!.generalProfile!!.userInfo.gender)) {
            if (objectResponse!!.generalProfile!!.userInfo.gender.equals("1", ignoreCase = true)) {
                binding.tvGender.text = "Male"
            } else if (objectResponse!!.generalProfile!!.userInfo.gender.equals("2", ignoreCase = true)) {
                binding.tvGender.text = "Female"
            } else {
                binding.tvGender.text = "Transgender"
            }
        }
    }

    private fun getPersonalProfile() {
        showLoader(HooleyMain.mActivity)
        // Request code 1 sends the result to the first branch of onSuccess, which also dismisses
        // this loader.
        RestCaller(this, ZalreVia.restClient.getUserProfiles(ZalreVia.db.getString("user_auth_id")), 1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.getMessage().equals("update")) {
            getPersonalProfile()
        }
    }

    override fun onStart() {
        super.onStart()
        // Events arrive only between onStart and onStop, so an "update" posted while the fragment
        // is stopped is lost.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun setListeners() {
        binding.rlUpdatePass.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, UpdatePasswordFragment(), "UpdatePasswordFragment")
            }
        })
        binding.rlUpdatePhone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, UpdatePhoneFragment.newInstance(objectResponse!!.generalProfile!!.userInfo.phoneNo!!), "UpdatePhoneFragment")
            }
        })
        binding.rlAddPic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Calling show on a dialog fragment that is already added throws, so repeated taps
                // are ignored while it is open.
                if (!moreDialogFragment!!.isAdded) {
                    moreDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
                }
            }
        })
        binding.rlEditAbout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditAboutMeFragment.newInstance(objectResponse!!), "EditAboutMeFragment")
            }
        })
        binding.rlNoAboutMe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditAboutMeFragment.newInstance(objectResponse!!), "EditAboutMeFragment")
            }
        })
        binding.rlEditBasicInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditBasicInfoFragment(objectResponse!!), "EditBasicInfoFragment")
            }
        })
        binding.rlEditPersonalInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditPersonalInformationFragment(objectResponse!!), "EditPersonalInfoFragment")
            }
        })
        binding.rlNoPersonalInfo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditPersonalInformationFragment(objectResponse!!), "EditPersonalInfoFragment")
            }
        })
        binding.rlEditInterest.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditInterestFragment(objectResponse!!), "EditInterestFragment")
            }
        })
        binding.rlNoInterests.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                addFragment(R.id.container, EditInterestFragment(objectResponse!!), "EditInterestFragment")
            }
        })
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            objectResponse = response!!.body()!! as GetUserProfilesModel
            // This posts "updateBusiness", not "update". Posting "update" would reach
            // onMessageEvent and fetch the profile again in an endless loop.
            EventBus.getDefault().post(MessageEvent("updateBusiness"))
            // Caches only userInfo as JSON, not the whole response.
            ZalreVia.db.putString("user_profile_model", Gson().toJson(objectResponse!!.generalProfile!!.userInfo))
            setData()
        } else if (reqCode == 2) {
            showToastMessage(HooleyMain.mActivity, "Profile updated successfully")
        } else if (reqCode == 4) {
            val objectResponse = response!!.body() as InstaProfileModel?
            if (objectResponse!!.meta!!.code.equals("200", ignoreCase = true)) {
                Logger.ex("getUserInstaDetail" + Gson().toJson(response))
                binding.ivInsta.isChecked = true
                ZalreVia.db.putString("insta_user_id", objectResponse.data!!.id!!)
                ZalreVia.db.putString("insta_user_name", objectResponse.data!!.username!!)
                isInstaConnected = true
                setSocailMedia("Instagram")

            } else {
                binding.ivInsta.isChecked = false
                isInstaConnected = false
                Util.showToastMessage(HooleyMain.mActivity, getString(R.string.str_server_not_responding))
            }
        }else{
            showToastMessage(HooleyMain.mActivity, "Profile updated successfully")
            getPersonalProfile()
        }
    }

    companion object {
        /**
         * Shared by every instance and read by the edit screens, so it always holds the last
         * profile loaded by request 1. It is null until that first load succeeds, and any edit
         * click before then throws.
         */
        internal var objectResponse: GetUserProfilesModel? = null
    }
}
