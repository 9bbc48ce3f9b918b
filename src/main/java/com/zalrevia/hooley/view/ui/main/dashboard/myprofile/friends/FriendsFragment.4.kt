package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.BlockUserListModel
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

class FriendsFragment : BaseFragment(), View.OnClickListener,
        TextWatcher, IEventGuestListClickListener, AdapterBlocked.IUnblockListener {


    lateinit var binding: FragmentFriendsBinding

    var typeSort: String = SortType.ATOZ.value
    lateinit var friendsViewModel: FriendsViewModel

    private var adapter: AdapterFriends? = null
    private var blockedAdapter: AdapterBlocked? = null

    private var friendList: ArrayList<FriendsTable> = ArrayList()
    private var blockedUsers: ArrayList<BlockUserListModel.BlockUser> = ArrayList()

    var isFetch = false

    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    /**
     * Row offset of the next page request. It grows by 100 per page.
     */
    var skip = 0
    private var take = 100
    var loading = true


    /**
     * set on click listener to view
     */
    private fun setListeners() {
        // Every typed change in the search box is handled by this fragment's TextWatcher methods.
        binding.etSearch.addTextChangedListener(this)

        // All of these views go to this fragment's single onClick.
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

        setRecyclerViewListener()
    }

    private fun setRecyclerViewListener() {
        binding.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can request a page, so scrolling back up never triggers a
                // fetch.
                if (dy > 0) //check for scroll down
                {
                    // The casts need the LinearLayoutManager set in setFriendsAdapter; a scroll
                    // before that throws instead of paging.
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // Fires when the last row is on screen, e.g. 10 visible rows from position
                        // 90 of 100 gives 100 >= 100.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Clearing loading lets one end-of-list reach send one request. It
                            // stays false until a non-paging load sets it true again.
                            loading = false
                            // Advances by one page, matching take, e.g. the second page asks for
                            // skip 100, take 100.
                            skip += 100
                            // Marks this as a paging call, so the getter skips the full-screen
                            // loader.
                            isFetch = true
                            getFriends(typeSort)
                        }
                    }
                }
            }
        })

        binding.rvRequests.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // skip, loading and the item counters are fields shared by all three lists, so
                    // paging any list moves the same offset.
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

    private fun getFriends(sortBy: String) {
        // Remembers the sort so later pages from the scroll listener use the same order.
        typeSort = sortBy
        // A first load shows the loader and re-enables paging. A paging load only sets
        // binding.isFetch.
        if (!isFetch) {
            showLoader(HooleyMain.mActivity)
            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }

        friendsViewModel.getMyFriends(0, skip, take, sortBy)
    }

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

        // The adapter receives blockedUsers, and unblock taps come back to this fragment through
        // mlistener.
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

        // An empty list skips the sort and keeps the same ArrayList instance.
        if (friendList.size > 0) {
            val list = friendList.sortedBy { it.fullName }
            // friendList now points at a new sorted copy, and the new adapter below is built on
            // that copy.
            friendList = ArrayList(list)
        }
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

        if (friendList.size > 0) {
            val list = friendList.sortedBy { it.fullName }
            friendList = ArrayList(list)
        }

        adapter = AdapterFriends(friendList)
        adapter?.mListener = this
        binding.rvFriends.adapter = adapter
    }

}
