/*
 * Shows a searchable, paged list of past-event guest entries that FriendsViewModel loads.
 * onCreateView registers the LiveData observers and the listeners, then asks for the first page.
 * The observer replaces the lists on the first load and appends to them when isFetch marks a
 * scroll-triggered page. allGuestList holds every loaded entry, while guestArrayList is the subset
 * on screen; the adapter shares guestArrayList, and the search callbacks refill it from
 * allGuestList. Tapping a row opens AddFriendsFromPastEvent for that entry.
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
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.databinding.FragmentHooleyContactsBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter.AdapterFriendsPastGuestList
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.FriendsViewModel

/**
 * The fragment acts as the text watcher, the adapter's item listener and the click listener, so
 * every callback reads and writes the same list fields.
 */
class HooleyPastGuestsFragment : BaseFragment(), TextWatcher, AdapterFriendsPastGuestList.IPastGuestListListeners, View.OnClickListener {

    /**
     * Created only in setAdapter, after the first successful non-empty page, so code that runs
     * earlier must check isInitialized first.
     */
    private lateinit var adapter: AdapterFriendsPastGuestList
    /**
     * False for the initial load and true once scrolling has asked for another page; the observer
     * uses it to choose between replacing and appending.
     */
    var isFetch = false
    /**
     * Gates pagination: it is cleared when a page request goes out, set again when a page arrives,
     * and left false after an empty page so no more requests follow.
     */
    var loading: Boolean = true
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0
    /**
     * Page size and offset; the offset grows by 100 per page, so the third page asks for skip 200,
     * take 100.
     */
    var take = 100
    var skip = 0

