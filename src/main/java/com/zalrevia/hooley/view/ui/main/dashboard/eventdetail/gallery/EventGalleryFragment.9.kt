package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.ViewStreamPostFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment

/**
 * Hosts an event's photo gallery and handles callbacks from both the all-media and trending
 * adapters, plus the fragment's response, purchase, check and text-watch callbacks.
 */
class EventGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface, EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher {

    private var eventId: String? = null
    lateinit var binding: FragmentEventGalleryBinding
    private var list: ArrayList<EventGalleryFeedModel.EventMediaInfo> = ArrayList()
    private var morePostDialogeFragment: MoreDialogeFragment? = null
    private var selectedPos: Int = 0
    private var reportedPosition: Int = 0
    private var deletePos: Int = 0


    override fun onClickMore(position: Int) {
        val arrayList: ArrayList<String> = ArrayList()
        // Menu labels double as dispatch keys in the selection listener below, so each label must
        // match its branch string exactly.
        arrayList.add(if (list[position].isFavorited) "Remove From Favorites" else "Add to Favorites")
        arrayList.add("Download / Share Photo")

        // userId must be non-null here, or the !! throws. Only the poster gets Edit and Delete;
        // everyone else gets Report instead.
        if (list[position].userId?.equals(ZalreVia.db.getString("user_auth_id"), true)!!) {
            arrayList.add("Edit Post")
        }

        if (list[position].userId?.equals(ZalreVia.db.getString("user_auth_id"), true)!!) {
            arrayList.add("Delete Photo")
        } else {
            arrayList.add("Report Photo")
        }

        morePostDialogeFragment = MoreDialogeFragment.Builder(BaseActivity.activity)
                .setTitle("More")
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { pos, type ->
                    when (arrayList[pos]) {
                        "Add to Favorites" -> {
                            morePostDialogeFragment!!.dismiss()

                            // The request sends the negated current flag, which is the new state.
                            // The local flag is flipped after the call is made.
                            RestCaller(this@EventGalleryFragment, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"), getEventId(), getList()[position].imageId, !getList()[position].isFavorited)), 2)

                            // The count must be adjusted before the flag flips because it reads
                            // the old flag. For example, false with 5 favorites becomes true with
                            // 6.
                            if (getList()[position].isFavorited) getList()[position].favoriteCount-- else getList()[position].favoriteCount++

                            getList()[position].isFavorited = !getList()[position].isFavorited
                            adapterAllEventFeed!!.notifyDataSetChanged()
                        }

                        "Remove From Favorites" -> {
                            morePostDialogeFragment!!.dismiss()

                            // Same steps as the add branch. The label already reflects the current
                            // flag, so both branches toggle it.
                            RestCaller(this@EventGalleryFragment, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"), getEventId(), getList()[position].imageId, !getList()[position].isFavorited)), 2)

                            if (getList()[position].isFavorited) getList()[position].favoriteCount-- else getList()[position].favoriteCount++

                            getList()[position].isFavorited = !getList()[position].isFavorited
                            adapterAllEventFeed!!.notifyDataSetChanged()

                        }

                        "Download / Share Photo" -> {
                            morePostDialogeFragment!!.dismiss()
                            shareAndDownloadPost(position)
                        }

                        "Report Photo" -> {
                            morePostDialogeFragment!!.dismiss()
                            reportPost(position)
                        }

                        "Delete Photo" -> {
                            morePostDialogeFragment!!.dismiss()
                            deletePost(position)
                        }

                        "Edit Post" -> {
                            morePostDialogeFragment!!.dismiss()
                            editPost(position)
                        }
                    }
                }
                .create()

        // Showing the dialog only when it isn't already added keeps a fast second tap from adding
        // the same fragment twice.
        if (!morePostDialogeFragment?.isAdded!!)
            morePostDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
    }

    private  fun reportPost(position: Int) {
        // The position is kept in a field so the report dialog can find the item after it closes.
        reportedPosition = position
        showReportMediaDialog()
    }

    private  fun deletePost(position: Int) {
        deletePos = position
        BaseActivity.activity.showLoader()
        // Request code 3 lets the delete response be told apart from favorite requests, which use
        // 2.
        RestCaller(this, ZalreVia.restClient.deleteMedia(DeleteMediaRequestModel(list[position].imageId, ZalreVia.db.getString("user_auth_id"), eventId)), 3)
    }

    private  fun shareAndDownloadPost(position: Int) {
        showShareEventDialog(position)
    }

    private  fun editPost(position: Int) {
        // This reads the first geofence coordinate, so coordinateList must hold at least one
        // entry.
        callFragmentWithReplace(R.id.container, PostEventMediaFragment.newInstance(eventId, list[position].imageId, list[position].geofence.coordinateList[0].latitude, list[position].geofence.coordinateList[0].longitude, list[position].geofence.radius), "UpdatePostFragment")
    }

    override fun onClickPostImage(position: Int, listPosition: Int) {
        selectedPos = position
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(changeObj(list[position]), listPosition, this), "ViewPostMediaFragment")
    }

    // Converts a gallery item into the model shown by ViewStreamPostFragment
    private fun changeObj(myObj: EventGalleryFeedModel.EventMediaInfo): MediaStreamEventListModel.EventMediaInfoList {
        val testerList = MediaStreamEventListModel.EventMediaInfoList()
        // Ids are parsed from strings. userId and eventId must be non-null, and all ids must be
        // numeric, or this throws.
        testerList.postId = myObj.imageId.toInt()
        testerList.userId = myObj.userId!!.toInt()
        testerList.fullName = myObj.fullName
        testerList.profilePic = myObj.profilePic
        testerList.eventId = myObj.eventId!!.toInt()
        testerList.imageCaption = myObj.imageCaption
        testerList.eventName = myObj.eventName
        testerList.postedTime = myObj.postedTime
        testerList.likesCount = myObj.likesCount
        testerList.commentsCount = myObj.commentsCount
        testerList.sharesCounts = myObj.shareCounts
        testerList.isLiked = myObj.isLiked
        testerList.isFavorite = myObj.isFavorited
        testerList.isLive = myObj.isLive
        testerList.favoriteCount = myObj.favoriteCount
        testerList.mediaFiles = myObj.mediaFiles
        testerList.geofence = myObj.geofence
        return testerList
    }

    override fun onClickShareImage(position: Int) {
        shareAndDownloadPost(position)
    }

    override fun onClickTrendingPost(position: Int) {
        selectedPos = position
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(changeObj(list[position]), 0, this), "ViewPostMediaFragment")
    }

