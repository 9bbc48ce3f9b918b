/*
 * Shows nearby users as rows that can be picked for an event invite. Each row has an avatar, a
 * name, and either an "invited" marker or a radio button. Each row's selection is stored on its
 * model item in isChecked, so it survives view recycling. A radio click flips that flag and
 * reports the row position to the listener. setMListener must run before any click.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNearByMeModel
import com.zalrevia.hooley.databinding.AdapterPeopleNearMeBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

/**
 * A null mList makes getItemCount return 0, so onBindViewHolder is not called for it.
 */
class AdapterSelectInviteGuest(private val context: Context, internal var mList: List<EventInviteNearByMeModel.UserNearMe>?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * lateinit: a radio click before setMListener throws UninitializedPropertyAccessException.
     */
    lateinit var mlistener: ISelectFriendListener
    private var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterPeopleNearMeBinding>(LayoutInflater.from(parent.context), R.layout.adapter_people_near_me, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates ItemViewHolder, so this cast holds.
        val holder = mHolder as ItemViewHolder

        if (!TextUtils.isEmpty(mList!![position].profilePicUrl)) {
            holder.binding!!.ivUserProfile.loadImage(mList!![position].profilePicUrl!!)
        } else
            holder.binding!!.ivUserProfile.setImageResource(R.drawable.ic_image_avatar)

        /* Event invited.*/
        if (mList!![position].isInvited) {
            holder.binding!!.rbSelectUser.visibility = View.GONE
            holder.binding!!.btnInvited.visibility = View.VISIBLE
            // Clearing the check stops a recycled row from showing an earlier row's selection.
            holder.binding!!.rbSelectUser.isChecked = false
        } else {
            holder.binding!!.btnInvited.visibility = View.GONE
            holder.binding!!.rbSelectUser.visibility = View.VISIBLE
            // The checked state comes from the model, so a recycled view shows this item's state.
            holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked
        }
        holder.binding!!.tvUserName.text = mList!![position].fullName
        holder.binding!!.tvUserDistance.visibility = View.GONE
        holder.binding!!.ivUserProfile.setOnClickListener { v -> }

        holder.binding!!.rbSelectUser.setOnClickListener { v ->
            selectedPosition = position
            // For example, isChecked false becomes true, the button shows checked, and the
            // listener gets this position.
            mList!![position].isChecked = !mList!![position].isChecked
            holder.binding!!.rbSelectUser.isChecked = mList!![position].isChecked
            mlistener.onFriendSelected(position)
        }

    }

    override fun getItemCount(): Int {
        return if (mList == null) 0 else mList!!.size
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterPeopleNearMeBinding? = null

        init {
            // Binds to the root view that onCreateViewHolder inflated from adapter_people_near_me.
            binding = DataBindingUtil.bind(v)
        }
    }

    fun setMListener(listener: ISelectFriendListener) {
        this.mlistener = listener
    }

    interface ISelectFriendListener {
        fun onFriendSelected(position: Int)
    }
}
