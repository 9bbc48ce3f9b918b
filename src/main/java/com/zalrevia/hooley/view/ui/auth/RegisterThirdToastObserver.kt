/*
 * Each observed message first dismisses the loader on BaseActivity.activity and then appears as a
 * toast on that same activity.
 */
package com.zalrevia.hooley.view.ui.auth

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

internal object RegisterThirdToastObserver : Observer<String> {
    override fun onChanged(message: String) {
        dismissLoader(BaseActivity.activity)
        showToastMessage(BaseActivity.activity, message)
    }
}
