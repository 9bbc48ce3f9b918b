/*
 * When run, passes the stored intent to processGalleryPhoto with HooleyMain.mActivity and a
 * GalleryPhotoCallback holding this runnable, which supplies the fragment that the trim screen
 * targets.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.app.Activity
import android.content.Intent
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.view.ui.main.HooleyMain

internal class GalleryPhotoRunnable(val fragment: CreateEventFragment, private val data: Intent) : Runnable {
    override fun run() {
        processGalleryPhoto(HooleyMain.mActivity as Activity, data, GalleryPhotoCallback(this))
    }
}
