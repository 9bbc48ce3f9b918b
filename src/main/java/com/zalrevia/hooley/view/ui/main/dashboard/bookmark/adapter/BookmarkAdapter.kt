/*
 * Shows bookmarked events as cards in a RecyclerView, filling each card from a MyEventInfoItem
 * with its cover image, date, counts, event-type badge and like, follow and attend icons. Tapping
 * a card opens event detail, using a different fragment for guest logins. The like, follow and
 * attend buttons change the item in mList and the card's views, then pass the position to
 * mListener. Every action first reads the IS_GUEST_LOGIN flag from ZalreVia.db, and guests get
 * DialogGuestUser instead. The ResponseHandler callbacks are empty apart from onTokenExpire.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.bookmark.adapter

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.event.MyEventInfoItem
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.AdapterBookmarkEventsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.interfaces.IEventClickListener
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.guest.EventDetailMainGuests
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment

import retrofit2.Call
import retrofit2.Response

/**
 * Each row is mList[position] and the count is mList.size, so changes to the list need
 * RecyclerView's notify calls before the views match it.
 */
class BookmarkAdapter(var mList: ArrayList<MyEventInfoItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ResponseHandler {

    /**
     * The like, share, follow and attend handlers all call this, so it must be assigned before any
     * of those buttons is tapped; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mListener: IEventClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the root view goes to ItemViewHolder, which gets the binding back from that root
        // with DataBindingUtil.bind.
        val v = DataBindingUtil.inflate<AdapterBookmarkEventsBinding>(LayoutInflater.from(parent.context), R.layout.adapter_bookmark_events, parent, false).root
        return ItemViewHolder(v)
    }

    /**
     * All listeners are set again on every bind, so each handler reads mList at the position this
     * holder was last bound to.
     */
    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder
        val item = mList[position]
        holder.bindHolderViewData(position, item)

        holder.binding.rlParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A non-guest gets two flags in ZalreVia.db and an added EventDetailMainFragment.
                // A guest gets EventDetailMainGuests through callFragment. Both branches use the
                // same fragment tag.
                if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    ZalreVia.db.putInt("show_live_event_tab", 2)
                    ZalreVia.db.putBoolean("const_from_success", false)

                    (BaseActivity.getActivity() as BaseActivity).addFragment(R.id.container, EventDetailMainFragment.newInstance(
                            mList[position].eventName.toString(),
                            mList[position].eventId.toString(),
                            false), "EventDetailMainFragment");
                } else {
                    (BaseActivity.getActivity() as BaseActivity).callFragment(R.id.container, EventDetailMainGuests.newInstance(
                            mList[position].eventName.toString(),
                            mList[position].eventId.toString(),
                            false), "EventDetailMainFragment");
                }
            }
        })

        holder.binding.tvEventAddress.setOnClickListener {
            // Both coordinates are forced with !!, so an item without eventLat or eventLong throws
            // NullPointerException when the address is tapped.
            openMap(BaseActivity.getActivity() as Context, mList[position].eventLat!!, mList[position].eventLong!!)
        }

        holder.binding.llLike.setOnClickListener {
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // Like toggle example: likesCount 10 with isLiked true becomes count 9, isLiked
                // false and the off icon. With isLiked false it becomes 11 and the on icon. The
                // item already holds the new values before mListener hears of it.
                var likecount: Int = mList[position].likesCount!!
                val isLiked: Boolean = mList[position].isLiked!!
                if (isLiked) {
                    holder.binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_like_off)
                    likecount = likecount.minus(1)
                    holder.binding.tvLike.text = withSuffix(likecount)
                    mList[position].isLiked = false
                    mList[position].likesCount = likecount
                } else {
                    holder.binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_like_on)
                    likecount = likecount.plus(1)
                    holder.binding.tvLike.text = withSuffix(likecount)
                    mList[position].isLiked = true
                    mList[position].likesCount = likecount
                }
                mListener.onClickLike(position)
            } else {
                DialogGuestUser(BaseActivity.getActivity() as Activity)
            }
        }

        holder.binding.llShare.setOnClickListener {
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // The event id is written to the shared Constants.EVENTID before onClickShare
                // runs, so it is already set inside that callback.
                Constants.EVENTID = mList[position].eventId.toString()
                mListener.onClickShare(position)
            } else {
                DialogGuestUser(BaseActivity.getActivity() as Activity)
            }
        }

        holder.binding.llFollow.setOnClickListener {
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // Follow works like like: followersCount goes up or down by one, isFollowed flips,
                // the icon and label change, then onClickFollow gets the position.
                var followcount: Int = mList[position].followersCount!!
                val isFollow: Boolean = mList[position].isFollowed!!
                if (isFollow) {
                    holder.binding.ivFollow.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_follow_off)
                    followcount = followcount.minus(1)
                    holder.binding.tvFollow.text = withSuffix(followcount)
                    mList[position].isFollowed = false
                    mList[position].followersCount = followcount
                } else {
                    holder.binding.ivFollow.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_follow_on)
                    followcount = followcount.plus(1)
                    holder.binding.tvFollow.text = withSuffix(followcount)
                    mList[position].isFollowed = true
                    mList[position].followersCount = followcount
                }
                mListener.onClickFollow(position)
            } else {
                DialogGuestUser(BaseActivity.getActivity() as Activity)
            }
        }

        holder.binding.llAttend.setOnClickListener {
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // The attend toggle also sets ivAttend.isChecked, and the auto-follow check below
                // reads that state.
                var attendcount: Int = mList[position].attendCount!!
                val isAttended = mList[position].isAttended!!
                if (isAttended) {
                    holder.binding.ivAttend.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_attend_off)
                    attendcount = attendcount.minus(1)
                    holder.binding.tvAttend.text = withSuffix(attendcount)
                    mList[position].isAttended = false
                    mList[position].attendCount = attendcount
                    holder.binding.ivAttend.isChecked = false
                } else {
                    holder.binding.ivAttend.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_attend_on)
                    attendcount = attendcount.plus(1)
                    holder.binding.tvAttend.text = withSuffix(attendcount)
                    mList[position].isAttended = true
                    mList[position].attendCount = attendcount
                    holder.binding.ivAttend.isChecked = true
                    // attending an event also follows it
                    if (holder.binding.ivAttend.isChecked && mList[position].isFollowed != true) {
                        // performClick runs the follow handler above, so onClickFollow fires
                        // before onClickAttend. Example: not followed with 5 followers, tapping
                        // attend gives isFollowed true and 6 followers. Turning attend off does
                        // not unfollow.
                        holder.binding.llFollow.performClick()
                    }
                }
                mListener.onClickAttend(position)
            } else {
                DialogGuestUser(BaseActivity.getActivity() as Activity)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var binding: AdapterBookmarkEventsBinding

        init {
            // The cast assumes the root was inflated from adapter_bookmark_events. If the view has
            // no data binding, the !! throws.
            binding = DataBindingUtil.bind<ViewDataBinding>(v)!! as AdapterBookmarkEventsBinding
        }

        /**
         * Every field read here is forced with !!, so sharesCounts, isLive, coverPhoto, startTime,
         * every count and the three flags must be non-null, or binding the row throws.
         */
        fun bindHolderViewData(itemPosition: Int, popularInFriendModel: MyEventInfoItem) {

            binding.tvShare.text = withSuffix(popularInFriendModel.sharesCounts!!)

            if (popularInFriendModel.isLive!!) {
                binding.rlLive.visibility = View.VISIBLE
            } else {
                binding.rlLive.visibility = View.GONE
            }
            // eventType is compared with the three Constants values, and any other value leaves
            // the badge views as they were.
            when (popularInFriendModel.eventType) {
                Constants.CONST_PAID -> {
                    binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.getActivity() as Context, R.color.orange))
                    binding.ivFree.setImageResource(R.drawable.ic_paid_event)
                    binding.ivFree.setColorFilter(ContextCompat.getColor(BaseActivity.getActivity() as Context, android.R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.tvFree.text = "Paid Event"
                }
                Constants.CONST_FREE -> {
                    binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.getActivity() as Context, R.color.green))
                    binding.ivFree.setImageResource(R.drawable.ic_free)
                    binding.tvFree.text = "Free Event"
                }
                Constants.CONST_CHARITY -> {
                    binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.getActivity() as Context, R.color.green))
                    binding.ivFree.setImageResource(R.drawable.ic_charity_tag)
                    binding.tvFree.text = "Charity Event"
                }
            }

            // Only the first cover photo is loaded. A null list or null first entry throws
            // NullPointerException, and an empty list throws IndexOutOfBoundsException.
            loadImgGif(BaseActivity.getActivity() as Context, popularInFriendModel.coverPhoto?.get(0)!!, binding.ivEventCover)
            // startTime is first turned into a local date by DateUtils.getLocalDate and then
            // formatted as a date without time.
            binding.tvEventDate.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(popularInFriendModel.startTime!!))
            binding.tvLike.text = withSuffix(popularInFriendModel.likesCount!!)
            binding.tvFollow.text = withSuffix(popularInFriendModel.followersCount!!)
            binding.tvAttend.text = withSuffix(popularInFriendModel.attendCount!!)
            binding.tvCount.text = withSuffix(popularInFriendModel.interestedCount!!).toString()
            binding.tvEventName.text = popularInFriendModel.eventName
            binding.tvEventAddress.text = popularInFriendModel.address

            // These icons come from the same isLiked, isFollowed and isAttended flags the click
            // handlers flip, so a rebound card shows the toggled state.
            if (popularInFriendModel.isLiked!!) {
                binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_like_on)
            } else {
                binding.ivLike.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_like_off)
            }

            if (popularInFriendModel.isFollowed!!) {
                binding.ivFollow.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_follow_on)
            } else {
                binding.ivFollow.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_follow_off)
            }

            if (popularInFriendModel.isAttended!!) {
                binding.ivAttend.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_attend_on)
            } else {
                binding.ivAttend.background = ContextCompat.getDrawable(BaseActivity.getActivity() as Context, R.drawable.ic_attend_off)
            }
        }
    }

    /**
     * API crashes are ignored here, and no view or item changes.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {

    }

    /**
     * Successful responses are ignored, so the counts shown come only from the local toggles and
     * the data in mList.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>, reqCode: Int) {

    }

    /**
     * Failure responses are also ignored, so a local toggle is not undone when a response reports
     * an error.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {

    }

    /**
     * An expired token is handed to HooleyMain.logoutTokenExpired, the only ResponseHandler
     * callback here that does anything.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }
}
