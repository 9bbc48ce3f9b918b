/*
 * Shows the past guests of an event host as a list the host can select from, and sends invitations
 * from that selection. setAdapter builds the list as a master guest list row at index 0, then
 * custom group rows (type "0"), then past-event rows (type "1"). onSuccess fills it from paged
 * requests with request code 1, and scrolling to the end asks for the next page of 100. Taps and
 * the friends picker's result set flags on each row: isChecked, isSelectedAll, and selection (0
 * when cleared, 1 with all guests, 2 with only some). An EventBus "InviteGuests" message turns the
 * checked rows into event and group entries and posts them with request code 2; after that every
 * flag is reset.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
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
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.InvitePastGuestListRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPastGuestListBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterPastGuestList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * The fragment is its own callback for the REST calls, the search box, the adapter's row events
 * and the clear icon, so each handler below works directly on guestArrayList.
 */
class PastGuestListFragment : BaseFragment(), ResponseHandler, TextWatcher,
    AdapterPastGuestList.IPastGuestListListeners,
    View.OnClickListener {
    /**
     * Holds the latest page response. After paging, onSuccess puts the earlier rows in front, so
     * its guestArrayList holds every past-event row loaded so far but no master or group rows.
     */
    var responseObj: PastGuestListModel? = null
    /**
     * These are the rows the adapter shows. Event rows are the same objects as those in
     * responseObj, so flags set here also show there and survive a search.
     */
    var guestArrayList: ArrayList<PastGuestListModel.Guest> = ArrayList()
    /**
     * Index of the row last tapped or opened. It stays -1 until then, and addingGuests does
     * nothing while it is -1.
     */
    private var clickPosition = -1
    /**
     * The same code is passed to setTargetFragment and matched in onActivityResult.
     */
    private val REQUEST_CODE = 963
    lateinit var binding: FragmentPastGuestListBinding
    private lateinit var pastGuestList: PastGuestListFriendsFragment
    /**
     * inviteGuests appends to both lists for one request, and both onSuccess and onFailure empty
     * them, so each invite starts from empty lists.
     */
    var eventList = ArrayList<InvitePastGuestListRequestModel.EventList>()
    var groupList = ArrayList<InvitePastGuestListRequestModel.GroupList>()
    /**
     * Assigned only in setAdapter, so the handlers that call notifyDataSetChanged need a first
     * page to have loaded.
     */
    private lateinit var adapter: AdapterPastGuestList

    //pagination
    var take = 100
    /**
     * Offset of the next page. It grows by 100 per scroll fetch, which matches take, and falls
     * back by 100 when a page comes back empty or fails. Example: after two scroll fetches skip is
     * 200.
     */
    var skip = 0
    /**
     * True only while a next-page request is pending; getPastGuestList and onSuccess use it to
     * tell paging apart from a full reload.
     */
    var isFetch: Boolean = false
    /**
     * Gates the scroll listener. It turns false when a page is asked for and true again on its
     * response. After an empty page it stays false, so no more pages are asked for until a full
     * reload.
     */
    var loading = true
    /**
     * These three are written by the scroll listener and count every row shown, including the
     * master and group rows.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount = 0
        var totalItemCount = 0

    companion object {
        lateinit var instance: PastGuestListFragment
        /**
         * Stores the event id and name in companion fields that every instance shares, so the last
         * call wins. createdEventId must hold an integer, since toInt is called on it when the
         * picker opens.
         */
        fun newInstance(id: String, name: String): PastGuestListFragment {
            this.createdEventName = name
            this.createdEventId = id
            instance = PastGuestListFragment()
            return instance
        }

        lateinit var createdEventId: String
        lateinit var createdEventName: String
    }

    /**
     * Each time the page becomes visible, getPastGuestList runs after 500 ms. With no page fetch
     * pending, it restarts at skip 0 and drops the loaded rows and their flags.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            Handler().postDelayed({
                getPastGuestList()
            }, 500)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_past_guest_list, container, false)
        // The layout's paging flag starts false; getPastGuestList and onSuccess switch it.
        binding.isFetch = false
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.edtSearch.addTextChangedListener(this)
        binding.ivAdd.setOnClickListener(this)
        // Fires a page fetch only on downward scrolls that reach the last row. Example: with 100
        // rows, 8 visible and the first visible at 92, 8 + 92 >= 100 triggers a fetch with skip
        // 100.
        binding.rvRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Setting loading to false first keeps further scroll callbacks from
                            // sending the same page again before the response arrives.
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

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivAdd -> {
                // Clearing the text goes through onTextChanged with an empty query, which restores
                // all rows and rebuilds the adapter.
                binding.edtSearch.setText("")
            }
        }
    }

    /**
     * Runs in two modes. With isFetch false it does a full reload from offset 0; with isFetch true
     * it asks for the page at the current skip and leaves the rows in place.
     */
    private fun getPastGuestList() {
        if (!isFetch) {
            // A full reload empties both row lists and returns the paging state to the first page,
            // so the response replaces everything.
            guestArrayList.clear()
            if (responseObj != null) {
                responseObj!!.guestArrayList.clear()
            }
            showLoader(HooleyMain.mActivity)
            loading = true
            skip = 0
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        // Request code 1 tells onSuccess and onFailure that this is a list load.
        RestCaller(
            this,
            ZalreVia.restClient.getPastGuestList(ZalreVia.db.getString("user_auth_id"), skip, take),
            1
        )
    }


    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Filters on eventName, ignoring case and surrounding spaces, using the rows held in
     * responseObj. The master and group rows are not part of that source, so filtered results only
     * hold past-event rows. Clearing the query restores the rows and rebuilds the adapter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, counts: Int) {
        if (s!!.isNotEmpty()) {
            guestArrayList.clear()
            // Rebuilds from responseObj on every keystroke rather than narrowing the current rows,
            // so deleting characters widens the result. Example: the query " Party " matches
            // "Birthday PARTY".
            for (pos in responseObj!!.guestArrayList.indices) {
                if (responseObj!!.guestArrayList[pos].eventName!!.toLowerCase()
                        .contains(s.toString().trim().toLowerCase())
                ) {
                    guestArrayList.add(responseObj!!.guestArrayList[pos])
                }
            }
            if (guestArrayList.size > 0) {
                binding.tvNoData.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            }

            adapter.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE
            guestArrayList.clear()
            guestArrayList.addAll(responseObj!!.guestArrayList)
            // setAdapter inserts new master and group rows, so their earlier flags are not kept.
            // Event rows keep theirs because they are the same objects.
            setAdapter()
        }
    }

    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
    }

    /**
     * Tints the icons by whether the search box is empty: both muted when empty, and the clear
     * icon in text colour with the search icon in orange otherwise.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivAdd.setColorFilter(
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
            binding.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On OK, the picker's chosen ids are applied to the row at clickPosition; on cancel the
        // list is only redrawn.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val guestIds = data!!.getIntegerArrayListExtra("guestListIds")
            Log.e("TAG", guestIds.toString())
            addingGuests(guestIds)
        }
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Records the ids picked for the row at clickPosition and sets its flags by comparing how many
     * were picked with the row's guest count. Event rows store the ids in userIdList; master and
     * group rows store them in groupUserList.
     */
    private fun addingGuests(guestIds: ArrayList<Int>?) {
        if (clickPosition != -1) {

            if (guestArrayList[clickPosition].type != "0") {
                guestArrayList[clickPosition].isChecked = true
                guestArrayList[clickPosition].userIdList = ArrayList()
                guestArrayList[clickPosition].userIdList!!.addAll(guestIds!!)
                // The count is the first space-separated token of invitGuestCount. Example: "12
                // Guests" gives 12; 12 ids give selection 1, while 7 ids give selection 2.
                val guestCount = guestArrayList[clickPosition].invitGuestCount!!.split(" ")[0].toInt()
                if (guestCount == guestIds.size) {
                    guestArrayList[clickPosition].isSelectedAll = true
                    guestArrayList[clickPosition].selection = 1
                } else {
                    // A partial pick on any row unchecks index 0, the master row setAdapter
                    // inserts, if it was checked.
                    if (guestArrayList[0].isChecked) {
                        guestArrayList[0].isChecked = false
                        guestArrayList[0].isSelectedAll = false
                        guestArrayList[0].selection = 0
                    }
                    guestArrayList[clickPosition].isSelectedAll = false
                    guestArrayList[clickPosition].selection = 2
                }
            } else {
                guestArrayList[clickPosition].isChecked = true
                guestArrayList[clickPosition].groupUserList = ArrayList()
                guestArrayList[clickPosition].groupUserList!!.addAll(guestIds!!)
                // For group rows the count comes from customGuest.count. Example: "5" with 3 ids
                // gives selection 2 on customGuest.
                val guestCount = guestArrayList[clickPosition].customGuest!!.count.toInt()
                if (guestCount == guestIds.size) {
                    guestArrayList[clickPosition].customGuest!!.isSelectedAll = true
                    guestArrayList[clickPosition].customGuest!!.selection = 1
                    guestArrayList[clickPosition].isSelectedAll = true
                } else {
                    // Here the master row's customGuest.isChecked is tested, and both the row's
                    // flags and its customGuest's flags are cleared.
                    if (guestArrayList[0].customGuest!!.isChecked) {
                        guestArrayList[0].isChecked = false
                        guestArrayList[0].isSelectedAll = false
                        guestArrayList[0].selection = 0
                        guestArrayList[0].customGuest!!.isChecked = false
                        guestArrayList[0].customGuest!!.isSelectedAll = false
                        guestArrayList[0].customGuest!!.selection = 0
                    }
                    guestArrayList[clickPosition].customGuest!!.isSelectedAll = false
                    guestArrayList[clickPosition].customGuest!!.selection = 2
                    guestArrayList[clickPosition].isSelectedAll = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so invite messages sent while the fragment
        // is stopped never reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only the "InviteGuests" message acts; onMessageEvent runs on the main thread, as
        // ThreadMode.MAIN requests.
        if (event.message == "InviteGuests") {
            inviteGuests()
        }
    }

    private fun inviteGuests() {
        if (validInput()) {
            // Turns each checked row into a request entry: event rows become EventList and the
            // master and group rows become GroupList.
            for (i in guestArrayList.indices) {
                if (guestArrayList[i].isChecked!!) {
                    // An all-selected event row is sent with a null user list together with its
                    // full count. Group rows pass groupUserList as it stands.
                    if (guestArrayList[i].isSelectedAll) {
                        if (guestArrayList[i].userIdList != null) {
                            guestArrayList[i].userIdList = null
                        } else guestArrayList[i].userIdList = null
                    }
                    if (guestArrayList[i].type == "1") {
                        eventList.add(
                            InvitePastGuestListRequestModel.EventList(
                                guestArrayList[i].eventid,
                                guestArrayList[i].invitGuestCount!!.split(" ")[0].toInt(),
                                guestArrayList[i].userIdList
                            )
                        )
                    } else {
                        // The master row goes out here too, as a group with id 0 and masterCount
                        // as its count.
                        groupList.add(
                            InvitePastGuestListRequestModel.GroupList(
                                guestArrayList[i].customGuest!!.id.toString(),
                                guestArrayList[i].customGuest!!.count.toInt(),
                                guestArrayList[i].groupUserList
                            )
                        )
                    }
                }
            }
            showLoader(HooleyMain.mActivity)
            // All checked rows go out in one request with code 2, along with the stored user id
            // and the event id and name from newInstance.
            RestCaller(
                this, ZalreVia.restClient.sendInvitePastGuest(
                    InvitePastGuestListRequestModel(
                        ZalreVia.db.getString("user_auth_id"), createdEventId,
                        createdEventName, eventList, groupList
                    )
                ), 2
            )
        } else {
            showSuccessDialog(HooleyMain.mActivity, "Please select a guest to invite")

        }
    }

    /**
     * Cycles the row's selection: 0 to 1, 1 to 0, and 2 to 1. Every step empties userIdList, and
     * isSelectedAll follows whether selection ends at 1. isChecked is left as it is.
     */
    override fun onSelectorClick(position: Int) {
        if (guestArrayList[position].userIdList == null) {
            guestArrayList[position].userIdList = ArrayList()
        }
        when (guestArrayList[position].selection) {
            0 -> {
                guestArrayList[position].selection = 1
                guestArrayList[position].isSelectedAll = true
                guestArrayList[position].userIdList!!.clear()
            }
            1 -> {
                guestArrayList[position].selection = 0
                guestArrayList[position].isSelectedAll = false
                guestArrayList[position].userIdList!!.clear()
            }
            else -> {
                guestArrayList[position].selection = 1
                guestArrayList[position].isSelectedAll = true
                guestArrayList[position].userIdList!!.clear()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Returns true as soon as one checked row is found; an empty list gives false.
     */
    private fun validInput(): Boolean {
        var isValid = false
        for (i in guestArrayList.indices) {
            if (guestArrayList[i].isChecked!!) {
                isValid = true
                break
            }
        }
        return isValid
    }

    /**
     * Marks every current row as an event row, then inserts the master row and the groups in
     * front. Example: 2 groups and 3 events give [master, g1, g2, e1, e2, e3].
     */
    private fun setAdapter() {
        for (i in guestArrayList.indices) {
            guestArrayList[i].type = "1"
        }
        guestArrayList.add(
            0,
            PastGuestListModel.Guest(
                "0",
                PastGuestListModel.CustomGuest(0, "Master Guest List", responseObj!!.masterCount.toString())
            )
        )

        // Groups go in at i + 1, so they keep the server's order right after the master row.
        if (responseObj!!.customGroupsList.isNotEmpty()) {
            for (i in responseObj!!.customGroupsList.indices) {
                guestArrayList.add(
                    i + 1, PastGuestListModel.Guest(
                        "0",
                        PastGuestListModel.CustomGuest(responseObj!!.customGroupsList[i].id,
                            responseObj!!.customGroupsList[i].name,
                            responseObj!!.customGroupsList[i].count)
                    )
                )
            }
        }

        // Each call makes a new layout manager, animation and adapter, so the fall-down animation
        // replays on every rebuild.
        val controller =
            AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val manager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvRecycler.layoutManager = manager
        binding.rvRecycler.layoutAnimation = controller
        adapter = AdapterPastGuestList(guestArrayList, false)
        adapter.mListener = this
        binding.rvRecycler.adapter = adapter
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        // The loader and the paging flag are cleared before the request code is checked, so this
        // applies to both load and invite responses.
        binding.isFetch = false
        when (reqCode) {
            1 -> {
                // A first page replaces responseObj and rebuilds the list through setAdapter.
                if (!isFetch) {
                    guestArrayList.clear()
                    responseObj = response!!.body() as PastGuestListModel
                    guestArrayList.addAll(responseObj!!.guestArrayList)
                    setAdapter()
                } else {
                    loading = true
                    isFetch = false
                    // The rows already loaded are kept here, because responseObj is replaced by
                    // the new page.
                    val previous = responseObj!!.guestArrayList
                    responseObj = response!!.body() as PastGuestListModel
                    if (responseObj!!.guestArrayList.size > 0) {
                        for (i1 in responseObj!!.guestArrayList.indices) {
                            // New rows are marked as event rows here, since setAdapter is not
                            // called for later pages.
                            responseObj!!.guestArrayList[i1].type = "1"
                        }
                        guestArrayList.addAll(responseObj!!.guestArrayList)

                        if (responseObj!!.customGroupsList.isNotEmpty()) {
                            for (i in responseObj!!.customGroupsList.indices) {
                                // A group is added only if no row already has its id. It is
                                // inserted at i + 1, like in setAdapter.
                                if (guestArrayList.none { it.customGuest?.id == responseObj!!.customGroupsList[i].id }) guestArrayList.add(
                                    i + 1, PastGuestListModel.Guest(
                                        "0",
                                        PastGuestListModel.CustomGuest(responseObj!!.customGroupsList[i].id,
                                            responseObj!!.customGroupsList[i].name,
                                            responseObj!!.customGroupsList[i].count)
                                    )
                                )
                            }
                        }

                    } else {
                        // An empty page stops further paging and undoes the skip step. Example:
                        // skip 200 goes back to 100.
                        loading = false
                        skip -= 100
                    }
                    // Putting the earlier rows in front makes responseObj hold every loaded event
                    // row, in order, for search. Example: 100 earlier rows plus 40 new rows give
                    // 140.
                    responseObj!!.guestArrayList.addAll(0, previous)
                    adapter.notifyDataSetChanged()
                }

            }
            else -> {
                // Picks the plural text unless exactly one entry was sent and it covers one guest.
                // Example: one event entry with userId [5] gives str_send_invite; a null userId
                // with guestCount 3 gives "Invitations sent". With no entries, no dialog is shown.
                if (eventList.size > 0 || groupList.size > 0) {
                    if (eventList.size > 0 && groupList.size > 0) {
                        showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                    } else if (eventList.size > 0) {
                        if (eventList.size > 1) {
                            showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                        } else {
                            if (eventList[0].userId != null) {
                                if (eventList[0].userId!!.size > 1) {
                                    showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                                } else {
                                    showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))

                                }
                            } else {
                                if (eventList[0].guestCount > 1) {
                                    showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                                } else {
                                    showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))

                                }
                            }
                        }

                    } else {
                        if (groupList.size > 1) {
                            showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                        } else {
                            if (groupList[0].userId != null) {
                                if (groupList[0].userId!!.size > 1) {
                                    showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                                } else {
                                    showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))

                                }
                            } else {
                                if (groupList[0].guestCount > 1) {
                                    showSuccessDialog(HooleyMain.mActivity, "Invitations sent")

                                } else {
                                    showSuccessDialog(HooleyMain.mActivity, getString(R.string.str_send_invite))

                                }
                            }
                        }

                    }
                }

                // After an invite, every row and its customGuest are unchecked, so the next invite
                // starts from nothing selected.
                for (i in guestArrayList.indices) {
                    guestArrayList[i].isSelectedAll = false
                    guestArrayList[i].selection = 0
                    guestArrayList[i].isChecked = false
                    if (guestArrayList[i].customGuest != null) {
                        guestArrayList[i].customGuest!!.isSelectedAll = false
                        guestArrayList[i].customGuest!!.selection = 0
                        guestArrayList[i].customGuest!!.isChecked = false
                    }
                }

                adapter.notifyDataSetChanged()
                eventList.clear()
                groupList.clear()
            }
        }
    }

    /**
     * Failures, and crashes through onApiCrash, dismiss the loader, step a failed page back and
     * empty the invite lists; selections stay as they were.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        // Example: a failed page at skip 200 sets skip back to 100, and loading true lets the next
        // scroll to the end try it again.
        if (reqCode == 1 && isFetch) {
            skip -= 100
            loading = true
            isFetch = false
            binding.isFetch = false
        } else if (reqCode == 2) {
            eventList.clear()
            groupList.clear()
        }
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        onFailure(call, null, reqCode)
    }

    /**
     * Opens the friends picker for the row, passing its isSelectedAll and the event id as an Int.
     */
    override fun onCustomClick(position: Int) {
        clickPosition = position
        val guest = guestArrayList[position]
        pastGuestList = PastGuestListFriendsFragment(guest,
            guestArrayList[position].isSelectedAll,createdEventId.toInt())
        // setTargetFragment registers InviteFragment.instance, not this fragment, as the receiver
        // for REQUEST_CODE.
        pastGuestList.setTargetFragment(InviteFragment.instance, REQUEST_CODE)
        (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container,
            pastGuestList,
            "selectGuestsFragment")
    }

    /**
     * Handles taps in three ways: on the master row, on a group row, and on an event row.
     */
    override fun onClickItem(position: Int) {
        // Tapping the master row toggles every row together, based on whether the master's
        // customGuest is checked now.
        if (position == 0 && guestArrayList[position].type == "0") {
            clickPosition = position
            if (guestArrayList[position].customGuest!!.isChecked) {
                for (i in guestArrayList.indices) {
                    guestArrayList[i].selection = 0
                    guestArrayList[i].isSelectedAll = false
                    guestArrayList[i].isChecked = false
                    if (guestArrayList[i].customGuest != null) {
                        guestArrayList[i].customGuest!!.isChecked = false
                        guestArrayList[i].customGuest!!.selection = 0
                        guestArrayList[i].customGuest!!.isSelectedAll = false
                    }
                }
                guestArrayList[position].isSelectedAll = false

            } else {
                for (i in guestArrayList.indices) {
                    guestArrayList[i].selection = 1
                    guestArrayList[i].isSelectedAll = true
                    guestArrayList[i].isChecked = true
                    if (guestArrayList[i].customGuest != null) {
                        guestArrayList[i].customGuest!!.isChecked = true
                        guestArrayList[i].customGuest!!.selection = 1
                        guestArrayList[i].customGuest!!.isSelectedAll = true
                    }
                }
                guestArrayList[position].isSelectedAll = true

            }
            adapter.notifyDataSetChanged()

        } else if (position != 0 && guestArrayList[position].type == "0") {
            // Tapping a group row toggles only that row and its customGuest, marking it
            // all-selected when checked.
            clickPosition = position
            if (guestArrayList[position].customGuest!!.isChecked) {
                guestArrayList[position].isChecked = false
                guestArrayList[position].customGuest!!.isChecked = false
                guestArrayList[position].customGuest!!.selection = 0
                guestArrayList[position].customGuest!!.isSelectedAll = false
                guestArrayList[position].isSelectedAll = false
                // Unchecking also empties the ids picked for the group earlier.
                guestArrayList[clickPosition].groupUserList!!.clear()
            } else {
                guestArrayList[position].isChecked = true
                guestArrayList[position].customGuest!!.isChecked = true
                guestArrayList[position].customGuest!!.selection = 1
                guestArrayList[position].customGuest!!.isSelectedAll = true
                guestArrayList[position].isSelectedAll = true
            }
            adapter.notifyDataSetChanged()

        } else {
            // Tapping an event row opens the picker, just as onCustomClick does.
            clickPosition = position
            val guest = guestArrayList[position]
            pastGuestList = PastGuestListFriendsFragment(guest,
                guestArrayList[position].isSelectedAll,createdEventId.toInt())
            pastGuestList.setTargetFragment(InviteFragment.instance, REQUEST_CODE)
            (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container,
                pastGuestList,
                "selectGuestsFragment")
        }


    }

    override fun onTokenExpire() {
        // An expired token is handled by HooleyMain.logoutTokenExpired, not inside this fragment.
        HooleyMain.logoutTokenExpired()
    }


}
