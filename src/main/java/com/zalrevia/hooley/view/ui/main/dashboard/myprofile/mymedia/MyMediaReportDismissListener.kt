/*
 * Closes the dialog given at construction on any click, and the clicked view is not used.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.mymedia

import android.app.Dialog
import android.view.View

class MyMediaReportDismissListener(val showReportEventDialog: Dialog) : View.OnClickListener{
    override fun onClick(view: View?) {
        showReportEventDialog.dismiss()
    }
}
