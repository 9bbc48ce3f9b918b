/*
 * Shows the signed-in user's friends, pending friend requests and blocked users in a tabbed
 * screen, loading pages of up to 100 rows from FriendsViewModel and drawing them in RecyclerViews.
 * Requests go out through getFriends, getRequests and getBlockedUsers, and the replies come back
 * through LiveData observers that either replace the list on a first load or append to it on a
 * next-page load. The paging flags skip, loading and isFetch are shared by all three scroll
 * listeners and all three response handlers, so every tab switch or sort change resets them before
 * asking for a page. friendList is the list the shared AdapterFriends draws, while filteringList
 * keeps the loaded rows so that the name search and the gender filter can rebuild friendList from
 * it. A bottom sheet of sort options reloads the current tab with a different sort key, and row
 * taps open profiles, chat or the avatar pager.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.BlockUserListModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.PendingFriendRequestModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.enums.ProfileTabSelect
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewOtherProfileFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

/**
 * Acts as its own listener for several sources: View.OnClickListener covers every tab, button and
 * filter row, TextWatcher covers the search box, IEventGuestListClickListener covers row callbacks
 * from AdapterFriends, and AdapterBlocked.IUnblockListener covers the unblock button in the
 * blocked list.
 */
class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    IEventGuestListClickListener, AdapterBlocked.IUnblockListener {


    /**
     * Inflated in onCreateView, and every method reads it, so no view code may run before
     * inflation; its selectedTab and isFetch variables are layout variables set from here.
     */
    lateinit var binding: FragmentFriendsBinding
    /**
     * Scoped to this fragment; each of its LiveData results is consumed by one observer registered
     * in setUIObserver.
     */
    lateinit var friendsViewModel: FriendsViewModel

    /**
     * A single adapter instance that is rebuilt each time the Friends or Requests tab is chosen,
     * so only the list of the last chosen tab is attached to it.
     */
    private var adapter: AdapterFriends? = null
    /**
     * The list AdapterBlocked holds; setBlockedList clears it or appends to it in place, then
     * notifies the adapter.
     */
    private var blockedUsers = ArrayList<BlockUserListModel.BlockUser>()
    private var blockedAdapter: AdapterBlocked? = null

    /**
     * The latest friends response; setFriendsListing reads it with !!, so the observer must store
     * it before calling that method.
     */
    internal var objectResponse: FriendsModel? = null
    /**
     * The latest pending-request response, stored by its observer just before setPendingList reads
     * it.
     */
    private var objectResponsePendingFriendRequest: PendingFriendRequestModel? = null
    /**
     * The sort-option bottom sheet built once in setMoreCallerBackListener and shown by the rlMore
     * click.
     */
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null
    /**
     * The rows the shared adapter shows; setFriendsAdapter and setRequestAdapter swap in a sorted
     * copy, so the field and the adapter hold the same instance from that point on.
     */
    private var friendList = ArrayList<FriendsTable>()
    /**
     * Rows of the current tab kept apart from friendList; the search, the gender filter and the
     * sortBy methods read from it and write their results into friendList.
     */
    private var filteringList = ArrayList<FriendsTable>()
    /**
     * Chooses which request the Retry button repeats; any value outside 1 to 4, including the
     * starting 0, makes Retry only hide the retry layout.
     */
    private var errorCode: Int = 0
    /**
     * The sort options shown in the bottom sheet; selectCheck keeps exactly one of them checked,
     * and applyGenderFilter and getSelectedOption look for that checked entry.
     */
    internal val arrayList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()

    /**
     * Chooses the counter wording, "Friends" when true and "Requests" or "Requested" when false;
     * friendsClicked sets it and friendRequestClicked clears it.
     */
    private var isFriends: Boolean = false
    /**
     * Row offset of the next page; the scroll listeners add 100 before a next-page request, and an
     * empty or failed page subtracts 100 to undo it.
     */
    var skip: Int = 0
    /**
     * Page size sent with every request; the fixed step of 100 used for skip assumes this value
     * stays 100.
     */
    var take: Int = 100
    /**
     * Gate for the scroll listeners: true lets one more page be asked for; it is set false while
     * that page is loading and after an empty or failed page ends the paging.
     */
    var loading: Boolean = true
    /**
     * Scroll counters written by whichever of the three scroll listeners fired last; they are not
     * kept per list.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * True while the awaited response is a next page that must be appended; false when it is a
     * first load that replaces the list.
     */
    var isFetch: Boolean = false
    /**
     * The sort key of the last friends or requests request; the scroll listeners reuse it so that
     * later pages come back in the same order.
     */
    var typeSort: String = SortType.ATOZ.value

