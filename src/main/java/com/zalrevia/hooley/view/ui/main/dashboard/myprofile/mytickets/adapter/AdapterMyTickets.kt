/*
 * Lists the user's tickets, with each row showing a live badge, cover image, alert state, ticket
 * count, event name and local start date. Taps on the row, the alert-off view and the alert-on
 * view are forwarded by position to an IMyTicketListener. That listener must be set through
 * setMyListener before any tap, because the field is lateinit.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetMyTicketsResponseModel.MyTicketsList
import com.zalrevia.hooley.databinding.AdapterMyTicketsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.utils.DateUtils
import java.util.ArrayList

class AdapterMyTickets(
    private val mList: ArrayList<MyTicketsList>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: AdapterMyTicketsBinding
    /**
     * A tap before setMyListener is called throws UninitializedPropertyAccessException.
     */
    lateinit var listener: IMyTicketListener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_my_tickets,
            parent,
            false
        )
        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = mHolder as ItemViewHolder
        holder.bindWithData(mList[position])
        // The lambda captures the position given at bind time and reports that value on click.
        holder.binding!!.rlItem.setOnClickListener {
            listener.onClickTicket(position)
        }

        holder.binding!!.rlAlertOff.setOnClickListener {
            listener.onClickAlertOff(position)

        }

        holder.binding!!.rlAlertOn.setOnClickListener {
            listener.onClickAlertOn(position)

        }
    }

    fun setMyListener(mListener: IMyTicketListener) {
        listener = mListener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterMyTicketsBinding? =
            DataBindingUtil.bind(v)

        fun bindWithData(item: MyTicketsList) {

            if (item.isLive) {
                binding!!.rlLive.visibility = View.VISIBLE
            } else {
                binding!!.rlLive.visibility = View.GONE
            }

            // A null or empty cover clears the drawable, so a recycled row does not keep the
            // previous event's image.
            if (!TextUtils.isEmpty(item.coverPhoto)) {
                binding!!.ivEventCover.loadImage(item.coverPhoto!!)
            } else {
                binding!!.ivEventCover.setImageDrawable(null)
            }

            // Exactly one alert view is visible at a time, so a tap on rlAlertOn always means the
            // alert is currently on.
            if (item.alertOn) {
                binding!!.rlAlertOn.visibility = View.VISIBLE
                binding!!.rlAlertOff.visibility = View.GONE
            } else {
                binding!!.rlAlertOn.visibility = View.GONE
                binding!!.rlAlertOff.visibility = View.VISIBLE
            }

            // A count of 3 gives "3 Tickets", while a count of 0 or 1 falls through to "1 Ticket".
            if (item.count > 1) {
                binding!!.tvCount.text = "${item.count}"
                binding!!.tvText.text = " Tickets"
            } else {
                binding!!.tvCount.text = "1"
                binding!!.tvText.text = " Ticket"
            }
            binding!!.tvEventName.text = item.eventName
            // Converts startTime to a local date and then formats only the date part; a null
            // startTime throws here.
            binding!!.tvEventDate.text =
                DateUtils.displayDateOnly(DateUtils.getLocalDate(item.startTime!!))
        }
    }

    /**
     * Each callback receives the adapter position, which the caller uses as an index into the list
     * it supplied.
     */
    interface IMyTicketListener {
        fun onClickTicket(position: Int)
        fun onClickAlertOff(position: Int)
        fun onClickAlertOn(position: Int)
    }
}
