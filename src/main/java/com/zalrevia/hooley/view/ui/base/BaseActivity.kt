/*
 * Base activity whose companion acts as shared app-wide state and helpers. onCreate records the
 * newest instance in activity, sets status-bar icon style from a stored theme flag, adjusts font
 * scale and initializes Places. The geocoding helpers use that stored activity as their Context,
 * so they need an activity to have been created first. The instance methods wrap fragment
 * transactions, differing in whether they replace or add, animate, adjust the soft input mode and
 * allow state loss.
 */
package com.zalrevia.hooley.view.ui.base

import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.utils.Util
import java.util.ArrayList
import java.util.Locale

/**
 * Subclasses inherit the onCreate setup and the fragment-transaction helpers.
 */
open class BaseActivity : AppCompatActivity() {

    companion object {
        /**
         * Overwritten by each onCreate, so it always points at the most recently created subclass
         * instance, not necessarily the visible one.
         */
        lateinit var activity: AppCompatActivity
        @JvmName("currentActivity") fun getActivity() = activity // the form many callers use
        var toolbar: Toolbar? = null

        /**
         * Plain arithmetic mean of coordinates, e.g. (10,20) and (20,40) give (15,30); an empty
         * list divides 0.0 by 0 and returns NaN for both.
         */
        fun computeCentroid(points: ArrayList<LatLng>): LatLng {
            var latitude = 0.0
            var longitude = 0.0
            val n = points.size

            for (point in points) {
                latitude += point.latitude
                longitude += point.longitude
            }

            return LatLng(latitude / n, longitude / n)
        }

        /**
         * Reverse-geocodes one result with the device locale; getFromLocation blocks while it
         * looks up the address.
         */
        fun getCompleteAddressString(LATITUDE: Double, LONGITUDE: Double): String {
            var strAdd = ""
            val geocoder = Geocoder(activity, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
                if (addresses != null) {
                    // An empty result list throws here and is caught below, so the method returns
                    // "".
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = StringBuilder()
                    // The range is inclusive; address lines are concatenated with no separator,
                    // and a maxAddressLineIndex of -1 yields "".
                    for (i in 0..returnedAddress.maxAddressLineIndex) {
                        strReturnedAddress.append(returnedAddress.getAddressLine(i))
                    }
                    strAdd = strReturnedAddress.toString()
                    Log.e("Tag", "My Current location address$strAdd")
                } else {
                    Log.e("Tag", "My Current location address" + "No Address returned!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Tag", "My Current location address" + "Cannot get Address!")
            }

            return strAdd
        }

        /**
         * Same lookup as getCompleteAddressString but returns only the locality; any failure
         * returns "".
         */
        fun getCity(LATITUDE: Double, LONGITUDE: Double): String {
            var strAdd = ""
            val geocoder = Geocoder(activity, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
                if (addresses != null) {
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = returnedAddress.locality
                    strAdd = strReturnedAddress.toString()
                    Log.e("Tag", "My Current location address$strReturnedAddress")
                } else {
                    Log.e("Tag", "My Current location address" + "No Address returned!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Tag", "My Current location address" + "Cannot get Address!")
            }

            return strAdd
        }

        /**
         * Same lookup again, returning the administrative area; any failure returns "".
         */
        fun getState(LATITUDE: Double, LONGITUDE: Double): String {
            var strAdd = ""
            val geocoder = Geocoder(activity, Locale.getDefault())
            try {
                val addresses = geocoder.getFromLocation(LATITUDE, LONGITUDE, 1)
                if (addresses != null) {
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = returnedAddress.adminArea
                    strAdd = strReturnedAddress.toString()
                    Log.e("Tag", "My Current location address$strReturnedAddress")
                } else {
                    Log.e("Tag", "My Current location address" + "No Address returned!")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("Tag", "My Current location address" + "Cannot get Address!")
            }

            return strAdd
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything below or any helper that reads activity as its Context.
        activity = this
        // A stored value of 1 replaces all system UI flags with only the light status bar flag.
        if (ZalreVia.db.getInt("type_theme") == 1) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clears just the light-status-bar bit and keeps the others, e.g. flags 0x2010 become
            // 0x0010.
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        val configuration = resources.configuration
        // Passes the current configuration so the helper can apply its font-scale rule to this
        // activity.
        Util.adjustFontScale(configuration, this)
        // Places is set up on every activity creation, using the key from string resources.
        Places.initialize(applicationContext, getString(R.string.google_maps_key))
    }

    /**
     * Replaces the container with slide animations and resize mode; with a tag it joins the back
     * stack and commits allowing state loss, otherwise it uses a normal commit.
     */
    fun callFragment(containerId: Int, fragment: Fragment, tag: String?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .replace(containerId, fragment, tag)
        // commit without a back-stack entry throws if the activity's state is already saved.
        tag?.let { fragmentTransaction.addToBackStack(it).commitAllowingStateLoss() }
            ?: fragmentTransaction.commit()
    }

    /**
     * Same as callFragment but leaves the soft input mode alone and always uses a normal commit.
     */
    fun callFragmentWithReplace(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .replace(containerId, fragment, tag)
        tag?.let { fragmentTransaction.addToBackStack(it).commit() } ?: fragmentTransaction.commit()
    }

    /**
     * Replace without animations; a non-null tag also names the back-stack entry.
     */
    fun callFragmentWithReplaceWithOutAnim(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
        tag?.let { fragmentTransaction.addToBackStack(it).commit() } ?: fragmentTransaction.commit()
    }

    /**
     * Adds on top of the current fragment instead of replacing it, so the previous view stays in
     * the container underneath.
     */
    fun addFragment(containerId: Int, fragment: Fragment, tag: String?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .add(containerId, fragment, tag)
        tag?.let { fragmentTransaction.addToBackStack(it).commit() }
            ?: fragmentTransaction.commit()
    }

    /**
     * Like callFragmentWithReplace, but both branches commit allowing state loss, so it does not
     * throw after state is saved.
     */
    fun callFragmentLossState(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .replace(containerId, fragment, tag)
        if (tag != null) {
            fragmentTransaction.addToBackStack(tag).commitAllowingStateLoss()
        } else {
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * Hides the keyboard before the default back handling pops the fragment stack or finishes the
     * activity.
     */
    override fun onBackPressed() {
        hideKeyboard()
        super.onBackPressed()
    }
}
