/*
 * Reacts to a broadcast whose extras hold ComponentName values: each one is resolved to its
 * application label, stored in Constants.shareApp, and announced to subscribers by posting a
 * "share" MessageEvent on the default EventBus.
 */
package com.zalrevia.hooley.utilities.broadcastreciever

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log

import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.utilities.Constants

import org.greenrobot.eventbus.EventBus

class ApplicationSelectorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        for (key in intent.extras!!.keySet()) {
            try {
                // An extra that is not a ComponentName throws ClassCastException, which the catch
                // below swallows, so that key is skipped.
                val componentName = intent.extras!!.get(key) as ComponentName
                val androidPackageManager = context.packageManager
                assert(componentName != null)
                val applicationInfo = androidPackageManager.getApplicationInfo(componentName.packageName,
                        PackageManager.GET_META_DATA)
                val name = androidPackageManager.getApplicationLabel(applicationInfo) as String
                Log.i("SELECTED_APP", name) //name of the application,ex) myApplication
                // With several matching extras, the last one processed is kept, and one event is
                // posted for each match.
                Constants.shareApp = name
                EventBus.getDefault().post(MessageEvent("share"))

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }
}
