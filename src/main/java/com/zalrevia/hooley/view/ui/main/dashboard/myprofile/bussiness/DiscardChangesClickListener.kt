/*
 * Click listener that only dismisses the dialog passed to it; the clicked view is ignored.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.bussiness

import android.app.Dialog
import android.view.View

class DiscardChangesClickListener(private val shareDialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        shareDialog.dismiss()
    }
}
