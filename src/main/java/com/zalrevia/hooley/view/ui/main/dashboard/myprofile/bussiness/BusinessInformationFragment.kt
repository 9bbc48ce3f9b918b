/*
 * Shows and edits the business part of a user profile: company type, industry, address, zip code
 * and a country, state and city picked in cascade. The profile object comes in through the
 * companion's newInstance and is shared statically; Save writes the form back into it. Countries,
 * states and cities come one level at a time through a single view-model call, and the shared
 * state field (2 country, 3 state, 4 city) says which level the next response fills. Each
 * successful level can preselect the saved id once and request the next level.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.databinding.FragmentBusinessInfoBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.BusinessProfileViewModel
import org.greenrobot.eventbus.EventBus

/**
 * Gets bottom-sheet picks through ISelectListener.onSelect and routes every click in the form
 * through onClick.
 */
class BusinessInformationFragment : BaseFragment(), BottomSheetSelectorFragment.ISelectListener, View.OnClickListener {

    lateinit var binding: FragmentBusinessInfoBinding
    lateinit var profileViewModel: BusinessProfileViewModel
    /**
     * Marks which selections have been made, by the user or by preselecting the saved profile
     * values; a failed state or city load resets its flag to false.
     */
    private var isCitySet: Boolean = false
    private var isCompSet: Boolean = false
    private var isCountrySet: Boolean = false
    private var isIndusSet: Boolean = false
    private var isStateSet: Boolean = false
    /**
     * Index into the matching backing list for each pick; 0 also stands for "no selection" when
     * the list is empty.
     */
    private var cityPosition: Int = 0
    private var compPosition: Int = 0
    private var countryPosition: Int = 0
    private var indPosition: Int = 0
    private var statePosition: Int = 0

    /**
     * Each saved country, state or city id is preselected only on the first response for that
     * level, so later reloads after a user pick do not overwrite the choice.
     */
    private var isCityFirst: Boolean = true
    private var isCountryFirst: Boolean = true
    private var isStateFirst: Boolean = true

    /**
     * Backing lists filled from the country, state and city responses; their ids are what
     * updateObj writes back.
     */
    private var countryList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    private var stateList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    private var citiesList: ArrayList<PersonalProfileModel.myObject> = ArrayList()

