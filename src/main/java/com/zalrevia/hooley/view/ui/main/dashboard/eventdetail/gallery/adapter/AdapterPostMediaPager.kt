/*
 * Shows one post's media files as ViewPager pages, each a thumbnail with either a movie or a
 * picture badge. Each page is inflated with the shared BaseActivity activity, added to the
 * container and returned as its own key, so isViewFromObject compares by identity. A tap on a page
 * reports its index to the listener, along with the listPosition fixed at construction.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.squareup.picasso.Picasso

class AdapterPostMediaPager(private val mList: ArrayList<EventGalleryFeedModel.MediaFile>, private val listPosition: Int) : PagerAdapter() {
    private var mlistener: IClickPostListener? = null

    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = BaseActivity.activity.layoutInflater
        val view = inflater.inflate(R.layout.adapter_post_media_pager, container, false)
        val ivEventCover = view.findViewById<ImageView>(R.id.ivEventCover)
        val ivMovie = view.findViewById<ImageView>(R.id.ivMovie)
        val ivPicture = view.findViewById<ImageView>(R.id.ivPicture)
        ivEventCover.setOnClickListener {
            // Does nothing until setMListener has been called.
            mlistener?.onClickPost(position, listPosition)
        }
        // A null or empty URL leaves the cover image as inflated.
        if (!TextUtils.isEmpty(mList[position].thumbnailUrl))
            Picasso.with(BaseActivity.activity).load(mList[position].thumbnailUrl).fit().centerCrop().into(ivEventCover)
        if (mList[position].isVideo) {
            ivMovie.visibility = View.VISIBLE
            ivPicture.visibility = View.GONE
        } else {
            ivMovie.visibility = View.GONE
            ivPicture.visibility = View.VISIBLE
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The page root must be a RelativeLayout, or this cast throws.
        container.removeView(`object` as RelativeLayout)
    }

    override fun getCount(): Int {
        return mList.size
    }

    /**
     * Clearing and then reassigning the adapter makes the pager drop and rebuild every page. The
     * default getItemPosition would otherwise keep the old pages. The item is removed from the
     * caller's own list, and an out-of-range position throws.
     */
    fun removeView(pager: ViewPager, position: Int): Int {
        pager.adapter = null
        mList.removeAt(position)
        pager.adapter = this
        return position
    }

    interface IClickPostListener {
        fun onClickPost(position: Int, listPosition: Int)
    }

    fun setMListener(listener: IClickPostListener) {
        this.mlistener = listener
    }
}
