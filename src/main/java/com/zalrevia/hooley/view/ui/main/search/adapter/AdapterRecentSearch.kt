/*
 * Displays a list of strings as RecyclerView rows and forwards row taps to a listener. Each holder
 * binds the inflated layout, shows the text, hides the divider on the last row, and on a tap
 * passes the position and the shown text to the listener set through setMyListener.
 */
package com.zalrevia.hooley.view.ui.main.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.AdapterRecentSearchBinding

class AdapterRecentSearch(var list: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten by every inflate, so it refers only to the most recently created row; binding
     * uses each holder's own binding.
     */
    lateinit var binding: AdapterRecentSearchBinding
    /**
     * Must be set before any row is tapped, or reading it throws.
     */
    lateinit var mListener: IRecentHistoryListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.adapter_recent_search,
                parent, false)
        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {

        val holder = mHolder as ItemViewHolder
        val item = list[position]
        holder.bindWithData(item)

        // The divider below the last item is hidden
        if (position == list.size - 1) {
            holder.binding!!.vBottom.visibility = View.GONE
        } else {
            holder.binding!!.vBottom.visibility = View.VISIBLE
        }

        holder.binding!!.rlMain.setOnClickListener {
            // Sends the position captured at bind time and the text currently shown in the row.
            mListener.onClickItem(position, holder.binding!!.tvResult.text.toString())
        }

    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterRecentSearchBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        fun bindWithData(text: String) {
            binding!!.tvResult.text = text
        }
    }

    interface IRecentHistoryListener {
        fun onClickItem(position: Int, item: String)
    }

    fun setMyListener(listener: IRecentHistoryListener) {
        mListener = listener
    }

}
