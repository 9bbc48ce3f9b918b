/*
 * Shows a preferences screen as one list: a header row of settings toggles and "who can" rows,
 * followed by one swipeable row per saved list. The view type comes from getItemViewType, which
 * picks the header layout only for position 0. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it and wires each click to IPreferenceListener. Item rows are bound
 * through a shared ViewBinderHelper, so at most one row's swipe menu stays open. setMyListener
 * must run before any row is tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.ViewBinderHelper
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.PreferenceModelList
import com.zalrevia.hooley.databinding.ChildItemPreferenceBinding
import com.zalrevia.hooley.databinding.HeaderItemPreferenceBinding

/**
 * Entry 0 of mList feeds the header's toggles and texts; every later entry is one list row showing
 * its name and count.
 */
class AdapterPreferences(val mList: ArrayList<PreferenceModelList>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The click lambdas read this only when a tap happens, so an unset listener fails at the first
     * click rather than at bind time.
     */
    lateinit var mListener: IPreferenceListener
    var viewBindHelper: ViewBinderHelper = ViewBinderHelper()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This runs on every view holder creation, which is harmless because it only sets a flag
        // on the shared helper.
        viewBindHelper.setOpenOnlyOne(true)

        // Type 0 builds the header row and any other type builds an item row, matching the values
        // returned by getItemViewType.
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<HeaderItemPreferenceBinding>(LayoutInflater.from(parent.context), R.layout.header_item_preference, parent, false)
                HeaderViewHolder(binding.root)
            }
            else -> {
                val binding = DataBindingUtil.inflate<ChildItemPreferenceBinding>(LayoutInflater.from(parent.context), R.layout.child_item_preference, parent, false)
                ItemViewHolder(binding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts below rely on getItemViewType using the same position test, so position
        // 0 is always a HeaderViewHolder.
        when (position) {
            0 -> {
                with(mHolder as HeaderViewHolder) {
                    bindHeaderData(mList[position])

                    // The toggles and their surrounding rows send the same callback, so tapping
                    // either one reports the same change; the header's checked states are set only
                    // from item data in bindHeaderData.
                    binding!!.rlCreateList.setOnClickListener { mListener.onClickCreateGuestList() }
                    binding!!.rlCustomMenu.setOnClickListener { mListener.onClickCustomMenu() }

                    binding!!.tbContactInfo.setOnClickListener { mListener.onClickContactVisible() }
                    binding!!.tbPersonalInfo.setOnClickListener { mListener.onClickPersonalVisible() }
                    binding!!.tbAgeGroup.setOnClickListener { mListener.onClickAgeVisible() }
                    binding!!.tbSocial.setOnClickListener { mListener.onClickSocialVisible() }

                    binding!!.tbMessageAlert.setOnClickListener { mListener.onClickMessageAlert() }
                    binding!!.tbEventAlert.setOnClickListener { mListener.onClickEventAlert() }
                    binding!!.tbMediaAlert.setOnClickListener { mListener.onClickMediaAlert() }
                    binding!!.tbFriendAlert.setOnClickListener { mListener.onClickFriendAlert() }
                    binding!!.tbLiveIndi.setOnClickListener { mListener.onClickIndicator() }

                    binding!!.rlContactVisible.setOnClickListener { mListener.onClickContactVisible() }
                    binding!!.rlPersonalVisible.setOnClickListener { mListener.onClickPersonalVisible() }
                    binding!!.rlAgeVisible.setOnClickListener { mListener.onClickAgeVisible() }
                    binding!!.rlSocialVisible.setOnClickListener { mListener.onClickSocialVisible() }

                    binding!!.rlMessageVisible.setOnClickListener { mListener.onClickMessageAlert() }
                    binding!!.rlEventVisible.setOnClickListener { mListener.onClickEventAlert() }
                    binding!!.rlMediaVisible.setOnClickListener { mListener.onClickMediaAlert() }
                    binding!!.rlFriendVisible.setOnClickListener { mListener.onClickFriendAlert() }
                    binding!!.rlLiveIndicator.setOnClickListener { mListener.onClickIndicator() }

                    binding!!.rlWhoMessage.setOnClickListener { mListener.onClickWhoMessage() }
                    binding!!.rlFriendRequest.setOnClickListener { mListener.onClickWhoFriend() }
                    binding!!.rlDownloadMedia.setOnClickListener { mListener.onClickWhoMedia() }
                    binding!!.rlViewProfile.setOnClickListener { mListener.onClickWhoViewProfile() }
                }
            }

            else -> {
                with(mHolder as ItemViewHolder) {
                    // The helper keeps swipe state per key, so rows whose id gives the same string
                    // share one open or closed state. This call must precede bindWithData so a
                    // recycled layout takes the state of the new id.
                    viewBindHelper.bind(binding!!.srLayout, mList[position].id.toString())
                    bindWithData(mList[position])

                    // The position is captured when the row is bound, so after inserts or removals
                    // without a rebind the callback receives the old index.
                    binding!!.rlDelete.setOnClickListener { mListener.onClickDeleteList(position) }
                    binding!!.rlEdit.setOnClickListener { mListener.onClickEditList(position) }
                    binding!!.rlMain.setOnClickListener { mListener.onClickGroup(position) }
                }
            }
        }
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * DataBindingUtil.bind returns null when the view has no binding, and every use after this
         * asserts it is non-null.
         */
        internal var binding: ChildItemPreferenceBinding? = DataBindingUtil.bind(v)

        fun bindWithData(item: PreferenceModelList) {
            binding!!.tvName.text = item.name
            // A count of 5 shows as "(5)".
            binding!!.tvCount.text = "(${item.count})"
        }
    }

    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        internal var binding: HeaderItemPreferenceBinding? = DataBindingUtil.bind(v)

        /**
         * Fills the header from the first list entry: the nine toggles take their booleans, and
         * the four "who" texts are set from the entry's strings.
         */
        fun bindHeaderData(item: PreferenceModelList) {
            binding!!.tbContactInfo.setChecked(item.isContactVisible)
            binding!!.tbPersonalInfo.setChecked(item.isPersonalVisible)
            binding!!.tbAgeGroup.setChecked(item.isAgeGroupVisible)
            binding!!.tbSocial.setChecked(item.isSocialVisible)

            binding!!.tbMessageAlert.setChecked(item.isMessageAlert)
            binding!!.tbMediaAlert.setChecked(item.isMediaAlert)
            binding!!.tbEventAlert.setChecked(item.isEventAlert)
            binding!!.tbFriendAlert.setChecked(item.isFriendRequestAlert)
            binding!!.tbLiveIndi.setChecked(item.isLiveIndicator)

            // A null or empty value leaves whatever text the view already holds, such as the
            // layout's default.
            if (!item.whoDownloadMedia.isNullOrEmpty())
                binding!!.tvDownloadMedia.text = item.whoDownloadMedia

            if (!item.whoMessage.isNullOrEmpty())
                binding!!.tvWhoMessage.text = item.whoMessage

            if (!item.whoFriendRequest.isNullOrEmpty())
                binding!!.tvFriendRequest.text = item.whoFriendRequest

            if (!item.whoViewProfile.isNullOrEmpty())
                binding!!.tvViewProfile.text = item.whoViewProfile
        }
    }

    /**
     * Only the first position gets type 0; for example, a list of four entries yields types 0, 1,
     * 1 and 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    /**
     * Sets the receiver for every row callback and should be called before the list can be tapped.
     */
    fun setMyListener(listener: IPreferenceListener) {
        mListener = listener
    }

    /**
     * Header callbacks take no arguments, while the last three receive the adapter position of the
     * tapped list row.
     */
    interface IPreferenceListener {
        fun onClickCreateGuestList()
        fun onClickCustomMenu()

        fun onClickContactVisible()
        fun onClickPersonalVisible()
        fun onClickAgeVisible()
        fun onClickSocialVisible()

        fun onClickMessageAlert()
        fun onClickEventAlert()
        fun onClickMediaAlert()
        fun onClickFriendAlert()
        fun onClickIndicator()

        fun onClickWhoMessage()
        fun onClickWhoFriend()
        fun onClickWhoMedia()
        fun onClickWhoViewProfile()

        fun onClickEditList(position: Int)
        fun onClickDeleteList(position: Int)
        fun onClickGroup(position: Int)
    }
}
