/*
 * Shows the user's friend-request notifications in a paged list, fetched in pages of 20 and
 * followed by a call that marks them seen. Becoming visible or tapping retry starts a fresh load
 * with isFetch false, which resets the paging counters. Scrolling to the bottom sets isFetch true
 * and advances skip, so the same request appends a page instead. The three response callbacks
 * branch on isFetch and on request code 1 (list) or 2 (seen count) to replace the list, append to
 * it or roll skip back.
 */
package com.zalrevia.hooley.view.ui.main.notifications

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.SeenNotificationRequestModel
import com.zalrevia.hooley.data.model.responsemodel.FriendRequestNotificationModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentMessagesNotificationBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.notifications.adapter.AdapterFriendRequestNotification
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import retrofit2.Call
import retrofit2.Response

class FriendRequestNotificationFragment : BaseFragment(), ResponseHandler, AdapterFriendRequestNotification.INotificationClickListener, View.OnClickListener {
    lateinit var binding: FragmentMessagesNotificationBinding
    lateinit var adapter: AdapterFriendRequestNotification
    /**
     * Shared by reference with the adapter, so every change here must be followed by
     * notifyDataSetChanged.
     */
    private val mList = ArrayList<FriendRequestNotificationModel.FriendRequest>()
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var skip: Int = 0
    var take: Int = 20
    /**
     * Gates the scroll listener: false while a page request is in flight, and left false after an
     * empty page marks the end of the data.
     */
    var loading: Boolean = true
    /**
     * True means the next list response is an appended page; false means it replaces the whole
     * list.
     */
    var isFetch: Boolean = false

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Waits 500 ms, then always runs a fresh load, discarding any paging state.
            Handler().postDelayed({
                isFetch = false
                getFriendRequestNotification()
            }, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_notification, container, false)
        setListener()
        isFetch = false
        return binding.root
    }

    private fun setListener() {
        binding.btnRetry.setOnClickListener(this)
    }

    private fun getFriendRequestNotification() {
        // Only a fresh load resets the counters; a paged fetch keeps the skip the scroll listener
        // already advanced. For example, after two paged fetches skip is 40, and retry brings it
        // back to 0.
        if (!isFetch) {
            pastVisibleItems = 0
            visibleItemCount = 0
            binding.pbLoading.visibility = View.VISIBLE
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20
        }
        // Request code 1 is what the callbacks use to recognise the list response.
        RestCaller(this, ZalreVia.restClient.getFriendRequestNotification(skip = skip, take = take,
                data = ZalreVia.db.getString("user_auth_id")), 1)
    }

    private fun resetCount() {
        // Request code 2; onSuccess only hides the progress bar for it.
        RestCaller(this, ZalreVia.restClient.setSeenCount(
                SeenNotificationRequestModel(ZalreVia.db.getString("user_auth_id"), NotificationMainFragment.type)), 2)
    }

    /**
     * Reached only from a fresh load that returned items; builds an adapter over mList and
     * attaches the paging scroll listener.
     */
    private fun setAdapter() {
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvNotification.layoutManager = manager
        adapter = AdapterFriendRequestNotification(mList)
        binding.rvNotification.adapter = adapter
        adapter.mListener = this
        setRecyclerListener()

    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        if (reqCode == 1) {
            val model = response?.body() as FriendRequestNotificationModel
            if (isFetch) {
                loading = true
                // An empty page means the end: loading stays false so scrolling stops requesting,
                // and skip goes back to the last offset that returned data (40 becomes 20).
                if (model.mList!!.size > 0) {
                    for (i in 0 until model.mList!!.size) {
                        mList.add(model.mList!![i])
                    }
                    adapter.notifyDataSetChanged()
                    binding.rlFetching.visibility = View.GONE
                } else {
                    loading = false
                    skip -= 20
                    binding.rlFetching.visibility = View.GONE
                }
            } else {
                // Clearing first keeps a refresh from duplicating rows already shown.
                if (mList.size > 0) {
                    mList.clear()
                    adapter.notifyDataSetChanged()
                }
                mList.addAll(model.mList!!)
                if (mList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                    setAdapter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    // When there are no items, the empty-state label shows the server's exception
                    // text.
                    binding.tvNoData.text = model.exception
                }
            }
            // Runs after every successful list response, paged or fresh.
            resetCount()
        }
    }

    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE

        // Any failure during a fresh load, including the seen-count call, shows the retry panel. A
        // failed page re-enables loading and rolls skip back so the next scroll asks for the same
        // page again.
        if (!isFetch) {
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = error!!.msg
        } else if (reqCode == 1) {
            loading = true
            skip -= 20
            binding.rlFetching.visibility = View.GONE
        }
    }

    /**
     * Handles thrown exceptions the same way onFailure handles error responses.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        if (!isFetch) {
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = t!!.message.toString()
        } else if (reqCode == 1) {
            loading = true
            skip -= 20
            binding.rlFetching.visibility = View.GONE
        }
    }

    override fun onClickNotification(position: Int) {
        // Marks the row seen locally, then opens the sender's avatar view with an empty user list.
        mList[position].isSeen = true
        val list = ArrayList<com.zalrevia.hooley.data.model.responsemodel.WhosHereModel.User>()
        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, mList[position].senderId, false, true),
                "ViewAvatarFragment")
        adapter.notifyDataSetChanged()
    }

    override fun onClickContent(position: Int) {
        // Works as an accordion: every other row collapses and the tapped row toggles.
        for (i in 0 until mList.size) {
            if (i != position) {
                mList[i].isExpand = false
            }
        }
        mList[position].isExpand = !mList[position].isExpand
        adapter.notifyDataSetChanged()
    }


    private fun setRecyclerListener() {
        binding.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) //(dy > 0) when scrolling down ,(dy < 0) scrolling up
                {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    if (loading) {
                        // Fires when the last visible row reaches the end. With 5 rows visible
                        // from position 15 of 20, 5 + 15 >= 20, so the page at skip 20 is
                        // requested.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            // Cleared here so further scroll events send no duplicate request; the
                            // response callbacks set it again.
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getFriendRequestNotification()
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                // Retry always starts a fresh load from offset 0.
                isFetch = false
                getFriendRequestNotification()
            }
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

}
