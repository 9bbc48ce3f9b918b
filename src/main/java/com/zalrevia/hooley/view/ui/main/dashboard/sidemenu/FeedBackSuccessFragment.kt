/*
 * Thank-you screen shown after feedback is accepted. Its only action, the back button, replaces it
 * with a nearby-events screen chosen by the stored guest flag.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.sidemenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.ZalreVia
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentFeedbackSuccessBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.guest.NearByGuestEventsFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment

class FeedBackSuccessFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentFeedbackSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_feedback_success, container, false)
        setListener()
        return binding.root
    }

    /**
     * Guests get NearByGuestEventsFragment through this fragment's own callFragment, and other
     * users get NearByEventsFragment through the activity's callFragment. Both go into
     * R.id.container with the tag "NearbyFragment".
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> {
                if (ZalreVia.db.getBoolean("IS_GUEST_LOGIN")) {
                    callFragment(R.id.container, NearByGuestEventsFragment(), "NearbyFragment")
                } else
                    (BaseActivity.activity as BaseActivity).callFragment(
                        R.id.container,
                        NearByEventsFragment.newInstance(),
                        "NearbyFragment"
                    )
            }
        }
    }

    /**
     * Called from onCreateView once binding exists, and llBack is the only view it wires.
     */
    private fun setListener() {
        binding.llBack.setOnClickListener(this)
    }

}
