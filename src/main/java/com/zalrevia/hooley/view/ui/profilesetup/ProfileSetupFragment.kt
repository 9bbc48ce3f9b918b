/*
 * Collects a new user's profile (photo, birth date, phone number with country code, gender,
 * country, state and city) and submits it to the server as one multipart request. The country,
 * state and city lists are fetched in a chain: the first lookup starts when the view is created,
 * and each selection in a bottom sheet starts the lookup for the next level. The field state
 * records which level is in flight, so onSuccess and onLookupFailed know which list and progress
 * bar to update. Each input change calls checkAndChange, which recolors the submit controls.
 * Submitting goes through validateInput and the location flags before setupProfile, whose response
 * opens either the existing-account screen or the code verification screen.
 */
package com.zalrevia.hooley.view.ui.profilesetup

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.VerifyPhoneNumberModel
import com.zalrevia.hooley.data.model.responsemodel.CountryStateCitiesModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentProfileSetupBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.compressFile
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getMonthName
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.utilities.extentions.processCapturedPhoto
import com.zalrevia.hooley.utilities.extentions.processGalleryPhoto
import com.zalrevia.hooley.utilities.extentions.showGallery
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.extentions.startCamera
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.auth.HooleyAuth
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.BottomSheetSelectorFragment
import com.rilixtech.Country
import com.rilixtech.CountryCodePicker

import java.io.File
import java.text.ParseException
import java.util.Calendar

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Response

