/*
 * Dismisses the dialog it was built with on any click, whichever view sent it.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.app.Dialog
import android.view.View

internal class DiscardDialogClickListener(val shareDialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        shareDialog.dismiss()
    }

}
