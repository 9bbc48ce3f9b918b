/*
 * Collects promotion settings for one event (a daily budget on a seek bar, audience genders, age
 * groups, states with cities, and start and end dates) and submits them after a wallet step.
 * onCreateView requests the event's promotion limits (request code 1), loads the state and city
 * list from a cached JSON copy or a bundled asset, builds fixed audience and age lists, and wires
 * all listeners. The state picker and the wallet fragment are opened with this fragment as target,
 * so their results come back through onActivityResult, which routes on REQUEST_CODE_STATES or
 * BUY_REQUEST_CODE. The wallet result triggers promoteEvent, which reads the shared selection
 * fields and sends request code 2. newInstance must run before the fragment is shown, because
 * eventId and the event dates are kept in the companion object.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.PromoteEventRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetCityStateModel
import com.zalrevia.hooley.data.model.responsemodel.GetCityStateModel.StateCity
import com.zalrevia.hooley.data.model.responsemodel.GetEventPromotionModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentPromoteEventBinding
import com.zalrevia.hooley.utilities.extentions.convertCountToMonth
import com.zalrevia.hooley.utilities.extentions.convertToNumberFormat
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.views.CustomDateTimePicker
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetDatePickerFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain.Companion.logoutTokenExpired
import com.zalrevia.hooley.view.ui.main.HooleyMain.Companion.mActivity
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter.AdapterStateCity
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter.PromoteAgeAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.promotion.adapter.PromoteAudienceAdapter
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment

import java.util.Date

import android.widget.TextView

import retrofit2.Call
import retrofit2.Response

/**
 * Implements the listener interfaces so that the REST caller, seek bar, adapters and date picker
 * all call back into this one fragment.
 */
