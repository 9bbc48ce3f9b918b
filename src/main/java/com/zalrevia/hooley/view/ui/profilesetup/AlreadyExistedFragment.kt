/*
 * Shows a sign-in screen for an existing account, prefilled from values that newInstance stores in
 * the companion object, and logs the user in with the typed password. A click on rlSignIn runs
 * loginUser, which sends request code 1 through RestCaller. A successful reply lands in onSuccess,
 * which saves the profile, interests, geofence and theme into ZalreVia.db and then calls
 * getStaticData to send request code 3. The second reply stores the static data as JSON and calls
 * performAction, which opens HooleyMain or ProfileSetupFragment. The result field links the two
 * replies, so static data must only be requested after a successful login.
 */
package com.zalrevia.hooley.view.ui.profilesetup

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentAlreadyRegisteredBinding
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.getDeviceInfo
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.view.ui.auth.ForgotPasswordFragment
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.squareup.picasso.Picasso
import retrofit2.Call
import retrofit2.Response

/**
 * Serves as the ResponseHandler that RestCaller reports back to, and as the click and focus
 * listener for its own views.
 */
class AlreadyExistedFragment : BaseFragment(), ResponseHandler, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Assigned only in getStaticData, just before it is used.
     */
    lateinit var notificationManager: NotificationManager
    private var gson = Gson()
    lateinit var binding: FragmentAlreadyRegisteredBinding
    /**
     * True while the password is masked; each accepted cbViewPass click flips it.
     */
    private var isChecked: Boolean = true
    /**
     * Written by the login reply (code 1) and read by the static data reply; if any other reply
     * arrived first, reading it would throw UninitializedPropertyAccessException.
     */
    private lateinit var result: LoginModel

    /**
     * Listeners are attached and fields filled right after inflation, so binding is ready before
     * any callback can reach it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_already_registered, container,
                false)

        setListeners()
        setData()
        return binding.root
    }

    /**
     * Reads the companion values, so it shows whatever the most recent newInstance call stored;
     * with an empty picture the layout's own avatar image stays.
     */
    private fun setData() {
        binding.tvEmail.setText(email)
        binding.tvName.setText(name)
        binding.tvNumber.setText(phone)
        if (profile_pic.isNotEmpty()) {
            Picasso.with(activity!!).load(profile_pic).centerInside().fit()
                    .into(binding.ivAvatar)
        }
    }


    private fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.rlTryAnother.setOnClickListener(this)
        binding.cbViewPass.setOnClickListener(this)
        binding.tvForgetPass.setOnClickListener(this)
        binding.rlSignIn.setOnClickListener(this)
        binding.edPass.setOnFocusChangeListener(this)
    }

    /**
     * One handler for every clickable view, chosen by view id.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                (activity as BaseActivity).onBackPressed()
            }
            R.id.cbViewPass -> {
                // With an empty password field the click does nothing and isChecked keeps its
                // value.
                if (!TextUtils.isEmpty(binding.edPass.getText().toString())) {
                    if (isChecked) {
                        isChecked = false
                        binding.cbViewPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        binding.edPass.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                        //Show Password
                    } else {
                        isChecked = true
                        binding.cbViewPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                        binding.edPass.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
                        //Hide Password
                    }
                    // Changing the input type can move the cursor, so it is put back at the end,
                    // e.g. at index 3 for "abc".
                    binding.edPass.setSelection(binding.edPass.length())
                }
            }
            // Leaves this screen the same way as the back arrow.
            R.id.rlTryAnother -> {
                (activity as BaseActivity).onBackPressed()
            }
            R.id.tvForgetPass -> callFragment(
                    R.id.container,
                    ForgotPasswordFragment.newInstance(),
                    "ForgotPasswordFragment"
            )
            // An empty password shows a prompt instead of sending a request.
            R.id.rlSignIn -> {
                if (binding.edPass.getText().toString().length > 0)
                    loginUser()
                else showSuccessDialog(BaseActivity.activity, "Please enter your password")
            }
        }
    }


    /**
     * Sends the companion email, the typed password, the stored gcm_registration_token, the
     * literal "Android" and the device info. Request code 1 routes the reply to the login branch
     * of onSuccess.
     */
    private fun loginUser() {

        showLoader(BaseActivity.activity)

        RestCaller(this@AlreadyExistedFragment, ZalreVia.restClient.loginUser(
                LoginUserRequestModel(
                        email, binding.edPass.getText().toString(),
                        ZalreVia.db.getString("gcm_registration_token"), "Android",
                        getDeviceInfo(BaseActivity.activity)
                )
        ), 1)
    }


    /**
     * These values are shared by every instance, so each newInstance call overwrites what earlier
     * fragments display.
     */
    companion object {

        var email = ""
        var name = ""
        var profile_pic = ""
        var phone = ""

        lateinit var instance: AlreadyExistedFragment

        /**
         * Parameter order is phone, picture, name, email, which differs from the order the fields
         * are declared in.
         */
        fun newInstance(phone_: String, profile_pic_: String, name_: String, email_: String): AlreadyExistedFragment {
            instance = AlreadyExistedFragment()
            phone = phone_
            profile_pic = profile_pic_
            name = name_
            email = email_
            return instance
        }
    }

    /**
     * Code 1 is the login reply; every other code, including the 3 that getStaticData sends, is
     * treated as a static data reply.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        // The loader is not shown again before the static data request, so that second call runs
        // without it.
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                result = response!!.body() as LoginModel
                if (result.success) {
                    // A `!!` on a missing field throws NullPointerException here. The login then
                    // stops with an error, as the user id or token may not have been saved.
                    try {
                        ZalreVia.db.putBoolean("IS_FIRST_LOGIN", result.isFirstLogin)
                        ZalreVia.db.putBoolean("IS_PHONE_VERIFIED", result.generalProfile!!.userInfo.isPhoneVerified)

                        // Joins the country code and the number with no separator, e.g. "+1" and
                        // "5551234" give "+15551234".
                        ZalreVia.db.putString("VERIFIED_PHONE_NUMBER", result.generalProfile!!.userInfo.countryCode + result.generalProfile!!.userInfo.phoneNo)
                        ZalreVia.db.putString("country_code", result.generalProfile!!.userInfo.countryCode!!)
                        ZalreVia.db.putBoolean("IS_BUSINESS_PROFILE_CREATED", result.isBusinessProfile)
                        ZalreVia.db.putBoolean("IS_WALLET_SETUP", result.isWalletSetup)
                        ZalreVia.db.putString("user_auth_id", result.userId!!)
                        ZalreVia.db.putString("auth_tokken", result.userToken!!)
                        ZalreVia.db.putString("email_id", email)

                        // Collects the interest names in server order; a null name throws here and
                        // is caught below.
                        var interestList = ArrayList<String>()
                        for (i in 0 until result.generalProfile!!.userInterestList.size) {
                            interestList.add(result.generalProfile!!.userInterestList[i].name!!)
                        }

                        // Drop duplicate interests, keeping their first order
                        val list = ArrayList<String>()
                        val seenNames = HashSet<String>()
                        for (name in interestList) {
                            if (seenNames.add(name)) {
                                list.add(name)
                            }
                        }
                        // Stored as the list's toString form: interests Music, Art, Music become
                        // "[Music, Art]".
                        val m = ArrayList(list)
                        Log.d("List", m.toString())
                        ZalreVia.db.putString("shared_interests", m.toString())
                        // First and last name are joined by a single space.
                        ZalreVia.db.putString("full_name", result.generalProfile!!.userInfo.firstName + " "
                                + result.generalProfile!!.userInfo.lastName)
                        // An empty picture leaves any earlier user_avatar value in place.
                        if (!TextUtils.isEmpty(result.generalProfile!!.userInfo.profilePicture))
                            ZalreVia.db.putString("user_avatar", result.generalProfile!!.userInfo.profilePicture!!)

                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                        showSuccessDialog(BaseActivity.activity, "Something went wrong. Please try again.")
                        return
                    }
                    // This block is outside the try, so a null coordinate or radius here is not
                    // caught by it. An empty geofence list leaves earlier personal_* values
                    // untouched.
                    if (result.generalProfile!!.userGeofence.size > 0) {
                        // Several points are reduced to the value of computeCentroid, but the
                        // radius is still taken from the first entry alone.
                        if (result.generalProfile!!.userGeofence.size > 1) {
                            var list = ArrayList<LatLng>()
                            for (i in 0 until result.generalProfile!!.userGeofence.size) {
                                list.add(LatLng(result.generalProfile!!.userGeofence.get(i).latitude!!.toDouble(),
                                        result.generalProfile!!.userGeofence.get(i).longitude!!.toDouble()))
                            }
                            val centroid = BaseActivity.computeCentroid(list)
                            ZalreVia.db.putDouble("personal_lat", centroid.latitude)
                            ZalreVia.db.putDouble("personal_lang", centroid.longitude)
                            ZalreVia.db.putString("personal_radius", result.generalProfile!!.userGeofence[0].radius!!)
                        } else {
                            ZalreVia.db.putDouble("personal_lat", result.generalProfile!!.userGeofence[0].latitude!!.toDouble())
                            ZalreVia.db.putDouble("personal_lang", result.generalProfile!!.userGeofence[0].longitude!!.toDouble())
                            ZalreVia.db.putString("personal_radius", result.generalProfile!!.userGeofence[0].radius!!)
                        }
                    }

                    // Only the theme mode is stored here; nothing in this file applies it.
                    if (result.isDark) {
                        ZalreVia.db.putInt("type_theme", AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        ZalreVia.db.putInt("type_theme", AppCompatDelegate.MODE_NIGHT_NO)
                    }
                    // The static data request is sent only after every login value above has been
                    // saved.
                    getStaticData(result)
                } else {
                    // The loader was already dismissed at the top; this shows the server's
                    // exception text.
                    dismissLoader(BaseActivity.activity)
                    showSuccessDialog(BaseActivity.activity, result.exception!!)
                }
            }
            else -> {
                // Stores the whole model as JSON under static_model, then continues with the login
                // result saved earlier.
                val model = response!!.body() as StaticDataModel
                Log.d("okTAG", gson.toJson(model))
                ZalreVia.db.putString("static_model", gson.toJson(model))
                performAction(result)
            }
        }
    }


    /**
     * Covers both requests alike, so the user cannot tell whether the login or the static data
     * step failed.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showSuccessDialog(BaseActivity.activity, "Something went wrong. Please try again.")
    }


    /**
     * Same handling as onFailure for a call that threw instead of returning a response.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showSuccessDialog(BaseActivity.activity, "Something went wrong. Please try again.")
    }

    override fun onTokenExpire() {

    }

    /**
     * When isFirstLogin is true it marks the user as logged in, not a guest, starts HooleyMain and
     * finishes the host activity. Otherwise it replaces the container with ProfileSetupFragment
     * and sets neither flag.
     */
    private fun performAction(result: LoginModel) {
        if (result.isFirstLogin) {
            ZalreVia.db.putBoolean("IS_LOGIN", true)
            ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
            startActivity(Intent(BaseActivity.activity, HooleyMain::class.java))
            activity!!.finish()
        } else {
            callFragmentWithReplace(R.id.container, ProfileSetupFragment.newInstance(),
                    "ProfileSetupFragment")
        }
    }

    /**
     * Clears every notification this app has posted, then asks for static data by user id with the
     * literal "2" under request code 3.
     */
    private fun getStaticData(result: LoginModel) {
        notificationManager = BaseActivity.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        RestCaller(this@AlreadyExistedFragment, ZalreVia.restClient.getStaticData(
                result.userId!!,
                "2"), 3)

    }

    /**
     * Focus raises the field's elevation, swaps in the focus background, tints the icon and, on
     * API 28 and above, gives the shadow an orange colour. Losing focus undoes these and tints the
     * icon by whether any text was typed.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edPass -> {
                if (hasFocus) {
                    binding.rlPassEt.elevation = 30.0f
                    binding.rlPField.elevation = 30.5f
                    binding.edPass.setBackground(ContextCompat.getDrawable(BaseActivity.activity,
                            R.drawable.bg_focus_et))
                    binding.ivPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                    // Outline shadow colour setters exist only from API 28, hence the version
                    // check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlPassEt.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                        binding.rlPassEt.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    }
                } else {
                    binding.rlPassEt.elevation = 0F
                    binding.rlPField.elevation = 0F
                    binding.edPass.setBackground(ContextCompat.getDrawable(BaseActivity.activity,
                            R.drawable.et_background))
                    if (TextUtils.isEmpty(binding.edPass.getText().toString())) {
                        binding.ivPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                    } else {
                        binding.ivPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlPassEt.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                        binding.rlPassEt.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    }
                }
            }
        }
    }

}
