/*
 * Shows message notifications in a RecyclerView, one row each with HTML body text, a relative sent
 * time, a profile picture and colors that depend on whether the message was seen.
 * onCreateViewHolder inflates the row through data binding, and ItemViewHolder keeps its own
 * binding to that view. onBindViewHolder sets the divider and the tap handling, then hands the
 * item to bindWithData. A tap marks the item seen in the shared list, redraws the rows and reports
 * the position to the listener given through setMyListener.
 */
package com.zalrevia.hooley.view.ui.main.notifications.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.MessageAlertNotificationModel
import com.zalrevia.hooley.databinding.AdapterMessageNotificationBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.noTrailingwhiteLines
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity

/**
 * mList is held by reference, so isSeen changes made on tap are seen by whoever owns the list.
 */
class AdapterMessagesNotification(val mList: ArrayList<MessageAlertNotificationModel.MessagesNotification>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the last inflated row; binding is
     * done through each holder's own binding.
     */
    lateinit var binding: AdapterMessageNotificationBinding
    /**
     * setMyListener must be called before the first tap, or reading this lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: INotificationClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_message_notification, parent, false)
        val v = binding.root
        return ItemViewHolder(v)

    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // Hides the bottom divider only on the last row: with 3 items, position 2 gets GONE and
        // positions 0 and 1 VISIBLE. Both branches are set because rows are recycled.
        if (position == mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }
        holder.binding!!.rlMain.setOnClickListener {
            // Set before notifyDataSetChanged so the rebind draws the seen colors.
            mList[position].isSeen = true
            notifyDataSetChanged()
            // Reports the position captured when this row was bound.
            mListener.onClickNotification(position)
        }
        holder.bindWithData(mList[position])
    }

    fun setMyListener(listener: INotificationClickListener) {
        this.mListener = listener
    }

    interface INotificationClickListener {
        fun onClickNotification(position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterMessageNotificationBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: MessageAlertNotificationModel.MessagesNotification) {
            // The arrow is hidden on every message row.
            binding!!.ivArrow.visibility = View.GONE
            binding!!.tvContent.text = HtmlCompat.fromHtml(item.bodyText!!, HtmlCompat.FROM_HTML_MODE_LEGACY).noTrailingwhiteLines()
            binding!!.tvTime.text = DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(item.sentTime!!))
            // bodyText, sentTime and profilePic must be non-null, or the !! calls throw. An empty
            // profilePic skips loading and clears the image left from a recycled row.
            if (!TextUtils.isEmpty(item.profilePic!!)) {
                binding!!.civPerson.loadImage(item.profilePic!!)
            } else {
                binding!!.civPerson.setImageDrawable(null)
            }
            // Seen messages use the normal colors, unseen ones are highlighted
            if (item.isSeen) {
                // Colors are taken from the static BaseActivity.activity rather than the row's
                // context, so it must hold a live activity when rows bind.
                binding!!.tvContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                binding!!.tvTime.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph))
            } else {
                binding!!.tvContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.tvTime.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            }
        }
    }
}
