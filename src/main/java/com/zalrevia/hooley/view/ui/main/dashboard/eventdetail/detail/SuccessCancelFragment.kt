/*
 * Shows a confirmation screen after an event is cancelled or ended, plays a looping animation and
 * leads back to the nearby-events list. newInstance records the mode in a companion flag before
 * the fragment exists. onCreateView reads that flag to swap in the "ended" wording, and then
 * setListeners starts the animation and wires the back and done controls.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.FragmentCancelledSuccessBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment
import com.zalrevia.hooley.view.ui.main.dashboard.nearby.NearByEventsFragment

class SuccessCancelFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentCancelledSuccessBinding

    companion object {
        lateinit var instance: SuccessCancelFragment
        /**
         * This flag is static and not stored in arguments, so a recreated fragment shows whatever
         * mode the last newInstance call set, or the cancel wording if none ran.
         */
        private var isFromEndNow = false

        fun newInstance(isFromEndNow: Boolean): SuccessCancelFragment {
            this.isFromEndNow = isFromEndNow
            instance = SuccessCancelFragment()
            return instance
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cancelled_success, container, false)
        if (isFromEndNow) {
            binding.tvCancelled.text = "Ended"
            binding.tvText1.text = "Event has been"
            binding.tvText2.text = "ended successfully."
        }
        setListeners()
        return binding.root
    }

    private fun setListeners() {
        binding.lavConfirmSignUp.clearAnimation()
        // The animation is looked up by resource name at runtime, and getIdentifier returns 0 if
        // no raw resource called "del_pin" exists.
        binding.lavConfirmSignUp.setAnimation(BaseActivity.activity.resources.getIdentifier
        ("del_pin", "raw", BaseActivity.activity.packageName))
        binding.lavConfirmSignUp.playAnimation()
        binding.lavConfirmSignUp.loop(true)
        binding.llBack.setOnClickListener(this)
        binding.tvDone.setOnClickListener(this)
        binding.btnDone.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.llBack -> BaseActivity.activity.onBackPressed()
            // Both done controls replace the container with a new nearby-events fragment, while
            // back defers to the activity.
            R.id.btnDone -> callFragmentWithReplace(R.id.container, NearByEventsFragment.newInstance(), null)
            R.id.tvDone -> callFragmentWithReplace(R.id.container, NearByEventsFragment.newInstance(), null)
        }
    }
}
