package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment

import java.util.ArrayList

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
        EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    // Opens the avatar viewer for the first friend in the event's friend list
    private fun gotoSingleCard() {
        val list = ArrayList<WhosHereModel.User>()
        val user = WhosHereModel.User()
        // Every field is read from the first friend entry, so this throws if objectResponse or
        // friendArrayList is null, or if the list is empty. Any further friends are never shown.
        user.ageGroup = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].ageGroup
        user.cityName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].cityName
        user.countryName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].countryName
        user.fullName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].fullName
        // The `!!` on gender, the access flags and userId make a null in any of those fields
        // throw.
        user.gender = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].gender!!
        user.isFriendRequestAccessible = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].isFriendRequestAccessible!!
        user.isMessageAccessible = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].isMessageAccessible!!
        user.isProfileAccessible = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].isProfileAccessible!!
        // These fields are not read from the friend entry; they are given fixed values.
        user.minutesAgo = ""
        user.userId = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].userId!!
        user.profilePic = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].profilePic
        user.status = "friend"
        user.stateName = EventDetailMainFragment.objectResponse!!.friendArrayList!![0].stateName
        list.add(user)
        // The list holds exactly one user, so start index 0 selects it. checks must be non-null.
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, 0, EventDetailMainFragment.objectResponse!!.checks!!.isBusiness, false), "ViewAvatarFragment")

    }

    // Opens the avatar viewer for the event host
    private fun viewHostProfile(host: EventDetailModel.Host?) {
        val list = ArrayList<WhosHereModel.User>()
        val user = WhosHereModel.User()
        user.ageGroup = ""
        // A null host throws here; later uses of host rely on this check.
        user.cityName = host!!.cityName
        user.countryName = ""
        user.fullName = host.fullName
        // Age group, country and gender are filled with blank or zero, and both access flags are
        // forced to true.
        user.gender = 0
        user.isFriendRequestAccessible = true
        user.isMessageAccessible = true
        user.minutesAgo = ""
        user.userId = host.userId
        user.profilePic = host.profilePic
        user.status = "friend"
        user.stateName = host.stateName
        list.add(user)
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, 0, EventDetailMainFragment.objectResponse!!.checks!!.isBusiness, true), "ViewAvatarFragment")
    }
}
