/*
 * Shows a list of users as swipeable rows, where each row's hidden action buttons depend on the
 * user's relation to the viewer. RecyclerView inflates rows in onCreateViewHolder.
 * onBindViewHolder then restores each row's swipe state through a shared ViewBinderHelper,
 * delegates the content and button layout to ItemViewHolder.bindWithData, and attaches click
 * handlers. Each handler closes the swipe layout and reports the row position to the
 * IUserInterface listener. setMyListener must be called before any row is tapped, because the
 * lateinit listener is read inside every click handler. The adapter reads mList and type but never
 * changes them.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.databinding.AdapterWhosHereBinding
import com.zalrevia.hooley.databinding.LayoutUserSeperatorBinding
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.WhosHereFragment
import com.squareup.picasso.Picasso

/**
 * The type value decides whether a time label can appear: only "left" and "now" show it. getList
 * returns the same mList instance the caller passed in, so edits to it appear only after the
 * caller notifies the adapter.
 */
class AdapterWhosHere(val type: String, val mList: ArrayList<WhosHereModel.User>) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder?>() {

    /**
     * Left unset until setMyListener runs; a click before that throws
     * UninitializedPropertyAccessException, since Kotlin checks lateinit on read.
     */
    lateinit var listener: IUserInterface

    /**
     * Remembers which rows are swiped open, keyed by a string per row, so a recycled view is
     * restored to its item's state rather than the previous item's.
     */
    var viewBindHelper: ViewBinderHelper = ViewBinderHelper()
    /**
     * Overwritten on every inflate, so it holds only the most recently created row; binding work
     * goes through each holder's own binding instead.
     */
    lateinit var binding: AdapterWhosHereBinding
    lateinit var separatorBinding: LayoutUserSeperatorBinding

