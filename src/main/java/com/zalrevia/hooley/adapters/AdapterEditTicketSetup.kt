/*
 * Shows one editable row per ticket category, with name, quantity and price fields, a delete icon,
 * a details button and a computed buyer total. Each row's three TextWatchers copy every keystroke
 * back into the mList entry at their stored position and call mListener.valueAdded, so mList is
 * the live state the host reads. onBindViewHolder must point those watchers at the new position
 * before it fills the fields, because filling the fields fires the watchers. Buyer totals and fee
 * breakdown dialogs depend on the companion flag absorbedFee and are shown only when
 * isFromTicketSetup is false.
 */
package com.zalrevia.hooley.adapters

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.TicketCategoriesModel
import com.zalrevia.hooley.databinding.AdapterTicketSetupBinding
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showTicketBreakdownAbsorbedDialog
import com.zalrevia.hooley.utilities.extentions.showTicketBreakdownDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity.Companion.activity
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.FragmentEditTickets.Companion.absorbedFee

/**
 * mList is edited in place by the row watchers; isFromTicketSetup turns off fee totals and
 * breakdown dialogs and hides the first row's delete icon.
 */
class AdapterEditTicketSetup(var mList: ArrayList<TicketCategoriesModel>, var isFromTicketSetup: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it refers to the most recently inflated row only;
     * the per-row code uses each holder's own binding instead.
     */
    internal lateinit var binding: AdapterTicketSetupBinding
    /**
     * Must be assigned before any row is bound or edited, because the click and text callbacks
     * call it without a check.
     */
    lateinit var mListener: onListItemRemovedListener

    /**
     * onItemDelete receives the model rather than its index, so the host finds and removes it;
     * valueAdded fires on every field change so the host can re-check the whole list.
     */
    interface onListItemRemovedListener {
        fun onItemDelete(model: TicketCategoriesModel)
        fun valueAdded()
    }

    /**
     * Every row uses the same layout; the holder then binds its own copy to the returned root
     * view.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.adapter_ticket_setup, parent, false
            ) as AdapterTicketSetupBinding
        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Rebinds a possibly recycled row: repoints the watchers, sets colours and the total from the
     * model, wires both buttons and finally loads the model's text into the fields.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // Uses the position captured at bind time, so it refers to the item this row was last
        // bound to.
        holder.binding!!.ivDelete.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mListener.onItemDelete(mList.get(position))
            }
        })
        // Must run before the setText calls at the end; setText fires the watchers, and with stale
        // positions they would write this item's text into the previously bound item.
        holder.myCustomNameEditTextListener.updatePosition(holder.adapterPosition)
        holder.myCustomQtyEditTextListener.updatePosition(holder.adapterPosition)
        holder.myCustomPriceEditTextListener.updatePosition(holder.adapterPosition)

        // The enabled look needs both quantity and price non-empty in the model; the total here is
        // read from etPrice, which has not yet been filled for this item, and is worked out again
        // by checkAndSet when etPrice is set below.
        if (mList.get(holder.adapterPosition).tickeQuantity.length > 0 && mList.get(holder.adapterPosition).ticketPrice.length > 0) {
            holder.binding!!.btnViewDetails.background = activity.getDrawable(R.drawable.bg_btn_invite)
            holder.binding!!.btnViewDetails.setTextColor(ContextCompat.getColor(activity, R.color.orange))
            holder.binding!!.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
            holder.binding!!.tvBuyerTotal.setTextColor(ContextCompat.getColor(activity, R.color.text_color))

            if (!isFromTicketSetup) {
                if (absorbedFee) {
                    // With the fee absorbed the buyer pays the bare price, so entering 25 shows
                    // $25.
                    holder.binding!!.tvBuyerTotal.text = "$" + holder.binding!!.etPrice.text.toString()
                } else {
                    if (!TextUtils.isEmpty(holder.binding!!.etPrice.text)) {
                        if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) > 1) {
                            // For a price p above 1 the fixed part is 1.25 + 0.02*(p-1) and the
                            // percentage part 0.33 + 0.029*(p-1); for p = 10 that gives 1.43 and
                            // 0.591, so 12.021 goes to roundOffDecimal.
                            val totalFixedFee =
                                1.25 + (0.02 * (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1))
                            val totalPercentageFee =
                                0.33 + (0.029 * (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1))
                            var totalBuyerCost: Double? = java.lang.Double.parseDouble(
                                holder.binding!!.etPrice.text.toString()
                            ) + totalFixedFee + totalPercentageFee

                            totalBuyerCost = roundOffDecimal(totalBuyerCost!!)
                            holder.binding!!.tvBuyerTotal.text = "$$totalBuyerCost"
                        } else if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) == 1) {
                            // A price of exactly 1 uses the flat parts 0.17 and 0.33, giving 1.5;
                            // a price of 0 matches neither branch and leaves the total text as it
                            // was.
                            var totalBuyerCost: Double? = java.lang.Double.parseDouble(
                                holder.binding!!.etPrice.text.toString()
                            ) + 0.17 + 0.33
                            totalBuyerCost = roundOffDecimal(totalBuyerCost!!)
                            holder.binding!!.tvBuyerTotal.text = "$$totalBuyerCost"
                        }
                    }
                }
            }
        } else {
            // A missing quantity or price greys the button and texts and resets the total to
            // $0.00; the click handler below also does nothing in this state.
            holder.binding!!.btnViewDetails.background = activity.getDrawable(R.drawable.bg_btn_disable)
            holder.binding!!.btnViewDetails.setTextColor(ContextCompat.getColor(activity, R.color.et_border_color))
            holder.binding!!.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(activity, R.color.et_border_color))
            holder.binding!!.tvBuyerTotal.setTextColor(ContextCompat.getColor(activity, R.color.et_border_color))
            holder.binding!!.tvBuyerTotal.text = "$0.00"
        }

        // Only in ticket setup is the first row kept undeletable; otherwise the icon keeps
        // whatever visibility the layout or an earlier bind gave it.
        if (isFromTicketSetup) {
            if (position == 0) {
                holder.binding!!.ivDelete.visibility = View.GONE
            } else {
                holder.binding!!.ivDelete.visibility = View.VISIBLE
            }
        }

        // Reads adapterPosition at click time; the dialog receives the category name, the price
        // with ".00" appended, the price as a number, the two fee parts and, when fees are not
        // absorbed, the buyer total.
        holder.binding!!.btnViewDetails.setOnClickListener {
            if (mList.get(holder.adapterPosition).tickeQuantity.length > 0 &&
                mList.get(holder.adapterPosition).ticketPrice.length > 0) {
                // Uses the same fee formulas as the displayed total, but the total passed to the
                // dialog is not rounded; a price of 0 matches neither branch, so no dialog opens.
                if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) > 1) {
                    val totalFixedFee = 1.25 + (0.02 * (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1))
                    val totalPercentageFee =
                        0.33 + (0.029 * (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1))

                    // In ticket setup the button shows the enabled look but opens nothing.
                    if (!isFromTicketSetup) {
                        if (absorbedFee) {
                            val priceWithAbsorbedFee =
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString())
                            showTicketBreakdownAbsorbedDialog(activity,
                                holder.binding!!
                                    .etCategory
                                    .text
                                    .toString(),
                                holder.binding!!.etPrice.text.toString() + ".00",
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()),
                                totalFixedFee, totalPercentageFee)
                        } else {
                            var totalBuyerCost =
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()) + totalFixedFee +
                                    totalPercentageFee

                            showTicketBreakdownDialog(activity,
                                holder.binding!!
                                    .etCategory
                                    .text
                                    .toString(),
                                holder.binding!!.etPrice.text.toString() + ".00",
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()),
                                totalFixedFee, totalPercentageFee, totalBuyerCost)
                        }
                    }
                } else if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) == 1) {
                    // A price of 1 passes the flat parts 0.17 and 0.33 as the fixed and percentage
                    // fees, so the buyer total is 1.5.
                    if (!isFromTicketSetup) {
                        if (absorbedFee) {
                            val priceWithAbsorbedFee =
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString())
                            showTicketBreakdownAbsorbedDialog(activity,
                                holder.binding!!
                                    .etCategory
                                    .text
                                    .toString(),
                                holder.binding!!.etPrice.text.toString() + ".00",
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()), 0.17,
                                0.33)
                        } else {
                            var totalBuyerCost = java.lang.Double.parseDouble(
                                holder.binding!!.etPrice.text.toString()
                            ) + 0.17 + 0.33
                            showTicketBreakdownDialog(activity,
                                holder.binding!!
                                    .etCategory
                                    .text
                                    .toString(),
                                holder.binding!!.etPrice.text.toString() + ".00",
                                java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()), 0.17,
                                0.33, totalBuyerCost)
                        }
                    }
                }
            }
        }

        // Serialises the entire list to the error log under the tag LIST on each bind.
        Log.e("LIST", Gson().toJson(mList))
        // Each setText fires the matching watcher, which writes the same value back into the model
        // and calls valueAdded; the price watcher also runs checkAndSet, which redraws the row
        // from the new text.
        holder.binding!!.etCategory.setText(mList.get(holder.adapterPosition).ticketName)
        holder.binding!!.etPrice.setText(mList.get(holder.adapterPosition).ticketPrice)
        holder.binding!!.etQuantity.setText(mList.get(holder.adapterPosition).tickeQuantity)

    }

    /**
     * Each holder creates its three watchers once and attaches them in init; binding only changes
     * the positions they write to, so no field gets a second watcher.
     */
    inner class ItemViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterTicketSetupBinding? = null
        var myCustomNameEditTextListener = MyNameEditTextListener()
        var myCustomQtyEditTextListener = MyQtyEditTextListener()
        var myCustomPriceEditTextListener =
            MyPriceEditTextListener()

        /**
         * The watchers are attached here, before any bind, so they are already live when
         * onBindViewHolder first calls setText.
         */
        init {
            binding = DataBindingUtil.bind(v)
            binding!!.etCategory.addTextChangedListener(myCustomNameEditTextListener)
            binding!!.etQuantity.addTextChangedListener(myCustomQtyEditTextListener)
            binding!!.etPrice.addTextChangedListener(myCustomPriceEditTextListener)
        }

        /**
         * Declared inside the holder so that afterTextChanged can reach this holder's binding
         * through checkAndSet.
         */
        inner class MyPriceEditTextListener : TextWatcher {
            private var position: Int = 0

            fun updatePosition(position: Int) {
                this.position = position
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            /**
             * Stores the raw text, so an emptied field leaves an empty ticketPrice, which the bind
             * and click checks treat as not filled.
             */
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                mList.get(position).ticketPrice = charSequence.toString()
                mListener.valueAdded()
            }

            /**
             * Runs after the model update in onTextChanged, so valueAdded is called twice for each
             * price change.
             */
            override fun afterTextChanged(editable: Editable) {
                checkAndSet()
            }
        }

        // Enables the details button and shows the buyer total only for a non-zero price
        private fun checkAndSet() {
            // The price is read as a whole number with Integer.parseInt; an empty field or 0 gives
            // the disabled look.
            if (TextUtils.isEmpty(binding!!.etPrice.text.toString()) || Integer.parseInt(binding!!.etPrice.text.toString()) ==
                0) {
                binding!!.ivDollar.setColorFilter(ContextCompat.getColor(activity, R.color.avatar_inner))
                binding!!.btnViewDetails.background = activity.getDrawable(R.drawable.bg_btn_disable)
                binding!!.btnViewDetails.setTextColor(ContextCompat.getColor(activity, R.color.et_border_color))
                binding!!.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(activity, R.color.et_border_color))
                binding!!.tvBuyerTotal.setTextColor(ContextCompat.getColor(activity, R.color.et_border_color))
                binding!!.tvBuyerTotal.text = "$0.00"
                mListener.valueAdded()
            } else {
                binding!!.ivDollar.setColorFilter(ContextCompat.getColor(activity, R.color.orange))
                binding!!.btnViewDetails.background = activity.getDrawable(R.drawable.bg_btn_invite)
                binding!!.btnViewDetails.setTextColor(ContextCompat.getColor(activity, R.color.orange))
                binding!!.tvBuyerPlaceholder.setTextColor(ContextCompat.getColor(activity, R.color.text_color))
                binding!!.tvBuyerTotal.setTextColor(ContextCompat.getColor(activity, R.color.text_color))

                // These totals repeat the ones in onBindViewHolder; in ticket setup only the
                // colours change and the total text stays as it was.
                if (!isFromTicketSetup) {
                    if (absorbedFee) {
                        binding!!.tvBuyerTotal.text = "$" + binding!!.etPrice.text.toString()
                    } else {
                        if (Integer.parseInt(binding!!.etPrice.text.toString()) > 1) {
                            val totalFixedFee = 1.25 + (0.02 * (Integer.parseInt(binding!!.etPrice.text.toString()) - 1))
                            val totalPercentageFee = 0.33 + (0.029 * (Integer.parseInt(binding!!.etPrice.text.toString()) - 1))
                            var totalBuyerCost: Double? =
                                java.lang.Double.parseDouble(binding!!.etPrice.text.toString()) + totalFixedFee + totalPercentageFee

                            totalBuyerCost = roundOffDecimal(totalBuyerCost!!)
                            binding!!.tvBuyerTotal.text = "$$totalBuyerCost"
                        } else if (Integer.parseInt(binding!!.etPrice.text.toString()) == 1) {
                            var totalBuyerCost: Double? = java.lang.Double.parseDouble(
                                binding!!.etPrice.text.toString()
                            ) + 0.17 + 0.33
                            totalBuyerCost = roundOffDecimal(totalBuyerCost!!)
                            binding!!.tvBuyerTotal.text = "$$totalBuyerCost"
                        }
                    }
                }
                // Also called for non-zero prices, after the total is shown, so the host sees the
                // updated state.
                mListener.valueAdded()
            }
        }
    }

    /**
     * An inner class of the adapter rather than of the holder, because it only writes to mList and
     * notifies the listener.
     */
    inner class MyNameEditTextListener : TextWatcher {
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        /**
         * Every keystroke replaces ticketName with the full current text at the stored position.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            mList.get(position).ticketName = charSequence.toString()
            mListener.valueAdded()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    inner class MyQtyEditTextListener : TextWatcher {
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        /**
         * The quantity is stored as raw text; the bind and click checks only test whether it is
         * non-empty.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            mList.get(position).tickeQuantity = charSequence.toString()
            mListener.valueAdded()
        }

        override fun afterTextChanged(editable: Editable) {}
    }
}
