/*
 * Top-level extension functions and helpers shared by the app's screens: toasts and custom
 * dialogs, camera and gallery launching with result handling, bitmap downsampling, rotation and
 * recompression, formatting of numbers, dates and sizes, sharing, and device details. Three
 * top-level variables hold state across calls: dialog for showDialog and removeDialog, loader for
 * the loader functions and setProgress, and fileUri, which the capture starters set and
 * processCapturedPhoto later reads. compressFile runs handleSamplingAndRotationBitmap, then
 * compressBitmap, then writes a JPEG to the cache directory. Most dialogs build a title-less
 * themed Dialog with a transparent background, wire listeners that dismiss before calling back,
 * and show it.
 */
package com.zalrevia.hooley.utilities.extentions

import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.URLSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.responsemodel.NearByEventListFeedModel
import com.zalrevia.hooley.databinding.DialogAlreadyExistsBinding
import com.zalrevia.hooley.databinding.DialogConfirmationBinding
import com.zalrevia.hooley.databinding.DialogEventAnnouncementBinding
import com.zalrevia.hooley.databinding.DialogRefundBinding
import com.zalrevia.hooley.databinding.DialogViewEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.broadcastreciever.ApplicationSelectorReceiver
import com.zalrevia.hooley.utilities.helper.URLSpanNoUnderline
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.interfaces.ICallBackUriMultiple
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.RealPathUtil
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.squareup.picasso.Picasso
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.RoundingMode
import java.net.Inet4Address
import java.net.NetworkInterface
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Short-duration toast usable from any Context; the gallery pickers, openApp and the bitmap
 * decoder below also use it to report failures.
 */
fun Context.showToastMessage(message: CharSequence) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()


/**
 * One progress dialog shared by showDialog and removeDialog. Being top-level, it outlives any
 * single screen, and each showDialog call replaces it with a new instance.
 */
var dialog: Dialog? = null

fun Context.showDialog() {
    // A still-showing earlier dialog is dismissed first, so repeated calls never stack two
    // spinners; the new one is indeterminate with an empty title.
    dialog?.apply {
        if (isShowing)
            dismiss()
    }
    dialog = ProgressDialog.show(this, "", "Loading. Please wait...", true)
}

/**
 * Chooses the loader by substring: a URL containing ".gif" anywhere, even inside a query string,
 * goes to Glide's GIF path, and every other URL goes to Picasso through loadImage.
 */
fun Context.loadImgGif(url: String, imgView: ImageView) {
    if (url.contains(".gif"))
        imgView.loadGif(url)
    else
        imgView.loadImage(url)
}

fun Context.removeDialog() {
    // Only dismisses; the reference is kept, so a later showDialog finds it not showing and simply
    // replaces it.
    dialog?.dismiss()
}


fun Context.dpToPx(dp: Int): Int {
    // Density scaling rounded to the nearest pixel, e.g. 16 dp at density 2.625 gives 42.0, so 42
    // px.
    return (dp * resources.displayMetrics.density).roundToInt()
}

fun Context.openMap(latitude: Double, longitude: Double) {
    // Builds a directions URL from the stored current position (keys current_lat and current_lang)
    // to the given point and lets the system pick the app that handles ACTION_VIEW.
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("http://maps.google.com/maps?saddr=${ZalreVia.db.getDouble("current_lat")},${ZalreVia.db.getDouble(
                                                                                                                "current_lang")}&daddr=$latitude,$longitude")
        )
    )
}

/**
 * Blocking notice: the dialog is not cancelable and its button only calls listener.onClickYes,
 * never dismiss, so the dialog stays up while the listener acts.
 */
fun Context.showUpdateDialog(listener: onClickDialog) {
    val showSuccessDialog = Dialog(this, R.style.Theme_Dialog)
    showSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    showSuccessDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    showSuccessDialog.setContentView(R.layout.dialoge_success)
    val tvOkay = showSuccessDialog.findViewById<TextView>(R.id.tvOkay)
    val tvContent = showSuccessDialog.findViewById<TextView>(R.id.tvContent)
    tvContent.text = "Your app is outdated, Kindly update your app"
    tvOkay.text = "Update Now"
    tvOkay.setOnClickListener { listener.onClickYes() }
    showSuccessDialog.setCancelable(false)
    showSuccessDialog.show()
}

/**
 * Shared capture target. startCamera, startVideoCamera and startVideoCameraWithLimit set it to the
 * MediaStore row the camera app writes into; processCapturedPhoto reads it after the result comes
 * back; processGalleryPhoto also overwrites it, so a gallery pick between starting a capture and
 * processing it changes what processCapturedPhoto queries.
 */
var fileUri: Uri? = null
fun Activity.processGalleryPhoto(data: Intent, callback: ICallBackUri) {
    val mDestinationFilePath: String = RealPathUtil.getRealPath(this, data.data)
    var uri: Uri
    try {
        uri = Uri.fromFile(File(mDestinationFilePath))
    } catch (e: Exception) {
        // If a file URI can't be built from the path, the path string itself is parsed as a URI.
        uri = Uri.parse(mDestinationFilePath)
    }
    fileUri = uri
    callback.imageUri(uri)
}


/**
 * Does not use fileUri: the video just recorded is taken to be the most recently added one in
 * external MediaStore, found by sorting on DATE_ADDED descending and reading the first row's DATA
 * path.
 */
fun Activity.processCapturedVideo(callback: ICallBackUri) {
    try {
        var selectedImagePath: String
        var selectedImageUri: Uri
        val projection = arrayOf(
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DATE_ADDED
        )
        val cursor: Cursor = this@processCapturedVideo.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            projection, null, null,
            MediaStore.Video.Media.DATE_ADDED + " DESC"
        )!!
        val column_index_data: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
        // With no videos, moveToFirst returns false and the next getString throws
        // CursorIndexOutOfBoundsException, caught below, so the callback is not called.
        cursor.moveToFirst()
        selectedImagePath = cursor.getString(column_index_data)
        selectedImageUri =
            Uri.fromFile(File(selectedImagePath))
        cursor.close()
        callback.imageUri(selectedImageUri)
    } catch (e: CursorIndexOutOfBoundsException) {
        e.printStackTrace()
    }

}

/**
 * Resolves the photo written through fileUri to a file path. If that row yields no data, the catch
 * block falls back to the newest image in external MediaStore, like processCapturedVideo does for
 * videos.
 */
fun Activity.processCapturedPhoto(callback: ICallBackUri) {
    try {
        var selectedImagePath: String
        var selectedImageUri: Uri
        val cr: ContentResolver = contentResolver
        val myUri =
            Uri.parse(fileUri.toString())
        // One-column projection of DATA; the Video constant names the same MediaColumns DATA
        // column that image rows carry.
        val imageColumns = arrayOfNulls<String>(1)
        for (i in 0..0) {
            imageColumns[i] = MediaStore.Video.Media.DATA
        }
        // Queries the row that startCamera inserted; a null cursor ends the method without calling
        // back.
        val cur: Cursor? = cr.query(myUri, imageColumns, null, null, null)
        if (cur != null) {
            cur.moveToFirst()
            selectedImagePath = cur.getString(0)
            cur.close()
            selectedImageUri =
                Uri.fromFile(File(selectedImagePath))
            callback.imageUri(selectedImageUri)
        }
    } catch (e: CursorIndexOutOfBoundsException) {
        // Reached when the fileUri row has no readable first row; the newest image by DATE_ADDED
        // stands in for the captured one.
        e.printStackTrace()
        var selectedImageUri: Uri
        var selectedImagePath: String
        val projection = arrayOf(
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DATE_ADDED
        )
        val cursor: Cursor? =
            this.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )
        if (cursor != null) {
            // Images and Video DATA constants name the same column, so this index is valid on the
            // image cursor.
            val column_index_data: Int = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            cursor.moveToFirst()
            selectedImagePath = cursor.getString(column_index_data)
            selectedImageUri =
                Uri.fromFile(File(selectedImagePath))
            cursor.close()
            callback.imageUri(selectedImageUri)
        }
    }
}

/**
 * Clear the focus of all the editTexts
 */
fun View.clearAllFocus() {
    // The receiver must be a ViewGroup or the cast throws. Nested groups are searched recursively
    // and every EditText found loses focus; other leaf views are left as they are.
    val group = this as ViewGroup
    for (index in 0 until group.childCount) {
        group.getChildAt(index).run {
            if (this is ViewGroup) {
                clearAllFocus()
            } else if (this is EditText) {
                clearFocus()
            }
        }
    }
}

/**
 * Hide Toolbar from specified activity
 */
fun AppCompatActivity.hideToolbar() {
    supportActionBar?.hide()
}

/**
 * Show Toolbar on specific activity
 */
fun AppCompatActivity.showToolbar() {
    supportActionBar?.show()
}

