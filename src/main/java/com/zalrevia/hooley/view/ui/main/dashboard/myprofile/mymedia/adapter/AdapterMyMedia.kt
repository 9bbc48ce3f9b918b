/*
 * Shows a list of event media posts, one row per EventMediaInfoList, and each row holds a
 * horizontal, snapping pager of that post's media files. onCreateViewHolder inflates the row
 * binding, and onBindViewHolder fills it through ItemViewHolder.bindHolderViewData.
 * onBindViewHolder also wires row clicks to IMediaStreamListener. Like and favorite taps change
 * the model's count and flag and the icon at once, then notify the listener. mListener must be set
 * before any tap, and taps on a pager item travel from AdapterMediaStream through the holder to
 * onClickPostImage.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.RecyclerViewScrollListener
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.databinding.AdapterAllEventFeedsBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.AdapterPostMediaPager
import com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter.AdapterMediaStream
import com.squareup.picasso.Picasso

class AdapterMyMedia(val mList: ArrayList<MediaStreamEventListModel.EventMediaInfoList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterPostMediaPager.IClickPostListener {

    private var adapter: AdapterMediaStream? = null
    /**
     * Being lateinit, any click reaching this before setMyListener or a direct assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: IMediaStreamListener
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<AdapterAllEventFeedsBinding>(LayoutInflater.from(parent.context), R.layout.adapter_all_event_feeds, parent, false)
        val v = binding.root
        // ItemViewHolder binds this same root again through DataBindingUtil.bind to get its
        // binding.
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // Each click lambda below captures this bind-time position, so it indexes mList as it was
        // when the row was bound.
        holder.bindHolderViewData(position, mList[position])
        holder.binding.ivPostMore.setOnClickListener {
            this@AdapterMyMedia.mListener.onClickMore(position)
        }
        holder.binding.llComments.setOnClickListener {
            this@AdapterMyMedia.mListener.onClickComment(position)
        }
        // The count moves before the flag flips, so the old flag picks the direction: with
        // isFavorite true and favoriteCount 5, the count becomes 4, the unfavourite icon shows and
        // the flag turns false.
        holder.binding.llFavorite.setOnClickListener {
            if (mList[position].isFavorite)
            {
                mList[position].favoriteCount = mList[position].favoriteCount - 1
                holder.binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_unfavourite_gallery)
            } else {
                mList[position].favoriteCount = mList[position].favoriteCount + 1
                holder.binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_favourite_gallery)
            }
            holder.binding.tvFav.text = mList[position].favoriteCount.toString()
            mList[position].isFavorite = !mList[position].isFavorite
            mListener.onClickFavorite(position)
        }
        // Mirrors the favorite toggle: with isLiked false and likesCount 2, the count becomes 3,
        // ic_like_on shows and isLiked turns true.
        holder.binding.llLike.setOnClickListener {
            if (mList[position].isLiked) {
                mList[position].likesCount = mList[position].likesCount - 1
                holder.binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_off)
            } else {
                mList[position].likesCount = mList[position].likesCount + 1
                holder.binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_on)
            }
            holder.binding.tvLike.text = mList[position].likesCount.toString()
            mList[position].isLiked = !mList[position].isLiked
            mListener.onClickLike(position)
        }
        holder.binding.llShare.setOnClickListener {
            this@AdapterMyMedia.mListener.onClickShareImage(position)
        }
        holder.binding.rlInfo.setOnClickListener {
            this@AdapterMyMedia.mListener.onClickEvent(position)
        }

        holder.binding.ivUserProfile.setOnClickListener {
            if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
            {

            }
        }
    }

    /**
     * Implements AdapterMediaStream.IClickPostListener so taps inside the row's media pager come
     * back to this holder.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), AdapterMediaStream.IClickPostListener {

        var binding: AdapterAllEventFeedsBinding
        /**
         * Replaced on every bind; the old one is removed first so a recycled holder stops updating
         * views for its previous post.
         */
        private lateinit var scrollListener: RecyclerViewScrollListener
        /**
         * Kept only so the next bind can unregister it from rvMediaPost.
         */
        private var attachListener: View.OnAttachStateChangeListener? = null
        /**
         * Loaded once per holder; the !! throws if the font resource resolves to null.
         */
        private val boldFont: Typeface = ResourcesCompat.getFont(HooleyMain.mActivity, R.font.roboto_bold)!!
        /**
         * PagerSnapHelper makes the horizontal list settle on one media item per fling.
         */
        val snapHelper: SnapHelper = PagerSnapHelper()

        init {
            this.binding = DataBindingUtil.bind<AdapterAllEventFeedsBinding>(v)!!
        }

        /**
         * Reading mediaFiles[0] needs at least one media file, or it throws
         * IndexOutOfBoundsException.
         */
        @Throws(NullPointerException::class)
        fun bindHolderViewData(listPosition: Int, eventInfo: MediaStreamEventListModel.EventMediaInfoList) {
            if (!TextUtils.isEmpty(eventInfo.profilePic))
                Picasso.with(HooleyMain.mActivity).load(eventInfo.profilePic).into(binding.ivUserProfile)
            if (eventInfo.isLive) {
                binding.ivLive.visibility = View.VISIBLE
            } else {
                binding.ivLive.visibility = View.GONE
            }
            binding.tvFullname.text = eventInfo.eventName
            binding.tvFullname.typeface = boldFont
            if (TextUtils.isEmpty(eventInfo.imageCaption)) {
                binding.tvPostDetail.visibility = View.GONE
            } else {
                binding.tvPostDetail.visibility = View.VISIBLE
                binding.tvPostDetail.text = eventInfo.imageCaption
            }
            // The indicator strip only shows when there is something to page through, that is, two
            // or more files.
            if (eventInfo.mediaFiles.size > 1) {
                binding.tlMediaPost.visibility = View.VISIBLE
            } else {
                binding.tlMediaPost.visibility = View.GONE
            }
            // The view named for post time is filled with fullName.
            binding.tvPostTime.text = eventInfo.fullName.toString()
            binding.tvLike.text = eventInfo.likesCount.toString()
            binding.tvComment.text = eventInfo.commentsCount.toString()
            binding.tvShare.text = eventInfo.sharesCounts.toString()
            binding.tvFav.text = eventInfo.favoriteCount.toString()

            // Starts the movie or picture badge from the first file; the scroll listener updates
            // it as the pager moves.
            if (eventInfo.mediaFiles[0].isVideo) {
                binding.ivMovie.visibility = View.VISIBLE
                binding.ivPicture.visibility = View.GONE
            } else {
                binding.ivMovie.visibility = View.GONE
                binding.ivPicture.visibility = View.VISIBLE
            }
            if (eventInfo.isLiked) {

                binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_on)
            } else {

                binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_off)
            }


            if (eventInfo.isFavorite) {

                binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_favourite_gallery)
            } else {

                binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_unfavourite_gallery)
            }

            // A fresh inner adapter is built per bind with listPosition, so pager taps report
            // which row they came from.
            val adapter = AdapterMediaStream(eventInfo.mediaFiles, listPosition)
            snapHelper.attachToRecyclerView(binding.rvMediaPost)
            binding.rvMediaPost.layoutManager = LinearLayoutManager(BaseActivity.activity, RecyclerView.HORIZONTAL, false)
            adapter.mListener = this
            // Removes the previous post's listener; without this, listeners pile up on a reused
            // holder and index an old mediaFiles list.
            if (::scrollListener.isInitialized) binding.rvMediaPost.removeOnScrollListener(scrollListener)
            scrollListener = object : RecyclerViewScrollListener() {
                override fun onItemIsFirstVisibleItem(index: Int) {
                    Log.d("visible item index", index.toString())
                    // -1 means no item was reported as first visible. For index 2 of five files,
                    // tvCount reads "3/5" and the badge follows that file's isVideo.
                    if (index != -1) {
                        if (eventInfo.mediaFiles[index].isVideo) {
                            binding.ivMovie.visibility = View.VISIBLE
                            binding.ivPicture.visibility = View.GONE
                        } else {
                            binding.ivMovie.visibility = View.GONE
                            binding.ivPicture.visibility = View.VISIBLE
                        }
                        binding.tvCount.text = "${index + 1}/${eventInfo.mediaFiles.size}"
                    }
                }
            }
            binding.rvMediaPost.addOnScrollListener(scrollListener)

            // Drops the previous bind's attach listener so only the current post's adapter is
            // installed on attach.
            attachListener?.let { binding.rvMediaPost.removeOnAttachStateChangeListener(it) }
            val attachStateListener = object : View.OnAttachStateChangeListener {
                // The inner adapter is installed when the pager is attached to a window and
                // cleared on detach.
                override fun onViewAttachedToWindow(v: View) {
                    binding.rvMediaPost.adapter = adapter
                }

                override fun onViewDetachedFromWindow(v: View) {
                    binding.rvMediaPost.adapter = null
                }
            }
            attachListener = attachStateListener
            binding.rvMediaPost.addOnAttachStateChangeListener(attachStateListener)
        }

        /**
         * The pager reports (item position, row position), and onClickPostImage receives them with
         * the row position first.
         */
        override fun onClickPost(position: Int, listPosition: Int) {
            this@AdapterMyMedia.mListener.onClickPostImage(listPosition, position)
        }
    }

    /**
     * The adapter-level callback applies the same argument order as the holder's one.
     */
    override fun onClickPost(position: Int, listPosition: Int) {
        mListener.onClickPostImage(listPosition, position)
    }

    /**
     * Must run before the list can be tapped, because every click handler dereferences mListener.
     */
    fun setMyListener(listener: IMediaStreamListener) {
        this.mListener = listener
    }

    /**
     * Each method gets the row's adapter position, and onClickPostImage also gets the media item
     * index within that row.
     */
    interface IMediaStreamListener {
        fun onClickPostImage(position: Int, listPosition: Int)

        fun onClickShareImage(position: Int)

        fun onClickLike(position: Int)

        fun onClickComment(position: Int)

        fun onClickMore(position: Int)

        fun onClickEvent(position: Int)

        fun onClickFavorite(position: Int)
    }
}
