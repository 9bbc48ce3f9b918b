/*
 * Shows a list of ticket-detail users in a RecyclerView, with each row inflated from a
 * data-binding layout whose model is set to the user at that position. onCreateViewHolder inflates
 * the layout and hands its root to ItemViewHolder, which binds the view again to hold its own
 * binding; onBindViewHolder assigns the model through that binding.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.TicketDetailsResponseModel
import com.zalrevia.hooley.databinding.AdapterGiftedToFromBinding
import java.util.ArrayList

class AdapterGiftedToFrom(
    private val mList: ArrayList<TicketDetailsResponseModel.User>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every inflate, so it refers only to the most recently created row; rows are
     * updated through each holder's own binding.
     */
    lateinit var binding: AdapterGiftedToFromBinding

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.adapter_gifted_to_from,
            parent,
            false
        )
        val v = binding.root
        return ItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(
        mHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val holder = mHolder as ItemViewHolder
        holder.binding!!.model = mList[position]
        // Applies the new model immediately instead of on the next frame, so a recycled row never
        // briefly shows the previous user.
        holder.binding!!.executePendingBindings()
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var binding: AdapterGiftedToFromBinding? = DataBindingUtil.bind(v)


    }

}
