/*
 * Tests the location service when it falls back to the device's own location updates. The service
 * is created but not started, and the test reports to it that Play services are missing. A GPS fix
 * is then fed in through the location manager's shadow. The coordinates must end up both in the
 * app's stored settings and in Constants.mCurrentLocation.
 */
package com.zalrevia.hooley.shell

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.ConnectionResult
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.services.location.LocationTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location service: without Play services it listens to the device's GPS and keeps each fix. */
@RunWith(RobolectricTestRunner::class)
class LocationTrackerTest {

    @Test
    fun serviceKeepsTheFixTheDeviceGives() {
        val app = RuntimeEnvironment.getApplication()
        // Location permissions are granted first, so the service is able to register for updates.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Only created, not started: the test itself gives the answer of the Play services client.
        val service = Robolectric.buildService(LocationTracker::class.java).create().get()
        // What Play services reports on a device that lacks them.
        service.onConnectionFailed(ConnectionResult(ConnectionResult.SERVICE_MISSING))
        // Runs whatever the failure handler posted, so the service is registered with the location
        // manager before a fix is sent.
        shadowOf(Looper.getMainLooper()).idle()

        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 40.7128
            longitude = -74.006
            // The fix is given the current wall-clock time.
            time = System.currentTimeMillis()
        }
        // Sends the fix to every listener registered with the location manager, including the
        // service.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()

        // The fix is stored under "current_lat" and "current_lang", and each value must match
        // within 1e-9.
        assertEquals(40.7128, ZalreVia.db.getDouble("current_lat"), 1e-9)
        assertEquals(-74.006, ZalreVia.db.getDouble("current_lang"), 1e-9)
        assertEquals(40.7128, Constants.mCurrentLocation.latitude, 1e-9)
    }
}
