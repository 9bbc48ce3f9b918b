/*
 * Shows a profile-editing screen that fills text fields and pickers from a GetUserProfilesModel,
 * lets the user change them through bottom-sheet selectors, and posts the edited profile to the
 * server. onCreateView loads the cached static lists, fills the views through setData, then starts
 * a chain of location lookups: the country reply picks the saved country and asks for its states,
 * and the state reply picks the saved state and asks for its cities. Each picker keeps a position
 * into its list and a flag saying whether a value is chosen, and updateProfile turns each pair
 * back into an id. All lookups share request code 1, so the field state, set before each call,
 * tells onSuccess which level a reply belongs to.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEditPersonalInformationBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Response

/**
 * Edits the profile passed in by writing every field back into userProfile in place, then sends that
 * whole object on save. Country, state and city come from chained lookups; the other pickers come
 * from the cached static model. userProfile is also kept in the arguments as JSON, and a fragment
 * restored by the system sets its own copy back from there in onCreateView and edits that copy.
 */
class EditPersonalInformationFragment(var userProfile: GetUserProfilesModel = GetUserProfilesModel()) : BaseFragment(), ResponseHandler, View.OnClickListener, BottomSheetSelectorFragment.ISelectListener {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var binding: FragmentEditPersonalInformationBinding
    /**
     * Index into citiesList for the chosen city; reset to 0 whenever a new city list arrives.
     */
    private var cityPosition: Int = 0
    private var collegePosition: Int = 0
    private var countryPosition: Int = 0
    /**
     * This flag and the other is...Set flags below record whether their field holds a real choice;
     * while a flag is false, updateProfile sends 0 for that field whatever the matching position
     * says.
     */
    private var isCitySet: Boolean = false
    private var isCollegeSet: Boolean = false
    private var isCountrySet: Boolean = false
    private var isLanguageSet: Boolean = false
    private var isNationalitySet: Boolean = false
    private var isOccupationSet: Boolean = false
    private var isPoliticalSet: Boolean = false
    private var isReligionSet: Boolean = false
    private var isStateSet: Boolean = false
    private var isStatusSet: Boolean = false
    private var isZodiacSet: Boolean = false
    private var languagePosition: Int = 0
    private var nationalityPosition: Int = 0
    private var occupationPosition: Int = 0
    private var politicalPosition: Int = 0
    private var religionPosition: Int = 0
    /**
     * Lookup level of the pending request: 2 country, 3 state, 4 city. Callers set it before
     * getCountries, and onSuccess reads it to decide which list a reqCode 1 reply fills.
     */
    private var state = 0
    private var statePosition: Int = 0
    private var statusPosition: Int = 0
    private var zodiacPosition: Int = 0
    /**
     * These name lists are rebuilt from the matching model list each time a picker opens, and
     * onSelect reads the chosen label from them by the returned position.
     */
    private val zodiacSignsList: ArrayList<String> = ArrayList()
    private val collegeMajorList: ArrayList<String> = ArrayList()
    private val statusList: ArrayList<String> = ArrayList()
    private val politicalList: ArrayList<String> = ArrayList()
    private val religionList: ArrayList<String> = ArrayList()
    private val languageList: ArrayList<String> = ArrayList()
    private val nationalityList: ArrayList<String> = ArrayList()
    private val occupationList: ArrayList<String> = ArrayList()
    private val myCountryList: ArrayList<String> = ArrayList()
    private val myStateList: ArrayList<String> = ArrayList()
    private val myCityList: ArrayList<String> = ArrayList()
    /**
     * Lookup results for the three location levels; each is replaced whole when its reply arrives,
     * and the country, state and city positions index into them.
     */
    private val countryList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    private val stateList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    private val citiesList: ArrayList<PersonalProfileModel.myObject> = ArrayList()

    /**
     * The saved home town is applied only to the first list of each level; once a flag turns
     * false, later lists leave that level unselected.
     */
    private var isCityFirst = true
    private var isCountryFirst = true
    private var isStateFirst = true


