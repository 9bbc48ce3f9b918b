/*
 * Shows one group's tickets as horizontal pages, and each page has a position counter, a QR image
 * and gift, refund and map actions. Each bind sets the ticket model and renders the QR image only
 * when qrCode is non-empty. It also wires the taps to IMyTicketListener, which must be set before
 * any tap.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.AdapterViewTicketsHorizontalBinding
import com.zalrevia.hooley.utilities.utils.Util

class AdapterViewTicketsHorizontal :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private val mList: ArrayList<TicketDetailsResponseModel.Ticket>
    /**
     * Reassigned on each inflation; holders read their own binding instead.
     */
    lateinit var binding: AdapterViewTicketsHorizontalBinding

    constructor(mList: ArrayList<TicketDetailsResponseModel.Ticket>) : super() {
        this.mList = mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_view_tickets_horizontal, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = mHolder as ItemViewHolder
        holder.binding!!.model = mList[pos]
        // If any ticket in the list is invalid, the denominator is the size minus one; otherwise
        // it is the full size. pos is shown one-based.
        if (mList.any { !it.isValid }) {
            holder.binding!!.counter = "${pos + 1}/${mList.size - 1}"
        } else {
            holder.binding!!.counter = "${pos + 1}/${mList.size}"
        }
        holder.binding!!.executePendingBindings()

        if (!TextUtils.isEmpty(mList[pos].qrCode)) {
            // Only a non-empty qrCode is turned into a bitmap through Util.createImageFromString.
            holder.binding!!.ivQR.setImageBitmap(Util.createImageFromString(holder.itemView.context, mList[pos].qrCode!!))
        }

        // Gift and refund act only on a valid ticket; a tap on an invalid one does nothing.
        holder.binding!!.ivGiftBox.setOnClickListener {
            if (mList[pos].isValid) {
                listener.onClickGiftTicket(pos)
            }
        }

        holder.binding!!.ivRefund.setOnClickListener {
            if (mList[pos].isValid) {
                listener.onClickRefund(pos)
            }
        }

        // The map tap is passed on whether or not the ticket is valid.
        holder.binding!!.ivMap.setOnClickListener {
            listener.onClickLocation()
        }

    }

    fun getList(): ArrayList<TicketDetailsResponseModel.Ticket> {
        return mList
    }

    inner class ItemViewHolder : RecyclerView.ViewHolder {
        var binding: AdapterViewTicketsHorizontalBinding? = null

        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)
        }
    }

    /**
     * Set through setMyListener; a tap before that throws UninitializedPropertyAccessException.
     */
    lateinit var listener: IMyTicketListener

    public fun setMyListener(mListener: IMyTicketListener) {
        this.listener = mListener
    }

    interface IMyTicketListener {
        fun onClickRefund(position: Int)
        fun onClickGiftTicket(position: Int)
        fun onClickLocation()
    }
}
