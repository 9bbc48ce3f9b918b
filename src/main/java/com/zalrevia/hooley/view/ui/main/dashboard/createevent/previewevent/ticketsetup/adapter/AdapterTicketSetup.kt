/*
 * Backs an editable list of ticket categories, where each row edits a name, price and quantity in
 * place and shows a buyer total and a fee breakdown. onCreateViewHolder inflates a row, and its
 * ItemViewHolder attaches three TextWatchers once. onBindViewHolder points those watchers at the
 * current position, styles the row, then writes the model's strings into the fields. Every edit
 * flows back through a watcher into mList and out through mListener.valueAdded, and price edits
 * also rerun checkAndSet to restyle the row and recompute the total. The same fee formula appears
 * in onBindViewHolder, the details click handler and checkAndSet.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.adapter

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
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.EventTicketSetupFragment

import java.util.ArrayList

/**
 * The TextWatchers change the items of mList in place, so the caller's list always holds what the
 * user typed. isFromTicketSetup gates the total calculation, the hiding of the first row's delete
 * icon and the breakdown dialogs.
 */
class AdapterTicketSetup(var mList: ArrayList<TicketCategoriesModel>, var isFromTicketSetup: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder, so it holds only the most recently inflated row;
     * binding code reads each holder's own binding instead.
     */
    internal lateinit var binding: AdapterTicketSetupBinding

    /**
     * Must be assigned before the first bind, because setText in onBindViewHolder fires the
     * watchers, which call valueAdded; an unset value throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: onListItemRemovedListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.adapter_ticket_setup, parent, false)
        binding = viewBinding as AdapterTicketSetupBinding
        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * The watcher positions are updated before the setText calls at the end, so the text those
     * calls fire is written into the item being bound and not into the row this holder showed
     * before.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        val binding = holder.binding!!
        // Captures the bind-time position, so the click passes the model that was at that position
        // when the row was last bound.
        binding.ivDelete.setOnClickListener { mListener.onItemDelete(mList[position]) }

        holder.myCustomNameEditTextListener.updatePosition(holder.adapterPosition)
        holder.myCustomQtyEditTextListener.updatePosition(holder.adapterPosition)
        holder.myCustomPriceEditTextListener.updatePosition(holder.adapterPosition)
        // Enabled styling depends on both the quantity and the price strings of the model being
        // non-empty.
        if (mList[holder.adapterPosition].tickeQuantity.length > 0 && mList[holder.adapterPosition].ticketPrice.length > 0) {
            holder.binding!!.btnViewDetails.background =
                    activity.getDrawable(R.drawable.bg_btn_invite)
            holder.binding!!.btnViewDetails.setTextColor(
                    ContextCompat.getColor(activity, R.color.orange))
            holder.binding!!.tvBuyerPlaceholder.setTextColor(
                    ContextCompat.getColor(activity, R.color.text_color))
            holder.binding!!.tvBuyerTotal.setTextColor(
                    ContextCompat.getColor(activity, R.color.text_color))
            if (isFromTicketSetup) {
                // A true absorbedFee flag on the fragment shows the entered price itself as the
                // buyer total, with no fees added.
                if (EventTicketSetupFragment.absorbedFee) {
                    holder.binding!!.tvBuyerTotal.text = "$" + holder.binding!!.etPrice.text.toString()
                } else {
                    if (!TextUtils.isEmpty(holder.binding!!.etPrice.text)) {
                        // The price text must be a whole number, because Integer.parseInt throws
                        // NumberFormatException on text such as "10.5". A price of 0 matches
                        // neither branch and leaves the total text unchanged.
                        if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) > 1) {
                            // For a price of 10: fee1 = 1.25 + 9 × 0.02 = 1.43, fee2 = 0.33 + 9 ×
                            // 0.029 = 0.591, and the sum 12.021 goes to roundOffDecimal before
                            // display.
                            val fee1 = 0.00 + 1.25 + (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1) * 0.02
                            val fee2 = 0.00 + 0.33 + (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1) * 0.029
                            val grand_total = roundOffDecimal((java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()) + fee1 + fee2).toDouble())
                            holder.binding!!.tvBuyerTotal.text = "$$grand_total"
                        } else if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) == 1) {
                            // A price of 1 uses flat fees, so the total before rounding is 1 +
                            // 0.17 + 0.33 = 1.50.
                            val fee1 = 0.17
                            val fee2 = 0.33
                            val grand_total = roundOffDecimal((java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()) + fee1 + fee2).toDouble())
                            holder.binding!!.tvBuyerTotal.text = "$$grand_total"
                        }
                    }
                }
            }
        } else {
            holder.binding!!.btnViewDetails.background =
                    activity.getDrawable(R.drawable.bg_btn_disable)
            holder.binding!!.btnViewDetails.setTextColor(
                    ContextCompat.getColor(activity, R.color.et_border_color))
            holder.binding!!.tvBuyerPlaceholder.setTextColor(
                    ContextCompat.getColor(activity, R.color.et_border_color))
            holder.binding!!.tvBuyerTotal.setTextColor(
                    ContextCompat.getColor(activity, R.color.et_border_color))
            // Rows that lack a quantity or a price show a zero total in the disabled colours.
            holder.binding!!.tvBuyerTotal.text = "$0.00"
        }
        if (isFromTicketSetup) {
            // When isFromTicketSetup is set, the first row has no delete icon, so that row cannot
            // be removed through this adapter.
            if (position == 0) {
                holder.binding!!.ivDelete.visibility = View.GONE
            } else {
                holder.binding!!.ivDelete.visibility = View.VISIBLE
            }
        }
        // The handler reads holder.adapterPosition and the live EditText text at click time rather
        // than bind time. Nothing opens for a price of 0 or when isFromTicketSetup is false.
        holder.binding!!.btnViewDetails.setOnClickListener {
            if (mList[holder.adapterPosition].tickeQuantity.length > 0 && mList[holder.adapterPosition].ticketPrice.length > 0) {
                if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) > 1) {
                    val fee1 = 0.00 + 1.25 + (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1) * 0.02
                    val fee2 = 0.00 + 0.33 + (Integer.parseInt(holder.binding!!.etPrice.text.toString()) - 1) * 0.029
                    val grand_total = ((java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString())) + fee1 + fee2)
                    if (isFromTicketSetup) {
                        if (EventTicketSetupFragment.absorbedFee) {
                            // The absorbed dialog receives the price as display text with ".00"
                            // appended, the parsed price and both fees, but no grand total.
                            showTicketBreakdownAbsorbedDialog(activity, holder.binding!!.etCategory.text.toString(), holder.binding!!.etPrice.text.toString() + ".00", java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()), fee1, fee2)

                        } else {
                            // This grand_total is passed unrounded, unlike the rounded value shown
                            // in tvBuyerTotal.
                            showTicketBreakdownDialog(activity, holder.binding!!.etCategory.text.toString(), holder.binding!!.etPrice.text.toString() + ".00", java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()), fee1, fee2, grand_total)
                        }
                    }
                } else if (Integer.parseInt(holder.binding!!.etPrice.text.toString()) == 1) {
                    if (isFromTicketSetup) {
                        if (EventTicketSetupFragment.absorbedFee) {
                            showTicketBreakdownAbsorbedDialog(activity, holder.binding!!.etCategory.text.toString(), holder.binding!!.etPrice.text.toString() + ".00", java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()), 0.17, 0.33)
                        } else {
                            val fee1 = 0.17
                            val fee2 = 0.33
                            val grand_total = ((java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString())) + fee1 + fee2).toDouble()
                            showTicketBreakdownDialog(activity, holder.binding!!.etCategory.text.toString(), holder.binding!!.etPrice.text.toString() + ".00", java.lang.Double.parseDouble(holder.binding!!.etPrice.text.toString()), fee1, fee2, grand_total)
                        }
                    }

                }
            }
        }
        // Serialises the whole list to the error log on every bind.
        Log.e("LIST", Gson().toJson(mList))
        // Each setText fires that field's watcher, which writes the same string back into the
        // model and calls valueAdded. The price setText also runs checkAndSet, which recomputes
        // the total from the new text.
        holder.binding!!.etCategory.setText(mList[holder.adapterPosition].ticketName)
        holder.binding!!.etPrice.setText(mList[holder.adapterPosition].ticketPrice)
        holder.binding!!.etQuantity.setText(mList[holder.adapterPosition].tickeQuantity)

    }

    /**
     * The host receives the model to remove through onItemDelete; valueAdded is called after every
     * field change and after each checkAndSet, and is also called during binding.
     */
    interface onListItemRemovedListener {
        fun onItemDelete(mModel: TicketCategoriesModel)
        fun valueAdded()
    }


    /**
     * Each holder has one of these, attached once in init; updatePosition retargets it on every
     * bind, so a recycled row writes into the item it now shows.
     */
    inner class MyNameEditTextListener : TextWatcher {
        /**
         * Until the first updatePosition call it stays 0, so any text change before binding writes
         * into the first item.
         */
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            // Stores the text on every change, including changes made by setText during binding.
            mList[position].ticketName = charSequence.toString()
            mListener.valueAdded()
        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    inner class MyQtyEditTextListener : TextWatcher {
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        /**
         * Quantity is stored as the raw string, and onBindViewHolder checks only that it is
         * non-empty.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            mList[position].tickeQuantity = charSequence.toString()
            mListener.valueAdded()

        }

        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    /**
     * View Holder
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var myCustomNameEditTextListener: MyNameEditTextListener
        var myCustomQtyEditTextListener: MyQtyEditTextListener
        var myCustomPriceEditTextListener: MyPriceEditTextListener
        internal var binding: AdapterTicketSetupBinding? = null

        init {
            myCustomNameEditTextListener = MyNameEditTextListener()
            myCustomQtyEditTextListener = MyQtyEditTextListener()
            myCustomPriceEditTextListener = MyPriceEditTextListener()
            binding = DataBindingUtil.bind(v)
            binding!!.etCategory.addTextChangedListener(myCustomNameEditTextListener)
            binding!!.etQuantity.addTextChangedListener(myCustomQtyEditTextListener)
            binding!!.etPrice.addTextChangedListener(myCustomPriceEditTextListener)


        }

        /**
         * It is nested inside the holder so that afterTextChanged can reach this holder's
         * checkAndSet and binding.
         */
        inner class MyPriceEditTextListener : TextWatcher {
            private var position: Int = 0

            fun updatePosition(position: Int) {
                this.position = position
            }

            /**
             * onTextChanged stores the price and notifies first, then afterTextChanged runs
             * checkAndSet, which notifies again, so one price edit calls valueAdded twice.
             */
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                mList[position].ticketPrice = charSequence.toString()
                mListener.valueAdded()

            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable) {

                checkAndSet()
            }
        }

        /**
         * Restyles the row from the price field alone, ignoring quantity: a non-empty, non-zero
         * price enables it, and an empty or zero price disables it with a zero total. The price
         * must be whole-number text, or Integer.parseInt throws.
         */
        private fun checkAndSet() {
            if (!TextUtils.isEmpty(binding!!.etPrice.text.toString()) && Integer.parseInt(binding!!.etPrice.text.toString()) != 0) {
                binding!!.ivDollar.setColorFilter(
                        ContextCompat.getColor(activity, R.color.orange))
                binding!!.btnViewDetails.background =
                        activity.getDrawable(R.drawable.bg_btn_invite)
                binding!!.btnViewDetails.setTextColor(
                        ContextCompat.getColor(activity, R.color.orange))
                binding!!.tvBuyerPlaceholder.setTextColor(
                        ContextCompat.getColor(activity, R.color.text_color))
                binding!!.tvBuyerTotal.setTextColor(
                        ContextCompat.getColor(activity, R.color.text_color))

                if (isFromTicketSetup) {
                    if (EventTicketSetupFragment.absorbedFee) {
                        // This applies the same absorbed-fee rule as onBindViewHolder, showing the
                        // bare price as the buyer total.
                        binding!!.tvBuyerTotal.text = "$" + binding!!.etPrice.text.toString()
                    } else {
                        // This repeats the tiered fees from onBindViewHolder; for example, a price
                        // of 2 gives fee1 1.27, fee2 0.359 and an unrounded total of 3.629.
                        if (Integer.parseInt(binding!!.etPrice.text.toString()) > 1) {
                            val fee1 = 0.00 + 1.25 + (Integer.parseInt(binding!!.etPrice.text.toString()) - 1) * 0.02
                            val fee2 = 0.00 + 0.33 + (Integer.parseInt(binding!!.etPrice.text.toString()) - 1) * 0.029
                            val grand_total = roundOffDecimal((java.lang.Double.parseDouble(binding!!.etPrice.text.toString()) + fee1 + fee2).toDouble())
                            binding!!.tvBuyerTotal.text = "$$grand_total"
                        } else if (Integer.parseInt(binding!!.etPrice.text.toString()) == 1) {
                            val fee1 = 0.17
                            val fee2 = 0.33
                            val grand_total = roundOffDecimal((java.lang.Double.parseDouble(binding!!.etPrice.text.toString()) + fee1 + fee2).toDouble())
                            binding!!.tvBuyerTotal.text = "$$grand_total"
                        }
                    }

                }
                // The host is told the row's value changed after each enabled restyle, as well as
                // after each disabled one.
                mListener.valueAdded()
            } else {
                binding!!.ivDollar.setColorFilter(
                        ContextCompat.getColor(activity, R.color.avatar_inner))
                binding!!.btnViewDetails.background =
                        activity.getDrawable(R.drawable.bg_btn_disable)
                binding!!.btnViewDetails.setTextColor(
                        ContextCompat.getColor(activity, R.color.et_border_color))
                binding!!.tvBuyerPlaceholder.setTextColor(
                        ContextCompat.getColor(activity, R.color.et_border_color))
                binding!!.tvBuyerTotal.setTextColor(
                        ContextCompat.getColor(activity, R.color.et_border_color))
                binding!!.tvBuyerTotal.text = "$0.00"
                mListener.valueAdded()
            }


        }

    }

}
