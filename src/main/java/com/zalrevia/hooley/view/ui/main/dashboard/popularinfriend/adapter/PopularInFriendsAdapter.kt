/*
 * Displays a list of events in a RecyclerView, each row showing a cover image, date, address,
 * price badge, like/follow/share/attend counters and a line naming friends interested in the
 * event. setList replaces the backing list and rebinds every row; onBindViewHolder fills each row
 * through ItemViewHolder.bindHolderViewData and then attaches click handlers. Like, follow and
 * attend taps update the row and the item in mList locally unless the user is a guest, and always
 * report the position to mListener. Row and address taps open the event detail fragment or a map
 * through the shared BaseActivity.activity.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.event.MyEventInfoItem
import com.zalrevia.hooley.databinding.AdapterFeatureEventsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.interfaces.IEventClickListener
import com.zalrevia.hooley.utilities.spans.CustomTypefaceSpan
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.InterestedListFragment

/**
 * Uses a single view type, so every holder created here is an ItemViewHolder and the cast in
 * onBindViewHolder relies on that.
 */
class PopularInFriendsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing data for the rows; setList swaps in a new list, and the click handlers below write
     * toggled flags and counts back into its items so a later rebind shows the same state.
     */
    internal var mList: ArrayList<MyEventInfoItem> = ArrayList()

    /**
     * Must be assigned before any like, share, follow, attend or interested-people tap, since each
     * handler calls it and an unassigned lateinit property throws.
     */
    lateinit var mListener: IEventClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflated binding is only used for its root view; ItemViewHolder obtains its own
        // binding from that root.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.adapter_feature_events, parent, false) as AdapterFeatureEventsBinding
        return ItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(mHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = mHolder as ItemViewHolder

        // A null isLive throws here; the live marker is shown only when the flag is true and
        // hidden with GONE otherwise, so recycled rows never keep a stale marker.
        if (mList[position].isLive!!) {

            holder.binding.rlLive.visibility = View.VISIBLE
        } else {
            holder.binding.rlLive.visibility = View.GONE
        }
        // Static content is bound before the listeners so the counters shown match mList when a
        // tap reads them back.
        holder.bindHolderViewData(position, mList[position])

        holder.binding.llInterestedPeopleCount.setOnClickListener {
            (BaseActivity.activity as BaseActivity).addFragment(R.id.container, InterestedListFragment.newInstance(mList[position].friendList!!), "ScanTicketFragment")
        }


        holder.binding.rlParent.setOnClickListener {
            // Two values are written to ZalreVia.db under these keys before the detail fragment is
            // added.
            ZalreVia.db.putInt("show_live_event_tab", 2)
            ZalreVia.db.putBoolean("const_from_success", false)
            (BaseActivity.activity as BaseActivity).addFragment(R.id.container, EventDetailMainFragment.newInstance(mList[position].eventName.toString(), mList[position].eventId.toString(), false), "EventDetailMainFragment")

        }

        holder.binding.tvEventAddress.setOnClickListener {
            // Latitude and longitude must both be non-null or the tap throws.
            openMap(BaseActivity.activity as Context, mList[position].eventLat!!, mList[position].eventLong!!)
        }

        holder.binding.llLike.setOnClickListener {

            // Guests skip the local toggle entirely, but the listener below is still notified, so
            // the icon and count stay unchanged for them.
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // The count is read from the item, not the text view; for example likesCount 10
                // with isLiked true becomes 9 with the off icon, and tapping again restores 10
                // with the on icon.
                var mCount = mList[position].likesCount!!

                if (mList[position].isLiked!!) {
                    holder.binding.ivLike.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_like_off)
                    mCount -= 1
                    holder.binding.tvLike.text = mCount.withSuffix()
                    mList[position].isLiked = false
                    mList[position].likesCount = mCount
                } else {
                    holder.binding.ivLike.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_like_on)
                    mCount += 1
                    holder.binding.tvLike.text = mCount.withSuffix()
                    mList[position].isLiked = true
                    mList[position].likesCount = mCount
                }
            }
            // Called after the item has already been updated, so the listener sees the new isLiked
            // and likesCount for this position.
            mListener.onClickLike(position)
        }

        holder.binding.llShare.setOnClickListener {
            // The event id is stored in the shared Constants.EVENTID before onClickShare runs; the
            // share count shown here is not changed by the tap.
            Constants.EVENTID = mList[position].eventId.toString()
            mListener.onClickShare(position)
        }

        holder.binding.llFollow.setOnClickListener {
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // Same toggle as likes, applied to followersCount and isFollowed; a null count or
                // flag throws.
                var mCount = mList[position].followersCount!!

                if (mList[position].isFollowed!!) {
                    holder.binding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_follow_off)
                    mCount -= 1
                    holder.binding.tvFollow.text = mCount.withSuffix()
                    mList[position].isFollowed = false
                    mList[position].followersCount = mCount

                } else {
                    holder.binding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_follow_on)
                    mCount += 1
                    holder.binding.tvFollow.text = mCount.withSuffix()
                    mList[position].isFollowed = true
                    mList[position].followersCount = mCount
                }
            }
            // Runs both for a direct tap and for the programmatic click issued by the attend
            // handler.
            mListener.onClickFollow(position)
        }

        holder.binding.llAttend.setOnClickListener {
            if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                // Same toggle as likes, applied to attendCount and isAttended, with the checked
                // state of ivAttend kept in step with the flag.
                var mCount = mList[position].attendCount!!

                if (mList[position].isAttended!!) {
                    holder.binding.ivAttend.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_attend_off)
                    mCount -= 1
                    holder.binding.tvAttend.text = mCount.withSuffix()
                    mList[position].isAttended = false
                    mList[position].attendCount = mCount
                    holder.binding.ivAttend.isChecked = false

                } else {
                    holder.binding.ivAttend.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_attend_on)
                    mCount += 1
                    holder.binding.tvAttend.text = mCount.withSuffix()
                    mList[position].isAttended = true
                    mList[position].attendCount = mCount
                    holder.binding.ivAttend.isChecked = true

                    // Attending an event also follows it
                    if (holder.binding.ivAttend.isChecked) {
                        if (!mList[position].isFollowed!!) {
                            // performClick runs the follow handler synchronously, so attending an
                            // unfollowed event flips isFollowed, bumps followersCount and calls
                            // onClickFollow before onClickAttend below.
                            holder.binding.llFollow.performClick()

                        }
                    }
                }
            }
            // Reached for guests too, after any chained follow click.
            mListener.onClickAttend(position)
        }

        holder.binding.llInterestedPeopleCount.setOnClickListener {
            // Reports the tapped position so the listener can act on the interested friends for
            // that item.
            mListener.onClickInterestedPoeople(position)
        }
    }

    override fun getItemCount(): Int {
        // Counts every item in mList, so setList with an empty list shows no rows.
        return mList.size
    }

    internal fun setList(list: ArrayList<MyEventInfoItem>) {
        mList = list
        // Rebinds every visible row rather than diffing, because the old and new lists are not
        // compared.
        notifyDataSetChanged()
    }

    private fun getColoredSpanned(text: String, color: String): String {
        // Wraps text in a font tag for HtmlCompat.fromHtml; color is inserted unquoted, and
        // callers pass hex strings like #FF6C00.
        return "<font face='elephant' color=" + color + ">" + text + "</font>"
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Obtains the data binding for the inflated root and casts it to the layout's generated
         * type; every binding access in this class goes through this field.
         */
        var binding = DataBindingUtil.bind<ViewDataBinding>(v)!! as AdapterFeatureEventsBinding

        fun bindHolderViewData(itemPosition: Int, popularInFriendModel: MyEventInfoItem) {

            // An eventType matching none of the three constants leaves the badge views untouched,
            // so a recycled row keeps whatever badge it last showed.
            when (popularInFriendModel.eventType) {
                Constants.CONST_PAID -> {
                    binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                    binding.ivFree.setImageResource(R.drawable.ic_paid_event)
                    // Only the paid badge tints its icon white with SRC_IN over the orange
                    // background.
                    binding.ivFree.setColorFilter(ContextCompat.getColor(BaseActivity.activity as Context, android.R.color.white), PorterDuff.Mode.SRC_IN)
                    binding.tvFree.text = "Paid Event"
                }
                Constants.CONST_FREE -> {
                    binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity as Context, R.color.green))
                    binding.ivFree.setImageResource(R.drawable.ic_free)
                    binding.tvFree.text = "Free Event"
                }
                Constants.CONST_CHARITY -> {
                    binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity as Context, R.color.green))
                    binding.ivFree.setImageResource(R.drawable.ic_charity_tag)
                    binding.tvFree.text = "Charity Event"
                }
            }

            // Loads the first cover photo; a null or empty coverPhoto list throws.
            loadImgGif(BaseActivity.activity as Context, popularInFriendModel.coverPhoto?.get(0)!!, binding.ivEventCover)

            // startTime is converted to local time first, then formatted as a date without the
            // time part.
            binding.tvEventDate.text = DateUtils.displayDateOnly(DateUtils.getLocalDate(popularInFriendModel.startTime!!))

            binding.tvLike.text = popularInFriendModel.likesCount!!.withSuffix()
            binding.tvFollow.text = popularInFriendModel.followersCount!!.withSuffix()
            binding.tvShare.text = popularInFriendModel.sharesCounts!!.withSuffix()
            binding.tvAttend.text = popularInFriendModel.attendCount!!.withSuffix()
            // withSuffix formats every counter; interestedCount's result is converted with
            // toString before being set.
            binding.tvCount.text = popularInFriendModel.interestedCount!!.withSuffix().toString()

            binding.tvEventName.text = popularInFriendModel.eventName
            binding.tvEventAddress.text = popularInFriendModel.address

            // Each icon is set explicitly in both branches so recycled rows never keep a previous
            // item's state; all three flags must be non-null.
            if (popularInFriendModel.isLiked!!) {
                binding.ivLike.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_like_on)
            } else {
                binding.ivLike.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_like_off)
            }
            if (popularInFriendModel.isFollowed!!) {
                binding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_follow_on)
            } else {
                binding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_follow_off)
            }
            if (popularInFriendModel.isAttended!!) {
                binding.ivAttend.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_attend_on)
            } else {
                binding.ivAttend.background = ContextCompat.getDrawable(HooleyMain.mActivity as Context, R.drawable.ic_attend_off)
            }
            // A non-empty friendList chooses one of three sentences by size: exactly two, more
            // than two, or otherwise a single friend; an empty list hides the whole row.
            if (popularInFriendModel.friendList!!.isNotEmpty()) {
                binding.llInterestedPeopleCount.visibility = View.VISIBLE
                binding.tvInterestedPeople.visibility = View.VISIBLE
                if (popularInFriendModel.friendList.size == 2) {
                    // Both fonts are loaded from assets on every bind of this branch.
                    val font = Typeface.createFromAsset(BaseActivity.activity!!.assets, "fonts/roboto_bold.ttf")
                    val font1 = Typeface.createFromAsset(BaseActivity.activity!!.assets, "fonts/Roboto_Regular.ttf")

                    val FriendName = popularInFriendModel.friendList[0].fullName
                    // The first friend's name and the count are orange and bold; the trailing
                    // phrase is #6C6C6C when type_theme is 1 and #A3A3A3 for any other value.
                    val sourceString = "<b>" + getColoredSpanned(FriendName!!, "#FF6C00") + "</b>" + getColoredSpanned(" & 1 ", "#FF6C00") + if (ZalreVia.db.getInt(
                                    "type_theme") == 1) getColoredSpanned("other friend is interested", "#6C6C6C") else getColoredSpanned("other friend is interested", "#A3A3A3")
                    val spannable = SpannableStringBuilder(HtmlCompat.fromHtml(sourceString, HtmlCompat.FROM_HTML_MODE_COMPACT))

                    // Span offsets are counted on the rendered text; 5 is the length of " & 1 "
                    // and 26 the length of "other friend is interested", so the spans follow the
                    // name's length.
                    spannable.setSpan(CustomTypefaceSpan("", font), 0, FriendName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan("", font1), FriendName.length, FriendName.length + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan("", font1), FriendName.length + 5 + 1, FriendName.length + 5 + 26 - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                    binding.tvInterestedPeople.text = spannable
                } else if (popularInFriendModel.friendList.size > 2) {
                    val font = Typeface.createFromAsset(BaseActivity.activity!!.assets, "fonts/roboto_bold.ttf")
                    val font1 = Typeface.createFromAsset(BaseActivity.activity!!.assets, "fonts/Roboto_Regular.ttf")

                    // The name is trimmed here, so span offsets use the trimmed length.
                    val FriendName = popularInFriendModel.friendList[0]!!.fullName!!.trim()
                    // Counts the friends besides the first; for example a list of 4 gives " & 3 "
                    // (5 chars) and a list of 12 gives " & 11 " (6 chars), which is why its length
                    // is measured instead of fixed.
                    val otherFriendCount = " & " + (popularInFriendModel.friendList.size - 1) + " "

                    val sourceString = "<b>" + getColoredSpanned(FriendName, "#FF6C00") + "</b>" + getColoredSpanned(otherFriendCount, "#FF6C00") + if (ZalreVia.db.getInt(
                                    "type_theme") == 1) getColoredSpanned("other friends are interested",
                            "#6C6C6C") else getColoredSpanned("other friends are interested", "#A3A3A3")
                    val spannable = SpannableStringBuilder(HtmlCompat.fromHtml(sourceString, HtmlCompat.FROM_HTML_MODE_COMPACT))
                    spannable.setSpan(CustomTypefaceSpan("", font), 0, (FriendName.length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    spannable.setSpan(CustomTypefaceSpan("", font1), FriendName.length, FriendName.length + otherFriendCount.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    // 28 is the length of "other friends are interested", placed after the name
                    // and the count text.
                    spannable.setSpan(CustomTypefaceSpan("", font1), FriendName.length + otherFriendCount.length + 1, FriendName.length + otherFriendCount.length + 28 - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


                    binding.tvInterestedPeople.text = spannable
                } else {
                    val font = Typeface.createFromAsset(BaseActivity.activity!!.assets, "fonts/roboto_bold.ttf")
                    val font1 = Typeface.createFromAsset(BaseActivity.activity!!.assets, "fonts/Roboto_Regular.ttf")
                    // Reached only for a single-friend list, since empty lists take the outer else
                    // branch.
                    val FriendName = popularInFriendModel.friendList[0]!!.fullName!!.trim()
                    val sourceString = "<b>" + getColoredSpanned(FriendName, "#FF6C00") + "</b>" + if (ZalreVia.db.getInt(
                                    "type_theme") == 1) getColoredSpanned(" is interested", "#6C6C6C") else getColoredSpanned(" is interested", "#A3A3A3")

                    val spannable = SpannableStringBuilder(HtmlCompat.fromHtml(sourceString, HtmlCompat.FROM_HTML_MODE_COMPACT))

                    spannable.setSpan(CustomTypefaceSpan("", font), 0, (FriendName.length), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    // 14 is the length of " is interested", which directly follows the trimmed
                    // name.
                    spannable.setSpan(CustomTypefaceSpan("", font1), FriendName.length, FriendName.length + 14 - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                    binding.tvInterestedPeople.text = spannable
                }
            } else {
                binding.llInterestedPeopleCount.visibility = View.GONE
            }
        }
    }
}