    /**
     * Replaced in onCreateView by the static lists cached under "static_model".
     */
    var model = StaticDataModel()
    var gson = Gson()

    private var responseCountry = CountryStateCitiesModel()

    /**
     * Runs at construction; the key "userProfile" must match the one onCreateView reads back on
     * restore.
     */
    init {
        arguments = Bundle().apply { putString("userProfile", gson.toJson(userProfile)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only a restored fragment reads the profile back; it gets a fresh object parsed from
        // JSON, so its edits do not reach any instance held elsewhere.
        if (savedInstanceState != null) arguments?.let { userProfile = gson.fromJson(it.getString("userProfile"), GetUserProfilesModel::class.java) }

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_personal_information, container, false)
        // The static lists must already be cached; every picker and setData read them from model.
        model = gson.fromJson<StaticDataModel>(ZalreVia.db!!.getString("static_model"), StaticDataModel::class.java)

        // setData needs model loaded on the line above, and callApi must come after the binding
        // exists because it shows a spinner on it.
        setListeners()
        setData()
        callApi()
        return binding.root
    }

    private fun callApi() {
        // Country level needs no parent ids, so both are "0"; state = 2 routes the reply to
        // setCountryList.
        state = 2
        getCountries("country", "0", "0", 2)
    }

    private fun setData() {

        // Text fields are copied as they are; generalProfile must be non-null here and in every
        // method that touches the profile.
        binding.etCollege.setText(userProfile.generalProfile!!.userInfo.studentOf)
        binding.etHighSchool.setText(userProfile.generalProfile!!.userInfo.highSchool)
        binding.etEmployer.setText(userProfile.generalProfile!!.userInfo.employer)

        binding.etOrganizations.setText(userProfile.generalProfile!!.userInfo.organization)
        //********************Zodiac Sign configure**************************

        zodiacPosition = setSelectionData(userProfile.generalProfile!!.userInfo.astrologicalSignId!!, model.astrologicalSigns!!, binding.tvZodiac)
        // A saved id not found in the list leaves the flag false. checkPosAndGiveId then sends 0
        // for this field on save.
        isZodiacSet = isPreSelected(userProfile.generalProfile!!.userInfo.astrologicalSignId!!, model.astrologicalSigns!!)


        //********************Zodiac Sign End**************************

        //********************College Major configure**************************
        collegePosition = setSelectionData(userProfile.generalProfile!!.userInfo.collegeMajor!!, model.collageMajorList!!, binding.tvCollegeMajor)
        // As with zodiac: the position drives the picker's highlight and the flag decides whether
        // save sends the id or 0.
        isCollegeSet = isPreSelected(userProfile.generalProfile!!.userInfo.collegeMajor!!, model.collageMajorList!!)

        //********************College Major End**************************

        //********************Relationship Status Major configure**************************

        statusPosition = setSelectionData(userProfile.generalProfile!!.userInfo.relationshipId!!, model.relationshipList!!, binding.tvStatus)
        isStatusSet = isPreSelected(userProfile.generalProfile!!.userInfo.relationshipId!!, model.relationshipList!!)

        //********************Relationship Status Major End**************************

        //********************Political View configure**************************
        politicalPosition = setSelectionData(userProfile.generalProfile!!.userInfo.politicalViewId!!, model.politicalViewsList!!, binding.tvPolitical)
        isPoliticalSet = isPreSelected(userProfile.generalProfile!!.userInfo.politicalViewId!!, model.politicalViewsList!!)

        //********************Political View End**************************

        //********************Religion configure**************************
        religionPosition = setSelectionData(userProfile.generalProfile!!.userInfo.religionId!!, model.religionList!!, binding.tvReligion)
        isReligionSet = isPreSelected(userProfile.generalProfile!!.userInfo.religionId!!, model.religionList!!)

        //********************Religion End**************************

        //********************Language configure**************************
        languagePosition = setSelectionData(userProfile.generalProfile!!.userInfo.languageId!!, model.languagesList!!, binding.tvLanguage)
        isLanguageSet = isPreSelected(userProfile.generalProfile!!.userInfo.languageId!!, model.languagesList!!)

        //********************Language End**************************

        //********************Nationality Spokes configure**************************
        nationalityPosition = setSelectionData(userProfile.generalProfile!!.userInfo.ethnicBackgroundId!!, model.ethnicBackgroundList!!, binding.tvNationality)
        isNationalitySet = isPreSelected(userProfile.generalProfile!!.userInfo.ethnicBackgroundId!!, model.ethnicBackgroundList!!)

        //********************Nationality Spokes End**************************

        occupationPosition = setSelectionData(userProfile.generalProfile!!.userInfo.occupationId!!, model.userOccupation!!, binding.tvOccupation)
        isOccupationSet = isPreSelected(userProfile.generalProfile!!.userInfo.occupationId!!, model.userOccupation!!)

    }

    /**
     * True only when the id is not "0" and some entry has the same id, ignoring case. Example: id
     * "5" against ids "3","5" gives true; "7" gives false.
     */
    private fun isPreSelected(preSelectedId: String, mainList: ArrayList<PersonalProfileModel.myObject>): Boolean =
            !preSelectedId.equals("0", ignoreCase = true) && mainList.any { it.id.equals(preSelectedId, ignoreCase = true) }

    /**
     * Puts the matching entry's name into the view and returns its index. For "0", or for an id
     * with no match (the empty filter's [0] throws and is caught), the view is left untouched and
     * 0 comes back, the same as a real first entry, so the isPreSelected flag is what tells the
     * two apart. Example: ids "3","5","9" with id "9" shows the third name and returns 2.
     */
    private fun setSelectionData(preSelectedId: String, mainList: ArrayList<PersonalProfileModel.myObject>, view: TextView): Int {

        if (preSelectedId.equals("0", ignoreCase = true)) {
            return 0
        }
        try {
            view.text = mainList.filter { it.id.equals(preSelectedId, ignoreCase = true) }[0].name!!
            return mainList.indexOf(mainList.filter { it.id.equals(preSelectedId, ignoreCase = true) }[0])
        } catch (e: Exception) {
            return 0
        }

    }

    /**
     * The parameter state only picks which spinner to show; onSuccess reads the field, so callers
     * set both to the same value. area is "country", "state" or "city", with the parent ids the
     * server needs.
     */
    private fun getCountries(area: String, countryId: String?, stateId: String?, state: Int) {
        when (state) {
            2 -> binding.pbCountries.visibility = View.VISIBLE
            3 -> binding.pbStates.visibility = View.VISIBLE
            4 -> binding.pbCities.visibility = View.VISIBLE
        }

        // The reply comes back to onSuccess with request code 1, whatever the level.
        RestCaller(this, ZalreVia.restClient.getCountryStateCities(ZalreVia.db!!.getString("user_auth_id"),
                area, countryId!!, stateId!!), 1)
    }

    /**
     * Every picker row, save and back all route to onClick.
     */
    private fun setListeners() {

        binding.rlState.setOnClickListener(this)
        binding.rlCity.setOnClickListener(this)
        binding.rlCountry.setOnClickListener(this)
        binding.rlOccupation.setOnClickListener(this)
        binding.rlReligion.setOnClickListener(this)
        binding.rlNationality.setOnClickListener(this)
        binding.rlLanguage.setOnClickListener(this)
        binding.rlCollegeMajor.setOnClickListener(this)
        binding.rlZodiacSign.setOnClickListener(this)
        binding.rlStatus.setOnClickListener(this)
        binding.rlPolitical.setOnClickListener(this)


        binding.tvSave.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
    }


    /**
     * Fields never picked keep their flag false and are sent as id 0. Country, state and city
     * use their own set flags in the same way.
     */
    private fun updateProfile() {
        // Each picker field is turned back into an id from its static list, position and flag.
        userProfile.generalProfile!!.userInfo.astrologicalSignId = checkPosAndGiveId(zodiacPosition, model.astrologicalSigns!!, isZodiacSet).toString()
        // Free-text fields are read from the current view, so this needs the view still alive.
        userProfile.generalProfile!!.userInfo.studentOf = view!!.findViewById<EditText>(R.id.etCollege).text.toString()
        userProfile.generalProfile!!.userInfo.collegeMajor = checkPosAndGiveId(collegePosition, model.collageMajorList!!, isCollegeSet).toString()
        userProfile.generalProfile!!.userInfo.highSchool = view!!.findViewById<EditText>(R.id.etHighSchool).text.toString()
        userProfile.generalProfile!!.userInfo.relationshipId = checkPosAndGiveId(statusPosition, model.relationshipList!!, isStatusSet).toString()
        userProfile.generalProfile!!.userInfo.occupationId  = checkPosAndGiveId(occupationPosition, model.userOccupation!!, isOccupationSet).toString()
        userProfile.generalProfile!!.userInfo.employer = view!!.findViewById<EditText>(R.id.etEmployer).text.toString()
        userProfile.generalProfile!!.userInfo.organization  = view!!.findViewById<EditText>(R.id.etOrganizations).text.toString()
        userProfile.generalProfile!!.userInfo.politicalViewId = checkPosAndGiveId(politicalPosition, model.politicalViewsList!!, isPoliticalSet).toString()
        userProfile.generalProfile!!.userInfo.religionId = checkPosAndGiveId(religionPosition, model.religionList!!, isReligionSet).toString()
        userProfile.generalProfile!!.userInfo.languageId = checkPosAndGiveId(languagePosition, model.languagesList!!, isLanguageSet).toString()
        userProfile.generalProfile!!.userInfo.ethnicBackgroundId = checkPosAndGiveId(nationalityPosition, model.ethnicBackgroundList!!, isNationalitySet).toString()

        // The loader is dismissed again in onSuccess for request code 2, in onFailure or in
        // onApiCrash.
        showLoader(HooleyMain.mActivity)

        // Location ids come from the lookup lists rather than the static model; with the flag set
        // and position 0, the first entry's id is sent.
        userProfile.generalProfile!!.userInfo.country = checkPosAndGiveId(countryPosition, countryList, isCountrySet).toString()
        userProfile.generalProfile!!.userInfo.state = checkPosAndGiveId(statePosition, stateList, isStateSet).toString()
        userProfile.generalProfile!!.userInfo.city = checkPosAndGiveId(cityPosition, citiesList, isCitySet).toString()



        val list = ArrayList<MultipartBody.Part>()

        // The whole edited userProfile is serialised for the "Personal" section and sent as a
        // text/plain body; the reply arrives with request code 2.
        val body = ApiRequestJson.getInstance().updatePersonalProfile(userProfile, "Personal")
                .toRequestBody("text/plain".toMediaTypeOrNull())

        RestCaller(this, ZalreVia.restClient.updatePersonalProfile(list, body), 2)

    }


    /**
     * Returns 0 when isSet is false; otherwise it parses the id of the entry at position as an
     * Int, so ids must be numeric. An empty list at position 0 gives 0. Example: ids "3","5","9",
     * position 1, isSet true gives 5.
     */
    private fun checkPosAndGiveId(position: Int, mainList: ArrayList<PersonalProfileModel.myObject>, isSet: Boolean): Int {
        if (isSet) {
            if (position == 0) {
                return if (mainList.size == 0) 0 else mainList.filter { it.id == mainList[position].id }[0].id!!.toInt()
            }
            return mainList.filter { it.id == mainList[position].id }[0].id!!.toInt()
        }

        return 0

    }

    /**
     * Request code 1 is a location lookup; any other code is the profile update.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {

        if (reqCode == 1) {
            // A lookup reply body must be a CountryStateCitiesModel.
            responseCountry = response!!.body() as CountryStateCitiesModel
            if (responseCountry.success) {
                when (state) {
                    2 -> {
                        binding.pbCountries.visibility = View.INVISIBLE
                        setCountryList(responseCountry)
                    }
                    // A new state list clears the state and city choices and labels first, so
                    // setStateList can restore the saved state only on the first load.
                    3 -> {
                        binding.pbStates.visibility = View.INVISIBLE
                        isStateSet = false
                        statePosition = 0
                        isCitySet = false
                        binding.tvState.text = ""
                        binding.tvCity.text = ""
                        setStateList(responseCountry)
                    }
                    // A new city list clears only the city choice.
                    4 -> {
                        binding.pbCities.visibility = View.INVISIBLE
                        isCitySet = false
                        cityPosition = 0
                        binding.tvCity.text = ""
                        setCityList(responseCountry)
                    }
                }
            } else {
                // On an unsuccessful lookup the spinner hides, and for state or city the server's
                // exception text is shown where the name would be.
                when (state) {
                    2 -> binding.pbCountries.visibility = View.INVISIBLE
                    3 -> {
                        binding.pbStates.visibility = View.INVISIBLE
                        binding.tvState.text = responseCountry.exception
                        isStateSet = true
                        binding.tvCity.text = ""
                    }
                    4 -> {
                        binding.pbCities.visibility = View.INVISIBLE
                        binding.tvCity.text = responseCountry.exception
                        cityPosition = 0
                        isCitySet = true
                    }
                }
            }
        } else {
            // The "update" event is posted before this screen is popped; the toast is shown last,
            // on the activity.
            dismissLoader(HooleyMain.mActivity)
            EventBus.getDefault().post(MessageEvent("update"))
            HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
            showToastMessage(HooleyMain.mActivity, "Profile updated successfully")

        }

    }

    /**
     * Replaces the state list; on the first load, when the saved state id is not "0", it selects
     * that state and chains the city lookup. With no home town nothing is selected.
     */
    private fun setStateList(obj: CountryStateCitiesModel) {
        if (stateList.size > 0) {
            stateList.clear()
        }
        stateList.addAll(obj.countryStateCitiesList)

        if (userProfile.generalProfile!!.userInfo.homeTown != null) {
            if (userProfile.generalProfile!!.userInfo.homeTown!!.stateId!!.equals("0", true) || !isStateFirst)
                return

            statePosition = stateList.indexOf(stateList.filter { it.id!!.equals(userProfile.generalProfile!!.userInfo.homeTown!!.stateId!!, ignoreCase = true) }[0])
            binding.tvState.text = stateList.filter { it.id!!.equals(userProfile.generalProfile!!.userInfo.homeTown!!.stateId!!, ignoreCase = true) }.get(0).name

            isStateSet = true
            isStateFirst = false
            state = 4
            // Uses the country chosen by setCountryList or by the user, so countryPosition must
            // already point at the parent country.
            getCountries("city", countryList.get(countryPosition).id, stateList.get(statePosition).id, 4)

        }
    }

    /**
     * Replaces the city list and, on the first load, selects the saved city; this ends the lookup
     * chain.
     */
    private fun setCityList(obj: CountryStateCitiesModel) {
        if (citiesList.size > 0) {
            citiesList.clear()
        }
        citiesList.addAll(obj.countryStateCitiesList)

        if (userProfile.generalProfile!!.userInfo.homeTown != null) {
            if (userProfile.generalProfile!!.userInfo.homeTown!!.cityId!!.equals("0", true) || !isCityFirst)
                return

            cityPosition = citiesList.indexOf(citiesList.filter { it.id!!.equals(userProfile.generalProfile!!.userInfo.homeTown!!.cityId!!, ignoreCase = true) }[0])
            binding.tvCity.text = citiesList.filter { it.id!!.equals(userProfile.generalProfile!!.userInfo.homeTown!!.cityId!!, ignoreCase = true) }.get(0).name

            isCitySet = true
            isCityFirst = false

        }
    }

    /**
     * Replaces the country list and, on the first load with a saved country id other than "0",
     * selects it and asks for that country's states.
     */
    private fun setCountryList(obj: CountryStateCitiesModel) {
        if (countryList.size > 0) {
            countryList.clear()
        }
        countryList.addAll(obj.countryStateCitiesList)

        if (userProfile.generalProfile!!.userInfo.homeTown != null) {
            if (userProfile.generalProfile!!.userInfo.homeTown!!.countryId!!.equals("0", true) || !isCountryFirst)
                return

            countryPosition = countryList.indexOf(countryList.filter { it.id!!.equals(userProfile.generalProfile!!.userInfo.homeTown!!.countryId!!, ignoreCase = true) }[0])
            binding.tvCountry.text = countryList.filter { it.id!!.equals(userProfile.generalProfile!!.userInfo.homeTown!!.countryId!!, ignoreCase = true) }.get(0).name

            isCountrySet = true
            isCountryFirst = false
            state = 3
            getCountries("state", countryList.get(countryPosition).id, "0", 3)

        }
    }


    /**
     * Only the loader is dismissed; lookup spinners and flags are left as they are.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)

    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token logs the user out instead of showing an error.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Picker types 1 to 8 are the static lists and 9 to 11 the location levels; each number must
     * match its branch in onSelect.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {

            R.id.tvSave -> updateProfile()
            R.id.rlPolitical -> showBottomDialog(politicalList, model.politicalViewsList, politicalPosition, 4)
            R.id.rlStatus -> showBottomDialog(statusList, model.relationshipList, statusPosition, 3)
            R.id.rlZodiacSign -> showBottomDialog(zodiacSignsList, model.astrologicalSigns, zodiacPosition, 1)
            R.id.rlCollegeMajor -> showBottomDialog(collegeMajorList, model.collageMajorList, collegePosition, 2)
            R.id.rlReligion -> showBottomDialog(religionList, model.religionList, religionPosition, 5)
            R.id.rlLanguage -> showBottomDialog(languageList, model.languagesList, languagePosition, 6)
            R.id.rlNationality -> showBottomDialog(nationalityList, model.ethnicBackgroundList, nationalityPosition, 7)
            R.id.rlOccupation -> showBottomDialog(occupationList, model.userOccupation, occupationPosition, 8)
            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            // A location picker opens only once its level's spinner is no longer visible.
            R.id.rlCountry -> if (binding.pbCountries.visibility == View.INVISIBLE || binding.pbCountries.visibility == View.GONE && countryList.size > 0)
                showCountryDialog()
            R.id.rlState -> if (binding.pbStates.visibility == View.INVISIBLE || binding.pbStates.visibility == View.GONE && stateList.size > 0)
                showStateDialog()
            R.id.rlCity -> if (binding.pbCities.visibility == View.INVISIBLE || binding.pbCities.visibility == View.GONE && citiesList.size > 0)
                showCityDialog()
        }
    }

    /**
     * Rebuilds the names from countryList and opens the picker with type 9, highlighting
     * countryPosition.
     */
    private fun showCountryDialog() {
        if (myCountryList.size > 0) {
            myCountryList.clear()
        }
        for (i in 0 until countryList.size) {
            myCountryList.add(countryList[i].name!!)
        }
        val dialogFragment = BottomSheetSelectorFragment(myCountryList, countryPosition, 9)
        dialogFragment.show(BaseActivity.activity.supportFragmentManager, dialogFragment.tag)

        // The listener is attached after show; the choice comes back through onSelect.
        dialogFragment.setMyListener(this)
    }

    /**
     * Same as the country picker, for states with type 10.
     */
    private fun showStateDialog() {
        if (myStateList.size > 0) {
            myStateList.clear()
        }
        for (i in 0 until stateList.size) {
            myStateList.add(stateList[i].name!!)
        }
        val dialogFragment = BottomSheetSelectorFragment(myStateList, statePosition, 10)
        dialogFragment.show(BaseActivity.activity.supportFragmentManager, dialogFragment.tag)

        dialogFragment.setMyListener(this)

    }

    /**
     * Same as the country picker, for cities with type 11.
     */
    private fun showCityDialog() {
        if (myCityList.size > 0) {
            myCityList.clear()
        }
        for (i in 0 until citiesList.size) {
            myCityList.add(citiesList[i].name!!)
        }
        val dialogFragment = BottomSheetSelectorFragment(myCityList, cityPosition, 11)
        dialogFragment.show(BaseActivity.activity.supportFragmentManager, dialogFragment.tag)

        dialogFragment.setMyListener(this)

    }

    /**
     * Fills currentList with the names of mainList, which must be non-null, and opens the picker
     * with the given type and highlighted position.
     */
    private fun showBottomDialog(currentList: ArrayList<String>, mainList: ArrayList<PersonalProfileModel.myObject>?, selectedPos: Int, type: Int) {
        if (!currentList.isEmpty())
            currentList.clear()

        for (i in mainList!!.indices) {
            currentList.add(mainList[i].name!!)
        }

        val dialogFragment = BottomSheetSelectorFragment(currentList, selectedPos, type)
        dialogFragment.show(BaseActivity.activity.supportFragmentManager, dialogFragment.tag)

        dialogFragment.setMyListener(this)

    }

    /**
     * type says which picker answered; each branch updates that picker's position, label and flag.
     */
    override fun onSelect(pos: Int, type: Int) {
        when (type) {
            1 -> {
                zodiacPosition = pos - 1
                binding.tvZodiac.text = zodiacSignsList[pos]
                isZodiacSet = true

            }
            2 -> {
                collegePosition = pos - 1
                binding.tvCollegeMajor.text = collegeMajorList[pos]
                isCollegeSet = true
            }
            3 -> {
                statusPosition = pos - 1
                binding.tvStatus.text = statusList[pos]
                isStatusSet = true
            }
            4 -> {
                politicalPosition = pos - 1
                binding.tvPolitical.text = politicalList[pos]
                isPoliticalSet = true
            }
            5 -> {
                religionPosition = pos - 1
                binding.tvReligion.text = religionList[pos]
                isReligionSet = true
            }
            6 -> {
                languagePosition = pos - 1
                binding.tvLanguage.text = languageList[pos]
                isLanguageSet = true
            }
            7 -> {
                nationalityPosition = pos - 1
                binding.tvNationality.text = nationalityList[pos]
                isNationalitySet = true
            }
            8 -> {
                occupationPosition = pos - 1
                binding.tvOccupation.text = occupationList[pos]
                isOccupationSet = true
            }
            // Choosing a country asks for its states; when they arrive, onSuccess clears the state
            // and city choices.
            9 -> {
                countryPosition = pos - 1
                binding.tvCountry.text = myCountryList[pos]
                state = 3
                getCountries("state", countryList.get(countryPosition).id, "0", 3)
                isCountrySet = true
            }
            // Choosing a state asks for its cities under the current country; since isStateFirst
            // is already false, the saved state is not reapplied.
            10 -> {
                statePosition = pos - 1
                binding.tvState.text = myStateList[pos]
                state = 4
                getCountries("city", countryList.get(countryPosition).id, stateList.get(statePosition).id, 4)
                isStateSet = true
            }
            // A city choice ends the chain and starts no further lookup.
            11 -> {
                cityPosition = pos - 1
                binding.tvCity.text = myCityList[pos]
                isCitySet = true
            }
        }
    }


}
