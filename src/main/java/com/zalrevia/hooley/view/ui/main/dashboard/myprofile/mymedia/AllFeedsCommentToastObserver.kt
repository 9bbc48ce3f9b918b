/*
 * Hides the loader and toasts the received message on BaseActivity.activity. A null message fails
 * the non-null assertion after the loader is dismissed, so no toast appears.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

object AllFeedsCommentToastObserver : Observer<String> {
    override fun onChanged(message: String?) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage(message!!)
    }

}
