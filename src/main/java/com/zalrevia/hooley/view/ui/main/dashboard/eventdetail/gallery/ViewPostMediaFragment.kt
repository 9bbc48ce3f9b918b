/*
 * Shows one gallery post full screen: a horizontal, snapping list of its media files, the poster's
 * name, picture and relative post time, and like, favorite, comment and share counts. The post and
 * the starting media index live in companion fields that newInstance sets before the fragment is
 * created, and every method reads them from there. Like, favorite, delete, report-reason and
 * report requests go out through RestCaller with a request code, and onSuccess, onFailure and
 * onApiCrash branch on that code to update the counters, reopen the report dialog or close the
 * screen. Share counts are raised from a bus event that arrives only between onStart and onStop.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.MediaRecyclerAdapter
import com.zalrevia.hooley.R
import com.zalrevia.hooley.RecyclerViewScrollListener
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewPostMediaBinding
import com.zalrevia.hooley.databinding.MediaItemRecyclerListBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter
import com.zalrevia.hooley.utilities.extentions.DialogGuestUser
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.ViewStreamPostFragment
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own click listener for the header and action bar and as the response handler for
 * every request it sends, so the request code chosen at each call site decides which branch of the
 * three callbacks runs.
 */
class ViewPostMediaFragment : BaseFragment(), View.OnClickListener, ResponseHandler {

    /**
     * Set in onCreateView and read with !! everywhere else, so every other method assumes the view
     * has already been created.
     */
    internal var binding: FragmentViewPostMediaBinding? = null
    private var adapter: MediaRecyclerAdapter? = null
    private var morePostDialogeFragment: MoreDialogeFragment? = null
    private var scrollListener: RecyclerViewScrollListener? = null

    /**
     * Spinner position in mediaReportReasonsList, where 0 is the "Select Reason" placeholder; it
     * keeps its value between dialog openings until the spinner reports a new selection.
     */
    private var reasonItemPosition: Int = 0


    private var spinnerAdapter: AdapterSpinner? = null

    /**
     * Filled from the code 7 response; once the dialog has been shown it also holds the
     * placeholder at index 0.
     */
    var mediaReportReasonsList = ArrayList<PersonalProfileModel.myObject>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate<FragmentViewPostMediaBinding>(inflater, R.layout.fragment_view_post_media, container, false)

