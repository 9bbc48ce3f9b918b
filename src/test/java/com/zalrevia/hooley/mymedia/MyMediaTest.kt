/*
 * Checks the user's media against LocalServer, which is started before and stopped after the
 * class. The first two tests build upload requests with ApiRequestJson and the REST client, then
 * assert what getMyMedia, the album call, the gallery call and MediaViewModel return. The other
 * tests use memberWithPosts for a member with one photo post per caption. They open
 * MyProfileMainFragment or AlbumDetailViewFragment through MyScreens and drive clicks, menu picks
 * and the filter. MyScreens.until polls until the screen or the server shows the result. The last
 * test launches HooleyMain itself and feeds it a notification intent to check the back stack
 * between two posts' comments.
 */
package com.zalrevia.hooley.mymedia

import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import org.robolectric.Robolectric
import android.content.Intent
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.ViewStreamPostFragment
import android.view.View
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.personal.MyScreens
import com.zalrevia.hooley.shell.AsUser
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.MyMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.notifications.adapter.VPDashBoardAdapter
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.MyProfileMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AlbumDetailViewFragment
import com.zalrevia.hooley.data.model.requestmodel.DeviceInfo
import com.zalrevia.hooley.data.model.requestmodel.LoginUserRequestModel
import com.zalrevia.hooley.data.model.requestmodel.RegisterRequestModel
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import localserver.Event
import localserver.EventFixture
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import android.os.Looper
import androidx.lifecycle.LiveData
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.MediaViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * My media against the server stand-in: a post made with the post screen's request (a picture, a
 * video, a caption and a tagged friend) is the user's media and album, the tagged friend's media,
 * and shows in the event's gallery.
 */
