/*
 * Shows the management screen for one event. On view creation it requests the event's manage data
 * with request code 1, builds four RecyclerView adapters over the field lists (sponsors, co-hosts,
 * staff and custom guest groups), and wires every tappable row to onClick. When the response
 * arrives, onSuccess refills those field lists in place, notifies each adapter, and sets the
 * hashtag text and the searchable toggle. Taps on section rows build a list from the stored
 * response and replace the container with an editing screen, while the search toggle sends an
 * update with request code 2. Most section taps read manageEventResponse, so they depend on
 * request 1 having succeeded.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import com.zalrevia.hooley.data.model.requestmodel.UpdateSearchableModel
import com.zalrevia.hooley.data.model.responsemodel.GetManageEvent
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentManageEventBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.cohost.CoHostFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter.AdapterManageUsers
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.manageevent.adapter.CustomGroupAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentAddCustomGuestList
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.preferences.customguest.FragmentCustomGuestList
import retrofit2.Call
import retrofit2.Response

/**
 * Handles its own clicks, REST callbacks and custom-group taps, so every listener and handler
 * registered here points back at this instance. The constructor values are copied into arguments
 * by init and read back in onCreateView, so the fields end up taken from the arguments bundle
 * rather than from the constructor.
 */
class FragmentManageEvents(var eventId: String = "", var isPublic: Boolean = false, var isPastEvent: Boolean = false) : BaseFragment(), ResponseHandler, CustomGroupAdapter.IGroupListener, View.OnClickListener {
    private lateinit var manageEventResponse: GetManageEvent
    lateinit var binding: FragmentManageEventBinding
    lateinit var cohostAdapter: AdapterManageUsers
    lateinit var customGroupAdapter: CustomGroupAdapter
    lateinit var staffAdapter: AdapterManageUsers
    /**
     * Display lists for the three user sections; the adapters are built over these, and onSuccess
     * clears and refills them rather than replacing them.
     */
    private var staffList: ArrayList<GetManageEvent.Venue> = ArrayList()
    private var customGroupList: ArrayList<GetManageEvent.CustomGroupsList> = ArrayList()
    lateinit var sponsorAdapter: AdapterManageUsers
    private var sponsorList: ArrayList<GetManageEvent.Venue> = ArrayList()
    private var cohostList: ArrayList<GetManageEvent.Venue> = ArrayList()
    /**
     * Each id list mirrors the list of the same section: user ids for sponsors, co-hosts and
     * staff, group ids for custom groups. They are rebuilt in onSuccess whenever that section
     * comes back non-empty.
     */
    private var sponsorsListId: ArrayList<Int> = ArrayList()
    private var coHostListId: ArrayList<Int> = ArrayList()
    private var staffListId: ArrayList<Int> = ArrayList()
    private var customListId: ArrayList<Int> = ArrayList()

    lateinit var fragmentCustomGuestList: FragmentCustomGuestList
    /**
     * Request code given to the custom guest list screen through setTargetFragment.
     */
    private val REQUEST_CODE_ADD_LIST_MANAGE = 100

