/*
 * Shows the signed-in user's message notifications as a list that loads in pages of 20 and opens a
 * chat when a row is tapped. Becoming visible or pressing retry sets isFetch to false and requests
 * the first page. Scrolling to the bottom sets isFetch to true, advances skip and requests the
 * next page. The three response callbacks read isFetch to decide whether to replace the list,
 * append to it, or roll skip back. Each successful page load is followed by a second request that
 * marks the notifications as seen.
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
import com.zalrevia.hooley.data.model.responsemodel.MessageAlertNotificationModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentMessagesNotificationBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.AdapterMessagesNotification

import retrofit2.Call
import retrofit2.Response

class MessageNotificationFragment : BaseFragment(), ResponseHandler, AdapterMessagesNotification.INotificationClickListener,
    View.OnClickListener {

    lateinit var binding: FragmentMessagesNotificationBinding
    lateinit var adapter: AdapterMessagesNotification
    /**
     * The adapter is given this same list instance, so rows added here appear once
     * notifyDataSetChanged is called.
     */
    private var mList = ArrayList<MessageAlertNotificationModel.MessagesNotification>()
    /**
     * False means a fresh load from offset 0. True means a next-page fetch started by the scroll
     * listener.
     */
    var isFetch: Boolean = false

    /**
     * Gates the scroll listener. It is cleared while a page request is pending and stays false
     * after an empty page, which stops further paging.
     */
    var loading = true
    /**
     * Paging offset that advances by 20 on each scroll load. For example, after two scroll loads
     * skip is 40, and if a third load fails it moves from 60 back to 40.
     */
    var skip: Int = 0
    var take: Int = 20
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisibleItems: Int = 0

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, the list is reloaded from the first page
            // after a 500 ms delay.
            Handler().postDelayed({
                isFetch = false
                getMessagesNotifications()
            }, 500)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_notification, container, false)
        setListener()
        isFetch = false
        return binding.root
    }

    private fun setListener() {
        binding.btnRetry.setOnClickListener(this)
    }

    private fun getMessagesNotifications() {
        // Only a fresh load resets the counters. For a scroll fetch, skip has already been
        // advanced by the listener.
        if (!isFetch) {
            pastVisibleItems = 0
            visibleItemCount = 0
            binding.pbLoading.visibility = View.VISIBLE
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20
        }
        val msgNotification = ZalreVia.restClient.getMessageAlterNotification(skip, take, ZalreVia.db
            .getString("user_auth_id"))
        // Request code 1 sends the response into the list-handling branch of onSuccess. Code 2,
        // the seen-count call, only hides the progress bar there.
        RestCaller(this, msgNotification, 1)
    }

    private fun resetCount() {
        val seenNotificationRequestModel = SeenNotificationRequestModel(ZalreVia.db.getString("user_auth_id"),
            NotificationMainFragment.type)
        val msgNotification = ZalreVia.restClient.setSeenCount(seenNotificationRequestModel)
        RestCaller(this, msgNotification, 2)
    }


    /**
     * Called only from the fresh-load branch when rows exist. Each call creates a new layout
     * manager and adapter and attaches a scroll listener.
     */
    private fun setAdapter() {
        val manager = LinearLayoutManager(BaseActivity.getActivity())
        binding.rvNotification.layoutManager = manager
        adapter = AdapterMessagesNotification(mList)
        binding.rvNotification.adapter = adapter
        adapter.setMyListener(this)
        setRecyclerListener()
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        if (reqCode == 1) {
            val model = response?.body() as MessageAlertNotificationModel
            if (this.isFetch) {
                loading = true
                val responseMsgList = model.messagesNotifications
                // A non-empty page is appended and loading is re-enabled. An empty page leaves
                // loading false and returns skip to the last loaded offset.
                if (responseMsgList!!.size > 0) {
                    for (i in 0 until responseMsgList.size) {
                        mList.add(model.messagesNotifications!![i])
                    }
                    adapter.notifyDataSetChanged()
                    binding.rlFetching.visibility = View.GONE

                } else {
                    loading = false
                    skip -= 20
                    binding.rlFetching.visibility = View.GONE
                }

            } else {
                // A fresh load drops the existing rows before adding the new page.
                if (mList.size > 0) {
                    mList.clear()
                    adapter.notifyDataSetChanged()
                }
                mList.addAll(model.messagesNotifications!!)
                if (mList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                    setAdapter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    // When the first page is empty, the server's exception text is shown in place
                    // of the list.
                    binding.tvNoData.text = model.exception
                }
            }
            // Runs after every successful list response, including empty next pages.
            resetCount()
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        // While isFetch is false, any failure, including the seen-count request, shows the retry
        // panel. A failed next page instead re-enables loading and undoes skip, so the next scroll
        // asks for the same page.
        if (!isFetch) {
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = error!!.msg
        } else if (reqCode == 1) {
            binding.rlFetching.visibility = View.GONE
            loading = true
            skip -= 20
        }

    }

    /**
     * Mirrors onFailure but takes its message from the thrown exception.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        if (!isFetch) {
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = t!!.message.toString()
        } else if (reqCode == 1) {
            binding.rlFetching.visibility = View.GONE
            loading = true
            skip -= 20
        }

    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClickNotification(position: Int) {
        // Opens the chat with the tapped row's friend id and name, passing an empty third
        // argument.
        callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(mList[position].friendId.toString(), mList[position].fullName.toString(), ""), "Friends Fragment")
    }

    private fun setRecyclerListener() {
        binding.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) { //check for scroll down
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                    if (loading) {
                        // Triggers when the last row is on screen. For example, 8 children plus
                        // first visible position 12 is at least the item count of 20.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getMessagesNotifications()
                        }
                    }
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Retry hides the panel and reloads from the first page.
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                isFetch = false
                getMessagesNotifications()
            }
        }
    }
}
