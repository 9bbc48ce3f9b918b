/*
 * Closes the dialog given at construction on any click, whichever view was clicked.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import android.app.Dialog
import android.view.View

class AllFeedsReportDismissListener(private val showReportEventDialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        showReportEventDialog.dismiss()
    }

}
