/*
 * Builds a tutorial page that plays an intro animation once and then shows a looping animation in
 * its place. onCreateView inflates the layout and registers the fragment as listener on the
 * one-shot view. It then starts both animation views while the looping one is hidden. When the
 * one-shot animation ends, onAnimationEnd hides it and reveals the looping view.
 */
package com.zalrevia.hooley.view.ui.tutorials

import android.animation.Animator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.TourFiveBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class Tour5 : BaseFragment(), Animator.AnimatorListener {

    var binding: TourFiveBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.tour_five, container, false)

        // The listener is registered before playAnimation so that the end of this first run
        // reaches onAnimationEnd and triggers the swap.
        binding!!.lotAnim.addAnimatorListener(this)

        binding!!.lotAnim.visibility = View.VISIBLE
        binding!!.lotAnimLoop.visibility = View.GONE

        binding!!.lotAnim.clearAnimation()
        binding!!.lotAnim.loop(false)
        // The raw resource is looked up by name through the shared BaseActivity.activity;
        // getIdentifier returns 0 if no raw resource named "connect" exists.
        binding!!.lotAnim.setAnimation(
            BaseActivity.activity.resources.getIdentifier("connect", "raw", BaseActivity.activity.packageName)
        )
        binding!!.lotAnim.playAnimation()

        binding!!.lotAnimLoop.clearAnimation()
        binding!!.lotAnimLoop.setAnimation(
            BaseActivity.activity.resources.getIdentifier("connect_loop", "raw", BaseActivity.activity.packageName)
        )
        binding!!.lotAnimLoop.loop(true)
        binding!!.lotAnimLoop.playAnimation()

        return binding!!.root
    }

    override fun onAnimationRepeat(animation: Animator?) {

    }

    /**
     * The looping view was already started in onCreateView, so it only needs to be made visible
     * here.
     */
    override fun onAnimationEnd(animation: Animator?) {
        binding!!.lotAnim.visibility = View.GONE
        binding!!.lotAnimLoop.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
    }
}