    /**
     * Name-only copies rebuilt from the backing lists each time a picker opens, and read again in
     * onSelect for the chosen text.
     */
    private var myCountryList: ArrayList<String> = ArrayList()
    private var myStateList: ArrayList<String> = ArrayList()
    private var myCityList: ArrayList<String> = ArrayList()
    private var companyList: ArrayList<String> = ArrayList()
    private var industryList: ArrayList<String> = ArrayList()
    /**
     * Static lookup data (industries, company types) parsed from local storage in setViews.
     */
    var dataModel: StaticDataModel = StaticDataModel()
    var gson = Gson()
    /**
     * Level of the most recent country, state or city request; checkResponseAndSet uses it to
     * decide which list a response belongs to.
     */
    private var state: Int = 0
    private var responseCountry = CountryStateCitiesModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_business_info, container, false)

        // The view model must exist before setUIObserver subscribes to it and before setViews
        // fires the first country request.
        profileViewModel = ViewModelProviders.of(this).get(BusinessProfileViewModel::class.java)
        setUIObserver()
        setViews()
        setListeners()
        return binding.root
    }

    private fun setUIObserver() {
        // A failed profile update only hides the loader; the screen stays open.
        profileViewModel.profileUpdatedFailure.observe(viewLifecycleOwner, Observer { errorend ->
            if(errorend!=null){
                dismissLoader(BaseActivity.activity)
            }
        })

        // On a successful update other screens are told through an EventBus "update" message, then
        // this fragment is popped.
        profileViewModel.profileUpdated.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                dismissLoader(BaseActivity.activity)
                EventBus.getDefault().post(MessageEvent("update"))
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            }
        })

        profileViewModel.cityStateFailure.observe(viewLifecycleOwner, Observer {
            if(it != null){
                dismissLoader(BaseActivity.activity)
            }
        })

        // Keeps the latest response, then handles it by the level in state; with one shared field,
        // a response is read as whichever level was requested last.
        profileViewModel.cityStateResponse.observe(viewLifecycleOwner, Observer {
            if(it != null){
                dismissLoader(BaseActivity.activity)
                responseCountry = it
                checkResponseAndSet()
            }
        })
    }

    /**
     * On success it hides that level's progress bar and refills its list. A new state list also
     * clears the shown state and city, and a new city list clears the shown city, so a lower pick
     * never survives a change above it.
     */
    private fun checkResponseAndSet() {
        if (responseCountry.success) {
            when (state) {
                2 -> {
                    binding.pbCountries.visibility = View.INVISIBLE
                    setCountryList(responseCountry)
                }
                3 -> {
                    binding.pbStates.visibility = View.INVISIBLE
                    isStateSet = false
                    this.statePosition = 0
                    binding.tvState.setText("")
                    binding.tvCity.setText("")
                    setStateList(responseCountry)
                }
                4 -> {
                    binding.pbCities.visibility = View.INVISIBLE
                    isCitySet = false
                    this.cityPosition = 0
                    binding.tvCity.setText("")
                    setCityList(responseCountry)
                }
            }
        } else {
            // On failure the progress bar is hidden; a failed country load leaves the current list
            // untouched.
            when (state) {
                2 -> {
                    binding.pbCountries.visibility = View.INVISIBLE
                }
                3 -> {
                    binding.pbStates.visibility = View.INVISIBLE
                    // On failure the state and city picks and lists are cleared, so the level
                    // counts as unset.
                    binding.tvState.setText("")
                    this.isStateSet = false
                    this.statePosition = 0
                    stateList.clear()
                    binding.tvCity.setText("")
                    this.isCitySet = false
                    this.cityPosition = 0
                    citiesList.clear()
                }
                4 -> {
                    binding.pbCities.visibility = View.INVISIBLE
                    binding.tvCity.setText("")
                    this.isCitySet = false
                    this.cityPosition = 0
                    citiesList.clear()
                }
            }
        }
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
        binding.rlIndustrySelect.setOnClickListener(this)
        binding.rlCountrySelect.setOnClickListener(this)
        binding.rlStateSelect.setOnClickListener(this)
        binding.rlCitySelect.setOnClickListener(this)
    }

    private fun setViews() {

        // The stored JSON must be parsed before setData, because setData looks the saved industry
        // up in dataModel.industryList.
        dataModel = gson.fromJson<StaticDataModel>(ZalreVia.db.getString("static_model"), StaticDataModel::class.java)
        // In the first-time setup flow the form starts empty and Save reads "Next"; otherwise the
        // saved profile values are shown.
        if (isFirstTime) {
            binding.tvSave.text = "Next"
        } else {
            setData()
        }
        // Every opening starts the cascade with the country list; states and cities follow from
        // setCountryList and setStateList.
        state = 2
        getCountries("country", "0", "0", state)
    }

    /**
     * Copies the form back into the shared profile object; the place fields get ids from the
     * backing lists at the stored positions, turned back into strings.
     */
    private fun updateObj() {

        model.getBusinessProfile()!!.businessInfo.address = binding.etAddress.text.toString()
        model.getBusinessProfile()!!.businessInfo.zipCode = binding.etZipcode.text.toString()
        model.getBusinessProfile()!!.businessInfo.companyType = binding.etCompanyType.text.toString()
        model.getBusinessProfile()!!.businessInfo.industryId = checkPosAndGiveId(indPosition, dataModel.industryList, true)
        model.getBusinessProfile()!!.businessInfo.country = checkPosAndGiveId(countryPosition, countryList, true).toString()
        model.getBusinessProfile()!!.businessInfo.state = checkPosAndGiveId(statePosition, stateList, true).toString()
        model.getBusinessProfile()!!.businessInfo.city = checkPosAndGiveId(cityPosition, citiesList, true).toString()
    }

    /**
     * Returns the numeric id of the item at pos. It returns 0 when bool is false, or when pos is 0
     * and the list is empty. Example: ids "7", "9", "12" and pos 2 give the first item whose id
     * equals "12", so 12.
     */
    private fun checkPosAndGiveId(pos: Int, mainList: java.util.ArrayList<PersonalProfileModel.myObject>?, bool: Boolean): Int {
        if (!bool) {
            return 0
        } else {
            if (pos == 0) {
                if (mainList!!.size == 0) {
                    return 0
                }
            }
            // Throws if the id is not a number or pos is outside a non-empty list.
            return Integer.parseInt(mainList!!.filter { element ->
                element.getId().equals(mainList[pos].getId())
            }[0].getId()!!)
        }

    }

    /**
     * Checks the fields top to bottom and stops at the first empty one. Text fields get focus and
     * an error animation; picked fields show a toast.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(binding.etCompanyType.text.toString())) {
            showToastMessage(BaseActivity.activity, "Please add Company Type")
            return false
        }
        if (TextUtils.isEmpty(binding.tvIndustry.text.toString())) {
            showToastMessage(BaseActivity.activity, "Please Select Industry")
            return false
        }
        if (TextUtils.isEmpty(binding.etAddress.text.toString())) {
            binding.etAddress.requestFocus()
            errorAnim(binding.etAddress, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.tvCountry.text.toString())) {
            showToastMessage(BaseActivity.activity, "Please Select Country")
            return false
        }
        if (TextUtils.isEmpty(binding.tvState.text.toString())) {
            showToastMessage(BaseActivity.activity, "Please Select State")
            return false
        }
        if (TextUtils.isEmpty(binding.tvCity.text.toString())) {
            showToastMessage(BaseActivity.activity, "Please Select City")
            return false
        }
        if (TextUtils.isEmpty(binding.etZipcode.text.toString())) {
            binding.etZipcode.requestFocus()
            errorAnim(binding.etZipcode, BaseActivity.activity)
            return false
        }
        return true
    }

    /**
     * Prefills text fields from the profile and shows the saved industry; places are filled later
     * as their lists load.
     */
    private fun setData() {
        binding.etAddress.setText(model.getBusinessProfile()!!.businessInfo.address)
        binding.etZipcode.setText(model.getBusinessProfile()!!.businessInfo.zipCode)
        binding.etCompanyType.setText(model.getBusinessProfile()!!.businessInfo.companyType)
        this.indPosition = setSelectionData(model.getBusinessProfile()!!.businessInfo.industryId, dataModel.industryList!!, binding.tvIndustry)

    }

    /**
     * Returns 0 for an unset id (0) without touching the view. Otherwise it shows the name of the
     * first item whose id matches ignoring case and returns that item's index. Example: saved id 9
     * in ids "7", "9" shows the second name and returns 1.
     */
    private fun setSelectionData(preSelectedId: Int, mainList: java.util.ArrayList<PersonalProfileModel.myObject>, view: TextView): Int {
        if (preSelectedId == 0) {
            return 0
        } else {
            view.text = mainList.filter { element ->
                return@filter element.getId().equals(preSelectedId.toString(), true)
            }[0].getName()!!

            return mainList.indexOf(mainList.filter { element ->
                element.getId().equals(preSelectedId.toString(), true)
            }[0])
        }
    }

    /**
     * Shows the progress bar for the requested level, then asks the view model. The answer arrives
     * later through cityStateResponse. The state parameter only picks the bar; callers set the
     * field before calling.
     */
    private fun getCountries(area: String, countryId: String?, stateId: String?, state: Int) {
        when (state) {
            2 -> binding.pbCountries.visibility = View.VISIBLE
            3 -> binding.pbStates.visibility = View.VISIBLE
            4 -> binding.pbCities.visibility = View.VISIBLE
        }
        profileViewModel.getCountryStateCity(area, countryId, stateId)
    }

    //,,,,,,,,,,,,,,,   API RESPONSE PARSING .........
    private fun setStateList(obj: CountryStateCitiesModel) {

        // Replaces the list contents in place, so the list object the picker dialogs read from
        // stays the same.
        if (stateList.size > 0) {
            stateList.clear()
        }
        stateList.addAll(obj.getCountryStateCitiesList())

        // A saved state id of "0" means none is stored, so nothing is preselected and no city
        // request follows.
        if (!model.getBusinessProfile()!!.businessInfo.stateId.equals("0", true)) {
            if (isStateFirst) {
                this.statePosition = stateList.indexOf(stateList.filter { element ->
                    element.getId()!!.equals(model.getBusinessProfile()!!.businessInfo.stateId, true)
                }[0])
                binding.tvState.text = stateList.filter { element ->
                    element.getId()!!.equals(model.getBusinessProfile()!!.businessInfo.stateId, true)
                }[0].getName()
                this.isStateSet = true
                isStateFirst = false
                // Moves the cascade to the city level, using the country already selected at
                // countryPosition.
                this.state = 4

                getCountries("city", countryList[countryPosition].getId(), stateList[statePosition].getId(),
                        state)
            }
        }
    }

    /**
     * Last level of the cascade; after preselecting the saved city no further request is made.
     */
    private fun setCityList(obj: CountryStateCitiesModel) {
        if (citiesList.size > 0) {
            citiesList.clear()
        }
        citiesList.addAll(obj.getCountryStateCitiesList())

        if (!model.getBusinessProfile()!!.businessInfo.cityId.equals("0", true)) {
            if (isCityFirst) {
                this.cityPosition = citiesList.indexOf(citiesList.filter { element ->
                    element.getId()!!.equals(model.getBusinessProfile()!!.businessInfo.cityId, true)
                }[0])
                binding.tvCity.text = citiesList.filter { element ->
                    element.getId()!!.equals(model.getBusinessProfile()!!.businessInfo.cityId, true)
                }[0].getName()
                this.isCitySet = true
                isCityFirst = false
            }
        }
    }

    /**
     * Preselects the saved country once, then requests its states so the saved state can be
     * matched in turn.
     */
    private fun setCountryList(obj: CountryStateCitiesModel) {
        if (countryList.size > 0) {
            countryList.clear()
        }
        countryList.addAll(obj.getCountryStateCitiesList())

        if (!model.getBusinessProfile()!!.businessInfo.countryId.equals("0", true)) {
            if (isCountryFirst) {

                this.countryPosition = countryList.indexOf(countryList.filter { element ->
                    element.getId()!!.equals(model.getBusinessProfile()!!.businessInfo.countryId, true)
                }[0])
                binding.tvCountry.text = countryList.filter { element ->
                    element.getId()!!.equals(model.getBusinessProfile()!!.businessInfo.countryId, true)
                }[0].getName()
                this.isCountrySet = true
                isCountryFirst = false
                this.state = 3
                getCountries("state", countryList[countryPosition].getId(), "0", state)

            }
        }
    }


    /**
     * Rebuilds the name list from the static lookup list and opens a picker whose type (1 company,
     * 2 industry) comes back in onSelect.
     */
    private fun showBottomDialog(currentList: java.util.ArrayList<String>, mainList: java.util.ArrayList<PersonalProfileModel.myObject>?, selectedPos: Int, type: Int) {

        if (!currentList.isEmpty()) {
            currentList.clear()
        }
        for (i in 0 until mainList!!.size) {
            currentList.add(mainList[i].getName()!!)
        }
        // The listener is attached after show; the pick only arrives later, in onSelect.
        var temp = BottomSheetSelectorFragment(currentList, selectedPos, type)
        temp.show(BaseActivity.activity.supportFragmentManager, temp.getTag())
        temp.setMyListener(this)

    }

    //,,,,,,,,,,,   BOTTOM SHEET CALLBACK ,,,,,,,,,,,,,,,,
    override fun onSelect(pos: Int, type: Int) {
        // The type sent when the picker opened says which field the pick is for. Picking a country
        // or state starts a new request for the level below, and checkResponseAndSet then clears
        // the lower picks.
        when (type) {
            1 -> {
                this.compPosition = pos - 1
                this.isCompSet = true
            }
            2 -> {
                this.indPosition = pos - 1
                binding.tvIndustry.text = industryList[pos]
                this.isIndusSet = true
            }
            3 -> {
                this.countryPosition = pos - 1
                binding.tvCountry.text = myCountryList[pos]
                this.state = 3
                getCountries("state", countryList[countryPosition].getId(), "0", state)
                this.isCountrySet = true
            }
            4 -> {
                this.statePosition = pos - 1
                binding.tvState.text = myStateList[pos]
                this.state = 4
                getCountries("city", countryList[countryPosition].getId(), stateList[statePosition].getId(),
                        state)
                this.isStateSet = true

            }
            5 -> {
                this.cityPosition = pos - 1
                binding.tvCity.text = myCityList[pos]
                this.isCitySet = true
            }
        }
    }

    /**
     * Shows country names in countryList order, so a picked index maps straight back to
     * countryList.
     */
    private fun showCountryDialog() {
        if (myCountryList.size > 0) {
            myCountryList.clear()
        }
        for (i in 0 until (countryList.size)) {
            myCountryList.add(countryList[i].getName()!!)
        }
        // Type 3 sends the pick back to the country branch of onSelect.
        var temp = BottomSheetSelectorFragment(myCountryList, this.countryPosition, 3)
        temp.show(BaseActivity.activity.supportFragmentManager, temp.getTag())
        temp.setMyListener(this)
    }

    private fun showStateDialog() {
        if (myStateList.size > 0) {
            myStateList.clear()
        }
        for (i in 0 until (stateList.size)) {
            myStateList.add(stateList[i].getName()!!)
        }

        // Type 4 sends the pick back to the state branch of onSelect.
        var temp = BottomSheetSelectorFragment(myStateList, statePosition, 4)
        temp.show(BaseActivity.activity.supportFragmentManager, temp.getTag())
        temp.setMyListener(this)
    }

    private fun showCityDialog() {
        if (myCityList.size > 0) {
            myCityList.clear()
        }

        for (i in 0 until (citiesList.size)) {
            myCityList.add(citiesList[i].getName()!!)
        }
        // Type 5 sends the pick back to the city branch of onSelect.
        var temp = BottomSheetSelectorFragment(myCityList, cityPosition, 5)
        temp.show(BaseActivity.activity.supportFragmentManager, temp.getTag())
        temp.setMyListener(this)
    }

    /**
     * State shared by every instance: the profile being edited, the setup-flow flag and the latest
     * instance made.
     */
    companion object {
        var isFirstTime: Boolean = false
        lateinit var instance: BusinessInformationFragment
        lateinit var model: GetUserProfilesModel

        /**
         * Leaves isFirstTime as it was last set, so only the two-argument form changes the flow.
         */
        fun newInstance(model_: GetUserProfilesModel): BusinessInformationFragment {
            instance = BusinessInformationFragment()
            model = model_
            return instance
        }

        /**
         * With isFrstTime true, Save opens BusinessSocialFragment instead of sending the update.
         */
        fun newInstance(model_: GetUserProfilesModel, isFrstTime: Boolean): BusinessInformationFragment {
            instance = BusinessInformationFragment()
            model = model_
            isFirstTime = isFrstTime
            return instance
        }

    }

    override fun onClick(v: View?) {
        // The non-null assertion throws if a click arrives with no view.
        when (v!!.id) {

            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()
            }
            R.id.rlCompanyTypeSelect -> {
                showBottomDialog(companyList, dataModel.companyTypeList, compPosition, 1)
            }
            R.id.rlIndustrySelect -> {
                showBottomDialog(industryList, dataModel.industryList, indPosition, 2)
            }
            R.id.rlCountrySelect -> {
                // The picker opens only while the level's progress bar is not visible.
                if (binding.pbCountries.visibility == View.INVISIBLE || binding.pbCountries.visibility == View.GONE && countryList.size > 0) {
                    showCountryDialog()
                }
            }
            R.id.rlStateSelect -> {
                if (binding.pbStates.visibility == View.INVISIBLE || binding.pbStates.visibility == View.GONE && stateList.size > 0) {
                    showStateDialog()
                }
            }
            R.id.rlCitySelect -> {
                if (binding.pbCities.visibility == View.INVISIBLE || binding.pbCities.visibility == View.GONE && citiesList.size > 0) {
                    showCityDialog()
                }
            }
            // Save goes through validation, then updateObj, before either the next setup step or
            // the update call.
            R.id.tvSave -> {
                if (validateInput()) {

                    updateObj()
                    // In the setup flow the edited profile goes on to the social-links screen
                    // without being sent yet.
                    if (isFirstTime) {
                        addFragment(R.id.container, BusinessSocialFragment.newInstance(model, true),
                                "BusinessSocialFragment")

                    } else {
                        // The loader shown here is dismissed by the profileUpdated or
                        // profileUpdatedFailure observers.
                        showLoader(HooleyMain.mActivity)
                        profileViewModel.updateBusinessProfile(model, "Info",
                                null,false)

                    }

                }
            }

        }
    }

}
