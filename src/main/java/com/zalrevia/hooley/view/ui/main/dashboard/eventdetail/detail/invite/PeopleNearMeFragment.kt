/*
 * Shows a map with a circle of adjustable radius around a chosen center, asks the server for users
 * inside that circle, and shows them as markers that can be passed on to an invite screen.
 * onCreateView wires the views, requests the map, builds the Play services client and starts a
 * location settings check. onStart then connects the client, and onConnected centers the circle on
 * the device once the map from onMapReady is present. The center (circleLat, circleLon), the
 * radius in meters (currentProgress), the drawn circle (mCircle) and the user list (mList) are
 * shared by every handler. Most center or radius changes call addCircle, which clears the map, and
 * then getEventInviteNearByMe, whose response comes back through onSuccess into setMarker. The
 * lateinit fields locationManager, mLocationRequest and mLocationSettingsRequest, and the client
 * itself, must be set in onCreateView before any later callback reads them.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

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
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventInviteNearByMeModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPeopleNearMeBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.adapter.AdapterPeopleNearMe

import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

import retrofit2.Call
import retrofit2.Response

/**
 * The fragment is the callback target for every interface it implements: Play services connection,
 * location and settings results, map readiness and long presses, the REST handler, and the click,
 * long-press and seek bar listeners. All of these callbacks therefore read and write the same
 * fields below.
 */