fun AppCompatActivity.checkIfName(name: String): Boolean {
    // True when the text holds at least one ASCII letter anywhere: "a1" matches, "123" or "" do
    // not, and letters outside a-z and A-Z don't count.
    return java.util.regex.Pattern.compile(".*[a-zA-Z]+.*").matcher(name).matches()
}

fun Activity.startCamera(
    requestCode: Int
) {
    // Inserting an empty MediaStore row first gives a content URI the camera app can write the
    // full-size photo into; the mime type is the only value set.
    val values =
        ContentValues(1)
    values.put(
        MediaStore.Images.Media.MIME_TYPE,
        "image/jpg"
    )
    fileUri = contentResolver.insert(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        values
    )
    val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    // fileUri is already assigned before this check, so it holds the new row even when no camera
    // app resolves the intent.
    if (takePictureIntent.resolveActivity(packageManager) != null) {
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        // Read and write grants let the camera app open the EXTRA_OUTPUT URI owned by this app.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(takePictureIntent, requestCode)
    }
}

/**
 * One-button dialog that closes itself on OK; nothing is reported back to the caller.
 */
fun Context.showSuccessDialog(description: String) {
    val showSuccessDialog = Dialog(this, R.style.Theme_Dialog)
    showSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    showSuccessDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    showSuccessDialog.setContentView(R.layout.dialoge_success)
    val tvOkay = showSuccessDialog.findViewById<TextView>(R.id.tvOkay)
    val tvContent = showSuccessDialog.findViewById<TextView>(R.id.tvContent)
    // Only descriptions containing "Phone" are parsed as HTML, so markup in any other text is
    // shown literally.
    if (description.contains("Phone"))
        tvContent.text = Html.fromHtml(description)
    else
        tvContent.text = description
    tvOkay.setOnClickListener {
        showSuccessDialog.dismiss()
    }
    showSuccessDialog.show()
}

/**
 * Same layout and HTML rule as showSuccessDialog, but OK dismisses and then calls
 * listener.onClickYes.
 */
fun Context.showQRDialog(description: String, listener: onClickDialog) {
    val showSuccessDialog = Dialog(this, R.style.Theme_Dialog)
    showSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    showSuccessDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    showSuccessDialog.setContentView(R.layout.dialoge_success)
    val tvOkay = showSuccessDialog.findViewById<TextView>(R.id.tvOkay)
    val tvContent = showSuccessDialog.findViewById<TextView>(R.id.tvContent)
    if (description.contains("Phone"))
        tvContent.text = Html.fromHtml(description)
    else
        tvContent.text = description
    tvOkay.setOnClickListener {
        showSuccessDialog.dismiss()
        listener.onClickYes()
    }
    // Closing it with back or a tap outside also calls back, as the scanners re-arm there.
    showSuccessDialog.setOnCancelListener { listener.onClickYes() }
    showSuccessDialog.show()
}

/**
 * Same flow as showSuccessDialog with the dialog_info layout; nothing is reported back.
 */
fun Context.showInfoDialog(description: String) {
    val showSuccessDialog = Dialog(this, R.style.Theme_Dialog)
    showSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    showSuccessDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    showSuccessDialog.setContentView(R.layout.dialog_info)
    val tvOkay = showSuccessDialog.findViewById<TextView>(R.id.tvOkay)
    val tvContent = showSuccessDialog.findViewById<TextView>(R.id.tvContent)
    if (description.contains("Phone"))
        tvContent.text = Html.fromHtml(description)
    else
        tvContent.text = description
    tvOkay.setOnClickListener {
        showSuccessDialog.dismiss()
    }
    showSuccessDialog.show()
}

/**
 * Video counterpart of startCamera: a MediaStore video row is inserted and passed as EXTRA_OUTPUT.
 * The MIME_TYPE key taken from Images names the shared MediaColumns column, so it applies to the
 * video row too.
 */
fun Activity.startVideoCamera(requestCodeVideoCamera: Int) {
    val values =
        ContentValues(1)
    values.put(
        MediaStore.Images.Media.MIME_TYPE,
        "video/mp4"
    )
    fileUri = contentResolver.insert(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
    )
    val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    if (cameraIntent.resolveActivity(packageManager) != null) {
        // EXTRA_VIDEO_QUALITY 0 asks the camera app for its low-quality setting.
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(cameraIntent, requestCodeVideoCamera)
    }
}

/**
 * Same as startVideoCamera plus a recording cap; limit is passed as EXTRA_DURATION_LIMIT, which
 * MediaStore defines in seconds.
 */
fun Activity.startVideoCameraWithLimit(requestCode: Int, limit: Int) {
    val values =
        ContentValues(1)
    values.put(
        MediaStore.Images.Media.MIME_TYPE,
        "video/mp4"
    )
    fileUri = contentResolver.insert(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        values
    )
    val cameraIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    if (cameraIntent.resolveActivity(packageManager) != null) {
        cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 0)
        cameraIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, limit)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
        cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(cameraIntent, requestCode)
    }
}

/**
 * Produces a smaller JPEG copy of an image: decode with sampling and EXIF rotation, cap the longer
 * side at 1024 px, and write it to the cache directory. The decoder returns null when it can't
 * read the image, and the !! then throws.
 */
fun Context.compressFile(fileUri: Uri): Uri {
    var selectedImage = this.handleSamplingAndRotationBitmap(fileUri)
    selectedImage = this.compressBitmap(selectedImage!!)

    val filesDir = this.cacheDir
    // The cache file takes the last path segment of the source URI, so two sources with the same
    // name write to the same cache file.
    val imageFile = File(filesDir, getFileName(fileUri.path!!));
    try {
        imageFile.createNewFile()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    // Scaling to the bitmap's own width and height yields a same-size copy before encoding.
    val scaledBitmap: Bitmap = Bitmap.createScaledBitmap(
        selectedImage,
        selectedImage.width,
        selectedImage.height,
        true
    )
    val bos =
        ByteArrayOutputStream()
    // Quality 100 keeps JPEG loss low; the size saving comes from the 1024 px cap, not from this
    // setting.
    scaledBitmap.compress(
        Bitmap.CompressFormat.JPEG,
        100,
        bos
    )
    val bitmapdata = bos.toByteArray()
    var fos: FileOutputStream? = null
    try {
        // FileOutputStream truncates an existing cache file of that name before writing. An
        // IOException is only printed, and the file URI is still returned.
        fos =
            FileOutputStream(imageFile);
        fos.write(bitmapdata)
        fos.flush()
        fos.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return Uri.fromFile(imageFile)
}

/**
 * Opens a picker for videos; when no app can handle ACTION_PICK here, a toast is shown and nothing
 * starts.
 */
fun Activity.showGalleryVideo(requestCode: Int) {
    val intent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    )
    intent.type = "video/*"
    if (intent.resolveActivity(packageManager) == null) {
        this.showToastMessage("This Application do not have Gallery Application")
        return
    }
    startActivityForResult(intent, requestCode)
}

fun Activity.getUriFrombitmap(inImage: Bitmap): Uri {
    val bytes =
        ByteArrayOutputStream()
    // The stream filled here is not read afterwards; MediaStore.insertImage below does its own
    // encoding of inImage.
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
    // Saves the bitmap as a new gallery image titled "Title" and returns the string form of the
    // new content URI, which is then parsed.
    val path: String =
        MediaStore.Images.Media.insertImage(contentResolver, inImage, "Title", null)
    return Uri.parse(path)
}

/**
 * Reads the DATA column of the first row for the given URI. A null URI or a null cursor throws
 * through the !! operators; the contentResolver parameter is used instead of the receiver's own.
 */
fun Activity.getFilePathFromContentUri(selectedVideoUri: Uri?, contentResolver: ContentResolver): String {
    val filePath: String
    val filePathColumn = arrayOf(MediaStore.Video.Media.DATA)
    val cursor = contentResolver.query(selectedVideoUri!!, filePathColumn, null, null, null)!!
    cursor.moveToFirst()
    val columnIndex = cursor.getColumnIndex(filePathColumn[0])
    filePath = cursor.getString(columnIndex)
    cursor.close()
    return filePath
}

@Throws(IOException::class)
fun Context.handleSamplingAndRotationBitmap(selectedImage: Uri): Bitmap? {
    val MAX_HEIGHT = 1024
    val MAX_WIDTH = 1024

    // First decode with inJustDecodeBounds=true to check dimensions
    val options =
        BitmapFactory.Options()
    // The bounds-only pass fills outWidth and outHeight without allocating pixels, which
    // calculateInSampleSize needs before the real decode.
    options.inJustDecodeBounds = true
    var imageStream: InputStream? =
        contentResolver.openInputStream(selectedImage)
    BitmapFactory.decodeStream(imageStream, null, options)
    imageStream!!.close()

    // Calculate inSampleSize
    options.inSampleSize = calculateInSampleSize(options, MAX_WIDTH, MAX_HEIGHT)

    // Decode bitmap with inSampleSize set
    options.inJustDecodeBounds = false
    // The first stream was consumed and closed by the bounds pass, so a fresh one is opened for
    // the full decode.
    imageStream =
        contentResolver.openInputStream(selectedImage)
    var img: Bitmap? =
        BitmapFactory.decodeStream(imageStream, null, options)
    if (img != null) {

        // rotateImageIfRequired may return a new bitmap and recycle this one, so img is reassigned
        // to the result.
        img = rotateImageIfRequired(img, selectedImage)
    } else {
        BaseActivity.activity.showToastMessage("Image not available")
        return null
    }
    return img
}

@Throws(IOException::class)
private fun rotateImageIfRequired(img: Bitmap, selectedImage: Uri): Bitmap {
    // Orientation is read from the file at the URI's path; a missing tag counts as
    // ORIENTATION_NORMAL, which leaves the bitmap as is.
    val orientation: Int = ExifInterface(selectedImage.path).getAttributeInt(
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.ORIENTATION_NORMAL
    )
    // Only plain 90, 180 and 270 degree orientations are rotated; mirrored and other EXIF
    // orientations fall to the else branch unchanged.
    return when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(img, 90)
        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(img, 180)
        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(img, 270)
        else -> img
    }
}

