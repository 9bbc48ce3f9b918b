/*
 * Loads the user's custom guest lists (request 1) and checks the ones whose ids are in
 * customListId. Each check or uncheck from CustomGroupAdapter updates customListId. Done sends
 * those ids for the event (request 2), and on success tells the target fragment RESULT_OK and pops
 * this screen. Tapping a list opens its members. "Create new" ends the same way through
 * onActivityResult. eventId lives in the companion, so the screens opened from here read the same
 * value.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AddUpdateManageRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GetCustomGroupResponse
import com.zalrevia.hooley.data.model.responsemodel.GetManageEvent
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentCustomGuestListBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter.CustomGroupAdapter
import retrofit2.Call
import retrofit2.Response

/**
 * The custom guest lists of manage event: the user's lists, with those the event already has
 * checked. Done saves the checked ones as the event's groups; "Create new" runs the custom list
 * flow in manage mode, which attaches the new list to the event itself.
 */
class FragmentCustomGuestList : BaseFragment(), ResponseHandler, CustomGroupAdapter.IGroupListener {

    /**
     * Set in onCreateView and used by every later step.
     */
    lateinit var binding: FragmentCustomGuestListBinding
    private lateinit var adapter: CustomGroupAdapter
    private var groupList = ArrayList<GetManageEvent.CustomGroupsList>()
    /**
     * The ids of the lists checked for the event. It starts as a copy of the ids passed in,
     * follows each check change, and is exactly what Done sends.
     */
    private var customListId = ArrayList<Int>()
    /**
     * Request code under which the "Create new" flow returns its result.
     */
    private val REQUEST_CODE_ADD_LIST_MANAGE = 200

    companion object {
        /** Read by GroupUsersList in manage mode; set by newInstance. */
        var eventId: String = ""

        fun newInstance(eventId: String, customListId: ArrayList<Int>): FragmentCustomGuestList {
            val fragment = FragmentCustomGuestList()
            // Inside the companion, this is the companion itself. The id is therefore shared by
            // every instance, and the latest call sets it.
            this.eventId = eventId
            // Copied, so checking and unchecking here never changes the caller's list.
            fragment.customListId = ArrayList(customListId)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_guest_list, container, false)
        binding.llBack.setOnClickListener { BaseActivity.activity.onBackPressed() }
        binding.tvCreateNew.setOnClickListener {
            val fragment = FragmentAddCustomGuestListName()
            // The created list's result comes back through onActivityResult under
            // REQUEST_CODE_ADD_LIST_MANAGE.
            fragment.setTargetFragment(this, REQUEST_CODE_ADD_LIST_MANAGE)
            addFragment(R.id.container, fragment, "FragmentAddCustomGuestListName")
        }
        binding.tvDone.setOnClickListener {
            showLoader(HooleyMain.mActivity)
            val requestModel = AddUpdateManageRequestModel()
            // The user id and event id must be numeric strings, or toInt throws. An empty
            // customListId sends an empty groups list.
            requestModel.userId = ZalreVia.db.getString("user_auth_id").toInt()
            requestModel.eventId = eventId.toInt()
            requestModel.groups = customListId
            RestCaller(this, ZalreVia.restClient.addUpdateManageEvent(requestModel), 2)
        }
        // The lists are read again every time the view is created.
        getCustomGroups()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The screens this one opens read it to send their result back here.
        ZalreVia.db.putBoolean(Constants.IS_FROM_MANAGE, true)
    }

    private fun getCustomGroups() {
        showLoader(HooleyMain.mActivity)
        // The answer returns with request code 1, which rebuilds the list.
        RestCaller(this, ZalreVia.restClient.getCustomGroups(ZalreVia.db.getString("user_auth_id")), 1)
    }

    private fun setAdapter() {
        // Checks are rebuilt from customListId on every load, so they survive a reload. For
        // example, with ids [4, 9] and groups 4 and 7, group 4 is checked and 7 is not. Id 9 has
        // no row but stays in customListId and is still sent by Done.
        for (group in groupList)
            group.isChecked = customListId.contains(group.id)
        // For example, 1 group shows "1 list", and 0 shows "0 lists" along with the no-data text.
        binding.tvGuestListCount.text = if (groupList.size == 1) "1 list" else groupList.size.toString() + " lists"
        binding.tvNoData.visibility = if (groupList.isEmpty()) View.VISIBLE else View.GONE
        binding.rvCustomGuests.layoutManager = LinearLayoutManager(HooleyMain.mActivity)
        // A new adapter is built on each load over groupList itself.
        adapter = CustomGroupAdapter(HooleyMain.mActivity, groupList, true)
        adapter.mlistener = this
        binding.rvCustomGuests.adapter = adapter
    }

    override fun onGroupSelected(group: GetManageEvent.CustomGroupsList) {
        // Opens the group's members with the event id, the group id as a string and the name,
        // which must not be null.
        addFragment(R.id.container, FragmentAddCustomGuestList.newInstance(eventId, group.id.toString(), group.name!!), "FragmentAddCustomGuestList")
    }

    override fun onGroupSelection(position: Int, isAdded: Boolean) {
        if (isAdded) {
            // The contains check keeps each id in the list at most once.
            if (!customListId.contains(groupList[position].id))
                customListId.add(groupList[position].id)
        } else {
            // On a MutableList<Int>, remove(Int) removes that id as an element, not the item at
            // that index.
            customListId.remove(groupList[position].id)
        }
    }

    /** A list made through "Create new" is attached already: the result goes on up. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_ADD_LIST_MANAGE) {
            // The target gets RESULT_OK with an empty Intent, and this screen is popped at once,
            // as after Done.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        // The loader is dismissed for both the list load and Done.
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            val model = response!!.body() as GetCustomGroupResponse
            groupList.clear()
            // A null list from the server leaves groupList empty, so the no-data text shows.
            if (model.customGroupsList != null)
                groupList.addAll(model.customGroupsList!!)
            setAdapter()
        } else if (reqCode == 2) {
            // The body of the Done answer is not read. Any success reports RESULT_OK to the target
            // and pops this screen.
            targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent())
            BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        // A failure only dismisses the loader. The list stays as it was, and no message is shown.
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        // A crash is handled the same way: the loader goes and nothing else changes.
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token triggers nothing on this screen.
     */
    override fun onTokenExpire() {
    }
}
