/*
 * Hides the loader and shows a fixed success toast on BaseActivity.activity for every emitted
 * value. The Boolean is never read, so true, false and null all lead to the same message.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

object AllFeedsCommentReportedObserver : Observer<Boolean> {
    override fun onChanged(isreported: Boolean?) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage("Media Reported Successfully")
    }

}