/**
 * Image picker on external MediaStore; a toast replaces the launch when no app handles it.
 */
fun Activity.showGalleryImage(requestCode: Int) {
    val intent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )
    intent.type = "image/*"
    if (intent.resolveActivity(packageManager) == null) {
        this.showToastMessage("This Application do not have Gallery Application")
        return
    }
    startActivityForResult(intent, requestCode)
}

fun Activity.showCameraGalleryImage(requestCode: Int) {
    val intent =
        Intent()
    intent.setDataAndType(
        Uri.parse(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
                .toString()
        ), "image/*"
    )
    intent.action = Intent.ACTION_PICK
    if (intent.resolveActivity(packageManager) == null) {
        this.showToastMessage("This Application do not have Gallery Application")
        return
    }
    startActivityForResult(Intent.createChooser(intent, "Camera"), requestCode)
}

/**
 * Same intent and no-app check as showGalleryImage.
 */
fun Activity.showGallery(requestCode: Int) {
    val intent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    )
    intent.type = "image/*"
    if (intent.resolveActivity(packageManager) == null) {
        this.showToastMessage("This Application do not have Gallery Application")
        return
    }
    startActivityForResult(intent, requestCode)
}

/**
 * Audio picker wrapped in a chooser titled "Gallery"; unlike the image and video pickers it has no
 * no-app check before launching.
 */
fun Activity.showMusicFiles(requestCode: Int) {
    val intent = Intent(
        Intent.ACTION_PICK,
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    )
    startActivityForResult(
        Intent.createChooser(
            intent,
            "Gallery"
        ), requestCode
    )
}

/**
 * Hides the soft keyboard using the window token of whichever view has focus.
 */
fun Activity.hideKeyboard() {
    val imm =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view: View? =
        this.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view =
            View(this)
    }
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Uses this view's window token, so the view must be attached to a window for the call to reach
 * the keyboard.
 */
