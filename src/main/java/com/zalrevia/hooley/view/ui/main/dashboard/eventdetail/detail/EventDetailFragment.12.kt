package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.ShareEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.shareEvent
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.squareup.picasso.Picasso
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {
    lateinit var binding: FragmentEventDetailBinding

    // Rebuilds the co-host rows from the loaded event details
    private fun setCoHostChild() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        if (binding.llCoHosts.childCount > 0)
            binding.llCoHosts.removeAllViews()

        // An empty co-host list leaves the container with no rows. A null objectResponse or
        // coHosts throws here.
        for (i in 0 until EventDetailMainFragment.objectResponse!!.coHosts!!.size) {
            val vi = BaseActivity.activity.layoutInflater
            val mainView = vi.inflate(R.layout.child_item_cohost, null)

            val llHostMain = mainView.findViewById<RelativeLayout>(R.id.rlCoHostMain)
            val vBottom = mainView.findViewById<View>(R.id.vBottom)
            val tvHostName = mainView.findViewById<TextView>(R.id.tvHostName)
            val tvLocation = mainView.findViewById<TextView>(R.id.tvHostLocation)
            val ivHostPic = mainView.findViewById<ImageView>(R.id.ivHostPic)

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].fullName!!))
                tvHostName.text = EventDetailMainFragment.objectResponse!!.coHosts!![i].fullName!!
            // Location shows only when both city and state are non-empty, as "Springfield, Ohio".
            // Otherwise the layout's own text stays.
            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].stateName!!) && !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].cityName!!))
                tvLocation.text = EventDetailMainFragment.objectResponse!!.coHosts!![i].cityName!! + ", " + EventDetailMainFragment.objectResponse!!.coHosts!![i].stateName!!

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.coHosts!![i].profilePic!!))
                Picasso.with(HooleyMain.mActivity).load(EventDetailMainFragment.objectResponse!!.coHosts!![i].profilePic!!).into(ivHostPic)

            // Passing the whole list with index i lets the avatar view open at this co-host.
            llHostMain.setOnClickListener { showCoHostProfile(EventDetailMainFragment.objectResponse!!.coHosts,
                    i) }

            // The last row hides its bottom divider
            if (i == EventDetailMainFragment.objectResponse!!.coHosts!!.size - 1)
                vBottom.visibility = View.GONE
            else
                vBottom.visibility = View.VISIBLE
            binding.llCoHosts.addView(mainView)
        }
    }
    /**
     * The users keep the list order, so position still points at the tapped co-host. Fields a
     * CoHost lacks get fixed values.
     */
    private fun showCoHostProfile(guestList: ArrayList<EventDetailModel.CoHost>?, position: Int) {
        var lisUser = ArrayList<WhosHereModel.User>()
        for (i in  0 until guestList!!.size) {
            val objUser = WhosHereModel.User()
            objUser.ageGroup = ""
            objUser.cityName = guestList.get(i).cityName
            objUser.countryName = ""
            objUser.fullName = guestList.get(i).fullName
            objUser.gender = 0
            objUser.friendRequestAccessible = true
            objUser.messageAccessible = true
            objUser.minutesAgo = ""
            objUser.userId = guestList.get(i).userId
            objUser.profilePic = guestList.get(i).profilePic
            objUser.status = "friend"
            objUser.stateName = guestList.get(i).stateName

            lisUser.add(objUser)
        }

        addFragment(R.id.container, ViewAvatarFragment.newInstance(lisUser, position, false, true), "ViewAvatarFragment")
    }

    private fun showShareEventDialog() {
        // The link is EVENT_SHARE, then eventId, a hyphen and the name with only spaces turned
        // into hyphens. For example, id "42" and name "Summer Jam" end in "42-Summer-Jam".
        shareEvent(BaseActivity.activity, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!, Constants.EVENT_SHARE + EventDetailFragment.eventId + "-" + EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!.replace(" ", "-"), DateUtils.formatDateNew(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!), Constants.eventDetails)
    }

    /**
     * MAIN delivers on the UI thread, and only the "share" message acts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "share") {
            shareEvent(Constants.shareApp)
        }
    }

    private fun shareEvent(mShareMedia: String) {
        // This request uses the stored user_auth_id and Constants.EVENTID, not the companion
        // eventId.
        RestCaller(this@EventDetailFragment, ZalreVia.restClient.shareEvent(ShareEventRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, mShareMedia)), 8)
    }

    companion object {
        /**
         * This is shared by every instance, and reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }
}
