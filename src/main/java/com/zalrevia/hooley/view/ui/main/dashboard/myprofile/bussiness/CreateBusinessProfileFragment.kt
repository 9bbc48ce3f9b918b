/*
 * Shows a form for creating a business profile, fills its country, state and city pickers from a
 * lookup service, and submits the result through BusinessProfileViewModel. Country, state and city
 * load as a chain: onCreateView asks for countries, and each reply goes through the shared state
 * code (2, 3 or 4) to checkResponseAndSet, which may select a saved value and ask for the next
 * level. Bottom-sheet pickers report back through onSelect with a type code that decides which
 * list and position change. Create runs validateInput, fills model.businessProfile from the views,
 * checks the social URLs and saves. A success observer then replaces the screen with the profile
 * screen.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.BusinessProfileModel
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.CreateBusinessProfileBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.BusinessProfileViewModel
import com.rilixtech.Country
import com.rilixtech.CountryCodePicker

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener, text watcher, picker listener, country code listener and
 * response handler, so every callback lands in this one instance and works on its shared fields.
 */
class CreateBusinessProfileFragment : BaseFragment, ResponseHandler, BottomSheetSelectorFragment.ISelectListener, TextWatcher, CountryCodePicker.OnCountryChangeListener, View.OnClickListener {

    /**
     * Dispatches taps on the views registered in setListeners, and v must be non-null. Taps on the
     * country, state and city rows open their pickers only when the progress-bar check passes.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                BaseActivity.activity.onBackPressed()
            }
            R.id.rlCompanyTypeSelect -> {
                showBottomDialog(companyList, dataModel.companyTypeList, compPosition, 1)
            }
            R.id.rlIndustrySelect -> {
                showBottomDialog(industryList, dataModel.industryList, indPosition, 2)
            }
            R.id.rlCountrySelect -> {

                // Because && binds tighter than ||, the picker opens when the bar is INVISIBLE,
                // which checkResponseAndSet sets after every lookup, or when the bar is GONE and
                // the list has entries. While getCountries shows the bar as VISIBLE, a tap does
                // nothing.
                if (binding.pbCountries.visibility == View.INVISIBLE
                        || binding.pbCountries.visibility == View.GONE
                        && countryList.size > 0)
                    showCountryDialog()
            }
            R.id.rlStateSelect -> {
                // Same gate as for countries, applied to the state bar and stateList.
                if (binding.pbStates.visibility == View.INVISIBLE
                        || binding.pbStates.visibility == View.GONE
                        && stateList.size > 0)
                    showStateDialog()
            }
            R.id.rlCitySelect -> {
                // Same gate as for countries, applied to the city bar and citiesList.
                if (binding.pbCities.visibility == View.INVISIBLE
                        || binding.pbCities.visibility == View.GONE
                        && citiesList.size > 0)
                    showCityDialog()
            }
            // Order matters: setBusinessModel must create model.businessProfile before
            // setSocialModel appends to it. setBusinessModel runs before the URL check, so when a
            // URL fails the caller's model already holds the new profile, without social entries,
            // and nothing is sent.
            R.id.tvCreate -> {
                if (validateInput()) {
                    setBusinessModel()
                    if (validUrls()) {
                        setSocialModel()
                        saveBusinessProfile()
                    } else HooleyMain.mActivity.showToastMessage("Please add valid URL's")
                }
            }
        }
    }


    lateinit var binding: CreateBusinessProfileBinding

    private lateinit var profileViewModel: BusinessProfileViewModel

    /**
     * Picker positions for each list. setBusinessModel turns the industry, country, state and city
     * positions into ids through checkPosAndGiveId, and onSelect and the saved-profile prefill set
     * them.
     */
    private var compPosition = 0
    private var indPosition = 0
    private var countryPosition = 0
    private var statePosition = 0
    private var cityPosition = 0
    /**
     * Phone code and ISO sent with the profile. They stay 1 and us unless the country code picker
     * reports a change through onCountrySelected.
     */
    private var cc: String = "1"
    private var ccIso: String = "us"
    /**
     * Raised once a value is chosen, either by onSelect or by the saved-profile prefill.
     * checkResponseAndSet lowers the state and city flags whenever their list reloads.
     */
    private var isCompSet = false
    private var isIndusSet = false
    private var isCountrySet = false
    private var isStateSet = false
    private var isCitySet = false
    /**
     * Lookup results with ids and names. The position fields above index into these lists.
     */
    private var countryList = ArrayList<PersonalProfileModel.myObject>()
    private var stateList = ArrayList<PersonalProfileModel.myObject>()
    private var citiesList = ArrayList<PersonalProfileModel.myObject>()
    /**
     * Names shown in the country, state and city pickers, rebuilt from the lists above each time a
     * picker opens. onSelect reads the chosen text from them.
     */
    private var myCountryList = ArrayList<String>()
    private var myStateList = ArrayList<String>()
    private var myCityList = ArrayList<String>()

