package com.zalrevia.hooley.view.ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalrevia.hooley.R

/**
 * Bottom sheet for picking one entry of list. It puts a "Select" heading at index 0 of the very
 * list it is given, so the position it reports indexes that list (label at pos) and is one more
 * than the entry's index in the caller's data (pos - 1). selectedPos is given in the latter form
 * and its row shows the check mark.
 */
class BottomSheetSelectorFragment(private val list: ArrayList<String> = ArrayList(), private val selectedPos: Int = 0, private val type: Int = 0) : BottomSheetDialogFragment() {

    @JvmField
    var myListener: ISelectListener? = null

    interface ISelectListener {
        fun onSelect(pos: Int, type: Int)
    }

    init {
        list.add(0, "Select")
    }

    fun setMyListener(listener: ISelectListener) {
        myListener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Recreated by the system (rotation, restore), the sheet has no listener, as it can't be
        // kept; it closes then, and the screen below can open it again.
        if (myListener == null) {
            dismiss()
            return null
        }
        val view = inflater.inflate(R.layout.bottom_sheet_picker, container, false)
        view.findViewById<TextView>(R.id.tvSheetTitle).visibility = View.GONE
        val rvItems = view.findViewById<RecyclerView>(R.id.rvSheetItems)
        rvItems.layoutManager = FullWidthLinearLayoutManager(requireContext())
        rvItems.adapter = SelectorAdapter()
        rvItems.scrollToPosition(selectedPos + 1)
        return view
    }

    private inner class SelectorAdapter : RecyclerView.Adapter<SelectorAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_picker, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvTitle.text = list[position]
            holder.ivChecked.visibility = if (position != 0 && position == selectedPos + 1) View.VISIBLE else View.GONE
            if (position == 0) {
                // The heading only names the sheet and can't be picked.
                holder.tvTitle.setTextColor(0xFF9E9E9E.toInt())
                holder.itemView.setOnClickListener(null)
                holder.itemView.isClickable = false
            } else {
                holder.tvTitle.setTextColor(0xFF333333.toInt())
                holder.itemView.setOnClickListener {
                    myListener?.onSelect(holder.adapterPosition, type)
                    dismiss()
                }
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val ivChecked: ImageView = view.findViewById(R.id.ivChecked)
        }
    }
}
