/*
 * Lets a user attach photos and videos to an event post, either creating a new post from one first
 * captured item or editing a post loaded from the server. The companion's post_id picks the mode:
 * when it is empty, media lives in mMediaList shown by AdapterPostEventMedia; otherwise the
 * friends request (code 2) leads to the edit-post request (code 3), which fills mediaArraylist for
 * AdapteUpdatePostMedia. New media arrives through onActivityResult, must carry a location inside
 * the event radius, and videos go through TrimVideoFragment and then Transcoder compression.
 * Posting sends multipart files plus a text JSON body through RestCaller, and onSuccess handles
 * the result as code 1. A newInstance call must fill the companion fields before the view is
 * created, and onDestroy clears post_id and firstUri.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.media.MediaMetadataRetriever.METADATA_KEY_LOCATION
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.custommodel.ItemPostMedia
import com.zalrevia.hooley.data.model.requestmodel.UpdatePostMediaItem
import com.zalrevia.hooley.data.model.requestmodel.UpdatePostMediaRequestModel
import com.zalrevia.hooley.data.model.responsemodel.FriendsModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.event.GetEditPostModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ProgressRequestBody
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPostEventMediaBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.enums.SortType
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getFileName
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processCapturedVideo
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.setProgress
import com.zalrevia.hooley.utilities.extentions.showGallery
import com.zalrevia.hooley.utilities.extentions.showGalleryVideo
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showProgressLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.extentions.startVideoCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.CoHostFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.trimvideo.TrimVideoFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter.AdapteUpdatePostMedia
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter.AdapterAddTags
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter.AdapterPostEventMedia
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.otaliastudios.transcoder.strategy.size.FractionResizer

import java.io.File
import java.io.IOException
import java.util.UUID

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class PostEventMediaFragment : BaseFragment(), AdapterPostEventMedia.IClickListener
    , AdapterAddTags.onListItemRemovedListener, View.OnClickListener, ResponseHandler,
    ProgressRequestBody.UploadCallbacks {

    // Companion fields are shared by every instance and are written only by the newInstance
    // factories, so onCreateView of the fragment just returned reads what its factory stored.
    companion object {
        lateinit var eventId: String
        /**
         * An empty value means create mode and a non-empty value means edit mode; onCreateView,
         * addAndChangeAdapter, onClickDeleteMedia, onClick and openPicsDialogue all branch on it.
         */
        var post_id = ""
        var event_latitude: Double = 0.0
        var event_longitude: Double = 0.0
        var eRadius: Double = 0.0
        lateinit var instance: PostEventMediaFragment
        /**
         * First media item for create mode. setList dereferences it with !!, which is why
         * onCreateView calls setList only when it is non-null.
         */
        private var firstUri: Uri? = null
        /**
         * Request codes that onActivityResult matches against; the four picker codes are the ones
         * the media dialog launches with.
         */
        const val REQ_CODE_CAMERA = 671
        const val REQ_CODE_PHOTO_GALLERY = 672
        const val REQ_CODE_VIDEO = 771
        const val REQ_CODE_VIDEO_GALLERY = 862
        private var REQUEST_CODE_ADD_CO_HOST = 966
        var eventName = ""
        /**
         * Chooses whether setList treats firstUri as a video, which gives it an id and starts
         * compression.
         */
        var isVideo = true


        /**
         * Create-mode factory: it stores its arguments in the companion and returns the new
         * instance. It does not touch post_id, so create mode depends on post_id being empty from
         * its initializer or from the reset in onDestroy.
         */
        fun newInstance(
            name: String,
            evntId: String,
            uri: Uri,
            eLat: Double,
            eLng: Double,
            eRadius_: Double,
            isVideo: Boolean
        ): PostEventMediaFragment {
            instance = PostEventMediaFragment()
            firstUri = uri
            eventName = name
            eventId = evntId
            eRadius = eRadius_
            event_latitude = eLat
            event_longitude = eLng
            Companion.isVideo = isVideo
            return instance
        }

        /**
         * Edit-mode factory: it sets post_id so onCreateView starts the friends and edit-post
         * requests, and it leaves firstUri and eventName as they were.
         */
        fun newInstance(
            eventId_: String, postId: String,
            eLat: Double,
            eLng: Double,
            eRadius_: Double
        ): PostEventMediaFragment {
            instance = PostEventMediaFragment()
            eventId = eventId_
            post_id = postId
            event_latitude = eLat
            event_longitude = eLng
            eRadius = eRadius_

            return instance
        }
    }

    // Position of the last tapped add-media tile; openPicsDialogue reads it in create mode after
    // any permission prompt.
    private var pos: Int = 0
    private lateinit var adapterUpdatePostMedia: AdapteUpdatePostMedia
    // Uri of the media currently being added. The picker callbacks set it, addAndChangeAdapter
    // inserts it, and executeMyCompression reads it as the source and then replaces it with the
    // output path.
    private var cameraImageUri: Uri? = null
    private var selectCoHostFragment: CoHostFragment? = null
    private var coHostAdapter: AdapterAddTags? = null
    lateinit var adapterMedia: AdapterPostEventMedia
    // Create-mode grid list; while it holds fewer than six media it ends with an add tile built
    // with a null uri.
    private var mMediaList = ArrayList<ItemPostMedia>()
    // Edit-mode grid list: server media have type 0, files added here have type 1, and the add
    // tile has type -1.
    private var mediaArraylist = ArrayList<UpdatePostMediaItem>()
    private var mediaMoreDialog: MoreDialogeFragment? = null
    // Id of the most recently added video, used to find its entry again once compression finishes.
    var videoId: String = ""
    // Assigned only when the edit-post response (code 3) arrives; getTagList reads it, and only
    // updatePost calls getTagList, so it is reached only in edit mode.
    private lateinit var editPostModel: GetEditPostModel

    lateinit var binding: FragmentPostEventMediaBinding
    // Users chosen for tagging, shown in rvTagList; edit mode seeds it from the existing tags, and
    // the co-host picker result replaces it.
    var tagFriends = ArrayList<FriendsTable>()
    // Friends returned by request code 2; the edit-post handler matches existing tag user ids
    // against it.
    private var friendsList = ArrayList<FriendsTable>()


    // Sets up the media dialog, the tag list and the click listeners, then either starts the
    // edit-mode request chain or builds the create-mode grid. In edit mode the grid appears only
    // after the edit-post response arrives.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_post_event_media, container, false)

        setMoreMediaDialog()
        addingCoHost()
        setCoHostRecyclerView()
        setListener()
        if (!TextUtils.isEmpty(post_id)) {
            getMyFriends()
        } else if (firstUri != null)
            setList()
        return binding.root
    }

    // Requests the friends list sorted A to Z under code 2. Success chains to the edit-post
    // request in onSuccess, and onFailure also moves on to that request, so either way the post
    // loads.
    private fun getMyFriends() {
        showLoader(HooleyMain.mActivity)
        RestCaller<FriendsModel>(
            this,
            ZalreVia.restClient.getMyFriendsList(
                ZalreVia.db.getString("user_auth_id"),
                0,
                0, 500, SortType.ATOZ.value
            ),
            2
        )
    }

    private fun setListener() {
        binding.run {
            llBack.setOnClickListener(this@PostEventMediaFragment)
            tvPost.setOnClickListener(this@PostEventMediaFragment)
            // The tag label and the tag icon both open the co-host picker directly through
            // onListAdd.
            tvTags.setOnClickListener { onListAdd() }
            ivTags.setOnClickListener { onListAdd() }
        }
    }


    // Rebuilds the create-mode list as the first item plus a trailing add tile. A video gets a
    // fresh UUID and is created with the compressing flag set, so postMedia refuses to send until
    // the compression callback or clearCompressing swaps the entry.
    private fun setList() {
        if (mMediaList.size > 0)
            mMediaList.clear()
        cameraImageUri = firstUri!!
        if (isVideo)
            videoId = UUID.randomUUID().toString()
        if (isVideo)
            mMediaList.add(
                ItemPostMedia(
                    cameraImageUri, isVideo,
                    false, true, videoId
                )
            )
        else
            mMediaList.add(
                ItemPostMedia(
                    cameraImageUri, isVideo,
                    false, false, ""
                )
            )
        // Add tile: a null uri with the add-media flag, placed last so the grid ends with it.
        mMediaList.add(ItemPostMedia(null, false, true, false, ""))
        setMediaAdapter()
        if (isVideo)
            // Compression reads cameraImageUri, which this method has just set to firstUri.
            executeMyCompression(videoId)
    }

    // Transcodes the video at cameraImageUri to half its width and height at 30 fps; for example,
    // a 1920x1080 clip becomes 960x540. The output mp4 goes to the app's files directory, named
    // after the source file. When it finishes, the entry whose id matches is replaced by one that
    // points at the new file and is no longer compressing.
    private fun executeMyCompression(id: String) {
        val strategy = DefaultVideoStrategy.Builder()
            .addResizer(FractionResizer(0.5f))
            .frameRate(30)
            .build()

        // The destination name comes from cameraImageUri at call time, so callers must set that
        // field before calling.
        val destPath = BaseActivity.activity.filesDir.absolutePath + "/" + getFileName(cameraImageUri!!.path!!) +
                ".mp4"
        Transcoder.into(destPath)
            .addDataSource(cameraImageUri!!.path!!)
            .setVideoTrackStrategy(strategy)
            .setListener(object : TranscoderListener {
                override fun onTranscodeProgress(progress: Double) {
                    Log.e("compressorTrimmer:", " " + progress * 100)
                }

                override fun onTranscodeCompleted(successCode: Int) {
                    if (successCode == Transcoder.SUCCESS_TRANSCODED) {
                        // Uri.parse of a plain path keeps it as the uri's path, which is what
                        // File(mediaUri.path) reads later during upload.
                        cameraImageUri = Uri.parse(destPath)
                        BaseActivity.activity.dismissLoader()
                        if (!TextUtils.isEmpty(post_id)) {
                            // Edit mode: the matching entry becomes a type 1 video that is not
                            // compressing and has an empty id, so later id lookups no longer find
                            // it.
                            if (mediaArraylist.firstOrNull { it.id == id } != null) {
                                val i =
                                    mediaArraylist.indexOfFirst { it.id == id }
                                mediaArraylist[i] = UpdatePostMediaItem(
                                    "", cameraImageUri!!, 1, true, false, ""
                                )
                                adapterUpdatePostMedia.notifyDataSetChanged()
                            }

                        } else {
                            // Create mode: the same swap, keeping only the uri and the video flag.
                            if (mMediaList.firstOrNull { it.id == id } != null) {
                                val i =
                                    mMediaList.indexOfFirst { it.id == id }
                                mMediaList[i] = ItemPostMedia(cameraImageUri!!, true, false, false, "")
                                adapterMedia.notifyDataSetChanged()
                            }


                        }
                        BaseActivity.activity.showToastMessage("completed")
                    } else if (successCode == Transcoder.SUCCESS_NOT_NEEDED) {

                        clearCompressing(id)
                        BaseActivity.activity.dismissLoader()
                    }
                }

                // Cancellation and failure also keep the original file, so a video never stays
                // blocked from upload.
                override fun onTranscodeCanceled() {
                    clearCompressing(id)
                    BaseActivity.activity.dismissLoader()
                }

                override fun onTranscodeFailed(exception: Throwable) {
                    clearCompressing(id)
                    BaseActivity.activity.dismissLoader()
                    Log.wtf("failureMessage", exception.message)
                    BaseActivity.activity.showToastMessage(exception.message!!)
                }


            }).transcode()
    }


    // Builds a fresh tag adapter from the current tagFriends object. It is rerun after tagFriends
    // is reassigned or refilled so the list on screen matches the new contents.
    private fun setCoHostRecyclerView() {
        coHostAdapter = AdapterAddTags(HooleyMain.mActivity, tagFriends)
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        binding.rvTagList.layoutAnimation = controller
        val linearLayoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.VERTICAL, false)
        binding.rvTagList.layoutManager = linearLayoutManager
        // Removal taps in the tag list come back to onListSizeChange.
        coHostAdapter!!.mListener = this
        binding.rvTagList.adapter = coHostAdapter

    }


    // Keeps the original file of the entry with this id and marks it as no longer compressing.
    private fun clearCompressing(id: String) {
        // Both lists are searched because the caller does not pass the mode. When the id is
        // absent, indexOfFirst returns -1 and that list is skipped. The isInitialized checks cover
        // the case where that mode's adapter was never created.
        val i = mediaArraylist.indexOfFirst { it.id == id }
        if (i >= 0) {
            mediaArraylist[i] = UpdatePostMediaItem("", mediaArraylist[i].mediaUri, 1, true, false, "")
            if (this::adapterUpdatePostMedia.isInitialized)
                adapterUpdatePostMedia.notifyDataSetChanged()
        }
        val j = mMediaList.indexOfFirst { it.id == id }
        if (j >= 0) {
            mMediaList[j] = ItemPostMedia(mMediaList[j].mediaUri, true, false, false, "")
            if (this::adapterMedia.isInitialized)
                adapterMedia.notifyDataSetChanged()
        }
    }

    private fun setMediaAdapter() {
        // Three-column grid for create mode; the edit-mode handler in onSuccess builds the same
        // layout.
        val linearLayoutManager = GridLayoutManager(BaseActivity.activity, 3, GridLayoutManager.VERTICAL, false)
        binding.rvMedia.layoutManager = linearLayoutManager
        adapterMedia = AdapterPostEventMedia(BaseActivity.activity, mMediaList)
        adapterMedia.setMyListener(this)
        binding.rvMedia.adapter = adapterMedia
    }


    // Builds the picker sheet once; indices 0 to 3 in the listener match the four labels in list
    // order. Each choice dismisses the sheet before starting the camera or the gallery with its
    // own request code.
    private fun setMoreMediaDialog() {

        val mediaMoreList = ArrayList<String>()
        mediaMoreList.add("Photo Camera")
        mediaMoreList.add("Photo Library")
        mediaMoreList.add("Video Camera")
        mediaMoreList.add("Video Library")

        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(mediaMoreList)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(index: Int, extra: Int) {

                    when (index) {
                        0 -> {
                            mediaMoreDialog!!.dismiss()
                            startCamera(BaseActivity.activity, REQ_CODE_CAMERA)
                        }

                        1 -> {
                            mediaMoreDialog!!.dismiss()
                            showGallery(BaseActivity.activity, REQ_CODE_PHOTO_GALLERY)
                        }
                        2 -> {
                            mediaMoreDialog!!.dismiss()
                            startVideoCamera(BaseActivity.activity, REQ_CODE_VIDEO)
                        }
                        3 -> {
                            mediaMoreDialog!!.dismiss()
                            showGalleryVideo(BaseActivity.activity, REQ_CODE_VIDEO_GALLERY)
                        }
                    }
                }
            }).create()
    }


    // Puts cameraImageUri at the front of the active list, giving videos a fresh videoId. The list
    // is capped at six entries: with five media plus the add tile, a sixth media makes seven
    // entries and dropping the last removes the add tile, leaving six media and no add tile.
    private fun addAndChangeAdapter(isVideo: Boolean) {
        if (!TextUtils.isEmpty(post_id)) {
            if (isVideo) {
                videoId = UUID.randomUUID().toString()
                // New edit-mode entries get type 1 so updatePost uploads them as files, and a
                // video starts in the compressing state until executeMyCompression finishes.
                mediaArraylist.add(0, UpdatePostMediaItem("", cameraImageUri!!, 1, isVideo, isVideo, videoId))
            } else
                mediaArraylist.add(0, UpdatePostMediaItem("", cameraImageUri!!, 1, isVideo, isVideo, ""))

            if (mediaArraylist.size == 7)
                mediaArraylist.removeAt(mediaArraylist.size - 1)

            if (this::adapterUpdatePostMedia.isInitialized) {
                // The whole range is refreshed rather than an insertion, because both the front
                // insert and the tail removal move positions.
                adapterUpdatePostMedia.notifyItemRangeChanged(0, mediaArraylist.size)
            }
        } else {
            if (isVideo) {
                videoId = UUID.randomUUID().toString()
                mMediaList.add(
                    0, ItemPostMedia(
                        cameraImageUri!!, isVideo,
                        false, isVideo, videoId
                    )
                )
            } else
                mMediaList.add(
                    0, ItemPostMedia(
                        cameraImageUri!!, isVideo,
                        false, isVideo, ""
                    )
                )

            if (mMediaList.size == 7)
                mMediaList.removeAt(mMediaList.size - 1)

            if (this::adapterMedia.isInitialized) {
                adapterMedia.notifyItemRangeChanged(0, mMediaList.size)
            }
        }
    }


    // Builds two Location objects and compares distanceTo, which is in metres, with the radius
    // converted from miles. For example, eRadius 0.5 gives a limit of 804.67 m, so media 700 m
    // from the event passes. A radius of 0 accepts only a distance of exactly 0.
    private fun checkInsideLocation(mediaLat: Float, mediaLong: Float): Boolean {
        val events = Location("eventLocation")
        val destMarker = Location("mediaLocation")

        events.latitude = event_latitude
        events.longitude = event_longitude
        destMarker.latitude = mediaLat.toDouble()
        destMarker.longitude = mediaLong.toDouble()
        val distance = events.distanceTo(destMarker)

        // eRadius is in miles, distance in metres
        return distance <= eRadius * 1609.34
    }


    // Only RESULT_OK results are handled; cancelled pickers fall through with no change.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == REQ_CODE_CAMERA -> {

                    // A camera photo must carry EXIF GPS tags and lie inside the event radius;
                    // only then is it compressed and added as an image.
                    BaseActivity.activity.processCapturedPhoto(object : ICallBackUri {
                        override fun imageUri(result: Uri?) {
                            val ei = ExifInterface(result!!.path!!)
                            val latLongFloatArray = FloatArray(2)
                            // getLatLong returns false when the file has no GPS tags, which leads
                            // to the prompt to enable location tagging.
                            if (ei.getLatLong(latLongFloatArray)) {
                                if (checkInsideLocation(latLongFloatArray[0], latLongFloatArray[1])) {
                                    cameraImageUri = HooleyMain.mActivity.compressFile(result)
                                    addAndChangeAdapter(false)
                                } else {
                                    HooleyMain.mActivity.showSuccessDialog("You can only use the camera at the event")

                                }
                            } else {
                                HooleyMain.mActivity.showSuccessDialog("Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")

                            }
                        }
                    })
                }

                requestCode == REQ_CODE_PHOTO_GALLERY -> {


                    // A gallery photo goes through the same location checks; an IOException from
                    // processing is only printed.
                    try {
                        BaseActivity.activity.processGalleryPhoto(data!!, object : ICallBackUri {
                            override fun imageUri(result: Uri?) {
                                val ei = ExifInterface(result!!.path!!)
                                val latLongFloatArray = FloatArray(2)
                                if (ei.getLatLong(latLongFloatArray)) {
                                    if (checkInsideLocation(latLongFloatArray[0], latLongFloatArray[1])) {
                                        cameraImageUri = HooleyMain.mActivity.compressFile(result)
                                        addAndChangeAdapter(false)
                                    } else {
                                        HooleyMain.mActivity.showSuccessDialog("You can only use the camera at the event")

                                    }
                                } else {
                                    HooleyMain.mActivity.showSuccessDialog("Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")

                                }
                            }
                        })
                    }
                    catch (e: IOException) {
                        e.printStackTrace()
                    }

                }

                requestCode == REQ_CODE_VIDEO -> {


                    // A captured video needs location metadata; if it has none, extractMetadata
                    // returns null and the prompt is shown.
                    BaseActivity.activity.processCapturedVideo(object : ICallBackUri {
                        override fun imageUri(result: Uri?) {

                            val retriever = MediaMetadataRetriever()

                            retriever.setDataSource(result!!.path!!)

                            val location = retriever.extractMetadata(METADATA_KEY_LOCATION)
                            val time = if (location != null) {
                                Log.d("LAT_LNG", location)
                                location
                            } else ""
                            if (time.isNotEmpty()) {
                                // ISO-6709 location: signed latitude, signed longitude, trailing '/'
                                val latlong = time.substring(0, time.length - 1)
                                // The split point is the sign that starts the longitude, the last
                                // '+' or '-'. For example, "+12.3456+045.6789/" becomes
                                // "+12.3456+045.6789", the last '+' is at index 8, so lat parses
                                // as 12.3456 and long as 45.6789.
                                val co = maxOf(latlong.lastIndexOf('-'), latlong.lastIndexOf('+'))

                                val lat = latlong.substring(0, co).toFloat()
                                val long = latlong.substring(co).toFloat()

                                Log.d("LAT_LNG", "lat $lat\nlng$long")

                                // A video inside the radius is not added yet; TrimVideoFragment
                                // opens with this fragment as target under TRIMMER_VID, and the
                                // trimmed result returns to the branch below.
                                if (checkInsideLocation(lat, long)) {
                                    addFragment(
                                        R.id.container,
                                        TrimVideoFragment.newInstance(result.path!!).apply {
                                            setTargetFragment(this@PostEventMediaFragment, Constants.TRIMMER_VID)
                                        }, "trimVideoFragment"
                                    )


                                } else {
                                    HooleyMain.mActivity.showSuccessDialog("You can only use the camera at the event")

                                }
                            } else {
                                HooleyMain.mActivity.showSuccessDialog("Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")

                            }

                        }

                    })

                }
                // Result from the trimmer: the "videoUri" extra is a file path, and if building a
                // file uri throws, the raw string is parsed instead.
                requestCode == Constants.TRIMMER_VID -> {

                    val filePath = data!!.getStringExtra("videoUri")

                    cameraImageUri = try {
                        Uri.fromFile(File(filePath!!))
                    } catch (e: Exception) {
                        Uri.parse(filePath)
                    }
                    // addAndChangeAdapter assigns the new videoId, which executeMyCompression then
                    // reads, so the two calls must stay in this order.
                    addAndChangeAdapter(true)
                    executeMyCompression(videoId)

                }

                requestCode == REQ_CODE_VIDEO_GALLERY -> {

                    try {
                        // The picked video is resolved with the same gallery helper used for
                        // photos and then goes through the same metadata check and trimmer
                        // hand-off as a captured video.
                        BaseActivity.activity.processGalleryPhoto(data!!, object : ICallBackUri {
                            override fun imageUri(result: Uri?) {
                                val retriever = MediaMetadataRetriever()

                                retriever.setDataSource(result!!.path!!)

                                val location = retriever.extractMetadata(METADATA_KEY_LOCATION)
                                val time = if (location != null) {
                                    Log.d("LAT_LNG", location)
                                    location
                                } else ""
                                if (time.isNotEmpty()) {
                                    // ISO-6709 location: signed latitude, signed longitude, trailing '/'
                                    val latlong = time.substring(0, time.length - 1)
                                    val co = maxOf(latlong.lastIndexOf('-'), latlong.lastIndexOf('+'))

                                    val lat = latlong.substring(0, co).toFloat()
                                    val long = latlong.substring(co).toFloat()

                                    Log.d("LAT_LNG", "lat $lat\nlng$long")

                                    if (checkInsideLocation(lat, long)) {
                                        addFragment(
                                            R.id.container,
                                            TrimVideoFragment.newInstance(result.path!!).apply {
                                                setTargetFragment(this@PostEventMediaFragment, Constants.TRIMMER_VID)
                                            }, "trimVideoFragment"
                                        )


                                    } else {
                                        HooleyMain.mActivity.showSuccessDialog("You can only use the camera at the event")

                                    }
                                } else {
                                    HooleyMain.mActivity.showSuccessDialog("Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")

                                }

                            }

                        })
                    }
                    catch (e: IOException) {
                        e.printStackTrace()
                    }


                }


                // The picker returns the full selection under "friendListIds", which replaces
                // tagFriends; the adapter is then rebuilt around the new list.
                requestCode == REQUEST_CODE_ADD_CO_HOST -> {
                    tagFriends.clear()
                    tagFriends =
                        data!!.getParcelableArrayListExtra<FriendsTable>("friendListIds")!!
                    addingCoHost()

                }

            }
        }

    }


    // Only rebuilds the tag list adapter.
    private fun addingCoHost() {
        setCoHostRecyclerView()
    }


    // Remembers the tapped position; without permission it asks first, and
    // onRequestPermissionsResult opens the dialog once permission is granted.
    override fun onClickAddMedia(position: Int) {
        pos = position
        if (!Permissions.checkPermission(BaseActivity.activity)) {
            Permissions.requestPermission(BaseActivity.activity)
        } else {
            openPicsDialogue()
        }
    }

    // Edit mode removes the entry and, when fewer than six remain and no type -1 entry exists,
    // appends an add tile. For example, six media minus one leaves five, and the add tile makes
    // six entries. Create mode ignores taps on the add tile and finds an existing tile by its null
    // uri.
    override fun onClickDeleteMedia(position: Int) {


        if (!TextUtils.isEmpty(post_id)) {

            mediaArraylist.removeAt(position)
            if (mediaArraylist.size < 6) {
                val uri = mediaArraylist.firstOrNull { it.type == -1 }
                if (uri == null)
                    mediaArraylist.add(UpdatePostMediaItem("", null, -1, false, false, ""))

            }
            // Removal is notified first, then the whole range, so positions after the removed item
            // refresh.
            adapterUpdatePostMedia.notifyItemRemoved(position)
            adapterUpdatePostMedia.notifyItemRangeChanged(0, mediaArraylist.size)
        } else {
            if (!mMediaList[position].isAddMedia) {

                mMediaList.removeAt(position)
                if (mMediaList.size < 6) {
                    val uri = mMediaList.firstOrNull { it.mediaUri == null }
                    if (uri == null)
                        mMediaList.add(ItemPostMedia(null, false, true, false, ""))
                }
                adapterMedia.notifyItemRemoved(position)
                adapterMedia.notifyItemRangeChanged(0, mMediaList.size)
            }
        }
    }

    // Stores the call type in shared storage, then opens the co-host picker with the current
    // tagFriends and this fragment as target. Its result arrives in onActivityResult under
    // REQUEST_CODE_ADD_CO_HOST.
    override fun onListAdd() {

        ZalreVia.db.putString("call_type", "ADD_CO_HOST")
        selectCoHostFragment = CoHostFragment.newInstance(tagFriends, true, false, 0)
        selectCoHostFragment!!.setTargetFragment(this, REQUEST_CODE_ADD_CO_HOST)
        addFragment(R.id.container, selectCoHostFragment!!, "selectCohostFragment")
    }

    // Removes the friend at the index equals finds and refreshes the positions from that index
    // onward.
    override fun onListSizeChange(friend: FriendsTable) {
        val i = tagFriends.indexOf(friend)
        tagFriends.removeAt(i)
        coHostAdapter!!.notifyItemRemoved(i)
        coHostAdapter!!.notifyItemRangeChanged(i, tagFriends.size)
    }


    // Back pops the activity. Post hides the keyboard and uploads through updatePost in edit mode
    // or postMedia in create mode, but only when the mode's list has entries.
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.tvPost ->
                if (!TextUtils.isEmpty(post_id)) {
                    if (mediaArraylist.size > 0) {
                        Util.hideKeyboard(HooleyMain.mActivity)
                        updatePost()

                    } else {
                        HooleyMain.mActivity.showSuccessDialog("Add some media")
                    }
                } else {
                    if (mMediaList.size > 0) {
                        Util.hideKeyboard(HooleyMain.mActivity)
                        postMedia()
                    } else {
                        HooleyMain.mActivity.showSuccessDialog("Add some media")
                    }
                }


        }

    }

    // Uploads only while no entry is compressing. Only type 1 entries become file parts; server
    // media (type 0) and the add tile (type -1) are sent only inside the JSON body, which gets the
    // whole list.
    private fun updatePost() {
        if (mediaArraylist.firstOrNull { it.isCompressing } == null) {
            val files = ArrayList<MultipartBody.Part>()

            for (item in mediaArraylist) {
                if (item.isVideo) {
                    if (item.type == 1) {
                        val file = File(item.mediaUri!!.path!!)
                        // Passing this as the callback routes upload progress to onProgressUpdate,
                        // onFinish and onError.
                        val fileBody = ProgressRequestBody(file, "video", this)
                        files.add(MultipartBody.Part.createFormData("files", "video.mp4", fileBody))
                    }
                } else {
                    if (item.type == 1) {
                        val file = File(item.mediaUri!!.path!!)
                        val fileBody = ProgressRequestBody(file, "image", this)
                        // Image names that contain "jpg" are kept and others get ".jpg" appended:
                        // "IMG_1.png" is sent as "IMG_1.png.jpg", while "photo.jpg" stays the
                        // same. Videos are always sent as "video.mp4".
                        if (file.name.contains("jpg"))
                            files.add(MultipartBody.Part.createFormData("files", file.name, fileBody))
                        else
                            files.add(MultipartBody.Part.createFormData("files", file.name + ".jpg", fileBody))
                    }
                }
            }


            val json = ApiRequestJson.getInstance().updatePostMedia(
                eventId,
                post_id,
                binding.etCaption.text.toString(),
                getTagList(),
                mediaArraylist
            )


            // The JSON travels as a text/plain part next to the files, and the response returns to
            // onSuccess under code 1.
            val body = json.toRequestBody("text/plain".toMediaTypeOrNull())
            showProgressLoader(HooleyMain.mActivity)

            val call = ZalreVia.restClient.updatePost(files, body)
            RestCaller<GeneralModel>(this, call, 1)
        } else {
            BaseActivity.activity.showToastMessage("Please wait while media is compressing")
        }
    }

    // Clearing these companion fields means the next fragment built by the create-mode factory
    // starts in create mode with no leftover first item.
    override fun onDestroy() {
        post_id = ""
        firstUri = null
        super.onDestroy()
    }


    // Compares the post's existing tags with tagFriends. An existing tag still in tagFriends gets
    // code 2, an existing tag not in tagFriends gets 3, and any other checked friend gets 1. For
    // example, existing {5, 7} and checked friends {5, 9} give (5,2), (7,3), (9,1). Matched
    // friends have isChecked cleared so the second loop does not add them again. Entries with
    // userId 0 are dropped.
    private fun getTagList(): ArrayList<UpdatePostMediaRequestModel.TagUserItem> {
        val arrayList = ArrayList<UpdatePostMediaRequestModel.TagUserItem>()
        if (editPostModel.tagList.isNotEmpty()) {
            for (i in editPostModel.tagList) {
                var isEqual = false
                for (j in tagFriends) {
                    if (i.userId == j.userId) {
                        j.isChecked = false
                        isEqual = true
                    }
                }
                if (isEqual) {
                    arrayList.add(UpdatePostMediaRequestModel.TagUserItem(i.userId, 2))

                } else
                    arrayList.add(UpdatePostMediaRequestModel.TagUserItem(i.userId, 3))
            }
        }

        for (i in tagFriends) {
            if (i.isChecked)
                arrayList.add(UpdatePostMediaRequestModel.TagUserItem(i.userId, 1))
        }
        return ArrayList(arrayList.filter { it.userId != 0 })
    }

    // Uploads once nothing is compressing. Every video entry and every image entry with a uri
    // becomes a file part, and the add tile is skipped by its null uri.
    private fun postMedia() {
        if (mMediaList.firstOrNull { it.isCompressing } == null) {
            val files = ArrayList<MultipartBody.Part>()

            for (item in mMediaList) {
                if (item.isVideo) {
                    val file = File(item.mediaUri!!.path!!)
                    val fileBody = ProgressRequestBody(file, "video", this)
                    files.add(MultipartBody.Part.createFormData("files", "video.mp4", fileBody))
                } else {
                    if (item.mediaUri != null) {
                        val file = File(item.mediaUri!!.path!!)
                        val fileBody = ProgressRequestBody(file, "image", this)
                        if (file.name.contains("jpg"))
                            files.add(MultipartBody.Part.createFormData("files", file.name, fileBody))
                        else
                            files.add(MultipartBody.Part.createFormData("files", file.name + ".jpg", fileBody))
                    }
                }
            }


            // The JSON carries the event id, caption and the tagged friends whose userId is not 0.
            val json = ApiRequestJson.getInstance().uploadEventMediaDataString(
                eventId, binding.etCaption.text.toString(), ArrayList(
                    tagFriends.filter { it.userId != 0 })
            )

            val body = json.toRequestBody("text/plain".toMediaTypeOrNull())
            showProgressLoader(HooleyMain.mActivity)

            val call = ZalreVia.restClient.uploadEventMedia(files, body)
            RestCaller<GeneralModel>(this, call, 1)
        } else {
            BaseActivity.activity.showToastMessage("Please wait while media is compressing")
        }
    }

    // Code 1 is the upload result: on success it writes two stored flags and pops the back stack;
    // otherwise it shows the server's exception text. Code 2 stores the friends and starts request
    // 3. Any other code is treated as the edit-post response.
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                HooleyMain.mActivity.dismissLoader()
                val mModel = response!!.body() as GeneralModel
                if (mModel.success) {
                    ZalreVia.db.putInt("show_live_event_tab", 0)
                    ZalreVia.db.putBoolean("const_from_success", false)
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                } else
                    Util.showToastMessage(BaseActivity.activity, mModel.exception!!)
            }
            2 -> {
                val model = response!!.body() as FriendsModel
                friendsList = model.friendsList

                showLoader(HooleyMain.mActivity)
                RestCaller<GetEditPostModel>(
                    this, ZalreVia.restClient.getEditPost(
                        ZalreVia.db.getString("user_auth_id"),
                        eventId, post_id
                    )
                    , 3
                )
            }
            else -> {
                HooleyMain.mActivity.dismissLoader()
                // Assigned before the success check, so getTagList can read it even when success
                // is false.
                editPostModel = response!!.body() as GetEditPostModel
                if (editPostModel.success) {
                    binding.etCaption.setText(editPostModel.caption ?: "")
                    if (editPostModel.mediaUrlList.isNotEmpty()) {
                        for (i in editPostModel.mediaUrlList) {
                            // Server media are stored as type 0 with their url and no local uri,
                            // so updatePost does not re-upload them.
                            mediaArraylist.add(
                                UpdatePostMediaItem(
                                    i.url ?: "",
                                    null, 0, i.isVideo, false, ""
                                )
                            )
                        }
                    }
                    // The add tile is appended only when the post has fewer than six media.
                    if (mediaArraylist.size < 6) {

                        mediaArraylist.add(UpdatePostMediaItem("", null, -1, false, false, ""))
                    }

                    val linearLayoutManager =
                        GridLayoutManager(BaseActivity.activity, 3, GridLayoutManager.VERTICAL, false)
                    binding.rvMedia.layoutManager = linearLayoutManager
                    adapterUpdatePostMedia = AdapteUpdatePostMedia(mediaArraylist)
                    adapterUpdatePostMedia.setMyListener(this)
                    binding.rvMedia.adapter = adapterUpdatePostMedia


                    // Existing tags are matched against the friends list: each matching friend is
                    // marked checked and added to tagFriends, so tagged users who are not in the
                    // friends list do not appear.
                    if (editPostModel.tagList.isNotEmpty()) {
                        for (i in editPostModel.tagList) {

                            for (j in friendsList) {
                                Log.d("F_SIZE", friendsList.size.toString())
                                if (i.userId == j.userId) {
                                    j.isChecked = true
                                    tagFriends.add(j)
                                }
                            }
                            Log.d("T_SIZE", friendsList.size.toString())

                        }
                    }

                    setCoHostRecyclerView()

                }
            }
        }
    }

    // Failures of the upload (1) or the edit-post request (3) show the server message or a
    // fallback. A failed friends request still moves on to the edit-post request, with friendsList
    // left empty so no tags are preselected.
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()

        if (reqCode == 1 || reqCode == 3) {
            error!!.msg?.let { Util.showToastMessage(HooleyMain.mActivity, it) } ?: Util.showToastMessage(
                HooleyMain.mActivity,
                "Something went wrong"
            )
        } else {
            showLoader(HooleyMain.mActivity)
            RestCaller<GetEditPostModel>(
                this, ZalreVia.restClient.getEditPost(
                    ZalreVia.db.getString("user_auth_id"),
                    eventId, post_id
                )
                , 3
            )
        }
    }

    // Every request code is handled the same way: the loader is hidden and the throwable's message
    // is shown.
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
        Util.showToastMessage(BaseActivity.activity, t!!.message)
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    // A -1 result is PERMISSION_DENIED: any denial shows a toast and asks again while permission
    // is still missing, and a full grant opens the media dialog.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Permissions.PERMISSIONS_REQUEST_WRITE) {

            if (grantResults.contains(-1)) {
                BaseActivity.activity.showToastMessage("Permissions Rejected")
                if (!Permissions.checkPermission(BaseActivity.activity)) {
                    Permissions.requestPermission(BaseActivity.activity)
                }
            } else {
                openPicsDialogue()
            }

        }
    }

    // Does nothing if the sheet is already showing. Edit mode always opens it, while create mode
    // opens it only when the stored position is the add tile.
    private fun openPicsDialogue() {

        if (!mediaMoreDialog!!.isAdded) {
            if (!TextUtils.isEmpty(post_id))
                mediaMoreDialog!!.show(HooleyMain.mActivity.supportFragmentManager)
            else {
                if (mMediaList[pos].isAddMedia)
                    mediaMoreDialog!!.show(HooleyMain.mActivity.supportFragmentManager)
            }
        }
    }

    override fun onProgressUpdate(percentage: Int) {
        // Upload progress from ProgressRequestBody drives the progress loader; onFinish forces it
        // to 100 and onError only dismisses the loader.
        setProgress(percentage)
    }

    override fun onError() {
        BaseActivity.activity.dismissLoader()
    }


    override fun onFinish() {
        setProgress(100)
    }

}
