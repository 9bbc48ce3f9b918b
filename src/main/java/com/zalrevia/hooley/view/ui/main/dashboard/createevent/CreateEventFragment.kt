/*
 * Runs the form for creating a new event or editing an existing one. It gathers cover media, name,
 * details, hashtags, start and end times, a geofence location, categories, age limit, visibility,
 * co-hosts and sponsors. In create mode everything goes to PreviewEventFragment; in edit mode the
 * form goes either to the preview or straight to the update endpoint. The companion's newInstance
 * must run before the fragment is shown, because onCreateView and onClick read the static edit,
 * live, business and event id values it writes. In edit mode the event is fetched with request
 * code 1, and onSuccess fills the fields from the reply. Sub-screens and pickers are opened with
 * this fragment as their target and report back through onActivityResult, which routes each result
 * by request code into eventWallpapers, geofenceModel, coHostList, sponsorList, selectedList or
 * customEvents, and then re-runs checkIfInfoFill to recolor the Preview button.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.opensooq.supernova.gligar.GligarPicker
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processCapturedVideo
import com.zalrevia.hooley.utilities.extentions.processGalleryMultiplePhotoGligar
import com.zalrevia.hooley.utilities.extentions.showGalleryVideo
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.extentions.startVideoCameraWithLimit
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.interfaces.ICallBackUriMultiple
import com.zalrevia.hooley.utilities.log.Logger
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.CoHostFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.eventcategory.EventTypeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.HooleyGalleryFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.PreviewEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.sponsor.VenueSponsorFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click, focus and text-watch listener, as the ResponseHandler for every
 * RestCaller request it starts, and as the removal listener for both the co-host and the
 * venue/sponsor adapters. Every widget wired in setListeners therefore calls back into this one
 * instance.
 */
class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher, View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {
    /**
     * Free-text categories typed in EventTypeFragment. The "added" extra in onActivityResult
     * replaces the whole list, and in edit mode it is rebuilt from eventOptionalCategoryList. When
     * the list is non-empty, validateInput accepts the form even if no listed category is active.
     */
    private var customEvents = ArrayList<String>()
    /**
     * Both dates are held in the "yyyy-MM-dd hh:mm a" shape built by String.format in
     * showCustomDialog, or in the form that DateUtils.getLocalDateForCreateEvent returns when
     * editing. An empty string means the date has not been picked yet.
     */
    internal var startDate = ""
    internal var endDate = ""
    var coverClicked = false
    /**
     * Length of the hashtag field recorded in beforeTextChanged while that field has focus.
     * afterTextChanged compares it with the new length to tell a freshly typed trailing space (the
     * text grew) from a deletion that only left one behind.
     */
    private var oldHashtagLenth: Int = 0
    /**
     * The sponsor and co-host pickers return replacement lists, which are assigned here rather
     * than merged. The adapters' removal callbacks take single entries out of the same list
     * objects.
     */
    var sponsorList = ArrayList<FriendsTable>()
    var coHostList = ArrayList<FriendsTable>()
    private var selectCohostFragment: CoHostFragment? = null


    private var eventTypeFragment: EventTypeFragment? = null
    private var customDialog: CustomDateTimePicker? = null


    private var geoFenceFragment: GeofenceFragment? = null

    private var coHostAdapter: AdapterAddCoHostCreateEvent? = null
    private var venueAdapter: AdapterVenueSponsorCreateEvent? = null
    private var sponsorAdapter: AdapterVenueSponsorCreateEvent? = null
    /**
     * Assigned in onCreateView. Every handler below reaches the widgets through it, so none of
     * them may run before the view is created.
     */
    lateinit var binding: FragmentCreateEventBinding
    private var galleryFragment: HooleyGalleryFragment? = null


    /**
     * URLs returned by HooleyGalleryFragment under the "Image" extra. Each one becomes a TYPE_URL
     * wallpaper.
     */
    private var imagesArray: ArrayList<String>? = null
    /**
     * Last start date accepted by the date picker. The end-date branch refuses to continue while
     * it is null. Nothing preloads it in edit mode, so a start date has to be picked in this
     * session before an end date is accepted.
     */
    private var previousSelectedDate: Date? = null
    private var adapter: AdapterWallpaperPager? = null
    /**
     * Kept in step with the wallpaper pager pages: addWallpaper appends to both, and removeView
     * removes from both at the same index. New items are only appended while fewer than four are
     * held.
     */
    var eventWallpapers = ArrayList<ItemCreateEventWallpaper>()
    /**
     * Location chosen on the map screen. A non-empty address is what checkIfInfoFill,
     * validateInput and checkIfEmpty treat as "location set".
     */
    var geofenceModel = GeofenceModel()

    /**
     * These defaults match the llAge1 branch of onClick ("1" and "13+") and the public button
     * state. A form whose buttons are never tapped therefore submits a public event for that age.
     */
    var isPublic = true
    var ageId = "1"
    var selectedAge = "13+"
    var isPaid = false
    /**
     * Passed to HooleyGalleryFragment and checked in addWallpaper. When true, a new wallpaper
     * replaces the page currently shown instead of being appended.
     */
    private var isEdit: Boolean = false

    /**
     * Tells the discard dialog's Yes action where to go. When true it replaces the screen with
     * NearByEventsFragment; when false it goes back.
     */
    var isHome = false
    private var moreDialogFragment: MoreDialogeFragment? = null

    /**
     * Set when a newly picked start date falls after the stored end date. While it is true, the
     * picked date is not written into its text view.
     */
    var isTimeError = false
    private var centerLatLngObj: LatLng? = null
    private var listLatLong: ArrayList<LatLng>? = null
    /**
     * Request codes given to setTargetFragment. onActivityResult tests them in one if-else chain
     * alongside the Constants codes, so each must differ from every other code tested there or the
     * earlier branch would take the result.
     */
    private val REQUEST_CODE = 963
    private val REQUEST_CODE_GEOFENCE = 964
    private val REQUEST_CODE_ADD_CO_HOST = 966
    private val REQUEST_CODE_EVENTTYPE = 1000
    private val REQUEST_CODE_ADD_VENUE = 1001
    private val REQUEST_CODE_ADD_SPONSOR = 1002
    /**
     * Holds the whole category list with an active flag on every entry, not only the chosen
     * categories. getSelectedCategories, checkIfInfoFill, validateInput and checkIfEmpty all read
     * the flag.
     */
    private var selectedList = ArrayList<Category>()
    /**
     * Reused buffer that getSelectedCategories clears and refills on every call.
     */
    val categoryList = ArrayList<EditEventModel.EventCategory>()
    var model = StaticDataModel()
    internal var gson = Gson()


