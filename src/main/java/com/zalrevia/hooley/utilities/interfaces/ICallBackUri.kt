/*
 * Single-method callback that receives an image Uri, which may be null.
 */
package com.zalrevia.hooley.utilities.interfaces

import android.net.Uri

fun interface ICallBackUri {
    fun imageUri(result: Uri?)
}
