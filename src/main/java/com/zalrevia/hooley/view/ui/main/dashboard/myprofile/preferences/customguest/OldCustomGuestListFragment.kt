/*
 * Shows a paged list of past guests and custom guest groups, lets the user check rows, and turns
 * the checked rows into the shared Constants.groupList and Constants.eventList that the next
 * screen reads. Pages of 100 rows are requested through RestCaller with request code 1. onSuccess
 * rebuilds the rows and adapter for the first page and appends to them for later pages, which the
 * scroll listener requests when the end of the list is reached. skip, loading and isFetch together
 * hold the paging state, and failures roll that state back. Tapping add either returns RESULT_OK
 * to the target fragment when editing, or opens GroupUsersList with the picks.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel.CustomGuest
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel.Guest
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.CustomOldListsFragmentBinding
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

class OldCustomGuestListFragment(var title: String = "", var isFromEdit: Boolean = false) : BaseFragment(), ResponseHandler, AdapterPastGuestList.IPastGuestListListeners {

    private lateinit var adapter: AdapterPastGuestList
    lateinit var binding: CustomOldListsFragmentBinding
    lateinit var guestsFragment: GroupUsersList
    /**
     * False for the first page, true for load-more pages; onSuccess, onFailure and onApiCrash
     * branch on it.
     */
    var isFetch: Boolean = false
    var pastVisibleItems: Int = 0
    var responseObj: PastGuestListModel? = null
    /**
     * Row offset for the next request; it moves in steps of 100 to match take.
     */
    var skip: Int = 0
    var totalItemCount: Int = 0
    var visibleItemCount: Int = 0
    var guestArrayList = ArrayList<PastGuestListModel.Guest>()
    private var clickPosition = -1
    /**
     * Lets onActivityResult tell the result of the GroupUsersList opened in the manage path apart
     * from other results.
     */
    private val REQUEST_CODE_ADD_LIST_MANAGE = 300
    var take = 100
    /**
     * True while a further page may be requested; it is cleared when a request starts and set
     * again on success, failure or crash.
     */
    var loading = true

    init {
        // Constructor values are copied into arguments so that onCreate can read them back, which
        // keeps them after the system re-creates the fragment with default constructor values.
        arguments = Bundle().apply { putString("title", title); putBoolean("isFromEdit", isFromEdit) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getString is non-null-asserted; the init block always puts "title", so this only throws
        // if arguments are replaced without it.
        arguments?.let { title = it.getString("title")!!; isFromEdit = it.getBoolean("isFromEdit") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_old_lists_fragment, container, false)
        binding.isFetch = false
        setListener()
        binding.llBack.setOnClickListener { BaseActivity.activity.onBackPressed() }
        binding.tvAdd.setOnClickListener {

            if (validInput()) {
                // The picks are rebuilt from the checked rows on every tap, so groups and events
                // unchecked since the last tap drop out.
                Constants.groupList.clear()
                Constants.eventList.clear()
                for (i in guestArrayList.indices) {
                    if (guestArrayList[i].isChecked) {
                        // A row marked select-all ends with userIdList set to null, so it carries
                        // no per-user subset.
                        if (guestArrayList[i].isSelectedAll) {
                            if (guestArrayList[i].userIdList != null)
                                guestArrayList[i].userIdList = null
                            else
                                guestArrayList[i].userIdList = null
                        }

                        // Type "1" rows are events whose eventid is parsed with toInt, which
                        // throws on non-numeric text; every other row is treated as a group and
                        // needs a non-null customGuest.
                        if (guestArrayList[i].type == "1") {
                            Constants.eventList.add(guestArrayList[i].eventid.toInt())

                        } else {
                            Constants.groupList.add(guestArrayList[i].customGuest!!.id)
                        }
                    }
                }

                // When editing, the caller gets RESULT_OK with an empty intent and reads the picks
                // from Constants, then this fragment is popped.
                if(isFromEdit){
                    val intent = Intent()
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate() // remove fragment
                }else {
                    if (ZalreVia.db.getBoolean("isFromManage")) {
                        guestsFragment = GroupUsersList(title, Constants.groupList, Constants.eventList, Constants.selectedUsers)
                        // Registering this fragment as target routes the result of GroupUsersList
                        // back through onActivityResult with REQUEST_CODE_ADD_LIST_MANAGE.
                        guestsFragment.setTargetFragment(this@OldCustomGuestListFragment, REQUEST_CODE_ADD_LIST_MANAGE)
                        addFragment(R.id.container, guestsFragment, "FragmentCustomListOptions")
                    } else {
                        addFragment(R.id.container, GroupUsersList(title, Constants.groupList, Constants.eventList, Constants.selectedUsers), "GroupUsersList")
                    }
                }

            } else
                HooleyMain.mActivity.showSuccessDialog("Please select a guest to invite")
        }
        getPastGuestList()
        return binding.root
    }

    private fun setListener() {

        binding.rvEvents.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // With 8 visible children, first visible position 92 and 100 items, 8 + 92
                        // >= 100, so the page at skip 100 is requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Clearing loading before the call stops further scroll events from
                            // sending duplicate requests before a response arrives.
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

    private fun validInput(): Boolean {
        for (i in guestArrayList.indices)
            if (guestArrayList[i].isChecked) return true
        return false
    }

    private fun getPastGuestList() {
        // The first load clears the old rows and shows the full-screen loader, while later pages
        // only show the inline indicator through binding.isFetch.
        if (!isFetch) {
            guestArrayList.clear()
            responseObj?.guestArrayList?.clear()
            HooleyMain.mActivity.showLoader()
            loading = true
            binding.isFetch = isFetch
        } else
            binding.isFetch = isFetch
        RestCaller(this, ZalreVia.restClient.getPastGuestList(ZalreVia.db.getString("user_auth_id"),
                skip, take), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the manage-path result is forwarded, and it is forwarded with a new empty intent,
        // so extras in data are not passed on.
        if (resultCode == Activity.RESULT_OK) {
            val intent = Intent()
            if (requestCode == REQUEST_CODE_ADD_LIST_MANAGE) {
                targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate() // remove fragment
            }

        }
    }

    override fun onCustomClick(position: Int) {

    }

    override fun onClickItem(position: Int) {
        clickPosition = position;
        // Toggles a group row, keeping the row flags and its customGuest flags in step;
        // customGuest must be non-null here.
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

    /**
     * Cycles the selector: 0 becomes 1 with select-all, 1 becomes 0 without it, and any other
     * value becomes 1 with isSelectedAll left as it was. userIdList is created on first use and
     * emptied on every tap.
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

    /**
     * Outside edit mode, groups are inserted from index 0 ahead of the guests: with 3 guests and 2
     * groups, the groups sit at 0 and 1 and the guests at 2 to 4. In edit mode, groups are
     * appended and the group being edited, ViewGuestsFragment.groupId, is left out.
     */
    private fun setAdapter() {
        if (responseObj!!.customGroupsList.isNotEmpty()) {
            for (i in responseObj!!.customGroupsList.indices) {
                if (isFromEdit) {
                    if (ViewGuestsFragment.groupId.toInt() != responseObj!!.customGroupsList[i].id) {
                        guestArrayList.add(Guest("0", CustomGuest(responseObj!!.customGroupsList[i].id, responseObj!!.customGroupsList[i].name, responseObj!!.customGroupsList[i].count)))
                    }
                } else {
                    guestArrayList.add(i, Guest("0", CustomGuest(responseObj!!.customGroupsList[i].id, responseObj!!.customGroupsList[i].name, responseObj!!.customGroupsList[i].count)))
                }
            }
        }
        // Earlier picks kept in Constants.groupList re-check the matching group rows, so a
        // selection survives returning to this screen; every id is compared against every row.
        if (Constants.groupList.isNotEmpty()) {
            for (i in Constants.groupList.indices)
                for (j in guestArrayList.indices)
                    if (Constants.groupList[i] == guestArrayList[j].customGuest!!.id) {
                        guestArrayList[j].isChecked = true
                        guestArrayList[j].customGuest!!.isChecked = true
                        guestArrayList[j].customGuest!!.selection = 1
                        guestArrayList[j].customGuest!!.isSelectedAll = true


                    }
        }

        // The layout manager, animation and adapter are set up on the first page only; later pages
        // reuse the adapter through notifyDataSetChanged.
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val mLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvEvents.layoutManager = mLayoutManager

        binding.rvEvents.layoutAnimation = controller
        adapter = AdapterPastGuestList(guestArrayList, true)
        adapter.mListener = this
        binding.rvEvents.adapter = adapter

    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {

        // Every response ends both the full-screen loader and the inline indicator.
        HooleyMain.mActivity.dismissLoader()
        binding.isFetch = false
        if (reqCode == 1) {
            // The first page replaces all rows and builds the adapter from them.
            if (!isFetch) {
                guestArrayList.clear()
                responseObj = response!!.body() as PastGuestListModel
                guestArrayList.addAll(responseObj!!.guestArrayList)
                setAdapter()
            } else {
                // Re-arms paging so the next scroll to the end can request another page.
                loading = true;
                responseObj = response!!.body() as PastGuestListModel
                guestArrayList.addAll(responseObj!!.guestArrayList)

                // Groups are added only while no row holds a customGuest, so a later page that
                // returns groups already listed adds no second copy.
                if (responseObj!!.customGroupsList.isNotEmpty() && guestArrayList.none { it.customGuest != null }) {
                    for (i in responseObj!!.customGroupsList.indices) {
                        if (isFromEdit) {
                            if (ViewGuestsFragment.groupId.toInt() != responseObj!!.customGroupsList[i].id) {
                                guestArrayList.add(Guest("0", CustomGuest(responseObj!!.customGroupsList[i].id, responseObj!!.customGroupsList[i].name, responseObj!!.customGroupsList[i].count)))
                            }
                        } else {
                            // On later pages, groups not yet listed are inserted from index 0,
                            // ahead of the rows already shown.
                            guestArrayList.add(i, Guest("0", CustomGuest(responseObj!!.customGroupsList[i].id, responseObj!!.customGroupsList[i].name, responseObj!!.customGroupsList[i].count)))
                        }
                    }
                }

                if (Constants.groupList.isNotEmpty()) {
                    for (i in Constants.groupList.indices)
                        for (j in guestArrayList.indices)
                            if (Constants.groupList[i] == guestArrayList[j].customGuest!!.id) {
                                guestArrayList[j].isChecked = true
                                guestArrayList[j].customGuest!!.isChecked = true
                                guestArrayList[j].customGuest!!.selection = 1
                                guestArrayList[j].customGuest!!.isSelectedAll = true
                            }
                }
                adapter.notifyDataSetChanged()
            }
        } else {
            // Responses for any other request code show the invite-sent dialog.
            HooleyMain.mActivity.showSuccessDialog(getString(R.string.str_send_invite))
        }
    }

    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        // A failed page request steps skip back and re-arms paging so the page can be retried.
        HooleyMain.mActivity.dismissLoader()
        // A failed load-more undoes its step, for example skip 200 goes back to 100, so the next
        // scroll asks for the same page again.
        if (reqCode == 1 && isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        // A crashed request is rolled back the same way as a failed one.
        if (reqCode == 1 && isFetch) {
            skip -= 100
            loading = true
        }
        binding.isFetch = false
    }

    override fun onTokenExpire() {
    }

}
