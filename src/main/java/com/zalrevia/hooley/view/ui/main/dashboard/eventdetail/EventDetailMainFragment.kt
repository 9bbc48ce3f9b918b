/*
 * Shows one event's detail screen: a three-page pager (details, who's here, gallery) under a bar
 * of buttons that switch pages, open chat, search, notifications or home, and start photo or video
 * capture for posting. The state the pages read lives in companion fields. newInstance fills them,
 * onCreateView restores them from the arguments, and onDestroy hands them to a resumed event
 * screen below. Unread dots come from stored silent pushes, local broadcasts and EventBus
 * messages, and each dot clears as its tab opens. Picked or captured media reaches
 * onActivityResult and must carry a location inside the event's geofence before it goes to the
 * post or trim screen.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.databinding.FragmentEventDetailMainBinding
import com.zalrevia.hooley.model.SilentPushModel
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getFileName
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processCapturedVideo
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.showGallery
import com.zalrevia.hooley.utilities.extentions.showGalleryVideo
import com.zalrevia.hooley.utilities.extentions.showProgressLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.extentions.startVideoCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.trimvideo.TrimVideoFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.EventDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.feed.EventChatFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.EventGalleryFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.whoshere.WhosHereFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import com.otaliastudios.transcoder.Transcoder
import com.otaliastudios.transcoder.TranscoderListener
import com.otaliastudios.transcoder.strategy.DefaultVideoStrategy
import com.otaliastudios.transcoder.strategy.size.FractionResizer
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
The main parent fragment for event details.
The detail, whos here and gallery fragments are hosted in this fragment's view pager
and the data kept here is accessed by those child fragments
 */
class EventDetailMainFragment : BaseFragment(), View.OnClickListener {

