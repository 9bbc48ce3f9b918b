/*
 * Shows the user's media alert notifications in a list that is paged 20 at a time from the REST
 * client, and marks them seen after each list response. When the fragment becomes visible, paging
 * resets and the first page is requested. Scrolling to the end of the list advances skip and sets
 * isFetch, so onSuccess adds the new items to the list instead of replacing it. Request code 1 is
 * the list fetch and code 2 is the seen-count reset. The loading flag gates the scroll listener,
 * and the failure handlers roll skip back so that a later scroll retries the same offset.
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
import com.zalrevia.hooley.data.model.responsemodel.MediaAlertNotificationModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentMessagesNotificationBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.AdapterMediaNotification
import retrofit2.Call
import retrofit2.Response

class MediaNotificationFragment : BaseFragment(), ResponseHandler, AdapterMediaNotification.INotificationClickListener, View.OnClickListener {
    lateinit var binding: FragmentMessagesNotificationBinding
    lateinit var adapter: AdapterMediaNotification
    /**
     * This list is passed to the adapter. The fragment changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val mList = ArrayList<MediaAlertNotificationModel.MediaNotification>()


    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0

    /**
     * True means the scroll listener may request another page. It is cleared when a page request
     * starts and stays cleared after an empty page.
     */
    var loading = true
    /**
     * False makes the next list response replace mList (first page or retry). True, set by the
     * scroll listener, makes it append.
     */
    var isFetch = false
    /**
     * Offset sent to the server. It moves in steps of 20 to match take.
     */
    var skip = 0
    var take = 20

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            isFetch = false
            // isFetch is cleared first so the delayed request restarts at skip 0.
            Handler().postDelayed({ this.getMediaAlterNotification() }, 500)
        }
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_messages_notification, viewGroup, false)
        setListener()
        isFetch = false
        return binding.root
    }


    private fun setListener() {
        binding.btnRetry.setOnClickListener(this)
    }

    /**
     * With isFetch false, the paging state is reset to the first page. With isFetch true, it sends
     * the skip that the scroll listener has already advanced, e.g. 40 after two page loads.
     */
    private fun getMediaAlterNotification() {
        if (!isFetch) {
            pastVisibleItems = 0
            visibleItemCount = 0
            binding.pbLoading.visibility = View.VISIBLE
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20
        }
        // Request code 1 routes the response to the list branch of onSuccess and onto the paging
        // rollback in the failure handlers.
        RestCaller(this, ZalreVia.restClient.getMediaAlterNotification(skip, take, ZalreVia.db.getString("user_auth_id")), 1)
    }

    private fun resetCount() {
        // Request code 2. onSuccess does nothing for it beyond hiding the progress bar.
        RestCaller(this, ZalreVia.restClient.setSeenCount(SeenNotificationRequestModel(ZalreVia.db.getString("user_auth_id"), NotificationMainFragment.type)), 2)
    }

    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(BaseActivity.getActivity())
        binding.rvNotification.layoutManager = layoutManager
        adapter = AdapterMediaNotification(mList)
        binding.rvNotification.adapter = adapter
        adapter.setMyListener(this)
        setRecyclerListener()
    }


    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        if (reqCode == 1) {
            val model = response?.body() as MediaAlertNotificationModel
            // Page-append path, reached only through the scroll listener.
            if (isFetch) {
                loading = true
                if (model.mediaNotificationList!!.size > 0) {
                    for (i in 0 until model.mediaNotificationList!!.size) {
                        mList.add(model.mediaNotificationList!![i])
                    }
                    adapter.notifyDataSetChanged()
                    binding.rlFetching.visibility = View.GONE
                } else {
                    // An empty page marks the end: loading stays false so scrolling stops
                    // requesting, and skip is stepped back, e.g. 40 to 20.
                    loading = false
                    skip -= 20
                    binding.rlFetching.visibility = View.GONE
                }
            } else {
                // First-page path: the list is replaced. The adapter is rebuilt only when the list
                // has items.
                if (mList.size > 0) mList.clear()
                mList.addAll(model.mediaNotificationList!!)
                if (mList.size > 0) {
                    binding.tvNoData.visibility = View.GONE
                    setAdapter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = model.exception
                    // The adapter is lateinit and exists only if an earlier first page had items,
                    // so it is checked first.
                    if (::adapter.isInitialized) adapter.notifyDataSetChanged()
                }
            }
            // Runs after every successful list response, whether it appended or replaced.
            resetCount()
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        binding.pbLoading.visibility = View.GONE
        // A failed first page shows the retry panel. A failed later page only restores loading and
        // skip, so a later scroll asks for the same offset again.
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
     * Thrown errors are handled the same way as failed responses in onFailure.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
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
        // A "media" item opens the single post with its event and post ids, and an "event" item
        // opens the event detail. Any other type does nothing.
        when (mList[position]!!.type) {
            "media" -> addFragment(R.id.container, AllFeedsSinglePostCommentFragment.newInstance(mList[position]!!.eventId.toString(), mList[position]!!.postId.toString()), "AllFeedsSinglePostCommentFragment")
            "event" -> addFragment(R.id.container, EventDetailMainFragment.newInstance(mList[position]!!.eventId.toString(), false), "EventDetailMainFragment")
        }
    }

    /**
     * Works like an accordion: it collapses every other item and then toggles the tapped one, so
     * at most one item is expanded.
     */
    override fun onClickContent(position: Int) {
        for (i in 0 until mList.size) {
            if (i != position) {
                mList[i]!!.isExpand = false
            }
        }
        mList[position]!!.isExpand = !mList[position]!!.isExpand
        adapter.notifyDataSetChanged()
    }

    private fun setRecyclerListener() {
        binding.rvNotification.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger loading the next page.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = (rv.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (rv.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (rv.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // The end is reached when the first visible index plus the visible count
                        // reaches the item count, e.g. 12 + 8 >= 20.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getMediaAlterNotification()
                        }
                    }
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                // Retry always restarts from the first page.
                isFetch = false
                getMediaAlterNotification()
            }
        }
    }

    /**
     * An expired token logs the user out.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }
}
