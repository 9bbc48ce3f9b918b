/*
 * Shows friend request notifications in a RecyclerView, one row per FriendRequest in mList, each
 * inflated from a data-bound layout. onBindViewHolder hides the bottom divider on the last row and
 * sends taps on the row and on the arrow to mListener with the row's position. It then hands the
 * item to ItemViewHolder.bindWithData, which sets the text, the time, the avatar and the colors
 * from the item's isExpand and isSeen flags. setMyListener must be called before the first tap,
 * because mListener is lateinit and reading it unset throws.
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
import com.zalrevia.hooley.data.model.responsemodel.FriendRequestNotificationModel
import com.zalrevia.hooley.databinding.AdapterMessageNotificationBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.noTrailingwhiteLines
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity

class AdapterFriendRequestNotification(val mList: ArrayList<FriendRequestNotificationModel.FriendRequest>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the binding of the row inflated last; each holder keeps its own binding, and that
     * is the one onBindViewHolder uses.
     */
    lateinit var binding: AdapterMessageNotificationBinding
    lateinit var mListener: INotificationClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = (DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_message_notification, parent, false) as AdapterMessageNotificationBinding)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // With three items, only position 2 hides vBottom; rows are recycled, so both branches set
        // the visibility.
        if (position == mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }
        // The lambda captures the position passed to this bind, so the listener gets that index
        // into mList.
        holder.binding!!.rlMain.setOnClickListener {
            mListener.onClickNotification(position)
        }
        holder.binding!!.ivArrow.setOnClickListener {
            mListener.onClickContent(position)
        }
        holder.bindWithData(mList[position])

    }


    fun setMyListener(listener: INotificationClickListener) {
        mListener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Binds to the view already inflated in onCreateViewHolder; it does not inflate a second
         * one.
         */
        var binding: AdapterMessageNotificationBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: FriendRequestNotificationModel.FriendRequest) {
            // Throws a NullPointerException if bodyText or sentTime is null; the HTML is parsed in
            // legacy mode and then passed through noTrailingwhiteLines.
            binding!!.tvContent.text = HtmlCompat.fromHtml(item.bodyText!!, HtmlCompat.FROM_HTML_MODE_LEGACY).noTrailingwhiteLines()
            binding!!.tvTime.text = DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(item.sentTime!!))

            // Each branch sets all four view properties, so a recycled row never keeps the look of
            // the item it showed before.
            if (item.isExpand) {
                binding!!.tvContent.isSingleLine = false
                binding!!.rlMain.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.expand))
                binding!!.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                binding!!.ivArrow.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            } else {
                binding!!.tvContent.isSingleLine = true
                binding!!.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                binding!!.ivArrow.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.noti_arrow))
                binding!!.rlMain.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.base_color))
            }

            // An empty picture clears the image so the avatar of a recycled row is not left on
            // screen; a null profilePic throws.
            if (!TextUtils.isEmpty(item.profilePic!!)) {
                binding!!.civPerson.loadImage(item.profilePic!!)
            } else {
                binding!!.civPerson.setImageDrawable(null)
            }
            // Unseen items show both texts in orange; nothing in this adapter sets isSeen.
            if (item.isSeen) {
                binding!!.tvContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                binding!!.tvTime.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph))
            } else {
                binding!!.tvContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.tvTime.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            }
        }
    }

    /**
     * Receives positions that index into mList; the row tap goes to onClickNotification and the
     * arrow tap to onClickContent.
     */
    interface INotificationClickListener {
        fun onClickNotification(position: Int)
        fun onClickContent(position: Int)
    }
}
