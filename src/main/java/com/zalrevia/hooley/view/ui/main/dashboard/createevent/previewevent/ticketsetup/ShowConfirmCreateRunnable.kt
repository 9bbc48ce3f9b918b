/*
 * When run, replaces the container in HooleyMain.mActivity with a confirm screen for the saved
 * event. It throws if the event's id or name is null, or if the activity is not a BaseActivity.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.ticketsetup

import com.zalrevia.hooley.R
import com.zalrevia.hooley.data.model.responsemodel.SaveEventModel
import com.zalrevia.hooley.view.ui.base.BaseActivity
import com.zalrevia.hooley.view.ui.main.HooleyMain
import com.zalrevia.hooley.view.ui.main.dashboard.createevent.previewevent.confirmcreate.ConfirmCreateEventFragment

private class ShowConfirmCreateRunnable(private val result: SaveEventModel) : Runnable {
    override fun run() {
        (HooleyMain.mActivity as BaseActivity).callFragmentWithReplace(R.id.container, ConfirmCreateEventFragment.newInstance(result.eventObject.id!!, result.eventObject.name!!), "")
    }

}