class ProfileSetupFragment : BaseFragment(), CountryCodePicker.OnCountryChangeListener, View.OnTouchListener,
    ResponseHandler, BottomSheetSelectorFragment.ISelectListener, TextWatcher, View.OnClickListener,
    CountryCodePicker.PhoneNumberInputValidityListener {

    /**
     * Server gender code sent with the profile; it stays 0 until setGenderID maps a picked label
     * to 1, 2 or 3.
     */
    private var genderId: Int = 0

    /**
     * Position handed to the gender bottom sheet as its current selection; onSelect writes it.
     */
    private var selectedGenderPos: Int = 0
    /**
     * The three location flags gate both the enabled colors in checkAndChange and submission in
     * onClick. A lookup that returns success = false also sets the flag for that level, so a level
     * with no entries does not block the user.
     */
    private var isCitySet: Boolean = false
    private var isCountrySet: Boolean = false
    private var isStateSet: Boolean = false

    /**
     * newInstance also stores the fragment it creates in instance, so instance always refers to
     * the most recently created fragment.
     */
    companion object {
        lateinit var instance: ProfileSetupFragment
        fun newInstance(): ProfileSetupFragment {
            instance = ProfileSetupFragment()
            return instance
        }
    }

    /**
     * Lookup level currently in flight; getCountries callers set it before the request, and the
     * response handlers branch on it.
     */
    private var state: Int = 0
    /**
     * Server entries (id and name) for each location level; the positions below index into these
     * lists when the lists are read.
     */
    private var stateList = ArrayList<PersonalProfileModel.myObject>()
    private var cityList = ArrayList<PersonalProfileModel.myObject>()
    private var countryList = ArrayList<PersonalProfileModel.myObject>()
    /**
     * Last lookup response, overwritten by every reqCode 1 success.
     */
    private var responseCountry = CountryStateCitiesModel()
    /**
     * Display names rebuilt from the matching entry lists each time a location sheet opens;
     * onSelect reads the chosen label back from them.
     */
    private var myCountryList = ArrayList<String>()
    private var myCityList = ArrayList<String>()
    private var myStateList = ArrayList<String>()
    /**
     * Dialing code and ISO code sent with the profile; they keep these defaults until
     * onCountrySelected reports a choice in the picker.
     */
    private var cc = "1"
    private var ccIso = "us"

    /**
     * Compressed copy of the chosen photo. It is required by validateInput and justCheck, and
     * setupProfile uploads it.
     */
    private var mediaUri: Uri? = null

    private var mListGender = ArrayList<String>()

    /**
     * Positions of the chosen country, state and city, passed to checkPosAndGiveId to find the ids
     * that are sent.
     */
    private var countryPosition = 0
    private var statePosition = 0
    private var cityPosition = 0

    lateinit var binding: FragmentProfileSetupBinding

    /**
     * Listeners are attached before the first lookup, and state is set to the country level before
     * getCountries, so the response is handled as the country list.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_setup, container, false)

        setListeners()

        state = Constants.TYPE_COUNTRIES
        getCountries("country", "0", "0", Constants.TYPE_COUNTRIES)
        return binding.root
    }

    // stat: 2 = countries, 3 = states, 4 = cities
    private fun getCountries(area: String, countryId: String?, stateId: String?, stat: Int) {
        when (stat) {
            Constants.TYPE_COUNTRIES -> binding.pbCountries.visibility = View.VISIBLE
            Constants.TYPE_STATE -> binding.pbStates.visibility = View.VISIBLE
            Constants.TYPE_CITY -> binding.pbCity.visibility = View.VISIBLE
        }
        val call =
            ZalreVia.restClient.getCountryStateCities(
                ZalreVia.db.getString("user_auth_id"),
                area,
                countryId!!,
                stateId!!
            )
        RestCaller(this, call, 1)
    }

    /**
     * Checks run in a fixed order and stop at the first failure: photo, birth date, empty phone,
     * phone longer than 10 characters, then gender. Photo, birth date and gender problems show a
     * toast. Phone problems set an error on the phone field and focus it.
     */
    private fun validateInput(): Boolean {
        if (mediaUri == null) {
            Util.showToastMessage(BaseActivity.activity, "Please add profile picture")
            return false
        }
        if (Util.isContentNull(binding.tvDOB.text.toString())) {
            Util.showToastMessage(BaseActivity.activity, "Date of Birth is missing")
            return false
        }
        if (Util.isContentNull(binding.edtPhone.text.toString())) {
            binding.edtPhone.requestFocus()
            binding.edtPhone.error = getString(R.string.ic_add_number)
            return false
        }
        if (binding.edtPhone.text.toString().length > 10) {
            binding.edtPhone.requestFocus()
            binding.edtPhone.error = "Please enter a valid number"
            return false
        }
        if (binding.tvGender.text.toString().isEmpty()) {
            Util.showToastMessage(activity!!, getString(R.string.str_select_gender))
            return false
        }
        return true
    }

    /**
     * Same checks as validateInput except the phone length limit, and without any messages;
     * checkAndChange uses it to decide the button colors.
     */
    private fun justCheck(): Boolean {
        return if (mediaUri != null
            && !Util.isContentNull(binding.tvDOB.text.toString())
            && !Util.isContentNull(binding.edtPhone.text.toString())
            && binding.tvGender.text.toString().isNotEmpty()
        ) {
            true
        } else false
    }


    /**
     * Every view listener points back at this fragment, so onClick, onCountrySelected, onFinish
     * and afterTextChanged all dispatch on this one object.
     */
    private fun setListeners() {
        binding.edtPhone.addTextChangedListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.rlGenderSelect.setOnClickListener(this)
        binding.rlCountrySelect.setOnClickListener(this)
        binding.rlStateSelect.setOnClickListener(this)
        binding.rlCitySelect.setOnClickListener(this)
        binding.ccp.setOnCountryChangeListener(this)
        binding.ccp.setPhoneNumberInputValidityListener(this)
        binding.rlDone.setOnClickListener(this)
        binding.tvDOB.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)
        binding.rlPic.setOnClickListener(this)
    }

    /**
     * Expects month, day and year parts in that order, as finalDate stores them. For example ["3",
     * "14", "1990"] becomes getMonthName("3") followed by " 14, 1990".
     */
    private fun setDate(sp: List<String>): String {
        return getMonthName(sp[0]) + " " + sp[1] + ", " + sp[2]
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PERMISSION_DENIED is -1, so one denied entry counts as a rejection. If the permission
        // check still fails, the request is made again; only when every entry is granted does the
        // photo chooser open.
        when (requestCode) {
            Permissions.PERMISSIONS_REQUEST_WRITE -> {
                val grantResultList = ArrayList<Int>()
                grantResultList.addAll(grantResults.toList())
                if (grantResultList.contains(-1)) {
                    showToastMessage(BaseActivity.activity, "Permissions Rejected")
                    if (!Permissions.checkPermission(BaseActivity.activity)) {
                        Permissions.requestPermission(BaseActivity.activity)
                    }
                } else {
                    selectImage()
                }
            }
        }
    }

    private var userChoosenTask: String = ""

    /**
     * The chosen option starts the camera or gallery with CAMERA_RQ or IMAGE_PICKER_SELECT, and
     * onActivityResult handles the result.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>("Take Photo", "Choose from Library", "Cancel")
        val builder = AlertDialog.Builder(HooleyAuth.mActivity)
        builder.setTitle("Add Photo!")
        // The branches match on the label text, so renaming an entry in items also requires
        // changing the string it is compared with here.
        builder.setItems(items) { di, item ->
            when {
                items[item] == "Take Photo" -> {
                    userChoosenTask = "Take Photo"
                    startCamera(HooleyAuth.mActivity, Constants.CAMERA_RQ)
                }
                items[item] == "Choose from Library" -> {
                    userChoosenTask = "Choose from Library"
                    showGallery(HooleyAuth.mActivity, Constants.IMAGE_PICKER_SELECT)
                }
                items[item] == "Cancel" -> di.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Birth date in month/day/year form with no zero padding, for example "3/14/1990". It is sent
     * unchanged as the profile's date and is used to prefill the picker.
     */
    var finalDate: String = ""

    private fun showDateDialog() {
        val dialogView: View = View.inflate(BaseActivity.activity, R.layout.date_picker, null)
        val alertDialog: AlertDialog = AlertDialog.Builder(BaseActivity.activity).create()
        val datePicker = dialogView.findViewById<DatePicker>(R.id.date_picker)
        var year: Int
        var month: Int
        var day: Int
        val myCal = Calendar.getInstance()
        // A saved date reopens the picker at that date. Calendar months start at 0, so "3/14/1990"
        // gives year 1990, month 2, day 14. With no saved date, the picker starts at today.
        if (!TextUtils.isEmpty(finalDate)) {
            val datesplit = finalDate.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            year = datesplit[2].toInt()
            month = datesplit[0].toInt() - 1
            day = datesplit[1].toInt()
        } else {
            year = myCal.get(Calendar.YEAR)
            month = myCal.get(Calendar.MONTH)
            day = myCal.get(Calendar.DAY_OF_MONTH)
        }

        datePicker.updateDate(year, month, day)
        // Dates after the current moment cannot be picked.
        datePicker.maxDate = System.currentTimeMillis()

        dialogView.findViewById<View>(R.id.rlSetTimeStamp).setOnClickListener {
            // The picker month is 0-based, so 1 is added to keep the month/day/year text in the
            // same form the prefill code parses back.
            val myDate =
                "${datePicker.month + 1}/${datePicker.dayOfMonth}/${datePicker.year}"
            try {
                // The dialog closes only when compareBirthDate returns 1 or less. Any other
                // result, or a ParseException, leaves the dialog open so the user can choose
                // again.
                if (Util.compareBirthDate(myDate) <= 1) {
                    finalDate = myDate
                    binding.tvDOB.text = setDate(finalDate.split("/"))
                    checkAndChange()
                    alertDialog.dismiss()
                } else {
                    Util.showToastMessage(BaseActivity.activity, "Birth date not valid")
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }


        alertDialog.setView(dialogView)
        alertDialog.show()
    }

    /**
     * Builds the multipart photo part and a plain-text body from ApiRequestJson, then sends them
     * with reqCode 2, so onSuccess handles the reply as a profile response. The loader shown here
     * is dismissed by whichever callback runs.
     */
    private fun setupProfile() {
        showLoader(BaseActivity.activity)
        val fileList: ArrayList<MultipartBody.Part> = ArrayList()
        if (mediaUri != null) {
            val imageFile = File(mediaUri!!.path)
            val requestFile =
                imageFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            // The part name gets ".jpg" appended when it does not contain "jpg". For example
            // "IMG_1.png" is sent as "IMG_1.png.jpg", while the body is always labeled image/jpeg.
            if (imageFile.name.contains("jpg")) {
                fileList.add(
                    MultipartBody.Part.createFormData(
                        "files",
                        imageFile.name,
                        requestFile
                    )
                )
            } else {
                fileList.add(
                    MultipartBody.Part.createFormData(
                        "files",
                        "${imageFile.name}.jpg",
                        requestFile
                    )
                )
            }
        }

        // Spaces and control characters are trimmed from both ends of the phone text. The number
        // is sent once on its own and once prefixed with cc, for example "1" and "5551234567" give
        // "15551234567".
        val phone = binding.edtPhone.text.toString().trim { it <= ' ' }
        val countryId =
            checkPosAndGiveId(countryPosition, countryList, true)
        val stateId =
            checkPosAndGiveId(statePosition, stateList, true)
        val cityId = checkPosAndGiveId(cityPosition, cityList, true)

        val call =
            ZalreVia.restClient.profileSetup(
                fileList,
                ApiRequestJson.instance.profileSetup(
                    finalDate,
                    phone,
                    cc,
                    ccIso,
                    countryId.toString(),
                    stateId.toString(),
                    cityId.toString(),
                    "$cc${binding.edtPhone.text.toString().trim { it <= ' ' }}",
                    genderId
                )
                    .toRequestBody(
                        "text/plain".toMediaTypeOrNull()
                    )
            )
        RestCaller(this, call, 2)
    }

    /**
     * Returns the numeric id at position. The filter keeps every entry whose id matches
     * mainList[position].id and takes the first, so for ids ["7", "9", "12"] and position 2 the
     * result is 12. An empty list at position 0 returns 0, which is what a level cleared after a
     * failed lookup sends. When isSet is false, the result is also 0.
     */
    private fun checkPosAndGiveId(
        position: Int,
        mainList: ArrayList<PersonalProfileModel.myObject>,
        isSet: Boolean
    ): Int {
        var myId = 0
        if (isSet) {

            if (position == 0 && mainList.size == 0) {
                return myId
            } else {

                val filterList = ArrayList<PersonalProfileModel.myObject>()
                for (item in mainList) {
                    if (item.id == mainList[position].id) {
                        filterList.add(item)
                    }
                }
                myId = filterList[0].id!!.toInt()
            }
        }
        return myId
    }

    /**
     * Keeps the dialing code and ISO code in step with the picker, for use in the request and in
     * the screens opened afterwards.
     */
    override fun onCountrySelected(country: Country) {

        cc = country.phoneCode
        ccIso = country.iso
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // reqCode 1 is a location lookup and any other code is the profile submission.
        if (reqCode == 1) {
            responseCountry = response!!.body() as CountryStateCitiesModel
            if (responseCountry.success) {
                when (state) {
                    Constants.TYPE_COUNTRIES -> {
                        binding.pbCountries.visibility = View.INVISIBLE
                        setCountryList(responseCountry)
                    }
                    // A new state list clears the previous state and city choices and their
                    // labels, because they belonged to the old country.
                    Constants.TYPE_STATE -> {
                        binding.pbStates.visibility = View.INVISIBLE
                        isStateSet = false
                        statePosition = 0
                        binding.tvState.text = ""
                        binding.tvCity.text = ""
                        setStateList(responseCountry)
                    }
                    Constants.TYPE_CITY -> {
                        binding.pbCity.visibility = View.INVISIBLE
                        isCitySet = false
                        cityPosition = 0
                        binding.tvCity.text = ""
                        setCityList(responseCountry)
                    }
                }
            } else {
                when (state) {
                    Constants.TYPE_COUNTRIES -> {
                        binding.pbCountries.visibility = View.INVISIBLE
                    }
                    // When no states are returned, the server's exception text is shown in the
                    // state label. Both lower lists are emptied and positions reset, and the state
                    // counts as set so the user can continue. checkPosAndGiveId then sends 0 for
                    // state and city.
                    Constants.TYPE_STATE -> {
                        binding.pbStates.visibility = View.INVISIBLE
                        binding.tvState.text = responseCountry.exception
                        isStateSet = true
                        stateList.clear()
                        cityList.clear()
                        statePosition = 0
                        cityPosition = 0
                        binding.tvCity.text = ""
                    }
                    // When no cities are returned, the message appears in the city label and the
                    // city counts as set. cityList keeps its previous contents here, because only
                    // the success path replaces it.
                    Constants.TYPE_CITY -> {
                        binding.pbCity.visibility = View.INVISIBLE
                        binding.tvCity.text = responseCountry.exception
                        isCitySet = true
                    }
                }
            }
        } else {
            val responseSetup = response!!.body() as VerifyPhoneNumberModel
            if (responseSetup.success) {
                dismissLoader(BaseActivity.activity)
                // A returned userInfo means the number already belongs to an account, so that
                // account's picture, name and email are shown with callFragment. Otherwise, the
                // apiMessageId from the reply goes to the code verification screen, which is added
                // with addFragment.
                if (responseSetup.userInfo != null) {
                    callFragment(
                        R.id.container, AlreadyExistedFragment.newInstance(
                            cc
                                    + binding.edtPhone.text.toString().trim { it <= ' ' },
                            responseSetup.userInfo!!.profilePic!!,
                            responseSetup.userInfo!!.fullName!!,
                            responseSetup.userInfo!!.email!!
                        ), "PhoneAlreadyExistFragment"
                    )
                } else {
                    val apiMessageId = responseSetup.apiMessageId!!
                    addFragment(
                        R.id.container,
                        VerificationCodeFragment.newInstance(
                            apiMessageId, cc, ccIso,
                            binding.edtPhone.text.toString().trim { it <= ' ' }, false, 1
                        ),
                        "VerifyCodeFragment"
                    )
                }
            } else {
                showToastMessage(BaseActivity.activity, responseSetup.exception!!)
            }
        }
    }

    /**
     * Replaces the list contents in place, so positions from an earlier list are only valid if
     * they are reset as well; onSuccess resets them before calling this.
     */
    private fun setStateList(obj: CountryStateCitiesModel) {
        if (stateList.size > 0) {
            stateList.clear()
        }
        stateList.addAll(obj.countryStateCitiesList)
    }

    private fun setCityList(obj: CountryStateCitiesModel) {
        if (cityList.size > 0) {
            cityList.clear()
        }
        cityList.addAll(obj.countryStateCitiesList)
    }


    private fun setCountryList(obj: CountryStateCitiesModel) {
        if (countryList.size > 0) {
            countryList.clear()
        }
        countryList.addAll(obj.countryStateCitiesList)

    }

    /**
     * onFailure and onApiCrash share onLookupFailed, so a failed lookup and a crashed one give the
     * same result.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        onLookupFailed(reqCode)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {

        dismissLoader(BaseActivity.activity)
        onLookupFailed(reqCode)
    }

    /**
     * Only lookups (reqCode 1) hide their progress bar and show a retry message; a failed profile
     * submission only has its loader dismissed.
     */
    private fun onLookupFailed(reqCode: Int) {
        if (reqCode == 1) {
            when (state) {
                Constants.TYPE_COUNTRIES -> binding.pbCountries.visibility = View.INVISIBLE
                Constants.TYPE_STATE -> binding.pbStates.visibility = View.INVISIBLE
                Constants.TYPE_CITY -> binding.pbCity.visibility = View.INVISIBLE
            }
            showToastMessage(BaseActivity.activity, "Could not load the list, please try again")
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the view still gets it after the keyboard is
     * hidden.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP)
            Util.hideKeyboard(BaseActivity.activity)
        return false
    }

    /**
     * Any result other than RESULT_OK shows "Action Cancelled", whatever the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == Constants.CAMERA_RQ -> processCapturedPhoto(
                    HooleyAuth.mActivity,
                    object :
                        ICallBackUri {
                        override fun imageUri(result: Uri?) {
                            // The compressed copy becomes mediaUri for upload, while the preview
                            // is decoded from the uncompressed result. The placeholder is then
                            // hidden, and the button state is rechecked because a photo is one of
                            // the required inputs.
                            mediaUri =
                                compressFile(
                                    HooleyAuth.mActivity,
                                    result!!
                                )
                            binding.ivAvatar.setImageBitmap(
                                handleSamplingAndRotationBitmap(
                                    HooleyAuth.mActivity,
                                    result
                                )
                            )
                            checkAndChange()
                            binding.ivPlaceHolder.visibility = View.GONE
                        }
                    })
                requestCode == Constants.IMAGE_PICKER_SELECT -> processGalleryPhoto(
                    HooleyAuth.mActivity,
                    data!!,
                    object : ICallBackUri {
                        override fun imageUri(result: Uri?) {
                            mediaUri =
                                compressFile(
                                    HooleyAuth.mActivity,
                                    result!!
                                )
                            binding.ivAvatar.setImageBitmap(
                                handleSamplingAndRotationBitmap(
                                    HooleyAuth.mActivity,
                                    result
                                )
                            )
                            checkAndChange()
                            binding.ivPlaceHolder.visibility = View.GONE
                        }

                    })

            }
        } else
            Toast.makeText(
                HooleyAuth.mActivity, "Action Cancelled",
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * When the token expires, only the loader is dismissed here; no other state is reset.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
    }

    /**
     * Type codes 9, 10 and 11 passed to setBottomSheet tell onSelect which level was picked; the
     * gender sheet uses 1.
     */
    private fun showCountryDialog() {
        if (!myCountryList.isEmpty()) {
            myCountryList.clear()
        }
        for (item in countryList) {
            myCountryList.add(item.name!!)
        }
        setBottomSheet(myCountryList, countryPosition, 9)
    }

    private fun showStateDialog() {
        if (!myStateList.isEmpty()) {
            myStateList.clear()
        }
        for (item in stateList) {
            myStateList.add(item.name!!)
        }
        setBottomSheet(myStateList, statePosition, 10)
    }

    private fun showCityDialog() {
        if (!myCityList.isEmpty()) {
            myCityList.clear()
        }
        for (item in cityList) {
            myCityList.add(item.name!!)
        }
        setBottomSheet(myCityList, cityPosition, 11)
    }

    /**
     * Labels are rebuilt on each opening. setGenderID maps them to ids by their exact text, so the
     * two places must use the same spelling.
     */
    private fun showGenderBotomSheet() {
        if (!mListGender.isEmpty()) {
            mListGender.clear()
        }
        mListGender.add("Male")
        mListGender.add("Female")
        mListGender.add("Transgender")
        setBottomSheet(mListGender, selectedGenderPos, 1)
    }

    private fun setBottomSheet(
        mylist: ArrayList<String>,
        selectedPosition: Int,
        type: Int
    ) {
        // The sheet receives its own copy of neither list nor position; it is shown before this
        // fragment is registered as its listener, and its selections come back through onSelect.
        val dialog = BottomSheetSelectorFragment(mylist, selectedPosition, type)
        dialog.show(BaseActivity.activity.supportFragmentManager, dialog.tag)
        dialog.setMyListener(this)
    }


    /**
     * Each branch stores a position one lower than pos, while the label is read from the name list
     * at pos itself.
     */
    override fun onSelect(pos: Int, type: Int) {
        when (type) {
            1 -> {
                selectedGenderPos = pos - 1
                binding.tvGender.text = mListGender[pos]
                setGenderID(pos)
                checkAndChange()
            }
            // Picking a country switches state to the state level and requests that country's
            // states; the reply then clears any earlier state and city.
            9 -> {
                countryPosition= pos-1
                binding.tvCountry.text = myCountryList[pos]
                state = Constants.TYPE_STATE
                getCountries("state", countryList[countryPosition].id, "0", Constants.TYPE_STATE)
                isCountrySet = true
                checkAndChange()
            }
            // Picking a state requests its cities, using the stored country and state positions to
            // find the two ids.
            10 -> {
                statePosition = pos - 1
                binding.tvState.text = myStateList[pos]
                state = Constants.TYPE_CITY
                getCountries("city", countryList[countryPosition].id, stateList[statePosition].id, Constants.TYPE_CITY)
                isStateSet = true
                checkAndChange()
            }
            11 -> {
                cityPosition = pos - 1
                binding.tvCity.text = myCityList[pos]
                isCitySet = true
                checkAndChange()
            }
        }
    }

    private fun setGenderID(pos: Int) {
        when (mListGender[pos]) {
            "Male" -> genderId = 1
            "Female" -> genderId = 2
            "Transgender" -> genderId = 3
        }
    }

    override fun afterTextChanged(s: Editable?) {
        checkAndChange()
    }

    /**
     * Orange controls need justCheck plus all three location flags. If justCheck passes but a flag
     * is missing, the colors are left as they were. Any failed justCheck restores the login_clr
     * look.
     */
    private fun checkAndChange(){
        if (justCheck()) {
            if (isCountrySet && isStateSet && isCitySet) {
                binding.tvNext.setTextColor(
                        ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.orange
                        )
                )
                binding.rlDone.backgroundTintList =
                        ColorStateList.valueOf(
                                ContextCompat.getColor(
                                        BaseActivity.activity,
                                        R.color.orange
                                )
                        )
                binding.tvDone.setTextColor(
                        ColorStateList.valueOf(
                                ContextCompat.getColor(
                                        BaseActivity.activity,
                                        android.R.color.white
                                )
                        )
                )
            }
        } else {
            binding.tvNext.setTextColor(
                    ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.login_clr
                    )
            )
            binding.rlDone.backgroundTintList =
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    BaseActivity.activity,
                                    R.color.login_clr
                            )
                    )
            binding.tvDone.setTextColor(
                    ColorStateList.valueOf(
                            ContextCompat.getColor(
                                    BaseActivity.activity,
                                    R.color.simple_white
                            )
                    )
            )
        }
    }

    /**
     * Only sets an error for an invalid number; a valid one does not clear an error that is
     * already shown.
     */
    override fun onFinish(picker: CountryCodePicker?, isValid: Boolean) {
        if (!isValid) {
            binding.edtPhone.error = "Please enter valid number"
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Clicking a location row opens its sheet when its progress bar is INVISIBLE, or when it is
     * GONE and the list has entries, because && binds tighter than ||. So after a lookup finishes,
     * the sheet opens even with an empty list.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                // SocialClass.logoutFaceBook is called before going back, so leaving this screen
                // also runs that sign-out.
                SocialClass.logoutFaceBook()
                (activity as BaseActivity).onBackPressed()
            }

            R.id.rlCitySelect -> if (binding.pbCity.visibility == View.INVISIBLE ||
                        binding.pbCity.visibility == View.GONE && cityList.size > 0
            )
                showCityDialog()

            R.id.rlCountrySelect -> if (binding.pbCountries.visibility == View.INVISIBLE ||
                        binding.pbCountries.visibility == View.GONE && countryList.size > 0
            )
                showCountryDialog()

            // Location checks run only after validateInput passes, in the order country, state,
            // city, and only the first missing one is reported.
            R.id.rlDone -> if (validateInput()) {
                if (isCountrySet) {
                    if (isStateSet) {
                        if (isCitySet) {
                            setupProfile()
                        } else {
                            showToastMessage(BaseActivity.activity, "Please Select A City")
                        }
                    } else {
                        showToastMessage(BaseActivity.activity, "Please Select A State")
                    }
                } else {
                    showToastMessage(BaseActivity.activity, "Please Select A Country")
                }
            }

            R.id.rlGenderSelect -> {
                showGenderBotomSheet()
            }

            R.id.rlPic -> {
                // The chooser opens directly once the permission check passes. Otherwise the
                // request is made, and onRequestPermissionsResult opens it when every permission
                // is granted.
                if (Permissions.checkPermission(BaseActivity.activity)) {
                    selectImage()
                } else
                    Permissions.requestPermission(BaseActivity.activity)
            }

            R.id.rlStateSelect -> if (binding.pbStates.visibility == View.INVISIBLE ||
                        binding.pbStates.visibility == View.GONE && stateList.size > 0
            )
                showStateDialog()

            R.id.tvDOB -> showDateDialog()

            // Next and Done share one path, so both go through the same validation and submission.
            R.id.tvNext -> {
                binding.rlDone.performClick()
            }
        }
    }
}
