/*
 * Hosts the signed-in app: one fragment container, intent routing, location tracking, contact
 * loading and a floating live-event bubble. Notification taps, deep links and bubble relaunches
 * are sent to the matching screen. Location fixes from the fused provider are saved and posted to
 * the server. On create, a user who is not logged in is sent to Splash. Otherwise the theme,
 * location, contacts, the overlay bubble and four local broadcast receivers are set up, and nearby
 * events are shown. Location updates and receivers are released in onStop and taken up again in
 * onRestart, with mTrackingLocation carrying the tracking state across; back presses and activity
 * results are dispatched by the type of fragment currently in the container.
 */
package com.zalrevia.hooley.view.ui.main

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.UiModeManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.github.tamir7.contacts.Contact
import com.github.tamir7.contacts.Contacts
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.PhoneContactsModel
import com.zalrevia.hooley.data.model.requestmodel.UpdateLatLongRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.NotificationCountModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.model.SilentPushModel
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.broadcastreciever.ApplicationSelectorReceiver
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter
import com.zalrevia.hooley.utilities.extentions.IAnnouncementListener
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showAnnouncementDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.helper.views.bubbles.BubbleLayout
import com.zalrevia.hooley.utilities.helper.views.bubbles.BubblesManager
import com.zalrevia.hooley.utilities.helper.views.bubbles.OnInitializedCallback
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.utilities.services.contacts.ContactWatchService
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.bubble.MyBubbleListFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventOptionsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate.ConfirmCreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.EventTicketSetupFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.SuccessCancelFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AddAnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.announcment.AnnouncementsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.BuyTicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.SingleDonationFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.eventtickets.ViewTicketSalesFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.EventGalleryFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.BusinessSocialFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness.CreateBusinessProfileFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.TicketsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mytickets.ViewMyTicketsDetailFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.sidemenu.FeedBackSuccessFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.profilesetup.VerificationCodeFragment
import com.zalrevia.hooley.view.ui.splash.Splash

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * Implements IAnnouncementListener so it can pass itself to showAnnouncementDialog from
 * handleIntent. Implements ResponseHandler so RestCaller can report the outcome of the location
 * post made with request code 2.
 */
class HooleyMain : BaseActivity(), IAnnouncementListener, ResponseHandler {

    /**
     * Request code used by startService when asking for fine location; onRequestPermissionsResult
     * matches it to start or stop tracking.
     */
    val PERMISSIONS_REQUEST_LOCATION = 1000
    /**
     * Created while the activity is constructed on the main thread, so its posted blocks run
     * there; used to open the bubble list 50 ms after the bubble is removed.
     */
    internal var handler = Handler()
    /**
     * Length of the haptic pulse in vibrate(), widened to Long at the call.
     */
    val VIBRATION_DURATION_IN_MS = 70

    /**
     * Shared instance used to write bubbleList as JSON under "gson_bubble_list" when the user
     * dismisses the bubble.
     */
    private val gson = Gson()
    /**
     * Live events behind the floating bubble. addNewChatHead shows the size as the count and reads
     * index 0 for the avatar, so it needs at least one entry before that call.
     */
    var bubbleList = java.util.ArrayList<NotificationCountModel.LiveEvents>()
    /**
     * Silent pushes received while the activity runs, one per eventId and type pair; the whole
     * list is written to "silent_pushes" as JSON after each add.
     */
    var silentPushList = ArrayList<SilentPushModel>()


    private val TAG = "LOCATIONS"

    /**
     * Set in onCreate to 2 when the stored "type_theme" is 2 and to 1 otherwise. In UiModeManager
     * and AppCompatDelegate, 1 is the no-night mode and 2 is the night mode.
     */
    private var themeType: Int = 0

    /**
     * Receives themeType as the device night mode in onCreate.
     */
    internal lateinit var umm: UiModeManager

