package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.enums.ProfileTabSelect
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked

/**
 * Hosts the friends, requests, add-friends and blocked tabs, plus gender filters and a collapsible
 * search bar shared by all of them.
 */
class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher, IEventGuestListClickListener, AdapterBlocked.IUnblockListener {

    lateinit var binding: FragmentFriendsBinding
    private var errorCode: Int = 0
    private var isFetch = false
    private var isFriends = false
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null
    private var skip = 0
    private var loading = true
    private var typeSort = SortType.ATOZ.value

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvBlocked -> {
                clearFilters()
                blockedClicked()
            }
            R.id.tvRequests -> {
                clearFilters()
                friendRequestClicked()
            }
            R.id.tvAddFriends -> {
                clearFilters()
                addFriendsClicked()
            }
            R.id.tvFriends -> {
                clearFilters()
                friendsClicked()
            }
            R.id.rlFemale -> {
                // The toggled box is flipped first, so the filter gets all three current states,
                // not just the changed one.
                binding.ivFemale.isChecked = !binding.ivFemale.isChecked
                applyGenderFilter(binding.ivMale.isChecked, binding.ivFemale.isChecked, binding.ivOther.isChecked)
            }
            R.id.rlMale -> {
                binding.ivMale.isChecked = !binding.ivMale.isChecked
                applyGenderFilter(binding.ivMale.isChecked, binding.ivFemale.isChecked, binding.ivOther.isChecked)
            }
            R.id.rlPast -> {
                addFragment(R.id.container, HooleyPastGuestsFragment(), "HooleyPastGuestsFragment")
            }
            R.id.rlOther -> {
                binding.ivOther.isChecked = !binding.ivOther.isChecked
                applyGenderFilter(binding.ivMale.isChecked, binding.ivFemale.isChecked, binding.ivOther.isChecked)
            }
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                // errorCode tells which tab's request failed and has to be repeated
                when (errorCode) {
                    1 -> getFriends(typeSort)
                    2 -> getRequests(typeSort)
                    3 -> getAddFriends()
                    4 -> getBlockedUsers()
                }
            }
            R.id.rlCross -> {
                // A tap with text in the field only clears it. A tap on an empty field also closes
                // the search bar and hides the keyboard.
                if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                    binding.rlSearchLarge.visibility = View.GONE
                    binding.etSearch.setText("")
                    hideKeyboard(binding.root)
                } else {
                    binding.etSearch.setText("")
                }
            }
            R.id.rlMore -> {
                // The dialog must be assigned before this tap. The isAdded check keeps a second
                // tap from showing it again while attached.
                if (!moreWhosHereDialogeFragment!!.isAdded)
                    moreWhosHereDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
            }
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)
            }
            R.id.rlParent -> {
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            }
            R.id.rlContactBook -> addFragment(R.id.container, HooleyContactsFragment(), "ContactsFragment")
            R.id.rlAddFriendHooley -> addFragment(R.id.container, AddFriendsHooleyFragment("Add Friends"), "AddFriendsHooleyFragment")
        }

    }

    private fun blockedClicked() {
        binding.selectedTab = ProfileTabSelect.BLOCKED.value
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        // Paging state is reset so the blocked list starts again from the first page.
        skip = 0
        loading = true
        isFetch = false
        getBlockedUsers()
        setBlockedAdapter()
    }

    private fun addFriendsClicked() {
        binding.selectedTab = ProfileTabSelect.ADD_FRIEND.value
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        getAddFriends()
    }

    private fun friendRequestClicked() {
        // Marks the list as requests rather than friends; friendsClicked sets it back to true.
        isFriends = false
        binding.selectedTab = ProfileTabSelect.FRIEND_REQUEST.value
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        skip = 0
        loading = true
        isFetch = false
        // Switching tabs always loads A to Z; typeSort is read here only by the retry handler.
        getRequests(SortType.ATOZ.value)
        setRequestAdapter()
    }

    private fun friendsClicked() {
        binding.selectedTab = ProfileTabSelect.FRIENDS.value
        isFriends = true
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        skip = 0
        loading = true
        isFetch = false
        getFriends(SortType.ATOZ.value)
        setFriendsAdapter()
    }

    /**
     * Runs before every tab switch so gender checks and search text from the old tab never filter
     * the new one.
     */
    private fun clearFilters() {
        binding.ivMale.isChecked = false
        binding.ivFemale.isChecked = false
        binding.ivOther.isChecked = false
        binding.rlSearchLarge.visibility = View.GONE
        binding.etSearch.setText("")
        hideKeyboard(binding.root)
    }

}
