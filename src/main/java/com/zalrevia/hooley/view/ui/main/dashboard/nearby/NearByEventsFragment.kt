/*
 * Runs the nearby-events dashboard screen. It shows event sections in a vertical list, a
 * horizontal custom menu, a collapsible menu card and a notification badge. onCreateView loads the
 * cached menu, wires the clicks, toggles the slider once, asks for notification counts and then
 * gets the location before fetching nearby events. Every network reply comes back through the
 * ResponseHandler callbacks, keyed by request codes 1 to 5, and most results are cached as JSON in
 * ZalreVia.db. The isApiCalled flag lets only one nearby-events request run at a time. EventBus
 * messages are received only between onStart and onStop.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearby

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.custommodel.NearByEventsFinalModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuResponse
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentNearbyBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.bookmark.BookmarkFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventOptionsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.PeopleNearMeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.featureevent.FeaturedEventsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.mediastream.MediaStreamFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myevent.MyEventsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.adapter.AdapterDashboardMenu
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.adapter.AdapterNearByEvent
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.NearByMapFragment
import com.zalrevia.hooley.view.ui.main.dashboard.popularinfriend.PopularInFriendsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.SideMenuFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as the ResponseHandler for its own RestCaller requests, as the click listener for its
 * header views, and as the item listener for the menu adapter.
 */
class NearByEventsFragment : BaseFragment(), ResponseHandler, AdapterDashboardMenu.itemClickListener, View.OnClickListener {

    lateinit var binding: FragmentNearbyBinding
    private var adapter: AdapterNearByEvent? = null
    private lateinit var menuAdapter: AdapterDashboardMenu
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Rebuilt by addAllDataInList with one entry per non-empty event section, then handed to a
     * fresh AdapterNearByEvent.
     */
    internal var mList = ArrayList<NearByEventsFinalModel>()
    private var customList = ArrayList<CustomMenuItem>()
    lateinit var objectResponse: NearByEventListFeedModel
    private val gson = Gson()

    /**
     * Guard for request code 1. getNearbyEvents sets it, and it is cleared on success, failure or
     * crash of that request, on a share success, by setViews, and by the "Nearby" menu item.
     */
    private var isApiCalled: Boolean = false

    companion object {
        fun newInstance(): NearByEventsFragment {
            return NearByEventsFragment().apply {
                // Each call overwrites the static instance, so it always points at the most
                // recently created fragment.
                instance = this
            }
        }

        lateinit var instance: NearByEventsFragment
        /**
         * Full measured height of the card, recorded when it expands and used as the animation's
         * end height.
         */
        var targetHeight: Int = 0
        /**
         * Static flag that toggleSlider flips just before it asks the event adapter to rebind.
         */
        var menuVisible: Boolean = true
    }