    /**
     * When the fragment becomes visible, a simulated tap on the Friends tab runs half a second
     * later, clearing filters and reloading page one; this relies on onCreateView having inflated
     * binding by then.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Handler() with no arguments posts to the looper of the calling thread, so the click
            // runs on the UI thread after a 500 millisecond delay.
            Handler().postDelayed({
                binding.tvFriends.performClick()

            }, 500)
        }
    }

    /**
     * Sets up the screen in a fixed order: inflate the binding, get the ViewModel, mark the
     * Friends tab, then attach observers, listeners and the sort sheet. No data request is sent
     * here; the first load comes from the delayed Friends tab click in setUserVisibleHint.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false)
        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)

        // doSortingAccordingly and the sort callback read selectedTab with !!, so it must have a
        // value before the sort sheet can be used.
        binding.selectedTab = ProfileTabSelect.FRIENDS.value
        // Starts with the next-page state off; getFriends, getRequests and getBlockedUsers set it
        // to true only for next-page requests.
        binding.isFetch = false
        // Observers are attached before any listener can fire a request, so no response is
        // delivered to a missing observer.
        setUIObserver()
        setListeners()
        setMoreCallerBackListener()
        return binding.root

    }

    /**
     * Each observer is bound to viewLifecycleOwner, so replies that arrive after the view is
     * destroyed are dropped, and each one dismisses the loader before it handles the result.
     */
    private fun setUIObserver() {
        // A friends page reply is stored first because setFriendsListing reads it from the field
        // rather than taking it as a parameter.
        friendsViewModel.friendsResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity)
            objectResponse = result
            setFriendsListing()
        })
        friendsViewModel.pendingResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity)
            objectResponsePendingFriendRequest = result
            setPendingList()
        })
        // Blocked-user replies are passed straight to setBlockedList and are not stored.
        friendsViewModel.blockedFriendResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity)
            setBlockedList(result)
        })
        // After a request is accepted or declined, a successful reply resets paging and reloads
        // the Requests tab from offset 0 by simulating its tab click, which also clears the search
        // and gender boxes.
        friendsViewModel.acceptDeclineResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity)
            if (result.getSuccess()) {
                skip = 0
                loading = true
                isFetch = false
                binding.tvRequests.performClick()

            } else {
                // On failure the exception text is shown as a toast, and the !! means a failed
                // reply must carry an exception message.
                showToastMessage(HooleyMain.mActivity, result.getException()!!)
            }
        })
        // A successful unblock reloads the blocked list from the first page, so the unblocked user
        // drops out of the refreshed list.
        friendsViewModel.unBlockedResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity)
            if (result.getSuccess()) {
                skip = 0
                loading = true
                isFetch = false
                getBlockedUsers()
            } else {
                showToastMessage(
                    HooleyMain.mActivity,
                    result.getException()!!
                )
            }
        })
    }

    /**
     * Handles four cases: a successful next page is appended, a successful first load replaces the
     * list, a failed next page rolls paging back, and a failed first load empties the list and
     * shows the error. The count shows the size of the list in this reply, using "Person" for one
     * and "People" otherwise, for example 1 gives "1 Person Blocked" and 7 gives "7 People
     * Blocked".
     */
    private fun setBlockedList(result: BlockUserListModel) {
        if (result.getSuccess()) {
            if (isFetch!!) {

                // During paging the count text is set from the size of the new page only.
                if (!result.getBlockedUsersList().isEmpty()) {
                    binding.tvPeopleCount.setVisibility(View.VISIBLE)

                    if (result.getBlockedUsersList().size === 1) {
                        binding.tvPeopleCount.setText(
                            result.getBlockedUsersList().size.toString() + " Person Blocked"
                        )
                    } else {
                        binding.tvPeopleCount.setText(
                            result.getBlockedUsersList().size.toString() + " People Blocked"
                        )
                    }


                    binding.tvNoData.setVisibility(View.GONE)
                    blockedUsers.addAll(result.getBlockedUsersList())
                    blockedAdapter!!.notifyDataSetChanged()
                } else {
                    // An empty next page turns off further scroll loads and subtracts the 100 the
                    // scroll listener added, so skip points back at the last loaded page.
                    loading = false
                    skip -= 100
                }
            } else {
                // A first load throws away the old rows before adding the new ones, so switching
                // back to this tab never shows duplicates.
                blockedUsers.clear()
                if (!result.getBlockedUsersList().isEmpty()) {
                    binding.tvPeopleCount.setVisibility(View.VISIBLE)

                    if (result.getBlockedUsersList().size === 1) {
                        binding.tvPeopleCount.setText(
                            result.getBlockedUsersList().size.toString() + " Person Blocked"
                        )
                    } else {
                        binding.tvPeopleCount.setText(
                            result.getBlockedUsersList().size.toString() + " People Blocked"
                        )
                    }

                    binding.tvNoData.setVisibility(View.GONE)
                    blockedUsers.addAll(result.getBlockedUsersList())
                } else {
                    // An empty first load shows the no-data text in place of the count.
                    binding.tvPeopleCount.setVisibility(View.GONE)
                    binding.tvNoData.setVisibility(View.VISIBLE)
                    binding.tvNoData.setText("No Record Found")
                }
                // The notify call runs after both the filled and the empty branch, so a cleared
                // list is redrawn as empty.
                blockedAdapter!!.notifyDataSetChanged()
            }
        } else {
            // A failed next page only stops paging and undoes the offset; the rows already shown
            // stay in place.
            if (isFetch!!) {
                loading = false
                skip -= 100
            } else {
                // A failed first load empties the list, hides the count and shows the exception
                // text from the reply in the no-data view.
                blockedUsers.clear()
                blockedAdapter!!.notifyDataSetChanged()

                binding.tvPeopleCount.setVisibility(View.GONE)
                binding.tvNoData.setVisibility(View.VISIBLE)
                binding.tvNoData.setText(result.getException())
            }
        }
    }

    /**
     * Turns a pending-request reply into friendList and filteringList rows using the same
     * first-load and next-page split as setFriendsListing. Rows are marked "pendingreceived", and
     * a filterType matching the current sort is stamped on every row so the adapter can draw the
     * sort-specific detail.
     */
    private fun setPendingList() {
        // Resets the layout's next-page variable that getRequests set for a next-page request, now
        // that the reply has arrived.
        binding.isFetch = false

        when (objectResponsePendingFriendRequest!!.success) {
            true -> {
                when (isFetch) {
                    false -> {
                        // A first load clears both lists so that rows from the previous tab or
                        // sort do not remain.
                        friendList.clear()
                        filteringList.clear()
                        if (!objectResponsePendingFriendRequest!!.friendsList.isEmpty()) {
                            binding.tvPeopleCount.visibility = View.VISIBLE
                            // The count shows the number of requests in this reply, for example 12
                            // rows gives "12 Requests".
                            binding.tvPeopleCount.text = "${objectResponsePendingFriendRequest!!.friendsList.size} Requests"
                            friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                            // Every received request gets the status "pendingreceived", which
                            // sortByHooleyFriends later compares with "friend" when it splits rows
                            // into groups.
                            friendList.map { item ->
                                item.status = "pendingreceived"
                            }
                        }


                        // When ZalreVia.db.getString("call_type") returns "ADD_HOST", a checked
                        // row for the local user is put at index 0; toInt requires the stored
                        // user_auth_id to be numeric or it throws NumberFormatException.
                        if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                            val friendTable = FriendsTable()
                            friendTable.userId = ZalreVia.db.getString("user_auth_id").toInt()
                            friendTable.fullName = ZalreVia.db.getString("full_name")
                            friendTable.isChecked = true
                            friendTable.profilePic = ZalreVia.db.getString("user_avatar")

                            friendList.add(0, friendTable)

                        }
                        // Copied after the local-user row is inserted, so at this point both lists
                        // hold the same objects in the same order, which the shared index in the
                        // separator loop below relies on.
                        filteringList.addAll(friendList)

                        // Maps the current sort key to a filter constant on every row; a typeSort
                        // that matches none of the seven keys leaves each row's filterType
                        // unchanged.
                        if (typeSort == SortType.ATOZ.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_A_Z
                            }
                        } else if (typeSort == SortType.AGEGROUP.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_AGE
                            }
                        } else if (typeSort == SortType.CURRENTCITY.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_CITY
                            }
                        } else if (typeSort == SortType.HOMETOWN.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_HOME
                            }
                        } else if (typeSort == SortType.OCCUPATION.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_OCCU
                            }
                        } else if (typeSort == SortType.HOOLEYFRIEND.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_HOOLEY_FRIEND
                            }
                        } else if (typeSort == SortType.SHAREPREFRENCE.value) {
                            friendList.map { item ->
                                item.filterType = Constants.FILTER_INTEREST
                            }
                        }


                        // for make to section seprator
                        if (friendList.any { it.lineBreak }) {
                            // Only the first row with lineBreak gets addSeprator, and only when no
                            // row has one yet; for rows [a, b(lineBreak), c(lineBreak)] just b is
                            // marked, in both lists at the same index.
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
                    }
                    // A next-page reply re-arms the scroll listener before the rows are appended,
                    // so the next scroll to the end can ask for another page.
                    true -> {

                        loading = true



                        if (!objectResponsePendingFriendRequest!!.friendsList.isEmpty()) {
                            binding.tvPeopleCount.visibility = View.VISIBLE
                            binding.tvPeopleCount.text = "${objectResponsePendingFriendRequest!!.friendsList.size} Requests"
                            // New rows take the filterType already on the first shown row, so a
                            // page keeps the look of the rows before it; this relies on a first
                            // page having filled friendList.
                            when (friendList[0].filterType) {
                                Constants.FILTER_A_Z -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_A_Z
                                    }
                                }
                                Constants.FILTER_CITY -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_CITY
                                    }
                                }
                                Constants.FILTER_HOME -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_HOME
                                    }
                                }
                                Constants.FILTER_AGE -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_AGE
                                    }
                                }

                                Constants.FILTER_OCCU -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_OCCU
                                    }
                                }

                                Constants.FILTER_INTEREST -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_INTEREST
                                    }
                                }
                                Constants.FILTER_HOOLEY_FRIEND -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_HOOLEY_FRIEND
                                    }
                                }
                                else -> {
                                    friendList.addAll(objectResponsePendingFriendRequest!!.friendsList)
                                    friendList.map { item ->
                                        item.filterType = Constants.FILTER_A_Z
                                    }
                                }
                            }
                            // The status is written again on all rows, old and new, after the
                            // append.
                            friendList.map { item ->
                                item.status = "pendingreceived"
                            }

                            // Only the new page is appended to filteringList, and friendList may
                            // start with the local-user row, so from here the two lists can differ
                            // in length and in index.
                            filteringList.addAll(objectResponsePendingFriendRequest!!.friendsList)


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
                            // An empty next page stops paging and undoes the skip increment made
                            // by the scroll listener.
                            loading = false
                            skip -= 100
                        }
                    }
                }
            }
            // On a failed reply a first load clears the list and shows the exception text, while a
            // failed next page only rolls paging back.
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

    /**
     * Turns a friends reply into rows with the same four cases as setPendingList but with status
     * "friend" and a "Friends" counter. After a next page it reapplies any checked gender filter,
     * so newly appended rows are filtered like the ones before.
     */
    private fun setFriendsListing() {
        binding.isFetch = false
        if (objectResponse!!.success) {
            // A first load also makes the list visible and hides the no-data text in case an
            // earlier failure left them switched the other way.
            if (!isFetch) {
                binding.rvFriends.visibility = View.VISIBLE
                binding.tvNoData.visibility = View.GONE
                friendList.clear()
                filteringList.clear()
                if (objectResponse!!.friendsList.isNotEmpty()) {
                    binding.tvPeopleCount.visibility = View.VISIBLE
                    // The count shows the size of this reply, for example 40 rows gives "40
                    // Friends".
                    binding.tvPeopleCount.text =
                        objectResponse!!.friendsList.size.toString() + " " + "Friends"

                    friendList.addAll(objectResponse!!.friendsList)
                    /* Every entry of this listing is a friend */
                    for (i in 0 until friendList.size) {
                        friendList[i].status = "friend"
                    }
                }
                // The same local-user row as in setPendingList is added at the top; toInt requires
                // a numeric stored user_auth_id.
                if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                    // The local user is put on top of the list, already checked
                    val table = FriendsTable()
                    table.userId = ZalreVia.db.getString("user_auth_id").toInt()
                    table.fullName = ZalreVia.db.getString("full_name")
                    table.isChecked = true
                    table.profilePic = ZalreVia.db.getString("user_avatar")
                    friendList.add(0, table)
                }
                // Filled after the local-user row so that filteringList and friendList line up
                // index for index on a first load.
                filteringList.addAll(friendList)
                if (this.typeSort == SortType.ATOZ.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_A_Z
                    }
                } else if (this.typeSort == SortType.AGEGROUP.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_AGE
                    }
                } else if (this.typeSort == SortType.CURRENTCITY.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_CITY
                    }
                } else if (this.typeSort == SortType.HOMETOWN.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_HOME
                    }
                } else if (this.typeSort == SortType.OCCUPATION.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_OCCU
                    }
                } else if (this.typeSort == SortType.HOOLEYFRIEND.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_HOOLEY_FRIEND
                    }
                } else if (this.typeSort == SortType.SHAREPREFRENCE.value) {
                    friendList.forEach {
                        it.filterType = Constants.FILTER_INTEREST
                    }
                }
                // Marks only the first lineBreak row with addSeprator, once per list, mirroring
                // the logic in setPendingList.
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
            } else {
                // Re-arms paging as soon as a next-page reply arrives, before the rows are merged
                // in.
                loading = true
                if (objectResponse!!.friendsList.size > 0) {
                    binding.tvPeopleCount.visibility = View.VISIBLE
                    binding.tvPeopleCount.text =
                        objectResponse!!.friendsList.size.toString() + " " + "Friends"
                    // The filterType of row 0 decides the constant stamped on the whole list after
                    // the append, which keeps old and new rows consistent; it needs a non-empty
                    // friendList.
                    when (friendList[0].filterType) {
                        Constants.FILTER_CITY -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_CITY
                            }
                        }
                        Constants.FILTER_HOME -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_HOME
                            }
                        }
                        Constants.FILTER_AGE -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_AGE
                            }
                        }
                        Constants.FILTER_OCCU -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_OCCU
                            }
                        }
                        Constants.FILTER_INTEREST -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_INTEREST
                            }
                        }
                        Constants.FILTER_HOOLEY_FRIEND -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_HOOLEY_FRIEND
                            }
                        }
                        else -> {
                            friendList.addAll(objectResponse!!.friendsList)
                            friendList.forEach {
                                it.filterType = Constants.FILTER_A_Z
                            }
                        }
                    }
                    /* Every entry of this listing is a friend */
                    for (i in 0 until friendList.size) {
                        friendList[i].status = "friend"
                    }
                    // This appends only the new page, not the entries added earlier.
                    filteringList.addAll(objectResponse!!.friendsList)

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
                    // The gender boxes stay checked across paging, so the filter is run again over
                    // the rows just appended to filteringList.
                    if (binding.ivMale.isChecked || binding.ivFemale.isChecked || binding.ivOther.isChecked) {
                        applyGenderFilter(
                            binding.ivMale.isChecked,
                            binding.ivFemale.isChecked,
                            binding.ivOther.isChecked
                        )
                    }
                } else {
                    // No more friends to load: stop the listener and move skip back by one page.
                    loading = false
                    skip -= 100
                }
            }
        } else {
            if (!isFetch) {

                // A failed first load empties both lists, hides the count and puts the exception
                // text into the no-data view.
                friendList.clear()
                filteringList.clear()
                binding.tvPeopleCount.visibility = View.GONE
                friendList.clear()
                adapter!!.notifyDataSetChanged()
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = objectResponse!!.exception
            } else {
                // A failed next page keeps the rows already shown and only stops further scroll
                // loads.
                loading = false
                skip -= 100
            }

        }
    }

    /**
     * set on click listener to view
     */
    private fun setListeners() {
        // The fragment watches the search box itself; each edit, including the setText("") calls
        // in clearFilters and onClick, ends in afterTextChanged.
        binding.etSearch.addTextChangedListener(this)

        binding.tvFriends.setOnClickListener(this)
        binding.tvRequests.setOnClickListener(this)
        binding.tvAddFriends.setOnClickListener(this)
        binding.tvBlocked.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlParent.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.rlMale.setOnClickListener(this)
        binding.rlFemale.setOnClickListener(this)
        binding.rlOther.setOnClickListener(this)
        binding.rlMore.setOnClickListener(this)
        binding.rlAddFriendHooley.setOnClickListener(this)
        binding.rlContactBook.setOnClickListener(this)
        binding.rlPast.setOnClickListener(this)

        // Scroll listeners are attached once here, while the adapters are attached later by the
        // tab click handlers.
        setRecyclerViewListener()
    }

    /**
     * Adds one paging listener to each list; the three share the same counters and the skip,
     * loading and isFetch flags, so only one list can be paging at a time. A load fires when the
     * rows seen reach the end: 8 visible rows starting at position 92 out of 100 gives 100 >= 100,
     * so skip goes from 0 to 100 and page two is requested.
     */
    private fun setRecyclerViewListener() {
        binding.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can ask for a page; scrolling up or the initial layout
                // pass (dy of 0) never triggers a load.
                if (dy > 0) //check for scroll down
                {
                    // The cast needs a LinearLayoutManager, which setFriendsAdapter installs
                    // before rows can appear.
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // loading is cleared before the request, so further scroll events during the
                    // same fling do not send duplicate page requests.
                    if (loading) {
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 100
                            isFetch = true
                            // Reuses typeSort so the next page keeps the current sort order.
                            getFriends(typeSort)
                        }
                    }
                }
            }
        })

        // Same paging trigger for the requests list, which is drawn by the same shared adapter.
        binding.rvRequests.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            skip += 100
                            isFetch = true
                            getRequests(typeSort)
                        }
                    }
                }
            }
        })

        // Same paging trigger for the blocked list; getBlockedUsers takes no sort key.
        binding.rvBlocked.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            skip += 100
                            isFetch = true
                            getBlockedUsers()
                        }
                    }
                }
            }
        })
    }

    /**
     * Stores the sort key for later pages, then sends the request; the reply arrives through the
     * friendsResponse observer. A first load shows the blocking loader and re-arms paging, while a
     * next page only sets the layout's isFetch flag. The leading 0 is passed through unchanged.
     */
    private fun getFriends(sortBy: String) {
        typeSort = sortBy
        if (!isFetch) {
            showLoader(HooleyMain.mActivity)
            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }

        friendsViewModel.getMyFriends(0, skip, take, sortBy)
    }

    /**
     * Same pattern as getFriends for pending requests; the reply arrives through pendingResponse
     * and is handled by setPendingList.
     */
    private fun getRequests(sortBy: String) {
        typeSort = sortBy
        if (!isFetch) {
            showLoader(HooleyMain.mActivity)
            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        friendsViewModel.getMyPendingRequest(skip, take, sortBy)
    }

    /**
     * Same first-load and next-page split without a sort key; the reply goes to setBlockedList.
     */
    private fun getBlockedUsers() {
        if (!isFetch) {
            showLoader(HooleyMain.mActivity)
            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        friendsViewModel.getBlockUserList(skip, take)
    }

    /**
     * method called to set adapter to blocked recycler view
     */
    private fun setBlockedAdapter() {
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvBlocked.layoutManager = manager

        // The adapter keeps a reference to blockedUsers, so the in-place changes in setBlockedList
        // appear after notify; setBlockedList dereferences blockedAdapter, so it must exist by the
        // time a reply is observed.
        blockedAdapter = AdapterBlocked(blockedUsers)
        blockedAdapter!!.mlistener = this
        binding.rvBlocked.adapter = blockedAdapter
    }

    /**
     * method called to set adapter to request list recycler view
     */
    private fun setRequestAdapter() {
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvRequests.layoutManager = manager

        // Sorts the rows already held by full name, where Kotlin's sortedBy puts null names first,
        // and replaces friendList with the sorted copy so the new adapter and the field share one
        // instance.
        if (friendList.size > 0) {
            val list = friendList.sortedBy { it.fullName }
            friendList = ArrayList(list)
        }
        // The new adapter replaces the shared one, so from now on the Friends list is no longer
        // the one updated by notify calls.
        adapter = AdapterFriends(friendList)
        adapter?.mListener = this
        binding.rvRequests.adapter = adapter
    }

    /**
     * method called to set adapter to friends list recycler view
     */
    private fun setFriendsAdapter() {
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvFriends.layoutManager = manager

        // Same name sort and list swap as setRequestAdapter, here for the friends RecyclerView.
        if (friendList.size > 0) {
            val list = friendList.sortedBy { it.fullName }
            friendList = ArrayList(list)
        }

        adapter = AdapterFriends(friendList)
        adapter?.mListener = this
        binding.rvFriends.adapter = adapter
    }

    /**
     * Tab clicks first clear the search and gender state and then switch tabs; filter rows toggle
     * their checkbox and rerun the gender filter. v!! assumes Android passes the clicked view.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tvBlocked -> {
                clearFilters()
                blockedClicked()
            }
            R.id.tvRequests -> {
                clearFilters()
                friendRequestClicked()
            }
            R.id.tvAddFriends -> {
                clearFilters()
                addFriendsClicked()
            }
            R.id.tvFriends -> {
                clearFilters()
                friendsClicked()
            }
            // Each gender row flips its own checkbox and then filters with the current state of
            // all three boxes, so several genders can be shown together.
            R.id.rlFemale -> {
                binding.ivFemale.isChecked = !binding.ivFemale.isChecked
                applyGenderFilter(binding.ivMale.isChecked, binding.ivFemale.isChecked, binding.ivOther.isChecked)
            }
            R.id.rlMale -> {
                binding.ivMale.isChecked = !binding.ivMale.isChecked
                applyGenderFilter(binding.ivMale.isChecked, binding.ivFemale.isChecked, binding.ivOther.isChecked)
            }
            R.id.rlPast -> {
                // Opens the past-guests screen in R.id.container on top of this fragment.
                addFragment(R.id.container, HooleyPastGuestsFragment(), "HooleyPastGuestsFragment")
            }
            R.id.rlOther -> {
                binding.ivOther.isChecked = !binding.ivOther.isChecked
                applyGenderFilter(binding.ivMale.isChecked, binding.ivFemale.isChecked, binding.ivOther.isChecked)
            }
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                // errorCode tells which tab's request failed and has to be repeated
                when (errorCode) {
                    1 -> getFriends(typeSort)
                    2 -> getRequests(typeSort)
                    3 -> getAddFriends()
                    4 -> getBlockedUsers()
                }
            }
            // With an empty query the cross closes the search bar and keyboard; with text it only
            // clears the text, which through afterTextChanged brings back the full list.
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
                // The isAdded check keeps a second tap from showing the same dialog instance
                // twice.
                if (!moreWhosHereDialogeFragment!!.isAdded)
                    moreWhosHereDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
            }
            // Opens the large search bar, focuses the field and raises the keyboard.
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)
            }
            // A tap on the background closes the search and clears the query, which restores the
            // full list through the text watcher.
            R.id.rlParent -> {
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            }
            R.id.rlContactBook -> addFragment(R.id.container, HooleyContactsFragment(), "ContactsFragment")
            R.id.rlAddFriendHooley -> addFragment(R.id.container, AddFriendsHooleyFragment("Add Friends"), "AddFriendsHooleyFragment")
        }

    }

    /**
     * Resets paging to a first load before requesting, then attaches a new blocked adapter over
     * the same blockedUsers list.
     */
    private fun blockedClicked() {
        binding.selectedTab = ProfileTabSelect.BLOCKED.value
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        skip = 0
        loading = true
        isFetch = false
        getBlockedUsers()
        setBlockedAdapter()
    }

    /**
     * Switches to the Add Friends tab and hides the retry and no-data views; no paging state is
     * changed.
     */
    private fun addFriendsClicked() {
        binding.selectedTab = ProfileTabSelect.ADD_FRIEND.value
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        getAddFriends()
    }

    /**
     * Starts the Requests tab with A-Z sorting from offset 0; the adapter is built right after the
     * request is sent so it exists when the reply is handled.
     */
    private fun friendRequestClicked() {
        isFriends = false
        binding.selectedTab = ProfileTabSelect.FRIEND_REQUEST.value
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        skip = 0
        loading = true
        isFetch = false
        getRequests(SortType.ATOZ.value)
        setRequestAdapter()
    }

    /**
     * Starts the Friends tab with A-Z sorting from offset 0 and sets isFriends so that counters
     * read "Friends".
     */
    private fun friendsClicked() {
        binding.selectedTab = ProfileTabSelect.FRIENDS.value
        isFriends = true
        binding.llRetry.visibility = View.GONE
        binding.tvNoData.visibility = View.GONE
        skip = 0
        loading = true
        isFetch = false
        getFriends(SortType.ATOZ.value)
        setFriendsAdapter()
    }

    /**
     * Clears the gender boxes and the search; because setText("") fires afterTextChanged,
     * friendList is refilled from filteringList before the new tab loads.
     */
    private fun clearFilters() {
        binding.ivMale.isChecked = false
        binding.ivFemale.isChecked = false
        binding.ivOther.isChecked = false
        binding.rlSearchLarge.visibility = View.GONE
        binding.etSearch.setText("")
        hideKeyboard(binding.root)
    }

    // With no gender selected, reloads using the checked sort option; otherwise shows the matching genders.
    private fun applyGenderFilter(male: Boolean, female: Boolean, other: Boolean) {

        var allFilteringList: ArrayList<FriendsTable> = ArrayList()
        var list = ArrayList<FriendsTable>()


        // With all boxes clear, the checked sort option is found and the tab is reloaded from page
        // one through doSortingAccordingly; selectCheck keeps exactly one option checked, so one
        // reload is sent.
        if (!male && !female && !other) {
            for (i in 0 until arrayList.size) {
                if (arrayList[i].isCheck) {
                    doSortingAccordingly(arrayList[i].itemName!!)
                }
            }
        } else {
            // Each checked gender gets a fresh list filtered from filteringList; unchecked genders
            // add nothing.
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


            // The groups are concatenated male, then female, then other, so the result is grouped
            // by gender rather than by name; for [Ann female, Bob male, Cy male] with male and
            // female checked the list becomes [Bob, Cy, Ann].
            allFilteringList.addAll(maleList)
            allFilteringList.addAll(femaleList)
            allFilteringList.addAll(otherList)


            list.clear()
            list.addAll(allFilteringList)



            friendList.clear()
            for (item in friendList) {
                item.filterType = getSelectedOption()
            }
            for (item in friendList) {
                item.addSeprator = false
            }
            // friendList is replaced in place, so the adapter holding this instance shows the
            // filtered rows after notify.
            friendList.addAll(list)
            // The counter shows the filtered row count in the wording of the current tab.
            if (isFriends) {
                binding.tvPeopleCount.setText(friendList.size.toString() + " Friends")
            } else {
                binding.tvPeopleCount.setText(friendList.size.toString() + " Requests")
            }
            adapter!!.notifyDataSetChanged()

        }


    }

    /**
     * Returns the filter constant for the first checked sort option; "Hooley Friends", any unknown
     * name and the case where no option is checked all give 0.
     */
    private fun getSelectedOption(): Int {
        for (i in 0 until arrayList.size) {
            if (arrayList[i].isCheck) {
                return when (arrayList[i].itemName) {
                    "Age Group" -> Constants.FILTER_AGE
                    "Current City" -> Constants.FILTER_CITY
                    "Hometown" -> Constants.FILTER_HOME
                    "A - Z" -> Constants.FILTER_A_Z
                    "Occupation" -> Constants.FILTER_OCCU
                    "Hooley Friends" -> 0
                    "Shared Interests" -> Constants.FILTER_INTEREST
                    else -> 0

                }
            }
        }

        return 0
    }

    /**
     * Resets paging and reloads page one with the sort key that matches the option name, but only
     * on the Friends or Requests tab; on any other tab nothing is requested. selectedTab must be
     * non-null, as onCreateView ensures.
     */
    private fun doSortingAccordingly(key: String) {
        isFetch = false
        skip = 0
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

    /**
     * Returns a new list of filteringList rows whose gender equals the constant; rows whose gender
     * matches none of the three constants never appear under any gender filter.
     */
    private fun otherFilterList(): List<FriendsTable> {
        return filteringList.filter { it.gender == Constants.GENDER_OTHER }
    }

    private fun femaleFilterList(): List<FriendsTable> {
        return filteringList.filter { it.gender == Constants.GENDER_FEMALE }
    }

    private fun maleFilterList(): List<FriendsTable> {
        return filteringList.filter { it.gender == Constants.GENDER_MALE }

    }

    /**
     * Checks only the option at position and unchecks the rest; a position outside the list leaves
     * every option unchecked.
     */
    private fun selectCheck(position: Int) {
        for (i in 0 until arrayList.size) {
            arrayList[i].isCheck = i == position
        }

    }

    /**
     * Rebuilds the six sort options with A-Z checked and creates the bottom sheet once. Picking an
     * option resets paging and the gender boxes, reloads the current tab with the chosen sort,
     * marks that option and closes the sheet. Options only take effect on the Friends and Requests
     * tabs.
     */
    private fun setMoreCallerBackListener() {

        // Clearing first keeps the option list at exactly six entries if this method runs again.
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

        // A-Z starts checked to match the A-Z sort that friendsClicked and friendRequestClicked
        // request.
        arrayList[0].isCheck = true


        moreWhosHereDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { pos, type ->
                    isFetch = false
                    // A new sort always restarts from the first page with the gender boxes
                    // cleared, so the reply replaces the list instead of appending to it.
                    skip = 0
                    binding.ivMale.isChecked = false
                    binding.ivFemale.isChecked = false
                    binding.ivOther.isChecked = false
                    // The chosen entry's name picks the sort key; the names here must match the
                    // MoreItem labels created above exactly.
                    when (arrayList[pos].itemName) {
                        "Age Group" -> {
                            val selectedTab = binding.selectedTab!!
                            if (selectedTab == ProfileTabSelect.FRIENDS.value) {

                                getFriends(SortType.AGEGROUP.value)
                            } else if (selectedTab == ProfileTabSelect.FRIEND_REQUEST.value) {
                                getRequests(SortType.AGEGROUP.value)
                            }
                            // The option is checked only after the request is sent; the sheet
                            // reads arrayList, so the new check shows the next time it opens.
                            selectCheck(pos)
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

    /**
     * Sort by city
     */
    private fun sortByCity() {
        // A single row is only sorted by city, which leaves no second group for a separator.
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.currentCity })
            friendList.map { it.adapterType == 1 }
        } else {
            // Rows whose currentCity equals ZalreVia.db.getString("complete_address") come first,
            // then one separator row, then the rest, each group sorted by currentCity; for cities
            // [B, A, X, X] with stored X the result is [X, X, separator, A, B]. The !! requires
            // every row to have a currentCity.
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
                // Afterwards the local user's row is moved to the very top, above the matching
                // group.
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.currentCity })
                friendList.map { it.adapterType == 1 }
            }
        }
        // The city constant is stamped on every row, the separator included, so the adapter draws
        // city details.
        friendList.forEach {
            it.filterType = Constants.FILTER_CITY
        }
    }

    /**
     * Sort by home town
     */
    private fun sortByHomeTown() {
        // Same grouping as sortByCity but on homeTown compared with the stored "current_home_town"
        // value; each group is sorted by homeTown.
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.homeTown })
            friendList.map { it.adapterType == 1 }
        } else {
            // A separator row is added only when both groups have rows; the !! requires every row
            // to have a homeTown.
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
        // The hometown constant goes on every row so the adapter shows hometown details.
        friendList.forEach {
            it.filterType = Constants.FILTER_HOME
        }
    }

    /**
     * Sort by age group
     */
    private fun sortByAgeGroup() {
        // Groups rows by whether ageGroupId equals the stored int "age_group_id", each group
        // ordered by ageGroupId, with a separator between them when both are non-empty.
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.ageGroupId })
            friendList.map { it.adapterType == 1 }
        } else {
            // The stored value is read again inside each lambda, once per row, rather than once
            // for the whole list.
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
        // The age constant is stamped on every row.
        friendList.forEach {
            it.filterType = Constants.FILTER_AGE
        }
    }

    /**
     * Sort by Hooley Friends
     */
    private fun sortByHooleyFriends() {
        // The first filteringList row is marked "friend" before grouping so it always lands in the
        // first group; this needs filteringList to be non-empty.
        filteringList[0].status = "friend"
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.status })
            friendList.map { it.adapterType == 1 }
        } else {
            // Splits rows with status "friend" from the rest, such as "pendingreceived" rows, and
            // puts a separator between the groups when both exist.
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
        // Every row gets the Hooley-friend constant for the adapter.
        friendList.forEach {
            it.filterType = Constants.FILTER_HOOLEY_FRIEND
        }
    }

    /**
     * Groups rows whose occupationId equals the stored int "occupation_id" ahead of the rest, each
     * group ordered by full name rather than by occupation.
     */
    private fun sortByOccupation() {
        if (filteringList.size == 1) {
            friendList.clear()
            friendList.addAll(filteringList.sortedBy { it.fullName })
            friendList.map { it.adapterType == 1 }
        } else {
            // With no matching row the whole list is sorted by name in one group with no
            // separator.
            val isCurrent = filteringList.any {
                it.occupationId == ZalreVia.db.getInt("occupation_id")
            }

            if (isCurrent) {
                val listCurrent = filteringList.filter {
                    it.occupationId == ZalreVia.db.getInt("occupation_id")
                }
                val listOther = filteringList.filter {
                    it.occupationId != ZalreVia.db.getInt("occupation_id")
                }

                friendList.clear()
                listCurrent.forEach {
                    it.adapterType = 1
                }
                friendList.addAll(listCurrent.sortedBy { it.fullName })

                if (listCurrent.isNotEmpty() && listOther.isNotEmpty()) {
                    // separator row between the two groups
                    val separator = FriendsTable().apply {
                        adapterType = 2
                    }
                    friendList.add(separator)
                    listOther.forEach {
                        it.adapterType = 1
                    }
                    friendList.addAll(listOther.sortedBy { it.fullName })
                }
                // As in the other group sorts, the local user's row is moved to index 0 after the
                // groups are built.
                checkAndSetAtFirst()
            } else {
                friendList.clear()
                friendList.addAll(filteringList.sortedBy { it.fullName })
                friendList.map { it.adapterType == 1 }
            }
        }
        // The occupation constant is stamped on every row.
        friendList.forEach {
            it.filterType = Constants.FILTER_OCCU
        }
    }

    /**
     * Rows flagged isSharedIntrest come first, sorted by name, then a separator and the remaining
     * rows sorted by name when both groups are non-empty.
     */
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
                    val separator = FriendsTable().apply {
                        adapterType = 2
                    }
                    friendList.add(separator)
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
        // The interest constant is stamped on every row.
        friendList.forEach {
            it.filterType = Constants.FILTER_INTEREST
        }
    }

    /**
     * Rebuilds friendList from filteringList sorted by full name as one group with no separator,
     * then reapplies any checked gender filter so the boxes still hold.
     */
    private fun sortByAlphabetical() {
        friendList.clear()
        friendList.addAll(filteringList.sortedBy { it.fullName })
        friendList.forEach {
            it.filterType = Constants.FILTER_A_Z
        }
        friendList.forEach {
            it.adapterType = 1
        }
        adapter!!.notifyDataSetChanged()
        if (binding.ivMale.isChecked || binding.ivFemale.isChecked || binding.ivOther.isChecked) {
            applyGenderFilter(
                binding.ivMale.isChecked,
                binding.ivFemale.isChecked,
                binding.ivOther.isChecked
            )
        }
    }

    /**
     * Chooses singular or plural: 0 rows gives "0 People", 1 gives "1 Person", and 5 gives "5
     * People".
     */
    private fun setCounter() {
        when {
            friendList.size == 0 -> binding.tvPeopleCount.text = "${0} People"
            friendList.size == 1 -> binding.tvPeopleCount.text = "${friendList.size} Person"
            else -> binding.tvPeopleCount.text = "${friendList.size} People"
        }
    }

    /**
     * When friendList holds no separator row (adapterType 2) this defers to setCounter; otherwise
     * it builds the same wording from friendList.size itself.
     */
    private fun setCounterForFilter() {
        when {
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
        // Looks for a row whose userId matches the stored user_auth_id; toInt requires that value
        // to be numeric.
        val checkIfMe = friendList.any {
            it.userId == ZalreVia.db.getString("user_auth_id").toInt()
        }

        if (checkIfMe) {
            // The first matching row is removed from friendList and the matching row from
            // filteringList is put at index 0; when no row matches, the list is left unchanged.
            val myIndex = friendList.indexOf(friendList.filter {
                it.userId == ZalreVia.db.getString("user_auth_id").toInt()
            }[0])

            friendList.removeAt(myIndex)
            friendList.add(0, filteringList.filter {
                it.userId == ZalreVia.db.getString("user_auth_id").toInt()
            }[0])
        }
    }

    /**
     * Refills friendList from filteringList for the new query and then recolours the cross icon;
     * this also runs for programmatic setText("") calls.
     */
    override fun afterTextChanged(s: Editable?) {
        searchPeople(s, friendList, filteringList)
        checkIfEmpty()
    }

    /**
     * The cross icon gets the avatar_inner colour while the query is empty and the text_color
     * colour once text is typed.
     */
    private fun checkIfEmpty() {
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

    /**
     * Part of TextWatcher; all the work happens after the change, in afterTextChanged.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
    }

    // Refills checkedList with the entries of totalList whose name contains the query
    // and updates the empty-state text and the people counter.
    private fun searchPeople(str: Editable?, checkedList: ArrayList<FriendsTable>?, totalList: ArrayList<FriendsTable>?) {
        // A non-empty query keeps rows whose full name contains it, ignoring case; for "an", "Ann"
        // and "Ryan" match but "Bob" does not. str!! and fullName!! require a non-null query and
        // non-null names.
        if (str!!.length > 0) {
            if ((checkedList == null)) return
            // checkedList is cleared in place because it is the instance the adapter holds, so
            // notify redraws the filtered rows.
            checkedList.clear()
            if ((totalList != null) && (totalList.size > 0)) {
                val len = totalList.size
                for (i in 0 until len) {
                    if (totalList[i].fullName!!.toLowerCase().contains(str.toString().toLowerCase())) {
                        checkedList.add(totalList[i])
                    }
                }
            }
            // No match shows "No Record Found", and any match hides that text again.
            if (checkedList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            if (isFriends) {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Friends"
            } else {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Requested"
            }
            if (adapter != null) adapter!!.notifyDataSetChanged()
        } else {
            // An empty query restores every row of totalList and hides the no-data text; a null
            // totalList returns with checkedList untouched.
            binding.tvNoData.visibility = View.GONE
            if (totalList == null) return
            checkedList?.clear()
            checkedList!!.addAll(totalList)
            if (isFriends) {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Friends"
            } else {
                binding.tvPeopleCount.text = checkedList.size.toString() + " Requested"
            }
            if (adapter != null) adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Adding a friend from a row only shows an "Under Development" toast.
     */
    override fun onClickAddFriend(position: Int) {
        showToastMessage(BaseActivity.activity, "Under Development")
    }

    /**
     * A row tap opens the avatar pager at the tapped position.
     */
    override fun onClickItem(position: Int) {
        convertListAndGotoFragment(position)
    }

    /**
     * Copies every friendList row, separator rows included, into a WhosHereModel.User in the same
     * order, so the tapped position still points at the same person in the pager. Two false flags
     * are passed to ViewAvatarFragment.newInstance unchanged.
     */
    private fun convertListAndGotoFragment(position: Int) {
        val tempWhosHereList = ArrayList<WhosHereModel.User>()
        for (i in friendList.indices) {
            val tempFriends = WhosHereModel.User()
            tempFriends.ageGroup = friendList[i].ageGroup
            tempFriends.cityName = friendList[i].cityName
            tempFriends.countryName = friendList[i].countryName
            tempFriends.fullName = friendList[i].fullName
            tempFriends.gender = friendList[i].gender
            tempFriends.isFriendRequestAccessible = friendList[i].isFriendRequestAccessible
            tempFriends.isMessageAccessible = friendList[i].isMessageAccessible
            tempFriends.isProfileAccessible = friendList[i].isProfileAccessible
            tempFriends.userId = friendList[i].userId
            tempFriends.profilePic = friendList[i].profilePic
            tempFriends.status = friendList[i].status
            tempFriends.stateName = friendList[i].stateName
            tempFriends.userIntrestList = friendList[i].userIntrestList
            tempWhosHereList.add(tempFriends)
        }
        addFragment(R.id.container, ViewAvatarFragment.newInstance(tempWhosHereList, position, false, false), "ViewAvatarFragment")
    }

    /**
     * Tapping the user's own profile row only shows an "Under Development" toast.
     */
    override fun onClickMyProfile(position: Int) {
        showToastMessage(BaseActivity.activity, "Under Development")
    }

    /**
     * position indexes friendList, the list the adapter draws; the profile replaces this fragment
     * in the container rather than being added on top.
     */
    override fun onClickFriendProfile(position: Int) {
        callFragmentWithReplace(R.id.container, ViewOtherProfileFragment.newInstance(friendList[position].userId, false), "ViewOtherProfileFragment")
    }

    /**
     * Opens chat with the row's user id as a string and its full name, which must be non-null; the
     * third argument is passed as an empty string.
     */
    override fun onClickMessage(position: Int) {
        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(
                friendList[position].userId.toString(),
                friendList[position].fullName!!, ""), "ChatDetailFragment")
    }

    /**
     * value is passed through unchanged as the accept or decline choice; the reply goes to the
     * acceptDeclineResponse observer, which reloads the Requests tab on success.
     */
    override fun onClickAcceptRequest(position: Int, value: Boolean) {
        showLoader(BaseActivity.activity)
        friendsViewModel.acceptDeclineRequests(friendList[position].userId, value)
    }

    /**
     * Shows the loader until the unBlockedResponse observer runs, which reloads the blocked list
     * on success or shows a toast on failure.
     */
    override fun onUnBlock(userId: String) {
        showLoader(BaseActivity.activity)
        friendsViewModel.unBlockUser(userId)
    }

    private fun getAddFriends() {
    }

}
