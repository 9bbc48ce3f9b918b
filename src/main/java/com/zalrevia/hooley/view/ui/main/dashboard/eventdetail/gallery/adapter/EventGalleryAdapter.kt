/*
 * A RecyclerView adapter that shows event gallery posts from mList, one row per EventMediaInfo:
 * author, caption, time, counters and a horizontally paged inner list of that post's media files.
 * onBindViewHolder hands view filling to ItemViewHolder.bindHolderViewData, then wires click
 * handlers that report the row position to the IGalleryInterface listener. Like and favourite
 * clicks change the item in mList and its icon and counter first, and only then notify the
 * listener. Taps inside the inner media list come back through onClickPost and are forwarded with
 * both the post index and the media index. setMyListener has to be called before any click is
 * handled.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.google.android.material.tabs.TabLayout
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.RecyclerViewScrollListener
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel.EventMediaInfo
import com.zalrevia.hooley.databinding.AdapterAllEventFeedsBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter.AdapterMediaStream
import com.squareup.picasso.Picasso

class EventGalleryAdapter(
    var mList: ArrayList<EventMediaInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is lateinit and is only assigned in setMyListener, so a click handled before
     * registration throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: IGalleryInterface

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The cast fixes the
        // generated binding type for this layout.
        val v = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_all_event_feeds,
            parent,
            false
        ) as AdapterAllEventFeedsBinding
        // Only the root view is passed. The holder gets the binding back through
        // DataBindingUtil.bind, which returns the binding already tied to that view.
        return ItemViewHolder(v.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val infoObject = mList[position]
        itemHolder.bindHolderViewData(position, infoObject)
        // Listeners are set again on every bind and replace the old ones, so a recycled row
        // reports the position it was most recently bound with.
        itemHolder.binding.ivPostMore.setOnClickListener { mListener.onClickMore(position) }

        itemHolder.binding.llComments.setOnClickListener { mListener.onClickComment(position) }
        // The favourite toggle updates locally first. For example, favoriteCount 4 with
        // isFavorited false becomes 5 with the favourited icon, then isFavorited turns true and
        // onClickFavorite is called.
        itemHolder.binding.llFavorite.setOnClickListener {
            if (mList[position].isFavorited) {
                mList[position]!!.favoriteCount = mList[position]!!.favoriteCount - 1
                itemHolder.binding.ivFav.background =
                    ContextCompat.getDrawable(
                        BaseActivity.activity!!,
                        R.drawable.ic_unfavourite_gallery
                    )
            } else {
                mList[position]!!.favoriteCount = mList[position]!!.favoriteCount + 1
                itemHolder.binding.ivFav.background =
                    ContextCompat.getDrawable(
                        BaseActivity.activity!!,
                        R.drawable.ic_favourite_gallery
                    )
            }
            // The flag is flipped after the count and icon change, because the branch above has to
            // read the state from before the click.
            itemHolder.binding.tvFav.text = mList[position].favoriteCount.toString()
            mList[position]!!.isFavorited = !mList[position]!!.isFavorited
            mListener.onClickFavorite(position)
        }
        // The like toggle mirrors the favourite toggle. A liked post with likesCount 10 drops to
        // 9, shows ic_like_off, sets isLiked to false and then calls onClickLike.
        itemHolder.binding.llLike.setOnClickListener {

            if (mList[position].isLiked) {
                mList[position]!!.likesCount = mList[position]!!.likesCount - 1
                itemHolder.binding.ivLike.background =
                    ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.ic_like_off)
            } else {
                mList[position]!!.likesCount = mList[position]!!.likesCount + 1
                itemHolder.binding.ivLike.background =
                    ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.ic_like_on)
            }
            itemHolder.binding!!.tvLike.text = mList[position].likesCount.toString()
            mList[position]!!.isLiked = !mList[position]!!.isLiked
            mListener.onClickLike(position)

        }
        itemHolder.binding.llShare.setOnClickListener { mListener.onClickShareImage(position) }
        itemHolder.binding.rlInfo.setOnClickListener { mListener.onClickProfilePic(position) }
        // A guest session (IS_GUEST_LOGIN in ZalreVia.db) gets no profile callback from the
        // avatar. The rlInfo handler above calls onClickProfilePic without that check.
        itemHolder.binding.ivUserProfile.setOnClickListener {
            val isGuest = ZalreVia.db.getBoolean("IS_GUEST_LOGIN")
            if (isGuest!!) {
                return@setOnClickListener
            }
            mListener.onClickProfilePic(position)
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }


    /**
     * The whole list reference is replaced and every row is redrawn. No item-level diff is made.
     */
    internal fun setList(list: ArrayList<EventMediaInfo>) {
        mList = list
        notifyDataSetChanged()
    }

    fun setMyListener(listener: IGalleryInterface) {
        mListener = listener
    }


    /**
     * The holder implements IClickPostListener so that the inner AdapterMediaStream can pass media
     * taps back through this row.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), AdapterMediaStream.IClickPostListener {
        var binding: AdapterAllEventFeedsBinding = DataBindingUtil.bind(v)!!
        /**
         * The listener is kept per holder so a rebind can remove the previous one before adding a
         * new one. Without that, listeners holding an older eventInfo would keep updating this
         * row.
         */
        private lateinit var scrollListener: RecyclerViewScrollListener
        /**
         * There is one snap helper per holder, so the horizontal media list settles on a single
         * item after each fling.
         */
        val snapHelper: SnapHelper = PagerSnapHelper()


        fun bindHolderViewData(listPosition: Int, eventInfo: EventMediaInfo) {

            val isGuest = ZalreVia.db.getBoolean("IS_GUEST_LOGIN")
            if (isGuest!!) {
                binding.ivPostMore.visibility = View.GONE
            }
            // TextUtils.isEmpty treats null and "" alike, and both fall back to the placeholder
            // avatar.
            if (!TextUtils.isEmpty(eventInfo.profilePic)) {
                Picasso.with(BaseActivity.activity!!)
                    .load(eventInfo.profilePic)
                    .into(binding.ivUserProfile)
            } else {
                binding.ivUserProfile.setImageResource(R.drawable.ic_image_avatar)
            }
            binding.tvFullname.text = eventInfo.fullName
            // The caption and its separator are always shown or hidden together.
            if (TextUtils.isEmpty(eventInfo.imageCaption)) {
                binding.tvPostDetail.visibility = View.GONE
                binding.seprator.visibility = View.GONE
            } else {
                binding.seprator.visibility = View.VISIBLE
                binding.tvPostDetail.visibility = View.VISIBLE
                binding.tvPostDetail.text = eventInfo.imageCaption
            }
            // The media tab strip appears only when the post has at least two files.
            if (eventInfo.mediaFiles.size > 1) {
                binding.tlMediaPost.visibility = View.VISIBLE
            } else {
                binding.tlMediaPost.visibility = View.GONE
            }
            // postedTime is first converted to local time and then shown as relative "time ago"
            // text.
            binding.tvPostTime.text = DateUtils.convertDateToTimeAgo(
                DateUtils.getLocalDate(
                    eventInfo.postedTime
                )
            )
            with(binding) {
                tvLike.text = eventInfo.likesCount.toString()
                tvComment.text = eventInfo.commentsCount.toString()
                tvShare.text = eventInfo.shareCounts.toString()
                tvFav.text = eventInfo.favoriteCount.toString()
            }

            // The first media file sets the starting video or picture icon. The scroll listener
            // below changes it as the user pages.
            if (eventInfo.mediaFiles.get(0).isVideo) {
                binding.ivMovie.visibility = View.VISIBLE
                binding.ivPicture.visibility = View.GONE
            } else {
                binding.ivMovie.visibility = View.GONE
                binding.ivPicture.visibility = View.VISIBLE
            }

            if (eventInfo!!.isLiked) {
                binding.ivLike.background =
                    ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.ic_like_on)
            } else {
                binding.ivLike.background =
                    ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.ic_like_off)
            }

            if (eventInfo!!.isFavorited) {
                binding.ivFav.background = ContextCompat.getDrawable(
                    BaseActivity.activity!!,
                    R.drawable.ic_favourite_gallery
                )
            } else {
                binding.ivFav.background =
                    ContextCompat.getDrawable(
                        BaseActivity.activity!!,
                        R.drawable.ic_unfavourite_gallery
                    )
            }

            // A new inner adapter is built on each bind. It carries listPosition so that media
            // taps can name the post they belong to.
            val stream = AdapterMediaStream(eventInfo.mediaFiles!!, listPosition)
            snapHelper.attachToRecyclerView(binding.rvMediaPost)
            binding.rvMediaPost.layoutManager =
                LinearLayoutManager(BaseActivity.activity!!, LinearLayoutManager.HORIZONTAL, false)

            stream.mListener = this
            // The adapter is attached right away only if the view is already in a window.
            // Otherwise the attach listener below assigns it.
            if (ViewCompat.isAttachedToWindow(binding.rvMediaPost))
                binding.rvMediaPost.adapter = stream
            // On a holder's first bind no listener exists yet, and reading the lateinit property
            // unchecked would throw.
            if (::scrollListener.isInitialized) {
                binding.rvMediaPost.removeOnScrollListener(scrollListener)
            }
            scrollListener = object : RecyclerViewScrollListener() {
                // index is the first visible media item, and -1 means none. With three files and
                // index 1, tvCount reads "2/3" and the icon follows file 1's isVideo.
                override fun onItemIsFirstVisibleItem(index: Int) {
                    Log.d("visible item index", index.toString())
                    if (index != -1) {
                        if (eventInfo.mediaFiles.get(index).isVideo) {
                            binding.ivMovie.visibility = View.VISIBLE
                            binding.ivPicture.visibility = View.GONE
                        } else {
                            binding.ivMovie.visibility = View.GONE
                            binding.ivPicture.visibility = View.VISIBLE
                        }
                        binding.tvCount.text =
                            (index + 1).toString() + "/" + eventInfo!!.mediaFiles!!.size
                    }
                }
            }
            binding.rvMediaPost.addOnScrollListener(scrollListener)
            // The inner adapter is set when the media list enters the window and cleared when it
            // leaves, so an off-screen row holds no adapter.
            binding.rvMediaPost.addOnAttachStateChangeListener(object :
                View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    binding.rvMediaPost.adapter = stream
                }

                override fun onViewDetachedFromWindow(v: View) {
                    binding.rvMediaPost.adapter = null
                }

            })


        }


        /**
         * The inner adapter passes (media position, post position). Here they are swapped, so
         * onClickPostImage gets the post index first and the media index second.
         */
        override fun onClickPost(position: Int, listPosition: Int) {
            mListener.onClickPostImage(listPosition, position)
        }
    }


    /**
     * Every position passed through this interface is the index into mList from the moment the row
     * was bound.
     */
    interface IGalleryInterface {
        fun onClickShareImage(position: Int)
        fun onClickLike(position: Int)
        fun onClickFavorite(position: Int)
        fun onClickComment(position: Int)
        fun onClickProfilePic(position: Int)
        fun onClickPostImage(position: Int, listPosition: Int)
        fun onClickMore(position: Int)
    }
}
