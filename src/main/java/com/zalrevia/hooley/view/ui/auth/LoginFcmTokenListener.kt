/*
 * Receives the Firebase instance ID result. On success it stores the token both in ZalreVia.db and
 * in Constants.FCM_TOKEN; a failed task is only logged.
 */
package com.zalrevia.hooley.view.ui.auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.utilities.Constants

internal object LoginFcmTokenListener : OnCompleteListener<InstanceIdResult> {
    override fun onComplete(task: Task<InstanceIdResult>) {
        if (!task.isSuccessful) {
            Log.w("FCM", "getInstanceId failed", task.exception)
            return
        }

        // Get the Instance ID token
        val token = task.result?.token
        Log.d("FCM", "FCM TOKEN " + token)

        // A null token is stored as the text "null", because toString is called on the nullable
        // value.
        ZalreVia.db.putString("gcm_registration_token", token.toString())
        Constants.FCM_TOKEN = token.toString()
    }
}
