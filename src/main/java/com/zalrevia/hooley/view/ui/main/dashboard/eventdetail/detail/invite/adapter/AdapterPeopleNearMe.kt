/*
 * Shows nearby users in a RecyclerView, with each row giving a Glide-loaded profile picture, a
 * full name and a distance in miles. The list is an internal var, so code in the same module can
 * swap it out. A null list shows no rows.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNearByMeModel
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBinding
import java.text.DecimalFormat

class AdapterPeopleNearMe(private val context: Context , internal var mList: ArrayList<EventInviteNearByMeModel.UserNearMe>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterPeopleNearMeBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Each row gets a fresh binding here, and ItemViewHolder binds to the same root view again
        // to reach it.
        val binding: AdapterPeopleNearMeBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_people_near_me, parent, false)

        return ItemViewHolder(binding.root)
    }


    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = mHolder as ItemViewHolder

        // The picture is requested only for a non-empty URL; otherwise the image view is
        // cleared.
        if (!TextUtils.isEmpty(mList!![position].profilePicUrl)) {
            Glide.with(context)
                    .load(mList!![position].profilePicUrl)
                    .into(holder.binding!!.ivUserProfile)
        } else {
            // Clearing also cancels any Glide load still running for this view from the row it
            // last showed.
            Glide.with(context).clear(holder.binding!!.ivUserProfile)
        }
        holder.binding!!.tvUserName.text = mList!![position].fullName
        // The "##.##" pattern keeps at most two decimals and drops trailing zeros, so 3.456 shows
        // "3.46 miles" and 2.0 shows "2 miles".
        holder.binding!!.tvUserDistance.text = StringBuilder().append(DecimalFormat("##.##").format(mList!![position].distance)).append(" miles").toString()
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is never called.
        return mList?.size ?: 0
    }
}
