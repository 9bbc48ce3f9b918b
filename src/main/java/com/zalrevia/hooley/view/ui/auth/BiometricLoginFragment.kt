/*
 * Runs an email-and-password sign-in screen. On success it saves the returned profile into
 * ZalreVia.db, records the typed credentials through BiometricInfoRepository and sends the user
 * on. A tap on sign-in validates the fields, makes sure a push token is stored, shows a loader and
 * calls AuthViewModel.loginUser, and the view model answers through LiveData observers. A
 * successful login is written to preferences, static data is then requested for the user id, and
 * the next screen is chosen only when that arrives, so the two network results always come in that
 * order. The text and focus listeners only restyle the fields and the button.
 */
package com.zalrevia.hooley.view.ui.auth

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.databinding.FragmentBiometricLoginBinding
import com.zalrevia.hooley.persistence.repository.BiometricInfoRepository
import com.zalrevia.hooley.persistence.tables.BiometricInfoModel
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.loginwithhooley.LoginWithHooleyActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import com.zalrevia.hooley.view.viewmodel.auth.AuthViewModel

/**
 * Acts as its own text watcher, click listener and focus listener. setListener attaches all three,
 * so one instance handles both edit fields and every button and branches on the view id.
 */
class BiometricLoginFragment : BaseFragment(), TextWatcher, View.OnClickListener, View.OnFocusChangeListener {

    /**
     * Tracks the password visibility toggle. True means the password is masked, which matches the
     * field's starting input type, and onClick flips it.
     */
    private var isChecked: Boolean = true


