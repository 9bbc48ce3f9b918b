/*
 * Collapses the event detail card by shrinking its height linearly from initialHeight, then hides
 * it and clears the pager's padding. It works on the binding held in EventDetailMainFragment's
 * companion, which must be set first.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

internal class CollapseCardAnimation(private val initialHeight: Int) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            EventDetailMainFragment.Companion.fragmentEventDetailMainBinding.cardView.visibility = View.GONE;
            EventDetailMainFragment.Companion.fragmentEventDetailMainBinding.vpEvents.setPadding(0, 0, 0, 0);
        } else {
            // For example, initialHeight 400 at time 0.25 gives 400 - 100 = 300.
            EventDetailMainFragment.Companion.fragmentEventDetailMainBinding.cardView.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt();
            EventDetailMainFragment.Companion.fragmentEventDetailMainBinding.cardView.requestLayout();
        }
    }

}
