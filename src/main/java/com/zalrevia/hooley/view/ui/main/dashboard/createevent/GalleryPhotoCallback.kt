/*
 * Adds a TrimVideoFragment for the picked gallery URI's path to the current BaseActivity's
 * container. The runnable's CreateEventFragment becomes its target under request code
 * Constants.TRIMMER_VID. A null URI or path throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.net.Uri
import com.zalrevia.hooley.R
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.interfaces.ICallBackUri
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.trimvideo.TrimVideoFragment

class GalleryPhotoCallback internal constructor(private val runnable: GalleryPhotoRunnable) : ICallBackUri {
    override fun imageUri(result: Uri?) {
        (BaseActivity.getActivity() as BaseActivity).addFragment(R.id.container, TrimVideoFragment.newInstance(result!!.path!!).apply { setTargetFragment(runnable.fragment, Constants.TRIMMER_VID) }, "trimVideoFragment")
    }
}