    /**
     * Names for the company type and industry pickers, filled by showBottomDialog from dataModel.
     * onSelect reads the industry text from industryList.
     */
    private var companyList = ArrayList<String>()
    private var industryList = ArrayList<String>()

    /**
     * Static lookup data read from local storage in checkAndProceed. It supplies the company type
     * and industry lists.
     */
    private var dataModel = StaticDataModel()

    var gson = Gson()

    /**
     * Each flag lets the saved profile preselect its level only once, so later reloads of that
     * level don't select the saved value again.
     */
    private var isCityFirst = true
    private var isCountryFirst = true
    private var isStateFirst = true
    /**
     * Records which lookup is in flight: 2 for countries, 3 for states, 4 for cities. getCountries
     * shows the matching bar and checkResponseAndSet reads this value to route the reply, so it
     * must be set before each request.
     */
    private var state = 0
    /**
     * Last country, state or city lookup reply, read by checkResponseAndSet.
     */
    private var responseCountry = CountryStateCitiesModel()

    /**
     * Profile being edited. The constructor sets it, or onCreateView reads it back from the
     * arguments.
     */
    lateinit var model: GetUserProfilesModel

    /**
     * The caller's model is mutated in place: submitting replaces its businessProfile. The model is
     * also kept in the arguments as JSON, so a fragment the system recreates through the no-argument
     * constructor sets its own copy back from there in onCreateView.
     */
    constructor(model: GetUserProfilesModel) : super() {
        this.model = model
        arguments = Bundle().apply { putString("model", gson.toJson(model)) }
    }

    constructor() : super()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Restores model from the JSON that the other constructor stored. The arguments must
        // exist, so this path only works for a fragment first built by that constructor.
        if (!::model.isInitialized) model = gson.fromJson(arguments!!.getString("model"), GetUserProfilesModel::class.java)
        binding = DataBindingUtil.inflate(inflater, R.layout.create_business_profile, container, false)
        profileViewModel = ViewModelProviders.of(this).get(BusinessProfileViewModel::class.java)

        // Binding and the view model come first because all three calls use them. Observers are
        // attached before checkAndProceed so the first country reply is received.
        setUIObserver()
        checkAndProceed()
        setListeners()

        return binding.root
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. Null
     * values are ignored.
     */
    private fun setUIObserver() {
        profileViewModel.profileUpdatedFailure.observe(viewLifecycleOwner, Observer<String> {
            it?.let {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(it)
            }
        })
        profileViewModel.profileUpdated.observe(viewLifecycleOwner, Observer<Boolean> {
            it?.let {
                BaseActivity.activity.dismissLoader()
                // Stores tab index 1 under PROFILE_TAB, then replaces the container with
                // MyProfileMainFragment.
                ZalreVia.db.putInt(Constants.PROFILE_TAB, 1)
                callFragmentWithReplace(R.id.container, MyProfileMainFragment(), null)
            }
        })
        profileViewModel.cityStateFailure.observe(viewLifecycleOwner, Observer<String> {
            it?.let {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(it)
            }
        })
        profileViewModel.cityStateResponse.observe(viewLifecycleOwner, Observer<CountryStateCitiesModel> {
            it?.let {
                BaseActivity.activity.dismissLoader()
                responseCountry = it
                // responseCountry must be assigned before checkResponseAndSet runs, because that
                // method reads the field rather than taking a parameter.
                checkResponseAndSet()
            }
        })

    }

