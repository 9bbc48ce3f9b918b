/*
 * Clears the preview screen's shared sponsor and co-host lists, then sends a back press to the
 * current activity.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent

import android.view.View

import com.zalrevia.hooley.view.ui.base.BaseActivity

internal object ClearAndBackClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        PreviewEventFragment.sponsorList.clear()
        PreviewEventFragment.coHOstList.clear()
        BaseActivity.activity.onBackPressed()
    }
}