    /**
     * Inflates the layout, sets the title and flags for the paid, charity or edit variant, then
     * wires the listeners, builds the media chooser and attaches the wallpaper pager adapter.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_create_event, container, false) as FragmentCreateEventBinding

        // The co-host and sponsor lists live on the instance, so every view creation starts again
        // with both lists empty.
        sponsorList.clear()
        coHostList.clear()
        binding.setIsPrivate(false)
        if (!isEditEvent) {
            // Constants.EVENT_TYPE is a shared value set elsewhere. "2" marks the paid variant,
            // and isPaid is later handed to GeofenceFragment.
            if (Constants.EVENT_TYPE == "2") {
                binding.tvTitle.text = "Paid Event"
                isPaid = true
            } else if (Constants.EVENT_TYPE == "3") {
                binding.tvTitle.text = "Charity Event"
                binding.llEventVisibility.visibility = View.GONE
                // The category list is built from the cached "static_model" JSON only when none
                // exists yet. Every cached category is copied in, and only the one named "Charity
                // Event" is set active. For example, three cached categories give three entries
                // with exactly one active.
                if (selectedList.size == 0) {
                    model = gson.fromJson(ZalreVia.db.getString("static_model"), StaticDataModel::class.java!!)
                    for (i in model.categories!!.indices) {
                        if (model.categories!![i].name == "Charity Event") {
                            model.categories!![i].setActive(true)
                            selectedList.add(model.categories!![i])
                        } else {
                            model.categories!![i].setActive(false)
                            selectedList.add(model.categories!![i])
                        }
                    }
                    binding.tvEventTypes.setText("Charity Event")
                }
            }
        } else {
            // Edit mode relabels the Preview button "Update" and starts the fetch. onSuccess may
            // switch the label back to "Preview" for an event that is not yet published.
            binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.orange))
            binding.tvTitle.text = "Edit Event"
            binding.tvPreview.text = "Update"
            getEditEvent()
        }

        // setMoreCallerBackListener must run here, because openPicsDialogue dereferences
        // moreDialogFragment, which is only built in that call.
        setListeners()

        setMoreCallerBackListener()

        setupViewPager()
        return binding.root
    }

    private fun setListeners() {
        binding.llHome.setOnClickListener(this)
        binding.llAge1.setOnClickListener(this)
        binding.llAge2.setOnClickListener(this)
        binding.llAge3.setOnClickListener(this)
        binding.llAge4.setOnClickListener(this)
        binding.vpWallPaper.setOnClickListener(this)
        binding.llPublic.setOnClickListener(this)
        binding.llPrivate.setOnClickListener(this)
        binding.imgCvr.setOnClickListener(this)
        binding.ivDelete.setOnClickListener(this)
        binding.ivAddNew.setOnClickListener(this)
        binding.esdCalender.setOnClickListener(this)
        binding.eedCalender.setOnClickListener(this)
        binding.ivAddCohost.setOnClickListener(this)
        binding.ivCoHost.setOnClickListener(this)

        binding.ivAddVenue.setOnClickListener(this)
        binding.ivVenue.setOnClickListener(this)

        binding.ivAddSponsor.setOnClickListener(this)
        binding.ivSponsor.setOnClickListener(this)

        binding.ivLocation.setOnClickListener(this)
        binding.ivEventCat.setOnClickListener(this)
        binding.llLocation.setOnClickListener(this)
        binding.llETypes.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.tvPreview.setOnClickListener(this)
        // One TextWatcher serves all three text fields. Its callbacks check focus and the hashtag
        // field's own text, and afterTextChanged re-runs checkIfInfoFill whichever field changed.
        binding.edEventHashes.addTextChangedListener(this)
        binding.edEventName.addTextChangedListener(this)
        binding.edEventDetails.addTextChangedListener(this)
        binding.edEventHashes.setOnFocusChangeListener(this)
        // lets the event details field scroll inside the parent scroll view

        binding.edEventDetails.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // Once the finger lifts, the parent may intercept touches again. Returning false
            // leaves the event to the EditText's normal handling.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
    }

    /**
     * Dispatches every click wired in setListeners by view id. Several ids share a branch, and the
     * co-host and sponsor buttons repeat the same launch code.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.llETypes, R.id.ivEventCat -> {

                hideKeyboard(HooleyMain.mActivity as Activity)
                // Hands the current selections to EventTypeFragment so they show pre-checked. The
                // edited lists come back under REQUEST_CODE_EVENTTYPE.
                eventTypeFragment = EventTypeFragment(selectedList, customEvents)
                eventTypeFragment!!.setTargetFragment(this, REQUEST_CODE_EVENTTYPE)
                addFragment(R.id.container, eventTypeFragment!!, "eventtypes")
            }

            // Add Co-Host, Venue and Sponsor
            R.id.ivSponsor -> {
                // The "call_type" value is written to ZalreVia.db before the picker opens. The
                // sponsor paths store the same "ADD_CO_HOST" value as the co-host paths.
                ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                // map is used only for its side effect: every current sponsor is flagged as
                // checked so the picker opens with them selected.
                sponsorList.map { it -> it.isChecked = true }
                val sponsorFragment = VenueSponsorFragment.newInstance(sponsorList, true)
                sponsorFragment.setTargetFragment(this, REQUEST_CODE_ADD_SPONSOR)
                addFragment(R.id.container, sponsorFragment, "fragmentSponsor")
            }

            R.id.ivVenue -> {
                ZalreVia.db.putString("call_type", "ADD_VENUE")
            }

            R.id.ivCoHost -> {
                ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                // The picker receives the current coHostList. Its result replaces that list
                // through addingCoHost.
                selectCohostFragment = CoHostFragment.newInstance(coHostList, false, false, 0)
                selectCohostFragment!!.setTargetFragment(this, REQUEST_CODE_ADD_CO_HOST)
                addFragment(R.id.container, selectCohostFragment!!, "selectCohostFragment")
            }

            R.id.llHome -> {
                isHome = true
                // The discard prompt appears only when checkIfEmpty finds some input. Otherwise
                // the screen is replaced at once.
                if (checkIfEmpty()) {
                    showDiscardChangesDialog()
                } else {
                    callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
                }
            }

            R.id.llBack -> {
                isHome = false
                hideKeyboard(HooleyMain.mActivity as Activity)
                HooleyMain.mActivity.onBackPressed()
            }

            R.id.tvPreview -> {
                hideKeyboard(HooleyMain.mActivity as Activity)

                // The label decides the path. "Preview" validates and opens the preview screen.
                // Any other label, which is "Update" for a published event being edited, writes
                // the form into editModel and posts it straight away.
                if (binding.tvPreview.text.toString() == "Preview") {
                    if (validateInput()) {
                        if (isEditEvent) {
                            // Parses the shown start date with this pattern. Text that does not
                            // begin in this shape makes parse throw a ParseException.
                            val sdf = SimpleDateFormat("MMM dd, yyyy • hh:mm a")
                            val date = sdf.parse(binding.tvEventStartDate.text.toString())
                            val cal = Calendar.getInstance()
                            if (date!!.before(cal.time)) {
                                showSuccessDialog(HooleyMain.mActivity as Context, "Invalid date," + " Please select future date.")
                                return
                            }

                            // An end date is optional. When it is present it must not be earlier
                            // than the start; either way the edit preview receives editModel
                            // refreshed by updateEditModel.
                            if (binding.tvEventEndDate.text.toString().isNotEmpty()) {
                                val sdf = SimpleDateFormat("MMM dd, yyyy • hh:mm a")
                                val endDate = sdf.parse(binding.tvEventEndDate.text.toString())
                                if (endDate!!.before(date)) {
                                    showSuccessDialog(HooleyMain.mActivity as Context, "End date should be after start date")
                                    return
                                }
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
                            // Create path. The hashtag text is split on single spaces, and bare
                            // "#" tokens and the empty tokens left by double spaces are dropped.
                            // For example, "#a  # #b" splits into "#a", "", "#", "#b" and keeps
                            // "#a" and "#b".
                            PreviewEventFragment.eventHashes.clear()
                            val subStringHashArray =
                                    binding.edEventHashes.text.toString().split(" ")
                            subStringHashArray.indices.forEach {
                                if (((subStringHashArray[it] == "#" && subStringHashArray[it].length == 1) || subStringHashArray[it].isEmpty())) {
                                    Log.e("TAG", subStringHashArray[it])
                                } else {
                                    PreviewEventFragment.eventHashes.add(subStringHashArray[it])
                                }
                            }

                            // Writing the cleaned tokens back makes the field read "#a #b" before
                            // getHashes splits it again. getHashes strips the first character of
                            // every token and cannot handle empty ones.
                            binding.edEventHashes.setText(
                                    PreviewEventFragment.eventHashes.joinToString(
                                            " "
                                    )
                            )
                            // The calendar's GMT zone does not affect the result. A Date is an
                            // instant, and the formatter uses the default zone, so gmtOffset1 is
                            // the device's offset in RFC 822 form, such as "+0530" for a zone five
                            // and a half hours ahead.
                            val tz = TimeZone.getDefault()
                            val myCal1 =
                                    Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
                            val date1 = myCal1.time
                            val formatter1 = SimpleDateFormat("ZZZZZ", Locale.getDefault())
                            val gmtOffset1 = formatter1.format(date1)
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
                    // Direct update path. updateEditModel copies the form into editModel, and
                    // updateEvent posts it with request code 2, which onSuccess handles in its
                    // else branch.
                    updateEditModel()
                    updateEvent(eventWallpapers, editModel!!, eId, true, "true")
                }
            }

            // The add button, the placeholder cover and the pager itself all open the same media
            // chooser.
            R.id.ivAddNew, R.id.img_cvr, R.id.vpWallPaper -> {
                openPicsDialogue()
            }

            R.id.ivDelete -> {
                // Removes the page that is currently visible, not a fixed index.
                removeView(binding.vpWallPaper.currentItem)
            }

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
                val sponsorFragment = VenueSponsorFragment.newInstance(sponsorList, true)
                sponsorFragment.setTargetFragment(this, REQUEST_CODE_ADD_SPONSOR)
                addFragment(R.id.container, sponsorFragment, "fragmentSponsor")
            }
            R.id.llPublic -> {
                // binding.isPrivate feeds the layout's data binding, while isPublic is the value
                // sent with the event. The two buttons swap their filled background and white or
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
            // Each age button sets ageId, which is sent to the server, and selectedAge, which the
            // preview shows. It fills its own background and resets the other three. onSuccess
            // reuses these branches through performClick to restore the saved age.
            R.id.llAge1 -> {
                ageId = "1"
                selectedAge = "13+"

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
                // The second argument tells showCustomDialog which date variable to write. The
                // view is used to tell the end field from the start field.
                showCustomDialog(binding.tvEventStartDate, true)
            }
            R.id.eedCalender -> {
                showCustomDialog(binding.tvEventEndDate, false)
            }
            R.id.ivLocation, R.id.llLocation -> {
                openMaps()
            }
        }
    }

    /**
     * Runs after every edit in any of the three fields. When the hashtag text ends in a space and
     * has grown since beforeTextChanged, a "#" is appended and the cursor moved to the end. For
     * example, "#party" plus a typed space becomes "#party #". Deleting the "#" from "#party #"
     * leaves "#party ", which is shorter than before, so nothing is added.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfInfoFill()
        if (binding.edEventHashes.text.length > 0) {
            val newHashtag =
                binding.edEventHashes.text.toString().substring(binding.edEventHashes.text.length - 1)

            if (newHashtag == " ") {
                if (oldHashtagLenth < binding.edEventHashes.text.toString().length) {
                    // setText here re-enters this watcher. The re-entered call sees text ending in
                    // "#" rather than a space, so the appending does not repeat.
                    binding.edEventHashes.setText(
                        Editable.Factory.getInstance().newEditable(binding.edEventHashes.text.toString() + "#")
                    )
                    binding.edEventHashes.setSelection(binding.edEventHashes.text.toString().length)
                }
            }
        }
    }

    /**
     * The length is recorded only while the hashtag field has focus. Edits to the name or details
     * fields leave the stored length unchanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if (binding.edEventHashes.hasFocus()) {
            oldHashtagLenth = binding.edEventHashes.text.length
        }
    }

    /**
     * Runs only for the focused hashtag field. It removes a space typed straight after a bare "#":
     * "#party # " trims back to "#party #". It also puts the "#" back if the field is cleared, so
     * the field never sits empty while focused.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (binding.edEventHashes.hasFocus()) {
            if (binding.edEventHashes.text.length >= 2) {
                //space typed right after a hash
                if (binding.edEventHashes.text.toString()
                        .substring(binding.edEventHashes.text.length - 1) == " " && binding.edEventHashes.text.toString()
                        .substring(binding.edEventHashes.text.length - 2) == "# "
                ) {

                    //deleted extra space
                    binding.edEventHashes.setText(binding.edEventHashes.text.toString().trim())
                    binding.edEventHashes.setSelection(binding.edEventHashes.text.toString().length)
                }
            }

            // keep a leading hash in the field
            if (binding.edEventHashes.text.isEmpty()) {
                binding.edEventHashes.setText(Editable.Factory.getInstance().newEditable(binding.edEventHashes.text.toString() + "#"))
                binding.edEventHashes.setSelection(binding.edEventHashes.text.toString().length)
            }
        }

    }

    /**
     * Shows "#" as a starting prefix when the empty hashtag field gains focus, and removes it on
     * leaving if nothing was typed after it. checkIfEmpty and the preview path then read an
     * untouched field as empty.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v!!.id == R.id.edEventHashes) {
            if (hasFocus) {
                if (TextUtils.isEmpty(binding.edEventHashes.text)) binding.edEventHashes.setText("#")
            } else {
                if (binding.edEventHashes.text.toString() == "#") binding.edEventHashes.setText("")
            }
        }
    }

    /**
     * Records that the cover was the reason for the request, so a grant in
     * onRequestPermissionsResult reopens this chooser. The isAdded check keeps the same dialog
     * fragment from being shown twice.
     */
    private fun openPicsDialogue() {
        coverClicked = true
        if (!Permissions.checkPermission(BaseActivity.activity)) {
            Permissions.requestPermission(BaseActivity.activity)

        } else if (!moreDialogFragment!!.isAdded) {
            moreDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
        }

    }

