/*
 * Shows and edits the members of a custom guest list named by title. The list starts from the
 * users passed in and, when event or group ids are given, adds guests fetched from the server.
 * getPastGuestList either fills the list locally or sends request 1, whose reply goes through
 * onSuccess into setRecyclerView. Typing in the search box rebuilds guestList through
 * afterTextChanged, and a removal updates every list a search reads from. Save posts the user ids
 * as request 2; when the stored isFromManage flag is set, the new list's id is then sent with
 * requestModel as request 3, and success is passed to the target fragment. All three requests
 * share onSuccess and are told apart by reqCode.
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
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.responsemodel.AddCustomGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetPastEventGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GetUsersRequestModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.GroupUsersFragmentBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.utils.NetworkUtil
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter.AdapterViewGuests
import retrofit2.Call
import retrofit2.Response

/**
 * Gets the replies to requests 1 to 3 as the ResponseHandler, watches the search box as the
 * TextWatcher, and gets remove clicks from AdapterViewGuests rows.
 */
class GroupUsersList : BaseFragment, ResponseHandler, TextWatcher, AdapterViewGuests.IGuestListener {

    lateinit var binding: GroupUsersFragmentBinding
    var count = 0
    lateinit var fragmentCustomGuestListOptions: FragmentCustomListOptions

    /**
     * Event and group ids sent as eventId and groupId in request 1; when both are empty, no
     * request is made.
     */
    var eventList: ArrayList<Int>
    var groupList: ArrayList<Int>
    private var adapterPastGuestsList: AdapterViewGuests? = null
    var title: String
    /**
     * Reply to request 1, kept whether or not it succeeded; it stays null when no request was
     * made, and searches then use users alone.
     */
    private var objectResponse: GetPastEventGuestListModel? = null
    /**
     * User ids posted by save, rebuilt from guestList on each click.
     */
    private var mGuests = ArrayList<Int>()
    /**
     * The adapter holds this same instance, so searches and removals change it in place and then
     * call notifyDataSetChanged.
     */
    internal var guestList = ArrayList<FriendsTable>()
    /**
     * The full set that the last non-empty query filtered; an empty query restores guestList from
     * it.
     */
    private val mListSearch = ArrayList<FriendsTable>()
    private val addFriendList = ArrayList<Int>()
    internal var checkedIndex = -1
    private var clickedPosition = -1
    /**
     * Passed-in users; this fragment resets their isChecked and isEdit flags and removes entries
     * from the list.
     */
    var users: ArrayList<FriendsTable>
    /**
     * Filled only when isFromManage is set, and sent as request 3 after the list is saved.
     */
    var requestModel = AddUpdateManageRequestModel()

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
    private var selectedGroups = ArrayList<Int>()

    constructor(title: String, groupList: ArrayList<Int>, eventList: ArrayList<Int>, users: ArrayList<FriendsTable>) {
        this.title = title
        this.groupList = groupList
        this.eventList = eventList
        this.users = users
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.group_users_fragment, container, false)
        binding.llBack.setOnClickListener {
            BaseActivity.activity.onBackPressed()
        }

        // In manage mode, eventId comes from FragmentCustomGuestList.eventId and userId from the
        // stored auth id; both toInt calls throw NumberFormatException on text that is not a
        // number.
        if (ZalreVia.db.getBoolean("isFromManage")) {
            requestModel.eventId = FragmentCustomGuestList.eventId.toInt()
            requestModel.userId = ZalreVia.db.getString("user_auth_id").toInt()
            requestModel.staff = ArrayList()
            requestModel.sponsors = ArrayList()
        }

        binding.tvTitle.text = title

        binding.edtSearch.addTextChangedListener(this)
        binding.ivCancel.setOnClickListener {
            binding.edtSearch.setText("")
        }
        // Only in manage mode is this fragment made the target of the options screen, so that
        // screen's RESULT_OK comes back through onActivityResult with code 100.
        binding.rlAddMore.setOnClickListener {
            if (ZalreVia.db.getBoolean("isFromManage")) {
                fragmentCustomGuestListOptions = FragmentCustomListOptions(title, false)
                fragmentCustomGuestListOptions.setTargetFragment(this, REQUEST_CODE_ADD_GUEST_PAST)
                addFragment(R.id.container, fragmentCustomGuestListOptions, "FragmentCustomListOptions")
            } else {
                addFragment(R.id.container, FragmentCustomListOptions(title, false), "FragmentCustomListOptions")
            }
        }
        binding.tvSave.setOnClickListener {
            // When guestList is empty, for example after a query that matched nobody, the ids are
            // taken from mListSearch, and guestList is refilled with it.
            mGuests.clear()
            if (guestList.isEmpty()) {
                guestList.addAll(mListSearch)
            }
            for (i in guestList.indices) {
                mGuests.add(guestList.get(i).userId)
            }
            showLoader(HooleyMain.mActivity)

            // Request 2 posts the stored user id, the collected ids and title; its reply is
            // handled in onSuccess.
            RestCaller(this, ZalreVia.restClient.addCustomGuestList(AddCustomGuestListModel(ZalreVia.db.getString("user_auth_id").toInt(), mGuests, title)), 2)
        }

