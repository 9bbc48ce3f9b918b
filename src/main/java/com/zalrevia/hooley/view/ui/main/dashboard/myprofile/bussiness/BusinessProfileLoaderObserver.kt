/*
 * Dismisses the loader on the shared base activity once an observed String value arrives.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import androidx.lifecycle.Observer

import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.view.ui.base.BaseActivity

object BusinessProfileLoaderObserver : Observer<String> {
    override fun onChanged(response: String?) {
        // A null value leaves the loader visible.
        response?.let {
            dismissLoader(BaseActivity.activity)
        }
    }
}
