package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.BlockUserListModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.PendingFriendRequestModel
import com.zalrevia.hooley.databinding.FragmentFriendsBinding
import com.zalrevia.hooley.utilities.enums.ProfileTabSelect
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IEventGuestListClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterBlocked
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriends
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

/**
 * Profile fragment covering friends, pending requests and blocked users, and handling their
 * clicks, search text and unblock callbacks.
 */
class FriendsFragment : BaseFragment(), View.OnClickListener, TextWatcher,
    IEventGuestListClickListener, AdapterBlocked.IUnblockListener {


    lateinit var binding: FragmentFriendsBinding
    lateinit var friendsViewModel: FriendsViewModel

    private var adapter: AdapterFriends? = null
    private var blockedUsers = ArrayList<BlockUserListModel.BlockUser>()
    private var blockedAdapter: AdapterBlocked? = null

    internal var objectResponse: FriendsModel? = null
    private var objectResponsePendingFriendRequest: PendingFriendRequestModel? = null
    private var moreWhosHereDialogeFragment: MoreMediaDialogFragment? = null
    private var friendList = ArrayList<FriendsTable>()
    private var filteringList = ArrayList<FriendsTable>()
    private var errorCode: Int = 0
    internal val arrayList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()

    private var isFriends: Boolean = false
    var skip: Int = 0
    /**
     * skip is the paging offset and take is the page size, matching the 100-step rollback on an
     * empty page.
     */
    var take: Int = 100
    var loading: Boolean = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var isFetch: Boolean = false
    var typeSort: String = SortType.ATOZ.value

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The Friends tab's own click handler runs 500 ms after the page becomes visible.
            // binding is lateinit, so onCreateView must have run by then.
            Handler().postDelayed({
                binding.tvFriends.performClick()

            }, 500)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false)
        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)

        binding.selectedTab = ProfileTabSelect.FRIENDS.value
        binding.isFetch = false
        setUIObserver()
        setListeners()
        setMoreCallerBackListener()
        return binding.root

    }

    private fun setUIObserver() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed. Each
        // one dismisses the loader before handling its result.
        friendsViewModel.friendsResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity as Context)
            objectResponse = result
            setFriendsListing()
        })
        friendsViewModel.pendingResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity as Context)
            objectResponsePendingFriendRequest = result
            setPendingList()
        })
        friendsViewModel.blockedFriendResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity as Context)
            setBlockedList(result)
        })
        friendsViewModel.acceptDeclineResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity as Context)
            if (result.getSuccess()) {
                // Paging is reset before the reload, so the Requests tab load is a first-page load
                // from offset 0 that replaces what is shown.
                skip = 0
                loading = true
                isFetch = false
                binding.tvRequests.performClick()

            } else {
                // A failed result must carry an exception message, since a null one throws here.
                showToastMessage(HooleyMain.mActivity as Context, result.getException()!!)
            }
        })
        friendsViewModel.unBlockedResponse.observe(viewLifecycleOwner, Observer { result ->
            dismissLoader(BaseActivity.activity as Context)
            if (result.getSuccess()) {
                // Paging is reset so the blocked list reloads from offset 0 and replaces the
                // current entries.
                skip = 0
                loading = true
                isFetch = false
                getBlockedUsers()
            } else {
                showToastMessage(
                    HooleyMain.mActivity as Context,
                    result.getException()!!
                )
            }
        })
    }

    private fun setBlockedList(result: BlockUserListModel) {
        if (result.getSuccess()) {
            // isFetch true means this response is a further page appended to blockedUsers. False
            // means a first load that replaces the list.
            if (isFetch!!) {

                if (!result.getBlockedUsersList().isEmpty()) {
                    binding.tvPeopleCount.setVisibility(View.VISIBLE)

                    // The label uses this response's list size: 1 gives "1 Person Blocked" and 3
                    // gives "3 People Blocked".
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
                    loading = false
                    // An empty page ends paging: loading turns false and skip steps back by 100,
                    // so a later fetch asks for the same offset again.
                    skip -= 100
                }
            } else {
                if (!result.getBlockedUsersList().isEmpty()) {
                    blockedUsers.clear()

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
                }
                blockedAdapter!!.notifyDataSetChanged()
            }
        } else {
            if (isFetch!!) {
                // A failed further page leaves the shown entries in place and rolls skip back like
                // an empty page.
                loading = false
                skip -= 100
            } else {
                // A failed first load empties the list and shows the server's message in place of
                // the count.
                blockedUsers.clear()
                blockedAdapter!!.notifyDataSetChanged()

                binding.tvPeopleCount.setVisibility(View.GONE)
                binding.tvNoData.setVisibility(View.VISIBLE)
                binding.tvNoData.setText(result.getException())
            }
        }
    }

}
