/*
 * Shows a list of custom groups, each with its name, its count and an optional radio button, and
 * passes clicks to an IGroupListener. A row click hands the whole group to onGroupSelected. A
 * radio click flips that item's isChecked in the shared list, reports the position and new state
 * to onGroupSelection, then redraws every row. mlistener must be assigned before any click,
 * because both handlers dereference it with !!.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetManageEvent
import com.zalrevia.hooley.databinding.AdapterCustomListBinding

class CustomGroupAdapter(private val context: Context, internal var mList: List<GetManageEvent.CustomGroupsList>, var showSelection : Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var mlistener : IGroupListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil
                .inflate<AdapterCustomListBinding>(LayoutInflater.from(parent.context), R.layout.adapter_custom_list, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // Every row shows its divider except the last. With 3 items, positions 0 and 1 show
        // vBottom and position 2 hides it.
        if (position != mList.size - 1) {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        } else {
            holder.binding!!.vBottom.visibility = View.GONE
        }

        holder.binding!!.tvCategoryName.text = mList[position].name
        // The count is wrapped in parentheses, so a count of 5 shows as "(5)".
        holder.binding!!.tvCategoryCount.text = "(" + mList[position].count + ")"

        if (showSelection){
            holder.binding!!.rbSelectUser.visibility = View.VISIBLE
        } else{
            holder.binding!!.rbSelectUser.visibility = View.GONE
        }

        // The check state is set from the model on every bind, so a recycled view never keeps the
        // state of the row it showed before.
        holder.binding!!.rbSelectUser.isChecked = mList[position].isChecked

        holder.binding!!.llItem.setOnClickListener {
            mlistener!!.onGroupSelected(mList[position])
        }

        holder.binding!!.rbSelectUser.setOnClickListener {

            if (mList[position].isChecked){
                mList[position].isChecked = false
                mlistener!!.onGroupSelection(position, false)
            }else {
                mList[position].isChecked = true
                mlistener!!.onGroupSelection(position, true)
            }

            // Rebinds all rows so that each radio button matches the model flag that was just
            // changed.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface IGroupListener{
        fun onGroupSelected(group : GetManageEvent.CustomGroupsList)
        fun onGroupSelection(position: Int, isAdded : Boolean)
    }

    inner class ItemViewHolder internal constructor(v: View) : RecyclerView.ViewHolder(v) {

        internal var binding: AdapterCustomListBinding? = null

        init {
            // Attaches data binding to the view already inflated in onCreateViewHolder; the
            // handlers in onBindViewHolder rely on it being non-null.
            binding = DataBindingUtil.bind(v)

        }

    }
}
