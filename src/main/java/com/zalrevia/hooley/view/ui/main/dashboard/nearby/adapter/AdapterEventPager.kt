/*
 * Turns a list of nearby events into swipeable pager pages, each inflated from a data-binding
 * layout and filled with the cover image, date, counters, badges and tag text. Taps on the cover,
 * name or date open an event detail screen, chosen by the stored login flag, and taps on the
 * address open a map. Like, attend and follow taps change the list item and the page at once, send
 * a request, then tell mListener with the whole list and the position. Network replies come back
 * through the ResponseHandler methods, and only onTokenExpire acts on them.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearby.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.AdapterNearbyEventChildBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.loadImgGif
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.shareEvent
import com.zalrevia.hooley.utilities.extentions.withSuffix
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.guest.EventDetailMainGuests
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * typeName is written into the tag view of every page, and mList is the pager's data source,
 * changed in place by the like, attend and follow handlers.
 */
class AdapterEventPager(
    var typeName: String,
    internal var mList: ArrayList<NearByEventListFeedModel.EventDetail>
) : PagerAdapter(), ResponseHandler {
    // Position of the event that was last shared
    private var mListpostion: Int = 0

    /**
     * Overwritten by every instantiateItem call, so it always points at the most recently inflated
     * page, not necessarily the visible one.
     */
    lateinit var binding: AdapterNearbyEventChildBinding
    /**
     * Must be assigned before the user taps like, attend or follow, because those handlers call it
     * and a lateinit read before assignment throws.
     */
    lateinit var mListener: onItemsClick

    /**
     * The pager asks for this count; after the list changes size, the PagerAdapter contract
     * expects notifyDataSetChanged before the pager sees it.
     */
    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Builds one page for the given position, adds its root to the container and returns that same
     * root as the page key, which isViewFromObject relies on.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        binding = DataBindingUtil.inflate(
                BaseActivity.activity.layoutInflater,
                R.layout.adapter_nearby_event_child,
                container,
                false
        )

        // Captures this page's binding so the click handlers below update their own page, since
        // the shared binding field moves on to later pages.
        val pageBinding = binding
        binding.tvEventTag.text=typeName
        // Uses the first cover photo, so coverPhoto must be non-null and hold at least one entry,
        // or this line throws.
        loadImgGif(BaseActivity.activity, mList[position].coverPhoto!![0], binding.ivEventCover)

        // startTime must be non-null; it is converted to a local date before being formatted for
        // display.
        binding.tvEventDate.text =
                DateUtils.displayDateOnly(DateUtils.getLocalDate(this.mList[position].startTime!!))

        binding.tvLike.text = withSuffix(this.mList[position].likesCount)
        binding.tvFollow.text = withSuffix(this.mList[position].followersCount)
        binding.tvShare.text = withSuffix(this.mList[position].sharesCounts)
        binding.tvAttend.text = withSuffix(this.mList[position].attendCount)
        binding.tvEventName.text = this.mList[position].eventName
        binding.tvEventAddress.text = this.mList[position].address
        if (this.mList[position].isLiked) {
            binding.ivLike.setImageResource(R.drawable.ic_like_on)
        } else {
            binding.ivLike.setImageResource(R.drawable.ic_like_off)
        }
        binding.ivAttend.isChecked = this.mList[position].isAttended
        binding.ivFollow.isChecked = this.mList[position].isFollowed
        // withSuffix formats the interested count the same way as the other counters, then
        // toString turns the result into text for the view.
        binding.tvCount.text = withSuffix(this.mList[position].interestedCount).toString()
        if (mList[position].isLive) {
            binding.rlLive.visibility = View.VISIBLE
        } else {
            binding.rlLive.visibility = View.GONE
        }
        // Any eventType other than the three constants falls through and leaves the badge as the
        // layout inflated it.
        when (mList[position].eventType) {
            Constants.CONST_FREE -> {
                binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.green))
                binding.ivFree.setImageResource(R.drawable.ic_free)
                binding.tvFree.text = "Free Event"
            }
            Constants.CONST_PAID -> {
                binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.ivFree.setImageResource(R.drawable.ic_paid_event)
                // Only the paid icon gets a white tint here; the free and charity icons keep their
                // own colours.
                binding.ivFree.setColorFilter(ContextCompat.getColor(BaseActivity.activity,
                        android.R.color.white), android.graphics.PorterDuff.Mode.SRC_IN)
                binding.tvFree.text = "Paid Event"
            }
            Constants.CONST_CHARITY -> {
                binding.rlFree.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(BaseActivity.activity, R.color.green))
                binding.ivFree.setImageResource(R.drawable.ic_charity_tag)
                binding.tvFree.text = "Charity Event"
            }
        }
        binding.cvEventCover.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // A logged-in user gets the full detail fragment after two stored flags are set
                // first; everyone else gets the guest detail screen, under the same fragment tag.
                if (ZalreVia.db!!.getBoolean("IS_LOGIN")) {
                    ZalreVia.db!!.putInt("show_live_event_tab", 2)
                    ZalreVia.db!!.putBoolean("const_from_success", false)
                    (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                            EventDetailMainFragment.newInstance(mList[position].eventName.toString()
                                    , mList[position].eventId.toString()
                                    , false), "EventDetailMainFragment")

                } else {
                    (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                            EventDetailMainGuests.newInstance(mList[position].eventName.toString()
                                    , mList[position].eventId.toString()
                                    , false), "EventDetailMainFragment")
                }

            }


        })
        // Same navigation as a cover tap, so the name, date and cover all lead to one detail
        // screen.
        binding.tvEventName.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (ZalreVia.db!!.getBoolean("IS_LOGIN")) {
                    ZalreVia.db!!.putInt("show_live_event_tab", 2)
                    ZalreVia.db!!.putBoolean("const_from_success", false)
                    (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                            EventDetailMainFragment.newInstance(mList[position].eventName.toString()
                                    , mList[position].eventId.toString()
                                    , false), "EventDetailMainFragment")

                } else {
                    (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                            EventDetailMainGuests.newInstance(mList[position].eventName.toString()
                                    , mList[position].eventId.toString()
                                    , false), "EventDetailMainFragment")
                }

            }


        })
        // Same navigation as a cover tap.
        binding.tvEventDate.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (ZalreVia.db!!.getBoolean("IS_LOGIN")) {
                    ZalreVia.db!!.putInt("show_live_event_tab", 2)
                    ZalreVia.db!!.putBoolean("const_from_success", false)
                    (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                            EventDetailMainFragment.newInstance(mList[position].eventName.toString()
                                    , mList[position].eventId.toString()
                                    , false), "EventDetailMainFragment")

                } else {
                    (BaseActivity.activity as BaseActivity).addFragment(R.id.container,
                            EventDetailMainGuests.newInstance(mList[position].eventName.toString()
                                    , mList[position].eventId.toString()
                                    , false), "EventDetailMainFragment")
                }

            }


        })
        binding.tvEventAddress.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Passes the event's stored latitude and longitude straight to the map helper.
                openMap(BaseActivity.activity,
                        mList[position].eventLat,
                        mList[position].eventLong)
            }


        })
        binding.llLike.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                // Guest users get the guest dialog instead, and neither the list nor the server is
                // touched.
                if (!ZalreVia.db!!.getBoolean("IS_GUEST_LOGIN")) {
                    // Toggles the like locally first, so the count and icon change before any
                    // server reply.
                    if (mList[position].isLiked) {
                        pageBinding.ivLike.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.ic_like_off)
                        // The count is only lowered while above zero, so unliking an item whose
                        // count is already 0 leaves it at 0.
                        if (mList[position].likesCount > 0) mList[position].likesCount--
                        pageBinding.tvLike.text = withSuffix(mList[position].likesCount)
                        pageBinding.ivLike.setImageResource(R.drawable.ic_like_off)
                        mList[position].isLiked = false
                    } else {
                        pageBinding.ivLike.setImageResource(R.drawable.ic_like_on)

                        mList[position].likesCount++
                        pageBinding.tvLike.text = withSuffix(mList[position].likesCount)
                        mList[position].isLiked = true
                    }

                    // Sends the new isLiked value, read after the toggle, under request code 2;
                    // the reply methods below do nothing with success or failure, so the local
                    // change stays either way.
                    RestCaller(this@AdapterEventPager, ZalreVia.restClient!!.likeEvent(
                            LikeEventRequestModel(mList[position].eventId.toString()
                                    , ZalreVia.db!!.getString("user_auth_id"),
                                    mList[position].isLiked)), 2)

                    // Called after the list item is changed, so the listener gets the updated
                    // values at this position.
                    mListener.onLikeClick(mList, position)
                } else
                    DialogGuestUser(BaseActivity.activity)
            }


        })

        binding.llAttend.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (!ZalreVia.db!!.getBoolean("IS_GUEST_LOGIN")) {
                    // Unattending only clears the attend state, while attending also follows the
                    // event if it is not followed yet.
                    if (mList[position].isAttended) {
                        pageBinding.ivAttend.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.ic_attend_off)
                        // Attend count keeps the same floor of zero as the like count.
                        if (mList[position].attendCount > 0) mList[position].attendCount--
                        pageBinding.tvAttend.text = withSuffix(mList[position].attendCount)
                        pageBinding.ivAttend.isChecked = false
                        mList[position].isAttended = false
                    } else {
                        pageBinding.ivAttend.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.ic_attend_on)
                        mList[position].attendCount++
                        pageBinding.tvAttend.text = withSuffix(mList[position].attendCount)
                        pageBinding.ivAttend.isChecked = true
                        mList[position].isAttended = true
                        // Attending an event also follows it
                        if (mList[position].isAttended && !mList[position].isFollowed) {
                            pageBinding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.ic_follow_on)

                            mList[position].followersCount++
                            pageBinding.tvFollow.text = withSuffix(mList[position].followersCount)
                            pageBinding.ivFollow.isChecked = true
                            mList[position].isFollowed = true
                            // This follow request is sent before the attend request below, using
                            // the follow checkbox, which was just set to true.
                            RestCaller(this@AdapterEventPager, ZalreVia.restClient!!.followEvent(FollowEventRequestModel(ZalreVia.db!!.getString("user_auth_id"), mList[position].eventId.toString(), pageBinding.ivFollow.isChecked)), 2)
                        }
                    }
                    // Sends the checkbox value, which by now matches the new isAttended, so the
                    // server gets the state shown on the page.
                    RestCaller(this@AdapterEventPager, ZalreVia.restClient!!.attendEvent(AttendEventRequestModel(ZalreVia.db!!.getString("user_auth_id"), mList[position].eventId.toString(), pageBinding.ivAttend.isChecked())), 2)
                    // Fires for both attend and unattend; when an attend also followed, the
                    // listener sees both changes in the same list item.
                    mListener.onAttendClick(mList, position)
                } else
                    DialogGuestUser(BaseActivity.activity)
            }


        })
        binding.llFollow.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (!ZalreVia.db!!.getBoolean("IS_GUEST_LOGIN")) {
                    // Follow toggles like the like handler: the page and the list item change
                    // first, then the request carries the checkbox value.
                    if (mList[position].isFollowed) {
                        pageBinding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.ic_follow_off)
                        // Follower count is kept from going below zero when unfollowing.
                        if (mList[position].followersCount > 0) mList[position].followersCount--
                        pageBinding.tvFollow.text = withSuffix(mList[position].followersCount)
                        mList[position].isFollowed = false
                        pageBinding.ivFollow.isChecked = false
                    } else {
                        pageBinding.ivFollow.background = ContextCompat.getDrawable(HooleyMain.mActivity!!, R.drawable.ic_follow_on)
                        mList[position].followersCount++
                        pageBinding.tvFollow.text = withSuffix(mList[position].followersCount)
                        pageBinding.ivFollow.isChecked = true
                        mList[position].isFollowed = true
                    }
                    RestCaller(this@AdapterEventPager, ZalreVia.restClient!!.followEvent(FollowEventRequestModel(ZalreVia.db!!.getString("user_auth_id"), mList[position].eventId.toString(), pageBinding.ivFollow.isChecked)), 2)
                    mListener.onFollowClick(mList, position)
                } else
                    DialogGuestUser(BaseActivity.activity)
            }


        })
        binding.llShare.setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                if (!ZalreVia.db!!.getBoolean("IS_GUEST_LOGIN")) {
                    // Stores the shared position and event id in fields that outlive this tap,
                    // ahead of opening the share flow.
                    mListpostion = position
                    Constants.EVENTID = mList.get(position).eventId.toString()
                    // The link is Constants.EVENT_SHARE, then the event id, a hyphen, and the name
                    // with spaces changed to hyphens; for example, id 42 and name "Summer Fair"
                    // give EVENT_SHARE + "42-Summer-Fair". eventName and startTime must be
                    // non-null.
                    BaseActivity.activity.shareEvent(mList[position].eventName!!
                            , Constants.EVENT_SHARE + mList.get(position).eventId + "-" + mList.get(position)
                            .eventName!!.replace(" ", "-"), DateUtils.formatDateNew(mList[position].startTime!!)
                            , Constants.nearBy)
                } else
                    DialogGuestUser(BaseActivity.activity)
            }


        })
        // The page has to be attached to the container here, since destroyItem later removes this
        // same root view.
        container.addView(binding.root)
        return binding.root
    }

    /**
     * Failures of the like, attend and follow requests end here and are ignored, so the page keeps
     * its changed state.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {

    }


    override fun onTokenExpire() {

        // Passes an expired session to the main screen's logout routine, whichever request caused
        // it.
        HooleyMain.logoutTokenExpired()
    }


    /**
     * Successful replies are not read; the page already shows the state that was sent.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {

    }

    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {

    }

    /**
     * obj is the root view returned by instantiateItem, so it can be removed from the container
     * directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {

        container.removeView(obj as View)
    }

    /**
     * Compares by equality with the key from instantiateItem, which is the page's root view
     * itself.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {

        return view == obj
    }

    /**
     * Callbacks run after each like, follow or attend change, passing the adapter's own list
     * rather than a copy, so the receiver sees the values already changed.
     */
    interface onItemsClick {
        fun onFollowClick(mList: ArrayList<NearByEventListFeedModel.EventDetail>, position: Int)
        fun onLikeClick(mList: ArrayList<NearByEventListFeedModel.EventDetail>, position: Int)
        fun onAttendClick(mList: ArrayList<NearByEventListFeedModel.EventDetail>, position: Int)

    }


}
