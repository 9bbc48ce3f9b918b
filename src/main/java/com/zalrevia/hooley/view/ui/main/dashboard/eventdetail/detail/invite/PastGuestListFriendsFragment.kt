/*
 * Loads the guest list of a past event or guest group from the server, shows it as a checkable
 * list with a name search, and returns the chosen user ids to the fragment that opened it.
 * onCreateView wires the listeners and starts the request, and onSuccess hands the response to
 * setRecyclerView, which fills guestList, pre-checks known users and binds the adapter. The search
 * rebuilds guestList in place, keeping a copy of the full response in mListSearch. Done collects
 * the checked ids, pops this fragment and calls the target fragment's onActivityResult. The
 * checked state lives in each row's isChecked flag, which selectAll, the adapter callback and the
 * Done handler all read or write.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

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
import com.zalrevia.hooley.data.model.responsemodel.GetPastEventGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GetUsersRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPastGuestListDetailBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.utils.NetworkUtil
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterPastGuestsList
import java.io.Serializable
import retrofit2.Call
import retrofit2.Response

/**
 * model decides which request is sent and which users start checked, selectedAll makes the list
 * start fully selected once loaded, and invitationEventId is sent with every request.
 */
class PastGuestListFriendsFragment(var model: PastGuestListModel.Guest, var selectedAll: Boolean,var invitationEventId: Int) : BaseFragment(),
    View.OnClickListener,
    TextWatcher, AdapterPastGuestsList.IPastGuestListListener, ResponseHandler {

    var binding: FragmentPastGuestListDetailBinding? = null
    private var adapterPastGuestsList: AdapterPastGuestsList? = null
    /**
     * Rows currently shown; setRecyclerView and the search refill it in place with clear and
     * addAll rather than replacing it.
     */
    internal var guestList: MutableList<FriendsTable>? = null
    /**
     * Empty until the first non-empty search, then holds the full response list, so later code
     * uses it as the unfiltered source.
     */
    private val mListSearch = ArrayList<FriendsTable>()
    private var objectResponse: GetPastEventGuestListModel? = null

    private var intent: Intent? = null
    private var guestListIds: ArrayList<Int>? = null
    /**
     * -1 means no row is known to be checked; Done returns a result only when it is not -1.
     */
    private var checkedIndex = -1
    var count = 0
    private var clickedPosition = -1

    /**
     * Total guest count as text; onClickItem compares the checked count with it, and an empty
     * value skips that comparison.
     */
    private var totalGuestCount = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_past_guest_list_detail, container, false)
        setListener()
        getPastGuestList()
        setTotalGuestCount()
        return binding!!.root
    }

    private fun setListener() {
        binding!!.tvDone.setOnClickListener(this)
        binding!!.tbSelectAll.setOnClickListener(this)
        binding!!.edtSearch.addTextChangedListener(this)
        binding!!.llBack.setOnClickListener(this)
        binding!!.ivCancel.setOnClickListener(this)
    }

    private fun setTotalGuestCount() {
        // Type "1" takes the first space-separated word of invitGuestCount, so "12 Guests" gives
        // "12"; any other type reads customGuest!!.count, which throws if customGuest is null.
        totalGuestCount = if (model.type == "1") {
            model.invitGuestCount.split(" ", ignoreCase = true)[0]
        } else {
            model.customGuest!!.count
        }
    }

    /*Get past guest list*/
    private fun getPastGuestList() {
        // Without a connection only a toast is shown; no loader starts and the list is never
        // filled.
        if (!NetworkUtil.isInternetConnected(HooleyMain.mActivity)) {
            Util.showToastMessage(HooleyMain.mActivity, "No internet connection")
            return
        }
        showLoader(HooleyMain.mActivity)

        val model = GetUsersRequestModel()
        model.userId = ZalreVia.db.getString("user_auth_id")

        // No custom group asks by event id with isMaster false, a group with id 0 asks with
        // isMaster true and no event or group id, and any other group asks by its group id; every
        // branch uses request code 1, which onSuccess checks.
        if (this.model.customGuest == null) {
            model.eventId.add(this.model.eventid.toInt())
            model.isMaster = false
            model.invitationEventId = invitationEventId
            RestCaller(this, ZalreVia.restClient.getPastEventGuestList(model), 1)
        } else if (this.model.customGuest!!.id == 0 && this.model.customGuest != null) {
            model.isMaster = true
            model.invitationEventId = invitationEventId
            RestCaller(this, ZalreVia.restClient.getPastEventGuestList(model), 1)
        } else if (this.model.customGuest != null) {
            model.groupId.add(this.model.customGuest!!.id)
            model.isMaster = true
            model.invitationEventId = invitationEventId
            RestCaller(this, ZalreVia.restClient.getPastEventGuestList(model), 1)
        }
    }

    /*set rv*/
    private fun setRecyclerView() {

        if (guestList == null)
            guestList = ArrayList()

        // Refilled from the response on every load, so a repeat response replaces the rows rather
        // than appending to them.
        guestList!!.clear()
        guestList!!.addAll(objectResponse!!.getGuestList())

        // Rows are pre-checked from groupUserList when a custom group is set, otherwise from
        // userIdList; checkedIndex ends at the last pre-checked row, or stays -1 if none match.
        for (i in 0 until guestList!!.size) {

            if (model.customGuest != null) {
                if (model.groupUserList.size > 0 && model.groupUserList.contains(guestList!![i].userId)) {
                    guestList!![i].isChecked = true
                    checkedIndex = i
                }
            } else {
                if (model.userIdList != null && model.userIdList!!.size > 0 && model.userIdList!!.contains(
                        guestList!![i].userId
                    )
                ) {
                    guestList!![i].isChecked = true
                    checkedIndex = i
                }
            }
        }

        // One row shows "1 Guest", three show "3 Guests"; the search uses Person/People wording
        // instead.
        binding!!.tvPeopleCount.text =
            if (guestList!!.size == 1) "${guestList!!.size} Guest" else "${guestList!!.size} Guests"

        val controller = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )

        val manager = LinearLayoutManager(HooleyMain.mActivity)
        binding!!.rvSelectFriend.layoutManager = manager
        binding!!.rvSelectFriend.layoutAnimation = controller

        adapterPastGuestsList = AdapterPastGuestsList(guestList)
        adapterPastGuestsList!!.mListener = this
        binding!!.rvSelectFriend.adapter = adapterPastGuestsList

        // Simulates a tap so onClick reaches selectAll with the button's state after the click.
        if (selectedAll)
            binding!!.tbSelectAll.performClick()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding != null)
            binding!!.unbind()
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Clearing the text triggers afterTextChanged, which restores the full list.
            R.id.ivCancel -> binding!!.edtSearch.setText("")
            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            R.id.tbSelectAll -> selectAll(binding!!.tbSelectAll.isChecked)

            // Done hides the keyboard and checks that a shown row is checked; the fragment is
            // popped before the result is delivered, and targetFragment!! throws if no target was
            // set.
            R.id.tvDone -> {

                hideKeyboard(HooleyMain.mActivity)
                if (validInput()) {
                    getSelectedGuestsId()
                    if (checkedIndex != -1) {
                        intent = Intent()
                        intent!!.putExtra("guestListIds", guestListIds as Serializable?)
                        HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                        targetFragment!!.onActivityResult(
                            targetRequestCode,
                            Activity.RESULT_OK,
                            intent
                        )
                    }

                } else {
                    showSuccessDialog(HooleyMain.mActivity, "No items selected")
                }
            }
        }
    }

    /**
     * Only guestList is checked, and during a search it holds just the matching rows. Rows hidden
     * by the filter are ignored here.
     */
    private fun validInput(): Boolean {
        var value = false
        if (guestList != null && guestList!!.size > 0) {
            for (i in 0 until guestList!!.size) {
                if (guestList!![i].isChecked) {
                    value = true
                    break
                }
            }
        }
        return value
    }

    /*select all*/
    private fun selectAll(check: Boolean) {
        // Each row gets the same flag; checkedIndex ends at the last index when checking, or -1
        // when unchecking, and on an empty list nothing, including model.selection, changes.
        for (i in 0 until (guestList?.size ?: 0)) {
            guestList!![i].isChecked = check
            if (check) {
                checkedIndex = i
                // isSelectedAll is only ever set to true here.
                model.isSelectedAll = true
                model.selection = 1
            } else {
                checkedIndex = -1
                model.selection = 0
            }
        }
        if (adapterPastGuestsList != null)
            adapterPastGuestsList!!.notifyDataSetChanged()

    }

    private fun checkIfEmpty() {
        // Empty search text greys both icons; any text colours the cancel icon with the text
        // colour and the search icon orange.
        if (TextUtils.isEmpty(binding!!.edtSearch.text.toString())) {
            binding!!.ivCancel.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
            )
            binding!!.ivSearch.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
            )
        } else {
            binding!!.ivCancel.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
            )
            binding!!.ivSearch.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.orange)
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {

        checkIfEmpty()

        // A non-empty query refilters from the full response, not from the previous results, so
        // typing or deleting characters both work.
        if (s.isNotEmpty()) {

            if (guestList == null)
                return

            guestList!!.clear()
            // If the response is missing or empty, mListSearch keeps whatever it held before.
            if (objectResponse != null && objectResponse!!.getGuestList().size > 0
            ) {
                if (mListSearch.size > 0) mListSearch.clear()
                mListSearch.addAll(objectResponse!!.getGuestList())
            }

            for (i in 0 until mListSearch.size) {

                // Both sides are lowercased, so "ann" matches "Joanne"; a null fullName throws
                // here.
                if (mListSearch[i].fullName!!.toLowerCase().contains(
                        s.toString().toLowerCase()
                    )
                )
                    guestList!!.add(mListSearch[i])
            }

            // Both branches set the same count text; only an empty result shows the "No Record
            // Found" label.
            if (guestList!!.size == 0) {
                binding!!.tvNoData.visibility = View.VISIBLE
                binding!!.tvNoData.text = "No Record Found"
                binding!!.tvPeopleCount.text =
                    if (guestList!!.size == 1) "${guestList!!.size} Person " else "${guestList!!.size} People"
            } else {
                binding!!.tvNoData.visibility = View.GONE
                binding!!.tvPeopleCount.text =
                    if (guestList!!.size == 1) "${guestList!!.size} Person " else "${guestList!!.size} People"
            }
            if (adapterPastGuestsList != null)
                adapterPastGuestsList!!.notifyDataSetChanged()
        } else {
            // The no-data label is hidden even if guestList is still empty.
            binding!!.tvNoData.visibility = View.GONE
            if (guestList == null) return
            // Clearing the text restores guestList from mListSearch, the full copy taken during
            // the last non-empty search, when one has been taken.
            if (mListSearch.size > 0) {
                guestList!!.clear()
                guestList!!.addAll(mListSearch)
            }

            binding!!.tvPeopleCount.text =
                if (guestList!!.size == 1) "${guestList!!.size} Person " else "${guestList!!.size} People"

            if (adapterPastGuestsList != null)
                adapterPastGuestsList!!.notifyDataSetChanged()
        }
    }

    /**
     * Counts checked rows in guestList only, so during a search the count covers just the matching
     * rows.
     */
    override fun onClickItem(position: Int) {
        clickedPosition = position
        count = 0

        for (i in 0 until guestList!!.size) {
            if (guestList!![i].isChecked)
                count++
        }

        if (totalGuestCount.isNotEmpty()) {

            // With totalGuestCount "5", five checked rows turn the select-all toggle on, three
            // turn it off and keep checkedIndex at the tapped row, and zero turn it off and reset
            // checkedIndex to -1.
            if (count == totalGuestCount.toInt()) {
                checkedIndex = position
                binding!!.tbSelectAll.isChecked = true
            } else if (count > 0) {
                checkedIndex = position
                binding!!.tbSelectAll.isChecked = false
            } else if (count == 0) {
                checkedIndex = -1
                binding!!.tbSelectAll.isChecked = false
            }

        }
    }

    /**
     * Reuses one list, emptied before each collection, so ids from an earlier Done are not
     * repeated.
     */
    private fun getSelectedGuestsId() {
        if (guestListIds == null)
            guestListIds = ArrayList()

        if (guestListIds!!.size > 0)
            guestListIds!!.clear()

        // After any search mListSearch holds the full list, so checked rows hidden by the current
        // filter are still returned; without a search guestList is used.
        val allGuests = if (mListSearch.size > 0) mListSearch else guestList!!
        for (i in 0 until allGuests.size) {

            if (allGuests[i].isChecked) {
                guestListIds!!.add(allGuests[i].userId)
            }
        }
    }

    /**
     * The loader is dismissed first in every callback, so it never stays up after a reply.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {
            // Only request code 1 is handled, and its body is cast to the past guest list model.
            objectResponse = response!!.body() as GetPastEventGuestListModel

            if (objectResponse!!.getSuccess())
                setRecyclerView()
            else {
                // An unsuccessful reply hides the tabs, divider, search box and list and shows the
                // server's exception text instead.
                binding!!.rlActionTabs.visibility = View.GONE
                binding!!.v1.visibility = View.GONE
                binding!!.cdSearch.visibility = View.GONE
                binding!!.rvSelectFriend.visibility = View.GONE
                binding!!.tvNoData.visibility = View.VISIBLE
                binding!!.tvNoData.text = objectResponse!!.getException()
            }
        }
    }

    /**
     * Failures and crashes only dismiss the loader, leaving the list empty with no message.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
        // The loader is dismissed before logging out for the expired token.
        HooleyMain.logoutTokenExpired()
    }
}
