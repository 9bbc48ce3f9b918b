/*
 * Hides the loader, then shows the received string as a toast on the activity held in
 * BaseActivity.activity. A null value fails the non-null assertion.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import androidx.lifecycle.Observer
import com.zalrevia.hooley.utilities.extentions.dismissLoader
import com.zalrevia.hooley.utilities.extentions.showToastMessage
import com.zalrevia.hooley.view.ui.base.BaseActivity

object AlbumDetailSetUIObserver : Observer<String> {
    override fun onChanged(message: String?) {
        BaseActivity.activity.dismissLoader()
        BaseActivity.activity.showToastMessage(message!!)
    }

}
