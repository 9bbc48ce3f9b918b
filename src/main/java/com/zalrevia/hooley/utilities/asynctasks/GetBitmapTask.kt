/*
 * Downloads an image off the main thread: the first argument passed to execute is opened as an
 * HTTP connection, its response stream is decoded into a Bitmap, and AsyncTask delivers that
 * result to onPostExecute, which subclasses may override.
 */
package com.zalrevia.hooley.utilities.asynctasks

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

open class GetBitmapTask : AsyncTask<String, Void, Bitmap?>() {

    override fun doInBackground(vararg params: String): Bitmap? {
        val connection: HttpURLConnection
        var bitmap: Bitmap? = null

        try {
            connection = URL(params[0]).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            bitmap = BitmapFactory.decodeStream(connection.inputStream)

        } catch (e: IOException) {
            e.printStackTrace()
        }

        // Stays null if an IOException occurs or the stream cannot be decoded into an image.
        return bitmap
    }
}
