/*
 * Binds a feed of event media posts, where each row shows the poster, the event name, the caption,
 * the post time and the counters, plus a horizontally paged inner list of that post's media files.
 * Every click is routed to an IMediaStreamListener that the owner sets through setMyListener, and
 * it must be set before the first click. Like and favorite taps change the model's flag, its count
 * and its icon in place before the listener is told. Taps inside the inner media list come back
 * through ItemViewHolder, which acts as that inner adapter's click listener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter

import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.RecyclerViewScrollListener
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel.EventMediaInfoList
import com.zalrevia.hooley.databinding.AdapterAllEventFeedsBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso
import java.util.ArrayList

/**
 * The list is held by reference, so the in-place count and flag changes below are visible to
 * whoever owns mList.
 */
class AdapterMediaStreamList(val mList: ArrayList<EventMediaInfoList>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because this is lateinit, any click that fires before setMyListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: IMediaStreamListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; the holder rebinds the
        // root view to get its own binding.
        val binding: AdapterAllEventFeedsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_all_event_feeds, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Each bind replaces the row's click listeners, since a view keeps only one OnClickListener,
     * so a recycled holder stops reporting its old item.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: ItemViewHolder = mHolder as ItemViewHolder
        holder.bindHolderViewData(position, mList[position])
        holder.binding.ivPostMore.setOnClickListener { mListener.onClickMore(position) }
        holder.binding.llComments.setOnClickListener { mListener.onClickComment(position) }
        // The count is adjusted from the current flag, and only then is the flag flipped; for
        // example, isFavorite true with a count of 5 becomes 4 with the unfavourite icon, and the
        // flag turns false.
        holder.binding.llFavorite.setOnClickListener {

            if (mList[position].isFavorite) {
                mList[position].favoriteCount -= 1
                holder.binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_unfavourite_gallery)
            } else {
                mList[position].favoriteCount += 1
                holder.binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_favourite_gallery)
            }
            holder.binding.tvFav.text = "${mList[position].favoriteCount}"
            mList[position].isFavorite = !mList[position].isFavorite
            mListener.onClickFavorite(position)
        }
        // Works the same way as favorite; for example, isLiked false with a likes count of 0
        // becomes 1 with the like-on icon, and the flag turns true.
        holder.binding.llLike.setOnClickListener {

            if (mList[position].isLiked) {
                mList[position].likesCount -= 1
                holder.binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_off)
            } else {
                mList[position].likesCount += 1
                holder.binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_on)
            }
            holder.binding.tvLike.text = "${mList[position].likesCount}"
            mList[position].isLiked = !mList[position].isLiked
            mListener.onClickLike(position)
        }

        holder.binding.llShare.setOnClickListener {
            mListener.onClickShareImage(position)
        }

        holder.binding.rlInfo.setOnClickListener {
            mListener.onClickEvent(position)
        }
        holder.binding.ivUserProfile.setOnClickListener {
            // When the stored IS_GUEST_LOGIN flag is true, the tap is swallowed and the listener
            // is never called.
            if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN"))
                return@setOnClickListener
            else

                mListener.onClickProfilePic(position)
        }
    }

    /**
     * Must be called before the list can receive clicks, because mListener has no default.
     */
    fun setMyListener(listener: IMediaStreamListener) {
        mListener = listener
    }

    /**
     * Implements the inner adapter's click interface so that media taps inside a row reach the
     * outer listener.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), AdapterMediaStream.IClickPostListener {
        lateinit var binding: AdapterAllEventFeedsBinding
        private lateinit var scrollListener: RecyclerViewScrollListener
        /**
         * There is one snap helper per holder; attaching it again to the same RecyclerView on
         * later binds has no effect.
         */
        val snapHelper: SnapHelper = PagerSnapHelper()
        var adapter: AdapterMediaStream? = null

        /**
         * The font is loaded once per holder in init and applied to the name on every bind.
         */
        private var boldFont: Typeface

        init {
            // bind returns null for a view that is not a data-binding layout, and the !! turns
            // that into a crash.
            binding = DataBindingUtil.bind(v)!!
            boldFont = ResourcesCompat.getFont(HooleyMain.mActivity, R.font.roboto_bold)!!
        }

        /**
         * Resets every view on each bind, because a recycled holder still shows the previous
         * post's state.
         */
        fun bindHolderViewData(listPosition: Int, eventInfo: EventMediaInfoList) {
            if (!TextUtils.isEmpty(eventInfo.profilePic))
                Picasso.with(HooleyMain.mActivity).load(eventInfo.profilePic).into(binding.ivUserProfile)
            else
                binding.ivUserProfile.setImageResource(R.drawable.ic_image_avatar)
            // The live badge is shown only for live events.
            if (eventInfo.isLive)
                binding.ivLive.visibility = View.VISIBLE
            else
                binding.ivLive.visibility = View.GONE
            binding.tvFullname!!.text = eventInfo!!.eventName
            binding.tvFullname.typeface = boldFont
            // The caption and its separator are hidden together, so a post without a caption
            // leaves no empty divider.
            if (TextUtils.isEmpty(eventInfo.imageCaption)) {
                binding.tvPostDetail.visibility = View.GONE
                binding.seprator.visibility = View.GONE
            } else {
                binding.tvPostDetail.visibility = View.VISIBLE
                binding.seprator.visibility = View.VISIBLE
                binding.tvPostDetail!!.text = eventInfo.imageCaption
            }
            // The pager indicator appears only for posts with more than one file; three files show
            // it, one file hides it.
            if (eventInfo.mediaFiles.size > 1) {
                binding.tlMediaPost.visibility = View.VISIBLE
            } else {
                binding.tlMediaPost.visibility = View.GONE

            }
            // The UTC post time is converted to local time and then to relative text, which is
            // shown after the poster's full name in parentheses.
            binding.tvPostTime.text = "${eventInfo.fullName} (" + DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(eventInfo.postedTime!!)) + ")"
            binding.tvLike.text = "${eventInfo.likesCount}"
            binding.tvComment.text = "${eventInfo.commentsCount}"
            binding.tvShare.text = "${eventInfo.sharesCounts}"
            binding.tvFav.text = "${eventInfo.favoriteCount}"

            // The first media file sets the initial video or picture icon; the scroll listener
            // updates it as the user pages.
            if (eventInfo.mediaFiles[0].isVideo) {
                binding.ivMovie.visibility = View.VISIBLE
                binding.ivPicture.visibility = View.GONE
            } else {
                binding.ivMovie.visibility = View.GONE
                binding.ivPicture.visibility = View.VISIBLE
            }

            if (eventInfo.isLiked)
                binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_on)
            else
                binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_like_off)

            if (eventInfo.isFavorite)
                binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_favourite_gallery)
            else
                binding.ivFav.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.ic_unfavourite_gallery)

            // A new inner adapter is built on every bind and carries listPosition so it can report
            // which row was tapped.
            adapter = AdapterMediaStream(eventInfo.mediaFiles, listPosition)
            snapHelper.attachToRecyclerView(binding.rvMediaPost)
            binding.rvMediaPost.layoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
            adapter!!.mListener = this
            // The adapter is set here only if the inner list is already attached; otherwise the
            // attach listener below sets it.
            if (ViewCompat.isAttachedToWindow(binding.rvMediaPost))
                binding.rvMediaPost.adapter = adapter
            // A recycled holder still carries the listener bound to the previous item
            if (::scrollListener.isInitialized)
                binding.rvMediaPost.removeOnScrollListener(scrollListener)
            // The listener captures this bind's eventInfo. An index of -1 means no item is
            // visible; index 1 of 5 files shows "2/5".
            scrollListener = object : RecyclerViewScrollListener() {
                override fun onItemIsFirstVisibleItem(index: Int) {
                    Log.d("visible item index", "$index")
                    if (index != -1) {
                        if (eventInfo.mediaFiles[index].isVideo) {
                            binding.ivMovie.visibility = View.VISIBLE
                            binding.ivPicture.visibility = View.GONE
                        } else {
                            binding.ivMovie.visibility = View.GONE
                            binding.ivPicture.visibility = View.VISIBLE
                        }

                        binding.tvCount.text = "${index + 1}/" + eventInfo.mediaFiles.size
                    }
                }
            }
            binding.rvMediaPost.addOnScrollListener(scrollListener)

            // The media adapter is only kept on the inner list while it is attached to the window
            binding.rvMediaPost.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View?) {
                    binding.rvMediaPost.adapter = null
                }

                override fun onViewAttachedToWindow(v: View?) {
                    binding.rvMediaPost.adapter = adapter
                }

            })


        }

        /**
         * Passes the callback's listPosition as the outer position and its position as
         * listPosition.
         */
        override fun onClickPost(position: Int, listPosition: Int) {
            mListener.onClickPostImage(position = listPosition, listPosition = position)
        }
    }

    /**
     * Every callback receives the row's adapter position, and onClickPostImage also receives a
     * second index.
     */
    interface IMediaStreamListener {
        fun onClickMore(position: Int)
        fun onClickComment(position: Int)
        fun onClickFavorite(position: Int)
        fun onClickLike(position: Int)
        fun onClickPostImage(position: Int, listPosition: Int)
        fun onClickShareImage(position: Int)
        fun onClickEvent(position: Int)
        fun onClickProfilePic(position: Int)


    }
}
