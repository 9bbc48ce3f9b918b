/*
 * Grows the event detail card's height through the companion binding and ends at WRAP_CONTENT, so
 * the card fits its content.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail

import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Expands the the target card portion along the target height
 */
internal class ExpandCardAnimation(private val targetHeight: Int) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // For example, targetHeight 400 at time 0.5 sets the height to 200, growing from 0.
        EventDetailMainFragment.Companion.fragmentEventDetailMainBinding.cardView.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt();
        EventDetailMainFragment.Companion.fragmentEventDetailMainBinding.cardView.requestLayout();
    }
}
