/*
 * Robolectric tests for the full-screen covers pager and the video player, run against a local
 * server that is started once for the class. The player helper builds a VideoPlayerActivity from
 * an intent carrying a "videoUrl" extra and then idles the main looper. Most tests pass an empty
 * url so that activity only hosts an EventCoversFragment added to its container. Covers come from
 * a helper that sets only type and url. The tests check the starting page, that a video cover's
 * play button starts the player with that cover's url, and that a pan on a zoomed cover pages on.
 */
package com.zalrevia.hooley.feedgallerystream

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.createevent.CreateEventTest
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.eventdetail.Screens
import com.zalrevia.hooley.utilities.helper.views.TouchImageView
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.fullimage.EventCoversFragment
import com.zalrevia.hooley.view.ui.main.fullimage.VideoPlayerActivity
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Full screen: an event's covers page from the one tapped, a video cover's play button opens the
 * video player, and the player plays the video it was given.
 */
@RunWith(RobolectricTestRunner::class)
class FullScreenTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before any test in the class, so every test talks to the same server.
            LocalServer.start()
        }
    }

    /**
     * Runs after each test, before the next test opens its screens.
     */
    @After
    fun close() = Screens.closeAll()

    /**
     * Builds a cover from a type and url with an empty thumbnail url; in these tests type 2 goes
     * with an .mp4 url and is the cover expected to show a play button.
     */
    private fun cover(type: Int, url: String) = EventDetailModel.Covers().apply { this.type = type; this.url = url; thumbnailUrl = "" }

    private fun player(url: String): VideoPlayerActivity {
        // The url travels as the "videoUrl" extra, the same key the covers screen's play button is
        // checked to send.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java).putExtra("videoUrl", url)
        // setup() takes the activity through create, start and resume before it is returned.
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
        // Runs work posted to the main thread so the fragment and player exist before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theVideoPlayerPlaysTheVideoItIsGiven() {
        val activity = player("http://127.0.0.1/clip.mp4")
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("VideoPlayerFragment"))
        assertNotNull(activity.findViewById<PlayerView>(R.id.videoView).player)
        // Ready and playing: the buffering spinner is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pbBuffering).visibility)
    }

    @Test
    fun coversPageFromTheTappedOneAndAVideoCoverOpensThePlayer() {
        // With an empty url the player activity only supplies the container that the covers
        // fragment is added to.
        val host = player("")
        val covers = arrayListOf(cover(1, "http://127.0.0.1/a.jpg"), cover(2, "http://127.0.0.1/b.mp4"))
        // commitNow attaches the fragment and builds its view at once; index 1 asks for the second
        // cover first.
        host.supportFragmentManager.beginTransaction().add(R.id.container, EventCoversFragment.newInstance(covers, 1), "FullImageFragment").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = host.findViewById<ViewPager>(R.id.vpCovers)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // ViewPager keeps the current page and its neighbours attached, so with two covers both
        // pages are children and the button is searched across them.
        val pages = (0 until pager.childCount).map { pager.getChildAt(it) as ViewGroup }
        // single fails on zero or on several visible buttons, so only the type-2 cover may show
        // one.
        val play = pages.map { it.findViewById<View>(R.id.ivPlay) }.single { it.visibility == View.VISIBLE }
        play.performClick()
        // Robolectric records the started intent instead of launching it, so its class and extra
        // can be read back.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1/b.mp4", started.getStringExtra("videoUrl"))
    }

    @Test
    fun aZoomedCoverPannedToItsEdgePagesOnToTheNextCover() {
        val host = player("")
        // Two image covers with empty urls, starting at index 0, so a page change can only come
        // from the gesture.
        host.supportFragmentManager.beginTransaction().add(R.id.container, EventCoversFragment.newInstance(arrayListOf(cover(1, ""), cover(1, "")), 0), "FullImageFragment").commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = host.findViewById<ViewPager>(R.id.vpCovers)
        // The child at left 0 is the page shown at index 0; child order alone does not give page
        // position.
        val image = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == 0 }.findViewById<TouchImageView>(R.id.imageView)
        // A blank bitmap the size of the view gives the TouchImageView something to zoom and pan.
        image.setImageDrawable(BitmapDrawable(host.resources, Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)))
        val (x, y) = pager.width / 2f to pager.height / 2f
        val t = SystemClock.uptimeMillis()
        // Every event shares down time t, and time is an offset from it, so each gesture's events
        // carry consistent timestamps.
        val touch = { time: Long, action: Int, atX: Float -> pager.dispatchTouchEvent(MotionEvent.obtain(t, t + time, action, atX, y, 0)) }

        // A double tap zooms in; one drag to the left pans to the image's right edge and on.
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP).forEach { touch(it.first, it.second, x) }
        // A new gesture at 1000 ms, well after the double tap ends at 200 ms.
        touch(1000, MotionEvent.ACTION_DOWN, x)
        // Each step moves pager.width/10 further left, so step 15 is 1.5 widths from the centre;
        // the image hits its edge partway and the rest of the drag goes to the pager.
        for (step in 1..15) touch(1000L + step * 10, MotionEvent.ACTION_MOVE, x - step * pager.width / 10f)
        // Lift at 1160 ms, after the last move at 1150, at the same 1.5-width offset.
        touch(1160, MotionEvent.ACTION_UP, x - 1.5f * pager.width)

        assertEquals(1, pager.currentItem)
    }

    @Test
    fun anEventsVideoCoverOpensThePlayerFromTheCoversScreen() {
        val host = CreateEventTest.member("Vic", "vic.f@example.org")
        // A two-byte part under the form name "files" with a video content type is enough for the
        // server to store a video cover.
        val video = MultipartBody.Part.createFormData("files", "video.mp4", byteArrayOf(1, 2).toRequestBody("video/*".toMediaTypeOrNull()))
        val text = "text/plain".toMediaTypeOrNull()
        // The !! calls make a missing body or event id fail the test at this point.
        val eventId = ZalreVia.restClient.createEvent(arrayListOf(video), "false".toRequestBody(text),
                CreateEventTest.form("Clip night", true).toRequestBody(text)).execute().body()!!.eventId!!
        // The detail response is held statically; clearing it means the value read at the end can
        // only come from this event's load.
        EventDetailMainFragment.objectResponse = null
        val main = Screens.open(host, EventDetailMainFragment.newInstance("Clip night", eventId, false))
        val covers = { main.findViewById<RecyclerView>(R.id.rvCovers) }
        // The covers list fills only after the detail response arrives, so the test polls until a
        // row exists.
        Screens.idleUntil { (covers()?.childCount ?: 0) > 0 }
        // Tapping the first cover row opens the full-screen pager inside the same activity.
        covers().getChildAt(0).findViewById<View>(R.id.rlMain).performClick()
        Screens.idle()

        val pager = main.findViewById<ViewPager>(R.id.vpCovers)
        (0 until pager.childCount).map { pager.getChildAt(it).findViewById<View>(R.id.ivPlay) }.single { it.visibility == View.VISIBLE }.performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        // The expected url is the second cover in the loaded detail response, the one whose play
        // button is the only visible one.
        assertEquals(EventDetailMainFragment.objectResponse!!.coverPhotos!![1].url, started.getStringExtra("videoUrl"))
    }
}
