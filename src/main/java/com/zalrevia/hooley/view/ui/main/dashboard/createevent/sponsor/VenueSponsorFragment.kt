/*
 * Lets the user pick friends for an event's sponsor or venue list and returns the picks to the
 * fragment that opened it. The companion's static fields carry the mode and any earlier picks:
 * newInstance(list, flag) must set them before onCreateView reads them. With no earlier picks,
 * users are fetched over REST, and the search box re-runs the fetch on each text change. Each pick
 * or removal updates mCohostList, and setTaggedItems and checkList then redraw the avatar summary
 * strip and the Preview button. Preview copies the picks into selectedFriends, pops this fragment
 * and sends them to the target fragment's onActivityResult under "friendListIds".
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.sponsor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.text.HtmlCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentSelectCohostBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.UsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHost
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterSelectFriends
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList
import java.util.Locale

/**
 * The fragment is its own search-box watcher and REST callback, and it listens to the friend
 * adapter, the co-host adapter and UsersListFragment.
 */
class VenueSponsorFragment : BaseFragment(), TextWatcher, ResponseHandler, AdapterSelectFriends.ISelectFriendListener, AdapterAddCoHost.onListItemRemovedListener, UsersListFragment.onListItemRemovedListener, View.OnClickListener {

    /**
     * Current picks. The summary strip, the Preview result and the row check marks are all driven
     * from this list, and rows match it by uniqueId.
     */
    private val mCohostList = ArrayList<FriendsTable>()
    internal var objectResponse: HooleyUserModel? = null
    /**
     * Rows shown in rvSelectFriend. The adapter is built on this same list object, so sorting or
     * clearing it in place shows up after notifyDataSetChanged.
     */
    private var friendList: MutableList<FriendsTable>? = null
    private var coHostAdapter: AdapterAddCoHost? = null
    private var adapterSelectFriend: AdapterSelectFriends? = null
    private var usersListFragment: UsersListFragment? = null