    fun getList(): ArrayList<WhosHereModel.User> {
        return mList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // With open-only-one set, swiping one row open closes any other open row; repeating this
        // on every inflate has no further effect.
        viewBindHelper.setOpenOnlyOne(true)
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_whos_here, parent, false)
        return ItemViewHolder(binding.root)
    }


    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // The swipe state is keyed by userId, so two entries with the same userId would share one
        // open/closed state.
        viewBindHelper.bind(((holder as ItemViewHolder)).binding!!.srLayout, mList[position].userId.toString())
        holder.bindWithData(type, mList[position])
        // The last row hides its bottom divider. The else branch is needed because recycled views
        // keep whatever visibility they had before.
        if (position == mList.size - 1)
            holder.binding!!.vBottom.setVisibility(View.GONE)
        else {
            holder.binding!!.vBottom.setVisibility(View.VISIBLE)
        }
        // Each handler captures the position from this bind and first closes the row with
        // animation, so the row is not left open after the callback runs.
        holder.binding!!.rlViewProfile.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickViewProfile(position)
        }

        // The single-button profile action reports through the same callback as the paired profile
        // button, so the listener cannot tell them apart.
        holder.binding!!.rlOtherProfile.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickViewProfile(position)
        }

        holder.binding!!.rlMain.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickUser(position)
        }

        holder.binding!!.rlMessage.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickMessage(position)
        }

        // Like the profile pair, the single-button message action shares onClickMessage with the
        // paired message button.
        holder.binding!!.rlOtherMessage.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickMessage(position)
        }
        holder.binding!!.rlMyProfile.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickMyProfile(position)
        }

        holder.binding!!.rlAccept.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickAccept(position)
        }

        holder.binding!!.rlIgnore.setOnClickListener { v ->
            holder.binding!!.srLayout.close(true)
            listener.onClickIgnore(position)
        }

    }


    inner class ItemViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        /**
         * Binds to the already-inflated root view rather than inflating again, giving the holder
         * its own reference to the row's views.
         */
        var binding: AdapterWhosHereBinding? = DataBindingUtil.bind(v)

        fun bindWithData(type: String, item: WhosHereModel.User) {
            if (item.addSeprator) {
                binding!!.llSeprator.setVisibility(View.VISIBLE)
            } else {
                binding!!.llSeprator.setVisibility(View.GONE)
            }
            if (!TextUtils.isEmpty(item.fullName)) {
                binding!!.tvUserName.setText(item.fullName)
            }

            // Loads the picture URL with Picasso. Without a URL, the default avatar is set
            // explicitly so a recycled row never keeps another user's photo.
            if (!TextUtils.isEmpty(item.profilePic)) {
                Picasso.with(BaseActivity.activity)
                        .load(item.profilePic)

                        .into(binding!!.civProfilePic)
            } else {
                binding!!.civProfilePic.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_hooley_avatar))
            }
            // The relative time shows only for "left" or "now" lists of an event that is not past.
            // minutesAgo is converted to a local date and then to "time ago" text. A null
            // minutesAgo throws here.
            if (type.equals("left") || type.equals("now")) {
                if (!WhosHereFragment.isPastEvent()) {
                    binding!!.tvTime.setVisibility(View.VISIBLE)
                    val minutesAgo = item.minutesAgo
                    val localDate = DateUtils.getLocalDate(minutesAgo!!)
                    binding!!.tvTime.setText(DateUtils.convertDateToTimeAgo(localDate))
                } else {
                    binding!!.tvTime.setVisibility(View.GONE)
                }

            } else {
                binding!!.tvTime.setVisibility(View.GONE)
            }
            if (item.status == "friend") {
                binding!!.isFriend.setVisibility(View.VISIBLE)
            } else {
                binding!!.isFriend.setVisibility(View.GONE)
            }

            // A received friend request replaces all profile and message actions with accept and
            // ignore, shown inside the double container.
            if (item.status == "pendingreceived") {
                binding!!.rlAccept.setVisibility(View.VISIBLE)
                binding!!.rlIgnore.setVisibility(View.VISIBLE)
                binding!!.rlViewProfile.setVisibility(View.GONE)
                binding!!.rlMyProfile.setVisibility(View.GONE)
                binding!!.rlMessage.setVisibility(View.GONE)
                binding!!.rlDouble.setVisibility(View.VISIBLE)
                binding!!.rlOtherProfile.setVisibility(View.GONE)
                binding!!.rlOtherMessage.setVisibility(View.GONE)
                binding!!.rlSingle.setVisibility(View.GONE)


            } else {
                binding!!.rlAccept.setVisibility(View.GONE)
                binding!!.rlIgnore.setVisibility(View.GONE)
                // The row is the viewer's own when its userId text equals the stored
                // "user_auth_id", ignoring case; only the my-profile action then shows, in the
                // single container.
                if (item.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true)) {
                    binding!!.rlViewProfile.setVisibility(View.GONE)
                    binding!!.rlMyProfile.setVisibility(View.VISIBLE)
                    binding!!.rlMessage.setVisibility(View.GONE)
                    binding!!.rlDouble.setVisibility(View.GONE)
                    binding!!.rlOtherProfile.setVisibility(View.GONE)
                    binding!!.rlOtherMessage.setVisibility(View.GONE)
                    binding!!.rlSingle.setVisibility(View.VISIBLE)
                } else if (!item.isMessageAccessible&&!item.isProfileAccessible) {
                    binding!!.rlViewProfile.setVisibility(View.GONE)
                    binding!!.rlMyProfile.setVisibility(View.GONE)
                    binding!!.rlMessage.setVisibility(View.GONE)
                    binding!!.rlDouble.setVisibility(View.GONE)
                    binding!!.rlOtherProfile.setVisibility(View.GONE)
                    binding!!.rlOtherMessage.setVisibility(View.GONE)
                    binding!!.rlSingle.setVisibility(View.GONE)
                }else if (item.isMessageAccessible && !item.isProfileAccessible) {
                    binding!!.rlViewProfile.setVisibility(View.GONE)
                    binding!!.rlMyProfile.setVisibility(View.GONE)
                    binding!!.rlMessage.setVisibility(View.GONE)
                    binding!!.rlDouble.setVisibility(View.GONE)
                    binding!!.rlOtherProfile.setVisibility(View.GONE)
                    binding!!.rlOtherMessage.setVisibility(View.VISIBLE)
                    binding!!.rlSingle.setVisibility(View.VISIBLE)
                }else if (!item.isMessageAccessible && item.isProfileAccessible) {
                    binding!!.rlViewProfile.setVisibility(View.GONE)
                    binding!!.rlMyProfile.setVisibility(View.GONE)
                    binding!!.rlMessage.setVisibility(View.GONE)
                    binding!!.rlDouble.setVisibility(View.GONE)
                    binding!!.rlOtherProfile.setVisibility(View.VISIBLE)
                    binding!!.rlOtherMessage.setVisibility(View.GONE)
                    binding!!.rlSingle.setVisibility(View.VISIBLE)
                } else {
                    binding!!.rlViewProfile.setVisibility(View.VISIBLE)
                    binding!!.rlMyProfile.setVisibility(View.GONE)
                    binding!!.rlMessage.setVisibility(View.VISIBLE)
                    binding!!.rlDouble.setVisibility(View.VISIBLE)
                    binding!!.rlOtherProfile.setVisibility(View.GONE)
                    binding!!.rlOtherMessage.setVisibility(View.GONE)
                    binding!!.rlSingle.setVisibility(View.GONE)
                }
            }

            // Hide the swipe arrow when no swipe action is visible
            if (binding!!.rlViewProfile.getVisibility() == View.GONE && binding!!.rlMyProfile.getVisibility() == View.GONE && binding!!.rlMessage.getVisibility() == View.GONE && binding!!.rlDouble.getVisibility() == View.GONE &&
                    binding!!.rlOtherProfile.getVisibility() == View.GONE && binding!!.rlOtherMessage.getVisibility() == View.GONE && binding!!.rlSingle.getVisibility() == View.GONE)
                // The arrow is hidden only when all seven action views checked above are gone,
                // meaning swiping would reveal nothing.
                binding!!.ivArrow.setVisibility(View.GONE)
            else
                binding!!.ivArrow.setVisibility(View.VISIBLE)

            // filterType picks what the subtitle line shows: 2 shows home town, 3 age group, 4
            // occupation, 5 an interest count. Values 1, 6 and any other value all show the
            // current city.
            when (item.filterType) {
                1 -> {
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                    binding!!.tvCityState.text = item.currentCity.toString()
                }
                // For cases 2 to 4 the subtitle is hidden when the field's text is empty, instead
                // of showing a blank line.
                2 -> if (!TextUtils.isEmpty(item.homeTown.toString())) {
                    binding!!.tvCityState.text = item.homeTown.toString()
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                } else {
                    binding!!.tvCityState.setVisibility(View.GONE)
                }
                3 -> if (!TextUtils.isEmpty(item.ageGroup.toString())) {
                    binding!!.tvCityState.text = item.ageGroup.toString()
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                } else {
                    binding!!.tvCityState.setVisibility(View.GONE)
                }
                4 -> if (!TextUtils.isEmpty(item.occupation.toString())) {
                    binding!!.tvCityState.text = item.occupation.toString()
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                } else {
                    binding!!.tvCityState.setVisibility(View.GONE)
                }
                5 -> {
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                    // Worked examples: a count of 0 always reads "0 Shared Interests". On the
                    // viewer's own row, 1 reads "1 Interest" and 3 reads "3 Interests". On anyone
                    // else's row, 1 reads "1 Shared Interest" and 3 reads "3 Shared Interests".
                    if (item.shareCount == 0)
                        binding!!.tvCityState.setText("0 Shared Interests")
                    else {
                        // Here the own-row test parses the stored id as an Int instead of
                        // comparing strings; Integer.parseInt throws NumberFormatException if the
                        // stored value is not a number.
                        if (item.userId == Integer.parseInt(ZalreVia.db.getString("user_auth_id"))) {
                            if (item.shareCount == 1) {
                                binding!!.tvCityState.setText(item.shareCount.toString() + " Interest")
                            } else {
                                binding!!.tvCityState.setText(item.shareCount.toString() + " Interests")
                            }
                        } else {
                            if (item.shareCount == 1) {
                                binding!!.tvCityState.setText(item.shareCount.toString() + " Shared Interest")
                            } else {
                                binding!!.tvCityState.setText(item.shareCount.toString() + " Shared Interests")
                            }


                        }
                    }
                }
                6 -> {
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                    binding!!.tvCityState.text = item.currentCity.toString()
                }
                else -> {
                    binding!!.tvCityState.setVisibility(View.VISIBLE)
                    binding!!.tvCityState.text = item.currentCity.toString()
                }
            }
        }
    }

    /**
     * Must run before any click reaches a row; calling it again replaces the listener for all
     * rows, since every handler reads the field when tapped.
     */
    fun setMyListener(list: IUserInterface) {
        this.listener = list
    }

    /**
     * Every callback receives the adapter position captured at bind time, which the receiver can
     * use to index into getList().
     */
    interface IUserInterface {
        fun onClickUser(position: Int)
        fun onClickMessage(position: Int)
        fun onClickViewProfile(position: Int)
        fun onClickMyProfile(position: Int)
        fun onClickAccept(position: Int)
        fun onClickIgnore(position: Int)
    }
}
