/*
 * Renders invite contacts in a RecyclerView, drawing each row as a separator, a plain contact or a
 * user entry based on the item's flags. onBindViewHolder passes the item to
 * ItemViewHolder.bindWithData to set texts and visibility, then wires both row layouts to report
 * taps. Taps go to the IContactListener given through setMyListener, which must be called before
 * any tap because the lateinit field is read on click. Items already sent ignore taps.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GetInviteContactModel
import com.zalrevia.hooley.databinding.AdapterContactsBinding
import com.zalrevia.hooley.utilities.extentions.loadImage

class AdapterContacts(val mList: ArrayList<GetInviteContactModel.PhoneContactList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the binding of the most recently created row only; per-row work goes through each
     * holder's own binding.
     */
    lateinit var binding: AdapterContactsBinding
    lateinit var mListener: IContactListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context),
                R.layout.adapter_contacts, parent, false) as AdapterContactsBinding

        return ItemViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        val item = mList[position]
        holder.bindWithData(item)
        // The position is fixed at bind time, but isSent is read from the list when the tap
        // happens, so an item marked sent stops reporting taps even before it is rebound.
        holder.binding!!.rlHooleyUser.setOnClickListener {
            if (!mList[position].isSent) {
                mListener.onClickItem(position)
            }
        }
        holder.binding!!.rlContact.setOnClickListener {
            if (!mList[position].isSent) {
                mListener.onClickItem(position)
            }
        }
    }

    fun setMyListener(listener: IContactListener) {
        mListener = listener
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Binds again to the inflated root so each holder keeps its own binding rather than the
         * adapter's shared field.
         */
        var binding: AdapterContactsBinding? = DataBindingUtil.bind(v)


        /**
         * Every branch sets each view's visibility, because a recycled row keeps whatever state
         * the previous item left.
         */
        fun bindWithData(item: GetInviteContactModel.PhoneContactList) {
            if (item.isSeparator) {
                binding!!.rlHooleyUser.visibility = View.GONE
                binding!!.rlContact.visibility = View.GONE
                binding!!.vBigSeparator.visibility = View.VISIBLE
            } else {
                binding!!.vBigSeparator.visibility = View.GONE
                // A userId of 0 selects the contact layout with a name and selection button. Any
                // other id selects the user layout with location and picture.
                if (item.userId == 0) {
                    binding!!.rlHooleyUser.visibility = View.GONE
                    binding!!.rlContact.visibility = View.VISIBLE
                    binding!!.tvContactName.text = item.fullName
                    binding!!.rbSelectItemContact.isChecked = item.isChecked
                    // A sent item swaps the selection button for the invited button, matching the
                    // tap guard in onBindViewHolder.
                    if (item.isSent) {
                        binding!!.btnContactInvited.visibility = View.VISIBLE
                        binding!!.rbSelectItemContact.visibility = View.GONE
                    } else {
                        binding!!.btnContactInvited.visibility = View.GONE
                        binding!!.rbSelectItemContact.visibility = View.VISIBLE
                    }
                } else {
                    binding!!.rlHooleyUser.visibility = View.VISIBLE
                    binding!!.rlContact.visibility = View.GONE
                    binding!!.tvUserName.text = item.fullName
                    binding!!.tvCityState.text = item.cityName + ", " + item.stateName
                    // A null or empty picture path falls back to the bundled avatar.
                    if (!TextUtils.isEmpty(item.profilePic)) {
                        binding!!.civProfilePic.loadImage(item.profilePic!!)
                    } else {
                        binding!!.civProfilePic.setImageResource(R.drawable.ic_hooley_avatar)
                    }
                    binding!!.rbSelectItem.isChecked = item.isChecked
                    if (item.isSent) {
                        binding!!.btnInvited.visibility = View.VISIBLE
                        binding!!.rbSelectItem.visibility = View.GONE
                    } else {
                        binding!!.btnInvited.visibility = View.GONE
                        binding!!.rbSelectItem.visibility = View.VISIBLE
                    }

                }
            }


        }

    }

    /**
     * Receives the adapter position of a tapped row whose item is not yet sent.
     */
    interface IContactListener {
        fun onClickItem(position: Int)
    }

}