fun View.hideKeyboard() {
    val imm =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Expects the picked file paths as a String array extra named "images"; a missing extra gives an
 * empty list, and the callback is still called.
 */
fun Activity.processGalleryMultiplePhotoGligar(data: Intent, callback: ICallBackUriMultiple) {
    val paths = data.extras?.getStringArray("images")
    val fileUri = ArrayList<Uri>()
    paths?.forEach { path ->
        Uri.fromFile(File(path)).let { fileUri.add(it) }
    }
    callback.imageUri(fileUri)
}

/**
 * toggleSoftInput flips the keyboard state, so calling it while the keyboard is already up hides
 * it; the receiver view is only used to reach the system service.
 */
fun View.showKeyboard() {
    val imm =
        context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(
        InputMethodManager.SHOW_FORCED,
        0
    )
}


/**
 * Calculate an inSampleSize for use in a [BitmapFactory.Options] object when decoding bitmaps using
 * the decode* methods from [BitmapFactory]. This implementation calculates the closest
 * inSampleSize that will result in the final decoded bitmap having a width and height equal to or
 * larger than the requested width and height. This implementation does not ensure a power of 2 is
 * returned for inSampleSize which can be faster when decoding but results in a larger bitmap which
 * isn't as useful for caching purposes.
 *
 * @param options   An options object with out* params already populated (run through a decode*
 * method with inJustDecodeBounds==true
 * @param reqWidth  The requested width of the resulting bitmap
 * @param reqHeight The requested height of the resulting bitmap
 * @return The value to be used for inSampleSize
 */
private fun calculateInSampleSize(
    options: BitmapFactory.Options, reqWidth: Int,
    reqHeight: Int
): Int {
    // Raw height and width of image
    val height =
        options.outHeight
    val width =
        options.outWidth
    // 1 means full-size decode and is kept whenever both sides already fit within the request.
    var inSampleSize = 1
    // Example with 4000x3000 and a 1024 request: heightRatio is round(2.93) = 3, widthRatio is
    // round(3.91) = 4, the smaller gives 3, and 12,000,000 / 9 = 1,333,333 is under the 2,097,152
    // cap, so 3 is returned.
    if (height > reqHeight || width > reqWidth) {
        // Calculate ratios of height and width to requested height and width
        val heightRatio =
            Math.round(height.toFloat() / reqHeight.toFloat())
        val widthRatio =
            Math.round(width.toFloat() / reqWidth.toFloat())
        // Choose the smallest ratio as inSampleSize value, this will guarantee a final image
// with both dimensions larger than or equal to the requested height and width.
        inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        // This offers some additional logic in case the image has a strange
// aspect ratio. For example, a panorama may have a much larger
// width than height. In these cases the total pixels might still
// end up being too large to fit into memory. So we should be more
// aggressive with sample down the image (=larger inSampleSize)
val totalPixels =
            (width * height).toFloat()
        // Anything more than 2x the requested pixels we'll sample down further
val totalReqPixelsCap =
            (reqWidth * reqHeight * 2).toFloat()
        // Example for a 8000x1000 panorama: the ratios are 1 and 8, so the loop starts at 1;
        // 8,000,000 pixels exceed the cap, so it steps to 2, where 8,000,000 / 4 = 2,000,000 fits,
        // and 2 is returned.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
    }
    return inSampleSize
}

/**
 * Rotates about the origin, and createBitmap shifts the result to fit, so a 90 or 270 degree turn
 * swaps width and height.
 */
private fun rotateImage(img: Bitmap, degree: Int): Bitmap {
    val matrix =
        Matrix()
    matrix.postRotate(degree.toFloat())
    val rotatedImg =
        Bitmap.createBitmap(
            img,
            0,
            0,
            img.width,
            img.height,
            matrix,
            true
        )
    // The input bitmap is recycled, so callers must use only the returned bitmap afterwards.
    img.recycle()
    return rotatedImg
}

/**
 * Prompt for guest users: both buttons open HooleyAuth with extra "Type" set to "Register" or
 * "Login" and finish the current activity; closing the dialog otherwise leaves the user where they
 * were.
 */
fun Activity.DialogGuestUser() {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    shareDialog.setContentView(R.layout.dialog_login)
    val btnSignUp = shareDialog.findViewById<TextView>(R.id.btnSignUp)
    val btnSignIn = shareDialog.findViewById<TextView>(R.id.btnSignIn)
    btnSignUp.setOnClickListener {
        shareDialog.dismiss()
        val intent = Intent(
            this@DialogGuestUser,
            HooleyAuth::class.java
        )
        intent.putExtra("Type", "Register")
        startActivity(intent)
        this@DialogGuestUser.finish()
    }
    btnSignIn.setOnClickListener {
        shareDialog.dismiss()
        val intent = Intent(
            this@DialogGuestUser,
            HooleyAuth::class.java
        )
        intent.putExtra("Type", "Login")
        startActivity(intent)
        this@DialogGuestUser.finish()
    }
    shareDialog.show()
}

/**
 * Fits the bitmap to 1024 px on its longer side, keeping aspect ratio; the input is not recycled.
 */
fun Context.compressBitmap(image: Bitmap): Bitmap {
    val POST_IMAGE_MAX_WIDTH = 1024f
    val POST_IMAGE_MAX_HEIGTH = 1024f
    var selectedImage: Bitmap = image
    if (image.width > image.height) { //horizontal image
        // Landscape is always rescaled to 1024 px wide, smaller images included: 3000x2000 gives
        // factor 0.3413 and height 682 after truncation, and 500x300 is enlarged to 1024x614.
        val mDiff = POST_IMAGE_MAX_WIDTH / image.width
        val height = (image.height * mDiff).toInt()
        selectedImage = Bitmap.createScaledBitmap(
            image, POST_IMAGE_MAX_WIDTH.toInt(),
            height, true
        )
    } else if (image.height > image.width) { //vertical image
        // Portrait mirrors the landscape case with height fixed at 1024: 2000x3000 becomes
        // 682x1024.
        val mDiff = POST_IMAGE_MAX_HEIGTH / image.height
        val width = (image.width * mDiff).toInt()
        selectedImage = Bitmap.createScaledBitmap(
            image, width,
            POST_IMAGE_MAX_HEIGTH.toInt(), true
        )
    } else {
        // A square image is scaled only when larger than 1024 px; smaller squares are returned
        // unchanged.
        if (image.width > POST_IMAGE_MAX_WIDTH) {
            selectedImage = Bitmap.createScaledBitmap(
                image,
                POST_IMAGE_MAX_WIDTH.toInt(),
                POST_IMAGE_MAX_WIDTH.toInt(),
                true
            )
        }
    }
    return selectedImage
}

fun Context.getRootParentFragment(fragment: Fragment): Fragment {
    // Climbs parentFragment links recursively and returns the topmost fragment, or the argument
    // itself when it has no parent.
    return fragment.parentFragment?.let { getRootParentFragment(it) } ?: fragment
}

fun Context.isEmailValid(email: String): Boolean {
    // Empty text fails before the platform EMAIL_ADDRESS pattern is tried, and the whole string
    // must match that pattern.
    return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Snapshots a view through its drawing cache, temporarily enabling caching and a transparent cache
 * background, then restores both settings.
 */
fun getBitmap(v: View): Bitmap? {
    v.clearFocus()
    v.isPressed = false
    val willNotCache: Boolean = v.willNotCacheDrawing()
    v.setWillNotCacheDrawing(false)

    // Reset the drawing cache background color to fully transparent
    // for the duration of this operation
    val color: Int = v.getDrawingCacheBackgroundColor()
    v.setDrawingCacheBackgroundColor(0)
    // A cache built with a non-transparent background is dropped so the rebuild uses the
    // transparent one.
    if (color != 0) {
        v.destroyDrawingCache()
    }
    v.setDrawingCacheEnabled(true)
    v.buildDrawingCache(true)
    val cacheBitmap: Bitmap? = v.getDrawingCache()
    // Copying the cache bitmap is required because destroyDrawingCache below frees the original.
    val bitmap: Bitmap = Bitmap.createBitmap(cacheBitmap)
    v.setDrawingCacheEnabled(false)
    v.destroyDrawingCache()
    v.setWillNotCacheDrawing(willNotCache)
    v.setDrawingCacheBackgroundColor(color)
    return bitmap
}

/**
 * Returns today shifted by days, negative values going back, in the "MMM dd, yyyy" form produced
 * by convertDate; month abbreviations follow the default locale.
 */
fun getComingDates(days: Int): String {//use number of Days as integers plz
    val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
    val cal = Calendar.getInstance()
    cal.add(Calendar.DAY_OF_YEAR, days)
    return convertDate(dateFormat.format(cal.time))
}

fun convertDate(date: String): String {
    // Splits a "dd-MMM-yyyy" string and reorders it as month, day, then year, giving "MMM dd,
    // yyyy". Input with fewer than three dash-separated parts throws.
    val mDateArray = date.split("-")
    var year: String? = null
    year = mDateArray[2]
    return mDateArray[1] + " " + mDateArray[0] + ", " + year

}

@Throws(IOException::class)
fun Context.getDuration(uri: Uri): Long {
    val mmr =
        android.media.MediaMetadataRetriever()
    mmr.setDataSource(this, uri)
    val durationStr =
        mmr.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION)
    val millSecond =
        durationStr.toLong()
    mmr.release()
    return millSecond
}

fun getTimeForSong(timeMs: Long): String {
    // Example: 125000 ms gives 125 total seconds, so 5 seconds and 2 minutes, formatted as "2:05".
    val totalSeconds = timeMs / 1000
    val seconds = totalSeconds % 60
    val minutes =
        timeMs / (1000 * 60) % 60
    val hours =
        timeMs / (1000 * 60 * 60) % 24
    return String.format("%d:%02d", minutes, seconds)
}

/**
 * Used to remove trailing white lines
 */
fun noTrailingwhiteLines(text: CharSequence): CharSequence {
    // The parameter is copied into a local var so the loops can shorten it.
    var text = text
    // Strips every trailing newline first: "abc\n\n" becomes "abc".
    while (text.isNotEmpty() && text[text.length - 1] == '\n') {
        text = text.subSequence(0, text.length - 1)
    }
    // Then drops a newline followed by one final whitespace character: "abc\n " becomes "abc".
    while (text.length >= 2 && text[text.length - 2] == '\n' && text[text.length - 1].isWhitespace()) {
        text = text.subSequence(0, text.length - 2)
    }
    return text
}

fun getFileName(wholePath: String): String {
    // Takes everything after the last '/': "/a/b/c.jpg" gives "c.jpg", and a string without '/' is
    // returned whole because lastIndexOf gives -1.
    return wholePath.substring(wholePath.lastIndexOf('/') + 1, wholePath.length)
}

fun getPrivateStorageDir(
    context: Context,
    folderName: String
): File {
    // Folder inside app-private filesDir; mkdir creates only this last level and its result is not
    // checked, so the returned File may not exist.
    val file = File(context.filesDir, folderName)
    if (!file.exists()) {
        file.mkdir()
    }
    return file
}

fun isFileExist(path: String): Boolean {
    return File(path).exists()
}

fun fadOutHideView(view: View) {
    // One-second fade from opaque to transparent; at the end the view becomes INVISIBLE, so it
    // still takes its layout space.
    val fadeOut = AlphaAnimation(1f, 0f)
    fadeOut.setInterpolator(
        AccelerateInterpolator()
    )
    fadeOut.setDuration(1000)
    fadeOut.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            view.visibility = View.INVISIBLE
        }

        override fun onAnimationRepeat(animation: Animation) {}
        override fun onAnimationStart(animation: Animation) {}
    })
    view.startAnimation(fadeOut)
}

fun getColorWithAlpha(color: Int, ratio: Float): Int {
    // Scales only the alpha channel and keeps RGB: alpha 255 with ratio 0.5 gives round(127.5) =
    // 128.
    val alpha = Math.round(Color.alpha(color) * ratio)
    val r = Color.red(color)
    val g = Color.green(color)
    val b = Color.blue(color)
    return Color.argb(alpha, r, g, b)
}

/**
 * Two-button prompt: the Yes button dismisses and calls listener.onClickYes; the cancel button,
 * labelled with dismiss, only closes the dialog.
 */
fun Context.YesNoDialog(description: String, dismiss: String?, listener: onClickDialog) {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    shareDialog.setContentView(R.layout.dialog_discard_confirmation)
    val tvYes = shareDialog.findViewById<TextView>(R.id.tvYes)
    val tvCancel = shareDialog.findViewById<TextView>(R.id.tvCancel)
    val tvDescription = shareDialog.findViewById<TextView>(R.id.tvDescription)
    tvDescription.text = description
    tvCancel.text = dismiss
    tvCancel.setOnClickListener { shareDialog.dismiss() }
    tvYes.setOnClickListener {
        shareDialog.dismiss()
        listener.onClickYes()
    }
    shareDialog.show()
}

/**
 * Fee breakdown where fees are added on top: price and revenue rows both show ticketText as given,
 * fee rows are rounded down to cents by roundOffDecimal, and the total row shows ticketRevenue.
 */
fun Context.showTicketBreakdownDialog(
    type: String,
    ticketText: String,
    ticketPrice: Double,
    serviceFee: Double,
    processingFee: Double,
    ticketRevenue: Double
) {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    shareDialog.setContentView(R.layout.dialog_ticket_breakdown)
    val tvType = shareDialog.findViewById<TextView>(R.id.tvType)
    val tvTicketPrice = shareDialog.findViewById<TextView>(R.id.tvTicketPrice)
    val tvServiceFee = shareDialog.findViewById<TextView>(R.id.tvServiceFee)
    val tvProcessingFee = shareDialog.findViewById<TextView>(R.id.tvProcessingFee)
    val tvTotal = shareDialog.findViewById<TextView>(R.id.tvTotal)
    val tvTicketRevenue = shareDialog.findViewById<TextView>(R.id.tvTicketRevenue)
    val ivCancel = shareDialog.findViewById<ImageView>(R.id.ivCancel)
    tvType.text = type
    tvTicketPrice.text = "$" + ticketText
    tvServiceFee.text = "$" + roundOffDecimal(serviceFee)
    tvProcessingFee.text = "$" + roundOffDecimal(processingFee)
    tvTicketRevenue.text = "$" + ticketText
    tvTotal.text = "$" + roundOffDecimal(ticketRevenue)
    ivCancel.setOnClickListener { shareDialog.dismiss() }
    shareDialog.show()
}

