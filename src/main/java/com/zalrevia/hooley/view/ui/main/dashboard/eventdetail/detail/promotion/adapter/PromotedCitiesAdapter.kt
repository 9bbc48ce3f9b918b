/*
 * Lists state or city entries from the promotion stats, each row showing the name and a view count
 * with a singular or plural label. Rows are inflated with data binding. The close icon in the
 * shared layout is always hidden here, and the bottom divider is dropped on the last row.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventPromotionStatsModel
import com.zalrevia.hooley.databinding.LayoutStateCityBinding

import java.util.ArrayList

class PromotedCitiesAdapter(private val context: Context, internal var mList: ArrayList<EventPromotionStatsModel.StateCity>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each onCreateViewHolder call reassigns this, so it holds only the newest row's binding.
     * Bound rows use ItemViewHolder.binding instead.
     */
    internal lateinit var binding: LayoutStateCityBinding


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_state_city, parent, false)
        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as ItemViewHolder
        if (position == mList.size - 1) {
            mHolder.binding!!.vBottom.visibility = View.GONE
        } else {
            mHolder.binding!!.vBottom.visibility = View.VISIBLE
        }

        // The shared layout includes a close icon, which this list never shows.
        mHolder.binding!!.ivClose.visibility = View.GONE

        mHolder.binding!!.tvState.text = mList[position].name
        // The label is plural only above one: a viewCount of 5 gives "5 Views", while 1 gives "1
        // View" and 0 gives "0 View".
        mHolder.binding!!.tvCityCount.text = if (mList[position].viewCount > 1) mList[position].viewCount.toString() + " Views" else mList[position].viewCount.toString() + " View"
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: LayoutStateCityBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }
    }


}