    /**
     * Routes a lookup reply by state. Example: after the user picks a country, state is 3, so a
     * successful reply clears the state and city text, resets statePosition and loads the new
     * state list. A successful reply at 4 resets only the city.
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
                    statePosition = 0
                    binding.tvState.text = ""
                    binding.tvCity.text = ""
                    setStateList(responseCountry)
                }
                4 -> {
                    binding.pbCities.visibility = View.INVISIBLE
                    isCitySet = false
                    cityPosition = 0
                    binding.tvCity.text = ""
                    setCityList(responseCountry)
                }
            }
        } else {
            // On failure the field is blanked, its stale list emptied and isStateSet or isCitySet
            // is lowered, so validateInput's empty-text check stops on it.
            when (state) {
                2 -> {
                    binding.pbCountries.visibility = View.INVISIBLE
                }
                3 -> {
                    binding.pbStates.visibility = View.INVISIBLE
                    binding.tvState.text = ""
                    isStateSet = false
                    stateList.clear()
                    binding.tvCity.text = ""
                    citiesList.clear()
                }
                4 -> {
                    binding.pbCities.visibility = View.INVISIBLE
                    binding.tvCity.text = ""
                    isCitySet = false
                    cityPosition = 0
                    citiesList.clear()
                }
            }
        }
    }

    /**
     * Registers taps and text watching. An edit to any watched field reaches afterTextChanged,
     * which recolours Create.
     */
    private fun setListeners() {
        binding.rlIndustrySelect.setOnClickListener(this)
        binding.rlCountrySelect.setOnClickListener(this)
        binding.rlStateSelect.setOnClickListener(this)
        binding.rlCitySelect.setOnClickListener(this)
        binding.tvCreate.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)

        binding.etAbout.addTextChangedListener(this)
        binding.etBName.addTextChangedListener(this)
        binding.etPhone.addTextChangedListener(this)
        binding.etEmail.addTextChangedListener(this)
        binding.etURL.addTextChangedListener(this)
        binding.etCName.addTextChangedListener(this)
        binding.etAddress.addTextChangedListener(this)
        binding.etZipcode.addTextChangedListener(this)

        binding.etFBurl.addTextChangedListener(this)
        binding.etTwitter.addTextChangedListener(this)
        binding.etLNurl.addTextChangedListener(this)

