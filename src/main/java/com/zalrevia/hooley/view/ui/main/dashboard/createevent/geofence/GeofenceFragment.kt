/*
 * Lets the user define an event geofence on a Google map, either as a circle of adjustable radius
 * around a chosen centre or as a freehand polygon traced with a finger, and then hands that
 * geofence back or uploads it. Setup runs from onCreateView through initMap, the location request
 * builders and the settings check; the map then arrives in onMapReady, which styles it and redraws
 * any geofence passed to newInstance, while the GoogleApiClient connection feeds the device
 * location into moveToCurrentLocation. The seek bar, the plus and minus buttons, long presses,
 * place search, map long clicks and touch drawing all read and write the same state:
 * circleLat/circleLon, currentProgress (the radius in meters), mLatlngs and mapCircle. On Done,
 * proceedToCreateEvent either returns an Intent to the target fragment or, when callApi is set,
 * posts the geofence through RestCaller and handles the reply in onSuccess, onFailure or
 * onApiCrash.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.facebook.FacebookSdk
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResultCallback
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateGeoFenceRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentGeofenceBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.viewMapInfoDialog
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.HooleyMain.Companion.mActivity

import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Response

class GeofenceFragment : BaseFragment(), OnMapReadyCallback, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener,
        com.google.android.gms.common.api.ResultCallback<LocationSettingsResult>, GoogleMap.OnMapLongClickListener, View.OnTouchListener, ResponseHandler,
        View.OnLongClickListener {

    /**
     * Set in onCreateView and unbound in onDestroy; every view access below uses !!, so it only
     * works between those two calls.
     */
    internal var binding: FragmentGeofenceBinding? = null
    /**
     * Meters per mile; the meter radius is divided by it before it is sent, e.g. 3218.68 m /
     * 1609.34 = 2.0 miles.
     */
    private val perMile = 1609.34
    /**
     * circleLat/circleLon hold the current centre: the circle's centre in circle mode, or the
     * centroid of the traced points in polygon mode. They stay null until a device location, place
     * search, long press or saved geofence sets them.
     */
    private var circleLon: Double? = null
    private var circleLat: Double? = null
    /**
     * Value sent as the "isCircle" extra; addCircle sets it true and drawZone sets it false.
     */
    private var isCircle = false
    private var intent: Intent? = null
    lateinit var locationManager: LocationManager
    var mGooglemap: GoogleMap? = null
    lateinit var mapFragment: SupportMapFragment
    /**
     * Mode chosen with the circle/polygon switch (true means circle). Place search and
     * moveToCurrentLocation use it to decide whether to draw a circle or fall back to polygon
     * drawing.
     */
    private var circleClicked = true
    /**
     * Circle currently on the map. It is kept so the radius can change in place and so the zoom is
     * sized from it; drawZone sets it to null.
     */
    private var mapCircle: Circle? = null
    /**
     * Radius in meters, shared by the seek bar, the plus/minus buttons and the long-press timers;
     * it starts at 100.
     */
    private var currentProgress = 100f
    var handler: Handler = Handler()
    /**
     * Makes only the first setGeoFenceOnMap call of this instance check whether the info dialog
     * should be shown.
     */
    private var displayInfoDialog = true



    /**
     * Google play service
     */

    lateinit var mLocationRequest: LocationRequest
    lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * Set true when an updates request resolves and false when their removal resolves;
     * getLastLocation stops updates only while it is true.
     */
    var mRequestingLocationUpdates: Boolean? = true
    /**
     * Log tag made from the class name.
     */
    var ct = "CT_" + javaClass.simpleName
    protected var mGoogleApiClient: GoogleApiClient? = null
    protected var mCurrentLocation: Location? = null


    /**
     * Gate for ACTION_MOVE in onTouch. drawZone and addCircle set it true and ACTION_UP sets it
     * false, so one finger stroke makes one polygon.
     */
    private var mDrawFinished: Boolean = false
    /**
     * Polygon vertices in drawing order, filled from a saved geofence or from touch points;
     * cleared whenever a new circle or a new drawing starts.
     */
    private val mLatlngs = ArrayList<LatLng>()
    private var mPolygonOptions: PolygonOptions? = null
    private var mPolylineOptions: PolylineOptions? = null
    private var mGestureDetector: GestureDetector? = null


    /**
     * Reverse-geocodes the stored current_lat/current_lang strings, parsed to Double, asking for
     * one result. Returns that address's countryName, or "" when there is no address or an
     * IOException occurs. A stored value that is not numeric throws NumberFormatException, which
     * is not caught here.
     */
    private fun getCurrentCountry(): String {
        val gcd = Geocoder(FacebookSdk.getApplicationContext(), Locale.getDefault())
        var addresses: List<Address>? = null
        val address: String?
        val country: String
        try {
            addresses = gcd.getFromLocation(ZalreVia.db!!.getString("current_lat").toDouble(), ZalreVia.db!!.getString("current_lang").toDouble(), 1)

            if (addresses != null && !addresses.isEmpty()) {
                address = addresses[0].getAddressLine(0)
                country = addresses[0].countryName
                try {
                    Log.e("Address_c>>", address)
                } catch (e: IOException) {
                }

                return country
            }
        } catch (e: IOException) {
            return ""
        }

        // Reached when the geocoder returned null or an empty list.
        return ""
    }

    companion object {

        /**
         * Companion values are shared by every instance, and each newInstance overwrites them, so
         * they describe the most recently created fragment.
         */
        private var instance: GeofenceFragment? = null
        private var geoFenceList: GeofenceModel? = null
        /**
         * Only the third overload sets this; the other two keep whatever an earlier call left.
         * When true, Done checks the country before continuing.
         */
        internal var isPaid: Boolean = false

        /**
         * When true, Done uploads the geofence for eventId instead of returning a result;
         * onDestroy clears it.
         */
        private var callApi = false
        private var eventId = ""

        /**
         * Preferred interval for location updates is 1000 ms, and the fastest interval is half of
         * that, 500 ms.
         */
        val UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000

        val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS: Long = UPDATE_INTERVAL_IN_MILLISECONDS / 2
        /**
         * Request code for the location settings dialog, matched in onActivityResult.
         */
        protected val REQUEST_CHECK_SETTINGS = 1

        /**
         * Request code for the permission prompt, matched in onRequestPermissionsResult.
         */
        val MY_PERMISSIONS_REQUEST_LOCATION = 99

        /**
         * Overload for returning the result to a target fragment; it leaves callApi, eventId and
         * isPaid as they were.
         */
        fun newInstance(userGeofence: GeofenceModel): GeofenceFragment {
            instance = GeofenceFragment()
            this.geoFenceList = userGeofence
            return instance as GeofenceFragment
        }

        /**
         * Overload for editing an existing event: eventId_ names the event that updateGeoFence
         * uploads to when Done is pressed.
         */
        fun newInstance(userGeofence: GeofenceModel, callApis: Boolean, eventId_: String): GeofenceFragment {
            instance = GeofenceFragment()
            this.geoFenceList = userGeofence
            this.callApi = callApis
            this.eventId = eventId_
            return instance as GeofenceFragment
        }

        fun newInstance(isPaidFragment: Boolean, userGeofence: GeofenceModel): GeofenceFragment {
            instance = GeofenceFragment()
            Companion.isPaid = isPaidFragment
            this.geoFenceList = userGeofence
            return instance as GeofenceFragment
        }
    }

    /**
     * Order matters here: the layout is inflated before initMap looks up the child map fragment,
     * and the location request and settings request are built before checkLocationSettings reads
     * them. On this first pass mGoogleApiClient is still null, so the check only builds the
     * client, and onStart connects it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_geofence, container, false)

        BaseActivity.activity.hideKeyboard()

        initMap()

        createLocationRequest()
        buildLocationSettingsRequest()
        checkLocationSettings()

        setHasOptionsMenu(true)
        return binding!!.root
    }

    /**
     * Fired once the view has been created.
     * Initial setup for the places search and the listeners
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initPlaces reads the child autocomplete fragment's view with !!, so that view has to
        // exist by now.
        initPlaces()
        setListener()
    }


    /**
     * Sets up the hidden places autocomplete used to search addresses
     * through the google places api
     */
    private fun initPlaces() {
        val autocompleteFragment = childFragmentManager
                .findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment

        // LAT_LNG and ADDRESS must stay in this list because onPlaceSelected reads both with !!.
        autocompleteFragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS))
        // The search widget is hidden; the location name label acts as its trigger instead.
        autocompleteFragment.view!!.visibility = View.GONE

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(place: Place) {
                // The selected place becomes the new centre, and its address is shown in the
                // label.
                circleLat = place.latLng!!.latitude
                circleLon = place.latLng!!.longitude
                binding!!.tvLocationName.text = place.address
                setMarkerPlaceSelection(LatLng(place.latLng!!.latitude, place.latLng!!.longitude))
            }

            // Errors are only logged; the centre and label stay unchanged.
            override fun onError(status: Status) {
                // TODO: Handle the error.
                Log.i("TAG", "An error occurred: $status")
            }
        })

        autocompleteFragment.view!!.let { searchView ->
            // Tapping the location name opens the hidden autocomplete search
            binding!!.tvLocationName.setOnClickListener {
                // Clicking the autocomplete's own input view opens its search screen, so a tap on
                // the label behaves like a tap on the hidden widget.
                searchView.findViewById<View>(R.id.places_autocomplete_search_input).performClick()
            }
        }
    }

    /**
     * Move the view to the newly seleted place after a google search
     * adds the user indicated radius and a marker anchor to indicate where
     * the user has chosen this based on the Google search results
     *
     * @param loc
     */
    private fun setMarkerPlaceSelection(loc: LatLng) {
        // Without a map nothing is drawn, although onPlaceSelected has already moved the centre.
        if (mGooglemap != null) {
            // In circle mode, addCircle clears the map and draws the circle at currentProgress
            // meters around the new centre, and a centre marker is then added.
            if (circleClicked) {
                mGooglemap!!.clear()
                addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)

                val markerOptions = MarkerOptions()
                        .position(loc)
                        .flat(true)
                        .draggable(false)
                markerOptions.icon(bitmapDescriptorFromVector(BaseActivity.activity as Context, R.drawable.ic_map_cirlce_centre))
                mGooglemap!!.addMarker(markerOptions)
            } else {
                // In polygon mode a plain circle is added only so getZoomLevel has a circle to
                // size the camera from; drawZone below clears it again.
                val circleOptions = CircleOptions()
                mapCircle = mGooglemap!!.addCircle(circleOptions
                        .center(LatLng(circleLat!!, circleLon!!))
                        .radius(currentProgress.toDouble())
                        .fillColor(ContextCompat.getColor(mActivity as Context, R.color.app_orange_light))
                        .strokeColor(ContextCompat.getColor(mActivity as Context, R.color.orange))
                        .strokeWidth(2f).clickable(true))
            }

            // The camera jumps 5 zoom levels closer than the target level and then animates back
            // out to it over 2000 ms; the same pattern is used throughout this class.
            val level = getZoomLevel(mapCircle)
            val zoomLevel = level + 5
            mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
            mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)

            // In polygon mode the map is then reset for drawing, so the user traces the area
            // around the searched place.
            if (!circleClicked)
                drawZone()
        }
    }

    /**
     * Fired when the view has been set
     */
    fun setListener() {
        // All clicks go to this fragment's onClick, which dispatches by view id; the plus and
        // minus buttons also get long-click handling for repeated steps.
        binding!!.rlMyLocation.setOnClickListener(this)
        binding!!.rlReload.setOnClickListener(this)
        binding!!.tvDone.setOnClickListener(this)
        binding!!.llBack.setOnClickListener(this)
        binding!!.sbGeofence.setOnSeekBarChangeListener(this)
        binding!!.llDrawCircle.setOnClickListener(this)

        // Touches on the drawing overlay go through onTouch, which also passes each event to this
        // detector.
        mGestureDetector = GestureDetector(context, GestureListener())
        binding!!.drawerView.setOnTouchListener(this)
        binding!!.llDrawPolygon.setOnClickListener(this)

        binding!!.ivMapInfo.setOnClickListener(this)

        binding!!.ivMinus.setOnClickListener(this)
        binding!!.ivPlus.setOnClickListener(this)
        binding!!.ivMinus.setOnLongClickListener(this)
        binding!!.ivPlus.setOnLongClickListener(this)
    }

    /**
     * Updates the circle radius and the camera once the user has changed the Geofence perimeter
     */
    private fun updateUI() {

        // The work is posted to the main looper because updateUI is also called from the Timer
        // threads in onLongClick, and map objects are changed on the main thread.
        val updateTripUi = object : Runnable {
            override fun run() {

                // Skipped in polygon mode, where there is no circle, and whenever the radius is 30
                // m or less.
                if (mapCircle != null && currentProgress > 30) {
                    mapCircle!!.radius = currentProgress.toDouble()

                    val level = getZoomLevel(mapCircle)
                    val zoomLevel = level + 5
                    mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
                    mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)
                }

            }
        }
        Handler(Looper.getMainLooper())
                .post(updateTripUi)

    }

    /**
     * Builds the Google Api Client
     */
    @Synchronized
    protected fun buildGoogleApiClient() {

        // Built with this fragment as both the connection and the failure listener; connecting
        // happens in onStart and leads to onConnected.
        mGoogleApiClient = GoogleApiClient.Builder(context!!)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
    }

    /**
     * Can run more than once, since both initMap and onRequestPermissionsResult call getMapAsync.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mGooglemap = googleMap

        // Without either location permission this returns early: the map is left unstyled, has no
        // long-click listener and shows no saved geofence until a granted permission triggers
        // getMapAsync again.
        if (ActivityCompat.checkSelfPermission(mActivity as Context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity as Context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }

        // A stored type_theme equal to 2 selects the black_map style, and any other value selects
        // white_map. A false result means the style JSON was rejected, and a missing resource
        // throws NotFoundException; both are logged and the map keeps its default style.
        if (ZalreVia.db!!.getInt("type_theme") == 2) {
            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                val success = mGooglemap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(mActivity as Context, R.raw.black_map))

                if (!success) {
                    Log.e("MAP", "Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                Log.e("MAP", "Can't find style. Error: ", e)
            }

        } else {
            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                val success = mGooglemap!!.setMapStyle(MapStyleOptions.loadRawResourceStyle(mActivity as Context, R.raw.white_map))

                if (!success) {
                    Log.e("MAP", "Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                Log.e("MAP", "Can't find style. Error: ", e)
            }

        }

        // Longclick listener.
        mGooglemap!!.setOnMapLongClickListener(this)
        // The saved geofence is drawn only after the map and its listener are in place.
        setGeoFenceOnMap()
    }

    /**
     * Sets the Geofence parameters when the map is fully loaded based on the
     * provided geofence converted to a coordinate set and added to the maps view
     */
    private fun setGeoFenceOnMap() {
        //Show dialog once
        if (displayInfoDialog) {
            displayInfoDialog = false
            // The dialog appears only while the stored I+S_DIALOG_SHOWN flag is false; nothing in
            // this class sets that flag.
            if (!ZalreVia.db!!.getBoolean("I+S_DIALOG_SHOWN")) {
                showInfoDialog()
            }
        }

        //Set geofence value
        if (geoFenceList != null) {
            if (geoFenceList!!.coordinateList.size > 0) {
                // The my-location layer is turned off while a saved geofence is shown.
                mGooglemap!!.isMyLocationEnabled = false
                if (geoFenceList!!.coordinateList.size > 1) {
                    isCircle = false

                    // The list is cleared before it is refilled, so repeated calls do not
                    // duplicate vertices.
                    if (mLatlngs.size > 0) {
                        mLatlngs.clear()
                    }
                    for (i in geoFenceList!!.coordinateList.indices) {
                        mLatlngs.add(LatLng(geoFenceList!!.coordinateList[i].latitude.toString().toDouble(), geoFenceList!!.coordinateList[i].longitude.toString().toDouble()))
                    }
                    circleLat = geoFenceList!!.coordinateList[0].latitude
                    circleLon = geoFenceList!!.coordinateList[0].longitude
                    // Converts the stored miles to meters for the seek bar, e.g. 0.25 mi gives
                    // 402.34 m, which becomes progress 402.
                    currentProgress = (geoFenceList!!.radius.toDouble() * 1609.344).toFloat()
                    binding!!.sbGeofence.progress = currentProgress.toInt()
                    mGooglemap!!.uiSettings.isZoomGesturesEnabled = true
                    mGooglemap!!.uiSettings.setAllGesturesEnabled(true)

                    mPolygonOptions = PolygonOptions()
                    mPolygonOptions!!.fillColor(ContextCompat.getColor(mActivity as Context, R.color.app_orange_light))
                    mPolygonOptions!!.strokeColor(ContextCompat.getColor(mActivity as Context, R.color.orange))
                    mPolygonOptions!!.strokeWidth(3f)

                    mPolygonOptions!!.addAll(mLatlngs)


                    // The centroid replaces the first vertex as the centre, and it is used for the
                    // marker, the camera, the label and any later country check.
                    val centroid = BaseActivity.computeCentroid(mLatlngs)
                    circleLat = centroid.latitude
                    circleLon = centroid.longitude

                    // Switches the controls to polygon mode the same way the llDrawPolygon click
                    // does, but without calling drawZone, which would erase the polygon being
                    // restored.
                    circleClicked = false
                    binding!!.rlTop.visibility = View.GONE
                    binding!!.rlReload.visibility = View.VISIBLE

                    binding!!.ivDrawPolygon.performClick()
                    binding!!.llDrawPolygon.background = ContextCompat.getDrawable(mActivity as Context, R.drawable.bg_right_white_polygon)
                    binding!!.llDrawCircle.setBackgroundColor(ContextCompat.getColor(mActivity as Context, android.R.color.transparent))
                    binding!!.rgBottom.background = ContextCompat.getDrawable(mActivity as Context, R.drawable.bg_round)

                    binding!!.ivDrawCircle.setChecked(false)

                    if (mGooglemap != null) {
                        val markerOptions = MarkerOptions()
                                .position(LatLng(circleLat!!, circleLon!!))
                                .flat(true)
                                .draggable(false)
                        markerOptions.icon(bitmapDescriptorFromVector(mActivity as Context, R.drawable.ic_map_cirlce_centre))
                        mGooglemap!!.addMarker(markerOptions)
                        // Fixed zoom 15 is used, because a polygon has no circle to size the
                        // camera from.
                        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), 15F))
                        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(15f), 2000, null)
                    }
                    try {
                        binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)
                        // If the address lookup throws NullPointerException, this addPolygon is
                        // skipped as well, and the polygon is not drawn.
                        mGooglemap!!.addPolygon(mPolygonOptions)

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }

                } else {
                    isCircle = true
                    // Miles to meters for the circle, e.g. 1.5 mi gives 2414.01 m.
                    val radius = perMile * geoFenceList!!.radius.toDouble()
                    addCircle(radius, geoFenceList!!.coordinateList[0].latitude, geoFenceList!!.coordinateList[0].longitude)
                    val progress = geoFenceList!!.radius.toDouble() * 1609.34f

                    circleLat = geoFenceList!!.coordinateList[0].latitude
                    circleLon = geoFenceList!!.coordinateList[0].longitude
                    // Setting the progress fires onProgressChanged, which copies the value into
                    // currentProgress and updates the label.
                    binding!!.sbGeofence.progress = progress.toInt()
                    if (mGooglemap != null) {
                        val level = getZoomLevel(mapCircle)
                        val zoomLevel = level + 5
                        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!,
                                circleLon!!), zoomLevel))
                        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)
                    }
                    try {
                        binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }


                    binding!!.ivDrawCircle.setChecked(true)
                    binding!!.ivDrawPolygon.setChecked(false)
                }
            }
        }
    }

    /**
     * Checks the location settings, or builds the Google Api Client if it is not available
     */
    private fun checkLocationSettings() {
        // With a client, the check runs asynchronously and is answered in onResult; without one,
        // this call only builds the client and performs no check.
        if (mGoogleApiClient != null) {
            val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!, mLocationSettingsRequest)
            result.setResultCallback(this)
        } else {
            buildGoogleApiClient()
        }
    }

    /**
     * Check the granted priviledges
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // Only the first result is checked, because the prompt asks for fine location alone.
        if (requestCode == Companion.MY_PERMISSIONS_REQUEST_LOCATION) {

            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat.checkSelfPermission(mActivity as Context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // If GPS is off, the settings prompt is shown. The map is then requested again
                    // so that onMapReady passes its permission check and draws.
                    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        settingsRequest()
                    }
                    mapFragment.getMapAsync(this)

                }

            } else {
                Toast.makeText(mActivity as Context, R.string.str_permission, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Show the location setting dialog
     */
    fun settingsRequest() {
        try {
            // Builds its own high-accuracy request at 30 s with a 5 s fastest interval, replacing
            // mLocationRequest, which startLocationUpdates reads.
            mLocationRequest = LocationRequest.create()
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mLocationRequest.interval = 30 * 1000.toLong()
            mLocationRequest.fastestInterval = 5 * 1000.toLong()

            val builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest)
            mLocationSettingsRequest = builder.build()

            builder.setAlwaysShow(true)

            if (mGoogleApiClient != null) {
                val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!, mLocationSettingsRequest)
                result.setResultCallback { locationSettingsResult ->
                    val status = locationSettingsResult.status
                    when (status.statusCode) {
                        // Updates start with the 30 s request just built. The default 1000/500 ms
                        // request is then rebuilt and checked again, and that check's success in
                        // onResult starts updates once more.
                        LocationSettingsStatusCodes.SUCCESS -> {
                            startLocationUpdates()
                            createLocationRequest()
                            buildLocationSettingsRequest()
                            checkLocationSettings()
                        }
                        // The system dialog's answer comes back to onActivityResult under
                        // REQUEST_CHECK_SETTINGS.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                            // Show the dialog by calling startResolutionForResult(), and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(mActivity as Activity, REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                            // Ignore the error.
                        }
                        else -> {
                        }
                    }
                }
            } else {
                // No client yet, so it is only built; no check runs in this call.
                buildGoogleApiClient()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()

        }

    }

    /**
     * Check if the google location services are available in the current version
     * of the application
     *
     * @return
     */
    private fun googleServicesAvailable(): Boolean {
        // Returns true only on SUCCESS. A user-resolvable error shows the Play services error
        // dialog, and any other error shows a toast; both return false.
        val api = GoogleApiAvailability.getInstance()
        val isAvailable = api.isGooglePlayServicesAvailable(context!!)
        if (isAvailable == ConnectionResult.SUCCESS) {
            return true
        } else if (api.isUserResolvableError(isAvailable)) {
            val dialog = api.getErrorDialog(mActivity as Activity, isAvailable, 0)
            dialog?.show()
        } else {
            Toast.makeText(mActivity as Context, "Can't connect ", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * Intialize the map once the service has been loaded
     */
    private fun initMap() {
        // Assigned first, because the permission and settings paths below call isProviderEnabled
        // on it.
        locationManager = mActivity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!googleServicesAvailable()) {
            Toast.makeText(mActivity as Context, "Google service is not available", Toast.LENGTH_SHORT).show()
        } else {
            // From Android M, location needs a runtime permission; on older versions only the GPS
            // provider state is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkLocationPermission()
            } else {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    settingsRequest()
                }
            }
            // The map is requested even when permission has not been granted yet; onMapReady then
            // returns early.
            val mapFragment = childFragmentManager
                    .findFragmentById(R.id.mpGeofence) as SupportMapFragment
            this.mapFragment = mapFragment
            mapFragment.getMapAsync(this)
        }
    }

    /**
     * Requests the location permission if needed, returns true when it is already granted
     *
     * @return
     */
    fun checkLocationPermission(): Boolean {
        // Both rationale branches ask for the same permission, and the answer arrives in
        // onRequestPermissionsResult. The function returns false while asking, and true when
        // permission is already granted, after prompting for settings if GPS is off.
        if (ContextCompat.checkSelfPermission(mActivity as Context,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity as Activity,
                            Manifest.permission.ACCESS_FINE_LOCATION)) {

                requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_LOCATION)

            } else {
                // No explanation needed, we can request the permission.
                requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        MY_PERMISSIONS_REQUEST_LOCATION)
            }
            return false
        } else {
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                settingsRequest()
            }
            return true
        }
    }

    /**
     * Callback with the result of the location settings check
     *
     * @param locationSettingsResult
     */
    override fun onResult(locationSettingsResult: LocationSettingsResult) {
        // Answers checkLocationSettings: SUCCESS starts location updates, RESOLUTION_REQUIRED
        // opens the system dialog, and the remaining codes are only logged.
        val status = locationSettingsResult.status
        Log.d(ct, "onResult-> " + status.statusCode)
        Log.i(ct, "onResult-> " + status.statusMessage)
        when (status.statusCode) {
            LocationSettingsStatusCodes.SUCCESS -> {
                Log.i(ct, "All location settings are satisfied.")
                startLocationUpdates()
            }
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                Log.i(ct, "Location settings are not satisfied. Show the user a dialog to" + "upgrade location settings ")
                try {
                    // Show the dialog by calling startResolutionForResult(), and check the result
                    // in onActivityResult().
                    status.startResolutionForResult(mActivity as Activity, REQUEST_CHECK_SETTINGS)
                } catch (e: IntentSender.SendIntentException) {
                    Log.i(ct, "PendingIntent unable to execute request.")
                }

            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                Log.i(ct, "Location settings are inadequate, and cannot be fixed here. Dialog " + "not created.")
            }
            LocationSettingsStatusCodes.CANCELED -> Log.i(ct, "Location handling cancelled!")

        }
    }

    /**
     * Handles the result of the location settings dialog
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.d(ct, "onActivityResult-> $resultCode")
        when (requestCode) {

            // Only the settings dialog result is handled: RESULT_OK starts updates, and cancelling
            // shows a toast.
            REQUEST_CHECK_SETTINGS -> when (resultCode) {

                Activity.RESULT_OK -> {
                    Log.i(ct, "User agreed to make required location settings changes.")
                    startLocationUpdates()
                }

                Activity.RESULT_CANCELED -> {
                    Toast.makeText(context, "Cannot use Repairer until you allow to provide your location!", Toast.LENGTH_SHORT).show()
                    Log.i(ct, "User chose not to make required location settings changes.")
                }
            }
        }
    }

    /**
     * Start the google play service updates once the requests have been
     * accepted
     */
    protected fun startLocationUpdates() {

        // Needs either coarse or fine permission; without both, no updates start. It also uses
        // mGoogleApiClient with !!, so the client must already be built.
        if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val pendingResult = LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient!!, mLocationRequest, this)
        // Once the request resolves, the flag is set and getLastLocation runs; that stops updates
        // if a location is already cached.
        pendingResult.setResultCallback(object : ResultCallback<Status> {
            override fun onResult(status: Status) {
                mRequestingLocationUpdates = true
                if (status.isSuccess) {
                    Log.i(ct, "Status true! Going to load!")
                } else {
                    Log.e(ct, "There is a problem")
                }

                getLastLocation()
            }
        })
    }

    /**
     * Takes the user to the users current location once requested
     */
    fun moveToCurrentLocation() {
        // Uses the cached fix if there is one, or otherwise asks the fused API for the last known
        // location. It then centres a circle of currentProgress meters there, shows the address,
        // and redraws for the active mode. Any NullPointerException, e.g. when no location is
        // known and circleLat is still null, abandons the rest of the method silently.
        try {
            if (mCurrentLocation == null) {
                if (ActivityCompat.checkSelfPermission(mActivity as Context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mActivity as Context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                // This can return null, in which case nothing is drawn in this branch.
                mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient!!)
                if (mCurrentLocation != null) {

                    circleLat = mCurrentLocation!!.latitude
                    circleLon = mCurrentLocation!!.longitude
                    val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                    if (mGooglemap != null) {
                        mGooglemap!!.clear()
                        val markerOptions = MarkerOptions()
                                .position(latLng)
                                .flat(true)
                                .draggable(false)
                        markerOptions.icon(bitmapDescriptorFromVector(mActivity as Context, R.drawable.ic_map_cirlce_centre))
                        mGooglemap!!.addMarker(markerOptions)
                        addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)

                        val level = getZoomLevel(mapCircle)
                        val zoomLevel = level + 5
                        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
                        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)
                    }
                }
            } else {

                circleLat = mCurrentLocation!!.latitude
                circleLon = mCurrentLocation!!.longitude
                val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                if (mGooglemap != null) {
                    mGooglemap!!.clear()
                    addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)
                    val markerOptions = MarkerOptions()
                            .position(latLng)
                            .flat(true)
                            .draggable(false)
                    markerOptions.icon(bitmapDescriptorFromVector(mActivity as Context, R.drawable.ic_map_cirlce_centre))
                    mGooglemap!!.addMarker(markerOptions)
                    val level = getZoomLevel(mapCircle)
                    val zoomLevel = level + 5
                    mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
                    mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)
                }
            }
            // The label shows the reverse-geocoded address of the current centre.
            binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)

            // Second pass for the active mode. Circle mode redraws the circle, which gives the
            // same result because addCircle clears the map first. Polygon mode adds a temporary
            // circle only for the zoom, and drawZone then clears it.
            if (mGooglemap != null) {
                if (circleClicked) {
                    if (circleLat != null) {
                        addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)
                    } else {
                        addCircle(currentProgress.toDouble(), ZalreVia.db!!.getDouble("current_lat", 0.0), ZalreVia.db!!.getDouble("current_lang", 0.0))
                    }
                } else {
                    val circleOptions = CircleOptions()
                    mapCircle = mGooglemap!!.addCircle(circleOptions
                            .center(LatLng(circleLat!!, circleLon!!))
                            .radius(currentProgress.toDouble())
                            .fillColor(ContextCompat.getColor(mActivity as Context, R.color.app_orange_light))
                            .strokeColor(ContextCompat.getColor(mActivity as Context, R.color.orange))
                            .strokeWidth(2f).clickable(true))
                }
                val level = getZoomLevel(mapCircle)
                val zoomLevel = level + 5
                mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
                mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)
                // drawZone has just cleared the map, so the centre is reset to the device location
                // and its marker is added again.
                if (!circleClicked) {
                    drawZone()
                    circleLat = mCurrentLocation!!.latitude
                    circleLon = mCurrentLocation!!.longitude
                    val latLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)
                    val markerOptions = MarkerOptions()
                            .position(latLng)
                            .flat(true)
                            .draggable(false)
                    markerOptions.icon(bitmapDescriptorFromVector(mActivity as Context, R.drawable.ic_map_cirlce_centre))
                    mGooglemap!!.addMarker(markerOptions)
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * Map markers need a BitmapDescriptor, so the vector drawable is drawn at its intrinsic size
     * onto an ARGB_8888 bitmap. A resource that is not found makes vectorDrawable!! throw.
     */
    private fun bitmapDescriptorFromVector(context: Context?, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context!!, vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Adds the Circle to the view and set the marker to at the new radius and
     * fill in the color and stroke values
     *
     * @param radius
     * @param cLat
     * @param cLong
     */
    fun addCircle(radius: Double, cLat: Double, cLong: Double) {
        // Enters circle mode. It clears the map and the polygon points and options, re-enables all
        // gestures, hides the drawing overlay, replaces mapCircle, adds the centre marker and
        // updates the toggles. Any exception is swallowed: e.g. with no map yet, isCircle is
        // already true but nothing is drawn.
        try {
            isCircle = true
            mGooglemap!!.clear()
            mLatlngs.clear()
            mPolylineOptions = null
            mPolygonOptions = null
            // Drawing is re-armed, but the overlay is hidden below, so no stroke can be recorded
            // until drawZone shows it again.
            mDrawFinished = true
            mGooglemap!!.uiSettings.isZoomGesturesEnabled = true
            mGooglemap!!.uiSettings.setAllGesturesEnabled(true)

            binding!!.drawerView.visibility = View.GONE
            // clear() has already removed the drawn shape; remove() also lets go of the old circle
            // object before it is replaced.
            if (mapCircle != null) {
                mapCircle!!.remove()
            }

            mapCircle = mGooglemap!!.addCircle(CircleOptions().center(LatLng(cLat, cLong)).radius(radius)
                    .fillColor(ContextCompat.getColor(mActivity as Context, R.color.app_orange_light))
                    .strokeColor(ContextCompat.getColor(mActivity as Context, R.color.orange))
                    .strokeWidth(2f).clickable(true))
            mapCircle!!.isVisible = true

            val markerOptions = MarkerOptions()
                    .position(LatLng(cLat, cLong))
                    .flat(true)
                    .draggable(false)
            markerOptions.icon(bitmapDescriptorFromVector(mActivity as Context, R.drawable.ic_map_cirlce_centre))
            mGooglemap!!.addMarker(markerOptions)
            binding!!.ivDrawCircle.setChecked(true)
            binding!!.ivDrawPolygon.setChecked(false)
        } catch (ignored: Exception) {

        }

    }

    private fun getLastLocation() {
        // One fix is enough: once a location is cached while updates are active, they are stopped,
        // so updates run only until the first fix.
        if (mRequestingLocationUpdates!!) {
            if (mCurrentLocation != null) {
                Log.e(ct, "getLastLocation-> Now fetched!")
                Log.d(ct, "getLastLocation-> Lat is: " + mCurrentLocation!!.latitude)
                Log.d(ct, "getLastLocation-> Lon is: " + mCurrentLocation!!.longitude)
                stopLocationUpdates()
            } else {
                Log.i(ct, "getLastLocation-> Cannot fetch! (mCurrentLocation)")
            }
        } else {
            Log.i(ct, "getLastLocation-> Cannot fetch! (mRequestingLocationUpdates)")
        }
    }

    /**
     * Stop the google play location updates
     */
    private fun stopLocationUpdates() {
        // Removal is asynchronous; the flag turns false only when it resolves.
        LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient!!, this).setResultCallback(object : ResultCallback<Status> {
            override fun onResult(status: Status) {
                mRequestingLocationUpdates = false
                if (status.isSuccess) {
                    Log.i(ct, "stopLocationUpdates-> Status true! Going to load!")
                } else {
                    Log.e(ct, "stopLocationUpdates-> There is a problem")
                }
            }
        })
    }

    /**
     * Creates the location request used for the location updates
     */
    protected fun createLocationRequest() {
        // High-accuracy request at 1000 ms with a 500 ms fastest interval;
        // buildLocationSettingsRequest and startLocationUpdates both read it.
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Request for the user location settings
     */
    protected fun buildLocationSettingsRequest() {
        // Must follow createLocationRequest, since mLocationRequest is lateinit.
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Clears the map and switches to polygon drawing mode
     */
    fun drawZone() {
        // Resets to an empty polygon drawing. It clears the map and points, arms mDrawFinished so
        // the next stroke is recorded, shows the overlay and disables map scrolling. addCircle and
        // ACTION_UP in onTouch re-enable all gestures.
        isCircle = false
        mGooglemap!!.clear()
        mLatlngs.clear()
        mPolylineOptions = null
        mPolygonOptions = null
        mDrawFinished = true
        binding!!.drawerView.visibility = View.VISIBLE
        mGooglemap!!.uiSettings.isScrollGesturesEnabled = false

        // The circle is hidden and forgotten, so updateUI no longer resizes it.
        if (mapCircle != null) {
            mapCircle!!.isVisible = false
            mapCircle = null
        }
        binding!!.ivDrawCircle.setChecked(false)
        binding!!.ivDrawPolygon.setChecked(true)
    }

    private fun showInfoDialog() {
        // The message comes from a string resource and is shown through the viewMapInfoDialog
        // extension.
        val message = mActivity!!.getString(R.string.str_map_set_location)
        BaseActivity.activity.viewMapInfoDialog(message)
    }

    override fun onStart() {
        // Connecting in onStart and disconnecting in onStop ties the client to the visible
        // lifetime; a successful connect leads to onConnected.
        super.onStart()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.connect()
        }

    }

    override fun onStop() {
        super.onStop()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
        }
    }

    override fun onResume() {
        // If the client is connected, updates restart. When the fragment is visible, the map is
        // cleared and the seek bar returns to 100; that progress change fires onProgressChanged,
        // which sets currentProgress to 100.
        super.onResume()
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                startLocationUpdates()
            }
        }
        if (isVisible) {
            if (mGooglemap != null) {
                mGooglemap!!.clear()
            }
            binding!!.sbGeofence.progress = 100
            binding!!.tvSbProgress.text = "100 Meters"
        }
    }

    override fun onConnected(bundle: Bundle?) {
        // Requires geoFenceList to have been set by newInstance. An empty address means there is
        // no saved geofence, so the map is centred on the device instead.
        if (mGooglemap != null) {
            mGooglemap!!.uiSettings.isMyLocationButtonEnabled = false
        }

        if (geoFenceList!!.address.length == 0) {
            moveToCurrentLocation()
        }
    }

    override fun onConnectionSuspended(i: Int) {
        Log.i(ct, "Connection suspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.i(ct, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.errorCode)
    }

    override fun onLocationChanged(location: Location) {
        // Each fix is cached; getLastLocation then stops updates after the first one.
        mCurrentLocation = location
        getLastLocation()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> mActivity!!.onBackPressed()

            R.id.ivPlus -> {
                // Adds 100 m while below 64373, e.g. 64300 becomes 64400, so the value can end up
                // one step past that limit.
                if (currentProgress < 64373) {
                    currentProgress += 100f
                    binding!!.sbGeofence.progress = currentProgress.toInt()
                    updateUI()
                }
            }

            R.id.ivMinus -> {
                // Subtracts 100 m with a floor of 100 m: 250 becomes 150, 180 becomes 100 because
                // 80 ≤ 100, and 100 stays 100.
                if (currentProgress >= 100) {
                    if ((currentProgress - 100) <= 100) {
                        currentProgress = 100f
                    } else {
                        currentProgress -= 100f
                    }

                    binding!!.sbGeofence.progress = currentProgress.toInt()

                    updateUI()
                }
            }

            R.id.rlMyLocation -> moveToCurrentLocation()

            // Switches the controls to circle mode. If there is no centre yet, the device location
            // is tried first; the circle is then drawn at the current centre and radius.
            R.id.llDrawCircle -> {
                circleClicked = true
                binding!!.rlTop.visibility = View.VISIBLE
                binding!!.rlReload.visibility = View.GONE
                binding!!.ivDrawCircle.performClick()
                binding!!.llDrawCircle.background = ContextCompat.getDrawable(mActivity as Context, R.drawable.left_switch)
                binding!!.llDrawPolygon.setBackgroundColor(ContextCompat.getColor(mActivity as Context, android.R.color.transparent))
                binding!!.rgBottom.background = ContextCompat.getDrawable(mActivity as Context, R.drawable.card_bg)

                if (circleLat == null) {
                    moveToCurrentLocation()
                }
                if (circleLat != null) {
                    addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)
                }
            }

            R.id.llDrawPolygon -> {
                // Switches the controls to polygon mode and clears the map so a new shape can be
                // drawn.
                circleClicked = false
                binding!!.rlTop.visibility = View.GONE
                binding!!.rlReload.visibility = View.VISIBLE
                binding!!.ivDrawPolygon.performClick()
                binding!!.llDrawPolygon.background = ContextCompat.getDrawable(mActivity as Context, R.drawable.bg_right_white_polygon)
                binding!!.llDrawCircle.setBackgroundColor(ContextCompat.getColor(mActivity as Context, android.R.color.transparent))
                binding!!.rgBottom.background = ContextCompat.getDrawable(mActivity as Context, R.drawable.bg_round)
                drawZone()
            }

            // Discards the traced polygon and starts a new drawing.
            R.id.rlReload -> drawZone()

            R.id.ivMapInfo -> showInfoDialog()

            // Done requires a non-empty label. Paid events first go through the country check;
            // otherwise the result is built directly.
            R.id.tvDone -> if (binding!!.tvLocationName.text.toString().isNotEmpty()) {
                if (isPaid) {
                    compareCurrentCountry(circleLat, circleLon)
                } else {
                    proceedToCreateEvent()
                }

            } else {
                Util.showToastMessage(mActivity as Activity, "Address cannot be empty")
            }
        }
    }

    private fun proceedToCreateEvent() {
        // Circle mode returns Lat, Long and the radius in miles; polygon mode returns the point
        // list and the address. If the centre or points are missing, it shows a toast and stops.
        // With callApi, the data is converted to an EventDetailModel.Geofence and uploaded;
        // otherwise the back stack is popped and the Intent goes to the target fragment with
        // RESULT_OK.
        intent = Intent()
        intent!!.putExtra("isCircle", isCircle)

        if (isCircle) {

            if (circleLat == null || circleLon == null) {
                Util.showToastMessage(mActivity as Activity, "Please select location")
                return
            }

            intent!!.putExtra("Lat", circleLat!!)
            intent!!.putExtra("Long", circleLon!!)
            // Meters to miles, e.g. 804.67 m / 1609.34 gives 0.5.
            intent!!.putExtra("radius", (currentProgress / perMile).toFloat())
        } else {

            if (mLatlngs.size > 0) {
                intent!!.putParcelableArrayListExtra("mLatlngs", mLatlngs)
                if (binding!!.tvLocationName.text.toString().isNotEmpty()) {
                    intent!!.putExtra("address", binding!!.tvLocationName.getText().toString())
                }
            } else {
                Util.showToastMessage(mActivity as Activity, getString(R.string.str_select_location))
                return
            }

        }

        if (callApi) {
            val geoFenceModel = EventDetailModel.Geofence()
            if (isCircle) {
                geoFenceModel.coordinateList.add(EventDetailModel.CoordinateList(circleLat!!, circleLon!!))
                geoFenceModel.radius = currentProgress / perMile
                geoFenceModel.address = binding!!.tvLocationName.text.toString()
                geoFenceModel.city = BaseActivity.getCity(circleLat!!, circleLon!!)
                geoFenceModel.state = BaseActivity.getState(circleLat!!, circleLon!!)
            } else {
                // Every traced point is stored, with a fixed radius of 30 m expressed in miles
                // (about 0.0186). Address, city and state come from the centroid of all points;
                // each pass sets the same values.
                for (i in mLatlngs.indices) {
                    geoFenceModel.coordinateList.add(EventDetailModel.CoordinateList(mLatlngs[i].latitude, mLatlngs[i].longitude))
                    geoFenceModel.radius = 30 / perMile
                    val centroid = BaseActivity.computeCentroid(mLatlngs)
                    geoFenceModel.address = BaseActivity.getCompleteAddressString(centroid.latitude, centroid.longitude)
                    geoFenceModel.city = BaseActivity.getCity(centroid.latitude, centroid.longitude)
                    geoFenceModel.state = BaseActivity.getState(centroid.latitude, centroid.longitude)
                }
            }
            // No navigation happens here; onSuccess pops the back stack once the server confirms.
            updateGeoFence(eventId, geoFenceModel)

        } else {

            // The fragment is popped first and the Intent is then delivered; targetFragment must
            // have been set by the caller.
            mActivity!!.supportFragmentManager.popBackStackImmediate()
            targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }

    fun updateGeoFence(eventId: String, model: EventDetailModel.Geofence) {
        // Shows the loader and sends the request through RestCaller with request code 1. The reply
        // comes back to onSuccess, onFailure or onApiCrash on this fragment.
        showLoader(mActivity as Context)
        RestCaller(this, ZalreVia.restClient.updateEventGeoFence(
                UpdateGeoFenceRequestModel(eventId, ZalreVia.db!!.getString("user_auth_id"), model)
        ), 1)
    }

    private fun compareCurrentCountry(circleLat: Double?, circleLon: Double?) {
        // Reverse-geocodes the chosen centre and continues only when its country name equals
        // getCurrentCountry, ignoring case. With no geocoder result or an IOException, nothing
        // happens and no message is shown.
        val gcd = Geocoder(FacebookSdk.getApplicationContext(), Locale.getDefault())
        val addresses: List<Address>?
        val address: String?
        val country: String?
        try {
            addresses = gcd.getFromLocation(circleLat!!, circleLon!!, 1)

            if (addresses != null && addresses.isNotEmpty()) {
                address = addresses[0].getAddressLine(0)
                country = addresses[0].countryName
                Log.e("Address>>", address)

                // Case-insensitive match, e.g. "France" and "france" count as equal.
                if (country.equals(getCurrentCountry(), true)) {
                    proceedToCreateEvent()
                } else {
                    Util.showToastMessage(mActivity as Activity, getString(R.string.str_select_current_country_address))
                }

            }
        } catch (e: IOException) {
        }

    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Runs for user drags and for programmatic progress changes. The circle follows the raw
        // progress, and currentProgress is then clamped to at least 100. Below 1609.344 m the
        // label shows meters with two decimals, e.g. 1500 gives "1500.00 Meters"; at or above it
        // shows miles, e.g. 3219 gives "2.00 Miles".
        if (mapCircle != null) {
            // The radius is set before the clamp, so progress 50 draws a 50 m circle while
            // currentProgress becomes 100.
            mapCircle!!.radius = progress.toDouble()
        }


        val df = DecimalFormat("##.00")
        currentProgress = seekBar.progress.toFloat()

        try {
            if (currentProgress < 1609.344) {
                if (progress <= 100) {
                    currentProgress = 100f
                    binding!!.tvSbProgress.text = "100 Meters"
                } else {
                    binding!!.tvSbProgress.text = df.format(currentProgress) + " Meters"
                }
            } else {
                binding!!.tvSbProgress.text = df.format(currentProgress / 1609.344) + " Miles"
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

        // After a drag the map is cleared and the circle is redrawn through addCircle at the new
        // radius, which puts the screen into circle drawing even if a polygon was shown.
        try {
            mGooglemap!!.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val level = getZoomLevel(mapCircle)
        // Here the camera starts 5 levels farther out and animates in to the level.
        var zoomLevel = level - 5

        if (circleLat != null) {
            addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)
            mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
            mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)

        } else {
            // With no centre yet, the user is told to enable location, and the settings prompt
            // appears if GPS is off.
            Util.showToastMessage(mActivity as Activity, "Please turn on your location!")
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                settingsRequest()
            }
        }
    }

    /**
     * onDown returns true so the detector keeps following the touch sequence; flings are not
     * handled.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            // don't return false here or else none of the other
            // gestures will work
            return true
        }


    }

    override fun onMapLongClick(latLng: LatLng) {

        circleLat = latLng.latitude
        circleLon = latLng.longitude
        try {
            binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        addCircle(currentProgress.toDouble(), circleLat!!, circleLon!!)

        val level = getZoomLevel(mapCircle)
        val zoomLevel = level + 5
        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!, circleLon!!), zoomLevel))
        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(level), 2000, null)

    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Get touched x and y co-ordinates
        var touchPoint: Point
        val firstTouchX = event.x.toInt()
        val tochY = event.y.toInt()

        touchPoint = Point()

        touchPoint.x = firstTouchX
        touchPoint.y = tochY

        var latLngData: LatLng? = null
        if (mGooglemap != null) {
            // Co-ordinates of tochPoint can be different to co-ordinates shown
            // on screen as the screen co-ordinates are translated to actual
            // Google coordinates. Following converts screen co-ordinates to
            // google-map co-ordinates
            val geoData = mGooglemap!!.projection
            latLngData = geoData.fromScreenLocation(touchPoint)
        }

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {

            }
            // Each move appends a point and adds a new polyline through all points so far on top
            // of the earlier ones, e.g. three moves leave polylines of 1, 2 and 3 points.
            // ACTION_UP clears them all.
            MotionEvent.ACTION_MOVE -> if (mDrawFinished) {

                // Map real co-ordinates of the current touch point
                val nextTouchX = event.x.toInt()
                val nextTouchY = event.y.toInt()

                val newTouchPoint = Point()

                newTouchPoint.x = nextTouchX
                newTouchPoint.y = nextTouchY

                val newLatLngData = mGooglemap!!.projection.fromScreenLocation(newTouchPoint)
                // newLatLngData co-ordinates is what being added now to list
                // and the drawn polyline
                mLatlngs.add(newLatLngData)

                mPolylineOptions = PolylineOptions()
                mPolylineOptions!!.color(ContextCompat.getColor(mActivity!!, R.color.orange))
                mPolylineOptions!!.width(5f)
                mPolylineOptions!!.addAll(mLatlngs)
                mGooglemap!!.addPolyline(mPolylineOptions)
                // The label is emptied during the stroke and filled again from the centroid at
                // ACTION_UP.
                binding!!.tvLocationName.text = ""
            }
            MotionEvent.ACTION_UP -> {

                Log.d(ct, "Points array size " + mLatlngs.size)

                // Add the point where the finger was lifted
                mLatlngs.add(latLngData!!)

                // Clearing removes the stroke polylines. The polygon is built from the same point
                // list, and the map closes the shape back to its first point.
                mGooglemap!!.clear()
                mPolylineOptions = null

                binding!!.drawerView.visibility = View.GONE
                mGooglemap!!.uiSettings.isZoomGesturesEnabled = true
                mGooglemap!!.uiSettings.setAllGesturesEnabled(true)

                mPolygonOptions = PolygonOptions()
                mPolygonOptions!!.fillColor(ContextCompat.getColor(mActivity!!, R.color.app_orange_light))
                mPolygonOptions!!.strokeColor(ContextCompat.getColor(mActivity!!, R.color.orange))
                mPolygonOptions!!.strokeWidth(3f)

                mPolygonOptions!!.addAll(mLatlngs)

                mGooglemap!!.addPolygon(mPolygonOptions)

                // Drawing Complete so ACTION_MOVE will do nothing from now on.
                mDrawFinished = false


                // The centroid becomes the centre, and it is used for the label, the country check
                // and the upload address.
                val centroid = BaseActivity.computeCentroid(mLatlngs)
                circleLat = centroid.latitude
                circleLon = centroid.longitude
                try {
                    binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(centroid.latitude, centroid.longitude)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

            }
        }

        // Returning the detector's result, which is true on down events, keeps the overlay
        // receiving the following move and up events.
        return mGestureDetector!!.onTouchEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // callApi is cleared here, so a later fragment created without the upload overload returns
        // a result instead of uploading.
        callApi = false
        if (binding != null) {
            binding!!.unbind()
        }
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The body is cast to GeneralModel. On success the fragment is popped; otherwise the
        // server's exception text is shown.
        dismissLoader(mActivity as Context)
        val generalModel = response!!.body() as GeneralModel
        if (generalModel.success) {
            mActivity!!.supportFragmentManager.popBackStackImmediate()
        } else {
            mActivity.showToastMessage(generalModel.exception!!)
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // Hides the loader and shows the error message; the fragment stays open.
        dismissLoader(mActivity as Context)
        mActivity.showToastMessage(error!!.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        // Hides the loader and shows the throwable's message; the fragment stays open.
        dismissLoader(mActivity as Context)
        mActivity.showToastMessage(t!!.message!!)
    }

    override fun onTokenExpire() {
        // An expired token logs the user out through HooleyMain.
        HooleyMain.logoutTokenExpired()
    }

    override fun onLongClick(v: View?): Boolean {

        when (v!!.getId()) {
            R.id.ivMinus -> {
                val myTimer = Timer()
                myTimer.schedule(object : TimerTask() {
                    override fun run() {

                        if (binding!!.ivMinus.isPressed) {
                            if (currentProgress > 30) {
                                // The floor is 30 m: 150 becomes 50, 120 becomes 30, and at 30 the
                                // outer check stops further steps.
                                if ((currentProgress - 100) <= 30) {
                                    currentProgress = 30f
                                } else {
                                    currentProgress -= 100f
                                }

                                binding!!.sbGeofence.progress = currentProgress.toInt()
                            }
                        } else {
                            myTimer.cancel()
                            updateUI()
                        }
                    }
                }, 100, 200) // where 1000 = 1 sec
            }

            R.id.ivPlus -> {
                val myPlusTimer = Timer()
                myPlusTimer.schedule(object : TimerTask() {
                    override fun run() {
                        if (binding!!.ivPlus.isPressed) {
                            // Same 100 m step and upper limit as the single-click plus button.
                            if (currentProgress < 64373) {
                                currentProgress += 100f
                                binding!!.sbGeofence.progress = currentProgress.toInt()
                            }
                        } else {
                            myPlusTimer.cancel()
                            updateUI()
                        }
                    }
                }, 100, 200) // where 1000 = 1 sec
            }
        }
        return true
    }
}
