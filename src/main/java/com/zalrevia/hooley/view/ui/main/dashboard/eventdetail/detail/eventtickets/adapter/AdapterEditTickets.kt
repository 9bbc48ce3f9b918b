/*
 * Shows one row per ticket with its name, price, available and sold counts, plus a field for
 * entering a new quantity. Each view holder gets its own text watcher, attached once when the
 * holder is created. On every bind the watcher is given the holder's current position, so typing
 * writes the quantity into that row's list item and then calls the listener. The listener is
 * lateinit and must be assigned before any quantity is typed.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.event.TicketDetail
import com.zalrevia.hooley.databinding.AdapterEditTicketsBinding

/**
 * Watchers write quantity straight into the items of mList, so callers read the edited values back
 * from this same list.
 */
class AdapterEditTickets(private val context: Context, internal var mList: ArrayList<TicketDetail>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each new row overwrites this field, so it only holds the most recently inflated row; rows
     * are bound through their holder's own binding.
     */
    lateinit var binding: AdapterEditTicketsBinding
    lateinit var listener: TicketChangeListener


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.adapter_edit_tickets, parent, false) as AdapterEditTicketsBinding
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // Update position of our listener
        holder.myCustomQtyEditTextListener.updatePosition(holder.adapterPosition)
        holder.binding!!.etUpdatedQuantity.hint = "Update Quantity: Min ${mList[position].sold}"
        holder.binding!!.tvCategoryName.text = mList[position].ticketName
        // Price, available and sold are asserted non-null here, and a null value throws while
        // binding.
        holder.binding!!.tvTicketAmount.text = "$" + mList[position].price!!.toString()
        holder.binding!!.tvLeftTickets.text = mList[position].available!!.toString()
        holder.binding!!.tvSoldTickets.text = mList[position].sold!!.toString()
    }

     inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterEditTicketsBinding? = null
        var myCustomQtyEditTextListener: MyQtyEditTextListener = MyQtyEditTextListener()
        init {
            binding = DataBindingUtil.bind(v) as AdapterEditTicketsBinding
            binding!!.etUpdatedQuantity.addTextChangedListener(myCustomQtyEditTextListener)
        }
    }

    inner class MyQtyEditTextListener : TextWatcher {
        /**
         * Stays 0 until the first bind sets it.
         */
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            // Non-empty text is parsed as a whole number, for example "12" sets quantity to 12;
            // text that is not a valid integer makes parseInt throw.
            if (s.toString().length > 0) {
                mList[position].quantity = Integer.parseInt(s.toString())
                listener.onTicketChange(s.toString())
            } else{
                // Empty input falls back to the available quantity
                mList[position].quantity=mList[position].available
                // An empty string tells the listener the field was cleared.
                listener.onTicketChange("")
            }

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    interface TicketChangeListener {
        fun onTicketChange(value: String)

    }

}
