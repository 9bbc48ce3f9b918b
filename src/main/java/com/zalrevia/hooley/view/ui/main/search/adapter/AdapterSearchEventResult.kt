/*
 * Shows event search results as cards in a RecyclerView, one card for each EventDetail in list.
 * onCreateViewHolder inflates the card layout with data binding. onBindViewHolder decides whether
 * the rlNoEvent header shows and sets the card's top margin, then ItemViewHolder.bindWithData
 * fills the text, counts, toggles and event-type badge. Taps on like, follow and attend change
 * both the model in list and the card in place, unless the stored IS_GUEST_LOGIN flag is set, and
 * then report the position to mListener. mListener is lateinit, so setMyListener must run before
 * the first tap reaches a handler.
 */
package com.zalrevia.hooley.view.ui.main.search.adapter

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.databinding.AdapterSearchEventResultBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain

/**
 * isRecent only decides whether row 0 shows the rlNoEvent header, while list is read by position
 * and changed in place by the toggle handlers.
 */
class AdapterSearchEventResult(
    var list: ArrayList<NearByEventListFeedModel.EventDetail>,
    private val isRecent: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds only the binding of the most recently inflated row; each ItemViewHolder keeps and uses
     * its own binding, which shadows this one inside the holder.
     */
    lateinit var binding: AdapterSearchEventResultBinding
    /**
     * Receives every tap from every row; reading it before setMyListener assigns it throws, since
     * it is lateinit.
     */
    lateinit var mListener: IEventSearchListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because the RecyclerView attaches the returned row view itself.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_search_event_result,
            parent,
            false
        )
        val view = binding.root
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        // Both branches set visibility explicitly because a recycled holder still carries the
        // value from the row it showed before.
        if (isRecent) {
            if (position == 0)
                holder.binding!!.rlNoEvent.visibility = View.VISIBLE
            else
                holder.binding!!.rlNoEvent.visibility = View.GONE
        } else
            holder.binding!!.rlNoEvent.visibility = View.GONE
        val model = list[position]
        holder.bindWithData(model, position)

        // Runs after the visibility is set so the margin follows it: 10 under a visible header, 30
        // otherwise. For example, with isRecent true, row 0 gets 10 and row 1 gets 30. Reassigning
        // layoutParams makes the view apply the changed margin.
        val layoutParams = holder.binding!!.cvContent.layoutParams as RelativeLayout.LayoutParams
        if (holder.binding!!.rlNoEvent.visibility == View.VISIBLE) {
            layoutParams.topMargin = 10
            holder.binding!!.cvContent.layoutParams = layoutParams
        } else {
            layoutParams.topMargin = 30
            holder.binding!!.cvContent.layoutParams = layoutParams
        }
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * Filled in init by binding the already inflated root view, so every !! below relies on
         * that bind having succeeded.
         */
        var binding: AdapterSearchEventResultBinding? = null

        init {
            binding = DataBindingUtil.bind(v)
        }

        /**
         * Sets every view from model so a recycled row shows none of its old data; the click
         * lambdas capture position and use it to index list directly.
         */
        fun bindWithData(model: NearByEventListFeedModel.EventDetail, position: Int) {
            binding!!.tvEventName.text = model.eventName

            val isLive = model.isLive

            if (isLive) binding!!.rlLive.visibility = View.VISIBLE
            else binding!!.rlLive.visibility = View.GONE

            // coverPhoto must be non-null. An empty list clears the cover image.
            if (model.coverPhoto!!.size > 0)
                loadImgGif(BaseActivity.activity, model.coverPhoto!![0], binding!!.ivEventCover)
            else
                binding!!.ivEventCover.setImageDrawable(null)

            // address must be non-null; an empty string hides the address view rather than leaving
            // a blank line.
            if (model.address!!.length > 0) {
                binding!!.tvEventAddress.visibility = View.VISIBLE
                binding!!.tvEventAddress.text = model.address
            } else binding!!.tvEventAddress.visibility = View.GONE

            // startTime must be non-null; it is converted to local time first, and then only its
            // date part is displayed.
            val time = model.startTime!!
            binding!!.tvEventDate.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(time))

            binding!!.tvLike.text = withSuffix(model.likesCount)
            binding!!.tvFollow.text = withSuffix(model.followersCount)
            binding!!.tvShare.text = withSuffix(model.sharesCounts)
            binding!!.tvAttend.text = withSuffix(model.attendCount)
            // The checked states start from the model flags, and the handlers below keep the flags
            // and views changing together.
            binding!!.ivLike.isChecked = model.isLiked
            binding!!.ivAttend.isChecked = model.isAttended
            binding!!.ivFollow.isChecked = model.isFollowed

            binding!!.cvEventCover.setOnClickListener { mListener.onClickItem(position) }

            binding!!.llInfo.setOnClickListener { mListener.onClickItem(position) }

            // For guests the card and model stay unchanged, but onClickLike is still called.
            // Unliking never takes the count below zero: a liked event with 5 likes drops to 4, an
            // unliked one with 5 rises to 6, and a liked one at 0 stays at 0.
            binding!!.llLike.setOnClickListener {
                if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    if (list[position].isLiked) {
                        binding!!.ivLike.background =
                                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_like_off)
                        if (list[position].likesCount > 0) list[position].likesCount -= 1
                        binding!!.tvLike.text = withSuffix(list[position].likesCount)

                        binding!!.ivLike.isChecked = false
                        list[position].isLiked = false
                    } else {
                        binding!!.ivLike.background =
                                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_like_on)
                        list[position].likesCount += 1
                        binding!!.tvLike.text = withSuffix(list[position].likesCount)
                        binding!!.ivLike.isChecked = true
                        list[position].isLiked = true
                    }
                }
                mListener.onClickLike(position)
            }

            binding!!.llShare.setOnClickListener { mListener.onClickShare(position) }

            // Same toggle as like, applied to isFollowed and followersCount, with the same guest
            // check and the same floor at zero.
            binding!!.llFollow.setOnClickListener {
                if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    if (list[position].isFollowed) {
                        binding!!.ivFollow.background =
                                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_follow_off)
                        if (list[position].followersCount > 0) list[position].followersCount -= 1
                        binding!!.tvFollow.text = withSuffix(list[position].followersCount)
                        list[position].isFollowed = false
                        binding!!.ivFollow.isChecked = false
                    } else {
                        binding!!.ivFollow.background =
                                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_follow_on)
                        list[position].followersCount += 1
                        binding!!.tvFollow.text = withSuffix(list[position].followersCount)
                        binding!!.ivFollow.isChecked = true
                        list[position].isFollowed = true
                    }
                }
                mListener.onClickFollow(position)
            }

            // Same toggle pattern for attend. After attending, performClick on llFollow runs the
            // follow handler above synchronously, so the follower count, the model and
            // onClickFollow all update before onClickAttend fires below. Unattending leaves follow
            // unchanged.
            binding!!.llAttend.setOnClickListener {
                if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    if (list[position].isAttended) {
                        binding!!.ivAttend.background =
                                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_attend_off)
                        if (list[position].attendCount > 0) list[position].attendCount -= 1
                        binding!!.tvAttend.text = withSuffix(list[position].attendCount)
                        binding!!.ivAttend.isChecked = false
                        list[position].isAttended = false
                        binding!!.ivAttend.isChecked = false
                    } else {
                        binding!!.ivAttend.background =
                                ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_attend_on)
                        list[position].attendCount += 1
                        binding!!.tvAttend.text = withSuffix(list[position].attendCount)
                        binding!!.ivAttend.isChecked = true
                        list[position].isAttended = true
                        binding!!.ivAttend.isChecked = true

                        // Attending an event also follows it if it isn't followed yet
                        if (binding!!.ivAttend.isChecked) {
                            if (!binding!!.ivFollow.isChecked)
                                binding!!.llFollow.performClick()
                        }
                    }
                }
                mListener.onClickAttend(position)
            }

            // interestedCount uses the same withSuffix formatting as the other counters on the
            // card.
            binding!!.tvCount.text = withSuffix(model.interestedCount).toString()

            // An eventType matching none of the three constants leaves the badge exactly as the
            // previous bind left it.
            when (model.eventType) {

                Constants.CONST_FREE -> {
                    binding!!.rlFree.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.green))
                    binding!!.ivFree.setImageResource(R.drawable.ic_free)
                    binding!!.tvFree.text = "Free Event"
                }

                Constants.CONST_PAID -> {
                    binding!!.rlFree.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                    binding!!.ivFree.setImageResource(R.drawable.ic_paid_event)
                    // Only the paid icon gets a white SRC_IN color filter, so it shows as white on
                    // the orange badge.
                    binding!!.ivFree.setColorFilter(
                        ContextCompat.getColor(BaseActivity.activity, android.R.color.white), PorterDuff.Mode.SRC_IN
                    )
                    binding!!.tvFree.text = "Paid Event"
                }

                Constants.CONST_CHARITY -> {
                    binding!!.rlFree.backgroundTintList =
                            ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.green))
                    binding!!.ivFree.setImageResource(R.drawable.ic_charity_tag)
                    binding!!.tvFree.text = "Charity Event"
                }
            }
        }
    }

    /**
     * Registers the single receiver for all row taps and replaces any earlier one.
     */
    fun setMyListener(listener: IEventSearchListener) {
        this.mListener = listener
    }

    /**
     * Every callback receives the position captured at bind time; like, follow and attend are
     * called after the local toggle has already changed the model.
     */
    interface IEventSearchListener {
        fun onClickItem(position: Int)
        fun onClickLike(position: Int)
        fun onClickShare(position: Int)
        fun onClickFollow(position: Int)
        fun onClickAttend(position: Int)
    }
}
