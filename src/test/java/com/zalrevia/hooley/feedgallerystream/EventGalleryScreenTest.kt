/*
 * Robolectric tests open an event's detail screen, switch to its gallery tab and act on a post's
 * row: a guest likes, favours, shares, reports, opens and comments on a post, and the owner
 * deletes it. Each action is checked on screen and in the gallery feed read back from the server.
 * Posts come from MediaStreamTest.post, stored reads the feed, gallery opens the screen and waits
 * for the caption, and sheet reads or taps a bottom sheet after laying out its rows by hand. One
 * test signs in through AsUser and My Events, and another recreates the activity. The server
 * starts once for the class, and Screens.closeAll stops the opened screens after each test.
 */
package com.zalrevia.hooley.feedgallerystream

import com.zalrevia.hooley.view.ui.base.BaseActivity
import org.robolectric.Robolectric
import android.app.Instrumentation
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.eventdetail.Screens
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.utilities.broadcastreciever.ApplicationSelectorReceiver
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.EventGalleryFragment
import localserver.Event
import localserver.LocalServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * A live event's gallery tab as the detail screen opens it: a post's row is liked, favoured,
 * shared, reported with the stand-in's reasons, opened and commented on; only its owner deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class EventGalleryScreenTest {

    /**
     * Class-level setup, so the server is started once for every test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * Stops the screens Screens opened, so their fragments do not react to later tests.
     */
    @After
    fun close() = Screens.closeAll()

    /**
     * A fresh MediaStreamTest is made just to use its post helper.
     */
    private fun post(userId: String, eventId: Int, caption: String) = MediaStreamTest().post(userId, eventId, caption)

    /**
     * First page, 20 items, with the "all" filter; the !! fails the test if the body is null.
     */
    private fun stored(userId: String, eventId: Int) =
            ZalreVia.restClient.seeEventGalleryFeeds(userId, eventId.toString(), "all", 0, 20, "").execute().body()!!.eventMediaInfoList

    /** The event's detail screen, then its gallery tab, until the post's row shows. */
    private fun gallery(userId: String, name: String, eventId: Int, caption: String): Pair<FragmentActivity, RecyclerView> {
        // Clears the detail fragment's static response, so a detail loaded by another test is not
        // reused.
        EventDetailMainFragment.objectResponse = null
        val screen = EventDetailMainFragment.newInstance(name, eventId.toString(), false)
        val main = Screens.open(userId, screen)
        // The event name shows only once the detail has loaded.
        until("the detail") { screen.view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == name }
        screen.requireView().findViewById<View>(R.id.llGallery).performClick()
        // A lambda, so the list is looked up again once the tab has created it.
        val list = { screen.requireView().findViewById<RecyclerView>(R.id.rvAll) }
        // The == true treats a list not yet created as not ready.
        until("the gallery") { list()?.let { texts(it).contains(caption) } == true }
        return main to list()
    }

    /** The labels of the bottom sheet on screen, and tapping one of them. */
    private fun sheet(main: FragmentActivity, pick: String? = null): List<String> {
        // Lets the sheet opened by the previous tap be added before it is read.
        Screens.idle()
        // The most recently added dialog fragment still attached; last throws if none is showing.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last { it.isAdded }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvSheetItems)
        // Rows are created only during layout, so the list is measured 1080 wide and up to 5000
        // tall to bind them all.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // The rows are captured before any tap, so the labels returned are the ones the sheet
        // showed when it opened.
        val shown = (0 until rows.childCount).map { rows.getChildAt(it) }
        // When a label is given, the first row that shows it is tapped, and the looper runs the
        // work that tap posted.
        pick?.let { label -> shown.first { texts(it).contains(label) }.performClick(); Screens.idle() }
        return shown.flatMap { texts(it) }
    }

    @Test
    fun aGuestLikesFavoursSharesReportsOpensAndCommentsOnAPost() {
        val host = Screens.member("Hana", "hana.g@example.org")
        val guest = Screens.member("Gus", "gus.g@example.org")
        // The host's event, at fixed coordinates, created directly in the server's store.
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        post(host, eventId, "First dance")
        val (main, list) = gallery(guest, "Roof party", eventId, "First dance")

        inRow(list, "First dance", R.id.llLike).performClick()
        inRow(list, "First dance", R.id.llFavorite).performClick()
        // Both flags are read from the feed's first post, the only one in this event.
        until("like and favourite stored") { stored(guest, eventId)[0].let { it.isLiked && it.isFavorited } }
        // The row's like count shows 1 after the like.
        assertEquals("1", (inRow(list, "First dance", R.id.tvLike) as TextView).text.toString())
        // The grid view: the favourite taken back.
        main.findViewById<View>(R.id.rlGrid).performClick()
        // Waits until the grid has bound a cell with a favourite button.
        until("the grid") { main.findViewById<RecyclerView>(R.id.rvTrending).findViewById<View>(R.id.rlFav) != null }
        main.findViewById<RecyclerView>(R.id.rvTrending).findViewById<View>(R.id.rlFav).performClick()
        until("the favourite taken back from the grid") { !stored(guest, eventId)[0].isFavorited }
        // Returns to the list view, whose rows the rest of the test uses.
        main.findViewById<View>(R.id.rlList).performClick()
        until("the list") { texts(list).contains("First dance") }

        // Share: the chooser opens; the user picks a mail app and the system tells the app's receiver.
        inRow(list, "First dance", R.id.llShare).performClick()
        // Sharing starts the system chooser; nextStartedActivity takes that intent off
        // Robolectric's queue.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        // Puts the mail package, with its label, on the device, so the component named in the
        // receiver's intent belongs to an installed app.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply {
            packageName = "org.example.mail"
            applicationInfo = ApplicationInfo().apply { packageName = "org.example.mail"; nonLocalizedLabel = "Mail" }
        })
        ApplicationSelectorReceiver().onReceive(main, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("org.example.mail", "org.example.mail.Send")))
        // The share is stored asynchronously, so the feed is polled until the count is 1.
        until("the share stored") { stored(guest, eventId)[0].shareCounts == 1 }

        // A guest reports (no delete); the reasons come from the stand-in.
        inRow(list, "First dance", R.id.ivPostMore).performClick()
        // With no label given, sheet only reads the menu for the asserts below.
        val menu = sheet(main)
        assertTrue(menu.contains("Report Photo"))
        // A guest sees no delete option on someone else's post.
        assertFalse(menu.contains("Delete Photo"))
        sheet(main, "Report Photo")
        until("the reasons") { ShadowDialog.getLatestDialog()?.findViewById<Spinner>(R.id.spSelectReason) != null }
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's views are laid out by hand, so its spinner and fields can be used.
        dialog.window!!.decorView.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        val reasons = dialog.findViewById<Spinner>(R.id.spSelectReason)
        // At least two reasons, so index 1 exists to select.
        assertTrue(reasons.adapter.count > 1)
        // Selects the second reason without animation.
        reasons.setSelection(1, false)
        Screens.idle()
        dialog.findViewById<EditText>(R.id.edtMessage).setText("Blurry")
        dialog.findViewById<View>(R.id.btnReport).performClick()
        // The report's success shows only as a toast, so the toast text is polled.
        until("the report accepted") { ShadowToast.getTextOfLatestToast() == "Media Reported Successfully" }

        // Tapping the picture opens the post full screen with its poster.
        val media = inRow(list, "First dance", R.id.rvMediaPost) as RecyclerView
        // The post's picture row binds asynchronously, so it is awaited before it is tapped.
        until("the picture") { media.childCount > 0 }
        media.getChildAt(0).findViewById<View>(R.id.rlMain).performClick()
        Screens.idle()
        // The full-screen post is found by its tag; the !! fails the test if it was never added.
        val opened = main.supportFragmentManager.findFragmentByTag("ViewPostMediaFragment")!!.requireView()
        // The poster shown is the host, with the Tester last name every member is registered
        // under.
        assertEquals("Hana Tester", opened.findViewById<TextView>(R.id.tvHostName).text.toString())

        // The comments button opens the post's comments, where the guest comments.
        inRow(list, "First dance", R.id.llComments).performClick()
        Screens.idle()
        val comments = main.supportFragmentManager.findFragmentByTag("AllFeedsSinglePostCommentFragment")!!.requireView()
        // Waits for the comments list to bind before a comment is typed.
        until("the post's comments") { comments.findViewById<RecyclerView>(R.id.rvComments).childCount > 0 }
        comments.findViewById<EditText>(R.id.edtComments).setText("Great moves")
        comments.findViewById<View>(R.id.btnPostComment).performClick()
        // The new comment is counted on the server.
        until("the comment stored") { stored(guest, eventId)[0].commentsCount == 1 }
    }

    @Test
    fun theOwnerDeletesTheirPostFromItsRow() {
        val host = Screens.member("Ida", "ida.g@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        post(host, eventId, "Kites")
        val (main, list) = gallery(host, "Picnic", eventId, "Kites")

        inRow(list, "Kites", R.id.ivPostMore).performClick()
        // The labels come from before the tap, so the owner's menu can still be checked after
        // Delete Photo is chosen.
        val menu = sheet(main, "Delete Photo")
        assertTrue(menu.containsAll(listOf("Edit Post", "Delete Photo")))
        // The owner is not offered a report option on their own post.
        assertFalse(menu.contains("Report Photo"))
        // Deleting empties the stored feed, and then the row leaves the list.
        until("the post deleted") { stored(host, eventId).isEmpty() }
        until("the gallery emptied") { !texts(list).contains("Kites") }
    }

    @Test
    fun aPostDeletedFromItsRowStaysGoneUnderTheFilters() {
        // Created through MyScreens, since this member later signs in with the email through
        // AsUser.
        val host = MyScreens.member("Ines", "ines.g@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Kite day", AppSession.time(-1), AppSession.time(1), 37.0, -122.0, 100.0)
        post(host, eventId, "Kites")
        post(host, eventId, "Sunset")

        // The host signs in, opens the event from My Events and its gallery.
        AsUser.grantAll()
        AsUser.logIn("ines.g@example.org")
        val home = AsUser.launch(HooleyMain::class.java)
        // The host opens the event from My Events, as a user would, instead of being given the
        // screen.
        AppSession.menu(home, "My Events")
        val mine = { home.supportFragmentManager.findFragmentByTag("MyEventsFragment")?.view }
        until("the hosted event") { mine()?.let { AppSession.find(it, "Kite day") } != null }
        AppSession.find(mine()!!, "Kite day")!!.performClick()
        // The detail is whatever fragment is in the container, looked up on each call.
        val event = { home.supportFragmentManager.findFragmentById(R.id.container) as? EventDetailMainFragment }
        // The host's name shows once the detail has loaded.
        until("the event's detail") { event()?.view?.let { AppSession.find(it, "Ines Tester") } != null }
        event()!!.requireView().findViewById<View>(R.id.llGallery).performClick()
        val list = { event()!!.requireView().findViewById<RecyclerView>(R.id.rvAll) }
        // Both posts are loaded before the list is scrolled.
        until("the gallery") { list()?.adapter?.itemCount == 2 }
        // The screen fits one row; the older post is the second.
        list().scrollToPosition(1)
        until("the older post") { texts(list()).contains("Kites") }

        inRow(list(), "Kites", R.id.ivPostMore).performClick()
        sheet(home, "Delete Photo")
        // One post remains on the server after the delete.
        until("the post deleted") { stored(host, eventId).size == 1 }
        until("the row gone") { list().adapter!!.itemCount == 1 }

        // The Photos filter works from the posts loaded, which no longer hold the deleted one.
        event()!!.childFragmentManager.fragments.filterIsInstance<EventGalleryFragment>().single().requireView()
                .findViewById<View>(R.id.rlMore).performClick()
        // Choosing Photos filters the posts already loaded, which must no longer hold the deleted
        // one.
        sheet(home, "Photos")
        // Several passes, so any work the filter posts has run before the count is read.
        repeat(5) { AppSession.idle() }
        assertEquals(1, list().adapter!!.itemCount)
        // The remaining row is the post that was not deleted.
        assertTrue(texts(list()).contains("Sunset"))
        // The user leaves the app, so its screens stop listening, as Screens.closeAll does for the screens it opens.
        Instrumentation().run { callActivityOnPause(home); callActivityOnStop(home) }
    }

    @Test
    fun theAppComesBackUpWhenRecreatedWhileTheGalleryTabShows() {
        val host = Screens.member("Rio", "rio.g@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Dock night", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        post(host, eventId, "Harbour lights")
        // The same sign-in values Screens.launch writes, but this controller is kept here instead
        // of in Screens' list, so closeAll never stops it.
        ZalreVia.db.putString("user_auth_id", host)
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // Creates and shows the home activity the same way the app opens it on launch.
        val controller = Robolectric.buildActivity(HooleyMain::class.java).setup()
        EventDetailMainFragment.objectResponse = null
        val screen = EventDetailMainFragment.newInstance("Dock night", eventId.toString(), false)
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, screen, "EventDetailMainFragment")
        until("the detail") { screen.view?.findViewById<TextView>(R.id.tvEventName)?.text?.toString() == "Dock night" }
        // Switches the detail to its gallery tab, the state the activity is recreated in.
        screen.requireView().findViewById<View>(R.id.llGallery).performClick()
        // The gallery shows the post before the recreate.
        until("the gallery") { screen.requireView().findViewById<RecyclerView>(R.id.rvAll)?.let { texts(it).contains("Harbour lights") } == true }

        // The system recreates the screen, as on rotation; the app comes back up on its home.
        controller.recreate()
        // After recreation, the test waits for the home's nearby events text.
        until("the app again") { texts(controller.get().window.decorView).contains("Nearby events") }
        // This controller is not in Screens' list, so it is stopped here.
        controller.pause().stop()
    }
}
