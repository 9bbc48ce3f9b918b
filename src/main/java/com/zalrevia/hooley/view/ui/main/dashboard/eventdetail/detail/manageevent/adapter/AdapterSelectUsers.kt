/*
 * Lists FriendsTable entries with a radio button and reports taps to an ISelectFriendListener. The
 * selection state lives in each item's isChecked field, which the click handler changes in place;
 * bindWithData copies it onto the radio button. In single-selection mode a tap clears every item
 * and checks the tapped one; otherwise a tap toggles only that item. In both modes the listener
 * gets the tapped item and the whole list is redrawn. mlistener must be set before any tap, since
 * it is called with !!.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

class AdapterSelectUsers(
    var mList: ArrayList<FriendsTable>,
    var singleSelection: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding of the most recently created row; each holder keeps its own binding
     * for binding and clicks.
     */
    lateinit var binding: AdapterPeopleNearMeBinding

    var mlistener : ISelectFriendListener? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_people_near_me, parent, false
        )
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = mHolder as ItemViewHolder

        // The vBottom divider shows under every row except the last; with 3 items, positions 0 and
        // 1 show it and position 2 hides it.
        if (position != mList.size - 1)
            holder.binding!!.vBottom.visibility = View.VISIBLE
        else
            holder.binding!!.vBottom.visibility = View.GONE

        val item: FriendsTable = mList[position]

        holder.bindWithData(item)
        // The handler captures the position from this bind; notifyDataSetChanged after each tap
        // rebinds the rows with fresh handlers.
        holder.binding!!.rlParent.setOnClickListener {
            // Tapping a row that is already checked leaves it checked and calls the listener again
            // with the same item.
            if (singleSelection) {
                for (i in mList.indices) {
                    mList[i].isChecked = false
                }
                mList[position].isChecked = true
                mlistener!!.onFriendSelected(mList[position])
                notifyDataSetChanged()
            } else {
                // The listener is called on both check and uncheck, so callers must read isChecked
                // to tell which happened.
                if (!mList[position].isChecked) {
                    holder.binding!!.rbSelectUser.isChecked = true
                    mList[position].isChecked = true
                    mlistener!!.onFriendSelected(mList[position])
                } else {
                    holder.binding!!.rbSelectUser.isChecked = false
                    mList[position].isChecked = !mList[position].isChecked
                    mlistener!!.onFriendSelected(mList[position])
                }
                notifyDataSetChanged()
            }
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterPeopleNearMeBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: FriendsTable) {
            binding!!.tvUserName.text = item.fullName
            // Reset to VISIBLE because a recycled row may have hidden this view for an earlier
            // item without a city.
            binding!!.tvUserDistance.visibility = View.VISIBLE
            if (!item.cityName.isNullOrEmpty()) binding!!.tvUserDistance.text =
                item.cityName + ", " + item.stateName
            else binding!!.tvUserDistance.visibility = View.GONE
            if (!TextUtils.isEmpty(item.profilePic)) binding!!.ivUserProfile.loadImage(item.profilePic)
            else binding!!.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
            // Taken from the model so that a recycled row does not keep the previous item's
            // checked state.
            binding!!.rbSelectUser.isChecked = item.isChecked
        }
    }

    /**
     * Implemented by the screen that owns the list; it receives the tapped item after its
     * isChecked has been updated.
     */
    interface ISelectFriendListener {
        fun onFriendSelected(friend: FriendsTable)
    }
}
