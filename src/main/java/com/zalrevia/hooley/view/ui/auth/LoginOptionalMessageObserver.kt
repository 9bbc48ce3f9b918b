/*
 * Observes nullable messages and ignores null values. Any other message first closes the loader on
 * BaseActivity.activity and is then shown there as a toast.
 */
package com.zalrevia.hooley.view.ui.auth

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

internal object LoginOptionalMessageObserver : Observer<String> {
    override fun onChanged(message: String?) {
        if (message != null) {
            dismissLoader(BaseActivity.activity)
            showToastMessage(BaseActivity.activity, message)
        }
    }
}
