package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.text.TextUtils
import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragPersonalProfileBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment

/**
 * Fragment that fills the personal profile screen from the shared objectResponse and caches
 * several profile fields in ZalreVia.db.
 */
class PersonalProfileFragment : BaseFragment(),
        ResponseHandler, ISocialCallBackListener, ProgressRequestBody.UploadCallbacks {

    lateinit var binding: FragPersonalProfileBinding

    companion object {
        /**
         * Shared by every instance. It must be set before setData runs, because setData
         * dereferences it with !!.
         */
        internal var objectResponse: GetUserProfilesModel? = null
    }


    /**
     * Requires objectResponse and its generalProfile to be non-null. Any required field that is
     * null throws NullPointerException.
     */
    private fun setData() {
        objectResponse!!.let {
            // The name is shown and stored even when success is false. Everything after this block
            // runs only on success.
            it.generalProfile!!.let {
                binding.tvFullName.text = it.userInfo.firstName + " " + it.userInfo.lastName
                ZalreVia.db.putString("full_name", binding.tvFullName.text.toString())
                MyProfileMainFragment.checkForSelectedItem()
            }
            if (it.success) {
                it.generalProfile!!.let {
                    // These cached values throw if currentCity, its city or fullAddress,
                    // homeTown's fullAddress or ageGroup is null.
                    ZalreVia.db.putString("current_city", it.userInfo.currentCity!!.city!!)
                    ZalreVia.db.putString("complete_address", it.userInfo.currentCity!!.fullAddress!!)
                    ZalreVia.db.putString("current_home_town", it.userInfo.homeTown!!.fullAddress!!)
                    ZalreVia.db.putString("age_group", it.userInfo.ageGroup!!)
                    ZalreVia.db.putInt("age_group_id", it.userInfo.ageGroupId)

                    // A null aboutMe throws. An empty one hides the about section and shows the
                    // placeholder instead.
                    if (it.userInfo.aboutMe!!.isEmpty()) {
                        binding.rlAbout.visibility = View.GONE
                        binding.rlNoAboutMe.visibility = View.VISIBLE
                        binding.tvAbout.visibility = View.GONE
                        binding.rlEditAbout.visibility = View.GONE
                    } else {
                        binding.rlAbout.visibility = View.VISIBLE
                        binding.rlNoAboutMe.visibility = View.GONE
                        binding.tvAbout.text = it.userInfo.aboutMe
                        binding.rlEditAbout.visibility = View.VISIBLE
                    }

                    if (checkValues()) {
                        binding.rlNoPersonalInfo.visibility = View.GONE
                        binding.llPersonalInfo.visibility = View.VISIBLE
                        binding.rlEditPersonalInfo.visibility = View.VISIBLE

                        // An empty result from checkFromList means no match. The label then keeps
                        // whatever text it already had.
                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvSign.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }
                        // TextUtils.isEmpty treats null as empty, so the home town is shown only
                        // when city, state and country are all present.
                        if (!TextUtils.isEmpty(it.userInfo.homeTown!!.city) && !TextUtils.isEmpty(it.userInfo.homeTown!!.state) && !TextUtils.isEmpty(it.userInfo.homeTown!!.country)) {
                            binding.tvHomeTown.text = it.userInfo.homeTown!!.fullAddress!!
                        }
                        if (!TextUtils.isEmpty(it.userInfo.studentOf)) {
                            binding.tvCollege.text = it.userInfo.studentOf
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvCollegeMajor.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                        if (!TextUtils.isEmpty(it.userInfo.highSchool)) {
                            binding.tvHighSchool.text = it.userInfo.highSchool
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvStatus.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvOccupation.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                        if (!TextUtils.isEmpty(it.userInfo.employer)) {
                            binding.tvEmployer.text = it.userInfo.employer
                        }
                        if (!TextUtils.isEmpty(it.userInfo.organization)) {
                            binding.tvOrganization.text = it.userInfo.organization
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvPoliticalView.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvReligion.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvLanguages.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                        if (!checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId).equals("", true)) {
                            binding.tvNationality.text = checkFromList(it.astrologicalSignsList, it.userInfo.astrologicalSignId)
                        }

                    } else {
                        binding.rlNoPersonalInfo.visibility = View.VISIBLE
                        binding.llPersonalInfo.visibility = View.GONE
                        binding.rlEditPersonalInfo.visibility = View.GONE
                    }

                    // For example, names "Music" and "Art" give "[Music, Art]", which is shown as
                    // "Music, Art". A null name throws.
                    if (it.userInterestList.size > 0) {

                        var interestList: ArrayList<String> = ArrayList()

                        for (i in 0 until it.userInterestList.size) {
                            interestList.add(it.userInterestList[i].name!!)
                        }
                        binding.rlInterestContent.visibility = View.VISIBLE
                        binding.rlEditInterest.visibility = View.VISIBLE
                        binding.rlNoInterests.visibility = View.GONE

                        // strip the surrounding brackets of the list's string form
                        binding.tvInterest.text =
                                interestList.toString().substring(1, interestList.toString().length - 1)
                    } else {
                        binding.rlInterestContent.visibility = View.GONE
                        binding.rlEditInterest.visibility = View.GONE
                        binding.rlNoInterests.visibility = View.VISIBLE
                    }
                    // Without a picture, the cached avatar and the image view are left unchanged.
                    if (!TextUtils.isEmpty(it.userInfo.profilePicture)) {
                        ZalreVia.db.putString("user_avatar", it.userInfo.profilePicture!!)
                        binding.ivProfilePic.loadImage(it.userInfo.profilePicture!!)
                    }

                    // The email comes from local storage, not from this response.
                    binding.tvEmail.text = ZalreVia.db.getString("email_id")

                    // only the date part before 'T' is shown
                    it.userInfo.birthday!!.split("T".toRegex()).dropLastWhile {
                        // For example, "1990-05-12T00:00:00" yields "1990-05-12" as the first
                        // element. dropLastWhile only removes trailing empty pieces. A null
                        // birthday throws.
                        it.isEmpty() }.toTypedArray().apply {
                            // The formatted birthday is split on "/" before it is passed to
                            // setDate.
                            binding.tvBirthday.text = setDate(DateUtils.getBirthdayDate(this[0]).split("/"))
                        }

                    binding.tvCity.text = it.userInfo.currentCity!!.fullAddress!!

                    // String templates print null as "null". With countryCode 1 and phoneNo
                    // 5550100 this shows "+1 5550100".
                    binding.tvPhone.text = "+${it.userInfo.countryCode} ${it.userInfo.phoneNo}"

                    setGender()

                    setRelationShip()

                    setPoliticalView()

                    setReligion()

                    setLanguages()

                    setEthnic()

                    setAstrologicalSign()

                    setInterestRv()
                    setOccupation()

                    setCollegeMajor()

                    setUserSocial()
                }
            }
        }
    }

}