    /**
     * Holds the last login result from the observer. setStaticDataAndProceed reads it later, so it
     * must be set before the static response arrives, and proceedToLogin's call order makes sure
     * of that.
     */
    private lateinit var loginModel: LoginModel
    /**
     * Built when the fragment object is constructed, so BaseActivity.activity must already be set
     * at that point.
     */
    private val biometricInfoRepository = BiometricInfoRepository(BaseActivity.activity)
    lateinit var binding: FragmentBiometricLoginBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false so the layout is not attached to the container here; the fragment machinery
        // adds the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_biometric_login,
            container,
            false
        )
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes of this fragment but are not shared with other screens.
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        // Observers are registered before listeners, so a login started by a tap always finds its
        // response observers in place.
        setUIObserver()
        setListener()
        return binding.root
    }

    private fun setUIObserver() {
        // Observes with viewLifecycleOwner, so callbacks stop once the view is destroyed. A
        // successful response marks the flow as non-guest before proceedToLogin, so the later
        // static-data step takes the account route.
        authViewModel.loginResponse.observe(viewLifecycleOwner,
            Observer<LoginModel> { model ->
                if (model != null) {
                    dismissLoader(BaseActivity.activity)
                    loginModel = model
                    isGuest = false
                    proceedToLogin(loginModel)
                }
            })
        // Any non-null failure message ends the wait and is shown as a toast. Nothing else
        // changes, so the user can try again.
        authViewModel.loginFailureMessage.observe(viewLifecycleOwner,
            Observer { failureMessage ->
                if (failureMessage != null) {
                    dismissLoader(BaseActivity.activity)
                    showToastMessage(BaseActivity.activity, failureMessage)
                }
            })
        // Second step of the chain. It fires after getStaticData has asked for static data
        // following a successful login.
        authViewModel.staticResponse.observe(viewLifecycleOwner,
            Observer<StaticDataModel> { result ->
                if (result != null) {
                    dismissLoader(BaseActivity.activity)
                    setStaticDataAndProceed(result)
                }
            })

    }

    /**
     * Both edit fields share the same watcher and focus listener. Focus callbacks tell them apart
     * by view id, while text changes simply recheck both fields.
     */
    private fun setListener() {
        binding.edEmail.addTextChangedListener(this)
        binding.edPass.addTextChangedListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.cbViewPass.setOnClickListener(this)
        binding.rlSignIn.setOnClickListener(this)
        binding.edEmail.onFocusChangeListener = this
        binding.edPass.onFocusChangeListener = this
    }

    /**
     * Caches the static data as JSON under "static_model" before routing, so the next screen can
     * read it from preferences. For an account login it hands off to performAction with the saved
     * loginModel. The guest branch either returns to LoginWithHooleyActivity or clears the task
     * and opens the guest home.
     */
    private fun setStaticDataAndProceed(staticResponse: StaticDataModel) {
        Log.d("okTAG", gson.toJson(staticResponse))
        ZalreVia.db.putString(
            "static_model",
            gson.toJson(staticResponse)
        )
        if (!isGuest)
            performAction(loginModel)
        else {
            dismissLoader(BaseActivity.activity)
            // When "isForToken" is set, IS_LOGIN is stored and LoginWithHooleyActivity is brought
            // forward and started for a result on the base activity, so the result goes to that
            // activity rather than to this fragment.
            if (ZalreVia.db.getBoolean("isForToken")) {
                ZalreVia.db.putBoolean("IS_LOGIN", true)
                val loginActivity =
                    Intent(
                        BaseActivity.activity, LoginWithHooleyActivity::class.java
                    )
                loginActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                BaseActivity.activity.startActivityForResult(
                    loginActivity,
                    Constants.IS_FOR_AUTH_REQUEST_CODE
                )
            } else {
                val homeIntent = Intent(HooleyAuth.mActivity, HooleyGuestUserActivity::class.java)
                // CLEAR_TASK with NEW_TASK empties the back stack, so Back from the guest screen
                // cannot return to authentication. The auth activity is also finished explicitly.
                homeIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(homeIntent)
                HooleyAuth.mActivity.finish()
            }
        }
    }

    private fun validateInput(): Boolean {
        return if (Util.isContentNull(binding.edEmail.text.toString())) {
            binding.edEmail.requestFocus()
            errorAnim(binding.edEmail, BaseActivity.activity)
            // The error appears through the hint, which shows only because the field is empty in
            // this branch.
            binding.edEmail.hint = getString(R.string.str_error_email)
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.bg_gray_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.simple_white
                )
            )
            binding.rlSignIn.isEnabled = false
            false
        } else if (!Util.isEmailValid(
                binding.edEmail.text.toString().trim()
            )
        ) {
            binding.edEmail.requestFocus()
            errorAnim(binding.edEmail, BaseActivity.activity)
            // A malformed address still holds text that would cover a hint, so a toast is used
            // instead.
            showToastMessage(
                BaseActivity.activity,
                getString(R.string.invalid_email)
            )
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.bg_gray_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.simple_white
                )
            )
            binding.rlSignIn.isEnabled = false
            false
        } else if (Util.isContentNull(binding.edPass.text.toString())) {
            binding.edPass.requestFocus()
            errorAnim(binding.edPass, BaseActivity.activity)
            binding.edPass.hint = getString(R.string.str_password_error)
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.bg_gray_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.simple_white
                )
            )
            binding.rlSignIn.isEnabled = false
            false
        }
        else {
            // activity!! throws if the fragment is detached. validateInput is called only from the
            // sign-in click, while the view is live.
            Util.hideKeyboard(activity!!)
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.btn_orange_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    android.R.color.white
                )
            )
            binding.rlSignIn.isEnabled = true
            true
        }
    }

    /**
     * Runs the same three checks as validateInput, in the same order, but only restyles the
     * button: grey while any check fails, orange once all pass. It does not focus, animate, show
     * errors or change isEnabled, so it can run on every keystroke without interrupting typing.
     */
    private fun checkAndProceed() {
        if (Util.isContentNull(binding.edEmail.text.toString())) {
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.bg_gray_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.simple_white
                )
            )
        } else if (!Util.isEmailValid(
                binding.edEmail.text.toString().trim()
            )
        ) {
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.bg_gray_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.simple_white
                )
            )
        } else if (Util.isContentNull(binding.edPass.text.toString())) {
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.bg_gray_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    R.color.simple_white
                )
            )
        }
        else {
            binding.rlSignIn.background = ContextCompat.getDrawable(
                BaseActivity.activity,
                R.drawable.btn_orange_back
            )
            binding.tvSignIn.setTextColor(
                ContextCompat.getColor(
                    BaseActivity.activity,
                    android.R.color.white
                )
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Every edit in either field rechecks both, so the button colour follows the current input.
     * The other two watcher callbacks are left empty.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndProceed()
    }

    private var loginMedia = ""

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cbViewPass//View Password
            -> if (binding.edPass.text.toString().isNotEmpty()) {
                // When masked, switches to visible text with the darker icon tint; the else branch
                // restores the masked password class and the lighter tint.
                if (isChecked) {
                    isChecked = false
                    binding.cbViewPass.setColorFilter(
                        ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.text_color
                        )
                    )
                    binding.edPass.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                } else {
                    isChecked = true
                    binding.cbViewPass.setColorFilter(
                        ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.et_border_color
                        )
                    )
                    binding.edPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
                // Changing inputType can move the cursor, so this puts it back after the last
                // character.
                binding.edPass.setSelection(binding.edPass.length())
            }
            // Validates, makes sure a push token is stored, shows the loader and starts the login.
            // Whichever observer answers dismisses the loader.
            R.id.rlSignIn -> { //Sign in
                if (TextUtils.isEmpty(
                        ZalreVia.db.getString(
                            "gcm_registration_token"
                        )
                    )
                ) {
                    ZalreVia.db.getString(
                        "gcm_registration_token",
                        Constants.FCM_TOKEN
                    )
                }
                if (validateInput()) {
                    // Token sources, in order: the stored value, then Constants.FCM_TOKEN, then an
                    // asynchronous Firebase instance-id request. The login call below does not
                    // wait for that request, so a login can be sent before the fetched token is
                    // saved. If the request fails, it is logged and nothing is stored.
                    if (ZalreVia.db.getString("gcm_registration_token").isEmpty()) {
                        if (Constants.FCM_TOKEN.isNotEmpty()) {
                            ZalreVia.db.putString(
                                "gcm_registration_token",
                                Constants.FCM_TOKEN
                            )
                        } else {
                            FirebaseInstanceId.getInstance().instanceId
                                .addOnCompleteListener(OnCompleteListener { task ->
                                    if (!task.isSuccessful) {
                                        Log.w("FCM", "getInstanceId failed", task.exception)
                                        return@OnCompleteListener
                                    }

                                    // Get new Instance ID token
                                    val token = task.result?.token

                                    Log.d(
                                        "FCM",
                                        "FCM TOKEN $token"
                                    )
                                    ZalreVia.db.putString(
                                        "gcm_registration_token",
                                        token.toString()
                                    )
                                    // Also cached in Constants, so later sign-ins take the
                                    // Constants branch without another request.
                                    Constants.FCM_TOKEN = token.toString()

                                })
                        }
                    }
                    showLoader(BaseActivity.activity)
                    authViewModel.loginUser(
                        binding.edEmail.text.toString(),
                        binding.edPass.text.toString()
                    )
                }
            }
            // The host activity must be HooleyAuth, or this cast throws.
            R.id.ivBack ->
                (activity as HooleyAuth).onBackPressed()
        }
    }

    private var gson = Gson()

    /**
     * On success it saves the typed email and password through the biometric repository, writes
     * the account data to ZalreVia.db in one pass, then requests static data; routing waits for
     * that response. On failure it dismisses the loader. If the exception text is exactly "No user
     * found" it opens CompleteRegisterFragment; otherwise it toasts the exception text.
     */
    private fun proceedToLogin(result: LoginModel) {
        if (result.success) {
            // Stores the credentials exactly as typed in the fields, not values taken from the
            // response.
            biometricInfoRepository.insertAllBiometricData(
                BiometricInfoModel(
                    binding.edEmail.text.toString(),
                    binding.edPass.text.toString()
                )
            )
            ZalreVia.db.putBoolean("IS_FIRST_LOGIN", result.isFirstLogin)
            ZalreVia.db.putBoolean(
                "IS_BUSINESS_PROFILE_CREATED",
                result.isBusinessProfile
            )
            // Each !! in this method throws when its field is null. A success response must
            // therefore carry the user id, general profile, email, token, gender and current city.
            ZalreVia.db.putString("user_auth_id", result.userId!!)
            ZalreVia.db.putString(
                "email_id",
                result.generalProfile!!.userInfo.email!!
            )
            ZalreVia.db.putString("password", binding.edPass.text.toString())
            ZalreVia.db.putString(
                "auth_tokken", result.userToken!!
            )
            ZalreVia.db.putString(
                "custom_menu",
                Gson().toJson(result.active)
            )

            // Collects the interest names and removes duplicates with a LinkedHashSet, which keeps
            // first-seen order. Example: ["Music", "Art", "Music"] becomes ["Music", "Art"] and is
            // stored through ArrayList.toString as "[Music, Art]".
            var interestArr: ArrayList<String> = ArrayList()
            for (s in 0 until result.generalProfile!!.userInterestList.size) {
                interestArr.add(result.generalProfile!!.userInterestList[s].name!!)
            }

            // Using Set to remove duplicates
            val s: Set<String> = LinkedHashSet(interestArr)

            interestArr = ArrayList(s)
            Log.d("List", interestArr.toString())
            ZalreVia.db.putString("shared_interests", interestArr.toString())

            ZalreVia.db.putString(
                "gender",
                result.generalProfile!!.userInfo.gender!!
            )
            ZalreVia.db.putBoolean("IS_WALLET_SETUP", result.isWalletSetup)
            ZalreVia.db.putString(
                "complete_address",
                result.generalProfile!!.userInfo.currentCity!!.city!!
            )
            // Age group and home town are optional, so their keys are written only when present.
            if (result.generalProfile!!.userInfo.ageGroup != null) {
                ZalreVia.db.putString(
                    "age_group",
                    result.generalProfile!!.userInfo.ageGroup!!
                )
                ZalreVia.db.putInt(
                    "age_group_id",
                    result.generalProfile!!.userInfo.ageGroupId
                )
            }
            if (result.generalProfile!!.userInfo.homeTown != null) {
                ZalreVia.db.putString(
                    "current_home_town",
                    result.generalProfile!!.userInfo.homeTown!!.fullAddress!!
                )
            }
            // Reads the business contact name only when the account has a business profile.
            if (result.isBusinessProfile) {
                ZalreVia.db.putString(
                    "full_business_name",
                    result.businessProfile!!.businessInfo.contactName
                )
            }
            ZalreVia.db.putString(
                "full_name",
                "${result.generalProfile!!.userInfo.firstName} ${result.generalProfile!!.userInfo.lastName}"
            )
            // Saves the avatar only when the picture path is non-empty.
            if (!TextUtils.isEmpty(result.generalProfile!!.userInfo.profilePicture)) {
                ZalreVia.db.putString(
                    "user_avatar",
                    result.generalProfile!!.userInfo.profilePicture!!
                )
            }
            // With several geofence points, their LatLng list goes to BaseActivity.computeCentroid
            // and that result is stored. With exactly one point, its coordinates are stored
            // directly; with none, nothing is written. Both stored cases set the radius to the
            // string "5".
            if (result.generalProfile!!.userGeofence.size > 0) {
                if (result.generalProfile!!.userGeofence.size > 1) {
                    val geoFence = ArrayList<LatLng>()
                    for (i in 0 until result.generalProfile!!.userGeofence.size) {
                        geoFence.add(
                            LatLng(
                                result.generalProfile!!.userGeofence[i].latitude!!.toDouble(),
                                result.generalProfile!!.userGeofence[i].longitude!!.toDouble()
                            )
                        )
                    }
                    val centroid: LatLng = BaseActivity.computeCentroid(geoFence)
                    ZalreVia.db.putDouble("personal_lat", centroid.latitude)
                    ZalreVia.db.putDouble("personal_lang", centroid.longitude)
                    ZalreVia.db.putString("personal_radius", "5")
                } else {
                    ZalreVia.db.putDouble(
                        "personal_lat",
                        result.generalProfile!!.userGeofence[0].latitude!!.toDouble()
                    )
                    ZalreVia.db.putDouble(
                        "personal_lang",
                        result.generalProfile!!.userGeofence[0].longitude!!.toDouble()
                    )
                    ZalreVia.db.putString("personal_radius", "5")
                }
            }
            // Theme type is 2 for dark and 1 otherwise.
            if (result.isDark) {
                ZalreVia.db.putInt("type_theme", 2)
            } else {
                ZalreVia.db.putInt("type_theme", 1)
            }
            // Routing happens only after the static data arrives, through the staticResponse
            // observer.
            getStaticData(result)
        } else {
            dismissLoader(BaseActivity.activity)
            if (result.exception!! == "No user found") {
                callFragmentWithReplace(
                    R.id.container, CompleteRegisterFragment.newInstance(loginMedia),
                    "CompleteRegisterFragment"
                )

            } else {
                showToastMessage(
                    BaseActivity.activity,
                    result.exception!!
                )
            }
        }
    }

    /**
     * Selects the branch in setStaticDataAndProceed; the login observer sets it to false.
     */
    private var isGuest: Boolean = false
    lateinit var notificationManager: NotificationManager
    /**
     * Cancels all of the app's shown notifications before fetching static data for the signed-in
     * user id.
     */
    private fun getStaticData(result: LoginModel) {
        notificationManager =
            BaseActivity.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        authViewModel.getStaticData(result.userId!!)
    }

    /**
     * Routes a signed-in user. With "isForToken" set, it marks IS_LOGIN and returns to
     * LoginWithHooleyActivity for a result. Otherwise, isFirstLogin false replaces this fragment
     * with ProfileSetupFragment. When it is true, the user is marked logged in and not a guest,
     * HooleyMain starts in a fresh task and the auth activity finishes.
     */
    private fun performAction(result: LoginModel) {
        dismissLoader(BaseActivity.activity)
        if (ZalreVia.db.getBoolean("isForToken")) {
            ZalreVia.db.putBoolean("IS_LOGIN", true)
            val loginActivity =
                Intent(
                    BaseActivity.activity, LoginWithHooleyActivity::class.java
                )
            loginActivity.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            BaseActivity.activity.startActivityForResult(
                loginActivity,
                Constants.IS_FOR_AUTH_REQUEST_CODE
            )
        } else {
            if (!result.isFirstLogin) {
                callFragmentWithReplace(
                    R.id.container, ProfileSetupFragment.newInstance(),
                    "ProfileSetupFragment"
                )

            } else {
                ZalreVia.db.putBoolean("IS_LOGIN", true)
                ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
                val intent = Intent(
                    HooleyAuth.mActivity,
                    HooleyMain::class.java
                )
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                HooleyAuth.mActivity.finish()
            }
        }
    }

    /**
     * Assigned in onCreateView. Every observer and the sign-in call use it, so none of them may
     * run before the view is created.
     */
    private lateinit var authViewModel: AuthViewModel
    /**
     * A focused field is raised and given an orange shadow. On blur it drops flat, and its icon
     * stays dark only if the field holds text, so a filled field still looks filled.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edEmail ->
                if (hasFocus) {
                    // The inner row gets slightly more elevation than rlEt (30.5 against 30).
                    binding.rlEt.elevation = 30f
                    binding.rlNField.elevation = 30.5f
                    binding.edEmail.background = ContextCompat.getDrawable(
                        BaseActivity.activity,
                        R.drawable.bg_focus_et
                    )
                    binding.ivEmail.setColorFilter(
                        ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.text_color
                        )
                    )
                    // The outline shadow colour properties exist only from API 28; older devices
                    // keep the default shadow.
                    if (Build.VERSION.SDK_INT >= 28) {
                        binding.rlEt.outlineAmbientShadowColor = ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.orange
                        )
                        binding.rlEt.outlineSpotShadowColor =
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.orange
                            )
                    }
                } else {
                    binding.rlEt.elevation = 0F
                    binding.rlNField.elevation = 0F
                    binding.edEmail.background = ContextCompat.getDrawable(
                        BaseActivity.activity,
                        R.drawable.et_background
                    )
                    if (TextUtils.isEmpty(binding.edEmail.text.toString())) {
                        binding.ivEmail.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.et_border_color
                            )
                        )
                    } else {
                        binding.ivEmail.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.text_color
                            )
                        )
                    }
                    if (Build.VERSION.SDK_INT >= 28) {
                        binding.rlEt.outlineAmbientShadowColor = ContextCompat.getColor(
                            BaseActivity.activity,
                            android.R.color.transparent
                        )
                        binding.rlEt.outlineSpotShadowColor =
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                android.R.color.transparent
                            )
                    }
                }
            // Applies the same styling to the password row, using its own containers and icon.
            R.id.edPass ->
                if (hasFocus) {
                    binding.rlPassEt.elevation = 30f
                    binding.rlPField.elevation = 30.5f
                    binding.edPass.background = ContextCompat.getDrawable(
                        BaseActivity.activity,
                        R.drawable.bg_focus_et
                    )
                    binding.ivPass.setColorFilter(
                        ContextCompat.getColor(
                            BaseActivity.activity,
                            R.color.text_color
                        )
                    )
                    if (Build.VERSION.SDK_INT >= 28) {
                        binding.rlPassEt.outlineAmbientShadowColor =
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.orange
                            )
                        binding.rlPassEt.outlineSpotShadowColor =
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.orange
                            )
                    }
                } else {
                    binding.rlPassEt.elevation = 0F
                    binding.rlPField.elevation = 0F
                    binding.edPass.background = ContextCompat.getDrawable(
                        BaseActivity.activity,
                        R.drawable.et_background
                    )
                    if (TextUtils.isEmpty(binding.edPass.text.toString())) {
                        binding.ivPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.et_border_color
                            )
                        )
                    } else {
                        binding.ivPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.text_color
                            )
                        )
                    }
                    if (Build.VERSION.SDK_INT >= 28) {
                        binding.rlPassEt.outlineAmbientShadowColor =
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                android.R.color.transparent
                            )
                        binding.rlPassEt.outlineSpotShadowColor =
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                android.R.color.transparent
                            )
                    }
                }
        }
    }
}
