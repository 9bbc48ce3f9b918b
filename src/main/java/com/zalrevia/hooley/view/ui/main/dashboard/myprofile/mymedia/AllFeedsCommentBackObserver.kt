/*
 * Hides the loader, then triggers back navigation on BaseActivity.activity whenever a value
 * arrives. The Boolean itself is never read.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity

object AllFeedsCommentBackObserver : Observer<Boolean> {
    override fun onChanged(isComplete: Boolean?) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.onBackPressed()
    }


}
