/*
 * Shows a list of FriendsTable entries as selectable rows, each with a profile picture, a name,
 * "city, state" text and a radio button that mirrors the entry's isChecked flag.
 * onCreateViewHolder inflates the row through data binding, ItemViewHolder gets that binding back
 * from the row view, and onBindViewHolder fills it from mList. Tapping a row flips isChecked in
 * the list entry itself, so mList holds the selection state. It then reports the change to
 * mlistener, which must be set before any tap, and redraws every row.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBinding
import com.squareup.picasso.Picasso

class AdapterSelectFriendForCustom(private val context: Context, internal var mList: List<FriendsTable>?) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Receives every selection change and stays null until setMListener or a direct assignment
     * sets it.
     */
    var mlistener: ISelectRemoveFriendListener? = null

    interface ISelectRemoveFriendListener {
        fun onFriendSelected(friend: FriendsTable, isAdded: Boolean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<AdapterPeopleNearMeBinding>(LayoutInflater.from(parent.context), R.layout.adapter_people_near_me, parent, false)
        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(mHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {

        val holder = mHolder as ItemViewHolder
        holder.binding!!.rbSelectUser.visibility = View.VISIBLE
        // Only the last row hides its vBottom view; with three friends, position 2 hides it and
        // positions 0 and 1 show it.
        if (position == mList!!.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }
        // A null or empty picture path loads the avatar drawable instead, and that same drawable
        // is the placeholder while a URL loads.
        if (!TextUtils.isEmpty(mList!![position].profilePic)) {
            Picasso.with(context)
                    .load(mList!![position].profilePic)
                    .placeholder(R.drawable.ic_image_avatar)
                    .into(holder.binding!!.ivUserProfile)
        } else {
            Picasso.with(context)
                    .load(R.drawable.ic_image_avatar)
                    .placeholder(R.drawable.ic_image_avatar)
                    .into(holder.binding!!.ivUserProfile)

        }

        holder.binding!!.tvUserName.text = mList!![position].fullName
        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked


        holder.binding!!.tvUserDistance.visibility = View.VISIBLE
        holder.binding!!.tvUserDistance.text = "" + mList!![position].cityName + ", " + mList!![position].stateName


        // Toggles the friend's selection and reports the change to the listener
        holder.binding!!.rlParent.setOnClickListener {
            // Both branches set the flipped state on the radio button and on the list entry before
            // calling the listener, so the listener receives the entry with its new isChecked
            // value.
            if (!mList!![position].isChecked) {

                holder.binding!!.rbSelectUser.isChecked = true
                mList!![position].isChecked = true
                mlistener!!.onFriendSelected(mList!![position], true)

            } else {

                holder.binding!!.rbSelectUser.isChecked = false
                mList!![position].isChecked = !mList!![position].isChecked
                mlistener!!.onFriendSelected(mList!![position], false)

            }
            // Rebinding all rows reads isChecked back from mList, so every radio button matches
            // the list after the change.
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return mList?.size ?: 0
    }

    fun setMListener(listener: ISelectRemoveFriendListener) {
        this.mlistener = listener
    }


    inner class ItemViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        internal var binding: AdapterPeopleNearMeBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }
}
