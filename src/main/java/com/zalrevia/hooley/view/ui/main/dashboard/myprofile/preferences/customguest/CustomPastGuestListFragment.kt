/*
 * Shows the user's past events and custom guest groups as one selectable list, so that some of
 * them can be picked as invite sources. The first page comes from getPastGuestList, and onSuccess
 * turns it into rows through setAdapter. Scrolling near the bottom asks for further pages of 100
 * and appends them. Checked rows are written into the shared Constants.eventList and
 * Constants.groupList. The fragment then either reports back to its target fragment (edit mode) or
 * opens GroupUsersList, whose result is passed on through onActivityResult.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.CustomPastGuestListFragmentBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterPastGuestList
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.ViewGuestsFragment
import retrofit2.Call
import retrofit2.Response

class CustomPastGuestListFragment constructor(var title: String = "", var isFromEdit: Boolean = false) : BaseFragment(),
    ResponseHandler, AdapterPastGuestList.IPastGuestListListeners {

    /**
     * True once a scroll-triggered page request has started, which sends onSuccess down the append
     * branch instead of rebuilding the list; getPastGuestList also checks it to skip clearing the
     * list and showing the loader.
     */
    var isFetch = false
    /**
     * Scroll measurements from the last downward scroll, kept between callbacks only to decide
     * whether the end of the list has been reached.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Kept as a field only on the "isFromManage" path, where it is made the target of
     * REQUEST_CODE_ADD_LIST_MANAGE.
     */
    lateinit var guestsFragment: GroupUsersList
    /**
     * Latest parsed response; its customGroupsList is read in setAdapter and in the append branch,
     * so it must be set before either runs.
     */
    var responseObj: PastGuestListModel? = null
    private lateinit var adapter: AdapterPastGuestList
    /**
     * Backing list shared with AdapterPastGuestList; rows of type "1" are past events and rows of
     * type "0" wrap a custom group in customGuest.
     */
    var guestArrayList = ArrayList<PastGuestListModel.Guest>()
    private var clickPosition: Int = -1
    private val REQUEST_CODE_ADD_LIST_MANAGE: Int = 200

    lateinit var binding: CustomPastGuestListFragmentBinding

    /**
     * Paging offset, moved in steps of 100 to match take; a failed or empty page moves it back by
     * 100.
     */
    var skip: Int = 0
    var take: Int = 100
    /**
     * Gate for scroll paging: cleared while a page is in flight or after an empty page, and set
     * again on a successful page or a failure.
     */
    var loading = true

    init {
        // Putting the constructor values in the arguments bundle lets a recreated instance get
        // them back in onCreate. A recreated instance is built with the default empty values.
        arguments = Bundle().apply { putString("title", title); putBoolean("isFromEdit", isFromEdit) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "title" is always stored by init, so the non-null assertion holds for bundles made by
        // this class.
        arguments?.let { title = it.getString("title")!!; isFromEdit = it.getBoolean("isFromEdit") }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.custom_past_guest_list_fragment,
            container,
            false
        )
        // Hides the paging footer until a next-page request is made.
        binding.isFetch = false
        setListener()
        binding.llBack.setOnClickListener {
            BaseActivity.activity.onBackPressed()
        }
        // The first request runs with isFetch false, so it clears any old rows and shows the
        // blocking loader.
        getPastGuestList()
        binding.tvAdd.setOnClickListener {
            if (validInput()) {
                // The shared lists are rebuilt from scratch on each tap, so earlier selections not
                // checked now are dropped.
                Constants.eventList.clear()
                Constants.groupList.clear()
                for (i in guestArrayList.indices) {
                    if (guestArrayList[i].isChecked) {
                        // When the whole source is selected, any per-user id list is cleared to
                        // null.
                        if (guestArrayList[i].isSelectedAll) {
                            if (guestArrayList[i].userIdList != null)
                                guestArrayList[i].userIdList = null
                            else {
                                guestArrayList[i].userIdList = null
                            }
                        }
                        // Event rows add their eventid parsed as an int; any other row is taken to
                        // be a group and must have a non-null customGuest.
                        if (guestArrayList[i].type == "1") {
                            Constants.eventList.add(Integer.parseInt(guestArrayList[i].eventid))
                        } else {
                            Constants.groupList.add(guestArrayList[i].customGuest!!.id)
                        }
                    }
                }
                // In edit mode the selection is already in Constants, so it reports RESULT_OK to
                // the target fragment with an empty intent and pops itself.
                if (isFromEdit) {
                    val intent = Intent()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                } else {
                    // With "isFromManage" set, the next screen is made to report back here, so its
                    // result can be passed up by onActivityResult.
                    if (ZalreVia.db.getBoolean("isFromManage")) {
                        guestsFragment =
                            GroupUsersList(
                                title,
                                Constants.groupList,
                                Constants.eventList,
                                Constants.selectedUsers
                            )
                        guestsFragment.setTargetFragment(this, REQUEST_CODE_ADD_LIST_MANAGE)
                        addFragment(
                            R.id.container,
                            guestsFragment,
                            "FragmentCustomListOptions"
                        )
                    } else {
                        addFragment(
                            R.id.container, GroupUsersList(
                                title,
                                Constants.groupList,
                                Constants.eventList,
                                Constants.selectedUsers
                            ), "GroupUsersList"
                        )
                    }
                }
            } else {
                // Reached when validInput finds no checked row.
                showSuccessDialog(HooleyMain.mActivity, "Please select a guest to invite")
            }
        }
        return binding.root
    }

    private fun setListener() {
        binding.rvEvents.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can reach the end of the list, so upward movement is
                // ignored.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount =
                        (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount =
                        (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading ) {
                        // Example: 10 rows on screen, first visible position 90, 100 loaded: 10 +
                        // 90 >= 100, so loading is cleared, skip goes from 0 to 100 and the next
                        // page is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Clearing loading before the request stops further scroll events from
                            // firing duplicate requests until onSuccess or a failure callback sets
                            // it again.
                            loading = false
                            skip += 100
                            isFetch = true
                            getPastGuestList()
                        }
                    }
                }
            }
        })
    }

    /**
     * Returns true at the first checked row; an empty list gives false.
     */
    private fun validInput(): Boolean {
        for (i in guestArrayList.indices) {
            if (guestArrayList[i].isChecked) {
                return true
            }
        }
        return false
    }

    private fun getPastGuestList() {
        // A full reload empties both the local rows and the previous response's list and shows the
        // blocking loader; a page fetch only turns on the list footer through binding.isFetch.
        if (!isFetch) {
            guestArrayList.clear()
            responseObj?.guestArrayList?.clear()
            showLoader(HooleyMain.mActivity)
            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        // Request code 1 sends the result to the reqCode == 1 branches of onSuccess, onFailure and
        // onApiCrash.
        RestCaller(
            this,
            ZalreVia.restClient.getPastGuestList(ZalreVia.db.getString("user_auth_id"), skip, take),
            1
        )
    }

    /**
     * The toggle reads customGuest, so it is meant for group rows; the row flag and the group's
     * own flags are set together so that the tvAdd handler and the adapter see the same state.
     */
    override fun onClickItem(position: Int) {
        clickPosition = position
        if (guestArrayList[position].customGuest!!.isChecked) {
            guestArrayList[position].isChecked = false
            guestArrayList[position].customGuest!!.isChecked = false
            guestArrayList[position].customGuest!!.selection = 0
            guestArrayList[position].customGuest!!.isSelectedAll = false
        } else {
            guestArrayList[position].isChecked = true
            guestArrayList[position].customGuest!!.isChecked = true
            guestArrayList[position].customGuest!!.selection = 1
            guestArrayList[position].customGuest!!.isSelectedAll = true
        }
        adapter.notifyDataSetChanged()
    }

    override fun onCustomClick(position: Int) {

    }

    /**
     * Cycles the row's selection: 0 goes to 1 (select all), 1 goes back to 0, and any other value
     * goes to 1 without changing isSelectedAll. The user id list is created if missing and emptied
     * on every tap.
     */
    override fun onSelectorClick(position: Int) {
        if (guestArrayList[position].userIdList == null)
            guestArrayList[position].userIdList = ArrayList()
        if (guestArrayList[position].selection == 0) {
            guestArrayList[position].selection = 1
            guestArrayList[position].isSelectedAll = true
            guestArrayList[position].userIdList!!.clear()
        } else if (guestArrayList[position].selection == 1) {
            guestArrayList[position].selection = 0
            guestArrayList[position].isSelectedAll = false

            guestArrayList[position].userIdList!!.clear()
        } else {
            guestArrayList[position].selection = 1
            guestArrayList[position].userIdList!!.clear()
        }
        adapter.notifyDataSetChanged()
    }

    private fun setAdapter() {
        // All fetched rows are tagged as events before the group rows are added, since group rows
        // carry "0" from their constructor.
        for (i in guestArrayList.indices) {
            guestArrayList[i].type = "1"
        }
        Log.d("List_Event", Constants.eventList.toString())
        Log.d("List_Groups", Constants.groupList.toString())
        // Pre-checks events chosen earlier. Each shared id is compared against every row, so the
        // cost is events × rows, and a row's eventid must parse as an int.
        if (!Constants.eventList.isNullOrEmpty()) {
            for (i in Constants.eventList.indices) {
                for (j in guestArrayList.indices) {
                    if (Constants.eventList[i] == guestArrayList[j].eventid.toInt()) {
                        guestArrayList[j].isChecked = true
                        guestArrayList[j].selection = 1
                        guestArrayList[j].isSelectedAll = true
                    }
                }
            }
        }
        // custom groups are listed as entries of type "0" holding a copy of the group
        if (responseObj!!.customGroupsList.isNotEmpty()) {
            for (i in responseObj!!.customGroupsList.indices) {
                // In edit mode the group being edited (ViewGuestsFragment.groupId) is left out and
                // the other groups are appended after the events. Otherwise group i is inserted at
                // index i, so groups [A, B] become rows 0 and 1 ahead of the events, in response
                // order.
                if (isFromEdit) {
                    if (ViewGuestsFragment.groupId.toInt() != responseObj!!.customGroupsList[i].id)
                        guestArrayList.add(
                            PastGuestListModel.Guest("0",
                                PastGuestListModel.CustomGuest(
                                    responseObj!!.customGroupsList[i].id,
                                    responseObj!!.customGroupsList[i].name,
                                    responseObj!!.customGroupsList[i].count
                                )
                            )
                        )
                } else {
                    guestArrayList.add(i,
                        PastGuestListModel.Guest("0",
                            PastGuestListModel.CustomGuest(
                                responseObj!!.customGroupsList[i].id,
                                responseObj!!.customGroupsList[i].name,
                                responseObj!!.customGroupsList[i].count
                            )
                        )
                    )
                }
            }
        }

        // Groups are matched by id only on rows that have a customGuest, so event rows are
        // skipped.
        if (!Constants.groupList.isNullOrEmpty()) {
            for (i in Constants.groupList.indices) {
                for (j in guestArrayList.indices) {
                    if (guestArrayList[j].customGuest != null)
                        if (Constants.groupList[i] == guestArrayList[j].customGuest!!.id) {
                            guestArrayList[j].isChecked = true
                            guestArrayList[j].customGuest!!.isChecked = true
                            guestArrayList[j].customGuest!!.selection = 1
                            guestArrayList[j].customGuest!!.isSelectedAll = true
                        }
                }
            }
        }

        val animation: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)

        // A new adapter is created over the same guestArrayList, so later changes to the list only
        // need notifyDataSetChanged.
        HooleyMain.mActivity.let {
            val layoutManager = LinearLayoutManager(it)
            binding.rvEvents.layoutManager = layoutManager
            binding.rvEvents.layoutAnimation = animation
            adapter = AdapterPastGuestList(guestArrayList, true)
            adapter.mListener = this
            binding.rvEvents.adapter = adapter
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // Every response hides the loader and the paging footer, whichever request it answers.
        dismissLoader(HooleyMain.mActivity)
        binding.isFetch = false
        if (reqCode == 1) {

            // First load: replaces all rows with the new page and rebuilds the adapter through
            // setAdapter.
            if (!isFetch) {
                guestArrayList.clear()
                responseObj = response!!.body() as PastGuestListModel
                guestArrayList.addAll(responseObj!!.guestArrayList)
                setAdapter()
            } else {

                // A new page re-arms scroll paging before its rows are merged.
                loading = true
                responseObj = response!!.body() as PastGuestListModel
                // Only the new page's rows are tagged as events; rows already in the list keep
                // their type.
                val tempArrayList = responseObj!!.guestArrayList
                if (tempArrayList!!.size > 0) {
                    for (i in responseObj!!.guestArrayList.indices) {
                        responseObj!!.guestArrayList[i].type = "1"
                    }
                    guestArrayList.addAll(responseObj!!.guestArrayList!!)

                    // The pre-check runs over the whole list again, so earlier rows are set to
                    // checked a second time with the same values.
                    if (!Constants.eventList.isNullOrEmpty()) {
                        for (i in Constants.eventList.indices) {
                            for (j in guestArrayList.indices) {
                                if (Constants.eventList[i] == guestArrayList[j].eventid.toInt()) {
                                    guestArrayList[j].isChecked = true
                                    guestArrayList[j].selection = 1
                                    guestArrayList[j].isSelectedAll = true
                                }
                            }
                        }
                    }
                    // Group rows are added only while none are in the list, so each page does not
                    // add the groups again.
                    if (responseObj!!.customGroupsList.isNotEmpty() && guestArrayList.none { it.customGuest != null }) {
                        for (i in responseObj!!.customGroupsList.indices) {
                            if (isFromEdit) {
                                if (ViewGuestsFragment.groupId.toInt() != responseObj!!.customGroupsList[i].id)
                                    guestArrayList.add(
                                        PastGuestListModel.Guest("0",
                                            PastGuestListModel.CustomGuest(
                                                responseObj!!.customGroupsList[i].id,
                                                responseObj!!.customGroupsList[i].name,
                                                responseObj!!.customGroupsList[i].count
                                            )
                                        )
                                    )
                            } else {
                                guestArrayList.add(i,
                                    PastGuestListModel.Guest("0",
                                        PastGuestListModel.CustomGuest(
                                            responseObj!!.customGroupsList[i].id,
                                            responseObj!!.customGroupsList[i].name,
                                            responseObj!!.customGroupsList[i].count
                                        )
                                    )
                                )
                            }
                        }
                    }

                    if (!Constants.groupList.isNullOrEmpty()) {
                        for (i in Constants.groupList.indices) {
                            for (j in guestArrayList.indices) {
                                if (guestArrayList[j].customGuest != null)
                                    if (Constants.groupList[i] == guestArrayList[j].customGuest!!.id) {
                                        guestArrayList[j].isChecked = true
                                        guestArrayList[j].customGuest!!.isChecked = true
                                        guestArrayList[j].customGuest!!.selection = 1
                                        guestArrayList[j].customGuest!!.isSelectedAll = true
                                    }
                            }
                        }
                    }

                } else {
                    // An empty page turns off scroll paging and moves skip back, so skip points at
                    // the last page that had rows.
                    loading = false
                    skip-=100
                }
                adapter.notifyDataSetChanged()
            }

        } else {
            // Any request code other than 1 shows the send-invite message.
            showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for REQUEST_CODE_ADD_LIST_MANAGE is passed to this fragment's own
        // target before it pops itself; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            if (requestCode == REQUEST_CODE_ADD_LIST_MANAGE) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * A failed page request steps skip back and re-arms paging, so scrolling retries the page.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1 && isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    /**
     * Handles a crashed call the same way as onFailure: a failed page moves skip back and turns
     * scroll paging on again.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1 && isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    /**
     * On token expiry only the loader is dismissed; the paging state and the footer flag stay as
     * they were.
     */
    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
    }

}
