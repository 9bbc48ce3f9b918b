/*
 * Drives the post screen and the single-post comment screen through Robolectric against one
 * LocalServer, which runs for the whole class. Each test seeds members and an event through
 * Screens and the server's store, then works the screen by typing and clicking. It checks the
 * result by calling the REST client directly rather than by reading the screen. gallery reads back
 * an event's posts as a given user sees them, and upload creates a post without any screen, so the
 * edit and comment tests start from an existing post. Results are read inside until because the
 * server's state changes after the click returns.
 */
package com.zalrevia.hooley.mymedia

import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.data.remote.ApiRequestJson
import com.zalrevia.hooley.discover.AppSession.until
import com.zalrevia.hooley.eventdetail.Screens
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import android.widget.Spinner
import com.zalrevia.hooley.data.model.requestmodel.PostCommentRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.discover.AppSession
import com.zalrevia.hooley.discover.AppSession.find
import com.zalrevia.hooley.discover.AppSession.texts
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.media.ExifInterface
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.net.URL
import javax.imageio.ImageIO

/** The post screen as the event screen opens it (post, refusal, edit) and a single post with comments. */
@RunWith(RobolectricTestRunner::class)
class PostEventMediaTest {

    /**
     * One LocalServer and its store are shared by every test in the class, so each test registers
     * its own members and hosts its own event instead of relying on a clean store.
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
     * Screens.closeAll runs after every test, while the server and everything stored in it stay up
     * until the class ends.
     */
    @After
    fun close() = Screens.closeAll()

    /** A picture posted by the signed-in user as the post screen sends it. */
    private fun upload(userId: String, eventId: Int, caption: String) {
        // Neither request part carries userId, so this stored key is the only way the upload is
        // tied to the given user, and it must be set before the call.
        ZalreVia.db.putString("user_auth_id", userId)
        // A single one-byte part typed image/jpeg under the name files is enough for the post to
        // carry exactly one media file.
        val files = arrayListOf(MultipartBody.Part.createFormData("files", "kite.jpg", byteArrayOf(1).toRequestBody("image/jpeg".toMediaTypeOrNull())))
        // The data part is the JSON string the app itself builds, here with an empty tag list,
        // sent as plain text. execute blocks until the response arrives, and the response is not
        // checked.
        ZalreVia.restClient.uploadEventMedia(files, ApiRequestJson.getInstance().uploadEventMediaDataString(eventId.toString(), caption, arrayListOf())
                .toRequestBody("text/plain".toMediaTypeOrNull())).execute()
    }

    /**
     * Returns the first 20 posts of the event, filter "all", as userId sees them. The non-null
     * assertion fails the test when the response has no body.
     */
    private fun gallery(userId: String, eventId: Int) =
            ZalreVia.restClient.seeEventGalleryFeeds(userId, eventId.toString(), "all", 0, 20, "").execute().body()!!.eventMediaInfoList