fun roundOffDecimal(number: Double): Double? {
    val df =
        DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
    // FLOOR truncates toward negative infinity: 2.679 gives "2.67", and -1.234 gives -1.24. Whole
    // values print without decimals, so 2.0 formats as "2" and becomes 2.0 again, which string
    // concatenation shows as "2.0".
    df.roundingMode = RoundingMode.FLOOR
    return df.format(number).toDouble()
}

/**
 * Breakdown for fees taken out of the price: fee rows are shown with a leading minus, and revenue
 * is price minus both fees, e.g. 10.0 - 1.5 - 0.25 gives "$8.25", while the total row shows
 * ticketText.
 */
fun Context.showTicketBreakdownAbsorbedDialog(
    type: String,
    ticketText: String,
    ticketPrice: Double,
    serviceFee: Double,
    processingFee: Double
) {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    shareDialog.setContentView(R.layout.dialog_ticket_breakdown_absorbed)
    val tvType = shareDialog.findViewById<TextView>(R.id.tvType)
    val tvTicketPrice = shareDialog.findViewById<TextView>(R.id.tvTicketPrice)
    val tvServiceFee = shareDialog.findViewById<TextView>(R.id.tvServiceFee)
    val tvProcessingFee = shareDialog.findViewById<TextView>(R.id.tvProcessingFee)
    val tvTotal = shareDialog.findViewById<TextView>(R.id.tvTotal)
    val tvTicketRevenue = shareDialog.findViewById<TextView>(R.id.tvTicketRevenue)
    val ivCancel = shareDialog.findViewById<ImageView>(R.id.ivCancel)
    tvType.text = type
    tvTicketPrice.text = "$" + ticketText
    tvServiceFee.text = "- $" + roundOffDecimal(serviceFee)
    tvProcessingFee.text = "- $" + roundOffDecimal(processingFee)
    tvTicketRevenue.text =
        "$" + roundOffDecimal(ticketPrice - serviceFee - processingFee)
    tvTotal.text = "$" + ticketText
    ivCancel.setOnClickListener { shareDialog.dismiss() }
    shareDialog.show()
}

/**
 * Pay-per-view purchase prompt with the fee added on top: 5.0 with a 0.75 fee shows a "$5.75"
 * total. Buying dismisses first and then calls listener.onClickBuyPPV.
 */
fun Context.showPPVDialog(
    type: String,
    ticketPrice: Double,
    serviceFee: Double,
    listener: onClickPPVBuy
) {
    val dialogPPV = Dialog(this, R.style.Theme_Dialog)
    dialogPPV.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialogPPV.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogPPV.setContentView(R.layout.dialog_ppv_breakdown)
    val tvType = dialogPPV.findViewById<TextView>(R.id.tvType)
    val tvTicketPrice = dialogPPV.findViewById<TextView>(R.id.tvTicketPrice)
    val tvServiceFee = dialogPPV.findViewById<TextView>(R.id.tvServiceFee)
    val tvTotal = dialogPPV.findViewById<TextView>(R.id.tvTotal)
    val btnBuyPPV = dialogPPV.findViewById<TextView>(R.id.btnBuyPPV)
    val ivCancel = dialogPPV.findViewById<ImageView>(R.id.ivCancel)
    tvType.text = type
    tvTicketPrice.text = "$" + ticketPrice
    tvServiceFee.text = "$" + roundOffDecimal(serviceFee)
    tvTotal.text = "$" + roundOffDecimal(ticketPrice + serviceFee)
    btnBuyPPV.setOnClickListener {
        dialogPPV.dismiss()
        listener.onClickBuyPPV()
    }
    ivCancel.setOnClickListener { dialogPPV.dismiss() }
    dialogPPV.show()
}

/**
 * Same layout and buttons as showPPVDialog, but the fee is taken out of the price: 5.0 with a 0.75
 * fee shows "$4.25" as ticket price and "$5.0" as total.
 */
fun Context.showPPVitaAbsorbDialog(
    type: String,
    ticketPrice: Double,
    serviceFee: Double,
    listener: onClickPPVBuy
) {
    val dialogPPV = Dialog(this, R.style.Theme_Dialog)
    dialogPPV.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialogPPV.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialogPPV.setContentView(R.layout.dialog_ppv_breakdown)
    val tvType = dialogPPV.findViewById<TextView>(R.id.tvType)
    val tvTicketPrice = dialogPPV.findViewById<TextView>(R.id.tvTicketPrice)
    val tvServiceFee = dialogPPV.findViewById<TextView>(R.id.tvServiceFee)
    val tvTotal = dialogPPV.findViewById<TextView>(R.id.tvTotal)
    val btnBuyPPV = dialogPPV.findViewById<TextView>(R.id.btnBuyPPV)
    val ivCancel = dialogPPV.findViewById<ImageView>(R.id.ivCancel)
    tvType.text = type
    tvTicketPrice.text = "$" + roundOffDecimal(ticketPrice - serviceFee)
    tvServiceFee.text = "$" + roundOffDecimal(serviceFee)
    tvTotal.text = "$" + ticketPrice
    btnBuyPPV.setOnClickListener {
        dialogPPV.dismiss()
        listener.onClickBuyPPV()
    }
    ivCancel.setOnClickListener { dialogPPV.dismiss() }
    dialogPPV.show()
}

/**
 * Same layout as YesNoDialog, but both buttons report back: cancel calls onMarkNo and yes calls
 * onMarkYes. Closing the dialog with back or a tap outside calls neither.
 */
fun Context.OnTheWayDialog(description: String, listener: IOnTheWayListener) {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    shareDialog.setContentView(R.layout.dialog_discard_confirmation)
    val tvYes = shareDialog.findViewById<TextView>(R.id.tvYes)
    val tvCancel = shareDialog.findViewById<TextView>(R.id.tvCancel)
    val tvDescription = shareDialog.findViewById<TextView>(R.id.tvDescription)
    tvDescription.text = description
    tvCancel.setOnClickListener {
        shareDialog.dismiss()
        listener.onMarkNo()
    }
    tvYes.setOnClickListener {
        shareDialog.dismiss()
        listener.onMarkYes()
    }
    shareDialog.show()
}

/**
 * Confirmation for an action on a named user; the same type string is shown in the prompt and
 * passed back to listener.onClickYes.
 */
fun Context.showConfirmationDialog(type: String, name: String, listener: IConfirmation) {
    val dialog = Dialog(this, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding: DialogConfirmationBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.dialog_confirmation, null, false
    )
    dialog.setContentView(binding.root)
    binding.tvUserName.text = name
    binding.tvType.text = "You want to $type "
    binding.tvYes.setOnClickListener {
        dialog.dismiss()
        listener.onClickYes(type)
    }
    binding.tvCancel.setOnClickListener { dialog.dismiss() }
    dialog.show()
}

/**
 * Event announcement with optional image, HTML description whose links are handled here, formatted
 * event date, and a button that reports the event id.
 */
fun Context.showAnnouncementDialog(
    imageUrl: String?,
    description: String,
    eventName: String,
    eventTime: String,
    eventId: String,
    listener: IAnnouncementListener
) {
    val dialog = Dialog(this, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(true)
    val binding: DialogEventAnnouncementBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.dialog_event_announcement, null, false
    )
    dialog.setContentView(binding.root)
    // A null imageUrl throws here; an empty one hides the image card.
    if (imageUrl!!.isEmpty())
        binding.cvAnnouncement.visibility = View.GONE
    else {
        binding.cvAnnouncement.visibility = View.VISIBLE
        binding.ivAnnouncement.loadImage(imageUrl)
    }
    binding.tvAnnDetails.text = description
    binding.tvEventName.text = eventName
    // Strips the "/Date(" and ")/" wrapper to get epoch milliseconds before the DateUtils
    // conversions; any other text left in the string makes toLong throw.
    val time = eventTime.replace("/Date(", "").replace(")/", "")
    binding.tvEventTime.text = DateUtils.displayDateOnly(
        DateUtils.convertNotificationTime(
            DateUtils.dateToUTC(Date(time.toLong())).toString()
        )
    )
    // Links in the description are intercepted: URLs containing Constants.EVENT_SHARE open the
    // event detail fragment in HooleyMain's container, and any other URL is opened with
    // ACTION_VIEW.
    BetterLinkMovementMethod.linkifyHtml(binding.tvAnnDetails)
        .setOnLinkClickListener(object : BetterLinkMovementMethod.OnLinkClickListener {
            override fun onClick(
                textView: TextView,
                url: String
            ): Boolean {
                if (url.contains(Constants.EVENT_SHARE)) {
                    (HooleyMain.mActivity as BaseActivity).callFragment(
                        R.id.container,
                        EventDetailMainFragment.newInstance(eventId, false),
                        "EventDetailMainFragment"
                    )
                } else {
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    HooleyMain.mActivity?.startActivity(i)
                }
                // Returning true marks the click as handled, so the default link handling does not
                // also run.
                return true
            }
        })
    binding.btnViewEvent.setOnClickListener {
        // Dismiss runs first, so the isShowing check passes and the event id is reported.
        dialog.dismiss()
        if (dialog.isShowing.not())
            listener.onClickViewEvent(eventId)
    }
    if (dialog.isShowing.not())
        dialog.show()

}

