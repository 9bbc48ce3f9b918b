package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends

class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    IEventGuestListClickListener, AdapterBlocked.IUnblockListener {

    private var adapter: AdapterFriends? = null
    lateinit var binding: FragmentFriendsBinding
    private var friendList = ArrayList<FriendsTable>()
    private var filteringList = ArrayList<FriendsTable>()
    private var typeSort = SortType.ATOZ.value
    private var objectResponse: FriendsModel? = null
    private var isFetch = false
    private var skip = 0
    private var loading = true

    private fun setFriendsListing() {
        binding.isFetch = false
        // Must be called only after objectResponse is set; every branch dereferences it with !!.
        if (objectResponse!!.success) {
            // isFetch false means a first page that replaces both lists; true means a further page
            // appended to them.
            if (!isFetch) {
                binding.rvFriends.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE
                friendList.clear()
                filteringList.clear()
                if (objectResponse!!.friendsList.isNotEmpty()) {
                    binding.tvPeopleCount.visibility = View.VISIBLE
                    // The count comes from the response alone, so the local user added below is
                    // not counted.
                    binding.tvPeopleCount.text =
                        objectResponse!!.friendsList.size.toString() + " " + "Friends"

                    friendList.addAll(objectResponse!!.friendsList)
                    /* Every entry of this listing is a friend */
                    for (i in 0 until friendList.size) {
                        friendList[i].status = "friend"
                    }
                }
                if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                    // The local user is put on top of the list, already checked
                    val table = FriendsTable()
                    // toInt() throws if the stored id is not numeric.
                    table.userId = ZalreVia.db.getString("user_auth_id").toInt()
                    table.fullName = ZalreVia.db.getString("full_name")
                    table.isChecked = true
                    table.profilePic = ZalreVia.db.getString("user_avatar")
                    // Inserted after the friends, so it ends up at index 0 and is also copied into
                    // filteringList.
                    friendList.add(0, table)
                }
                filteringList.addAll(friendList)
                // Mapping from sort to filterType: ATOZ 0, CURRENTCITY 1, HOMETOWN 2, AGEGROUP 3,
                // OCCUPATION 4, SHAREPREFRENCE 5, HOOLEYFRIEND 6. Any other sort leaves filterType
                // as it was.
                if (this.typeSort == SortType.ATOZ.value) {
                    friendList.forEach {
                        it.filterType = 0
                    }
                } else if (this.typeSort == SortType.AGEGROUP.value) {
                    friendList.forEach {
                        it.filterType = 3
                    }
                } else if (this.typeSort == SortType.CURRENTCITY.value) {
                    friendList.forEach {
                        it.filterType = 1
                    }
                } else if (this.typeSort == SortType.HOMETOWN.value) {
                    friendList.forEach {
                        it.filterType = 2
                    }
                } else if (this.typeSort == SortType.OCCUPATION.value) {
                    friendList.forEach {
                        it.filterType = 4
                    }
                } else if (this.typeSort == SortType.HOOLEYFRIEND.value) {
                    friendList.forEach {
                        it.filterType = 6
                    }
                } else if (this.typeSort == SortType.SHAREPREFRENCE.value) {
                    friendList.forEach {
                        it.filterType = 5
                    }
                }
                // Only the first entry with lineBreak gets addSeprator, and only when no entry has
                // one yet.
                if (friendList.any { it.lineBreak }) {

                    val lastGroupList = friendList.any { it.addSeprator }
                    if (!lastGroupList) {
                        for (i in 0 until friendList.size) {
                            if (friendList[i].lineBreak) {
                                friendList[i].addSeprator = true
                                // Index i is valid here because filteringList was filled from
                                // friendList just above and holds the same objects in the same
                                // order.
                                filteringList[i].addSeprator = true
                                break
                            }
                        }
                    }

                }

                // The gender filter is not applied to a first page, only to pages appended later.
                adapter!!.notifyDataSetChanged()
            } else {
                // A non-empty page turns paging back on.
                loading = true
                if (objectResponse!!.friendsList.size > 0) {
                    binding.tvPeopleCount.visibility = View.VISIBLE
                    // On a further page this shows the size of that page only, not the running
                    // total.
                    binding.tvPeopleCount.text =
                        objectResponse!!.friendsList.size.toString() + " " + "Friends"
                    // Appended pages reuse the filterType of the first entry rather than typeSort,
                    // so friendList must not be empty here.
                    when (friendList[0].filterType) {
                        1 -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 1
                            }
                        }
                        2 -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 2
                            }
                        }
                        3 -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 3
                            }
                        }
                        4 -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 4
                            }
                        }
                        5 -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 5
                            }
                        }
                        6 -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 6
                            }
                        }
                        else -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = 0
                            }
                        }
                    }
                    /* Every entry of this listing is a friend */
                    for (i in 0 until friendList.size) {
                        friendList[i].status = "friend"
                    }
                    // This appends the whole friendList, including entries added earlier, not only
                    // the new page.
                    filteringList.addAll(friendList)

                    if (friendList.any { it.lineBreak }) {

                        val lastGroupList = friendList.any { it.addSeprator }
                        if (!lastGroupList) {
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
                    // Re-applies the current checkbox states so the appended entries are filtered
                    // like the rest.
                    applyGenderFilter(
                        binding.ivMale.isChecked,
                        binding.ivFemale.isChecked,
                        binding.ivOther.isChecked
                    )
                } else {
                    // An empty page stops paging and moves skip back by 100.
                    loading = false
                    skip -= 100
                }
            }
        } else {
            if (!isFetch) {

                friendList.clear()
                filteringList.clear()
                binding.tvPeopleCount.visibility = View.GONE
                friendList.clear()
                // friendList is already empty here, so the adapter shows no rows while tvNoData
                // shows the exception text.
                adapter!!.notifyDataSetChanged()
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = objectResponse!!.exception
            } else {
                loading = false
                skip -= 100
            }

        }
    }

}