    init {
        // Puts the constructor values into arguments, under the keys that onCreateView reads.
        arguments = Bundle().apply { putString("eventId", eventId); putBoolean("isPublic", isPublic); putBoolean("isPastEvent", isPastEvent) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! throws if the bundle lacks eventId. Several click branches later call
        // eventId.toInt(), so the id must be a numeric string.
        arguments?.let { eventId = it.getString("eventId")!!; isPublic = it.getBoolean("isPublic"); isPastEvent = it.getBoolean("isPastEvent") }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_manage_event, container, false)
        setUiData()
        // Starts request 1. onSuccess calls notifyDataSetChanged on all four adapters, so they
        // must already be built by the time the response is handled.
        getDataForManage()
        setSponsorAdapter()
        setCoHostAdapter()
        setStaffAdapter()
        setCustomListAdapter()
        setListener()
        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.tbAllowSearch.setOnClickListener(this)
        binding.rlSponsor.setOnClickListener(this)
        binding.rlEventStaff.setOnClickListener(this)
        binding.rlCustom.setOnClickListener(this)
        binding.rlCoHost.setOnClickListener(this)
        binding.rlHastag.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The !! throws if the listener is handed a null view.
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            R.id.rlCoHost -> {
                // Converts the current co-host entries into FriendsTable rows marked true, so the
                // co-host screen starts with them already selected.
                var sponsorsList: ArrayList<FriendsTable> = ArrayList()
                cohostList.forEach {
                    sponsorsList.add(FriendsTable(it.userId, it.profilePic, it.fullName, it.stateName, it.cityName, true))

                }

                // Past events still open the co-host screen; only the ADD_CO_HOST call type is
                // skipped.
                if (!isPastEvent)
                    ZalreVia.db.putString("call_type", "ADD_CO_HOST")
                // eventId.toInt() throws NumberFormatException for a non-numeric id. For example,
                // "42" passes, but "" or "abc" throws.
                callFragmentWithReplace(R.id.container, CoHostFragment.newInstance(sponsorsList, false, true,eventId.toInt()), "FragmentAddVenue")

            }

            R.id.rlCustom -> {

                // On a past event this row does nothing. Otherwise the current custom group ids
                // are passed in, and this fragment is set as the target.
                if (!isPastEvent) {
                    fragmentCustomGuestList = FragmentCustomGuestList.newInstance(eventId, customListId)
                    fragmentCustomGuestList.setTargetFragment(this, REQUEST_CODE_ADD_LIST_MANAGE)
                    callFragmentWithReplace(R.id.container, fragmentCustomGuestList, "fragmentCustomGuestList")
                }

            }
            R.id.rlEventStaff -> {
                var sponsorsList: ArrayList<FriendsTable> = ArrayList()
                // Reads the lateinit response, so tapping this row before request 1 succeeds
                // throws UninitializedPropertyAccessException. A null or empty staff list opens
                // the screen with nothing preselected.
                if (manageEventResponse.staffList != null && manageEventResponse.staffList!!.isNotEmpty()) {
                    manageEventResponse.staffList!!.forEach {
                        sponsorsList.add(FriendsTable(it.userId, it.profilePic, it.fullName, it.stateName, it.cityName, true))
                    }
                }

                if (!isPastEvent) {
                    // Staff and sponsors share FragmentAddVenue. For staff, the fourth argument is
                    // false and the title is "Event Staff".
                    callFragmentWithReplace(R.id.container, FragmentAddVenue.newInstance(eventId, false, sponsorsList, false, "Event Staff"), "FragmentAddVenue")
                }
            }
            R.id.rlHastag -> {
              // A null hashtag list becomes an empty list. This row opens even for past events.
              val hashTagList=  manageEventResponse.eventHashTags ?: arrayListOf<String>()
                callFragmentWithReplace(R.id.container, HashtagsFragment(eventId.toInt(),hashTagList), "FragmentAddVenue")
            }

            R.id.rlSponsor -> {
                var sponsorsList: ArrayList<FriendsTable> = ArrayList()
                if (manageEventResponse.sponsorsList != null && manageEventResponse.sponsorsList!!.isNotEmpty()) {
                    manageEventResponse.sponsorsList!!.forEach {
                        // Uses the longer FriendsTable constructor, which also carries uniqueId
                        // and isBusiness. The !! on either one throws if the server left it null.
                        sponsorsList.add(FriendsTable(it.userId, it.uniqueId!!, it.profilePic, it.fullName, it.stateName, it.cityName, it.isBusiness!!, true))
                    }
                }

                if (!isPastEvent) {
                    // Same screen as staff, but with the fourth argument true and the title
                    // "Sponsors".
                    callFragmentWithReplace(R.id.container, FragmentAddVenue.newInstance(eventId, false, sponsorsList, true, "Sponsors"), "FragmentAddVenue")
                }
            }
            R.id.tbAllowSearch -> {
                showLoader(HooleyMain.mActivity)
                // Sends the toggle's state as it stands after the tap, together with the stored
                // user id parsed to Int, under request code 2. A non-numeric stored id throws
                // before the call is made.
                RestCaller(this@FragmentManageEvents, ZalreVia.restClient.updatesearchable(UpdateSearchableModel(ZalreVia.db.getString("user_auth_id").toInt(), eventId.toInt(), binding.tbAllowSearch.isChecked)), 2)
            }
        }
    }


    private fun setUiData() {
        // Clears the isFromManage flag on view creation; onResume clears it again each time the
        // fragment returns to the foreground.
        ZalreVia.db.putBoolean("isFromManage", false)
        // The allow-search row shows only for non-public events. Public events hide it entirely.
        if (isPublic) {
            binding.rlSearch.visibility = View.GONE
        } else {
            binding.rlSearch.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        ZalreVia.db.putBoolean("isFromManage", false)

    }

    private fun setCustomListAdapter() {
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val horizontalLayoutManagaer = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvCustomGuests.layoutAnimation = controller
        binding.rvCustomGuests.layoutManager = horizontalLayoutManagaer
        // Sorting affects only what the list holds when the adapter is built. When the view is
        // rebuilt on return from the back stack, the fields still hold the previous response and
        // are sorted by name. Groups added later by onSuccess keep the response order.
        if (customGroupList.size > 1) {
            customGroupList.sortBy { it.name }
        }
        customGroupAdapter = CustomGroupAdapter(HooleyMain.mActivity, customGroupList, false)
        // Makes group taps reach onGroupSelected on this fragment.
        customGroupAdapter.mlistener = this
        binding.rvCustomGuests.adapter = customGroupAdapter

    }

    private fun setStaffAdapter() {
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val horizontalLayoutManagaer = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvEventStaff.layoutAnimation = controller
        binding.rvEventStaff.layoutManager = horizontalLayoutManagaer
        if (customGroupList.size > 1) {
            customGroupList.sortBy { it.name }
        }
        staffAdapter = AdapterManageUsers(HooleyMain.mActivity, staffList)
        binding.rvEventStaff.adapter = staffAdapter

    }

    private fun setSponsorAdapter() {
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val horizontalLayoutManagaer = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvSponsor.layoutAnimation = controller
        binding.rvSponsor.layoutManager = horizontalLayoutManagaer
        if (customGroupList.size > 1) {
            customGroupList.sortBy { it.name }
        }
        sponsorAdapter = AdapterManageUsers(HooleyMain.mActivity, sponsorList)
        binding.rvSponsor.adapter = sponsorAdapter

    }

    private fun setCoHostAdapter() {
        val controller = AnimationUtils.loadLayoutAnimation(HooleyMain.mActivity, R.anim.layout_animation_fall_down)
        val horizontalLayoutManagaer = LinearLayoutManager(HooleyMain.mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvCoHost.layoutAnimation = controller
        binding.rvCoHost.layoutManager = horizontalLayoutManagaer
        cohostAdapter = AdapterManageUsers(HooleyMain.mActivity, cohostList)
        binding.rvCoHost.adapter = cohostAdapter


    }


    private fun getDataForManage() {
        showLoader(HooleyMain.mActivity)
        // Request code 1 selects the full refresh branch in onSuccess; the stored auth id is sent
        // as a string here.
        RestCaller(this, ZalreVia.restClient.getManageEvent(ZalreVia.db.getString("user_auth_id"), eventId), 1)
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The loader is dismissed for both request codes before either branch runs.
        dismissLoader(HooleyMain.mActivity)
        if (reqCode == 1) {

            // The unchecked cast fails if the body is null. The stored response is what the later
            // section taps read.
            manageEventResponse = response!!.body() as GetManageEvent
            binding.tbAllowSearch.isChecked = manageEventResponse.isSearchable
            if (manageEventResponse.eventHashTags!=null&&manageEventResponse.eventHashTags!!.isNotEmpty()){
                binding.tvHashtags.visibility=View.VISIBLE
                // Joins with a leading "#" and " #" between tags, so ["party", "music"] becomes
                // "#party #music".
                binding.tvHashtags.text=manageEventResponse.eventHashTags!!.joinToString(prefix = "#", separator = " #")
            }else{
                binding.tvHashtags.visibility=View.GONE
            }


            // Each section follows the same rule. A non-empty list replaces the displayed rows and
            // rebuilds the matching id list. A null or empty list clears the displayed rows.
            if (manageEventResponse.sponsorsList != null && manageEventResponse.sponsorsList!!.isNotEmpty()) {
                sponsorList.clear()
                sponsorsListId.clear()
                sponsorList.addAll(manageEventResponse.sponsorsList!!)
                for (i in 0 until sponsorList.size) {
                    sponsorsListId.add(sponsorList.get(i).userId)
                }
                sponsorAdapter.notifyDataSetChanged()
            } else {
                sponsorList.clear()
                sponsorAdapter.notifyDataSetChanged()

            }

            if (manageEventResponse.eventCoHost != null && manageEventResponse.eventCoHost!!.isNotEmpty()) {
                cohostList.clear()
                coHostListId.clear()
                cohostList.addAll(manageEventResponse.eventCoHost!!)
                for (i in 0 until cohostList.size) {
                    coHostListId.add(cohostList.get(i).userId)
                }
                cohostAdapter.notifyDataSetChanged()
            } else {
                cohostList.clear()
                cohostAdapter.notifyDataSetChanged()

            }

            if (manageEventResponse.staffList != null && manageEventResponse.staffList!!.isNotEmpty()) {
                staffList.clear()
                staffListId.clear()
                staffList.addAll(manageEventResponse.staffList!!)
                for (i in 0 until staffList.size) {
                    staffListId.add(staffList.get(i).userId)
                }
                staffAdapter.notifyDataSetChanged()
            } else {
                staffList.clear()
                staffAdapter.notifyDataSetChanged()

            }
            // Unlike the other sections, the empty case here also clears customListId, so the
            // custom guest list screen then receives no preselected ids.
            if (manageEventResponse.customGroupsList != null && manageEventResponse.customGroupsList!!.isNotEmpty()) {
                customGroupList.clear()
                customListId.clear()
                customGroupList.addAll(manageEventResponse.customGroupsList!!)
                for (i in 0 until customGroupList.size) {
                    customListId.add(customGroupList.get(i).id)
                }
                customGroupAdapter.notifyDataSetChanged()
            } else {
                customGroupList.clear()
                customListId.clear()
                customGroupAdapter.notifyDataSetChanged()
            }
        } else {
            // Any code other than 1 is treated as the searchable update; only code 2 is sent here.
            showToastMessage(HooleyMain.mActivity, "Updated")
        }
    }

    /**
     * Failure gives no message and does not reset the search toggle, so it keeps whatever state
     * the user tapped.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)

    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * On token expiry, dismisses the loader and then logs the user out through HooleyMain.
     */
    override fun onTokenExpire() {
        dismissLoader(HooleyMain.mActivity)
        HooleyMain.logoutTokenExpired()
    }

    override fun onGroupSelected(group: GetManageEvent.CustomGroupsList) {
        // Opens the guest editor for the tapped group with its id as a string. The !! throws if
        // the group has no name.
        callFragmentWithReplace(R.id.container, FragmentAddCustomGuestList.newInstance(eventId, group.id.toString(), group.name!!), "FragmentCustomGuestList")

    }

    /**
     * Selection changes from the adapter are ignored on this screen.
     */
    override fun onGroupSelection(position: Int, isAdded: Boolean) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only resultCode is checked; the request code set for the custom guest list is not
        // compared.
        if (resultCode == Activity.RESULT_OK) {
            Intent()
        }
    }
}
