/*
 * Feeds an asymmetric-grid RecyclerView with media-stream posts, one cell per entry of mList, each
 * inflated from the trending layout. Cell spans come from items, built once at construction from
 * mList.size and returned by getItem. onBindViewHolder fills each holder through
 * bindDataWithHolder and sends image and favorite taps to mListener, which setMyListener must set
 * before any tap, or reading the lateinit throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.felipecsl.asymmetricgridview.AGVRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.AsymmetricItem
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.GalleryItem
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.databinding.AdapterEventFeedTrendingBinding
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso

class AdapterMediaStreamGrid(val mList: ArrayList<MediaStreamEventListModel.EventMediaInfoList>) : AGVRecyclerViewAdapter<RecyclerView.ViewHolder>() {

    lateinit var mListener: ITrendingInterface
    /**
     * Built only in init from the starting size and not rebuilt when mList changes.
     */
    var items: List<GalleryItem>

    init {
        items = Util.moarItems(mList.size)
    }

    override fun getItem(position: Int): AsymmetricItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterEventFeedTrendingBinding>(LayoutInflater.from(parent.context), R.layout.adapter_event_feed_trending, parent, false)

        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        val mData = mList[position]

        holder.bindDataWithHolder(mData)

        // position is captured at bind time, so callbacks report that index into mList.
        holder.binding.ivTrending.setOnClickListener { mListener.onClickTrendingPost(position) }

        holder.binding.rlFav.setOnClickListener {
            // Flips the flag on the model itself, then rebinds every cell so ivFav shows the new
            // state before the listener is told.
            mList[position].isFavorite = !mList[position].isFavorite
            notifyDataSetChanged()
            mListener.onClickFavPost(position)
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * The !! asserts the view comes from a data-binding layout, which onCreateViewHolder
         * guarantees.
         */
        var binding: AdapterEventFeedTrendingBinding = DataBindingUtil.bind(v)!!

        fun bindDataWithHolder(item: MediaStreamEventListModel.EventMediaInfoList) {

            // The album badge shows only for two or more files; three files show "3".
            if (item.mediaFiles.size > 1) {
                binding.rlMultiple.visibility = View.VISIBLE
                binding.albumCount.text = item.mediaFiles.size.toString()
            } else
                binding.rlMultiple.visibility = View.GONE

            // One video among the files is enough to show the movie icon instead of the picture
            // icon.
            if (item.mediaFiles.filter { it.isVideo }.isEmpty()) {
                binding.ivPicture.visibility = View.VISIBLE
                binding.ivMovie.visibility = View.GONE
            } else {
                binding.ivMovie.visibility = View.VISIBLE
                binding.ivPicture.visibility = View.GONE
            }

            // mediaFiles must be non-empty with a non-null first thumbnailUrl, since index 0 and
            // !! throw otherwise.
            Picasso.with(HooleyMain.mActivity as Context)
                    .load(item.mediaFiles[0].thumbnailUrl!!)
                    .into(binding.ivTrending)

            binding.ivFav.isChecked = item.isFavorite
        }
    }


    interface ITrendingInterface {
        fun onClickTrendingPost(position: Int)
        fun onClickFavPost(position: Int)
    }

    fun setMyListener(listener: ITrendingInterface){
        this.mListener = listener
    }


}
