/*
 * Shows the guests of one custom group in a list, loading them from the REST client 100 at a time
 * and filtering them by the search box text. A newInstance overload creates the fragment and
 * stores the group id, event id, group name or preselected friends in companion state. The fetch
 * and response code read that state later. onCreateView sends the first request, scrolling to the
 * end sends the next page, and every search edit restarts from the first page. Each reply comes
 * back through the ResponseHandler callbacks, where skip, loading and isFetch decide whether the
 * list is rebuilt, extended, or the page offset rolled back.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.GetCustomeGroupByIdResponse
import com.zalrevia.hooley.data.model.responsemodel.GetEventUser
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.AddGuestListFragmentBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter.AdapterViewGuests
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList

class FragmentAddCustomGuestList : BaseFragment(), ResponseHandler, TextWatcher {

    lateinit var binding: AddGuestListFragmentBinding
    /**
     * Rows shown in the list; rebuilt on a first-page or search reply and appended to on later
     * pages.
     */
    private var friendList: ArrayList<FriendsTable>? = null
    /**
     * Last decoded reply, read by convertGuestsToFriends and the success branches.
     */
    private var groupResponse: GetCustomeGroupByIdResponse? = null
    lateinit var adapter: AdapterViewGuests
    /**
     * Offset sent to the server; it moves in steps of 100 to match take, so page n starts at skip
     * 100*n.
     */
    var skip = 0
    var take = 100
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Gate for scroll paging: cleared when a page request is sent or a page comes back empty, and
     * set again when a page arrives or fails, or when a first-page or search load starts.
     */
    var loading = true
    /**
     * True while requests are for later pages rather than the first page or a search; onSuccess
     * uses it to choose between appending and rebuilding.
     */
    var isFetch = false

    /**
     * This state is static and shared by every instance. Each newInstance overload sets the fields
     * it is given and puts the others back to their defaults, so none keeps a value from an
     * earlier call.
     */
    companion object {
        /**
         * Holds only the fragment made by the latest newInstance call.
         */
        lateinit var instance: FragmentAddCustomGuestList
        /**
         * Friends to show as checked; they are matched against rows by userId.
         */
        var friendListIds: ArrayList<FriendsTable>? = null
        var eventId: String = ""
        var groupId: String = ""
        var groupName: String = ""
        fun newInstance(groupId_: String): FragmentAddCustomGuestList {
            instance = FragmentAddCustomGuestList()
            groupId = groupId_
            friendListIds = null
            eventId = ""
            groupName = ""
            return instance
        }

        fun newInstance(friendListIds_: ArrayList<FriendsTable>?): FragmentAddCustomGuestList {
            instance = FragmentAddCustomGuestList()
            friendListIds = friendListIds_
            eventId = ""
            groupId = ""
            groupName = ""
            return instance
        }

        fun newInstance(eventId_: String, groupId_: String, groupName_: String): FragmentAddCustomGuestList {
            instance = FragmentAddCustomGuestList()
            eventId = eventId_
            groupId = groupId_
            groupName = groupName_
            friendListIds = null
            return instance
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_guest_list_fragment, container, false)
        binding.isFetch = false
        setRecyclerViewListener()
        // First page, with the full-screen loader, since isFetch is still false here.
        getCustomGuestList(false)
        binding.llBack.setOnClickListener { BaseActivity.activity.onBackPressed() }
        // Clearing the text fires afterTextChanged, which reloads the unfiltered first page.
        binding.llCancel.setOnClickListener {
            binding.edtSearch.setText("")
        }
        binding.edtSearch.addTextChangedListener(this)
        return binding.root
    }

    private fun setRecyclerViewListener() {

        binding.rvSelectFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading) {
                        // Example: 10 rows visible with the first at position 90 of 100 gives 100
                        // >= 100, so the next page is requested.
                        if (visibleItemCount.plus(pastVisibleItems) >= totalItemCount) {
                            //Do pagination.. i.e. fetch new data
                            loading = false
                            // Advances by one page; onSuccess, onFailure and onApiCrash subtract
                            // 100 again if this page is empty or fails.
                            skip += 100
                            isFetch = true
                            getCustomGuestList(false)
                        }
                    }
                }
            }
        })
    }

    /**
     * Picks the progress state from isFetch and isForSearch, then sends the request with the
     * current skip, take and search text. Only a first-page load that is not a search shows the
     * full-screen loader, and only first-page and search loads re-arm loading here.
     */
    private fun getCustomGuestList(isForSearch: Boolean) {
        binding.tvTitle.text = groupName
        if (!isFetch) {
            if (isForSearch) {
                binding.isFetch = true
            } else {
                HooleyMain.mActivity.showLoader()
                binding.isFetch = false
            }
            loading = true
        } else {
            binding.isFetch = true
        }
        val responseHandler: ResponseHandler = this@FragmentAddCustomGuestList
        val call: Call<GetCustomeGroupByIdResponse> = ZalreVia.restClient.getGuestsByGroupId(
                ZalreVia.db.getString("user_auth_id"),
                groupId,
                skip,
                take,
                binding.edtSearch.text.toString()
        )
        // Request code 3 is the one onSuccess checks.
        RestCaller(responseHandler, call, 3)
    }

    /**
     * Dismisses the loader on every reply, then handles only request code 3.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        if (reqCode == 3) {
            groupResponse = response!!.body() as GetCustomeGroupByIdResponse
            if (groupResponse!!.isSuccessful) {
                // First page or search: rebuild the list and adapter from scratch.
                if (!isFetch) {
                    binding.rvSelectFriend.visibility = View.VISIBLE
                    binding.tvNoData.visibility = View.GONE
                    // Reuses one list instance across reloads; clear drops the rows from the
                    // previous load.
                    if (friendList == null) {
                        friendList = ArrayList()
                    } else {
                        friendList!!.clear()
                    }


                    convertGuestsToFriends()
                    // Marks each row whose userId appears in friendListIds; with null
                    // friendListIds no row is checked.
                    friendListIds?.let {
                        for (index in 0 until friendList!!.size) {
                            friendListIds!!.any { friendsTable -> friendsTable.userId == friendList!![index].userId }.let { ifFound ->
                                if (ifFound) {
                                    friendList!![index].isChecked = true
                                }
                            }
                        }
                    }

                    //add the current user as host when call type is ADD_HOST
                    if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                        val friendsTable = FriendsTable()
                        friendsTable.userId = ZalreVia.db.getString("user_auth_id").toInt()
                        friendsTable.fullName = ZalreVia.db.getString("full_name")
                        friendsTable.isChecked = true
                        friendsTable.profilePic = ZalreVia.db.getString("user_avatar")
                        friendList!!.add(0, friendsTable)
                    }
                    binding.tvDone.visibility = View.GONE
                    setViewRecyclerView()
                } else {
                    // Re-arms paging. An empty page then turns paging off and undoes the offset,
                    // so further scrolling sends no request until a new search. Example: skip 200
                    // with no guests returns to 100.
                    loading = true
                    if (groupResponse!!.guestList == null || groupResponse!!.guestList!!.size <= 0) {
                        loading = false
                        skip -= 100
                    } else {
                        convertGuestsToFriends()
                        // Rechecks every row, not just the new ones; rows already checked stay
                        // checked.
                        friendListIds?.let {
                            for (index in 0 until friendList!!.size) {
                                friendListIds!!.any { friendsTable -> friendsTable.userId == friendList!![index].userId }.let { ifFound ->
                                    if (ifFound) {
                                        friendList!![index].isChecked = true
                                    }
                                }
                            }
                        }
                        // Appended rows keep server order, unlike the first page, which is sorted.
                        adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // A failed first page shows the server's exception text; a failed later page
                // undoes the offset and stops paging.
                if (!isFetch) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = groupResponse!!.exception
                } else {
                    loading = false
                    skip -= 100
                }
            }
        }
    }

    /**
     * Copies each guest's profile fields into a new FriendsTable and appends it to friendList, so
     * callers clear the list first when they want a fresh one.
     */
    private fun convertGuestsToFriends() {
        // A null guestList adds no rows. The first-page branch calls this without checking it.
        var guestList: List<GetEventUser.GuestList> = groupResponse!!.guestList ?: return
        for (i in 0 until guestList.size) {
            val friendsTable = FriendsTable()
            friendsTable.userId = guestList[i].userId
            friendsTable.profilePic = guestList[i].profilePic
            friendsTable.fullName = guestList[i].fullName
            friendsTable.ageGroup = guestList[i].ageGroup
            friendsTable.status = guestList[i].status
            friendsTable.countryName = guestList[i].countryName
            friendsTable.stateName = guestList[i].stateName
            friendsTable.cityName = guestList[i].cityName
            friendsTable.isMessageAccessible = guestList[i].isMessageAccessible
            friendsTable.isFriendRequestAccessible = guestList[i].isFriendRequestAccessible

            friendList!!.add(friendsTable)
        }
    }

    /**
     * Builds a new layout manager and adapter on each call, which happens only on first-page and
     * search replies.
     */
    private fun setViewRecyclerView() {
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val mLayoutManager = LinearLayoutManager(HooleyMain.mActivity, RecyclerView.VERTICAL, false)
        binding.rvSelectFriend.layoutAnimation = controller
        binding.rvSelectFriend.layoutManager = mLayoutManager
        if (friendList!!.size > 1) {
            // Case-insensitive sort by fullName, which must be non-null for every row; the
            // ADD_HOST row inserted at index 0 is sorted along with the rest.
            friendList!!.sortWith(Comparator { o1, o2 -> compareValues<String>(o1!!.fullName!!.lowercase(), o2!!.fullName!!.lowercase()) })
        }
        adapter = AdapterViewGuests(friendList!!)
        binding.rvSelectFriend.adapter = adapter
    }


    /**
     * Undoes the page offset and keeps paging armed, so the next scroll to the end asks for the
     * same page again. Example: skip 100 goes back to 0, and the next trigger sends 100 again.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        if (isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    /**
     * A crashed call rolls back the page offset and re-arms paging in the same way as a failed
     * reply.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        if (isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    /**
     * Hides the loader before logging out.
     */
    override fun onTokenExpire() {
        HooleyMain.mActivity.dismissLoader()
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Tints the search and cancel icons to show whether the search box holds text.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        } else {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    /**
     * Each edit restarts from the first page with the new query. It uses the search progress state
     * instead of the full-screen loader.
     */
    override fun afterTextChanged(s: Editable) {
        checkAndSet()
        loading = true
        isFetch = false
        skip = 0
        getCustomGuestList(true)
    }


}