    /**
     * Order matters. setListeners must run before setViews, because setViews triggers the slider
     * through performClick. locationListener must run before any path that calls
     * checkLocationPermission, because it assigns fusedLocationClient.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby, container, false)

        getCustomMenu()
        setListeners()
        setViews()
        getNotificationsCount()
        locationListener()

        return binding.root
    }

    private fun setListeners() {
        binding.llMenu.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.llNotification.setOnClickListener(this)
        binding.llMaps.setOnClickListener(this)
        binding.llSlider.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are dispatched by id, and ids not listed here do nothing.
        when (v!!.id) {
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                // On API 23 and above, only the permission check runs, and it fetches events
                // itself when permission is already granted. On older versions the fetch is also
                // called directly, and isApiCalled stops a later call from sending a second
                // request while the first is still pending.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkLocationPermission()
                } else {
                    checkLocationPermission()
                    getNearbyEvents()
                }
            }
            // When Permissions.checkPermission fails, a permission request is made and the map
            // does not open on this tap.
            R.id.llMaps -> if (Permissions.checkPermission(BaseActivity.activity)) {
                addFragment(R.id.container, NearByMapFragment.newInstance(), "NearByMapFragment")
            } else {
                Permissions.requestPermission(BaseActivity.activity)
            }
            R.id.llMenu -> addFragment(R.id.container, SideMenuFragment(), "SideMenuFragment")
            R.id.llNotification -> {
                // Opening the notifications screen hides the unread dot straight away.
                binding.ivNotification.visibility = View.GONE
                addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            }
            // The search screen is added under the tag "NotificationMainFragment", the same tag
            // the notifications screen uses.
            R.id.llSearch -> addFragment(R.id.container, SearchFragment(), "NotificationMainFragment")
            R.id.llSlider -> toggleSlider()
        }

    }

    /**
     * Collapses the menu card when it is visible and expands it otherwise, animating its layout
     * height in both directions.
     */
    private fun toggleSlider() {
        if (binding.cardView.visibility == View.VISIBLE) {
            menuVisible = false
            binding.rlMenu.visibility = View.GONE
            adapter?.notifyDataSetChanged()

            // The collapse starts from the card's current measured height.
            val initialHeight = binding.cardView.measuredHeight

            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // On the last frame the card is hidden rather than left at zero height.
                    if (interpolatedTime == 1f) {
                        binding.cardView.visibility = View.GONE
                    } else {
                        // For example, with initialHeight 300 and interpolatedTime 0.25, the
                        // height becomes 300 - 75 = 225.
                        binding.cardView.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                        binding.cardView.requestLayout()
                    }
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // Duration is the height in dp used as milliseconds: 300 px at density 2 gives 150 ms.
            a.duration = (initialHeight / binding.cardView.context.resources.displayMetrics.density).toInt().toLong()
            binding.cardView.startAnimation(a)

        } else {
            menuVisible = true
            binding.rlMenu.visibility = View.VISIBLE
            adapter?.notifyDataSetChanged()

            // The card is measured before it is shown so that targetHeight holds its full height.
            binding.cardView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            targetHeight = binding.cardView.measuredHeight

            // The height starts at 1 px so the expansion grows from an almost empty card.
            binding.cardView.layoutParams.height = 1
            binding.cardView.visibility = View.VISIBLE

            val a = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    // On the last frame the height goes back to WRAP_CONTENT, so the card can
                    // resize with its content. Midway, with targetHeight 400 and interpolatedTime
                    // 0.5, the height is 200.
                    binding.cardView.layoutParams.height = if (interpolatedTime == 1f)
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    else
                        (targetHeight * interpolatedTime).toInt()
                    binding.cardView.requestLayout()
                }

                override fun willChangeBounds(): Boolean {
                    return true
                }
            }

