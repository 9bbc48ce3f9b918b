/*
 * Shows a read-only preview of an event that is being created or edited, then saves it as a draft,
 * publishes it, or hands it to ticket setup. One of the two companion newInstance overloads fills
 * the shared companion state before the fragment is created. onCreateView calls setUiData, which
 * fills the layout either from editEventModel (edit mode) or from the separate create-mode fields,
 * and then wires the draft and publish buttons. Saving goes through createEventService or
 * updateEvent, which build multipart parts from local media files plus a JSON string from
 * ApiRequestJson. The server reply comes back in onSuccess, which closes this screen and moves to
 * a confirmation screen or the nearby-events list.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.SaveEventModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPreviewEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.HooleyMain.Companion.mActivity
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.CreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate.ConfirmCreateEventFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup.EventTicketSetupFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment
import com.squareup.picasso.Picasso

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

/**
 * The fragment is its own ResponseHandler, so the replies to the requests it sends through
 * RestCaller come back to its onSuccess, onFailure and onApiCrash methods.
 */
class PreviewEventFragment : BaseFragment(), ResponseHandler
{
    // Companion state lives outside any one fragment instance, so it outlasts each preview;
    // newInstance must write it before onCreateView reads it, or the lateinit strings throw when
    // read.
    companion object
    {
        // Holds the fragment most recently built by either newInstance overload.
        lateinit var instance: PreviewEventFragment
        var isPublish: Boolean = false
        var isPublic: Boolean = false
        var isSearchable: Boolean = false
        var isBusinessProfile: Boolean = false
        var eventType: String = ""
        lateinit var eventDetail: String
        lateinit var eventName: String
        lateinit var timezoneId: String
        lateinit var timeZoneStandard: String
        lateinit var timeZoneOffset: String
        var eventHashsString: String = ""
        var eventHashes: ArrayList<String> = ArrayList()
        var optionalCat: ArrayList<String> = ArrayList()
        var coHOstList: ArrayList<FriendsTable> = ArrayList()
        var sponsorList: ArrayList<FriendsTable> = ArrayList()
        private var hostList: ArrayList<FriendsTable> = ArrayList()
        var eventCoverList: ArrayList<ItemCreateEventWallpaper> = ArrayList()
        lateinit var catList: ArrayList<Category>
        var geofenceModel: GeofenceModel = GeofenceModel()
        var editEventModel: EditEventModel? = null
        var isUpdate: String? = null
        var selectedAge: String = ""
        lateinit var ageId: String
        private var venue: String = ""
        lateinit var eventStartTime: String
        lateinit var eventEndTime: String
        // Only the edit overload of newInstance sets this; the publish button passes it to ticket
        // setup in edit mode.
        private var eventId: String = "0"

        // Create-mode entry point. Covers, hashes, optional categories and categories are stored
        // by reference, so the caller's lists and these fields are the same objects. Co-hosts and
        // sponsors are copied into the existing companion lists instead. editEventModel is not
        // reset here; onDestroy clears it.
        fun newInstance(coverList: ArrayList<ItemCreateEventWallpaper>, name: String, eventTypes: String, detail: String, eventHashs: ArrayList<String>, event_hsh_string: String,
                        starttime: String, endTime: String, ispublic: Boolean, isbusinessProfile: Boolean, ispublish: Boolean, optionalcat: ArrayList<String>, cohostlist: ArrayList<FriendsTable>,
                        venue: String, sponsorlist: ArrayList<FriendsTable>, catlist: ArrayList<Category>, geofencelist: GeofenceModel, ageid: String, selectedage: String, update: String,
                        timeZoneOffset: String, timeZoneStandard: String, timezoneId: String, isSearchable: Boolean): PreviewEventFragment
        {
            eventCoverList = coverList
            eventName = name
            eventType = eventTypes
            eventDetail = detail
            eventHashes = eventHashs
            eventHashsString = event_hsh_string
            eventStartTime = starttime
            eventEndTime = endTime
            isPublic = ispublic
            isPublish = ispublish
            isBusinessProfile = isbusinessProfile
            optionalCat = optionalcat
            // Copying rather than taking the caller's list keeps the caller's data intact when
            // setUiData later clears coHOstList in edit mode.
            coHOstList.clear()
            coHOstList.addAll(cohostlist)
            this.venue = venue
            sponsorList.clear()
            sponsorList.addAll(sponsorlist)
            selectedAge = selectedage
            catList = catlist
            geofenceModel = geofencelist
            ageId = ageid
            isUpdate = update
            this.timeZoneOffset = timeZoneOffset
            this.timeZoneStandard = timeZoneStandard
            this.timezoneId = timezoneId
            // The parameter shadows the companion property, so the label is needed to assign to
            // the property rather than to itself.
            this@Companion.isSearchable = isSearchable
            instance = PreviewEventFragment()
            return instance
        }

        // Edit-mode entry point: it sets only the cover list, the model, the id, the update flag
        // and the age text, and leaves every create-mode field with whatever value it last held.
        fun newInstance(coverList: ArrayList<ItemCreateEventWallpaper>, model: EditEventModel, id: String, update: String, selectedage: String): PreviewEventFragment
        {
            eventCoverList = coverList
            editEventModel = model
            eventId = id
            isUpdate = update
            selectedAge = selectedage
            instance = PreviewEventFragment()
            return instance
        }
    }

