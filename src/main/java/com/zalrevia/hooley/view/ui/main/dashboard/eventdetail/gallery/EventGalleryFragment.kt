/*
 * Shows an event's photo and video posts in three feed tabs, narrows them with All, Favorites,
 * Photos and Videos filters, and handles paging, search, post actions and a pay-per-view purchase.
 * Feed requests go out through RestCaller with request code 1 and come back to onSuccess, which
 * fills mainList with every loaded post and list with what the adapters display; the filter
 * methods rebuild list from mainList and checkAndSet picks which RecyclerView is visible. The
 * shared flags isFetch, loading, skip and take decide whether a reply replaces the lists or
 * appends a page, and type holds the current tab. Other actions reuse the same callback with their
 * own codes: 2 for likes and favorites, 3 for deletion, 4 for the purchase, 7 and 8 for report
 * reasons and reports, 100 for shares. The companion object keeps the last created instance and
 * the list adapter in static fields, so they outlive any single view.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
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
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.BuyTicketRequestModel
import com.zalrevia.hooley.data.model.requestmodel.DeleteMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.FavMediaRequestModel
import com.zalrevia.hooley.data.model.requestmodel.PostLikeRequestModel
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.requestmodel.SubmitPostReportRequestModel
import com.zalrevia.hooley.data.model.responsemodel.BuyTicketResponseModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel.EventMediaInfo
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel.MediaFile
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import com.zalrevia.hooley.data.model.responsemodel.GetReportEventModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.model.responsemodel.PersonalProfileModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentEventGalleryBinding
import com.zalrevia.hooley.model.Contacts
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.errorAnim
import com.zalrevia.hooley.utilities.extentions.getRootParentFragment
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.utilities.extentions.roundOffDecimal
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showPPVDialog
import com.zalrevia.hooley.utilities.extentions.showPPVitaAbsorbDialog
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.helper.decoration.SpacesItemDecoration
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge.MoreItem
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterSpinner
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.AllFeedsSinglePostCommentFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.PostEventMediaFragment
import com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.ViewStreamPostFragment
import com.zalrevia.hooley.view.ui.main.otherprofile.ViewAvatarFragment
import com.zalrevia.hooley.view.ui.main.wallet.HooleyWalletFragment
import com.zalrevia.hooley.view.ui.main.wallet.PaymentVerificationCodeFragment
import com.zalrevia.hooley.view.ui.main.wallet.SetupCardFragment
import com.zalrevia.hooley.view.ui.main.wallet.SuccessPaymentFragment
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * Takes the event id through its constructor for newInstance, but onCreateView overwrites it from
 * the arguments bundle, which is what survives when the system recreates the fragment with the
 * default value. The fragment is its own listener for RestCaller replies, for both adapters' item
 * callbacks, for the tab and toolbar clicks and for the search field's text changes.
 */
