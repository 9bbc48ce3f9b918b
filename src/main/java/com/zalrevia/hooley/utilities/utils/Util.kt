/*
 * Shared helpers called from many screens: text checks, phone number normalisation, date
 * arithmetic, QR drawing, asset loading and grid layouts. The methods are independent. They keep
 * no state, apart from convertToE164 reading the stored country code.
 */
package com.zalrevia.hooley.utilities.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.util.Patterns
import android.widget.Toast
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.custommodel.GalleryItem
import com.zalrevia.hooley.utilities.extentions.getMonthName
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object Util {

    fun showToastMessage(context: Context, message: String?) {
        // A null message shows an empty toast rather than failing.
        Toast.makeText(context, message ?: "", Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard(activity: Activity) {
        activity.hideKeyboard()
    }

    /**
     * True for null, empty or blank text.
     */
    fun isContentNull(content: String?): Boolean {
        return content == null || content.trim().isEmpty()
    }

    fun isEmailValid(email: String): Boolean {
        // Empty text fails before the pattern is tried.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * True when the text holds at least one ASCII letter.
     */
    fun checkIfName(name: String): Boolean {
        return Pattern.compile(".*[a-zA-Z]+.*").matcher(name).matches()
    }

    /**
     * Month 1 to 12 as its short name ("Jan" .. "Dec").
     */
    fun getMonthNameByValue(month: Int): String {
        // Passes the number on as text, e.g. 3 as "3", to the getMonthName extension.
        return getMonthName(month.toString())
    }

    /**
     * Caps the font scale at 1.0 so that large system fonts do not break the layouts.
     */
    fun adjustFontScale(configuration: Configuration, context: Context) {
        if (configuration.fontScale > 1.0f) {
            configuration.fontScale = 1.0f
            val metrics = context.resources.displayMetrics
            // Recomputing scaledDensity makes sp sizes follow the capped scale. For example,
            // density 2.0 with the scale capped to 1.0 gives 2.0.
            metrics.scaledDensity = configuration.fontScale * metrics.density
            context.resources.updateConfiguration(configuration, metrics)
        }
    }

    /**
     * Whole days from today to the given "M/d/yyyy" date: 0 for today, negative for a past date.
     * Throws ParseException for text in another form.
     */
    fun compareBirthDate(date: String): Int {
        val format = SimpleDateFormat("M/d/yyyy", Locale.US)
        // Strict parsing rejects values such as month 13 instead of rolling them over.
        format.isLenient = false
        val birthDate = format.parse(date)!!
        val today = Calendar.getInstance()
        // Today is taken at midnight, so the time of day doesn't move the result. A date one day
        // ahead is 86,400,000 ms away and gives 1.
        today.set(Calendar.HOUR_OF_DAY, 0)
        today.set(Calendar.MINUTE, 0)
        today.set(Calendar.SECOND, 0)
        today.set(Calendar.MILLISECOND, 0)
        // toDays drops any part of a day, rounding toward zero.
        return TimeUnit.MILLISECONDS.toDays(birthDate.time - today.timeInMillis).toInt()
    }

    /**
     * A phone number in E.164 form: "+" and digits only. A number without a leading "+" or "00"
     * gets the country code that Splash stores ("current_cc"), its leading zeros dropped.
     */
    fun convertToE164(number: String): String {
        val trimmed = number.trim()
        // Keeps digits only, so spaces, dashes and brackets vanish.
        val digits = trimmed.filter { it.isDigit() }
        return when {
            // "+1 (555) 123" gives "+1555123".
            trimmed.startsWith("+") -> "+$digits"
            // "0044 20" has the digits "004420" and gives "+4420".
            digits.startsWith("00") -> "+" + digits.substring(2)
            else -> "+" + ZalreVia.db.getString("current_cc").filter { it.isDigit() } + digits.trimStart('0')
        }
    }

    /**
     * The text (a ticket's qrCode, as the door scan reads it) drawn as a QR code. Null when the
     * text is empty.
     */
    fun createImageFromString(context: Context, imageString: String): Bitmap? {
        return try {
            val matrix = QRCodeWriter().encode(imageString, BarcodeFormat.QR_CODE, 300, 300)
            // Index it maps to column it % width and row it / width, the row-major order
            // createBitmap expects.
            val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE }
            Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * True when no process of this app runs in the foreground.
     */
    fun isAppIsInBackground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // No process list counts as being in the background.
        val processes = activityManager.runningAppProcesses ?: return true
        for (process in processes) {
            // Only the foreground importance counts; visible but covered processes do not.
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                process.pkgList.contains(context.packageName)) {
                return false
            }
        }
        return true
    }

    /**
     * The bundled state and city list (assets/state_city.json), or null if it can't be read.
     */
    fun loadJSONFromAsset(activity: Activity): String? {
        return try {
            // use closes the asset stream even when reading fails.
            activity.assets.open("state_city.json").use { String(it.readBytes(), Charset.forName("UTF-8")) }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Grid items for the asymmetric media grids: every sixth item, starting with the first, spans
     * two columns and two rows, the others one cell.
     */
    fun moarItems(qty: Int): List<GalleryItem> {
        val items = ArrayList<GalleryItem>()
        for (i in 0 until qty) {
            // For example, qty 7 makes items 0 and 6 large; qty 0 gives an empty list.
            val span = if (i % 6 == 0) 2 else 1
            items.add(GalleryItem(span, span, i))
        }
        return items
    }
}
