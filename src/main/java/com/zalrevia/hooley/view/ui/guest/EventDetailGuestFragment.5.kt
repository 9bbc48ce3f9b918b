package com.zalrevia.hooley.view.ui.guest

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.remote.ResponseHandler
import com.zalrevia.hooley.databinding.FragmentEventDetailBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.adapter.AdapterEventSliderPager
import com.squareup.picasso.Picasso

class EventDetailGuestFragment : BaseFragment(), View.OnClickListener, ResponseHandler, AdapterEventSliderPager.IItemListener {

    lateinit var binding: FragmentEventDetailBinding

    private fun setSponsorChild() {
        var view: View

        var rlCoHostMain: RelativeLayout
        var vBottom: View
        var tvHostName: TextView
        var tvHostLoc: TextView
        var ivHostPic: ImageView

        // Clear rows from an earlier call so the sponsors are not listed twice.
        if (binding.llSponsors.childCount > 0)
            binding.llSponsors.removeAllViews()

        // Adds one row per sponsor, so an empty list leaves the container empty. A null response
        // or sponsor list throws here.
        for (i in 0 until EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.size) {
            view = BaseActivity.activity.layoutInflater.inflate(R.layout.child_item_cohost, null)

            rlCoHostMain = view.findViewById(R.id.rlCoHostMain)
            vBottom = view.findViewById(R.id.vBottom)
            tvHostName = view.findViewById(R.id.tvHostName)
            tvHostLoc = view.findViewById(R.id.tvHostLocation)
            ivHostPic = view.findViewById(R.id.ivHostPic)


            // An empty name leaves the layout's default text in place.
            if (!TextUtils.isEmpty(EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).fullName!!)) {
                tvHostName.text = EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).fullName!!
            }

            /*
            Display the location from the API response
            For ex---> cityName, stateName

            */
            if (!TextUtils.isEmpty(EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).stateName!!) && !TextUtils.isEmpty(EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).cityName!!)) {
                // The location is set only when both city and state are non-empty.
                tvHostLoc.text = EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).cityName!! + ", " + EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).stateName!!
            }

            if (!TextUtils.isEmpty(EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).profilePic!!)) {
                Picasso.with(BaseActivity.activity).load(EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.get(i).profilePic!!).into(ivHostPic)
            }

            // The lambda captures i, so each row opens the profile at its own index in the sponsor
            // list.
            rlCoHostMain.setOnClickListener({ showCoHostProfile(EventDetailMainGuests.getObjectResponse()!!.getSponsors(), i) })



            // Only the last row hides its divider. With 3 sponsors, rows 0 and 1 show vBottom and
            // row 2 hides it.
            if (i == EventDetailMainGuests.getObjectResponse()!!.getSponsors()!!.size - 1) {
                vBottom.visibility = View.GONE
            } else {
                vBottom.visibility = View.VISIBLE
            }

            binding.llSponsors.addView(view)
        }
    }

    override fun onDetach() {
        super.onDetach()
        resetValues()
    }

    override fun onDestroy() {
        super.onDestroy()
        resetValues()
    }

}
