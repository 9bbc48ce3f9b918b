/*
 * Seeds events and posts through ZalreVia.restClient and the LocalServer store, follows the event
 * as a second member, then opens MediaStreamFragment for that member. Each step waits with until
 * for the screen or the server to reach the expected state. Taps go to views located with inRow by
 * a row's text, and outcomes are checked by reading the server back. The local server is started
 * before the class and stopped after it.
 */
package com.zalrevia.hooley.feedgallerystream

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.discover.AppSession.inRow
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.eventdetail.Screens
import com.zalrevia.hooley.view.ui.main.dashboard.mediastream.MediaStreamFragment
import localserver.Event
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The media stream as the nearby screen opens it: followed events' posts, actions, paging. */
@RunWith(RobolectricTestRunner::class)
class MediaStreamTest {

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

    @After
    fun close() = Screens.closeAll()

    /**
     * Uploads one three-byte JPEG with the attributes as a hand-built JSON string, so captions
     * must not contain quotes or backslashes.
     */
    internal fun post(userId: String, eventId: Int, caption: String) {
        val picture = MultipartBody.Part.createFormData("files", "p.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaTypeOrNull()))
        val attributes = "{\"userId\":\"$userId\",\"eventId\":\"$eventId\",\"caption\":\"$caption\",\"userTagsList\":[]}"
        ZalreVia.restClient.uploadEventMedia(arrayListOf(picture), attributes.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
    }

    @Test
    fun followedEventsPostsAreLikedAndPaged() {
        val host = Screens.member("Hana", "hana@example.org")
        val me = Screens.member("Mo", "mo@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        // 21 posts is one more than the 20 the first page holds. The first page runs from Dance 21
        // down to Dance 2, and the next page adds Dance 1 at index 20.
        for (i in 1..21) post(host, eventId, "Dance $i")
        ZalreVia.restClient.followEvent(com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel(me, eventId.toString(), true)).execute()

        val home = Screens.open(me, MediaStreamFragment())
        // Looked up by tag so the items it has loaded can be counted through its list field.
        val stream = home.supportFragmentManager.findFragmentByTag("MediaStreamFragment") as MediaStreamFragment
        val list = stream.view!!.findViewById<RecyclerView>(R.id.rvList)
        until("the stream") { texts(list).contains("Dance 21") }
        assertEquals(20, stream.list.size)
        assertEquals("Roof party", stream.list[0].eventName)

        inRow(list, "Dance 21", R.id.llLike).performClick()
        // Reads only the first item of the event's gallery feed, as the host; the caption assert
        // confirms it is the post that was liked.
        val feed = { ZalreVia.restClient.seeEventGalleryFeeds(host, eventId.toString(), "all", 0, 1, "").execute().body()!!.eventMediaInfoList[0] }
        until("the like stored") { feed().likesCount == 1 }
        assertEquals("Dance 21", feed().imageCaption)

        // Scrolls far past the end so the last row comes into view; the test expects this to
        // request the next page.
        list.scrollBy(0, 1_000_000)
        until("the next page") { stream.list.size == 21 }
        assertEquals("Dance 1", stream.list[20].imageCaption)
    }

    @Test
    fun aTappedPostOpensFullScreenWithItsActions() {
        val host = Screens.member("Ida", "ida@example.org")
        val me = Screens.member("Bo", "bo@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        post(host, eventId, "Kites")
        ZalreVia.restClient.followEvent(com.zalrevia.hooley.data.model.requestmodel.FollowEventRequestModel(me, eventId.toString(), true)).execute()

        val home = Screens.open(me, MediaStreamFragment())
        val list = home.findViewById<RecyclerView>(R.id.rvList)
        until("the stream") { texts(list).contains("Kites") }
        // Each post row holds its own RecyclerView of media, whose first child appears only once
        // that inner list has bound, hence the wait.
        val media = inRow(list, "Kites", R.id.rvMediaPost) as RecyclerView
        until("the picture") { media.childCount > 0 }
        media.getChildAt(0).findViewById<View>(R.id.rlMain).performClick()
        Screens.idle()
        val shown = home.supportFragmentManager.findFragmentByTag("ViewPostMediaFragment")!!.view!!
        assertEquals("Ida Tester", (shown.findViewById<android.widget.TextView>(R.id.tvHostName)).text.toString())
        shown.findViewById<View>(R.id.llFav).performClick()
        // Read back as the member who tapped; the on-screen count is then awaited separately
        // because the screen and the server update apart.
        val stored = { ZalreVia.restClient.seeEventGalleryFeeds(me, eventId.toString(), "all", 0, 1, "").execute().body()!!.eventMediaInfoList[0] }
        until("the favourite stored") { stored().isFavorited }
        until("the count shown") { shown.findViewById<android.widget.TextView>(R.id.tvFav).text.toString() == "1" }
    }
}
