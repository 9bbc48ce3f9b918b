/*
 * Shows the user's message threads in a paged list, loading them through MessageViewModel and
 * reacting to its LiveData results. getMyThreads requests a page by skip and take, and setThreads
 * either replaces the list when isFetch is false or appends to it when a scroll-triggered page
 * arrives. The scroll listener advances skip by 20 and clears loading so that only one next-page
 * request runs at a time. The response observers set loading back to true unless an appended page
 * came back empty, and step skip back when a paged request fails or returns nothing. Deleting a
 * thread records its position, removes the row once the view model confirms, then reloads the
 * first page.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.GetAllThreadModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.FragmentMessagingBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.adapter.AdapterMessaging
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.MessageViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessagingFragment : BaseFragment(), View.OnClickListener, AdapterMessaging.IDeleteThread {

    /**
     * Shared with AdapterMessaging, so rows are added or removed in this list and the adapter is
     * notified; a first-page load clears and refills the same list before building a new adapter
     * over it.
     */
    private var mList = ArrayList<GetAllThreadModel.ThreadInfo>()
    lateinit var binding: FragmentMessagingBinding
    lateinit var messageViewModel: MessageViewModel
    /**
     * True only while a scroll-triggered next-page request is pending; the observers use it to
     * choose between appending and replacing.
     */
    var isFetch: Boolean = false
    lateinit var adapter: AdapterMessaging
    var basicInfo = TicketDetailsResponseModel.BasicInfo()
    /**
     * Gate for the scroll listener: another page is requested only while this is true.
     */
    var loading: Boolean = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Offset sent to getAllThread, moved in steps of 20 to match take; after two scroll loads it
     * is 40, and a failed third request takes it from 60 back to 40.
     */
    var skip: Int = 0
    var take: Int = 20
    private var delPos: Int = 0

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Each time the page becomes visible, the first page is reloaded with the loader after
            // a 500 ms delay.
            Handler().postDelayed(
                {
                    isFetch = false
                    getMyThreads(true)
                }, 500
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messaging, container, false)
        messageViewModel = ViewModelProviders.of(this).get(MessageViewModel::class.java)
        setUIObserver()
        setListeners()
        isFetch = false
        return binding.root
    }

    private fun setUIObserver() {

        // A null response is ignored. In paging mode an unsuccessful response hides the footer,
        // re-enables paging and steps skip back, so the next scroll asks for the same offset
        // again.
        messageViewModel.threadsResponse.observe(viewLifecycleOwner, Observer {
            it?.let {
                BaseActivity.activity.dismissLoader()
                if (it.isSuccessful)
                    setThreads(it)
                else if (isFetch) {
                    binding.rlFetching.visibility = View.GONE
                    loading = true
                    skip -= 20
                } else {
                    binding.tvThreadCount.text = "0 Message"
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No messages found"
                }
            }
        })

        // On a first-page failure the retry panel shows the message. In paging mode the footer is
        // hidden and the skip step is undone instead.
        messageViewModel.threadsFailure.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity.dismissLoader()
            if (!isFetch) {
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = it
            } else {
                binding.rlFetching.visibility = View.GONE
                loading = true
                skip -= 20
            }
        })

        // Removes the row at delPos, which onClickDelete stored before sending the request, then
        // reloads the first page.
        messageViewModel.threadDeleted.observe(viewLifecycleOwner, Observer {
            BaseActivity.activity.dismissLoader()
            mList.removeAt(delPos)
            adapter.notifyItemRemoved(delPos)
            adapter.notifyItemRangeChanged(delPos, mList.size)
            isFetch = false
            getMyThreads(true)
        })

        messageViewModel.threadDeletedFailure.observe(viewLifecycleOwner, Observer { msg ->
            BaseActivity.activity.dismissLoader()
            BaseActivity.activity.showToastMessage(msg)
        })
    }

    /**
     * threadInfo is force-unwrapped, so a successful response without a list throws here.
     */
    private fun setThreads(obj: GetAllThreadModel) {

        if (!isFetch) {
            mList.clear()
            mList.addAll(obj.threadInfo!!)
            setAdapter()
        } else {
            loading = true
            if (obj.threadInfo!!.size > 0) {
                mList.addAll(obj.threadInfo!!)
                adapter.notifyDataSetChanged()
                binding.rlFetching.visibility = View.GONE
            } else {
                // No more pages: stop paging and undo the last skip step
                loading = false
                skip -= 20
                binding.rlFetching.visibility = View.GONE
            }
        }
        // The label is singular only for exactly one thread: 1 gives "1 Message", while 0 or 5
        // give "Messages".
        if (mList.size > 0) {
            binding.tvNoData.visibility = View.GONE
            if (mList.size == 1)
                binding.tvThreadCount.text = "${mList.size} Message"
            else binding.tvThreadCount.text = "${mList.size} Messages"
        } else {
            binding.tvThreadCount.text = "${mList.size} Messages"
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No messages found"
        }
    }

    /**
     * Runs on every first-page load, building a new adapter over mList and adding a scroll
     * listener.
     */
    private fun setAdapter() {

        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvMessaging.layoutManager = layoutManager
        adapter = AdapterMessaging(mList)
        adapter.setMyListener(this)
        binding.rvMessaging.adapter = adapter
        setRecyclerListener()
    }

    private fun setListeners() {

        binding.btnRetry.setOnClickListener(this)
        binding.ivCreateThread.setOnClickListener(this)
    }

    private fun getMyThreads(showLoader: Boolean) {

        // Paging state is reset only for a first-page load with the loader shown. Scroll paging
        // keeps its skip, and the "Notification" refresh sets skip itself.
        if (showLoader && !isFetch) {
            BaseActivity.activity.showLoader()
            pastVisibleItems = 0
            visibleItemCount = 0
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20
        }
        // The result arrives later through threadsResponse or threadsFailure.
        messageViewModel.getAllThread(skip, take)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // "Notification" is handled only while the fragment is visible. It reloads from offset 0
        // without the loader and shows the profile screen's notification icon. "ClearAll" hides
        // that icon, and any other message is ignored.
        if (event.message == "Notification") {
            if (isVisible) {
                isFetch = false
                skip = 0
                getMyThreads(false)
                MyProfileMainFragment.myProfileBinding.ivNotification.visibility = View.VISIBLE
            }
        } else {
            if (event.message == "ClearAll") {
                MyProfileMainFragment.myProfileBinding.ivNotification.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the time the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onClick(v: View?) {

        // Click ids other than the two handled below are ignored.
        when (v!!.id) {

            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                isFetch = false
                getMyThreads(true)
            }

            R.id.ivCreateThread -> {
                // Opens friend selection with the default basicInfo, an empty string and 0.
                callFragmentWithReplace(
                    R.id.container,
                    SelectFriendFragment.newInstance(basicInfo, "", 0, true),
                    "SelectFriendFragment"
                )
            }
        }
    }

    override fun onClickDelete(position: Int) {
        // The position is kept until the threadDeleted observer uses it, since that observer
        // receives no position.
        delPos = position
        BaseActivity.activity.showLoader()
        messageViewModel.removeThread(mList[position].threadId.toString())
    }

    override fun onClickThread(position: Int) {

        // The chat is opened with the friend's id as receiver. fullName must be non-null.
        val receiverId = mList[position].friendId.toString()
        val name = mList[position].fullName!!
        callFragmentWithReplace(
            R.id.container,
            ChatDetailFragment.newInstance(receiverId, name, mList[position].threadId.toString()),
            "ChatDetailFragment"
        )
    }

    override fun onClickProfile(position: Int) {
        val list = ArrayList<com.zalrevia.hooley.data.model.responsemodel.WhosHereModel.User>()
        // An empty user list is passed along with the friend's id.
        addFragment(
            R.id.container,
            ViewAvatarFragment.newInstance(list, mList[position].friendId, false, true),
            "ViewAvatarFragment"
        )
    }

    private fun setRecyclerListener() {
        binding.rvMessaging.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // Fires when the last item is on screen. For example, with 20 items, the
                        // first visible at position 12 and 8 rows shown, 8 + 12 >= 20 requests the
                        // next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getMyThreads(true)
                        }
                    }
                }
            }
        })
    }
}
