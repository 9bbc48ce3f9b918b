package com.zalrevia.hooley.data.model.requestmodel

import android.net.Uri

/**
 * Data class that represents of media details.
 */
data class ItemCreateEventWallpaper(var url: String, var uri: Uri?, var type:Int, var mimeType:String)
