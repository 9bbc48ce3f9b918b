/*
 * A fragment for searching users page by page, ticking the ones wanted and passing the selection
 * on. onCreateView sets up the scroll listener, sends a first-page request with an empty search
 * and builds the adapter; typing resets paging and reloads, while scrolling to the end asks for
 * the next page. onSuccess either replaces mList (first page) or appends to it (further page),
 * then re-ticks any user already in the shared Constants.selectedUsers list. The adapter reports
 * ticks through onFriendSelected, which updates that same shared list. The Add button either
 * returns a result to the target fragment or opens GroupUsersList.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.app.Activity
import android.content.Intent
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
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.CustomUsersListBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.FragmentAddVenue
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter.AdapterSelectUsers

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * title and isFromEdit come in through the constructor and are also written to the saved state, so
 * they survive when the fragment is recreated.
 */
class CustomHooleyUsers(
    var title: String = "",
    var isFromEdit: Boolean = false
) :
    BaseFragment(),
    ResponseHandler,
    AdapterSelectUsers.ISelectFriendListener,
    TextWatcher {

    /**
     * Request code given to GroupUsersList as its target request; onActivityResult only forwards
     * results that carry this code.
     */
    private val REQUEST_CODE_ADD_LIST_MANAGE: Int = 300
    private var count = 0

    /**
     * Last parsed user-search response, read only inside onSuccess.
     */
    private var responseObj: HooleyUserModel? = null
    lateinit var binding: CustomUsersListBinding
    lateinit var usersAdapter: AdapterSelectUsers
    lateinit var guestsFragment: GroupUsersList
    /**
     * The same list instance is handed to AdapterSelectUsers, so changing it and then calling
     * notifyDataSetChanged updates the rows.
     */
    var mList = ArrayList<FriendsTable>()
    /**
     * take is the page size and skip the offset; skip moves in steps of 100 to match, so the third
     * page is sent with skip = 200.
     */
    var take = 100
    var skip = 0
    var totalItemCount: Int = 0
    /**
     * True while the pending request is a further page, false for a first-page load; onSuccess and
     * the failure callbacks branch on it.
     */
    var isFetch = false
    var visibleItemCount: Int = 0
    var pastVisibleItems: Int = 0
    /**
     * Stays false after a page has been requested, so scrolling cannot send the same page twice.
     * It is set true again by a first-page load or by a further page that returns users.
     */
    var loading: Boolean = true

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putBoolean("isFromEdit", isFromEdit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (savedInstanceState != null) {
            // Restored values override the constructor defaults.
            title = savedInstanceState.getString("title", title)
            isFromEdit = savedInstanceState.getBoolean("isFromEdit", isFromEdit)
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_users_list, container, false)
        // The bound flag is false for first-page loads and true only while a further page is in
        // flight.
        binding.isFetch = false
        /*recycler view listener*/
        setRecyclerViewListener()

        binding.llBack.setOnClickListener { HooleyMain.mActivity.onBackPressed() }
        // Clearing the text fires onTextChanged, which reloads the unfiltered first page.
        binding.ivCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                binding.edtSearch.setText("")
            }
        })

        // The request is sent before the adapter exists, so usersAdapter must be set by the time
        // onSuccess runs.
        getList("")
        setUsersAdapter()

        binding.edtSearch.addTextChangedListener(this)
        binding.tvAdd.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // In edit mode the selection stays in Constants.selectedUsers; the intent sent
                // back is empty and only signals RESULT_OK.
                if (isFromEdit) {
                    val intent = Intent()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                } else {
                    // Only in the isFromManage case is GroupUsersList targeted back here, so its
                    // result can be forwarded by onActivityResult.
                    if (ZalreVia.db.getBoolean("isFromManage")) {
                        guestsFragment =
                            GroupUsersList(title, Constants.groupList, Constants.eventList, Constants.selectedUsers)
                        guestsFragment.setTargetFragment(this@CustomHooleyUsers, REQUEST_CODE_ADD_LIST_MANAGE)
                        addFragment(R.id.container, guestsFragment, "FragmentCustomListOptions")
                    } else
                        addFragment(R.id.container, GroupUsersList(title, Constants.groupList, Constants.eventList, Constants.selectedUsers), "GroupUsersList")
                }
            }
        })
        return binding.root
    }

    private fun setRecyclerViewListener() {
        binding.rvSelectFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a page request.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // Example: 8 children visible and first visible position 92 with 100 items
                        // gives 100 >= 100, so the page at skip = 100 is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared before the request so further scroll events cannot ask for
                            // the same page again.
                            loading = false
                            skip += 100
                            isFetch = true
                            getList(binding.edtSearch.text.toString())
                        }
                    }
                }
            }
        })
    }

    private fun setUsersAdapter() {
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val manager = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)

        binding.rvSelectFriend.layoutAnimation = controller
        binding.rvSelectFriend.layoutManager = manager

        // Sorting by fullName happens only here; pages appended later keep the order the server
        // returns.
        if (mList.size > 1)
            mList.sortBy { it.fullName }
        usersAdapter = AdapterSelectUsers(mList, false)
        usersAdapter.mlistener = this
        binding.rvSelectFriend.adapter = usersAdapter
    }

    private fun getList(searchString: String) {
        // First-page loads show the blocking loader only for an empty search and re-enable paging.
        if (!isFetch) {
            if (searchString.isEmpty())
                HooleyMain.mActivity.showLoader()
            loading = true
            binding.isFetch = false
        } else
            binding.isFetch = true
        // Request code 1 marks a user search; onSuccess reads any other code as a GeneralModel.
        RestCaller(
            this, ZalreVia.restClient
                .getUsersSearch(ZalreVia.db.getString("user_auth_id"), searchString, FragmentAddVenue.isBusiness, 0, skip, take),
            1
        )
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        binding.isFetch = false
        if (reqCode == 1) {
            val obj = response!!.body()!! as HooleyUserModel
            responseObj = obj
            if (responseObj!!.success) {
                if (responseObj!!.inviteList.size > 0) {
                    // A first page replaces the list, so an earlier search's results are dropped.
                    if (!isFetch) {
                        binding.tvNoData.visibility = View.GONE
                        mList.clear()
                        mList.addAll(responseObj!!.inviteList)

                        // Ticks are restored by matching userId against the shared selection,
                        // because fresh response objects arrive unchecked.
                        if (!Constants.selectedUsers.isEmpty())
                            for (i in Constants.selectedUsers.indices)
                                for (j in mList.indices)
                                    if (Constants.selectedUsers[i].userId == mList[j].userId)
                                        mList[j].isChecked = true
                        usersAdapter.notifyDataSetChanged()
                    } else {
                        // Paging is re-enabled only when a further page actually returned users.
                        loading = true
                        mList.addAll(responseObj!!.inviteList)
                        if (!Constants.selectedUsers.isEmpty())
                            for (i in Constants.selectedUsers.indices)
                                for (j in mList.indices)
                                    if (Constants.selectedUsers[i].userId == mList[j].userId)
                                        mList[j].isChecked = true
                        usersAdapter.notifyDataSetChanged()
                    }
                } else {
                    // An empty first page clears the list and shows the no-data text.
                    if (!isFetch) {
                        binding.tvNoData.visibility = View.VISIBLE
                        mList.clear()
                        usersAdapter.notifyDataSetChanged()
                    } else {
                        // An empty further page rolls skip back (for example from 200 to 100) and
                        // leaves loading false, so scrolling asks for nothing more until the text
                        // changes.
                        loading = false
                        skip -= 100
                    }
                }
            } else {
                // A failed first page shows the server's exception text in place of the list.
                if (!isFetch) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = responseObj!!.exception
                    mList.clear()
                    usersAdapter.notifyDataSetChanged()
                } else {
                    loading = false
                    skip -= 100
                }
            }
        } else {
            val obj = response!!.body()!! as GeneralModel
            if (obj.success)
                HooleyMain.mActivity.onBackPressed()
        }
    }

    /**
     * Adds the row to the shared selection when it is checked and removes it otherwise; that list
     * is what onSuccess re-ticks from and what GroupUsersList receives.
     */
    override fun onFriendSelected(friend: FriendsTable) {
        if (friend.isChecked)
            Constants.selectedUsers.add(friend)
        else
            Constants.selectedUsers.remove(friend)
    }

    /**
     * For a further page, skip is rolled back and loading set true again so the next scroll
     * retries the same offset.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        if (isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
        HooleyMain.mActivity.showToastMessage(error!!.msg)
    }

    /**
     * Recovers paging the same way as onFailure but shows no message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        if (isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    override fun onTokenExpire() {
        HooleyMain.mActivity.dismissLoader()
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Runs after each edit, so the icon colours always follow whether the box is empty.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every change resets paging and sends a new first-page request with the current text.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, counts: Int) {
        loading = true
        isFetch = false
        skip = 0
        if (s!!.length > 0)
            getList(s.toString())
        else {
            count = 0
            getList("")
        }
    }

    /**
     * Empty search shows both icons in avatar_inner; otherwise cancel uses text_color and search
     * uses orange.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.avatar_inner
                )
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.avatar_inner
                )
            )
        } else {
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.text_color
                )
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.orange
                )
            )
        }
    }

    /**
     * Passes a RESULT_OK from GroupUsersList on to this fragment's own target, then pops this
     * fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            if (requestCode == REQUEST_CODE_ADD_LIST_MANAGE) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            }
        }
    }
}
