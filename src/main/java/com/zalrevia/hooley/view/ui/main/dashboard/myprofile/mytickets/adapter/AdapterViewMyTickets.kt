/*
 * Shows one event's tickets in a RecyclerView. Position 0 is a header filled from basicInfo, and
 * every other position shows the ticket at the same index of mList. onCreateViewHolder picks a
 * layout by view type, and onBindViewHolder casts the holder to the matching class and fills it.
 * Ticket rows take their QR image, colour, blur and button visibility from the gifted, valid and
 * refund flags. Clicks go to IMyTicketListener, so setMyListener must run before any row can be
 * tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.TicketDetailModel
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.AdapterViewMyTicketsBinding
import com.zalrevia.hooley.databinding.LayoutTicketEventBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity.Companion.activity

class AdapterViewMyTickets(private val mList: ArrayList<TicketDetailModel>, private val basicInfo: TicketDetailsResponseModel.BasicInfo) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These two bindings hold only the binding inflated last, since each onCreateViewHolder call
     * replaces one of them. Each holder keeps its own binding.
     */
    lateinit var binding: AdapterViewMyTicketsBinding
    lateinit var listener: IMyTicketListener
    /**
     * Only the adapter can change this value, but callers can read it to compare against view
     * types.
     */
    var VIEW_TICKET_DETAILS = 0
        private set
    val VIEW_TICKET = 1
    lateinit var ticketDetailBinding: LayoutTicketEventBinding

    // The first row shows the event details, the remaining rows show the tickets
    override fun getItemViewType(position: Int): Int {

        // Example: position 0 gives 0 (header), and positions 3 or 7 give 1 (ticket).
        return if (position == 0) {
            VIEW_TICKET_DETAILS
        } else {
            VIEW_TICKET
        }
    }

    override fun getItemCount(): Int {
        // The header takes the slot of mList[0], so that element is never bound. With 4 elements
        // the list shows the header plus tickets 1 to 3, and an empty list shows nothing, not even
        // the header.
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TICKET_DETAILS) {
            // Only the inflated view is handed to the holder, which binds it again in its own
            // init.
            ticketDetailBinding = DataBindingUtil.inflate(inflater, R.layout.layout_ticket_event, parent, false)
            val v = ticketDetailBinding.root
            holder = TicketItemViewHolder(v)
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.adapter_view_my_tickets, parent, false)
            val v = binding.root
            holder = ItemViewHolder(v)
        }
        return holder
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // Branching on position matches getItemViewType, so each cast below meets the holder type
        // created for that position.
        if (position == 0) {
            (mHolder as TicketItemViewHolder).bindWithData()
            // If listener was never set, a tap throws UninitializedPropertyAccessException.
            mHolder.ticketDetailBinding!!.tvEventName.setOnClickListener { listener.onClickEvent() }
        } else {
            val holder = mHolder as ItemViewHolder
            val `object` = mList[position]
            holder.bindWithData(`object`, position)
        }
    }

    fun setMyListener(mListener: IMyTicketListener) {
        listener = mListener
    }

    interface IMyTicketListener {
        fun onClickLocation()

        fun onClickGiftTicket(position: Int)

        fun onClickRefund(position: Int)

        fun onClickEvent()
    }

    inner class TicketItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var ticketDetailBinding: LayoutTicketEventBinding? = null

        init {
            ticketDetailBinding = DataBindingUtil.bind(v)
        }

        fun bindWithData() {
            ticketDetailBinding!!.tvEventName.text = basicInfo.eventName
            // startTime must be non-null or binding throws. It is converted to local time and then
            // shown as a date only.
            ticketDetailBinding!!.tvTime.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(basicInfo.startTime!!))
            ticketDetailBinding!!.tvLocation.text = basicInfo.address
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterViewMyTicketsBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(model: TicketDetailModel, position: Int) {


            if (!TextUtils.isEmpty(model.qrCode)) {
                // The QR bitmap is built only for a non-empty qrCode. Otherwise ivQR is left
                // unchanged.
                binding!!.ivQR.setImageBitmap(Util.createImageFromString(activity as Context, model.qrCode!!))
            }

            // A gifted ticket is always tinted green and hides the gift, refund and expired views.
            // Only its blur depends on validity.
            if (model.isGifted) {
                binding!!.ivTopTicket.setColorFilter(ContextCompat.getColor(activity as Context, R.color.green))
                if (model.isValid) {
                    binding!!.blurView.visibility = View.GONE
                } else {
                    binding!!.blurView.visibility = View.VISIBLE
                }
                binding!!.llGiftedContent.visibility = View.VISIBLE
                binding!!.tvGiftedPersonName.text = model.giftedName
                binding!!.ivGiftBox.visibility = View.GONE
                binding!!.ivRefund.visibility = View.GONE
                binding!!.tvExpired.visibility = View.GONE
            } else {
                binding!!.llGiftedContent.visibility = View.GONE
                // A valid ticket that was not gifted can be gifted again, and its refund button
                // appears only when isRefundAllow is true.
                if (model.isValid) {
                    binding!!.blurView.visibility = View.GONE
                    binding!!.tvExpired.visibility = View.GONE
                    binding!!.ivTopTicket.setColorFilter(ContextCompat.getColor(activity as Context, R.color.ticket_top))
                    binding!!.ivGiftBox.visibility = View.VISIBLE
                    if (model.isRefundAllow) {
                        binding!!.ivRefund.visibility = View.VISIBLE
                    } else {
                        binding!!.ivRefund.visibility = View.GONE
                    }
                } else {
                    // An invalid ticket that was not gifted is blurred and marked expired, with
                    // both actions hidden.
                    binding!!.blurView.visibility = View.VISIBLE
                    binding!!.tvExpired.visibility = View.VISIBLE
                    binding!!.ivTopTicket.setColorFilter(ContextCompat.getColor(activity as Context, R.color.btn_post))
                    binding!!.ivGiftBox.visibility = View.GONE
                    binding!!.ivRefund.visibility = View.GONE
                }
            }
            // The listeners are set again on every bind, so the lambdas capture this bind's
            // adapter position, which counts the header.
            binding!!.ivMap.setOnClickListener { listener.onClickLocation() }
            binding!!.ivGiftBox.setOnClickListener { listener.onClickGiftTicket(position) }
            binding!!.ivRefund.setOnClickListener { listener.onClickRefund(position) }
        }
    }
}