class EventGalleryFragment(var eventId: String = "") : BaseFragment(),
        ResponseHandler, EventGalleryAdapter.IGalleryInterface,
        EventFeedTrendingAdapter.ITrendingInterface, View.OnClickListener,
        onClickPPVBuy, ICheckListener, TextWatcher {

    private var isFirstTimeCalled: Boolean = false
    lateinit var binding: FragmentEventGalleryBinding
    /**
     * The posts the adapters are bound to; both adapters are built on this same ArrayList, so
     * every filter or page works by mutating it in place and then notifying.
     */
    var list: ArrayList<EventGalleryFeedModel.EventMediaInfo> = ArrayList()
    /**
     * Every loaded post, unfiltered, in server order; the filters read from it and it grows page
     * by page, so switching filters never needs a new request.
     */
    var mainList: ArrayList<EventGalleryFeedModel.EventMediaInfo> = ArrayList()
    /**
     * The four rows of the filter sheet, in the fixed order All, Favorites, Photos, Videos; the
     * sheet listener and the page handler in onSuccess both find the active filter by these
     * indices.
     */
    internal val arrayList: ArrayList<AdapterMoreMediaDialoge.MoreItem> = ArrayList()
    private var adapterEventFeedTrending: EventFeedTrendingAdapter? = null
    private var moreGalleryDialogeFragment: MoreMediaDialogFragment? = null
    private var morePostDialogeFragment: MoreDialogeFragment? = null
    lateinit var hooleyWalletFragment: HooleyWalletFragment
    lateinit var paymentVerificationFragment: PaymentVerificationCodeFragment
    lateinit var setupCardFragment: SetupCardFragment
    /**
     * Request code under which the card or wallet screen returns its result; onActivityResult
     * compares against it to know that card extras are present.
     */
    private val CARD_SETUP_CODE = 5
    private val PAYMENT_CODE = 1111
    /**
     * Card and token for the purchase, filled from the extras of the CARD_SETUP_CODE result;
     * buyPPV reads stripeToken with !!, so a purchase needs that result first.
     */
    private var cardId = ""
    private var stripeToken: String? = null
    /**
     * Index into list of the post being reported, stored by reportPost and read by reportMedia
     * after the dialog is filled in.
     */
    private var reportedPosition: Int = 0
    /**
     * Report reasons, loaded from the cached JSON at creation or from request code 7; while the
     * dialog is in use its first entry is a placeholder prompting for a choice.
     */
    var mediaReportReasonsList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    /**
     * Spinner position of the chosen reason; since the spinner shows mediaReportReasonsList
     * itself, the position is also the index of the reason, and 0 is the placeholder.
     */
    private var reasonItemPosition: Int = 0
    /**
     * Index in list of the post opened in ViewStreamPostFragment; onLikeClicked, onFavClicked and
     * onDeleteClicked apply their change to this row.
     */
    private var selectedPos: Int = 0
    private var spinnerAdapter: AdapterSpinner? = null
    /**
     * False means the next feed reply starts over and replaces both lists; true means it is a
     * further page to append. Only the scroll listeners set it true; tab changes, the grid and
     * list toggles and search clear it.
     */
    var isFetch = false
    /**
     * Fonts are resolved on first use, once the view exists, so a fragment the system recreates
     * before BaseActivity.activity is set does not read it; a missing font throws there.
     */
    private val boldFont by lazy { ResourcesCompat.getFont(BaseActivity.activity, R.font.roboto_bold)!! }
    private val regularFont by lazy { ResourcesCompat.getFont(BaseActivity.activity, R.font.roboto)!! }


    /**
     * When the tab becomes visible to an already resumed fragment, the feed is reloaded through
     * checkAndCall 200 ms later, posted on a Handler bound to the calling thread's looper.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed()) {
            Handler().postDelayed({ checkAndCall() }, 200)

        }
    }

    /**
     * Restores the tab stored under const_last_media_selected, where 1 is all, 2 trending and 3
     * friends, and any other value falls back to all. It requests the feed directly and then
     * clicks the tab; performClick runs onClick at once, which resets paging, marks the All filter
     * and calls setTabs, and setTabs requests the same feed again when userVisibleHint is true.
     */
    private fun checkAndCall() {
        when (ZalreVia.db.getInt("const_last_media_selected", 1)) {
            1 -> {

                getEventGalleryFeeds(eventId, "all")
                binding.tvItem1.performClick()

            }
            2 -> {
                getEventGalleryFeeds(eventId, "trending")

                binding.tvItem2.performClick()
            }
            3 -> {
                getEventGalleryFeeds(eventId, "friends")

                binding.tvItem3.performClick()
            }

            else -> {
                getEventGalleryFeeds(eventId, "all")

                binding.tvItem1.performClick()
            }
        }
    }


    /**
     * Scroll bookkeeping written by the scroll listeners: child count, item count and first
     * visible position of the list being scrolled.
     */
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Arms the scroll listeners: each sets it false before asking for a page, and only onSuccess,
     * resetValues, doSearch or a first-load getEventGalleryFeeds set it true again, so one scroll
     * starts at most one request.
     */
    var loading = true
    /**
     * Paging window sent with each feed request: skip is the offset and take the page size; each
     * further page adds 20 to skip, and the trending tab overrides both.
     */
    var skip: Int = 0
    var take: Int = 20
    /**
     * Position in list of the post whose deletion request is in flight; the code 3 success branch
     * removes that row.
     */
    private var deletePos = -1
    /**
     * Current tab, one of all, trending or friends; every show and layout method branches on it,
     * and getEventGalleryFeeds overwrites it with the tab it requests.
     */
    private var type = "all"


    /**
     * Starts a feed request for one tab. On a first load (isFetch false) it resets paging to skip
     * 0 and take 20 and shows the progress bar; on a further page it keeps the skip the scroll
     * listener advanced, e.g. 20, then 40. Trending ignores both and always asks for skip 0 with
     * take 1000, so that tab is fetched as one large page.
     */
    private fun getEventGalleryFeeds(eventId: String, _type: String) {
        if (!isFetch) {
            pastVisibleItems = 0
            visibleItemCount = 0
            binding.pbAll.visibility = View.VISIBLE
            totalItemCount = 0
            loading = true
            skip = 0
            take = 20
        }
        type = _type
        // Trending media is requested in a single page
        if (_type == "trending") {
            skip = 0
            take = 1000
        }
        // Sends the current search text along with the tab and window, so paging and tab switches
        // stay within the search; the reply arrives in onSuccess under request code 1.
        val call = ZalreVia.restClient.seeEventGalleryFeeds(ZalreVia.db.getString("user_auth_id"), eventId, type,
                skip, take, binding.etSearch.text.toString())
        RestCaller(this, call, 1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments bundle overrides the constructor value; when arguments exist they must
        // hold the eventId key, or the !! throws.
        arguments?.let { eventId = it.getString("eventId")!! }
        // setListener and every later step that touches views read binding, so the inflate comes
        // first; the filter sheet and the cached reasons do not need the view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_gallery, container, false)
        setMoreCallerBackListener()
        getReportReasonsFromDB()
        setListener()
        return binding.root
    }

    /**
     * Reads report reasons cached as JSON under const_report_reasons; when the parse yields null
     * the list stays empty, and the first report attempt then fetches the reasons with request
     * code 7.
     */
    private fun getReportReasonsFromDB() {

        val type = object : TypeToken<GetReportEventModel>() {}.type
        var model = Gson().fromJson<GetReportEventModel>(ZalreVia.db.getString("const_report_reasons"), type)

        if (model != null) {
            mediaReportReasonsList = model.mediaReportReasonsArrayList
        }
    }

    /**
     * Requests the reasons over the network; the code 7 success branch refills
     * mediaReportReasonsList and reopens the report dialog, and a failure only hides the loader.
     */
    private fun getReportReasons() {

            var call = ZalreVia.restClient.getMediaReportEvent(ZalreVia.db.getString("user_auth_id"))

            RestCaller(this, call, 7)

    }

    /**
     * Submits the report for the post at reportedPosition with the reason at reasonItemPosition;
     * both are indices, so list and the reason list must not change between choosing and
     * submitting. The reply arrives under request code 8.
     */
    private fun reportMedia(comment: String) {

        val call = ZalreVia.restClient.submitMediaReportEvent(
                SubmitPostReportRequestModel(list[reportedPosition].imageId.toString(),
                        list[reportedPosition].eventId.toString(),
                        ZalreVia.db.getString("user_auth_id"),
                        mediaReportReasonsList.get(reasonItemPosition).id.toString(), comment))

        RestCaller(this, call, 8)
    }


    /**
     * Opens the report dialog in one step or two: with no reasons yet it shows a loader and
     * fetches them, and the code 7 handler calls back into this method once they arrive.
     */
    private fun showReportMediaDialog() {

        if (mediaReportReasonsList.size == 0) {
            showLoader(BaseActivity.activity)
            getReportReasons()

        } else {

            val defaultItem = PersonalProfileModel.myObject()
            defaultItem.name = "Select Reason"
            defaultItem.id = ""
            // Prepends the Select Reason placeholder unless the first entry already is one, so
            // reopening the dialog does not stack placeholders; the code 7 handler replaces the
            // whole list without it.
            if (mediaReportReasonsList[0].id != "") mediaReportReasonsList.add(0, defaultItem)

            val reportDialog = Dialog(BaseActivity.activity, R.style.Theme_Dialog)
            reportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            reportDialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            reportDialog.setContentView(R.layout.dialog_report_event)

            val title = reportDialog.findViewById<View>(R.id.tvTitle) as TextView
            val btnReport = reportDialog.findViewById<View>(R.id.btnReport) as TextView
            val llCancel = reportDialog.findViewById<View>(R.id.llCancel) as LinearLayout
            val edtMessage = reportDialog.findViewById<View>(R.id.edtMessage) as EditText
            val spinnerReportReason = reportDialog.findViewById<View>(R.id.spSelectReason) as Spinner
            llCancel.setOnClickListener { reportDialog.dismiss() }
            title.text = "Report Media"

            // The spinner adapter is built over the reason list itself, so a spinner position maps
            // straight to an index in mediaReportReasonsList.
            spinnerAdapter = AdapterSpinner(BaseActivity.activity, R.layout.sp_gender_group_item, mediaReportReasonsList)
            spinnerAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerReportReason.adapter = spinnerAdapter


            // Only remembers the position; the choice is read when Report is pressed, and a
            // cleared selection keeps the last value.
            spinnerReportReason.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    reasonItemPosition = position
                }

                override fun onNothingSelected(parent: AdapterView<*>) {

                }

            })

            btnReport.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Position 0 is the placeholder, so a real reason is required first and a
                    // toast asks for one; then the message must be non-empty, and only with both
                    // does the dialog close and the report go out, while an empty message gets
                    // errorAnim instead.
                    if (reasonItemPosition == 0) {
                        showToastMessage(BaseActivity.activity, "Please select a reason first")
                    } else if (edtMessage.text.toString().length > 0) {
                        hideKeyboard(binding.root)
                        reportDialog.dismiss()
                        reportMedia(edtMessage.text.toString())

                    } else {
                        errorAnim(edtMessage, BaseActivity.activity)
                    }
                }
            })
            reportDialog.show()

        }
    }

    /**
     * Holds state shared across instances. Inside the fragment's own methods the unqualified
     * eventId is the instance property, which takes precedence over the companion field of the
     * same name.
     */
    companion object {
        /**
         * The list-mode adapter; setAdapter and setFriendAdapter each replace it with a new one
         * bound to list, and most refresh paths notify through it.
         */
        var adapterAllEventFeed: EventGalleryAdapter? = null

        /**
         * Set by newInstance to the fragment it creates; it is lateinit, so reading it before any
         * newInstance call throws.
         */
        lateinit var instance: EventGalleryFragment

        var eventId = ""

        /**
         * Passes the id both to the constructor and into the arguments bundle, so onCreateView
         * still finds it after the system recreates the fragment through its no-argument
         * constructor.
         */
        fun newInstance(eId: String): EventGalleryFragment {
            instance = EventGalleryFragment(eId)
            instance.arguments = Bundle().apply { putString("eventId", eId) }
            eventId = eId
            return instance
        }
    }

    /**
     * Builds the filter sheet. Items are cleared first, since this runs again whenever the view is
     * recreated and would otherwise append a second set of four. Picking a row applies the
     * matching filter to list, marks only that row checked and dismisses the sheet; positions
     * outside 0 to 3 do nothing.
     */
    private fun setMoreCallerBackListener() {
        if (arrayList.size > 0) {
            arrayList.clear()
        }
        val item = MoreItem("All", false)
        val item1 = MoreItem("Favorites", false)
        val item2 = MoreItem("Photos", false)
        val item3 = MoreItem("Videos", false)

        arrayList.add(item)
        arrayList.add(item1)
        arrayList.add(item2)
        arrayList.add(item3)

        arrayList[0].isCheck = true
        moreGalleryDialogeFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity as Context?)
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { position: Int, _: Int ->
                    when (position) {
                        0 -> {
                            showAllGallery()
                            arrayList[0].isCheck = true
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = false
                            arrayList[3].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        1 -> {
                            showFavoriteGallery()
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = true
                            arrayList[2].isCheck = false
                            arrayList[3].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        2 -> {
                            showPhotoGallery()
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = true
                            arrayList[3].isCheck = false
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                        3 -> {
                            showVideoGallery()
                            arrayList[0].isCheck = false
                            arrayList[1].isCheck = false
                            arrayList[2].isCheck = false
                            arrayList[3].isCheck = true
                            moreGalleryDialogeFragment!!.dismiss()
                        }
                    }
                }
                .create()
    }

    // Keeps only the posts that contain videos, each copied with just its video files.
    private fun filterByVideo() {
        // Example: a post with two photos and one video becomes a new post holding only the video;
        // a photos-only post is dropped. Because these are new objects, likes or favorites toggled
        // on them through list do not reach the mainList entries.
        val videoPosts: ArrayList<EventMediaInfo> = ArrayList()
        for (i in 0 until mainList.size) {
            // This local list shadows the field inside the loop; after the loop, list again means
            // the displayed field.
            val list: List<MediaFile> = mainList.get(i).mediaFiles.filter { it.isVideo }

            if (list.isNotEmpty()) {
                val mediaInfo = EventMediaInfo()
                mediaInfo.imageId = mainList.get(i).imageId
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.fullName = mainList.get(i).fullName
                mediaInfo.eventName = mainList.get(i).eventName
                mediaInfo.imageCaption = mainList.get(i).imageCaption
                mediaInfo.postedTime = mainList.get(i).postedTime
                mediaInfo.profilePic = mainList.get(i).profilePic
                mediaInfo.eventId = mainList.get(i).eventId
                mediaInfo.commentsCount = mainList.get(i).commentsCount
                mediaInfo.favoriteCount = mainList.get(i).favoriteCount
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.likesCount = mainList.get(i).likesCount
                mediaInfo.isLiked = mainList.get(i).isLiked
                mediaInfo.isLive = mainList.get(i).isLive
                mediaInfo.isFavorited = mainList.get(i).isFavorited
                mediaInfo.shareCounts = mainList.get(i).shareCounts
                mediaInfo.partialComments.addAll(mainList.get(i).partialComments)
                mediaInfo.mediaFiles.addAll(ArrayList(list))
                videoPosts.add(mediaInfo)
            }
        }
        list.clear()
        list.addAll(videoPosts)
    }

    // Keeps only the posts that contain photos, each copied with just its photo files.
    private fun filterByPhoto() {
        val photoPosts: ArrayList<EventMediaInfo> = ArrayList()
        for (i in 0 until mainList.size) {
            // Same as the video filter with the test inverted: a post with two photos and one
            // video is kept as a copy with only the two photos, and a video-only post is dropped.
            val list: List<MediaFile> = mainList.get(i).mediaFiles.filter { !it.isVideo }

            if (list.isNotEmpty()) {
                val mediaInfo = EventMediaInfo()
                mediaInfo.imageId = mainList.get(i).imageId
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.fullName = mainList.get(i).fullName
                mediaInfo.eventName = mainList.get(i).eventName
                mediaInfo.imageCaption = mainList.get(i).imageCaption
                mediaInfo.postedTime = mainList.get(i).postedTime
                mediaInfo.profilePic = mainList.get(i).profilePic
                mediaInfo.eventId = mainList.get(i).eventId
                mediaInfo.commentsCount = mainList.get(i).commentsCount
                mediaInfo.favoriteCount = mainList.get(i).favoriteCount
                mediaInfo.userId = mainList.get(i).userId
                mediaInfo.likesCount = mainList.get(i).likesCount
                mediaInfo.isLiked = mainList.get(i).isLiked
                mediaInfo.isLive = mainList.get(i).isLive
                mediaInfo.isFavorited = mainList.get(i).isFavorited
                mediaInfo.shareCounts = mainList.get(i).shareCounts
                mediaInfo.partialComments.addAll(mainList.get(i).partialComments)
                mediaInfo.mediaFiles.addAll(ArrayList(list))
                photoPosts.add(mediaInfo)
            }
        }
        list.clear()
        list.addAll(photoPosts)
    }

    /**
     * Puts back every loaded post; addAll copies references, so list and mainList share the same
     * objects and edits through list reach mainList as well.
     */
    private fun filterByAll() {
        list.clear()
        list.addAll(mainList)
    }

    /**
     * Keeps the original objects rather than copies, reading isFavorited as it stands now; a post
     * unfavorited afterwards stays in list until the filter runs again.
     */
    private fun filterByFav() {
        val favoritePosts: ArrayList<EventMediaInfo> = ArrayList(mainList.filter { it.isFavorited })
        list.clear()
        list.addAll(favoritePosts)
    }

    /**
     * Applies the video filter, then shows either the empty message or the matching view through
     * checkAndSet. In the all and friends branches a non-empty result notifies adapterAllEventFeed
     * with !!, so that adapter must already exist from an earlier load.
     */
    private fun showVideoGallery() {
        filterByVideo()
        when (type) {
            "trending" -> {
                if (list.size == 0) {
                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Videos Found"
                } else {
                    binding.tvNoData.visibility = View.GONE
                    checkAndSet()
                }
            }
            "all", "friends" -> {
                if (list.size == 0) {
                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Videos Found"
                    if (adapterAllEventFeed != null) {
                        adapterAllEventFeed!!.notifyDataSetChanged()
                    }
                } else {
                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()
                }
            }
        }
    }

    /**
     * show photos gallery
     */
    private fun showPhotoGallery() {

        // The photo filter runs first so every branch below inspects the already narrowed list;
        // apart from the trending branch, only the empty message text differs from the other show
        // methods.
        filterByPhoto()

        when (type) {

            "all" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Photos Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "friends" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Photos Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "trending" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Photos Found"

                } else {
                    binding.tvNoData.visibility = View.GONE
                    // The trending branch makes rvTrending visible here, but checkAndSet, which
                    // follows, sets the visibility again from the grid toggle.
                    binding.rvTrending.visibility = View.VISIBLE
                    checkAndSet()
                }

            }
        }


    }

    /**
     * show favorites gallery
     */

    private fun showFavoriteGallery() {

        // Only favorited posts remain, as the same objects as in mainList; the empty text reads No
        // Favorites Found in every tab.
        filterByFav()

        when (type) {

            "all" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Favorites Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "friends" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Favorites Found"
                    adapterAllEventFeed?.notifyDataSetChanged()


                } else {

                    binding.tvNoData.visibility = View.GONE
                    adapterAllEventFeed!!.notifyDataSetChanged()
                    checkAndSet()

                }


            }

            "trending" -> {

                if (list.size == 0) {

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Favorites Found"

                } else {

                    binding.tvNoData.visibility = View.GONE
                    checkAndSet()

                }

            }


        }

    }

    private var adapterEventTrending: EventFeedTrendingAdapter? = null

    private var contactsDatabase: Contacts? = null

    private val filteredModelList = ArrayList<Contacts>()

    private var posInAdapter: Int = 0

    private var gridLayoutManager: GridLayoutManager? = null

    private var gridLayoutManagerTr: GridLayoutManager? = null

    private var positionItem: Int = 0

    private lateinit var mdl: EventGalleryFeedModel.EventMediaInfo

    private var response: EventGalleryFeedModel? = null

    private var userId: Int = 0

    private var offset: Int = 0

    private var limit: Int = 0

    private var resumeCalled: Boolean = false

    private var currentPage = 0

    private var isLoading = false

    private var isLastPages = false

    private var totalPage = 0

    private val isLastPage: Boolean
        get() = this.currentPage == this.totalPage

    // Shows the list matching the selected tab and the grid toggle
    private fun checkAndSet() {
        // For all, grid mode shows rvTrending and list mode rvAll, where rvTrending is made
        // INVISIBLE and disabled so it keeps its layout space but takes no touches. On a first
        // page both adapters are rebuilt around list; on a further page list already holds the new
        // posts, so only adapterAllEventFeed is notified.
        when (type){
            "all" ->{
                if(binding.ivGrid.isChecked){

                    binding.rvAll.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    binding.rvTrending.isEnabled = true
                    binding.rvFriends.visibility = View.GONE

                }else{

                    binding.rvAll.visibility = View.VISIBLE
                    binding.rvTrending.visibility = View.INVISIBLE
                    binding.rvTrending.isEnabled = false
                    binding.rvFriends.visibility = View.GONE

                }

                if (!isFetch){

                    setAdapter()
                    setTrendingAdapter()

                }else{

                    adapterAllEventFeed!!.notifyDataSetChanged()

                }

            }
            "friends" -> {

                if(binding.ivGrid.isChecked){

                    binding.rvAll.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    binding.rvFriends.visibility = View.GONE

                }else{

                    binding.rvAll.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.rvFriends.visibility = View.VISIBLE

                }

                // setFriendAdapter runs after setAdapter, so adapterAllEventFeed ends up as the
                // rvFriends adapter and later notifications refresh the friends pager.
                if (!isFetch){

                    setAdapter()
                    setFriendAdapter()

                }else{

                    adapterAllEventFeed!!.notifyDataSetChanged()

                }

            }

            "trending" -> {

                // Trending rebuilds both adapters on every call, whether or not this is a further
                // page, before choosing grid or list view.
                setAdapter()
                setTrendingAdapter()

                if(binding.ivGrid.isChecked){

                    binding.rvAll.visibility = View.GONE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.VISIBLE
                    binding.rvTrending.isEnabled = true

                }else{

                    binding.rvAll.visibility = View.VISIBLE
                    binding.rvFriends.visibility = View.GONE
                    binding.rvTrending.visibility = View.GONE
                    binding.rvTrending.isEnabled = false

                }



            }
        }
    }

    /**
     * Resets list to every loaded post and shows it; an empty feed shows No Posts Found in every
     * tab.
     */
    private fun showAllGallery() {
        filterByAll()
        when (type) {
            "all" -> if (list.size == 0) {
                binding.rvAll.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Posts Found"
                adapterAllEventFeed?.notifyDataSetChanged()
            } else {
                binding.tvNoData.visibility = View.GONE
                adapterAllEventFeed!!.notifyDataSetChanged()
                checkAndSet()
            }
            "friends" -> if (list.size == 0) {
                binding.rvAll.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Posts Found"
                adapterAllEventFeed?.notifyDataSetChanged()

            } else {
                binding.tvNoData.visibility = View.GONE
                adapterAllEventFeed!!.notifyDataSetChanged()
                checkAndSet()
            }
            "trending" -> if (list.size == 0) {
                binding.rvAll.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Posts Found"
            } else {
                binding.tvNoData.visibility = View.GONE
                checkAndSet()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Nothing is set up or loaded here when EventDetailMainFragment.objectResponse is null;
        // the else branch is the only place in this method that starts the first feed load.
        if (EventDetailMainFragment.objectResponse != null) {
            // The pay-per-view panel is shown only for someone else's PPV event that hasn't been paid for
            if (!EventDetailMainFragment.objectResponse!!.checks!!.isMyEvent
                    && EventDetailMainFragment.objectResponse!!.checks!!.isPpvSetup
                    && !EventDetailMainFragment.objectResponse!!.checks!!.isPpvPurchased
                    && !EventDetailMainFragment.objectResponse!!.checks!!.isTicketPurchased) {
                binding.llppvView.visibility = View.VISIBLE
                binding.top.visibility = View.GONE
                // The label concatenates a dollar sign and ppvPrice.toString() without further
                // formatting.
                binding.tvEventPrice.text = "$" + EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice.toString()
            } else {
                binding.llppvView.visibility = View.GONE
                binding.top.visibility = View.VISIBLE
                checkAndCall()
            }

        }

        // With the fee absorbed the dialog is showPPVitaAbsorbDialog, otherwise showPPVDialog;
        // both receive the price, the fee and this fragment as their callback target.
        binding.btnBuyNow.setOnClickListener {
            if (EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee) {
                showPPVitaAbsorbDialog(HooleyMain.mActivity as Context, "PPV", EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice, EventDetailMainFragment.objectResponse!!.basicInfo!!.fee, this)
            } else
                showPPVDialog(HooleyMain.mActivity as Context, "PPV", EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice, EventDetailMainFragment.objectResponse!!.basicInfo!!.fee, this)


        }
    }

    fun getInsights(feedId: Int, posInMainAdapter: Int) {
    }

    /**
     * Public entry that starts the charge with the stored card and token; it does not go through
     * the card screens that onClickBuyPPV opens.
     */
    fun onClickPPVBuy() {
        buyPPV()
    }

    /**
     * Charges ppvPrice plus fee when the fee is not absorbed and ppvPrice alone when it is, each
     * passed through roundOffDecimal: with price 10.0 and fee 0.5 that is 10.5 or 10.0. The user
     * id and event id are parsed with toInt, so both must be numeric strings, and stripeToken must
     * already be set. The reply comes back under request code 4.
     */
    private fun buyPPV() {
        showLoader(BaseActivity.activity as Context)
        val finalAmount = if (!EventDetailMainFragment.objectResponse!!.checks!!.absorbedFee) {
            roundOffDecimal(EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice + EventDetailMainFragment.objectResponse!!.basicInfo!!.fee)
        } else {
            roundOffDecimal(EventDetailMainFragment.objectResponse!!.basicInfo!!.ppvPrice)
        }
        val call: Call<BuyTicketResponseModel> = ZalreVia.restClient.buyTicket(BuyTicketRequestModel(ZalreVia.db.getString("user_auth_id").toInt(), eventId.toInt(), 0, stripeToken!!, 0, 0, "ppv", cardId, finalAmount!!))
        RestCaller<BuyTicketResponseModel>(this, call, 4)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Each tab click shows the loader, restarts paging, resets the filter sheet to All,
            // records the tab for checkAndCall as 1, 2 or 3, and lets setTabs restyle and request
            // the first page. The filter is reset because the new reply replaces list with the
            // unfiltered page.
            R.id.tvItem1 -> {
                showLoader(BaseActivity.activity)
                resetValues()
                arrayList.forEach { it.isCheck = false }
                arrayList[0].isCheck = true
                type = "all"
                ZalreVia.db.putInt("const_last_media_selected", 1)
                setTabs()
            }

            R.id.tvItem2 -> {
                showLoader(BaseActivity.activity)
                resetValues()
                arrayList.forEach { it.isCheck = false }
                arrayList[0].isCheck = true
                type = "trending"
                ZalreVia.db.putInt("const_last_media_selected", 2)
                setTabs()
            }

            R.id.tvItem3 -> {
                showLoader(BaseActivity.activity)
                resetValues()
                arrayList.forEach { it.isCheck = false }
                arrayList[0].isCheck = true
                type = "friends"
                ZalreVia.db.putInt("const_last_media_selected", 3)
                setTabs()
            }

            // Paging is reset before the sheet opens, so a page still on its way is handled as a
            // first load and replaces the lists; the isAdded check keeps a second tap from showing
            // the sheet again while it is up.
            R.id.rlMore -> {
                resetValues()
                if (!moreGalleryDialogeFragment!!.isAdded) moreGalleryDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
            }

            // Grid and list are mutually exclusive check views; switching reloads the first page
            // so checkAdapters and checkAndSet build the adapters for the new mode.
            R.id.rlGrid -> {
                binding.ivList.isChecked = false
                binding.ivGrid.isChecked = true
                isFetch = false
                getEventGalleryFeeds(eventId, type)
            }

            R.id.rlList -> {
                binding.ivList.isChecked = true
                binding.ivGrid.isChecked = false
                isFetch = false
                getEventGalleryFeeds(eventId, type)
            }

            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.rlback.visibility = View.GONE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)

            }

            // With text present the cross only clears it, which fires afterTextChanged and reloads
            // the feed without a search term; a tap on the already empty field collapses the
            // search bar and hides the keyboard.
            R.id.rlCross -> if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                binding.rlback.visibility = View.VISIBLE
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            } else
                binding.etSearch.setText("")

        }
    }

    /**
     * For each contact in filteredModelList it looks the contact up in the local database and
     * keeps only that user's posts; each callPostApi call replaces list, so after the loop list
     * holds the posts of the last contact. A lookup that is not OnFetch leaves contacts null and
     * the !! throws.
     */
    private fun getFilteredFriend() {

        for (i in 0 until filteredModelList.size) {

            val eventResponse = HooleyMain.dbHandler!!.getContactsDetails(filteredModelList[i].rawUserId)
            var contacts: com.zalrevia.hooley.model.Contacts? = null

            when (eventResponse) {
                is EventResponse.OnFetch ->
                    contacts = eventResponse.value
            }
            callPostApi(contacts!!.userId!!.toInt())
        }

    }

    /**
     * Shows only the loaded posts of the given user.
     */
    private fun callPostApi(userId: Int) {
        list.clear()
        // Post user ids are strings, so the numeric id is converted for the comparison, e.g. 42
        // matches "42"; only pages already in mainList are searched and no request is made.
        list.addAll(mainList.filter { it.userId == userId.toString() })
        adapterAllEventFeed?.notifyDataSetChanged()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Every edit, including the clear from rlCross, drops back to a first load and searches, so
     * the reply replaces list instead of appending.
     */
    override fun afterTextChanged(s: Editable?) {
        isFetch = false
        doSearch()
    }

    /**
     * Only RESULT_OK continues. The card screen's result carries stripeToken and cardId as extras,
     * read through toString and then charged; any other successful request code, such as
     * PAYMENT_CODE after the verification screen, charges again with the values already stored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CARD_SETUP_CODE) {
                stripeToken = data!!.extras!!.get("stripeToken").toString()
                cardId = data.extras!!.get("cardId").toString()
                buyPPV()
            } else {
                buyPPV()
            }
        }
    }

    /**
     * Opens the wallet when IS_WALLET_SETUP is true and the card setup screen otherwise; both have
     * the root parent fragment from getRootParentFragment as target with CARD_SETUP_CODE, so their
     * result is addressed to that fragment.
     */
    private fun toNextFrag() {
        if ((ZalreVia.db.getBoolean("IS_WALLET_SETUP"))) {
            hooleyWalletFragment = HooleyWalletFragment.newInstance(false, 0, true)
            hooleyWalletFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)

            addFragment(R.id.container, hooleyWalletFragment, "hooleyWalletFragment")
        } else {
            setupCardFragment = SetupCardFragment.newInstance(false, false, 0)
            setupCardFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), CARD_SETUP_CODE)
            addFragment(R.id.container, setupCardFragment, "setupCardFragment")
        }

    }

    /**
     * Receives EventBus messages on the main thread while the fragment is started. Only share
     * messages with Constants.FROM equal to Constants.eventMedia, the source showShareEventDialog
     * passes to sharePost, are handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.message == "share" && Constants.FROM == Constants.eventMedia) {
            // bump the share counter of the shared post in the local list
            if (list.any { t -> t.imageId == Constants.POSTID }) {
                // Bumps shareCounts on the first post whose imageId equals Constants.POSTID;
                // indexOf finds that same object, and the share request below is sent whether or
                // not the post is loaded here.
                list.filter { t -> t.imageId == Constants.POSTID }[0].run {
                    list[list.indexOf(this)].shareCounts++
                    if (adapterAllEventFeed != null)
                        adapterAllEventFeed!!.notifyDataSetChanged()
                }
            }
            shareEventPost(Constants.shareApp)
        }
    }

    /**
     * Reports the share under code 100, taking event and post ids from Constants rather than from
     * list; onSuccess has no branch for 100, so the reply is not processed.
     */
    private fun shareEventPost(shareMedia: String) {
        RestCaller(this, ZalreVia.restClient.shareEventPost(ShareEventPostRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, Constants.POSTID, shareMedia, false)), 100)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the subscription paired with the
        // started state; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The fragment is one shared click listener for all toolbar views and routes by view id in
     * onClick; it also watches the search field for searches.
     */
    private fun setListener() {
        binding.tvItem1.setOnClickListener(this)
        binding.tvItem2.setOnClickListener(this)
        binding.tvItem3.setOnClickListener(this)
        binding.rlMore.setOnClickListener(this)
        binding.rlGrid.setOnClickListener(this)
        binding.rlList.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(this)

        // When rvAll leaves the window its adapter is dropped; setAdapter installs a fresh one on
        // the next first-page load. setAllRecyclerListener adds another listener of the same kind
        // each time it runs.
        binding.rvAll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View?) {

            }

            override fun onViewDetachedFromWindow(v: View?) {
                binding.rvAll.adapter = null
            }

        })

    }

    /**
     * Returns paging to a first load: the chained assignments leave all three counters at 0,
     * loading is re-armed so scroll listeners may fetch again, and the loading footer hides.
     */
    private fun resetValues() {
        pastVisibleItems = 0
        visibleItemCount = pastVisibleItems
        totalItemCount = visibleItemCount
        loading = true
        isFetch = false
        skip = 0
        take = 20

        binding.rlFetching.visibility = View.GONE
    }

    private fun setAdapter() {
        // Each call creates a new layout manager and a new EventGalleryAdapter over list and
        // replaces the companion's adapterAllEventFeed; clearing onFlingListener removes any fling
        // handling left on rvAll.
        binding.rvAll.onFlingListener = null
        val manager = LinearLayoutManager(BaseActivity.activity)
        binding.rvAll.layoutManager = manager
        adapterAllEventFeed = EventGalleryAdapter(list)
        adapterAllEventFeed!!.setMyListener(this)
        binding.rvAll.adapter = adapterAllEventFeed
        // Without an item animator, removals and data-set changes redraw immediately with no
        // animation.
        binding.rvAll.itemAnimator = null
        // Adds another scroll listener on every call; all of them share loading, and the first to
        // fire sets it false, so one scroll still starts a single request.
        setAllRecyclerListener()
    }

    /**
     * Lays rvTrending out as a three-column asymmetric grid with 5 dp spacing, wrapping a new
     * EventFeedTrendingAdapter over list in AsymmetricRecyclerViewAdapter on every call.
     */
    private fun setTrendingAdapter() {
        binding.rvTrending.setRequestedColumnCount(3)
        binding.rvTrending.setDebugging(false)
        binding.rvTrending.requestedHorizontalSpacing = Utils.dpToPx(BaseActivity.activity, 5f)
        // Add the spacing decoration only once, before the first adapter is created
        if (adapterEventFeedTrending == null) {
            val spacing = BaseActivity.activity.resources.getDimensionPixelSize(R.dimen._3sdp)
            binding.rvTrending.addItemDecoration(SpacesItemDecoration(spacing))
        }
        // The adapter is replaced on each call, which is also what marks the decoration as added
        // for later calls.
        adapterEventFeedTrending = EventFeedTrendingAdapter(list)
        binding.rvTrending.adapter = AsymmetricRecyclerViewAdapter(
            BaseActivity.activity,
            binding.rvTrending, adapterEventFeedTrending!!
        )
        adapterEventFeedTrending!!.setMyListener(this)
        adapterEventFeedTrending!!.notifyDataSetChanged()
        adapterEventFeedTrending!!.notifyDataSetChanged()
        isFirstTimeCalled = true
    }

    /**
     * Styles the chosen tab bold and orange and the others regular with the paragraph colour, and
     * hides every list and the empty text so nothing from the previous tab shows until its reply
     * arrives. The first page is requested only while the tab is visible to the user; otherwise
     * setUserVisibleHint loads it when the tab appears.
     */
    fun setTabs() {
        when (type) {
            "trending" -> {
                binding.tvItem2.typeface = boldFont
                binding.tvItem1.typeface = regularFont
                binding.tvItem3.typeface = regularFont
                binding.rvAll.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                if (userVisibleHint) {
                    getEventGalleryFeeds(eventId, type)
                }
                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))

            }
            "all" -> {
                binding.tvItem1.typeface = boldFont
                binding.tvItem2.typeface = regularFont
                binding.tvItem3.typeface = regularFont
                binding.rvAll.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                if (userVisibleHint) {
                    getEventGalleryFeeds(eventId, type)
                }
                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
            }
            "friends" -> {
                binding.tvItem1.typeface = regularFont
                binding.tvItem2.typeface = regularFont
                binding.tvItem3.typeface = boldFont
                binding.rvAll.visibility = View.GONE
                binding.rvTrending.visibility = View.GONE
                binding.tvNoData.visibility = View.GONE
                binding.rvFriends.visibility = View.GONE
                if (userVisibleHint) {
                    getEventGalleryFeeds(eventId, type)
                }
                binding.tvItem1.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem2.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.paragraph_custom))
                binding.tvItem3.setTextColor(ContextCompat.getColor(BaseActivity.activity, R.color.orange))

            }
        }
    }

    /**
     * Forwards the post's event name, caption, event id and image id to HooleyMain.sharePost,
     * tagged with Constants.eventMedia, the source onMessageEvent checks for; eventName and
     * eventId must be non-null. The local eventId here is the post's, not the fragment's.
     */
    private fun showShareEventDialog(position: Int) {
        val eventName = list[position].eventName
        val imageCaption = list[position].imageCaption
        val eventId = list[position].eventId
        HooleyMain.sharePost(eventName!!, imageCaption, eventId!!, list[position].imageId, Constants.eventMedia)

    }

    /**
     * Each resume clicks the current tab again, so returning from another screen reloads the first
     * page and resets the filter to All. The check skips this when no view was ever inflated.
     */
    override fun onResume() {
        super.onResume()
        if (this::binding.isInitialized) {
            when (type) {
                "trending" -> binding.tvItem2.performClick()
                "all" -> binding.tvItem1.performClick()
                "friends" -> binding.tvItem3.performClick()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the data binding when the fragment is destroyed, if the view was ever inflated.
        if (this::binding.isInitialized) {
            binding.unbind()
        }

    }

    /**
     * Dispatches every RestCaller reply by request code. Codes 2 (likes and favorites) and 100
     * (shares) have no branch, so those replies change nothing here.
     */
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        when (reqCode) {
            // gallery feed page
            1 -> {
                // Hides both the loader from tab clicks and the progress bar from
                // getEventGalleryFeeds before looking at the reply.
                dismissLoader(BaseActivity.activity)
                binding.pbAll.visibility = View.GONE
                val fetchGalleryDataModel = response!!.body() as EventGalleryFeedModel
                if (fetchGalleryDataModel.success) {
                    // A further page re-arms loading. Example: scrolling to row 20 requests skip
                    // 20; 15 posts come back, so mainList grows to 35 and list gets them through
                    // the active filter.
                    if (isFetch) {
                        loading = true
                        if (fetchGalleryDataModel.eventMediaInfoList.size > 0) {
                            // The page goes to mainList, and to `list` through the active filter.
                            mainList.addAll(fetchGalleryDataModel.eventMediaInfoList)
                            // Favorites, Photos and Videos rebuild list from the whole of
                            // mainList; All appends only the new page, since list already holds
                            // the earlier ones.
                            if (arrayList[1].isCheck) filterByFav()
                            else if (arrayList[2].isCheck) filterByPhoto()
                            else if (arrayList[3].isCheck) filterByVideo()
                            else list.addAll(fetchGalleryDataModel.eventMediaInfoList)
                            checkAndSet()
                            binding.rlFetching.visibility = View.GONE
                        } else {
                            // An empty page ends paging: loading stays false so scrolling asks for
                            // nothing more, and skip steps back, e.g. from 40 to 20, so it again
                            // points at the last page received.
                            loading = false
                            skip -= 20
                            binding.rlFetching.visibility = View.GONE
                        }
                    } else {
                        // A first load replaces both lists with the page, rebuilds the adapters
                        // for the current mode and shows the server's exception text when the page
                        // is empty.
                        if (list.size > 0 || mainList.size > 0) {
                            list.clear()
                            mainList.clear()

                        }
                        list.addAll(fetchGalleryDataModel.eventMediaInfoList)
                        mainList.addAll(fetchGalleryDataModel.eventMediaInfoList)
                        checkAdapters()
                        if (list.size > 0) {
                            binding.tvNoData.visibility = View.GONE
                            checkAndSet()
                        } else {
                            binding.tvNoData.visibility = View.VISIBLE
                            binding.tvNoData.text = fetchGalleryDataModel.exception
                        }

                    }
                } else {


                    // An unsuccessful reply clears everything only on a first load; a failed
                    // further page keeps what is shown and leaves loading false, so paging stops
                    // until a reset.
                    if (!isFetch) {
                        list.clear()
                        mainList.clear()
                        adapterAllEventFeed?.notifyDataSetChanged()
                        adapterEventFeedTrending?.notifyDataSetChanged()
                        binding.rvAll.visibility = View.GONE
                        binding.rvTrending.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                        binding.tvNoData.text = fetchGalleryDataModel.exception!!
                        binding.rlFetching.visibility = View.GONE
                    }
                }
            }
            // media deleted
            3 -> {
                // Deletion confirmed: the row at deletePos leaves list, and mainList loses every
                // post with the same imageId, since list may hold filtered copies rather than the
                // mainList objects.
                dismissLoader(BaseActivity.activity)
                val removedItem = list.removeAt(deletePos)
                mainList.removeAll { it.imageId == removedItem.imageId }
                // The range change after the removal rebinds the rows that moved up, so the
                // positions they pass to the click callbacks are current.
                adapterAllEventFeed!!.notifyItemRemoved(deletePos)
                adapterAllEventFeed!!.notifyItemRangeChanged(deletePos, list.size)
                if (list.size == 0) {
                    binding.tvNoData.visibility = View.VISIBLE
                    binding.tvNoData.text = "No Media Found"

                } else {
                    binding.tvNoData.visibility = View.GONE
                }
            }
            // pay-per-view purchase
            4 -> {
                // Purchase reply: a verified payment replaces the screen with the success page; an
                // unverified one opens the code entry screen with the reply's apiMessageId,
                // targeted at the root parent fragment with PAYMENT_CODE; a failed one shows the
                // exception text.
                dismissLoader(BaseActivity.activity)
                val buyTicketApiModel = response?.body() as BuyTicketResponseModel

                if (buyTicketApiModel.isSuccessful) {
                    if (buyTicketApiModel.isVerified) {
                        val fragmentA = SuccessPaymentFragment.newInstance(eventId, EventDetailMainFragment.objectResponse!!.basicInfo!!.name!!, "const_ppv")
                        callFragmentWithReplace(R.id.container, fragmentA, "SuccessPaymentFragment")
                    } else {
                        paymentVerificationFragment = PaymentVerificationCodeFragment.newInstance(4, buyTicketApiModel.apiMessageId!!)
                        paymentVerificationFragment.setTargetFragment(getRootParentFragment(BaseActivity.activity, this), PAYMENT_CODE)
                        addFragment(R.id.container, paymentVerificationFragment, "paymentVerificationFragment")
                    }
                } else {
                    showToastMessage(BaseActivity.activity, buyTicketApiModel.exception!!)
                }
            }
            // report reasons loaded
            7 -> {
                // Reasons arrived: the list is replaced without a placeholder and the dialog
                // reopens, which adds the placeholder again; an empty result leaves the dialog
                // closed.
                dismissLoader(BaseActivity.activity)
                val getReportEventModel = response?.body() as GetReportEventModel
                if (getReportEventModel.success) {
                    if (mediaReportReasonsList.isNotEmpty())
                        mediaReportReasonsList.clear()
                    mediaReportReasonsList.addAll(getReportEventModel.mediaReportReasonsArrayList)
                    if (mediaReportReasonsList.isNotEmpty())
                        showReportMediaDialog()
                }
            }
            // media reported
            8 -> {
                // Only a successful report is announced; other outcomes just close the loader.
                dismissLoader(BaseActivity.activity)
                val generalModel = response?.body() as GeneralModel
                if (generalModel.success) {
                    showToastMessage(BaseActivity.activity, "Media Reported Successfully")
                }
            }
        }
    }

    // the grid switch shows only the trending layout when checked
    private fun checkAdapters() {
        // In list mode setAdapter runs too, so rvAll has an adapter; both modes rebuild the
        // trending grid.
        if (binding.ivGrid.isChecked) {
            setTrendingAdapter()
        } else {
            setAdapter()
            setTrendingAdapter()
        }
    }

    private fun setFriendAdapter(){
        // Builds the friends list as a pager where PagerSnapHelper settles on one post per fling;
        // onFlingListener is cleared first because attaching a SnapHelper throws when a fling
        // listener is already set.
        val snapHelper = PagerSnapHelper()
        binding.rvFriends.onFlingListener = null
        snapHelper.attachToRecyclerView(binding.rvFriends)

        val animation = AnimationUtils.loadLayoutAnimation(BaseActivity.activity, R.anim.layout_animation_from_right)
        val mLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvFriends.layoutAnimation = animation
        binding.rvFriends.layoutManager = mLayoutManager
        // This adapter becomes adapterAllEventFeed, so the notifyDataSetChanged calls elsewhere
        // refresh rvFriends while the friends tab is in list mode.
        adapterAllEventFeed = EventGalleryAdapter(list)
        adapterAllEventFeed!!.mListener = this
        binding.rvFriends.adapter = adapterAllEventFeed
        binding.rvFriends.itemAnimator = null
        setFriendRecyclerListener()


    }

    /**
     * Handles error replies. A failed feed request puts the error message in the empty-state text
     * and hides the progress and footer, but leaves loading false, so a failed further page stops
     * paging. Deletion and purchase errors are toasted, a reasons failure only closes the loader,
     * and other codes are ignored.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                binding.pbAll.visibility = View.GONE
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = error!!.msg!!

                binding.rlFetching.visibility = View.GONE
            }

            3 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
            4 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(error!!.msg)
            }
            7 -> {
                BaseActivity.activity.dismissLoader()
            }
        }

    }

    /**
     * Same dispatch for calls that ended with a Throwable instead of a reply; a feed failure here
     * only hides the progress bar, leaving the list and footer as they were, and deletion and
     * purchase show the throwable's message.
     */
    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        when (reqCode) {
            1 -> {
                BaseActivity.activity.dismissLoader()
                binding.pbAll.visibility = View.GONE
            }

            3 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(t!!.message.toString())
            }
            4 -> {
                BaseActivity.activity.dismissLoader()
                BaseActivity.activity.showToastMessage(t!!.message.toString())
            }
            7 -> {
                BaseActivity.activity.dismissLoader()
            }

        }

    }

    //Adapter interface clicks
    override fun onClickLike(position: Int) {

        // Sends the like with the fragment's event id and the post's image id under code 2; the
        // count shown does not change here, since code 2 replies are not processed.
        RestCaller(this, ZalreVia.restClient.addPostLike(   PostLikeRequestModel(
            ZalreVia.db.getString("user_auth_id"),
            eventId,
            list[position].imageId)
        ), 2)

    }

    /**
     * Sends the post's current isFavorited as it is, without a local update; the More sheet
     * instead sends the negated flag and updates the count itself.
     */
    override fun onClickFavorite(position: Int) {

        RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(
            ZalreVia.db.getString("user_auth_id"),
            eventId,
            list[position].imageId,
            list[position].isFavorited
        )), 2)

    }

    override fun onClickComment(position: Int) {
        // Replaces the container with the comment screen for this post; its eventId and eventName
        // must be non-null.
        callFragmentWithReplace(
            R.id.container,
            AllFeedsSinglePostCommentFragment.newInstance(
                list[position].eventId!!,
                list[position].imageId,
                list[position].eventName!!
            ),
            "AllFeedsSinglePostCommentFragment"
        )
    }

    /**
     * Builds the options from the post: a favorite toggle labelled by its state, share, then Edit
     * and Delete for the post's owner or Report for anyone else. Ownership is a case-insensitive
     * match of the post's userId against the stored user_auth_id, and a null userId throws.
     */
    override fun onClickMore(position: Int) {
        val arrayList: ArrayList<String> = ArrayList()
        arrayList.add(if (list[position].isFavorited) "Remove From Favorites" else "Add to Favorites")
        arrayList.add("Download / Share Photo")

        if (list[position].userId?.equals(ZalreVia.db.getString("user_auth_id"), true)!!) {
            arrayList.add("Edit Post")
        }

        if (list[position].userId?.equals(ZalreVia.db.getString("user_auth_id"), true)!!) {
            arrayList.add("Delete Photo")
        } else {
            arrayList.add("Report Photo")
        }

        morePostDialogeFragment = MoreDialogeFragment.Builder(BaseActivity.activity)
                .setTitle("More")
                .setType(27)
                .setList(arrayList)
                .setOnImageSelectedListener { pos, type ->
                    when (arrayList[pos]) {
                        "Add to Favorites" -> {
                            morePostDialogeFragment!!.dismiss()

                            // The sheet dispatches on label text, so these strings must match the
                            // ones added above. Both favorite labels send the negated flag and
                            // then update the post locally without waiting: unfavorited with 3
                            // favorites becomes favorited with 4.
                            RestCaller(this@EventGalleryFragment, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, list[position].imageId, !list[position].isFavorited)), 2)

                            if (list[position].isFavorited) list[position].favoriteCount-- else list[position].favoriteCount++

                            list[position].isFavorited = !list[position].isFavorited
                            adapterAllEventFeed!!.notifyDataSetChanged()
                        }

                        "Remove From Favorites" -> {
                            morePostDialogeFragment!!.dismiss()

                            RestCaller(this@EventGalleryFragment, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, list[position].imageId, !list[position].isFavorited)), 2)

                            if (list[position].isFavorited) list[position].favoriteCount-- else list[position].favoriteCount++

                            list[position].isFavorited = !list[position].isFavorited
                            adapterAllEventFeed!!.notifyDataSetChanged()

                        }

                        "Download / Share Photo" -> {
                            morePostDialogeFragment!!.dismiss()
                            shareAndDownloadPost(position)
                        }

                        "Report Photo" -> {
                            morePostDialogeFragment!!.dismiss()
                            reportPost(position)
                        }

                        "Delete Photo" -> {
                            morePostDialogeFragment!!.dismiss()
                            deletePost(position)
                        }

                        "Edit Post" -> {
                            morePostDialogeFragment!!.dismiss()
                            editPost(position)
                        }
                    }
                }
                .create()

        if (!morePostDialogeFragment?.isAdded!!)
            morePostDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
    }

    private  fun reportPost(position: Int) {
        // The position is kept for reportMedia, which may run only after the reasons are fetched
        // and the dialog is filled in.
        reportedPosition = position
        showReportMediaDialog()
    }

    private  fun deletePost(position: Int) {
        // The position is kept for the code 3 reply, which removes that row; the loader stays
        // until the reply or a failure.
        deletePos = position
        BaseActivity.activity.showLoader()
        RestCaller(this, ZalreVia.restClient.deleteMedia(DeleteMediaRequestModel(list[position].imageId, ZalreVia.db.getString("user_auth_id"), eventId)), 3)
    }

    private  fun shareAndDownloadPost(position: Int) {
        showShareEventDialog(position)
    }

    private  fun editPost(position: Int) {
        // Opens the editor with the first geofence coordinate and the radius, so the post's
        // coordinateList must hold at least one point.
        callFragmentWithReplace(R.id.container, PostEventMediaFragment.newInstance(eventId, list[position].imageId, list[position].geofence.coordinateList[0].latitude, list[position].geofence.coordinateList[0].longitude, list[position].geofence.radius), "UpdatePostFragment")
    }

    override fun onClickPostImage(position: Int, listPosition: Int) {
        // Remembers the row so onLikeClicked, onFavClicked and onDeleteClicked update it later;
        // the fragment passes itself to ViewStreamPostFragment together with the tapped media
        // index.
        selectedPos = position
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(changeObj(list[position]), listPosition, this), "ViewPostMediaFragment")
    }

    // Converts a gallery item into the model shown by ViewStreamPostFragment
    private fun changeObj(myObj: EventGalleryFeedModel.EventMediaInfo): MediaStreamEventListModel.EventMediaInfoList {
        val testerList = MediaStreamEventListModel.EventMediaInfoList()
        // The image, user and event ids are parsed with toInt, so a non-numeric or null id throws
        // here; the counters and flags are carried over field by field.
        testerList.postId = myObj.imageId.toInt()
        testerList.userId = myObj.userId!!.toInt()
        testerList.fullName = myObj.fullName
        testerList.profilePic = myObj.profilePic
        testerList.eventId = myObj.eventId!!.toInt()
        testerList.imageCaption = myObj.imageCaption
        testerList.eventName = myObj.eventName
        testerList.postedTime = myObj.postedTime
        testerList.likesCount = myObj.likesCount
        testerList.commentsCount = myObj.commentsCount
        testerList.sharesCounts = myObj.shareCounts
        testerList.isLiked = myObj.isLiked
        testerList.isFavorite = myObj.isFavorited
        testerList.isLive = myObj.isLive
        testerList.favoriteCount = myObj.favoriteCount
        testerList.mediaFiles = myObj.mediaFiles
        testerList.geofence = myObj.geofence
        return testerList
    }

    override fun onClickShareImage(position: Int) {
        // The share icon goes the same way as the More sheet's Download / Share option.
        shareAndDownloadPost(position)
    }

    override fun onClickTrendingPost(position: Int) {
        // Same as a post image tap, but the media index passed on is always 0.
        selectedPos = position
        (BaseActivity.activity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(changeObj(list[position]), 0, this), "ViewPostMediaFragment")
    }

    override fun onClickFavPost(position: Int) {
        // Sends the current favorite flag under code 2, with no local change to the post.
        RestCaller(this, ZalreVia.restClient.addMediaToFav(FavMediaRequestModel(ZalreVia.db.getString("user_auth_id"), eventId, list[position].imageId, list[position].isFavorited)), 2)
    }

    override fun onTokenExpire() {
        // An expired token logs the user out through HooleyMain.
        HooleyMain.logoutTokenExpired()
    }

    override fun onClickProfilePic(position: Int) {
        // Opens the poster's avatar with the post's userId parsed to Int, so it must be numeric
        // and non-null.
        addFragment(R.id.container, ViewAvatarFragment.newInstance(ArrayList(), list[position].userId!!.toInt(), false, true), "ViewAvatarFragment")
    }

    override fun onClickBuyPPV() {
        // Buying from the PPV dialog first goes through the wallet or card screens; the charge
        // follows from onActivityResult.
        toNextFrag()
    }

    private fun setAllRecyclerListener() {

        // A second detach listener like the one setListener adds; each run of this method adds
        // another.
        binding.rvAll.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View?) {
                binding.rvAll.adapter = null
            }

            override fun onViewAttachedToWindow(v: View?) {
            }
        })

        // Fetches the next page once the list is scrolled to its end
        binding.rvAll.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only downward scrolls count. Example: 5 rows on screen starting at row 15 of 20
                // gives 5 + 15 >= 20, so the next page is requested with skip raised by 20.
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager!! as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager!! as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()

                    // Trending loads as one page, so it never pages here. The request is made as
                    // all, and getEventGalleryFeeds then sets type to all.
                    if (loading && type != "trending") {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getEventGalleryFeeds(eventId, "all")
                        }
                    }
                }
            }
        })
    }

    private fun setTrendingRecyclerListener() {

        binding.rvTrending.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager!! as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager!! as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager!! as LinearLayoutManager).findFirstVisibleItemPosition()

                    if (loading) {
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getEventGalleryFeeds(eventId, "trending")

                        }

                    }
                }
            }
        })
    }

    // Loads the next page of friends' media once the list has been scrolled to its end
    private fun setFriendRecyclerListener() {
        binding.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    visibleItemCount = (recyclerView.layoutManager as LinearLayoutManager).childCount
                    totalItemCount = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                    pastVisibleItems = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Same end-of-list test as rvAll, requesting the next friends page; the cast
                    // relies on the LinearLayoutManager that setFriendAdapter installs.
                    if (loading)
                        if (visibleItemCount + pastVisibleItems>= totalItemCount) {
                            loading = false
                            binding.rlFetching.visibility = View.VISIBLE
                            skip += 20
                            isFetch = true
                            getEventGalleryFeeds(eventId, "friends")
                        }
                }
            }
        })
    }

    /**
     * Applies the like toggled in the opened post view to the row at selectedPos: liked with 10
     * likes becomes unliked with 9. Under the Photos or Videos filter the row is a copy, so the
     * change does not reach mainList.
     */
    override fun onLikeClicked() {
        if (list[selectedPos].isLiked)
            list[selectedPos].likesCount = list[selectedPos].likesCount - 1
        else
            list[selectedPos].likesCount = list[selectedPos].likesCount + 1
        list[selectedPos].isLiked = !list[selectedPos].isLiked
        adapterAllEventFeed!!.notifyDataSetChanged()
    }

    /**
     * Same for favorites: unfavorited with 2 becomes favorited with 3, and a filtered copy again
     * keeps the change to itself.
     */
    override fun onFavClicked() {
        if (list[selectedPos].isFavorited)
            list[selectedPos].favoriteCount = list[selectedPos].favoriteCount - 1
        else
            list[selectedPos].favoriteCount = list[selectedPos].favoriteCount + 1
        list[selectedPos].isFavorited = !list[selectedPos].isFavorited
        adapterAllEventFeed!!.notifyDataSetChanged()
    }

    /**
     * Only local removal happens here, with no request: the row leaves list by position and
     * mainList by imageId, as in the code 3 reply.
     */
    override fun onDeleteClicked() {
        deletePos = selectedPos
        val removedItem = list.removeAt(deletePos)
        mainList.removeAll { it.imageId == removedItem.imageId }
        adapterAllEventFeed!!.notifyItemRemoved(deletePos)
        adapterAllEventFeed!!.notifyItemRangeChanged(deletePos, list.size)

        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Media Found"
        } else
            binding.tvNoData.visibility = View.GONE
    }

    /**
     * Restarts the feed from the first page for the current tab and search text; take keeps
     * whatever the last feed request set, 20 on all and friends or 1000 after a trending load. The
     * reply under code 1 replaces the lists because afterTextChanged cleared isFetch.
     */
    private fun doSearch() {
        loading = true
        skip = 0
        binding.pbAll.visibility = View.VISIBLE
        RestCaller(this, ZalreVia.restClient.seeEventGalleryFeeds(ZalreVia.db.getString("user_auth_id"),
                eventId,type, skip, take, binding.etSearch.text.toString()), 1)
    }


}
