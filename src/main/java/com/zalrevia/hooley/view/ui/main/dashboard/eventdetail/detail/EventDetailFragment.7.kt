package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.view.View
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdateEventActionRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.invite.InviteFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromoteEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.PromotionStatsFragment
import retrofit2.Call

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener,
    onClickPPVBuy {
    /**
     * Kept in a field so each menu branch can dismiss the dialog before navigating.
     */
    private var myFreeEventDialog: MoreDialogeFragment? = null

    // Builds the more-options dialog for the event; the entries depend on the event's state.
    private fun setMyFreeEventDialog() {
        val arrayList = ArrayList<String>()
        // Requires EventDetailMainFragment.objectResponse and its checks to be loaded first;
        // otherwise the !! throws NullPointerException.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Add to Google Calender")
        }
        arrayList.add("Copy Event Link")
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
            arrayList.add("Edit Basic Info")
            // Date, time and location edits are withheld while the event is live; basic info and
            // invites stay editable.
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
                arrayList.add("Edit Date & Time")
                arrayList.add("Edit Location & Geofence")
            }
            arrayList.add("Invite Guests")
        }

        // A promoted event always gets "View Promotion Stats", even when past. An unpromoted past
        // event gets neither promotion entry.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isPromoted) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                arrayList.add("Promote Event")
            }
        } else {
            arrayList.add("View Promotion Stats")
        }

        // Cancel is offered only when the event is not live, not already canceled and not past.
        if (!EventDetailMainFragment.objectResponse!!.checks!!.isLive) {
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isCanceledEvent && !EventDetailMainFragment.objectResponse!!.checks!!.isPastEvent) {
                arrayList.add("Cancel Event")
            }
        } else if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime == null) {
            arrayList.add("End Event Now")
        }

        // Requires the fragment to be attached, since activity!! throws otherwise.
        myFreeEventDialog = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(arrayList)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, color: Int) {
                    // Dispatches on the label text, not the index, because the list's contents and
                    // order change with the event's state. Each label here must match the string
                    // added above exactly, or its tap does nothing.
                    when (arrayList[position]) {
                        "Cancel Event" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CancelEventFragment.newInstance(eventId) as Fragment,
                                "CancelEventFragment"
                            )
                        }

                        "View Promotion Stats" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                PromotionStatsFragment.newInstance(eventId) as Fragment,
                                "PromotionStatsFragment"
                            )
                        }

                        "End Event Now" -> {
                            myFreeEventDialog!!.dismiss()
                            endEventNow()
                        }
                        "Promote Event" -> {
                            myFreeEventDialog!!.dismiss()
                            // End time is optional, so null reaches PromoteEventFragment when none
                            // is set. Start time is required and throws if null.
                            var endDate: String? = null
                            if (EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime != null)
                                endDate = DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime!!)
                            callFragmentWithReplace(
                                R.id.container,
                                PromoteEventFragment.newInstance(
                                    eventId,
                                    DateUtils.getLocalDate(EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!),
                                    endDate
                                ) as Fragment, "PromoteEventFragment"
                            )
                        }

                        "Edit Basic Info" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                CreateEventFragment.newInstance(
                                    true,
                                    eventId,
                                    false,
                                    EventDetailMainFragment.objectResponse!!.checks!!.isLive
                                ) as Fragment, "EditBasicInfo"
                            )
                        }

                        "Edit Date & Time" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                EditEventDateFragment.newInstance(
                                    eventId,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.startTime!!,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.endTime
                                ) as Fragment, "EditEventDateFragment"
                            )
                        }

                        "Copy Event Link" -> {
                            myFreeEventDialog!!.dismiss()
                            copyEventLink()
                        }

                        "Add to Google Calender" -> {
                            myFreeEventDialog!!.dismiss()
                            addToCalender()
                        }

                        "Edit Location & Geofence" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragment(
                                R.id.container,
                                GeofenceFragment.newInstance(
                                    geofenceModel,
                                    true,
                                    eventId
                                ) as Fragment, "GeofenceFragment"
                            )
                        }

                        "Invite Guests" -> {
                            myFreeEventDialog!!.dismiss()
                            callFragmentWithReplace(
                                R.id.container,
                                InviteFragment.newInstance(
                                    eventId,
                                    EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!
                                ) as Fragment, null
                            )
                        }
                    }
                }
            }).create()
    }

    private fun endEventNow() {
        showLoader(BaseActivity.activity)
        // Both toInt() calls throw NumberFormatException if the stored auth id or eventId is not a
        // plain integer. The trailing fields are sent as empty strings.
        val call: Call<GeneralModel> = ZalreVia.restClient.updateEventByActionId(
            UpdateEventActionRequestModel(
                ZalreVia.db.getString("user_auth_id").toInt(),
                eventId.toInt(),
                5,
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
        // REQUEST_NOTIFY_GUESTS is the request code passed with this call, and this fragment is
        // the ResponseHandler.
        RestCaller(this, call, REQUEST_NOTIFY_GUESTS)
    }

    companion object {
        const val REQUEST_NOTIFY_GUESTS = 12

        /**
         * Shared by every instance through the companion object. Reading it before it is assigned
         * throws UninitializedPropertyAccessException.
         */
        lateinit var eventId: String

    }
}
