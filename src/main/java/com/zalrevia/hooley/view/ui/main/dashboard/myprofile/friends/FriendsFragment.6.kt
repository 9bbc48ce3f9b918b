package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.enums.ProfileTabSelect
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends

class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher, IEventGuestListClickListener, AdapterBlocked.IUnblockListener {

    lateinit var binding: FragmentFriendsBinding
    private var friendList = ArrayList<FriendsTable>()
    private var adapter: AdapterFriends? = null
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null


    private var isFriends: Boolean = false

    var isFetch: Boolean = false


    internal val arrayList = ArrayList<MoreItem>()
    private var filteringList: ArrayList<FriendsTable> = ArrayList()

    // With no gender selected, reloads using the checked sort option; otherwise shows the matching genders.
    private fun applyGenderFilter(male: Boolean, female: Boolean, other: Boolean) {

        var allFilteringList: ArrayList<FriendsTable> = ArrayList()
        var list = ArrayList<FriendsTable>()


        // With no gender ticked, the full list is fetched again using the checked sort option. If
        // no option is checked, nothing is reloaded and the current list stays as it is.
        if (!male && !female && !other) {
            for (i in 0 until arrayList.size) {
                if (arrayList[i].isCheck) {
                    doSortingAccordingly(arrayList[i].itemName!!)
                }
            }
        } else {
            // Each gender list is a fresh copy. The combined result is grouped as male, then
            // female, then other, not kept in the source order. For example, source genders [2, 1,
            // 3, 1] with male and female ticked give [1, 1, 2].
            var maleList = if (male) {
                ArrayList(maleFilterList())
            } else {
                ArrayList<FriendsTable>()
            }

            var femaleList = if (female) {
                ArrayList(femaleFilterList())
            } else {
                ArrayList<FriendsTable>()
            }

            var otherList = if (other) {
                ArrayList(otherFilterList())
            } else {
                ArrayList<FriendsTable>()
            }


            allFilteringList.addAll(maleList)
            allFilteringList.addAll(femaleList)
            allFilteringList.addAll(otherList)


            list.clear()
            list.addAll(allFilteringList)



            // friendList is replaced with the filtered rows, so the count label below shows the
            // filtered size rather than the fetched total.
            friendList.clear()
            for (item in friendList) {
                item.filterType = getSelectedOption()
            }
            for (item in friendList) {
                item.addSeprator = false
            }
            friendList.addAll(list)
            if (isFriends) {
                binding.tvPeopleCount.setText(friendList.size.toString() + " Friends")
            } else {
                binding.tvPeopleCount.setText(friendList.size.toString() + " Requests")
            }
            // This throws if adapter has not been assigned yet.
            adapter!!.notifyDataSetChanged()

        }


    }

    /**
     * Returns the code of the first checked sort option, for example "Hometown" gives 2. "A - Z",
     * "Hooley Friends", an unknown name, or nothing checked all give 0.
     */
    private fun getSelectedOption(): Int {
        for (i in 0 until arrayList.size) {
            if (arrayList[i].isCheck) {
                return when (arrayList[i].itemName) {
                    "Age Group" -> 3
                    "Current City" -> 1
                    "Hometown" -> 2
                    "A - Z" -> 0
                    "Occupation" -> 4
                    "Hooley Friends" -> 0
                    "Shared Interests" -> 5
                    else -> 0

                }
            }
        }

        return 0
    }

    /**
     * This clears isFetch before fetching. A key that matches no branch, or a tab that is neither
     * friends nor requests, fetches nothing. It throws if binding.selectedTab is null.
     */
    private fun doSortingAccordingly(key: String) {
        isFetch = false
        when (key) {
            "Age Group" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.AGEGROUP.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.AGEGROUP.value)
                }

            }
            "Shared Interests" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.SHAREPREFRENCE.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.SHAREPREFRENCE.value)
                }

            }

            "Hooley Friends" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.HOOLEYFRIEND.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.HOOLEYFRIEND.value)
                }

            }

            "Occupation" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.OCCUPATION.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.OCCUPATION.value)
                }

            }

            "Hometown" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.HOMETOWN.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.HOMETOWN.value)
                }
            }

            "A - Z" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.ATOZ.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.ATOZ.value)
                }

            }

            "Current City" -> {
                val selectedTab = binding.selectedTab!!
                if (selectedTab == ProfileTabSelect.FRIENDS.value) {
                    getFriends(SortType.CURRENTCITY.value)
                } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                    getRequests(SortType.CURRENTCITY.value)
                }
            }


        }
    }

    private fun otherFilterList(): List<FriendsTable> {
        // Only exact gender codes match: 3 here, 2 for female, 1 for male. Rows with any other
        // code never appear in a gender-filtered list.
        return filteringList.filter { it.gender == 3 }
    }

    private fun femaleFilterList(): List<FriendsTable> {
        return filteringList.filter { it.gender == 2 }
    }

    private fun maleFilterList(): List<FriendsTable> {
        return filteringList.filter { it.gender == 1 }

    }


    /**
     * Enforces single selection. Exactly the item at position is checked. A position outside the
     * list leaves every item unchecked.
     */
    private fun selectCheck(position: Int) {
        for (i in 0 until arrayList.size) {
            arrayList[i].isCheck = i == position
        }

    }

    private fun setMoreCallerBackListener() {

        // The list is rebuilt on each call, so repeated calls do not duplicate options. The dialog
        // callback resolves positions against this order.
        if (arrayList.size > 0) {
            arrayList.clear()
        }
        val atoz = MoreItem("A - Z", false)
        val ageGroup = MoreItem("Age Group", false)
        val currentCity = MoreItem("Current City", false)
        val hometown = MoreItem("Hometown", false)
        val occupation = MoreItem("Occupation", false)
        val shareIntrest = MoreItem("Shared Interests", false)

        arrayList.add(atoz)
        arrayList.add(ageGroup)
        arrayList.add(currentCity)
        arrayList.add(hometown)
        arrayList.add(occupation)
        arrayList.add(shareIntrest)

        // "A - Z" starts checked, so an untouched selection sorts alphabetically and
        // getSelectedOption returns 0.
        arrayList[0].isCheck = true


        moreWhosHereDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { pos, type ->
                    isFetch = false
                    // Picking a sort clears the gender checkboxes, because the fetched list no
                    // longer reflects any gender filter.
                    skip = 0
                    binding.ivMale.isChecked = false
                    binding.ivFemale.isChecked = false
                    binding.ivOther.isChecked = false
                    when (arrayList[pos].itemName) {
                        "Age Group" -> {
                            // This throws if binding.selectedTab is null.
                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.AGEGROUP.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.AGEGROUP.value)
                            }
                            // The check mark moves only after the fetch has been started.
                            // doSortingAccordingly and getSelectedOption later read this check
                            // mark to find the active sort.
                            selectCheck(pos)
                            // The dialog closes only for a recognised option name. Any other name
                            // leaves it open with the selection unchanged.
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Shared Interests" -> {

                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.SHAREPREFRENCE.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.SHAREPREFRENCE.value)
                            }


                            selectCheck(pos)

                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Occupation" -> {

                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.OCCUPATION.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.OCCUPATION.value)
                            }



                            selectCheck(pos)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Hometown" -> {
                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.HOMETOWN.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.HOMETOWN.value)
                            }
                            selectCheck(pos)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "A - Z" -> {
                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.ATOZ.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.ATOZ.value)
                            }

                            selectCheck(pos)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }

                        "Current City" -> {
                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.CURRENTCITY.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.CURRENTCITY.value)
                            }
                            selectCheck(pos)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                    }
                }
                .create()

    }
}
