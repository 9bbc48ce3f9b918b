/*
 * Helpers for tests that drive HooleyMain as a signed-in user. signIn() registers and logs in
 * through the app's REST client and writes the preferences a login keeps. openHome() builds the
 * home, and menu() and myEvent() move through it the way a user taps. Server answers are waited
 * for with until(), which runs the main looper in 50 ms steps and on timeout fails with the
 * screen's fragments and visible texts. find(), texts() and inRow() read the view tree by text and
 * only reach views that, along with all their ancestors, are VISIBLE.
 */
package com.zalrevia.hooley.discover

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A signed-in user on the app's home screen, and what a test reads from the screen. */
object AppSession {

    /** A screen large enough that every list shows all its rows and the whole menu. */
    const val SCREEN = "w1200dp-h4000dp"

    const val LAT = 37.7749
    const val LON = -122.4194

    /** Signs a new user up and in through the app's own calls and keeps the session as login does; the user's id. */
    fun signIn(first: String, email: String): Int {
        val api = ZalreVia.restClient
        api.registerUser(RegisterRequestModel(first, "Test", email, "pw", "", "hooley", false, "", "")).execute()
        val login = api.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!
        // The id is stored as the login returns it; the function returns it as an Int, so a
        // non-numeric id throws NumberFormatException.
        ZalreVia.db.putString("user_auth_id", login.userId!!)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putBoolean("IS_GUEST_LOGIN", false)
        // The stored position starts at LAT and LON; at() moves it later.
        ZalreVia.db.putDouble("current_lat", LAT)
        ZalreVia.db.putDouble("current_lang", LON)
        // The custom menu lists five entries by id, name and position, and menu() finds them by
        // these names.
        ZalreVia.db.putString("custom_menu", """[{"id":1,"name":"Nearby","position":1},{"id":2,"name":"My Events","position":2},""" +
                """{"id":3,"name":"Featured Events","position":3},{"id":4,"name":"Bookmarked","position":4},{"id":5,"name":"Friends","position":5}]""")
        return login.userId!!.toInt()
    }

    /** Puts the signed-in user at a point (what the location service stores). */
    fun at(latitude: Double, longitude: Double) {
        ZalreVia.db.putDouble("current_lat", latitude)
        ZalreVia.db.putDouble("current_lang", longitude)
    }

    /** The app's home (HooleyMain) as the launcher reaches it for a signed-in user. */
    fun openHome(): HooleyMain {
        // Location and contacts permissions are granted before the activity is built, so whatever
        // it checks at startup finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        val home = Robolectric.buildActivity(HooleyMain::class.java).setup().get()
        idle()
        return home
    }

    /** Opens the event [name] from the home's My Events; its detail once it shows the event. */
    fun myEvent(home: HooleyMain, name: String): EventDetailMainFragment {
        // Waits for the event's row in MyEventsFragment's view and clicks it. It then waits until
        // the container holds an EventDetailMainFragment whose tvEventName shows the same name.
        menu(home, "My Events")
        // These lambdas look the fragment up again on every call, since it may not exist yet when
        // the wait starts.
        val mine = { home.supportFragmentManager.findFragmentByTag("MyEventsFragment")?.view }
        until("the event $name") { mine()?.let { find(it, name) } != null }
        find(mine()!!, name)!!.performClick()
        val event = { home.supportFragmentManager.findFragmentById(com.zalrevia.hooley.R.id.container) as? EventDetailMainFragment }
        until("the event's detail") { event()?.view?.findViewById<TextView>(com.zalrevia.hooley.R.id.tvEventName)?.text?.toString() == name }
        return event()!!
    }

    /** Opens an entry of the home screen's menu, first sliding the menu open as the user does. */
    fun menu(home: HooleyMain, item: String) {
        // The menu lives in NearbyFragment's view; the !! fails if the home has not shown that
        // fragment.
        val nearby = home.supportFragmentManager.findFragmentByTag("NearbyFragment")!!.view!!
        // llSlider is clicked only when the item is not already visible, so a menu that is already
        // open is not clicked again.
        if (find(nearby, item) == null) {
            nearby.findViewById<View>(com.zalrevia.hooley.R.id.llSlider).performClick()
        }
        val menu = nearby.findViewById<androidx.recyclerview.widget.RecyclerView>(com.zalrevia.hooley.R.id.rvMenu)
        var position = 0
        until("the menu") {
            // While the item is missing, the lambda scrolls the menu one position further and
            // yields false; with 5 items the positions run 0, 1, 2, 3, 4, 0 and so on. maxOf keeps
            // the divisor at least 1 while the adapter is absent or empty.
            find(nearby, item) != null || false.also { menu.scrollToPosition(position++ % maxOf(1, menu.adapter?.itemCount ?: 1)) }
        }
        // The click goes to llItem in the row holding the text, not to the text view itself.
        inRow(nearby, item, com.zalrevia.hooley.R.id.llItem).performClick()
        idle()
    }

    fun idle() {
        // idleFor moves the looper's clock forward 50 ms and runs everything due, so delayed posts
        // also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Runs the main looper (where the server's answers land) until the condition holds. */
    fun until(what: String, condition: () -> Boolean) {
        // Waits up to 60 seconds of wall time and checks the condition after each idle, so even a
        // condition that is already true costs one idle.
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) {
                return
            }
            Thread.sleep(20)
        }
        val activity = com.zalrevia.hooley.view.ui.base.BaseActivity.activity
        // The failure names the current activity, its fragments and the first 30 visible texts, to
        // show what was on screen instead.
        fail("never: $what; on ${activity.javaClass.simpleName} with ${activity.supportFragmentManager.fragments.map { it.javaClass.simpleName }} showing ${texts(activity.window.decorView).take(30)}")
    }

    /** The texts shown under a view, in screen order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        // Walks depth-first in child order, skipping any view that is not VISIBLE together with
        // everything under it.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** The shown text view with exactly this text. */
    fun find(root: View, text: String): TextView? {
        // Returns the first match in depth-first order, so when a text repeats, the earliest one
        // in the tree wins.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The view with this id in the row (nearest ancestor holding one) that shows the text. */
    fun inRow(root: View, text: String, id: Int): View {
        // Starts at the text view and climbs through its parents. findViewById on each one covers
        // that view and its descendants, so the nearest ancestor holding the id wins.
        var v: View? = find(root, text) ?: throw AssertionError("$text is not shown")
        while (v != null) {
            v.findViewById<View>(id)?.let { return it }
            v = v.parent as? View
        }
        throw AssertionError("no such view in the row of $text")
    }

    /** A UTC time as the server keeps it, some days and hours from now. */
    fun time(days: Long, hours: Long = 0): String =
            LocalDateTime.now(ZoneOffset.UTC).plusDays(days).plusHours(hours).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
}
