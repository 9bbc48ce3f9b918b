/*
 * A RecyclerView adapter that shows guest-list entries in two row layouts, chosen by each item's
 * type. Items with type "0" use the master-invite layout and are bound from their customGuest. All
 * other items use the past-event layout and are bound from the Guest itself. Taps go to the
 * IPastGuestListListeners held in mListener, and fromCustomGuest swaps which callback a row tap
 * fires. Binding also writes isChecked and isSelectedAll back onto the models from their selection
 * value, so the list carries selection state as well as display data.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.PastGuestListModel
import com.zalrevia.hooley.databinding.LayoutMasterInviteBinding
import com.zalrevia.hooley.databinding.LayoutPastEventInviteItemBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso

import java.util.ArrayList

/**
 * mList must be non-null once the RecyclerView queries the adapter, because getItemCount,
 * getItemViewType and onBindViewHolder all dereference it with !!.
 */
class AdapterPastGuestList(var mList: ArrayList<PastGuestListModel.Guest>?, var fromCustomGuest: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val VIEW_PAST_EVENT = 1
    /**
     * Zero is the value getItemViewType returns for items whose type is "0".
     */
    private var VIEW_MASTER_INVITE_LIST = 0
    /**
     * This must be assigned before any row is tapped; otherwise reading the lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mListener: IPastGuestListListeners


    /**
     * viewType comes from getItemViewType, and any value other than VIEW_PAST_EVENT builds a
     * master-invite holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder

        if (viewType == VIEW_PAST_EVENT) {
            val bind = DataBindingUtil.inflate<LayoutPastEventInviteItemBinding>(LayoutInflater.from(parent.context)
                    , R.layout.layout_past_event_invite_item, parent, false)
            holder = ItemViewHolder(bind.root)

        } else {
            val bind = DataBindingUtil.inflate<LayoutMasterInviteBinding>(LayoutInflater.from(parent.context)
                    , R.layout.layout_master_invite, parent, false)
            holder = ItemMasterInviteViewHolder(bind.root)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    /**
     * Each listener captures the position passed to this bind call and reports it to mListener.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {

        val holderType = getItemViewType(position)

        if (holderType == VIEW_PAST_EVENT) {
            val holder = mHolder as ItemViewHolder
            val pastGuestModel = mList!![position]

            holder.bindHolderViewData(pastGuestModel)
            holder.binding.rlParent.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // When fromCustomGuest is true, tapping the whole row acts like tapping the
                    // selector; otherwise it reports an item click.
                    if (fromCustomGuest)
                        mListener.onSelectorClick(position)
                    else
                        mListener.onClickItem(position)

                }
            })

            // Tapping the row area forwards to the radio button
            holder.binding.llSelectItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The click runs the rbSelectItem listener set just below, so this path also
                    // ends in onSelectorClick.
                    holder.binding.rbSelectItem.performClick()
                }
            })

            holder.binding.rbSelectItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mListener.onSelectorClick(position)
                }
            })

        } else if (holderType == VIEW_MASTER_INVITE_LIST) {
            val holder = mHolder as ItemMasterInviteViewHolder

            // Items of type "0" must carry a non-null customGuest, or the !! throws here.
            val customModel: PastGuestListModel.CustomGuest = mList!![position].customGuest!!
            holder.bindHolderViewData(customModel)
            holder.binding.rlParent.setOnClickListener {
                // This is the reverse of the past-event mapping: with fromCustomGuest true a row
                // tap reports onClickItem, otherwise onCustomClick.
                if (fromCustomGuest)
                    mListener.onClickItem(position)
                else
                    mListener.onCustomClick(position)
            }
            holder.binding.rbSelectItem.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mListener.onClickItem(position)
                }
            })
        }

    }


    override fun getItemViewType(position: Int): Int {
        // Only the exact string "0" selects the master-invite layout; every other type value shows
        // a past-event row.
        if(mList!!.get(position).type.equals("0"))
            return VIEW_MASTER_INVITE_LIST
        else
            return VIEW_PAST_EVENT
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: LayoutPastEventInviteItemBinding = DataBindingUtil.bind(v)!!

        fun bindHolderViewData(model: PastGuestListModel.Guest) {
            binding!!.tvEventName.text = model.eventName

            if(model.startTime.length>0)
                // The date is shown only when startTime is non-empty, and it is prefixed with a "|
                // " separator.
                binding!!.tvEventTime.setText("|   "+DateUtils.displayDateOnly(DateUtils.getLocalDate(model.startTime)))

            // invitGuestCount must parse as an integer, or parseInt throws NumberFormatException.
            // For example, "1" shows "1 Guest" and "3" shows "3 Guests".
            if(Integer.parseInt(model.invitGuestCount)==1)
                binding!!.eventGuestCount.text = model.invitGuestCount + " Guest"
            else binding!!.eventGuestCount.text = model.invitGuestCount + " Guests"

            if(model.coverPhoto.length>0) Picasso.with(HooleyMain.mActivity).load(model.coverPhoto).into(binding!!.ivEventImg)
            else {
                // Any pending load for this ImageView is cancelled and the image is cleared, so a
                // recycled row does not show another event's cover.
                Picasso.with(HooleyMain.mActivity).cancelRequest(binding!!.ivEventImg)
                binding!!.ivEventImg.setImageDrawable(null)
            }

            // The button takes the model's current isChecked before the selection branches below
            // rewrite the model, and those branches change only its background.
            binding!!.rbSelectItem.isChecked=model.isChecked

            // selection 0 means unselected. selection 1 means all selected. Any other value means
            // partly selected: checked, but not isSelectedAll, with the selective icon.
            if (model.selection == 0) {
                if(Integer.parseInt(model.invitGuestCount)==1)
                    binding!!.eventGuestCount.text = model.invitGuestCount + " Guest"
                else binding!!.eventGuestCount.text = model.invitGuestCount + " Guests"

                binding!!.rbSelectItem.background = HooleyMain.mActivity.getDrawable(R.drawable.ic_uncheck)
                model.isSelectedAll = false
                model.isChecked=false
            }else if(model.selection==1){
                model.isSelectedAll = true
                model.isChecked=true
                binding!!.rbSelectItem.background = HooleyMain.mActivity.getDrawable(R.drawable.ic_checked)
            }
            else{
                model.isSelectedAll = false
                model.isChecked=true
                binding!!.rbSelectItem.background = HooleyMain.mActivity.getDrawable(R.drawable.ic_selective_item)
            }
        }

    }


    inner class ItemMasterInviteViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: LayoutMasterInviteBinding = DataBindingUtil.bind(v)!!

        fun bindHolderViewData(model: PastGuestListModel.CustomGuest) {
            // The label is always plural. For example, a count of 1 shows "1 Guests".
            binding!!.totalEventsCount.setText("${model.count} Guests")
            binding!!.tvName.setText(model.name)
            binding!!.rbSelectItem.isChecked=model.isChecked


            // This uses the same selection mapping as the past-event row: 0 is unchecked, 1 is all
            // selected, and anything else is partly selected.
            if (model.selection == 0) {
                binding!!.rbSelectItem.background = HooleyMain.mActivity.getDrawable(R.drawable.ic_uncheck)
                model.isSelectedAll = false
                model.isChecked=false
            }else if(model.selection==1){
                model.isSelectedAll = true
                model.isChecked=true
                binding!!.rbSelectItem.background = HooleyMain.mActivity.getDrawable(R.drawable.ic_checked)
            }else {
                model.isSelectedAll = false
                model.isChecked=true
                binding!!.rbSelectItem.background = HooleyMain.mActivity.getDrawable(R.drawable.ic_selective_item)
            }
        }

    }

    /**
     * Every callback receives the adapter position captured when the row was last bound.
     */
    interface IPastGuestListListeners {
        fun onClickItem(position: Int)
        fun onSelectorClick(position: Int)
        fun onCustomClick(position: Int)
    }

}
