package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.utilities.extentions.IOnTheWayListener
import com.zalrevia.hooley.utilities.extentions.onClickPPVBuy
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.EventDetailMainFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.squareup.picasso.Picasso

/**
 * A [BaseFragment] subclass.
 */
class EventDetailFragment : BaseFragment(), View.OnClickListener, ResponseHandler, EventDetailMainFragment.SliderClicked, IOnTheWayListener, AdapterEventSliderPager.IItemListener, onClickPPVBuy {

    lateinit var binding: FragmentEventDetailBinding

    private fun setMoreDialogs() {
        // Nothing is built until the event response has loaded. Each dialog setter may then read
        // it.
        if (EventDetailMainFragment.objectResponse != null) {
            setFreeEventDialog()
            setWithBuyTicketDialog()
            setWithoutBuyTicketDialog()
            setCoHostWithBuyTicketDialog()
            setCoHostWithoutBuyTicketDialog()
            setMyFreeEventDialog()
            setMyPaidEventDialog()
            setMyCharityEventDonationDialog()
            setMyCharityEventTicketsDialog()
        }
    }

    private fun setCustomGuestListChild() {

        if (binding.llCustomGuestList.childCount > 0)
            binding.llCustomGuestList.removeAllViews()

        // Always three placeholder rows (0..2 inclusive). The third has no divider.
        for (x in 0..2) {
            val childView = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_custom_guestlist, null)
            val vBottom = childView.findViewById<View>(R.id.vBottom)

            if (x == 2)
                vBottom.visibility = View.GONE
            else
                vBottom.visibility = View.VISIBLE

            binding.llCustomGuestList.addView(childView)
        }

    }

    /**
     * Every view routes to this fragment's onClick, which tells them apart by view.
     */
    private fun setListeners() {
        binding.llMyTickets.setOnClickListener(this)
        binding.rlHost.setOnClickListener(this)
        binding.llInterestedPeople.setOnClickListener(this)
        binding.btnScanTicket.setOnClickListener(this)
        binding.btnBookDriver.setOnClickListener(this)
        binding.llEventPin.setOnClickListener(this)
        binding.btnBuyPPV.setOnClickListener(this)
        binding.btnDonate.setOnClickListener(this)
        binding.llInvited.setOnClickListener(this)
        binding.llFollowing.setOnClickListener(this)
        binding.llAttendEvent.setOnClickListener(this)

        binding.rlEventInfoHead.setOnClickListener(this)
        binding.rlGuestListHead.setOnClickListener(this)
        binding.rlEventDetailHead.setOnClickListener(this)

        binding.rlBookMark.setOnClickListener(this)

        binding.llLike.setOnClickListener(this)
        binding.llShare.setOnClickListener(this)
        binding.llFollow.setOnClickListener(this)

        binding.cvManageEvent.setOnClickListener(this)
        binding.llAttend.setOnClickListener(this)
        binding.btnBuyTicket.setOnClickListener(this)
        binding.ivMore.setOnClickListener(this)
        binding.rlAnnouncement.setOnClickListener(this)

        binding.tvEventLocation.setOnClickListener(this)

        // Static slot on EventDetailMainFragment, so the fragment that last called this receives
        // SliderClicked callbacks.
        EventDetailMainFragment.mListener = this

        binding.btnAccept.setOnClickListener(this)
        binding.btnDecline.setOnClickListener(this)

        binding.llHash.setOnClickListener(this)

    }

    private fun setSponsorChild() {

        // Clears earlier rows so a repeated call rebuilds the list instead of appending
        // duplicates.
        if (binding.llSponsors.childCount > 0) {
            binding.llSponsors.removeAllViews()
        }
        // Needs objectResponse and its sponsors list to be non-null, or the !! throws. Each
        // sponsor's fullName, stateName, cityName and profilePic must also be non-null, because !!
        // runs before the isEmpty check.
        for (x in 0 until EventDetailMainFragment.objectResponse!!.sponsors!!.size) {

            val childView = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_cohost, null)
            val rlCoHostMain = childView.findViewById<RelativeLayout>(R.id.rlCoHostMain)
            val vBottom = childView.findViewById<View>(R.id.vBottom)

            val tvHostName: TextView = childView.findViewById(R.id.tvHostName)
            val tvHostLocation: TextView = childView.findViewById(R.id.tvHostLocation)
            val ivHostPic: ImageView = childView.findViewById(R.id.ivHostPic)

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].fullName!!))
                tvHostName.text = EventDetailMainFragment.objectResponse!!.sponsors!![x].fullName!!

            // Location is set only when both city and state are non-empty, as "city, state".
            // Otherwise the layout's default text stays.
            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].stateName!!) && !TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].cityName!!))
                tvHostLocation.text = "${EventDetailMainFragment.objectResponse!!.sponsors!![x].cityName!!}, ${EventDetailMainFragment.objectResponse!!.sponsors!![x].stateName!!}"

            if (!TextUtils.isEmpty(EventDetailMainFragment.objectResponse!!.sponsors!![x].profilePic!!))
                Picasso.with(HooleyMain.mActivity as Context).load(EventDetailMainFragment.objectResponse!!.sponsors!![x].profilePic!!).into(ivHostPic)

            rlCoHostMain.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Reads objectResponse at click time rather than when the row is built. Each
                    // row captures its own x, so it opens the sponsor at that index.
                    showCoHostProfile(EventDetailMainFragment.objectResponse!!.sponsors, x)
                }

            })

            // Only the last row hides its divider. With 3 sponsors, rows 0 and 1 keep vBottom and
            // row 2 hides it.
            if (x == EventDetailMainFragment.objectResponse!!.sponsors!!.size - 1) {
                vBottom.visibility = View.GONE
            } else {
                vBottom.visibility = View.VISIBLE
            }

            binding.llSponsors.addView(childView)
        }
    }

}
