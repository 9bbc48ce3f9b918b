/*
 * Shows the members of one saved guest group and lets the user rename it, remove guests, add
 * guests and save the result. newInstance puts the group id and name in companion fields, and the
 * fragment reads them when it builds its views and sends requests. Each server call goes through
 * RestCaller and returns through the ResponseHandler callbacks, which switch on a request code: 1
 * loads the members, 2 saves the group and 3 loads the guests of picked events or groups. Guests
 * are added through FragmentCustomListOptions, which is started as the target fragment and leaves
 * its picks in the shared Constants lists; onActivityResult then merges those picks into
 * usersList. usersList feeds the adapter, the count label and the save request.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.UpdateUserGroupRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GetGuests
import com.zalrevia.hooley.data.model.responsemodel.GetPastEventGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GetUsersRequestModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewEditGroupBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.NetworkUtil
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter.AdapterViewGuests
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentCustomListOptions

import retrofit2.Call
import retrofit2.Response

class ViewGuestsFragment : BaseFragment(), ResponseHandler, View.OnClickListener, AdapterViewGuests.IGuestListener, TextWatcher {

    /**
     * Sent to the picker as the target request code and checked again in onActivityResult, so both
     * uses must keep the same value.
     */
    private var REQUEST_CODE_ADD_GUEST = 1
    lateinit var binding: FragmentViewEditGroupBinding

    lateinit var adapter: AdapterViewGuests
    lateinit var fragCustomListOptions: FragmentCustomListOptions

    private var obj: GetGuests? = null
    private var objectResponse: GetPastEventGuestListModel? = null

    /**
     * Backs the list, the count label and the save payload. The merge steps replace it with a new
     * list, so every replacement is followed by setAdapter.
     */
    private var usersList = ArrayList<FriendsTable>()

    /**
     * The member fetch starts before any listener is set. setListeners reads groupName from the
     * companion, so newInstance must have run first.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_edit_group, container, false)
        getGroupMembers()
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.tvTitle.text = groupName
        binding.tvSave.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlEditList.setOnClickListener(this)
        binding.llAddMoreGuest.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.etGroupName.addTextChangedListener(this)
    }

    /**
     * The loader shown here is dismissed in every code 1 branch of onSuccess, onFailure and
     * onApiCrash.
     */
    private fun getGroupMembers() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.getGuestsOfGroup(ZalreVia.db.getString("user_auth_id"), groupId)
        RestCaller(this, call, 1)
    }

    /**
     * The request code picks the branch: 1 is the member fetch, 2 is a save and 3 is the guests of
     * picked events or groups.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                obj = response?.body() as GetGuests
                if (obj!!.isSuccessful) {
                    if (usersList.isNotEmpty())
                        usersList.clear()
                    usersList.addAll(obj!!.guestList!!)
                    // Constants.selectedUsers is shared state that outlives this screen. Seeding
                    // it with the current members lets later guest additions merge with them. A
                    // successful save (code 2) clears it again. Any selection left from an
                    // earlier screen is dropped first.
                    Constants.selectedUsers.clear()
                    Constants.selectedUsers.addAll(usersList)

                    // For example, three members give "3 People" and one member gives "1 Person".
                    if (usersList.size == 1)
                        binding.tvCount.text = "1 Person"
                    else
                        binding.tvCount.text = "" + usersList.size + " People"
                    setAdapter()
                }
            }
            // After a save, the shared picker lists are emptied so the next group screen starts
            // with no leftover picks, and then the screen is popped.
            2 -> {
                Constants.selectedUsers.clear()
                Constants.eventList.clear()
                Constants.groupList.clear()
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.onBackPressed()
            }
            // The fetched guests are appended to the current members, and then the shared picks
            // are added as well. For example, members [A,B], fetched [C] and picks [A,B] give
            // [A,B,C,A,B], and the distinct step reduces that to [A,B,C]. If there were no picks,
            // the shared list is seeded with the list as it stands at that point.
            3 -> {
                BaseActivity.activity.dismissLoader()
                objectResponse = response!!.body() as GetPastEventGuestListModel
                if (objectResponse!!.success) {
                    usersList.addAll(objectResponse!!.guestList)
                    if (Constants.selectedUsers.isNotEmpty())
                        usersList.addAll(Constants.selectedUsers)
                    else
                        Constants.selectedUsers.addAll(usersList)

                    // distinctBy keeps the first entry for each userId and returns a new list.
                    // Because usersList now points to a different object, the adapter has to be
                    // rebuilt.
                    usersList = usersList.distinctBy { it.userId } as ArrayList<FriendsTable>
                    usersList.forEach { it.isChecked = false }

                    if (usersList.size == 1)
                        binding.tvCount.text = "" + usersList.size + " Person"
                    else
                        binding.tvCount.text = "" + usersList.size + " People"

                    // Every row is marked as editable, so a merge always leaves the screen in edit
                    // mode.
                    usersList.forEach { it.isEdit = true }
                    setAdapter()
                }
            }
        }
    }

    /**
     * A new adapter is built each time because usersList may be a new object after a merge.
     * Switching off the item animator stops rows from animating when the adapter is rebuilt.
     */
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvGroups.layoutManager = layoutManager
        adapter = AdapterViewGuests(usersList)
        adapter.setMyListener(this)
        binding.rvGroups.adapter = adapter
        binding.rvGroups.itemAnimator = null
    }

    /**
     * A failed member fetch shows the retry panel with the server message. A failed save or guest
     * fetch only shows a toast.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg
            }
            2, 3 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
        }
    }

    /**
     * Same split as onFailure, but the text comes from the throwable's message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }
            2, 3 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(t!!.message!!)
            }
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                getGroupMembers()
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            // Enters edit mode: it shows the name field filled with the current name, shows the
            // add and save controls and flags every row as editable. The adapter is notified only
            // if it exists, because the member fetch may not have returned yet.
            R.id.rlEditList -> {
                binding.rlName.visibility = View.VISIBLE
                binding.etGroupName.setText(groupName)
                binding.rlEditList.visibility = View.GONE

                binding.llAddMoreGuest.visibility = View.VISIBLE
                binding.tvSave.visibility = View.VISIBLE
                for (i in 0 until usersList.size) {
                    usersList[i].isEdit = true
                }
                if (::adapter.isInitialized)
                    adapter.notifyItemRangeChanged(0, usersList.size)
            }
            // The name is checked first and the guest count second, so an empty name is reported
            // even when the list is also empty.
            R.id.tvSave -> {
                if (!android.text.TextUtils.isEmpty(binding.etGroupName.text.toString())) {
                    if (usersList.size > 0)
                        saveGroup()
                    else
                        BaseActivity.activity.showToastMessage("Please Add Guests")
                } else
                    BaseActivity.activity.showToastMessage("Please Enter Group Name")
            }
            // The picker receives the name as currently typed. Setting this fragment as its target
            // lets the picker's result reach onActivityResult with REQUEST_CODE_ADD_GUEST.
            R.id.llAddMoreGuest -> {
                fragCustomListOptions = FragmentCustomListOptions(binding.etGroupName.text.toString(), true)
                fragCustomListOptions.setTargetFragment(this, REQUEST_CODE_ADD_GUEST)
                addFragment(R.id.container, fragCustomListOptions, "FragmentCustomListOptions")
            }
        }
    }

    /**
     * Sends the typed name and the userIds in the order they appear in usersList.
     */
    private fun saveGroup() {
        BaseActivity.activity.showLoader()
        val call = ZalreVia.restClient.updateUserGroup(UpdateUserGroupRequestModel(ZalreVia.db.getString("user_auth_id"),
                groupId,
                binding.etGroupName.text.toString(),
                ArrayList(usersList.map { it.userId })))
        RestCaller(this, call, 2)
    }

    /**
     * Only a RESULT_OK for the add-guest request starts a merge, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_GUEST) {
            Log.d("List", Constants.eventList.toString())
            Log.d("List", Constants.groupList.toString())
            Log.d("List", Constants.selectedUsers.toString())
            addUpdatedUsers()
        }
    }

    /**
     * Without a connection the method stops with a toast and the picks stay in the shared lists.
     */
    private fun addUpdatedUsers() {

        if (!NetworkUtil.isInternetConnected(HooleyMain.mActivity)) {
            Util.showToastMessage(HooleyMain.mActivity, "No internet connection")
            return
        }

        val model = GetUsersRequestModel()
        model.userId = ZalreVia.db.getString("user_auth_id")

        // If events or groups were picked, the server fetch takes priority and the merge finishes
        // in onSuccess code 3. If only users were picked, they are merged here. If nothing was
        // picked, nothing changes.
        when {
            // Events or groups were picked: fetch their guests from the server
            !Constants.eventList.isEmpty() or !Constants.groupList.isEmpty() -> {
                HooleyMain.mActivity.showLoader()

                model.eventId.addAll(Constants.eventList)
                model.groupId.addAll(Constants.groupList)
                model.isMaster = false

                val call = ZalreVia.restClient.getPastEventGuestList(model)
                RestCaller(this, call, 3)
            }
            // Local merge example: members [A,B] and picks [B,C] give [A,B,B,C], which becomes
            // [A,B,C]. isChecked is cleared before the append, so it is cleared only on the
            // entries that were already in the list.
            !Constants.selectedUsers.isEmpty() -> {
                usersList.forEach { it.isChecked = false }

                usersList.addAll(Constants.selectedUsers)

                usersList = usersList.distinctBy { it.userId } as ArrayList<FriendsTable>

                if (usersList.size == 1)
                    binding.tvCount.text = "" + usersList.size + " Person"
                else
                    binding.tvCount.text = "" + usersList.size + " People"

                usersList.forEach { it.isEdit = true }
                setAdapter()
            }
        }
    }

    /**
     * These static fields are shared by every instance, so the most recent newInstance call
     * decides which group any instance loads and saves.
     */
    companion object {
        lateinit var instance: ViewGuestsFragment

        lateinit var groupId: String
        lateinit var groupName: String

        fun newInstance(gId: String, gName: String): ViewGuestsFragment {
            instance = ViewGuestsFragment()
            this.groupId = gId
            this.groupName = gName
            return instance
        }
    }

    /**
     * The guest is removed from the shared picks as well as from usersList, so a later merge does
     * not add them back. The full-list notify and the count update use the reduced list.
     */
    override fun onClickRemoveFriend(item: FriendsTable) {
        usersList.remove(item)
        Constants.selectedUsers.remove(item)

        adapter.notifyDataSetChanged()

        if (usersList.size == 0)
            binding.tvCount.text = "0 People"
        else if (usersList.size == 1)
            binding.tvCount.text = "1 Person"
        else
            binding.tvCount.text = "" + usersList.size + " People"
    }

    /**
     * The title follows the typed name only while the rename field is visible. It stays unchanged
     * when the field is filled again from groupName outside edit mode.
     */
    override fun afterTextChanged(s: Editable?) {
        if (binding.rlName.visibility == View.VISIBLE)
            binding.tvTitle.text = binding.etGroupName.text
    }

    /**
     * Empty, because TextWatcher requires it and only afterTextChanged is used.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
