package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.fullimage.EventCoversFragment

class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    private var handler = Handler()
    private var coversSize: Int = 0
    lateinit var adapterEventPager: AdapterEventSliderPager
    lateinit var binding: FragmentEventDetailBinding

    private fun swipePage(position: Int) {
        var position = position
        // Falls back to the first cover when the position is out of range
        try {
            EventDetailMainFragment.objectResponse!!.coverPhotos!![position].type
        } catch (exception: IndexOutOfBoundsException) {
            position = 0
        }

        // Only types 1 and 3 schedule an automatic advance; any other type stays on screen until
        // changePage moves it.
        when (EventDetailMainFragment.objectResponse!!.coverPhotos!![position].type) {
            1 -> playHandler(position)
            3 -> playHandler(position)
        }
        setTab(position)
    }

    private fun changeVideo(position: Int) {
        // Only positions below 4 advance. With 3 covers, position 1 moves to 2, while position 2
        // is the last and restarts at 0.
        if (position < 4 && position != EventDetailMainFragment.objectResponse!!.coverPhotos!!.size - 1) {
            binding.rvCovers.scrollToPosition(position + 1)
            if (EventDetailMainFragment.objectResponse!!.coverPhotos!![position + 1].type != 2)
                swipePage(position + 1)
            else
                setTab(position + 1)

        } else if (position < 4) {
            // Reassigning the adapter rebinds the covers before restarting from the first.
            binding.rvCovers.adapter = adapterEventPager

            if (EventDetailMainFragment.objectResponse!!.coverPhotos!![0].type != 2)
                swipePage(0)
            else
                setTab(position + 1)
        }
    }

    /**
     * After 3000 ms moves to the next cover, wrapping to 0 after the last one.
     */
    private fun playHandler(position: Int) {
        handler.postDelayed({
            if (position != EventDetailMainFragment.objectResponse!!.coverPhotos!!.size - 1) {
                binding.rvCovers.scrollToPosition(position + 1)
                swipePage(position + 1)

            } else {
                binding.rvCovers.scrollToPosition(0)
                swipePage(0)
            }
        }, 3000)
    }

    private fun initSlider() {
        // Stops the previous adapter's player and drops pending advances before a new adapter
        // replaces it.
        resetValues()
        adapterEventPager = AdapterEventSliderPager(EventDetailMainFragment.objectResponse!!.coverPhotos!!)
        val manager = LinearLayoutManager(BaseActivity.activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCovers.layoutManager = manager
        binding.rvCovers.adapter = adapterEventPager
        adapterEventPager.mListener = this
        val helper = PagerSnapHelper()
        // attachToRecyclerView throws if the RecyclerView already has a fling listener, so any
        // previous one is cleared first when the slider is rebuilt.
        binding.rvCovers.onFlingListener = null
        helper.attachToRecyclerView(binding.rvCovers)
        coversSize = EventDetailMainFragment.objectResponse!!.coverPhotos!!.size
        swipePage(0)
        setTab(0)
    }

    private fun resetValues() {
        if (this::adapterEventPager.isInitialized)
            if (adapterEventPager.player != null) {

                adapterEventPager.player!!.setPlayWhenReady(false)
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        // A null token removes every queued advance, so none fires after a reset.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onClickItem(position: Int) {
        addFragment(R.id.container, EventCoversFragment.newInstance(EventDetailMainFragment.objectResponse!!.coverPhotos!!, position), "FullImageFragment")
    }

    override fun onPause() {
        super.onPause()

        Log.d("pause", "pause")
    }

    override fun showBuffering(showBuffer: Boolean) {
        if (showBuffer)
            binding.pbBuffering.visibility = View.VISIBLE
        else
            binding.pbBuffering.visibility = View.GONE
    }

    override fun changePage(position: Int) {
        changeVideo(position)
    }

    /**
     * Stops playback and queued advances so no delayed callback touches the binding once the
     * fragment is gone.
     */
    override fun onDetach() {
        super.onDetach()
        if (this::adapterEventPager.isInitialized)
            if (adapterEventPager.player != null) {

                adapterEventPager.player!!.setPlayWhenReady(false)
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {

        super.onDestroy()
        if (this::adapterEventPager.isInitialized)
            if (adapterEventPager.player != null) {

                adapterEventPager.player!!.setPlayWhenReady(false)
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        handler.removeCallbacksAndMessages(null)
    }


}
