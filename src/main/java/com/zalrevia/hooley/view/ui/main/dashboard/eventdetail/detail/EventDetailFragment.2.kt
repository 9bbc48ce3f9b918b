package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.UserBooking
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.openMap
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.UserBookingBottomDialog
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment.Companion.objectResponse
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.message.chat.ChatDetailFragment
import com.lyft.deeplink.DeepLinkParams

import java.util.ArrayList

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    private var bookDriverDialog: UserBookingBottomDialog? = null
    private var isUserGoing: Boolean = false
    private var userGoingList: ArrayList<UserBooking> = ArrayList()
    private var freeEventDialog: MoreDialogeFragment? = null
    private var myClipboard: ClipboardManager? = null

    companion object {
        /**
         * Shared by every instance, and reading it before it is assigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var eventId: String
    }


    private fun showBookDriverDialog() {
        // The list is rebuilt on every call, so clearing first keeps repeated opens from stacking
        // duplicate rows.
        this.userGoingList.clear()
        this.userGoingList.add(UserBooking("Lyft", false))
        this.userGoingList.add(UserBooking("Uber", false))
        // Only the self-driving row carries a selected state, taken from isUserGoing.
        this.userGoingList.add(UserBooking("I’m Driving Myself", isUserGoing))
        bookDriverDialog = UserBookingBottomDialog.Builder(activity!!)
                .setType(27)
                .setList(userGoingList)
                .setOnImageSelectedListener { position, value ->
                    when (userGoingList[position].title) {
                        "Lyft" -> {
                            bookDriverDialog!!.dismiss()
                            setType(3)
                            markOnTheWay()
                            openLyftIntent()
                        }
                        "Uber" -> {
                            bookDriverDialog!!.dismiss()
                            setType(2)
                            markOnTheWay()
                            openUberIntent()
                        }
                        "I’m Driving Myself" -> {
                            bookDriverDialog!!.dismiss()
                            setType(1)
                            // Only this choice sets isUserGoing, so the next time the sheet opens
                            // the self-driving row shows as selected.
                            isUserGoing = true
                            markOnTheWay()
                            // The destination is always the first coordinate of the event
                            // geofence.
                            openMap(BaseActivity.getActivity(), objectResponse!!.geofence!!.coordinateList[0].latitude, objectResponse!!.geofence!!.coordinateList[0].longitude)
                        }
                    }
                }
                .create()
        // The sheet is shown only when it isn't already attached to a fragment manager.
        if (!bookDriverDialog!!.isAdded) {
            bookDriverDialog!!.show(BaseActivity.getActivity().supportFragmentManager)
        }
    }

    private fun openLyftIntent() {
        val pm = BaseActivity.getActivity().packageManager
        try {
            // This throws NameNotFoundException when Lyft isn't installed, which skips the deep
            // link and goes to the store fallback.
            pm.getPackageInfo("me.lyft.android", PackageManager.GET_ACTIVITIES)
            val deepLinkParams = DeepLinkParams.Builder()
                    .setClientId("YOUR_LYFT_CLIENT_ID")
                    .setRideType("lyft")
                    .setPickupLocation(ZalreVia.db.getString("current_lat").toDouble(), ZalreVia.db.getString("current_lang").toDouble())
                    .setDropoffLocation(objectResponse!!.geofence!!.coordinateList[0].latitude, objectResponse!!.geofence!!.coordinateList[0].longitude)
                    .build()

            val deepLinkUri = createDeepLinkString(deepLinkParams)

            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.data = Uri.parse(deepLinkUri)
            startActivity(mapIntent)
        } catch (e: PackageManager.NameNotFoundException) {
            // The market URI needs a store app; if none handles it, the web listing is opened
            // instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=me.lyft.android")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=me.lyft.android")))
            }

        }

    }

    // Pickup coordinates come from the stored current location, destination from the event geofence.
    private fun createDeepLinkString(deepLinkParams: DeepLinkParams): String {
        val builder = StringBuilder()

        builder.append("lyft://ridetype?id=").append("lyft")

        // These flags only decide whether a field is written. The pickup values are read again
        // from stored strings, not taken from deepLinkParams.
        if (deepLinkParams.isPickupLatLngSet) {
            builder.append("&pickup[latitude]=").append(ZalreVia.db.getString("current_lat"))
            builder.append("&pickup[longitude]=").append(ZalreVia.db.getString("current_lang"))
        }

        if (deepLinkParams.isPickupAddressSet) {
            builder.append("&pickup[address]=").append(deepLinkParams.pickupAddr)
        }

        if (deepLinkParams.isDropoffLatLngSet) {
            builder.append("&destination[latitude]=").append(objectResponse!!.geofence!!.coordinateList[0].latitude.toString())
            builder.append("&destination[longitude]=").append(objectResponse!!.geofence!!.coordinateList[0].longitude.toString())
        }

        if (deepLinkParams.isDropoffAddressSet) {
            builder.append("&destination[address]=").append(deepLinkParams.dropoffAddr)
        }

        // The partner and credits parameters are added only when their values are non-null.
        if (deepLinkParams.clientId != null) {
            builder.append("&partner=").append(deepLinkParams.clientId)
        }

        if (deepLinkParams.promoCode != null) {
            builder.append("&credits=").append(deepLinkParams.promoCode)
        }

        return builder.toString()
    }

    private fun openUberIntent() {
        val pm = BaseActivity.getActivity().packageManager
        try {
            // If Uber isn't installed, the store fallback runs the same way as for Lyft.
            pm.getPackageInfo("com.ubercab", PackageManager.GET_ACTIVITIES)
            // A pickup of my_location leaves the pickup point for the Uber app to work out, so
            // only the dropoff is sent.
            val uber = StringBuilder()
                    .append("uber://?client_id=YOUR_UBER_CLIENT_ID")
                    .append("&action=setPickup")
                    .append("&pickup=my_location")
                    .append("&dropoff[latitude]=")
                    .append(objectResponse!!.geofence!!.coordinateList[0].latitude)
                    .append("&dropoff[longitude]=")
                    .append(objectResponse!!.geofence!!.coordinateList[0].longitude)
                    .toString()
            val mapIntent = Intent(Intent.ACTION_VIEW)
            mapIntent.data = Uri.parse(uber)
            startActivity(mapIntent)
        } catch (e: PackageManager.NameNotFoundException) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ubercab")))
            } catch (anfe: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ubercab")))
            }

        }

    }

    private fun copyEventLink() {

        // Only spaces in the name are replaced. For example, id 42 and name "Summer Jam" give
        // EVENT_SHARE followed by "42-Summer-Jam".
        val text = Constants.EVENT_SHARE + eventId + "-" + objectResponse!!.basicInfo!!.name!!.replace(" ", "-")

        myClipboard = BaseActivity.getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val myClip = ClipData.newPlainText("text", text)
        myClipboard!!.setPrimaryClip(myClip)
        showToastMessage(BaseActivity.getActivity(), "Text Copied")
    }

    private fun setFreeEventDialog() {
        val list = ArrayList<String>()
        // Past events offer no bookmark or calendar rows, so the number of rows depends on the
        // event's state.
        if (!objectResponse!!.checks!!.isPastEvent) {
            if (objectResponse!!.checks!!.isBookmarked) {
                list.add("Remove From Bookmarks")
            } else {
                list.add("Add to Bookmarks")
            }
            list.add("Add to Google Calender")
        }
        list.add("Copy Event Link")
        list.add("Message Host")
        list.add("Report Event")

        // This only builds the dialog, it doesn't show it.
        freeEventDialog = MoreDialogeFragment.Builder(activity!!)
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener { position, value ->
                    when (list[position]) {
                        "Add to Bookmarks" -> {
                            freeEventDialog!!.dismiss()
                            addToBookMark()
                        }
                        "Remove From Bookmarks" -> {
                            freeEventDialog!!.dismiss()
                            addToBookMark()
                        }
                        "Add to Google Calender" -> {
                            freeEventDialog!!.dismiss()
                            addToCalender()
                        }
                        "Copy Event Link" -> {
                            freeEventDialog!!.dismiss()
                            copyEventLink()
                        }
                        "Message Host" -> {
                            freeEventDialog!!.dismiss()
                            callFragmentWithReplace(R.id.container, ChatDetailFragment.newInstance(objectResponse!!.host!!.userId.toString(), objectResponse!!.host!!.fullName!!, ""), "ChatDetailFragment")
                        }

                        "Report Event" -> {
                            freeEventDialog!!.dismiss()
                            showReportEventDialog()
                        }
                    }
                }
                .create()
    }

    private fun addToCalender() {
        // When permission is missing, this path only asks for it and adds nothing to the calendar.
        if (!Permissions.checkPermission(BaseActivity.getActivity() as Activity)) {
            Permissions.requestPermission(BaseActivity.getActivity() as Activity)
        } else {
            addToGoogleCalender()
        }
    }

}
