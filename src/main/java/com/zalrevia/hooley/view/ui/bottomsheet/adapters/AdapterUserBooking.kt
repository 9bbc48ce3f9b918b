/*
 * A RecyclerView adapter that lists UserBooking titles as rows of a bottom-sheet picker. Each row
 * is inflated from item_bottom_picker. A click hands the registered listener the row view, its
 * position and the builder's type. Selected entries are drawn in the disabled colour, and the
 * first row gets its own background. Call setOnItemClickListener before rows are bound, since
 * binding is the only place a click handler is attached.
 */
package com.zalrevia.hooley.view.ui.bottomsheet.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.UserBooking
import com.zalrevia.hooley.view.ui.bottomsheet.UserBookingBottomDialog
import com.zalrevia.hooley.view.ui.main.HooleyMain

class AdapterUserBooking(internal var context: Context, internal var builder: UserBookingBottomDialog.Builder, var titles: ArrayList<UserBooking>) : RecyclerView.Adapter<AdapterUserBooking.MoreDialogViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDialogViewHolder {
        val view = View.inflate(context, R.layout.item_bottom_picker, null)
        return MoreDialogViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoreDialogViewHolder, position: Int) {
        holder.tvTitle.text = titles[position].title
        // The listener is checked at bind time, so rows bound before it was set get no click
        // handler until they are rebound. The position passed on is the one captured at bind time.
        if (onItemClickListener != null) holder.itemView.setOnClickListener { onItemClickListener!!.onItemClick(holder.itemView, position, builder.type) }

        // Both colours are looked up through HooleyMain.mActivity rather than the adapter's
        // context, so that activity must be set when binding.
        if (titles[position].isSelected)
            holder.tvTitle.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.disable_btn))
        else
            holder.tvTitle.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.text_color))

        // Only row 0 has its background set here; other rows keep whatever background they already
        // have.
        if (position == 0)
            holder.itemView.background = ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.bg_dialog_first_item)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, type: Int)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class MoreDialogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var viewDialog: View = view.findViewById(R.id.view_dialog)

    }
}