        getPastGuestList()

        return binding.root
    }

    /**
     * Tints the cancel and search icons with avatar_inner while the search text is empty, and with
     * text_color and orange otherwise.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }


    override fun afterTextChanged(s: Editable) {
        checkIfEmpty()
        // A non-empty query rebuilds mListSearch from the loaded guests merged with users, or from
        // users when none were loaded, then keeps names containing the query, ignoring case. fullName!! throws for
        // an entry without a name.
        if (s.length > 0) {
            guestList.clear()
            if (mListSearch.size > 0)
                mListSearch.clear()
            if (objectResponse != null) {
                if (objectResponse!!.guestList.size > 0)
                    mListSearch.addAll((objectResponse!!.guestList + users).distinctBy { it.userId })
                else
                    mListSearch.addAll(users)
            } else
                mListSearch.addAll(users)
            // For the query "an" and the names Ann, Dan and Bob, Ann and Dan match, and the count
            // reads "2 People".
            for (i in mListSearch.indices) {
                if (mListSearch.get(i).fullName!!.toLowerCase()
                                .contains(s.toString().toLowerCase()))
                    guestList.add(mListSearch.get(i))
            }
            if (guestList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
                binding.tvPeopleCount.text = if (guestList.size == 1) guestList.size.toString() + " Person " else guestList.size.toString() + " People"
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvPeopleCount.text = if (guestList.size == 1) guestList.size.toString() + " Person " else guestList.size.toString() + " People"

            }
            if (adapterPastGuestsList != null)
                adapterPastGuestsList!!.notifyDataSetChanged()
        } else {

            binding.tvNoData.visibility = View.GONE
            // An empty query restores the set the last search filtered; if no search has run,
            // mListSearch is empty and guestList stays as it is.
            if (mListSearch.isNotEmpty()) {
                guestList.clear()
                guestList.addAll(mListSearch)
            }
            binding.tvPeopleCount.text = if (guestList.size == 1) guestList.size.toString() + " Person " else guestList.size.toString() + " People"
            if (adapterPastGuestsList != null)
                adapterPastGuestsList!!.notifyDataSetChanged()
        }

    }

    private fun getPastGuestList() {
        // Without a connection, a toast is shown and the method returns before anything is listed,
        // even the passed-in users.
        if (!NetworkUtil.isInternetConnected(HooleyMain.mActivity)) {
            Util.showToastMessage(HooleyMain.mActivity, "No internet connection")
            return
        }

        val model = GetUsersRequestModel()
        model.userId = ZalreVia.db.getString("user_auth_id")
        // With no event or group ids, nothing is fetched and only users is shown; if users is
        // empty too, no adapter is attached.
        if (eventList.isEmpty() && groupList.isEmpty()) {
            if (!users.isEmpty()) {
                for (i in users.indices)
                    users[i].isChecked = false
                guestList.addAll(users)
                binding.tvPeopleCount.text = if (guestList.size == 1) guestList.size.toString() + " Person" else guestList.size.toString() + " People"
                val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
                for (i in 0 until guestList.size) {
                    guestList[i].isEdit = true
                }
                val layoutManager = LinearLayoutManager(HooleyMain.mActivity)
                binding.rvSelectFriend.layoutManager = layoutManager
                binding.rvSelectFriend.layoutAnimation = controller
                adapterPastGuestsList = AdapterViewGuests(guestList)
                adapterPastGuestsList!!.mListener = this
                binding.rvSelectFriend.adapter = adapterPastGuestsList
            }
        } else {
            showLoader(HooleyMain.mActivity)
            model.eventId.addAll(eventList)
            model.groupId.addAll(groupList)
            // Request 1 asks for the guests of the given events and groups with isMaster false; a
            // successful reply reaches setRecyclerView through onSuccess.
            model.isMaster = false
            RestCaller(this, ZalreVia.restClient.getPastEventGuestList(model), 1)
        }
    }

    /**
     * Needs a non-null objectResponse, so it is called only after request 1 succeeds.
     */
    private fun setRecyclerView() {
        guestList.clear()
        guestList.addAll(objectResponse!!.guestList)
        if (!users.isEmpty())
            guestList.addAll(users)

        // Keep only the first entry for each user id
        guestList = guestList.distinctBy { it.userId } as ArrayList<FriendsTable>

        // Checked flags are cleared on every merged entry. For response ids 5 and 7 and user ids 7
        // and 9, the list becomes 5, 7, 9, keeping the response's 7, and the count reads "3
        // People".
        for (i in guestList.indices)
            guestList[i].isChecked = false

        binding.tvPeopleCount.text = if (guestList.size == 1) guestList.size.toString() + " Person" else guestList.size.toString() + " People"
        for (i in 0 until guestList.size)
            guestList[i].isEdit = true
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val layoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvSelectFriend.layoutManager = layoutManager
        binding.rvSelectFriend.layoutAnimation = controller
        // A new adapter is built here because guestList was just replaced by a new list, and an
        // older adapter would still hold the previous one.
        adapterPastGuestsList = AdapterViewGuests(guestList)
        adapterPastGuestsList!!.mListener = this
        binding.rvSelectFriend.adapter = adapterPastGuestsList
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            // The cast throws if the body is null. When success is false, the divider and list are
            // hidden and the server's exception text is shown instead.
            objectResponse = response!!.body() as GetPastEventGuestListModel
            if (objectResponse!!.success) {
                setRecyclerView()
            } else {
                binding.v1.visibility = View.GONE
                binding.rvSelectFriend.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = objectResponse!!.exception
            }
        } else if (reqCode == 2) {
            val model = response!!.body()!! as GeneralModel
            // Clears the shared selection in Constants so that the next custom list starts empty.
            Constants.selectedUsers.clear()
            Constants.eventList.clear()
            Constants.groupList.clear()
            if (!ZalreVia.db.getBoolean("isFromManage")) {
                callFragmentWithReplace(R.id.container, MyProfileMainFragment(), null)
            } else {
                // The id of the list just created becomes the only group in requestModel;
                // coHostEvent, eventHashTags, staff and sponsors are sent as null.
                selectedGroups.clear()
                selectedGroups.add(model.id!!)
                requestModel.groups = selectedGroups
                showLoader(HooleyMain.mActivity)
                requestModel.coHostEvent = null
                requestModel.eventHashTags = null
                requestModel.staff = null
                requestModel.sponsors = null
                RestCaller(this, ZalreVia.restClient.addUpdateManageEvent(requestModel), 3)
            }

        } else if (reqCode == 3) {
            // After request 3 succeeds, the fragment that opened this one gets RESULT_OK with an
            // empty Intent, then the top back stack entry is popped at once; targetFragment!!
            // throws if no target was set.
            val intent = Intent()
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Failures, crashes and token expiry only dismiss the loader; the screen stays as it was and
     * no message is shown.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onClickRemoveFriend(item: FriendsTable) {
        // The item is also removed from the response list, users and mListSearch, because a later search
        // rebuilds from them and would otherwise bring it back.
        guestList.remove(item)
        // Removal from guestList, the response list and mListSearch relies on the item's equality,
        // while users drops every entry with the same userId.
        if (objectResponse != null) {
            objectResponse!!.guestList.remove(item)
        }
        users.removeAll { it.userId == item.userId }
        mListSearch.remove(item)
        adapterPastGuestsList!!.notifyDataSetChanged()
        // The count text is set directly here as 0 People, 1 Person, or the size followed by
        // People.
        if (guestList.size == 0) {
            binding.tvPeopleCount.text = "0 People"
        } else if (guestList.size == 1) {
            binding.tvPeopleCount.text = "1 Person"
        } else
            binding.tvPeopleCount.text = guestList.size.toString() + " People"

    }

    private var totalGuestCount = ""
    /**
     * Request code given to the options screen in manage mode and matched in onActivityResult.
     */
    private val REQUEST_CODE_ADD_GUEST_PAST = 100

    /**
     * A RESULT_OK from the options screen is passed on unchanged to this fragment's own target,
     * then the back stack is popped once; other results and codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            when (requestCode) {

                REQUEST_CODE_ADD_GUEST_PAST -> {
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                }
            }
        }
    }
}
