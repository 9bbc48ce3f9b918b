/*
 * Shows a vertical list of ticket groups, one row per MyTicketList, and each row holds a nested
 * horizontal pager of that group's tickets. onBindViewHolder works out summary counts for the row
 * and pushes them into the data-binding layout. It then builds a fresh
 * AdapterViewTicketsHorizontal for the group's tickets. Clicks on the row and on the nested ticket
 * actions all go to one IMyTicketListener, and nested callbacks are tagged with the outer row
 * position.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.AdapterViewMyTicketsDetailBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity

class AdapterViewMyTicketsDetail :
    RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so getList returns this same instance.
     */
    private val mList: ArrayList<TicketDetailsResponseModel.MyTicketList>
    /**
     * Each onCreateViewHolder overwrites this field, so it points at the row inflated most
     * recently; binding uses each holder's own binding instead.
     */
    lateinit var binding: AdapterViewMyTicketsDetailBinding
    /**
     * Replaced on every bind of a row that has tickets, so it refers only to the nested adapter
     * created last.
     */
    lateinit var adapter: AdapterViewTicketsHorizontal

    constructor(mList: ArrayList<TicketDetailsResponseModel.MyTicketList>) : super() {
        this.mList = mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.adapter_view_my_tickets_detail, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, pos: Int) {
        val holder = mHolder as ItemViewHolder
        // A null gifted list counts as zero gifted-to.
        val giftedTo = mList[pos].giftedTicketList?.size ?: 0
        // ticktes must be non-null for every row, or the !! here throws.
        val giftedFrom = mList[pos].ticktes!!.filter { it.isGifted }.size
        var expire = 0
        // If any ticket is invalid, the scanned count is the last ticket's expireCount; otherwise
        // it is zero.
        if (mList[pos].ticktes!!.any { !it.isValid }) {
            expire = mList[pos].ticktes!!.last().expireCount
            holder.binding!!.scanned = expire
        } else {
            holder.binding!!.scanned = 0
        }

        // For example, giftedFrom 1, giftedTo 2, scanned 2 and 3 valid tickets give a counter of
        // 8.
        val total = giftedFrom + giftedTo + holder.binding!!.scanned!! + mList[pos].ticktes!!.filter { it.isValid }.size

        holder.binding!!.counter = "${total}"
        holder.binding!!.model = mList[pos]
        holder.binding!!.giftedFrom = giftedFrom
        holder.binding!!.giftedTo = giftedTo
        // Forces the bound values into the views now rather than on the next frame.
        holder.binding!!.executePendingBindings()

        // The lambda captures pos as it is at this bind.
        holder.binding!!.cvGiftedTo.setOnClickListener {
            listener.onClickGiftedTo(pos)
        }

        holder.binding!!.cvGiftedFrom.setOnClickListener {
            listener.onClickGiftedFrom(pos)

        }

        val list = mList[pos].ticktes

        // A null or empty ticket list hides the nested pager.
        if (list != null && list!!.size > 0) {
            holder.binding!!.rvTickets.visibility = View.VISIBLE
            val layoutManager =
                LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
            holder.binding!!.rvTickets.layoutManager = layoutManager
            val mSnapHelper = PagerSnapHelper()
            // attachToRecyclerView throws if a fling listener is already set, so a recycled row
            // that already has a snap helper is not attached again.
            if (holder.binding!!.rvTickets.onFlingListener == null) {
                mSnapHelper.attachToRecyclerView(holder.binding!!.rvTickets)
            }
            adapter = AdapterViewTicketsHorizontal(list!!)

            // Nested callbacks give the ticket's index, and they are passed on with this row's pos
            // as the outer position.
            adapter.setMyListener(object : AdapterViewTicketsHorizontal.IMyTicketListener {
                override fun onClickLocation() {
                    listener.onClickLocation()
                }

                override fun onClickGiftTicket(position: Int) {
                    listener.onClickGiftTicket(pos, position)
                }

                override fun onClickRefund(position: Int) {
                    listener.onClickRefund(pos, position)
                }

            })
            holder.binding!!.rvTickets.adapter = adapter
        } else {
            holder.binding!!.rvTickets.visibility = View.GONE
        }

    }

    fun getList(): ArrayList<TicketDetailsResponseModel.MyTicketList> {
        return mList
    }

    inner class ItemViewHolder : RecyclerView.ViewHolder {
        var binding: AdapterViewMyTicketsDetailBinding? = null

        /**
         * Binds the already inflated view, so each holder keeps its own binding.
         */
        constructor(v: View) : super(v) {
            binding = DataBindingUtil.bind(v)
        }
    }

    /**
     * Must be set through setMyListener before any click, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: IMyTicketListener

    public fun setMyListener(mListener: IMyTicketListener) {
        this.listener = mListener
    }

    interface IMyTicketListener {
        fun onClickGiftedTo(position: Int)
        fun onClickGiftedFrom(position: Int)
        fun onClickGiftTicket(position: Int, nestedPosition: Int)
        fun onClickRefund(position: Int, nestedPosition: Int)
        fun onClickLocation()
    }
}
