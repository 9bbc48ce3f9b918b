/*
 * Shows a feed of event media posts as a paged list or a 3-column grid, with Following, Explore
 * and Friends tabs, a sort/filter menu, text search and per-post actions such as like, favorite,
 * comment, share, edit, delete and report. getMediaStream sends request code 1, and onSuccess
 * fills mainList, which holds every row fetched so far, and list, which is the subset both
 * adapters show. Local filters and search rebuild list from mainList. Each server call carries a
 * request code that onSuccess, onFailure and onApiCrash switch on. The fragment takes EventBus
 * messages only between onStart and onStop.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.mediastream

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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.Utils
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel.MediaFile
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel.EventMediaInfoList
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentMediaStreamBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.decoration.SpacesItemDecoration
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter.AdapterMediaStreamGrid
import com.zalrevia.hooley.view.ui.main.dashboard.mediastream.adapter.AdapterMediaStreamList
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.ViewStreamPostFragment
import com.zalrevia.hooley.view.ui.main.notifications.NotificationMainFragment
import com.zalrevia.hooley.view.ui.main.search.SearchFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import retrofit2.Call
import retrofit2.Response

class MediaStreamFragment : BaseFragment(),
    View.OnClickListener,
    TextWatcher,
    ResponseHandler,
    AdapterMediaStreamGrid.ITrendingInterface,
    AdapterMediaStreamList.IMediaStreamListener,
    ICheckListener {

    /**
     * Inflated in onCreateView and unbound in onDestroyView, so views may only be touched between
     * those two calls.
     */
    lateinit var binding: FragmentMediaStreamBinding
    /**
     * Rebuilt on every setGridAdapter call. Whether it is still null decides if the spacing
     * decoration gets added.
     */
    var gridAdapter: AdapterMediaStreamGrid? = null
    /**
     * True while a scroll-triggered next-page request is pending. getMediaStream keeps skip only
     * when it is true, and onSuccess appends the reply when it is true and replaces the rows when
     * it is false.
     */
    var isFetch: Boolean = false
    /**
     * Created by setListAdapter and set to null when the view or fragment is destroyed. In grid
     * mode checkAdapters does not create it.
     */
    var listAdapter: AdapterMediaStreamList? = null
    private var moreGalleryDialogFragment: MoreMediaDialogFragment? = null
    private var morePostDialogFragment: MoreDialogeFragment? = null
    /**
     * Index of the first visible row, read on each downward list scroll to decide whether the end
     * has been reached.
     */
    var pastVisibleItems: Int = 0
    /**
     * Spinner index picked in the report dialog. Index 0 is the "Select Reason" placeholder, so
     * only values above 0 reach reportMedia.
     */
    private var reasonItemPosition: Int = 0
    /**
     * Index in list of the post being reported. It is stored by reportPost and read later by
     * reportMedia after the user picks a reason.
     */
    private var reportedPosition: Int = 0
    /**
     * Index in list of the post opened in ViewStreamPostFragment. The onLikeClicked and
     * onDeleteClicked callbacks act on this row.
     */
    private var selectedPos: Int = 0
    //Pagination Vars
    var skip: Int = 0
    /**
     * Adapter for the reason spinner. It is recreated each time the report dialog opens.
     */
    private var spinnerAdapter: AdapterSpinner? = null
    /**
     * Item count of the list's layout manager, compared with visible rows during scroll paging.
     */
    var totalItemCount: Int = 0
    /**
     * Number of child views the list's layout manager has on screen, used in the end-of-list test.
     */
    var visibleItemCount: Int = 0
    /**
     * Sort key sent with every feed request. It is set to "all" on creation and to "photos",
     * "trending" or "videos" from the More menu. The Favorites choice leaves it unchanged.
     */
    private var sortBy: String = ""
    /**
     * Rows bound to both adapters. Each adapter is built on this same instance, so code changes it
     * in place with clear or addAll and then calls notify.
     */
    val list = ArrayList<MediaStreamEventListModel.EventMediaInfoList>()
    //filter list
    var mainList = ArrayList<EventMediaInfoList>()
    /**
     * Feed tab sent to the server: "following", "explore" or "friends". It is set by the tab
     * clicks in onClick.
     */
    var type: String = ""

    //arrayListforDialoge
    internal val arrayList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()
    /**
     * List index of the post whose delete request is pending. It is set by deletePost and used
     * when code 3 succeeds.
     */
    private var deletePos: Int = -1
    /**
     * Report reasons cached after the first fetch. Once the dialog has been shown, index 0 holds
     * the "Select Reason" placeholder.
     */
    var mediaReportReasonsList = ArrayList<PersonalProfileModel.myObject>()
    /**
     * Page size for list mode. It matches the step of 20 that the scroll listener adds to skip.
     */
    var take: Int = 20
    /**
     * Allows one scroll-triggered page request at a time. It is cleared when a page is requested
     * and set again only when a non-empty page arrives or a full reload resets paging. After an
     * empty page it stays false until the next full reload.
     */
    var loading = true

    /**
     * Builds the screen and starts the first load. The More dialog and the click listeners must
     * exist before the simulated Following click, because that click runs the first fetch.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_stream, container, false)

        // Shows the notification badge if the stored unread count is positive. onResume repeats
        // this check.
        if (ZalreVia.db!!.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }
        // Built up front so that the rlMore click can show the dialog through a non-null
        // reference.
        setMoreCallerBackListener()
        sortBy = "all"

        setListeners()

        // performClick runs onClick synchronously with llFollowing, which sets type to "following"
        // and sends the first request. It only does so because setListeners has already attached
        // this fragment as the listener.
        binding.llFollowing.performClick()
        return binding.root
    }

    /**
     * Unbinds the data binding and drops the list adapter before the view hierarchy is torn down.
     */
    override fun onDestroyView() {
        binding.unbind()
        listAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        listAdapter = null
        super.onDestroy()
    }

    /**
     * Routes every clickable header view to onClick and search edits to the TextWatcher callbacks.
     */
    private fun setListeners() {
        binding.llFollowing.setOnClickListener(this)
        binding.llSearch.setOnClickListener(this)
        binding.llNotification.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.llExplore.setOnClickListener(this)
        binding.llFriends.setOnClickListener(this)
        binding.rlGrid.setOnClickListener(this)
        binding.rlList.setOnClickListener(this)
        binding.rlMore.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(this)

        // When the list detaches from the window, its adapter is set to null so the RecyclerView
        // lets go of the adapter and its rows.
        binding.rvList.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
            }

            override fun onViewDetachedFromWindow(v: View) {
                binding.rvList.adapter = null
            }
        })
    }

    /**
     * Adds an end-of-list listener for list mode. checkAdapters calls this after each full reload.
     */
    private fun setRecyclerListener() {
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls in list mode page. Grid mode fetches up to 100 rows in one
                // request and never pages.
                if (dy > 0) {
                    if (!binding.ivGrid.isChecked) {
                        visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                        totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                        pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()

                        if (loading) {
                            // Example: 20 rows loaded, first visible index 14 and 6 children on
                            // screen gives 14 + 6 = 20 >= 20. So skip goes from 0 to 20, and the
                            // request asks for the 20 rows after the first 20.
                            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                loading = false
                                skip += 20
                                isFetch = true
                                // Setting isFetch first makes getMediaStream keep the new skip,
                                // and makes onSuccess append the reply instead of replacing the
                                // rows.
                                getMediaStream(type)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Sends the feed request for the given tab with request code 1. A full reload (isFetch false)
     * resets skip to 0, take to 20 and reopens paging. Grid mode always asks for offset 0 and
     * count 100, whatever skip holds.
     */
    private fun getMediaStream(type: String) {
        resetChecks()
        // The inline progress bar is hidden again in code 1 of onSuccess, onFailure and
        // onApiCrash.
        binding.pbLoading.visibility = View.VISIBLE
        if (!isFetch) {
            skip = 0
            take = 20
            loading = true
        }
        if (binding.ivGrid.isChecked) {
            RestCaller(
                this,
                ZalreVia.restClient!!.getMediaStream(
                    ZalreVia.db!!.getString("user_auth_id"),
                    type, sortBy, 0, 100
                ), 1
            )
        } else {
            RestCaller(
                this,
                ZalreVia.restClient!!.getMediaStream(
                    ZalreVia.db!!.getString("user_auth_id"),
                    type, sortBy, skip, take
                ), 1
            )
        }
    }

    /**
     * Sets up the asymmetric grid with 3 columns and 5 dp horizontal spacing, then wraps a fresh
     * grid adapter on list.
     */
    private fun setGridAdapter() {
        binding.rvTrending.setRequestedColumnCount(3)
        binding.rvTrending.setDebugging(false)
        binding.rvTrending.setRequestedHorizontalSpacing(Utils.dpToPx(HooleyMain.mActivity, 5f))

        // Item decorations add up on each call, so spacing is added only the first time, while
        // gridAdapter is still null.
        if (gridAdapter == null) {
            val spanCount = HooleyMain.mActivity.resources.getDimensionPixelSize(R.dimen._3sdp)
            binding.rvTrending.addItemDecoration(SpacesItemDecoration(spanCount))
        }
        gridAdapter = AdapterMediaStreamGrid(list)
        val adapter = AsymmetricRecyclerViewAdapter(HooleyMain.mActivity, binding.rvTrending, gridAdapter!!)
        binding.rvTrending.setAdapter(adapter)
        gridAdapter!!.setMyListener(this)
        gridAdapter!!.notifyDataSetChanged()
    }

    /**
     * Puts a new linear layout manager and a new list adapter bound to list on the RecyclerView,
     * and registers this fragment for row clicks.
     */
    private fun setListAdapter() {
        binding.rvList.onFlingListener = null
        val mLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvList.layoutManager = mLayoutManager
        listAdapter = AdapterMediaStreamList(list)
        listAdapter!!.setMyListener(this)
        binding.rvList.adapter = listAdapter
    }

    /**
     * Builds the five-entry More menu once and keeps its dialog. Callback positions follow the
     * order the items are added: 0 All, 1 Favorites, 2 Photos, 3 Trending, 4 Videos. Exactly one
     * item is marked checked at a time.
     */
    private fun setMoreCallerBackListener() {
        if (this.arrayList.size > 0)
            this.arrayList.clear()

        val item1 = AdapterMoreMediaDialoge.MoreItem("All", false)
        val item = AdapterMoreMediaDialoge.MoreItem("Favorites", false)
        val item2 = AdapterMoreMediaDialoge.MoreItem("Photos", false)
        val item3 = AdapterMoreMediaDialoge.MoreItem("Trending", false)
        val item4 = AdapterMoreMediaDialoge.MoreItem("Videos", false)
        this.arrayList.add(item1)
        this.arrayList.add(item)
        this.arrayList.add(item2)
        this.arrayList.add(item3)
        this.arrayList.add(item4)
        // All is checked by default, to match sortBy being set to "all" in onCreateView.
        arrayList[0].isCheck = true
        moreGalleryDialogFragment =
            MoreMediaDialogFragment.Builder(BaseActivity.activity).setType(27)
                .setList(arrayList).setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                    override fun onImageSelected(position: Int, actionType: Int) {
                        when (position) {
                            // Shows all locally loaded rows at once, then refetches with sortBy
                            // "all". The reply replaces them.
                            0 -> {
                                showAllGallery()
                                arrayList[0].isCheck = true
                                sortBy = "all"
                                isFetch = false
                                getMediaStream(type)
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false
                                arrayList[4].isCheck = false
                                moreGalleryDialogFragment!!.dismiss()
                            }
                            // Favorites filters locally only, with no request. Its checked flag is
                            // read in onSuccess so appended pages are filtered too.
                            1 -> {
                                showFavoriteGallery()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = true
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false
                                arrayList[4].isCheck = false
                                moreGalleryDialogFragment!!.dismiss()
                            }
                            // Photos, Trending and Videos each change sortBy and reload from the
                            // server, starting again at offset 0.
                            2 -> {
                                sortBy = "photos"
                                isFetch = false
                                getMediaStream(type)
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = true
                                arrayList[3].isCheck = false
                                arrayList[4].isCheck = false
                                moreGalleryDialogFragment!!.dismiss()
                            }
                            3 -> {
                                sortBy = "trending"
                                isFetch = false
                                getMediaStream(type)
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = true
                                arrayList[4].isCheck = false
                                moreGalleryDialogFragment!!.dismiss()
                            }
                            4 -> {
                                sortBy = "videos"
                                isFetch = false
                                getMediaStream(type)
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false
                                arrayList[4].isCheck = true
                                moreGalleryDialogFragment!!.dismiss()
                            }
                        }
                    }
                }).create()
    }

    /**
     * Keeps each post that has at least one video, as a new copy holding only its video files. For
     * example, a post with 2 photos and 1 video becomes a copy with that 1 video, and a post with
     * only photos is dropped. Rows are new objects, so later edits to list rows do not reach
     * mainList.
     */
    private fun filterByVideo() {
        val videoList = ArrayList<EventMediaInfoList>()
        for (i in mainList.indices) {
            val mf = mainList[i].mediaFiles.filter { it.isVideo } as ArrayList<MediaFile>
            if (mf.isNotEmpty()) {
                val item = EventMediaInfoList()
                item.postId = mainList[i].postId
                item.userId = mainList[i].userId
                item.fullName = mainList[i].fullName
                item.eventName = mainList[i].eventName
                item.imageCaption = mainList[i].imageCaption
                item.postedTime = mainList[i].postedTime
                item.profilePic = mainList[i].profilePic
                item.eventId = mainList[i].eventId
                item.commentsCount = mainList[i].commentsCount
                item.favoriteCount = mainList[i].favoriteCount
                item.userId = mainList[i].userId
                item.likesCount = mainList[i].likesCount
                item.isLiked = mainList[i].isLiked
                item.isLive = mainList[i].isLive
                item.isFavorite = mainList[i].isFavorite
                item.sharesCounts = mainList[i].sharesCounts
                item.mediaFiles.addAll(mf)
                videoList.add(item)
            }
        }
        list.clear()
        list.addAll(videoList)
    }

    /**
     * Mirror of filterByVideo: each post keeps only its non-video files, and posts with none are
     * dropped from list.
     */
    private fun filterByPhoto() {
        val photoList = ArrayList<EventMediaInfoList>()
        for (i in mainList.indices) {
            val mf = mainList[i].mediaFiles.filter { !it.isVideo } as ArrayList<MediaFile>
            if (mf.isNotEmpty()) {
                val item = EventMediaInfoList()
                item.postId = mainList[i].postId
                item.userId = mainList[i].userId
                item.fullName = mainList[i].fullName
                item.eventName = mainList[i].eventName
                item.imageCaption = mainList[i].imageCaption
                item.postedTime = mainList[i].postedTime
                item.profilePic = mainList[i].profilePic
                item.eventId = mainList[i].eventId
                item.commentsCount = mainList[i].commentsCount
                item.favoriteCount = mainList[i].favoriteCount
                item.userId = mainList[i].userId
                item.likesCount = mainList[i].likesCount
                item.isLiked = mainList[i].isLiked
                item.isLive = mainList[i].isLive
                item.isFavorite = mainList[i].isFavorite
                item.sharesCounts = mainList[i].sharesCounts
                item.mediaFiles.addAll(mf)
                photoList.add(item)
            }
        }

        list.clear()
        list.addAll(photoList)
    }

    /**
     * list ends up holding the same objects as mainList, so a field changed through one is seen
     * through the other.
     */
    private fun filterByAll() {
        list.clear()
        list.addAll(mainList)
    }

    /**
     * Keeps the mainList objects whose isFavorite is set, without copying them.
     */
    private fun filterByFav() {
        val mFavList = mainList.filter { it.isFavorite } as ArrayList<EventMediaInfoList>
        list.clear()
        list.addAll(mFavList)
    }

    /**
     * Applies the video filter, shows "No Video Found" when nothing remains, and rebinds the
     * adapter for the current mode.
     */
    private fun showVideoGallery() {
        filterByVideo()
        when {
            list.size == 0 -> {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Video Found"
            }
            else -> binding.tvNoData.visibility = View.GONE
        }
        if (binding.ivGrid.isChecked) {
            gridAdapter!!.notifyDataSetChanged()
        } else {
            listAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Hides the empty-state text before a new request. The reply decides whether it shows again.
     */
    private fun resetChecks() {
        binding.tvNoData.visibility = View.GONE
    }

    /**
     * Applies the favorites filter, shows an empty message if none match, and refreshes whichever
     * adapter is in use.
     */
    private fun showFavoriteGallery() {
        filterByFav()
        when {
            list.size == 0 -> {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Favorites Found"
            }
            else -> binding.tvNoData.visibility = View.GONE
        }

        if (binding.ivGrid.isChecked) {
            gridAdapter!!.notifyDataSetChanged()
        } else {
            listAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Restores every loaded row to list, with an empty message when mainList itself is empty.
     */
    private fun showAllGallery() {
        filterByAll()
        when {
            list.size == 0 -> {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Post Found"
            }
            else -> binding.tvNoData.visibility = View.GONE
        }
        if (binding.ivGrid.isChecked) {
            gridAdapter!!.notifyDataSetChanged()
        } else {
            listAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Handles every header click. Each tab branch hides both recyclers, highlights its own label
     * in orange, sets type, forces a full reload and shows the blocking loader.
     * checkAndSetVisibility later reveals the right recycler once code 1 succeeds.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            R.id.llExplore -> {
                binding.rvTrending.visibility = View.INVISIBLE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.isEnabled = false

                binding.rvList.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE

                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                type = "explore"
                isFetch = false
                showLoader(BaseActivity.activity)
                getMediaStream(type)
            }
            R.id.llFollowing -> {

                binding.rvTrending.visibility = View.INVISIBLE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.isEnabled = false

                binding.rvList.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE

                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                type = "following"
                isFetch = false
                showLoader(BaseActivity.activity)
                getMediaStream(type)
            }
            R.id.llFriends -> {
                binding.rvTrending.visibility = View.INVISIBLE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.isEnabled = false

                binding.rvList.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE

                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                type = "friends"
                isFetch = false
                showLoader(BaseActivity.activity)
                getMediaStream(type)
            }
            R.id.llNotification -> {
                addFragment(
                    R.id.container,
                    NotificationMainFragment(),
                    "NotificationMainFragment"
                )

            }
            R.id.llSearch -> addFragment(R.id.container, SearchFragment(), "SearchFragment")

            // With empty text, the cross collapses the search bar back to the header and hides the
            // keyboard. Otherwise it only clears the text, which fires afterTextChanged and
            // restores every row.
            R.id.rlCross -> when {
                TextUtils.isEmpty(binding.etSearch.text.toString()) -> {
                    binding.rlback.visibility = View.VISIBLE
                    binding.rlSearchLarge.visibility = View.GONE
                    binding.etSearch.setText("")
                    hideKeyboard(binding.root)
                }

                else -> binding.etSearch.setText("")
            }
            // Switching layout reloads from scratch, because grid mode fetches 0 to 100 in one
            // request while list mode pages by 20.
            R.id.rlGrid -> {
                binding.ivList.isChecked = false
                binding.ivGrid.isChecked = true
                isFetch = false
                getMediaStream(type)
            }
            R.id.rlList -> {
                binding.ivList.isChecked = true
                binding.ivGrid.isChecked = false
                isFetch = false
                getMediaStream(type)
            }
            // The isAdded check keeps a second tap from showing the already-visible dialog again.
            R.id.rlMore -> {
                if (!moreGalleryDialogFragment!!.isAdded)
                    moreGalleryDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
            }

            // Swaps the header for the full search bar and focuses it with the keyboard open.
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.rlback.visibility = View.GONE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)
            }
        }
    }

    /**
     * Shows the recycler that matches the grid/list toggle. The grid is made INVISIBLE and
     * disabled rather than GONE.
     */
    private fun checkAndSetVisibility() {
        if (binding.ivGrid.isChecked) {
            binding.rvList.visibility = View.GONE
            binding.rvTrending.visibility = View.VISIBLE
            binding.rvTrending.isEnabled = true
        } else {
            binding.rvList.visibility = View.VISIBLE
            binding.rvTrending.visibility = View.INVISIBLE
            binding.rvTrending.isEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each edit updates the icon colours, then refilters list from mainList. Results therefore
     * ignore any Favorites filter that was active.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
        search(s, list, mainList)
    }

    /**
     * Runs on the main thread. "Notification" and "ClearAll" toggle the badge. "share" is handled
     * only when Constants.FROM names this screen: the matching row's share count goes up locally,
     * and the share is reported to the server.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "Notification") {
            binding.ivNotification.visibility = View.VISIBLE
        } else if (event.message == "ClearAll") {
            binding.ivNotification.visibility = View.GONE
        } else if (event.message == "share" && Constants.FROM == Constants.mediaStream) {
            // Constants.POSTID is stored as a string, so it is converted to match the numeric
            // postId of the rows.
            if (list.any { it.postId == Constants.POSTID.toInt() }) {
                val item = list.filter { it.postId == Constants.POSTID.toInt() }
                val pos = list.indexOf(item[0])
                list[pos].sharesCounts += 1
                listAdapter?.notifyDataSetChanged()
            }
            shareEventPost(Constants.shareApp)
        }
    }

    /**
     * Reports a share of the post in Constants.POSTID and Constants.EVENTID with request code 100.
     * No onSuccess branch handles that code, so the reply is ignored.
     */
    private fun shareEventPost(shareMedia: String) {
        RestCaller(
            this, ZalreVia.restClient!!.shareEventPost
            (
                ShareEventPostRequestModel
                    (
                    ZalreVia.db!!.getString(
                        "user_auth_id"
                    ), Constants.EVENTID, Constants.POSTID, shareMedia, false
                )
            ), 100
        )
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop. EventBus rejects registering the same subscriber
        // twice, so it must not also happen elsewhere while started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Rebuilds mList (list) from mSearchList (mainList). A row is kept when its fullName,
     * eventName or imageCaption contains the query, ignoring case. For example, "bea" keeps a post
     * captioned "Beach day". Empty text restores every row and hides the empty message. The three
     * fields must be non-null for every row searched.
     */
    private fun search(
        s: Editable?,
        mList: ArrayList<MediaStreamEventListModel.EventMediaInfoList>,
        mSearchList: ArrayList<MediaStreamEventListModel.EventMediaInfoList>
    ) {
        if (s!!.isNotEmpty()) {
            mList.clear()
            if (mSearchList.size > 0)
                for (i in mSearchList.indices) {
                    if (mSearchList[i].fullName!!.toLowerCase().contains(s.toString().toLowerCase()) ||
                        mSearchList[i].eventName!!.toLowerCase().contains(s.toString().toLowerCase()) ||
                        mSearchList[i].imageCaption!!.toLowerCase().contains(s.toString().toLowerCase())
                    )
                        mList.add(mSearchList[i])
                }
            if (mList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            if (binding.ivGrid.isChecked) {
                gridAdapter?.notifyDataSetChanged()
            } else {
                listAdapter?.notifyDataSetChanged()
            }
        } else {
            binding.tvNoData.visibility = View.GONE
            mList.clear()
            mList.addAll(mSearchList)
            if (binding.ivGrid.isChecked) {
                gridAdapter?.notifyDataSetChanged()
            } else {
                listAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Greys the search and cross icons while the box is empty, and colours them once text is
     * typed.
     */
    private fun checkIfEmpty() {
        if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.text_color))
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
        }

    }

    /**
     * Dispatches replies by request code: 1 is the feed, 3 a delete, 7 the report reasons and 8 a
     * submitted report. Codes 2 and 100 have no branch.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as MediaStreamEventListModel
                if (model.isSuccessful) {
                    // Paging reply: a non-empty page is appended and paging reopens. An empty page
                    // takes back the 20 added to skip, and loading stays false.
                    if (isFetch) {
                        if (model.eventMediaInfoList!!.size > 0) {
                            isFetch = false
                            loading = true
                            // mainList grows too, so filters and search also cover the newly paged
                            // rows; under Favorites, the local filter, `list` is rebuilt from it.
                            mainList.addAll(model.eventMediaInfoList!!)
                            if (arrayList[1].isCheck) filterByFav()
                            else list.addAll(model.eventMediaInfoList!!)
                            if (binding.ivGrid.isChecked) {
                                gridAdapter!!.notifyDataSetChanged()
                            } else {
                                listAdapter!!.notifyDataSetChanged()
                            }
                        } else {
                            skip -= 20
                            isFetch = false
                        }
                    } else {
                        // Full reload: list and mainList are refilled with the same row objects,
                        // then the recycler visibility and adapters are rebuilt.
                        list.clear()
                        mainList.clear()
                        list.addAll(model.eventMediaInfoList!!)
                        mainList.addAll(model.eventMediaInfoList!!)
                        checkAndSetVisibility()
                        checkAdapters()
                        if (mainList.size == 0) {
                            if (!isFetch) {
                                binding.tvNoData.visibility = View.VISIBLE
                                binding.tvNoData.text = "No Media Found"
                            }
                        } else
                            binding.tvNoData.visibility = View.GONE
                    }
                } else if (!isFetch) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Media Found"
                }
            }
            // Delete succeeded: the row is removed from list, and from mainList by postId, because
            // under the photo or video filters the two hold different objects. The range rebind
            // makes rows after the deleted one report their new positions. Example: deleting index
            // 2 of 5 rebinds the rows now at 2 and 3.
            3 -> {
                dismissLoader(BaseActivity.activity)
                val removed = list.removeAt(deletePos)
                mainList.removeAll { it.postId == removed.postId }
                listAdapter!!.notifyItemRemoved(deletePos)
                listAdapter!!.notifyItemRangeChanged(deletePos, list.size)

                if (list.size == 0) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Media Found"
                } else
                    binding.tvNoData.visibility = View.GONE
            }
            7 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as GetReportEventModel
                // Once reasons arrive, the dialog method runs again and now gets past its
                // empty-list check; an empty reply opens nothing rather than fetching again.
                if (model.success) {

                    if (mediaReportReasonsList.isNotEmpty())
                        mediaReportReasonsList.clear()
                    mediaReportReasonsList.addAll(model.mediaReportReasonsArrayList)
                    if (mediaReportReasonsList.isNotEmpty())
                        showReportMediaDialog()
                }
            }
            // The report went through. Only a toast confirms it, and no row changes.
            8 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as GeneralModel
                if (model.getSuccess()) {
                    showToastMessage(BaseActivity.activity, "Media Reported Successfully")
                }
            }
        }
    }

    /**
     * Grid mode builds only the grid adapter. List mode builds both, so the grid adapter also
     * exists. Either way a scroll listener is then added for paging.
     */
    private fun checkAdapters() {
        when {
            binding.ivGrid.isChecked -> setGridAdapter()
            else -> {
                setListAdapter()
                setGridAdapter()
            }
        }
        setRecyclerListener()
    }

    /**
     * Every failure hides the blocking loader. Only the feed (1) and delete (3) codes also show
     * the server's message.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
            3 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
        }
    }

    /**
     * A request that threw behaves like onFailure, but shows the exception message instead.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(BaseActivity.activity)
        when (reqCode) {
            1 -> {
                binding.pbLoading.visibility = View.GONE
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
            3 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message.toString())
            }
        }
    }

    /*Interfaces*/
    override fun onClickTrendingPost(position: Int) {
        // Remembered so that onLikeClicked and onDeleteClicked, called back by
        // ViewStreamPostFragment, update this row.
        selectedPos = position
        (HooleyMain.mActivity as BaseActivity).addFragment(
            R.id.container,
            ViewStreamPostFragment.newInstance(list[position], 0, this),
            "ViewStreamPostFragment"
        )
    }

    override fun onClickFavPost(position: Int) {
        // The grid has already flipped isFavorite: the request sends the state it now shows. Code 2
        // has no onSuccess branch, so the row itself is not updated by this call.
        RestCaller(
            this,
            ZalreVia.restClient!!.addMediaToFav(
                FavMediaRequestModel(
                    ZalreVia.db!!.getString("user_auth_id"),
                    list[position].eventId.toString(),
                    list[position].postId.toString(),
                    list[position].isFavorite
                )
            ), 2
        )
    }

    /**
     * Sends a like for the row's post with code 2. This method does not change the row's isLiked
     * or likesCount.
     */
    override fun onClickLike(position: Int) {
        RestCaller(
            this,
            ZalreVia.restClient!!.addPostLike(
                PostLikeRequestModel(
                    ZalreVia.db!!.getString("user_auth_id"),
                    list[position].eventId.toString(),
                    list[position].postId.toString()
                )
            ), 2
        )
    }

    /**
     * Sends the row's current isFavorite, as onClickFavPost does, with code 2 and no local update
     * here.
     */
    override fun onClickFavorite(position: Int) {
        RestCaller(
            this,
            ZalreVia.restClient!!.addMediaToFav(
                FavMediaRequestModel(
                    ZalreVia.db!!.getString("user_auth_id"),
                    list[position].eventId.toString(),
                    list[position].postId.toString(),
                    list[position].isFavorite
                )
            ), 2
        )
    }

    /**
     * Opens the post's comments by replacing the current screen, while the other navigation
     * actions add on top.
     */
    override fun onClickComment(position: Int) {
        callFragmentWithReplace(
            R.id.container,
            AllFeedsSinglePostCommentFragment.newInstance(
                list[position].eventId.toString(), list[position].postId.toString(),
                list[position].eventName!!
            ),
            "AllFeedsSinglePostCommentFragment"
        )
    }

    /**
     * Builds the options for this post. The favorite wording follows isFavorite, and the owner
     * (userId equal to the stored auth id) gets Edit and Delete while others get Report. Choices
     * are matched by text, because indexes differ. For example, an owner's favorited post lists
     * Remove From Favorites, Download / Share Photo, Edit Post, Delete Photo.
     */
    override fun onClickMore(position: Int) {
        val options = ArrayList<String>()
        if (list[position].isFavorite)
            options.add("Remove From Favorites")
        else
            options.add("Add to Favorites")
        options.add("Download / Share Photo")
        if (list[position].userId.toString().equals(ZalreVia.db!!.getString("user_auth_id"), ignoreCase = true)) {
            options.add("Edit Post")
        }
        if (list[position].userId.toString().equals(ZalreVia.db!!.getString("user_auth_id"), ignoreCase = true)) {
            options.add("Delete Photo")
        } else {
            options.add("Report Photo")
        }
        morePostDialogFragment = MoreDialogeFragment.Builder(HooleyMain.mActivity)
            .setTitle("More").setType(27).setList(options)
            .setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                override fun onImageSelected(optionIndex: Int, actionType: Int) {
                    when (options[optionIndex]) {

                        "Delete Photo" -> {
                            morePostDialogFragment!!.dismiss()
                            deletePost(position)
                        }
                        "Remove From Favorites" -> {
                            morePostDialogFragment!!.dismiss()

                            // Requests the opposite of the current state, then flips the flag and
                            // count locally without waiting for the reply. Example: isFavorite
                            // true with count 5 sends false, and the row becomes false with count
                            // 4.
                            RestCaller(
                                this@MediaStreamFragment,
                                ZalreVia.restClient!!.addMediaToFav(
                                    FavMediaRequestModel(
                                        ZalreVia.db!!.getString("user_auth_id"),
                                        list[position].eventId.toString(),
                                        list[position].postId.toString(),
                                        !list[position].isFavorite
                                    )
                                ), 2
                            )

                            if (list[position].isFavorite)
                                list[position].favoriteCount = (list[position].favoriteCount)!! - 1
                            else
                                list[position].favoriteCount = (list[position].favoriteCount)!! + 1

                            list[position].isFavorite = !list[position].isFavorite
                            listAdapter!!.notifyDataSetChanged()
                        }
                        "Add to Favorites" -> {
                            morePostDialogFragment!!.dismiss()
                            // Same request-then-flip steps as removal. Example: isFavorite false
                            // with count 3 sends true, and the row becomes true with count 4.
                            RestCaller(
                                this@MediaStreamFragment,
                                ZalreVia.restClient!!.addMediaToFav(
                                    FavMediaRequestModel(
                                        ZalreVia.db!!.getString("user_auth_id"),
                                        list[position].eventId.toString(),
                                        list[position].postId.toString(),
                                        !list[position].isFavorite
                                    )
                                ), 2
                            )
                            if (list[position].isFavorite)
                                list[position].favoriteCount = (list[position].favoriteCount)!! - 1
                            else
                                list[position].favoriteCount = (list[position].favoriteCount)!! + 1
                            list[position].isFavorite = !list[position].isFavorite
                            listAdapter!!.notifyDataSetChanged()
                        }
                        "Report Photo" -> {
                            morePostDialogFragment!!.dismiss()
                            reportPost(position)
                        }
                        "Download / Share Photo" -> {
                            morePostDialogFragment!!.dismiss()
                            shareAndDownloadPost(position)
                        }
                        "Edit Post" -> {
                            morePostDialogFragment!!.dismiss()
                            editPost(position)
                        }
                    }
                }
            }).create()
        if (!morePostDialogFragment!!.isAdded)
            morePostDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
    }

    /**
     * Keeps the index for reportMedia, then opens the dialog. The first time, that fetches the
     * reasons.
     */
    private fun reportPost(position: Int) {
        reportedPosition = position
        showReportMediaDialog()
    }

    /**
     * Fetches report reasons with code 7. That branch reopens the dialog once reasons arrive.
     */
    private fun getReportReasons() {
        RestCaller(
            this,
            ZalreVia.restClient!!.getMediaReportEvent(ZalreVia.db!!.getString("user_auth_id")), 7
        )
    }

    /**
     * Submits the report with code 8 for the post at reportedPosition, the reason's id at
     * reasonItemPosition, and the optional typed message.
     */
    private fun reportMedia(text: String) {
        RestCaller(
            this, ZalreVia.restClient!!.submitMediaReportEvent(
                SubmitPostReportRequestModel(
                    list[reportedPosition].postId.toString(),
                    list[reportedPosition].eventId.toString(),
                    ZalreVia.db!!.getString("user_auth_id"),
                    mediaReportReasonsList[reasonItemPosition].id.toString(), text
                )
            ), 8
        )
    }

    /**
     * Opens the report dialog. With no cached reasons it shows the loader, fetches them and
     * returns, and onSuccess code 7 calls it again.
     */
    private fun showReportMediaDialog() {
        if (mediaReportReasonsList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()
            return
        }
        val item = PersonalProfileModel.myObject()
        item.name = "Select Reason"
        item.id = ""
        // Adds the placeholder only while index 0 is a real reason. The placeholder is recognised
        // by the id given to it just above, so reopening does not stack copies.
        if (mediaReportReasonsList[0].id != "")
            mediaReportReasonsList.add(0, item)
        val showReportEventDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
        showReportEventDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        showReportEventDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        showReportEventDialog.setContentView(R.layout.dialog_report_event)
        val tvTitle = showReportEventDialog.findViewById<TextView>(R.id.tvTitle)
        val btnReport = showReportEventDialog.findViewById<TextView>(R.id.btnReport)
        val edtMessage = showReportEventDialog.findViewById<EditText>(R.id.edtMessage)
        val spSelectReason = showReportEventDialog.findViewById<Spinner>(R.id.spSelectReason)
        val llCancel = showReportEventDialog.findViewById<LinearLayout>(R.id.llCancel)

        llCancel.setOnClickListener { showReportEventDialog.dismiss() }
        tvTitle.text = "Report Media"
        spinnerAdapter =
            AdapterSpinner(BaseActivity.activity, R.layout.sp_gender_group_item, mediaReportReasonsList)
        spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spSelectReason.adapter = spinnerAdapter

        // Records the spinner index. Index 0 is the placeholder, and btnReport refuses it.
        spSelectReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, view: View, i: Int, l: Long) {
                reasonItemPosition = i
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {}
        }

        // Submits only when a real reason is chosen. Otherwise the dialog stays open with a
        // prompt.
        btnReport.setOnClickListener {
            if (reasonItemPosition != 0) {
                hideKeyboard(binding.root)
                showReportEventDialog.dismiss()
                reportMedia(edtMessage.text.toString())
            } else {
                showToastMessage(BaseActivity.activity, "Please select a reason")
            }
        }

        showReportEventDialog.show()
    }

    /**
     * Stores the index for the code 3 reply, shows the loader, and asks the server to delete the
     * post.
     */
    private fun deletePost(position: Int) {
        deletePos = position
        showLoader(BaseActivity.activity)
        RestCaller(
            this, ZalreVia.restClient!!.deleteMedia(
                DeleteMediaRequestModel
                    (
                    list[position].postId.toString(), ZalreVia.db!!.getString("user_auth_id"),
                    list[position].eventId.toString()
                )
            ), 3
        )
    }

    /**
     * Hands the post's event name, caption and ids to the app-wide share flow, tagged with
     * Constants.mediaStream. onMessageEvent compares Constants.FROM with that same value.
     */
    private fun showShareEventDialog(position: Int) {
        HooleyMain.sharePost(
            list[position].eventName!!,
            list[position].imageCaption!!,
            list[position].eventId.toString(),
            list[position].postId.toString(),
            Constants.mediaStream
        )
    }

    private fun shareAndDownloadPost(position: Int) {
        showShareEventDialog(position)
    }

    /**
     * Opens the post editor with the first coordinate and the radius of the post's geofence. The
     * row must have a geofence with at least one coordinate.
     */
    private fun editPost(position: Int) {
        callFragmentWithReplace(
            R.id.container,
            PostEventMediaFragment.newInstance(
                list[position].eventId.toString(),
                list[position].postId.toString(),
                list[position].geofence!!.coordinateList[0].latitude,
                list[position].geofence!!.coordinateList[0].longitude,
                list[position].geofence!!.radius
            ),
            "UpdatePostFragment"
        )
    }

    /**
     * position selects the post. listPosition selects which of its media files the viewer opens
     * first.
     */
    override fun onClickPostImage(position: Int, listPosition: Int) {
        selectedPos = position
        (HooleyMain.mActivity as BaseActivity).addFragment(
            R.id.container,
            ViewStreamPostFragment.newInstance(list[position], listPosition, this),
            "ViewPostMediaFragment"
        )
    }

    override fun onClickShareImage(position: Int) {
        showShareEventDialog(position)
    }

    override fun onResume() {
        super.onResume()
        // Clears any loader still showing from before, since a screen opened on top may have
        // finished while this one was paused.
        dismissLoader(BaseActivity.activity)
        if (ZalreVia.db!!.getInt("unread_notification_count") > 0) {
            binding.ivNotification.visibility = View.VISIBLE
        }
    }

    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Stores 2 under "show_live_event_tab" before opening the event detail, which reads that key.
     */
    override fun onClickEvent(position: Int) {
        ZalreVia.db!!.putInt("show_live_event_tab", 2)
        addFragment(
            R.id.container,
            EventDetailMainFragment.newInstance(list[position].eventId.toString(), false),
            "EventDetailMainFragment"
        )

    }

    /**
     * Tapping the profile picture opens the same event detail as onClickEvent, with the same
     * stored tab value.
     */
    override fun onClickProfilePic(position: Int) {
        ZalreVia.db!!.putInt("show_live_event_tab", 2)
        addFragment(
            R.id.container,
            EventDetailMainFragment.newInstance(list[position].eventId.toString(), false),
            "EventDetailMainFragment"
        )

    }

    /**
     * Flips the like flag of the row opened in the viewer and rebinds the list. likesCount is left
     * as it is.
     */
    override fun onLikeClicked() {
        list[selectedPos].isLiked = !list[selectedPos].isLiked
        listAdapter!!.notifyDataSetChanged()
    }

    /**
     * Only rebinds the list rows. No row field is changed here.
     */
    override fun onFavClicked() {
        listAdapter!!.notifyDataSetChanged()
    }

    override fun onDeleteClicked() {
        // Removes the row at selectedPos, the row opened in ViewStreamPostFragment.
        val removed = list.removeAt(selectedPos)
        // Matched by postId, as in code 3 of onSuccess, because list and mainList may hold
        // different objects for the same post.
        mainList.removeAll { it.postId == removed.postId }
        listAdapter!!.notifyItemRemoved(selectedPos)
        listAdapter!!.notifyItemRangeChanged(selectedPos, list.size)
    }
}
