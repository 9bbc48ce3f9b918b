/*
 * Completes sign-up for a user arriving from a social login: the form is prefilled from stored
 * facebook_user_* values, checked locally, and sent through AuthViewModel.registerUser. Clicking
 * rlVerifyEmail validates the fields, writes the typed names back to ZalreVia.db and calls
 * registerUser, which shows a loader. The LiveData observers set up in onCreateView dismiss that
 * loader and then either move on to VerifyEmailFragment or show the error. When the server reports
 * an already registered user, the dialog calls back into onClickForgot, which runs a
 * forgot-password request, or onClickAnother, which clears the email for another try. The media
 * type lives in the companion object, so newInstance must run before registration.
 */
package com.zalrevia.hooley.view.ui.auth

import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentCompleteRegisterBinding
import com.zalrevia.hooley.utilities.extentions.alreadyExistDialog
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onAlreadyClickDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.socialauthentication.SocialClass
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.viewmodel.auth.AuthViewModel

/**
 * The fragment is its own click, focus and already-exists dialog listener, so every callback below
 * works on the same binding and email field.
 */
class CompleteRegisterFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener,
    onAlreadyClickDialog {
    private lateinit var authViewModel: AuthViewModel
    lateinit var binding: FragmentCompleteRegisterBinding
    /**
     * When true, validateInput skips both email checks; the same flag is also passed to
     * registerUser.
     */
    private var isEmailFound: Boolean = false

    lateinit var notificationManager: NotificationManager
    /**
     * Holds the trimmed email captured in onClick at the moment of submission; registerUser sends
     * this value rather than reading the field again.
     */
    private var email: String = ""


    /**
     * Both values are static, so every instance shares them and they keep whatever the last
     * newInstance call stored.
     */
    companion object {
        lateinit var instance: CompleteRegisterFragment
        /**
         * registerUser asserts this is non-null with !!, so a fragment created without newInstance
         * throws when the user submits.
         */
        private var socialMediaType: String? = null
        fun newInstance(mediaType: String): CompleteRegisterFragment {
            instance = CompleteRegisterFragment()
            socialMediaType = mediaType
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Get a reference to the binding object and inflate the fragment views.
        binding = DataBindingUtil.inflate<FragmentCompleteRegisterBinding>(
            inflater, R.layout.fragment_complete_register,
            container, false
        )
        // The ViewModel is scoped to this fragment, and its LiveData fields drive every result
        // handler in setUIObserver.
        authViewModel =
            ViewModelProviders.of(this).get(AuthViewModel::class.java)

        // Observers are registered before the fields are prefilled and before listeners are
        // attached, so no response or focus event can arrive before its handler exists.
        setUIObserver()
        checkForFields()
        setListener()

        return binding.root
    }

    /**
     * Binds four result streams to the view lifecycle: register success and failure, and
     * forgot-password success and failure. A null emission is ignored by each of them.
     */
    private fun setUIObserver() {
        authViewModel.registerSuccess
            .observe(viewLifecycleOwner, Observer { `object` ->
                if (`object` != null) {
                    // Every response path dismisses the loader shown in registerUser or
                    // forgotPassword, whether the call succeeded or not.
                    dismissLoader(HooleyAuth.mActivity)
                    if (`object`.success) {
                        // This local val shadows the email field and re-reads the edit text when
                        // the response arrives, trimmed the same way onClick trims it.
                        val email = binding.edEmail.text.toString().trim()
                        callFragmentWithReplace(
                            R.id.container, VerifyEmailFragment.newInstance(
                                email
                                , "verify"
                            ), "ConfirmRegisterFragment"
                        )
                    } else {
                        // The match is exact, so any other wording skips the dialog. The dialog
                        // gets this fragment as its callback. exception must be non-null on every
                        // unsuccessful response, or the !! throws.
                        if (`object`.exception!! == "User already registered") {
                            alreadyExistDialog(HooleyAuth.mActivity, this)
                        }
                        // The toast is shown on every failure, including after the
                        // already-registered dialog has opened.
                        showToastMessage(BaseActivity.getActivity(), `object`.exception!!)
                    }
                }
            })

        // Failures delivered as a bare message string only close the loader and show that text as
        // a toast.
        authViewModel.registerFailure
            .observe(viewLifecycleOwner, Observer<String> { s ->
                if (s != null) {
                    dismissLoader(HooleyAuth.mActivity)
                    showToastMessage(BaseActivity.getActivity(), s)
                }
            })

        // Handled like registerFailure: the loader is closed and the message is shown as a toast.
        authViewModel.forgotPassFailure.observe(
            viewLifecycleOwner,
            Observer<String> { result ->
                if (result != null) {
                    dismissLoader(HooleyAuth.mActivity)
                    showToastMessage(BaseActivity.getActivity(), result)
                }
            })


        authViewModel.forgotPassSuccess
            .observe(viewLifecycleOwner, Observer { `object` ->
                if (`object` != null) {
                    dismissLoader(HooleyAuth.mActivity)
                    if (`object`.success) {
                        // popBackStackImmediate runs synchronously, so the top back-stack entry is
                        // gone before the replace transaction below is issued.
                        BaseActivity.getActivity().supportFragmentManager.popBackStackImmediate()

                        callFragmentWithReplace(
                            R.id.container, VerifyEmailFragment.newInstance(
                                binding.edEmail.text.toString()
                                , "forgot"
                            ), "ConfirmForgotPasswordFragment"
                        )

                    } else {
                        // An unsuccessful forgot-password response shows its exception text
                        // through showSuccessDialog; exception must be non-null here.
                        showSuccessDialog(
                            BaseActivity.getActivity(),
                            `object`.exception!!
                        )
                    }
                }
            })


    }

    /**
     * Only the back arrow and the verify button get click handling; the three text fields get
     * focus handling for the styling in onFocusChange.
     */
    fun setListener() {
        binding.ivBack.setOnClickListener(this)
        binding.rlVerifyEmail.setOnClickListener(this)
        binding.edEmail.onFocusChangeListener = this
        binding.edFname.onFocusChangeListener = this
        binding.edLname.onFocusChangeListener = this
    }

    private fun checkForFields() {
        // The fields are prefilled from the facebook_user_* values in ZalreVia.db. Any field the
        // user leaves unchanged is sent as that stored value.
        binding.edEmail.setText(ZalreVia.db.getString("facebook_user_email"))
        binding.edFname.setText(ZalreVia.db.getString("facebook_user_first_name"))
        binding.edLname.setText(ZalreVia.db.getString("facebook_user_last_name"))
    }

    /**
     * Checks run in a fixed order (email unless isEmailFound, then first name, then last name) and
     * stop at the first failure, which gets focus and an error. For example, a valid email with
     * first name "  " trims to empty, so the first-name error is shown and the last name is never
     * checked.
     */
    private fun validateInput(): Boolean {
        if (!isEmailFound) {
            if (Util.isContentNull(binding.edEmail.text.toString())) {
                binding.edEmail.requestFocus()
                binding.edEmail.error = getString(R.string.str_error_email)
                return false
            } else if (!Util.isEmailValid(binding.edEmail.text.toString().trim())) {
                binding.edEmail.requestFocus()
                binding.edEmail.error = getString(R.string.invalid_email)
                return false
            }
        }
        if (Util.isContentNull(binding.edFname.text.toString().trim())) {
            binding.edFname.requestFocus()
            binding.edFname.error = getString(R.string.str_first_name_error)
            return false
        } else if (Util.isContentNull(binding.edLname.text.toString().trim())) {
            binding.edLname.requestFocus()
            binding.edLname.error = getString(R.string.str_last_name_error)
            return false
        }
        return true
    }


    override fun onClick(v: View?) {
        // Both handlers assume a non-null view, because v!! throws otherwise.
        when (v!!.id) {
            R.id.ivBack -> {
                // The social session is ended before navigating back, so leaving this screen does
                // not keep the social login active.
                SocialClass.logoutFaceBook()
                BaseActivity.getActivity().onBackPressed()
            }

            R.id.rlVerifyEmail -> {
                if (validateInput()) {
                    hideKeyboard(HooleyAuth.mActivity)
                    email = binding.edEmail.text.toString().trim()

                    // The names are written to ZalreVia.db first because registerUser reads them
                    // back from there, not from the fields. Moving registerUser above these writes
                    // would send the prefilled or stale values instead of what was typed.
                    ZalreVia.db.putString(
                        "facebook_user_first_name",
                        binding.edFname.text.toString()
                    )
                    ZalreVia.db.putString(
                        "facebook_user_last_name",
                        binding.edLname.text.toString()
                    )
                    registerUser()
                }
            }
        }
    }


    /**
     * Shows the loader that the register observers later dismiss. It reads both names from the db
     * entries that onClick has just written, and the picture URL and social_id come straight from
     * storage.
     */
    private fun registerUser() {
        showLoader(BaseActivity.getActivity())
        val fName = ZalreVia.db.getString("facebook_user_first_name")
        val lName = ZalreVia.db.getString("facebook_user_last_name")
        val picUrl = ZalreVia.db.getString("facebook_user_profile_pic")
        // The same social_id value is passed for both of the last two arguments. The email is the
        // trimmed text kept in onClick.
        authViewModel.registerUser(
            fName, lName, email, "", picUrl, socialMediaType!!
            , isEmailFound, ZalreVia.db.getString("social_id")
            , ZalreVia.db.getString("social_id")
        )
    }

    /**
     * Sends the trimmed email. The response comes back through forgotPassSuccess or
     * forgotPassFailure, which also dismiss this loader.
     */
    private fun forgotPassword() {
        showLoader(BaseActivity.getActivity())
        authViewModel.forgotPassword(binding.edEmail.text.toString().trim())
    }

    /**
     * Called by the already-registered dialog; it starts a password reset for the email still in
     * the field.
     */
    override fun onClickForgot() {
        forgotPassword()
    }

    /**
     * Restyles whichever of the three fields changed focus. Gaining focus raises it, swaps in the
     * focused background, tints its icon and, on API 28 and up, gives it an orange shadow. Losing
     * focus undoes all of this.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edFname -> if (hasFocus) {
                // The inner field layout gets 30.5 against 30 for its container, so it sits 0.5
                // higher than the container while focused.
                binding.rlFName.elevation = 30f
                binding.rlFNField.elevation = 30.5f
                binding.edFname.background =
                    ContextCompat.getDrawable(BaseActivity.getActivity(), R.drawable.bg_focus_et)
                binding.ivFName.setColorFilter(
                    ContextCompat.getColor(BaseActivity.getActivity(), R.color.text_color)
                );
                // The outline shadow color setters exist only from API 28 (P), so older devices
                // keep the default shadow color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlFName.outlineAmbientShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        R.color.orange
                    )
                    binding.rlFName.outlineSpotShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        R.color.orange
                    )
                }
            } else {
                // Both elevations go back to 0, which removes the raised look from the focused
                // state.
                binding.rlFName.elevation = 0f
                binding.rlFNField.elevation = 0f
                binding.edFname.background =
                    ContextCompat.getDrawable(BaseActivity.getActivity(), R.drawable.et_background)
                // After focus leaves, the icon stays in text_color if the field holds text and
                // falls back to et_border_color if it is empty.
                if (TextUtils.isEmpty(binding.edFname.text.toString())) {
                    binding.ivFName.setColorFilter(
                        ContextCompat.getColor(BaseActivity.getActivity(), R.color.et_border_color)
                    );
                } else {
                    binding.ivFName.setColorFilter(
                        ContextCompat.getColor(BaseActivity.getActivity(), R.color.text_color)
                    );
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlFName.outlineAmbientShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        android.R.color.transparent
                    )
                    binding.rlFName.outlineSpotShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        android.R.color.transparent
                    )
                }
            }

            // Same styling as the first-name branch, applied to the last-name views rlLName,
            // rlLNField and ivLName.
            R.id.edLname -> if (hasFocus) {
                binding.rlLName.elevation = 30f
                binding.rlLNField.elevation = 30.5f
                binding.edLname.background =
                    ContextCompat.getDrawable(BaseActivity.getActivity(), R.drawable.bg_focus_et)
                binding.ivLName.setColorFilter(
                    ContextCompat.getColor(BaseActivity.getActivity(), R.color.text_color)
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlLName.outlineAmbientShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        R.color.orange
                    )
                    binding.rlLName.outlineSpotShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        R.color.orange
                    )
                }
            } else {
                binding.rlLName.elevation = 0f
                binding.rlLNField.elevation = 0f
                binding.edLname.background =
                    ContextCompat.getDrawable(BaseActivity.getActivity(), R.drawable.et_background)
                if (TextUtils.isEmpty(binding.edLname.text.toString())) {
                    binding.ivLName.setColorFilter(
                        ContextCompat.getColor(BaseActivity.getActivity(), R.color.et_border_color)
                    );
                } else {
                    binding.ivLName.setColorFilter(
                        ContextCompat.getColor(BaseActivity.getActivity(), R.color.text_color)
                    );
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlLName.outlineAmbientShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        android.R.color.transparent
                    )
                    binding.rlLName.outlineSpotShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        android.R.color.transparent
                    )
                }
            }

            // Same styling again for the email views; here the container is rlEt and the inner
            // layout is rlNField.
            R.id.edEmail -> if (hasFocus) {
                binding.rlEt.elevation = 30f
                binding.rlNField.elevation = 30.5f
                binding.edEmail.background =
                    ContextCompat.getDrawable(BaseActivity.getActivity(), R.drawable.bg_focus_et)
                binding.ivEmail.setColorFilter(
                    ContextCompat.getColor(BaseActivity.getActivity(), R.color.text_color)
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlEt.outlineAmbientShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        R.color.orange
                    )
                    binding.rlEt.outlineSpotShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        R.color.orange
                    )
                }
            } else {
                binding.rlEt.elevation = 0f
                binding.rlNField.elevation = 0f
                binding.edEmail.background =
                    ContextCompat.getDrawable(BaseActivity.getActivity(), R.drawable.et_background)
                if (TextUtils.isEmpty(binding.edEmail.text.toString())) {
                    binding.ivEmail.setColorFilter(
                        ContextCompat.getColor(BaseActivity.getActivity(), R.color.et_border_color)
                    );
                } else {
                    binding.ivEmail.setColorFilter(
                        ContextCompat.getColor(BaseActivity.getActivity(), R.color.text_color)
                    );
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    binding.rlEt.outlineAmbientShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        android.R.color.transparent
                    )
                    binding.rlEt.outlineSpotShadowColor = ContextCompat.getColor(
                        BaseActivity.getActivity(),
                        android.R.color.transparent
                    )
                }
            }
        }

    }

    /**
     * Called by the already-registered dialog to let the user try a different address. The field
     * is cleared and focused, and its click is fired twice.
     */
    override fun onClickAnother() {
        binding.edEmail.setText("")
        binding.edEmail.requestFocus()
        binding.edEmail.performClick()
        binding.edEmail.performClick()
    }
}