@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class PromoteEventFragment : BaseFragment(),
    ResponseHandler, SeekBar.OnSeekBarChangeListener,
    AdapterStateCity.IStateCityClickListener,
    PromoteAudienceAdapter.IAudienceListener,
    PromoteAgeAdapter.IAgeListener, BottomSheetDatePickerFragment.ISelectDobListener, View.OnClickListener {
    /**
     * Set as the target request code when the state picker opens, and matched in onActivityResult
     * to rebuild the selected-state rows.
     */
    private val REQUEST_CODE_STATES = 100

    internal var value: Int = 0

    override fun onTokenExpire() {
        dismissLoader(mActivity)
        logoutTokenExpired()
    }

    /**
     * Filled with four fixed entries by setList; position 3 is "All". onClickAudience toggles
     * isActive, and promoteEvent sends the ids of the active entries as ints.
     */
    var audienceList: ArrayList<PersonalProfileModel.myObject> =
        ArrayList()
    /**
     * Four fixed age entries built by setList, with "All Ages" at position 3; onClickAge and
     * promoteEvent use it the same way as audienceList.
     */
    var ageList: ArrayList<PersonalProfileModel.myObject> =
        ArrayList()

    /**
     * Assigned first thing in onCreateView; every setup method and callback below reads views
     * through it.
     */
    lateinit var binding: FragmentPromoteEventBinding

    private var promoteEventFragment: PromoteStatesFragment? = null

    private var previousSeletedDate: Date? = null
    lateinit var ageAdapter: PromoteAgeAdapter
    lateinit var audienceAdapter: PromoteAudienceAdapter

    /**
     * Amount limits from the promotion data request; null until request code 1 succeeds, so the
     * plus and minus buttons do nothing before then.
     */
    private var objectResponseEventData: GetEventPromotionModel? = null

    private var customDialog: CustomDateTimePicker? = null

    /**
     * Filled once by getLocalStateCity. onParentCheckChange changes its flags by index, and
     * promoteEvent builds the region list from its checked states and cities.
     */
    var statesCitiesList: ArrayList<StateCity>? = ArrayList()
    private var stateCityModel: GetCityStateModel? = null

    private val gson: Gson = Gson()

    /**
     * Read from the wallet result and asserted non-null with !! when promoteEvent builds the
     * request.
     */
    private var stripeToken: String? = null
    /**
     * Target request code for the wallet fragment; matched in onActivityResult to start the
     * promote request.
     */
    private var BUY_REQUEST_CODE = 3000
    private lateinit var hooleyWalletFragment: HooleyWalletFragment
    private var hooleyWallet: SetupCardFragment? = null

    /**
     * Raw picker values stored by onSelectDob. An empty string means no date has been chosen,
     * which keeps the end-date picker closed. Both are converted by DateUtils.getPromoteEventDate
     * on submit.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Card id returned by the wallet fragment together with the stripe token.
     */
    private var cardId = ""

    /**
     * Inflates the binding before anything else, because every later step uses it. setList must
     * run before the two recycler setups, since the adapters are built on those list objects.
     * setPromotionData shows the loader, which a REST callback later dismisses.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_promote_event, container, false)
        setPromotionData()
        getLocalStateCity()
        setList()
        setAgeRecycler()
        setAudienceRecycler()
        setListener()
        return binding.root
    }

    /**
     * Parses the JSON cached under "response_gson_state_city" with Gson. When that parse gives
     * null, the asset text is parsed instead and saved under the same key, so later screens read
     * the cached copy. Parsed states are appended to statesCitiesList, and an empty parsed list
     * leaves it unchanged.
     */
    private fun getLocalStateCity() {
        val response = ZalreVia.db.getString("response_gson_state_city")
        stateCityModel = gson.fromJson(response, GetCityStateModel::class.java)
        if (stateCityModel != null) {
            if (stateCityModel!!.statesWithCitiesList.size > 0) {
                statesCitiesList!!.addAll(stateCityModel!!.statesWithCitiesList)
            }
        } else {
            // No cached copy yet: fall back to the bundled asset and cache it
            val response = Util.loadJSONFromAsset(mActivity)
            // The asset text is asserted non-null before it is cached.
            ZalreVia.db.putString("response_gson_state_city", response!!)
            stateCityModel = gson.fromJson(response, GetCityStateModel::class.java)
            if (stateCityModel != null) {
                if (stateCityModel!!.statesWithCitiesList.size > 0) {
                    statesCitiesList!!.addAll(stateCityModel!!.statesWithCitiesList)
                }
            }
        }
    }

    /**
     * Sets one state and every city in it to the new checked value. selectAll follows the value,
     * and multiSelect ends false either way (!true is false). Example: checking a state with 5
     * cities marks all 5 checked, selectAll true and multiSelect false. The row close buttons in
     * setStateView also call this with their row index.
     */
    override fun onParentCheckChange(isChecked: Boolean, position: Int) {
        statesCitiesList!![position].isChecked = isChecked
        for (i in 0 until statesCitiesList!![position].citiesList!!.size) {
            statesCitiesList!![position].citiesList!![i].isChecked = isChecked
        }
        if (isChecked) {
            statesCitiesList!![position].selectAll = isChecked
            statesCitiesList!![position].multiSelect = !isChecked
        } else {
            statesCitiesList!![position].selectAll = false
            statesCitiesList!![position].multiSelect = false
        }
    }

    /**
     * Takes no action, so in this class per-city flags change only through onParentCheckChange.
     */
    override fun onChildCheckChange(
        isChecked: Boolean,
        groupPosition: Int,
        childPosition: Int
    ) {
    }

    /**
     * True when any state is checked or has multiSelect set; false for a null or empty list. It
     * never returns null, and validateInput unwraps the result with !!.
     */
    fun isStateCitySelected(): Boolean? {
        return if (statesCitiesList != null && statesCitiesList!!.size != 0) {
            statesCitiesList!!.any { it.isChecked || it.multiSelect }
        } else false
    }

    override fun onClickParent(isExpanded: Boolean, position: Int) {
    }

    /**
     * Both child screens report back here through the target-fragment mechanism. Any result other
     * than RESULT_OK, for either request code, only shows "Action Cancelled".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_STATES) {
                binding.llStateCity.visibility = View.VISIBLE
                val tempMultiSelectList = ArrayList<StateCity>()
                // The picker's checked states come back as a parcelable list under "states"; data
                // is asserted non-null.
                tempMultiSelectList.addAll(data!!.getParcelableArrayListExtra("states"))
                setStateView(tempMultiSelectList)
            } else if (requestCode == BUY_REQUEST_CODE) {
                // The token and card id from the wallet are stored, and the promote request is
                // sent right away without another check.
                stripeToken = data!!.getStringExtra("stripeToken")
                cardId = data.getStringExtra("cardId")!!
                promoteEvent()
            }
        } else
            Util.showToastMessage(mActivity, "Action Cancelled")
    }

    /**
     * Builds and sends the promote request. For each checked state in statesCitiesList it adds a
     * region holding the ids of its checked cities, which may be an empty list. The ids of active
     * audience and age entries are collected as ints, for example [1, 2] for Male and Female, or
     * [1, 2, 3, 4] once All is active. The budget is the seek bar's progress, and the response
     * returns as request code 2.
     */
    private fun promoteEvent() {
        showLoader(mActivity)
        val listRegion = ArrayList<PromoteEventRequestModel.PromoteRegion>()
        // These are fields kept between calls, so they are cleared first to keep a second submit
        // from sending duplicate ids.
        mAudiences.clear()
        ageGroup.clear()
        // Reads statesCitiesList, not the list returned by the picker that setStateView draws.
        for (i in 0 until statesCitiesList!!.size) {
            if (statesCitiesList!![i].isChecked) {
                val listCity = ArrayList<PromoteEventRequestModel.PromoteRegionsCity>()
                for (j in 0 until statesCitiesList!![i].citiesList!!.size) {
                    if (statesCitiesList!![i].citiesList!![j].isChecked)
                        listCity.add(
                            PromoteEventRequestModel.PromoteRegionsCity(
                                statesCitiesList!![i].citiesList!![j].id
                            )
                        )
                }
                listRegion.add(
                    PromoteEventRequestModel.PromoteRegion(
                        statesCitiesList!![i].id,
                        listCity
                    )
                )
            }
        }
        for (i in audienceList.indices) {
            if (audienceList[i].isActive)
                mAudiences.add(audienceList[i].id!!.toInt())
        }
        for (i in ageList.indices) {
            if (ageList[i].isActive)
                ageGroup.add(ageList[i].id!!.toInt())
        }
        val promoteEventRequestModel = PromoteEventRequestModel(
            listRegion,
            mAudiences,
            binding.sbAmount.progress,
            DateUtils.getPromoteEventDate(startDate),
            DateUtils.getPromoteEventDate(endDate),
            eventId!!,
            ZalreVia.db.getString("user_auth_id"),
            ageGroup, stripeToken!!, cardId
        )
        // Request code 2 sends onSuccess into its promote-done branch instead of the limits
        // branch.
        val call = ZalreVia.restClient.promoteEvent(promoteEventRequestModel)
        RestCaller(this, call, 2)
    }

    /**
     * Clears llStateCity and adds one row for each state that is checked or has at least one
     * checked city. Each row shows the state name, its count of checked cities and a close button.
     * The divider vBottom is hidden only when the state is the last entry of tempList.
     */
    private fun setStateView(tempList: ArrayList<StateCity>) {
        binding.llStateCity.removeAllViews()
        for (i in 0 until tempList.size) {
            if (tempList[i].isChecked) {
                val child = mActivity.layoutInflater.inflate(R.layout.layout_state_city, null)
                child.findViewById<TextView>(R.id.tvState).text = tempList[i].name
                var count = 0
                // Counts the checked cities. For example, 3 gives "3 Cities Selected", 1 gives "1
                // City Selected", and a checked state with no checked cities gives "0 Cities
                // Selected".
                tempList[i].citiesList!!.filter { it.isChecked }.forEach { count++ }
                if (i == tempList.size - 1)
                    child.findViewById<View>(R.id.vBottom).visibility = GONE
                else child.findViewById<View>(R.id.vBottom).visibility = VISIBLE
                if (count == 1) child.findViewById<TextView>(R.id.tvCityCount).text = "$count City Selected"
                else
                    child.findViewById<TextView>(R.id.tvCityCount).text = "$count Cities Selected"
                // Closing a row clears that state and its cities in statesCitiesList, using this
                // loop's index i, and removes the row from the layout.
                child.findViewById<View>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onParentCheckChange(false, i)
                        binding.llStateCity.removeView(child)
                    }
                })
                binding.llStateCity.addView(child)
            } else {
                // A state with some checked cities is shown as selected as well
                var count = 0
                tempList[i].citiesList!!.filter { it.isChecked }.forEach { count++ }
                if (count > 0) {
                    // Marks the state itself checked in the returned list so the row counts as a
                    // selected state.
                    tempList[i].isChecked = true
                    val child = mActivity.layoutInflater.inflate(R.layout.layout_state_city, null)
                    child.findViewById<TextView>(R.id.tvState).text = tempList[i].name
                    if (count == 1) child.findViewById<TextView>(R.id.tvCityCount).text = "$count City Selected"
                    else child.findViewById<TextView>(R.id.tvCityCount).text = "$count Cities Selected"

                    child.findViewById<View>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            onParentCheckChange(false, i)
                            binding.llStateCity.removeView(child)
                        }
                    })
                    if (i == tempList.size - 1)
                        child.findViewById<View>(R.id.vBottom).visibility = GONE
                    else child.findViewById<View>(R.id.vBottom).visibility = VISIBLE
                    binding.llStateCity.addView(child)
                }
            }
        }
    }

    /**
     * Requests the event's promotion limits as request code 1. eventId!! requires newInstance to
     * have run. The loader stays up until onSuccess, onFailure or onApiCrash dismisses it.
     */
    private fun setPromotionData() {
        showLoader(mActivity)
        val call = ZalreVia.restClient.getEventPromotionData(
            ZalreVia.db.getString("user_auth_id"),
            eventId!!
        )
        RestCaller(this, call, 1)
    }

    /**
     * Routes every button click to onClick and seek bar changes to the SeekBar callbacks below.
     */
    private fun setListener() {
        binding.ivPlus.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.ivMinus.setOnClickListener(this)
        binding.tvState.setOnClickListener(this)
        binding.tvEventStartDate.setOnClickListener(this)
        binding.tvEventEndDate.setOnClickListener(this)
        binding.tvPromote.setOnClickListener(this)
        binding.sbAmount.setOnSeekBarChangeListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivMinus -> {
                // Steps down by 5 only while progress is above minAmount. Example: with min 10, 15
                // goes to 10 and then stops. From 12 it goes to 7, which onProgressChanged raises
                // back to 10.
                if (objectResponseEventData != null && binding.sbAmount.progress > objectResponseEventData!!.minAmount!!)
                    binding.sbAmount.progress = binding.sbAmount.progress - 5
            }
            R.id.ivPlus -> {
                // Steps up by 5 while progress is below maxAmount. ProgressBar clamps to max, so
                // with max 100, progress 98 becomes 100.
                if (objectResponseEventData != null && binding.sbAmount.progress < objectResponseEventData!!.maxAmount!!)
                    binding.sbAmount.progress = binding.sbAmount.progress + 5
            }
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.tvEventStartDate -> {
                showBottomSheetDialog(startDate, "start")
            }
            R.id.tvEventEndDate -> {
                // The end-date picker opens only once a start date has been stored.
                if (startDate == "") {
                    showToastMessage(BaseActivity.activity, "Please Select Start Date First")
                } else {
                    showBottomSheetDialog(endDate, "end")
                }
            }
            R.id.tvState -> {
                // Passes statesCitiesList to the picker. The target fragment and
                // REQUEST_CODE_STATES bring its selection back through onActivityResult.
                promoteEventFragment = PromoteStatesFragment.newInstance(statesCitiesList!!)
                promoteEventFragment!!.setTargetFragment(this, REQUEST_CODE_STATES)
                addFragment(R.id.container, promoteEventFragment!!, "promoteEventFragment")
            }
            R.id.tvPromote -> {
                // After validation, the wallet fragment opens in either IS_WALLET_SETUP case. The
                // companion instance is its target, with BUY_REQUEST_CODE, so the card result
                // arrives in onActivityResult of the fragment returned by the latest newInstance.
                if (validateInput()) {
                    if (ZalreVia.db.getBoolean("IS_WALLET_SETUP")) {
                        hooleyWalletFragment = HooleyWalletFragment.newInstance(true, "Promote Event")
                        hooleyWalletFragment.setTargetFragment(
                            instance,
                            BUY_REQUEST_CODE
                        )
                        addFragment(
                            R.id.container,
                            hooleyWalletFragment,
                            "HooleyWalletCardsFragment"
                        )
                    }else {
                        hooleyWalletFragment = HooleyWalletFragment.newInstance(true, "Promote Event")
                        hooleyWalletFragment.setTargetFragment(
                            instance,
                            BUY_REQUEST_CODE
                        )
                        addFragment(
                            R.id.container,
                            hooleyWalletFragment,
                            "HooleyWalletCardsFragment"
                        )
                    }
                }
            }
        }
    }

    /**
     * Updates the dollar label on every change and formats the amount with convertToNumberFormat.
     * Example: a server minAmount of 5 sets progress to 5, which is raised to 10 and shown as
     * "$10".
     */
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // The amount never goes below $10
        if (seekBar.progress <= 10) {
            binding.sbAmount.progress = 10
            binding.tvSbProgress.text = "$" + 10
        } else
            binding.tvSbProgress.text = "$" + convertToNumberFormat(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    /**
     * Checks the fields in this order: start date text, end date text, amount, audience, age, then
     * state. The first check that fails shows its toast and returns false, so later checks are
     * skipped.
     */
    private fun validateInput(): Boolean {
        when {
            Util.isContentNull(binding.tvEventStartDate.text.toString()) -> {
                Util.showToastMessage(mActivity, "Please enter start date")
                return false
            }
            else -> binding.tvEventStartDate.error = null
        }
        binding.tvEventStartDate.clearFocus()

        when {
            Util.isContentNull(binding.tvEventEndDate.text.toString()) -> {
                Util.showToastMessage(mActivity, "Please enter end date")
                return false
            }
        }

        when {
            binding.sbAmount.progress == 0 -> {
                Util.showToastMessage(mActivity, "Select amount please")
                return false
            }
            isNoAudienceSelected() -> {
                Util.showToastMessage(mActivity, "Select audience please")
                return false
            }
            isNoAgeSelected() -> {
                Util.showToastMessage(mActivity, "Select age please")
                return false
            }
            !isStateCitySelected()!! -> {
                Util.showToastMessage(mActivity, "Select State please")
                return false
            }
        }
        return true
    }

    /**
     * Returns true when no age entry is active. An active "All Ages" entry counts as a selection.
     */
    private fun isNoAgeSelected(): Boolean {
        for (i in ageList.indices) {
            if (ageList[i].isActive) return false
        }
        return true
    }

    /**
     * Returns true when no audience entry is active, with "All" counting like any other entry.
     */
    private fun isNoAudienceSelected(): Boolean {
        for (i in audienceList.indices) {
            if (audienceList[i].isActive) return false
        }
        return true
    }

    /**
     * Rebuilds both lists from scratch. The order matters because the click handlers treat
     * position 3 as the "All" entry. The string ids are parsed to ints when promoteEvent builds
     * the request.
     */
    private fun setList() {
        audienceList.clear()
        ageList.clear()
        audienceList.add(
            PersonalProfileModel.myObject(
                "1",
                "Male",
                false
            )
        )
        audienceList.add(
            PersonalProfileModel.myObject(
                "2",
                "Female",
                false
            )
        )
        audienceList.add(
            PersonalProfileModel.myObject(
                "3",
                "Transgender",
                false
            )
        )
        audienceList.add(
            PersonalProfileModel.myObject(
                "4",
                "All",
                false
            )
        )

        ageList.add(
            PersonalProfileModel.myObject(
                "1",
                "13+",
                false
            )
        )
        ageList.add(
            PersonalProfileModel.myObject(
                "2",
                "18+",
                false
            )
        )
        ageList.add(
            PersonalProfileModel.myObject(
                "3",
                "21+",
                false
            )
        )
        ageList.add(PersonalProfileModel.myObject("4", "All Ages", false))
    }

    /**
     * Binds the audience list to its recycler with a fall-down layout animation. The item animator
     * is removed so the whole-range refresh after each tap plays no change animation.
     */
    private fun setAudienceRecycler() {
        val controller = AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation_fall_down)
        val mLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvAudience.layoutAnimation = controller
        binding.rvAudience.layoutManager = mLayoutManager
        audienceAdapter = PromoteAudienceAdapter(mActivity, audienceList)
        audienceAdapter.setMyListener(this)
        binding.rvAudience.adapter = audienceAdapter
        binding.rvAudience.itemAnimator = null
    }

    /**
     * Binds the age list the same way the audience list is bound, with this fragment as the
     * adapter's click listener.
     */
    private fun setAgeRecycler() {
        val controller = AnimationUtils.loadLayoutAnimation(mActivity, R.anim.layout_animation_fall_down)
        val mLayoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
        binding.rvAgeGroup.layoutAnimation = controller
        binding.rvAgeGroup.layoutManager = mLayoutManager
        ageAdapter = PromoteAgeAdapter(mActivity, ageList)
        ageAdapter.setMyListener(this)
        binding.rvAgeGroup.adapter = ageAdapter
        binding.rvAgeGroup.itemAnimator = null
    }

    /**
     * Request code 1 stores the limits and sets max before progress, so the start value is not
     * clamped against the old max. Any other code is the finished promotion: it shows a toast and
     * pops this fragment off the back stack.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(mActivity)
        if (reqCode == 1) {
            objectResponseEventData = response!!.body() as GetEventPromotionModel
            binding.sbAmount.max = objectResponseEventData!!.maxAmount!!
            binding.sbAmount.progress = objectResponseEventData!!.minAmount!!
        } else {
            val responseGeneralModel = response!!.body()!! as GeneralModel
            showToastMessage(mActivity, "Event Promoted")
            mActivity.supportFragmentManager.popBackStackImmediate()
        }
    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        // Failures and crashes close the loader and show the error's message. Nothing is retried.
        dismissLoader(mActivity)
        Util.showToastMessage(mActivity, error?.msg)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(mActivity)
        Util.showToastMessage(mActivity, t?.message)
    }

    // Position 3 is the "All" entry, which toggles every other entry
    override fun onClickAudience(position: Int) {
        if (position == 3) {
            if (!audienceList.get(position).isActive) {
                for (i in 0 until audienceList.size) {
                    audienceList.get(i).isActive = true
                }
            } else {
                for (i in 0 until audienceList.size) {
                    audienceList.get(i).isActive = false
                }
            }
            audienceAdapter.notifyItemRangeChanged(0, audienceList.size)
        } else {
            audienceList.get(position).isActive = !audienceList.get(position).isActive
            var flag = true
            for (i in 0 until audienceList.size - 1) {
                if (!audienceList.get(i).isActive) {
                    flag = false
                    break
                }
            }
            if (flag) {
                for (i in 0 until audienceList.size) {
                    audienceList.get(i).isActive = true
                }
            } else {
                audienceList.get(3).isActive = false
            }
            audienceAdapter.notifyItemRangeChanged(0, audienceList.size)
        }
    }

    // Position 3 is the "All Ages" entry, which toggles every other entry
    override fun onClickAge(position: Int) {
        if (position == 3) {
            if (!ageList.get(position).isActive) {
                for (i in 0 until ageList.size) {
                    ageList.get(i).isActive = true
                }
            } else {
                for (i in 0 until ageList.size) {
                    ageList.get(i).isActive = false
                }
            }
            ageAdapter.notifyItemRangeChanged(0, ageList.size)
        } else {
            ageList.get(position).isActive = !ageList.get(position).isActive
            var flag = true
            for (i in 0 until ageList.size - 1) {
                if (!ageList.get(i).isActive) {
                    flag = false
                    break
                }
            }
            if (flag) {
                for (i in 0 until ageList.size) {
                    ageList.get(i).isActive = true
                }
            } else {
                ageList.get(3).isActive = false
            }
            ageAdapter.notifyItemRangeChanged(0, ageList.size)
        }
    }

    /**
     * Opens the date picker with the field's current value, a type tag ("start" or "end"), the
     * event end date converted by DateUtils.getLocalDate (when one was given), and the stored
     * start date. The local endDate shadows the field of the same name. The listener is attached
     * after show, and the choice comes back through onSelectDob with the same type.
     */
    private fun showBottomSheetDialog(finalDob: String?, type: String) {
        var endDate: String? = null
        if (eventEndDate != null) {
            endDate = DateUtils.getLocalDate(eventEndDate!!)
        }
        val bottomSheetFragment: BottomSheetDatePickerFragment
        if (finalDob != null) {
            bottomSheetFragment =
                BottomSheetDatePickerFragment(finalDob, type, endDate, startDate, true)
        } else {
            bottomSheetFragment = BottomSheetDatePickerFragment("", type, endDate, startDate, true)
        }
        bottomSheetFragment.show(
            BaseActivity.activity.supportFragmentManager,
            bottomSheetFragment.tag
        )
        bottomSheetFragment.setMyListener(this@PromoteEventFragment)
    }

    /**
     * Stores the raw value for the request and shows it as "Month DD, YYYY". The value is split on
     * "-" as year, month and day. For example, a month part "03" becomes 3 for
     * convertCountToMonth, and a day part "7" is padded to "07". A value with fewer than three
     * parts would throw on indexing.
     */
    override fun onSelectDob(dob: String, type: String) {
        when (type) {
            "start" -> {
                startDate = dob
                val stringArray = dob.split("-")
                val year = stringArray[0]
                val month = stringArray[1].toInt().toString()
                val day = stringArray[2].toInt().toString()
                val finalDay: String = if (day.length == 1) "0$day" else day
                val monthString = convertCountToMonth(month.toInt())
                binding.tvEventStartDate.text = "$monthString $finalDay, $year"
            }
            "end" -> {
                endDate = dob
                val stringArray = dob.split("-")
                val year = stringArray[0]
                val month = stringArray[1].toInt().toString()
                val day = stringArray[2].toInt().toString()
                val finalDay: String = if (day.length == 1) "0$day" else day
                val monthString = convertCountToMonth(month.toInt())
                binding.tvEventEndDate.text = "$monthString $finalDay, $year"
            }
        }
    }

    /**
     * Holds the event id and dates set by newInstance. These are shared by every instance, so the
     * last call to newInstance decides which event a newly created fragment promotes.
     */
    companion object {

        var eventId: String? = null
        private var eventStartDate: String? = null
        private var eventEndDate: String? = null
        lateinit var instance: PromoteEventFragment

        fun newInstance(eventId_: String, startDate: String, endDate: String?): PromoteEventFragment {
            instance = PromoteEventFragment()
            eventId = eventId_
            eventStartDate = startDate
            eventEndDate = endDate
            return instance
        }
    }

    /**
     * Rebuilt by promoteEvent on each submit and sent as the audience and age-group id lists of
     * the request.
     */
    val mAudiences = ArrayList<Int>()
    val ageGroup = ArrayList<Int>()
}
