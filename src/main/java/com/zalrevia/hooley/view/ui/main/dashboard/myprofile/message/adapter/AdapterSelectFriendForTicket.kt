/*
 * Lists friends as rows from the people-near-me layout, each showing an avatar, a name, "city,
 * state" and a check mark. The check mark only reflects FriendsTable.isChecked and cannot be
 * toggled directly. A tap on the row goes to ISelectFriend with the adapter position. The listener
 * has to be set through setMyListener before rows are tapped, because it is lateinit.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.view.ui.main.HooleyMain

class AdapterSelectFriendForTicket(private var mList: java.util.ArrayList<FriendsTable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterPeopleNearMeBinding>(LayoutInflater.from(parent.context), R.layout.adapter_people_near_me, parent, false);
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bindWithData(mList[position])
        // the divider is hidden under the last row
        if (position == mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        // Reports only the position; the adapter never changes isChecked itself.
        holder.binding!!.rlParent.setOnClickListener { listener.onClickFriend(position) }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterPeopleNearMeBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: FriendsTable) {

            // Disabled so the user cannot toggle the button directly. A new check state appears
            // only after the item's isChecked changes and the row is bound again.
            binding!!.rbSelectUser.isEnabled = false
            binding!!.rbSelectUser.isChecked = item.isChecked
            if (!TextUtils.isEmpty(item.profilePic)) {
                // A non-empty profilePic is loaded through the loadImage extension; otherwise the
                // bundled avatar is used.
                binding!!.ivUserProfile.loadImage(item.profilePic)
            } else {
                // HooleyMain.mActivity must be set, or reading it throws.
                binding!!.ivUserProfile.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_hooley_avatar))
            }

            binding!!.tvUserName.text = item.fullName
            // Joins the location parts, so cityName "Austin" and stateName "TX" show as "Austin,
            // TX".
            binding!!.tvUserDistance.text = item.cityName + ", " + item.stateName
        }

    }

    /**
     * Set through setMyListener and read when a row is clicked.
     */
    lateinit var listener: ISelectFriend

    fun setMyListener(mListener: ISelectFriend) {
        listener = mListener
    }

    interface ISelectFriend {
        fun onClickFriend(position: Int)
    }

}
