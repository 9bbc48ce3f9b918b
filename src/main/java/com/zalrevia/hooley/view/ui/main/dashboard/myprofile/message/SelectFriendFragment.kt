/*
 * Lets the user pick one friend, either to gift a ticket or to open a new chat. On creation it
 * attaches observers to the friends and ticket view models, asks for the friends list sorted A to
 * Z, and sets titles for the current mode. The whole response stays in objectResponse, while
 * friendList is a working copy the adapter shows; search clears and refills that copy in place.
 * Mode, ticket and event data sit in static companion fields that newInstance must fill before the
 * fragment is shown.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message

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
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.FragmentSelectFriendBinding
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.adapter.AdapterSelectFriendForTicket
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.GiftedSuccessFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.TicketViewModel

class SelectFriendFragment : BaseFragment(), View.OnClickListener, TextWatcher, AdapterSelectFriendForTicket.ISelectFriend {
    lateinit var friendsViewModel: FriendsViewModel
    lateinit var binding: FragmentSelectFriendBinding
    lateinit var ticketViewModel: TicketViewModel
    /**
     * Last successful response, whose friendsList is the source that search filters from and
     * restores.
     */
    private var objectResponse: FriendsModel? = null
    /**
     * The adapter shows this list. It is cleared and refilled, not replaced, so the list the
     * adapter holds changes along with it.
     */
    private var friendList: ArrayList<FriendsTable>? = null
    private var adapter: AdapterSelectFriendForTicket? = null
    /**
     * Friend chosen for a gift, set in onClick before the request so the ticketGifted observer can
     * pass it on.
     */
    private var selectedObj = FriendsTable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_friend, container, false)

        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)
        ticketViewModel = ViewModelProviders.of(this).get(TicketViewModel::class.java)

        setUiObserver()

        getMyFriends()

        setView()

        setListeners()



        return binding.root
    }

    private fun setUiObserver() {
        friendsViewModel.friendsResponse.observe(
            viewLifecycleOwner,
            Observer { t: FriendsModel? ->
                t?.let {
                    // Closes the loader opened in getMyFriends, for both a successful and an
                    // unsuccessful response.
                    dismissLoader(BaseActivity.activity)
                    if (it.success) {
                        setFriends(it)
                    } else {
                        // An unsuccessful response leaves any list already shown untouched and
                        // shows the response's exception text as the empty message.
                        binding.tvPeopleCount.text = "0 Friend"
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = it.exception
                    }
                }

            })

        friendsViewModel.friendsFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = it
        })

        ticketViewModel.ticketGifted.observe(
            viewLifecycleOwner,
            Observer { _: Boolean? ->
                dismissLoader(BaseActivity.activity)
                // A gift result adds the success screen on top, using the static basicInfo and
                // categoryName and the friend stored in selectedObj.
                addFragment(
                    R.id.container,
                    GiftedSuccessFragment.newInstance(basicInfo, categoryName, selectedObj),
                    null
                )
            })

        // A failed gift only closes the loader and shows the message, so the user stays on this
        // screen and can try again.
        ticketViewModel.ticketGiftedFailure.observe(viewLifecycleOwner, Observer { msg ->
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, msg)
        })
    }

    private fun setFriends(obj: FriendsModel) {
        binding.tvNoData.visibility = View.GONE
        objectResponse = obj

        // Reuses the existing list instance when there is one instead of allocating a new list.
        if (friendList == null) {
            friendList = ArrayList()
        } else {
            friendList?.clear()
        }

        friendList?.addAll(objectResponse?.friendsList!!)

        // The label is singular only for exactly one, so 0 gives "0 Friends" here and 3 gives "3
        // Friends".
        friendList?.let {
            if (it.size == 1) {
                binding.tvPeopleCount.text = "1 Friend"
            } else {
                binding.tvPeopleCount.text = "${it.size} Friends"
            }
        }

        setAdapter()
    }

    private fun setView() {
        // Mode only changes the labels here; the Send action branches on the same flag in onClick.
        if (isFromChat) {
            binding.tvTitle.text = "New Chat"
            binding.tvSend.text = "Done"
            return
        }

        binding.tvTitle.text = "Send as Gift"
        binding.tvSend.text = "Send"
    }

    private fun getMyFriends() {
        // The loader stays up until one of the friendsResponse or friendsFailure observers closes
        // it.
        showLoader(BaseActivity.activity)
        friendsViewModel.getMyFriends(0, 0, 100, SortType.ATOZ.value)
    }

    private fun setListeners() {
        binding.ivCross.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
        binding.llBack.setOnClickListener(this)
        binding.tvSend.setOnClickListener(this)
    }

    private fun setAdapter() {
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvFriends.layoutManager = linearLayoutManager
        // A new adapter is built on each load, around the shared friendList, with this fragment as
        // its listener so taps reach onClickFriend.
        adapter = AdapterSelectFriendForTicket(friendList!!)
        adapter!!.setMyListener(this)
        // With no animator, the full-range change notice in onClickFriend redraws rows right away
        // instead of fading each one.
        binding.rvFriends.itemAnimator = null
        binding.rvFriends.adapter = adapter
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivCross -> {
                // When the field is already empty, the cross also hides the keyboard. Otherwise it
                // only clears the text, which fires afterTextChanged and restores the full list.
                if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
                    binding.edtSearch.setText("")
                    hideKeyboard(binding.root)
                } else {
                    binding.edtSearch.setText("")
                }
            }

            R.id.llBack -> BaseActivity.activity.onBackPressed()

            R.id.tvSend -> {
                // onClickFriend keeps at most one friend checked, so list[0] is the whole
                // selection.
                val list = friendList!!.filter {
                    it.isChecked
                }
                if (list.isNotEmpty()) {
                    if (isFromChat) {
                        // Chat mode opens the chat by replacing this screen, passing the friend's
                        // id as a string, the full name and an empty third argument.
                        val userId = list[0].userId.toString()
                        val fullName = list[0].fullName!!
                        callFragmentWithReplace(
                            R.id.container,
                            ChatDetailFragment.newInstance(userId, fullName, ""),
                            null
                        )
                    } else {
                        selectedObj = list[0]
                        giftTicket()
                    }
                } else {
                    showToastMessage(BaseActivity.activity, "Please Select a friend")
                }
            }
        }
    }

    private fun giftTicket() {
        showLoader(BaseActivity.activity)
        // Gifts the ticket given by the static ticketId to the selected user. The result comes
        // back through ticketGifted or ticketGiftedFailure.
        ticketViewModel.giftTicket(selectedObj.userId, ticketId)
    }

    /**
     * Filters from objectResponse rather than from friendList, so narrowing and widening a query
     * both work. The same objects are reused, so checked flags survive a search.
     */
    private fun searchPeople(s: Editable?) {
        if (s!!.isNotEmpty()) {
            friendList?.let { list ->
                list.clear()
                objectResponse?.let { obj ->
                    if (obj.friendsList.size > 0) {
                        for (i in 0 until obj.friendsList.size) {
                            val user: String = obj.friendsList[i].fullName!!

                            // Case-insensitive substring match, so the query "an" keeps both
                            // "Dana" and "ANNA".
                            if (user.toLowerCase().contains(s.toString().toLowerCase())) {
                                list.add(obj.friendsList[i])
                            }
                        }
                    }
                }

                // No matches shows "No Record Found" and "0 Friend".
                if (list.size == 0) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvPeopleCount.text = "0 Friend"
                    binding.tvNoData.text = "No Record Found"
                } else {
                    if (list.size == 1) {
                        binding.tvPeopleCount.text = "${list.size} Friend"
                    } else {
                        binding.tvPeopleCount.text = "${list.size} Friends"
                    }
                    binding.tvNoData.visibility = View.GONE
                }
                adapter?.notifyDataSetChanged()
            }
        } else {
            // An empty query hides the empty message and brings back every loaded friend.
            binding.tvNoData.visibility = View.GONE
            friendList?.let { list ->
                list.clear()
                list.addAll(objectResponse?.friendsList!!)
                if (list.size == 1) {
                    binding.tvPeopleCount.text = "${list.size} Friend"
                } else {
                    binding.tvPeopleCount.text = "${list.size} Friends"
                }
                // Sorting is done only when restoring the full list. Filtered results keep the
                // order of the response.
                if (list.size > 1) list.sortBy { it.fullName!!.toLowerCase() }
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs on every edit, including the setText("") from the cross button, so clearing also resets
     * the list and the icon tints.
     */
    override fun afterTextChanged(s: Editable?) {
        searchPeople(s)
        checkIfEmpty()
    }

    /**
     * Icons get a muted tint while the field is empty and highlight colours once it has text.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCross.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner)
            )
        } else {
            binding.ivCross.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
            )
            binding.ivSearch.setColorFilter(
                ContextCompat.getColor(BaseActivity.activity, R.color.orange)
            )
        }
    }

    /**
     * position indexes the filtered friendList. Every other friend is unchecked in both the full
     * response list and the visible list, so a friend hidden by the search cannot stay checked.
     * The tapped friend is then toggled, so tapping a checked friend clears the selection.
     */
    override fun onClickFriend(position: Int) {
        val list = friendList!!
        objectResponse?.friendsList?.forEach { if (it !== list[position]) it.isChecked = false }
        for (i in 0 until list.size) {
            if (i != position) {
                list[i].isChecked = false
            }
        }
        list[position].isChecked = !list[position].isChecked
        // Any row may have been unchecked, so the whole range is refreshed, not just the tapped
        // row.
        adapter!!.notifyItemRangeChanged(0, list.size)
        // Send turns orange while a friend is checked and takes the btn_post colour when none is.
        if (list.any { it.isChecked }) {
            binding.tvSend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
            binding.tvSend.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        }
    }

    /**
     * Parameters live in static fields, not in the arguments bundle. Each newInstance call
     * overwrites them for every instance, and instance always points to the one created last.
     */
    companion object {
        lateinit var instance: SelectFriendFragment
        private var ticketId = 0
        private var isFromChat = false
        lateinit var basicInfo: TicketDetailsResponseModel.BasicInfo
        lateinit var categoryName: String

        fun newInstance(
            info: TicketDetailsResponseModel.BasicInfo,
            catName: String,
            id: Int,
            isChat: Boolean
        ): SelectFriendFragment {
            instance = SelectFriendFragment()
            basicInfo = info
            categoryName = catName
            ticketId = id
            isFromChat = isChat
            return instance
        }
    }
}
