/*
 * Shows nearby events as a horizontal carousel that snaps one card at a time, using a list and
 * start position that newInstance stores in the companion before the view is created. Like, follow
 * and attend taps from the adapter flip a flag on the shared list item, refresh that row and send
 * the matching request through RestCaller with this fragment as the handler. Guests get a sign-in
 * dialog for those taps and for share. Viewing an event opens a guest or member detail screen.
 * While started, the fragment listens on EventBus for a "share" message and reports the share to
 * the server.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearbymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MapListFinalModel
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.AttendEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.LikeEventRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventRequestModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewMapEventsBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.shareEvent
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.guest.EventDetailMainGuests
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.adapter.AdapterViewMapEvents

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class ViewNearbyMapEventsFragment : BaseFragment(), AdapterViewMapEvents.IEventInterface, ResponseHandler {

    lateinit var binding: FragmentViewMapEventsBinding
    lateinit var adapter: AdapterViewMapEvents


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_map_events, container, false)
        setAdapter()
        return binding.root
    }

    /**
     * PagerSnapHelper plus a horizontal LinearLayoutManager make each swipe settle on exactly one
     * event card.
     */
    private fun setAdapter() {
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvNearByMap)
        val horizontalLayoutManager = LinearLayoutManager(BaseActivity.activity, RecyclerView.HORIZONTAL, false)
        binding.rvNearByMap.setLayoutManager(horizontalLayoutManager)
        // Reads the companion mList, so newInstance must run first or the lateinit access throws
        // UninitializedPropertyAccessException.
        adapter = AdapterViewMapEvents(mList).apply { setMyListener(this@ViewNearbyMapEventsFragment) }
        binding.rvNearByMap.setAdapter(adapter)

        // Jumps straight to the card the caller picked in newInstance, without animating.
        binding.rvNearByMap.scrollToPosition(scrollPos)
    }

    override fun onClickLike(position: Int) {
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            DialogGuestUser(BaseActivity.activity)
            return
        }
        // The flag is flipped before the request is built, so the request carries the value from
        // before the tap: if isLiked was false, it becomes true and the request gets false.
        mList[position].eventDetail.isLiked = !mList[position].eventDetail.isLiked
        adapter.notifyItemChanged(position)
        RestCaller(this, ZalreVia.restClient.likeEvent(LikeEventRequestModel(mList[position].eventDetail.eventId.toString(), ZalreVia.db.getString("user_auth_id"), !mList[position].eventDetail.isLiked)), 1)
    }

    override fun onClickFollow(position: Int) {
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            DialogGuestUser(BaseActivity.activity)
            return
        }
        // Same order as like: the row shows the new state and the follow request carries the old
        // one.
        mList[position].eventDetail.isFollowed = !mList[position].eventDetail.isFollowed
        adapter.notifyItemChanged(position)
        RestCaller(this, ZalreVia.restClient.followEvent(FollowEventRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].eventDetail.eventId.toString(), !mList[position].eventDetail.isFollowed)), 1)
    }

    override fun onClickAttend(position: Int) {
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            DialogGuestUser(BaseActivity.activity)
            return
        }
        mList[position].eventDetail.isAttended = !mList[position].eventDetail.isAttended
        // Attending an event also follows it if it is not followed yet
        if (mList[position].eventDetail.isAttended) {
            if (!mList[position].eventDetail.isFollowed) {
                // This branch only runs when isFollowed was false, so the flip sets it to true and
                // the follow request receives false; it uses request code 2 instead of 1.
                mList[position].eventDetail.isFollowed = !mList[position].eventDetail.isFollowed
                RestCaller(this, ZalreVia.restClient.followEvent(FollowEventRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].eventDetail.eventId.toString(), !mList[position].eventDetail.isFollowed)), 2)
            }
        }
        RestCaller(this, ZalreVia.restClient.attendEvent(AttendEventRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].eventDetail.eventId.toString(), !mList[position].eventDetail.isAttended)), 1)

        // The single row refresh covers both the attend flag and any follow flag set above.
        adapter.notifyItemChanged(position)
        RestCaller(this, ZalreVia.restClient.attendEvent(AttendEventRequestModel(ZalreVia.db.getString("user_auth_id"), mList[position].eventDetail.eventId.toString(), !mList[position].eventDetail.isAttended)), 1)
    }

    override fun onClickViewEvent(position: Int) {
        // Guests may open details, but they get the guest screen through the activity's
        // callFragment rather than the sign-in dialog; eventName!! throws if the name is null.
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            (BaseActivity.activity as BaseActivity).callFragment(R.id.container, EventDetailMainGuests.newInstance(mList[position].eventDetail.eventName!!, mList[position].eventDetail.eventId.toString(), false), "EventDetailMainFragment")
        } else {
            // Sets the "show_live_event_tab" and "const_from_success" preferences before the
            // member detail screen is added.
            ZalreVia.db.putInt("show_live_event_tab", 2)
            ZalreVia.db.putBoolean("const_from_success", false)
            addFragment(R.id.container, EventDetailMainFragment.newInstance(mList[position].eventDetail.eventName!!, mList[position].eventDetail.eventId.toString(), false), "EventDetailMainFragment")
        }

    }

    override fun onClickShare(position: Int) {
        if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            DialogGuestUser(BaseActivity.activity)
            return
        }
        // Builds the link as EVENT_SHARE plus id and name with spaces turned into hyphens, so id
        // 42 and "Summer Fest" give "42-Summer-Fest"; startTime!! throws if it is null.
        shareEvent(BaseActivity.activity, mList[position].eventDetail.eventName!!, Constants.EVENT_SHARE + "${mList[position].eventDetail.eventId}-${mList[position].eventDetail.eventName!!.replace(" ", "-")}", DateUtils.formatDateNew(mList[position].eventDetail.startTime!!), Constants.maps)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onStart() {
        super.onStart()

        // Registration in onStart and removal in onStop keep the two calls paired, since EventBus
        // throws if the same subscriber is registered twice; share messages are handled only
        // between these calls.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Only reacts when Constants.FROM equals Constants.maps, so share messages meant for other
        // screens are ignored.
        if (event.message == "share" && Constants.FROM == Constants.maps) {
            shareEvent(Constants.shareApp)
        }
    }

    /**
     * Private overload, separate from the imported shareEvent extension; it reports
     * Constants.EVENTID rather than an id from mList, with request code 2.
     */
    private fun shareEvent(shareMedia: String) {
        RestCaller(this, ZalreVia.restClient.shareEvent(ShareEventRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, shareMedia)), 2)
    }


    /**
     * The response callbacks are empty, so flags changed in the click handlers stay as set
     * whatever the server returns.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {

    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {

    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {

    }

    companion object {

        /**
         * Companion state is shared by every instance, and each newInstance call overwrites it.
         */
        var scrollPos = -1
        lateinit var mList: ArrayList<MapListFinalModel>
        lateinit var instance: ViewNearbyMapEventsFragment

        /**
         * Stores the caller's list object itself, so flag changes made here also appear in the
         * caller's list.
         */
        fun newInstance(list: ArrayList<MapListFinalModel>, pos: Int): ViewNearbyMapEventsFragment {
            instance = ViewNearbyMapEventsFragment()
            mList = list
            scrollPos = pos
            return instance
        }
    }
}
