/*
 * Holds the shared steps the shell tests use to make users on the local server and open the app as
 * one of them. Accounts are made through the app's own REST client, and then either the login
 * state is written straight into the app's stored settings (openMain) or the real login screen is
 * driven (logIn). The launch step runs Splash and builds the activity that Splash starts, and
 * sideMenu and preferences build on it to reach deeper screens. Every wait runs through waitUntil,
 * which moves the main looper in steps until a condition holds.
 */
package com.zalrevia.hooley.shell

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.auth.LoginTest
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.splash.Splash
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the shell, messages and wallet tests share: users made on the server stand-in, the app opened as one of them. */
object AsUser {

    /** Signs a user up and in through the app's own calls; returns the user's id. */
    fun signUp(firstName: String, email: String): String {
        val api = ZalreVia.restClient
        // Every user gets the last name "Lee" and the password "pw"; logIn relies on that
        // password, and other tests expect names such as a first name followed by " Lee".
        api.registerUser(RegisterRequestModel(firstName, "Lee", email, "pw", "", "hooley", false, "", "")).execute()
        // The double `!!` makes the test fail at once if the login answer has no body or no user
        // id.
        return api.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
    }

    /** Opens HooleyMain as the app does after a login of this user. */
    fun openMain(userId: String): HooleyMain {
        // The app keeps its loading dialog in a file-level field; one left from an earlier test's activity is dropped.
        Class.forName("com.zalrevia.hooley.utilities.extentions.AppExtensionKt").getDeclaredField("loader")
            .apply { isAccessible = true }.set(null, null)
        // These three settings are what the main screen reads to treat the user as logged in;
        // "custom_menu" is set to an empty JSON list.
        ZalreVia.db.putString("user_auth_id", userId)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        val main = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        // Runs two seconds of looper time so that delayed work queued by the new activity has run
        // before it is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main
    }

    /** Runs the main looper (and its delays) until the server's answers have arrived and [done] holds. */
    fun waitUntil(done: () -> Boolean) {
        // Up to 100 rounds of 600 ms of looper time, which is 60 s of posted delays in all. The 30
        // ms real sleep in each round gives background threads time to deliver server answers.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
            if (done()) return
            Thread.sleep(30)
        }
        fail("timed out")
    }

    /** Logs the member in on the login screen (password "pw"), as far as it starting the home. */
    fun logIn(email: String) {
        val (auth, login) = LoginTest.openLogin()
        login.binding.edEmail.setText(email)
        login.binding.edPass.setText("pw")
        login.binding.rlSignIn.performClick()
        // Uses peek rather than taking the intent, so the started-activity queue is left as it is;
        // the wait ends once the login screen has asked to start HooleyMain.
        waitUntil { shadowOf(auth).peekNextStartedActivity()?.component?.className == HooleyMain::class.java.name }
    }

    /** Logs the member in, starts the app from Splash, slides its side menu open and taps [item] there (llNames: My Profile). */
    fun sideMenu(email: String, item: Int): HooleyMain {
        // Permissions are granted first, so the screens that follow are not held up by permission
        // requests.
        grantAll()
        logIn(email)
        val home = launch(HooleyMain::class.java)
        // A lambda, so that each call reads whichever fragment is in the container at that moment;
        // the menu taps replace it.
        val top = { home.supportFragmentManager.findFragmentById(R.id.container)?.view }
        waitUntil { top()?.findViewById<View>(R.id.llMenu) != null }
        // Non-null here because the wait just before returned only once the view was found.
        top()!!.findViewById<View>(R.id.llMenu).performClick()
        waitUntil { top()?.findViewById<View>(item) != null }
        top()!!.findViewById<View>(item).performClick()
        return home
    }

    /** The member logged in on the login screen, the app started from its launcher: side menu > their name > Preferences. */
    fun preferences(email: String): View {
        val home = sideMenu(email, R.id.llNames)
        val top = { home.supportFragmentManager.findFragmentById(R.id.container)?.view }
        waitUntil { top()?.findViewById<View>(R.id.llPreference) != null }
        top()!!.findViewById<View>(R.id.llPreference).performClick()
        return home.window.decorView
    }

    /** The device grants every permission the manifest asks for. */
    fun grantAll() {
        val app = RuntimeEnvironment.getApplication()
        // Grants the list of permissions the package declares; `!!` fails the test if the manifest
        // asks for none, because that list is then null.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
    }

    /** Starts the app from the launcher (Splash), with [extras] as a tapped notification brings, lets its delay pass and opens the screen it goes on to. */
    fun <T : Activity> launch(screen: Class<T>, vararg extras: Pair<String, String>): T {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Extras are added only as strings, the way the tests pass a notification's data.
        extras.forEach { intent.putExtra(it.first, it.second) }
        val splash = Robolectric.buildActivity(Splash::class.java, intent).setup().get()
        // Gives Splash 2.1 seconds of looper time to reach the point where it starts its next
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        val next = shadowOf(splash).nextStartedActivity
        // Fails if Splash went to a different screen than the caller expected.
        assertEquals(screen.name, next.component!!.className)
        // Builds the screen from the exact intent that Splash started, so any extras it forwarded
        // arrive as they would on a device.
        return Robolectric.buildActivity(screen, next).setup().get()
    }
}
