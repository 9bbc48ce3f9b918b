/*
 * Displays nearby events as cards built from one layout, each filled from the event detail of its
 * list entry. onCreateViewHolder inflates a card, ItemViewHolder binds that view again to reach
 * its widgets, and onBindViewHolder fills the card and wires its buttons. Taps on like, share,
 * follow, attend and view event are passed by position to an IEventInterface. Cancel calls
 * onBackPressed on the shared BaseActivity.activity.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MapListFinalModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.databinding.DialogViewEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity

class AdapterViewMapEvents(val mList: ArrayList<MapListFinalModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Assigned only through setMyListener; any tap before that throws
     * UninitializedPropertyAccessException, because the field is lateinit.
     */
    lateinit var listener: IEventInterface

    /**
     * Overwritten by every onCreateViewHolder call, so it holds the most recently inflated card
     * rather than a particular row. Row code uses the holder's own binding instead.
     */
    lateinit var binding: DialogViewEventBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.dialog_view_event, parent, false)
        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        mList[position].eventDetail.let { holder.bindWithData(it) }
        holder.binding!!.llCancel.setOnClickListener { BaseActivity.activity.onBackPressed() }
        // Each lambda captures the position at bind time. If mList changes without a rebind, the
        // listener receives that old index.
        holder.binding!!.llLike.setOnClickListener { listener.onClickLike(position) }
        holder.binding!!.llShare.setOnClickListener {
            // The event id is stored in the shared Constants.EVENTID before the share callback
            // runs.
            Constants.EVENTID = mList[position].eventDetail.eventId.toString()
            listener.onClickShare(position)
        }
        holder.binding!!.llFollow.setOnClickListener { listener.onClickFollow(position) }
        holder.binding!!.llAttend.setOnClickListener { listener.onClickAttend(position) }
        holder.binding!!.btnViewEvent.setOnClickListener { listener.onClickViewEvent(position) }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: DialogViewEventBinding? = null

        init {
            // DataBindingUtil.bind returns the binding that inflate already attached to this view,
            // so cards from onCreateViewHolder get a non-null binding.
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(obj: NearByEventListFeedModel.EventDetail) {
            if (obj.isLive) {
                binding!!.rlLive.setVisibility(View.VISIBLE)
            } else {
                binding!!.rlLive.setVisibility(View.GONE)
            }
            val coverPhoto = obj.coverPhoto
            // Only the first cover photo is shown. A null list throws NullPointerException, and an
            // empty list throws IndexOutOfBoundsException.
            binding!!.ivEventCover.loadImage(coverPhoto!![0])
            binding!!.tvCount.setText(obj.interestedCount.toString())

            binding!!.ivLike.setChecked(obj.isLiked)
            binding!!.ivFollow.setChecked(obj.isFollowed)
            binding!!.ivAttend.setChecked(obj.isAttended)
            binding!!.eventName.setText(obj.eventName)
            binding!!.eventLocation.setText(obj.address)
            // startTime is converted to a local date and shown without the time of day; a null
            // startTime throws.
            binding!!.eventTime.setText(DateUtils.displayDateOnly(DateUtils.getLocalDate(obj.startTime!!)))

            // If eventType matches none of the three constants, the badge tint, icon and text stay
            // as the layout set them or as a previous event left them on this recycled card.
            when (obj.eventType) {
                Constants.CONST_FREE -> {
                    binding!!.rlFree.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.green)))
                    binding!!.ivType.setImageResource(R.drawable.ic_free)
                    binding!!.tvType.setText("Free Event")
                }
                Constants.CONST_PAID -> {
                    binding!!.rlFree.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.orange)))
                    binding!!.ivType.setImageResource(R.drawable.ic_paid_event)
                    binding!!.ivType.setColorFilter(ContextCompat.getColor(BaseActivity.activity, android.R.color.white), PorterDuff.Mode.SRC_IN)
                    binding!!.tvType.setText("Paid Event")
                }
                Constants.CONST_CHARITY -> {
                    binding!!.rlFree.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.green)))
                    binding!!.ivType.setImageResource(R.drawable.ic_charity_tag)
                    binding!!.tvType.setText("Charity Event")
                }
            }
        }
    }

    /**
     * Every callback receives the row position that was captured when the card was bound, not a
     * position read at tap time.
     */
    interface IEventInterface {
        fun onClickLike(position: Int)
        fun onClickShare(position: Int)
        fun onClickFollow(position: Int)
        fun onClickAttend(position: Int)
        fun onClickViewEvent(position: Int)
    }

    /**
     * Must be called before the first tap on any card, since listener is lateinit and has no
     * default.
     */
    fun setMyListener(listener: IEventInterface) {
        this.listener = listener
    }

}
