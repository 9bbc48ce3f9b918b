package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.Category
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.EditEventModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentCreateEventBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.adapter.AdapterVenueSponsorCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.CoHostFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.adapter.AdapterAddCoHostCreateEvent
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.eventcategory.EventTypeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence.GeofenceFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.HooleyGalleryFragment
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager
import java.util.ArrayList
import java.util.Date

class CreateEventFragment : BaseFragment(), AdapterAddCoHostCreateEvent.onListItemRemovedListener, TextWatcher, View.OnFocusChangeListener, ResponseHandler, AdapterVenueSponsorCreateEvent.onVenueSponsorListChangeListener, View.OnClickListener {
    private var customEvents = ArrayList<String>()
    internal var startDate = ""
    internal var endDate = ""
    var coverClicked = false
    private var oldHashtagLenth: Int = 0
    var sponsorList = ArrayList<FriendsTable>()
    var coHostList = ArrayList<FriendsTable>()
    private var selectCohostFragment: CoHostFragment? = null


    private var eventTypeFragment: EventTypeFragment? = null
    private var customDialog: CustomDateTimePicker? = null


    private var geoFenceFragment: GeofenceFragment? = null

    private var coHostAdapter: AdapterAddCoHostCreateEvent? = null
    private var venueAdapter: AdapterVenueSponsorCreateEvent? = null
    private var sponsorAdapter: AdapterVenueSponsorCreateEvent? = null
    lateinit var binding: FragmentCreateEventBinding
    private var galleryFragment: HooleyGalleryFragment? = null


    private var imagesArray: ArrayList<String>? = null
    private var previousSelectedDate: Date? = null
    private var adapter: AdapterWallpaperPager? = null
    var eventWallpapers = ArrayList<ItemCreateEventWallpaper>()
    var geofenceModel = GeofenceModel()

    var isPublic = true
    /**
     * ageId "1" and selectedAge "13+" form one default pair; change them together.
     */
    var ageId = "1"
    var selectedAge = "13+"
    var isPaid = false
    private var isEdit: Boolean = false

    var isHome = false
    private var moreDialogFragment: MoreDialogeFragment? = null

    var isTimeError = false
    private var centerLatLngObj: LatLng? = null
    private var listLatLong: ArrayList<LatLng>? = null
    /**
     * Each picker screen has its own request code so returned results can be routed apart; keep
     * them distinct.
     */
    private val REQUEST_CODE = 963
    private val REQUEST_CODE_GEOFENCE = 964
    private val REQUEST_CODE_ADD_CO_HOST = 966
    private val REQUEST_CODE_EVENTTYPE = 1000
    private val REQUEST_CODE_ADD_VENUE = 1001
    private val REQUEST_CODE_ADD_SPONSOR = 1002
    private var selectedList = ArrayList<Category>()
    val categoryList = ArrayList<EditEventModel.EventCategory>()
    var model = StaticDataModel()
    internal var gson = Gson()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_create_event, container, false) as FragmentCreateEventBinding

        // Fields outlive the view, so without clearing, a recreated view would start with sponsors
        // and co-hosts from the previous pass but no rows for them.
        sponsorList.clear()
        coHostList.clear()
        // Starts as not private to match the isPublic = true default.
        binding.setIsPrivate(false)
        // isEditEvent lives in the companion object, so one flag is shared by every instance and
        // must be reset before a plain create.
        if (!isEditEvent) {
            // Type "2" is paid and "3" is charity; any other value keeps the free, public
            // defaults.
            if (Constants.EVENT_TYPE == "2") {
                binding.tvTitle.text = "Paid Event"
                isPaid = true
            } else if (Constants.EVENT_TYPE == "3") {
                binding.tvTitle.text = "Charity Event"
                // Charity events hide the public/private choice, leaving isPublic at its default.
                binding.llEventVisibility.visibility = View.GONE
                // The empty check builds the charity category list only once, so a recreated view
                // keeps the existing selection.
                if (selectedList.size == 0) {
                    // The cached static model must already exist with categories; the !! calls
                    // throw NullPointerException if categories is null.
                    model = gson.fromJson(ZalreVia.getDb().getString("static_model"), StaticDataModel::class.java!!)
                    // Every category is added, not just the matching one; only "Charity Event" is
                    // flagged active, so selectedList always mirrors the full category list.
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
            // Edit mode recolours and relabels the preview button as Update before the existing
            // event is loaded.
            binding.tvPreview.setTextColor(ContextCompat.getColor(BaseActivity.getActivity(), R.color.orange))
            binding.tvTitle.text = "Edit Event"
            binding.tvPreview.text = "Update"
            getEditEvent()
        }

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
        binding.edEventHashes.addTextChangedListener(this)
        binding.edEventName.addTextChangedListener(this)
        binding.edEventDetails.addTextChangedListener(this)
        binding.edEventHashes.setOnFocusChangeListener(this)
        // lets the event details field scroll inside the parent scroll view

        binding.edEventDetails.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits, so the ACTION_UP check also holds during
            // multi-touch; on release the parent may intercept scrolls again.
            if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the touch to the field itself, so cursor placement and text
            // selection still work.
            false
        }
    }

    companion object {
        const val REQ_CODE_PHOTO_GALLERY = 2
        private var isBusinessProfile: Boolean = false
        /**
         * A single static slot holds at most one fragment instance at a time.
         */
        var instance: CreateEventFragment? = null
        private var isLive: Boolean = false
        private var editModel: EditEventModel? = null
        private var isEditEvent: Boolean = false
        var eId: String? = null
    }
}
