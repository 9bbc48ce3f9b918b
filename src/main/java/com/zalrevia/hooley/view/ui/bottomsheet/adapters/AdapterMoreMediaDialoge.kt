/*
 * Shows a bottom-sheet list of MoreItem entries, each row with its name and a check mark. Rows use
 * the shared picker layout, and the top row gets a distinct background loaded through
 * BaseActivity.activity. Taps go to a listener with the row position and builder.type. The
 * listener is attached only if it is set before the row binds.
 */
package com.zalrevia.hooley.view.ui.bottomsheet.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment

class AdapterMoreMediaDialoge(internal var context: Context, internal var builder: MoreMediaDialogFragment.Builder, private var titles: ArrayList<MoreItem>) : RecyclerView.Adapter<AdapterMoreMediaDialoge.MoreDialogeViewHolder>() {
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, type: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreDialogeViewHolder {
        val view = View.inflate(context, R.layout.item_bottom_picker, null)
        return MoreDialogeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MoreDialogeViewHolder, position: Int) {
        holder.tvTitle.text = titles[position].itemName
        // Both branches set visibility, so a recycled row never keeps a check mark from an earlier
        // item.
        if (titles[position].isCheck)
            holder.ivChecked.visibility = View.VISIBLE
        else
            holder.ivChecked.visibility = View.GONE
        if (onItemClickListener != null) {
            // position is fixed when the row binds, so the callback reports the index from the
            // last bind.
            holder.itemView.setOnClickListener { onItemClickListener!!.onItemClick(holder.itemView, position, builder.type) }
        }
        if (position == 0)
            // Loads the drawable through BaseActivity.activity, which must be set before the first
            // row binds.
            holder.itemView.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_dialog_first_item)
    }

    override fun getItemCount(): Int {
        return titles.size
    }

    inner class MoreDialogeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvTitle: TextView = view.findViewById(R.id.tvTitle)
        var viewDialog: View = view.findViewById(R.id.view_dialog)
        var ivChecked: ImageView = view.findViewById(R.id.ivChecked)
    }

    /**
     * Both fields can be changed, but the adapter reads them only when a row binds, so a changed
     * isCheck shows after that row is bound again.
     */
    class MoreItem(var itemName: String, var isCheck: Boolean)
}
