/*
 * A tutorial page that plays a one-shot "invite" animation and then swaps to a looping
 * "invite_loop" animation. Both start at once in onCreateView, and the looping view stays hidden
 * while it runs. This fragment is registered as the listener of the first animation, and when that
 * animation ends it hides it and reveals the loop.
 */
package com.zalrevia.hooley.view.ui.tutorials

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.TourTwoBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class Tour2 : BaseFragment(), Animator.AnimatorListener {

    var binding: TourTwoBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_two, container, false)

        // Registered before playback so that onAnimationEnd is reached for this play.
        binding!!.lotAnim.addAnimatorListener(this)
        binding!!.lotAnimLoop.visibility = View.GONE


        binding!!.lotAnim.clearAnimation()
        // Looks up the raw resource by name; getIdentifier returns 0 if no resource of that name
        // exists.
        binding!!.lotAnim.setAnimation(
            BaseActivity.activity.resources.getIdentifier(
                "invite",
                "raw",
                BaseActivity.activity.packageName
            )
        )
        binding!!.lotAnim.playAnimation()

        binding!!.lotAnimLoop.clearAnimation()
        binding!!.lotAnimLoop.setAnimation(
            BaseActivity.activity.resources.getIdentifier(
                "invite_loop",
                "raw",
                BaseActivity.activity.packageName
            )
        )
        // Started now, while still hidden, so it is already running when it becomes visible.
        binding!!.lotAnimLoop.loop(true)
        binding!!.lotAnimLoop.playAnimation()

        return binding!!.root
    }

    override fun onAnimationStart(animator: Animator?) {

    }

    override fun onAnimationEnd(animator: Animator?) {
        binding!!.lotAnim.visibility = View.GONE
        binding!!.lotAnimLoop.visibility = View.VISIBLE

    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationRepeat(animator: Animator?) {

    }
}
