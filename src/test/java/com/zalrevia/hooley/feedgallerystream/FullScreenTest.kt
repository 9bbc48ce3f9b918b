package com.zalrevia.hooley.feedgallerystream

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.google.android.exoplayer2.ui.PlayerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.view.ui.main.fullimage.EventCoversFragment
import com.zalrevia.hooley.view.ui.main.fullimage.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    private fun cover(type: Int, url: String) = EventDetailModel.Covers().apply { this.type = type; this.url = url; thumbnailUrl = "" }

    private fun player(url: String): VideoPlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity::class.java).putExtra("videoUrl", url)
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup().get()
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
        val host = player("")
        val covers = arrayListOf(cover(1, "http://127.0.0.1/a.jpg"), cover(2, "http://127.0.0.1/b.mp4"))
        host.supportFragmentManager.beginTransaction().add(R.id.container, EventCoversFragment.newInstance(covers, 1), "FullImageFragment").commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val pager = host.findViewById<ViewPager>(R.id.vpCovers)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        val pages = (0 until pager.childCount).map { pager.getChildAt(it) as ViewGroup }
        val play = pages.map { it.findViewById<View>(R.id.ivPlay) }.single { it.visibility == View.VISIBLE }
        play.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("http://127.0.0.1/b.mp4", started.getStringExtra("videoUrl"))
    }
}
