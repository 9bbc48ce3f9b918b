/*
 * Shows event invite notifications as RecyclerView rows, styling each row by its item's expand and
 * seen flags. onCreateViewHolder inflates a data-bound row layout, and onBindViewHolder hides the
 * divider on the last row. It then wires the arrow and row clicks to INotificationClickListener
 * with the bound position and lets ItemViewHolder fill the views from the list entry.
 * setMyListener must be called before any row is tapped, because the click handlers read the
 * lateinit listener.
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
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNotificationModel
import com.zalrevia.hooley.databinding.AdapterEventNotificationsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.extentions.noTrailingwhiteLines
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import java.util.ArrayList

class AdapterEventNotification(val mList: ArrayList<EventInviteNotificationModel.EventInvite>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through setMyListener; a tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: INotificationClickListener
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each holder uses its own binding instead.
     */
    lateinit var binding: AdapterEventNotificationsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_event_notifications, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
        val holder = mHolder as ItemViewHolder
        // The bottom divider is hidden on the last item only
        if (position == mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE

        }
        // Listeners are replaced on every bind, so a recycled row reports the position from its
        // latest bind.
        holder.binding!!.ivArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mListener.onClickContent(position)
            }
        })

        holder.binding!!.rlMain.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mListener.onClickNotification(position)
            }
        })
        holder.bindWithData(mList.get(position));

    }

    fun setMyListener(listener: INotificationClickListener) {
        this.mListener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Returns the binding for the view already inflated in onCreateViewHolder.
         */
        var binding = DataBindingUtil.bind<AdapterEventNotificationsBinding>(v)

        fun bindWithData(item: EventInviteNotificationModel.EventInvite) {

            // bodyText is parsed as HTML and passed through noTrailingwhiteLines twice; a null
            // bodyText throws here.
            binding!!.tvContent.setText(noTrailingwhiteLines(noTrailingwhiteLines(HtmlCompat.fromHtml(item.bodyText!!, 0))))
            // Expanded rows show multi-line text with an up arrow on the expand background, while
            // collapsed rows use one line and a down arrow. Colors are resolved against
            // BaseActivity.activity.
            if (item.isExpand) {
                binding!!.tvContent.setSingleLine(false)
                binding!!.ivArrow.setImageResource(R.drawable.ic_arrow_up)
                binding!!.ivArrow.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.rlMain.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.expand))
            } else {
                binding!!.tvContent.setSingleLine(true)
                binding!!.ivArrow.setImageResource(R.drawable.ic_arrow_down)
                binding!!.ivArrow.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.noti_arrow))
                binding!!.rlMain.setBackgroundColor(ContextCompat.getColor(BaseActivity.activity, R.color.base_color))
            }
            // The start date line is shown only for a non-null, non-empty eventStartTime; for
            // example, "" hides it.
            if (item.eventStartTime != null && !TextUtils.isEmpty(item.eventStartTime)) {
                binding!!.tvMiddleContent.visibility = View.VISIBLE
                binding!!.tvMiddleContent.setText(DateUtils.displayDateOnly(DateUtils.getLocalDate(item.eventStartTime!!)))
            } else {
                binding!!.tvMiddleContent.visibility = View.GONE
            }
            // sentTime must be non-null; it is converted to local time before being shown as time
            // ago.
            binding!!.tvTime.setText(DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(item.sentTime!!)))

            // coverPhoto must be non-null. An empty value clears the image so a recycled row does
            // not keep the previous photo.
            if (!TextUtils.isEmpty(item.coverPhoto!!)) {
                binding!!.civPerson.loadImage(item.coverPhoto!!)
            } else {
                binding!!.civPerson.setImageDrawable(null)
            }

            // Unseen items turn all three texts orange; seen items use the normal text and
            // paragraph colors.
            if (item.isSeen) {
                binding!!.tvContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                binding!!.tvMiddleContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph))
                binding!!.tvTime.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph))
            } else {
                binding!!.tvContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.tvMiddleContent.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding!!.tvTime.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

            }

        }
    }

    /**
     * onClickContent fires from the arrow and onClickNotification from the whole row, both with
     * the adapter position.
     */
    interface INotificationClickListener {
        fun onClickContent(position: Int)
        fun onClickNotification(position: Int)
    }

}
