/*
 * Shows a list of FriendsTable rows in a RecyclerView for picking people to invite, with a letter
 * indicator for fast scrolling. Each row shows an optional section header, the name, an optional
 * city and state, an avatar, and either an invited button or a checkbox. Tapping the checkbox
 * flips that row's isChecked in the shared list and passes the position to mListener, but only
 * while FriendsInviteFragment.isSearchLoaded is true. mListener must be set before any checkbox is
 * tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter

import android.content.Context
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
import com.zalrevia.hooley.databinding.AdapterInviteHooleyFriendsBinding
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.FriendsInviteFragment
import com.squareup.picasso.Picasso

class AdapterInviteHooleyFriends(private val context: Context, private val mList: List<FriendsTable>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IndicatorScrollRecyclerView.SectionedAdapter {
    /**
     * Because this is lateinit, a checkbox tap before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: IInviteHooleyFriendClickListener

    /**
     * Each onCreateViewHolder call overwrites this with the newest row; bound rows use the
     * holder's own binding instead.
     */
    internal lateinit var binding: AdapterInviteHooleyFriendsBinding

    interface IInviteHooleyFriendClickListener {
        fun onClickCheckItem(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        try {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                    R.layout.adapter_invite_hooley_friends, parent, false
            )
        } catch (e: InflateException) {

        }

        // The holder wraps the inflated root and binds it again to get its own binding.
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        try {
            // The header value picks the row's header: "typehooleyfriend" gives "Hooley Friends",
            // "headerhooleyuser" gives "Hooley Users", and any other value hides the header.
            // Visibility is set in every branch because recycled rows keep their old state.
            if (mList!![position].header == "typehooleyfriend") {
                holder.binding!!.llHeader.visibility = View.VISIBLE
                holder.binding!!.tvHeaderText.text = "Hooley Friends"
            } else if (mList[position].header == "headerhooleyuser") {
                holder.binding!!.llHeader.visibility = View.VISIBLE
                holder.binding!!.tvHeaderText.text = "Hooley Users"
            } else {
                holder.binding!!.llHeader.visibility = View.GONE
            }
            holder.binding!!.tvFriendName.text = mList[position].fullName

            // The location appears only when cityName is non-empty, and the state follows a comma,
            // so city "Austin" with state "TX" shows "Austin, TX".
            if (!TextUtils.isEmpty(mList[position].cityName)) {
                holder.binding!!.tvLocationName.visibility = View.VISIBLE
                holder.binding!!.tvLocationName.text = mList[position].cityName + ", " + mList[position].stateName
            } else {
                holder.binding!!.tvLocationName.visibility = View.GONE
            }

            // Rows with an empty picture get the default avatar, so a recycled row never keeps the
            // previous person's image.
            if (!TextUtils.isEmpty(mList[position].profilePic)) {
                Picasso.with(context).load(mList[position].profilePic).into(holder.binding!!.ivFriendAvatar)
            } else {
                holder.binding!!.ivFriendAvatar.setImageResource(R.drawable.ic_image_avatar)
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The checkbox state is taken from the model on every bind, because a recycled view may
        // still show another row's state.
        holder.binding!!.cbAddFriend.isChecked = mList!![position].isChecked

        // Invited rows show the button instead of the checkbox, so they cannot be selected again.
        if (mList[position].isInvited) {
            holder.binding!!.btnInvited.visibility = View.VISIBLE
            holder.binding!!.cbAddFriend.visibility = View.GONE
        } else {
            holder.binding!!.btnInvited.visibility = View.GONE
            holder.binding!!.cbAddFriend.visibility = View.VISIBLE
        }

        // The listener captures the position at bind time.
        holder.binding!!.cbAddFriend.setOnClickListener {
            if (FriendsInviteFragment.isSearchLoaded) {

                mList[position].isChecked = !mList[position].isChecked
                holder.binding!!.cbAddFriend.isChecked = mList[position].isChecked

                mListener.onClickCheckItem(position)
            }
        }

        holder.binding!!.ivFriendAvatar.setOnClickListener {}

        holder.binding!!.rlItem.setOnClickListener {}
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows.
        return mList?.size ?: 0
    }

    override fun getSectionName(position: Int): String {
        // Uses the first character of fullName, so the name must be non-null; an empty name gives "".
        return mList!![position].fullName!!.firstOrNull()?.toString() ?: ""
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Binding to the already inflated view gives this holder its own binding.
         */
        internal var binding: AdapterInviteHooleyFriendsBinding? = DataBindingUtil.bind(v)

    }
}
