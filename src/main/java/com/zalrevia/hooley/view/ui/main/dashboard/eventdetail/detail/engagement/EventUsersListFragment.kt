/*
 * Shows the people linked to one event for a list type such as interested, attending, following or
 * invited. It fetches them page by page from the server in a sort order picked from a bottom
 * sheet. getLists sends each list request as reqCode 1, and onSuccess either replaces the rows or
 * appends them depending on isFetch; the scroll listener advances skip and asks for the next page.
 * filterList keeps every loaded row, while mList holds what the adapter draws, so name search and
 * gender toggles rebuild mList from filterList. Row callbacks open profiles, chat or the avatar
 * view, or send friend-request replies whose results update a single row.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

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
import com.zalrevia.hooley.data.model.responsemodel.GetEventUser.GuestList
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
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.adapter.AdapterList
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement.adapter.AdapterList.IUserInterface
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import retrofit2.Call
import retrofit2.Response

/**
 * The fragment is its own response handler, click listener, search text watcher and adapter
 * callback, so every reply, click, keystroke and row action on this screen is handled by the
 * methods below.
 */
class EventUsersListFragment : BaseFragment(), ResponseHandler, View.OnClickListener, TextWatcher,
        IUserInterface {
    /**
     * Null until the first successful fresh load, and set back to null whenever a sort is picked.
     * While it is null, the gender toggles and the More button do nothing.
     */
    private var adapter: AdapterList? = null
    lateinit var binding: FragmentListBinding
    /**
     * Set to the request code of a list request that failed or crashed.
     */
    private var errorCode: Int = 0
    /**
     * false means the next reply replaces both lists; true means it is appended as a further page.
     * getLists and onSuccess both branch on it, and it must be set before getLists is called.
     */
    var isFetch: Boolean = false
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null
    var pastVisibleItems: Int = 0
    /**
     * Offset sent with each list request. A fresh load resets it to 0 and each page request adds
     * take. An empty or unsuccessful page subtracts take again, so after page 0 of 100 rows a
     * failed next page leaves it at 0.
     */
    var skip: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    /**
     * Rows the adapter draws. setAdapter hands this same list to AdapterList, so it is always
     * changed in place and followed by a notify call, never reassigned.
     */
    private var mList = ArrayList<GuestList>()
    /**
     * Every row loaded for the current sort, in server order. Search and the gender filter read
     * from it, so rows hidden in mList can come back.
     */
    private var filterList = ArrayList<GuestList>()
    /**
     * Sort options shown in the bottom sheet. Exactly one has isCheck set; it names the current
     * sort and is read by selectedOption and applyGenderFilter.
     */
    internal val arrayList = ArrayList<MoreItem>()
    /**
     * Row whose accept or ignore reply is pending. onSuccess uses it for reqCodes 10 and 11 to
     * update that row alone.
     */
    private var selectedPos: Int = -1
    /**
     * Page size sent to the server and the step by which skip moves.
     */
    var take: Int = 100
    /**
     * Gate for the scroll listener. It is cleared as soon as a page is requested, so repeated
     * scroll events cannot send duplicates. Only a reply that adds rows, or a fresh load, sets it
     * again.
     */
    var loading = true
    var myUser = GuestList()
    /**
     * Sort key of the most recent request. A fresh load in onSuccess uses it to stamp each row's
     * filterType, which later requests read back.
     */
    var typeSort: String = SortType.ATOZ.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Copies the list type and event id from the arguments into the shared companion fields
        // before any request uses them, so a recreated view lists its own event.
        arguments?.let {
            type = it.getString("type")!!
            eventId = it.getString("eventId")!!
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false)
        // binding.isFetch mirrors the fragment flag for the layout; both start false so the first
        // load counts as fresh.
        binding.isFetch = false
        isFetch = false
        setToolbarTitle()
        setMoreCallerBackListener()
        setListeners()
        // The first request is always an A - Z fresh load, matching the option that
        // setMoreCallerBackListener marks as checked.
        getLists(SortType.ATOZ.value)
        // Guests do not get the sort sheet.
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            binding.rlMore.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * Builds the sort options and the bottom sheet once per view. Its callback turns any pick into
     * a fresh load: it clears isFetch and the adapter, unchecks all gender toggles, requests the
     * list in the picked order, marks that option and dismisses the sheet.
     */
    private fun setMoreCallerBackListener() {
        // Clearing first keeps the list from holding duplicate options when the view is created
        // again.
        if (arrayList.size > 0)
            arrayList.clear()
        val a1 = MoreItem("A - Z", true)
        val bAge = MoreItem("Age Group", false)
        val cCurr = MoreItem("Current City", false)
        val dhome = MoreItem("Hometown", false)
        val eFri = MoreItem("Hooley Friends", false)
        val fOccu = MoreItem("Occupation", false)
        val gShar = MoreItem("Shared Interests", false)
        arrayList.add(a1)
        arrayList.add(bAge)
        arrayList.add(cCurr)
        arrayList.add(dhome)

        // The friends sort is left out for the interested list. Positions after Hometown shift by
        // one there, which is why the callback matches on itemName rather than on position.
        if (type != "interested")
            arrayList.add(eFri)

        arrayList.add(fOccu)
        arrayList.add(gShar)
        arrayList[0].isCheck = true
        moreWhosHereDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27).setList(arrayList).setOnImageSelectedListener { position, _ ->
                    binding.isFetch = false
                    isFetch = false
                    // Dropping the adapter makes the fresh reply build a new one in setAdapter,
                    // and blocks gender and More clicks until that reply arrives.
                    adapter = null
                    binding.ivMale.isChecked = false
                    binding.ivFemale.isChecked = false
                    binding.ivOther.isChecked = false
                    // Each branch calls getLists before selectCheck, so the option is marked even
                    // though the reply has not arrived yet.
                    when (arrayList.get(position).itemName) {

                        "A - Z" -> {
                            getLists(SortType.ATOZ.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Age Group" -> {
                            getLists(SortType.AGEGROUP.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Current City" -> {
                            getLists(SortType.CURRENTCITY.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Hometown" -> {
                            getLists(SortType.HOMETOWN.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Occupation" -> {
                            getLists(SortType.OCCUPATION.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Hooley Friends" -> {
                            getLists(SortType.HOOLEYFRIEND.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                        "Shared Interests" -> {
                            getLists(SortType.SHAREPREFRENCE.value)
                            selectCheck(position)
                            moreWhosHereDialogeFragment!!.dismiss()
                        }
                    }
                }.create()
    }

    /**
     * Marks only the given position as checked. For example, selectCheck(2) leaves Current City as
     * the single checked option.
     */
    private fun selectCheck(position: Int) {
        for (i in 0 until arrayList.size) {
            arrayList[i].isCheck = i == position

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

        // Infinite scroll works only for downward scrolling. When the first visible position plus
        // the visible child count reaches the item count, the next page is requested. The cast
        // assumes setAdapter has installed a LinearLayoutManager.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {

                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                    if (loading) {
                        // For example, 100 items with the first visible at 92 and 8 children
                        // visible gives 100 >= 100, so skip goes from 0 to 100 and an append is
                        // requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += take
                            isFetch = true
                            val value = SortType.AGEGROUP.value
                            // The sort for the next page comes from the first row's filterType,
                            // which onSuccess stamps after every load: 1 city, 2 hometown, 3 age
                            // group, 4 occupation, 5 shared interests, 6 friends. Any other code,
                            // including 0 for A - Z, leaves s empty.
                            val filterType = mList[0].filterType
                            var s = ""
                            when (filterType) {
                                Constants.FILTER_CITY -> {
                                    s = SortType.CURRENTCITY.value
                                }
                                Constants.FILTER_HOME -> {
                                    s = SortType.HOMETOWN.value
                                }
                                Constants.FILTER_AGE -> {
                                    s = SortType.AGEGROUP.value
                                }
                                Constants.FILTER_OCCU -> {
                                    s = SortType.OCCUPATION.value
                                }
                                Constants.FILTER_INTEREST -> {
                                    s = SortType.SHAREPREFRENCE.value
                                }
                                Constants.FILTER_HOOLEY_FRIEND -> {
                                    s = SortType.HOOLEYFRIEND.value
                                }
                            }
                            getLists(s)
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends the list request as reqCode 1. A fresh load, where isFetch is false, shows the
     * spinner, re-arms the scroll gate and restarts at offset 0. An append keeps the current skip
     * and only flags binding.isFetch. The server receives the auth id, event, list type, guest
     * flag, skip, take and sort.
     */
    private fun getLists(sortBy: String) {
        typeSort = sortBy
        if (!isFetch) {
            binding.pbLoading.visibility = View.VISIBLE
            loading = true
            skip = 0
            binding.isFetch = false
        } else
            binding.isFetch = true
        RestCaller(this, ZalreVia.restClient.getEventGuestList(ZalreVia.db.getString("user_auth_id"), eventId,
                type, ZalreVia.db.getBoolean("IS_GUEST_LOGIN"), skip, take, sortBy), 1)
    }

    /**
     * Types other than these four leave the title as it is in the layout.
     */
    private fun setToolbarTitle() {
        if (type == "interested") {
            binding.tvTitle.text = "Interested"
        } else if (type == "attending") {
            binding.tvTitle.text = "Attending"
        } else if (type == "following") {
            binding.tvTitle.text = "Following"
        } else if (type == "invited") {
            binding.tvTitle.text = "Invited"
        }
    }

    /**
     * Routes replies by request code: 1 is the guest list, 2 shows any server error, and 10 and 11
     * are friend-request accept and ignore replies.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.isFetch = false
                binding.pbLoading.visibility = View.GONE
                binding.llRetry.visibility = View.GONE
                val whosHereModel = response?.body() as GetEventUser

                if (whosHereModel.isSuccessful) {
                    // A fresh load fills both lists from the same response objects. Because both
                    // lists hold the same GuestList instances, stamping filterType through mList
                    // also shows in filterList.
                    if (!isFetch) {
                        mList.clear()
                        filterList.clear()
                        mList.addAll(whosHereModel.guestList!!)
                        filterList.addAll(whosHereModel.guestList!!)
                        if(typeSort==SortType.ATOZ.value){
                            mList.forEach { it.filterType = Constants.FILTER_A_Z }
                        }else if(typeSort==SortType.AGEGROUP.value){
                            mList.forEach { it.filterType = Constants.FILTER_AGE }
                        }
                        else if(typeSort==SortType.CURRENTCITY.value){
                            mList.forEach { it.filterType = Constants.FILTER_CITY }
                        }
                        else if(typeSort==SortType.HOMETOWN.value){
                            mList.forEach { it.filterType = Constants.FILTER_HOME }
                        }
                        else if(typeSort==SortType.OCCUPATION.value){
                            mList.forEach { it.filterType = Constants.FILTER_OCCU }
                        }
                        else if(typeSort==SortType.HOOLEYFRIEND.value){
                            mList.forEach { it.filterType = Constants.FILTER_HOOLEY_FRIEND }
                        }
                        else if(typeSort==SortType.SHAREPREFRENCE.value){
                            mList.forEach { it.filterType = Constants.FILTER_INTEREST }
                        }

                        // The count leaves out one row when any row has adapterType 2. For
                        // example, 11 rows including one such row shows "10 People", while exactly
                        // one row shows "1 Person" without that check.
                        if(mList.size ==1){
                            binding.tvPeopleCount.text = "1 Person"
                        }
                        else{
                            val item = mList.size
                            if(mList.firstOrNull { it.adapterType==2 }!=null){
                                binding.tvPeopleCount.text = "${item-1} People"
                            }else{
                                binding.tvPeopleCount.text ="${mList.size} People"
                            }
                        }
                        // When some rows are not line breaks and no separator exists yet, the
                        // first lineBreak row is flagged in both lists. Index i is valid in
                        // filterList here because both lists were just filled from the same
                        // response.
                        if (mList.any { !it.lineBreak }) {
                            if (mList.none { it.addSeprator }) {
                                for (i in 0 until mList.size) {
                                    if (mList[i].lineBreak) {
                                        mList[i].addSeprator = true
                                        filterList[i].addSeprator = true
                                        break
                                    }
                                }

                            }

                        }
                        // A fresh load always installs a new adapter instead of notifying the old
                        // one, since the sort callback may have nulled it.
                        setAdapter()
                    } else {
                        val value = SortType.ATOZ.value
                        // Re-arming the gate lets the scroll listener ask for another page after
                        // this one.
                        loading = true
                        if (whosHereModel.guestList != null && whosHereModel.guestList!!.size > 0) {
                            // The sort is not taken from the reply. It is read from the first row
                            // already loaded, then every row, old and new, is stamped with the
                            // same filterType. Any unlisted code falls back to A - Z.
                            val filterType = mList[0].filterType
                            var s = value
                            when (filterType) {
                                Constants.FILTER_CITY -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.CURRENTCITY.value
                                    mList.forEach {it.filterType = Constants.FILTER_CITY}
                                }

                                Constants.FILTER_HOME -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.HOMETOWN.value
                                    mList.forEach { it.filterType = Constants.FILTER_HOME }
                                }
                                Constants.FILTER_AGE -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.AGEGROUP.value
                                    mList.forEach { it.filterType = Constants.FILTER_AGE }
                                }
                                Constants.FILTER_OCCU -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.OCCUPATION.value
                                    mList.forEach { it.filterType = Constants.FILTER_OCCU }
                                }
                                Constants.FILTER_INTEREST -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.SHAREPREFRENCE.value
                                    mList.forEach { it.filterType = Constants.FILTER_INTEREST }
                                }
                                Constants.FILTER_HOOLEY_FRIEND -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.HOOLEYFRIEND.value
                                    mList.forEach { it.filterType = Constants.FILTER_HOOLEY_FRIEND }
                                }
                                else -> {
                                    mList.addAll(whosHereModel.guestList!!)
                                    filterList.addAll(whosHereModel.guestList!!)
                                    s = SortType.ATOZ.value
                                    mList.forEach { it.filterType = Constants.FILTER_A_Z }
                                }

                            }

                            // Unlike a fresh load, the appended count uses filterList size with no
                            // adjustment for adapterType 2 rows.
                            if(filterList.size ==1){
                                binding.tvPeopleCount.text = "1 Person"
                            }
                            else{
                                binding.tvPeopleCount.text ="${filterList.size} People"
                            }
                            if (mList.any { !it.lineBreak }) {
                                if (mList.none { it.addSeprator }) {
                                    for (i in 0 until mList.size) {
                                        if (mList[i].lineBreak) {
                                            mList[i].addSeprator = true
                                            filterList[i].addSeprator = true
                                            break
                                        }
                                    }

                                }

                            }
                            // Assumes a fresh load already created the adapter.
                            adapter!!.notifyDataSetChanged()
                            // When the adapter still shows fewer than 10 rows, the next page is
                            // requested at once with the same sort, without waiting for a scroll.
                            // For example, after a page of 4 rows, skip goes from 100 to 200 and
                            // another append is sent.
                            if (adapter!!.getList().size < 10) {
                                loading = false
                                skip += take
                                isFetch = true
                                getLists(s)
                            }
                        } else {
                            // An empty page means the end of the list: the gate stays closed so
                            // scrolling stops fetching, and skip returns to the last page that had
                            // rows.
                            loading = false
                            skip -= take
                        }
                    }
                } else {
                    // An unsuccessful fresh load empties both lists and shows the server's message.
                    // An append keeps the loaded rows, rolls skip back and stops further scroll fetches.
                    if (!isFetch) {
                        mList.clear()
                        filterList.clear()
                        adapter?.notifyDataSetChanged()
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = whosHereModel.exception
                    } else {
                        loading = false
                        skip -= take
                    }

                }
            }
            2 -> {
                // Closes the loader that the request's caller opened before showing any server
                // error.
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                if (!generalModel.success) {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
            10 -> {
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    // A successful accept marks the pending row as a friend and redraws only that
                    // row; selectedPos was set by onClickAccept.
                    mList[selectedPos].status = "friend"
                    adapter!!.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
            11 -> {
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    // A successful ignore resets the pending row's status to none.
                    mList[selectedPos].status = "none"
                    adapter!!.notifyItemChanged(selectedPos)
                } else {
                    showToastMessage(BaseActivity.activity, generalModel.exception!!)
                }
            }
        }
    }

    /**
     * The scroll listener depends on this being a LinearLayoutManager. The adapter reads mList
     * directly and reports row actions back through this fragment.
     */
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvList.layoutManager = layoutManager
        adapter = AdapterList(mList)
        binding.rvList.adapter = adapter
        adapter!!.setMyListener(this)
    }

    /**
     * A failed list request hides the spinner and shows the retry panel with the server message.
     * Any other request closes the loader and shows a toast.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                errorCode = reqCode
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg

            }
            2 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }

            10 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)

            }
            11 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
        }
    }

    /**
     * Same handling as onFailure, but the shown text comes from the thrown exception's message.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                errorCode = reqCode
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }

            2 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }

            10 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }
            11 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }

        }
    }

    /**
     * An expired token logs the user out through the main screen.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Retry rebuilds the sort from the first row's filterType. Only city, hometown, age
            // group and occupation are recovered; any other case sends an empty sort. isFetch is
            // left unchanged, so a failed append retries the same skip as an append.
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                var s = ""
                if(mList.size>0){
                    when(mList[0].filterType){
                        Constants.FILTER_CITY-> { s = SortType.CURRENTCITY.value}
                        Constants.FILTER_HOME-> { s =SortType.HOMETOWN.value}
                        Constants.FILTER_AGE-> { s = SortType.AGEGROUP.value}
                        Constants.FILTER_OCCU-> { s = SortType.OCCUPATION.value}
                    }
                }

                getLists(s)
            }
            // Each gender toggle flips its own checkbox and refilters using all three states
            // together.
            R.id.rlFemale -> {
                if(adapter!=null){
                    binding.ivFemale.isChecked = !binding.ivFemale.isChecked
                    applyGenderFilter(binding.ivMale.isChecked,binding.ivFemale.isChecked,binding.ivOther.isChecked)
                }
            }
            R.id.rlMore -> {
                if(adapter!=null){
                    // The isAdded check keeps a second tap from showing the sheet while it is
                    // already open.
                    if (!moreWhosHereDialogeFragment!!.isAdded)
                        moreWhosHereDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
                }
            }
            R.id.rlMale -> {
                if(adapter!=null){
                    binding.ivMale.isChecked = !binding.ivMale.isChecked
                    applyGenderFilter(binding.ivMale.isChecked,binding.ivFemale.isChecked,binding.ivOther.isChecked)
                }
            }
            R.id.rlOther->  {
                if(adapter!=null){
                    binding.ivOther.isChecked = !binding.ivOther.isChecked
                    applyGenderFilter(binding.ivMale.isChecked,binding.ivFemale.isChecked,binding.ivOther.isChecked)
                }
            }
            // With no text, the cross closes the search bar and hides the keyboard. With text, it
            // only clears the field, and afterTextChanged then restores the full list.
            R.id.rlCross -> {
                if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                    binding.rlSearchLarge.visibility = View.GONE
                    binding.etSearch.setText("")
                    hideKeyboard(binding.root)
                } else
                    binding.etSearch.setText("")
            }
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)
            }
            // Tapping the background closes search and clears the text, which also restores every
            // loaded row.
            R.id.rlParent -> {
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
        }

    }

    /**
     * With no gender checked, it requests a fresh load in the currently checked sort order.
     * Otherwise mList becomes the chosen genders from filterList, grouped male first, then female,
     * then other. For example, with male and other checked, every male row comes before any
     * other-gender row.
     */
    private fun applyGenderFilter(male: Boolean, female: Boolean, other: Boolean) {
        val newList = arrayListOf<GuestList>()
        if (male == false && female == false && other == false) {
            for (i in 0 until arrayList.size) {
                if (arrayList[i].isCheck) {
                    isFetch = false

                    doSortingAccordingly(arrayList[i].itemName!!)
                }
            }
        } else {
            newList.addAll(if (male) maleFilterList() else emptyList());
            newList.addAll(if (female) femaleFilterList() else emptyList());
            newList.addAll(if (other) otherFilterList() else emptyList());
            // mList is cleared before the rows are added, so the two forEach calls that follow run
            // over an empty list.
            mList.clear()
            mList.forEach { it.filterType = selectedOption }
            mList.forEach { it.addSeprator = false }
            mList.addAll(newList)
            setCounter()
            adapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Maps the first checked sort option to its filterType constant. It returns 0 when no option
     * is checked or the name is not one of the seven listed.
     */
    private val selectedOption: Int
        get() {
            for (i in 0 until arrayList.size) {
                if (arrayList[i].isCheck) {
                    when (arrayList[i].itemName) {
                        "Age Group" -> return Constants.FILTER_AGE
                        "Shared Interests" -> return Constants.FILTER_INTEREST
                        "Hooley Friends" -> return Constants.FILTER_HOOLEY_FRIEND
                        "Occupation" -> return Constants.FILTER_OCCU
                        "Hometown" -> return Constants.FILTER_HOME
                        "A - Z" -> return Constants.FILTER_A_Z
                        "Current City" -> return Constants.FILTER_CITY
                    }
                    return 0
                }
            }
            return 0
        }

    /**
     * Requests the list in the order named by a sort option's itemName. A name that is not listed
     * sends nothing.
     */
    private fun doSortingAccordingly(function: String) {
        when (function) {
            "Age Group" -> {
                getLists(SortType.AGEGROUP.value)
            }
            "Shared Interests" -> {
                getLists(SortType.SHAREPREFRENCE.value)
            }
            "Hooley Friends" -> {
                getLists(SortType.HOOLEYFRIEND.value)
            }
            "Occupation" -> {
                getLists(SortType.OCCUPATION.value)
            }
            "Hometown" -> {
                getLists(SortType.HOMETOWN.value)
            }
            "A - Z" -> {
                getLists(SortType.ATOZ.value)
            }
            "Current City" -> {
                getLists(SortType.CURRENTCITY.value)
            }
        }

    }

    private fun sortByHomeTown() {
        mList.addAll(filterList)
    }

    private fun sortByAgeGroup() {
        mList.addAll(filterList)
    }

    private fun sortByShareInterest() {
        mList.addAll(filterList)
    }

    private fun sortByHooleyFriends() {
        mList.addAll(filterList)
    }

    private fun sortByOccupation() {
        mList.addAll(filterList)
    }

    private fun sortByCity() {
        mList.addAll(filterList)
    }

    private fun sortByAlphabetical() {
        mList.addAll(filterList)
    }

    /**
     * The three gender filters each read filterList, so they work on every loaded row regardless
     * of the current search.
     */
    private fun otherFilterList() = filterList.filter { it.gender == Constants.GENDER_OTHER }

    private fun femaleFilterList() = filterList.filter { it.gender == Constants.GENDER_FEMALE }

    private fun maleFilterList() = filterList.filter { it.gender == Constants.GENDER_MALE }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each edit to the search box rebuilds mList, updates the count, then recolors the search
     * icons.
     */
    override fun afterTextChanged(s: Editable?) {
        searchPeople(s, mList, filterList)
        setCounter()
        checkAndSet()
    }

    /**
     * The count always reflects mList as it is now, with no adjustment for adapterType 2 rows: 0
     * shows "0 People" and 1 shows "1 Person".
     */
    private fun setCounter() {
        if(mList.size==0){
            binding.tvPeopleCount.text = "0 People"
        }
        else
            if(mList.size==1){
                binding.tvPeopleCount.text = "${mList.size} Person"
            }
            else
                binding.tvPeopleCount.text ="${mList.size} People"
    }

    /**
     * Non-empty text rebuilds mList from mSearchList with rows whose fullName contains the text,
     * ignoring case. Empty text restores every row. Matching runs over all loaded rows, so a
     * gender filter is not kept during a search.
     */
    private fun searchPeople(s: Editable?, mainList: ArrayList<GuestList>, mSearchList: ArrayList<GuestList>?) {
        if (s!!.length > 0) {
            mList.clear()
            if (mSearchList != null && mSearchList.size > 0) {
                for (i in 0 until mSearchList.size) {
                    if (mSearchList[i].fullName!!.toLowerCase()
                                    .contains(s.toString().toLowerCase()))
                        mList.add(mSearchList[i])
                }

            }
            // An empty match shows "No Record Found" in place of the list.
            if (mList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else
                binding.tvNoData.visibility = View.GONE

            adapter?.notifyDataSetChanged()

        } else {
            binding.tvNoData.visibility = View.GONE
            // On empty text the no-data label is hidden before this check, so it clears even if no
            // list is passed.
            if (mSearchList == null) return
            mList.clear()
            mList.addAll(mSearchList)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * A non-empty search tints the search icon orange and the cross black; an empty one tints both
     * with avatar_inner.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.etSearch.text.toString())) {
            binding.ivSearchMain.imageTintList = (ColorStateList
                    .valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.orange)))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        } else {
            binding.ivSearchMain.imageTintList = (ColorStateList
                    .valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        }
    }

    /**
     * Guests get the guest dialog instead of a profile. position indexes mList, which is the list
     * the adapter draws, so it matches the tapped row.
     */
    override fun onClickViewProfile(position: Int) {
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            DialogGuestUser(HooleyGuestUserActivity.mActivity!!)
        } else
            callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(mList.get(position).userId, false),"ViewAvatarFragment")
    }

    override fun onClickUser(position: Int) {
        convertListAndGotoFragment(position)
    }

    /**
     * Copies every shown row into a WhosHereModel.User and passes the whole list along with the
     * tapped position, so the avatar view opens on that user and can move across the others. The
     * copy follows mList, so it includes only rows left after search or gender filtering.
     */
    private fun convertListAndGotoFragment(position: Int) {
        val newList = ArrayList<WhosHereModel.User>()
        for (i in 0 until mList.size) {
            val newUser = WhosHereModel.User()
            newUser.ageGroup = mList[i].ageGroup
            newUser.cityName = mList[i].cityName
            newUser.countryName = mList[i].countryName
            newUser.currentCity = mList[i].currentCity
            newUser.fullName = mList[i].fullName
            newUser.gender = mList[i].gender
            newUser.isFriendRequestAccessible = mList[i].isFriendRequestAccessible
            newUser.isMessageAccessible = mList[i].isMessageAccessible
            newUser.isProfileAccessible = mList[i].isProfileAccessible
            newUser.minutesAgo = mList[i].minutesAgo
            newUser.userId = mList[i].userId
            newUser.profilePic = mList[i].profilePic
            newUser.isSharedInterest = mList[i].isSharedInterest
            newUser.status = mList[i].status
            newUser.stateName = mList[i].stateName
            newUser.userIntrestList = mList[i].userIntrestList
            newList.add(newUser)
        }
        addFragment(R.id.container, ViewAvatarFragment.newInstance(newList, position,false,false),"ViewAvatarFragment")
    }
    /**
     * Opens a chat with the row's user, passing the user id as a string.
     */
    override fun onClickMessage(position: Int) {
        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(mList[position].userId.toString(), "", ""),"ChatDetailFragment");
    }

    /**
     * Stores the row before sending so the reqCode 10 reply knows which row to update; the last
     * argument true marks an accept.
     */
    override fun onClickAccept(position: Int) {
        showLoader(BaseActivity.activity)
        selectedPos = position
        RestCaller(this, ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                mList[position].userId, true)), 10)
    }

    /**
     * Same as onClickAccept but sends false and replies on reqCode 11.
     */
    override fun onClickIgnore(position: Int) {
        showLoader(BaseActivity.activity)
        selectedPos = position
        RestCaller(this, ZalreVia.restClient.acceptDeclineFriendRequest(AcceptDeclineFriendRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                mList[position].userId, false)), 11)
    }

    /**
     * Stores 0 as the profile tab to open, then adds the user's own profile screen. The position
     * is not used.
     */
    override fun onClickMyProfile(position: Int) {
        ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
        addFragment(R.id.container, MyProfileMainFragment(),"MyProfileMainFragment")
    }

    /**
     * type and eventId live in the companion, so every instance shares them. newInstance also
     * keeps them in the fragment's arguments, and onCreateView sets them back from there, so a
     * restored fragment or one whose view is rebuilt from the back stack lists its own event.
     */
    companion object {
        /**
         * Holds the fragment most recently made by newInstance.
         */
        lateinit var instance: EventUsersListFragment
        lateinit var type: String
        lateinit var eventId: String
        fun newInstance(t: String, eId: String): EventUsersListFragment{
            instance= EventUsersListFragment()
            instance.arguments = Bundle().apply { putString("type", t); putString("eventId", eId) }
            type=t
            eventId = eId
            return instance
        }
    }
}
