/*
 * Shows a chat conversation in a RecyclerView with three kinds of row: date separators, sent
 * messages and received messages. getItemViewType maps each message's adapterType to a view type,
 * and any unrecognised value becomes a sent row. onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder casts the holder by the same adapterType and fills it.
 * Sent and received rows show either text or an image or video thumbnail with a play overlay, and
 * taps on the media card go to the IChatListener registered through setMyListener. All rows take
 * their colours and image loading context from the shared BaseActivity activity.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.adapter

import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetAllMessageModel
import com.zalrevia.hooley.databinding.AdapterChatReceiverBinding
import com.zalrevia.hooley.databinding.AdapterChatSendBinding
import com.zalrevia.hooley.databinding.AdapterEventChatDateBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity

/**
 * The adapter reads mList directly, so the row count and order follow the list as it stands at
 * each call; callers must change the list and notify the adapter themselves.
 */
class AdapterMyChat(val mList: ArrayList<GetAllMessageModel.MessagesList>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each onCreateViewHolder of the matching kind overwrites the binding held here, and every
     * holder keeps its own binding in turn.
     */
    lateinit var dateBinding: AdapterEventChatDateBinding
    /**
     * Assigned only through setMyListener; because the field is lateinit, a media tap before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: IChatListener
    lateinit var receiverBinding: AdapterChatReceiverBinding
    lateinit var sendBinding: AdapterChatSendBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // getItemViewType only ever returns 1, CONST_SENDER or CONST_RECEIVER, and the else branch
        // inflates the sent layout as well.
        when (viewType) {
            1 -> {
                dateBinding = DataBindingUtil.inflate(
                    inflater, R.layout.adapter_event_chat_date, parent, false
                )
                return ItemDateViewHolder(dateBinding.getRoot())
            }

            Constants.CONST_SENDER -> {
                sendBinding = DataBindingUtil.inflate(
                    inflater, R.layout.adapter_chat_send, parent, false
                )
                return SenderViewHolder(sendBinding.getRoot())
            }

            Constants.CONST_RECEIVER -> {
                receiverBinding = DataBindingUtil.inflate(
                    inflater, R.layout.adapter_chat_receiver, parent, false
                )
                return ReceiverViewHolder(receiverBinding.getRoot())
            }

            else -> {
                sendBinding = DataBindingUtil.inflate(
                    inflater, R.layout.adapter_chat_send, parent, false
                )
                return SenderViewHolder(sendBinding.getRoot())
            }
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This switches on adapterType rather than holder.itemViewType, and the casts hold only
        // because getItemViewType derives the view type from the same field. An adapterType
        // outside the three cases binds as a sent row with no click listener.
        when (mList!![position].adapterType) {
            1 -> {
                val itemDateViewHolder = holder as ItemDateViewHolder
                itemDateViewHolder.bindWithData(mList!![position])
            }

            Constants.CONST_SENDER -> {
                val senderViewHolder = holder as SenderViewHolder
                senderViewHolder.bindWithData(mList!![position])
                // The lambda captures the position at the time of this bind, so the listener gets
                // that index even if rows shift later without a rebind.
                senderViewHolder.binding!!.cvImage.setOnClickListener { mListener!!.onClickMedia(position) }
            }

            Constants.CONST_RECEIVER -> {
                val receiverViewHolder = holder as ReceiverViewHolder
                receiverViewHolder.bindWithData(mList!![position])
                receiverViewHolder.binding!!.cvImage.setOnClickListener { mListener!!.onClickMedia(position) }
            }

            else -> {
                val senderViewHolder = holder as SenderViewHolder
                senderViewHolder.bindWithData(mList!![position])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Unknown adapter types fall back to the sender layout
        return when (mList!![position].adapterType) {
            1 -> 1
            Constants.CONST_SENDER -> Constants.CONST_SENDER
            Constants.CONST_RECEIVER -> Constants.CONST_RECEIVER
            else -> Constants.CONST_SENDER
        }
    }


    /**
     * Sent rows can show media that exists only as a local cameraUri, as well as media already on
     * the server.
     */
    class SenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var binding: AdapterChatSendBinding

        init {
            // The cast to AdapterChatSendBinding works only because onCreateViewHolder inflated
            // this root from adapter_chat_send.
            binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as AdapterChatSendBinding
        }

        fun bindWithData(item: GetAllMessageModel.MessagesList) {
            // The type_theme value stored in ZalreVia.db picks the branch, and both branches
            // currently apply R.color.text_color.
            if (ZalreVia.db.getInt("type_theme") == 1) {
                binding!!.tvDate.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.Companion.activity,
                        R.color.text_color
                    )
                )
            } else {
                binding!!.tvDate.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.Companion.activity,
                        R.color.text_color
                    )
                )
            }
            binding!!.tvDate.setText(DateUtils.setMessageTime(item.messageTime))
            // A type other than text, image or video changes nothing here, so a recycled row keeps
            // the visibilities and content of the message it showed before.
            when (item.type) {
                "text" -> {
                    binding!!.cvImage.visibility = View.GONE
                    binding!!.rlText.visibility = View.VISIBLE
                    binding!!.tvMessageContent.text = item.messageText
                }

                "image" -> {
                    binding!!.cvImage.visibility = View.VISIBLE
                    binding!!.rlText.visibility = View.GONE
                    binding!!.ivPlay.visibility = View.GONE
                    // When isUri is set, the bitmap is sampled and rotated from cameraUri inside
                    // this bind call. Otherwise Glide loads mediaUrl into ivMsg.
                    if (item.isUri)
                        binding!!.ivMsg.setImageBitmap(
                            handleSamplingAndRotationBitmap(
                                BaseActivity.Companion.activity,
                                item!!.cameraUri!!
                            )
                        )
                    else
                        Glide.with(BaseActivity.Companion.activity).load(item.mediaUrl!!)
                            .into(binding!!.ivMsg)
                }

                "video" -> {
                    binding!!.cvImage.visibility = View.VISIBLE
                    binding!!.rlText.visibility = View.GONE
                    binding!!.ivPlay.visibility = View.VISIBLE

                    // A local video gets a micro-size thumbnail built by ThumbnailUtils from the
                    // Uri's file path. A server video loads thumbnailUrl through Glide.
                    if (item.isUri)
                        binding!!.ivMsg.setImageBitmap(
                            ThumbnailUtils.createVideoThumbnail(
                                item!!.cameraUri!!.getPath(),
                                MediaStore.Video.Thumbnails.MICRO_KIND
                            )
                        )
                    else
                        Glide.with(BaseActivity.Companion.activity).load(item.thumbnailUrl)
                            .into(binding!!.ivMsg)
                }
            }
        }


    }

    /**
     * Unlike the sent holder, this holder always loads media from mediaUrl or thumbnailUrl and
     * never from a local Uri.
     */
    class ReceiverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var binding: AdapterChatReceiverBinding

        init {
            // The cast to AdapterChatReceiverBinding relies on onCreateViewHolder having inflated
            // adapter_chat_receiver for this view type.
            binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as AdapterChatReceiverBinding
        }

        fun bindWithData(item: GetAllMessageModel.MessagesList) {
            if (ZalreVia.db.getInt("type_theme") == 1) {
                binding!!.tvDate.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.Companion.activity,
                        R.color.text_color
                    )
                )
            } else {
                binding!!.tvDate.setTextColor(
                    ContextCompat.getColor(
                        BaseActivity.Companion.activity,
                        R.color.text_color
                    )
                )
            }
            binding!!.tvDate.setText(DateUtils.setMessageTime(item.messageTime))
            // As with sent rows, an unrecognised type leaves the recycled row's earlier
            // visibilities and content in place.
            when (item.type) {
                "text" -> {
                    binding!!.cvImage.visibility = View.GONE
                    binding!!.rlText.visibility = View.VISIBLE
                    binding!!.tvMessageContent.text = item.messageText
                }

                "image" -> {
                    binding!!.cvImage.visibility = View.VISIBLE
                    binding!!.rlText.visibility = View.GONE
                    binding!!.ivPlay.visibility = View.GONE
                    // The !! on mediaUrl throws NullPointerException for an image message that has
                    // no URL.
                    Glide.with(BaseActivity.Companion.activity).load(item.mediaUrl!!)
                        .into(binding!!.ivMsg)
                }

                "video" -> {
                    binding!!.cvImage.visibility = View.VISIBLE
                    binding!!.rlText.visibility = View.GONE
                    binding!!.ivPlay.visibility = View.VISIBLE
                    Glide.with(BaseActivity.Companion.activity).load(item.thumbnailUrl)
                        .into(binding!!.ivMsg)
                }
            }
        }


    }

    /**
     * This holder shows one formatted date above the group of messages that follows it in mList.
     */
    class ItemDateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var binding: AdapterEventChatDateBinding

        init {
            binding =
                DataBindingUtil.bind<ViewDataBinding>(itemView)!! as AdapterEventChatDateBinding
        }

        fun bindWithData(item: GetAllMessageModel.MessagesList) {
            // Date rows need a non-null messageTime, because the !! throws before
            // chatStreamMainDate can format it.
            binding!!.tvSeparatorDate.setText(DateUtils.chatStreamMainDate(item.messageTime!!))
        }

    }

    /**
     * This must be called before a media row can be tapped, since mListener is lateinit and read
     * inside the click lambdas.
     */
    fun setMyListener(listener: IChatListener) {
        this.mListener = listener
    }

    /**
     * The host screen implements this to react to a tap on an image or video card, and it receives
     * the adapter position captured at bind time.
     */
    interface IChatListener {
        fun onClickMedia(position: Int)
    }
}
