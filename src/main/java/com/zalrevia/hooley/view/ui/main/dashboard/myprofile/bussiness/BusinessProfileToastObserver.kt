/*
 * Hides the shared base activity's loader, then shows each observed non-null String as a toast
 * message.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import androidx.lifecycle.Observer

import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

object BusinessProfileToastObserver : Observer<String> {

    override fun onChanged(response: String?) {
        // A null value skips both steps.
        response?.let {
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, it)
        }
    }

}
