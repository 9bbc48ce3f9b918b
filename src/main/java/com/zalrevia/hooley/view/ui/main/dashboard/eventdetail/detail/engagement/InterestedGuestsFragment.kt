/*
 * Shows the guests of one event as a paged, sortable, searchable list with gender filters and
 * friend-request actions. getLists sends the guest-list request with request code 1, and onSuccess
 * loads each response into two lists. mList holds the rows the adapter shows. filterList holds
 * every guest loaded so far, and search and the gender filters rebuild mList from it through
 * setList. The skip, take, loading and isFetch fields decide whether a response replaces the list
 * or is appended as the next page. Friend-request taps go out with request codes 10 and 11, and
 * onSuccess updates the tapped row when they succeed.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import android.app.Activity
import android.content.Context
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
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AcceptDeclineFriendRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetEventUser
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentListBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.adapter.AdapterInterestedList
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import retrofit2.Call
import retrofit2.Response

/**
 * The fragment is its own network callback, click listener, search-box watcher and row-action
 * listener, so the when blocks in onSuccess, onFailure, onApiCrash and onClick tell events apart
 * by request code or view id.
 */
class InterestedGuestsFragment : BaseFragment(), ResponseHandler, View.OnClickListener, TextWatcher, AdapterInterestedList.IUserInterface {


    /**
     * Every guest loaded for the event, in server order and appended page by page; search and
     * gender filtering read from it but never change its membership.
     */
    private var filterList: ArrayList<GetEventUser.GuestList> = ArrayList()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs the search first, because setCounter and checkAndSet read the mList and the search text
     * that it has just updated.
     */
    override fun afterTextChanged(s: Editable?) {

        searchPeople(s, mList, filterList)
        setCounter()
        checkAndSet()
    }


