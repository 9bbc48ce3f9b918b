/*
 * Shows an event's ticket options in a RecyclerView, with an event header at position 0 and one
 * ticket row at each later position. onBindViewHolder picks the holder type from getItemViewType
 * and fills it from objectResponse or from mList[position]. The ticket row's look depends on each
 * TicketInfo's ticketType, isTicketClicked and counters. Taps are passed to an IBuyTicketInterface
 * as the adapter position, so setMyListener must be called before any ticket row is tapped. The
 * parent screen is expected to change TicketInfo state in those callbacks and rebind.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GetTicketByEventModel
import com.zalrevia.hooley.databinding.AdapterBuyTicketsChildBinding
import com.zalrevia.hooley.databinding.AdapterBuyTicketsHeaderBinding
import com.zalrevia.hooley.utilities.extentions.commaAndDecimalFormat
import com.zalrevia.hooley.utilities.extentions.convertToNumberFormat
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.showRefundDialog
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity

import java.util.ArrayList

/**
 * mList is indexed directly by adapter position, and position 0 is always the header, so mList[0]
 * is never shown as a ticket row.
 */
class AdapterBuyTickets(var objectResponse: EventDetailModel, var mList: ArrayList<GetTicketByEventModel.TicketInfo>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private val VIEW_ITEM = 1
    private var VIEW_HEADER = 0

    /**
     * lateinit with no default, so a tap on a ticket row before setMyListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: IBuyTicketInterface

    /**
     * Inflates the header layout for VIEW_HEADER and the child layout for any other view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View

        if (viewType == VIEW_HEADER) {
            val adapterBuyTicketsHeaderBinding = DataBindingUtil.inflate<AdapterBuyTicketsHeaderBinding>(LayoutInflater.from(parent.context), R.layout.adapter_buy_tickets_header, parent, false)
            v = adapterBuyTicketsHeaderBinding.root
            return HeaderViewHolder(v)
        } else if (viewType == VIEW_ITEM) {
            val adapterBuyTicketsChildBinding = DataBindingUtil.inflate<AdapterBuyTicketsChildBinding>(LayoutInflater.from(parent.context), R.layout.adapter_buy_tickets_child, parent, false)
            v = adapterBuyTicketsChildBinding.root
            return ItemViewHolder(v)
        }

        // getItemViewType only returns the two known types, so this fallback just repeats the
        // child-row inflation.
        val adapterBuyTicketsChildBinding = DataBindingUtil.inflate<AdapterBuyTicketsChildBinding>(LayoutInflater.from(parent.context), R.layout.adapter_buy_tickets_child, parent, false)
        v = adapterBuyTicketsChildBinding.root
        return ItemViewHolder(v)
    }

    /**
     * The header uses one of these slots, so an mList of size 4 gives one header and three ticket
     * rows (indices 1 to 3).
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Listeners are set again on every bind, so a recycled holder always reports its current
     * position.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val binderType = getItemViewType(position)

        if (binderType == VIEW_HEADER) {
            val holder = mHolder as HeaderViewHolder
            holder.bindWithData(objectResponse)
        } else if (binderType == VIEW_ITEM) {
            val holder = mHolder as ItemViewHolder
            // Same index as the adapter position, with no header offset, which matches how
            // getItemCount counts.
            val ticket = mList[position]
            holder.bindWithData(ticket)
            holder.binding.rlInfoHead.setOnClickListener { mListener.onClickOpen(position) }

            holder.binding.rlPlus.setOnClickListener { mListener.onClickAdd(position) }

            holder.binding.rlMinus.setOnClickListener { mListener.onClickSubtract(position) }

            holder.binding.rlBuyTickets.setOnClickListener { mListener.onClickBuyTicket(position) }

            holder.binding.btnBuyPPV.setOnClickListener { mListener.onClickBuyPPV(position) }

            holder.binding.btnDonate.setOnClickListener { mListener.onClickBuyDonate(position) }

            // The fee row opens the refund dialog from the current BaseActivity.activity instead
            // of going through mListener.
            holder.binding.rlFee.setOnClickListener { (BaseActivity.activity as Context).showRefundDialog() }
        }
    }

    /**
     * Only position 0 is a header, so an empty mList shows nothing and a one-element list shows
     * only the header.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_HEADER else VIEW_ITEM
    }

    fun setMyListener(mListener: IBuyTicketInterface) {
        this.mListener = mListener
    }

    /**
     * Binds the adapter_buy_tickets_header view that onCreateViewHolder already inflated, so the
     * binding always refers to that view.
     */
    class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterBuyTicketsHeaderBinding

        init {
            binding = DataBindingUtil.bind<AdapterBuyTicketsHeaderBinding>(v)!!
        }

        /**
         * Throws if coverPhotos is null or empty, or if basicInfo, geofence or startTime is null,
         * because of the !! operators and the [0] index.
         */
        fun bindWithData(obj: EventDetailModel) {
            // For a first cover photo of type 2 the thumbnail is loaded; for any other type the
            // full url is used.
            if (obj.coverPhotos!![0].type == 2) {
                (BaseActivity.activity as Context).loadImgGif(obj.coverPhotos!![0].thumbnailUrl, binding.ivCover)
            } else {
                (BaseActivity.activity as Context).loadImgGif(obj.coverPhotos!![0].url, binding.ivCover)
            }

            binding.tvEventName.text = obj.basicInfo!!.name

            binding.tvEventAddress.text = obj.geofence!!.address

            // startTime goes through DateUtils.getLocalDate and then displayDateOnly, so only the
            // converted local date is shown.
            binding.tvEventDate.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(obj.basicInfo!!.startTime!!))


        }
    }

    class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterBuyTicketsChildBinding

        init {
            binding = DataBindingUtil.bind<AdapterBuyTicketsChildBinding>(v)!!
        }

        /**
         * This runs after the init block because Kotlin runs initializers in order, so binding is
         * already set. It keeps the layout's own background, which is put back after a sold-out
         * bind has replaced it with the gray drawable.
         */
        private val buyContainerBackground = binding.rlBuyContainer.background

        /**
         * Holders are recycled, so each ticketType branch sets visibility and text on its views
         * itself. A ticketType that matches none of the three cases only updates the fee label.
         */
        fun bindWithData(item: GetTicketByEventModel.TicketInfo) {
            // If the fee is absorbed the extra-fee label is hidden; otherwise it shows the
            // per-ticket fee, for example "+ $" plus the formatted fee and " Fee".
            if (item.absorbedFee) {
                binding.tvAbsorbedFee.visibility = View.GONE

            } else {
                binding.tvAbsorbedFee.visibility = View.VISIBLE

                binding.tvAbsorbedFee.text = "+ $" + item.fee.commaAndDecimalFormat() + " Fee"
            }
            when (item.ticketType) {
                "const_ticket" -> {
                    binding.btnBuyPPV.visibility = View.GONE
                    binding.vMain.visibility = View.VISIBLE
                    binding.rlCharitySelection.visibility = View.GONE
                    binding.btnDonate.visibility = View.GONE
                    binding.tvAvailableCount.visibility = View.VISIBLE
                    binding.tvAvailableCount.text = item.localAvailableTickets.toString()
                    binding.tvAvailable.text = " Tickets Available"
                    binding.tvCategory.text = item.ticketName

                    binding.tvAmount.text = "$" + (item.price).commaAndDecimalFormat()
                    binding.tvCounter.text = item.lastSelectedCounter.toString()
                    // With absorbed fees the subtotal takes the fee out of the price and the total
                    // adds it back. For price 10, fee 2 and counter 3, the subtotal is 24 and the
                    // total is 30. Without absorption the subtotal is 30 and the total is 36, and
                    // the fee line is 6 in both cases.
                    if (item.absorbedFee) {
                        binding.tvSubTotal.text = "$" + ((item.price - item.fee) * item.lastSelectedCounter).commaAndDecimalFormat()
                        binding.tvTotalAmount.text = "$" + ((item.price - item.fee) * item.lastSelectedCounter + item.fee * item.lastSelectedCounter).commaAndDecimalFormat()
                    } else {
                        binding.tvSubTotal.text = "$" + (item.price * item.lastSelectedCounter).commaAndDecimalFormat()
                        binding.tvTotalAmount.text = "$" + (item.price * item.lastSelectedCounter + item.fee * item.lastSelectedCounter).commaAndDecimalFormat()
                    }
                    binding.tvFee.text = "$" + (item.fee * item.lastSelectedCounter).commaAndDecimalFormat()


                    binding.rlPPVBottomContent.visibility = View.GONE

                    // An expanded row shows the quantity selector and bottom content in
                    // text_color. A collapsed row hides them and uses the paragraph color.
                    if (item.isTicketClicked) {
                        binding.rlSelection.visibility = View.VISIBLE
                        binding.tvAvailableCount.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.text_color))
                        binding.tvAvailable.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.text_color))
                        // When availableCounter is 0 or below, the row shows 0 selected, turns off
                        // buy, plus and minus, and grays the buy container. When it is above 0 it
                        // restores the saved background.
                        if (item.availableCounter > 0) {
                            binding.tvAvailableCount.text = item.availableCounter.toString()
                            binding.rlBuyTickets.isEnabled = true
                            binding.rlPlus.isEnabled = true
                            binding.rlMinus.isEnabled = true
                            binding.rlBuyContainer.background = buyContainerBackground

                        } else {
                            binding.tvCounter.text = "0"
                            binding.rlBuyTickets.isEnabled = false
                            binding.rlPlus.isEnabled = false
                            binding.rlMinus.isEnabled = false
                            binding.rlBuyContainer.background = ContextCompat.getDrawable((BaseActivity.activity as Context), R.drawable.btn_gray_back)
                        }
                        binding.rlTicketBottomContent.visibility = View.VISIBLE
                    } else {
                        binding.rlSelection.visibility = View.GONE
                        // A collapsed row shows localAvailableTickets, while an expanded row in
                        // stock shows availableCounter.
                        binding.tvAvailableCount.text = item.localAvailableTickets.toString()
                        binding.rlTicketBottomContent.visibility = View.GONE
                        binding.tvAvailableCount.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.paragraph))
                        binding.tvAvailable.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.paragraph))
                    }
                }
                "const_ppv" -> {
                    binding.rlSelection.visibility = View.GONE
                    binding.rlCharitySelection.visibility = View.GONE
                    binding.btnBuyPPV.visibility = View.VISIBLE
                    binding.btnDonate.visibility = View.GONE

                    binding.tvAvailableCount.visibility = View.GONE
                    binding.tvAvailable.text = "Unlimited Tickets"
                    binding.tvCategory.text = "PPV"
                    binding.tvAmount.text = "$" + (item.price).commaAndDecimalFormat()
                    // The PPV price with fee is the price plus one fee, so price 10 and fee 2 give
                    // 12 before formatting.
                    binding.tvPPVPriceWithFee.text = "$" + (item.fee + item.price).commaAndDecimalFormat()

                    binding.rlTicketBottomContent.visibility = View.GONE

                    // When expanded, the PPV row hides vMain and shows the PPV bottom content.
                    // When collapsed it does the reverse.
                    if (item.isTicketClicked) {

                        binding.rlSelection.visibility = View.VISIBLE
                        binding.vMain.visibility = View.GONE
                        binding.rlPPVBottomContent.visibility = View.VISIBLE

                        binding.tvAvailableCount.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.text_color))
                        binding.tvAvailable.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.text_color))
                    } else {

                        binding.rlSelection.visibility = View.GONE
                        binding.vMain.visibility = View.VISIBLE
                        binding.rlPPVBottomContent.visibility = View.GONE
                        binding.tvAvailableCount.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.paragraph))
                        binding.tvAvailable.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.paragraph))
                    }

                }
                "const_charity" -> {
                    binding.rlTicketBottomContent.visibility = View.GONE
                    binding.rlPPVBottomContent.visibility = View.GONE
                    binding.vMain.visibility = View.VISIBLE
                    binding.rlSelection.visibility = View.GONE
                    binding.btnBuyPPV.visibility = View.GONE
                    binding.btnDonate.visibility = View.VISIBLE
                    binding.tvAvailableCount.visibility = View.GONE

                    binding.tvAvailable.text = "Charity Target $" + (item.donationTarget).convertToNumberFormat()
                    binding.tvCategory.text = "Donation"


                    // The collected amount is joined to the text as is, while the target goes
                    // through convertToNumberFormat.
                    binding.tvCharityCollectedAmount.text = "$" + item.donationAmount
                    binding.tvCharityTargetAmount.text = "$" + (item.donationTarget).convertToNumberFormat()
                }
            }
        }
    }


    /**
     * Every callback gets the adapter position, which is also the index into mList for that
     * ticket.
     */
    interface IBuyTicketInterface {
        fun onClickOpen(position: Int)
        fun onClickAdd(position: Int)
        fun onClickSubtract(position: Int)
        fun onClickBuyTicket(position: Int)
        fun onClickBuyPPV(position: Int)
        fun onClickBuyDonate(position: Int)
    }
}