    lateinit var binding: FragmentSelectCohostBinding
    private var intent: Intent? = null
    /**
     * Given to UsersListFragment through setTargetFragment; onActivityResult acts only on results
     * carrying this code.
     */
    private val REQUEST_CODE = 9005
    /**
     * Stays -1 until getSelectFriendsId finds at least one pick. Preview uses it only as a
     * "something was picked" flag.
     */
    private var checkedIndex = -1
    /**
     * Set by setUiData and shown again by setTaggedItems whenever no checked pick remains.
     */
    var placeHolder_text = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_cohost, container, false)
        setListener()
        setUiData()
        // selectedFriends!! throws if newInstance(list, flag) never ran. A non-empty list is shown
        // as is, without a network call.
        if (selectedFriends!!.isNotEmpty()) {
            friendList = ArrayList()
            friendList!!.clear()
            friendList!!.addAll(selectedFriends!!)
            // friendList and mCohostList each get their own copy of the list, but both hold the
            // same FriendsTable objects.
            mCohostList.addAll(selectedFriends!!)
            setRecyclerView()
            setTaggedItems()
            checkList()
        } else {
            // The search box is still empty here, so getFriends shows the loader.
            getFriends()
        }

        return binding.root
    }

    private fun setListener() {
        binding.edtSearch.addTextChangedListener(this)
        binding.tvPreview.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.rlItems.setOnClickListener(this)
    }

    private fun setUiData() {
        if (isSponsor) {
            binding.tvTitle.text = "Sponsors"
            placeHolder_text = "Select friends to be part of\nyour sponsor list"
        } else {
            binding.tvTitle.text = "Venue"
            placeHolder_text = "Select friends to be part of\nyour venue list"
        }
        binding.tagUsersText.text = placeHolder_text
        binding.tagUsersText.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
        binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both branches clear the search text. The keyboard is hidden only when the box was
            // already empty.
            R.id.ivCancel -> if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
                binding.edtSearch.setText("")
                hideKeyboard(binding.root)
            } else {
                binding.edtSearch.setText("")
            }

            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            R.id.rlItems -> {
                // UsersListFragment gets the live mCohostList. The static mListener routes its
                // removals back here, and the target fragment with REQUEST_CODE routes its result
                // to onActivityResult.
                usersListFragment = UsersListFragment.newInstance(mCohostList)
                UsersListFragment.mListener = this@VenueSponsorFragment
                usersListFragment!!.setTargetFragment(this, REQUEST_CODE)
                (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container, usersListFragment!!, "EventUsersListFragment")
            }
            R.id.tvPreview -> {
                hideKeyboard(HooleyMain.mActivity as Activity)
                // getSelectFriendsId rebuilds selectedFriends from mCohostList. With no picks,
                // checkedIndex stays -1 and Preview does nothing.
                getSelectFriendsId()
                if (checkedIndex != -1) {
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                    intent = Intent()
                    // A copy is sent because the intent extra keeps the list object, and
                    // selectedFriends is cleared two lines later.
                    val mListIds = ArrayList<FriendsTable>()
                    mListIds.addAll(selectedFriends!!)
                    intent!!.putParcelableArrayListExtra("friendListIds", mListIds)
                    // targetFragment!! requires the opener to have called setTargetFragment.
                    // Otherwise this throws after the fragment has already been popped.
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    selectedFriends!!.clear()
                }
            }
        }
    }

    private fun getFriends() {
        // The loader appears only for an empty query, so typing does not flash it on every
        // keystroke.
        if (binding.edtSearch.text.toString().length == 0)
            showLoader(HooleyMain.mActivity)
        var call: Call<HooleyUserModel>
        call = ZalreVia.restClient.getUsersSearch(ZalreVia.db.getString("user_auth_id"),
                binding.edtSearch.text.toString(), true, 0, 0, 500)
        // Request code 1 is the only one this fragment uses, so the callbacks ignore reqCode.
        RestCaller(this, call, 1)
    }

    /**
     * Empties selectedFriends and refills it with mCohostList in order. Three picks give
     * selectedFriends of size 3 and checkedIndex 2. The list may be the caller's own object (see
     * newInstance), so the caller's list changes too.
     */
    private fun getSelectFriendsId() {
        if (selectedFriends == null) {
            selectedFriends = ArrayList()
        }
        if (selectedFriends!!.size > 0) {
            selectedFriends!!.clear()
        }
        if (mCohostList.size > 0) {
            for (i in mCohostList.indices) {
                checkedIndex = i
                selectedFriends!!.add(mCohostList[i])
            }
        }
    }

    /**
     * Search icon turns orange and cancel black while there is text. Both go back to the neutral
     * colour when the box is empty.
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

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * Each keystroke starts a new request. Earlier calls are not cancelled, and responses are
     * applied in the order they arrive.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        getFriends()
    }

    override fun afterTextChanged(s: Editable) {
        checkAndSet()
    }

    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        // The body replaces objectResponse, and setResponse rebuilds the rows from it.
        objectResponse = response.body() as HooleyUserModel
        setResponse()
    }

    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    private fun setResponse() {
        // On success, friendList is reused or created, then refilled from inviteList.
        if (objectResponse!!.success) {
            binding.rvSelectFriend.visibility = View.VISIBLE
            binding.tvPreview.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            if (friendList == null) {
                friendList = ArrayList()
            } else {
                friendList!!.clear()
            }
            friendList!!.addAll(objectResponse!!.inviteList)
            // Rows whose uniqueId already appears in mCohostList are marked checked, so picks
            // survive a new search.
            for (i in friendList!!.indices) {
                if (mCohostList.any { it.uniqueId == friendList!![i].uniqueId }) {
                    friendList!![i].isChecked = true
                    if (!mCohostList.any { it.uniqueId == friendList!![i].uniqueId }) {
                        mCohostList.add(friendList!![i])
                    }
                }
                setTaggedItems()
                checkList()
            }
            // In ADD_HOST mode the signed-in user is added as a checked row, but not to
            // mCohostList. setRecyclerView then sorts by name, so with two or more rows this entry
            // does not stay first.
            if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                val friendsTable = FriendsTable()
                // toInt throws NumberFormatException if the stored auth id is not numeric.
                friendsTable.userId = ZalreVia.db.getString("user_auth_id").toInt()
                friendsTable.fullName = ZalreVia.db.getString("full_name")
                friendsTable.isChecked = true
                friendsTable.profilePic = ZalreVia.db.getString("user_avatar")
                friendList!!.add(0, friendsTable)
            }
            // A new adapter is built on every successful response.
            setRecyclerView()
        } else {
            // friendList and adapterSelectFriend are still null if no earlier response
            // succeeded.
            friendList?.clear()
            adapterSelectFriend?.notifyDataSetChanged()
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvPreview.visibility = View.GONE
            // The server's exception text takes the place of the list.
            binding.tvNoData.text = objectResponse!!.exception
        }
    }

    /**
     * Each call resets the fall-down animation, the layout manager and the adapter.
     */
    private fun setRecyclerView() {
        val animation = AnimationUtils.loadLayoutAnimation(
                HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val mLayoutManager = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvSelectFriend.layoutAnimation = animation
        binding.rvSelectFriend.layoutManager = mLayoutManager
        if (friendList!!.size > 1) {
            // Case-insensitive sort, so ["bob", "Alice"] becomes ["Alice", "bob"]. A null fullName
            // throws here.
            friendList!!.sortBy { it.fullName!!.lowercase(Locale.getDefault()) }
        }
        adapterSelectFriend = AdapterSelectFriends(HooleyMain.mActivity, friendList)
        adapterSelectFriend!!.mlistener = this
        binding.rvSelectFriend.adapter = adapterSelectFriend
    }

    /**
     * Toggles the friend in or out of the picks, then redraws the strip and the Preview state.
     */
    override fun onFriendSelected(friend: FriendsTable) {
        setUpperAndBottomList(friend)
        setTaggedItems()
        checkList()
    }

    /**
     * Single choice: the picks become exactly this friend. Other rows' isChecked flags are left as
     * they are.
     */
    override fun onVenueSelected(friend: FriendsTable) {
        mCohostList.clear()
        mCohostList.add(friend)
        setTaggedItems()
        checkList()
    }

    /**
     * Toggles by uniqueId. A friend already picked is removed, otherwise appended. Then the rows
     * are re-sorted and either refreshed or built if no adapter exists yet.
     */
    private fun setUpperAndBottomList(friend: FriendsTable) {
        val position = mCohostList.indexOfFirst { it.uniqueId == friend.uniqueId }
        if(position != -1){
            mCohostList.removeAt(position)
        }else{
            mCohostList.add(friend)
        }

        if (friendList!!.size > 1) {
            friendList!!.sortBy { it.fullName!!.lowercase(Locale.getDefault()) }
        }
        if (adapterSelectFriend != null) {
            adapterSelectFriend!!.notifyDataSetChanged()
        } else {
            setRecyclerView()
        }
        if (binding.selectedHosts.visibility == View.GONE) {
            binding.selectedHosts.visibility = View.VISIBLE
        }
    }

    /**
     * Only picks with isChecked count. Up to three avatars are shown, in pick order. An empty
     * profilePic falls back to the default avatar, and a null one throws.
     */
    private fun setTaggedItems() {
        val items = ArrayList<FriendsTable>()
        for (i in mCohostList.indices) {
            if (mCohostList[i].isChecked) {
                items.add(mCohostList[i])
            }
        }
        if (items.size > 0) {
            when (items.size) {
                1 -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.GONE
                    binding.ivItem3.visibility = View.GONE
                    if (items[0].profilePic!!.isNotEmpty()) {
                        binding.ivItem1.loadImage(items[0].profilePic)
                    } else {
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)
                    }
                    val firstName = items[0].fullName
                    // The first checked pick's name is made bold through HTML.
                    val htmlText = "<b>$firstName</b>"
                    binding.tagUsersText.text = SpannableStringBuilder(HtmlCompat
                            .fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT))
                }
                2 -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.VISIBLE
                    binding.ivItem3.visibility = View.GONE
                    if (items[1].profilePic!!.isNotEmpty()) {
                        binding.ivItem2.loadImage(items[1].profilePic)
                    } else {
                        binding.ivItem2.setImageResource(R.drawable.ic_hooley_avatar)
                    }
                    if (items[0].profilePic!!.isNotEmpty()) {
                        binding.ivItem1.loadImage(items[0].profilePic)
                    } else {
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)
                    }

                    val firstName = items[0].fullName
                    val htmlText = "<b>$firstName</b> & 1 other"
                    binding.tagUsersText.text = SpannableStringBuilder(HtmlCompat
                            .fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT))

                }
                else -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.VISIBLE
                    binding.ivItem3.visibility = View.VISIBLE
                    if (items[2].profilePic!!.isNotEmpty()) {
                        binding.ivItem3.loadImage(items[2].profilePic)
                    } else {
                        binding.ivItem3.setImageResource(R.drawable.ic_hooley_avatar)
                    }
                    if (items[1].profilePic!!.isNotEmpty()) {
                        binding.ivItem2.loadImage(items[1].profilePic)
                    } else {
                        binding.ivItem2.setImageResource(R.drawable.ic_hooley_avatar)
                    }
                    if (items[0].profilePic!!.isNotEmpty()) {
                        binding.ivItem1.loadImage(items[0].profilePic)
                    } else {
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)
                    }
                    val firstName = items[0].fullName
                    // The count comes from mCohostList, not from the checked items. With 5 picks,
                    // all checked, the text reads "Name & 4 others".
                    val others = " & " + (mCohostList.size - 1) + " others"
                    val htmlText = "<b>$firstName</b>$others"
                    binding.tagUsersText.text = SpannableStringBuilder(HtmlCompat
                            .fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT))

                }
            }

            binding.tagUsersText.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        } else {
            binding.tagUsersText.text = placeHolder_text
            binding.rlItems.visibility = View.GONE
            binding.ivPlaceholder.visibility = View.VISIBLE
            binding.ivPlaceholder.setImageResource(R.drawable.ic_image_avatar)
            binding.tagUsersText.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
        }
    }


    /**
     * Preview is enabled only while at least one pick is checked. If mCohostList is empty, the
     * button keeps whatever state it had before.
     */
    private fun checkList() {
        if (mCohostList.size > 0) {
            val items = mCohostList.filter { it.isChecked }
            if (items.isNotEmpty()) {
                binding.tvPreview.isEnabled = true
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            } else {
                binding.tvPreview.isEnabled = false
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
            }
        }

    }

    /**
     * Removes the friend from the picks by equality, not by uniqueId. It then unchecks the rows
     * with the same userId, re-sorts and refreshes. coHostAdapter and adapterSelectFriend must
     * both be non-null.
     */
    override fun onListSizeChange(friend: FriendsTable) {
        val position = friend.userId
        mCohostList.remove(friend)
        coHostAdapter!!.notifyDataSetChanged()
        removeFriendCheck(position)
        if (friendList!!.size > 1) {
            friendList!!.sortBy { it.fullName!!.lowercase(Locale.getDefault()) }
        }
        adapterSelectFriend!!.notifyDataSetChanged()
        if (mCohostList.size > 0) {
            binding.ivPlaceholder.visibility = View.GONE
        } else {
            binding.ivPlaceholder.visibility = View.VISIBLE
        }
        setTaggedItems()
        checkList()
    }

    /**
     * Unchecks every row with this userId, including duplicates.
     */
    private fun removeFriendCheck(uId: Int) {
        for (i in friendList!!.indices) {
            if (friendList!![i].userId == uId) {
                friendList!![i].isChecked = false
            }
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onResume() {
        super.onResume()
        Log.d("ListSize", mCohostList.size.toString() +"")
    }

    /**
     * Removal from UsersListFragment. setUpperAndBottomList toggles the pick, so a friend still
     * picked is removed. checkList is not called here.
     */
    override fun onUserRemover(friend: FriendsTable) {
        setUpperAndBottomList(friend)
        setTaggedItems()

    }

    /**
     * Rows whose uniqueId appears in the returned "guestListIds" are unchecked. mCohostList itself
     * is not changed here. A row with a null uniqueId throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val guestListIds = data!!.getParcelableArrayListExtra<FriendsTable>("guestListIds")!!
            Log.e("TAG", guestListIds.toString())
            for (i in friendList!!.indices) {
                for (j in guestListIds.indices) {
                    if (friendList!![i].uniqueId!! == guestListIds[j].uniqueId) {
                        friendList!![i].isChecked = false
                    }
                }
            }
            setTaggedItems()
            checkList()
            adapterSelectFriend!!.notifyDataSetChanged()
        }
    }

    /**
     * These fields are static, so they are shared by every instance and outlive any single
     * fragment.
     */
    companion object {
        var selectedFriends: ArrayList<FriendsTable>? = null
        var isSponsor: Boolean = false
        lateinit var instance: VenueSponsorFragment

        /**
         * Leaves selectedFriends and isSponsor as the last call set them.
         */
        fun newInstance(): VenueSponsorFragment {
            instance = VenueSponsorFragment()
            return instance
        }

        /**
         * Stores the caller's list itself, not a copy. Preview later clears and refills that same
         * object.
         */
        fun newInstance(riendListIds: ArrayList<FriendsTable>, isSponsor: Boolean): VenueSponsorFragment {
            instance = VenueSponsorFragment()
            selectedFriends = riendListIds
            this.isSponsor = isSponsor
            return instance
        }
    }
}
