/*
 * Lets the user edit first and last name, birthday, gender and a country, state and city location
 * held in a profile model, then sends the changed model to the server. onCreateView fills the
 * fields and starts the country lookup. Picking a country starts a state lookup, and picking a
 * state starts a city lookup; each goes through getCountries and comes back into onSuccess with
 * request code 1. Results fill three spinners, and each spinner is set to the saved entry, so on
 * start the chain walks down to the saved city. Gender, birthday and the chosen ids stay in fields
 * until savePressed writes them into the model and posts it with request code 2; success
 * broadcasts an update event and leaves the screen.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetUserProfilesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEditBasicInfoBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getMonthName
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal.adapter.AdapterCountries
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Response
import java.text.ParseException
import java.util.Calendar
import java.util.Collections

/**
 * One instance handles clicks, spinner choices, bottom sheet picks and both REST callbacks; model
 * is edited in place and is the object sent on save.
 */
class EditBasicInfoFragment(var model: GetUserProfilesModel = GetUserProfilesModel()) : BaseFragment(),
        AdapterView.OnItemSelectedListener, ResponseHandler, BottomSheetSelectorFragment.ISelectListener,
        View.OnClickListener {

    lateinit var binding: FragmentEditBasicInfoBinding
    /**
     * Start position handed to the gender bottom sheet; onSelect stores one less than the position
     * it reports.
     */
    private var selectedGenderPos = 0
    private var isCountrySet: Boolean = false
    private var isStateSet: Boolean = false
    private var isCitySet: Boolean = false
    private var strCountry: String? = null
    /**
     * Country, state and city ids come from the spinners, or are set to "0" when a lookup finds
     * nothing; savePressed sends them.
     */
    private var strCountryId: String? = null
    private var strState: String? = null
    private var strStateId: String? = null
    private var strCity: String? = null
    private var strCityId: String? = null
    // Which list the pending lookup fills: 2 = countries, 3 = states, 4 = cities
    private var state: Int = 0
    /**
     * Entries behind each spinner, read by spinner position in onItemSelected; each list is
     * replaced whole by the latest lookup result.
     */
    private var countryList = ArrayList<PersonalProfileModel.myObject>()
    private var stateList = ArrayList<PersonalProfileModel.myObject>()
    private var citiesList = ArrayList<PersonalProfileModel.myObject>()
    private var adapterSpinner: AdapterCountries? = null
    /**
     * Body of the latest location lookup.
     */
    private var responseCountry = CountryStateCitiesModel()
    private var mListGender = ArrayList<String>()
    private var genderId: Int = 0
    /**
     * Birthday in month/day/year form with slashes; setViews and the date dialog set it, and
     * savePressed writes it into the model.
     */
    lateinit var finalDate: String

    // The model is also kept in the arguments as JSON, so a fragment restored by the system sets
    // its own copy back from there in onCreateView.
    init {
        arguments = Bundle().apply { putString("model", Gson().toJson(model)) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Only on a restore is the model read back from the JSON in the arguments; otherwise the
        // model given to the constructor is used as is.
        if (savedInstanceState != null) arguments?.let { model = Gson().fromJson(it.getString("model"), GetUserProfilesModel::class.java) }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_basic_info, container, false)
        setListeners()
        setViews()
        return binding.root
    }

    private fun setViews() {
        binding.etFirst.setText(model.generalProfile!!.userInfo.firstName)
        binding.etLast.setText(model.generalProfile!!.userInfo.lastName)
        val birthday = model.generalProfile!!.userInfo.birthday
        // The stored birthday is cut at "T" to its date part, e.g. "1990-07-04T00:00:00" gives
        // "1990-07-04". DateUtils turns that into the slash form that setDate and the date dialog
        // split as month, day and year.
        finalDate = DateUtils.getBirthdayDate(birthday!!.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        binding.tvBirthday.text = setDate(finalDate.split("/"))
        // Marks the country list as pending before the first lookup; onSuccess works the list out
        // again from the request itself.
        state = 2
        getCountries("country", "0", "0", 2)
        setGender()
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.tvBirthday.setOnClickListener(this)
        binding.tvGender.setOnClickListener(this)
        binding.tvSave.setOnClickListener(this)
    }

    /**
     * Copies the edited fields into model in place, then posts the whole model as the "Info"
     * section with request code 2, so its reply takes the else branch in onSuccess.
     */
    private fun savePressed() {
        model.generalProfile!!.userInfo.firstName = binding.etFirst.text.toString()
        model.generalProfile!!.userInfo.lastName = binding.etLast.text.toString()
        // genderId is only set from the bottom sheet. If the user never opens it, it stays 0 and
        // the loaded gender is kept.
        if (genderId != 0) {
            model.generalProfile!!.userInfo.gender = genderId.toString()
            ZalreVia.db.putString("gender", genderId.toString())
        }
        model.generalProfile!!.userInfo.birthday = finalDate
        // If no city was chosen, strCityId is still null, and "0" is sent instead.
        if (strCityId == null) {
            strCityId = "0"
        }
        model.generalProfile!!.userInfo.currentCity =
                PersonalProfileModel.CSCityObject(strCountryId, strCityId, strStateId)
        // The loader is dismissed in onSuccess, onFailure or onApiCrash.
        showLoader(HooleyMain.mActivity)
        val call = ZalreVia.restClient.updatePersonalProfile(
                ArrayList(),
                ApiRequestJson.getInstance().updatePersonalProfile(
                        model,
                        "Info"
                ).toRequestBody("text/plain".toMediaTypeOrNull())
        )
        RestCaller(
                this,
                call,
                2
        )
    }

    /**
     * Shows the saved gender code: "1" is Male, "2" is Female and any other non-empty value is
     * Transgender. An empty value leaves the label unchanged.
     */
    private fun setGender() {
        val gender = model.generalProfile!!.userInfo.gender
        if (!TextUtils.isEmpty(gender)) {
            if ("1".equals(gender, true)) {
                binding.tvGender.text = "Male"
            } else if ("2".equals(gender, true)) {
                binding.tvGender.text = "Female"
            } else {
                binding.tvGender.text = "Transgender"
            }
        }
    }


    /**
     * Takes [month, day, year]; e.g. ["7", "4", "1990"] gives the month name getMonthName returns
     * for "7", followed by " 4, 1990".
     */
    private fun setDate(sp: List<String>): String {
        return getMonthName(sp[0]) + " " + sp[1] + ", " + sp[2]
    }

    /**
     * The three labels are rebuilt on each open so that onSelect and setGenderID can read the
     * chosen label by position; selector type 1 tags the result as a gender choice.
     */
    private fun showGenderBotomSheet() {
        if (mListGender.isNotEmpty()) mListGender.clear()
        mListGender.add("Male")
        mListGender.add("Female")
        mListGender.add("Transgender")

        val bottomSheet = BottomSheetSelectorFragment(mListGender, selectedGenderPos, 1)
        bottomSheet.show(BaseActivity.getActivity().supportFragmentManager, bottomSheet.tag)
        bottomSheet.setMyListener(this)
    }

    /**
     * Only selector type 1 is handled; the picked label is shown and turned into genderId, which
     * savePressed sends.
     */
    override fun onSelect(selectedPos: Int, selectorType: Int) {
        when (selectorType) {
            1 -> {
                selectedGenderPos = selectedPos - 1
                binding.tvGender.text = mListGender[selectedPos]
                setGenderID(selectedPos)
            }
        }
    }

    /**
     * Maps by label rather than by position, so the codes stay 1, 2 and 3 even if the list order
     * in showGenderBotomSheet changes.
     */
    private fun setGenderID(selectedPos: Int) {
        when (mListGender[selectedPos]) {
            "Male" -> genderId = 1
            "Female" -> genderId = 2
            "Transgender" -> genderId = 3
        }
    }

    /**
     * Each choice stores the entry's name and id. A country choice asks for that country's states,
     * and a state choice asks for the cities of the current country and that state, so the
     * spinners fill from top to bottom.
     */
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (parent.id) {
            R.id.spCountry -> {
                strCountry = countryList[position].name
                strCountryId = countryList[position].id
                state = 3
                getCountries("state", strCountryId, "0", 3)
                isCountrySet = true
            }
            R.id.spState -> {
                strState = stateList[position].name
                strStateId = stateList[position].id
                state = 4
                getCountries("city", strCountryId, strStateId, 4)
                isStateSet = true
            }
            R.id.spCity -> {
                strCity = citiesList[position].name
                strCityId = citiesList[position].id
                isCitySet = true
            }
        }
    }

    fun showDateDialog() {
        val mView = View.inflate(BaseActivity.getActivity(), R.layout.date_picker, null)
        val mAlertDialog = AlertDialog.Builder(BaseActivity.getActivity()).create()
        val mDatePicker = mView.findViewById<DatePicker>(R.id.date_picker)
        val cal = Calendar.getInstance()

        var year: Int
        var month: Int
        var day: Int
        // finalDate is month/day/year, and DatePicker months count from 0, so "7/4/1990" opens on
        // month 6, day 4, 1990.
        if (!TextUtils.isEmpty(finalDate)) {
            val last = finalDate.split("/").dropLastWhile { it.isEmpty() }
            year = Integer.parseInt(last[2])
            month = Integer.parseInt(last[0]) - 1
            day = Integer.parseInt(last[1])
        } else {
            year = cal.get(Calendar.YEAR)
            month = cal.get(Calendar.MONTH)
            day = cal.get(Calendar.DAY_OF_MONTH)
        }
        mDatePicker.updateDate(year, month, day)
        // No birthday later than today can be picked.
        mDatePicker.maxDate = System.currentTimeMillis()
        mView.findViewById<View>(R.id.rlSetTimeStamp).setOnClickListener {
            val month = (mDatePicker.month + 1).toString()
            val day = mDatePicker.dayOfMonth.toString()
            val year = mDatePicker.year.toString()
            // Builds the same month/day/year form without zero padding; e.g. 4 July 1990 gives
            // "7/4/1990".
            val res = month + "/" + day + "/" + year

            try {
                // The date is taken and the dialog closed only when Util.compareBirthDate returns
                // at most 1; otherwise a toast is shown and the dialog stays open.
                if (Util.compareBirthDate(res) <= 1) {
                    finalDate = res
                    binding.tvBirthday.text = setDate(finalDate.split("/"))
                    mAlertDialog.dismiss()
                } else {
                    Util.showToastMessage(BaseActivity.getActivity(), "Birth date not valid")
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        mAlertDialog.setView(mView)
        mAlertDialog.show()
    }

    /**
     * The state argument only picks which progress bar to show. countryId and stateId must be
     * non-null, with "0" passed for a level that is not needed. Every lookup uses request code 1,
     * so onSuccess tells them apart by the area query parameter.
     */
    fun getCountries(area: String, countryId: String?, stateId: String?, state: Int) {
        if (state == 2) {
            binding.pbCountries.visibility = View.VISIBLE
        } else if (state == 3) {
            binding.pbStates.visibility = View.VISIBLE
        } else if (state == 4) {
            binding.pbCity.visibility = View.VISIBLE
        }
        RestCaller(
                this,
                ZalreVia.restClient.getCountryStateCities(
                        ZalreVia.db.getString("user_auth_id"),
                        area, countryId!!, stateId!!
                ), 1
        )
    }

    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {
        if (reqCode == 1) {
            responseCountry = response.body() as CountryStateCitiesModel
            // The list kind comes from the request's area parameter rather than from the field, so
            // a late reply still fills the list it asked for. "country" gives 2, "state" 3 and
            // "city" 4; any other value gives 1, which matches no branch.
            state = listOf("country", "state", "city").indexOf(call.request().url.queryParameter("area")) + 2
            if (responseCountry.success) {
                when (state) {
                    2 -> {
                        binding.pbCountries.visibility = View.INVISIBLE
                        setCountrySpinner(responseCountry)
                    }
                    3 -> {
                        binding.pbStates.visibility = View.INVISIBLE
                        // The spinner replaces the placeholder text once entries arrive.
                        binding.tvState.visibility = View.GONE
                        binding.spState.visibility = View.VISIBLE
                        isStateSet = false
                        setStateSpinner(responseCountry)
                    }
                    4 -> {
                        binding.pbCity.visibility = View.INVISIBLE
                        binding.tvCity.visibility = View.GONE
                        binding.spCity.visibility = View.VISIBLE
                        isCitySet = false
                        setCitySpinner(responseCountry)
                    }
                }
            } else {
                // When the server reports failure, the state or city spinner is hidden and the
                // server's message is shown in its text view. The id is set to "0" so that save
                // still sends a value. A country failure only hides the progress bar.
                when (state) {
                    2 -> binding.pbCountries.visibility = View.INVISIBLE
                    3 -> {
                        binding.pbStates.visibility = View.INVISIBLE
                        binding.spState.visibility = View.INVISIBLE
                        binding.tvState.visibility = View.VISIBLE
                        binding.tvState.text = responseCountry.exception
                        strStateId = "0"
                        isStateSet = true
                    }
                    4 -> {
                        binding.pbCity.visibility = View.INVISIBLE
                        binding.spCity.visibility = View.INVISIBLE
                        binding.tvCity.visibility = View.VISIBLE
                        binding.tvCity.text = responseCountry.exception
                        strCityId = "0"
                        isCitySet = true
                    }
                }
            }
        } else {
            // Request code 2 is the profile update started by savePressed.
            val generalModel = response.body() as GeneralModel
            dismissLoader(HooleyMain.mActivity)
            if (generalModel.success) {
                // The "update" event is posted before the screen is popped, so subscribers
                // elsewhere learn of the change.
                EventBus.getDefault().post(MessageEvent("update"))
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                showToastMessage(HooleyMain.mActivity, "Profile updated successfully")
            } else {
                showToastMessage(BaseActivity.getActivity(), generalModel.exception!!)
            }
        }
    }

    /**
     * Dismisses the loader shown by savePressed.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>, t: Throwable, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * An expired token logs the user out through HooleyMain.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}

    /**
     * Countries keep the server's order, and the saved country is matched by name. Selecting it
     * goes through onItemSelected, which chains the state lookup for that country.
     */
    private fun setCountrySpinner(response: CountryStateCitiesModel) {
        if (countryList.size > 0) {
            countryList.clear()
        }
        countryList = response.countryStateCitiesList
        adapterSpinner = AdapterCountries(HooleyMain.mActivity, R.layout.sp_gender_group_item, countryList)
        adapterSpinner!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCountry.adapter = adapterSpinner
        binding.spCountry.onItemSelectedListener = this
        if (!TextUtils.isEmpty(model.generalProfile!!.userInfo.currentCity!!.country!!)) {
            for (i in countryList.indices) {
                if (countryList[i].name == model.generalProfile!!.userInfo.currentCity!!.country!!) {
                    binding.spCountry.setSelection(i)
                    binding.tvCountry.visibility = View.GONE
                    break
                }
            }

        }
    }

    /**
     * States are sorted by name before use, and the saved state is matched by id, ignoring case.
     */
    private fun setStateSpinner(response: CountryStateCitiesModel) {
        if (stateList.size > 0) {
            stateList.clear()
        }
        stateList = response.countryStateCitiesList
        Collections.sort(stateList, PersonalProfileModel.sortByNameComparator)
        adapterSpinner = AdapterCountries(
                BaseActivity.getActivity(),
                R.layout.sp_gender_group_item,
                stateList
        )
        adapterSpinner!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spState.adapter = adapterSpinner
        binding.spState.onItemSelectedListener = this
        if (!TextUtils.isEmpty(model.generalProfile!!.userInfo.currentCity!!.stateId!!)) {
            for (i in stateList.indices) {
                if (stateList[i].id.equals(model.generalProfile!!.userInfo.currentCity!!.stateId!!, ignoreCase = true)) {
                    binding.spState.setSelection(i)
                    binding.tvState.visibility = View.GONE
                    break
                }
            }

        }
    }

    /**
     * Cities are sorted by name. The guard checks the saved city name, but the match uses the
     * saved cityId.
     */
    private fun setCitySpinner(response: CountryStateCitiesModel) {
        if (citiesList.size > 0) {
            citiesList.clear()
        }
        citiesList = response.countryStateCitiesList
        Collections.sort(citiesList, PersonalProfileModel.sortByNameComparator)
        adapterSpinner = AdapterCountries(BaseActivity.getActivity(), R.layout.sp_gender_group_item, citiesList)
        adapterSpinner!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spCity.adapter = adapterSpinner
        binding.spCity.onItemSelectedListener = this
        if (!TextUtils.isEmpty((model.generalProfile!!.userInfo.currentCity!!.city!!)))
        {
            for (i in citiesList.indices) {
                if (citiesList[i].id.equals(model.generalProfile!!.userInfo.currentCity!!.cityId!!, ignoreCase = true)) {
                    binding.spCity.setSelection(i)
                    binding.tvCity.visibility = View.GONE
                    break
                }
            }
            // Set after the loop whether or not a city matched.
            isCitySet = true
        }
    }

    /**
     * Routes the four views registered in setListeners: back, birthday, gender and save.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack -> HooleyMain.mActivity.onBackPressed()
            R.id.tvBirthday -> showDateDialog()
            R.id.tvGender -> showGenderBotomSheet()
            R.id.tvSave -> savePressed()
        }
    }

}