@RunWith(RobolectricTestRunner::class)
class MyMediaTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Starts the server once for every test in the class. The matching stop runs after the
            // last test.
            LocalServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            LocalServer.stop()
        }
    }

    /**
     * Registers a member with last name "Guest" and password "pw", then logs in with the same
     * email and password. It returns the login reply's user id; !! fails the test if that reply
     * has no body or id.
     */
    private fun member(first: String, email: String): String {
        ZalreVia.restClient.registerUser(RegisterRequestModel(first, "Guest", email, "pw", "", "hooley", false, "", "")).execute()
        return ZalreVia.restClient.loginUser(LoginUserRequestModel(email, "pw", "", "Android", DeviceInfo())).execute().body()!!.userId!!
    }

    @Test
    fun aPostIsMyMediaMyAlbumAndInTheEventsGallery() {
        val me = member("Mo", "mo@example.org")
        val friend = member("Fay", "fay@example.org")
        // Writes the event straight into the server's store with this member as host, so no
        // event-creation screen is involved.
        val eventId = Event.host(LocalServer.store(), me.toInt(), "Roof party", "2026-01-01T20:00:00", "2036-01-01T23:00:00", 37.0, -122.0, 100.0)
        // The request builder below takes no user id of its own, so the stored user id is set to
        // the poster first.
        ZalreVia.db.putString("user_auth_id", me)
        val tagged = FriendsTable().apply { userId = friend.toInt() }
        // The quotes in the caption go through the built request string and come back in the check
        // below, which tests how they are escaped.
        val attributes = ApiRequestJson.getInstance().uploadEventMediaDataString(eventId.toString(), "Sunset \"live\"", arrayListOf(tagged))
        // Both parts share the form name "files", the picture first and the video second. The
        // isVideo check below expects that order: false, then true.
        val files = arrayListOf(
                MultipartBody.Part.createFormData("files", "sun.jpg", byteArrayOf(1, 2).toRequestBody("image/jpeg".toMediaTypeOrNull())),
                MultipartBody.Part.createFormData("files", "video.mp4", byteArrayOf(3, 4).toRequestBody("video/mp4".toMediaTypeOrNull())))
        assertTrue(ZalreVia.restClient.uploadEventMedia(files, attributes.toRequestBody("text/plain".toMediaTypeOrNull())).execute().body()!!.success)

        val mine = ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!!
        assertEquals("Sunset \"live\"", mine[0].imageCaption)
        assertEquals(listOf(false, true), mine[0].mediaFiles.map { it.isVideo })
        // The tagged friend has no posts, yet sees exactly this one in their own media.
        assertEquals(1, ZalreVia.restClient.getMyMedia(friend, 0, 20).execute().body()!!.eventMediaInfoList!!.size)

        val album = ZalreVia.restClient.getMyMediaAlbum(me).execute().body()!!.eventAlbums!!.single()
        assertEquals("Roof party", album.eventName)
        // The count is per file, not per post: one post with a picture and a video gives 2.
        assertEquals(2, album.mediaCount)
        // The album cover is the URL of the post's first file, the picture.
        assertEquals(mine[0].mediaFiles[0].mediaUrl, album.imageUrl)

        val gallery = ZalreVia.restClient.seeEventGalleryFeeds(friend, eventId.toString(), "all", 0, 20, "").execute().body()!!
        // The gallery names the post by imageId as a string, so the Int postId is turned into a
        // string before comparing.
        assertEquals(mine[0].postId.toString(), gallery.eventMediaInfoList.single().imageId)
    }

    @Test
    fun aSinglePostTakesCommentsAndShowsThem() {
        val me = member("Cy", "cy@example.org")
        val eventId = Event.host(LocalServer.store(), me.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        ZalreVia.db.putString("user_auth_id", me)
        val files = arrayListOf(MultipartBody.Part.createFormData("files", "kite.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaTypeOrNull())))
        val attributes = ApiRequestJson.getInstance().uploadEventMediaDataString(eventId.toString(), "Kites", arrayListOf())
        ZalreVia.restClient.uploadEventMedia(files, attributes.toRequestBody("text/plain".toMediaTypeOrNull())).execute()
        // The one post just uploaded is the member's first media item; its id is kept as a string
        // because the comment calls take strings.
        val postId = ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!![0].postId.toString()

        val model = MediaViewModel(RuntimeEnvironment.getApplication())
        // The second comment holds only spaces; the assertions below expect it to leave no
        // comment.
        model.commentOnPost(postId, eventId.toString(), "So high!")
        model.commentOnPost(postId, eventId.toString(), "   ")
        // commentOnPost returns before its request finishes, so the server is polled every 20 ms
        // until a comment appears. The limit is 60 seconds.
        val end = System.currentTimeMillis() + 60_000
        while (ZalreVia.restClient.showSinglePostComments(me, postId, eventId.toString()).execute().body()!!.postComments.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        // Leaves time for the blank comment's request to end as well, so the read below sees the
        // settled state.
        Thread.sleep(200)
        model.showPostComments(postId, eventId.toString())
        // await pumps the main looper, so the LiveData value set from the response is seen here.
        val shown = await(model.postCommentsResponse)
        assertEquals(listOf("So high!"), shown.postComments.map { it.commentText })
        assertEquals(1, shown.imageInfo!!.commentsCount)
        // The full name is the member's first name plus the last name "Guest" that member()
        // registers.
        assertEquals("Cy Guest", shown.postComments[0].fullName)
    }

    @Test
    fun aFavouriteFromMyMediaAndFromTheAlbumIsStoredAsShown() {
        val (me, eventId) = memberWithPosts("Fi", "fi.media@example.org", "Cider fest", "Cups")
        // Reads the server's favourite flag for the member's single post each time it is called,
        // so each wait below sees the current value.
        fun stored() = ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!![0].isFavorite

        MyScreens.open(me) { MyProfileMainFragment() }
        // The shared BaseActivity.activity is the host MyScreens.open used. Its decor view lets
        // the search cover every fragment it shows.
        val screen = BaseActivity.activity.window.decorView
        screen.findViewById<View>(R.id.llMyMedia).performClick()
        val media = screen.findViewById<View>(R.id.rvMyMedia)
        MyScreens.until("my post") { MyScreens.find(media, "Cups") != null }
        // The first tap, from the My Media list, turns the favourite on.
        MyScreens.inRow(media, "Cups", R.id.llFavorite).performClick()
        MyScreens.until("the favourite stored") { stored() }

        // tvItem2 switches My Media to its albums list, which holds one album per event.
        screen.findViewById<View>(R.id.tvItem2).performClick()
        MyScreens.until("the album") { MyScreens.find(screen.findViewById(R.id.rvMyAlbums), "Cider fest") != null }
        MyScreens.inRow(screen.findViewById(R.id.rvMyAlbums), "Cider fest", R.id.rlItem).performClick()
        // The safe cast keeps the wait going while the top fragment is still the profile, and
        // until the album's list has the post.
        MyScreens.until("the album's post") { (MyScreens.top() as? AlbumDetailViewFragment)?.binding?.rvList?.let { MyScreens.find(it, "Cups") } != null }
        MyScreens.inRow((MyScreens.top() as AlbumDetailViewFragment).binding.rvList, "Cups", R.id.llFavorite).performClick()
        // The same post's favourite, tapped from the album's list, turns the stored flag back off.
        MyScreens.until("the favourite taken back") { !stored() }
        // The album's grid view.
        val album = MyScreens.top() as AlbumDetailViewFragment
        // rlGrid switches the album to its grid, whose rows carry their own favourite button,
        // rlFav.
        album.binding.rlGrid.performClick()
        MyScreens.until("the grid") { album.binding.rvTrending.findViewById<View>(R.id.rlFav) != null }
        album.binding.rvTrending.findViewById<View>(R.id.rlFav).performClick()
        // A third tap, from the grid, turns the flag back on. Each of the three places flips the
        // same stored value.
        MyScreens.until("the favourite stored from the grid") { stored() }
    }

    @Test
    fun aPostIsOpenedForEditingFromThePhotosFilter() {
        val (me, eventId) = memberWithPosts("Ivy", "ivy.media@example.org", "Kite day", "Kites")

        // Ivy logs in and starts the app: side menu > My Profile > My Media > Photos > the post's More > Edit Post.
        AsUser.sideMenu("ivy.media@example.org", R.id.llNames)
        MyScreens.until("my profile") { MyScreens.top() is MyProfileMainFragment }
        MyProfileMainFragment.myProfileBinding.llMyMedia.performClick()
        // The pager item at position 3 is cast to MyMediaFragment, so that tab must stay at that
        // position for the cast to hold.
        val media = ((MyProfileMainFragment.myProfileBinding.vpProfile.adapter as VPDashBoardAdapter).getItem(3) as MyMediaFragment).binding
        MyScreens.until("my post") { MyScreens.find(media.rvMyMedia, "Kites") != null }
        // The filter menu is picked by its text; choosing Photos reloads the list with that filter
        // before the row's More menu is used.
        media.ivFilter.performClick()
        MyScreens.pick("Photos")
        MyScreens.inRow(media.rvMyMedia, "Kites", R.id.ivPostMore).performClick()
        MyScreens.pick("Edit Post")
        // Reaching PostEventMediaFragment shows that Edit Post worked from the filtered list.
        MyScreens.until("the post's edit screen") { MyScreens.top() is PostEventMediaFragment }
    }

    /**
     * Each loop idles the main looper so posted LiveData updates run, then returns the first
     * non-null value. It gives up after 60 seconds.
     */
    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        fail("nothing arrived")
        // fail always throws; this line only lets the function return T on every path.
        throw AssertionError()
    }

    @Test
    fun aPostOpenedFromTheAlbumsGridAndDeletedThereLeavesTheAlbum() {
        val (me, eventId) = memberWithPosts("Dee", "dee.media@example.org", "Tea fair", "Pots")

        MyScreens.open(me) { MyProfileMainFragment() }
        val screen = BaseActivity.activity.window.decorView
        screen.findViewById<View>(R.id.llMyMedia).performClick()
        screen.findViewById<View>(R.id.tvItem2).performClick()
        MyScreens.until("the album") { MyScreens.find(screen.findViewById(R.id.rvMyAlbums), "Tea fair") != null }
        MyScreens.inRow(screen.findViewById(R.id.rvMyAlbums), "Tea fair", R.id.rlItem).performClick()
        MyScreens.until("the album's post") { (MyScreens.top() as? AlbumDetailViewFragment)?.binding?.rvList?.let { MyScreens.find(it, "Pots") } != null }
        val album = MyScreens.top() as AlbumDetailViewFragment
        album.binding.rlGrid.performClick()
        // Waits until the grid has drawn the post's picture, which is then tapped to open the
        // post.
        MyScreens.until("the grid") { album.binding.rvTrending.findViewById<View>(R.id.ivTrending) != null }
        album.binding.rvTrending.findViewById<View>(R.id.ivTrending).performClick()
        MyScreens.until("the post") { MyScreens.top() is ViewStreamPostFragment }
        MyScreens.top()!!.requireView().findViewById<View>(R.id.ivPostMore).performClick()
        MyScreens.pick("Delete Photo")
        // The delete is confirmed on the server before the album's own state is checked.
        MyScreens.until("the post gone") { ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!!.isEmpty() }

        // The album fragment's list, empty state text and grid must all drop the deleted post, not
        // just the server.
        assertEquals(0, album.list.size)
        assertEquals("No Media Found", album.binding.tvNoData.text.toString())
        MyScreens.until("the grid emptied") { album.binding.rvTrending.findViewById<View>(R.id.ivTrending) == null }
    }

    @Test
    fun aPostDeletedFromTheAlbumStaysGoneWhenAllIsPickedAgain() {
        val (me, eventId) = memberWithPosts("Jo", "jo.media@example.org", "Jam night", "Drums")

        // open returns the fragment it built, so the album here is the very instance on screen.
        val album = MyScreens.open(me) { AlbumDetailViewFragment.newInstance(eventId.toString(), "Jam night") }
        MyScreens.until("the album's post") { MyScreens.find(album.binding.rvList, "Drums") != null }
        MyScreens.inRow(album.binding.rvList, "Drums", R.id.ivPostMore).performClick()
        MyScreens.pick("Delete Photo")
        // The album's list empties once the delete reply is handled.
        MyScreens.until("the post gone") { album.list.isEmpty() }
        album.binding.rlMore.performClick()
        // Picking All reloads the album. The check below shows the deleted post does not come
        // back.
        MyScreens.pick("All")

        assertEquals(0, album.list.size)
    }

    @Test
    fun anAlbumPostIsOpenedForEditingFromThePhotosFilter() {
        val (me, eventId) = memberWithPosts("Rae", "rae.media@example.org", "Fair day", "Stalls")

        val album = MyScreens.open(me) { AlbumDetailViewFragment.newInstance(eventId.toString(), "Fair day") }
        MyScreens.until("the album's post") { MyScreens.find(album.binding.rvList, "Stalls") != null }
        album.binding.rlMore.performClick()
        MyScreens.pick("Photos")
        MyScreens.inRow(album.binding.rvList, "Stalls", R.id.ivPostMore).performClick()
        MyScreens.pick("Edit Post")
        // Editing from the album under the Photos filter must reach the same edit screen as from
        // My Media.
        MyScreens.until("the post's edit screen") { MyScreens.top() is PostEventMediaFragment }
    }

    @Test
    fun aPostLikedUnderThePhotosFilterShowsItsLikeWhenAllIsPickedAgain() {
        val (me, eventId) = memberWithPosts("Uma", "uma.media@example.org", "Lamp fair", "Lamps")

        val album = MyScreens.open(me) { AlbumDetailViewFragment.newInstance(eventId.toString(), "Lamp fair") }
        MyScreens.until("the album's post") { MyScreens.find(album.binding.rvList, "Lamps") != null }
        album.binding.rlMore.performClick()
        MyScreens.pick("Photos")
        MyScreens.inRow(album.binding.rvList, "Lamps", R.id.llLike).performClick()
        // The server shows the like before the filter changes, so any later mismatch lies in the
        // list reload.
        MyScreens.until("the like stored") { ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!![0].likesCount == 1 }
        album.binding.rlMore.performClick()
        MyScreens.pick("All")

        // After going back to All, the reloaded row must show the stored like count "1", not a
        // stale zero.
        assertEquals("1", (MyScreens.inRow(album.binding.rvList, "Lamps", R.id.tvLike) as TextView).text.toString())
    }

    @Test
    fun aPostLikedUnderMyMediasPhotosFilterShowsItsLikeWhenAllIsPickedAgain() {
        val (me, _) = memberWithPosts("Ola", "ola.media@example.org", "Rug fair", "Rugs")

        MyScreens.open(me) { MyProfileMainFragment() }
        MyProfileMainFragment.myProfileBinding.llMyMedia.performClick()
        val media = ((MyProfileMainFragment.myProfileBinding.vpProfile.adapter as VPDashBoardAdapter).getItem(3) as MyMediaFragment).binding
        MyScreens.until("my post") { MyScreens.find(media.rvMyMedia, "Rugs") != null }
        media.ivFilter.performClick()
        MyScreens.pick("Photos")
        MyScreens.inRow(media.rvMyMedia, "Rugs", R.id.llLike).performClick()
        MyScreens.until("the like stored") { ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!![0].likesCount == 1 }
        media.ivFilter.performClick()
        MyScreens.pick("All")

        // Same check as in the album test, but for the My Media list and its own filter control.
        assertEquals("1", (MyScreens.inRow(media.rvMyMedia, "Rugs", R.id.tvLike) as TextView).text.toString())
    }

    @Test
    fun aPostsCommentsShowThatPostAgainOnComingBackFromAnotherPostsCommentsOpenedByANotification() {
        // Two posts are made so a notification can open the second while the first's comments are
        // open.
        val (me, eventId) = memberWithPosts("Lu", "lu.media@example.org", "Boat day", "Sails", "Oars")
        // Finds the Sails post's id by its caption, since the order of the list is not relied on.
        val sails = ZalreVia.restClient.getMyMedia(me, 0, 20).execute().body()!!.eventMediaInfoList!!.first { it.imageCaption == "Sails" }.postId.toString()
        // Marks the session as logged in and stores an empty JSON array under custom_menu before
        // HooleyMain is built.
        ZalreVia.db.putBoolean("IS_LOGIN", true)
        ZalreVia.db.putString("custom_menu", "[]")
        // setup runs the activity through create, start and resume, so it can take fragments at
        // once.
        val controller = Robolectric.buildActivity(HooleyMain::class.java).setup()
        val album = AlbumDetailViewFragment.newInstance(eventId.toString(), "Boat day")
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, album, "AlbumDetailViewFragment")
        MyScreens.until("the album's posts") { MyScreens.find(album.binding.rvList, "Oars") != null }
        // Opens the Oars post's comments from its album row.
        MyScreens.inRow(album.binding.rvList, "Oars", R.id.llComments).performClick()
        // The wait checks both the fragment type and the caption, so it ends on the comments of
        // that post only.
        MyScreens.until("the comments on Oars") { (MyScreens.top() as? AllFeedsSinglePostCommentFragment)?.view?.let { MyScreens.find(it, "Oars") } != null }

        // A media notification for the other post is tapped.
        controller.newIntent(Intent(controller.get(), HooleyMain::class.java).putExtra("isFromNotification", true)
                .putExtra("tag", "mediaalert").putExtra("eventId", eventId.toString()).putExtra("mediaId", sails))
        // The tap is fed to the running activity as a new intent whose extras name the event and
        // the Sails post.
        MyScreens.until("the comments on Sails") { MyScreens.top()?.view?.let { MyScreens.find(it, "Sails") } != null }
        MyScreens.top()!!.requireView().findViewById<View>(R.id.llBack).performClick()
        // Back must return to the earlier Oars comments, not to the album or to Sails.
        MyScreens.until("the comments on Oars again") { MyScreens.top()?.view?.let { MyScreens.find(it, "Oars") } != null }

        // The screen under Sails must not still show Sails.
        assertEquals(null, MyScreens.find(MyScreens.top()!!.requireView(), "Sails"))
        // Pauses and stops the activity this test built itself, since MyScreens did not open it.
        controller.pause().stop()
    }

    /**
     * A member who hosted yesterday's event and posted one photo per caption to it; gives the
     * member's and the event's ids.
     */
    private fun memberWithPosts(first: String, email: String, event: String, vararg captions: String): Pair<String, Int> {
        // Creates the member through MyScreens, so the screens opened later find their session.
        val me = MyScreens.member(first, email)
        // The event is hosted by the member at the time AppSession.time(0, -1) gives, at fixed
        // coordinates.
        val eventId = EventFixture.event(me.toInt(), event, AppSession.time(0, -1), 37.0, -122.0)
        // Set before the loop because each upload request built below takes the poster from stored
        // state.
        ZalreVia.db.putString("user_auth_id", me)
        for (caption in captions) {
            // One single-byte picture per caption, named after the caption.
            val files = arrayListOf(MultipartBody.Part.createFormData("files", "$caption.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaTypeOrNull())))
            ZalreVia.restClient.uploadEventMedia(files, ApiRequestJson.getInstance().uploadEventMediaDataString(eventId.toString(), caption, arrayListOf())
                    .toRequestBody("text/plain".toMediaTypeOrNull())).execute()
        }
        // The member id stays a string, as the REST calls take it; the event id is an Int from the
        // fixture.
        return me to eventId
    }
}
