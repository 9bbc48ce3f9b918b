/*
 * Shows a read-only list of venue entries, each with a picture, name and place, in the
 * people-near-me row layout. The row's selection radio button is hidden. The picture is loaded
 * with Picasso, or a fixed avatar is shown when no URL is given. The place line shows "city,
 * state" and is hidden when the city is empty.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetManageEvent
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBinding
import com.squareup.picasso.Picasso

class AdapterManageUsers(
    private val context: Context,
    internal var mList: List<GetManageEvent.Venue>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself;
        // ItemViewHolder then gets its binding from this root view.
        val binding = DataBindingUtil.inflate<AdapterPeopleNearMeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_people_near_me,
            parent,
            false
        )
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = mHolder as ItemViewHolder
        val binding = holder.binding!!
        // This list only displays entries, so the selection control is hidden on every row.
        binding.rbSelectUser.visibility = View.GONE
        // A null or empty URL sets the avatar directly and makes no request; otherwise the
        // placeholder shows until Picasso delivers the image.
        if (!TextUtils.isEmpty(mList[position].profilePic)) {
            Picasso.with(context)
                .load(mList[position].profilePic)
                .placeholder(R.drawable.ic_image_avatar)
                .into(binding.ivUserProfile)
        } else {
            binding.ivUserProfile.setImageResource(R.drawable.ic_hooley_avatar)
        }
        binding.tvUserName.text = mList[position].fullName
        // Reset to VISIBLE first because a recycled row may have been hidden for an earlier item;
        // e.g. city "Austin" with state "TX" shows "Austin, TX".
        binding.tvUserDistance.visibility = View.VISIBLE
        if (!mList[position].cityName.isNullOrEmpty()) binding.tvUserDistance.text =
            mList[position].cityName + ", " + mList[position].stateName
        else binding.tvUserDistance.visibility = View.GONE
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AdapterPeopleNearMeBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }
}
