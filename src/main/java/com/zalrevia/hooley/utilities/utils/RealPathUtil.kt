/*
 * Maps a Uri to a file path using the scheme and, for document Uris, the provider authority. It
 * reads the DATA column through getDataColumn. Every branch that finds nothing falls through to
 * the final return of the Uri's text. So a caller always gets a string and can't tell a real path
 * from the Uri's own text.
 */
package com.zalrevia.hooley.utilities.utils

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Turns a picked content Uri into a file path where the provider tells one. When no path can be
 * found, the Uri's own text comes back.
 */
object RealPathUtil {

    fun getRealPath(context: Context, uri: Uri?): String {
        // A null Uri gives empty text rather than throwing.
        if (uri == null) {
            return ""
        }
        if ("file".equals(uri.scheme, ignoreCase = true)) {
            // File Uris already carry their path.
            return uri.path ?: uri.toString()
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            when (uri.authority) {
                "com.android.externalstorage.documents" -> {
                    // For example, "primary:DCIM/a.jpg" gives the external storage directory plus
                    // "/DCIM/a.jpg". Other volumes fall through.
                    val split = documentId.split(":")
                    if ("primary".equals(split[0], ignoreCase = true) && split.size > 1) {
                        @Suppress("DEPRECATION")
                        return Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    }
                }
                "com.android.providers.downloads.documents" -> {
                    if (documentId.startsWith("raw:")) {
                        // Drops the four-character "raw:" prefix, leaving the path the provider
                        // put after it.
                        return documentId.substring(4)
                    }
                    // Non-numeric ids skip the lookup and end with the Uri's text.
                    val id = documentId.toLongOrNull()
                    if (id != null) {
                        val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), id)
                        getDataColumn(context, contentUri, null, null)?.let { return it }
                    }
                }
                "com.android.providers.media.documents" -> {
                    val split = documentId.split(":")
                    // "image:42" queries the image table with _id 42. Other kinds fall through.
                    val contentUri = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    if (contentUri != null && split.size > 1) {
                        getDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))?.let { return it }
                    }
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Plain content Uris, not documents, are asked directly for their DATA column.
            getDataColumn(context, uri, null, null)?.let { return it }
        }
        return uri.toString()
    }

    /**
     * Returns the first row's DATA value. It gives null on no cursor, no rows, a missing column or
     * any exception. use closes the cursor.
     */
    private fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        val column = MediaStore.MediaColumns.DATA
        try {
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    // getColumnIndex gives -1 when the provider doesn't return the column.
                    if (index >= 0) {
                        return cursor.getString(index)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