    /**
     * Listens for local "Notification" broadcasts while registered, between onCreate or onRestart
     * and onStop.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }

    /**
     * On a local "clearAll" broadcast, removes every notification this app has posted from the
     * status bar.
     */
    private val mclearAllNotificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
    }

    /**
     * Kept as one instance so the object registered in onCreate and onRestart is the same one
     * unregistered in onStop.
     */
    private val mAnnouncementReceiver = AnnouncementReceiver()

    /**
     * Inner so that its onClickViewEvent can call the activity's callFragment.
     */
    inner class AnnouncementReceiver : BroadcastReceiver(), IAnnouncementListener {
        override fun onReceive(context: Context, intent: Intent) {
            // imageUrl is passed on even if null, while the other four extras are forced non-null.
            // A missing one throws NullPointerException, which is caught and printed, so no dialog
            // appears.
            try {
                BaseActivity.activity.showAnnouncementDialog(intent.getStringExtra("imageUrl"),
                        intent.getStringExtra("detailMessage")!!, intent.getStringExtra("eventName")!!,
                        intent.getStringExtra("startTime")!!, intent.getStringExtra("eventId")!!, this)

            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

        }

        // Same effect as the activity's own onClickViewEvent. Storing const_from_success as false
        // makes back from the event detail pop normally instead of jumping to nearby events.
        override fun onClickViewEvent(eId: String) {
            ZalreVia.db.putInt("show_live_event_tab", 2)
            ZalreVia.db.putBoolean("const_from_success", false)
            callFragment(R.id.container, EventDetailMainFragment.newInstance(
                    eId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "LiveEventFragment")
        }

    }

    /**
     * Keyed by the "tag" extra. For three tags, the eventId and tag pair is recorded once and the
     * list is persisted; "mediaalert" and unknown tags are ignored. Missing extras throw at the !!
     * and a non-numeric eventId throws NumberFormatException, neither of which is caught here.
     */
    private val silentPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.extras!!.getString("tag")) {
                "messagesalert" -> {
                    // On an empty list hasSilentPush returns false anyway, so both branches add the
                    // entry.
                    if (silentPushList.size > 0) {
                        // Example: with (12, "messagesalert") stored, a second "messagesalert" for
                        // eventId "12" adds nothing, while "whosherealert" for 12 is added because
                        // the type differs.
                        if (!hasSilentPush(Integer.parseInt(intent.extras!!.getString("eventId")!!), "messagesalert"))
                            silentPushList.add(SilentPushModel(Integer.parseInt(intent.extras!!.getString("eventId")!!), "messagesalert"))
                    } else
                        silentPushList.add(SilentPushModel(Integer.parseInt(intent.extras!!.getString("eventId")!!), "messagesalert"))
                    // The full list is rewritten each time, so the stored JSON also carries the
                    // entries added under the other tags.
                    ZalreVia.db.putString("silent_pushes", Gson().toJson(silentPushList))
                }

                "mediaalert" -> {
                }

                "whosherealert" -> {
                    // Same once-per-pair rule as the messages branch, keyed on "whosherealert".
                    if (silentPushList.size > 0) {
                        if (!hasSilentPush(Integer.parseInt(intent.extras!!.getString("eventId")!!), "whosherealert"))
                            silentPushList.add(SilentPushModel(Integer.parseInt(intent.extras!!.getString("eventId")!!), "whosherealert"))
                    } else
                        silentPushList.add(SilentPushModel(Integer.parseInt(intent.extras!!.getString("eventId")!!), "whosherealert"))
                    ZalreVia.db.putString("silent_pushes", Gson().toJson(silentPushList))
                }

                "eventgalleryalert" -> {
                    // Same once-per-pair rule, keyed on "eventgalleryalert".
                    if (silentPushList.size > 0) {
                        if (!hasSilentPush(Integer.parseInt(intent.extras!!.getString("eventId")!!), "eventgalleryalert"))
                            silentPushList.add(SilentPushModel(Integer.parseInt(intent.extras!!.getString("eventId")!!), "eventgalleryalert"))
                    } else
                        silentPushList.add(SilentPushModel(Integer.parseInt(intent.extras!!.getString("eventId")!!), "eventgalleryalert"))
                    ZalreVia.db.putString("silent_pushes", Gson().toJson(silentPushList))
                }
            }


        }
    }

    /**
     * Provider flags are read in onCreate and read again after a successful settings check.
     * startTrackingLocation asks for a settings change when both are false.
     */
    var isNetworkProviderEnabled: Boolean = false
    var isGpsProviderEnabled: Boolean = false
    /**
     * Assigned only on the logged-in path of onCreate; the completion listener in
     * requestLocationSetting reads it.
     */
    lateinit var locationManager: LocationManager
    /**
     * Set to null in onStop; startTrackingLocation builds a new callback when it finds null.
     */
    private var mLocationCallback: LocationCallback? = null

    // Whether location updates are currently being tracked.
    private var mTrackingLocation: Boolean = false
    /**
     * Created in onCreate and dereferenced with !! in startTrackingLocation, so tracking can only
     * start after the logged-in path of onCreate.
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null

    private val TRACKING_LOCATION_KEY = "tracking_location_key"
    /**
     * Latest fix delivered to the callback while tracking.
     */
    private var mLastLocation: Location? = null

    //bubble view
    private var bubbleView: BubbleLayout? = null
    /**
     * Null until initializeBubblesManager runs; recycled and set back to null in onStop.
     */
    private var bubblesManager: BubblesManager? = null
    /**
     * Stops addNewChatHead from adding a second bubble; removeBubbleView clears it.
     */
    var isBubbleShowing: Boolean = false

    /**
     * Assigned in addNewChatHead from the inflated bubble; Glide loads the first event cover into
     * it.
     */
    private lateinit var ivEventAvatar: CircleImageView


    companion object {
        /**
         * Set in onCreate from BaseActivity.activity; sharePost and logoutTokenExpired start
         * activities through it, so they need onCreate to have run.
         */
        lateinit var mActivity: AppCompatActivity
        var dbHandler: com.zalrevia.hooley.model.ContactsDbHandler? = null
        private lateinit var notificationManager: NotificationManager
        var REQUEST_CODE_RECOVER_PLAY_SERVICES = 200

        /**
         * Records where the share came from, plus the event and post ids, in Constants, then opens
         * a text share chooser. On API 22 and above the chooser is given an IntentSender, so
         * ApplicationSelectorReceiver is broadcast when the user picks a target.
         */
        fun sharePost(eventName: String, imgCaption: String, eventId: String, postId: String, from: String) {

            // Each branch stores the same constant it compared, so the net effect is
            // Constants.FROM = from when from is one of these seven values. Any other value leaves
            // the previous FROM in place.
            if (from == Constants.eventMedia)
                Constants.FROM = Constants.eventMedia
            else if (from == Constants.mediaStream)
                Constants.FROM = Constants.mediaStream
            else if (from == Constants.detailMedia)
                Constants.FROM = Constants.detailMedia
            else if (from == Constants.singleMedia)
                Constants.FROM = Constants.singleMedia
            else if (from == Constants.myMedia)
                Constants.FROM = Constants.myMedia
            else if (from == Constants.albumDetail)
                Constants.FROM = Constants.albumDetail
            else if (from == Constants.viewPostStream)
                Constants.FROM = Constants.viewPostStream

            Constants.EVENTID = eventId
            Constants.POSTID = postId

            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"

            val intent = Intent(BaseActivity.activity, ApplicationSelectorReceiver::class.java)
            // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses one PendingIntent
            // for ApplicationSelectorReceiver rather than creating a new one.
            val sender = PendingIntent.getBroadcast(mActivity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            // Text is the caption, a newline and a space, then Constants.POST_SHARE, the post id,
            // "&eventId=" and the event id. For postId "45" and eventId "9" the tail is
            // "45&eventId=9".
            val message = "$imgCaption\n ${Constants.POST_SHARE}$postId&eventId=$eventId"
            sendIntent.putExtra(Intent.EXTRA_TEXT, message)

            // The createChooser overload taking an IntentSender exists from API 22. Older devices
            // get a chooser titled "Share" with no selection callback.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                mActivity.startActivity(Intent.createChooser(sendIntent, null, sender.intentSender))
            } else {
                mActivity.startActivity(Intent.createChooser(sendIntent, "Share"))
            }
        }

        /**
         * Forced sign-out: cancels this app's notifications, dismisses the loader on mActivity and
         * clears the whole ZalreVia.db store. It then signs out of Facebook and Google through
         * SocialClass, opens Splash and finishes mActivity.
         */
        fun logoutTokenExpired() {
            notificationManager = BaseActivity.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            HooleyMain.mActivity.dismissLoader()
            ZalreVia.db.clear()
            SocialClass.logoutFaceBook()
            SocialClass.logoutGmail()
            val i = Intent(HooleyMain.mActivity, Splash::class.java)
            HooleyMain.mActivity.startActivity(i)
            HooleyMain.mActivity.finish()
        }
    }

    /**
     * Order of setup matters: mActivity is set before any companion call can use it. The managers
     * and location client are created before tracking starts, and the receivers are registered
     * before the dashboard routes the launch intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("Main_TAG", "onCreate")
        super.onCreate(savedInstanceState)
        Log.d("Main_TAG", "onPause")
        setContentView(R.layout.main_hooley)

        // Takes the activity reference held by BaseActivity, which the companion share and logout
        // functions then use.
        mActivity = BaseActivity.activity

        // Not logged in: only Splash is opened and this activity finishes. The lateinit fields umm
        // and locationManager stay unset and no receiver is registered.
        if (!ZalreVia.db.getBoolean("IS_LOGIN")) {
            val intent = Intent(mActivity, Splash::class.java)
            mActivity.startActivity(intent)
            mActivity.finish()
        } else {
            // Logs a "share_image" analytics event with "image" set to "test" on every logged-in
            // create.
            val bundle = Bundle()
            bundle.putString("image", "test")
            ZalreVia.firebaseAnalytics.logEvent("share_image", bundle)

            // Example: a stored 2 gives 2, night; 0, 1 or an unset value gives 1, day. The value
            // is then applied to the device UI mode, the app default and this activity's delegate.
            themeType = if (ZalreVia.db.getInt("type_theme") != 2) 1 else 2
            umm = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            umm.nightMode = themeType
            AppCompatDelegate.setDefaultNightMode(themeType)
            delegate.setLocalNightMode(themeType)

            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            // Snapshot of the two providers that startTrackingLocation uses to decide whether to
            // ask for a settings change.
            isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            // Built up front so startTrackingLocation has a callback to register with the fused
            // client.
            mLocationCallback = enableLocationCallBack()

            // Without the permissions, a request is made and the grant path in
            // onRequestPermissionsResult sets up location and contacts instead.
            if (!Permissions.checkPermission(this)) {
                Permissions.requestPermission(BaseActivity.activity)
            } else {
                // mTrackingLocation is still false at creation, so this path starts tracking.
                if (!mTrackingLocation) {
                    startTrackingLocation()
                } else {
                    stopTrackingLocation()
                }
                // Reads device contacts through the Contacts library query, appends them to
                // Constants.contactsPhone and then starts ContactWatchService.
                val contacts = Contacts.getQuery().find()
                setDataInModel(contacts)
                startContactService()
            }

            // 786: overlay permission screen, needed for the bubble
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                val uri = Uri.parse("package:$packageName")
                // The user returns from the overlay settings screen into onActivityResult, which
                // creates the bubble manager if the grant is now present.
                startActivityForResult(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), 786)
            } else if (bubblesManager == null) {
                // If overlays are already allowed, or the API level is below 23, the manager is
                // created one second later on a main-thread Handler.
                Handler().postDelayed({ initializeBubblesManager() }, 1000L)
            }

            // These receivers are registered here and in onRestart, and unregistered in onStop, so
            // they are active while the activity is started.
            LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("Notification"))
            LocalBroadcastManager.getInstance(this).registerReceiver(mAnnouncementReceiver, IntentFilter("Announcement"))
            LocalBroadcastManager.getInstance(this).registerReceiver(silentPushReceiver, IntentFilter("ChatStreamMessage"))
            LocalBroadcastManager.getInstance(this).registerReceiver(mclearAllNotificationReceiver, IntentFilter("clearAll"))

            // Runs last, after the receivers are registered, so that routing of the launch intent
            // happens with the activity fully set up.
            callDashBoard()
        }
    }

    /**
     * Only contacts with at least one phone number are kept, and only their first number is used.
     * The normalized number is preferred, with the raw number as fallback. The stored E.164 form
     * is made from that number after getPlainNumber, and both boolean flags start false.
     */
    private fun setDataInModel(contacts: List<Contact>) {
        val b = false
        for (i in 0 until contacts.size) {
            // Logs each contact's numbers as JSON at error level, including contacts that are
            // skipped.
            Log.e("contactIndex", " " + Gson().toJson(contacts[i].phoneNumbers))
            if (contacts[i].phoneNumbers.size > 0) {
                if (contacts[i].phoneNumbers[0].normalizedNumber != null) {
                    Constants.contactsPhone!!.add(PhoneContactsModel(contacts[i].id, contacts[i].displayName,
                            contacts[i].phoneNumbers[0].normalizedNumber,
                            Util.convertToE164(getPlainNumber(contacts[i].phoneNumbers[0].normalizedNumber)), b, b))
                } else {
                    Constants.contactsPhone!!.add(PhoneContactsModel(contacts[i].id, contacts[i].displayName,
                            contacts[i].phoneNumbers[0].number,
                            Util.convertToE164(getPlainNumber(contacts[i].phoneNumbers[0].number)), b, b))
                }
            }
        }
    }

    // Strips dashes and parentheses from a phone number
    private fun getPlainNumber(phone: String): String {
        // Example: "(01) 234-56" becomes "01 23456"; spaces, plus signs and dots are left in place
        // for convertToE164.
        val withoutDash = if (phone.contains("-")) phone.replace("-", "") else phone
        val withoutOpen = if (withoutDash.contains("(")) withoutDash.replace("(", "") else withoutDash
        return if (withoutOpen.contains(")")) withoutOpen.replace(")", "") else withoutOpen
    }

    /**
     * Fixes are handled only while mTrackingLocation is true, so after stopTrackingLocation any
     * fixes still delivered are ignored. Each handled fix is saved to the store, copied into
     * Constants.mCurrentLocation and posted to the server.
     */
    private fun enableLocationCallBack(): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                if (mTrackingLocation) {
                    if (locationResult.lastLocation != null) {
                        mLastLocation = locationResult.lastLocation
                        Log.e(TAG, mLastLocation!!.latitude.toString() + "," + mLastLocation!!.longitude.toString())
                        // Written before updateCurrentLatlong because that method reads these two
                        // keys from the store, not mLastLocation.
                        ZalreVia.db.putDouble("current_lat", mLastLocation!!.latitude)
                        ZalreVia.db.putDouble("current_lang", mLastLocation!!.longitude)
                        Constants.mCurrentLocation.latitude = mLastLocation!!.latitude
                        Constants.mCurrentLocation.longitude = mLastLocation!!.longitude
                        updateCurrentLatlong()
                    } else {
                        Log.e(TAG, "No location found")
                    }
                }
            }
        }
    }

    /**
     * Three cases. With both providers off, a settings check runs, and its success path reads the
     * flags again and calls back here. When not tracking, the flag is set and updates are
     * requested. When already tracking, the call turns tracking off through stopTrackingLocation.
     */
    private fun startTrackingLocation() {
        if (!isGpsProviderEnabled && !isNetworkProviderEnabled) {
            requestLocationSetting()
        } else if (!mTrackingLocation) {
            mTrackingLocation = true
            // Either fine or coarse location is enough; only when both are missing does it stop
            // here.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                Permissions.checkPermission(BaseActivity.activity)
                return
            }
            // After onStop the callback is null, so a new one is built before updates are
            // requested again.
            if (mLocationCallback != null) {
                // With a null Looper the fused client delivers results on the calling thread,
                // which here is the main thread.
                mFusedLocationClient!!.requestLocationUpdates(getLocationRequest(), mLocationCallback!!, null)
            } else {
                mLocationCallback = enableLocationCallBack()
                mFusedLocationClient!!.requestLocationUpdates(getLocationRequest(), mLocationCallback!!, null)
            }
        } else {
            stopTrackingLocation()
        }
    }

    /**
     * Only clears the flag; the registered fused updates stay in place until onStop removes them,
     * and the callback ignores fixes meanwhile.
     */
    private fun stopTrackingLocation() {
        if (mTrackingLocation) {
            mTrackingLocation = false
            Log.e(TAG, "Location Stopped")
        }
    }

    /**
     * Asks for high accuracy, one update per 30 s and none faster than 15 s. The same request
     * feeds the settings check, so that check tests what tracking needs.
     */
    private fun getLocationRequest(): LocationRequest {
        val locationRequest = LocationRequest()
        locationRequest.interval = 30000
        locationRequest.fastestInterval = 15000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    private fun startContactService() {
        startService(Intent(this, ContactWatchService::class.java))
    }

    /**
     * Without fine or coarse location, asks for fine location under PERMISSIONS_REQUEST_LOCATION.
     * Otherwise runs the settings check, whose success path starts tracking.
     */
    private fun startService() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(BaseActivity.activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSIONS_REQUEST_LOCATION)
        } else {
            requestLocationSetting()
        }
    }

    /**
     * Nearby events go into the container first, so any screen chosen by the launch intent opens
     * on top of it. With extras, the presence of "isFromNotification" picks notification routing;
     * with only a data URI, a hierarchical one is treated as a deep link.
     */
    private fun callDashBoard() {
        callFragmentWithReplace(R.id.container, NearByEventsFragment(), "NearbyFragment")
        if (intent.extras != null) {
            if (intent.hasExtra("isFromNotification")) {
                handleIntent(intent, true)
            } else {
                handleIntent(intent, false)
            }
        } else if (intent.data != null) {
            val data = intent.data
            if (data != null && data.isHierarchical) {
                val dataString = intent.dataString
                Logger.ex("MyApp Deep link clicked " + dataString!!)
                gotoEventScreen(dataString)
                return
            }
            if (intent.action != null) {
                // Bubble clicks relaunch this activity with action "intent.action.ChatBubble";
                // such a launch only hides the keyboard and keeps the current screen.
                if (intent.action!!.contains("ChatBubble")) {
                    BaseActivity.activity.hideKeyboard()
                    return
                }
            }
            // When called from onCreate the lifecycle has not reached STARTED yet, so this branch
            // is skipped there.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                BaseActivity.activity.hideKeyboard()
                handleIntent(intent, false)
            }
        }
    }

    /**
     * Builds a new manager with an empty initialization callback and stores it in bubblesManager,
     * replacing any earlier reference. Called after the overlay check in onCreate, from
     * onActivityResult, and before every addBubble.
     */
    private fun initializeBubblesManager() {
        bubblesManager = BubblesManager.Builder(BaseActivity.activity)
                .setInitializationCallback(OnInitializedCallback { })
                .build()
        bubblesManager!!.initialize()
    }

    override fun onDestroy() {
        Log.d("Main_TAG", "onDestroy")
        super.onDestroy()
    }

    /**
     * Compares the class name with each running service the ActivityManager reports. On recent
     * Android versions that list holds only this app's own services.
     */
    private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == info.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Does nothing while a bubble is showing. Otherwise it inflates the bubble, shows the event
     * count and the first cover, wires the listeners and adds the bubble to the screen. bubbleList
     * must not be empty, since index 0 is read directly.
     */
    fun addNewChatHead() {
        if (!isBubbleShowing) {
            isBubbleShowing = true
            bubbleView = LayoutInflater.from(this).inflate(R.layout.bubble_layout, null) as BubbleLayout
            bubbleView!!.isBubbleUse(true)
            ivEventAvatar = bubbleView!!.findViewById<CircleImageView>(R.id.ivEventAvatar)
            val rlLive = bubbleView!!.findViewById<RelativeLayout>(R.id.rlLive)
            val tvCount = bubbleView!!.findViewById<TextView>(R.id.tvCount)
            tvCount.text = bubbleList.size.toString()
            // The avatar is loaded only when the first live event has a cover; otherwise the
            // layout's default image stays.
            if (bubbleList[0].eventCover != null) {
                Glide.with(this).load(bubbleList[0].eventCover!!).into(ivEventAvatar)
            }

            // A user dismissal clears "has_bubble_history", empties bubbleList and stores it. Gson
            // writes an empty list as "[]", so "gson_bubble_list" then holds "[]".
            bubbleView!!.setOnBubbleRemoveListener {
                ZalreVia.db.putBoolean("has_bubble_history", false)
                if (bubbleList.size > 0) {
                    bubbleList.clear()
                }
                val bubbleListString = gson.toJson(bubbleList)
                ZalreVia.db.putString("gson_bubble_list", bubbleListString)
                removeBubbleView()
            }

            bubbleView!!.setOnBubbleLongClickListener {
                // With a single live event a long press does nothing; the list screen opens only
                // for two or more.
                if (bubbleList.size > 1) {
                    vibrate()
                    removeBubbleView()
                    // The fragment is opened 50 ms later on the main thread, after the bubble has
                    // been taken off the screen.
                    handler.postDelayed({
                        (BaseActivity.activity as BaseActivity).callFragment(R.id.container, MyBubbleListFragment(), "MyBubbleListFragment")
                    }, 50L)
                }
            }

            rlLive.setOnLongClickListener {
                if (bubbleList.size > 1) {
                    vibrate()
                    removeBubbleView()
                    // The long-press path on the live badge also switches the bubble view out of
                    // bubble use after removal.
                    bubbleView!!.isBubbleUse(false)
                    handler.postDelayed({
                        (BaseActivity.activity as BaseActivity).callFragment(R.id.container, MyBubbleListFragment(), "MyBubbleListFragment")
                    }, 50L)
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }

            bubbleView!!.setOnBubbleClickListener {
                // When the app is in the background, the click brings this activity forward with
                // the ChatBubble action and removes the bubble. onNewIntent then only hides the
                // keyboard.
                if (Util.isAppIsInBackground(applicationContext)) {
                    // Bring the app back to front from the bubble
                    val bubbleIntent = Intent("intent.action.ChatBubble")
                    bubbleIntent.component = ComponentName(packageName, HooleyMain::class.java.name)
                    startActivity(bubbleIntent)
                    removeBubbleView()
                } else if (bubbleList.size > 0) {
                    ZalreVia.db.putInt("show_live_event_tab", 2)
                    // If an event detail is already showing, the container is first replaced with
                    // nearby events and then with the detail of bubbleList[0]. Otherwise the
                    // detail replaces the current screen directly.
                    if (supportFragmentManager.findFragmentById(R.id.container) is EventDetailMainFragment) {
                        callFragmentWithReplace(R.id.container, NearByEventsFragment.newInstance(), null)
                        (BaseActivity.activity as BaseActivity).callFragmentWithReplace(R.id.container,
                                EventDetailMainFragment.newInstance(bubbleList[0].id.toString(),
                                        ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
                    } else {
                        (BaseActivity.activity as BaseActivity).callFragmentWithReplace(R.id.container,
                                EventDetailMainFragment.newInstance(bubbleList[0].id.toString(),
                                        ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
                    }
                    removeBubbleView()
                }
            }

            // The bubble sticks to the screen edge and is added at the display's width and height.
            // On a 1080 by 1920 display that is (1080, 1920).
            bubbleView!!.setShouldStickToWall(true)
            val defaultDisplay = windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getSize(point)
            initializeBubblesManager()
            bubblesManager!!.addBubble(bubbleView, point.x, point.y)
            // Reset here; removeBubbleView sets it true when it detaches a bubble that is still
            // attached.
            ZalreVia.db.putBoolean("bubble_remove_by_system", false)
        }
    }

    fun vibrate() {
        val vibrator = applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // Single 70 ms pulse through the Vibrator service.
        vibrator.vibrate(VIBRATION_DURATION_IN_MS.toLong())
    }

    /**
     * Always clears isBubbleShowing. On API 19 and above, an attached bubble is removed and marked
     * as removed by the system, and then all bubbles the manager holds are removed. Below 19 only
     * the flag changes.
     */
    fun removeBubbleView() {
        isBubbleShowing = false
        if (Build.VERSION.SDK_INT >= 19) {
            if (bubbleView != null) {
                if (bubbleView!!.isAttachedToWindow) {
                    ZalreVia.db.putBoolean("bubble_remove_by_system", true)
                    if (bubblesManager != null) {
                        bubblesManager!!.removeBubble(bubbleView)
                    }
                }
            }
            if (bubblesManager != null) {
                bubblesManager!!.removeAllBubble()
            }
        }
    }

    /**
     * Uses the same routing as callDashBoard without replacing the container first. The new intent
     * is handled directly and is not stored with setIntent, so getIntent still returns the launch
     * intent.
     */
    override fun onNewIntent(intent: Intent) {
        Log.d("Main_TAG", "newIntent")
        super.onNewIntent(intent)
        if (intent.extras != null) {
            if (intent.hasExtra("isFromNotification")) {
                handleIntent(intent, true)
            } else {
                handleIntent(intent, false)
            }
        } else {
            val data = intent.data
            if (data != null && data.isHierarchical) {
                val dataString = intent.dataString
                Logger.ex("MyApp Deep link clicked " + dataString!!)
                gotoEventScreen(dataString)
                return
            }
            if (intent.action != null) {
                if (intent.action!!.contains("ChatBubble")) {
                    BaseActivity.activity.hideKeyboard()
                    return
                }
            }
            // Reached only when there are no extras, the data is not a hierarchical URI and the
            // action is not ChatBubble. handleIntent with false then acts only on a hierarchical
            // URI.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                BaseActivity.activity.hideKeyboard()
                handleIntent(intent, false)
            }
        }
    }

    // Opens the event or post that a deep link points to
    private fun gotoEventScreen(uri: String) {
        // Event links: the text after "event/" up to the first "-" is the id. Example:
        // ".../event/123-summer-party" gives "123". If "=mytickets" appears anywhere, the user's
        // ticket detail opens instead of the event detail.
        if (uri.contains("event/")) {
            val parts = uri.split("event/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val eventId = parts[1].split("-")[0]
            if (uri.contains("=mytickets")) {
                callFragment(R.id.container, ViewMyTicketsDetailFragment.newInstance(eventId, false), "ViewMyTicketsFragment")
            } else {
                callFragment(R.id.container, EventDetailMainFragment.newInstance(eventId,
                        ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "EventDetailMainFragment")
            }
        } else {
            // For a post link such as "...?postId=45&eventId=9", splitting on "=" gives
            // ["...?postId", "45&eventId", "9"]. The post id is "45" (cut at "&") and parts[2] is
            // "9". A link with fewer than two "=" is ignored; trailing empty pieces are dropped
            // first.
            val parts = uri.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (parts.size < 3) return
            val postId = parts[1].split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            callFragment(R.id.container, AllFeedsSinglePostCommentFragment.newInstance(parts[2], postId),
                    "AllFeedsSinglePostCommentFragment")
        }
    }

    /**
     * Notification launches are routed on the "tag" extra, and unknown tags do nothing. Required
     * extras are forced non-null, so a missing one throws. Other launches act only on a
     * hierarchical data URI, which is recorded in the store as "is_deeplink" and "deeplink_uri"
     * before navigating.
     */
    private fun handleIntent(intent: Intent, isFromNotification: Boolean) {
        if (isFromNotification) {
            if (intent.extras != null) {
                // Both "gifttickets" and "ticketalert" open the tickets list; "eventalertslive"
                // and "eventalerts" open the same event detail.
                when (intent.getStringExtra("tag")) {
                    "updateannouncement" -> callFragment(R.id.container,
                            AnnouncementsFragment.newInstance(intent.getStringExtra("eventId")!!, false),
                            "EventDetailAnnouncementFragment")
                    "messagesalert" -> callFragment(R.id.container,
                            ChatDetailFragment.newInstance(intent.getStringExtra("friendId")!!,
                                    intent.getStringExtra("friendName")!!, intent.getStringExtra("threadId")!!),
                            "ChatWindowFragment")
                    "eventalertslive" -> callFragment(R.id.container,
                            EventDetailMainFragment.newInstance(intent.getStringExtra("eventId")!!,
                                    ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "LiveEventFragment")
                    "gifttickets" -> callFragment(R.id.container, TicketsFragment(), "MyTicketFragment")
                    "ticketalert" -> callFragment(R.id.container, TicketsFragment(), "MyTicketFragment")
                    "eventalerts" -> callFragment(R.id.container,
                            EventDetailMainFragment.newInstance(intent.getStringExtra("eventId")!!,
                                    ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "LiveEventFragment")
                    "friendsalert" -> addFragment(R.id.container,
                            ViewAvatarFragment.newInstance(ArrayList(), Integer.parseInt(intent.getStringExtra("userId")!!),
                                    false, true), "ViewAvatarFragment")
                    "eventannouncement" -> BaseActivity.activity.showAnnouncementDialog(intent.getStringExtra("imageUrl"),
                            intent.getStringExtra("detailMessage")!!, intent.getStringExtra("eventName")!!,
                            intent.getStringExtra("startTime")!!, intent.getStringExtra("eventId")!!, this)
                    "mediaalert" -> callFragment(R.id.container,
                            AllFeedsSinglePostCommentFragment.newInstance(intent.getStringExtra("eventId")!!,
                                    intent.getStringExtra("mediaId")!!), "AllFeedsSinglePostCommentFragment")
                    "ticketsale" -> callFragment(R.id.container,
                            ViewTicketSalesFragment.newInstance(intent.getStringExtra("eventId")!!, true, true),
                            "ViewSalesFragment")
                }
            }
        } else {
            // Unlike callDashBoard and onNewIntent, this path stores the deep link in the store
            // before opening its screen.
            val data = intent.data
            if (data != null && data.isHierarchical) {
                val dataString = intent.dataString
                Logger.ex("MyApp Deep link clicked " + dataString!!)
                ZalreVia.db.putBoolean("is_deeplink", true)
                ZalreVia.db.putString("deeplink_uri", dataString)
                gotoEventScreen(dataString)
            }
        }
    }

    /**
     * Called by the announcement dialog opened from handleIntent. Tab 2 and const_from_success
     * false match what AnnouncementReceiver sets.
     */
    override fun onClickViewEvent(eId: String) {
        ZalreVia.db.putInt("show_live_event_tab", 2)
        ZalreVia.db.putBoolean("const_from_success", false)
        callFragment(R.id.container, EventDetailMainFragment.newInstance(
                eId, ZalreVia.db.getBoolean("IS_GUEST_LOGIN")), "LiveEventFragment")
    }

    // Returns true if a silent push of this type is already stored for the event
    private fun hasSilentPush(eventId: Int, notiType: String): Boolean {
        // Linear scan; both the event id and the type must match, so the same event can hold one
        // entry per type.
        for (i in 0 until silentPushList.size) {
            if (silentPushList[i].eventId == eventId && silentPushList[i].notificationType == notiType) {
                return true
            }
        }
        return false
    }

    /**
     * Back is decided by the fragment in the container. Nearby events closes this task's
     * activities with finishAffinity. The bubble list puts the bubble back before popping, and
     * several screens send the user home instead of popping.
     */
    override fun onBackPressed() {
        hideKeyboard()
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        when (fragment) {
            is NearByEventsFragment -> finishAffinity()
            is MyBubbleListFragment -> {
                if (!isBubbleShowing) {
                    addNewChatHead()
                }
                supportFragmentManager.popBackStackImmediate()
            }
            is ConfirmCreateEventFragment -> fragment.gotoHome()
            is InviteFragment -> {
                // "const_from_confirm" selects between returning home and returning to the event
                // the invite came from.
                if (ZalreVia.db.getBoolean("const_from_confirm")) {
                    fragment.gotoHome()
                } else {
                    fragment.goBacktoEvent()
                }
            }
            is MyProfileMainFragment -> fragment.gotoHome()
            is BusinessSocialFragment -> fragment.gotoHome()
            is VerificationCodeFragment -> fragment.gotoHome()
            is CreateEventFragment -> {
                // When checkIfEmpty returns true the discard dialog is shown and nothing is
                // popped.
                if (fragment.checkIfEmpty()) {
                    fragment.showDiscardChangesDialog()
                } else {
                    super.onBackPressed()
                }
            }
            is CreateBusinessProfileFragment -> {
                if (fragment.checkIfNotEmpty()) {
                    fragment.showDiscardChangesDialog()
                } else {
                    super.onBackPressed()
                }
            }
            is CreateEventOptionsFragment -> {
                // Pops only when checkAndBack returns true; otherwise the fragment keeps the back
                // press.
                if (fragment.checkAndBack()) {
                    super.onBackPressed()
                }
            }
            is SuccessCancelFragment -> callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            is FeedBackSuccessFragment -> callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            is EventDetailMainFragment -> {
                // "const_from_success" defaults to true when unset, so back from an event detail
                // goes to nearby events unless some code stored false, as onClickViewEvent does.
                if (ZalreVia.db.getBoolean("const_from_success", true)) {
                    callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
                } else {
                    super.onBackPressed()
                }
            }
            else -> super.onBackPressed()
        }
    }

    /**
     * Each call inserts the bitmap into MediaStore as a new image titled "Thumb" and shares it as
     * image/png with text. Example: caption "Join us", name "Gala" and date "D" give "Join
     * us\nGala\nStart Date = D". The chooser callback follows the same API 22 rule as sharePost.
     */
    fun shareEvent(bitmap: Bitmap, eventName: String, imgCaption: String, Date: String) {
        val uri = Uri.parse(MediaStore.Images.Media.insertImage(BaseActivity.activity.contentResolver, bitmap, "Thumb", null))
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/png"
        val receiver = Intent(BaseActivity.activity, ApplicationSelectorReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(BaseActivity.activity, 0, receiver, PendingIntent.FLAG_UPDATE_CURRENT)
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, "$imgCaption\n$eventName\nStart Date = $Date")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            startActivity(Intent.createChooser(shareIntent, null, pendingIntent.intentSender))
        } else {
            startActivity(Intent.createChooser(shareIntent, "Share"))
        }
    }

    /**
     * Request 786 is handled here only with RESULT_CANCELED; any other result code for 786 falls
     * through to the fragment dispatch below. If the overlay grant is still missing, the bubble
     * manager is not set up.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 786: returned from the overlay permission screen
        if (resultCode == Activity.RESULT_CANCELED && requestCode == 786) {
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                return
            }
            initializeBubblesManager()
            return
        }
        // 1012: returned from the location settings resolution dialog
        if (requestCode == 1012) {
            // RESULT_OK from the resolution dialog calls startTrackingLocation, but the provider
            // flags are still the old values. With both false, it runs the settings check again,
            // and that success path reads the flags and then starts tracking.
            if (resultCode == Activity.RESULT_OK) {
                startTrackingLocation()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Log.e(TAG, "Location settings declined")
            }
        } else {
            // Any other request code goes to the fragment in the container when it is one of the
            // listed types; anything else falls back to the default activity handling.
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            when (fragment) {
                is CreateEventFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is EventDetailMainFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is PostEventMediaFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is InviteFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is AddAnnouncementsFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is SearchFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is BuyTicketsFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is HooleyWalletFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is EventTicketSetupFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is MyProfileMainFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is EventGalleryFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is PromoteEventFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is ChatDetailFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is SetupCardFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is SingleDonationFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is NearByEventsFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is PaymentVerificationCodeFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                is VerificationCodeFragment -> fragment.onActivityResult(requestCode, resultCode, data)
                else -> super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Every pause dismisses the loader and takes the bubble off the screen.
     */
    override fun onPause() {
        Log.d("Main_TAG", "onPause")
        super.onPause()
        dismissLoader()
        if (isBubbleShowing) {
            removeBubbleView()
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Receivers and location updates released in onStop are taken up again here.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, IntentFilter("Notification"))
        LocalBroadcastManager.getInstance(this).registerReceiver(mAnnouncementReceiver, IntentFilter("Announcement"))
        LocalBroadcastManager.getInstance(this).registerReceiver(silentPushReceiver, IntentFilter("ChatStreamMessage"))
        LocalBroadcastManager.getInstance(this).registerReceiver(mclearAllNotificationReceiver, IntentFilter("clearAll"))
        // onStop leaves mTrackingLocation true. Resetting it to false makes startTrackingLocation
        // take its start branch; otherwise it would see tracking on and toggle it off.
        if (mTrackingLocation) {
            mTrackingLocation = false
            startTrackingLocation()
        }
    }

    /**
     * Teardown order: location updates, media players, receivers, then the bubble manager. Each
     * receiver unregister and the bubble cleanup are wrapped in try so a failure does not stop the
     * rest.
     */
    override fun onStop() {
        Log.d("Main_TAG", "onStop")
        super.onStop()
        // Removes the updates and drops this reference; onRestart requests them again while
        // tracking, and startTrackingLocation builds a new callback when it finds null.
        mLocationCallback?.let { mFusedLocationClient?.removeLocationUpdates(it) }
        mLocationCallback = null
        // Releases every player held by CustomBindingAdapter while the activity is not visible.
        CustomBindingAdapter.releaseAllPlayers()
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mAnnouncementReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(silentPushReceiver)
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mclearAllNotificationReceiver)
        } catch (e: Exception) {
        }
        try {
            // The manager is recycled, its trash view removed and the reference dropped; the next
            // addNewChatHead or onActivityResult creates a new one.
            removeBubbleView()
            if (bubblesManager != null) {
                bubblesManager!!.recycle()
                bubblesManager!!.removeTrashView()
                bubblesManager = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts the stored coordinates, defaulting to 0.0, as strings under request code 2.
     * Double.toString switches to exponent form below 0.001, so a latitude of 0.0001 is sent as
     * "1.0E-4".
     */
    private fun updateCurrentLatlong() {
        val userId = ZalreVia.db.getString("user_auth_id")
        val lat = java.lang.Double.toString(ZalreVia.db.getDouble("current_lat", 0.0))
        val lang = java.lang.Double.toString(ZalreVia.db.getDouble("current_lang", 0.0))
        RestCaller(this, ZalreVia.restClient.updateCurrentLatLong(UpdateLatLongRequestModel(userId, lat, lang)), 2)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The location post reply is cast to GeneralModel and not read further.
        val generalModel = response!!.body() as GeneralModel
    }

    /**
     * The location code repeats the start or stop toggle used in onCreate. The code Permissions
     * uses for its own request leads to location and contact setup once every permission is
     * granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            if (!mTrackingLocation) {
                startTrackingLocation()
            } else {
                stopTrackingLocation()
            }
            return
        }
        if (requestCode == Permissions.PERMISSIONS_REQUEST_WRITE) {
            // Grant results are copied into a list so one contains check can spot any denial.
            val results = ArrayList<Int>()
            for (result in grantResults) {
                results.add(result)
            }
            // Any denial shows a toast and asks again while permissions are still missing and a
            // denied one may still be asked for. When all are granted, location is set up and
            // contacts are loaded.
            if (results.contains(PackageManager.PERMISSION_DENIED)) {
                BaseActivity.activity.showToastMessage("Permissions Rejected")
                if (!Permissions.checkPermission(BaseActivity.activity) &&
                        permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                    Permissions.requestPermission(BaseActivity.activity)
                }
            } else {
                // Full grant: startService checks location permission and then runs the settings
                // check, and contacts are loaded into Constants.contactsPhone.
                startService()
                val contacts = Contacts.getQuery().find()
                setDataInModel(contacts)
            }
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Checks whether device settings satisfy getLocationRequest(). On success the provider flags
     * are read again and tracking starts. When a resolution is possible, the system dialog opens
     * and its result returns to onActivityResult with 1012. Other failure codes end silently.
     */
    fun requestLocationSetting() {
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(getLocationRequest())
        LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
                .addOnCompleteListener { task ->
                    try {
                        // Rethrows a failed check as ApiException so its status code can be tested
                        // below.
                        task.getResult(ApiException::class.java)
                        isGpsProviderEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        isNetworkProviderEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                        startTrackingLocation()
                    } catch (exception: ApiException) {
                        if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                (exception as ResolvableApiException).startResolutionForResult(this@HooleyMain, 1012)
                            } catch (e: IntentSender.SendIntentException) {
                            } catch (e: ClassCastException) {
                            }
                        }
                    }
                }
    }

    /**
     * Failures of the location post, API crashes and token expiry reach these handlers and lead to
     * no action here.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
    }

    override fun onTokenExpire() {
    }

}
