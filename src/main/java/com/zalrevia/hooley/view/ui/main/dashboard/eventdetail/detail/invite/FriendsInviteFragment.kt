/*
 * Lists the signed-in user's friends and then other users so they can be invited to the event held
 * in InviteFragment.createdEventId. onCreateView requests the first friends page (request code 1),
 * and once a friends page comes back short, empty or unsuccessful, searchUsers("") pages through
 * other users (code 3), appending them under a header row. Typing runs a debounced text search
 * (code 4), and clearing the box restores the copyList snapshot. Check toggles keep selectedUsers
 * in step across reloads, and an EventBus "Invite" message sends them all (code 2). skip, loading,
 * isFriend and isFetch are shared between the scroll listener and onSuccess and drive which
 * endpoint the next page comes from.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

import android.os.Bundle
import android.os.Handler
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
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.InvitePeopleNearByMeRequestModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentInviteHooleyFriendsBinding
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterInviteHooleyFriends
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentAddVenue
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class FriendsInviteFragment : BaseFragment(), ResponseHandler, AdapterInviteHooleyFriends.IInviteHooleyFriendClickListener, TextWatcher, View.OnClickListener {

    /**
     * Built by setRecyclerView, so it stays null until a result has been bound, which is why later
     * calls null-check it.
     */
    private var adapterInviteHooleyFriends: AdapterInviteHooleyFriends? = null
    /**
     * Rows bound to the adapter at setRecyclerView; the code 4 branch replaces it with a
     * deduplicated copy and then rebuilds the adapter.
     */
    private var friendList: ArrayList<FriendsTable> = arrayListOf()
    /**
     * Collects every row appended from friend and user pages; after each code 3 page it is
     * deduplicated by userId.
     */
    private var searchList: ArrayList<FriendsTable> = arrayListOf()
    /**
     * Snapshot of friendList taken after each code 3 page; emptying the search box copies it back,
     * and check toggles are mirrored into it by userId.
     */
    private var copyList: ArrayList<FriendsTable> = arrayListOf()
    /**
     * Checked rows; kept across searches so re-fetched rows can be rechecked by userId, and turned
     * into the invite request.
     */
    private var selectedUsers: ArrayList<FriendsTable> = arrayListOf()
    /**
     * Debounces search typing; created on the thread that builds the fragment and bound to that
     * thread's looper.
     */
    private val searchHandler = Handler()
    /**
     * Holds only text searches (code 4), so a newer query or an emptied box can cancel the one in
     * flight.
     */
    private var searchCall: Call<*>? = null
    /**
     * Last friends response; addFriends checks isInitialized before reading it.
     */
    private lateinit var objectResponseMyFriends: FriendsModel

    lateinit var binding: FragmentInviteHooleyFriendsBinding
    /**
     * Paging offset sent with every request; the scroll listener advances it by 100, matching
     * take.
     */
    var skip = 0
    var take = 100
    /**
     * True while paging the friends endpoint, false once paging switches to user search.
     */
    var isFriend = true
    /**
     * False for the first friends load, which shows the blocking loader and replaces the list;
     * true for scroll pages, which append instead.
     */
    var isFetch = false

    var visibleItemCount = 0
    var totalItemCount = 0
    var pastVisibleItems = 0
    /**
     * Gate for the scroll listener: cleared when a page is requested, set again by the response
     * only if more rows may follow.
     */
    var loading = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_invite_hooley_friends, container, false)
        // Listeners are attached before the first fetch so any text or scroll event afterwards is
        // handled.
        setListener()
        getHooleyFriendsList()
        return binding.root
    }

    private fun setListener() {
        binding.edtSearch.addTextChangedListener(this)
        binding.ivAdd.setOnClickListener(this)

        binding.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a next page.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading) {
                        // Example: 8 children visible, first visible position 92, 100 items loaded
                        // gives 100 >= 100, so the next page is fetched at skip 100.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 100
                            isFetch = true
                            if (isFriend)
                                getHooleyFriendsList()
                            else
                                searchUsers(binding.edtSearch.text.toString())
                        }
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Shared by every instance; set true after any code 3 response.
         */
        var isSearchLoaded = false
    }

    /**
     * First load shows the loader and re-opens the scroll gate; later pages only flag the inline
     * indicator through binding.isFetch.
     */
    private fun getHooleyFriendsList() {
        if (!isFetch) {
            showLoader(HooleyMain.mActivity)
            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        // Friends are requested sorted A to Z; request code 1 routes the reply to the friends
        // branch of onSuccess.
        val myFriendsList =
                ZalreVia.restClient.getMyFriendsList(ZalreVia.db.getString("user_auth_id"), InviteFragment.createdEventId.toInt(), skip, take, SortType.ATOZ.value)
        RestCaller(this, myFriendsList, 1)
    }

    /**
     * Called after every text change: grey icons when the box is empty, highlighted icons when it
     * has text.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }


    /**
     * Dispatches on request code: 1 friends page, 2 invite sent, 3 user page without text, 4 user
     * page for typed text.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        if (reqCode == 1) {
            objectResponseMyFriends = response!!.body() as FriendsModel
            if (objectResponseMyFriends.success) {
                // First page: rebuild the list from scratch and create the adapter.
                if (!isFetch) {
                    binding.isFetch = false
                    friendList.clear()
                    addFriends()
                    setRecyclerView()
                    // A short page means all friends are loaded; continue with other users
                    if (objectResponseMyFriends.friendsList.size < 100) {
                        skip = 0
                        isFriend = false
                        binding.isFetch = true
                        searchUsers("")
                    }
                } else {
                    // Scroll page: re-open the gate and append rows to the list the adapter
                    // already holds.
                    loading = true
                    if (objectResponseMyFriends.friendsList.size > 0) {
                        friendList.addAll(objectResponseMyFriends.friendsList as Collection<FriendsTable>)
                        searchList.addAll(friendList)
                        adapterInviteHooleyFriends!!.notifyDataSetChanged()
                        binding.isFetch = false
                        if (objectResponseMyFriends.friendsList.size < 100) {
                            skip = 0
                            isFriend = false
                            binding.isFetch = true
                            searchUsers("")
                        }
                    } else {
                        skip = 0
                        isFriend = false
                        binding.isFetch = true
                        searchUsers("")
                    }
                }
            } else {
                // Unsuccessful friends response: skip straight to listing other users.
                binding.tvNoData.visibility = View.GONE
                skip = 0
                loading = true
                isFriend = false
                searchUsers("")
            }
        } else if (reqCode == 2) {
            dismissLoader(HooleyMain.mActivity)
            val objectResponseGeneral = response!!.body() as GeneralModel
            // Marks every checked row as invited; the next loop also marks any row whose userId is
            // in selectedUsers, which reaches rows rebuilt without their check flag.
            run {
                var i = 0
                val n = friendList.size
                while (i < n) {
                    if (friendList[i].isChecked)
                        friendList[i].isInvited = true
                    i++
                }
            }
            var i = 0
            val n = friendList.size
            while (i < n) {
                for (j in selectedUsers.indices) {
                    if (friendList[i].userId == selectedUsers[j].userId) {
                        friendList[i].isInvited = true
                    }
                }
                i++
            }
            // More than one selection gets the plural message, otherwise the string resource.
            if (selectedUsers.size > 1)
                showSuccessDialog(HooleyMain.mActivity, "Invitations Sent")
            else
                showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))
            adapterInviteHooleyFriends!!.notifyDataSetChanged()
        } else if (reqCode == 3) {
            dismissLoader(HooleyMain.mActivity)
            binding.isFetch = false
            isSearchLoaded = true
            val model = response!!.body()!! as HooleyUserModel
            if (model.success) {
                // Paging stays open only after a full page of 100; a short page ends it.
                loading = model.inviteList.size >= 100
                for (i in model.inviteList.indices) {
                    val table = FriendsTable()
                    table.userId = model.inviteList[i].userId
                    // Only the first non-friend row gets the section header
                    if (i == 0) {
                        // Example: on the second user page at skip 100, friendList already holds a
                        // row with the header, so this row gets "" and the header is not repeated.
                        if (friendList.none { it.header == "headerhooleyuser" })
                            table.header = "headerhooleyuser"
                        else
                            table.header = ""
                    } else {
                        table.header = ""
                    }

                    table.fullName = model.inviteList[i].fullName
                    table.cityName = model.inviteList[i].cityName
                    table.stateName = model.inviteList[i].stateName
                    table.isInvited = model.inviteList[i].isInvited
                    table.profilePic = model.inviteList[i].profilePic

                    friendList.add(table)
                    searchList.add(table)
                }
                // distinctBy keeps the first occurrence, so a user returned by both endpoints
                // stays as the friend row, which was added earlier.
                val distinctFriends = friendList.distinctBy {
                    it.userId
                }
                friendList.clear()
                friendList.addAll(distinctFriends)
                searchList = ArrayList(searchList.distinctBy {
                    it.userId
                })
                // Snapshot used to restore the browse list when the search box is emptied.
                copyList.clear()
                copyList.addAll(friendList)
                // The adapter is still null here only if the first friends response was
                // unsuccessful, since no list was bound then.
                if (adapterInviteHooleyFriends != null)
                    adapterInviteHooleyFriends!!.notifyDataSetChanged()
                else
                    setRecyclerView()
            } else {
                // Unsuccessful page stops paging and steps the offset back: skip 200 becomes 100,
                // while skip 100 stays because the test is strictly greater.
                loading = false
                if (skip > 100)
                    skip -= 100
            }
        } else if (reqCode == 4) {
            dismissLoader(HooleyMain.mActivity)
            dismissLoader(HooleyMain.mActivity)
            // Text search results; onTextChanged cleared friendList before the first page, so rows
            // hold only matches plus later pages.
            binding.isFetch = false
            val model = response!!.body()!! as HooleyUserModel
            if (model.success) {
                loading = model.inviteList.size >= 100
                for (i in model.inviteList.indices) {
                    val table = FriendsTable()
                    table.userId = model.inviteList[i].userId
                    if (i == 0) {
                        if (friendList.none { it.header == "headerhooleyuser" })
                            table.header = "headerhooleyuser"
                        else
                            table.header = ""
                    } else {
                        table.header = ""
                    }
                    table.fullName = model.inviteList[i].fullName
                    table.cityName = model.inviteList[i].cityName
                    table.stateName = model.inviteList[i].stateName
                    table.isInvited = model.inviteList[i].isInvited
                    table.profilePic = model.inviteList[i].profilePic
                    // Restores the check mark on any result already in selectedUsers, matched by
                    // userId.
                    var j = 0
                    val n = selectedUsers.size
                    while (j < n) {
                        if (model.inviteList[i].userId == selectedUsers[j].userId)
                            table.isChecked = true
                        j++
                    }
                    friendList.add(table)
                }

                if (friendList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Record Found"
                }
                // Dedupe produces a new list object, so the adapter is rebuilt below instead of
                // notified.
                friendList = ArrayList(friendList.distinctBy {
                    it.userId
                })
                setRecyclerView()
            } else {
                loading = false
                if (skip > 100)
                    skip -= 100
            }
        }
    }

    /**
     * Empty text browses other users (code 3); non-empty text searches (code 4) and replaces the
     * tracked call, cancelling the previous one.
     */
    private fun searchUsers(search: String) {
        dismissLoader(HooleyMain.mActivity)
        isFriend = false
        binding.isFetch = true
        if (search.isNotEmpty()) {
            val usersSearch = ZalreVia.restClient.getUsersSearch(ZalreVia.db.getString("user_auth_id"), search,
                    FragmentAddVenue.isBusiness, InviteFragment.createdEventId.toInt(), skip, take)
            searchCall?.cancel()
            searchCall = usersSearch
            RestCaller(FriendsInviteFragment@ this, usersSearch, 4)
        } else {
            val usersSearch = ZalreVia.restClient.getUsersSearch(ZalreVia.db.getString("user_auth_id"), search,
                    FragmentAddVenue.isBusiness, InviteFragment.createdEventId.toInt(), skip, take)
            RestCaller(FriendsInviteFragment@ this, usersSearch, 3)
        }
    }


    /**
     * Rebuilds friendList from the last friends response, puts the friend header on the first row
     * and rechecks rows already selected.
     */
    private fun addFriends() {
        if (friendList.size > 0)
            friendList.clear()

        if (::objectResponseMyFriends.isInitialized) {
            friendList.addAll(objectResponseMyFriends.friendsList as Collection<FriendsTable>)
            searchList.addAll(friendList)
        }

        if (friendList.size > 0) {
            binding.tvNoData.visibility = View.GONE
            binding.rvFriends.visibility = View.VISIBLE
            friendList[0].header = "typehooleyfriend"
        }

        if (selectedUsers.size > 0) {
            var i = 0
            val n1 = selectedUsers.size
            while (i < n1) {
                var j = 0
                val n2 = friendList.size
                while (j < n2) {
                    if (selectedUsers[i].userId == friendList[j].userId) {
                        friendList[j].isChecked = true
                    }
                    j++
                }
                i++
            }
        }
    }


    /**
     * Each call makes a new adapter, layout manager and layout animation, so the list replays its
     * fall-down animation.
     */
    private fun setRecyclerView() {
        val layoutAnimation = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvFriends.layoutAnimation = layoutAnimation
        binding.rvFriends.layoutManager = linearLayoutManager
        adapterInviteHooleyFriends = AdapterInviteHooleyFriends(HooleyMain.mActivity, friendList)
        adapterInviteHooleyFriends!!.mListener = this
        binding.rvFriends.adapter = adapterInviteHooleyFriends
    }


    /**
     * Failures only dismiss the loader; list state is left as it was.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Reads isChecked after it has been toggled for the row. The matching copyList row is found
     * by userId.
     */
    override fun onClickCheckItem(position: Int) {
        // friendList[position] has already been toggled by the adapter, so an unchecked row means
        // it was just deselected.
        if (friendList.size > 0 || copyList.size > 0) {
            if (!friendList[position].isChecked) {
                copyList.find { it.userId == friendList[position].userId }?.isChecked = false
                // Removes the first selected entry with the same userId and stops, so the list is
                // not modified further while iterating.
                for (i in selectedUsers!!.indices) {
                    if (selectedUsers!![i].userId == friendList[position].userId) {
                        selectedUsers!!.remove(selectedUsers!![i])
                        break
                    }
                }
            } else {
                copyList.find { it.userId == friendList[position].userId }?.isChecked = true
                // Stores the row itself, which is later read only for its userId.
                selectedUsers!!.add(friendList[position])
            }
        }
    }

    /**
     * Delivered only between onStart and onStop, while the fragment is registered on the default
     * bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Invite") {
            hideKeyboard(HooleyMain.mActivity)
            if (selectedUsers!!.size > 0)
                sendInviteHooleyFriends()
            else
                Util.showToastMessage(HooleyMain.mActivity, getString(R.string.str_selection))
        }
    }

    /**
     * Sends each selected userId as a string together with the event id and name; the reply comes
     * back as code 2.
     */
    private fun sendInviteHooleyFriends() {
        showLoader(HooleyMain.mActivity)
        val users = ArrayList<InvitePeopleNearByMeRequestModel.Userslist>()
        for (i in selectedUsers!!.indices) {
            users.add(InvitePeopleNearByMeRequestModel.Userslist(selectedUsers!![i].userId.toString()))
        }
        val request = InvitePeopleNearByMeRequestModel(ZalreVia.db.getString("user_auth_id"), InviteFragment.createdEventId, InviteFragment.createdEventName, users)
        RestCaller(this, ZalreVia.restClient.sendInviteToHooleyFriends(request), 2)
    }

    override fun onStart() {
        super.onStart()
        // Registration pairs with unregister in onStop so the fragment gets no events while
        // stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Drops any pending delayed search before deciding what this change does.
        searchHandler.removeCallbacksAndMessages(null)
        if (charSequence!!.isNotEmpty()) {
            // Each keystroke replaces any pending search and schedules a new one 500 ms later,
            // using the text as it was at that keystroke.
            searchHandler.postDelayed({
                friendList.clear()
                skip = 0
                loading = true
                isFriend = false
                binding.isFetch = true
                searchUsers(charSequence.toString())
            }, 500)
        } else {
            // Emptied box: cancel an in-flight text search and show the browse snapshot again.
            binding.tvNoData.visibility = View.GONE
            searchCall?.cancel()

            friendList.clear()
            friendList.addAll(copyList!!)
            adapterInviteHooleyFriends?.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        checkIfEmpty()
    }

    override fun onClick(v: View?) {
        // Clearing the text fires onTextChanged with empty text, which restores the snapshot.
        if (v!!.id == R.id.ivAdd)
            binding.edtSearch.setText("")
    }
}
