/*
 * Displays a selectable list of friends, one row per FriendsTable, and reports taps on a row's
 * selection button to a listener. Each bind fills the row with an avatar, the full name, the
 * checked state from the item and a location line. The adapter never changes the list or isChecked
 * itself; the listener gets the tapped friend and must update the data. mListener must be assigned
 * before the first tap, and a null list shows as empty.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterSelectFriendsBinding
import com.squareup.picasso.Picasso

import java.util.ArrayList

class AdapterAddTags(private val context: Context, internal var mList: ArrayList<FriendsTable>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each onCreateViewHolder overwrites this, so it refers only to the most recently inflated
     * row; binding uses the holder's own binding instead.
     */
    internal lateinit var binding: AdapterSelectFriendsBinding
    /**
     * lateinit: a tap before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: onListItemRemovedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_select_friends, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // No divider below the last item
        if (position == mList!!.size - 1)
            holder.binding!!.vBottom.visibility = View.GONE
        else
            holder.binding!!.vBottom.visibility = View.VISIBLE

        // TextUtils.isEmpty is true for both null and "", so either case falls back to the bundled
        // avatar; otherwise Picasso shows a placeholder until the remote picture loads.
        if (!TextUtils.isEmpty(mList!![position].profilePic)) {
            Log.e("pic", mList!![position].profilePic)
            Picasso.with(context)
                    .load(mList!![position].profilePic)
                    .placeholder(R.drawable.ic_image_avatar)
                    .into(holder.binding!!.ivUserProfile)
        } else {
            holder.binding!!.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
        }
        holder.binding!!.tvUserName.text = mList!![position].fullName
        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked
        // Reset to visible first because a recycled row may have been hidden by an earlier bind.
        holder.binding!!.tvUserDistance.visibility = View.VISIBLE
        // A non-empty currentCity wins; otherwise cityName and stateName are joined, e.g. "" with
        // "Austin" and "TX" gives "Austin, TX"; with no cityName the line is hidden.
        if (mList!![position].currentCity == null || mList!![position].currentCity!!.isEmpty())
            if (mList!![position].cityName == null || mList!![position].cityName!!.isEmpty()) {
                holder.binding!!.tvUserDistance.visibility = View.GONE
            } else {
                holder.binding!!.tvUserDistance.text = mList!![position].cityName + ", " + mList!![position].stateName
            }
        else
            holder.binding!!.tvUserDistance.text = mList!![position].currentCity

        // The lambda captures position at bind time and passes the item itself, not its index, to
        // the listener.
        holder.binding!!.rbSelectUser.setOnClickListener {
            mListener.onListSizeChange(mList!![position])
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind runs.
        return if (mList == null) 0 else mList!!.size
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterSelectFriendsBinding? = null

        init {
            // Binds the view already inflated in onCreateViewHolder rather than inflating a new
            // one.
            binding = DataBindingUtil.bind(v)
        }
    }

    interface onListItemRemovedListener {
        fun onListSizeChange(friend: FriendsTable)
        fun onListAdd()
    }
}
