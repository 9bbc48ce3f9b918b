/*
 * Lists event albums, each row showing a cover image, the event name and the media count. Tapping
 * a row passes its adapter position to the IAlbumListener. That listener is set with setMyListener
 * or by assigning it directly, and a tap before either throws. The list is fixed at construction
 * and read by position on each bind.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.MyMediaAlbumModel
import com.zalrevia.hooley.databinding.AdapterMyAlbumsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

import java.util.ArrayList

class AdapterMyAlbums(private val mList: ArrayList<MyMediaAlbumModel.EventAlbum>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten by every onCreateViewHolder; rows are filled through the holder's own binding.
     */
    lateinit var binding: AdapterMyAlbumsBinding

    lateinit var listener: IAlbumListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_my_albums, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        holder.bindWithData(mList[position])
        // The position is captured when the row is bound, so it goes stale if items move without a
        // rebind.
        holder.binding!!.rlItem.setOnClickListener {
            listener.onClickAlbum(position)
        }
    }

    /**
     * Same effect as assigning listener directly.
     */
    fun setMyListener(mListener: IAlbumListener) {
        listener = mListener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterMyAlbumsBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: MyMediaAlbumModel.EventAlbum) {
            // coverPhoto must be non-null; a null cover throws NullPointerException here.
            binding!!.ivCover.loadImage(item.coverPhoto!!)
            binding!!.tvAlbumName.text = "${item.eventName}"
            // The template turns the count into text, e.g. a count of 12 shows as "12".
            binding!!.tvAlbumCount.text = "${item.mediaCount}"
        }
    }


    interface IAlbumListener {
        fun onClickAlbum(position: Int)
    }
}
