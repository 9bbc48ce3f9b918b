/*
 * Supplies ViewPager pages that each show one event wallpaper item as a cover image. The adapter
 * owns a list that callers change through addView, editView and removeView. instantiateItem
 * inflates a page for a position and picks how to load the image from the item's type and
 * mimeType: the bitmap helper for local JPEG/PNG, and Glide for everything else. Because
 * getItemPosition always returns POSITION_NONE, any data-set change rebuilds every page.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.hooleygallery.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.requestmodel.ItemCreateEventWallpaper
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.extentions.handleSamplingAndRotationBitmap
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain

import java.util.ArrayList

class AdapterWallpaperPager : PagerAdapter() {

    /**
     * Backing list indexed directly by pager position, so any position passed in must be within 0
     * until size.
     */
    private val mList: MutableList<ItemCreateEventWallpaper> = ArrayList<ItemCreateEventWallpaper>()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = HooleyMain.mActivity.layoutInflater
        val view = layoutInflater.inflate(R.layout.fragment_event_wallpaper, container, false)
        val ivEventCover = view.findViewById<ImageView>(R.id.ivEventCover)
        // Items of TYPE_URI load from their uri, which must be non-null or the !! throws; all
        // other items load from url.
        if (mList[position].type == Constants.TYPE_URI) {
            if (mList[position].mimeType == "image/jpeg" || mList[position].mimeType == "image/png") {
                // JPEG and PNG are decoded into a bitmap by a call that returns before the image
                // is set, so that decoding runs on the calling thread.
                ivEventCover.setImageBitmap(HooleyMain.mActivity.handleSamplingAndRotationBitmap(mList[position].uri!!))
            } else if (mList[position].mimeType == "image/gif") {
                Glide.with(BaseActivity.activity).asGif()
                    .load(mList[position].uri!!)
                    .placeholder(R.drawable.ic_event_cover)
                    .into(ivEventCover)
            } else if (mList[position].type == Constants.TYPE_URI && mList[position].mimeType == "video/mp4") {
                Glide.with(HooleyMain.mActivity)
                    .load(mList[position].uri!!)
                    .into(ivEventCover)
            }
        } else {
            // mimeType "3" goes through asGif with a placeholder, while "1" and any other value
            // take the same plain load.
            if (mList[position].mimeType == "1") {
                Glide.with(HooleyMain.mActivity)
                    .load(mList[position].url)
                    .into(ivEventCover)
            } else if (mList[position].mimeType == "3") {
                Glide.with(BaseActivity.activity).asGif()
                    .load(mList[position].url)
                    .placeholder(R.drawable.ic_event_cover)
                    .into(ivEventCover)
            } else {
                Glide.with(HooleyMain.mActivity)
                    .load(mList[position].url)
                    .into(ivEventCover)
            }
        }
        // The page is attached to the container here, and the same view is returned as its key,
        // which isViewFromObject compares by identity.
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The cast needs the inflated layout's root to be a RelativeLayout, or a
        // ClassCastException is thrown.
        container.removeView(obj as RelativeLayout)
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Returns the new size, for example 1 after adding to an empty list.
     */
    fun addView(item: ItemCreateEventWallpaper): Int {
        mList.add(item)
        return mList.size
    }

    fun editView(position: Int, item: ItemCreateEventWallpaper): Int {
        // Replaces the item at position without notifying the pager, so the page only updates once
        // it is re-created.
        mList[position] = item
        return position
    }

    /**
     * Returns the index that was removed, for example 2 after removing the third item.
     */
    fun removeView(pager: ViewPager, position: Int): Int {
        // Detach the adapter so the pager drops its pages, remove the item,
        // then attach the adapter again to rebuild the pages.
        pager.adapter = null
        mList.removeAt(position)
        pager.adapter = this

        return position
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE for every page makes notifyDataSetChanged destroy and re-instantiate all
        // pages, so edited items are redrawn.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}
