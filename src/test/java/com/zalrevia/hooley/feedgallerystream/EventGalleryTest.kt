/*
 * Tests an event's gallery through MediaViewModel and the rest client against a local server, with
 * no screen. A post is uploaded as a multipart body and read back through the view model's
 * LiveData using await. It is then liked, favoured, shared and reported, and the counts are
 * checked on the server. Deletion fails for a guest and succeeds for the owner. The second test
 * checks the order of the all and trending feeds and filtering by search.
 */
package com.zalrevia.hooley.feedgallerystream

import android.os.Looper
import androidx.lifecycle.LiveData
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.MediaViewModel
import localserver.Event
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * An event's gallery through the app's media view model and the server stand-in: a post uploaded
 * as the post screen sends it shows in the gallery; it is liked, favoured, shared and reported;
 * only its owner deletes it.
 */
@RunWith(RobolectricTestRunner::class)
class EventGalleryTest {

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
     * The surname is always "Guest", so the host's full name in the feed is "Hana Guest".
     */
    private fun member(first: String, email: String): String {
        ZalreVia.restClient.registerUser(RegisterRequestModel(first, "Guest", email, "pw", "", "hooley", false, "", "")).execute()
        return ZalreVia.restClient.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
    }

    /** Posts one picture to the event as PostEventMediaFragment sends it. */
    private fun post(userId: String, eventId: Int, caption: String) {
        // Sends a three-byte body as a JPEG file part named "files".
        val picture = MultipartBody.Part.createFormData("files", "dance.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaTypeOrNull()))
        // The attributes go as a plain text part that holds JSON with the user, the event, the
        // caption and an empty tag list.
        val attributes = "{\"userId\":\"$userId\",\"eventId\":\"$eventId\",\"caption\":\"$caption\",\"userTagsList\":[]}"
        // The upload must succeed, otherwise the checks that follow would read an empty gallery.
        assertTrue(ZalreVia.restClient.uploadEventMedia(arrayListOf(picture), attributes.toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!.success)
    }

    /**
     * Idles the main looper every 20 ms until the LiveData holds a value, up to 60 s, and returns
     * the first non-null value. A value set earlier would return at once, so each model's LiveData
     * is awaited only once per result.
     */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        fail("nothing arrived")
        // fail always throws. This throw only gives the function a result type when the loop ends.
        throw AssertionError()
    }

    @Test
    fun postsAreShownLikedFavouredSharedReportedAndDeletedByTheirOwner() {
        val host = member("Hana", "hana@example.org")
        val guest = member("Gus", "gus@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Roof party", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        post(host, eventId, "First dance")

        // The view model below reads the signed-in user from this key, so the guest's id is stored
        // before it is created.
        ZalreVia.db.putString("user_auth_id", guest)
        val model = MediaViewModel(RuntimeEnvironment.getApplication())
        // Asks for page 0 of size 20 of the "all" feed. The reply comes back on galleryResponse.
        model.seeEventGalleryFeeds(eventId.toString(), "all", 0, 20)
        val shown = await(model.galleryResponse).eventMediaInfoList
        assertEquals(listOf("First dance"), shown.map { it.imageCaption })
        assertEquals("Hana Guest", shown[0].fullName)
        val postId = shown[0].imageId

        model.likePost(eventId.toString(), postId)
        assertTrue(await(model.postLiked))
        model.favPost(eventId.toString(), postId, true)
        assertTrue(await(model.postFavorite))
        // The share goes through the rest client, not the view model. Its count is checked below.
        ZalreVia.restClient.shareEventPost(ShareEventPostRequestModel(guest, eventId.toString(), postId, "facebook", false)).execute()
        model.getMediaReportReasons()
        // The first reason from the server is used. Only its id is sent with the report.
        val reason = await(model.reportReasons).mediaReportReasonsArrayList[0]
        model.reportPost(postId, eventId.toString(), reason.id.toString(), "Blurry")
        assertTrue(await(model.postReported))

        // The post is read again as the guest to check that each action was stored once, so each
        // count is 1.
        val again = ZalreVia.restClient.seeEventGalleryFeeds(guest, eventId.toString(), "all", 0, 20, "").execute().body()!!.eventMediaInfoList[0]
        assertEquals(1, again.likesCount)
        assertTrue(again.isLiked)
        assertEquals(1, again.favoriteCount)
        assertEquals(1, again.shareCounts)

        // The guest can't delete the host's post; the host can.
        model.deleteMedia(postId, eventId.toString())
        // Any value on itemDeletedFailure is enough. The guest's attempt must end on the failure
        // side.
        await(model.itemDeletedFailure)
        ZalreVia.db.putString("user_auth_id", host)
        // A new model is created after switching the user to the host. It starts with no value on
        // itemDeleted for await to return too early.
        val hostModel = MediaViewModel(RuntimeEnvironment.getApplication())
        hostModel.deleteMedia(postId, eventId.toString())
        assertTrue(await(hostModel.itemDeleted))
        // After the owner deletes it, the gallery is empty on the server.
        assertTrue(ZalreVia.restClient.seeEventGalleryFeeds(host, eventId.toString(), "all", 0, 20, "").execute().body()!!.eventMediaInfoList.isEmpty())
    }

    @Test
    fun trendingPutsTheMostLikedFirstAndSearchFilters() {
        val host = member("Ida", "ida@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        post(host, eventId, "Sandwiches")
        post(host, eventId, "Kites")
        val feed = { type: String, search: String -> ZalreVia.restClient.seeEventGalleryFeeds(host, eventId.toString(), type, 0, 20, search).execute().body()!!.eventMediaInfoList.map { it.imageCaption } }
        // Newest first: "Kites" was posted after "Sandwiches", so it comes first in "all".
        assertEquals(listOf("Kites", "Sandwiches"), feed("all", ""))
        // Search ignores case here, since "sand" finds "Sandwiches".
        val sandwiches = ZalreVia.restClient.seeEventGalleryFeeds(host, eventId.toString(), "all", 0, 20, "sand").execute().body()!!.eventMediaInfoList[0]
        ZalreVia.restClient.addPostLike(com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel(host, eventId.toString(), sandwiches.imageId)).execute()
        // One like is enough to put "Sandwiches" ahead in trending, the reverse of the "all"
        // order.
        assertEquals(listOf("Sandwiches", "Kites"), feed("trending", ""))
        assertEquals(listOf("Kites"), feed("all", "kit"))
        // An upload with no file parts is refused, and success is false.
        assertFalse(ZalreVia.restClient.uploadEventMedia(arrayListOf(), "{\"userId\":\"$host\",\"eventId\":\"$eventId\",\"caption\":\"\"}".toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!.success)
    }
}
