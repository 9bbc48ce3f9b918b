package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.app.Activity
import android.content.Context
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.CoHostFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.eventcategory.EventTypeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.PreviewEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.sponsor.VenueSponsorFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * This fragment drives the create/edit event form. It routes every click and handles results from
 * the co-host, sponsor and event-type pickers.
 */
class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher,
        View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {

    lateinit var binding: FragmentCreateEventBinding
    private var eventTypeFragment: EventTypeFragment? = null
    private var isHome: Boolean = false
    private var selectCohostFragment: CoHostFragment? = null

    /**
     * These codes are passed to setTargetFragment so each picker's result can be matched to the
     * screen that produced it.
     */
    private val REQUEST_CODE_ADD_CO_HOST: Int
    private val REQUEST_CODE_EVENTTYPE: Int
    private val REQUEST_CODE_ADD_SPONSOR: Int

    private lateinit var eventWallpapers: ArrayList<ItemCreateEventWallpaper>
    private lateinit var geofenceModel: GeofenceModel
    private lateinit var coHostList: ArrayList<FriendsTable>
    private lateinit var sponsorList: ArrayList<FriendsTable>
    private lateinit var selectedList: ArrayList<Category>
    private lateinit var customEvents: ArrayList<String>
    private var startDate: String? = null
    private var endDate: String? = null
    /**
     * isPublic starts false and changes only when the public or private option is tapped.
     */
    private var isPublic: Boolean = false

    private var ageId: String? = null
    private var selectedAge: String? = null

    override fun onClick(v: View?) {
        // A null view throws here. Each branch matches on the id of the clicked view.
        when (v!!.id) {

            R.id.llETypes, R.id.ivEventCat -> {

                hideKeyboard(HooleyMain.mActivity as Activity)
                eventTypeFragment = EventTypeFragment(selectedList, customEvents)
                // Setting this fragment as target with REQUEST_CODE_EVENTTYPE lets the picker
                // return the chosen types here.
                eventTypeFragment!!.setTargetFragment(this, REQUEST_CODE_EVENTTYPE)
                addFragment(R.id.container, eventTypeFragment!!, "eventtypes")
            }

            // Add Co-Host, Venue and Sponsor
            R.id.ivSponsor -> {
                // The "call_type" value is written to ZalreVia.db before the picker opens. The
                // sponsor paths store the same "ADD_CO_HOST" value as the co-host paths.
                ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                // map is used only for its side effect and its result is discarded. Every current
                // sponsor is marked checked before the list is handed to the picker.
                sponsorList.map { it -> it.isChecked = true }
                val fragment2 = VenueSponsorFragment.newInstance(sponsorList, true)
                // The request code tags the picker's result so it can be told apart from the
                // co-host and event-type results.
                fragment2.setTargetFragment(this, REQUEST_CODE_ADD_SPONSOR)
                addFragment(R.id.container, fragment2, "fragmentSponsor")
            }

            // This branch only records the call type and opens no screen.
            R.id.ivVenue -> {
                ZalreVia.db.putString("call_type", "ADD_VENUE")
            }

            R.id.ivCoHost -> {
                ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                selectCohostFragment = CoHostFragment.newInstance(coHostList, false, false, 0)
                selectCohostFragment!!.setTargetFragment(this, REQUEST_CODE_ADD_CO_HOST)
                addFragment(R.id.container, selectCohostFragment!!, "selectCohostFragment")
            }

            R.id.llHome -> {
                // isHome is set before the check so the choice between home and back is recorded
                // even when the discard dialog is shown.
                isHome = true
                // When checkIfEmpty returns true the user is asked to discard first. Otherwise the
                // form is replaced by the nearby-events screen at once.
                if (checkIfEmpty()) {
                    showDiscardChangesDialog()
                } else {
                    callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
                }
            }

            R.id.llBack -> {
                // Back clears isHome and hides the keyboard before the activity handles the back
                // press.
                isHome = false
                hideKeyboard(HooleyMain.mActivity as Activity)
                HooleyMain.mActivity.onBackPressed()
            }

            R.id.tvPreview -> {
                hideKeyboard(HooleyMain.mActivity as Activity)

                // The button's label picks the path. Only the exact text "Preview" runs validation
                // and opens the preview. Any other label, or a translated one, goes straight to
                // the update call below.
                if (binding.tvPreview.text.toString() == "Preview") {
                    if (validateInput()) {
                        if (isEditEvent) {
                            // Without a Locale this pattern parses with the device's default
                            // locale. The label text must match it exactly, or parse throws a
                            // ParseException.
                            val sdf = SimpleDateFormat("MMM dd, yyyy • hh:mm a")
                            val date = sdf.parse(binding.tvEventStartDate.text.toString())
                            val cal = Calendar.getInstance()
                            // In edit mode the start must still be later than the current moment.
                            // parse either returns a date or throws, so the non-null assertion
                            // only guards the type.
                            if (date!!.before(cal.time)) {
                                showSuccessDialog(HooleyMain.mActivity as Context, "Invalid date," + " Please select future date.")
                                return
                            }

                            // The end date is optional. When the field is empty the end check is
                            // skipped and the preview opens with the start date only.
                            if (binding.tvEventEndDate.text.toString().isNotEmpty()) {
                                val sdf = SimpleDateFormat("MMM dd, yyyy • hh:mm a")
                                val endDate = sdf.parse(binding.tvEventEndDate.text.toString())
                                // before() is strict, so an end date equal to the start date is
                                // accepted.
                                if (endDate!!.before(date)) {
                                    showSuccessDialog(HooleyMain.mActivity as Context, "End date should be after start date")
                                    return
                                }
                                hideKeyboard(HooleyMain.mActivity as Activity)
                                // The edit model is refreshed from the form before the preview
                                // reads it. editModel must be non-null here or the assertion below
                                // throws.
                                updateEditModel()
                                addFragment(
                                        R.id.container,
                                        PreviewEventFragment.newInstance(
                                                eventWallpapers,
                                                editModel!!,
                                                eId,
                                                "true", selectedAge
                                        ),
                                        "PreviewEventFragment"
                                )
                            } else {
                                hideKeyboard(HooleyMain.mActivity as Activity)
                                updateEditModel()
                                addFragment(
                                        R.id.container,
                                        PreviewEventFragment.newInstance(
                                                eventWallpapers,
                                                editModel!!,
                                                eId,
                                                "true", selectedAge
                                        ),
                                        "PreviewEventFragment"
                                )
                            }
                        } else {
                            // eventHashes is shared through PreviewEventFragment, so it is emptied
                            // first. Otherwise tags from an earlier preview would carry over into
                            // this one.
                            PreviewEventFragment.eventHashes.clear()
                            // The text is split on single spaces, so runs of spaces produce empty
                            // tokens. For example "#party  #fun #" becomes "#party", "", "#fun",
                            // "#".
                            val subStringHashArray =
                                    binding.edEventHashes.text.toString().split(" ")
                            subStringHashArray.indices.forEach {
                                // Empty tokens and a lone "#" are logged and dropped. In the
                                // example above only "#party" and "#fun" are kept.
                                if (((subStringHashArray[it] == "#" && subStringHashArray[it].length == 1) || subStringHashArray[it].isEmpty())) {
                                    Log.e("TAG", subStringHashArray[it])
                                } else {
                                    PreviewEventFragment.eventHashes.add(subStringHashArray[it])
                                }
                            }

                            // The field is rewritten with the kept tags joined by one space. This
                            // shows the user the normalized form that the preview receives.
                            binding.edEventHashes.setText(
                                    PreviewEventFragment.eventHashes.joinToString(
                                            " "
                                    )
                            )
                            val tz = TimeZone.getDefault()
                            // The GMT calendar only supplies the current instant. The formatter
                            // below uses the default time zone, so gmtOffset1 is the device's own
                            // offset, not GMT's.
                            val myCal1 =
                                    Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
                            val date1 = myCal1.time
                            val formatter1 = SimpleDateFormat("ZZZZZ", Locale.getDefault())
                            val gmtOffset1 = formatter1.format(date1)
                            // This is a debug trace of the zone name, id and offset that are
                            // passed to the preview.
                            Log.d("Time", "${tz.displayName}\n${tz.id}\n$gmtOffset1")
                            //Its called with true for edit event,and false for create event.
                            addFragment(
                                    R.id.container,
                                    PreviewEventFragment.newInstance(
                                            eventWallpapers,
                                            binding.edEventName.text.toString(),
                                            Constants.EVENT_TYPE,
                                            binding.edEventDetails.text.toString(),
                                            getHashes(),
                                            if (binding.edEventHashes.text.toString() != "#") binding.edEventHashes.text.toString() else "",
                                            startDate,
                                            endDate,
                                            isPublic,
                                            isBusinessProfile,
                                            true,
                                            customEvents,
                                            coHostList,
                                            binding.edEventVenue.text.toString(),
                                            sponsorList,
                                            selectedList,
                                            geofenceModel,
                                            ageId,
                                            selectedAge,
                                            "false",
                                            gmtOffset1,
                                            tz.displayName,
                                            tz.id,
                                            binding.tbSearch.isChecked
                                    ),
                                    "PreviewEventFragment"
                            )
                        }
                    }
                } else {
                    // This path skips validateInput and both date checks. It saves whatever the
                    // form holds into editModel and updates the event directly.
                    updateEditModel()
                    updateEvent(eventWallpapers, editModel!!, eId, true, "true")
                }
            }

            R.id.ivAddNew, R.id.img_cvr, R.id.vpWallPaper -> {
                openPicsDialogue()
            }

            R.id.ivDelete -> {
                // Only the wallpaper on the page currently shown in the pager is removed.
                removeView(binding.vpWallPaper.currentItem)
            }

            // This does the same as the ivCoHost branch. Both open the co-host picker under the
            // same tag and request code.
            R.id.ivAddCohost -> {
                ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                selectCohostFragment = CoHostFragment.newInstance(coHostList, false, false, 0)
                selectCohostFragment!!.setTargetFragment(this, REQUEST_CODE_ADD_CO_HOST)
                addFragment(R.id.container, selectCohostFragment!!, "selectCohostFragment")
            }
            R.id.ivAddVenue -> {
                ZalreVia.db.putString("call_type", "ADD_VENUE")
            }
            R.id.ivAddSponsor -> {
                ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                sponsorList.map { it -> it.isChecked = true }
                val fragment2 = VenueSponsorFragment.newInstance(sponsorList, true)
                fragment2.setTargetFragment(this, REQUEST_CODE_ADD_SPONSOR)
                addFragment(R.id.container, fragment2, "fragmentSponsor")
            }
            R.id.llPublic -> {
                // binding.isPrivate and isPublic are always set as opposites. The selected option
                // gets btn_bg and white text, and the other gets the unselected background and
                // orange text.
                binding.isPrivate = false
                isPublic = true
                binding.llPublic.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg)
                binding.llPrivate.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.tvPublic.setTextColor(
                        ContextCompat.getColor(
                                BaseActivity.activity as Context,
                                android.R.color.white
                        )
                )
                binding.tvPrivate.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
            R.id.llPrivate -> {
                binding.isPrivate = true
                isPublic = false
                binding.llPrivate.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg)
                binding.llPublic.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.tvPublic.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.tvPrivate.setTextColor(
                        ContextCompat.getColor(
                                BaseActivity.activity as Context,
                                android.R.color.white
                        )
                )
            }
            R.id.llAge1 -> {
                // ageId and selectedAge are set as a pair: 1 is "13+", 2 is "18+", 3 is "21+" and
                // 4 is "All Ages". Both stay null until an age option is tapped.
                ageId = "1"
                selectedAge = "13+"

                // Exactly one age option is highlighted. Every branch resets the other three to
                // the unselected background and orange text.
                binding.llAge1.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg)
                binding.llAge2.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge3.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge4.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)

                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, android.R.color.white))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
            R.id.llAge2 -> {
                ageId = "2"
                selectedAge = "18+"

                binding.llAge2.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg)
                binding.llAge1.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge3.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge4.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)

                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, android.R.color.white))
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
            R.id.llAge3 -> {
                ageId = "3"
                selectedAge = "21+"

                binding.llAge3.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg)
                binding.llAge1.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge2.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge4.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)

                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, android.R.color.white))
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
            R.id.llAge4 -> {
                ageId = "4"
                selectedAge = "All Ages"

                binding.llAge4.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg)
                binding.llAge1.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge2.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)
                binding.llAge3.background =
                        ContextCompat.getDrawable(BaseActivity.activity as Context, R.drawable.btn_bg_unselected)

                binding.llAge4.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, android.R.color.white))
                binding.llAge1.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge2.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                binding.llAge3.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
            R.id.esdCalender -> {
                // The second argument is true for the start date and false for the end date.
                showCustomDialog(binding.tvEventStartDate, true)
            }
            R.id.eedCalender -> {
                showCustomDialog(binding.tvEventEndDate, false)
            }
            R.id.ivLocation, R.id.llLocation -> {
                // Both the icon and the row open the map picker.
                openMaps()
            }
        }
    }
}
