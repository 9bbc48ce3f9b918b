/*
 * Shows a list whose first row is an event summary taken from basicInfo and whose remaining rows
 * each show the name a ticket was gifted to. The view type is chosen by position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts to the holder for
 * that position. Only the event name in the header row is clickable, and taps go to the
 * IGiftListener given through setListener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.TicketDetailModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.AdapterViewGiftedTicketsBinding
import com.zalrevia.hooley.databinding.LayoutTicketEventBinding
import com.zalrevia.hooley.utilities.utils.DateUtils

import java.util.ArrayList

class AdapterViewGiftedTickets(private val mList: ArrayList<TicketDetailModel>, private val basicInfo: TicketDetailsResponseModel.BasicInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This field and ticketDetailBinding are overwritten on every inflation, so they only refer to
     * the most recently created row; the holders keep their own bindings.
     */
    lateinit var binding: AdapterViewGiftedTicketsBinding
    val VIEW_TICKET = 1
    val VIEW_TICKET_DETAILS = 0
    lateinit var ticketDetailBinding: LayoutTicketEventBinding
    lateinit var mListener: IGiftListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TICKET_DETAILS) {
            ticketDetailBinding = DataBindingUtil.inflate(inflater, R.layout.layout_ticket_event, parent, false)
            TicketItemViewHolder(ticketDetailBinding.root)
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_view_gifted_tickets, parent, false)
            ItemViewHolder(binding.root)

        }
    }

    // The first row holds the event details, the others the gifted tickets
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TICKET_DETAILS else VIEW_TICKET
    }

    /**
     * The header uses slot 0 of mList, so only mList[1] onward appear as gifted rows. For example,
     * a list of 3 shows one event row and two names. An empty list shows nothing, not even the
     * event details.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            val holder = mHolder as TicketItemViewHolder
            holder.bindWithData()
            // setListener must be called before the event name is tapped, because reading an unset
            // lateinit mListener throws.
            holder.ticketDetailBinding!!.tvEventName.setOnClickListener { mListener.onClickGiftEvent() }
        } else {
            val holder = mHolder as ItemViewHolder
            val item = mList[position]
            holder.bindWithData(item)
        }

    }

    fun setListener(listener: IGiftListener) {
        this.mListener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterViewGiftedTicketsBinding? = null

        init {
            this.binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(item: TicketDetailModel) {
            binding!!.tvGiftedPersonName.text = (item.giftedName)
        }
    }

    inner class TicketItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ticketDetailBinding: LayoutTicketEventBinding? = null

        init {
            this.ticketDetailBinding = DataBindingUtil.bind(v)
        }

        fun bindWithData() {
            ticketDetailBinding!!.tvEventName.text = basicInfo.eventName
            // startTime must be non-null here. It is converted to a local date and then shown as a
            // date without the time.
            ticketDetailBinding!!.tvTime.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(basicInfo.startTime!!))
            ticketDetailBinding!!.tvLocation.text = basicInfo.address
        }
    }

    interface IGiftListener {
        fun onClickGiftEvent()
    }
}
