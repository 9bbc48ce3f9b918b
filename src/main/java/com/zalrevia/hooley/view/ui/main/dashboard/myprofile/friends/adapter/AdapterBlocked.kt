/*
 * Shows a list of blocked users, one row each, with their name, city and state, profile picture if
 * any, and the date they were blocked. Each row's unblock button passes that user's id to
 * mlistener. onCreateViewHolder inflates the row layout. Each ItemViewHolder then binds its own
 * view again, and that binding is the one onBindViewHolder uses to fill the row, set the divider
 * and wire the button. mlistener must be assigned before any unblock tap, because it is
 * dereferenced with !!.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.BlockUserListModel
import com.zalrevia.hooley.databinding.AdapterBlockedBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils

class AdapterBlocked(var blockedUsers: ArrayList<BlockUserListModel.BlockUser>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every inflate; rows are filled through each holder's own binding instead.
     */
    lateinit var binding: AdapterBlockedBinding
    var mlistener: IUnblockListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_blocked,
            parent, false
        )
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int = blockedUsers.size

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        (mHolder as ItemViewHolder).bindWithData(blockedUsers[position])

        // The last item has no bottom divider
        if (position == blockedUsers.size - 1) {
            mHolder.binding?.vBottom!!.visibility = View.GONE
        } else {
            mHolder.binding?.vBottom!!.visibility = View.VISIBLE
        }

        mHolder.binding?.btnUnblock!!.setOnClickListener {
            // position is captured when the row is bound. The chosen user's userId must be
            // non-null, or !! throws.
            mlistener!!.onUnBlock(blockedUsers[position].userId!!)
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterBlockedBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: BlockUserListModel.BlockUser) {
            binding?.tvUserName!!.text = item.fullName
            // For example, cityName "Austin" and stateName "TX" show as "Austin, TX". A null part
            // is printed as "null".
            binding?.tvCityState!!.text =
                "${item.cityName}, ${item.stateName}"
            // With no profilePic, no image is loaded for this row.
            if (item.profilePic != null)
                binding?.civProfilePic!!.loadImage(
                    item.profilePic!!
                )
            // blockedOn must be non-null, or !! throws during binding.
            binding?.tvTime!!.text =
                "Blocked on: ${DateUtils.displayDateOnlyForBlockUser(item.blockedOn!!)}"
        }
    }

    interface IUnblockListener {
        fun onUnBlock(userId: String)
    }
}
