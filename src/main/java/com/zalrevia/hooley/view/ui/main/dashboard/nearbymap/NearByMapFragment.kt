/*
 * Fetches the events within a radius in miles of the stored location and draws them as markers on
 * a Google map. onCreateView starts the map and the first request together, so onMapReady and
 * onSuccess can arrive in either order. Each one calls setMarkers only once the other's state
 * exists, so whichever arrives second draws the markers. Every radius change, from the buttons or
 * from releasing the seek bar, sends a new request. markerList and markerOptions share one order,
 * and each marker's tag is its index in both, which is how a click finds its event.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearbymap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MapListFinalModel
import com.zalrevia.hooley.data.model.responsemodel.NearByEventMapFeedModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentNearbyMapBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.search.SearchFragment

import retrofit2.Call
import retrofit2.Response

/**
 * The nearby events on a map: the free and paid events within the seek bar's radius of the user
 * become markers (the two switches choose which kinds are shown); a marker opens the list of its
 * kind, scrolled to its event.
 */
class NearByMapFragment : BaseFragment(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener, ResponseHandler {

    lateinit var binding: FragmentNearbyMapBinding
    /**
     * Set by the first successful reply; the switch listeners and onMapReady check isInitialized
     * before using it.
     */
    lateinit var objectMapResponse: NearByEventMapFeedModel
    var mGoogleMap: GoogleMap? = null

    /** The events shown as markers, in marker order: type 1 free, 2 paid. */
    val markerList = ArrayList<MapListFinalModel>()
    val markerOptions = ArrayList<MarkerOptions>()
    /**
     * Miles sent with each request; changeRadius keeps it between 1 and the seek bar's max of 50.
     */
    var radius = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearby_map, container, false)
        // The map needs a container with an id for the child transaction to add into. Added at
        // index 0, it is drawn first, under the other children of rlMapView.
        val mapContainer = FrameLayout(inflater.context).apply { id = View.generateViewId() }
        binding.rlMapView.addView(mapContainer, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager.beginTransaction().add(mapContainer.id, mapFragment).commit()
        mapFragment.getMapAsync(this)
        setListeners()
        getMapEvents()
        return binding.root
    }

    private fun setListeners() {
        // These are set before the listeners are attached, so they start no redraw.
        binding.ivFree.isChecked = true
        binding.ivPaid.isChecked = true
        binding.sbGeofence.max = 50
        binding.sbGeofence.progress = radius
        binding.tvSbProgress.text = "$radius mi"
        binding.llBack.setOnClickListener { BaseActivity.activity.onBackPressed() }
        binding.llSearch.setOnClickListener { addFragment(R.id.container, SearchFragment(), "SearchFragment") }
        // Toggling a kind only redraws from the last reply and sends no request.
        binding.ivFree.setOnCheckedChangeListener { _, _ -> if (this::objectMapResponse.isInitialized) setMarkers() }
        binding.ivPaid.setOnCheckedChangeListener { _, _ -> if (this::objectMapResponse.isInitialized) setMarkers() }
        // At 1 mile, minus calls changeRadius(0), which clamps back to 1 and still fetches again;
        // plus at 50 clamps to 50 in the same way.
        binding.ivMinus.setOnClickListener { changeRadius(radius - 1) }
        binding.ivPlus.setOnClickListener { changeRadius(radius + 1) }
        binding.sbGeofence.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the label follows the drag, and a thumb at 0 reads "1 mi" to match the
                // clamp applied on release; this also runs when changeRadius sets the progress.
                binding.tvSbProgress.text = "${Math.max(progress, 1)} mi"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The fetch waits until the touch ends, so one drag sends one request.
                changeRadius(seekBar.progress)
            }
        })
    }

    private fun changeRadius(miles: Int) {
        // Clamps to 1..max, so 0 becomes 1 and 51 becomes 50; setting progress then snaps the
        // thumb, so a drag released at 0 moves to 1.
        radius = Math.min(Math.max(miles, 1), binding.sbGeofence.max)
        binding.sbGeofence.progress = radius
        binding.tvSbProgress.text = "$radius mi"
        getMapEvents()
    }

    private fun getMapEvents() {
        // Whichever of onSuccess, onFailure or onApiCrash answers dismisses the loader; the
        // location defaults to 0.0, 0.0 when none is stored.
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.seeAllNearByEventMapViewFeeds(ZalreVia.db.getString("user_auth_id"),
                ZalreVia.db.getDouble("current_lat", 0.0), ZalreVia.db.getDouble("current_lang", 0.0),
                radius.toFloat(), ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), 1)
    }

    /** Builds the markers of the kinds switched on, and puts them on the map once it is ready. */
    fun setMarkers() {
        // Both lists are rebuilt on every call, so a kind that is switched off drops out; free
        // events always come before paid ones.
        markerList.clear()
        markerOptions.clear()
        if (binding.ivFree.isChecked) {
            objectMapResponse.freeEventsList.forEach { markerList.add(MapListFinalModel(it, Constants.CONST_FREE)) }
        }
        if (binding.ivPaid.isChecked) {
            objectMapResponse.paidEventsList.forEach { markerList.add(MapListFinalModel(it, Constants.CONST_PAID)) }
        }
        markerList.forEach {
            markerOptions.add(MarkerOptions().position(LatLng(it.eventDetail.eventLat, it.eventDetail.eventLong)).title(it.eventDetail.eventName))
        }
        // Without a map the lists are still built, and onMapReady draws them later.
        mGoogleMap?.let { map ->
            map.clear()
            // The tag is the index into markerList: with 2 free and 3 paid events, markers 0 and 1
            // are free and markers 2 to 4 are paid.
            markerOptions.forEachIndexed { index, options -> map.addMarker(options)?.tag = index }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        googleMap.setOnMarkerClickListener(this)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(ZalreVia.db.getDouble("current_lat", 0.0), ZalreVia.db.getDouble("current_lang", 0.0)), 11f))
        if (this::objectMapResponse.isInitialized) {
            setMarkers()
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // A marker without an Int tag returns false, which leaves the map's default click
        // handling; returning true consumes the click.
        val index = marker.tag as? Int ?: return false
        openEvents(index)
        return true
    }

    /** Opens the list of the free or paid events, the kind of the marker at [index], at its event. */
    fun openEvents(index: Int) {
        // In the setMarkers example, markerList[3] is paid, so list holds the 3 paid events and
        // the start position passed on is 1.
        val type = markerList[index].type
        val list = ArrayList(markerList.filter { it.type == type })
        addFragment(R.id.container, ViewNearbyMapEventsFragment.newInstance(list, list.indexOf(markerList[index])), "ViewNearbyMapEventsFragment")
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        objectMapResponse = response!!.body() as NearByEventMapFeedModel
        setMarkers()
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // Shows the server's msg, or an empty string when the error has none.
        showToastMessage(BaseActivity.activity, error?.msg ?: "")
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    companion object {
        fun newInstance(): NearByMapFragment {
            return NearByMapFragment()
        }
    }
}
