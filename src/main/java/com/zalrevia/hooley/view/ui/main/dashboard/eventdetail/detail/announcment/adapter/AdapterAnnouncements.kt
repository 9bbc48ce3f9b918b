/*
 * Shows a list of event announcements in a RecyclerView using a single row layout whose sections
 * are shown or hidden by announcement type: 1 for a date change, 3 for a location change and 4 for
 * text or image. onBindViewHolder sends the more-button and image taps to the listener and passes
 * the item to ItemViewHolder.bindWithData. It also makes links in both description views
 * clickable. Links containing Constants.EVENT_SHARE open the event detail fragment in HooleyMain's
 * activity, and any other link opens through an ACTION_VIEW intent.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventAnnouncementModel.EventDisplayAnnouncementList
import com.zalrevia.hooley.databinding.AdapterAnnouncementBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment

import me.saket.bettermovementmethod.BetterLinkMovementMethod
import me.saket.bettermovementmethod.BetterLinkMovementMethod.OnLinkClickListener

class AdapterAnnouncements(private val context: Context, internal var mList: ArrayList<EventDisplayAnnouncementList>, var isMyEvent: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set through setMyListener before any row is tapped; being lateinit, a tap before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: IAnnouncementListener
    /**
     * Reassigned on every onCreateViewHolder call, so it only refers to the most recently created
     * row; binding code uses the holder's own binding instead.
     */
    lateinit var binding: AdapterAnnouncementBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_announcement, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // Only the final row hides llViews; with three items, position 2 hides it while positions
        // 0 and 1 show it. Both branches set visibility because recycled rows keep their earlier
        // state.
        if (position == mList.size - 1)
            holder.binding!!.llViews.visibility = View.GONE
        else
            holder.binding!!.llViews.visibility = View.VISIBLE
        // The position captured at bind time is what the listener receives, so callers index mList
        // with it.
        holder.binding!!.rlMore.setOnClickListener { listener.onClickMore(position) }
        holder.binding!!.ivAnnouncement.setOnClickListener { listener.onClickImage(position) }
        val announcement = mList[position]
        holder.bindWithData(announcement, isMyEvent)
        // Returning true from the link listener marks the click as handled, so the default link
        // action does not also run.
        BetterLinkMovementMethod.linkifyHtml(holder.binding!!.tvAnnouncement).setOnLinkClickListener(OnLinkClickListener { _, url ->
            if (url.contains(Constants.EVENT_SHARE)) {
                // Splitting "...?eventId=42" on "eventId=" gives "42" at index 1, which becomes
                // the event id for the fragment.
                val eventId = url.split("eventId=").toTypedArray()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(eventId[1], false), "EventDetailMainFragment")
            } else {
                val builder = Intent(Intent.ACTION_VIEW)
                builder.data = Uri.parse(url)
                HooleyMain.mActivity!!.startActivity(builder)
            }
            true
        })
        // Gives the image caption in tvContent the same link handling as the text announcement
        // above.
        BetterLinkMovementMethod.linkifyHtml(holder.binding!!.tvContent).setOnLinkClickListener(OnLinkClickListener { _, url ->
            if (url.contains(Constants.EVENT_SHARE)) {
                val eventId = url.split("eventId=").toTypedArray()
                (HooleyMain.mActivity as BaseActivity).callFragment(R.id.container, EventDetailMainFragment.newInstance(eventId[1], false), "EventDetailMainFragment")
            } else {
                val builder = Intent(Intent.ACTION_VIEW)
                builder.data = Uri.parse(url)
                HooleyMain.mActivity!!.startActivity(builder)
            }
            true
        })
    }

    fun setMyListener(listener: IAnnouncementListener) {
        this.listener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Bound from the inflated row view, so each holder keeps its own binding regardless of the
         * adapter's shared field.
         */
        internal var binding: AdapterAnnouncementBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: EventDisplayAnnouncementList, isMyEvent: Boolean) {
            // Every type shows the posted date, first converted to local time and then formatted
            // as a date only.
            binding!!.tvDate.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(item.postedDate!!))
            // Types 1, 3 and 4 each set all five sections' visibility because a recycled row may
            // still show a previous type's layout. Any other type changes only the date.
            when (item.type) {
                // date change
                1 -> {
                    binding!!.rlMore.visibility = View.GONE
                    binding!!.llLocationAnnouncement.visibility = View.GONE
                    binding!!.rlImageAnnouncement.visibility = View.GONE
                    binding!!.llTextAnnouncement.visibility = View.GONE
                    binding!!.llDateAnnouncement.visibility = View.VISIBLE
                    binding!!.tvPostPoneReason.text = item.description
                    binding!!.tvNewStartDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(item.newStartDate!!))
                    // The end date is optional; a null or empty value hides tvNewEndDate rather
                    // than formatting it.
                    if (item.newEndDate != null && !TextUtils.isEmpty(item.newEndDate)) {
                        binding!!.tvNewEndDate.visibility = View.VISIBLE
                        binding!!.tvNewEndDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(item.newEndDate!!))
                    } else
                        binding!!.tvNewEndDate.visibility = View.GONE
                    binding!!.tvOldStartDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(item.oldStartDate!!))
                    // The old end date follows the same rule, so a one-day range shows only its
                    // start.
                    if (item.oldEndDate != null && !TextUtils.isEmpty(item.oldEndDate)) {
                        binding!!.tvOldEndDate.visibility = View.VISIBLE
                        binding!!.tvOldEndDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.getLocalDate(item.oldEndDate!!))
                    } else
                        binding!!.tvOldEndDate.visibility = View.GONE
                }
                // location change
                3 -> {
                    binding!!.rlMore.visibility = View.GONE
                    binding!!.llLocationAnnouncement.visibility = View.VISIBLE
                    binding!!.rlImageAnnouncement.visibility = View.GONE
                    binding!!.llTextAnnouncement.visibility = View.GONE
                    binding!!.llDateAnnouncement.visibility = View.GONE
                    binding!!.tvNewLoc.text = item.newLocation
                    binding!!.tvOldLoc.text = item.oldLocation
                }
                // text or image announcement
                4 -> {
                    // In type 4 rows, the more button is shown only when the event belongs to the
                    // viewer.
                    if (isMyEvent)
                        binding!!.rlMore.visibility = View.VISIBLE
                    else
                        binding!!.rlMore.visibility = View.GONE
                    binding!!.llLocationAnnouncement.visibility = View.GONE
                    binding!!.llDateAnnouncement.visibility = View.GONE
                    // A null or empty imageUrl selects the text-only section with tvAnnouncement.
                    // Otherwise the image section loads the picture and shows the trimmed
                    // description in tvContent as a caption.
                    if (item.imageUrl.isNullOrEmpty()) {
                        binding!!.rlImageAnnouncement.visibility = View.GONE
                        binding!!.llTextAnnouncement.visibility = View.VISIBLE
                        binding!!.tvAnnouncement.text = item.description!!.trim()
                    } else {
                        binding!!.rlImageAnnouncement.visibility = View.VISIBLE
                        binding!!.llTextAnnouncement.visibility = View.GONE
                        binding!!.ivAnnouncement.loadImage(item.imageUrl!!)
                        binding!!.tvContent.text = item.description!!.trim()
                    }
                }
            }
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped row.
     */
    interface IAnnouncementListener {
        fun onClickMore(position: Int)
        fun onClickImage(position: Int)
    }

}
