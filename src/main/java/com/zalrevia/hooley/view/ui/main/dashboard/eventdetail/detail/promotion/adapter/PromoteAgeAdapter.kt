/*
 * Shows age entries as rows, each with a name label and a radio button checked from that entry's
 * isActive flag, and reports row taps by position to an IAgeListener. mList is nullable but read
 * with !!, so it must be set before the RecyclerView binds; setMyListener must run before any tap,
 * since listener is lateinit.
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

class PromoteAgeAdapter(private val context: Context, internal var mList: ArrayList<PersonalProfileModel.myObject>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned by every onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    lateinit var binding: ItemAudienceBinding

    interface IAgeListener{
        fun onClickAge(position: Int)
    }

    lateinit var listener: IAgeListener



    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: ItemAudienceBinding? = DataBindingUtil.bind(v)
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
        // The radio button only mirrors isActive, so a tap changes nothing until the list is
        // updated and the adapter notified.
        holder.binding!!.rbSelectAudience.isChecked = mList!![position].isActive


        holder.binding!!.llItem.setOnClickListener {
            // Sends the position captured at bind time, which goes stale if items move without a
            // rebind.
            listener.onClickAge(position)
        }

        // The last item has no divider
        if(position == mList!!.size-1){
            holder.binding!!.view.visibility  = View.GONE
        }else{
            // Recycled rows may arrive with a hidden divider, so it is shown again explicitly.
            holder.binding!!.view.visibility  = View.VISIBLE
        }

    }

   fun setMyListener(mListener: IAgeListener){
       listener = mListener
   }



}
