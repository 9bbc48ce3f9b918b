/*
 * Shows an email form for requesting a password reset, checks the address, and sends it through
 * AuthViewModel. Two LiveData observers handle the result. On success, the code may wipe the local
 * database if the stored biometric record belongs to the same email, and then it moves to the
 * verification screen. onCreateView must assign binding and authViewModel before setUIObserver and
 * setListeners run, because both read those fields. Focus changes only restyle the email field.
 * The loader shown before the request is dismissed by whichever observer fires.
 */
package com.zalrevia.hooley.view.ui.auth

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
import com.zalrevia.hooley.databinding.FragmentForgotPasswordBinding
import com.zalrevia.hooley.persistence.local.HooleyDatabase
import com.zalrevia.hooley.persistence.repository.BiometricInfoRepository
import com.zalrevia.hooley.persistence.tables.BiometricInfoModel
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showSuccessDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.viewmodel.auth.AuthViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordFragment : BaseFragment(), View.OnClickListener, View.OnFocusChangeListener {

    private lateinit var authViewModel: AuthViewModel
    lateinit var binding: FragmentForgotPasswordBinding

    /**
     * Built when the fragment object is constructed, so BaseActivity.activity must already be set
     * when newInstance is called.
     */
    val biometricInfoRepository = BiometricInfoRepository(BaseActivity.activity)


    companion object {
        // Holds the most recently created fragment; each newInstance call overwrites it.
        lateinit var instance: ForgotPasswordFragment
        fun newInstance(): ForgotPasswordFragment {
            instance = ForgotPasswordFragment()
            return instance
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_forgot_password,
            container,
            false
        )

        // Scoped to this fragment, and created before setUIObserver because the observers
        // subscribe to its LiveData.
        authViewModel = ViewModelProviders.of(this).get(AuthViewModel::class.java)
        setUIObserver()
        setListeners()

        return binding.root
    }

    private fun setUIObserver() {
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed; null
        // values are skipped without dismissing the loader.
        authViewModel.forgotPassFailure.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                HooleyAuth.mActivity.dismissLoader()
                BaseActivity.activity.showToastMessage(it)
            }
        })

        authViewModel.forgotPassSuccess.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                HooleyAuth.mActivity.dismissLoader()
                // Starts the biometric check, pops the current back stack entry immediately, then
                // replaces the container with VerifyEmailFragment, passing the typed email and the
                // string "forgot".
                if (it.success) {
                    checkBiometricData()
                    BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
                    callFragmentWithReplace( R.id.container, VerifyEmailFragment.newInstance(binding.edEmail.text.toString(),"forgot"), "ConfirmForgotPasswordFragment")
                } else {
                    // A response with success false shows its exception text in a dialog instead
                    // of navigating.
                    BaseActivity.activity.showSuccessDialog(it.exception!!)
                }
            }
        })
    }

    private fun validInput(): Boolean {
        // Checks run in order and stop at the first failure, which focuses the field and sets its
        // error. The empty check uses the raw text, while the format check uses the trimmed text.
        // The keyboard is hidden only when both checks pass.
        if (Util.isContentNull(binding.edEmail.text.toString())) {
            binding.edEmail.requestFocus()
            binding.edEmail.error = getString(R.string.required)
            return false
        } else if (!Util.isEmailValid(binding.edEmail.text.toString().trim())) {
            binding.edEmail.requestFocus()
            binding.edEmail.error = getString(R.string.invalid_email)
            return false
        }
        Util.hideKeyboard(activity!!)
        return true
    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.rlReset.setOnClickListener(this)
        binding.edEmail.onFocusChangeListener = this
    }

    private fun forgotPassword() {
        BaseActivity.activity.showLoader()
        // Sends the trimmed email; the observers handle the reply and dismiss the loader shown
        // above.
        authViewModel.forgotPassword(binding.edEmail.text.toString().trim())
    }

    // Clears the local database when the stored biometric login belongs to the email being reset
    private fun checkBiometricData() {
        var biometricInfoData: BiometricInfoModel? = null
        // Reads the stored record on the IO dispatcher, then switches to the UI thread to read the
        // email field and compare.
        ZalreVia.scope.launch(Dispatchers.IO) {
            biometricInfoData = biometricInfoRepository.getAllBiometricData()
            BaseActivity.activity.runOnUiThread(java.lang.Runnable {
                if (biometricInfoData != null) {
                    if (biometricInfoData!!.email.equals(binding.edEmail.text.toString(), true)) {
                        // Clearing runs in its own IO coroutine so the table wipe stays off the
                        // main thread; it removes every table, not just the biometric one.
                        ZalreVia.scope.launch(Dispatchers.IO) {
                            HooleyDatabase.getDatabase(BaseActivity.activity).clearAllTables()
                        }
                    }
                }
            })
        }
    }


    override fun onClick(v: View?) {
        // Back delegates to the host activity's back handling; Reset sends the request only when
        // validInput returns true.
        when (v!!.id) {
            R.id.ivBack -> {
                (activity as HooleyAuth).onBackPressed()
            }

            R.id.rlReset -> {
                if (validInput()) {
                    forgotPassword()
                }
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (v!!.id) {
            R.id.edEmail -> {
                // While focused, the field container is raised to 30 and the inner field to 30.5,
                // so the inner field sits just above its container. The shadow turns orange only
                // on API 28 (P) and above, where those outline colour setters exist.
                if (hasFocus) {
                    binding.rlEmail.elevation = 30f
                    binding.rlEField.elevation = 30.5f
                    binding.edEmail.background =
                        ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_focus_et)

                    binding.ivEmail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlEmail.outlineAmbientShadowColor =
                            ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                        binding.rlEmail.outlineSpotShadowColor =
                            ContextCompat.getColor(BaseActivity.activity, R.color.orange)
                    }
                } else {
                    binding.rlEmail.elevation = 0f
                    binding.rlEField.elevation = 0f
                    binding.edEmail.background =
                        ContextCompat.getDrawable(BaseActivity.activity, R.drawable.et_background)
                    // When focus leaves, the icon tint shows whether anything was entered: the
                    // border colour when the field is empty, the text colour otherwise.
                    if (TextUtils.isEmpty(binding.edEmail.text.toString())) {
                        binding.ivEmail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.et_border_color))
                    } else {
                        binding.ivEmail.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        binding.rlEmail.outlineAmbientShadowColor =
                            ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                        binding.rlEmail.outlineSpotShadowColor =
                            ContextCompat.getColor(BaseActivity.activity, android.R.color.transparent)
                    }
                }
            }
        }
    }
}
