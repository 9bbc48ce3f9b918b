/*
 * Click listener that closes the dialog it was given, whichever view was tapped.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.mediastream

import android.app.Dialog
import android.view.View

internal class ShowReportMediaDialogListener(private val showReportEventDialog: Dialog)
    : View.OnClickListener {

    override fun onClick(view: View) {
        showReportEventDialog.dismiss()
    }
}
