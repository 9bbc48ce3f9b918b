package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked

/**
 * Friends list screen. The sort methods rebuild friendList from filteringList and place entries
 * that match the user's own stored value ahead of the rest.
 */
class FriendsFragment :
    BaseFragment(),
    View.OnClickListener,
    TextWatcher,
    IEventGuestListClickListener,
    AdapterBlocked.IUnblockListener {

    /**
     * Rows the list shows, separator rows included. Each sort method clears and refills it.
     */
    private var friendList = ArrayList<FriendsTable>()
    /**
     * Source entries read by the sort methods. Its order is kept, but its items get adapterType
     * set, and sortByHooleyFriends also sets status.
     */
    private var filteringList = ArrayList<FriendsTable>()
    /**
     * Sort by city
     */
    private fun sortByCity() {
        // A single entry has nothing to group, so it is copied as is and no separator row is
        // added.
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.currentCity })
            friendList.map { it.adapterType == 1 }
        } else {
            // Every entry needs a non-null currentCity here, since the !! throws
            // NullPointerException on the first null it reaches. The stored "complete_address" is
            // read again for each entry compared.
            val isCurrent =
                filteringList.any { it.currentCity!! == ZalreVia.db.getString("complete_address") }
            if (isCurrent) {
                val listCurrent =
                    filteringList.filter { it.currentCity!! == ZalreVia.db.getString("complete_address") }
                val listOther =
                    filteringList.filter { it.currentCity!! != ZalreVia.db.getString("complete_address") }
                friendList.clear()
                listCurrent.forEach {
                    it.adapterType = 1
                }
                // All entries here share the same city, and sortedBy is stable, so they keep their
                // order from filteringList.
                friendList.addAll(listCurrent.sortedBy { it.currentCity })

                // A separator row (adapter type 2) goes between the matching and the other friends
                if (listCurrent.isNotEmpty() && listOther.isNotEmpty()) {
                    val other = FriendsTable()
                    other.adapterType = 2
                    friendList.add(other)
                    listOther.forEach {
                        it.adapterType = 1
                    }
                    friendList.addAll(listOther.sortedBy { it.currentCity })
                }
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.currentCity })
                friendList.map { it.adapterType == 1 }
            }
        }
        // Every row, the separator included, is tagged with the sort that produced it.
        friendList.forEach {
            it.filterType = 1
        }
    }


    /**
     * Sort by home town
     */
    private fun sortByHomeTown() {
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.homeTown })
            friendList.map { it.adapterType == 1 }
        } else {
            // Same rule as the city sort, using homeTown and the stored "current_home_town".
            val isCurrent =
                filteringList.any { it.homeTown!! == ZalreVia.db.getString("current_home_town") }
            if (isCurrent) {
                val listCurrent =
                    filteringList.filter { it.homeTown!! == ZalreVia.db.getString("current_home_town") }
                val listOther =
                    filteringList.filter { it.homeTown!! != ZalreVia.db.getString("current_home_town") }
                friendList.clear()
                listCurrent.forEach {
                    it.adapterType = 1
                }

                friendList.addAll(listCurrent.sortedBy { it.homeTown })

                if (listCurrent.isNotEmpty() && listOther.isNotEmpty()) {
                    val other = FriendsTable()
                    other.adapterType = 2
                    friendList.add(other)
                    listOther.forEach {
                        it.adapterType = 1
                    }

                    friendList.addAll(listOther.sortedBy { it.homeTown })
                }
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.homeTown })
                friendList.map { it.adapterType == 1 }
            }
        }
        friendList.forEach {
            it.filterType = 2
        }
    }

    /**
     * Sort by age group
     */
    private fun sortByAgeGroup() {
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.ageGroupId })
            friendList.map { it.adapterType == 1 }
        } else {
            // ageGroupId is compared by equality with the stored "age_group_id" integer, with no
            // null assertion.
            val isCurrent = filteringList.any { it.ageGroupId == ZalreVia.db.getInt("age_group_id") }
            if (isCurrent) {
                val listCurrent =
                    filteringList.filter { it.ageGroupId == ZalreVia.db.getInt("age_group_id") }
                val listOther =
                    filteringList.filter { it.ageGroupId != ZalreVia.db.getInt("age_group_id") }
                friendList.clear()

                listCurrent.forEach {
                    it.adapterType = 1
                }

                friendList.addAll(listCurrent.sortedBy { it.ageGroupId })

                if (listCurrent.isNotEmpty() && listOther.isNotEmpty()) {
                    val other = FriendsTable()
                    other.adapterType = 2
                    friendList.add(other)
                    listOther.forEach {
                        it.adapterType = 1
                    }

                    friendList.addAll(listOther.sortedBy { it.ageGroupId })
                }
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.ageGroupId })
                friendList.map { it.adapterType == 1 }
            }
        }
        friendList.forEach {
            it.filterType = 3
        }
    }

    /**
     * Sort by Hooley Friends
     */
    private fun sortByHooleyFriends() {
        // filteringList must not be empty, or index 0 throws IndexOutOfBoundsException. The first
        // entry is set to "friend" before grouping, so it always lands in the leading group.
        filteringList[0].status = "friend"
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.status })
            friendList.map { it.adapterType == 1 }
        } else {
            // Only an exact "friend" status counts as a match. Any other status, including null,
            // goes to the trailing group.
            val isCurrent = filteringList.any { it.status == "friend" }
            if (isCurrent) {
                val listCurrent = filteringList.filter { it.status == "friend" }
                val listOther = filteringList.filter { it.status != "friend" }
                friendList.clear()
                listCurrent.forEach {
                    it.adapterType = 1
                }

                friendList.addAll(listCurrent.sortedBy { it.status })

                if (listCurrent.isNotEmpty() && listOther.isNotEmpty()) {
                    val other = FriendsTable()
                    other.adapterType = 2
                    friendList.add(other)
                    listOther.forEach {
                        it.adapterType = 1
                    }

                    friendList.addAll(listOther.sortedBy { it.status })
                }
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.status })
                friendList.map { it.adapterType == 1 }
            }
        }
        friendList.forEach {
            it.filterType = 6
        }
    }

}
