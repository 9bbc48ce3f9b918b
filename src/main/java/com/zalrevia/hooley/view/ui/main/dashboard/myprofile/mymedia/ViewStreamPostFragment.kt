/*
 * Shows one media post from an event stream full screen: a horizontally snapping RecyclerView
 * pages through the post's media files, and a bottom bar shows and updates its like, favourite,
 * share and comment counts. The post, the starting page and the listener live in companion-object
 * fields set by newInstance, and every lifecycle method reads them, so newInstance must run before
 * the view is created. User actions start REST calls through RestCaller with a numeric request
 * code, and onSuccess, onFailure and onApiCrash branch on that code to restore the bar or update
 * counts. A "More" bottom sheet adds favourite, share, edit, delete and report actions, and an
 * EventBus "share" message received between onStart and onStop records a completed share.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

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
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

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
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentViewPostMediaBinding
import com.zalrevia.hooley.databinding.MediaItemRecyclerListBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.cutomadapter.CustomBindingAdapter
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
import com.squareup.picasso.Picasso

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class ViewStreamPostFragment : BaseFragment(), View.OnClickListener, ResponseHandler {
    /**
     * Inflated in onCreateView; every other method dereferences it with !!, so they rely on
     * onCreateView having run first.
     */
    internal var binding: FragmentViewPostMediaBinding? = null
    /**
     * Reasons loaded by request code 7; once the report dialog has opened, index 0 holds a "Select
     * Reason" placeholder with an empty id.
     */
    var mediaReportReasonsList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    private var adapter: MediaRecyclerAdapter? = null
    private lateinit var scrollListener: RecyclerViewScrollListener
    private var spinnerAdapter: AdapterSpinner? = null
    private var morePostDialogeFragment: MoreDialogeFragment? = null
    /**
     * Spinner position chosen in the report dialog; 0 is the placeholder, which the Report button
     * rejects, and the value is kept across dialog openings.
     */
    private var reasonItemPosition: Int = 0

    /**
     * Listeners come first and the menu last; initPager runs again in onResume, so on first
     * display the pager is built twice.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_view_post_media, container, false)
        setListener()
        setData()
        initPager()
        setMoreCallBackListener()
        return binding!!.root
    }

    private fun setData() {
        try {
            // Hosts with an empty or null picture keep the layout's default image; a
            // NullPointerException from the load is only logged.
            if (!TextUtils.isEmpty(objectItem.profilePic)) {
                Picasso.with(HooleyMain.mActivity)
                        .load(objectItem.profilePic)
                        .into(binding!!.ivHost)
            }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }

        binding!!.tvHostName.text = objectItem.fullName
        // postedTime is force-unwrapped, so a post without a time throws here.
        binding!!.tvPostTime.text = DateUtils.convertDateToTimeAgo(DateUtils.getLocalDate(objectItem.postedTime!!))
        binding!!.tvFav.text = objectItem.favoriteCount.toString()
        binding!!.tvLike.text = objectItem.likesCount.toString()
        binding!!.tvShare.text = objectItem.sharesCounts.toString()
        binding!!.tvComment.text = objectItem.commentsCount.toString()
        // These checked states matter beyond display: favPost sends the inverse of ivFav's checked
        // state, and onSuccess adjusts counts from both flags.
        binding!!.ivFav.isChecked = objectItem.isFavorite
        binding!!.ivLike.isChecked = objectItem.isLiked
    }

    /**
     * Releasing every player stops video playback while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        Log.d("ViewPost", "Pause")
        CustomBindingAdapter.releaseAllPlayers()
    }

    override fun onResume() {
        super.onResume()
        Log.d("ViewPost", "Resume")
        initPager()
    }

    /**
     * Rebuilds the pager from scratch each call: new snap helper, adapter, layout manager and
     * scroll listener, then jumps to currentPos. Video pages hide the bottom bar so the video is
     * not covered.
     */
    private fun initPager() {
        if (objectItem.mediaFiles[currentPos].isVideo) {
            binding!!.rlBottomContainer.visibility = View.GONE
        } else {
            binding!!.rlBottomContainer.visibility = View.VISIBLE
        }
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, which it has after the first call, so it is cleared before attaching
        // again.
        binding!!.vpMediaPost.onFlingListener = null
        snapHelper.attachToRecyclerView(binding!!.vpMediaPost)

        adapter = MediaRecyclerAdapter(BaseActivity.getActivity()!!, objectItem.mediaFiles)
        binding!!.vpMediaPost.layoutManager = LinearLayoutManager(BaseActivity.getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.vpMediaPost.adapter = adapter
        binding!!.vpMediaPost.scrollToPosition(currentPos)
        scrollListener = object : RecyclerViewScrollListener() {
            // For a video page the close button, the more button and the bottom bar are hidden,
            // and for an image page they are shown. Then the player at that index starts and the
            // previous one pauses. NO_POSITION is skipped so the list is never indexed with -1.
            override fun onItemIsFirstVisibleItem(index: Int) {
                Log.d("visible item index", index.toString())
                if (index != RecyclerView.NO_POSITION) {
                    if (objectItem.mediaFiles[index].isVideo) {
                        binding!!.ivClose.visibility = View.GONE
                        binding!!.ivPostMore.visibility = View.GONE
                        binding!!.rlBottomContainer.visibility = View.GONE
                    } else {
                        binding!!.ivClose.visibility = View.VISIBLE
                        binding!!.ivPostMore.visibility = View.VISIBLE
                        binding!!.rlBottomContainer.visibility = View.VISIBLE
                    }
                    CustomBindingAdapter.playIndexThenPausePreviousPlayer(index)
                }
            }
        }
        binding!!.vpMediaPost.addOnScrollListener(scrollListener)
        // A tap on any page toggles the close button, the more button and the bottom bar together,
        // using the bottom bar's visibility as the single source of state.
        adapter!!.setOnItemClickListener(object : MediaRecyclerAdapter.ItemClick {
            override fun onItemClick(adapterBinding: MediaItemRecyclerListBinding) {
                if (binding!!.rlBottomContainer.visibility == View.GONE) {
                    binding!!.rlBottomContainer.visibility = View.VISIBLE
                    binding!!.ivClose.visibility = View.VISIBLE
                    binding!!.ivPostMore.visibility = View.VISIBLE
                } else {
                    binding!!.ivClose.visibility = View.GONE
                    binding!!.ivPostMore.visibility = View.GONE
                    binding!!.rlBottomContainer.visibility = View.GONE
                }
            }
        })
    }


    /**
     * All six controls go to onClick, which dispatches on the view id.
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
        if (binding != null) {
            binding!!.unbind()
        }
    }

    /**
     * Rebuilds the menu each time it opens, so the favourite label follows the current isFavorite.
     * The poster is recognised by comparing userId as text, case-insensitively, with the stored
     * auth id. Example: the poster gets four entries (favourite label, Download / Share Photo,
     * Edit Post, Delete Photo), and anyone else gets three, ending with Report Photo.
     */
    private fun setMoreCallBackListener() {
        val items = ArrayList<String>()
        if (objectItem.isFavorite) {
            items.add("Remove From Favorites")
        } else {
            items.add("Add to Favorites")
        }
        items.add("Download / Share Photo")
        if (objectItem.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true)) {
            items.add("Edit Post")
        }
        if (objectItem.userId.toString().equals(ZalreVia.db.getString("user_auth_id"), true)) {
            items.add("Delete Photo")
        } else {
            items.add("Report Photo")
        }
        morePostDialogeFragment = MoreDialogeFragment.Builder(HooleyMain.mActivity)
                .setTitle("More")
                .setType(27)
                .setList(items)
                .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, type: Int) {
                        // Dispatch matches on the label text, so a label changed in the list above
                        // must be changed here too or its entry does nothing.
                        when (items[position]) {
                            "Add to Favorites" -> {
                                morePostDialogeFragment!!.dismiss()
                                favPost()
                            }
                            "Remove From Favorites" -> {
                                morePostDialogeFragment!!.dismiss()
                                favPost()
                            }
                            "Edit Post" -> {
                                morePostDialogeFragment!!.dismiss()
                                // The edit screen takes the first geofence coordinate, so a post
                                // whose geofence has no coordinates throws here.
                                callFragmentWithReplace(R.id.container, PostEventMediaFragment.newInstance(objectItem.eventId.toString(), objectItem.postId.toString(),
                                        objectItem.geofence.coordinateList[0].latitude,
                                        objectItem.geofence.coordinateList[0].longitude,
                                        objectItem.geofence.radius), "UpdatePostFragment")
                            }

                            "Download / Share Photo" -> {
                                morePostDialogeFragment!!.dismiss()
                                showShareDialog()
                            }

                            "Delete Photo" -> {
                                morePostDialogeFragment!!.dismiss()
                                deletePost()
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
     * The response arrives as request code 7, and onSuccess then reopens the report dialog.
     */
    private fun getReportReasons() {
        val call = ZalreVia.restClient.getMediaReportEvent(ZalreVia.db.getString("user_auth_id"))
        RestCaller(this, call, 7)
    }

    /**
     * reasonItemPosition indexes the list including the placeholder, so the reason sent is the one
     * shown at that spinner position. The result arrives as code 8.
     */
    private fun reportMedia(reason: String) {
        val call = ZalreVia.restClient.submitMediaReportEvent(
                SubmitPostReportRequestModel(objectItem.postId.toString(), objectItem.eventId.toString(),
                        ZalreVia.db.getString("user_auth_id"), mediaReportReasonsList[reasonItemPosition].id.toString(), reason))
        RestCaller(this, call, 8)
    }


    /**
     * The first call only starts the fetch and returns; the code-7 success handler fills the list
     * and calls this again, this time opening the dialog.
     */
    private fun showReportMediaDialog() {
        if (mediaReportReasonsList.size == 0) {
            showLoader(BaseActivity.getActivity()!!)
            getReportReasons()
            return
        }
        // The placeholder entry is only inserted once, even when the dialog is opened again
        if (mediaReportReasonsList[0].id != "") {
            val item = PersonalProfileModel.myObject()
            item.name = "Select Reason"
            item.id = ""
            mediaReportReasonsList.add(0, item)
        }
        val dialog = Dialog(BaseActivity.getActivity()!!, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.dialog_report_event)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val btnReport = dialog.findViewById<TextView>(R.id.btnReport)
        val edtMessage = dialog.findViewById<EditText>(R.id.edtMessage)
        val llCancel = dialog.findViewById<LinearLayout>(R.id.llCancel)
        llCancel.setOnClickListener { dialog.dismiss() }
        val spSelectReason = dialog.findViewById<Spinner>(R.id.spSelectReason)

        tvTitle.text = "Report Media"
        // The spinner shares mediaReportReasonsList, so spinner positions equal list indices and
        // position 0 is the placeholder.
        spinnerAdapter = AdapterSpinner(BaseActivity.getActivity()!!, R.layout.sp_gender_group_item, mediaReportReasonsList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSelectReason.adapter = spinnerAdapter
        spSelectReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                reasonItemPosition = pos
            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }

        btnReport.setOnClickListener {
            // Checks run in order: no reason chosen gives a toast, an empty message shakes the
            // field, and only a chosen reason with some text closes the dialog and submits.
            if (reasonItemPosition == 0) {
                showToastMessage(BaseActivity.getActivity()!!, "Please Select A Reason")
            } else if (edtMessage.text.toString().length > 0) {
                hideKeyboard(binding!!.root)
                dialog.dismiss()
                reportMedia(edtMessage.text.toString())
            } else {
                errorAnim(edtMessage, BaseActivity.getActivity()!!)
            }
        }
        dialog.show()
    }

    /**
     * Request code 3; on success the fragment navigates back. mListener is notified as soon as the
     * call is handed to RestCaller, before any response arrives.
     */
    private fun deletePost() {
        showLoader(BaseActivity.getActivity()!!)
        val call = ZalreVia.restClient.deleteMedia(DeleteMediaRequestModel(objectItem.postId.toString(), ZalreVia.db.getString("user_auth_id"), objectItem.eventId.toString()))
        RestCaller(this, call, 3)
        mListener.onDeleteClicked()
    }

    private fun showShareDialog() {
        // Tags the share with viewPostStream so that onMessageEvent only counts shares started
        // from this screen; eventName and imageCaption are force-unwrapped.
        HooleyMain.sharePost(objectItem.eventName!!, objectItem.imageCaption!!, objectItem.eventId.toString(), objectItem.postId.toString(), Constants.viewPostStream)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "share") {
            if (Constants.FROM == Constants.viewPostStream) {
                objectItem.sharesCounts = objectItem.sharesCounts + 1
                binding!!.tvShare.setText(objectItem.sharesCounts.toString())
                shareEventPost(Constants.shareApp)
            }
        }
    }

    private fun shareEventPost(shareMedia: String) {
        val call = ZalreVia.restClient.shareEventPost(ShareEventPostRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, Constants.POSTID, shareMedia, false))
        // No callback has a branch for code 100, so this call's result does not change the screen.
        RestCaller(this, call, 100)
    }

    /**
     * Registration matches onStop, so share messages reach this fragment only while it is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose -> {
                // Players are released before popping so playback does not outlive the screen.
                CustomBindingAdapter.releaseAllPlayers()
                HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
            }

            R.id.ivPostMore -> {
                // The menu is rebuilt for the current favourite state, and isAdded keeps a double
                // tap from showing the same sheet twice.
                setMoreCallBackListener()
                if (!morePostDialogeFragment!!.isAdded) {
                    morePostDialogeFragment!!.show(HooleyMain.mActivity.supportFragmentManager)
                }
            }
            R.id.llComment -> {
                callFragmentWithReplace(R.id.container, AllFeedsSinglePostCommentFragment.newInstance(objectItem.eventId.toString(), objectItem.postId.toString(), objectItem.eventName!!), "AllFeedsSinglePostCommentFragment")
            }
            R.id.llFav -> favPost()
            R.id.llLike -> likePost()
            R.id.llShare -> showShareDialog()
        }
    }

    /**
     * The like button stays disabled with a spinner until a code-1 callback re-enables it. The
     * request carries no like or unlike flag; the resulting state comes from the icon's checked
     * state in onSuccess.
     */
    private fun likePost() {
        binding!!.llLike.isEnabled = false
        binding!!.pbLike.visibility = View.VISIBLE
        binding!!.ivLike.visibility = View.GONE
        val call = ZalreVia.restClient.addPostLike(PostLikeRequestModel(ZalreVia.db.getString("user_auth_id"), objectItem.eventId.toString(), objectItem.postId.toString()))
        RestCaller(this, call, 1)
    }

    private fun favPost() {
        binding!!.llFav.isEnabled = false
        binding!!.pbFav.visibility = View.VISIBLE
        binding!!.ivFav.visibility = View.GONE
        val call = ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"),
                objectItem.eventId.toString(), objectItem.postId.toString(), !binding!!.ivFav.isChecked))
        RestCaller(this, call, 2)
    }

    override fun onSuccess(call: Call<*>, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding!!.pbLike.visibility = View.GONE
                binding!!.llLike.isEnabled = true
                binding!!.ivLike.visibility = View.VISIBLE
                // The count is adjusted from the state before the toggle. Example: checked with 5
                // likes gives 4, then performClick flips the icon.
                if (binding!!.ivLike.isChecked) {
                    objectItem.likesCount = objectItem.likesCount - 1
                } else {
                    objectItem.likesCount = objectItem.likesCount + 1
                }
                binding!!.tvLike.text = objectItem.likesCount.toString()
                binding!!.ivLike.performClick()
                mListener.onLikeClicked()
            }

            2 -> {
                binding!!.pbFav.visibility = View.GONE
                binding!!.llFav.isEnabled = true
                binding!!.ivFav.visibility = View.VISIBLE
                // The model flag is flipped directly, while the count, like the like branch,
                // follows ivFav's state before performClick changes it.
                objectItem.isFavorite = !objectItem.isFavorite
                if (binding!!.ivFav.isChecked) {
                    objectItem.favoriteCount = objectItem.favoriteCount - 1
                } else {
                    objectItem.favoriteCount = objectItem.favoriteCount + 1
                }
                binding!!.tvFav.text = objectItem.favoriteCount.toString()
                binding!!.ivFav.performClick()
                mListener.onFavClicked()
            }

            3 -> {
                dismissLoader(BaseActivity.getActivity()!!)
                // Deletion succeeded, so the screen for the removed post is left.
                BaseActivity.getActivity()!!.onBackPressed()
            }
            7 -> {
                dismissLoader(BaseActivity.getActivity()!!)
                // The fetched reasons replace the list, which drops any earlier placeholder;
                // showReportMediaDialog adds it back. An empty result opens no dialog.
                val getReportEventModel = response?.body() as GetReportEventModel
                if (getReportEventModel.success) {
                    if (mediaReportReasonsList.isNotEmpty()) {
                        mediaReportReasonsList.clear()
                    }
                    mediaReportReasonsList.addAll(getReportEventModel.mediaReportReasonsArrayList)
                    if (mediaReportReasonsList.isNotEmpty())
                        showReportMediaDialog()
                }
            }
            8 -> {
                dismissLoader(BaseActivity.getActivity()!!)
                val generalModel = response?.body() as GeneralModel
                // A response with success false shows nothing.
                if (generalModel.success) {
                    showToastMessage(BaseActivity.getActivity()!!, "Media Reported Successfully")
                }
            }
        }
    }

    /**
     * Codes 1 and 2 bring their button back to a usable state; codes 3 and 7 close the loader.
     * Codes 8 and 100 have no branch, so their failures are silent. error is force-unwrapped for
     * the toast text.
     */
    override fun onFailure(call: Call<*>, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding!!.pbLike.visibility = View.GONE
                binding!!.llLike.isEnabled = true
                binding!!.ivLike.visibility = View.VISIBLE
                showToastMessage(BaseActivity.getActivity()!!, error!!.msg)
            }
            2 -> {
                binding!!.pbFav.visibility = View.GONE
                binding!!.llFav.isEnabled = true
                binding!!.ivFav.visibility = View.VISIBLE
                showToastMessage(BaseActivity.getActivity()!!, error!!.msg)
            }
            3, 7 -> {
                dismissLoader(BaseActivity.getActivity()!!)
                showToastMessage(BaseActivity.getActivity()!!, error!!.msg)
            }
        }
    }

    /**
     * Same code mapping as onFailure, with the throwable's message as the toast text.
     */
    override fun onApiCrash(call: Call<*>, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding!!.pbLike.visibility = View.GONE
                binding!!.llLike.isEnabled = true
                binding!!.ivLike.visibility = View.VISIBLE
                showToastMessage(BaseActivity.getActivity()!!, t!!.message.toString())
            }
            2 -> {
                binding!!.pbFav.visibility = View.GONE
                binding!!.llFav.isEnabled = true
                binding!!.ivFav.visibility = View.VISIBLE
                showToastMessage(BaseActivity.getActivity()!!, t!!.message.toString())
            }
            3, 7 -> {
                dismissLoader(BaseActivity.getActivity()!!)
                showToastMessage(BaseActivity.getActivity()!!, t!!.message.toString())
            }
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * These fields are static, so every instance shares them and each newInstance call replaces
     * the post, position and listener used by any fragment still showing.
     */
    companion object {
        lateinit var objectItem: MediaStreamEventListModel.EventMediaInfoList
        private var currentPos: Int = 0
        lateinit var mListener: ICheckListener

        lateinit var instance: ViewStreamPostFragment

        /**
         * Stores the arguments in the companion fields and records the new fragment in instance
         * before returning it.
         */
        fun newInstance(obj: MediaStreamEventListModel.EventMediaInfoList, position: Int, mListener: ICheckListener): ViewStreamPostFragment {
            objectItem = obj
            instance = ViewStreamPostFragment()
            currentPos = position
            this.mListener = mListener
            return instance
        }
    }
}
