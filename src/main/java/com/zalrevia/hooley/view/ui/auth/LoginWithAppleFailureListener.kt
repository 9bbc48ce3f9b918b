/*
 * When the Apple sign-in task fails, hides the loader on BaseActivity.activity and logs the
 * exception under the appleSignin tag, showing the user nothing.
 */
package com.zalrevia.hooley.view.ui.auth

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity

internal object LoginWithAppleFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        dismissLoader(BaseActivity.activity)
        Log.w("appleSignin", "activitySignIn:onFailure", e)
    }
}
