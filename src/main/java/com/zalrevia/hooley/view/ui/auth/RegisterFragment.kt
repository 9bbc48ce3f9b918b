/*
 * Runs the sign-up screen: an email registration form plus Facebook, Google and Apple sign-in, all
 * sending requests through AuthViewModel and reacting to its LiveData results. Email sign-up runs
 * validateInput, then registerUser, then the registerSuccess observer, which opens email
 * verification or an "already registered" dialog whose buttons call onClickAnother or
 * onClickForgot. Social sign-in goes from a SocialClass callback or the Firebase Apple flow into
 * loginWithSMUser; the socialResponse observer stores the session through proceedToLogin,
 * getStaticData requests static data, and the staticResponse observer calls performAction to
 * choose the next screen. The loginModel field links these steps, so it must be assigned in
 * socialResponse before staticResponse can fire. Session values live in the ZalreVia.db key-value
 * store under fixed string keys.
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
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.google.gson.Gson
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.LoginModel
import com.zalrevia.hooley.data.model.responsemodel.staticData.StaticDataModel
import com.zalrevia.hooley.databinding.FragmentRegisterBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.alreadyExistDialog
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.onAlreadyClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.socialauthentication.ISocialCallBackListener
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.loginwithhooley.LoginWithHooleyActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import com.zalrevia.hooley.view.ui.termsandprivacy.WebActivity
import com.zalrevia.hooley.view.viewmodel.auth.AuthViewModel

class RegisterFragment : BaseFragment(), ISocialCallBackListener, TextWatcher, View.OnClickListener, View.OnFocusChangeListener, onAlreadyClickDialog {
    /**
     * Called by the dialog that alreadyExistDialog opens, which gets this fragment as its
     * listener; it empties the email field and moves focus back to it so the user can type a
     * different address.
     */
    override fun onClickAnother() {
        binding.edEmail.setText("")
        binding.edEmail.requestFocus()
        binding.edEmail.performClick()
        binding.edEmail.performClick()
    }

    /**
     * The dialog's other choice: it sends a reset request for the email already in the field, and
     * the reply arrives on forgotPassSuccess or forgotPassFailure.
     */
    override fun onClickForgot() {
        forgotPassword()
    }

    /**
     * Each of the five fields gets the same handling. On focus, the outer container rises to
     * elevation 30 and the inner field to 30.5, so the field sits above its container; the field
     * also gets the focus background and a dark icon. On blur, both drop to 0 and the icon stays
     * dark only if the field holds text.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (view!!.id) {
            R.id.edFname -> if (hasFocus) {
                binding.rlFName.elevation = 30f
                binding.rlFNField.elevation = 30.5f
                binding.edFname.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_focus_et)
                binding.ivFName.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                // Shadow colour properties exist only from API 28 (P), so older devices get the
                // elevation change without the orange shadow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlFName.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    binding.rlFName.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                }
            } else {
                binding.rlFName.elevation = 0f
                binding.rlFNField.elevation = 0f
                binding.edFname.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.et_background)
                // A filled field keeps the dark icon after losing focus, so completed fields still
                // look active; an empty one returns to the border colour.
                if (TextUtils.isEmpty(binding.edFname.text.toString())) {
                    binding.ivFName.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                } else binding.ivFName.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlFName.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    binding.rlFName.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                }
            }
            R.id.edLname -> if (hasFocus) {
                binding.rlLName.elevation = 30f
                binding.rlLNField.elevation = 30.5f
                binding.edLname.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_focus_et)
                binding.ivLName.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlLName.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    binding.rlLName.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                }
            } else {
                binding.rlLName.elevation = 0f
                binding.rlLNField.elevation = 0f
                binding.edLname.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.et_background)
                if (TextUtils.isEmpty(binding.edLname.text.toString())) {
                    binding.ivLName.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                } else binding.ivLName.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlLName.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    binding.rlLName.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                }
            }
            R.id.edEmail -> if (hasFocus) {
                binding.rlEmail.elevation = 30f
                binding.rlEField.elevation = 30.5f
                binding.edEmail.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_focus_et)
                binding.ivEmail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlEmail.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    binding.rlEmail.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                }
            } else {
                binding.rlEmail.elevation = 0f
                binding.rlEField.elevation = 0f
                binding.edEmail.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.et_background)
                if (TextUtils.isEmpty(binding.edEmail.text.toString())) {
                    binding.ivEmail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                } else binding.ivEmail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlEmail.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    binding.rlEmail.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                }
            }
            R.id.edCPass -> if (hasFocus) {
                binding.rlCPass.elevation = 30f
                binding.rlCPField.elevation = 30.5f
                binding.edCPass.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_focus_et)
                binding.ivCPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlCPass.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    binding.rlCPass.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                }
            } else {
                binding.rlCPass.elevation = 0f
                binding.rlCPField.elevation = 0f
                binding.edCPass.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.et_background)
                if (TextUtils.isEmpty(binding.edCPass.text.toString())) {
                    binding.ivCPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                } else binding.ivCPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlCPass.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    binding.rlCPass.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                }
            }
            R.id.edPass -> if (hasFocus) {
                binding.rlPass.elevation = 30f
                binding.rlPField.elevation = 30.5f
                binding.edPass.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_focus_et)
                binding.ivPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlPass.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    binding.rlPass.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                }
            } else {
                binding.rlPass.elevation = 0f
                binding.rlPField.elevation = 0f
                binding.edPass.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.et_background)
                if (TextUtils.isEmpty(binding.edPass.text.toString())) {
                    binding.ivPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                } else binding.ivPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlPass.outlineAmbientShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    binding.rlPass.outlineSpotShadowColor = ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                }
            }
        }
    }


    /**
     * Set in onCreateView; every listener and observer below reads views through it.
     */
    lateinit var binding: FragmentRegisterBinding
    private lateinit var authViewModel: AuthViewModel
    /**
     * Stays null until the Facebook button is tapped; onActivityResult passes Facebook results to
     * it.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Assigned only in the socialResponse observer and read again in the staticResponse observer,
     * which can fire only after getStaticData, which proceedToLogin calls after that assignment.
     */
    private lateinit var loginModel: LoginModel
    private var mGoogleApiClient: GoogleApiClient? = null
    lateinit var notificationManager: NotificationManager
    /**
     * Sent as the picture argument of registerUser; nothing in this class assigns it, so email
     * sign-ups send an empty string.
     */
    internal var profilePic:String=""
    private var gson = Gson()
    private var loginMedia = ""
    /**
     * Registration type sent with every email sign-up from registerUser.
     */
    private var socialMediaType = "hooley"
    private var socialClass = SocialClass()

    companion object {
        // Holds the fragment most recently created by newInstance. RC_SIGN_IN is the request code
        // for the Google sign-in intent and is matched again in onActivityResult.
        lateinit var instance: RegisterFragment
        private const val RC_SIGN_IN = 9001
        fun newInstance(): RegisterFragment {
            instance = RegisterFragment()
            return instance
        }
    }

    /**
     * Observers are registered before any request can start, and the social listener is set before
     * initGooglePlus, so Google, Facebook and Apple results all come back to this fragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false)
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        setUIObserver()
        socialClass.setMListener(this)
        mGoogleApiClient = socialClass.initGooglePlus()
        setListeners()
        return binding.root
    }

    /**
     * Every observer first dismisses the loader that the calling method showed. Binding to
     * viewLifecycleOwner stops delivery once the fragment's view is destroyed.
     */
    private fun setUIObserver() {
        authViewModel.socialResponse.observe(viewLifecycleOwner, Observer<LoginModel> { result ->
            dismissLoader(BaseActivity.activity)
            loginModel = result
            // A successful social login sets the is_social_login flag, then starts the
            // session-storing chain in proceedToLogin.
            if (loginModel.success) {
                ZalreVia.db.putBoolean("is_social_login",true)
                proceedToLogin(loginModel)
            }else{
                // "No user found" means the social account has no server profile yet, so
                // CompleteRegisterFragment receives the provider name from loginMedia. Any other
                // exception text is shown as a toast.
                when (loginModel.exception!!) {
                    "No user found" -> {
                        callFragmentWithReplace(R.id.container, CompleteRegisterFragment.newInstance(loginMedia), "CompleteRegisterFragment")
                    }
                    else -> Util.showToastMessage(HooleyAuth.mActivity, loginModel.exception!!)
                }
            }
        })

        authViewModel.socialFailureMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            dismissLoader(BaseActivity.activity)
            Util.showToastMessage(BaseActivity.activity, message)
        })
        authViewModel.registerFailure.observe(viewLifecycleOwner, Observer<String> { message ->
            dismissLoader(BaseActivity.activity)
            Util.showToastMessage(BaseActivity.activity, message)
        })

        authViewModel.registerSuccess.observe(viewLifecycleOwner, Observer<GeneralModel> { result ->
            dismissLoader(BaseActivity.activity)
            if (result.success) {
                // The email is read before clearFields runs; reversing the two calls would pass an
                // empty address to VerifyEmailFragment.
                callFragmentWithReplace(R.id.container, VerifyEmailFragment.newInstance(binding.edEmail.text.toString().trim(), "verify"), "ConfirmRegisterFragment")
                clearFields()
            } else {
                // Only the "User already registered" message has a branch; it opens the dialog
                // that calls back into onClickAnother or onClickForgot.
                when (result.exception!!) {
                    "User already registered" -> alreadyExistDialog(HooleyAuth.mActivity, this)
                }
            }
        })
        authViewModel.forgotPassFailure.observe(viewLifecycleOwner, Observer<String> { message ->
            dismissLoader(BaseActivity.activity)
            Util.showToastMessage(BaseActivity.activity, message)
        })
        authViewModel.forgotPassSuccess.observe(viewLifecycleOwner, Observer<GeneralModel> { result ->
            dismissLoader(BaseActivity.activity)
            if (result.success) {
                // Pops the current back-stack entry first, then replaces the container with
                // VerifyEmailFragment in "forgot" mode for the address in the field.
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                callFragmentWithReplace(R.id.container, VerifyEmailFragment.newInstance(binding.edEmail.text.toString(), "forgot"), "ConfirmForgotPasswordFragment")
            } else {
                showSuccessDialog(BaseActivity.activity, result.exception!!)
            }
        })

        // Final step of social login. The static data is stored as a JSON string under
        // "static_model", and then performAction picks the next screen from the loginModel saved
        // earlier.
        authViewModel.staticResponse.observe(viewLifecycleOwner, Observer<StaticDataModel> {
            Log.d("okTAG", gson.toJson(it))
            val stringModel = gson.toJson(it)
            ZalreVia.db.putString("static_model", stringModel)
            performAction(loginModel)
        })
    }

    /**
     * Only a successful Facebook login moves on; a false result leaves the screen unchanged.
     */
    override fun onCallBackFaceBook(isLogin: Boolean) {
        if (isLogin) {
            loginMedia = "facebook"
            loginWithSMUser(loginMedia)
        }
    }

    /**
     * hasFacebookEmail is true when "facebook_user_email" holds a non-empty value. The Apple flow
     * writes that key just before it calls this method.
     */
    private fun loginWithSMUser(loginMedia: String) {
        val hasFacebookEmail = !TextUtils.isEmpty(ZalreVia.db.getString("facebook_user_email"))
        showLoader(BaseActivity.activity)
        authViewModel.loginWithSM(loginMedia, hasFacebookEmail)
    }

    override fun onCallBackGooglePlus(isLogin: Boolean) {
        if (isLogin) {
            // The Google client is disconnected once sign-in has succeeded, before the server
            // login request is sent.
            mGoogleApiClient!!.disconnect()
            loginMedia = "google"
            loginWithSMUser(loginMedia)
        }
    }

    override fun onCallBackLinkedIn(isLogin: Boolean) {
    }

    override fun onCallBackTwitter(isLogin: Boolean) {
    }

    /**
     * Checks run in screen order and stop at the first failure, which gets focus and an error
     * message. For example, filled names with email "abc" fail at the format check, and edEmail
     * shows invalid_email. Password length counts untrimmed characters, so a 7-character password
     * fails. The confirmation must match the password exactly, untrimmed.
     */
    private fun validateInput(): Boolean {
        if (Util.isContentNull(binding.edFname.text.toString().trim())) {
            binding.edFname.requestFocus()
            binding.edFname.error = getString(R.string.str_first_name_error)
            return false
        }
        if (Util.isContentNull(binding.edLname.text.toString().trim())) {
            binding.edLname.requestFocus()
            binding.edLname.error = getString(R.string.str_last_name_error)
            return false
        }
        if (Util.isContentNull(binding.edEmail.text.toString().trim())) {
            binding.edEmail.requestFocus()
            binding.edEmail.error = getString(R.string.str_error_email)
            return false
        }

        if (!Util.isEmailValid(binding.edEmail.text.toString().trim())) {
            binding.edEmail.requestFocus()
            binding.edEmail.error = getString(R.string.invalid_email)
            return false
        }

        if (Util.isContentNull(binding.edPass.text.toString().trim())) {
            binding.edPass.requestFocus()
            binding.edPass.error = getString(R.string.str_password_error)
            return false
        }

        if (binding.edPass.text.toString().length < 8) {
            binding.edPass.requestFocus()
            binding.edPass.error = getString(R.string.str_password_length_error)
            return false
        }

        if (Util.isContentNull(binding.edCPass.text.toString().trim())) {
            binding.edCPass.requestFocus()
            binding.edCPass.error = getString(R.string.str_password_error)
            return false
        }

        if (binding.edPass.text.toString() != binding.edCPass.text.toString()) {
            binding.edCPass.requestFocus()
            binding.edCPass.error = getString(R.string.password_miss_match)
            return false
        }
        // The keyboard is hidden only when every check has passed, right before registration
        // starts.
        Util.hideKeyboard(activity!!)
        return true
    }

    /**
     * Runs the same checks in the same order as validateInput, but sets no errors and moves no
     * focus; it only restyles the Next button. The button stays gray until every check passes and
     * turns orange once the form is complete.
     */
    private fun checkIfEmpty() {
        if (Util.isContentNull(binding.edFname.text.toString().trim())) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.btn_post))
        }else if (Util.isContentNull(binding.edLname.text.toString().trim())) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.btn_post))
        }else if (Util.isContentNull(binding.edEmail.text.toString().trim())) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.btn_post))
        }else if (!Util.isEmailValid(binding.edEmail.text.toString().trim())) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.simple_white))
        }else if (Util.isContentNull(binding.edPass.text.toString().trim())) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.simple_white))
        }else if (binding.edPass.text.toString().length < 8) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.simple_white))
        }else if (Util.isContentNull(binding.edCPass.text.toString().trim())) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.simple_white))
        }else if (binding.edPass.text.toString() != binding.edCPass.text.toString()) {
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.bg_gray_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.simple_white))
        }else{
            binding.rlNext.background=ContextCompat.getDrawable(BaseActivity.activity,R.drawable.btn_orange_back)
            binding.tvNext.setTextColor(ContextCompat.getColor(BaseActivity.activity,R.color.orange))
            binding.tvSignUp.setTextColor(ContextCompat.getColor(BaseActivity.activity,android.R.color.white))
        }
    }


    /**
     * All five fields are trimmed before sending. The last three arguments are fixed, which marks
     * this as a plain email sign-up, and the reply arrives on registerSuccess or registerFailure.
     */
    private fun registerUser() {
        showLoader(BaseActivity.activity)
        authViewModel.registerUser(binding.edFname.text.toString().trim(), binding.edLname.text.toString().trim(),
                binding.edEmail.text.toString().trim(), binding.edPass.text.toString().trim(), profilePic,socialMediaType,false,"","")
    }

    private fun clearFields() {
        binding.edFname.setText("")
        binding.edLname.setText("")
        binding.edPass.setText("")
        binding.edEmail.setText("")
        binding.edCPass.setText("")
        binding.edPass.setText("")
    }


    /**
     * A connected client is signed out first so that the account picker appears again. The intent
     * is started from the host activity, so its result reaches the host activity's
     * onActivityResult with RC_SIGN_IN.
     */
    private fun signInWithGoogle() {
        if (mGoogleApiClient!!.isConnected)
            Auth.GoogleSignInApi.signOut(mGoogleApiClient)
        val signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient)
        BaseActivity.activity.startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * type selects which page WebActivity shows: Constants.CONST_TERMS or Constants.CONST_PRIVACY.
     */
    private fun openWebActivity(type: Int) {
        val intent = Intent(BaseActivity.activity, WebActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
    }


    private fun forgotPassword() {
        showLoader(BaseActivity.activity)
        authViewModel.forgotPassword(binding.edEmail.text.toString().trim())
    }

    /**
     * True means the password is hidden. Both eye-toggle branches of onClick read and flip this
     * single flag.
     */
    private var isChecked = true
    /**
     * Copies the session from a successful social login into ZalreVia.db. The !! on userId, email,
     * token and gender means a null in any of them throws before anything after it is stored.
     */
    private fun proceedToLogin(result: LoginModel) {
        ZalreVia.db.putBoolean("IS_FIRST_LOGIN", result.isFirstLogin)
        ZalreVia.db.putBoolean("IS_BUSINESS_PROFILE_CREATED", result.isBusinessProfile)
        ZalreVia.db.putString("user_auth_id", result.userId!!)
        ZalreVia.db.putString("email_id", result.generalProfile!!.userInfo.email!!)
        ZalreVia.db.putString("auth_tokken", result.userToken!!)
        ZalreVia.db.putString("gender", result.generalProfile!!.userInfo.gender!!)
        ZalreVia.db.putBoolean("IS_WALLET_SETUP", result.isWalletSetup)

        // The active menu is stored as a JSON string under "custom_menu".
        val customMenuModel = Gson().toJson(result.active)
        ZalreVia.db.putString("custom_menu", customMenuModel)

        // Stored as first and last name joined by a space; toString() turns a null name part into
        // the text "null".
        ZalreVia.db.putString("full_name","${result.generalProfile!!.userInfo.firstName.toString()} ${result.generalProfile!!.userInfo.lastName.toString()}")

        if(!TextUtils.isEmpty(result.generalProfile!!.userInfo.profilePicture)){
            ZalreVia.db.putString("user_avatar", result.generalProfile!!.userInfo.profilePicture!!)
        }

        // Interest names are deduplicated, keeping first-occurrence order, then stored as the
        // list's toString form. For example, music, art, music is stored as "[music, art]".
        var interestList: ArrayList<String> = ArrayList()
        for (i in 0 until result.generalProfile!!.userInterestList.size) interestList.add(result.generalProfile!!.userInterestList[i].name!!)
        // Create a new ArrayList
        val newList = ArrayList<String>()
        // Traverse through the first list
        for (element in interestList) {

            // If this element is not present in newList
            // then add it
            if (!newList.contains(element))
                newList.add(element)
        }
        interestList = ArrayList(newList)
        Log.d("List", interestList.toString())
        ZalreVia.db.putString("shared_interests", interestList.toString())

        // With several geofence points, the stored centre is their centroid from
        // BaseActivity.computeCentroid. With one point, that point is stored directly. In both
        // cases the radius is the string "5". An empty list leaves any earlier personal_lat,
        // personal_lang and personal_radius values in place.
        val geofenceList = result.generalProfile!!.userGeofence
        if(geofenceList.isNotEmpty()){
            if (geofenceList.size > 1) {
                val mList: ArrayList<LatLng> = ArrayList()
                for (i in 0 until geofenceList.size) {
                    val mLatLng = LatLng(geofenceList[i].latitude!!.toDouble(), geofenceList[i].longitude!!.toDouble())
                    mList.add(mLatLng)
                }
                val latLng = BaseActivity.computeCentroid(mList)
                ZalreVia.db.putDouble("personal_lat", latLng.latitude)
                ZalreVia.db.putDouble("personal_lang", latLng.longitude)
                ZalreVia.db.putString("personal_radius", "5")
            } else {
                ZalreVia.db.putDouble("personal_lat", geofenceList[0].latitude!!.toDouble())
                ZalreVia.db.putDouble("personal_lang", geofenceList[0].longitude!!.toDouble())
                ZalreVia.db.putString("personal_radius", "5")
            }
        }
        // Continues the chain; the next step runs in the staticResponse observer.
        getStaticData(result)
    }


    /**
     * All of the app's notifications are cancelled before static data is requested for the new
     * user id.
     */
    private fun getStaticData(result: LoginModel) {
        notificationManager = BaseActivity.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancel all existing notifications
        notificationManager.cancelAll()
        authViewModel.getStaticData(result.userId!!)
    }

    /**
     * Has three outcomes. If "isForToken" is set, it marks the user logged in and opens
     * LoginWithHooleyActivity for a result. Otherwise, isFirstLogin false opens
     * ProfileSetupFragment. Otherwise it marks a non-guest login and starts HooleyMain.
     */
    private fun performAction(result: LoginModel) {
        if (ZalreVia.db.getBoolean("isForToken")) {
            ZalreVia.db.putBoolean("IS_LOGIN", true)
            val intent = Intent(BaseActivity.activity, LoginWithHooleyActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            BaseActivity.activity.startActivityForResult(intent, Constants.IS_FOR_AUTH_REQUEST_CODE)
        } else {
            if (!result.isFirstLogin) {
                callFragmentWithReplace(R.id.container, ProfileSetupFragment.newInstance(), "ProfileSetupFragment")
            } else {
                ZalreVia.db.putBoolean("IS_LOGIN", true)
                ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
                val intent = Intent(BaseActivity.activity, HooleyMain::class.java)
                // NEW_TASK together with CLEAR_TASK replaces the whole task, and finish() also
                // closes the current activity, so Back cannot return to the auth screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
                activity!!.finish()
            }
        }
    }

    /**
     * Any edit in any of the five fields restyles the Next button, because setListeners adds this
     * fragment as the watcher of each field.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * For Google, a successful result goes to socialClass, and a failed one goes as null so that
     * SocialClass can report the failure. A null result parsed from the intent is ignored.
     * Facebook request codes are forwarded to the CallbackManager created when the Facebook button
     * was tapped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            if (result != null) {
                if (result.isSuccess)
                    socialClass.handleSignInResult(result)
                else
                    socialClass.handleSignInResult(null)
            }
        }

        if (FacebookSdk.isFacebookRequestCode(requestCode))
            callbackManager!!.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Runs Apple sign-in through Firebase's OAuth provider "apple.com", asking for the email and
     * name scopes. Failure only hides the loader.
     */
    private fun loginWithApple() {
        showLoader(BaseActivity.activity)
        val provider = OAuthProvider.newBuilder("apple.com")
        val scopes: MutableList<String> = mutableListOf("email", "name")
        provider.setScopes(scopes)

        provider.addCustomParameter("locale", "fr")

        val mAuth = FirebaseAuth.getInstance()

        mAuth
                .startActivityForSignInWithProvider(BaseActivity.activity, provider.build())
                .addOnSuccessListener {
                    Log.d("appleSignin", "activitySignIn:onSuccess:" + it.user)
                    dismissLoader(BaseActivity.activity)
                    // The display name comes from the first provider entry, and the email and uid
                    // from the second. The !! calls throw if either value is null.
                    val userName = it.user!!.providerData[0].displayName!!
                    val splitName = userName.split(" ")
                    val email = it.user!!.providerData[1].email!!
                    // Apple data is stored under the facebook_* keys because loginWithSMUser and
                    // the social login request read those keys.
                    ZalreVia.db.putString("facebook_user_email", email)
                    ZalreVia.db.putString("social_id", it.user!!.providerData[1].uid)

                    // The name is split on spaces: "Ana Lopez Ruiz" gives first name "Ana" and
                    // last name "Lopez". A one-word name gives an empty last name through
                    // getOrElse.
                    ZalreVia.db.putString("facebook_user_first_name", splitName[0])
                    ZalreVia.db.putString("facebook_user_last_name", splitName.getOrElse(1) { "" })
                    ZalreVia.db.putString("facebook_user_profile_pic", "")
                    loginMedia = "apple"
                    loginWithSMUser(loginMedia)
                }
                .addOnFailureListener {
                    dismissLoader(BaseActivity.activity)
                }
    }

    /**
     * This fragment is the text watcher, click listener and focus listener for all of its views,
     * so onClick and onFocusChange tell callers apart by view id.
     */
    private fun setListeners() {
        binding.edFname.addTextChangedListener(this)
        binding.edLname.addTextChangedListener(this)
        binding.edEmail.addTextChangedListener(this)
        binding.edPass.addTextChangedListener(this)
        binding.edCPass.addTextChangedListener(this)

        binding.rlSignInFacebook.setOnClickListener(this)
        binding.rlSignInGoogle.setOnClickListener(this)
        binding.rlSignInApple.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.tvSignIn.setOnClickListener(this)
        binding.rlNext.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.tvPrivacy.setOnClickListener(this)
        binding.cbViewPass.setOnClickListener(this)
        binding.cbViewPass1.setOnClickListener(this)
        binding.tvNext.setOnClickListener(this)

        binding.edFname.onFocusChangeListener = this
        binding.edLname.onFocusChangeListener = this
        binding.edEmail.onFocusChangeListener = this
        binding.edPass.onFocusChangeListener = this
        binding.edCPass.onFocusChangeListener = this
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            // The Next background and its label both submit; registration starts only if
            // validateInput passes.
            R.id.rlNext, R.id.tvNext -> {
                if (validateInput())
                    registerUser()
            }
            R.id.rlSignInFacebook -> {
                // The CallbackManager is created before the login starts, so onActivityResult has
                // it when Facebook returns.
                callbackManager = socialClass.initFacebookSdk()
                socialClass.loginWithFacebook(BaseActivity.activity)
            }
            R.id.rlSignInGoogle -> signInWithGoogle()
            R.id.ivBack -> (activity as BaseActivity).onBackPressed()
            // Adds LoginFragment to the same container through the base activity's callFragment.
            R.id.tvSignIn -> (activity as BaseActivity).callFragment(R.id.container, LoginFragment.newInstance(), null)
            R.id.tvPrivacy -> openWebActivity(Constants.CONST_PRIVACY)
            R.id.tvTerms -> openWebActivity(Constants.CONST_TERMS)
            R.id.rlSignInApple -> loginWithApple()
            // Does nothing while the password field is empty. Otherwise it switches between
            // visible-password input and hidden text-password input and tints the eye icon to
            // match.
            R.id.cbViewPass -> {
                val disEt = binding.edPass
                if (!TextUtils.isEmpty(disEt.text.toString())) {
                    if (isChecked) {
                        isChecked = false
                        binding.cbViewPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        disEt.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        isChecked = true
                        binding.cbViewPass.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                        disEt.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
                    }
                    // Puts the cursor back at the end of the text after the input type changes.
                    disEt.setSelection(disEt.length())
                }
            }

            // Same toggle for the confirmation field, using the same isChecked flag as the
            // password toggle.
            R.id.cbViewPass1 -> {
                val disEt = binding.edCPass
                if (!TextUtils.isEmpty(disEt.text.toString())) {
                    if (isChecked) {
                        isChecked = false
                        binding.cbViewPass1.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                        disEt.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    } else {
                        isChecked = true
                        binding.cbViewPass1.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                        disEt.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT
                    }
                    disEt.setSelection(disEt.length())
                }
            }
        }
    }
}
