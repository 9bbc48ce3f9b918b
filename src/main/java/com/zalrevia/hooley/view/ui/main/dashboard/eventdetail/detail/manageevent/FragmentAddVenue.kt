/*
 * Lets the user pick users for an event's sponsor or staff list, searching them through the REST
 * client, and sends the choice with addUpdateManageEvent. A companion newInstance call must store
 * the event, mode and preselected users before the view is created, because onCreateView and every
 * callback read that shared static state. Search responses (request code 1) fill responseObj and
 * the adapter's backing mList, and mark preselected entries as checked. Selection callbacks from
 * the adapter and from UsersListFragment keep selectedFriends, the checked flags and the request
 * model's sponsors or staff list in step. The Done button merges selectedFriends into the request
 * and submits it as request code 2, whose success closes the screen.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent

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
import com.zalrevia.hooley.data.model.custommodel.UserModel
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentAddVenueBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.UsersListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter.AdapterSelectUsers
import retrofit2.Call
import retrofit2.Response

/**
 * One fragment is both the screen and the handler for its own network responses, search-box edits,
 * row taps, removals made in the tagged users list and that list screen's result; title decides
 * whether picks go to sponsors or staff.
 */
class FragmentAddVenue : BaseFragment(), ResponseHandler, AdapterSelectUsers.ISelectFriendListener,
    TextWatcher,
    UsersListFragment.onListItemRemovedListener,
    View.OnClickListener {



    private var count: Int = 0

    /**
     * Last user-search response, null until the first one arrives, so several methods branch on
     * it: with a response they work on its inviteList and checked flags, without one they fall
     * back to mList and selectedFriends. Each search replaces it, dropping checked flags that
     * lived only on the previous result.
     */
    private var responseObj: HooleyUserModel? = null

    lateinit var binding: FragmentAddVenueBinding
    /**
     * Backing list shared with usersAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so replacing the reference would detach it from the adapter.
     */
    var mList = ArrayList<FriendsTable>()
    lateinit var usersAdapter: AdapterSelectUsers

    /**
     * Request sent on Done; setRequestModel fills its ids and empty lists, and the sponsors or
     * staff list is kept matching the checked users as selections change.
     */
    var requestModel = AddUpdateManageRequestModel()
    /**
     * Prompt set by setUiData from the title and restored by setTaggedItems when nothing is
     * tagged.
     */
    var placeHolder_text = ""

    /**
     * Static state shared by every instance: each newInstance call overwrites it, and the fragment
     * reads it from onCreateView onward, so a call must come before the fragment is shown.
     */
    companion object {
        /**
         * Compared with "Sponsors" throughout; any other value makes the screen work on the staff
         * list.
         */
        lateinit var title: String
        lateinit var eventId: String
        var singleSelection = false
        lateinit var selectedFriends: ArrayList<FriendsTable>
        var isBusiness = false
        /**
         * In single-selection mode, the search result whose userId equals this is pre-checked.
         */
        var venueId = 0
        lateinit var instance: FragmentAddVenue

        /**
         * Sets venueId for single selection; it assigns nothing to selectedFriends, which
         * onCreateView reads, so that list keeps whatever an earlier call stored.
         */
        fun newInstance(
            eId: String,
            singleSelection_: Boolean,
            venueId_: Int,
            isBusiness_: Boolean,
            title_: String
        ): FragmentAddVenue {
            instance = FragmentAddVenue()
            eventId = eId
            singleSelection = singleSelection_
            isBusiness = isBusiness_
            venueId = venueId_
            title = title_
            return instance
        }

        /**
         * Stores the caller's list itself as selectedFriends, so additions and removals made here
         * act on the caller's list.
         */
        fun newInstance(
            eId: String,
            singleSelection_: Boolean,
            listIds_: ArrayList<FriendsTable>,
            isBusiness_: Boolean,
            title_: String
        ): FragmentAddVenue {
            instance = FragmentAddVenue()
            eventId = eId
            singleSelection = singleSelection_
            selectedFriends = listIds_
            isBusiness = isBusiness_
            title = title_
            return instance
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_add_venue, container, false)
        setListener()
        setUiData()

        // With preselected users the list shows only them and no search is made; otherwise the
        // full list is loaded with an empty search term.
        if (selectedFriends.isNotEmpty()) {
            mList.clear()
            mList.addAll(selectedFriends)
            setTaggedItems()
        } else {
            getList("")
        }


        // The adapter and the request lists are set up after getList starts the request; onSuccess
        // uses usersAdapter and requestModel's lists with !!, so both must exist by the time the
        // response is handled.
        setUsersAdapter(singleSelection)
        setRequestModel()
        return binding.root
    }

    private fun setListener() {
        binding.edtSearch.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.rlItems.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            R.id.ivCancel -> {
                binding.edtSearch.setText("")
            }
            R.id.tvDone -> {
                // Done submits only in multi-selection mode; in single selection this tap does
                // nothing here.
                if (!singleSelection) {
                    showLoader(HooleyMain.mActivity)
                    // Only the list for the current title is sent: these fields are nulled here,
                    // and whichever of sponsors or staff is not in use is nulled below.
                    requestModel.coHostEvent = null
                    requestModel.eventHashTags = null
                    requestModel.groups = null
                    if (title == "Sponsors") {
                        // Preselected users are merged into the request without duplicates,
                        // matched by userId.
                        for (i in selectedFriends.indices) {
                            if (requestModel.sponsors!!.none { it.id == selectedFriends[i].userId.toString() }) {
                                requestModel.sponsors!!.add(
                                    UserModel(
                                        selectedFriends[i].userId.toString(),
                                        selectedFriends[i].isBusiness
                                    )
                                )
                            }
                        }
                        // An empty selection is still sent as an empty list rather than null.
                        if (requestModel.sponsors!!.size <= 0) {
                            requestModel.sponsors = ArrayList()
                        }
                        requestModel.staff = null
                    } else {
                        // Staff holds plain user ids; selectedFriends entries whose userId is
                        // already present are skipped.
                        for (i in selectedFriends.indices) {
                            if (requestModel.staff!!.none { it == selectedFriends[i].userId }) {
                                requestModel.staff!!.add(selectedFriends[i].userId)
                            }
                        }

                        if (requestModel.staff!!.size <= 0) {
                            requestModel.staff = ArrayList()
                        }
                        requestModel.sponsors = null
                    }
                    // Request code 2 routes the response to the else branch of onSuccess, which
                    // goes back on success.
                    RestCaller(
                        this, ZalreVia.restClient.addUpdateManageEvent(requestModel), 2
                    )
                }
            }

            R.id.rlItems -> {

                // The tagged users passed to the list screen are the checked entries of the
                // current result plus any selectedFriends not among them, matched by uniqueId;
                // setTaggedItems builds the same union for the header.
                var list = ArrayList<FriendsTable>()

                responseObj?.let {
                    list = ArrayList(responseObj!!.inviteList.filter { it.isChecked })
                }
                if (selectedFriends.size > 0) {
                    for (i in selectedFriends.indices) {
                        if (list.none { it.uniqueId == selectedFriends[i].uniqueId }) {
                            selectedFriends[i].let { list.add(it) }
                        }
                    }
                }

                val fragment =
                    UsersListFragment.newInstance(
                        list
                    )
                // Removals made on the list screen come back one at a time through onUserRemover;
                // a result sent with REQUEST_CODE comes back through onActivityResult.
                UsersListFragment.mListener = this
                fragment.setTargetFragment(this@FragmentAddVenue, REQUEST_CODE);
                (HooleyMain.mActivity as BaseActivity).addFragment(
                    R.id.container,
                    fragment, "EventUsersListFragment"
                )

            }
        }
    }




    private fun setUiData() {
        binding.tvTitle.text = title
        if (title == "Sponsors") {
            binding.tagUsersText.text = "Select friends to be part of\nyour sponsor list"
            placeHolder_text = "Select friends to be part of\nyour sponsor list"
        } else {
            binding.tagUsersText.text = "Select friends to be part of\nyour event staff list"
            placeHolder_text = "Select friends to be part of\nyour event staff list"
        }
    }

    /**
     * eventId and the stored user_auth_id string must be numeric, since toInt throws
     * NumberFormatException otherwise. The fresh empty lists are what onSuccess, onFriendSelected
     * and onUserRemover dereference with !!.
     */
    private fun setRequestModel() {
        requestModel.eventId = eventId.toInt()
        requestModel.userId =
            ZalreVia.db.getString("user_auth_id").toInt()
        requestModel.staff = ArrayList()
        requestModel.sponsors = ArrayList()
        requestModel.groups = ArrayList()
    }

    private fun setUsersAdapter(selection: Boolean) {
        val animation = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val lm = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvSelectFriend.layoutAnimation = animation
        binding.rvSelectFriend.layoutManager = lm
        // Sorted by fullName only here, when the adapter is built; lists loaded later by onSuccess
        // keep server order.
        if (mList.size > 1) {
            mList.sortBy { it.fullName }
        }
        usersAdapter = AdapterSelectUsers(mList, selection)
        usersAdapter.mlistener = this
        binding.rvSelectFriend.adapter = usersAdapter
    }

    /**
     * The loader is shown only for the empty-term load, so typing does not bring it up on every
     * keystroke; request code 1 sends the response to the search branch of onSuccess.
     */
    private fun getList(searchString: String) {
        if (searchString.isEmpty()) {
            showLoader(HooleyMain.mActivity)
        }
        RestCaller(
            this, ZalreVia.restClient.getUsersSearch(
                ZalreVia.db.getString("user_auth_id"),
                searchString,
                isBusiness,
                0,
                0,
                500
            ), 1
        )
    }

    /**
     * Every response first dismisses the loader, whatever the request code.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            // Done starts disabled and greyed after each search; only a selection, a removal or a
            // returned list enables it again.
            binding.tvDone.isEnabled = false
            binding.tvDone.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
            responseObj = response!!.body() as HooleyUserModel
            if (responseObj!!.success) {
                if (responseObj!!.inviteList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                    mList.clear()
                    // In single selection only the first entry whose userId equals venueId is
                    // checked; the request lists are untouched.
                    if (singleSelection) {
                        for (i in responseObj!!.inviteList.indices) {
                            if (venueId == responseObj!!.inviteList[i].userId) {
                                responseObj!!.inviteList[i].isChecked = true
                                break
                            }
                        }
                    } else {
                        // In multi selection each result entry matching a preselected friend by
                        // uniqueId is checked, and its userId is added once to sponsors or staff
                        // according to the title. Example: selectedFriends with uniqueIds A and B
                        // and a result containing only A checks A and adds one id; B stays only in
                        // selectedFriends until Done merges it.
                        for (i in responseObj!!.inviteList.indices) {
                            for (x in selectedFriends.indices) {
                                if (responseObj!!.inviteList[i].uniqueId == selectedFriends[x].uniqueId) {
                                    responseObj!!.inviteList[i].isChecked = true
                                    if (title == "Sponsors") {
                                        if (requestModel.sponsors!!.none { it.id == responseObj!!.inviteList[i].userId.toString() }) {
                                            requestModel.sponsors!!.add(
                                                UserModel(
                                                    responseObj!!.inviteList[i].userId.toString(),
                                                    responseObj!!.inviteList[i].isBusiness
                                                )
                                            )
                                        }
                                    } else if (requestModel.staff!!.none { it == responseObj!!.inviteList[i].userId }) {
                                        requestModel.staff!!.add(responseObj!!.inviteList[i].userId)
                                    }
                                }
                            }
                        }
                    }
                    // The result is appended in server order, unsorted.
                    mList.addAll(responseObj!!.inviteList)

                    // the logged-in user is not offered as a choice
                    mList.firstOrNull { it.userId == ZalreVia.db.getString("user_auth_id").toInt() }
                        ?.let { mList.remove(it) }

                    usersAdapter.notifyDataSetChanged()
                    setTaggedItems()

                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    mList.clear()
                    usersAdapter.notifyDataSetChanged()
                }
            } else {
                // An unsuccessful search shows the server's exception text in the empty-state
                // view.
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = responseObj!!.exception
                mList.clear()
                usersAdapter.notifyDataSetChanged()
            }
        } else {
            // Any other request code is the Done submission; when it reports no success the screen
            // stays open.
            val model = response!!.body() as GeneralModel
            if (model.success) {
                HooleyMain.mActivity.onBackPressed()
            }
        }
    }

    /**
     * Called by the adapter after a row's checked flag changes. An unchecked row is dropped from
     * selectedFriends by uniqueId; then both request lists are cleared and, in multi selection,
     * rebuilt from every checked entry of the current result, or of mList when no search result
     * exists yet. Entries picked in earlier searches stay only in selectedFriends until Done
     * merges them back.
     */
    override fun onFriendSelected(friend: FriendsTable) {
        if(!friend.isChecked){
            if (selectedFriends.any { it.uniqueId == friend.uniqueId }) {
                selectedFriends.removeAt(selectedFriends.indexOfFirst { it.uniqueId == friend.uniqueId })
            }
        }


        // In single selection the lists are cleared and not rebuilt, and Done is left as it was.
        requestModel.sponsors!!.clear()
        requestModel.staff!!.clear()
        if (!singleSelection) {
            responseObj?.let {
                for (i in responseObj!!.inviteList.indices) {
                    if (responseObj!!.inviteList[i].isChecked) {
                        // For sponsors each checked entry is also added to selectedFriends when
                        // its uniqueId is new; the staff branch only adds the id.
                        if (title == "Sponsors") {
                            if (selectedFriends.none { it.uniqueId == responseObj!!.inviteList[i].uniqueId }) {
                                selectedFriends.add(responseObj!!.inviteList[i])
                            }
                            requestModel.sponsors!!.add(
                                UserModel(
                                    responseObj!!.inviteList[i].userId.toString(),
                                    responseObj!!.inviteList[i].isBusiness
                                )
                            )
                        } else {
                            requestModel.staff!!.add(responseObj!!.inviteList[i].userId)
                        }
                    }
                }

            }
                ?: run {
                    // Without a search result mList holds the preselected users; new ones are
                    // recognised by userId here rather than uniqueId.
                    for (i in mList.indices) {
                        if (mList[i].isChecked) {
                            if (selectedFriends.none { it.userId == mList[i].userId }) {
                                selectedFriends.add(mList[i])
                            }

                            if (title == "Sponsors") {
                                requestModel.sponsors!!.add(
                                    UserModel(
                                        mList[i].userId.toString(),
                                        mList[i].isBusiness
                                    )
                                )
                            } else {
                                requestModel.staff!!.add(mList[i].userId)
                            }
                        }
                    }
                }

            binding.tvDone.isEnabled = true
            binding.tvDone.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
        setTaggedItems()


    }

    /**
     * Failures of either request code are handled alike: the loader is dismissed and the message
     * shown as a toast.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        showToastMessage(HooleyMain.mActivity, error!!.msg)
    }

    /**
     * A crash only dismisses the loader; no message is shown and the list stays as it was.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Icon tinting follows the box's final content after each edit.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()

    }

    /**
     * Every change that leaves text fires a new search with the full term, one request per
     * keystroke; each response clears and replaces the list, so the last one to arrive wins.
     * Clearing the box reloads the full list when nothing is selected, or otherwise shows just
     * selectedFriends without a request.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, counts: Int) {
        if (s!!.isNotEmpty()) {
            getList(s.toString())
        } else {
            if (selectedFriends.isEmpty()) {
                count = 0
                getList("")
            } else {
                mList.clear()
                mList.addAll(selectedFriends)
                usersAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }


    /**
     * Both icons take the active colours when the box has text and the muted avatar_inner colour
     * when it is empty.
     */
    private fun checkIfEmpty() {
        if (!TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.text_color
                )
            )
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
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
        }
    }

    /**
     * Builds the header summary from the union of checked result entries and selectedFriends,
     * matched by uniqueId, showing up to three avatars and the first user's name. Example: a union
     * of four users shows three avatars and the first name followed by "& 3 others"; two users
     * show "& 1 other"; none restores placeHolder_text and the placeholder image.
     */
    private fun setTaggedItems() {
        var list = ArrayList<FriendsTable>()

        responseObj?.let {
            list = ArrayList(responseObj!!.inviteList.filter { it.isChecked })
        }
        if (selectedFriends.size > 0) {
            for (i in selectedFriends.indices) {
                if (list.none { it.uniqueId == selectedFriends[i].uniqueId }) {
                    selectedFriends[i].let { list.add(it) }
                }
            }

        }
        if (list.isNotEmpty() && list.size > 0) {
            when (list.size) {
                1 -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.GONE
                    binding.ivItem3.visibility = View.GONE
                    // profilePic must be non-null because of !!; an empty string falls back to the
                    // default avatar.
                    if (list[0].profilePic!!.isNotEmpty())
                        binding.ivItem1.loadImage(
                            list[0].profilePic

                        )
                    else
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)


                    binding.tagUsersText.text = SpannableStringBuilder(
                        HtmlCompat.fromHtml(
                            "<b>" + list[0].fullName + "</b>",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )

                }
                2 -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.VISIBLE
                    binding.ivItem3.visibility = View.GONE
                    if (list[1].profilePic!!.isNotEmpty())
                        binding.ivItem2.loadImage(
                            list[1].profilePic

                        )
                    else
                        binding.ivItem2.setImageResource(R.drawable.ic_hooley_avatar)
                    if (list[0].profilePic!!.isNotEmpty())
                        binding.ivItem1.loadImage(
                            list[0].profilePic

                        )
                    else
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)


                    binding.tagUsersText.text = SpannableStringBuilder(
                        HtmlCompat.fromHtml(
                            "<b>" + list[0].fullName + "</b> & 1 other",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )

                }
                else -> {
                    binding.ivPlaceholder.visibility = View.GONE
                    binding.rlItems.visibility = View.VISIBLE
                    binding.ivItem1.visibility = View.VISIBLE
                    binding.ivItem2.visibility = View.VISIBLE
                    binding.ivItem3.visibility = View.VISIBLE
                    if (list[2].profilePic!!.isNotEmpty())
                        binding.ivItem3.loadImage(
                            list[2].profilePic

                        )
                    else
                        binding.ivItem3.setImageResource(R.drawable.ic_hooley_avatar)

                    if (list[1].profilePic!!.isNotEmpty())
                        binding.ivItem2.loadImage(
                            list[1].profilePic

                        )
                    else
                        binding.ivItem2.setImageResource(R.drawable.ic_hooley_avatar)
                    if (list[0].profilePic!!.isNotEmpty())
                        binding.ivItem1.loadImage(
                            list[0].profilePic

                        )
                    else
                        binding.ivItem1.setImageResource(R.drawable.ic_hooley_avatar)


                    // list.size - 1 counts everyone beyond the named first user, including those
                    // whose avatar is not shown.
                    binding.tagUsersText.text = SpannableStringBuilder(
                        HtmlCompat.fromHtml(
                            "<b>" + list[0].fullName + "</b> & " + (list.size - 1) + " others",
                            HtmlCompat.FROM_HTML_MODE_COMPACT
                        )
                    )
                }
            }
            binding.tagUsersText.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.text_color
                )
            )
        } else {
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
     * Called by UsersListFragment when a tagged user is removed there. The user leaves
     * selectedFriends by uniqueId and the request list for the current title, then is unchecked in
     * the result and in mList; without a result it is dropped from mList instead. Done is enabled
     * afterwards even if the remaining selection is empty.
     */
    override fun onUserRemover(friend: FriendsTable) {
        if (selectedFriends.any { it.uniqueId == friend.uniqueId }) {
            selectedFriends.removeAt(selectedFriends.indexOfFirst { it.uniqueId == friend.uniqueId })
        }

        if (title == "Sponsors") {
            // Sponsors and staff are both matched by userId here.
            if (requestModel.sponsors!!.any { it.id == friend.userId.toString() }) {
                val obj =
                    requestModel.sponsors!!.filter { it.id == friend.userId.toString() }
                // Only the first sponsor with that id is removed.
                requestModel.sponsors!!.removeAt(requestModel.sponsors!!.indexOf(obj[0]))
            }
        } else {
            // Staff holds the user ids themselves, so this removes the entry equal to the id
            // rather than an index.
            requestModel.staff!!.remove(friend.userId)
        }


        responseObj?.let {
            val index = responseObj!!.inviteList.indexOfFirst { it.uniqueId == friend.uniqueId }

            if (index != -1) {
                responseObj!!.inviteList[index].isChecked = false
                mList.firstOrNull { it.uniqueId == friend.uniqueId }?.isChecked = false
            }
        }
            ?: run {
                // Without a result selectedFriends was already trimmed by uniqueId above; this
                // second removal and the mList one match by equals.
                selectedFriends.remove(friend)
                mList.remove(friend)
            }




        usersAdapter.notifyDataSetChanged()
        setTaggedItems()

        binding.tvDone.isEnabled = true
        binding.tvDone.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
    }

    /**
     * Request code set with setTargetFragment on UsersListFragment and checked in
     * onActivityResult.
     */
    private val REQUEST_CODE = 9005


    /**
     * Handles the list screen's final result: entries named in the returned guestListIds are
     * unchecked in the current result, mList is refilled from that result, and the title's request
     * list is rebuilt from what remains checked. Without a result mList is refilled from
     * selectedFriends and the request lists stay as they were. selectedFriends is not changed
     * here, and any other request code or a cancelled result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {


            val list = data!!.getParcelableArrayListExtra<FriendsTable>("guestListIds")!!
            mList.clear()

            responseObj?.let {

                for (j in responseObj!!.inviteList.indices) {
                    for (i in list.indices) {
                        if (responseObj!!.inviteList[j].uniqueId == list[i].uniqueId) {
                            responseObj!!.inviteList[j].isChecked = false
                        }
                    }
                }

                mList.addAll(responseObj!!.inviteList)

                if (title == "Sponsors") {
                    requestModel.sponsors!!.clear()
                    requestModel.sponsors!!.addAll(responseObj!!.inviteList.filter { it.isChecked }
                        .map {
                            UserModel(
                                it.userId.toString(),
                                it.isBusiness

                            )
                        })

                } else {
                    requestModel.staff!!.clear()
                    requestModel.staff!!.addAll(it.inviteList.filter { it.isChecked }
                        .map { it.userId })

                }
            }
                ?: run {
                    mList.addAll(selectedFriends)
                }
            setTaggedItems()
            usersAdapter.notifyDataSetChanged()
            binding.tvDone.isEnabled = true
            binding.tvDone.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }


    }


}
