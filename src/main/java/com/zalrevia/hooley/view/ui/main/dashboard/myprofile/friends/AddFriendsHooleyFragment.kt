/*
 * Searches users by the text in the search field, lists them in a paged RecyclerView, and lets the
 * user open a profile or send a friend request. Each edit resets paging and asks FriendsViewModel
 * for a first page of up to 100 users. Scrolling to the end raises skip by 100 and requests the
 * next page with isFetch set. The searchUserResponse observer reads isFetch to decide whether to
 * replace mList and rebuild the adapter, or to append to it. selectedPos records the row that sent
 * a friend request, so the addFriendsResponse observer can mark that row.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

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
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.Friends
import com.zalrevia.hooley.data.model.responsemodel.friends.HooleyUserModel
import com.zalrevia.hooley.databinding.AddGuestListFragmentBinding
import com.zalrevia.hooley.utilities.extentions.checkIfName
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.search.adapter.AdapterSearchUserResult
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

/**
 * The init block copies title into arguments, and onCreateView reads it back from that Bundle
 * rather than from the constructor field.
 */
class AddFriendsHooleyFragment(var title: String = "") : BaseFragment(), TextWatcher, AdapterSearchUserResult.IUserSearchListener, View.OnClickListener {


    lateinit var binding: AddGuestListFragmentBinding
    private lateinit var adapterUser: AdapterSearchUserResult
    lateinit var friendsViewModel: FriendsViewModel
    private lateinit var userModel: HooleyUserModel
    /**
     * This is the list handed to AdapterSearchUserResult. Clears and appends happen on it in place
     * before the adapter is notified.
     */
    var mList = ArrayList<FriendsTable>()
    /**
     * Row of the friend request in flight, read back when addFriendsResponse arrives.
     */
    private var selectedPos: Int = 0


    /**
     * isFetch is true while a next-page request is pending, which appends results, and false for a
     * fresh search, which replaces them. skip is the offset and take is the page size. For
     * example, the first page uses skip 0, the first scroll-triggered page uses skip 100, and an
     * empty reply at that point rolls skip back to 0.
     */
    var isFetch: Boolean = false
    var skip: Int = 0
    var take: Int = 100
    /**
     * Gates the scroll trigger. It is set true by each fresh search and cleared when a page
     * request starts or a page comes back empty or failed.
     */
    var loading = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    init {
        arguments = Bundle().apply { putString("title", title) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // init always stores the "title" key, so the !! depends on arguments not being replaced
        // without it.
        arguments?.let { title = it.getString("title")!! }
        binding = DataBindingUtil.inflate(inflater, R.layout.add_guest_list_fragment, container, false) as AddGuestListFragmentBinding
        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)
        binding.setIsFetch(false)
        // Observers and listeners are attached before setAndProceed sends the first request.
        setUIObserver()
        setListeners()
        setAndProceed()
        return binding.root
    }

