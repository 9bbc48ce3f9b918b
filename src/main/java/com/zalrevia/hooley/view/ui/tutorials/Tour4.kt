/*
 * A tutorial page built like the second tour: a one-shot "collect" animation plays first, while a
 * looping "collect_loop" animation starts in a hidden view. This fragment listens to the first
 * view, and when that animation ends it hides it and shows the loop. The swap depends on the
 * listener being added before playAnimation.
 */
package com.zalrevia.hooley.view.ui.tutorials

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.TourFourBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class Tour4 : BaseFragment(), Animator.AnimatorListener {

    var binding: TourFourBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_four, container, false)

        binding!!.lotAnim.addAnimatorListener(this)

        binding!!.lotAnim.visibility = View.VISIBLE
        binding!!.lotAnimLoop.visibility = View.GONE

        binding!!.lotAnim.clearAnimation()
        // Turned off in code so the first animation reaches its end and onAnimationEnd fires; with
        // looping on, the swap would never happen.
        binding!!.lotAnim.loop(false)
        binding!!.lotAnim.setAnimation(
            BaseActivity.activity.resources.getIdentifier(
                "collect",
                "raw",
                BaseActivity.activity.packageName
            )
        )
        binding!!.lotAnim.playAnimation()

        binding!!.lotAnimLoop.clearAnimation()
        binding!!.lotAnimLoop.setAnimation(
            BaseActivity.activity.resources.getIdentifier(
                "collect_loop",
                "raw",
                BaseActivity.activity.packageName
            )
        )
        binding!!.lotAnimLoop.loop(true)
        binding!!.lotAnimLoop.playAnimation()

        return binding!!.root
    }

    override fun onAnimationStart(animator: Animator?) {

    }

    /**
     * The start, cancel and repeat callbacks do nothing; only this end callback swaps the two
     * views.
     */
    override fun onAnimationEnd(animator: Animator?) {
        binding!!.lotAnim.visibility = View.GONE
        binding!!.lotAnimLoop.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animator: Animator?) {

    }

    override fun onAnimationRepeat(animator: Animator?) {

    }
}
