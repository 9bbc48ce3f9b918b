/*
 * Hosts the login and registration screens in R.id.container, choosing which from the launching
 * intent, and requests permissions on creation. Results for IS_FOR_AUTH_REQUEST_CODE end this
 * activity, returning the saved auth token on success. Other results go to whichever of four known
 * fragment types is in the container. A denied permission is requested again while the system
 * still allows a rationale.
 */
package com.zalrevia.hooley.view.ui.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.helper.Permissions
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.profilesetup.ProfileSetupFragment
import com.zalrevia.hooley.view.ui.profilesetup.VerificationCodeFragment

class HooleyAuth : BaseActivity() {

    companion object {
        /**
         * Set in onCreate from BaseActivity.activity; reading it before any HooleyAuth has been
         * created throws UninitializedPropertyAccessException.
         */
        lateinit var mActivity: AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.hooley_auth)

        mActivity = BaseActivity.activity
        checkAndProceed()
        if (!Permissions.checkPermission(this)) {
            Permissions.requestPermission(this)
        }

    }

    /**
     * Only a Type extra equal to "Register", ignoring case, opens RegisterFragment; a missing
     * bundle, a missing Type or any other value opens LoginFragment. For example, Type "register"
     * gives registration and Type "Login" gives login.
     */
    private fun checkAndProceed() {
        if (intent.extras != null) {
            if (intent.extras!!.getString("Type") != null) {
                val type = intent.extras!!.getString("Type")!!
                if (type.equals("Register", ignoreCase = true)) {
                    callFragment(R.id.container, RegisterFragment.newInstance(), null)
                } else {
                    callFragment(R.id.container, LoginFragment.newInstance(), null)
                }
            } else {
                callFragment(R.id.container, LoginFragment.newInstance(), null)
            }
        } else {
            callFragment(R.id.container, LoginFragment.newInstance(), null)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The auth request finishes this activity: RESULT_OK returns the token stored under
        // auth_tokken to the caller, and any other code goes back through onBackPressed.
        if (requestCode == Constants.IS_FOR_AUTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra("authToken", ZalreVia.db.getString("auth_tokken"))
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                onBackPressed()
            }
        } else {
            // Other request codes are forwarded explicitly to the fragment in the container; any
            // other fragment type falls back to the activity's default handling.
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            if (fragment is LoginFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            } else if (fragment is RegisterFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            } else if (fragment is ProfileSetupFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            } else if (fragment is VerificationCodeFragment) {
                fragment.onActivityResult(requestCode, resultCode, data)
            } else
                super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // Hides the keyboard first so it does not stay open after the back navigation.
        hideKeyboard(this)
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            Permissions.PERMISSIONS_REQUEST_WRITE -> {
                // Copies the grant codes into a list so that contains can test for a denial.
                var permissionCallback = arrayListOf<Int>()
                for (i in grantResults) {
                    permissionCallback.add(i)
                }
                // -1 is PackageManager.PERMISSION_DENIED; a denied permission that may still be
                // asked for triggers the request again.
                if (permissionCallback.contains(-1) &&
                    permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) }) {
                    if (!Permissions.checkPermission(this)) {
                        Permissions.requestPermission(this)
                    }
                }
            }
        }
    }

}
