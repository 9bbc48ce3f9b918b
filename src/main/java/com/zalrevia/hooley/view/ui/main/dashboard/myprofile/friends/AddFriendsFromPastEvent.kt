/*
 * Fragment that loads the guest list of one past event for the signed-in user, shows it as a
 * searchable list, and sends friend requests to guests. onCreateView reads back the event id,
 * inflates the binding, gets FriendsViewModel, registers the LiveData observers and then starts
 * the request. A successful response fills both guestList, which is the list shown, and
 * mListSearch, the unfiltered copy, and then builds the adapter. Typing in the search box rebuilds
 * guestList from that copy. Tapping add on a row saves its index so the reply can mark that row as
 * pending.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.responsemodel.GetPastEventGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.GetUsersRequestModel
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.databinding.FragmentHooleyContactsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.NetworkUtil
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterSearchUserResult
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

/**
 * The model passed to the constructor supplies the event id. The init block copies that id into
 * the fragment arguments, and onCreateView reads it back into model.
 */
class AddFriendsFromPastEvent(var model: PastGuestListModel.Guest = PastGuestListModel.Guest("1", PastGuestListModel.CustomGuest(0, "", ""))) : BaseFragment(), TextWatcher,
    AdapterSearchUserResult.IUserSearchListener, View.OnClickListener {

    lateinit var binding: FragmentHooleyContactsBinding
    lateinit var friendsViewModel: FriendsViewModel
    /**
     * Holds the latest past-guest response. afterTextChanged uses its guestList to re-seed
     * mListSearch on every keystroke.
     */
    private var objectResponse: GetPastEventGuestListModel? = null
    /**
     * Index into guestList of the row whose friend request is in flight. The addFriendsResponse
     * observer reads it.
     */
    private var selectedPos = 0
    /**
     * This is the list handed to the adapter. Filtering clears and refills it, then notifies the
     * adapter.
     */
    internal var guestList: ArrayList<FriendsTable> = ArrayList()
    /**
     * Holds the unfiltered guest list. It is the source for filtering and is copied back when the
     * query is cleared.
     */
    private val mListSearch = ArrayList<FriendsTable>()
    private lateinit var adapterUser: AdapterSearchUserResult

    init {
        arguments = Bundle().apply { putString("eventid", model.eventid) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The `!!` throws if the arguments hold no "eventid" string.
        arguments?.let { model.eventid = it.getString("eventid")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hooley_contacts, container, false)
        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)
        // The observers are registered before getPastGuestList shows the loader and fires the
        // request.
        setUIObserver()
        getPastGuestList()
        setListeners()

        return binding.root
    }

    private fun setUIObserver() {
        // For example, a successful reply with 3 guests fills both lists with 3 entries, builds
        // the adapter and sets the count to "3 People".
        friendsViewModel.pastFriendsResponse.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dismissLoader(BaseActivity.activity)
                objectResponse = it
                // On an unsuccessful reply the lists are left untouched and the server's exception
                // text is shown in tvNoData.
                if (objectResponse!!.success) {
                    guestList.clear()
                    mListSearch.clear()
                    guestList.addAll(objectResponse!!.guestList)
                    mListSearch.addAll(objectResponse!!.guestList)
                    setRecyclerView()
                    binding.tvPeopleCount.visibility = View.VISIBLE
                    binding.tvPeopleCount.text = "${guestList.size} People"
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = objectResponse!!.exception
                }
            }
        })

        // Both failure observers only hide the loader. They show no message and change no list.
        friendsViewModel.pastFriendsFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
        })

        friendsViewModel.addFriendsFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
        })

        friendsViewModel.addFriendsResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            if (it.success) {
                // selectedPos indexes the current contents of guestList. The status change is made
                // locally so the row shows as pending without reloading.
                guestList[selectedPos].status = "pendingsent"
                adapterUser.notifyItemChanged(selectedPos)

            } else {
                // The `!!` throws if a failed reply carries no exception text.
                showToastMessage(BaseActivity.activity, it.exception!!)
            }
        })
    }

    private fun setListeners() {
        binding.edtSearch.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
    }

    private fun getPastGuestList() {
        // Without a connection the method shows a toast and returns before showing the loader, so
        // no request is sent.
        if (!NetworkUtil.isInternetConnected(HooleyMain.mActivity as Activity)) {
            Util.showToastMessage(HooleyMain.mActivity, "No internet connection")
            return
        }
        showLoader(HooleyMain.mActivity)
        val model = GetUsersRequestModel()
        model.userId = ZalreVia.db.getString("user_auth_id")
        // The event id is parsed with toInt, which throws NumberFormatException for a non-numeric
        // id.
        model.eventId.add(this.model.eventid.toInt())
        model.isMaster = false
        friendsViewModel.getPastEventGuestList(model)
    }


    private fun checkIfEmpty() {
        // The cancel and search icons are tinted avatar_inner while the box is empty and
        // text_color once it holds text.
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    /**
     * Matching is a case-insensitive substring test on fullName. For example, the query "an"
     * matches "Dan Lee" and "ANNA", giving 2 rows and "2 People". A single match gives "1 Person
     * ".
     */
    override fun afterTextChanged(s: Editable) {
        checkIfEmpty()
        if (s.isNotEmpty()) {
            guestList.clear()
            // mListSearch is refilled from the response before filtering, so each keystroke
            // filters the full server list rather than the previous result.
            if (objectResponse != null) {
                if (objectResponse!!.guestList.size > 0) {
                    if (mListSearch.size > 0) {
                        mListSearch.clear()
                    }
                    mListSearch.addAll(objectResponse!!.guestList)
                }
            }
            for (i in mListSearch.indices) {
                // The `!!` throws if any guest has a null fullName.
                if (mListSearch[i].fullName!!.toLowerCase().contains(s.toString().toLowerCase()))
                    guestList.add(mListSearch[i])
            }
            // With zero matches the "No Record Found" message is shown and the count reads "0
            // People".
            if (guestList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
                binding.tvPeopleCount.text = if (guestList.size == 1) "${guestList.size} Person " else "${guestList.size} People"
            } else {
                binding.tvNoData.visibility = View.GONE
                binding.tvPeopleCount.text = if (guestList.size == 1) "${guestList.size} Person " else "${guestList.size} People"
            }
            // The guard is needed because the adapter exists only after a successful response, and
            // the user can type before that.
            if (::adapterUser.isInitialized) adapterUser.notifyDataSetChanged()
        } else {
            // An empty query restores every guest from mListSearch and hides the no-data message.
            binding.tvNoData.visibility = View.GONE
            guestList.clear()
            guestList.addAll(mListSearch)
            binding.tvPeopleCount.text = if (guestList.size == 1) "${guestList.size} Person " else "${guestList.size} People"
            if (::adapterUser.isInitialized) adapterUser.notifyDataSetChanged()
        }
    }

    override fun onClickAccept(position: Int) {

    }

    override fun onClickUser(position: Int) {
        // Each displayed guest is mirrored into a WhosHereModel.User, with status fixed to
        // "friend" and dateAndTime copied into minutesAgo. ViewAvatarFragment then opens at the
        // tapped position, so position must index this same filtered list.
        val list: ArrayList<WhosHereModel.User> = ArrayList()
        for (i in guestList.indices) {
            val user = WhosHereModel.User()
            user.ageGroup = guestList[i].ageGroup
            user.cityName = guestList[i].cityName
            user.countryName = guestList[i].countryName
            user.fullName = guestList[i].fullName
            user.gender = guestList[i].gender
            user.isFriendRequestAccessible = guestList[i].isFriendRequestAccessible
            user.isMessageAccessible = guestList[i].isMessageAccessible
            user.isProfileAccessible = guestList[i].isProfileAccessible
            user.minutesAgo = guestList[i].dateAndTime
            user.userId = guestList[i].userId
            user.profilePic = guestList[i].profilePic
            user.status = "friend"
            user.stateName = guestList[i].stateName
            list.add(user)
        }
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, position, false, false), "ViewAvatarFragment")
    }

    override fun onClickAddFriend(position: Int) {
        // The position is saved first because the reply arrives later through the
        // addFriendsResponse observer.
        this.selectedPos = position
        val list: ArrayList<Friends> = ArrayList()
        // position refers to the displayed (possibly filtered) list
        val userId = guestList[position].userId
        list.add(Friends(userId))
        // The loader stays until either the add response or the add failure observer dismisses it.
        showLoader(BaseActivity.activity)
        friendsViewModel.sendFriendRequest(list)
    }

    private fun setRecyclerView() {
        // This runs on every successful guest-list response, replacing the layout manager and the
        // adapter each time.
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvPhoneContacts.layoutManager = manager
        adapterUser = AdapterSearchUserResult(guestList, true)
        adapterUser.setMyListener(this)
        binding.rvPhoneContacts.adapter = adapterUser
    }

    override fun onClick(v: View?) {
        // Only llBack is handled. The `!!` throws if a null view is passed.
        when (v!!.id) {
            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()
            }
        }
    }
}
