package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher, IEventGuestListClickListener, AdapterBlocked.IUnblockListener {

    lateinit var binding: FragmentFriendsBinding
    private var isFriends: Boolean = false
    lateinit var friendsViewModel: FriendsViewModel

    private var adapter: AdapterFriends? = null
    private var friendList = ArrayList<FriendsTable>()

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(str: Editable) {
        // friendList is the filtered list that positions refer to, and it is refilled in place
        // from totalFriends, so the same list object is kept.
        searchPeople(str, friendList, totalFriends)
    }

    // Refills checkedList with the entries of totalList whose name contains the query
    // and updates the empty-state text and the people counter.
    private fun searchPeople(str: Editable?, checkedList: ArrayList<FriendsTable>?, totalList: ArrayList<FriendsTable>?) {
        if (str!!.length > 0) {
            // With no target list nothing is updated, not even the empty-state text or the
            // counter.
            if ((checkedList == null)) return
            checkedList.clear()
            if ((totalList != null) && (totalList.size > 0)) {
                val len = totalList.size
                for (i in 0 until len) {
                    // Case-insensitive substring match, so the query "an" keeps "Dan Brown"; a
                    // null fullName throws here.
                    if (totalList[i].fullName!!.toLowerCase().contains(str.toString().toLowerCase())) {
                        checkedList.add(totalList[i])
                    }
                }
            }
            if (checkedList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            // The counter label follows isFriends, e.g. 3 matches show "3 Friends" or "3
            // Requested".
            if (isFriends) {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Friends"
            } else {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Requested"
            }
            if (adapter != null) adapter!!.notifyDataSetChanged()
        } else {
            // An empty query always hides the empty-state text, even when the full list has no
            // entries.
            binding.tvNoData.visibility = View.GONE
            // Without a full list this returns early, leaving the counter and the last filtered
            // entries as they were.
            if (totalList == null) return
            checkedList?.clear()
            checkedList!!.addAll(totalList)
            if (isFriends) {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Friends"
            } else {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Requested"
            }
            if (adapter != null) adapter!!.notifyDataSetChanged()
        }
    }

    override fun onClickAddFriend(position: Int) {
        showToastMessage(BaseActivity.activity, "Under Development")
    }

    override fun onClickItem(position: Int) {
        convertListAndGotoFragment(position)
    }

    /**
     * The new list keeps friendList's order, so position picks the same person the user tapped in
     * the filtered view.
     */
    private fun convertListAndGotoFragment(position: Int) {
        val tempWhosHereList = ArrayList<WhosHereModel.User>()
        for (i in friendList.indices) {
            val tempFriends = WhosHereModel.User()
            tempFriends.ageGroup = friendList[i].ageGroup
            tempFriends.cityName = friendList[i].cityName
            tempFriends.countryName = friendList[i].countryName
            tempFriends.fullName = friendList[i].fullName
            tempFriends.gender = friendList[i].gender
            tempFriends.isFriendRequestAccessible = friendList[i].isFriendRequestAccessible
            tempFriends.isMessageAccessible = friendList[i].isMessageAccessible
            tempFriends.isProfileAccessible = friendList[i].isProfileAccessible
            tempFriends.userId = friendList[i].userId
            tempFriends.profilePic = friendList[i].profilePic
            tempFriends.status = friendList[i].status
            tempFriends.stateName = friendList[i].stateName
            tempFriends.userIntrestList = friendList[i].userIntrestList
            tempWhosHereList.add(tempFriends)
        }
        addFragment(R.id.container, ViewAvatarFragment.newInstance(tempWhosHereList, position, false, false), "ViewAvatarFragment")
    }

    override fun onClickMyProfile(position: Int) {
        showToastMessage(BaseActivity.activity, "Under Development")
    }

    override fun onClickFriendProfile(position: Int) {
        // position indexes friendList, the filtered list on screen, not totalFriends.
        callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(friendList[position].userId, false), "ViewOtherProfileFragment")
    }

    override fun onClickMessage(position: Int) {
        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(
                friendList[position].userId.toString(),
                friendList[position].fullName!!, ""), "ChatDetailFragment")
    }

    override fun onClickAcceptRequest(position: Int, value: Boolean) {
        // The loader is shown before the request so the user sees progress while the accept or
        // decline is sent.
        showLoader(BaseActivity.activity)
        friendsViewModel.acceptDeclineRequests(friendList[position].userId, value)
    }

    override fun onUnBlock(userId: String) {
        showLoader(BaseActivity.activity)
        friendsViewModel.unBlockUser(userId)
    }

    private fun getAddFriends() {
    }
}
