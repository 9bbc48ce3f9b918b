/*
 * Shows one media post with its comments and lets the user like, favorite, comment on, share,
 * report, edit or delete it. When the view is created, the fragment asks MediaViewModel for the
 * post's comments using the ids kept in the companion. The observer for that reply stores it in
 * objectResponse, puts a placeholder row at the front and builds AdapterPostComment, which calls
 * back through IInterfaceComments. Like and favorite set a loading flag on imageInfo, redraw row 0
 * and send a request; the success observers flip the state and counts, and the failure observers
 * only clear the flag. Every handler that reads objectResponse needs that first comments reply to
 * have arrived, and share events reach onMessageEvent only between onStart and onStop.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.model.responsemodel.PostImageCommentModel
import com.zalrevia.hooley.data.model.responsemodel.WhosHereModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentAllFeedsSinglePostCommentBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.utilities.utils.DateUtils
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter.AdapterPostComment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.MediaViewModel

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

/**
 * Acts as its own RestCaller response handler, click listener, text watcher and adapter callback
 * target; the reqCode value decides which branch of onSuccess, onFailure or onApiCrash runs.
 */
class AllFeedsSinglePostCommentFragment : BaseFragment(), ResponseHandler, View.OnClickListener, TextWatcher,
    AdapterPostComment.IInterfaceComments, ICheckListener {
    override fun onLikeClicked() {
    }

    override fun onDeleteClicked() {
    }

    override fun onFavClicked() {
    }

    /**
     * These ids live in the companion, so every instance shares them. newInstance also keeps the
     * ids in the fragment's arguments, and onCreateView sets them back from there, so a restored
     * fragment or one whose view is rebuilt from the back stack loads its own post.
     */
    companion object {
        lateinit var eventId: String
        lateinit var imageId: String
        /**
         * Set only by the three-argument newInstance and by the comments observer, which replaces
         * it with the name from the server reply before showing it.
         */
        lateinit var eventName: String
        /**
         * Holds the last fragment built by either newInstance; each call replaces it.
         */
        lateinit var instance: AllFeedsSinglePostCommentFragment

        /**
         * Stores eId and imgId both in the static fields and in the arguments bundle; eName goes
         * only to the static field, not to the bundle.
         */
        fun newInstance(eId: String, imgId: String, eName: String): AllFeedsSinglePostCommentFragment {
            instance = AllFeedsSinglePostCommentFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("imageId", imgId) }
            eventId = eId
            imageId = imgId
            eventName = eName
            return AllFeedsSinglePostCommentFragment.instance
        }

        /**
         * Same as the other overload but leaves eventName as it was; the title is filled in once
         * the comments reply arrives.
         */
        fun newInstance(eId: String, imgId: String): AllFeedsSinglePostCommentFragment {
            instance = AllFeedsSinglePostCommentFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("imageId", imgId) }
            eventId = eId
            imageId = imgId
            return AllFeedsSinglePostCommentFragment.instance
        }
    }

    lateinit var binding: FragmentAllFeedsSinglePostCommentBinding
    /**
     * Set on the first postCommentsResponse emission; as a lateinit it throws
     * UninitializedPropertyAccessException if any click or event handler reads it before then.
     */
    lateinit var objectResponse: PostImageCommentModel
    lateinit var mediaViewModel: MediaViewModel
    private var morePostDialogFragment: MoreDialogeFragment? = null
    /**
     * Filled from the report-reasons reply; once the dialog has been built it also holds the
     * placeholder at index 0, so spinner positions equal list indexes.
     */
    private var mediaReportReasonsList = ArrayList<PersonalProfileModel.myObject>()
    /**
     * Spinner position picked in the report dialog; 0 is the placeholder, which the report button
     * refuses.
     */
    private var reasonItemPosition = 0
    private var spinnerAdapter: AdapterSpinner? = null
    /**
     * Built in setCommentRv; the like and favorite handlers redraw its row 0, which shows the
     * post.
     */
    lateinit var adapterPostComment: AdapterPostComment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments take priority over the static fields, so a fragment recreated with an empty
        // companion still has both ids; the !! throws if the bundle lacks either key.
        arguments?.let {
            eventId = it.getString("eventId")!!
            imageId = it.getString("imageId")!!
        }
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_all_feeds_single_post_comment,
            container,
            false
        )

        // Scoped to this fragment, so a view rebuilt from the back stack reuses the same
        // MediaViewModel, while a new fragment gets a new one.
        mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel::class.java)

        // Observers are attached here, before onViewCreated sends the first request, and are bound
        // to viewLifecycleOwner so they detach when the view is destroyed.
        setUIObserver()
        binding.tvEventName.isSelected = true
        setListener()

        return binding.root
    }

    private fun setListener() {
        binding.edtComments.addTextChangedListener(this)
        binding.btnPostComment.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
    }

    private fun setUIObserver() {
        // Runs on each comments reply: it stores the reply, takes the title from imageInfo and
        // rebuilds the list; the !! on imageInfo or eventName throws if the reply lacks either.
        mediaViewModel.postCommentsResponse.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            objectResponse = it

            eventName = objectResponse.imageInfo!!.eventName!!

            binding.tvEventName.text = AllFeedsSinglePostCommentFragment.eventName

            setCommentRv()
        })
        mediaViewModel.postCommentFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, it)
        })
        // A successful report only hides the loader; no message is shown.
        mediaViewModel.postReported.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
        })
        mediaViewModel.postReportedFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, it)
        })
        mediaViewModel.reportReasons.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)

            // Replaces any reasons from an earlier reply instead of appending to them.
            if (mediaReportReasonsList.isNotEmpty()) {
                mediaReportReasonsList.clear()
            }
            mediaReportReasonsList.addAll(it.mediaReportReasonsArrayList)

            // Re-enters the dialog, which now takes the non-empty branch instead of fetching
            // again; an empty reply opens nothing.
            if (mediaReportReasonsList.isNotEmpty())
                showReportMediaDialog()
        })
        mediaViewModel.reportReasonsFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, it)
        })
        // A deleted post closes this screen by going back.
        mediaViewModel.itemDeleted.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            BaseActivity.activity.onBackPressed()
        })
        mediaViewModel.itemDeletedFailure.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, it)
        })
        // Only the loading flag is cleared; isFavorited and favoriteCount change only in the
        // success observer below.
        mediaViewModel.postFavoriteFailure.observe(viewLifecycleOwner, Observer {

            objectResponse.imageInfo!!.isFavLoading = false
            adapterPostComment.notifyItemChanged(0)

            showToastMessage(BaseActivity.activity, it)
        })
        mediaViewModel.postLikedFailure.observe(viewLifecycleOwner, Observer {
            objectResponse.imageInfo!!.isLikeLoading = false
            adapterPostComment.notifyItemChanged(0)
            showToastMessage(BaseActivity.activity, it)
        })
        mediaViewModel.postLiked.observe(viewLifecycleOwner, Observer {
            objectResponse.imageInfo!!.isLikeLoading = false
            // Toggles from the state before the request: if isLiked is true and likesCount is 5,
            // the result is false and 4; if isLiked is false, 5 becomes 6 and isLiked becomes
            // true.
            if (objectResponse.imageInfo!!.isLiked) {
                objectResponse.imageInfo!!.likesCount = objectResponse.imageInfo!!.likesCount - 1
            } else {
                objectResponse.imageInfo!!.likesCount = objectResponse.imageInfo!!.likesCount + 1
            }

            objectResponse.imageInfo!!.isLiked = !objectResponse.imageInfo!!.isLiked
            adapterPostComment.notifyItemChanged(0)
        })
        mediaViewModel.postFavorite.observe(viewLifecycleOwner, Observer {

            objectResponse.imageInfo!!.isFavLoading = false
            // Same toggle as likes, e.g. isFavorited false with favoriteCount 0 becomes true with
            // 1; favPost asked for the opposite of the old isFavorited, so this local flip matches
            // the request.
            if (objectResponse.imageInfo!!.isFavorited) {
                objectResponse.imageInfo!!.favoriteCount = objectResponse.imageInfo!!.favoriteCount - 1
            } else {
                objectResponse.imageInfo!!.favoriteCount = objectResponse.imageInfo!!.favoriteCount + 1
            }
            objectResponse.imageInfo!!.isFavorited = !objectResponse.imageInfo!!.isFavorited
            adapterPostComment.notifyItemChanged(0)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the companion ids, which onCreateView has just reset from the arguments when there
        // are any.
        getSinglePostComments(eventId, imageId)
    }

    private fun getSinglePostComments(eventId: String, imgId: String) {
        showLoader(BaseActivity.activity)

        // The image id goes first and the event id second, the reverse of this method's own
        // parameters.
        mediaViewModel.showPostComments(imgId, eventId)
    }

    /**
     * Builds the option labels from the current post and then dispatches on the tapped label's
     * text rather than its position, so every branch of the when must match a string added here
     * exactly.
     */
    private fun setMoreCallBackListener() {
        val arrayList = ArrayList<String>()
        if (objectResponse.imageInfo!!.isFavorited) {
            arrayList.add("Remove From Favorites")
        } else {
            arrayList.add("Add to Favorites")
        }
        arrayList.add("Download / Share Photo")
        // Compares imageInfo.userId with the stored user_auth_id, ignoring case; the owner of a
        // favorited post sees Remove From Favorites, Download / Share Photo, Edit Post and Delete
        // Photo, while anyone else sees Report Photo as the last option.
        if (objectResponse.imageInfo!!.userId!!.equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true))
            arrayList.add("Edit Post")
        if (objectResponse.imageInfo!!.userId!!.equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true))
            arrayList.add("Delete Photo")
        else
            arrayList.add("Report Photo")

        morePostDialogFragment =
            MoreDialogeFragment.Builder(activity!!).setTitle("More").setType(27)
                .setList(arrayList).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, id: Int) {
                        when (arrayList[position]) {
                            "Delete Photo" -> {
                                morePostDialogFragment!!.dismiss()
                                deletePost()
                            }
                            "Download / Share Photo" -> {
                                morePostDialogFragment!!.dismiss()
                                showShareDialog()
                            }
                            "Report Photo" -> {
                                morePostDialogFragment!!.dismiss()
                                reportPost()
                            }
                            "Remove From Favorites" -> {
                                morePostDialogFragment!!.dismiss()
                                favPost()
                            }
                            "Edit Post" -> {
                                morePostDialogFragment!!.dismiss()
                                // Opens the edit screen with the first geofence coordinate and the
                                // radius; an empty coordinateList throws IndexOutOfBoundsException
                                // here.
                                callFragmentWithReplace(
                                    R.id.container,
                                    PostEventMediaFragment.newInstance(
                                        objectResponse.imageInfo!!.eventId!!,
                                        objectResponse.imageInfo!!.imageId,
                                        objectResponse.imageInfo!!.geofence.coordinateList[0].latitude,
                                        objectResponse.imageInfo!!.geofence.coordinateList[0].longitude,
                                        objectResponse.imageInfo!!.geofence.radius
                                    ),
                                    "UpdatePostFragment"
                                )
                            }
                            "Add to Favorites" -> {
                                morePostDialogFragment!!.dismiss()
                                favPost()
                            }

                        }
                    }
                }).create()

        if (!morePostDialogFragment!!.isAdded) {
            morePostDialogFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
        }
    }

    private fun reportPost() {
        showReportMediaDialog()
    }

    /**
     * Sends the reason id at reasonItemPosition; the report button only calls this when the
     * position is above 0, so the placeholder's empty id is never sent.
     */
    private fun reportMedia(text: String) {
        mediaViewModel
            .reportPost(
                objectResponse.imageInfo!!.imageId,
                objectResponse.imageInfo!!.eventId.toString(),
                mediaReportReasonsList[reasonItemPosition].id.toString(),
                text
            )
    }

    /**
     * Works in two passes: with no reasons loaded, it only shows the loader and requests them; the
     * reasons observer then calls it again, and that second pass builds and shows the dialog.
     */
    private fun showReportMediaDialog() {
        if (mediaReportReasonsList.size == 0) {

            showLoader(BaseActivity.activity)
            mediaViewModel.getMediaReportReasons()

        } else {
            // Position 0 of the spinner is the "Select Reason" placeholder
            if (mediaReportReasonsList[0].id != "") {
                val selectReason = PersonalProfileModel.myObject()
                selectReason.name = "Select Reason"
                selectReason.id = ""
                mediaReportReasonsList.add(0, selectReason)
            }
            val dialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_report_event)
            val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
            val llCancel: LinearLayout = dialog.findViewById(R.id.llCancel)
            val btnReport: TextView = dialog.findViewById(R.id.btnReport)
            val edtMessage: EditText = dialog.findViewById(R.id.edtMessage)
            val spSelectReason: Spinner = dialog.findViewById(R.id.spSelectReason)
            llCancel.setOnClickListener { dialog.dismiss() }
            tvTitle.text = "Report Media"


            spinnerAdapter = AdapterSpinner(
                BaseActivity.activity,
                R.layout.sp_gender_group_item,
                mediaReportReasonsList
            )

            spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            spSelectReason.adapter = spinnerAdapter

            spSelectReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

                // Records the chosen index only; the reason is read from the list when the report
                // is sent.
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    reasonItemPosition = position
                }
            }
            btnReport.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // A report needs both a real reason and a non-empty message; a missing message
                    // is flagged on the field with errorAnim, and a missing reason shows a toast
                    // instead.
                    if (reasonItemPosition != 0) {
                        if (edtMessage.text.toString().isNotEmpty()) {
                            hideKeyboard(binding.root)
                            dialog.dismiss()
                            reportMedia(edtMessage.text.toString())

                        } else {
                            errorAnim(edtMessage, BaseActivity.activity)
                        }

                    } else {
                        showToastMessage(BaseActivity.activity, "Please Select A Reason")
                    }
                }
            })
            dialog.show()
        }
    }

    /**
     * The itemDeleted observer hides the loader and navigates back; the failure observer hides it
     * and shows the error.
     */
    private fun deletePost() {

        showLoader(BaseActivity.activity)

        mediaViewModel
            .deleteMedia(
                objectResponse.imageInfo!!.imageId,
                objectResponse.imageInfo!!.eventId!!
            )
    }


    /**
     * Only request code 7 is handled, and only by hiding the loader; any other code, including the
     * 100 used by shareEventPost, does nothing here.
     */
    override fun onSuccess(call: Call<*>, response: Response<*>, reqCode: Int) {
        when (reqCode) {
            7 -> {
                dismissLoader(BaseActivity.activity)
            }

        }

    }

    /**
     * The loader is hidden for every code before the message is checked; a null error or msg shows
     * nothing, and only codes 1 and 5 show a toast.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        error?.msg?.let { msg ->
            when (reqCode) {
                1 -> {
                    showToastMessage(BaseActivity.activity, msg)
                }
                5 -> {
                    dismissLoader(BaseActivity.activity)
                    showToastMessage(BaseActivity.activity, msg)
                }
            }
        }
    }

    /**
     * Codes 3 and 4 clear the like or favorite loading flag and redraw row 0, the same as the
     * ViewModel failure observers; t!! throws if no throwable is passed.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            3 -> {
                objectResponse.imageInfo!!.isLikeLoading = false
                adapterPostComment.notifyItemChanged(0)
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            4 -> {

                objectResponse.imageInfo!!.isFavLoading = false
                adapterPostComment.notifyItemChanged(0)

                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            5 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
        }
    }

    /**
     * Sends the comment, then adds it to the list at once without waiting for a reply, using the
     * stored user fields and DateUtils.localToGMT as its time. The text is read before the field
     * is cleared; clearing first would send and show an empty comment.
     */
    private fun commentOnPost() {
        hideKeyboard(BaseActivity.activity)
        mediaViewModel
            .commentOnPost(AllFeedsSinglePostCommentFragment.imageId, AllFeedsSinglePostCommentFragment.eventId, binding.edtComments.text.toString())

        val comments = EventDetailModel.Comments()
        comments.userId = ZalreVia.db.getString("user_auth_id")
        comments.fullName = ZalreVia.db.getString("full_name")
        comments.profilePic = ZalreVia.db.getString("user_avatar")
        comments.commentText = binding.edtComments.text.toString()
        comments.commentTime = DateUtils.localToGMT()
        objectResponse.postComments.add(comments)

        // The new comment is last: with the post row and two comments, size becomes 4 and the list
        // scrolls to index 3.
        binding.rvComments.scrollToPosition(objectResponse.postComments.size - 1)

        binding.edtComments.setText("")

        // The post row shows commentsCount, so the range starts at 0 to redraw it along with the
        // comments.
        objectResponse.imageInfo!!.commentsCount = objectResponse.imageInfo!!.commentsCount + 1

        adapterPostComment.notifyItemRangeChanged(
            0,
            objectResponse.postComments.size
        )
    }

    /**
     * Inserting the placeholder shifts every comment by one, so adapter position n holds the
     * comment that the server sent at index n-1.
     */
    private fun setCommentRv() {
        // Empty entry at position 0 is the row that shows the post itself
        objectResponse.postComments.add(0, EventDetailModel.Comments())
        val linearLayoutManager = LinearLayoutManager(HooleyMain.mActivity)
        binding.rvComments.layoutManager = linearLayoutManager
        adapterPostComment =
            AdapterPostComment(
                BaseActivity.activity,
                objectResponse.postComments,
                objectResponse.imageInfo!!,
                objectResponse.tagFriends
            )
        adapterPostComment.setListener(this)
        binding.rvComments.adapter = adapterPostComment
    }

    override fun afterTextChanged(s: Editable?) {
        checkText()
    }

    /**
     * Enables and colours the post button only when the field has text; clearing the field, as
     * commentOnPost does with setText(""), fires afterTextChanged and greys the button out again.
     */
    private fun checkText() {
        if (!TextUtils.isEmpty(binding.edtComments.text.toString())) {
            binding.btnPostComment.isEnabled = true
            binding.rlRound.background =
                ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_orange_round_hollow)
            binding.btnPostComment.backgroundTintList =
                ContextCompat.getColorStateList(BaseActivity.activity, R.color.orange)
            binding.btnPostComment.setTextColor(
                ContextCompat.getColorStateList(
                    BaseActivity.activity,
                    android.R.color.white
                )
            )
        } else {
            binding.btnPostComment.isEnabled = false
            binding.rlRound.background = ContextCompat.getDrawable(BaseActivity.activity, R.drawable.bg_round_hollow)
            binding.btnPostComment.backgroundTintList =
                ContextCompat.getColorStateList(BaseActivity.activity, R.color.btn_post)
            binding.btnPostComment.setTextColor(
                ContextCompat.getColorStateList(
                    BaseActivity.activity,
                    R.color.base_color
                )
            )
        }
    }

    /**
     * Handles the two views registered in setListener.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnPostComment -> commentOnPost()
            R.id.llBack -> BaseActivity.activity.onBackPressed()
        }
    }

    /**
     * Marks row 0 as loading before the request; postLiked or postLikedFailure clears the flag
     * again.
     */
    override fun onClickLike() {
        objectResponse.imageInfo!!.isLikeLoading = true
        adapterPostComment.notifyItemChanged(0)

        mediaViewModel
            .likePost(
                objectResponse.imageInfo!!.eventId!!,
                objectResponse.imageInfo!!.imageId
            )
    }

    override fun onClickFav() {
        favPost()
    }

    /**
     * Asks for the inverse of the current favorite state, e.g. isFavorited false sends true.
     */
    private fun favPost() {
        objectResponse.imageInfo!!.isFavLoading = true
        adapterPostComment.notifyItemChanged(0)

        mediaViewModel
            .favPost(
                objectResponse.imageInfo!!.eventId!!,
                objectResponse.imageInfo!!.imageId,
                !objectResponse.imageInfo!!.isFavorited
            )
    }

    override fun onClickMore() {
        setMoreCallBackListener()
    }

    private fun showShareDialog() {
        // Passes Constants.detailMedia as the source; onMessageEvent acts on a later share message
        // only when Constants.FROM equals that same value.
        HooleyMain.sharePost(
            objectResponse.imageInfo!!.eventName!!,
            objectResponse.imageInfo!!.imageCaption,
            objectResponse.imageInfo!!.eventId!!,
            objectResponse.imageInfo!!.imageId,
            Constants.detailMedia
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent) {
        // Delivered on the main thread while this fragment is registered; a matching share message
        // adds one to shareCounts, redraws the list and records the share with the server using
        // Constants.EVENTID and Constants.POSTID rather than this fragment's ids.
        if (messageEvent.message == "share") {
            if (Constants.FROM == Constants.detailMedia) {
                objectResponse.imageInfo!!.shareCounts = objectResponse.imageInfo!!.shareCounts + 1

                if (adapterPostComment != null) adapterPostComment.notifyDataSetChanged()
                shareEventPost(Constants.shareApp)
            }
        }
    }

    /**
     * Goes through RestCaller with this fragment as the handler and request code 100, so any reply
     * comes back to onSuccess, onFailure or onApiCrash with that code.
     */
    private fun shareEventPost(shareMedia: String) {
        RestCaller(
            this,
            ZalreVia.restClient.shareEventPost(
                ShareEventPostRequestModel(
                    ZalreVia.db.getString("user_auth_id"),
                    Constants.EVENTID,
                    Constants.POSTID,
                    shareMedia,
                    false
                )
            ),
            100
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration covers only the span from onStart to onStop, so share messages are handled
        // only while the screen is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onClickShare() {
        showShareDialog()
    }

    override fun onClickPost(listPosition: Int, position: Int) {
        // Converts imageInfo to the stream model and opens it, passing this fragment along with
        // the list position.
        val list = changeObj(objectResponse.imageInfo!!)
        (HooleyMain.mActivity as BaseActivity).callFragmentWithReplace(
            R.id.container,
            ViewStreamPostFragment.newInstance(list, listPosition, this),
            "ViewPostMediaFragment"
        )
    }

    /**
     * Copies the fields that the stream screen reads; ids are parsed from strings with toInt, so a
     * non-numeric imageId, userId or eventId throws NumberFormatException, and a null userId or
     * eventId throws at the !!.
     */
    private fun changeObj(myObj: EventGalleryFeedModel.EventMediaInfo): MediaStreamEventListModel.EventMediaInfoList {
        val list = MediaStreamEventListModel.EventMediaInfoList()
        list.postId = myObj.imageId.toInt()
        list.userId = myObj.userId!!.toInt()
        list.fullName = myObj.fullName
        list.profilePic = myObj.profilePic
        list.eventId = myObj.eventId!!.toInt()
        list.imageCaption = myObj.imageCaption
        list.eventName = myObj.eventName
        list.postedTime = myObj.postedTime
        list.likesCount = myObj.likesCount
        list.commentsCount = myObj.commentsCount
        list.sharesCounts = myObj.shareCounts
        list.isLiked = myObj.isLiked
        list.isFavorite = myObj.isFavorited
        list.isLive = myObj.isLive
        list.favoriteCount = myObj.favoriteCount
        list.mediaFiles = myObj.mediaFiles
        list.geofence = myObj.geofence
        return list
    }

    /**
     * Any RestCaller request from this fragment that reports an expired token logs the user out.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    override fun onClickProfile() {
        // Opens the poster's avatar with an empty user list and their user id parsed to an Int.
        addFragment(
            R.id.container, ViewAvatarFragment.newInstance(
                ArrayList<WhosHereModel.User>(), objectResponse.imageInfo!!.userId!!.toInt(), false, true
            ), "ViewAvatarFragment"
        )
    }

    /**
     * Rebuilds each tagged friend as a WhosHereModel.User in the same order, so the adapter's
     * position indexes the same person; dateAndTime goes into minutesAgo, status is set to friend
     * and messaging is allowed for every user.
     */
    override fun onClickTag(position: Int) {
        val list = ArrayList<WhosHereModel.User>()

        for (i in 0 until objectResponse.tagFriends.size) {
            val user = WhosHereModel.User()
            user.ageGroup = objectResponse.tagFriends[i].ageGroup
            user.cityName = objectResponse.tagFriends[i].cityName
            user.countryName = objectResponse.tagFriends[i].countryName
            user.fullName = objectResponse.tagFriends[i].fullName
            user.gender = objectResponse.tagFriends[i].gender
            user.isFriendRequestAccessible = objectResponse.tagFriends[i].isFriendRequestAccessible
            user.isProfileAccessible = objectResponse.tagFriends[i].isProfileAccessible
            user.isMessageAccessible = true
            user.minutesAgo = objectResponse.tagFriends[i].dateAndTime
            user.userId = objectResponse.tagFriends[i].userId
            user.profilePic = objectResponse.tagFriends[i].profilePic
            user.status = "friend"
            user.stateName = objectResponse.tagFriends[i].stateName
            list.add(user)
        }

        addFragment(R.id.container, ViewAvatarFragment.newInstance(list, position, false, false), "ViewAvatarFragment")
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
