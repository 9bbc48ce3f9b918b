/*
 * Shows one media post and its comments in a RecyclerView: position 0 is a header built from
 * imageInfoModel, and every later position is a comment row read from mList at that same index, so
 * mList[0] is never shown as a comment. The header shows the host, the caption, like and favorite
 * states with counts, a swipeable media pager with a tab indicator, and a horizontal strip of
 * tagged friends. Clicks from the header views, the pager adapter and the tag adapter all go
 * through this class to one IInterfaceComments listener. That listener must be set through
 * setListener before any click is handled.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.databinding.AdapterCommentsBinding
import com.zalrevia.hooley.databinding.LayoutCommentHeaderBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.AdapterPostMediaPager
import com.squareup.picasso.Picasso

class AdapterPostComment(private val context: Context,
                         internal var mList: ArrayList<EventDetailModel.Comments>?,
                         private val imageInfoModel: EventGalleryFeedModel.EventMediaInfo,
                         private val tagFriendsList: ArrayList<FriendsTable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterPostMediaPager.IClickPostListener, AdapterTagFriends.ITagsListener {

    /**
     * Pager adapter for the header; a new one replaces it each time the header is bound.
     */
    private var adapter: AdapterPostMediaPager? = null
    private var adapterTags: AdapterTagFriends? = null
    /**
     * Lateinit, so a click before setListener runs throws UninitializedPropertyAccessException;
     * the click lambdas read it only when a click happens.
     */
    lateinit var mListener: IInterfaceComments

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 comes from getItemViewType for position 0; any other type inflates a comment
        // row.
        return if (viewType == 0) {
            val binding = DataBindingUtil.inflate<LayoutCommentHeaderBinding>(LayoutInflater.from(parent.context), R.layout.layout_comment_header, parent, false)
            LayoutHeaderViewHolder(binding.root)
        } else {
            val binding = DataBindingUtil.inflate<AdapterCommentsBinding>(LayoutInflater.from(parent.context), R.layout.adapter_comments, parent, false)
            ItemViewHolder(binding.root)
        }
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // Checks the position rather than the view type, which stays consistent because
        // getItemViewType maps only position 0 to the header layout.
        if (position == 0) {
            val holder = mHolder as LayoutHeaderViewHolder
            holder.binding!!.llLike.setOnClickListener { mListener.onClickLike() }
            holder.binding!!.llFavorite.setOnClickListener { mListener.onClickFav() }
            holder.binding!!.llShare.setOnClickListener { mListener.onClickShare() }
            holder.binding!!.ivMore.setOnClickListener { mListener.onClickMore() }
            holder.binding!!.llEvent.setOnClickListener { mListener.onClickProfile() }
            holder.binding!!.ivHost.setOnClickListener { mListener.onClickProfile() }
            setData(holder)
        }
        else {
            val holder = mHolder as ItemViewHolder
            // The avatar is loaded with Glide only when the URL is not null or empty.
            if (!TextUtils.isEmpty(mList!![position].profilePic)) {
                Glide.with(context)
                        .load(mList!![position].profilePic)
                        .into(holder.binding!!.ivUserProfile)
            }
            holder.binding!!.ivUserProfile.setOnClickListener { }
            holder.binding!!.tvUserName.text = mList!![position].fullName
            holder.binding!!.tvComment.text = mList!![position].commentText
            // commentTime must be non-null or the !! throws; it is converted to local time and
            // then to relative "time ago" text.
            holder.binding!!.tvCommentDate.text = DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(mList!![position].commentTime!!))
            // The divider is hidden under the last row only: with 5 entries, position 4 gets GONE
            // and positions 1 to 3 get VISIBLE.
            if (position == mList!!.size - 1)
                holder.binding!!.vBottom.visibility = View.GONE
            else
                holder.binding!!.vBottom.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the header from imageInfoModel and rebuilds the media pager and the tag strip on every
     * header bind.
     */
    private fun setData(holder: LayoutHeaderViewHolder) {
        if (!TextUtils.isEmpty(imageInfoModel.profilePic))
            Picasso.with(HooleyMain.mActivity)
                    .load(imageInfoModel.profilePic)
                    .into(holder.binding!!.ivHost)
        holder.binding!!.tvHostName.text = imageInfoModel.fullName
        if (!TextUtils.isEmpty(imageInfoModel.imageCaption)) {
            holder.binding!!.tvCaption.visibility = View.VISIBLE
            holder.binding!!.tvCaption.text = imageInfoModel.imageCaption!!.trim()
        } else
            holder.binding!!.tvCaption.visibility = View.GONE
        // While a like request is in flight, the like button is disabled and a progress bar
        // replaces the icon; the else branch restores both, so a rebind after loading ends
        // re-enables it.
        if (imageInfoModel.isLikeLoading) {
            holder.binding!!.llLike.isEnabled = false
            holder.binding!!.pbLike.visibility = View.VISIBLE
            holder.binding!!.ivLike.visibility = View.GONE
        }
        else {
            holder.binding!!.llLike.isEnabled = true
            holder.binding!!.pbLike.visibility = View.GONE
            holder.binding!!.ivLike.visibility = View.VISIBLE
        }
        if (imageInfoModel.isFavLoading) {
            holder.binding!!.llFavorite.isEnabled = false
            holder.binding!!.pbFav.visibility = View.VISIBLE
            holder.binding!!.ivFav.visibility = View.GONE
        }
        else {
            holder.binding!!.llFavorite.isEnabled = true
            holder.binding!!.pbFav.visibility = View.GONE
            holder.binding!!.ivFav.visibility = View.VISIBLE
        }
        // postedTime goes through the same local-time and "time ago" conversion as comment dates.
        holder.binding!!.tvPostTime.text = DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(imageInfoModel.postedTime))
        holder.binding!!.tvLike.text = imageInfoModel.likesCount.toString()
        holder.binding!!.tvComment.text = imageInfoModel.commentsCount.toString()
        holder.binding!!.tvShare.text = imageInfoModel.shareCounts.toString()
        holder.binding!!.tvFav.text = imageInfoModel.favoriteCount.toString()
        holder.binding!!.ivLike.isChecked = imageInfoModel.isLiked
        holder.binding!!.ivFav.isChecked = imageInfoModel.isFavorited
        // The tab indicator is hidden only for exactly one media file; with 3 files it shows three
        // tabs.
        if (imageInfoModel.mediaFiles.size == 1)
            holder.binding!!.tlMediaPost.visibility = View.GONE
        else
            holder.binding!!.tlMediaPost.visibility = View.VISIBLE
        // The pager always opens on media index 0, whatever page was showing before the rebind.
        initPager(holder, imageInfoModel.mediaFiles, 0)
        // The tag strip and its adapter are set up only when at least one friend is tagged.
        if (tagFriendsList.size > 0) {
            holder.binding!!.rlTag.visibility = View.VISIBLE
            setTagsRecyclerView(holder)
        } else
            holder.binding!!.rlTag.visibility = View.GONE
    }

    /**
     * Binds the inflated header view with DataBindingUtil.bind, so binding is expected to be
     * non-null for the header layout.
     */
    inner class LayoutHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: LayoutCommentHeaderBinding?

        init {
            binding = DataBindingUtil.bind(v)
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterCommentsBinding?

        init {
            binding = DataBindingUtil.bind(v)
        }
    }

    /**
     * Registers this adapter as the pager's click listener so that media taps reach onClickPost,
     * then links the TabLayout to the ViewPager with autoRefresh on.
     */
    private fun initPager(holder: LayoutHeaderViewHolder, mediaFiles: ArrayList<EventGalleryFeedModel.MediaFile>, position: Int) {
        adapter = AdapterPostMediaPager(mediaFiles, position)
        adapter!!.setMListener(this)
        holder.binding!!.vpMediaPost.adapter = adapter
        holder.binding!!.tlMediaPost.setupWithViewPager(holder.binding!!.vpMediaPost, true)
    }

    private fun setTagsRecyclerView(holder: LayoutHeaderViewHolder) {
        // Horizontal, non-reversed layout for the row of tagged friends.
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.binding!!.rvTags.layoutManager = manager
        holder.binding!!.rvTags.setHasFixedSize(true)
        adapterTags = AdapterTagFriends(tagFriendsList)
        adapterTags!!.setMyListener(this)
        holder.binding!!.rvTags.adapter = adapterTags
    }

    /**
     * The count includes the header slot, because position 0 shows the header and comment rows use
     * mList[position] directly; mList must be non-null here.
     */
    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Forwards both pager indices to the listener unchanged and in the same order.
     */
    override fun onClickPost(position: Int, listPosition: Int) {
        mListener.onClickPost(position, listPosition)
    }

    fun setListener(listener: IInterfaceComments) {
        this.mListener = listener
    }

    /**
     * Passes the tapped tag's index on, which refers to tagFriendsList.
     */
    override fun onClickTagItem(position: Int) {
        mListener.onClickTag(position)
    }

    /**
     * Every action from the header, pager and tags is handled by the host through this interface;
     * the adapter itself only forwards clicks.
     */
    interface IInterfaceComments {
        fun onClickPost(listPosition: Int, position: Int)
        fun onClickLike()
        fun onClickFav()
        fun onClickShare()
        fun onClickMore()
        fun onClickTag(position: Int)
        fun onClickProfile()
    }

    // Position 0 shows the post header, all others show comments
    override fun getItemViewType(position: Int): Int {
        return if(position==0) 0 else 1
    }
}
