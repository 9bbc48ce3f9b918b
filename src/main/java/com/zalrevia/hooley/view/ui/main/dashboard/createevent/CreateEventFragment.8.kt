package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.text.TextWatcher
import android.util.Log
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processCapturedVideo
import com.zalrevia.hooley.utilities.extentions.processGalleryMultiplePhotoGligar
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.interfaces.ICallBackUriMultiple
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import java.io.File

/**
 * This screen collects wallpapers, location, event types, co-hosts, venues and sponsors for a new
 * event, and it handles the results of the screens it launches.
 */
class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher,
        View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {
    /**
     * Results are routed by request code, so these values must stay distinct from each other and
     * from the literal codes 6969, 7979, 8911, 6868 and 7978.
     */
    private val REQUEST_CODE = 201
    private val REQUEST_CODE_GEOFENCE = 206
    private val REQUEST_CODE_ADD_CO_HOST = 202
    private val REQUEST_CODE_EVENTTYPE = 205
    private val REQUEST_CODE_ADD_VENUE = 203
    private val REQUEST_CODE_ADD_SPONSOR = 204
    lateinit var binding: FragmentCreateEventBinding


    private var selectedList: ArrayList<Category> = ArrayList()
    private var customEvents: ArrayList<String> = ArrayList()
    private var geofenceModel: GeofenceModel = GeofenceModel()
    private var centerLatLngObj: LatLng? = null
    private var listLatLong: ArrayList<LatLng>? = null

    private var imagesArray: ArrayList<String>? = null

    // Routes each returned result by its request code to the photo, video, gallery,
    // geofence, co-host, venue, sponsor or event type handling.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are ignored entirely.
        if (Activity.RESULT_OK == resultCode) {

            if (requestCode == 6969) {

                processCapturedPhoto(HooleyMain.mActivity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", "" + result)
                        binding.imgCvr.visibility = View.INVISIBLE
                        binding.vpCard.visibility = View.VISIBLE
                        // At most four wallpapers are kept: once four are present, a new capture
                        // is dropped, but the form state is still rechecked.
                        if (eventWallpapers.size < 4)
                            addWallpaper(ItemCreateEventWallpaper("", compressFile(HooleyMain.mActivity, result!!), 1, "image/jpeg"))
                        checkIfInfoFill()

                    }
                })
            } else if (requestCode == 7979) {

                processGalleryMultiplePhotoGligar(BaseActivity.activity, data!!, object : ICallBackUriMultiple {

                    override fun imageUri(result: ArrayList<Uri>) {
                        // Only the first picked image is used, even when several are returned.
                        val uri: Uri = result[0]
                        // The extension is the second dot-separated piece of the file name after
                        // "%20" becomes a space, e.g. "my%20photo.png" gives "png" and so
                        // "image/png". A path with no dot is treated as "jpg".
                        val extension: String = if (uri.path!!.contains("."))
                            File(uri.path!!).name.replace("%20", " ").split(".")[1]
                        else
                            "jpg"

                        val mime: String = when (extension) {
                            "jpg" -> "image/jpeg"
                            "png" -> "image/png"
                            "gif" -> "image/gif"
                            else -> ""
                        }
                        Log.d("mime", mime)
                        // An extension other than jpg, png or gif maps to an empty MIME type and
                        // the pick is ignored.
                        when (mime) {
                            "image/jpeg" -> imageSelection(uri, mime)
                            "image/gif" -> gifSelection(uri, mime)
                            "image/png" -> imageSelection(uri, mime)
                        }
                    }
                })
            } else if (requestCode == 8911) {
                val uri: Uri = data!!.data!!
                val mime = BaseActivity.activity.contentResolver.getType(uri)!!
                Log.d("mime", mime)

                // Only MP4 videos are handled. The task is posted to the Handler, so it runs after
                // this callback returns.
                when (mime) {
                    "video/mp4" -> {
                        Handler().post(ActivityResultVideoTask(this@CreateEventFragment, data))
                    }
                }

            } else if (requestCode == 6868) {
                processCapturedVideo(BaseActivity.activity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(result!!.path!!)
                        Log.e("Image uti", "" + result)
                        binding.imgCvr.visibility = View.INVISIBLE
                        binding.vpCard.visibility = View.VISIBLE
                        if (eventWallpapers.size < 4)
                            try {
                                addWallpaper(ItemCreateEventWallpaper("", result, 1, "video/mp4"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        checkIfInfoFill()
                    }
                })
            } else if (requestCode == REQUEST_CODE) {

                // Only path-based results are handled here. When "isUri" is true, nothing changes.
                if (!data!!.getBooleanExtra("isUri", false)) {
                    binding.imgCvr.visibility = View.INVISIBLE
                    binding.vpCard.visibility = View.VISIBLE
                    imagesArray =
                            data.getStringArrayListExtra("Image")

                    if (imagesArray != null) {
                        if (imagesArray!!.size > 0) {
                            // Every returned path is added as an image wallpaper without the
                            // four-item check used by the other sources.
                            for (i in imagesArray!!) {
                                addWallpaper(ItemCreateEventWallpaper(i, null, 0, "image/jpeg"))

                            }
                        }
                    }
                    checkIfInfoFill()
                }

            } else if (requestCode == REQUEST_CODE_GEOFENCE) {


                // A circle stores one centre coordinate. Its radius defaults to 30 when the extra
                // is missing and is stored as text, e.g. "30.0".
                if (data!!.getBooleanExtra("isCircle", false)) {
                    geofenceModel.coordinateList = ArrayList()

                    geofenceModel.coordinateList.add(GeoFenceModel.CoordinateList(data.getDoubleExtra("Lat", 0.0),
                            data.getDoubleExtra("Long", 0.0)))
                    geofenceModel.radius = data.getFloatExtra("radius", 30f).toString()
                    geofenceModel.address = BaseActivity.getCompleteAddressString(
                            data.getDoubleExtra("Lat", 0.0), data.getDoubleExtra("Long", 0.0))
                    binding.tvLocationName.text = geofenceModel.address
                    geofenceModel.city = BaseActivity.getCity(
                            data.getDoubleExtra("Lat", 0.0), data.getDoubleExtra("Long", 0.0))
                    geofenceModel.state = BaseActivity.getState(
                            data.getDoubleExtra("Lat", 0.0), data.getDoubleExtra("Long", 0.0))

                } else {
                    // A polygon stores every vertex and takes city and state from its centroid.
                    // The address must be present or the unwrap throws.
                    listLatLong = data.getParcelableArrayListExtra("mLatlngs")
                    centerLatLngObj = BaseActivity.computeCentroid(listLatLong!!)
                    geofenceModel.coordinateList = ArrayList()
                    for (latlng: LatLng in listLatLong!!) {
                        geofenceModel.coordinateList.add(GeoFenceModel.CoordinateList(latlng.latitude,
                                latlng.longitude))
                    }
                    // Polygons always get this fixed radius text instead of a measured one.
                    geofenceModel.radius = 0.018641182099494204.toString()
                    geofenceModel.address = data.getStringExtra("address")!!
                    geofenceModel.city = BaseActivity.getCity(centerLatLngObj!!.latitude, centerLatLngObj!!.longitude)
                    geofenceModel.state = BaseActivity.getState(centerLatLngObj!!.latitude, centerLatLngObj!!.longitude)
                    binding.tvLocationName.text = geofenceModel.address
                }
                checkIfInfoFill()

            } else if (requestCode == REQUEST_CODE_ADD_CO_HOST) {
                // The add icon is swapped for the list once co-hosts are returned.
                binding.ivAddCohost.visibility = View.GONE
                binding.rvCohosts.visibility = View.VISIBLE
                addingCoHost(data!!.getParcelableArrayListExtra("friendListIds")!!)
            } else if (requestCode == REQUEST_CODE_ADD_VENUE) {
                binding.ivAddVenue.visibility = View.GONE
                binding.rvVenue.visibility = View.VISIBLE
                addingVenue()
            } else if (requestCode == REQUEST_CODE_ADD_SPONSOR) {
                binding.ivAddSponsor.visibility = View.GONE
                binding.rvSponsor.visibility = View.VISIBLE
                addingSponsor(data!!.getParcelableArrayListExtra("friendListIds")!!)

            } else if (requestCode == REQUEST_CODE_EVENTTYPE) {
                selectedList = data!!.getParcelableArrayListExtra("selected")!!
                customEvents = data.getStringArrayListExtra("added")!!
                // This is an ArrayList, so duplicates are kept. Custom types come first, then the
                // active selected categories.
                val hashSet: ArrayList<String> = ArrayList()

                for (k in 0 until customEvents.size) {
                    hashSet.add(customEvents[k])
                }
                for (i in 0 until selectedList.size) {
                    if (selectedList[i].isActive)
                        hashSet.add(selectedList[i].name!!)

                }
                // The brackets from the list's toString are removed, e.g. "[Party, Music]" becomes
                // "Party, Music". An empty list gives "".
                binding.tvEventTypes.text = hashSet.toString().substring(1, hashSet.toString().length - 1)
                checkIfInfoFill()

            } else if (requestCode == 7978) {
                val uriPath = data!!.getStringExtra("videoUri")

                var selectedVideoUri: Uri?
                try {
                    // If a file URI cannot be built from the path, the raw string is parsed as a
                    // URI instead.
                    selectedVideoUri = Uri.fromFile(File(uriPath!!))

                } catch (e: Exception) {
                    selectedVideoUri = Uri.parse(uriPath)
                }

                binding.imgCvr.visibility = View.INVISIBLE
                binding.vpCard.visibility = View.VISIBLE
                if (eventWallpapers.size < 4)
                    try {
                        addWallpaper(ItemCreateEventWallpaper("", selectedVideoUri, 1, "video/mp4"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                checkIfInfoFill()
            }
        }
    }

    companion object

}
