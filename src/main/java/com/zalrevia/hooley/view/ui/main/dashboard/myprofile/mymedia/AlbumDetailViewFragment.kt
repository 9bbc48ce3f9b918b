/*
 * Shows the signed-in user's own posts from one event's gallery, as a list or a three-column
 * asymmetric grid, with filters, text search and per-post actions. onCreateView attaches observers
 * and listeners and then starts the fetch. The response fills mainList and list with the posts
 * whose userId matches the stored user_auth_id. Filters and search rebuild list from mainList, and
 * both adapters read list directly, so each change is a clear-and-refill followed by a notify on
 * whichever adapter is showing. Like, favourite, share and delete change list entries in place,
 * and the post viewer opened from a row reports back through selectedPos.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.felipecsl.asymmetricgridview.AGVRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.AsymmetricRecyclerViewAdapter
import com.felipecsl.asymmetricgridview.Utils
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.MessageEvent
import com.zalrevia.hooley.data.model.requestmodel.ShareEventPostRequestModel
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.data.model.responsemodel.MediaStreamEventListModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentAlbumDetailViewBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.hideKeyboard
import com.zalrevia.hooley.utilities.extentions.showKeyboard
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.helper.decoration.SpacesItemDecoration
import com.zalrevia.hooley.utilities.interfaces.ICheckListener
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreDialogeFragment
import com.zalrevia.hooley.view.ui.bottomsheet.MoreMediaDialogFragment
import com.zalrevia.hooley.view.ui.bottomsheet.adapters.AdapterMoreMediaDialoge
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventFeedTrendingAdapter
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter.EventGalleryAdapter
import com.zalrevia.hooley.view.viewmodel.dashboard.profile.MediaViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

class AlbumDetailViewFragment : BaseFragment(), View.OnClickListener, TextWatcher, EventFeedTrendingAdapter.ITrendingInterface, EventGalleryAdapter.IGalleryInterface, ICheckListener, ResponseHandler {

    /**
     * The entries the adapters show. Each adapter is built over this same ArrayList object and the
     * class never reassigns it, so every filter, search or removal clears and refills it in place
     * and then notifies an adapter. After the All or Favorites filter its entries are the same
     * objects as in mainList; after Photos or Videos they are copies.
     */
    var list = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    /**
     * The signed-in user's own posts from the last non-empty response, less those deleted since.
     * Filters and search always start from this list, so narrowing one view never loses entries
     * for the next.
     */
    var mainList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
    private var morePostDialogeFragment: MoreDialogeFragment? = null
    private var moreGalleryDialogFragment: MoreMediaDialogFragment? = null
    private var gridAdapter: EventFeedTrendingAdapter? = null
    private var listAdapter: EventGalleryAdapter? = null
    /**
     * The four filter choices handed to the filter sheet. isCheck marks the active one, and each
     * pick leaves exactly one set.
     */
    internal val arrayList = ArrayList<AdapterMoreMediaDialoge.MoreItem>()
    /**
     * Index into list of the post last opened in the viewer. onLikeClicked, onFavClicked and
     * onDeleteClicked act on this row, so it points at the right post only while list is unchanged
     * since that post was opened.
     */
    private var selectedPos: Int = 0
    /**
     * Index into list of the post whose delete request is pending. deletePost sets it before the
     * request, and the itemDeleted observer removes that row. It stays -1 until the first delete.
     */
    private var deletePos: Int = -1


    /**
     * newInstance must run before the view is created, because onCreateView reads eventName and
     * the fetch reads eventId. The values are shared by every instance; newInstance also keeps
     * them in the fragment's arguments, and onCreateView sets them back from there, so a restored
     * fragment or one whose view is rebuilt from the back stack shows its own album.
     */
    companion object {

        /**
         * Replaced by every newInstance call, so it refers to the most recently created fragment.
         */
        lateinit var instance: AlbumDetailViewFragment
        lateinit var eventId: String
        lateinit var eventName: String

        fun newInstance(eId: String, eName: String): AlbumDetailViewFragment {
            instance = AlbumDetailViewFragment()
            instance.arguments = Bundle().apply { putString("eventId", eId); putString("eventName", eName) }
            eventId = eId
            eventName = eName
            return instance
        }
    }


    //region LifeCycle
    lateinit var binding: FragmentAlbumDetailViewBinding
    lateinit var mediaViewModel: MediaViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // eventId and eventName are restored from the arguments first, because the toolbar title
        // and the fetch below read the shared companion values. The !! means both keys must be
        // present whenever arguments exist.
        arguments?.let {
            eventId = it.getString("eventId")!!
            eventName = it.getString("eventName")!!
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_album_detail_view, container, false)
        // The view model is scoped to this fragment, so its results go to the observers this
        // fragment attaches.
        mediaViewModel = ViewModelProviders.of(this).get(MediaViewModel::class.java)
        // Observers are attached before getMyAlbumMedia starts the request, so they are in place
        // when the result is posted to galleryResponse or galleryFailure.
        setUIObserver()
        setListeners()
        binding.tvToolbarTitle.text = eventName

        // The filter sheet is built here, before any click can arrive, because the rlMore click
        // handler dereferences moreGalleryDialogFragment with !!.
        setMoreCallerBackListener()
        getMyAlbumMedia()
        return binding.root
    }

    //regionSetup
    private fun setUIObserver() {
        // Each observer dismisses the loader shown by getMyAlbumMedia or deletePost.
        mediaViewModel.galleryResponse.observe(viewLifecycleOwner, Observer { obj ->
            dismissLoader(BaseActivity.activity)
            setList(obj)
        })
        // On failure the retry panel shows the message. btnRetry hides the panel and fetches
        // again.
        mediaViewModel.galleryFailure.observe(viewLifecycleOwner, Observer { s ->
            dismissLoader(BaseActivity.activity)
            binding.llRetry.visibility = View.VISIBLE
            binding.tvNoResponse.text = s
        })
        // Fires once the delete requested in deletePost succeeds. The row at deletePos is removed
        // from list and its post from mainList by imageId, so the deleted post does not come back
        // with the next filter or search.
        mediaViewModel.itemDeleted.observe(viewLifecycleOwner, Observer {
            dismissLoader(BaseActivity.activity)
            val removedItem = list.removeAt(deletePos)
            mainList.removeAll { it.imageId == removedItem.imageId }
            listAdapter!!.notifyItemRemoved(deletePos)
            // Rows after the removed one shift down by one, so their positions are refreshed from
            // deletePos onward.
            listAdapter!!.notifyItemRangeChanged(deletePos, list.size)
            if (list.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Media Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }
        })
        mediaViewModel.galleryFailure.observe(viewLifecycleOwner, Observer { })
    }

    /**
     * Shows the loader, then asks the view model for this event's gallery using the companion
     * eventId. The result arrives through the observers set in setUIObserver.
     */
    private fun getMyAlbumMedia() {
        showLoader(BaseActivity.activity)
        mediaViewModel.seeEventGalleryFeeds(eventId, "all", 0, 500)
    }

    /**
     * All clicks go through onClick, and edits to etSearch go through the TextWatcher methods
     * below.
     */
    private fun setListeners() {
        binding.btnRetry.setOnClickListener(this)
        binding.llBack.setOnClickListener(this)
        binding.rlGrid.setOnClickListener(this)
        binding.rlList.setOnClickListener(this)
        binding.rlMore.setOnClickListener(this)
        binding.rlSearchShort.setOnClickListener(this)
        binding.ivCross.setOnClickListener(this)
        binding.etSearch.addTextChangedListener(this)
    }

    private fun setMoreCallerBackListener() {
        // Clearing first keeps the four choices from piling up if the sheet is built again.
        if (arrayList.size > 0)
            arrayList.clear()

        val allItem = AdapterMoreMediaDialoge.MoreItem("All", false)
        val favoritesItem = AdapterMoreMediaDialoge.MoreItem("Favorites", false)
        val photosItem = AdapterMoreMediaDialoge.MoreItem("Photos", false)
        val videosItem = AdapterMoreMediaDialoge.MoreItem("Videos", false)
        arrayList.add(allItem)
        arrayList.add(favoritesItem)
        arrayList.add(photosItem)
        arrayList.add(videosItem)
        // All is the starting filter, which matches setList putting every post of mainList into
        // list.
        arrayList[0].isCheck = true

        // The sheet is built once and reused. Each pick runs a filter on mainList, refreshes the
        // empty message and adapter through doAndSet, moves the check mark and closes the sheet.
        moreGalleryDialogFragment = MoreMediaDialogFragment.Builder(BaseActivity.activity)
                .setType(27).setList(arrayList)
                .setOnImageSelectedListener(object : MoreMediaDialogFragment.OnImageSelectedListener {
                    override fun onImageSelected(index: Int, res: Int) {
                        // index follows the order the items were added: 0 All, 1 Favorites, 2
                        // Photos, 3 Videos. Every filter starts from mainList and ignores any text
                        // in the search box.
                        when (index) {
                            0 -> {
                                filterByAll()
                                doAndSet()
                                arrayList[0].isCheck = true
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false

                                moreGalleryDialogFragment!!.dismiss()
                            }
                            1 -> {
                                filterByFav()
                                doAndSet()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = true
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = false
                                moreGalleryDialogFragment!!.dismiss()
                            }
                            2 -> {
                                filterByPhoto()
                                doAndSet()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = true
                                arrayList[3].isCheck = false
                                moreGalleryDialogFragment!!.dismiss()
                            }
                            3 -> {
                                filterByVideo()
                                doAndSet()
                                arrayList[0].isCheck = false
                                arrayList[1].isCheck = false
                                arrayList[2].isCheck = false
                                arrayList[3].isCheck = true
                                moreGalleryDialogFragment!!.dismiss()
                            }
                        }
                    }
                }).create()

    }

    /**
     * Keeps only posts that have at least one video file, each shown as a new object holding just
     * its video files. For example, a post with two photos and one video appears with the one
     * video, and a photos-only post is dropped.
     */
    private fun filterByVideo() {
        keepEditsOfCopies()
        val tempList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
        for (i in 0 until mainList.size) {
            val filteredList = mainList[i].mediaFiles.filter { it.isVideo }

            if (filteredList.isNotEmpty()) {
                // This is a copy rather than the post itself, because mediaFiles is narrowed here
                // and the post in mainList must keep all its files for the next filter.
                val temp = EventGalleryFeedModel.EventMediaInfo()
                temp.imageId = mainList[i].imageId
                temp.geofence = mainList[i].geofence
                temp.userId = mainList[i].userId
                temp.fullName = mainList[i].fullName
                temp.eventName = mainList[i].eventName
                temp.imageCaption = mainList[i].imageCaption
                temp.postedTime = mainList[i].postedTime
                temp.profilePic = mainList[i].profilePic
                temp.eventId = mainList[i].eventId
                temp.commentsCount = mainList[i].commentsCount
                temp.favoriteCount = mainList[i].favoriteCount
                temp.userId = mainList[i].userId
                temp.likesCount = mainList[i].likesCount
                temp.isLiked = mainList[i].isLiked
                temp.isLive = mainList[i].isLive
                temp.isFavorited = mainList[i].isFavorited
                temp.shareCounts = mainList[i].shareCounts
                // Comments are added to the copy's own list, while mediaFiles gets only the
                // matching files.
                temp.partialComments.addAll(mainList[i].partialComments)
                temp.mediaFiles.addAll(filteredList)
                tempList.add(temp)
            }
        }
        list.clear()
        list.addAll(tempList)
    }

    /**
     * Works like filterByVideo with the test reversed: a post stays if it has at least one file
     * that is not a video, and it is shown with only those files.
     */
    private fun filterByPhoto() {
        keepEditsOfCopies()
        val tempList = ArrayList<EventGalleryFeedModel.EventMediaInfo>()
        for (i in 0 until mainList.size) {
            val filteredList = mainList[i].mediaFiles.filter { !it.isVideo }
            if (filteredList.isNotEmpty()) {
                val temp = EventGalleryFeedModel.EventMediaInfo()
                temp.imageId = mainList[i].imageId
                temp.geofence = mainList[i].geofence
                temp.userId = mainList[i].userId
                temp.fullName = mainList[i].fullName
                temp.eventName = mainList[i].eventName
                temp.imageCaption = mainList[i].imageCaption
                temp.postedTime = mainList[i].postedTime
                temp.profilePic = mainList[i].profilePic
                temp.eventId = mainList[i].eventId
                temp.commentsCount = mainList[i].commentsCount
                temp.favoriteCount = mainList[i].favoriteCount
                temp.userId = mainList[i].userId
                temp.likesCount = mainList[i].likesCount
                temp.isLiked = mainList[i].isLiked
                temp.isLive = mainList[i].isLive
                temp.isFavorited = mainList[i].isFavorited
                temp.shareCounts = mainList[i].shareCounts
                temp.partialComments.addAll(mainList[i].partialComments)
                temp.mediaFiles.addAll(filteredList)
                tempList.add(temp)
            }
        }
        list.clear()
        list.addAll(tempList)
    }

    /**
     * list gets the very objects of mainList, so edits made on rows need no copying back.
     */
    private fun filterByAll() {
        keepEditsOfCopies()
        list.clear()
        list.addAll(mainList)
    }

    private fun filterByFav() {
        keepEditsOfCopies()
        // Keeps the posts whose isFavorited is true, again as the same objects as in mainList.
        val indexList = mainList.filter { it.isFavorited }
        list.clear()
        list.addAll(indexList)
    }

    /**
     * The Photos and Videos filters show copies of the posts, so a like, favourite or share made
     * on one is carried back to its post in mainList before list is rebuilt from mainList.
     */
    private fun keepEditsOfCopies() {
        for (copy in list) {
            // Posts are matched by imageId. A copy whose post is no longer in mainList is skipped.
            val post = mainList.firstOrNull { it.imageId == copy.imageId } ?: continue
            post.isLiked = copy.isLiked
            post.likesCount = copy.likesCount
            post.isFavorited = copy.isFavorited
            post.favoriteCount = copy.favoriteCount
            post.shareCounts = copy.shareCounts
        }
    }

    /**
     * Runs after a filter has refilled list. It shows No Post Found when list is empty and
     * notifies only the adapter that is visible, chosen by ivGrid.
     */
    private fun doAndSet() {
        if (list.size == 0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Post Found"
        } else {
            binding.tvNoData.visibility = View.GONE
        }
        if (binding.ivGrid.isChecked)
            gridAdapter?.notifyDataSetChanged()
        else
            listAdapter?.notifyDataSetChanged()
    }

    //endregion

    //region OnClick
    override fun onClick(v: View?) {
        // v is expected to be non-null. Each branch is chosen by the clicked view's id.
        when (v!!.id) {
            R.id.btnRetry -> {
                binding.llRetry.visibility = View.GONE
                getMyAlbumMedia()
            }
            // A tap with an empty box closes the large search bar and the keyboard. With text in
            // the box it only clears the text, which runs afterTextChanged and puts all of
            // mainList back into list.
            R.id.ivCross -> if (TextUtils.isEmpty(binding.etSearch.text.toString())) {
                binding.rlSearchLarge.visibility = View.GONE
                binding.etSearch.setText("")
                hideKeyboard(binding.root)
            } else {
                binding.etSearch.setText("")
            }
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            // Switching layout sets the two toggles so exactly one is checked, shows the matching
            // RecyclerView and builds a new adapter for it over list.
            R.id.rlGrid -> {
                binding.ivList.isChecked = false
                binding.ivGrid.isChecked = true
                checkAndSetVisibility()
                checkAdapters()
            }
            R.id.rlList -> {
                binding.ivList.isChecked = true
                binding.ivGrid.isChecked = false
                checkAndSetVisibility()
                checkAdapters()

            }
            // The isAdded check stops the same sheet from being shown twice.
            R.id.rlMore -> if (!moreGalleryDialogFragment!!.isAdded) {
                moreGalleryDialogFragment!!.show(BaseActivity.activity.supportFragmentManager)
            }
            // Opens the large search bar and focuses the field before showing the keyboard.
            R.id.rlSearchShort -> {
                binding.rlSearchLarge.visibility = View.VISIBLE
                binding.etSearch.requestFocus()
                showKeyboard(binding.root)
            }
        }
    }

    //endregion

    //region TextWatcher
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Each edit recolours the icons, carries edits from copies back to mainList, then rebuilds
     * list from mainList by the new text. A search therefore replaces the current filter.
     */
    override fun afterTextChanged(s: Editable?) {
        checkIfEmpty()
        keepEditsOfCopies()
        search(s, list, mainList)
    }

    /**
     * Greys both icons while the box is empty, and switches to the text and orange colours once it
     * holds text.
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
     * An empty response leaves both lists and the adapters as they were. Otherwise both lists are
     * refilled with the posts whose userId, turned into a lowercase string, equals the stored
     * user_auth_id ignoring case. The view for the current toggle is then shown and given a new
     * adapter.
     */
    private fun setList(obj: EventGalleryFeedModel) {
        if (obj.eventMediaInfoList.size > 0) {
            mainList.clear()
            list.clear()
            mainList.addAll(obj.eventMediaInfoList.filter {
                it.userId.toString().toLowerCase().equals(ZalreVia.db.getString("user_auth_id"), true)
            })
            // A second filter pass gives list its own ArrayList holding the same post objects as
            // mainList, so clearing one list never empties the other.
            list.addAll(obj.eventMediaInfoList.filter {
                it.userId.toString().toLowerCase().equals(ZalreVia.db.getString("user_auth_id"), true)
            })
            checkAndSetVisibility()
            checkAdapters()

        }
    }

    /**
     * Builds the adapter for whichever layout ivGrid selects; both adapters read list.
     */
    private fun checkAdapters() {
        if (binding.ivGrid.isChecked) {
            setGridAdapter()
            setGridAdapter()
        } else
            setListAdapter()
    }

    /**
     * Every call makes a fresh EventGalleryAdapter over list and registers this fragment for its
     * row clicks. Item animations are turned off.
     */
    private fun setListAdapter() {
        val mLayoutManager = LinearLayoutManager(BaseActivity.activity)
        binding.rvList.layoutManager = mLayoutManager
        listAdapter = EventGalleryAdapter(list)
        listAdapter!!.setMyListener(this)
        binding.rvList.adapter = listAdapter
        binding.rvList.itemAnimator = null

    }

    /**
     * Sets up the asymmetric grid with three columns and 5 dp spacing, then wraps a new
     * EventFeedTrendingAdapter over list in an AsymmetricRecyclerViewAdapter.
     */
    private fun setGridAdapter() {
        binding.rvTrending.requestedColumnCount = 3
        binding.rvTrending.isDebugging = false
        binding.rvTrending.requestedHorizontalSpacing = Utils.dpToPx(HooleyMain.mActivity, 5f)
        // The spacing decoration is added only while gridAdapter is still null, that is on the
        // first build, because each addItemDecoration call would add more spacing on top.
        if (gridAdapter == null) {
            val spacingInPixels = HooleyMain.mActivity.resources.getDimensionPixelSize(R.dimen._3sdp)
            binding.rvTrending.addItemDecoration(SpacesItemDecoration(spacingInPixels))
        }
        gridAdapter = EventFeedTrendingAdapter(list)
        binding.rvTrending.adapter = AsymmetricRecyclerViewAdapter(HooleyMain.mActivity, binding.rvTrending, gridAdapter!! as AGVRecyclerViewAdapter<*>)
        gridAdapter!!.setMyListener(this)
        binding.rvTrending.visibility = View.VISIBLE
        gridAdapter!!.notifyDataSetChanged()
    }

    /**
     * Shows rvTrending in grid mode and rvList otherwise, and hides the other view.
     */
    private fun checkAndSetVisibility() {
        if (binding.ivGrid.isChecked) {
            binding.rvList.visibility = View.GONE
            binding.rvTrending.visibility = View.VISIBLE
        } else {
            binding.rvList.visibility = View.VISIBLE
            binding.rvTrending.visibility = View.GONE
        }
    }

    /**
     * Only sends the like request; this method changes no local count.
     */
    override fun onClickLike(position: Int) {
        mediaViewModel.likePost(eventId, list[position].imageId)
    }

    /**
     * Sends the current isFavorited with the request. The local flag and count are not changed
     * here.
     */
    override fun onClickFavorite(position: Int) {
        mediaViewModel.favPost(eventId, list[position].imageId, list[position].isFavorited)
    }

    /**
     * eventId and eventName come from the post itself and must be non-null. The comment screen
     * replaces this one in container.
     */
    override fun onClickComment(position: Int) {
        val eventIds = list[position].eventId!!
        val imageIds = list[position].imageId
        val eventNames = list[position].eventName!!
        callFragmentWithReplace(R.id.container, AllFeedsSinglePostCommentFragment.newInstance(eventIds, imageIds, eventNames), "AllFeedsSinglePostCommentFragment")

    }

    /**
     * Builds the option labels for this post. The sheet's click handler matches on the label text,
     * so a label changed here must also be changed in the when below.
     */
    override fun onClickMore(position: Int) {
        val options = java.util.ArrayList<String>()
        if(list[position].isFavorited){
            options.add("Remove From Favorites")
        }else{
            options.add("Add to Favorites")
        }
        options.add("Download / Share Photo")
        // Edit and Delete are offered only when the post's userId equals the stored user_auth_id
        // ignoring case; otherwise Report is offered.
        if (list[position].userId!!.equals(ZalreVia.db.getString("user_auth_id"), true))
            options.add("Edit Post")

        if (list[position].userId!!.equals(ZalreVia.db.getString("user_auth_id"), true))
            options.add("Delete Photo")
        else
            options.add("Report Photo")

        morePostDialogeFragment = MoreDialogeFragment.Builder(HooleyMain.mActivity).setTitle("More").setType(27)
                .setList(options).setOnImageSelectedListener(object : MoreDialogeFragment.OnImageSelectedListener {
                    override fun onImageSelected(index: Int, res: Int) {
                        // index is a position in options, which is looked up to get the label.
                        when (options.get(index)) {
                            "Remove From Favorites" -> {
                                morePostDialogeFragment!!.dismiss()
                                // Sends the inverted flag, then updates the row locally. The count
                                // goes down when the post was a favourite and up when it was not,
                                // and then the flag is flipped. For example, a favourite post with
                                // 3 favourites becomes a non-favourite with 2.
                                mediaViewModel.favPost(eventId, list[position].imageId, !list[position].isFavorited)
                                if(list[position].isFavorited)
                                    list[position].favoriteCount--
                                else
                                    list[position].favoriteCount++
                                list[position].isFavorited = !list[position].isFavorited
                                listAdapter!!.notifyDataSetChanged()
                            }
                            "Add to Favorites" -> {
                                morePostDialogeFragment!!.dismiss()
                                // This branch sends the same request and makes the same local
                                // toggle as the removal branch.
                                mediaViewModel.favPost(eventId, list[position].imageId, !list[position].isFavorited)
                                if(list[position].isFavorited)
                                    list[position].favoriteCount--
                                else
                                    list[position].favoriteCount++
                                list[position].isFavorited = !list[position].isFavorited
                                listAdapter!!.notifyDataSetChanged()
                            }
                            "Download / Share Photo" -> {
                                morePostDialogeFragment!!.dismiss()
                                shareAndDownloadPost(position)
                            }
                            "Edit Post" -> {
                                morePostDialogeFragment!!.dismiss()
                                editPost(position)
                            }
                            "Delete Photo" -> {
                                // The row is removed only after the server confirms, through the
                                // itemDeleted observer.
                                morePostDialogeFragment!!.dismiss()
                                deletePost(position)
                            }
                            "Report Photo" -> {
                                // Report Photo only closes the sheet.
                                morePostDialogeFragment!!.dismiss()
                            }
                        }
                    }
                }).create()
        if (!morePostDialogeFragment!!.isAdded) {
            morePostDialogeFragment!!.show(BaseActivity.activity.supportFragmentManager)
        }
    }

    private fun deletePost(position: Int) {
        // deletePos must be set before the request, because the itemDeleted observer reads it to
        // find the row.
        deletePos = position
        showLoader(BaseActivity.activity)
        val imageId = list[position].imageId
        mediaViewModel.deleteMedia(imageId, eventId)
    }

    /**
     * The share count is raised later, in onMessageEvent, when a share message arrives.
     */
    private fun shareAndDownloadPost(position: Int) {
        showShareEventDialog(position)
    }

    /**
     * Receives EventBus messages on the main thread, and only between onStart and onStop. A
     * "share" message is handled only when Constants.FROM equals Constants.albumDetail, so
     * messages that carry another FROM value are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {

        if (event.message == "share" && Constants.FROM == Constants.albumDetail) {
            // The post with imageId Constants.POSTID gets one more share if it is in list. The
            // request below is sent either way.
            if (list.any { it.imageId == Constants.POSTID }) {
                val index = list.indexOfFirst { it.imageId == Constants.POSTID }
                list[index].shareCounts++
                listAdapter?.notifyDataSetChanged()
            }
            shareEventPost(Constants.shareApp)
        }
    }


    /**
     * Posts the share to the server with request code 100. The ResponseHandler callbacks below do
     * nothing with the result, so only an expired token has an effect.
     */
    private fun shareEventPost(shareMedia: String) {
        RestCaller(this, ZalreVia.restClient.shareEventPost(ShareEventPostRequestModel(ZalreVia.db.getString("user_auth_id"), Constants.EVENTID, Constants.POSTID, shareMedia, false)), 100)
    }


    /**
     * Passes the post's event name, caption, event id and image id along with
     * Constants.albumDetail. eventName and eventId must be non-null.
     */
    private fun showShareEventDialog(position: Int) {
        HooleyMain.sharePost(list[position].eventName!!, list[position].imageCaption, list[position].eventId!!, list[position].imageId, Constants.albumDetail)
    }

    override fun onStart() {
        super.onStart()
        // The fragment is registered only while started, so onMessageEvent is not called while it
        // is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Opens the edit screen with the post's first geofence coordinate and radius, so the geofence
     * must have at least one coordinate.
     */
    private fun editPost(position: Int) {
        callFragmentWithReplace(R.id.container, PostEventMediaFragment.newInstance(eventId, list[position].imageId, list[position].geofence.coordinateList[0].latitude, list[position].geofence.coordinateList[0].longitude, list[position].geofence.radius), "UpdatePostFragment")
    }

    //endregion

    //region Interface Implementation
    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {

    }

    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {

    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {

    }

    override fun onTokenExpire() {
        // Logs the user out when RestCaller reports an expired token.
        HooleyMain.logoutTokenExpired()
    }

    /**
     * selectedPos records the opened post, so that later like, favorite and delete callbacks update
     * the same row.
     */
    override fun onClickPostImage(position: Int, size: Int) {//List Adapter
        selectedPos = position
        // The viewer gets a converted object and the size passed in by the list adapter. This
        // fragment is its listener, so the onLikeClicked, onFavClicked and onDeleteClicked
        // callbacks below update this row.
        val temp = list[position]
        val obj = changeObj(temp)
        (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(obj, size, this), "ViewPostMediaFragment")
    }

    override fun onClickProfilePic(position: Int) {

    }

    override fun onClickShareImage(position: Int) {//List Adapter
        shareAndDownloadPost(position)
    }

    /**
     * Works like onClickPostImage but for a grid cell, which passes no size, so 0 is given.
     */
    override fun onClickTrendingPost(position: Int) {//Grid Adapter
        selectedPos = position
        val temp = list[position]
        val obj = changeObj(temp)
        (HooleyMain.mActivity as BaseActivity).addFragment(R.id.container, ViewStreamPostFragment.newInstance(obj,0, this), "ViewPostMediaFragment")
    }

    /**
     * Converts a gallery post into the stream post model
     */
    private fun changeObj(myObj: EventGalleryFeedModel.EventMediaInfo): MediaStreamEventListModel.EventMediaInfoList {
        val temp = MediaStreamEventListModel.EventMediaInfoList()
        // imageId, userId and eventId are strings here and ints in the stream model. parseInt
        // throws NumberFormatException if one is not a decimal integer, and a null userId or
        // eventId throws at the !!.
        temp.postId = Integer.parseInt(myObj.imageId)
        temp.userId = Integer.parseInt(myObj.userId!!)
        temp.fullName = myObj.fullName
        temp.profilePic = myObj.profilePic
        temp.eventId = Integer.parseInt(myObj.eventId!!)
        temp.imageCaption = myObj.imageCaption
        temp.eventName = myObj.eventName
        temp.postedTime = myObj.postedTime
        temp.likesCount = myObj.likesCount
        temp.commentsCount = myObj.commentsCount
        temp.sharesCounts = myObj.shareCounts
        temp.isLiked = myObj.isLiked
        temp.isFavorite = myObj.isFavorited
        temp.isLive = myObj.isLive
        temp.favoriteCount = myObj.favoriteCount
        temp.mediaFiles = myObj.mediaFiles
        temp.geofence = myObj.geofence
        return temp
    }

    //Grid Adapter
    override fun onClickFavPost(position: Int) {
        // Grid cells send the favourite request with the current flag, as onClickFavorite does.
        mediaViewModel.favPost(eventId, list[position].imageId, list[position].isFavorited)
    }


    /**
     * mList is filled from mSearchList; the only caller passes list and mainList.
     */
    private fun search(s: Editable?, mList : ArrayList<EventGalleryFeedModel.EventMediaInfo>, mSearchList : ArrayList<EventGalleryFeedModel.EventMediaInfo>) {
        // s is the edited text and must be non-null.
        if (s!!.isNotEmpty()) {
            mList.clear()
            if (mSearchList.size > 0) {
                for (i in 0 until mSearchList.size) {

                    // A post matches when the lowercased text appears in its lowercased fullName,
                    // eventName or imageCaption. For example, typing "Beach" matches a caption
                    // "beach day". eventName must be non-null.
                    if (mSearchList[i].fullName.toLowerCase().contains(s.toString().toLowerCase())
                            || mSearchList[i].eventName!!.toLowerCase().contains(s.toString().toLowerCase())
                            || mSearchList[i].imageCaption.toLowerCase().contains(s.toString().toLowerCase())) {
                        mList.add(mSearchList[i])
                    }
                }
            }

            // When the box holds text, an empty result shows No Record Found. Only the visible
            // adapter is notified.
            if (mList.size == 0) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.tvNoData.text = "No Record Found"
            } else {
                binding.tvNoData.visibility = View.GONE
            }
            if (binding.ivGrid.isChecked)
                gridAdapter?.notifyDataSetChanged()
            else
                listAdapter?.notifyDataSetChanged()

        } else {
            // Empty text restores every post in mainList and hides the no-data message.
            binding.tvNoData.visibility = View.GONE
            mList.clear()
            mList.addAll(mSearchList)
                if (binding.ivGrid.isChecked)
                    gridAdapter?.notifyDataSetChanged()
                else
                    listAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Called back by the viewer after a like, and toggles the row at selectedPos locally. A liked
     * post with 5 likes becomes unliked with 4, and an unliked one with 5 becomes liked with 6.
     * Only the list adapter is notified.
     */
    override fun onLikeClicked() {
        if(list[selectedPos].isLiked)
            list[selectedPos].likesCount--
        else
            list[selectedPos].likesCount++
        list[selectedPos].isLiked = !list[selectedPos].isLiked
        listAdapter!!.notifyDataSetChanged()
    }

    override fun onFavClicked() {
        // Makes the same toggle for favourites, also on list[selectedPos].
        if(list[selectedPos].isFavorited)
            list[selectedPos].favoriteCount--
        else
            list[selectedPos].favoriteCount++
        list[selectedPos].isFavorited = !list[selectedPos].isFavorited
        listAdapter!!.notifyDataSetChanged()
    }

    override fun onDeleteClicked() {
        // Called back by the viewer after a delete. It removes the row at selectedPos from list
        // and the post from mainList by imageId, then notifies the list adapter, and the grid
        // adapter if one has been built.
        val removedItem = list.removeAt(selectedPos)
        mainList.removeAll { it.imageId == removedItem.imageId }
        listAdapter!!.notifyItemRemoved(selectedPos)
        listAdapter!!.notifyItemRangeChanged(selectedPos, list.size)
        gridAdapter?.notifyDataSetChanged()
        if (list.size==0) {
            binding.tvNoData.visibility = View.VISIBLE
            binding.tvNoData.text = "No Media Found"
        } else {
            binding.tvNoData.visibility = View.GONE
        }
    }
    //endregion
}
