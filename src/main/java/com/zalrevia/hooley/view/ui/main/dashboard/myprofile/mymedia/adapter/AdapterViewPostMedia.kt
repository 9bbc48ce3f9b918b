/*
 * Supplies ViewPager pages for a post's media files, each page showing either a video tile with
 * its thumbnail or a zoomable image. instantiateItem inflates and adds the page view, then returns
 * it as the page key; isViewFromObject matches that key by identity, and destroyItem removes it.
 * Video taps go to the IViewPostClickListener.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventGalleryFeedModel
import com.zalrevia.hooley.utilities.helper.views.TouchImageView
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.squareup.picasso.Picasso
import ua.zabelnikov.swipelayout.layout.listener.OnLayoutSwipedListener

class AdapterViewPostMedia(private val mList: ArrayList<EventGalleryFeedModel.MediaFile>, private var listener: OnLayoutSwipedListener) : PagerAdapter() {

    fun getListener(): OnLayoutSwipedListener {
        return listener
    }

    fun setListener(listener: OnLayoutSwipedListener) {
        this.listener = listener
    }

    fun setOnLayoutSwipedListener(onLayoutSwipedListener: OnLayoutSwipedListener) {
        this.listener = onLayoutSwipedListener
    }

    override fun getCount(): Int {
        return mList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = BaseActivity.activity.layoutInflater
        val view = inflater.inflate(R.layout.adapter_view_post, container, false)

        val ivVideo = view.findViewById<TouchImageView>(R.id.ivMedia)
        val rlVideo = view.findViewById<RelativeLayout>(R.id.rlMovie)
        val ivPost = view.findViewById<ImageView>(R.id.ivPost)
        val ivIcon = view.findViewById<ImageView>(R.id.ivMovie)
        val colorContainer = view.findViewById<View>(R.id.colorContainer)

        // A video shows the rlMovie tile with its thumbnail in ivPost and hides the
        // TouchImageView. Any other item loads into the TouchImageView, and only when thumbnailUrl
        // is non-empty.
        if (mList[position].isVideo) {
            rlVideo.visibility = View.VISIBLE
            ivVideo.visibility = View.GONE

            Picasso.with(BaseActivity.activity)
                    .load(mList[position].thumbnailUrl)
                    .into(ivPost)

        } else {
            rlVideo.visibility = View.GONE
            ivVideo.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(mList[position].thumbnailUrl)) {
                Picasso.with(BaseActivity.activity)
                        .load(mList[position].thumbnailUrl)
                        .into(ivVideo)
            }
        }

        // mListener must be set through setmListener before a video tile is tapped.
        rlVideo.setOnClickListener {
            mListener.onClickVideo(position)
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast requires the root of adapter_view_post to be a RelativeLayout.
        container.removeView(`object` as RelativeLayout)
    }

    /**
     * getItemPosition is not overridden, so detaching and reattaching the adapter is what makes
     * the pager drop and rebuild every page. For example, removing position 1 from three items
     * leaves two, and the former item 2 is rebuilt at index 1.
     */
    fun removeView(pager: ViewPager, position: Int): Int {
        pager.adapter = null

        mList.removeAt(position)

        pager.adapter = this

        return position
    }


    fun setmListener(listener: IViewPostClickListener) {
        mListener = listener
    }

    lateinit var mListener: IViewPostClickListener

    interface IViewPostClickListener {
        fun onClickVideo(position: Int)
    }
}
