/*
 * Gives fragments shared helpers for fragment transactions on the host activity's support fragment
 * manager, for turning strings that carry epoch milliseconds into display text, for media file
 * paths, for a map zoom level and for logging out. Each transaction and back-stack helper uses
 * activity!!, so it needs the fragment attached and throws otherwise. The date helpers first strip
 * every non-digit and read what is left as milliseconds in the default time zone. getPath and
 * onTokenExpireLogOut go through BaseActivity.activity rather than this fragment's own host.
 */
package com.zalrevia.hooley.view.ui.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.View

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.android.gms.maps.model.Circle
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.view.ui.splash.Splash

import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

open class BaseFragment : Fragment() {
    private var notificationManager: NotificationManager? = null

    /**
     * Content view height in pixels; it is 0 when the fragment is detached, and also 0 before the
     * first layout pass.
     */
    protected val screenHeight: Int
        get() {
            val activity: FragmentActivity? = activity
            if (activity != null) {
                val contentView =
                    activity.findViewById<View>(android.R.id.content)
                return contentView.height
            }
            return 0
        }

    /**
     * Only the Pictures/Hooley directory is created here, not the file. Two calls in the same
     * second give the same name. The getter returns null if the directory is missing and mkdirs
     * fails.
     */
    val outputMediaFile: File?
        get() {
            val mediaStorageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Hooley"
            )

            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null
                }
            }
            // Create a media file name
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            return File(mediaStorageDir.path + File.separator + "IMG_" + timeStamp + ".jpg")
        }

    companion object {
        /**
         * Held in the companion, so every BaseFragment subclass shares one slot and the last
         * assignment wins.
         */
        var searchView: SearchView? = null

        /**
         * Returns the DATA column of the first matching row. It returns null when the query yields
         * no cursor or no rows. The finally block closes the cursor even if getColumnIndexOrThrow
         * throws.
         */
        fun getDataColumn(
            context: Context,
            uri: Uri,
            selection: String,
            selectionArgs: Array<String>
        ): String? {
            var column: String? = null
            var cursor: Cursor? = null
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            try {
                cursor =
                    context.contentResolver.query(uri, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    column = cursor.getString(column_index)
                }
            } finally {
                if (cursor != null) cursor.close()
            }
            return column
        }
    }

    /**
     * Changes the locale of the shared Resources configuration in place. Only resources loaded
     * after this call use the new language; views already inflated keep their text.
     */
    fun changeLanguage(localLanguage: String) {
        val res = resources
        val displayMetrics = res.displayMetrics
        val configuration = res.configuration
        configuration.locale = Locale(localLanguage)
        res.updateConfiguration(configuration, displayMetrics)
    }

    /**
     * Replaces the container's content and records the transaction under tag, so Back restores the
     * previous fragment with the pop animations.
     */
    protected fun callFragmentWithAddBackStack(containerId: Int, fragment: Fragment, tag: String) {
        activity!!.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .replace(containerId, fragment, tag).addToBackStack(tag).commit()
    }

    fun callFragmentWithBackStack(containerId: Int, fragment: Fragment, tag: String) {
        activity!!.supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
            .replace(containerId, fragment, tag).addToBackStack(tag).commit()
    }

    /**
     * Adds on top of whatever is in the container instead of replacing it, so the previous
     * fragment stays underneath. A tagged add is back-stacked and uses commitAllowingStateLoss; an
     * untagged add uses plain commit, which throws if called after state is saved.
     */
    fun addFragment(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction =
            activity!!.supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.abc_grow_fade_in_from_bottom,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_grow_fade_in_from_bottom,
                R.anim.abc_shrink_fade_out_from_bottom
            )
                .add(containerId, fragment, tag)
        if (tag != null) fragmentTransaction.addToBackStack(tag).commitAllowingStateLoss() else fragmentTransaction.commit()
    }

    /**
     * Same as addFragment, except the tagged path uses plain commit.
     */
    fun callFragment(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction =
            activity!!.supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.abc_grow_fade_in_from_bottom,
                R.anim.abc_shrink_fade_out_from_bottom,
                R.anim.abc_grow_fade_in_from_bottom,
                R.anim.abc_shrink_fade_out_from_bottom
            )
                .add(containerId, fragment, tag)
        if (tag != null) fragmentTransaction.addToBackStack(tag).commit() else fragmentTransaction.commit()
    }

    /**
     * A null tag leaves the replace off the back stack, so Back cannot undo it.
     */
    fun callFragmentWithReplace(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction =
            activity!!.supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.slide_in_enter,
                R.anim.slide_in_exit,
                R.anim.slide_pop_enter,
                R.anim.slide_pop_exit
            )
                .replace(containerId, fragment, tag)
        if (tag != null) fragmentTransaction.addToBackStack(tag).commit() else fragmentTransaction.commit()
    }

    /**
     * Commits with state loss in both branches, so it can run after onSaveInstanceState. The
     * change may then be lost if the activity is recreated.
     */
    fun callFragmentLossState(containerId: Int, fragment: Fragment, tag: String?) {
        val fragmentTransaction: FragmentTransaction =
            activity!!.supportFragmentManager.beginTransaction()
                .replace(containerId, fragment, tag)
                .setCustomAnimations(
                    R.anim.slide_in_enter,
                    R.anim.slide_in_exit,
                    R.anim.slide_pop_enter,
                    R.anim.slide_pop_exit
                )
        if (tag != null) fragmentTransaction.addToBackStack(tag).commitAllowingStateLoss() else fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * The removal is not back-stacked, so Back will not bring the fragment back.
     */
    fun removeFragment(fragment: Fragment) {
        val fragmentTransaction =
            activity!!.supportFragmentManager.beginTransaction().remove(fragment)
                .setCustomAnimations(
                    R.anim.slide_in_enter,
                    R.anim.slide_in_exit,
                    R.anim.slide_pop_enter,
                    R.anim.slide_pop_exit
                )
        fragmentTransaction.commit()
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the pop runs asynchronously.
     */
    fun clearBackStack() {
        activity!!.supportFragmentManager.popBackStack(
            null,
            FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Digit stripping turns "ab12x34" into 1234 ms. The result is day/month/year without zero
     * padding. toLong throws NumberFormatException if no digits remain or the number overflows
     * Long.
     */
    fun DateFormatter(dateTime: String): String {
        val digits: String = dateTime.replace("\\D+".toRegex(), "")
        val date: Long = digits.toLong()
        if (date < 0) {
            return ""
        }
        val cal: Calendar =
            Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
        cal.timeInMillis = date
        val datetime: Date = cal.time
        val year = cal.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, hence the +1.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return day.toString() + "/" + month + "/" + year
    }

    /**
     * Same parsing as DateFormatter, giving year-month-day without padding, e.g. month 3, day 7
     * gives "…-3-7".
     */
    fun formatDateYearMonthDay(dateTime: String): String {
        val digits: String = dateTime.replace("\\D+".toRegex(), "")
        val date = digits.toLong()
        if (date < 0) {
            return ""
        }
        val cal: Calendar =
            Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())
        cal.timeInMillis = date
        val datetime: Date = cal.time
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return "$year-$month-$day"
    }

    /**
     * Only the protocol, authority and path are copied into the Uri, so any query or fragment is
     * dropped. A malformed string is printed, and then theUrl!! throws NullPointerException.
     */
    fun getUriFromUrl(thisUrl: String): Uri {
        var theUrl: URL? = null
        try {
            theUrl = URL(thisUrl)
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        val builder = Uri.Builder()
        builder.scheme(theUrl!!.protocol).authority(theUrl.authority).appendPath(theUrl.path)
        return builder.build()
    }

    /**
     * Returns only the day of the month (1–31) of the parsed timestamp, in the default zone.
     */
    fun DateHeader(dateTime: String): Long {
        val digits: String = dateTime.replace("\\D+".toRegex(), "")
        val date = digits.toLong()
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = date
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return day.toLong()
    }

    /**
     * Formats the current time as "MMM d, yyyy hh:mm am/pm", with the month abbreviation taken
     * from the default locale.
     */
    fun GetDateTime(): String {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month: Int = cal.get(Calendar.MONTH)
        val day = cal[Calendar.DAY_OF_MONTH]
        val month_date: SimpleDateFormat = SimpleDateFormat("MMM")
        val month_name: String = month_date.format(cal.time)
        val cal1: Calendar = Calendar.getInstance()
        val time = DateFormat.format("hh:mm aaa", cal1.time) as String
        return "$month_name $day, $year $time"
    }

    fun Get24FormatTime(time: String): String {
        val digits: String = time.replace("\\D+".toRegex(), "")
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = digits.toLong()
        // The "HH" pattern gives a 24-hour clock.
        return DateFormat.format("HH:mm", cal.time) as String
    }

    /**
     * Same output shape as GetDateTime, but for the given timestamp after DateMilli strips its
     * non-digits.
     */
    fun GetDateTimeComment(milli: String): String {
        val cal: Calendar = Calendar.getInstance()
        cal.timeInMillis = DateMilli(milli).toLong()
        val year = cal[Calendar.YEAR]
        val day = cal[Calendar.DAY_OF_MONTH]
        val month_date = SimpleDateFormat("MMM")
        val month_name: String = month_date.format(cal.time)
        val time = DateFormat.format("hh:mm aaa", cal.time) as String
        return "$month_name $day, $year $time"
    }


    fun DateMilli(dateTime: String): String {
        return dateTime.replace("\\D+".toRegex(), "")
    }

    /**
     * The count is read once, then popBackStackImmediate pops one entry synchronously per
     * iteration. Unlike clearBackStack, the stack is empty when this returns.
     */
    fun ClearAllFragments() {
        val backStackCount = activity!!.supportFragmentManager.backStackEntryCount
        for (i in 0 until backStackCount) {
            activity!!.supportFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Queries through BaseActivity.activity's managedQuery and returns the first row's DATA value.
     * It does not check for an empty result.
     */
    fun getPath(uri: Uri): String {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor = BaseActivity.activity.managedQuery(uri, projection, null, null, null)
        val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor.moveToFirst()
        return cursor.getString(column_index)
    }

    /**
     * A 500 m radius gives scale 1 and zoom 16, and each doubling of the radius lowers the zoom by
     * one: 1000 m gives 15, 250 m gives 17. toInt truncates, so 700 m gives scale 1.4 and 16 −
     * 0.485 = 15.51, which becomes 15. A null circle gives 0.
     */
    fun getZoomLevel(circle: Circle?): Float {
        var zoomLevel: Int
        if (circle != null) {
            val radius = circle.radius
            val scale = radius / 500
            zoomLevel = (16 - Math.log(scale) / Math.log(2.0)).toInt()
        } else {
            zoomLevel = 0
        }
        return zoomLevel.toFloat()
    }

    /**
     * Cancels all of this app's notifications and opens Splash. It then clears both login flags in
     * ZalreVia.db and finishes BaseActivity.activity.
     */
    fun onTokenExpireLogOut() {
        notificationManager = BaseActivity.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager!!.cancelAll()

        val intent = Intent(BaseActivity.activity, Splash::class.java)
        BaseActivity.activity.startActivity(intent)
        ZalreVia.db.putBoolean("IS_LOGIN", false)
        ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
        BaseActivity.activity.finish()
    }
}
