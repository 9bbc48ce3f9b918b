package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.TextWatcher
import android.view.View

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.PendingFriendRequestModel
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends

class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher, IEventGuestListClickListener, AdapterBlocked.IUnblockListener {

    lateinit var binding: FragmentFriendsBinding

    private var friendList: ArrayList<FriendsTable> = ArrayList()

    private var isFetch: Boolean = false
    private var adapter: AdapterFriends? = null
    private var skip: Int = 0
    private var objectResponsePendingFriendRequest: PendingFriendRequestModel? = null
    private var filteringList: ArrayList<FriendsTable> = ArrayList()
    private var loading: Boolean = true

    private var typeSort = SortType.ATOZ.value

    /**
     * Applies objectResponsePendingFriendRequest to the list. When isFetch is false it replaces
     * the list with a first page; when true it appends a further page. Both
     * objectResponsePendingFriendRequest and adapter must be set before this runs, or the !! calls
     * throw.
     */
    private fun setPendingList() {
        binding.isFetch = false

        when (objectResponsePendingFriendRequest!!.success) {
            true -> {
                when (isFetch) {
                    false -> {

                        if (!objectResponsePendingFriendRequest!!.friendsList.isEmpty()) {
                            binding.tvPeopleCount.visibility = View.VISIBLE
                            // The count is the size of this response's list, not of friendList. It
                            // excludes the ADD_HOST entry and earlier pages.
                            binding.tvPeopleCount.text = "${objectResponsePendingFriendRequest!!.friendsList.size} Requests"
                            friendList.clear()
                            filteringList.clear()
                            friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                            // map is used only for its side effect; the returned list is dropped.
                            // Every received item is marked as a pending received request.
                            friendList.map { item ->
                                item.status = "pendingreceived"
                            }
                        }


                        // For ADD_HOST, the current user is put at index 0 already checked. This
                        // happens before filteringList is filled, so both lists hold that entry.
                        if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                            val friendTable = FriendsTable()
                            // toInt throws NumberFormatException if the stored id is not numeric.
                            friendTable.userId = ZalreVia.db.getString("user_auth_id").toInt()
                            friendTable.fullName = ZalreVia.db.getString("full_name")
                            friendTable.checked = true
                            friendTable.profilePic = ZalreVia.db.getString("user_avatar")

                            friendList.add(0, friendTable)

                        }
                        filteringList.addAll(friendList)

                        // Maps the sort type to the filterType code the adapter reads: ATOZ 0,
                        // CURRENTCITY 1, HOMETOWN 2, AGEGROUP 3, OCCUPATION 4, SHAREPREFRENCE 5,
                        // HOOLEYFRIEND 6. An unmatched typeSort leaves filterType unchanged.
                        if (typeSort == SortType.ATOZ.value) {
                            friendList.map { item ->
                                item.filterType = 0
                            }
                        } else if (typeSort == SortType.AGEGROUP.value) {
                            friendList.map { item ->
                                item.filterType = 3
                            }
                        } else if (typeSort == SortType.CURRENTCITY.value) {
                            friendList.map { item ->
                                item.filterType = 1
                            }
                        } else if (typeSort == SortType.HOMETOWN.value) {
                            friendList.map { item ->
                                item.filterType = 2
                            }
                        } else if (typeSort == SortType.OCCUPATION.value) {
                            friendList.map { item ->
                                item.filterType = 4
                            }
                        } else if (typeSort == SortType.HOOLEYFRIEND.value) {
                            friendList.map { item ->
                                item.filterType = 6
                            }
                        } else if (typeSort == SortType.SHAREPREFRENCE.value) {
                            friendList.map { item ->
                                item.filterType = 5
                            }
                        }


                        // for make to section seprator
                        if (friendList.any { it.lineBreak }) {
                            // Only one separator is added: on the first item with lineBreak, and
                            // only if no item has one yet. Repeated calls therefore never add a
                            // second separator.
                            if (!friendList.any { it.addSeprator }) {
                                for (i in 0 until friendList.size) {
                                    if (friendList[i].lineBreak) {
                                        friendList[i].addSeprator = true
                                        // filteringList holds the same objects as friendList. On
                                        // the first page it was filled from friendList, so the
                                        // same index points to the same item.
                                        filteringList[i].addSeprator = true
                                        break
                                    }
                                }
                            }
                        }

                        adapter!!.notifyDataSetChanged()
                    }
                    true -> {

                        // Re-enables paging before the result is checked. The empty-page branch
                        // below turns it off again.
                        loading = true



                        if (!objectResponsePendingFriendRequest!!.friendsList.isEmpty()) {
                            binding.tvPeopleCount.visibility = View.VISIBLE
                            binding.tvPeopleCount.text = "${objectResponsePendingFriendRequest!!.friendsList.size} Requests"
                            // The new page takes the filterType of the first existing item, so the
                            // whole list keeps one grouping. An unknown code falls back to 0. This
                            // needs friendList to be non-empty, or index 0 throws.
                            when (friendList[0].filterType) {
                                0 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 0
                                    }
                                }
                                1 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 1
                                    }
                                }
                                2 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 2
                                    }
                                }
                                3 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 3
                                    }
                                }

                                4 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 4
                                    }
                                }

                                5 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 5
                                    }
                                }
                                6 -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 6
                                    }
                                }
                                else -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = 0
                                    }
                                }
                            }
                            // Runs after the append, so it also resets the status of the ADD_HOST
                            // entry, if present, to pending received.
                            friendList.map { item ->
                                item.status = "pendingreceived"
                            }

                            filteringList.addAll(friendList)


                            // for make to section seprator
                            if (friendList.any { it.lineBreak }) {
                                if (!friendList.any { it.addSeprator }) {
                                    for (i in 0 until friendList.size) {
                                        if (friendList[i].lineBreak) {
                                            friendList[i].addSeprator = true
                                            filteringList[i].addSeprator = true
                                            break
                                        }
                                    }
                                }
                            }

                            adapter!!.notifyDataSetChanged()
                        } else {
                            // An empty further page stops paging. Setting loading to false and
                            // moving skip back by 100 means no more pages are requested.
                            loading = false
                            skip -= 100
                        }
                    }
                }
            }
            // A failed response on a first fetch empties both lists and shows the response's
            // exception text. On a further page it only stops paging.
            false -> {

                when (isFetch) {
                    false -> {
                        binding.tvPeopleCount.visibility = View.GONE
                        friendList.clear()
                        filteringList.clear()
                        adapter!!.notifyDataSetChanged()
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = objectResponsePendingFriendRequest!!.exception
                    }
                    true -> {
                        loading = false
                        skip -= 100
                    }
                }
            }
        }
    }

}