    /**
     * With a non-empty query it keeps only the guests in mSearchList whose fullName contains the
     * query, ignoring case, so "an" matches both "Dana" and "Anne". setList then regroups and
     * sorts the matches into mList. An empty query puts the whole mSearchList back the same way.
     */
    private fun searchPeople(s: Editable?, mList: ArrayList<GetEventUser.GuestList>, mSearchList: ArrayList<GetEventUser.GuestList>) {
        if (s?.length!! > 0) {
            mList.clear()
            // mList was cleared just above, so if nothing matches, setList skips its grouping step
            // and mList stays empty, which the empty-list check below relies on.
            mSearchList.filter {
                it.fullName!!.toLowerCase().contains(s.toString().toLowerCase())
            }.toList().also {
                setList(ArrayList(it))
            }
            if (mList.isEmpty()) {
                (binding.tvNoData).visibility = View.VISIBLE
                (binding.tvNoData).text = "No Record Found"
            } else {
                (binding.tvNoData).visibility = View.GONE
            }

            adapter?.notifyDataSetChanged()
        } else {
            (binding.tvNoData).visibility = View.GONE
            // Clearing first matters: setList only replaces mList when the list it gets is
            // non-empty, so with no guests loaded mList ends up empty.
            mList.clear()
            setList(mSearchList)
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Tints the search icon orange and the clear icon black while the box has text, and both
     * avatar_inner when it is empty, so the icons show whether a search is active.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
            binding.ivSearchMain.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity as Context, R.color.app_black))
        } else {
            binding.ivSearchMain.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity as Context, R.color.avatar_inner))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity as Context, R.color.avatar_inner))
        }
    }


    /**
     * Gates the scroll listener: it is cleared when a page request fires, set again when that page
     * arrives, and left cleared after an empty or failed page.
     */
    var loading: Boolean = true
    /**
     * Offset of the next page request. A fresh load resets it to 0, each page request adds 100,
     * and an empty or failed page subtracts take again.
     */
    var skip: Int = 0
    /**
     * Page size sent with every request; the scroll listener's fixed step of 100 matches it only
     * while it stays 100.
     */
    var take: Int = 100
    var visibleItemCount: Int = 0
    var pastVisibleItems: Int = 0
    var totalItemCount: Int = 0
    /**
     * False for a fresh load that replaces both lists, true for a page request whose response is
     * appended.
     */
    var isFetch: Boolean = false
    /**
     * Holds the request code of the last failed list request; it is set only in the failure paths.
     */
    private var errorCode: Int = 0

    /**
     * The rows the adapter displays. Besides guests it can hold extra rows built with GuestList(),
     * marked by type 1 or adapterType 2.
     */
    private var mList: ArrayList<GetEventUser.GuestList> = ArrayList()
    private var adapter: AdapterInterestedList? = null

    /**
     * Sort key of the latest request. Retry and the scroll listener send it again, so they keep
     * the current sort.
     */
    var typeSort: String = SortType.ATOZ.value

    /**
     * Row that the sortBy functions put back at the top of filterList, but only when its userId is
     * not 0.
     */
    var myUser: GetEventUser.GuestList = GetEventUser.GuestList()


    lateinit var binding: FragmentListBinding

    /**
     * type and eventId live in the companion, so every instance shares them. newInstance also
     * keeps them in the fragment's arguments, and onCreateView sets them back from there, so a
     * restored fragment or one whose view is rebuilt from the back stack lists its own event.
     */
    companion object {
        lateinit var instance: InterestedGuestsFragment
        lateinit var eventId: String
        lateinit var type: String

        /**
         * Each call replaces instance, so instance always refers to the most recently created
         * fragment.
         */
        fun newInstance(t: String, eId: String): InterestedGuestsFragment {
            instance = InterestedGuestsFragment()
            instance.arguments = Bundle().apply { putString("type", t); putString("eventId", eId) }
            type = t
            eventId = eId
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must run before getLists below, because the request reads eventId and type from the
        // companion.
        arguments?.let {
            type = it.getString("type")!!
            eventId = it.getString("eventId")!!
        }


        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container,
                false)

        // Sets up a fresh, non-appending load for the request started below.
        binding.isFetch = false
        isFetch = false

        setToolbarTitle()

        // Builds the sort dialog and its seven options before setListeners, because the rlMore
        // click handler shows this dialog.
        setMoreCallerBackListener()

        setListeners()

        // Every new view starts sorted A–Z, matching the option that setMoreCallerBackListener
        // marks as checked.
        getLists(SortType.ATOZ.value)

        // Guest logins get no sort menu, so rlMore can never open the dialog for them.
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            binding.rlMore.visibility = View.GONE
        }

        return binding.root
    }

    /**
     * Created once in setMoreCallerBackListener. The rlMore click handler shows it, and its
     * listener dismisses it after a choice.
     */
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null
    /**
     * The sort options in the dialog, in display order. Their isCheck flags record the active
     * sort, which getSelectedOption and applyGenderFilter read.
     */
    internal val arrayList: ArrayList<AdapterMoreMediaDialoge.MoreItem> = ArrayList()

    /**
     * Clears and rebuilds the seven options, so calling this again after a view is rebuilt does
     * not add duplicates. The first option, A–Z, starts checked.
     */
    private fun setMoreCallerBackListener() {

        if (arrayList.size > 0)
            arrayList.clear()

        val item = AdapterMoreMediaDialoge.MoreItem("A - Z", false)
        val item1 = AdapterMoreMediaDialoge.MoreItem("Age Group", false)
        val item2 = AdapterMoreMediaDialoge.MoreItem("Current City", false)
        val item3 = AdapterMoreMediaDialoge.MoreItem("Hometown", false)
        val item4 = AdapterMoreMediaDialoge.MoreItem("Hooley Friends", false)
        val item5 = AdapterMoreMediaDialoge.MoreItem("Occupation", false)
        val item6 = AdapterMoreMediaDialoge.MoreItem("Shared Interests", false)
        arrayList.add(item)
        arrayList.add(item1)
        arrayList.add(item2)
        arrayList.add(item3)
        arrayList.add(item4)
        arrayList.add(item5)
        arrayList.add(item6)

        arrayList[0].isCheck = true

        moreWhosHereDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity as Context)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                    // i is the tapped option's index in arrayList. Before loading the new sort it
                    // resets to a fresh load, clears all three gender boxes and drops the adapter.
                    override fun onImageSelected(i: Int, pos: Int) {

                        binding.isFetch = false
                        isFetch = false
                        binding.ivMale.isChecked = false
                        binding.ivFemale.isChecked = false
                        binding.ivOther.isChecked = false

                        // With adapter null, taps on rlMore and the gender boxes do nothing until
                        // the fresh response calls setAdapter.
                        adapter = null

                        // Example: tapping "Hometown" (i = 3) requests SortType.HOMETOWN and then
                        // checks only option 3. A name not listed here returns early, so the
                        // dialog stays open and the checks stay as they were.
                        when (arrayList[i].itemName) {
                            "A - Z" -> getLists(SortType.ATOZ.value)
                            "Age Group" -> getLists(SortType.AGEGROUP.value)
                            "Hooley Friends" -> getLists(SortType.HOOLEYFRIEND.value)
                            "Shared Interests" -> getLists(SortType.SHAREPREFRENCE.value)
                            "Occupation" -> getLists(SortType.OCCUPATION.value)
                            "Hometown" -> getLists(SortType.HOMETOWN.value)
                            "Current City" -> getLists(SortType.CURRENTCITY.value)
                            else -> return
                        }

                        selectCheck(i)
                        moreWhosHereDialogeFragment!!.dismiss()

                    }
                }).create()


    }

    /**
     * Makes the option at position the only one checked; every other isCheck becomes false.
     */
    private fun selectCheck(position: Int) {
        for (j in 0 until arrayList.size) {
            arrayList[j].isCheck = j == position
        }
    }

    /**
     * Counts people in mList without the type-1 rows. One such row removes 1 from the count, and
     * two or more remove 2. Example: 5 rows with one type-1 row gives "4 People", and 2 rows with
     * one gives "1 Person". With no type-1 rows it falls back to setCounter.
     */
    private fun setCounterForFilter() {

        val count = mList.filter { return@filter it.type == 1 }.size
        if (count == 0)
            setCounter()
        else {
            when (mList.size - if (count == 1) 1 else 2) {
                0 ->
                    binding.tvPeopleCount.text = "0 People"

                1 -> binding.tvPeopleCount.text = "${mList.size - if (count == 1) 1 else 2} Person"

                else -> binding.tvPeopleCount.text = "${mList.size - if (count == 1) 1 else 2} People"
            }
        }
    }

    /**
     * When both lists have entries, the first list keeps its given order, then a type-1 row is
     * added, then the second list sorted by fullName. If only the second list has entries, it is
     * sorted alone. Otherwise the first list is sorted alone, and two empty lists give an empty
     * mList.
     */
    private fun setIfNotFilter(hooleyUsersList: ArrayList<GetEventUser.GuestList>, noHooleyUsersList: ArrayList<GetEventUser.GuestList>) {
        when {
            hooleyUsersList.isNotEmpty() && noHooleyUsersList.isNotEmpty() -> {
                mList.clear()
                mList.addAll(hooleyUsersList)
                val item = GetEventUser.GuestList()
                item.type = 1
                mList.add(item)
                mList.addAll(noHooleyUsersList.sortedBy { it.fullName })

            }
            noHooleyUsersList.isNotEmpty() && hooleyUsersList.isEmpty() -> {
                mList.clear()
                mList.addAll(noHooleyUsersList.sortedBy { it.fullName })
            }
            else -> {
                mList.clear()
                mList.addAll(hooleyUsersList.sortedBy { it.fullName })
            }
        }


    }

    /**
     * Moves the current user's row to the top of mList. Example: the user at index 3 is removed
     * and the matching filterList entry is put in at 0, so the rows that were at 0 to 2 move down
     * by one. If the user is not in mList, nothing changes.
     */
    private fun checkAndSetAtFirst() {
        val uId = ZalreVia.db.getString("user_auth_id").toInt()
        if (mList.any {
                    it.userId == uId
                }) {
            // indexOf finds the first element equal to the first matching row, so only one
            // occurrence is moved.
            val index = mList.indexOf(mList.filter { return@filter it.userId == uId }[0])
            mList.removeAt(index)
            mList.add(0, filterList.filter { return@filter it.userId == uId }[0])
        }
    }

    private fun setListeners() {
        binding.etSearch.addTextChangedListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlParent.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.rlMore.setOnClickListener(this)
        binding.rlMale.setOnClickListener(this)
        binding.rlFemale.setOnClickListener(this)
        binding.rlOther.setOnClickListener(this)
        // Loads the next page when the user scrolls down to the end of the list.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls are checked, so scrolling up or programmatic layout passes
                // with dy of 0 never start a page.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading) {
                        // This is true once the last loaded row is on screen. Example: 100 rows
                        // loaded, 8 visible, first visible at 92, so 92 + 8 >= 100. loading then
                        // goes false, skip goes from 0 to 100, and rows 100 to 199 are requested
                        // with the current sort.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            skip += 100
                            isFetch = true
                            getLists(typeSort)
                        }
                    }
                }
            }
        })
    }

    /**
     * Records sortBy first, so retry, paging and the follow-up requests in onSuccess reuse it.
     */
    private fun getLists(sortBy: String) {

        typeSort = sortBy
        // A fresh load shows the progress bar, sets paging back to offset 0 and sets loading
        // again. A page request keeps skip as the caller set it.
        if (!isFetch) {
            binding.pbLoading.visibility = View.VISIBLE
            loading = true
            skip = 0
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }

        // Request code 1 sends the result to the first branch of onSuccess, onFailure or
        // onApiCrash. The request carries the logged-in user id, this event, the list type, the
        // guest-login flag, the offset, the page size and the sort.
        RestCaller(this, ZalreVia.restClient.getEventGuestList(ZalreVia.db.getString("user_auth_id"),
                eventId, type, ZalreVia.db.getBoolean("IS_GUEST_LOGIN"), skip, take, sortBy),
                1)
    }

    /**
     * The title is the same for every list type.
     */
    private fun setToolbarTitle() {
        binding.tvTitle.text = "Invited"
    }

    /**
     * reqCode 1 is the guest list, 10 and 11 are accept and ignore friend-request replies, and 2
     * handles only a general success flag.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {


        when (reqCode) {
            1 -> {
                // Any list reply hides the progress bar and retry panel first, including replies
                // that report failure.
                binding.isFetch = false
                binding.pbLoading.visibility = View.GONE
                binding.llRetry.visibility = View.GONE

                val getEventUser: GetEventUser = response?.body() as GetEventUser

                if (getEventUser.isSuccessful) {
                    // A fresh load replaces both lists with the response. A page response is
                    // appended further down.
                    if (!isFetch) {

                        if (getEventUser.guestList != null) {

                            // Both lists are filled from the same response, so each guest object
                            // is referenced from both. Setting filterType or addSeprator on one
                            // list's row also changes the other list's row.
                            mList.clear()
                            filterList.clear()

                            mList.addAll(getEventUser.guestList!!)
                            filterList.addAll(getEventUser.guestList!!)


                            // Tags every row with the filter constant of the requested sort, so
                            // that rows can be displayed per sort.
                            when {
                                typeSort == SortType.ATOZ.value -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_A_Z
                                    }
                                }
                                typeSort.equals(SortType.AGEGROUP.value) -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_AGE
                                    }
                                }
                                typeSort.equals(SortType.CURRENTCITY.value) -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_CITY
                                    }
                                }
                                typeSort.equals(SortType.HOMETOWN.value) -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_HOME
                                    }
                                }
                                typeSort.equals(SortType.OCCUPATION.value) -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_OCCU
                                    }
                                }
                                typeSort.equals(SortType.HOOLEYFRIEND.value) -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_HOOLEY_FRIEND
                                    }
                                }
                                typeSort.equals(SortType.SHAREPREFRENCE.value) -> {
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_INTEREST
                                    }
                                }
                            }

                            // A row with adapterType 2 is not counted. Example: 6 rows with one
                            // such row shows "5 People". A single row shows "1 Person", and an
                            // empty list falls through to "0 People".
                            if (mList.size != 1) {
                                if (mList.firstOrNull {
                                            return@firstOrNull it.adapterType == 2
                                        } != null)
                                    binding.tvPeopleCount.text = "${mList.size - 1} People"
                                else
                                    binding.tvPeopleCount.text = "${mList.size} People"
                            } else
                                binding.tvPeopleCount.text = "1 Person"


                            // Mark the first line-break entry as the separator if none is set yet
                            if (mList.any {
                                        return@any !it.lineBreak
                                    } && !mList.any {
                                        return@any it.addSeprator
                                    }) {
                                // Here the index i is valid in filterList too, because both lists
                                // were just filled from the same response in the same order.
                                for (i in 0 until mList.size) {
                                    if (mList[i].lineBreak) {
                                        mList[i].addSeprator = true
                                        filterList[i].addSeprator = true
                                        break
                                    }
                                }
                            }


                            // A new adapter is built only on fresh loads. Page responses just
                            // notify the existing one.
                            setAdapter()
                        }
                    } else {


                        when (typeSort) {
                            SortType.ATOZ.value -> {
                            }
                            SortType.AGEGROUP.value -> {
                            }
                            SortType.CURRENTCITY.value -> {
                            }
                            SortType.HOMETOWN.value -> {
                            }
                            SortType.OCCUPATION.value -> {
                            }
                            SortType.HOOLEYFRIEND.value -> {
                            }
                            SortType.SHAREPREFRENCE.value -> {
                            }

                        }

                        // Sets loading again so the scroll listener can ask for the next page once
                        // this one is handled.
                        loading = true
                        if (getEventUser.guestList != null && getEventUser.guestList!!.size > 0) {

                            // This local typeSort hides the field. It holds the sort taken from
                            // the first row and is used only for the follow-up request below.
                            var typeSort: String
                            // The sort for the appended rows comes from the filterType already on
                            // mList[0]. Example: if the first row is tagged FILTER_CITY, the page
                            // is appended and every row is tagged FILTER_CITY. Any tag not listed
                            // falls back to A–Z.
                            when {
                                mList[0].filterType == Constants.FILTER_CITY -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_CITY
                                    }
                                    typeSort = SortType.CURRENTCITY.value
                                }
                                mList[0].filterType == Constants.FILTER_HOME -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_HOME
                                    }
                                    typeSort = SortType.HOMETOWN.value
                                }
                                mList[0].filterType == Constants.FILTER_AGE -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_AGE
                                    }
                                    typeSort = SortType.AGEGROUP.value
                                }
                                mList[0].filterType == Constants.FILTER_OCCU -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_OCCU
                                    }
                                    typeSort = SortType.OCCUPATION.value
                                }
                                mList[0].filterType == Constants.FILTER_INTEREST -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_INTEREST
                                    }
                                    typeSort = SortType.SHAREPREFRENCE.value
                                }
                                mList[0].filterType == Constants.FILTER_HOOLEY_FRIEND -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_HOOLEY_FRIEND
                                    }
                                    typeSort = SortType.HOOLEYFRIEND.value
                                }
                                else -> {
                                    mList.addAll(getEventUser.guestList!!)
                                    filterList.addAll(getEventUser.guestList!!)
                                    mList.forEach {
                                        it.filterType = Constants.FILTER_A_Z
                                    }
                                    typeSort = SortType.ATOZ.value
                                }
                            }


                            // The count is taken from filterList, so search or gender filtering on
                            // mList does not lower it. One row with adapterType 2 is taken off, as
                            // on the fresh path.
                            if (filterList.size != 1) {
                                if (filterList.firstOrNull {
                                            return@firstOrNull it.adapterType == 2
                                        } != null)
                                    binding.tvPeopleCount.text = "${filterList.size - 1} People"
                                else
                                    binding.tvPeopleCount.text = "${filterList.size} People"
                            } else
                                binding.tvPeopleCount.text = "1 Person"

                            if (mList.any {
                                        return@any !it.lineBreak
                                    } && !mList.any {
                                        return@any it.addSeprator
                                    }) {
                                for (i in 0 until mList.size) {
                                    if (mList[i].lineBreak) {
                                        mList[i].addSeprator = true
                                        filterList[i].addSeprator = true
                                        break
                                    }
                                }
                            }
                            // The adapter must already exist, because setAdapter ran on the fresh
                            // load that came before any page request.
                            adapter!!.notifyDataSetChanged()

                            // When the adapter's list still has fewer than 10 rows, the next page
                            // is fetched at once instead of waiting for a scroll. Example: 7 rows
                            // shown at skip 100, so skip becomes 200 and another request goes out.
                            if (adapter?.mList!!.size < 10) {
                                loading = false
                                skip += take
                                isFetch = true
                                getLists(typeSort)
                            }

                        } else {
                            // An empty page undoes the offset step, for example 200 back to 100.
                            // Because loading stays false, no more pages are requested until a
                            // fresh getLists sets it again.
                            loading = false
                            skip -= take
                        }
                    }
                } else {
                    // A failed fresh load shows the server's exception text in the empty-state
                    // view. A failed page only undoes the offset step, as an empty page does.
                    if (!isFetch) {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = getEventUser.exception
                    } else {
                        loading = false
                        skip -= take
                    }
                }
            }
            2 -> {
                dismissLoader(BaseActivity.activity as Context)
                val mData = response?.body() as GeneralModel
                if (!mData.success)
                    BaseActivity.activity.showToastMessage(mData.exception!!)
            }

            // An accepted request marks the tapped row as a friend, and only that row is redrawn.
            // selectedPos was set by onClickAccept.
            10 -> {
                dismissLoader(BaseActivity.activity as Context)
                val mData = response?.body() as GeneralModel
                if (mData.success) {
                    mList[selectedPos].status = "friend"
                    adapter!!.notifyItemChanged(selectedPos)
                } else BaseActivity.activity.showToastMessage(mData.exception!!)
            }

            // An ignored request sets the tapped row's status to "none". Any failure shows the
            // server's exception as a toast.
            11 -> {
                dismissLoader(BaseActivity.activity as Context)
                val mData = response?.body() as GeneralModel
                if (mData.success) {
                    mList[selectedPos].status = "none"
                    adapter!!.notifyItemChanged(selectedPos)
                } else BaseActivity.activity.showToastMessage(mData.exception!!)
            }
        }
    }

    /**
     * Splits the guests by status, comparing with "nohooleyuser" and ignoring case. When both
     * groups are present, guests with any other status come first, then a type-1 row, then the
     * "nohooleyuser" guests, each group sorted by fullName. Whatever mList then holds is tagged
     * with the checked sort option.
     */
    private fun setList(obj: ArrayList<GetEventUser.GuestList>) {
        if (obj.isNotEmpty()) {
            // Guests whose status is "nohooleyuser", ignoring case.
            val hooleyUsersList = ArrayList(obj.filter {
                it.status?.equals("nohooleyuser", true)!!
            })
            // All the other guests.
            val noHooleyUsersList = ArrayList(obj.filter {
                !it.status?.equals("nohooleyuser", true)!!
            })

            when {
                hooleyUsersList.isNotEmpty() && noHooleyUsersList.isNotEmpty() -> {
                    mList.clear()
                    mList.addAll(noHooleyUsersList.sortedBy { it.fullName })
                    val item = GetEventUser.GuestList()
                    item.type = 1
                    mList.add(item)
                    mList.addAll(hooleyUsersList.sortedBy { it.fullName })

                }
                hooleyUsersList.isNotEmpty() && noHooleyUsersList.isEmpty() -> {
                    mList.clear()
                    mList.addAll(hooleyUsersList.sortedBy { it.fullName })
                }
                else -> {
                    mList.clear()
                    mList.addAll(noHooleyUsersList.sortedBy { it.fullName })
                }
            }
        }
        // This runs even when obj is empty, so it also tags whatever rows mList already holds.
        val filterChangeType = getSelectedOption()
        mList.forEach {
            it.filterType = filterChangeType
        }
    }

    /**
     * Maps the first checked option to its filter constant. It returns 0 when no option is checked
     * or when the checked name is not one of the seven.
     */
    private fun getSelectedOption(): Int {
        for (k in 0 until arrayList.size) {
            if (arrayList[k].isCheck) {
                when (arrayList[k].itemName) {
                    "A - Z" -> return Constants.FILTER_A_Z
                    "Current City" -> return Constants.FILTER_CITY
                    "Hometown" -> return Constants.FILTER_HOME
                    "Age Group" -> return Constants.FILTER_AGE
                    "Occupation" -> return Constants.FILTER_OCCU
                    "Shared Interests" -> return Constants.FILTER_INTEREST
                    "Hooley Friends" -> return Constants.FILTER_HOOLEY_FRIEND
                    else -> return 0
                }
            }
        }
        return 0
    }

    /**
     * Names not listed start no request.
     */
    private fun doSortingAccordingly(function: String) {
        when (function) {
            "A - Z" -> getLists(SortType.ATOZ.value)
            "Age Group" -> getLists(SortType.AGEGROUP.value)
            "Hooley Friends" -> getLists(SortType.HOOLEYFRIEND.value)
            "Shared Interests" -> getLists(SortType.SHAREPREFRENCE.value)
            "Occupation" -> getLists(SortType.OCCUPATION.value)
            "Hometown" -> getLists(SortType.HOMETOWN.value)
            "Current City" -> getLists(SortType.CURRENTCITY.value)
        }
    }

    /**
     * A new LinearLayoutManager and adapter are set on every fresh load, and this fragment is
     * registered to receive the row taps.
     */
    private fun setAdapter() {

        val manager = LinearLayoutManager(BaseActivity.activity as Context)
        binding.rvList.layoutManager = manager
        adapter = AdapterInterestedList(mList)
        binding.rvList.adapter = adapter
        adapter!!.setMyListener(this)
    }

    /**
     * A failed list request shows the retry panel with the error message. The friend-request codes
     * close the loader and show the message as a toast.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {

        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                errorCode = reqCode
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg
            }
            2 -> {
                dismissLoader(BaseActivity.activity as Context)
                (BaseActivity.activity as Context).showToastMessage(error?.msg!!)
            }

            10 -> {
                dismissLoader(BaseActivity.activity as Context)
                (BaseActivity.activity as Context).showToastMessage(error?.msg!!)
            }

            11 -> {
                dismissLoader(BaseActivity.activity as Context)
                (BaseActivity.activity as Context).showToastMessage(error?.msg!!)
            }
        }
    }

    /**
     * Same handling as onFailure, except that the text comes from the throwable's message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                errorCode = reqCode
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }
            2 -> {
                dismissLoader(BaseActivity.activity as Context)
                (BaseActivity.activity as Context).showToastMessage(t?.message!!)
            }
            10 -> {
                dismissLoader(BaseActivity.activity as Context)
                (BaseActivity.activity as Context).showToastMessage(t?.message!!)
            }

            11 -> {
                dismissLoader(BaseActivity.activity as Context)
                (BaseActivity.activity as Context).showToastMessage(t?.message!!)
            }
        }
    }

    /**
     * Any request whose token has expired logs the user out through HooleyMain.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }

            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                getLists(typeSort)
            }
            // The dialog opens only after the first adapter exists and while it is not already
            // added, so a second tap cannot show the same fragment twice.
            R.id.rlMore -> {
                if (adapter != null && !moreWhosHereDialogeFragment!!.isAdded) {
                    moreWhosHereDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
                }
            }

            // Each gender box flips its own check and then passes the state of all three boxes, so
            // the filter always shows the union of the checked genders.
            R.id.rlMale -> {
                if (adapter != null) {

                    binding.ivMale.isChecked = !binding.ivMale.isChecked
                    var male = binding.ivMale.isChecked
                    val female = binding.ivFemale.isChecked
                    val other = binding.ivOther.isChecked
                    applyGenderFilter(male, female, other)

                }
            }

            R.id.rlFemale -> {
                if (adapter != null) {
                    binding.ivFemale.isChecked = !binding.ivFemale.isChecked
                    var male = binding.ivMale.isChecked
                    val female = binding.ivFemale.isChecked
                    val other = binding.ivOther.isChecked
                    applyGenderFilter(male, female, other)
                }
            }

            R.id.rlOther -> {
                if (adapter != null) {
                    binding.ivOther.isChecked = !binding.ivOther.isChecked
                    var male = binding.ivMale.isChecked
                    val female = binding.ivFemale.isChecked
                    val other = binding.ivOther.isChecked
                    applyGenderFilter(male, female, other)
                }
            }

            // If the box is already empty, the search bar collapses and the keyboard hides. If it
            // has text, only the text is cleared, and afterTextChanged then puts the full list
            // back. So it takes two taps to clear a query and close the bar.
            R.id.rlCross -> {
                if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                    binding.rlSearchLarge.visibility = View.GONE
                    binding.etSearch.setText("")
                    hideKeyboard(binding.root)
                } else {
                    binding.etSearch.setText("")
                }
            }

            // Opens the search bar and focuses it, so the keyboard types into etSearch.
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)
            }

            // Tapping the background closes search. Setting empty text also runs afterTextChanged,
            // which puts the full list back.
            R.id.rlParent -> {
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            }
        }
    }

    /**
     * Builds the union of the checked genders from filterList and shows it through setList. With
     * all three boxes unchecked it reloads from the server with the checked sort option.
     */
    private fun applyGenderFilter(male: Boolean, female: Boolean, other: Boolean) {

        val tempList: ArrayList<GetEventUser.GuestList> = ArrayList()

        if (male || female || other) {

            // The order male, female, other does not last, because setList sorts each group by
            // fullName.
            tempList.addAll(if (male) ArrayList(maleFilterList()) else ArrayList())
            tempList.addAll(if (female) ArrayList(femaleFilterList()) else ArrayList())
            tempList.addAll(if (other) ArrayList(otherFilterList()) else ArrayList())

            // These objects are also in filterList, so the separator flags are cleared there too.
            tempList.forEach {
                it.addSeprator = false
            }
            mList.clear()
            setList(tempList)
            setCounter()
            adapter!!.notifyDataSetChanged()


        } else {
            // isFetch is set to false so that the reload replaces the lists instead of appending
            // to them.
            for (k in 0 until arrayList.size) {
                if (arrayList[k].isCheck) {
                    isFetch = false
                    doSortingAccordingly(arrayList[k].itemName)
                }
            }
        }
    }

    /**
     * This and the next two filters match gender against the constants exactly. Guests whose
     * gender matches none of the three constants appear only when no box is checked.
     */
    private fun otherFilterList(): List<GetEventUser.GuestList> {
        return filterList.filter {
            return@filter it.gender == Constants.GENDER_OTHER
        }
    }

    private fun femaleFilterList(): List<GetEventUser.GuestList> {
        return filterList.filter {
            return@filter it.gender == Constants.GENDER_FEMALE
        }
    }

    private fun maleFilterList(): List<GetEventUser.GuestList> {
        return filterList.filter {
            return@filter it.gender == Constants.GENDER_MALE
        }
    }

    /**
     * Counts every row in mList, including any type-1 row. 0 and 1 get their own wording, and
     * every other size uses "People".
     */
    private fun setCounter() {
        when (mList.size) {
            0 -> binding.tvPeopleCount.text = "0 People"
            1 -> binding.tvPeopleCount.text = "${mList.size} Person"
            else -> binding.tvPeopleCount.text = "${mList.size} People"
        }
    }

    /**
     * -1 until onClickAccept or onClickIgnore stores the tapped row for the replies with codes 10
     * and 11.
     */
    private var selectedPos: Int = -1

    /**
     * Guest logins get the guest-user dialog. Otherwise rows whose userId is 0 do nothing, and any
     * other row opens that user's profile in place of this fragment.
     */
    override fun onClickViewProfile(position: Int) {

        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {

            DialogGuestUser(BaseActivity.activity as Activity)

        } else {
            if (mList[position].userId != 0)
                callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(mList[position].userId, false), "ViewAvatarFragment")
        }
    }

    /**
     * Rows whose userId is 0 do nothing when tapped.
     */
    override fun onClickUser(position: Int) {
        if (mList[position].userId != 0)
            convertListAndGotoFragment(position)
    }

    /**
     * Copies every row of mList, in order, into a WhosHereModel.User. Because the copy is one to
     * one, position still points at the tapped row in the avatar viewer.
     */
    private fun convertListAndGotoFragment(position: Int) {

        val usersList: ArrayList<WhosHereModel.User> = ArrayList()
        for (i in 0 until mList.size) {

            val user = WhosHereModel.User()
            user.ageGroup = (mList[i].ageGroup)
            user.cityName = (mList[i].cityName)
            user.currentCity = (mList[i].currentCity)
            user.countryName = (mList[i].countryName)
            user.fullName = (mList[i].fullName)
            user.gender = (mList[i].gender)
            user.isFriendRequestAccessible = (mList[i].isFriendRequestAccessible)
            user.isMessageAccessible = (mList[i].isMessageAccessible)
            user.isProfileAccessible = (mList[i].isProfileAccessible)
            user.minutesAgo = (mList[i].minutesAgo)
            user.userId = (mList[i].userId)
            user.profilePic = (mList[i].profilePic)
            user.isSharedInterest = (mList[i].isSharedInterest)
            user.status = (mList[i].status)
            user.stateName = (mList[i].stateName)
            user.userIntrestList = (mList[i].userIntrestList)

            usersList.add(user)
        }

        // This uses addFragment and not a replace, unlike the profile and chat actions.
        addFragment(R.id.container, ViewAvatarFragment.newInstance(usersList, position, false, false), "ViewAvatarFragment")

    }

    /**
     * Opens a chat with the row's userId and fullName, replacing this fragment. Rows whose userId
     * is 0 do nothing.
     */
    override fun onClickMessage(position: Int) {
        if (mList[position].userId != 0)
            callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(mList[position].userId.toString(), mList[position].fullName!!, ""), "ViewAvatarFragment")
    }

    /**
     * selectedPos is saved before the request, because the code 10 reply uses it to find the row
     * to mark as a friend.
     */
    override fun onClickAccept(position: Int) {

        showLoader(BaseActivity.activity as Context)
        selectedPos = position
        RestCaller(this, ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].userId, true)), 10)
    }

    /**
     * Same as onClickAccept, but sends false and uses request code 11, whose reply sets the row's
     * status to "none".
     */
    override fun onClickIgnore(position: Int) {

        showLoader(BaseActivity.activity as Context)
        selectedPos = position
        RestCaller(this, ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].userId, false)), 11)
    }

    /**
     * PROFILE_TAB is stored as 0 before the profile fragment is added.
     */
    override fun onClickMyProfile(position: Int) {
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
        addFragment(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
    }

    /**
     * Groups filterList by whether currentCity equals the stored "complete_address": matching
     * guests first, then an adapterType 2 row, then the rest, each group sorted by fullName.
     * checkAndSetAtFirst then moves the current user to the top. If no guest matches, the list is
     * sorted alphabetically. Every row ends up tagged FILTER_CITY.
     */
    private fun sortByCity() {

        // The current user's own rows are removed first, so the check below can put myUser back as
        // the one top entry.
        val localList: ArrayList<GetEventUser.GuestList>? = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })
        filterList = ArrayList(localList)
        // After that removal the first entry is never the current user, so myUser is put at index
        // 0 whenever its userId is not 0.
        if (filterList[0].userId != (ZalreVia.db.getString("user_auth_id").toInt()) && myUser.userId != 0) {
            filterList.add(0, myUser)
        }

        if (filterList.size == 1) {
            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName })
            mList.forEach {
                it.filterType = Constants.FILTER_CITY
            }
        } else {

            if (filterList.any {
                        it.currentCity!! == ZalreVia.db.getString("complete_address")
                    }) {


                val favList = filterList.filter { return@filter (it.currentCity!! == ZalreVia.db.getString("complete_address")) }
                val otherList = filterList.filter { return@filter (it.currentCity!! != ZalreVia.db.getString("complete_address")) }

                mList.clear()
                favList.forEach {
                    it.adapterType = 1
                }
                mList.addAll(favList.sortedBy { it.fullName })

                // The adapterType 2 row is added only when both groups have guests. If every guest
                // matches, the list has only the first group.
                if (favList.isNotEmpty() && otherList.isNotEmpty()) {
                    mList.add(GetEventUser.GuestList().also {
                        it.adapterType = 2
                    })
                    otherList.forEach {
                        it.adapterType = 1
                    }
                    mList.addAll(otherList.sortedBy { it.fullName })
                }

                checkAndSetAtFirst()

            } else {

                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName })
                mList.forEach {
                    it.filterType = Constants.FILTER_CITY
                }


            }
        }
        mList.forEach {
            it.filterType = Constants.FILTER_CITY
        }
    }

    /**
     * Works like sortByCity, but compares homeTown with the stored "current_home_town". Matching
     * guests come first, then an adapterType 2 row, then the rest, and every row is tagged
     * FILTER_HOME.
     */
    private fun sortByHomeTown() {

        filterList = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })

        filterList = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })

        if (filterList[0].userId != (ZalreVia.db.getString("user_auth_id").toInt()) && myUser.userId != 0) {
            filterList.add(0, myUser)
        }

        if (filterList.size == 1) {

            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName })
            mList.forEach {
                it.filterType = Constants.FILTER_HOME
            }

        } else {


            if (filterList.any {
                        it.homeTown!! == ZalreVia.db.getString("current_home_town")
                    }) {

                val favList = filterList.filter { return@filter (it.homeTown!! == ZalreVia.db.getString("current_home_town")) }
                val otherList = filterList.filter { return@filter (it.homeTown!! != ZalreVia.db.getString("current_home_town")) }

                mList.clear()
                favList.forEach {
                    it.adapterType = 1
                }
                mList.addAll(favList.sortedBy { it.fullName })

                if (favList.isNotEmpty() && otherList.isNotEmpty()) {
                    mList.add(GetEventUser.GuestList().also {
                        it.adapterType = 2
                    })
                    otherList.forEach {
                        it.adapterType = 1
                    }
                    mList.addAll(otherList.sortedBy { it.fullName })
                }

                checkAndSetAtFirst()

            } else {

                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName })
                mList.forEach {
                    it.filterType = Constants.FILTER_HOME
                }
            }


        }
        mList.forEach {
            it.filterType = Constants.FILTER_HOME
        }
    }

    /**
     * Works like sortByCity, but puts guests whose ageGroupId equals the stored "age_group_id"
     * first, and tags every row FILTER_AGE.
     */
    private fun sortByAgeGroup() {

        filterList = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })
        if (filterList[0].userId != (ZalreVia.db.getString("user_auth_id").toInt()) && myUser.userId != 0) {
            filterList.add(0, myUser)
        }

        if (filterList.size == 1) {

            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName })
            mList.forEach {
                it.filterType = Constants.FILTER_AGE
            }

        } else {


            if (filterList.any {
                        it.ageGroupId == ZalreVia.db.getInt("age_group_id")
                    }) {

                val favList = filterList.filter { it.ageGroupId == ZalreVia.db.getInt("age_group_id") }
                val otherList = filterList.filter { it.ageGroupId != ZalreVia.db.getInt("age_group_id") }

                mList.clear()
                favList.forEach {
                    it.adapterType = 1
                }
                mList.addAll(favList.sortedBy { it.fullName })

                if (favList.isNotEmpty() && otherList.isNotEmpty()) {
                    mList.add(GetEventUser.GuestList().also {
                        it.adapterType = 2
                    })
                    otherList.forEach {
                        it.adapterType = 1
                    }
                    mList.addAll(otherList.sortedBy { it.fullName })
                }

                checkAndSetAtFirst()

            } else {

                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName })
                mList.forEach {
                    it.filterType = Constants.FILTER_AGE
                }
            }


        }
        mList.forEach {
            it.filterType = Constants.FILTER_AGE
        }
    }

    /**
     * Works like sortByCity, but groups by status "friend" and tags every row
     * FILTER_HOOLEY_FRIEND.
     */
    private fun sortByHooleyFriends() {

        filterList = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })
        if (filterList[0].userId != (ZalreVia.db.getString("user_auth_id").toInt()) && myUser.userId != 0) {
            filterList.add(0, myUser)
        }

        // The first entry, which is myUser when it was put back, is marked "friend". So whenever
        // filterList has two or more entries the friend group is never empty, and that entry sorts
        // into it.
        filterList[0].status = "friend"
        if (filterList.size == 1) {
            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName })
            mList.forEach {
                it.filterType = Constants.FILTER_HOOLEY_FRIEND
            }

        } else {

            if (filterList.any { it.status == "friend" }) {

                val favList = filterList.filter { return@filter it.status == "friend" }
                val otherList = filterList.filter { return@filter it.status != "friend" }

                mList.clear()
                favList.forEach {
                    it.adapterType = 1
                }
                mList.addAll(favList.sortedBy { it.fullName })

                if (favList.isNotEmpty() && otherList.isNotEmpty()) {
                    mList.add(GetEventUser.GuestList().also {
                        it.adapterType = 2
                    })
                    otherList.forEach {
                        it.adapterType = 1
                    }
                    mList.addAll(otherList.sortedBy { it.fullName })
                }

                checkAndSetAtFirst()

            } else {

                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName })
                mList.forEach {
                    it.filterType = Constants.FILTER_HOOLEY_FRIEND
                }

            }
        }
        mList.forEach {
            it.filterType = Constants.FILTER_HOOLEY_FRIEND
        }
    }

    /**
     * Works like sortByCity, but puts guests whose occupationId equals the stored "occupation_id"
     * first, and tags every row FILTER_OCCU.
     */
    private fun sortByOccupation() {

        filterList = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })

        if (filterList[0].userId != (ZalreVia.db.getString("user_auth_id").toInt()) && myUser.userId != 0) {
            filterList.add(0, myUser)
        }

        if (filterList.size == 1) {

            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName })
            mList.forEach {
                it.filterType = Constants.FILTER_OCCU
            }

        } else {

            if (filterList.any { return@any it.occupationId == ZalreVia.db.getInt("occupation_id") }) {

                val favList = filterList.filter { return@filter it.occupationId == ZalreVia.db.getInt("occupation_id") }
                val otherList = filterList.filter { return@filter it.occupationId != ZalreVia.db.getInt("occupation_id") }

                mList.clear()
                favList.forEach {
                    it.adapterType = 1
                }
                mList.addAll(favList.sortedBy { it.fullName })

                if (favList.isNotEmpty() && otherList.isNotEmpty()) {
                    mList.add(GetEventUser.GuestList().also {
                        it.adapterType = 2
                    })
                    otherList.forEach {
                        it.adapterType = 1
                    }
                    mList.addAll(otherList.sortedBy { it.fullName })
                }

                checkAndSetAtFirst()

            } else {

                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName })
                mList.forEach {
                    it.filterType = Constants.FILTER_OCCU
                }

            }


        }
        mList.forEach {
            it.filterType = Constants.FILTER_OCCU
        }
    }

    /**
     * Works like sortByCity, but puts guests flagged isSharedInterest first, and tags every row
     * FILTER_INTEREST.
     */
    private fun sortByShareInterest() {

        filterList = ArrayList(filterList.filter { return@filter it.userId != (ZalreVia.db.getString("user_auth_id").toInt()) })
        if (filterList[0].userId != (ZalreVia.db.getString("user_auth_id").toInt()) && myUser.userId != 0) {
            filterList.add(0, myUser)
        }

        if (filterList.size == 1) {
            mList.clear()
            mList.addAll(filterList.sortedBy { it.fullName })
            mList.forEach {
                it.filterType = Constants.FILTER_INTEREST
            }

        } else {


            if (filterList.any { it.isSharedInterest }) {

                val favList = filterList.filter { return@filter it.isSharedInterest }
                val otherList = filterList.filter { return@filter !it.isSharedInterest }

                mList.clear()
                favList.forEach {
                    it.adapterType = 1
                }
                mList.addAll(favList.sortedBy { it.fullName })

                if (favList.isNotEmpty() && otherList.isNotEmpty()) {
                    mList.add(GetEventUser.GuestList().also {
                        it.adapterType = 2
                    })
                    otherList.forEach {
                        it.adapterType = 1
                    }
                    mList.addAll(otherList.sortedBy { it.fullName })
                }

                checkAndSetAtFirst()


            } else {

                mList.clear()
                mList.addAll(filterList.sortedBy { it.fullName })
                mList.forEach {
                    it.filterType = Constants.FILTER_INTEREST
                }
            }


        }
        mList.forEach {
            it.filterType = Constants.FILTER_INTEREST
        }
    }

    /**
     * Rebuilds mList as all of filterList sorted by fullName. Every row gets adapterType 1, so no
     * row is drawn as a group separator.
     */
    private fun sortByAlphabetical() {
        mList.clear()
        mList.addAll(filterList.sortedBy { it.fullName })
        mList.forEach {
            it.filterType = Constants.FILTER_A_Z
        }

        mList.forEach {
            it.adapterType = 1
        }
        adapter!!.notifyDataSetChanged()

        // If a gender box is still checked, the filter runs again, so the A–Z list shows only the
        // checked genders.
        if (binding.ivMale.isChecked || binding.ivFemale.isChecked || binding.ivOther.isChecked) {
            val male = binding.ivMale.isChecked
            val female = binding.ivFemale.isChecked
            val other = binding.ivOther.isChecked
            applyGenderFilter(male, female, other)
        }
    }

}
