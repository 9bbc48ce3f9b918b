/*
 * Shows the host's events as RecyclerView rows with name, people count, date, live badge and cover
 * image. Which alert on/off toggle a row shows depends on isPublish, whether the event is past,
 * and its alert flag. Taps on the date or name open the event detail fragment through BaseActivity
 * after storing two flags in ZalreVia.db. Taps on the content area and the alert toggles go to
 * mListener by position.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myevent.adapter

import android.content.Context
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel
import com.zalrevia.hooley.databinding.AdapterMyHostEventBinding
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment

/**
 * A null mList shows no rows. When isPublish is false, every row hides its alert and interested
 * controls.
 */
class AdapterMyHostEvent(
        private val context: Context,
        private val mList: List<MyHostEventModel.HostEvents>?,
        private val isPublish : Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten on each onCreateViewHolder call only to hand the new root to the holder; rows
     * are bound through the holder's own binding.
     */
    internal lateinit var binding: AdapterMyHostEventBinding

    /**
     * Must be assigned before any content area or alert toggle is tapped; otherwise reading this
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: IMyEventsClickListeners

    /**
     * Each callback receives the adapter position captured when the row was last bound.
     */
    interface IMyEventsClickListeners {
        fun onClickItem(position: Int)
        fun onClickAlertOff(position: Int)
        fun onClickAlertOn(position: Int)
        fun onLongClick(position: Int)
        fun onClickEdit(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        try {
            // Uses attachToRoot false because RecyclerView attaches the row view itself.
            binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.adapter_my_host_event,
                    parent,
                    false)
        } catch (ignored: InflateException) {
        }

        val v = binding.root
        return ItemViewHolder(v)
    }

     inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
         internal  var binding: AdapterMyHostEventBinding?=null

          init {
              // DataBindingUtil.bind returns the binding already attached to the inflated view, so
              // the holder reuses the one created during inflation.
              binding = DataBindingUtil.bind(v)
          }

    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast to ItemViewHolder holds.
        val holder = mHolder as ItemViewHolder


        holder.binding!!.tvEventName.text = mList!![position].eventName
        holder.binding!!.tvCount.text = mList!![position].peopleCount!!.withSuffix()
        // startTime must be non-null; it goes through DateUtils.getLocalDate and then
        // displayDateOnly.
        holder.binding!!.tvEventDate.text =  DateUtils.displayDateOnly(DateUtils.getLocalDate(mList!![position].startTime!!))
        // Both branches set the badge, so a recycled row never keeps another event's live state.
        if (mList!![position].isLive)
            holder.binding!!.rlLive.visibility = View.VISIBLE
        else
            holder.binding!!.rlLive.visibility = View.GONE


                // coverPhoto must be non-null; only the first photo is loaded, and the cover is
                // cleared for an empty list.
                if(mList!![position].coverPhoto!!.size>0) {
                    loadImgGif(BaseActivity.activity as Context, mList!![position].coverPhoto!![0], holder.binding!!.ivEventCover)
                } else {
                    holder.binding!!.ivEventCover.setImageDrawable(null)
                }

            // Unpublished events show no toggles or interested section. Published past events hide
            // both toggles. Published upcoming events show exactly one toggle: for example,
            // isAlertOn true shows rlAlertOn and hides rlAlertOff.
            if(!isPublish){
                holder.binding!!.rlAlertOn.visibility=View.GONE
                holder.binding!!.rlAlertOff.visibility=View.GONE
                holder.binding!!.rlInterested.visibility=View.GONE
            }else{
                if (mList!![position].isPastEvent){
                    holder.binding!!.rlAlertOn.visibility=View.GONE
                    holder.binding!!.rlAlertOff.visibility=View.GONE

                }else{
                    if (mList!![position].isAlertOn) {
                        holder.binding!!.rlAlertOn.visibility=View.VISIBLE
                        holder.binding!!.rlAlertOff.visibility=View.GONE
                    }else{
                        holder.binding!!.rlAlertOn.visibility= View.GONE
                        holder.binding!!.rlAlertOff.visibility=View.VISIBLE
                    }

                }
            }



        // The date and name taps skip mListener. They store both flags and then add the detail
        // fragment, passing the event name and id as strings, plus false.
        holder.binding!!.tvEventDate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                ZalreVia.db!!.putInt("show_live_event_tab", 2)
                ZalreVia.db!!.putBoolean("const_from_success", false)
                (BaseActivity.activity as BaseActivity).addFragment(R.id.container, EventDetailMainFragment.newInstance("${mList!![position].eventName}", "${mList!![position].id}",
                               false), "EventDetailMainFragment")

            }
        })

        holder.binding!!.tvEventName.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                ZalreVia.db!!.putInt("show_live_event_tab", 2)
                ZalreVia.db!!.putBoolean("const_from_success", false)
                (BaseActivity.activity as BaseActivity).addFragment(R.id.container, EventDetailMainFragment.newInstance("${mList!![position].eventName}", "${mList!![position].id}",
                        false), "EventDetailMainFragment")

            }
        })



        // The remaining taps are forwarded to mListener with the position from this bind.
        holder.binding!!.rlMainContent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mListener.onClickItem(position)
            }

        })

        // rlAlertOff is the toggle that is visible while the alert is off, so tapping it reports
        // onClickAlertOff.
        holder.binding!!.rlAlertOff.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mListener.onClickAlertOff(position)
            }

        })

        holder.binding!!.rlAlertOn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                mListener.onClickAlertOn(position)
            }

        })
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder never runs against it.
        return mList?.size ?: 0
    }
}
