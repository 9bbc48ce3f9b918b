/*
 * Closes the dialog it was given whenever the view it is attached to is clicked.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import android.app.Dialog
import android.view.View

private class DismissReportDialogListener(private val showReportEventDialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) = showReportEventDialog.dismiss()
}
