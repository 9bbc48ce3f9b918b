/*
 * Runs a foreground service that tracks the device location and publishes each fix. onCreate posts
 * an ongoing notification and builds a Google API client. onStartCommand connects it, and
 * onConnected asks for fused location updates and pushes the last known fix. If the connection
 * fails, the service falls back to the platform LocationManager with the GPS provider. Every fix
 * goes through updateProviderLocation, which writes it to ZalreVia.db and
 * Constants.mCurrentLocation and posts an EventBus MessageEvent. onDestroy disconnects and removes
 * updates from both sources.
 */
package com.zalrevia.hooley.utilities.services.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.utilities.Constants

import org.greenrobot.eventbus.EventBus

/**
 * Implements both the fused and the platform LocationListener, so one onLocationChanged receives
 * fixes from either source.
 */
class LocationTracker : Service(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, android.location.LocationListener {

    /**
     * Built in onCreate or onBind, whichever runs first; onStartCommand and onDestroy dereference
     * it with !! and assume it exists.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    //Location Data
    private var mLastLocation: Location? = null
    private var mLocationRequest: LocationRequest? = null
    var TAG = "LOCATION_TOPI"
    /**
     * Set only in onConnected or onConnectionFailed; while it is null, stopLocationUpdates has no
     * platform listener to remove.
     */
    private var mLocationManager: LocationManager? = null


    /**
     * Builds the client if it is missing but does not connect it; returning null means binding
     * yields no interface.
     */
    override fun onBind(intent: Intent?): IBinder? {
        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
        }
        return null
    }

    override fun onCreate() {
        super.onCreate()

        // Posts the notification before any location work begins.
        startMyOwnForeground()

        if (mGoogleApiClient == null) {
            mGoogleApiClient = GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).addApi(LocationServices.API).build()
        }
    }

    private fun createLocationRequest() {
        Log.i("TAG", "CreateLocationRequest")
        mLocationRequest = LocationRequest()
        // Interval and fastest interval are both 150000 ms, so fixes arrive at most once every 2.5
        // minutes.
        mLocationRequest!!.interval = MIN_TIME_BW_UPDATES
        mLocationRequest!!.fastestInterval = MIN_TIME_BW_UPDATES
        mLocationRequest!!
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequest!!).setAlwaysShow(true)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // connect is asynchronous; it later leads to either onConnected or onConnectionFailed.
        mGoogleApiClient!!.connect()
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        mGoogleApiClient!!.disconnect()
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // Fallback path: the platform manager is obtained here and getLocation registers GPS
        // updates through it.
        mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        getLocation()
    }

    @SuppressLint("MissingPermission")
    override fun onConnected(bundle: Bundle?) {
        mLocationRequest = LocationRequest.create()
        mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        mLocationRequest!!.interval = MIN_TIME_BW_UPDATES
        mLocationRequest!!.smallestDisplacement = 20f
        mLocationManager = getSystemService(android.content.Context.LOCATION_SERVICE) as LocationManager
        // createLocationRequest replaces mLocationRequest, so the request handed to
        // requestLocationUpdates is the one it builds, with high accuracy and both intervals at
        // 150000 ms.
        createLocationRequest()
        // Without fine location permission, no fused updates are requested and no initial fix is
        // published.
        if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient!!, mLocationRequest!!, this)
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient!!)
            // getLastLocation can return null when no fix is known yet; in that case the first
            // published fix comes from onLocationChanged.
            if (mLastLocation != null) {
                updateProviderLocation(mLastLocation!!)
            }
        }
    }

    override fun onConnectionSuspended(i: Int) {
    }

    /**
     * Any exception from updateProviderLocation is swallowed, and mLastLocation then keeps its old
     * value, since the assignment comes after the call.
     */
    override fun onLocationChanged(location: Location) {

        try {
            updateProviderLocation(location)
            mLastLocation = location
        } catch (e: Exception) {
        }

    }

    /**
     * ZalreVia.db and Constants.mCurrentLocation must already be non-null, or the !! throws. The
     * longitude is stored under the key "current_lang".
     */
    private fun updateProviderLocation(location: Location) {
        Log.d(TAG, "updateProviderLocation: " + location.latitude)
        Log.d(TAG, "updateProviderLocation: " + location.longitude)
        ZalreVia.db!!.putDouble("current_lat", location.latitude)
        ZalreVia.db!!.putDouble("current_lang", location.longitude)
        Constants.mCurrentLocation!!.setLatitude(location.latitude)
        Constants.mCurrentLocation!!.setLongitude(location.longitude)
        // Subscribers receive the latitude, the longitude and the tag "Location".
        EventBus.getDefault().post(
                MessageEvent(
                        location.latitude,
                        location.longitude, "Location"
                )
        )
    }

    private fun stopLocationUpdates() {
        try {
            // Fused updates are removed only while the client is still connected.
            if (mGoogleApiClient!!.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient!!, this)
            }
            if (mLocationManager != null) {
                mLocationManager!!.removeUpdates(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @SuppressLint("MissingPermission")
    fun getLocation() {
        try {
            // Both providers are checked, but only GPS is registered below; if just the network
            // provider is enabled, no updates are requested.
            val isGpsEnabled = mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled = mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            if (!isGpsEnabled && !isNetworkEnabled) {
                Log.e("Location", "No provider enabled")
            } else {
                // Returns silently when neither fine nor coarse permission is granted.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                if (isGpsEnabled) {
                    if (mLocationManager != null) {
                        // The platform listener gets a fix only after 150000 ms and 30 m of
                        // movement, both applied as thresholds.
                        mLocationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,
                                MIN_DISTANCE_CHANGE_FOR_UPDATES.toFloat(), this)
                        Log.d(TAG, "GPS Enabled")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun startMyOwnForeground() {
        val NOTIFICATION_CHANNEL_ID = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.channel_name)
        // Notification channels exist only on API 26 and above; below that, NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_NONE keeps the channel from making sound or showing a heads-up alert,
            // whatever priority the builder sets.
            val chan = NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE)
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)
        }

        val notificationBuilder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        val notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_hooley).setContentTitle("App is running in background")
                .setPriority(NotificationCompat.PRIORITY_HIGH).setCategory(Notification.CATEGORY_SERVICE)
                .build()
        // startForeground rejects an id of 0, so any nonzero id works here.
        startForeground(2, notification)
    }

    /**
     * Provider state changes are ignored; updates stay registered until onDestroy.
     */
    override fun onProviderDisabled(s: String) {

    }

    override fun onProviderEnabled(s: String) {

    }

    override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {

    }

    companion object {

        //The minimum distance to change Updates in meters
        private val MIN_DISTANCE_CHANGE_FOR_UPDATES: Long = 30 // 30 meter
        //The minimum time beetwen updates in milliseconds
        private val MIN_TIME_BW_UPDATES = 150000L
    }

}
