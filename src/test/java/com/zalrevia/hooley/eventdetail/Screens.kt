package com.zalrevia.hooley.eventdetail

import android.os.Looper
import androidx.fragment.app.Fragment
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the event detail and invite tests share: members, the signed-in home, waiting for replies. */
object Screens {

    /** Registers and logs in a member; their user id. */
    fun member(first: String, email: String): String {
        ZalreVia.restClient.registerUser(RegisterRequestModel(first, "Tester", email, "pw", "", "hooley", false, "", "")).execute()
        return ZalreVia.restClient.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
    }

    /** The signed-in home of the user, as the splash opens it, with the fragment added as the app adds it. */
    fun open(userId: String, fragment: Fragment): HooleyMain {
        val controller = launch(userId, fragment)
        idle()
        return controller.get()
    }

    /** As [open], but its controller, for a test that sends the screen to the background or recreates it. */
    fun launch(userId: String, fragment: Fragment): ActivityController<HooleyMain> {
        ZalreVia.db.putString("user_auth_id", userId)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        val controller = Robolectric.buildActivity(HooleyMain::class.java).setup()
        opened.add(controller)
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, fragment, fragment.javaClass.simpleName)
        return controller
    }

    private val opened = ArrayList<ActivityController<HooleyMain>>()

    /** Stops the screens opened, so their fragments stop listening (EventBus) as on leaving them. */
    fun closeAll() {
        settle() // replies still on their way land before the screens stop
        opened.forEach { it.pause().stop() }
        opened.clear()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (server replies arrive on other threads). */
    fun idleUntil(done: () -> Boolean) = idleUntil(10_000, done)

    /** Lets a second pass, so replies already asked for arrive. */
    fun settle() = idleUntil(1_000) { false }

    private fun idleUntil(timeoutMs: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        idle()
    }
}
