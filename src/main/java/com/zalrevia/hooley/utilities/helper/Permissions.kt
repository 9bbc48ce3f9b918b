package com.zalrevia.hooley.utilities.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The permissions the app needs as a set: camera and storage for media, location for events
 * nearby, contacts for inviting friends. They are checked and asked for together, under
 * PERMISSIONS_REQUEST_WRITE.
 */
object Permissions {

    const val PERMISSIONS_REQUEST_WRITE = 1001

    private val PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_CONTACTS
    )

    /**
     * True when every permission of the set is granted.
     */
    fun checkPermission(activity: Activity): Boolean {
        return PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }
    }

    fun requestPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, PERMISSIONS_REQUEST_WRITE)
    }
}