class PeopleNearMeFragment  : BaseFragment(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener,
    ResultCallback<LocationSettingsResult>,
    OnMapReadyCallback, GoogleMap.OnMapLongClickListener,
    ResponseHandler, View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnLongClickListener {


    /**
     * Set in onCreateView and dereferenced with !! throughout, including on the Timer thread in
     * startPlusTimer and startMinusTimer, so those paths assume the view has been created.
     */
    internal var binding: FragmentPeopleNearMeBinding? = null
    /**
     * Reused for each user marker built in setMarker; only the last one built stays referenced
     * here.
     */
    lateinit var marker: MarkerOptions
    /**
     * Built through buildGoogleApiClient, connected in onStart and disconnected in onStop.
     * onStart, onStop, onResume and the settings checks dereference it with !!, so it must exist
     * before any of them run.
     */
    var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Replaced both by createLocationRequest (1000 ms interval) and by settingsRequest (30000 ms
     * interval), so startLocationUpdates uses whichever of the two ran last.
     */
    lateinit var mLocationRequest: LocationRequest
    /**
     * Must be built by buildLocationSettingsRequest or settingsRequest before
     * checkLocationSettings reads it.
     */
    lateinit var mLocationSettingsRequest: LocationSettingsRequest
    /**
     * The radius overlay. addCircle removes and recreates it on each call, and onProgressChanged
     * resizes it live while the seek bar moves.
     */
    private var mCircle: Circle? = null
    internal var adapter: AdapterPeopleNearMe? = null
    var mGooglemap: GoogleMap? = null
    /**
     * Latest fix, from onLocationChanged or from the fused last location. Once it is non-null,
     * moveToCurrentLocation reuses it instead of asking again.
     */
    var mCurrentLocation: Location? = null
    lateinit var mapFragment: SupportMapFragment
    var intent: Intent? = null
    /**
     * Null until the first update request reports back; true after startLocationUpdates' result
     * and false after stopLocationUpdates' result. getLastLocation only tests it for non-null, so
     * false passes too.
     */
    var mRequestingLocationUpdates: Boolean? = null
    private var sendInvitePeopleNearbyMeFragment: SendInvitePeopleNearbyMeFragment? = null
    /**
     * Center of the search circle, written by moveToCurrentLocation, onMapLongClick and the
     * autocomplete result. addCircle draws nothing while either value is null, and the nearby
     * request sends them as they are, null included.
     */
    private var circleLat: Double? = null
    private var circleLon: Double? = null
    /**
     * Search radius in meters, shared by the buttons, timers, seek bar and request. The start
     * value is 5 miles: 5 × 1609.344 = 8046.72.
     */
    private var currentProgress: Float = 8046.72f
    /**
     * Place fields the autocomplete screen is asked to return; filled by initPlaces.
     */
    private var list: List<Place.Field> = emptyList()
    private val AUTOCOMPLETE_REQUEST_CODE = 5007
    /**
     * Log tag, for example "CT_PeopleNearMeFragment".
     */
    var ct = "CT_" + javaClass.simpleName
    /**
     * Assigned first thing in initMap. buildGoogleApiClient and the plus, minus and seek bar
     * handlers read it, so initMap must run before any of them.
     */
    lateinit var locationManager: LocationManager
    /**
     * Request code given with setTargetFragment when the user list is handed to the invite screen.
     */
    private val REQUEST_CODE_INVITE_PEOPLE = 963

    /**
     * Users from the last successful nearby request. onSuccess replaces its contents, setMarker
     * draws it and the search button passes it on.
     */
    internal var mList: ArrayList<EventInviteNearByMeModel.UserNearMe>? = ArrayList()


    companion object {

        // Request code for the location settings resolution dialog, matched in onActivityResult.
        private var REQUEST_CHECK_SETTINGS = 1
        val UPDATE_INTERVAL_IN_MILLISECONDS : Long = 1000
        // Half the update interval: 1000 / 2 = 500 ms.
        val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2
        val MY_PERMISSIONS_REQUEST_LOCATION = 99

        // An arguments bundle is attached but stays empty.
        fun newInstance(): PeopleNearMeFragment {
            val fragment = PeopleNearMeFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * The order matters. initMap assigns locationManager, which buildGoogleApiClient reads.
     * createLocationRequest and buildLocationSettingsRequest must fill the two lateinit requests
     * before checkLocationSettings submits them, and that check's outcome arrives in onResult.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated before any set-up step because each of them dereferences binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people_near_me, container, false)
        hideKeyboard(HooleyMain.mActivity!!)
        setListener()
        initMap()
        initPlaces()
        buildGoogleApiClient()
        createLocationRequest()
        buildLocationSettingsRequest()
        checkLocationSettings()
        return binding!!.root
    }


    /**
     * Routes the seek bar, the plus, minus, add and search buttons and the my-location row to this
     * fragment. Plus and minus get both a click listener for single steps and a long-press
     * listener for repeated steps.
     */
    private fun setListener() {

        binding!!.sbGeofence.setOnSeekBarChangeListener(this)
        binding!!.ivMinus.setOnLongClickListener(this)
        binding!!.ivPlus.setOnLongClickListener(this)
        binding!!.ivAdd.setOnClickListener(this)
        binding!!.ivPlus.setOnClickListener(this)
        binding!!.ivMinus.setOnClickListener(this)
        binding!!.btnSearch.setOnClickListener(this)
        binding!!.rlMyLocation.setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        when (v!!.id) {

            R.id.rlMyLocation -> moveToCurrentLocation()
            // Search goes ahead only with a non-empty list from the last successful request; a
            // null or empty list shows a dialog instead.
            R.id.btnSearch -> if (mList != null && mList!!.size > 0) {
                sendInvitePeopleNearbyMeFragment = SendInvitePeopleNearbyMeFragment.newInstance(mList!!)
                // Results from the new screen are addressed to InviteFragment.instance with code
                // 963, not to this fragment.
                sendInvitePeopleNearbyMeFragment!!.setTargetFragment(InviteFragment.instance, REQUEST_CODE_INVITE_PEOPLE)

                (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container, sendInvitePeopleNearbyMeFragment!!, "SendInvitePeopleNearbyMeFragment")
            } else {
                showSuccessDialog(HooleyMain.mActivity!!, "No people found nearby")
            }

            // Each tap grows the radius by 100 m, but only while GPS is on and the radius is under
            // 64373 m (64373 / 1609.344 ≈ 40.0 miles). A tap at 64300 m gives 64400 m, so the
            // value can end just past that limit.
            R.id.ivPlus -> if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (currentProgress < 64373) {
                    currentProgress += 100f
                    binding!!.sbGeofence.progress = currentProgress.toInt()
                    // After the seek bar is set, the circle is redrawn, the nearby request is sent
                    // without a loader, and updateUI moves the camera.
                    addCircle()
                    getEventInviteNearByMe(false)
                    updateUI()
                }
            } else {
                // With GPS off, the settings dialog is requested and a toast shown; the radius is
                // not changed.
                settingsRequest()
                Util.showToastMessage(HooleyMain.mActivity, "Please turn on your location!")
            }
            // Each tap shrinks the radius by 100 m but clamps it at 100 m. For example, 250 m
            // becomes 150 m, 180 m becomes 100 m, and 100 m stays at 100 m.
            R.id.ivMinus -> if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (currentProgress >= 100) {

                    currentProgress = if (currentProgress - 100 <= 100) {
                        // 100 meter is minimum radius
                        100f
                    } else {
                        currentProgress - 100
                    }
                    binding!!.sbGeofence.progress = currentProgress.toInt()
                    addCircle()
                    getEventInviteNearByMe(false)
                    updateUI()
                }
            } else {
                settingsRequest()
                Util.showToastMessage(HooleyMain.mActivity, "Please turn on your location!")
            }
            // Clears the chosen place text and greys both icons, reversing the colors set when an
            // autocomplete place is picked.
            R.id.ivAdd -> {
                binding!!.tvLocationName.text = ""
                binding!!.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.getActivity()!!,
                    R.color.avatar_inner))
                binding!!.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.getActivity()!!,
                    R.color.avatar_inner))
            }
        }
    }

    /**
     * Returning true consumes the long press, so the single-step onClick does not also fire when
     * the finger lifts; the timer takes over the stepping.
     */
    override fun onLongClick(v: View?): Boolean {
        when (v!!.id) {
            R.id.ivPlus -> startPlusTimer()
            R.id.ivMinus -> startMinusTimer()
        }
        return true
    }

    /**
     * Repeats the minus step on a java.util.Timer: the first run comes after 100 ms and then one
     * every 200 ms. Holding the button therefore removes 500 m per second, down to the 100 m
     * floor. Each tick runs on the Timer's own thread, not the main thread.
     */
    private fun startMinusTimer() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // isPressed is polled on each tick. Once the button is released, the timer
                    // cancels itself and sends one request and one camera update for the final
                    // radius rather than one per step.
                    if (binding!!.ivMinus.isPressed) {
                        if (currentProgress > 100) {
                            currentProgress = if (currentProgress - 100 <= 100) {
                                // 100 meter is minimum radius
                                100f
                            } else {
                                currentProgress - 100
                            }
                            binding!!.sbGeofence.progress = currentProgress.toInt()
                        }
                    } else {
                        timer.cancel()
                        getEventInviteNearByMe(false)
                        updateUI()
                    }
                } else {
                    timer.cancel()
                    // Posted to the main looper because this branch runs on the Timer thread.
                    Handler(Looper.getMainLooper()).post {
                        settingsRequest()
                        Util.showToastMessage(HooleyMain.mActivity, "Please turn on your location!")
                    }
                }
            }
        }, 100, 200)

    }

    /**
     * Mirror of startMinusTimer. After a 100 ms delay, it adds 100 m every 200 ms while the radius
     * is below 64373 m; on release it cancels and sends a single request and camera update.
     */
    private fun startPlusTimer() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (binding!!.ivPlus.isPressed) {
                        if (currentProgress < 64373) {
                            currentProgress += 100f
                            binding!!.sbGeofence.progress = currentProgress.toInt()
                        }
                    } else {
                        timer.cancel()
                        getEventInviteNearByMe(false)
                        updateUI()
                    }
                } else {
                    timer.cancel()
                    Handler(Looper.getMainLooper()).post {
                        settingsRequest()
                        Util.showToastMessage(HooleyMain.mActivity, "Please turn on your location!")
                    }
                }
            }
        }, 100, 200)
    }


    /**
     * Tapping the location name opens the full-screen Places autocomplete screen. The picked place
     * is handled under AUTOCOMPLETE_REQUEST_CODE (5007) in onActivityResult.
     */
    private fun initPlaces() {
        // Set the fields to specify which types of place data to return.
        list = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
        binding!!.tvLocationName.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                try {
                    intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                        list)
                        .build(HooleyMain.mActivity!!)
                    // Started from HooleyMain.mActivity rather than from this fragment.
                    HooleyMain.mActivity!!.startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }

            }
        })


    }

    /**
     * Posts to the main looper so the Timer thread can call it. It does nothing until a circle
     * exists, and at exactly the 100 m minimum it leaves the radius and camera as they are.
     * circleLat and circleLon must be set whenever mCircle is, because they are dereferenced with
     * !!.
     */
    private fun updateUI() {
        Handler(Looper.getMainLooper()).post(object : Runnable {
            override fun run() {
                if (mCircle != null) {
                    if (currentProgress > 100) {
                        mCircle!!.radius = currentProgress.toDouble()

                        val zoomLevel = getZoomLevel(mCircle)

                        val circleLatLng = LatLng(circleLat!!, circleLon!!)
                        // The camera jumps to 5 zoom levels closer than getZoomLevel's result, and
                        // the next call then animates back out to that level over 2000 ms.
                        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(circleLatLng, zoomLevel + 5))


                        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)

                    }
                }
            }
        })

    }


    /*
                Google map displaying
*/
    private fun initMap() {
        // Assigned before the Play services check so it is set even when that check fails and the
        // method returns early.
        locationManager = HooleyMain.mActivity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (googleServicesAvailable()) {
            // From API level 23 (M) the runtime permission is checked first. Older versions only
            // ask for location settings when GPS is off.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkLocationPermission()
            } else {
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    if (mGoogleApiClient != null) {
                        settingsRequest()
                    } else {
                        buildGoogleApiClient()

                    }
                }
            }

        } else {
            // Without Play services the map is never requested, so mGooglemap stays null and every
            // map step in this class is skipped.
            Toast.makeText(activity, "google service not available", Toast.LENGTH_SHORT).show()
            //No Google Play Services
            return
        }

        // The map arrives asynchronously in onMapReady.
        mapFragment = childFragmentManager.findFragmentById(R.id.mpGeofence) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }


    /**
     * Returns true only for ConnectionResult.SUCCESS. For a user-resolvable error it shows the
     * library's error dialog, and for any other error a toast; both cases return false.
     */
    fun googleServicesAvailable(): Boolean {
        val api = GoogleApiAvailability.getInstance()
        val isAvailable = api.isGooglePlayServicesAvailable(context!!)

        if (isAvailable == ConnectionResult.SUCCESS) {
            return true
        } else if (api.isUserResolvableError(isAvailable)) {
            val dialog = api.getErrorDialog(activity!!, isAvailable, 0)
            dialog!!.show()
        } else {
            Toast.makeText(activity, "Can't connect ", Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * Builds its own high-accuracy request (30000 ms interval, 5000 ms fastest) and a settings
     * request from it, then submits the check on mGoogleApiClient. The result is handled in the
     * lambda below rather than in onResult.
     */
    fun settingsRequest() {
        try {
            mLocationRequest = LocationRequest.create()
            mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            mLocationRequest.interval = (30 * 1000).toLong()
            mLocationRequest.fastestInterval = (5 * 1000).toLong()
            val builder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            mLocationSettingsRequest = builder.build()
            builder.setAlwaysShow(true)
            val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!,
                mLocationSettingsRequest)
            result.setResultCallback { result ->
                val status: Status

                status = result.status
                result.locationSettingsStates
                val statusCode = status.statusCode
                // On SUCCESS, updates start with this 30 s request. The 1 s request is then
                // rebuilt and checked again, and that check's SUCCESS in onResult starts updates a
                // second time with the 1 s request. Codes other than these two are ignored here.
                when (statusCode) {
                    LocationSettingsStatusCodes.SUCCESS -> {
                        // All location settings are satisfied. The client can initialize location
                        // requests here.
                        startLocationUpdates()
                        createLocationRequest()
                        buildLocationSettingsRequest()
                        checkLocationSettings()
                    }
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->

                        // Location settings are not satisfied, but could be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(HooleyMain.mActivity!!, REQUEST_CHECK_SETTINGS)
                        } catch (e: IntentSender.SendIntentException) {
                        }
                }
            }

        } catch (e: IllegalStateException) {
            // An IllegalStateException raised while building or submitting the check is printed,
            // and the method ends quietly.
            e.printStackTrace()
        }

    }

    /**
     * Submits mLocationSettingsRequest with this fragment as the ResultCallback, so the outcome
     * lands in onResult. mGoogleApiClient and mLocationSettingsRequest must both be set first.
     */
    protected fun checkLocationSettings() {

        val result = LocationServices.SettingsApi.checkLocationSettings(
            mGoogleApiClient!!,
            mLocationSettingsRequest
        )
        result.setResultCallback(this)
    }

    @Synchronized
    protected fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(HooleyMain.mActivity!!).addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (mGoogleApiClient != null) {
                settingsRequest()
            }
        }
    }

    /**
     * When fine location is not yet granted, it asks for it and returns false at once, before any
     * answer; both branches of the rationale test send the same request. When granted, it returns
     * true and, if GPS is off, either asks for settings or first builds the client.
     */
    fun checkLocationPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(HooleyMain.mActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(HooleyMain.mActivity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(HooleyMain.mActivity!!,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION)

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(HooleyMain.mActivity!!,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    MY_PERMISSIONS_REQUEST_LOCATION)
            }
            return false
        } else {

            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                if (mGoogleApiClient != null) {
                    settingsRequest()
                } else {
                    buildGoogleApiClient()

                }
            }
            return true
        }
    }

    /**
     * Outcome of checkLocationSettings. SUCCESS starts updates, RESOLUTION_REQUIRED shows the
     * system dialog under REQUEST_CHECK_SETTINGS, and the other two listed codes only log; any
     * other code is ignored.
     */
    override fun onResult(locationSettingsResult: LocationSettingsResult) {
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
                    // Show the dialog by calling startResolutionForResult(),
                    // and check the result in onActivityResult().
                    status.startResolutionForResult(HooleyMain.mActivity!!, REQUEST_CHECK_SETTINGS)
                } catch (e: IntentSender.SendIntentException) {
                    Log.i(ct, "PendingIntent unable to execute request.")
                }

            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> Log.i(ct, "Location settings are inadequate, and cannot be " + "fixed here. Dialog not created.")
            LocationSettingsStatusCodes.CANCELED -> Log.i(ct, "Location handling cancelled!")
        }
    }

    /**
     * Dispatches on request code. Other codes only reach the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d(ct, "onActivityResult-> " + resultCode)
        when (requestCode) {
            REQUEST_CHECK_SETTINGS -> when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.i(ct, "User agreed to make required location settings changes.")
                    // Agreeing restarts updates directly, without another settings check.
                    startLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    // Declining only shows a toast and logs; the map keeps whatever center it had.
                    Toast.makeText(context, "Cannot use Repairer until you allow to provide your location!",
                        Toast.LENGTH_SHORT).show()
                    Log.i(ct, "User chose not to make required location settings changes.")
                }
            }
            // A picked place becomes the circle center. The place must carry LAT_LNG, which
            // initPlaces asks for, because latLng is dereferenced with !!.
            AUTOCOMPLETE_REQUEST_CODE -> if (resultCode == Activity.RESULT_OK) {
                val place = Autocomplete.getPlaceFromIntent(data!!)
                Log.i("TAG", "Place: " + place.name + ", " + place.id)

                circleLat = place.latLng!!.latitude
                circleLon = place.latLng!!.longitude

                binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)
                binding!!.ivAdd.setColorFilter(ContextCompat.getColor(BaseActivity.getActivity()!!,
                    R.color.text_color))
                binding!!.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.getActivity()!!,
                    R.color.orange))


                val latLng = LatLng(circleLat!!, circleLon!!)
                // Only with a ready map: the map is cleared, zoomed to level 16 on the place, the
                // circle is drawn, and the request is sent with the loader shown. This is the only
                // path in this class that passes true.
                if (mGooglemap != null) {
                    mGooglemap!!.clear()
                    mGooglemap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16f))
                    addCircle()
                    getEventInviteNearByMe(true)
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                val status = Autocomplete.getStatusFromIntent(data!!)
                Log.i("TAG", status.statusMessage)
            }
        }

    }

    /**
     * A 1000 ms interval with a 500 ms fastest interval, used by the settings check built in
     * onCreateView.
     */
    private fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    private fun buildLocationSettingsRequest() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest)
        mLocationSettingsRequest = builder.build()
    }

    /**
     * Renders a drawable resource into an ARGB_8888 bitmap at its intrinsic size and wraps it for
     * use as a marker icon. The resource must exist, because of !!, and must report positive
     * intrinsic width and height, or Bitmap.createBitmap throws.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)

        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    override fun onStart() {
        super.onStart()
        // The connection result arrives later in onConnected or onConnectionFailed.
        mGoogleApiClient!!.connect()
    }

    override fun onStop() {
        super.onStop()
        // Disconnects only if already connected, so a stop before the connection completes leaves
        // the client alone.
        if (mGoogleApiClient!!.isConnected) {
            mGoogleApiClient!!.disconnect()
        }
    }

    override fun onResume() {
        super.onResume()
        // On the first start the client is usually still connecting, so this branch is for
        // returning to the fragment.
        if (mGoogleApiClient!!.isConnected) {
            startLocationUpdates()
        }

        if (isVisible) {
            // Setting progress to 8046 fires onProgressChanged when the value differs. That sets
            // currentProgress to 8046 and writes "5.00 Miles" (8046 / 1609.344 ≈ 4.9996), and the
            // next line then overwrites the label with "5 Miles".
            binding!!.sbGeofence.progress = 8046
            binding!!.tvSbProgress.text = "5 Miles"
        }
    }

    /**
     * Centers on the device only when the map is already ready and the fragment visible. If
     * onMapReady comes after the connection, no automatic centering happens here. The library's
     * my-location button is hidden; rlMyLocation calls moveToCurrentLocation instead.
     */
    override fun onConnected(bundle: Bundle?) {

        if (mGooglemap != null) {
            if (isVisible) {
                val mUiSettings : UiSettings = mGooglemap!!.uiSettings
                mUiSettings.isMyLocationButtonEnabled = false

                moveToCurrentLocation()


            }
        }
    }


    override fun onConnectionSuspended(i: Int) {
        Log.i(ct, "Connection suspended")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.i(ct, "Connection failed: ConnectionResult.getErrorCode() = " + connectionResult.errorCode)
    }

    /**
     * Stores the fix; getLastLocation then stops updates once the request result has come back, so
     * normally only a few fixes arrive per start.
     */
    override fun onLocationChanged(location: Location) {
        mCurrentLocation = location

        getLastLocation()
    }

    /**
     * Needs coarse or fine permission; with neither, it returns silently. This fragment is
     * registered as the listener, so fixes arrive in onLocationChanged.
     */
    private fun startLocationUpdates() {
        if (ActivityCompat.checkSelfPermission(context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context!!,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // No location permission granted
            return
        }
        LocationServices.FusedLocationApi.requestLocationUpdates(
            mGoogleApiClient!!,
            mLocationRequest,
            this
        ).setResultCallback(object : ResultCallback<Status> {
            override fun onResult(status: Status) {
                // The flag is set even when the status failed. getLastLocation then stops updates
                // if a fix already exists.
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
     * Does nothing while disconnected. Otherwise it removes this listener and clears the flag when
     * the call reports back.
     */
    private fun stopLocationUpdates() {
        if (!mGoogleApiClient!!.isConnected) {
            return
        }

        LocationServices.FusedLocationApi.removeLocationUpdates(
            mGoogleApiClient!!,
            this
        ).setResultCallback(object : ResultCallback<Status> {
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
     * Draws only with a ready map and non-null circleLat and circleLon. clear() also removes every user
     * marker; they come back only when the next response arrives in setMarker.
     */
    fun addCircle() {

        if (mGooglemap == null || circleLat == null || circleLon == null) return
        mGooglemap!!.clear()
        mGooglemap!!.uiSettings.isZoomGesturesEnabled = true
        mGooglemap!!.uiSettings.setAllGesturesEnabled(true)
        if (mCircle != null) {
            mCircle!!.remove()
        }
        // The radius is read once so the circle and its options use the same value.
        val progress: Float = currentProgress
        mCircle = mGooglemap!!.addCircle(CircleOptions()
            .center(LatLng(circleLat!!, circleLon!!))
            .radius(progress.toDouble())
            .fillColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.app_orange_light))
            .strokeColor(ContextCompat.getColor(HooleyMain.mActivity!!, R.color.orange))
            .strokeWidth(2f).clickable(true))
        mCircle!!.isVisible = true
        val centerMarker = MarkerOptions()
            .position(LatLng(circleLat!!, circleLon!!))
            .flat(true).draggable(false)
        centerMarker.icon(bitmapDescriptorFromVector(HooleyMain.mActivity!!, R.drawable.ic_map_cirlce_centre))
        mGooglemap!!.addMarker(centerMarker)
        // The address text is refreshed on every redraw, so each center change updates the label.
        binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)

    }

    /**
     * Despite its name, it reads nothing from the location API. It logs mCurrentLocation and stops
     * updates once both a request result and a fix exist.
     */
    fun getLastLocation() {
        if (mRequestingLocationUpdates != null) {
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
     * Centers the circle on the device. It reuses mCurrentLocation, or else fetches the fused last
     * location, and does nothing more if that is null. Both halves then clear the map, make sure
     * mCircle exists, jump 5 zoom levels in and animate back out, redraw with addCircle and send
     * the request without a loader.
     */
    fun moveToCurrentLocation() {

        if (mCurrentLocation == null) {
            // Either permission is enough; with neither, the method returns before touching the
            // map.
            if (ActivityCompat.checkSelfPermission(HooleyMain.mActivity!!,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(context!!,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
            ) {
                // No location permission granted
                return
            }
            // The fused last location can be null, in which case only the address step at the end
            // can still run.
            mCurrentLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient!!)

            if (mCurrentLocation != null) {
                circleLat = mCurrentLocation!!.latitude
                circleLon = mCurrentLocation!!.longitude

                val circleLatLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)


                if (mGooglemap != null) {
                    mGooglemap!!.clear()
                    if (mCircle != null) {
                        mCircle!!.radius = currentProgress.toDouble()

                        val zoomLevel = getZoomLevel(mCircle)

                        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!,
                            circleLon!!), zoomLevel + 5))

                        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)

                        addCircle()
                        getEventInviteNearByMe(false)
                    } else {
                        // A fresh circle is drawn only so getZoomLevel has one to work from;
                        // addCircle below removes it and draws the final circle.
                        mCircle = mGooglemap!!.addCircle(CircleOptions()
                            .center(LatLng(circleLat!!, circleLon!!))
                            .radius(currentProgress.toDouble())
                            .fillColor(ContextCompat.getColor(HooleyMain.mActivity!!,
                                R.color.app_orange_light))
                            .strokeColor(ContextCompat.getColor(HooleyMain.mActivity!!,
                                R.color.orange))
                            .strokeWidth(2f).clickable(true))
                        mCircle!!.isVisible = true
                        mCircle!!.radius = currentProgress.toDouble()

                        val zoomLevel = getZoomLevel(mCircle)

                        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(circleLatLng, zoomLevel + 5))

                        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)

                        addCircle()
                        getEventInviteNearByMe(false)
                    }
                }
            }
        } else {
            circleLat = mCurrentLocation!!.latitude
            circleLon = mCurrentLocation!!.longitude

            val circleLatLng = LatLng(mCurrentLocation!!.latitude, mCurrentLocation!!.longitude)


            if (mGooglemap != null) {
                mGooglemap!!.clear()
                if (mCircle != null) {
                    mCircle!!.radius = currentProgress.toDouble()

                    val zoomLevel = getZoomLevel(mCircle)

                    mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!,
                        circleLon!!), zoomLevel + 5))

                    mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)

                    addCircle()
                    getEventInviteNearByMe(false)
                } else {
                    mCircle = mGooglemap!!.addCircle(CircleOptions()
                        .center(LatLng(circleLat!!, circleLon!!))
                        .radius(currentProgress.toDouble())
                        .fillColor(ContextCompat.getColor(HooleyMain.mActivity!!,
                            R.color.app_orange_light))
                        .strokeColor(ContextCompat.getColor(HooleyMain.mActivity!!,
                            R.color.orange))
                        .strokeWidth(2f).clickable(true))
                    mCircle!!.isVisible = true
                    mCircle!!.radius = currentProgress.toDouble()

                    val zoomLevel = getZoomLevel(mCircle)

                    mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(circleLatLng, zoomLevel + 5))

                    mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)

                    addCircle()
                    getEventInviteNearByMe(false)
                }
            }
        }
        // Refreshes the address whenever a center exists, including an earlier center when no fix
        // was found.
        if (circleLat != null) {
            binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)

        }


    }

    /**
     * Sends the nearby-users request for the current center and radius; showDialog only controls
     * the loader. Radius example: 8046.72 / 1609.344 = 5.0, and the 100 m floor gives about 0.062.
     */
    private fun getEventInviteNearByMe(showDialog: Boolean) {

        if (showDialog) showLoader(BaseActivity.getActivity())

        // Radius is sent in miles
        val call = ZalreVia.restClient!!.getEventNearByMe(ZalreVia.db.getString("user_auth_id"),
            circleLat, circleLon, currentProgress / 1609.344f, InviteFragment.createdEventId.toInt())
        // Request code 1, with this fragment as the ResponseHandler whose callbacks below dismiss
        // the loader.
        RestCaller(this, call, 1)
    }

    /**
     * A long press moves the center to the pressed point and redraws and requests at the current
     * radius.
     */
    override fun onMapLongClick(latLng: LatLng) {

        circleLat = latLng.latitude
        circleLon = latLng.longitude

        binding!!.tvLocationName.text = BaseActivity.getCompleteAddressString(circleLat!!, circleLon!!)

        addCircle()
        getEventInviteNearByMe(false)

        // mCircle is non-null here because addCircle has just drawn it with a ready map and both
        // coordinates set.
        mCircle!!.radius = currentProgress.toDouble()
        val zoomLevel = getZoomLevel(mCircle)
        mGooglemap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!,
            circleLon!!), zoomLevel + 5))
        mGooglemap!!.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)

    }

    /**
     * Stores the map, but returns early without location permission, which skips the style and the
     * long-press listener, so long presses are not handled in that case. A stored theme value of 2
     * selects black_map; any other value selects white_map.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mGooglemap = googleMap

        if (ActivityCompat.checkSelfPermission(HooleyMain.mActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(HooleyMain.mActivity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // No location permission granted
            return
        }

        if (ZalreVia.db.getInt("type_theme") == 2) {

            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                val success = mGooglemap!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        HooleyMain.mActivity!!, R.raw.black_map))

                // setMapStyle returns false when the style cannot be parsed; both outcomes only
                // log.
                if (!success) {
                    Log.e("MAP", "Style parsing failed.")
                } else {
                    Log.e("MAP", "Style Success")
                }
            } catch (e: Resources.NotFoundException) {
                Log.e("MAP", "Can't find style. Error: ", e)
            }

        } else {
            try {
                // Customise the styling of the base map using a JSON object defined
                // in a raw resource file.
                val success = mGooglemap!!.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        HooleyMain.mActivity!!, R.raw.white_map))

                if (!success) {
                    Log.e("MAP", "Style parsing failed.")
                } else {
                    Log.e("MAP", "Style Success")
                }
            } catch (e: Resources.NotFoundException) {
                Log.e("MAP", "Can't find style. Error: ", e)
            }
        }

        // Long presses go to onMapLongClick to move the center.
        mGooglemap!!.setOnMapLongClickListener(this)

        // The built-in location layer stays off; the position is shown only through the circle's
        // center marker.
        mGooglemap!!.isMyLocationEnabled = false


    }

    /**
     * Casts the body to EventInviteNearByMeModel; a null response or body throws. On success mList
     * is replaced with the returned users and drawn. Otherwise mList is emptied, and setMarker
     * with an empty list clears the map and redraws only the circle.
     */
    override fun onSuccess(call: Call<out Any>?, response: Response<out Any>?, reqCode: Int) {
        dismissLoader(BaseActivity.getActivity())
        val modelRes = response!!.body()!! as EventInviteNearByMeModel
        if (modelRes.success) {
            if (mList!!.size > 0) {
                mList!!.clear()
            }
            mList!!.addAll(modelRes.userNearMeList)
            setMarker(mList)
        } else {
            if (mList!!.size > 0) {
                mList!!.clear()
            }
            setMarker(mList)
        }
    }


    /**
     * Failure and crash only dismiss the loader, so mList and the markers keep the previous
     * response's results.
     */
    override fun onFailure(call: Call<out Any>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.getActivity())
    }

    override fun onApiCrash(call: Call<out Any>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.getActivity())
    }

    override fun onTokenExpire() {
        // An expired token logs the user out through HooleyMain.
        HooleyMain.logoutTokenExpired()
    }


    /**
     * User markers are added on top of the current map, so the circle stays. Each user must have
     * non-null latitude and longitude. An empty list clears the map, when ready, and
     * redraws the circle.
     */
    fun setMarker(arrayList: ArrayList<EventInviteNearByMeModel.UserNearMe>?) {
        if (arrayList!!.size > 0 && mGooglemap != null) {
            for (i in arrayList.indices) {
                val latLng = LatLng(arrayList[i].latitude!!, arrayList[i].longitude!!)
                marker = MarkerOptions()
                    .position(latLng)
                    .flat(false).draggable(false)
                    .title(arrayList[i].fullName)
                // Each icon is rendered again for every user through bitmapDescriptorFromVector.
                marker.icon(bitmapDescriptorFromVector(HooleyMain.mActivity!!, R.drawable.ic_user_marker))
                mGooglemap!!.addMarker(marker)
            }
        } else {
            mGooglemap?.clear()
            addCircle()
        }

    }

    /**
     * Runs for user drags and for programmatic progress changes from the buttons, timers and
     * onResume. The circle radius follows progress at once, while the map redraw, camera and
     * request wait for onStopTrackingTouch or the button handlers.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (mCircle != null) {
            mCircle!!.radius = progress.toDouble()
        }
        val df = DecimalFormat("##.00")

        currentProgress = seekBar!!.progress.toFloat()
        try {
            // Label rules: up to 100 shows "100 Meters"; below 1609.344 shows meters with two
            // decimals, for example 800 gives "800.00 Meters"; otherwise it shows miles, for
            // example 5000 / 1609.344 ≈ 3.107 gives "3.11 Miles".
            if (currentProgress < 1609.344) {
                if (progress <= 100) {
                        binding!!.tvSbProgress.text = "100 Meters"

                } else {
                    binding!!.tvSbProgress.text = df.format(currentProgress.toDouble()).toString() + " Meters"

                }
            } else {
                binding!!.tvSbProgress.text = (df.format(currentProgress / 1609.344) + " Miles")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    /**
     * When a drag ends, the map is cleared, the circle is redrawn at the new radius, and the
     * request is sent. The camera starts 5 zoom levels farther out than getZoomLevel's result and
     * then animates in to it over 2000 ms.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        mGooglemap?.clear()
        val zoomLevel = getZoomLevel(mCircle)

        if (circleLat != null) {
            mCircle?.radius = currentProgress.toDouble()
            addCircle()
            mGooglemap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(circleLat!!,
                circleLon!!), zoomLevel - 5))
            mGooglemap?.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null)
            getEventInviteNearByMe(false)
        } else {
            // Without a center, only a toast is shown, plus a settings request if GPS is off.
            Util.showToastMessage(HooleyMain.mActivity, "Please turn on your location!")
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {

                settingsRequest()

            }
        }
    }
}