    private fun setUIObserver() {
        friendsViewModel.searchUserResponse.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity?.dismissLoader()
            binding.setIsFetch(false)
            userModel = it
            if (userModel.success) {
                // With results, a fresh search rebuilds the adapter over the new list, while a
                // page only appends and notifies the existing adapter.
                if (userModel.inviteList.size > 0) {

                    if (!isFetch) {
                        binding.tvNoData.setVisibility(View.GONE)
                        mList.clear()
                        mList.addAll(userModel.inviteList)
                        setUserAdapter()
                    } else {
                        mList.addAll(userModel.inviteList)
                        adapterUser.notifyDataSetChanged()
                    }

                } else {
                    // An empty fresh search still rebuilds the adapter over the cleared list and
                    // shows the response's exception text as the empty-state message.
                    if (!isFetch) {
                        mList.clear()
                        setUserAdapter()
                        binding.tvNoData.text = userModel.exception
                        binding.tvNoData.visibility = View.VISIBLE
                    } else {
                        // No further page: stop paging and roll back the offset
                        loading = false
                        skip -= 100
                    }
                }
            } else {
                // An unsuccessful response is handled like an empty one.
                if (!isFetch) {
                    mList.clear()
                    setUserAdapter()
                    binding.tvNoData.text = userModel.exception
                    binding.tvNoData.visibility = View.VISIBLE
                } else {
                    loading = false
                    skip -= 100
                }
            }
        })

        friendsViewModel.searchUserFailure.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity?.dismissLoader()
        })

        friendsViewModel.addFriendsFailure.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity?.dismissLoader()
        })

        friendsViewModel.addFriendsResponse.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity.dismissLoader()
            if (it.success) {

                // selectedPos indexes mList, so only that row is marked "pendingsent" and redrawn.
                mList.get(selectedPos).status = "pendingsent"
                adapterUser.notifyItemChanged(selectedPos)
            } else
                BaseActivity.activity.showToastMessage(it.exception!!)
        })
    }



    private fun setListeners() {
        binding.edtSearch.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)

        binding.rvSelectFriend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    // Fetch the next page once the end of the list comes into view
                    if (loading) {
                        // For example, with 10 visible children, the first visible position at 90
                        // and 100 items in total, 10 + 90 >= 100 triggers the request.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 100
                            isFetch = true
                            getSuggestions(false)
                        }
                    }

                }
            }
        })
    }


    override fun onClick(view: View?) {
        // Both branches clear the text, which fires afterTextChanged and a fresh search. The
        // keyboard is hidden only when the field was already empty.
        when (view!!.id) {
            R.id.ivCancel -> {
                if (TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
                    binding.edtSearch.setText("")
                    hideKeyboard(binding.root)
                } else {
                    binding.edtSearch.setText("")
                }
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
        }
    }


    private fun setAndProceed() {
        binding.tvTitle.text = title
        binding.tvDone.visibility = View.GONE
        getSuggestions(true)
    }


    /**
     * A fresh search can show the loader and re-arms paging. A next-page request instead sets the
     * binding's isFetch flag. Both send the current text with the current skip and take.
     */
    private fun getSuggestions(showLoader: Boolean) {
        if (!isFetch) {
            if (showLoader) {
                HooleyMain.mActivity?.showLoader()
            }
            loading = true
            binding.setIsFetch(false)
        } else {
            binding.setIsFetch(true)
        }
        friendsViewModel.getUsersSearch(binding.edtSearch.getText().toString(), false, 0, skip, take)
    }

    /**
     * A new layout manager and adapter are created on each fresh search and wired back to this
     * fragment for row clicks.
     */
    private fun setUserAdapter() {
        binding.rvSelectFriend.layoutManager = LinearLayoutManager(BaseActivity.activity)
        adapterUser = AdapterSearchUserResult(mList, true)
        adapterUser.setMyListener(this)
        binding.rvSelectFriend.adapter = adapterUser
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}


    /**
     * Every edit recolours the icons and then restarts the search.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
        searchUser(s)
    }


    /**
     * Paging is reset first, so the next response replaces the list. If checkIfName returns true,
     * the current text is queried. If it returns false and the field is empty, the last response's
     * inviteList is shown again, and a new request is made with the loader only when that list is
     * non-empty. If it returns false and text is present, no request is made.
     */
    private fun searchUser(s: Editable?) {
        skip = 0
        loading = true
        isFetch = false
        if (!checkIfName(HooleyMain.mActivity!!, s.toString())) {
            if (binding.edtSearch.getText()!!.length == 0) {
                if (mList.size > 0) {
                    mList.clear()
                }
                if (this::userModel.isInitialized) {
                    mList.addAll(userModel.inviteList)
                }
                if (mList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                    binding.rvSelectFriend.visibility = View.VISIBLE
                    getSuggestions(true)
                } else {
                    getSuggestions(false)
                }
                if (this::adapterUser.isInitialized) {
                    adapterUser.notifyDataSetChanged()
                }
            }
        } else {
            getSuggestions(false)
        }
    }


    /**
     * Icons are tinted active when the field has text and muted when it is empty.
     */
    private fun checkAndSet() {
        if (!TextUtils.isEmpty(binding.edtSearch.getText().toString())) {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        } else {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        }
    }



    /**
     * Accept actions are not handled on this screen.
     */
    override fun onClickAccept(position: Int) {
        //empty
    }


    /**
     * Opens ViewAvatarFragment for the userId of the tapped row.
     */
    override fun onClickUser(position: Int) {
        addFragment(R.id.container,ViewAvatarFragment.newInstance(ArrayList(), mList.get(position).userId, false,true), "ViewAvatarFragment")
    }

    /**
     * selectedPos is stored before the request goes out so the response observer updates the right
     * row. The request carries a single Friends entry for that user.
     */
    override fun onClickAddFriend(position: Int) {
        selectedPos = position
        var list = ArrayList<Friends>()
        list.add(Friends(mList.get(position).userId))
        BaseActivity.activity.showLoader()
        friendsViewModel.sendFriendRequest(list)
    }

}
