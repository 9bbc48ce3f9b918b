/*
 * Shared helpers for the profile tests. member creates a fully set-up account through the REST
 * client. open and profile write the session values and launch HooleyMain with a fragment. idle,
 * until and pick drive Robolectric's main looper and its dialogs, while the view searches delegate
 * to AppSession. member must run first: open needs its user id, and profile waits for the city
 * that member's setup stores.
 */
package com.zalrevia.hooley.personal

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SetupProfileRequestModel
import com.zalrevia.hooley.data.model.requestmodel.VerifyCodeRequestModel
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the profile, friends and preferences tests share: members, the signed-in home, waiting. */
object MyScreens {

    /**
     * Starts at 5550100 and goes up by one for each member, so every account gets its own phone
     * number across all tests in the run.
     */
    private var phones = 5550100

    /** Registers and logs in a member, whose profile setup (birthday, city, phone) is done; their user id. */
    fun member(first: String, email: String, password: String = "pw"): String {
        val api = ZalreVia.restClient
        api.registerUser(RegisterRequestModel(first, "Tester", email, password, "", "hooley", false, "", "")).execute()
        val id = api.loginUser(LoginUserRequestModel(email, password, "", "Android", DeviceInfo())).execute().body()!!.userId!!
        // The phone is used as given and also with a leading "1" in the setup request. The
        // birthday 3/14/1990 is what the edit test later reads back as 1990-03-14T00:00:00.
        val phone = (phones++).toString()
        val setup = Gson().toJson(SetupProfileRequestModel(id, "3/14/1990", phone, "1", "us", "1", "1", "2", "1$phone", 2))
        val check = api.profileSetup(arrayListOf(), setup.toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!
        // Reads the code that LocalServer issued for the apiMessageId returned by profileSetup and
        // verifies it. This completes the phone check without any message being delivered.
        api.verifyCode(VerifyCodeRequestModel(id, check.apiMessageId!!, LocalServer.store().phoneCode(check.apiMessageId),
                false, VerifyCodeRequestModel.Phone(phone, 1, "us"), 1)).execute()
        return id
    }

    /** The signed-in home of the user, then the fragment (made once the home is up) added as the app adds it. */
    fun <F : Fragment> open(userId: String, make: () -> F): F {
        // Writes the user id, the login flag, an empty custom menu and this user's static data
        // fetched from the server, all before HooleyMain is built.
        ZalreVia.db.putString("user_auth_id", userId)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        ZalreVia.db.putString("static_model", Gson().toJson(ZalreVia.restClient.getStaticData(userId, "2").execute().body()))
        Robolectric.buildActivity(HooleyMain::class.java).setup()
        // make is called only after setup(), so the fragment is created while the activity is
        // already up.
        val fragment = make()
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, fragment, fragment.javaClass.simpleName)
        // Runs the main-looper work that adding the fragment posted, so the fragment is attached
        // before it is returned.
        idle()
        return fragment
    }

    /**
     * Runs every main-looper task already due, without moving the clock forward.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            // Moves the paused clock forward 100 ms so delayed posts run. The 20 ms sleep then
            // gives worker threads time to deliver replies. On timeout, the failure message lists
            // every text on screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("never: $what; shown: " + texts(BaseActivity.activity.window.decorView))
    }

    /** The text of the latest info dialog, or null. */
    fun dialogText(): String? =
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text?.toString()

    /** The texts shown under a view, in screen order. */
    fun texts(view: View): List<String> = AppSession.texts(view)

    /** The shown text view with exactly this text under the view, or null. */
    fun find(root: View, text: String): TextView? = AppSession.find(root, text)

    /** The view with this id in the row (nearest ancestor holding one) that shows the text. */
    fun inRow(root: View, text: String, id: Int): View = AppSession.inRow(root, text, id)

    /** The fragment on top of the app's container. */
    fun top(): Fragment? = (BaseActivity.activity as BaseActivity).supportFragmentManager.findFragmentById(R.id.container)

    /** Taps the row showing the text in the dialog or bottom sheet that is up. */
    fun pick(text: String) {
        idle()
        // Only the most recent dialog is searched. A missing text fails with a message naming it.
        var row: View = find(ShadowDialog.getLatestDialog().window!!.decorView, text) ?: throw AssertionError("$text is not offered")
        // The text view itself may have no listener, so the loop climbs to the nearest ancestor
        // that has one, which is the tappable row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    /** The member's own profile opened as the app opens it, once their stored city shows; the screen. */
    fun profile(userId: String): View {
        open(userId) { MyProfileMainFragment() }
        val screen = BaseActivity.activity.window.decorView
        // The city stored at setup marks the profile as loaded.
        until("the personal profile") { find(screen, "San Francisco, California, United States") != null }
        return screen
    }
}
