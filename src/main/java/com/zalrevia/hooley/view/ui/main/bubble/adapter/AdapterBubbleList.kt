/*
 * Shows live events as a list of cover bubbles and reports taps back by position. Each bound row
 * loads the event's cover into its avatar view. It also wires the row's overlay to the listener
 * registered through setMListener, which must be set before any tap.
 */
package com.zalrevia.hooley.view.ui.main.bubble.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.databinding.AdapterBubbleListBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

class AdapterBubbleList(internal var mList: MutableList<NotificationCountModel.LiveEvents>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mListener: IBubbleClickListener? = null
    /**
     * Every onCreateViewHolder overwrites this, so it only holds the most recently inflated row;
     * rows use their holder's own binding.
     */
    lateinit var binding: AdapterBubbleListBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_bubble_list, parent, false)
        val view = binding.root

        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // An empty or null cover skips loading, so the image view is cleared.
        if (!TextUtils.isEmpty(mList!![position].eventCover)) {
            holder.binding!!.ivEventAvatar .loadImage(mList!![position].eventCover)
        } else {
            holder.binding!!.ivEventAvatar.setImageDrawable(null)
        }
        // The position is captured at bind time, so the listener gets the index the row had when
        // it was last bound.
        holder.binding!!.rlEventCoverOverlay.setOnClickListener { mListener!!.onBubbleClickListener(position) }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row gets bound.
        return mList?.size ?: 0
    }

    fun setMListener(listener: IBubbleClickListener) {
        mListener = listener
    }

    interface IBubbleClickListener {
        fun onBubbleClickListener(position: Int)
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var binding: AdapterBubbleListBinding? = DataBindingUtil.bind(view)
    }
}
