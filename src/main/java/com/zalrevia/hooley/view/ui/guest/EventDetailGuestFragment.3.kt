package com.zalrevia.hooley.view.ui.guest

import android.os.Handler
import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.zalrevia.hooley.view.ui.main.fullimage.EventCoversFragment

/**
 * Reads covers from EventDetailMainGuests.objectResponse, which must hold non-null coverPhotos
 * before any slider callback runs, or the !! calls throw.
 */
class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
    AdapterEventSliderPager.IItemListener {

    lateinit var binding: FragmentEventDetailBinding
    lateinit var adapterEventPager: AdapterEventSliderPager

    private var handler = Handler()

    // Stops and rewinds the slider's video player and cancels any pending auto-advance.
    private fun resetValues() {
        if (this::adapterEventPager.isInitialized) {
            if (adapterEventPager.player != null) {
                adapterEventPager.player!!.playWhenReady = false
                adapterEventPager.player!!.stop()
                adapterEventPager.player!!.seekTo(0)
            }
        }
        // A null token removes every pending runnable on this handler, including the three-second
        // advance.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onClickItem(position: Int) {
        addFragment(R.id.container, EventCoversFragment.newInstance(
            EventDetailMainGuests.objectResponse!!.coverPhotos!!, position), "FullImageFragment")
    }

    override fun showBuffering(showBuffer: Boolean) {
        if (showBuffer)
            binding.pbBuffering.visibility = View.VISIBLE
        else binding.pbBuffering.visibility = View.GONE
    }

    override fun changePage(position: Int) {
        changeVideo(position)
    }

    private fun swipePage(initialPosition: Int) {
        var position = initialPosition
        // Fall back to the first cover when the position is out of range.
        try {
            // The read value is discarded; this only probes whether the index exists.
            EventDetailMainGuests.objectResponse!!.coverPhotos!![position].type
        } catch (e: IndexOutOfBoundsException) {
            position = 0
        }

        val cover = EventDetailMainGuests.objectResponse!!.coverPhotos!![position].type

        // Only types 1 and 3 schedule the next advance; any other type ends the auto-advance chain
        // at setTab.
        when (cover) {
            1 -> run {
                playHandler(position)
            }
            3 -> run {
                playHandler(position)
            }
        }
        setTab(position)
    }

    private fun changeVideo(position: Int) {

        // Only indices 0 to 3 advance the slider, so a cover at index 4 or later does not move it
        // on.
        if (position < 4) {

            if (position != EventDetailMainGuests.objectResponse!!.coverPhotos!!.size - 1) {

                binding.rvCovers.scrollToPosition(position + 1)

                // Type 2 covers are only selected, not passed to swipePage, so no timed advance is
                // scheduled from them.
                if (EventDetailMainGuests.objectResponse!!.coverPhotos!![position + 1].type != 2)
                    swipePage(position + 1)
                else setTab(position + 1)
            } else {
                binding.rvCovers.setAdapter(adapterEventPager)
                if (EventDetailMainGuests.objectResponse!!.coverPhotos!![0].type != 2) {
                    swipePage(0)
                } else setTab(position + 1)
            }
        }
    }

    // Moves to the next cover after three seconds, wrapping around to the first one.
    private fun playHandler(position: Int) {
        handler.postDelayed({
            // With five covers, position 4 wraps to 0 and position 2 moves to 3.
            if (position != EventDetailMainGuests.objectResponse!!.coverPhotos!!.size - 1) {
                binding.rvCovers.scrollToPosition(position + 1)
                swipePage(position + 1)
            } else {
                binding.rvCovers.scrollToPosition(0)
                swipePage(0)
            }
        }, 3000)
    }

}
