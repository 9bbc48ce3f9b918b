/*
 * Click listener that only dismisses the dialog it was given, whichever view was clicked.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail

import android.app.Dialog
import android.view.View

internal class EventDetailFragmentShowReportEventDialog1(private val showReportEventDialog: Dialog) : View.OnClickListener {

	override fun onClick(view: View?) {
		this.showReportEventDialog.dismiss()
	}
}
