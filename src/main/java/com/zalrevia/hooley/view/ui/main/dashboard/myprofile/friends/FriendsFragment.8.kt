package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends

class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher, IEventGuestListClickListener, AdapterBlocked.IUnblockListener {

    lateinit var binding: FragmentFriendsBinding
    private var friendList = ArrayList<FriendsTable>()
    private var filteringList = ArrayList<FriendsTable>()
    private var adapter: AdapterFriends? = null

    private fun sortByOccupation() {
        // A single match skips grouping and gets only alphabetical order with no separator.
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.fullName })
            friendList.map { it.adapterType == 1 }
        } else {
            // Rows whose occupationId equals the stored occupation_id form the first group.
            val ilist1 = filteringList.any {
                it.occupationId == ZalreVia.db.getInt("occupation_id")
            }

            if (ilist1) {
                val ilist2 = filteringList.filter {
                    it.occupationId == ZalreVia.db.getInt("occupation_id")
                }
                val ilist3 = filteringList.filter {
                    it.occupationId != ZalreVia.db.getInt("occupation_id")
                }

                friendList.clear()
                ilist2.forEach {
                    it.adapterType = 1
                }
                friendList.addAll(ilist2.sortedBy { it.fullName })

                // The separator row and the second group are added only when both groups have
                // rows, so a list where everyone shares the stored occupation gets no separator.
                if (ilist2.isNotEmpty() && ilist3.isNotEmpty()) {
                    // separator row between the two groups
                    val nothing = FriendsTable().apply {
                        adapterType = 2
                    }
                    friendList.add(nothing)
                    ilist3.forEach {
                        it.adapterType = 1
                    }
                    friendList.addAll(ilist3.sortedBy { it.fullName })
                }
                // This runs after grouping so the signed-in user's row ends up at index 0, ahead
                // of both groups and the separator.
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.fullName })
                friendList.map { it.adapterType == 1 }
            }
        }
        // filterType is stamped on every row, including the separator, whichever branch ran.
        friendList.forEach {
            it.filterType = 4
        }
    }

    private fun sortByShareInterest() {
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.fullName })
            friendList.map { it.adapterType == 1 }
        } else {
            val shareListBoolean = filteringList.any {
                it.isSharedIntrest
            }
            if (shareListBoolean) {
                val shareList = filteringList.filter {
                    it.isSharedIntrest
                }

                val withOutShareList = filteringList.filter {
                    !it.isSharedIntrest
                }

                friendList.clear()
                shareList.forEach {
                    it.adapterType = 1
                }
                friendList.addAll(shareList.sortedBy { it.fullName })

                if (shareList.isNotEmpty() && withOutShareList.isNotEmpty()) {
                    // separator row between the two groups
                    val nothing = FriendsTable().apply {
                        adapterType = 2
                    }
                    friendList.add(nothing)
                    withOutShareList.forEach {
                        it.adapterType = 1
                    }
                    friendList.addAll(withOutShareList.sortedBy { it.fullName })
                }
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.fullName })
                friendList.map { it.adapterType == 1 }
            }
        }
        friendList.forEach {
            it.filterType = 5
        }
    }

    private fun sortByAlphabetical() {
        friendList.clear()
        friendList.addAll(filteringList.sortedBy { it.fullName })
        friendList.forEach {
            it.filterType = 0
        }
        friendList.forEach {
            it.adapterType = 1
        }
        // The !! throws if the adapter has not been assigned yet.
        adapter!!.notifyDataSetChanged()
        // The gender filter is reapplied only when at least one gender box is checked. Otherwise
        // the full alphabetical list stays.
        if (binding.ivMale.isChecked || binding.ivFemale.isChecked || binding.ivOther.isChecked) {
            applyGenderFilter(
                binding.ivMale.isChecked,
                binding.ivFemale.isChecked,
                binding.ivOther.isChecked
            )
        }
    }

    private fun setCounter() {
        when {
            // Zero shows "0 People", one shows "1 Person" and three shows "3 People".
            friendList.size == 0 -> binding.tvPeopleCount.text = "${0} People"
            friendList.size == 1 -> binding.tvPeopleCount.text = "${friendList.size} Person"
            else -> binding.tvPeopleCount.text = "${friendList.size} People"
        }
    }

    private fun setCounterForFilter() {
        when {
            // A list with no separator row (adapterType 2) is counted by setCounter.
            friendList.filter {
                it.adapterType == 2
            }.size == 0 -> setCounter()
            friendList.size == 0 -> binding.tvPeopleCount.text = "${0} People"
            friendList.size == 1 -> binding.tvPeopleCount.text = "${friendList.size} Person"
            else -> binding.tvPeopleCount.text = "${friendList.size} People"
        }
    }

    // Moves the signed-in user's own entry to the top of the list.
    private fun checkAndSetAtFirst() {
        val checkIfMe = friendList.any {
            // user_auth_id is stored as a string and parsed with toInt, so a non-numeric value
            // throws NumberFormatException.
            it.userId == ZalreVia.db.getString("user_auth_id").toInt()
        }

        if (checkIfMe) {
            // The [0] lookup cannot fail here because checkIfMe already found a matching row in
            // friendList.
            val myIndex = friendList.indexOf(friendList.filter {
                it.userId == ZalreVia.db.getString("user_auth_id").toInt()
            }[0])

            friendList.removeAt(myIndex)
            // friendList was just rebuilt from filteringList, so the same user is found there and
            // the list size stays the same.
            friendList.add(0, filteringList.filter {
                it.userId == ZalreVia.db.getString("user_auth_id").toInt()
            }[0])
        }
    }

    override fun afterTextChanged(s: Editable?) {
        searchPeople(s, friendList, filteringList)
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        // The cross icon turns avatar_inner while the search field is empty and text_color once it
        // has text.
        if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
            binding.ivCross.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
            )
        } else {
            binding.ivCross.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
            )
        }
    }
}
