/*
 * Hides the loader and toasts the received notice string on BaseActivity.activity. A null notice
 * fails the non-null assertion after the loader is dismissed, so no toast appears.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

object AllFeedsCommentNoticeObserver : Observer<String> {
    override fun onChanged(notice: String?) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage(notice!!)
    }
}
