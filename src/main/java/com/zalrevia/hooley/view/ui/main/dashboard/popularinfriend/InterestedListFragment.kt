/*
 * Shows the "Interested" people list with search, three sort modes and a gender filter. It keeps
 * two lists in the companion object. filterList holds the full set given to newInstance. mList is
 * what the adapter shows, and each sort, filter or search rebuilds it in place and then calls
 * notifyDataSetChanged. The city and shared-interest sorts add separator entries (adapterType 2)
 * and move the current user to the top, so the people counter has to allow for extra rows. Tapping
 * a user turns mList into WhosHereModel.User objects and opens the avatar viewer at the matching
 * index.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.model.responsemodel.event.FriendListItem
import com.zalrevia.hooley.databinding.FragmentListBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.adapter.AdapterInterestedFriends
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment

/**
 * One object serves as the click listener for the header views, the text watcher for the search
 * field and the callback target for the adapter's row taps.
 */
class InterestedListFragment : BaseFragment(), View.OnClickListener, TextWatcher, AdapterInterestedFriends.IUserInterface {


    lateinit var binding: FragmentListBinding
    /**
     * Null until setAdapter runs inside onCreateView; the click handlers for the sort and gender
     * buttons check it before doing anything.
     */
    private var adapter: AdapterInterestedFriends? = null

    /**
     * Built once per view creation in setMoreCallerBackListener; later code dereferences it with
     * !!, so it must be set before the sort button can be tapped.
     */
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null
    /**
     * Holds the three sort options in a fixed order; a position here is the index passed back to
     * onImageSelected, and exactly one entry has isCheck set after each choice.
     */
    internal val arrayList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()

    companion object {
        // Lives in the companion object, so it is shared by every instance. The adapter is built
        // with this list, and each change is made in place and then followed by
        // notifyDataSetChanged.
        private var mList = ArrayList<FriendListItem>()
        // Full source list used as input by every sort, filter and search; its order is never
        // changed, but the sorts do change fields (adapterType, filterType, shareCount) on its
        // items.
        private var filterList = ArrayList<FriendListItem>()
        lateinit var instance: InterestedListFragment

        // Replaces the contents of both shared lists with the items of list1. Calling it again
        // overwrites the data of any instance created earlier.
        fun newInstance(list1: ArrayList<FriendListItem>): InterestedListFragment {
            instance = InterestedListFragment()
            mList.clear()
            mList.addAll(list1)
            filterList.clear()
            filterList.addAll(list1)
            return instance
        }
    }


    /**
     * binding must be assigned first because each of the following setup steps reads it; setViews
     * creates the adapter before the listeners that depend on it are attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, com.zalrevia.hooley.R.layout.fragment_list, container, false)
        setMoreCallerBackListener()
        setViews()
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.etSearch.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlParent.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)

        binding.rlMore.setOnClickListener(this)
        binding.rlMale.setOnClickListener(this)
        binding.rlFemale.setOnClickListener(this)
        binding.rlOther.setOnClickListener(this)
    }

    private fun setViews() {
        binding.tvTitle.text = "Interested"

        // Uses the size of the list as it was passed in; an empty list shows "0 People".
        if (mList.size == 1)
            binding.tvPeopleCount.text = mList.size.toString() + " Person"
        else
            binding.tvPeopleCount.text = mList.size.toString() + " People"

        setAdapter()
    }

    private fun setMoreCallerBackListener() {
        // Clearing first keeps the option list at three entries when the view is created again.
        if (arrayList.size > 0) {
            arrayList.clear()
        }

        arrayList.add(AdapterMoreMediaDialoge.MoreItem("A - Z", false))
        arrayList.add(AdapterMoreMediaDialoge.MoreItem("Current City", false))
        arrayList.add(AdapterMoreMediaDialoge.MoreItem("Shared Interests", false))

        // The dialog opens with "A - Z" marked as the selected option.
        arrayList[0].isCheck = true

        moreWhosHereDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                    // index is the option's position in arrayList, and value is not read. Each
                    // branch re-sorts the list, moves the check mark to the chosen option so the
                    // dialog shows it next time, and closes the dialog.
                    override fun onImageSelected(index: Int, value: Int) {
                        when (index) {
                            0 -> {
                                sortByAlphabetical()
                                arrayList[0].isCheck = true
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                moreWhosHereDialogeFragment!!.dismiss()
                            }
                            1 -> {
                                sortByCity()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = true
                                arrayList[2].isCheck = false
                                moreWhosHereDialogeFragment!!.dismiss()
                            }

                            2 -> {
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = true
                                sortByShareInterest()
                                moreWhosHereDialogeFragment!!.dismiss()
                            }
                        }
                    }
                })
                .create()
    }

    /**
     * A single item is simply marked as a row. Otherwise, when anyone's currentCity equals the
     * stored "complete_address", matching people come first sorted by lowercase name, then a
     * separator and the rest. Example: Cara(X), Ben(Y), Al(X) with stored X gives Al, Cara,
     * separator, Ben. fullName must be non-null on every item.
     */
    private fun sortByCity() {

        if (filterList.size == 1) {
            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName!!.toLowerCase() })

