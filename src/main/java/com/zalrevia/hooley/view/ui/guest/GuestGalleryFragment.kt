/*
 * Shows an event's media gallery to a guest user, loading it in pages of 20 and letting the user
 * filter it down to all posts, photos or videos. Every page that arrives through onSuccess is kept
 * unfiltered in mainList, and list, the collection the adapter displays, is rebuilt from it by the
 * active filter. Filter changes arrive as EventBus messages only between onStart and onStop, and a
 * scroll listener set up in setAdapter requests the next page when the end is reached. Most
 * interactions only open the guest-user dialog; tapping a post image opens a post viewer.
 */
package com.zalrevia.hooley.view.ui.guest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.GuestGalleryFragmentBinding
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.ViewStreamPostFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class GuestGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, ICheckListener {

    /**
     * Gates paging: onScrolled sets it false when it starts a page request and onSuccess sets it
     * back to true when the page arrives; after an empty page it stays false, so no further pages
     * are requested.
     */
    var loading = true
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Offset sent to the server, moved in steps of 20 in onScrolled and onSuccess, which matches
     * take.
     */
    var skip = 0
    var take = 20
    lateinit var binding: GuestGalleryFragmentBinding
    private var adapterAllEventFeed: EventGalleryAdapter? = null
    /**
     * Selects the append path in onSuccess; onScrolled sets it true and nothing in this class sets
     * it back.
     */
    var isFetch = false
    /**
     * The same instance is handed to EventGalleryAdapter, so filters change it in place with
     * clear/addAll; assigning a new list would leave the adapter showing the old one.
     */
    var list = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    /**
     * Every item loaded so far, unfiltered; the filters always read from here so that switching
     * filters never loses items.
     */
    var mainList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    /**
     * Remembered so that a newly appended page is filtered the same way as what is already on
     * screen.
     */
    private var currentFilter = "all"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.guest_gallery_fragment, container, false)
        // Runs on every view creation; the adapter is only created later, when a non-empty first
        // page comes back.
        getGalleryFeeds()

        return binding.getRoot()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

        when {
            // Messages other than these three are ignored and leave the current filter unchanged.
            event.message == "all" -> { currentFilter = event.message; showAllGallery() }
            event.message == "photos" -> { currentFilter = event.message; showPhotoGallery() }
            event.message == "videos" -> { currentFilter = event.message; showVideoGallery() }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means filter events are only received
        // while the fragment is visible.
        EventBus.getDefault().register(this)
    }


    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }



    /**
     * A non-empty list here can only come from mainList, which is only filled after setAdapter has
     * run, so the adapter exists in that branch.
     */
    private fun showAllGallery() {
        filterByAll()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text  = "No Posts Found"
            adapterAllEventFeed?.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE
            adapterAllEventFeed!!.notifyDataSetChanged()
        }

    }


    private fun showVideoGallery() {
        filterByVideo()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text  = "No Videos Found"
            adapterAllEventFeed?.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE

            adapterAllEventFeed!!.notifyDataSetChanged()
        }

    }

    private fun showPhotoGallery() {
        filterByPhoto()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text  = "No Photos Found"

            adapterAllEventFeed?.notifyDataSetChanged()
        } else {
            binding.tvNoData.visibility = View.GONE

            adapterAllEventFeed!!.notifyDataSetChanged()
        }
    }

    /**
     * Builds a copy of each post that keeps only its video files. For example, a post with two
     * photos and one video becomes a copy with the single video, and a post with only photos is
     * dropped.
     */
    private fun filterByVideo() {
        val videoList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
        for (i in mainList.indices) {
            val mediaFiles = mainList[i].mediaFiles
            val mediaFileArrayList: List<EventGalleryFeedModel.MediaFile>
            mediaFileArrayList = mediaFiles.filter { it.isVideo }.map { it }

            if (!mediaFileArrayList.isEmpty()) {
                val eventMediaInfo = EventGalleryFeedModel.EventMediaInfo()
                eventMediaInfo.imageId = mainList[i].imageId
                eventMediaInfo.userId = mainList[i].userId
                eventMediaInfo.fullName = mainList[i].fullName
                eventMediaInfo.eventName = mainList[i].eventName
                eventMediaInfo.imageCaption = mainList[i].imageCaption
                eventMediaInfo.postedTime = mainList[i].postedTime
                eventMediaInfo.profilePic = mainList[i].profilePic
                eventMediaInfo.eventId = mainList[i].eventId
                eventMediaInfo.commentsCount = mainList[i].commentsCount
                eventMediaInfo.favoriteCount = mainList[i].favoriteCount
                eventMediaInfo.userId = mainList[i].userId
                eventMediaInfo.likesCount = mainList[i].likesCount
                eventMediaInfo.isLiked = mainList[i].isLiked
                eventMediaInfo.isLive = mainList[i].isLive
                eventMediaInfo.isFavorited = mainList[i].isFavorited
                eventMediaInfo.shareCounts = mainList[i].shareCounts
                eventMediaInfo.partialComments.addAll(mainList[i].partialComments)

                // The copy gets its own list of media files, so filtering never removes files from
                // the posts in mainList.
                eventMediaInfo.mediaFiles.addAll(ArrayList(mediaFileArrayList))
                videoList.add(eventMediaInfo)

            }
        }

        list.clear()
        list.addAll(videoList)
    }

    /**
     * Mirrors filterByVideo with the test inverted: copies keep only files whose isVideo is false,
     * and posts made up only of videos are dropped.
     */
    private fun filterByPhoto() {
        val videoList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
        for (i in mainList.indices) {
            val mediaFiles = mainList[i].mediaFiles
            val mediaFileArrayList: List<EventGalleryFeedModel.MediaFile>
            mediaFileArrayList = mediaFiles.filter { !it.isVideo }.map { it }

            if (!mediaFileArrayList.isEmpty()) {
                val eventMediaInfo = EventGalleryFeedModel.EventMediaInfo()
                eventMediaInfo.imageId = mainList[i].imageId
                eventMediaInfo.userId = mainList[i].userId
                eventMediaInfo.fullName = mainList[i].fullName
                eventMediaInfo.eventName = mainList[i].eventName
                eventMediaInfo.imageCaption = mainList[i].imageCaption
                eventMediaInfo.postedTime = mainList[i].postedTime
                eventMediaInfo.profilePic = mainList[i].profilePic
                eventMediaInfo.eventId = mainList[i].eventId
                eventMediaInfo.commentsCount = mainList[i].commentsCount
                eventMediaInfo.favoriteCount = mainList[i].favoriteCount
                eventMediaInfo.userId = mainList[i].userId
                eventMediaInfo.likesCount = mainList[i].likesCount
                eventMediaInfo.isLiked = mainList[i].isLiked
                eventMediaInfo.isLive = mainList[i].isLive
                eventMediaInfo.isFavorited = mainList[i].isFavorited
                eventMediaInfo.shareCounts = mainList[i].shareCounts
                eventMediaInfo.partialComments.addAll(mainList[i].partialComments)
                eventMediaInfo.mediaFiles.addAll(ArrayList(mediaFileArrayList))
                videoList.add(eventMediaInfo)

            }
        }

        list.clear()
        list.addAll(videoList)
    }

    /**
     * Unlike the other filters, this puts the same post objects from mainList back into list
     * rather than copies.
     */
    private fun filterByAll() {
        list.clear()
        list.addAll(mainList)
    }


    /**
     * Guests cannot act on posts, so this and the other position-based actions only show the
     * guest-user dialog.
     */
    override fun onClickProfilePic(position: Int) {
        DialogGuestUser(HooleyGuestUserActivity.mActivity)
    }

    /**
     * These callbacks do nothing for guests.
     */
    override fun onLikeClicked() {

    }

    override fun onFavClicked() {

    }

    override fun onDeleteClicked() {

    }

    override fun onClickLike(position: Int) {
        DialogGuestUser(HooleyGuestUserActivity.mActivity)
    }

    override fun onClickFavorite(position: Int) {
        DialogGuestUser(HooleyGuestUserActivity.mActivity)

    }

    override fun onClickComment(position: Int) {
        DialogGuestUser(HooleyGuestUserActivity.mActivity)

    }

    override fun onClickMore(position: Int) {
        DialogGuestUser(HooleyGuestUserActivity.mActivity)

    }



    override fun onClickShareImage(position: Int) {
        DialogGuestUser(HooleyGuestUserActivity.mActivity)
    }

    override fun onClickPostImage(position: Int, listPosition: Int) {
        // position indexes the filtered list, so it points at the post that is on screen even
        // while a filter is active.
        val mediaList = list[position]
        val eventMediaInfoList = changeObj(mediaList)

        ((BaseActivity.activity as BaseActivity)).addFragment(R.id.container, ViewStreamPostFragment.newInstance(eventMediaInfoList, listPosition, this@GuestGalleryFragment), "ViewPostMediaFragment")

    }



    /**
     * Converts a gallery item into the model ViewStreamPostFragment takes. Integer.parseInt throws
     * NumberFormatException for ids that are not numeric, and the !! calls throw when userId or
     * eventId is null.
     */
    private fun changeObj(myObj: EventGalleryFeedModel.EventMediaInfo): MediaStreamEventListModel.EventMediaInfoList {
        val  eventMediaInfoList = MediaStreamEventListModel.EventMediaInfoList()
        eventMediaInfoList.postId = Integer.parseInt(myObj.imageId)
        eventMediaInfoList.userId = Integer.parseInt(myObj.userId!!)
        eventMediaInfoList.fullName = myObj.fullName
        eventMediaInfoList.profilePic = myObj.profilePic
        eventMediaInfoList.eventId = Integer.parseInt(myObj.eventId!!)
        eventMediaInfoList.imageCaption = myObj.imageCaption
        eventMediaInfoList.eventName = myObj.eventName
        eventMediaInfoList.postedTime = myObj.postedTime
        eventMediaInfoList.likesCount = myObj.likesCount
        eventMediaInfoList.commentsCount = myObj.commentsCount
        eventMediaInfoList.sharesCounts = myObj.shareCounts
        eventMediaInfoList.isLiked = myObj.isLiked
        eventMediaInfoList.isFavorite = myObj.isFavorited
        eventMediaInfoList.isLive = myObj.isLive
        eventMediaInfoList.favoriteCount = myObj.favoriteCount
        // Assigns the item's mediaFiles property directly rather than building a new list.
        eventMediaInfoList.mediaFiles = myObj.mediaFiles
        eventMediaInfoList.geofence = myObj.geofence
        return eventMediaInfoList

    }

    /**
     * Always asks the server for type "all" at the current skip and take; photo and video
     * filtering happens on the device. Request code 1 comes back in the ResponseHandler callbacks.
     */
    private fun getGalleryFeeds() {

        showLoader(HooleyGuestUserActivity.mActivity)
        RestCaller(this, ZalreVia.restClient.seeGuestUserEventGalleryFeeds(
                ZalreVia.db.getString("user_auth_id"),
                EventDetailMainGuests.eventId,
                "all", skip, take),
                1)
    }

    /**
     * Takes one of three paths. A first load replaces both lists and creates the adapter, a paging
     * load appends to mainList, and an empty first load clears the screen. Worked trace: the first
     * call at skip 0 returns 20 items. Scrolling to the end sets skip to 20, and a page of 15
     * brings mainList to 35 and sets loading back to true. The next call at skip 40 returns
     * nothing, so skip goes back to 20 and loading stays false.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyGuestUserActivity.mActivity)

        // Assumes there is a response and that its body is an EventGalleryFeedModel; otherwise
        // this line throws.
        val apiResponse = response!!.body() as EventGalleryFeedModel
        if (apiResponse.success) {

            if (isFetch) {
                loading = true

                // A non-empty page is appended to mainList, keeping it in step with what has been
                // loaded, and list is rebuilt with the active filter.
                if (apiResponse.eventMediaInfoList.size > 0) {
                    binding.tvNoData.visibility = View.GONE


                    mainList.addAll(apiResponse.eventMediaInfoList)
                    when (currentFilter) {
                        "photos" -> filterByPhoto()
                        "videos" -> filterByVideo()
                        else -> filterByAll()
                    }
                    adapterAllEventFeed!!.notifyDataSetChanged()
                } else {

                    loading = false
                    // Undoes the step taken in onScrolled, so skip again matches the number of
                    // items loaded.
                    skip -= 20
                }

            } else if (apiResponse.eventMediaInfoList.size > 0) {
                binding.tvNoData.visibility = View.GONE

                list.clear()
                mainList.clear()
                list.addAll(apiResponse.eventMediaInfoList)
                mainList.addAll(apiResponse.eventMediaInfoList)
                binding.rvHooleyGallery.visibility = View.VISIBLE
                // Builds a new adapter around list on each first-load response.
                setAdapter()


            } else {
                list.clear()
                mainList.clear()
                adapterAllEventFeed?.notifyDataSetChanged()
                binding.tvNoData.visibility = View.VISIBLE
            }
        } else {
            // A response that reports failure shows its exception text in the empty-state label.
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = apiResponse.exception!!
        }
    }


    private fun setAdapter() {

        val llm = LinearLayoutManager(BaseActivity.activity)
        binding.rvHooleyGallery.layoutManager = llm
        adapterAllEventFeed = EventGalleryAdapter(list)
        adapterAllEventFeed!!.setMyListener(this)
        binding.rvHooleyGallery.adapter = adapterAllEventFeed
        // With no item animator, notifyDataSetChanged redraws the rows without change animations.
        binding.rvHooleyGallery.itemAnimator = null
        binding.rvHooleyGallery.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                // Clears the adapter when the RecyclerView leaves the window, so the view stops
                // referring to it.
                binding.rvHooleyGallery.adapter = null
            }
        })
        binding.rvHooleyGallery.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //check for scroll down
                if (dy > 0) {
                    // itemCount counts the filtered list, so with a filter on, the end is reached
                    // after fewer items than mainList holds.
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        // Fires once the last item is on screen: with 5 children, the first
                        // visible row at 15 and 20 items, 5 + 15 >= 20 triggers the next page.
                        if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                            loading = false
                            skip += 20
                            isFetch = true
                            getGalleryFeeds()
                        }
                    }
                }
            }
        })
    }

    /**
     * Only the loader is dismissed. A failed page request leaves loading false and skip advanced,
     * so later scrolling starts no new request.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyGuestUserActivity.mActivity)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyGuestUserActivity.mActivity)

    }

    override fun onTokenExpire() {
        dismissLoader(HooleyGuestUserActivity.mActivity)
    }

}
