/*
 * Tracks one media item in a post edit, with its URL, optional local Uri and compression flag.
 */
package com.zalrevia.hooley.data.model.requestmodel

import android.net.Uri

data class UpdatePostMediaItem(
    var mediaUrl: String,
    var mediaUri: Uri?,
    var type: Int,
    var isVideo: Boolean,
    var isCompressing: Boolean,
    var id : String
)