            mList.map {
                it.adapterType = 1
            }
        } else {
            // The city match is an exact string comparison with no case folding; when nobody
            // matches, the plain name-sorted list is used.
            if (filterList.any { it.currentCity == ZalreVia.db.getString("complete_address") }) {

                val inAreaList = filterList.filter { it.currentCity == ZalreVia.db.getString("complete_address") }
                val outAreaList = filterList.filter { it.currentCity != ZalreVia.db.getString("complete_address") }

                mList.clear()
                inAreaList.forEach { it.adapterType = 1 }
                mList.addAll(inAreaList.sortedBy { it.fullName!!.toLowerCase() })

                // inAreaList is never empty here because of the any() check, so the separator
                // appears only when some people are outside the city.
                if (inAreaList.isNotEmpty() && outAreaList.isNotEmpty()) {
                    val item = FriendListItem()
                    item.adapterType = 2
                    mList.add(item)
                    outAreaList.forEach { it.adapterType = 1 }
                    mList.addAll(outAreaList.sortedBy { it.fullName!!.toLowerCase() })
                }
                // Moves the current user's entry to index 0 after the grouping.
                checkAndSetAtFirst()
            } else {
                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName!!.toLowerCase() })

                mList.map {
                    it.adapterType = 1
                }
            }
        }

        // Runs after the separator has been inserted, because it sizes the counter from mList.
        setCounterForFilter()

        mList.forEach { it.filterType = Constants.FILTER_CITY }

        adapter!!.notifyDataSetChanged()
    }

    private fun sortByShareInterest() {
        // The stored "shared_interests" value is parsed as a JSON array of strings; if parsing
        // throws, the list stays empty and the else branch below runs.
        val type = object : TypeToken<ArrayList<String>>() {}.type
        var sharedInterestList = ArrayList<String>()

        try {
            sharedInterestList = Gson().fromJson<java.util.ArrayList<String>>(ZalreVia.db.getString("shared_interests"), type)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (sharedInterestList != null && sharedInterestList.size > 0) {

            // Excludes the current user, whose entry is handled on its own below; "user_auth_id"
            // must parse as an Int or toInt throws.
            val newFilterList = filterList.filter { it.userId != ZalreVia.db.getString("user_auth_id").toInt() }

            // For each other person, counts how many of their interests equal a stored interest,
            // ignoring case, and writes that count to shareCount. Example: stored [music, Art] and
            // person [art, sport, MUSIC] gives shareCount 2. userIntrestList must be non-null.
            for (i in newFilterList.indices) {
                var matchInterest = 0
                for (j in newFilterList[i].userIntrestList!!.indices) {
                    for (k in sharedInterestList.indices) {
                        if (sharedInterestList[k].equals(newFilterList[i].userIntrestList!![j], true)) {
                            matchInterest++
                            newFilterList[i].shareCount = matchInterest
                        }
                    }
                }
            }

            // People with at least one shared interest form the first group, and the rest form the
            // second.
            var inAreaList = ArrayList(newFilterList.filter { it.shareCount > 0 })
            var outAreaList = ArrayList(newFilterList.filter { it.shareCount == 0 })

            mList.clear()

            // Add the current user to the matching group if present in filterList

            if (filterList.any { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }) {
                val user = filterList.filter { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }[0]
                user.shareCount = sharedInterestList.size
                if (inAreaList.isNotEmpty())
                    inAreaList.add(user)
                else
                    outAreaList.add(user)
            }

            inAreaList.forEach { it.adapterType = 1 }
            mList.addAll(inAreaList.sortedBy { it.fullName!!.toLowerCase() })


            // The separator is added only when both groups have people, so it always sits between
            // the two groups.
            if (inAreaList.isNotEmpty() && outAreaList.isNotEmpty()) {
                val item = FriendListItem()
                item.adapterType = 2
                mList.add(item)
            }
            outAreaList.forEach { it.adapterType = 1 }
            mList.addAll(outAreaList.sortedBy { it.fullName!!.toLowerCase() })
            checkAndSetAtFirst()

        } else {
            // With no stored interests there is no grouping: the current user, if present, comes
            // first followed by a separator, then everyone else sorted by lowercase name.
            mList.clear()

            // Put User at first place
            if (filterList.any { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }) {
                mList.add(filterList.filter { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }[0])
                val item = FriendListItem()
                item.adapterType = 2
                mList.add(item)
            }

            val outAreaList = filterList.filter { it.userId != ZalreVia.db.getString("user_auth_id").toInt() }

            outAreaList.map {
                it.adapterType = 1
            }

            mList.addAll(outAreaList.sortedBy { it.fullName!!.toLowerCase() })
        }

        setCounterForFilter()

        mList.forEach { it.filterType = Constants.FILTER_INTEREST }

        adapter!!.notifyDataSetChanged()
    }

    /**
     * Rebuilds from filterList, so separator entries disappear. The items keep whatever
     * adapterType an earlier sort gave them.
     */
    private fun sortByAlphabetical() {

        mList.clear()
        mList.addAll(filterList.sortedBy { it.fullName!!.toLowerCase() })

        mList.forEach { it.filterType = Constants.FILTER_A_Z }

        adapter!!.notifyDataSetChanged()
    }

    /**
     * Picks how many rows to leave out of the count by how many entries still have adapterType 0:
     * none uses setCounter on the full size, one subtracts 1, and two or more subtract 2. Example:
     * 5 entries with one type-0 entry show "4 People"; a result of 1 shows "Person" and 0 shows "0
     * People".
     */
    private fun setCounterForFilter() {
        val temp = mList.filter {
            it.adapterType == 0
        }

        if (temp.size == 0) {
            setCounter()
        } else if (temp.size == 1)
            mList.size.minus(1).also {

                when (it) {
                    0 -> {
                        binding.tvPeopleCount.text = 0.toString() + " People"
                    }
                    1 -> {
                        binding.tvPeopleCount.text = it.toString() + " Person"
                    }
                    else -> {
                        binding.tvPeopleCount.text = it.toString() + " People"
                    }
                }

            }

        else {
            mList.size.minus(2).also {

                when (it) {
                    0 -> {
                        binding.tvPeopleCount.text = 0.toString() + " People"
                    }
                    1 -> {
                        binding.tvPeopleCount.text = it.toString() + " Person"
                    }
                    else -> {
                        binding.tvPeopleCount.text = it.toString() + " People"
                    }
                }
            }
        }
    }

    /**
     * Finds the current user's first entry in mList by userId, removes it, and inserts the
     * filterList entry with the same userId at index 0. Example: [Al, Me, Ben] becomes [Me, Al,
     * Ben].
     */
    private fun checkAndSetAtFirst() {
        if (mList.any { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }) {
            val index = mList.indexOf(mList.filter { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }[0])
            mList.removeAt(index)
            mList.add(0, filterList.filter { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }[0])
        }
    }

    /**
     * The rows go in a vertical linear layout; the fragment registers itself as the adapter's
     * row-tap listener.
     */
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvList.layoutManager = layoutManager
        adapter = AdapterInterestedFriends(mList)
        binding.rvList.adapter = adapter
        adapter!!.setMyListener(this)
    }

    override fun onClick(v: View?) {
        // v is assumed to be non-null here.
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            // Expands the large search bar, focuses the field and opens the keyboard.
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)

            }

            // Clearing the text triggers afterTextChanged, which refills mList with the full
            // filterList.
            R.id.rlParent -> {
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")

                hideKeyboard(binding.root)
            }

            // A first tap clears any typed text; a tap on an already empty field collapses the
            // search bar and hides the keyboard.
            R.id.rlCross -> {
                if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                    binding.rlSearchLarge.visibility = View.GONE
                    binding.etSearch.setText("")
                    hideKeyboard(binding.root)
                } else {
                    binding.etSearch.setText("")
                }
            }

            R.id.rlMore -> {
                if (adapter != null) {
                    // The isAdded check stops the same dialog instance from being shown a second
                    // time while it is open.
                    if (!moreWhosHereDialogeFragment!!.isAdded)
                        moreWhosHereDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
                }
            }

            R.id.rlMale -> {
                if (adapter != null) {
                    // Flips this checkbox, then reapplies the filter using the current state of
                    // all three boxes.
                    binding.ivMale.isChecked = !binding.ivMale.isChecked
                    applyGenderFilter(binding.ivMale.isChecked,
                            binding.ivFemale.isChecked, binding.ivOther.isChecked)
                }
            }

            R.id.rlFemale -> {
                if (adapter != null) {
                    binding.ivFemale.isChecked = !binding.ivFemale.isChecked
                    applyGenderFilter(binding.ivMale.isChecked,
                            binding.ivFemale.isChecked, binding.ivOther.isChecked)
                }
            }

            R.id.rlOther -> {
                if (adapter != null) {
                    binding.ivOther.isChecked = !binding.ivOther.isChecked
                    applyGenderFilter(binding.ivMale.isChecked,
                            binding.ivFemale.isChecked, binding.ivOther.isChecked)
                }
            }
        }
    }

    /**
     * With no box checked, shows all of filterList. Otherwise shows the checked genders joined in
     * male, female, other order, each in filterList order. Example: male and other checked on [F1,
     * M1, O1, M2] gives M1, M2, O1. The active sort, its separators and any search text are not
     * reapplied.
     */
    private fun applyGenderFilter(isMaleChecked: Boolean, isFemaleChecked: Boolean, isOtherChecked: Boolean) {
        val list = ArrayList<FriendListItem>()

        if (!isMaleChecked && !isFemaleChecked && !isOtherChecked)
            list.addAll(filterList)
        else {

            list.addAll(if (isMaleChecked) ArrayList<FriendListItem>(maleFilterList()) else ArrayList<FriendListItem>())
            list.addAll(if (isFemaleChecked) ArrayList<FriendListItem>(femaleFilterList()) else ArrayList<FriendListItem>())
            list.addAll(if (isOtherChecked) ArrayList<FriendListItem>(otherFilterList()) else ArrayList<FriendListItem>())
        }

        mList.clear()
        mList.addAll(list)
        setCounter()
        adapter!!.notifyDataSetChanged()
    }


    private fun otherFilterList(): List<FriendListItem> {
        return filterList.filter { it.gender == Constants.GENDER_OTHER }
    }

    private fun femaleFilterList(): List<FriendListItem> {
        return filterList.filter { it.gender == Constants.GENDER_FEMALE }
    }

    private fun maleFilterList(): List<FriendListItem> {
        return filterList.filter { it.gender == Constants.GENDER_MALE }
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * The search replaces mList with matches taken from filterList, so the result of any earlier
     * sort or gender filter is dropped; then the counter and icon colors are updated.
     */
    override fun afterTextChanged(s: Editable?) {
        searchPeople(s, mList, filterList)
        setCounter()
        checkAndSet()
    }

    /**
     * Both 0 and 1 are shown with "Person"; any other size uses "People".
     */
    private fun setCounter() {
        if (mList.size == 0 || mList.size == 1)
            binding.tvPeopleCount.text = mList.size.toString() + " Person"
        else
            binding.tvPeopleCount.text = mList.size.toString() + " People"
    }


    /**
     * With text present, keeps the mSearchList entries whose lowercase fullName contains the
     * lowercase query, in their original order, and shows "No Record Found" if none match. With
     * empty text, it restores the whole mSearchList. s must be non-null, and fullName must be
     * non-null on every entry.
     */
    private fun searchPeople(s: Editable?, mList: ArrayList<FriendListItem>?, mSearchList: ArrayList<FriendListItem>?) {
        if (s!!.isNotEmpty()) {

            if (mList == null) {
                return
            }
            mList.clear()

            if (mSearchList != null && mSearchList.size > 0) {
                for (i in mSearchList.indices) {
                    if (mSearchList[i].fullName!!.toLowerCase().contains(s.toString().toLowerCase())) {
                        mList.add(mSearchList[i])
                    }
                }

            }
            if (mList.size == 0)
                binding.tvNoData.run {
                    visibility = View.VISIBLE
                    text = "No Record Found"
                }
            else
                binding.tvNoData.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE
            if (mSearchList == null) {
                return
            }
            mList?.clear()
            mList!!.addAll(mSearchList)
            adapter?.notifyDataSetChanged()
        }
    }

    private fun checkAndSet() {
        // Uses one pair of icon colors for an empty field and another once text has been typed.
        if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
            binding.ivSearchMain.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivSearchMain.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        }
    }

    /**
     * Guest users get the guest dialog instead of a profile. Otherwise position indexes mList
     * directly, separators included, and userId must be non-null.
     */
    override fun onClickViewProfile(position: Int) {
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
            DialogGuestUser(HooleyGuestUserActivity.mActivity!!)
        else {
            val id = mList[position].userId!!
            callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(id, false),
                    "ViewAvatarFragment")
        }
    }

    override fun onClickUser(position: Int) {
        convertListAndGotoFragment(position)
    }

    override fun onClickMyProfile(position: Int) {
        // Stores tab 0 under PROFILE_TAB before the profile fragment is added; position is not
        // used.
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
        val fragment = MyProfileMainFragment()
        addFragment(R.id.container, fragment, "MyProfileMainFragment")
    }

    override fun onClickMessage(position: Int) {}

    override fun onClickAccept(position: Int) {}

    override fun onClickIgnore(position: Int) {}

    private fun convertListAndGotoFragment(position: Int) {

        val usersList = ArrayList<WhosHereModel.User>()

        // Separator entries are skipped, and the position is shifted by the separators before it,
        // so usersList[newPosition] lines up with mList[position]. A missing gender becomes 0; the
        // access flags, userId and isSharedInterest must be non-null on every other entry.
        var newPosition = position
        for (i in mList.indices) {
            if (mList[i].adapterType == 2) {
                if (i < position) newPosition--
                continue
            }

            val user = WhosHereModel.User()
            user.ageGroup = mList[i].ageGroup
            user.cityName = mList[i].cityName
            user.countryName = mList[i].countryName
            user.fullName = mList[i].fullName
            user.gender = mList[i].gender ?: 0
            user.isFriendRequestAccessible = mList[i].isFriendRequestAccessible!!
            user.isMessageAccessible = mList[i].isMessageAccessible!!
            user.isProfileAccessible = mList[i].isProfileAccessible!!
            user.minutesAgo = mList[i].dateAndTime
            user.userId = mList[i].userId!!
            user.profilePic = mList[i].profilePic
            user.isSharedInterest = mList[i].isSharedInterest!!
            // Every converted entry is given the fixed status "friend".
            user.status = "friend"
            user.stateName = mList[i].stateName

            usersList.add(user)
        }

        // Example: mList [Me, Al, separator, Ben] with position 3 gives newPosition 2, which
        // points to Ben in [Me, Al, Ben].
        addFragment(R.id.container, ViewAvatarFragment.newInstance(usersList, newPosition, false, false),
                "ViewAvatarFragment")
    }
}
