/*
 * Checks the callback the system share chooser fires with the component the user picked, and
 * checks that the storage activity starts without finishing at once. The picked component sits in
 * the app's own package, so the label expected in the shared constant is the app's own label.
 */
package com.zalrevia.hooley.shell

import android.content.ComponentName
import android.content.Intent
import com.zalrevia.hooley.activities.StorageActivity
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.broadcastreciever.ApplicationSelectorReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The share chooser's callback remembers the picked app by name; the storage screen opens. */
@RunWith(RobolectricTestRunner::class)
class ShareReceiverTest {

    @Test
    fun pickedAppIsRememberedByName() {
        val app = RuntimeEnvironment.getApplication()
        val picked = ComponentName(app.packageName, "com.zalrevia.hooley.view.ui.splash.Splash")
        ApplicationSelectorReceiver().onReceive(app, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, picked))
        assertEquals(app.packageManager.getApplicationLabel(app.applicationInfo).toString(), Constants.shareApp)
    }

    @Test
    fun storageScreenOpens() {
        // setup runs create, start and resume, so a screen that finished itself during startup
        // would already report isFinishing.
        val screen = Robolectric.buildActivity(StorageActivity::class.java).setup().get()
        assertFalse(screen.isFinishing)
    }
}