        // All four calls read objectItem, so newInstance must already have run or the lateinit
        // access throws.
        setListener()
        setData()
        initPager()
        // Builds the menu once so morePostDialogeFragment exists; onClick rebuilds it before
        // showing so the labels follow the current favorite state.
        setMoreCallBackListener()
        return binding!!.root
    }

    private fun getReportReasons() {
        // Code 7 routes the reply to the onSuccess branch that stores the reasons and reopens the
        // dialog.
        RestCaller(this, ZalreVia.restClient.getMediaReportEvent(ZalreVia.db.getString("user_auth_id")), 7)
    }

    private fun reportMedia(reportEventMessage: String) {
        // Sends the id of the chosen reason, which is why position 0 must not be reported: with
        // server reasons A and B the list is [Select Reason, A, B], and position 2 sends B's id.
        RestCaller(this, ZalreVia.restClient.submitMediaReportEvent(
                SubmitPostReportRequestModel(
                        objectItem.imageId, objectItem.eventId.toString(),
                        ZalreVia.db.getString("user_auth_id"),
                        mediaReportReasonsList[reasonItemPosition].id.toString(),
                        reportEventMessage
                )
        ), 8)
    }


    /**
     * Works in two passes when no reasons are loaded: it shows a loader, requests them and
     * returns, and the code 7 success branch calls it again once the list is filled.
     */
    private fun showReportMediaDialog() {

        if (mediaReportReasonsList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()
            return
        }

        // the placeholder entry is only inserted once, even when the dialog is opened again
        if (mediaReportReasonsList[0].name != "Select Reason") {
            val selectReason = PersonalProfileModel.myObject()
            selectReason.name = "Select Reason"
            selectReason.id = ""
            // Inserting at 0 shifts every server reason down by one, so spinner position n maps to
            // server reason n-1.
            mediaReportReasonsList.add(0, selectReason)
        }

        /**init dialog  */
        val dialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Removes the default window background so only the inflated layout is drawn.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_report_event)

        /**init views  */
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val btnReport = dialog.findViewById<TextView>(R.id.btnReport)
        val edtMessage = dialog.findViewById<EditText>(R.id.edtMessage)
        val spinner = dialog.findViewById<Spinner>(R.id.spSelectReason)

        tvTitle.text = "Report Media"

        // A new adapter is built on each opening over the same list object, so it shows the
        // reasons as they are at that moment.
        spinnerAdapter = AdapterSpinner(BaseActivity.activity, R.layout.sp_gender_group_item, mediaReportReasonsList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinner.adapter = spinnerAdapter

        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                reasonItemPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        btnReport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both a real reason and a non-empty message are required; the keyboard is hidden
                // and the dialog dismissed before the request is sent.
                if (reasonItemPosition != 0 && edtMessage.text.toString().isNotEmpty()) {

                    hideKeyboard(binding!!.root)
                    dialog.dismiss()
                    reportMedia(edtMessage.text.toString())
                } else {
                    // A missing reason is reported by toast first; only with a reason chosen does
                    // an empty message trigger the error animation on the text field.
                    when (reasonItemPosition) {
                        0 -> showToastMessage(BaseActivity.activity, "Please Select A Reason")
                        else -> errorAnim(edtMessage, BaseActivity.activity)
                    }

                }
            }
        })
        dialog.show()
    }

    /**
     * Fills the header and counters once from objectItem; later changes update single text views
     * directly instead of calling this again.
     */
    private fun setData() {

        val context = BaseActivity.activity
        // A NullPointerException during image loading is caught and printed so the remaining
        // fields are still filled.
        try {

            if (!TextUtils.isEmpty(objectItem.profilePic))
                Picasso.with(context).load(objectItem.profilePic).into(binding!!.ivHost)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        binding!!.tvHostName.text = objectItem.fullName
        // postedTime is converted to a local date first and then to a relative time string.
        binding!!.tvPostTime.text = DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(objectItem.postedTime))


        binding!!.tvFav.text = objectItem.favoriteCount.toString()
        binding!!.tvLike.text = objectItem.likesCount.toString()
        binding!!.tvShare.text = objectItem.shareCounts.toString()
        binding!!.tvComment.text = objectItem.commentsCount.toString()
        binding!!.ivFav.isChecked = objectItem.isFavorited
        binding!!.ivLike.isChecked = objectItem.isLiked
    }

    /**
     * Precondition: currentPos must be a valid index into objectItem.mediaFiles, since the first
     * check indexes it before the list is set up.
     */
    private fun initPager() {

        // The bottom action bar is hidden while a video item is shown and visible for other items;
        // the scroll listener below reapplies the same rule.
        if (objectItem.mediaFiles[currentPos].isVideo) {
            binding!!.rlBottomContainer.visibility = View.GONE
        } else {
            binding!!.rlBottomContainer.visibility = View.VISIBLE
        }

        // Snapping makes the horizontal RecyclerView settle on one item at a time, so it behaves
        // as a pager and the first visible item is the current page.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(binding!!.vpMediaPost)

        adapter = MediaRecyclerAdapter(BaseActivity.activity, objectItem.mediaFiles)
        binding!!.vpMediaPost.layoutManager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding!!.vpMediaPost.adapter = adapter

        // Starts on the media item that was tapped, e.g. position 2 opens on the third file.
        binding!!.vpMediaPost.scrollToPosition(currentPos)

        scrollListener = object : RecyclerViewScrollListener() {
            override fun onItemIsFirstVisibleItem(index: Int) {

                Log.d("visible item index", index.toString())
                // An index of -1 is skipped so mediaFiles is never indexed with it.
                if (index != -1) {

                    if (objectItem.mediaFiles[index].isVideo) {
                        binding!!.rlBottomContainer.visibility = View.GONE
                    } else {
                        binding!!.rlBottomContainer.visibility = View.VISIBLE
                    }

                    // Starts playback for the newly visible index and pauses the previous player
                    // through the shared binding adapter.
                    CustomBindingAdapter.playIndexThenPausePreviousPlayer(index)
                }
            }
        }

        binding!!.vpMediaPost.addOnScrollListener(scrollListener!!)

        // When an item is tapped, the bottom bar follows the video player's controller: a visible
        // controller shows the bar, a hidden one hides it.
        adapter!!.setOnItemClickListener(object : MediaRecyclerAdapter.ItemClick {
            override fun onItemClick(adapterBinding: MediaItemRecyclerListBinding) {
                if (adapterBinding.itemVideoExoplayer.isControllerVisible) {
                    binding!!.rlBottomContainer.visibility = View.VISIBLE
                } else {
                    binding!!.rlBottomContainer.visibility = View.GONE
                }
            }
        })
    }

    /**
     * All six views share this fragment's onClick, which branches on the view id.
     */
    fun setListener() {
        binding!!.ivPostMore.setOnClickListener(this)
        binding!!.llLike.setOnClickListener(this)
        binding!!.llComment.setOnClickListener(this)
        binding!!.llFav.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)
        binding!!.llShare.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is null only if the view was never created, and the check keeps the !! from
        // failing in that case.
        if (binding != null)
            binding!!.unbind()
    }


    /**
     * Menu entries are chosen by string labels and dispatched by the same strings in
     * onImageSelected, so a label changed in one place must change in the other. Example: the
     * owner of a favorited post gets Remove From Favorites, Download / Share Photo, Edit Post and
     * Delete Photo; anyone else gets the favorite entry, Download / Share Photo and Report Photo.
     */
    private fun setMoreCallBackListener() {
        val list = ArrayList<String>()

        if (objectItem.isFavorited)
            list.add("Remove From Favorites")
        else
            list.add("Add to Favorites")

        list.add("Download / Share Photo")

        // Ownership is a case-insensitive match of the post's userId against the stored
        // user_auth_id; userId must not be null.
        if (objectItem.userId!!.equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true)) {
            list.add("Edit Post")
        }
        if (objectItem.userId!!.equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true)) {
            list.add("Delete Photo")
        } else
            list.add("Report Photo")

        morePostDialogeFragment = MoreDialogeFragment.Builder(BaseActivity.activity)
                .setTitle("More")
                .setType(27)
                .setList(list)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(mainIndex: Int, subIndex: Int) {
                        // mainIndex is looked up in the same list instance captured here, which
                        // keeps the tapped row and the matched label in step.
                        val item = list[mainIndex]
                        when (item) {
                            "Edit Post" -> {
                                morePostDialogeFragment!!.dismiss()
                                // Edit opens the post editor with the geofence's first coordinate
                                // and its radius, so coordinateList must have at least one entry.
                                callFragmentWithReplace(R.id.container, PostEventMediaFragment.newInstance(objectItem.eventId!!, objectItem.imageId, objectItem.geofence.coordinateList[0].latitude, objectItem.geofence.coordinateList[0].longitude, objectItem.geofence.radius), "UpdatePostFragment")
                            }
                            "Add to Favorites" -> {
                                morePostDialogeFragment!!.dismiss()
                                // Both favorite labels call favPost, which picks add or remove
                                // from the icon's current checked state.
                                favPost()
                            }
                            "Download / Share Photo" -> {
                                morePostDialogeFragment!!.dismiss()
                                showShareDialog()
                            }
                            "Delete Photo" -> {
                                morePostDialogeFragment!!.dismiss()
                                deletePost()
                            }
                            "Remove From Favorites" -> {
                                morePostDialogeFragment!!.dismiss()
                                favPost()
                            }
                            "Report Photo" -> {
                                morePostDialogeFragment!!.dismiss()
                                reportPost()
                            }
                        }
                    }
                })
                .create()
    }

    private fun reportPost() {
        showReportMediaDialog()
    }

    /**
     * On code 3 success the screen is left via onBackPressed; on failure it stays and the message
     * is shown.
     */
    private fun deletePost() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.deleteMedia(DeleteMediaRequestModel(objectItem.imageId, ZalreVia.db.getString("user_auth_id"), objectItem.eventId!!)), 3)
    }

    private fun showShareDialog() {

        // Sharing itself is handed to HooleyMain; the count is raised only later, when
        // onMessageEvent sees a share event with Constants.FROM equal to singleMedia.
        HooleyMain.sharePost(objectItem.eventName!!, objectItem.imageCaption, objectItem.eventId!!, objectItem.imageId, Constants.singleMedia)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

        // Both conditions are required, so a share event carrying another FROM value leaves this
        // count alone.
        if (event.message == "share" && Constants.FROM == Constants.singleMedia) {

            // The counter is raised locally before the request is sent, e.g. 4 shares shows 5
            // right away.
            objectItem.shareCounts = objectItem.shareCounts + 1
            binding!!.tvShare.text = objectItem.shareCounts.toString()
            shareEventPost(Constants.shareApp)
        }
    }

    private fun shareEventPost(shareApp: String) {
        // Uses Constants.EVENTID and Constants.POSTID rather than objectItem's ids; code 100 has
        // no branch in the callbacks, so its reply is not acted on here.
        RestCaller(this@ViewPostMediaFragment, ZalreVia.restClient.shareEventPost(ShareEventPostRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                Constants.EVENTID, Constants.POSTID, shareApp, false
        )), 100)
    }

    /**
     * Registration in onStart pairs with unregistration in onStop, so share events arrive only
     * while the fragment is started and it is registered once per start.
     */
    override fun onStart() {
        super.onStart()

        // Register as a subscriber
        EventBus.getDefault().register(this)

    }


    override fun onStop() {
        // Unregister
        EventBus.getDefault().unregister(this)
        super.onStop()

    }

    /**
     * Every action except close first checks the guest flag and shows the guest dialog instead of
     * acting.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.ivPostMore ->

                if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    DialogGuestUser(BaseActivity.activity)
                } else {
                    // Rebuilt on each tap so the favorite label matches objectItem.isFavorited
                    // after earlier toggles; the isAdded check stops a second show while it is
                    // already showing.
                    setMoreCallBackListener()
                    if (!morePostDialogeFragment!!.isAdded) {
                        morePostDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                }
            R.id.llLike ->

                if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    DialogGuestUser(BaseActivity.activity)
                } else {
                    likePost()
                }
            R.id.llComment ->

                if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    DialogGuestUser(BaseActivity.activity)
                } else {
                    callFragmentWithReplace(R.id.container, AllFeedsSinglePostCommentFragment.newInstance(objectItem.eventId!!, objectItem.imageId, objectItem.eventName!!), "AllFeedsSinglePostCommentFragment")
                }
            R.id.llFav ->

                if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    DialogGuestUser(BaseActivity.activity)
                } else {
                    favPost()
                }
            R.id.llShare ->

                if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    DialogGuestUser(BaseActivity.activity)
                } else {
                    showShareDialog()
                }
            R.id.ivClose -> {
                // Pops the back stack synchronously, returning to the previous screen.
                BaseActivity.activity.supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * The like button is disabled and swapped for a progress bar until a callback for code 1
     * restores it, so no second request can start meanwhile.
     */
    private fun likePost() {
        binding!!.llLike.isEnabled = false
        binding!!.pbLike.visibility = View.VISIBLE
        binding!!.ivLike.visibility = View.GONE

        RestCaller(this, ZalreVia.restClient
                .addPostLike(
                        PostLikeRequestModel(
                                ZalreVia.db.getString("user_auth_id"),
                                objectItem.eventId!!,
                                objectItem.imageId)
                ), 1)
    }

    private fun favPost() {

        binding!!.llFav.isEnabled = false
        binding!!.pbFav.visibility = View.VISIBLE
        binding!!.ivFav.visibility = View.GONE
        // Sends the opposite of the icon's checked state: a checked icon sends false, an unchecked
        // one sends true.
        val IsFavorited = !binding!!.ivFav.isChecked
        RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(
                ZalreVia.db.getString("user_auth_id"),
                objectItem.eventId!!,
                objectItem.imageId,
                IsFavorited
        )), 2)
    }

    /**
     * Each branch matches a request code: 1 like, 2 favorite, 3 delete, 7 report reasons, 8 report
     * submission.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            7 -> {
                dismissLoader(BaseActivity.activity)
                val getReportEventModel = response?.body() as GetReportEventModel
                if (getReportEventModel.success) {
                    // Clearing first also drops the old placeholder, so the next
                    // showReportMediaDialog inserts a fresh one at index 0; an empty reply opens
                    // no dialog.
                    if (!mediaReportReasonsList.isEmpty()) {
                        mediaReportReasonsList.clear()
                    }
                    mediaReportReasonsList.addAll(getReportEventModel.mediaReportReasonsArrayList)
                    if (mediaReportReasonsList.isNotEmpty())
                        showReportMediaDialog()
                }
            }
            8 -> {
                dismissLoader(BaseActivity.activity)
                val generalModel = (response?.body()) as GeneralModel
                if (generalModel.getSuccess()) {
                    showToastMessage(BaseActivity.activity, "Media Reported Successfully")
                }
            }
            1 -> {
                binding!!.pbLike.visibility = View.GONE
                binding!!.llLike.isEnabled = true
                binding!!.ivLike.visibility = View.VISIBLE

                // The count moves against the state before the click: a checked icon with 5 likes
                // gives 4, an unchecked one gives 6; performClick is called only after the count
                // is set.
                if (binding!!.ivLike.isChecked)
                    objectItem.likesCount = objectItem.likesCount - 1
                else
                    objectItem.likesCount = objectItem.likesCount + 1

                binding!!.tvLike.text = objectItem.likesCount.toString()
                binding!!.ivLike.performClick()
            }
            2 -> {
                binding!!.pbFav.visibility = View.GONE
                binding!!.llFav.isEnabled = true
                binding!!.ivFav.visibility = View.VISIBLE

                // Flipping objectItem.isFavorited here is what makes the next rebuilt menu show
                // the other favorite label.
                objectItem.isFavorited = !objectItem.isFavorited

                // Same rule as likes: a checked icon with 3 favorites gives 2, an unchecked one
                // gives 4, before performClick runs.
                if (binding!!.ivFav.isChecked)
                    objectItem.favoriteCount = objectItem.favoriteCount - 1
                else
                    objectItem.favoriteCount = objectItem.favoriteCount + 1
                binding!!.tvFav.text = objectItem.favoriteCount.toString()
                binding!!.ivFav.performClick()
            }
            3 -> {
                dismissLoader(BaseActivity.activity)
                // Leaves this screen once the media is deleted.
                BaseActivity.activity.onBackPressed()
            }
        }
    }

    /**
     * Failures undo only the busy state: the like or favorite button is re-enabled and its icon
     * shown again, counts stay as they were, requests that showed a loader dismiss it, and the
     * server message is toasted.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {

                binding!!.pbLike.visibility = View.GONE
                binding!!.llLike.isEnabled = true
                binding!!.ivLike.visibility = View.VISIBLE
                showToastMessage(BaseActivity.activity, error!!.getMsg())
            }
            2 -> {
                binding!!.pbFav.visibility = View.GONE
                binding!!.llFav.isEnabled = true
                binding!!.ivFav.visibility = View.VISIBLE
                showToastMessage(BaseActivity.activity, error!!.getMsg())
            }
            3 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.getMsg())
            }
            7, 8 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.getMsg())
            }
        }
    }

    /**
     * Same recovery as onFailure, but the toast shows the thrown error's message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding!!.pbLike.visibility = View.GONE
                binding!!.llLike.isEnabled = true
                binding!!.ivLike.visibility = View.VISIBLE
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            2 -> {
                binding!!.pbFav.visibility = View.GONE
                binding!!.llFav.isEnabled = true
                binding!!.ivFav.visibility = View.VISIBLE
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            3 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            7, 8 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
        }
    }

    /**
     * An expired token is handed to HooleyMain for logout.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    companion object {

        /**
         * Shared by all instances; set only by the position overload of newInstance, so the other
         * overload reuses the last value, or 0 if none was set.
         */
        private var currentPos: Int = 0

        /**
         * Holds the post for whichever instance was created last, so creating another one replaces
         * what an earlier instance reads.
         */
        lateinit var objectItem: EventGalleryFeedModel.EventMediaInfo
        lateinit var instance: ViewPostMediaFragment
        private var isFromComment: Boolean = false

        /**
         * Must be called before the fragment's view is created, since onCreateView reads
         * objectItem and currentPos.
         */
        fun newInstance(obj: EventGalleryFeedModel.EventMediaInfo, position: Int): ViewPostMediaFragment {
            objectItem = obj
            instance = ViewPostMediaFragment()
            currentPos = position
            return instance
        }

        /**
         * Leaves currentPos untouched, so the pager starts at whatever index the other overload
         * last stored.
         */
        fun newInstance(obj: EventGalleryFeedModel.EventMediaInfo, isFromComment: Boolean): ViewPostMediaFragment {
            this.isFromComment = isFromComment
            objectItem = obj
            instance = ViewPostMediaFragment()
            return instance
        }
    }
}