    /**
     * After permission is granted, opens GeofenceFragment with the paid flag and the current
     * geofenceModel. The chosen fence returns under REQUEST_CODE_GEOFENCE.
     */
    private fun openMaps() {
        if (!Permissions.checkPermission(BaseActivity.activity)) {
            Permissions.requestPermission(BaseActivity.activity)
        } else {
            HooleyMain.mActivity.hideKeyboard()
            geoFenceFragment = GeofenceFragment.newInstance(isPaid, geofenceModel)
            geoFenceFragment!!.setTargetFragment(this@CreateEventFragment, REQUEST_CODE_GEOFENCE)
            addFragment(
                    R.id.container,
                    geoFenceFragment!!,
                    "GeofenceFragment"
            )
        }


    }

    /**
     * Builds one multipart "files" part for each local item (TYPE_URI) whose MIME type is JPEG,
     * PNG, GIF or MP4. Server-hosted TYPE_URL items produce no part, although the full list is
     * still handed to updateEventString for the JSON body.
     */
    private fun updateEvent(mediaUri: ArrayList<ItemCreateEventWallpaper>, editEventModel: EditEventModel, eventId: String, flag: Boolean, editEvent: String) {
        HooleyMain.mActivity.showLoader()

        val filesPart = ArrayList<MultipartBody.Part>()


        for (i in 0 until mediaUri.size) {
            // JPEG and PNG files are both sent with an image/jpeg content type. A name without
            // "jpg" gets ".jpg" appended, so "cover.png" is sent as "cover.png.jpg".
            if (mediaUri[i].mimeType == "image/jpeg" || mediaUri[i].mimeType == "image/png") {
                if (mediaUri[i].type == Constants.TYPE_URI) {
                    var file: File? = File(mediaUri[i].uri?.path!!)


                    var requestFile = file!!.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    if (file.name.contains("jpg")) {
                        filesPart.add(MultipartBody.Part.createFormData("files", file.name, requestFile))
                    } else {
                        filesPart.add(MultipartBody.Part.createFormData("files", file.name + ".jpg", requestFile))
                    }


                }
            } else if (mediaUri[i].mimeType == "image/gif") {
                if (mediaUri[i].type == Constants.TYPE_URI) {
                    var file: File? = File(mediaUri[i].uri?.path!!)


                    var requestFile = file!!.asRequestBody("image/gif".toMediaTypeOrNull())

                    // The part is always named "gif.gif", whatever the file is called.
                    if (file.name.contains("gif")) {
                        filesPart.add(MultipartBody.Part.createFormData("files", "gif.gif", requestFile))
                    } else {
                        filesPart.add(MultipartBody.Part.createFormData("files", "gif.gif", requestFile))
                    }
                }
            } else if (mediaUri[i].mimeType == "video/mp4") {
                if (mediaUri[i].type == Constants.TYPE_URI) {
                    var file: File? = File(mediaUri[i].uri?.path!!)


                    var requestFile = file!!.asRequestBody("video/*".toMediaTypeOrNull())
                    if (file.name.contains("mp4")) {
                        filesPart.add(MultipartBody.Part.createFormData("files", "video.mp4", requestFile))
                    } else {
                        filesPart.add(MultipartBody.Part.createFormData("files", "video.mp4", requestFile))
                    }


                }
            }
        }

        // Both text parts are sent as text/plain. Request code 2 sends the reply to the else
        // branch of onSuccess.
        var event = editEvent.toRequestBody("text/plain".toMediaTypeOrNull())
        var jsonReq = ApiRequestJson.getInstance().updateEventString(mediaUri, eventId, editEventModel, flag).toRequestBody("text/plain".toMediaTypeOrNull())
        RestCaller(this, ZalreVia.restClient.updateEvent(filesPart, event, jsonReq), 2)

    }

    /**
     * Copies the current form into editModel so the preview and the update request see the edits.
     * It needs the model loaded by onSuccess code 1 first; a null editModel or eventBasicInfo
     * throws at the first line.
     */
    private fun updateEditModel() {
        editModel!!.eventBasicInfo!!.eventName = binding.edEventName.text.toString().trim()
        editModel!!.eventBasicInfo!!.eventDetails = binding.edEventDetails.text.toString().trim()
        editModel!!.eventBasicInfo!!.minimumAgeId = ageId
        editModel!!.eventBasicInfo!!.isPublic = isPublic
        editModel!!.eventBasicInfo!!.eventStartTime = startDate
        editModel!!.eventBasicInfo!!.eventEndTime = endDate
        editModel!!.eventBasicInfo!!.isSearchable = binding.tbSearch.isChecked
        // The published flag comes from the "is_publish_event" value in db, not from any widget on
        // this form.
        editModel!!.eventBasicInfo!!.isPublished = ZalreVia.db.getBoolean("is_publish_event")
        // Cleared here and overwritten below by getHashes, after the field text has been cleaned
        // the same way as in the create path.
        editModel!!.eventBasicInfo!!.eventHashs.clear()
        editModel!!.geofence = geofenceModel


        PreviewEventFragment.eventHashes.clear()
        val words = binding.edEventHashes.text.toString().split(" ")
        for (word in words) {
            if (word == "#" && word.length == 1) Log.e("TAG", word) else if (word.isEmpty()) Log.e("TAG",
                    word) else {
                PreviewEventFragment.eventHashes.add(word)
            }

        }


        binding.edEventHashes.setText(PreviewEventFragment.eventHashes.joinToString(separator = " "))


        // getHashes strips the first character of every token, so "#a #b" is stored as "a" and
        // "b".
        editModel!!.eventBasicInfo!!.eventHashs = getHashes()

        editModel!!.eventCategoryList.clear()
        editModel!!.eventCategoryList.addAll(getSelectedCategories())
        editModel!!.eventOptionalCategoryList.clear()
        // Optional categories get their list index as an id string: "0", "1", and so on.
        for (i in 0 until customEvents.size) {
            editModel!!.eventOptionalCategoryList.add(EditEventModel.EventOptionalCategory(i.toString(), customEvents[i]))
        }

        editModel!!.eventCoHostProfileList.clear()
        // The model's co-host list is filled from coHostList as it stands at this point. The
        // distinctBy reassignment below only changes the field used by later calls.
        coHostList
                .map { EditEventModel.EventCoHostProfile(it.userId.toString(), it.fullName, it.profilePic, it.stateName, it.cityName) }
                .toCollection(editModel!!.eventCoHostProfileList)
        // keep one co-host per user id
        coHostList = ArrayList(coHostList.distinctBy { it.userId })

        editModel!!.sponsorsList.clear()
        sponsorList.map { EditEventModel.EventCoHostProfile(it.userId.toString(), it.fullName, it.profilePic, it.stateName, it.cityName, it.isBusiness) }
                .toCollection(editModel!!.sponsorsList)
        // distinct compares FriendsTable entries by their equals implementation.
        sponsorList = ArrayList(sponsorList.distinct())


        // The venue name is sent only when the field has text and the event is not live; otherwise
        // the model's venue is set to null.
        if (binding.edEventVenue.text.toString().isNotEmpty() && !isLive) {
            editModel!!.eventBasicInfo!!.venueName = binding.edEventVenue.text.toString()
        } else editModel!!.eventBasicInfo!!.venueName = null

    }