/**
 * Prompt for a new list name; the text is passed back untrimmed and may be empty.
 */
fun Context.listNameDialog(listener: onClickListNameDialog) {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    shareDialog.setContentView(R.layout.dialog_create_custom_list)
    val tvYes = shareDialog.findViewById<TextView>(R.id.tvYes)
    val etName = shareDialog.findViewById<EditText>(R.id.etName)
    val tvCancel = shareDialog.findViewById<TextView>(R.id.tvCancel)
    tvCancel.setOnClickListener { shareDialog.dismiss() }
    tvYes.setOnClickListener {
        shareDialog.dismiss()
        listener.onClickYes(etName.text.toString())
    }
    shareDialog.show()
}

/**
 * Shown when an account already exists: one button leads to entering another email, the other to
 * password recovery, and each dismisses before calling back.
 */
fun Context.alreadyExistDialog(listener: onAlreadyClickDialog) {
    val shareDialog = Dialog(this, R.style.Theme_Dialog)
    shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    val binding: DialogAlreadyExistsBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.dialog_already_exists, null, false
    )
    shareDialog.setContentView(binding.root)
    binding.tvAnotherEmail.setOnClickListener {
        shareDialog.dismiss()
        listener.onClickAnother()
    }
    binding.tvForgotPassword.setOnClickListener {
        shareDialog.dismiss()
        listener.onClickForgot()
    }
    shareDialog.show()
}

fun TextView.setSize() {
    // setTextSize with a plain float uses scaled-pixel units, so this is 12 sp.
    this.setTextSize(12f)
}

/**
 * Not cancelable, so only the cancel row or the view-event button close it. Like, share, follow
 * and attend keep it open and pass the binding so the listener can update its checkboxes.
 */
fun Context.viewEventDialog(obj: NearByEventListFeedModel.EventDetail, listener: IEventInterface) {
    val dialog = Dialog(this, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(false)
    val binding: DialogViewEventBinding =
        DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_view_event, null, false)
    dialog.setContentView(binding.root)
    // coverPhoto must be non-null and hold at least one entry, or this line throws.
    binding.ivEventCover.loadImage(obj.coverPhoto!![0])
    binding.tvCount.text = obj.interestedCount.toString()
    binding.ivLike.isChecked = obj.isLiked
    binding.ivFollow.isChecked = obj.isFollowed
    binding.ivAttend.isChecked = obj.isAttended
    binding.eventName.text = obj.eventName
    binding.eventLocation.text = obj.address
    binding.eventTime.text =
        DateUtils.displayDateOnly(DateUtils.getLocalDate(obj.startTime!!))
    // Free and charity events get a green tint and paid events orange; an eventType matching none
    // of the three leaves the layout's defaults.
    when (obj.eventType) {
        Constants.CONST_FREE -> {
            binding.rlFree.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.green
                )
            )
            binding.ivType.setImageResource(R.drawable.ic_free)
            binding.tvType.text = "Free"
        }
        Constants.CONST_PAID -> {
            binding.rlFree.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.orange
                )
            )
            binding.ivType.setImageResource(R.drawable.ic_paid_tag)
            binding.tvType.text = "Paid"
        }
        Constants.CONST_CHARITY -> {
            binding.rlFree.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.green
                )
            )
            binding.ivType.setImageResource(R.drawable.ic_charity_tag)
            binding.tvType.text = "Charity"
        }
    }
    binding.llCancel.setOnClickListener { dialog.dismiss() }
    binding.llLike.setOnClickListener {
        listener.onClickLike(binding, obj.eventId)
    }
    binding.llShare.setOnClickListener {
        listener.onClickShare(binding, obj.eventId)
    }
    binding.llFollow.setOnClickListener {
        listener.onClickFollow(binding, obj.eventId)
    }
    binding.llAttend.setOnClickListener {
        listener.onClickAttend(binding, obj.eventId)
    }
    binding.btnViewEvent.setOnClickListener {
        dialog.dismiss()
        // eventName must be non-null for this callback.
        listener.onClickViewEvent(obj.eventId, obj.eventName!!)
    }
    dialog.show()
}

fun Context.viewMapInfoDialog(text: String) {
    // Built on BaseActivity.activity, not on the receiver, and without the shared dialog theme.
    val showInfoDialog =
        Dialog(BaseActivity.activity)
    showInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    showInfoDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    showInfoDialog.setContentView(R.layout.dialog_map_info)
    val ivClose = showInfoDialog.findViewById<ImageView>(R.id.ivClose)
    val tvText = showInfoDialog.findViewById<TextView>(R.id.tvText)
    tvText.text = text
    ivClose.setOnClickListener {
        // Only the close icon records that the dialog was seen, under the key "I+S_DIALOG_SHOWN".
        ZalreVia.db.putBoolean("I+S_DIALOG_SHOWN", true)
        showInfoDialog.dismiss()
    }
    showInfoDialog.show()
}

fun View.errorAnim(context: Context) {
    // Plays the viberation_anim resource once; with fillAfter false the view returns to its
    // original state afterwards.
    val anim = AnimationUtils.loadAnimation(context, R.anim.viberation_anim)
    anim.repeatCount = 0
    anim.fillAfter = false
    this.startAnimation(anim)
}

/**

 * Some functions for showing a loader while loading

 */
private var loader: Dialog? = null
/**
 * Full-screen, non-cancelable loading dialog held in the shared loader. A new one is built only
 * when none is showing, so repeated calls keep one on screen. Any exception while building or
 * showing is ignored.
 */
fun Context.showLoader() {
    try {
        if (loader == null || !loader!!.isShowing) {
            loader = Dialog(this)
            loader!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loader!!.setContentView(R.layout.dialog_loading)
            loader!!.setCancelable(false)
            loader!!.setCanceledOnTouchOutside(false)
            loader!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loader!!.show()
        }
    } catch (ignored: Exception) {
    }
}

/**
 * Same as showLoader with the dialog_progressing layout, whose tvProgress text setProgress
 * updates.
 */
fun Context.showProgressLoader() {
    try {
        if (loader == null || !loader!!.isShowing) {
            loader = Dialog(this)
            loader!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            loader!!.setContentView(R.layout.dialog_progressing)
            val tvProgress = loader!!.findViewById<TextView>(R.id.tvProgress)
            loader!!.setCancelable(false)
            loader!!.setCanceledOnTouchOutside(false)
            loader!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            loader!!.show()
        }
    } catch (ignored: Exception) {
    }
}


/**
 * Writes a value such as "45%" into the current loader; it does nothing when no loader is showing
 * and expects the one built by showProgressLoader.
 */
fun setProgress(percentage: Int) {
    if (loader != null && loader!!.isShowing) {
        val tvProgress = loader!!.findViewById<TextView>(R.id.tvProgress)
        tvProgress.text = "$percentage%"
    }
}

fun Context.isLoaderShowing(): Boolean {
    // Loader state is shared across screens, so this reports a loader opened from any context.
    return if (loader == null || !loader!!.isShowing) {
        false
    } else true
}

fun Context.dismissLoader() {
    if (loader != null && loader!!.isShowing) {
        try {
            loader!!.dismiss()
            // Clearing the reference lets the next showLoader build a fresh dialog on the caller's
            // context.
            loader = null
        } catch (ignored: Exception) {
        }
    }
}

/**
 * Null or empty URLs show the default avatar; others load through Picasso on
 * BaseActivity.activity's context.
 */
fun ImageView.loadImage(img: String?) {
    if (img == null || img.isEmpty()) {
        this.setImageResource(R.drawable.ic_image_avatar)
    } else {
        Picasso.with(BaseActivity.activity).load(img).into(this)
    }
}

val Context.glide: RequestManager?
    get() = Glide.with(this)

fun ImageView.loadGif(gifString: String?) {

    try {
        // Loads the URL as an animated GIF with the event cover as placeholder; an exception
        // thrown while starting the request shows a downscaled static cover instead.
        this.context.glide!!.asGif().load(gifString).placeholder(R.drawable.ic_event_cover)
            .into(this)
    } catch (e: java.io.FileNotFoundException) {
        this.context.glide!!.load(R.drawable.ic_event_cover).thumbnail(0.1f).into(this)
    } catch (e: Exception) {
        this.context.glide!!.load(R.drawable.ic_event_cover).thumbnail(0.1f).into(this)
    }
}