    lateinit var binding: FragmentHooleyContactsBinding
    lateinit var friendsViewModel: FriendsViewModel
    private var count: Int = 0
    var responseObj: PastGuestListModel? = null
    /**
     * The displayed list, which the adapter shares, while allGuestList keeps every loaded entry so
     * that a search can be undone.
     */
    var guestArrayList: ArrayList<PastGuestListModel.Guest> = ArrayList()
    private val allGuestList: ArrayList<PastGuestListModel.Guest> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hooley_contacts, container, false)

        friendsViewModel = ViewModelProviders.of(this).get(FriendsViewModel::class.java)
        binding.isFetch = false

        setUIObserver()

        setListener()
        getPastGuestList()
        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.ivCancel.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)

        binding.rvPhoneContacts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Only downward scrolls can trigger a load.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Request the next page once the end of the list is visible
                    if (loading) {
                        // Example: 10 children visible, the first at position 90, and 100 items in
                        // total gives 100 >= 100, which requests the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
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
            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            R.id.ivCancel -> binding.edtSearch.setText("")

        }
    }

    fun setUIObserver() {
        // The same observer serves both the first load and later pages, and isFetch picks the
        // branch.
        friendsViewModel.pastUserResponse.observe(viewLifecycleOwner, Observer { pastGuestListModel ->
            dismissLoader(HooleyMain.mActivity)
            binding.isFetch = false
            responseObj = pastGuestListModel
            if (!isFetch) {
                setList()
            } else {
                loading = true
                binding.tvNoData.visibility = View.GONE
                binding.tvPeopleCount.visibility = View.VISIBLE

                // An empty page means the end of the data: skip goes back to the last real offset
                // and loading stays false.
                if (responseObj!!.guestArrayList.size > 0) {
                    guestArrayList.addAll(responseObj!!.guestArrayList)
                    allGuestList.addAll(responseObj!!.guestArrayList)

                    // Picks the singular label only for exactly one entry.
                    if (guestArrayList.size == 1) {
                        binding.tvPeopleCount.text = guestArrayList.size.toString() + " Event"
                    } else {
                        binding.tvPeopleCount.text = guestArrayList.size.toString() + " Events"
                    }

                    // The adapter already exists here because the first page went through setList.
                    adapter.notifyDataSetChanged()
                } else {
                    loading = false
                    skip -= 100
                }

            }
        })

        // A failure only hides the progress UI and leaves both lists untouched.
        friendsViewModel.pastUserFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(HooleyMain.mActivity)
            binding.isFetch = false
        })
    }

    private fun getPastGuestList() {
        // The first load shows the activity-wide loader, while later pages only set the binding's
        // isFetch flag.
        if (!isFetch) {
            showLoader(HooleyMain.mActivity)

            loading = true
            binding.isFetch = false
        } else {
            binding.isFetch = true
        }
        friendsViewModel.getPastGuestList(skip, take)
    }

    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Case-insensitive substring match on eventName over the loaded pages only, so a query of
     * "party" matches "Pool Party".
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, counts: Int) {
        if (s!!.isNotEmpty()) {
            guestArrayList.clear()
            for (i in 0 until allGuestList.size) {
                if (allGuestList[i].eventName.toLowerCase().contains(s.toString().toLowerCase())) {
                    guestArrayList.add(allGuestList[i])
                }
            }
            if (guestArrayList.size > 0) {
                binding.tvNoData.visibility = View.GONE
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            }
            // The user may type before the first page has created the adapter.
            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        } else {
            // Clearing the query restores every loaded page and recomputes count as in
            // setAdapter.
            count = 0
            binding.tvNoData.visibility = View.GONE
            guestArrayList.clear()
            guestArrayList.addAll(allGuestList)
            for (i in guestArrayList.indices) {
                guestArrayList[i].type = "1"
                count += Integer.parseInt(guestArrayList[i].invitGuestCount)
            }
            if (::adapter.isInitialized) adapter.notifyDataSetChanged()
        }
    }

    private fun checkIfEmpty() {
        // Greys both icons while the search box is empty and highlights them once it has text.
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivCancel.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    private fun setList() {
        // On an unsuccessful response the lists keep their old contents and only the no-data
        // message shows.
        if (responseObj!!.success) {
            // Both lists are cleared so that a fresh first page replaces any earlier content.
            guestArrayList.clear()
            allGuestList.clear()
            binding.tvNoData.visibility = View.GONE
            binding.tvPeopleCount.visibility = View.VISIBLE


            if (responseObj!!.guestArrayList.size > 0) {
                guestArrayList.addAll(responseObj!!.guestArrayList)
                allGuestList.addAll(responseObj!!.guestArrayList)
                if (guestArrayList.size == 1) {
                    binding.tvPeopleCount.text = guestArrayList.size.toString() + " Event"
                } else {
                    binding.tvPeopleCount.text = guestArrayList.size.toString() + " Events"
                }
                setAdapter()
            } else {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Event Found"
            }
        } else {

            binding.tvNoData.text = "No Event Found"
            binding.tvNoData.visibility = View.VISIBLE

        }

    }

    private fun setAdapter() {

        // Sums invitGuestCount across the entries, so counts "3" and "5" give 8; Integer.parseInt
        // throws NumberFormatException on a non-numeric value.
        count = 0
        for (i in guestArrayList.indices) {
            guestArrayList[i].type = "1"
            count += Integer.parseInt(guestArrayList[i].invitGuestCount)
        }
        // The fall-down animation plays when the RecyclerView lays out its first items.
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        binding.rvPhoneContacts.layoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvPhoneContacts.layoutAnimation = controller

        // The adapter is given guestArrayList itself, so clearing or refilling that list shows up
        // after notifyDataSetChanged.
        adapter = AdapterFriendsPastGuestList(guestArrayList)
        adapter.mListener = this
        binding.rvPhoneContacts.adapter = adapter
    }


    override fun onClickItem(position: Int) {
        // The position indexes the list on screen, which may be a search result rather than the
        // full list.
        val obj: PastGuestListModel.Guest = guestArrayList[position]

        addFragment(R.id.container, AddFriendsFromPastEvent(obj),
            "AddFriendsFromPastEvent")
    }

}