    /**
     * Pages in the order setupViewPager adds them: details at index 0, who's here at 1 and gallery
     * at 2, which is what the setCurrentItem calls in onClick and checkForSelectedItem assume.
     * Alerts and the details button assign it to the pager again.
     */
    private var adapter: VPDashBoardAdapter? = null
    /**
     * Built once by setMoreMediaDialog during onCreateView. openPicsDialogue shows it, and each
     * pick dismisses it before launching the chosen capture or picker.
     */
    private var mediaMoreDialog: MoreDialogeFragment? = null
    /**
     * Created in setListeners, which onCreateView runs before setupViewPager reads it. The same
     * instance is added again whenever the details button rebuilds the adapter.
     */
    private lateinit var eventGalleryFragment: EventGalleryFragment
    /**
     * Uri of the media about to be posted: the compressed photo, the trimmed video or the
     * transcoded output. Whichever branch sets it passes it to PostEventMediaFragment.
     */
    private var cameraImageUri: Uri? = null
    /**
     * In-memory copy of the JSON list stored under silent_pushes. handleSilentPush loads it, and
     * findAndDelete writes the whole list back after removing one entry, so memory and storage
     * stay in step.
     */
    var silentPushList: ArrayList<SilentPushModel> = arrayListOf()
    /**
     * Registered in onStart and removed in onStop, so alerts only change the bar while the
     * fragment is started. Each broadcast must carry extras holding a tag, because a missing
     * extras bundle fails on the non-null assertion.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 1) Whos here alert
            // 2) Messages alert
            // 3) Event gallery alert
            // 4) Event alerts (event went live)
            when (intent.extras!!.getString("tag")) {
                "whosherealert" -> {
                    // The three dot tags read no event id from the intent. They only make the
                    // matching dot visible, and opening that tab hides it again.
                    fragmentEventDetailMainBinding.ivWhosHereLiveCircle.visibility = View.VISIBLE
                }
                "messagesalert" -> {
                    fragmentEventDetailMainBinding.ivChatStreamLiveCircle.visibility = View.VISIBLE
                }
                "eventgalleryalert" -> {
                    fragmentEventDetailMainBinding.ivGalleryLiveCircle.visibility = View.VISIBLE
                }
                "eventalerts" -> {
                    // Only an alert for the event currently held in Constants.EVENTID unlocks the
                    // bar. Alerts for any other event id change nothing.
                    if (Constants.EVENTID == intent.extras!!.getString("eventId")) {
                        fragmentEventDetailMainBinding.llGallery.alpha = 1.0f
                        fragmentEventDetailMainBinding.llWhosHere.alpha = 1.0f
                        fragmentEventDetailMainBinding.llCamera.alpha = 1.0f
                        fragmentEventDetailMainBinding.llCamera.isEnabled = true
                        fragmentEventDetailMainBinding.llGallery.isEnabled = true
                        fragmentEventDetailMainBinding.llWhosHere.isEnabled = true
                        // Assigning the same adapter again makes the pager detach and reattach its
                        // pages. checkForSelectedItem then reselects the stored tab.
                        fragmentEventDetailMainBinding.vpEvents.adapter = adapter
                        checkForSelectedItem()
                    }

                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs first so that eventId, isGuest and eventName describe this screen's event before
        // anything below reads them. Another screen's newInstance may have overwritten them in the
        // meantime.
        setSharedFromArguments()
        // The binding is kept in the companion field so that the static helpers
        // checkForSelectedItem and selectDetails can reach the views.
        fragmentEventDetailMainBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_detail_main, container, false)
        fragmentEventDetailMainBinding.tvToolbarTitle.isSelected = true
        // The bell dot is only shown here. onResume repeats the check, and only a ClearAll message
        // hides the dot.
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            fragmentEventDetailMainBinding.ivNotification.visibility = View.VISIBLE
        }
        // The shared event id is what broadcasts and EventBus messages are matched against.
        // onDestroy clears it so that later alerts match nothing, unless an event detail below
        // takes it back.
        Constants.EVENTID = eventId
        // Needs the binding and eventId set above, since it shows the dots for this event's stored
        // pushes.
        handleSilentPush()
        setMoreMediaDialog()
        // setListeners must run before setupViewPager because it creates eventGalleryFragment,
        // which setupViewPager adds as the third page.
        setListeners()
        setupViewPager()
        // Toggles the top card once through the llSlider branch of onClick: a card laid out as
        // visible collapses, and a hidden one expands.
        fragmentEventDetailMainBinding.llSlider.performClick()
        return fragmentEventDetailMainBinding.root
    }

    /**
     * Delivered on the main thread while the fragment is registered, between onStart and onStop.
     * For the eventId message the event id travels in the pic field and must equal
     * Constants.EVENTID. The buttons are unlocked only when isLive is set, but the pages are
     * rebuilt and the stored tab reselected either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Notification") {
            fragmentEventDetailMainBinding.ivNotification.visibility = View.VISIBLE
        } else if (event.message == "ClearAll") {
            fragmentEventDetailMainBinding.ivNotification.visibility = View.GONE
        }else if (event.message == "eventId" && Constants.EVENTID.equals(event.pic)) {
            if(event.isLive) {
                fragmentEventDetailMainBinding.llGallery.alpha = 1.0f
                fragmentEventDetailMainBinding.llWhosHere.alpha = 1.0f
                fragmentEventDetailMainBinding.llCamera.alpha = 1.0f
                fragmentEventDetailMainBinding.llCamera.isEnabled = true
                fragmentEventDetailMainBinding.llGallery.isEnabled = true
                fragmentEventDetailMainBinding.llWhosHere.isEnabled = true
            }
            fragmentEventDetailMainBinding.vpEvents.adapter = adapter
            checkForSelectedItem()
        }
    }
    /**
     * Both subscriptions start here and stop in onStop, so neither EventBus nor a broadcast
     * reaches this fragment while it is stopped. context!! requires the fragment to be attached.
     */
    public override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        LocalBroadcastManager.getInstance(context!!).registerReceiver(mMessageReceiver,
                IntentFilter("ChatStreamMessage"))
    }
    /**
     * Mirrors onStart so that each start registers once and each stop removes the registration.
     * EventBus throws if the same subscriber is registered twice, so the two calls must stay
     * paired.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // The receiver registered in onStart is removed here.
        LocalBroadcastManager.getInstance(context!!).unregisterReceiver(mMessageReceiver)
        super.onStop()
    }
    /**
     * Rechecks the stored unread count on every resume, so a count that rose while this screen was
     * covered shows the dot. A count of zero leaves the dot as it was.
     */
    override fun onResume() {
        super.onResume()
        if (ZalreVia.db.getInt("unread_notification_count") > 0) {
            fragmentEventDetailMainBinding.ivNotification.visibility = View.VISIBLE
        }
    }

    /**
     * Returns whichever adapter the field holds now, which alerts and the details button may have
     * replaced since the view was built.
     */
    fun getAdapter(): VPDashBoardAdapter? {
        return adapter
    }

    /**
     * Replaces only the field. The pager keeps showing its old adapter until something assigns
     * vpEvents.adapter.
     */
    fun setAdapter(adapter: VPDashBoardAdapter?) {
        this.adapter = adapter
    }
    /**
     * Reloads silentPushList from storage and shows the dots for this event. Nothing is read when
     * the stored string has no characters.
     */
    fun handleSilentPush() {
        if (ZalreVia.db.getString("silent_pushes").length > 0) {
            // The TypeToken keeps the ArrayList<SilentPushModel> element type for Gson, which a
            // plain class literal would lose to erasure.
            val type = object : TypeToken<ArrayList<SilentPushModel>>() {

            }.type
            val tempList = Gson().fromJson(ZalreVia.db.getString("silent_pushes"), type) as ArrayList<SilentPushModel>
            // Clearing before addAll replaces the list instead of appending to it, so calling this
            // again does not duplicate entries.
            silentPushList.clear()
            silentPushList.addAll(tempList)

            findAndSet()
        }
    }

    /**
     * Shows one dot per alert type stored for this event. An empty eventId skips every entry, and
     * any other value that is not a number makes parseInt throw. For example, with eventId 42 and
     * entries (42, messagesalert), (42, whosherealert) and (7, eventgalleryalert), the chat and
     * who's here dots appear and the gallery dot does not. Unknown types are skipped.
     */
    private fun findAndSet() {
        for (i in silentPushList.indices) {
            if(!TextUtils.isEmpty(eventId))
                if (silentPushList[i].eventId == Integer.parseInt(eventId)) {
                    if (silentPushList[i].notificationType.equals("messagesalert")) {
                        fragmentEventDetailMainBinding.ivChatStreamLiveCircle.visibility = View.VISIBLE
                    } else if (silentPushList[i].notificationType.equals("eventgalleryalert")) {
                        fragmentEventDetailMainBinding.ivGalleryLiveCircle.visibility = View.VISIBLE
                    } else if (silentPushList[i].notificationType.equals("whosherealert")) {
                        fragmentEventDetailMainBinding.ivWhosHereLiveCircle.visibility = View.VISIBLE
                    }
                }
        }
    }
    /**
     * Builds a fresh adapter from the shared fields, assigns it and reselects the stored tab.
     * onCreateView and takeSharedBack both call it after eventId and the binding point at their
     * own screen.
     */
    private fun setupViewPager() {
        /*
        * function to instantiate view pager
         */
        if (eventName != null)
            fragmentEventDetailMainBinding.tvToolbarTitle.text = eventName

        adapter = VPDashBoardAdapter(childFragmentManager)
        adapter!!.addFragment(EventDetailFragment.newInstance(eventId, isGuest), "EventDetailFragment")
        // Who's here learns whether the event is past only when the detail response is loaded.
        // Otherwise it is given false.
        if (objectResponse != null) {
            adapter!!.addFragment(WhosHereFragment.newInstance(eventId, objectResponse!!.checks!!.isPastEvent), "EventDetailFragment")
        } else {
            adapter!!.addFragment(WhosHereFragment.newInstance(eventId, false), "EventDetailFragment")
        }
        adapter!!.addFragment(eventGalleryFragment, "EventGalleryFragment")
        fragmentEventDetailMainBinding.vpEvents.adapter = adapter
        checkForSelectedItem()
    }

    /**
     * Every bar button routes to this fragment's onClick, which tells the buttons apart by view
     * id.
     */
    private fun setListeners() {
        eventGalleryFragment = EventGalleryFragment.newInstance(eventId)

        fragmentEventDetailMainBinding.llGallery.setOnClickListener(this)
        fragmentEventDetailMainBinding.llWhosHere.setOnClickListener(this)
        fragmentEventDetailMainBinding.llCamera.setOnClickListener(this)
        fragmentEventDetailMainBinding.llChat.setOnClickListener(this)
        fragmentEventDetailMainBinding.llSearch.setOnClickListener(this)
        fragmentEventDetailMainBinding.llNotification.setOnClickListener(this)
        fragmentEventDetailMainBinding.llDetails.setOnClickListener(this)
        fragmentEventDetailMainBinding.llSlider.setOnClickListener(this)
        fragmentEventDetailMainBinding.llBack.setOnClickListener(this)
        fragmentEventDetailMainBinding.llHome.setOnClickListener(this)
    }

    /**
     * Builds the picker once. The listener's position follows the order of the list, 0 to 3. Each
     * position launches a different capture or picker, and its request code selects the matching
     * branch of onActivityResult.
     */
    private fun setMoreMediaDialog() {
        val list = java.util.ArrayList<String>()
        list.add("Photo Camera")
        list.add("Photo Library")
        list.add("Video Camera")
        list.add("Video Library")

        mediaMoreDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(pos: Int, objectId: Int) {
                        when (pos) {
                            0 -> {
                                // Each option dismisses the dialog before launching, so the dialog
                                // is not left open behind the camera or picker.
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

    /**
     * Tests whether the media's location lies within the geofence, using only the first coordinate
     * as the centre. It needs a loaded detail response with a geofence and at least one
     * coordinate. Example: a radius of 0.5 gives 804.672 metres, so media 700 metres from that
     * point is inside and media 900 metres away is outside.
     */
    private fun checkInsideLocation(mediaLat: Float, mediaLong: Float): Boolean {
        val eventLocation = Location("eventLocation")
        val mediaLocation = Location("mediaLocation")
        eventLocation.latitude = objectResponse!!.geofence!!.coordinateList!![0].latitude
        eventLocation.longitude = objectResponse!!.geofence!!.coordinateList!![0].longitude
        // The Float values from EXIF or from the parsed video metadata are widened to Double for
        // Location.
        mediaLocation.latitude = mediaLat.toDouble()
        mediaLocation.longitude = mediaLong.toDouble()
        Log.d("EventLat", "${eventLocation.latitude}, ${eventLocation.longitude}")
        Log.d("MediaLat", "${mediaLocation.latitude}, ${mediaLocation.longitude}")
        val distance = eventLocation.distanceTo(mediaLocation).toDouble()
        // geofence radius is in miles, distanceTo is in meters
        val radius = objectResponse!!.geofence!!.radius * 1609.344


        // A distance exactly equal to the radius still counts as inside.
        return distance <= radius
    }
    companion object {
        /**
         * Request codes for the four picker options. onActivityResult checks the codes forwarded
         * to pages before these, so a value here equal to one of them would reach a page instead
         * whenever that page is current.
         */
        const val REQ_CODE_CAMERA = 100
        const val REQ_CODE_VIDEO = 2
        const val REQ_CODE_PHOTO_GALLERY = 3
        const val REQ_CODE_VIDEO_GALLERY = 4

        /**
         * These fields are shared across the process, and the child fragments read them. Each
         * newInstance call overwrites them, so only one event's state is held at a time; each
         * screen also keeps its event in its arguments and sets them back from there when its
         * view is created, or when an event detail opened over it is destroyed.
         */
        var eventName: String? = null
        /**
         * Reassigned by each onCreateView and by takeSharedBack, so the static helpers act on
         * whichever event screen set it last.
         */
        lateinit var fragmentEventDetailMainBinding: FragmentEventDetailMainBinding
        /**
         * Here the detail response is only read, and takeSharedBack clears it. While it is null,
         * the gallery, who's here and chat buttons and checkObject do nothing, and setupViewPager
         * passes false to who's here.
         */
        var objectResponse: EventDetailModel? = null
        /**
         * Set to the screen built by the latest newInstance call, and set to null when any event
         * screen is destroyed.
         */
        var instance: EventDetailMainFragment? = null
        var isGuest = false
        var isAttended = false
        var isFollowed = false
        /**
         * Kept as a String but parsed as an Int when matching silent pushes, so the dot logic
         * needs it to hold a number.
         */
        var eventId = ""
        lateinit var mListener: SliderClicked

        /**
         * Sets the shared fields at once and also stores them as arguments, so
         * setSharedFromArguments can put this event back later. This overload leaves eventName
         * untouched and stores no name.
         */
        fun newInstance(eId: String, guest: Boolean): EventDetailMainFragment {
            instance = EventDetailMainFragment()
            eventId = eId
            isGuest = guest
            instance!!.arguments = Bundle().apply { putString("eventId", eId); putBoolean("isGuest", guest) }
            return instance!!
        }

        /**
         * Works like the two-argument form but also records the event name, which the toolbar
         * title, the chat screen and the post screen read.
         */
        fun newInstance(eName: String, eId: String, guest: Boolean): EventDetailMainFragment {
            instance = EventDetailMainFragment()
            eventName = eName
            eventId = eId
            isGuest = guest
            instance!!.arguments = Bundle().apply { putString("eventName", eName); putString("eventId", eId); putBoolean("isGuest", guest) }
            return instance!!
        }

        /*
        * Restores the tab stored under "show_live_event_tab"
        * 0) gallery
        * 1) whos here
        * 2) details
         */
        fun checkForSelectedItem() {
            // The stored value and the page index run in opposite directions: 0 opens page 2, 1
            // opens page 1, and 2 opens page 0. A missing key counts as 2, and any other value
            // changes nothing.
            when (ZalreVia.db.getInt("show_live_event_tab", 2)) {
                0 -> {
                    // Goes through the gallery click, so the switch only happens when the detail
                    // response is loaded and the event is live or past.
                    fragmentEventDetailMainBinding.llGallery.performClick()
                }
                1 -> {
                    ZalreVia.db.putInt("const_last_media_selected", 1)
                    // The who's here click applies the same live-or-past condition as the gallery
                    // click.
                    fragmentEventDetailMainBinding.llWhosHere.performClick()
                }
                2 -> {
                    ZalreVia.db.putInt("const_last_media_selected", 1)
                    hideKeyboard(BaseActivity.activity)
                    // Writing 2 back stores the default value, so the key exists afterwards even
                    // if it was missing before.
                    ZalreVia.db.putInt("show_live_event_tab", 2)
                    ZalreVia.db.putBoolean("show_chat_alert", false)
                    // Moves straight to page 0 without a click, so this case works before the
                    // detail response is loaded.
                    fragmentEventDetailMainBinding.vpEvents.setCurrentItem(0, true)
                    selectDetails()
                }
            }
        }

        /**
         * Marks details as the active tab: its label and icon turn orange, and the other four turn
         * to text_color. The gallery, who's here and chat branches of onClick repeat the same
         * pattern for their own tab.
         */
        fun selectDetails() {
            fragmentEventDetailMainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.tvWhosHere.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.tvCamera.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.tvChat.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.tvDetail.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

            fragmentEventDetailMainBinding.ivGallery.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.ivWhosHere.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.ivCamera.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.ivChat.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            fragmentEventDetailMainBinding.ivDetail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }
    }

    /**
     * Routes results either to the current page or to this screen's own media flow, depending on
     * the request code and on which page is showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The toolbar title is set again from the shared name before any result is handled.
        if (eventName != null)
            fragmentEventDetailMainBinding.tvToolbarTitle.text = eventName


        // Only successful results are handled. A cancelled camera, picker or trim screen leaves
        // the screen as it is.
        if (resultCode == Activity.RESULT_OK) {

            // Codes 5 and 1111 go to the gallery page, and 4003 and 1111 go to who's here or
            // details, but only when that page is the current one. The page receives the same
            // code, result and data.
            if (adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem) is EventGalleryFragment && requestCode == 5) {
                adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem).onActivityResult(requestCode, resultCode, data)
            } else if (adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem) is EventGalleryFragment && requestCode == 1111) {
                adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem).onActivityResult(requestCode, resultCode, data)
            } else if (adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem) is WhosHereFragment && requestCode == 4003) {
                adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem).onActivityResult(requestCode, resultCode, data)
            } else if (adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem) is WhosHereFragment && requestCode == 1111) {
                adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem).onActivityResult(requestCode, resultCode, data)
            } else if (adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem) is EventDetailFragment && requestCode == 4003) {
                adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem).onActivityResult(requestCode, resultCode, data)
            } else if (adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem) is EventDetailFragment && requestCode == 1111) {
                adapter!!.getItem(fragmentEventDetailMainBinding.vpEvents.currentItem).onActivityResult(requestCode, resultCode, data)
            } else {
                // Any other code is one of the picker codes or the trim screen's result.
                when (requestCode) {
                    // Gallery photo: the picked image's EXIF position decides the outcome. With no
                    // GPS tags a dialog asks for geotagging, and outside the fence a dialog
                    // refuses. Inside the fence, the image is compressed and
                    // PostEventMediaFragment opens with it.
                    REQ_CODE_PHOTO_GALLERY -> try {
                        processGalleryPhoto(BaseActivity.activity, data!!, ICallBackUri { result ->
                            val exif = ExifInterface(result!!.path!!)
                            val latLong = FloatArray(2)
                            // getLatLong fills the array with latitude then longitude, and returns
                            // false when the file has no GPS tags.
                            val hasLatLong = exif.getLatLong(latLong)

                            if (hasLatLong) {
                                val isInsideLocation = checkInsideLocation(latLong[0], latLong[1])
                                if (isInsideLocation) {
                                    // The Uri returned by compressFile is the one passed on to the
                                    // post screen, not the picked file's Uri.
                                    cameraImageUri = compressFile(BaseActivity.activity, result)

                                    (BaseActivity.activity as BaseActivity).callFragmentLossState(
                                            R.id.container,
                                            PostEventMediaFragment.newInstance(eventName!!, eventId, cameraImageUri!!, objectResponse!!.geofence!!.coordinateList!![0].latitude,
                                                    objectResponse!!.geofence!!.coordinateList!![0].longitude, objectResponse!!.geofence!!.radius, false),
                                            "PostEventMediaFragment")
                                } else {
                                    showSuccessDialog(BaseActivity.activity, "You can only use the camera at the event")
                                }
                            } else {
                                showSuccessDialog(BaseActivity.activity, "Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")
                            }
                        })
                    } catch (e: Exception) {
                        // Reached only for exceptions thrown while processGalleryPhoto runs. If
                        // the callback is invoked later, its exceptions fall outside this try.
                        e.printStackTrace()
                    }

                    // Gallery video: processGalleryPhoto resolves the picked file, and its
                    // recorded location is read from the container metadata. A video inside the
                    // fence goes to the trim screen rather than straight to posting.
                    REQ_CODE_VIDEO_GALLERY -> try {
                        processGalleryPhoto(BaseActivity.activity, data!!, ICallBackUri { result ->
                            var latLong: String

                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(result!!.path!!)
                            latLong = ""
                            // With no location metadata, latLong stays empty, which leads to the
                            // geotag dialog below.
                            if (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION) != null) {
                                latLong = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                                Log.d("LAT_LNG", latLong)
                            }

                            if (latLong.length > 0) {
                                // ISO 6709 location, e.g. "+37.4219-122.0840/"
                                val latLongSubString = latLong.substring(0, latLong.length - 1)
                                // Drops the trailing slash, then splits at the last sign. For
                                // +37.4219-122.0840/ the string becomes +37.4219-122.0840, where
                                // the last minus is at index 8 and the last plus at 0. That gives
                                // a latitude of +37.4219 and a longitude of -122.0840.
                                val latIndex = Math.max(latLongSubString.lastIndexOf('-'), latLongSubString.lastIndexOf('+'))
                                val latitude = latLongSubString.substring(0, latIndex).toFloat()
                                val longitude = latLongSubString.substring(latIndex).toFloat()

                                Log.d("LAT_LNG", "lat $latitude" + "\nlng" + longitude)

                                val isInsideLocation = checkInsideLocation(latitude, longitude)
                                if (isInsideLocation) {
                                    val trimVideoFragment = TrimVideoFragment.newInstance(result.path!!)
                                    // The trim screen's target receives its result under
                                    // Constants.TRIMMER_VID. This branch targets what
                                    // getRootParentFragment returns for this fragment, while the
                                    // captured-video branch targets this fragment itself.
                                    trimVideoFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), Constants.TRIMMER_VID)
                                    addFragment(R.id.container, trimVideoFragment, "trimVideoFragment")
                                } else {
                                    showSuccessDialog(BaseActivity.activity, "You can only use the camera at the event")
                                }
                            } else {
                                showSuccessDialog(BaseActivity.activity, "Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")
                            }
                        })

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Camera photo: uses the same EXIF check and outcomes as the gallery photo,
                    // except that no data intent is read and no try surrounds the call.
                    REQ_CODE_CAMERA -> processCapturedPhoto(BaseActivity.activity, ICallBackUri { result ->
                        val exif = ExifInterface(result!!.path!!)
                        val latLong = FloatArray(2)
                        val hasLatLong = exif.getLatLong(latLong)
                        if (hasLatLong) {
                            val isInsideLocation = checkInsideLocation(latLong[0], latLong[1])
                            if (isInsideLocation) {
                                cameraImageUri = compressFile(BaseActivity.activity, result)
                                (BaseActivity.activity as BaseActivity).callFragmentLossState(
                                        R.id.container,
                                        PostEventMediaFragment.newInstance(eventName!!, eventId, cameraImageUri!!, objectResponse!!.geofence!!.coordinateList!![0].latitude,
                                                objectResponse!!.geofence!!.coordinateList!![0].longitude, objectResponse!!.geofence!!.radius, false),
                                        "PostEventMediaFragment")

                            } else {
                                showSuccessDialog(BaseActivity.activity, "You can only use the camera at the event")
                            }
                        } else {
                            showSuccessDialog(BaseActivity.activity, "Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")
                        }

                    })

                    // Camera video: uses the same metadata parsing and fence check as the gallery
                    // video.
                    REQ_CODE_VIDEO -> {
                        processCapturedVideo(BaseActivity.activity, ICallBackUri { result ->
                            var latLong: String
                            val retriever = MediaMetadataRetriever()
                            retriever.setDataSource(result!!.path!!)
                            latLong = ""
                            if (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION) != null) {
                                latLong = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION)
                                Log.d("LAT_LNG", latLong)
                            }

                            if (latLong.length > 0) {
                                // ISO 6709 location, e.g. "+37.4219-122.0840/"
                                val latLongSubString = latLong.substring(0, latLong.length - 1)
                                val latIndex = Math.max(latLongSubString.lastIndexOf('-'), latLongSubString.lastIndexOf('+'))
                                val latitude = latLongSubString.substring(0, latIndex).toFloat()
                                val longitude = latLongSubString.substring(latIndex).toFloat()

                                Log.d("LAT_LNG", "lat $latitude" + "\nlng" + longitude)

                                val isInsideLocation = checkInsideLocation(latitude, longitude)
                                if (isInsideLocation) {
                                    val trimVideoFragment = TrimVideoFragment.newInstance(result.path!!)
                                    // Targets this fragment with request code TRIMMER_VID, which
                                    // is the code handled by the branch below.
                                    trimVideoFragment.setTargetFragment(this, Constants.TRIMMER_VID)
                                    addFragment(R.id.container, trimVideoFragment, "trimVideoFragment")
                                } else {
                                    showSuccessDialog(BaseActivity.activity, "You can only use the camera at the event")
                                }
                            } else {
                                showSuccessDialog(BaseActivity.activity, "Please enable GeoLocation tags in Camera Setting first, then capture pictures to upload")
                            }

                        })
                    }

                    // result of the trim video screen
                    Constants.TRIMMER_VID -> {
                        // The trim screen's result must carry the output path under videoUri.
                        val path = data!!.getStringExtra("videoUri")

                        // A plain file path is turned into a file Uri. If that throws, the string
                        // is parsed as a Uri instead.
                        val uri = try {
                            Uri.fromFile(File(path!!))
                        } catch (e: Exception) {
                            Uri.parse(path)
                        }

                        cameraImageUri = uri

                        // The post screen opens one second later through a Handler on the calling
                        // thread's looper. The shared fields are read when the post runs, not at
                        // this point.
                        val handler = Handler()
                        handler.postDelayed({
                            (BaseActivity.activity as BaseActivity).callFragmentLossState(
                                    R.id.container,
                                    PostEventMediaFragment.newInstance(eventName!!, eventId, cameraImageUri!!, objectResponse!!.geofence!!.coordinateList!![0].latitude, objectResponse!!.geofence!!.coordinateList!![0].longitude, objectResponse!!.geofence!!.radius, true),
                                    "PostEventMediaFragment")
                        }, 1000)
                    }
                }
            }

        }
    }


    private fun executeMyCompression() {
        // Writes the transcoded video into the app's files directory, named after the current
        // media file with .mp4 appended.
        val outPath = BaseActivity.activity.filesDir.absolutePath + "/" + getFileName(cameraImageUri!!.path!!) + ".mp4"
        // Halves each video dimension at 30 frames per second, so 1920 by 1080 becomes 960 by 540.
        val strategy = DefaultVideoStrategy.Builder()
                .addResizer(FractionResizer(0.5f))
                .frameRate(30)
                .build()

        // The loader shown here is dismissed by every listener outcome except progress.
        showProgressLoader(BaseActivity.activity)
        Transcoder.into(outPath)
                .addDataSource(cameraImageUri!!.path!!)
                .setVideoTrackStrategy(strategy)
                .setListener(object : TranscoderListener {
                    // Progress runs from 0 to 1 and is logged as a percentage.
                    override fun onTranscodeProgress(progress: Double) {
                        Log.e("compressorTrimmer:", " " + progress * 100)
                    }

                    override fun onTranscodeCompleted(successCode: Int) {
                        // Only a real transcode opens the post screen, with the output path as the
                        // Uri. SUCCESS_NOT_NEEDED just closes the loader.
                        if (successCode == Transcoder.SUCCESS_TRANSCODED) {
                            cameraImageUri = Uri.parse(outPath)

                            dismissLoader(BaseActivity.activity)
                            (BaseActivity.activity as BaseActivity).callFragmentLossState(
                                    R.id.container,
                                    PostEventMediaFragment.newInstance(eventName!!, eventId,
                                            cameraImageUri!!, objectResponse!!.geofence!!.coordinateList!![0].latitude, objectResponse!!.geofence!!.coordinateList!![0].longitude,
                                            objectResponse!!.geofence!!.radius, true),
                                    "PostEventMediaFragment")
                        } else if (successCode == Transcoder.SUCCESS_NOT_NEEDED) {
                            dismissLoader(BaseActivity.activity)
                        }
                    }

                    override fun onTranscodeCanceled() {
                        dismissLoader(BaseActivity.activity)
                    }

                    override fun onTranscodeFailed(exception: Throwable) {
                        dismissLoader(BaseActivity.activity)
                        Log.wtf("failureMessage", exception.message)
                        // The toast shows the exception's message, which the non-null assertion
                        // requires to be present.
                        showToastMessage(BaseActivity.activity, exception.message!!)
                    }
                }).transcode()
    }


    /*
    * onClick listener
    * Event details, whos here and gallery are pages of the view pager; chat, search,
    * notifications and home are opened in the container
     */
    override fun onClick(v: View?) {
        // Every bar button lands here, and v must not be null.
        when (v!!.id) {
            R.id.llSlider -> {
                hideKeyboard(BaseActivity.activity)
                // Visibility 0 is View.VISIBLE, so a shown card collapses and a hidden or gone one
                // expands.
                if (fragmentEventDetailMainBinding.cardView.visibility == 0) {
                    // The height is read before the animation changes it, because each frame is
                    // computed from the starting height.
                    val viewHeight = fragmentEventDetailMainBinding.cardView.measuredHeight
                    // collapses the card from its full height
                    val anim = object : Animation() {
                        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                            // On the last frame the card is removed from layout, and the pager's
                            // top padding, added when the card expanded, is cleared.
                            if (interpolatedTime == 1f) {
                                fragmentEventDetailMainBinding.cardView.visibility = View.GONE
                                fragmentEventDetailMainBinding.vpEvents.setPadding(0, 0, 0, 0)
                            } else {
                                // The height shrinks linearly, so a 480 pixel card is 240 pixels
                                // at half time.
                                fragmentEventDetailMainBinding.cardView.layoutParams.height = viewHeight - (viewHeight * interpolatedTime).toInt()
                                fragmentEventDetailMainBinding.cardView.requestLayout()
                            }
                        }

                        override fun willChangeBounds(): Boolean {
                            return true
                        }
                    }
                    // The duration in milliseconds equals the card's height in dp, so 480 pixels
                    // at density 3 gives 160 ms. Expansion uses the same formula.
                    anim.duration = (viewHeight / fragmentEventDetailMainBinding.cardView.context.resources.displayMetrics.density).toLong()
                    fragmentEventDetailMainBinding.cardView.startAnimation(anim)
                } else {
                    fragmentEventDetailMainBinding.cardView.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    val viewHeight = fragmentEventDetailMainBinding.cardView.measuredHeight
                    val lp = fragmentEventDetailMainBinding.cardView.layoutParams
                    // The card starts one pixel high and grows from there.
                    lp.height = 1
                    fragmentEventDetailMainBinding.cardView.visibility = View.VISIBLE
                    // The pager's top padding is set to the full card height at once, so the pages
                    // sit below the card for the whole expansion.
                    fragmentEventDetailMainBinding.vpEvents.setPadding(0, viewHeight, 0, 0)
                    // expands the card up to its measured height
                    val anim = object : Animation() {
                        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                            // The last frame switches to WRAP_CONTENT, so the card can resize with
                            // its content afterwards.
                            fragmentEventDetailMainBinding.cardView.layoutParams.height = if (interpolatedTime == 1f)
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            else
                                (viewHeight * interpolatedTime).toInt()
                            fragmentEventDetailMainBinding.cardView.requestLayout()
                        }

                        override fun willChangeBounds(): Boolean {
                            return true
                        }
                    }
                    anim.duration = (viewHeight / fragmentEventDetailMainBinding.cardView.context.resources.displayMetrics.density).toLong()
                    fragmentEventDetailMainBinding.cardView.startAnimation(anim)
                }
            }
            R.id.llBack -> {
                // Clears the gallery's static adapterAllEventFeed. Home, who's here, camera, chat,
                // notification, search and details do the same as their first step.
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                (HooleyMain.mActivity!!).onBackPressed()
            }

            R.id.llHome -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            }

            R.id.llGallery -> {
                hideKeyboard(BaseActivity.activity)
                // The gallery opens only once the detail response is loaded and the event is live
                // or past. Otherwise the click does nothing.
                if (objectResponse != null) {
                    if (objectResponse!!.checks!!.isLive || objectResponse!!.checks!!.isPastEvent) {
                        fragmentEventDetailMainBinding.ivGalleryLiveCircle.visibility = View.GONE
                        // Hides the gallery dot and removes one stored gallery alert for this
                        // event. If another such alert is still stored, findAndSet shows the dot
                        // again the next time the screen is built.
                        findAndDelete(Integer.parseInt(eventId), "eventgalleryalert")
                        // Stored as 0 so that checkForSelectedItem reopens the gallery later.
                        ZalreVia.db.putInt("show_live_event_tab", 0)
                        fragmentEventDetailMainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                        fragmentEventDetailMainBinding.tvWhosHere.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.tvCamera.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.tvChat.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.tvDetail.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                        fragmentEventDetailMainBinding.ivGallery.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                        fragmentEventDetailMainBinding.ivWhosHere.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.ivCamera.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.ivChat.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.ivDetail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                        // The gallery is page 2 of the adapter built in setupViewPager.
                        fragmentEventDetailMainBinding.vpEvents.setCurrentItem(2, true)
                    }
                }

            }

            R.id.llWhosHere -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                if (objectResponse != null) {
                    if (objectResponse!!.checks!!.isLive || objectResponse!!.checks!!.isPastEvent) {
                        fragmentEventDetailMainBinding.ivWhosHereLiveCircle.visibility = View.GONE
                        // Removes one stored who's here alert and stores tab 1, which maps to page
                        // 1.
                        findAndDelete(Integer.parseInt(eventId), "whosherealert")
                        ZalreVia.db.putInt("show_live_event_tab", 1)
                        fragmentEventDetailMainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.tvWhosHere.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                        fragmentEventDetailMainBinding.tvCamera.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.tvChat.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.tvDetail.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                        fragmentEventDetailMainBinding.ivGallery.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.ivWhosHere.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                        fragmentEventDetailMainBinding.ivCamera.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.ivChat.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        fragmentEventDetailMainBinding.ivDetail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                        fragmentEventDetailMainBinding.vpEvents.setCurrentItem(1, true)
                    }
                }

            }

            R.id.llCamera -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                // Without permission, the camera flow waits for onRequestPermissionsResult, which
                // continues to checkObject when the PERMISSIONS_REQUEST_WRITE result has no
                // denial.
                if (!Permissions.checkPermission(BaseActivity.activity))
                    Permissions.requestPermission(BaseActivity.activity)
                else
                    checkObject()
            }

            R.id.llChat -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                // Chat needs the detail response. Once it is loaded, the chat dot is cleared
                // first, whatever the outcome below.
                if (objectResponse != null) {
                    fragmentEventDetailMainBinding.ivChatStreamLiveCircle.visibility = View.GONE
                    findAndDelete(Integer.parseInt(eventId), "messagesalert")
                    // Chat opens directly for isMyEvent, for events without isPpvSetup, and when
                    // isTicketPurchased or isPpvPurchased is set. Otherwise a live event switches
                    // to who's here, and an event that is not live highlights chat but shows page
                    // 1.
                    if (!objectResponse!!.checks!!.isMyEvent) {
                        if (objectResponse!!.checks!!.isPpvSetup) {
                            if (!objectResponse!!.checks!!.isTicketPurchased && !objectResponse!!.checks!!.isPpvPurchased) {
                                if (objectResponse!!.checks!!.isLive) {
                                    // The event is live here, so the who's here click passes its
                                    // live-or-past check and switches pages.
                                    fragmentEventDetailMainBinding.llWhosHere.performClick()
                                } else {
                                    fragmentEventDetailMainBinding.tvGallery.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    fragmentEventDetailMainBinding.tvWhosHere.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    fragmentEventDetailMainBinding.tvCamera.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    fragmentEventDetailMainBinding.tvChat.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                                    fragmentEventDetailMainBinding.tvDetail.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                                    fragmentEventDetailMainBinding.ivGallery.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    fragmentEventDetailMainBinding.ivWhosHere.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    fragmentEventDetailMainBinding.ivCamera.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    fragmentEventDetailMainBinding.ivChat.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                                    fragmentEventDetailMainBinding.ivDetail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                                    // Page 1 is who's here. Only the highlight changes to chat,
                                    // and show_live_event_tab is not written.
                                    fragmentEventDetailMainBinding.vpEvents.setCurrentItem(1, true)
                                }
                            } else {
                                runChat()
                            }
                        } else {
                            runChat()
                        }
                    } else {
                        runChat()
                    }
                }
            }

            R.id.llNotification -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                // Notifications and search go through addFragment with a tag, whereas home and
                // chat go through callFragmentWithReplace.
                addFragment(R.id.container, NotificationMainFragment(), "NotificationMainFragment")
            }

            R.id.llSearch -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null
                hideKeyboard(BaseActivity.activity)
                addFragment(R.id.container, SearchFragment(), "SearchFragment")
            }

            R.id.llDetails -> {
                if (EventGalleryFragment.adapterAllEventFeed != null) EventGalleryFragment.adapterAllEventFeed = null

                // Stored before the rebuild so that checkForSelectedItem at the end lands on
                // details, page 0.
                ZalreVia.db.putInt("show_live_event_tab", 2)
                selectDetails()
                // Clearing the pager's adapter before building a new one detaches the old pages;
                // the child fragment manager still holds them, so the new adapter shows them again.
                adapter = null
                try {
                    fragmentEventDetailMainBinding.vpEvents.adapter = adapter
                } catch (ignored: Exception) {
                }
                adapter = VPDashBoardAdapter(childFragmentManager)
                try {
                    adapter!!.addFragment(EventDetailFragment.newInstance(eventId, isGuest), "EventDetailFragment")
                if (objectResponse != null) {
                    adapter!!.addFragment(WhosHereFragment.newInstance(eventId, objectResponse!!.checks!!.isPastEvent), "EventDetailFragment")
                }
                adapter!!.addFragment(eventGalleryFragment, "EventGalleryFragment")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                fragmentEventDetailMainBinding.vpEvents.adapter = adapter
                checkForSelectedItem()
            }
        }
    }

    /**
     * Removes the first entry matching both event id and type, then writes the list back. When
     * nothing matches, storage is left untouched. With two identical (42, messagesalert) entries,
     * one remains, and findAndSet shows the chat dot again on the next build.
     */
    private fun findAndDelete(eventId: Int, type: String) {
        var position = -1
        for (i in silentPushList.indices) {
            if (silentPushList[i].eventId == eventId && silentPushList[i].notificationType == type) {
                position = i
                break
            }
        }
        if (position != -1) {
            silentPushList.removeAt(position)
            ZalreVia.db.putString("silent_pushes", Gson().toJson(silentPushList))
        }
    }

    /**
     * Replaces the container with the chat for the shared event. eventName must be set, since it
     * is asserted non-null.
     */
    private fun runChat() {
        val chatF = EventChatFragment.newInstance(eventId, eventName!!, "")
        callFragmentWithReplace(R.id.container, chatF, "EventChatFragment")
    }

    /**
     * Decides what the camera button does once permission is held. Nothing happens unless the
     * detail response is loaded and the event is live or past. For isMyEvent the picker opens at
     * once. An isPpvSetup event without isPpvPurchased or isTicketPurchased switches to who's
     * here. Anyone else needs isAttended, or sees a toast.
     */
    private fun checkObject() {
        if (objectResponse != null) {
            if (objectResponse!!.checks!!.isLive || objectResponse!!.checks!!.isPastEvent) {
                if (!objectResponse!!.checks!!.isMyEvent) {
                    if (objectResponse!!.checks!!.isPpvSetup) {
                        if (!(objectResponse!!.checks!!.isPpvPurchased || objectResponse!!.checks!!.isTicketPurchased)) {
                            /*
                            * Called to switch the tabs
                             */
                            fragmentEventDetailMainBinding.llWhosHere.performClick()
                        } else {
                            if (objectResponse!!.checks!!.isAttended) {
                                openPicsDialogue()
                            } else {
                                showToastMessage(BaseActivity.activity, "Please Attend the event first")
                            }
                        }
                    } else {
                        if (objectResponse!!.checks!!.isAttended) {
                            openPicsDialogue()
                        } else {
                            showToastMessage(BaseActivity.activity, "Please Attend the event first")
                        }
                    }
                } else {
                    openPicsDialogue()
                }
            }

        }
    }

    private fun openPicsDialogue() {
        /*
        * Shows the photo / video picker unless it is already showing
         */
        if (!mediaMoreDialog!!.isAdded)
            mediaMoreDialog!!.show(BaseActivity.activity.supportFragmentManager)
    }

    override fun onDestroy() {
        // Resets the shared state, so the next event detail opens on the details tab and no longer
        // matches incoming alerts; an event detail still shown below this one then takes the
        // shared state back for its own event.
        instance = null
        ZalreVia.db.putInt("show_live_event_tab", 2)
        ZalreVia.db.putBoolean("const_from_success", false)
        Constants.EVENTID = ""
        fragmentEventDetailMainBinding.unbind()
        (activity?.supportFragmentManager?.fragments?.lastOrNull { it is EventDetailMainFragment && it.isResumed } as EventDetailMainFragment?)?.takeSharedBack()
        super.onDestroy()
    }

    /**
     * Copies this screen's event back into the shared fields. The eventId argument must exist,
     * since it is asserted non-null. eventName changes only when a name was stored, and without
     * arguments nothing changes.
     */
    private fun setSharedFromArguments() {
        arguments?.let { eventId = it.getString("eventId")!!; isGuest = it.getBoolean("isGuest"); it.getString("eventName")?.let { name -> eventName = name } }
    }

    /**
     * Points the shared fields back at this screen's event and views, and rebuilds its pages, so
     * they and the event's detail are read again for this event.
     */
    private fun takeSharedBack() {
        setSharedFromArguments()
        // Binds the existing view again and makes that binding the shared one, so the static
        // helpers target this screen. The view must still exist.
        fragmentEventDetailMainBinding = DataBindingUtil.bind(view!!)!!
        Constants.EVENTID = eventId
        // With the response cleared, setupViewPager builds who's here with false.
        objectResponse = null
        setupViewPager()
    }

    override fun onDestroyView() {
        // Unbinds the shared binding when the view goes away. If the view is created again,
        // onCreateView inflates a new binding.
        fragmentEventDetailMainBinding.unbind()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code Permissions.PERMISSIONS_REQUEST_WRITE is handled here.
        when (requestCode) {
            Permissions.PERMISSIONS_REQUEST_WRITE -> {
                val permissionResults = java.util.ArrayList<Int>()
                for (stat in grantResults) {
                    permissionResults.add(stat)
                }

                // Any denial shows a toast and asks again while permission is still missing, and
                // if all are granted the flow continues to checkObject. An empty result, as after
                // an interrupted request, contains no denial and so also reaches checkObject.
                // Example: granted followed by denied shows the toast.
                if (permissionResults.contains(PackageManager.PERMISSION_DENIED)) {
                    showToastMessage(BaseActivity.activity, "Permissions Rejected")
                    if (!Permissions.checkPermission(BaseActivity.activity))
                        Permissions.requestPermission(BaseActivity.activity)
                } else {
                    checkObject()
                }
            }
        }
    }

    interface SliderClicked {
        fun onSlidersClicked(isVisible: Boolean)
    }

}
