/*
 * Shows profile entries as rows, each with a name, a radio button that mirrors the entry's
 * isActive flag, and a divider line. A tap on a row sends that row's position to the
 * IAudienceListener set through setMyListener. The adapter never changes the selection itself, so
 * the caller updates the list and rebinds.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.databinding.ItemAudienceBinding

import java.util.ArrayList

class PromoteAudienceAdapter(private val context: Context, internal var mList: ArrayList<PersonalProfileModel.myObject>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each onCreateViewHolder call overwrites this, so it only refers to the newest inflated row.
     * Binding a row uses the holder's own binding instead.
     */
    lateinit var binding: ItemAudienceBinding

    /**
     * Must be set through setMyListener before any row is tapped, or the click handler throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: IAudienceListener

    fun setMyListener(mListener: IAudienceListener) {
        this.listener = mListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_audience, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        holder.binding!!.tvItem.text = mList!![position].name
        holder.binding!!.rbSelectAudience.isChecked = mList!![position].isActive
        holder.binding!!.llItem.setOnClickListener { listener.onClickAudience(position) }
        // Hides the divider only under the last row: with 3 items, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE.
        if (position == mList!!.size - 1) {
            holder.binding!!.view.visibility = View.GONE
        } else {
            holder.binding!!.view.visibility = View.VISIBLE
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: ItemAudienceBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }

    interface IAudienceListener {
        fun onClickAudience(position: Int)
    }
}
