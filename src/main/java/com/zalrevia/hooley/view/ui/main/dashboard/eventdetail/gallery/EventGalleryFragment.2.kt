package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.content.Context
import android.text.TextWatcher
import android.view.View
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel.EventMediaInfo
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel.MediaFile
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter

class EventGalleryFragment : BaseFragment(), ResponseHandler, EventGalleryAdapter.IGalleryInterface,
        View.OnClickListener, onClickPPVBuy, ICheckListener, TextWatcher, EventFeedTrendingAdapter.ITrendingInterface {

    companion object {
        /**
         * Being in the companion object, this adapter reference is shared by every instance of
         * this fragment and outlives any single one.
         */
        private var adapterAllEventFeed: EventGalleryAdapter? = null
    }

    lateinit var binding: FragmentEventGalleryBinding
    private var moreGalleryDialogeFragment: MoreMediaDialogFragment? = null
    private var type: String = ""

    private var list: ArrayList<EventMediaInfo> = ArrayList()
    private var mainList: ArrayList<EventMediaInfo> = ArrayList()
    internal val arrayList: ArrayList<MoreItem> = ArrayList()

    private fun setMoreCallerBackListener() {
        // The list is emptied first so that calling this again does not append a second set of the
        // four items.
        if (arrayList.size > 0) {
            arrayList.clear()
        }
        // The item order must match the positions handled in the listener below: 0 All, 1
        // Favorites, 2 Photos, 3 Videos.
        val item = MoreItem("All", false)
        val item1 = MoreItem("Favorites", false)
        val item2 = MoreItem("Photos", false)
        val item3 = MoreItem("Videos", false)

        arrayList.add(item)
        arrayList.add(item1)
        arrayList.add(item2)
        arrayList.add(item3)

        // "All" starts as the checked option.
        arrayList[0].isCheck = true
        moreGalleryDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity as Context?)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { position: Int, _: Int ->
                    when (position) {
                        0 -> {
                            showAllGallery()
                            // Each branch leaves exactly one item checked, the one at the selected
                            // position.
                            arrayList[0].isCheck = true
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = false
                            arrayList[3].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        1 -> {
                            showFavoriteGallery()
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = true
                            arrayList[2].isCheck = false
                            arrayList[3].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        2 -> {
                            showPhotoGallery()
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = true
                            arrayList[3].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        3 -> {
                            showVideoGallery()
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = false
                            arrayList[3].isCheck = true
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                    }
                }
                .create()
    }

    // Keeps only the posts that contain videos, each copied with just its video files.
    private fun filterByVideo() {
        val list1: ArrayList<EventMediaInfo> = ArrayList()
        for (i in 0 until mainList.size) {
            // This local list shadows the field of the same name and holds only this post's video
            // files.
            val list: List<MediaFile> = mainList.get(i).mediaFiles.filter { it.isVideo }

            if (list.isNotEmpty()) {
                // Each post is copied rather than edited, so mainList keeps every file and the
                // other filters can still start from it. A post with 2 photos and 1 video becomes
                // a copy holding just the video, and posts with no videos are dropped.
                val mediaInfo = EventMediaInfo()
                mediaInfo.imageId = mainList.get(i).imageId
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.fullName = mainList.get(i).fullName
                mediaInfo.eventName = mainList.get(i).eventName
                mediaInfo.imageCaption = mainList.get(i).imageCaption
                mediaInfo.postedTime = mainList.get(i).postedTime
                mediaInfo.profilePic = mainList.get(i).profilePic
                mediaInfo.eventId = mainList.get(i).eventId
                mediaInfo.commentsCount = mainList.get(i).commentsCount
                mediaInfo.favoriteCount = mainList.get(i).favoriteCount
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.likesCount = mainList.get(i).likesCount
                mediaInfo.isLiked = mainList.get(i).isLiked
                mediaInfo.isLive = mainList.get(i).isLive
                mediaInfo.isFavorited = mainList.get(i).isFavorited
                mediaInfo.shareCounts = mainList.get(i).shareCounts
                // Only the comment entries are added to the new list; the entries themselves are
                // shared with the mainList post.
                mediaInfo.partialComments.addAll(mainList.get(i).partialComments)
                mediaInfo.mediaFiles.addAll(ArrayList(list))
                list1.add(mediaInfo)
            }
        }
        // Here `list` is the field again. Refilling it in place keeps the same ArrayList object,
        // so anything holding that reference sees the new contents.
        list.clear()
        list.addAll(list1)
    }

    // Keeps only the posts that contain photos, each copied with just its photo files.
    private fun filterByPhoto() {
        val list1: ArrayList<EventMediaInfo> = ArrayList()
        for (i in 0 until mainList.size) {
            // This local list holds only this post's non-video files. For the 2-photo, 1-video
            // post, the copy holds the 2 photos.
            val list: List<MediaFile> = mainList.get(i).mediaFiles.filter { !it.isVideo }

            if (list.isNotEmpty()) {
                val mediaInfo = EventMediaInfo()
                mediaInfo.imageId = mainList.get(i).imageId
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.fullName = mainList.get(i).fullName
                mediaInfo.eventName = mainList.get(i).eventName
                mediaInfo.imageCaption = mainList.get(i).imageCaption
                mediaInfo.postedTime = mainList.get(i).postedTime
                mediaInfo.profilePic = mainList.get(i).profilePic
                mediaInfo.eventId = mainList.get(i).eventId
                mediaInfo.commentsCount = mainList.get(i).commentsCount
                mediaInfo.favoriteCount = mainList.get(i).favoriteCount
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.likesCount = mainList.get(i).likesCount
                mediaInfo.isLiked = mainList.get(i).isLiked
                mediaInfo.isLive = mainList.get(i).isLive
                mediaInfo.isFavorited = mainList.get(i).isFavorited
                mediaInfo.shareCounts = mainList.get(i).shareCounts
                mediaInfo.partialComments.addAll(mainList.get(i).partialComments)
                mediaInfo.mediaFiles.addAll(ArrayList(list))
                list1.add(mediaInfo)
            }
        }
        list.clear()
        list.addAll(list1)
    }

    private fun filterByAll() {
        list.clear()
        // Unlike the video and photo filters, this puts the same EventMediaInfo objects from
        // mainList into list, not copies.
        list.addAll(mainList)
    }

    private fun filterByFav() {
        // Favorited posts are kept whole, with all their media files.
        val list1: ArrayList<EventMediaInfo> = ArrayList(mainList.filter { it.isFavorited })
        list.clear()
        list.addAll(list1)
    }

    private fun showVideoGallery() {
        // The filter runs before the type check, so list is updated even when type matches neither
        // branch.
        filterByVideo()
        when (type) {
            "trending" -> {
                // The trending branch shows or hides views but does not notify
                // adapterAllEventFeed.
                if (list.size == 0) {
                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Videos Found"
                } else {
                    binding.tvNoData.visibility = View.GONE
                    checkAndSet()
                }
            }
            "all", "friends" -> {
                if (list.size == 0) {
                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Videos Found"
                    // When list is empty, the adapter is still notified if it exists, so it stops
                    // showing the earlier items.
                    if (adapterAllEventFeed != null) {
                        adapterAllEventFeed!!.notifyDataSetChanged()
                    }
                } else {
                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()
                }
            }
        }
    }
}
