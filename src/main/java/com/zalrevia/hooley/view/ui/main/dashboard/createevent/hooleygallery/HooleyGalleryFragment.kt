/*
 * Fetches gallery categories and images for the signed-in user, flattens them into one list of
 * category headers and image cells for a 3-column grid, and lets the user pick images that appear
 * as pages in a wallpaper pager. The grid starts with up to nine categories, and more are added in
 * batches of seven each time the nested scroll view reaches its bottom, with `count` marking the
 * next category to load. Picked URLs are held in `imageUrlList` and `eventWallpapers`, which stay
 * index-aligned with the pager pages, and Done hands `imageUrlList` to the target fragment. Typing
 * in the search box swaps in a filtered adapter built from the loaded list, and clearing it
 * rebuilds the full grid. The network reply arrives later through the `ResponseHandler` callbacks,
 * so the grid is built in `onSuccess`, not in `onCreateView`.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.custommodel.HooleyGalleryFinalModel
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.data.model.responsemodel.HooleyGalleryModel
import com.zalrevia.hooley.data.remote.GenericResponse
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.data.remote.RestCaller
import com.zalrevia.hooley.databinding.FragmentHooleyGalleryBinding
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.utilities.interfaces.IHooleyGalleryClickListener
import com.zalrevia.hooley.utilities.utils.Util
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterHooleyGallery
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter.AdapterWallpaperPager

import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Response

class HooleyGalleryFragment : BaseFragment(), ResponseHandler,
    IHooleyGalleryClickListener, TextWatcher, View.OnClickListener {

    /**
     * Static state shared by whichever instance was created last; `newInstance` must be used so
     * `isEdit`, `listSize` and `selectedCount` are reset before the view is built.
     */
    companion object {
        lateinit var instance: HooleyGalleryFragment
        var isEdit = false
        var listSize = 0
        var selectedCount = 0

        fun newInstance(isEdit_: Boolean, size: Int): HooleyGalleryFragment {
            instance = HooleyGalleryFragment()
            isEdit = isEdit_
            // Number of photos the caller already has; it is added to the pager count in the "x/4
            // Photos" label and to the count passed to the grid adapter.
            listSize = size
            selectedCount = 0
            return instance
        }
    }

    lateinit var binding: FragmentHooleyGalleryBinding
    lateinit var eventGallryCategories: ArrayList<HooleyGalleryModel.EventGallryCategories>
    lateinit var eventGalleryLists: ArrayList<HooleyGalleryModel.EventGalleryList>
    private var adapter: AdapterHooleyGallery? = null
    private var wallpaperAdapter: AdapterWallpaperPager? = null
    var pastVisibleItems: Int = 0
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    /**
     * Number of categories already appended to `galleryFinalArrayList`, which is also the index of
     * the next category to load.
     */
    private var count = 0
    private var intent: Intent? = null
    private var isUri = false
    private var imageUri: Uri? = null
    var galleryFinalArrayList = ArrayList<HooleyGalleryFinalModel>()
    private var imgUrl = ""
    /**
     * Holds, for each pick, the pager's current item after the page was added; its size going to
     * zero is what `removeView` uses to restore the empty cover state.
     */
    var eventWallpapers = ArrayList<Int>()
    /**
     * Picked image URLs in pager page order; `removeView` removes the same index from this list
     * and `eventWallpapers`.
     */
    var imageUrlList = ArrayList<String>()
    var take = 5

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<FragmentHooleyGalleryBinding>(
            inflater, R.layout.fragment_hooley_gallery, container, false
        )
        // Only starts the request; the lists are filled and the grid is attached when `onSuccess`
        // runs.
        getImages()
        setListener()
        setupViewPager()
        // Reads wallpaperAdapter, so it must run after setupViewPager.
        binding.labelmorePhotos.text = "You have selected ${wallpaperAdapter!!.count + listSize}/4 Photos"

        return binding.root
    }

    private fun setListener() {
        binding.llBack.setOnClickListener(this)
        binding.rlCross.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
        binding.edtSearch.addTextChangedListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.btnDone -> {
                // Done needs either a picked URL or a Uri pick; otherwise it only shows a toast.
                if (TextUtils.isEmpty(imgUrl) && !isUri) Util.showToastMessage(
                    HooleyMain.mActivity as Activity, "Please Select Cover to upload"
                )
                else {
                    intent = Intent()
                    // The receiver reads "isUri" to know whether "Image" holds one Uri or the list
                    // of picked URL strings.
                    intent!!.putExtra("isUri", isUri)
                    if (isUri) {
                        intent!!.putExtra("Image", imageUri)
                    } else
                        intent!!.putExtra("Image", imageUrlList)
                    // Calls the target fragment directly and then pops this fragment, so a target
                    // fragment must have been set or the `!!` throws.
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                    HooleyMain.mActivity.supportFragmentManager.popBackStackImmediate()
                }

            }
            R.id.llBack -> {
                HooleyMain.mActivity.onBackPressed()
            }
            R.id.rlCross -> {
                // Clearing the text fires `afterTextChanged`, which rebuilds the full grid.
                binding.edtSearch.setText("")
            }
        }
    }

    private fun getImages() {
        showLoader(HooleyMain.mActivity)
        // Request code 1 is the only one this fragment issues, and the reply goes to this
        // fragment's `onSuccess`, `onFailure` or `onApiCrash`; each of them dismisses the loader.
        RestCaller(
            this,
            ZalreVia.restClient.getHooleyGalleryModel(ZalreVia.db.getString("user_auth_id")),
            1
        )
    }

    override fun onSuccess(call: Call<*>?, response: Response<*>?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
        val model = response!!.body() as HooleyGalleryModel
        // When the server reports failure, its exception message is shown and the grid is never
        // attached.
        if (model.success) {
            eventGallryCategories = model.eventGallryCategories
            eventGalleryLists = model.eventGalleryLists
            setArrayForAdapter()
            setRecyclerView()
        } else showToastMessage(HooleyMain.mActivity, model.exception!!)
    }

    /**
     * Builds a fresh layout manager and adapter over the full list; it also runs whenever the
     * search text becomes empty.
     */
    private fun setRecyclerView() {
        val layoutManager = GridLayoutManager(HooleyMain.mActivity, 3)
        // Category headers take the whole row, images one cell each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Type 0 is a category header and type 1 is an image, as built in
                // `setArrayForAdapter` and `loadMoreCategories`.
                return if (galleryFinalArrayList[position].type == 0) 3
                else 1
            }

        }
        binding.rvHooleyGallery.layoutManager = layoutManager
        binding.rvHooleyGallery.setHasFixedSize(true)
        // The adapter receives the current total of picks plus the caller's existing photos.
        adapter = AdapterHooleyGallery(context!!, galleryFinalArrayList, isEdit, (selectedCount + listSize))
        adapter!!.setListener(this)
        binding.rvHooleyGallery.adapter = adapter
        // The grid sits inside a NestedScrollView, so the bottom is detected when the child's
        // height equals `scrollY` plus the viewport height. For example, with 20 categories the
        // first load leaves `count` at 9, the next two bottom hits add 9–15 and then 16–19, and
        // the one after that shows "No more wallpapers".
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (v.getChildAt(0).measuredHeight == scrollY + v.measuredHeight) {
                totalItemCount = layoutManager.itemCount
                pastVisibleItems = layoutManager.findLastVisibleItemPosition()
                visibleItemCount = layoutManager.childCount
                // Checks that the last visible position plus the visible child count reaches the
                // item count, so loading happens only when the end of the grid is on screen.
                if ((totalItemCount <= (pastVisibleItems + visibleItemCount))) {
                    if (count >= eventGallryCategories.size) {
                        showToastMessage(HooleyMain.mActivity, "No more wallpapers")
                    } else loadMoreCategories()
                }
            }
        })

    }

    /**
     * Appends at most seven categories per call, indices localCount through localCount+6; for
     * example, count 9 adds indices 9 to 15 and leaves count at 16.
     */
    private fun loadMoreCategories() {
        val localCount = count
        for (i in 0 until eventGallryCategories.size) {
            // Indices below localCount are skipped, so the loop restarts from the
            // top each call instead of tracking a start index.
            if (i < localCount) continue
            else if (i == localCount + 7) break
            else {
                val tempModel = HooleyGalleryFinalModel(
                    eventGallryCategories[i].categoryId!!, 0,
                    eventGallryCategories[i].ccategoryName!!
                )
                galleryFinalArrayList.add(tempModel)
                count++
                for (j in 0 until eventGalleryLists.size) {
                    // Category IDs are compared ignoring case, and each matching image is added
                    // right after its header; every call scans the whole image list once for each
                    // category.
                    if (eventGalleryLists[j].categoryId!!.equals(eventGallryCategories[i].categoryId!!, true)) {
                        val galleryModel = HooleyGalleryFinalModel(
                            eventGalleryLists[j].categoryId!!, eventGalleryLists[j].imageUrl!!, 1
                        )
                        galleryFinalArrayList.add(galleryModel)
                    }
                }
            }
        }
        // Notifies a full data change because items are only appended to the list the adapter
        // already holds.
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Adds the first nine categories (indices 0–8) with their images and leaves `count` at the
     * smaller of nine and the category count, which is where `loadMoreCategories` resumes.
     */
    private fun setArrayForAdapter() {
        Log.e("arraySize", " ${eventGallryCategories.size}")
        for (i in 0 until eventGallryCategories.size) {
            if (i > 8) break
            val tempModel = HooleyGalleryFinalModel(
                eventGallryCategories[i].categoryId!!, 0,
                eventGallryCategories[i].ccategoryName!!
            )
            galleryFinalArrayList.add(tempModel)
            count++
            for (j in 0 until eventGalleryLists.size) {
                if (eventGalleryLists[j].categoryId!!.equals(eventGallryCategories[i].categoryId!!, true)) {
                    val galleryModel = HooleyGalleryFinalModel(
                        eventGalleryLists[j].categoryId!!, eventGalleryLists[j].imageUrl!!, 1
                    )
                    galleryFinalArrayList.add(galleryModel)
                }
            }
        }
    }

    /**
     * Only hides the loader; the list stays empty and no message is shown.
     */
    override fun onFailure(call: Call<*>?, error: GenericResponse?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    override fun onApiCrash(call: Call<*>?, t: Throwable?, reqCode: Int) {
        dismissLoader(HooleyMain.mActivity)
    }

    /**
     * Marks the first grid entry with this URL as selected or not. In edit mode every click adds a
     * page, whatever `isSelect` is. Otherwise a select adds a page and a deselect removes the page
     * found by URL.
     */
    override fun onClickImage(imageUrl: String, isSelect: Boolean, imgPositions: ArrayList<Int>) {
        isUri = false;
        imgUrl = imageUrl
        var index = -1
        for ((i, item) in galleryFinalArrayList.withIndex()) {
            if (item.imageUrl == imageUrl) {
                index = i
                break
            }
        }
        galleryFinalArrayList[index].isSelected = isSelect;
        if (isEdit) {
            selectedCount++
            val model = ItemCreateEventWallpaper(imgUrl, null, Constants.TYPE_URL, "wallpaper")
            binding.rlAddCover.visibility = View.GONE
            binding.vpWallPaper.visibility = View.VISIBLE
            addView(model)
            imageUrlList.add(imgUrl)
            // Runs after `addView` has moved the pager to the new page, so the stored value is
            // that page's position.
            eventWallpapers.add(binding.vpWallPaper.currentItem)
        }
        else {
            val model = ItemCreateEventWallpaper(imgUrl, null, Constants.TYPE_URL, "wallpaper")
            if (isSelect) {
                selectedCount++
                binding.rlAddCover.visibility = View.GONE
                binding.vpWallPaper.visibility = View.VISIBLE
                addView(model)
                imageUrlList.add(imgUrl)
                eventWallpapers.add(binding.vpWallPaper.currentItem)

            } else {
                selectedCount--
                removeView(matchUri(imageUrl))
            }
        }
    }

    private fun setupViewPager() {
        wallpaperAdapter = AdapterWallpaperPager()
        binding.vpWallPaper.adapter = wallpaperAdapter
        // Ties the tab indicator to the pager, so its dots follow the page count.
        binding.tabEventWallpaper.setupWithViewPager(binding.vpWallPaper, true)
    }

    fun addView(item: ItemCreateEventWallpaper) {
        // The adapter returns the new page's position, and the pager scrolls there with animation.
        val newPosition = wallpaperAdapter!!.addView(item)
        wallpaperAdapter!!.notifyDataSetChanged()
        binding.vpWallPaper.setCurrentItem(newPosition, true)
        binding.btnDone.visibility = View.VISIBLE

        binding.labelmorePhotos.text = "You have selected ${wallpaperAdapter!!.count + listSize}/4 Photos"
    }

    private fun removeView(position: Int) {
        // The same position is then removed from `imageUrlList` and `eventWallpapers` to keep them
        // aligned with the pages.
        var newPosition = wallpaperAdapter!!.removeView(binding.vpWallPaper, position)
        imageUrlList.removeAt(position)
        eventWallpapers.removeAt(position)
        wallpaperAdapter!!.notifyDataSetChanged()
        // When the last page was removed, the returned position equals the new count, so it steps
        // back one; for example, removing page 2 of three gives 2 and then 1.
        if (newPosition == wallpaperAdapter!!.count)
            newPosition--
        if (newPosition > 0)
            binding.vpWallPaper.currentItem = newPosition
        // With no picks left, the cover placeholder returns and Done is hidden again.
        if (eventWallpapers.size == 0) {
            binding.rlAddCover.visibility = View.VISIBLE
            binding.ivEventCover.visibility = View.VISIBLE
            binding.vpWallPaper.visibility = View.GONE
            binding.btnDone.visibility = View.GONE
        }
        binding.labelmorePhotos.text = "You have selected ${wallpaperAdapter!!.count + listSize}/4 Photos"

    }

    /**
     * Returns the first index in `imageUrlList` whose URL matches ignoring case, or -1 when none
     * does.
     */
    internal fun matchUri(uri: String): Int {
        for ((i, item) in imageUrlList.withIndex()) {
            if (uri.equals(item, true))
                return i
        }
        return -1
    }

    /**
     * An expired token logs the user out through the main activity.
     */
    override fun onTokenExpire() {
        HooleyMain.logoutTokenExpired()
    }

    /**
     * Keeps entries whose category name starts with the query, ignoring case under `Locale.ROOT`,
     * then rebuilds each match as a new header followed by all type-1 items of that category. For
     * example, "bir" matching a "Birthday" header gives that header plus its images. Only
     * categories already loaded into `galleryFinalArrayList` can match.
     */
    override fun afterTextChanged(s: Editable?) {
        checkAndSet()
        if (binding.edtSearch.text.toString().length > 0) {
            val filteredList = ArrayList<HooleyGalleryFinalModel>()
            filteredList.addAll(galleryFinalArrayList.filter { it.categoryName!!.toLowerCase(Locale.ROOT).startsWith(binding.edtSearch.text.toString().toLowerCase(Locale.ROOT)) })
            val copyList = ArrayList(filteredList)
            val filteredList2 = ArrayList<HooleyGalleryFinalModel>()
            for (i in 0 until copyList.size) {
                filteredList2.add(HooleyGalleryFinalModel(copyList[i].categoryid!!, 0, copyList[i].categoryName!!))
                val item = ArrayList<HooleyGalleryFinalModel>()
                // `filter` returns the same image objects, so selection flags set through
                // `onClickImage` show in both the filtered and the full grid.
                item.addAll(galleryFinalArrayList.filter { it.categoryid == copyList[i].categoryid && it.type == 1 })
                filteredList2.addAll(item)
            }
            setRecyclerViewSearch(filteredList2)
        } else setRecyclerView()
    }

    /**
     * Same span rule as `setRecyclerView`, applied to the filtered list; no scroll listener is set
     * here, so the one from `setRecyclerView` stays attached.
     */
    private fun setRecyclerViewSearch(list: ArrayList<HooleyGalleryFinalModel>) {
        val layoutManager = GridLayoutManager(HooleyMain.mActivity, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (list[position].type == 0) 3
                else 1
            }

        }
        binding.rvHooleyGallery.layoutManager = layoutManager
        adapter = AdapterHooleyGallery(context!!, list, isEdit, (selectedCount + listSize))
        adapter!!.setListener(this)
        binding.rvHooleyGallery.adapter = adapter
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Colours the search and clear icons to show whether a query is present.
     */
    private fun checkAndSet() {
        if (TextUtils.isEmpty(binding.edtSearch.text.toString())) {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.avatar_inner))
        } else {
            binding.ivSearch.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.orange))
            binding.ivCross.setColorFilter(ContextCompat.getColor(BaseActivity.activity, R.color.app_black))
        }
    }
}
