/*
 * Expands the profile card from zero toward targetHeight by writing to MyProfileMainFragment's
 * static binding.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ToggleSliderExpandAnimation internal constructor(private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // The height grows in proportion to time, so half of 600 gives 300, and on the last frame
        // it becomes WRAP_CONTENT so the card settles at its measured size.
        MyProfileMainFragment.myProfileBinding.cardView.layoutParams.height =
            if (interpolatedTime == 1f)
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                (targetHeight * interpolatedTime).toInt()
        MyProfileMainFragment.myProfileBinding.cardView.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
