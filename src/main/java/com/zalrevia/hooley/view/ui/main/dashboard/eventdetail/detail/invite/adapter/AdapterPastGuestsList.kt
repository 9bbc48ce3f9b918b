/*
 * Binds a nullable list of FriendsTable rows into RecyclerView rows that show a name, a "city,
 * state" line and an avatar, plus either an invited marker or a selectable radio button. It also
 * supplies a first-letter label for the indexed scroll bar. Tapping the radio button flips that
 * row's isChecked flag in the list, reports the position through mListener, and then rebinds every
 * row so each check reflects the list. The owner must assign mListener before any row can be
 * tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter

import android.text.TextUtils
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dhruvvaishnav.sectionindexrecyclerviewlib.IndicatorScrollRecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterInviteGuestEventBinding
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso

class AdapterPastGuestsList(private val mList: List<FriendsTable>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IndicatorScrollRecyclerView.SectionedAdapter {

    /**
     * The owner must assign this before a radio button is clicked, because reading an unset
     * lateinit property throws.
     */
    lateinit var mListener: IPastGuestListListener

    /**
     * Holds the binding most recently inflated in onCreateViewHolder, whose root view becomes the
     * new holder's item view.
     */
    internal lateinit var binding: AdapterInviteGuestEventBinding


    interface IPastGuestListListener {
        fun onClickItem(position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterInviteGuestEventBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        try {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_invite_guest_event, parent, false)
        } catch (ignore: InflateException) {

        }

        return ItemViewHolder(binding!!.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = mHolder as ItemViewHolder

        try {

            // Invited rows show the invited button and hide the selector, and other rows do the
            // reverse, so only one of the two is ever visible.
            if (mList!![position].isInvited) {
                holder.binding!!.btnInvited.visibility = View.VISIBLE
                holder.binding!!.rbSelectItem.visibility = View.GONE
            } else {
                holder.binding!!.btnInvited.visibility = View.GONE
                holder.binding!!.rbSelectItem.visibility = View.VISIBLE

            }

            holder.binding!!.tvFriendName.text = mList[position].fullName
            // For example, cityName "Austin" and stateName "TX" give "Austin, TX".
            holder.binding!!.tvAddress.text = mList[position].cityName + ", " + mList[position].stateName

            if (!TextUtils.isEmpty(mList[position].profilePic)) {
                Picasso.with(HooleyMain.mActivity).load(mList[position].profilePic!!).into(holder.binding!!.civFriendAvatar)
            } else {
                holder.binding!!.civFriendAvatar.setImageResource(R.drawable.ic_image_avatar)
            }

            holder.binding!!.civFriendAvatar.setOnClickListener { }

            // The check state is reset from the model on each bind because a recycled view still
            // carries the previous row's state.
            holder.binding!!.rbSelectItem.isChecked = mList[position].isChecked
            holder.binding!!.rbSelectItem.setOnClickListener {
                // The listener uses the position captured at bind time, and notifyDataSetChanged
                // then redraws every row with the new isChecked.
                mList[position].isChecked = !mList[position].isChecked
                mListener.onClickItem(position)
                notifyDataSetChanged()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are shown.
        return mList?.size ?: 0
    }

    override fun getSectionName(position: Int): String {
        // The section label is the first character of fullName, so "Maria" gives "M" and an empty
        // name gives an empty label.
        return (mList!![position].fullName!!.firstOrNull()?.toString() ?: "") + ""
    }

}