fun Context.openCustomTabs(url: String) {
    var url = url

    if (!url.startsWith("http://") && !url.startsWith("https://")) {
        url = "http://" + url;
    }

    // Opens the page in a Custom Tab with the app's orange toolbar and the page title shown.
    val intentBuilder = CustomTabsIntent.Builder()
    // set toolbar colors
    intentBuilder.setToolbarColor(ContextCompat.getColor(this, R.color.app_custom_tab_orange_color))
    // show the page title
    intentBuilder.setShowTitle(true)
    // build custom tabs intent
    val customTabsIntent = intentBuilder.build()
    // launch the url
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

fun TextView.stripUderlines() {
    // Rebuilds the text with each URLSpan replaced by a URLSpanNoUnderline over the same range and
    // the same URL, then sets it back.
    val s = SpannableString(this.text)
    val spans = s.getSpans(0, s.length, URLSpan::class.java)
    for (span in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val newSpan = URLSpanNoUnderline(span.url)
        s.setSpan(newSpan, start, end, 0)
    }

    this.text = s
}

fun Context.shareEvent(eventName: String, imgCaption: String, Date: String, from: String) {
    // Records the screen the share came from in the shared Constants.FROM; a value matching none
    // of the seven known sources leaves the previous value.
    if (from == Constants.nearBy) {
        Constants.FROM = Constants.nearBy
    } else if (from == Constants.bookmark) {
        Constants.FROM = Constants.bookmark
    } else if (from == Constants.maps) {
        Constants.FROM = Constants.maps
    } else if (from == Constants.search) {
        Constants.FROM = Constants.search
    } else if (from == Constants.popular) {
        Constants.FROM = Constants.popular
    } else if (from == Constants.featured) {
        Constants.FROM = Constants.featured
    } else if (from == Constants.eventDetails) {
        Constants.FROM = Constants.eventDetails
    }
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    val receiver =
        Intent(this, ApplicationSelectorReceiver::class.java)
    // The broadcast PendingIntent reports which app the user chose to ApplicationSelectorReceiver.
    // FLAG_UPDATE_CURRENT with request code 0 means every share reuses one PendingIntent.
    val broadcast =
        PendingIntent.getBroadcast(this, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT)
    // Shared text is three lines: caption, event name, and "Start Date = " followed by the given
    // date.
    sendIntent.putExtra(Intent.EXTRA_TEXT, "$imgCaption\n$eventName\nStart Date = $Date")
    // The chooser overload that takes an IntentSender exists from API 22 on; older versions get a
    // plain "Share" chooser, so the receiver is only told there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        startActivity(Intent.createChooser(sendIntent, null, broadcast.intentSender))
    } else {
        startActivity(Intent.createChooser(sendIntent, "Share"))
    }
}

/**
 * Same steps and shared text as shareEvent, including the Constants.FROM update and the chooser
 * callback.
 */
fun Context.shareTextIntent(eventName: String, imgCaption: String, Date: String, from: String) {
    if (from == Constants.nearBy) {
        Constants.FROM = Constants.nearBy
    } else if (from == Constants.bookmark) {
        Constants.FROM = Constants.bookmark
    } else if (from == Constants.maps) {
        Constants.FROM = Constants.maps
    } else if (from == Constants.search) {
        Constants.FROM = Constants.search
    } else if (from == Constants.popular) {
        Constants.FROM = Constants.popular
    } else if (from == Constants.featured) {
        Constants.FROM = Constants.featured
    } else if (from == Constants.eventDetails) {
        Constants.FROM = Constants.eventDetails
    }
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.type = "text/plain"
    val receiver =
        Intent(this, ApplicationSelectorReceiver::class.java)
    val broadcast =
        PendingIntent.getBroadcast(this, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT)
    sendIntent.putExtra(Intent.EXTRA_TEXT, "$imgCaption\n$eventName\nStart Date = $Date")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
        startActivity(Intent.createChooser(sendIntent, null, broadcast.intentSender))
    } else {
        startActivity(Intent.createChooser(sendIntent, "Share"))
    }
}

fun convertToNumberFormat(amount: Int): String {
    // Groups digits with the default locale's separator: 1234567 gives "1,234,567" under a US
    // locale.
    var number = DecimalFormat("#,###,###").format(amount)
    if (number.startsWith("."))
        number = "0$number"
    return number
}

/**
 * The JvmName avoids a JVM signature clash, since this Int receiver and the top-level
 * convertToNumberFormat(Int) would otherwise both compile to the same static method.
 */
@JvmName("convertToNumberFormatOf") fun Int.convertToNumberFormat(): String = convertToNumberFormat(this)

/**
 * Renamed for the same reason as the Int variant above: both forms take one double on the JVM.
 */
@JvmName("commaAndDecimalFormatOf") fun Double.commaAndDecimalFormat(): String = commaAndDecimalFormat(this)

fun commaAndDecimalFormat(amount: Double): String {
    // Zero returns early because the ".00" pattern would render it as ".00".
    if (amount == 0.0) return "0.00"
    // Always two decimals; values under 1 lose their leading zero in this pattern, so the prefix
    // below turns ".50" into "0.50". Example: 1234.5 gives "1,234.50".
    var number = DecimalFormat("#,###,###.00").format(amount)
    if (number.startsWith("."))
        number = "0$number"
    return number
}

/**
 * Returns the wlan0 hardware address as colon-separated uppercase hex. An empty string is returned
 * when wlan0 has no address; the fixed fallback string is returned when no wlan0 is found or
 * enumeration throws.
 */
fun getMacAddr(): String {
    try {
        val all = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (nif in all) {
            if (!nif.name.equals("wlan0", ignoreCase = true)) continue
            val macBytes = nif.hardwareAddress ?: return ""
            val macAddress = StringBuilder()
            for (b in macBytes) {
                // Each byte becomes two hex digits and a colon, with negative bytes shown as their
                // unsigned value; the last colon is removed below.
                macAddress.append(String.format("%02X:", b))
            }
            if (macAddress.length > 0) {
                macAddress.deleteCharAt(macAddress.length - 1)
            }
            return macAddress.toString()
        }
    } catch (ex: Exception) {
    }
    return "02:00:00:00:00:00"
}

/**
 * Returns the first non-loopback IPv4 address in interface enumeration order, or an empty string
 * when there is none or enumeration fails; failures are logged.
 */
fun getLocalIpAddress(): String {
    var ip = ""
    try {
        val interfaces = NetworkInterface.getNetworkInterfaces()
        while (interfaces.hasMoreElements()) {
            val networkInterface = interfaces.nextElement()
            val enumIpAddr = networkInterface.inetAddresses
            while (enumIpAddr.hasMoreElements()) {
                val inetAddress = enumIpAddr.nextElement()
                if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                    ip = inetAddress.getHostAddress()
                    if (!TextUtils.isEmpty(ip)) return ip
                }
            }
        }
    } catch (ex: Exception) {
        Log.e("IP Address", "getLocalIpAddress", ex)
    }
    return ip
}

/**
 * Collects device fields for requests; udid is ANDROID_ID and deviceToken is the stored
 * "gcm_registration_token".
 */
fun Context.getDeviceInfo(): DeviceInfo {
    return DeviceInfo().apply {
        deviceManufacturer = Build.MANUFACTURER
        osType = "Android"
        model = "${Build.MANUFACTURER} ${Build.MODEL}"
        osVersion = Build.VERSION.SDK_INT.toString()
        udid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        modelNumber = Build.MODEL
        // A fresh random UUID on each call, so serialNumber differs between calls on the same
        // device.
        serialNumber =
            java.util.UUID.randomUUID().toString()
        macAddress = getMacAddr()
        deviceToken = ZalreVia.db.getString("gcm_registration_token")
        ip = getLocalIpAddress()
    }
}

fun getOsName(): String {
    val fields = Build.VERSION_CODES::class.java.fields
    return fields[Build.VERSION.SDK_INT + 1].name
}

/**
 * Accepts months with or without a leading zero, "1" or "01" giving "Jan"; any other input gives
 * "Dec".
 */
fun getMonthName(mName: String): String {
    when (mName) {
        "01", "1" -> return "Jan"
        "02", "2" -> return "Feb"
        "03", "3" -> return "Mar"
        "04", "4" -> return "Apr"
        "05", "5" -> return "May"
        "06", "6" -> return "Jun"
        "07", "7" -> return "Jul"
        "08", "8" -> return "Aug"
        "09", "9" -> return "Sep"
        "10" -> return "Oct"
        "11" -> return "Nov"
        "12" -> return "Dec"
        else -> return "Dec"
    }
}

