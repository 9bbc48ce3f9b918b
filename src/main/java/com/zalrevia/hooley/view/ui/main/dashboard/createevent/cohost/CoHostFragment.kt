/*
 * Lets the user pick friends as co-hosts, or as tagged friends when isTag is set, from their
 * friend list, then hands the picks back. The flow starts in onCreateView, which requests the
 * friend list; setFriendsResponse then pre-checks anyone in the shared friendListIds and builds
 * the selectable list. Each tap toggles a friend in mCohostList, which drives both the horizontal
 * chip list and the avatar summary. The chosen friends go out either through a save request for a
 * managed event or as an Intent delivered to the target fragment. Setup data lives in companion
 * fields, so newInstance must run before the fragment is shown.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentSelectCohostBinding
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHost
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterSelectFriends
import retrofit2.Call
import retrofit2.Response

/**
 * The fragment is its own listener for text changes, network results, both adapters, the
 * users-list screen and clicks, so every callback lands in one of the methods below.
 */
class CoHostFragment : BaseFragment(), TextWatcher, ResponseHandler,
    AdapterSelectFriends.ISelectFriendListener, AdapterAddCoHost.onListItemRemovedListener,
    UsersListFragment.onListItemRemovedListener, View.OnClickListener {

    /**
     * Request code passed to setTargetFragment when UsersListFragment is opened; onActivityResult
     * acts only on results that carry it.
     */
    private val REQUEST_CODE: Int = 9005

    /**
     * Last successful friends response, kept so the search filter can rebuild friendList from it
     * without another request.
     */
    internal var objectResponse: FriendsModel? = null
    private lateinit var usersListFragment: UsersListFragment
    lateinit var binding: FragmentSelectCohostBinding
    var placeHolder_text: String = ""
    /**
     * Friends currently selected, in tap order. The avatar summary reads its first three entries,
     * and the Done handler copies all of them into friendListIds.
     */
    private val mCohostList = ArrayList<FriendsTable>()
    private var coHostAdapter: AdapterAddCoHost? = null
    private var adapterSelectFriend: AdapterSelectFriends? = null
    /**
     * The same list object is handed to AdapterSelectFriends, so clearing and refilling it in
     * place followed by notifyDataSetChanged is how the visible rows change.
     */
    private var friendList: MutableList<FriendsTable>? = null
    private var intent: Intent? = null
    /**
     * Stays -1 until getSelectFriendsId finds at least one selected friend; the non-managed Done
     * path does nothing while it is -1.
     */
    private var checkedIndex = -1

    /**
     * Setup values are static, so they are shared by every instance and overwritten by each call
     * to newInstance.
     */
    companion object {

        var isTag: Boolean = false
        lateinit var instance: CoHostFragment
        var friendListIds: ArrayList<FriendsTable>? = null
        var isFromManageEvent: Boolean = false
        var eventId = 0

        /**
         * Stores the arguments in the companion fields and returns the new fragment, which
         * instance also points to. friendListIds is kept as the passed list object, so later
         * clears in this class empty the caller's list too.
         */
        fun newInstance(
            listFriendsIds: ArrayList<FriendsTable>?, isTag: Boolean,
            isFromManageEvent: Boolean, eventId: Int
        ): CoHostFragment {
            instance = CoHostFragment()
            this.friendListIds = listFriendsIds

            this.isFromManageEvent = isFromManageEvent
            this.eventId = eventId
            this.isTag = isTag
            return instance
        }
    }


    /**
     * The view is inflated before setUiData and setListener because both write through binding,
     * which is lateinit.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_cohost, container, false)

        setUiData()
        setListener()

        // Sends the friends request as reqCode 1; the list is built later in onSuccess, not here.
        getFriends()

        // A fresh instance has an empty mCohostList, so this runs only when the view is rebuilt
        // for an instance that still holds selections.
        if (mCohostList.size > 0) {
            setCoHostRecyclerView()
        }

        return binding.root
    }

    /**
     * Routes the search box and the four clickable views to this fragment's TextWatcher and
     * onClick.
     */
    private fun setListener() {
        binding.edtSearch.addTextChangedListener(this@CoHostFragment)
        binding.tvPreview.setOnClickListener(this@CoHostFragment)
        binding.llBack.setOnClickListener(this@CoHostFragment)
        binding.ivCancel.setOnClickListener(this@CoHostFragment)
        binding.rlItems.setOnClickListener(this@CoHostFragment)


    }

    /**
     * Picks the hint text for tag or co-host mode. placeHolder_text is kept because setTaggedItems
     * restores it whenever the selection becomes empty.
     */
    private fun setUiData() {
        if (isTag) {
            placeHolder_text = "Select friends to be part of\nyour tagged list"
            binding.tvTitle.setText("Tag Friends")
            binding.tagUsersText.text = placeHolder_text
            binding.tagUsersText.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.paragraph_custom
                )
            )
        } else {
            placeHolder_text = "Select and invite users to be Cohosts \nfor your event."
            binding.tagUsersText.text = placeHolder_text
            binding.tagUsersText.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.paragraph_custom
                )
            )
        }

        binding.tvPreview.setTextColor(
            ContextCompat.getColor(
                BaseActivity.activity,
                R.color.btn_post
            )
        )
    }


    /**
     * view is force-unwrapped, so a null view passed in would throw.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {


            R.id.tvPreview -> {
                // Copies mCohostList into friendListIds first, and sets checkedIndex, before
                // either branch reads them.
                getSelectFriendsId()
                // Managed event: the selected user ids are saved at once as reqCode 2, and
                // onSuccess closes the screen. An empty selection sends an empty list, not null.
                if (isFromManageEvent) {
                    val friendIdsList = ArrayList<FriendsTable>()
                    friendIdsList.addAll(friendListIds!!)
                    showLoader(HooleyMain.mActivity)
                    RestCaller(
                        this, ZalreVia.restClient.addUpdateManageEvent(
                            AddUpdateManageRequestModel(
                                Integer.parseInt(ZalreVia.db.getString("user_auth_id")),
                                eventId,
                                null,
                                null,
                                null,
                                if (friendIdsList.size <= 0)
                                    ArrayList()
                                else
                                    ArrayList(friendIdsList.map { it.userId }),
                                null
                            )
                        ),
                        2
                    )

                } else {

                    // Create flow: the selection goes back to the target fragment as a parcelable
                    // list under the key friendListIds.
                    if (this.checkedIndex != -1) {
                        HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                        intent = Intent()
                        // A separate copy goes into the Intent, so clearing the shared
                        // friendListIds afterward does not empty the result.
                        val friendIdsList = ArrayList<FriendsTable>()
                        friendIdsList.addAll(friendListIds!!)
                        intent!!.putParcelableArrayListExtra("friendListIds", friendIdsList)
                        // Needs a target fragment set by the caller; targetFragment is
                        // force-unwrapped.
                        targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                        friendListIds!!.clear()

                    }
                }
            }


            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()
            }

            // Clearing the text fires afterTextChanged, which restores the full list. The keyboard
            // is hidden only when the box was already empty.
            R.id.ivCancel -> {
                if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
                    binding.edtSearch.setText("")
                } else {
                    binding.edtSearch.setText("")
                    binding.root.hideKeyboard()
                }

            }

            // Opens the full selected-users screen for mCohostList. Removals made there come back
            // through onUserRemover via the static listener, or through onActivityResult via the
            // target request code.
            R.id.rlItems -> {
                usersListFragment = UsersListFragment.newInstance(mCohostList)
                UsersListFragment.mListener = this
                usersListFragment.setTargetFragment(this, REQUEST_CODE)
                (HooleyMain.mActivity as BaseActivity).addFragment(
                    R.id.container,
                    usersListFragment,
                    "EventUsersListFragment"
                )
            }

        }
    }

    /**
     * Rebuilds friendListIds as a copy of mCohostList, creating the list if null. checkedIndex
     * ends as the last index, for example 2 for three picks, and stays unchanged when nothing is
     * selected.
     */
    private fun getSelectFriendsId() {

        if (friendListIds == null) {
            friendListIds = ArrayList()
        }
        if (friendListIds!!.size > 0) {
            friendListIds!!.clear()
        }

        if (mCohostList.size > 0) {
            for (position in mCohostList.indices) {
                this.checkedIndex = +position

                friendListIds!!.add(mCohostList[position])
            }
        }


    }


    /**
     * Asks for the user's friends sorted A to Z, with a loader shown until onSuccess, onFailure or
     * onApiCrash dismisses it.
     */
    private fun getFriends() {
        showLoader(HooleyMain.mActivity)
        val call = ZalreVia.restClient.getMyFriendsList(
            ZalreVia.db.getString("user_auth_id"),
            0, 0, 500, SortType.ATOZ.value
        )
        RestCaller(this, call, 1)
    }


    /**
     * Tints the search and cancel icons to active colours when the box has text and to a muted
     * colour when it is empty.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.orange
                )
            )
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.app_black
                )
            )
        } else {
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.avatar_inner
                )
            )
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.avatar_inner
                )
            )
        }
    }

    override fun beforeTextChanged(
        charSequence: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {

    }


    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

    }


    /**
     * Runs after every edit. A non-empty query narrows friendList in place, and an empty one
     * restores the full list.
     */
    override fun afterTextChanged(editable: Editable) {
        checkAndSet()
        if (editable.isNotEmpty()) {

            // No friends response has arrived yet, so there is nothing to filter.
            val filterList = friendList ?: return
            filterList.clear()

            // Case-insensitive substring match on fullName, so a query of "an" keeps "Dana". The
            // matches stay in response order, without the current-user row, and a null fullName
            // would throw.
            val data = objectResponse
            if (data != null) {
                if (data.friendsList.size > 0) {
                    (0 until data.friendsList.size)
                        .filter {
                            data.friendsList[it].fullName!!
                                .toLowerCase().contains(
                                    editable.toString().toLowerCase()
                                )
                        }
                        .forEach { filterList.add(data.friendsList[it]) }

                }
            }
            // The empty-result message is shown only while a query is active.
            if (filterList.size == 0) {


                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            adapterSelectFriend?.notifyDataSetChanged()
        } else {
            // Restoring reuses the response objects, so isChecked flags set earlier are still
            // there. The current user is re-inserted here just as setFriendsResponse does.
            binding.tvNoData.visibility = View.GONE
            friendList?.let {
                it.clear()
                it.addAll(objectResponse!!.friendsList)
                if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                    it.add(
                        0, FriendsTable(
                            Integer.parseInt(ZalreVia.db.getString("user_auth_id")),
                            ZalreVia.db.getString("user_avatar"),
                            ZalreVia.db.getString("full_name"), "", "", true
                        )
                    )
                }

                // Sorting moves the inserted current-user row to its alphabetical place, so index
                // 0 is not kept after this.
                if (it.size > 1)
                    it.sortBy { it.fullName!!.toLowerCase() }

                adapterSelectFriend?.notifyDataSetChanged()
            }
        }

    }


    // reqCode 1: friends list loaded, 2: co-hosts saved for a managed event
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        // The loader is dismissed first for every reqCode.
        dismissLoader(HooleyMain.mActivity)
        when (reqCode) {

            1 -> {
                // Assumes a non-null body of type FriendsModel; a different type would make the
                // cast throw.
                objectResponse = response!!.body() as FriendsModel
                setFriendsResponse()
            }

            // The co-host save for a managed event succeeded, so the screen is closed. No result
            // is sent to a target fragment on this path.
            2 -> HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Failures only remove the loader and leave the screen as it was.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)

    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * On success, fills friendList from the response and marks preselected friends. On failure,
     * shows the server's exception text and hides the selection area and Done.
     */
    private fun setFriendsResponse() {

        if (objectResponse!!.success) {
            binding.rvSelectFriend.visibility = View.VISIBLE
            binding.tvNoData.visibility = View.GONE
            if (friendList == null) {
                friendList = ArrayList()
            } else {
                friendList!!.clear()
            }

            friendList!!.addAll(objectResponse!!.friendsList)
            // Each friend whose userId is in friendListIds is checked and merged into mCohostList
            // by userId, replacing an existing entry so a reload does not add duplicates.
            if (friendListIds != null) {

                for (i in 0 until friendList!!.size) {
                    if (friendListIds!!.any {
                            it.userId == friendList!![i].userId
                        }) {
                        friendList!![i].isChecked = true
                        val index = mCohostList.indexOfFirst { it.userId == friendList!![i].userId }
                        if (index >= 0) mCohostList[index] = friendList!![i] else mCohostList.add(friendList!![i])
                    }

                }

                setTaggedItems()
                // true means first load, so in managed-event mode Done stays disabled until the
                // user changes something.
                checkList(true)
            }

            // When call_type is ADD_HOST, a row for the current user is built from stored values
            // and inserted at index 0, after the preselection pass so it is never matched against
            // friendListIds.
            if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                friendList!!.add(
                    0, FriendsTable(
                        Integer.parseInt(
                            ZalreVia.db.getString(
                                "user_auth_id"
                            )
                        ), ZalreVia.db.getString("user_avatar"), ZalreVia.db.getString(
                            "full_name"
                        ), "", "", true
                    )
                )
            }

            // setRecyclerView sorts friendList and attaches a new adapter each time a response
            // arrives.
            setRecyclerView()

        } else {
            binding.tvNoData.visibility = View.VISIBLE
            binding.selectedHosts.visibility = View.GONE
            binding.tvPreview.visibility = View.GONE
            binding.tvNoData.text = objectResponse!!.exception
        }

    }

    /**
     * Builds the vertical friend list with a fall-down layout animation. Sorting by lowercased
     * name happens only when there are at least two rows, and needs every fullName to be non-null.
     */
    private fun setRecyclerView() {
        val animation =
            AnimationUtils.loadLayoutAnimation(
                HooleyMain.mActivity,
                R.anim.layout_animation_fall_down
            )
        val mLinearLayoutManager = LinearLayoutManager(
            HooleyMain.mActivity,
            LinearLayoutManager.VERTICAL, false
        )
        binding.rvSelectFriend.layoutAnimation = animation
        binding.rvSelectFriend.layoutManager = mLinearLayoutManager
        val adapter = friendList
        if (adapter!!.size > 1)
            adapter.sortBy { it.fullName!!.toLowerCase() }

        val adapSelectFriend =
            AdapterSelectFriends(HooleyMain.mActivity, adapter)
        this.adapterSelectFriend = adapSelectFriend
        adapSelectFriend.setMListener(this)
        binding.rvSelectFriend.adapter = adapSelectFriend

    }


    /**
     * Builds the horizontal chip list bound directly to mCohostList. Chip removals come back
     * through onListSizeChange.
     */
    private fun setCoHostRecyclerView() {

        val finalCoHost = AdapterAddCoHost(HooleyMain.mActivity, mCohostList, true)
        coHostAdapter = finalCoHost
        val animation =
            AnimationUtils.loadLayoutAnimation(
                HooleyMain.mActivity,
                R.anim.layout_animation_fall_down
            )
        val mLinearLayoutManager = LinearLayoutManager(
            HooleyMain.mActivity,
            LinearLayoutManager.HORIZONTAL, false
        )

        binding.rvCoHost.layoutAnimation = animation
        binding.rvCoHost.layoutManager = mLinearLayoutManager

        finalCoHost.mListener = this
        binding.rvCoHost.adapter = finalCoHost

    }


    /**
     * Adapter tap callback. It toggles membership, redraws the summary, then re-evaluates Done as
     * a later change, not the first load.
     */
    override fun onFriendSelected(friend: FriendsTable) {
        setUpperAndBottomList(friend)
        setTaggedItems()
        checkList(false)

    }

    /**
     * Toggles the friend: if an entry with the same userId exists it is removed, otherwise the
     * friend is appended. Both lists are then refreshed, and either adapter is created if it does
     * not exist yet.
     */
    private fun setUpperAndBottomList(friend: FriendsTable) {
        var isRemoved = false

        for (i in 0 until mCohostList.size) {
            if (mCohostList[i].userId == friend.userId) {
                // remove uses equality on FriendsTable, and the loop stops at the first userId
                // match.
                mCohostList.remove(friend)
                isRemoved = true
                break
            }
        }

        if (!isRemoved) {
            mCohostList.add(friend)
        }


        val adapter = friendList
        if (adapter!!.size > 1)
            adapter.sortBy { it.fullName!!.toLowerCase() }
        if (adapterSelectFriend != null) {
            adapterSelectFriend?.notifyDataSetChanged()
        } else {
            setRecyclerView()
        }

        if (coHostAdapter != null) {
            coHostAdapter?.notifyDataSetChanged()
        } else {
            setCoHostRecyclerView()
        }

        // Makes sure the selected-hosts area is visible once anything has been toggled.
        if (binding.selectedHosts.visibility == View.GONE) {
            binding.selectedHosts.visibility = View.VISIBLE
        }

    }

    /**
     * Draws up to three avatars plus summary text from the first entries of mCohostList. An empty
     * profilePic falls back to the default avatar, and a null one throws.
     */
    private fun setTaggedItems() {
        if (mCohostList.size > 0) {
            when {

                // One pick: a single avatar and the bolded name.
                mCohostList.size == 1 -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.GONE
                    binding.ivItem3.visibility = View.GONE

                    if (mCohostList[0].profilePic!!.length > 0) {

                        binding.ivItem1.loadImage(
                            mCohostList[0].profilePic

                        )
                    } else {
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)
                    }


                    val mainText = mCohostList[0].fullName

                    val spannableString = SpannableStringBuilder(
                        HtmlCompat.fromHtml(
                            "<b>$mainText</b>",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )

                    binding.tagUsersText.text = spannableString

                }

                // Two picks: two avatars and "Name & 1 other", in a colour set by the type_theme
                // value.
                mCohostList.size == 2 -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.VISIBLE
                    binding.ivItem3.visibility = View.GONE

                    if (mCohostList[1].profilePic!!.length > 0) {

                        binding.ivItem2.loadImage(
                            mCohostList[1].profilePic

                        )
                    } else {
                        binding.ivItem2.setImageResource(R.drawable.ic_hooley_avatar)
                    }

                    if (mCohostList[0].profilePic!!.length > 0) {

                        binding.ivItem1.loadImage(
                            mCohostList[0].profilePic

                        )
                    } else {
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)
                    }


                    val mainText = mCohostList[0].fullName

                    val mainText2 =
                        if (ZalreVia.db.getInt("type_theme") == 1)
                            getColoredSpanned(" & 1 other", "#000000")
                        else
                            getColoredSpanned(" & 1 other", "#a3a3a3")

                    val spannableString = SpannableStringBuilder(
                        HtmlCompat.fromHtml(
                            "<b>$mainText</b>$mainText2",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                    binding.tagUsersText.text = spannableString


                }

                else -> {
                    // Three or more picks: three avatars, with the count covering everyone after
                    // the first, so five picks read "Name & 4 others".
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.VISIBLE
                    binding.ivItem3.visibility = View.VISIBLE

                    if (mCohostList[2].profilePic!!.length > 0) {

                        binding.ivItem3.loadImage(
                            mCohostList[2].profilePic

                        )
                    } else {
                        binding.ivItem3.setImageResource(R.drawable.ic_hooley_avatar)
                    }

                    if (mCohostList[1].profilePic!!.length > 0) {

                        binding.ivItem2.loadImage(
                            mCohostList[1].profilePic

                        )
                    } else {
                        binding.ivItem2.setImageResource(R.drawable.ic_hooley_avatar)
                    }

                    if (mCohostList[0].profilePic!!.length > 0) {

                        binding.ivItem1.loadImage(
                            mCohostList[0].profilePic

                        )
                    } else {
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)
                    }


                    val mainText = mCohostList[0].fullName

                    val mainText2 =
                        if (ZalreVia.db.getInt("type_theme") == 1)
                            getColoredSpanned(" & ${mCohostList.size - 1} others", "#000000")
                        else
                            getColoredSpanned(" & ${mCohostList.size - 1} others", "#a3a3a3")

                    val spannableString = SpannableStringBuilder(
                        HtmlCompat.fromHtml(
                            "<b>$mainText</b>$mainText2",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                    binding.tagUsersText.text = spannableString
                }
            }

            binding.tagUsersText.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.text_color
                )
            )
        } else {
            // Empty selection: the mode hint and the placeholder avatar come back in the muted
            // paragraph colour.
            binding.tagUsersText.text = placeHolder_text
            binding.rlItems.visibility = View.GONE
            binding.ivPlaceholder.visibility = View.VISIBLE
            binding.ivPlaceholder.setImageResource(R.drawable.ic_image_avatar)

            binding.tagUsersText.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.paragraph_custom
                )
            )
        }
    }

    /**
     * Wraps text in an HTML font tag so HtmlCompat.fromHtml renders it in the given hex colour.
     */
    private fun getColoredSpanned(text: String, color: String): String {
        return "<font face='elephant' color=" + color + ">" + text + "</font>"
    }

    /**
     * Sets whether Done is enabled and its colour. Managed-event mode ignores checked flags: it is
     * disabled on first load and enabled after any change, even one that empties the selection.
     */
    private fun checkList(isFirstTime: Boolean) {

        if (isFirstTime && isFromManageEvent) {
            binding.tvPreview.isEnabled =false
            binding.tvPreview.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.btn_post
                )
            )
        } else if (!isFirstTime && isFromManageEvent) {
            binding.tvPreview.isEnabled =true
            binding.tvPreview.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.orange
                )
            )
        } else {
            // Create mode: Done is enabled only when some row in friendList has isChecked set. It
            // is disabled for an empty or missing list.
            friendList?.let {
                if (it.size > 0) {

                    val selectedData = it.filter {
                        it.isChecked
                    }

                    if (selectedData.isNotEmpty()) {
                        binding.tvPreview.isEnabled =true
                        binding.tvPreview.setTextColor(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.orange
                            )
                        )
                    } else {
                        binding.tvPreview.isEnabled =false
                        binding.tvPreview.setTextColor(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.btn_post
                            )
                        )
                    }
                } else {
                    binding.tvPreview.setTextColor(
                        ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.btn_post
                        )
                    )
                    binding.tvPreview.isEnabled = false
                }
            } ?: run {
                binding.tvPreview.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.activity,
                        R.color.btn_post
                    )
                )
                binding.tvPreview.isEnabled = false
            }
        }
    }

    /**
     * Called when a chip is removed. Both adapters are force-unwrapped, so the two lists must
     * already be built.
     */
    override fun onListSizeChange(friend: FriendsTable) {


        mCohostList.remove(friend)


        coHostAdapter!!.notifyDataSetChanged()


        // The flag is cleared by userId, so the matching row in the friend list shows as unchecked
        // again.
        removeFriendCheck(friend.userId)

        friendList!!.let { it.sortBy { it.fullName!!.toLowerCase() } }

        adapterSelectFriend!!.notifyDataSetChanged()

        if (mCohostList.size > 0) {
            binding.ivPlaceholder.visibility = View.GONE
        } else {
            binding.ivPlaceholder.visibility = View.VISIBLE
        }

        setTaggedItems()
        checkList(false)
    }

    private fun removeFriendCheck(uId: Int) {
        friendList!!.let {
            for (i in 0 until it.size) {
                if (it[i].userId == uId) {
                    it[i].isChecked = false
                }
            }
        }
    }


    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onVenueSelected(friend: FriendsTable) {

    }

    /**
     * Removal from UsersListFragment goes through the same toggle, so the friend is dropped
     * because it is already in mCohostList. Done is not re-evaluated here.
     */
    override fun onUserRemover(friend: FriendsTable) {
        setUpperAndBottomList(friend)
        setTaggedItems()
    }


    /**
     * Result from UsersListFragment: guestListIds holds userIds whose rows are unchecked in
     * friendList before the summary, Done and the list are refreshed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // data and the extra are force-unwrapped, so a RESULT_OK without guestListIds would
            // throw.
            val guestList = data!!.getIntegerArrayListExtra("guestListIds")

            friendList!!.let {
                for (i in 0 until it.size) {
                    for (j in 0 until guestList!!.size) {
                        if (it[i].userId == guestList[j]) {
                            it[i].isChecked = false
                        }
                    }
                }
            }

            setTaggedItems()
            checkList(false)
            adapterSelectFriend!!.notifyDataSetChanged()

        }
    }

}