    /**
     * Converts each Category into an EditEventModel.EventCategory with its id as a string and its
     * active flag kept. It returns the shared categoryList object, and any category without an id
     * throws at the !!.
     */
    private fun getSelectedCategories(): ArrayList<EditEventModel.EventCategory> {
        categoryList.clear()
        for (i in 0 until selectedList.size) {
            categoryList.add(EditEventModel.EventCategory(selectedList[i].id!!.toString(), selectedList[i].name, selectedList[i].isActive))
        }
        return categoryList
    }

    /**
     * Fetches the event by the "user_auth_id" from db and the static eId. The reply comes back
     * through onSuccess with request code 1.
     */
    private fun getEditEvent() {
        HooleyMain.mActivity.showLoader()
        RestCaller(this, ZalreVia.restClient.getEditEvent(ZalreVia.db.getString("user_auth_id"), eId), 1)
    }

    /**
     * Function to check if mandatory data is filled by user
     */
    private fun checkIfInfoFill() {
        // Create mode only. It tests the wallpaper, a non-blank and valid name, details, start
        // date and location address in that order. The first missing piece turns the Preview label
        // grey (btn_post); when all are present it turns orange.
        if (!isEditEvent) {
            if (eventWallpapers.size == 0) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (Util.isContentNull(binding.edEventName.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (!Util.checkIfName(binding.edEventName.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (Util.isContentNull(binding.edEventDetails.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (Util.isContentNull(binding.tvEventStartDate.text.toString())) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else if (geofenceModel.address.isEmpty()) {
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.btn_post))
            } else {
                for (i in selectedList.indices) {
                    val category = selectedList[i]
                    if (category.isActive()) {
                        binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
                        return
                    }
                }
                binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.activity as Context, R.color.orange))
            }
        }
    }

    /**
     * Validating all fields
     */
    private fun validateInput(): Boolean {
        // Checks each required part in order. The first failure shows a toast, and where possible
        // it focuses the field or opens the screen that fills it, then returns false. A missing
        // location opens the map through llLocation, and an empty category list opens the type
        // picker through llETypes.
        if (eventWallpapers.size == 0) {
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_upload_cover))
            return false
        } else if (Util.isContentNull(binding.edEventName.text.toString().trim())) {
            binding.edEventName.requestFocus()
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_name_missing))
            return false
        } else if (!Util.checkIfName(binding.edEventName.text.toString().trim())) {
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.invalid_event_name))
            return false
        }
        if (Util.isContentNull(binding.edEventDetails.text.toString().trim())) {
            // Details made only of whitespace are cleared before focusing, so the hint shows
            // again.
            binding.edEventDetails.setText("")
            binding.edEventDetails.requestFocus()
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_detail_missing))
            return false
        } else if (Util.isContentNull(binding.tvEventStartDate.text.toString())) {

            binding.tvEventStartDate.requestFocus()
            Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_start_date_missing))

            return false
        } else if (geofenceModel.address.isEmpty()) {
            Util.showToastMessage(BaseActivity.activity as Activity, "Please enter your location")
            binding.llLocation.performClick()
            return false
        } else if (customEvents.isEmpty()) {
            // Category rule: with no custom categories, at least one entry in selectedList must be
            // active.
            if (selectedList.isEmpty()) {
                Util.showToastMessage(HooleyMain.mActivity as Activity, getString(R.string.str_select_cat))
                binding.llETypes.performClick()
                return false
            } else {
                var isActive = false
                for (i in selectedList.indices) {
                    val category = selectedList[i]
                    if (category.isActive()) {
                        isActive = true
                        break
                    }
                }

                if (!isActive) {
                    return false
                }
                return true
            }
        } else {
            return true
        }
    }

    /**
     * Getting list of hashes from create event
     */
    fun getHashes(): ArrayList<String> {
        PreviewEventFragment.eventHashes.clear()
        if ((binding.edEventHashes.text.toString() != "#") && (binding.edEventHashes.text.toString().length != 0)) {
            val hashes: Array<String> = binding.edEventHashes.text.toString().split(" ").toTypedArray()
            for (hash in hashes) {
                PreviewEventFragment.eventHashes.add(hash.substring(1))
            }
        }
        return PreviewEventFragment.eventHashes
    }

    /**
     * Builds the media chooser once per view. The position numbers handled below follow the order
     * of listChoices, so adding or reordering a choice means changing both places.
     */
    private fun setMoreCallerBackListener() {
        val listChoices = ArrayList<String>()
        listChoices.add("Wallpaper")
        listChoices.add("Camera")
        listChoices.add("Create Video")
        listChoices.add("Photo Library")
        listChoices.add("Video Library")

        moreDialogFragment = MoreDialogeFragment.Builder(activity!!)
            .setType(27)
            .setList(listChoices).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(position: Int, type: Int) {
                    when (position) {
                        0 -> {
                            moreDialogFragment!!.dismiss()
                            // The gallery screen receives the current wallpaper count. Its URLs
                            // return under REQUEST_CODE with the "isUri" extra set to false.
                            galleryFragment = HooleyGalleryFragment.newInstance(isEdit, eventWallpapers.size)
                            galleryFragment!!.setTargetFragment(this@CreateEventFragment, REQUEST_CODE)
                            addFragment(R.id.container, galleryFragment!!, "HooleyGalleryFragment")
                        }

                        1 -> {
                            moreDialogFragment!!.dismiss()
                            startCamera(HooleyMain.mActivity, Constants.CAMERA_RQ)
                        }

                        2 -> {
                            moreDialogFragment!!.dismiss()
                            startVideoCameraWithLimit(BaseActivity.activity, Constants.VIDEO_RQ, 20)
                        }

                        3 -> {
                            moreDialogFragment!!.dismiss()
                            // Opens the image picker limited to a single image with its camera
                            // disabled. The result arrives under IMAGE_PICKER_SELECT.
                            GligarPicker().limit(1).disableCamera(true).isVideo(false).cameraDirect(false)
                                .requestCode(Constants.IMAGE_PICKER_SELECT).withFragment(this@CreateEventFragment).show()

                        }

                        4 -> {
                            moreDialogFragment!!.dismiss()
                            showGalleryVideo(HooleyMain.mActivity, Constants.VIDEO_PICKER_SELECT)
                        }
                    }
                }

            }).create()
    }

    /**
     * The adapter removes the page and returns its index, and the same index is removed from
     * eventWallpapers so both stay aligned. If the last page was removed the pager steps back one.
     * For example, with three pages and index 2 removed, the count becomes 2, so the current page
     * becomes 1.
     */
    fun removeView(position: Int) {

        var curr = adapter!!.removeView(binding.vpWallPaper, position)
        eventWallpapers!!.removeAt(curr)
        adapter!!.notifyDataSetChanged()

        if (curr == adapter!!.getCount()) {
            curr--
        }

        binding.vpWallPaper.currentItem = curr

        // With no wallpapers left, the pager and its buttons are hidden and the placeholder cover
        // comes back. With one to three, the delete and add buttons are shown.
        if (1 > eventWallpapers.size || 3 < eventWallpapers.size) {


            if (eventWallpapers.size == 0) {
                binding.ivDelete.visibility = View.GONE
                binding.ivAddNew.visibility = View.GONE
                binding.ivAddNew.visibility = View.GONE
                binding.vpCard.visibility = View.GONE
                binding.imgCvr.visibility = View.VISIBLE
            }

        } else {
            binding.ivDelete.visibility = View.VISIBLE
            binding.ivAddNew.visibility = View.VISIBLE
            binding.ivAddNew.visibility = View.VISIBLE
        }

        // Page indicator dots appear only when there is more than one wallpaper.
        if (eventWallpapers.size > 1) {
            binding.tabEventWallpaper.visibility = View.VISIBLE
        } else {
            binding.tabEventWallpaper.visibility = View.GONE
        }

        checkIfInfoFill()
    }

    /**
     * Creates a new adapter over coHostList on every call, so the list view always shows the
     * current list object.
     */
    private fun setCoHostRecyclerView() {

        coHostAdapter = AdapterAddCoHostCreateEvent(HooleyMain.mActivity, coHostList, true)
        val layoutAnimationController = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val manager = LinearLayoutManager(HooleyMain.mActivity, RecyclerView.VERTICAL, false)
        binding.rvCohosts.layoutAnimation = layoutAnimationController
        binding.rvCohosts.layoutManager = manager
        coHostAdapter!!.mListener = this
        binding.rvCohosts.adapter = coHostAdapter
    }

    /**
     * Called by the co-host adapter after a removal. An empty list hides the list view and brings
     * back the add button; otherwise the adapter is rebuilt over the shorter list.
     */
    override fun onListSizeChange(friend: FriendsTable) {
        coHostList.remove(friend)
        if (coHostList.size == 0) {
            binding.rvCohosts.visibility = View.GONE
            binding.ivAddCohost.visibility = View.VISIBLE
        } else {
            setCoHostRecyclerView()
        }
    }

    /**
     * The sponsor version of the same removal handling, working on sponsorList.
     */
    override fun onListSizeChange(friend: FriendsTable, isSponsor: Boolean) {
        sponsorList.remove(friend)
        if (sponsorList.size == 0) {
            binding.rvSponsor.visibility = View.GONE
            binding.ivAddSponsor.visibility = View.VISIBLE
        } else {
            setSponsorRecyclerView()
        }
    }

    /**
     * Opens the date-time picker for either the start or the end field. Its onSet callback
     * validates the pick, writes startDate or endDate, and shows the formatted value in the view.
     */
    fun showCustomDialog(view: TextView, isStartDate: Boolean) {
        customDialog = CustomDateTimePicker(HooleyMain.mActivity,
                object : CustomDateTimePicker.ICustomDateTimeListener {
                    override fun onSet(
                            dialog: Dialog, calendarSelected: Calendar,
                            dateSelected: Date, year: Int,
                            monthFullName: String, monthShortName: String,
                            monthNumber: Int, day: Int,
                            weekDayFullName: String, weekDayShortName: String,
                            hour24: Int, hour12: Int, min: Int, sec: Int,
                            amPm: String
                    ) {
                        // End-date pick. A start date must already have been picked in this
                        // session, and the end may not be earlier than it. For example, an end 30
                        // minutes before the start gives -30 minutes, toHours truncates that to 0,
                        // 0 < 1, and the pick is rejected.
                        if (view.id == binding.tvEventEndDate.id) {
                            if (previousSelectedDate == null) {
                                Util.showToastMessage(HooleyMain.mActivity, "Please select start date")
                                return
                            }
                            if (dateSelected.before(previousSelectedDate)) {
                                if ((TimeUnit.MILLISECONDS.toHours(dateSelected.time
                                                - previousSelectedDate!!.time) < 1)) {
                                    Util.showToastMessage(HooleyMain.mActivity, "End time should be greater than start time")
                                    return
                                }
                            }
                            // Both branches also reject a time earlier than now. For the start
                            // field, only a pick that passes this check becomes
                            // previousSelectedDate.
                            val calendar = Calendar.getInstance()
                            if (dateSelected.before(calendar.time)) {
                                Util.showToastMessage(HooleyMain.mActivity,
                                        "Start time should be greater than current time")
                                return
                            }
                        } else {
                            val calendar = Calendar.getInstance()
                            if (dateSelected.before(calendar.time)) {
                                Util.showToastMessage(HooleyMain.mActivity,
                                        "Start time should be greater than current time")
                                return
                            } else {
                                previousSelectedDate = dateSelected
                            }
                        }
                        // The view is blanked first and refilled below only when isTimeError stays
                        // false, so a rejected start date leaves the field empty.
                        view.text = ""
                        if (isStartDate) {
                            // While either date is missing, the start is stored without comparing
                            // it to anything. monthNumber is zero-based, so January becomes "01".
                            if (startDate.isEmpty() || endDate.isEmpty()) {
                                isTimeError = false
                                startDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                        year,
                                        monthNumber + 1,
                                        calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)

                            } else {
                                // The new start date is stored first and then checked against the end date
                                startDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                        year,
                                        monthNumber + 1,
                                        calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)
                                // Both strings are converted to UTC through DateUtils and parsed
                                // with the same pattern, so the comparison works on instants. A
                                // start later than the stored end sets isTimeError.
                                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                                val date1 = formatter.parse(DateUtils.SendDateToDate(DateUtils.getDateInUtc(startDate)))
                                val date2 = formatter.parse(DateUtils.SendDateToDate(DateUtils.getDateInUtc(endDate)))
                                if (date1.compareTo(date2) > 0) {
                                    isTimeError = true
                                    showToastMessage(BaseActivity.activity, "Start date cannot be greater than end date")
                                } else {
                                    isTimeError = false
                                    startDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                            year,
                                            monthNumber + 1,
                                            calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)
                                }
                            }
                        } else {
                            // The end date is stored without comparing it to startDate here. The
                            // check against previousSelectedDate above is the only guard.
                            endDate = String.format("%04d-%02d-%02d %02d:%02d %s",
                                    year,
                                    monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm)
                        }
                        if (!isTimeError) {
                            view.text = DateUtils.formatDate(String.format("%04d-%02d-%02d %02d:%02d %s",
                                    year, monthNumber + 1, calendarSelected.get(Calendar.DAY_OF_MONTH), hour12, min, amPm),false)
                        }
                        checkIfInfoFill()
                    }

                    override fun onCancel() {
                    }

                })
        // Picker bounds. An empty field opens at now with now as the minimum date. A filled start
        // field keeps today as the minimum date and uses the stored start's hour and minute as the
        // minimum time. A filled end field opens at the stored end time and uses it as the
        // minimum.
        customDialog!!.set24HourFormat(false)
        if (isEditEvent) {
            if (TextUtils.isEmpty(view.text.toString())) {
                val calendar = Calendar.getInstance()
                customDialog!!.setMinDate(calendar.timeInMillis)
                customDialog!!.setDate(calendar)
            } else {
                val calendar = Calendar.getInstance()
                if (isStartDate) {
                    customDialog!!.setMinDate(calendar.timeInMillis)
                    customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.minutes)
                    customDialog!!.setDate(calendar)
                } else {
                    calendar.timeInMillis = DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.time
                    customDialog!!.setMinDate(calendar.timeInMillis)
                    customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.minutes)
                    customDialog!!.setDate(calendar)
                }
            }

        } else if (TextUtils.isEmpty(view.text.toString())) {
            val calendar = Calendar.getInstance()
            customDialog!!.setMinDate(calendar.timeInMillis)
            customDialog!!.setDate(calendar)
        } else {
            val calendar = Calendar.getInstance()
            if (isStartDate) {
                customDialog!!.setMinDate(calendar.timeInMillis)
                customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(startDate))!!.minutes)
                customDialog!!.setDate(calendar)
            } else {
                calendar.timeInMillis = DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.time
                customDialog!!.setMinTime(DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.hours, DateUtils.stringToDate(DateUtils.SendDateToDate(endDate))!!.minutes)
                customDialog!!.setDate(calendar)
            }
        }
        customDialog!!.showDialog()
    }

    /**
     * Attaches the wallpaper adapter and links the indicator tabs to the pager. addView, editView
     * and removeView all depend on this adapter being set.
     */
    private fun setupViewPager() {
        adapter = AdapterWallpaperPager()
        with(binding) {
            vpWallPaper.adapter = adapter
            tabEventWallpaper.setupWithViewPager(binding.vpWallPaper, true)
        }
    }

    /**
     * Replaces the item at a page through the adapter and scrolls to the page the adapter reports.
     */
    private fun editView(position: Int, item: ItemCreateEventWallpaper) {
        val editedPosition = adapter!!.editView(position, item)
        adapter!!.notifyDataSetChanged()
        binding.vpWallPaper.setCurrentItem(editedPosition, true)
    }

    /**
     * Outside edit mode an item is appended only while fewer than four are held, and reaching the
     * cap hides the add button. Counts from one to three then show the add and delete buttons and
     * hide the placeholder cover.
     */
    private fun addWallpaper(imageUrl: ItemCreateEventWallpaper) {
        if(isEdit){
            // In edit mode the wallpaper on the current page is replaced
            eventWallpapers[binding.vpWallPaper.currentItem] = imageUrl
            editView(binding.vpWallPaper.currentItem,imageUrl)
        } else{
            if (eventWallpapers.size < 4) {
                eventWallpapers.add(imageUrl)
                addView(imageUrl)
            }
            else {
                binding.ivAddNew.visibility = View.GONE
            }
        }


        when (eventWallpapers.size) {
            in 1..3 ->{
                binding.ivAddNew!!.visibility = View.VISIBLE
                binding.ivDelete!!.visibility = View.VISIBLE
                binding.imgCvr.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Appends a page through the adapter and scrolls to it. The add button disappears once four
     * wallpapers are held, and the indicator shows only for more than one.
     */
    fun addView(item: ItemCreateEventWallpaper) {
        val position = adapter!!.addView(item)
        adapter!!.notifyDataSetChanged()
        binding.vpWallPaper.setCurrentItem(position, true)
        if (eventWallpapers.size == 4)
            binding.ivAddNew.visibility = View.GONE
        if(eventWallpapers.size>1){
            binding.tabEventWallpaper.visibility = View.VISIBLE
        }else{
            binding.tabEventWallpaper.visibility = View.GONE
        }
    }

    // Routes each returned result by its request code to the photo, video, gallery,
    // geofence, co-host, venue, sponsor or event type handling.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other result code are ignored.
        if (Activity.RESULT_OK == resultCode) {

            if (requestCode == Constants.CAMERA_RQ) {

                // A camera photo is compressed and added as a local JPEG, provided fewer than four
                // wallpapers are held.
                processCapturedPhoto(HooleyMain.mActivity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        Log.e("Image uti", "" + result)
                        binding.imgCvr.visibility = View.INVISIBLE
                        binding.vpCard.visibility = View.VISIBLE
                        if (eventWallpapers.size < 4)
                            addWallpaper(ItemCreateEventWallpaper("", compressFile(HooleyMain.mActivity, result!!), Constants.TYPE_URI, "image/jpeg"))
                        checkIfInfoFill()

                    }
                })
            } else if (requestCode == Constants.IMAGE_PICKER_SELECT) {

                // Only the first returned Uri is used, which matches the picker's limit of one.
                processGalleryMultiplePhotoGligar(BaseActivity.activity, data!!, object : ICallBackUriMultiple {

                    override fun imageUri(result: ArrayList<Uri>) {
                        val uri: Uri = result[0]
                        // The extension is the last dot-separated piece of the file name after
                        // "%20" becomes a space, e.g. "my%20photo.png" gives "png" and so
                        // "image/png". A file name with no dot is treated as "jpg".
                        val extension: String = if (File(uri.path!!).name.contains("."))
                            File(uri.path!!).name.replace("%20", " ").substringAfterLast(".")
                        else
                            "jpg"

                        // Any other extension maps to an empty MIME type, which matches no branch
                        // below, so nothing is added.
                        val mime: String = when (extension) {
                            "jpg", "jpeg" -> "image/jpeg"
                            "png" -> "image/png"
                            "gif" -> "image/gif"
                            else -> ""
                        }
                        Log.d("mime", mime)
                        when (mime) {
                            "image/jpeg" -> imageSelection(uri, mime)
                            "image/gif" -> gifSelection(uri, mime)
                            "image/png" -> imageSelection(uri, mime)
                        }
                    }
                })
            } else if (requestCode == Constants.VIDEO_PICKER_SELECT) {
                val uri: Uri = data!!.data!!
                val mime = BaseActivity.activity.contentResolver.getType(uri)!!
                Log.d("mime", mime)

                // Only MP4 is handled. GalleryPhotoRunnable is posted to a Handler bound to the
                // current thread's looper, so it runs after this callback returns.
                when (mime) {
                    "video/mp4" -> {
                        Handler().post(GalleryPhotoRunnable(this@CreateEventFragment, data))
                    }
                }

            } else if (requestCode == Constants.VIDEO_RQ) {
                processCapturedVideo(BaseActivity.activity, object : ICallBackUri {
                    override fun imageUri(result: Uri?) {
                        // A recorded video is added as a local MP4 wallpaper while fewer than four
                        // are held. Errors from addWallpaper are caught and printed.
                        val retriever = MediaMetadataRetriever()
                        retriever.setDataSource(result!!.path!!)
                        Log.e("Image uti", "" + result)
                        binding.imgCvr.visibility = View.INVISIBLE
                        binding.vpCard.visibility = View.VISIBLE
                        if (eventWallpapers.size < 4)
                            try {
                                addWallpaper(ItemCreateEventWallpaper("", result, Constants.TYPE_URI, "video/mp4"))
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        checkIfInfoFill()
                    }
                })
            } else if (requestCode == REQUEST_CODE) {

                // The gallery result carries URLs when "isUri" is false. Each URL becomes a
                // server-hosted JPEG wallpaper, and addWallpaper stops appending at four.
                if (!data!!.getBooleanExtra("isUri", false)) {
                    binding.imgCvr.visibility = View.INVISIBLE
                    binding.vpCard.visibility = View.VISIBLE
                    imagesArray =
                            data.getStringArrayListExtra("Image")

                    if (imagesArray != null) {
                        if (imagesArray!!.size > 0) {
                            for (i in imagesArray!!) {
                                addWallpaper(ItemCreateEventWallpaper(i, null, Constants.TYPE_URL, "image/jpeg"))

                            }
                        }
                    }
                    checkIfInfoFill()
                }

            } else if (requestCode == REQUEST_CODE_GEOFENCE) {


                // Circle fence: one center coordinate, the radius from the extra (30 when it is
                // absent), and the address, city and state looked up from the center.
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
                    // Polygon fence: every vertex is stored, city and state are looked up at the
                    // computed centroid, and the address comes from the "address" extra. A polygon
                    // stores this fixed radius string instead of a radius from the map screen.
                    listLatLong = data.getParcelableArrayListExtra("mLatlngs")
                    centerLatLngObj = BaseActivity.computeCentroid(listLatLong!!)
                    geofenceModel.coordinateList = ArrayList()
                    for (latlng: LatLng in listLatLong!!) {
                        geofenceModel.coordinateList.add(GeoFenceModel.CoordinateList(latlng.latitude,
                                latlng.longitude))
                    }
                    geofenceModel.radius = 0.018641182099494204.toString()
                    geofenceModel.address = data.getStringExtra("address")!!
                    geofenceModel.city = BaseActivity.getCity(centerLatLngObj!!.latitude, centerLatLngObj!!.longitude)
                    geofenceModel.state = BaseActivity.getState(centerLatLngObj!!.latitude, centerLatLngObj!!.longitude)
                    binding.tvLocationName.text = geofenceModel.address
                }
                checkIfInfoFill()

            } else if (requestCode == REQUEST_CODE_ADD_CO_HOST) {
                // The picker's list replaces coHostList, and the list view is shown in place of
                // the add button.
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
                // Replaces both category lists with the picker's results. The label lists custom
                // names first, then active category names. An ArrayList's toString gives "[Music,
                // Art]", and the substring drops the brackets to show "Music, Art".
                selectedList = data!!.getParcelableArrayListExtra("selected")!!
                customEvents = data.getStringArrayListExtra("added")!!
                val hashSet: ArrayList<String> = ArrayList()

                for (k in 0 until customEvents.size) {
                    hashSet.add(customEvents[k])
                }
                for (i in 0 until selectedList.size) {
                    if (selectedList[i].isActive)
                        hashSet.add(selectedList[i].name!!)

                }
                binding.tvEventTypes.text = hashSet.toString().substring(1, hashSet.toString().length - 1)
                checkIfInfoFill()

            } else if (requestCode == Constants.TRIMMER_VID) {
                // The trimmer returns a path string, which is wrapped as a file Uri and added as a
                // local MP4 wallpaper while fewer than four are held.
                val uriPath = data!!.getStringExtra("videoUri")

                var selectedVideoUri: Uri?
                try {
                    selectedVideoUri = Uri.fromFile(File(uriPath!!))

                } catch (e: Exception) {
                    selectedVideoUri = Uri.parse(uriPath)
                }

                binding.imgCvr.visibility = View.INVISIBLE
                binding.vpCard.visibility = View.VISIBLE
                if (eventWallpapers.size < 4)
                    try {
                        addWallpaper(ItemCreateEventWallpaper("", selectedVideoUri, Constants.TYPE_URI, "video/mp4"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                checkIfInfoFill()
            }
        }
    }

    /**
     * Picked JPEG and PNG images are compressed before being added as local wallpapers.
     */
    private fun imageSelection(uri: Uri, mimeTpe: String) {
        binding.imgCvr.visibility = View.INVISIBLE
        binding.vpCard.visibility = View.VISIBLE
        // At most four wallpapers can be attached to an event
        if (eventWallpapers.size < 4) {
            try {
                val compressFile = compressFile(HooleyMain.mActivity, uri)
                addWallpaper(ItemCreateEventWallpaper("", compressFile, Constants.TYPE_URI, mimeTpe))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        checkIfInfoFill()
    }

    private fun gifSelection(uri: Uri, mimeTpe: String) {
        Log.e("Image uti", "" + uri)
        binding.imgCvr.visibility = View.INVISIBLE
        binding.vpCard.visibility = View.VISIBLE
        if (eventWallpapers.size < 4) {
            try {
                // GIFs are added uncompressed to keep their animation
                addWallpaper(ItemCreateEventWallpaper("", uri, Constants.TYPE_URI, mimeTpe))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        checkIfInfoFill()
    }

    /**
     * The picker's list becomes coHostList itself, and the adapter is rebuilt over it.
     */
    private fun addingCoHost(coHosts: ArrayList<FriendsTable>) {
        coHostList = coHosts
        setCoHostRecyclerView()
    }

    private fun addingVenue() {
        setVenueRecyclerView()
    }

    private fun addingSponsor(sponsors: ArrayList<FriendsTable>) {
        sponsorList = sponsors
        setSponsorRecyclerView()
    }

    /**
     * Binds venueAdapter as it is currently set. This method does not create an adapter.
     */
    private fun setVenueRecyclerView() {
        val controller = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val llmVenue = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvVenue.layoutAnimation = controller
        binding.rvVenue.layoutManager = llmVenue
        venueAdapter!!.mListener = this
        binding.rvVenue.adapter = venueAdapter
    }

    /**
     * A new sponsor adapter is built over sponsorList on every call, as with co-hosts.
     */
    private fun setSponsorRecyclerView() {
        sponsorAdapter = AdapterVenueSponsorCreateEvent(
            HooleyMain.mActivity, sponsorList, true,
            true
        )

        val controller = AnimationUtils.loadLayoutAnimation(
            HooleyMain.mActivity,
            R.anim.layout_animation_fall_down
        )
        val llmSponsor =
            LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvSponsor.layoutAnimation = controller
        binding.rvSponsor.layoutManager = llmSponsor
        sponsorAdapter!!.mListener = this
        binding.rvSponsor.adapter = sponsorAdapter
    }

	// Request code 1 fills the form from the event being edited; any other code is the result of the update.
	override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
		HooleyMain.mActivity.dismissLoader()
		when (reqCode) {
			1 -> {
				// Stores the fetched event in the static editModel, which updateEditModel and the
				// preview path later change and send.
				editModel = response!!.body()!! as EditEventModel
				if (editModel!!.success) {
					// A live event locks the venue field when a venue exists, and hides
					// visibility, search, age, sponsors and co-hosts. Both people lists are
					// cleared, so updateEditModel sends them empty.
					if (isLive) {
						binding.isPrivate = false
						binding.rlShowSearch.visibility = View.GONE
						if (!TextUtils.isEmpty(editModel!!.eventBasicInfo!!.venueName)) {
							binding.rlAddVenue.visibility = View.GONE
							binding.edEventVenue.isEnabled = false
							binding.edEventVenue.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.disable_btn))
							binding.edEventVenue.setText(editModel!!.eventBasicInfo!!.venueName)
						} else {
							binding.rlAddVenue.visibility = View.GONE
						}
						binding.llEventVisibility.visibility = View.GONE
						binding.tvAge.visibility = View.GONE
						binding.llAgeBtns.visibility = View.GONE
						binding.vAge.visibility = View.GONE
						binding.rlAddSponsor.visibility = View.GONE
						sponsorList.clear()
						coHostList.clear()
						binding.rlAddCoHost.visibility = View.GONE
						binding.vCoHost.visibility = View.GONE
					} else {
						// Non-live visibility rule. Event type "3" always hides visibility and
						// search. An unpublished event shows visibility. A published one shows it
						// only for type "1".
						if(editModel!!.eventBasicInfo!!.eventType == "3"){
							binding.llEventVisibility.visibility = View.GONE
							binding.rlShowSearch.visibility = View.GONE
						}
						else {
							if (!editModel!!.eventBasicInfo!!.isPublished) {
								binding.llEventVisibility.visibility = View.VISIBLE
							}
							else {
								if (editModel!!.eventBasicInfo!!.eventType == "1") {
									binding.llEventVisibility.visibility = View.VISIBLE
								}
								else {
									binding.llEventVisibility.visibility = View.GONE
									binding.rlShowSearch.visibility = View.GONE
								}
							}
						}
						// Only unpublished events can change sponsors and co-hosts. Their saved
						// entries are rebuilt as checked FriendsTable rows, and the lists are
						// shown through addingSponsor and addingCoHost.
						if(!editModel!!.eventBasicInfo!!.isPublished) {
							binding.rlAddSponsor.visibility = View.VISIBLE
							sponsorList.clear()
							coHostList.clear()
							binding.rlAddCoHost.visibility = View.VISIBLE
							binding.vCoHost.visibility = View.VISIBLE
							if (editModel!!.sponsorsList.size > 0) {
								binding.ivAddSponsor.visibility = View.GONE
								binding.rvSponsor.visibility = View.VISIBLE
								for (item in editModel!!.sponsorsList) {
									sponsorList.add(FriendsTable(
											item.coHostId!!.toInt(),
											item.uniqueId!!, item.profilePic,
											item.fullName,
											item.stateName,
											item.cityName, item.isBusiness!!, true))
								}
								addingSponsor(sponsorList)
							} else {
								binding.ivAddSponsor.visibility = View.VISIBLE
								binding.rvSponsor.visibility = View.GONE
							}
							if (editModel!!.eventCoHostProfileList.size > 0) {
								binding.ivAddCohost.visibility = View.GONE
								binding.rvCohosts.visibility = View.VISIBLE
								for (item in editModel!!.eventCoHostProfileList) {
									coHostList.add(FriendsTable(
											item.coHostId!!.toInt(),
											item.profilePic,
											item.fullName,
											item.stateName,
											item.cityName, true
									))
								}
								addingCoHost(coHostList)
							}
							else {
								binding.ivAddCohost.visibility = View.VISIBLE
								binding.rvCohosts.visibility = View.GONE
							}
						}
						else {
							binding.rlAddSponsor.visibility = View.GONE
							sponsorList.clear()
							coHostList.clear()
							binding.rlAddCoHost.visibility = View.GONE
							binding.vCoHost.visibility = View.GONE
						}
						binding.edEventVenue.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.text_color))
						binding.edEventVenue.isEnabled = true
						binding.edEventVenue.setText(editModel!!.eventBasicInfo!!.venueName)
					}
					// A published event hides the time and location rows and keeps the server's
					// start and end strings unchanged. The saved fence coordinates are appended to
					// geofenceModel so an update sends the same fence.
					if (editModel!!.eventBasicInfo!!.isPublished) {
						binding.rlTime.visibility = View.GONE
						binding.rlLocationContent.visibility = View.GONE
						startDate = editModel!!.eventBasicInfo!!.eventStartTime!!
						if(editModel!!.eventBasicInfo!!.eventEndTime != null) {
							endDate = editModel!!.eventBasicInfo!!.eventEndTime!!
						}
						if (editModel!!.geofence != null) {
							geofenceModel.address = editModel!!.geofence!!.address
							geofenceModel.radius = editModel!!.geofence!!.radius
							for (i in 0 until editModel!!.geofence!!.coordinateList.size) {
								// Each server coordinate is copied into a new CoordinateList.
								val model = GeoFenceModel.CoordinateList(
										editModel!!.geofence!!.coordinateList[i].latitude,
										editModel!!.geofence!!.coordinateList[i].longitude
								)
								geofenceModel.coordinateList.add(model)
							}
						}

					}
					else {
						// An unpublished event switches the button back to "Preview", so a tap
						// runs validateInput and the preview path. Its dates are shown in local
						// time and also stored in the picker's string shape.
						binding.tvPreview.text = "Preview"
						binding.rlTime.visibility = View.VISIBLE
						binding.rlLocationContent.visibility = View.VISIBLE
						binding.tvEventStartDate.text = DateUtils.displayDateOnlyForAnnocument(DateUtils.getLocalDate(editModel!!.eventBasicInfo!!.eventStartTime!!))
						startDate = DateUtils.getLocalDateForCreateEvent(editModel!!.eventBasicInfo!!.eventStartTime!!)
						if(editModel!!.eventBasicInfo!!.eventEndTime != null) {
							binding.tvEventEndDate.text = DateUtils.displayDateOnlyForAnnocument(DateUtils.getLocalDate(editModel!!.eventBasicInfo!!.eventEndTime!!))
							endDate = DateUtils.getLocalDateForCreateEvent(editModel!!.eventBasicInfo!!.eventEndTime!!)
						}
						if (editModel!!.geofence != null) {
							geofenceModel.address = editModel!!.geofence!!.address
							geofenceModel.radius = editModel!!.geofence!!.radius
							for (i in 0 until editModel!!.geofence!!.coordinateList.size) {
								val model = GeoFenceModel.CoordinateList(
										editModel!!.geofence!!.coordinateList[i].latitude,
										editModel!!.geofence!!.coordinateList[i].longitude
								)
								geofenceModel.coordinateList.add(model)
							}
							binding.tvLocationName.text = geofenceModel.address
						}
					}
					Logger.ex("getEditEvent:" + Gson().toJson(response.body()!!.toString()))
					binding.tbSearch.isChecked = editModel!!.eventBasicInfo!!.isSearchable
					binding.edEventName.setText(editModel!!.eventBasicInfo!!.eventName)
					binding.edEventDetails.setText(editModel!!.eventBasicInfo!!.eventDetails)
					if(editModel!!.eventBasicInfo!!.eventHashs != null && editModel!!.eventBasicInfo!!.eventHashs!!.isNotEmpty()) {
						// Rebuilds the field text from the saved tags, the reverse of getHashes:
						// ["a", "b"] becomes "#a #b".
						binding.edEventHashes.setText(editModel!!.eventBasicInfo!!.eventHashs!!.joinToString(separator = " #", prefix = "#"))
					}
					// The visibility colors and isPublic are set directly rather than through
					// performClick, so binding.isPrivate is not changed here.
					if (!editModel!!.eventBasicInfo!!.isPublic) {
						isPublic = false
						binding.llPrivate.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg)
						binding.llPublic.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg_unselected)
						binding.tvPublic.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
						binding.tvPrivate.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, android.R.color.white))
					}
					else {
						isPublic = true
						binding.llPublic.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg)
						binding.llPrivate.background = ContextCompat.getDrawable(BaseActivity.activity!!, R.drawable.btn_bg_unselected)
						binding.tvPublic.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, android.R.color.white))
						binding.tvPrivate.setTextColor(ContextCompat.getColor(BaseActivity.activity!!, R.color.orange))
					}
				}
				else {
					// When the reply reports failure, the public button is clicked to set the
					// public state; the code below still reads the model.
					binding.llPublic.performClick()
				}
				// Clicking the saved age's button reuses the onClick branch, setting ageId,
				// selectedAge and the button colors at once.
				when (editModel!!.eventBasicInfo?.minimumAgeId) {
					"1" -> {
						binding.llAge1.performClick()
					}
					"2" -> {
						binding.llAge2.performClick()
					}
					"3" -> {
						binding.llAge3.performClick()
					}
					"4" -> {
						binding.llAge4.performClick()
					}
				}
				if (editModel!!.eventBasicInfo != null) {
					// Saved covers become TYPE_URL wallpapers, which updateEvent does not upload
					// again. Pictures use their URL, and videos show their thumbnail URL while
					// carrying the video URL as the Uri. Any other type is treated as a GIF.
					if (editModel!!.eventBasicInfo!!.eventCoverList.size > 0) {
						binding.imgCvr.visibility = View.INVISIBLE
						binding.vpCard.visibility = View.VISIBLE
						for (i in 0 until editModel!!.eventBasicInfo!!.eventCoverList.size) {
							when (editModel!!.eventBasicInfo!!.eventCoverList[i].type) {
								Constants.TYPE_PIC -> {
									addWallpaper(ItemCreateEventWallpaper(editModel!!.eventBasicInfo!!.eventCoverList[i].url,
											null,
											Constants.TYPE_URL,
											"image/jpeg"))
								}
								Constants.TYPE_VIDEO -> {
									addWallpaper(ItemCreateEventWallpaper(editModel!!.eventBasicInfo!!.eventCoverList[i].thumbnailUrl,
											Uri.parse(editModel!!.eventBasicInfo!!.eventCoverList[i].url),
											Constants.TYPE_URL,
											"video/mp4"))
								}
								else -> {
									addWallpaper(ItemCreateEventWallpaper(editModel!!.eventBasicInfo!!.eventCoverList[i].url,
											null,
											Constants.TYPE_URL,
											"image/gif"))
								}
							}
						}
					}
				}
				// The category label joins the active saved categories, then the optional ones,
				// separated by commas. selectedList is rebuilt with every saved category and its
				// added flag, so EventTypeFragment opens with them pre-checked.
				var categories = ""
				if (editModel!!.eventCategoryList.size > 0) {
					categories = editModel!!.eventCategoryList.filter { it.isAdded }.joinToString(transform = { it.name!! })
					selectedList.clear()
					for (i in 0 until editModel!!.eventCategoryList.size) {
						if (editModel!!.eventCategoryList[i].isAdded) {
							val category = Category()
							category.id = editModel!!.eventCategoryList[i].id!!.toInt()
							category.active = true
							category.name = editModel!!.eventCategoryList[i].name
							selectedList.add(category)
						}
						else {
							val category = Category()
							category.id = editModel!!.eventCategoryList[i].id!!.toInt()
							category.active = false
							category.name = editModel!!.eventCategoryList[i].name
							selectedList.add(category)
						}
					}

				}
				if (editModel!!.eventOptionalCategoryList.size > 0) {
					if (categories.isNotEmpty()) {
						categories += ", " + editModel!!.eventOptionalCategoryList.joinToString(transform = { it.categoryName!! })
					}
					else {
						categories += (editModel!!.eventOptionalCategoryList.joinToString(transform = { it.categoryName!! }))
					}
					customEvents.clear()
					for (i in 0 until editModel!!.eventOptionalCategoryList.size) {
						customEvents.add(editModel!!.eventOptionalCategoryList[i].categoryName!!)
					}
				}
				binding.tvEventTypes.text = categories
			}
			else -> {
				// Any other request code is the update reply. On success the screen is popped from
				// the back stack; otherwise the server's exception text is shown as a toast.
				val generalModel = response!!.body() as GeneralModel
				if (generalModel.success) {
					Util.showToastMessage(HooleyMain.mActivity, "Event updated successfully")
					HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
				}
				else {
					Util.showToastMessage(HooleyMain.mActivity, generalModel.exception)
				}
			}
		}
	}

    /**
     * Failures and crashes only hide the loader. The form keeps its state, so the user can try
     * again.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    // Returns true if the user has entered anything in the form.
    fun checkIfEmpty(): Boolean {
        // Counts as filled if there is any wallpaper, name, details, real hashtag, date, location
        // or active category. Charity events are excluded from the category test because
        // onCreateView activates a category for them in advance.
        if (eventWallpapers.size > 0 || !TextUtils.isEmpty(binding.edEventName.text.toString().trim()) || !TextUtils.isEmpty(binding.edEventDetails.text.toString().trim()) || (!TextUtils.isEmpty(binding.edEventHashes.text.toString()) && binding.edEventHashes.text.toString() != "#") || !TextUtils.isEmpty(binding.tvEventStartDate.text.toString()) || !TextUtils.isEmpty(binding.tvEventEndDate.text.toString()) || geofenceModel.address.isNotEmpty() || (selectedList.any { it.isActive } && Constants.EVENT_TYPE != "3")) {
            return true
        }
        return false
    }

    /**
     * Resets the values that checkIfEmpty looks at before leaving through the discard dialog.
     */
    private fun clearAll() {
        eventWallpapers.clear()
        binding.edEventName.setText("")
        binding.edEventHashes.setText("")
        binding.edEventDetails.setText("")
        binding.tvEventStartDate.setText("")
        binding.tvEventEndDate.setText("")
        geofenceModel.address = ""
        selectedList.clear()
    }

    /**
     * Asks before throwing away the input. Yes clears the form, then goes back or replaces the
     * screen with NearByEventsFragment depending on isHome.
     */
    fun showDiscardChangesDialog() {
        val discardDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
        discardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        discardDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        discardDialog.setContentView(R.layout.dialog_discard_confirmation)
        val yesButton = discardDialog.findViewById<TextView>(R.id.tvYes)
        val noButton = discardDialog.findViewById<TextView>(R.id.tvCancel)
        val tvDescription = discardDialog.findViewById<TextView>(R.id.tvDescription)
        tvDescription.text = "By Exiting you will lose all of your information. Are you sure you want to exit?"
        noButton.text = "No"
        noButton.setOnClickListener {
            discardDialog.dismiss()
        }
        yesButton.setOnClickListener {
            discardDialog.dismiss()
            clearAll()
            if (!isHome) {
                BaseActivity.activity.onBackPressed()
            } else {
                callFragmentWithReplace(R.id.container, NearByEventsFragment(), null)
            }

        }
        discardDialog.show()
    }

    /**
     * When any permission is denied, shows a toast and asks again. When all are granted, reopens
     * the media chooser or the map depending on coverClicked.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Permissions.PERMISSIONS_REQUEST_WRITE) {
            val result = grantResults.asList()
            if (result.contains(PackageManager.PERMISSION_DENIED)) {
                showToastMessage(BaseActivity.activity, "Permissions Rejected")
                if (!Permissions.checkPermission(BaseActivity.activity)) {
                    Permissions.requestPermission(BaseActivity.activity)
                }
            } else {
                if (coverClicked) {
                    openPicsDialogue()
                } else {
                    openMaps()
                }
            }
        }
    }

    /**
     * The companion's state is shared by every instance. newInstance overwrites the edit, live,
     * business and id values and the instance reference each time, and editModel keeps the last
     * fetched event until the next fetch.
     */
    companion object {
        const val REQ_CODE_PHOTO_GALLERY = 2
        private var isBusinessProfile: Boolean = false
        lateinit var instance : CreateEventFragment
        private var isLive: Boolean = false
        private var editModel: EditEventModel? = null
        private var isEditEvent: Boolean = false
        lateinit var eId: String

        /**
         * Must be used to create the fragment. The lateinit eId is read by the edit paths and
         * would throw if the fragment were built without this call.
         */
        fun newInstance(isEdit_: Boolean, eventId: String, isBuss: Boolean, isEventLive: Boolean): CreateEventFragment {
            instance = CreateEventFragment()
            isEditEvent = isEdit_
            eId = eventId
            CreateEventFragment.isBusinessProfile = isBuss
            isLive = isEventLive
            return instance
        }
    }
}
