/*
 * Renders friends as rows holding a name, a location line, an avatar and a selection button, and
 * reports button taps to a listener. Row views come from onCreateViewHolder and are wrapped by
 * ItemViewHolder, whose binding onBindViewHolder fills from mList at the given position. mList and
 * mListener are set from outside; mListener has to be set before the first tap.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterSelectFriendsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

import java.util.ArrayList

/**
 * A null mList yields an empty list, and showIcon set to false hides the selection button on each
 * bound row.
 */
class AdapterAddCoHostCreateEvent(
        private val context: Context,
        internal var mList: ArrayList<FriendsTable>?,
        var showIcon: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    internal lateinit var binding: AdapterSelectFriendsBinding
    lateinit var mListener: onListItemRemovedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_select_friends, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {


        val holder = mHolder as ItemViewHolder



        holder.binding!!.tvUserName.text = mList!![position].fullName
        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked
        holder.binding!!.tvUserDistance.visibility = View.VISIBLE

        // currentCity wins when non-empty. Otherwise a non-empty cityName builds "cityName,
        // stateName", and stateName must then be non-null or the !! throws. With neither, the
        // location view is hidden.
        if (!mList!![position].currentCity.isNullOrEmpty()) {
            holder!!.binding!!.tvUserDistance.text = mList!![position].currentCity
        } else if (!mList!![position].cityName.isNullOrEmpty()) {
            holder!!.binding!!.tvUserDistance.text = "${mList!![position].cityName!!}, ${mList!![position].stateName!!}"
        } else {
            holder!!.binding!!.tvUserDistance.visibility = View.GONE
        }


        if (!showIcon) {
            holder!!.binding!!.rbSelectUser.visibility = View.GONE
        }

        // Rows without a profilePic get the bundled avatar so a recycled row never keeps another
        // friend's image.
        if (!TextUtils.isEmpty(mList!![position].profilePic)) {
            holder!!.binding!!.ivUserProfile.loadImage(mList!![position].profilePic)
        } else {
            holder!!.binding!!.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
        }


        // Only the final row drops its divider; for a single-item list, position 0 is both first
        // and last and hides it.
        if (position == mList!!.size - 1)
            holder.binding!!.vBottom.visibility = View.GONE
        else
            holder.binding!!.vBottom.visibility = View.VISIBLE

        // The adapter passes the tapped friend to mListener and does not toggle isChecked itself.
        holder.binding!!.rbSelectUser.setOnClickListener {
            mListener.onListSizeChange(mList!![position])
        }

    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterSelectFriendsBinding? = null
        init {
            binding = DataBindingUtil.bind(v)
        }

    }


    interface onListItemRemovedListener {
        fun onListSizeChange(friend: FriendsTable)
    }

}
