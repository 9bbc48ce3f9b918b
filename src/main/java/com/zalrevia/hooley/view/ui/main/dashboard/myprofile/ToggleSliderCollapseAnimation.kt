/*
 * Collapses the profile card by shrinking its height from initialHeight to zero, then on the last
 * frame hides the card and sets the profile pager's top padding to 50 pixels. It writes to
 * MyProfileMainFragment's static binding, so that binding must be set before the animation starts.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class ToggleSliderCollapseAnimation internal constructor(private val initialHeight: Int) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {

            MyProfileMainFragment.myProfileBinding.cardView.visibility = View.GONE
            MyProfileMainFragment.myProfileBinding.vpProfile.setPadding(0, 50, 0, 0)

        } else {
            // The height falls linearly: with an initialHeight of 400 and an interpolatedTime of
            // 0.25, it becomes 400 - 100 = 300.
            MyProfileMainFragment.myProfileBinding.cardView.layoutParams.height =
                initialHeight - (initialHeight * interpolatedTime).toInt()
            MyProfileMainFragment.myProfileBinding.cardView.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
