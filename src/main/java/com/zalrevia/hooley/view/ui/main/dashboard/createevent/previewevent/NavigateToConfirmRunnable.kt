/*
 * Runnable that replaces the fragment in R.id.container with a confirmation screen, built from a
 * saved event's id and the preview's event name.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.SaveEventModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate.ConfirmCreateEventFragment

import kotlin.jvm.internal.Ref

internal class NavigateToConfirmRunnable(private val result: Ref.ObjectRef<*>) : Runnable {

    /**
     * By the time this runs, result.element must hold a SaveEventModel with a non-null
     * eventObject.id, or the cast or !! throws.
     */
    override fun run() {
        (HooleyMain.mActivity as BaseActivity).callFragmentWithReplace(
            R.id.container,
            ConfirmCreateEventFragment.newInstance((result.element as SaveEventModel).eventObject.id!!, PreviewEventFragment.eventName), null
        )
    }
}
