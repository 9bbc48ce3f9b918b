/*
 * Lets the signed-in user change their password through three fields: old password, new password
 * and confirmation. Each field has a show/hide toggle, and there is a back link and an update
 * action. As the user types, the update action is recoloured whenever all fields pass the same
 * checks that validateInput enforces on tap. A passing tap shows a loader and sends the stored
 * user id with the old and new passwords through RestCaller, with this fragment as the
 * ResponseHandler. On success the new password is stored, a matching biometric record is refreshed
 * and the screen is closed; every other callback dismisses the loader and reports or logs out.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.personal

import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.UpdatePasswordRequestModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentChangePasswordBinding
import com.zalrevia.hooley.persistence.repository.BiometricInfoRepository
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.showInfoDialog
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class UpdatePasswordFragment : BaseFragment(), View.OnClickListener, TextWatcher, ResponseHandler {

    /**
     * Each visibility flag starts true, so every field begins masked, and it flips only when its
     * toggle is tapped while that field holds text.
     */
    private var isConfirmPassHidden: Boolean = true
    private var isNewPassHidden: Boolean = true
    lateinit var binding: FragmentChangePasswordBinding
    private var isOldPassHidden: Boolean = true

    /**
     * Built from BaseActivity.activity when the fragment is constructed and used only by
     * checkBiometricData.
     */
    val biometricInfoRepository = BiometricInfoRepository(BaseActivity.activity)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentChangePasswordBinding>(
            inflater,
            R.layout.fragment_change_password,
            container,
            false
        )
        // Listeners are attached right after inflation because onClick and the text watcher read
        // binding, which is lateinit and would throw before this assignment.
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.llBack.setOnClickListener(this)
        binding.tvUpdate.setOnClickListener(this)
        binding.cbOldViewPass.setOnClickListener(this)
        binding.cbNewViewPass.setOnClickListener(this)
        binding.cbNewConfirmPass.setOnClickListener(this)
        // All three fields share one watcher, so editing any of them re-runs checkAndChange over
        // all of them.
        binding.etOldPass.addTextChangedListener(this)
        binding.etNewPass.addTextChangedListener(this)
        binding.etConfirmNewPass.addTextChangedListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llBack ->
                BaseActivity.activity.onBackPressed()

            // The update action stays clickable even when its colour shows the form is incomplete;
            // validateInput is the real gate before any request is sent.
            R.id.tvUpdate -> {
                if (validateInput())
                    changePassword()
            }
            // The three toggle branches are identical apart from the field, flag and icon they
            // use; an empty field ignores the tap, so the flag and the icon stay unchanged.
            R.id.cbOldViewPass -> {
                /**
                 * Only toggle visibility when the field is not empty
                 * default is hidden
                 */

                if (!TextUtils.isEmpty(binding.etOldPass.text.toString())) {
                    // When visible, switch back to masked input with the border-colour icon; when
                    // hidden, reveal the text and tint the icon black.
                    if (!isOldPassHidden) {
                        isOldPassHidden = true
                        binding.cbOldViewPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.et_border_color
                            )
                        )
                        binding.etOldPass.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                    } else {
                        isOldPassHidden = false
                        binding.cbOldViewPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.app_black
                            )
                        )
                        binding.etOldPass.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    // Replacing the input type can move the cursor, so it is put back at the end
                    // of the current text.
                    binding.etOldPass.setSelection(binding.etOldPass.length())
                }
            }
            R.id.cbNewViewPass -> {

                /**
                 * Only toggle visibility when the field is not empty
                 * default is hidden
                 */

                if (!TextUtils.isEmpty(binding.etNewPass.text.toString())) {
                    if (!isNewPassHidden) {
                        isNewPassHidden = true
                        binding.cbNewViewPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.et_border_color
                            )
                        )
                        binding.etNewPass.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                    } else {
                        isNewPassHidden = false
                        binding.cbNewViewPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.app_black
                            )
                        )
                        binding.etNewPass.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    binding.etNewPass.setSelection(binding.etNewPass.length())
                }
            }
            R.id.cbNewConfirmPass -> {

                /**
                 * Only toggle visibility when the field is not empty
                 * default is hidden
                 */

                if (!TextUtils.isEmpty(binding.etConfirmNewPass.text.toString())) {
                    if (!isConfirmPassHidden) {
                        isConfirmPassHidden = true
                        binding.cbNewConfirmPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.et_border_color
                            )
                        )
                        binding.etConfirmNewPass.inputType = InputType.TYPE_CLASS_TEXT or
                                InputType.TYPE_TEXT_VARIATION_PASSWORD
                    } else {
                        isConfirmPassHidden = false
                        binding.cbNewConfirmPass.setColorFilter(
                            ContextCompat.getColor(
                                BaseActivity.activity,
                                R.color.app_black
                            )
                        )
                        binding.etConfirmNewPass.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    }
                    binding.etConfirmNewPass.setSelection(binding.etConfirmNewPass.length())
                }
            }
        }
    }


    /**
     * Called only after validateInput returns true, so both password fields are non-empty here and
     * the new password has at least 8 characters.
     */
    private fun changePassword() {
        showLoader(BaseActivity.activity)
        // The stored "user_auth_id" string is converted to Int for the request model. Request code
        // 1 is passed along, but none of the handlers below branch on reqCode.
        RestCaller(
            this,
            ZalreVia.restClient.updatePassword(
                UpdatePasswordRequestModel(
                    ZalreVia.db.getString("user_auth_id").toInt(),
                    binding.etOldPass.text.toString(),
                    binding.etNewPass.text.toString()
                )
            ),
            1
        )
    }

    override fun afterTextChanged(s: Editable) {
        checkAndChange()
    }

    /**
     * Orange signals that the form is ready to submit and btn_post that it is not. Only the text
     * colour changes; the click listener is untouched.
     */
    private fun checkAndChange() {
        if (allFill()) {
            binding.tvUpdate.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        } else {
            binding.tvUpdate.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.btn_post))

        }
    }

    /**
     * Runs the same checks in the same order as validateInput, but without focus changes,
     * animations or dialogs, so it can run on every keystroke.
     */
    private fun allFill(): Boolean {
        if (TextUtils.isEmpty(binding.etOldPass.text.toString())) {
            return false
        } else if (TextUtils.isEmpty(binding.etNewPass.text.toString())) {
            return false
        } else if (TextUtils.isEmpty(binding.etConfirmNewPass.text.toString())) {
            return false
        } else if (!binding.etConfirmNewPass.text.toString().equals(binding.etNewPass.text.toString(), false)) {
            return false
        } else {
            // Only the new password's length is checked, since it already equals the confirmation.
            // "abc12345" (8 characters) passes, while "abc1234" (7) fails.
            if (binding.etNewPass.text.toString().length < 8) {
                return false
            }
            return true
        }
    }

    /**
     * Stops at the first failing rule. An empty field gets focus and an error animation; a
     * mismatch or a short password gets an info dialog instead.
     */
    private fun validateInput(): Boolean {
        if (TextUtils.isEmpty(binding.etOldPass.text.toString())) {
            binding.etOldPass.requestFocus()
            errorAnim(binding.etOldPass, BaseActivity.activity)
            return false
        } else if (TextUtils.isEmpty(binding.etNewPass.text.toString())) {
            binding.etNewPass.requestFocus()
            errorAnim(binding.etNewPass, BaseActivity.activity)
            return false
        } else if (TextUtils.isEmpty(binding.etConfirmNewPass.text.toString())) {
            binding.etConfirmNewPass.requestFocus()
            errorAnim(binding.etConfirmNewPass, BaseActivity.activity)
            return false
        } else if (!binding.etConfirmNewPass.text.toString().equals(binding.etNewPass.text.toString(), false)) {
            showInfoDialog(BaseActivity.activity, "Your new password does not match")
            return false
        } else {

            if (binding.etNewPass.text.toString().length < 8) {
                showInfoDialog(BaseActivity.activity, "Password must contain a minimum of 8 characters")
                return false
            }
        }
        return true
    }

    /**
     * Both callbacks are required by TextWatcher and do nothing; all the work happens in
     * afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }


    /**
     * The loader is dismissed before anything else, so it never stays on screen whatever the
     * server's verdict.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        // The body is cast to GeneralModel; its success flag chooses between the confirmation path
        // and showing the server's exception text.
        val model = response?.body() as GeneralModel
        if (model.success) {
            // The password must be saved before checkBiometricData runs, because that method reads
            // "password" back from ZalreVia.db to update the biometric record.
            ZalreVia.db.putString("password", binding.etConfirmNewPass.text.toString())
            showInfoDialog(BaseActivity.activity, "Password Updated Successfully")
            checkBiometricData()

            // Closing the screen does not wait for the biometric coroutine started just above;
            // that work runs on ZalreVia.scope.
            BaseActivity.activity.onBackPressed()
        } else {
            showInfoDialog(BaseActivity.activity, model.exception!!)
        }
    }


    /**
     * Covers responses that RestCaller reports as errors; the message shown comes from the
     * GenericResponse it supplies.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showInfoDialog(BaseActivity.activity, error!!.msg)
    }

    /**
     * Used when the call itself throws, for example on a network error. It falls back to a fixed
     * message when the throwable or its message is null.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        showInfoDialog(BaseActivity.activity, t?.message ?: "Something went wrong, please try again")
    }

    /**
     * Clears the loader before handing off to HooleyMain.logoutTokenExpired, so the logout does
     * not leave a spinner behind.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Refreshes the stored biometric credentials only when a record exists and its email matches
     * the stored "email_id", ignoring case.
     */
    private fun checkBiometricData() {
        // Reading the repository is done on Dispatchers.IO; the result is then checked on the UI
        // thread, and the write goes back to IO in a second launch.
        ZalreVia.scope.launch(Dispatchers.IO) {
            val biometricInfoModel = biometricInfoRepository.allBiometricData
            BaseActivity.activity.runOnUiThread {
                if (biometricInfoModel != null && biometricInfoModel!!.email.equals(
                        ZalreVia.db.getString("email_id"),
                        true
                    )
                ) {
                    // Writes the current "email_id" and the "password" just saved in onSuccess, so
                    // the record holds the new password.
                    ZalreVia.scope.launch(Dispatchers.IO) {
                        biometricInfoRepository.updateBiometricData(
                            ZalreVia.db.getString("email_id"),
                            ZalreVia.db.getString("password")
                        )
                    }
                }
            }
        }
    }
}