    @Test
    fun aPictureWithACaptionIsPostedAndAPostWithoutMediaRefused() {
        // Screens.member returns the member's id as a numeric string, which toInt turns into the
        // store's id.
        val me = Screens.member("Mo", "mo@example.org")
        // The event's point, 37.0, -122.0 with 100.0, is the same triple the post screen is given
        // below.
        val eventId = Event.host(LocalServer.store(), me.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        // The picture is a three-byte file in the cache dir, handed to the screen as a file Uri.
        val picture = File(RuntimeEnvironment.getApplication().cacheDir, "sunset.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        // This newInstance overload takes a Uri and a trailing false and opens a form for a new
        // post with that picture already in its media list.
        val home = Screens.open(me, PostEventMediaFragment.newInstance("Picnic", eventId.toString(), Uri.fromFile(picture), 37.0, -122.0, 100.0, false))
        home.findViewById<EditText>(R.id.etCaption).setText("Sunset")
        home.findViewById<View>(R.id.tvPost).performClick()
        // The gallery is polled until the post appears, and only then are its caption and media
        // count read. One picture gives one media file.
        until("the post in the gallery") { gallery(me, eventId).isNotEmpty() }
        assertEquals("Sunset", gallery(me, eventId)[0].imageCaption)
        assertEquals(1, gallery(me, eventId)[0].mediaFiles.size)

        // The picture taken off again, only the add tile is left: the upload carries no file.
        home.addFragment(R.id.container, PostEventMediaFragment.newInstance("Picnic", eventId.toString(), Uri.fromFile(picture), 37.0, -122.0, 100.0, false), "PostEventMediaFragment")
        // A second post screen has just been added on top of the first. Idling runs that
        // transaction, and last() then takes the newest PostEventMediaFragment's view rather than
        // the one underneath it.
        Screens.idle()
        val screen = home.supportFragmentManager.fragments.filterIsInstance<PostEventMediaFragment>().last().view!!
        val media = screen.findViewById<RecyclerView>(R.id.rvMedia)
        // A second idle lets the media list bind its rows before its first child is read.
        Screens.idle()
        // Child 0 is the only picture, so deleting it leaves just the add tile. The post that
        // follows then has no file.
        media.getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        screen.findViewById<View>(R.id.tvPost).performClick()
        // The refusal comes as a toast. The gallery still holding exactly one post shows that no
        // second upload happened.
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "Please add a picture or a video" }
        assertEquals(1, gallery(me, eventId).size)
    }

    /** A row of the list, laid out as on a phone screen. */
    private fun row(list: RecyclerView, position: Int): View {
        // The list is measured at exactly 1080 px wide and up to 5000 px tall, then laid out, so
        // its view holders exist for every row that fits. A position outside those rows gives
        // null, and the non-null assertion fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aPictureFromTheLibraryIsPostedWithATaggedFriendWhileTheUploadShowsItsProgress() {
        val me = Screens.member("Lu", "lu.p@example.org")
        val friend = Screens.member("Fay", "fay.p@example.org")
        // Only friends appear in the tag picker further down, so befriending here gives it exactly
        // one row.
        LocalServer.store().befriend(me.toInt(), friend.toInt())
        val eventId = Event.host(LocalServer.store(), me.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        val app = RuntimeEnvironment.getApplication()
        val first = File(app.cacheDir, "lake.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val home = Screens.open(me, PostEventMediaFragment.newInstance("Picnic", eventId.toString(), Uri.fromFile(first), 37.0, -122.0, 100.0, false))
        // The screen is found under the tag it was added with, PostEventMediaFragment.
        val screen = home.supportFragmentManager.findFragmentByTag("PostEventMediaFragment")!!.requireView()

        // The add tile, then "Photo Library": the gallery hands back a picture geotagged at the event.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS)
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_PICK).setType("image/*"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                packageName = "org.example.gallery"; name = "org.example.gallery.Pick"
                applicationInfo = ApplicationInfo().apply { packageName = "org.example.gallery" }
            }
        })
        val media = screen.findViewById<RecyclerView>(R.id.rvMedia)
        // Row 0 holds the screen's own picture and row 1 is the add tile, which is why the row
        // must be laid out first.
        row(media, 1).findViewById<View>(R.id.rlAddMedia).performClick()
        Screens.idle()
        // last { it.isAdded } takes the newest options sheet that is still attached.
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<MoreDialogeFragment>().last { it.isAdded }
        val options = sheet.requireView().findViewById<RecyclerView>(R.id.rvSheetItems)
        (0 until options.adapter!!.itemCount).map { row(options, it) }.first { texts(it).contains("Photo Library") }.performClick()
        Screens.idle()
        // The picked photo is a real 16 by 12 JPEG written with ImageIO, so that ExifInterface can
        // write GPS tags into it.
        val photo = File(app.filesDir, "beach.jpg")
        ImageIO.write(BufferedImage(16, 12, BufferedImage.TYPE_INT_RGB), "jpg", photo)
        // The rationals 37/1,0/1,0/1 N and 122/1,0/1,0/1 W mean 37° 0' 0" N and 122° 0' 0" W. That
        // is 37.0, -122.0, the event's own point.
        ExifInterface(photo.path).apply {
            setAttribute(ExifInterface.TAG_GPS_LATITUDE, "37/1,0/1,0/1"); setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, "N")
            setAttribute(ExifInterface.TAG_GPS_LONGITUDE, "122/1,0/1,0/1"); setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, "W")
            saveAttributes()
        }
        // The pick the screen started is answered with RESULT_OK and the photo's file Uri.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The count becomes 3: the first picture, the picked photo and the add tile.
        until("the picture added") { media.adapter!!.itemCount == 3 }

        // The tag screen the form opens: the friend is picked and comes back to the form.
        screen.findViewById<View>(R.id.tvTags).performClick()
        Screens.idle()
        // The tag picker is found by its tag, selectCohostFragment, and its friends list loads
        // before a row can be picked.
        val picker = home.supportFragmentManager.findFragmentByTag("selectCohostFragment")!!.requireView()
        val friends = picker.findViewById<RecyclerView>(R.id.rvSelectFriend)
        until("the friends") { friends.adapter?.itemCount == 1 }
        row(friends, 0).findViewById<View>(R.id.rlParent).performClick()
        // tvPreview confirms the pick and returns it to the form. The form's tag list must then
        // show one row with the friend's name.
        picker.findViewById<View>(R.id.tvPreview).performClick()
        until("the friend tagged") { screen.findViewById<RecyclerView>(R.id.rvTagList).let { it.adapter!!.itemCount == 1 && texts(row(it, 0)).contains("Fay Tester") } }

        screen.findViewById<EditText>(R.id.etCaption).setText("Beach")
        screen.findViewById<View>(R.id.tvPost).performClick()
        // The progress dialog is taken right after the click, while the upload is still running,
        // so its text can be checked for 100% once the post is stored.
        val progress = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvProgress)
        until("the post in the gallery") { gallery(me, eventId).isNotEmpty() }
        until("the upload's progress") { progress.text.toString() == "100%" }
        val post = gallery(me, eventId)[0]
        assertEquals("Beach", post.imageCaption)
        // The expected order is a copy of the picked photo, beach.jpg under cacheDir, first and
        // then the original picture. Bytes are compared by fetching each media URL.
        assertEquals(listOf(File(app.cacheDir, "beach.jpg"), first).map { it.readBytes().toList() }, post.mediaFiles.map { URL(it.mediaUrl).readBytes().toList() })
        // Tags are not part of the gallery entry, so they are read back through getEditPost, which
        // lists them by user id.
        assertEquals(listOf(friend.toInt()), ZalreVia.restClient.getEditPost(me, eventId.toString(), post.imageId).execute().body()!!.tagList.map { it.userId })
    }

    @Test
    fun theOwnerEditsThePostsCaption() {
        val me = Screens.member("Cy", "cy@example.org")
        val eventId = Event.host(LocalServer.store(), me.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        // The post is created through upload, without any screen.
        upload(me, eventId, "Kites")
        val post = gallery(me, eventId)[0]

        // This overload takes an image id and no Uri, and it opens the stored post for editing.
        val home = Screens.open(me, PostEventMediaFragment.newInstance(eventId.toString(), post.imageId, 37.0, -122.0, 100.0))
        val caption = home.findViewById<EditText>(R.id.etCaption)
        // Waiting for the stored caption means the form has loaded the post before the caption is
        // changed.
        until("the post to edit") { caption.text.toString() == "Kites" }
        caption.setText("Kites at dusk")
        home.findViewById<View>(R.id.tvPost).performClick()
        until("the edit stored") { gallery(me, eventId)[0].imageCaption == "Kites at dusk" }
        // Changing the caption leaves the post's media URLs as they were.
        assertEquals(post.mediaFiles.map { it.mediaUrl }, gallery(me, eventId)[0].mediaFiles.map { it.mediaUrl })
    }
    @Test
    @Config(qualifiers = AppSession.SCREEN) // the post and its comments all on screen
    fun commentsAreShownAddedAndThePostReported() {
        // The host posts and makes the first comment. A second member views, comments and reports.
        val host = Screens.member("Hana", "hana@example.org")
        val me = Screens.member("Ty", "ty@example.org")
        val eventId = Event.host(LocalServer.store(), host.toInt(), "Picnic", "2026-01-01T12:00:00", "2036-01-01T18:00:00", 37.0, -122.0, 100.0)
        upload(host, eventId, "Kites")
        // The post id comes from the host's own media list and is passed on as a string.
        val postId = ZalreVia.restClient.getMyMedia(host, 0, 20).execute().body()!!.eventMediaInfoList!![0].postId.toString()
        // The first comment is stored through the API before the screen opens, so the list must
        // show it on load.
        ZalreVia.restClient.commentOnPost(PostCommentRequestModel(host, eventId.toString(), postId, "So high!")).execute()

        val home = Screens.open(me, AllFeedsSinglePostCommentFragment.newInstance(eventId.toString(), postId, "Picnic"))
        val comments = home.findViewById<RecyclerView>(R.id.rvComments)
        until("the comments") { texts(comments).contains("So high!") }

        home.findViewById<EditText>(R.id.edtComments).setText("Lovely")
        home.findViewById<View>(R.id.btnPostComment).performClick()
        // stored reads the comments in order as the viewer sees them, so the expected list is the
        // host's comment followed by the new one.
        val stored = { ZalreVia.restClient.showSinglePostComments(me, postId, eventId.toString()).execute().body()!!.postComments.map { it.commentText } }
        until("the comment stored") { stored() == listOf("So high!", "Lovely") }
        until("the comment shown") { texts(comments).contains("Lovely") }

        // The more button of the list's first child opens the options sheet that holds Report
        // Photo.
        comments.getChildAt(0).findViewById<View>(R.id.ivMore).performClick()
        Screens.idle()
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<MoreDialogeFragment>().last { it.isAdded }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rvSheetItems)
        // The sheet's list is laid out the same way row lays out a list, so that its option rows
        // exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, rows.measuredHeight)
        // find returns the view showing the text. Climbing parents until the direct child of the
        // list gives the row that takes the click.
        var row: View = find(rows, "Report Photo")!!
        while (row.parent !== rows) row = row.parent as View
        row.performClick()
        // The report dialog is recognised by its reason spinner, and it is polled for because it
        // opens after the click.
        until("the report dialog") { ShadowDialog.getLatestDialog()?.findViewById<Spinner>(R.id.spSelectReason) != null }
        val dialog = ShadowDialog.getLatestDialog()
        val reasons = dialog.findViewById<Spinner>(R.id.spSelectReason)
        reasons.setSelection(1, false) // as a pick from its list: the chosen row is laid out first
        // Idling runs the main-thread work queued by the selection before the message is typed.
        AppSession.idle()
        dialog.findViewById<EditText>(R.id.edtMessage).setText("Not from this event")
        dialog.findViewById<View>(R.id.btnReport).performClick()
        // Reporting the same post a second time as the same member returns this message. Getting
        // it proves the screen's report was stored. again sends reason "1" and message "x".
        val again = { ZalreVia.restClient.submitMediaReportEvent(SubmitPostReportRequestModel(postId, eventId.toString(), me, "1", "x")).execute().body()!! }
        until("the report stored") { again().exception == "You have already reported this post" }
    }
}
