/*
 * Lists past events as rows showing the event name, start date, invited guest count, cover photo
 * and a selection icon. Tapping a row passes its position to mListener. Tapping llSelectItem
 * performs a click on the row's rbSelectItem. Each bind also writes isChecked and isSelectedAll
 * back into the model from its selection code, so the model's flags are updated every time the row
 * is shown.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.databinding.LayoutPastEventInviteItemBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso

class AdapterFriendsPastGuestList(var mList: ArrayList<PastGuestListModel.Guest>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first row tap; otherwise the lateinit access throws.
     */
    lateinit var mListener: IPastGuestListListeners

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_past_event_invite_item, parent, false
            ).run { (this as LayoutPastEventInviteItemBinding).root })
    }

    /**
     * mList must be non-null whenever the list is measured or bound.
     */
    override fun getItemCount(): Int = mList!!.size

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: ItemViewHolder = mHolder as ItemViewHolder
        holder.bindHolderViewData(mList!![position])

        holder.binding.rlParent.setOnClickListener {
            mListener.onClickItem(position)
        }

        holder.binding.llSelectItem.setOnClickListener {
            holder.binding.rbSelectItem.performClick()
        }

    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: LayoutPastEventInviteItemBinding

        init {
            binding = DataBindingUtil.bind(v)!!
        }

        fun bindHolderViewData(model: PastGuestListModel.Guest) {
            binding.tvEventName.text = model.eventName
            // The radio button is hidden in every row, so only its background drawable would be
            // shown.
            binding.rbSelectItem.visibility = View.GONE

            // An empty startTime leaves tvEventTime unchanged for this row.
            if (model.startTime.isNotEmpty())
                binding.tvEventTime.text =
                    "|   ${DateUtils.displayDateOnly(DateUtils.getLocalDate(model.startTime))}"
            binding.eventGuestCount.text = "${model.invitGuestCount} Guests"
            if (model.coverPhoto.isNotEmpty())
                // The cover is loaded with HooleyMain.mActivity as the context, and only when
                // coverPhoto is non-empty.
                Picasso.with(HooleyMain.mActivity).load(model.coverPhoto).into(binding.ivEventImg)

            // This reads model.isChecked as it was before the branch below rewrites it.
            binding.rbSelectItem.isChecked = model.isChecked
            // Selection codes: 0 is unchecked, 1 is all selected, and any other value is partial.
            // For example, selection 2 gives isChecked true, isSelectedAll false and the
            // ic_selective_item icon.
            if (model.selection == 0) {
                // Sets the same text as the line above, so the guest count is unchanged by this
                // branch.
                binding.eventGuestCount.text = "${model.invitGuestCount} Guests"
                binding.rbSelectItem.background = HooleyMain.mActivity.getDrawable(
                    R.drawable.ic_uncheck
                )
                model.isSelectedAll = false
                model.isChecked = false
            } else if (model.selection == 1) {
                model.isSelectedAll = true
                model.isChecked = true
                binding.rbSelectItem.background = HooleyMain.mActivity.getDrawable(
                    R.drawable.ic_checked
                )
            } else {
                model.isSelectedAll = false
                model.isChecked = true
                binding.rbSelectItem.background = HooleyMain.mActivity.getDrawable(
                    R.drawable.ic_selective_item
                )
            }
        }
    }

    interface IPastGuestListListeners {
        fun onClickItem(position: Int)
    }
}
