/*
 * Shows a list of FriendsTable rows in a RecyclerView, with name, location, avatar and a radio
 * check, and changes how a tap selects rows according to the "call_type" string read from
 * ZalreVia.db. Selection is kept in two places, the adapter's selectedPosition and each row's
 * isChecked flag, and onBindViewHolder reconciles them on every bind. Taps in ADD_CO_HOST and
 * ADD_VENUE modes report the row through ISelectFriendListener, which must be set before such a
 * tap because it is dereferenced with !!.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterSelectFriendsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

/**
 * Display the list of user friends
 * param context
 */
class AdapterSelectFriends(private val context: Context, internal var mList: List<FriendsTable>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means no row is selected. In ADD_HOST, GIFT_FRIEND and CREATE_MESSAGE modes, binding
     * rewrites each row's isChecked from this value.
     */
    private var selectedPosition = -1
    var mlistener: ISelectFriendListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterSelectFriendsBinding>(LayoutInflater.from(parent.context), R.layout.adapter_select_friends, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = mHolder as ItemViewHolder

        // Holders are recycled, so every visibility and text is set on each bind instead of
        // relying on what a previous row left behind.
        holder.binding!!.rbSelectUser.visibility = View.VISIBLE
        holder.binding!!.tvUserName.text = mList!![position].fullName
        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked
        holder.binding!!.tvUserDistance.visibility = View.VISIBLE

        // A non-null currentCity wins, even when empty. Otherwise cityName and stateName are
        // joined, so "Springfield" and "IL" show "Springfield, IL", and stateName must then be
        // non-null or !! throws.
        val currentCityValue = mList!![position].currentCity
        if (currentCityValue != null) {
            holder.binding!!.tvUserDistance.text = currentCityValue
        } else {
            val cityName = mList!![position].cityName
            if (cityName != null && cityName.isNotEmpty()) {
                holder.binding!!.tvUserDistance.text = cityName + ", " + mList!![position].stateName!!
            } else {
                holder.binding!!.tvUserDistance.visibility = View.GONE
            }
        }

        // Only the last row hides its divider: with 3 rows, position 2 has none.
        if (position == mList!!.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(mList!![position].profilePic)) {
            holder.binding!!.ivUserProfile.loadImage(mList!![position].profilePic)
        } else {
            holder.binding!!.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
        }

        // The listener captures the position from bind time; each branch calls
        // notifyDataSetChanged, so rows rebind and get fresh listeners.
        holder.binding!!.rlParent.setOnClickListener {
            if (ZalreVia.db.getString("call_type") == "ADD_HOST") {
                selectedPosition = position
                notifyDataSetChanged()
            } else if (ZalreVia.db.getString("call_type") == "GIFT_FRIEND") {
                selectedPosition = position
                notifyDataSetChanged()
            } else if (ZalreVia.db.getString("call_type") == "CREATE_MESSAGE") {
                selectedPosition = position
                notifyDataSetChanged()
            } else if (ZalreVia.db.getString("call_type") == "ADD_CO_HOST") {

                // ADD_CO_HOST is multi-select. Each tap toggles only this row and reports it to
                // onFriendSelected in both states, so the receiver must read isChecked to tell an
                // add from a removal.
                if (!mList!![position].isChecked) {
                    holder.binding!!.rbSelectUser.isChecked = true
                    mList!![position].isChecked = true
                    mlistener!!.onFriendSelected(mList!![position])
                } else {
                    holder.binding!!.rbSelectUser.isChecked = false
                    mList!![position].isChecked = !mList!![position].isChecked
                    mlistener!!.onFriendSelected(mList!![position])
                }
                notifyDataSetChanged()
            } else if (ZalreVia.db.getString("call_type") == "ADD_VENUE") {
                // ADD_VENUE is single-select through the flags. All flags are cleared first, so
                // the toggle below always leaves the tapped row true.
                mList!!.forEach {
                    it.isChecked = false
                }
                selectedPosition = position
                mList!![position].isChecked = !mList!![position].isChecked
                mlistener!!.onVenueSelected(mList!![position])
                notifyDataSetChanged()
            } else {
                // Other modes toggle only the tapped row. selectedPosition is recorded, but the
                // bind logic below does not reapply it in these modes.
                selectedPosition = position
                mList!![position].isChecked = !mList!![position].isChecked
                notifyDataSetChanged()
            }
        }

        // In these single-select modes the stored flag follows selectedPosition on each bind. The
        // selected row's flag is set to true and every other row is reset to false.
        if (ZalreVia.db.getString("call_type") == "ADD_HOST" || ZalreVia.db.getString("call_type") == "GIFT_FRIEND") {

            if (selectedPosition == position) {
                mList!![position].isChecked = true
            } else {
                mList!![position].isChecked = false
            }
        } else if (ZalreVia.db.getString("call_type") == "CREATE_MESSAGE") {
            if (selectedPosition == position) {
                mList!![position].isChecked = true
            } else {
                mList!![position].isChecked = false
            }
        }
        // Runs after the mode rules so the radio shows the reconciled flag, replacing the value
        // set earlier in this bind.
        holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked


    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so the !! uses in binding are not reached.
        return mList?.size ?: 0
    }

    fun setMListener(listener: ISelectFriendListener) {
        this.mlistener = listener
    }

    /**
     * Callbacks for the two modes whose taps are reported to the caller.
     */
    interface ISelectFriendListener {
        fun onFriendSelected(friend: FriendsTable)
        fun onVenueSelected(friend: FriendsTable)
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Bound to the root inflated in onCreateViewHolder. The type is nullable, so each use
         * unwraps it with !!.
         */
        internal var binding: AdapterSelectFriendsBinding?

        init {
            binding = DataBindingUtil.bind(v)

        }

    }
}