fun openApp(
    context: Context?,
    appPackageName: String
) {
    // A null context is logged and ignored instead of throwing.
    if (context == null) {
        Log.e("<Class name>", "Context is null")
        return
    }
    val manager =
        context.packageManager
    // getLaunchIntentForPackage returns null when the package is not installed or has no launcher
    // activity, which leads to the toast branch.
    val appIntent =
        manager.getLaunchIntentForPackage(appPackageName)
    if (appIntent!=null) {
        context.startActivity(appIntent)
    } else {
        context.showToastMessage("App Not Found! Kindly Download the app first")
        Log.e("<Class name>", "Cannot start app, appPackageName:'$appPackageName'")
    }
}

/**
 * Compact count with one decimal: exp is the base-1000 magnitude, so 1500 gives exp 1 and "1.5k",
 * and 2,500,000 gives exp 2 and "2.5M". Counts under 1000 are returned as plain digits.
 */
fun withSuffix(count: Long): String {
    if (count < 1000) return "" + count
    val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
    // String.format uses the default locale, so the decimal separator can be a comma.
    return String.format("%.1f%c", count / 1000.0.pow(exp.toDouble()), "kMGTPE"[exp - 1])
}

/**
 * Int overload that widens and reuses the Long version.
 */
fun withSuffix(count: Int): String = withSuffix(count.toLong())

/**
 * Renamed because this extension and withSuffix(Int) above would otherwise share one JVM
 * signature.
 */
@JvmName("withSuffixOf") fun Int.withSuffix(): String = withSuffix(toLong())

/**
 * Plain notice that closes on its OK button; it stays cancelable.
 */
fun Context.showRefundDialog() {
    val dialog = Dialog(this, R.style.Theme_Dialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setCancelable(true)
    val binding: DialogRefundBinding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.dialog_refund, null, false
    )
    dialog.setContentView(binding.root)
    binding.tvOk.setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()
}

/**
 * Full English month name for 1 to 12; any other number gives an empty string.
 */
fun convertCountToMonth(month: Int): String {
    when (month) {
        1 -> return "January"
        2 -> return "February"
        3 -> return "March"
        4 -> return "April"
        5 -> return "May"
        6 -> return "June"
        7 -> return "July"
        8 -> return "August"
        9 -> return "September"
        10 -> return "October"
        11 -> return "November"
        12 -> return "December"
        else -> return ""
    }
}

// The code also calls these functions with their receiver as the first argument, the form Java sees
@JvmName("dismissLoaderOf") fun dismissLoader(context: Context) = context.dismissLoader()
@JvmName("showLoaderOf") fun showLoader(context: Context) = context.showLoader()
@JvmName("showProgressLoaderOf") fun showProgressLoader(context: Context) = context.showProgressLoader()
@JvmName("showToastMessageOf") fun showToastMessage(context: Context, message: CharSequence) = context.showToastMessage(message)
@JvmName("dialogGuestUserOf") fun DialogGuestUser(activity: Activity) = activity.DialogGuestUser()
@JvmName("showSuccessDialogOf") fun showSuccessDialog(context: Context, description: String) = context.showSuccessDialog(description)
@JvmName("showInfoDialogOf") fun showInfoDialog(context: Context, description: String) = context.showInfoDialog(description)
@JvmName("showQRDialogOf") fun showQRDialog(context: Context, description: String, listener: onClickDialog) = context.showQRDialog(description, listener)
@JvmName("errorAnimOf") fun errorAnim(view: View, context: Context) = view.errorAnim(context)
@JvmName("shareEventOf") fun shareEvent(context: Context, eventName: String, imgCaption: String, Date: String, from: String) = context.shareEvent(eventName, imgCaption, Date, from)
@JvmName("compressFileOf") fun compressFile(context: Context, fileUri: Uri) = context.compressFile(fileUri)
@JvmName("handleSamplingAndRotationBitmapOf") fun handleSamplingAndRotationBitmap(context: Context, selectedImage: Uri) = context.handleSamplingAndRotationBitmap(selectedImage)
@JvmName("openMapOf") fun openMap(context: Context, latitude: Double, longitude: Double) = context.openMap(latitude, longitude)
@JvmName("yesNoDialogOf") fun YesNoDialog(context: Context, description: String, dismiss: String?, listener: onClickDialog) = context.YesNoDialog(description, dismiss, listener)
@JvmName("processGalleryPhotoOf") fun processGalleryPhoto(activity: Activity, data: Intent, callback: ICallBackUri) = activity.processGalleryPhoto(data, callback)
@JvmName("processGalleryMultiplePhotoGligarOf") fun processGalleryMultiplePhotoGligar(activity: Activity, data: Intent, callback: ICallBackUriMultiple) = activity.processGalleryMultiplePhotoGligar(data, callback)
@JvmName("processCapturedPhotoOf") fun processCapturedPhoto(activity: Activity, callback: ICallBackUri) = activity.processCapturedPhoto(callback)
@JvmName("processCapturedVideoOf") fun processCapturedVideo(activity: Activity, callback: ICallBackUri) = activity.processCapturedVideo(callback)
@JvmName("showKeyboardOf") fun showKeyboard(view: View) = view.showKeyboard()
@JvmName("hideKeyboardOf") fun hideKeyboard(activity: Activity) = activity.hideKeyboard()
@JvmName("hideKeyboardOfView") fun hideKeyboard(view: View) = view.hideKeyboard()
/**
 * Extension form over the top-level function; the JvmName keeps its JVM signature apart from
 * noTrailingwhiteLines(CharSequence).
 */
@JvmName("noTrailingwhiteLinesOf") fun CharSequence.noTrailingwhiteLines() = noTrailingwhiteLines(this)
@JvmName("showTicketBreakdownDialogOf") fun showTicketBreakdownDialog(context: Context, type: String, ticketText: String, ticketPrice: Double, serviceFee: Double, processingFee: Double, ticketRevenue: Double) = context.showTicketBreakdownDialog(type, ticketText, ticketPrice, serviceFee, processingFee, ticketRevenue)
@JvmName("showTicketBreakdownAbsorbedDialogOf") fun showTicketBreakdownAbsorbedDialog(context: Context, type: String, ticketText: String, ticketPrice: Double, serviceFee: Double, processingFee: Double) = context.showTicketBreakdownAbsorbedDialog(type, ticketText, ticketPrice, serviceFee, processingFee)
@JvmName("showPPVDialogOf") fun showPPVDialog(context: Context, type: String, ticketPrice: Double, serviceFee: Double, listener: onClickPPVBuy) = context.showPPVDialog(type, ticketPrice, serviceFee, listener)
@JvmName("showPPVitaAbsorbDialogOf") fun showPPVitaAbsorbDialog(context: Context, type: String, ticketPrice: Double, serviceFee: Double, listener: onClickPPVBuy) = context.showPPVitaAbsorbDialog(type, ticketPrice, serviceFee, listener)
@JvmName("getRootParentFragmentOf") fun getRootParentFragment(context: Context, fragment: Fragment) = context.getRootParentFragment(fragment)
@JvmName("startCameraOf") fun startCamera(activity: Activity, requestCode: Int) = activity.startCamera(requestCode)
@JvmName("startVideoCameraOf") fun startVideoCamera(activity: Activity, requestCode: Int) = activity.startVideoCamera(requestCode)
@JvmName("startVideoCameraWithLimitOf") fun startVideoCameraWithLimit(activity: Activity, requestCode: Int, limit: Int) = activity.startVideoCameraWithLimit(requestCode, limit)
@JvmName("showGalleryOf") fun showGallery(activity: Activity, requestCode: Int) = activity.showGallery(requestCode)
@JvmName("showGalleryVideoOf") fun showGalleryVideo(activity: Activity, requestCode: Int) = activity.showGalleryVideo(requestCode)
@JvmName("showGalleryImageOf") fun showGalleryImage(activity: Activity, requestCode: Int) = activity.showGalleryImage(requestCode)
@JvmName("loadImgGifOf") fun loadImgGif(context: Context, url: String, imgView: ImageView) = context.loadImgGif(url, imgView)
@JvmName("loadImageOf") fun loadImage(imageView: ImageView, img: String?) = imageView.loadImage(img)
@JvmName("alreadyExistDialogOf") fun alreadyExistDialog(context: Context, listener: onAlreadyClickDialog) = context.alreadyExistDialog(listener)
@JvmName("onTheWayDialogOf") fun OnTheWayDialog(context: Context, description: String, listener: IOnTheWayListener) = context.OnTheWayDialog(description, listener)
@JvmName("getDeviceInfoOf") fun getDeviceInfo(context: Context) = context.getDeviceInfo()
@JvmName("checkIfNameOf") fun checkIfName(activity: AppCompatActivity, name: String) = activity.checkIfName(name)