            // Expansion speed of 1dp/ms
            a.duration = (targetHeight / binding.cardView.context.resources.displayMetrics.density).toInt().toLong()
            binding.cardView.startAnimation(a)
        }
    }

    /**
     * The programmatic click runs toggleSlider once, so the card starts in the opposite of the
     * visibility its layout declares. The const_from_success flag is cleared at the same time.
     */
    private fun setViews() {
        isApiCalled = false
        ZalreVia.db.putBoolean("const_from_success", false)
        binding.llSlider.performClick()
    }

    /**
     * Methods to getAllUpdates Notification Count
     */

    private fun getNotificationsCount() {
        // The reply is handled in onSuccess under request code 4.
        RestCaller(this, ZalreVia.restClient.getRecentData(ZalreVia.db.getString("user_auth_id"), "Android"), 4)
    }

    /**
     * Sets up the fused location client, then gets a location and fetches events. On API 23 and
     * above this goes through the permission check; below it, the last known location is read
     * directly.
     */
    private fun locationListener() {
        // Construct a FusedLocationProviderClient.
        try {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(BaseActivity.activity)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission()
        } else {
            // Events are fetched whether or not a location is returned. Only a non-null location
            // updates the stored current coordinates, so a null result leaves the fetch using
            // whatever was stored before, or 0.0.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                // Logic to handle location object
                if (location != null) {
                    Log.e("TAG", "${location.latitude}\n${location.longitude}")
                    ZalreVia.db.putDouble("current_lat", location.latitude)
                    ZalreVia.db.putDouble("current_lang", location.longitude)
                    getNearbyEvents()
                } else {
                    getNearbyEvents()
                }
            }
        }
    }

    /**
     * Returns false after requesting ACCESS_FINE_LOCATION, with the same request in both rationale
     * branches, and no fetch happens from that call. Returns true when permission is granted and
     * an asynchronous location read is started. Callers here ignore the return value.
     */
    private fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(BaseActivity.activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Permission to access the location is missing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(BaseActivity.activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Permission to access the location is missing.
                ActivityCompat.requestPermissions(BaseActivity.activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PeopleNearMeFragment.MY_PERMISSIONS_REQUEST_LOCATION)
            } else {
                // Location permission not yet granted; request the permission
                ActivityCompat.requestPermissions(BaseActivity.activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PeopleNearMeFragment.MY_PERMISSIONS_REQUEST_LOCATION)
            }
            return false
        } else {
            // This is the same success handling as the pre-M path in locationListener: store the
            // coordinates when present, then fetch.
            fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
                // Got last known location. In some rare situations this can be null.
                // Logic to handle location object
                if (location != null) {
                    Log.e("TAG", "${location.latitude}\n${location.longitude}")
                    ZalreVia.db.putDouble("current_lat", location.latitude)
                    ZalreVia.db.putDouble("current_lang", location.longitude)
                    getNearbyEvents()
                } else {
                    getNearbyEvents()
                }
            }
            return true
        }
    }

    /**
     * Sends request code 1 unless one is already pending.
     */
    private fun getNearbyEvents() {
        if (!isApiCalled) {
            isApiCalled = true
            // Any existing loader is dismissed first so loaders do not stack. A new one is shown
            // only while this fragment is the one in the container.
            dismissLoader(BaseActivity.activity)
            if (BaseActivity.activity.supportFragmentManager.findFragmentById(R.id.container) is NearByEventsFragment) {
                showLoader(BaseActivity.activity)
            }
            // A stored personal location takes priority. If either personal coordinate is the 0.0
            // default, both are replaced by the current coordinates. For example, personal (0.0,
            // 74.3) falls back to the current pair.
            var latitude = ZalreVia.db.getDouble("personal_lat", 0.0).toString()
            var longitude = ZalreVia.db.getDouble("personal_lang", 0.0).toString()
            val currentLatitude = ZalreVia.db.getDouble("current_lat", 0.0).toString()
            val currentLongitude = ZalreVia.db.getDouble("current_lang", 0.0).toString()

            if (TextUtils.isEmpty(latitude) || latitude.equals("0.0", true) || TextUtils.isEmpty(longitude) || longitude.equals("0.0", true)) {
                latitude = currentLatitude
                longitude = currentLongitude
            }

            // Passes the "40" constant and the guest flag along with the chosen coordinates.
            RestCaller(this, ZalreVia.restClient.seeAllNearByEventListViewFeeds(ZalreVia.db.getString("user_auth_id"), latitude, longitude, "40", ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 1)
        }
    }

    /**
     * Builds a new layout manager and adapter on every call rather than updating an existing
     * adapter.
     */
    private fun setAdapter(mList: ArrayList<NearByEventsFinalModel>) {
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvNearBy.layoutManager = linearLayoutManager
        adapter = AdapterNearByEvent(BaseActivity.activity, mList)
        binding.rvNearBy.adapter = adapter
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            //Get All Data
            1 -> {
                // The guard is cleared before parsing, so later fetches are allowed again.
                isApiCalled = false
                dismissLoader(BaseActivity.activity)
                binding.rvNearBy.visibility = View.VISIBLE
                // A successful feed is cached as JSON under "eventFeeds" before the sections are
                // rebuilt.
                objectResponse = response!!.body() as NearByEventListFeedModel
                if (objectResponse.success) {
                    binding.tvNoData.visibility = View.GONE
                    val response = gson.toJson(objectResponse)
                    ZalreVia.db.putString("eventFeeds", response)
                    addAllDataInList()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    // When success is false, the server's exception text is shown and the list
                    // keeps any earlier sections.
                    binding.tvNoData.text = objectResponse.exception
                }
            }
            // After a share succeeds, the nearby feed is fetched again.
            2 -> {
                //share api
                isApiCalled = false
                getNearbyEvents()
            }
            3 -> {
                // Report reasons are cached only when the response reports success.
                val getReportEventModel = response?.body() as GetReportEventModel
                if (getReportEventModel.success) {
                    saveToDB(getReportEventModel)
                }
            }
            4 -> {
                val obj = response!!.body() as NotificationCountModel
                // The unread total is the sum of four counters. For example, invites 2, messages
                // 3, media alerts 0 and friend requests 1 give 6.
                val count = obj.count!!.eventInvitesCount + obj.count!!.messagesCount + obj.count!!.mediaAlertsCount + obj.count!!.friendRequestCount
                ZalreVia.db.putInt("unread_notification_count", count)

                if (obj.currentAddress != null) {
                    ZalreVia.db.putString("complete_address", obj.currentAddress!!)
                }

                if (obj.homeAddress != null) {
                    ZalreVia.db.putString("current_home_town", obj.homeAddress!!)
                }

                saveResponse(obj)

                // Live events replace the activity's bubbleList. If no bubble is showing, the
                // bubble is marked clickable and a chat head is added after 2500 ms.
                if (obj.isLiveIndicator && obj.liveEvents.size > 0) {
                    (BaseActivity.activity as HooleyMain).bubbleList.clear()
                    (BaseActivity.activity as HooleyMain).bubbleList.addAll(obj.liveEvents)

                    if ((BaseActivity.activity as HooleyMain).bubbleList.size > 0) {
                        if (!(BaseActivity.activity as HooleyMain).isBubbleShowing) {
                            ZalreVia.db.putBoolean("is_bubble_clickable", true)
                            val handler = Handler()
                            handler.postDelayed({
                                (BaseActivity.activity as HooleyMain).addNewChatHead()
                            }, 2500)
                        }
                    }

                }

                // The count is read back from storage. This code only ever shows the badge; it
                // never hides it.
                if (ZalreVia.db.getInt("unread_notification_count") > 0)
                    binding.ivNotification.visibility = View.VISIBLE
            }
            5 -> {

                // The server menu goes through the same steps as the cached one: clear, copy the
                // active items, sort by position_item, assign types and rebind.
                binding.menuProgress.visibility = View.GONE
                val `object` = response!!.body() as CustomMenuResponse
                customList.clear()
                customList.addAll(`object`.active)
                // Sorting is skipped for zero or one item.
                if (customList.size > 1)
                    customList.sortBy { it.position_item }
                setType(customList)
                setMenuAdapter()
            }
        }
    }

    /**
     * Caches the whole notification-count reply as JSON under "recent_data".
     */
    private fun saveResponse(obj: NotificationCountModel) {
        val response = gson.toJson(obj)
        ZalreVia.db.putString("recent_data", response)
    }

    /**
     * The menu list is horizontal, and taps are routed back to onClickItem through setMyListener.
     */
    private fun setMenuAdapter() {
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        menuAdapter = AdapterDashboardMenu(customList)
        binding.rvMenu.layoutManager = linearLayoutManager
        menuAdapter.setMyListener(this)
        binding.rvMenu.adapter = menuAdapter
    }

    /**
     * Only non-guests get the menu built from the JSON cached under "custom_menu". For guests the
     * progress view is left as it is.
     */
    private fun getCustomMenu() {
        if (!ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
            binding.menuProgress.visibility = View.GONE
            val listType = object : TypeToken<ArrayList<CustomMenuItem>>() {

            }.type
            val menuList = Gson().fromJson<ArrayList<CustomMenuItem>>(ZalreVia.db.getString("custom_menu"), listType)

            customList.clear()
            customList.addAll(menuList)
            if (customList.size > 1)
                customList.sortBy { it.position_item }
            setType(customList)
            setMenuAdapter()
        }

    }

    /**
     * Stores the report reasons and clears const_first_time, marking that they have been cached.
     */
    private fun saveToDB(obj: GetReportEventModel) {
        ZalreVia.db.putBoolean("const_first_time", false)
        val response = Gson().toJson(obj)
        ZalreVia.db.putString("const_report_reasons", response)
    }

    /**
     * Sections are added in a fixed order: featured, today, next week, coming. Empty sections are
     * skipped. With counts 0, 3, 0 and 5, the list gets two rows: today and coming.
     */
    private fun addAllDataInList() {
        mList.clear()

        if (objectResponse.featuredEventsList.size > 0) {
            mList.add(NearByEventsFinalModel(Constants.TYPE_FEATURE_EVENT, objectResponse.featuredEventsList))
        }
        if (objectResponse.todayEventsList.size > 0) {
            mList.add(NearByEventsFinalModel(Constants.TYPE_TODAY_EVENT, objectResponse.todayEventsList))
        }
        if (objectResponse.nextWeekEventsList.size > 0) {
            mList.add(NearByEventsFinalModel(Constants.TYPE_NEXT_WEEK_EVENT, objectResponse.nextWeekEventsList))
        }
        if (objectResponse.commingEventsList.size > 0) {
            mList.add(NearByEventsFinalModel(Constants.TYPE_COMMING_EVENT, objectResponse.commingEventsList))
        }
        setAdapter(mList)
    }

    /**
     * The loader is dismissed for any request code, but only request 1 switches the screen to the
     * retry view with the error message.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                isApiCalled = false
                binding.llRetry.visibility = View.VISIBLE
                binding.rvNearBy.visibility = View.GONE

                binding.tvNoResponse.text = error!!.msg
            }
        }
    }

    /**
     * This mirrors onFailure for request 1, but shows the exception's message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                isApiCalled = false
                binding.rvNearBy.visibility = View.GONE
                binding.llRetry.visibility = View.VISIBLE

                binding.tvNoResponse.text = t!!.message
            }
        }
    }

    /**
     * Delivered on the main thread, so views are updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Notification") {
            binding.ivNotification.visibility = View.VISIBLE
        } else if (event.message == "ClearAll") {
            binding.ivNotification.visibility = View.GONE
        } else if (event.message == "share") {
            // A share is sent only when Constants.FROM marks the nearby screen as the origin. The
            // event id is read from Constants.EVENTID.
            if (Constants.FROM == Constants.nearBy) {
                shareEvent(Constants.shareApp)
            }
        }
    }

    /**
     * The reply arrives as request code 2, which triggers a feed refresh.
     */
    private fun shareEvent(shareVia: String) {
        RestCaller(this, ZalreVia.restClient.shareEvent(ShareEventRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, shareVia)), 2)
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so events arrive only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * On an expired token, logout is handed to HooleyMain.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Items are matched by display name, using the same names that setType maps. "Nearby" clears
     * isApiCalled, so a new feed request goes out even if one is already pending, and it refreshes
     * the counts. "Create Event" uses callFragment, while the others use addFragment.
     */
    override fun onClickItem(customMenuItem: CustomMenuItem) {
        when (customMenuItem.name) {
            "Nearby" -> {
                isApiCalled = false
                getNotificationsCount()
                getNearbyEvents()
            }
            "Featured Events" -> {
                addFragment(R.id.container, FeaturedEventsFragment.newInstance("Featured Events"), "FeaturedEventsFragment")
            }
            "My Events" -> {
                addFragment(R.id.container, MyEventsFragment(), "MyEventsFragment")
            }
            "Media Stream" -> {
                addFragment(R.id.container, MediaStreamFragment(), "MediaStreamFragment")
            }
            "My Profile" -> {
                ZalreVia.db.putInt(Constants.PROFILE_TAB, 0)
                addFragment(R.id.container, MyProfileMainFragment(), "MyProfileMainFragment")
            }
            "Create Event" -> {
                callFragment(R.id.container, CreateEventOptionsFragment(), "CreateEventOptionsFragment")
            }
            "Bookmarked" -> {
                addFragment(R.id.container, BookmarkFragment.newInstance("Bookmarks", false), "MyEventsFragment")
            }
            "Friends" -> {
                addFragment(R.id.container, PopularInFriendsFragment.newInstance("Friends"), "PopularInFriendsFragment")
            }
        }
    }

    /**
     * Assigns a type key for each known menu name. Items with other names keep whatever type they
     * already had.
     */
    private fun setType(list: ArrayList<CustomMenuItem>) {
        for (i in 0 until list.size) {
            when (list[i].name) {
                "Nearby" -> list[i].type = "nearby"
                "Featured Events" -> list[i].type = "featured"
                "My Events" -> list[i].type = "myevents"
                "Media Stream" -> list[i].type = "media"
                "My Profile" -> list[i].type = "profile"
                "Create Event" -> list[i].type = "createevent"
                "Bookmarked" -> list[i].type = "bookmark"
                "Friends" -> list[i].type = "friends"
            }
        }
    }
}
