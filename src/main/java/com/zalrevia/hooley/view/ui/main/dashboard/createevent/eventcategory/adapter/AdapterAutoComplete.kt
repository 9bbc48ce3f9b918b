/*
 * Displays a list of strings as rows in a RecyclerView, each row bound through its own data
 * binding, and reports a row tap to an IAutoClick listener by its index. setListener must be
 * called before any row is tapped, because reading the lateinit mListener while unset throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.eventcategory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.AutoCompleteItemBinding

class AdapterAutoComplete(val mList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var binding: AutoCompleteItemBinding
    lateinit var mListener: IAutoClick

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // This field is overwritten for every new row, so rows read their own holder's binding
        // rather than this field.
        binding = DataBindingUtil.inflate(inflater, R.layout.auto_complete_item, parent, false)
        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).binding!!.item.text = mList[position]
        // The listener receives the position captured when the row was bound.
        holder.binding!!.rlMain.setOnClickListener { mListener.onClickItem(position) }
    }

    fun setListener(listener: IAutoClick) {
        this.mListener = listener
    }

    interface IAutoClick {
        fun onClickItem(position: Int)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: AutoCompleteItemBinding?

        init {
            binding = DataBindingUtil.bind(v)
        }
    }
}
