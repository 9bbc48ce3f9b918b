/*
 * Shows the signed-in user's media posts as a paged vertical list and their albums as a two-column
 * grid, with two tabs to switch between them. Every server call goes through RestCaller with a
 * numeric request code, and onSuccess, onFailure and onApiCrash branch on that code to update the
 * lists, the empty-text view and the retry panel. Two post lists are kept: mainList holds every
 * post fetched so far, while the companion `list` holds the rows the adapter draws, rebuilt from
 * mainList by the All, Favorites, Photos and Videos filters. Row actions arrive by position in
 * `list` from the media adapter and from the post viewer this fragment opens. Share counts change
 * when a "share" message arrives on EventBus, which is only subscribed between onStart and onStop.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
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
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.model.responsemodel.MyMediaAlbumModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentMyMediaBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter.AdapterMyAlbums
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter.AdapterMyMedia
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response
import java.util.Collections

/**
 * The fragment is the callback target for its own REST calls, for both adapters and for the post
 * viewer it opens, so all of their events end up in the methods below.
 */
class MyMediaFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
        AdapterMyAlbums.IAlbumListener, AdapterMyMedia.IMediaStreamListener , ICheckListener {

    /**
     * Every post fetched across all pages, unfiltered. Filters read from it, and each new page is
     * appended to it. Rows removed from `list` are also removed here by postId.
     */
    var mainList = ArrayList<MediaStreamEventListModel.EventMediaInfoList>()

    lateinit var binding: FragmentMyMediaBinding
    /**
     * True while the album tab is shown. It decides which request Retry repeats and which bottom
     * sheet the filter icon opens.
     */
    var isAlbum = false
    lateinit var adapterMyMediaAlbum: AdapterMyAlbums

    /**
     * The four media filter options. Their index order is relied on elsewhere: 0 All, 1 Favorites,
     * 2 Photos, 3 Videos. The option whose isCheck is set tells onSuccess how to merge a new page.
     */
    internal val arrayList = ArrayList<MoreItem>()
    /**
     * The two album sort options: index 0 is A - Z and index 1 is Time.
     */
    internal val albumSortList = ArrayList<MoreItem>()
    /**
     * Report reasons, taken from the cached JSON or from request 7. showReportMediaDialog puts a
     * placeholder entry at index 0 of this list.
     */
    var mediaReportReasonsList = java.util.ArrayList<PersonalProfileModel.myObject>()

    /**
     * Offset of the next media page. The scroll listener adds 20 for each page, and a fresh load
     * sets it back to 0.
     */
    var skip = 0
    var take = 20
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * True while a next-page request is outstanding, so that onSuccess appends the result instead
     * of replacing the list.
     */
    var isFetch = false
    /**
     * Gates the scroll listener so that only one page request is in flight. It is cleared when a
     * page is requested, and set again when a non-empty page arrives or the paging is reset.
     */
    var loading: Boolean = true
    /**
     * albumList backs the album adapter. albumMainList is the copy that gets sorted and then
     * copied into albumList.
     */
    private var albumList = ArrayList<MyMediaAlbumModel.EventAlbum>()
    private var albumMainList = java.util.ArrayList<MyMediaAlbumModel.EventAlbum>()
    private var moreAlbumDialogFragment: MoreMediaDialogFragment? = null
    private var moreGalleryDialogFragment: MoreMediaDialogFragment? = null
    private var morePostDialogFragment: MoreDialogeFragment? = null
    /**
     * reasonItemPosition is the spinner index, which counts the placeholder. reportedPosition is
     * the index in `list` of the post being reported.
     */
    private var reasonItemPosition = 0
    private var reportedPosition = 0

    private var spinnerAdapter: AdapterSpinner? = null

    /**
     * Index in `list` of the post whose delete request (code 4) is outstanding. It stays -1 until
     * deletePost sets it.
     */
    private var deletePos = -1

    companion object {
        /**
         * Assigned only by newInstance.
         */
        lateinit var instance: MyMediaFragment

        /**
         * Held in the companion and replaced by a new adapter over `list` on each first-page load.
         */
        var myMediaAdapter: AdapterMyMedia? = null
        /**
         * Index in `list` of the post opened in the viewer. onLikeClicked and onDeleteClicked act
         * on it.
         */
        private var selectedPos: Int = 0
        /**
         * Both fonts are loaded from HooleyMain.mActivity when the companion is first touched, so
         * that activity must already be set by then. The `!!` throws if a font cannot be loaded.
         */
        var boldFont: Typeface = ResourcesCompat.getFont(HooleyMain.mActivity, R.font.roboto_bold)!!
        var regularFont: Typeface = ResourcesCompat.getFont(HooleyMain.mActivity, R.font.roboto)!!

        /**
         * The rows the media adapter draws. Filters clear and refill this list in place, so the
         * adapter keeps holding the same object.
         */
        val list = java.util.ArrayList<MediaStreamEventListModel.EventMediaInfoList>()


        /**
         * Creates the fragment and also stores it in instance.
         */
        fun newInstance(): MyMediaFragment {
            instance = MyMediaFragment()
            return instance
        }

    }

    /**
     * Each time the page becomes visible, a media request is posted 500 ms later. It restarts
     * paging from the first page, so the result replaces the items.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Setting isFetch to false is what sends the response to the replace branch of
            // onSuccess. Handler() is bound to the looper of the thread that calls this method.
            Handler().postDelayed({
                skip = 0
                isFetch = false
                loading = true
                getMyMedia()
            }, 500)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The adapters are not created here. They are built only when the first media or album
        // response arrives, so myMediaAdapter and adapterMyMediaAlbum are unset until then.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_media, container, false)

        setListeners()
        getReportReasonsFromDB()
        // Both bottom sheets are rebuilt each time the view is created, which resets the media
        // filter to All and the album sort to A - Z.
        setMoreCallerBackListener()
        setAlbumBottomDialog()



        return binding.root
    }

    /**
     * Parses the reasons cached under "const_report_reasons" with Gson. When the parse gives null
     * the list is left as it was, and showReportMediaDialog will then fetch the reasons with
     * request 7.
     */
    private fun getReportReasonsFromDB() {
        val str = ZalreVia.db.getString("const_report_reasons")
        val type = object : TypeToken<GetReportEventModel>() {}.type
        val model = Gson().fromJson<GetReportEventModel>(str, type)
        if (model != null)
            mediaReportReasonsList = model.mediaReportReasonsArrayList
    }


    // Request codes: 1 media list, 2 album list, 3 like / favorite, 4 delete media,
    // 7 report reasons, 8 submit report, 100 share post
    private fun getReportReasons() {
        // Request 7 only refills mediaReportReasonsList. The dialog is not reopened afterwards, so
        // the user has to choose Report again once the reasons are loaded.
        RestCaller(this, ZalreVia.restClient.getMediaReportEvent(ZalreVia.db.getString("user_auth_id")), 7)
    }

    /**
     * Report Media API call and further process
     */
    private fun reportMedia(text: String) {
        // reasonItemPosition indexes the same list the spinner shows, placeholder included, so the
        // id sent here belongs to the reason the user picked. reportedPosition indexes the
        // companion `list`. The request code is 8.
        RestCaller(this, ZalreVia.restClient
                .submitMediaReportEvent(SubmitPostReportRequestModel(list[reportedPosition].postId.toString(), list[reportedPosition].eventId.toString(),
                        ZalreVia.db.getString("user_auth_id"), mediaReportReasonsList[reasonItemPosition].id.toString(), text)), 8)
    }

    /**
     * With no reasons loaded yet, this only shows the loader, starts request 7 and returns without
     * opening a dialog.
     */
    private fun showReportMediaDialog() {

        if (mediaReportReasonsList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()
            return
        }

        // A placeholder is kept at index 0, so spinner position 0 means "nothing chosen".
        // reasonItemPosition therefore indexes this same list, placeholder included.
        if (mediaReportReasonsList[0].id.toString().isNotEmpty()) {
            val myObject = PersonalProfileModel.myObject()
            myObject.setName("Select Reason")
            myObject.setId("")
            mediaReportReasonsList.add(0, myObject)
        }

        val reportDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
        reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout draw its own shape.
        reportDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        reportDialog.setContentView(R.layout.dialog_report_event)

        val tvTitle = reportDialog.findViewById<TextView>(R.id.tvTitle)
        val btnReport = reportDialog.findViewById<TextView>(R.id.btnReport)
        val edtMessage = reportDialog.findViewById<EditText>(R.id.edtMessage)
        val spinner = reportDialog.findViewById<Spinner>(R.id.spSelectReason)
        val llCancel = reportDialog.findViewById<LinearLayout>(R.id.llCancel)
        llCancel.setOnClickListener { reportDialog.dismiss() }
        tvTitle.text = "Report Media"

        // The spinner adapter is built over mediaReportReasonsList itself, so spinner positions
        // match list indexes.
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
                // Position 0 is the placeholder, so a real reason must be chosen and a message
                // must be typed. The dialog is dismissed before the request is sent.
                if (reasonItemPosition != 0) {
                    if (edtMessage.text.toString().isNotEmpty()) {
                        hideKeyboard(binding.root)
                        reportDialog.dismiss()
                        reportMedia(edtMessage.text.toString())
                    } else
                        edtMessage.setError("Please enter the reason to report")
                } else
                    showToastMessage(BaseActivity.activity, "Please Select A Reason")
            }
        })

        reportDialog.show()
    }

    /**
     * Builds the album sort sheet with A - Z checked. Picking an option sorts the albums, moves
     * the check mark to that option and dismisses the sheet.
     */
    private fun setAlbumBottomDialog() {
        if (albumSortList.size > 0)
            albumSortList.clear()
        val moreItem1 = MoreItem("A - Z", false)
        val moreItem2 = MoreItem("Time", false)
        albumSortList.add(moreItem1)
        albumSortList.add(moreItem2)
        albumSortList[0].isCheck = true

        moreAlbumDialogFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27)
                .setList(albumSortList)
                .setOnImageSelectedListener { position, id ->
                    when (position) {
                        0 -> {
                            // The filter icon only opens this sheet when albumList is non-empty.
                            // albumList is only filled just before setAlbumAdapter runs, so
                            // adapterMyMediaAlbum is already initialised here.
                            sortByAlphabetical()
                            albumSortList[0].isCheck = true
                            albumSortList[1].isCheck = false
                            moreAlbumDialogFragment!!.dismiss()
                        }
                        1 -> {
                            sortByTime()
                            albumSortList[0].isCheck = false
                            albumSortList[1].isCheck = true

                            moreAlbumDialogFragment!!.dismiss()
                        }
                    }
                }.create()

    }

    /**
     * Sorts the master copy in place, then refills albumList so the adapter keeps the same list
     * object.
     */
    private fun sortByAlphabetical() {
        Collections.sort(albumMainList, MyMediaAlbumModel.sortByNameComparator)
        albumList.clear()
        albumList.addAll(albumMainList)
        adapterMyMediaAlbum.notifyDataSetChanged()
    }

    /**
     * Same steps as sortByAlphabetical, using the order defined by sortByTimeComparator.
     */
    private fun sortByTime() {
        Collections.sort(albumMainList, MyMediaAlbumModel.sortByTimeComparator)
        albumList.clear()
        albumList.addAll(albumMainList)
        adapterMyMediaAlbum.notifyDataSetChanged()
    }

    /**
     * Request 1 with the current skip and take. The loader stays up until one of the response
     * handlers dismisses it.
     */
    private fun getMyMedia() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.getMyMedia(ZalreVia.db.getString("user_auth_id"), skip, take), 1)

    }

    /**
     * Builds the media filter sheet with All checked. Each option rebuilds `list` from mainList
     * and moves the check mark to itself.
     */
    private fun setMoreCallerBackListener() {
        if (arrayList.size > 0)
            arrayList.clear()

        val moreItem1 = MoreItem("All", false)
        val moreItem2 = MoreItem("Favorites", false)
        val moreItem3 = MoreItem("Photos", false)
        val moreItem4 = MoreItem("Videos", false)

        arrayList.add(moreItem1)
        arrayList.add(moreItem2)
        arrayList.add(moreItem3)
        arrayList.add(moreItem4)

        arrayList[0].isCheck = true

        moreGalleryDialogFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { position, id ->
                    when (position) {
                        0 -> {
                            // A filter is only applied when posts have been loaded. When mainList
                            // is empty the sheet just closes and the check marks stay as they
                            // were.
                            if (mainList.size > 0) {
                                showAllGallery()
                                arrayList[0].isCheck = true
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false

                            }
                            moreGalleryDialogFragment!!.dismiss()
                        }
                        1 -> {
                            if (mainList.size > 0) {
                                showFavoriteGallery()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = true
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false
                            }
                            moreGalleryDialogFragment!!.dismiss()
                        }
                        2 -> {
                            if (mainList.size > 0) {
                                showPhotoGallery()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = true
                                arrayList[3].isCheck = false
                            }
                            moreGalleryDialogFragment!!.dismiss()
                        }
                        3 -> {
                            if (mainList.size > 0) {
                                showVideoGallery()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = true

                            }
                            moreGalleryDialogFragment!!.dismiss()
                        }
                    }
                }.create()
    }

    /**
     * All four show* methods follow the same pattern: filter, show a type-specific empty message
     * when nothing matches, then redraw.
     */
    private fun showVideoGallery() {
        filterByVideo()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Video Found"
        } else
            binding.tvNoData.visibility = View.GONE
        myMediaAdapter!!.notifyDataSetChanged()
    }

    /**
     * Clears all four marks. With none set, a later page is appended to `list` unfiltered, the
     * same as under All.
     */
    private fun resetChecks() {
        binding.tvNoData.visibility = View.GONE
        arrayList[0].isCheck = false
        arrayList[1].isCheck = false
        arrayList[2].isCheck = false
        arrayList[3].isCheck = false
    }

    private fun showPhotoGallery() {
        filterByPhoto()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Photo Found"
        } else
            binding.tvNoData.visibility = View.GONE
        myMediaAdapter!!.notifyDataSetChanged()
    }

    private fun showFavoriteGallery() {
        filterByFav()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Favorites Found"
        } else
            binding.tvNoData.visibility = View.GONE
        myMediaAdapter!!.notifyDataSetChanged()
    }

    private fun showAllGallery() {
        filterByAll()
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Post Found"
        } else
            binding.tvNoData.visibility = View.GONE
        myMediaAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds new post objects that keep only the video files; posts without any video are dropped.
     * Example: a post with 2 photos and 1 video appears holding just the video. These copies are
     * not the mainList objects, so keepEditsOfCopies carries edits made to them back to mainList
     * before `list` is rebuilt.
     */
    private fun filterByVideo() {
        keepEditsOfCopies()
        var imageList: List<EventGalleryFeedModel.MediaFile>

        val eventList = ArrayList<MediaStreamEventListModel.EventMediaInfoList>()
        for (i in 0 until mainList.size) {
            imageList = mainList[i].mediaFiles.filter { it.isVideo }
            if (imageList.isNotEmpty()) {
                val model = MediaStreamEventListModel.EventMediaInfoList()
                model.postId = mainList[i].postId
                model.geofence = mainList[i].geofence
                model.userId = mainList[i].userId
                model.fullName = mainList[i].fullName
                model.eventName = mainList[i].eventName
                model.imageCaption = mainList[i].imageCaption
                model.postedTime = mainList[i].postedTime
                model.profilePic = mainList[i].profilePic
                model.eventId = mainList[i].eventId
                model.commentsCount = mainList[i].commentsCount
                model.favoriteCount = mainList[i].favoriteCount
                model.userId = mainList[i].userId
                model.likesCount = mainList[i].likesCount
                model.isLiked = mainList[i].isLiked
                model.isLive = mainList[i].isLive
                model.isFavorite = mainList[i].isFavorite
                model.sharesCounts = mainList[i].sharesCounts
                model.mediaFiles.addAll(ArrayList(imageList))
                eventList.add(model)
            }
        }
        // Cleared and refilled rather than reassigned, because the adapter and the companion share
        // this list object.
        list.clear()
        list.addAll(eventList)
    }

    /**
     * Mirror of filterByVideo that keeps the files whose isVideo is false. For example, a post
     * with 2 photos and 1 video shows up holding just the 2 photos, and a post with only videos is
     * dropped.
     */
    private fun filterByPhoto() {
        keepEditsOfCopies()
        val eventList = ArrayList<MediaStreamEventListModel.EventMediaInfoList>()
        for (i in 0 until mainList.size) {
            val imageList = mainList[i].mediaFiles.filterNot { it.isVideo }

            if (imageList.isNotEmpty()) {
                val model = MediaStreamEventListModel.EventMediaInfoList()
                model.postId = mainList[i].postId
                model.geofence = mainList[i].geofence
                model.userId = mainList[i].userId
                model.fullName = mainList[i].fullName
                model.eventName = mainList[i].eventName
                model.imageCaption = mainList[i].imageCaption
                model.postedTime = mainList[i].postedTime
                model.profilePic = mainList[i].profilePic
                model.eventId = mainList[i].eventId
                model.commentsCount = mainList[i].commentsCount
                model.favoriteCount = mainList[i].favoriteCount
                model.userId = mainList[i].userId
                model.likesCount = mainList[i].likesCount
                model.isLiked = mainList[i].isLiked
                model.isLive = mainList[i].isLive
                model.isFavorite = mainList[i].isFavorite
                model.sharesCounts = mainList[i].sharesCounts
                model.mediaFiles.addAll(ArrayList(imageList))
                eventList.add(model)
            }
        }
        list.clear()
        list.addAll(eventList)
    }

    /**
     * After this, `list` holds the mainList objects themselves, so any change to a row here is a
     * change to mainList.
     */
    private fun filterByAll() {
        keepEditsOfCopies()
        list.clear()
        list.addAll(mainList)
    }

    /**
     * Filters on isFavorite as stored in mainList, after keepEditsOfCopies has carried over any
     * edits made on copies.
     */
    private fun filterByFav() {
        keepEditsOfCopies()
        val temp = mainList.filter { it.isFavorite }
        list.clear()
        list.addAll(temp)
    }

    /**
     * The Photos and Videos filters show copies of the posts, so a like, favourite or share made
     * on one is carried back to its post in mainList before list is rebuilt from mainList.
     */
    private fun keepEditsOfCopies() {
        for (copy in list) {
            // Looks each row up by postId. A row whose post is no longer in mainList is skipped.
            // When `list` already holds the mainList objects, each post is simply copied onto
            // itself.
            val post = mainList.firstOrNull { it.postId == copy.postId } ?: continue
            post.isLiked = copy.isLiked
            post.likesCount = copy.likesCount
            post.isFavorite = copy.isFavorite
            post.favoriteCount = copy.favoriteCount
            post.sharesCounts = copy.sharesCounts
        }
    }

    /**
     * Sends both tabs, the retry button and the filter icon to onClick.
     */
    private fun setListeners() {
        binding.tvItem1.setOnClickListener(this)
        binding.tvItem2.setOnClickListener(this)
        binding.btnRetry.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
    }

    /**
     * Creates a new two-column grid adapter over albumList each time the albums load.
     */
    private fun setAlbumAdapter() {
        val layoutManager = GridLayoutManager(BaseActivity.activity, 2)
        binding.rvMyAlbums.layoutManager = layoutManager
        adapterMyMediaAlbum = AdapterMyAlbums(albumList)
        adapterMyMediaAlbum.setMyListener(this)
        binding.rvMyAlbums.adapter = adapterMyMediaAlbum
    }

    /**
     * Request 2. Its response fills albumList and albumMainList.
     */
    private fun getMyAlbums() {
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.getMyMediaAlbum(ZalreVia.db.getString("user_auth_id")), 2)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            // Retry repeats the current tab's request without resetting the paging. A failed
            // next-page request is therefore sent again with the advanced skip and with isFetch
            // still true, so its result is appended.
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                if (isAlbum)
                    getMyAlbums()
                else
                    getMyMedia()
            }

            R.id.ivFilter -> {
                if (!isAlbum) {
                    // The isAdded check keeps an already-showing sheet from being shown again,
                    // since showing an added fragment a second time throws.
                    if (!moreGalleryDialogFragment!!.isAdded)
                        moreGalleryDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
                } else {
                    if (albumList.size > 0) {
                        if (!moreAlbumDialogFragment!!.isAdded)
                            moreAlbumDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
                    }
                }
            }

            // Switching to the media tab resets the paging values so that the response replaces
            // the list rather than being appended.
            R.id.tvItem1 -> {
                binding.llRetry.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.tvItem1.typeface = boldFont
                binding.tvItem2.typeface = regularFont
                binding.rvMyMedia.visibility = View.VISIBLE
                binding.rvMyAlbums.visibility = View.GONE
                isAlbum = false
                skip = 0
                isFetch = false
                loading = true

                binding.tvItem1.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
                binding.tvItem2.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.paragraph_custom))

                getMyMedia()
            }
            // Switching to the album tab clears the filter marks. The media paging values are left
            // untouched.
            R.id.tvItem2 -> {
                resetChecks()
                binding.llRetry.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.tvItem1.typeface = regularFont
                binding.tvItem2.typeface = boldFont
                binding.rvMyMedia.visibility = View.GONE
                binding.rvMyAlbums.visibility = View.VISIBLE
                isAlbum = true

                binding.tvItem1.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(HooleyMain.mActivity, R.color.orange))
                getMyAlbums()
            }
        }
    }

    /**
     * Called on each first-page response. It builds a new adapter over the shared `list` and
     * registers the RecyclerView listeners through setListRecycler.
     */
    private fun setMyMediaAdapter() {
        val layoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvMyMedia.layoutManager = layoutManager
        myMediaAdapter = AdapterMyMedia(list)
        myMediaAdapter!!.setMyListener(this)
        binding.rvMyMedia.adapter = myMediaAdapter
        // Without an item animator, the notify calls redraw rows in place without change
        // animations.
        binding.rvMyMedia.itemAnimator = null
        setListRecycler()

    }

    private fun setListRecycler() {

        // When the RecyclerView leaves the window its adapter is removed. Nothing is restored on
        // reattach; the next first-page load sets a new adapter.
        binding.rvMyMedia.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                binding.rvMyMedia.adapter = null
            }

            override fun onViewAttachedToWindow(v: View?) {

            }

        })

        // Loads the next page when a downward scroll reaches the end. For example, with 20 items,
        // 5 children on screen and the first visible item at 15, 5 + 15 >= 20 triggers the request
        // with skip = 20. loading then stays false until a non-empty page arrives.
        binding.rvMyMedia.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading && (visibleItemCount + pastVisibleItems >= totalItemCount)) {
                        loading = false


                        skip += 20
                        isFetch = true
                        getMyMedia()
                    }
                }
            }

        })
    }

    /**
     * Request codes 3 and 100 have no branch here, so their responses cause no change.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as MediaStreamEventListModel
                if (model.isSuccessful) {

                    // Appends the next page to mainList, and to `list` through the active filter.
                    if (isFetch) {
                        if (model.eventMediaInfoList!!.size > 0) {
                            isFetch = false
                            loading = true
                            mainList.addAll(model.eventMediaInfoList!!)
                            // Under an active filter, `list` is rebuilt from the whole mainList,
                            // and the filter first carries edits made on the shown copies back to
                            // mainList. Under All, the new page is appended directly, because
                            // `list` already mirrors mainList.
                            if (arrayList[1].isCheck) filterByFav()
                            else if (arrayList[2].isCheck) filterByPhoto()
                            else if (arrayList[3].isCheck) filterByVideo()
                            else list.addAll(model.eventMediaInfoList!!)
                            binding.tvNoData.visibility = View.GONE
                            myMediaAdapter!!.notifyDataSetChanged()
                        } else {
                            // An empty page moves skip back by 20 so it points at the end again.
                            // For example, skip 40 becomes 20. loading stays false, so scrolling
                            // requests no more pages until the paging is reset.
                            skip -= 20
                            isFetch = false
                        }
                    } else {
                        // Both lists receive the same post objects, so under All the rows are the
                        // mainList objects.
                        list.clear()
                        mainList.clear()
                        list.addAll(model.eventMediaInfoList!!)
                        mainList.addAll(model.eventMediaInfoList!!)
                        if (list.size == 0) {
                            if (!isFetch) {
                                binding.tvNoData.visibility = View.VISIBLE
                                binding.tvNoData.text = "No Media Found"
                            }
                        } else
                            binding.tvNoData.visibility = View.GONE
                        setMyMediaAdapter()
                    }

                } else {
                    // A response that is not successful only replaces the view on a first-page
                    // load. After a failed next page, the list stays as it was and loading stays
                    // false.
                    if (!isFetch) {
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = model.exception
                    }
                }
            }

            2 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as MyMediaAlbumModel
                if (model.isSuccessful) {
                    albumList.clear()
                    albumMainList.clear()
                    // Albums stay in the server's order until a sort option is chosen.
                    albumMainList.addAll(model.eventAlbums!!)
                    albumList.addAll(model.eventAlbums!!)

                    setAlbumAdapter()
                } else {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = model.exception
                }
            }
            8 -> {
                dismissLoader(BaseActivity.activity)
                if ((response?.body() as GeneralModel).success)
                    showToastMessage(BaseActivity.activity, "Media Reported Successfully")
            }
            // Replaces the reasons with the fresh list. That list has no placeholder, which
            // showReportMediaDialog adds when it next opens.
            7 -> {
                dismissLoader(BaseActivity.activity)
                val model = response?.body() as GetReportEventModel
                if (model.success) {
                    if (mediaReportReasonsList.isNotEmpty())
                        mediaReportReasonsList.clear()
                    mediaReportReasonsList.addAll(model.mediaReportReasonsArrayList)
                }
            }

            4 -> {
                dismissLoader(BaseActivity.activity)
                // Removes the row at deletePos, then the post from mainList by postId, because
                // under Photos or Videos the row is a copy and not the mainList object. For
                // example, with 5 rows and deletePos 2, rows 3 and 4 move up and are rebound.
                val deleted = list.removeAt(deletePos)
                mainList.removeAll { it.postId == deleted.postId }
                myMediaAdapter!!.notifyItemRemoved(deletePos)
                myMediaAdapter!!.notifyItemRangeChanged(deletePos, list.size)
                if (list.size == 0) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Media Found"
                } else
                    binding.tvNoData.visibility = View.GONE
            }
        }
    }

    /**
     * Codes 1 and 2 show the retry panel with the server message. Codes 4 and 7 show a toast.
     * Other codes are ignored.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            2 -> {
                dismissLoader(BaseActivity.activity)
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg
            }

            1 -> {
                dismissLoader(BaseActivity.activity)
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = error!!.msg
            }

            4 ->{
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }

            7 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, error!!.msg)
            }
        }
    }

    /**
     * Same handling by code as onFailure, using the throwable's message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            2 -> {
                dismissLoader(BaseActivity.activity)
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }
            1 -> {
                dismissLoader(BaseActivity.activity)
                binding.llRetry.visibility = View.VISIBLE
                binding.tvNoResponse.text = t!!.message
            }
            4 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t!!.message!!)
            }
            7 -> {
                dismissLoader(BaseActivity.activity)
                showToastMessage(BaseActivity.activity, t?.message ?: "")
            }

        }
    }

    /**
     * An expired token dismisses the loader and hands the logout over to HooleyMain.
     */
    override fun onTokenExpire() {
        dismissLoader(BaseActivity.activity)
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Opens the album's detail by replacing the fragment in the container.
     */
    override fun onClickAlbum(position: Int) {
        val eventId = albumList[position].eventId.toString()
        val eventName = albumList[position].eventName!!
        callFragmentWithReplace(R.id.container, AlbumDetailViewFragment.newInstance(eventId, eventName),
                "AlbumDetailViewFragment")
    }

    /**
     * The like request carries only the user, event and post ids, and its response (code 3) is not
     * handled here.
     */
    override fun onClickLike(position: Int) {
        RestCaller(this, ZalreVia.restClient.addPostLike(PostLikeRequestModel(ZalreVia.db.getString("user_auth_id"),
                list[position].eventId.toString(), list[position].postId.toString())), 3)
    }

    /**
     * The adapter has already flipped the flag, so the request carries the state the row now shows.
     */
    override fun onClickFavorite(position: Int) {
        RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"),
                list[position].eventId.toString(), list[position].postId.toString(), list[position].isFavorite)), 3)
    }

    /**
     * Opens the comment screen for the row, replacing this fragment in the container.
     */
    override fun onClickComment(position: Int) {
        val eventId = list[position].eventId.toString()
        val postId = list[position].postId.toString()
        val eventName = list[position].eventName!!
        callFragmentWithReplace(R.id.container, AllFeedsSinglePostCommentFragment.newInstance(eventId, postId, eventName),
                "AllFeedsSinglePostCommentFragment")
    }

    /**
     * Builds the options for this post. When the post's userId matches the stored auth id
     * (ignoring case), Edit Post and Delete Photo are offered; otherwise Report Photo is. For
     * example, a user's own favourite post gets Remove From Favorites, Download / Share Photo,
     * Edit Post and Delete Photo.
     */
    override fun onClickMore(position: Int) {
        val mylist = ArrayList<String>()
        if (list[position].isFavorite)
            mylist.add("Remove From Favorites")
        else
            mylist.add("Add to Favorites")
        mylist.add("Download / Share Photo")
        if (list[position].userId.toString().equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true))
            mylist.add("Edit Post")

        if (list[position].userId.toString().equals(ZalreVia.db.getString("user_auth_id"), ignoreCase = true))
            mylist.add("Delete Photo")
        else
            mylist.add("Report Photo")


        morePostDialogFragment = MoreDialogeFragment.Builder(HooleyMain.mActivity)
                .setTitle("More")
                .setType(27)
                .setList(mylist)
                .setOnImageSelectedListener { selected, id ->
                    when (mylist[selected]) {
                        "Add to Favorites" -> {
                            morePostDialogFragment!!.dismiss()
                            // The request sends the negated flag, which is the new state. The
                            // count is then adjusted from the old state before the flag flips. For
                            // example, isFavorite false with count 3 sends true and leaves count
                            // 4, isFavorite true.
                            RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"),
                                    list[position].eventId.toString(), list[position].postId.toString(), !list[position].isFavorite)), 3)

                            if (list[position].isFavorite)
                                list[position].favoriteCount -= 1
                            else
                                list[position].favoriteCount += 1

                            list[position].isFavorite = !list[position].isFavorite
                            myMediaAdapter!!.notifyDataSetChanged()

                        }
                        "Remove From Favorites" -> {
                            morePostDialogFragment!!.dismiss()
                            // Identical steps to Add to Favorites. Which of the two labels was
                            // shown depends only on the current flag.
                            RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"),
                                    list[position].eventId.toString(), list[position].postId.toString(), !list[position].isFavorite)), 3)
                            if (list[position].isFavorite)
                                list[position].favoriteCount -= 1
                            else
                                list[position].favoriteCount += 1


                            list[position].isFavorite = !list[position].isFavorite
                            myMediaAdapter!!.notifyDataSetChanged()
                        }
                        "Download / Share Photo" -> {
                            morePostDialogFragment!!.dismiss()
                            shareAndDownloadPost(position)

                        }
                        "Edit Post" -> {
                            morePostDialogFragment!!.dismiss()
                            editPost(position)
                        }

                        "Report Photo" -> {
                            morePostDialogFragment!!.dismiss()
                            reportPost(position)
                        }

                        "Delete Photo" -> {
                            morePostDialogFragment!!.dismiss()
                            deletePost(position)
                        }
                    }


                }.create()
        if (!morePostDialogFragment!!.isAdded) {
            morePostDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
        }
    }

    private fun reportPost(position: Int) {
        // Remembers the row so that reportMedia can read its post and event ids after the dialog
        // closes.
        reportedPosition = position
        showReportMediaDialog()
    }

    private fun deletePost(position: Int) {
        // The position is stored because the code 4 response handler needs it to remove the row.
        deletePos = position
        showLoader(BaseActivity.activity)
        RestCaller(this, ZalreVia.restClient.deleteMedia(DeleteMediaRequestModel(list[position].postId.toString(), ZalreVia.db.getString("user_auth_id"), list[position].eventId.toString())), 4)
    }

    private fun showShareEventDialog(position: Int) {
        val eventName = list[position].eventName!!
        val imageCaption = list[position].imageCaption!!
        // Constants.myMedia is passed as the source tag. onMessageEvent only acts when
        // Constants.FROM equals that same tag.
        HooleyMain.sharePost(eventName, imageCaption, list[position].eventId.toString(), list[position].postId.toString(), Constants.myMedia)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "share") {
            if (Constants.FROM == Constants.myMedia) {
                // Finds the row through Constants.POSTID converted to Int and increments its share
                // count. The share request below is sent even when no row matches.
                if (list.any { it.postId == Constants.POSTID.toInt() }) {

                    val temp = list.filter { it.postId == Constants.POSTID.toInt() }
                    val position = list.indexOf(temp[0])
                    list[position].sharesCounts += 1
                    myMediaAdapter?.notifyDataSetChanged()
                }
                shareEventPost(Constants.shareApp)
            }
        }
    }

    /**
     * Request 100 has no branch in the response handlers.
     */
    private fun shareEventPost(shareMedia: String) {
        RestCaller(this, ZalreVia.restClient.shareEventPost(ShareEventPostRequestModel(ZalreVia.db
                .getString("user_auth_id"), Constants.EVENTID, Constants.POSTID, shareMedia, false)), 100)
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop keep share messages coming in only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    private fun shareAndDownloadPost(position: Int) {
        showShareEventDialog(position)
    }

    private fun editPost(position: Int) {
        // Uses the first geofence coordinate, so the post needs at least one coordinate or the [0]
        // index throws.
        callFragmentWithReplace(R.id.container, PostEventMediaFragment.newInstance(list[position].eventId.toString(),
                list[position].postId.toString(),
                list[position].geofence.coordinateList[0].latitude,
                list[position].geofence.coordinateList[0].longitude,
                list[position].geofence.radius), "UpdatePostFragment")
    }

    override fun onDestroyView() {
        binding.unbind()
        super.onDestroyView()
    }

    override fun onClickPostImage(position: Int, listPosition: Int) {
        // selectedPos is stored for the viewer's like and delete callbacks. The viewer is added on
        // top, so this fragment and its lists stay in place.
        selectedPos = position
        (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(list[position], listPosition, this), "ViewPostMediaFragment")
    }

    override fun onClickShareImage(position: Int) {
        showShareEventDialog(position)
    }

    override fun onClickEvent(position: Int) {
        addFragment(R.id.container, EventDetailMainFragment.newInstance(list[position].eventId.toString(), false), "EventDetailMainFragment")
    }

    override fun onLikeClicked() {
        // Only the like flag is flipped here; likesCount is left unchanged.
        list[selectedPos].isLiked = !list[selectedPos].isLiked
        myMediaAdapter!!.notifyDataSetChanged()
    }

    override fun onFavClicked() {
        // Only redraws the list, so rows show whatever favourite state their objects now hold.
        myMediaAdapter!!.notifyDataSetChanged()
    }

    /**
     * Removes the row shown in the viewer from `list`, and the same post from mainList.
     */
    override fun onDeleteClicked() {
        val deleted = list.removeAt(selectedPos)
        mainList.removeAll { it.postId == deleted.postId }
        myMediaAdapter!!.notifyItemRemoved(selectedPos)
        myMediaAdapter!!.notifyItemRangeChanged(selectedPos, list.size)

    }


}
