/*
 * Shows a chat stream as a list where each entry is drawn as either a message row or a date
 * separator, chosen by the entry's type field. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on that mapping, since binding casts the holder by type. The first
 * row gets a top margin, and avatar taps are forwarded to mListener, which must be set before any
 * avatar is tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetChatStreamModel
import com.zalrevia.hooley.databinding.AdapterEventChatDateBinding
import com.zalrevia.hooley.databinding.AdapterEventChatItemBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils

class AdapterEventChat(val mList: ArrayList<GetChatStreamModel.ChatStream>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Lateinit, so an avatar tap before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: ChatItemClickListener
    /**
     * Holds only the most recently inflated message binding; each holder keeps its own binding.
     */
    lateinit var itemBinding: AdapterEventChatItemBinding
    lateinit var dateBinding: AdapterEventChatDateBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                itemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_event_chat_item, parent, false)
                ItemViewHolder(itemBinding.root)
            }
            1 -> {
                dateBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_event_chat_date, parent, false)
                ItemDateViewHolder(dateBinding.root)
            }
            else -> {
                itemBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_event_chat_item, parent, false)
                ItemViewHolder(itemBinding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Must branch exactly as getItemViewType does: type 5, for example, becomes view type 0,
        // so the else branch also casts to ItemViewHolder.
        when (mList[position].type) {


            0 -> {
                val itemHolder = holder as ItemViewHolder
                val relParams = itemHolder.binding.rlParent.layoutParams as RecyclerView.LayoutParams
                // Margins on layout params are in pixels. Other positions reset to 0 because a
                // recycled holder may still carry the margin from position 0.
                if (position == 0) {
                    relParams.topMargin = 250
                } else {
                    relParams.topMargin = 0
                }
                // Assigning the params back makes the view request a new layout with the changed
                // margin.
                itemHolder.binding.rlParent.layoutParams = relParams
                itemHolder.bindWithData(mList[position])
                // The lambda reports the position captured when this row was bound.
                itemHolder.binding.ivUser.setOnClickListener { mListener.onItemClick(position) }
            }

            1 -> {
                val itemHolder = holder as ItemDateViewHolder
                val relParams = itemHolder.binding.rlParent.layoutParams as RecyclerView.LayoutParams
                if (position == 0) {
                    relParams.topMargin = 250
                } else {
                    relParams.topMargin = 0
                }
                itemHolder.binding.rlParent.layoutParams = relParams
                itemHolder.bindWithData(mList[position])
            }

            else -> {
                val itemHolder = holder as ItemViewHolder
                val relParams = itemHolder.binding.rlParent.layoutParams as RecyclerView.LayoutParams
                if (position == 0) {
                    relParams.topMargin = 250
                } else {
                    relParams.topMargin = 0
                }
                itemHolder.binding.rlParent.layoutParams = relParams
                itemHolder.bindWithData(mList[position])
                itemHolder.binding.ivUser.setOnClickListener { mListener.onItemClick(position) }
            }
        }
    }

    /**
     * Types 0 and 1 pass through unchanged, and any other value falls back to 0, the message
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        when (mList[position].type) {

            0 ->
                return 0
            1 ->
                return 1
        }
        return 0

    }

    /**
     * Implemented by the host to learn which row's avatar was tapped.
     */
    interface ChatItemClickListener {
        fun onItemClick(position: Int)
    }


    /**
     * ViewHolder for a chat message
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterEventChatItemBinding

        init {
            // Attaches to the already inflated view, and the !! throws if the view is not the root
            // of a data-binding layout.
            this.binding = DataBindingUtil.bind<AdapterEventChatItemBinding>(view)!!
        }

        fun bindWithData(item: GetChatStreamModel.ChatStream) {

            //fill the views with the message data
            binding.tvMessage.text = item.messageText
            binding.tvName.text = item.fullName
            // Uses messageParseTime when present, otherwise falls back to messageTime.
            binding.tvDate.text = DateUtils.setMessageTime(item.messageParseTime ?: item.messageTime)
            // Setting the default avatar explicitly also replaces an image left over from a
            // recycled row.
            if (item.profilePic != null)
                binding.ivUser.loadImage(item.profilePic!!)
            else
                binding.ivUser.setImageResource(R.drawable.ic_image_avatar)
        }
    }

    /**
     * ViewHolder for a date separator
     */
    class ItemDateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: AdapterEventChatDateBinding

        init {
            this.binding = DataBindingUtil.bind<AdapterEventChatDateBinding>(view)!!
        }


        fun bindWithData(item: GetChatStreamModel.ChatStream) {

            //show the date of the message
            binding.tvSeparatorDate.text = DateUtils.chatStreamMainDate(item.messageTime!!)
        }
    }
}