    private var adapter: AdapterWallpaperPager? = null
    internal var editIndex: Int = 0
    internal var createIndex: Int = 0

    private var fullDetail: String? = null

    // Set to true when Constants.EVENT_TYPE is "2" or "3"; for new events it decides whether
    // publishing opens ticket setup or posts right away.
    var isPaid: Boolean = false
    private var verifyNumberDialog: Dialog? = null
    var arrayList: ArrayList<String> = ArrayList()
    private var countDownTimer: CountDownTimer? = null

    private var messageId: String = ""
    internal var isValid: Boolean = true

    private var moreDialogeFragment: MoreDialogeFragment? = null
    lateinit var binding: FragmentPreviewEventBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The binding must exist before setUiData runs, because every view it fills is reached
        // through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview_event, container, false)
        setUiData()
        binding.llBack.setOnClickListener { HooleyMain.mActivity.onBackPressed() }
        // Saves the event without publishing it
        binding.tvDraft.setOnClickListener {
            // Cleared first because onSuccess reads isPublish to choose between the confirmation
            // screen and the nearby-events list.
            isPublish = false
            if (editEventModel != null)
            {
                // The id comes from CreateEventFragment.eId here, not from the companion eventId
                // used by the publish path.
                updateEvent(eventCoverList, editEventModel!!, CreateEventFragment.eId, false, "true")
            }
            else
            {
                // isUpdate!! throws if this is still null; in create mode the first newInstance
                // overload always sets it.
                createEventService(eventCoverList, eventName, eventType, eventDetail, eventHashes,
                        eventStartTime, eventEndTime, isPublic, isBusinessProfile, isPublish,
                        optionalCat, coHOstList, catList, geofenceModel, ageId, isUpdate!!, timeZoneOffset,
                        timeZoneStandard, timezoneId, isSearchable)
            }
        }

        if (isPublic)
        {
            binding.ivCat.setImageResource(R.drawable.ic_public_event)
        }
        else
        {
            binding.ivCat.setImageResource(R.drawable.ic_e_type)
        }
        // setUiData has already run, so in edit mode Constants.EVENT_TYPE now holds the model's
        // type. For example, "2" with isPublic false gives the label "Setup Tickets & PPV".
        if (Constants.EVENT_TYPE.equals("2"))
        {
            isPaid = true
            if (isPublic)
            {
                binding.btnPublish.text = "Setup Tickets"
            }
            else
            {
                binding.btnPublish.text = "Setup Tickets & PPV"
            }
        }
        else if (Constants.EVENT_TYPE.equals("3"))
        {
            isPaid = true
            binding.btnPublish.text = "Setup Tickets & Donation"
        }

