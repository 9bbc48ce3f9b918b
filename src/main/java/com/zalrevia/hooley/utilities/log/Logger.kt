/*
 * Writes errors to Logcat under one shared tag; ex splits long text.
 */
package com.zalrevia.hooley.utilities.log

import android.util.Log

object Logger {

    private const val TAG = "Hooley"

    /**
     * Logcat cuts a line at about 4000 characters, so ex writes longer text in pieces.
     */
    private const val CHUNK = 4000

    fun e(message: String) {
        Log.e(TAG, message)
    }

    fun ex(message: String) {
        var start = 0
        while (start < message.length) {
            // For example, 9000 characters are logged as 4000, 4000 and 1000; empty text logs
            // nothing.
            val end = minOf(message.length, start + CHUNK)
            Log.e(TAG, message.substring(start, end))
            start = end
        }
    }
}
