/*
 * Shows a confirmation screen after a ticket is gifted, with the event name, start date, address
 * and category, plus the recipient's picture, name and city and state. newInstance stores the
 * ticket details, category name and friend in companion fields. setData reads those fields when
 * the view is inflated, so newInstance must run before the fragment is shown. The fields are
 * shared by every instance, and a later newInstance call overwrites them.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.FragmentGiftedSuccessBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class GiftedSuccessFragment : BaseFragment() {
    lateinit var binding: FragmentGiftedSuccessBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gifted_success, container, false)
        setData()
        return binding.root
    }

    private fun setData() {
        binding.llBack.setOnClickListener {
            BaseActivity.activity.onBackPressed()
        }
        binding.tvEventName.setText(basicInfo.eventName)
        // startTime must be non-null here; it is converted to local time and then formatted as a
        // date only, without the time.
        binding.tvTime.setText(DateUtils.displayDateOnly(DateUtils.getLocalDate(basicInfo.startTime!!)))
        binding.tvLocation.setText(basicInfo.address)
        binding.tvCategory.setText("Category (" + categoryName + ")")

        // TextUtils.isEmpty treats null as empty, so the picture is loaded only when a URL is
        // present; otherwise the layout's own image stays.
        if (!TextUtils.isEmpty(friendObj.profilePic))
            binding.ivUser.loadImage(friendObj.profilePic)

        binding.tvUserName.setText(friendObj.fullName)
        binding.tvCityState.setText(friendObj.cityName + ", " + friendObj.stateName)

    }


    companion object {
        lateinit var friendObj: FriendsTable
        lateinit var basicInfo: TicketDetailsResponseModel.BasicInfo
        lateinit var categoryName: String
        lateinit var instance: GiftedSuccessFragment

        /**
         * Fills the shared fields that setData reads later; it does not pass a Bundle to the
         * fragment.
         */
        fun newInstance(info: TicketDetailsResponseModel.BasicInfo, catName: String, obj: FriendsTable): GiftedSuccessFragment {
            instance = GiftedSuccessFragment()
            basicInfo = info
            friendObj = obj
            categoryName = catName
            return instance
        }
    }
}