        // In edit mode, types "2" and "3" open ticket setup, and every other type is updated
        // straight away. In create mode, a paid event only serialises its data and passes it on to
        // ticket setup without sending any request.
        binding.btnPublish.setOnClickListener {
            isPublish = true
            if (editEventModel != null)
            {
                if (editEventModel!!.eventBasicInfo!!.eventType.equals("2"))
                {
                    addFragment(R.id.container,
                            EventTicketSetupFragment.newInstance(eventCoverList, editEventModel!!, eventId, "true", PreviewEventFragment.eventType, editEventModel!!.eventBasicInfo!!.isPublic),
                            "EventTicketSetupFragment")
                }
                else if (editEventModel!!.eventBasicInfo!!.eventType.equals("3"))
                {
                    addFragment(R.id.container,
                            EventTicketSetupFragment.newInstance(eventCoverList, editEventModel!!, eventId, "true", PreviewEventFragment.eventType, editEventModel!!.eventBasicInfo!!.isPublic),
                            "EventTicketSetupFragment")
                }
                else
                {
                    updateEvent(eventCoverList, editEventModel!!, CreateEventFragment.eId, true, "true")
                }
            }
            else
            {
                if (isPaid)
                {
                    // The JSON is built here, while the companion fields are current, so ticket
                    // setup can send it later without reading this fragment.
                    val data: String = ApiRequestJson.instance.saveEventDataString(eventCoverList, "", eventName, eventType, eventDetail,
                            eventHashes, eventStartTime, eventEndTime, isPublic, isBusinessProfile, isPublish, optionalCat, coHOstList,
                            venue, sponsorList, catList, geofenceModel, ageId, timeZoneOffset, timeZoneStandard, timezoneId, isSearchable)
                    addFragment(R.id.container,
                            EventTicketSetupFragment.newInstance(eventCoverList, eventName
                                    , eventStartTime, eventEndTime, data, eventType, isPublic)
                            , "EventTicketSetupFragment")
                }
                else
                {
                    createEventService(eventCoverList, eventName, eventType, eventDetail, eventHashes,
                            eventStartTime, eventEndTime, isPublic, isBusinessProfile, isPublish,
                            optionalCat, coHOstList, catList, geofenceModel, ageId, isUpdate!!, timeZoneOffset,
                            timeZoneStandard, timezoneId, isSearchable)
                }
            }

        }
        return binding.root
    }

    // Sends an edit. Only covers whose type is TYPE_URI become file parts, each under the part
    // name "file" and declared as image/jpeg. The full cover list still goes into the JSON through
    // updateCreateEventString. The loader shown first is hidden in onSuccess, onFailure or
    // onApiCrash. Request code 2 selects the update branch of onSuccess.
    fun updateEvent(mediaUri: ArrayList<ItemCreateEventWallpaper>, editEventModel: EditEventModel, eventId: String, isPublish: Boolean, answer: String)
    {
        showLoader(BaseActivity.activity)


        var partImage: MultipartBody.Part
        var data: String

        var reqImage: RequestBody
        val reqData: RequestBody
        val reqAnswer: RequestBody
        val partArray = ArrayList<MultipartBody.Part>()


        for (i in mediaUri.indices)
        {
            if (mediaUri[i].type === Constants.TYPE_URI)
            {
                // uri?.path!! throws if the item has no uri or the uri has no path.
                val file = File(mediaUri[i].uri?.path!!)

                reqImage = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                partImage = MultipartBody.Part.createFormData("file", file.name, reqImage)
                partArray.add(partImage)

            }
        }

        // The answer string goes up as its own plain-text part next to the parts for the files and
        // the JSON data.
        reqAnswer = answer.toRequestBody("text/plain".toMediaTypeOrNull())
        data = ApiRequestJson.instance.updateCreateEventString(mediaUri, eventId, editEventModel, isPublish)
        reqData = data.toRequestBody("text/plain".toMediaTypeOrNull())


        // The final argument tags this call so onSuccess can tell it from a create request, which
        // uses 1.
        RestCaller(this, ZalreVia.restClient.updateEvent(partArray, reqAnswer, reqData), 2)
    }

    fun createEventService(mediaUri: ArrayList<ItemCreateEventWallpaper>, eventName: String, evenType: String, eventDetail: String, eventHashs: ArrayList<String>,
                                   eventStartTime: String, eventEndTime: String, isPublic: Boolean, isBusinessProfile_: Boolean, isPublish: Boolean, optionalCat: ArrayList<String>,
                                   coHOstList: ArrayList<FriendsTable>, catList: ArrayList<Category>, geoModel: GeofenceModel, ageId: String, update: String, timeZoneOffset: String,
                                   timeZoneStandard: String, timezoneId: String, isSearchable: Boolean)
    {
        var partImage: MultipartBody.Part
        var data: String

        var reqImage: RequestBody
        val reqData: RequestBody
        val reqIsUpdate: RequestBody
        val partArray = ArrayList<MultipartBody.Part>()


        for (i in mediaUri.indices)
        {
            // PNG files are uploaded under the JPEG media type as well; only the file name
            // handling below differs.
            if (mediaUri[i].mimeType.equals("image/jpeg") || mediaUri[i].mimeType.equals("image/png"))
            {
                if (mediaUri[i].type === Constants.TYPE_URI)
                {
                    val file = File(mediaUri[i].uri?.path!!)

                    reqImage = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // A name with no "jpg" in it gets ".jpg" added, so "cover_12.png" is sent as
                    // "cover_12.png.jpg" while "img.jpg" stays as it is.
                    if (file.name.contains("jpg"))
                    {
                        partImage = MultipartBody.Part.createFormData("files", file.name, reqImage)
                    }
                    else
                    {
                        partImage = MultipartBody.Part.createFormData("files", file.name + ".jpg", reqImage)
                    }

                    partArray.add(partImage)

                }
            }
            else if (mediaUri[i].mimeType.equals("image/gif"))
            {
                if (mediaUri[i].type === Constants.TYPE_URI)
                {
                    val file = File(mediaUri[i].uri?.path!!)

                    reqImage = file.asRequestBody("image/gif".toMediaTypeOrNull())
                    if (file.name.contains("gif"))
                    {
                        partImage = MultipartBody.Part.createFormData("files", "gif.gif", reqImage)
                    }
                    else
                    {
                        partImage = MultipartBody.Part.createFormData("files", "gif.gif", reqImage)
                    }

                    partArray.add(partImage)

                }
            }
            else if (mediaUri[i].mimeType.equals("video/mp4"))
            {
                if (mediaUri[i].type === Constants.TYPE_URI)
                {
                    val file = File(mediaUri[i].uri?.path!!)

                    reqImage = file.asRequestBody("video/*".toMediaTypeOrNull())
                    if (file.name.contains("mp4"))
                    {
                        partImage = MultipartBody.Part.createFormData("files", "video.mp4", reqImage)
                    }
                    else
                    {
                        partImage = MultipartBody.Part.createFormData("files", "video.mp4", reqImage)
                    }

                    partArray.add(partImage)

                }
            }
        }


        // The update flag travels as a plain-text part alongside the JSON data.
        reqIsUpdate = update.toRequestBody("text/plain".toMediaTypeOrNull())
        // The second argument is an empty string, the same as in the paid publish path in
        // onCreateView.
        data = ApiRequestJson.instance.saveEventDataString(mediaUri, "", eventName, evenType, eventDetail, eventHashs,
                eventStartTime, eventEndTime, isPublic, isBusinessProfile_, isPublish, optionalCat, coHOstList,
                venue, sponsorList, catList, geoModel, ageId, timeZoneOffset, timeZoneStandard, timezoneId,
                isSearchable)
        reqData = data.toRequestBody("text/plain".toMediaTypeOrNull())

        // The loader is shown only after every part has been built, so an exception thrown while
        // building them leaves no loader on screen.
        showLoader(HooleyMain.mActivity)


        RestCaller(this, ZalreVia.restClient.createEvent(partArray, reqIsUpdate, reqData), 1)
    }

    // Fills the preview. Edit mode reads editEventModel and rebuilds the companion sponsor and
    // co-host lists from it; create mode reads the companion fields. The list rebuilding has to
    // come before the visibility checks further down, which read those same lists.
    private fun setUiData()
    {
        if (editEventModel != null)
        {
            val edit = editEventModel!!.eventBasicInfo!!

            isPublic = edit.isPublic

            sponsorList.clear()
            if (!(editEventModel!!.sponsorsList == null || editEventModel!!.sponsorsList!!.isEmpty()))
            {
                sponsorList.clear()
                val list = editEventModel!!.sponsorsList
                for (fm in list!!)
                {
                    // coHostId!!.toInt() throws if the id is null or not numeric; sponsors are
                    // built from the same coHostId field as co-hosts.
                    sponsorList.add(FriendsTable(fm.coHostId!!.toInt(), fm.profilePic, fm.fullName, fm.stateName, fm.cityName, true))
                }

                editEventModel!!.sponsorsList.distinct()
            }

            coHOstList.clear()
            if (!(editEventModel!!.eventCoHostProfileList == null || editEventModel!!.eventCoHostProfileList!!.isEmpty()))
            {
                coHOstList.clear()
                val list = editEventModel!!.eventCoHostProfileList
                for (fm in list!!)
                {
                    coHOstList.add(FriendsTable(fm.coHostId!!.toInt(), fm.profilePic, fm.fullName, fm.stateName, fm.cityName, true))
                }

                editEventModel!!.eventCoHostProfileList.distinct()
            }
            // selectedAge is shown as given, so an empty value leaves just "Minimum Age : ".
            binding.tvMinAge.text = "Minimum Age : " + selectedAge

            if (editEventModel!!.eventBasicInfo!!.eventHashs.isNotEmpty())
            {
                binding.llHash.visibility = View.VISIBLE
                // Turns the list ["music","live"] into "#music #live"; the prefix adds the first
                // '#' and the separator adds the rest.
                val hashString = editEventModel!!.eventBasicInfo!!.eventHashs.joinToString(separator = " #", prefix = "#")
                binding.tvHashes.text = hashString
            }
            else
            {
                binding.llHash.visibility = View.GONE
            }
        }
        else
        {
            binding.tvMinAge.text = "Minimum Age : " + selectedAge

            // In create mode the hash text was prebuilt by the caller and is shown unchanged.
            if (eventHashsString.length > 0)
            {
                binding.llHash.visibility = View.VISIBLE
                binding.tvHashes.text = eventHashsString
            }
            else
            {
                binding.llHash.visibility = View.GONE
            }
        }

        // With an empty end time only the start date is formatted; otherwise the start and end are
        // shown as a range without the year.
        if (editEventModel == null)
        {
            if (eventEndTime.isNotEmpty())
            {
                binding.tvEventDate.text = DateUtils.convertDateNewWithoutYear(DateUtils.SendDateToDate(eventStartTime),
                        DateUtils.SendDateToDate(eventEndTime))
            }
            else
            {
                binding.tvEventDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.SendDateToDate(eventStartTime))
            }
            if (!TextUtils.isEmpty(eventName))
                binding.tvEventName.text = eventName

            if (!TextUtils.isEmpty(eventDetail))
                binding.tvEventDetail.text = eventDetail

            // fullDetail feeds tvEventType after both branches finish.
            fullDetail = if (isPublic)
            {
                "Public Event"
            }
            else
            {
                "Private Event"
            }
            setEventPaymentType(eventType)
        }
        else
        {
            if (editEventModel!!.eventBasicInfo!!.eventEndTime!!.isNotEmpty())
            {
                binding.tvEventDate.text = DateUtils.convertDateNewWithoutYear(DateUtils.SendDateToDate(editEventModel!!.eventBasicInfo!!.eventStartTime!!),
                        DateUtils.SendDateToDate(editEventModel!!.eventBasicInfo!!.eventEndTime!!))
            }
            else
            {
                binding.tvEventDate.text = DateUtils.convertDateStartDateWithoutYear(DateUtils.SendDateToDate(editEventModel!!.eventBasicInfo!!.eventStartTime!!))
            }
            if (!TextUtils.isEmpty(editEventModel!!.eventBasicInfo!!.eventName!!))
                binding.tvEventName.text = editEventModel!!.eventBasicInfo!!.eventName!!

            if (!TextUtils.isEmpty(editEventModel!!.eventBasicInfo!!.eventDetails!!))
                binding.tvEventDetail.text = editEventModel!!.eventBasicInfo!!.eventDetails!!

            fullDetail = if (!editEventModel!!.eventBasicInfo!!.isPublic)
            {
                "Private Event"
            }
            else
            {
                "Public Event"
            }
            // Writes the model's type into the global Constants.EVENT_TYPE, which the label check
            // in onCreateView reads once this method returns.
            eventType = editEventModel!!.eventBasicInfo!!.eventType!!
            Constants.EVENT_TYPE = eventType
            setEventPaymentType(eventType)
            if (Constants.EVENT_TYPE.equals("2"))
            {
                isPaid = true
                if (isPublic)
                {
                    binding.btnPublish.text = "Setup Tickets"
                }
                else
                {
                    binding.btnPublish.text = "Setup Tickets & PPV"
                }
            }
            else if (Constants.EVENT_TYPE.equals("3"))
            {
                isPaid = true
                binding.btnPublish.text = "Setup Tickets & Donation"
            }
        }
        // Set once here so both branches share a single assignment.
        binding.tvEventType.text = fullDetail

        // The pager, the categories and the address are filled only after the mode-specific fields
        // above are in place.
        initPager()
        setEventType()
        setAddress()

        // The co-host card is shown only when the list, rebuilt above in edit mode, has entries.
        if (coHOstList.size > 0)
        {
            binding.cvCoHosted.visibility = View.VISIBLE
            setCoHostChild()
        }
        else
        {
            binding.cvCoHosted.visibility = View.GONE
        }

        if (sponsorList.size > 0)
        {
            sponsorList.distinct()
            binding.cvSponsor.visibility = View.VISIBLE
            setSponsorChild()
        }
        else
        {
            binding.cvSponsor.visibility = View.GONE
        }

        // This reads the companion venue even in edit mode, where it may be left from an earlier
        // create. The edit block below then sets the venue row's visibility and text from
        // venueName.
        if (venue.length > 0)
        {
            binding.llVenue.visibility = View.VISIBLE
            binding.tvEventVenue.text = venue
        }
        else
        {
            binding.llVenue.visibility = View.GONE
        }

        if (editEventModel != null)
        {
            if (editEventModel!!.eventBasicInfo!!.venueName.isNullOrEmpty())
            {
                binding.llVenue.visibility = View.GONE
            }
            else
            {
                binding.llVenue.visibility = View.VISIBLE
                binding.tvEventVenue.text = editEventModel!!.eventBasicInfo!!.venueName
            }

        }
    }

    // Builds one row per co-host in llCoHosts. Old rows are removed first, so calling it again
    // does not add the rows twice. The location shows currentCity, else "city, state", else
    // nothing.
    private fun setCoHostChild()
    {
        if (binding.llCoHosts.childCount > 0)
            binding.llCoHosts.removeAllViews()

        for(index in 0 until coHOstList.size)
        {
            val view = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_cohost, null);
            val vBottom = view.findViewById<View>(R.id.vBottom);
            val tvHostName = view.findViewById<TextView>(R.id.tvHostName);
            val tvHostLocation = view.findViewById<TextView>(R.id.tvHostLocation);
            val ivHostPic = view.findViewById<ImageView>(R.id.ivHostPic);

            // fullName!! throws if the name is null; an empty name leaves the layout's default
            // text.
            if (!TextUtils.isEmpty(coHOstList[index].fullName!!))
            {
                tvHostName.text = coHOstList[index].fullName
            }

            if (!TextUtils.isEmpty(coHOstList[index].currentCity))
            {
                tvHostLocation.text = coHOstList[index].currentCity
            }
            else
            {
                if (!TextUtils.isEmpty(coHOstList[index].cityName))
                {
                    // For example, the city "Austin" with the state "Texas" shows "Austin, Texas".
                    tvHostLocation.text = coHOstList[index].cityName+", "+coHOstList[index].stateName
                }
                else
                {
                    tvHostLocation.visibility = View.GONE
                }
            }

            if (!TextUtils.isEmpty(coHOstList[index].profilePic!!))
            {
                val picasso = Picasso.with(HooleyMain.mActivity)
                picasso.load(coHOstList[index].profilePic).into(ivHostPic)
            }

            // The divider is hidden under the last row only, so with three co-hosts rows 0 and 1
            // show it and row 2 does not.
            if (index == coHOstList.size-1)
            {
                vBottom.visibility = View.GONE;
            }
            else
            {
                vBottom.visibility = View.VISIBLE;
            }

            binding.llCoHosts.addView(view)

        }
    }

    // Builds the sponsor rows in the same way as the co-host rows. The location is set only when
    // both city and state are non-empty, and stateName!! and cityName!! throw if either is null.
    private fun setSponsorChild()
    {
        if (binding.llSponsor.childCount > 0)
            binding.llSponsor.removeAllViews()

        for(index in 0 until sponsorList.size)
        {
            val view = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_cohost, null);
            val vBottom = view.findViewById<View>(R.id.vBottom);
            val tvHostName = view.findViewById<TextView>(R.id.tvHostName);
            val tvHostLocation = view.findViewById<TextView>(R.id.tvHostLocation);
            val ivHostPic = view.findViewById<ImageView>(R.id.ivHostPic);

            if (!TextUtils.isEmpty(sponsorList[index].fullName!!))
            {
                tvHostName.text = sponsorList[index].fullName
            }

            if (!TextUtils.isEmpty(sponsorList[index].stateName!!) && !TextUtils.isEmpty(sponsorList[index].cityName!!))
            {
                tvHostLocation.text = sponsorList[index].cityName+", "+sponsorList[index].stateName
            }

            if (!TextUtils.isEmpty(sponsorList[index].profilePic!!))
            {
                val picasso = Picasso.with(HooleyMain.mActivity)
                picasso.load(sponsorList[index].profilePic).into(ivHostPic)
            }

            if (index == sponsorList.size-1)
            {
                vBottom.visibility = View.GONE;
            }
            else
            {
                vBottom.visibility = View.VISIBLE;
            }

            binding.llSponsor.addView(view)

        }
    }

    // Maps "1", "2" and "3" to the free, paid and charity labels and icons; any other value leaves
    // these views as the layout defines them.
    private fun setEventPaymentType(eventType: String)
    {
        when (eventType)
        {
            "1" ->
            {
                binding.tvTitle.text = "Free Event"
                binding.tvPaymentEventType.text = "Free Event"
                binding.ivPaymentEventType.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_free_event))
            }
            "2" ->
            {
                binding.tvTitle.text = "Paid Event"
                binding.tvPaymentEventType.text = "Paid Event"
                binding.ivPaymentEventType.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_paid_event_type))
            }
            "3" ->
            {
                binding.tvTitle.text = "Charity Event"
                binding.tvPaymentEventType.text = "Charity Event"
                binding.ivPaymentEventType.setImageDrawable(ContextCompat.getDrawable(HooleyMain.mActivity, R.drawable.ic_charity_event))
            }
        }
    }

    // Joins the optional categories into tvOptCat and shows that row only when there is at least
    // one; with none, the row's visibility is left as it was.
    private fun setOptCat()
    {
        val builder = StringBuilder()
        if (editEventModel == null)
        {
            if (optionalCat.size > 0)
            {
                if (optionalCat.size == 1)
                {
                    builder.append(optionalCat[0])

                }
                else
                {
                    // ["Food","Art"] becomes "Food, Art": every item except the last gets ", "
                    // added after it.
                    for (i in optionalCat.indices)
                    {
                        if (i == optionalCat.size - 1)
                        {
                            builder.append(optionalCat[i])
                        }
                        else
                        {
                            builder.append(optionalCat[i] + ", ")
                        }
                    }
                }
                binding.tvOptCat.text = builder.toString()
                binding.llOptCat.visibility = View.VISIBLE
            }
        }
        else
        {
            if (editEventModel!!.eventOptionalCategoryList.size > 0)
            {
                if (editEventModel!!.eventOptionalCategoryList.size == 1)
                {
                    builder.append(editEventModel!!.eventOptionalCategoryList[0].categoryName)
                }
                else
                {
                    for (i in editEventModel!!.eventOptionalCategoryList.indices)
                    {
                        if (i == editEventModel!!.eventCategoryList.size - 1)
                        {
                            builder.append(editEventModel!!.eventOptionalCategoryList[i].categoryName)
                        }
                        else
                        {
                            builder.append(editEventModel!!.eventOptionalCategoryList[i].categoryName!! + ",")
                        }
                    }
                }
                binding.tvOptCat.text = builder.toString()
                binding.llOptCat.visibility = View.VISIBLE
            }
        }
    }


    // Clearing the shared model means the next create-mode newInstance, which never sets
    // editEventModel, opens in create mode rather than showing this edit.
    override fun onDestroy()
    {
        super.onDestroy()
        editEventModel = null
    }

    // In edit mode geofence!! throws if the model has no geofence; an empty address leaves the
    // layout text.
    private fun setAddress()
    {
        if (editEventModel == null)
        {
            if (!TextUtils.isEmpty(geofenceModel.address))
                binding.tvEventAddress.text = geofenceModel.address
        }
        else
        {
            if (!TextUtils.isEmpty(editEventModel!!.geofence!!.address))
                binding.tvEventAddress.text = editEventModel!!.geofence!!.address
        }
    }

    // In create mode, active category names come first and optional ones follow: active
    // ["Music","Sports"] with optional ["Outdoor"] gives "Music, Sports, Outdoor". An empty
    // catList leaves the text alone. In edit mode, categories marked isAdded are joined, followed
    // by any optional category names.
    private fun setEventType()
    {
        if (editEventModel == null)
        {
            if (catList.size > 0)
            {
                val list = ArrayList<String>()
                for (i in catList.indices)
                {
                    if (catList[i].isActive)
                    {
                        list.add(catList[i].name!!)
                    }
                }
                if (list.isNotEmpty())
                {
                    if (optionalCat.size > 0)
                    {
                        binding.tvEventCategory.text = list.joinToString() + ", " + optionalCat.joinToString()
                    }
                    else
                    {
                        binding.tvEventCategory.text = list.joinToString()
                    }
                }
                else
                {
                    // With no active category only the optional ones are shown, which is an empty
                    // string if there are none.
                    binding.tvEventCategory.text = optionalCat.joinToString()
                }
            }
        }
        else
        {
            if (editEventModel!!.eventCategoryList.size > 0)
            {
                val list = ArrayList<EditEventModel.EventCategory>()
                val list1 = ArrayList<String>()
                for (i in editEventModel!!.eventCategoryList.indices)
                {
                    if (editEventModel!!.eventCategoryList.get(i).isAdded)
                    {
                        list.add(editEventModel!!.eventCategoryList.get(i))
                    }
                }

                if (editEventModel!!.eventOptionalCategoryList.size > 0)
                {
                    for (i in editEventModel!!.eventOptionalCategoryList.indices)
                    {
                        list1.add(editEventModel!!.eventOptionalCategoryList.get(i).categoryName!!)
                    }

                    binding.tvEventCategory.text = list.map { it.name }.joinToString() + ", " + list1.joinToString()
                }
                else
                {
                    binding.tvEventCategory.text = list.map { it.name }.joinToString()
                }
            }
        }
    }


    // A new adapter is built on each call, so covers from an earlier setup are not carried over.
    private fun initPager()
    {
        adapter = AdapterWallpaperPager()

        binding.vpWallPaper.adapter = adapter

        for (i in 0 until eventCoverList.size)
        {
            addView(eventCoverList[i])
        }

        // Passing true lets the tab indicator refresh when the adapter's data changes.
        binding.tabEventWallpaper.setupWithViewPager(binding.vpWallPaper, true)

        // The dots are only worth showing when there is more than one page to swipe between.
        if (eventCoverList.size > 1)
        {
            binding.tabEventWallpaper.visibility = View.VISIBLE
        }
        else
        {
            binding.tabEventWallpaper.visibility = View.GONE
        }
    }


    // The adapter returns the index of the page it added, and the pager scrolls to it, so after
    // initPager's loop the last cover is the one selected.
    fun addView(item: ItemCreateEventWallpaper)
    {
        val position = adapter!!.addView(item)
        adapter!!.notifyDataSetChanged()
        binding.vpWallPaper.setCurrentItem(position, true)
    }

    // reqCode 1 is the create reply, which is checked for success. Any other code is treated as
    // the update reply without reading the body. Both paths first pop this screen, then go to the
    // confirmation screen when publishing or to the nearby-events list for a draft.
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int)
    {
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1)
        {
            // The cast assumes the create call returns a SaveEventModel; on failure, exception!!
            // throws if the server sent no message.
            val resp = response!!.body() as SaveEventModel
            if (resp.success)
            {
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                val runnable = Runnable {
                    (HooleyMain.mActivity as BaseActivity).callFragmentWithReplace(R.id.container,
                            ConfirmCreateEventFragment.newInstance(resp.eventId.toString(), eventName),
                            null)
                }
                if (isPublish)
                {
                    // The confirmation screen is posted 250 ms later on the current thread's
                    // looper, so it replaces the container only after the immediate back-stack pop
                    // has already run.
                    Handler().postDelayed(runnable, 250)
                }
                else
                {
                    callFragmentWithReplace(R.id.container,
                            NearByEventsFragment(),
                            null)
                }
            }
            else
            {
                Util.showToastMessage(BaseActivity.activity, resp.exception!!)
            }
        }
        else
        {
            // Each update reply reaches this second dismissLoader call, this time through
            // BaseActivity.activity.
            dismissLoader(BaseActivity.activity)
            HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
            val runnable = Runnable {
                (HooleyMain.mActivity as BaseActivity).callFragmentWithReplace(R.id.container,
                        ConfirmCreateEventFragment.newInstance(CreateEventFragment.eId, binding.tvEventName.text.toString()),
                        null)
            }
            if (isPublish)
            {
                Handler().postDelayed(runnable, 250)
            }
            else
            {
                callFragmentWithReplace(R.id.container,
                        NearByEventsFragment(),
                        null)
            }
        }
    }


    // Only the loader is hidden, so the user stays on the preview and can press draft or publish
    // again.
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int)
    {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int)
    {
        dismissLoader(HooleyMain.mActivity)
    }

    // Token expiry is passed to HooleyMain, which logs out instead of handling anything here.
    override fun onTokenExpire()
    {
        HooleyMain.logoutTokenExpired()
    }
}
