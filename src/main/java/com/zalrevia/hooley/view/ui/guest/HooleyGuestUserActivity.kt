/*
 * Hosts the guest screen: it styles the status bar from a stored theme value, asks for location
 * permission and always shows NearByGuestEventsFragment in the container. Once permission is held
 * and Google Play services are available, it builds a GoogleApiClient for LocationServices and
 * checks location settings. On connection it reads the last known location and subscribes to
 * updates, writing each fix to ZalreVia.db under "current_lat" and "current_lang". The client
 * connects in onStart, updates stop in onPause, and the client disconnects in onStop. A companion
 * helper shares a bitmap with a caption and link through a chooser.
 */
package com.zalrevia.hooley.view.ui.guest

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.broadcastreciever.ApplicationSelectorReceiver
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.view.ui.base.BaseActivity

class HooleyGuestUserActivity : BaseActivity(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Stays uninitialized until onConnected or onLocationChanged assigns it, which is why
     * onConnected tests isInitialized before reading it.
     */
    lateinit var mLastLocation: Location

    private lateinit var mLocationRequest: LocationRequest
    /**
     * Matched in onRequestPermissionsResult to resume the location setup after the user answers.
     */
    val PERMISSIONS_REQUEST_LOCATION = 1000

    companion object {

        /**
         * Assigned in onCreate; shareWithImage reads it, so an instance must have been created
         * before that helper is called.
         */
        lateinit var mActivity: AppCompatActivity
        /**
         * Lives in the companion, so it is shared across instances; it stays null until
         * buildGoogleApiClient runs, and onStart, onStop and the update methods skip their work
         * while it is null.
         */
        private var mGoogleApiClient: GoogleApiClient? = null
        var REQUEST_CODE_RECOVER_PLAY_SERVICES = 200
        lateinit var context: Context

        /**
         * Inserts the bitmap into MediaStore under the title "Thumb" to get a content Uri, then
         * sends it as EXTRA_STREAM with text made of the caption, a newline, Constants.POST_SHARE,
         * postId and "&eventId=" plus eventId.
         */
        fun shareWithImage(
            bitmap: Bitmap,
            eventName: String,
            imgCaption: String,
            eventId: String,
            postId: String
        ) {
            val bitmapUri =
                Uri.parse(MediaStore.Images.Media.insertImage(mActivity.contentResolver, bitmap, "Thumb", null))
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "image/png"

            val callBackIntent = Intent(activity, ApplicationSelectorReceiver::class.java)
            // The chooser fires this broadcast to ApplicationSelectorReceiver when the user picks
            // a target; FLAG_UPDATE_CURRENT reuses one PendingIntent for request code 0.
            val pendingIntent =
                PendingIntent.getBroadcast(mActivity, 0, callBackIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            sharingIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri)
            sharingIntent.putExtra(
                Intent.EXTRA_TEXT, imgCaption + "\n " + Constants.POST_SHARE + postId
                        + "&eventId=" + eventId
            )
            // The createChooser overload that takes an IntentSender exists only from API 22, so
            // older devices get a plain chooser titled "Share" with no callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val intentSender: IntentSender? = pendingIntent.intentSender
                mActivity.startActivity(Intent.createChooser(sharingIntent, null, intentSender))
            } else {
                mActivity.startActivity(Intent.createChooser(sharingIntent, "Share"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hooley_guest)
        mActivity = activity
        setViews()
    }

    /**
     * Set theme colors and other basic views settings
     * show permission for current location
     */
    private fun setViews() {
        // A stored value of 1 sets the light status bar flag, replacing all other flags; any other
        // value clears only that bit with and plus inv, so the other flags are kept.
        if (ZalreVia.db.getInt("type_theme") == 1) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

                // Permission is requested only when both fine and coarse are missing, and the
                // request asks for fine location alone.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        PERMISSIONS_REQUEST_LOCATION
                    )
                } else {
                    // The client is built here but not connected; onStart, which follows onCreate,
                    // performs the connect.
                    if (checkGooglePlayServices()) {
                        buildGoogleApiClient()
                        showSettingsDialog()
                    }
                }
        // Added whatever the permission outcome, so the nearby list appears even without location.
        callFragment(R.id.container, NearByGuestEventsFragment(), "NearbyFragment")
    }

    private fun buildGoogleApiClient() {
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API).build()
    }

    
    public override fun onBackPressed() {
        hideKeyboard()
        val mFragment = supportFragmentManager.findFragmentById(R.id.container)
        // On the root fragment, back finishes every activity in this task's affinity, not just
        // this one.
        if (mFragment is NearByGuestEventsFragment) {
            finishAffinity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // Results go only to GuestSearchFragment; with any other fragment in the container they
        // reach super instead.
        if (fragment is GuestSearchFragment) {
            fragment.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }



    /**
     * * Show location request dialog
     */
    private fun showSettingsDialog() {
        // Asks for high accuracy updates every 10000 ms, accepting them as often as every 5000 ms.
        mLocationRequest = LocationRequest.create()
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest.interval = 10000
        mLocationRequest.fastestInterval = (10000 / 2).toLong()

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient!!, builder.build())

        result.setResultCallback { result ->
            val status = result.status
            val state = result.locationSettingsStates
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    // Updates start only if a location provider is present, and
                    // startLocationUpdates still does nothing until the client is connected.
                    if (state!!.isLocationPresent) {
                        startLocationUpdates()
                    }
                }
                // Shows the system dialog with request code 0x1; its result arrives in
                // onActivityResult, which routes it by the current fragment. Other status codes
                // are ignored.
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                    status.startResolutionForResult(activity, 0x1)
                } catch (e: IntentSender.SendIntentException) {
                }
            }
        }

    }


    private fun checkGooglePlayServices(): Boolean {
        val result =
            GooglePlayServicesUtil.isGooglePlayServicesAvailable(this)
        // On failure the error dialog is shown under REQUEST_CODE_RECOVER_PLAY_SERVICES and false
        // is returned, so callers build no client.
        return if (result != ConnectionResult.SUCCESS) {
            GooglePlayServicesUtil.getErrorDialog(
                result,
                this, REQUEST_CODE_RECOVER_PLAY_SERVICES
            )!!.show()
            false
        } else {
            true
        }
    }


    /**
     * Each update overwrites the stored coordinates; the "current_lang" key holds the longitude.
     */
    override fun onLocationChanged(location: Location) {
        mLastLocation = location
        ZalreVia.db.putDouble("current_lat", mLastLocation!!.latitude)
        ZalreVia.db.putDouble("current_lang", mLastLocation!!.longitude)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }


    override fun onConnected(bundle: Bundle?) {

        if (mGoogleApiClient != null) {
            try {
                // When no last location exists, the !! throws and the catch swallows it, leaving
                // mLastLocation at its earlier value or uninitialized.
                mLastLocation =
                    LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient!!)!!
            } catch (ex: Exception) {
            }

            // If location info is available
            if (this::mLastLocation.isInitialized && mLastLocation != null) {
                Log.e("Location", "Latitude:" + mLastLocation!!.latitude + ", Longitude:" + mLastLocation!!.longitude)

                ZalreVia.db.putDouble("current_lat", mLastLocation!!.latitude)
                ZalreVia.db.putDouble("current_lang", mLastLocation!!.longitude)
            }
            // Updates are requested even when no last location was found, so later fixes still
            // reach the database.
            startLocationUpdates()
        }

    }


    override fun onConnectionSuspended(i: Int) {
    }

    // Trigger new location updates at interval
    fun startLocationUpdates() {

        // mLocationRequest is assigned in showSettingsDialog, which both setup paths run directly
        // after building the client.
        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient!!, mLocationRequest, this)
        }
    }

    // Stop receiving location updates
    fun stopLocationUpdates() {

        if (mGoogleApiClient != null && mGoogleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient!!, this)
        }
    }


    /**
     * Updates are requested again only from onConnected or the settings callback, so they resume
     * after onStop then onStart reconnects the client, not after a pause that ends with a plain
     * resume.
     */
    override fun onPause() {
        super.onPause()

        stopLocationUpdates()
    }

    public override fun onStart() {
        super.onStart()
        if (mGoogleApiClient != null)
            mGoogleApiClient!!.connect()
    }

    public override fun onStop() {
        super.onStop()
        if (mGoogleApiClient != null) {
            mGoogleApiClient!!.disconnect()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // The same setup as in setViews runs here once the request is granted, and the client
            // is connected because onStart has already run.
            PERMISSIONS_REQUEST_LOCATION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && checkGooglePlayServices()) {
                    buildGoogleApiClient()
                    // The client must exist before showSettingsDialog, which dereferences it with
                    // !!.
                    mGoogleApiClient!!.connect()
                    showSettingsDialog()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            }
        }
    }
}
