/*
 * Hides the loader and toasts the received comment string on BaseActivity.activity. Null values
 * are not allowed: the non-null assertion throws after the loader is dismissed but before any
 * toast.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

object AllFeedsCommentMessageObserver : Observer<String> {
    override fun onChanged(comment: String?) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage(comment!!)
    }
}
