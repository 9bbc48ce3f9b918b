/*
 * Shows the user's phone contacts from FriendsViewModel, split into app users and non-users, with
 * a live name filter and actions to send or accept friend requests. onCreateView registers the
 * LiveData observers, starts the contact request and attaches listeners. The adapter is created
 * only when the contacts response arrives. mList is what the adapter shows, and searchList keeps
 * the full ordered list that filtering rebuilds mList from. selectedPos links an add-friend tap to
 * its later response.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.responsemodel.ContactFriendListModel
import com.zalrevia.hooley.data.model.responsemodel.ContactFriendListModel.ContactModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentHooleyContactsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IFriendContactClickListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterAddFriendFromContact
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel
import java.util.Collections
import retrofit2.Call
import retrofit2.Response

class HooleyContactsFragment : BaseFragment(), ResponseHandler, TextWatcher, IFriendContactClickListener, View.OnClickListener {

    //  Variables
    private var hooleyContactList: ArrayList<ContactModel> = arrayListOf()
    private var phoneContactList: ArrayList<ContactModel> = arrayListOf()
    /**
     * Row list handed to the adapter; filtering and status updates change this same instance in
     * place and then notify the adapter.
     */
    private var mList: ArrayList<ContactModel> = arrayListOf()
    /**
     * Full ordered list, including the separator row, that each search filters from; it holds the
     * same ContactModel objects as mList, so status edits show in both.
     */
    var searchList: ArrayList<ContactModel> = arrayListOf()

    lateinit var friendsViewModel: FriendsViewModel

    //  Objects
    lateinit var objectResponse: ContactFriendListModel
    private lateinit var adapter: AdapterAddFriendFromContact

    //  View Objects
    lateinit var binding: FragmentHooleyContactsBinding

    /**
     * Index in mList of the last add-friend tap; the addFriendsResponse observer reads it, so it
     * refers to whatever mList holds when the response arrives.
     */
    private var selectedPos = 0

    /**
     * Observers are registered before the contact request is sent; the RecyclerView gets no
     * adapter until contactResponse delivers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hooley_contacts, container, false)
        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)
        setUIObserver()
        getContactList()
        setListeners()
        return binding.root
    }

    private fun setUIObserver() {
        friendsViewModel.contactResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            objectResponse = it
            setUpListOrder()
        })

        friendsViewModel.addFriendsFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
        })

        friendsViewModel.addFriendsResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            if (it.success) {
                // Only the tapped row changes, so the list keeps its order and scroll position.
                mList[selectedPos].status = "pendingsent"
                adapter.notifyItemChanged(selectedPos)
            } else {
                // A failed request leaves the row's status unchanged and shows the server's
                // exception text.
                showToastMessage(BaseActivity.activity, it.exception!!)
            }
        })

        friendsViewModel.acceptDeclineResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
        })
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()
            }

            R.id.ivCancel -> {
                binding.edtSearch.setText("")
            }
        }
    }

    private fun getContactList() {
        showLoader(HooleyMain.mActivity)
        friendsViewModel.addFriendFromContact()
    }

    /**
     * Required by TextWatcher and not needed here.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    /**
     * Runs after each edit and only recolours the clear and search icons: dimmed when the box is
     * empty, highlighted otherwise.
     */
    override fun afterTextChanged(s: Editable) {
        checkIfEmpty()
    }

    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    /**
     * Filtering runs on every keystroke, including the clear triggered by ivCancel.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        searchUser(s)
    }

    /**
     * Case-insensitive substring match on fullName, keeping searchList order; rows with a null
     * fullName are skipped. For example, "an" keeps "Anna" and "Ryan" but drops "Bob". An empty
     * query restores every row. The isInitialized checks allow typing before contacts have loaded.
     */
    private fun searchUser(s: CharSequence) {
        if (s.isNotEmpty()) {
            mList.clear()
            searchList.indices
                    .filter { searchList[it].fullName != null }
                    .filter { searchList[it].fullName!!.toLowerCase().contains(s.toString().toLowerCase()) }
                    .forEach { mList.add(searchList[it]) }

            if (mList.size > 0) {
                binding.tvNoData.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            }
            if (this::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
            }
        } else {
            binding.tvNoData.visibility = View.GONE
            mList.clear()
            mList.addAll(searchList)
            if (this::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
            }
        }
    }


    /**
     * Rebuilds the display order from the latest response. Rows with status "nohooleyuser" go to
     * phoneContactList and all others to hooleyContactList, and each group is sorted by name.
     * mList becomes the app users, then one separator, then the phone contacts. For example, Zed
     * (nohooleyuser), Bob (friend) and Amy (nohooleyuser) become Bob, separator, Amy, Zed. The
     * separator is added even when a group is empty.
     */
    private fun setUpListOrder() {

        if (phoneContactList.size > 0) {
            phoneContactList.clear()
        }

        if (hooleyContactList.size > 0) {
            hooleyContactList.clear()
        }

        for (i in 0 until objectResponse.contactListList.size) {
            if (objectResponse.contactListList[i].status == "nohooleyuser") {
                phoneContactList.add(objectResponse.contactListList[i])
            } else {
                hooleyContactList.add(objectResponse.contactListList[i])
            }
        }

        Collections.sort(phoneContactList, ContactModel.sortByNameComparator)
        Collections.sort(hooleyContactList, ContactModel.sortByNameComparator)

        if (mList.size > 0) {
            mList.clear()
        }

        for (i in 0 until hooleyContactList.size) {
            mList.add(hooleyContactList[i])
        }

        val separator = ContactModel()
        separator.status = "separator"
        mList.add(separator)

        for (i in 0 until phoneContactList.size) {
            mList.add(phoneContactList[i])
        }

        // searchList is reset to the new full order; any text already in the search box is not
        // reapplied until it changes.
        searchList.clear()
        searchList.addAll(mList)

        setRecyclerView()
    }

    /**
     * Each contacts response creates a fresh adapter over mList with a fall-down layout animation,
     * replacing any previous one.
     */
    private fun setRecyclerView() {

        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvPhoneContacts.layoutManager = linearLayoutManager
        binding.rvPhoneContacts.layoutAnimation = controller

        adapter = AdapterAddFriendFromContact(HooleyMain.mActivity, mList)
        binding.rvPhoneContacts.adapter = adapter
        adapter.mListener = this
    }

    /**
     * These ResponseHandler callbacks only hide the loader.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token also logs the user out.
     */
    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
        HooleyMain.logoutTokenExpired()
    }

    /**
     * position indexes the current, possibly filtered, mList; the single userId is wrapped in a
     * list because sendFriendRequest takes a list.
     */
    override fun onClickAddFriend(position: Int) {
        selectedPos = position
        val friends: ArrayList<Friends> = arrayListOf()
        friends.add(Friends(mList[position].userId))

        showLoader(BaseActivity.activity)
        friendsViewModel.sendFriendRequest(friends)
    }

    /**
     * The acceptDeclineResponse observer only hides the loader, so the row's status is not updated
     * after accepting.
     */
    override fun onClickAcceptFriend(position: Int) {
        showLoader(BaseActivity.activity)
        friendsViewModel.acceptDeclineRequests(mList[position].userId, true)
    }

    /**
     * Converts every row of mList, including the separator, so the tapped position lines up with
     * the same index in the new list; every user's status is set to "friend" whatever the
     * contact's own status was.
     */
    override fun onClickItem(position: Int) {
        val list = arrayListOf<WhosHereModel.User>()
        for (i in 0 until mList.size) {
            val user = WhosHereModel.User()
            user.cityName = mList[i].cityName
            user.countryName = mList[i].countryName
            user.fullName = mList[i].fullName
            user.isFriendRequestAccessible = mList[i].isFriendRequestAccessible
            user.isMessageAccessible = mList[i].isMessageAccessible
            user.isProfileAccessible = mList[i].isProfileAccessible
            user.userId = mList[i].userId
            user.profilePic = mList[i].profilePic
            user.status = "friend"
            user.stateName = mList[i].stateName
            list.add(user)
        }

        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, position, false, false), "ViewAvatarFragment")
    }
}
