/*
 * Shows a host's past events as rows of a RecyclerView, using the host-event row layout.
 * onCreateViewHolder inflates a data-bound row, and ItemViewHolder binds that same root again to
 * keep its own binding. onBindViewHolder then fills each row from mList at that position: the
 * name, the people count, the start date in local time and the first cover photo. Tapping a row
 * stores an integer flag and adds an event detail fragment to the current BaseActivity's
 * container, passing the item's name and id. The interested and alert sections of the shared
 * layout are hidden on every row.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myevent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.event.PastEventsItem
import com.zalrevia.hooley.databinding.AdapterMyHostEventBinding
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import java.util.ArrayList

/**
 * This adapter is used to show the all past event of host's.
 *
 */

class AdapterPastEvent(
    private val context: Context,
    private val mList: ArrayList<PastEventsItem>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var mListener: IMyEventsClickListeners
    internal lateinit var binding: AdapterMyHostEventBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil
            .inflate(LayoutInflater.from(parent.context), R.layout.adapter_my_host_event, parent, false)

        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // A null peopleCount, startTime or coverPhoto throws inside this block and is only logged.
        // Fields not yet set then keep whatever the recycled holder last showed, but the click
        // listener below is still attached.
        try {

            //hide the interested section
            holder.binding!!.rlInterested.visibility = View.GONE
            holder.binding!!.tvEventName.text = mList[position].eventName

            holder.binding!!.tvCount.text = mList.get(position).peopleCount!!.withSuffix()
            // The stored start time is first converted to local time, then formatted as a date
            // with no time.
            holder.binding!!.tvEventDate.text =
                    DateUtils.displayDateOnly(DateUtils.getLocalDate(mList.get(position).startTime!!))

            // Only the first cover photo is shown; an empty list clears the image.
            if (mList.get(position).coverPhoto!!.size > 0) {

                BaseActivity.activity.loadImgGif(mList.get(position).coverPhoto!!.get(0), holder.binding!!.ivEventCover)

            } else {
                holder.binding!!.ivEventCover.setImageDrawable(null)
            }

        } catch (e: NullPointerException) {

            e.printStackTrace()

        }

        // The lambda reads mList at the position captured during this bind, so the row must be
        // bound again if the list changes.
        holder.binding!!.rlItem.setOnClickListener {
            // The value 2 is written under this key before the detail fragment is added, so the
            // fragment can read it once it opens.
            ZalreVia.db.putInt("show_live_event_tab", 2)
            (BaseActivity.activity as BaseActivity).addFragment(
                R.id.container,
                EventDetailMainFragment.newInstance(
                    mList[position].eventName.toString(),
                    mList[position].eventId.toString(),
                    false
                ),
                "EventDetailMainFragment"
            )
        }

        //disable the visibility
        holder.binding!!.rlAlertOn.visibility = View.GONE
        holder.binding!!.rlAlertOff.visibility = View.GONE

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface IMyEventsClickListeners {

        fun onClickItem(position: Int)

    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The value is nullable because DataBindingUtil.bind returns a nullable result, and every
         * !! in onBindViewHolder assumes it was set here.
         */
        internal var binding: AdapterMyHostEventBinding? = null

        init {
            binding = DataBindingUtil.bind(v)

        }
    }

}
