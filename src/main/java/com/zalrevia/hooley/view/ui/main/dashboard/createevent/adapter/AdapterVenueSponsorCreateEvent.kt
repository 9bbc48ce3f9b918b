/*
 * Binds FriendsTable entries to selectable rows, each showing a picture, a name and a "city,
 * state" line. Each tap on a row's button is forwarded to a listener together with this adapter's
 * isSponsor flag. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from
 * mList by position. The listener is lateinit, so the caller must set it before the user can tap a
 * row.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter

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

class AdapterVenueSponsorCreateEvent(
    private val context: Context,
    internal var mList: ArrayList<FriendsTable>?,
    private var showIcon: Boolean,
    var isSponsor: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten each time a row is inflated, so it holds only the latest one. Rows are filled
     * through ItemViewHolder.binding, not through this field.
     */
    internal lateinit var binding: AdapterSelectFriendsBinding

    lateinit var mListener: AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_select_friends, parent, false)
        return ItemViewHolder(binding.root);
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // The last row hides its bottom divider. For a list of 4 items, only position 3 has it set
        // to GONE.
        if (position == mList!!.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        if (!showIcon) {
            holder.binding!!.rbSelectUser.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(mList!![position].profilePic)) {
            holder.binding!!.ivUserProfile.loadImage(mList!![position].profilePic)
        } else {
            // A missing or empty picture falls back to the app's avatar drawable, set directly on
            // the view.
            holder.binding!!.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
        }

        holder.binding!!.tvUserName.text = mList!![position].fullName

        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked

        holder.binding!!.tvUserDistance.visibility = View.VISIBLE

        holder.binding!!.tvUserDistance.text = "" + mList!![position].cityName + ", " + mList!![position].stateName

        // The listener receives the entry at the position bound here. The entry's isChecked flag
        // is not updated by this adapter.
        holder.binding!!.rbSelectUser.setOnClickListener {
            mListener.onListSizeChange(mList!![position], isSponsor)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so onBindViewHolder is never called and its mList!!
        // assertions are not reached.
        return if (mList == null) 0 else mList!!.size
    }

    interface onVenueSponsorListChangeListener {

        fun onListSizeChange(friend: FriendsTable, isSponsor: Boolean)
    }

    inner class ItemViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterSelectFriendsBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }
}
