/*
 * Feeds gallery entries into an asymmetric grid RecyclerView, pairing each entry in mList with a
 * layout item from items. Each cell shows the first media file's thumbnail, an album count when
 * the entry has several files, a movie or picture badge, and the favourite state. Taps on the
 * thumbnail and on the favourite toggle go to mListener with the adapter position.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.felipecsl.asymmetricgridview.AGVRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.AsymmetricItem
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.GalleryItem
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.databinding.AdapterEventFeedTrendingBinding
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso

class EventFeedTrendingAdapter(var mList: ArrayList<EventGalleryFeedModel.EventMediaInfo>) : AGVRecyclerViewAdapter<RecyclerView.ViewHolder>() {
    /**
     * Built from the list size and rebuilt in setList, so getItem stays in step with getItemCount.
     */
    var items: List<GalleryItem> = Util.moarItems(mList.size)
    /**
     * Must be set through setMyListener before any cell is tapped, or the lateinit access throws.
     */
    lateinit var mListener: ITrendingInterface

    override fun getItem(position: Int): AsymmetricItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterEventFeedTrendingBinding>(LayoutInflater.from(parent.context), R.layout.adapter_event_feed_trending, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        val `object` = mList[position]
        holder.bindDataWithHolder(`object`)
        holder.binding.ivTrending.setOnClickListener { mListener.onClickTrendingPost(position) }
        holder.binding.rlFav.setOnClickListener {
            // Flips the flag in the model first and redraws every cell, so the listener sees the
            // updated isFavorited value.
            mList[position].isFavorited = !mList[position].isFavorited
            notifyDataSetChanged()
            mListener.onClickFavPost(position)
        }
    }

    internal fun setList(list: ArrayList<EventGalleryFeedModel.EventMediaInfo>) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // through.
        this.mList = list
        items = Util.moarItems(mList.size)
        notifyDataSetChanged()
        notifyItemChanged(list.size)
    }

    interface ITrendingInterface {
        fun onClickFavPost(position: Int)
        fun onClickTrendingPost(position: Int)
    }

    fun setMyListener(listener: ITrendingInterface) {
        this.mListener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterEventFeedTrendingBinding

        init {
            binding = DataBindingUtil.bind<AdapterEventFeedTrendingBinding>(v)!!
        }

        fun bindDataWithHolder(item: EventGalleryFeedModel.EventMediaInfo) {

            // A single file hides the album badge; an entry with two files shows "2".
            if (item.mediaFiles.size > 1) {
                binding.rlMultiple.visibility = View.VISIBLE
                binding.albumCount.text = item.mediaFiles.size.toString()
            } else
                binding.rlMultiple.visibility = View.GONE

            // The filter keeps only video files, so the movie badge shows if any file in the entry
            // is a video.
            val mPictureList = item.mediaFiles.filter { it.isVideo }
            if (mPictureList.isEmpty()) {
                binding.ivPicture.visibility = View.VISIBLE
                binding.ivMovie.visibility = View.GONE
            } else {
                binding.ivMovie.visibility = View.VISIBLE
                binding.ivPicture.visibility = View.GONE
            }

            // Needs at least one media file with a non-null thumbnailUrl; otherwise this line
            // throws.
            Picasso.with(HooleyMain.mActivity).load(item.mediaFiles[0].thumbnailUrl!!)
                    .into(binding.ivTrending)
            binding.ivFav.isChecked = item.isFavorited
        }
    }

}