        binding.ccp.setOnCountryChangeListener(this)

    }

    /**
     * Shows the loader. The profileUpdated or profileUpdatedFailure observer dismisses it when the
     * view model reports back.
     */
    private fun saveBusinessProfile() {
        HooleyMain.mActivity.showLoader()
        profileViewModel.updateBusinessProfile(model, "", null, true)
    }

    /**
     * Appends five entries, one per network, each with id 0 and the field's text even when that
     * text is empty. It requires setBusinessModel to have created businessProfile first.
     */
    private fun setSocialModel() {
        model.businessProfile!!.socialMediaArrayList.add(BusinessProfileModel.SocialMedia(0, binding.etFBurl.text.toString(), "Facebook"))
        model.businessProfile!!.socialMediaArrayList.add(BusinessProfileModel.SocialMedia(0, binding.etTwitter.text.toString(), "Twitter"))
        model.businessProfile!!.socialMediaArrayList.add(BusinessProfileModel.SocialMedia(0, binding.etLNurl.text.toString(), "LinkedIn"))
        model.businessProfile!!.socialMediaArrayList.add(BusinessProfileModel.SocialMedia(0, binding.etInstaurl.text.toString(), "Instagram"))
        model.businessProfile!!.socialMediaArrayList.add(BusinessProfileModel.SocialMedia(0, binding.etFlickerurl.text.toString(), "Flickr"))
    }

    /**
     * Replaces any existing businessProfile with a new instance built from the views, so any field
     * not assigned here keeps BusinessProfileModel's default. Country, state and city pass true as
     * isSet, so their positions are converted even when nothing was chosen, while industry is
     * converted only when isIndusSet.
     */
    private fun setBusinessModel() {
        model.businessProfile = BusinessProfileModel()
        model.businessProfile!!.businessInfo.aboutBusiness = binding.etAbout.text.toString()
        model.businessProfile!!.businessInfo.businessName = binding.etBName.text.toString()
        model.businessProfile!!.businessInfo.countryCode = cc
        model.businessProfile!!.businessInfo.countryISO = ccIso
        model.businessProfile!!.businessInfo.website = binding.etURL.text.toString()
        model.businessProfile!!.businessInfo.businessPhone = binding.etPhone.text.toString()
        model.businessProfile!!.businessInfo.businessEmail = binding.etEmail.text.toString()
        model.businessProfile!!.businessInfo.contactName = binding.etCName.text.toString()
        model.businessProfile!!.businessInfo.address = binding.etAddress.text.toString()
        model.businessProfile!!.businessInfo.zipCode = binding.etZipcode.text.toString()
        model.businessProfile!!.businessInfo.companyType = binding.etCompanyType.text.toString()
        model.businessProfile!!.businessInfo.industryId = checkPosAndGiveId(indPosition, dataModel.industryList, isIndusSet)
        model.businessProfile!!.businessInfo.country = checkPosAndGiveId(countryPosition, countryList, true).toString()
        model.businessProfile!!.businessInfo.state = checkPosAndGiveId(statePosition, stateList, true).toString()
        model.businessProfile!!.businessInfo.city = checkPosAndGiveId(cityPosition, citiesList, true).toString()
    }

    private fun checkAndProceed() {
        // Reads the static data saved under static_model, then starts the lookup chain with a
        // country request at state 2 with both ids 0.
        dataModel = gson.fromJson(ZalreVia.db.getString("static_model"), StaticDataModel::class.java)
        state = 2
        getCountries("country", "0", "0", state)
    }

    /**
     * Called by the country code picker. The stored code and ISO go into the profile at the next
     * setBusinessModel.
     */
    override fun onCountrySelected(country: Country) {
        cc = country.phoneCode
        ccIso = country.iso
        Log.d("Tag", cc + "\n" + ccIso)
    }

    /**
     * Shows the progress bar for the level being loaded. The reply arrives through the
     * cityStateResponse or cityStateFailure observer, and the area string chooses the level asked
     * for.
     */
    private fun getCountries(area: String, countryId: String?, stateId: String?, state: Int) {
        when (state) {
            2 -> binding.pbCountries.visibility = View.VISIBLE
            3 -> binding.pbStates.visibility = View.VISIBLE
            4 -> binding.pbCities.visibility = View.VISIBLE
        }
        profileViewModel.getCountryStateCity(area, countryId, stateId)
    }

    /**
     * Maps a picker position to its numeric id. It returns 0 when isSet is false, or when position
     * is 0 and the list is empty. Otherwise it takes the id at position, finds the first element
     * with that id and parses it: for ids "7" and "9" at position 1 the result is 9. The id must
     * be a numeric string.
     */
    private fun checkPosAndGiveId(position: Int, mainList: ArrayList<PersonalProfileModel.myObject>?, isSet: Boolean): Int {
        var id = 0
        if (isSet) {
            if (position == 0) {
                if (mainList!!.size == 0) {
                    return id
                }
            }
            id = mainList!!.filter { it.id == mainList[position].id }[0].id!!.toInt()
        }

        return id
    }

    /**
     * Checks fields one by one and stops at the first problem. Text inputs get focus and an error
     * animation, while company type and the picker fields show a toast. Whitespace-only text
     * counts as empty for the first six checks only, and later checks test the raw text.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(binding.etAbout.text.toString().trim { it <= ' ' })) {
            binding.etAbout.requestFocus()
            errorAnim(binding.etAbout, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etBName.text.toString().trim { it <= ' ' })) {
            binding.etBName.requestFocus()
            errorAnim(binding.etBName, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etPhone.text.toString().trim { it <= ' ' })) {
            binding.etPhone.requestFocus()
            errorAnim(binding.etPhone, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etEmail.text.toString().trim { it <= ' ' })) {
            binding.etEmail.requestFocus()
            errorAnim(binding.etEmail, BaseActivity.activity)
            return false
        }
        if (!Util.isEmailValid(binding.etEmail.text.toString().trim { it <= ' ' })) {
            binding.etEmail.requestFocus()
            errorAnim(binding.etEmail, BaseActivity.activity)
            return false
        }

        if (TextUtils.isEmpty(binding.etCName.text.toString().trim { it <= ' ' })) {
            binding.etCName.requestFocus()
            errorAnim(binding.etCName, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.etCompanyType.text.toString())) {
            BaseActivity.activity.showToastMessage("Please add Company Type")
            return false
        }
        if (TextUtils.isEmpty(binding.tvIndustry.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select Industry")
            return false
        }
        if (TextUtils.isEmpty(binding.etAddress.text.toString())) {
            binding.etAddress.requestFocus()
            errorAnim(binding.etAddress, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.tvCountry.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select Country")
            return false
        }
        if (TextUtils.isEmpty(binding.tvState.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select State")
            return false
        }
        if (TextUtils.isEmpty(binding.tvCity.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select City")
            return false
        }
        if (TextUtils.isEmpty(binding.etZipcode.text.toString())) {
            binding.etZipcode.requestFocus()
            errorAnim(binding.etZipcode, BaseActivity.activity)
            return false
        }


        if (TextUtils.isEmpty(binding.etCompanyType.text.toString())) {
            BaseActivity.activity.showToastMessage("Please add Company Type")
            return false
        }
        if (TextUtils.isEmpty(binding.tvIndustry.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select Industry")
            return false
        }
        if (TextUtils.isEmpty(binding.etAddress.text.toString())) {
            binding.etAddress.requestFocus()
            errorAnim(binding.etAddress, BaseActivity.activity)
            return false
        }
        if (TextUtils.isEmpty(binding.tvCountry.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select Country")
            return false
        }
        if (TextUtils.isEmpty(binding.tvState.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select State")
            return false
        }
        if (TextUtils.isEmpty(binding.tvCity.text.toString())) {
            BaseActivity.activity.showToastMessage("Please Select City")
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
     * Keeps the reply for request code 1 as the latest lookup result. Other codes are ignored.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        if (reqCode == 1) {
            responseCountry = response!!.body() as CountryStateCitiesModel
        }
    }

    /**
     * A failed call only dismisses the loader and leaves the form unchanged.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    /**
     * A crashed call also only dismisses the loader.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        HooleyMain.mActivity.dismissLoader()
    }

    /**
     * An expired token logs the user out through HooleyMain.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }


    /**
     * Replaces stateList with the reply. On the first load, if the profile has a saved stateId
     * other than 0, it selects that state by case-insensitive id match, marks it set and requests
     * its cities with state 4. The saved id must appear in the reply, and
     * countryList[countryPosition] must be the chosen country.
     */
    private fun setStateList(obj: CountryStateCitiesModel) {
        if (stateList.size > 0) {
            stateList.clear()
        }
        stateList.addAll(obj.countryStateCitiesList)

        if (model.businessProfile != null) {
            if (!model.businessProfile!!.businessInfo.stateId.equals("0", true)) {
                if (isStateFirst) {
                    statePosition = stateList.indexOf(stateList.filter { it.id!!.equals(model.businessProfile!!.businessInfo.stateId, true) }[0])
                    binding.tvState.text = stateList.filter { it.id!!.equals(model.businessProfile!!.businessInfo.stateId, true) }[0].name
                    isStateSet = true
                    isStateFirst = false
                    state = 4
                    getCountries("city", countryList[countryPosition].id, stateList[statePosition].id, state)
                }
            }
        }
    }

    /**
     * Works like setStateList for cities but starts no further request, so it ends the chain.
     */
    private fun setCityList(obj: CountryStateCitiesModel) {
        if (citiesList.size > 0) {
            citiesList.clear()
        }
        citiesList.addAll(obj.countryStateCitiesList)

        if (model.businessProfile != null) {
            if (!model.businessProfile!!.businessInfo.cityId.equals("0", true)) {
                if (isCityFirst) {

                    cityPosition = citiesList.indexOf(citiesList.filter { it.id!!.equals(model.businessProfile!!.businessInfo.cityId, true) }[0])
                    binding.tvCity.text = citiesList.filter { it.id!!.equals(model.businessProfile!!.businessInfo.cityId, true) }[0].name
                    isCitySet = true
                    isCityFirst = false
                }
            }
        }
    }


    /**
     * Replaces countryList. On the first load with a saved countryId other than 0, it selects that
     * country and requests its states with state 3, which continues the chain through
     * setStateList.
     */
    private fun setCountryList(obj: CountryStateCitiesModel) {
        if (countryList.size > 0) {
            countryList.clear()
        }
        countryList.addAll(obj.countryStateCitiesList)
        if (model.businessProfile != null) {
            if (!model.businessProfile!!.businessInfo.countryId.equals("0", true)) {
                if (isCountryFirst) {
                    countryPosition = countryList.indexOf(countryList.filter { it.id!!.equals(model.businessProfile!!.businessInfo.countryId, true) }[0])
                    binding.tvCountry.text = countryList.filter { it.id!!.equals(model.businessProfile!!.businessInfo.countryId, true) }[0].name
                    isCountrySet = true
                    isCountryFirst = false
                    state = 3
                    getCountries("state", countryList[countryPosition].id, "0", state)
                }
            }
        }
    }

    /**
     * Rebuilds the name list from countryList and opens the picker at countryPosition with type 3.
     * Every name must be non-null.
     */
    private fun showCountryDialog() {
        if (myCountryList.size > 0) {
            myCountryList.clear()
        }
        val count = countryList.size
        for (i in 0 until count) {
            myCountryList.add(countryList[i].name!!)
        }
        val fa = BottomSheetSelectorFragment(myCountryList, countryPosition, 3)
        fa.show(BaseActivity.activity.supportFragmentManager, fa.tag)
        fa.setMyListener(this)
    }

    /**
     * Works like showCountryDialog, using stateList and type 4.
     */
    private fun showStateDialog() {
        if (myStateList.size > 0) {
            myStateList.clear()
        }
        val count = stateList.size
        for (i in 0 until count) {
            myStateList.add(stateList[i].name!!)
        }

        val fa = BottomSheetSelectorFragment(myStateList, statePosition, 4)
        fa.show(BaseActivity.activity.supportFragmentManager, fa.tag)
        fa.setMyListener(this)
    }

    /**
     * Works like showCountryDialog, using citiesList and type 5.
     */
    private fun showCityDialog() {
        if (myCityList.size > 0) {
            myCityList.clear()
        }
        val count = citiesList.size
        for (i in 0 until count) {
            myCityList.add(citiesList[i].name!!)
        }

        val fa = BottomSheetSelectorFragment(myCityList, cityPosition, 5)
        fa.show(BaseActivity.activity.supportFragmentManager, fa.tag)
        fa.setMyListener(this)
    }

    /**
     * Shared picker for company type (type 1) and industry (type 2). It refills currentList with
     * the names from mainList, which must be non-null, then opens the picker at selectedPos.
     */
    private fun showBottomDialog(currentList: ArrayList<String>, mainList: ArrayList<PersonalProfileModel.myObject>?, selectedPos: Int, type: Int) {
        if (!currentList.isEmpty()) {
            currentList.clear()
        }
        mainList!!.indices.forEach {
            currentList.add(mainList[it].name!!)
        }
        val fa = BottomSheetSelectorFragment(currentList, selectedPos, type)
        fa.show(BaseActivity.activity.supportFragmentManager, fa.tag)
        fa.setMyListener(this)
    }

    /**
     * Receives picker choices, where type is the code passed when the picker opened. Country and
     * state choices also start the next lookup: a country choice requests states with state 3, and
     * a state choice requests cities with state 4 for the current countryPosition.
     */
    override fun onSelect(pos: Int, type: Int) {
        when (type) {
            1 -> {
                compPosition = pos - 1
                isCompSet = true
            }
            3 -> {
                countryPosition = pos - 1
                binding.tvCountry.text = myCountryList[pos]
                state = 3
                getCountries("state", countryList[countryPosition].id, "0", state)
                isCountrySet = true
            }
            4 -> {
                statePosition = pos - 1
                binding.tvState.text = myStateList[pos]
                state = 4
                getCountries("city", countryList[countryPosition].id, stateList[statePosition].id, state)
                isStateSet = true
            }
            5 -> {
                cityPosition = pos - 1
                binding.tvCity.text = myCityList[pos]
                isCitySet = true
            }
            2 -> {
                indPosition = pos - 1
                binding.tvIndustry.text = industryList[pos]
                isIndusSet = true
            }
        }
    }

    /**
     * Empty fields pass. A non-empty field passes when its lowercased text contains the network's
     * domain, so text containing Facebook.COM passes and text containing only fb.me fails. All
     * five fields must pass.
     */
    private fun validUrls(): Boolean {
        var fbValid = true
        var twValid = true
        var lnValid = true
        var instaValid = true
        var flickerValid = true
        if (binding.etFBurl.text.toString().isNotEmpty()) {
            fbValid = binding.etFBurl.text.toString().toLowerCase().contains("facebook.com")
        }
        if (binding.etTwitter.text.toString().isNotEmpty()) {
            twValid = binding.etTwitter.text.toString().toLowerCase().contains("twitter.com")
        }
        if (binding.etLNurl.text.toString().isNotEmpty()) {
            lnValid = binding.etLNurl.text.toString().toLowerCase().contains("linkedin.com")
        }
        if (binding.etInstaurl.text.toString().isNotEmpty()) {
            instaValid = binding.etInstaurl.text.toString().toLowerCase().contains("instagram.com")
        }
        if (binding.etFlickerurl.text.toString().isNotEmpty()) {
            flickerValid = binding.etFlickerurl.text.toString().toLowerCase().contains("flickr.com")
        }
        return fbValid && twValid && lnValid && instaValid && flickerValid
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Runs after every edit to a watched field, so Create's colour follows the form. The other two
     * watcher methods are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
    }

    /**
     * Returns true only when the form is complete: every required field is
     * filled, the email is valid, and at least one of the Facebook, Twitter or LinkedIn fields
     * holds text. checkAndSet colours Create orange in that case.
     */
    fun isFormComplete(): Boolean {
        if (TextUtils.isEmpty(binding.etAbout.text.toString().trim { it <= ' ' }))
            return false
        if (TextUtils.isEmpty(binding.etBName.text.toString().trim { it <= ' ' }))
            return false
        if (TextUtils.isEmpty(binding.etPhone.text.toString().trim { it <= ' ' }))
            return false
        if (TextUtils.isEmpty(binding.etEmail.text.toString().trim { it <= ' ' }))
            return false
        if (!Util.isEmailValid(binding.etEmail.text.toString().trim { it <= ' ' }))
            return false

        if (TextUtils.isEmpty(binding.etCName.text.toString().trim { it <= ' ' }))
            return false

        if (TextUtils.isEmpty(binding.etAddress.text.toString().trim { it <= ' ' }))
            return false

        if (TextUtils.isEmpty(binding.etZipcode.text.toString().trim { it <= ' ' }))
            return false
        // Social fields are tested without trimming, so a single space counts as text here.
        return binding.etFBurl.text.isNotEmpty() || binding.etTwitter.text.isNotEmpty() || binding.etLNurl.text.isNotEmpty()
    }


    /**
     * Returns true as soon as any of eight main text fields holds non-whitespace text, or any of
     * the three watched social fields holds any text. It returns false only when all of them are
     * empty.
     */
    fun checkIfNotEmpty(): Boolean {
        if (!TextUtils.isEmpty(binding.etAbout.text.toString().trim { it <= ' ' }))
            return true
        if (!TextUtils.isEmpty(binding.etBName.text.toString().trim { it <= ' ' }))
            return true
        if (!TextUtils.isEmpty(binding.etPhone.text.toString().trim { it <= ' ' }))
            return true
        if (!TextUtils.isEmpty(binding.etEmail.text.toString().trim { it <= ' ' }))
            return true

        if (!TextUtils.isEmpty(binding.etURL.text.toString().trim { it <= ' ' }))
            return true

        if (!TextUtils.isEmpty(binding.etCName.text.toString().trim { it <= ' ' }))
            return true

        if (!TextUtils.isEmpty(binding.etAddress.text.toString().trim { it <= ' ' }))
            return true

        if (!TextUtils.isEmpty(binding.etZipcode.text.toString().trim { it <= ' ' }))
            return true
        return !(binding.etFBurl.text.isEmpty() && binding.etTwitter.text.isEmpty() && binding.etLNurl.text.isEmpty())
    }

    /**
     * Only the colour changes: orange for a complete form, btn_post otherwise. Create stays
     * tappable, and validateInput still decides on tap.
     */
    private fun checkAndSet() {
        if (isFormComplete()) {
            binding.tvCreate.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
            binding.tvCreate.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))
        }
    }

    /**
     * Builds a title-less dialog with a transparent background to confirm leaving. Yes clears the
     * fields and goes back, and No only closes the dialog.
     */
    fun showDiscardChangesDialog() {
        val discardDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
        discardDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        discardDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        discardDialog.setContentView(R.layout.dialog_discard_confirmation)
        val tv_yes = discardDialog.findViewById(R.id.tvYes) as TextView
        val tv_cancel = discardDialog.findViewById(R.id.tvCancel) as TextView
        val description = discardDialog.findViewById(R.id.tvDescription) as TextView
        description.text = "By Exiting you will lose all of your information. Are you sure you want to exit?"
        tv_cancel.text = "No"
        tv_cancel.setOnClickListener { discardDialog.dismiss() }
        tv_yes.setOnClickListener {
            discardDialog.dismiss()
            clearAll()
            BaseActivity.activity.onBackPressed()
        }
        discardDialog.show()
    }

    /**
     * Clears the eleven fields that setListeners watches. Each setText fires afterTextChanged, so
     * Create's colour is recomputed after each one.
     */
    private fun clearAll() {
        binding.etAbout.setText("")
        binding.etBName.setText("")
        binding.etPhone.setText("")
        binding.etEmail.setText("")
        binding.etURL.setText("")
        binding.etCName.setText("")
        binding.etAddress.setText("")
        binding.etZipcode.setText("")
        binding.etFBurl.setText("")
        binding.etTwitter.setText("")
        binding.etLNurl.setText("")
    }
}
