/*
 * Shows guest users the events near them, grouped into sections, and lets them open the menu, map
 * or search screens. When the view is created, the fragment wires its click handlers, starts a
 * location lookup and immediately requests the nearby feed. A location fix is saved in ZalreVia.db
 * and triggers a second request. Each request sends the stored personal coordinates, or the
 * current ones if none are stored. A successful reply with code 1 is cached as JSON, split into up
 * to four typed sections and bound to a new AdapterNearByEvent.
 */
package com.zalrevia.hooley.view.ui.guest

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.NearByEventsFinalModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentGuestNearbyBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.PeopleNearMeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.adapter.AdapterNearByEvent
import com.zalrevia.hooley.view.ui.main.dashboard.nearbymap.NearByMapFragment
import retrofit2.Call
import retrofit2.Response

/**
 * Serves as its own ResponseHandler for RestCaller and as the click listener for the four header
 * views.
 */
class NearByGuestEventsFragment : BaseFragment(), ResponseHandler, View.OnClickListener {

    lateinit var binding: FragmentGuestNearbyBinding
    private var adapter: AdapterNearByEvent? = null
    /**
     * Set only in onSuccess and then read by addAllDataInList; reading it before the first
     * successful reply throws UninitializedPropertyAccessException.
     */
    lateinit var objectResponse: NearByEventListFeedModel
    private val gson = Gson()
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The same list instance is cleared and refilled on every successful reply.
     */
    internal var mList: ArrayList<NearByEventsFinalModel> = ArrayList<NearByEventsFinalModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_nearby, container, false)
        setListener()
        locationListener()
        // Runs without waiting for a location fix, so it uses whatever coordinates an earlier
        // session left in ZalreVia.db.
        getNearByEventsListFeeds()
        return binding.root
    }

    private fun setListener() {
        with(binding) {
            upperCard.setOnClickListener(this@NearByGuestEventsFragment)
            llMenu.setOnClickListener(this@NearByGuestEventsFragment)
            llMaps.setOnClickListener(this@NearByGuestEventsFragment)
            llSearch.setOnClickListener(this@NearByGuestEventsFragment)
        }
    }

    private fun locationListener() {
        // The client is bound to the static HooleyGuestUserActivity.mActivity, not to this
        // fragment's context.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(HooleyGuestUserActivity.mActivity)

        // Runtime location permission exists only from API 23; below that it is granted at
        // install, so the last known fix is read directly.
        if (Build.VERSION.SDK_INT >= 23) {
            /*Permission check to call method*/
            checkLocationPermission()
        } else {
            // lastLocation can deliver null when the device has no cached fix; both branches still
            // refetch the feed.
            fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            Log.e("TAG", location.latitude.toString() + "\n" + location.longitude.toString())
                            ZalreVia.db.putDouble("current_lat", location.latitude)
                            // Longitude is stored under "current_lang", the same key read back
                            // when the request is built.
                            ZalreVia.db.putDouble("current_lang", location.longitude)
                            getNearByEventsListFeeds()
                        } else {
                            getNearByEventsListFeeds()
                        }
                    }
        }
    }

    /**
     * Returns false when it has only asked for permission and true when it has started reading the
     * last location.
     */
    private fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(HooleyGuestUserActivity.mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(HooleyGuestUserActivity.mActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Both branches send the same request, using the request code defined on
                // PeopleNearMeFragment.
                ActivityCompat.requestPermissions(HooleyGuestUserActivity.mActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PeopleNearMeFragment.MY_PERMISSIONS_REQUEST_LOCATION)
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(HooleyGuestUserActivity.mActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PeopleNearMeFragment.MY_PERMISSIONS_REQUEST_LOCATION)
            }
            // No fix is read on this path; the permission answer arrives later through the
            // activity.
            return false
        } else {
            // Stores the fix before fetching, because getNearByEventsListFeeds reads the
            // coordinates back from ZalreVia.db.
            fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            Log.e("TAG", location.latitude.toString() + "\n" + location.longitude.toString())
                            ZalreVia.db.putDouble("current_lat", location.latitude)
                            ZalreVia.db.putDouble("current_lang", location.longitude)
                            getNearByEventsListFeeds()
                        } else {
                            getNearByEventsListFeeds()
                        }
                    }
            return true
        }
    }

    private fun getNearByEventsListFeeds() {
        // Clears any loader left by an earlier call before showing a new one; every response
        // callback below dismisses it again.
        dismissLoader(BaseActivity.activity)
        showLoader(BaseActivity.activity)

        // The stored Doubles are turned into strings, so an unset key reads as "0.0" rather than
        // an empty string, and the "0.0" test is what detects it.
        var latitude = ZalreVia.db.getDouble("personal_lat", 0.0).toString()
        var longitude = ZalreVia.db.getDouble("personal_lang", 0.0).toString()
        val latitudeCurrent = ZalreVia.db.getDouble("current_lat", 0.0).toString()
        val longitudeCurrent = ZalreVia.db.getDouble("current_lang", 0.0).toString()

        // If either personal coordinate is 0.0, both are replaced. For example, personal 0.0/74.3
        // with current 31.5/74.2 sends 31.5/74.2. A real coordinate of exactly 0.0 is also treated
        // as unset.
        if (TextUtils.isEmpty(latitude) || latitude.equals("0.0", true) || TextUtils.isEmpty(longitude) || longitude.equals("0.0", true)) {
            latitude = latitudeCurrent
            longitude = longitudeCurrent
        }

        // Request code 1 is the value matched in onSuccess; the call also passes the stored auth
        // id, the literal "40" and the IS_GUEST_LOGIN flag.
        RestCaller(this, ZalreVia.restClient.seeAllNearByEventListViewFeeds(ZalreVia.db.getString("user_auth_id"), latitude, longitude, "40", ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 1)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                // The list is made visible even when the server reports failure, so an older
                // adapter can stay on screen under the no-data text.
                binding.rvNearBy.visibility = View.VISIBLE
                // Throws if the response is null; the body is cast without a check.
                objectResponse = (response!!.body() as NearByEventListFeedModel)

                if (objectResponse.success) {
                    binding.tvNoData.visibility = View.GONE
                    val strObject = gson.toJson(objectResponse)
                    // The whole reply is saved as JSON under "eventFeeds" each time it succeeds.
                    ZalreVia.db.putString("eventFeeds", strObject)
                    addAllDataInList()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = objectResponse.exception
                }
            }
        }
    }

    /**
     * Sections are added in a fixed order: featured, today, next week, coming. Empty lists are
     * skipped, so a reply with 0 featured, 3 today, 0 next-week and 2 coming events gives two
     * sections.
     */
    private fun addAllDataInList() {
        mList.clear()
        if (objectResponse.featuredEventsList.size > 0) {
            val obj = NearByEventsFinalModel(Constants.TYPE_FEATURE_EVENT, objectResponse.featuredEventsList)
            mList.add(obj)
        }
        if (objectResponse.todayEventsList.size > 0) {
            val obj = NearByEventsFinalModel(Constants.TYPE_TODAY_EVENT, objectResponse.todayEventsList)
            mList.add(obj)
        }
        if (objectResponse.nextWeekEventsList.size > 0) {
            val obj = NearByEventsFinalModel(Constants.TYPE_NEXT_WEEK_EVENT, objectResponse.nextWeekEventsList)
            mList.add(obj)
        }
        if (objectResponse.commingEventsList.size > 0) {
            val obj = NearByEventsFinalModel(Constants.TYPE_COMMING_EVENT, objectResponse.commingEventsList)
            mList.add(obj)
        }

        setAdapter(mList)
    }

    /**
     * Builds a new layout manager and adapter on each call, replacing whatever the RecyclerView
     * showed before.
     */
    private fun setAdapter(arrEventModels: ArrayList<NearByEventsFinalModel>) {
        val linearLayoutManager = LinearLayoutManager(HooleyGuestUserActivity.mActivity)
        binding.rvNearBy.layoutManager = linearLayoutManager
        adapter = AdapterNearByEvent(HooleyGuestUserActivity.mActivity, arrEventModels)
        binding.rvNearBy.adapter = adapter
    }

    /**
     * Failures only hide the loader; the list and no-data views keep their previous state.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
    }

    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
    }

    override fun onClick(v: View?) {
        // Throws on a null view.
        when (v!!.id) {
            R.id.upperCard -> {
                DialogGuestUser(BaseActivity.activity)
            }
            R.id.llMenu -> {
                addFragment(R.id.container, GuestSideMenuFragment(), "GuestSideMenuFragment")
            }
            R.id.llMaps -> {
                // The map opens only when Permissions.checkPermission returns true; otherwise
                // permission is requested, and the user must tap again after granting it.
                if (!Permissions.checkPermission(BaseActivity.activity))
                    Permissions.requestPermission(BaseActivity.activity);
                else
                    addFragment(R.id.container, NearByMapFragment.newInstance(), "NearByMapFragment")
            }
            R.id.llSearch -> {
                // Each screen is added on top in R.id.container with its class name as the tag.
                addFragment(R.id.container, GuestSearchFragment(), "GuestSearchFragment")
            }
        }
    }
}
