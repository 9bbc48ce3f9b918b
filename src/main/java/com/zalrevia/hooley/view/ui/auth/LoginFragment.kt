/*
 * Runs the login screen, which offers email and password, Google, Facebook, Apple, guest sign-in
 * and a biometric prompt. Every path ends in an AuthViewModel request, and the LiveData observers
 * registered in setUIObserver handle each reply. For a user login, proceedToLogin saves the
 * session and profile to ZalreVia.db and then calls getStaticData. The static-data reply goes to
 * checkStaticData, which picks the next screen through performAction or the guest branch.
 * Observers set the shared fields loginModel and isGuest before static data arrives, and
 * loginMedia records the social platform for the "No user found" case. Text and focus listeners
 * restyle the fields and the sign-in button as the user types.
 */
package com.zalrevia.hooley.view.ui.auth

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.guest.GuestUserLoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.databinding.FragmentLoginBinding
import com.zalrevia.hooley.persistence.repository.BiometricInfoRepository
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.guest.HooleyGuestUserActivity
import com.zalrevia.hooley.view.ui.loginwithhooley.LoginWithHooleyActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import com.zalrevia.hooley.view.viewmodel.auth.AuthViewModel
import java.util.concurrent.Executor

class LoginFragment : BaseFragment(),
    ISocialCallBackListener, TextWatcher,
    View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Inflated in onCreateView; every view access in this class goes through it, so nothing here
     * may touch views before onCreateView has run.
     */
    lateinit var binding: FragmentLoginBinding
    private lateinit var authViewModel: AuthViewModel
    /**
     * Stays null until the Facebook button is tapped; onActivityResult forwards Facebook request
     * codes to it with !!, so a Facebook result arriving before that tap would throw.
     */
    private var callbackManager: CallbackManager? = null
    private val socialClass = SocialClass()
    /**
     * Created by socialClass.initGooglePlus in onCreateView; signInWithGoogle and
     * onCallBackGooglePlus dereference it with !!.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Holds the social platform name ("facebook", "google" or "apple") set just before a social
     * login. proceedToLogin hands it to CompleteRegisterFragment when the backend reports no user.
     * It stays empty for email/password logins.
     */
    private var loginMedia = ""
    /**
     * Assigned by the social or email login observer before static data is requested;
     * checkStaticData reads it only when isGuest is false, so it is initialised whenever it is
     * read there.
     */
    private lateinit var loginModel: LoginModel
    private val gson = Gson()
    /**
     * Chooses the branch in checkStaticData. The guest observer sets it to true and both
     * user-login observers set it to false.
     */
    private var isGuest: Boolean = false
    /**
     * True means the password is currently masked; each tap on cbViewPass flips it together with
     * the field's input type and the icon tint.
     */
    private var isChecked = true
    /**
     * The executor, prompt and prompt info are rebuilt on every tap of the biometric icon in
     * showBiometricDialog.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    /**
     * Built when the fragment is constructed, from BaseActivity.activity, so that activity must
     * already be set before newInstance is called.
     */
    private val biometricManager = BiometricManager.from(BaseActivity.activity)
    internal val biometricInfoRepository = BiometricInfoRepository(BaseActivity.activity)

    companion object {
        // Request code used to launch Google sign-in and to recognise its result in
        // onActivityResult.
        private var RC_SIGN_IN = 9001
        // Also stores the new fragment in instance, so instance always points at the most recently
        // created LoginFragment.
        fun newInstance(): LoginFragment {
            instance = LoginFragment()
            return instance
        }

        lateinit var instance: LoginFragment
    }

    /**
     * Order matters: the binding must exist before the biometric check and the listeners touch
     * views, and the view model must exist before setUIObserver subscribes to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        setUIObserver()
        verifyingBioMetricExistence()
        mGoogleApiClient = socialClass.initGooglePlus()
        setListeners()
        return binding.root
    }

    /**
     * All observers use viewLifecycleOwner, so they detach when the view is destroyed and attach
     * again on the next onCreateView. Every failure stream does the same thing: it dismisses the
     * loader and toasts the message.
     */
    private fun setUIObserver() {
        // Fires after getStaticData, which both the user-login and guest paths call; the loader
        // shown at the start of the login stays up until this point.
        authViewModel.staticResponse.observe(viewLifecycleOwner, Observer<StaticDataModel> { data ->
            if (data != null) {
                BaseActivity.activity.dismissLoader()
                checkStaticData(data)
            }
        })
        // Social login reply: it caches the profile, if there is one, as JSON and marks the
        // session as social, then follows the same path as an email login.
        authViewModel.socialResponse.observe(viewLifecycleOwner, Observer<LoginModel> { data ->
            loginModel = data
            loginModel.generalProfile?.let { ZalreVia.db.putString("user_profile_model", gson.toJson(it.userInfo)) }
            isGuest = false
            ZalreVia.db.putBoolean("is_social_login", true)
            proceedToLogin(loginModel)
        })
        authViewModel.socialFailureMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            BaseActivity.activity.dismissLoader()
            BaseActivity.activity.showToastMessage(message)
        })

        // Email/password reply: generalProfile is dereferenced with !!, so a reply without a
        // profile throws here, before proceedToLogin can check success.
        authViewModel.loginResponse.observe(viewLifecycleOwner, Observer<LoginModel> { loginModel ->
            if (loginModel != null) {
                this.loginModel = loginModel
                ZalreVia.db.putString("user_profile_model", gson.toJson(loginModel.generalProfile!!.userInfo))
                isGuest = false
                ZalreVia.db.putBoolean("is_social_login", false)
                proceedToLogin(loginModel)
            }
        })
        authViewModel.loginFailureMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            BaseActivity.activity.dismissLoader()
            BaseActivity.activity.showToastMessage(message)
        })
        authViewModel.staticFailure.observe(viewLifecycleOwner, Observer<String> { message ->
            BaseActivity.activity.dismissLoader()
            BaseActivity.activity.showToastMessage(message)
        })

        // Guest reply: it stores the guest id as user_auth_id and the guest token as auth_tokken,
        // and it flags the session as guest rather than as a full login.
        authViewModel.guestResponse.observe(viewLifecycleOwner, Observer<GuestUserLoginModel> { guestLoginModel ->
            if (guestLoginModel != null) {
                BaseActivity.activity.dismissLoader()
                ZalreVia.db.putString("user_auth_id", guestLoginModel.guestUserInfo.guestId!!)
                ZalreVia.db.putBoolean("IS_LOGIN", false)
                ZalreVia.db.putBoolean("IS_GUEST_LOGIN", true)
                ZalreVia.db.putString("auth_tokken", guestLoginModel.guestUserInfo.guestToken!!)
                // Must be set before static data is requested, because the staticResponse observer
                // routes on this flag.
                isGuest = true
                authViewModel.getStaticData(guestLoginModel.guestUserInfo.guestId!!)

            }
        })
        authViewModel.guestFailureMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            BaseActivity.activity.dismissLoader()
            BaseActivity.activity.showToastMessage(message)
        })

    }

    /**
     * Caches the whole static model as JSON before branching, so every destination screen can read
     * it from ZalreVia.db.
     */
    private fun checkStaticData(staticDataModel: StaticDataModel) {
        ZalreVia.db.putString("static_model", gson.toJson(staticDataModel))
        if (!isGuest) {
            performAction(loginModel)
        } else {
            BaseActivity.activity.dismissLoader()
            // When isForToken is set, a guest is still marked IS_LOGIN and sent to
            // LoginWithHooleyActivity for a result, the same as the first branch of performAction.
            if (ZalreVia.db.getBoolean("isForToken")) {
                ZalreVia.db.putBoolean("IS_LOGIN", true)
                val intent = Intent(BaseActivity.activity, LoginWithHooleyActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                BaseActivity.activity.startActivityForResult(intent, Constants.IS_FOR_AUTH_REQUEST_CODE)
            } else {
                val intent = Intent(HooleyAuth.mActivity, HooleyGuestUserActivity::class.java)
                // NEW_TASK together with CLEAR_TASK empties the back stack, and the auth activity
                // is then finished, so pressing Back cannot return to this screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                HooleyAuth.mActivity.finish()
            }
        }

    }

    /**
     * Shows the biometric icon only when canAuthenticate returns 0, which is BIOMETRIC_SUCCESS;
     * any other status, such as no hardware or nothing enrolled, hides it.
     */
    private fun verifyingBioMetricExistence() {
        if (biometricManager.canAuthenticate() != 0) {
            //biometric authentication unavailable
            binding.ivFacialThumb.visibility = View.GONE
        } else {
            //biometric authentication available
            binding.ivFacialThumb.visibility = View.VISIBLE
        }
    }

    /**
     * Single click handler for every view wired in setListeners; v is dereferenced with !!.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBack -> {
                (activity as HooleyAuth).onBackPressed()
            }

            R.id.ivFacialThumb -> {
                showBiometricDialog()
            }

            R.id.tvSignUp -> {
                (activity as HooleyAuth).callFragment(
                    R.id.container,
                    RegisterFragment.newInstance(), null
                )
            }
            R.id.tvForgetPass -> {
                (activity as HooleyAuth).callFragment(
                    R.id.container,
                    ForgotPasswordFragment.newInstance(), null
                )
            }

            R.id.cbViewPass -> {
                // The toggle does nothing while the password field is empty, so isChecked and the
                // icon tint stay in step with the field only once text exists.
                if (!TextUtils.isEmpty(binding.edPass.text.toString())) {
                    if (isChecked) {
                        isChecked = false
                        binding.cbViewPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        binding.edPass.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        isChecked = true
                        binding.cbViewPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                        binding.edPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    binding.edPass.setSelection(binding.edPass.length())
                }
            }

            R.id.rlSignIn -> {
                // The result of this getString call is not assigned.
                if (TextUtils.isEmpty(ZalreVia.db.getString("gcm_registration_token"))) {
                    ZalreVia.db.getString("gcm_registration_token", Constants.FCM_TOKEN)
                }
                // The registration token is settled only after validation passes. A stored token
                // is kept, Constants.FCM_TOKEN is used next if it is non-empty, and otherwise
                // Firebase is asked asynchronously. The login request below does not wait for that
                // task.
                if (validateInput()) {
                    if (ZalreVia.db.getString("gcm_registration_token").isEmpty()) {
                        if (Constants.FCM_TOKEN.isNotEmpty()) {
                            ZalreVia.db.putString("gcm_registration_token", Constants.FCM_TOKEN)
                        } else {
                            FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    ZalreVia.db.putString("gcm_registration_token", task.result?.token ?: "")
                                }
                            }
                        }
                    }
                    BaseActivity.activity.showLoader()
                    val loginEmail: String = binding.edEmail.text.toString()
                    authViewModel.loginUser(loginEmail, binding.edPass.text.toString())
                }
            }

            R.id.rlSignInGoogle -> {
                signInWithGoogle()
            }

            R.id.rlSignInGuest -> {
                loginAsGuest()
            }

            R.id.rlSignInFacebook -> {
                // The callback manager is created right before the Facebook login starts, so
                // onActivityResult has one when the Facebook result arrives.
                callbackManager = socialClass.initFacebookSdk()
                socialClass.loginWithFacebook(BaseActivity.activity)
            }

            R.id.rlSignInApple -> {
                loginWithApple()
            }

        }
    }

    /**
     * The fragment itself is the text, click and focus listener, and socialClass reports social
     * results back through ISocialCallBackListener on this fragment.
     */
    private fun setListeners() {
        binding.edEmail.addTextChangedListener(this)
        binding.edPass.addTextChangedListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvSignUp.setOnClickListener(this)
        binding.tvForgetPass.setOnClickListener(this)
        binding.cbViewPass.setOnClickListener(this)
        binding.rlSignIn.setOnClickListener(this)
        binding.rlSignInFacebook.setOnClickListener(this)
        binding.rlSignInGoogle.setOnClickListener(this)
        binding.rlSignInApple.setOnClickListener(this)
        binding.rlSignInGuest.setOnClickListener(this)
        binding.ivFacialThumb.setOnClickListener(this)
        socialClass.setMListener(this)
        binding.edEmail.onFocusChangeListener = this
        binding.edPass.onFocusChangeListener = this
    }

    /**
     * A fresh prompt is built on each tap. ContextCompat's main executor runs the callbacks on the
     * main thread, and BiometricAuthCallback receives the outcome along with this fragment.
     */
    private fun showBiometricDialog() {
        executor = ContextCompat.getMainExecutor(BaseActivity.activity)
        biometricPrompt = BiometricPrompt(BaseActivity.activity, executor, BiometricAuthCallback(this))

        // PromptInfo requires negative button text when device-credential fallback is not allowed,
        // which is why a Cancel label is always set.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText("Cancel")
            .build()

        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Uses the device's ANDROID_ID as the guest identifier; the reply comes back through the
     * guestResponse observer.
     */
    private fun loginAsGuest() {
        HooleyAuth.mActivity.showLoader()
        val uniqueId = Settings.Secure.getString(BaseActivity.activity.contentResolver, Settings.Secure.ANDROID_ID)
        authViewModel.loginAsGuest(uniqueId)
    }

    /**
     * Checks run in this order: email empty, email format on the trimmed text, then password
     * empty. The first check that fails focuses that field, plays the error animation, greys and
     * disables the sign-in button, and returns false. For example, a valid email with an empty
     * password reaches the third branch, where the password hint becomes the error string. Only
     * when every check passes is the button restored and enabled.
     */
    private fun validateInput(): Boolean {
        when {
            Util.isContentNull(binding.edEmail.text.toString()) -> {
                binding.edEmail.requestFocus()
                binding.edEmail.errorAnim(BaseActivity.activity)
                binding.edEmail.hint = getString(R.string.str_error_email)
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                binding.rlSignIn.isEnabled = false
                return false
            }

            !Util.isEmailValid(binding.edEmail.text.toString().trim()) -> {
                binding.edEmail.requestFocus()
                binding.edEmail.errorAnim(BaseActivity.activity)
                BaseActivity.activity.showToastMessage(getString(R.string.invalid_email))
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                binding.rlSignIn.isEnabled = false
                return false
            }

            Util.isContentNull(binding.edPass.text.toString()) -> {
                binding.edPass.requestFocus()
                binding.edPass.errorAnim(BaseActivity.activity)
                binding.edPass.hint = getString(R.string.str_password_error)
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
                binding.rlSignIn.isEnabled = false
                return false
            }
            else -> {
                Util.hideKeyboard(activity!!)


                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_orange_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
                binding.rlSignIn.isEnabled = true
            }
        }
        return true
    }


    /**
     * Runs on every keystroke. It applies the same three checks as validateInput but only
     * recolours the sign-in button; it never changes focus, shows errors or toggles isEnabled.
     */
    private fun checkAndProceed() {
        when {
            Util.isContentNull(binding.edEmail.text.toString()) -> {
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
            }

            !Util.isEmailValid(binding.edEmail.text.toString().trim()) -> {
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
            }

            Util.isContentNull(binding.edPass.text.toString()) -> {
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_gray_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.simple_white))
            }

            else -> {
                binding.rlSignIn.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.btn_orange_back)
                binding.tvSignIn.setTextColor(ContextCompat.getColor(BaseActivity.activity, android.R.color.white))
            }
        }
    }

    /**
     * Signs out any connected Google session before building the intent. The intent is started
     * from BaseActivity.activity with RC_SIGN_IN.
     */
    private fun signInWithGoogle() {
        if (mGoogleApiClient!!.isConnected) {
            Auth.GoogleSignInApi.signOut(mGoogleApiClient)
        }
        val signInIntent: Intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        BaseActivity.activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * For a Google request code, a successful result is passed on and an unsuccessful one is
     * reported as null; a null result from the intent is ignored. Facebook request codes are
     * forwarded to callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val result: GoogleSignInResult? = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result != null) {
                if (result.isSuccess) {
                    socialClass.handleSignInResult(result)
                } else {
                    socialClass.handleSignInResult(null)
                }
            }
        }
        if (FacebookSdk.isFacebookRequestCode(requestCode)) {
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Acts only on success: it records the platform and starts the backend social login. A failed
     * Facebook login does nothing here.
     */
    override fun onCallBackFaceBook(isLogin: Boolean) {
        if (isLogin) {
            loginMedia = "facebook"
            loginWithSMUser("facebook")
        }
    }

    /**
     * Twitter and LinkedIn callbacks are part of the listener interface but do nothing on this
     * screen.
     */
    override fun onCallBackTwitter(isLogin: Boolean) {}
    override fun onCallBackLinkedIn(isLogin: Boolean) {}

    /**
     * The flag sent to the backend is true when a social email is stored under
     * facebook_user_email. The Apple path writes that key too, and writes it empty for relay
     * addresses. The reply arrives through socialResponse.
     */
    private fun loginWithSMUser(loginPlatForm: String) {
        val email: Boolean = !TextUtils.isEmpty(ZalreVia.db.getString("facebook_user_email"))
        BaseActivity.activity.showLoader()
        authViewModel.loginWithSM(loginPlatForm, email)
    }

    /**
     * Disconnects the Google client before the backend login; the next signInWithGoogle then finds
     * it unconnected and skips the sign-out.
     */
    override fun onCallBackGooglePlus(isLogin: Boolean) {
        if (isLogin) {
            mGoogleApiClient!!.disconnect()
            loginMedia = "google"
            loginWithSMUser("google")
        }
    }

    /**
     * On success it saves the session and profile to ZalreVia.db and then requests static data; on
     * failure it dismisses the loader and reports the error. userId, generalProfile, email,
     * userToken, phoneNo, countryISO, countryCode, gender and currentCity.fullAddress are all
     * dereferenced with !!, so a null in any of them throws.
     */
    private fun proceedToLogin(model: LoginModel) {
        if (model.success) {

            ZalreVia.db.putBoolean("IS_FIRST_LOGIN", model.isFirstLogin)
            ZalreVia.db.putBoolean("IS_BUSINESS_PROFILE_CREATED", model.isBusinessProfile)
            ZalreVia.db.putString("user_auth_id", model.userId!!)
            val profileModel = model.generalProfile!!
            val userInfo = profileModel.userInfo
            ZalreVia.db.putString("email_id", userInfo.email!!)
            ZalreVia.db.putString("password", binding.edPass.text.toString())
            ZalreVia.db.putString("auth_tokken", model.userToken!!)
            ZalreVia.db.putString("user_phone_number", userInfo.phoneNo!!)
            // Country code and number are joined with no separator; for example, code 44 and
            // number 123 give "44123".
            ZalreVia.db.putString("VERIFIED_PHONE_NUMBER", "${userInfo.countryCode}${userInfo.phoneNo}")
            ZalreVia.db.putString("user_phone_iso", userInfo.countryISO!!)
            ZalreVia.db.putString("country_code", userInfo.countryCode!!)
            ZalreVia.db.putString("custom_menu", Gson().toJson(model.active))
            ZalreVia.db.putInt("occupation_id", userInfo.occupationId)
            ZalreVia.db.putString("gender", userInfo.gender!!)
            ZalreVia.db.putBoolean("IS_WALLET_SETUP", model.isWalletSetup)
            // Interest names are collected, duplicates are removed with the first order kept, and
            // the list's toString form is stored; for example, names Music, Art, Music are saved
            // as "[Music, Art]".
            val list = ArrayList<String>()
            for (i in 0 until profileModel.userInterestList.size) {
                list.add(profileModel.userInterestList[i].name!!)
            }
            var uniqueList: List<String> = list.distinctBy { it }
            uniqueList = ArrayList(uniqueList)
            Log.d("List", uniqueList.toString())
            ZalreVia.db.putString("shared_interests", uniqueList.toString())
            ZalreVia.db.putString("complete_address", userInfo.currentCity!!.fullAddress!!)
            // Optional fields such as home town, age group, business name and avatar are written
            // only when present, so values from an earlier session stay in place when they are
            // absent.
            if (userInfo.homeTown != null) {
                ZalreVia.db.putString("current_home_town", userInfo.homeTown!!.fullAddress!!)
            }
            if (userInfo.ageGroup != null) {
                ZalreVia.db.putString("age_group", userInfo.ageGroup!!)
                ZalreVia.db.putInt("age_group_id", userInfo.ageGroupId)
            }
            if (model.isBusinessProfile) {
                ZalreVia.db.putString("full_business_name", model.businessProfile!!.businessInfo.contactName)
            }
            ZalreVia.db.putString("full_name", userInfo.firstName + " " + userInfo.lastName)
            if (!TextUtils.isEmpty(userInfo.profilePicture)) {
                ZalreVia.db.putString("user_avatar", userInfo.profilePicture!!)
            }
            // With two or more geofence points, the stored location is their centroid from
            // BaseActivity.computeCentroid. With exactly one, that point is stored directly. With
            // none, nothing is written. Radius "5" is stored as a string in both written cases.
            if (profileModel.userGeofence.size > 0) {
                if (profileModel.userGeofence.size > 1) {
                    val geoFenceArrayList = ArrayList<LatLng>()
                    for (i in profileModel.userGeofence.indices) {
                        geoFenceArrayList.add(
                            LatLng(
                                profileModel.userGeofence[i].latitude!!.toDouble(),
                                profileModel.userGeofence[i].longitude!!.toDouble()
                            )
                        )
                    }
                    val center = BaseActivity.computeCentroid(geoFenceArrayList)
                    ZalreVia.db.putDouble("personal_lat", center.latitude)
                    ZalreVia.db.putDouble("personal_lang", center.longitude)
                    ZalreVia.db.putString("personal_radius", "5")
                } else {
                    ZalreVia.db.putDouble("personal_lat", profileModel.userGeofence[0].latitude!!.toDouble())
                    ZalreVia.db.putDouble("personal_lang", profileModel.userGeofence[0].longitude!!.toDouble())
                    ZalreVia.db.putString("personal_radius", "5")
                }
            }
            // Theme code 2 is stored for dark and 1 otherwise.
            if (model.isDark) {
                ZalreVia.db.putInt("type_theme", 2)
            } else {
                ZalreVia.db.putInt("type_theme", 1)
            }
            getStaticData(model)
        } else {
            BaseActivity.activity.dismissLoader()
            val message = model.exception!!
            // Only the exact backend text "No user found" opens CompleteRegisterFragment, passing
            // loginMedia so registration knows which platform was used; any other message is shown
            // as a toast.
            if (message == "No user found") {
                callFragmentWithReplace(
                    R.id.container,
                    CompleteRegisterFragment.newInstance(loginMedia),
                    "CompleteRegisterFragment"
                )
            } else {
                BaseActivity.activity.showToastMessage(model.exception!!)
            }
        }
    }

    /**
     * The isForToken flag wins over everything else. Otherwise, when isFirstLogin is false the
     * user is sent to ProfileSetupFragment, and when it is true the session is marked as a full
     * login and the main screen is opened on a cleared task.
     */
    private fun performAction(loginModel: LoginModel) {
        BaseActivity.activity.dismissLoader()
        when {
            ZalreVia.db.getBoolean("isForToken") -> {
                ZalreVia.db.putBoolean("IS_LOGIN", true)
                val intent = Intent(BaseActivity.activity, LoginWithHooleyActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                BaseActivity.activity.startActivityForResult(intent, Constants.IS_FOR_AUTH_REQUEST_CODE)
            }

            !loginModel.isFirstLogin -> {
                callFragmentWithReplace(
                    R.id.container,
                    ProfileSetupFragment.newInstance(),
                    "ProfileSetupFragment"
                )
            }
            else -> {
                ZalreVia.db.putBoolean("IS_LOGIN", true)
                ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
                val intent = Intent(HooleyAuth.mActivity, HooleyMain::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                HooleyAuth.mActivity.finish()
            }
        }
    }

    /**
     * Cancels all of this app's shown notifications before asking for static data with the user
     * id; the reply reaches checkStaticData through staticResponse.
     */
    private fun getStaticData(loginModel: LoginModel) {
        notificationManager = (BaseActivity.activity).getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
        authViewModel.getStaticData(loginModel.userId!!)
    }


    /**
     * Both fields share this watcher, so any edit to the email or password re-evaluates the
     * sign-in button colour.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndProceed()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Assigned in getStaticData; reading it before the first successful login throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Signs in through Firebase with the apple.com OAuth provider, asking for the email and name
     * scopes. On success it stores the name, email and social id under the same keys the Facebook
     * path uses, then starts the backend social login as "apple". On failure it only dismisses the
     * loader and logs the error; the user sees no message.
     */
    private fun loginWithApple() {
        BaseActivity.activity.showLoader()
        val provider = OAuthProvider.newBuilder("apple.com")
        val scopes: MutableList<String> = arrayOf("email", "name").toMutableList()
        provider.setScopes(scopes)

        // Localize the Apple authentication screen in English.
        provider.addCustomParameter("locale", "en_US")
        val mAuth = FirebaseAuth.getInstance()

        // Start the sign in flow!
        mAuth.startActivityForSignInWithProvider( /* activity= */BaseActivity.activity, provider.build())
            .addOnSuccessListener(
                OnSuccessListener<AuthResult> { authResult -> // User is signed in.
                    Log.d("appleSignin", "activitySignIn:onSuccess:" + authResult.user)
                    BaseActivity.activity.dismissLoader()
                    val user = authResult.user!!
                    // The display name is read from the first provider entry and split on spaces.
                    // For example, "A B C" stores first "A" and last "B", and a single word stores
                    // an empty last name.
                    if (user.providerData[0].displayName != null) {
                        val displayName = user.providerData[0].displayName!!
                        val nameArray: List<String> = displayName.split(" ")
                        ZalreVia.db.putString("facebook_user_first_name", nameArray[0])
                        ZalreVia.db.putString("facebook_user_last_name", nameArray.getOrElse(1) { "" })
                    } else {
                        ZalreVia.db.putString("facebook_user_first_name", "")
                        ZalreVia.db.putString("facebook_user_last_name", "")
                    }


                    // The email and uid are read from the second provider entry. An email
                    // containing the private relay domain is stored as empty, which makes
                    // loginWithSMUser send false for the email flag.
                    if (user.providerData[1].email != null) {
                        val email = user.providerData[1].email
                        if (!email!!.contains("@privaterelay.appleid.com")) {
                            ZalreVia.db.putString("facebook_user_email", email)
                        } else {
                            ZalreVia.db.putString("facebook_user_email", "")
                        }
                    } else {
                        ZalreVia.db.putString("facebook_user_email", "")
                    }
                    ZalreVia.db.putString("social_id", user.providerData[1].uid)
                    ZalreVia.db.putString("facebook_user_profile_pic", "")
                    loginMedia = "apple"
                    loginWithSMUser("apple")
                })
            .addOnFailureListener(OnFailureListener { e ->
                BaseActivity.activity.dismissLoader()
                Log.w("appleSignin", "activitySignIn:onFailure", e)
            })

    }

    /**
     * Focus raises the field's container and label elevations to 30 and 30.5, switches to the
     * focus background and tints the icon. On API 28 and above it also tints the shadow orange.
     * Losing focus undoes this and tints the icon grey if the field is empty, or text-coloured if
     * it is filled. The email and password branches mirror each other.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edEmail -> {
                if (hasFocus) {
                    binding.rlEt.elevation = 30f
                    binding.rlNField.elevation = 30.5f
                    binding.edEmail.background =
                        ContextCompat.getDrawable(
                            BaseActivity.activity, R.drawable.bg_focus_et
                        )
                    binding.ivEmail.setColorFilter(
                        ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
                    )
                    // The outline shadow colour setters exist only from API 28 (P), hence the
                    // version check before each use.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlEt.outlineAmbientShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, R.color.orange
                        )
                        binding.rlEt.outlineSpotShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, R.color.orange
                        )
                    }
                } else {
                    binding.rlEt.elevation = 0f
                    binding.rlNField.elevation = 0f
                    binding.edEmail.background =
                        ContextCompat.getDrawable(
                            BaseActivity.activity, R.drawable.et_background
                        )
                    if (TextUtils.isEmpty(binding.edEmail.text.toString())) {
                        binding.ivEmail.setColorFilter(
                            ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color)
                        )
                    } else {
                        binding.ivEmail.setColorFilter(
                            ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
                        )
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlEt.outlineAmbientShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, android.R.color.transparent
                        )
                        binding.rlEt.outlineSpotShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, android.R.color.transparent
                        )
                    }
                }
            }

            R.id.edPass -> {
                if (hasFocus) {
                    binding.rlPassEt.elevation = 30f
                    binding.rlPField.elevation = 30.5f
                    binding.edPass.background =
                        ContextCompat.getDrawable(
                            BaseActivity.activity, R.drawable.bg_focus_et
                        )
                    binding.ivPass.setColorFilter(
                        ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
                    )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlPassEt.outlineAmbientShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, R.color.orange
                        )
                        binding.rlPassEt.outlineSpotShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, R.color.orange
                        )
                    }
                } else {
                    binding.rlPassEt.elevation = 0f
                    binding.rlPField.elevation = 0f
                    binding.edPass.background =
                        ContextCompat.getDrawable(
                            BaseActivity.activity, R.drawable.et_background
                        )
                    if (TextUtils.isEmpty(binding.edPass.text.toString())) {
                        binding.ivPass.setColorFilter(
                            ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color)
                        )
                    } else {
                        binding.ivPass.setColorFilter(
                            ContextCompat.getColor(BaseActivity.activity, R.color.text_color)
                        )
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlPassEt.outlineAmbientShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, android.R.color.transparent
                        )
                        binding.rlPassEt.outlineSpotShadowColor = ContextCompat.getColor(
                            BaseActivity.activity, android.R.color.transparent
                        )
                    }
                }
            }

        }
    }
}
