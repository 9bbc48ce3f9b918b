/*
 * Shows a list of FriendsTable guests in a RecyclerView. Each row has a name, a "city, state"
 * line, a profile picture or a default avatar, and a close icon shown only for editable items.
 * onCreateViewHolder inflates the row with data binding, ItemViewHolder binds the same root view,
 * and bindWithData fills it. onBindViewHolder then sets the divider and wires the close tap to the
 * IGuestListener registered through setMyListener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterGuestsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

class AdapterViewGuests(var mList: ArrayList<FriendsTable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mListener: IGuestListener
    /**
     * Reassigned on every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each row is updated through its own holder's binding instead.
     */
    lateinit var binding: AdapterGuestsBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_guests, parent, false)
        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        holder.bindWithData(mList[position])

        // the last row has no bottom divider
        if (position == mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        // The click looks up mList[position] when tapped, using the position captured at bind
        // time, and hands that item to the listener.
        holder.binding!!.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mListener.onClickRemoveFriend(mList[position])
            }
        })

    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterGuestsBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: FriendsTable) {
            binding!!.tvHostName.setText(item.fullName)
            // Plain concatenation, e.g. cityName "Austin" and stateName "TX" give "Austin, TX".
            binding!!.tvHostLocation.text = item.cityName + ", " + item.stateName

            // TextUtils.isEmpty covers both null and "", so the !! below is reached only with a
            // non-empty URL; otherwise the bundled avatar is shown.
            if (!TextUtils.isEmpty(item.profilePic)) {
                binding!!.ivHostPic.loadImage(item.profilePic!!)
            } else {
                binding!!.ivHostPic.setImageResource(R.drawable.ic_hooley_avatar)

            }

            if (item.isEdit) {
                binding!!.ivClose.visibility = View.VISIBLE
            } else {
                binding!!.ivClose.visibility = View.GONE
            }
        }

    }


    /**
     * Must be called before any close tap, since reading the lateinit mListener earlier throws
     * UninitializedPropertyAccessException.
     */
    fun setMyListener(listener: IGuestListener) {
        this.mListener = listener
    }

    interface IGuestListener {
        fun onClickRemoveFriend(item: FriendsTable)
    }
}
