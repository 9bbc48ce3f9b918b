/*
 * Shows a list of friends as rows with a name, a location line, an avatar and a selection button.
 * onCreateViewHolder inflates the row layout, and ItemViewHolder binds to it. onBindViewHolder
 * fills each row by position from mList and forwards selector clicks to mListener. The caller owns
 * both mList and mListener.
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
 * mList may be null, and getItemCount then reports zero rows; showIcon decides whether the
 * selection button is hidden on every row.
 */
class AdapterAddCoHost(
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


        val holder = mHolder as AdapterAddCoHost.ItemViewHolder



        holder.binding!!.tvUserName.text = mList!![position].fullName
        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked
        holder.binding!!.tvUserDistance.visibility = View.VISIBLE

        // Location falls back in order: a non-empty currentCity, else cityName and stateName (A
        // and B give "A, B"), else the view is hidden. The VISIBLE reset above lets a recycled row
        // that was hidden show its text again.
        if (!mList!![position].currentCity.isNullOrEmpty()) {
            holder!!.binding!!.tvUserDistance.text = mList!![position].currentCity
        } else if (!mList!![position].cityName.isNullOrEmpty()) {
            holder!!.binding!!.tvUserDistance.text = "${mList!![position].cityName}, ${mList!![position].stateName}"
        } else {
            holder!!.binding!!.tvUserDistance.visibility = View.GONE
        }


        // This only hides the button; nothing in this method makes it visible again.
        if (!showIcon) {
            holder!!.binding!!.rbSelectUser.visibility = View.GONE
        }

        // A null or empty profilePic shows the bundled avatar instead of loading an image.
        if (!TextUtils.isEmpty(mList!![position].profilePic)) {
            holder!!.binding!!.ivUserProfile.loadImage(mList!![position].profilePic)
        } else {
            holder!!.binding!!.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
        }


        // The bottom divider is hidden only on the last row: with three items, position 2 hides it
        // and positions 0 and 1 show it.
        if (position == mList!!.size - 1)
            holder.binding!!.vBottom.visibility = View.GONE
        else
            holder.binding!!.vBottom.visibility = View.VISIBLE

        // The click passes the friend at the bound position to the listener and leaves isChecked
        // unchanged. mListener must be assigned before any click, or the lateinit access throws.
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
