/*
 * A tutorial page that shows a single "promotion" animation looping without end. The second view,
 * lotAnimLoop, is hidden and is never given an animation.
 */
package com.zalrevia.hooley.view.ui.tutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.zalrevia.hooley.R
import com.zalrevia.hooley.databinding.TourThreeBinding
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.base.BaseFragment

class Tour3 : BaseFragment() {

    var binding: TourThreeBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.tour_three, container, false)
        // Visibility is set in code rather than left to the layout, so the first view is the only
        // one shown.
        binding!!.lotAnim.visibility = View.VISIBLE
        binding!!.lotAnimLoop.visibility = View.GONE

        binding!!.lotAnim.clearAnimation()
        binding!!.lotAnim.setAnimation(
            BaseActivity.activity.resources.getIdentifier(
                "promotion",
                "raw",
                BaseActivity.activity.packageName
            )
        )
        // Looping means this animation never ends, so no listener is attached.
        binding!!.lotAnim.loop(true)
        binding!!.lotAnim.playAnimation()


        return binding!!.root
    }
}
