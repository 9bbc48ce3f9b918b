/*
 * Feeds a ViewPager with one page per event cover and picks an image, a video thumbnail with a
 * play button, or an animated GIF by the cover's type. instantiateItem adds the inflated root view
 * to the container and returns that same view as the page key. isViewFromObject matches against
 * that key, and destroyItem removes it. Tapping the play button opens VideoPlayerActivity with the
 * cover's URL in the "videoUrl" extra.
 */
package com.zalrevia.hooley.view.ui.main.fullimage.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel
import com.zalrevia.hooley.utilities.extentions.loadGif
import com.zalrevia.hooley.utilities.extentions.loadImage
import com.zalrevia.hooley.utilities.helper.views.TouchImageView
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.fullimage.VideoPlayerActivity

class CoverAdapter(var context: Context?, private var covers: ArrayList<EventDetailModel.Covers>) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layout =
            LayoutInflater.from(context).inflate(R.layout.event_cover_item, null)
        val imageView = layout.findViewById<TouchImageView>(R.id.imageView)
        val gifView = layout.findViewById<ImageView>(R.id.gifEvent)
        val playIcon = layout.findViewById<ImageView>(R.id.ivPlay)
        // Type 2 loads thumbnailUrl rather than url, because url is the video the play button
        // passes on. Any type other than 1, 2 or 3 leaves the layout's default visibilities in
        // place.
        when (covers[position].type) {
            1 -> {
                imageView.visibility = View.VISIBLE
                gifView.visibility = View.GONE
                imageView.loadImage(covers[position].url)
            }
            2 -> {
                imageView.visibility = View.VISIBLE
                playIcon.visibility = View.VISIBLE
                gifView.visibility = View.GONE
                imageView.loadImage(covers[position].thumbnailUrl)
            }
            3 -> {
                imageView.visibility = View.GONE
                gifView.visibility = View.VISIBLE
                gifView.loadGif(covers[position].url)
            }
        }

        // The listener is set for every type, but this method makes the icon visible only for type
        // 2.
        playIcon.setOnClickListener {
            val intent = Intent(BaseActivity.activity, VideoPlayerActivity::class.java)
            intent.putExtra("videoUrl", covers[position].url)
            BaseActivity.activity.startActivity(intent)
        }

        container.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key and the page view are the same object, so equality here identifies the page.
        return `object` == view
    }

    override fun getCount(): Int {
        return covers.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