    /**
     * Unlike the menu path, this sends only the request and leaves the local flag and count
     * unchanged.
     */
    override fun onClickFavPost(position: Int) {
        RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, list[position].imageId, !list[position].isFavorited)), 2)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClickProfilePic(position: Int) {
        addFragment(R.id.container, ViewAvatarFragment.newInstance(ArrayList(), list[position].userId!!.toInt(), false, true), "ViewAvatarFragment")
    }

    override fun onClickBuyPPV() {
        toNextFrag()
    }

    private fun setAllRecyclerListener() {

        binding.rvAll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                // Dropping the adapter on detach lets it release its views. It has to be set again
                // if the list reattaches.
                binding.rvAll.adapter = null
            }

            override fun onViewAttachedToWindow(v: View?) {
            }
        })

        // Fetches the next page once the list is scrolled to its end
        binding.rvAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls can trigger a fetch.
                if (dy > 0) {
                    setVisibleItemCount((recyclerView.layoutManager!! as LinearLayoutManager).childCount)
                    setTotalItemCount((recyclerView.layoutManager!! as LinearLayoutManager).itemCount)
                    setPastVisibleItems((recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition())

                    // The loading flag is cleared before fetching, so later scrolls do nothing
                    // until it is set back to true.
                    if (getLoading()) {
                        // The end is reached when the visible count plus the first visible index
                        // covers the total. For example, 8 visible from index 32 with 40 items
                        // gives 8 + 32 >= 40.
                        if ((getVisibleItemCount() + getPastVisibleItems()) >= getTotalItemCount()) {
                            setLoading(false)
                            binding.rlFetching.visibility = View.VISIBLE
                            // The skip grows by 20, one page, so a skip of 0 becomes 20 for the
                            // second page.
                            setSkip(getSkip() + 20)
                            setFetch(true)
                            getEventGalleryFeeds(getEventId(), "all")
                        }
                    }
                }
            }
        })
    }

    private fun setTrendingRecyclerListener() {

        // This listener shares the loading flag, counters and skip with the all-media list. Paging
        // either list moves the offset for both.
        binding.rvTrending.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    setVisibleItemCount((recyclerView.layoutManager!! as LinearLayoutManager).childCount)
                    setTotalItemCount((recyclerView.layoutManager!! as LinearLayoutManager).itemCount)
                    setPastVisibleItems((recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition())

                    if (getLoading()) {
                        if ((getVisibleItemCount() + getPastVisibleItems()) >= getTotalItemCount()) {
                            setLoading(false)
                            binding.rlFetching.visibility = View.VISIBLE
                            setSkip(getSkip() + 20)
                            setFetch(true)
                            getEventGalleryFeeds(getEventId(), "trending")

                        }

                    }
                }
            }
        })
    }

}
