/*
 * Checks whether the device has a connected active network and shows simple alert dialogs. Both
 * isInternetConnected overloads use the same steps, one taking an Activity and one a Context, and
 * report false whenever no network information is available or any exception occurs.
 * internetFailedDialog stores its dialog and builder in object-level fields. A repeat call closes
 * a dialog that is still showing before it shows a new one. showStatusDialog stores nothing.
 */
package com.zalrevia.hooley.utilities.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    private val mContext: Activity? = null
    /**
     * Shared between calls of internetFailedDialog and cleared by its OK button.
     */
    private var mAlertDialogBuilder: AlertDialog.Builder? = null
    private var mDialog: Dialog? = null


    /**
     * This method will test whether Internet is connected or not
     *
     * @return true, if Internet connected else false
     */

    fun isInternetConnected(context: Activity): Boolean {
        var isConnected = false
        // Any exception thrown while looking up the connectivity service or network is swallowed,
        // so the result stays false.
        try {
            val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // A null value means there is no default network, which leaves the result false.
            val netInfo = connectivityManager.activeNetworkInfo

            if (netInfo != null) {
                netInfo.type
                netInfo.type
                isConnected = netInfo.isConnected
            }
        } catch (e: Exception) {
        }

        return isConnected
    }

    /**
     * Same steps for a plain Context; a call passing an Activity picks the Activity overload
     * instead, as the more specific one.
     */
    fun isInternetConnected(context: Context): Boolean {
        var isConnected = false
        try {
            val connectivityManager: ConnectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo = connectivityManager.activeNetworkInfo

            if (netInfo != null) {
                netInfo.type
                netInfo.type
                isConnected = netInfo.isConnected
            }
        } catch (e: Exception) {
        }

        return isConnected
    }

    fun internetFailedDialog(context: Context) {
        val title = "Internet Problem"
        val message = "Please check your internet connection than try again!"
        try {
            // A dialog that is still referenced but no longer showing is not closed here, only
            // replaced by the new one below.
            if (mAlertDialogBuilder != null && mDialog != null) {
                if (mDialog!!.isShowing) {
                    mDialog!!.cancel()
                    mDialog!!.dismiss()
                    mDialog = null
                    mAlertDialogBuilder = null
                }
            }

            mAlertDialogBuilder = AlertDialog.Builder(context)
            mAlertDialogBuilder!!.setTitle(title)
            mAlertDialogBuilder!!.setMessage(message)
            mAlertDialogBuilder!!.setIcon(android.R.drawable.ic_dialog_alert)
            mAlertDialogBuilder!!.setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                dialog.cancel()
                // Both references are cleared here, so the next call has nothing to close.
                mDialog = null
                mAlertDialogBuilder = null
            }
            // Keeps the new dialog so that a later call can close it while it is still on screen.
            mDialog = mAlertDialogBuilder!!.create()
            mDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows an alert dialog with the given title and message
     */
    fun showStatusDialog(act: Activity, title: String, message: String, isToken: Boolean) {
        // A new builder is made on every call and nothing is kept, so repeated calls stack
        // separate dialogs.
        val alertDialog = AlertDialog.Builder(act)
        alertDialog.setTitle(title)
        alertDialog.setMessage(message)
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert)
        alertDialog.setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
            dialog.cancel()
        }
        alertDialog.create().show()
    }

}
