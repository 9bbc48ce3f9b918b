package com.zalrevia.hooley.view.ui.guest

import android.view.View
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager

// Guest event detail screen. The tab indicator shows one circle icon per cover photo
// and marks the current slide; the companion object holds the shared instance,
// event id and guest flag.
class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler,
        AdapterEventSliderPager.IItemListener {
    lateinit var binding: FragmentEventDetailBinding
    private fun setTab(position: Int) {
        var position = position
        // Throws if objectResponse or its coverPhotos is null, so this must run only after the
        // event response is set.
        val size = EventDetailMainGuests.objectResponse!!.coverPhotos!!.size
        // A position equal to the photo count wraps to the first slide, e.g. size 3 and position 3
        // selects tb1; larger positions are not wrapped.
        if (position == size) {
            position = 0
        }
        // With zero or one photo the indicator row is left as it is.
        if (size > 1) {
            binding!!.llTabs.visibility = View.VISIBLE
            // Only counts 2 to 4 set visibility; other counts keep whatever state tb1 to tb4
            // already had.
            when (size) {
                2 -> {
                    binding!!.tb1.visibility = View.VISIBLE
                    binding!!.tb2.visibility = View.VISIBLE
                    binding!!.tb3.visibility = View.GONE
                    binding!!.tb4.visibility = View.GONE
                }
                3 -> {
                    binding!!.tb1.visibility = View.VISIBLE
                    binding!!.tb2.visibility = View.VISIBLE
                    binding!!.tb3.visibility = View.VISIBLE
                    binding!!.tb4.visibility = View.GONE
                }
                4 -> {
                    binding!!.tb1.visibility = View.VISIBLE
                    binding!!.tb2.visibility = View.VISIBLE
                    binding!!.tb3.visibility = View.VISIBLE
                    binding!!.tb4.visibility = View.VISIBLE
                }
            }
            // Exactly one circle is filled for positions 0 to 3; any other position leaves the
            // icons unchanged.
            when (position) {
                0 -> {
                    binding!!.tb1.setImageResource(R.drawable.filled_circle)
                    binding!!.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb4.setImageResource(R.drawable.unfilled_circle)
                }
                1 -> {
                    binding!!.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb2.setImageResource(R.drawable.filled_circle)
                    binding!!.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb4.setImageResource(R.drawable.unfilled_circle)
                }
                2 -> {
                    binding!!.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb3.setImageResource(R.drawable.filled_circle)
                    binding!!.tb4.setImageResource(R.drawable.unfilled_circle)
                }
                3 -> {
                    binding!!.tb1.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb2.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb3.setImageResource(R.drawable.unfilled_circle)
                    binding!!.tb4.setImageResource(R.drawable.filled_circle)
                }
            }
        }
    }

    companion object {
        lateinit var instance: EventDetailGuestFragment
        lateinit var eventId: String
        var isGuest = false

        /**
         * Overwrites the shared companion fields, so each call replaces the instance, event id and
         * guest flag seen by every earlier fragment.
         */
        fun newInstance(eId: String, guest: Boolean): EventDetailGuestFragment {
            instance = EventDetailGuestFragment()
            eventId = eId
            isGuest = guest
            return instance
        }
    }
}
